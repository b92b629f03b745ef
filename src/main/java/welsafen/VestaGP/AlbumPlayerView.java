/*
 * Draws a music player card: an album cover tilted in perspective with rounded corners and a
 * gradient overlay, an elliptical floor shadow under it, a vertical seek bar left of the cover,
 * three round buttons in a row below, and a title text view added as a child. onSizeChanged
 * derives all geometry (cover box, perspective matrix, clip path, gradients, control row) from the
 * view size, and onDraw, the hit tests and onTouchEvent all read those fields, so they assume a
 * size pass has already run. onTouchEvent routes each gesture to one of three paths: dragging the
 * seek bar, pressing a button, or tapping elsewhere, which sends an overlay-close broadcast and
 * calls the start-media callback. Attaching posts the cover runnable after a delay and posts a
 * frame ticker on the main handler. Detaching cancels the stored animators and removes both
 * callbacks.
 */
package welsafen.VestaGP;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import unnamed.PlayerAttrs;
import kotlin.ranges.RangesKt;
import unnamed.AlbumAnimationTask;
import kotlin.math.MathKt;
import unnamed.AnimationUpdateListener;
import unnamed.LifecycleScopes;
import androidx.core.widget.TextViewCompat;
import unnamed.ValueSupplier;
import unnamed.ValueTransformer;
import unnamed.ContextColors;
import unnamed.TextUtils2;
import unnamed.ReadTask;

/**
 * Final FrameLayout whose constructor adds the title view as a child; everything else is painted
 * in onDraw.
 */
public final class AlbumPlayerView extends FrameLayout {
    public static final int DEFAULT_ORIENTATION = 0;
    /**
     * Called with getValue() after a tap that starts and ends outside the seek bar and button
     * zones.
     */
    public ValueSupplier startMediaListener;
    /**
     * Cached shadow gradient for the buttons, rebuilt whenever the rounded half shadow radius
     * stored in shadowCacheRadius changes.
     */
    public RadialGradient knobGradient;
    public ValueSupplier nextClickListener;
    /**
     * Receives the new playing state as a Boolean right after the play/pause button toggles it.
     */
    public ValueTransformer playPauseListener;
    public Bitmap playIcon;
    /**
     * Used for both skip buttons: turned by 180 degrees for previous and drawn as is for next.
     */
    public Bitmap neonIcon;
    public Bitmap pauseIcon;
    /**
     * This field and the layout values down to tiltAngle are recomputed in onSizeChanged, except
     * tiltAngle itself.
     */
    public float centerX;
    /**
     * Holds the same value as coverSize. coverDiameter sets widths and the shadow, and coverSize
     * sets the seek bar length.
     */
    public float coverDiameter;
    public float coverSize;
    public float contentTop;
    public float coverLeft;
    public float coverRight;
    public float titleWidth;
    public float titleTopOffset;
    /**
     * Y of the row of button centers, taken from view height rather than from the cover position.
     */
    public float controlsY;
    public float sideButtonRadius;
    public float centerButtonRadius;
    public float sideButtonOffset;
    public float cornerRadius;
    public float bottomY;
    /**
     * Angle in degrees. onDraw turns it into a vertical cover offset of 4 dp times its sine.
     */
    public float tiltAngle;
    /**
     * Cancelled on detach and when the cover animation is disabled.
     */
    public ValueAnimator coverAnimator;
    /**
     * True while a touch that began outside the controls can still count as a tap. It is cleared
     * once the finger moves onto a control or leaves the view.
     */
    public boolean pressed;
    public boolean dragging;
    /**
     * Holds the vertical cover offset computed in the last onDraw, so touch handling places the
     * seek bar where it was drawn.
     */
    public float rotation;
    /**
     * Holds the press-scale animator from animatePressScale. It is cancelled before a replacement
     * starts and on detach.
     */
    public ValueAnimator seekAnimator;
    public ValueTransformer seekListener;
    public Bitmap coverBitmap;
    public boolean playing;
    public boolean showTimer;
    /**
     * Kept within 0..duration by updateSeekPosition. A duration of zero or less hides the seek bar
     * and disables seeking.
     */
    public long position;
    public long duration;
    /**
     * Floor shadow gradient keyed by shadowCacheKey. Setting it to null forces a rebuild on the
     * next draw.
     */
    public RadialGradient shadowGradient;
    public ValueSupplier prevClickListener;
    public final short coverAnimationDelayMs;
    public final Handler mainHandler;
    /**
     * Posted to the main looper on attach and removed on detach.
     */
    public final ReadTask frameTicker;
    /**
     * Filled in onDraw from shadowColor: a full-alpha stop, a 75% alpha stop and a transparent
     * stop.
     */
    public final int[] shadowColors;
    public final float[] shadowStops;
    /**
     * Vertical overlay stops drawn over a loaded cover bitmap, from the top edge to the bottom
     * edge.
     */
    public final int[] gradientColors;
    public final float[] gradientStops;
    public final int[] knobColors;
    public final float[] knobStops;
    public String title;
    public boolean showButtons;
    public float titleTextSize;
    public float titleMinTextSize;
    public boolean titleAutoShrink;
    public int titleColor;
    public int accentColor;
    public int shadowColor;
    public final AlbumAnimationTask coverRunnable;
    public boolean coverAnimationEnabled;
    /**
     * -1 when no button is held; otherwise 0, 1 or 2 from hitTestButton.
     */
    public int pressedButton;
    /**
     * Multiplies the held button's radius. At rest it is 1, and a press animates it toward 0.86.
     */
    public float pressScale;
    public final Paint coverPaint;
    public final Paint knobPaint;
    public final Paint gradientPaint;
    public final Paint outlinePaint;
    public final Paint placeholderPaint;
    public final Paint placeholderIconPaint;
    public final Paint progressTrackPaint;
    public final Paint progressFillPaint;
    public final Paint thumbShadowPaint;
    public final Paint thumbPaint;
    public final Paint thumbStrokePaint;
    public final Paint bitmapPaint;
    public final RectF trackRect;
    public final RectF fillRect;
    public final RectF coverRect;
    public final Path clipPath;
    /**
     * Perspective transform built in onSizeChanged from srcPoints to dstPoints. It is applied to
     * the cover, its clip and its outline.
     */
    public final Matrix coverMatrix;
    /**
     * Four corners as x,y pairs in the order top-left, top-right, bottom-right, bottom-left.
     * dstPoints uses the same order.
     */
    public final float[] srcPoints;
    public final float[] dstPoints;
    public final float density;
    /**
     * -1 matches no real key, so the first draw always builds the floor shadow gradient.
     */
    public long shadowCacheKey;
    public int shadowCacheRadius;
    /**
     * Cover top offset in dp. It is read only in onSizeChanged, so a new value takes effect at the
     * next size change.
     */
    public float topPosition;
    public final ShadowTextView titleView;

