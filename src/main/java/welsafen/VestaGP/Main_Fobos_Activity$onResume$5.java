/*
 * Handles UI broadcasts for Main_Fobos_Activity, keyed by the "timer_UI_main" string extra. In
 * display mode 1, "TouchScreen" clears overlaysShown and applies overlayVisibilityMode to each
 * overlay panel that exists. Turn, main, flash and light values call refreshes, while doors only
 * raises the shared doors flag. "restoreFieldWidgets", setting603 and weather do nothing here.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import unnamed.CalculationMode;
import unnamed.Checks;
import unnamed.CoroutineLauncher;
import unnamed.FobosUpdateLambda;
import unnamed.LifecycleScopes;
import unnamed.PreferenceStore;

public final class Main_Fobos_Activity$onResume$5 extends BroadcastReceiver {
    public final Main_Fobos_Activity activity;

    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        context.getClass();
        intent.getClass();
        String action = intent.getStringExtra("timer_UI_main");
        if (Checks.areEqual(action, "TouchScreen")) {
            if ((this.activity.displayMode == 1)) {
                this.activity.overlaysShown = false;
                View panel = this.activity.overlayMainLayout;
                if (panel != null) {
                    // Each panel is skipped when its field is null.
                    panel.setVisibility(this.activity.overlayVisibilityMode);
                }

                panel = this.activity.overlayViewWin2;
                if (panel != null) {
                    panel.setVisibility(this.activity.overlayVisibilityMode);
                }

                panel = this.activity.overlayViewWin3;
                if (panel != null) {
                    panel.setVisibility(this.activity.overlayVisibilityMode);
                }

                panel = this.activity.overlayViewWin1;
                if (panel != null) {
                    panel.setVisibility(this.activity.overlayVisibilityMode);
                }

                panel = this.activity.overlayViewWin4;
                if (panel != null) {
                    panel.setVisibility(this.activity.overlayVisibilityMode);
                }

                panel = this.activity.overlayViewWinInfoAuto;
                if (panel != null) {
                    panel.setVisibility(this.activity.overlayVisibilityMode);
                }

                // The music panel is changed only if the stored preference "checkBoxShowMusic
                // Fobos" is true; Boolean.TRUE is passed as the default for when none is stored.
                if ((Boolean)PreferenceStore.getPreference(this.activity.getApplicationContext(), "checkBoxShowMusic Fobos", Boolean.TRUE)) {
                    panel = this.activity.overlayViewMusic;
                    if (panel != null) {
                        panel.setVisibility(this.activity.overlayVisibilityMode);
                    }
                }

                // The climate panel is changed only when MainService.sensorReady is set; both
                // returns end the handler, since nothing follows this block.
                if ((MainService.sensorReady)) {
                    panel = this.activity.overlayViewClimat;
                    if (panel != null) {
                        panel.setVisibility(this.activity.overlayVisibilityMode);
                        return;
                    }

                    return;
                }
            }
        } else if (!Checks.areEqual(action, "restoreFieldWidgets")) {
            if (Checks.areEqual(action, "timer_UI_turn")) {
                // Counted before the refresh, even when updateSignalIndicators throws.
                ++MainService.maxRetryCount;

                try {
                    this.activity.updateSignalIndicators();
                } catch (Throwable ignore) {
                }
            } else if (Checks.areEqual(action, "timer_UI_main")) {
                try {
                    // Launches FobosUpdateLambda on the scope LifecycleScopes.scopeOf gives for
                    // the activity, so the update runs as a coroutine instead of inline; a failure
                    // to launch is ignored.
                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(this.activity), null, null, new FobosUpdateLambda(this.activity, null, (byte)0), 3);
                } catch (Throwable ignore) {
                }
            } else if (Checks.areEqual(action, "timer_UI_flash")) {
                try {
                    this.activity.refreshInfoPanel();
                } catch (Throwable ignore) {
                }
            } else if (Checks.areEqual(action, "timer_UI_doors")) {
                // Only the flag is raised; no door refresh is called from this receiver.
                CalculationMode.doorsChanged = true;
            } else if (Checks.areEqual(action, "timer_UI_light")) {
                // Not wrapped, so an exception here leaves onReceive.
                this.activity.updateHeadlightIcons();
            } else if (!Checks.areEqual(action, this.activity.getApplicationContext().getString(R.string.setting603))) {
                if (Checks.areEqual(action, "timer_UI_weather")) {
                }
            }
        }

    }

    public Main_Fobos_Activity$onResume$5(Main_Fobos_Activity activity) {
        this.activity = activity;
    }
}
