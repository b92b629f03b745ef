/*
 * Click handler for the statistics calendar fragment; a type byte from construction chooses the
 * action. The cases send a broadcast or show a notification depending on MainService.alertMode,
 * show statistics for the last 7 or 30 days, open a date picker for a custom range, or ask for
 * confirmation before deleting. Every case reaches the activity and helpers through the stored
 * fragment.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class StatisticsClickListener implements View.OnClickListener {
    public final byte type;
    public final StatisticsCalendarFragment fragment;

    /**
     * type selects the onClick branch: 0 to 3 have their own case, and any other value shows the
     * delete confirmation.
     */
    public StatisticsClickListener(StatisticsCalendarFragment statisticsCalendarFragment, byte b) {
        this.type = b;
        this.fragment = statisticsCalendarFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.type;
        StatisticsCalendarFragment statisticsCalendarFragment = this.fragment;
        Calendar calendar;
        long timeInMillis;
        long startMillis;
        PeriodStats periodStats;
        String str;
        FragmentActivity activity;
        switch (b) {
            case 0:
                // Only alertMode 2 sends the broadcast whose action string comes from setting928;
                // any other mode shows a notification with setting930 text and an error icon
                // instead.
                if (MainService.alertMode != 2) {
                    SpeedCameraHelper speedCameraHelper = MainService.lock;
                    activity = statisticsCalendarFragment.activity;
                    SpeedCameraHelper.showNotification(false, activity, ResourceUtils.getCheckedString(statisticsCalendarFragment.activity, R.string.setting930, speedCameraHelper), R.drawable.error64);
                } else {
                    Context context = statisticsCalendarFragment.activity;
                    Intent intent = new Intent(context.getString(R.string.setting928));
                    statisticsCalendarFragment.activity.sendBroadcast(intent);
                }
                return;
            case 1:
                calendar = Calendar.getInstance();
                // The end time is read before the shift because add changes the same Calendar
                // instance.
                timeInMillis = calendar.getTimeInMillis();
                // Field 5 is DAY_OF_MONTH. Adding -7 moves back seven days at the same time of
                // day, rolling over month and year as needed: day 10 of a month gives day 3.
                calendar.add(5, -7);
                startMillis = calendar.getTimeInMillis();
                periodStats = StatisticsCalendarFragment.queryPeriodStats(statisticsCalendarFragment.requireContext(), startMillis, timeInMillis);
                // The label is the formatted start and end dates joined by fixed connecting words.
                str = ResourceUtils.concatFour("с ", statisticsCalendarFragment.formatDate(startMillis), " по ", statisticsCalendarFragment.formatDate(timeInMillis));
                activity = statisticsCalendarFragment.activity;
                // pendingText is replaced with text built for the same range, so it matches what
                // showPeriodStats displays.
                statisticsCalendarFragment.pendingText = statisticsCalendarFragment.buildExportText(activity, startMillis, timeInMillis);
                statisticsCalendarFragment.showPeriodStats(periodStats, str);
                return;
            case 2:
                calendar = Calendar.getInstance();
                timeInMillis = calendar.getTimeInMillis();
                // Same steps as case 1, but the range goes 30 days back, not a calendar month, and
                // ends at the current moment.
                calendar.add(5, -30);
                startMillis = calendar.getTimeInMillis();
                periodStats = StatisticsCalendarFragment.queryPeriodStats(statisticsCalendarFragment.requireContext(), startMillis, timeInMillis);
                str = ResourceUtils.concatFour("с ", statisticsCalendarFragment.formatDate(startMillis), " по ", statisticsCalendarFragment.formatDate(timeInMillis));
                activity = statisticsCalendarFragment.activity;
                statisticsCalendarFragment.pendingText = statisticsCalendarFragment.buildExportText(activity, startMillis, timeInMillis);
                statisticsCalendarFragment.showPeriodStats(periodStats, str);
                return;
            case 3:
                activity = statisticsCalendarFragment.activity;
                // DispatchFunction2 with code 2 is handed to DateSetHandler together with both
                // calendars.
                DispatchFunction2 statisticsDatePicker = new DispatchFunction2(statisticsCalendarFragment, (byte) 2);
                Calendar instance = Calendar.getInstance();
                // The picker opens seven days back, while instance2 keeps the current moment; the
                // notification with setting719 text is shown before the dialog.
                instance.add(5, -7);
                Calendar instance2 = Calendar.getInstance();
                SpeedCameraHelper speedCameraHelper = MainService.lock;
                SpeedCameraHelper.showNotification(true, statisticsCalendarFragment.activity, ResourceUtils.getCheckedString(statisticsCalendarFragment.activity, R.string.setting719, speedCameraHelper), R.drawable.clock2);
                DateSetHandler dateSetHandler = new DateSetHandler(instance, statisticsCalendarFragment, activity, instance2, statisticsDatePicker, (byte) 1);
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is
                // zero-based, as DatePickerDialog expects.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DateDialog, dateSetHandler, instance.get(1), instance.get(2), instance.get(5));
                datePickerDialog.show();
                return;
            default:
                activity = statisticsCalendarFragment.activity;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(statisticsCalendarFragment.activity, R.style.AlertDialog);
                alertDialogBuilder.setTitle(R.string.setting165);
                AlertDialogParams params = (AlertDialogParams) alertDialogBuilder.params;
                params.iconId = R.drawable.error64;
                alertDialogBuilder.setMessage(R.string.setting271);
                // The negative button uses DialogClickListener3 with code 2, and the positive one
                // runs ResetClickListener on the activity with code 3.
                alertDialogBuilder.setNegativeButton("Отменить", new DialogClickListener3((byte) 2));
                alertDialogBuilder.setPositiveButton("Удалить", new ResetClickListener(statisticsCalendarFragment.activity, (byte) 3));
                params.cancelable = true;
                // DialogUtils.showDialog receives the builder rather than a created dialog.
                DialogUtils.showDialog(activity, alertDialogBuilder);
                return;
        }
    }
}
