/*
 * Shared constant state for a drawable: it holds the shape, shadow, tints, tint mode, alpha,
 * scale, translation, padding, gravity and paint style. One constructor copies another state and
 * the other starts from a shape with defaults. newDrawable builds a bp0 from this state and sets
 * its g and h fields to true.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableState extends Drawable.ConstantState {
   public sb1 shape;
   public qp shadow;
   public Rect bounds = null;
   public float radius;
   public ColorStateList iconTint = null;
   public ColorStateList backgroundTint = null;
   public ColorStateList strokeTint = null;
   public ColorStateList rippleTint = null;
   public PorterDuff.Mode tintMode;
   public int alpha;
   public float scaleX;
   public float scaleY;
   public float translationX;
   public float translationY;
   public byte gravity;
   public int paddingLeft;
   public int paddingTop;
   public Paint.Style style;

   public DrawableState(DrawableState state) {
      // Every default set here is replaced by the value copied from state below.
      this.tintMode = PorterDuff.Mode.SRC_IN;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.alpha = 255;
      this.translationX = 0.0F;
      this.translationY = 0.0F;
      this.gravity = 0;
      this.paddingLeft = 0;
      this.paddingTop = 0;
      this.style = Paint.Style.FILL_AND_STROKE;
      this.shape = state.shape;
      this.shadow = state.shadow;
      this.radius = state.radius;
      this.iconTint = state.iconTint;
      this.backgroundTint = state.backgroundTint;
      this.tintMode = state.tintMode;
      this.rippleTint = state.rippleTint;
      this.alpha = state.alpha;
      this.scaleX = state.scaleX;
      this.paddingTop = state.paddingTop;
      this.gravity = state.gravity;
      this.scaleY = state.scaleY;
      this.translationX = state.translationX;
      this.translationY = state.translationY;
      this.paddingLeft = state.paddingLeft;
      this.strokeTint = state.strokeTint;
      this.style = state.style;
      // The bounds are copied into a new Rect, so changing one state's bounds leaves the other
      // unchanged; the shape, shadow and ColorStateList fields are shared by reference.
      Rect sourceBounds = state.bounds;
      if (sourceBounds != null) {
         this.bounds = new Rect(sourceBounds);
      }

   }

   /**
    * A fresh state has SRC_IN tint mode, alpha 255, scale 1, no translation or padding,
    * FILL_AND_STROKE style, no shadow and null bounds.
    */
   public DrawableState(sb1 shapeAppearanceModel) {
      this.tintMode = PorterDuff.Mode.SRC_IN;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.alpha = 255;
      this.translationX = 0.0F;
      this.translationY = 0.0F;
      this.gravity = 0;
      this.paddingLeft = 0;
      this.paddingTop = 0;
      this.style = Paint.Style.FILL_AND_STROKE;
      this.shape = shapeAppearanceModel;
      this.shadow = null;
   }

   @Override
   public final int getChangingConfigurations() {
      // Reporting 0 means no configuration change marks drawables built from this state as needing
      // reload.
      return 0;
   }

   @Override
   public Drawable newDrawable() {
      bp0 drawable = new bp0(this);
      drawable.g = true;
      drawable.h = true;
      return drawable;
   }
}
