/*
 * Routes a date picked in a DatePickerDialog into the Calendar held by one of sixteen owner types,
 * choosing the branch by the byte id given at construction. Ids 0 to 14 each select one owner
 * type, and any other id falls to the SunPanelFragment branch. The owner object must therefore be
 * of the type its id selects, or the cast throws ClassCastException. Each branch writes year,
 * month and day into that owner's calendar field, and only id 0 also formats the result and shows
 * it in a TextView.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Deimon_Activity;
import welsafen.VestaGP.Main_Double_Screen;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert;
import welsafen.VestaGP.Main_Mars_Activity;
import welsafen.VestaGP.Main_MultiPip_24;
import welsafen.VestaGP.Main_modern_activity;
import welsafen.VestaGP.Main_modern_activity_Ver;

public final class DateSetDispatcher implements DatePickerDialog.OnDateSetListener {
    /**
     * Branch selector fixed at construction and compared in onDateSet against 0 to 14; any other
     * value, negatives included, takes the default branch.
     */
    public final byte $id;
    /**
     * Owner whose calendar field receives the date; it is stored as Object and cast separately in
     * each branch.
     */
    public final Object target;

    public DateSetDispatcher(Object owner, byte which) {
        this.$id = which;
        this.target = owner;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        byte which = this.$id;
        Object owner = this.target;
        switch (which) {
            case 0:
                // Id 0 expects a TaskEditFragment whose calendar and dataAccurateInput fields are
                // already set; a null in either makes the calls below throw NullPointerException.
                TaskEditFragment taskEditFragment = (TaskEditFragment) owner;
                Calendar calendar = taskEditFragment.calendar;
                // Field constants 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The
                // picker's month is zero-based like Calendar.MONTH, so it is stored unchanged, and
                // the time-of-day fields keep their earlier values.
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                // Formats the updated instant as a two-digit day, two-digit month and four-digit
                // year joined by dots, in the default locale and time zone. A Long is accepted
                // because DateFormat treats a Number as epoch milliseconds, and the printed month
                // is one-based because the formatter produces it from the calendar.
                String format = new SimpleDateFormat("dd.MM.yyyy").format(Long.valueOf(calendar.getTimeInMillis()));
                TextView textView = taskEditFragment.dataAccurateInput;
                textView.setText(format);
                return;
            case 1:
                Calendar calendar2 = ((CarDashboardFragment) owner).calendar;
                calendar2.set(1, year);
                calendar2.set(2, month);
                calendar2.set(5, dayOfMonth);
                calendar2.setTime(new Date());
                return;
            case 2:
                Calendar calendar3 = ((Main_Deimon_Activity) owner).calendar;
                // The three-argument set writes the same YEAR, MONTH and DAY_OF_MONTH fields in a
                // single call.
                calendar3.set(year, month, dayOfMonth);
                return;
            case 3:
                Calendar calendar4 = ((Main_Double_Screen) owner).calendar;
                calendar4.set(1, year);
                calendar4.set(2, month);
                calendar4.set(5, dayOfMonth);
                calendar4.setTime(new Date());
                return;
            case 4:
                Calendar calendar5 = ((CarDashboardFragment3) owner).calendar;
                calendar5.set(1, year);
                calendar5.set(2, month);
                calendar5.set(5, dayOfMonth);
                calendar5.setTime(MainService.startDate);
                return;
            case 5:
                Calendar calendar6 = ((Main_Grigorev_PiP_Activity) owner).calendar;
                calendar6.set(1, year);
                calendar6.set(2, month);
                calendar6.set(5, dayOfMonth);
                calendar6.setTime(MainService.startDate);
                return;
            case 6:
                Calendar calendar7 = ((Main_Grigorev_PiP_Activity_vert) owner).calendar;
                calendar7.set(1, year);
                calendar7.set(2, month);
                calendar7.set(5, dayOfMonth);
                calendar7.setTime(MainService.startDate);
                return;
            case 7:
                Calendar calendar8 = ((Main_Mars_Activity) owner).calendar;
                calendar8.set(1, year);
                calendar8.set(2, month);
                calendar8.set(5, dayOfMonth);
                calendar8.setTime(new Date());
                return;
            case 8:
                Calendar calendar9 = ((Main_MultiPip_24) owner).calendar;
                calendar9.set(1, year);
                calendar9.set(2, month);
                calendar9.set(5, dayOfMonth);
                calendar9.setTime(MainService.startDate);
                return;
            case 9:
                Calendar calendar10 = ((MinimalDashboardFragment) owner).calendar;
                calendar10.set(1, year);
                calendar10.set(2, month);
                calendar10.set(5, dayOfMonth);
                calendar10.setTime(new Date());
                return;
            case 10:
                Calendar calendar11 = ((MinimalVertFragment) owner).calendar;
                calendar11.set(1, year);
                calendar11.set(2, month);
                calendar11.set(5, dayOfMonth);
                calendar11.setTime(new Date());
                return;
            case 11:
                Calendar calendar12 = ((ModernMainFragment) owner).calendar;
                calendar12.set(1, year);
                calendar12.set(2, month);
                calendar12.set(5, dayOfMonth);
                calendar12.setTime(new Date());
                return;
            case 12:
                Calendar calendar13 = ((MainModernFragment) owner).calendar;
                calendar13.set(1, year);
                calendar13.set(2, month);
                calendar13.set(5, dayOfMonth);
                calendar13.setTime(new Date());
                return;
            case 13:
                Calendar calendar14 = ((Main_modern_activity) owner).calendar;
                calendar14.set(1, year);
                calendar14.set(2, month);
                calendar14.set(5, dayOfMonth);
                calendar14.setTime(new Date());
                return;
            case 14:
                Calendar calendar15 = ((Main_modern_activity_Ver) owner).calendar;
                calendar15.set(1, year);
                calendar15.set(2, month);
                calendar15.set(5, dayOfMonth);
                calendar15.setTime(new Date());
                return;
            // Reached for every id outside 0 to 14, with the owner then assumed to be a
            // SunPanelFragment.
            default:
                Calendar calendar16 = ((SunPanelFragment) owner).calendar;
                calendar16.set(1, year);
                calendar16.set(2, month);
                calendar16.set(5, dayOfMonth);
                calendar16.setTime(new Date());
                return;
        }
    }
}
