package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import welsafen.VestaGP.R

/**
 * The system notification that comes with a nearby SOS alert (SosAlertManager.fetchAlerts), with
 * sound and vibration, before the alert dialog opens.
 */
object AlertNotifier {
    private const val CHANNEL_ID = "VestaXR_sos"
    private const val NOTIFICATION_ID = 2101

    @JvmStatic
    fun doNotification(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "SOS", NotificationManager.IMPORTANCE_HIGH))
        }
        val builder = if (Build.VERSION.SDK_INT >= 26) Notification.Builder(context, CHANNEL_ID) else Notification.Builder(context)
        val notification = builder
            .setContentTitle("SOS")
            .setContentText("Пришло срочное сообщение")
            .setSmallIcon(R.drawable.error64)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
