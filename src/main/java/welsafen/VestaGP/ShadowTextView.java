/*
 * A text view that adds three effects to its text: a rounded outline stroked under the glyphs, a
 * platform shadow layer behind each letter, and a soft elliptical shadow on the floor below the
 * last line. Both shadows take their RGB from floorShadowColor, which is re-derived whenever the
 * text color changes. recalcGapPadding turns the gap and shadow settings into padding measured
 * against the glyph "0", and onDraw uses the same settings and that padding to place the outline
 * and floor shadow. The plain setters only store values, so padding changes only when
 * recalcGapPadding runs and drawing changes only after an invalidate.
 */
package welsafen.VestaGP;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.StringUtils;

public final class ShadowTextView extends AppCompatTextView {
   
	/**
	 * Stroke-style anti-aliased paint reused for the outline pass; onDraw resets its typeface,
	 * size, color, alpha and width before each use.
	 */
	public final Paint strokePaint;
	
	
	
	/**
	 * Display density, used to turn every dp field into pixels.
	 */
	public final float density;
	
	/**
	 * When true, recalcGapPadding enlarges the bottom padding so the floor shadow fits below the
	 * text.
	 */
	public boolean shadowAwareBottomGap;
	
	/**
	 * Lower bound, in dp, on the floor shadow's horizontal radius, so short texts still get a
	 * visible shadow.
	 */
	public float floorShadowMinWidthDp;
	
	/**
	 * Share of the shadow's vertical radius, below its center, that recalcGapPadding keeps inside
	 * the bottom padding.
	 */
	public float floorShadowVisibleFraction;
	
	/**
	 * Paint for the floor ellipse; its shader is replaced with a new radial gradient on every
	 * draw.
	 */
	public final Paint floorShadowPaint;
	
	/**
	 * Requested visible gap above the glyphs, in dp; it is also the bottom gap while
	 * glyphGapBottomDp is negative.
	 */
	public float glyphGapDp;
	
	/**
	 * Requested visible gap left and right of the glyphs, in dp.
	 */
	public float glyphGapSideDp;
	
	/**
	 * Distance in dp from the last line's baseline down to the floor shadow's center.
	 */
	public float floorShadowOffsetDp;
	
	/**
	 * The shadow's horizontal radius is half the text width times this factor.
	 */
	public float floorShadowWidthFactor;
	
	/**
	 * Vertical scale applied to the shadow circle, so its vertical radius is the horizontal radius
	 * times this.
	 */
	public float floorShadowHeightFactor;
	
	public final int getTextStrokeAlpha() {
		return this.textStrokeAlpha;
	}
	
	public final void setTextStrokeAlpha(int value) {
		this.textStrokeAlpha = value;
	}
	
	/**
	 * Outline color; its own alpha is replaced by textStrokeAlpha when drawing.
	 */
	public int textStrokeColor;
	
	/**
	 * Outline stroke width in dp; the fill drawn over the stroke hides its inner half.
	 */
	public float textStrokeWidthDp;
	
	/**
	 * Changed through setLetterShadowEnabled, which reapplies the shadow layer.
	 */
	public boolean letterShadowEnabled;
	
	/**
	 * Peak alpha at the floor shadow's center; 0 or less skips the floor shadow.
	 */
	public int floorShadowAlpha;
	
	/**
	 * Text snapshot of the last recalcGapPadding inputs and results; no calculation reads it back.
	 */
	public String lastGapCalc;
	
	/**
	 * Alpha of the outline; 0 or less skips the outline pass entirely.
	 */
	public int textStrokeAlpha;
	
   /**
    * Only its RGB is used; the letter shadow and the floor gradient each supply their own alpha.
    */
   public int floorShadowColor;
   
   /**
    * Bottom gap in dp; a negative value makes recalcGapPadding use glyphGapDp instead.
    */
   public float glyphGapBottomDp;
   
   
   /**
    * Floor shadow color used for text that updateFloorShadowColor does not class as dark.
    */
   public final int defaultShadowColor;
   
