/*
 * Receives periodic UI broadcasts for the enclosing Main_Mars_Activity and dispatches on the
 * string extra "timer_UI_main" to refresh parts of its dashboard. Most of the work is on
 * "timer_UI_flash". Each such call flips blinking warning icons and redraws the clock. Counters
 * stored on the activity then gate slower work: one block runs every second tick, another every
 * twentieth, and a third counter paces map refreshes. Values are read from static state on
 * MainService, MediaNotificationService, CameraManager and the settings list VestaXR.weatherItems.
 * Many views are compared against cached ids, states or bitmaps on the activity and rewritten only
 * when something changed.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.session.MediaController;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.miririx.WeatherPack;
import com.yandex.mapkit.map.BaseMapObjectCollection;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.mapview.MapView;

import java.text.DateFormat;
import java.util.Locale;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogParams;
import unnamed.AppFacade;
import unnamed.CalculationMode;
import unnamed.CameraManager;
import unnamed.ContextColors;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineUtils;
import unnamed.DialogUtils;
import unnamed.Intrinsics;
import unnamed.LifecycleScopes;
import unnamed.MapViewUtils;
import unnamed.NaviCameraUtils;
import unnamed.PipUiCoroutine;
import unnamed.PreferenceStore;
import unnamed.ResetClickListener;
import unnamed.ResourceUtils;
import unnamed.ViewHelpers;
import unnamed.Setting;
import unnamed.SpeedCameraHelper;
import unnamed.StringUtils;
import unnamed.TextUtils2;
import unnamed.VestaHelpers;

/**
 * Holds no state of its own apart from the activity reference. All tick counters and caches live
 * on the activity, so any instance continues from where the previous one stopped.
 */
public final class Main_Mars_Activity$onResume$6 extends BroadcastReceiver {
        /**
         * The activity whose views and cached fields every branch reads and writes.
         */
        public final Main_Mars_Activity this$0;

