/*
 * Handles UI broadcasts for Main_Double_Screen by the "timer_UI_main" string extra. Turn, flash
 * and door events call the matching screen refresh, and weather starts a coroutine and then
 * refreshes the weather view. Turn and door failures are logged under the tag "Main_Double_Screen"
 * and swallowed; "recreate", light and setting603 values fall through with no action.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CalculationMode;
import unnamed.Checks;
import unnamed.Constants2;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.DialogUtils;
import unnamed.MainDispatcherHolder;
import unnamed.PipUiCoroutine;
import unnamed.ScreenCleanup;

public final class Main_Double_Screen$onResume$5$1 extends BroadcastReceiver {
    public static final int NO_FLAGS;

    public final Main_Double_Screen screen;

    public Main_Double_Screen$onResume$5$1(Main_Double_Screen screen) {
        this.screen = screen;
    }

    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        context.getClass();
        intent.getClass();
        String id = intent.getStringExtra("timer_UI_main");
        if (!Checks.areEqual(id, "recreate")) {
            if (Checks.areEqual(id, "timer_UI_turn")) {
                // The shared counter is raised even when the refresh then fails.
                ++MainService.maxRetryCount;

                try {
                    this.screen.updateTurnSignals();
                } catch (Throwable t) {
                    Log.e("Main_Double_Screen", "updateTurnSignals failed", t);
                }
            } else if (Checks.areEqual(id, "timer_UI_flash")) {
                // There is no try here, so an exception from updateFlash leaves onReceive.
                this.screen.updateFlash();
            } else if (Checks.areEqual(id, "timer_UI_doors")) {
                try {
                    CalculationMode.doorsChanged = true;
                    this.screen.updateDoors();
                } catch (Throwable t) {
                    Log.e("Main_Double_Screen", "updateDoors failed", t);
                }
            } else if (!Checks.areEqual(id, "timer_UI_light")) {
                // The setting603 text is looked up through the application context for every event
                // that reaches this check.
                if (!Checks.areEqual(id, this.screen.getApplicationContext().getString(R.string.setting603))) {
                    if (Checks.areEqual(id, "timer_UI_weather")) {
                        final Main_Double_Screen controller = this.screen;
                        CoroutineDispatcher defaultDispatcher = Constants2.DEFAULT_STATE;
                        // The coroutine runs on a scope built around
                        // MainDispatcherHolder.MAIN_DISPATCHER; when it completes or fails,
                        // ScreenCleanup is given that scope and the cause.
                        CoroutineScopeHolder scope = DialogUtils.createScope(MainDispatcherHolder.MAIN_DISPATCHER);
                        CoroutineLauncher.launch(scope, null, null, new PipUiCoroutine(controller, context, null, (byte)6), 3)
                                .invokeOnCompletion(cause -> {
                                    new ScreenCleanup(scope, (byte)1).transform(cause);
                                    return kotlin.Unit.INSTANCE;
                                });
                        // updateWeather is called right after launch returns, without waiting for
                        // the coroutine.
                        this.screen.updateWeather();
                    }
                }
            }
        }

    }

    static {
        NO_FLAGS = 0;
    }
}
