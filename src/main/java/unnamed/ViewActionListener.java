/*
 * Routes clicks on FuelFragment controls by a mode byte fixed at construction. State moves through
 * MainService's static fields and the fragment's public fields rather than through return values.
 * The counter modes change the static value before asking the fragment to refresh. The dialog path
 * looks up its views, stores them into the fragment, and registers the fragment as click listener
 * for every date field and period button, all before the dialog is shown. Afterward it tries to
 * hide the soft keyboard.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Click handler shared by several FuelFragment controls. mode 0 and 1 step
 * MainService.frameCounter (the fuel list text size) up or down, 2 sends a broadcast unless access is locked, and any other
 * value opens the date-selection dialog.
 */
public final class ViewActionListener implements View.OnClickListener {

    public final FuelFragment fragment;

    public final byte mode;

    public ViewActionListener(FuelFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        switch (this.mode) {

            case 0: {
                // The static field is changed directly, so anything else reading it sees the new
                // value. Nothing here limits how far repeated clicks move it.
                MainService.frameCounter++;
                // Runs after the change so that the fragment reads the stepped value.
                fragment.refreshTextSize();
                return;
            }

            case 1: {
                MainService.frameCounter--;
                fragment.refreshTextSize();
                return;
            }

            case 2: {

                // While NetworkUtils.isOnline is set, nothing is broadcast; a notification with the
                // key icon is shown instead.
                if (!NetworkUtils.isOnline) {

                    // The action string is used as written. Only receivers registered for exactly
                    // this action get the broadcast, sent through the fragment's activity, which
                    // must be non-null.
                    Intent t = new Intent("\u0412\u0432\u043e\u0434 \u0437\u0430\u043f\u0440\u0430\u0432\u043a\u0438");
                    Objects.requireNonNull(fragment.activity).sendBroadcast(t);

                } else {
                    // MainService.lock is passed with setting360 to getMessage, and the result
                    // becomes the notification text shown with the key drawable.
                    SpeedCameraHelper notifier = MainService.lock;
                    SpeedCameraHelper.showNotification(true, Objects.requireNonNull(fragment.activity), ResourceUtils.getMessage(fragment.activity, R.string.setting360, notifier), R.drawable.key);
                }
                return;
            }

            default: {

                // Inflated with a null parent, so layout parameters on the XML root are not
                // applied at this point.
                View eL = LayoutInflater.from(fragment.activity).inflate(R.layout.select_date, null);
                AlertDialogBuilder builder = new AlertDialogBuilder(Objects.requireNonNull(fragment.activity), R.style.AlertDialog);
                AlertDialogParams params = (AlertDialogParams) builder.params;
                params.view = eL;

                // Kept in the fragment's fields rather than locals, so code holding the fragment
                // can reach these views after this method returns.
                fragment.editStartDate = (EditText) eL.findViewById(R.id.data_start);
                fragment.editEndDate = (EditText) eL.findViewById(R.id.data_end);

                fragment.radioPeriodDay7 = (RadioButton) eL.findViewById(R.id.day7);
                fragment.radioPeriodDay30 = (RadioButton) eL.findViewById(R.id.day30);
                fragment.radioPeriodMonth = (RadioButton) eL.findViewById(R.id.month);
                fragment.radioPeriodAll = (RadioButton) eL.findViewById(R.id.all);
                fragment.radioPeriodRange = (RadioButton) eL.findViewById(R.id.range);
                fragment.radioPeriodYear = (RadioButton) eL.findViewById(R.id.year);
                fragment.radioPeriodMonth6 = (RadioButton) eL.findViewById(R.id.month6);

                TextView textView1 = (eL.findViewById(R.id.textView1));
                TextView textView2 = (eL.findViewById(R.id.textView2));

                // requireNonNull throws NullPointerException here if the layout lacks any of these
                // ids, before any listener is set or the dialog is shown.
                Objects.requireNonNull(fragment.radioPeriodDay7).setTextColor(Color.BLACK);
                Objects.requireNonNull(fragment.radioPeriodDay30).setTextColor(Color.BLACK);
                Objects.requireNonNull(fragment.radioPeriodMonth).setTextColor(Color.BLACK);
                Objects.requireNonNull(fragment.radioPeriodAll).setTextColor(Color.BLACK);
                Objects.requireNonNull(fragment.radioPeriodRange).setTextColor(Color.BLACK);
                Objects.requireNonNull(fragment.radioPeriodYear).setTextColor(Color.BLACK);
                Objects.requireNonNull(fragment.radioPeriodMonth6).setTextColor(Color.BLACK);
                Objects.requireNonNull(fragment.editStartDate).setTextColor(Color.BLACK);
                Objects.requireNonNull(fragment.editEndDate).setTextColor(Color.BLACK);
                textView1.setTextColor(Color.BLACK);
                textView2.setTextColor(Color.BLACK);

                // One listener, the fragment, receives clicks from both date fields and all seven
                // period buttons, which are looked up again by id rather than read from the fields
                // just set.
                eL.findViewById(R.id.data_start).setOnClickListener(fragment);
                eL.findViewById(R.id.data_end).setOnClickListener(fragment);
                eL.findViewById(R.id.day7).setOnClickListener(fragment);
                eL.findViewById(R.id.day30).setOnClickListener(fragment);
                eL.findViewById(R.id.month).setOnClickListener(fragment);
                eL.findViewById(R.id.all).setOnClickListener(fragment);
                eL.findViewById(R.id.range).setOnClickListener(fragment);
                eL.findViewById(R.id.year).setOnClickListener(fragment);
                eL.findViewById(R.id.month6).setOnClickListener(fragment);

                fragment.fuelRangeStartLayout = (LinearLayout) eL.findViewById(R.id.LR_1);
                fragment.fuelRangeEndLayout = (LinearLayout) eL.findViewById(R.id.LR_2);
                // Both range rows start hidden each time the dialog is built.
                Objects.requireNonNull(fragment.fuelRangeStartLayout).setVisibility(View.GONE);
                Objects.requireNonNull(fragment.fuelRangeEndLayout).setVisibility(View.GONE);

                params.cancelable = false;
                // The positive button passes the fragment and byte 0 to DateSelectListener. The
                // negative button uses DialogClickListener3 with byte 4, while
                // ItemActionListener's dialogs use 2.
                builder.setPositiveButton("\u0412\u044b\u0431\u0440\u0430\u0442\u044c", new DateSelectListener(fragment, (byte) 0));
                builder.setNegativeButton("\u041e\u0442\u043c\u0435\u043d\u0430", new DialogClickListener3((byte) 4));
                // Shown through DialogUtils.show, whereas ItemActionListener uses
                // DialogUtils.showDialog.
                DialogUtils.show(fragment.activity, builder);

                // This mode is set on the activity's window, not the dialog's, after the dialog
                // has been shown.
                Objects.requireNonNull(fragment.activity).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

                // getCurrentFocus can return null when no view has focus. requireNonNull then
                // throws, and the catch swallows it, so the dialog stays open and the click still
                // completes.
                try {
                    InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(fragment.activity).getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(Objects.requireNonNull(fragment.activity.getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (NullPointerException ignored) {
                }
            }
        }
    }
}
