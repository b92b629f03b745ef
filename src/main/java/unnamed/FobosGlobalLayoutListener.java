/*
 * Runs one-time work for Main_Fobos_Activity once a layout pass has finished, picked by the
 * variant byte. Variant 0 waits for linearLayoutApp and then launches FobosOverlaySetup in the
 * activity's lifecycle scope. The other variant measures the frame card, stores its inset bounds
 * in fields on the activity, and logs and forwards them when they look valid. It then broadcasts
 * "setting_shadow" and sets flagDataReady. Each branch unregisters the listener before doing its
 * work.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import welsafen.VestaGP.Main_Fobos_Activity;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FobosGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 0 handles linearLayoutApp and any other value measures the frame card.
     */
    public final byte variant;
    public final Main_Fobos_Activity activity;

    public FobosGlobalLayoutListener(Main_Fobos_Activity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        switch (variant) {
            case 0:
                Main_Fobos_Activity main_Fobos_Activity = activity;
                View linearLayout = main_Fobos_Activity.linearLayoutApp;
                if (linearLayout != null) {
                    ViewTreeObserver viewTreeObserver = linearLayout.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        // Unregistering itself first keeps later layout passes on this observer
                        // from launching the setup again.
                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                    }
                    // The setup coroutine is launched in the activity's lifecycle scope, so it
                    // runs tied to that activity.
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(main_Fobos_Activity), null, null, new FobosOverlaySetup(main_Fobos_Activity, null, (byte) 0), 3);
                    return;
                }
                // A null linearLayoutApp means the property was read before being assigned; the
                // call reports it, and throw null ends this path in any case.
                Intrinsics.throwUninitializedPropertyAccessException("linearLayoutApp");
                throw null;
            default:
                // Stores the frame card's on-screen bounds, inset by 3 px on each side
                activity.getImageViewFrameCard().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Main_Fobos_Activity frameHost = activity;
                int[] location = new int[2];
                frameHost.getImageViewFrameCard().getLocationOnScreen(location);
                // Example: card at (100, 200), 400 wide, 300 high gives positions 103, 203, 497,
                // 497 and frame size 394 by 294.
                frameHost.fobos_first_pos = location[0] + 3;
                frameHost.fobos_second_pos = location[1] + 3;
                frameHost.fobos_third_pos = (frameHost.getImageViewFrameCard().getWidth() + frameHost.fobos_first_pos) - 6;
                frameHost.fobos_fourth_pos = (frameHost.getImageViewFrameCard().getHeight() + frameHost.fobos_second_pos) - 6;
                frameHost.frameWidth = (frameHost.getImageViewFrameCard().getWidth() - 3) - 3;
                frameHost.frameHeight = (frameHost.getImageViewFrameCard().getHeight() - 3) - 3;
                // A zero x or y, or an empty card, counts as not laid out yet, and a card placed
                // at coordinate 0 counts the same way. Nothing is logged or sent then, though the
                // fields above are already stored.
                if (location[0] != 0 && location[1] != 0 && frameHost.getImageViewFrameCard().getWidth() > 0 && frameHost.getImageViewFrameCard().getHeight() > 0) {
                    String str = frameHost.fobos_first_pos + " " + frameHost.fobos_second_pos + " " + frameHost.fobos_third_pos + " " + frameHost.fobos_fourth_pos + " " + frameHost.frameWidth + " " + frameHost.frameHeight;
                    VestaHelpers vestaHelpers = AppFacade.helper;
                    long currentTimeMillis = System.currentTimeMillis();
                    Context applicationContext = frameHost.getApplicationContext();
                    StringBuilder sb = new StringBuilder("Новый размер окна ");
                    vestaHelpers.getClass();
                    sb.append(str);
                    VestaHelpers.logDebugMessage(applicationContext, "Фобос", sb.toString(), currentTimeMillis);
                    LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopes.getLifecycleScope(frameHost);
                    CoroutineDispatcher coroutineDispatcher = Constants2.DEFAULT_STATE;
                    // The six space-separated numbers, for example "103 203 497 497 394 294", go
                    // to PipUiCoroutine variant 8 running on IoDispatcher2.
                    CoroutineLauncher.launch(lifecycleScope, IoDispatcher2.INSTANCE, null, new PipUiCoroutine(frameHost, str, null, (byte) 8), 2);
                }
                // The broadcast and flagDataReady happen on every run of this branch, even when
                // the measurement was judged invalid.
                Intent intent = new Intent("timer_UI_main");
                intent.putExtra("timer_UI_main", "setting_shadow");
                frameHost.sendBroadcast(intent);
                frameHost.flagDataReady = true;
                return;
        }
    }
}
