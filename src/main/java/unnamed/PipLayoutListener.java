/*
 * A one-shot global-layout listener for the multi-pip activity. Each branch unregisters itself on
 * the first layout pass, so it runs only once. Variant 0 waits for the left app-icon layout and
 * then starts a background coroutine on the activity's lifecycle scope. Any other variant measures
 * the frame card's position on screen, stores inset bounds on the activity, and passes them as a
 * string to a UI coroutine when the placement looks valid. It then broadcasts a "setting_shadow"
 * timer intent.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import welsafen.VestaGP.Main_MultiPip_24;

public final class PipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte variant;
    public final Main_MultiPip_24 pip;

    public PipLayoutListener(Main_MultiPip_24 pip, byte variant) {
        this.variant = variant;
        this.pip = pip;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        byte i = this.variant;
        Main_MultiPip_24 activity = this.pip;
        switch (i) {
            case 0:
                View view = activity.leftAppIconLayout;
                // A null layout is reported as an uninitialized property instead of being skipped.
                // The throw after it marks that path as never continuing.
                if (view != null) {
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                    }
                    CoroutineLauncher.launch(ViewFinder.lifecycleScope(activity), null, null, new BackgroundTaskCoroutine2(activity, null, (byte) 7), 3);
                    return;
                }
                NullChecks.throwUninitializedProperty("linearlayoutIconAppL");
                throw null;
            default:
                activity.getFrameCard().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // location receives the view's x and y in screen coordinates.
                int[] location = new int[2];
                activity.getFrameCard().getLocationOnScreen(location);
                // On-screen bounds of the view, inset by 3 px on each side
                activity.boundsLeft = location[0] + 3;
                activity.boundsTop = location[1] + 3;
                // Worked example: at (100, 50) with a size of 400 by 300, the bounds come out as
                // left 103, top 53, right 497, bottom 347, width 394 and height 294.
                activity.boundsRight = (activity.getFrameCard().getWidth() + activity.boundsLeft) - 6;
                activity.boundsBottom = (activity.getFrameCard().getHeight() + activity.boundsTop) - 6;
                activity.boundsWidth = activity.getFrameCard().getWidth() - 6;
                activity.boundsHeight = activity.getFrameCard().getHeight() - 6;
                // The coroutine is skipped if x or y is 0 or the view has no size, as happens
                // before layout. A view that really sits at the screen edge is skipped too.
                if (location[0] != 0 && location[1] != 0 && activity.getFrameCard().getWidth() > 0 && activity.getFrameCard().getHeight() > 0) {
                    // The result is space-separated, for example "103 53 497 347 394 294".
                    String bounds = activity.boundsLeft + " " + activity.boundsTop + " " + activity.boundsRight + " " + activity.boundsBottom + " " + activity.boundsWidth + " " + activity.boundsHeight;
                    LifecycleCoroutineScopeImpl scope = ViewFinder.lifecycleScope(activity);
                    CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                    CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE, null, new PipUiCoroutine(activity, bounds, null, (byte) 14), 2);
                }
                // The broadcast goes out whether or not the bounds passed the check above.
                Intent intent = new Intent("timer_UI_main");
                intent.putExtra("timer_UI_main", "setting_shadow");
                activity.sendBroadcast(intent);
                return;
        }
    }
}
