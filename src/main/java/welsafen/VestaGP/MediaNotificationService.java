/*
 * Runs as a notification listener and foreground service that tracks one media session, copies its
 * title, artist, duration, art, package, position and playback state into static fields, and
 * forwards button commands to it. onCreate finds sessions through MediaSessionManager, picks one
 * with selectActiveController, registers callbacks and the button receiver, starts the foreground
 * notification and then a one-second position loop. refreshNowPlaying copies the stored metadata
 * into the static fields. buttonReceiver turns MEDIA_ACTION broadcasts carrying a "type" extra
 * into media key events, first trying to reconnect to a session when none is held and falling back
 * to AudioManager keys if that fails. The notification callbacks react to a radio package and two
 * navigation packages, and onDestroy tears the registrations down and clears activeController.
 */
package welsafen.VestaGP;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.UiTask;
import unnamed.PreferenceStore;
import unnamed.NotificationBuilder;
import unnamed.MediaSessionsListener;
import unnamed.MediaSessionCallback;
import unnamed.TaskDispatcher;
import unnamed.CompatHelper;
import unnamed.TaggedRunnable;
import unnamed.StringUtils;
import unnamed.DataMapper;
import androidx.lifecycle.LifecycleObserver;

public final class MediaNotificationService extends NotificationListenerService implements LifecycleObserver {
    /**
     * Composed display title: after refreshNowPlaying it is "artist\n< title >" when an artist is
     * known, otherwise the bare title, and empty when the metadata has none.
     */
    public static String title = "";
    public static String artist = "";
    /**
     * Track length in whole seconds, taken from the metadata's millisecond DURATION divided by
     * 1000, so 215000 ms becomes 215.
     */
    public static long duration = 0;
    /**
     * First non-null bitmap among the ART, ALBUM_ART and DISPLAY_ICON metadata keys, or null when
     * none is present.
     */
    public static Bitmap albumArt = null;
    /**
     * Package of the active controller, or "" when there is none; the launch command (type 3)
     * falls back to it.
     */
    public static String playerPackage = "";
    public static long lastTimestamp = 0;
    /**
     * Set true when a type 0 command pauses a playing session and false when it resumes a paused
     * one.
     */
    public static boolean pausedByUser = false;
    /**
     * Value of the "android.icon" extra from the radio package's notification; it is set to 0 when
     * that notification is removed and stays null until one is first seen.
     */
    public static Integer notificationIcon = null;
    /**
     * The single session that every command goes to. It is static so that the static helpers can
     * reach it; onCreate and the receiver's reconnect replace it, and onDestroy clears it.
     */
    public static MediaController activeController = null;

    public NotificationManager notificationManager;
    public MediaSessionManager sessionManager;
    /**
     * Last metadata read from the controller. refreshNowPlaying reads this field rather than the
     * controller, so callers must store fresh metadata here first.
     */
    public MediaMetadata metadata;
    /**
     * This listener's own component, which getActiveSessions and
     * addOnActiveSessionsChangedListener require in order to identify the caller.
     */
    public ComponentName componentName;

    /**
     * A PlaybackState state code (0 none, 2 paused, 3 playing). It is volatile so that writes are
     * seen by threads that read it outside the main thread.
     */
    public static volatile int playbackState = 0;

    /**
     * Refreshes lastTimestamp, the playback position in seconds that the screens show beside
     * duration. While playing, the time since the player's last position report is added at the
     * reported speed. Without a controller or a playback state the last value is kept.
     */
    public static void updatePosition() {
        MediaController controller = activeController;
        PlaybackState state = controller != null ? controller.getPlaybackState() : null;
        if (state == null) {
            return;
        }
        long position = state.getPosition();
        // Extrapolation applies only while playing and only when the player has reported a
        // position time. For example, 30000 ms reported 4000 ms ago at speed 1.0 gives 34000 ms;
        // at speed 2.0 it gives 38000 ms.
        if (state.getState() == PlaybackState.STATE_PLAYING && state.getLastPositionUpdateTime() > 0L) {
            long sinceUpdate = SystemClock.elapsedRealtime() - state.getLastPositionUpdateTime();
            position += (long) (sinceUpdate * state.getPlaybackSpeed());
        }
        // Converts milliseconds to whole seconds and clamps to 0, so an extrapolation that comes
        // out negative never shows a negative time.
        lastTimestamp = Math.max(0L, position / 1000L);
    }

