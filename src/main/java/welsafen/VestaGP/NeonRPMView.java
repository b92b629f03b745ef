/*
 * Draws a round tachometer dial and animates a needle across it. When the view gets a size,
 * onSizeChanged builds the arc rectangles and the needle path, marks both bitmap caches dirty and
 * renders them. onDraw then blits the cached dial and overlay and draws only the needle, rotated
 * about the dial center by an angle derived from currentRpm. The dial bitmap holds the blurred
 * glow arcs, the white arc, major and minor ticks, digit labels, the logo hub and the unit
 * caption, so it is redrawn only when dirty or missing. setRPM animates from the present value to
 * a target, and onDetachedFromWindow recycles the caches and drops the path so they are rebuilt
 * lazily.
 */
package welsafen.VestaGP;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import unnamed.AnimatorUpdateHandler;
import unnamed.ContextColors;
import unnamed.FontLoader;

/**
 * A custom RPM gauge view with neon glow effects and rotating pointer.
 *
 * Features:
 * - Neon glow arcs in orange and red
 * - Tick marks and labels around the dial
 * - Rotating pointer with shadow
 * - Center circle with logo bitmap shader
 * - Uses bitmap caching for off-screen elements like dial and overlay
 */
public final class NeonRPMView extends View {

    public final Paint arcPaint;
    public final Paint tickPaint;
    public final Paint minorTickPaint;
    public final Paint labelPaint;
    public final Paint valuePaint;
    public final Paint needlePaint;
    public final Paint circlePaint;
    /**
     * Both glow paints share a 16sdp blurred stroke at alpha 200; updateBitmaps draws the red one
     * after the orange one, so red covers the end of the sweep.
     */
    public final Paint glowOrangePaint;
    public final Paint glowRedPaint;

    /**
     * Angle in degrees at which updatePointerPath lays out the needle; 0 points along the positive
     * x axis, and onDraw rotates the canvas to the real angle.
     */
    public static final int DEFAULT_STATE = 0;
    /**
     * Number of major divisions; values 0 to 8 map onto the sweep, so each segment spans 240 / 8 =
     * 30 degrees.
     */
    public final float segmentCount = 8f;
    /**
     * Needle value in dial units, where 8 reaches the end of the sweep; the starting 0.8 gives 150
     * + 0.8 / 8 × 240 = 174 degrees.
     */
    public float currentRpm = 0.8f;

    /**
     * Canvas angles run clockwise from 3 o'clock, so the sweep starts at 150° (lower left), passes
     * 270° at the top and ends at 390°, which is 30° (lower right).
     */
    public final float startAngle = 150f;
    public final float sweepAngle = 240f;

    /**
     * Inset of arcRect from each view edge; it also sets the outer end of every tick.
     */
    public final float padding; // Außenbereich Reserve

    /**
     * Both rectangles are rebuilt in onSizeChanged; arcRect carries the white arc and the dial
     * center, orangeArcRect sits 8sdp further out for the glow arcs.
     */
    public RectF arcRect;
    public RectF orangeArcRect;

    // Bitmap caches
    @Nullable public Bitmap dialBitmap;
    @Nullable public Bitmap overlayBitmap;

    @Nullable public Path pointerPath;
    /**
     * Set by onSizeChanged and cleared once updateBitmaps has redrawn the matching bitmap; a null
     * or recycled bitmap also forces a redraw.
     */
    public boolean overlayDirty = true;
    public boolean dialDirty = true;

    public NeonRPMView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Typeface customFont = FontLoader.getFont(context, R.font.bakbakvestaxr);

        Paint arcP = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcP.setColor(Color.WHITE);
        arcP.setStyle(Paint.Style.STROKE);
        arcP.setStrokeWidth(getResources().getDimension(R.dimen._2sdp));
        arcP.setStrokeCap(Paint.Cap.ROUND);
        arcPaint = arcP;