   public final String getLastGapCalc() {
      return this.lastGapCalc;
   }

   public final void setLastGapCalc(String value) {
      this.lastGapCalc = value;
   }
   
   public final boolean getShadowAwareBottomGap() {
      return this.shadowAwareBottomGap;
   }

    public final void setShadowAwareBottomGap(boolean value) {
       this.shadowAwareBottomGap = value;
    }
   
   /**
    * Sets all four paddings so the visible space between the ink of "0" and each edge equals the
    * gap settings, and optionally reserves room for the floor shadow below.
    */
   public final void recalcGapPadding() {

	    boolean shadowAware = this.getShadowAwareBottomGap();
	    // Before a layout exists, the paint may not yet carry the view's typeface and size, so
	    // both are copied in before measuring.
	    if (this.getLayout() == null) {
	    	
	    	if (this.getTypeface() != null) {
	            Typeface tf = this.getTypeface();
	            getPaint().setTypeface(tf);
	         }
	    	this.getPaint().setTextSize(this.getTextSize());
	    }

	    // Font padding is turned off so the line box starts at the ascent, which the top padding
	    // formula assumes.
	    this.setIncludeFontPadding(false);

	    Paint p = this.getPaint();
	    Paint.FontMetrics fm = p.getFontMetrics();

	    Rect zeroBounds = new Rect();
	    // Bounds of "0" relative to its baseline and pen start: top is negative above the
	    // baseline, bottom lies near zero.
	    p.getTextBounds("0", 0, 1, zeroBounds);

	    float topGapPx = this.glyphGapDp * this.density;
	    float bottomGapPx = (this.glyphGapBottomDp < 0.0F ? this.glyphGapDp : this.glyphGapBottomDp) 
	    		* this.density;
	    float sideGapPx = this.glyphGapSideDp * this.density;

	    // Ascent minus the glyph top is the room already above the digit inside the line box, so
	    // only the rest of the gap is padded. Example: a 4dp gap at density 2 is 8px; with ascent
	    // -30 and top -22 the result is -30 + 8 + 22 = 0, and a 12px gap gives 4.
	    int paddingTop = (int)(fm.ascent + topGapPx - zeroBounds.top);
	    if (paddingTop < 0) {
	    	paddingTop = 0;
	    }

	    // Space between the bottom of "0" and the descent line, which already shows below the
	    // digit.
	    float tailGap = fm.descent - zeroBounds.bottom;
	    if (tailGap < 0.0F) {
	       tailGap = 0.0F;
	    }

	    // The tail already lies inside the layout box, so it is taken off the gap, clamped at 0.
	    int paddingBottom = Math.max(0, (int)(bottomGapPx - tailGap));

	    float shadowRadiusX = 0.0F;
	    float shadowRadiusY = 0.0F;
	    float shadowCenterY = -1.0F;
	    
	    float offset = this.floorShadowOffsetDp;
	    // In shadow-aware mode, the bottom room is measured from the ellipse's reach under the
	    // baseline rather than from the gap alone.
	    if (shadowAware) {
	    	
	    	Paint pp = this.getPaint();
	    	
	         CharSequence currentText = getText();
	         String textString = (currentText != null) ? currentText.toString() : "0";
	         // Uses the whole text width; onDraw uses the widest layout line, and the two agree
	         // for single-line text.
	         float widthMeasure = pp.measureText(textString) * 0.5F 
	        		 * this.floorShadowWidthFactor;
	        
	         float minWidthPx = this.floorShadowMinWidthDp * this.density;
	         if (widthMeasure < minWidthPx) {
	        	 widthMeasure = minWidthPx;
	         }
	    
	         shadowRadiusX = widthMeasure;
	         shadowRadiusY = widthMeasure * this.floorShadowHeightFactor;
	         float offsetPx = this.floorShadowOffsetDp * this.density;

        // How far the shadow reaches below the descent line: the offset plus the kept part of the
        // vertical radius, minus the descent already inside the layout. Example: width 100px at
        // factor 1.15 gives rX 57.5 and rY 12.65; 28px offset plus 0.75 × 12.65 is 37.49, minus
        // descent 8 gives 29.49.
        shadowCenterY = offsetPx + this.floorShadowVisibleFraction * shadowRadiusY - fm.descent;
	    // The shadow replaces the tail-based bottom padding only when it reaches past the glyph
	    // tail; with an 8px bottom gap the example gives 8 + 29 = 37.
	    if (shadowCenterY > tailGap) {
	       paddingBottom = (int)bottomGapPx + (int)shadowCenterY;
	    }
	    }

	    // bounds.left is the ink's offset from the pen start, so a glyph whose ink starts right of
	    // the origin needs less padding.
	    int paddingLeft = (int)(sideGapPx - zeroBounds.left);
	    if (paddingLeft < 0) {
	       paddingLeft = 0;
	    }

	    
	    
	    // measureText minus bounds.right is the empty advance to the right of the ink, and that
	    // space is taken off the side gap.
	    int paddingRightRaw = (int)(sideGapPx + zeroBounds.right 
	    		- p.measureText("0"));
	    
	    int paddingRight = paddingRightRaw < 0 ? 0 : paddingRightRaw;
	    
	    
	    
	    
	    
	    // Whole-pixel copies used only for the diagnostic string; the paddings above do not read
	    // them.
	    int gapStr = (int)topGapPx;
	    int gapBStr = (int)bottomGapPx;
	    int rXStr = (int)shadowRadiusX;
	    int rYStr = (int)shadowRadiusY;
	    int descStr = (int)fm.descent;
	    int tailStr = (int)tailGap;
	    int belowStr = (int)shadowCenterY;
	    int ascStr = (int)fm.ascent;
	    int sizeStr = (int)this.getPaint().getTextSize();
	    boolean tfPresent = this.getTypeface() != null;
	    int w = (int)this.getPaint().measureText(this.getText() != null ? 
	    		this.getText().toString() : "");
	    
	    CharSequence txt = this.getText();
	    
	    StringBuilder sb = new StringBuilder("gap=");
	    sb.append(gapStr).append(" gB=").append(gapBStr);
	    sb.append(" off=").append(offset).append(" rX=").append(rXStr);
	    sb.append(" rY=").append(rYStr).append(" desc=").append(descStr);
	    sb.append(" tail=").append(tailStr).append(" below=").append(belowStr);
	    sb.append(" asc=").append(ascStr).append(" tSize=").append(sizeStr);
	    sb.append(" tf=").append(tfPresent).append(" w=").append(w).append(" txt=").append(txt);
	    
	    
	    this.lastGapCalc = sb.toString();
	    this.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

	 }
  

   
   public final float getFloorShadowOffsetDp() {
      return this.floorShadowOffsetDp;
   }

