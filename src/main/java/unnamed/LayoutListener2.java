/*
 * Global-layout listener for Main_Mars_Activity with two behaviours chosen by the mode byte. Mode
 * 0 waits for the app layout, detaches itself and launches a coroutine on the activity's lifecycle
 * scope. Any other mode detaches itself from the frame card and stores the card's on-screen
 * bounds, inset by 3 pixels on each side, in the activity's frame fields. When the card is placed
 * and sized, it also launches an IO-dispatched coroutine with those bounds as a space-separated
 * string. Every non-zero-mode call ends with a timer_UI_main broadcast carrying setting_shadow.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlinx.coroutines.CoroutineDispatcher;
import welsafen.VestaGP.Main_Mars_Activity;

public final class LayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte mode;
    public final Main_Mars_Activity activity;

    public LayoutListener2(Main_Mars_Activity main_mars_activity, byte b) {
        this.mode = b;
        this.activity = main_mars_activity;
    }

    @Override
    public final void onGlobalLayout() {
        byte mode = this.mode;
        Main_Mars_Activity main_mars_activity = this.activity;
        switch (mode) {
            case 0:
                View view = main_mars_activity.linearLayoutApp;
                if (view == null) {
                    Checks.throwUninitializedProperty("linearLayoutApp");
                    throw null;
                }
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Removing the listener makes this run once; left attached, every later layout
                    // pass would launch the coroutine again.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(main_mars_activity), null, null, new MarsActivityCoroutine(main_mars_activity, null, (byte) 1), 3);
                break;
            default:
                // Detaching first keeps the bounds capture and the broadcast to a single run.
                main_mars_activity.getFrameCardView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] iArr = new int[2];
                main_mars_activity.getFrameCardView().getLocationOnScreen(iArr);
                // A card at screen (100, 200) sized 400x300 gives left 103, top 203, right 497,
                // bottom 497, width 394 and height 294.
                main_mars_activity.frameLeft = iArr[0] + 3;
                main_mars_activity.frameTop = iArr[1] + 3;
                main_mars_activity.frameRight = (main_mars_activity.getFrameCardView().getWidth() + main_mars_activity.frameLeft) - 6;
                main_mars_activity.frameBottom = (main_mars_activity.getFrameCardView().getHeight() + main_mars_activity.frameTop) - 6;
                main_mars_activity.frameWidth = main_mars_activity.getFrameCardView().getWidth() - 6;
                main_mars_activity.frameHeight = main_mars_activity.getFrameCardView().getHeight() - 6;
                // A zero x or y, or a zero width or height, counts as not yet laid out: the frame
                // fields are still overwritten but no coroutine starts, and the broadcast below is
                // sent either way.
                if (iArr[0] != 0 && iArr[1] != 0 && main_mars_activity.getFrameCardView().getWidth() > 0 && main_mars_activity.getFrameCardView().getHeight() > 0) {
                    String str = main_mars_activity.frameLeft + " " + main_mars_activity.frameTop + " " + main_mars_activity.frameRight + " " + main_mars_activity.frameBottom + " " + main_mars_activity.frameWidth + " " + main_mars_activity.frameHeight;
                    LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(main_mars_activity);
                    CoroutineDispatcher coroutineDispatcher = Constants2.DEFAULT_STATE;
                    // The string holds six space-separated numbers in the order left, top, right,
                    // bottom, width, height, e.g. "103 203 497 497 394 294".
                    CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE, null, new PipUiCoroutine(main_mars_activity, str, null, (byte) 13), 2);
                }
                Intent intent = new Intent("timer_UI_main");
                intent.putExtra("timer_UI_main", "setting_shadow");
                main_mars_activity.sendBroadcast(intent);
                break;
        }
    }
}
