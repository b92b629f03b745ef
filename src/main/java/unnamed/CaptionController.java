/*
 * Manages the caption row under a Material TextInputLayout, where an error text (state 1) and a
 * helper text (state 2) take turns and 0 means no caption. addCaptionView builds the row on first
 * use: a horizontal LinearLayout whose weighted FrameLayout holds the caption views.
 * removeCaptionView hides the row once its view count reaches zero. switchCaptionState moves
 * between states either at once or through an AnimatorSet filled by addFadeAnimators, using
 * durations and interpolators read from theme attributes in the constructor. captionDisplayed
 * records the shown state and captionToDisplay the wanted one, and updateCaption and shouldAnimate
 * compare the two.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import welsafen.VestaGP.R;

public final class CaptionController {
   /**
    * Distance in pixels the incoming caption slides down from, read from a dimension resource.
    */
   public final float captionTranslationY;
   /**
    * Slide duration of the incoming caption, resolved from motionDurationShort4 with 217 as the
    * fallback passed to resolveInteger.
    */
   public final int mediumInDuration;
   /**
    * Fade-in duration of the arriving caption, resolved from motionDurationMedium4 with fallback
    * 167.
    */
   public final int shortInDuration;
   /**
    * Fade-out duration of the leaving caption, also used as the start delay of the arriving
    * caption's fade and slide.
    */
   public final int topInDuration;
   /**
    * Interpolator of the slide-in.
    */
   public final TimeInterpolator captioninInterpolator;
   /**
    * Interpolator of the fade-in.
    */
   public final TimeInterpolator topInterpolator;
   /**
    * Interpolator of the fade-out.
    */
   public final TimeInterpolator captioninOutInterpolator;
   public final Context context;
   public FrameLayout captionFrame;
   public final TextInputLayout inputLayout;
   /**
    * Holds the set started by the animated switch so cancelCaptionAnimator can stop it.
    */
   public AnimatorSet animatorSet;
   /**
    * Number of views added to the row; the row is set to GONE when removals bring it back to zero.
    */
   public int captionCount;
   public LinearLayout captionLayout;
   /**
    * Caption state wanted next: 0 none, 1 error, 2 helper.
    */
   public byte captionToDisplay;
   public CharSequence errorText;
   public boolean errorEnabled;
   public AppCompatTextView errorView;
   public CharSequence errorDescription;
   public int errorTextAppearance;
   public CharSequence helperText;
   public boolean helperEnabled;
   public AppCompatTextView helperView;
   public int helperTextAppearance;
   public ColorStateList helperTextColors;
   public ColorStateList errorTextColors;
   public Typeface typeface;
   /**
    * Caption state on screen; switchCaptionState writes it directly only on its non-animated path.
    */
   public byte captionDisplayed;
   public int helperTextTextAppearance;

   public CaptionController(TextInputLayout inputLayout) {
      this.context = inputLayout.getContext();
      this.inputLayout = inputLayout;
      this.captionTranslationY = this.context
            .getResources()
            .getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
      this.mediumInDuration = CoroutineUtils.resolveInteger(this.context, R.attr.motionDurationShort4, 217);
      this.shortInDuration = CoroutineUtils.resolveInteger(this.context, R.attr.motionDurationMedium4, 167);
      this.topInDuration = CoroutineUtils.resolveInteger(this.context, R.attr.motionDurationShort4, 167);
      this.captioninInterpolator = LifecycleScopes.resolveInterpolator(
            this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, InterpolatorUtils.OVERSHOOT_INTERPOLATOR);
      LinearInterpolator linearInterpolator = InterpolatorUtils.LINEAR_INTERPOLATOR;
      this.topInterpolator = LifecycleScopes.resolveInterpolator(
            this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, linearInterpolator);
      this.captioninOutInterpolator = LifecycleScopes.resolveInterpolator(
            this.context, R.attr.motionEasingLinearInterpolator, linearInterpolator);
   }

   /**
    * Adds one caption view, makes the row visible and counts the view in captionCount.
    */
   public final void addCaptionView(AppCompatTextView view, int index) {
      // The row is built only on the first call: a horizontal LinearLayout added to the input
      // layout at match-parent width and wrap-content height.
      if (this.captionLayout == null && this.captionFrame == null) {
         Context context = this.context;
         this.captionLayout = new LinearLayout(context);
         this.captionLayout.setOrientation(0);
         this.inputLayout
               .addView(this.captionLayout, -1, -2);
         FrameLayout frame = new FrameLayout(context);
         this.captionFrame = frame;
         // Width 0 with weight 1 lets the frame take whatever width the other row views leave.
         LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
         this.captionLayout.addView(this.captionFrame, frameParams);
         // Padding is set now only if an edit text already exists; otherwise adjustPadding has
         // nothing to align with.
         if (this.inputLayout.getEditText() != null) {
            this.adjustPadding();
         }
      }

      // Indexes 0 and 1 share the stretching frame; any other view is added to the row itself.
      if (index != 0 && index != 1) {
         LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(-2, -2);
         this.captionLayout.addView(view, viewParams);
      } else {
         this.captionFrame.setVisibility(0);
         this.captionFrame.addView(view);
      }

      // The row is shown again even if an earlier removal hid it.
      this.captionLayout.setVisibility(0);
      ++this.captionCount;
   }

   /**
    * Lines the caption row up with the edit text. At normal font scale it copies the edit text's
    * start and end padding and uses the default top padding; at a large font scale all three come
    * from the font_1_3 dimensions. Bottom padding is always 0, and nothing happens until both the
    * row and an edit text exist.
    */
   public final void adjustPadding() {
      if (this.captionLayout != null) {
         EditText editText = this.inputLayout.getEditText();
         if (editText != null) {
            Context context = this.context;
            boolean largeFont = CoroutineLauncher.isLargeFontScale(context);
            LinearLayout layout = this.captionLayout;
            int editTextPaddingStart = editText.getPaddingStart();
            int paddingStart;
            if (largeFont) {
               paddingStart = context.getResources()
                     .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            } else {
               paddingStart = editTextPaddingStart;
            }

            int defaultPaddingTop = context.getResources()
                  .getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            int paddingTop;
            if (largeFont) {
               paddingTop = context.getResources()
                     .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
            } else {
               paddingTop = defaultPaddingTop;
            }

            int editTextPaddingEnd = editText.getPaddingEnd();
            int paddingEnd;
            if (largeFont) {
               paddingEnd = context.getResources()
                     .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            } else {
               paddingEnd = editTextPaddingEnd;
            }

            layout.setPaddingRelative(paddingStart, paddingTop, paddingEnd, 0);
         }
      }
   }

   public final void cancelCaptionAnimator() {
      if (this.animatorSet != null) {
         this.animatorSet.cancel();
      }
   }

   /**
    * Adds the animators for one caption view. Nothing is added when the view is null, its caption
    * is disabled, or its state is neither the one leaving nor the one arriving.
    */
   public final void addFadeAnimators(ArrayList<Animator> animators,
                                      boolean enabled,
                                      AppCompatTextView view,
                                      int captionState,
                                      int captionToHide,
                                      int captionToShow) {
      if (view != null && enabled) {
         if (captionState != captionToShow && captionState != captionToHide) {
            return;
         }

         // An arriving view fades to alpha 1 with the fade-in duration and interpolator, a leaving
         // view to 0 with the fade-out ones.
         boolean showing = captionState == captionToShow;

         float alpha;
         if (showing) {
            alpha = 1.0F;
         } else {
            alpha = 0.0F;
         }

         ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{alpha});
         int fadeOutDuration = this.topInDuration;
         fadeAnimator.setDuration(showing ? (long) this.shortInDuration : fadeOutDuration);
         fadeAnimator.setInterpolator(showing ? this.topInterpolator : this.captioninOutInterpolator);
         // The incoming caption waits for the outgoing one to fade out first.
         if (captionState == captionToShow && captionToHide != 0) {
            fadeAnimator.setStartDelay(fadeOutDuration);
         }

         animators.add(fadeAnimator);
         // Only an arriving caption that replaces another also slides from -captionTranslationY to
         // 0. Example with the fallback durations: helper (2) to error (1) fades the helper out
         // over 167 ms. After a 167 ms delay, the error fades in over 167 ms and slides over 217
         // ms.
         if (captionToShow == captionState && captionToHide != 0) {
            ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(
                  view, View.TRANSLATION_Y, new float[]{-this.captionTranslationY, 0.0F});
            slideAnimator.setDuration(this.mediumInDuration);
            slideAnimator.setInterpolator(this.captioninInterpolator);
            slideAnimator.setStartDelay(fadeOutDuration);
            animators.add(slideAnimator);
         }
      }
   }

   /**
    * Maps a state to its view: 1 gives the error view, 2 the helper view, any other value null.
    */
   public final TextView getCaptionView(int captionState) {
      if (captionState != 1) {
         return captionState != 2 ? null : this.helperView;
      } else {
         return this.errorView;
      }
   }

   /**
    * Clears the error: the stored error text is dropped and any running animation cancelled. When
    * the error is on screen, the target becomes the helper if it is enabled and has text, else no
    * caption.
    */
   public final void updateCaption() {
      this.errorText = null;
      this.cancelCaptionAnimator();
      if (this.captionDisplayed == 1) {
         if (this.helperEnabled && !TextUtils.isEmpty(this.helperText)) {
            this.captionToDisplay = 2;
         } else {
            this.captionToDisplay = 0;
         }
      }

      // Whether to animate is judged against the error view and empty text.
      this.switchCaptionState(this.captionDisplayed, this.captionToDisplay, this.shouldAnimate(this.errorView, ""));
   }

   /**
    * Undoes addCaptionView, using the same index rule to pick the frame or the row; the frame
    * itself keeps its visibility when emptied.
    */
   public final void removeCaptionView(AppCompatTextView view, int index) {
      if (this.captionLayout != null) {
         if ((index == 0 || index == 1) && this.captionFrame != null) {
            this.captionFrame.removeView(view);
         } else {
            this.captionLayout.removeView(view);
         }

         --this.captionCount;
         if (this.captionCount == 0) {
            this.captionLayout.setVisibility(8);
         }

      }
   }

   /**
    * Animation needs a laid-out, enabled input layout and some change to show: a different target
    * state, no view, or view text that differs from text.
    */
   public final boolean shouldAnimate(AppCompatTextView view, CharSequence text) {
      boolean animate;
      if (this.inputLayout.isLaidOut()
            && this.inputLayout.isEnabled()
            && (this.captionToDisplay != this.captionDisplayed
            || view == null
            || !TextUtils.equals(view.getText(), text))) {
         animate = true;
      } else {
         animate = false;
      }
      return animate;
   }

   /**
    * Hides captionToHide and shows captionToShow; equal states return at once without calling the
    * input layout.
    */
   public final void switchCaptionState(int captionToHide, int captionToShow, boolean animate) {
      if (captionToHide == captionToShow) {
         return;
      }

      // The animated path keeps the set in animatorSet for later cancelling and gives
      // ViewFadeAnimatorListener both states and views; captionDisplayed is not written here.
      if (animate) {
         AnimatorSet set = new AnimatorSet();
         this.animatorSet = set;
         ArrayList<Animator> animators = new ArrayList<>();
         this.addFadeAnimators(animators, this.helperEnabled, this.helperView, 2, captionToHide, captionToShow);
         this.addFadeAnimators(animators, this.errorEnabled, this.errorView, 1, captionToHide, captionToShow);
         CoroutineUtils.playTogether(set, animators);
         TextView hideView = this.getCaptionView(captionToHide);
         TextView showView = this.getCaptionView(captionToShow);
         set.addListener(new ViewFadeAnimatorListener(this, captionToShow, hideView, captionToHide, showView));
         set.start();
      } else if (captionToHide != captionToShow) {
         // Without animation the arriving view is made visible at full alpha right away.
         if (captionToShow != 0) {
            TextView showView = this.getCaptionView(captionToShow);
            if (showView != null) {
               showView.setVisibility(0);
               showView.setAlpha(1.0F);
            }
         }

         if (captionToHide != 0) {
            TextView hideView = this.getCaptionView(captionToHide);
            if (hideView != null) {
               // INVISIBLE keeps the view's space in the layout; a hidden error view also has its
               // text cleared.
               hideView.setVisibility(4);
               if (captionToHide == 1) {
                  hideView.setText(null);
               }
            }
         }

         this.captionDisplayed = (byte) captionToShow;
      }

      // Both paths end by calling t, w and z on the input layout in that order, passing the
      // animate flag to w.
      TextInputLayout layout = this.inputLayout;
      layout.t();
      layout.w(animate, false);
      layout.z();
   }
}
