/*
 * Marks a navigation update as pending in MainService when either of two navigation broadcast
 * actions arrives; all other actions are ignored.
 */
package welsafen.VestaGP

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SetBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ((intent.action == "NAVI_2_XR") or (intent.action == "NAVITEL_2_XR")) {
            MainService.naviUpdatePending = true
        }
    }
}
