/*
 * Handles two kinds of tap on the fuel record form, chosen by the mode fixed at construction. In
 * mode 0 it reads mileage, remaining fuel, liters and price per liter from the owner's binding and
 * derives the amount paid. It then picks a fuel type from the radio buttons, parses the date field
 * and writes everything over the fuel table row whose _id is the owner's selectedId. After that it
 * shows a notification and pops the back stack. In any other mode it opens a DatePickerDialog
 * seeded from the date field and handled by a FuelDateSetListener on the same owner.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class FuelFormClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and only 0 is treated specially.
     */
    public final byte mode;
    /**
     * The owner's binding, selectedId, activity and fragment manager are read on each click, so
     * its binding must be set before a tap.
     */
    public final FuelAddedFragment owner;

    public FuelFormClickListener(FuelAddedFragment fuelAddedFragment, byte b) {
        this.mode = b;
        this.owner = fuelAddedFragment;
    }

    // mode 0 saves the edited record, any other mode opens the date picker
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        long timeInMillis;
        switch (this.mode) {
            case 0:
                String chosenFuelType;
                FuelAddedBinding fuelAddedBinding = this.owner.binding;
                // A null binding goes to the helper. Should the helper return, throw null still
                // ends the branch with a NullPointerException. The same guard is repeated before
                // each read of the binding.
                if (fuelAddedBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Float floatOrNull = StringNumbers.toFloatOrNull(fuelAddedBinding.editProbeg.getText().toString());
                // When the helper gives null for the field text, 0 is stored instead, so a field
                // it cannot read saves as zero rather than failing.
                final float floatValue = floatOrNull != null ? floatOrNull.floatValue() : 0.0f;
                FuelAddedBinding fuelAddedBinding2 = this.owner.binding;
                if (fuelAddedBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Remaining fuel from editFuelOst is saved in the fuel_dop1 column below.
                Float floatOrNull2 = StringNumbers.toFloatOrNull(fuelAddedBinding2.editFuelOst.getText().toString());
                final float floatValue2 = floatOrNull2 != null ? floatOrNull2.floatValue() : 0.0f;
                FuelAddedBinding fuelAddedBinding3 = this.owner.binding;
                if (fuelAddedBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Float floatOrNull3 = StringNumbers.toFloatOrNull(fuelAddedBinding3.litersEditText.getText().toString());
                final float floatValue3 = floatOrNull3 != null ? floatOrNull3.floatValue() : 0.0f;
                FuelAddedBinding fuelAddedBinding4 = this.owner.binding;
                if (fuelAddedBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Float floatOrNull4 = StringNumbers.toFloatOrNull(fuelAddedBinding4.pricePerLiterEditText.getText().toString());
                final float floatValue4 = floatOrNull4 != null ? floatOrNull4.floatValue() : 0.0f;
                // Amount paid is liters times price per liter, for example 40 × 52.5 = 2100. If
                // either field reads as 0, the total is 0.
                final float floatValue5 = floatValue3 * floatValue4;
                FuelAddedBinding fuelAddedBinding5 = this.owner.binding;
                if (fuelAddedBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Stored as an integer flag: 1 when the full-tank box is checked, 0 otherwise.
                final int fullTank = fuelAddedBinding5.checkBoxfull.isChecked() ? 1 : 0;
                FuelAddedBinding fuelAddedBinding6 = this.owner.binding;
                if (fuelAddedBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The type starts as АИ92, or else АИ95, and each later checked button overrides
                // it. With no button checked the saved type is АИ95, and the methane button,
                // tested last, takes precedence over all others.
                if (fuelAddedBinding6.radioai92.isChecked()) {
                    chosenFuelType = "АИ92";
                } else {
                    chosenFuelType = "АИ95";
                }
                FuelAddedBinding fuelAddedBinding7 = this.owner.binding;
                if (fuelAddedBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (fuelAddedBinding7.radioai98.isChecked()) {
                    chosenFuelType = "АИ98";
                }
                FuelAddedBinding fuelAddedBinding8 = this.owner.binding;
                if (fuelAddedBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (fuelAddedBinding8.radioai100.isChecked()) {
                    chosenFuelType = "АИ100";
                }
                FuelAddedBinding fuelAddedBinding9 = this.owner.binding;
                if (fuelAddedBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (fuelAddedBinding9.radiopropan.isChecked()) {
                    chosenFuelType = "Пропан";
                }
                FuelAddedBinding fuelAddedBinding10 = this.owner.binding;
                if (fuelAddedBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (fuelAddedBinding10.radiometan.isChecked()) {
                    // This one label comes from a string resource through Messages, unlike the
                    // literal names above.
                    chosenFuelType = Messages.getString(this.owner.activity, R.string.setiing805);
                }
                final String fuelType = chosenFuelType;
                Context context = this.owner.requireContext();
                // The row to update is chosen by this id. If no row has it, the update changes
                // nothing, because its returned count is not checked.
                final long recordId = this.owner.selectedId;
                FuelAddedBinding fuelAddedBinding11 = this.owner.binding;
                if (fuelAddedBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String date = fuelAddedBinding11.dataRecFuel.getText().toString();
                try {
                    // The field is tried first with seconds precision, using a formatter for the
                    // default locale. On ParseException a day-only pattern is tried, which yields
                    // local midnight of that day.
                    Date parse = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").parse(date);
                    if (parse != null) {
                        timeInMillis = parse.getTime();
                    } else {
                        timeInMillis = 0L;
                    }
                } catch (ParseException e) {
                    try {
                        Date parse2 = new SimpleDateFormat("dd.MM.yyyy").parse(date);
                        if (parse2 != null) {
                            timeInMillis = parse2.getTime();
                        } else {
                            timeInMillis = 0L;
                        }
                    } catch (ParseException e2) {
                        // If neither pattern fits, the ParseException leaves onClick unchecked
                        // through rethrow, and nothing is saved.
                        throw rethrow(e2);
                    }
                }
                final long fuelDate = timeInMillis;
                // A new helper and writable database are opened for each save, and both are closed
                // right after the single update.
                SQLiteOpenHelper appSqliteOpenHelper = new AppSqliteOpenHelper(context, (byte) 0);
                SQLiteDatabase writableDatabase = appSqliteOpenHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                // Columns are filled as follows: mileage to fuel_probeg, remaining fuel to
                // fuel_dop1, price per liter to fuel_one and the derived total to fuel_pay.
                contentValues.put("fuel_date", Long.valueOf(fuelDate));
                contentValues.put("fuel_probeg", Float.valueOf(floatValue));
                contentValues.put("fuel_liters", Float.valueOf(floatValue3));
                contentValues.put("fuel_dop1", Float.valueOf(floatValue2));
                contentValues.put("fuel_type", fuelType);
                contentValues.put("fuel_one", Float.valueOf(floatValue4));
                contentValues.put("fuel_pay", Float.valueOf(floatValue5));
                contentValues.put("fuel_full_back", Integer.valueOf(fullTank));
                writableDatabase.update("fuel", contentValues, "_id = ?", new String[]{String.valueOf(recordId)});
                writableDatabase.close();
                appSqliteOpenHelper.close();
                Context requireContext = this.owner.requireContext();
                // After the write, a notification confirms the update and the fragment is popped,
                // which returns to the previous screen.
                SpeedCameraHelper.showNotification(true, requireContext, "Запись обновлена", R.drawable.stat_new);
                this.owner.getParentFragmentManager().popBackStack();
                return;
            default:
                Date date2;
                try {
                    // Only the full pattern with time is accepted here. A day-only text, or any
                    // exception while reading the field, falls back to the current moment, so the
                    // picker opens on today.
                    DateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
                    FuelAddedBinding fuelAddedBinding12 = this.owner.binding;
                    if (fuelAddedBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    date2 = format.parse(fuelAddedBinding12.dataRecFuel.getText().toString());
                } catch (Exception e2) {
                    date2 = Calendar.getInstance().getTime();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date2);
                // Objects.requireNonNull throws if the owner's activity is null. Fields 1, 2 and 5
                // are Calendar.YEAR, MONTH and DAY_OF_MONTH, so the dialog starts on the parsed
                // day with the zero-based month DatePickerDialog expects. The listener gets the
                // same calendar instance.
                new DatePickerDialog(Objects.requireNonNull(this.owner.activity), R.style.DateDialog,
                        new FuelDateSetListener(this.owner, calendar, (byte) 0),
                        calendar.get(1), calendar.get(2), calendar.get(5)).show();
                return;
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is required
        // there. The cast is erased at run time and the original exception is thrown unchanged.
        // The return type only lets callers write throw rethrow(e), which marks the branch as
        // ending.
        throw (T) thrown;
    }
}
