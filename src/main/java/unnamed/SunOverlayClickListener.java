/*
 * Applies one settings action, fixed by the action byte, each time the bound view on the sun panel
 * is clicked. Action 0 opens a calendar dialog and action 1 starts a reset coroutine. Actions 2 to
 * 13 come in opposite pairs that each nudge one SunPanelFragment value, redraw the affected view,
 * then store the new value under a preference key. The two constructors differ only in argument
 * order.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.Calendar;
import androidx.lifecycle.LifecycleOwner;

public final class SunOverlayClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final SunPanelFragment settings;
    public final byte action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SunPanelFragment sunPanelFragment;
        FragmentActivity fragmentActivity;
        // Action 0 and any value not listed share the dialog branch.
        switch (this.action) {
            case 0:
            default:
                FragmentActivity fragmentActivity2 = this.activity;
                SunPanelFragment sunPanelFragment2 = this.settings;
                boolean z = WeakCaches.initialized;
                DateSetDispatcher dateSetDispatcher = sunPanelFragment2.refreshTask;
                Calendar calendar = sunPanelFragment2.calendar;
                // These getClass() calls throw early if the activity, refresh task or calendar is
                // null, before any dialog is built.
                fragmentActivity2.getClass();
                dateSetDispatcher.getClass();
                calendar.getClass();
                // Before the dialog is shown, it gets the fragment's refresh task, wrapped in a
                // TaskDispatcher with mode 8, as its callback.
                TaskDispatcher taskDispatcher = new TaskDispatcher(dateSetDispatcher, (byte) 8);
                CalendarOverlayDialog calendarOverlayDialog = new CalendarOverlayDialog();
                calendarOverlayDialog.callback = taskDispatcher;
                calendarOverlayDialog.show(fragmentActivity2.getSupportFragmentManager(), "CalendarOverlayDialog");
                return;
            case 1:
                SunPanelFragment sunPanelFragment3 = this.settings;
                FragmentActivity fragmentActivity3 = this.activity;
                // getViewLifecycleOwner throws when the fragment has no view, so this action works
                // only while the view exists.
                LifecycleOwner viewLifecycleOwner = sunPanelFragment3.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                LifecycleCoroutineScopeImpl scope = LifecycleScopes.scopeOf(viewLifecycleOwner);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The coroutine lives in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed; it runs on IoDispatcher2 and receives the
                // activity.
                CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE, null, new ResetCoroutine(fragmentActivity3, null, (byte) 0), 2);
                return;
            case 2:
                sunPanelFragment = this.settings;
                fragmentActivity = this.activity;
                int sizeBeforeGrow = sunPanelFragment.weatherSizeSun;
                // The weather icon size moves in steps of 10 with no bound; case 5 is the matching
                // shrink.
                sunPanelFragment.weatherSizeSun = sizeBeforeGrow + 10;
                sunPanelFragment.layoutWeatherIcon();
                // Stored under weather_size_sun only after layoutWeatherIcon has applied it; case
                // 5 writes the same key.
                PreferenceStore.putPreference(fragmentActivity, "weather_size_sun", sunPanelFragment.weatherSizeSun);
                return;
            case 3:
                sunPanelFragment = this.settings;
                fragmentActivity = this.activity;
                int topBeforeUp = sunPanelFragment.weatherTopSun;
                // Case 3 subtracts 10 from weatherTopSun and case 4 adds 10; both redraw the icon
                // and store the result under weather_top_sun.
                sunPanelFragment.weatherTopSun = topBeforeUp - 10;
                sunPanelFragment.layoutWeatherIcon();
                PreferenceStore.putPreference(fragmentActivity, "weather_top_sun", sunPanelFragment.weatherTopSun);
                return;
            case 4:
                sunPanelFragment = this.settings;
                fragmentActivity = this.activity;
                int topBeforeDown = sunPanelFragment.weatherTopSun;
                sunPanelFragment.weatherTopSun = topBeforeDown + 10;
                sunPanelFragment.layoutWeatherIcon();
                PreferenceStore.putPreference(fragmentActivity, "weather_top_sun", sunPanelFragment.weatherTopSun);
                return;
            case 5:
                sunPanelFragment = this.settings;
                fragmentActivity = this.activity;
                int sizeBeforeShrink = sunPanelFragment.weatherSizeSun;
                sunPanelFragment.weatherSizeSun = sizeBeforeShrink - 10;
                sunPanelFragment.layoutWeatherIcon();
                PreferenceStore.putPreference(fragmentActivity, "weather_size_sun", sunPanelFragment.weatherSizeSun);
                return;
            case 6:
                sunPanelFragment = this.settings;
                fragmentActivity = this.activity;
                // Text size changes by 1 per click and is applied through updateTextColors.
                sunPanelFragment.textSizeSun++;
                sunPanelFragment.updateTextColors();
                PreferenceStore.putPreference(fragmentActivity, "text_size_sun", sunPanelFragment.textSizeSun);
                return;
            case 7:
                sunPanelFragment = this.settings;
                fragmentActivity = this.activity;
                // Mirror of case 6; no bound is applied here either.
                sunPanelFragment.textSizeSun--;
                sunPanelFragment.updateTextColors();
                PreferenceStore.putPreference(fragmentActivity, "text_size_sun", sunPanelFragment.textSizeSun);
                return;
            case 8:
                sunPanelFragment = this.settings;
                fragmentActivity = this.activity;
                int grownRadius = sunPanelFragment.radiusSun + 10;
                // Growth stops at 800: a radius of 795 becomes 805 and is clamped to 800.
                sunPanelFragment.radiusSun = grownRadius > 800 ? 800 : grownRadius;
                sunPanelFragment.updateCenterImage();
                PreferenceStore.putPreference(fragmentActivity, "radius_center_sun", sunPanelFragment.radiusSun);
                return;
            case 9:
                sunPanelFragment = this.settings;
                fragmentActivity = this.activity;
                int shrunkRadius = sunPanelFragment.radiusSun - 10;
                // Shrinking stops at 100: a radius of 105 becomes 95 and is raised to 100. Each
                // case enforces only the bound in its own direction.
                sunPanelFragment.radiusSun = shrunkRadius < 100 ? 100 : shrunkRadius;
                sunPanelFragment.updateCenterImage();
                PreferenceStore.putPreference(fragmentActivity, "radius_center_sun", sunPanelFragment.radiusSun);
                return;
            case 10:
                sunPanelFragment = this.settings;
                fragmentActivity = this.activity;
                // The scale changes by 0.05 per click and is set on both axes, so the car view
                // keeps its proportions.
                sunPanelFragment.carScale += 0.05f;
                sunPanelFragment.getFrameLayoutAuto().setScaleX(sunPanelFragment.carScale);
                sunPanelFragment.getFrameLayoutAuto().setScaleY(sunPanelFragment.carScale);
                PreferenceStore.putPreference(fragmentActivity, "car_size sun", sunPanelFragment.carScale);
                return;
            case 11:
                sunPanelFragment = this.settings;
                fragmentActivity = this.activity;
                sunPanelFragment.carScale -= 0.05f;
                sunPanelFragment.getFrameLayoutAuto().setScaleX(sunPanelFragment.carScale);
                sunPanelFragment.getFrameLayoutAuto().setScaleY(sunPanelFragment.carScale);
                PreferenceStore.putPreference(fragmentActivity, "car_size sun", sunPanelFragment.carScale);
                return;
            case 12:
                sunPanelFragment = this.settings;
                fragmentActivity = this.activity;
                sunPanelFragment.carTopSun += 10;
                View frameLayoutAuto = sunPanelFragment.getFrameLayoutAuto();
                // A fresh match_parent LayoutParams replaces the old one, so only the top margin
                // is kept and any other margins go back to 0.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                layoutParams.setMargins(0, sunPanelFragment.carTopSun, 0, 0);
                frameLayoutAuto.setLayoutParams(layoutParams);
                PreferenceStore.putPreference(fragmentActivity, "car_top_sun", sunPanelFragment.carTopSun);
                return;
            case 13:
                sunPanelFragment = this.settings;
                fragmentActivity = this.activity;
                // Mirror of case 12: a smaller top margin moves the car view up by 10.
                sunPanelFragment.carTopSun -= 10;
                View frameLayoutAuto2 = sunPanelFragment.getFrameLayoutAuto();
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
                layoutParams2.setMargins(0, sunPanelFragment.carTopSun, 0, 0);
                frameLayoutAuto2.setLayoutParams(layoutParams2);
                PreferenceStore.putPreference(fragmentActivity, "car_top_sun", sunPanelFragment.carTopSun);
                return;
        }
    }

    public SunOverlayClickListener(FragmentActivity fragmentActivity, SunPanelFragment sunPanelFragment, byte actionId) {
        this.action = actionId;
        this.activity = fragmentActivity;
        this.settings = sunPanelFragment;
    }

    public SunOverlayClickListener(SunPanelFragment sunPanelFragment, FragmentActivity fragmentActivity, byte actionId) {
        this.action = actionId;
        this.settings = sunPanelFragment;
        this.activity = fragmentActivity;
    }
}
