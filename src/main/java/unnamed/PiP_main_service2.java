package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The PiP window of the launcher screens (Fobos, Grigorev, Interactive, Mars, MultiPiP 24,
 * WindowsXP, District 9, Deimon): starts an app in the screen's frame card.
 *
 * nullWait is called once the frame card is measured (its bounds in screen pixels) and, on most
 * screens, only in their PiP mode. The app is the last one picked for the window (lastAppKey) or,
 * while none is picked (":::"), the screen's own PiP app from its settings page (screenKey); both
 * are stored as "appName:activityName:activityClass:packageName". The window needs this app to be
 * the default home app: otherwise the two warning texts are shown (the second opens the home-app
 * settings when touched) and nothing starts. The app is started by LaunchTask on a worker thread,
 * which waits until this app is on top and then opens it in the rectangle "left top right bottom"
 * the way the head unit's firmware takes it. The back button shows while a picked app (not the
 * screen's own) runs in the window; it clears the pick.
 */
public final class PiP_main_service2 {
    public static final String NONE = ":::";

    private PiP_main_service2() {
    }

    public static void nullWait(Context context, Activity activity, String lastAppKey, String screenKey,
                                int left, int top, int right, int bottom,
                                View backButton, TextView warningText, TextView warningText2) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (!VestaHelpers.isDefaultHomeApp(appContext)) {
                if (backButton != null) {
                    backButton.setVisibility(View.GONE);
                }
                warningText.setText("Окно PiP работает, когда программа выбрана главным экраном (лаунчером) по умолчанию");
                warningText.setVisibility(View.VISIBLE);
                warningText2.setText("Выбрать лаунчер");
                warningText2.setVisibility(View.VISIBLE);
                return;
            }
            warningText.setVisibility(View.GONE);
            warningText2.setVisibility(View.GONE);

            String packageName = packageOf((String) PreferenceStore.getPreference(appContext, lastAppKey, NONE));
            boolean picked = !packageName.isEmpty();
            if (!picked) {
                packageName = packageOf((String) PreferenceStore.getPreference(appContext, screenKey, NONE));
            }
            if (backButton != null) {
                backButton.setVisibility(picked ? View.VISIBLE : View.GONE);
            }
            // Nothing chosen for the window, or the frame card not measured yet: the window stays
            // empty.
            if (packageName.isEmpty() || right <= left || bottom <= top) {
                return;
            }
            String pipRect = left + " " + top + " " + right + " " + bottom;
            LaunchTask launch = new LaunchTask(new CopyCounter(), packageName, appContext, pipRect);
            Thread worker = new Thread(() -> {
                try {
                    launch.getValue();
                } catch (Throwable e) {
                    VestaHelpers.logDebugMessage(appContext, "VXR PIP", "PiP: запуск не удался: " + e, System.currentTimeMillis());
                }
            }, "pip-launch");
            worker.start();
        });
    }

    /** The package (fourth field) of a stored app, "" when none is stored. */
    static String packageOf(String stored) {
        if (stored == null) {
            return "";
        }
        List<String> parts = StringUtils.split(stored, new String[]{":"}, 0);
        return parts.size() >= 4 ? parts.get(3).trim() : "";
    }

    /** Runs block on the given dispatcher and blocks this thread until it ends (runBlocking). */
    public static Object runBlockingOn(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /** A scope over the given context (CoroutineScope(context)). */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
