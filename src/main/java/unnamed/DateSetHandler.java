/*
 * Handles the date picked in a DatePickerDialog and goes straight on to a time picker for the same
 * calendar. The picked year, month and day are written into calendar. The owning fragment's
 * showTimePicker is then called with a new TimeSetHandler that carries the context, targetCalendar
 * and the listener, so the time step receives both.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import java.util.Calendar;
import kotlin.jvm.functions.Function2;

public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {
    /**
     * A value of 0 means the fragment is a FuelCalendarFragment, and any other value means a
     * StatisticsCalendarFragment. The same choice gives the TimeSetHandler variant, 0 or 1.
     */
    public final byte variant;
    public final Calendar calendar;
    public final Fragment fragment;
    public final Context context;
    public final Calendar targetCalendar;
    /**
     * Must be a DispatchFunction2 at runtime, because onDateSet casts it.
     */
    public final Function2 listener;

    public DateSetHandler(Calendar calendar, Fragment fragment, Context context, Calendar targetCalendar, Function2 listener, byte variant) {
        this.variant = variant;
        this.calendar = calendar;
        this.fragment = fragment;
        this.context = context;
        this.targetCalendar = targetCalendar;
        this.listener = listener;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        byte b = this.variant;
        Function2 callback = this.listener;
        Fragment fragment = this.fragment;
        Calendar calendar = this.calendar;
        switch (b) {
            case 0: {
                FuelCalendarFragment fuelFragment = (FuelCalendarFragment) fragment;
                DispatchFunction2 dispatchFunction = (DispatchFunction2) callback;
                // Calendar.set(year, month, day) leaves the time fields as they were. The month is
                // zero-based as DatePicker reports it, so March arrives as 2.
                calendar.set(year, month, dayOfMonth);
                Context context = this.context;
                Calendar targetCalendar = this.targetCalendar;
                fuelFragment.showTimePicker(context, calendar, true, new TimeSetHandler(fuelFragment, context, targetCalendar, dispatchFunction, (byte) 0));
                break;
            }
            default: {
                StatisticsCalendarFragment statsFragment = (StatisticsCalendarFragment) fragment;
                DispatchFunction2 dispatchFunction = (DispatchFunction2) callback;
                calendar.set(year, month, dayOfMonth);
                Context context = this.context;
                Calendar targetCalendar = this.targetCalendar;
                statsFragment.showTimePicker(context, calendar, true, new TimeSetHandler(statsFragment, context, targetCalendar, dispatchFunction, (byte) 1));
                break;
            }
        }
    }
}
