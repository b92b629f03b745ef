/*
 * Supplies one label per day of the week to a list or grid, ordered from a chosen first day. Day
 * numbers come from a UTC Calendar, where field 7 is DAY_OF_WEEK. getItem and getView both shift
 * the position by the start day and wrap past the last day. getView reuses the one calendar to
 * read the day's narrow name for display and its long name for accessibility.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import welsafen.VestaGP.R;

public final class DaysOfWeekAdapter extends BaseAdapter {
    public final Calendar calendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
    /**
     * The largest DAY_OF_WEEK value, 7 for Saturday, which also serves as the item count.
     */
    public final int daysInWeek = this.calendar.getMaximum(7);
    public final int daysInWeekStart;

    public DaysOfWeekAdapter() {
        this.daysInWeekStart = this.calendar.getFirstDayOfWeek();
    }

    public DaysOfWeekAdapter(int daysInWeekStart) {
        this.daysInWeekStart = daysInWeekStart;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        if (position >= this.daysInWeek) {
            return null;
        }
        // Wraps past the last day: with a start of 2 (Monday), position 6 gives 8, which becomes 1
        // (Sunday).
        int weekDay = position + this.daysInWeekStart;
        return Integer.valueOf(weekDay > this.daysInWeek ? weekDay - this.daysInWeek : weekDay);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.daysInWeek;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView dayOfWeekView = (TextView) convertView;
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            dayOfWeekView = (TextView) layoutInflater.inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }
        int weekDay = position + this.daysInWeekStart;
        int day = weekDay > this.daysInWeek ? weekDay - this.daysInWeek : weekDay;
        Calendar calendar = this.calendar;
        // The shared calendar is moved to this day before both names are read from it.
        calendar.set(7, day);
        Locale locale = dayOfWeekView.getResources().getConfiguration().locale;
        // Style 4 is Calendar.NARROW_FORMAT, read in the view's own locale; the content
        // description below uses style 2, LONG, in the default locale.
        String text = calendar.getDisplayName(7, 4, locale);
        dayOfWeekView.setText(text);
        Context context = parent.getContext();
        String message = context.getString(R.string.mtrl_picker_day_of_week_column_header);
        Object[] objArr = new Object[1];
        objArr[0] = calendar.getDisplayName(7, 2, Locale.getDefault());
        dayOfWeekView.setContentDescription(String.format(message, objArr));
        return dayOfWeekView;
    }
}
