/*
 * Handles dialog button clicks in one of two modes, chosen by which constructor built it. With the
 * multi-PiP activity, the action code picks a navigation or trip step. Code 0 searches the typed
 * address, 1 clears the route with an optional sound, and 2 clears the route and searches again.
 * Any other code copies a setting into trip A. Built with a task record, any click saves the task
 * instead.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_MultiPip_24;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * In activity mode this selects the switch branch. In task mode it is only compared with 1, to
     * build the final flag for buildValues.
     */
    public final byte action;
    public final Main_MultiPip_24 activity;

    public DialogClickListener(Main_MultiPip_24 main_activityMultiPip, byte actionCode) {

        this.action = actionCode;
        this.activity = main_activityMultiPip;
    }

    // The task editor's form (TripItemClickAction 8): an existing task saved as not made asks
    // whether its start values (mileage, date, moto-clock) become the ones entered; action 1
    // ("Да") writes them, action 0 ("Нет") keeps the stored ones. The other columns are written
    // either way.
    public android.content.Context taskContext;
    /**
     * A non-null record marks task mode. onClick checks this field first, so in task mode the
     * activity branches, which would find activity null, are never reached.
     */
    public TaskRecord taskRecord;
    public String[] taskValues;
    public long motoclockRunning;
    public long engineRpmNow;
    public long engineRpmRunning;
    public String taskId;

    /**
     * The task-mode constructor sets activity to null; it must only be used with a non-null
     * record.
     */
    public DialogClickListener(android.content.Context context, TaskRecord record, String mileageNow, String dateNow,
            String motoclockNow, String operation, String content, String running, String mileageRunning,
            String dateRunning, long motoclockRunning, String cycleDate, String cycleMotoclock, String cycleMileage,
            String motoclockInterval, String cycle, String cycleDateBoolean, String cycleMotoclockBoolean,
            String cycleMileageBoolean, long engineRpmNow, long engineRpmRunning, String taskId, byte actionCode) {
        this.action = actionCode;
        this.activity = null;
        this.taskContext = context;
        this.taskRecord = record;
        // Packs the sixteen string columns in the order saveTaskAnswer passes them to buildValues.
        // Indices 0 to 15 there must stay aligned with this list; motoclockRunning goes in as a
        // long between index 7 and index 8.
        this.taskValues = new String[]{mileageNow, dateNow, motoclockNow, operation, content, running, mileageRunning,
                dateRunning, cycleDate, cycleMotoclock, cycleMileage, motoclockInterval, cycle, cycleDateBoolean,
                cycleMotoclockBoolean, cycleMileageBoolean};
        this.motoclockRunning = motoclockRunning;
        this.engineRpmNow = engineRpmNow;
        this.engineRpmRunning = engineRpmRunning;
        this.taskId = taskId;
    }

    /** Updates the task row; the helper is closed afterwards and the task list is told. */
    public final void saveTaskAnswer() {
        // Opens a helper with code 3 and closes it in finally, so it is released even when update
        // or notifyChanged throws. The row update's result is what notifyChanged receives.
        String[] v = this.taskValues;
        AppSqliteOpenHelper helper = new AppSqliteOpenHelper(this.taskContext, (byte) 3);
        try {
            TaskRecord.notifyChanged(this.taskContext, TaskRecord.update(this.taskRecord, helper, this.taskId,
                    TaskRecord.buildValues(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], this.motoclockRunning,
                            v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], this.engineRpmNow,
                            this.engineRpmRunning, this.action == 1)));
        } finally {
            helper.close();
        }
    }

    /**
     * The which argument is ignored. The result depends only on the mode and on the action code.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        if (this.taskRecord != null) {
            saveTaskAnswer();
            return;
        }
        Main_MultiPip_24 main_activityMultiPip = this.activity;
        switch (this.action) {
            case 0: {
                EditText editText = main_activityMultiPip.radioTextTarget;
                editText.getClass();
                // Empty text does nothing. Otherwise the text is saved as the last navigator
                // query, AppFacade.visible is cleared, and the address is searched.
                if (editText.getText().toString().length() > 0) {
                    EditText editText2 = main_activityMultiPip.radioTextTarget;
                    editText2.getClass();
                    main_activityMultiPip.lastRouteText = editText2.getText().toString();
                    PreferenceStore.putPreference(main_activityMultiPip, "последний запрос навигатора", String.valueOf(main_activityMultiPip.lastRouteText));
                    // Case 1 reads this flag before playing its sound, so after a search from case
                    // 0 the reset sound stays silent until something sets the flag again.
                    AppFacade.visible = false;
                    EditText editText3 = main_activityMultiPip.radioTextTarget;
                    editText3.getClass();
                    main_activityMultiPip.searchAddress(editText3.getText().toString());
                }
                break;
            }
            case 1: {
                int stable = Main_MultiPip_24.stateCode;
                // The sound plays only when AppFacade.visible is true and the navigator-sounds
                // preference, true by default, is on. The keyboard is hidden and the route cleared
                // either way.
                if (AppFacade.visible && PreferenceStore.getPreference(main_activityMultiPip, "Использовать звуки навигатора", Boolean.TRUE).booleanValue()) {
                    MainService.lock.getClass();
                    SpeedCameraHelper.playSoundNotification(main_activityMultiPip, "route_reset.mp3");
                }
                main_activityMultiPip.hideKeyboard();
                main_activityMultiPip.clearRoute();
                break;
            }
            case 2: {
                EditText editText = main_activityMultiPip.radioTextTarget;
                editText.getClass();
                // Has the same empty-text guard as case 0, but it clears the old route, sets
                // pendingNavigationStart before searching, and does not store the query as the
                // last request.
                if (editText.getText().toString().length() != 0) {
                    main_activityMultiPip.clearRoute();
                    main_activityMultiPip.pendingNavigationStart = true;
                    EditText editText2 = main_activityMultiPip.radioTextTarget;
                    editText2.getClass();
                    main_activityMultiPip.searchAddress(editText2.getText().toString());
                }
                break;
            }
            // Copies the value of weatherItems entry 0 into entry 11, stores that value under
            // "_trip_a", and shows the string75 notification with the yes64 icon.
            default: {
                int stable = Main_MultiPip_24.stateCode;
                // Both entries must be Setting objects; another type throws ClassCastException and
                // a null entry throws NullPointerException.
                Setting lookupObject = (Setting) VestaXR.weatherItems.get(11);
                Object mileageSetting = VestaXR.weatherItems.get(0);
                mileageSetting.getClass();
                lookupObject.value = ((Setting) mileageSetting).value;
                Object tripASetting = VestaXR.weatherItems.get(11);
                tripASetting.getClass();
                PreferenceStore.putPreference(main_activityMultiPip, "_trip_a", ((Setting) tripASetting).value);
                SpeedCameraHelper speedCameraHelper = MainService.lock;
                String string = main_activityMultiPip.getString(R.string.string75);
                string.getClass();
                speedCameraHelper.getClass();
                SpeedCameraHelper.showNotification(true, main_activityMultiPip, string, R.drawable.yes64);
                break;
            }
        }
    }
}
