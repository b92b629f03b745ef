package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Time picker of the refuel entry in FuelFragment: the picked time goes into the fragment's shared
 * calendar and the date-time label is rewritten.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final FuelFragment fragment;

    public TimeSetListener(FuelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar calendar = this.fragment.calendar;
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        this.fragment.updateTimeLabel();
    }
}