    public AlbumPlayerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.coverAnimationDelayMs = (short) 1000;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.frameTicker = new ReadTask(this, (byte) 1);
        this.shadowColors = new int[3];
        this.shadowStops = new float[]{0.0f, 0.55f, 1.0f};
        this.gradientColors = new int[]{1023410175, 251658239, 0, 335544320};
        this.gradientStops = new float[]{0.0f, 0.32f, 0.7f, 1.0f};
        this.knobColors = new int[]{1174405120, 587202560, 0};
        this.knobStops = new float[]{0.0f, 0.5f, 1.0f};
        this.title = "Название песни";
        this.showButtons = true;
        this.titleTextSize = getResources().getDimension(R.dimen._10sdp);
        this.titleMinTextSize = getResources().getDimension(R.dimen._5sdp);
        this.titleAutoShrink = true;
        this.titleColor = -16777216;
        this.accentColor = -12941569;
        this.shadowColor = -16777216;
        this.coverRunnable = new AlbumAnimationTask(this, (byte) 0);
        this.coverAnimationEnabled = true;
        this.pressedButton = -1;
        this.pressScale = 1.0f;
        // Flag 3 combines ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2). bitmapPaint uses the
        // same combination.
        this.coverPaint = new Paint(3);
        this.knobPaint = new Paint(1);
        this.gradientPaint = new Paint(1);
        Paint.Style style = Paint.Style.STROKE;
        this.outlinePaint = new Paint(1);
        this.outlinePaint.setStyle(style);
        this.outlinePaint.setStrokeWidth(2.0f);
        this.outlinePaint.setColor(-12959152);
        this.placeholderPaint = new Paint(1);
        this.placeholderIconPaint = new Paint(1);
        this.placeholderIconPaint.setColor(-9735552);
        this.placeholderIconPaint.setStyle(Paint.Style.FILL);
        this.progressTrackPaint = new Paint(1);
        this.progressTrackPaint.setColor(-3355444);
        this.progressTrackPaint.setAlpha(128);
        this.progressFillPaint = new Paint(1);
        this.progressFillPaint.setColor(this.accentColor);
        this.thumbShadowPaint = new Paint(1);
        this.thumbShadowPaint.setColor(671088640);
        this.thumbPaint = new Paint(1);
        this.thumbPaint.setColor(-1);
        this.thumbStrokePaint = new Paint(1);
        this.thumbStrokePaint.setStyle(style);
        this.thumbStrokePaint.setColor(this.accentColor);
        this.bitmapPaint = new Paint(3);
        this.trackRect = new RectF();
        this.fillRect = new RectF();
        this.coverRect = new RectF();
        this.clipPath = new Path();
        this.coverMatrix = new Matrix();
        this.srcPoints = new float[8];
        this.dstPoints = new float[8];
        this.density = getResources().getDisplayMetrics().density;
        this.shadowCacheKey = -1L;
        this.shadowCacheRadius = -1;
        this.topPosition = 40.0f;
        // ViewGroups skip onDraw by default, so it must be enabled for the cover and controls to
        // paint.
        setWillNotDraw(false);
        // Attribute index 5 gives the title, 3 the maximum title lines (default 4) and 2 an
        // optional cover drawable. The array is recycled as soon as these are read.
        TypedArray array = context.obtainStyledAttributes(attributeSet, PlayerAttrs.ALBUM_PLAYER_VIEW);
        String string = array.getString(5);
        this.title = string != null ? string : this.title;
        int maxLines = array.getInt(3, 4);
        Drawable drawable = array.getDrawable(2);
        // Runs before the title view exists. setCoverDrawable only stores a bitmap and
        // invalidates, so the order is harmless.
        if (drawable != null) {
            setCoverDrawable(drawable);
        }
        array.recycle();
        int titlePadding = (int) getResources().getDimension(R.dimen._8sdp);
        ShadowTextView view = new ShadowTextView(context, null, 6);
        view.setText(this.title);
        view.setMaxLines(maxLines);
        view.setEllipsize(TextUtils.TruncateAt.END);
        // Gravity 1 is CENTER_HORIZONTAL.
        view.setGravity(1);
        view.setIncludeFontPadding(false);
        view.setTextColor(this.titleColor);
        view.setPadding(titlePadding, 0, titlePadding, (int) (40.0f * this.density));
        view.setClickable(false);
        view.setFocusable(false);
        view.setFloorShadowOffsetDp(3.0f);
        view.setFloorShadowWidthFactor(1.0f);
        view.setFloorShadowAlpha(90);
        view.setFloorShadowMinWidthDp(4.0f);
        view.setTextStrokeAlpha(40);
        view.setFloorShadowHeightFactor(0.15f);
        this.titleView = view;
        // -1 is MATCH_PARENT and 49 is TOP|CENTER_HORIZONTAL. onSizeChanged later narrows the
        // width and sets the top margin below the cover.
        addView(this.titleView, new FrameLayout.LayoutParams(-1, (int) (90.0f * this.density), 49));
        // Must come after titleView is assigned, because updateTitleSize returns early while it is
        // null.
        updateTitleSize();
    }

    /**
     * Keeps the progress fill and the thumb outline in the same color.
     */
    private final void setAccentColor(int color) {
        if (this.accentColor == color) {
            return;
        }
        this.accentColor = color;
        this.progressFillPaint.setColor(color);
        this.thumbStrokePaint.setColor(color);
    }

    /**
     * Starts from the current pressScale, so a release during the press-in animation reverses
     * smoothly from wherever the scale had reached.
     */
    public final void animatePressScale(float target, long durationMs) {
        ValueAnimator valueAnimator = this.seekAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofFloat(new float[]{this.pressScale, target});
        valueAnimator.setDuration(durationMs);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new AnimationUpdateListener(this, (byte) 0));
        valueAnimator.start();
        this.seekAnimator = valueAnimator;
    }

    /**
     * With auto-shrink on and a positive size, the text is sized uniformly between the minimum and
     * titleTextSize in 1 px steps. Unit 0 means pixels.
     */
    public final void updateTitleSize() {
        ShadowTextView textView = this.titleView;
        if (textView == null) {
            return;
        }
        if (this.titleAutoShrink) {
            float textSize = this.titleTextSize;
            if (textSize > 0.0f) {
                // For example, a 27.4 px size gives a maximum of 27, and a 13.6 px minimum rounds
                // to 14 within 1..27. A minimum above the maximum is clamped down to the maximum.
                int targetSize = MathKt.roundToInt(textSize);
                if (targetSize < 1) {
                    targetSize = 1;
                }
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, RangesKt.coerceIn(MathKt.roundToInt(this.titleMinTextSize), 1, targetSize), targetSize, 1, 0);
                return;
            }
        }
        // Otherwise auto-sizing is turned off (type 0) and the fixed size is applied in pixels.
        if (Build.VERSION.SDK_INT >= 27) {
            textView.setAutoSizeTextTypeWithDefaults(0);
        } else {
            textView.setAutoSizeTextTypeWithDefaults(0);
        }
        textView.setTextSize(0, this.titleTextSize);
    }

    /** Draws the bitmap center-cropped into the given rectangle. */
    public final void drawCoverBitmap(Canvas canvas, Bitmap bitmap, RectF rectF) {
        float bitmapAspect = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
        float viewAspect = rectF.width() / rectF.height();
        Rect srcRect = new Rect();
        // Crops the source to the rectangle's aspect ratio. For example, a 1000x500 bitmap drawn
        // into a square keeps columns 250..750 at full height.
        if (bitmapAspect > viewAspect) {
            int scaledWidth = (int) (((float) bitmap.getHeight()) * viewAspect);
            srcRect.set((bitmap.getWidth() - scaledWidth) / 2, 0, (bitmap.getWidth() + scaledWidth) / 2, bitmap.getHeight());
        } else {
            int scaledHeight = (int) (((float) bitmap.getWidth()) / viewAspect);
            srcRect.set(0, (bitmap.getHeight() - scaledHeight) / 2, bitmap.getWidth(), (bitmap.getHeight() + scaledHeight) / 2);
        }
        canvas.drawBitmap(bitmap, srcRect, rectF, this.coverPaint);
    }

    /** Draws the bitmap fitted into a square of the given size centered at (x, y), optionally turned by 180 degrees. */
    public final void drawIcon(Canvas canvas, Bitmap bitmap, float x, float y, float size, boolean flipped) {
        Paint paint = this.bitmapPaint;
        if (bitmap != null && !bitmap.isRecycled()) {
            int save = canvas.save();
            try {
                if (flipped) {
                    canvas.rotate(180.0f, x, y);
                }
                // Fits the longer side to size. A 200x100 bitmap with size 60 draws 60x30, and a
                // 100x200 bitmap draws 30x60. A missing or recycled bitmap draws nothing.
                float scaleRatio = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
                float height;
                if (scaleRatio >= 1.0f) {
                    height = size / scaleRatio;
                } else {
                    height = size;
                    size = scaleRatio * size;
                }
                float left = x - size / 2.0f;
                float top = y - height / 2.0f;
                paint.setFilterBitmap(true);
                canvas.drawBitmap(bitmap, null, new RectF(left, top, size + left, height + top), paint);
            } finally {
                canvas.restoreToCount(save);
            }
        }
    }

    /**
     * Draws the button's squashed shadow and then its icon. Only the held button is scaled by
     * pressScale, and its icon's Y comes from TextUtils2.scaleValue.
     */
    public final void drawButton(Canvas canvas, float x, float y, float radius, int index) {
        float size = (this.pressedButton == index ? this.pressScale : 1.0f) * radius;
        float drawY = TextUtils2.scaleValue(radius, size, 0.4f, y);
        float shadowRadius = size * 0.8f;
        // At density 3, a center button has a radius of 102 px, a shadow radius of 81.6 and a key
        // of 41. At a pressed scale of 0.86 the shadow radius is about 70.2 and the key 35, so the
        // gradient is rebuilt.
        int cacheKey = MathKt.roundToInt(shadowRadius / 2.0f);
        RadialGradient gradient = this.knobGradient;
        if (gradient == null || this.shadowCacheRadius != cacheKey) {
            gradient = new RadialGradient(0.0f, 0.0f, shadowRadius, this.knobColors, this.knobStops, Shader.TileMode.CLAMP);
            this.knobGradient = gradient;
            this.shadowCacheRadius = cacheKey;
        }
        // knobPaint also carries the floor shadow from onDraw, so the shader must be set again on
        // every call.
        this.knobPaint.setShader(gradient);
        int save = canvas.save();
        // The shadow sits 0.55 radius plus 0.2 scaled size below the button center and is
        // flattened to a quarter of its height.
        canvas.translate(x, 0.2f * size + (radius * 0.55f + y));
        try {
            canvas.scale(1.0f, 0.25f);
            canvas.drawCircle(0.0f, 0.0f, shadowRadius, this.knobPaint);
        } finally {
            canvas.restoreToCount(save);
        }
        float iconSize = size * 1.5f;
        // Index 0 is previous, 1 is play/pause, which shows pauseIcon while playing, and 2 is
        // next.
        switch (index) {
            case 0:
                drawIcon(canvas, this.neonIcon, x, drawY, iconSize, true);
                return;
            case 1:
                drawIcon(canvas, this.playing ? this.pauseIcon : this.playIcon, x, drawY, iconSize, false);
                return;
            case 2:
                drawIcon(canvas, this.neonIcon, x, drawY, iconSize, false);
                return;
            default:
                return;
        }
    }

    /** Returns 0, 1 or 2 for the previous, play/pause and next buttons, or -1 when no button is hit. */
    public final int hitTestButton(float x, float y) {
        float dy = y - this.controlsY;
        float dyPow = dy * dy;
        float dx = x - (this.centerX - this.sideButtonOffset);
        // Scaling the squared radius by 1.25 widens the hit circle to about 1.118 times the drawn
        // radius. Side buttons sit 2.5 center radii from the center, so the circles do not
        // overlap.
        if (((dx * dx) + dyPow) <= (this.sideButtonRadius * this.sideButtonRadius) * 1.25f) {
            return 0;
        }
        dx = x - this.centerX;
        if (((dx * dx) + dyPow) <= (this.centerButtonRadius * this.centerButtonRadius) * 1.25f) {
            return 1;
        }
        dx = x - (this.centerX + this.sideButtonOffset);
        if (((dx * dx) + dyPow) <= (this.sideButtonRadius * this.sideButtonRadius) * 1.25f) {
            return 2;
        }
        return -1;
    }

    /**
     * Points outside the view return false. So do points in the seek zone, which is 24 dp either
     * side of the bar and 16 dp beyond its ends, the same zone onTouchEvent uses. A point returns
     * true only if it is above the button band, which starts 1.2 center radii above controlsY, or
     * if buttons are hidden.
     */
    public final boolean isTouchOutsideControls(float x, float y) {
        if ((x < 0.0f) || x > ((float) getWidth()) || y < 0.0f || y > ((float) getHeight())) {
            return false;
        }
        float barX = seekBarX();
        float barTop = (this.contentTop + this.rotation) + (12.0f * this.density);
        float barBottom = seekBarBottom(this.rotation);
        if (Math.abs(x - barX) < 24.0f * this.density && y >= barTop - (16.0f * this.density) && y <= barBottom + (16.0f * this.density)) {
            return false;
        }
        if (!this.showButtons || y < this.controlsY - (this.centerButtonRadius * 1.2f)) {
            return true;
        }
        return false;
    }

    public final ValueSupplier getOnNextClick() {
        return this.nextClickListener;
    }

    public final ValueTransformer getOnPlayPauseClick() {
        return this.playPauseListener;
    }

    public final ValueSupplier getOnPrevClick() {
        return this.prevClickListener;
    }

    public final ValueTransformer getOnSeek() {
        return this.seekListener;
    }

    public final ValueSupplier getOnStartMedia() {
        return this.startMediaListener;
    }

    public final int getShadowColor() {
        return this.shadowColor;
    }

    public final float getTitleMinTextSizePx() {
        return this.titleMinTextSize;
    }

    public final float getTitleTextSizePx() {
        return this.titleTextSize;
    }

    public final float getTopPosision() {
        return this.topPosition;
    }

    /**
     * offset is the cover's vertical tilt offset. Callers place the top 12 dp below contentTop
     * plus offset, so the bar spans the cover height inset by 12 dp at each end.
     */
    public final float seekBarBottom(float offset) {
        return this.contentTop + offset + this.coverSize - (12.0f * this.density);
    }

    public final float seekBarX() {
        // 16 dp left of the cover's left edge.
        return (this.centerX - (this.coverDiameter / 2)) - (16.0f * this.density);
    }

    /**
     * Maps y linearly onto 0..duration. For example, with top 100, bottom 500, y 300 and duration
     * 200000, the fraction is 0.5 and the new position 100000. Points above or below the bar clamp
     * to 0 or duration.
     */
    public final void updateSeekPosition(float y, float top, float bottom) {
        float len = bottom - top;
        if (len <= 0.0f || this.duration <= 0) {
            return;
        }
        long newPos = (long) (RangesKt.coerceIn((y - top) / len, 0.0f, 1.0f) * ((float) this.duration));
        // The listener and a redraw fire only when the computed position actually changes.
        if (newPos != this.position) {
            this.position = newPos;
            ValueTransformer valueTransformer = this.seekListener;
            if (valueTransformer != null) {
                valueTransformer.transform(Long.valueOf(newPos));
            }
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting keeps repeated attaches from queuing the cover runnable twice.
        if (this.coverAnimationEnabled) {
            removeCallbacks(this.coverRunnable);
            postDelayed(this.coverRunnable, (long) this.coverAnimationDelayMs);
        }
        this.mainHandler.removeCallbacks(this.frameTicker);
        this.mainHandler.post(this.frameTicker);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.coverAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        valueAnimator = this.seekAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        removeCallbacks(this.coverRunnable);
        this.mainHandler.removeCallbacks(this.frameTicker);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The sine gives a gentle bob. At 30 degrees and density 3 the offset is 4·3·0.5 = 6 px.
        float offset = 4.0f * this.density * ((float) Math.sin(this.tiltAngle * 3.141592653589793d / 180.0d));
        this.rotation = offset;
        float absOffset = Math.abs(offset);
        // The shadow grows and fades as the offset grows. With an offset of 6 px, the width is
        // 1.08 cover diameters and alpha is max(55, 130 − 72) = 58.
        float shadowWidth = (0.02f * absOffset + 0.96f) * this.coverDiameter;
        float contactHeight = this.coverDiameter * 0.16f;
        int alpha = Math.max(55, 130 - (int) absOffset * 12);
        float shadowRadius = shadowWidth / 2.0f;
        int blurRadiusPx = MathKt.roundToInt(shadowRadius / 2.0f);
        // Packs alpha/8 (0..31) into the low bits and the half shadow radius above bit 8. Alpha
        // 130 with a blur radius of 100 gives 16 | 25600 = 25616. Alpha changes inside one 8-step
        // bucket reuse the old gradient.
        long shadowKey = RangesKt.coerceIn(alpha / 8, 0, 31) | ((long) blurRadiusPx) << 8;
        RadialGradient gradient = this.shadowGradient;
        if (gradient == null || this.shadowCacheKey != shadowKey) {
            this.shadowColors[0] = Color.argb(alpha, Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor));
            this.shadowColors[1] = Color.argb((int) (((float) alpha) * 0.75f), Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor));
            this.shadowColors[2] = 0;
            gradient = new RadialGradient(0.0f, 0.0f, shadowRadius, this.shadowColors, this.shadowStops, Shader.TileMode.CLAMP);
            this.shadowGradient = gradient;
            this.shadowCacheKey = shadowKey;
        }
        // drawButton reassigns this paint's shader for the buttons later in the same pass.
        this.knobPaint.setShader(gradient);
        // Used both as the floor shadow's vertical offset and as the seek thumb radius.
        float thumbRadius = 6.0f * this.density;
        int save = canvas.save();
        // The ellipse is centered 6 dp below the cover bottom and flattened to 16% of the diameter
        // relative to its width.
        canvas.translate(this.centerX, this.bottomY + thumbRadius);
        try {
            canvas.scale(1.0f, contactHeight / shadowWidth);
            canvas.drawCircle(0.0f, 0.0f, shadowRadius, this.knobPaint);
        } finally {
            canvas.restoreToCount(save);
        }
        int coverSave = canvas.save();
        try {
            // The matrix is applied before the offset translation, so the cover, its clip and its
            // outline all move together. The seek bar is drawn outside the matrix but uses the
            // same offset.
            canvas.concat(this.coverMatrix);
            canvas.translate(0.0f, offset);
            int clipSave = canvas.save();
            // Clipping to the rounded rect cuts the bitmap, overlay and placeholder at the
            // corners.
            canvas.clipPath(this.clipPath);
            try {
                Bitmap cover = this.coverBitmap;
                RectF rectF = this.coverRect;
                if (cover != null && !cover.isRecycled()) {
                    drawCoverBitmap(canvas, cover, rectF);
                    canvas.drawRect(rectF, this.gradientPaint);
                } else {
                    // Placeholder: a simple music note over the background gradient.
                    canvas.drawRect(rectF, this.placeholderPaint);
                    float centerX = rectF.centerX();
                    float centerY = rectF.centerY();
                    // The note head's radius is 10% of the cover width, and its stem rises to the
                    // right of the head.
                    float noteRadius = rectF.width() * 0.1f;
                    float noteX = centerX - 0.8f * noteRadius;
                    float noteY = 1.1f * noteRadius + centerY;
                    canvas.drawCircle(noteX, noteY, noteRadius, this.placeholderIconPaint);
                    canvas.drawRect(1.55f * noteRadius + noteX, centerY - 1.6f * noteRadius, noteRadius * 2.1f + noteX, noteY, this.placeholderIconPaint);
                }
            } finally {
                canvas.restoreToCount(clipSave);
            }
            // Drawn after the clip is restored so the outline stroke is not cut in half.
            canvas.drawRoundRect(this.coverRect, this.cornerRadius, this.cornerRadius, this.outlinePaint);
        } finally {
            canvas.restoreToCount(coverSave);
        }
        if (this.duration > 0) {
            float barX = seekBarX();
            float barTop = 12.0f * this.density + (this.contentTop + offset);
            float barBottom = seekBarBottom(offset);
            float barHeight = barBottom - barTop;
            if (!(barHeight <= 0.0f)) {
                // Fill grows downward from the top. With position 30000 and duration 120000 it
                // covers a quarter of the bar. The thumb sits at the fill's end.
                float fillBottom = RangesKt.coerceIn(((float) this.position) / this.duration, 0.0f, 1.0f) * barHeight + barTop;
                float barRadius = 2.0f * this.density;
                this.trackRect.set(barX - barRadius, barTop, barX + barRadius, barBottom);
                canvas.drawRoundRect(this.trackRect, barRadius, barRadius, this.progressTrackPaint);
                this.fillRect.set(barX - barRadius, barTop, barX + barRadius, fillBottom);
                canvas.drawRoundRect(this.fillRect, barRadius, barRadius, this.progressFillPaint);
                // The thumb shadow is offset down by the bar's corner radius.
                canvas.drawCircle(barX, fillBottom + barRadius, thumbRadius, this.thumbShadowPaint);
                canvas.drawCircle(barX, fillBottom, thumbRadius, this.thumbPaint);
                canvas.drawCircle(barX, fillBottom, thumbRadius, this.thumbStrokePaint);
            }
        }
        if (!this.showButtons) {
            return;
        }
        // Button indices here must match hitTestButton and the release handling in onTouchEvent.
        drawButton(canvas, this.centerX - this.sideButtonOffset, this.controlsY, this.sideButtonRadius, 0);
        drawButton(canvas, this.centerX, this.controlsY, this.centerButtonRadius, 1);
        drawButton(canvas, this.centerX + this.sideButtonOffset, this.controlsY, this.sideButtonRadius, 2);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Requests at least 460 dp of height. resolveSize still gives way to an exact or smaller
        // at-most spec.
        setMeasuredDimension(View.resolveSize(getMeasuredWidth(), widthMeasureSpec), View.resolveSize(Math.max(getMeasuredHeight(), (int) (460.0f * this.density)), heightMeasureSpec));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Icons are converted to bitmaps once. If any drawable fails to load, all three are
        // reloaded on the next size change.
        if (this.playIcon == null || this.neonIcon == null || this.pauseIcon == null) {
            Drawable it = ContextColors.getDrawable(getContext(), R.drawable.play_d9);
            this.playIcon = it != null ? LifecycleScopes.toBitmap(it) : null;
            it = ContextColors.getDrawable(getContext(), R.drawable.neon_turn2);
            this.neonIcon = it != null ? LifecycleScopes.toBitmap(it) : null;
            it = ContextColors.getDrawable(getContext(), R.drawable.pause_music_d9);
            this.pauseIcon = it != null ? LifecycleScopes.toBitmap(it) : null;
        }
        this.centerX = ((float) w) / 2.0f;
        // The cover side is 80% of the smaller of 62% of width and 46% of height. For 1080x1380
        // that is min(669.6, 634.8)·0.8 = 507.84 px.
        float f = Math.min(((float) w) * 0.62f, ((float) h) * 0.46f) * 0.8f;
        this.coverDiameter = f;
        this.coverSize = f;
        float topOffset = this.topPosition * this.density;
        // 5% of the height plus topPosition in dp. At density 3 with 40 dp on a 1380 px view that
        // is 69 + 120 = 189 px.
        this.contentTop = ((float) h) * 0.05f + topOffset;
        this.bottomY = this.contentTop + f;
        this.coverLeft = this.centerX - (this.coverDiameter / 2);
        this.coverRight = this.centerX + (this.coverDiameter / 2);
        this.titleWidth = ((float) w) * 0.82f;
        this.titleTopOffset = this.bottomY + (0.1f * this.coverDiameter);
        // The button row depends only on height and topPosition, not on the cover size.
        this.controlsY = (((float) h) * 0.7f) + topOffset;
        this.sideButtonRadius = 26.0f * this.density;
        this.centerButtonRadius = 34.0f * this.density;
        this.sideButtonOffset = this.centerButtonRadius * 2.5f;
        this.cornerRadius = 14.0f * this.density;
        this.thumbStrokePaint.setStrokeWidth(2.0f * this.density);
        this.coverRect.set(this.coverLeft, this.contentTop, this.coverRight, this.bottomY);
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.coverRect, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        float left = this.coverLeft;
        float top = this.contentTop;
        float right = this.coverRight;
        float bottom = this.bottomY;
        this.srcPoints[0] = left;
        this.srcPoints[1] = top;
        this.srcPoints[2] = right;
        this.srcPoints[3] = top;
        this.srcPoints[4] = right;
        this.srcPoints[5] = bottom;
        this.srcPoints[6] = left;
        this.srcPoints[7] = bottom;
        // Narrow the top edge slightly for a perspective tilt.
        float tilt = 0.035f * this.coverDiameter;
        this.dstPoints[0] = left + tilt;
        this.dstPoints[1] = top;
        this.dstPoints[2] = right - tilt;
        this.dstPoints[3] = top;
        this.dstPoints[4] = right;
        this.dstPoints[5] = bottom;
        this.dstPoints[6] = left;
        this.dstPoints[7] = bottom;
        this.coverMatrix.reset();
        // With 4 point pairs, setPolyToPoly maps the rectangle to a trapezoid. For a 507.84 px
        // cover, each top corner moves about 17.8 px inward.
        this.coverMatrix.setPolyToPoly(this.srcPoints, 0, this.dstPoints, 0, 4);
        this.gradientPaint.setShader(new LinearGradient(this.coverLeft, this.contentTop, this.coverLeft, this.bottomY, this.gradientColors, this.gradientStops, Shader.TileMode.CLAMP));
        this.placeholderPaint.setShader(new LinearGradient(this.coverRect.left, this.coverRect.top, this.coverRect.right, this.coverRect.bottom, new int[]{-13946046, -15262682}, null, Shader.TileMode.CLAMP));
        // Places the title 5 dp below titleTopOffset at 82% of the view width. If the params are
        // not FrameLayout params, the title keeps its old layout.
        ViewGroup.LayoutParams layoutParams = this.titleView.getLayoutParams();
        FrameLayout.LayoutParams p = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        if (p != null) {
            p.width = (int) this.titleWidth;
            p.topMargin = (int) (5.0f * this.density + this.titleTopOffset);
            this.titleView.setLayoutParams(p);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean consumed;
        // Computed from the offset of the last draw so the touch zone matches the bar on screen.
        float barX = seekBarX();
        float barTop = (this.contentTop + this.rotation) + (12.0f * this.density);
        float barBottom = seekBarBottom(this.rotation);
        // Masked actions: 0 is DOWN, 1 is UP, 2 is MOVE and 3 is CANCEL.
        switch (event.getActionMasked()) {
            case 0:
                // The seek zone is tested first, so it takes priority over buttons and taps.
                // Dragging starts seeking immediately.
                if (Math.abs(event.getX() - barX) < 24.0f * this.density && event.getY() >= barTop - (16.0f * this.density) && event.getY() <= barBottom + (16.0f * this.density)) {
                    this.dragging = true;
                    updateSeekPosition(event.getY(), barTop, barBottom);
                    return true;
                }
                int hit = this.showButtons ? hitTestButton(event.getX(), event.getY()) : -1;
                if (hit >= 0) {
                    this.pressedButton = hit;
                    // The held button shrinks to 86% over 90 ms. pressed is cleared so the release
                    // cannot also count as an outside tap.
                    animatePressScale(0.86f, 90);
                    invalidate();
                    this.pressed = false;
                    return true;
                }
                if (isTouchOutsideControls(event.getX(), event.getY())) {
                    this.pressed = true;
                    return true;
                }
                return super.onTouchEvent(event);
            case 1:
                if (this.dragging) {
                    this.dragging = false;
                    updateSeekPosition(event.getY(), barTop, barBottom);
                    return true;
                }
                int released = this.showButtons ? hitTestButton(event.getX(), event.getY()) : -1;
                // A click fires only when the finger lifts over the same button it went down on;
                // sliding off drops the click.
                if (released >= 0 && released == this.pressedButton) {
                    if (released == 0) {
                        ValueSupplier valueSupplier = this.prevClickListener;
                        if (valueSupplier != null) {
                            valueSupplier.getValue();
                        }
                    } else if (released == 1) {
                        // Flips the state first so the callback receives the new value.
                        setPlaying(!this.playing);
                        ValueTransformer valueTransformer = this.playPauseListener;
                        if (valueTransformer != null) {
                            valueTransformer.transform(Boolean.valueOf(this.playing));
                        }
                    } else if (released == 2) {
                        ValueSupplier valueSupplier = this.nextClickListener;
                        if (valueSupplier != null) {
                            valueSupplier.getValue();
                        }
                    }
                    consumed = true;
                } else {
                    // Fires only if the touch began outside the controls, no move cancelled it,
                    // and the release is still outside them.
                    if (this.pressed && isTouchOutsideControls(event.getX(), event.getY())) {
                        getContext().sendBroadcast(new Intent("CC4_OVERLAY_CLOSE"));
                        ValueSupplier valueSupplier = this.startMediaListener;
                        if (valueSupplier != null) {
                            valueSupplier.getValue();
                        }
                    }
                    consumed = false;
                }
                // Any held button springs back to full size over 140 ms, even when the click was
                // dropped.
                if (this.pressedButton != -1) {
                    this.pressedButton = -1;
                    animatePressScale(1.0f, 140);
                    consumed = true;
                }
                this.pressed = false;
                if (consumed) {
                    invalidate();
                }
                return true;
            case 2:
                if (this.dragging) {
                    updateSeekPosition(event.getY(), barTop, barBottom);
                } else if (this.pressed && !isTouchOutsideControls(event.getX(), event.getY())) {
                    this.pressed = false;
                }
                return true;
            case 3:
                // Clears every gesture state. Only when something was active does it animate the
                // scale back and redraw.
                if (this.pressedButton != -1 || this.pressed || this.dragging) {
                    consumed = true;
                } else {
                    consumed = false;
                }
                this.pressedButton = -1;
                this.pressed = false;
                this.dragging = false;
                if (consumed) {
                    animatePressScale(1.0f, 140);
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Enabling schedules the cover runnable after the delay. Disabling cancels the running cover
     * animator and starts a 300 ms eased animator from the current tiltAngle to 0, which is not
     * kept in a field.
     */
    public final void setCoverAnimationEnabled(boolean enabled) {
        if (this.coverAnimationEnabled == enabled) {
            return;
        }
        this.coverAnimationEnabled = enabled;
        removeCallbacks(this.coverRunnable);
        ValueAnimator valueAnimator;
        if (enabled) {
            postDelayed(this.coverRunnable, (long) this.coverAnimationDelayMs);
        } else {
            valueAnimator = this.coverAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            this.coverAnimator = null;
            valueAnimator = ValueAnimator.ofFloat(new float[]{this.tiltAngle, 0.0f});
            valueAnimator.setDuration(300);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new AnimationUpdateListener(this, (byte) 1));
            valueAnimator.start();
        }
    }

    public final void setCoverBitmap(Bitmap bitmap) {
        // An equal bitmap, or null when none is set, is ignored without a redraw.
        if (java.util.Objects.equals(this.coverBitmap, bitmap)) {
            return;
        }
        this.coverBitmap = bitmap;
        invalidate();
    }

    public final void setCoverDrawable(Drawable drawable) {
        // A BitmapDrawable's bitmap is used as is. Any other drawable is rendered into a new
        // ARGB_8888 bitmap at its intrinsic size, using at least 1x1 when the intrinsic size is
        // -1.
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        if (!(drawable instanceof BitmapDrawable)) {
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
        }
        this.coverBitmap = bitmap;
        invalidate();
    }

    /**
     * Setting zero or less hides the seek bar on the next draw and makes updateSeekPosition ignore
     * drags.
     */
    public final void setDuration(long duration) {
        if (this.duration == duration) {
            return;
        }
        this.duration = duration;
        invalidate();
    }

    public final void setOnNextClick(ValueSupplier valueSupplier) {
        this.nextClickListener = valueSupplier;
    }

    public final void setOnPlayPauseClick(ValueTransformer valueTransformer) {
        this.playPauseListener = valueTransformer;
    }

    public final void setOnPrevClick(ValueSupplier valueSupplier) {
        this.prevClickListener = valueSupplier;
    }

    public final void setOnSeek(ValueTransformer valueTransformer) {
        this.seekListener = valueTransformer;
    }

    public final void setOnStartMedia(ValueSupplier valueSupplier) {
        this.startMediaListener = valueSupplier;
    }

    /**
     * Only swaps the play/pause icon. The click callback is called separately by onTouchEvent.
     */
    public final void setPlaying(boolean playing) {
        if (this.playing == playing) {
            return;
        }
        this.playing = playing;
        invalidate();
    }

    public final void setShadowColor(int color) {
        if (this.shadowColor == color) {
            return;
        }
        this.shadowColor = color;
        // Clearing the cached gradient is required because the cache key holds alpha and radius
        // but not color.
        this.shadowGradient = null;
        invalidate();
    }

    public final void setShowButtons(boolean show) {
        if (this.showButtons == show) {
            return;
        }
        this.showButtons = show;
        // Also requests layout. Hiding buttons also widens the area that counts as an outside tap.
        requestLayout();
        invalidate();
    }

    public final void setShowTimer(boolean show) {
        if (this.showTimer == show) {
            return;
        }
        this.showTimer = show;
        invalidate();
    }

    public final void setTitle(String title) {
        if (java.util.Objects.equals(this.title, title)) {
            return;
        }
        this.title = title;
        // Only the child text view displays the title; onDraw does not paint it.
        this.titleView.setText(title);
    }

    public final void setTitleAutoShrinkEnabled(boolean enabled) {
        if (this.titleAutoShrink == enabled) {
            return;
        }
        this.titleAutoShrink = enabled;
        // The min-size, size and auto-shrink setters all re-apply sizing through updateTitleSize.
        updateTitleSize();
    }

    public final void setTitleColor(int color) {
        if (this.titleColor == color) {
            return;
        }
        this.titleColor = color;
        this.titleView.setTextColor(color);
    }

    public final void setTitleMinTextSizePx(float size) {
        if (this.titleMinTextSize == size) {
            return;
        }
        this.titleMinTextSize = size;
        updateTitleSize();
    }

    public final void setTitleTextSizePx(float size) {
        if (this.titleTextSize == size) {
            return;
        }
        this.titleTextSize = size;
        updateTitleSize();
    }

    public final void setTopPosision(float position) {
        this.topPosition = position;
    }
}
