/*
 * Draws an animated turn arrow: a vertical stroke that rises from near the bottom and bends at the
 * top into a horizontal run toward the left or right, capped by a triangular head. updateGeometry
 * builds the path, the stroke widths and the PathMeasure from the view size and the factor fields.
 * updateShaders builds the vertical gradients. Both return early until the view has a size, so
 * onSizeChanged runs them again. startAnimation moves progress from 0 to 1 over and over, and
 * onDraw maps progress to phases that draw, hold and erase the trail, using the shared
 * PathMeasure.
 */
package welsafen.VestaGP;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import unnamed.Side;

public final class TurnArrowView extends View {
  public Side direction = Side.LEFT;
  /**
   * Scales the stroke width: baseStroke = min(width, height) * 0.09 * factor, so a 300 px short
   * side gives 54 px at the default 2.0.
   */
  public float thicknessFactor = 2.0f;
  /**
   * Multiplies the base horizontal run of a quarter of the short side, before updateGeometry
   * clamps it to the space beside the centre.
   */
  public float horizontalFactor = 3.5f;
  public float arrowHeadSizeFactor = 1.0f;
  public int arrowColor = 0xFFF07C1D; // #FFF07C1D
  /**
   * Duration of one draw-hold-erase cycle; a new value takes effect at once only if the animator
   * is running.
   */
  public long blinkCycleMs = 1200L;


  public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint lowerGlowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint upperGlowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint headPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint tailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint blurFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


  public final Path basePath = new Path();
  /**
   * Set up in updateGeometry and read in each frame by drawTrail and drawArrowHeads; distances are
   * measured from the bottom start of the path.
   */
  public final PathMeasure pathMeasure = new PathMeasure();
  public final Path segmentPath = new Path();
  public final Path headPath = new Path();
  public final Path tailPath = new Path();


  public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

  /**
   * Computed in updateGeometry; updateShaders reads it for the head gradient, so geometry has to
   * be built first.
   */
  public float baseStroke;
  public float pathLength;
  /**
   * Fraction 0..1 of the current cycle, written by the animator listener and read by onDraw.
   */
  public float progress;

  public ValueAnimator animator;

  public TurnArrowView(final Context context, final AttributeSet attrs) {
    super(context, attrs, 0);

    // Software rendering lets the blur mask filters on shadowPaint and blurFillPaint show, since
    // hardware-accelerated canvases ignore mask filters on many API levels.
    setLayerType(LAYER_TYPE_SOFTWARE, null);

    shadowPaint.setStyle(Paint.Style.STROKE);
    shadowPaint.setStrokeCap(Paint.Cap.ROUND);
    shadowPaint.setStrokeJoin(Paint.Join.ROUND);
    shadowPaint.setColor(0x50000000);
    shadowPaint.setMaskFilter(new BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL));


    // Colour comes from the gradient shader set in updateShaders, and the width from
    // updateGeometry.
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeCap(Paint.Cap.ROUND);
    linePaint.setStrokeJoin(Paint.Join.ROUND);


    lowerGlowPaint.setStyle(Paint.Style.STROKE);
    lowerGlowPaint.setStrokeCap(Paint.Cap.ROUND);
    lowerGlowPaint.setStrokeJoin(Paint.Join.ROUND);
    lowerGlowPaint.setColor(0x78000000);


    upperGlowPaint.setStyle(Paint.Style.STROKE);
    upperGlowPaint.setStrokeCap(Paint.Cap.ROUND);
    upperGlowPaint.setStrokeJoin(Paint.Join.ROUND);
    upperGlowPaint.setColor(0x32FFFFFF);


    headPaint.setStyle(Paint.Style.FILL);
    tailPaint.setStyle(Paint.Style.FILL);
    tailPaint.setColor(0x64FFFFFF);


