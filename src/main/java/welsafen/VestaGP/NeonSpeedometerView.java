/*
 * Draws a speedometer dial whose needle sweeps 240 degrees clockwise from 150 degrees for speeds 0
 * to maxSpeed. renderBitmaps caches the static parts in two bitmaps: the dial (arcs, ticks,
 * numbers, center glow, round logo) and the text layer (distance, average, gear). onSizeChanged
 * must run first, because it creates arcRect, which updateNeedlePath, renderBitmaps and onDraw all
 * read, and it marks both caches dirty. onDraw then copies the cached bitmaps and draws only the
 * needle, rotated about the arc center by the angle for currentSpeed.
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
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Objects;

import unnamed.AnimatorUpdateHandler;
import unnamed.CoroutineLauncher;
import unnamed.ContextColors;
import unnamed.FontLoader;
import unnamed.Intrinsics;
import unnamed.SpeedAnimatorListener;
import unnamed.TextUtils2;

public final class NeonSpeedometerView extends View {

    public static final int INITIAL_ZERO = 0;
    public final float maxSpeed = 220f;
    /**
     * The speed the needle shows; onDraw maps it to an angle, and setSpeed starts each animation
     * from it.
     */
    public float currentSpeed = 15f;
    /**
     * These values are drawn into the text bitmap, so after changing them labelsDirty must be set
     * or renderBitmaps keeps the old layer.
     */
    public float totalDistance = 185430f;
    public float averageSpeed = 18f;
    public String gearLabel = "D";

    /**
     * Angles follow the Canvas convention (0 along +x, growing clockwise because y points down):
     * 150 is lower left, 150 + 240 = 390, i.e. 30, is lower right, and speed 110 lands at 150 +
     * 0.5 * 240 = 270, straight up.
     */
    public final float startAngle = 150f;
    public final float sweepAngle = 240f;

    public final Paint arcPaint;
    public final Paint tickPaint;
    public final Paint minorTickPaint;
    public final Paint scalePaint;
    public final Paint unitPaint;
    public final Paint gearPaint;
    public final Paint needlePaint;
    public final Paint glowPaint;
    public final Paint orangeArcPaint;

    public RectF arcRect;
    public RectF arcRectOrange2;
    /**
     * Inset of arcRect from every view edge; renderBitmaps also uses it for the tick radius.
     */
    public final float padding;

    // Bitmap lớp cố định (rebuild lazy)
    public Bitmap dialBitmap; // arc + ticks + labels + glow + logo
    public Bitmap textBitmap; // gear + distance + avg
    public boolean labelsDirty = true;  // text cần vẽ lại
    public boolean dialDirty = true;    // dial cần vẽ lại khi đổi size

    /**
     * setSpeed cancels the previous animator before replacing it, so at most one drives the
     * needle.
     */
    public ValueAnimator speedAnimator;
    /**
     * Built once at angle 0 (pointing along +x); onDraw rotates the canvas instead of rebuilding
     * the path every frame.
     */
    public Path needlePath;

    public NeonSpeedometerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Typeface typeface = FontLoader.getFont(context, R.font.bakbakvestaxr);

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setColor(Color.WHITE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(getResources().getDimension(R.dimen._2sdp));
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStrokeWidth(getResources().getDimension(R.dimen._2sdp));

        minorTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minorTickPaint.setColor(Color.WHITE);
        minorTickPaint.setStrokeWidth(getResources().getDimension(R.dimen._1sdp));

        scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scalePaint.setColor(Color.WHITE);
        scalePaint.setTextSize(getResources().getDimension(R.dimen._16sdp));
        scalePaint.setTextAlign(Paint.Align.CENTER);
        scalePaint.setTypeface(typeface);
        scalePaint.setShadowLayer(5f, 0, 0, Color.BLACK);

        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint.setColor(Color.WHITE);
        unitPaint.setTextSize(getResources().getDimension(R.dimen._12sdp));
        unitPaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setTypeface(typeface);

        gearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gearPaint.setColor(Color.WHITE);
        gearPaint.setTextSize(getResources().getDimension(R.dimen._18sdp));
        gearPaint.setTextAlign(Paint.Align.CENTER);
        gearPaint.setTypeface(typeface);

        needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        needlePaint.setColor(ContextColors.getColor(context, R.color.red4));
        needlePaint.setStrokeWidth(getResources().getDimension(R.dimen._2sdp));
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
        needlePaint.setShadowLayer(15f, 0f, 0f, Color.WHITE);

        glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint.setColor(Color.BLACK);
        glowPaint.setShadowLayer(15f, 0f, 0f, Color.WHITE);

        orangeArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        orangeArcPaint.setColor(0xFFFF9800);
        orangeArcPaint.setStyle(Paint.Style.STROKE);
        orangeArcPaint.setStrokeWidth(getResources().getDimension(R.dimen._16sdp));
        orangeArcPaint.setStrokeCap(Paint.Cap.ROUND);
        orangeArcPaint.setMaskFilter(new BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL));
        orangeArcPaint.setAlpha(200);

        // Software layer because BlurMaskFilter, used for the orange arc and the hub halo, is not
        // rendered on hardware-accelerated canvases.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        padding = getResources().getDimension(R.dimen._20sdp);
    }

    public final float getPaddingView() {
        return padding;
    }

    /**
     * Builds the needle as a thin triangle in unrotated coordinates: a short base _20sdp right of
     * the center, _3sdp above and below, and a tip on the arc at centerX + radius. It throws
     * through Intrinsics if called before onSizeChanged sets arcRect.
     */
    public void updateNeedlePath() {
        RectF rect = arcRect;
        if (rect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arcRect");
            throw null;
        }
        float centerX = rect.centerX();
        RectF rect2 = arcRect;
        if (rect2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arcRect");
            throw null;
        }
        float centerY = rect2.centerY();
        RectF rect3 = this.arcRect;
        if (rect3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arcRect");
            throw null;
        }
        // Example: a 600 px wide view with 40 px padding gives a 520 px arcRect, so the tip lies
        // 260 px from the center.
        float radius = rect3.width() / 2.0f;
        float dimension = getResources().getDimension(R.dimen._20sdp);
        float dimension2 = getResources().getDimension(R.dimen._3sdp);
        float baseX = (dimension * 1.0f) + centerX;
        float baseY = (dimension * 0.0f) + centerY;
        float tipX = (1.0f * radius) + centerX;
        float tipY = (0.0f * radius) + centerY;
        Path path = new Path();
        // The two base points are mirror images across the needle axis; the x multiplier is
        // negligible, so they differ only in y, by 2 * _3sdp.
        path.moveTo(baseX + (6.123233995736766E-17f * dimension2), baseY + (1.0f * dimension2));
        path.lineTo(baseX - (6.123233995736766E-17f * dimension2), baseY - (1.0f * dimension2));
        path.lineTo(tipX, tipY);
        path.close();
        this.needlePath = path;
    }

    /** Vẽ lại dial và text bitmap khi cần. */
    public void renderBitmaps(int w, int h) {
        // Dial bitmap (chỉ rebuild khi size đổi)
        if (dialDirty || dialBitmap == null || dialBitmap.isRecycled()) {
            // Rebuilds the dial when dialDirty is set or the bitmap is missing or recycled (after
            // onDetachedFromWindow). The old bitmap is recycled first so only one dial-sized
            // buffer is held, and createBitmap throws if w or h is 0, so this needs a laid-out
            // size.
            Bitmap old = dialBitmap;
            if (old != null) old.recycle();
            dialBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(Objects.requireNonNull(dialBitmap));
            float cx = w / 2f, cy = h / 2f;

            // Outer orange arc (blurred, static)
            c.drawArc(arcRectOrange2, startAngle, sweepAngle - 1f, false, orangeArcPaint);
            // White track arc
            c.drawArc(arcRect, startAngle, sweepAngle, false, arcPaint);

            // Ticks end on this radius, padding in from the edge like the white arc, and run
            // inward from it.
            float tickRadius = getWidth() / 2f - padding;
            float numberRadius = getWidth() / 2f - getResources().getDimension(R.dimen._35sdp);

            // Twelve major ticks every 20 from 0 to 220 inclusive; e.g. i = 3 gives speed 60 and
            // angle 150 + 60 / 220 * 240 ≈ 215.5 degrees.
            for (int i = 0; i <= 11; i++) {
                float speed = i * 20f;
                float angle = startAngle + (speed / maxSpeed) * sweepAngle;
                double rad = Math.toRadians(angle);
                float r1 = tickRadius - getResources().getDimension(R.dimen._12sdp);
                float r2 = tickRadius;
                c.drawLine(cx + (float) Math.cos(rad) * r1, cy + (float) Math.sin(rad) * r1,
                        cx + (float) Math.cos(rad) * r2, cy + (float) Math.sin(rad) * r2, tickPaint);

                // The label anchor sits on radius numberRadius + _20sdp, at the same angle as its
                // tick.
                float tx = cx + (float) Math.cos(rad) * (numberRadius + getResources().getDimension(R.dimen._20sdp));
                float ty = cy + (float) Math.sin(rad) * (numberRadius + getResources().getDimension(R.dimen._20sdp));
                c.save();
                c.translate(tx, ty);
                // Rotating by angle + 90 turns each label tangent to the dial; at the top (angle
                // 270) the rotation is 360, so that label stands upright.
                c.rotate(angle + 90f);
                // The 220 tick gets no number.
                if (speed != maxSpeed) {
                    c.drawText(String.valueOf((int) speed), 0f, 0f, scalePaint);
                }
                c.restore();
            }

            // Eleven minor ticks halfway between the majors (10, 30, ..., 210), shorter because r1
            // is pulled in by _7sdp instead of _12sdp.
            for (int i = 0; i < 11; i++) {
                float speed = i * 20f + 10f;
                float angle = startAngle + (speed / maxSpeed) * sweepAngle;
                double rad = Math.toRadians(angle);
                float r1 = tickRadius - getResources().getDimension(R.dimen._7sdp);
                float r2 = tickRadius;
                c.drawLine(cx + (float) Math.cos(rad) * r1, cy + (float) Math.sin(rad) * r1,
                        cx + (float) Math.cos(rad) * r2, cy + (float) Math.sin(rad) * r2, minorTickPaint);
            }

            // Hub: a blurred white disk slightly larger than the hub makes a halo, then the black
            // glowPaint disk with its white shadow goes on top.
            float centerR = getResources().getDimension(R.dimen._20sdp);
            Paint blur = new Paint(Paint.ANTI_ALIAS_FLAG);
            blur.setColor(Color.WHITE);
            blur.setMaskFilter(new BlurMaskFilter(getResources().getDimension(R.dimen._10sdp), BlurMaskFilter.Blur.NORMAL));
            blur.setAlpha(150);
            c.drawCircle(cx, cy, centerR * 1.1f, blur);
            c.drawCircle(cx, cy, centerR, glowPaint);

            // The logo is drawn inside a circle of radius centerR by using it as a clamped shader,
            // and the drawable must be a BitmapDrawable or the cast throws. The scale makes the
            // source's shorter side equal _40sdp; e.g. a 200x100 source gets scale _40sdp / 100,
            // spans twice _40sdp in width, is centered by dx and dy, and the circle crops its
            // sides.
            Bitmap src = ((BitmapDrawable) Objects.requireNonNull(
                    ContextColors.getDrawable(getContext(), R.drawable.vesta_transparant))).getBitmap();
            BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            float scale = getResources().getDimension(R.dimen._40sdp) / Math.min(src.getWidth(), src.getHeight());
            matrix.setScale(scale, scale);
            float dx = cx - (src.getWidth() * scale) / 2;
            float dy = cy - (src.getHeight() * scale) / 2;
            matrix.postTranslate(dx, dy);
            shader.setLocalMatrix(matrix);
            Paint logoP = new Paint(Paint.ANTI_ALIAS_FLAG);
            logoP.setShader(shader);
            c.drawCircle(cx, cy, centerR, logoP);

            dialDirty = false;
        }

        // Text bitmap (rebuild khi labelsDirty)
        if (labelsDirty || textBitmap == null || textBitmap.isRecycled()) {
            // The text layer is rebuilt apart from the dial, so a label change does not repaint
            // the ticks and logo.
            Bitmap old = textBitmap;
            if (old != null) old.recycle();
            textBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(Objects.requireNonNull(textBitmap));
            float cx = w / 2f, cy = h / 2f;
            c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            // Distance is cut to an int before the unit suffix; the average keeps one decimal
            // through String.format, which uses the default locale's decimal separator.
            c.drawText((int) totalDistance + " км", cx, cy + cy / 3.1f, unitPaint);
            c.drawText(TextUtils2.concat("D: ", String.format("%.1f", averageSpeed), " км"), cx, cy + cy / 2.4f, unitPaint);
            // The gear letter is drawn above the center unless MainService.gearboxLabel equals the
            // literal checked here. Rows sit at fractions of cy: with cy = 310 the gear baseline
            // is 310 - 129 = 181, distance 410 and average 439.
            if (!Intrinsics.areEqual(MainService.gearboxLabel, "МКПП")) {
                float gearOffset = cy / 2.4f;
                c.drawText(gearLabel, cx, cy - gearOffset, gearPaint);
            }
            labelsDirty = false;
        }
    }

    // ---- Mutators ----

    public void setSpeed(float speed) {
        // The target is the coerceIn result with bounds 0 and maxSpeed. Any running animator is
        // cancelled and replaced, and the new one starts from currentSpeed as it stands at this
        // call, so rapid calls carry on from that value. The update handler gets this view; the
        // end listener also gets the target.
        float clamped = CoroutineLauncher.coerceIn(speed, 0f, maxSpeed);
        if (speedAnimator != null) speedAnimator.cancel();
        speedAnimator = ValueAnimator.ofFloat(currentSpeed, clamped);
        speedAnimator.setDuration(500);
        // Ease curve over 500 ms: quick start, slow approach to the target.
        speedAnimator.setInterpolator(new PathInterpolator(0.25f, 0.1f, 0.25f, 1f));
        speedAnimator.addUpdateListener(new AnimatorUpdateHandler(this, (byte) 6));
        speedAnimator.addListener(new SpeedAnimatorListener(this, clamped));
        speedAnimator.start();
    }

    // ---- View lifecycle ----

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float pad = getPaddingView();
        // arcRect must exist before updateNeedlePath and renderBitmaps run; they, and onDraw,
        // throw through Intrinsics while it is null.
        arcRect = new RectF(pad, pad, w - pad, h - pad);
        // The negative span pushes the orange rect outward: with pad 40 and _8sdp at 16, it is
        // inset only 24 from each edge, so the blurred arc lies just outside the white one.
        float arc2_span = -getResources().getDimension(R.dimen._8sdp);
        RectF oarcRect2 = new RectF(pad + arc2_span, pad + arc2_span, w - pad - arc2_span, h - pad - arc2_span);
        arcRectOrange2 = new RectF(pad + arc2_span, pad + arc2_span, w - pad - arc2_span, h - pad - arc2_span);
        updateNeedlePath();
        // A size change invalidates both caches; renderBitmaps then recycles and rebuilds them at
        // the new size.
        dialDirty = true;
        labelsDirty = true;
        renderBitmaps(w, h);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cheap when nothing is dirty; it rebuilds only after a size change, a set labelsDirty, or
        // a detach that recycled the bitmaps.
        renderBitmaps(getWidth(), getHeight());
        Bitmap db = dialBitmap;
        if (db != null) canvas.drawBitmap(db, 0, 0, null);
        Bitmap tb = textBitmap;
        if (tb != null) canvas.drawBitmap(tb, 0, 0, null);

        RectF rect = arcRect;
        if (rect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arcRect");
            throw null;
        }
        float px = rect.centerX();
        RectF rect2 = arcRect;
        if (rect2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arcRect");
            throw null;
        }
        float py = rect2.centerY();
        float angle = startAngle + (currentSpeed / maxSpeed) * sweepAngle;
        // needlePath is cleared on detach, so it is rebuilt here on the first frame after the view
        // is attached again.
        if (needlePath == null) updateNeedlePath();
        // restoreToCount in finally undoes the rotation even if drawing throws, so later drawing
        // on this canvas is not rotated.
        int saveCount = canvas.save();
        canvas.rotate(angle, px, py);
        try {
            Path path = needlePath;
            if (path != null) canvas.drawPath(path, needlePaint);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the bitmaps' memory; nulling the fields makes renderBitmaps and onDraw rebuild
        // everything if the view is attached again.
        if (dialBitmap != null) dialBitmap.recycle();
        if (textBitmap != null) textBitmap.recycle();
        dialBitmap = null;
        textBitmap = null;
        needlePath = null;
    }
}