        Paint fillP = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillP.setColor(Color.BLACK);
        fillP.setStyle(Paint.Style.FILL);

        Paint tickP = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickP.setColor(Color.WHITE);
        tickP.setStrokeWidth(getResources().getDimension(R.dimen._2sdp));
        tickPaint = tickP;

        Paint minorTickP = new Paint(Paint.ANTI_ALIAS_FLAG);
        minorTickP.setColor(Color.WHITE);
        minorTickP.setStrokeWidth(getResources().getDimension(R.dimen._1sdp));
        minorTickPaint = minorTickP;

        Paint labelP = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelP.setColor(Color.WHITE);
        labelP.setTextSize(getResources().getDimension(R.dimen._16sdp));
        labelP.setTextAlign(Paint.Align.CENTER);
        labelP.setTypeface(customFont);
        labelP.setShadowLayer(5f, 0, 0, Color.BLACK);
        labelPaint = labelP;

        Paint valueP = new Paint(Paint.ANTI_ALIAS_FLAG);
        valueP.setColor(Color.WHITE);
        valueP.setTextSize(getResources().getDimension(R.dimen._12sdp));
        valueP.setTextAlign(Paint.Align.CENTER);
        valueP.setTypeface(customFont);
        valuePaint = valueP;

        Paint needleP = new Paint(Paint.ANTI_ALIAS_FLAG);
        needleP.setColor(ContextColors.getColor(context, R.color.red4));
        needleP.setStrokeWidth(getResources().getDimension(R.dimen._2sdp));
        needleP.setStrokeCap(Paint.Cap.ROUND);
        needleP.setShadowLayer(15f, 0, 0, Color.WHITE);
        needlePaint = needleP;


        Paint circleP = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleP.setColor(Color.BLACK);
        circleP.setShadowLayer(15f, 0, 0, Color.WHITE);
        circlePaint = circleP;

