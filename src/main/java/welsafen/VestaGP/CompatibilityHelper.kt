/*
 * Wraps two Android calls whose API changed between versions, picking the newer or older form by
 * SDK level at run time: hiding a view's system bars and registering a broadcast receiver.
 */
package welsafen.VestaGP

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.view.WindowInsets

import unnamed.WindowInsetsHelper2

object CompatibilityHelper {

    fun hideSystemBars(view: View) {
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and up the bars are hidden through the view's insets controller; if the
            // view has no controller (null), nothing is hidden.
            view.windowInsetsController?.apply {

                hide(WindowInsets.Type.systemBars())
                WindowInsetsHelper2.setSwipeTransientBars(this)
            }
        } else {
            // Older versions use the immersive-sticky flags, so bars revealed by a swipe hide
            // again on their own.
            @Suppress("DEPRECATION")
            view.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    fun safeRegisterReceiver(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
        exported: Boolean = false
    ) {
        // From API 33 the export flag is passed explicitly, and the default false registers the
        // receiver as not exported; older versions take no flag.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(
                receiver, filter,
                if (exported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            context.registerReceiver(receiver, filter)
        }
    }
}
