/*
 * Cleans up after one view property animation on a held item. A cancel zeroes only the translation
 * axes flagged at construction. An end detaches this listener, passes the holder to the owner's c
 * call, removes it from the owner's o collection and then calls i.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Resets a moved item's translation on cancel and reports the finished
 * animation back to its item animator.
 */
public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
    public final zl adapter;

    public final androidx.recyclerview.widget.j holder;

    /**
     * Nonzero makes a cancel reset the view's X translation to 0; translateYFlag does the same for
     * Y, and zero leaves that axis as it is.
     */
    public final int translateXFlag;

    public final View view;

    public final int translateYFlag;

    public final ViewPropertyAnimator animator;

    public AnimatorCleanupListener(final zl customItemAnimator, final androidx.recyclerview.widget.j holder, final int n, final View view, final int n2, final ViewPropertyAnimator viewPropertyAnimator) {
        super();
        this.adapter = customItemAnimator;
        this.holder = holder;
        this.translateXFlag = n;
        this.view = view;
        this.translateYFlag = n2;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        if (this.translateXFlag != 0) {
            this.view.setTranslationX(0.0f);
        }
        if (this.translateYFlag != 0) {
            this.view.setTranslationY(0.0f);
        }
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        // Cleared first because a view's ViewPropertyAnimator is reused, so later animations on
        // the same view would otherwise call back here.
        this.animator.setListener(null);
        final zl adapter = this.adapter;
        final androidx.recyclerview.widget.j holder = this.holder;
        adapter.c(holder);
        adapter.o.remove(holder);
        adapter.i();
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        this.adapter.getClass();
    }
}
