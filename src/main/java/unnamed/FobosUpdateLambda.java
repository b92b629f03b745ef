/*
 * Runs one of five UI refreshes for Main_Fobos_Activity as a coroutine body, with step picking the
 * branch. invoke casts its arguments, asks create for a fresh instance with the same step and
 * activity, and runs that instance's invokeSuspend. Each branch calls throwOnFailure on its result
 * and returns PlaceholderObject.INSTANCE. Step 0 writes the speed label. Step 1 refreshes icons,
 * labels and visibility from MainService, VestaXR.weatherItems and AppFacade. Step 2 and the
 * default branch add global layout listeners, and step 3 sets the main background. Several
 * branches keep the last value shown in activity fields, so an image changes only when the value
 * does.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Fobos_Activity;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class FobosUpdateLambda extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invokeSuspend: 0 to 3 each have their own case, and any other value
     * runs the default branch.
     */
    public final byte step;
    public final Main_Fobos_Activity activity;

    public FobosUpdateLambda(Main_Fobos_Activity activity, Continuation continuation, byte step) {
        super(2, continuation);
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (step) {
            case 0: return new FobosUpdateLambda(activity, continuation, (byte) 0);
            case 1: return new FobosUpdateLambda(activity, continuation, (byte) 1);
            case 2: return new FobosUpdateLambda(activity, continuation, (byte) 2);
            case 3: return new FobosUpdateLambda(activity, continuation, (byte) 3);
            default: return new FobosUpdateLambda(activity, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        PlaceholderObject unit = PlaceholderObject.INSTANCE;
        CoroutineScope provider = (CoroutineScope) receiver;
        Continuation cont = (Continuation) continuation;

        // Every step takes the same path: build a copy through create, then run it. The casts
        // above throw ClassCastException if the arguments are not a CoroutineScope and a
        // Continuation.
        switch (step) {
            case 0: return ((FobosUpdateLambda) create(provider, cont)).invokeSuspend(unit);
            case 1: return ((FobosUpdateLambda) create(provider, cont)).invokeSuspend(unit);
            case 2: return ((FobosUpdateLambda) create(provider, cont)).invokeSuspend(unit);
            case 3: return ((FobosUpdateLambda) create(provider, cont)).invokeSuspend(unit);
            default: return ((FobosUpdateLambda) create(provider, cont)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (step) {
            case 0: {
                CoroutineUtils.throwOnFailure(result);
                // Index 14 of weatherItems holds the value shown here; the int truncation is used
                // only to test for zero.
                Setting speedSetting = (Setting) VestaXR.weatherItems.get(14);
                int currentSpeed = (int) speedSetting.value;
                // The right-panel label may be null, and both branches below then skip it.
                TextView speedLabel = activity.textLabelRightPanel;
                if (currentSpeed != 0) {
                    if (speedLabel != null) {
                        Setting speedValue = (Setting) VestaXR.weatherItems.get(14);
                        // Snaps the value to a multiple of MainService.speedLimitValue: with 57
                        // and a step of 5, 57 / 5 = 11.4 rounds to 11 and the label shows 55.
                        speedLabel.setText(String.valueOf(TimeConverter.roundToInt(speedValue.value / MainService.speedLimitValue) * MainService.speedLimitValue));
                    }
                } else if (speedLabel != null) {
                    // A value that truncates to 0, such as 0.8, shows a plain 0 instead of a
                    // rounded figure.
                    speedLabel.setText("0");
                }
                return PlaceholderObject.INSTANCE;
            }
            case 1: {
                CoroutineUtils.throwOnFailure(result);
                Main_Fobos_Activity fobosActivity = activity;
                fobosActivity.getClass();
                VestaHelpers vestaHelper = AppFacade.helper;
                // Flags 0, 1 and 2 of sensorFlags drive three buttons; the fourth call below
                // passes the inverse of wifiEnabled.
                boolean isSatelliteVisible = MainService.sensorFlags.get(0);
                ImageButton satelliteButton = fobosActivity.buttonBluetoothAlt;
                ResourceUtils.applyVisibility(satelliteButton, vestaHelper, isSatelliteVisible, satelliteButton);
                boolean isReverseSensorVisible = MainService.sensorFlags.get(1);
                ImageButton sparePrev = fobosActivity.buttonMusicPrev;
                // getClass() serves as a null check here: it throws NullPointerException if the
                // button is null, before the button is used.
                sparePrev.getClass();
                VestaHelpers.setVisibleOrGone(isReverseSensorVisible, sparePrev);
                boolean isRightSensorVisible = MainService.sensorFlags.get(2);
                ImageButton spareX1 = fobosActivity.buttonPort3;
                spareX1.getClass();
                VestaHelpers.setVisibleOrGone(isRightSensorVisible, spareX1);
                boolean isWifiEnabledInverse = MainService.wifiEnabled ^ true;
                ImageButton wifiButton = fobosActivity.buttonRelay1;
                wifiButton.getClass();
                VestaHelpers.setVisibleOrGone(isWifiEnabledInverse, wifiButton);
                int previousState = fobosActivity.previousTempIcon;
                int currentState = AppFacade.counter;
                // The Bluetooth image changes only when AppFacade.counter differs from the stored
                // value. A counter other than 0, 1 or 2 leaves the image as it is but is still
                // stored, so it is not checked again until it changes.
                if (previousState != currentState) {
                    if (currentState == 0) {
                        fobosActivity.getImgBluetooth().setImageResource(R.drawable.bt_off);
                    } else if (currentState == 1) {
                        fobosActivity.getImgBluetooth().setImageResource(R.drawable.bt_on);
                    } else if (currentState == 2) {
                        fobosActivity.getImgBluetooth().setImageResource(R.drawable.bt_works);
                    }
                    fobosActivity.previousTempIcon = AppFacade.counter;
                }
                TextView mainSatelliteLabel = fobosActivity.textViewSatellites;
                if (mainSatelliteLabel == null) {
                    PropertyChecks.throwUninitialized("textViewSatellites");
                    // If throwUninitialized returns, throw null raises NullPointerException, so
                    // the branch never continues with a null label.
                    throw null;
                }
                // Locale.US keeps the digits Western; the two counts fill the two %d places, one
                // per line.
                TextUtils2.setFormattedText(new Object[]{MainService.satelliteCount, CameraManager.satelliteCount}, 2, Locale.US, "В: %d\nИ: %d", mainSatelliteLabel);
                boolean isSpareSensorVisible = MainService.isDiagRunning;
                ImageButton spareJ0 = fobosActivity.buttonErrorOnlineCheck;
                spareJ0.getClass();
                VestaHelpers.setVisibleOrGone(isSpareSensorVisible, spareJ0);
                // getNetworkIconRes is called up to three times. lastSpeedIndex holds the icon
                // last set, so the image is replaced only when it changes.
                if (fobosActivity.lastSpeedIndex != VestaHelpers.getNetworkIconRes(fobosActivity)) {
                    fobosActivity.imageViewFrameAlt.setImageResource(VestaHelpers.getNetworkIconRes(fobosActivity));
                    fobosActivity.lastSpeedIndex = VestaHelpers.getNetworkIconRes(fobosActivity);
                }
                // With showCheckEngineIcon, the button swaps between two images and spareByteZ1
                // records which one is shown (1 for the hint image, 2 for the active one), so each
                // swap happens once per change. Otherwise the button's visibility follows whether
                // index 40 is above 0.
                if (fobosActivity.showCheckEngineIcon) {
                    Setting engineSetting = (Setting) VestaXR.weatherItems.get(40);
                    int engineValue = (int) engineSetting.value;
                    if (engineValue <= 0 && fobosActivity.spareByteZ1 != 1) {
                        fobosActivity.getButtonEngineError().setImageResource(R.drawable.check_engine_2024hint);
                        fobosActivity.spareByteZ1 = 1;
                    }
                    Setting engineSetting2 = (Setting) VestaXR.weatherItems.get(40);
                    int engineValue2 = (int) engineSetting2.value;
                    if (engineValue2 > 0 && fobosActivity.spareByteZ1 != 2) {
                        fobosActivity.getButtonEngineError().setImageResource(R.drawable.check_engine_2024);
                        fobosActivity.spareByteZ1 = 2;
                    }
                } else {
                    Setting engineSetting = (Setting) VestaXR.weatherItems.get(40);
                    int engineValue = (int) engineSetting.value;
                    VestaHelpers.setVisibleOrGone(engineValue > 0, fobosActivity.getButtonEngineError());
                }
                if (MainService.fuelMode) {
                    // lastMusicState 2 marks the fuel-mode icon as set; the other branch sets
                    // empty_fuel on every run and stores 1.
                    if (fobosActivity.lastMusicState != 2) {
                        ImageView fuelIcon = fobosActivity.imageViewFuelIcon;
                        if (fuelIcon != null) fuelIcon.setImageResource(R.drawable.gasoilen_new);
                        fobosActivity.lastMusicState = 2;
                    }
                } else {
                    ImageView fuelIcon = fobosActivity.imageViewFuelIcon;
                    if (fuelIcon != null) fuelIcon.setImageResource(R.drawable.empty_fuel);
                    fobosActivity.lastMusicState = 1;
                }
                // Runs only when the gearbox label is anything other than "МКПП".
                if (!PropertyChecks.areEqual(MainService.gearboxLabel, "МКПП")) {
                    TextView gearIndicator = fobosActivity.textGear;
                    if (gearIndicator == null) {
                        PropertyChecks.throwUninitialized("textGear");
                        throw null;
                    }
                    Setting slotSetting = (Setting) VestaXR.weatherItems.get(13);
                    String formatted = slotSetting.formatValue(0);
                    // Passes the index 13 value, "° | " and MainService.prefixP to setJoinedText
                    // for the gear label.
                    ResourceUtils.setJoinedText(formatted, "° | ", MainService.prefixP, gearIndicator);
                    TextView gearLabel = fobosActivity.textGear;
                    if (gearLabel == null) {
                        PropertyChecks.throwUninitialized("textGear");
                        throw null;
                    }
                    gearLabel.setBackgroundResource(VestaHelpers.getTempBackgroundRes(true));
                    Setting activeSetting = (Setting) VestaXR.weatherItems.get(13);
                    int activeValue = (int) activeSetting.value;
                    // Values from 20 up to 109 switch to the green background; 19 or 110 keep the
                    // one from getTempBackgroundRes(true).
                    if (20 <= activeValue && activeValue < 110) {
                        TextView gearLabel2 = fobosActivity.textGear;
                        if (gearLabel2 == null) {
                            PropertyChecks.throwUninitialized("textGear");
                            throw null;
                        }
                        gearLabel2.setBackgroundResource(R.drawable.back_green_ya);
                    }
                }
                TextView engineTempLabel = fobosActivity.textTempTeyes;
                if (engineTempLabel == null) {
                    PropertyChecks.throwUninitialized("textTempTeyes");
                    throw null;
                }
                Setting engineTempSetting = (Setting) VestaXR.weatherItems.get(12);
                String engineTemp = engineTempSetting.formatValue(0);
                ResourceUtils.setSuffixedText(engineTemp, "°", engineTempLabel);
                ImageButton diagnosticIcon = fobosActivity.esp;
                if (diagnosticIcon == null) {
                    PropertyChecks.throwUninitialized("esp");
                    throw null;
                }
                // The 16 slots are passed by position to updateIconButtons; slots 12 and 13 are
                // left null.
                ImageButton[] iconArray = new ImageButton[16];
                iconArray[0] = diagnosticIcon;
                iconArray[1] = fobosActivity.buttonAlarm;
                iconArray[2] = fobosActivity.buttonCleaner;
                iconArray[3] = fobosActivity.buttonOilLow;
                iconArray[4] = fobosActivity.buttonPanelExtra;
                iconArray[5] = fobosActivity.buttonCondition;
                iconArray[6] = fobosActivity.buttonHotRearLeft;
                iconArray[7] = fobosActivity.buttonHotRearRight;
                iconArray[8] = fobosActivity.buttonClimatPanel;
                iconArray[9] = fobosActivity.buttonTaskSN;
                iconArray[10] = fobosActivity.buttonHeatingLeft;
                iconArray[11] = fobosActivity.buttonHeatingRight;
                iconArray[12] = null;
                iconArray[13] = null;
                iconArray[14] = fobosActivity.buttonClimatFront;
                iconArray[15] = fobosActivity.buttonClimatRearGlass;
                VestaHelpers.updateIconButtons(iconArray);
                // Any Throwable is swallowed, including the one raised for an uninitialized label.
                // A missing label therefore skips updateTextViews without ending this branch or
                // its return below.
                try {
                    Main_Fobos_Activity fobosActivity2 = activity;
                    TextView leftInfoLabel1 = fobosActivity2.textValueInfoLeft1;
                    if (leftInfoLabel1 == null) {
                        PropertyChecks.throwUninitialized("textValueInfoLeft1");
                        throw null;
                    }
                    TextView leftInfoLabel2 = fobosActivity2.textValueInfoLeft2;
                    if (leftInfoLabel2 == null) {
                        PropertyChecks.throwUninitialized("textValueInfoLeft2");
                        throw null;
                    }
                    TextView leftInfoLabel3 = fobosActivity2.textValueInfoLeft3;
                    if (leftInfoLabel3 == null) {
                        PropertyChecks.throwUninitialized("textValueInfoLeft3");
                        throw null;
                    }
                    fobosActivity2.updateTextViews(leftInfoLabel1, leftInfoLabel2, leftInfoLabel3);
                } catch (Throwable th) {
                }
                return PlaceholderObject.INSTANCE;
            }
            case 2: {
                CoroutineUtils.throwOnFailure(result);
                Main_Fobos_Activity config = activity;
                View appLayer = config.linearLayoutApp;
                if (appLayer == null) {
                    PropertyChecks.throwUninitialized("linearLayoutApp");
                    throw null;
                }
                // Each run of step 2 adds another listener; a null observer skips registration.
                ViewTreeObserver viewTreeObserver = appLayer.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(new FobosGlobalLayoutListener(config, (byte) 0));
                }
                return PlaceholderObject.INSTANCE;
            }
            case 3: {
                CoroutineUtils.throwOnFailure(result);
                View mainLayout = activity.layoutMain;
                // Throws NullPointerException if layoutMain is null, before the background is set.
                mainLayout.getClass();
                mainLayout.setBackgroundResource(R.drawable.back_white_mars);
                return PlaceholderObject.INSTANCE;
            }
            default: {
                PlaceholderObject unit = PlaceholderObject.INSTANCE;
                CoroutineUtils.throwOnFailure(result);
                Main_Fobos_Activity config = activity;
                // The listener is added only while the activity is neither destroyed nor
                // finishing.
                if (!config.isDestroyed() && !config.isFinishing()) {
                    config.getImageViewFrameCard().getViewTreeObserver().addOnGlobalLayoutListener(new FobosGlobalLayoutListener(config, (byte) 1));
                }
                return unit;
            }
        }
    }
}
