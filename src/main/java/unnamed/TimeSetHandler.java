package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

import kotlin.jvm.functions.Function2;
import welsafen.VestaGP.R;

/**
 * Second step of picking a report period: the start (date and time) is set, so the date picker for
 * the end opens on targetCalendar. DateSetListener then asks for the end time and hands both times
 * to callback. Variant 0 is the refuel calendar, any other value the trip statistics calendar.
 */
public final class TimeSetHandler implements ValueTransformer {
    public final byte variant;
    public final Fragment fragment;
    public final Context context;
    public final Calendar targetCalendar;
    public final Function2 callback;

    public TimeSetHandler(Fragment fragment, Context context, Calendar targetCalendar, Function2 callback, byte variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.context = context;
        this.targetCalendar = targetCalendar;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object value) {
        Calendar start = (Calendar) value;
        long startMillis = start.getTimeInMillis();
        Calendar end = this.targetCalendar;
        DateSetListener listener = new DateSetListener(end, this.fragment, this.context, startMillis, this.callback,
                this.variant == 0 ? (byte) 0 : (byte) 1);
        new DatePickerDialog(this.context, R.style.DateDialog, listener,
                end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH)).show();
        return PlaceholderObject.INSTANCE;
    }
}
