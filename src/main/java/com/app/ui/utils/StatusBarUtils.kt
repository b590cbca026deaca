package com.app.ui.utils

/** Reads the system status bar height in px, 0 when the platform defines none. */
object StatusBarUtils {
    fun statusBarHeight(): Int {
        val resources = AppContext.context.getContext().resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
