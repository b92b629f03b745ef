/*
 * Drives the end icon of a text field that opens an AutoCompleteTextView dropdown.
 * onEditTextAttached binds the field and its touch and dismiss listeners, setUp builds the show
 * and dismiss animators and fetches the AccessibilityManager, and tearDown detaches the listeners
 * again. Clicks, touches and accessibility events all lead to toggleDropdown, which flips
 * popupShowing through setPopupShowing and then opens or closes the list. setUp must run before
 * afterEditTextChanged or setPopupShowing, because both use what it creates.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

import welsafen.VestaGP.R;

public final class ExposedDropdownEndIconDelegate extends BaseTransitionHolder {

    public boolean dropdownFocused;
    public boolean popupShowing;
    /**
     * It starts at Long.MAX_VALUE, so the first toggle sees a negative elapsed time and ignores
     * touchPending.
     */
    public long lastTouchTime = Long.MAX_VALUE;

    public final DispatchClickListener endIconClickListener =
            new DispatchClickListener(this, (byte) 2);

    public final FocusChangeHandler focusChangeListener =
            new FocusChangeHandler(this, (byte) 2);

    public AutoCompleteTextView dropdownView;

    public AccessibilityManager accessibilityManager;

    public final DropdownTouchExplorationListener touchExplorationListener =
            new DropdownTouchExplorationListener(this);
    public ValueAnimator showAnimator;
    public ValueAnimator dismissAnimator;

    public final TimeInterpolator interpolator;
    public final int showDuration;
    public final int hideDuration;
    /**
     * onPopulateEvent sets this after it toggles the dropdown. A toggle within the next 300 ms
     * only clears the flag and does not toggle again.
     */
    public boolean touchPending;

    public ExposedDropdownEndIconDelegate(final EndIconHost textInputLayout) {
        super(textInputLayout);

        // Both durations resolve motionDurationShort3, with 67 and 50 passed as defaults. setUp
        // uses them as millisecond animator durations.
        showDuration =
                CoroutineUtils.resolveDuration(
                        textInputLayout.getContext(),
                        R.attr.motionDurationShort3,
                        67);
        hideDuration =
                CoroutineUtils.resolveDuration(
                        textInputLayout.getContext(),
                        R.attr.motionDurationShort3,
                        50);

        interpolator =
                LifecycleScopes.resolveInterpolator(
                        textInputLayout.getContext(),
                        R.attr.motionEasingLinearInterpolator,
                        AnimationInterpolators.LINEAR);
    }

    @Override
    public final void afterEditTextChanged() {
        // With touch exploration on, an editable dropdown is closed unless the end icon has focus.
        if (accessibilityManager.isTouchExplorationEnabled() && DialogUtils.isEditable(dropdownView) && !endIconView.hasFocus()) {
            dropdownView.dismissDropDown();
        }

        // Posting the runnable makes it run after the current event on the dropdown's thread, not
        // inside this callback.
        dropdownView.post(new MultiTaskRunnable(this, (byte) 10));
    }

    @Override
    public final int getContentDescriptionResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return endIconClickListener;
    }

    @Override
    public final AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationListener() {
        return touchExplorationListener;
    }

    @Override
    public final boolean isModeSupported(final int endIconMode) {
        return endIconMode != 0;
    }

    @Override
    public final boolean isPopupShowing() {
        return popupShowing;
    }

    @Override
    public final void onEditTextAttached(final EditText editText) {
        // Any EditText that is not an AutoCompleteTextView is rejected through Errors.throwError
        // before any field is set.
        if (!(editText instanceof AutoCompleteTextView)) {
            Errors.throwError(
                    "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being"
                            + " used.");
            return;
        }
        dropdownView = (AutoCompleteTextView) editText;
        dropdownView.setOnTouchListener(new TouchDispatcher(this, (byte) 2));
        dropdownView.setOnDismissListener(new DropdownDismissListener(this));
        dropdownView.setThreshold(0);

        final TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setErrorIconDrawable(null);
        // The end icon is hidden from accessibility services only when the field has no input type
        // and touch exploration is on. The input type is checked first, so accessibilityManager is
        // read only in that case.
        if (editText.getInputType() == EditorInfo.TYPE_NULL
                && accessibilityManager.isTouchExplorationEnabled()) {
            endIconView.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void onInitializeNodeInfo(final NodeInfoCompat info) {
        AccessibilityNodeInfo node = info.nodeInfo;
        // A dropdown that cannot be edited is reported as a spinner.
        if (!DialogUtils.isEditable(dropdownView)) {
            info.setClassName(Spinner.class.getName());
        }

        if (node.isShowingHintText()) {
            node.setHintText(null);
        }
    }

    @Override
    public final void onPopulateEvent(final AccessibilityEvent event) {
        // Nothing happens when accessibility is off or the field is editable, so only non-editable
        // dropdowns react to these events.
        if (!accessibilityManager.isEnabled() || DialogUtils.isEditable(dropdownView)) {
            return;
        }

        // This is true for a focus event while popupShowing still says open but the view's popup
        // is closed, that is, when the tracked state and the real list disagree.
        final boolean dropdownPopupActive =
                (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                        || event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        && popupShowing && !dropdownView.isPopupShowing();
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || dropdownPopupActive) {
            toggleDropdown();
            // Recording the time lets toggleDropdown ignore a touch that arrives within 300 ms of
            // this toggle, so one gesture does not toggle twice.
            touchPending = true;
            lastTouchTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public final void setUp() {
        // The first animator runs from 0 to 1 over showDuration and the second from 1 to 0 over
        // hideDuration. Both share the same update handler, and only the second gets the extra
        // listener.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0F, 1F);
        scaleAnimator.setInterpolator(interpolator);
        scaleAnimator.setDuration(showDuration);
        scaleAnimator.addUpdateListener(new AnimatorUpdateHandler(this, (byte) 1));

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1F, 0F);
        alphaAnimator.setInterpolator(interpolator);
        alphaAnimator.setDuration(hideDuration);
        alphaAnimator.addUpdateListener(new AnimatorUpdateHandler(this, (byte) 1));

        alphaAnimator.addListener(new TypedAnimatorListener(this, (byte) 3));

        showAnimator = scaleAnimator;
        dismissAnimator = alphaAnimator;

        accessibilityManager = (AccessibilityManager)
                context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public final void tearDown() {
        // dropdownView stays null when onEditTextAttached never accepted a field, which is why it
        // is checked here.
        if (dropdownView != null) {
            dropdownView.setOnTouchListener(null);
            dropdownView.setOnDismissListener(null);
        }
    }

    /* Helper methods */

    public final void setPopupShowing(final boolean popupShowing) {
        // A call with the current value does nothing. A real change cancels showAnimator and
        // starts dismissAnimator.
        if (this.popupShowing != popupShowing) {
            this.popupShowing = popupShowing;
            showAnimator.cancel();
            dismissAnimator.start();
        }
    }

    public final void toggleDropdown() {
        if (dropdownView == null) {
            return;
        }

        // Example: with a pending touch recorded at 1000 ms and a toggle at 1200 ms, the elapsed
        // time is 200, so touchPending is only cleared and nothing toggles. At 1400 ms the elapsed
        // time of 400 is out of range, touchPending is dropped and the dropdown toggles. A
        // negative elapsed time, as with the initial Long.MAX_VALUE, also counts as out of range.
        long elapsed = SystemClock.uptimeMillis() - lastTouchTime;
        boolean isElapsedTimeValid = elapsed >= 0 && elapsed <= 300;
        if (!isElapsedTimeValid) {
            // A pending touch only counts within 300 ms of being recorded.
            touchPending = false;
        }

        if (!touchPending) {
            // The state flips first, so the branch below reads the new value: true opens the list
            // after requesting focus, and false dismisses it.
            setPopupShowing(!popupShowing);
            if (popupShowing) {
                dropdownView.requestFocus();
                dropdownView.showDropDown();
            } else {
                dropdownView.dismissDropDown();
            }
        } else {
            touchPending = false;
        }
    }
}
