package com.miririx

import android.content.Context

/**
 * What AppManager needs from the app that hosts it: preferences, messages, the menu flag, the
 * floating windows and the look of the app list. The app sets an implementation in AppManager.host
 * once, before the list or the dialog is used.
 */
interface AppManagerHost {
    fun readBoolean(key: String, defaultValue: Boolean): Boolean

    fun readInt(key: String, defaultValue: Int): Int

    fun saveInt(key: String, value: Int)

    fun showErrorToast(context: Context, message: String)

    fun showErrorToastRes(context: Context, resId: Int)

    fun setMenuShown(shown: Boolean)

    fun hideFloatWindow(context: Context)

    // True when the usage-based list may be built (the app's own access flag).
    fun isUsrAction(): Boolean

    fun getDialogBackgroundResId(): Int

    fun getItemLayoutResId(): Int

    // MainService.displayMode2: 2 for portrait full screen, 1 for landscape full screen.
    fun getScreenOrientation(): Int
}
