package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * The trigger spinners of inputs 1 to 3 on the I/O ports page: the chosen trigger position is kept
 * in MainService.messageQueue 15 to 17 (saved with the setting lists on pause).
 * <p>
 * On the Deimon settings page (SettingsFragment6, deimonPage set) input 0 is the source spinner and
 * any other input the format spinner of the tile table: the chosen item's code goes into the row of
 * the selected tile line (source digit and index, or the format digit), the whole table is stored
 * under setting840 (read back by the page and by Main_Deimon_Activity); a source choice then
 * rebuilds the line titles, as the Mars and Fobos pages do. With no line selected the first event
 * (the one a new adapter reports) is only noted, later ones show "Не выбрана плитка для изменения".
 */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final byte input;

    public final SettingsFragment6 deimonPage;

    public SpinnerItemListener(byte input) {
        this.input = input;
        this.deimonPage = null;
    }

    public SpinnerItemListener(SettingsFragment6 page, byte input) {
        this.input = input;
        this.deimonPage = page;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (deimonPage != null) {
            selectDeimonTile(deimonPage);
            return;
        }
        MainService.messageQueue.set(15 + input, position);
    }

    private void selectDeimonTile(SettingsFragment6 page) {
        DeimonSettingsBinding binding = page.binding;
        if (binding == null) {
            Checks.failNotInitialized("UIBinding");
            throw null;
        }
        Integer line = page.selectedLine;
        if (line != null && line.intValue() == 0) {
            boolean seen = input == 0 ? page.isLoading : page.hasPendingChanges;
            if (seen) {
                SpeedCameraHelper.showNotification(true, page.activity, "Не выбрана плитка для изменения", R.drawable.error64);
            } else if (input == 0) {
                page.isLoading = Boolean.TRUE;
            } else {
                page.hasPendingChanges = Boolean.TRUE;
            }
            return;
        }
        Integer[] row = page.lineValues[line.intValue() - 1];
        if (input == 0) {
            // "1018 Name": source digit 1, index 18, then the name after the code and a space.
            String item = binding.spinnerSource.getSelectedItem().toString();
            row[0] = Integer.parseInt(item.substring(0, 1));
            row[1] = Integer.parseInt(item.substring(1, 4));
            TextView[] titles = {binding.paramTitle1, binding.paramTitle2, binding.paramTitle3, binding.paramTitle4, binding.paramTitle5};
            titles[line.intValue() - 1].setText(item.substring(5));
            page.updateDescriptionLabels();
        } else {
            // "1002 ...": the digit after "100" is the number of decimals.
            row[2] = Integer.parseInt(binding.spinnerFormat.getSelectedItem().toString().substring(3, 4));
        }
        String joined = ArrayUtils.joinToString(page.lineValues, ",", new ValueConverter((byte) 1), 30);
        ViewHelpers.saveStringResource(page.activity, R.string.setting840, page.activity, joined);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
