package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The date picker of the refuel form (FuelAddFragment, opened by DispatchClickListener kind 6).
 * The picked day goes into calendar, which holds the date already in the field, so its time of
 * day is kept; the field then shows it in the pattern the form writes and parses.
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final FuelAddFragment fragment;
    public final Calendar calendar;
    public final byte kind;

    public DatePickedListener(FuelAddFragment fragment, Calendar calendar, byte kind) {
        this.fragment = fragment;
        this.calendar = calendar;
        this.kind = kind;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        this.calendar.set(year, month, dayOfMonth);
        this.fragment.getDataRecFuel().setText(
                new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(this.calendar.getTime()));
    }
}
