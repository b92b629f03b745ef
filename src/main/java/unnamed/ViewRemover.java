/*
 * Runnable that takes an overlay view out of a WindowManager in one of two ways, chosen by id. Id
 * 0 hides the view, zeroes its alpha and removes it, ignoring any exception. Any other id cancels
 * running animations on the view and on its linearLayout_main child. It then removes the view only
 * if it is still attached, and finally resets AppFacade's cancelled state to false.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;

import welsafen.VestaGP.R;

public final class ViewRemover implements Runnable {
    public final byte id;
    public final View view;
    public final WindowManager windowManager;

    public ViewRemover(View view, WindowManager windowManager, byte b) {
        this.id = b;
        this.view = view;
        this.windowManager = windowManager;
    }

    @Override
    public final void run() {
        ViewPropertyAnimator viewPropertyAnimatorListener;
        int i = this.id;
        WindowManager windowManager = this.windowManager;
        View view = this.view;
        switch (i) {
            case 0:
                // Hiding first leaves the view invisible even when removeView throws, for example
                // for a view that is not attached.
                view.setVisibility(View.GONE);
                view.setAlpha(0.0f);
                try {
                    windowManager.removeView(view);
                } catch (Exception ignored) {
                }
                return;
            default:
                try {
                    view.animate().cancel();
                    View findViewById = view.findViewById(R.id.linearLayout_main);
                    // The child may be missing, so the cancel call only runs when both the child
                    // and its animator are non-null.
                    if (!(findViewById == null || (viewPropertyAnimatorListener = findViewById.animate()) == null)) {
                        viewPropertyAnimatorListener.cancel();
                    }
                    // The attached check avoids the exception that removeView raises for a view
                    // that is not attached.
                    if (view.isAttachedToWindow()) {
                        windowManager.removeView(view);
                    }
                } catch (Throwable th) {
                    // A caught error is dropped, so setCancelled(false) below still runs; if
                    // reading the message itself throws, the inner catch resets the state before
                    // rethrowing.
                    try {
                        th.getMessage();
                    } catch (Throwable th2) {
                        AppFacade.setCancelled(false);
                        throw th2;
                    }
                }
                AppFacade.setCancelled(false);
                return;
        }
    }
}
