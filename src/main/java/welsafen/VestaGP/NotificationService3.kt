/*
 * Keeps a notification-listener service attached to the device's media sessions. On creation and
 * on each start command it asks MediaSessionManager for the active sessions, picks one controller,
 * registers a MediaCallback on it and copies its metadata into static companion fields that other
 * code reads. A broadcast receiver turns the integer "type" extra of the MEDIA_ACTION broadcast
 * into media-button key events on that controller, app launches or a service restart. The
 * controller, title, artist, art and state live in the companion, so every instance shares them.
 * onDestroy clears the controller but leaves the text fields as they were.
 */
package welsafen.VestaGP

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.preference.PreferenceManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.view.KeyEvent

import unnamed.DelayedTask
import unnamed.ForegroundCompat
import unnamed.MediaCallback
import unnamed.MediaHost
import unnamed.NotificationBuilder
import unnamed.PreferenceStore
import unnamed.SessionsListener

/**
 * Notification listener that follows the active media session, copies its metadata into the
 * companion fields, and acts on control broadcasts sent with the "welsafen.VestaGP.MEDIA_ACTION"
 * action.
 */
class NotificationService3 : NotificationListenerService(), MediaHost {
    var notificationManager: NotificationManager? = null
    var notificationChannel: NotificationChannel? = null
    /**
     * Both are set again in onStartCommand and onCreate, and componentName names this listener so
     * the session manager accepts the lookup.
     */
    var sessionManager: MediaSessionManager? = null
    var componentName: ComponentName? = null
    /**
     * Snapshot of the chosen controller's metadata, and updateMediaInfo reads only this field, not
     * the controller's current metadata.
     */
    var metadata: MediaMetadata? = null
    /**
     * Both get this service as their host; they are registered with the session manager and
     * controller below and unregistered in onDestroy.
     */
    val mediaCallback = MediaCallback(this)
    val sessionsChangedListener = SessionsListener(this)
    /**
     * Registered in onCreate for the MEDIA_ACTION action only, so only that branch of the outer
     * when is reached through this registration.
     */
    val mediaButtonReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getAction()) {
                MediaMetadata.METADATA_KEY_ARTIST -> {}
                MediaMetadata.METADATA_KEY_ART -> {}
                "welsafen.VestaGP.MEDIA_ACTION" -> {
                    // A missing extra yields -1, which matches no branch, so the broadcast is
                    // ignored.
                    val playerAction = intent.getIntExtra("type", -1)
                    when (playerAction) {
                        // Stops and then starts this service so that onStartCommand runs again and
                        // repeats the session lookup.
                        4 -> {
                            val restartIntent = Intent(context, NotificationService3::class.java)
                            context.stopService(restartIntent)
                            context.startService(restartIntent)
                        }
                        5 -> {
                            // Each button is sent as a DOWN then UP pair, like one key press; with
                            // no controller the safe calls make type 5 do nothing.
                            activeController?.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY))
                            activeController?.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY))
                        }
                        0 -> {
                            // With no session, play/pause falls back to launching the package
                            // saved under "appLaunch" in the default shared preferences, and the
                            // empty default skips the launch.
                            if (activeController != null) {
                                activeController?.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
                                activeController?.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
                            } else {
                                val manager = context.getPackageManager()
                                val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                                val packageLaunch = preferences.getString("appLaunch", "")
                                if (packageLaunch != "") {
                                    // getLaunchIntentForPackage returns null for a package without
                                    // a launcher activity, and then nothing is started.
                                    manager.getLaunchIntentForPackage(packageLaunch!!)?.let { startActivity(it) }
                                }
                            }
                        }
                        // Types 1 and 2 send next and previous track, and do nothing without a
                        // controller.
                        1 -> {
                            if (activeController != null) {
                                activeController?.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT))
                                activeController?.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT))
                            }
                        }
                        2 -> {
                            if (activeController != null) {
                                activeController?.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS))
                                activeController?.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS))
                            }
                        }
                        // Opens the app that owns the current session, with a NullPointerException
                        // from that launch caught and ignored; without a session, the saved
                        // "appLaunch" package is opened instead.
                        3 -> {
                            val manager = context.getPackageManager()
                            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                            val packageLaunch = preferences.getString("appLaunch", "")
                            if (activeController != null) {
                                try {
                                    startActivity(manager.getLaunchIntentForPackage(activeController!!.getPackageName()))
                                } catch (e: NullPointerException) {}
                            } else if (packageLaunch != "") {
                                manager.getLaunchIntentForPackage(packageLaunch!!)?.let { startActivity(it) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Repeats the session lookup on every start; any Throwable is swallowed so the method still
     * returns START_STICKY, which asks the system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        try {
            sessionManager = getSystemService(MEDIA_SESSION_SERVICE) as MediaSessionManager
            componentName = ComponentName(getPackageName(), "${getPackageName()}.NotificationService3")
            val sessions: List<MediaController> = sessionManager!!.getActiveSessions(componentName)
            // Replaces the shared controller with the playing session, or with the first one when
            // none is playing.
            activeController = pickActiveController(sessions)
            if (activeController != null) {
                activeController?.registerCallback(mediaCallback)
                metadata = activeController!!.getMetadata()
                try {
                    updateMediaInfo()
                } catch (e: NullPointerException) {}
            }
        } catch (t: Throwable) {}
        return START_STICKY
    }

    /**
     * Full setup runs only while no controller is shared; otherwise the component is toggled to
     * force the system to rebind the listener.
     */
    override fun onCreate() {
        super.onCreate()
        if (activeController == null) {
            requestRebind(ComponentName(getPackageName(), "${getPackageName()}.NotificationService3"))
            try {
                val filter = IntentFilter()

                filter.addAction(MediaMetadata.METADATA_KEY_ARTIST)
                filter.addAction(MediaMetadata.METADATA_KEY_ART)
                filter.addAction("welsafen.VestaGP.MEDIA_ACTION")
                // From API 33 the receiver is registered with an export flag argument; older
                // versions use the two-argument form.
                if (android.os.Build.VERSION.SDK_INT >= 33) {
                    registerReceiver(mediaButtonReceiver, IntentFilter("welsafen.VestaGP.MEDIA_ACTION"), 2)
                } else {
                    registerReceiver(mediaButtonReceiver, IntentFilter("welsafen.VestaGP.MEDIA_ACTION"))
                }
            } catch (e: NullPointerException) {}
            try {
                sessionManager = getSystemService(MEDIA_SESSION_SERVICE) as MediaSessionManager
                componentName = ComponentName(getPackageName(), "${getPackageName()}.NotificationService3")
                // The listener reports only later changes to the session list, so the current list
                // is read right after registering it.
                sessionManager!!.addOnActiveSessionsChangedListener(sessionsChangedListener, componentName)
                val sessions: List<MediaController> = sessionManager!!.getActiveSessions(componentName)
                activeController = pickActiveController(sessions)
                if (activeController != null) {
                    activeController?.registerCallback(mediaCallback)
                    metadata = activeController!!.getMetadata()
                    try {
                        updateMediaInfo()
                    } catch (e: NullPointerException) {}
                }
            } catch (e: RuntimeException) {}
            // The foreground notification uses a low-importance channel and empty title and text;
            // API 33 and above go through ForegroundCompat instead of the id-based
            // startForeground.
            try {
                notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationChannel = NotificationChannel("ID", "VestaXR_channel", NotificationManager.IMPORTANCE_LOW)
                notificationManager!!.createNotificationChannel(notificationChannel!!)
                val notification = NotificationBuilder(this, notificationChannel!!.id)
                notification.notification.icon = R.drawable.ic_stat_onesignal_default
                notification.contentTitle = NotificationBuilder.limitText("")
                notification.contentText = NotificationBuilder.limitText("")
                if (android.os.Build.VERSION.SDK_INT < 33) {
                    startForeground(101, notification.build())
                } else {
                    ForegroundCompat.startForeground(this, notification.build())
                }
            } catch (e: RuntimeException) {}
        } else {
            // Toggle the component off and on so the system rebinds the listener
            val demo = getPackageManager()
            // DONT_KILL_APP keeps the process alive while the listener component is disabled and
            // enabled again.
            demo.setComponentEnabledSetting(
                ComponentName(this, NotificationService3::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            demo.setComponentEnabledSetting(
                ComponentName(this, NotificationService3::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            requestRebind(ComponentName(getPackageName(), "${getPackageName()}.NotificationService3"))
        }
    }

    /**
     * super.onDestroy and unregisterReceiver are each wrapped, so an IllegalArgumentException, for
     * example when the else branch of onCreate never registered the receiver, does not skip the
     * cleanup below.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
        } catch(e: IllegalArgumentException) {}
        try {
            unregisterReceiver(mediaButtonReceiver)
        } catch (e: IllegalArgumentException) {}
        sessionManager?.removeOnActiveSessionsChangedListener(sessionsChangedListener)
        activeController?.unregisterCallback(mediaCallback)
        // Clearing the shared controller makes the next onCreate take the full setup branch.
        activeController = null
        sessionManager = null
        notificationManager = null
    }

    companion object {
        @JvmField
        var title = ""
        @JvmField
        var artist = ""
        /**
         * Whole seconds, truncated from the metadata's millisecond duration.
         */
        @JvmField
        var durationSeconds = 0L
        /**
         * Holds a PlaybackState state constant, updated only when the controller reports a
         * playback state.
         */
        @JvmField
        var playbackState = PlaybackState.STATE_NONE
        @JvmField
        var albumArt: Bitmap? = null
        var lastUpdateTime = 0L
        @JvmField
        var activeController: MediaController? = null
        // Playback position in seconds, kept by the screen that shows the progress.
        @JvmField
        var position = 0L

        // Prefers the session that is currently playing, otherwise the first one
        fun pickActiveController(sessions: List<MediaController>?): MediaController? {
            // Returns the first session whose state is STATE_PLAYING and skips sessions without a
            // playback state in that pass. Example: [paused A, playing B] gives B, [paused A,
            // paused B] gives A, and an empty list gives null.
            for (mc in sessions!!) {
                if (mc.playbackState != null) {
                    val state = mc.playbackState!!.state
                    if (state == PlaybackState.STATE_PLAYING) return mc
                }
            }
            return sessions.firstOrNull()
        }
    }

    /**
     * Posted and removed notifications are ignored; the service follows media sessions instead.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {}

    /**
     * Any Exception from the superclass bind makes this return null instead of propagating.
     */
    override fun onBind(intent: Intent?): IBinder? {
        try {
            return super.onBind(intent)
        } catch (e: Exception) {
            e.message
        }
        return null
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {}

    /**
     * Calls getActiveNotifications once connected, ignoring the SecurityException thrown when
     * notification access is not granted.
     */
    override fun onListenerConnected() {
        super.onListenerConnected()
        try {
            getActiveNotifications()
        } catch (ignored: SecurityException) {}
    }

    /**
     * Copies playback state and metadata into the companion fields and needs activeController set,
     * since it is dereferenced with !!. The title falls back from TITLE to DISPLAY_TITLE and is
     * then prefixed with the artist: title "Song" with artist "Band" gives "Band - Song", and
     * artist "Unknown" leaves just "Song".
     */
    fun updateMediaInfo() {
        var oldTitle: String
        activeController!!.packageName
        activeController?.getPlaybackState()?.state
        if (activeController != null && activeController?.getPlaybackState() != null) {
            playbackState = activeController!!.getPlaybackState()!!.state
        }
        if (metadata != null) {
            // Art is tried from ART, then ALBUM_ART, then DISPLAY_ICON; if getBitmap throws
            // NullPointerException, a DelayedTask is posted to the main looper to run after 2000
            // ms.
            albumArt = null
            try {
                albumArt = metadata!!.getBitmap(MediaMetadata.METADATA_KEY_ART)
                if (albumArt == null) {
                    albumArt = metadata!!.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
                }
                if (albumArt == null) {
                    albumArt = metadata!!.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON)
                }
            } catch (e: NullPointerException) {
                Handler(Looper.getMainLooper()).postDelayed(DelayedTask(20, this), 2000L)
            }
            // oldTitle is taken before the title is rebuilt, so the check below compares whole
            // "artist - title" strings.
            oldTitle = title
            title = if (metadata!!.getString(MediaMetadata.METADATA_KEY_TITLE) != null) metadata!!.getString(MediaMetadata.METADATA_KEY_TITLE) else ""
            if (title == "" && metadata!!.getString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE) != null) {
                title = metadata!!.getString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE)
            }
            // This fixed placeholder title is treated as no title.
            if (title == "Неизвестно") {
                title = ""
            }
            // Example: 215500 ms becomes 215 seconds; a missing duration reads as 0.
            durationSeconds = metadata!!.getLong(MediaMetadata.METADATA_KEY_DURATION) / 1000L
            artist = if (metadata!!.getString(MediaMetadata.METADATA_KEY_ARTIST) != null) metadata!!.getString(MediaMetadata.METADATA_KEY_ARTIST) else ""
            if (artist == "Unknown") {
                artist = ""
            }
            if (artist != "") {
                title = artist + " - " + title
            }
            // The comparison is case-sensitive. Only a changed title, while MainService is running
            // and the "_show_new_music" preference is true, sets MainService.showNewMusic, and
            // nothing here resets it.
            if (!oldTitle.equals(title, false)) {
                if (MainService.isRunning) {
                    System.currentTimeMillis()
                    if (PreferenceStore.read(this, "_show_new_music", false) as Boolean) {
                        MainService.showNewMusic = true
                    }
                }
            }
        }
    }
}
