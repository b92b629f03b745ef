package unnamed

import android.content.Intent
import android.graphics.drawable.Drawable
import com.miririx.FloatPlayerButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_Deimon_Activity
import welsafen.VestaGP.VestaXR

internal suspend fun updateMapAfterDelay(activity: Main_Deimon_Activity) {
        delay(4000)
        activity.updateMapObjects()
    }

internal suspend fun startFloatPlayerAfterDelay(activity: Main_Deimon_Activity) {
        delay(3000)
        if (!activity.isFinishing && !activity.isDestroyed) {
            val intent = Intent(activity, FloatPlayerButton::class.java).apply {
                putExtra("EXTRA_APPONTOP", MainService.cameraWarningEnabled)
                // The cast throws if entry 28 is null or not a Boolean.
                putExtra("EXTRA_showPlay", MainService.messageQueue[28] as Boolean)
            }
            activity.startService(intent)
        }
    }

internal suspend fun updateTripFlagsAfterDelay(activity: Main_Deimon_Activity) {
        delay(1000)
        // Each cast throws if the item is not a SensorValue.
        activity.tripVisible = (VestaXR.weatherItems.get(3) as Setting).value.toInt() > MainService.percentThreshold
        activity.timeVisible = (VestaXR.weatherItems.get(4) as Setting).value.toInt() > MainService.percentThreshold
        // Entries 3 and 4 are truncated with toInt before comparing; entry 1 is compared as is.
        activity.allowedVisible = (VestaXR.weatherItems.get(1) as Setting).value > MainService.percentThreshold
    }

internal suspend fun loadCarImageAfterDelay(activity: Main_Deimon_Activity) {
        val d: Drawable = withContext(Dispatchers.IO) { carImage(activity, 2) }
        activity.blocked = false
        if (!activity.isFinishing && !activity.isDestroyed) {
        }
    }

internal suspend fun finishCarImageAfterDelay(activity: Main_Deimon_Activity) {
        withContext(Dispatchers.IO) { carImage(activity, 3) }
        // These flags are set even when the activity is finishing; only showDoorLayout is skipped.
        activity.diagRunning = false
        activity.stopped = true
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.showDoorLayout()
        }
    }
