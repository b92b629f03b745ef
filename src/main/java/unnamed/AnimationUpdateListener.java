package unnamed;

import android.animation.ValueAnimator;

import welsafen.VestaGP.AlbumPlayerView;

/**
 * Frame updates of the album player's animations (AlbumPlayerView), chosen by kind: 0 the press
 * scale of the pressed control button; 1 the cover tilt easing back to rest when the animation is
 * switched off, and 2 the endless cover swing (AlbumAnimationTask), both as tiltAngle in degrees.
 * Each frame stores the animated value and redraws the view.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AlbumPlayerView view;
    public final byte kind;

    public AnimationUpdateListener(AlbumPlayerView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = ((Float) animator.getAnimatedValue()).floatValue();
        if (this.kind == 0) {
            this.view.pressScale = value;
        } else {
            this.view.tiltAngle = value;
        }
        this.view.invalidate();
    }
}
