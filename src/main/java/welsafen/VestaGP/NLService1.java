/*
 * Watches the notifications of a few navigation and radio apps and turns them into shared state
 * and broadcasts for the rest of the app. Navigation notifications copy their title and text into
 * static fields, set MainService.naviActive and send "NAVI_2_XR"; removing them clears those
 * fields and sends it again. The radio app's notification stores its icon id in the static icon
 * field and is then announced twice, globally and through LocalBroadcastManager, the second read
 * by Main_modern$onResume$4. An inner receiver, registered in onCreate and unregistered in
 * onDestroy, answers "clearall" and "list" commands.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import unnamed.AppUtils;
import kotlin.jvm.internal.ArrayIteratorKt;
import unnamed.Checks;
import java.util.Iterator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class NLService1 extends NotificationListenerService {

    /**
     * Resource id of the radio app's notification icon: null until its first notification, 0 after
     * that notification is removed.
     */
    public static Integer icon = null;

    /**
     * Title and text of the latest navigation notification; empty when none is shown.
     */
    public static String title = "";
    public static String text = "";
    public NLService1.NLServiceReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        this.receiver = new NLService1.NLServiceReceiver();
        IntentFilter filter = AppUtils.intentFilterOf("ru.example.NOTIFICATION_LISTENER_SERVICE_EXAMPLE");
        // RECEIVER_NOT_EXPORTED exists from API 33; it keeps other apps from sending the
        // "clearall" and "list" commands. Below 33 the app's signature permission does the same.
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(this.receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(this.receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (IllegalArgumentException ignored) {
        }
        // This pairs with the registration in onCreate; without it the receiver would leak when
        // the service stops.
        this.unregisterReceiver(this.receiver);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
                 Checks.checkParameter(sbn, "sbn");

        // Packages not listed here return at once; "ru.yandex.radio" is matched but takes no
        // action.
        switch (sbn.getPackageName()) {
            case "ru.yandex.radio":
                break;
            case "ru.yandex.yandexmaps":
                // String.valueOf turns a missing title or text into the four-character string
                // "null" rather than leaving the field null.
                title = String.valueOf(sbn.getNotification().extras.getCharSequence("android.title"));
                text = String.valueOf(sbn.getNotification().extras.getCharSequence("android.text"));
                // Navigation runs: the panels show the hint on their next tick ("NAVI_2_XR").
                MainService.naviActive = true;
                sendBroadcast(new Intent("NAVI_2_XR"));
                break;
            case "ru.yandex.yandexnavi":
                title = String.valueOf(sbn.getNotification().extras.getCharSequence("android.title"));
                text = String.valueOf(sbn.getNotification().extras.getCharSequence("android.text"));
                MainService.naviActive = true;
                sendBroadcast(new Intent("NAVI_2_XR"));
                break;
            case "com.radio.helloworld":

                BaseBundle extras = sbn.getNotification().extras;
                Checks.checkExpression(extras, "extras");
                // getInt returns 0 when the extra is absent, so icon is then 0 rather than null.
                icon = (extras.getInt("android.icon"));

                Intent intent = new Intent("timer_UI_main");
                intent.putExtra("timer_UI_main", "Онлайнрадио");
                sendBroadcast(intent);
                // The same Intent is sent twice: the global send carries "Онлайнрадио", and the
                // local send carries "ОнлайнрадиоLocal", the value Main_modern$onResume$4 matches.
                intent.putExtra("timer_UI_main", "ОнлайнрадиоLocal");
                LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(this);
                broadcaster.sendBroadcast(intent);

                break;
            default:
                return;
        }


    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Checks.checkParameter(sbn, "sbn");

        try {
            if (sbn.getPackageName() != null) {
                String packageName = sbn.getPackageName();
                if (packageName != null) {
                    // Switch on hashCode with an equals check in each case; packages matching no
                    // case change nothing.
                    switch (packageName.hashCode()) {
                        case 19650874:
                            if (packageName.equals("ru.yandex.yandexmaps")) {
                                title = "";
                                MainService.naviActive = false;
                                text = "";
                                Intent intent1 = new Intent("NAVI_2_XR");
                                sendBroadcast(intent1);
                            }
                            break;
                        case 19680841:
                            if (packageName.equals("ru.yandex.yandexnavi")) {
                                title = "";
                                MainService.naviActive = false;
                                text = "";
                                Intent intent1 = new Intent("NAVI_2_XR");
                                sendBroadcast(intent1);

                            }
                            break;
                        case 986806944:
                            if (packageName.equals("com.radio.helloworld")) {
                                // Setting 0 rather than null means Main_modern$onResume$4 later
                                // asks for drawable 0, which fails and makes it show its own radio
                                // image.
                                icon = 0;
                            }
                    }
                }
            }
        } catch (NullPointerException ignored) {
        }

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // 1 is START_STICKY, so if the system kills the service it is recreated later.
        return 1;
    }

    public final class NLServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Checks.checkParameter(context, "context");
            Checks.checkParameter(intent, "intent");
            // Any command other than "clearall" or "list" is ignored.
            if (Checks.areEqual(intent.getStringExtra("command"), "clearall")) {
                NLService1.this.cancelAllNotifications();
            } else if (Checks.areEqual(intent.getStringExtra("command"), "list")) {
                // The list reply is framed by a "=======" header and a "Notification List" footer,
                // with one broadcast per active notification between them; setPackage keeps each
                // broadcast inside this app.
                Intent header = new Intent("ru.example.NOTIFICATION_LISTENER_EXAMPLE");
                header.setPackage(context.getPackageName());
                header.putExtra("notification_event", "=======");
                sendBroadcast(header);
                Iterator notifications = ArrayIteratorKt.iterator((Object[]) NLService1.this.getActiveNotifications());
                int index = 1;
                while(notifications.hasNext()) {
                    StatusBarNotification notification = (StatusBarNotification) notifications.next();
                    Intent entry = new Intent("ru.example.NOTIFICATION_LISTENER_EXAMPLE");
                    entry.setPackage(context.getPackageName());
                    String packageName = notification.getPackageName();
                    // Entries are numbered from 1 in the order getActiveNotifications returns
                    // them; for example, two active notifications give "1 <package>" and then "2
                    // <package>".
                    int number = index++;
                    entry.putExtra("notification_event", number + " " + packageName + "\\n");
                    sendBroadcast(entry);
                }

                Intent footer = new Intent("ru.example.NOTIFICATION_LISTENER_EXAMPLE");
                footer.setPackage(context.getPackageName());
                footer.putExtra("notification_event", "Notification List");
                sendBroadcast(footer);
            }

        }
    }
}
