/*
 * Pushes one accessibility value onto a view: a primary flag, a description text or a secondary
 * flag, chosen by valueKind 0, 1 or anything else. On platforms at or above minApiLevel it calls
 * the matching CheckableViewCompat setter. Below that level the value is kept in the view tag
 * under tagKey. When the tagged value changes, the view gets an AccessibilityDelegateWrapper and a
 * state-change notice carrying importance.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class CheckedViewUpdater {
    public final byte valueKind;
    public final int tagKey;
    public final Class valueType;
    public final byte importance;
    /**
     * Stored as a byte and compared with Build.VERSION.SDK_INT to choose between the direct setter
     * and the tag path.
     */
    public final byte minApiLevel;

    public CheckedViewUpdater(int tagKey, Class valueType, int importance, int minApiLevel, byte valueKind) {
        this.valueKind = valueKind;
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.importance = (byte) importance;
        this.minApiLevel = (byte) minApiLevel;
    }

    public final void apply(View view, Object value) {
        boolean update;
        byte kind = valueKind;
        byte minLevel = minApiLevel;
        // The platform path returns at once, so the comparison, tagging and delegate steps below
        // run only on older versions.
        if (Build.VERSION.SDK_INT >= minLevel) {
            switch (kind) {
                case 0:
                    CheckableViewCompat.setPrimaryFlag(view, (Boolean) value);
                    return;
                case 1:
                    CheckableViewCompat.setDescriptionText(view, (CharSequence) value);
                    return;
                default:
                    CheckableViewCompat.setSecondaryFlag(view, (Boolean) value);
                    return;
            }
        }
        int tagKey = this.tagKey;
        Object currentValue;
        if (Build.VERSION.SDK_INT >= minLevel) {
            switch (kind) {
                case 0:
                    currentValue = CheckableViewCompat.getPrimaryFlag(view);
                    break;
                case 1:
                    currentValue = CheckableViewCompat.getDescriptionText(view);
                    break;
                default:
                    currentValue = CheckableViewCompat.getSecondaryFlag(view);
                    break;
            }
        } else {
            // Older platforms keep the value in a view tag
            currentValue = view.getTag(tagKey);
            // A tag of the wrong type counts as unset, so it compares as if it were null.
            if (!valueType.isInstance(currentValue)) {
                currentValue = null;
            }
        }
        switch (kind) {
            case 0:
                Boolean equals = (Boolean) currentValue;
                // Booleans compare with null treated as false. With no tag and value FALSE, both
                // sides are false and nothing updates; with value TRUE, the view updates.
                boolean isEqual = (equals == null || !equals) ? false : true;
                Boolean equals2 = (Boolean) value;
                update = !(isEqual == ((equals2 == null || !equals2) ? false : true));
                break;
            case 1:
                // TextUtils.equals treats two nulls as equal and otherwise compares character
                // contents, so setting the same text again causes no update.
                update = !TextUtils.equals((CharSequence) currentValue, (CharSequence) value);
                break;
            default:
                Boolean equals3 = (Boolean) currentValue;
                boolean isEqual2 = (equals3 == null || !equals3) ? false : true;
                Boolean equals4 = (Boolean) value;
                update = !(isEqual2 == ((equals4 == null || !equals4) ? false : true));
                break;
        }
        if (update) {
            AccessibilityDelegateWrapper wrapperDelegate = null;
            AccessibilityDelegateWrapper newDelegate = null;
            // If the current delegate is an AccessibilityDelegateHolder, its existing wrapper is
            // reused. Any other delegate is passed to a new wrapper's constructor, and a view with
            // no delegate gets an empty wrapper.
            View.AccessibilityDelegate delegate = ViewCompatHelper.getAccessibilityDelegate(view);
            if (delegate != null) {
                if (delegate instanceof AccessibilityDelegateHolder) {
                    wrapperDelegate = ((AccessibilityDelegateHolder) delegate).wrapper;
                } else {
                    wrapperDelegate = new AccessibilityDelegateWrapper(delegate);
                }
            }
            if (wrapperDelegate == null) {
                wrapperDelegate = new AccessibilityDelegateWrapper();
            }
            newDelegate = wrapperDelegate;
            ViewCompatHelper.setAccessibilityDelegate(view, newDelegate);
            // The tag is written after the delegate is in place, and it is what the next call
            // reads back to compare.
            view.setTag(tagKey, value);
            ViewCompatHelper.notifyStateChanged(view, importance);
        }
    }
}
