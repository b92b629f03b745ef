/*
 * One listener class serves many dashboard buttons: the action byte fixed at construction picks a
 * branch in onClick. Each branch works on the owning MinimalDashboardFragment through its
 * activity, calendar, handler and icon fields. Branches store a key through AppFacade, send the
 * media-action broadcast with a type extra, open system settings, show dialogs, toggle the
 * trip-day flag, or launch an app named in MainService.cameraNames2. Action values from 0 to 22
 * have their own cases; any other value stores an empty string.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.Locale;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class ButtonClickListener3 implements View.OnClickListener
{
    public final byte action;
    public final MinimalDashboardFragment fragment;

    public ButtonClickListener3(MinimalDashboardFragment main, byte action)
    {
        this.action = action;
        this.fragment = main;
    }

    @Override
    public final void onClick(View v)
    {
        byte t = action;
        MinimalDashboardFragment main = fragment;

        switch (t)
        {
            case 0:
                AppFacade.storeValue(main.activity, "Package");
                break;

            case 1:
                // The dialog is kept in main.datePickerDialog and opens at the year, month and day
                // held in main.calendar; main.dashboardRunnable is passed as its date-set
                // listener.
                main.datePickerDialog = new DatePickerDialog(main.activity, R.style.DateDialog, main.dashboardRunnable,
                        main.calendar.get(Calendar.YEAR),
                        main.calendar.get(Calendar.MONTH),
                        main.calendar.get(Calendar.DAY_OF_MONTH));

                main.calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
                // FLAG_NOT_FOCUSABLE is set before show()
                // so the dialog window never takes input focus.
                main.datePickerDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                main.datePickerDialog.show();
                break;

            case 2:
                int i = 2;
                // Cases 2, 5 and 9 send the same broadcast and differ only in the "type" extra,
                // which is 2, 0 and 1 respectively.
                Intent whereIntent = ResourceUtils.createIntent("welsafen.VestaGP.MEDIA_ACTION",i, "type");
                main.activity.sendBroadcast(whereIntent);
                break;

            case 3:
                // Opens Wi-Fi settings for "wifi" and data roaming settings for "mobile"; any
                // other status does nothing, while a null status throws a NullPointerException in
                // the string switch.
                String s = AppFacade.status;
                switch (s)
                {
                    case "wifi":
                        main.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                        break;

                    case "mobile":
                        main.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                        break;
                }
                break;

            case 4:
                // The update is posted to the fragment's uiHandler rather than run inline, so it
                // runs later on that handler's thread.
                main.uiHandler.post(new DashboardUpdateTask(main, (byte) 0));
                break;

            case 5:
                int i1 = 0;
                Intent whereIntent1 = ResourceUtils.createIntent("welsafen.VestaGP.MEDIA_ACTION", i1, "type");
                main.activity.sendBroadcast(whereIntent1);
                break;

            case 6:
                // Flips MainService.logEnabled: turning it on shows tripb and turning it off shows
                // tripa. The new value is saved under "_show_trip_day" so it lasts past this
                // screen.
                boolean isMessageShown1 = MainService.logEnabled;
                MainService.logEnabled = !isMessageShown1;
                ImageView imageView1 = main.centerIcon2;
                if (!isMessageShown1)
                {
                    imageView1.setImageResource(R.drawable.tripb);
                }
                else
                {
                    imageView1.setImageResource(R.drawable.tripa);
                }
                PreferenceStore.putPreference(main.activity, "_show_trip_day", MainService.logEnabled);
                break;

            case 7:
                // Cases 7 and 16 to 20 launch cameraNames2 entries 1 to 6 (case 18 uses 4, case 20
                // uses 6), so the array needs at least seven entries; entry 0 is never used here.
                main.launchApp(MainService.cameraNames2[1]);
                break;

            case 8:
                DialogUtils.showMainDialog(main.activity);
                break;

            case 9:
                int i3 = 1;
                Intent whereIntent2 = ResourceUtils.createIntent("welsafen.VestaGP.MEDIA_ACTION", i3, "type");
                main.activity.sendBroadcast(whereIntent2);
                break;

            case 10:
                // The fuel dialog opens only while MainService.fuelMode is set; otherwise the
                // click does nothing.
                if (MainService.fuelMode)
                {
                    FragmentActivity activity = main.activity;
                    DialogUtils.showFuelDialog(activity, activity);
                }
                break;

            case 11:
                AppFacade.flushQueue(main.activity);
                break;

            case 12:
                FragmentActivity activity1 = main.activity;
                DialogUtils.showInfoDialog(activity1, activity1);
                break;

            case 13:
                DialogUtils.showOptionsDialog(main.activity);
                break;

            case 14:
                DialogUtils.showToolsDialog(main.activity);
                break;

            case 15:
                // A new Activity_battery instance is created only to call showResultDialog, with
                // the fragment's activity passed as both arguments.
                new Activity_battery().showResultDialog(main.activity, main.activity);
                break;

            case 16:
                main.launchApp(MainService.cameraNames2[2]);
                break;

            case 17:
                main.launchApp(MainService.cameraNames2[3]);
                break;

            case 18:
                int i4 = (byte) 4;
                main.launchApp(MainService.cameraNames2[i4]);
                break;

            case 19:
                main.launchApp(MainService.cameraNames2[5]);
                break;

            case 20:
                int i5 = (byte) 6;

                main.launchApp(MainService.cameraNames2[i5]);
                break;

            case 21:
                AppFacade.storeValue(main.activity, "Diag");
                break;

            case 22:
                AppFacade.clearCache(main.activity);
                break;

            default:
                AppFacade.storeValue(main.activity, "");
                break;
        }
    }
}
