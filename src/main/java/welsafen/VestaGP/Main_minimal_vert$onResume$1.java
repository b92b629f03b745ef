/*
 * Drives a dashboard screen from broadcast ticks. Each broadcast with the "timer_UI_main" action
 * carries a command string under the same key, and the receiver copies state into the views of one
 * MinimalVertFragment. That state comes from static fields of MainService,
 * MediaNotificationService, NLService1 and WeatherPack and from the VestaXR.weatherItems list. The
 * "timer_UI_main" command runs in three cadences: date, trip rows 4 and 5, music and the spinning
 * engine-temperature button on every tick; most indicators at most once per 1000 ms; fuel label
 * and weather at most once per 60000 ms. The other commands blink or refresh single groups of
 * icons: turn signals, doors, belts and warning lamps, and lights. All memory between ticks, such
 * as timestamps, cached icon ids, the last album bitmap and the warning flag, lives in fields of
 * the fragment, not in the receiver.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.miririx.WeatherPack;

import java.text.MessageFormat;

import unnamed.ViewHelpers;
import unnamed.PreferenceStore;
import unnamed.Intrinsics;
import unnamed.MinimalVertFragment;
import unnamed.Setting;
import unnamed.CoroutineUtils;
import unnamed.VestaHelpers;
import unnamed.TextUtils2;
import unnamed.ResourceUtils;
import unnamed.CalculationMode;
import unnamed.TaskUtils;

/**
 * The receiver keeps no state of its own; every command reads and writes fields on the fragment
 * passed in, and most view fields are dereferenced without a null check, so the fragment's views
 * must already be bound when a broadcast arrives.
 */
public final class Main_minimal_vert$onResume$1 extends BroadcastReceiver {

   /**
    * Target of every update and also the store for per-tick memory such as intSlotA, intSlotB,
    * timestampA, timestampB, timestampC, flagA, backgroundBitmap and hourBuffer.
    */
   public final MinimalVertFragment fragment;