    // Updates the position once a second while the service runs.
    public final Handler positionHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 1000 ms, so it keeps running until onDestroy removes it from
     * positionHandler.
     */
    public final Runnable positionUpdater = new Runnable() {
        @Override
        public void run() {
            updatePosition();
            positionHandler.postDelayed(this, 1000L);
        }
    };

    /**
     * Returns null for a null or empty list; otherwise it always returns some controller from the
     * list. The five passes below stop at the first match, so list order breaks ties within a
     * pass.
     */
    public static MediaController selectActiveController(List mediaControllers) {
        if (mediaControllers == null || mediaControllers.isEmpty()) {
            return null;
        }

        String[] appPackages = MainService.appPackageNames;
        String[] extraPackages = MainService.cameraTexts;
        // Concatenates the two package arrays, for example 3 app names plus 2 extra names into an
        // array of 5, with the app names first; the combined array is what isTarget is built from.
        String[] targetPackages = Arrays.copyOf(appPackages, appPackages.length + extraPackages.length);
        System.arraycopy(extraPackages, 0, targetPackages, appPackages.length, extraPackages.length);
        TaskDispatcher isTarget = new TaskDispatcher(targetPackages, (byte) 10);
        DataMapper isCandidate = new DataMapper((byte) 25);

        // Preference order: a playing known player, any playing session, a known player
        // accepted by the secondary filter, any session accepted by it, any known player,
        // and finally the last session.
        for (Object item : mediaControllers) {
            MediaController controller = (MediaController) item;
            // The dispatcher's result is cast to Boolean, so it must return a Boolean for every
            // controller.
            if (!(Boolean) isTarget.transform(controller)) {
                continue;
            }
            PlaybackState state = controller.getPlaybackState();
            // State 3 is STATE_PLAYING; a session without a playback state is never chosen in this
            // pass.
            if (state != null && state.getState() == 3) {
                return controller;
            }
        }

        for (Object item : mediaControllers) {
            MediaController controller = (MediaController) item;
            PlaybackState state = controller.getPlaybackState();
            if (state != null && state.getState() == 3) {
                return controller;
            }
        }

        for (Object item : mediaControllers) {
            MediaController controller = (MediaController) item;
            if ((Boolean) isTarget.transform(controller) && (Boolean) isCandidate.transform(controller)) {
                return controller;
            }
        }

        for (Object item : mediaControllers) {
            MediaController controller = (MediaController) item;
            if ((Boolean) isCandidate.transform(controller)) {
                return controller;
            }
        }

        for (Object item : mediaControllers) {
            MediaController controller = (MediaController) item;
            if ((Boolean) isTarget.transform(controller)) {
                return controller;
            }
        }

        // Reached only when no session matched any earlier pass; the list is non-empty at this
        // point.
        return (MediaController) CollectionUtils.last(mediaControllers);
    }

    /**
     * Sends a key down (action 0) and key up (action 1) of keycode 126, KEYCODE_MEDIA_PLAY, to the
     * active session. It does nothing when there is no controller.
     */
    public static void dispatchPlayPause() {
        MediaController mediaController = activeController;

        if (mediaController != null) {
            mediaController.dispatchMediaButtonEvent(new KeyEvent(0, 126));
            mediaController.dispatchMediaButtonEvent(new KeyEvent(1, 126));
        }
    }

    /**
     * Clears a stale "playing" state (3) to 0 when no session is held, so the state broadcast to
     * the UI does not report playback without a player.
     */
    public static void resetPlaybackStateIfIdle() {
        if (activeController == null && playbackState == 3) {
            playbackState = 0;
        }
    }

