/*
 * Keeps three fuel fields in step: liters times price gives the total, and the total can be split
 * back into liters or price. Whichever field has focus decides what is recomputed. A shared
 * BusyFlag stops a value written by this watcher from starting another recomputation, and it is
 * set before any write and cleared afterwards.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Arrays;

/**
 * TextWatcher для синхронизации трех полей: литры, цена, и их произведение.
 */
public final class FuelFieldSyncWatcher implements TextWatcher {
    public final EditText etFuelItog;
    public final EditText etFuelCena;
    public final EditText etFuelLiters;
    /**
     * Shared guard. While busy is true, every afterTextChanged call returns without doing
     * anything.
     */
    public final BusyFlag isUpdating;

    public FuelFieldSyncWatcher(BusyFlag isUpdating, EditText etFuelLiters, EditText etFuelCena, EditText etFuelItog) {
        this.isUpdating = isUpdating;
        this.etFuelLiters = etFuelLiters;
        this.etFuelCena = etFuelCena;
        this.etFuelItog = etFuelItog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        EditText etItog = this.etFuelItog;
        EditText etCena = this.etFuelCena;
        EditText etLiters = this.etFuelLiters;
        BusyFlag updating = this.isUpdating;
        if (!updating.busy) {
            updating.busy = true;

            try {
                // All parsing within this try block
                Double parsed = StringNumbers.toDoubleOrNull(etLiters.getText().toString());
                // Empty or unreadable text counts as 1.0 here, so typing a price of 50 with liters
                // empty writes a total of 50.00.
                double literValue = parsed != null ? parsed : 1.0;
                parsed = StringNumbers.toDoubleOrNull(etCena.getText().toString());
                double cenaValue = parsed != null ? parsed : 1.0;
                parsed = StringNumbers.toDoubleOrNull(etItog.getText().toString());
                double summaValue = parsed != null ? parsed : 1.0;

                if (etLiters.isFocused()) {
                    if (cenaValue > 0.0) {
                        // The format uses the default locale, which may print a decimal comma; any
                        // comma is then replaced with a dot.
                        etItog.setText(StringReplacer.replace(String.format("%.2f", Arrays.copyOf(new Object[]{literValue * cenaValue}, 1)), ",", ".", false));
                    }
                } else if (etCena.isFocused()) {
                    if (literValue > 0.0) {
                        etItog.setText(StringReplacer.replace(String.format("%.2f", Arrays.copyOf(new Object[]{literValue * cenaValue}, 1)), ",", ".", false));
                    }
                } else if (etItog.isFocused()) {
                    // When the total is edited, liters are recomputed if a positive price is entered.
                    // Otherwise the price is recomputed if liters are positive.
                    if (cenaValue > 0.0 && StringNumbers.toDoubleOrNull(etCena.getText().toString()) != null) {
                        etLiters.setText(StringReplacer.replace(String.format("%.2f", Arrays.copyOf(new Object[]{summaValue / cenaValue}, 1)), ",", ".", false));
                    } else if (literValue > 0.0) {
                        // Reached when the price is empty, unreadable or not positive. A total of
                        // 1000 with 20 liters gives a price of 50.00.
                        etCena.setText(StringReplacer.replace(String.format("%.2f", Arrays.copyOf(new Object[]{summaValue / literValue}, 1)), ",", ".", false));
                    }
                }
            } catch (Exception ignored) {
            } finally {
                // Runs even after an exception is swallowed, so the guard is never left set.
                updating.busy = false;
            }
        }
    }
}
