/*
 * Animatable "childrenAlpha" property for a ViewGroup: the value is stored in a view tag and
 * applied as alpha to each direct child, so an animator can fade the children without changing the
 * group's own alpha.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import welsafen.VestaGP.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public final Object get(Object object) {
        Float f = (Float) ((ViewGroup) object).getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group whose tag was never set reads as fully opaque, 1.0.
        return f != null ? f : Float.valueOf(1.0f);
    }

    @Override
    public final void set(Object object, Object value) {
        ViewGroup viewGroup = (ViewGroup) object;
        Float f = (Float) value;
        float floatValue = f.floatValue();
        // The tag is written first so a later get returns the value just set; children added
        // afterwards keep their own alpha until the next set.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, f);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
