/*
 * Exposes each thumb of a Slider as a virtual accessibility node whose id is the thumb's index in
 * getValues. Hit testing and node bounds both read tempRect after calls to slider.E, so the shared
 * rectangle only holds the most recent thumb's result. Actions change a thumb's value through
 * slider.C and, when it returns true, call slider.F and request a redraw; node population reports
 * the range, scroll actions, class name and a spoken description.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.material.slider.Slider;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import welsafen.VestaGP.R;

public final class SliderAccessibilityHelper extends ExploreHelper {
    public final Rect tempRect = new Rect();
    public final Slider slider;

    public SliderAccessibilityHelper(Slider slider) {
        super(slider);
        this.slider = slider;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        int index = 0;
        while (true) {
            if (index >= slider.getValues().size()) {
                return -1;
            }
            slider.E(index, this.tempRect);
            if (this.tempRect.contains((int) x, (int) y)) {
                return index;
            }
            index++;
        }
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
        // Every thumb is listed, one id per value, in index order.
        for (int index = 0; index < slider.getValues().size(); index++) {
            virtualViewIds.add(index);
        }
    }

    @Override
    public final boolean performActionForVirtualView(
            int virtualViewId, int action, Bundle arguments) {

        // A disabled slider rejects every action, including set-progress.
        if (!slider.isEnabled()) {
            return false;
        }
        if (action != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
                && action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            // Apart from scrolling, only set-progress carrying a progress argument is handled, and
            // it succeeds only when slider.C returns true for that value and thumb.
            if (action == android.R.id.accessibilityActionSetProgress
                    && arguments != null
                    && arguments.containsKey(
                    AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE)
                    && slider.C(
                    arguments.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE),
                    virtualViewId)) {
                slider.F();
                slider.postInvalidate();
                return true;
            }
            return false;
        }

        // A v0 of 0 becomes a step of 1.
        float increment = slider.v0;
        if (increment == 0.0f) {
            increment = 1.0f;
        }
        // Example: r0 - q0 = 100 with step 1 gives a ratio of 100, above 20, so the step becomes 1
        // * round(5) = 5; a ratio of 20 or less keeps the step.
        if (!((slider.r0 - slider.q0) / increment <= 20)) {
            // Coarsen the step so that the whole range is crossed in about 20 steps.
            increment *= Math.round((slider.r0 - slider.q0) / increment / 20f);
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            increment = -increment;
        }
        // When slider.t() is true the sign flips again, so a backward scroll then raises the
        // value.
        if (slider.t()) {
            increment = -increment;
        }
        // The new value is clamped to getValueFrom..getValueTo before slider.C sees it, so
        // repeated scrolling stops at the bounds.
        if (slider.C(
                MathHelper.clamp(slider.getValues().get(virtualViewId) + increment, slider.getValueFrom(), slider.getValueTo()),
                virtualViewId)) {
            slider.setActiveThumbIndex(virtualViewId);
            // Removing e1 before reposting it leaves a single pending instance, delayed by b1 from
            // the latest action.
            slider.removeCallbacks(slider.e1);
            slider.postDelayed(slider.e1, slider.b1);
            slider.F();
            slider.postInvalidate();
            return true;
        }
        return false;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoCompat info) {
        // Set-progress is always offered; each scroll action only when the slider is enabled and
        // the value is not already at the matching bound.
        info.addAccessibilityAction(NodeActionCompat.SET_PROGRESS);
        List<Float> values = slider.getValues();
        float value = values.get(virtualViewId);
        float valueFrom = slider.getValueFrom();
        float valueTo = slider.getValueTo();

        if (slider.isEnabled()) {
            if (value > valueFrom) {
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
            }
            if (value < valueTo) {
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            }
        }

        // Formatting then parsing rounds each number to two fraction digits in the default locale,
        // so 0.12345 reports as 0.12; if a parse fails, numbers already converted keep their
        // rounding and the rest stay as read.
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(2);
        try {
            valueFrom = formatter.parse(formatter.format(valueFrom)).floatValue();
            valueTo = formatter.parse(formatter.format(valueTo)).floatValue();
            value = formatter.parse(formatter.format(value)).floatValue();
        } catch (ParseException e) {
            int ignored = com.google.android.material.slider.b.g1;
        }
        info.nodeInfo.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, valueFrom, valueTo, value));
        // The SeekBar class name lets accessibility services treat the node as a seek bar.
        info.setClassName(SeekBar.class.getName());
        StringBuilder contentDescription = new StringBuilder();
        if (slider.getContentDescription() != null) {
            contentDescription.append(slider.getContentDescription()).append(",");
        }
        // Whole values print without decimals and others with two: 3.0 gives "3" and 2.5 gives
        // "2.50".
        String label = String.format(((int) value) == value ? "%.0f" : "%.2f", value);
        String labelNextTo = slider.getContext().getString(R.string.material_slider_value);
        // With several thumbs the last index is labelled range end, index 0 range start, and any
        // middle thumb gets an empty label; a single thumb keeps the plain value string.
        if (values.size() > 1) {
            labelNextTo = virtualViewId == slider.getValues().size() - 1 ? slider.getContext().getString(R.string.material_slider_range_end) : virtualViewId == 0 ? slider.getContext().getString(R.string.material_slider_range_start) : "";
        }
        CharSequence stateDescription = ViewCompatHelper.getStateDescription(slider);
        // A non-empty state description takes the place of the spoken value: from API 30 it is set
        // on the node, earlier it goes into the node extras under the compat key, and in both
        // cases the value label is not appended.
        if (!TextUtils.isEmpty(stateDescription)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                SdkFlags.setStateDescription(info.nodeInfo, stateDescription);
            } else {
                Bundle bundle = info.nodeInfo.getExtras();
                String key = "androidx.view.accessibility.AccessibilityNodeInfoCompat.STATE_DESCRIPTION_KEY";
                bundle.putCharSequence(key, stateDescription);
            }
        } else {
            Locale.getDefault();
            labelNextTo += ", " + label;
            contentDescription.append(labelNextTo);
        }
        info.nodeInfo.setContentDescription(contentDescription.toString());
        // tempRect is refilled for this thumb before it becomes the node's bounds.
        Rect rect = this.tempRect;
        slider.E(virtualViewId, rect);
        info.setBoundsInParent(rect);
    }
}
