/*
 * Routes touch events from many screens through one listener class. The constructor stores a
 * target object and a mode byte, and onTouch switches on the mode, casts the target to the screen
 * type that branch expects, and runs that screen's press logic. Most branches tint a control on
 * ACTION_DOWN (0), start an action, and restore the tint on any other action, reading and writing
 * static state in MainService, AppFacade, CalculationMode and VestaXR.weatherItems. The mode and
 * target must be paired correctly at construction, because a mismatch only shows up on the first
 * touch as a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Dashboard_Vesta;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert;
import welsafen.VestaGP.Main_modern_activity;
import welsafen.VestaGP.Main_modern_activity_Ver;
import welsafen.VestaGP.R;
import welsafen.VestaGP.Screensaver;
import welsafen.VestaGP.VestaXR;

/**
 * One View.OnTouchListener that covers 22 behaviours: cases 0 to 20 plus the default branch. Both
 * fields are final, so a given instance always runs the same branch against the same target object
 * for its whole life.
 */
public final class TouchDispatcher implements View.OnTouchListener {
   /**
    * Selects the switch branch in onTouch. Values 0 through 20 each have their own case. Any other
    * byte value, negative ones included, runs the default branch, which casts the target to
    * StatisticsCalendarFragment.
    */
   public final byte mode;
   /**
    * Stored as Object and cast inside each branch. Its runtime type must match the mode, or the
    * cast throws ClassCastException, which the catch block rethrows unchanged to the view that
    * dispatched the event.
    */
   public final Object target;