   public final void setFloorShadowOffsetDp(float value) {
       this.floorShadowOffsetDp = value;
    }
   
   
   

   
   public final float getFloorShadowVisibleFraction() {
      return this.floorShadowVisibleFraction;
   }

   public final void setFloorShadowVisibleFraction(float value) {
      this.floorShadowVisibleFraction = value;
   }
   
   public final float getFloorShadowMinWidthDp() {
      return this.floorShadowMinWidthDp;
   }

   public final void setFloorShadowMinWidthDp(float value) {
      this.floorShadowMinWidthDp = value;
   }
   
   
   public final Paint getFloorShadowPaint() {
      return this.floorShadowPaint;
   }
   
   
   public final float getGlyphGapDp() {
      return this.glyphGapDp;
   }

   public final void setGlyphGapDp(float value) {
      this.glyphGapDp = value;
   }
   
   
   
   public final float getGlyphGapBottomDp() {
      return this.glyphGapBottomDp;
   }

   public final void setGlyphGapBottomDp(float value) {
      this.glyphGapBottomDp = value;
   }

   
   
   
   
   public final float getGlyphGapSideDp() {
      return this.glyphGapSideDp;
   }

   public final void setGlyphGapSideDp(float value) {
      this.glyphGapSideDp = value;
   }

   
   

