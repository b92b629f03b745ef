/*
 * Global-layout listener for the main activity that does a one-off job after layout, then removes
 * itself, with the job picked by a byte code. Code 0 waits for bottomLayout, then launches a
 * background coroutine in the activity's lifecycle scope. Any other code measures the left card
 * frame image on screen, stores the bounds in the activity's spareTick fields, may launch a PiP
 * coroutine with them, and then broadcasts "timer_UI_main" with "setting_shadow".
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlinx.coroutines.CoroutineDispatcher;
import welsafen.VestaGP.Main_WindowsXP;

public final class ShadowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    public final Main_WindowsXP activity;

    public ShadowLayoutListener(Main_WindowsXP main_WindowsXP, byte kind) {
        this.kind = kind;
        this.activity = main_WindowsXP;
    }
    @Override
    public final void onGlobalLayout() {
        byte kind = this.kind;
        Main_WindowsXP main_WindowsXP = this.activity;
        switch (kind) {
            case 0:
                View itemView = main_WindowsXP.bottomLayout;
                itemView.getClass();
                ViewTreeObserver vto = itemView.getViewTreeObserver();
                // The listener is removed before launching, so later layout passes do not launch
                // the coroutine again.
                if (vto != null) {
                    vto.removeOnGlobalLayoutListener(this);
                }

                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(main_WindowsXP), null, null,
                        new BackgroundTaskCoroutine2(main_WindowsXP, null, (byte) 8), 3);
                break;
            default:
                // The listener is removed first, so the measuring and the broadcast happen once
                // per registration.
                main_WindowsXP.getLeftCardFrameImage5().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = new int[2];
                main_WindowsXP.getLeftCardFrameImage5().getLocationOnScreen(location);
                // Bounds are inset by 3 pixels on each side. For a view at (100, 50) sized 200 by
                // 80, spareTick1 to spareTick6 are 103, 53, 297, 127, 194 and 74.
                main_WindowsXP.spareTick1 = location[0] + 3;
                main_WindowsXP.spareTick2 = location[1] + 3;
                main_WindowsXP.spareTick3 = main_WindowsXP.getLeftCardFrameImage5().getWidth() + main_WindowsXP.spareTick1 - 6;
                main_WindowsXP.spareTick4 = main_WindowsXP.getLeftCardFrameImage5().getHeight() + main_WindowsXP.spareTick2 - 6;
                main_WindowsXP.spareTick5 = main_WindowsXP.getLeftCardFrameImage5().getWidth() - 6;
                main_WindowsXP.spareTick6 = main_WindowsXP.getLeftCardFrameImage5().getHeight() - 6;

                startPiP:
                {
                    // A zero x or y on screen, or a zero width or height, skips the coroutine, but
                    // the broadcast below still goes out.
                    if (location[0] == 0 || location[1] == 0) {
                        break startPiP;
                    }
                    if (main_WindowsXP.getLeftCardFrameImage5().getWidth() > 0 && main_WindowsXP.getLeftCardFrameImage5().getHeight() > 0) {
                        String pipBounds = main_WindowsXP.spareTick1 + " " + main_WindowsXP.spareTick2 + " " + main_WindowsXP.spareTick3 + " " + main_WindowsXP.spareTick4 + " "
                                + main_WindowsXP.spareTick5 + " " + main_WindowsXP.spareTick6;
                        LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(main_WindowsXP);
                        CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                        // The six bounds are passed as one space-separated string, and the
                        // coroutine runs on IoDispatcher2.
                        CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE, null, new PipUiCoroutine(main_WindowsXP, pipBounds, null, (byte) 16), 2);
                    }
                }

                Intent timerIntent = new Intent("timer_UI_main");
                timerIntent.putExtra("timer_UI_main", "setting_shadow");
                main_WindowsXP.sendBroadcast(timerIntent);
        }
    }
}
