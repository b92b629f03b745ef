/*
 * Refreshes a car dashboard fragment's views from shared static state, running one of six routines
 * picked by the mode byte fixed at construction. Most routines read the indexed Setting list in
 * VestaXR.weatherItems and flags on MainService, CameraManager and MediaNotificationService, then
 * push those values into the fragment's views. Mode 0 sets up the map, mode 1 lays out the overlay
 * views, mode 2 refreshes route and cruise text, and mode 4 blinks the turn icons. Mode 3 and the
 * default mode refresh gauges and indicators, each with its own timers stored on the fragment.
 * Several boolean fields on the fragment record the last style applied, so backgrounds and colors
 * are rewritten only when a state changes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.miririx.R;
import com.miririx.WeatherPack;
import com.yandex.mapkit.map.BaseMapObjectCollection;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.mapview.MapView;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.VestaXR;

public final class UiUpdateTask implements Runnable {
   /**
    * Selects the routine in run: 0 to 4 pick their own case, and any other value, negatives
    * included, falls to the default branch.
    */
   public final byte mode;
   /**
    * Every branch dereferences this without a null check, so it must be set before run is called.
    */
   public final CarDashboardFragment2 fragment;

   public UiUpdateTask(CarDashboardFragment2 fragment, byte mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   // Blinks the turn camera icons while the corresponding signals are on.
   private final void pulseCameraIcons() {
      CarDashboardFragment2 fragment = this.fragment;
      // Item 28 drives the right icon and item 27 the left one. sensorFlag is true while the icons
      // are in their highlighted style and false after they were reset.
      boolean rightOn = ((Setting) VestaXR.weatherItems.get(28)).isOn();
      // With neither signal on, the icons are reset once to a dimmed, hint-tinted look with no
      // background. Clearing sensorFlag stops this reset from repeating on later ticks.
      if (!rightOn && !((Setting) VestaXR.weatherItems.get(27)).isOn()) {
         if (fragment.sensorFlag) {
            fragment.sensorFlag = false;
            fragment.turnLeftIcon.setAlpha(0.3F);
            fragment.turnLeftIcon.setColorFilter(ContextColors.getColor(fragment.activity, R.color.hint));
            fragment.turnLeftIcon.setBackgroundResource(0);
            fragment.turnRightIcon.setAlpha(0.3F);
            fragment.turnRightIcon.setColorFilter(ContextColors.getColor(fragment.activity, R.color.hint));
            fragment.turnRightIcon.setBackgroundResource(0);
         }
         return;
      }

      if (((Setting) VestaXR.weatherItems.get(28)).isOn()) {
         // The white tint and green background are applied only on the first tick after a reset,
         // while sensorFlag is still false. A signal that comes on while the other is already
         // blinking keeps its current tint and only alternates its alpha.
         if (!fragment.sensorFlag) {
            fragment.turnRightIcon.setColorFilter(-1);
            fragment.turnRightIcon.setBackgroundResource(welsafen.VestaGP.R.drawable.back_green_cam);
         }

         View rightIcon = fragment.turnRightIcon;
         // Alpha alternates on each call: exactly 0.3 becomes 1.0, and any other value becomes
         // 0.3. The reset alpha of 0.3 therefore brightens to 1.0 on the first blink.
         rightIcon.setAlpha(rightIcon.getAlpha() == 0.3F ? 1.0F : 0.3F);
      }

      if (((Setting) VestaXR.weatherItems.get(27)).isOn()) {
         if (!fragment.sensorFlag) {
            fragment.turnLeftIcon.setColorFilter(-1);
            fragment.turnLeftIcon.setBackgroundResource(welsafen.VestaGP.R.drawable.back_green_cam);
         }

         View leftIcon = fragment.turnLeftIcon;
         leftIcon.setAlpha(leftIcon.getAlpha() == 0.3F ? 1.0F : 0.3F);
      }

      // Set after either signal path, so later ticks skip the restyle and the all-off branch knows
      // a reset is due.
      fragment.sensorFlag = true;
   }

   @Override
   public final void run() {
      // Each case ends in its own return, so no case falls through into the next.
      switch (this.mode) {
         case 0: {
            CarDashboardFragment2 fragment = this.fragment;
            try {
               // MapState carries the fragment's current map objects into applyMapSettings and
               // brings the resulting objects back out.
               MapState state = new MapState();
               state.mainObjects = fragment.mapObjectsB;
               state.tertiaryObjects = fragment.routeObjects;
               state.mapKit = fragment.mapKit;
               // visualMapMode 1 passes FALSE, 2 passes TRUE and any other value passes null. For
               // mode 2, nightMode is null and forcedNightMode becomes TRUE.
               int mapMode = CarDashboardFragment2.visualMapMode;
               Boolean nightMode = mapMode == 1 ? Boolean.FALSE : null;
               Boolean forcedNightMode = mapMode == 2 ? Boolean.TRUE : nightMode;
               FragmentActivity activity = fragment.activity;
               MapView mapView = fragment.mapView;
               float zoom = CarDashboardFragment2.startZoom;
               boolean autoZoom = CarDashboardFragment2.useAutoZoom;
               // The results are copied back only after this call returns. If it throws, the catch
               // below leaves every map field on the fragment unchanged and no camera markers are
               // drawn.
               MapViewUtils.applyMapSettings(activity, mapView, state, zoom, null, forcedNightMode, autoZoom, null, fragment, false, "Main_yandex_map", 997872);
               fragment.mapKit = state.mapKit;
               fragment.trafficLayer = state.trafficLayer;
               MapObjectCollection collection = fragment.mapObjectsB = state.mainObjects;
               fragment.routeObjects = state.tertiaryObjects;
               fragment.userLocationLayer = state.userLocationLayer;
               fragment.attached = state.started;
               // Markers go into the refreshed main collection, not the route collection.
               CameraManager.showCamOnMap(fragment.activity, null, null, collection, false);
            } catch (Throwable e) {
               // Every Throwable, errors included, is caught here; its message is read and
               // discarded.
               e.getMessage();
            }
            return;
         }
         case 1: {
            CarDashboardFragment2 fragment = this.fragment;
            // Every size below is derived from the card's current height, so this needs a laid-out
            // card; a height of 0 gives a zero-height header and stop icon. For a height of 600,
            // the header is 100 tall, the stop icon is (int)(120 * 1.77) = 212 wide, and the route
            // layout sits 60 from the top.
            int height = fragment.mapCard.getHeight();
            int topHeight = height / 6;
            // A width of -1 is MATCH_PARENT, and gravity 48 is Gravity.TOP.
            FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(-1, topHeight);
            topParams.setMargins(0, 0, 0, 0);
            topParams.gravity = 48;
            fragment.headerIcon.setLayoutParams(topParams);
            // Each listener is given its own action code for the view it sits on.
            fragment.headerIcon.setOnClickListener(new MenuActionClickListener2(fragment, (byte) 22));
            // The integer division happens before the 1.77 multiply, so the width changes only
            // once per five pixels of card height. Gravity 8388661 is TOP|END.
            FrameLayout.LayoutParams stopParams = new FrameLayout.LayoutParams((int) (height / 5 * 1.77), topHeight);
            stopParams.setMargins(0, 5, 5, 0);
            stopParams.gravity = 8388661;
            fragment.weatherIcon.setLayoutParams(stopParams);
            // -2 is WRAP_CONTENT, and gravity 49 is top, horizontally centered.
            FrameLayout.LayoutParams naviParams = new FrameLayout.LayoutParams(-2, -2);
            naviParams.setMargins(0, height / 10, 0, 0);
            naviParams.gravity = 49;
            fragment.naviRouteLayout.setLayoutParams(naviParams);
            fragment.naviRouteLayout.setOnClickListener(new MenuActionClickListener2(fragment, (byte) 23));
            FrameLayout.LayoutParams tripParams = new FrameLayout.LayoutParams(-2, -2);
            // The left margin is 6 dp divided by MainService.scaleFactor and converted to pixels,
            // while the bottom margin of 52 is in raw pixels. Gravity 8388691 is BOTTOM|START.
            tripParams.setMargins(LifecycleScopes.dpToPx(6.0F / MainService.scaleFactor, fragment.activity), 0, 0, 52);
            tripParams.gravity = 8388691;
            fragment.tripLayout.setLayoutParams(tripParams);
            fragment.tripLayout.setOnClickListener(new MenuActionClickListener2(fragment, (byte) 24));
            fragment.tripLayout.setOnLongClickListener(new LongClickActionHandler(fragment, (byte) 3));
            fragment.headerIcon.setVisibility(View.VISIBLE);
            // The icon held in weatherIcon is shown only while isAlarmActive is set; otherwise
            // GONE removes it from the layout.
            boolean alarmActive = MainService.isAlarmActive;
            ImageView stopIcon = fragment.weatherIcon;
            if (!alarmActive) {
               stopIcon.setVisibility(View.GONE);
            } else {
               stopIcon.setVisibility(View.VISIBLE);
            }
            fragment.speedIcon.setVisibility(View.VISIBLE);
            fragment.speedText.setVisibility(View.VISIBLE);
            fragment.naviRouteLayout.setVisibility(View.VISIBLE);
            fragment.tripLayout.setVisibility(View.VISIBLE);
            return;
         }
         case 2: {
            CarDashboardFragment2 fragment = this.fragment;
            try {
               // The two updates have separate try blocks, so a NullPointerException in the route
               // update still lets the cruise text run. Other exception types propagate out of
               // run.
               fragment.updateNaviRoute();
            } catch (NullPointerException e) {
            }
            try {
               // Passes 0 here, while mode 3 passes the truncated setting 44.
               fragment.updateCruiseText(0);
            } catch (NullPointerException e) {
            }
            return;
         }
         case 3: {
            CarDashboardFragment2 fragment = this.fragment;
            // These texts refresh on every call, unlike the blocks further down, which are
            // throttled by lastTimeB and lastCamRefreshTime.
            fragment.speedText.setText(((Setting) VestaXR.weatherItems.get(15)).formatValue(0));
            TextView limitView = fragment.leftPanel1Text4;
            Object[] formatArgs = new Object[1];
            float limitValue = ((Setting) VestaXR.weatherItems.get(14)).value;
            int limitStep = MainService.speedLimitValue;
            // Rounds the item 14 value down to a multiple of speedLimitValue. A value of 57.8 with
            // a step of 5 gives (int) 11.56 = 11, times 5 = 55. A step of 0 shows 0, because
            // infinity casts to Integer.MAX_VALUE, which the multiply then zeroes.
            formatArgs[0] = (int) (limitValue / limitStep) * limitStep;
            limitView.setText(String.format("%d", formatArgs));
            fragment.rightPanel2Text4.setText(((Setting) VestaXR.weatherItems.get(18)).formatValue(1));
            // routeReady latches the diag display: the warning text and orange style are applied
            // once when diag starts, and the normal line style is restored once when it stops.
            boolean diagRunning = MainService.isDiagRunning;
            boolean routeReady = fragment.routeReady;
            if (diagRunning) {
               if (!routeReady) {
                  fragment.rightPanel1Text3.setText(fragment.getResources().getString(welsafen.VestaGP.R.string.setting381));
                  fragment.rightPanel1Text4.setText("\u0432\u043d\u0438\u043c\u0430\u043d\u0438\u0435");
                  fragment.rightPanel1Text4.setTextColor(fragment.getResources().getColor(R.color.orange1, null));
                  fragment.routeReady = true;
                  AppFacade.updateTextViews(fragment.activity, fragment.sizeLine3, fragment.getResources().getColor(R.color.orange1, null), fragment.rightPanel1Text4);
                  // flagK is forced true, so after diag stops a speed under 20 relabels the row on
                  // the next tick.
                  fragment.flagK = true;
               }
            } else {
               if (routeReady) {
                  AppFacade.updateTextViews(fragment.activity, fragment.sizeLine3, fragment.colorLine3, fragment.rightPanel1Text4);
                  fragment.routeReady = false;
               }

               // flagK is false after the low-speed label is set and true after the plain label is
               // set. A speed of exactly 20.0 passes neither test and leaves the label unchanged.
               if (MainService.currentSpeed2 < 20.0 && fragment.flagK) {
                  fragment.rightPanel1Text4.setTextColor(fragment.colorLine3);
                  fragment.rightPanel1Text3.setText(fragment.activity.getResources().getString(welsafen.VestaGP.R.string.new_4) + ", " + fragment.activity.getResources().getString(welsafen.VestaGP.R.string.can1));
                  fragment.flagK = false;
               }

               if (MainService.currentSpeed2 > 20.0 && !fragment.flagK) {
                  fragment.rightPanel1Text4.setTextColor(fragment.colorLine3);
                  fragment.rightPanel1Text3.setText(fragment.activity.getResources().getString(welsafen.VestaGP.R.string.new_4));
                  fragment.flagK = true;
               }

               // Below 20 the raw scale is shown. Otherwise it is scaled by 100 / speed, so a
               // scale of 8.0 at speed 80 shows 10.00. The cutoff also keeps the divisor at 20 or
               // more.
               double speed = MainService.currentSpeed2;
               TextView valueView = fragment.rightPanel1Text4;
               if (speed < 20.0) {
                  valueView.setText(String.format("%.2f", Float.valueOf(SpeedCameraHelper.getSpeedScale())));
               } else {
                  valueView.setText(String.format("%.2f", Double.valueOf(SpeedCameraHelper.getSpeedScale() * 100.0F / MainService.currentSpeed2)));
               }
            }

            // This block runs at most once per 2 seconds. lastTimeB is stamped at the end, so an
            // uncaught exception inside leaves the stamp unchanged and the block runs again on the
            // next call.
            if (System.currentTimeMillis() - fragment.lastTimeB >= 2000L) {
               // The resource id is compared with the cached statusIconRes, and the image is set
               // only when the id changes.
               if (fragment.statusIconRes != AppFacade.getDisplayMetric(fragment.activity)) {
                  fragment.wifiButton.setImageResource(AppFacade.getDisplayMetric(fragment.activity));
                  fragment.statusIconRes = AppFacade.getDisplayMetric(fragment.activity);
               }

               // espMode 0 hides the ESP button, and 1 to 4 show it with their own drawable. Any
               // other value leaves the button as it was.
               int espMode = MainService.espMode;
               if (espMode != 0) {
                  if (espMode != 1) {
                     if (espMode != 2) {
                        if (espMode != 3) {
                           if (espMode == 4) {
                              fragment.setButtonVisible(Boolean.TRUE, fragment.espButton);
                              fragment.espButton.setImageResource(welsafen.VestaGP.R.drawable.esp_sport);
                           }
                        } else {
                           fragment.setButtonVisible(Boolean.TRUE, fragment.espButton);
                           fragment.espButton.setImageResource(welsafen.VestaGP.R.drawable.esp_off);
                        }
                     } else {
                        fragment.setButtonVisible(Boolean.TRUE, fragment.espButton);
                        fragment.espButton.setImageResource(welsafen.VestaGP.R.drawable.esp_sand);
                     }
                  } else {
                     fragment.setButtonVisible(Boolean.TRUE, fragment.espButton);
                     fragment.espButton.setImageResource(welsafen.VestaGP.R.drawable.esp_snow);
                  }
               } else {
                  fragment.setButtonVisible(Boolean.FALSE, fragment.espButton);
               }

               try {
                  // Setting 44 is truncated to int. A NullPointerException here is ignored, and
                  // the rest of the block continues.
                  fragment.updateCruiseText((int) ((Setting) VestaXR.weatherItems.get(44)).value);
               } catch (NullPointerException e) {
               }

               // The icon is timestamped when it goes from GONE to VISIBLE. After 60 seconds
               // warningActive is cleared, and the next run hides the icon. An INVISIBLE icon is
               // neither shown nor stamped by this branch.
               boolean warningActive = MainService.warningActive;
               View warningIcon = fragment.warnAkkuButton;
               if (warningActive) {
                  if (warningIcon.getVisibility() == View.GONE) {
                     fragment.warnAkkuButton.setVisibility(View.VISIBLE);
                     fragment.warningShownTime = System.currentTimeMillis();
                  }
                  if (System.currentTimeMillis() - fragment.warningShownTime > 60000L) {
                     MainService.warningActive = false;
                  }
               } else if (warningIcon.getVisibility() == View.VISIBLE) {
                  fragment.warnAkkuButton.setVisibility(View.GONE);
               }

               // The gear text and the second temperature refresh only while gearboxLabel differs
               // from this fixed label, and gearboxLabel must be non-null for equals.
               if (!MainService.gearboxLabel.equals("\u041c\u041a\u041f\u041f")) {
                  fragment.gearText.setText(MainService.prefixP);
                  int secondTemp = (int) ((Setting) VestaXR.weatherItems.get(13)).value;
                  TextView secondTempView = fragment.addedText22;
                  // Positive values get an explicit plus sign, while zero and negatives use
                  // formatValue as it is. The test uses the truncated int, so 0.6 shows without a
                  // plus.
                  if (secondTemp > 0) {
                     secondTempView.setText("+".concat(((Setting) VestaXR.weatherItems.get(13)).formatValue(0)).concat(((Setting) VestaXR.weatherItems.get(13)).suffix));
                  } else {
                     secondTempView.setText(((Setting) VestaXR.weatherItems.get(13)).formatValue(0).concat(((Setting) VestaXR.weatherItems.get(13)).suffix));
                  }
                  fragment.addedText22.setBackgroundResource(AppFacade.getModeValue(false));
               }

               int firstTemp = (int) ((Setting) VestaXR.weatherItems.get(12)).value;
               TextView firstTempView = fragment.addedText12;
               // Same sign rule as above, applied to setting 12.
               if (firstTemp > 0) {
                  firstTempView.setText("+".concat(((Setting) VestaXR.weatherItems.get(12)).formatValue(0)).concat(((Setting) VestaXR.weatherItems.get(12)).suffix));
               } else {
                  firstTempView.setText(((Setting) VestaXR.weatherItems.get(12)).formatValue(0).concat(((Setting) VestaXR.weatherItems.get(12)).suffix));
               }

               if (MainService.routeInfoEnabled) {
                  try {
                     fragment.updateNaviRoute();
                  } catch (NullPointerException e) {
                  }
               }

               // While setting 40 is above zero, the engine icon is tinted orange on every tick.
               // flagL makes the dim hint style apply only once after the value drops to zero or
               // below.
               if ((int) ((Setting) VestaXR.weatherItems.get(40)).value > 0) {
                  fragment.engineErrorButton.setColorFilter(ContextColors.getColor(fragment.activity, R.color.orange1));
                  fragment.engineErrorButton.setAlpha(1.0F);
                  fragment.flagL = false;
               } else if (!fragment.flagL) {
                  fragment.engineErrorButton.setColorFilter(ContextColors.getColor(fragment.activity, R.color.hint));
                  fragment.engineErrorButton.setAlpha(0.3F);
                  fragment.flagL = true;
               }

               fragment.rightPanel1Text2.setText(((Setting) VestaXR.weatherItems.get(7)).formatValue(1));
               fragment.leftPanel2Text4.setText(((Setting) VestaXR.weatherItems.get(1)).formatValue(1));
               float percent = ((Setting) VestaXR.weatherItems.get(1)).value;
               float threshold = MainService.percentThreshold;
               boolean flagM = fragment.flagM;
               // flagM true means the red background is absent. At or below percentThreshold the
               // red background is set once, and above it the background is cleared once; a value
               // of 10 with a threshold of 10 shows red.
               if (percent <= threshold) {
                  if (flagM) {
                     fragment.leftPanel2Text4.setBackgroundResource(welsafen.VestaGP.R.drawable.back_red_ya);
                     fragment.flagM = false;
                  }
               } else if (!flagM) {
                  fragment.leftPanel2Text4.setBackgroundResource(0);
                  fragment.flagM = true;
               }

               fragment.rightPanel2Text2.setText(((Setting) VestaXR.weatherItems.get(5)).formatValue(0));
               fragment.leftPanel2Text2.setText(((Setting) VestaXR.weatherItems.get(0)).formatValue(0));
               fragment.leftPanel1Text2.setText(((Setting) VestaXR.weatherItems.get(17)).formatValue(0).concat(((Setting) VestaXR.weatherItems.get(17)).suffix));
               // When the setting 17 value leaves the range, blue marks a value below
               // timeoutSeconds and red marks one at 103 or more. flagN is set in either case, so
               // the background is set once and cleared once the value is back in range.
               boolean inRange = LifecycleScopes.inRange(AppFacade.timeoutSeconds, (int) ((Setting) VestaXR.weatherItems.get(17)).value, 103.0F);
               boolean flagN = fragment.flagN;
               if (inRange) {
                  if (flagN) {
                     fragment.leftPanel1Text2.setBackgroundResource(0);
                     fragment.flagN = false;
                  }
               } else if (!flagN) {
                  if ((int) ((Setting) VestaXR.weatherItems.get(17)).value < AppFacade.timeoutSeconds) {
                     fragment.leftPanel1Text2.setBackgroundResource(welsafen.VestaGP.R.drawable.back_blue_ya);
                  }
                  if ((int) ((Setting) VestaXR.weatherItems.get(17)).value >= 103) {
                     fragment.leftPanel1Text2.setBackgroundResource(welsafen.VestaGP.R.drawable.back_red_ya);
                  }
                  fragment.flagN = true;
               }

               // A nonzero resource id is applied and the button shown; a zero id hides the button
               // and leaves its image alone.
               int firstIconRes = MainService.leftSeatHeatingIcon;
               if (firstIconRes != 0) {
                  fragment.heatingLeftButton.setImageResource(firstIconRes);
               }
               fragment.setButtonVisible(MainService.leftSeatHeatingIcon != 0, fragment.heatingLeftButton);
               int secondIconRes = MainService.rightSeatHeatingIcon;
               if (secondIconRes != 0) {
                  fragment.heatingRightButton.setImageResource(secondIconRes);
               }
               fragment.setButtonVisible(MainService.rightSeatHeatingIcon != 0, fragment.heatingRightButton);
               // Both trip figures are the setting 0 value minus setting 10 or setting 11, with
               // one and zero decimals and setting 0's suffix. For example, 12345.6 minus 12300.0
               // shows 45.6.
               fragment.tripDayText.setText(String.format("%.1f %s", Float.valueOf(((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(10)).value), ((Setting) VestaXR.weatherItems.get(0)).suffix));
               fragment.tripAllText.setText(String.format("%.0f %s", Float.valueOf(((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value), ((Setting) VestaXR.weatherItems.get(0)).suffix));
               fragment.setButtonVisible(((Setting) VestaXR.weatherItems.get(54)).isOn(), fragment.conditionButton);
               fragment.lastTimeB = System.currentTimeMillis();
            }

            // Every 10 seconds the active camera is redrawn into the route collection. With no
            // active camera (index -1), the route collection is cleared instead and lastIndex is
            // reset to -1.
            if (System.currentTimeMillis() - fragment.lastCamRefreshTime >= 10000L) {
               int selectedIndex = CameraManager.activeIndex;
               if (selectedIndex != -1) {
                  try {
                     // An ArrayIndexOutOfBoundsException or NullPointerException here is ignored,
                     // and the stamp is still written, so the next attempt comes 10 seconds later.
                     CameraManager.drawCamOnMap(fragment.activity, selectedIndex, CameraManager.directions.get(CameraManager.activeIndex).intValue(), CameraManager.latitudes.get(CameraManager.activeIndex).doubleValue(), CameraManager.longitudes.get(CameraManager.activeIndex).doubleValue(), fragment.routeObjects, false);
                  } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                  }
               } else {
                  BaseMapObjectCollection collection = fragment.routeObjects;
                  if (collection != null) {
                     collection.clear();
                  }
                  CameraManager.lastIndex = -1;
               }
               fragment.lastCamRefreshTime = System.currentTimeMillis();
            }
            return;
         }
         case 4:
            pulseCameraIcons();
            return;
         default: {
            CarDashboardFragment2 fragment = this.fragment;
            // This block runs once the stamp is more than 60000 ms old. lastTimeC is written last,
            // so an uncaught exception makes the block run again on the next call.
            if (System.currentTimeMillis() - fragment.lastTimeC > 60000L) {
               // In visual map mode 0, a WeatherPack.времяСуток value of 4 turns night mode off,
               // and every other value turns it on.
               if (CarDashboardFragment2.visualMapMode == 0) {
                  int timeOfDay = WeatherPack.времяСуток;
                  MapView mapView = fragment.mapView;
                  if (timeOfDay != 4) {
                     mapView.getMap().setNightModeEnabled(true);
                  } else {
                     mapView.getMap().setNightModeEnabled(false);
                  }
               }

               // The task button shows only while gpsEnabled is set, and recording picks which of
               // its two images is used.
               if (MainService.gpsEnabled) {
                  boolean recording = MainService.recording;
                  ImageView taskButton = fragment.taskButton;
                  if (recording) {
                     taskButton.setImageResource(welsafen.VestaGP.R.drawable.task128_error);
                  } else {
                     taskButton.setImageResource(welsafen.VestaGP.R.drawable.task128_wait);
                  }
                  fragment.setButtonVisible(Boolean.TRUE, fragment.taskButton);
               } else {
                  fragment.setButtonVisible(Boolean.FALSE, fragment.taskButton);
               }

               if (MainService.fuelMode) {
                  fragment.updateFuelType(MainService.fuelLabel);
               } else {
                  fragment.updateFuelType(MainService.unitLabelA);
               }

               // While isAlarmActive is set, updateWeather fills the weather area. Otherwise
               // setting 2 is shown with the same plus-sign rule used above.
               if (MainService.isAlarmActive) {
                  fragment.updateWeather();
               } else {
                  int weatherTemp = (int) ((Setting) VestaXR.weatherItems.get(2)).value;
                  TextView weatherTempView = fragment.weatherTempText;
                  if (weatherTemp > 0) {
                     weatherTempView.setText("+".concat(((Setting) VestaXR.weatherItems.get(2)).formatValue(0)).concat(((Setting) VestaXR.weatherItems.get(2)).suffix));
                  } else {
                     weatherTempView.setText(((Setting) VestaXR.weatherItems.get(2)).formatValue(0).concat(((Setting) VestaXR.weatherItems.get(2)).suffix));
                  }
               }

               try {
                  // Markers are redrawn into the main collection once a minute. Any Throwable is
                  // ignored, so lastTimeC is still stamped.
                  CameraManager.showCamOnMap(fragment.activity, null, null, fragment.mapObjectsB, false);
               } catch (Throwable e) {
               }

               fragment.lastTimeC = System.currentTimeMillis();
            }

            // The airbag button is hidden when setting 20 is off and setting 14 truncates to 0 or
            // less. Otherwise setting 43 forces it visible, and failing that it is hidden only
            // when there is no airbag warning. The warning block further down may change it again
            // in this same call.
            if (!((Setting) VestaXR.weatherItems.get(20)).isOn() && (int) ((Setting) VestaXR.weatherItems.get(14)).value <= 0) {
               fragment.setButtonVisible(Boolean.FALSE, fragment.airbagButton);
            } else if (((Setting) VestaXR.weatherItems.get(43)).isOn()) {
               fragment.setButtonVisible(Boolean.TRUE, fragment.airbagButton);
            } else if (!MainService.airbagWarning && fragment.airbagButton.getVisibility() == View.VISIBLE) {
               fragment.setButtonVisible(Boolean.FALSE, fragment.airbagButton);
            }

            // The pending flag is cleared only when updateNaviRoute completes. After a
            // NullPointerException it stays set, and the update is retried on the next call.
            if (MainService.naviUpdatePending) {
               try {
                  fragment.updateNaviRoute();
                  MainService.naviUpdatePending = false;
               } catch (NullPointerException e) {
               }
            }

            // Setting 18 is checked against 12.0 and 14.6. flagO true means the red background is
            // set, so the background is added or removed once per change.
            boolean voltageOk = LifecycleScopes.inRange(12.0F, ((Setting) VestaXR.weatherItems.get(18)).value, 14.6F);
            boolean flagO = fragment.flagO;
            if (voltageOk) {
               if (flagO) {
                  fragment.rightPanel2Text4.setBackgroundResource(0);
                  fragment.flagO = false;
               }
            } else if (!flagO) {
               fragment.rightPanel2Text4.setBackgroundResource(welsafen.VestaGP.R.drawable.back_red_ya);
               fragment.flagO = true;
            }

            fragment.timeText.setText(fragment.timeFormatShort.format(MainService.startDate));
            // dayNames is indexed with dayOfWeek - 1, so dayOfWeek must be at least 1 and no
            // larger than the array's length, or the lookup throws.
            fragment.dateText.setText(fragment.dateFormat.format(MainService.startDate).concat(" / ").concat(fragment.dayNames[MainService.dayOfWeek - 1]));
            if (MediaNotificationService.playbackState == 3) {
               // The layout is hidden with INVISIBLE, and only a layout in that state is
               // reshown here. A GONE layout stays gone.
               if (fragment.musicLayout.getVisibility() == View.INVISIBLE) {
                  fragment.musicLayout.setVisibility(View.VISIBLE);
               }

               // The bar's max and position are both reset whenever its progress differs from the
               // duration. Both long values are narrowed to int.
               long progress = fragment.progressBar.getProgress();
               long duration = MediaNotificationService.duration;
               if (progress != duration) {
                  fragment.progressBar.setMax((int) duration);
                  fragment.progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
               }

               // pendingText holds the last title shown, so the title and duration texts change
               // only when the title changes. A null value is replaced with an empty string so the
               // toString below can run.
               if (fragment.pendingText == null) {
                  fragment.pendingText = "";
               }

               boolean pausedByUser = MediaNotificationService.pausedByUser;
               // Track info updates only when artist or title is non-empty, and both must be
               // non-null for these checks.
               if (!MediaNotificationService.artist.isEmpty() || !MediaNotificationService.title.isEmpty()) {
                  // A title equal to the literal "MHz" is shown with the artist on two lines, and
                  // the time texts are blanked when showTimeProgress is set.
                  if (!MediaNotificationService.title.equals("MHz")) {
                     if (!fragment.pendingText.toString().equals(MediaNotificationService.title)) {
                        fragment.songText.setText(MediaNotificationService.title);
                        fragment.songExpectedTimeText.setText(TaskUtils.formatDurationDaysHms(MediaNotificationService.duration));
                        fragment.pendingText = MediaNotificationService.title;
                     }

                     if (CarDashboardFragment2.showTimeMusic) {
                        // Styles 1 and 2 show elapsed time. Styles 3 and 4 show remaining time,
                        // duration minus lastTimestamp, so 240000 - 60000 gives 180000. Any other
                        // style leaves the bar and time text untouched.
                        int style = CarDashboardFragment2.progressBarStyle;
                        if (style != 1 && style != 2) {
                           if (style == 3 || style == 4) {
                              if (CarDashboardFragment2.showTimeProgress) {
                                 fragment.songPassedTimeText.setText(TaskUtils.formatDurationDaysHms(MediaNotificationService.duration - MediaNotificationService.lastTimestamp));
                              }
                              fragment.progressBar.setProgress((int) (MediaNotificationService.duration - MediaNotificationService.lastTimestamp));
                           }
                        } else {
                           if (CarDashboardFragment2.showTimeProgress) {
                              fragment.songPassedTimeText.setText(TaskUtils.formatDurationDaysHms(MediaNotificationService.lastTimestamp));
                           }
                           fragment.progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
                        }
                     }
                  } else {
                     fragment.songText.setText(new StringBuilder(MediaNotificationService.artist).append("\n").append(MediaNotificationService.title).toString());
                     if (CarDashboardFragment2.showTimeProgress) {
                        fragment.songPassedTimeText.setText("");
                        fragment.songExpectedTimeText.setText("");
                     }
                  }

                  Bitmap albumArt = MediaNotificationService.albumArt;
                  // The cover is rebuilt only when the albumArt reference differs from the cached
                  // one. cachedBitmap is updated even after an IllegalArgumentException, so a
                  // cover that fails to build is not tried again.
                  if (albumArt != fragment.cachedBitmap) {
                     try {
                        fragment.albumImage.setImageBitmap(CoroutineUtils.buildCoverBitmap(fragment.activity, 192, welsafen.VestaGP.R.drawable.vesta_menu_rx, albumArt));
                     } catch (IllegalArgumentException e) {
                     }
                     fragment.cachedBitmap = MediaNotificationService.albumArt;
                  }
               }
            } else {
               // Any state other than 3 or 2 hides a visible layout with INVISIBLE, which lets
               // state 3 reshow it later.
               if (MediaNotificationService.playbackState != 2 && fragment.musicLayout.getVisibility() == View.VISIBLE) {
                  fragment.musicLayout.setVisibility(View.INVISIBLE);
               }

               // State 2 keeps or restores the layout but refreshes only the cover, so the text
               // and progress stay as they were last set.
               if (MediaNotificationService.playbackState == 2) {
                  if (fragment.musicLayout.getVisibility() == View.INVISIBLE) {
                     fragment.musicLayout.setVisibility(View.VISIBLE);
                  }

                  Bitmap albumArt = MediaNotificationService.albumArt;
                  if (albumArt != fragment.cachedBitmap) {
                     try {
                        fragment.albumImage.setImageBitmap(CoroutineUtils.buildCoverBitmap(fragment.activity, 192, welsafen.VestaGP.R.drawable.vesta_menu_rx, albumArt));
                     } catch (IllegalArgumentException e) {
                     }
                     fragment.cachedBitmap = MediaNotificationService.albumArt;
                  }
               }
            }

            // Setting 53 takes priority over setting 52. Each tick rotates the icon to counter and
            // then advances counter by 90 or 30, so the icon turns three times faster under
            // setting 53.
            if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
               fragment.tempEngButton.setImageResource(welsafen.VestaGP.R.drawable.vent_speed2);
               fragment.setButtonVisible(Boolean.TRUE, fragment.tempEngButton);
               fragment.tempEngButton.animate().rotation(fragment.counter);
               fragment.counter += 90;
            } else if (((Setting) VestaXR.weatherItems.get(52)).isOn()) {
               fragment.tempEngButton.setImageResource(welsafen.VestaGP.R.drawable.vent_speed1);
               fragment.setButtonVisible(Boolean.TRUE, fragment.tempEngButton);
               fragment.tempEngButton.animate().rotation(fragment.counter);
               fragment.counter += 30;
            } else {
               fragment.setButtonVisible(Boolean.FALSE, fragment.tempEngButton);
            }

            // Each of these buttons mirrors a single setting or MainService flag on every call.
            fragment.setButtonVisible(((Setting) VestaXR.weatherItems.get(41)).isOn(), fragment.keyAutoButton);
            fragment.setButtonVisible(MainService.dimmed, fragment.alarmButton);
            fragment.setButtonVisible(((Setting) VestaXR.weatherItems.get(35)).isOn(), fragment.lowAkkyButton);
            fragment.setButtonVisible(((Setting) VestaXR.weatherItems.get(36)).isOn(), fragment.oilLowButton);
            fragment.setButtonVisible(MainService.debugMode, fragment.wheelAirLeakButton);
            fragment.setButtonVisible(((Setting) VestaXR.weatherItems.get(58)).isOn(), fragment.hotRearLeftButton);
            fragment.setButtonVisible(((Setting) VestaXR.weatherItems.get(59)).isOn(), fragment.hotRearRightButton);
            // With none of the five warning sources active, all four warning icons are hidden, and
            // the airbag icon too unless setting 43 is on.
            if (!((Setting) VestaXR.weatherItems.get(37)).isOn() && !((Setting) VestaXR.weatherItems.get(38)).isOn() && !MainService.airbagWarning && !((Setting) VestaXR.weatherItems.get(39)).isOn() && !MainService.passengerAirbagWarning) {
               if (fragment.passengerAirbagButton.getVisibility() == View.VISIBLE) {
                  fragment.passengerAirbagButton.setVisibility(View.GONE);
               }

               if (fragment.beltLeftButton.getVisibility() != View.GONE) {
                  fragment.beltLeftButton.setVisibility(View.GONE);
               }

               if (fragment.beltRightButton.getVisibility() != View.GONE) {
                  fragment.beltRightButton.setVisibility(View.GONE);
               }

               if (fragment.brakeButton.getVisibility() != View.GONE) {
                  fragment.brakeButton.setVisibility(View.GONE);
               }

               if (!((Setting) VestaXR.weatherItems.get(43)).isOn() && fragment.airbagButton.getVisibility() == View.VISIBLE) {
                  fragment.airbagButton.setVisibility(View.GONE);
               }
            } else {
               // Blink each active warning by toggling its visibility.
               boolean auxFlag = MainService.passengerAirbagWarning;
               View passengerAirbag = fragment.passengerAirbagButton;
               if (auxFlag) {
                  // Blinking toggles between VISIBLE and INVISIBLE, so the icon keeps its layout
                  // space; a cleared warning sets it to GONE.
                  passengerAirbag.setVisibility(passengerAirbag.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (passengerAirbag.getVisibility() == View.VISIBLE) {
                  fragment.passengerAirbagButton.setVisibility(View.GONE);
               }

               boolean beltLeftOn = ((Setting) VestaXR.weatherItems.get(37)).isOn();
               View beltLeft = fragment.beltLeftButton;
               if (beltLeftOn) {
                  beltLeft.setVisibility(beltLeft.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (beltLeft.getVisibility() != View.GONE) {
                  fragment.beltLeftButton.setVisibility(View.GONE);
               }

               boolean beltRightOn = ((Setting) VestaXR.weatherItems.get(38)).isOn();
               View beltRight = fragment.beltRightButton;
               if (beltRightOn) {
                  beltRight.setVisibility(beltRight.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (beltRight.getVisibility() != View.GONE) {
                  fragment.beltRightButton.setVisibility(View.GONE);
               }

               // Without airbagWarning, an icon kept visible by setting 43 is left alone.
               if (MainService.airbagWarning) {
                  View airbag = fragment.airbagButton;
                  airbag.setVisibility(airbag.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (!((Setting) VestaXR.weatherItems.get(43)).isOn() && fragment.airbagButton.getVisibility() == View.VISIBLE) {
                  fragment.airbagButton.setVisibility(View.GONE);
               }

               boolean brakeOn = ((Setting) VestaXR.weatherItems.get(39)).isOn();
               View brake = fragment.brakeButton;
               if (brakeOn) {
                  // Here the toggle is written the other way round: any state other than VISIBLE,
                  // GONE included, becomes VISIBLE.
                  brake.setVisibility(brake.getVisibility() != View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
               } else if (brake.getVisibility() != View.GONE) {
                  fragment.brakeButton.setVisibility(View.GONE);
               }
            }
            return;
         }
      }
   }
}
