package unnamed;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Buttons of the refuel calendar (FuelCalendarFragment): 0 opens the refuel form, 1 and 2 show the
 * report for the last 7 or 30 days, 3 lets the user pick the period (date and time of its start,
 * then of its end) and any other value asks before erasing the refuel base. The reports go through
 * DispatchFunction2 mode 0, as a picked period does.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final byte type;
    public final FuelCalendarFragment fragment;

    public ButtonClickListener(FuelCalendarFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FuelCalendarFragment fragment = this.fragment;
        FragmentActivity activity = fragment.activity;
        switch (this.type) {
            case 0:
                activity.sendBroadcast(new Intent("Ввод заправки"));
                return;
            case 1:
            case 2: {
                // Field 5 is DAY_OF_MONTH: the period ends now and starts 7 or 30 days earlier at
                // the same time of day.
                Calendar calendar = Calendar.getInstance();
                long end = calendar.getTimeInMillis();
                calendar.add(Calendar.DAY_OF_MONTH, this.type == 1 ? -7 : -30);
                new DispatchFunction2(fragment, (byte) 0).invoke(calendar.getTimeInMillis(), end);
                return;
            }
            case 3: {
                Calendar start = Calendar.getInstance();
                start.add(Calendar.DAY_OF_MONTH, -7);
                Calendar end = Calendar.getInstance();
                SpeedCameraHelper.showNotification(true, activity,
                        ResourceUtils.getCheckedString(activity, R.string.setting719, MainService.lock), R.drawable.clock2);
                DateSetHandler handler = new DateSetHandler(start, fragment, activity, end,
                        new DispatchFunction2(fragment, (byte) 0), (byte) 0);
                new DatePickerDialog(activity, R.style.DateDialog, handler,
                        start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            default: {
                AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.AlertDialog);
                builder.setTitle(R.string.setting165);
                AlertDialogParams params = (AlertDialogParams) builder.params;
                params.iconId = R.drawable.error64;
                params.message = "Удалить все записи о заправках?";
                builder.setNegativeButton("Отменить", new DialogClickListener3((byte) 2));
                // ResetClickListener 8 empties the fuel table and reports "База удалена".
                builder.setPositiveButton("Удалить", new ResetClickListener(activity, (byte) 8));
                params.cancelable = true;
                DialogUtils.showDialog(activity, builder);
                return;
            }
        }
    }
}
