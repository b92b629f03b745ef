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

/**
 * One date-picker listener is shared by many screens. $id selects which type target is cast to and
 * whose calendar is updated. An $id that doesn't match target's real type fails with
 * ClassCastException when a date is picked.
 */
public final class DateSetDispatcher implements DatePickerDialog.OnDateSetListener {
    public final byte $id;
    public final Object target;

    public DateSetDispatcher(Object obj, byte b) {
        this.$id = b;
        this.target = obj;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        byte b = this.$id;
        Object obj = this.target;
        switch (b) {
            case 0:
                TaskEditFragment taskEditFragment = (TaskEditFragment) obj;
                Calendar calendar = taskEditFragment.calendar;
                calendar.set(1, i);
                calendar.set(2, i2);
                calendar.set(5, i3);
                // The pattern gives a two-digit day and month and a four-digit year, dot
                // separated, using the default locale and time zone.
                String format = new SimpleDateFormat("dd.MM.yyyy").format(Long.valueOf(calendar.getTimeInMillis()));
                TextView textView = taskEditFragment.dataAccurateInput;
                textView.setText(format);
                return;
            case 1:
                Calendar calendar2 = ((CarDashboardFragment) obj).calendar;
                calendar2.set(1, i);
                calendar2.set(2, i2);
                calendar2.set(5, i3);
                calendar2.setTime(new Date());
                return;
            case 2:
                Calendar calendar3 = ((Main_Deimon_Activity) obj).calendar;
                // set(year, month, day) writes the same three fields as the separate calls in the
                // other cases and leaves the time of day untouched.
                calendar3.set(i, i2, i3);
                return;
            case 3:
                Calendar calendar4 = ((Main_Double_Screen) obj).calendar;
                calendar4.set(1, i);
                calendar4.set(2, i2);
                calendar4.set(5, i3);
                calendar4.setTime(new Date());
                return;
            case 4:
                Calendar calendar5 = ((CarDashboardFragment3) obj).calendar;
                calendar5.set(1, i);
                calendar5.set(2, i2);
                calendar5.set(5, i3);
                calendar5.setTime(MainService.startDate);
                return;
            case 5:
                Calendar calendar6 = ((Main_Grigorev_PiP_Activity) obj).calendar;
                calendar6.set(1, i);
                calendar6.set(2, i2);
                calendar6.set(5, i3);
                calendar6.setTime(MainService.startDate);
                return;
            case 6:
                Calendar calendar7 = ((Main_Grigorev_PiP_Activity_vert) obj).calendar;
                calendar7.set(1, i);
                calendar7.set(2, i2);
                calendar7.set(5, i3);
                calendar7.setTime(MainService.startDate);
                return;
            case 7:
                Calendar calendar8 = ((Main_Mars_Activity) obj).calendar;
                calendar8.set(1, i);
                calendar8.set(2, i2);
                calendar8.set(5, i3);
                calendar8.setTime(new Date());
                return;
            case 8:
                Calendar calendar9 = ((Main_MultiPip_24) obj).calendar;
                calendar9.set(1, i);
                calendar9.set(2, i2);
                calendar9.set(5, i3);
                calendar9.setTime(MainService.startDate);
                return;
            case 9:
                Calendar calendar10 = ((MinimalDashboardFragment) obj).calendar;
                calendar10.set(1, i);
                calendar10.set(2, i2);
                calendar10.set(5, i3);
                calendar10.setTime(new Date());
                return;
            case 10:
                Calendar calendar11 = ((MinimalVertFragment) obj).calendar;
                calendar11.set(1, i);
                calendar11.set(2, i2);
                calendar11.set(5, i3);
                calendar11.setTime(new Date());
                return;
            case 11:
                Calendar calendar12 = ((ModernMainFragment) obj).calendar;
                calendar12.set(1, i);
                calendar12.set(2, i2);
                calendar12.set(5, i3);
                calendar12.setTime(new Date());
                return;
            case 12:
                Calendar calendar13 = ((MainModernFragment) obj).calendar;
                calendar13.set(1, i);
                calendar13.set(2, i2);
                calendar13.set(5, i3);
                calendar13.setTime(new Date());
                return;
            case 13:
                Calendar calendar14 = ((Main_modern_activity) obj).calendar;
                calendar14.set(1, i);
                calendar14.set(2, i2);
                calendar14.set(5, i3);
                calendar14.setTime(new Date());
                return;
            case 14:
                Calendar calendar15 = ((Main_modern_activity_Ver) obj).calendar;
                calendar15.set(1, i);
                calendar15.set(2, i2);
                calendar15.set(5, i3);
                calendar15.setTime(new Date());
                return;
            // Any $id outside 0–14 is treated as a SunPanelFragment.
            default:
                Calendar calendar16 = ((SunPanelFragment) obj).calendar;
                calendar16.set(1, i);
                calendar16.set(2, i2);
                calendar16.set(5, i3);
                calendar16.setTime(new Date());
                return;
        }
    }
}
