/*
 * Listens to a view animation and, when it ends, posts follow-up work onto the container view's
 * queue. The runnable, view, container and state-manager object are all fixed at construction;
 * start and repeat carry no work.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.Objects;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    public final ViewGroup container;
    public final Object fragmentStateManager;
    public final View view;
    /** Completes the fragment's animation effect once the view transition has ended. */
    public final Runnable fragment;

    /**
     * Arguments are stored crosswise against their names: the first parameter becomes view, the
     * second becomes container, and additionalData becomes the fragment runnable.
     */
    public FragmentAnimationListener(View container, ViewGroup forbiddenView, Runnable additionalData, Object objectType) {
        this.fragmentStateManager = objectType;
        this.container = forbiddenView;
        this.view = container;
        this.fragment = additionalData;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // Posting rather than running inline defers ReadTask action 5 until after the animation
        // framework's callback returns.
        ReadTask taskRunnable3 = new ReadTask(this, (byte) 5);
        this.container.post(taskRunnable3);
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(this.fragmentStateManager);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(this.fragmentStateManager);
        }
    }
}