    blurFillPaint.setStyle(Paint.Style.FILL);
    blurFillPaint.setColor(0x46000000);
    blurFillPaint.setMaskFilter(new BlurMaskFilter(6f, BlurMaskFilter.Blur.NORMAL));
  }





  public final Side getDirection() { return direction; }
  public final void setDirection(final Side value) {
    direction = value;
    // The direction flips the sign of the horizontal run; the gradients are vertical only, so the
    // shaders stay as they are.
    updateGeometry();
    invalidate();
  }

  public final int getArrowColor() { return arrowColor; }
  public final void setArrowColor(final int color) {
    arrowColor = color;
    updateShaders();
    invalidate();
  }

  public final float getThicknessFactor() { return thicknessFactor; }
  public final void setThicknessFactor(final float value) {
    // The head gradient spans ±baseStroke, so a thickness change needs both the geometry and the
    // shaders rebuilt.
    thicknessFactor = value;
    updateGeometry();
    updateShaders();
    invalidate();
  }

  public final float getHorizontalFactor() { return horizontalFactor; }
  public final void setHorizontalFactor(final float value) {
    horizontalFactor = value;
    updateGeometry();
    invalidate();
  }

  public final float getArrowHeadSizeFactor() { return arrowHeadSizeFactor; }
  public final void setArrowHeadSizeFactor(final float value) {
    arrowHeadSizeFactor = value;
    updateGeometry();
    updateShaders();
    invalidate();
  }

  public final long getBlinkCycleMs() { return blinkCycleMs; }
  public final void setBlinkCycleMs(final long value) {
    blinkCycleMs = value;
    if (animator != null && animator.isRunning()) {
      stopAnimation();
      startAnimation();
    }
  }

  @Override
  public final void onSizeChanged(final int w, final int h, final int oldWidth, final int oldHeight) {
    super.onSizeChanged(w, h, oldWidth, oldHeight);
    // Geometry runs before shaders because the head gradient reads the new baseStroke.
    updateGeometry();
    updateShaders();
  }

  public final void updateGeometry() {
    final int width = getWidth();
    final int height = getHeight();

    // Before layout the path stays empty and pathLength stays 0, so onDraw draws nothing.
    if (width == 0 || height == 0) return;

    basePath.reset();

    final float size = Math.min(width, height);
    baseStroke = size * 0.09f * thicknessFactor;

    linePaint.setStrokeWidth(baseStroke);
    shadowPaint.setStrokeWidth(baseStroke);
    lowerGlowPaint.setStrokeWidth(baseStroke * 0.25f);
    upperGlowPaint.setStrokeWidth(baseStroke * 0.2f);

    // Used only to leave room for the head at the side edge.
    final float headSize = baseStroke * 0.85f * arrowHeadSizeFactor * 1.4f;
    final float cx = getWidth() / 2f;

    final float topY = height * 0.3f;


    final float bottomY = height * 0.88f;


    float horizontalLength = size * 0.25f;


    final float maxHorizontalLength = (getWidth() / 2f) - headSize - 6f;


    final float minHorizontalLength = 0.3f * horizontalLength;


    // Example for a 400x300 view at the defaults: base run 75 gives 262.5, headSize = 54*0.85*1.4
    // = 64.26, max = 200-64.26-6 = 129.74, so the run is 129.74, above the 22.5 minimum; the
    // minimum wins even when the max is smaller or negative.
    horizontalLength = Math.min(horizontalLength * horizontalFactor, maxHorizontalLength);
    horizontalLength = Math.max(horizontalLength, minHorizontalLength);

    final float sign = (direction == Side.LEFT) ? -1f : 1f;


    basePath.moveTo(cx, bottomY);


    // Stopping horizontalLength below topY makes the bend as tall as the run is long.
    basePath.lineTo(cx, topY + horizontalLength);


    // The control point sits at the corner (cx, topY); the end of this curve is the tip where
    // drawArrowHeads places the head.
    basePath.quadTo(cx, topY, cx + sign * horizontalLength, topY);

    // forceClosed is false so the length covers only the open stroke, without a closing segment
    // back to the start.
    pathMeasure.setPath(basePath, false);
    pathLength = pathMeasure.getLength();
  }





  public final void updateShaders() {
    final int width = getWidth();
    final int height = getHeight();

    if (width == 0 || height == 0) return;


    final float topY = height * 0.30f;
    final float bottomY = height * 0.88f;

    final int baseColor = arrowColor;
    // +0.4 moves each channel 40% of the way to 255, and -0.5 halves it, giving bright at the top
    // and dark at the bottom.
    final int brightColor = adjustBrightness(baseColor, 0.4f);
    final int darkColor = adjustBrightness(baseColor, -0.5f);
    final int[] colors = new int[]{brightColor, arrowColor, darkColor};
    final float[] positions = new float[]{0.0f, 0.5f, 1.0f};

    final var gradient = new LinearGradient(
        0f, topY, 0f, bottomY,
        colors, positions,
        Shader.TileMode.CLAMP
    );

    linePaint.setShader(gradient);

    // Spans one stroke width above and below topY, the height where the head sits.
    final var headGradient = new LinearGradient(
        0f, (topY - baseStroke), 0f, (topY + baseStroke),
        new int[]{brightColor, arrowColor, darkColor},
        new float[]{0.0f, 0.5f, 1.0f},
        Shader.TileMode.CLAMP
    );
    headPaint.setShader(headGradient);
  }

  /**
   * Example: a channel of 240 becomes 240 + (int)(15 * 0.4) = 246 at +0.4, and (int)(240 * 0.5) =
   * 120 at -0.5; alpha is kept.
   */
  private static int adjustBrightness(final int color, final float factor) {
    final int r = Color.red(color);
    final int g = Color.green(color);
    final int b = Color.blue(color);
    final int a = Color.alpha(color);

    final int nr, ng, nb;
    if (factor > 0) {
      nr = r + (int)((255 - r) * factor);
      ng = g + (int)((255 - g) * factor);
      nb = b + (int)((255 - b) * factor);
    } else {
      nr = (int)(r * (1 + factor));
      ng = (int)(g * (1 + factor));
      nb = (int)(b * (1 + factor));
    }

    return Color.argb(a, 
        clamp(nr, 0, 255), 
        clamp(ng, 0, 255), 
        clamp(nb, 0, 255)
    );
  }

  private static int clamp(final int value, final int min, final int max) {
    return Math.max(min, Math.min(max, value));
  }

  /**
   * Progress 0-0.30 draws, 0.30-0.55 holds, 0.55-0.85 erases, and 0.85-1 draws nothing.
   */
  private static final float DRAW_PHASE_END = 0.30f;
  private static final float HOLD_PHASE_END = 0.55f;
  private static final float ERASE_PHASE_END = 0.85f;
  private static final float HEADS_START_AFTER_DRAW = 0.92f;

  // Cycle: draw the trail, hold it with the head, erase it from the start, then stay empty.
  @Override
  public final void onDraw(final Canvas canvas) {
    super.onDraw(canvas);

    if (pathLength <= 0f) return;

    final float p = progress;

    if (p < DRAW_PHASE_END) {

      final float p1 = p / DRAW_PHASE_END;
      final float eased = interpolator.getInterpolation(p1);
      final float drawLength = eased * pathLength;

      drawTrail(canvas, 0f, drawLength);

      if (eased > HEADS_START_AFTER_DRAW) {
        // The head fades in over the last 0.08 of the eased draw, e.g. eased 0.96 gives alpha 0.5.
        final float headAlpha = (eased - HEADS_START_AFTER_DRAW) / 0.08f;
        drawArrowHeads(canvas, headAlpha);
      }

    } else if (p < HOLD_PHASE_END) {

      drawTrail(canvas, 0f, pathLength);
      drawArrowHeads(canvas, 1f);

    } else if (p < ERASE_PHASE_END) {

      // 0.3 is the width of the erase phase, 0.85 - 0.55, so p3 runs from 0 to 1.
      final float p3 = (p - HOLD_PHASE_END) / 0.3f;
      final float eased = interpolator.getInterpolation(p3);
      // The trail is eaten from its bottom start while the head stays fully visible until the
      // phase ends.
      final float eraseStart = eased * pathLength;

      drawTrail(canvas, eraseStart, pathLength);
      drawArrowHeads(canvas, 1f);

    }
  }

  public final void drawTrail(final Canvas canvas, final float start, final float end) {
    // Skips segments of half a pixel or less, as at the very start of drawing or the end of
    // erasing.
    if (end - start <= 0.5f) return;
    segmentPath.reset();
    // getSegment appends to the path, hence the reset; startWithMoveTo true starts the segment at
    // its own point.
    pathMeasure.getSegment(start, end, segmentPath, true);

    canvas.save();
    // Shadow drawn 5 px down-right and first, so the main stroke covers it.
    canvas.translate(5f, 5f);
    canvas.drawPath(segmentPath, shadowPaint);
    canvas.restore();

    canvas.drawPath(segmentPath, linePaint);

    canvas.save();
    // Thin dark line a third of a stroke lower and a light one higher give the stroke a bevelled
    // look over the gradient.
    canvas.translate(0f, baseStroke * 0.3f);
    canvas.drawPath(segmentPath, lowerGlowPaint);
    canvas.restore();

    canvas.save();
    canvas.translate(0f, -baseStroke * 0.3f);
    canvas.drawPath(segmentPath, upperGlowPaint);
    canvas.restore();
  }

  public final float[] posTan = new float[2];

  public final void drawArrowHeads(final Canvas canvas, final float alpha) {
    // The tip is the end of the horizontal run, and the head points further in the run's
    // direction.
    final float tipDist = pathLength;
    pathMeasure.getPosTan(tipDist, posTan, null);

    final float tipX = posTan[0];
    final float tipY = posTan[1];


    final float sign = (direction == Side.LEFT) ? -1f : 1f;


    final float size = baseStroke * 1.2f * arrowHeadSizeFactor;


    // Alpha is clamped to 0..1 and scaled to 0..255; the tail gets 40% of it and the blurred
    // shadow 30%.
    final int alphaValue = (int) (Math.max(0f, Math.min(1f, alpha)) * 255f);
    headPaint.setAlpha(alphaValue);
    tailPaint.setAlpha((int) (alphaValue * 0.4f));
    blurFillPaint.setAlpha((int) (alphaValue * 0.3f));


    headPath.reset();
    // Triangle whose point is 1.2 sizes ahead of the path end and whose base is 0.6 sizes behind
    // it, spanning ±1.3 sizes vertically.
    headPath.moveTo(tipX + sign * size * 1.2f, tipY);
    headPath.lineTo(tipX - sign * size * 0.6f, tipY - size * 1.3f);
    headPath.lineTo(tipX - sign * size * 0.6f, tipY + size * 1.3f);
    headPath.close();


    tailPath.reset();
    // Smaller triangle over the upper half of the head, filled translucent white as a highlight.
    tailPath.moveTo(tipX + sign * size * 1.0f, tipY);
    tailPath.lineTo(tipX - sign * size * 0.4f, tipY - size * 1.0f);
    tailPath.lineTo(tipX - sign * size * 0.4f, tipY);
    tailPath.close();


    canvas.save();
    // Clips off the part of the head behind the tip, keeping the side toward the run's direction
    // plus 1 px of overlap.
    if (direction == Side.LEFT) {
      canvas.clipRect(0, 0, tipX + 1f, getHeight());
    } else {
      canvas.clipRect(tipX - 1f, 0, getWidth(), getHeight());
    }


    canvas.save();
    canvas.translate(5f, 5f);
    canvas.drawPath(headPath, blurFillPaint);
    canvas.restore();


    canvas.drawPath(headPath, headPaint);


    canvas.drawPath(tailPath, tailPaint);

    // Restores the clip so later drawing is not cut.
    canvas.restore();
  }

  public final void startAnimation() {
    // Repeated calls while running keep the one animator instead of stacking another.
    if (animator != null && animator.isRunning()) return;

    animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(blinkCycleMs);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    // Linear, so progress tracks time evenly; onDraw applies its own easing inside each phase.
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(animation -> {
      progress = (Float) animation.getAnimatedValue();
      invalidate();
    });
    animator.start();
  }

  public final void stopAnimation() {
    if (animator != null) {
      animator.cancel();
    }
    animator = null;
    // With progress at 0 the next draw falls in the draw phase at length 0, which drawTrail skips,
    // so the view shows nothing.
    progress = 0f;
    invalidate();
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the repeating invalidations for a view that is no longer attached; progress keeps its
    // last value.
    if (animator != null) animator.cancel();
    animator = null;
  }
}
