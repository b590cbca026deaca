package com.app.ui.utils

import android.content.Context

/** Holds the application context, set once by the Application class. */
class AppContext(private val appContext: Context) {

    fun getContext(): Context = appContext

    companion object {
        lateinit var context: AppContext
    }
}