    /**
     * Handles in-app MEDIA_ACTION broadcasts. If no session is held, it first tries to reconnect
     * and, failing that, sends a system-wide media key; it then runs the command switch and always
     * ends by broadcasting the current playbackState.
     */
    public final BroadcastReceiver buttonReceiver = (BroadcastReceiver)(new BroadcastReceiver() {
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                int hashCode = action.hashCode();
                if (hashCode == 632123053) {
                    action.equals("android.media.metadata.ART");
                    return;
                } else if (hashCode == -999861744) { // "welsafen.VestaGP.MEDIA_ACTION".hashCode()
                    if (action.equals("welsafen.VestaGP.MEDIA_ACTION")) {
                        MediaNotificationService service = MediaNotificationService.this;
                        // Command code: -1 when the extra is missing, 0 play/pause, 1 next, 2
                        // previous, 3 launch the player, 4 restart the service, 5 play, 6 pause.
                        int type = intent.getIntExtra("type", -1);

                        if (activeController == null) {
                            boolean reconnected = false;
                            try {
                                MediaSessionManager manager = service.sessionManager;
                                // sessionManager is null after onDestroy, so it is looked up again
                                // and cached back into the service.
                                if (manager == null) {
                                    Object systemService = service.getSystemService("media_session");
                                    manager = systemService instanceof MediaSessionManager
                                            ? (MediaSessionManager) systemService : null;
                                    if (manager != null) {
                                        service.sessionManager = manager;
                                    }
                                }
                                ComponentName component = service.componentName;
                                if (component == null) {
                                    component = new ComponentName(service.getPackageName(),
                                            service.getPackageName() + ".MediaNotificationService");
                                    service.componentName = component;
                                }
                                // getActiveSessions throws SecurityException when this listener
                                // lacks notification access; the catch below then leaves
                                // reconnected false, so the fallback key is used instead.
                                MediaController controller = selectActiveController(manager != null
                                        ? manager.getActiveSessions(component) : null);
                                if (controller != null) {
                                    activeController = controller;
                                    // The callback is registered so that later state and metadata
                                    // changes from the new session reach this service.
                                    controller.registerCallback(service.controllerCallback);
                                    service.metadata = controller.getMetadata();
                                    reconnected = true;
                                }
                            } catch (Throwable ignored) {
                            }

                            if (!reconnected) {
                                // Fallback mapping: 0 to 85 (play/pause), 1 to 87 (next), 2 to 88
                                // (previous), 5 to 126 (play), 6 to 127 (pause). Other types get
                                // -1 and send no key.
                                resetPlaybackStateIfIdle();
                                // No session available: fall back to system-wide media keys.
                                int keyCode;
                                switch (type) {
                                    case 0:
                                        keyCode = 85;
                                        break;
                                    case 1:
                                        keyCode = 87;
                                        break;
                                    case 2:
                                        keyCode = 88;
                                        break;
                                    case 5:
                                        keyCode = 126;
                                        break;
                                    case 6:
                                        keyCode = 127;
                                        break;
                                    default:
                                        keyCode = -1;
                                        break;
                                }
                                if (keyCode != -1) {
                                    try {
                                        // AudioManager delivers the key to whichever app the
                                        // system routes media buttons to, so a player can be
                                        // controlled even without a session visible to this
                                        // listener.
                                        AudioManager audioManager = context.getSystemService(AudioManager.class);
                                        if (audioManager != null) {
                                            audioManager.dispatchMediaKeyEvent(new KeyEvent(0, keyCode));
                                            audioManager.dispatchMediaKeyEvent(new KeyEvent(1, keyCode));
                                        }
                                    } catch (Throwable ignored) {
                                    }
                                }
                            }
                        }

                        // This switch runs whether or not a reconnect succeeded. With a null
                        // controller its key-sending branches do nothing, so only the fallback key
                        // above reaches a player.
                        switch (type) {
                            case -1:
                                MediaNotificationService.dispatchPlayPause();
                                break;
                            case 0: {
                                // While playing (3) it pauses with 127 and records pausedByUser.
                                // While paused (2) it resumes through dispatchPlayPause. In any
                                // other state, such as 0 or 1, it sends the toggle key 85.
                                if (playbackState == 3) {
                                    pausedByUser = true;
                                    MediaController mediaController = activeController;
                                    if (mediaController != null) {
                                        mediaController.dispatchMediaButtonEvent(new KeyEvent(0, 127));
                                        mediaController.dispatchMediaButtonEvent(new KeyEvent(1, 127));
                                        break;
                                    }
                                } else if (playbackState == 2) {
                                    pausedByUser = false;
                                    MediaNotificationService.dispatchPlayPause();
                                } else {
                                    MediaController mediaController = activeController;
                                    if (mediaController != null) {
                                        mediaController.dispatchMediaButtonEvent(new KeyEvent(0, 85));
                                        mediaController.dispatchMediaButtonEvent(new KeyEvent(1, 85));
                                        break;
                                    }
                                }
                                break;
                            }
                            case 1: {
                                MediaController mediaController = activeController;
                                if (mediaController != null) {
                                    mediaController.dispatchMediaButtonEvent(new KeyEvent(0, 87));
                                    mediaController.dispatchMediaButtonEvent(new KeyEvent(1, 87));
                                }
                                break;
                            }
                            case 2: {
                                MediaController mediaController = activeController;
                                if (mediaController != null) {
                                    mediaController.dispatchMediaButtonEvent(new KeyEvent(0, 88));
                                    mediaController.dispatchMediaButtonEvent(new KeyEvent(1, 88));
                                }
                                break;
                            }
                            case 3: {
                                SharedPreferences sharedPrefs =  PreferenceManager.getDefaultSharedPreferences(context);
                                String string = sharedPrefs.getString("appLaunch", "");
                                // Target package choice: the active controller's package first,
                                // then the non-empty "appLaunch" preference, then a non-empty
                                // playerPackage, and otherwise nothing is launched.
                                String string2 = "";

                                MediaController mediaController = activeController;
                                if (mediaController != null) {
                                    string2 = mediaController.getPackageName();
                                } else if (string == null || string.length() == 0) {
                                    string2 = playerPackage;
                                    boolean bool = string2.length() > 0;
                                    if (bool) {
                                        string2 = playerPackage;
                                    } else {
                                        string2 = null;
                                    }
                                } else {
                                    string2 = string;
                                }

                                // Any failure while resolving or starting the launch intent is
                                // caught, so a package without a launchable activity leaves the
                                // receiver running.
                                if (string2 != null && string2.length() != 0)
                                    try {
                                        Intent launch = context.getPackageManager().getLaunchIntentForPackage(string2);
                                        context.startActivity(launch);
                                    } catch (Throwable ignored) {
                                    }
                                break;
                            }
                            case 4: {
                                // Stopping and then starting with the same intent restarts this
                                // service, which runs onDestroy and onCreate again and so
                                // reselects the session.
                                Intent serviceIntent = new Intent(context, MediaNotificationService.class);
                                context.stopService(serviceIntent);
                                context.startService(serviceIntent);
                                break;
                            }
                            case 5: {
                                MediaNotificationService.dispatchPlayPause();
                                break;
                            }
                            case 6: {
                                MediaController mediaController = activeController;
                                if (mediaController != null) {
                                    mediaController.dispatchMediaButtonEvent(new KeyEvent(0, 127));
                                    mediaController.dispatchMediaButtonEvent(new KeyEvent(1, 127));
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        // Carries playbackState as currently stored; a key just sent is handled by
                        // the player asynchronously, so its new state can arrive later through the
                        // controller callback.
                        Intent signalUi = new Intent("PlayerButton_UPDATE");
                        signalUi.putExtra("статусМедиаВоспроизведения", playbackState);
                        service.sendBroadcast(signalUi);
                    }
                    return;
                } else if (hashCode == -1853648227) {
                    action.equals("android.media.metadata.ARTIST");
                    return;
                }
            }
        }
    });

    /**
     * Registered with sessionManager for active-session changes in onCreate and removed in
     * onDestroy; it receives this service when it is built.
     */
    public final MediaSessionsListener sessionsChangedListener = new MediaSessionsListener(this);

    /**
     * Registered on whichever controller becomes active, and unregistered from the previous one
     * before it is replaced, so only one controller reports to this service.
     */
    public final MediaSessionCallback controllerCallback = new MediaSessionCallback(this);

    /**
     * Order matters: session discovery and metadata come first, then the receiver, then the
     * foreground notification, and the position loop starts last. A SecurityException from missing
     * notification access leaves activeController null, but the rest still runs.
     */
    @Override
    public void onCreate() {
        Object systemService;

        try {
            systemService = getSystemService("media_session");

            sessionManager = (MediaSessionManager)systemService;

            componentName = new ComponentName(getPackageName(), getPackageName() + ".MediaNotificationService");

            MediaSessionManager sessionManager = this.sessionManager;
            // Removing before adding keeps a listener from being registered twice when onCreate
            // runs again on a restart.
            sessionManager.removeOnActiveSessionsChangedListener(sessionsChangedListener);

            MediaSessionManager sessionManager2 = this.sessionManager;
            sessionManager2.addOnActiveSessionsChangedListener(sessionsChangedListener, componentName);

            MediaSessionManager sessionManager3 = this.sessionManager;
            List<MediaController> activeSessions = sessionManager3.getActiveSessions(componentName);

            // activeController is static and can outlive a previous instance, so its callback is
            // detached before the new selection replaces it.
            MediaController oldController = activeController;
            if (oldController != null) {
                oldController.unregisterCallback(controllerCallback);
            }
            activeController = selectActiveController(activeSessions);

            if (activeController == null) {
                resetPlaybackStateIfIdle();
            }
        } catch (SecurityException unused) {
            activeController = null;
        }

        MediaController ctrl = activeController;
        if (ctrl != null) {
            ctrl.registerCallback(controllerCallback);

            MediaController ctrl4 = activeController;
            // metadata must be set before refreshNowPlaying, which reads the field and not the
            // controller.
            this.metadata = (MediaMetadata)(ctrl4 != null ? ctrl4.getMetadata() : null);
            try {
                refreshNowPlaying();
            } catch (NullPointerException unused2) {}
        }
        
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.metadata.ARTIST");
        filter.addAction("android.media.metadata.ART");
        filter.addAction("welsafen.VestaGP.MEDIA_ACTION");
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // are not delivered to it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.buttonReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.buttonReceiver, filter);
        }
        
        Object systemService2 = getSystemService("notification");
        this.notificationManager = (NotificationManager)systemService2;
        
        // Importance 2 is IMPORTANCE_LOW, so the foreground notification appears without sound.
        NotificationChannel channel = new NotificationChannel("ID", "VestaXR_channel", 2);
        
        NotificationManager manager = this.notificationManager;
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }

