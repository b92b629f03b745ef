/*
 * Receives the date picked in a DatePickerDialog, writes it into the shared Calendar, then asks
 * the owning fragment to show a time picker for that same Calendar. The type byte decides whether
 * the fragment and the DateTimeHandler built for the next step belong to FuelCalendarFragment (0)
 * or StatisticsCalendarFragment (any other value). timeMillis, context and callback are only
 * passed on to that handler, and callback must be a DispatchFunction2.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import java.util.Calendar;
import kotlin.jvm.functions.Function2;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener{
    public final byte type;
    public final Calendar calendar;
    public final Fragment fragment;
    public final Context context;
    public final long timeMillis;
    public final Function2 callback;

    public DateSetListener(Calendar calendar, Fragment fragment, Context context, long timeMillis,
            Function2 callback, byte type) {
        this.type = type;
        this.calendar = calendar;
        this.fragment = fragment;
        this.context = context;
        this.timeMillis = timeMillis;
        this.callback = callback;
    }

    @Override
    public final void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
        switch (type) {
            // DatePicker reports the month zero-based, as Calendar expects, so March arrives as 2
            // and passes through unchanged. Calendar.set leaves the hour and minute already in
            // calendar until the time picker changes them.
            case 0 -> {
                // Пользователь выбрал дату, сохраним ее
                calendar.set(year, monthOfYear, dayOfMonth);
                // Пробуем показать диалог для выбора времени
                ((FuelCalendarFragment) fragment).showTimePicker(context, calendar,
                        false,
                        new DateTimeHandler(timeMillis, context, (FuelCalendarFragment) fragment, (DispatchFunction2) callback, (byte) 0));
            }
            default -> {
                // Пользователь выбрал дату, сохраним ее
                calendar.set(year, monthOfYear, dayOfMonth);
                // Пробуем показать диалог для выбора времени
                ((StatisticsCalendarFragment) fragment).showTimePicker(context, calendar,
                        false,
                        new DateTimeHandler(timeMillis, context, (StatisticsCalendarFragment) fragment, (DispatchFunction2) callback, (byte) 1));
            }
        }
    }
}
