/*
 * Refreshes the Main_Interactive dashboard screen from broadcast timer ticks by reading the string
 * extra "timer_UI_main" and branching on its value. The "timer_UI_flash" branch does most of the
 * work: on every tick it animates the engine-temperature icon, blinks warning icons and moves the
 * clock. It also keeps two counters on the activity, so that a larger refresh runs every second
 * tick and a slower one every 120th tick. Other actions handle info values, doors, lights,
 * camera-zone drawing, weather and the background picture. Live state is read from static fields
 * of MainService, CameraManager, AppFacade and VestaXR.weatherItems. Fields on the activity hold
 * the last applied values, so unchanged images and visibilities are not set again.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.miririx.WeatherPack;
import com.yandex.mapkit.map.BaseMapObjectCollection;
import com.yandex.mapkit.map.MapObjectCollection;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogParams;
import unnamed.AppFacade;
import unnamed.CalculationMode;
import unnamed.CameraManager;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.DialogUtils;
import unnamed.DispatcherHolder;
import unnamed.EmptyLists;
import unnamed.InteractiveBlinkCoroutine;
import unnamed.MainDispatcherHolder;
import unnamed.PreferenceStore;
import unnamed.ResetClickListener;
import unnamed.ResourceUtils;
import unnamed.Setting;
import unnamed.SharedLists;
import unnamed.StringUtils;
import unnamed.TextUtils2;
import unnamed.VestaHelpers;
import unnamed.ViewHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class Main_Interactive$onResume$2 extends BroadcastReceiver {
   /**
    * Screen that every branch reads from and writes to; it is fixed at construction, so the
    * receiver only ever updates the activity it was created with.
    */
   public final Main_Interactive activity;

   public Main_Interactive$onResume$2(Main_Interactive activity) {
      this.activity = activity;
   }

   /**
    * The action comes from the "timer_UI_main" string extra, not from Intent.getAction(). A
    * missing extra gives null, which matches no branch, and "recreate" is skipped on purpose, so
    * both do nothing. Each nonzero Intrinsics.throwUninitializedPropertyAccessException call below
    * is a lateinit check: a view that is still null throws. That exception is swallowed inside the
    * try blocks but escapes onReceive everywhere else.
    */
   @Override
   public final void onReceive(Context context, Intent intent) {
      String action = intent.getStringExtra("timer_UI_main");
      if (!Intrinsics.areEqual(action, "recreate")) {
         if (Intrinsics.areEqual(action, "timer_UI_turn")) {
            // The turn tick does nothing on screen; it only bumps a shared static counter in
            // MainService.
            MainService.maxRetryCount++;
         } else if (Intrinsics.areEqual(action, "timer_UI_main")) {
            Main_Interactive activity = this.activity;

            // Any failure while binding the six info views, including one that is not yet set, is
            // swallowed, so a bad tick leaves the old text in place.
            try {
               TextView valueInfo1 = activity.valueInfo1;
               if (valueInfo1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("valueInfo1");
                  throw null;
               }
               TextView valueInfo2 = activity.valueInfo2;
               if (valueInfo2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("valueInfo2");
                  throw null;
               }
               TextView valueInfo3 = activity.valueInfo3;
               if (valueInfo3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("valueInfo3");
                  throw null;
               }
               TextView valueInfo4 = activity.valueInfo4;
               if (valueInfo4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("valueInfo4");
                  throw null;
               }
               TextView valueInfo5 = activity.valueInfo5;
               if (valueInfo5 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("valueInfo5");
                  throw null;
               }
               TextView valueInfo6 = activity.valueInfo6;
               if (valueInfo6 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("valueInfo6");
                  throw null;
               }
               // The six views are passed in a fixed order together with the activity's
               // tileConfig, so the array order must match whatever slot order that config uses.
               AppFacade.helper.bindTextViews(
                  activity.tileConfig, new TextView[]{valueInfo1, valueInfo2, valueInfo3, valueInfo4, valueInfo5, valueInfo6}
               );
            } catch (Throwable ignored) {
            }
         } else if (Intrinsics.areEqual(action, "timer_UI_flash")) {
            Main_Interactive activity = this.activity;
            ImageView imageAirbagWarn = activity.engineTempIcon;
            // When engineTempIcon exists it is animated directly. Otherwise the fallback button
            // tempEngIcon is shown only while ventState is nonzero and is then animated, whether
            // it is visible or not.
            if (imageAirbagWarn != null) {
               activity.animateVentilator(imageAirbagWarn);
            } else {
               boolean flag = activity.ventState != 0;
               ImageButton tempEngIcon = activity.tempEngIcon;
               if (tempEngIcon == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("tempEngIcon");
                  throw null;
               }

               AppFacade.helper.setVisibleOrGone(flag, tempEngIcon);
               tempEngIcon = activity.tempEngIcon;
               if (tempEngIcon == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("tempEngIcon");
                  throw null;
               }
               activity.animateVentilator(tempEngIcon);
            }

            // Blinking warning indicators toggle between visible and invisible on every tick
            if (((Setting) VestaXR.weatherItems.get(37)).isOn()
               || ((Setting) VestaXR.weatherItems.get(38)).isOn()
               || MainService.airbagWarning
               || ((Setting) VestaXR.weatherItems.get(39)).isOn()
               || MainService.passengerAirbagWarning) {
               if (MainService.passengerAirbagWarning) {
                  // Each active source flips its icon between VISIBLE and INVISIBLE, so a steady
                  // flag flashes at the tick rate. INVISIBLE keeps the icon's layout space during
                  // the off phase, while GONE is used once the source stops.
                  activity.getImgPassAirbag().setVisibility(activity.getImgPassAirbag().getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (activity.getImgPassAirbag().getVisibility() != View.GONE) {
                  activity.getImgPassAirbag().setVisibility(View.GONE);
               }

               // Setting indexes 37, 38 and 39 drive the left belt, right belt and breakRuk icons
               // respectively; the airbag flags come from MainService instead.
               if (((Setting) VestaXR.weatherItems.get(37)).isOn()) {
                  activity.getBeltLeft().setVisibility(activity.getBeltLeft().getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (activity.getBeltLeft().getVisibility() != View.GONE) {
                  activity.getBeltLeft().setVisibility(View.GONE);
               }

               if (((Setting) VestaXR.weatherItems.get(38)).isOn()) {
                  activity.getBeltRight().setVisibility(activity.getBeltRight().getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (activity.getBeltRight().getVisibility() != View.GONE) {
                  activity.getBeltRight().setVisibility(View.GONE);
               }

               if (MainService.airbagWarning) {
                  activity.getAirbagButton().setVisibility(activity.getAirbagButton().getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (!((Setting) VestaXR.weatherItems.get(43)).isOn() && activity.getAirbagButton().getVisibility() == View.VISIBLE) {
                  activity.getAirbagButton().setVisibility(View.GONE);
               }

               if (((Setting) VestaXR.weatherItems.get(39)).isOn()) {
                  activity.getBreakRuk().setVisibility(activity.getBreakRuk().getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
               } else if (activity.getBreakRuk().getVisibility() != View.GONE) {
                  activity.getBreakRuk().setVisibility(View.GONE);
               }
            } else {
               // No blink source is active, so every blinking icon is collapsed. The
               // passenger-airbag and airbag icons are only collapsed when they are currently
               // VISIBLE.
               if (activity.getImgPassAirbag().getVisibility() == View.VISIBLE) {
                  activity.getImgPassAirbag().setVisibility(View.GONE);
               }

               if (activity.getBeltLeft().getVisibility() != View.GONE) {
                  activity.getBeltLeft().setVisibility(View.GONE);
               }

               if (activity.getBeltRight().getVisibility() != View.GONE) {
                  activity.getBeltRight().setVisibility(View.GONE);
               }

               if (activity.getBreakRuk().getVisibility() != View.GONE) {
                  activity.getBreakRuk().setVisibility(View.GONE);
               }

               if (!((Setting) VestaXR.weatherItems.get(43)).isOn() && activity.getAirbagButton().getVisibility() == View.VISIBLE) {
                  activity.getAirbagButton().setVisibility(View.GONE);
               }
            }

            // showClockField gates both clock styles. digitalClockMode picks between drawing
            // rotated hands from fullTimeFormat and writing timeFormat text into digitalClock.
            if (activity.showClockField) {
               if (!activity.digitalClockMode) {
                  DateFormat analogTimeFormat = activity.fullTimeFormat;
                  CharSequence formatted = analogTimeFormat.format(MainService.startDate);
                  // The formatted time is split on ':' by hand. For example "09:05:30" becomes
                  // ["09","05","30"], and text with no colon becomes a single-element list.
                  Pattern pattern = Pattern.compile(":");
                  StringUtils.resetBuffer(0);
                  Matcher matcher = pattern.matcher(formatted);
                  List splitResult;
                  if (matcher.find()) {
                     int lastStart = 0;
                     // The loop adds the piece before each match and moves lastStart past the
                     // colon. The text after the final colon is then added, so n colons always
                     // give n+1 pieces, even empty ones.
                     ArrayList listString = new ArrayList(10);

                     do {
                        listString.add(formatted.subSequence(lastStart, matcher.start()).toString());
                        lastStart = matcher.end();
                     } while (matcher.find());

                     listString.add(formatted.subSequence(lastStart, formatted.length()).toString());
                     splitResult = listString;
                  } else {
                     splitResult = CollectionsKt.listOf(formatted.toString());
                  }

                  // Drop trailing empty parts
                  List stringList;
                  label215: {
                     if (!splitResult.isEmpty()) {
                        // The loop walks backwards to the last non-empty piece. After previous(),
                        // nextIndex() is that piece's index, so adding 1 gives how many pieces to
                        // keep. For example ["12","30",""] keeps 2, and a list that is all empty
                        // falls through to EmptyLists.EMPTY.
                        ListIterator iterator = splitResult.listIterator(splitResult.size());

                        while (iterator.hasPrevious()) {
                           if (((String) iterator.previous()).length() != 0) {
                              stringList = CollectionUtils.take((Iterable) splitResult, iterator.nextIndex() + 1);
                              break label215;
                           }
                        }
                     }

                     stringList = EmptyLists.EMPTY;
                  }

                  // timeParts is stored on the activity, and the try block below reads it by fixed
                  // positions: 0 is hours, 1 is minutes, 2 is seconds.
                  activity.timeParts = (String[]) ((Collection) stringList).toArray(new String[0]);

                  try {
                     if (activity.showSeconds) {
                        // The second hand turns 6° per second, so 45 seconds gives 270°. It is
                        // only moved when showSeconds is set.
                        View secondsHand = activity.clockImages[3];
                        secondsHand.setRotation(Integer.parseInt(activity.timeParts[2]) * 6);
                     }

                     ImageView minuteHand = activity.clockImages[2];
                     // Minutes give 6° each, so 20 minutes gives 120°. The seconds value and a 0.1
                     // factor are also passed; 0.1 × 60 s equals the 6° of one minute step.
                     // timeParts[2] is read here even when seconds are hidden, so the format must
                     // produce three fields.
                     float minuteAngle = Integer.parseInt(activity.timeParts[1]) * 6;
                     ViewHelpers.setRotationLinear(Integer.parseInt(activity.timeParts[2]), 0.1F, minuteAngle, minuteHand);
                     int hours = Integer.parseInt(activity.timeParts[0]);
                     // Hours 0–11 give 30° each; for example 3 gives 90°. The minutes value and a
                     // 0.5 factor are also passed; 0.5 × 60 min equals the 30° of one hour step.
                     if (hours >= 0 && hours < 12) {
                        ImageView hourHand = activity.clockImages[1];
                        float hourAngle = Integer.parseInt(activity.timeParts[0]) * 30;
                        ViewHelpers.setRotationLinear(Integer.parseInt(activity.timeParts[1]), 0.5F, hourAngle, hourHand);
                     }

                     int hours24 = Integer.parseInt(activity.timeParts[0]);
                     // Hours 12–23 are brought onto the 12-hour dial, so 14:20 gives (14−12)×30 =
                     // 60°. Any hour outside 0–23 leaves the hour hand unmoved.
                     if (12 <= hours24 && hours24 < 24) {
                        ImageView hourHand = activity.clockImages[1];
                        float hourAngle = (Integer.parseInt(activity.timeParts[0]) - 12) * 30;
                        ViewHelpers.setRotationLinear(Integer.parseInt(activity.timeParts[1]), 0.5F, hourAngle, hourHand);
                     }
                  } catch (Throwable ignored) {
                  }
               } else {
                  TextView digitalClock = activity.digitalClock;
                  if (digitalClock == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("digitalClock");
                     throw null;
                  }

                  DateFormat digitalTimeFormat = activity.timeFormat;
                  digitalClock.setText(digitalTimeFormat.format(MainService.startDate));
               }
            }

            // refreshCounter is reset here and incremented after this block. After a reset it
            // reads 1 and then 2 on the following ticks, so this group of updates runs on every
            // second flash tick.
            if (activity.refreshCounter >= 2) {
               activity.refreshCounter = 0;
               ImageView iceWarn = activity.iceWarning;
               if (iceWarn == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("IceWarn");
                  throw null;
               }
               // The ice-warning view is updated on every refresh run, before anything else in
               // this block.
               AppFacade.helper.updateViewVisibility(iceWarn);

               // The same six info views are refreshed again through the activity's own
               // updateInfoValues. As in the main-tick branch, a failure here is swallowed.
               try {
                  TextView valueInfo1 = activity.valueInfo1;
                  if (valueInfo1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("valueInfo1");
                     throw null;
                  }
                  TextView valueInfo2 = activity.valueInfo2;
                  if (valueInfo2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("valueInfo2");
                     throw null;
                  }
                  TextView valueInfo3 = activity.valueInfo3;
                  if (valueInfo3 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("valueInfo3");
                     throw null;
                  }
                  TextView valueInfo4 = activity.valueInfo4;
                  if (valueInfo4 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("valueInfo4");
                     throw null;
                  }
                  TextView valueInfo5 = activity.valueInfo5;
                  if (valueInfo5 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("valueInfo5");
                     throw null;
                  }
                  TextView valueInfo6 = activity.valueInfo6;
                  if (valueInfo6 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("valueInfo6");
                     throw null;
                  }
                  activity.updateInfoValues(valueInfo1, valueInfo2, valueInfo3, valueInfo4, valueInfo5, valueInfo6);
               } catch (Throwable ignored) {
               }

               // isSyncNeeded is set before the dialog is built, so the fuel prompt is offered
               // only once while that flag stays true. It stays set even if building or showing
               // the dialog throws.
               if (MainService.fuelAddAlertEnabled && !MainService.isSyncNeeded) {
                  MainService.isSyncNeeded = true;

                  try {
                     AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.AlertDialog);
                     String title = activity.getString(R.string.setting713);
                     AlertDialogParams params = (AlertDialogParams) builder.params;
                     params.title = title;
                     params.iconId = R.drawable.fuel_new_add;
                     String message = activity.getString(R.string.setting712);
                     params.message = message;
                     // The two buttons pass different byte codes, 6 and 7, to ResetClickListener.
                     // These codes tell the positive and negative choices apart in that listener.
                     builder.setPositiveButton(activity.getString(R.string.setting714), new ResetClickListener(activity, (byte) 6));
                     builder.setNegativeButton("Спасибо, не надо", new ResetClickListener(activity, (byte) 7));
                     params.cancelable = true;
                     DialogUtils.showAlert(activity, builder);
                  } catch (Throwable ignored) {
                  }
               }

               // A camera alert is raised either by CameraManager.stripAlert or by the camera
               // helper reporting an active camera. The helper is only asked when stripAlert is
               // false.
               boolean cameraAlert = CameraManager.stripAlert;
               if (!cameraAlert) {
                  activity.getApplicationContext();
                  cameraAlert = CameraManager.camHelper.hasActiveCamera();
               }

               if (cameraAlert) {
                  // This block runs only when the camera panel turns from not visible to visible.
                  // The announcement, speed-limit text and blink coroutine therefore happen once
                  // per appearance, not on every refresh.
                  if (activity.getFrameLayoutCameraSpeedLeft3().getVisibility() != View.VISIBLE) {
                     MainService.lock.announceSpeedCamera(activity);
                     activity.getFrameLayoutCameraSpeedLeft3().setVisibility(View.VISIBLE);
                     TextView textLimitSpeed = activity.textLimitSpeed;
                     if (textLimitSpeed == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textLimitSpeed");
                        throw null;
                     }

                     // The speed limit is taken from CameraManager.speeds at activeIndex. It is
                     // skipped when activeIndex is −1, which means no specific camera is selected.
                     if (CameraManager.activeIndex != -1) {
                        TextUtils2.setFormattedTextNoLocale(
                           new Object[]{CameraManager.speeds.get(CameraManager.activeIndex)}, 1, "%d", textLimitSpeed
                        );
                     }
                     boolean cameraActive = CameraManager.cameraActive;
                     View distanceToCameraBack = activity.distanceToCameraBack;
                     if (distanceToCameraBack == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("distanceToCameraBack");
                        throw null;
                     }
                     // distanceToCameraBack follows CameraManager.cameraActive when the panel
                     // first appears; it is not re-checked on later refreshes.
                     if (cameraActive) {
                        distanceToCameraBack.setVisibility(View.VISIBLE);
                     } else {
                        distanceToCameraBack.setVisibility(View.GONE);
                     }

                     CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT_DISPATCHER;
                     // Variant 0 of InteractiveBlinkCoroutine is launched on the main dispatcher
                     // scope; variant 1 is used for the engine-error panel further down.
                     CoroutineLauncher.launch(
                        DialogUtils.scopeFor(MainDispatcherHolder.MAIN_DISPATCHER), null, null, new InteractiveBlinkCoroutine(activity, null, (byte) 0), 3
                     );
                  }

                  try {
                     // Three cases set the distance text. A strip alert with no camera index shows
                     // alertDistance rounded to whole metres, so 349.6 shows "350 м", and sets the
                     // limit text to "ОТ". A camera index, with or without a strip alert, shows
                     // currentRange as an integer. An index with no alert source sets no text
                     // here.
                     if (CameraManager.activeIndex == -1 && CameraManager.stripAlert) {
                        TextView distanceToCamera = activity.distanceToCamera;
                        if (distanceToCamera == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("distanceToCamera");
                           throw null;
                        }

                        // String.format without an explicit locale uses the device's default
                        // locale for the number.
                        distanceToCamera.setText(String.format("%.0f м", Arrays.copyOf(new Object[]{Float.valueOf(CameraManager.alertDistance)}, 1)));
                        TextView textLimitSpeed = activity.textLimitSpeed;
                        if (textLimitSpeed == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("textLimitSpeed");
                           throw null;
                        }

                        textLimitSpeed.setText("ОТ");
                     } else if (CameraManager.activeIndex != -1 && !CameraManager.stripAlert) {
                        TextView distanceToCamera = activity.distanceToCamera;
                        if (distanceToCamera == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("distanceToCamera");
                           throw null;
                        }

                        distanceToCamera.setText(String.format("%d м", Arrays.copyOf(new Object[]{Integer.valueOf(CameraManager.currentRange)}, 1)));
                     } else if (CameraManager.activeIndex != -1 && CameraManager.stripAlert) {
                        TextView distanceToCamera = activity.distanceToCamera;
                        if (distanceToCamera == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("distanceToCamera");
                           throw null;
                        }

                        distanceToCamera.setText(String.format("%d м", Arrays.copyOf(new Object[]{Integer.valueOf(CameraManager.currentRange)}, 1)));
                     }
                  } catch (ArrayIndexOutOfBoundsException e) {
                     activity.getFrameLayoutCameraSpeedLeft3().setVisibility(View.GONE);
                     CameraManager.activeIndex = -1;
                  }

                  TextView distanceToCamera = activity.distanceToCamera;
                  if (distanceToCamera == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("distanceToCamera");
                     throw null;
                  }

                  distanceToCamera.getText();
               } else if (activity.getFrameLayoutCameraSpeedLeft3().getVisibility() != View.GONE) {
                  activity.getFrameLayoutCameraSpeedLeft3().setVisibility(View.GONE);
               }

               // Climate views are refreshed only once MainService.sensorReady is set. The ten
               // views are passed to updateDashboardLayout in a fixed order, with the image views
               // grouped in one array.
               if (MainService.sensorReady) {
                  TextView textClimat = activity.textClimat;
                  if (textClimat == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("textClimat");
                     throw null;
                  }
                  TextView climatMax = activity.climatMax;
                  if (climatMax == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("climatMax");
                     throw null;
                  }
                  TextView climatAuto = activity.climatAuto;
                  if (climatAuto == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("climatAuto");
                     throw null;
                  }
                  ImageView ventSpeed = activity.ventSpeed;
                  if (ventSpeed == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("ventSpeed");
                     throw null;
                  }
                  ImageView foot = activity.foot;
                  if (foot == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("foot");
                     throw null;
                  }
                  ImageView head = activity.head;
                  if (head == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("head");
                     throw null;
                  }
                  ImageView headFood = activity.headFoot;
                  if (headFood == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("headFood");
                     throw null;
                  }
                  ImageView lobFoot = activity.lobFoot;
                  if (lobFoot == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("lobFoot");
                     throw null;
                  }
                  ImageView lob2 = activity.lob2;
                  if (lob2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("lob2");
                     throw null;
                  }
                  ImageView climatZaslonka = activity.climatDamper;
                  if (climatZaslonka == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("climatZaslonka");
                     throw null;
                  }
                  AppFacade.helper
                     .updateDashboardLayout(
                        16,
                        null,
                        textClimat,
                        climatMax,
                        climatAuto,
                        new ImageView[]{ventSpeed, foot, head, headFood, lobFoot, lob2, climatZaslonka}
                     );
               }

               VestaHelpers helper = AppFacade.helper;
               // sensorFlags positions 0, 1 and 2 map to port1, port2 and port3 in that order.
               // relay1 is shown exactly when MainService.wifiEnabled is false.
               boolean portOn = MainService.sensorFlags.get(0).booleanValue();
               ImageButton port1 = activity.port1;
               if (port1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("port1");
                  throw null;
               }

               helper.setVisibleOrGone(portOn, port1);
               portOn = MainService.sensorFlags.get(1).booleanValue();
               ImageButton port2 = activity.port2;
               if (port2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("port2");
                  throw null;
               }

               helper.setVisibleOrGone(portOn, port2);
               portOn = MainService.sensorFlags.get(2).booleanValue();
               ImageButton port3 = activity.port3;
               if (port3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("port3");
                  throw null;
               }

               helper.setVisibleOrGone(portOn, port3);
               boolean relayOn = !MainService.wifiEnabled;
               ImageButton relay1 = activity.relay1;
               if (relay1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("relay1");
                  throw null;
               }

               helper.setVisibleOrGone(relayOn, relay1);
               // lastGaugeMode caches the last AppFacade.counter applied to the Bluetooth icon, so
               // the image is replaced only when the counter changes. The values 0, 1 and 2 map to
               // the off, on and working images; any other value changes no image but is still
               // cached.
               if (activity.lastGaugeMode != AppFacade.counter) {
                  switch (AppFacade.counter) {
                     case 0:
                        activity.getImgBluetooth().setImageResource(R.drawable.bt_off);
                        break;
                     case 1:
                        activity.getImgBluetooth().setImageResource(R.drawable.bt_on);
                        break;
                     case 2:
                        activity.getImgBluetooth().setImageResource(R.drawable.bt_works);
                  }

                  activity.lastGaugeMode = AppFacade.counter;
               }

               TextView textViewSatellites = activity.textSatellites;
               if (textViewSatellites == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textViewSatellites");
                  throw null;
               }

               // Two counts are shown on two lines: MainService.satelliteCount after "В:" and
               // CameraManager.satelliteCount after "И:".
               TextUtils2.setFormattedTextNoLocale(
                  new Object[]{MainService.satelliteCount, CameraManager.satelliteCount}, 2, "В: %d\nИ: %d", textViewSatellites
               );
               boolean errorOnlineActive = MainService.onlineErrorActive;
               ImageButton errorOnlineCheck = activity.errorOnlineCheck;
               if (errorOnlineCheck == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("errorOnlineCheck");
                  throw null;
               }

               MainService.lock.updateButtonVisibility(errorOnlineActive, errorOnlineCheck);
               // unusedCounterX holds the resource id of the last network icon set, so imgWifi is
               // only updated when getNetworkIconRes returns a different id.
               if (activity.unusedCounterX != VestaHelpers.getNetworkIconRes(activity)) {
                  ImageView imgWifi = activity.imgWifi;
                  if (imgWifi == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("imgWifi");
                     throw null;
                  }

                  imgWifi.setImageResource(VestaHelpers.getNetworkIconRes(activity));
                  activity.unusedCounterX = VestaHelpers.getNetworkIconRes(activity);
               }

               // In fuelMode, unusedCounterZ set to 2 marks the gas icon as already applied, so it
               // is set once. Outside fuelMode the empty-fuel image is set on every refresh, and
               // the cache is set to 1 so the gas icon is applied again on the next switch.
               if (MainService.fuelMode) {
                  if (activity.unusedCounterZ != 2) {
                     ImageView fuelIcon = activity.fuelLevelIcon;
                     if (fuelIcon != null) {
                        fuelIcon.setImageResource(R.drawable.gasoilen_new);
                     }

                     activity.unusedCounterZ = 2;
                  }
               } else {
                  ImageView fuelIcon = activity.fuelLevelIcon;
                  if (fuelIcon != null) {
                     fuelIcon.setImageResource(R.drawable.empty_fuel);
                  }

                  activity.unusedCounterZ = 1;
               }

               // For any gearbox label other than "МКПП", textGear shows the value of setting 13
               // with "° | " and MainService.prefixP. Its background comes from
               // getTempBackgroundRes(true).
               if (!Intrinsics.areEqual(MainService.gearboxLabel, "МКПП")) {
                  TextView textGear = activity.textGear;
                  if (textGear == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("textGear");
                     throw null;
                  }

                  ResourceUtils.setUnitText(((Setting) VestaXR.weatherItems.get(13)).formatValue(0), "° | ", MainService.prefixP, textGear);
                  View textGearView = activity.textGear;
                  if (textGearView == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("textGear");
                     throw null;
                  }

                  textGearView.setBackgroundResource(VestaHelpers.getTempBackgroundRes(true));
               }

               TextView textTempTeyes = activity.textTempTeyes;
               if (textTempTeyes == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textTempTeyes");
                  throw null;
               }

               // textTempTeyes shows setting 12's value followed by "°". It is updated on every
               // refresh, whatever the gearbox label.
               ResourceUtils.setTempText(((Setting) VestaXR.weatherItems.get(12)).formatValue(0), "°", textTempTeyes);
               // Each following icon is shown or collapsed from one flag: settings 57, 60, 36, 54,
               // 58 and 59, or MainService.alarmOn, cleanerOn and tyreLeakAlert.
               boolean visible = ((Setting) VestaXR.weatherItems.get(57)).isOn();
               ImageButton climatFront = activity.climatFront;
               if (climatFront == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("climatFront");
                  throw null;
               }

               helper.setVisibleOrGone(visible, climatFront);
               visible = ((Setting) VestaXR.weatherItems.get(60)).isOn();
               ImageButton climatStekloRear = activity.climatRearGlass;
               if (climatStekloRear == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("climatStekloRear");
                  throw null;
               }

               helper.setVisibleOrGone(visible, climatStekloRear);
               visible = MainService.alarmOn;
               ImageButton imgAlarm = activity.imgAlarm;
               if (imgAlarm == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("imgAlarm");
                  throw null;
               }

               helper.setVisibleOrGone(visible, imgAlarm);
               visible = MainService.cleanerOn;
               ImageButton cleaner = activity.cleaner;
               if (cleaner == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("cleaner");
                  throw null;
               }

               helper.setVisibleOrGone(visible, cleaner);
               visible = ((Setting) VestaXR.weatherItems.get(36)).isOn();
               ImageButton oilLow = activity.oilLow;
               if (oilLow == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("oilLow");
                  throw null;
               }

               helper.setVisibleOrGone(visible, oilLow);
               visible = MainService.tyreLeakAlert;
               ImageButton wheelAirLeak = activity.wheelAirLeak;
               if (wheelAirLeak == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("wheelAirLeak");
                  throw null;
               }

               helper.setVisibleOrGone(visible, wheelAirLeak);
               visible = ((Setting) VestaXR.weatherItems.get(54)).isOn();
               ImageButton condition = activity.condition;
               if (condition == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("condition");
                  throw null;
               }

               helper.setVisibleOrGone(visible, condition);
               visible = ((Setting) VestaXR.weatherItems.get(58)).isOn();
               ImageButton hotRearLeft = activity.hotRearLeft;
               if (hotRearLeft == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("hotRearLeft");
                  throw null;
               }

               helper.setVisibleOrGone(visible, hotRearLeft);
               visible = ((Setting) VestaXR.weatherItems.get(59)).isOn();
               ImageButton hotRearRight = activity.hotRearRight;
               if (hotRearRight == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("hotRearRight");
                  throw null;
               }

               helper.setVisibleOrGone(visible, hotRearRight);
               // The airbag button is forced hidden when setting 20 is off and setting 14's value,
               // cast to int, is at most 0. Otherwise setting 43 forces it visible. Otherwise it
               // is hidden only when no airbag warning is active and it is currently VISIBLE.
               if (!((Setting) VestaXR.weatherItems.get(20)).isOn() && (int) ((Setting) VestaXR.weatherItems.get(14)).value <= 0) {
                  helper.setVisibleOrGone(false, activity.getAirbagButton());
               } else if (((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                  helper.setVisibleOrGone(true, activity.getAirbagButton());
               } else if (!MainService.airbagWarning && activity.getAirbagButton().getVisibility() == View.VISIBLE) {
                  helper.setVisibleOrGone(false, activity.getAirbagButton());
               }

               // taskSN is visible only while MainService.gpsEnabled. Its image is the error image
               // while recording and the wait image otherwise.
               if (MainService.gpsEnabled) {
                  if (MainService.recording) {
                     activity.getTaskSN().setImageResource(R.drawable.task128_error);
                  } else {
                     activity.getTaskSN().setImageResource(R.drawable.task128_wait);
                  }

                  helper.setVisibleOrGone(true, activity.getTaskSN());
               } else {
                  helper.setVisibleOrGone(false, activity.getTaskSN());
               }

               ImageView heatingLeftView = activity.heatingLeft;
               if (heatingLeftView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("heatingLeft");
                  throw null;
               }

               // A seat-heating icon resource of 0 both sets no image and collapses the button, so
               // 0 is the "off" value for each seat.
               heatingLeftView.setImageResource(MainService.leftSeatHeatingIcon);
               boolean heatingOn = MainService.leftSeatHeatingIcon != 0;
               ImageButton heatingLeft = activity.heatingLeft;
               if (heatingLeft == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("heatingLeft");
                  throw null;
               }

               helper.setVisibleOrGone(heatingOn, heatingLeft);
               ImageView heatingRightView = activity.heatingRight;
               if (heatingRightView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("heatingRight");
                  throw null;
               }

               heatingRightView.setImageResource(MainService.rightSeatHeatingIcon);
               heatingOn = MainService.rightSeatHeatingIcon != 0;
               ImageButton heatingRight = activity.heatingRight;
               if (heatingRight == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("heatingRight");
                  throw null;
               }

               helper.setVisibleOrGone(heatingOn, heatingRight);
               // updateMusic runs only when the music field is shown. A NullPointerException from
               // it is swallowed so the rest of the refresh still runs.
               if (activity.showMusicField) {
                  try {
                     activity.updateMusic();
                  } catch (NullPointerException ignored) {
                  }
               }

               TextView textviewDate = activity.textviewDate;
               if (textviewDate == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textviewDate");
                  throw null;
               }

               DateFormat dateFormatDayMonth = activity.dateFormat;
               // The date line is reformatted from MainService.startDate on every refresh, using
               // the activity's dateFormat.
               textviewDate.setText(dateFormatDayMonth.format(MainService.startDate));
               // The engine-error panel is shown while setting 40's value, cast to int, is
               // positive. Its text is rebuilt only when the panel was hidden or when the size of
               // SharedLists.sharedItemsA differs from lastTrackCount.
               if ((int) ((Setting) VestaXR.weatherItems.get(40)).value > 0) {
                  if (activity.getFrameLayoutEngineErrorLeft2().getVisibility() != View.VISIBLE || activity.lastTrackCount != SharedLists.sharedItemsA.size()) {
                     activity.getFrameLayoutEngineErrorLeft2().setVisibility(View.VISIBLE);
                     TextView textviewError = activity.textviewError;
                     if (textviewError == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textviewError");
                        throw null;
                     }

                     ArrayList errors = SharedLists.sharedItemsA;
                     textviewError.setText(CollectionUtils.joinToString(errors, "\n", null, null, null, 62));
                     // Storing the list size is what stops the text from being rebuilt and the
                     // blink coroutine from being relaunched on later refreshes while the list is
                     // unchanged.
                     activity.lastTrackCount = errors.size();
                     CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT_DISPATCHER;
                     CoroutineLauncher.launch(
                        DialogUtils.scopeFor(MainDispatcherHolder.MAIN_DISPATCHER), null, null, new InteractiveBlinkCoroutine(activity, null, (byte) 1), 3
                     );
                  }
               } else if (activity.getFrameLayoutEngineErrorLeft2().getVisibility() != View.GONE) {
                  // Hiding the panel also clears its text and resets lastTrackCount to 0. The next
                  // time the setting turns on, the "was hidden" check rebuilds the text in any
                  // case.
                  activity.getFrameLayoutEngineErrorLeft2().setVisibility(View.GONE);
                  TextView textviewError = activity.textviewError;
                  if (textviewError == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("textviewError");
                     throw null;
                  }

                  textviewError.setText("");
                  activity.lastTrackCount = 0;
               }
            }

            // This increment runs on every flash tick, after the refresh check above. That order
            // is what makes the refresh run every second tick.
            activity.refreshCounter++;
            // In centerMode 2, map objects are updated when cycleCounter reaches twice
            // computeSpeedDelay(). For example, a delay of 3 means an update on every sixth flash
            // tick.
            if (activity.centerMode == 2) {
               int cycle = ++activity.cycleCounter;
               if (cycle >= AppFacade.helper.computeSpeedDelay() << 1) {
                  activity.cycleCounter = 0;
                  activity.updateMapObjects();
               }
            }

            // This slow branch uses the same reset-then-increment pattern as refreshCounter, with
            // a limit of 120. After a reset it runs again 120 flash ticks later.
            if (activity.ventSpeedLevel >= 120) {
               activity.ventSpeedLevel = 0;
               TextView textviewDateWeek = activity.textviewDateWeek;
               if (textviewDateWeek == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textviewDateWeek");
                  throw null;
               }

               // MainService.dayOfWeek is used as a 1-based index into infoLabels, so values 1
               // through 7 select the first through seventh label.
               textviewDateWeek.setText(activity.infoLabels[MainService.dayOfWeek - 1]);
               if (activity.showWeather) {
                  activity.updateWeather();
               }

               AppFacade.helper.updateScreenOrientation(activity, activity, 9);
               if (activity.centerMode == 2) {
                  // When no camera is active, the map's camera objects are cleared once. The
                  // camerasCleared flag blocks repeat clears until a new camera zone is drawn and
                  // sets the flag back to false.
                  if (CameraManager.activeIndex == -1 && !activity.camerasCleared) {
                     try {
                        BaseMapObjectCollection mapObjectsCamera = activity.mapObjectsCamera;
                        if (mapObjectsCamera == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("mapObjects_camer");
                           throw null;
                        }

                        mapObjectsCamera.clear();
                        CameraManager.lastIndex = -1;
                     } catch (Throwable ignored) {
                     }

                     activity.camerasCleared = true;
                  }

                  // When the automatic map theme is on, WeatherPack.времяСуток values 1–3 turn map
                  // night mode on and 4 turns it off; other values leave it unchanged. clockType
                  // remembers the last mode applied, so the map is only switched on a change.
                  if (activity.autoMapTheme) {
                     switch (WeatherPack.времяСуток) {
                        case 1:
                        case 2:
                        case 3:
                           if (activity.clockType != 1) {
                              activity.getMapview().getMap().setNightModeEnabled(true);
                              activity.clockType = 1;
                           }
                           break;
                        case 4:
                           if (activity.clockType != 2) {
                              activity.getMapview().getMap().setNightModeEnabled(false);
                              activity.clockType = 2;
                           }
                           break;
                        default:
                           break;
                     }
                  }
               }
            }

            // The increment comes after the check above, so the branch fires when the counter
            // reaches exactly 120 at the start of a tick.
            activity.ventSpeedLevel++;
         } else if (Intrinsics.areEqual(action, "timer_UI_doors")) {
            // The doorsChanged flag is raised before updateDoors runs.
            CalculationMode.doorsChanged = true;
            this.activity.updateDoors();
         } else if (Intrinsics.areEqual(action, "timer_UI_light")) {
            // Any failure while updating the lights is swallowed, so one bad tick leaves the
            // current light icons as they are.
            try {
               this.activity.updateLights();
            } catch (Throwable ignored) {
            }
         } else if (Intrinsics.areEqual(action, this.activity.getString(R.string.setting603))) {
            try {
               if (CameraManager.activeIndex != -1) {
                  // Clearing camerasCleared lets the 120-tick branch remove this zone again once
                  // activeIndex goes back to −1.
                  this.activity.camerasCleared = false;
                  int activeIndex = CameraManager.activeIndex;
                  // Direction, latitude and longitude are read from three parallel lists at the
                  // same activeIndex. All three must have at least activeIndex+1 entries, or the
                  // catch below swallows the error and nothing is drawn.
                  int direction = ((Number) CameraManager.directions.get(CameraManager.activeIndex)).intValue();
                  double latitude = ((Number) CameraManager.latitudes.get(CameraManager.activeIndex)).doubleValue();
                  double longitude = ((Number) CameraManager.longitudes.get(CameraManager.activeIndex)).doubleValue();
                  MapObjectCollection mapObjectsCamera = this.activity.mapObjectsCamera;
                  if (mapObjectsCamera == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mapObjects_camer");
                     throw null;
                  }

                  CameraManager.camHelper
                     .drawCameraZone(
                        context,
                        activeIndex,
                        direction,
                        latitude,
                        longitude,
                        mapObjectsCamera,
                        false
                     );
               }
            } catch (Throwable ignored) {
            }
         } else if (Intrinsics.areEqual(action, "timer_UI_weather")) {
            Main_Interactive activity = this.activity;
            if (activity.showWeather) {
               activity.updateWeather();
            }

            // The background picture is reloaded only when the stored "radioButtonSetBackground"
            // preference is 3; the default when it is unset is 1.
            if (((Number) PreferenceStore.getPreference(context, "radioButtonSetBackground", Integer.valueOf(1))).intValue() == 3) {
               View mainWindow = this.activity.getMainWindowsIA();
               VestaHelpers helper = AppFacade.helper;
               Context applicationContext = this.activity.getApplicationContext();
               Context backgroundContext = this.activity.getApplicationContext();
               // The loaded bitmap is scaled to the screen before being wrapped in a
               // BitmapDrawable that uses the main window's resources.
               Bitmap background = helper.scaleBitmapToScreen(applicationContext, VestaHelpers.loadBackgroundBitmap(backgroundContext, true));
               Resources resources = this.activity.getMainWindowsIA().getResources();
               mainWindow.setBackground(new BitmapDrawable(resources, background));
            }
         }
      }
   }
}
