package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Spinner choices of three settings pages, chosen by the page and kind:
 * MultipipSettingsFragment kind 0, the value shown in the chosen line ("DNNN label": source digit
 * and item number into columns 0 and 1 of that line, the label beside the line), kind 1 its style
 * ("100S": S into column 2); the whole table is saved under "Массив значений Мультипип" after each
 * change, as the tile page saves its own (SpinnerSelectionListener3). While no line is chosen the
 * first event (the spinner's own first selection) is let pass and later ones show a notice.
 * IoPortsFragment kind 1, the style of port 1: position 0 "1001" (switch by engine temperature),
 * position 1 "1002" (on engine start); the matching panel is shown and the rule setting638
 * ("style,on,off") saved with the new style.
 * CanHakerHandler kind 2, one of the stored commands (Cmd_array) into the data field to send.
 */
public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final Object target;
    public final byte kind;

    public SpinnerSelectListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        if (this.target instanceof IoPortsFragment) {
            selectPortStyle((IoPortsFragment) this.target, position);
        } else if (this.target instanceof CanHakerHandler) {
            CanHakerHandler page = (CanHakerHandler) this.target;
            if (position >= 0 && position < page.cmdArray.length && page.binding != null) {
                page.binding.dataID.setText(page.cmdArray[position]);
            }
        } else {
            selectMultipipValue((MultipipSettingsFragment) this.target, parent, this.kind);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    private static void selectPortStyle(IoPortsFragment page, int position) {
        String style = position == 1 ? "1002" : "1001";
        if (page.binding != null) {
            page.binding.settingPort1001.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            page.binding.settingPort1002.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        }
        List<String> rule = new ArrayList<>(page.getSettings());
        while (rule.size() < 3) {
            rule.add("0");
        }
        rule.set(0, style);
        page.settings = rule;
        FragmentActivity activity = page.activity;
        PreferenceStore.putPreference(activity, activity.getString(R.string.setting638), String.join(",", rule));
    }

    private static void selectMultipipValue(MultipipSettingsFragment page, AdapterView spinner, byte kind) {
        Integer line = page.selectedLine;
        if (line == null || line.intValue() == 0) {
            if (kind == 0 ? page.visibleFlag : page.pendingFlag) {
                SpeedCameraHelper.showNotification(true, page.activity, "Не выбрана строка для изменения", R.drawable.error64);
            } else if (kind == 0) {
                page.visibleFlag = Boolean.TRUE;
            } else {
                page.pendingFlag = Boolean.TRUE;
            }
            return;
        }
        Object selected = spinner.getSelectedItem();
        if (selected == null) {
            return;
        }
        String item = selected.toString();
        Integer[] row = page.paramValues[line.intValue() - 1];
        if (kind == 0) {
            row[0] = Integer.parseInt(item.substring(0, 1));
            row[1] = Integer.parseInt(item.substring(1, 4));
            TextView[] labels = {page.row1Label, page.row2Label, page.row3Label, page.row4Label, page.row5Label};
            TextView label = labels[line.intValue() - 1];
            if (label != null) {
                label.setText(StringUtils.drop(5, item));
            }
        } else {
            row[2] = Integer.parseInt(item.substring(3, 4));
        }
        String joined = ArrayUtils.joinToString(page.paramValues, ",", new ValueConverter((byte) 19), 30);
        PreferenceStore.putPreference(page.activity, "Массив значений Мультипип", joined);
    }
}
