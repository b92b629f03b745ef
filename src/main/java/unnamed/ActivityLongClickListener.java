/*
 * Handles long presses on a FragmentActivity's views, switching on a byte code fixed at
 * construction. Codes 0 and 1 open the long-press dialog, 2 cycles RPM rounding, 3 asks which
 * running average to reset, and any other code broadcasts MEDIA_ACTION with type 3.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;

public final class ActivityLongClickListener implements View.OnLongClickListener {
    public final byte action;
    public final FragmentActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        // Every branch returns true, so Android treats the long press as consumed and no click
        // follows it.
        switch (this.action) {
            case 0:
                FragmentActivity fragmentActivity = this.activity;
                DialogUtils.showLongPressDialog(fragmentActivity, fragmentActivity);
                return true;

            case 1:
                DialogUtils.showLongPressDialog(this.activity, this.activity);
                return true;

            case 2:
                AppFacade.helper.getClass();
                VestaHelpers.cycleRpmRounding(this.activity);
                return true;

            case 3:
                FragmentActivity fragmentActivity1 = this.activity;
                // Builds a reset prompt whose message lists average speed and average consumption.
                // The positive button resets average speed (ResetClickListener code 1), the
                // neutral one resets average consumption (code 2), and the negative one only
                // closes. The dialog is marked cancelable.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(fragmentActivity1, R.style.AlertDialog);
                ((AlertDialogParams)alertDialogBuilder.params).title = "Сброс значений:";
                ((AlertDialogParams)alertDialogBuilder.params).iconId = R.drawable.vestaxr128;
                ((AlertDialogParams)alertDialogBuilder.params).message = "Средняя скорость\nСредний расход";
                alertDialogBuilder.setNegativeButton("Отменить", new DialogClickListener3((byte) 2));
                alertDialogBuilder.setPositiveButton("Средняя скорость", new ResetClickListener(this.activity, (byte) 1));
                alertDialogBuilder.setNeutralButton("Средний расход", new ResetClickListener(this.activity, (byte) 2));
                ((AlertDialogParams)alertDialogBuilder.params).cancelable = true;
                DialogUtils.showDialog(this.activity, alertDialogBuilder);
                return true;

            default:
                FragmentActivity fragmentActivity2 = this.activity;
                Intent mediaIntent = new Intent("welsafen.VestaGP.MEDIA_ACTION").putExtra("type", 3);
                fragmentActivity2.sendBroadcast(mediaIntent);
                return true;
        }
    }

    public ActivityLongClickListener(FragmentActivity fragmentActivity, byte b) {
        this.action = b;
        this.activity = fragmentActivity;
    }
}
