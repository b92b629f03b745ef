/*
 * Receives the date chosen in a date dialog and writes it into the owning fragment's shared
 * calendar. It then shows that date, formatted as dd.MM.yyyy, in the fragment's
 * input_data_accurate text view.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import welsafen.VestaGP.R;

   public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
      public final TaskEditFragment2 owner;

      public DatePickerCallback(TaskEditFragment2 owner) {
         this.owner = owner;
      }

      @Override
      public final void onDateSet(DatePicker picker, int year, int month, int day) {
         Calendar calendar = this.owner.calendar;
         String pattern;
         // Fields 1 and 5 are Calendar.YEAR and DAY_OF_MONTH. The picker's zero-based month
         // matches Calendar.MONTH, and the calendar's time of day is left as it was.
         calendar.set(1, year);
         calendar.set(Calendar.MONTH, month);
         calendar.set(5, day);
         pattern = "dd.MM.yyyy";
         SimpleDateFormat format = new SimpleDateFormat(pattern);
         ((TextView) this.owner.getViewTE().findViewById(R.id.input_data_accurate)).setText(format.format(calendar.getTimeInMillis()));
      }
   }
