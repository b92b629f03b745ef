/*
 * Handles selections from four spinners on a tile settings screen, chosen by the selector byte.
 * Selectors 0 and 2 store two numbers and a label parsed from the first- and second-line spinners;
 * 1 and the default store a style digit. Each selection writes into the fragment's slotGrid row
 * for selectedLine, updates that slot's label where one exists, and saves the whole grid as one
 * comma-joined preference string. When selectedLine is 0 nothing is stored: the first such event
 * per spinner only sets its suppress flag, and later ones show an error notification.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class SpinnerSelectionListener3 implements AdapterView.OnItemSelectedListener {

   /**
    * 0 first-line item, 1 first-line style, 2 second-line item, any other value second-line style.
    */
   public final byte selector;
   public final PlitkaSettingsFragment parent;

   public SpinnerSelectionListener3(PlitkaSettingsFragment parent, byte selector) {
      this.selector = selector;
      this.parent = parent;
   }

   private void onSpinnerEventStart(AdapterView view) {

   }

   private void onSpinnerEventEnd(AdapterView view) {

   }

   private void onSpinnerEventPause(AdapterView view) {

   }

   private void onSpinnerEventResume(AdapterView view) {

   }

   @Override
   public final void onItemSelected(AdapterView adapterView, View itemView, int position, long id) {
      byte selector = this.selector;
      PlitkaSettingsFragment fragment = this.parent;
      switch (selector) {
         case 0: {
            Integer[][] tabletSize = fragment.slotGrid;
            Integer selectedLine = fragment.selectedLine;
            // With selectedLine 0 nothing is written; the suppress flag is set to TRUE on the
            // first event and never cleared here, so every later event shows the notification.
            if (selectedLine != null && selectedLine.intValue() == 0) {
               Boolean suppressEvent = fragment.suppressLine1Event;
               // The flag must already be non-null, or getClass throws NullPointerException.
               suppressEvent.getClass();
               if (suppressEvent) {
                  SpeedCameraHelper lock = MainService.lock;
                  FragmentActivity activity = fragment.activity;
                  activity.getClass();
                  lock.getClass();
                  SpeedCameraHelper.showNotification(
                        true, activity, "Не выбрана плитка для изменения", R.drawable.error64);
               } else {
                  fragment.suppressLine1Event = Boolean.TRUE;
               }
            } else {
               AdapterView spinner = fragment.line1Spinner;
               spinner.getClass();
               // Items are parsed by position: character 0 must be a digit and characters 1 to 3 a
               // number, so "2045…" gives 2 and 45. Other text there makes parseInt throw
               // NumberFormatException, which is not caught.
               char firstChar = spinner.getSelectedItem().toString().charAt(0);
               int firstValue = Integer.parseInt(String.valueOf(firstChar));
               AdapterView codeSpinner = fragment.line1Spinner;
               codeSpinner.getClass();
               String codeItem = codeSpinner.getSelectedItem().toString();
               int codeValue = Integer.parseInt(codeItem.substring(1, 4));
               AdapterView labelSpinner = fragment.line1Spinner;
               labelSpinner.getClass();
               String label = StringUtils.drop(5, labelSpinner.getSelectedItem().toString());
               Integer line = fragment.selectedLine;
               // Only slots 1 to 5 have first-line labels; other slot numbers still update the
               // grid without changing any label.
               if (line != null && line.intValue() == 1) {
                  TextView option = fragment.line1Option1;
                  option.getClass();
                  option.setText(label);
               } else if (line != null && line.intValue() == 2) {
                  TextView option = fragment.line1Option2;
                  option.getClass();
                  option.setText(label);
               } else if (line != null) {
                  if (line.intValue() == 3) {
                     TextView option = fragment.line1Option3;
                     option.getClass();
                     option.setText(label);
                  } else if (line.intValue() == 4) {
                     TextView option = fragment.line1Option4;
                     option.getClass();
                     option.setText(label);
                  } else if (line.intValue() == 5) {
                     TextView option = fragment.line1Option5;
                     option.getClass();
                     option.setText(label);
                  }
               }

               // The row comes from subtractInteger(selectedLine, 1); column 0 takes the single
               // digit and column 1 the code, leaving column 2 to the style spinners.
               tabletSize[ViewHelpers.subtractInteger(fragment.selectedLine, 1)][0] = firstValue;
               tabletSize[ViewHelpers.subtractInteger(fragment.selectedLine, 1)][1] = codeValue;
               // The whole grid is joined and saved under one preference key, so each selector
               // overwrites the same stored string.
               String joined = ArrayUtils.joinToString(
                     tabletSize,
                     ",",
                     new ValueConverter((byte)19),
                     30);
               FragmentActivity activity = fragment.activity;
               activity.getClass();
               PreferenceStore.putPreference(
                     activity,
                     "Массив значений Плитка",
                     joined);
            }
            return;
         }
         // First-line style: the same suppress rule, but only column 2 changes and no label is
         // touched.
         case 1: {
            Integer[][] tabletSize = fragment.slotGrid;
            Integer selectedLine = fragment.selectedLine;
            if (selectedLine != null && selectedLine.intValue() == 0) {
               Boolean suppressEvent = fragment.suppressLine1StyleEvent;
               suppressEvent.getClass();
               if (suppressEvent) {
                  SpeedCameraHelper lock = MainService.lock;
                  FragmentActivity activity = fragment.activity;
                  activity.getClass();
                  lock.getClass();
                  SpeedCameraHelper.showNotification(
                        true, activity, "Не выбрана плитка для изменения", R.drawable.error64);
               } else {
                  fragment.suppressLine1StyleEvent = Boolean.TRUE;
               }
            } else {
               AdapterView spinner = fragment.line1StyleSpinner;
               spinner.getClass();
               // The style is the single character at index 3, parsed as a digit; an item whose
               // fourth character is 4 stores 4.
               int style = Integer.parseInt(spinner.getSelectedItem().toString().substring(3, 4));
               tabletSize[ViewHelpers.subtractInteger(fragment.selectedLine, 1)][2] = style;
               String joined = ArrayUtils.joinToString(
                     tabletSize,
                     ",",
                     new ValueConverter((byte)20),
                     30);
               FragmentActivity activity = fragment.activity;
               activity.getClass();
               PreferenceStore.putPreference(
                     activity,
                     "Массив значений Плитка",
                     joined);
            }
            return;
         }
         case 2: {
            Integer[][] tabletSize = fragment.slotGrid;
            Integer selectedLine = fragment.selectedLine;
            if (selectedLine != null && selectedLine.intValue() == 0) {
               Boolean suppressEvent = fragment.suppressLine2Event;
               suppressEvent.getClass();
               if (suppressEvent) {
                  SpeedCameraHelper lock = MainService.lock;
                  FragmentActivity activity = fragment.activity;
                  activity.getClass();
                  lock.getClass();
                  SpeedCameraHelper.showNotification(
                        true, activity, "Не выбрана плитка для изменения", R.drawable.error64);
               } else {
                  fragment.suppressLine2Event = Boolean.TRUE;
               }
            } else {
               AdapterView spinner = fragment.line2Spinner;
               spinner.getClass();
               char firstChar = spinner.getSelectedItem().toString().charAt(0);
               int firstValue = Integer.parseInt(String.valueOf(firstChar));
               AdapterView codeSpinner = fragment.line2Spinner;
               codeSpinner.getClass();
               String codeItem = codeSpinner.getSelectedItem().toString();
               int codeValue = Integer.parseInt(codeItem.substring(1, 4));
               AdapterView labelSpinner = fragment.line2Spinner;
               labelSpinner.getClass();
               String label = StringUtils.drop(5, labelSpinner.getSelectedItem().toString());
               Integer line = fragment.selectedLine;
               // Second-line labels belong to slots 6 to 10.
               if (line != null && line.intValue() == 6) {
                  TextView option = fragment.line2Option1;
                  option.getClass();
                  option.setText(label);
               } else if (line != null && line.intValue() == 7) {
                  TextView option = fragment.line2Option2;
                  option.getClass();
                  option.setText(label);
               } else if (line != null && line.intValue() == 8) {
                  TextView option = fragment.line2Option3;
                  option.getClass();
                  option.setText(label);
               } else if (line != null && line.intValue() == 9) {
                  TextView option = fragment.line2Option4;
                  option.getClass();
                  option.setText(label);
               } else if (line != null && line.intValue() == 10) {
                  TextView option = fragment.line2Option5;
                  option.getClass();
                  option.setText(label);
               }

               tabletSize[ViewHelpers.subtractInteger(fragment.selectedLine, 1)][0] = firstValue;
               tabletSize[ViewHelpers.subtractInteger(fragment.selectedLine, 1)][1] = codeValue;
               String joined = ArrayUtils.joinToString(
                     tabletSize,
                     ",",
                     new ValueConverter((byte)21),
                     30);
               FragmentActivity activity = fragment.activity;
               activity.getClass();
               PreferenceStore.putPreference(
                     activity,
                     "Массив значений Плитка",
                     joined);
            }
            return;
         }
         // Second-line style, mirroring selector 1 with its own suppress flag.
         default: {
            Integer[][] tabletSize = fragment.slotGrid;
            Integer selectedLine = fragment.selectedLine;
            if (selectedLine != null && selectedLine.intValue() == 0) {
               Boolean suppressEvent = fragment.suppressLine2StyleEvent;
               suppressEvent.getClass();
               if (suppressEvent) {
                  SpeedCameraHelper lock = MainService.lock;
                  FragmentActivity activity = fragment.activity;
                  activity.getClass();
                  lock.getClass();
                  SpeedCameraHelper.showNotification(
                        true, activity, "Не выбрана плитка для изменения", R.drawable.error64);
               } else {
                  fragment.suppressLine2StyleEvent = Boolean.TRUE;
               }
            } else {
               AdapterView spinner = fragment.line2StyleSpinner;
               spinner.getClass();
               int style = Integer.parseInt(spinner.getSelectedItem().toString().substring(3, 4));
               tabletSize[ViewHelpers.subtractInteger(fragment.selectedLine, 1)][2] = style;
               String joined = ArrayUtils.joinToString(
                     tabletSize,
                     ",",
                     new ValueConverter((byte)22),
                     30);
               FragmentActivity activity = fragment.activity;
               activity.getClass();
               PreferenceStore.putPreference(
                     activity,
                     "Массив значений Плитка",
                     joined);
            }
            return;
         }
      }
   }

   /**
    * Clearing the selection changes nothing.
    */
   @Override
   public final void onNothingSelected(AdapterView adapterView) {
      byte selector = this.selector;
   }
}
