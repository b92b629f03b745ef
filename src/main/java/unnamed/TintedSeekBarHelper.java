/*
 * Reads a seek bar's thumb, tick-mark drawable and tick tint from its styled attributes, and draws
 * the tick marks evenly across the bar. loadFromAttributes sets tickMark and the tint flags.
 * applyTint mutates and tints the drawable. drawTickMarks draws nothing while tickMark is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import welsafen.VestaGP.R;

public final class TintedSeekBarHelper extends MergedHelper {
   /**
    * Set only when the attribute is present; applyTint does nothing unless at least one of the two
    * flags is true.
    */
   public boolean hasTintList;
   public boolean hasTintMode = false;
   public Drawable tickMark;
   public ColorStateList tintList = null;
   public PorterDuff.Mode tintMode = null;
   public final TintedSeekBar seekBar;

   public TintedSeekBarHelper(TintedSeekBar seekBar) {
      super(seekBar);
      this.hasTintList = false;
      this.seekBar = seekBar;
   }

   @Override
   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      super.loadFromAttributes(attrs, R.attr.seekBarStyle);
      TintedSeekBar seekBar = this.seekBar;
      Context context = seekBar.getContext();
      int[] styleable = SeekBarAttrs.appCompatSeekBar;
      StyledAttributes styled = StyledAttributes.obtain(R.attr.seekBarStyle, 0, context, attrs, styleable);
      TypedArray array = (TypedArray)styled.typedArray;
      ViewCompatHelper.saveAttributeData(seekBar, seekBar.getContext(), styleable, attrs, array, R.attr.seekBarStyle);
      // The thumb is replaced only when index 0 yields a drawable.
      Drawable thumb = styled.getDrawableIfKnown(0);
      if (thumb != null) {
         seekBar.setThumb(thumb);
      }

      Drawable newTickMark = styled.getDrawable(1);
      Drawable oldTickMark = this.tickMark;
      // Detaching the old tick mark stops it from invalidating the seek bar after it is replaced.
      if (oldTickMark != null) {
         oldTickMark.setCallback(null);
      }

      this.tickMark = newTickMark;
      if (newTickMark != null) {
         // The new tick mark takes the host's callback, layout direction and drawable state so it
         // redraws and mirrors with the bar.
         newTickMark.setCallback(seekBar);
         newTickMark.setLayoutDirection(seekBar.getLayoutDirection());
         if (newTickMark.isStateful()) {
            newTickMark.setState(seekBar.getDrawableState());
         }

         this.applyTint();
      }

      seekBar.invalidate();
      if (array.hasValue(3)) {
         // A missing or unknown mode falls back to the current tintMode.
         this.tintMode = TintModeUtils.parseTintMode(array.getInt(3, -1), this.tintMode);
         this.hasTintMode = true;
      }

      if (array.hasValue(2)) {
         this.tintList = styled.getColorStateList(2);
         this.hasTintList = true;
      }

      // Recycled after the last read; the typed array must not be used afterwards.
      styled.recycle();
      // Runs again because the tint list and mode are read after the first applyTint call.
      this.applyTint();
   }

   public final void applyTint() {
      Drawable drawable = this.tickMark;
      if (drawable != null && (this.hasTintList || this.hasTintMode)) {
         // Mutating first keeps the tint from changing other drawables that share the same
         // constant state.
         drawable = drawable.mutate();
         this.tickMark = drawable;
         if (this.hasTintList) {
            drawable.setTintList(this.tintList);
         }

         if (this.hasTintMode) {
            this.tickMark.setTintMode(this.tintMode);
         }

         if (this.tickMark.isStateful()) {
            this.tickMark.setState(this.seekBar.getDrawableState());
         }
      }

   }

   public final void drawTickMarks(Canvas canvas) {
      if (this.tickMark != null) {
         TintedSeekBar seekBar = this.seekBar;
         int max = seekBar.getMax();
         // A max of 0 or 1 draws no ticks.
         if (max > 1) {
            int width = this.tickMark.getIntrinsicWidth();
            int height = this.tickMark.getIntrinsicHeight();
            int halfWidth;
            // A negative intrinsic size, such as -1 for none, becomes a half-size of 1.
            if (width >= 0) {
               halfWidth = width / 2;
            } else {
               halfWidth = 1;
            }

            int halfHeight;
            if (height >= 0) {
               halfHeight = height / 2;
            } else {
               halfHeight = 1;
            }

            this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
            // Example: width 300, padding 10 on each side and max 4 give 280 / 4 = 70, so 5 ticks
            // are drawn at 0, 70, 140, 210 and 280.
            float spacing = (float)(seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float)max;
            int saveCount = canvas.save();
            // Starts at the left content edge and vertical middle; bounds are centered on the
            // origin, so each tick centers on its position.
            canvas.translate((float)seekBar.getPaddingLeft(), (float)(seekBar.getHeight() / 2));

            for(int tick = 0; tick <= max; ++tick) {
               this.tickMark.draw(canvas);
               canvas.translate(spacing, 0.0F);
            }

            // Restores the canvas so the translations do not leak into later drawing.
            canvas.restoreToCount(saveCount);
         }
      }

   }
}
