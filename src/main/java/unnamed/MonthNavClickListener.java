/*
 * Moves a FuelCalendarFragment's calendar one month back or forward on click, then refreshes the
 * month title in the given view and the calendar contents; the byte previousState picks the
 * direction.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;

public final class MonthNavClickListener implements View.OnClickListener
{
  /**
   * 0 steps back; any other value steps forward.
   */
  public final byte previousState;

  public final FuelCalendarFragment receiver;
  public final View value;

  public MonthNavClickListener(FuelCalendarFragment paramArrayList, View paramView, byte paramByte)
  {
    previousState = paramByte;

    receiver = paramArrayList;

    value = paramView;
  }

  public final void onClick(View view)
  {
    switch (previousState)
    {
      default:
      {
        // only step forward while the next month is not in the future

        Calendar nextCalendar = Calendar.getInstance();

        nextCalendar.setTimeInMillis(receiver.calendar.getTimeInMillis());

        nextCalendar.add(Calendar.MONTH, 1);

        int nextMonth = nextCalendar.get(Calendar.MONTH);

        int nextYear = nextCalendar.get(Calendar.YEAR);

        Calendar currentCalendar = Calendar.getInstance();

        int currentMonth = currentCalendar.get(Calendar.MONTH);

        int currentYear = currentCalendar.get(Calendar.YEAR);

        // Compares the target month with today's. Viewing May in June gives June, which is
        // allowed, while viewing June gives July and the click is ignored. December of last year
        // moves to January of this year.
        if(nextYear < currentYear || (nextYear == currentYear && nextMonth <= currentMonth))
        {
          receiver.calendar.add(Calendar.MONTH, +1);

          receiver.setMonthTitle(value);

          receiver.updateCalendar();
        }

        return;
      }

      case 0:
      {
        // Stepping back has no lower limit.
        receiver.calendar.add(Calendar.MONTH, -1);

        receiver.setMonthTitle(value);

        receiver.updateCalendar();
      }
    }
  }
}
