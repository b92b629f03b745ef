/*
 * Drives a clear-text end icon whose visibility follows shouldShowEndIcon. createAnimators builds
 * animatorSet, which plays a 0.8-to-1 scale and a 0-to-1 fade together to show the icon, and
 * hideAnimator, a 1-to-0 fade to hide it. animateEndIcon switches between the two and must run
 * after createAnimators, since it uses both without null checks. One FocusChangeHandler instance
 * is returned by both focus getters, and editText stays null until setEditText supplies it.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import welsafen.VestaGP.R;

public final class ClearTextEndIconDelegate extends BaseTransitionHolder {
   public AnimatorSet animatorSet;
   public final int animationDuration;
   public final TimeInterpolator emphasizedInterpolator;
   public EditText editText;
   public ValueAnimator hideAnimator;
   public final TimeInterpolator linearInterpolator;
   public final int scaleDuration;
   public final DispatchClickListener clickListener = new DispatchClickListener(this, (byte)1);
   public final FocusChangeHandler focusChangeListener = new FocusChangeHandler(this, (byte)0);

   public ClearTextEndIconDelegate(EndIconHost endIconLayout) {
      super(endIconLayout);
      // Both durations read motionDurationShort3. Only the fallbacks passed differ: 100 for the
      // fades and 150 for the scale.
      this.animationDuration = CoroutineUtils.resolveInt(endIconLayout.getContext(), R.attr.motionDurationShort3, 100);
      this.scaleDuration = CoroutineUtils.resolveInt(endIconLayout.getContext(), R.attr.motionDurationShort3, 150);
      // The linear interpolator drives the fades and the emphasized one drives the scale, with the
      // given constants passed as fallbacks.
      this.linearInterpolator = LifecycleScopes.resolveTimeInterpolator(endIconLayout.getContext(), R.attr.motionEasingLinearInterpolator, InterpolatorUtils.LINEAR_INTERPOLATOR);
      this.emphasizedInterpolator = LifecycleScopes.resolveTimeInterpolator(endIconLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, InterpolatorUtils.OVERSHOOT_INTERPOLATOR);
   }

   @Override
   public final void setUp() {
      if (endIconHost.endIconView == null) {
         this.animateEndIcon(this.shouldShowEndIcon());
      }
   }

   @Override
   public final int getContentDescriptionRes() {
      return R.string.clear_text_end_icon_content_description;
   }

   @Override
   public final int getIconDrawableRes() {
      return R.drawable.mtrl_ic_cancel;
   }

   @Override
   public final View.OnFocusChangeListener getEditTextFocusListener() {
      return this.focusChangeListener;
   }

   @Override
   public final View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   @Override
   public final View.OnFocusChangeListener getFocusChangeListener() {
      return this.focusChangeListener;
   }

   @Override
   public final void setEditText(EditText editText) {
      this.editText = editText;
      // editText is assigned first because shouldShowEndIcon reads it. The layout's end-icon
      // visibility is then set from the new value.
      textInputLayout.setEndIconVisible(this.shouldShowEndIcon());
   }

   @Override
   public final void onVisibilityChanged(boolean visible) {
      // Animation happens only once endIconView exists.
      if (endIconHost.endIconView != null) {
         this.animateEndIcon(visible);
      }
   }

   @Override
   public final void createAnimators() {
      // The scale and the fade-in start together in animatorSet, so the icon grows from 80 percent
      // of its size while it fades in.
      ValueAnimator scaleAnimator = ValueAnimator.ofFloat(new float[]{0.8F, 1.0F});
      scaleAnimator.setInterpolator(this.emphasizedInterpolator);
      scaleAnimator.setDuration((long)this.scaleDuration);
      scaleAnimator.addUpdateListener(new AlphaScaleUpdateListener(this, (byte)1));
      ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      fadeInAnimator.setInterpolator(this.linearInterpolator);
      fadeInAnimator.setDuration((long)this.animationDuration);
      fadeInAnimator.addUpdateListener(new AlphaScaleUpdateListener(this, (byte)0));
      this.animatorSet = new AnimatorSet();
      this.animatorSet.playTogether(scaleAnimator, fadeInAnimator);
      // The show and hide animations get separate listener instances, built with bytes 0 and 1.
      this.animatorSet.addListener(new VisibilityAnimatorListener(this, (byte)0));
      ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
      fadeOutAnimator.setInterpolator(this.linearInterpolator);
      fadeOutAnimator.setDuration((long)this.animationDuration);
      fadeOutAnimator.addUpdateListener(new AlphaScaleUpdateListener(this, (byte)0));
      this.hideAnimator = fadeOutAnimator;
      fadeOutAnimator.addListener(new VisibilityAnimatorListener(this, (byte)1));
   }

   @Override
   public final void onPostAttached() {
      if (this.editText != null) {
         // The runnable is posted to the EditText's queue, so it runs later on that view's thread
         // rather than inside this call. With no EditText, nothing is posted.
         this.editText.post(new MultiTaskRunnable(this, (byte)6));
      }

   }

   public final void animateEndIcon(boolean isEndIconVisible) {
      // shouldBeAnimating is true when the host already shows the requested state. The animation
      // is then started and ended at once, jumping to its final values with no visible transition.
      // Example: a hide requested while the icon is already hidden cancels animatorSet, then
      // starts hideAnimator and ends it immediately at alpha 0.
      boolean shouldBeAnimating = endIconHost.isEndIconVisible() == isEndIconVisible;
      AnimatorSet set = this.animatorSet;
      if (isEndIconVisible) {
         // A show that is already running is not restarted, so repeated calls during the animation
         // leave it undisturbed. hideAnimator is cancelled first so a half-finished fade-out
         // cannot run alongside the fade-in.
         if (!set.isRunning()) {
            this.hideAnimator.cancel();
            this.animatorSet.start();
            if (shouldBeAnimating) {
               this.animatorSet.end();
            }
         }
      } else {
         // Hiding always cancels animatorSet first, even midway, then starts the fade-out from
         // alpha 1.
         set.cancel();
         this.hideAnimator.start();
         if (shouldBeAnimating) {
            this.hideAnimator.end();
         }
      }

   }

   public final boolean shouldShowEndIcon() {
      EditText editText = this.editText;
      if (editText != null) {
         boolean hasFocus = editText.hasFocus() || hostView.hasFocus();
         boolean hasText = this.editText.getText().length() > 0;
         boolean hasEndIcon = endIconHost.endIconView != null;
         // The icon is shown only while focused and with text present. With no
         // EditText it stays hidden.
         return hasFocus && hasText;
      } else {
         return false;
      }
   }
}