        Paint glowOrangeP = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowOrangeP.setColor(0xFFFF9800);
        glowOrangeP.setStyle(Paint.Style.STROKE);
        glowOrangeP.setStrokeWidth(getResources().getDimension(R.dimen._16sdp));
        glowOrangeP.setStrokeCap(Paint.Cap.ROUND);
        glowOrangeP.setMaskFilter(new BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL));
        glowOrangeP.setAlpha(200);
        glowOrangePaint = glowOrangeP;

        Paint glowRedP = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowRedP.setColor(ContextColors.getColor(context, R.color.red3));
        glowRedP.setStyle(Paint.Style.STROKE);
        glowRedP.setStrokeWidth(getResources().getDimension(R.dimen._16sdp));
        glowRedP.setStrokeCap(Paint.Cap.ROUND);
        glowRedP.setMaskFilter(new BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL));
        glowRedP.setAlpha(200);
        glowRedPaint = glowRedP;

        setLayerType(LAYER_TYPE_SOFTWARE, null); // force software rendering to ensure shadows work
        padding = getResources().getDimension(R.dimen._20sdp);
    }

    public float getPaddingView() {
        return padding;
    }

    /**
     * Aktualisiert das Zeigerpfad-Objekt für die RPM-Nadel.
     */
    public void updatePointerPath() {
        // Precondition: arcRect has been set by onSizeChanged, since the path is sized from it.
        float centerX = arcRect.centerX();
        float centerY = arcRect.centerY();
        float radius = arcRect.width() / 2f;
        float pointerLength = getResources().getDimension(R.dimen._20sdp);
        float pointerWidth = getResources().getDimension(R.dimen._3sdp);

        // With DEFAULT_STATE at 0 the cosine is 1 and the sine 0, so this point lies pointerLength
        // to the right of center, on the center row.
        float pointerTipX = centerX + pointerLength * (float) Math.cos(Math.toRadians(DEFAULT_STATE));
        float pointerTipY = centerY + pointerLength * (float) Math.sin(Math.toRadians(DEFAULT_STATE));

        // The perpendicular offset is about (0, pointerWidth), so the two base corners sit
        // pointerWidth above and below that point.
        float baseDx = pointerWidth * (float) Math.cos(Math.toRadians(DEFAULT_STATE + 90));
        float baseDy = pointerWidth * (float) Math.sin(Math.toRadians(DEFAULT_STATE + 90));

        // The result is a triangle whose wide end is near the hub and whose apex touches the arc
        // radius; e.g. center (300, 300), radius 250, length 40 and width 6 give corners (340,
        // 306), (340, 294) and apex (550, 300).
        pointerPath = new Path();
        pointerPath.moveTo(pointerTipX + baseDx, pointerTipY + baseDy);
        pointerPath.lineTo(pointerTipX - baseDx, pointerTipY - baseDy);
        pointerPath.lineTo(centerX + radius * (float) Math.cos(Math.toRadians(DEFAULT_STATE)),
                centerY + radius * (float) Math.sin(Math.toRadians(DEFAULT_STATE)));
        pointerPath.close();
    }

    /**
     * Rebuilds each cache only when its flag is set or its bitmap is null or recycled, so onDraw
     * can call this every frame; width and height must be positive, as Bitmap.createBitmap rejects
     * zero sizes.
     */
    public void updateBitmaps(int width, int height) {
        if (dialDirty || dialBitmap == null || dialBitmap.isRecycled()) {
            if (dialBitmap != null) dialBitmap.recycle();
            dialBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Canvas dialCanvas = new Canvas(Objects.requireNonNull(dialBitmap));
            float centerX = width / 2f;
            float centerY = height / 2f;

            // Orange covers the sweep less one degree; red then starts 180° in, at 330°, and runs
            // 59° to 389°, overlaying orange from value 6 (150 + 6 × 30) nearly to the end. The
            // white arc is drawn last so it sits on top.
            dialCanvas.drawArc(orangeArcRect, startAngle, sweepAngle - 1, false, glowOrangePaint);
            dialCanvas.drawArc(orangeArcRect, startAngle + 180, sweepAngle - 181, false, glowRedPaint);
            dialCanvas.drawArc(arcRect, startAngle, sweepAngle, false, arcPaint);

            // Ticks run inward from this radius, width/2 − padding, which matches the white arc
            // for a square view.
            float radius = getWidth() / 2f - getPaddingView();
            float labelRadius = getWidth() / 2f - getResources().getDimension(R.dimen._35sdp);
            // The loop is inclusive, giving nine major ticks at 30° steps from 150° to 390°; i = 4
            // falls at 270°, straight up.
            for (int i = 0; i <= segmentCount; i++) {
                float angle = startAngle + i / segmentCount * sweepAngle;
                double rad = Math.toRadians(angle);
                // Größere Haupt-Ticks
                float tickInner = radius - getResources().getDimension(R.dimen._12sdp);
                float tickOuter = radius; // bleibt außen
                float x0 = centerX + tickInner * (float) Math.cos(rad);
                float y0 = centerY + tickInner * (float) Math.sin(rad);
                float x1 = centerX + tickOuter * (float) Math.cos(rad);
                float y1 = centerY + tickOuter * (float) Math.sin(rad);
                dialCanvas.drawLine(x0, y0, x1, y1, tickPaint);

                // This equals width/2 − 15sdp, 5sdp beyond the arc at width/2 − 20sdp, so digits
                // stand just outside the ring.
                float textRadius = labelRadius + getResources().getDimension(R.dimen._20sdp);;
                float textX = centerX + textRadius * (float) Math.cos(rad);
                float textY = centerY + textRadius * (float) Math.sin(rad);

                // Skip the last tick label
                if (i != 8) {
                    dialCanvas.save();
                    // Rotating by angle + 90 makes the baseline tangent to the ring with the text
                    // top facing outward; at i = 4 the angle is 270°, so the rotation is 360° and
                    // the digit stands upright.
                    dialCanvas.translate(textX, textY);
                    // Make text readable by rotating it so it's not upside-down
                    dialCanvas.rotate(angle + 90);
                    dialCanvas.drawText(String.valueOf(i), 0, 0, labelPaint);
                    dialCanvas.restore();
                }
            }


            // Zusätzliche Minor-Ticks
            int minorTicks = 5; // Unterteilungen pro Segment
            for (int i = 0; i < segmentCount; i++) {
                for (int j = 1; j <= minorTicks; j++) {
                    // Each segment gets five sub-steps; j = 5 lands exactly on the next major
                    // tick, so every major position after the first also gets a shorter minor
                    // line. Example: i = 0, j = 1 gives 150 + (0.2 / 8) × 240 = 156°.
                    float angle = startAngle + (i + j / (float) minorTicks) / segmentCount * sweepAngle;
                    double rad = Math.toRadians(angle);
                    float minTickLength1 = radius - getResources().getDimension(R.dimen._7sdp);
                    float x0 = centerX + minTickLength1 * (float) Math.cos(rad);
                    float y0 = centerY + minTickLength1 * (float) Math.sin(rad);

                    float x1 = centerX + radius * (float) Math.cos(rad);
                    float y1 = centerY + radius * (float) Math.sin(rad);
                    dialCanvas.drawLine(x0, y0, x1, y1, minorTickPaint);
                }
            }
            // The hub is drawn in layers: a blurred white halo at 1.1× this radius, the black disc
            // with its white shadow, then the logo clipped to the same circle.
            float pivotRadius = getResources().getDimension(R.dimen._20sdp);

// Glow für Pivot
            Paint pivotGlow = new Paint(Paint.ANTI_ALIAS_FLAG);
            pivotGlow.setColor(Color.WHITE);
            pivotGlow.setMaskFilter(new BlurMaskFilter(getResources().getDimension(R.dimen._10sdp), BlurMaskFilter.Blur.NORMAL));
            pivotGlow.setAlpha(150);
            dialCanvas.drawCircle(centerX, centerY, pivotRadius * 1.1f, pivotGlow);

// Kreis
            dialCanvas.drawCircle(centerX, centerY, pivotRadius, circlePaint);

// Logo als Shader innerhalb des Kreises
            Drawable drawable = ContextColors.getDrawable(getContext(), R.drawable.vesta_transparant);
            // requireNonNull throws for a missing resource, and the cast throws for any drawable
            // that is not a BitmapDrawable.
            Bitmap logoBitmap = ((BitmapDrawable) Objects.requireNonNull(drawable)).getBitmap();

            Shader logoShader = new BitmapShader(logoBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            // Skalieren + zentrieren
            Matrix matrix = new Matrix();
            float targetSize = getResources().getDimension(R.dimen._40sdp); // z.B. 2x Pivot-Radius
            // Scaling the shorter side to 40sdp, twice the 20sdp hub radius, lets the logo cover
            // the disc; e.g. a 200×100 bitmap with a target of 80 scales by 0.8 to 160×80.
            float scale = targetSize / Math.min(logoBitmap.getWidth(), logoBitmap.getHeight());
            matrix.setScale(scale, scale);

            // Zentrieren
            float dx = centerX - (logoBitmap.getWidth() * scale / 2f);
            float dy = centerY - (logoBitmap.getHeight() * scale / 2f);
            // postTranslate applies after the scale, so the offsets use the scaled size; CLAMP
            // repeats edge pixels wherever the disc reaches beyond the bitmap.
            matrix.postTranslate(dx, dy);

            logoShader.setLocalMatrix(matrix);

            Paint logoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            logoPaint.setShader(logoShader);

            // Kreis mit Logo
            dialCanvas.drawCircle(centerX, centerY, pivotRadius, logoPaint);
            // The caption baseline sits centerY / 3.1 below center; for a 600 px tall view that is
            // 300 + 96.8 ≈ 396.8.
            dialCanvas.drawText("x1000", centerX, centerY / 3.1f + centerY, valuePaint);

            // Cleared only after a full redraw, so a throw above leaves the flag set and the next
            // call starts over.
            dialDirty = false;
        }

        if (overlayDirty || overlayBitmap == null || overlayBitmap.isRecycled()) {
            if (overlayBitmap != null) overlayBitmap.recycle();
            overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Canvas overlayCanvas = new Canvas(Objects.requireNonNull(overlayBitmap));
            // CLEAR mode zeroes every pixel regardless of the color argument, so the overlay
            // starts fully transparent.
            overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            overlayDirty = false;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float padding = getPaddingView();

        arcRect = new RectF(
                padding,
                padding,
                w - padding,
                h - padding
        );

        // Adding a negative amount to left and top and subtracting it from right and bottom grows
        // the rectangle; e.g. padding 40 and glowExtra −16 give left 24 and right w − 24.
        float glowExtra = -getResources().getDimension(R.dimen._8sdp); // größer als arcPaint, außerhalb
        new RectF(
                padding + glowExtra,
                padding + glowExtra,
                w - padding - glowExtra,
                h - padding - glowExtra
        );
            orangeArcRect = new RectF(
                    padding + glowExtra,
                    padding + glowExtra,
                    w - padding - glowExtra,
                    h - padding - glowExtra
            );

        // Must follow the arcRect assignment, since the path is sized from it.
        updatePointerPath();

        // Forcing both flags makes updateBitmaps recycle the old-size bitmaps and draw new ones at
        // w × h.
        dialDirty = true;
        overlayDirty = true;

        // Pre-cache the bitmap at current size
        updateBitmaps(w, h);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // Cheap when nothing is dirty; after a detach it rebuilds the recycled caches before they
        // are drawn.
        updateBitmaps(getWidth(), getHeight());

        if (dialBitmap != null) {
            canvas.drawBitmap(dialBitmap, 0, 0, null);
        }
        if (overlayBitmap != null) {
            canvas.drawBitmap(overlayBitmap, 0, 0, null);
        }

        float cx = arcRect.centerX();
        float cy = arcRect.centerY();

        // Berechne Zeigerwinkel direkt
        float pointerAngle = startAngle + (currentRpm / segmentCount) * sweepAngle;
        // currentRpm maps linearly onto the sweep, e.g. 4 gives 150 + 0.5 × 240 = 270°, straight
        // up; the path is rebuilt here after a detach dropped it.
        if (pointerPath == null) updatePointerPath();

        // The path is built pointing at 0°, so rotating the canvas about the dial center by
        // pointerAngle places it; restoreToCount in finally undoes the rotation even if drawPath
        // throws.
        int state = canvas.save();
        canvas.rotate(pointerAngle, cx, cy);

        try {
            if (pointerPath != null)
                canvas.drawPath(pointerPath, needlePaint);
        } finally {
            canvas.restoreToCount(state);
        }

    }

    /**
     * Animates from the present currentRpm to targetRpm over 80 ms on a decelerating curve of
     * factor 2, passing each frame to AnimatorUpdateHandler with this view and the argument 5;
     * every call starts a fresh animator.
     */
    public void setRPM(float targetRpm) {
        ValueAnimator animator = ValueAnimator.ofFloat(currentRpm, targetRpm);
        animator.setDuration(80L);
        animator.setInterpolator(new DecelerateInterpolator(2f));
        animator.addUpdateListener(new AnimatorUpdateHandler(this, (byte) 5));
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // After detaching, the next updateBitmaps recreates both bitmaps. pointerPath is rebuilt
        // on the next onDraw.
        if (dialBitmap != null) dialBitmap.recycle();
        // Recycling releases the pixel memory at once; the null checks cover a detach before any
        // size was set.
        if (overlayBitmap != null) overlayBitmap.recycle();

        dialBitmap = null;
        overlayBitmap = null;
        pointerPath = null;
    }
}