   /**
    * Stores both values as given and does no validation, so a wrong mode and target pairing is
    * only detected when the first event arrives.
    */
   public TouchDispatcher(Object target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   /**
    * Returning true consumes the event, which is what lets the later events of a gesture, such as
    * ACTION_UP after ACTION_DOWN, reach this listener. Branches that return false leave the event
    * to the view's own handling. The calendar branches depend on consuming ACTION_DOWN so that the
    * ACTION_UP they compare against is delivered.
    */
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // The whole switch runs inside this try, so a checked exception such as a ParseException
      // from the date parsing in mode 8 can leave onTouch without being declared. It goes through
      // sneakyThrow below.
      try {
         // Only the default branch reads this flag. It is cleared only when the event is neither
         // ACTION_DOWN nor an ACTION_UP that completed a month swipe.
         boolean handled = true;
         switch (mode) {
            case 0: {
               Activity_battery target = (Activity_battery) this.target;
               int initialIndex = Activity_battery.INITIAL_INDEX;
               // ACTION_DOWN runs the start logic below. Any other action, including MOVE, UP and
               // CANCEL, only changes the reset button's background.
               if (event.getAction() == 0) {
                  // Demo mode forces item 14 to 0 and item 18 to 11, then starts the test
                  // directly. The ignition and engine checks below are skipped on the same
                  // press.
                  if (MainService.demoEnabled) {
                     ((Setting) VestaXR.weatherItems.get(14)).value = 0.0F;
                     ((Setting) VestaXR.weatherItems.get(18)).value = 11.0F;
                     // Only the demo path launches RefreshRoutine. The normal start path further
                     // down runs the same test steps but never launches this routine.
                     CoroutineLauncher.launch(LifecycleScopes.scopeOf(target), null, null, new RefreshRoutine(2, null, (byte) 0), 3);
                     MainService.cameraRunning = true;
                     // The entries list is cleared before startTest, so each test run starts from
                     // an empty list rather than adding to the previous one.
                     target.entries.clear();
                     target.startTest();
                     SpeedCameraHelper lock = MainService.lock;
                     String message = target.getString(R.string.test28);
                     // getClass() throws NullPointerException when MainService.lock is null, so
                     // the static notification call below only runs once that instance exists. The
                     // same pattern appears before each later showNotification call.
                     lock.getClass();
                     SpeedCameraHelper.showNotification(true, target, message, 0);
                     AppFacade.overlayShown = true;
                     AppFacade.text = "TestAccu";
                  }

                  else if (!((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                     // Reached only outside demo mode. When item 20 reports off, the press shows
                     // an error asking the user to switch on the ignition, and nothing is started.
                     MainService.lock.getClass();
                     SpeedCameraHelper.showNotification(true, target, "Включите зажигание", R.drawable.error64);
                  } else if ((int) ((Setting) VestaXR.weatherItems.get(14)).value != 0) {
                     // Item 14 is truncated to an int before the comparison, so any value whose
                     // magnitude is below 1.0 counts as zero. For example, 0.7 passes this check,
                     // while 1.2 blocks the start with the stop-the-engine message.
                     MainService.lock.getClass();
                     SpeedCameraHelper.showNotification(true, target, "Остановите двигатель!", R.drawable.error64);
                  } else {
                     // The normal start sets the overlay flag and text first, then runs the same
                     // clear, start and notify sequence as the demo path.
                     AppFacade.overlayShown = true;
                     AppFacade.text = "TestAccu";
                     MainService.cameraRunning = true;
                     target.entries.clear();
                     target.startTest();
                     SpeedCameraHelper lock = MainService.lock;
                     String message = target.getString(R.string.test28);
                     lock.getClass();
                     SpeedCameraHelper.showNotification(true, target, message, 0);
                  }

                  // This runs after all three outcomes, including both error notices, so every
                  // ACTION_DOWN leaves the reset button with the normal tile background.
                  View resetButton = target.resetButton;
                  resetButton.setBackgroundResource(R.drawable.tile_3d_background);
               } else {
                  // Every action other than ACTION_DOWN sets the red tile. Because that includes
                  // ACTION_UP, the red background is the one that stays after the finger lifts.
                  View resetButton = target.resetButton;
                  resetButton.setBackgroundResource(R.drawable.tile_3d_background_red);
               }

               return true;
            }
            case 1:
               // The whole decision, including the return value, belongs to
               // PremiumSettingsFragment.handleTouch. Its result is passed straight back to the
               // view.
               return PremiumSettingsFragment.handleTouch((PremiumSettingsFragment) this.target, view, event);
            case 2: {
               // Material's exposed-dropdown field: a tap toggles the text field's drop-down.
               android.widget.AutoCompleteTextView target = (android.widget.AutoCompleteTextView) this.target;
               // The toggle happens only on ACTION_UP, so one tap opens the list and the next tap
               // closes it.
               if (event.getAction() == 1) {
                  if (target.isPopupShowing()) {
                     target.dismissDropDown();
                  } else {
                     target.showDropDown();
                  }
               }
               // Returns false for every action, so the text view's own touch handling still runs
               // after the drop-down is toggled.
               return false;
            }
            case 3: {
               AbsDiagFragment target = (AbsDiagFragment) this.target;
               int action = event.getAction();
               View selectButton = target.selectButton;
               // On ACTION_DOWN the button turns red, and an ActionTask is built from the target
               // and the path returned by ResourceUtils.join. That task is then started through
               // ServiceTaskThread instead of being run here in onTouch.
               if (action == 0) {
                  selectButton.setBackgroundResource(R.drawable.back_red_ya);
                  String path = ResourceUtils.join(MainService.currentStatus, "/");
                  ActionTask task = new ActionTask(target, path, (byte) 2);
                  new ServiceTaskThread(task, (byte) 2).start();
               } else {
                  selectButton.setBackgroundResource(R.drawable.back_blue_ya);
               }

               return true;
            }
            case 4: {
               DiagCvt18Fragment target = (DiagCvt18Fragment) this.target;
               int action = event.getAction();
               DiagCvt18Binding binding = target.binding;
               // ACTION_DOWN only opens a confirmation dialog; nothing is reset here. The reset
               // belongs to DialogClickHandler mode 0 behind the positive button.
               // Objects.requireNonNull throws NullPointerException before any dialog is built if
               // the fragment has no activity.
               if (action == 0) {
                  binding.root.setBackgroundResource(R.drawable.back_red_ya);
                  AlertDialogBuilder builder = new AlertDialogBuilder(Objects.requireNonNull(target.activity), R.style.AlertDialog);
                  AlertDialogParams params = (AlertDialogParams) builder.params;
                  params.title = "Обнуление счётчика масла CVT";
                  params.iconId = R.drawable.vesta_menu_rx;
                  params.message = "Вы хотите обнулить значение счетчика старения масла. Это отменить невозможно. Рекомендуется сброс производить после замены масла. Вы уверены?";
                  builder.setPositiveButton("Обнулить", new DialogClickHandler(target, (byte) 0));
                  builder.setNegativeButton("Отмена", new DialogClickListener3((byte) 2));
                  // With cancelable set, the back key can close the dialog without either button
                  // handler running.
                  params.cancelable = true;
                  FragmentActivity activity = target.activity;
                  DialogUtils.show(activity, builder);
               } else {
                  binding.root.setBackgroundResource(R.drawable.back_blue_ya);
               }

               return true;
            }
            case 5: {
               DiagSignalFragment target = (DiagSignalFragment) this.target;
               int action = event.getAction();
               View stopButton = target.stopButton;
               if (action == 0) {
                  if (stopButton != null) {
                     stopButton.setBackgroundResource(R.drawable.tile_3d_background_red);
                  }

                  // XOR with true flips the flag, so each ACTION_DOWN toggles between paused and
                  // running. Two presses restore the original state.
                  target.isDisabled = target.isDisabled ^ true;
               } else if (stopButton != null) {
                  stopButton.setBackgroundResource(R.drawable.tile_3d_background);
               }

               // The label is refreshed after every event, not only ACTION_DOWN. It reads
               // "continue chart" while the flag is set and "stop chart" while it is clear, and it
               // is skipped when the view is null.
               TextView stopLabel = target.stopButton;
               if (stopLabel != null) {
                  stopLabel.setText(target.isDisabled ? "Продолжить график" : "Остановить график");
               }

               return true;
            }
            case 6: {
               WarmingSparkPlugsFragment target = (WarmingSparkPlugsFragment) this.target;
               // In this mode the start logic runs for every action other than ACTION_DOWN, for
               // example ACTION_UP. ACTION_DOWN only sets the blue background and returns true,
               // which keeps the later events of the gesture coming here.
               if (event.getAction() != 0) {
                  // The checks run in a fixed order: ignition (item 20), then engine (item 14,
                  // truncated to int as in mode 0), then the screen-lock flag. The first failing
                  // check shows its own cancel notice and returns false.
                  if (!((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                     SpeedCameraHelper lock = MainService.lock;
                     FragmentActivity activity = target.activity;
                     lock.getClass();
                     SpeedCameraHelper.showNotification(true, activity, "Зажигание выключено. Отмена", R.drawable.error64);
                  } else if ((int) ((Setting) VestaXR.weatherItems.get(14)).value != 0) {
                     SpeedCameraHelper lock = MainService.lock;
                     FragmentActivity activity = target.activity;
                     lock.getClass();
                     SpeedCameraHelper.showNotification(true, activity, "Двигатель запущен. Отмена", R.drawable.error64);
                  } else {
                     // The start is refused with a "line busy, try later" notice while
                     // MainService.isScreenLocked is true.
                     if (!MainService.isScreenLocked) {
                        View startButton = target.startButton;
                        // The button is disabled before the worker thread starts, so another press
                        // cannot start a second warm-up while this one is still running.
                        startButton.setEnabled(false);
                        VestaHelpers helper = AppFacade.helper;
                        long currentTimeMillis = System.currentTimeMillis();
                        FragmentActivity activity = target.activity;
                        helper.getClass();
                        VestaHelpers.logDebugMessage(activity, "Свечи", "Старт прогрева свечей", currentTimeMillis);
                        target.startButton.setBackgroundResource(R.drawable.tile_3d_background_red);
                        // The static sparkIndex is set to 1 before the thread is created, so the
                        // WarmingSparkPlugsTask begins with this value already in place.
                        WarmingSparkPlugsFragment.sparkIndex = 1;
                        SpeedCameraHelper lock = MainService.lock;
                        lock.getClass();
                        SpeedCameraHelper.logRequest(target.activity, true, "S7pL2x");
                        // WarmingSparkPlugsTask runs on a new plain Thread, so onTouch returns
                        // right away while the warm-up continues.
                        new Thread(new WarmingSparkPlugsTask(target, (byte) 5)).start();
                        TextView statusText = target.statusText;
                        statusText.setText("Ожидайте окончания работы");
                        TextView startLabel = target.startButton;
                        startLabel.setText("Выполняется");
                        return true;
                     }

                     SpeedCameraHelper lock = MainService.lock;
                     FragmentActivity activity = target.activity;
                     lock.getClass();
                     SpeedCameraHelper.showNotification(true, activity, "Линия занята, попробуйте позже. Отмена", R.drawable.error64);
                  }
                  // Every refused start reaches this line. It returns false, unlike the successful
                  // start, which returned true above.
                  return false;
               }

               View startButton = target.startButton;
               startButton.setBackgroundResource(R.drawable.back_blue_ya);
               return true;
            }
            case 7: {
               FuelCalendarFragment target = (FuelCalendarFragment) this.target;
               int action = event.getAction();
               // A swipe is measured between two events. ACTION_DOWN stores the start x in
               // spacing, and ACTION_UP compares the end x against it, using cellSize as the
               // threshold.
               if (action != 0) {
                  if (action == 1) {
                     // a horizontal swipe switches the month; months after the current one are not shown
                     float x = event.getX();
                     float startX = target.spacing;
                     Calendar calendar = target.calendar;
                     // Example: spacing 100, release at x 250, cellSize 120 gives a delta of 150,
                     // which is above 120, so the calendar moves back one month. A release at x 10
                     // gives -90, which is not below -120, so nothing changes and the method
                     // returns false.
                     float delta = x - startX;
                     float threshold = target.cellSize;
                     if (delta > threshold) {
                        // Field 2 is Calendar.MONTH. add rolls the year over, so going back from
                        // January shows December of the previous year.
                        calendar.add(2, -1);
                        View rootView = target.rootView;
                        if (rootView == null) {
                           // throwUninitializedPropertyAccessException always throws, so the
                           // following throw null never runs. The guard stops setMonthTitle from
                           // receiving an unset root view.
                           Intrinsics.throwUninitializedPropertyAccessException("viewStat");
                           throw null;
                        }

                        // The title is updated first, and the grid is rebuilt by updateCalendar
                        // afterwards. The second null check repeats the guard before that rebuild.
                        target.setMonthTitle(rootView);
                        if (target.rootView == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("viewStat");
                           throw null;
                        }

                        target.updateCalendar();
                        return true;
                     }

                     if (delta < -threshold) {
                        // The candidate month is computed on a copy, so a refused swipe leaves
                        // calendar unchanged. The move is allowed when the next month's year is
                        // earlier than the current year, or is the same year with a month no later
                        // than the current month.
                        Calendar next = Calendar.getInstance();
                        next.setTimeInMillis(calendar.getTimeInMillis());
                        next.add(2, 1);
                        int year = next.get(1);
                        int month = next.get(2);
                        Calendar now = Calendar.getInstance();
                        // Example: when the shown month is the current month, the next month lies
                        // in the future, so the move is refused. When the shown month is the one
                        // before the current month, the move is allowed.
                        if (year <= now.get(1) && (year != now.get(1) || month <= now.get(2))) {
                           calendar.add(2, 1);
                           View rootView = target.rootView;
                           if (rootView == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewStat");
                              throw null;
                           }

                           target.setMonthTitle(rootView);
                           if (target.rootView == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewStat");
                              throw null;
                           }

                           target.updateCalendar();
                           return true;
                        }

                        // A refused forward swipe still returns true and consumes the event, even
                        // though nothing on screen changes.
                        return true;
                     }
                  }

                  // Reached for actions other than ACTION_DOWN and ACTION_UP, and for an ACTION_UP
                  // whose movement did not pass the threshold in either direction.
                  return false;
               }

               target.spacing = event.getX();
               return true;
            }
            case 8: {
               FuelAddFragment target = (FuelAddFragment) this.target;
               Float one = 1.0F;
               Float zero = 0.0F;
               Double zeroDouble = 0.0;
               int action = event.getAction();
               View buttonSave = target.saveButton;
               // The whole validate-and-save sequence runs on ACTION_DOWN. Any other action only
               // restores the save button's background.
               if (action == 0) {
                  if (buttonSave == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("buttonSave");
                     throw null;
                  }

                  buttonSave.setBackgroundResource(R.drawable.tile_3d_background_red);
                  EditText litersEditText = target.litersEditText;
                  if (litersEditText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("litersEditText");
                     throw null;
                  }

                  CharSequence litersText = litersEditText.getText();
                  // The liters, price and total-cost fields must all be non-empty. If any is
                  // empty, control falls through to the "not all data entered" notice near the end
                  // of this branch.
                  if (litersText.length() > 0) {
                     CharSequence priceText = target.getPricePerLiterEditText().getText();
                     if (priceText.length() > 0) {
                        EditText totalCostEditText = target.totalCostEditText;
                        if (totalCostEditText == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("totalCostEditText");
                           throw null;
                        }

                        CharSequence totalCostText = totalCostEditText.getText();
                        if (totalCostText.length() > 0) {
                           CompoundButton fullCheckBox = target.fullCheckBox;
                           if (fullCheckBox == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("checkBoxfull");
                              throw null;
                           }

                           boolean isFull = fullCheckBox.isChecked();
                           EditText costEdit = target.totalCostEditText;
                           if (costEdit == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("totalCostEditText");
                              throw null;
                           }

                           float totalCost = ResourceUtils.readFloat(costEdit);
                           // The price is read with Float.parseFloat directly. Text that does not
                           // parse, including a comma used as the decimal separator, throws
                           // NumberFormatException, and that exception leaves onTouch through the
                           // catch block.
                           float pricePerLiter = Float.parseFloat(target.getPricePerLiterEditText().getText().toString());
                           EditText litersEdit = target.litersEditText;
                           if (litersEdit == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("litersEditText");
                              throw null;
                           }

                           float liters = ResourceUtils.readFloat(litersEdit);
                           float remaining = Float.parseFloat(target.getEditFuelOst().getText().toString());
                           // clamp the refilled amount to the tank capacity
                           if (Intrinsics.areEqual(target.selectedFuel, MainService.unitLabelA)) {
                              if (!isFull) {
                                 float capacity = MainService.maxRpmValue;
                                 if (liters + remaining >= capacity) {
                                    remaining = capacity - liters;
                                 }
                              } else {
                                 float capacity = MainService.maxRpmValue;
                                 if (liters > capacity) {
                                    liters = capacity;
                                 }
                              }
                           }

                           if (Intrinsics.areEqual(target.selectedFuel, MainService.fuelLabel)) {
                              if (!isFull) {
                                 float capacity = MainService.fuelLevelValue;
                                 if (liters + remaining >= capacity) {
                                    remaining = capacity - liters;
                                 }
                              } else {
                                 float capacity = MainService.fuelLevelValue;
                                 if (liters > capacity) {
                                    liters = capacity;
                                 }
                              }
                           }

                           // This step derives the level stored in item 3. For a full fill the
                           // level is the capacity and remaining is capacity minus liters.
                           // Otherwise a sum that reaches the capacity turns the record into a
                           // full one. Example: capacity 50, 30 plus 10 stores level 40 with
                           // isFull still false.
                           if (Intrinsics.areEqual(target.selectedFuel, MainService.unitLabelA)) {
                              float level = MainService.maxRpmValue;
                              if (isFull) {
                                 remaining = level - liters;
                              } else {
                                 float total = liters + remaining;
                                 if (total >= level) {
                                    remaining = level - liters;
                                    // The isFull set here is the value later written to
                                    // fuel_full_back, so a non-full entry that reaches the
                                    // capacity is saved as full.
                                    isFull = true;
                                 } else {
                                    level = total;
                                    isFull = false;
                                 }
                              }

                              ((Setting) VestaXR.weatherItems.get(3)).value = level;
                           }

                           // Same derivation as the block above, but it writes item 4 and also
                           // persists that value under "_alt_tank_res". A selectedFuel that
                           // matches neither label skips both clamping and the level updates.
                           if (Intrinsics.areEqual(target.selectedFuel, MainService.fuelLabel)) {
                              float level = MainService.fuelLevelValue;
                              if (isFull) {
                                 remaining = level - liters;
                              } else {
                                 float total = liters + remaining;
                                 if (total >= level) {
                                    remaining = level - liters;
                                    isFull = true;
                                 } else {
                                    level = total;
                                    isFull = false;
                                 }
                              }

                              ((Setting) VestaXR.weatherItems.get(4)).value = level;
                              PreferenceStore.put(target.activity, "_alt_tank_res", ((Setting) VestaXR.weatherItems.get(4)).value);
                           }

                           // This row is inserted into the "fuel" table below. The values come
                           // from the form fields and the clamped numbers worked out above.
                           ContentValues values = new ContentValues();
                           EditText mileageEditText = target.mileageEditText;
                           if (mileageEditText == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("editprobeg");
                              throw null;
                           }

                           values.put("fuel_probeg", mileageEditText.getText().toString());
                           String localeDate = target.getDataRecFuel().getText().toString();
                           long localeDateHour;
                           // The full date-and-time pattern is tried first, and on a
                           // ParseException the date-only pattern is tried. If that also fails,
                           // its ParseException leaves onTouch through sneakyThrow. Both formats
                           // use the default time zone.
                           try {
                              Date localeDates = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").parse(localeDate);
                              localeDateHour = localeDates != null ? localeDates.getTime() : 0L;
                           } catch (ParseException e) {
                              Date localDates = new SimpleDateFormat("dd.MM.yyyy").parse(localeDate);
                              localeDateHour = localDates != null ? localDates.getTime() : 0L;
                           }

                           values.put("fuel_date", Long.valueOf(localeDateHour));
                           values.put("fuel_type", target.selectedFuel);
                           values.put("fuel_one", Float.valueOf(pricePerLiter));
                           values.put("fuel_full_back", isFull ? "true" : "false");
                           values.put("fuel_pay", Float.valueOf(totalCost));
                           values.put("fuel_liters", Float.valueOf(liters));
                           // remaining is formatted with two decimals in the default locale and
                           // passed through StringReplacer.replace with a comma and a dot.
                           // Example: 20.0 formatted as "20,00" is stored as "20.00".
                           values.put("fuel_dop1", StringReplacer.replace(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(remaining)}, 1)), ",", ".", false));
                           double averageSpeed;
                           if (Intrinsics.areEqual(target.selectedFuel, MainService.unitLabelA)) {
                              // The division runs only when the sample count is positive, which
                              // avoids dividing by zero. Example: averageSpeed 10.0 over
                              // timeAverageSpeedRefill 600 gives 10 / 600 * 3600 = 60.0. Both
                              // accumulators, and their stored copies, are then reset so the next
                              // refill starts counting from zero.
                              averageSpeed = MainService.timeAverageSpeedRefill > 0L ? MainService.averageSpeed / MainService.timeAverageSpeedRefill * 3600.0 : 0.0;
                              MainService.averageSpeed = 0.0;
                              MainService.timeAverageSpeedRefill = 0L;
                              PreferenceStore.put(target.activity, "_time_average_speed_refill", zeroDouble);
                              PreferenceStore.put(target.activity, "_speed_average_speed_refill", zero);
                           } else {
                              averageSpeed = 0.0;
                           }

                           if (Intrinsics.areEqual(target.selectedFuel, MainService.fuelLabel)) {
                              PreferenceStore.put(target.activity, "пробег_при_возврате_на_бензин", zeroDouble);
                              // The gas path reads its own accumulators the same way, resets them,
                              // and also clears the key for mileage on switching back to gasoline.
                              // The average computed here replaces the 0.0 set by the else branch
                              // above.
                              averageSpeed = MainService.altSampleCount > 0L ? MainService.altTripDistance / MainService.altSampleCount * 3600.0 : 0.0;
                              MainService.altTripDistance = 0.0;
                              MainService.altSampleCount = 0L;
                              PreferenceStore.put(target.activity, "_time_average_speed_refill_газ", zeroDouble);
                              PreferenceStore.put(target.activity, "_speed_average_speed_refill_газ", zero);
                           }

                           // These three refill averages are reset to 1.0, both in MainService and
                           // in the preference store, whatever fuel type was saved.
                           MainService.avgExpenseGasolineRefill = 1.0;
                           MainService.avgExpenseGasRefill = 1.0;
                           MainService.avgExpenseGasRefillSpeed = 1.0;
                           PreferenceStore.put(target.activity, "expenseAverageExpenseGasolineRefill", one);
                           PreferenceStore.put(target.activity, "expenseAverageExpenseGasRefill", one);
                           PreferenceStore.put(target.activity, "speedAverageExpenseGasRefill", one);
                           values.put("average_speed", Float.valueOf((float) averageSpeed));
                           // A new helper is opened just for this single insert and closed right
                           // after it, so no database handle stays open after the press.
                           SQLiteOpenHelper appSqliteOpenHelper = new AppSqliteOpenHelper(target.activity, (byte) 0);
                           SQLiteDatabase db = appSqliteOpenHelper.getWritableDatabase();
                           db.insert("fuel", null, values);
                           appSqliteOpenHelper.close();
                           db.close();
                           SpeedCameraHelper lock = MainService.lock;
                           FragmentActivity activity = target.activity;
                           Context context = target.activity;
                           String settingKey = context.getString(R.string.setting717);
                           Object[] parts = new Object[6];
                           parts[0] = ((Setting) VestaXR.weatherItems.get(0)).value;
                           Long count = 1L;
                           Long now = System.currentTimeMillis();
                           parts[1] = zero;
                           parts[2] = zero;
                           parts[3] = zero;
                           parts[4] = count;
                           parts[5] = now;
                           // The stored CSV under the setting717 key is read with a default built
                           // from item 0's value, three zeros, a count of 1 and the current time.
                           // It is parsed into a CameraRecord and written back as CSV a few lines
                           // below.
                           String stored = PreferenceStore.getString(activity, settingKey, CollectionUtils.join((Iterable) ListUtils.toList(parts), ",", null, null, null, 62));
                           lock.getClass();
                           CameraRecord cameraRecord = SpeedCameraHelper.parseCsv(stored);
                           Intrinsics.areEqual(target.selectedFuel, MainService.unitLabelA);
                           Intrinsics.areEqual(target.selectedFuel, MainService.fuelLabel);
                           PreferenceStore.put(target.activity, ResourceUtils.getString(target.activity, R.string.setting717), SpeedCameraHelper.toCsv(cameraRecord));
                           Context fuelContext = target.activity;
                           String fuelFileName = fuelContext.getString(R.string.setting641);
                           // After the row is inserted, copyFileToExternal is called with
                           // "fuel_XR" and the file name taken from setting641.
                           PreferenceStore.copyFileToExternal(fuelContext, "fuel_XR", fuelFileName);
                           String selectedFuel = target.selectedFuel;
                           // The last price per liter is remembered under a LAST_COST_ key for
                           // each recognised fuel name. The methane entry is matched against the
                           // string resource setiing805, and any other name stores no price.
                           if (Intrinsics.areEqual(selectedFuel, "АИ100")) {
                              PreferenceStore.put(target.activity, "LAST_COST_AI100", pricePerLiter);
                           } else if (Intrinsics.areEqual(selectedFuel, "АИ98")) {
                              PreferenceStore.put(target.activity, "LAST_COST_AI98", pricePerLiter);
                           } else if (Intrinsics.areEqual(selectedFuel, "АИ92")) {
                              PreferenceStore.put(target.activity, "LAST_COST_AI92", pricePerLiter);
                           } else if (Intrinsics.areEqual(selectedFuel, "АИ95")) {
                              PreferenceStore.put(target.activity, "LAST_COST_AI95", pricePerLiter);
                           } else if (Intrinsics.areEqual(selectedFuel, "Пропан")) {
                              PreferenceStore.put(target.activity, "LAST_COST_PROPAN", pricePerLiter);
                           } else if (ResourceUtils.matchesSetting(target.activity, R.string.setiing805, selectedFuel)) {
                              PreferenceStore.put(target.activity, "LAST_COST_METAN", pricePerLiter);
                           }

                           String fuelType = target.selectedFuel;
                           // This prompt appears after saving a gas refill only while
                           // fuelMode is false.
                           if ((ResourceUtils.matchesSetting(target.activity, R.string.setiing805, fuelType) || Intrinsics.areEqual(target.selectedFuel, "Пропан")) && !MainService.fuelMode) {
                              // The dialog is built with create() rather than DialogUtils.show, so
                              // that its window flags can be set before show(). Only the positive
                              // button runs DialogClickHandler mode 2.
                              AlertDialogBuilder builder = new AlertDialogBuilder(Objects.requireNonNull(target.activity), R.style.AlertDialog);
                              String title = target.activity.getString(R.string.setting741);
                              AlertDialogParams params = (AlertDialogParams) builder.params;
                              params.title = title;
                              params.iconId = R.drawable.ic_dasauto_wc_warnning;
                              String message = target.activity.getString(R.string.setting745);
                              ((AlertDialogParams) builder.params).message = message;
                              builder.setPositiveButton("Включить", new DialogClickHandler(target, (byte) 2));
                              builder.setNegativeButton("Отмена", new DialogClickListener3((byte) 6));
                              ((AlertDialogParams) builder.params).cancelable = true;
                              Dialog dialog = builder.create();
                              Window window = dialog.getWindow();
                              if (window != null) {
                                 // This dialog does not take input focus from the window behind
                                 // it.
                                 window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                              }

                              dialog.show();
                           }

                           // This runs on every successful save. Both levels are persisted,
                           // CalculationMode.lastFuelLevel is synced to item 3, and the refill
                           // alert flag is cleared before the success notice appears.
                           PreferenceStore.put(target.activity, "последнийУровеньбензина", ((Setting) VestaXR.weatherItems.get(3)).value);
                           CalculationMode.lastFuelLevel = ((Setting) VestaXR.weatherItems.get(3)).value;
                           MainService.fuelAddAlertEnabled = false;
                           PreferenceStore.put(target.activity, "последнийУровеньГаза", ((Setting) VestaXR.weatherItems.get(4)).value);
                           SpeedCameraHelper.showNotification(true, target.activity, "Заправка сохранена", R.drawable.yes64);
                           FragmentActivity hostActivity = target.activity;
                           // popBackStack closes the add-refill screen. The fragment manager
                           // carries out that pop after this touch handler has returned.
                           hostActivity.getSupportFragmentManager().popBackStack();
                           return true;
                        }
                     }
                  }

                  // Reached only when one of the three required fields was empty. Nothing is
                  // saved, and the red background set earlier stays until the next event.
                  SpeedCameraHelper lock = MainService.lock;
                  FragmentActivity activity = target.activity;
                  lock.getClass();
                  SpeedCameraHelper.showNotification(true, activity, "Введены не все данные", R.drawable.error64);
               } else {
                  if (buttonSave == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("buttonSave");
                     throw null;
                  }

                  buttonSave.setBackgroundResource(R.drawable.tile_3d_background);
               }

               return true;
            }
            case 9:
               // Delegated entirely, with its result returned as is, just as in mode 1.
               return MainService.onTouchEventHandler((MainService) this.target, view, event);
            case 10: {
               Main_Dashboard_Vesta target = (Main_Dashboard_Vesta) this.target;
               // ACTION_DOWN opens the menu submenu with an empty argument. This branch changes no
               // background, and it returns true for every action.
               if (event.getAction() == 0) {
                  AppFacade.helper.getClass();
                  VestaHelpers.openMenuSubmenu(target, "");
               }

               return true;
            }
            case 11: {
               Main_Grigorev_PiP_Activity target = (Main_Grigorev_PiP_Activity) this.target;
               if (event.getAction() == 0) {
                  target.getWarningText2().setBackgroundResource(R.drawable.back_red_ya);
                  // The intent uses the Settings action for the system's home-app chooser, so each
                  // press opens that system screen on top of this activity.
                  target.startActivity(new Intent("android.settings.HOME_SETTINGS"));
               } else {
                  target.getWarningText2().setBackgroundResource(R.drawable.back_blue_ya);
               }

               return true;
            }
            case 12: {
               Main_Grigorev_PiP_Activity_vert target = (Main_Grigorev_PiP_Activity_vert) this.target;
               int action = event.getAction();
               View warningText = target.warningText;
               if (action == 0) {
                  warningText.setBackgroundResource(R.drawable.back_red_ya);
                  // Same behaviour as mode 11, applied to the vertical activity's warningText
                  // view.
                  target.startActivity(new Intent("android.settings.HOME_SETTINGS"));
               } else {
                  warningText.setBackgroundResource(R.drawable.back_blue_ya);
               }

               return true;
            }
            case 13: {
               Main_modern_activity target = (Main_modern_activity) this.target;
               int action = event.getAction();
               View iconMenu = target.iconMenu;
               if (action == 0) {
                  if (iconMenu == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("iconMenu");
                     throw null;
                  }

                  iconMenu.setBackgroundResource(R.drawable.back_red_ya);
                  AppFacade.helper.getClass();
                  // Opens the submenu with "Package". On other actions the background is cleared
                  // with resource 0 rather than tinted blue.
                  VestaHelpers.openMenuSubmenu(target, "Package");
               } else {
                  if (iconMenu == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("iconMenu");
                     throw null;
                  }

                  iconMenu.setBackgroundResource(0);
               }

               return true;
            }
            case 14: {
               Main_modern_activity_Ver target = (Main_modern_activity_Ver) this.target;
               int action = event.getAction();
               View appIconButton = target.appIconButton;
               if (action == 0) {
                  // Unlike mode 13, a null appIconButton is skipped instead of throwing, and the
                  // submenu still opens. The red drawable here comes from a different R class than
                  // in the other branches.
                  if (appIconButton != null) {
                     appIconButton.setBackgroundResource(com.miririx.R.drawable.back_red_ya_8);
                  }

                  AppFacade.helper.getClass();
                  VestaHelpers.openMenuSubmenu(target, "Package");
               } else if (appIconButton != null) {
                  appIconButton.setBackgroundResource(0);
               }

               return true;
            }
            case 15: {
               // Every action, not only ACTION_DOWN, clears altDisplayActive, logs the exit, and
               // finishes the screensaver, so the first event of a touch closes it.
               Activity target = (Screensaver) this.target;
               MainService.altDisplayActive = false;
               VestaHelpers helper = AppFacade.helper;
               long currentTimeMillis = System.currentTimeMillis();
               Application application = target.getApplication();
               helper.getClass();
               VestaHelpers.logDebugMessage(application, "ScreenSaver", "ScreenSaver Выход 6", currentTimeMillis);
               target.finish();
               return true;
            }
            case 16: {
               AutoInfoFragment target = (AutoInfoFragment) this.target;
               int action = event.getAction();
               AutoInfoBinding binding = target.binding;
               if (action == 0) {
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  binding.root.setBackgroundResource(R.drawable.back_red_ya);
                  FragmentActivity activity = target.activity;
                  FragmentActivity context = target.activity;
                  // ACTION_DOWN shows the info dialog and then refreshes the fuel statistics
                  // through updateFuelStats.
                  DialogUtils.showInfo(activity, context);
                  target.updateFuelStats();
               } else {
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  binding.root.setBackgroundResource(R.drawable.back_blue_ya);
               }

               return true;
            }
            case 17: {
               DisplaySettingsFragment2 target = (DisplaySettingsFragment2) this.target;
               int action = event.getAction();
               SettingsViewBinding binding = target.binding;
               if (action == 0) {
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  binding.resizeScreenButton.setBackgroundResource(R.drawable.back_red_ya);
                  Context context = target.activity;
                  Object systemService = context.getSystemService("window");
                  Display display = ((WindowManager) systemService).getDefaultDisplay();
                  DisplayMetrics metrics = new DisplayMetrics();
                  display.getMetrics(metrics);
                  // The layout values are derived from the current display size using integer
                  // division. Example for width 1920 and height 1080: centerBottom 640,
                  // heightBottom 180, heightTop 98, centerTop 768, centerCenter 480, musicWidth
                  // 960.
                  int width = metrics.widthPixels;
                  int height = metrics.heightPixels;
                  // reset the layout to values derived from the screen size
                  target.centerBottom = width / 3;
                  PreferenceStore.put(target.activity, "_center_bottom", target.centerBottom);
                  target.heightBottom = height / 6;
                  PreferenceStore.put(target.activity, "_height_bottom", target.heightBottom);
                  target.heightTop = height / 11;
                  PreferenceStore.put(target.activity, "_height_top", target.heightTop);
                  // Shifting left by one doubles the width, so this stores two fifths of it. For a
                  // width of 1920, that is 3840 / 5 = 768.
                  target.centerTop = (width << 1) / 5;
                  PreferenceStore.put(target.activity, "_center_top", target.centerTop);
                  target.centerCenter = width / 4;
                  PreferenceStore.put(target.activity, "_center_center", target.centerCenter);
                  int musicWidth = width / 2;
                  FragmentActivity activity = target.activity;
                  ResourceUtils.putIntSetting(activity, musicWidth, activity, "music_width_text");
                  SettingsViewBinding ui = target.binding;
                  if (ui == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  // Each edit field is refilled from the fields just reset, so the screen shows
                  // the new values without being reopened. The binding is checked again before
                  // every access.
                  ui.editCenterBottom.setText(String.valueOf(target.centerBottom));
                  ui = target.binding;
                  if (ui == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  ui.editHeightBottom.setText(String.valueOf(target.heightBottom));
                  ui = target.binding;
                  if (ui == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  ui.editHeightTop.setText(String.valueOf(target.heightTop));
                  ui = target.binding;
                  if (ui == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  ui.editCenterTop.setText(String.valueOf(target.centerTop));
                  ui = target.binding;
                  if (ui == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  ui.editCenterCenter.setText(String.valueOf(target.centerCenter));
                  ui = target.binding;
                  if (ui == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  TextView widthText = (EditText) ui.editMusicWidthText;
                  FragmentActivity settingsActivity = target.activity;
                  // This field shows the width read back from storage under "music_width_text",
                  // with 400 as the fallback, rather than musicWidth directly.
                  widthText.setText(String.valueOf(((Number) ResourceUtils.readNumber(settingsActivity, 400, settingsActivity, "music_width_text")).intValue()));
                  // Text sizes are reset to fixed values, not to values derived from the screen,
                  // and each is persisted under its own key.
                  target.sizeLine1 = 24;
                  target.sizeLine2Down = 18;
                  target.sizeLine3Main = 45;
                  target.sizeLine4MainDown = 24;
                  target.sizeLineData = 22;
                  PreferenceStore.put(target.activity, "_size_line_1", target.sizeLine1);
                  PreferenceStore.put(target.activity, "_size_line_2_down", target.sizeLine2Down);
                  PreferenceStore.put(target.activity, "_size_line_3_main", target.sizeLine3Main);
                  PreferenceStore.put(target.activity, "_size_line_4_main_down", target.sizeLine4MainDown);
                  PreferenceStore.put(target.activity, "_size_line_data", target.sizeLineData);
                  // Every colour field is set to -1, and each of those values is written to the
                  // preference store under its own key.
                  target.colorLine1 = -1;
                  target.colorLine2Down = -1;
                  target.colorLine3Main = -1;
                  target.colorLine4MainDown = -1;
                  target.colorLineData = -1;
                  PreferenceStore.put(target.activity, "_color_line_1", target.colorLine1);
                  PreferenceStore.put(target.activity, "_color_line_2_down", target.colorLine2Down);
                  PreferenceStore.put(target.activity, "_color_line_3_main", target.colorLine3Main);
                  PreferenceStore.put(target.activity, "_color_line_4_main_down", target.colorLine4MainDown);
                  PreferenceStore.put(target.activity, "_color_line_data", target.colorLineData);
                  FragmentActivity textActivity = target.activity;
                  ResourceUtils.putIntSetting(textActivity, 16, textActivity, "music_size_text_2 modern");
                  SpeedCameraHelper lock = MainService.lock;
                  FragmentActivity noticeActivity = target.activity;
                  lock.getClass();
                  SpeedCameraHelper.showNotification(true, noticeActivity, "Настройки экрана изменены", R.drawable.yes64);
               } else {
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  binding.resizeScreenButton.setBackgroundResource(R.drawable.back_blue_ya);
               }

               return true;
            }
            case 18: {
               SunSettingsFragment target = (SunSettingsFragment) this.target;
               int action = event.getAction();
               SunSettingsBinding binding = target.binding;
               if (action == 0) {
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  binding.changeWallpaperAll.setBackgroundResource(R.drawable.back_red_ya);
                  // ACTION_DOWN starts the image picker with the argument 3. Any other action only
                  // restores the button's blue background.
                  target.startImagePicker(3);
               } else {
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                     throw null;
                  }

                  binding.changeWallpaperAll.setBackgroundResource(R.drawable.back_blue_ya);
               }

               return true;
            }
            case 19: {
               CanHakerHandler target = (CanHakerHandler) this.target;
               Integer eventAction;
               // This is the only branch that tolerates a null event. A null event is treated like
               // any non-down action and restores the blue background.
               if (event != null) {
                  eventAction = event.getAction();
               } else {
                  eventAction = null;
               }

               if (eventAction != null && eventAction.intValue() == 0) {
                  CanSettingBinding binding = target.binding;
                  binding.buttonShowCan.setBackgroundResource(R.drawable.back_red_ya);
                  // requireActivity throws IllegalStateException when the fragment is not
                  // attached. The broadcast asks for the fragment named by the "_name_frag" extra.
                  Context context = target.requireActivity();
                  Intent intent = new Intent("_show_fragment");
                  intent.putExtra("_name_frag", "Show canhaker");
                  context.sendBroadcast(intent);
               } else {
                  CanSettingBinding binding = target.binding;
                  binding.buttonShowCan.setBackgroundResource(R.drawable.back_blue_ya);
               }

               return true;
            }
            case 20: {
               ToastSpeechSettingsFragment target = (ToastSpeechSettingsFragment) this.target;
               int action = event.getAction();
               SettingsBinding ui = target.ui;
               if (action == 0) {
                  if (ui == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UI");
                     throw null;
                  }

                  ui.buttonCheckTest.setBackgroundResource(R.drawable.tile_3d_background_red);
                  SpeedCameraHelper lock = MainService.lock;
                  FragmentActivity activity = target.activity;
                  lock.getClass();
                  // On ACTION_DOWN a fixed Russian test phrase is passed to
                  // synthesizeSpeechToFile, so the user can check voice playback.
                  SpeedCameraHelper.synthesizeSpeechToFile(activity, "Проверка воспроизведения голоса");
               } else {
                  if (ui == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("UI");
                     throw null;
                  }

                  ui.buttonCheckTest.setBackgroundResource(R.drawable.tile_3d_background);
               }

               return true;
            }
            default: {
               // Uses the same swipe logic as mode 7. Here scaleFactor holds the start x and
               // baseValue is the threshold. Example: a start at 300, a release at 100 and a
               // baseValue of 150 give -200, which moves forward a month if that month is not in
               // the future.
               StatisticsCalendarFragment target = (StatisticsCalendarFragment) this.target;
               int action = event.getAction();
               if (action != 0) {
                  if (action == 1) {
                     // a horizontal swipe switches the month; months after the current one are not shown
                     float x = event.getX();
                     float startX = target.scaleFactor;
                     Calendar calendar = target.calendar;
                     float delta = x - startX;
                     float threshold = target.baseValue;
                     if (delta > threshold) {
                        // Month field again. Going back from January lands on December of the
                        // previous year, and earlier months are never blocked.
                        calendar.add(2, -1);
                        View rootView = target.rootView;
                        if (rootView == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("viewStat");
                           throw null;
                        }

                        target.updateMonthTitle(rootView);
                        if (target.rootView == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("viewStat");
                           throw null;
                        }

                        target.renderCalendar();
                        return handled;
                     }

                     if (delta < -threshold) {
                        Calendar next = Calendar.getInstance();
                        next.setTimeInMillis(calendar.getTimeInMillis());
                        next.add(2, 1);
                        int year = next.get(1);
                        int month = next.get(2);
                        Calendar now = Calendar.getInstance();
                        // Example: if today falls in the shown month, the candidate month is in
                        // the future, the condition is false, and the calendar stays where it is.
                        if (year <= now.get(1) && (year != now.get(1) || month <= now.get(2))) {
                           calendar.add(2, 1);
                           View rootView = target.rootView;
                           if (rootView == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewStat");
                              throw null;
                           }

                           target.updateMonthTitle(rootView);
                           if (target.rootView == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewStat");
                              throw null;
                           }

                           target.renderCalendar();
                           return handled;
                        }

                        return handled;
                     }
                  }

                  // Reached for actions other than ACTION_DOWN and ACTION_UP, and for an ACTION_UP
                  // whose movement stayed within the threshold, so those events are reported as
                  // not handled.
                  handled = false;
               } else {
                  // ACTION_DOWN records the start x and leaves handled true, which keeps the
                  // gesture's ACTION_UP coming to this listener.
                  target.scaleFactor = event.getX();
               }

               return handled;
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable, checked ones included, is rethrown unchanged. The throw keyword here
         // only satisfies the compiler, because sneakyThrow never returns.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions (such as ParseException) without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown as is. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
      // compiler sees the path end.
      throw (T) thrown;
   }
}
