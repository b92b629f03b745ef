/*
 * Pairs an integer id with a platform AccessibilityNodeInfo.AccessibilityAction, an optional
 * CachedBitmap and an optional Class naming the argument type, and builds a fixed set of these
 * when the class loads. The main constructor keeps a supplied platform action, or creates one from
 * the id and label when given null, and the two shorter constructors route through it. Equality
 * and hashing rest only on the platform action, getActionId reads the id back from it, and
 * toString turns the id into a readable name. A few instances are kept in public static fields;
 * the rest are constructed without being stored here.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityViewCommand.SetTextArguments;

public final class AccessibilityActionWrapper {
    /**
     * The id given to the constructor; getActionId reads the id held by platformAction instead,
     * and the two match whenever the constructor built that action from this id.
     */
    public final int actionId;
    public final CachedBitmap viewCommand;
    /**
     * Argument type recorded for the action, for example GranularityArguments for ids 256 and 512;
     * null for entries that record none.
     */
    public final Class commandClass;
    /**
     * Never null after construction, because the constructor creates an action when none is
     * passed.
     */
    public final Object platformAction;
    public static final AccessibilityActionWrapper ACTION_CLICK;
    public static final AccessibilityActionWrapper ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionWrapper ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionWrapper ACTION_EXPAND;
    public static final AccessibilityActionWrapper ACTION_DISMISS;
    public static final AccessibilityActionWrapper ACTION_SCROLL_TO_POSITION;
    public static final AccessibilityActionWrapper ACTION_SCROLL_UP;
    public static final AccessibilityActionWrapper ACTION_SCROLL_DOWN;
    public static final AccessibilityActionWrapper ACTION_SET_PROGRESS;
    public static final AccessibilityActionWrapper ACTION_SCROLL_IN_DIRECTION;

    static {
        // These entries use single-bit ids (1, 2, 4 and so on up to 2097152) and pass no platform
        // object, so the constructor creates each AccessibilityAction from its id.
        new AccessibilityActionWrapper(1, (String) null);
        new AccessibilityActionWrapper(2, (String) null);
        new AccessibilityActionWrapper(4, (String) null);
        new AccessibilityActionWrapper(8, (String) null);
        ACTION_CLICK = new AccessibilityActionWrapper(16, (String) null);
        new AccessibilityActionWrapper(32, (String) null);
        new AccessibilityActionWrapper(64, (String) null);
        new AccessibilityActionWrapper(128, (String) null);
        // From here some entries also record an argument class, such as HtmlElementArguments for
        // 1024 and 2048 and SelectionArguments for 131072.
        new AccessibilityActionWrapper(256, GranularityArguments.class);
        new AccessibilityActionWrapper(512, GranularityArguments.class);
        new AccessibilityActionWrapper(1024, HtmlElementArguments.class);
        new AccessibilityActionWrapper(2048, HtmlElementArguments.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionWrapper(4096, (String) null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionWrapper(8192, (String) null);
        new AccessibilityActionWrapper(16384, (String) null);
        new AccessibilityActionWrapper(32768, (String) null);
        new AccessibilityActionWrapper(65536, (String) null);
        new AccessibilityActionWrapper(131072, SelectionArguments.class);
        ACTION_EXPAND = new AccessibilityActionWrapper(262144, (String) null);
        new AccessibilityActionWrapper(524288, (String) null);
        ACTION_DISMISS = new AccessibilityActionWrapper(1048576, (String) null);
        new AccessibilityActionWrapper(2097152, SetTextArguments.class);
        // These entries pass the framework's own AccessibilityAction constant together with its
        // android.R.id resource, so that object is kept as platformAction and no new one is made.
        new AccessibilityActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        ACTION_SCROLL_TO_POSITION = new AccessibilityActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, BaseHelper.class);
        ACTION_SCROLL_UP = new AccessibilityActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // Actions added in later API levels pass null below their level, and the constructor then
        // builds one from the resource id; on API 28, for example, the page-up entry gets new
        // AccessibilityAction(android.R.id.accessibilityActionPageUp, null).
        int sdkInt = Build.VERSION.SDK_INT;
        new AccessibilityActionWrapper(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionWrapper(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionWrapper(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionWrapper(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        ACTION_SET_PROGRESS = new AccessibilityActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, AbstractHolderBase.class);
        new AccessibilityActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null, AbstractWorkTask.class);
        new AccessibilityActionWrapper(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionWrapper(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionWrapper(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionWrapper(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionWrapper(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionWrapper(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionWrapper(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionWrapper(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // Api34Impl.scrollInDirection is only called when sdkInt is at least 34, matching the
        // guards on the other newer actions.
        ACTION_SCROLL_IN_DIRECTION = new AccessibilityActionWrapper(sdkInt >= 34 ? Api34Impl.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
        // ACTION_SET_EXTENDED_SELECTION exists from API 36.1 (Build.VERSION.SDK_INT_FULL >= 3600001).
        // The API 35 this is built against has neither, so the framework action is absent, as on
        // API 35.
        new AccessibilityActionWrapper(null, 16908383, null, null, null);
    }

    /**
     * label is used only when object is null; viewCommand and commandClass are stored as given.
     */
    public AccessibilityActionWrapper(Object object, int id, String label, CachedBitmap viewCommand, Class commandClass) {
        this.actionId = id;
        this.viewCommand = viewCommand;
        if (object == null) {
            // With a null label this gives an action that has only an id.
            object = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        }
        this.platformAction = object;
        this.commandClass = commandClass;
    }

    /**
     * A platformAction that is not an AccessibilityNodeInfo.AccessibilityAction would make this
     * cast throw ClassCastException; toString relies on the same cast.
     */
    public final int getActionId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    /**
     * Two wrappers are equal when their platform actions are equal, whatever their actionId,
     * viewCommand or commandClass; hashCode uses the same object, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object obj1) {
        if (obj1 == null) {
            return false;
        }
        if (!(obj1 instanceof AccessibilityActionWrapper)) {
            return false;
        }
        Object other = ((AccessibilityActionWrapper) obj1).platformAction;
        return this.platformAction == null ? other == null : this.platformAction.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.platformAction != null ? this.platformAction.hashCode() : 0;
    }

    /**
     * Looks up a name for actionId; if that gives "ACTION_UNKNOWN" and the platform action has a
     * label, the label is shown instead, and either way the text gets the prefix
     * "AccessibilityActionCompat: ".
     */
    @Override
    public final String toString() {
        String str = NodeInfoCompat.actionName(actionId);
        if (str.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel() != null) {
            str = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
        }
        return "AccessibilityActionCompat: ".concat(str);
    }

    /**
     * No label and no CachedBitmap; for entries that only need an argument class.
     */
    public AccessibilityActionWrapper(int id, Class commandClass) {
        this(null, id, null, null, commandClass);
    }

    /**
     * No argument class; every static entry using this form passes a null label.
     */
    public AccessibilityActionWrapper(int id, String label) {
        this(null, id, label, null, null);
    }
}
