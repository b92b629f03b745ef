package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * The two buttons of the single-task form (task_edit): kind 0 ("hide") closes the form; kind 1
 * ("add") stores the task from the form and closes it. The work title is required. A task marked
 * done now is stored with the current mileage, date and engine hours; otherwise with the values
 * typed into the exact fields.
 */
public final class TaskEditFragmentCallback2 implements View.OnClickListener {
    public final TaskEditFragment2 fragment;
    public final byte kind;

    public TaskEditFragmentCallback2(TaskEditFragment2 fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TaskEditFragment2 fragment = this.fragment;
        if (this.kind == 1) {
            View form = fragment.getViewTE();
            String title = text(form, R.id.what_made_title);
            if (title.isEmpty()) {
                SpeedCameraHelper.showNotification(true, fragment.activity, "Введите название работы", R.drawable.error64);
                return;
            }
            String content = text(form, R.id.what_made_desc);
            RadioButton nowMake = (RadioButton) form.findViewById(R.id.radioButton_now_make);
            String mileage;
            String date;
            long motoclock;
            if (nowMake != null && nowMake.isChecked()) {
                mileage = ((Setting) VestaXR.weatherItems.get(0)).formatValue(0);
                date = String.valueOf(System.currentTimeMillis());
                motoclock = (MainService.engineHours / 1000L + MainService.lastGpsTime / 1000L) / 3600L;
            } else {
                mileage = text(form, R.id.input_mileage_accurate);
                date = text(form, R.id.input_data_accurate);
                Integer hours = NumberParser.parseInt(text(form, R.id.input_enginehours_accurate));
                motoclock = hours != null ? hours : 0L;
            }
            TaskRecord.insert(fragment.activity, mileage, date, String.valueOf(motoclock), title, content, "0",
                    "", "0", 0L, "", "", "", "", "false", "false", "false", "false",
                    (long) (MainService.engineRpmSum * 0.0375D / 3600D), 0L);
        }
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
    }

    private static String text(View form, int id) {
        View field = form.findViewById(id);
        return field instanceof EditText ? ((EditText) field).getText().toString().trim() : "";
    }
}
