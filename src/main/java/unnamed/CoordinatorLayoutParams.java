/*
 * Holds the per-child layout settings for a coordinator layout: keyline, anchor and gravity
 * values, plus an optional behavior object. The XML constructor reads these values from
 * StyleableAttrs.cardAttrs. When a behavior attribute is present, it expands the name to a full
 * class name, builds the behavior through a reflective (Context, AttributeSet) constructor cached
 * per thread, and passes this object to it through onAttachedToLayoutParams. The other
 * constructors set only the superclass size and margins and a fresh insetsRect, so every other
 * field keeps its declared default.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorId;
    public int anchorGravity;
    public View anchorView;
    public CoordinatorBehavior behavior;
    /**
     * True whenever the XML carried a behavior attribute, even an empty one that creates no
     * behavior; the non-XML constructors leave it false.
     */
    public boolean behaviorResolved = false;
    public boolean didAcceptNestedScroll;
    public boolean didBlockInteraction;
    public boolean didChangeAfterNestedScroll;
    public View dodgeView;
    public final Rect insetsRect;
    // CoordinatorLayout's own (package-private) values for resolving a behavior class name.
    static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.class.getPackage() != null ? CoordinatorLayout.class.getPackage().getName() : null;
    static final Class<?>[] CONSTRUCTOR_PARAMS = {Context.class, AttributeSet.class};
    /**
     * Each thread has its own name-to-constructor map, so lookups need no locking and each thread
     * fills its cache on first use.
     */
    static final ThreadLocal<Map<String, Constructor>> sConstructors = new ThreadLocal<>();
    public int keyline = 0;
    public int anchorDirection = 0;
    public int insetAnchorId = -1;
    public int resolvedAnchorId = -1;
    public int resolvedAnchorGravity = 0;
    public int insetGravity = 0;

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CoordinatorBehavior coordinatorBehavior;
        this.insetsRect = new Rect();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.cardAttrs);
        // Indices 0 to 6 are positions in StyleableAttrs.cardAttrs, so they must stay in step with
        // that array's order.
        this.keyline = obtainStyledAttributes.getInteger(0, 0);
        this.resolvedAnchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.anchorDirection = obtainStyledAttributes.getInteger(2, 0);
        this.insetAnchorId = obtainStyledAttributes.getInteger(6, -1);
        this.resolvedAnchorGravity = obtainStyledAttributes.getInt(5, 0);
        this.insetGravity = obtainStyledAttributes.getInt(4, 0);
        boolean hasValue = obtainStyledAttributes.hasValue(3);
        this.behaviorResolved = hasValue;
        if (hasValue) {
            String string = obtainStyledAttributes.getString(3);
            String str = WIDGET_PACKAGE_NAME;
            if (TextUtils.isEmpty(string)) {
                coordinatorBehavior = null;
            } else {
                // Resolve relative and bare behavior class names to fully qualified ones
                String string2 = string.startsWith(".") ? context.getPackageName() + string : -1 == string.indexOf(46) ? !TextUtils.isEmpty(WIDGET_PACKAGE_NAME) ? WIDGET_PACKAGE_NAME + '.' + string : string : string;
                try {
                    ThreadLocal threadLocal = sConstructors;
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap();
                        threadLocal.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string2);
                    if (constructor == null) {
                        // The class loads through the app's class loader without running static
                        // initializers, and it must have a public constructor that takes exactly
                        // Context and AttributeSet.
                        constructor = Class.forName(string2, false, context.getClassLoader()).getConstructor(CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(string2, constructor);
                    }
                    coordinatorBehavior = (CoordinatorBehavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e2) {
                    // Any failure is rethrown with the resolved name: a missing class, a missing
                    // constructor, an exception inside the constructor, or a class that is not a
                    // CoordinatorBehavior. The throw null ends the path for the compiler, which
                    // keeps coordinatorBehavior definitely assigned below.
                    CollectionFactory.throwRuntime("Could not inflate Behavior subclass ".concat(string2), e2);
                    throw null;
                }
            }
            this.behavior = coordinatorBehavior;
        }
        // The attributes are recycled before the behavior callback runs, so nothing may read them
        // after this point.
        obtainStyledAttributes.recycle();
        CoordinatorBehavior coordinatorBehavior2 = this.behavior;
        if (coordinatorBehavior2 != null) {
            coordinatorBehavior2.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Index 0 gives didBlockInteraction, index 1 gives didAcceptNestedScroll, and any other index
     * gives false.
     */
    public final boolean getFlagByIndex(int i) {
        if (i != 0) {
            return i != 1 ? false : this.didAcceptNestedScroll;
        }
        return this.didBlockInteraction;
    }

    public CoordinatorLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
        this.insetsRect = new Rect();
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super(coordinatorLayoutParams);
        this.insetsRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.insetsRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.insetsRect = new Rect();
    }
}
