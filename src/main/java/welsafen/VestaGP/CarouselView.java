/*
 * Draws a list of labelled cards spread evenly around a horizontal ellipse, with front cards
 * larger, lower and more opaque, and spins them by auto-rotation, finger drag and a decaying
 * fling. onSizeChanged derives the ellipse and card sizes; onDraw advances the rotation from
 * elapsed time, lays each item into a reusable slot, sorts the slots with the depth comparator,
 * then paints shadows and then cards in that order. onTouchEvent and onDraw share the motion
 * fields: a touch stops all motion, and a release either fires the click listener or sets a fling
 * velocity. Either way the release sets a resume time that onDraw checks to restart auto-rotation,
 * and onDraw keeps requesting frames while any motion or pending resume remains.
 */
package welsafen.VestaGP;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;
import unnamed.CarouselItem2;
import unnamed.CollectionUtils;
import unnamed.ContextColors;
import unnamed.CoroutineLauncher;
import unnamed.EmptyLists;
import unnamed.FontLoader;
import unnamed.ItemSlot;
import unnamed.MultiComparator;
import unnamed.MultiTaskRunnable;
import unnamed.TextUtils2;

public final class CarouselView extends View {
    public final float density;
    public List items;
    public float centerX;
    public float centerY;
    public float radiusX;
    public float tiltRadius;
    public float itemWidth;
    public float itemHeight;
    public final float minScale;
    public final float maxScale;
    public final byte minAlpha;
    public final short maxAlpha;
    public final float tau;
    /**
     * Current rotation in radians; all speeds below are in radians per second.
     */
    public float rotationAngle;
    /**
     * Smoothed drag velocity, updated only while a finger moves.
     */
    public float velocity;
    public float releaseVelocity;
    public float spinVelocity;
    public boolean touching;
    public float lastTouchX;
    public long lastMoveTimeMs;
    public long lastFrameTimeMs;
    public float autoRotateSpeed;
    public long resumeDelayMs;
    /**
     * Uptime at which auto-rotation may restart; zero means no resume is pending.
     */
    public long resumeAtMs;
    public boolean autoRotating;
    public final RectF itemBounds;
    public ItemSlot[] slots;
    public final MultiComparator depthComparator;
    public final Drawable defaultBackground;
    public float downX;
    public float downY;
    public long downTimeMs;
    public Function2 onItemClickListener;
    public final MultiTaskRunnable autoRotateTask;
    public boolean animationTile;
    public float perspectiveTiltDp;
    public int colorShadow;
    public RadialGradient shadowGradient;
    public final Paint shadowPaint;
    public int defaultTitleColor;
    public int defaultValueColor;
    public int defaultUnitColor;
    public final Paint titlePaint;
    public final Paint valuePaint;
    public final Paint unitPaint;

    /**
     * Builds a gradient of radius 1 around the origin, with full alpha at the centre, alpha 200 at
     * 55% of the radius and a zero, fully transparent, color at the edge. onDraw scales the canvas
     * so this unit circle becomes each card's flattened shadow ellipse. Only the RGB of
     * colorShadow is kept; its own alpha is ignored.
     */
    public static RadialGradient createShadowGradient(int colorShadow) {
        int red   = Color.red(colorShadow);
        int green = Color.green(colorShadow);
        int blue  = Color.blue(colorShadow);
        return new RadialGradient(
                0f, 0f, 1f,
                new int[]{
                        Color.argb(255, red, green, blue), // Cerca del centro
                        Color.argb(200, red, green, blue), // Zona media
                        0                                  // Borde transparente
                },
                new float[]{0f, 0.55f, 1f},
                Shader.TileMode.CLAMP
        );
    }

