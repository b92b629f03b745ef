/*
 * Reacts to selections in two spinners of a tile settings screen and stores the choice in the
 * fragment's valueGrid, one row per tile. Variant 0 serves spinner1, whose item text carries a
 * digit, a three-digit number and a caption; other variants serve spinner1Style, whose item
 * carries a style digit. With a tile chosen in selectedLine, the handler writes the parsed numbers
 * into row selectedLine minus 1. It then joins the whole grid into a comma-separated string and
 * saves it under one preference key. With selectedLine 0 it changes nothing, first arming a flag
 * and afterwards warning that no tile is chosen.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final byte variant;
    /**
     * Fragment whose binding, valueGrid, selectedLine, flags and activity every branch reads or
     * writes.
     */
    public final SettingsFragment2 owner;

    public SpinnerSelectionListener(SettingsFragment2 settingsFragment2, byte variant) {
        this.variant = variant;
        this.owner = settingsFragment2;
    }

    private final void clearSelection(AdapterView adapterView) {
    }

    private final void resetSelection(AdapterView adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        Integer[][] numArr;
        String joined;
        byte variant = this.variant;
        SettingsFragment2 settingsFragment2 = this.owner;
        switch (variant) {
            case 0:
                numArr = settingsFragment2.valueGrid;
                Integer num = settingsFragment2.selectedLine;
                // A null selectedLine fails this test too, so it takes the edit branch rather than
                // the warning.
                if (!(num != null && num.intValue() == 0)) {
                    FragmentSettingMarsBinding fragmentSettingMarsBinding = settingsFragment2.binding;
                    if (fragmentSettingMarsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    // first character of the selected item
                    int parseInt = Integer.parseInt(String.valueOf(fragmentSettingMarsBinding.spinner1.getSelectedItem().toString().charAt(0)));
                    FragmentSettingMarsBinding fragmentSettingMarsBinding2 = settingsFragment2.binding;
                    if (fragmentSettingMarsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    // characters 1..3 of the selected item
                    int parseInt2 = Integer.parseInt(fragmentSettingMarsBinding2.spinner1.getSelectedItem().toString().substring(1, 4));
                    FragmentSettingMarsBinding fragmentSettingMarsBinding3 = settingsFragment2.binding;
                    if (fragmentSettingMarsBinding3 != null) {
                        // The caption shown on the tile is the item text passed through
                        // StringUtils.dropFirst with a count of 5.
                        String tileText = StringUtils.dropFirst(5, fragmentSettingMarsBinding3.spinner1.getSelectedItem().toString());
                        Integer num2 = settingsFragment2.selectedLine;
                        // selectedLine 1 to 5 picks textViewRow1 to textViewRow5; a larger line
                        // updates no label but still writes the grid below.
                        if (!(num2 != null && num2.intValue() == 1)) {
                            if (!(num2 != null && num2.intValue() == 2)) {
                                if (!(num2 != null && num2.intValue() == 3)) {
                                    if (!(num2 != null && num2.intValue() == 4)) {
                                        if (num2 != null && num2.intValue() == 5) {
                                            FragmentSettingMarsBinding fragmentSettingMarsBinding4 = settingsFragment2.binding;
                                            if (fragmentSettingMarsBinding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                                throw null;
                                            }
                                            fragmentSettingMarsBinding4.textViewRow5.setText(tileText);
                                        }
                                    } else {
                                        FragmentSettingMarsBinding fragmentSettingMarsBinding5 = settingsFragment2.binding;
                                        if (fragmentSettingMarsBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                            throw null;
                                        }
                                        fragmentSettingMarsBinding5.textViewRow4.setText(tileText);
                                    }
                                } else {
                                    FragmentSettingMarsBinding fragmentSettingMarsBinding6 = settingsFragment2.binding;
                                    if (fragmentSettingMarsBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                        throw null;
                                    }
                                    fragmentSettingMarsBinding6.textViewRow3.setText(tileText);
                                }
                            } else {
                                FragmentSettingMarsBinding fragmentSettingMarsBinding7 = settingsFragment2.binding;
                                if (fragmentSettingMarsBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                    throw null;
                                }
                                fragmentSettingMarsBinding7.textViewRow2.setText(tileText);
                            }
                        } else {
                            FragmentSettingMarsBinding fragmentSettingMarsBinding8 = settingsFragment2.binding;
                            if (fragmentSettingMarsBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                                throw null;
                            }
                            fragmentSettingMarsBinding8.textViewRow1.setText(tileText);
                        }
                        // Rows are zero-based: selectedLine 3 writes valueGrid[2], column 0
                        // getting the leading digit and column 1 the three-digit number; the line
                        // must stay within the grid's row count.
                        numArr[ViewHelpers.subtractInteger(settingsFragment2.selectedLine, 1)][0] = Integer.valueOf(parseInt);
                        numArr[ViewHelpers.subtractInteger(settingsFragment2.selectedLine, 1)][1] = Integer.valueOf(parseInt2);
                        // The whole grid is serialised again on each change, so the stored string
                        // carries all tiles, not just the edited one.
                        joined = ArrayUtils.joinToString(numArr, ",", new ValueConverter((byte) 13), 30);
                        FragmentActivity fragmentActivity = settingsFragment2.hostActivity;
                        // Both variants write the same key, so the stored string holds columns 0,
                        // 1 and 2 together.
                        PreferenceStore.putPreference(fragmentActivity, "Массив значений Марс", joined);
                        // Only this variant refreshes the parameter descriptions; a style change
                        // leaves them as they are.
                        settingsFragment2.updateParamDescriptions();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                } else {
                    // loaded must be non-null, as it is unboxed; the first selection with no tile
                    // only sets it, so the event a spinner reports when it first shows its initial
                    // item passes without a warning, and later ones warn.
                    Boolean bool = settingsFragment2.loaded;
                    if (bool.booleanValue()) {
                        SpeedCameraHelper.showNotification(true, settingsFragment2.hostActivity, "Не выбрана плитка для изменения", R.drawable.error64);
                        return;
                    } else {
                        settingsFragment2.loaded = Boolean.TRUE;
                        return;
                    }
                }
            default:
                numArr = settingsFragment2.valueGrid;
                Integer num3 = settingsFragment2.selectedLine;
                if (!(num3 != null && num3.intValue() == 0)) {
                    FragmentSettingMarsBinding fragmentSettingMarsBinding9 = settingsFragment2.binding;
                    if (fragmentSettingMarsBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    // The style digit is the fourth character of the item, so an item whose text
                    // is S1-4 gives 4; it lands in column 2 of the tile's row.
                    int parseInt3 = Integer.parseInt(fragmentSettingMarsBinding9.spinner1Style.getSelectedItem().toString().substring(3, 4));
                    numArr[ViewHelpers.subtractInteger(settingsFragment2.selectedLine, 1)][2] = Integer.valueOf(parseInt3);
                    joined = ArrayUtils.joinToString(numArr, ",", new ValueConverter((byte) 14), 30);
                    FragmentActivity fragmentActivity = settingsFragment2.hostActivity;
                    PreferenceStore.putPreference(fragmentActivity, "Массив значений Марс", joined);
                    return;
                } else {
                    // ready plays the same role for the style spinner as loaded does for spinner1,
                    // so each spinner's first empty-tile event is absorbed separately.
                    Boolean bool2 = settingsFragment2.ready;
                    if (bool2.booleanValue()) {
                        SpeedCameraHelper.showNotification(true, settingsFragment2.hostActivity, "Не выбрана плитка для изменения", R.drawable.error64);
                        return;
                    } else {
                        settingsFragment2.ready = Boolean.TRUE;
                        return;
                    }
                }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        // Losing the selection changes nothing; the grid and the stored string keep their last
        // values.
        byte variant = this.variant;
    }
}
