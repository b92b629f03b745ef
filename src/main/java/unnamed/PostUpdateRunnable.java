/*
 * Refreshes the warning flags of the Fobos activity from shared setting values, then clears the
 * activity's refresh step on the main looper. A non-zero instance reads VestaXR.weatherItems, sets
 * the flags and posts a kind 0 instance, which does the clearing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Fobos_Activity;
import welsafen.VestaGP.VestaXR;

public final class PostUpdateRunnable implements Runnable
{
    // 0 resets the update state, any other value recomputes the highlights and schedules that reset
    public final byte kind;
    public final Main_Fobos_Activity activity;
    
    public PostUpdateRunnable(final Main_Fobos_Activity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        final byte kind = this.kind;
        final Main_Fobos_Activity activity = this.activity;
        switch (kind) {
            default: {
                // weatherItems must hold at least 19 entries, since index 18 is read below. Index
                // 17 is truncated to int before its range check, while index 13 is checked as a
                // float.
                activity.engineWarningShown = LifecycleScopes.checkRange(31.0f, (int)((Setting)VestaXR.weatherItems.get(17)).value, 103.0f);
                final float skippedValue = ((Setting)VestaXR.weatherItems.get(18)).value;
                activity.secondTempWarningShown = LifecycleScopes.checkRange(31.0f, ((Setting)VestaXR.weatherItems.get(13)).value, 110.0f);
                // Indexes 3 and 4 are truncated before the threshold compare but index 1 is not.
                // With a threshold of 50, a value of 50.9 sets no flag at index 3 yet sets
                // fuelWarningShown at index 1.
                activity.fuelLitersWarningShown = (int)((Setting)VestaXR.weatherItems.get(3)).value > MainService.percentThreshold;
                activity.fuelPercentWarningShown = (int)((Setting)VestaXR.weatherItems.get(4)).value > MainService.percentThreshold;
                activity.fuelWarningShown = ((Setting)VestaXR.weatherItems.get(1)).value > MainService.percentThreshold;
                // refreshStep is reset to 0 on the main looper 100 ms later.
                new Handler(Looper.getMainLooper()).postDelayed(new PostUpdateRunnable(activity, (byte)0), 100L);
                break;
            }
            case 0: {
                activity.refreshStep = 0;
                break;
            }
        }
    }
}
