package com.app.ui.utils

import android.content.Context

/** The app's key-value store over one SharedPreferences file; `instance` is set by the Application. */
class PreferenceStore(context: Context) {
    private val sp = context.getSharedPreferences("app_store", Context.MODE_PRIVATE)

    /** The store itself, as the pages reach it. */
    val prefs: PreferenceStore get() = this

    fun getString(key: String): String = sp.getString(key, "") ?: ""

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun getInt(key: String, defValue: Int): Int = sp.getInt(key, defValue)

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun getLong(key: String, defValue: Long): Long = sp.getLong(key, defValue)

    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    companion object {
        lateinit var instance: PreferenceStore
    }
}
