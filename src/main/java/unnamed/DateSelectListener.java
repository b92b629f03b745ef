package unnamed;

import android.content.DialogInterface;
import android.widget.RadioButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import welsafen.VestaGP.R;

/**
 * "Выбрать" button of the FuelFragment period dialog: turns the checked period into a start and an
 * end time and reloads the refuel list for the current fuel type. "All" starts at 0, the whole
 * history; a custom range takes the two picked days, the end day included.
 */
public final class DateSelectListener implements DialogInterface.OnClickListener {
    public final FuelFragment fragment;
    public final byte kind;

    public DateSelectListener(FuelFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FuelFragment fragment = this.fragment;
        try {
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd.MM.yyyy");
            Date today = dayFormat.parse(dayFormat.format(new Date()));
            long todayStart = today != null ? today.getTime() : 0L;
            // 86399000 ms is 23:59:59, so the inclusive BETWEEN keeps the end day's records.
            long end = todayStart + 86399000L;
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(todayStart);
            long startTime;
            if (isChecked(fragment.radioPeriodAll)) {
                startTime = 0L;
            } else if (isChecked(fragment.radioPeriodDay7)) {
                start.add(Calendar.DAY_OF_MONTH, -7);
                startTime = start.getTimeInMillis();
            } else if (isChecked(fragment.radioPeriodDay30)) {
                start.add(Calendar.DAY_OF_MONTH, -30);
                startTime = start.getTimeInMillis();
            } else if (isChecked(fragment.radioPeriodMonth)) {
                start.set(Calendar.DAY_OF_MONTH, 1);
                startTime = start.getTimeInMillis();
            } else if (isChecked(fragment.radioPeriodMonth6)) {
                start.add(Calendar.MONTH, -6);
                startTime = start.getTimeInMillis();
            } else if (isChecked(fragment.radioPeriodYear)) {
                start.add(Calendar.YEAR, -1);
                startTime = start.getTimeInMillis();
            } else if (isChecked(fragment.radioPeriodRange)) {
                String startText = fragment.editStartDate.getText().toString();
                String endText = fragment.editEndDate.getText().toString();
                // Without a start day the dialog only closes.
                if (startText.length() == 0) {
                    dialog.dismiss();
                    return;
                }
                Date startDate = dayFormat.parse(startText);
                startTime = startDate != null ? startDate.getTime() : 0L;
                if (endText.length() != 0) {
                    Date endDate = dayFormat.parse(endText);
                    end = (endDate != null ? endDate.getTime() : todayStart) + 86399000L;
                }
            } else {
                dialog.dismiss();
                return;
            }
            fragment.minSelectedDate = startTime;
            fragment.maxSelectedDate = end;
            fragment.loadFuelRecords(fragment.currentFuelType, startTime, end);
        } catch (ParseException e) {
            SpeedCameraHelper.showNotification(true, fragment.activity, e.getMessage(), R.drawable.error64);
        }
        dialog.dismiss();
    }

    private static boolean isChecked(RadioButton button) {
        return button != null && button.isChecked();
    }
}
