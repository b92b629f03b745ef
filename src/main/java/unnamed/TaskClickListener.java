package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

import welsafen.VestaGP.R;

/**
 * Clicks of the maintenance-task screen: kind 0 (the add button) opens the dialog for a new task;
 * kind 1 (the exact-date field) opens a date picker that writes the chosen day as dd.MM.yyyy.
 */
public final class TaskClickListener implements View.OnClickListener {
    public final TaskEditFragment fragment;
    public final byte kind;

    public TaskClickListener(TaskEditFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TaskEditFragment fragment = this.fragment;
        if (this.kind == 0) {
            // No task selected: the save adds a row instead of updating the last edited one.
            TaskEditFragment.defaultValue = "";
            fragment.showEditDialog(true);
            return;
        }
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(fragment.activity, R.style.DateDialog,
                (picker, year, month, day) -> fragment.dataAccurateInput.setText(
                        String.format(Locale.getDefault(), "%02d.%02d.%04d", day, month + 1, year)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
