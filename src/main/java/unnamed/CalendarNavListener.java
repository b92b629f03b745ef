package unnamed;

import android.view.View;

import java.util.Calendar;

/**
 * Click listener that moves the shown month one step back or forward.
 */
public final class CalendarNavListener implements View.OnClickListener {

    public final byte direction;
    public final StatisticsCalendarFragment calendar;
    public final View view;

    /**
     * Constructs the listener.
     *
     * @param calendar  Calendar handler instance.
     * @param view      View passed to the handler when the month changes.
     * @param direction Navigation direction: 0 for backward, any other value for forward.
     */
    public CalendarNavListener(StatisticsCalendarFragment calendar, View view, byte direction) {
        this.direction = direction;
        this.calendar = calendar;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        byte currentDirection = this.direction;
        View targetView = this.view;
        StatisticsCalendarFragment calendarRef = this.calendar;

        switch (currentDirection) {
            case 0:
                // Navigate backward (previous month)
                calendarRef.calendar.add(Calendar.MONTH, -1);
                // Moving backward has no lower bound.
                calendarRef.updateMonthTitle(targetView);
                calendarRef.renderCalendar();
                break;
            default:
                // Navigate forward (next month), but prevent navigation past the current month and year
                Calendar targetCalendar = Calendar.getInstance();
                Calendar ref = calendarRef.calendar;

                // The check works on a copy, so the handler's calendar changes only if the move is
                // allowed.
                targetCalendar.setTimeInMillis(ref.getTimeInMillis());
                targetCalendar.add(Calendar.MONTH, 1);

                int targetYear = targetCalendar.get(Calendar.YEAR);
                int targetMonth = targetCalendar.get(Calendar.MONTH);

                Calendar today = Calendar.getInstance();
                int currentYear = today.get(Calendar.YEAR);
                int currentMonth = today.get(Calendar.MONTH);

                // The move is allowed only if the next month is not later than today's month.
                // Showing March of this year in April allows the move to April; showing April
                // blocks the move to May.
                if (targetYear < currentYear || (targetYear == currentYear && targetMonth <= currentMonth)) {
                    // Mutates the handler's shared calendar in place.
                    ref.add(Calendar.MONTH, 1);
                    calendarRef.updateMonthTitle(targetView);
                    calendarRef.renderCalendar();
                }
                break;
        }
    }
}
