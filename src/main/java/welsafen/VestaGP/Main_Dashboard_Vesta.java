/*
 * Drives a car dashboard screen: an activity that binds gauge, icon and text views in onCreate,
 * shows a Yandex map with the user's location and camera placemarks, and repaints its views from
 * the shared VestaXR.weatherItems list and MainService static fields. Repaints come from
 * broadcasts with action "timer_UI_main", whose extra of the same name picks the updater
 * (updateMain, updateFlash, updateTurnSignals, updateDoors or updateLights); the nested MyReceiver
 * handles them on the main thread. onResume resets cached view states, relaunches the coroutine
 * job, posts tickTask, starts the map and registers the receiver, and onPause cancels the job,
 * unregisters the receiver and removes the tick. Most updaters keep a last-shown flag or value so
 * that a view is touched only when its state changes.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.layers.ObjectEvent;
import com.yandex.mapkit.map.CompositeIcon;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.RotationType;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.mapkit.traffic.TrafficLayer;
import com.yandex.mapkit.user_location.UserLocationLayer;
import com.yandex.mapkit.user_location.UserLocationObjectListener;
import com.yandex.mapkit.user_location.UserLocationView;
import com.yandex.runtime.image.ImageProvider;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AppFacade;
import unnamed.CalculationMode;
import unnamed.CameraListenerImpl;
import unnamed.CameraManager;
import unnamed.CopyFlashCoroutine;
import unnamed.DashboardFadeJob;
import unnamed.DialogUtils;
import unnamed.DispatchClickListener;
import unnamed.ListenerRegistry2;
import unnamed.LongClickHandler;
import unnamed.MapState;
import unnamed.MapViewUtils;
import unnamed.MultiTaskRunnable;
import unnamed.NaviCameraUtils;
import unnamed.ResourceUtils;
import unnamed.Setting;
import unnamed.ReadTask;
import unnamed.TextUtils2;
import unnamed.TouchDispatcher;
import unnamed.VestaHelpers;
import unnamed.WeakCaches;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import unnamed.CoroutineLauncher;
import kotlin.collections.CollectionsKt;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * Also listens for user-location objects from the map; of the three callbacks, only onObjectAdded
 * does any work.
 */
public final class Main_Dashboard_Vesta extends AppCompatActivity implements UserLocationObjectListener {
   public static final int INITIAL_STATE = 0;
   public ImageView iconBeltPass;
   /**
    * Coroutine started by onResume with CopyFlashCoroutine; onResume and onPause both cancel the
    * previous job and null the field, so each session keeps at most the one job it launched.
    */
   public Job launchJob;
   public ImageView iconBeltDriver;
   public ImageView iconHandBrake;
   /**
    * Set to 2 by onResume; the slow block of updateFlash handles camera placemarks only while it
    * equals 2.
    */
   public byte mapMode;
   public ImageView iconAirbag;
   /**
    * Set once the overlay collection has been cleared for CameraManager.activeIndex == -1, so
    * later slow passes skip that clearing.
    */
   public boolean camerasCleared;
   public ImageView iconAirbagPass;
   /**
    * Counts slow passes of updateFlash while mapMode is 2; updateCameras runs when it reaches
    * twice VestaHelpers.computeSpeedDelay().
    */
   public int cameraUpdateCounter;
   public ImageView iconWarningOil;
   public TextView textTempTeyes;
   public FrameLayout frameDoors;
   /**
    * Receiver registered in onResume and unregistered in onPause; null tells onResume to create
    * and register a new one.
    */
   public MyReceiver timerReceiver;
   public ImageView left_door_dashboard;
   public NeonRPMView NeonRPMView;
   public ImageView right_door_dashboard;
   public NeonSpeedometerView NeonSpeedometerView;
   public ImageView rear_door_dashboard;
   public ImageView iconLeft;
   public ImageView изображениеЗаднейПравойДвери;
   public ImageView iconRight;
   public ImageView изображениеЗаднейЛевойДвери;
   public ImageView iconEngineError;
   public ImageView kapot_dashboard;
   public MapView mapView;
   public ImageView bagah_dashboard;
   public MapKit mapKit;
   public ImageView iconVentSpeed;
   /**
    * Passed into MapState by initMap and read back from it; onStop and onDestroy call
    * MapView.onStop only while it is true and then clear it.
    */
   public boolean mapStarted;
   public LinearLayout linearLayoutCenterTop;
   /**
    * Replaced only when applyMapSettings returns a non-null layer, so a later call that yields
    * none keeps the earlier layer.
    */
   public TrafficLayer trafficLayer;
   /** The RPM needle is fed once per its 80 ms animation (NeonRPMView.setRPM) by launchJob. */
   public final long refreshInterval = 80L;
   /** Set in onCreate; the first resume then runs the layout pass, which clears it. */
   public boolean created;
   /** Screen rectangles of the two gauges, measured by the first layout pass. */
   public int leftPanelX;
   public int leftPanelY;
   public int leftPanelWidth;
   public int leftPanelHeight;
   public int rightPanelX;
   public int rightPanelY;
   public int rightPanelWidth;
   public int rightPanelHeight;
   /**
    * The three placemark collections filled in through MapState by applyMapSettings; updateCameras
    * needs all three to be non-null and otherwise calls initMap to create them.
    */
   public MapObjectCollection objectsCollection;
   public MapObjectCollection auxCollection;
   public MapObjectCollection overlayCollection;
   /**
    * True once the fuel background has been cleared after the level rose above
    * MainService.percentThreshold; while the level is at or below the threshold the red background
    * is set on every updateFlash call and this flag is false.
    */
   public boolean fuelBackgroundCleared;
   public UserLocationLayer userLocationLayer;
   /**
    * Same rule as fuelBackgroundCleared, applied to textViewFuelGas.
    */
   public boolean gasBackgroundCleared;
   public ImageView iconESP;
   /**
    * Last item-17 value for which updateFlash set the textViewTemp background; a new background is
    * set only when the value differs. onResume resets it to 0.
    */
   public int lastEngineTemp;
   public ImageView iconESPoff;
   public LinearLayout layoutIconLight;
   public ImageView iconLightLowBeam;
   public ImageView iconLightHighBeam;
   /**
    * Target angle for the next vent-icon rotation; it grows by 90 per call with vent_speed2 and by
    * 30 with vent_speed1 and is not wrapped at 360.
    */
   public int ventRotation;
   public ImageView iconLightDimensions;
   public int reservedState1;
   public ImageView iconPtfFront;
   public int reservedState2;
   public ImageView iconPtfRear;
   public int reservedState3;
   public LinearLayout linearLayoutValueLeft;
   public int reservedState4;
   public LinearLayout linearLayoutValueRight;
   public int reservedState5;
   public ImageView imageViewTempCVT2;
   public int reservedState6;
   public ImageView imageViewFuelGas;
   public int reservedState7;
   public TextView textViewTempCVT;
   public int reservedState8;
   public TextView textViewFuelGas;
   public TextView textViewTemp;
   public TextView textViewVoltage;
   public TextView textViewFuel;
   public TextView textViewSpeedCruizeLimit;
   public LinearLayout linearLayoutSpeedCruizeLimit;
   public LinearLayout linearLayoutCenter;
   public TextView textViewTime;
   public TextView textViewDate;
   public SimpleDateFormat timeFormat;
   public SimpleDateFormat dateFormat;
   public TextView textViewAverageExpense;
   public TextView textViewWeather;
   public ImageView imageViewAverageExpense;
   /**
    * True while the average-expense icon carries the blue tint; onResume resets it to false so
    * that, with fuelMode on, the next updateFlash applies the blue tint again.
    */
   public boolean averageExpenseTinted;
   public ImageView iconBattery;
   public final byte maxLevel;
   /**
    * Main-looper handler and runnable for the ESP icon; updateMain and the "workESP" broadcast
    * remove the pending runnable before posting it again 200 ms ahead.
    */
   public final Handler espHandler;
   public final MultiTaskRunnable espHideTask;
   /**
    * Counts updateFlash calls for its slow block; starting at 20 (in the constructor and in
    * onResume) makes that block run on the second call.
    */
   public int slowUpdateCounter;
   /**
    * Day last drawn into textViewDate; 8 forces a redraw unless MainService.dayOfWeek itself is 8.
    */
   public int lastDayOfWeek;
   /**
    * Whether the battery warning (icon plus red voltage background) was last shown; starting at
    * true makes the first updateFlash without a warning hide the icon and clear the background.
    */
   public boolean batteryWarningShown;
   /**
    * Same rule for the five airbag, belt and handbrake icons: starting at true makes the first
    * updateFlash without any such warning hide all five.
    */
   public boolean warningIconsShown;
   /**
    * Vent icon state: -1 not yet drawn, 0 hidden, 1 vent_speed1 shown, 2 vent_speed2 shown; -1
    * equals none of the others, so the first updateFlash always sets the icon.
    */
   public int ventState;
   /**
    * Last visibility updateTurnSignals gave each arrow; an arrow is touched only when its item's
    * on-state differs from this flag.
    */
   public boolean rightTurnVisible;
   public boolean leftTurnVisible;
   /**
    * Main-looper handler for tickTask; onResume posts the task and onPause removes any pending
    * post.
    */
   public final Handler tickHandler;
   public final ReadTask tickTask;
   /**
    * Handed to applyMapSettings on every initMap call.
    */
   public final CameraListenerImpl cameraListener;

