package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One listener serves three animations. The target must match type, or the cast in that branch
 * throws ClassCastException.
 */
public final class AnimatorUpdateHandler2 implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    public final byte type;

    public AnimatorUpdateHandler2(Object target, byte type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (type) {
            case 0: {
                // The animated value must be a Float here, so the animator has to be a float
                // animator.
                float newScale = (float) animator.getAnimatedValue();
                ShapeDrawable materialShapeDrawable = ((BottomSheetBehavior<?>) target).j;

                if (materialShapeDrawable != null) {
                    DrawableState interpolation = materialShapeDrawable.drawableState;
                    // Обновляем значение только при его изменении
                    if (interpolation.scaleY != newScale) {
                        interpolation.scaleY = newScale;
                        // Both flags are set before invalidateSelf, so the redraw it requests sees
                        // them.
                        materialShapeDrawable.needsUpdate = true;
                        materialShapeDrawable.needsRedraw = true;
                        materialShapeDrawable.invalidateSelf();
                    }
                }
                break;
            }
            case 1: {
                // Вычисляем альфа-канал (0-255)
                int alpha = (int) ((float) animator.getAnimatedValue() * 255.0f);
                FadeHolder holder = (FadeHolder) target;

                holder.first.setAlpha(alpha);
                holder.second.setAlpha(alpha);

                // Перерисовываем View
                holder.view.invalidate();
                break;
            }
            // Every type other than 0 and 1 lands here.
            default: {
                ((TextInputLayout) target).x0.m((Float) animator.getAnimatedValue());
                break;
            }
        }
    }
}