    /**
     * Sets fixed look constants and preallocates 20 slots so typical item counts draw without
     * allocating; onDraw grows the array for longer lists. Centre, radii and card size are filled
     * only in onSizeChanged.
     */
    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.items = EmptyLists.INSTANCE;
        this.minScale = 0.55f;
        this.maxScale = 1.18f;
        // Back cards are drawn at alpha 100 and front cards at 255, a range of 155.
        this.minAlpha = (byte)100;
        this.maxAlpha = (short)255;
        this.density = context.getResources().getDisplayMetrics().density;
        this.tau = 6.2831855f;
        // At 0.1 rad/s an uninterrupted auto spin takes about 63 seconds per full turn.
        this.autoRotateSpeed = 0.1f;
        this.resumeDelayMs = 2500L;
        this.autoRotating = true;
        this.itemBounds = new RectF();
        ItemSlot[] slotArray = new ItemSlot[20];
        int slotCount = 20;

        for(int slotIndex = 0; slotIndex < slotCount; ++slotIndex) {
            slotArray[slotIndex] = new ItemSlot();
        }

        this.slots = slotArray;
        this.depthComparator = new MultiComparator((byte)0);
        this.defaultBackground = ContextColors.getDrawable(context, R.drawable.tile_3d_background_blue_light);
        this.autoRotateTask = new MultiTaskRunnable(this, (byte)5);
        this.animationTile = true;
        this.perspectiveTiltDp = 80.0f;
        this.colorShadow = Color.BLACK;
        RadialGradient gradient = createShadowGradient(colorShadow);
        this.shadowGradient = gradient;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(this.shadowGradient);
        this.shadowPaint = paint;

        this.defaultTitleColor = Color.DKGRAY;
        this.defaultValueColor = Color.BLACK;
        this.defaultUnitColor = Color.BLACK;

        Paint titleP = new Paint(Paint.ANTI_ALIAS_FLAG);
        Typeface title = FontLoader.loadFont(context, R.font.permiansanstypeface);
        // Each paint falls back to the default typeface when the font loader returns null.
        if (title == null) title = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        titleP.setTypeface(title);
        titleP.setTextAlign(Paint.Align.CENTER);
        titleP.setColor(Color.DKGRAY);
        this.titlePaint = titleP;

        Paint valueP = new Paint(Paint.ANTI_ALIAS_FLAG);
        Typeface value = FontLoader.loadFont(context, R.font.bakbakvestaxr);
        if (value == null) value = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        valueP.setTypeface(value);
        valueP.setTextAlign(Paint.Align.CENTER);
        valueP.setColor(Color.BLACK);
        this.valuePaint = valueP;