   /**
    * Starts the cached-state fields at the same values onResume restores, so the first updateFlash
    * sets the views those fields guard.
    */
   public Main_Dashboard_Vesta() {
      this.maxLevel = 100;
      this.espHandler = new Handler(Looper.getMainLooper());
      this.espHideTask = new MultiTaskRunnable(this, (byte) 22);
      this.slowUpdateCounter = 20;
      this.lastDayOfWeek = 8;
      this.batteryWarningShown = true;
      this.warningIconsShown = true;
      this.ventState = -1;
      this.rightTurnVisible = true;
      this.leftTurnVisible = true;
      this.tickHandler = new Handler(Looper.getMainLooper());
      this.tickTask = new ReadTask(this, (byte) 15);
      this.cameraListener = new CameraListenerImpl(this);
   }

   /**
    * Views are bound in onCreate. If a field is still null, Intrinsics.throwUninitializedPropertyAccessException gets the field name, and `throw
    * null` raises NullPointerException if Intrinsics.throwUninitializedPropertyAccessException returns. All the view getters below follow this
    * pattern.
    */
   public final LinearLayout getLinearLayoutValueLeft() {
      LinearLayout layout = this.linearLayoutValueLeft;
      if (layout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("linearLayoutValueLeft");
         throw null;
      }
      return layout;
   }

   public final LinearLayout getLinearLayoutValueRight() {
      LinearLayout layout = this.linearLayoutValueRight;
      if (layout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("linearLayoutValueRight");
         throw null;
      }
      return layout;
   }

