/*
 * Constraint helper that can push its own visibility and elevation onto the views it references in
 * a parent ConstraintLayout. loadAttributes sets one flag for each recognized styled attribute,
 * and onAttachedToWindow copies the values to each referenced view. setVisibility, setElevation
 * and updatePreLayout pass the parent to applyLayout, and subclasses supply measureLayout.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.core.widgets.WidgetContainer;

public abstract class ReferencedViewsHelper extends ConstraintHelperBase {
    public boolean usesVisibility;
    public boolean usesElevation;

    public ReferencedViewsHelper(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void loadAttributes(final AttributeSet attrs) {
        super.loadAttributes(attrs);
        if (attrs != null) {
            TypedArray a =
                    getContext().obtainStyledAttributes(attrs, ConstraintStyleables.LAYOUT);
            final int N = a.getIndexCount();
            // Styleable index 6 turns on usesVisibility and index 22 turns on usesElevation; other
            // indices are ignored here.
            for (int i = 0; i < N; i++) {
                final int attr = a.getIndex(i);
                if (attr == 6) {
                    usesVisibility = true;
                } else if (attr == 22) {
                    usesElevation = true;
                }
            }
            // recycle returns the TypedArray to the platform's pool, so it must not be read after
            // this line.
            a.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!usesVisibility && !usesElevation) {
            return;
        }

        // Without a ConstraintLayout parent there is no id lookup, so nothing is propagated.
        ViewParent parent = getParent();
        if (!(parent instanceof ConstraintLayout)) {
            return;
        }
        final ConstraintLayout container = (ConstraintLayout) parent;

        final int visibility = getVisibility();
        final float elevation = getElevation();
        // Only the first referenceCount entries of referenceIds are used, and ids with no view in
        // the container are skipped.
        for (int i = 0; i < referenceCount; i++) {
            final int id = referenceIds[i];
            // Look up the referenced view by its id
            final View view = (View) container.b.get(id);
            if (view == null) {
                continue;
            }

            if (usesVisibility) {
                view.setVisibility(visibility);
            }

            // Elevation adds to the view's existing translationZ: a view at 2 with a helper
            // elevation of 4 ends at 6. Zero or negative elevation changes nothing.
            if (usesElevation && elevation > 0) {
                view.setTranslationZ(view.getTranslationZ() + elevation);
            }
        }
    }

    @Override
    public final void updatePreLayout(final ConstraintLayout container) {
        applyLayout(container);
    }

    public abstract void measureLayout(WidgetContainer layout, int left, int right);

    @Override
    public void setElevation(final float elevation) {
        // A later change to elevation or visibility re-runs applyLayout on a ConstraintLayout
        // parent; other parents are left alone.
        super.setElevation(elevation);
        final ViewParent p = getParent();
        if (p != null && p instanceof ConstraintLayout) {
            applyLayout((ConstraintLayout) p);
        }
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        final ViewParent p = getParent();
        if (p != null && p instanceof ConstraintLayout) {
            applyLayout((ConstraintLayout) p);
        }
    }
}