   public final float getFloorShadowWidthFactor() {
      return this.floorShadowWidthFactor;
   }

   public final void setFloorShadowWidthFactor(float value) {
      this.floorShadowWidthFactor = value;
   }

   public final float getFloorShadowHeightFactor() {
      return this.floorShadowHeightFactor;
   }

   public final void setFloorShadowHeightFactor(float value) {
      this.floorShadowHeightFactor = value;
   }

   
   /**
    * Applies or clears the platform shadow layer: radius 3dp, offset 1.5dp right and 3.5dp down,
    * in floorShadowColor's RGB at a fixed alpha of 210. Passing radius 0 removes the layer.
    */
   public final void updateLetterShadow() {
      if (!this.letterShadowEnabled) {
         this.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
      } else {
         int r = Color.red(this.floorShadowColor);
         int g = Color.green(this.floorShadowColor);
         int b = Color.blue(this.floorShadowColor);
         this.setShadowLayer(3.0F * this.density, 1.5F * this.density, 3.5F * this.density, 
        		 Color.argb(210, r, g, b));
      }
   }

   
   public final boolean getLetterShadowEnabled() {
      return this.letterShadowEnabled;
   }

   public final void setLetterShadowEnabled(boolean value) {
      // Acts only on a change, so repeated calls neither reapply the shadow nor invalidate.
      if (this.letterShadowEnabled != value) {
         this.letterShadowEnabled = value;
         this.updateLetterShadow();
         this.invalidate();
      }
   }

   
   /**
    * Picks the floor shadow color from the current text color's RGB. Text counts as dark when
    * every channel is below 60, or when blue exceeds both other channels and 100. Example:
    * (30,40,50) and (40,80,200) are dark and get -16777216; (200,200,200) gets defaultShadowColor.
    */
   public final void updateFloorShadowColor() {
         int color = this.getCurrentTextColor();
         int r = Color.red(color);
         int g = Color.green(color);
         int b = Color.blue(color);
         boolean isDark = r < 60 && g < 60 && b < 60;
         
         if (!isDark) {
        	 isDark = b > r && b > g && b > 100;
         }

         int shadowColor = isDark ? -16777216 : this.defaultShadowColor;
         this.setFloorShadowColor(shadowColor);
   }
   
   public final int getFloorShadowAlpha() {
      return this.floorShadowAlpha;
   }

   public final void setFloorShadowAlpha(int value) {
      this.floorShadowAlpha = value;
   }

   public final int getFloorShadowColor() {
      return this.floorShadowColor;
   }

   public final void setFloorShadowColor(int value) {
      // Unchanged colors are ignored; a change also rebuilds the letter shadow, which is tinted
      // from this color.
      if (this.floorShadowColor != value) {
         this.floorShadowColor = value;
         this.updateLetterShadow();
         this.invalidate();
      }
   }

   
   /**
    * Both setTextColor overloads re-derive the shadow color, so the shadows follow the text color.
    */
   @Override
   public void setTextColor(int color) {
      super.setTextColor(color);
      this.updateFloorShadowColor();
   }

   @Override
   public void setTextColor(ColorStateList colors) {
      super.setTextColor(colors);
      this.updateFloorShadowColor();
   }
   
   public final int getTextStrokeColor() {
      return this.textStrokeColor;
   }

   public final void setTextStrokeColor(int value) {
      this.textStrokeColor = value;
   }
   
   
   public final float getTextStrokeWidthDp() {
      return this.textStrokeWidthDp;
   }

