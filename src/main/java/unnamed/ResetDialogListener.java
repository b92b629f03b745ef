/*
 * Dialog click handler that resets one of two running figures kept in MainService statics and
 * saves the reset values. Mode 0 sets distanceTotal and distanceBasis to 1.0; any other mode sets
 * averageFlow and speedSampleCount to 0. Each mode writes its values under a plain key and a
 * RESERVED_-prefixed key, then shows a confirmation notification.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class ResetDialogListener implements DialogInterface.OnClickListener {
    public final byte mode;
    public final Activity activity;
    public final Context context;

    public ResetDialogListener(Activity activity, Context context, byte mode){
        this.mode = mode;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which){
        switch (this.mode){
            case 0:
                // The chained assignment sets both statics before anything is saved, so the stored
                // and in-memory values match. They are saved as float, which holds 1.0 exactly.
                MainService.distanceTotal = MainService.distanceBasis = 1.0;

                PreferenceStore.putPreference(this.activity, "_expense_average_expense", (float)MainService.distanceTotal);
                PreferenceStore.putPreference(this.activity, "_speed_average_expense", (float)MainService.distanceBasis);
                // The same values go under the RESERVED_ keys, so both sets of keys agree after a
                // reset.
                PreferenceStore.putPreference(this.activity, "RESERVED_expense_average_expense", (float)MainService.distanceTotal);
                PreferenceStore.putPreference(this.activity, "RESERVED_speed_average_expense", (float)MainService.distanceBasis);
                SpeedCameraHelper.showNotification(true, this.context, TextUtils2.getCheckedString(this.context,
                        R.string.setting873, MainService.lock), R.drawable.yes64);
                break;

            default:
                // speedSampleCount is passed without a float cast, so its own type picks the
                // putPreference overload.
                MainService.averageFlow = MainService.speedSampleCount = 0;

                PreferenceStore.putPreference(this.activity, "_speed_average_speed2", (float)MainService.averageFlow);
                PreferenceStore.putPreference(this.activity, "_time_average_speed", MainService.speedSampleCount);

                PreferenceStore.putPreference(this.activity, "RESERVED_speed_average_speed2", (float)MainService.averageFlow);
                PreferenceStore.putPreference(this.activity, "RESERVED_time_average_speed", MainService.speedSampleCount);
                SpeedCameraHelper.showNotification(true, this.context, TextUtils2.getCheckedString(this.context,
                        R.string.setting872, MainService.lock), R.drawable.yes64);
                break;
        }
    }
}