   public Main_minimal_vert$onResume$1(MinimalVertFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Dispatches on the command string; the main, turn and doors commands also change static fields
    * (naviUpdatePending, batteryWarning, maxRetryCount, doorsChanged), so their effects reach
    * beyond this screen.
    */
   @Override
   public final void onReceive(Context context, Intent intent) {
      // Only the "timer_UI_main" action is handled; the same string is then the key of the extra
      // that names the command, and is also one of the command values.
      if (!Intrinsics.areEqual(intent.getAction(), "timer_UI_main")) {
         return;
      }
      // A missing extra yields null and the broadcast is dropped; an unknown command reaches the
      // default branch and does nothing.
      String command = intent.getStringExtra("timer_UI_main");
      if (command == null) {
         return;
      }
      switch (command) {
         // The part above the first time check runs on every broadcast, the part guarded by
         // timestampB at most once per 1000 ms, and the part guarded by timestampA at most once
         // per 60000 ms.
         case "timer_UI_main": {
            MinimalVertFragment fragment = this.fragment;
            // Navigation text is written only while naviActive; if naviUpdatePending is set while
            // naviActive is false, the flag is still cleared below, so that update is skipped
            // rather than held for later.
            if (MainService.naviUpdatePending) {
               if (MainService.naviActive) {
                  TextUtils2.setFormattedTextNoLocale(new Object[]{NLService1.title, NLService1.text}, 2, "%s\n%s", fragment.pathNaviText);
                  // Clear the album icon; fall back to an empty resource if the icon cannot be cleared
                  try {
                     // Each fallback swallows its own failures, so a null button or a missing
                     // resource leaves the previous image in place instead of ending the tick.
                     fragment.naviButton.setImageIcon(null);
                  } catch (NullPointerException e) {
                     try {
                        fragment.naviButton.setImageResource(0);
                     } catch (NullPointerException | Resources.NotFoundException ignored) {
                     }
                  } catch (Resources.NotFoundException ignored) {
                  }
               }
               // naviUpdatePending is cleared after one pass, so the navigation text is written
               // once per time naviUpdatePending is set.
               MainService.naviUpdatePending = false;
            }

            // dayOfWeek is treated as 1-based: a value of 1 reads daysArray[0], while 0 or a value
            // above the array length throws ArrayIndexOutOfBoundsException and ends this tick.
            // Date and time both come from the same startDate.
            Object[] dateArgs = new Object[3];
            dateArgs[0] = fragment.dateFormatter.format(MainService.startDate);
            dateArgs[1] = fragment.daysArray[MainService.dayOfWeek - 1];
            dateArgs[2] = fragment.timeFormatter.format(MainService.startDate);
            TextUtils2.setFormattedTextNoLocale(dateArgs, 3, "%s / %s\n%s", fragment.dateText);
            // Items 17 and 18 get 0 and 1 as the formatValue argument and each keeps the suffix
            // stored on its Setting; item 17 also sets this row's red background, but only inside
            // the once-per-second block.
            ResourceUtils.setTextWithSuffix(((Setting) VestaXR.weatherItems.get(17)).formatValue(0),
                    ((Setting) VestaXR.weatherItems.get(17)).suffix, fragment.tripRow4Text);
            ResourceUtils.setTextWithSuffix(((Setting) VestaXR.weatherItems.get(18)).formatValue(1),
                    ((Setting) VestaXR.weatherItems.get(18)).suffix, fragment.tripRow5Text);

            // Playback state 3 shows the music block and refreshes its text and art; state 2
            // refreshes only the art and leaves text and visibility as they are; any other state
            // hides the icon. The visibility checks avoid redundant setVisibility calls.
            if (MediaNotificationService.playbackState == 3) {
               if (fragment.layoutMusicIcon.getVisibility() == View.INVISIBLE) {
                  fragment.layoutMusicIcon.setVisibility(View.VISIBLE);
               }
               // With both title and artist empty, the previous text and art stay on screen.
               if (MediaNotificationService.title.length() != 0 || MediaNotificationService.artist.length() != 0) {
                  TextView musicText = fragment.musicText;
                  // Unless the artist equals the literal "MHz", the text is the artist followed by
                  // lastTimestamp and duration, each passed through formatDurationDaysHms; with
                  // "MHz", title and artist are shown instead.
                  if (!MediaNotificationService.artist.equals("MHz")) {
                     TextUtils2.setFormattedTextNoLocale(new Object[]{MediaNotificationService.artist,
                             TaskUtils.formatDurationDaysHms(MediaNotificationService.lastTimestamp),
                             TaskUtils.formatDurationDaysHms(MediaNotificationService.duration)},
                             3, "%s\n%s (%s)", musicText);
                  } else {
                     TextUtils2.setFormattedTextNoLocale(new Object[]{MediaNotificationService.title,
                             MediaNotificationService.artist}, 2, "%s\n%s", musicText);
                  }
                  // backgroundBitmap holds the last album art applied, so the bitmap is rebuilt
                  // only when MediaNotificationService.albumArt differs from it by
                  // Intrinsics.areEqual, not on every tick.
                  if (!Intrinsics.areEqual(MediaNotificationService.albumArt, fragment.backgroundBitmap)) {
                     try {
                        // loadBitmap receives the activity, 192 and vesta_menu_rx along with the
                        // art; a NullPointerException from it swaps in the vestaxr128 drawable.
                        fragment.musicIconView.setImageBitmap(CoroutineUtils.loadBitmap(fragment.activity, 192,
                                R.drawable.vesta_menu_rx, MediaNotificationService.albumArt));
                     } catch (NullPointerException e) {
                        fragment.musicIconView.setImageBitmap(BitmapFactory.decodeResource(fragment.getResources(),
                                R.drawable.vestaxr128));
                     }
                     // The cache is updated even after the fallback, so art that failed once is
                     // not retried on each tick until albumArt changes again.
                     fragment.backgroundBitmap = MediaNotificationService.albumArt;
                  }
               }
            } else if (MediaNotificationService.playbackState == 2) {
               // Same art refresh as the playing branch, without touching visibility or text.
               if (!Intrinsics.areEqual(MediaNotificationService.albumArt, fragment.backgroundBitmap)) {
                  try {
                     fragment.musicIconView.setImageBitmap(CoroutineUtils.loadBitmap(fragment.activity, 192,
                             R.drawable.vesta_menu_rx, MediaNotificationService.albumArt));
                  } catch (NullPointerException e) {
                     fragment.musicIconView.setImageBitmap(BitmapFactory.decodeResource(fragment.getResources(),
                             R.drawable.vestaxr128));
                  }
                  fragment.backgroundBitmap = MediaNotificationService.albumArt;
               }
            } else {
               if (fragment.layoutMusicIcon.getVisibility() == View.VISIBLE) {
                  fragment.layoutMusicIcon.setVisibility(View.INVISIBLE);
               }
            }

            // Item 53 takes precedence over item 52, and the button turns on every tick, not once
            // per second. rotation receives intSlotA before the increment: starting from 0 with
            // item 53 on, ticks rotate to 0, 90, 180; with item 52 on, the steps are 30. The angle
            // accumulates across both modes.
            if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
               fragment.engineTempButton.setImageResource(R.drawable.vent_speed2);
               fragment.setButtonVisible(true, fragment.engineTempButton);
               fragment.engineTempButton.animate().rotation(fragment.intSlotA);
               fragment.intSlotA += 90;
            } else {
               ImageButton engineTempButton = fragment.engineTempButton;
               if (((Setting) VestaXR.weatherItems.get(52)).isOn()) {
                  engineTempButton.setImageResource(R.drawable.vent_speed1);
                  fragment.setButtonVisible(true, fragment.engineTempButton);
                  fragment.engineTempButton.animate().rotation(fragment.intSlotA);
                  fragment.intSlotA += 30;
               } else {
                  fragment.setButtonVisible(false, engineTempButton);
               }
            }

            // timestampB is stamped only at the end of this block, so an exception part-way
            // through leaves it unchanged and the whole block runs again on the next tick.
            if (System.currentTimeMillis() - fragment.timestampB >= 1000L) {
               // Each climate view is checked in turn, and the first null one throws with the
               // property name given, before updateDashboardLayout is reached. Otherwise the seven
               // icons go to it in this fixed order, with 16 and null as the first two arguments.
               if (MainService.sensorReady) {
                  TextView climatText = fragment.climatText;
                  if (climatText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("textClimat");
                     throw null;
                  }
                  TextView climatMaxText = fragment.climatMaxText;
                  if (climatMaxText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("climatMax");
                     throw null;
                  }
                  TextView climatAutoText = fragment.climatAutoText;
                  if (climatAutoText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("climatAuto");
                     throw null;
                  }
                  ImageView ventSpeedIcon = fragment.ventSpeedIcon;
                  if (ventSpeedIcon == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("ventSpeed");
                     throw null;
                  }
                  ImageView footIcon = fragment.footIcon;
                  if (footIcon == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("foot");
                     throw null;
                  }
                  ImageView headIcon = fragment.headIcon;
                  if (headIcon == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("head");
                     throw null;
                  }
                  ImageView faceVentIcon = fragment.faceVentIcon;
                  if (faceVentIcon == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("headFood");
                     throw null;
                  }
                  ImageView footwellVentIcon = fragment.footwellVentIcon;
                  if (footwellVentIcon == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("lobFoot");
                     throw null;
                  }
                  ImageView secondVentIcon = fragment.secondVentIcon;
                  if (secondVentIcon == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("lob2");
                     throw null;
                  }
                  ImageView climatShutterIcon = fragment.climatShutterIcon;
                  if (climatShutterIcon == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("climatZaslonka");
                     throw null;
                  }
                  ImageView[] icons = {ventSpeedIcon, footIcon, headIcon, faceVentIcon, footwellVentIcon,
                          secondVentIcon, climatShutterIcon};
                  VestaHelpers.updateDashboardLayout(16, null, climatText, climatMaxText, climatAutoText, icons);
               }

               // The gear text is written with prefixP for every gearbox label except the literal
               // compared here; for that label the view is left untouched.
               if (!Intrinsics.areEqual(MainService.gearboxLabel, "МКПП")) {
                  fragment.gearText.setText(MainService.prefixP);
               }

               fragment.setButtonVisible(((Setting) VestaXR.weatherItems.get(41)).isOn(), fragment.keyAutoButton);
               fragment.setButtonVisible(MainService.statusActive, fragment.tirePressureButton);
               fragment.setButtonVisible(((Setting) VestaXR.weatherItems.get(35)).isOn(), fragment.batteryLowButton);
               fragment.setButtonVisible(((Setting) VestaXR.weatherItems.get(36)).isOn(), fragment.oilLowButton);
               fragment.setButtonVisible(MainService.dimmed, fragment.alarmButton);
               // Item 40's value is truncated to int before the test, so 0.9 hides the button and
               // 1.0 shows it.
               fragment.setButtonVisible((int) ((Setting) VestaXR.weatherItems.get(40)).value > 0,
                       fragment.engineErrorButton);

               // The rear heater buttons are null-checked first, so a missing one throws with its
               // property name instead of a plain NullPointerException inside setButtonVisible.
               boolean hotRearLeftOn = ((Setting) VestaXR.weatherItems.get(58)).isOn();
               ImageButton hotRearLeftButton = fragment.hotRearLeftButton;
               if (hotRearLeftButton == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("hotRearLeft");
                  throw null;
               }
               fragment.setButtonVisible(hotRearLeftOn, hotRearLeftButton);
               boolean hotRearRightOn = ((Setting) VestaXR.weatherItems.get(59)).isOn();
               ImageButton hotRearRightButton = fragment.hotRearRightButton;
               if (hotRearRightButton == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("hotRearRight");
                  throw null;
               }
               fragment.setButtonVisible(hotRearRightOn, hotRearRightButton);

               // flagA records that the warning icon is already showing, so its image and
               // timestampC are set only on the first tick of the warning. Once batteryWarning is
               // cleared, the next pass restores the normal icon and its tint exactly once.
               boolean warningShown = fragment.flagA;
               // If the first warning pass sets timestampC to T, the first once-per-second pass
               // after T + 60000 ms clears batteryWarning, and the pass after that restores the
               // normal icon. batteryWarning is a MainService static, so clearing it here also
               // changes what other readers see.
               if (MainService.batteryWarning) {
                  if (!warningShown) {
                     fragment.getMileageIcon().setImageResource(R.drawable.ic_dasauto_wc_warnning);
                     fragment.getMileageIcon().setImageTintMode(null);
                     fragment.flagA = true;
                     fragment.timestampC = System.currentTimeMillis();
                  }
                  // The warning is dropped after one minute
                  if (System.currentTimeMillis() - fragment.timestampC > 60000L) {
                     MainService.batteryWarning = false;
                  }
               } else if (warningShown) {
                  fragment.flagA = false;
                  fragment.getMileageIcon().setImageResource(R.drawable.akky);
                  // With the "_color_icon_center" preference true (default false) the tint mode is
                  // cleared; otherwise the hint colour tint is applied, but only while
                  // getActivity() is non-null.
                  if (PreferenceStore.getPreference(fragment.activity, "_color_icon_center", Boolean.FALSE).booleanValue()) {
                     fragment.getMileageIcon().setImageTintMode(null);
                  } else if (fragment.getActivity() != null) {
                     ImageView mileageIcon = fragment.getMileageIcon();
                     ResourceUtils.setTintFromColorRes(fragment.activity, fragment.activity, R.color.hint, mileageIcon);
                  }
               }

               fragment.setButtonVisible(MainService.isDiagRunning, fragment.errorCheckButton);

               // The fuel value from item 1 is shown with one decimal before prefixL. At or below
               // percentThreshold the row gets the red background; otherwise resource 0 removes
               // the background, so it clears again once the value rises.
               Object[] fuelArgs = new Object[2];
               fuelArgs[0] = ((Setting) VestaXR.weatherItems.get(1)).value;
               fuelArgs[1] = MainService.prefixL;
               TextUtils2.setFormattedTextNoLocale(fuelArgs, 2, "%.1f %s", fragment.tripRow3Text);
               if (((Setting) VestaXR.weatherItems.get(1)).value <= MainService.percentThreshold) {
                  fragment.tripRow3Text.setBackgroundResource(R.drawable.back_red);
               } else {
                  fragment.tripRow3Text.setBackgroundResource(0);
               }

               TextView tripTitleText = fragment.tripTitleText;
               // Values above 800 in item 5 show the infinity sign; otherwise the value is
               // truncated to int, so 350.9 shows as 350 followed by string14, and exactly 800.0
               // still shows as a number.
               if (((Setting) VestaXR.weatherItems.get(5)).value > 800.0F) {
                  if (tripTitleText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("_text_c1r1");
                     throw null;
                  }
                  tripTitleText.setText("∞");
               } else {
                  if (tripTitleText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("_text_c1r1");
                     throw null;
                  }
                  Object[] rangeArgs = new Object[2];
                  rangeArgs[0] = (int) ((Setting) VestaXR.weatherItems.get(5)).value;
                  rangeArgs[1] = fragment.activity.getString(R.string.string14);
                  TextUtils2.setFormattedTextNoLocale(rangeArgs, 2, "%d %s", tripTitleText);
               }

               // logEnabled selects the baseline and the precision of the trip value: item 0 minus
               // item 10 with one decimal, or item 0 minus item 11 with none. For example, 12345.6
               // and 12300.0 give 45.6, or 46 in the second pattern. A zero or negative difference
               // prints a fixed zero string through MessageFormat instead.
               if (MainService.logEnabled) {
                  TextView tripValueText = fragment.tripValueText;
                  if (((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(10)).value > 0.0F) {
                     Object[] tripArgs = new Object[2];
                     tripArgs[0] = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(10)).value;
                     tripArgs[1] = fragment.activity.getString(R.string.string14);
                     TextUtils2.setFormattedTextNoLocale(tripArgs, 2, "%.1f %s", tripValueText);
                  } else {
                     Object[] tripArgs = new Object[2];
                     tripArgs[0] = "0.0";
                     tripArgs[1] = fragment.activity.getString(R.string.string14);
                     tripValueText.setText(MessageFormat.format("{0} {1}", tripArgs));
                  }
               } else {
                  TextView tripValueText = fragment.tripValueText;
                  if (((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value > 0.0F) {
                     Object[] tripArgs = new Object[2];
                     tripArgs[0] = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value;
                     tripArgs[1] = fragment.activity.getString(R.string.string14);
                     TextUtils2.setFormattedTextNoLocale(tripArgs, 2, "%.0f %s", tripValueText);
                  } else {
                     Object[] tripArgs = new Object[2];
                     tripArgs[0] = "0";
                     tripArgs[1] = fragment.activity.getString(R.string.string14);
                     tripValueText.setText(MessageFormat.format("{0} {1}", tripArgs));
                  }
               }

               // The odometer uses item 0 directly through formatValue(0), without the baseline
               // subtracted for the trip value.
               Object[] mileageArgs = new Object[2];
               mileageArgs[0] = ((Setting) VestaXR.weatherItems.get(0)).formatValue(0);
               mileageArgs[1] = fragment.activity.getString(R.string.string14);
               TextUtils2.setFormattedTextNoLocale(mileageArgs, 2, "%s %s", fragment.mileageText);

               TextView tripRow6Text = fragment.tripRow6Text;
               // This row is gated by item 5 with the same 800 threshold as tripTitleText, while
               // the number it shows comes from item 47 with string24.
               if (((Setting) VestaXR.weatherItems.get(5)).value > 800.0F) {
                  if (tripRow6Text == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("_text_c1r6");
                     throw null;
                  }
                  tripRow6Text.setText("∞");
               } else {
                  if (tripRow6Text == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("_text_c1r6");
                     throw null;
                  }
                  Object[] row6Args = new Object[2];
                  row6Args[0] = ((Setting) VestaXR.weatherItems.get(47)).formatValue(0);
                  row6Args[1] = fragment.activity.getString(R.string.string24);
                  TextUtils2.setFormattedTextNoLocale(row6Args, 2, "%s %s", tripRow6Text);
               }

               // Item 7 with formatValue(1) and string16 is written on every pass, with no
               // threshold.
               Object[] row7Args = new Object[2];
               row7Args[0] = ((Setting) VestaXR.weatherItems.get(7)).formatValue(1);
               row7Args[1] = fragment.activity.getString(R.string.string16);
               TextUtils2.setFormattedTextNoLocale(row7Args, 2, "%s %s", fragment.tripRow7Text);

               // sessionCount2 of 0 hides the ESP button and 1 to 4 pick its image; any other
               // value leaves both image and visibility as they were.
               switch (MainService.sessionCount2) {
                  case 0:
                     fragment.setButtonVisible(false, fragment.espButton);
                     break;
                  case 1:
                     fragment.setButtonVisible(true, fragment.espButton);
                     fragment.espButton.setImageResource(R.drawable.esp_snow);
                     break;
                  case 2:
                     fragment.setButtonVisible(true, fragment.espButton);
                     fragment.espButton.setImageResource(R.drawable.esp_sand);
                     break;
                  case 3:
                     fragment.setButtonVisible(true, fragment.espButton);
                     fragment.espButton.setImageResource(R.drawable.esp_off);
                     break;
                  case 4:
                     fragment.setButtonVisible(true, fragment.espButton);
                     fragment.espButton.setImageResource(R.drawable.esp_sport);
                     break;
                  default:
                     break;
               }

               // The seat heating fields hold a drawable id: 0 hides the button, and any other id
               // is applied and shows it.
               fragment.heatingLeftButton.setImageResource(MainService.leftSeatHeatingIcon);
               fragment.setButtonVisible(MainService.leftSeatHeatingIcon != 0, fragment.heatingLeftButton);
               fragment.heatingRightButton.setImageResource(MainService.rightSeatHeatingIcon);
               fragment.setButtonVisible(MainService.rightSeatHeatingIcon != 0, fragment.heatingRightButton);

               // The airbag button is hidden when item 20 is off and item 14 truncates to 0 or
               // less. Otherwise item 43 forces it visible, and without item 43 it is hidden only
               // while seatHeaterActive is false. When seatHeaterActive is true, visibility is
               // left to the blinking in the "timer_UI_flash" command.
               if (!((Setting) VestaXR.weatherItems.get(20)).isOn() && (int) ((Setting) VestaXR.weatherItems.get(14)).value <= 0) {
                  fragment.setButtonVisible(false, fragment.airbagButton);
               } else if (((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                  fragment.setButtonVisible(true, fragment.airbagButton);
               } else if (!MainService.seatHeaterActive) {
                  if (fragment.airbagButton.getVisibility() == View.VISIBLE) {
                     fragment.setButtonVisible(false, fragment.airbagButton);
                  }
               }

               // With gpsEnabled, the task button shows the error image while recording and the
               // wait image otherwise; without gpsEnabled it is hidden, whatever recording holds.
               if (MainService.gpsEnabled) {
                  if (MainService.recording) {
                     fragment.taskButton.setImageResource(R.drawable.task128_error);
                  } else {
                     fragment.taskButton.setImageResource(R.drawable.task128_wait);
                  }
                  fragment.setButtonVisible(true, fragment.taskButton);
               } else {
                  fragment.setButtonVisible(false, fragment.taskButton);
               }

               fragment.setButtonVisible(((Setting) VestaXR.weatherItems.get(54)).isOn(), fragment.conditionButton);
               // Item 44 truncated to int is handed to updateCruizeDisplay on each once-per-second
               // pass.
               fragment.updateCruizeDisplay((int) ((Setting) VestaXR.weatherItems.get(44)).value);

               // The two checks split on 102 after truncation: 101.9 becomes 101 and clears the
               // background, while 102.0 sets the red one.
               if ((int) ((Setting) VestaXR.weatherItems.get(17)).value < 102) {
                  fragment.tripRow4Text.setBackgroundResource(0);
               }
               if ((int) ((Setting) VestaXR.weatherItems.get(17)).value >= 102) {
                  fragment.tripRow4Text.setBackgroundResource(R.drawable.back_red);
               }

               // intSlotB caches the last network icon id, so the image is reset only when
               // getNetworkIconRes returns a different id; the method may be called three times,
               // and the id stored is the one from the last call.
               if (fragment.intSlotB != VestaHelpers.getNetworkIconRes(fragment.activity)) {
                  fragment.wifiButton.setImageResource(VestaHelpers.getNetworkIconRes(fragment.activity));
                  fragment.intSlotB = VestaHelpers.getNetworkIconRes(fragment.activity);
               }

               fragment.timestampB = System.currentTimeMillis();
            }

            // Fuel label and weather refresh at most once per 60000 ms. timestampA is stamped at
            // the end, so a throw inside retries the block on the next tick.
            if (System.currentTimeMillis() - fragment.timestampA >= 60000L) {
               // fuelMode chooses which MainService label updateFuelIcon receives.
               if (MainService.fuelMode) {
                  fragment.updateFuelIcon(MainService.fuelLabel);
               } else {
                  fragment.updateFuelIcon(MainService.unitLabelA);
               }

               if (MainService.isAlarmActive) {
                  Context activity = fragment.activity;
                  // The drawable name is "z" joined with iconWeatherId through concatBuffer and
                  // looked up in the app package. getIdentifier returns 0 when no such drawable
                  // exists, and z01d is shown then.
                  int identifier = activity.getResources().getIdentifier(
                          ViewHelpers.concatBuffer("z", WeatherPack.iconWeatherId), "drawable", activity.getPackageName());
                  fragment.weatherIconView.setImageResource(identifier == 0 ? R.drawable.z01d : identifier);
                  Intrinsics.areEqual(fragment.hourBuffer.toString(), WeatherPack.iconWeatherId.toString());
                  // hourBuffer keeps the icon id just shown.
                  fragment.hourBuffer = WeatherPack.iconWeatherId;
                  fragment.weatherIconView.setVisibility(View.VISIBLE);
                  TextView weatherText = fragment.weatherText;
                  // When обновлениеПогодныхДанных is true, weatherSpeed follows the temperature on
                  // a second line; when false, only the temperature is shown.
                  if (!WeatherPack.обновлениеПогодныхДанных) {
                     // The temperature from item 2 is truncated toward zero before the sign test:
                     // 5.7 gives "+5°C", 0.4 gives "0°C" and -3.2 gives "-3°C", since %d prints
                     // the minus itself. Only positive values get an explicit plus.
                     if ((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0) {
                        TextUtils2.setFormattedTextNoLocale(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(2)).value},
                                1, "+%d°C", weatherText);
                     } else {
                        TextUtils2.setFormattedTextNoLocale(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(2)).value},
                                1, "%d°C", weatherText);
                     }
                  } else {
                     if ((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0) {
                        TextUtils2.setFormattedTextNoLocale(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(2)).value,
                                WeatherPack.weatherSpeed}, 2, "+%d°C\n%s", weatherText);
                     } else {
                        TextUtils2.setFormattedTextNoLocale(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(2)).value,
                                WeatherPack.weatherSpeed}, 2, "%d°C\n%s", weatherText);
                     }
                  }
               } else {
                  // Without isAlarmActive the weather icon view is not touched, and only the
                  // temperature line from item 2 is written.
                  TextView weatherText = fragment.weatherText;
                  Object[] temperatureArgs = new Object[1];
                  temperatureArgs[0] = (int) ((Setting) VestaXR.weatherItems.get(2)).value;
                  if ((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0) {
                     TextUtils2.setFormattedTextNoLocale(temperatureArgs, 1, "+%d°C", weatherText);
                  } else {
                     TextUtils2.setFormattedTextNoLocale(temperatureArgs, 1, "%d°C", weatherText);
                  }
               }

               fragment.timestampA = System.currentTimeMillis();
            }
            break;
         }
         case "timer_UI_turn": {
            // maxRetryCount is bumped on every turn tick, before either indicator is handled.
            MainService.maxRetryCount++;
            MinimalVertFragment fragment = this.fragment;
            ImageView turnRightIcon = fragment.turnRightIcon;
            // While its item is on, each turn tick flips the icon between VISIBLE and INVISIBLE,
            // so the blink rate equals the rate of these broadcasts. When the item is off, the
            // icon is forced INVISIBLE, which keeps its layout space.
            if (((Setting) VestaXR.weatherItems.get(28)).isOn()) {
               turnRightIcon.setVisibility(fragment.turnRightIcon.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (turnRightIcon.getVisibility() != View.INVISIBLE) {
               fragment.turnRightIcon.setVisibility(View.INVISIBLE);
            }
            ImageView turnLeftIcon = fragment.turnLeftIcon;
            if (((Setting) VestaXR.weatherItems.get(27)).isOn()) {
               turnLeftIcon.setVisibility(fragment.turnLeftIcon.getVisibility() != View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
               return;
            }
            if (turnLeftIcon.getVisibility() != View.INVISIBLE) {
               fragment.turnLeftIcon.setVisibility(View.INVISIBLE);
               return;
            }
            break;
         }
         case "timer_UI_doors":
            // The flag is raised before updateDoorIcons runs, so it is already true while the
            // fragment redraws the doors.
            CalculationMode.doorsChanged = true;
            this.fragment.updateDoorIcons();
            return;
         case "timer_UI_flash": {
            MinimalVertFragment fragment = this.fragment;
            // Belts blink only when item 20 is on; with item 20 off, both belts are set GONE,
            // unlike the turn icons, which stay INVISIBLE.
            if (((Setting) VestaXR.weatherItems.get(20)).isOn()) {
               View leftBeltButton = fragment.leftBeltButton;
               if (((Setting) VestaXR.weatherItems.get(37)).isOn()) {
                  leftBeltButton.setVisibility(fragment.leftBeltButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (leftBeltButton.getVisibility() != View.GONE) {
                  fragment.leftBeltButton.setVisibility(View.GONE);
               }
               View rightBeltButton = fragment.rightBeltButton;
               if (((Setting) VestaXR.weatherItems.get(38)).isOn()) {
                  rightBeltButton.setVisibility(fragment.rightBeltButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (rightBeltButton.getVisibility() != View.GONE) {
                  fragment.rightBeltButton.setVisibility(View.GONE);
               }
               // With seatHeaterActive the airbag button blinks. Otherwise it is set GONE only if
               // it is visible and item 43 is off, matching the once-per-second rule, so item 43
               // keeps it lit.
               if (MainService.seatHeaterActive) {
                  fragment.airbagButton.setVisibility(fragment.airbagButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (!((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                  if (fragment.airbagButton.getVisibility() == View.VISIBLE) {
                     fragment.airbagButton.setVisibility(View.GONE);
                  }
               }
            } else {
               if (fragment.leftBeltButton.getVisibility() != View.GONE) {
                  fragment.leftBeltButton.setVisibility(View.GONE);
               }
               if (fragment.rightBeltButton.getVisibility() != View.GONE) {
                  fragment.rightBeltButton.setVisibility(View.GONE);
               }
            }
            // The handbrake button blinks whatever item 20 holds, following item 39 alone.
            View handbrakeButton = fragment.handbrakeButton;
            if (((Setting) VestaXR.weatherItems.get(39)).isOn()) {
               handbrakeButton.setVisibility(fragment.handbrakeButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (handbrakeButton.getVisibility() != View.GONE) {
               fragment.handbrakeButton.setVisibility(View.GONE);
            }
            View passengerAirbagButton = fragment.passengerAirbagButton;
            // With hazardActive the passenger airbag button blinks. Once that clears, the button
            // is set GONE only if it was VISIBLE, so one caught in the INVISIBLE half of a blink
            // stays INVISIBLE.
            if (MainService.hazardActive) {
               passengerAirbagButton.setVisibility(fragment.passengerAirbagButton.getVisibility() != View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
               return;
            }
            if (passengerAirbagButton.getVisibility() == View.VISIBLE) {
               fragment.passengerAirbagButton.setVisibility(View.GONE);
               return;
            }
            break;
         }
         case "timer_UI_light":
            // Light icons are redrawn on their own command, with no throttling in this receiver.
            this.fragment.updateLightIcons();
            return;
         default:
            break;
      }
   }
}