   public final void setTextStrokeWidthDp(float value) {
      this.textStrokeWidthDp = value;
   }
   
   
   /**
    * Draws in three layers: the outline first, then the normal text from super over it, then the
    * floor ellipse last.
    */
   @Override
   public final void onDraw(Canvas canvas) {
      float density = this.density;
      
      if (this.textStrokeAlpha > 0) {
         Layout layoutView = this.getLayout();
         if (layoutView != null) {
        	 
            CharSequence textView = this.getText();
            
            String stringText = (textView != null) ? textView.toString() : null;
            if (stringText != null && stringText.length() != 0) {
               Paint p = this.strokePaint;
               Typeface tf = this.getTypeface();
               p.setTypeface(tf);
               p.setTextSize(this.getTextSize());
               p.setColor(this.textStrokeColor);
               // Alpha is set after color because setColor also replaces the alpha.
               p.setAlpha(this.textStrokeAlpha);
               p.setStrokeWidth(this.textStrokeWidthDp * density);
               p.setStrokeJoin(Paint.Join.ROUND);
               p.setStrokeCap(Paint.Cap.ROUND);
               int lineCount = layoutView.getLineCount();
               // Each layout line is stroked separately at its own left offset and baseline,
               // shifted by the padding the same way the text is placed.
               for(int i = 0; i < lineCount; ++i) {
                  int lineStart = layoutView.getLineStart(i);
                  int lineEnd = layoutView.getLineEnd(i);
                  
                  if (lineStart >= lineEnd) {
                	  
                  } else {
                     String lineText = stringText.substring(lineStart, lineEnd);
                     if (!StringUtils.isBlank(lineText)) {
                   	 
                        float x = (float)this.getPaddingLeft() + layoutView.getLineLeft(i);
                        float y = (float)this.getPaddingTop() + layoutView.getLineBaseline(i);
                        canvas.drawText(lineText, x, y, p);
                     }
                  }
               }
            }
         }
      }

      // The fill is drawn after the stroke so it covers the stroke's inner half and leaves only an
      // outline around the glyphs.
      super.onDraw(canvas);
      Paint shadowPaint = this.floorShadowPaint;
      if (this.floorShadowAlpha <= 0) {
      } else {
         Layout lineAnchor = this.getLayout();
         if (lineAnchor != null && lineAnchor.getLineCount() != 0) {
            CharSequence textView = this.getText();
            
            String stringText = (textView != null) ? textView.toString() : null;
            if (stringText != null && stringText.length() != 0) {
            	   
                  // The shadow hangs under the last line; that line's baseline is its bottom minus
                  // its descent.
                  int lineAnchorIndex = lineAnchor.getLineCount() - 1;
                  float lastBaseline = (float)lineAnchor.getLineBottom(lineAnchorIndex) 
                		  - lineAnchor.getLineDescent(lineAnchorIndex);
               
                  int widestLine = 0;
                  float widestW = 0.0F;
                  int lineCount = lineAnchor.getLineCount();
                  // The widest line sets both the shadow's horizontal center and its radius; on a
                  // tie the first of those lines wins.
                  for(int i = 0; i < lineCount; ++i) {
                     float lineW = lineAnchor.getLineWidth(i);
                     if (lineW > widestW) {
                    	 
                        widestW = lineW;
                        widestLine = i;
                     }
                  }

                  // With zero width there is nothing to center the shadow on, so it is not drawn.
                  if (widestW <= 0.0F) {
                  } else {
                     float baseCenter = (float)this.getPaddingLeft() 
                    		 + lineAnchor.getLineLeft(widestLine) + widestW / 2.0F;
                     
                 
                     // Example: a widest line of 100px at factor 1.15 gives a 57.5px radius; the
                     // 8dp minimum, 16px at density 2, applies only to narrower text.
                     float rXFraction = widestW * 0.5F * this.floorShadowWidthFactor;
                     
                     
                     float minWidthPx = this.floorShadowMinWidthDp * density;
                     
                     
                     float rXPx;
                     if (!(rXFraction < minWidthPx)) {
                    	 rXPx = rXFraction;
                    	 } else {
                    		 rXPx = minWidthPx;
                    	 }
                     
                     int r = Color.red(this.floorShadowColor);
                     int g = Color.green(this.floorShadowColor);
                     int b = Color.blue(this.floorShadowColor);
                     
                     float centerY = (float)this.getPaddingTop() + lastBaseline
                             + this.floorShadowOffsetDp * density;
                     int save = canvas.save();
                     // Translating first makes the scale below squash the circle toward the shadow
                     // center rather than toward the canvas origin.
                     canvas.translate(baseCenter, centerY);

                        try {
                           // squash the circle vertically into a floor ellipse
                           canvas.scale(1.0F, this.floorShadowHeightFactor);
                           // Full floorShadowAlpha at the center, half at 55% of the radius, and
                           // fully transparent at the edge.
                           int[] colors = new int[]{Color.argb(this.floorShadowAlpha, r, g, b), 
                                   Color.argb(this.floorShadowAlpha / 2, r, g, b), 0};
                           
                           float[] stops = new float[]{0.0F, 0.55F, 1.0F};
                           shadowPaint.setShader((Shader)(new RadialGradient(0.0F, 0.0F, rXPx, colors, stops, Shader.TileMode.CLAMP)));
                           canvas.drawCircle(0.0F, 0.0F, rXPx, shadowPaint);
                        } finally {
                           // Restoring in finally undoes the translate and scale even if drawing
                           // throws, so later drawing is not distorted.
                           canvas.restoreToCount(save);
                        }
                  }
            }
         }
      }
   }

