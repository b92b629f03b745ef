/*
 * Runs one-off work after a view in the PiP activity is laid out, with the branch chosen by mode.
 * Mode 0 waits on bottomLayout and then starts a delayed task on the activity's lifecycle scope.
 * Any other mode measures frameCardView on screen, stores the derived bounds in the activity's
 * fields, passes them as text to a coroutine on the default dispatcher and sends a "timer_UI_main"
 * broadcast. Each branch unregisters the listener first, so one registration does its work at most
 * once even though global layout events repeat.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlinx.coroutines.Dispatchers;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte mode;
    public final Main_Grigorev_PiP_Activity activity;

    public ActivityLayoutListener(Main_Grigorev_PiP_Activity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        byte m = this.mode;
        Main_Grigorev_PiP_Activity activity = this.activity;
        switch (m) {
            case 0: {
                View bottomLayout = activity.bottomLayout;
                if (bottomLayout == null) {
                    // A null bottomLayout is reported as an uninitialized "linearlayoutBottom0"
                    // before any work starts.
                    RuntimeChecks.throwUninitialized("linearlayoutBottom0");
                    throw null;
                }
                ViewTreeObserver observer = bottomLayout.getViewTreeObserver();
                if (observer != null) {
                    observer.removeOnGlobalLayoutListener(this);
                }

                // Корутина на lifecycleScope
                LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(activity);
                CoroutineLauncher.launch(scope, null, null,
                        new ActivityDelayTask(activity, null, (byte) 0), 3);

                break;
            }
            default: {
                activity.getFrameCardView().getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);

                int[] locations = new int[2];
                activity.getFrameCardView().getLocationOnScreen(locations);

                // Left and top move 3 px inward, and right and bottom end 5 px inside the measured
                // width and height, counted from the moved origin. For location (100, 50) and size
                // 400x300 this gives left 103, top 53, right 498, bottom 348 and inner size
                // 395x295.
                activity.left = locations[0] + 3;
                activity.top = locations[1] + 3;
                activity.right = activity.getFrameCardView().getWidth() + activity.left - 5;
                activity.bottom = activity.getFrameCardView().getHeight() + activity.top - 5;
                activity.innerWidth = activity.getFrameCardView().getWidth() - 5;
                activity.innerHeight = activity.getFrameCardView().getHeight() - 5;

                // The fields above are updated even when this check fails. The coroutine runs only
                // when both screen coordinates are nonzero and the card has a positive size, so an
                // unplaced or zero-size card sends no bounds.
                if (locations[0] != 0 && locations[1] != 0
                        && activity.getFrameCardView().getWidth() > 0
                        && activity.getFrameCardView().getHeight() > 0) {

                    // Joined with single spaces, the example above becomes "103 53 498 348 395
                    // 295".
                    String bounds =
                            activity.left + " " + activity.top
                                    + " " + activity.right + " " + activity.bottom
                                    + " " + activity.innerWidth + " " + activity.innerHeight;

                    LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(activity);
                    CoroutineLauncher.launch(scope, Dispatchers.getDefault(), null,
                            new PipUiCoroutine(activity, bounds, null, (byte) 9), 2);
                }

                // This broadcast goes out whether or not the bounds passed the check.
                Intent intent = new Intent("timer_UI_main");
                intent.putExtra("timer_UI_main", "setting_shadow");
                activity.sendBroadcast(intent);

                break;
            }
        }
    }
}
