package unnamed;

import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class SpinnerSelectionListener2 implements android.widget.AdapterView.OnItemSelectedListener {
    public final byte typeIndex;
    public final MultipipSettingsFragment fragment;

    public SpinnerSelectionListener2(MultipipSettingsFragment fragment, byte typeIndex) {
        this.typeIndex = typeIndex;
        this.fragment = fragment;
    }

    public final void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        // paramValues is the fragment's own array, so the writes below change the fragment's state
        // directly.
        Integer[][] paramValues = this.fragment.paramValues;
        Integer selectedLine = this.fragment.selectedLine;
        switch (this.typeIndex) {
            case 0:
                if (selectedLine != null && selectedLine == 0) {
                    if (this.fragment.pendingFlag) {
                        SpeedCameraHelper lock = MainService.lock;
                        FragmentActivity activity = this.fragment.activity;
                        activity.getClass();
                        lock.getClass();
                        SpeedCameraHelper.showNotification(true, activity, "Не выбрана плитка для изменения", R.drawable.error64);
                    } else {
                        this.fragment.pendingFlag = true;
                    }
                } else {
                    AdapterView lineSpinner = this.fragment.lineSpinner;
                    lineSpinner.getClass();
                    String selectedText = lineSpinner.getSelectedItem().toString();
                    // The first character is the row number: item text starting with "3" gives 3.
                    // A non-digit throws NumberFormatException, and empty text throws
                    // StringIndexOutOfBoundsException.
                    int numberOfRowInt = Integer.parseInt(String.valueOf(selectedText.charAt(0)));
                    AdapterView waveSpinner = this.fragment.lineSpinner;
                    waveSpinner.getClass();
                    String value2 = waveSpinner.getSelectedItem().toString();
                    // Characters 1 to 3 form the second number: text "2045 abc" gives "045",
                    // parsed as 45. Text shorter than four characters throws
                    // StringIndexOutOfBoundsException.
                    int wave = Integer.parseInt(value2.substring(1, 4));
                    AdapterView titleSpinner = this.fragment.lineSpinner;
                    titleSpinner.getClass();
                    String sharePercentStr = titleSpinner.getSelectedItem().toString();
                    String taskName = StringUtils.dropChars(5, sharePercentStr);
                    if (selectedLine != null && selectedLine == 1) {
                        android.widget.TextView descriptionView = this.fragment.line1Radio1;
                        descriptionView.getClass();
                        descriptionView.setText(taskName);
                    } else if (selectedLine != null && selectedLine == 2) {
                        android.widget.TextView descriptionView = this.fragment.line1Radio2;
                        descriptionView.getClass();
                        descriptionView.setText(taskName);
                    } else if (selectedLine != null && selectedLine == 3) {
                        android.widget.TextView descriptionView = this.fragment.line1Radio3;
                        descriptionView.getClass();
                        descriptionView.setText(taskName);
                    } else if (selectedLine != null && selectedLine == 4) {
                        android.widget.TextView descriptionView = this.fragment.line1Radio4;
                        descriptionView.getClass();
                        descriptionView.setText(taskName);
                    } else if (selectedLine != null && selectedLine == 5) {
                        android.widget.TextView descriptionView = this.fragment.line1Radio5;
                        descriptionView.getClass();
                        descriptionView.setText(taskName);
                    }
                    // The row is selectedLine adjusted by ViewHelpers.subtractInteger with 1.
                    // Column 0 takes the row number and column 1 the second number, and the array
                    // must have a row at that index.
                    paramValues[ViewHelpers.subtractInteger(this.fragment.selectedLine, 1)][0] = Integer.valueOf(numberOfRowInt);
                    paramValues[ViewHelpers.subtractInteger(this.fragment.selectedLine, 1)][1] = Integer.valueOf(wave);
                    java.lang.Object[] convertedValues = paramValues;
                    int flags = 30;
                    // The whole table is joined with "," and stored under one key, so each save
                    // rewrites every row, not just the one changed.
                    String result = ArrayUtils.joinToString(convertedValues, ",", new ValueConverter((byte) 16), flags);
                    FragmentActivity activity = this.fragment.activity;
                    activity.getClass();
                    String key = "Массив значений Мультипип";
                    PreferenceStore.putPreference(activity, key, result);
                    // Only this branch refreshes row descriptions; the style branch saves without
                    // doing so.
                    this.fragment.updateRowDescriptions();
                }
                break;
            default:
                if (selectedLine != null && selectedLine == 0) {
                    // Same first-event handling as above, but tracked with visibleFlag, so each
                    // spinner keeps its own first line-0 report silent.
                    if (this.fragment.visibleFlag) {
                        SpeedCameraHelper lock = MainService.lock;
                        FragmentActivity activity = this.fragment.activity;
                        activity.getClass();
                        lock.getClass();
                        SpeedCameraHelper.showNotification(true, activity, "Не выбрана плитка для изменения", R.drawable.error64);
                    } else {
                        this.fragment.visibleFlag = true;
                    }
                } else {
                    AdapterView styleSpinner = this.fragment.styleSpinner;
                    styleSpinner.getClass();
                    String selectedText = styleSpinner.getSelectedItem().toString();
                    // The style digit is the fourth character: text "abc7 x" gives 7.
                    String value = selectedText.substring(3, 4);
                    int style = Integer.parseInt(value);
                    // Column 2 of the selected row holds the style; columns 0 and 1 keep their
                    // values.
                    paramValues[ViewHelpers.subtractInteger(this.fragment.selectedLine, 1)][2] = Integer.valueOf(style);
                    java.lang.Object[] convertedValues = paramValues;
                    int flags = 30;
                    String result = ArrayUtils.joinToString(convertedValues, ",", new ValueConverter((byte) 17), flags);
                    FragmentActivity activity = this.fragment.activity;
                    activity.getClass();
                    String key = "Массив значений Мультипип";
                    // Same key as the line branch, so both spinners share and overwrite one stored
                    // table.
                    PreferenceStore.putPreference(activity, key, result);
                }
                break;
        }
    }

    /**
     * No case does anything, so no selection leaves paramValues and the stored table unchanged.
     */
    public final void onNothingSelected(android.widget.AdapterView<?> parent) {
        switch (this.typeIndex) {
            case 0:
                break;
        }
    }
}
