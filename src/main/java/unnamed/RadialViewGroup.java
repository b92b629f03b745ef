/*
 * Abstract ConstraintLayout whose background is a filled shape with every corner at half its size,
 * so it draws as a circle or pill, white by default. The constructor inflates
 * material_radial_view_group into itself and reads one dimension from the styleable. Adding or
 * removing a child re-posts invalidateTask, and subclasses supply initViews, which runs once
 * inflation finishes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import welsafen.VestaGP.R;

public abstract class RadialViewGroup extends ConstraintLayout {
    public final ShapeFillDrawable shapeDrawable;
    /**
     * Read in pixels from the first attribute of Styleables.radialViewGroup; 0 when the attribute
     * is unset.
     */
    public int strokeWidth;
    /**
     * A single shared instance, so removeCallbacks in addView and onViewRemoved can drop the
     * earlier pending post before posting again.
     */
    public final UiTask invalidateTask;

    public RadialViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.materialClockStyle);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        this.shapeDrawable = new ShapeFillDrawable();
        FractionCornerSize cornerSize = new FractionCornerSize(0.5f);
        // Corner size is the fraction 0.5 of the shape's size; on a square view this gives a
        // circle.
        this.shapeDrawable.setShapeAppearanceModel(this.shapeDrawable.state.shapeAppearance.withCornerSize(cornerSize));
        // -1 is 0xFFFFFFFF, opaque white.
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(-1));
        setBackground(this.shapeDrawable);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.radialViewGroup, R.attr.materialClockStyle, 0);
        this.strokeWidth = typedArray.getDimensionPixelSize(0, 0);
        this.invalidateTask = new UiTask(this, (byte) 6);
        // Recycled only after the value is read, since a TypedArray can't be used once it is
        // returned.
        typedArray.recycle();
    }

    @Override // android.view.ViewGroup, android.view.ViewManager
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // -1 is View.NO_ID; ConstraintLayout refers to children by id, so each added child without
        // one gets a generated unique id.
        if (child.getId() == -1) {
            child.setId(View.generateViewId());
        }
        // Re-post the pending layout update so it runs once after the children change
        Handler handler = getHandler();
        // getHandler returns null while the view is detached; nothing is posted then.
        if (handler != null) {
            UiTask uiTask = this.invalidateTask;
            handler.removeCallbacks(uiTask);
            handler.post(uiTask);
        }
    }

    @Override // android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override // android.view.ViewGroup
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        Handler handler = getHandler();
        if (handler != null) {
            UiTask uiTask = this.invalidateTask;
            handler.removeCallbacks(uiTask);
            handler.post(uiTask);
        }
    }

    @Override // android.view.View
    public final void setBackgroundColor(int color) {
        // Recolours the shape's fill instead of replacing the background, so the rounded shape
        // stays.
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(color));
    }

    public abstract void initViews();
}
