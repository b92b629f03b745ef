package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * The README's start command: Robolectric as the app's host. Android creates the Application from the
 * manifest; this launches the launcher activity, runs the main looper, starts the activities and services the
 * app asks for, and takes the user's steps from -Dsteps (separated by ';'):
 *   tap:NAME          click the view whose id name or text is NAME (tap:NAME@X,Y: at the point X,Y of the picture)
 *   hold:NAME         touch the view NAME and hold it (a long press)
 *   type:NAME=TEXT    type TEXT into the text field whose id name is NAME
 *   broadcast:ACTION[,key=value...]   send a broadcast (values: int, true/false, or text)
 *   usb:FILE          plug in the CAN adapter (VID 0x0483, PID 0x5740); the USB stand-in reads FILE
 *   usbtpms:FILE      plug in a USB TPMS dongle (CH340, VID 0x1A86, PID 0x7523) that reads FILE
 *   media:TITLE|ARTIST|STATE   another app plays media (STATE: playing, paused or stopped); the player
 *                     reports each media key the app sends it
 *   notify:PACKAGE|TITLE|TEXT  another app posts a notification (e.g. navigation)
 *   install:PACKAGE|LABEL      another app is installed (it has a launcher activity)
 *   open:CLASS        start an activity of the app
 *   wait:MS           let MS milliseconds pass
 *   portrait / landscape   turn the head unit's screen
 *   back              press Back on the top activity
 *   restart           the head unit restarts: the app's activities and services end (preferences and files
 *                     stay) and the launcher starts again
 * When no activity of the app is left after a step, the HOME activity starts, as the home screen does on a device.
 * -Dtest=StartAppPortrait starts it on a portrait screen.
 * After each step it prints the visible texts of the top window and writes target/start/NN-step.png.
 * Not a test: surefire runs it only when asked (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi", shadows = {StartApp.HostContext.class, StartApp.HostPlayer.class, StartApp.HostReceiver.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {
    static final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    static final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    static Application app;
    static int startId = 1;
    int shot;

    @Test
    public void run() throws Exception {
        walk(System.getProperty("steps", ""));
    }

    /** Starts the app and takes the user's steps. */
    void walk(String steps) throws Exception {
        if (System.getProperty("qualifiers") != null) RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        app = RuntimeEnvironment.getApplication();
        // Robolectric prints every broadcast's receivers to stderr; the run's report leaves them out
        System.setErr(new java.io.PrintStream(new FileOutputStream(java.io.FileDescriptor.err), true) {
            @Override public java.io.PrintStream format(String format, Object... args) {
                return format.startsWith("Intent = ") ? this : super.format(format, args);
            }
        });
        // Frames follow the clock that pass() moves with real time (else an animation started on each tick never lets the looper idle).
        ShadowChoreographer.setPaused(true);
        // the head unit's storage is mounted, as on a device (Robolectric starts with it removed)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // the head unit's device id (ANDROID_ID), which a device has and Robolectric leaves unset
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f3a9c21d47e8b06");
        new File("target/start").mkdirs();
        for (File old : new File("target/start").listFiles()) old.delete(); // pictures of an earlier run
        startNotificationListeners();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        report("launch");
        pass(1500);
        report("start");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            // what reached the main thread while the last step was reported comes first, as on a device
            shadowOf(Looper.getMainLooper()).idle();
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            switch (step.contains(":") ? step.substring(0, step.indexOf(':')) : step) {
                case "tap": tap(arg); break;
                case "hold": tap(arg, android.view.ViewConfiguration.getLongPressTimeout() + 100); break;
                case "type": type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
                case "broadcast": broadcast(arg); break;
                case "usb": plugUsb(arg, 0x0483, 0x5740); break;
                case "usbtpms": plugUsb(arg, 0x1A86, 0x7523); break;
                case "media": media(arg.split("\\|", -1)); break;
                case "notify": notify(arg.split("\\|", -1)); break;
                case "install": install(arg.split("\\|", -1)); break;
                case "open": launch(new Intent().setClassName(app, arg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); break;
                case "wait": pass(Long.parseLong(arg)); break;
                case "portrait": turn("w720dp-h1280dp-port"); break;
                case "landscape": turn("w1280dp-h720dp-land"); break;
                case "back": if (top() != null) top().get().onBackPressed(); break;
                case "restart": restart(); break;
                default: System.out.println("unknown step " + step);
            }
            pass(step.startsWith("wait:") ? 0 : 500);
            if (top() == null) home();
            report(step);
        }
    }

    /** Lets time pass on the main looper and in real time, starting what the app asked for meanwhile. */
    static void pass(long ms) {
        long done = 0;
        do {
            drain();
            long slice = Math.min(50, ms - done);
            if (slice > 0) {
                try { Thread.sleep(slice); } catch (InterruptedException e) { return; }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice));
            }
            shadowOf(Looper.getMainLooper()).idle();
            done += Math.max(slice, 1);
        } while (done < ms);
        drain();
    }

    static void drain() {
        for (int guard = 0; guard < 50; guard++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            Intent service = shadowOf(app).getNextStartedService();
            Intent stopped = shadowOf(app).getNextStoppedService();
            if (next == null && service == null && stopped == null) break;
            if (service != null) startService(service);
            if (stopped != null) stopService(stopped);
            if (next != null) launch(next);
        }
        // a service that stopped itself (stopSelf) ends, as Android ends it
        services.values().removeIf(c -> {
            if (!shadowOf(c.get()).isStoppedBySelf()) return false;
            try { c.destroy(); } catch (Throwable e) { warn("stopSelf " + c.get(), e); }
            return true;
        });
        // finished activities leave; the one below comes back
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = activities.get(i);
            if (c.get().isFinishing()) {
                boolean wasTop = i == activities.size() - 1;
                activities.remove(i);
                try { c.pause().stop().destroy(); } catch (RuntimeException e) { warn("destroy " + c.get(), e); }
                if (wasTop && !activities.isEmpty()) {
                    try { top().restart().resume(); } catch (RuntimeException e) { warn("resume", e); }
                }
            }
        }
    }

    static ActivityController<? extends Activity> top() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @SuppressWarnings("unchecked")
    static void launch(Intent intent) {
        ComponentName cn = resolve(intent, false);
        if (cn == null) { outside(intent); return; }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
            for (ActivityController<? extends Activity> c : activities) {
                if (c.get().getClass() == cls && (intent.getFlags() & (Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0) {
                    if (c != top()) { top().pause().stop(); activities.remove(c); activities.add(c); c.restart(); }
                    c.newIntent(intent).resume();
                    return;
                }
            }
            ActivityController<? extends Activity> previous = top();
            if (previous != null) previous.pause();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            activities.add(c);
            c.setup();
            if (previous != null && !previous.get().isFinishing()) previous.stop();
            System.out.println("== activity " + cls.getName());
        } catch (Throwable e) {
            warn("launch " + cn.getClassName(), e);
        }
    }

    /** As a reboot of the head unit: activities and services end, preferences and files stay, the launcher starts. */
    static void restart() {
        if (top() != null) top().pause().stop();
        for (ActivityController<? extends Activity> c : activities) {
            try { c.destroy(); } catch (Throwable e) { warn("restart " + c.get(), e); }
        }
        activities.clear();
        for (ServiceController<? extends Service> c : services.values()) {
            try { c.destroy(); } catch (Throwable e) { warn("restart " + c.get(), e); }
        }
        services.clear();
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        for (View v : new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews())) {
            try { wm.removeViewImmediate(v); } catch (Throwable e) { warn("restart window", e); }
        }
        // the process ends: what it had queued on the main thread goes with it
        ((org.robolectric.shadows.ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).reset();
        listeners.clear();
        startNotificationListeners();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** No activity of the app is left: Android shows the home screen, the activity that the HOME intent resolves to. */
    static void home() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (resolve(home, false) == null) { System.out.println("(no window of the app is shown)"); return; }
        launch(home);
        pass(500);
    }

    /** A system screen the app opens: the user grants what it asks for and comes back. */
    static void outside(Intent intent) {
        System.out.println("(outside the app: " + intent + ")");
        String action = String.valueOf(intent.getAction());
        if (action.equals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            ShadowSettings.setCanDrawOverlays(true);
        } else if (action.equals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
            shadowOf(app.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        } else {
            return;
        }
        System.out.println("(the user grants it and returns)");
        if (top() != null) {
            try {
                shadowOf(top().get()).receiveResult(intent, Activity.RESULT_OK, null);
            } catch (RuntimeException e) {
                top().pause().resume();
            }
        }
    }

    static ComponentName resolve(Intent intent, boolean service) {
        if (intent.getComponent() != null) {
            return intent.getComponent().getPackageName().equals(app.getPackageName()) ? intent.getComponent() : null;
        }
        intent = new Intent(intent).setPackage(app.getPackageName());
        List<ResolveInfo> found = service ? app.getPackageManager().queryIntentServices(intent, 0)
                : app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) return null;
        ResolveInfo r = found.get(0);
        return service ? new ComponentName(r.serviceInfo.packageName, r.serviceInfo.name)
                : new ComponentName(r.activityInfo.packageName, r.activityInfo.name);
    }

    /** The running instance of a service, created (onCreate) on first use. */
    @SuppressWarnings("unchecked")
    static ServiceController<? extends Service> service(Intent intent) {
        ComponentName cn = resolve(intent, true);
        if (cn == null) return null;
        ServiceController<? extends Service> c = services.get(cn.getClassName());
        if (c == null) {
            try {
                c = Robolectric.buildService((Class<? extends Service>) Class.forName(cn.getClassName()), intent);
                services.put(cn.getClassName(), c);
                c.create();
                System.out.println("== service " + cn.getClassName());
            } catch (Throwable e) {
                services.remove(cn.getClassName());
                warn("service " + cn.getClassName(), e);
                return null;
            }
        }
        return c;
    }

    static void startService(Intent intent) {
        ServiceController<? extends Service> c = service(intent);
        if (c == null) return;
        try { c.get().onStartCommand(intent, 0, startId++); } catch (Throwable e) { warn("start " + intent, e); }
    }

    static void stopService(Intent intent) {
        ComponentName cn = resolve(intent, true);
        ServiceController<? extends Service> c = cn == null ? null : services.remove(cn.getClassName());
        if (c != null) {
            try { c.destroy(); } catch (Throwable e) { warn("stop " + intent, e); }
        }
    }

    /** bindService: the host creates the service first and hands its binder to the connection. */
    @Implements(className = "android.app.ContextImpl")
    public static class HostContext extends ShadowContextImpl {
        @Implementation
        protected boolean bindService(Intent intent, android.content.ServiceConnection conn, int flags) {
            ServiceController<? extends Service> c = service(intent);
            if (c != null) {
                IBinder binder = c.get().onBind(intent);
                shadowOf(app).setComponentNameAndServiceForBindService(
                        new ComponentName(app, c.get().getClass()), binder);
            }
            return super.bindService(intent, conn, flags);
        }

        @Implementation
        protected void unregisterReceiver(android.content.BroadcastReceiver receiver) {
            HostReceiver.unregistered.add(receiver);
            super.unregisterReceiver(receiver);
        }
    }

    /** Android drops a broadcast on its way to a receiver that is unregistered meanwhile; Robolectric would still deliver it. */
    @Implements(android.content.BroadcastReceiver.class)
    public static class HostReceiver extends org.robolectric.shadows.ShadowBroadcastReceiver {
        static final java.util.Set<android.content.BroadcastReceiver> unregistered =
                java.util.Collections.synchronizedSet(java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>()));
        @org.robolectric.annotation.RealObject android.content.BroadcastReceiver real;

        @Override
        @Implementation
        protected void onReceive(Context context, Intent intent) {
            if (unregistered.contains(real) && shadowOf(app).getRegisteredReceivers().stream().noneMatch(w -> w.broadcastReceiver == real)) return;
            super.onReceive(context, intent);
        }
    }

    /** The player's session as the app sees it: it reports (and keeps) each key press the app sends it. */
    @Implements(android.media.session.MediaController.class)
    public static class HostPlayer extends org.robolectric.shadows.ShadowMediaController {
        public static final List<Integer> keys = new ArrayList<>();

        @Implementation
        protected boolean dispatchMediaButtonEvent(android.view.KeyEvent key) {
            if (key.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                int code = key.getKeyCode();
                keys.add(code);
                System.out.println("(the player gets the key " + (code == 85 ? "PLAY_PAUSE" : code == 87 ? "NEXT"
                        : code == 88 ? "PREVIOUS" : code == 126 ? "PLAY" : code == 127 ? "PAUSE" : String.valueOf(code)) + ")");
            }
            return true;
        }
    }

    static final List<android.service.notification.NotificationListenerService> listeners = new ArrayList<>();

    /** Notification access is granted, so Android binds the app's notification listeners. */
    static void startNotificationListeners() {
        Intent probe = new Intent(android.service.notification.NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        for (ResolveInfo r : app.getPackageManager().queryIntentServices(probe, 0)) {
            ComponentName cn = new ComponentName(r.serviceInfo.packageName, r.serviceInfo.name);
            shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationListenerAccessGranted(cn, true);
            ServiceController<? extends Service> c = service(new Intent().setComponent(cn));
            if (c != null && c.get() instanceof android.service.notification.NotificationListenerService) {
                android.service.notification.NotificationListenerService l = (android.service.notification.NotificationListenerService) c.get();
                listeners.add(l);
                try { l.onListenerConnected(); } catch (Throwable e) { warn("listener " + cn, e); }
            }
        }
    }

    static android.media.session.MediaSession session;
    static android.media.session.MediaController player;

    static void media(String[] a) {
        if (session == null) {
            session = new android.media.session.MediaSession(app, "player");
            player = new android.media.session.MediaController(app, session.getSessionToken());
        }
        shadowOf(player).setMetadata(new android.media.MediaMetadata.Builder()
                .putString(android.media.MediaMetadata.METADATA_KEY_TITLE, a[0])
                .putString(android.media.MediaMetadata.METADATA_KEY_ARTIST, a.length > 1 ? a[1] : "")
                .putLong(android.media.MediaMetadata.METADATA_KEY_DURATION, 215_000).build());
        String state = a.length > 2 ? a[2] : "playing";
        int code = state.equals("paused") ? android.media.session.PlaybackState.STATE_PAUSED
                : state.equals("stopped") ? android.media.session.PlaybackState.STATE_STOPPED
                : android.media.session.PlaybackState.STATE_PLAYING;
        shadowOf(player).setPlaybackState(new android.media.session.PlaybackState.Builder().setState(code, 30_000, 1f)
                .setActions(android.media.session.PlaybackState.ACTION_PLAY_PAUSE | android.media.session.PlaybackState.ACTION_SKIP_TO_NEXT
                        | android.media.session.PlaybackState.ACTION_SKIP_TO_PREVIOUS).build());
        session.setActive(true);
        android.media.session.MediaSessionManager msm = app.getSystemService(android.media.session.MediaSessionManager.class);
        shadowOf(msm).clearControllers();
        shadowOf(msm).addController(player);
    }

    static int notificationId = 1;

    static void notify(String[] a) {
        String pkg = a[0];
        android.app.Notification n = new android.app.Notification.Builder(app, "host")
                .setContentTitle(a.length > 1 ? a[1] : "").setContentText(a.length > 2 ? a[2] : "")
                .setSmallIcon(android.R.drawable.ic_dialog_map).build();
        android.service.notification.StatusBarNotification sbn = new android.service.notification.StatusBarNotification(
                pkg, pkg, notificationId++, null, 10_100, 0, n, android.os.Process.myUserHandle(), null, System.currentTimeMillis());
        for (android.service.notification.NotificationListenerService l : listeners) {
            try {
                shadowOf(l).addActiveNotification(sbn);
                l.onNotificationPosted(sbn);
            } catch (Throwable e) { warn("notify " + l.getClass().getSimpleName(), e); }
        }
    }

    /** Another app is installed, with a launcher activity; Android announces it (PACKAGE_ADDED). */
    static void install(String[] a) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = a[0];
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = a[0];
        info.applicationInfo.nonLocalizedLabel = a.length > 1 ? a[1] : a[0];
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName(a[0], a[0] + ".MainActivity");
        pm.addActivityIfNotPresent(main);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:" + a[0])));
    }

    /** The display turns: the running activities get the new configuration as on a device. */
    static void turn(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        for (ActivityController<? extends Activity> c : activities) {
            try { c.configurationChange(); } catch (Throwable e) { warn("turn " + c.get(), e); }
        }
    }

    static void tap(String name) {
        tap(name, 80);
    }

    /** A finger on the view for holdMs: a long press when it stays longer than the long-press timeout. */
    static void tap(String name, long holdMs) {
        String at = name.contains("@") ? name.substring(name.indexOf('@') + 1) : null;
        if (at != null) name = name.substring(0, name.indexOf('@'));
        View v = find(name);
        if (v == null) { fault("no view '" + name + "'"); return; }
        if (v.getParent() instanceof android.widget.AdapterView) { // a row of a list: the list picks it
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int row = list.getPositionForView(v);
            list.performItemClick(v, row, list.getItemIdAtPosition(row));
            return;
        }
        try {
            // a finger: down, then up, on the view's centre or on the point X,Y of the picture (touch listeners
            // see it; clicks follow from it)
            long t = android.os.SystemClock.uptimeMillis();
            float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
            if (at != null) {
                int[] origin = new int[2];
                v.getLocationInWindow(origin);
                ViewGroup.LayoutParams lp = v.getRootView().getLayoutParams();
                if (lp instanceof WindowManager.LayoutParams && top() != null && v.getRootView() != top().get().getWindow().getDecorView()) {
                    origin[0] += ((WindowManager.LayoutParams) lp).x;
                    origin[1] += ((WindowManager.LayoutParams) lp).y;
                }
                x = Float.parseFloat(at.split(",")[0]) - origin[0];
                y = Float.parseFloat(at.split(",")[1]) - origin[1];
            }
            android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
            boolean handled = v.dispatchTouchEvent(down);
            pass(holdMs);
            android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + holdMs, android.view.MotionEvent.ACTION_UP, x, y, 0);
            handled |= v.dispatchTouchEvent(up);
            if (!handled) v.performClick();
        } catch (Throwable e) { warn("tap " + name, e); }
    }

    static void type(String name, String text) {
        View v = find(name);
        if (!(v instanceof TextView)) { System.out.println("no text field '" + name + "'"); return; }
        v.requestFocus();
        ((TextView) v).setText(text);
    }

    static View find(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        for (View root : windows()) {
            View v = id != 0 ? root.findViewById(id) : null;
            if (v == null) v = findText(root, name);
            if (v != null) return v;
        }
        return null;
    }

    static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return clickable(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View clickable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.hasOnClickListeners()) return p;
        }
        return v;
    }

    static void broadcast(String arg) {
        String[] parts = arg.split(",");
        Intent intent = new Intent(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            String[] kv = parts[i].split("=", 2);
            String value = kv.length > 1 ? kv[1] : "";
            if (value.matches("-?\\d+")) intent.putExtra(kv[0], Integer.parseInt(value));
            else if (value.equals("true") || value.equals("false")) intent.putExtra(kv[0], Boolean.parseBoolean(value));
            else intent.putExtra(kv[0], value);
        }
        app.sendBroadcast(intent);
        // as Android does, the receivers the manifest declares get it too (Robolectric delivers to registered ones only)
        for (ResolveInfo r : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            try { ((android.content.BroadcastReceiver) Class.forName(r.activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app, intent); }
            catch (Throwable e) { warn("receiver " + r.activityInfo.name, e); }
        }
    }

    static int usbCount = 2;

    static void plugUsb(String file, int vendor, int product) {
        System.setProperty("vestaxr.usb.in." + Integer.toHexString(vendor) + "." + Integer.toHexString(product),
                new File(file).getAbsolutePath());
        UsbDevice device = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(device, "mName", "/dev/bus/usb/001/00" + usbCount++);
        ReflectionHelpers.setField(device, "mVendorId", vendor);
        ReflectionHelpers.setField(device, "mProductId", product);
        ReflectionHelpers.setField(device, "mConfigurations", new android.hardware.usb.UsbConfiguration[0]);
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
    }

    /** The top activity's window, then the overlay windows the app added. */
    static List<View> windows() {
        List<View> roots = new ArrayList<>();
        if (top() != null) roots.add(top().get().getWindow().getDecorView());
        List<View> activityWindows = new ArrayList<>();
        for (ActivityController<? extends Activity> c : activities) activityWindows.add(c.get().getWindow().getDecorView());
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (!activityWindows.contains(v) && v.getVisibility() == View.VISIBLE) roots.add(v);
        }
        return roots;
    }

    void report(String step) {
        System.out.println("---- after " + step + (top() != null ? " | top: " + top().get().getClass().getSimpleName() : ""));
        // media keys the app (its activities or services) sent through Android to the current player
        List<Context> senders = new ArrayList<>();
        senders.add(app);
        for (ServiceController<? extends Service> c : services.values()) senders.add(c.get());
        for (Context sender : senders) {
            org.robolectric.shadows.ShadowAudioManager audio = shadowOf(sender.getSystemService(android.media.AudioManager.class));
            for (android.view.KeyEvent k : audio.getDispatchedMediaKeyEvents()) {
                System.out.println("(media key to the player: " + k.getKeyCode() + (k.getAction() == 0 ? " down)" : " up)"));
            }
            audio.clearDispatchedMediaKeyEvents();
        }
        List<View> roots = windows();
        StringBuilder texts = new StringBuilder();
        for (View root : roots) collect(root, texts);
        System.out.println(texts.length() == 0 ? "(no text)" : texts.toString().trim());
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.DKGRAY);
        List<View> laidOut = new ArrayList<>();
        for (View root : roots) if (root.getWidth() > 0) laidOut.add(root);
        for (View root : roots) {
            try {
                if (root.getWidth() == 0) {
                    root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
                    root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                }
                int save = canvas.save();
                ViewGroup.LayoutParams lp = root.getLayoutParams();
                if (lp instanceof WindowManager.LayoutParams && top() != null && root != top().get().getWindow().getDecorView()) {
                    canvas.translate(((WindowManager.LayoutParams) lp).x, ((WindowManager.LayoutParams) lp).y);
                }
                root.draw(canvas);
                canvas.restoreToCount(save);
            } catch (Throwable e) {
                warn("draw", e);
            }
        }
        for (View root : laidOut) check(root, root, dm, "  "); // a window not laid out yet is checked after the next step
        String name = String.format("target/start/%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9_.-]+", "_"));
        try (FileOutputStream out = new FileOutputStream(name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            warn("png", e);
        }
        System.out.println("(picture: " + name + ")");
    }

    /** Faults of the steps' screens: a control or text of the app that is 0 px, off the screen or under another view. */
    static final List<String> faults = new ArrayList<>();

    /** Checks each shown view of the app (with -Dviews=true it prints each one's size and place). */
    static void check(View v, View root, DisplayMetrics dm, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
        if (Boolean.getBoolean("views")) {
            System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id)
                    + (text.isEmpty() ? "" : " \"" + text + "\"") + " " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight());
        }
        boolean control = v.isClickable() || v.isLongClickable() || !text.isEmpty();
        if (!id.isEmpty() && control && !(v.getParent() instanceof android.widget.AdapterView && v.getHeight() > 0)) {
            String what = describe(v) + (text.isEmpty() ? "" : " \"" + text + "\"");
            android.graphics.Rect shown = new android.graphics.Rect();
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                fault("0 px: " + what);
            } else if (offScreen(v, at, dm)) {
                fault("off the screen: " + what + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight());
            } else if (v.isClickable() && v.getGlobalVisibleRect(shown)) {
                View hit = hit(root, shown.centerX(), shown.centerY());
                if (hit != null && !isAncestor(hit, v) && !isAncestor(v, hit)) fault("under " + describe(hit) + ": " + what);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(((ViewGroup) v).getChildAt(i), root, dm, indent + "  ");
        }
    }

    static void fault(String what) {
        System.out.println("!! " + what);
        faults.add(what);
    }

    /** Its middle lies outside the screen or its parents' bounds, along an axis that no parent scrolls (a list or a
     * scrolling view brings it in along its own axis). */
    static boolean offScreen(View v, int[] at, DisplayMetrics dm) {
        boolean scrollsX = false, scrollsY = false;
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View s = (View) p;
            String name = s.getClass().getSimpleName();
            if (s instanceof android.widget.HorizontalScrollView || name.matches("ViewPager2?")) scrollsX = true;
            else if (s instanceof android.widget.ScrollView || s instanceof android.widget.AdapterView || name.equals("NestedScrollView")) scrollsY = true;
            else if (name.equals("RecyclerView")) { scrollsX |= s.canScrollHorizontally(1) || s.canScrollHorizontally(-1); scrollsY = true; }
        }
        android.graphics.Rect shown = new android.graphics.Rect();
        boolean visible = v.getGlobalVisibleRect(shown);
        int cx = at[0] + v.getWidth() / 2, cy = at[1] + v.getHeight() / 2;
        boolean outX = cx < 0 || cx >= dm.widthPixels || (visible && shown.width() * 2 < v.getWidth());
        boolean outY = cy < 0 || cy >= dm.heightPixels || (visible && shown.height() * 2 < v.getHeight());
        if (!visible && !scrollsX && !scrollsY) return true;
        return (outX && !scrollsX) || (outY && !scrollsY);
    }

    /** The view a touch at the screen point x,y goes to: the top one there that takes touches, as Android hands them on. */
    static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        android.graphics.Rect r = new android.graphics.Rect();
        if (!v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = hit(g.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        // a scrolling view that has content takes a touch that none of its children takes
        boolean scroller = (v instanceof android.widget.ScrollView || v instanceof android.widget.HorizontalScrollView
                || v.getClass().getSimpleName().equals("NestedScrollView")) && ((ViewGroup) v).getChildCount() > 0;
        return v.isClickable() || v.isLongClickable() || scroller ? v : null;
    }

    static boolean isAncestor(View a, View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) if (p == a) return true;
        return false;
    }

    static String describe(View v) {
        return v.getClass().getSimpleName() + (idName(v).isEmpty() ? "" : " " + idName(v));
    }

    /** The name of the view's id among the app's resources ("" for none or another package's). */
    static String idName(View v) {
        return v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? app.getResources().getResourceEntryName(v.getId()) : "";
    }

    static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            if (v instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) v).isChecked()) out.append("[x] ");
            out.append(((TextView) v).getText().toString().replace('\n', ' ')).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static void warn(String what, Throwable e) {
        System.out.println("!! " + what + ": " + e);
        StackTraceElement[] st = e.getStackTrace();
        for (int i = 0; i < Math.min(6, st.length); i++) System.out.println("     at " + st[i]);
        if (e.getCause() != null && e.getCause() != e) warn("  caused by", e.getCause());
    }
}
