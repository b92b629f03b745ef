/*
 * Wraps one animation in a set that keeps a ViewGroup's transition for a child alive while the
 * animation is still being drawn. Each drawn frame sets started, and run, which is posted to the
 * parent on construction and reposted by itself, ends the transition once the animation has
 * finished or no frame arrived since the previous post. When the inner animation first reports it
 * is done, ot0.a is called with the parent and this holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class AnimationHolder extends AnimationSet implements Runnable {
    public final ViewGroup parent;
    public final View child;
    public boolean started = true;
    public boolean finished;
    public boolean ended;

    public AnimationHolder(Animation animation, ViewGroup parent, View child) {
        super(false);
        this.parent = parent;
        this.child = child;
        addAnimation(animation);
        parent.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation transformation) {
        started = true;
        if (finished) {
            // After finishing, this keeps reporting more frames until run has ended the
            // transition, then reports none.
            return !ended;
        }
        if (!super.getTransformation(currentTime, transformation)) {
            finished = true;
            ot0.a(parent, this);
        }
        return true;
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation transformation, float scale) {
        started = true;
        if (finished) {
            return !ended;
        }
        if (!super.getTransformation(currentTime, transformation, scale)) {
            finished = true;
            ot0.a(parent, this);
        }
        return true;
    }

    @Override
    public final void run() {
        if (finished || !started) {
            parent.endViewTransition(child);
            ended = true;
        } else {
            started = false;
            parent.post(this);
        }
    }
}