   /**
    * Defaults are set in an order the calls rely on: floorShadowColor is assigned before
    * updateFloorShadowColor compares against it, and letterShadowEnabled is assigned directly, so
    * updateLetterShadow must be called after it.
    */
   public ShadowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      // bit 2 of defStyleAttr drops the attribute set; the style attribute passed on is always 0
      super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
      
      this.density = this.getResources().getDisplayMetrics().density;
      
      
      this.defaultShadowColor = -5723992;
      // The 8dp padding is applied only when the view has no padding on any side; recalcGapPadding
      // replaces it if called later.
      if (this.getPaddingLeft() == 0 && this.getPaddingRight() == 0 && this.getPaddingTop() == 0 && this.getPaddingBottom() == 0) {
         int fallbackPadding = (int)(8.0F * this.density);
         this.setPadding(fallbackPadding, fallbackPadding, fallbackPadding, fallbackPadding);
      }

      
      this.floorShadowWidthFactor = 1.15F;
      this.floorShadowMinWidthDp = 8.0F;
      this.floorShadowHeightFactor = 0.22F;
      this.floorShadowOffsetDp = 14.0F;
      this.floorShadowAlpha = 140;
      this.floorShadowColor = -16777216;
      
      // Derives the shadow color from the text color the super constructor set; any letter shadow
      // refresh this triggers still sees letterShadowEnabled as false.
      this.updateFloorShadowColor();
      
      this.letterShadowEnabled = true;
      // letterShadowEnabled was assigned without the setter, so the layer is applied here.
      this.updateLetterShadow();
      this.textStrokeAlpha = 100;
      this.textStrokeWidthDp = 2.5F;
      this.textStrokeColor = -657414;
      Paint p = new Paint(1);
      p.setStyle(Paint.Style.STROKE);
      this.strokePaint = p;
      
      
      
      
      this.glyphGapDp = 4.0F;
      // -1 makes the bottom gap follow glyphGapDp.
      this.glyphGapBottomDp = -1.0F;
      this.glyphGapSideDp = 4.0F;
      
      this.floorShadowVisibleFraction = 0.75F;
      
      
      
      this.floorShadowPaint = new Paint(1);
      this.lastGapCalc = "";
   }

   
   /**
    * Passes 4, whose bit 2 is clear, so the attribute set reaches the super constructor.
    */
   public ShadowTextView(Context context, AttributeSet attrs) {
      this(context, attrs, 4);
   }
}
