/*
 * Shows two task lists and a dialog for adding or editing a task. onCreateView fills the lists
 * only when NetworkUtils.isOnline is false; otherwise it shows a notification and leaves the list
 * fields and taskStore null. showEditDialog inflates the form, binds every view to a field and,
 * when editing, fills it from taskStore. onClick then switches the form between modes and records
 * the choice in makeMode and the static repeatEnabled. saveRepeatTask derives cycle end values and
 * inserts a TaskRecord. The activity field set in onAttach is used everywhere, and the broadcast
 * receiver registered in onResume is unregistered in onPause, onDetach and onDestroy.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import welsafen.VestaGP.Form_task$onResume$1;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import androidx.appcompat.app.AlertDialog;

public final class TaskEditFragment extends Fragment implements View.OnClickListener {

    /**
     * A new instance is made on every onResume and registered for the "BrRcv_task" action, so only
     * the latest one is ever registered.
     */
    public Form_task$onResume$1 receiver;

    /**
     * Static, so every instance of this fragment shares it. It is set from the stored cycle flag
     * when editing, and by the yes and no cycle radios in onClick.
     */
    public static boolean repeatEnabled;

    /**
     * Backs taskAdapter. onCreateView replaces it with a new list rather than refilling it, so the
     * adapter holds whichever list was current when it was built.
     */
    public ArrayList tasks;
    public ArrayList doneTasks;

    /**
     * Holds the repeat inputs. It starts GONE in each new dialog and is shown by the yes-cycle
     * radio, by a stored cycle flag, or by the not-make and now-make radios.
     */
    public LinearLayout repeatLayout;
    public LinearLayout controlAllLayout;

    public EditText repeatDayInput;
    public EditText repeatKmInput;
    public EditText repeatClockInput;
    public EditText titleInput;
    public EditText descInput;
    public CheckBox checkRepeatDay;
    public CheckBox checkRepeatKm;
    public CheckBox checkRepeatClock;
    public RadioButton radioNoCycle;
    public RadioButton radioYesCycle;
    public RadioButton radioOldMake;
    public RadioButton radioNowMake;
    public RadioButton radioNotMake;
    /**
     * Each criterion has an "accurate" input for an exact value and an "interval" input;
     * resetControls and onClick toggle the interval inputs together.
     */
    public EditText mileageAccurateInput;
    public EditText mileageIntervalInput;
    public EditText engineHoursAccurateInput;
    public EditText engineHoursIntervalInput;
    public EditText dataAccurateInput;
    public EditText dataIntervalInput;
    public CheckBox checkControlMileage;
    public CheckBox checkControlEngineHours;
    public CheckBox checkControlData;
    public RadioButton radioMileageAccurate;
    public RadioButton radioMileageInterval;
    public RadioButton radioEngineHoursAccurate;
    public RadioButton radioEngineHoursInterval;
    public RadioButton radioDataAccurate;
    public RadioButton radioDataInterval;

    /**
     * Created only on the list-building path of onCreateView. showEditDialog for an existing task,
     * and saveRepeatTask when called from the dialog, dereference it.
     */
    public TaskRecord taskStore;
    public MultiTypeAdapter taskAdapter;
    public MultiTypeAdapter doneAdapter;

    /**
     * "0" after the not-make radio and "1" after the old-make or now-make radio; the constructor
     * starts it at "0".
     */
    public String makeMode;

    public RecyclerView taskList;
    public RecyclerView doneTaskList;

    public FragmentActivity activity;

    public final Calendar calendar;
    /**
     * Static and shared by all instances; passed to taskStore.load when an existing task is
     * opened.
     */
    public static String defaultValue = "";

    public final DateSetDispatcher formCallback;

    /**
     * The lists are created empty and makeMode is set to "0", so these fields are non-null before
     * onCreateView runs.
     */
    public TaskEditFragment() {
        this.tasks = new ArrayList();
        this.doneTasks = new ArrayList();
        this.makeMode = "0";

        this.calendar = Calendar.getInstance();
        this.formCallback = new DateSetDispatcher(this, (byte) 0);
    }

    /**
     * Stores the repeat settings of a task, computing the end values of the
     * mileage, date and engine-hour cycles.
     */
    public static final void saveRepeatTask(boolean cycle, ByteCounter cycleEndMotoclock, ByteCounter cycleEndRpm,
            TaskEditFragment fragment, long engineRpm, String repeatClock, String mileage, String date,
            long motoclock, String operation, String content, String repeatDay, String repeatKm,
            String motoclockInterval, String cycleDateFlag, String cycleMotoclockFlag, String cycleMileageFlag,
            long timestamp, boolean fromDialog, boolean keepStored, ErrorHolder dateHolder) {
        // With cycle false nothing is inserted and both ByteCounter outputs keep their previous
        // counts.
        if (!cycle) {
            return;
        }
        String cycleEndMileage;
        // Mileage end is the start plus repeatKm. For example, start 12000 and repeatKm "5000"
        // give "17000". Both are parsed with Integer.parseInt, so empty or non-numeric text throws
        // NumberFormatException.
        if (fragment.checkRepeatKm.isChecked()) {
            int mileageStart;
            // When called from the dialog without keeping stored values, the start is what the
            // user typed in the mileage input; otherwise it is the mileage argument.
            if (fromDialog && !keepStored) {
                EditText input = fragment.mileageAccurateInput;
                mileageStart = Integer.parseInt(input.getText().toString());
            } else {
                mileageStart = Integer.parseInt(mileage);
            }

            cycleEndMileage = String.valueOf(Integer.parseInt(repeatKm) + mileageStart);
        } else {
            cycleEndMileage = "";
        }

        long cycleEndDate;
        if (fragment.checkRepeatDay.isChecked()) {
            long dateStart;
            if (fromDialog && !keepStored) {
                // The dialog case takes the start date from dateHolder.value, cast to String and
                // parsed as epoch milliseconds.
                dateStart = Long.parseLong((String) dateHolder.value);
            } else {
                dateStart = Long.parseLong(date);
            }

            // Days become milliseconds. For example, repeatDay "30" and a start of 1000 give 30 *
            // 86400000 + 1000 = 2592001000.
            cycleEndDate = Long.parseLong(repeatDay) * 86400000L + dateStart;
        } else {
            // 0 marks that there is no date cycle; it is stored as the string "0".
            cycleEndDate = 0L;
        }

        long motoclockStart;
        if (fromDialog && !keepStored) {
            // The dialog case reads the start from taskStore.motoclockRunning, so taskStore must
            // already be loaded.
            motoclockStart = Long.parseLong(fragment.taskStore.motoclockRunning);
        } else {
            motoclockStart = motoclock;
        }

        long motoclockEnd;
        if (fragment.checkRepeatClock.isChecked()) {
            // A null result from NumberParser adds 0. For example, start 500 and repeatClock "250"
            // give 750, while repeatClock "abc" gives 500 if the parser returns null for it.
            Integer interval = NumberParser.parseInt(repeatClock);
            motoclockEnd = motoclockStart + (interval != null ? interval.intValue() : 0);
        } else {
            motoclockEnd = 0L;
        }
        // The results are written back through the ByteCounter objects so the caller can read both
        // end values after the call.
        cycleEndMotoclock.count = motoclockEnd;

        long rpmEnd = 0L;
        if (fragment.checkRepeatClock.isChecked()) {
            Integer interval = NumberParser.parseInt(repeatClock);
            // The same interval is added to engineRpm instead of to motoclockStart, which gives a
            // second end value kept apart from motoclockEnd.
            rpmEnd = engineRpm + (interval != null ? interval.intValue() : 0);
        }
        cycleEndRpm.count = rpmEnd;

        // The mileage, date and motoclock arguments are stored as start values even when the
        // dialog inputs were used for the end values. The cycle flag is stored as
        // String.valueOf(cycle), which is "true" here.
        TaskRecord.insert(fragment.activity, mileage, date, String.valueOf(motoclock), operation, content, "0",
                cycleEndMileage, String.valueOf(cycleEndDate), motoclockEnd, repeatDay, repeatClock, repeatKm,
                motoclockInterval, String.valueOf(cycle), cycleDateFlag, cycleMotoclockFlag, cycleMileageFlag,
                timestamp, cycleEndRpm.count);
    }

    /**
     * Hides the control block and keeps the interval inputs and interval radios
     * INVISIBLE, so they keep their space. Each group is left on its "exact" radio. The dialog
     * views must already be bound, or this throws NullPointerException.
     */
    public final void resetControls() {
        LinearLayout controlAll = this.controlAllLayout;

        // GONE removes the whole block from the layout, while the children below are only
        // INVISIBLE and are shown again by the not-make radio in onClick.
        controlAll.setVisibility(View.GONE);
        EditText mileage = this.mileageIntervalInput;
        mileage.setEnabled(false);
        EditText engineHours = this.engineHoursIntervalInput;
        engineHours.setEnabled(false);
        EditText data = this.dataIntervalInput;
        data.setEnabled(false);
        mileage = this.mileageIntervalInput;
        mileage.setVisibility(View.INVISIBLE);
        engineHours = this.engineHoursIntervalInput;
        engineHours.setVisibility(View.INVISIBLE);
        data = this.dataIntervalInput;
        data.setVisibility(View.INVISIBLE);
        RadioButton radio = this.radioMileageAccurate;
        radio.setChecked(true);
        radio = this.radioMileageInterval;
        radio.setVisibility(View.INVISIBLE);
        radio = this.radioEngineHoursAccurate;
        radio.setChecked(true);
        radio = this.radioEngineHoursInterval;
        radio.setVisibility(View.INVISIBLE);
        radio = this.radioDataAccurate;
        radio.setChecked(true);
        radio = this.radioDataInterval;
        radio.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds and shows the add or edit dialog. isNew true gives a blank form titled setting317;
     * false loads taskStore and copies its values in, titled setting319. Each call rebinds every
     * view field, so onClick and resetControls act on the most recent dialog.
     */
    public final void showEditDialog(boolean isNew) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.task_edit, (ViewGroup) null);
        AlertDialogBuilder builder = new AlertDialogBuilder(Objects.requireNonNull(this.activity), R.style.AlertDialog);
        TextView textView = (TextView) view.findViewById(R.id.textview1);
        textView = (TextView) view.findViewById(R.id.textview2);
        textView = (TextView) view.findViewById(R.id.textview3);
        textView = (TextView) view.findViewById(R.id.textview4);
        textView = (TextView) view.findViewById(R.id.textview5);
        textView = (TextView) view.findViewById(R.id.textview6);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.linearLayout_repeat);
        this.repeatLayout = layout;
        // The repeat block starts hidden; it is made visible by the yes-cycle radio, by the
        // not-make or now-make radio, or by a stored cycle flag below.
        layout.setVisibility(View.GONE);
        this.controlAllLayout = (LinearLayout) view.findViewById(R.id.linearLayout_control_all);
        EditText input = (EditText) view.findViewById(R.id.input_mileage_accurate);
        this.mileageAccurateInput = input;
        String hintFormat = "текущий %.0f";
        // The hint shows the first entry of VestaXR.weatherItems, read as a Setting, with no
        // decimals: %.0f rounds half up, so 12345.6 shows as 12346. An empty list throws
        // IndexOutOfBoundsException.
        Object[] hintArgs = new Object[]{Float.valueOf(((Setting) VestaXR.weatherItems.get(0)).value)};
        input.setHint(String.format(hintFormat, Arrays.copyOf(hintArgs, 1)));
        this.mileageIntervalInput = (EditText) view.findViewById(R.id.input_mileage_interval);
        input = (EditText) view.findViewById(R.id.input_enginehours_accurate);
        this.engineHoursAccurateInput = input;
        // There are two engine-hour sources. With isWarningShown, engineRpmSum is scaled by 0.0375
        // and divided by 3600, then truncated to int. Otherwise engineHours and lastGpsTime are
        // each turned from milliseconds into whole seconds, summed, and divided into whole hours:
        // 7,200,000 ms plus 0 gives 7200 s, which is 2. onClick repeats the same formula for the
        // now-make radio.
        if (MainService.isWarningShown) {
            input.setHint("текущее " + (int) (MainService.engineRpmSum * 0.0375D / 60 / 60));
        } else {
            input.setHint("текущее " + ((MainService.engineHours / 1000L + MainService.lastGpsTime / 1000L) / 60L / 60L));
        }

        this.engineHoursIntervalInput = (EditText) view.findViewById(R.id.input_enginehours_interval);
        input = (EditText) view.findViewById(R.id.input_data_accurate);
        this.dataAccurateInput = input;
        // Taps on the date input go to TaskClickListener with selector 1, not to this fragment's
        // onClick.
        input.setOnClickListener(new TaskClickListener(this, (byte) 1));

        this.dataIntervalInput = (EditText) view.findViewById(R.id.input_data_interval);
        input = (EditText) view.findViewById(R.id.edit_repeat_day);
        this.repeatDayInput = input;
        input = (EditText) view.findViewById(R.id.edit_repeat_km);
        this.repeatKmInput = input;
        input = (EditText) view.findViewById(R.id.edit_repeat_clock);
        this.repeatClockInput = input;
        input = (EditText) view.findViewById(R.id.what_made_title);
        this.titleInput = input;
        input = (EditText) view.findViewById(R.id.what_made_desc);
        this.descInput = input;
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox_repeat_day);
        this.checkRepeatDay = checkBox;
        checkBox = (CheckBox) view.findViewById(R.id.checkBox_repeat_km);
        this.checkRepeatKm = checkBox;
        checkBox = (CheckBox) view.findViewById(R.id.checkBox_repeat_clock);
        this.checkRepeatClock = checkBox;
        RadioButton radio = (RadioButton) view.findViewById(R.id.radioButton_no_cycle);
        this.radioNoCycle = radio;
        radio = (RadioButton) view.findViewById(R.id.radioButton_yes_cycle);
        this.radioYesCycle = radio;
        // Every radio below routes to this fragment's onClick, which branches on the view id. The
        // id lookups are repeated rather than reusing the radio fields.
        View clickable = view.findViewById(R.id.radioButton_no_cycle);
        clickable.setOnClickListener(this);
        clickable = view.findViewById(R.id.radioButton_yes_cycle);
        clickable.setOnClickListener(this);
        radio = (RadioButton) view.findViewById(R.id.radioButton_not_make);
        this.radioNotMake = radio;
        radio = (RadioButton) view.findViewById(R.id.radioButton_old_make);
        this.radioOldMake = radio;
        radio = (RadioButton) view.findViewById(R.id.radioButton_now_make);
        this.radioNowMake = radio;
        clickable = view.findViewById(R.id.radioButton_not_make);
        clickable.setOnClickListener(this);
        clickable = view.findViewById(R.id.radioButton_old_make);
        clickable.setOnClickListener(this);
        clickable = view.findViewById(R.id.radioButton_now_make);
        clickable.setOnClickListener(this);
        radio = (RadioButton) view.findViewById(R.id.radioButton_mileage_accurate);
        this.radioMileageAccurate = radio;
        radio = (RadioButton) view.findViewById(R.id.radioButton_mileage_interval);
        this.radioMileageInterval = radio;
        radio = (RadioButton) view.findViewById(R.id.radioButton_enginehours_accurate);
        this.radioEngineHoursAccurate = radio;
        radio = (RadioButton) view.findViewById(R.id.radioButton_enginehours_interval);
        this.radioEngineHoursInterval = radio;
        radio = (RadioButton) view.findViewById(R.id.radioButton_data_accurate);
        this.radioDataAccurate = radio;
        radio = (RadioButton) view.findViewById(R.id.radioButton_data_interval);
        this.radioDataInterval = radio;
        clickable = view.findViewById(R.id.radioButton_mileage_accurate);
        clickable.setOnClickListener(this);
        clickable = view.findViewById(R.id.radioButton_mileage_interval);
        clickable.setOnClickListener(this);
        clickable = view.findViewById(R.id.radioButton_enginehours_accurate);
        clickable.setOnClickListener(this);
        clickable = view.findViewById(R.id.radioButton_enginehours_interval);
        clickable.setOnClickListener(this);
        clickable = view.findViewById(R.id.radioButton_data_accurate);
        clickable.setOnClickListener(this);
        clickable = view.findViewById(R.id.radioButton_data_interval);
        clickable.setOnClickListener(this);
        checkBox = (CheckBox) view.findViewById(R.id.checkBox_control_mileage);
        this.checkControlMileage = checkBox;
        checkBox = (CheckBox) view.findViewById(R.id.checkBox_control_enginehourse);
        this.checkControlEngineHours = checkBox;
        checkBox = (CheckBox) view.findViewById(R.id.checkBox_control_data);
        this.checkControlData = checkBox;
        // With isWarningShown the engine-hour captions are replaced at runtime, matching the
        // engine-hour source used for the hints.
        if (MainService.isWarningShown) {
            TextView caption = this.checkControlEngineHours;
            caption.setText("По моточасам");
            caption = this.radioEngineHoursAccurate;
            caption.setText("Моточасы:");
            caption = this.radioEngineHoursInterval;
            caption.setText("Через X моточасов:");
            caption = this.checkRepeatClock;
            caption.setText("Повторять через X моточасов:");
        }

        Context context = this.activity;
        String title;
        if (isNew) {
            title = context.getString(R.string.setting317);
        } else {
            title = context.getString(R.string.setting319);
            TaskRecord record = this.taskStore;
            // load fills taskStore's fields; every prefill below reads them, so it must come
            // first.
            record.load(this.activity, defaultValue);

            EditText field;
            CheckBox check;
            // A zero or empty stored value means the criterion was not set, so its checkbox and
            // radio stay in their inflated state.
            if (this.taskStore.mileageRunning != 0) {
                field = this.mileageAccurateInput;
                field.setText(String.valueOf(this.taskStore.mileageRunning));
                check = this.checkControlMileage;
                check.setChecked(true);
                radio = this.radioMileageAccurate;
                radio.setChecked(true);
            }

            if (this.taskStore.dateRunning != 0L) {
                field = this.dataAccurateInput;
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
                long dateRunning = this.taskStore.dateRunning;
                // dateRunning is epoch milliseconds, formatted as dd.MM.yyyy; this is the same
                // pattern the now-make radio writes.
                field.setText(dateFormat.format(dateRunning));
                check = this.checkControlData;
                check.setChecked(true);
                radio = this.radioDataAccurate;
                radio.setChecked(true);
            }

            // With isWarningShown the exact engine value comes from engineRpmRunning, otherwise
            // from motoclockRunning. Both branches fill the interval input from motoclockInterval.
            if (MainService.isWarningShown) {
                try {
                    TaskRecord stored = this.taskStore;

                    if (!Equality.areEqual(stored.engineRpmRunning, "")) {
                        stored = this.taskStore;

                        if (!Equality.areEqual(stored.engineRpmRunning, "0")) {
                            field = this.engineHoursIntervalInput;
                            field.setText(this.taskStore.motoclockInterval);
                            field = this.engineHoursAccurateInput;
                            field.setText(this.taskStore.engineRpmRunning);
                            check = this.checkControlEngineHours;
                            check.setChecked(true);
                            radio = this.radioEngineHoursAccurate;
                            radio.setChecked(true);
                        }
                    }
                } catch (NullPointerException e) {
                    field = this.engineHoursIntervalInput;
                    field.setText("100");
                    field = this.engineHoursAccurateInput;
                    field.setText("100");
                    check = this.checkControlEngineHours;
                    check.setChecked(true);
                    radio = this.radioEngineHoursAccurate;
                    radio.setChecked(true);
                }
            } else {
                try {
                    TaskRecord stored = this.taskStore;

                    if (!stored.motoclockRunning.equals("")) {
                        stored = this.taskStore;
                        if (!stored.motoclockRunning.equals("0")) {
                            field = this.engineHoursIntervalInput;
                            field.setText(this.taskStore.motoclockInterval);
                            field = this.engineHoursAccurateInput;
                            field.setText(this.taskStore.motoclockRunning);
                            check = this.checkControlEngineHours;
                            check.setChecked(true);
                            radio = this.radioEngineHoursAccurate;
                            radio.setChecked(true);
                        }
                    }
                } catch (NullPointerException e) {
                    field = this.engineHoursIntervalInput;
                    field.setText("100");
                    field = this.engineHoursAccurateInput;
                    field.setText("100");
                    check = this.checkControlEngineHours;
                    check.setChecked(true);
                    radio = this.radioEngineHoursAccurate;
                    radio.setChecked(true);
                }
            }

            field = this.titleInput;
            field.setText(this.taskStore.operation);
            field = this.descInput;
            field.setText(this.taskStore.content);
            // The cycle flags are stored as strings. parseBoolean is true only for "true",
            // ignoring case, and is false for null.
            if (Boolean.parseBoolean(this.taskStore.cycleDateBoolean)) {
                check = this.checkRepeatDay;
                check.setChecked(true);
            }

            if (Boolean.parseBoolean(this.taskStore.cycleMileageBoolean)) {
                check = this.checkRepeatKm;
                check.setChecked(true);
            }

            if (Boolean.parseBoolean(this.taskStore.cycleMotoclockBoolean)) {
                check = this.checkRepeatClock;
                check.setChecked(true);
            }

            field = this.repeatDayInput;
            field.setText(this.taskStore.cycleDate);
            field = this.repeatKmInput;
            field.setText(this.taskStore.cycleMileage);
            EditText clockField = repeatClockInput;
            clockField.setText(this.taskStore.cycleMotoclock);
            // The static flag is updated here, so a later save reads the loaded task's cycle state
            // even if the user never touches the cycle radios.
            repeatEnabled = Boolean.parseBoolean(this.taskStore.cycle);
            if (!repeatEnabled) {
                radio = this.radioNoCycle;
                radio.setChecked(true);
                clickable = this.repeatLayout;
                clickable.setVisibility(View.GONE);
            } else {
                radio = this.radioYesCycle;
                radio.setChecked(true);
                clickable = this.repeatLayout;
                clickable.setVisibility(View.VISIBLE);
            }

            // Status 0 checks not-make, 1 checks now-make and 2 checks old-make; any other value
            // leaves all three unchecked. setChecked does not fire the click listener, so
            // onClick's clearing and resetting does not run here.
            int running = this.taskStore.running;
            RadioButton makeRadio;
            switch (running) {
                case 0:
                    makeRadio = this.radioNotMake;
                    makeRadio.setChecked(true);
                    break;
                case 1:
                    makeRadio = this.radioNowMake;
                    makeRadio.setChecked(true);
                    break;
                case 2:
                    makeRadio = this.radioOldMake;
                    makeRadio.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.view = view;
        // Not cancelable, so back and outside touches do not close it; only the buttons can.
        params.cancelable = false;
        // This listener is only a placeholder; the positive button's listener is replaced after
        // show.
        builder.setPositiveButton(title, new DialogClickListener3((byte) 2));
        builder.setNegativeButton(R.string.diag12, new DialogClickHandler(this, (byte) 1));
        final AlertDialog dialog = builder.create();
        // Each window change has its own try so that one failure does not skip the others. 2038 is
        // TYPE_APPLICATION_OVERLAY, set only while overlay permission is held.
        try {
            Window window = dialog.getWindow();
            if (Settings.canDrawOverlays(this.activity)) {
                window.setType(2038);
            }
        } catch (Throwable e) {
        }

        try {
            Window window = dialog.getWindow();
            window.getAttributes().windowAnimations = R.style.SlowAnimationDialog;
        } catch (Throwable e) {
        }

        // The dialog keeps the status bar visible. The addFlags call is not guarded.
        try {
            Window window = dialog.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Throwable e) {
        }

        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        dialog.show();
        // Runs after show, when the dialog's window and views exist.
        DialogUtils.applyToDialog(this.activity, dialog);
        // -1 is the positive button. Setting its listener after show() bypasses AlertDialog's
        // automatic dismiss, so closing is left to TripItemClickAction, which receives the dialog.
        dialog.getButton(-1).setOnClickListener(new TripItemClickAction(this, dialog, (byte) 8));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a FragmentActivity. Every later
        // method reads this field, so it must be set before onCreateView or showEditDialog runs.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public void onClick(View v) {
        // Only the RadioButtons wired in showEditDialog use this listener, so the cast holds for
        // them.
        RadioButton radio = (RadioButton) v;
        boolean checked = radio.isChecked();

        int id = radio.getId();
        View target;
        TextView text;
        // Marks the task as done earlier: it clears the three exact inputs, collapses the
        // controls, sets makeMode "1", and hides the repeat block together with both cycle radios.
        if (id == R.id.radioButton_old_make) {
            text = this.mileageAccurateInput;
            text.setText("");
            text = this.engineHoursAccurateInput;
            text.setText("");
            text = this.dataAccurateInput;
            text.setText("");
            this.resetControls();
            this.makeMode = "1";
            target = this.repeatLayout;
            target.setVisibility(View.GONE);
            target = this.radioNoCycle;
            target.setVisibility(View.GONE);
            target = this.radioYesCycle;
            target.setVisibility(View.GONE);
        } else if (id == R.id.radioButton_yes_cycle) {
            repeatEnabled = true;
            target = this.repeatLayout;
            target.setVisibility(View.VISIBLE);
        } else if (id == R.id.radioButton_no_cycle) {
            repeatEnabled = false;
            target = this.repeatLayout;
            target.setVisibility(View.GONE);
        } else if (id == R.id.radioButton_not_make) {
            target = this.controlAllLayout;
            target.setVisibility(View.VISIBLE);
            EditText interval = this.mileageIntervalInput;
            interval.setEnabled(true);
            interval = this.engineHoursIntervalInput;
            interval.setEnabled(true);
            interval = this.dataIntervalInput;
            interval.setEnabled(true);
            interval = this.mileageIntervalInput;
            interval.setVisibility(View.VISIBLE);
            interval = this.engineHoursIntervalInput;
            interval.setVisibility(View.VISIBLE);
            interval = this.dataIntervalInput;
            interval.setVisibility(View.VISIBLE);
            this.radioMileageAccurate.setChecked(true);
            target = this.radioMileageInterval;
            target.setVisibility(View.VISIBLE);
            this.radioEngineHoursAccurate.setChecked(true);
            target = this.radioEngineHoursInterval;
            target.setVisibility(View.VISIBLE);
            this.radioDataAccurate.setChecked(true);
            target = this.radioDataInterval;
            target.setVisibility(View.VISIBLE);
            this.makeMode = "0";
            text = this.mileageAccurateInput;
            text.setText("");
            text = this.engineHoursAccurateInput;
            text.setText("");
            text = this.dataAccurateInput;
            text.setText("");
            text = this.mileageIntervalInput;
            text.setText("");
            text = this.engineHoursIntervalInput;
            text.setText("");
            text = this.dataIntervalInput;
            text.setText("");
            target = this.repeatLayout;
            target.setVisibility(View.VISIBLE);
            target = this.radioNoCycle;
            target.setVisibility(View.VISIBLE);
            target = this.radioYesCycle;
            target.setVisibility(View.VISIBLE);
        } else if (id == R.id.radioButton_now_make) {
            text = this.mileageAccurateInput;

            Object current = VestaXR.weatherItems.get(0);
            // formatValue(0) is the same first weatherItems entry used for the mileage hint,
            // passed 0.
            text.setText(((Setting) current).formatValue(0));
            if (MainService.isWarningShown) {
                EditText engineInput = this.engineHoursAccurateInput;
                engineInput.setText(String.valueOf((int) (MainService.engineRpmSum * 0.0375D / 60 / 60)));
            } else {
                text = this.engineHoursAccurateInput;
                text.setText(String.valueOf((MainService.engineHours / 1000L + MainService.lastGpsTime / 1000L) / 60L / 60L));
            }

            DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            text = this.dataAccurateInput;
            text.setText(dateFormat.format(MainService.startDate));
            this.resetControls();
            this.makeMode = "1";
            target = this.repeatLayout;
            target.setVisibility(View.VISIBLE);
            target = this.radioNoCycle;
            target.setVisibility(View.VISIBLE);
            target = this.radioYesCycle;
            target.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The vertical layout replaces the default one when displayMode2 is 2; only the returned
        // view receives listeners and lists.
        View view = inflater.inflate(R.layout.fragment_task, container, false);
        if (MainService.displayMode2 == 2) {
            view = inflater.inflate(R.layout.fragment_task_vert, container, false);
        }

        FragmentActivity host = this.activity;
        FragmentManager manager = host.getSupportFragmentManager();
        int containerId = R.id.fragmentContainer;
        manager.findFragmentById(containerId);
        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);
        // The FAB uses TaskClickListener selector 0, while the date input uses selector 1.
        fab.setOnClickListener(new TaskClickListener(this, (byte) 0));
        // On the online path no lists, adapters or taskStore are created; a notification built
        // from setting360 and MainService.lock is shown instead.
        if (!NetworkUtils.isOnline) {
            this.taskList = (RecyclerView) view.findViewById(R.id.list_task);
            this.doneTaskList = (RecyclerView) view.findViewById(R.id.list_task_made);
            this.taskStore = new TaskRecord();
            this.tasks = TaskUtils.loadTaskCards(this.activity);
            // The adapter gets ItemActionListener selector 0 and the touch listener gets 1; the
            // second list uses 2 and 3 in the same way.
            this.taskAdapter = new MultiTypeAdapter(Objects.requireNonNull(this.activity), this.tasks, new ItemActionListener(this, (byte) 0));
            RecyclerView list = this.taskList;
            list.setItemAnimator(new CustomItemAnimator());
            list = this.taskList;
            list.setAdapter(this.taskAdapter);
            list = this.taskList;
            FuelRecyclerListener touchListener = new FuelRecyclerListener(this.activity, this.taskList, new ItemActionListener(this, (byte) 1));
            list.addOnItemTouchListener(touchListener);
            // Called with false here, while onPause calls it with true.
            this.doneTasks = TaskRecord.buildTaskList(this.activity, false);
            this.doneAdapter = new MultiTypeAdapter(Objects.requireNonNull(this.activity), this.doneTasks, new ItemActionListener(this, (byte) 2), (byte) 0);
            RecyclerView doneList = this.doneTaskList;
            doneList.setItemAnimator(new CustomItemAnimator());
            doneList = this.doneTaskList;
            doneList.setAdapter(this.doneAdapter);
            doneList = this.doneTaskList;
            touchListener = new FuelRecyclerListener(this.activity, this.doneTaskList, new ItemActionListener(this, (byte) 3));
            doneList.addOnItemTouchListener(touchListener);
            return view;
        } else {
            SpeedCameraHelper lock = MainService.lock;
            String message = ResourceUtils.getFormattedString(this.activity, R.string.setting360, lock);
            SpeedCameraHelper.showNotification(true, this.activity, message, R.drawable.key);
            return view;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
        // onPause, onDetach and onDestroy can each try, so the later attempts fail, and the catch
        // swallows that.
        try {
            Context context = this.activity;
            if (context != null) {
                context.unregisterReceiver(this.receiver);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        try {
            Context context = this.activity;
            if (context != null) {
                context.unregisterReceiver(this.receiver);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Skipped when the task list was never set up.
        try {
            Objects.requireNonNull(this.taskStore);
            // Passes true, unlike the false used when onCreateView builds the list.
            TaskRecord.buildTaskList(Objects.requireNonNull(this.activity), true);
        } catch (NullPointerException e) {
        }

        try {
            Context context = this.activity;
            if (context != null) {
                context.unregisterReceiver(this.receiver);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Only broadcasts with the "BrRcv_task" action reach the receiver, and
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to it.
        IntentFilter filter = new IntentFilter("BrRcv_task");
        this.receiver = new Form_task$onResume$1(this);
        // From API 33 the flag goes straight to registerReceiver; older versions go through
        // ContextCompat, which accepts the same flag on every level.
        if (Build.VERSION.SDK_INT >= 33) {
            Context context = this.activity;
            context.registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            Context context = this.activity;
            ContextCompat.registerReceiver(context, this.receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The host must be a Main_menu_2024; otherwise ThrowHelper.failCastMessage is called with
        // a formatted message.
        try {
            Main_menu_2024 menu = (Main_menu_2024) this.activity;
        } catch (ClassCastException e) {
            ThrowHelper.failCastMessage(ResourceUtils.formatText(this.activity, " must implement OnFragmentInteractionListener"));
        }
    }
}
