package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date pickers of the fuel screens. For FuelFragment kind 0 sets the date of the refuel being
 * entered, 1 the start and 2 the end of the custom period. For FuelAddedFragment the picked day goes
 * into the record's date field; the time of day already in calendar is kept.
 */
public final class FuelDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final byte kind;
    public final Fragment owner;
    public final Calendar calendar;

    public FuelDateSetListener(FuelFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.calendar = owner.calendar;
    }

    public FuelDateSetListener(FuelAddedFragment owner, Calendar calendar, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.calendar = calendar;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (this.owner instanceof FuelAddedFragment) {
            FuelAddedFragment fragment = (FuelAddedFragment) this.owner;
            this.calendar.set(year, month, dayOfMonth);
            // The same pattern FuelFormClickListener parses first when saving.
            fragment.binding.dataRecFuel.setText(
                    new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(this.calendar.getTime()));
            return;
        }
        FuelFragment fragment = (FuelFragment) this.owner;
        switch (this.kind) {
            case 0:
                this.calendar.set(year, month, dayOfMonth);
                fragment.updateTimeLabel();
                return;
            case 1: {
                Calendar start = Calendar.getInstance();
                start.set(year, month, dayOfMonth);
                fragment.editStartDate.setText(new SimpleDateFormat("dd.MM.yyyy").format(start.getTime()));
                return;
            }
            default: {
                Calendar end = Calendar.getInstance();
                end.set(year, month, dayOfMonth);
                fragment.editEndDate.setText(new SimpleDateFormat("dd.MM.yyyy").format(end.getTime()));
                return;
            }
        }
    }
}
