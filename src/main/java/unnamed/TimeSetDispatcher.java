/*
 * Copies a time chosen in a TimePickerDialog into a shared Calendar and hands that calendar to a
 * ValueTransformer. Both id branches run the same steps: hour of day (field 11) and minute (12)
 * come from the picker, seconds (13) and milliseconds (14) are zeroed, and the date fields stay as
 * they were. The calendar is changed in place, so every holder of it sees the new time even before
 * transform runs.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimeSetDispatcher implements TimePickerDialog.OnTimeSetListener {
    public final byte $id;
    public final Calendar calendar;
    public final ValueTransformer callback;

    public TimeSetDispatcher(Calendar calendar, ValueTransformer valueTransformer, byte b) {
        this.$id = b;
        this.calendar = calendar;
        this.callback = valueTransformer;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        byte b = this.$id;
        ValueTransformer valueTransformer = this.callback;
        Calendar calendar = this.calendar;
        switch (b) {
            case 0:
                calendar.set(11, hourOfDay);
                calendar.set(12, minute);
                calendar.set(13, 0);
                calendar.set(14, 0);
                valueTransformer.transform(calendar);
                return;
            default:
                calendar.set(11, hourOfDay);
                calendar.set(12, minute);
                calendar.set(13, 0);
                calendar.set(14, 0);
                valueTransformer.transform(calendar);
                return;
        }
    }
}
