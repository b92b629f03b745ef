/*
 * Routes clicks from many unrelated screens through one listener. The kind byte picks a branch,
 * and target is cast to the type that branch expects, so a kind paired with the wrong target fails
 * with ClassCastException on click. Branches dismiss dialogs, pop the back stack, toggle
 * drop-downs or password visibility, open settings screens or a date picker, and update static
 * state in MainService and AppFacade. The diagnostics branch also builds a column header from
 * VestaXR.cachedItems and writes it to MainService.diagLogWriter.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miririx.WeatherPack;

import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.IllegalFormatConversionException;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import welsafen.VestaGP.FloatKeyboardHideButton;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Dashboard_Vesta;
import welsafen.VestaGP.Main_multi_null;
import welsafen.VestaGP.R;
import welsafen.VestaGP.RadarFloatingWindowService;
import welsafen.VestaGP.VestaXR;

public final class DispatchClickListener implements View.OnClickListener {
   /**
    * Selects the onClick branch; every value above 12 falls to the weather-refresh default.
    */
   public final byte kind;
   /**
    * Object the branch acts on; its required type depends on kind, and the default branch needs a
    * Context.
    */
   public final Object target;

   public DispatchClickListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((CalendarOverlayDialog)target).dismissAllowingStateLoss();
         return;
      case 1:
         // The clear-text end icon of a TextInputLayout. Focus is re-requested only when the
         // clicked view had it; the end icon is refreshed even when getText returned null.
         TextInputLayout clearDelegate = (TextInputLayout)target;
         EditText clearText = clearDelegate.getEditText();
         if (clearText != null) {
            Editable text = clearText.getText();
            if (view.hasFocus()) {
               clearDelegate.getEditText().requestFocus();
            }

            if (text != null) {
               text.clear();
            }

            clearDelegate.refreshEndIconDrawableState();
         }
         return;
      case 2: {
         // Material's exposed-dropdown end icon: a click toggles the text field's drop-down.
         android.widget.AutoCompleteTextView dropdown = (android.widget.AutoCompleteTextView) target;
         if (dropdown.isPopupShowing()) {
            dropdown.dismissDropDown();
         } else {
            dropdown.showDropDown();
         }
         return;
      }
      case 3:
         // Sends the VXR_HIDE_KEYBOARD broadcast; any Throwable from sending is caught and
         // dropped, so a failed send is silent.
         Context keyboardButton = (FloatKeyboardHideButton)target;
         int keyboardFlag = FloatKeyboardHideButton.STABILITY;
         try {
            keyboardButton.sendBroadcast(new Intent("VXR_HIDE_KEYBOARD"));
         } catch (Throwable e) {
            e.getMessage();
         }
         return;
      case 4:
         DiagEcuOldFragment diagFragment = (DiagEcuOldFragment)target;
         // diagnosticsOff ends true when MainService.inverted is false, after an error
         // notification has been shown.
         boolean diagnosticsOff;
         if (!MainService.inverted) {
            SpeedCameraHelper notifier = MainService.lock;
            FragmentActivity diagActivity = diagFragment.activity;
            diagActivity.getClass();
            diagFragment.activity.getClass();
            notifier.getClass();
            SpeedCameraHelper.showNotification(true, diagActivity, "У вас отключена онлайн диагностика ЭБУ!", R.drawable.error64);
            diagnosticsOff = true;
         } else {
            diagnosticsOff = false;
         }

         // Logging is blocked when MainService.isCalibrated is set, which shows its own
         // notification, or when diagnosticsOff is true. For example, inverted true with
         // isCalibrated false leaves it unblocked.
         boolean blocked = true;
         if (MainService.isCalibrated) {
            SpeedCameraHelper notifier = MainService.lock;
            FragmentActivity diagActivity = diagFragment.activity;
            diagActivity.getClass();
            diagFragment.activity.getClass();
            notifier.getClass();
            SpeedCameraHelper.showNotification(true, diagActivity, "Включено игнорирование диагностики ЭБУ при кондиционере!", R.drawable.error64);
         } else {
            blocked = diagnosticsOff;
         }

         // A blocked click forces logging off and unticks the checkbox. Otherwise a diagnostics
         // report is saved and logging follows the checkbox state, so the header below is only
         // built when the box is ticked.
         if (blocked) {
            MainService.isDebugLogging = false;
            BindingViews uiBinding = diagFragment.uiBinding;
            if (uiBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
               throw null;
            }

            ((CheckBox)uiBinding.secondView).setChecked(false);
         } else {
            FragmentActivity diagActivity = diagFragment.activity;
            diagActivity.getClass();
            PreferenceStore.saveDiagnosticsReport(diagActivity);
            BindingViews uiBinding = diagFragment.uiBinding;
            if (uiBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
               throw null;
            }

            MainService.isDebugLogging = ((CheckBox)uiBinding.secondView).isChecked();
         }

         // The header is "Время " followed by each enabled, named metric with spaces turned into
         // underscores; "Engine speed" adds "Engine_speed ". Items 35 and 36 are added only for CVT.
         String header = "Время ";
         if (MainService.isDebugLogging) {
            int size = VestaXR.cachedItems.size();

            for(int i = 0; i < size; ++i) {
               Object item = VestaXR.cachedItems.get(i);
               item.getClass();
               if (((MetricValue)item).isEnabled) {
                  Object namedItem = VestaXR.cachedItems.get(i);
                  namedItem.getClass();
                  if (((MetricValue)namedItem).name.length() > 0) {
                     // An IllegalFormatConversionException for this item adds a lone space in
                     // place of its name.
                     try {
                        if (Intrinsics.areEqual(MainService.gearboxLabel, "CVT") || (i != 35 && i != 36)) {
                           Object currentItem = VestaXR.cachedItems.get(i);
                           currentItem.getClass();
                           String name = ((MetricValue)currentItem).name;
                           Pattern pattern = Pattern.compile(" ");
                           pattern.getClass();
                           String underscored = pattern.matcher(name).replaceAll("_");
                           underscored.getClass();
                           header = header + underscored + " ";
                        }
                     } catch (IllegalFormatConversionException e) {
                        header = header.concat(" ");
                     }
                  }
               }
            }
         }

         // The header is written only when a writer already exists; an IOException skips the debug
         // log entry and is otherwise ignored.
         if (MainService.isDebugLogging) {
            Writer writer = MainService.diagLogWriter;
            if (writer != null) {
               try {
                  writer.write(header);
                  VestaHelpers helper = AppFacade.helper;
                  long now = System.currentTimeMillis();
                  FragmentActivity diagActivity = diagFragment.activity;
                  diagActivity.getClass();
                  helper.getClass();
                  VestaHelpers.logDebugMessage(diagActivity, "Запись диагностика", "Начальная запись", now);
               } catch (IOException e) {
               }
            }
         }
         return;
      case 5:
         ((FuelSpeedExpenseChartFragment)target).getParentFragmentManager().popBackStack();
         return;
      case 6:
         FuelAddFragment fuelFragment = (FuelAddFragment)target;

         // Starts from the date already in the field; if parsing fails for any reason, the picker
         // opens at the current time.
         Date date;
         try {
            date = (new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())).parse(fuelFragment.getDataRecFuel().getText().toString());
         } catch (Exception e) {
            date = Calendar.getInstance().getTime();
         }

         Calendar calendar = Calendar.getInstance();
         calendar.setTime(date);
         // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens on
         // that date; DatePickedListener receives the same fragment and Calendar.
         DatePickerDialog dialog = new DatePickerDialog(Objects.requireNonNull(fuelFragment.activity), R.style.DateDialog, new DatePickedListener(fuelFragment, calendar, (byte)1), calendar.get(1), calendar.get(2), calendar.get(5));
         dialog.show();
         return;
      case 7:
         Main_Dashboard_Vesta dashboard = (Main_Dashboard_Vesta)target;
         int dashboardFlag = Main_Dashboard_Vesta.INITIAL_STATE;
         DialogUtils.showDialog(dashboard);
         return;
      case 8:
         Main_multi_null multiNull = (Main_multi_null)target;
         int orientation = Main_multi_null.DEFAULT_ORIENT;
         // Stores the vertical-orientation preference first, then runs the follow-up
         // MultiTaskRunnable 500 ms later on the main thread.
         PreferenceStore.putPreference(multiNull, "screen_orientation_vertical", Boolean.TRUE);
         (new Handler(Looper.getMainLooper())).postDelayed(new MultiTaskRunnable(multiNull, (byte)28), 500L);
         return;
      case 9:
         MarsFragment mainFragment = (MarsFragment)target;
         VestaHelpers mainHelper = AppFacade.helper;
         FragmentActivity mainActivity = mainFragment.activity;
         Messages.runWithHelper(mainActivity, mainHelper, mainActivity, "");
         return;
      case 10:
         Fragment sunPanel = (SunPanelFragment)target;
         // Only the values "wifi" and "mobile" open a settings screen; any other status makes the
         // click do nothing.
         String status = AppFacade.status;
         if (Intrinsics.areEqual(status, "wifi")) {
            sunPanel.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
         } else if (Intrinsics.areEqual(status, "mobile")) {
            sunPanel.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
         }
         return;
      case 11:
         TextInputLayout passwordDelegate = (TextInputLayout)target;
         TextView passwordText = passwordDelegate.getEditText();
         if (passwordText != null) {
            // The cursor position is captured before the transformation method is swapped and put
            // back afterwards; -1, meaning no selection, is not restored.
            int selectionEnd = passwordText.getSelectionEnd();
            TextView shownText = passwordDelegate.getEditText();
            // Text counts as hidden only when a PasswordTransformationMethod is installed; the
            // click flips between that and plain text.
            boolean hidden = shownText != null && shownText.getTransformationMethod() instanceof PasswordTransformationMethod;
            TextView toggledText = passwordDelegate.getEditText();
            if (hidden) {
               toggledText.setTransformationMethod(null);
            } else {
               toggledText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            if (selectionEnd >= 0) {
               passwordDelegate.getEditText().setSelection(selectionEnd);
            }

            passwordDelegate.refreshEndIconDrawableState();
         }
         return;
      case 12:
         Service radarService = (RadarFloatingWindowService)target;
         int radarState = RadarFloatingWindowService.windowState;
         // The active flag is cleared before the service stops itself.
         MainService.radarWindowActive = false;
         radarService.stopSelf();
         return;
      default:
         Context context = (Context)target;
         // The counter is set to 3 before every weather request made from this branch.
         WeatherPack.countЗапросПогоды = 3;
         WeatherIconHelper.requestWeatherUpdate(context);
      }

   }
}