        Paint unitP = new Paint(Paint.ANTI_ALIAS_FLAG);
        Typeface unit = FontLoader.loadFont(context, R.font.permiansanstypeface);
        if (unit == null) unit = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        unitP.setTypeface(unit);
        unitP.setTextAlign(Paint.Align.CENTER);
        unitP.setColor(Color.BLACK);
        this.unitPaint = unitP;
    }

    public final boolean getAnimationTile() {
        return this.animationTile;
    }

    public final float getAutoRotateSpeed() {
        return this.autoRotateSpeed;
    }

    public final int getColorShadow() {
        return this.colorShadow;
    }

    public final int getDefaultTitleColor() {
        return this.defaultTitleColor;
    }

    public final int getDefaultUnitColor() {
        return this.defaultUnitColor;
    }

    public final int getDefaultValueColor() {
        return this.defaultValueColor;
    }

    public final List<CarouselItem2> getItems() {
        return this.items;
    }

    public final Function2 getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final float getPerspectiveTiltDp() {
        return this.perspectiveTiltDp;
    }

    public final long getResumeDelayMs() {
        return this.resumeDelayMs;
    }

    /**
     * Removes any pending auto-rotate task first so it is never queued twice. Disabling zeroes the
     * speed, and that also blocks the resume test in onDraw, which requires a positive speed.
     */
    public final void setAnimationTile(boolean value) {
        if (this.animationTile == value) return;
        this.animationTile = value;
        removeCallbacks(this.autoRotateTask);

        if (value) {
            this.autoRotateSpeed = 0.1f;
            this.postDelayed(this.autoRotateTask, 1000L);
        } else {
            this.autoRotateSpeed = 0.0f;
            this.autoRotating = false;
        }
    }

    /**
     * onSizeChanged resets this to 0.1 or 0 from animationTile, so a value set here holds only
     * until the next size change; zero or below keeps onDraw from resuming auto-rotation.
     */
    public final void setAutoRotateSpeed(float value) {
        this.autoRotateSpeed = value;
    }

    /**
     * The colors are baked into the shader, so a new gradient must be built and installed on the
     * paint.
     */
    public final void setColorShadow(int value) {
        if (this.colorShadow == value) return;
        this.colorShadow = value;
        this.shadowGradient = createShadowGradient(value);
        this.shadowPaint.setShader(this.shadowGradient);
        this.invalidate();
    }

    /**
     * onDraw recolours this paint for every item; the stored default matters for items whose color
     * is the Integer.MIN_VALUE sentinel.
     */
    public final void setDefaultTitleColor(int value) {
        this.defaultTitleColor = value;
        this.titlePaint.setColor(value);
    }

    public final void setDefaultUnitColor(int value) {
        this.defaultUnitColor = value;
        this.unitPaint.setColor(value);
    }

    public final void setDefaultValueColor(int value) {
        this.defaultValueColor = value;
        this.valuePaint.setColor(value);
    }

    /**
     * If the list is longer than the slot array, the slots are grown on the next draw; an empty
     * list draws nothing.
     */
    public final void setItems(List<CarouselItem2> items) {
        this.items = items;
        this.invalidate();
    }

    public final void setOnItemClickListener(Function2 value) {
        this.onItemClickListener = value;
    }

    /**
     * Read only in onSizeChanged, so a new tilt shows after the next size change.
     */
    public final void setPerspectiveTiltDp(float value) {
        this.perspectiveTiltDp = value;
    }

    /**
     * Added to the release time on each up or cancel event to get resumeAtMs.
     */
    public final void setResumeDelayMs(long value) {
        this.resumeDelayMs = value;
    }

    // === Vertical top position of the carousel ===
    public float topPosision = 0f;  // en píxeles

    public final float getTopPosision() {
        return topPosision;
    }

    /**
     * Like the tilt, this offset is read only in onSizeChanged.
     */
    public final void setTopPosision(float value) {
        topPosision = value;

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Zero marks that there is no previous frame, so the first draw after attaching records
        // the time without integrating the gap spent detached.
        lastFrameTimeMs = 0L;
        // Animation is on but stopped, so the auto-rotate task is scheduled one second out.
        if (animationTile && !autoRotating) {
            removeCallbacks(autoRotateTask);
            postDelayed(autoRotateTask, 1000L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(null);
        // Drops a pending auto-rotate task so it does not run while the view is off screen.
        removeCallbacks(autoRotateTask);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemCount = items.size();
        // With no items nothing is drawn and no frame is requested, so motion pauses until items
        // arrive.
        if (itemCount == 0) {
            return;
        }
        if (itemCount > slots.length) {
            // The copy keeps the existing slot objects and fills only the new tail with fresh
            // slots.
            ItemSlot[] grown = Arrays.copyOf(slots, itemCount);
            for (int i = slots.length; i < itemCount; ++i) {
                grown[i] = new ItemSlot();
            }
            slots = grown;
        }

        long now = SystemClock.uptimeMillis();

        // Auto-rotation restarts only here, once a release has set resumeAtMs and that time has
        // passed, with no finger down, animation on and a positive speed.
        if (!autoRotating && !touching && resumeAtMs > 0L && now >= resumeAtMs && animationTile && this.autoRotateSpeed > 0.0f) {
            autoRotating = true;
            resumeAtMs = 0L;
            spinVelocity = 0.0f; // Rampa desde 0 hacia autoRotateSpeed
        }

        // Elapsed seconds since the last frame. This is ignored on the first frame, and a stall
        // such as 400 ms still advances only 50 ms worth.
        float deltaTime = (float)(now - lastFrameTimeMs) / 1000.0f;
        if (lastFrameTimeMs > 0L) {
            float dt = CoroutineLauncher.clamp(deltaTime, 0.0f, 0.050f); // Cap to 50ms

            if (!touching) {
                if (Math.abs(releaseVelocity) > 0.02f) {
                    rotationAngle += releaseVelocity * dt;
                    // Decay is per frame, not per second. A 10 rad/s fling falls below the 0.02
                    // stop threshold after 86 frames (10 × 0.93^86 ≈ 0.019), about 1.4 s at 60
                    // fps.
                    releaseVelocity *= 0.93f;
                    if (Math.abs(releaseVelocity) <= 0.02f) {
                        releaseVelocity = 0.0f;
                    }
                } else {
                    // When not auto-rotating, any leftover spin dies out, losing 10% per frame
                    // until it is below 0.01 rad/s.
                    if (!autoRotating || !(this.autoRotateSpeed > 0.0f)) {
                        if (spinVelocity != 0.0f) {
                            spinVelocity *= 0.9f;
                            rotationAngle += spinVelocity * dt;
                            if (Math.abs(spinVelocity) < 0.010f) {
                                spinVelocity = 0.0f;
                            }
                        }
                    } else {
                        // Moves spinVelocity toward autoRotateSpeed by a 3·dt share of the gap.
                        // For example, from 0 with 16 ms frames it reaches 0.048 × 0.1 = 0.0048
                        // rad/s after one frame, giving a gentle ramp after a resume.
                        float blend = Math.min(1.0f, 3.0f * dt);
                        spinVelocity += blend * (this.autoRotateSpeed - spinVelocity);
                        rotationAngle += spinVelocity * dt;
                    }
                }
            }
        }

        lastFrameTimeMs = now;

        // A NaN or infinite angle would spoil every later sin and cos, so all motion is reset.
        if (Float.isNaN(rotationAngle) || Float.isInfinite(rotationAngle)) {
            rotationAngle = 0.0f;
            velocity = 0.0f;
            releaseVelocity = 0.0f;
            spinVelocity = 0.0f;
        }

        // Past 50 turns either way, % folds the angle to within one turn while keeping its sign.
        // sin and cos are periodic, so nothing moves on screen, and float precision is kept.
        if (rotationAngle > 50.0f * tau || rotationAngle < -50.0f * tau) {
            rotationAngle = rotationAngle % tau;
        }

        // Items are evenly spaced; for example, 4 items sit π/2 apart.
        float angleStep = tau / itemCount;

        for(int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
            // slots starts with 20 entries and grows above to hold every item.
            ItemSlot slot = slots[itemIndex];
            // The item index is stored because the sort below reorders the slots.
            slot.index = itemIndex;
            double angle = itemIndex * angleStep + rotationAngle;
            // Cosine 1 is the front: that card sits tiltRadius below centerY at full scale and
            // alpha, while cosine −1 is the back.
            float cosAngle = (float)Math.cos(angle);
            slot.cosine = cosAngle;
            float normalized = (cosAngle + 1.0f) / 2.0f;
            slot.screenX = centerX + radiusX * (float)Math.sin(angle);
            slot.screenY = centerY + tiltRadius * slot.cosine;
            slot.scale = TextUtils2.scaleValue(maxScale, minScale, normalized, minScale);
            // Alpha grows with the normalized depth. For example, cosine 0 gives 0.5 and alpha 100
            // + 77.5 = 177 after truncation.
            int alphaVal = (int)((float)minAlpha + (float)(maxAlpha - minAlpha) * normalized);
            slot.alpha = CoroutineLauncher.clamp(alphaVal, 0, 255);
        }

        // Only the first itemCount slots are sorted. Both paint loops walk this order, so the
        // comparator decides which cards paint over which.
        Arrays.sort(slots, 0, itemCount, depthComparator);

/* Sombras de las pastillas */
        for (int i = 0; i < itemCount; i++) {
            ItemSlot slot = slots[i];

            float cardWidth  = itemWidth    * slot.scale;
            float cardHeight = itemHeight   * slot.scale;
            // Horizontal radius of the shadow ellipse is 85% of half the card width, and the
            // vertical radius is 15% of that. For example, a 140 dp card at scale 1 gives 59.5 dp
            // by about 8.9 dp.
            final float shadowWidth  = cardWidth * 0.85f / 2f;
            final float shadowHeight = shadowWidth * 0.15f;

            float downShadowPx   = 8f * density;
            float downShadowReal = downShadowPx * slot.scale;

            // The shadow centre sits at the card's bottom edge, pushed down by 8 dp scaled with
            // the card.
            float anchorY  = slot.screenY + (cardHeight / 2f);
            float centerYP = anchorY + downShadowReal;

            final float minA = 35f, maxA = 90f;
            // Shadow alpha runs from 35 at the back to 90 at the front, using the same depth
            // mapping as the cards.
            int alpha = (int)(minA + (maxA - minA) * ((slot.cosine + 1f) / 2f));
            alpha = CoroutineLauncher.clamp(alpha, 0, 255);
            shadowPaint.setAlpha(alpha);

            float centerXP = slot.screenX;

            int save = canvas.save();
            canvas.translate(centerXP, centerYP);
            try {
                // Scaling the canvas turns the unit circle and unit gradient into the ellipse.
                // restoreToCount undoes the translate and the scale even if drawing throws.
                canvas.scale(shadowWidth, shadowHeight);
                canvas.drawCircle(0f, 0f, 1f, shadowPaint);
            } finally {
                canvas.restoreToCount(save);
            }
        }

/* Pastillas, título, valor y unidad */
        for(int i = 0; i < itemCount; ++i) {
            ItemSlot slot = slots[i];
            // These three paints are shared by all items and recoloured for each one.
            Paint drawUnitPaint = unitPaint;
            Paint drawValuePaint = valuePaint;
            Paint drawTitlePaint = titlePaint;

            // Looked up by the index stored before sorting; a null result skips the card.
            CarouselItem2 item = (CarouselItem2) CollectionUtils.getOrNull(items, slot.index);
            if (item != null) {
                float bh = itemWidth * slot.scale;
                float heightReal = itemHeight * slot.scale;
                float left = slot.screenX - bh / 2.0f;
                float top = slot.screenY - heightReal / 2.0F;
                itemBounds.set(left, top, left + bh, top + heightReal);
                // The default drawable is shared by every card, so its bounds and alpha are set
                // again before each draw.
                Drawable bgDrawable = item.background;
                if (bgDrawable == null) {
                    bgDrawable = defaultBackground;
                }
                if (bgDrawable != null) {
                    bgDrawable.setBounds((int)itemBounds.left, (int)itemBounds.top, (int)itemBounds.right, (int)itemBounds.bottom);
                    bgDrawable.setAlpha(slot.alpha);
                    bgDrawable.draw(canvas);
                }

                int save = canvas.save();
                canvas.translate(slot.screenX, slot.screenY);
                try {
                    // Text is drawn in the card's unscaled units around its centre, so the scale
                    // shrinks fonts and offsets together.
                    canvas.scale(slot.scale, slot.scale);
                    // Integer.MIN_VALUE means the item has no own color
                    int titleColor = item.titleColor;
                    if (titleColor == Integer.MIN_VALUE) {
                        titleColor = defaultTitleColor;
                    }
                    drawTitlePaint.setColor(titleColor);
                    // setColor replaces the paint's alpha, so setAlpha must come after it to apply
                    // the depth fade.
                    drawTitlePaint.setAlpha(slot.alpha);
                    // Baselines sit at −0.26, 0.08 and 0.35 of itemHeight. With 80 dp cards that
                    // is −20.8 dp, 6.4 dp and 28 dp from the centre before scaling.
                    canvas.drawText(item.title, 0.0F, -itemHeight * 0.260f, drawTitlePaint);
                    int valueColor = item.valueColor;
                    if (valueColor == Integer.MIN_VALUE) {
                        valueColor = defaultValueColor;
                    }
                    drawValuePaint.setColor(valueColor);
                    drawValuePaint.setAlpha(slot.alpha);
                    canvas.drawText(item.value, 0.0F, itemHeight * 0.08f, drawValuePaint);
                    int unitColor = item.unitColor;
                    if (unitColor == Integer.MIN_VALUE) {
                        unitColor = defaultUnitColor;
                    }
                    drawUnitPaint.setColor(unitColor);
                    drawUnitPaint.setAlpha(slot.alpha);
                    canvas.drawText(item.unit, 0.0F, itemHeight * 0.35f, drawUnitPaint);
                } finally {
                    canvas.restoreToCount(save);
                }
            }
        }

        // Frames are requested while anything moves or a resume is pending. The resume test runs
        // only in onDraw, so without these frames the carousel would not restart after a release.
        if (autoRotating || touching || releaseVelocity != 0.0f || spinVelocity != 0.0f || resumeAtMs > 0L) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width defaults to the suggested minimum and height to 300 dp; resolveSize lets exact or
        // at-most specs override both.
        int minW = getSuggestedMinimumWidth();
        int desiredHeight = (int)(300.0F * density);
        int width = resolveSize(minW, widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = (float) w / 2.0f;

        // The auto speed is reset on every size change, replacing any value set through
        // setAutoRotateSpeed.
        autoRotateSpeed = animationTile ? 0.1f : 0.0f;

        itemWidth = 140.0F * density;
        itemHeight = 80.0F * density;
        float tiltPx = perspectiveTiltDp * density;
        // The vertical half-axis of the ellipse is half the tilt; for example, 80 dp at density 3
        // gives 120 px.
        tiltRadius = tiltPx / 2.0f;
        // The ellipse centre sits at 40% of the height, shifted by topPosision pixels.
        centerY = (float) h / 2.5f + topPosision;
        // Leaves room for half a card at maximum scale plus a 10 dp margin, with a 70 dp floor.
        // For example, width 1080 px at density 3 gives 540 − 247.8 − 30 = 262.2 px.
        float radius = centerX - itemWidth * maxScale / 2.0f - 10.0f * density;
        float minRadius = 70.0f * density;
        if (radius < minRadius) {
            radius = minRadius;
        }
        radiusX = radius;
        titlePaint.setTextSize(16.0f * density);
        valuePaint.setTextSize(28.0f * density);
        unitPaint.setTextSize(15.0f * density);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // A finger down stops auto-rotation, fling and spin at once and cancels any pending
            // resume.
            case MotionEvent.ACTION_DOWN: {
                touching = true;
                autoRotating = false;
                resumeAtMs = 0L;
                releaseVelocity = 0.0F;
                velocity = 0.0F;
                spinVelocity = 0.0F;
                lastTouchX = event.getX();
                lastMoveTimeMs = SystemClock.uptimeMillis();

                // Para detectar "tap"
                downX = event.getX();
                downY = event.getY();
                downTimeMs = lastMoveTimeMs;

                // Keeps a scrolling parent from taking the drag; this is released again on up and
                // on cancel.
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }

                invalidate();
                // Returning true claims the gesture so that move and up events arrive here.
                return true;
            }
            case MotionEvent.ACTION_UP: {
                touching = false;
                long nowUpMs = SystemClock.uptimeMillis();
                float dx = Math.abs(event.getX() - downX);
                float dy = Math.abs(event.getY() - downY);
                float slop = 12f * density;
                long duration = nowUpMs - downTimeMs;

                // A tap stays within 12 dp on both axes and lasts under 350 ms; anything else is a
                // drag release.
                boolean isTap = !(dx > slop) && !(dy > slop) && (duration < 350);
                if (isTap) {
                    float touchX = event.getX();
                    float touchY = event.getY();

                    Integer hitPos = null;

                    int size = items.size();
                    // The hit test rebuilds each card's rectangle from rotationAngle with the same
                    // formulas as onDraw.
                    if (size > 0 && radiusX > 0f && !Float.isNaN(rotationAngle)) {
                        float step = tau / size;
                        // Starts below any possible cosine so the first hit wins. A later hit
                        // replaces it when its cosine is equal or larger, so overlapping cards
                        // resolve to the front-most one.
                        float candidateCosA = -2f;
                        int candidatePos = -1;

                        for (int pos = 0; pos < size; pos++) {
                            double angle = rotationAngle + pos * step;
                            float cosA = (float)Math.cos(angle);
                            // Cards further back than the current hit cannot win, so their
                            // rectangles are not checked.
                            if (cosA < candidateCosA) continue;

                            float t = (cosA + 1f) / 2f;
                            float s = TextUtils2.scaleValue(maxScale, minScale, t, minScale);

                            float cx = centerX + radiusX * (float)Math.sin(angle);
                            float cy = centerY + tiltRadius * cosA;

                            float w = itemWidth * s;
                            float h = itemHeight * s;

                            float left   = cx - w/2f;
                            float right  = cx + w/2f;
                            float top    = cy - h/2f;
                            float bottom = cy + h/2f;

                            if (touchX >= left && touchX <= right && touchY >= top && touchY <= bottom) {
                                candidateCosA = cosA;
                                candidatePos  = pos;
                            }
                        }

                        if (candidatePos >= 0) hitPos = candidatePos;
                    }

                    if (hitPos != null) {
                        int index = hitPos;
                        CarouselItem2 item = (CarouselItem2) CollectionUtils.getOrNull(items, index);

                        if (item != null) {
                            Function2 cb = onItemClickListener;
                            if (cb != null) {
                                // The listener receives the item's position in the list and the
                                // item itself.
                                cb.invoke(index, item);
                            }
                        }
                    }
                    // A tap also schedules auto-rotation to resume after resumeDelayMs.
                    resumeAtMs = nowUpMs + resumeDelayMs;
                } else {
                    // Hands the smoothed drag velocity to the fling, which onDraw then decays.
                    releaseVelocity = velocity;
                    resumeAtMs = nowUpMs + resumeDelayMs;
                }

                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                touching = false;
                // A cancelled gesture leaves no new fling: velocity is zeroed and releaseVelocity
                // is not set.
                velocity = 0.0F;

                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                resumeAtMs = SystemClock.uptimeMillis() + resumeDelayMs;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // Moves without a finger down are claimed but ignored.
                if (!touching) {
                    return true;
                } else {
                    float deltaX = event.getX() - lastTouchX;
                    lastTouchX = event.getX();
                    if (radiusX > 0.0F) {
                        // Arc length turns the pixel drag into radians; for example, 100 px on a
                        // 262 px radius turns 0.38 rad.
                        rotationAngle += deltaX / radiusX;
                        long nowMs = SystemClock.uptimeMillis();
                        float dt = (float)(nowMs - lastMoveTimeMs) / 1000.0F;
                        // Skips the velocity update when moves arrive within 1 ms, so a tiny dt
                        // cannot produce a huge instantaneous value.
                        if (dt > 0.001F) {
                            float instantaneous = deltaX / radiusX / dt;
                            // Exponential smoothing keeps 60% of the old velocity and adds 40% of
                            // the new, then the clamp applies bounds of ±10 rad/s.
                            velocity = velocity * 0.6F + instantaneous * 0.4F;
                            velocity = CoroutineLauncher.clamp(velocity, -10.0F, 10.0F);
                        }

                        lastMoveTimeMs = SystemClock.uptimeMillis();
                    }
                    invalidate();
                    return true;
                }
            }
            default:
                return super.onTouchEvent(event);
        }
    }
}