        NotificationBuilder notificationBuilder = new NotificationBuilder(this, "ID");

        // Title and text are empty; the notification exists only to keep the service in the
        // foreground.
        notificationBuilder.notification.icon = R.drawable.ic_stat_onesignal_default;
        notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength("");
        notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength("");

        // Below API 33 the service enters the foreground with id 101 directly; otherwise
        // CompatHelper.startForegroundMedia is used. A SecurityException is ignored, and the
        // service then keeps running without the foreground notification.
        try {
            if (Build.VERSION.SDK_INT < 33) {
                startForeground(101, notificationBuilder.build());
            } else {
                CompatHelper.startForegroundMedia(this, notificationBuilder.build());
            }
        } catch (SecurityException e) {}

        // Removing any pending run first ensures only one position loop is active, even when
        // onCreate runs again.
        positionHandler.removeCallbacks(positionUpdater);
        positionHandler.post(positionUpdater);
        super.onCreate();
    }
    
    @Override // android.service.notification.NotificationListenerService
    public void onNotificationPosted(StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        
        switch (packageName.hashCode()) {
            case 19650874:
                packageName.equals("ru.yandex.yandexmaps");
                return;
            case 19680841:
                packageName.equals("ru.yandex.yandexnavi");
                return;
            case 637457331:
                packageName.equals("ru.yandex.music");
                return;
            case 641464713:
                packageName.equals("ru.yandex.radio");
                return;
            case 986806944:
                if (packageName.equals("com.radio.helloworld")) {
                    BaseBundle extras = sbn.getNotification().extras;
                    notificationIcon = Integer.valueOf(extras.getInt("android.icon"));

                    Intent intent = new Intent("timer_UI_main");
                    intent.putExtra("timer_UI_main", "Онлайнрадио");
                    sendBroadcast(intent);
                    return;
                }
                return;
            default:
                return;
        }
    }
    
    @Override // android.service.notification.NotificationListenerService
    public void onNotificationRemoved(StatusBarNotification sbn) {
        try {
            if (sbn.getPackageName() == null) {
                return;
            }
            String packageName = sbn.getPackageName();
            if (packageName != null) {
                int hashCode = packageName.hashCode();

                if (hashCode != 19650874) {
                    if (hashCode != 19680841) {
                        if (hashCode == 986806944 && packageName.equals("com.radio.helloworld")) {
                            notificationIcon = 0;
                            return;
                        }
                        return;
                    } else if (!packageName.equals("ru.yandex.yandexnavi")) {
                        return;
                    }
                } else if (!packageName.equals("ru.yandex.yandexmaps")) {
                    return;
                }
                // Removing a notification from either of the two navigation packages ends navigation
                // and signals the XR side.
                MainService.naviActive = false;
                sendBroadcast(new Intent("NAVI_2_XR"));
            }
        } catch (NullPointerException unused) {
        }
    }
    
    @Override // android.service.notification.NotificationListenerService
    public void onListenerDisconnected() {
        requestRebind(new ComponentName(this, MediaNotificationService.class));
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        return 1;
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        try { unregisterReceiver(buttonReceiver);   } catch (Throwable ignored) {}
        positionHandler.removeCallbacks(positionUpdater);
        try { MediaController controller = activeController; if (controller != null) controller.unregisterCallback(controllerCallback); } catch (Throwable ignored) {}
        try { MediaSessionManager sm = sessionManager; if (sm != null) sm.removeOnActiveSessionsChangedListener(sessionsChangedListener); } catch (Throwable ignored) {}
        activeController = null;
        sessionManager = null;
        notificationManager = null;
    }

    /**
     * Copies the active session's package, state, position and metadata into the static fields.
     * When the composed title changes, it may also send play and raise MainService.isSpeedShown.
     */
    public final void refreshNowPlaying() {
        MediaController controller = activeController;
        String pkg = (controller != null) ? controller.getPackageName() : null;
        playerPackage = pkg != null ? pkg : "";

        if (activeController != null) {
            PlaybackState s = activeController.getPlaybackState();
            if (s != null) playbackState = s.getState();
            updatePosition();
        }

        // Without metadata, nothing else is updated; if a controller exists, a TaggedRunnable
        // holding it and this service is posted to the main thread after 2000 ms.
        if (metadata == null) {
            if (activeController != null) new Handler(Looper.getMainLooper()).postDelayed(new TaggedRunnable(activeController, this, (byte) 22), 2000L);
            return;
        }

        // Reset first so that a track without artwork does not keep the previous track's image.
        albumArt = null;
        try {
            MediaMetadata m = metadata;
            albumArt = m.getBitmap("android.media.metadata.ART");
            if (albumArt == null) albumArt = m.getBitmap("android.media.metadata.ALBUM_ART");
            if (albumArt == null) albumArt = m.getBitmap("android.media.metadata.DISPLAY_ICON");
        } catch (NullPointerException e) {
            // On a NullPointerException while reading the bitmaps, a UiTask for this service is
            // posted to the main thread after 2000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new UiTask(this, (byte) 3), 2000L);
        }

        // The old composed title is kept so a track change can be detected after the new title is
        // built.
        String lastTitle = title;
        MediaMetadata m = metadata;
        String t = m.getString("android.media.metadata.TITLE");
        title = t != null ? t : "";
        // DISPLAY_TITLE is used only when TITLE is missing or empty.
        if (title.equals("")) {
            String dt = m.getString("android.media.metadata.DISPLAY_TITLE");
            title = dt != null ? dt : "";
        }
        // A fixed placeholder title is blanked, just as "Unknown" is for the artist below.
        if (title.equals("Неизвестно")) title = "";
        duration = m.getLong("android.media.metadata.DURATION") / 1000L;
        String ar = m.getString("android.media.metadata.ARTIST");
        artist = ar != null ? ar : "";

        if (artist.equals("Unknown")) artist = "";
        // For example, artist "A" and title "B" give "A\n< B >"; an empty artist leaves the title
        // alone.
        if (!artist.equals("")) title = artist + "\n< " + title + " >";

        // The comparison is on the composed string, so a change of artist alone also counts as a
        // new track. While MainService.broadcastEnabled is set, a session that is not playing is
        // sent a play key, and the "_show_new_music" preference (default false) controls whether
        // isSpeedShown is set.
        if (!StringUtils.equals(lastTitle, title, false)) {
            if (MainService.broadcastEnabled) {
                if (playbackState != 3) dispatchPlayPause();
                if (PreferenceStore.getPreference(this, "_show_new_music", Boolean.FALSE).booleanValue()) MainService.isSpeedShown = true;
            }
        }
    }
}
