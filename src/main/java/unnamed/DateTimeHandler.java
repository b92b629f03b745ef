/*
 * Checks a date picked in a calendar dialog against a stored lower bound. transform receives the
 * chosen Calendar. If its millisecond time is earlier than the stored time, it shows a
 * notification with a localized string; otherwise it passes both the stored and the picked time to
 * the action callback. Kind 0 takes the activity from a FuelCalendarFragment and any other kind
 * from a StatisticsCalendarFragment; the logic is otherwise identical. The placeholder object is
 * returned in every case.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

import kotlin.jvm.functions.Function2;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class DateTimeHandler implements ValueTransformer {

    public final Context context;
    public final Fragment fragment;
    public final Function2 action;
    public final byte kind;
    public final long time;

    /**
     * time is the lower bound, in the same milliseconds as Calendar.getTimeInMillis. fragment must
     * match kind, since transform casts it to that kind's fragment type.
     */
    public DateTimeHandler(long time, Context context, Fragment fragment, Function2 action, byte kind) {
        this.kind = kind;
        this.time = time;
        this.context = context;
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Object transform(Object value) {
        byte key = this.kind;
        switch (key) {
            case 0:
                FuelCalendarFragment finalFuelFragment = (FuelCalendarFragment) this.fragment;
                DispatchFunction2 callback = (DispatchFunction2) this.action;

                final Context savedContext = this.context;

                final long time = this.time;

                Calendar calendarInstance = (Calendar) value;
                calendarInstance.getClass();
                long pickedTime = calendarInstance.getTimeInMillis();

                // The comparison is strict: with time 1000, a pick of 999 gets the notification,
                // while a pick of exactly 1000 reaches the callback as (1000, 1000).
                if (pickedTime < time) {
                    SpeedCameraHelper.showNotification(true, savedContext, ResourceUtils.getLocalizedString(finalFuelFragment.activity, R.string.setting721, MainService.lock), R.drawable.yes64);
                } else {
                    callback.invoke(time, pickedTime);
                }
                return PlaceholderObject.INSTANCE;
            default:
                StatisticsCalendarFragment statisticsCalendarFragment = (StatisticsCalendarFragment) this.fragment;
                DispatchFunction2 action2 = (DispatchFunction2) this.action;

                final Context savedContext2 = this.context;

                final long saveFragment2 = this.time;

                Calendar calendarInstance2 = (Calendar) value;
                calendarInstance2.getClass();
                long statsPickedTime = calendarInstance2.getTimeInMillis();

                if (statsPickedTime < saveFragment2) {
                    SpeedCameraHelper.showNotification(true, savedContext2, ResourceUtils.getLocalizedString(statisticsCalendarFragment.activity, R.string.setting721, MainService.lock), R.drawable.yes64);
                } else {
                    action2.invoke(saveFragment2, statsPickedTime);
                }
                return PlaceholderObject.INSTANCE;

        }

    }

}
