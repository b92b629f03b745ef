/*
 * Handles selections in two spinners of SettingsFragment4, chosen by the type byte: type 0 reads
 * spinner1, any other type reads spinnerStyle1. Both paths write into the owner's settingsTable
 * row picked by lineChoice minus one, then join the whole table into a string and store it under
 * one fixed preference key. When lineChoice is 0 no row is chosen, so the first such selection
 * only sets a flag and later ones show an error notification.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import welsafen.VestaGP.R;

public final class PlateSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * 0 selects the spinner1 path; every other value selects the spinnerStyle1 path.
     */
    public final byte type;
    public final SettingsFragment4 owner;

    public PlateSpinnerListener(final SettingsFragment4 owner, final byte type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    private final void ignoreSelection(final AdapterView<?> parent) {
        // do nothing
    }

    private final void ignoreDeselection(final AdapterView<?> parent) {
        // do nothing
    }

    @Override
    public final void onItemSelected(final AdapterView<?> parent, final View v, final int position, final long id) {
        switch (this.type) {
            case (byte)0: {
                final Integer[][] settingsTable = owner.settingsTable;
                final Integer lineChoice = owner.lineChoice;
                if (lineChoice != null && lineChoice.intValue() == 0) {
                    // The first call with no row chosen only sets checkedFlag; every later one
                    // shows the error notification.
                    if (owner.checkedFlag) {
                        SpeedCameraHelper.showNotification(true, owner.activity, "\u041d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d\u0430 \u043f\u043b\u0438\u0442\u043a\u0430 \u0434\u043b\u044f \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u044f", R.drawable.error64);
                    } else {
                        owner.checkedFlag = Boolean.TRUE;
                    }
                } else {
                    // The item text is parsed by position: its first character becomes column 0
                    // and characters 1 to 3 column 1, so for "3120 ..." t is 3 and t1 is 120; text
                    // not starting with four digits makes parseInt throw NumberFormatException.
                    final var t = Integer.parseInt(String.valueOf(owner.binding.spinner1.getSelectedItem().toString().charAt(0)));
                    final var t1 = Integer.parseInt(owner.binding.spinner1.getSelectedItem().toString().substring(1, 4));
                    final var t2 = StringUtils.takeLast(5, owner.binding.spinner1.getSelectedItem().toString());
                    final Integer choice = owner.lineChoice;
                    // lineChoice 1 to 5 picks the info text view that receives t2; other values
                    // update no view but still index the table.
                    if (choice != null && choice.intValue() == 1) {
                        owner.binding.textViewParamInfo1.setText(t2);
                    } else if (choice != null && choice.intValue() == 2) {
                        owner.binding.textViewParamInfo2.setText(t2);
                    } else if (choice != null) {
                        if (choice.intValue() == 3) {
                            owner.binding.textViewParamInfo3.setText(t2);
                        } else if (choice.intValue() == 4) {
                            owner.binding.textViewParamInfo4.setText(t2);
                        } else if (choice.intValue() == 5) {
                            owner.binding.textViewParamInfo5.setText(t2);
                        }
                    }
                    // lineChoice is one-based while settingsTable rows are zero-based, so
                    // subtractInteger turns it into the row index.
                    settingsTable[ViewHelpers.subtractInteger(owner.lineChoice, 1)][0] = t;
                    settingsTable[ViewHelpers.subtractInteger(owner.lineChoice, 1)][1] = t1;
                    // The whole table is joined with commas through a ValueConverter of kind 4 and
                    // the limit 30, saved, and the owner's descriptions refreshed.
                    final String aa = ArrayUtils.joinToString(settingsTable, ",", new ValueConverter((byte)4), 30);
                    PreferenceStore.putPreference(owner.activity, "\u041c\u0430\u0441\u0441\u0438\u0432 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0439 Fobos", aa);
                    owner.updateParamDescriptions();
                }
                break;
            }
            default: {
                final Integer[][] settingsTable = owner.settingsTable;
                final Integer lineChoice = owner.lineChoice;
                if (lineChoice != null && lineChoice.intValue() == 0) {
                    // Same pattern as type 0, but tracked with dirtyFlag instead of checkedFlag.
                    if (owner.dirtyFlag) {
                        SpeedCameraHelper.showNotification(true, owner.activity, "\u041d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d\u0430 \u043f\u043b\u0438\u0442\u043a\u0430 \u0434\u043b\u044f \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u044f", R.drawable.error64);
                    } else {
                        owner.dirtyFlag = Boolean.TRUE;
                    }
                } else {
                    // Only the character at index 3 of the style item is parsed, as a single
                    // digit, into column 2; an item "abc7" stores 7.
                    final var to = Integer.parseInt(owner.binding.spinnerStyle1.getSelectedItem().toString().substring(3, 4));
                    settingsTable[ViewHelpers.subtractInteger(owner.lineChoice, 1)][2] = to;
                    // Saved under the same key as the type 0 path, but with converter kind 5 and
                    // without refreshing the descriptions.
                    final String fq = ArrayUtils.joinToString(settingsTable, ",", new ValueConverter((byte)5), 30);
                    PreferenceStore.putPreference(owner.activity, "\u041c\u0430\u0441\u0441\u0438\u0432 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0439 Fobos", fq);
                }
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> parent) {
        final byte type = this.type;
    }
}
