/*
 * Refreshes one dashboard fragment, with the type byte choosing the job: 0 shows a long toast, 1
 * redraws the readouts, 2 blinks the turn icons, and any other value blinks the belt, airbag and
 * handbrake warnings. Every value shown comes from static state in MainService,
 * MediaNotificationService, WeatherPack and VestaXR.weatherItems. State kept between runs lives in
 * fields of the fragment, such as lastUpdateTime, lastClickTime, backgroundBitmap, retryCount and
 * isFirstLoad, plus two MainService flags that this task clears. Case 1 works in three tiers: some
 * views change on every run, a larger set at most once per second, and the fuel and weather views
 * at most once per minute. Because it changes views, the task has to run on the thread that owns
 * them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.miririx.WeatherPack;

import java.text.MessageFormat;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class DashboardUpdateTask implements Runnable {
   /**
    * Selects the branch of run: 0, 1 and 2 have their own cases, and every other byte value,
    * negatives included, falls to the blinking case.
    */
   public final byte type;
   /**
    * Target of every read and write. Case 1 also keeps its timers, caches and counters in this
    * fragment, so all tasks built for the same fragment share them.
    */
   public final MinimalDashboardFragment fragment;

   public DashboardUpdateTask(MinimalDashboardFragment fragment, byte type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            // This case needs only fragment.activity and has no
            // isAdded check.
            Toast.makeText(this.fragment.activity, R.string.setting231, Toast.LENGTH_LONG).show();
            break;
         case 1:
            // A fragment that is not attached is skipped whole, so none of its timers or counters
            // advance on that run either.
            if (!this.fragment.isAdded()) {
               break;
            }

            // The flag is consumed: clearing it right after clearNaviIcon makes the icon clear
            // once per request, not on every run.
            if (MainService.naviUpdatePending) {
               this.fragment.clearNaviIcon();
               MainService.naviUpdatePending = false;
            }

            // dayOfWeek is read as 1-based, so 1 picks weekDayNames[0] and a value of 0 would
            // index -1 and throw. Date and time are both formatted from the same startDate, giving
            // the date and weekday on the first line and the time on the second.
            this.fragment
               .dateText
               .setText(
                  TextUtils2.concat5(
                     this.fragment.dateFormat.format(MainService.startDate),
                     " / ",
                     this.fragment.weekDayNames[MainService.dayOfWeek - 1],
                     "\n",
                     this.fragment.timeFormat.format(MainService.startDate)
                  )
               );
            // Trip rows 4 and 5 refresh on every run, ahead of the one-second gate, each with its
            // item's own suffix appended.
            this.fragment
               .tripRow4Text
               .setText(
                  ((Setting)VestaXR.weatherItems.get(17)).formatValue(0).concat(((Setting)VestaXR.weatherItems.get(17)).suffix)
               );
            this.fragment
               .tripRow5Text
               .setText(
                  ((Setting)VestaXR.weatherItems.get(18)).formatValue(1).concat(((Setting)VestaXR.weatherItems.get(18)).suffix)
               );
            if (MediaNotificationService.playbackState == 3) {
               // The music layout is shown from INVISIBLE in state 3, hidden to INVISIBLE when
               // the state is neither 3 nor 2, and left as it is in state 2.
               if (this.fragment.musicLayout.getVisibility() == View.INVISIBLE) {
                  this.fragment.musicLayout.setVisibility(View.VISIBLE);
               }

               boolean pausedByUser = MediaNotificationService.pausedByUser;
               // When artist and title are both empty, the previous text and album art stay on
               // screen.
               if (!MediaNotificationService.artist.isEmpty() || !MediaNotificationService.title.isEmpty()) {
                  // A title of exactly "MHz" shows artist over title. Any other title shows
                  // "title\nposition (duration)", with both durations going through
                  // formatDurationDaysHms.
                  if (MediaNotificationService.title.equals("MHz")) {
                     ResourceUtils.setTextConcat(
                        MediaNotificationService.artist, "\n", MediaNotificationService.title, this.fragment.musicText
                     );
                  } else {
                     this.fragment
                        .musicText
                        .setText(
                           ResourceUtils.joinToBuilder(
                              MediaNotificationService.title,
                              "\n",
                              TaskUtils.formatDurationDaysHms(MediaNotificationService.lastTimestamp),
                              " (",
                              TaskUtils.formatDurationDaysHms(MediaNotificationService.duration)
                           )
                              .append(")")
                              .toString()
                        );
                  }

                  Bitmap albumArt = MediaNotificationService.albumArt;
                  // This is a reference comparison: the art is rescaled, with 192 passed as the
                  // size argument, only when a different Bitmap object arrives, and
                  // backgroundBitmap remembers the last one seen. If scaling throws
                  // NullPointerException, the icon keeps its old image, yet the cache is still
                  // updated, so the same bitmap is not tried again.
                  if (albumArt != this.fragment.backgroundBitmap) {
                     try {
                        this.fragment
                           .musicIcon
                           .setImageBitmap(
                              CoroutineUtils.scaleBitmap(
                                 this.fragment.activity, 192, R.drawable.vesta_menu_rx, albumArt
                              )
                           );
                     } catch (NullPointerException e) {
                        // ignored
                     }

                     this.fragment.backgroundBitmap = MediaNotificationService.albumArt;
                  }
               }
            } else if (MediaNotificationService.playbackState == 2) {
               Bitmap albumArt = MediaNotificationService.albumArt;
               if (albumArt != this.fragment.backgroundBitmap) {
                  try {
                     this.fragment
                        .musicIcon
                        .setImageBitmap(
                           CoroutineUtils.scaleBitmap(
                              this.fragment.activity, 192, R.drawable.vesta_menu_rx, albumArt
                           )
                        );
                  } catch (NullPointerException e) {
                     // ignored
                  }

                  this.fragment.backgroundBitmap = MediaNotificationService.albumArt;
               }
            } else if (this.fragment.musicLayout.getVisibility() == View.VISIBLE) {
               this.fragment.musicLayout.setVisibility(View.INVISIBLE);
            }

            // Item 53 is tested first, so it wins when both are on. The icon animates to the
            // current retryCount angle and the counter then grows, so each run turns it a further
            // 90 or 30 degrees: starting from 0 it rotates to 0, then 90, then 180.
            if (((Setting)VestaXR.weatherItems.get(53)).isOn()) {
               this.fragment.engineTempButton.setImageResource(R.drawable.vent_speed2);
               this.fragment.setButtonsVisible(true, this.fragment.engineTempButton);
               this.fragment.engineTempButton.animate().rotation((float)this.fragment.retryCount);
               this.fragment.retryCount += 90;
            } else if (((Setting)VestaXR.weatherItems.get(52)).isOn()) {
               this.fragment.engineTempButton.setImageResource(R.drawable.vent_speed1);
               this.fragment.setButtonsVisible(true, this.fragment.engineTempButton);
               this.fragment.engineTempButton.animate().rotation((float)this.fragment.retryCount);
               this.fragment.retryCount += 30;
            } else {
               // With both items off the button is hidden, but retryCount keeps its angle for the
               // next time it spins.
               this.fragment.setButtonsVisible(false, this.fragment.engineTempButton);
            }

            // Everything up to the timestamp below runs at most once per second. A run 600 ms
            // after the last pass skips it, and the first run at or past 1000 ms takes it.
            if (System.currentTimeMillis() - this.fragment.lastUpdateTime >= 1000L) {
               // gearText is overwritten with prefixP for every gearbox label except the one
               // compared here.
               if (!MainService.gearboxLabel.equals("МКПП")) {
                  this.fragment.gearText.setText(MainService.prefixP);
               }

               this.fragment.setButtonsVisible(((Setting)VestaXR.weatherItems.get(41)).isOn(), this.fragment.keyAutoButton);
               this.fragment.setButtonsVisible(MainService.dimmed, this.fragment.alarmButton);
               this.fragment.setButtonsVisible(((Setting)VestaXR.weatherItems.get(35)).isOn(), this.fragment.batteryLowButton);
               this.fragment.setButtonsVisible(((Setting)VestaXR.weatherItems.get(36)).isOn(), this.fragment.oilLowButton);
               this.fragment.setButtonsVisible(MainService.debugMode, this.fragment.tirePressureButton);
               // The value is cast to int before the test, so 0.5 counts as 0 and hides the
               // button.
               this.fragment.setButtonsVisible((int)((Setting)VestaXR.weatherItems.get(40)).value > 0, this.fragment.engineErrorButton);
               this.fragment.setButtonsVisible(((Setting)VestaXR.weatherItems.get(58)).isOn(), this.fragment.hotRearLeftButton);
               this.fragment.setButtonsVisible(((Setting)VestaXR.weatherItems.get(59)).isOn(), this.fragment.hotRearRightButton);
               // isFirstLoad marks that the warning icon is showing. The icon is swapped and
               // lastSyncTime started only once per warning, and the else branch swaps the icon
               // back once after the warning is gone.
               if (MainService.batteryWarning) {
                  if (!this.fragment.isFirstLoad) {
                     this.fragment.centerIcon5.setImageResource(R.drawable.ic_dasauto_wc_warnning);
                     this.fragment.centerIcon5.setImageTintMode(null);
                     this.fragment.isFirstLoad = true;
                     this.fragment.lastSyncTime = System.currentTimeMillis();
                  }

                  // The 60 s timer starts when the battery warning is first seen. When it expires, this
                  // task clears MainService.batteryWarning itself, and the next pass restores the
                  // icon. The check sits inside the 1 s block, so expiry can be noticed up to a
                  // second late.
                  if (System.currentTimeMillis() - this.fragment.lastSyncTime > 60000L) {
                     MainService.batteryWarning = false;
                  }
               } else if (this.fragment.isFirstLoad) {
                  this.fragment.isFirstLoad = false;
                  this.fragment.centerIcon5.setImageResource(R.drawable.akky);
                  // On restore, a set preference clears the tint mode. Otherwise the hint color
                  // filter is applied, but only while getActivity returns non-null.
                  if (PreferenceStore.getPreference(this.fragment.activity, "_color_icon_center", Boolean.FALSE).booleanValue()) {
                     this.fragment.centerIcon5.setImageTintMode(null);
                  } else if (this.fragment.getActivity() != null) {
                     this.fragment
                        .centerIcon5
                        .setColorFilter(ContextColors.getColor(this.fragment.getActivity(), com.miririx.R.color.hint));
                  }
               }

               this.fragment.setButtonsVisible(MainService.isDiagRunning, this.fragment.onlineErrorButton);
               // String.format uses the default locale, so 12.34 shows as "12.3" or "12,3",
               // followed by prefixL.
               this.fragment
                  .tripRow3Text
                  .setText(
                     String.format(
                        "%.1f %s", ((Setting)VestaXR.weatherItems.get(1)).value, MainService.prefixL
                     )
                  );
               // The test is inclusive: with a threshold of 10, a value of exactly 10 already
               // turns the background red, and setBackgroundResource(0) removes it otherwise.
               if (((Setting)VestaXR.weatherItems.get(1)).value <= MainService.percentThreshold) {
                  this.fragment.tripRow3Text.setBackgroundResource(R.drawable.back_red);
               } else {
                  this.fragment.tripRow3Text.setBackgroundResource(0);
               }

               // The cast truncates, so 45.9 is shown as 45 followed by string14.
               this.fragment
                  .tripRow1Text
                  .setText(
                     String.format(
                        "%d %s",
                        (int)((Setting)VestaXR.weatherItems.get(5)).value,
                        this.fragment.getResources().getString(R.string.string14)
                     )
                  );
               // Item 0 minus item 11 is shown as a whole number when logging is off, and item 0
               // minus item 10 with one decimal when it is on. A difference of zero or less prints
               // "0" or "0.0" instead of a negative figure, so 1000 minus 1012.5 shows 0. "%.0f"
               // rounds half up, so 12.5 shows 13.
               if (!MainService.logEnabled) {
                  if (((Setting)VestaXR.weatherItems.get(0)).value
                        - ((Setting)VestaXR.weatherItems.get(11)).value
                        > 0.0F) {
                     this.fragment
                        .tripRow2Text
                        .setText(
                           String.format(
                              "%.0f %s",
                              ((Setting)VestaXR.weatherItems.get(0)).value
                                 - ((Setting)VestaXR.weatherItems.get(11)).value,
                              this.fragment.getResources().getString(R.string.string14)
                           )
                        );
                  } else {
                     this.fragment
                        .tripRow2Text
                        .setText(
                           MessageFormat.format(
                              "{0} {1}",
                              "0",
                              this.fragment.getResources().getString(R.string.string14)
                           )
                        );
                  }
               } else if (((Setting)VestaXR.weatherItems.get(0)).value
                     - ((Setting)VestaXR.weatherItems.get(10)).value
                     > 0.0F) {
                  this.fragment
                     .tripRow2Text
                     .setText(
                        String.format(
                           "%.1f %s",
                           ((Setting)VestaXR.weatherItems.get(0)).value
                              - ((Setting)VestaXR.weatherItems.get(10)).value,
                           this.fragment.getResources().getString(R.string.string14)
                        )
                     );
               } else {
                  this.fragment
                     .tripRow2Text
                     .setText(
                        MessageFormat.format(
                           "{0} {1}",
                           "0.0",
                           this.fragment.getResources().getString(R.string.string14)
                        )
                     );
               }

               // Mileage, trip row 6 and trip row 7 are built from formatValue with 0, 0 and 1,
               // each joined to its unit string by a space.
               ResourceUtils.setJoinedText(
                  ((Setting)VestaXR.weatherItems.get(0)).formatValue(0),
                  " ",
                  this.fragment.getResources().getString(R.string.string14),
                  this.fragment.mileageText
               );
               ResourceUtils.setJoinedText(
                  ((Setting)VestaXR.weatherItems.get(47)).formatValue(0),
                  " ",
                  this.fragment.getResources().getString(R.string.string24),
                  this.fragment.tripRow6Text
               );
               ResourceUtils.setJoinedText(
                  ((Setting)VestaXR.weatherItems.get(7)).formatValue(1),
                  " ",
                  this.fragment.getResources().getString(R.string.string16),
                  this.fragment.tripRow7Text
               );
               // Only 0 to 4 are handled; any other sessionCount2 leaves the button and its image
               // as they were.
               switch (MainService.sessionCount2) {
                  case 0:
                     this.fragment.setButtonsVisible(false, this.fragment.espButton);
                     break;
                  case 1:
                     this.fragment.setButtonsVisible(true, this.fragment.espButton);
                     this.fragment.espButton.setImageResource(R.drawable.esp_snow);
                     break;
                  case 2:
                     this.fragment.setButtonsVisible(true, this.fragment.espButton);
                     this.fragment.espButton.setImageResource(R.drawable.esp_sand);
                     break;
                  case 3:
                     this.fragment.setButtonsVisible(true, this.fragment.espButton);
                     this.fragment.espButton.setImageResource(R.drawable.esp_off);
                     break;
                  case 4:
                     this.fragment.setButtonsVisible(true, this.fragment.espButton);
                     this.fragment.espButton.setImageResource(R.drawable.esp_sport);
               }

               // The icon field doubles as a switch: a zero resource id hides the button, and any
               // other id is shown.
               this.fragment.leftHeatingButton.setImageResource(MainService.leftSeatHeatingIcon);
               this.fragment
                  .setButtonsVisible(MainService.leftSeatHeatingIcon != 0, this.fragment.leftHeatingButton);
               this.fragment.rightHeatingButton.setImageResource(MainService.rightSeatHeatingIcon);
               this.fragment
                  .setButtonsVisible(MainService.rightSeatHeatingIcon != 0, this.fragment.rightHeatingButton);
               // The airbag button is shown while item 43 is on, provided item 20 is on or item 14
               // is positive. With item 43 off, it is hidden here only when no airbag warning is
               // active, which leaves a warning to the blinking case that toggles the same view.
               // Outside that condition it is always hidden.
               if (((Setting)VestaXR.weatherItems.get(20)).isOn() || (int)((Setting)VestaXR.weatherItems.get(14)).value > 0) {
                  if (((Setting)VestaXR.weatherItems.get(43)).isOn()) {
                     this.fragment.setButtonsVisible(true, this.fragment.airbagButton);
                  } else if (!MainService.airbagWarning && this.fragment.airbagButton.getVisibility() == View.VISIBLE) {
                     this.fragment.setButtonsVisible(false, this.fragment.airbagButton);
                  }
               } else {
                  this.fragment.setButtonsVisible(false, this.fragment.airbagButton);
               }

               // With GPS enabled the task button is shown, with its image chosen by recording;
               // otherwise it is hidden.
               if (MainService.gpsEnabled) {
                  if (MainService.recording) {
                     this.fragment.taskButton.setImageResource(R.drawable.task128_error);
                  } else {
                     this.fragment.taskButton.setImageResource(R.drawable.task128_wait);
                  }

                  this.fragment.setButtonsVisible(true, this.fragment.taskButton);
               } else {
                  this.fragment.setButtonsVisible(false, this.fragment.taskButton);
               }

               this.fragment.setButtonsVisible(((Setting)VestaXR.weatherItems.get(54)).isOn(), this.fragment.conditionButton);
               // Item 44 is truncated to int before it reaches updateCruiseDisplay.
               this.fragment.updateCruiseDisplay((int)((Setting)VestaXR.weatherItems.get(44)).value);
               if (MainService.naviActive) {
                  // The layout is shown only from GONE and hidden back to GONE. An INVISIBLE
                  // layout is left unchanged.
                  if (this.fragment.naviLayout.getVisibility() == View.GONE) {
                     this.fragment.naviLayout.setVisibility(View.VISIBLE);
                  }
               } else if (this.fragment.naviLayout.getVisibility() == View.VISIBLE) {
                  this.fragment.naviLayout.setVisibility(View.GONE);
               }

               // The two tests split at 102 so that exactly one applies: 101 clears the
               // background, and 102 or more turns it red.
               if ((int)((Setting)VestaXR.weatherItems.get(17)).value < 102) {
                  this.fragment.tripRow4Text.setBackgroundResource(0);
               }

               if ((int)((Setting)VestaXR.weatherItems.get(17)).value >= 102) {
                  this.fragment.tripRow4Text.setBackgroundResource(R.drawable.back_red);
               }

               // The result of getDisplayMetric is used as a drawable id. The image is set only
               // when that id differs from the cached pendingIndex, so an unchanged id causes no
               // reload.
               if (this.fragment.pendingIndex != AppFacade.getDisplayMetric(this.fragment.activity)) {
                  this.fragment.wifiButton.setImageResource(AppFacade.getDisplayMetric(this.fragment.activity));
                  this.fragment.pendingIndex = AppFacade.getDisplayMetric(this.fragment.activity);
               }

               // This is stamped only at the end of the block, so the one-second interval counts
               // from the last completed pass.
               this.fragment.lastUpdateTime = System.currentTimeMillis();
            }

            // The fuel and weather part runs at most once per minute. This return ends run, so
            // nothing below it runs in between, and lastClickTime is reset only after that part
            // completes.
            if (System.currentTimeMillis() - this.fragment.lastClickTime < 60000L) {
               return;
            }

            // fuelMode picks fuelLabel; otherwise unitLabelA is passed to setFuelIcon.
            if (MainService.fuelMode) {
               this.fragment.setFuelIcon(MainService.fuelLabel);
            } else {
               this.fragment.setFuelIcon(MainService.unitLabelA);
            }

            // With the alarm flag set, the icon is looked up by name as "z" followed by
            // iconWeatherId among the app's drawables. getIdentifier returns 0 when no such
            // drawable exists, and z01d is used instead.
            if (MainService.isAlarmActive) {
               ImageView weatherIcon = this.fragment.weatherIcon;
               Context context = this.fragment.activity;
               StringBuffer iconWeatherId = WeatherPack.iconWeatherId;
               int identifier = context.getResources()
                  .getIdentifier(TextConcat.concat("z", iconWeatherId), "drawable", context.getPackageName());
               weatherIcon.setImageResource(identifier == 0 ? R.drawable.z01d : identifier);
               this.fragment.timeBuffer.toString().equals(WeatherPack.iconWeatherId.toString());
               this.fragment.timeBuffer = WeatherPack.iconWeatherId;
               this.fragment.weatherIcon.setVisibility(View.VISIBLE);
               // The flag adds a second line with weatherSpeed under the temperature. Positive
               // values get a "+" and zero does not: 5 gives "+5°C", 0 gives "0°C", -3 gives
               // "-3°C". The cast truncates toward zero, so -0.7 also shows "0°C".
               if (!WeatherPack.обновлениеПогодныхДанных) {
                  if ((int)((Setting)VestaXR.weatherItems.get(2)).value > 0) {
                     this.fragment.weatherText.setText(String.format("+%d°C", (int)((Setting)VestaXR.weatherItems.get(2)).value));
                  } else {
                     this.fragment.weatherText.setText(String.format("%d°C", (int)((Setting)VestaXR.weatherItems.get(2)).value));
                  }
               } else if ((int)((Setting)VestaXR.weatherItems.get(2)).value > 0) {
                  this.fragment
                     .weatherText
                     .setText(
                        String.format(
                           "+%d°C\n%s", (int)((Setting)VestaXR.weatherItems.get(2)).value, WeatherPack.weatherSpeed
                        )
                     );
               } else {
                  this.fragment
                     .weatherText
                     .setText(
                        String.format(
                           "%d°C\n%s", (int)((Setting)VestaXR.weatherItems.get(2)).value, WeatherPack.weatherSpeed
                        )
                     );
               }
            } else if ((int)((Setting)VestaXR.weatherItems.get(2)).value > 0) {
               // Without the alarm flag only the temperature is written, with the same sign rule,
               // and the weather icon's image and visibility are left untouched.
               this.fragment.weatherText.setText(String.format("+%d°C", (int)((Setting)VestaXR.weatherItems.get(2)).value));
            } else {
               this.fragment.weatherText.setText(String.format("%d°C", (int)((Setting)VestaXR.weatherItems.get(2)).value));
            }

            this.fragment.lastClickTime = System.currentTimeMillis();
            break;
         case 2:
            if (((Setting)VestaXR.weatherItems.get(28)).isOn()) {
               // Each run flips between VISIBLE and INVISIBLE, so the blink rate equals
               // the rate at which type 2 tasks are posted. INVISIBLE keeps the icon's layout
               // space. Left and right flip independently and can be out of phase.
               this.fragment.rightTurnIcon.setVisibility(this.fragment.rightTurnIcon.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (this.fragment.rightTurnIcon.getVisibility() != View.INVISIBLE) {
               // Once the signal is off, the icon is set INVISIBLE once and then left alone on
               // later runs.
               this.fragment.rightTurnIcon.setVisibility(View.INVISIBLE);
            }

            if (((Setting)VestaXR.weatherItems.get(27)).isOn()) {
               this.fragment.leftTurnIcon.setVisibility(this.fragment.leftTurnIcon.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (this.fragment.leftTurnIcon.getVisibility() != View.INVISIBLE) {
               this.fragment.leftTurnIcon.setVisibility(View.INVISIBLE);
            }
            break;
         default:
            // Item 20 gates the belt and driver airbag warnings. When it is off, both belts are
            // forced to GONE and the airbag button is not touched here.
            if (((Setting)VestaXR.weatherItems.get(20)).isOn()) {
               // Belts blink between VISIBLE and INVISIBLE but are hidden with GONE. A GONE
               // belt is not VISIBLE, so the next blink makes it VISIBLE.
               if (((Setting)VestaXR.weatherItems.get(37)).isOn()) {
                  this.fragment.leftBeltButton.setVisibility(this.fragment.leftBeltButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (this.fragment.leftBeltButton.getVisibility() != View.GONE) {
                  this.fragment.leftBeltButton.setVisibility(View.GONE);
               }

               if (((Setting)VestaXR.weatherItems.get(38)).isOn()) {
                  this.fragment.rightBeltButton.setVisibility(this.fragment.rightBeltButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (this.fragment.rightBeltButton.getVisibility() != View.GONE) {
                  this.fragment.rightBeltButton.setVisibility(View.GONE);
               }

               // The airbag blinks while the warning is active. Once the warning clears, a VISIBLE
               // button is set to GONE only when item 43 is off, since with 43 on the one-second
               // pass keeps it shown. A button caught in its INVISIBLE phase stays as it is.
               if (MainService.airbagWarning) {
                  this.fragment.airbagButton.setVisibility(this.fragment.airbagButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (!((Setting)VestaXR.weatherItems.get(43)).isOn()) {
                  if (this.fragment.airbagButton.getVisibility() == View.VISIBLE) {
                     this.fragment.airbagButton.setVisibility(View.GONE);
                  }
               }
            } else {
               if (this.fragment.leftBeltButton.getVisibility() != View.GONE) {
                  this.fragment.leftBeltButton.setVisibility(View.GONE);
               }

               if (this.fragment.rightBeltButton.getVisibility() != View.GONE) {
                  this.fragment.rightBeltButton.setVisibility(View.GONE);
               }
            }

            // The handbrake blinks independently of item 20. When it is off, any state other than
            // GONE is set to GONE.
            if (((Setting)VestaXR.weatherItems.get(39)).isOn()) {
               this.fragment.handbrakeButton.setVisibility(this.fragment.handbrakeButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (this.fragment.handbrakeButton.getVisibility() != View.GONE) {
               this.fragment.handbrakeButton.setVisibility(View.GONE);
            }

            // Only a VISIBLE passenger airbag button is hidden when the warning clears; one caught
            // in its INVISIBLE blink phase stays INVISIBLE.
            if (MainService.passengerAirbagWarning) {
               this.fragment.passengerAirbagButton.setVisibility(this.fragment.passengerAirbagButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else {
               if (this.fragment.passengerAirbagButton.getVisibility() == View.VISIBLE) {
                  this.fragment.passengerAirbagButton.setVisibility(View.GONE);
               }
            }
      }
   }
}
