package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import welsafen.VestaGP.R;

/**
 * The two spinners of the tile table on the Interactive settings page (InteractiveSettingsFragment),
 * as SpinnerSelectionListener is for the Mars page: variant 0 is the source spinner (the item code
 * "1018 ..." gives source 1 and index 18 for columns 0 and 1 of the selected row), any other variant
 * the format spinner ("1002 ..." gives 2 decimals for column 2). Each choice stores the whole table
 * under "Массив значений IA", which Main_Interactive reads for its tiles. With no row selected the
 * first event (the one a new adapter reports) only sets the variant's flag, later ones show "Не
 * выбрана плитка для изменения".
 */
public final class SpinnerSelectListener2 implements AdapterView.OnItemSelectedListener {
    public final InteractiveSettingsFragment fragment;
    public final byte variant;

    public SpinnerSelectListener2(InteractiveSettingsFragment fragment, byte variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        InteractiveSettingsFragment page = this.fragment;
        SettingsBinding3 binding = page.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
            throw null;
        }
        Integer row = page.selectedRow;
        if (row != null && row.intValue() == 0) {
            boolean seen = variant == 0 ? page.isRegisteredGPS : page.isDirty;
            if (seen) {
                SpeedCameraHelper.showNotification(true, page.activity, "Не выбрана плитка для изменения", R.drawable.error64);
            } else if (variant == 0) {
                page.isRegisteredGPS = Boolean.TRUE;
            } else {
                page.isDirty = Boolean.TRUE;
            }
            return;
        }
        Integer[] cells = page.mainTableIAvalue[ViewHelpers.subtractInteger(row, 1)];
        String joined;
        if (variant == 0) {
            String item = binding.spinner1.getSelectedItem().toString();
            cells[0] = Integer.parseInt(String.valueOf(item.charAt(0)));
            cells[1] = Integer.parseInt(item.substring(1, 4));
            TextView[] rows = {binding.textViewRow1, binding.textViewRow2, binding.textViewRow3,
                    binding.textViewRow4, binding.textViewRow5, binding.textViewRow6};
            rows[row.intValue() - 1].setText(StringUtils.dropFirst(5, item));
            joined = ArrayUtils.joinToString(page.mainTableIAvalue, ",", new ValueConverter((byte) 10), 30);
            PreferenceStore.putPreference(page.activity, "Массив значений IA", joined);
            page.showParamDescriptions();
        } else {
            cells[2] = Integer.parseInt(binding.spinner1Style.getSelectedItem().toString().substring(3, 4));
            joined = ArrayUtils.joinToString(page.mainTableIAvalue, ",", new ValueConverter((byte) 11), 30);
            PreferenceStore.putPreference(page.activity, "Массив значений IA", joined);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
