/*
 * Runs as an accessibility service that listens to clicks and focus changes in two named apps and
 * to hardware keys. onServiceConnected installs the event filter when the service connects. After
 * that, onAccessibilityEvent gets matching events and onKeyEvent gets key presses, showing a short
 * toast when a volume key is released.
 */
package welsafen.VestaGP;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Notification;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

public class AccService extends AccessibilityService {


    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {

        // Events that carry no parcelable data give null here and are skipped.
        Notification notification = (Notification) event.getParcelableData();
        if (notification != null) {
            CharSequence[] spanned = notification.extras.getCharSequenceArray("android.textLines");
            // Only inbox-style notifications carry text lines
            if (spanned != null) {
                for (CharSequence line : spanned) {
                    String str = String.valueOf(line);
                }
            }
        }

    }


    @Override
    public void onServiceConnected() {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.eventTypes = AccessibilityEvent.TYPE_VIEW_CLICKED
                | AccessibilityEvent.TYPE_VIEW_FOCUSED;

        info.packageNames = new String[]{"ru.yandex.yandexmaps"
                , "com.example.android.mySecondApp"};
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN;
        // Minimum gap in milliseconds between two events of the same type passed to this service.
        info.notificationTimeout = 100;
        // Without this flag the system does not deliver key events to onKeyEvent.
        info.flags = AccessibilityServiceInfo.FLAG_REQUEST_FILTER_KEY_EVENTS;
        this.setServiceInfo(info);
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();

        // Only the release of a key is acted on, so one press gives one toast rather than two.
        if (action == KeyEvent.ACTION_UP) {

            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                Toast.makeText(this, "KeyUp", Toast.LENGTH_SHORT).show();

            }

            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                Toast.makeText(this, "KeyDown", Toast.LENGTH_SHORT).show();
            }
        }
        // The default implementation returns false, so the key is not consumed and the volume
        // still changes.
        return super.onKeyEvent(event);
    }


    @Override
    public void onInterrupt() {
    }


}