   public final MapView getMapView() {
      MapView view = this.mapView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mapView");
         throw null;
      }
      return view;
   }

   public final NeonRPMView getNeonRpmView() {
      NeonRPMView view = this.NeonRPMView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("NeonRPMView");
         throw null;
      }
      return view;
   }

   public final NeonSpeedometerView getNeonSpeedometerView() {
      NeonSpeedometerView view = this.NeonSpeedometerView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("NeonSpeedometerView");
         throw null;
      }
      return view;
   }

   public final ImageView getRearDoorView() {
      ImageView view = this.rear_door_dashboard;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rear_door_dashboard");
         throw null;
      }
      return view;
   }

   public final ImageView getLeftRearDoorView() {
      ImageView view = this.изображениеЗаднейЛевойДвери;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("изображениеЗаднейЛевойДвери");
         throw null;
      }
      return view;
   }

   public final ImageView getRightRearDoorView() {
      ImageView view = this.изображениеЗаднейПравойДвери;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("изображениеЗаднейПравойДвери");
         throw null;
      }
      return view;
   }

   /**
    * Repaints most of the dashboard from VestaXR.weatherItems and MainService, at the end of
    * onCreate and on each "timer_UI_flash" broadcast. Views guarded by a cached flag or value
    * (vent icon, battery, warning icons, tint, fuel and temperature backgrounds) change only on a
    * state change, while text values are rewritten on every call; a slower block at the end
    * handles cameras, date and weather.
    */
   public final void updateFlash() {
      TextView tempTeyes = this.textTempTeyes;
      if (tempTeyes == null) {
         Intrinsics.throwUninitializedPropertyAccessException("textTempTeyes");
         throw null;
      }
      // Item 12 is written with no decimals and a degree sign.
      ResourceUtils.setTextWithSuffix(((Setting) VestaXR.weatherItems.get(12)).formatValue(0), "°", tempTeyes);
      ImageView ventSpeed = this.iconVentSpeed;
      if (ventSpeed == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iconVentSpeed");
         throw null;
      }
      // With item 53 on, the icon shows vent_speed2 and turns 90° per call; otherwise, with item
      // 52 on, it shows vent_speed1 and turns 30° per call; with neither, it is hidden. The image
      // is swapped only when ventState changes.
      if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
         if (this.ventState != 2) {
            ventSpeed.setImageResource(R.drawable.vent_speed2);
            ventSpeed.setVisibility(View.VISIBLE);
            this.ventState = 2;
         }
         // rotation targets the angle before the increment, so starting from ventRotation 0 the
         // calls target 0°, 90°, 180° and the icon keeps turning one way.
         ViewPropertyAnimator animator = ventSpeed.animate();
         if (animator != null) {
            animator.rotation(this.ventRotation);
         }
         this.ventRotation += 90;
      } else {
         boolean lowSpeed = ((Setting) VestaXR.weatherItems.get(52)).isOn();
         int state = this.ventState;
         if (lowSpeed) {
            if (state != 1) {
               ventSpeed.setImageResource(R.drawable.vent_speed1);
               ventSpeed.setVisibility(View.VISIBLE);
               this.ventState = 1;
            }
            ViewPropertyAnimator animator = ventSpeed.animate();
            if (animator != null) {
               animator.rotation(this.ventRotation);
            }
            this.ventRotation += 30;
         } else if (state != 0) {
            ventSpeed.setVisibility(View.INVISIBLE);
            this.ventState = 0;
         }
      }

      // The battery warning applies when item 20 is on and item 14 is 0, when item 18 (the voltage
      // text) is below 13.0 while item 14 is non-zero, or when item 35 is on. For example, item 14
      // = 1 with item 18 = 12.6 warns, but item 14 = 0 with 12.6 does not unless item 20 or item
      // 35 is on.
      if (((Setting) VestaXR.weatherItems.get(20)).isOn() && (int) ((Setting) VestaXR.weatherItems.get(14)).value == 0
            || ((Setting) VestaXR.weatherItems.get(18)).value < 13.0F && (int) ((Setting) VestaXR.weatherItems.get(14)).value != 0
            || ((Setting) VestaXR.weatherItems.get(35)).isOn()) {
         // The icon and the red background are set only on the change into the warning state.
         if (!this.batteryWarningShown) {
            this.batteryWarningShown = true;
            ImageView battery = this.iconBattery;
            if (battery == null) {
               Intrinsics.throwUninitializedPropertyAccessException("iconBattery");
               throw null;
            }
            battery.setVisibility(View.VISIBLE);
            View voltage = this.textViewVoltage;
            if (voltage == null) {
               Intrinsics.throwUninitializedPropertyAccessException("textViewVoltage");
               throw null;
            }
            voltage.setBackgroundResource(R.drawable.back_red_ya_2);
         }
      } else if (this.batteryWarningShown) {
         this.batteryWarningShown = false;
         ImageView battery = this.iconBattery;
         if (battery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconBattery");
            throw null;
         }
         battery.setVisibility(View.INVISIBLE);
         View voltage = this.textViewVoltage;
         if (voltage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewVoltage");
            throw null;
         }
         voltage.setBackgroundColor(0);
      }

      // The five icons are cleared together only when items 37, 38 and 39 and both MainService
      // airbag flags are all off; otherwise each icon blinks through setIndicatorVisibility while
      // its own source is on and is hidden while that source is off.
      if (!((Setting) VestaXR.weatherItems.get(37)).isOn() && !((Setting) VestaXR.weatherItems.get(38)).isOn() && !MainService.airbagWarning
            && !((Setting) VestaXR.weatherItems.get(39)).isOn() && !MainService.passengerAirbagWarning) {
         if (this.warningIconsShown) {
            this.warningIconsShown = false;
            ImageView airbagPass = this.iconAirbagPass;
            if (airbagPass == null) {
               Intrinsics.throwUninitializedPropertyAccessException("iconAirbagPass");
               throw null;
            }
            ImageView beltDriver = this.iconBeltDriver;
            if (beltDriver == null) {
               Intrinsics.throwUninitializedPropertyAccessException("iconBeltDriver");
               throw null;
            }
            ImageView beltPass = this.iconBeltPass;
            if (beltPass == null) {
               Intrinsics.throwUninitializedPropertyAccessException("iconBeltPass");
               throw null;
            }
            ImageView handBrake = this.iconHandBrake;
            if (handBrake == null) {
               Intrinsics.throwUninitializedPropertyAccessException("iconHandBrake");
               throw null;
            }
            ImageView airbag = this.iconAirbag;
            if (airbag == null) {
               Intrinsics.throwUninitializedPropertyAccessException("iconAirbag");
               throw null;
            }
            for (ImageView icon : (List<ImageView>) CollectionsKt.listOfNotNull(new ImageView[]{airbagPass, beltDriver, beltPass, handBrake, airbag})) {
               icon.setVisibility(View.INVISIBLE);
            }
         }
      } else {
         this.warningIconsShown = true;
         ImageView airbagPass = this.iconAirbagPass;
         if (airbagPass == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconAirbagPass");
            throw null;
         }
         setIndicatorVisibility(airbagPass, MainService.passengerAirbagWarning);
         ImageView beltDriver = this.iconBeltDriver;
         if (beltDriver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconBeltDriver");
            throw null;
         }
         setIndicatorVisibility(beltDriver, ((Setting) VestaXR.weatherItems.get(37)).isOn());
         ImageView beltPass = this.iconBeltPass;
         if (beltPass == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconBeltPass");
            throw null;
         }
         setIndicatorVisibility(beltPass, ((Setting) VestaXR.weatherItems.get(38)).isOn());
         ImageView handBrake = this.iconHandBrake;
         if (handBrake == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconHandBrake");
            throw null;
         }
         setIndicatorVisibility(handBrake, ((Setting) VestaXR.weatherItems.get(39)).isOn());
         ImageView airbag = this.iconAirbag;
         if (airbag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconAirbag");
            throw null;
         }
         setIndicatorVisibility(airbag, MainService.airbagWarning);
      }

      TextView time = this.textViewTime;
      if (time == null) {
         Intrinsics.throwUninitializedPropertyAccessException("textViewTime");
         throw null;
      }
      SimpleDateFormat timeFormat = this.timeFormat;
      if (timeFormat == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timeFormat");
         throw null;
      }
      // The time is formatted from MainService.startDate on every call; the date is formatted only
      // in the slow block.
      time.setText(timeFormat.format(MainService.startDate));

      // The speedometer receives item 0, MapViewUtils.getRecentSpeedChange() and
      // MainService.prefixP in its public fields, and labelsDirty is set before invalidate, as
      // onResume does for the same view.
      NeonSpeedometerView speedometer = getNeonSpeedometerView();
      float gaugeValue = ((Setting) VestaXR.weatherItems.get(0)).value;
      boolean initialized = WeakCaches.initialized;
      float speedChange = MapViewUtils.getRecentSpeedChange();
      String unitLabel = MainService.prefixP;
      speedometer.totalDistance = gaugeValue;
      speedometer.averageSpeed = speedChange;
      speedometer.gearLabel = unitLabel;
      speedometer.labelsDirty = true;
      speedometer.invalidate();

      // The check-engine icon is visible when item 40, truncated to int, is above 0; a value of
      // 0.7 truncates to 0 and leaves the icon hidden.
      boolean engineError = (int) ((Setting) VestaXR.weatherItems.get(40)).value > 0;
      VestaHelpers.setVisibleOrInvisible(engineError, getEngineErrorIcon());
      // The ESP-off icon is visible only when MainService.espState equals 3.
      boolean espOff = MainService.espState == 3;
      ImageView espOffIcon = this.iconESPoff;
      if (espOffIcon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iconESPoff");
         throw null;
      }
      VestaHelpers.setVisibleOrInvisible(espOff, espOffIcon);
      boolean oilWarning = ((Setting) VestaXR.weatherItems.get(36)).isOn();
      ImageView warningOil = this.iconWarningOil;
      if (warningOil == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iconWarningOil");
         throw null;
      }
      VestaHelpers.setVisibleOrInvisible(oilWarning, warningOil);

      // The textViewTemp background compares item 17 with the inclusive range
      // AppFacade.timeoutSeconds..MainService.engineTempLimit: inside the range it is cleared,
      // above it red, below it blue. A change is applied only when the value differs from
      // lastEngineTemp; with bounds 40 and 100, readings 105, 105, 95 give red, nothing, then
      // cleared.
      int lowLimit = AppFacade.timeoutSeconds;
      int highLimit = MainService.engineTempLimit;
      int engineTemp = (int) ((Setting) VestaXR.weatherItems.get(17)).value;
      if (lowLimit <= engineTemp && engineTemp <= highLimit) {
         if (this.lastEngineTemp != (int) ((Setting) VestaXR.weatherItems.get(17)).value) {
            View temp = this.textViewTemp;
            if (temp == null) {
               Intrinsics.throwUninitializedPropertyAccessException("textViewTemp");
               throw null;
            }
            temp.setBackgroundColor(0);
            this.lastEngineTemp = (int) ((Setting) VestaXR.weatherItems.get(17)).value;
         }
      } else {
         if ((int) ((Setting) VestaXR.weatherItems.get(17)).value >= MainService.engineTempLimit
               && this.lastEngineTemp != (int) ((Setting) VestaXR.weatherItems.get(17)).value) {
            View temp = this.textViewTemp;
            if (temp == null) {
               Intrinsics.throwUninitializedPropertyAccessException("textViewTemp");
               throw null;
            }
            temp.setBackgroundResource(R.drawable.back_red_ya_2);
            this.lastEngineTemp = (int) ((Setting) VestaXR.weatherItems.get(17)).value;
         }
         // This check reads lastEngineTemp after the check above may have updated it, so at most
         // one background is set per call.
         if ((int) ((Setting) VestaXR.weatherItems.get(17)).value <= AppFacade.timeoutSeconds
               && this.lastEngineTemp != (int) ((Setting) VestaXR.weatherItems.get(17)).value) {
            View temp = this.textViewTemp;
            if (temp == null) {
               Intrinsics.throwUninitializedPropertyAccessException("textViewTemp");
               throw null;
            }
            temp.setBackgroundResource(R.drawable.back_blue_ya_2);
            this.lastEngineTemp = (int) ((Setting) VestaXR.weatherItems.get(17)).value;
         }
      }

      TextView temp = this.textViewTemp;
      if (temp == null) {
         Intrinsics.throwUninitializedPropertyAccessException("textViewTemp");
         throw null;
      }
      // Unlike the backgrounds above, these texts are rewritten on every call.
      ResourceUtils.setTextWithSuffix(((Setting) VestaXR.weatherItems.get(17)).formatValue(0), "°", temp);
      TextView voltage = this.textViewVoltage;
      if (voltage == null) {
         Intrinsics.throwUninitializedPropertyAccessException("textViewVoltage");
         throw null;
      }
      voltage.setText(((Setting) VestaXR.weatherItems.get(18)).formatValue(1));
      TextView fuel = this.textViewFuel;
      if (fuel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("textViewFuel");
         throw null;
      }
      fuel.setText(((Setting) VestaXR.weatherItems.get(3)).formatValue(1));

      // For any gearbox label other than "МКПП", item 13 is shown in textViewTempCVT with the
      // background from getTempBackgroundRes(false).
      if (!Intrinsics.areEqual(MainService.gearboxLabel, "МКПП")) {
         TextView tempCvt = this.textViewTempCVT;
         if (tempCvt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewTempCVT");
            throw null;
         }
         ResourceUtils.setTextWithSuffix(((Setting) VestaXR.weatherItems.get(13)).formatValue(0), "°", tempCvt);
         View tempCvtView = this.textViewTempCVT;
         if (tempCvtView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewTempCVT");
            throw null;
         }
         tempCvtView.setBackgroundResource(VestaHelpers.getTempBackgroundRes(false));
      }

      // The average-expense icon is tinted blue while MainService.fuelMode is on and red once it
      // goes off; averageExpenseTinted limits both tints to transitions.
      boolean fuelMode = MainService.fuelMode;
      boolean tinted = this.averageExpenseTinted;
      if (fuelMode) {
         if (!tinted) {
            ImageView averageExpense = this.imageViewAverageExpense;
            if (averageExpense == null) {
               Intrinsics.throwUninitializedPropertyAccessException("imageViewAverageExpense");
               throw null;
            }
            averageExpense.setImageTintList(ContextCompat.getColorStateList(this, R.color.blue));
            this.averageExpenseTinted = true;
         }
      } else if (tinted) {
         ImageView averageExpense = this.imageViewAverageExpense;
         if (averageExpense == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewAverageExpense");
            throw null;
         }
         averageExpense.setImageTintList(ContextCompat.getColorStateList(this, R.color.red));
         this.averageExpenseTinted = false;
      }

      // Item 7 above 50 or infinite shows "∞"; NaN passes both tests, because NaN > 50 is false,
      // and is formatted like a normal value.
      if (!(((Setting) VestaXR.weatherItems.get(7)).value > 50.0F) && !Float.isInfinite(((Setting) VestaXR.weatherItems.get(7)).value)) {
         TextView averageExpense = this.textViewAverageExpense;
         if (averageExpense == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewAverageExpense");
            throw null;
         }
         averageExpense.setText(((Setting) VestaXR.weatherItems.get(7)).formatValue(1));
      } else {
         TextView averageExpense = this.textViewAverageExpense;
         if (averageExpense == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewAverageExpense");
            throw null;
         }
         averageExpense.setText("∞");
      }

      // A non-zero item 44 shows the cruise/limiter row: values up to 3 select the
      // "круиз-контроль" label and values above 3 select "ограничитель", while item 45 at 250 or
      // more prints "---" instead of a speed, so mode 5 with 300 reads "ограничитель ---". A zero
      // hides the row.
      if ((int) ((Setting) VestaXR.weatherItems.get(44)).value != 0) {
         if (getSpeedCruizeLimitLayout().getVisibility() != View.VISIBLE) {
            getSpeedCruizeLimitLayout().setVisibility(View.VISIBLE);
         }
         String limit;
         if ((int) ((Setting) VestaXR.weatherItems.get(45)).value < 250) {
            limit = ResourceUtils.concat(((Setting) VestaXR.weatherItems.get(45)).formatValue(0), " км/ч");
         } else {
            limit = "---";
         }
         View cruizeView = this.textViewSpeedCruizeLimit;
         if (cruizeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewSpeedCruizeLimit");
            throw null;
         }
         // The background resource comes from MainService.cruizeBackground and is set again on
         // each call.
         cruizeView.setBackgroundResource(MainService.cruizeBackground);
         int cruizeMode = (int) ((Setting) VestaXR.weatherItems.get(44)).value;
         TextView cruizeText = this.textViewSpeedCruizeLimit;
         if (cruizeMode <= 3) {
            if (cruizeText == null) {
               Intrinsics.throwUninitializedPropertyAccessException("textViewSpeedCruizeLimit");
               throw null;
            }
            cruizeText.setText("круиз-контроль ".concat(limit));
         } else {
            if (cruizeText == null) {
               Intrinsics.throwUninitializedPropertyAccessException("textViewSpeedCruizeLimit");
               throw null;
            }
            cruizeText.setText("ограничитель ".concat(limit));
         }
      } else if (getSpeedCruizeLimitLayout().getVisibility() != View.INVISIBLE) {
         getSpeedCruizeLimitLayout().setVisibility(View.INVISIBLE);
      }

      // The fuel text turns red at or below MainService.percentThreshold, and the red background
      // is reapplied on every call while the level stays there; above the threshold the background
      // is cleared once, and because fuelBackgroundCleared starts false, the first call clears it.
      if (((Setting) VestaXR.weatherItems.get(3)).value <= MainService.percentThreshold) {
         View fuelView = this.textViewFuel;
         if (fuelView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewFuel");
            throw null;
         }
         fuelView.setBackgroundResource(R.drawable.back_red_ya_2);
         this.fuelBackgroundCleared = false;
      } else if (!this.fuelBackgroundCleared) {
         View fuelView = this.textViewFuel;
         if (fuelView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewFuel");
            throw null;
         }
         fuelView.setBackgroundResource(0);
         this.fuelBackgroundCleared = true;
      }

      // The gas level is shown only with MainService.fuelMode, using the same threshold and
      // clear-once rule as fuel.
      if (MainService.fuelMode) {
         TextView fuelGas = this.textViewFuelGas;
         if (fuelGas == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewFuelGas");
            throw null;
         }
         fuelGas.setText(((Setting) VestaXR.weatherItems.get(4)).formatValue(1));
         if (((Setting) VestaXR.weatherItems.get(4)).value <= MainService.percentThreshold) {
            View fuelGasView = this.textViewFuelGas;
            if (fuelGasView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("textViewFuelGas");
               throw null;
            }
            fuelGasView.setBackgroundResource(R.drawable.back_red_ya_2);
            this.gasBackgroundCleared = false;
         } else if (!this.gasBackgroundCleared) {
            View fuelGasView = this.textViewFuelGas;
            if (fuelGasView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("textViewFuelGas");
               throw null;
            }
            fuelGasView.setBackgroundResource(0);
            this.gasBackgroundCleared = true;
         }
      }

      // Slower values are refreshed only every 20 ticks
      if (this.slowUpdateCounter > 20) {
         // Each run resets the counter to 0 and the increment at the end makes it 1, so the next
         // run happens when the test sees 21, that is, on every 21st updateFlash call.
         this.slowUpdateCounter = 0;
         if (this.mapMode == 2) {
            // When no camera is active, the overlay collection is cleared and
            // CameraManager.lastIndex reset, once; a null collection throws inside the try, and
            // camerasCleared is set either way.
            if (CameraManager.activeIndex == -1 && !this.camerasCleared) {
               try {
                  this.overlayCollection.clear();
                  CameraManager.lastIndex = -1;
               } catch (Throwable e) {
               }
               this.camerasCleared = true;
            }
            // Placemarks are refreshed every 2 × computeSpeedDelay() slow passes: a delay of 3
            // means every 6 passes, about 126 updateFlash calls, and a delay of 0 means every
            // pass.
            int count = ++this.cameraUpdateCounter;
            if (count >= VestaHelpers.computeSpeedDelay() << 1) {
               this.cameraUpdateCounter = 0;
               updateCameras();
            }
         }
         // The date is redrawn only when MainService.dayOfWeek changes, using the "E, dd.MM.yy"
         // format built in onCreate.
         int dayOfWeek = MainService.dayOfWeek;
         if (dayOfWeek != this.lastDayOfWeek) {
            this.lastDayOfWeek = dayOfWeek;
            TextView date = this.textViewDate;
            if (date == null) {
               Intrinsics.throwUninitializedPropertyAccessException("textViewDate");
               throw null;
            }
            SimpleDateFormat dateFormat = this.dateFormat;
            if (dateFormat == null) {
               Intrinsics.throwUninitializedPropertyAccessException("dateFormat");
               throw null;
            }
            date.setText(dateFormat.format(MainService.startDate));
         }
         // Positive item-2 values get a leading "+", decided by truncation to int, so 0.6 gets
         // none; the Setting's suffix is appended after the number.
         String weather = TextUtils2.concat((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0 ? "+" : "",
               ((Setting) VestaXR.weatherItems.get(2)).formatValue(0));
         TextView weatherView = this.textViewWeather;
         if (weatherView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewWeather");
            throw null;
         }
         weatherView.setText(weather.concat(((Setting) VestaXR.weatherItems.get(2)).suffix));
      }
      this.slowUpdateCounter++;
   }

   /**
    * Runs on each "timer_UI_main" broadcast: it moves the speedometer needle to item 15 and, while
    * CalculationMode.instance is active, lights the ESP icon.
    */
   public final void updateMain() {
      getNeonSpeedometerView().setSpeed(((Setting) VestaXR.weatherItems.get(15)).value);
      if (CalculationMode.instance.isActive()) {
         // Removing the pending hide first keeps a single pending post, so calls less than 200 ms
         // apart keep the icon visible until 200 ms after the last one.
         this.espHandler.removeCallbacks(this.espHideTask);
         getEspIcon().setVisibility(View.VISIBLE);
         this.espHandler.postDelayed(this.espHideTask, 200L);
      }
   }

   /**
    * Runs from onResume and on each "timer_UI_turn" broadcast; item 28 drives the right arrow and
    * item 27 the left, and the cached flags skip repeated visibility calls.
    */
   public final void updateTurnSignals() {
      boolean rightOn = ((Setting) VestaXR.weatherItems.get(28)).isOn();
      boolean rightVisible = this.rightTurnVisible;
      if (rightOn) {
         if (!rightVisible) {
            getRightIcon().setVisibility(View.VISIBLE);
            this.rightTurnVisible = true;
         }
      } else if (rightVisible) {
         getRightIcon().setVisibility(View.INVISIBLE);
         this.rightTurnVisible = false;
      }

      boolean leftOn = ((Setting) VestaXR.weatherItems.get(27)).isOn();
      boolean leftVisible = this.leftTurnVisible;
      if (leftOn) {
         if (!leftVisible) {
            getLeftIcon().setVisibility(View.VISIBLE);
            this.leftTurnVisible = true;
         }
      } else if (leftVisible) {
         getLeftIcon().setVisibility(View.INVISIBLE);
         this.leftTurnVisible = false;
      }
   }

   /**
    * Hands the current collections and started flag to applyMapSettings through a MapState,
    * together with cameraListener, and copies the results back; onResume calls it, and so does
    * updateCameras when a collection is missing.
    */
   public final void initMap() {
      MapState state = new MapState();
      state.mainObjects = this.objectsCollection;
      state.secondaryObjects = this.auxCollection;
      state.tertiaryObjects = this.overlayCollection;
      state.started = this.mapStarted;
      boolean initialized = WeakCaches.initialized;
      MapViewUtils.applyMapSettings(this, getMapView(), state, 17.5F, Boolean.FALSE, Boolean.TRUE, false, this.cameraListener, this, false, "settingMapYa", 1023216);
      // The fields are refilled from the MapState afterwards, so applyMapSettings can create or
      // replace the collections, the started flag, MapKit and the user-location layer.
      this.mapStarted = state.started;
      this.mapKit = state.mapKit;
      this.objectsCollection = state.mainObjects;
      this.auxCollection = state.secondaryObjects;
      this.overlayCollection = state.tertiaryObjects;
      TrafficLayer traffic = state.trafficLayer;
      if (traffic != null) {
         this.trafficLayer = traffic;
      }
      this.userLocationLayer = state.userLocationLayer;
      // Each initMap launches a DashboardFadeJob in mode 1 on the lifecycle scope, which cancels
      // it when the activity is destroyed.
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new DashboardFadeJob(this, null, (byte) 1), 3);
   }

   /**
    * Runs in onCreate, onResume and on each "timer_UI_doors" broadcast. With MainService.doorsOpen
    * it fades the frame in and sets each door image from items 29 to 34 by car model; without it,
    * a visible frame fades out over 1000 ms.
    */
   public final void updateDoors() {
      // 0 is passed where a part has no closed-state image.
      Integer noImage = 0;
      try {
         if (MainService.doorsOpen) {
            // The frame fades from alpha 0 to 1 over 300 ms, on each update while the doors flag
            // is set.
            VestaHelpers.fadeView(getDoorsFrame(), 300L, 0.0F, 1.0F);
            String carModel = MainService.carModel;
            // Models other than VestaSW and VestaNG2024SW use the car_fone_2021 images, which have
            // both open and closed door pictures; the two SW models use vestasw images that appear
            // only when a part is open.
            if (!Intrinsics.areEqual(carModel, "VestaSW") && !Intrinsics.areEqual(carModel, "VestaNG2024SW")) {
               ImageView leftDoor = this.left_door_dashboard;
               if (leftDoor == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("left_door_dashboard");
                  throw null;
               }
               VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(31)).isOn(), R.drawable.car_fone_2021_fl_open,
                     R.drawable.car_fone_2021_fl_close, leftDoor);
               ImageView rightDoor = this.right_door_dashboard;
               if (rightDoor == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("right_door_dashboard");
                  throw null;
               }
               VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(32)).isOn(), R.drawable.car_fone_2021_rf_open,
                     R.drawable.car_fone_2021_rf_close, rightDoor);
               ImageView kapot = this.kapot_dashboard;
               if (kapot == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("kapot_dashboard");
                  throw null;
               }
               VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(29)).isOn(), R.drawable.car_fone_2021_kapot_open,
                     noImage, kapot);
               ImageView bagah = this.bagah_dashboard;
               if (bagah == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("bagah_dashboard");
                  throw null;
               }
               VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(30)).isOn(), R.drawable.car_fone_2021_bagag_open,
                     noImage, bagah);
               // VestaNG2024 shows separate left and right rear doors driven by items 33 and 34;
               // the other models in this branch show one rear image.
               if (Intrinsics.areEqual(MainService.carModel, "VestaNG2024")) {
                  VestaHelpers.setViewsVisibility(getLeftRearDoorView(), getRightRearDoorView(), getRearDoorView(), true, true, false);
                  VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(33)).isOn(), R.drawable.car_fone_2021_left_open_rear,
                        R.drawable.car_fone_2021_left_close_rear, getLeftRearDoorView());
                  VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(34)).isOn(), R.drawable.car_fone_2021_right_open_rear,
                        R.drawable.car_fone_2021_right_close_rear, getRightRearDoorView());
                  return;
               }
               // The single rear image opens when item 33 or item 34 is on, so item 34 alone still
               // shows car_fone_2021_rr_open.
               VestaHelpers.setViewsVisibility(getLeftRearDoorView(), getRightRearDoorView(), getRearDoorView(), false, false, true);
               VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn(),
                     R.drawable.car_fone_2021_rr_open, R.drawable.car_fone_2021_rr_close, getRearDoorView());
               return;
            }
            ImageView leftDoor = this.left_door_dashboard;
            if (leftDoor == null) {
               Intrinsics.throwUninitializedPropertyAccessException("left_door_dashboard");
               throw null;
            }
            VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(31)).isOn(), R.drawable.vestasw_front_left, noImage, leftDoor);
            ImageView rightDoor = this.right_door_dashboard;
            if (rightDoor == null) {
               Intrinsics.throwUninitializedPropertyAccessException("right_door_dashboard");
               throw null;
            }
            VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(32)).isOn(), R.drawable.vestasw_front_right, noImage, rightDoor);
            ImageView kapot = this.kapot_dashboard;
            if (kapot == null) {
               Intrinsics.throwUninitializedPropertyAccessException("kapot_dashboard");
               throw null;
            }
            VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(29)).isOn(), R.drawable.vestasw_kapot, noImage, kapot);
            ImageView bagah = this.bagah_dashboard;
            if (bagah == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bagah_dashboard");
               throw null;
            }
            VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(30)).isOn(), R.drawable.vestasw_bagag, noImage, bagah);
            // VestaNG2024SW gets separate rear images; plain VestaSW gets one vestasw_rear_both
            // image, shown when either item is on.
            if (Intrinsics.areEqual(MainService.carModel, "VestaNG2024SW")) {
               VestaHelpers.setViewsVisibility(getLeftRearDoorView(), getRightRearDoorView(), getRearDoorView(), true, true, false);
               VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(33)).isOn(), R.drawable.vestasw_rear_left, noImage, getLeftRearDoorView());
               VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(34)).isOn(), R.drawable.vestasw_rear_right, noImage, getRightRearDoorView());
               return;
            }
            VestaHelpers.setViewsVisibility(getLeftRearDoorView(), getRightRearDoorView(), getRearDoorView(), false, false, true);
            VestaHelpers.setConditionalImage(((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn(),
                  R.drawable.vestasw_rear_both, noImage, getRearDoorView());
            return;
         }
         // When the doors flag is off, the frame fades out only if it is currently visible, so a
         // hidden frame is not animated again.
         if (getDoorsFrame().getVisibility() == View.VISIBLE) {
            VestaHelpers.fadeView(getDoorsFrame(), 1000L, 1.0F, 0.0F);
         }
      } catch (NullPointerException e) {
         // A NullPointerException raised inside the try leaves the frame hidden; other exceptions
         // propagate to the caller.
         getDoorsFrame().setVisibility(View.INVISIBLE);
      }
   }

   /**
    * Runs in onResume and on "timer_UI_light"; items 22, 23, 21, 24 and 25 go to iconLightLowBeam,
    * iconLightHighBeam, iconLightDimensions, iconPtfFront and iconPtfRear, with no cached flags,
    * so every call sets all five.
    */
   public final void updateLights() {
      boolean lowBeam = ((Setting) VestaXR.weatherItems.get(22)).isOn();
      ImageView lowBeamIcon = this.iconLightLowBeam;
      if (lowBeamIcon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iconLightLowBeam");
         throw null;
      }
      VestaHelpers.setVisibleOrInvisible(lowBeam, lowBeamIcon);
      boolean highBeam = ((Setting) VestaXR.weatherItems.get(23)).isOn();
      ImageView highBeamIcon = this.iconLightHighBeam;
      if (highBeamIcon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iconLightHighBeam");
         throw null;
      }
      VestaHelpers.setVisibleOrInvisible(highBeam, highBeamIcon);
      boolean dimensions = ((Setting) VestaXR.weatherItems.get(21)).isOn();
      ImageView dimensionsIcon = this.iconLightDimensions;
      if (dimensionsIcon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iconLightDimensions");
         throw null;
      }
      VestaHelpers.setVisibleOrInvisible(dimensions, dimensionsIcon);
      boolean ptfFront = ((Setting) VestaXR.weatherItems.get(24)).isOn();
      ImageView ptfFrontIcon = this.iconPtfFront;
      if (ptfFrontIcon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iconPtfFront");
         throw null;
      }
      VestaHelpers.setVisibleOrInvisible(ptfFront, ptfFrontIcon);
      boolean ptfRear = ((Setting) VestaXR.weatherItems.get(25)).isOn();
      ImageView ptfRearIcon = this.iconPtfRear;
      if (ptfRearIcon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iconPtfRear");
         throw null;
      }
      VestaHelpers.setVisibleOrInvisible(ptfRear, ptfRearIcon);
   }

   /**
    * Refreshes camera placemarks when all three collections exist, passing whether the map zoom is
    * below 15; otherwise it calls initMap to build them. Any exception is caught and dropped.
    */
   public final void updateCameras() {
      try {
         MapObjectCollection collection = this.objectsCollection;
         if (collection != null && this.auxCollection != null && this.overlayCollection != null) {
            // zoomedOut is true below zoom 15, so it is true at 14.9 and false at 15.0.
            boolean zoomedOut = getMapView().getMap().getCameraPosition().getZoom() < 15.0F;
            NaviCameraUtils.refreshCameraPlacemarks(this, collection, zoomedOut);
            return;
         }
         initMap();
      } catch (Throwable e) {
         e.getMessage();
      }
   }

   /**
    * Binds every view before anything reads it: a getter throws for a field that is still null, so
    * updateDoors and updateFlash come last, after the views they touch are bound.
    */
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // MapKit is set up before the layout holding the MapView is inflated.
      VestaHelpers.initMapKit(this);
      LinkedHashMap registry = ListenerRegistry2.listeners;
      setContentView(DialogUtils.inflate(this, R.layout.main_dashboard_vesta));
      this.created = true;
      ((ImageView) findViewById(R.id.mainMenu)).setOnTouchListener(new TouchDispatcher(this, (byte) 10));
      this.NeonRPMView = (NeonRPMView) findViewById(R.id.NeonRPMView);
      this.NeonSpeedometerView = (NeonSpeedometerView) findViewById(R.id.NeonSpeedometerView);
      this.iconLeft = (ImageView) findViewById(R.id.iconLeft);
      this.iconRight = (ImageView) findViewById(R.id.iconRight);
      VestaHelpers.setVisibleOrInvisible(false, getLeftIcon());
      VestaHelpers.setVisibleOrInvisible(false, getRightIcon());
      this.iconEngineError = (ImageView) findViewById(R.id.iconEngineError);
      // The check-engine icon gets a click handler and a long-click handler and starts hidden;
      // updateFlash shows it for a positive item 40.
      getEngineErrorIcon().setOnClickListener(new DispatchClickListener(this, (byte) 7));
      getEngineErrorIcon().setOnLongClickListener(new LongClickHandler(this, (byte) 2));
      VestaHelpers.setVisibleOrInvisible(false, getEngineErrorIcon());
      this.mapView = (MapView) findViewById(R.id.mapView);
      this.iconESP = (ImageView) findViewById(R.id.iconESP);
      this.iconESPoff = (ImageView) findViewById(R.id.iconESPoff);
      VestaHelpers.setVisibleOrInvisible(false, getEspIcon());
      ImageView espOffIcon = this.iconESPoff;
      if (espOffIcon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iconESPoff");
         throw null;
      }
      VestaHelpers.setVisibleOrInvisible(false, espOffIcon);
      this.layoutIconLight = (LinearLayout) findViewById(R.id.layoutIconLight);
      this.iconLightLowBeam = (ImageView) findViewById(R.id.icon_light_low_beam);
      this.iconLightHighBeam = (ImageView) findViewById(R.id.icon_light_high_beam);
      this.iconLightDimensions = (ImageView) findViewById(R.id.icon_light_dimensions);
      this.iconPtfFront = (ImageView) findViewById(R.id.icon_ptf_front);
      this.iconPtfRear = (ImageView) findViewById(R.id.icon_ptf_rear);
      this.linearLayoutValueLeft = (LinearLayout) findViewById(R.id.linearLayoutValue);
      this.linearLayoutValueRight = (LinearLayout) findViewById(R.id.linearLayoutValue2);
      this.imageViewTempCVT2 = (ImageView) findViewById(R.id.imageViewTempCVT2);
      this.imageViewFuelGas = (ImageView) findViewById(R.id.imageViewFuelGas);
      this.textViewTempCVT = (TextView) findViewById(R.id.textViewTempCVT);
      this.textViewFuelGas = (TextView) findViewById(R.id.textViewFuelGas);
      this.textViewTemp = (TextView) findViewById(R.id.textViewTemp);
      this.textViewVoltage = (TextView) findViewById(R.id.textViewVoltage);
      this.textViewFuel = (TextView) findViewById(R.id.textViewFuel);
      this.textViewSpeedCruizeLimit = (TextView) findViewById(R.id.textViewSpeedCruizeLimit);
      this.linearLayoutSpeedCruizeLimit = (LinearLayout) findViewById(R.id.linearLayoutSpeedCruizeLimit);
      VestaHelpers.setVisibleOrInvisible(false, getSpeedCruizeLimitLayout());
      this.linearLayoutCenter = (LinearLayout) findViewById(R.id.linearLayoutCenter);
      this.textViewTime = (TextView) findViewById(R.id.textViewTime);
      this.textViewDate = (TextView) findViewById(R.id.textViewDate);
      // Both formatters use the device's default locale; the date pattern gives the short day name
      // followed by dd.MM.yy.
      this.timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
      this.dateFormat = new SimpleDateFormat("E, dd.MM.yy", Locale.getDefault());
      this.textViewAverageExpense = (TextView) findViewById(R.id.textViewAverageExpense);
      this.textViewWeather = (TextView) findViewById(R.id.textViewWeather);
      this.imageViewAverageExpense = (ImageView) findViewById(R.id.imageViewAverageExpense);
      this.iconBattery = (ImageView) findViewById(R.id.iconBattery);
      this.iconBeltPass = (ImageView) findViewById(R.id.iconBeltPass);
      this.iconBeltDriver = (ImageView) findViewById(R.id.iconBeltDriver);
      this.iconHandBrake = (ImageView) findViewById(R.id.iconHandBrake);
      this.iconAirbag = (ImageView) findViewById(R.id.iconAirbag);
      this.iconAirbagPass = (ImageView) findViewById(R.id.iconAirbagPass);
      this.iconWarningOil = (ImageView) findViewById(R.id.iconWarningOil);
      this.frameDoors = (FrameLayout) findViewById(R.id.frameDoors);
      this.left_door_dashboard = (ImageView) findViewById(R.id.imageView_lf_door);
      this.right_door_dashboard = (ImageView) findViewById(R.id.imageView_rf_door);
      this.rear_door_dashboard = (ImageView) findViewById(R.id.imageView_rear_door);
      this.изображениеЗаднейПравойДвери = (ImageView) findViewById(R.id.imageViewRightRearDoor);
      this.изображениеЗаднейЛевойДвери = (ImageView) findViewById(R.id.imageViewLeftRearDoor);
      this.kapot_dashboard = (ImageView) findViewById(R.id.imageView_kapot);
      this.bagah_dashboard = (ImageView) findViewById(R.id.imageView_bagah);
      ImageView mainImage = (ImageView) findViewById(R.id.imageView_main_2);
      ImageView leftDoor = this.left_door_dashboard;
      if (leftDoor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("left_door_dashboard");
         throw null;
      }
      ImageView rightDoor = this.right_door_dashboard;
      if (rightDoor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("right_door_dashboard");
         throw null;
      }
      ImageView rearDoor = getRearDoorView();
      ImageView rightRearDoor = getRightRearDoorView();
      ImageView leftRearDoor = getLeftRearDoorView();
      ImageView kapot = this.kapot_dashboard;
      if (kapot == null) {
         Intrinsics.throwUninitializedPropertyAccessException("kapot_dashboard");
         throw null;
      }
      ImageView bagah = this.bagah_dashboard;
      if (bagah == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bagah_dashboard");
         throw null;
      }
      VestaHelpers.setupDoorImages(this, mainImage, leftDoor, rightDoor, rearDoor, rightRearDoor, leftRearDoor, kapot, bagah);
      String carModel = MainService.carModel;
      // The NG2024 models show separate left and right rear doors; every other model shows the
      // single rear image.
      if (!Intrinsics.areEqual(carModel, "VestaNG2024") && !Intrinsics.areEqual(carModel, "VestaNG2024SW")) {
         getRearDoorView().setVisibility(View.VISIBLE);
         getRightRearDoorView().setVisibility(View.INVISIBLE);
         getLeftRearDoorView().setVisibility(View.INVISIBLE);
      } else {
         getRearDoorView().setVisibility(View.INVISIBLE);
         getRightRearDoorView().setVisibility(View.VISIBLE);
         getLeftRearDoorView().setVisibility(View.VISIBLE);
      }
      // The frame starts hidden; updateDoors fades it in if MainService.doorsOpen is set.
      getDoorsFrame().setVisibility(View.INVISIBLE);
      updateDoors();
      (this.textTempTeyes = (TextView) findViewById(R.id.textTempTeyes)).setVisibility(View.INVISIBLE);
      (this.iconVentSpeed = (ImageView) findViewById(R.id.iconVentSpeed)).setVisibility(View.INVISIBLE);
      this.linearLayoutCenterTop = (LinearLayout) findViewById(R.id.linearLayoutCenterTop);
      // updateFlash runs only after textTempTeyes and iconVentSpeed, the first views it reads, are
      // bound; ventState -1 makes it set the vent icon.
      updateFlash();
   }

   /**
    * Stops the MapView if onStop has not already cleared mapStarted; errors are ignored, so
    * super.onDestroy always runs.
    */
   @Override
   public final void onDestroy() {
      try {
         if (this.mapStarted) {
            getMapView().onStop();
            boolean initialized = WeakCaches.initialized;
            this.mapStarted = false;
         }
      } catch (Throwable e) {
      }
      super.onDestroy();
   }

   /**
    * Called by the user-location layer when the location object appears; it places the anchor and
    * gives the arrow and the pin a user_arrow bitmap. Failures are caught and dropped.
    */
   @Override
   public final void onObjectAdded(UserLocationView view) {
      Float scale = 1.0F;
      try {
         UserLocationLayer layer = this.userLocationLayer;
         if (layer != null) {
            // Both the normal and the course anchor sit at the horizontal centre, 85 % down the
            // map view; a 1000 × 600 view puts them at (500, 510).
            layer.setAnchor(new PointF(getMapView().getWidth() * 0.5F, getMapView().getHeight() * 0.85F),
                  new PointF(getMapView().getWidth() * 0.5F, getMapView().getHeight() * 0.85F));
         }
         Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.user_arrow);
         // The bitmap is scaled to a square whose side is the _20sdp dimension in pixels,
         // truncated to int, and is reused for the arrow and the pin.
         Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap,
               (int) getResources().getDimension(R.dimen._20sdp),
               (int) getResources().getDimension(R.dimen._20sdp), true);
         view.getArrow().setIcon(ImageProvider.fromBitmap(scaledBitmap));
         Drawable drawable = ContextCompat.getDrawable(this, R.drawable.user_arrow);
         drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen._20sdp),
               (int) getResources().getDimension(R.dimen._20sdp));
         view.getAccuracyCircle().setFillColor(-16776961);
         // The pin uses a composite icon with one "pin" layer, centred on its anchor, with
         // RotationType.ROTATE, a z-index of 1 and a scale of 1.
         CompositeIcon icon = view.getPin().useCompositeIcon();
         icon.setIcon("pin", ImageProvider.fromBitmap(scaledBitmap),
               new IconStyle().setAnchor(new PointF(0.5F, 0.5F)).setRotationType(RotationType.ROTATE).setZIndex(scale)
                     .setScale(scale));
      } catch (Throwable e) {
      }
   }

   @Override
   public final void onObjectRemoved(UserLocationView view) {
   }

   @Override
   public final void onObjectUpdated(UserLocationView view, ObjectEvent event) {
   }

   /**
    * Undoes what onResume started: it cancels launchJob, unregisters and drops the receiver so the
    * next onResume registers a new one, and removes any pending tickTask post. The map is stopped
    * in onStop, not here.
    */
   @Override
   public final void onPause() {
      super.onPause();
      Job job = this.launchJob;
      if (job != null) {
         job.cancel((CancellationException) null);
      }
      this.launchJob = null;
      MyReceiver receiver = this.timerReceiver;
      if (receiver != null) {
         unregisterReceiver(receiver);
      }
      this.timerReceiver = null;
      this.tickHandler.removeCallbacks(this.tickTask);
   }

   /**
    * Starts a session: it resets the cached view states so the next updateFlash sets them again,
    * refreshes gauges that are laid out, launches the fade job and the tick, applies turn, light
    * and door state, starts the map and registers the receiver.
    */
   @Override
   public final void onResume() {
      super.onResume();
      // Both value columns are hidden first; the DashboardFadeJob launched below brings them back.
      getLinearLayoutValueRight().setVisibility(View.INVISIBLE);
      getLinearLayoutValueLeft().setVisibility(View.INVISIBLE);
      // Any job left from before is cancelled first, so only the new CopyFlashCoroutine job is
      // kept.
      Job job = this.launchJob;
      if (job != null) {
         job.cancel((CancellationException) null);
      }
      this.launchJob = null;
      this.launchJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CopyFlashCoroutine(this, null, (byte) 10), 3);
      // These match the constructor's starting values; lastEngineTemp 0, for example, makes any
      // non-zero item 17 set textViewTemp's background again.
      this.slowUpdateCounter = 20;
      this.lastDayOfWeek = 8;
      this.averageExpenseTinted = false;
      this.lastEngineTemp = 0;
      this.ventState = -1;
      this.warningIconsShown = true;
      this.batteryWarningShown = true;
      NeonSpeedometerView speedometer = getNeonSpeedometerView();
      // A gauge with zero width or height has not been laid out yet and is skipped;
      // updateNeedlePath runs only when arcRect already exists.
      if (speedometer.getWidth() > 0 && speedometer.getHeight() > 0) {
         if (speedometer.arcRect != null) {
            speedometer.updateNeedlePath();
         }
         speedometer.dialDirty = true;
         speedometer.labelsDirty = true;
         speedometer.invalidate();
      }
      NeonRPMView rpmView = getNeonRpmView();
      if (rpmView.getWidth() > 0 && rpmView.getHeight() > 0) {
         if (rpmView.arcRect != null) {
            rpmView.updatePointerPath();
         }
         rpmView.dialDirty = true;
         rpmView.overlayDirty = true;
         rpmView.invalidate();
      }
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new DashboardFadeJob(this, null, (byte) 0), 3);
      // tickTask runs on the main thread after this method returns.
      this.tickHandler.post(this.tickTask);
      try {
         updateTurnSignals();
      } catch (Throwable e) {
      }
      updateLights();
      updateDoors();
      // mapMode is set before initMap, so the slow block of updateFlash starts handling cameras.
      this.mapMode = 2;
      initMap();
      IntentFilter filter = new IntentFilter();
      filter.addAction("timer_UI_main");
      // Registers only when no receiver is held; the filter matches the action "timer_UI_main",
      // which is also the extra key MyReceiver reads.
      if (this.timerReceiver == null) {
         MyReceiver receiver = new MyReceiver(this);
         this.timerReceiver = receiver;
         // API 33 and later use the registerReceiver overload that takes a receiver flags
         // argument.
         if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, 2);
         } else {
            registerReceiver(receiver, filter);
         }
      }
   }

   /**
    * Stops the MapView and clears mapStarted whether or not the stop threw, so onDestroy does not
    * stop it again and the next initMap passes started = false.
    */
   @Override
   public final void onStop() {
      super.onStop();
      if (this.mapStarted) {
         try {
            getMapView().onStop();
            boolean initialized = WeakCaches.initialized;
         } catch (Throwable e) {
            try {
               e.getMessage();
            } finally {
               this.mapStarted = false;
            }
            return;
         }
         this.mapStarted = false;
      }
   }

   // Blinks the icon while the flag is set, hides it otherwise
   public final void setIndicatorVisibility(View view, boolean active) {
      // With active true, successive calls alternate VISIBLE, INVISIBLE, VISIBLE; with active
      // false the view becomes INVISIBLE whatever its state.
      view.setVisibility(active && view.getVisibility() != View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
   }

   public final FrameLayout getDoorsFrame() {
      FrameLayout layout = this.frameDoors;
      if (layout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("frameDoors");
         throw null;
      }
      return layout;
   }

   public final ImageView getEspIcon() {
      ImageView view = this.iconESP;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iconESP");
         throw null;
      }
      return view;
   }

   public final ImageView getEngineErrorIcon() {
      ImageView view = this.iconEngineError;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iconEngineError");
         throw null;
      }
      return view;
   }

   public final ImageView getLeftIcon() {
      ImageView view = this.iconLeft;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iconLeft");
         throw null;
      }
      return view;
   }

   public final ImageView getRightIcon() {
      ImageView view = this.iconRight;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iconRight");
         throw null;
      }
      return view;
   }

   /**
    * The views the first layout pass (DispatchingGlobalLayoutListener 4, started through
    * DashboardFadeJob and BackgroundWorkCoroutine 6 while created is set) places around the two
    * round gauges: the RPM gauge on the left, the speedometer on the right, the doors frame over
    * the left gauge, the check-engine and ESP icons in it, the two value columns under the gauges
    * and the turn arrows between them.
    */
   public final View getLeftPanel() {
      return getNeonRpmView();
   }

   public final View getRightPanel() {
      return getNeonSpeedometerView();
   }

   public final View getCenterPanel() {
      return getDoorsFrame();
   }

   /**
    * Returns the check-engine icon; these getters are named for their role in the layout pass, not
    * after the views they return.
    */
   public final View getTachometer() {
      return getEngineErrorIcon();
   }

   public final View getBeltGauge() {
      return getEspIcon();
   }

   public final View getFuelBar() {
      return getSpeedCruizeLimitLayout();
   }

   public final View getLeftGauge() {
      return getLinearLayoutValueLeft();
   }

   public final View getRightGauge() {
      return getLinearLayoutValueRight();
   }

   public final View getEngineGauge() {
      return getLeftIcon();
   }

   public final View getOilGauge() {
      return getRightIcon();
   }

   /** The root the first layout pass listens on. */
   public final View getDashboardRoot() {
      return findViewById(android.R.id.content);
   }

   /** The ESP icon, hidden 200 ms after the last "workESP" (espHideTask). */
   public final View getOverlayView() {
      return getEspIcon();
   }

   /** DashboardFadeJob 0 fades the two value columns in on resume. */
   public final View mainPanel() {
      return getLinearLayoutValueLeft();
   }

   public final View sidePanel() {
      return getLinearLayoutValueRight();
   }

   /** DashboardFadeJob 1 refreshes the camera placemarks 8 s after the map starts. */
   public final void updateMapObjects() {
      updateCameras();
   }

   public final LinearLayout getSpeedCruizeLimitLayout() {
      LinearLayout layout = this.linearLayoutSpeedCruizeLimit;
      if (layout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("linearLayoutSpeedCruizeLimit");
         throw null;
      }
      return layout;
   }

   /**
    * Holds the activity directly and dispatches on the "timer_UI_main" string extra; because it is
    * registered without a handler, onReceive runs on the main thread and can touch views.
    */
   public static final class MyReceiver extends BroadcastReceiver {
      public final Main_Dashboard_Vesta activity;

      public MyReceiver(Main_Dashboard_Vesta activity) {
         this.activity = activity;
      }

      @Override
      public final void onReceive(Context context, Intent intent) {
         Main_Dashboard_Vesta activity = this.activity;
         MultiTaskRunnable espHideTask = activity.espHideTask;
         Handler espHandler = activity.espHandler;
         // A missing extra gives null, which matches none of the commands, so the broadcast is
         // ignored.
         String command = intent.getStringExtra("timer_UI_main");
         // "workESP" lights the ESP icon the way updateMain does, but without checking
         // CalculationMode.
         if (Intrinsics.areEqual(command, "workESP")) {
            espHandler.removeCallbacks(espHideTask);
            activity.getEspIcon().setVisibility(View.VISIBLE);
            espHandler.postDelayed(espHideTask, 200L);
            return;
         }
         // "TouchScreen" and "recreate" need no update here
         if (!Intrinsics.areEqual(command, "TouchScreen") && !Intrinsics.areEqual(command, "recreate")) {
            if (Intrinsics.areEqual(command, "timer_UI_turn")) {
               // Each turn tick advances MainService.turnTimerTicks, even if updateTurnSignals
               // then throws.
               MainService.turnTimerTicks++;
               try {
                  activity.updateTurnSignals();
               } catch (Throwable e) {
               }
            } else if (Intrinsics.areEqual(command, "timer_UI_main")) {
               // Exceptions from updateMain, updateFlash and updateDoors are caught and dropped
               // here.
               try {
                  activity.updateMain();
               } catch (Throwable e) {
               }
            } else if (Intrinsics.areEqual(command, "timer_UI_flash")) {
               try {
                  activity.updateFlash();
               } catch (Throwable e) {
               }
            } else if (Intrinsics.areEqual(command, "timer_UI_doors")) {
               try {
                  // CalculationMode.doorsChanged is set before the doors are redrawn.
                  CalculationMode.doorsChanged = true;
                  activity.updateDoors();
               } catch (Throwable e) {
               }
            } else if (Intrinsics.areEqual(command, "timer_UI_light")) {
               activity.updateLights();
            } else if (!Intrinsics.areEqual(command, context.getString(R.string.setting603))) {
               Intrinsics.areEqual(command, "timer_UI_weather");
            }
         }
      }
   }
}
