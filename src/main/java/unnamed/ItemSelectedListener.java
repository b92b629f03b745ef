package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import welsafen.VestaGP.R;

/**
 * The two spinners of the Sokolov/Grigorev PiP settings page (DisplaySettingsFragment5), as
 * SpinnerSelectionListener2 does for the MultiPiP page. Kind 0, the value spinner ("DNNN name"):
 * source digit D and item NNN go to columns 0 and 1 of the chosen row and the name to the row's
 * radio label; any other kind, the style spinner ("100S ..."): S goes to column 2. The whole
 * matrix is then saved, comma-joined, under "Массив значений Соколов", which the page and the
 * Grigorev screens read. While no row is chosen (spinnerLineIndex 0) the spinner's own first
 * selection only sets the page's flag; later ones show a notice.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final byte kind;
    public final DisplaySettingsFragment5 fragment;

    public ItemSelectedListener(DisplaySettingsFragment5 fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DisplaySettingsFragment5 page = this.fragment;
        Integer line = page.spinnerLineIndex;
        if (line == null || line == 0) {
            boolean shown = this.kind == 0 ? page.LoadedSettings : page.isCarMode;
            if (shown) {
                SpeedCameraHelper.showNotification(true, page.activity, "Не выбрана плитка для изменения", R.drawable.error64);
            } else if (this.kind == 0) {
                page.LoadedSettings = true;
            } else {
                page.isCarMode = true;
            }
            return;
        }
        Integer[] row = page.matrixValues[line - 1];
        if (this.kind == 0) {
            String selected = page.pipAppSpinner.getSelectedItem().toString();
            row[0] = Integer.parseInt(String.valueOf(selected.charAt(0)));
            row[1] = Integer.parseInt(selected.substring(1, 4));
            RadioButton[] labels = {page.radioButtonLine11, page.radioButtonLine12, page.radioButtonLine13,
                    page.radioButtonLine14, page.radioButtonLine15};
            if (line <= labels.length) {
                labels[line - 1].setText(StringUtils.dropChars(5, selected));
            }
            PreferenceStore.put(page.activity, "Массив значений Соколов",
                    ArrayUtils.joinToString(page.matrixValues, ",", new ValueConverter((byte) 7), 30));
            page.setRowDescriptions();
        } else {
            String selected = page.line1StyleSpinner.getSelectedItem().toString();
            row[2] = Integer.parseInt(selected.substring(3, 4));
            PreferenceStore.put(page.activity, "Массив значений Соколов",
                    ArrayUtils.joinToString(page.matrixValues, ",", new ValueConverter((byte) 8), 30));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
