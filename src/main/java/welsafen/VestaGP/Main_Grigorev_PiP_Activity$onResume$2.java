/*
 * Listens for UI timer broadcasts for a Main_Grigorev_PiP_Activity and turns each one into a
 * refresh of that activity. The command comes from the "timer_UI_main" string extra, and the
 * intent's action is never checked, so any intent reaching this receiver with that extra is
 * handled. A turn tick bumps the shared MainService.maxRetryCount and retints icons. The door tick
 * only raises CalculationMode.doorsChanged for later readers, and the flash, weather and light
 * ticks call the matching activity update. Failures in those four paths go to the debug log
 * instead of leaving onReceive.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.CalculationMode;
import unnamed.AppFacade;
import unnamed.VestaHelpers;

public final class Main_Grigorev_PiP_Activity$onResume$2 extends BroadcastReceiver {
    /**
     * Activity whose views are refreshed, fixed once at construction.
     */
    public final Main_Grigorev_PiP_Activity activity;

    public Main_Grigorev_PiP_Activity$onResume$2(Main_Grigorev_PiP_Activity grigorev_PiP_Activity) {
        this.activity = grigorev_PiP_Activity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String stringExtra = intent.getStringExtra("timer_UI_main");
        // A missing extra, a "recreate" command or any unknown string leaves the activity
        // untouched.
        if (stringExtra != null) {
            switch (stringExtra) {
                case "timer_UI_turn":
                    // Static counter that the other dashboard receivers also increment on each
                    // turn broadcast. This case has no try block, so an exception from
                    // updateIconTints propagates out of onReceive.
                    MainService.maxRetryCount++;
                    activity.updateIconTints();
                    return;
                case "timer_UI_doors":
                    try {
                        CalculationMode.doorsChanged = true;
                        return;
                    } catch (Throwable th) {
                        // Each catch logs the full stack trace and the current time in
                        // milliseconds under its own tag: "Sorel 3" for doors, "Sorel 2" for
                        // flash, "Sorel 5" for weather and "Sorel 4" for light. The tag shows
                        // which path failed.
                        String stackTraceString2 = Log.getStackTraceString(th);
                        VestaHelpers logger2 = AppFacade.helper;
                        Context applicationContext2 = activity.getApplicationContext();
                        // getClass() on the context and the logger acts only as a null check. A
                        // null here throws from inside the catch block, and nothing catches that.
                        applicationContext2.getClass();
                        logger2.getClass();
                        VestaHelpers.logDebugMessage(applicationContext2, "Sorel 3", stackTraceString2, System.currentTimeMillis());
                        return;
                    }
                case "timer_UI_flash":
                    try {
                        activity.refreshPeriodically();
                        return;
                    } catch (Throwable th2) {
                        String stackTraceString3 = Log.getStackTraceString(th2);
                        VestaHelpers logger3 = AppFacade.helper;
                        Context applicationContext3 = activity.getApplicationContext();
                        applicationContext3.getClass();
                        logger3.getClass();
                        VestaHelpers.logDebugMessage(applicationContext3, "Sorel 2", stackTraceString3, System.currentTimeMillis());
                        return;
                    }
                case "timer_UI_weather":
                    try {
                        activity.updateWeatherInfo();
                        return;
                    } catch (Throwable th3) {
                        String stackTraceString4 = Log.getStackTraceString(th3);
                        VestaHelpers logger4 = AppFacade.helper;
                        Context applicationContext4 = activity.getApplicationContext();
                        applicationContext4.getClass();
                        logger4.getClass();
                        VestaHelpers.logDebugMessage(applicationContext4, "Sorel 5", stackTraceString4, System.currentTimeMillis());
                        return;
                    }
                case "timer_UI_light":
                    try {
                        activity.updateIndicatorLights(false);
                        return;
                    } catch (Throwable th4) {
                        String stackTraceString5 = Log.getStackTraceString(th4);
                        VestaHelpers logger5 = AppFacade.helper;
                        Context applicationContext5 = activity.getApplicationContext();
                        applicationContext5.getClass();
                        logger5.getClass();
                        VestaHelpers.logDebugMessage(applicationContext5, "Sorel 4", stackTraceString5, System.currentTimeMillis());
                        return;
                    }
                case "recreate":
                    return;
                default:
                    return;
            }
        }
    }
}
