/*
 * Runs after the Main_district_9_PiP frame card image is laid out, then unregisters itself; the
 * type byte picks the work. Type 0 starts a background coroutine on the screen's lifecycle scope.
 * Any other type does three things: it records the frame's inset on-screen bounds in the screen's
 * fields, passes them as text to a UI coroutine when the frame has a position and size, and
 * broadcasts a setting_shadow request on timer_UI_main.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Intent;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import welsafen.VestaGP.Main_district_9_PiP;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte type;
    public final Main_district_9_PiP pip;

    public LayoutListener(Main_district_9_PiP pip, byte type) {
        this.type = type;
        this.pip = pip;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Main_district_9_PiP pip = this.pip;
        switch (this.type) {
            case 0: {
                ViewTreeObserver viewTreeObserver = pip.getFrameCardImage().getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Removing the listener first keeps later layout passes from launching the
                    // coroutine again; a null observer only skips the removal.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                CoroutineLauncher.launch(ViewFinder.lifecycleScope(pip), null, null, new BackgroundTaskCoroutine2(pip, null, (byte) 9), 3);
                return;
            }
            default: {
                pip.getFrameCardImage().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = new int[2];
                pip.getFrameCardImage().getLocationOnScreen(location);
                // Screen bounds of the layout, inset by 3 px on each side.
                int left = location[0] + 3;
                pip.frameIndexSlot = left;
                int top = location[1] + 3;
                pip.spareIndexA = top;
                // Example: location (100, 200) with size 300x150 gives left 103, top 203, right
                // 397, bottom 347 and inner size 294x144.
                pip.spareIndexB = (left + pip.getFrameCardImage().getWidth()) - 6;
                pip.spareIndexC = (pip.getFrameCardImage().getHeight() + top) - 6;
                pip.spareIndexD = pip.getFrameCardImage().getWidth() - 6;
                pip.spareIndexE = pip.getFrameCardImage().getHeight() - 6;
                // Launched only when both screen coordinates are non-zero and the frame has a
                // positive size, so a frame at x 0 is skipped.
                if (location[0] != 0 && location[1] != 0 && pip.getFrameCardImage().getWidth() > 0 && pip.getFrameCardImage().getHeight() > 0) {
                    // The six values are joined by spaces, for example "103 203 397 347 294 144".
                    String str = pip.frameIndexSlot + " " + pip.spareIndexA + " " + pip.spareIndexB + " " + pip.spareIndexC + " " + pip.spareIndexD + " " + pip.spareIndexE;
                    LifecycleCoroutineScopeImpl lifecycleScope = ViewFinder.lifecycleScope(pip);
                    CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                    CoroutineLauncher.launch(lifecycleScope, IoDispatcher2.INSTANCE, null, new PipUiCoroutine(pip, str, null, (byte) 17), 2);
                }
                // This broadcast is sent whether or not the bounds passed the check.
                Intent intent = new Intent("timer_UI_main");
                intent.putExtra("timer_UI_main", "setting_shadow");
                pip.sendBroadcast(intent);
                return;
            }
        }
    }
}
