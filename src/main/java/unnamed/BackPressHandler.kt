package unnamed

import androidx.activity.OnBackPressedCallback
import welsafen.VestaGP.Package_manager

/**
 * Back in the app manager does what its back button does (ButtonTouchHandler kind 3): opened from
 * the menu it opens the menu, opened from the main or another screen it goes back to the home
 * screen and closes. Opened from anywhere else, Back just closes it.
 */
class BackPressHandler(private val from: String?, private val activity: Package_manager) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (from) {
            "Menu" -> VestaHelpers.logEvent(activity.applicationContext, "")
            "MainActivity", "OtherActivity" -> {
                VestaHelpers.logWithFlags(activity, 101, true, true)
                activity.finish()
            }
            else -> activity.finish()
        }
    }
}
