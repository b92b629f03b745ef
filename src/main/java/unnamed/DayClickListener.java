package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

/**
 * Tap on a day cell of a month calendar: asks the menu to show that day's details, the refuels
 * (kind 0, FuelCalendarFragment) or the trips (any other kind, StatisticsCalendarFragment). The day
 * goes as its local midnight under SELECTED_DATE; month is zero-based.
 */
public final class DayClickListener implements View.OnClickListener {
    public final byte kind;
    public final Fragment fragment;
    public final int year;
    public final int month;
    public final int day;

    public DayClickListener(Fragment fragment, int year, int month, int day, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(this.year, this.month, this.day, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Intent intent = new Intent(this.kind == 0 ? "Детализация дня заправки" : "Детализация дня стат");
        intent.putExtra("SELECTED_DATE", calendar.getTimeInMillis());
        this.fragment.requireContext().sendBroadcast(intent);
    }
}