        public Main_Mars_Activity$onResume$6(Main_Mars_Activity main_Mars_Activity) {
            this.this$0 = main_Mars_Activity;
        }

        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            String stringExtra = intent.getStringExtra("timer_UI_main");
            // "recreate" is matched only so that it stops here and never reaches the later checks.
            if (Intrinsics.areEqual(stringExtra, "recreate")) {
                return;
            }
            if (Intrinsics.areEqual(stringExtra, "timer_UI_turn")) {
                // Only increments the static counter on MainService; no view is touched.
                MainService.maxRetryCount++;
                return;
            }
            if (Intrinsics.areEqual(stringExtra, "timer_UI_doors")) {
                try {
                    // The flag is set before the redraw, so it stays set even when
                    // updateDoorsPanel throws; the exception is swallowed.
                    CalculationMode.doorsChanged = true;
                    this.this$0.updateDoorsPanel();
                    return;
                } catch (Throwable e) {
                    return;
                }
            }
            if (Intrinsics.areEqual(stringExtra, "timer_UI_light")) {
                this.this$0.updateLightIcons();
                return;
            }
            if (Intrinsics.areEqual(stringExtra, "timer_UI_flash")) {
                try {
                    // Each getClass() call on a field works as a null check. It throws on a
                    // missing view, and the surrounding catch then skips binding the five
                    // left-hand value views.
                    VestaHelpers helper = AppFacade.helper;
                    Integer[][] config = this.this$0.valueConfig;
                    TextView akkyView = this.this$0.akkyValueLeft;
                    akkyView.getClass();
                    TextView engineView = this.this$0.engineValueLeft;
                    engineView.getClass();
                    TextView fuelView = this.this$0.fuelValueLeft;
                    fuelView.getClass();
                    TextView rangeView = this.this$0.rangeValueLeft;
                    rangeView.getClass();
                    TextView averageView = this.this$0.averageValueLeft;
                    averageView.getClass();
                    helper.getClass();
                    // valueConfig and the five views go in the fixed order akky, engine, fuel,
                    // range, average; the array position is what pairs each view with its
                    // configuration.
                    VestaHelpers.bindTextViews(config, new TextView[]{akkyView, engineView, fuelView, rangeView, averageView});
                } catch (Throwable e) {
                }
                // Without a vent icon in the layout, the engine temperature button stands in. Its
                // checked state follows ventSpeedState being non-zero, and the vent image is then
                // drawn onto that button.
                ImageView ventIcon = this.this$0.ventSpeedIcon;
                if (ventIcon != null) {
                    this.this$0.updateVentIcon(ventIcon);
                } else {
                    VestaHelpers helper = AppFacade.helper;
                    boolean ventActive = this.this$0.ventSpeedState != 0;
                    ImageButton engineTempButton = this.this$0.engineTempButton;
                    ResourceUtils.setButtonStateChecked(engineTempButton, helper, ventActive, engineTempButton);
                    this.this$0.updateVentIcon(this.this$0.engineTempButton);
                }
                // Icons whose toggle is on blink by flipping between VISIBLE and INVISIBLE
                // on each flash tick; INVISIBLE keeps their layout space so nothing shifts while
                // blinking. Icons whose toggle is off are set to GONE.
                if (((Setting) VestaXR.weatherItems.get(37)).isOn() || ((Setting) VestaXR.weatherItems.get(38)).isOn() || MainService.airbagWarning || ((Setting) VestaXR.weatherItems.get(39)).isOn() || MainService.passengerAirbagWarning) {
                    // While the passenger warning is set, its icon flips on each tick. Otherwise
                    // it is set to GONE only when it is currently VISIBLE.
                    boolean fadeMode = MainService.passengerAirbagWarning;
                    ImageView passengerIcon = this.this$0.passengerAirbagIcon;
                    if (fadeMode) {
                        passengerIcon.getClass();
                        ImageView current = this.this$0.passengerAirbagIcon;
                        current.getClass();
                        // Example: an icon that is VISIBLE on this tick becomes INVISIBLE and
                        // returns to VISIBLE on the next, so one blink spans two flash ticks.
                        passengerIcon.setVisibility(current.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    } else {
                        passengerIcon.getClass();
                        if (passengerIcon.getVisibility() == View.VISIBLE) {
                            ImageView hidden = this.this$0.passengerAirbagIcon;
                            hidden.getClass();
                            hidden.setVisibility(View.GONE);
                        }
                    }
                    if (((Setting) VestaXR.weatherItems.get(37)).isOn()) {
                        ImageView view = this.this$0.beltLeftIcon;
                        view.getClass();
                        ImageView current = this.this$0.beltLeftIcon;
                        current.getClass();
                        view.setVisibility(current.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    } else {
                        ImageView view = this.this$0.beltLeftIcon;
                        view.getClass();
                        // The test is != GONE, so an icon left INVISIBLE in mid-blink is also
                        // collapsed.
                        if (view.getVisibility() != View.GONE) {
                            ImageView hidden = this.this$0.beltLeftIcon;
                            hidden.getClass();
                            hidden.setVisibility(View.GONE);
                        }
                    }
                    if (((Setting) VestaXR.weatherItems.get(38)).isOn()) {
                        ImageView view = this.this$0.beltRightIcon;
                        view.getClass();
                        ImageView current = this.this$0.beltRightIcon;
                        current.getClass();
                        view.setVisibility(current.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    } else {
                        ImageView view = this.this$0.beltRightIcon;
                        view.getClass();
                        if (view.getVisibility() != View.GONE) {
                            ImageView hidden = this.this$0.beltRightIcon;
                            hidden.getClass();
                            hidden.setVisibility(View.GONE);
                        }
                    }
                    // The airbag button blinks while airbagWarning is set. Otherwise it is hidden
                    // only when setting 43 is off; with setting 43 on, its visibility is left as
                    // it is.
                    if (MainService.airbagWarning) {
                        View view = this.this$0.airbagButton;
                        view.getClass();
                        View current = this.this$0.airbagButton;
                        current.getClass();
                        view.setVisibility(current.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    } else if (!((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                        View view = this.this$0.airbagButton;
                        view.getClass();
                        if (view.getVisibility() == View.VISIBLE) {
                            View hidden = this.this$0.airbagButton;
                            hidden.getClass();
                            hidden.setVisibility(View.GONE);
                        }
                    }
                    if (((Setting) VestaXR.weatherItems.get(39)).isOn()) {
                        ImageView view = this.this$0.handBrakeIcon;
                        view.getClass();
                        ImageView current = this.this$0.handBrakeIcon;
                        current.getClass();
                        view.setVisibility(current.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    } else {
                        ImageView view = this.this$0.handBrakeIcon;
                        view.getClass();
                        if (view.getVisibility() != View.GONE) {
                            ImageView hidden = this.this$0.handBrakeIcon;
                            hidden.getClass();
                            hidden.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // No warning is active. The passenger icon is collapsed only if VISIBLE, the
                    // belt and hand brake icons whenever they are not GONE, and the airbag button
                    // only while setting 43 is off.
                    ImageView passengerIcon = this.this$0.passengerAirbagIcon;
                    passengerIcon.getClass();
                    if (passengerIcon.getVisibility() == View.VISIBLE) {
                        ImageView hidden = this.this$0.passengerAirbagIcon;
                        hidden.getClass();
                        hidden.setVisibility(View.GONE);
                    }
                    View beltLeft = this.this$0.beltLeftIcon;
                    beltLeft.getClass();
                    if (beltLeft.getVisibility() != View.GONE) {
                        ImageView hidden = this.this$0.beltLeftIcon;
                        hidden.getClass();
                        hidden.setVisibility(View.GONE);
                    }
                    View beltRight = this.this$0.beltRightIcon;
                    beltRight.getClass();
                    if (beltRight.getVisibility() != View.GONE) {
                        ImageView hidden = this.this$0.beltRightIcon;
                        hidden.getClass();
                        hidden.setVisibility(View.GONE);
                    }
                    View handBrake = this.this$0.handBrakeIcon;
                    handBrake.getClass();
                    if (handBrake.getVisibility() != View.GONE) {
                        ImageView hidden = this.this$0.handBrakeIcon;
                        hidden.getClass();
                        hidden.setVisibility(View.GONE);
                    }
                    if (!((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                        View airbag = this.this$0.airbagButton;
                        airbag.getClass();
                        if (airbag.getVisibility() == View.VISIBLE) {
                            View hidden = this.this$0.airbagButton;
                            hidden.getClass();
                            hidden.setVisibility(View.GONE);
                        }
                    }
                }
                // smallWindowMode selects the clock. 6 writes a digital time with clockFormat, and
                // 4 drives the analog hands; any other value leaves the clock untouched.
                byte clockSize = this.this$0.smallWindowMode;
                if (clockSize != 4) {
                    if (clockSize == 6) {
                        TextView digitalClock = this.this$0.digitalClockText;
                        digitalClock.getClass();
                        DateFormat clockFormat = this.this$0.clockFormat;
                        clockFormat.getClass();
                        digitalClock.setText(clockFormat.format(MainService.startDate));
                    }
                } else {
                    DateFormat hmsFormat = this.this$0.timeFormat;
                    hmsFormat.getClass();
                    String format = hmsFormat.format(MainService.startDate);
                    format.getClass();
                    // split "HH:mm:ss" into its parts
                    int firstColon = StringUtils.indexOf(format, ':', 0, 6);
                    int secondColon;
                    if (firstColon >= 0) {
                        secondColon = StringUtils.indexOf(format, ':', firstColon + 1, 4);
                    } else {
                        secondColon = -1;
                    }
                    // alarmTexts ends up with one, two or three parts; for example, "14:35:20"
                    // gives {"14","35","20"}. With fewer than three parts the indexing below
                    // throws, and the catch skips every hand update for this tick.
                    this.this$0.alarmTexts = firstColon < 0 ? new String[]{format} : secondColon < 0 ? new String[]{format.substring(0, firstColon), format.substring(firstColon + 1)} : new String[]{format.substring(0, firstColon), format.substring(firstColon + 1, secondColon), format.substring(secondColon + 1)};
                    try {
                        if (this.this$0.showSeconds) {
                            ImageView secondHand = this.this$0.pipImageViews[3];
                            secondHand.getClass();
                            // Six degrees per second: 20 seconds gives 120 degrees.
                            secondHand.setRotation(Integer.parseInt(this.this$0.alarmTexts[2]) * 6);
                        }
                        ImageView minuteHand = this.this$0.pipImageViews[2];
                        minuteHand.getClass();
                        // The minute angle is minutes times 6, so 35 gives 210. Seconds are passed
                        // with factor 0.1, which matches 6 degrees spread over 60 seconds.
                        float minuteAngle = Integer.parseInt(this.this$0.alarmTexts[1]) * 6;
                        ViewHelpers.rotateHand(Integer.parseInt(this.this$0.alarmTexts[2]), 0.1F, minuteAngle, minuteHand);
                        // Hours 0-11 and 12-23 are handled in two checks, and the second subtracts
                        // 12 for the 12-hour face. Example: 14:30 gives (14-12)*30 = 60 degrees,
                        // with minutes passed at factor 0.5, matching 30 degrees per 60 minutes.
                        // Hours outside 0-23 leave the hand unchanged.
                        int hours = Integer.parseInt(this.this$0.alarmTexts[0]);
                        if (hours >= 0 && hours < 12) {
                            ImageView hourHand = this.this$0.pipImageViews[1];
                            hourHand.getClass();
                            float hourAngle = Integer.parseInt(this.this$0.alarmTexts[0]) * 30;
                            ViewHelpers.rotateHand(Integer.parseInt(this.this$0.alarmTexts[1]), 0.5F, hourAngle, hourHand);
                        }
                        int hoursOfDay = Integer.parseInt(this.this$0.alarmTexts[0]);
                        if (12 <= hoursOfDay && hoursOfDay < 24) {
                            ImageView hourHand = this.this$0.pipImageViews[1];
                            hourHand.getClass();
                            float hourAngle = (Integer.parseInt(this.this$0.alarmTexts[0]) - 12) * 30;
                            ViewHelpers.rotateHand(Integer.parseInt(this.this$0.alarmTexts[1]), 0.5F, hourAngle, hourHand);
                        }
                    } catch (Throwable e) {
                    }
                }
                // every second flash tick
                this.this$0.shortTickCount++;
                // The counter resets to 0 on reaching 2, so the block runs on ticks 2, 4, 6 and so
                // on. Because the counter is stored on the activity, it carries across broadcasts.
                if (this.this$0.shortTickCount >= 2) {
                    this.this$0.shortTickCount = 0;
                    this.this$0.updateCarStatusIcons();
                    // isSyncNeeded is set before the dialog is built, so later ticks skip this
                    // block while the flag stays true, even if building the dialog throws.
                    if (MainService.fuelAddAlertEnabled && !MainService.isSyncNeeded) {
                        MainService.isSyncNeeded = true;
                        try {
                            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.this$0, R.style.AlertDialog);
                            String title = this.this$0.getString(R.string.setting713);
                            AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder.params;
                            alertDialogParams.title = title;
                            alertDialogParams.iconId = R.drawable.fuel_new_add;
                            String message = this.this$0.getString(R.string.setting712);
                            message.getClass();
                            alertDialogParams.message = message;
                            // Both buttons get a ResetClickListener bound to the activity; the
                            // codes 6 and 7 tell them apart. The dialog is also cancelable.
                            alertDialogBuilder.setPositiveButton(this.this$0.getString(R.string.setting714), new ResetClickListener(this.this$0, (byte) 6));
                            alertDialogBuilder.setNegativeButton("Спасибо, не надо", new ResetClickListener(this.this$0, (byte) 7));
                            alertDialogParams.cancelable = true;
                            DialogUtils.showDialog(this.this$0, alertDialogBuilder);
                        } catch (Throwable e) {
                        }
                    }
                    VestaHelpers helper = AppFacade.helper;
                    // Entries 0, 1 and 2 of sensorFlags drive the three port buttons in that
                    // order.
                    boolean port1On = MainService.sensorFlags.get(0).booleanValue();
                    ImageButton port1Button = this.this$0.port1Button;
                    ResourceUtils.setButtonStateChecked(port1Button, helper, port1On, port1Button);
                    boolean port2On = MainService.sensorFlags.get(1).booleanValue();
                    ImageButton port2Button = this.this$0.port2Button;
                    port2Button.getClass();
                    VestaHelpers.setButtonState(port2On, port2Button);
                    boolean port3On = MainService.sensorFlags.get(2).booleanValue();
                    ImageButton port3Button = this.this$0.port3Button;
                    port3Button.getClass();
                    VestaHelpers.setButtonState(port3On, port3Button);
                    // relay1Button shows the inverse of MainService.wifiEnabled.
                    boolean wifiOff = !MainService.wifiEnabled;
                    ImageButton relay1Button = this.this$0.relay1Button;
                    relay1Button.getClass();
                    VestaHelpers.setButtonState(wifiOff, relay1Button);
                    // displayKind caches the last AppFacade.counter shown, so the Bluetooth image
                    // is set only when the counter changes. Values 0, 1 and 2 select bt_off, bt_on
                    // and bt_works; any other value only updates the cache.
                    int shownBtState = this.this$0.displayKind;
                    int counter = AppFacade.counter;
                    if (shownBtState != counter) {
                        if (counter != 0) {
                            if (counter != 1) {
                                if (counter == 2) {
                                    this.this$0.getBluetoothButton().setImageResource(R.drawable.bt_works);
                                }
                            } else {
                                this.this$0.getBluetoothButton().setImageResource(R.drawable.bt_on);
                            }
                        } else {
                            this.this$0.getBluetoothButton().setImageResource(R.drawable.bt_off);
                        }
                        this.this$0.displayKind = AppFacade.counter;
                    }
                    TextView satellitesText = this.this$0.satellitesText;
                    satellitesText.getClass();
                    Locale locale = Locale.US;
                    // Locale.US fixes number formatting regardless of the device locale. The two
                    // counts come from MainService and CameraManager respectively.
                    TextUtils2.setFormattedText(new Object[]{MainService.satelliteCount, CameraManager.satelliteCount}, 2, locale, "В: %d\nИ: %d", satellitesText);
                    boolean diagRunning = MainService.isDiagRunning;
                    ImageButton onlineErrorButton = this.this$0.onlineErrorButton;
                    onlineErrorButton.getClass();
                    MainService.lock.getClass();
                    SpeedCameraHelper.updateButtonVisibility(diagRunning, onlineErrorButton);
                    // The resource id is compared with the cached wifiIconRes and reapplied only
                    // when it differs, so the image is not reloaded on every tick.
                    if (this.this$0.wifiIconRes != VestaHelpers.getWifiIconRes(this.this$0)) {
                        ImageView wifiIcon = this.this$0.wifiIcon;
                        wifiIcon.getClass();
                        wifiIcon.setImageResource(VestaHelpers.getWifiIconRes(this.this$0));
                        this.this$0.wifiIconRes = VestaHelpers.getWifiIconRes(this.this$0);
                    }
                    // With the check-engine icon variant, checkEngineIconState records which image
                    // is shown: 1 for the hint image, 2 for the active one. Setting 40's value
                    // above 0 selects the active image; for example, value 3 sets state 2 once and
                    // later ticks skip. Otherwise the button state simply follows value > 0.
                    if (this.this$0.engineCheckIconShown) {
                        if (((int) ((Setting) VestaXR.weatherItems.get(40)).value) <= 0 && this.this$0.checkEngineIconState != 1) {
                            ImageView engineErrorIcon = this.this$0.engineErrorButton;
                            if (engineErrorIcon != null) {
                                engineErrorIcon.setImageResource(R.drawable.check_engine_2024hint);
                            }
                            this.this$0.checkEngineIconState = 1;
                        }
                        if (((int) ((Setting) VestaXR.weatherItems.get(40)).value) > 0 && this.this$0.checkEngineIconState != 2) {
                            ImageView engineErrorIcon = this.this$0.engineErrorButton;
                            if (engineErrorIcon != null) {
                                engineErrorIcon.setImageResource(R.drawable.check_engine_2024);
                            }
                            this.this$0.checkEngineIconState = 2;
                        }
                    } else {
                        boolean hasEngineErrors = ((int) ((Setting) VestaXR.weatherItems.get(40)).value) > 0;
                        ImageButton engineErrorButton = this.this$0.engineErrorButton;
                        engineErrorButton.getClass();
                        VestaHelpers.setButtonState(hasEngineErrors, engineErrorButton);
                    }
                    // lastIndex 2 marks gasoilen_new as already shown. While fuelMode is false,
                    // empty_fuel is reapplied on every pass.
                    if (MainService.fuelMode) {
                        if (this.this$0.lastIndex != 2) {
                            ImageView fuelTypeIcon = this.this$0.fuelTypeIcon;
                            if (fuelTypeIcon != null) {
                                fuelTypeIcon.setImageResource(R.drawable.gasoilen_new);
                            }
                            this.this$0.lastIndex = 2;
                        }
                    } else {
                        ImageView fuelTypeIcon = this.this$0.fuelTypeIcon;
                        if (fuelTypeIcon != null) {
                            fuelTypeIcon.setImageResource(R.drawable.empty_fuel);
                        }
                        this.this$0.lastIndex = 1;
                    }
                    // Skipped when gearboxLabel equals "МКПП". Otherwise gearText shows setting
                    // 13's formatted value, the "°| " separator and MainService.prefixP.
                    if (!Intrinsics.areEqual(MainService.gearboxLabel, "МКПП")) {
                        TextView gearText = this.this$0.gearText;
                        gearText.getClass();
                        ResourceUtils.setComposedText(((Setting) VestaXR.weatherItems.get(13)).formatValue(0), "°| ", MainService.prefixP, gearText);
                        View gearView = this.this$0.gearText;
                        gearView.getClass();
                        gearView.setBackgroundResource(VestaHelpers.getBackgroundRes(true));
                    }
                    TextView teyesTempText = this.this$0.teyesTempText;
                    // Throws UninitializedPropertyAccessException with the property name when the
                    // view is null; nothing in this method catches it.
                    if (teyesTempText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textTempTeyes");
                        throw null;
                    }
                    ResourceUtils.setTextWithSuffix(((Setting) VestaXR.weatherItems.get(12)).formatValue(0), "°", teyesTempText);
                    // Sixteen slots in a fixed order; the two null entries keep the climate
                    // buttons at the last two positions.
                    VestaHelpers.updateIconButtons(new ImageButton[]{this.this$0.espButton, this.this$0.alarmButton, this.this$0.cleanerButton, this.this$0.oilLowButton, this.this$0.wheelLeakButton, this.this$0.conditionButton, this.this$0.hotRearLeftButton, this.this$0.hotRearRightButton, this.this$0.airbagButton, this.this$0.taskButton, this.this$0.heatingLeftButton, this.this$0.heatingRightButton, null, null, this.this$0.climatFrontButton, this.this$0.climatRearGlassButton});
                    // playbackState 3 shows the pause image and refreshes the source icon,
                    // progress, title and album art. State 2 shows the play image and refreshes
                    // only the art. Any other state changes nothing here.
                    if (MediaNotificationService.playbackState == 3) {
                        if (this.this$0.playButtonIcon != R.drawable.pause_music_d9) {
                            this.this$0.getMusicPlayButton().setImageResource(R.drawable.pause_music_d9);
                            this.this$0.playButtonIcon = R.drawable.pause_music_d9;
                        }
                        // cachedString holds the package name of the active media controller, so
                        // the source app icon is looked up only when the controller changes. A
                        // null controller yields null, which matches a cache that is still null.
                        String str = this.this$0.cachedString;
                        MediaController mediaController = MediaNotificationService.activeController;
                        if (!Intrinsics.areEqual(str, mediaController != null ? mediaController.getPackageName() : null)) {
                            try {
                                ImageView mediaIcon = this.this$0.mediaButton;
                                if (mediaIcon == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imgMediaR");
                                    throw null;
                                }
                                mediaIcon.setImageDrawable(VestaHelpers.getMediaAppIcon(this.this$0));
                            } catch (Throwable e) {
                                ImageView mediaIcon = this.this$0.mediaButton;
                                if (mediaIcon == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imgMediaR");
                                    throw null;
                                }
                                mediaIcon.setImageResource(R.drawable.vestaxr128);
                            }
                            Main_Mars_Activity activity = this.this$0;
                            MediaController currentController = MediaNotificationService.activeController;
                            activity.cachedString = currentController != null ? currentController.getPackageName() : null;
                        }
                        ProgressBar progressBar = this.this$0.progressBar;
                        progressBar.getClass();
                        // Whenever progress differs from duration, max is reset to duration and
                        // progress to lastTimestamp. For example, duration 180000 and position
                        // 42000 give max 180000 and progress 42000.
                        if (progressBar.getProgress() != MediaNotificationService.duration) {
                            ProgressBar maxBar = this.this$0.progressBar;
                            maxBar.getClass();
                            maxBar.setMax((int) MediaNotificationService.duration);
                            ProgressBar progressBarToUpdate = this.this$0.progressBar;
                            progressBarToUpdate.getClass();
                            progressBarToUpdate.setProgress((int) MediaNotificationService.lastTimestamp);
                        }
                        // Guarantees that songTitle is non-null before it is compared with the
                        // current title.
                        if (this.this$0.songTitle == null) {
                            this.this$0.songTitle = "";
                        }
                        boolean pausedByUser = MediaNotificationService.pausedByUser;
                        // Runs only when artist or title is non-empty. A title equal to "MHz"
                        // shows artist and title on two lines and skips the progress update. Any
                        // other title is written only when it differs from songTitle.
                        if (!MediaNotificationService.artist.equals("") || !MediaNotificationService.title.equals("")) {
                            if (!MediaNotificationService.title.equals("MHz")) {
                                if (!Intrinsics.areEqual(this.this$0.songTitle, MediaNotificationService.title)) {
                                    TextView musicText = this.this$0.musicText;
                                    musicText.getClass();
                                    musicText.setText(MediaNotificationService.title);
                                    this.this$0.songTitle = MediaNotificationService.title;
                                }
                                ProgressBar trackBar = this.this$0.progressBar;
                                trackBar.getClass();
                                trackBar.setProgress((int) MediaNotificationService.lastTimestamp);
                            } else {
                                TextView musicText = this.this$0.musicText;
                                musicText.getClass();
                                ResourceUtils.setJoinedText(MediaNotificationService.artist, "\n", MediaNotificationService.title, musicText);
                            }
                            // areEqual compares the bitmaps with equals. If albumArt is null,
                            // bitmap.getClass() throws NullPointerException and the default
                            // vesta_menu_rx image is shown. The null is then cached, which skips
                            // this step until new art arrives.
                            if (!Intrinsics.areEqual(MediaNotificationService.albumArt, this.this$0.cachedBitmap)) {
                                try {
                                    ImageView musicIconR = this.this$0.getMusicIconR();
                                    Main_Mars_Activity activity = this.this$0;
                                    Bitmap bitmap = MediaNotificationService.albumArt;
                                    bitmap.getClass();
                                    // createIconBitmap receives the size 128 and the fallback
                                    // drawable along with the album art.
                                    musicIconR.setImageBitmap(CoroutineUtils.createIconBitmap(activity, 128, R.drawable.vesta_menu_rx, bitmap));
                                } catch (NullPointerException e) {
                                    this.this$0.getMusicIconR().setImageResource(R.drawable.vesta_menu_rx);
                                }
                                this.this$0.cachedBitmap = MediaNotificationService.albumArt;
                            }
                        }
                    } else if (MediaNotificationService.playbackState == 2) {
                        if (this.this$0.playButtonIcon != R.drawable.play_d9) {
                            this.this$0.getMusicPlayButton().setImageResource(R.drawable.play_d9);
                            this.this$0.playButtonIcon = R.drawable.play_d9;
                        }
                        if (!Intrinsics.areEqual(MediaNotificationService.albumArt, this.this$0.cachedBitmap)) {
                            try {
                                ImageView musicIconR = this.this$0.getMusicIconR();
                                Main_Mars_Activity activity = this.this$0;
                                Bitmap bitmap = MediaNotificationService.albumArt;
                                bitmap.getClass();
                                musicIconR.setImageBitmap(CoroutineUtils.createIconBitmap(activity, 128, R.drawable.vesta_menu_rx, bitmap));
                            } catch (NullPointerException e) {
                                this.this$0.getMusicIconR().setImageResource(R.drawable.vesta_menu_rx);
                            }
                            this.this$0.cachedBitmap = MediaNotificationService.albumArt;
                        }
                    }
                    // The climate text and seven climate icons are refreshed only while
                    // MainService.sensorReady is true.
                    if (MainService.sensorReady) {
                        VestaHelpers dashboardHelper = AppFacade.helper;
                        TextView climatText = this.this$0.climatText;
                        climatText.getClass();
                        TextView climatMaxText = this.this$0.climatMaxText;
                        climatMaxText.getClass();
                        TextView climatAutoText = this.this$0.climatAutoText;
                        climatAutoText.getClass();
                        ImageView[] climatIcons = {this.this$0.ventSpeedIcon, this.this$0.footIcon, this.this$0.headIcon, this.this$0.headFoodIcon, this.this$0.lobFootIcon, this.this$0.lob2Icon, this.this$0.climatFlapIcon};
                        dashboardHelper.getClass();
                        VestaHelpers.updateDashboardLayout(16, null, climatText, climatMaxText, climatAutoText, climatIcons);
                    }
                    TextView dateText = this.this$0.getDateText();
                    DateFormat dateFormat = this.this$0.timeFormat;
                    dateFormat.getClass();
                    // Uses timeFormat, the same formatter whose output the analog clock splits.
                    dateText.setText(dateFormat.format(MainService.startDate));
                    int dayOfWeek = MainService.dayOfWeek;
                    // lastDayOfWeek limits the repaint to day changes. All day views are reset
                    // first, then the view at index dayOfWeek - 1 is highlighted; for example,
                    // dayOfWeek 3 marks dayViews[2]. A value of 0, or one above the array length,
                    // leaves every day unhighlighted.
                    if (dayOfWeek != this.this$0.lastDayOfWeek) {
                        this.this$0.lastDayOfWeek = dayOfWeek;
                        TextView[] dayViews = this.this$0.dayViews;
                        if (dayViews == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewsDays");
                            throw null;
                        }
                        int length = dayViews.length;
                        int index = 0;
                        while (index < length) {
                            // Resets each day to background color 0 and the default text color, so
                            // the previously highlighted day loses its mark.
                            dayViews[index].setBackgroundColor(0);
                            dayViews[index].setTextColor(-12303292);
                            index++;
                        }
                        TextView[] days = this.this$0.dayViews;
                        if (days == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewsDays");
                            throw null;
                        }
                        int dayCount = days.length;
                        int todayIndex = MainService.dayOfWeek - 1;
                        if (todayIndex >= 0 && todayIndex < dayCount) {
                            days[todayIndex].setBackgroundResource(R.drawable.back_red_ya_2);
                            TextView[] daysToColor = this.this$0.dayViews;
                            if (daysToColor == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewsDays");
                                throw null;
                            }
                            daysToColor[MainService.dayOfWeek - 1].setTextColor(-1);
                        }
                    }
                    TextView dataAutoText = this.this$0.textviewDataAuto;
                    if (dataAutoText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textviewDataAuto");
                        throw null;
                    }
                    Locale dataLocale = Locale.US;
                    Object[] values = new Object[6];
                    // Six values fill the format. First comes setting 0's formatted value, then
                    // the recent change from MapViewUtils with one decimal, then setting 0's value
                    // minus setting 11's value with no decimals, each followed by setting 0's
                    // suffix. Example: 12345.6 minus 12000.0 gives T:346, because %.0f rounds
                    // 345.6.
                    values[0] = ((Setting) VestaXR.weatherItems.get(0)).formatValue(0);
                    values[1] = ((Setting) VestaXR.weatherItems.get(0)).suffix;
                    values[2] = MapViewUtils.getRecentSpeedChange();
                    values[3] = ((Setting) VestaXR.weatherItems.get(0)).suffix;
                    values[4] = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value;
                    values[5] = ((Setting) VestaXR.weatherItems.get(0)).suffix;
                    TextUtils2.setFormattedText(values, 6, dataLocale, "%s %s\nD:%.1f %s | T:%.0f %s", dataAutoText);
                    try {
                        // Failures while refreshing the value views are swallowed, so the
                        // twentieth-tick counter below still advances.
                        this.this$0.updateValueViews(this.this$0.akkyValueLeft, this.this$0.engineValueLeft, this.this$0.fuelValueLeft, this.this$0.rangeValueLeft, this.this$0.averageValueLeft);
                    } catch (Throwable e) {
                    }
                }
                // every 20th flash tick
                this.this$0.longTickCount++;
                // The counter resets to 0 on reaching 20, so this block runs once per twenty flash
                // ticks.
                if (this.this$0.longTickCount >= 20) {
                    this.this$0.longTickCount = 0;
                    // A data refresh is requested only in map window mode 1 and when DialogUtils
                    // does not report refresh as blocked; the weather and the ice warning update
                    // in every case.
                    if (this.this$0.mapWindowMode == 1 && !DialogUtils.isRefreshBlocked(this.this$0)) {
                        this.this$0.requestDataRefresh();
                    }
                    this.this$0.updateWeather();
                    VestaHelpers helper = AppFacade.helper;
                    ImageView iceWarnIcon = this.this$0.iceWarnIcon;
                    helper.getClass();
                    VestaHelpers.updateViewVisibility(iceWarnIcon);
                    if (this.this$0.mapWindowMode == 2) {
                        // cameraZoneCleared makes the clear run once after the active camera index
                        // becomes -1, and the clear also resets lastIndex. The setting603 branch
                        // sets the flag false again whenever it draws a new zone.
                        if (CameraManager.activeIndex == -1 && !this.this$0.cameraZoneCleared) {
                            try {
                                BaseMapObjectCollection baseMapObjectCollection = this.this$0.routeObjects;
                                baseMapObjectCollection.getClass();
                                baseMapObjectCollection.clear();
                                CameraManager.lastIndex = -1;
                            } catch (Throwable e) {
                            }
                            this.this$0.cameraZoneCleared = true;
                        }
                        // In map style 3, night mode follows WeatherPack's time-of-day field.
                        // Values 1-3 enable it (mapMode 1), 4 disables it (mapMode 2), and any
                        // other value enables it (mapMode 3). mapMode makes each transition apply
                        // once. The frame tint swaps its two colors when the preference
                        // radioButtonSetFrameCentral, which defaults to 1, equals 4.
                        if (this.this$0.mapStyleMode == 3) {
                            if (WeatherPack.астрономическоеВремяСуток == 1 || WeatherPack.астрономическоеВремяСуток == 2 || WeatherPack.астрономическоеВремяСуток == 3) {
                                if (this.this$0.mapMode != 1) {
                                    MapView mapView = this.this$0.mapView;
                                    mapView.getClass();
                                    mapView.getMap().setNightModeEnabled(true);
                                    if (((Number) PreferenceStore.getPreference(this.this$0, "radioButtonSetFrameCentral", 1)).intValue() == 4) {
                                        this.this$0.getFrameCardView().setColorFilter(ContextColors.getColor(this.this$0, R.color.white_grigoriev));
                                    } else {
                                        this.this$0.getFrameCardView().setColorFilter(ContextColors.getColor(this.this$0, R.color.black));
                                    }
                                    this.this$0.mapMode = (byte) 1;
                                }
                            } else if (WeatherPack.астрономическоеВремяСуток == 4) {
                                if (this.this$0.mapMode != 2) {
                                    MapView mapView = this.this$0.mapView;
                                    mapView.getClass();
                                    mapView.getMap().setNightModeEnabled(false);
                                    if (((Number) PreferenceStore.getPreference(this.this$0, "radioButtonSetFrameCentral", 1)).intValue() == 4) {
                                        this.this$0.getFrameCardView().setColorFilter(ContextColors.getColor(this.this$0, R.color.black));
                                    } else {
                                        this.this$0.getFrameCardView().setColorFilter(ContextColors.getColor(this.this$0, R.color.white_grigoriev));
                                    }
                                    this.this$0.mapMode = (byte) 2;
                                }
                            } else if (this.this$0.mapMode != 3) {
                                MapView mapView = this.this$0.mapView;
                                mapView.getClass();
                                mapView.getMap().setNightModeEnabled(true);
                                if (((Number) PreferenceStore.getPreference(this.this$0, "radioButtonSetFrameCentral", 1)).intValue() == 4) {
                                    this.this$0.getFrameCardView().setColorFilter(ContextColors.getColor(this.this$0, R.color.black));
                                } else {
                                    this.this$0.getFrameCardView().setColorFilter(ContextColors.getColor(this.this$0, R.color.white_grigoriev));
                                }
                                this.this$0.mapMode = (byte) 3;
                            }
                        }
                    }
                }
                // Counts every flash tick in map window mode 2 against twice computeSpeedDelay().
                // A delay of 3 refreshes the map objects every 6 ticks, and a delay of 0 or less
                // refreshes on every tick.
                if (this.this$0.mapWindowMode == 2) {
                    this.this$0.mapRefreshTicks++;
                    VestaHelpers helper = AppFacade.helper;
                    int ticks = this.this$0.mapRefreshTicks;
                    helper.getClass();
                    if (ticks >= VestaHelpers.computeSpeedDelay() << 1) {
                        this.this$0.mapRefreshTicks = 0;
                        this.this$0.updateMapObjects();
                    }
                }
                return;
            }
            // The extra is compared with the string resource setting603, read through the
            // application context.
            if (Intrinsics.areEqual(stringExtra, this.this$0.getApplicationContext().getString(R.string.setting603))) {
                // Draws only in map window mode 2 with an active camera. Clearing
                // cameraZoneCleared lets the twentieth-tick block remove this zone once the camera
                // index returns to -1.
                if (this.this$0.mapWindowMode == 2 && CameraManager.activeIndex != -1) {
                    this.this$0.cameraZoneCleared = false;
                    try {
                        NaviCameraUtils naviCameraUtils = CameraManager.camHelper;
                        Context applicationContext = this.this$0.getApplicationContext();
                        int activeIndex = CameraManager.activeIndex;
                        // Direction, latitude and longitude are read from three parallel lists at
                        // the same activeIndex. A null entry makes getClass() throw
                        // NullPointerException, and the zone is skipped for this broadcast. The
                        // trailing false is passed as given.
                        Object direction = CameraManager.directions.get(CameraManager.activeIndex);
                        direction.getClass();
                        int intValue = ((Number) direction).intValue();
                        Object latitude = CameraManager.latitudes.get(CameraManager.activeIndex);
                        latitude.getClass();
                        double doubleValue = ((Number) latitude).doubleValue();
                        Object longitude = CameraManager.longitudes.get(CameraManager.activeIndex);
                        longitude.getClass();
                        double doubleValue2 = ((Number) longitude).doubleValue();
                        MapObjectCollection mapObjectCollection = this.this$0.routeObjects;
                        mapObjectCollection.getClass();
                        naviCameraUtils.getClass();
                        NaviCameraUtils.drawCameraZone(applicationContext, activeIndex, intValue, doubleValue, doubleValue2, mapObjectCollection, false);
                    } catch (NullPointerException e) {
                    }
                }
                return;
            }
            if (Intrinsics.areEqual(stringExtra, "timer_UI_weather")) {
                // Launches PipUiCoroutine in the activity's lifecycle scope, then calls
                // updateWeather directly.
                final PipUiCoroutine pipUiCoroutine = new PipUiCoroutine(this.this$0, context, null, (byte) 12);
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this.this$0), null, null, pipUiCoroutine, 3);
                this.this$0.updateWeather();
            }
        }
    }
