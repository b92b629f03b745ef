/*
 * Draws a shape background with centred text and a triangular bottom edge. computeTextOffset works
 * out the horizontal shift that keeps the drawable, plus edgePadding, inside badgeBounds. draw
 * moves the content by that shift, and createEdgeTreatment moves the triangle the opposite way.
 * The intrinsic size comes from the measured text plus padding, with minWidth and minHeight as
 * floors. While shapeDirty is set, every bounds change rebuilds the bottom edge for the new width.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

public final class TextBadgeDrawable
extends ShapeAppearanceDrawable
implements StatefulDrawableCallback {
    public float alpha;
    public final Rect badgeBounds;
    public int cornerSize;
    public final LayoutChangeListener delegateCallback;
    public int edgePadding;
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public boolean shapeDirty;
    public CharSequence text;
    public final TextMeasureHolder textHelper;
    public int horizontalPadding;
    public int minWidth;
    public int minHeight;
    public int offsetX;
    public float scaleX;
    public float scaleY;
    public float pivotX;
    public float pivotY;
    public final Context context;

    public TextBadgeDrawable(Context context, int n) {
        super(context, null, 0, n);
        this.textHelper = new TextMeasureHolder(this);
        this.delegateCallback = new LayoutChangeListener(this, (byte)1);
        this.badgeBounds = new Rect();
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.pivotX = 0.5f;
        this.pivotY = 0.5f;
        this.alpha = 1.0f;
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        TextPaint textPaint = this.textHelper.paint;
        textPaint.density = density;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public final float computeTextOffset() {
        int n;
        Rect rect = this.badgeBounds;
        // For example, with badgeBounds.right 100, bounds.right 110, edgePadding 4 and offsetX 0,
        // n2 is -14, so the content moves 14 px left.
        int n2 = rect.right - this.getBounds().right - this.edgePadding - this.offsetX;
        if (n2 < 0) {
            n = rect.right - this.getBounds().right - this.edgePadding - this.offsetX;
        } else {
            // The left edge is checked only when the right edge fits. If neither edge overflows,
            // the offset is 0.
            if (rect.left - this.getBounds().left + this.edgePadding - this.offsetX > 0) {
                n = rect.left - this.getBounds().left + this.edgePadding - this.offsetX;
                return (float)n;
            }
            return 0.0f;
        }
        return (float)n;
    }

    public final OffsetSegment createEdgeTreatment() {
        float f = -this.computeTextOffset();
        // The triangle's offset is limited to ±(width − cornerSize·√2)/2. For example, width 100
        // and cornerSize 10 give a limit of about ±42.9.
        float f2 = (float)(((double)this.getBounds().width() - (double)this.cornerSize * 1.4142135623730951) / 2.0);
        f = Math.min(Math.max(f, -f2), f2);
        return new OffsetSegment(new TrianglePathShape(this.cornerSize), f);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.save();
        float f = this.computeTextOffset();
        double d = this.cornerSize;
        float f2 = this.scaleX;
        float f3 = this.scaleY;
        float f4 = this.getBounds().left;
        float f5 = this.getBounds().width() * this.pivotX + f4;
        float f6 = this.getBounds().top;
        canvas.scale(f2, f3, f5, this.getBounds().height() * this.pivotY + f6);
        // Shifts the content by the horizontal offset and up by cornerSize·(√2 − 1); for example,
        // a cornerSize of 10 moves it up about 4.14 px.
        canvas.translate(f, (float)(-(1.4142135623730951 * d - d)));
        super.draw(canvas);
        if (this.text != null) {
            Rect rect = this.getBounds();
            float f7 = rect.centerY();
            TextMeasureHolder textMeasureHolder = this.textHelper;
            TextPaint textPaint = textMeasureHolder.paint;
            Paint.FontMetrics fontMetrics = this.fontMetrics;
            textPaint.getFontMetrics(fontMetrics);
            // Places the text's vertical middle on the bounds centre. The ascent is negative, so
            // subtracting (descent + ascent)/2 moves the baseline down.
            int n = (int)(f7 - (fontMetrics.descent + fontMetrics.ascent) / 2.0f);
            // The font, drawable state and alpha are reapplied only when a font delegate is
            // present. Without one, the paint is used as it is and the alpha field is not applied.
            if (textMeasureHolder.delegate != null) {
                textPaint.drawableState = this.getState();
                FontApplier fontApplier = textMeasureHolder.delegate;
                TextPaint textPaint2 = textMeasureHolder.paint;
                FontCallback fontCallback = textMeasureHolder.callback;
                fontApplier.applyTo(this.context, textPaint2, fontCallback);
                textPaint.setAlpha((int)(this.alpha * 255.0f));
            }
            CharSequence charSequence = this.text;
            canvas.drawText(charSequence, 0, charSequence.length(), rect.centerX(), n, textPaint);
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return (int)Math.max(this.textHelper.paint.getTextSize(), this.minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        // Doubling the padding covers both sides. For example, padding 8, text width 40 and
        // minWidth 32 give max(56, 32) = 56.
        float f = this.horizontalPadding << 1;
        CharSequence charSequence = this.text;
        return (int)Math.max(f + (charSequence == null ? 0.0f : this.textHelper.measureTextWidth(charSequence.toString())), this.minWidth);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Without shapeDirty, the existing bottom edge is kept even after a resize.
        if (this.shapeDirty) {
            ShapeModelBuilder shapeModelBuilder = this.getShapeAppearanceModel().toBuilder();
            shapeModelBuilder.bottomEdge = this.createEdgeTreatment();
            this.setShapeAppearanceModel(shapeModelBuilder.build());
        }
    }

}
