/*
 * Shows an image button whose drawable, named by a resource id taken from the layout attributes,
 * is set only when the view first needs it. Attaching while visible, each draw, a wrap-content
 * measure and becoming visible all call loadDrawableIfNeeded. That method tries a ConstantState
 * cache shared through DrawableResources and otherwise submits a background load to
 * DrawableResources.executor. Any explicit image setter clears the pending id, so an image the
 * caller sets wins over the lazy one.
 */
package welsafen.VestaGP;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DrawableResources;
import androidx.appcompat.widget.AppCompatImageButton;
import unnamed.PlayerAttrs;
import unnamed.TaskDispatcher;
import unnamed.TaskRunnable;

public class LazyImageButton extends AppCompatImageButton {
    public static final int NO_ID = 0;
    /**
     * Pending resource id, read from the first entry of PlayerAttrs.lazyImageAttrs; NO_ID (0)
     * means nothing is left to load, and it is also getResourceId's fallback when the attribute is
     * absent.
     */
    public int resourceId = NO_ID;
    /**
     * Set once a background load has been submitted, so repeated triggers never queue a second
     * task for this view.
     */
    public boolean loading = false;

    public LazyImageButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, PlayerAttrs.lazyImageAttrs);
            resourceId = ta.getResourceId(0, NO_ID);
            ta.recycle();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Clearing the pending id here means a later draw or measure will not replace the image
        // just set.
        resourceId = NO_ID;
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        resourceId = NO_ID;
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageResource(int resId) {
        resourceId = NO_ID;
        super.setImageResource(resId);
    }

    // Uses the cached drawable if there is one, otherwise loads it once in the background.
    public final void loadDrawableIfNeeded() {
        if ((resourceId != NO_ID) && (getDrawable() == null)) {
            int loadId = resourceId;
            // The id is cleared before loading, so each pending id is tried at most once: with id
            // R pending, the first onDraw sees R, clears it and submits a task, and the next
            // onDraw sees NO_ID and returns at once.
            resourceId = NO_ID;
            Drawable.ConstantState state = (Drawable.ConstantState) DrawableResources.cache.get(loadId);
            if (state != null) {
                // A failure while building the drawable from the cached state falls through to the
                // background load instead of leaving the view empty.
                try {
                    setImageDrawable(state.newDrawable(getResources()));
                    return;
                } catch (Throwable ignore) {
                }
            }
            if (!loading) {
                loading = true;
                AtomicBoolean started = DrawableResources.started;
                Context context = getContext();
                TaskDispatcher callback = new TaskDispatcher(this, (byte) 6);
                DrawableResources.executor.execute(new TaskRunnable(context, loadId, callback, (byte) 2));
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            loadDrawableIfNeeded();
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        loadDrawableIfNeeded();
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT ||
                    layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                loadDrawableIfNeeded();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if ((changedView == this) && (visibility == VISIBLE)) {
            loadDrawableIfNeeded();
        }
    }
}
