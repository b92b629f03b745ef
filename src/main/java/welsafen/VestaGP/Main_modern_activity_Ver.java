/*
 * Drives a portrait dashboard activity that mirrors vehicle data onto a fixed view tree. onCreate
 * binds every view to a field, writes the static two-line captions and attaches click and
 * long-click listeners. onResume rereads the layout and style preferences, sizes and colours the
 * view groups, and registers a receiver for the "timer_UI_main" broadcast. It then does a first
 * refresh; onPause unregisters that receiver. The refresh methods (onTimerTick, updateTripInfo,
 * updateCarDoors and others) read live values from the shared VestaXR.weatherItems list by fixed
 * index and from static flags on MainService and MediaNotificationService. Fields named last*,
 * *Dimmed, *Warned and screenState cache what was last drawn so repeated calls skip identical
 * redraws, and the view getters throw until onCreate has bound the views.
 */
package welsafen.VestaGP;

import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.miririx.WeatherPack;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.AutoCarStartJob;
import unnamed.ViewHelpers;
import unnamed.PreferenceStore;
import unnamed.ListUtils;
import unnamed.CoroutineLauncher;
import unnamed.TimeConverter;
import unnamed.CameraManager;
import unnamed.Intrinsics;
import unnamed.ResetClickListener;
import unnamed.Setting;
import unnamed.CoroutineUtils;
import unnamed.AlertDialogParams;
import unnamed.SpeedCameraHelper;
import unnamed.AlertDialogBuilder;
import unnamed.MainDispatcherHolder;
import unnamed.MapViewUtils;
import unnamed.DialogUtils;
import unnamed.VestaHelpers;
import unnamed.AppFacade;
import unnamed.ContextColors;
import unnamed.TextUtils2;
import unnamed.TouchDispatcher;
import unnamed.ResourceUtils;
import unnamed.CalculationMode;
import unnamed.ActivityClickListener;
import unnamed.LongClickHandler3;
import unnamed.DispatchingGlobalLayoutListener;
import unnamed.VisibilityAnimationListener3;
import unnamed.TaskUtils;
import unnamed.DateSetDispatcher;

/**
 * Activity whose public fields hold both the bound views and the small amount of drawing state
 * shared between onResume, the timer refresh and the update helpers. Every update method assumes
 * onCreate has already run, because each view access goes through a null check that throws instead
 * of returning.
 */
public final class Main_modern_activity_Ver extends AppCompatActivity {
    public static final int initialState = 0;
    public TextView fuelText;
    public ImageButton appButton8;
    /**
     * Pattern for the clock text, chosen once in onCreate with or without seconds. onResume and
     * onTimerTick both check it for null before formatting MainService.startDate, so a call before
     * onCreate leaves the clock text null instead of failing.
     */
    public SimpleDateFormat timeFormat;
    public TextView outsideTempText;
    public ImageButton naviImage;
    public View rootView;
    public TextView line41Label;
    public ImageButton appIconButton;
    public TextView line42Text;
    public ImageButton espButton;
    public LinearLayout cruizeDateLayout;
    public TextView line42Label;
    public ImageButton hotRearLeftButton;
    public LinearLayout climatLayout;
    public TextView line43Text;
    public ImageButton hotRearRightButton;
    public LinearLayout downLayout;
    public TextView line43Label;
    public ImageButton wheelAirLeakButton;
    public LinearLayout centerBottomLayout;
    public TextView firstLineText;
    public ImageButton usbConnectButton;
    public LinearLayout centerTopLayout;
    public TextView secondLineText;
    public ImageButton wifiConnectButton;
    public LinearLayout topLayout;
    public TextView thirdLineText;
    public ImageButton keyAutoButton;
    public LinearLayout appIconLayout;
    public TextView fourthLineText;
    public ImageButton alarmButton;
    public LinearLayout naviLayout;
    public int centerBottomWidth;
    public TextView fifthLineText;
    public ImageButton passAirbagButton;
    public LinearLayout cvtLayout;
    public int bottomHeight;
    public TextView sixthLineText;
    public ImageButton cruizeIconButton;
    public LinearLayout climatMaxLayout;
    public int topHeight;
    public TextView seventhLineText;
    public ImageButton heatingLeftButton;
    public LinearLayout mainIconLayout;
    public int centerTopWidth;
    public TextView eighthLineText;
    public ImageButton heatingRightButton;
    public LinearLayout weatherLayout;
    public int centerWidth;
    public TextView tenthText;
    public ImageButton fuelTypeButton;
    public FrameLayout doorsFrame;
    public int line1Size;
    public TextView eleventhText;
    public ImageButton brakeButton;
    public FrameLayout autoFrame;
    public int line2Size;
    public TextView twelfthText;
    public ImageButton checkButton;
    public FrameLayout musicFrame;
    public ImageButton port1Button;
    public TextView thirteenthText;
    public ImageButton oilLowButton;
    public ImageView centerImage;
    public ImageButton port2Button;
    public TextView naviStreetText;
    public ImageButton conditionButton;
    public ImageView satellitesImage;
    public ImageButton port3Button;
    public TextView naviPathText;
    public ImageButton akkuLowButton;
    public TextView satellitesText;
    public ImageButton relayButton;
    public TextView cruizeSpeedText;
    public ImageButton beltLeftButton;
    /**
     * Enables the large weather icon in updateWeather; onResume reloads it from the
     * "_show_big_icon_weather" preference (default false) before the first weather refresh.
     */
    public boolean showWeatherIcon;
    public TextView probegCruizeLabel;
    public ImageButton beltRightButton;
    public View climatView;
    public ImageButton appMenuButton;
    public TextView probegCruizeValue;
    public ImageButton airbagButton;
    public View appView;
    public TextView musicText;
    public ImageButton tempEngineIcon;
    /**
     * Counts onTimerTick calls; it wraps to 0 at 2, so the heavy refresh block runs on every
     * second call while the clock, vent, airbag and warning logic run on every call.
     */
    public int tickCounter;
    public TextView line51Text;
    public ImageButton omalButton;
    /**
     * Counts heavy refresh blocks; at 600 it resets and triggers VestaHelpers.periodicCheck, that
     * is once per 1200 onTimerTick calls.
     */
    public int updateCounter;
    public TextView line52Text;
    public ImageButton connectBluetooth;
    /**
     * True once the check-engine button has been drawn dimmed, so the grey tint and 0.3 alpha are
     * applied once per drop of item 40 to zero, not on every tick.
     */
    public boolean checkDimmed;
    public ImageView leftFrontDoorImage;
    public TextView line52Label;
    public ImageView gabaritImage;
    /**
     * Starts false, so the first reading above the fuel threshold also clears the background once.
     */
    public boolean fuelWarnBlink;
    public ImageView leftRearDoorImage;
    public TextView gearText;
    public ImageView nearLightImage;
    /**
     * Redraw trigger for the USB icon, seeded from MainService.usbConnected in onResume. While the
     * connection state matches the flag, the next heavy tick draws the matching icon and inverts
     * the flag. Trace: resume with USB present sets it true, the tick draws yes_usb and sets
     * false; unplugging then draws no_usb and sets true.
     */
    public boolean usbConnected;
    public ImageView rightFrontDoorImage;
    public TextView climatAutoText;
    public ImageView farLightImage;
    /**
     * Whether the car picture frame is faded in after the doors view closes and on first show;
     * loaded from a preference in onResume with default true.
     */
    public boolean autoCarMode;
    public ImageView rightRearDoorImage;
    public TextView climatMaxText;
    public ImageView frontFogImage;
    /**
     * Inverse of the "_hide_img_album modern" preference (default hidden); album art is only shown
     * while this is true and the doors view is not up.
     */
    public boolean albumEnabled;
    public ImageView iceWarnImage;
    public TextView cruizeInfoText;
    public ImageView rearFogImage;
    /**
     * Selects the gas pressure readout instead of the fuel amount when fuel mode uses the
     * setiing805 label; read in onCreate and again in onResume, where the default is false.
     */
    public boolean showPressure;
    public ImageView hoodImage;
    public ImageButton onlineErrorButton;
    public ImageView brakeLightImage;
    /**
     * When false, updateNavi hides the navigation panel and returns before looking at
     * MainService.naviActive.
     */
    public boolean showNaviPanel;
    public ImageView trunkImage;
    public ImageButton ventButton;
    public ImageView leftTurnImage;
    /**
     * Bitmap last handed to the album cover view; comparing MediaNotificationService.albumArt with
     * it avoids rescaling the same art on every heavy tick.
     */
    public Bitmap lastAlbumBitmap;
    public ImageView backgroundImage;
    public ImageButton headFoodButton;
    public ImageView rightTurnImage;
    /**
     * Time of the last tick on which the online error flag was clear; the error icon appears only
     * after the flag has been set for at least 1000 ms past this time.
     */
    public long lastOnlineCheckTime;
    /**
     * Selects the simple door overlay mode in updateCarDoors, where each door view is only made
     * visible or invisible, instead of swapping the doors frame in and out.
     */
    public boolean carDoorsMode;
    public ImageButton footButton;
    public ImageView mainAutoImage;
    /**
     * Target angle for the fan icon animation; each tick with a fan speed on animates to this
     * angle and then adds 90 (speed 2) or 30 (speed 1) degrees, so the icon keeps turning.
     */
    public float rotationAngle;
    /**
     * Drawable id last set on the Wi-Fi button; starts at 0, so the first heavy tick always sets
     * an icon unless the helper also returns 0.
     */
    public int wifiIconState;
    public ImageButton headButton;
    public ImageView leftDoorImage2021;
    /**
     * Engine temperature last used to pick the temperature text colour; the colour and shadow are
     * only reapplied when the integer temperature changes.
     */
    public int lastTempLevel;
    public ImageButton lobFootButton;
    public ImageView rightDoorImage2021;
    public ImageButton lobButton;
    public ImageView rearDoorImage2021;
    public int bigWeatherLeft;
    /**
     * Receiver created and registered in onResume and unregistered in onPause; a fresh instance
     * replaces it on every resume.
     */
    public Main_modern_activity_Ver$onResume$3 broadcastReceiver;
    public ImageButton climatGlassButton;
    public ImageView kapot2021Image;
    public int bigWeatherTop;
    public TextView speedText;
    public ImageButton rearGlassButton;
    public ImageView trunkImage2021;
    public TextView rpmText;
    public ImageButton climatFlapButton;
    public ImageView rightRearDoorImage2;
    public TextView engineTempText;
    public ImageButton taskSnButton;
    public ImageView leftRearDoorImage2;
    public TextView dateText;
    public ImageButton portErrorButton;
    public ImageView mainCarImage;
    public TextView timeText;
    public ImageButton cvtErrorButton;
    public ImageView frameImage;
    public TextView mileageText;
    public ImageButton appButton4;
    public ImageView mainMenuImage;
    public TextView tripText;
    public ImageButton appButton1;
    public ImageView bigWeatherImage;
    public TextView voltageText;
    public ImageButton appButton5;
    public ImageView backMusicImage;
    public TextView litersText;
    public ImageButton appButton6;
    public ImageView forwardMusicImage;
    public TextView pathText;
    public ImageButton appButton2;
    public ImageView albumCoverImage;
    public TextView avgFuelText;
    public ImageButton appButton3;
    public ImageView albumCoverBgImage;
    public TextView marginFuelText;
    public ImageButton appButton7;
    public SimpleDateFormat dateFormat;
    /**
     * Defaults for the text sizes and colours below; onResume overwrites all of them from
     * preferences before any styling, and there the default for line4Size is 24, not 22.
     */
    public int line3Size = 45;
    public int line4Size = 22;
    public int dataSize = 16;
    public int color1 = -1;
    public int color2 = -1;
    public int color3 = -1;
    public int color4 = -1;
    public int dataColor = -1;
    /**
     * Fan icon state last drawn: 0 hidden, 1 speed one, 2 speed two, -1 unknown. onResume resets
     * it to -1 so the next tick sets the icon again.
     */
    public int lastVentState = -1;
    /**
     * Only checked for null in onTimerTick and replaced by an empty string then; it is not used to
     * build any shown text.
     */
    public String songLabel = "песня";
    /**
     * Filled in onCreate from seven string resources; no shown method reads it afterwards.
     */
    public final String[] menuTitles = {"", "", "", "", "", "", ""};
    /**
     * Weekday labels filled in onCreate; onTimerTick indexes it with MainService.dayOfWeek - 1, so
     * a value of 1 selects the first label and any value outside 1..7 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String[] dayNames = {"", "", "", "", "", "", ""};
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Hysteresis flag for the fifth caption: true means the caption still shows its normal text
     * and may switch to the low-speed text when speed drops under 20.
     */
    public boolean lowSpeedWarned = true;
    /**
     * When true on the first resume with the car picture enabled, onResume starts AutoCarStartJob
     * instead of drawing the doors directly; the newCar.txt marker file sets it again.
     */
    public boolean newCarFlag = true;
    /**
     * 1 while the normal car picture is shown, 2 while the doors frame is up; updateIndicatorIcons
     * does nothing in state 2 and album art stays hidden.
     */
    public byte screenState = 1;
    /**
     * Bluetooth state last drawn; -1 forces the first heavy tick to set an icon. It is updated
     * even for state values that set no icon.
     */
    public int lastBluetoothState = -1;
    public int bigWeatherSize = 100;
    /**
     * Fuel label last passed to updateFuelType; a repeat of the same label skips all redrawing,
     * and onResume clears it so the next call redraws.
     */
    public String lastFuelType = "";
    public final DateSetDispatcher uiUpdater = new DateSetDispatcher(this, (byte) 14);

    /**
     * Refreshes the trip-computer block: mileage, engine temperature with colour banding, trip
     * distance, litres, average consumption, fuel level with low-fuel background and remaining
     * range. Each value comes from a fixed weatherItems index. onTimerTick calls it on each heavy
     * tick, and onCreate calls it once, ignoring a NullPointerException when data is not ready
     * yet.
     */
    public final void updateTripInfo() {
        TextView mileageView = this.mileageText;
        if (mileageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_probeg");
            throw null;
        }
        // Item 0 feeds both the mileage value and the cruise-panel mileage copy, so the two always
        // show the same text.
        mileageView.setText(((Setting) VestaXR.weatherItems.get(0)).formatValue(0));
        TextView probegCruize = probegCruizeValue;
        if (probegCruize == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_probeg_cruize");
            throw null;
        }
        probegCruize.setText(((Setting) VestaXR.weatherItems.get(0)).formatValue(0));
        // The engine temperature bands use AppFacade.timeoutSeconds as their lower bound and 102
        // as the fixed upper bound. Trace with a bound of 60: 59 is blue, 60 and 101 use the
        // configured color3 with a black shadow, and 102 is red.
        int threshold = AppFacade.timeoutSeconds;
        int engineTemp = (int) ((Setting) VestaXR.weatherItems.get(17)).value;
        // A value equal to the lower bound lands in this normal band, so the blue branch below
        // only fires for values under the bound.
        if (threshold <= engineTemp && engineTemp < 102) {
            if (lastTempLevel != (int) ((Setting) VestaXR.weatherItems.get(17)).value) {
                // setTextColor(color3) repaints with the user colour from onResume; the shadow
                // 2.0F radius, 0.2F offsets and -16777216 is opaque black (Color.BLACK).
                getEngineTempText().setTextColor(color3);
                getEngineTempText().setShadowLayer(2.0F, 0.2F, 0.2F, -16777216);
                lastTempLevel = (int) ((Setting) VestaXR.weatherItems.get(17)).value;
            }
        } else {
            // Hot band: -65536 is Color.RED and the shadow switches to -1, opaque white, so red
            // text stays legible on dark backgrounds.
            if ((int) ((Setting) VestaXR.weatherItems.get(17)).value >= 102
                    && lastTempLevel != (int) ((Setting) VestaXR.weatherItems.get(17)).value) {
                getEngineTempText().setTextColor(-65536);
                getEngineTempText().setShadowLayer(2.0F, 0.2F, 0.2F, -1);
                lastTempLevel = (int) ((Setting) VestaXR.weatherItems.get(17)).value;
            }
            // Cold band: -16776961 is Color.BLUE with the same white shadow; like the other bands
            // it only repaints when the integer temperature differs from lastTempLevel.
            if ((int) ((Setting) VestaXR.weatherItems.get(17)).value <= AppFacade.timeoutSeconds
                    && lastTempLevel != (int) ((Setting) VestaXR.weatherItems.get(17)).value) {
                getEngineTempText().setTextColor(-16776961);
                getEngineTempText().setShadowLayer(2.0F, 0.2F, 0.2F, -1);
                lastTempLevel = (int) ((Setting) VestaXR.weatherItems.get(17)).value;
            }
        }
        TextView engineTempView = getEngineTempText();
        // The engine temperature is written after the colour decision, using the item's own suffix
        // as the unit, so the text changes every call even when the colour does not.
        ResourceUtils.setValueWithUnit(((Setting) VestaXR.weatherItems.get(17)).formatValue(0),
                ((Setting) VestaXR.weatherItems.get(17)).suffix, engineTempView);
        // With logEnabled and a non-zero mileage the second and third labels swap texts, and
        // the trip is the distance since the start of the day (item 0 minus item 10), one decimal. A negative trip prints
        // "0.0".
        if (MainService.logEnabled && (int) ((Setting) VestaXR.weatherItems.get(0)).value != 0) {
            TextView thirdLine = getThirdLineText();
            TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.new_2),
                    ((Setting) VestaXR.weatherItems.get(0)).suffix}, 2, "%s\n%s", thirdLine);
            TextView secondLine = secondLineText;
            if (secondLine == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text2");
                throw null;
            }
            TextUtils2.setFormattedTextNoLocale(new Object[]{"TRIP", ((Setting) VestaXR.weatherItems.get(0)).suffix}, 2,
                    "%s\n%s", secondLine);
            // Negative differences are clamped to a fixed "0.0" string; otherwise the difference
            // is printed with one decimal, e.g. 12345.6 minus 12300.0 gives "45.6".
            if ((((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(10)).value) < 0.0F) {
                getTripText().setText("0.0");
            } else {
                TextView tripView = getTripText();
                TextUtils2.setFormattedTextNoLocale(new Object[]{(((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(10)).value)}, 1, "%.1f", tripView);
            }
        } else {
            TextView secondLine = secondLineText;
            if (secondLine == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text2");
                throw null;
            }
            // In the normal layout the second caption carries the new_2 text and the third the
            // TRIP caption, the reverse of the branch above.
            secondLine.setText(String.format("%s\n%s", getString(R.string.new_2),
                    ((Setting) VestaXR.weatherItems.get(0)).suffix));
            TextView thirdLine = getThirdLineText();
            TextUtils2.setFormattedTextNoLocale(new Object[]{"TRIP", ((Setting) VestaXR.weatherItems.get(0)).suffix}, 2,
                    "%s\n%s", thirdLine);
            float mileage = ((Setting) VestaXR.weatherItems.get(0)).value;
            // Here the trip uses item 11 and whole numbers: 12345.6 minus 12300.0 prints "46"
            // through "%.0f"; a zero or negative difference prints "0".
            if (mileage - ((Setting) VestaXR.weatherItems.get(11)).value > 0.0F) {
                TextView tripView = getTripText();
                TextUtils2.setFormattedTextNoLocale(new Object[]{((Setting) VestaXR.weatherItems.get(0)).value
                        - ((Setting) VestaXR.weatherItems.get(11)).value}, 1, "%.0f", tripView);
            } else {
                getTripText().setText("0");
            }
        }
        TextView litersView = this.litersText;
        if (litersView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line3_1");
            throw null;
        }
        // Item 47 is shown without decimals in the litres field.
        litersView.setText(((Setting) VestaXR.weatherItems.get(47)).formatValue(0));
        // The second fuel type is used only in extended mode. Outside it the main fuel type always
        // wins, even when fuelMode is set.
        if (MainService.extendedMode) {
            if (MainService.fuelMode) {
                updateFuelType(MainService.fuelLabel);
            } else {
                updateFuelType(MainService.unitLabelA);
            }
        } else {
            updateFuelType(MainService.unitLabelA);
        }
        float avgFuel = ((Setting) VestaXR.weatherItems.get(7)).value;
        TextView avgFuelView = this.avgFuelText;
        // Averages above 50 show a fixed symbol instead of the number; 50.0 itself is still
        // printed with one decimal from item 7.
        if (avgFuel > 50.0F) {
            if (avgFuelView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text_sr_rashod");
                throw null;
            }
            avgFuelView.setText("\u221e");
        } else {
            if (avgFuelView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text_sr_rashod");
                throw null;
            }
            avgFuelView.setText(((Setting) VestaXR.weatherItems.get(7)).formatValue(1));
        }
        // In fuel mode the level is shown with one decimal and the MainService.fuelLabel suffix,
        // or as gas pressure "P %d" when pressure display is on and the label equals the
        // setiing805 string. MainService.gasPressure must be an integer type for "%d".
        if (MainService.fuelMode) {
            if (showPressure && Intrinsics.areEqual(MainService.fuelLabel, getString(R.string.setiing805))) {
                TextView fuelView = getFuelText();
                TextUtils2.setFormattedTextNoLocale(new Object[]{MainService.gasPressure}, 1, "P %d", fuelView);
            } else {
                TextView fuelView = getFuelText();
                ResourceUtils.setConcatenated(((Setting) VestaXR.weatherItems.get(1)).formatValue(1), " ",
                        MainService.fuelLabel, fuelView);
            }
        } else {
            // Outside fuel mode the level from item 1 has no decimals but still gets
            // MainService.fuelLabel as suffix.
            TextView fuelView = getFuelText();
            ResourceUtils.setConcatenated(((Setting) VestaXR.weatherItems.get(1)).formatValue(0), " ",
                    MainService.fuelLabel, fuelView);
        }
        // At or below percentThreshold the background turns red. fuelWarnBlink records that the
        // background has already been cleared, so clearing it happens once per return above the
        // level.
        if (((Setting) VestaXR.weatherItems.get(1)).value <= MainService.percentThreshold) {
            getFuelText().setBackgroundResource(R.drawable.back_red);
            fuelWarnBlink = false;
        } else if (!fuelWarnBlink) {
            getFuelText().setBackgroundResource(0);
            fuelWarnBlink = true;
        }
        // Remaining range from item 5: values above 800 show the fixed symbol and return early;
        // 800 or less is printed without decimals.
        float pathValue = ((Setting) VestaXR.weatherItems.get(5)).value;
        TextView pathView = this.pathText;
        if (pathValue > 800.0F) {
            if (pathView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u043e\u0441\u0442\u0430\u0442\u043e\u043a\u041f\u0443\u0442\u0438\u0414\u0430\u043d\u043d\u044b\u0435");
                throw null;
            }
            pathView.setText("\u221e");
            return;
        }
        if (pathView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u043e\u0441\u0442\u0430\u0442\u043e\u043a\u041f\u0443\u0442\u0438\u0414\u0430\u043d\u043d\u044b\u0435");
            throw null;
        }
        pathView.setText(((Setting) VestaXR.weatherItems.get(5)).formatValue(0));
    }

    /**
     * Writes the outside temperature from item 2 as a whole number with a degree suffix. Positive
     * values get an explicit plus sign: 5 prints "+5°C", 0 prints "0°C", -3 prints "-3°C". The int
     * cast truncates toward zero, so 0.7 shows "0°C" and -0.5 also shows "0°C".
     */
    public final void updateOutsideTemp() {
        int outside = (int) ((Setting) VestaXR.weatherItems.get(2)).value;
        TextView view = this.outsideTempText;
        if (outside > 0) {
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_line4_1");
                throw null;
            }
            TextUtils2.setFormattedTextNoLocale(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(2)).value}, 1,
                    "+%d°C", view);
            return;
        }
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line4_1");
            throw null;
        }
        TextUtils2.setFormattedTextNoLocale(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(2)).value}, 1,
                "%d°C", view);
    }

    /**
     * Shows open doors, hood and trunk on the car picture and switches between the normal picture
     * and the dedicated doors frame. It runs in one of three ways: simple overlay mode, doors-open
     * mode, or the doors-closed path that restores the normal picture. It returns without change
     * while MainService.workMode is 3 and another screen than 2 is active.
     */
    public final void updateCarDoors() {
        ImageView leftFront;
        ImageView rightFront;
        ImageView leftRear;
        ImageView rightRear;
        ImageView hood;
        ImageView trunk;
        if (MainService.workMode == 3 && MainService.activeScreen != 2) {
            return;
        }
        boolean off;
        // In overlay mode each door image is just shown or hidden from items 31 (left front), 32
        // (right front), 29 (hood) and 30 (trunk), and the method returns without touching the
        // doors frame or screenState.
        if (this.carDoorsMode) {
            // off holds isOn() of the item and is used as the open flag here and in the
            // setIndicatorImage calls below.
            off = ((Setting) VestaXR.weatherItems.get(31)).isOn();
            if (off) {
                leftFront = this.leftFrontDoorImage;
                if (leftFront != null) {
                    leftFront.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("door_LFront");
                    throw null;
                }
            } else {
                leftFront = this.leftFrontDoorImage;
                if (leftFront != null) {
                    leftFront.setVisibility(View.INVISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("door_LFront");
                    throw null;
                }
            }

            if (((Setting) VestaXR.weatherItems.get(32)).isOn()) {
                rightFront = this.rightFrontDoorImage;
                if (rightFront != null) {
                    rightFront.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("door_RFront");
                    throw null;
                }
            } else {
                ImageView rightFrontInvisible = this.rightFrontDoorImage;
                if (rightFrontInvisible != null) {
                    rightFrontInvisible.setVisibility(View.INVISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("door_RFront");
                    throw null;
                }
            }

            // Items 33 and 34 are combined: either rear door open shows both rear overlays.
            if (((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn()) {
                leftRear = this.leftRearDoorImage;
                if (leftRear != null) {
                    leftRear.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("door_LRear");
                    throw null;
                }
                ImageView rightRearVisible = this.rightRearDoorImage;
                if (rightRearVisible != null) {
                    rightRearVisible.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("door_RRear");
                    throw null;
                }
            } else {
                leftRear = this.leftRearDoorImage;
                if (leftRear != null) {
                    leftRear.setVisibility(View.INVISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("door_LRear");
                    throw null;
                }
                rightRear = this.rightRearDoorImage;
                if (rightRear != null) {
                    rightRear.setVisibility(View.INVISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("door_RRear");
                    throw null;
                }
            }

            if (((Setting) VestaXR.weatherItems.get(29)).isOn()) {
                hood = this.hoodImage;
                if (hood != null) {
                    hood.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("hood");
                    throw null;
                }
            } else {
                hood = this.hoodImage;
                if (hood != null) {
                    hood.setVisibility(View.INVISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("hood");
                    throw null;
                }
            }

            if (((Setting) VestaXR.weatherItems.get(30)).isOn()) {
                trunk = this.trunkImage;
                if (trunk != null) {
                    trunk.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("trunk");
                    throw null;
                }
                return;
            } else {
                trunk = this.trunkImage;
                if (trunk != null) {
                    trunk.setVisibility(View.INVISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("trunk");
                    throw null;
                }
                return;
            }
        }

        // Doors-open path: screenState becomes 2, album art and turn arrows are hidden and the
        // doors frame replaces the car picture frame.
        if (MainService.doorsOpen) {
            screenState = (byte) 2;
            getAlbumCoverImage().setVisibility(View.INVISIBLE);
            getAlbumCoverBgImage().setVisibility(View.INVISIBLE);
            getDoorsFrame().setVisibility(View.VISIBLE);
            getAutoFrame().setVisibility(View.INVISIBLE);
            getLeftTurnImage().setVisibility(View.INVISIBLE);
            getRightTurnImage().setVisibility(View.INVISIBLE);

            String model = MainService.carModel;

            // Models other than the two names tested here use the car_fone_2021 drawables, which
            // have both open and closed images for the front and rear doors; hood and trunk pass 0
            // as the closed image, which clears the view.
            if (!Intrinsics.areEqual(model, "VestaSW") && !Intrinsics.areEqual(model, "VestaNG2024SW")) {
                off = ((Setting) VestaXR.weatherItems.get(31)).isOn();
                setIndicatorImage(
                        off,
                        R.drawable.car_fone_2021_fl_open,
                        R.drawable.car_fone_2021_fl_close,
                        getLeftDoorImage2021()
                );

                off = ((Setting) VestaXR.weatherItems.get(32)).isOn();
                setIndicatorImage(
                        off,
                        R.drawable.car_fone_2021_rf_open,
                        R.drawable.car_fone_2021_rf_close,
                        getRightDoorImage2021()
                );

                off = ((Setting) VestaXR.weatherItems.get(29)).isOn();
                setIndicatorImage(
                        off,
                        R.drawable.car_fone_2021_kapot_open,
                        0,
                        getKapot2021Image()
                );

                off = ((Setting) VestaXR.weatherItems.get(30)).isOn();
                setIndicatorImage(
                        off,
                        R.drawable.car_fone_2021_bagag_open,
                        0,
                        getTrunkImage2021()
                );

                // For this one model the two rear doors get separate views; every other model
                // shows a single rear view that is open when either item 33 or 34 is on.
                if (Intrinsics.areEqual(MainService.carModel, "VestaNG2024")) {
                    off = ((Setting) VestaXR.weatherItems.get(33)).isOn();
                    setIndicatorImage(
                            off,
                            R.drawable.car_fone_2021_left_open_rear,
                            R.drawable.car_fone_2021_left_close_rear,
                            getLeftRearDoorImage2()
                    );

                    off = ((Setting) VestaXR.weatherItems.get(34)).isOn();
                    setIndicatorImage(
                            off,
                            R.drawable.car_fone_2021_right_open_rear,
                            R.drawable.car_fone_2021_right_close_rear,
                            getRightRearDoorImage2()
                    );
                } else {
                    if (!((Setting) VestaXR.weatherItems.get(33)).isOn() &&
                            !((Setting) VestaXR.weatherItems.get(34)).isOn()) {
                        off = false;
                    } else {
                        off = true;
                    }

                    setIndicatorImage(
                            off,
                            R.drawable.car_fone_2021_rr_open,
                            R.drawable.car_fone_2021_rr_close,
                            getRearDoorImage2021()
                    );
                }
            } else {
                // The two model names tested above use the vestasw drawables, which have only open
                // images; each closed door passes 0, so a closed door leaves its view empty
                // instead of drawing a closed door.
                off = ((Setting) VestaXR.weatherItems.get(31)).isOn();
                setIndicatorImage(
                        off,
                        R.drawable.vestasw_front_left,
                        0,
                        getLeftDoorImage2021()
                );

                off = ((Setting) VestaXR.weatherItems.get(32)).isOn();
                setIndicatorImage(
                        off,
                        R.drawable.vestasw_front_right,
                        0,
                        getRightDoorImage2021()
                );

                off = ((Setting) VestaXR.weatherItems.get(29)).isOn();
                setIndicatorImage(
                        off,
                        R.drawable.vestasw_kapot,
                        0,
                        getKapot2021Image()
                );

                off = ((Setting) VestaXR.weatherItems.get(30)).isOn();
                setIndicatorImage(
                        off,
                        R.drawable.vestasw_bagag,
                        0,
                        getTrunkImage2021()
                );

                if (Intrinsics.areEqual(MainService.carModel, "VestaNG2024SW")) {
                    off = ((Setting) VestaXR.weatherItems.get(33)).isOn();
                    setIndicatorImage(
                            off,
                            R.drawable.vestasw_rear_left,
                            0,
                            getLeftRearDoorImage2()
                    );

                    off = ((Setting) VestaXR.weatherItems.get(34)).isOn();
                    setIndicatorImage(
                            off,
                            R.drawable.vestasw_rear_right,
                            0,
                            getRightRearDoorImage2()
                    );
                } else {
                    if (!((Setting) VestaXR.weatherItems.get(33)).isOn() &&
                            !((Setting) VestaXR.weatherItems.get(34)).isOn()) {
                        off = false;
                    } else {
                        off = true;
                    }

                    setIndicatorImage(
                            off,
                            R.drawable.vestasw_rear_both,
                            0,
                            getRearDoorImage2021()
                    );
                }
            }
            return;
        }
        // Doors-closed path after the doors frame was up: the frame fades from alpha 1 to 0 over
        // 1500 ms with an accelerating curve, and the listener built with selector 7 receives its
        // animation events.
        if (screenState == (byte) 2) {
            FrameLayout frame = getDoorsFrame();
            Animation anim = new AlphaAnimation(1.0F, 0.0F);
            anim.setInterpolator(new AccelerateInterpolator());
            anim.setDuration(1500L);
            anim.setAnimationListener(new VisibilityAnimationListener3(frame, (byte) 7));
            frame.startAnimation(anim);

            // The car picture fades in over 500 ms when enabled; otherwise it stays invisible. The
            // doorsOpen check is always true here because this path is only reached when doorsOpen
            // is false.
            if (autoCarMode && !MainService.doorsOpen) {
                FrameLayout frameLayout_auto = getAutoFrame();
                VestaHelpers.fadeView(frameLayout_auto, 500L, 0.0F, 1.0F);
            } else {
                getAutoFrame().setVisibility(View.INVISIBLE);
            }
        }

        screenState = (byte) 1;
        // With album art enabled in extended mode the cover reappears only while playbackState is
        // 2 or 3; in other states the current visibility is left alone.
        if (MainService.extendedMode && albumEnabled) {
            if (MediaNotificationService.playbackState == 2 || MediaNotificationService.playbackState == 3) {
                getAlbumCoverImage().setVisibility(View.VISIBLE);
                getAlbumCoverBgImage().setVisibility(View.VISIBLE);
            }
        } else {
            getAlbumCoverImage().setVisibility(View.INVISIBLE);
            getAlbumCoverBgImage().setVisibility(View.INVISIBLE);
        }

        // Turn arrows are set directly from items 28 (right) and 27 (left) here; updateTurnSignals
        // later makes them blink.
        if (((Setting) VestaXR.weatherItems.get(28)).isOn()) {
            getRightTurnImage().setVisibility(View.VISIBLE);
        } else {
            getRightTurnImage().setVisibility(View.INVISIBLE);
        }

        if (((Setting) VestaXR.weatherItems.get(27)).isOn()) {
            getLeftTurnImage().setVisibility(View.VISIBLE);
        } else {
            getLeftTurnImage().setVisibility(View.INVISIBLE);
        }

        String model = MainService.carModel;
        // Resets the door images to their closed state: the two named models clear all five
        // images, the other models restore closed door drawables for the front and rear doors
        // while hood and trunk are cleared.
        if (Intrinsics.areEqual(model, "VestaSW") || Intrinsics.areEqual(model, "VestaNG2024SW")) {
            getLeftDoorImage2021().setImageResource(0);
            getRightDoorImage2021().setImageResource(0);
            getRearDoorImage2021().setImageResource(0);
            getKapot2021Image().setImageResource(0);
            getTrunkImage2021().setImageResource(0);
        } else {
            getLeftDoorImage2021().setImageResource(R.drawable.door_new_fl_close);
            getRightDoorImage2021().setImageResource(R.drawable.door_new_fr_close);
            getRearDoorImage2021().setImageResource(R.drawable.door_new_rear_close);
            getKapot2021Image().setImageResource(0);
            getTrunkImage2021().setImageResource(0);
        }
        // Called last, after screenState is back to 1, because updateIndicatorIcons does nothing
        // while the state is 2.
        updateIndicatorIcons();
    }

    /**
     * Shows or hides the light indicators on the car picture from items 24 and 25 (front and rear
     * fog), 22 (near light), 23 (far light), 21 (parking lights) and 26 (brake light). It is
     * skipped while the doors frame is up.
     */
    public final void updateIndicatorIcons() {
        if (screenState != (byte) 2) {
            try {
                boolean frontFogOn = ((Setting) VestaXR.weatherItems.get(24)).isOn();
                ImageView frontFog = this.frontFogImage;
                if (frontFog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("рисунокПТФПеред");
                    throw null;
                }
                VestaHelpers.setVisibleOrInvisible(frontFogOn, frontFog);
                boolean rearFogOn = ((Setting) VestaXR.weatherItems.get(25)).isOn();
                ImageView rearFog = this.rearFogImage;
                if (rearFog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("рисунокПТФЗад");
                    throw null;
                }
                VestaHelpers.setVisibleOrInvisible(rearFogOn, rearFog);
                boolean nearLightOn = ((Setting) VestaXR.weatherItems.get(22)).isOn();
                ImageView nearLight = this.nearLightImage;
                if (nearLight == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("рисунокБлижнийСвет");
                    throw null;
                }
                VestaHelpers.setVisibleOrInvisible(nearLightOn, nearLight);
                boolean farLightOn = ((Setting) VestaXR.weatherItems.get(23)).isOn();
                ImageView farLight = this.farLightImage;
                if (farLight == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("рисунокДальнийСвет");
                    throw null;
                }
                VestaHelpers.setVisibleOrInvisible(farLightOn, farLight);
                boolean parkingOn = ((Setting) VestaXR.weatherItems.get(21)).isOn();
                ImageView parking = this.gabaritImage;
                if (parking == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("рисунокГабариты");
                    throw null;
                }
                VestaHelpers.setVisibleOrInvisible(parkingOn, parking);
                boolean brakeOn = ((Setting) VestaXR.weatherItems.get(26)).isOn();
                ImageView brakeLight = this.brakeLightImage;
                if (brakeLight == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("рисунокСтопСигнал");
                    throw null;
                }
                VestaHelpers.setVisibleOrInvisible(brakeOn, brakeLight);
                // Cleared only after all six indicators were applied; a NullPointerException part
                // way leaves MainService.indicatorsPending set, so some indicators may already
                // show new states while the flag stays pending.
                MainService.indicatorsPending = false;
            } catch (NullPointerException e) {
                // A missing value or view leaves the indicators unchanged
            }
        }
    }

    /**
     * Like the other get* methods below, returns the bound view and throws instead of returning
     * null when onCreate has not assigned it; the string passed to the exception names the view in
     * the error.
     */
    public final ImageButton getAirbagButton() {
        ImageButton button = airbagButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("airbag");
            throw null;
        }
        return button;
    }

    public final ImageView getTrunkImage2021() {
        ImageView image = this.trunkImage2021;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bagah_2021");
            throw null;
        }
        return image;
    }

    public final ImageButton getBeltLeftButton() {
        ImageButton imageButton = this.beltLeftButton;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("belt_left");
            throw null;
        }
        return imageButton;
    }

    public final ImageButton getBeltRightButton() {
        ImageButton button = beltRightButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("belt_right");
            throw null;
        }
        return button;
    }

    public final ImageView getBigWeatherImage() {
        ImageView image = bigWeatherImage;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("big_weather_icon");
            throw null;
        }
        return image;
    }

    public final ImageButton getBrakeButton() {
        ImageButton button = brakeButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("break_ruka");
            throw null;
        }
        return button;
    }

    public final ImageButton getCheckButton() {
        ImageButton button = checkButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("check_button");
            throw null;
        }
        return button;
    }

    public final ImageButton getConnectBluetooth() {
        ImageButton button = this.connectBluetooth;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connect_bluetooth");
            throw null;
        }
        return button;
    }

    public final ImageView getFrameImage() {
        ImageView image = this.frameImage;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("frameImageColor");
            throw null;
        }
        return image;
    }

    public final FrameLayout getAutoFrame() {
        FrameLayout layout = autoFrame;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("frameLayoutAuto");
            throw null;
        }
        return layout;
    }

    public final FrameLayout getDoorsFrame() {
        FrameLayout layout = doorsFrame;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("frame_doors");
            throw null;
        }
        return layout;
    }

    public final ImageView getKapot2021Image() {
        ImageView image = this.kapot2021Image;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kapot_2021");
            throw null;
        }
        return image;
    }

    public final ImageView getLeftDoorImage2021() {
        ImageView image = this.leftDoorImage2021;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("left_door_2021");
            throw null;
        }
        return image;
    }

    public final ImageView getMainMenuImage() {
        ImageView image = this.mainMenuImage;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainMenu");
            throw null;
        }
        return image;
    }

    public final ImageView getRearDoorImage2021() {
        ImageView image = this.rearDoorImage2021;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rear_door_2021");
            throw null;
        }
        return image;
    }

    public final ImageView getRightDoorImage2021() {
        ImageView image = this.rightDoorImage2021;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("right_door_2021");
            throw null;
        }
        return image;
    }

    public final TextView getThirdLineText() {
        TextView view = thirdLineText;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text3");
            throw null;
        }
        return view;
    }

    public final TextView getFourthLineText() {
        TextView view = fourthLineText;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text4");
            throw null;
        }
        return view;
    }

    public final TextView getFuelText() {
        TextView view = fuelText;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_fuel");
            throw null;
        }
        return view;
    }

    public final TextView getMusicText() {
        TextView view = musicText;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_music");
            throw null;
        }
        return view;
    }

    public final TextView getEngineTempText() {
        TextView view = this.engineTempText;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_temp_eng");
            throw null;
        }
        return view;
    }

    public final TextView getTripText() {
        TextView view = this.tripText;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_trip");
            throw null;
        }
        return view;
    }

    public final LinearLayout getNaviLayout() {
        LinearLayout layout = naviLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_LL_center_navi");
            throw null;
        }
        return layout;
    }

    public final ImageButton getFuelTypeButton() {
        ImageButton button = fuelTypeButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_img_fuel_type");
            throw null;
        }
        return button;
    }

    public final ImageButton getPassAirbagButton() {
        ImageButton button = passAirbagButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_img_pass_airbag");
            throw null;
        }
        return button;
    }

    public final TextView getLine42Text() {
        TextView view = line42Text;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line4_2");
            throw null;
        }
        return view;
    }

    public final TextView getLine52Text() {
        TextView view = this.line52Text;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line5_2");
            throw null;
        }
        return view;
    }

    public final TextView getLine52Label() {
        TextView view = this.line52Label;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line5_2_text");
            throw null;
        }
        return view;
    }

    public final ImageButton getTempEngineIcon() {
        ImageButton button = tempEngineIcon;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_temp_engine_icon");
            throw null;
        }
        return button;
    }

    public final TextView getCruizeInfoText() {
        TextView view = this.cruizeInfoText;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_text_cruize_info");
            throw null;
        }
        return view;
    }

    public final ImageView getLeftRearDoorImage2() {
        ImageView image = this.leftRearDoorImage2;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u0417\u0430\u0434\u043d\u0435\u0439\u041b\u0435\u0432\u043e\u0439\u0414\u0432\u0435\u0440\u0438");
            throw null;
        }
        return image;
    }

    public final ImageView getRightRearDoorImage2() {
        ImageView image = this.rightRearDoorImage2;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u0417\u0430\u0434\u043d\u0435\u0439\u041f\u0440\u0430\u0432\u043e\u0439\u0414\u0432\u0435\u0440\u0438");
            throw null;
        }
        return image;
    }

    public final ImageView getAlbumCoverImage() {
        ImageView image = this.albumCoverImage;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u043e\u0431\u043b\u043e\u0436\u043a\u0430\u0410\u043b\u044c\u0431\u043e\u043c\u0430");
            throw null;
        }
        return image;
    }

    public final ImageView getAlbumCoverBgImage() {
        ImageView image = this.albumCoverBgImage;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u043e\u0431\u043b\u043e\u0436\u043a\u0430\u0410\u043b\u044c\u0431\u043e\u043c\u0430\u0424\u043e\u043d");
            throw null;
        }
        return image;
    }

    public final ImageView getLeftTurnImage() {
        ImageView image = this.leftTurnImage;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041d\u0430\u043b\u0435\u0432\u043e");
            throw null;
        }
        return image;
    }

    public final ImageView getRightTurnImage() {
        ImageView image = this.rightTurnImage;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041d\u0430\u043f\u0440\u0430\u0432\u043e");
            throw null;
        }
        return image;
    }

    /**
     * Picks one of two image resources by the open flag; passing 0 for either resource clears the
     * image, which the door code uses for parts that have no closed drawable.
     */
    public final void setIndicatorImage(boolean open, int openResource, int closedResource, ImageView view) {
        if (open) {
            view.setImageResource(openResource);
            return;
        }
        view.setImageResource(closedResource);
    }

    /**
     * Binds the layout, writes fixed captions, hides optional icons and attaches listeners. It
     * then sets MainService.currentScreen to 2 and MainService.indicatorsPending to true and runs
     * a first trip refresh. Size, colour and most visibility preferences are left for onResume,
     * which runs after it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        VestaHelpers.prepareActivity(this);
        // Cleared so that the next onResume runs the first-show car picture logic exactly once for
        // this instance.
        AppFacade.mainScreenInitialized = false;
        setContentView(DialogUtils.resolveLayout(this, R.layout.main_modern_vert));
        appMenuButton = (ImageButton) findViewById(R.id.appMenu);
        // ActivityClickListener and LongClickHandler3 instances differ only in the byte passed
        // with this activity, which sets the action each one runs.
        appMenuButton.setOnClickListener(new ActivityClickListener(this, (byte) 0));
        // The root content view is stored through setViewModern; set_view_app and
        // set_view_climat_2 fill appView and climatView the same way, and onResume null-checks
        // those two before use.
        setViewModern(findViewById(android.R.id.content));
        mainMenuImage = (ImageView) findViewById(R.id.main_menu);
        getMainMenuImage().setOnClickListener(new ActivityClickListener(this, (byte) 1));
        headButton = (ImageButton) findViewById(R.id.head);
        headFoodButton = (ImageButton) findViewById(R.id.head_food);
        lobFootButton = (ImageButton) findViewById(R.id.lob_foot);
        ventButton = (ImageButton) findViewById(R.id.vent);
        footButton = (ImageButton) findViewById(R.id.foot);
        lobButton = (ImageButton) findViewById(R.id.lob2);
        passAirbagButton = (ImageButton) findViewById(R.id.img_pass_airbag);
        heatingLeftButton = (ImageButton) findViewById(R.id.heating_left);
        heatingRightButton = (ImageButton) findViewById(R.id.heating_right);
        espButton = (ImageButton) findViewById(R.id.esp);
        // The ESP button starts hidden and is only shown when MainService.carModel equals "XRAY".
        espButton.setVisibility(View.GONE);
        if (Intrinsics.areEqual(MainService.carModel, "XRAY")) {
            View esp = espButton;
            if (esp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("esp");
                throw null;
            }
            esp.setVisibility(View.VISIBLE);
        }
        twelfthText = (TextView) findViewById(R.id.text12);
        thirteenthText = (TextView) findViewById(R.id.text13);
        firstLineText = (TextView) findViewById(R.id.text1);
        secondLineText = (TextView) findViewById(R.id.text2);
        thirdLineText = (TextView) findViewById(R.id.text3);
        fourthLineText = (TextView) findViewById(R.id.text4);
        fifthLineText = (TextView) findViewById(R.id.text5);
        sixthLineText = (TextView) findViewById(R.id.text6);
        seventhLineText = (TextView) findViewById(R.id.text7);
        eighthLineText = (TextView) findViewById(R.id.text8);
        probegCruizeLabel = (TextView) findViewById(R.id.text_probeg_cruize);
        probegCruizeValue = (TextView) findViewById(R.id.probeg_cruize);
        outsideTempText = (TextView) findViewById(R.id.line4_1);
        line41Label = (TextView) findViewById(R.id.line4_1_text);
        line42Text = (TextView) findViewById(R.id.line4_2);
        line42Label = (TextView) findViewById(R.id.line4_2_text);
        line43Text = (TextView) findViewById(R.id.line4_3);
        line43Label = (TextView) findViewById(R.id.line4_3_text);
        cvtLayout = (LinearLayout) findViewById(R.id.LRW_CVT);
        gearText = (TextView) findViewById(R.id.text_gear);
        TextView firstLine = firstLineText;
        if (firstLine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text1");
            throw null;
        }
        // Captions are two lines built as "%s\n%s": a caption resource above a unit resource.
        // updateTripInfo later rewrites the second and third captions to match its trip mode.
        TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.new_1), getString(R.string.string14)}, 2,
                "%s\n%s", firstLine);
        TextView probegLabel = probegCruizeLabel;
        if (probegLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_text_probeg_cruize");
            throw null;
        }
        TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.new_1), getString(R.string.string14)}, 2,
                "%s\n%s", probegLabel);
        TextView secondLine = secondLineText;
        if (secondLine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text2");
            throw null;
        }
        secondLine.setText(String.format("%s\n%s", getString(R.string.new_2), getString(R.string.string14)));
        TextView thirdLine = getThirdLineText();
        TextUtils2.setFormattedTextNoLocale(new Object[]{"TRIP", getString(R.string.string14)}, 2, "%s\n%s", thirdLine);
        // When fuel mode uses the setiing805 label, the consumption caption's unit is built from
        // that label plus a fixed suffix; otherwise the string16 unit is used. updateFuelType
        // repeats the same choice when the fuel type changes.
        if (MainService.fuelMode && Intrinsics.areEqual(MainService.fuelLabel, getString(R.string.setiing805))) {
            TextView fourthLine = getFourthLineText();
            TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.new_3), MainService.fuelLabel,
                    "/100\u043a\u043c"}, 3, "%s\n%s%s", fourthLine);
        } else {
            TextView fourthLine = getFourthLineText();
            TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.new_3), getString(R.string.string16)},
                    2, "%s\n%s", fourthLine);
        }
        TextView sixthLine = sixthLineText;
        if (sixthLine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text6");
            throw null;
        }
        TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.new_5), getString(R.string.string24)}, 2,
                "%s\n%s", sixthLine);
        TextView seventhLine = seventhLineText;
        if (seventhLine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text7");
            throw null;
        }
        TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.new_6), getString(R.string.string14)}, 2,
                "%s\n%s", seventhLine);
        TextView eighthLine = eighthLineText;
        if (eighthLine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text8");
            throw null;
        }
        TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.new_7), getString(R.string.string23)}, 2,
                "%s\n%s", eighthLine);
        TextView label41 = line41Label;
        if (label41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line4_1_text");
            throw null;
        }
        TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.new_10)}, 1, "%s", label41);
        TextView label43 = line43Label;
        if (label43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line4_3_text");
            throw null;
        }
        TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.new_12)}, 1, "%s", label43);
        cruizeDateLayout = (LinearLayout) findViewById(R.id.linearLayout_cruize_date);
        // The cruise panel starts gone; updateCruise shows it once a nonzero cruise state arrives.
        cruizeDateLayout.setVisibility(View.GONE);
        cruizeSpeedText = (TextView) findViewById(R.id.cruize_speed);
        cruizeInfoText = (TextView) findViewById(R.id.cruize_info);
        cruizeIconButton = (ImageButton) findViewById(R.id.cruize_icon);
        ((ImageButton) findViewById(R.id.weather_icon)).setVisibility(View.GONE);
        fuelTypeButton = (ImageButton) findViewById(R.id.fuel_type);
        getFuelTypeButton().setOnClickListener(new ActivityClickListener(this, (byte) 2));
        // The fuel type button is visible only with extendedMode and showFuelType. The label
        // passed to updateFuelType follows fuelMode only in extended mode; outside it unitLabelA
        // is always used.
        if (MainService.extendedMode && MainService.showFuelType) {
            getFuelTypeButton().setVisibility(View.VISIBLE);
            if (MainService.fuelMode) {
                updateFuelType(MainService.fuelLabel);
            } else {
                updateFuelType(MainService.unitLabelA);
            }
        } else {
            getFuelTypeButton().setVisibility(View.GONE);
            updateFuelType(MainService.unitLabelA);
        }
        hotRearLeftButton = (ImageButton) findViewById(R.id.hot_rear_left);
        hotRearRightButton = (ImageButton) findViewById(R.id.hot_rear_right);
        wheelAirLeakButton = (ImageButton) findViewById(R.id.wheel_air_leak);
        wheelAirLeakButton.setOnClickListener(new ActivityClickListener(this, (byte) 3));
        String[] titles = menuTitles;
        titles[0] = getString(R.string.string7);
        titles[1] = getString(R.string.string8);
        titles[2] = getString(R.string.string9);
        titles[3] = getString(R.string.string10);
        titles[4] = getString(R.string.string11);
        titles[5] = getString(R.string.string12);
        titles[6] = getString(R.string.string13);
        String[] days = dayNames;
        // Order matters: day1 must sit at index 0 because onTimerTick reads
        // dayNames[MainService.dayOfWeek - 1].
        days[0] = getString(R.string.day1);
        days[1] = getString(R.string.day2);
        days[2] = getString(R.string.day3);
        days[3] = getString(R.string.day4);
        days[4] = getString(R.string.day5);
        days[5] = getString(R.string.day6);
        days[6] = getString(R.string.day7);
        // timeFormat depends on notificationsOn as read at creation, so a change to that setting
        // applies only to a new instance.
        dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        timeFormat = MainService.notificationsOn ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                : new SimpleDateFormat("HH:mm", Locale.getDefault());
        Calendar.getInstance().setTime(MainService.startDate);
        // The three port icons and the relay start gone; onTimerTick shows or hides them from
        // MainService.portStates and relayDisabled on each heavy tick.
        port1Button = (ImageButton) findViewById(R.id.port1);
        port1Button.setVisibility(View.GONE);
        port2Button = (ImageButton) findViewById(R.id.port2);
        port2Button.setVisibility(View.GONE);
        port3Button = (ImageButton) findViewById(R.id.port3);
        port3Button.setVisibility(View.GONE);
        relayButton = (ImageButton) findViewById(R.id.relay1);
        relayButton.setVisibility(View.GONE);
        ImageButton port1 = port1Button;
        if (port1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("port1");
            throw null;
        }
        ImageButton port2 = port2Button;
        if (port2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("port2");
            throw null;
        }
        ImageButton port3 = port3Button;
        if (port3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("port3");
            throw null;
        }
        VestaHelpers.setupPorts(this, port1, port2, port3);
        engineTempText = (TextView) findViewById(R.id.temp_eng);
        speedText = (TextView) findViewById(R.id.speed);
        rpmText = (TextView) findViewById(R.id.rpm);
        fuelText = (TextView) findViewById(R.id.ost);
        tenthText = (TextView) findViewById(R.id.text10);
        eleventhText = (TextView) findViewById(R.id.text11);
        // Boolean.FALSE is the shared default for several preference reads below.
        Boolean disabled = Boolean.FALSE;
        // With the clock on the right the time and date views swap places
        if (!PreferenceStore.get(this, "_watch_right", disabled).booleanValue()) {
            timeText = (TextView) findViewById(R.id.time);
            dateText = (TextView) findViewById(R.id.date);
        } else {
            dateText = (TextView) findViewById(R.id.time);
            timeText = (TextView) findViewById(R.id.date);
        }
        View dateView = this.dateText;
        if (dateView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_date");
            throw null;
        }
        dateView.setOnClickListener(new ActivityClickListener(this, (byte) 4));
        mileageText = (TextView) findViewById(R.id.probeg);
        tripText = (TextView) findViewById(R.id.trip);
        voltageText = (TextView) findViewById(R.id.volt);
        litersText = (TextView) findViewById(R.id.litrov);
        pathText = (TextView) findViewById(R.id.path);
        avgFuelText = (TextView) findViewById(R.id.sr_rashod);
        marginFuelText = (TextView) findViewById(R.id.mgn_rashod);
        alarmButton = (ImageButton) findViewById(R.id.img_alarm);
        brakeButton = (ImageButton) findViewById(R.id.break_ruk);
        akkuLowButton = (ImageButton) findViewById(R.id.akky_low);
        beltLeftButton = (ImageButton) findViewById(R.id.belt_left);
        airbagButton = (ImageButton) findViewById(R.id.airbag);
        beltRightButton = (ImageButton) findViewById(R.id.belt_right);
        omalButton = (ImageButton) findViewById(R.id.omal);
        oilLowButton = (ImageButton) findViewById(R.id.oil_low);
        conditionButton = (ImageButton) findViewById(R.id.condition);
        keyAutoButton = (ImageButton) findViewById(R.id.key_auto);
        climatGlassButton = (ImageButton) findViewById(R.id.climat_steklo);
        rearGlassButton = (ImageButton) findViewById(R.id.climat_steklo_rear);
        climatFlapButton = (ImageButton) findViewById(R.id.climat_zaslonka);
        connectBluetooth = (ImageButton) findViewById(R.id.connect_bluetooth);
        // The Bluetooth button is shown only when the setting613 preference is true, but its click
        // listener is attached either way.
        if (PreferenceStore.get(this, getString(R.string.setting613), disabled).booleanValue()) {
            getConnectBluetooth().setVisibility(View.VISIBLE);
        } else {
            getConnectBluetooth().setVisibility(View.GONE);
        }
        getConnectBluetooth().setOnClickListener(new ActivityClickListener(this, (byte) 5));
        taskSnButton = (ImageButton) findViewById(R.id.task_SN);
        taskSnButton.setVisibility(View.GONE);
        View taskSn = this.taskSnButton;
        if (taskSn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taskSN");
            throw null;
        }
        taskSn.setOnClickListener(new ActivityClickListener(this, (byte) 6));
        // The climate mode buttons and glass heater buttons all start gone; onTimerTick later
        // passes some of them to VestaHelpers.updateWarningIcons and VestaHelpers.updateClimate.
        View foot = this.footButton;
        if (foot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foot");
            throw null;
        }
        foot.setVisibility(View.GONE);
        View head = this.headButton;
        if (head == null) {
            Intrinsics.throwUninitializedPropertyAccessException("head");
            throw null;
        }
        head.setVisibility(View.GONE);
        View headFood = this.headFoodButton;
        if (headFood == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headFood");
            throw null;
        }
        headFood.setVisibility(View.GONE);
        View lobFoot = this.lobFootButton;
        if (lobFoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lobFoot");
            throw null;
        }
        lobFoot.setVisibility(View.GONE);
        View lob = this.lobButton;
        if (lob == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lob");
            throw null;
        }
        lob.setVisibility(View.GONE);
        View rearGlass = this.rearGlassButton;
        if (rearGlass == null) {
            Intrinsics.throwUninitializedPropertyAccessException("climatStekloRear");
            throw null;
        }
        rearGlass.setVisibility(View.GONE);
        View climatGlass = this.climatGlassButton;
        if (climatGlass == null) {
            Intrinsics.throwUninitializedPropertyAccessException("climatFront");
            throw null;
        }
        climatGlass.setVisibility(View.GONE);
        onlineErrorButton = (ImageButton) findViewById(R.id.error_online_check);
        onlineErrorButton.setOnClickListener(new ActivityClickListener(this, (byte) 7));
        tempEngineIcon = (ImageButton) findViewById(R.id.temp_eng_icon);
        // Restarts the fan icon animation angle at 0 for this instance.
        rotationAngle = 0.0F;
        View rpmView = this.rpmText;
        if (rpmView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_RPM");
            throw null;
        }
        rpmView.setOnLongClickListener(new LongClickHandler3(this, (byte) 0));
        getTripText().setOnLongClickListener(new LongClickHandler3(this, (byte) 1));
        getFourthLineText().setOnLongClickListener(new LongClickHandler3(this, (byte) 2));
        View avgFuelView = this.avgFuelText;
        if (avgFuelView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_sr_rashod");
            throw null;
        }
        avgFuelView.setOnLongClickListener(new LongClickHandler3(this, (byte) 3));
        View litersView = this.litersText;
        if (litersView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line3_1");
            throw null;
        }
        litersView.setOnLongClickListener(new LongClickHandler3(this, (byte) 6));
        View sixthLineView = sixthLineText;
        if (sixthLineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text6");
            throw null;
        }
        sixthLineView.setOnLongClickListener(new LongClickHandler3(this, (byte) 7));
        // The trip value has both a long-click listener (selector 1) and a click listener
        // (selector 23).
        getTripText().setOnClickListener(new ActivityClickListener(this, (byte) 23));
        getThirdLineText().setOnClickListener(new ActivityClickListener(this, (byte) 24));
        iceWarnImage = (ImageView) findViewById(R.id.IceWarn);
        iceWarnImage.setVisibility(View.GONE);
        portErrorButton = (ImageButton) findViewById(R.id.error_port);
        cvtErrorButton = (ImageButton) findViewById(R.id.error_cvt);
        checkButton = (ImageButton) findViewById(R.id.eng_error);
        usbConnectButton = (ImageButton) findViewById(R.id.connect_usb);
        wifiConnectButton = (ImageButton) findViewById(R.id.connect_wifi);
        wifiConnectButton.setVisibility(View.VISIBLE);
        View wifiView = wifiConnectButton;
        if (wifiView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_connect_wifi");
            throw null;
        }
        wifiView.setOnClickListener(new ActivityClickListener(this, (byte) 25));
        getCheckButton().setOnClickListener(new ActivityClickListener(this, (byte) 26));
        getCheckButton().setOnLongClickListener(new LongClickHandler3(this, (byte) 8));
        mainIconLayout = (LinearLayout) findViewById(R.id.LinearLayout_main_icon);
        ((LinearLayout) findViewById(R.id.linear_fuel)).setOnClickListener(new ActivityClickListener(this, (byte) 9));
        climatMaxLayout = (LinearLayout) findViewById(R.id.linearLayout_temp_climat_max);
        backgroundImage = (ImageView) findViewById(R.id.imageView);
        downLayout = (LinearLayout) findViewById(R.id.linearLayout_down);
        centerBottomLayout = (LinearLayout) findViewById(R.id.linearLayout_center_bottom);
        musicFrame = (FrameLayout) findViewById(R.id.linearLayout_music);
        musicText = (TextView) findViewById(R.id.music);
        albumCoverImage = (ImageView) findViewById(R.id.music_icon);
        albumCoverBgImage = (ImageView) findViewById(R.id.music_icon_rear);
        forwardMusicImage = (ImageView) findViewById(R.id.imageView_forward_music);
        backMusicImage = (ImageView) findViewById(R.id.imageView_back_music);
        satellitesImage = (ImageView) findViewById(R.id.img_satellites);
        satellitesText = (TextView) findViewById(R.id.textView_satellites);
        // Without extendedMode the whole music frame is removed from layout and no music listeners
        // are attached; with it the cover, skip buttons and title text get their listeners and the
        // title starts empty.
        if (!MainService.extendedMode) {
            View music = musicFrame;
            if (music == null) {
                Intrinsics.throwUninitializedPropertyAccessException("linearLayout_music");
                throw null;
            }
            music.setVisibility(View.GONE);
        } else {
            getAlbumCoverImage().setOnClickListener(new ActivityClickListener(this, (byte) 16));
            getAlbumCoverImage().setOnLongClickListener(new LongClickHandler3(this, (byte) 4));
            View forward = this.forwardMusicImage;
            if (forward == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView_forward_music");
                throw null;
            }
            forward.setOnClickListener(new ActivityClickListener(this, (byte) 17));
            View back = this.backMusicImage;
            if (back == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView_back_music");
                throw null;
            }
            back.setOnClickListener(new ActivityClickListener(this, (byte) 18));
            getMusicText().setText("");
            getMusicText().setOnClickListener(new ActivityClickListener(this, (byte) 19));
            getMusicText().setOnLongClickListener(new LongClickHandler3(this, (byte) 5));
        }
        topLayout = (LinearLayout) findViewById(R.id.linearLayout_top);
        centerTopLayout = (LinearLayout) findViewById(R.id.linearLayout_center_top);
        naviLayout = (LinearLayout) findViewById(R.id.linearLayout_navi);
        // -2 is WRAP_CONTENT and gravity 49 is TOP | CENTER_HORIZONTAL (48 + 1), so the navigation
        // panel hangs centred 50 px below the top.
        FrameLayout.LayoutParams naviParams = new FrameLayout.LayoutParams(-2, -2);
        naviParams.gravity = 49;
        naviParams.setMargins(0, 50, 0, 0);
        getNaviLayout().setLayoutParams(naviParams);
        mainAutoImage = (ImageView) findViewById(R.id.main_auto);
        brakeLightImage = (ImageView) findViewById(R.id.stop);
        frontFogImage = (ImageView) findViewById(R.id.ptf_front);
        rearFogImage = (ImageView) findViewById(R.id.ptf_rear);
        nearLightImage = (ImageView) findViewById(R.id.blig_svet);
        farLightImage = (ImageView) findViewById(R.id.dal_svet);
        gabaritImage = (ImageView) findViewById(R.id.gabarit);
        leftTurnImage = (ImageView) findViewById(R.id.turn_left);
        rightTurnImage = (ImageView) findViewById(R.id.turn_right);
        leftFrontDoorImage = (ImageView) findViewById(R.id.door_LFront);
        leftRearDoorImage = (ImageView) findViewById(R.id.door_LRear);
        rightFrontDoorImage = (ImageView) findViewById(R.id.door_RFront);
        rightRearDoorImage = (ImageView) findViewById(R.id.door_RRear);
        hoodImage = (ImageView) findViewById(R.id.hood);
        trunkImage = (ImageView) findViewById(R.id.trunk);
        autoFrame = (FrameLayout) findViewById(R.id.FrameLayout_auto);
        // -1 is MATCH_PARENT; the car picture frame fills its parent above a bottom margin of the
        // _54sdp dimension, with top-centre gravity.
        FrameLayout.LayoutParams autoParams = new FrameLayout.LayoutParams(-1, -1);
        autoParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._54sdp));
        autoParams.gravity = 49;
        getAutoFrame().setLayoutParams(autoParams);
        new android.view.ViewGroup.MarginLayoutParams(-1, -1).setMargins(0, 0, 0, 0);
        centerImage = (ImageView) findViewById(R.id.imageView_center);
        doorsFrame = (FrameLayout) findViewById(R.id.frame_doors);
        line51Text = (TextView) findViewById(R.id.line5_1);
        climatLayout = (LinearLayout) findViewById(R.id.linearLayout_temp_climat);
        naviStreetText = (TextView) findViewById(R.id.text_street_navi);
        naviPathText = (TextView) findViewById(R.id.text_path_navi);
        naviImage = (ImageButton) findViewById(R.id.img_navi);
        climatMaxText = (TextView) findViewById(R.id.cliamt_max);
        climatAutoText = (TextView) findViewById(R.id.climat_auto);
        line52Text = (TextView) findViewById(R.id.line5_2);
        line52Label = (TextView) findViewById(R.id.line5_2_text);
        bigWeatherImage = (ImageView) findViewById(R.id.big_weather_icon);
        weatherLayout = (LinearLayout) findViewById(R.id.weather_layout);
        // In extended mode the navigation panel follows MainService.naviActive. showWeatherIcon is
        // still false on a new instance because onResume assigns it, so the weather icon is
        // normally hidden here until onResume repeats this step.
        if (MainService.extendedMode) {
            getMusicText().setVisibility(View.VISIBLE);
            if (MainService.naviActive) {
                getNaviLayout().setVisibility(View.VISIBLE);
            } else {
                getNaviLayout().setVisibility(View.GONE);
            }
            if (showWeatherIcon) {
                ImageView weatherIcon = getBigWeatherImage();
                StringBuffer iconWeatherId = WeatherPack.iconWeatherId;
                // The drawable name is "z" followed by the weather icon id, e.g. an id of "abc"
                // looks up drawable "zabc"; getIdentifier returns 0 when no such drawable exists,
                // and z01d is used then.
                int identifier = getResources().getIdentifier(ViewHelpers.concatBuffer("z", iconWeatherId), "drawable",
                        getPackageName());
                weatherIcon.setImageResource(identifier == 0 ? R.drawable.z01d : identifier);
                getBigWeatherImage().setVisibility(View.VISIBLE);
            } else {
                getBigWeatherImage().setVisibility(View.GONE);
            }
            View weather = weatherLayout;
            if (weather == null) {
                Intrinsics.throwUninitializedPropertyAccessException("weather_layout");
                throw null;
            }
            weather.setOnClickListener(new ActivityClickListener(this, (byte) 20));
        } else {
            getBigWeatherImage().setVisibility(View.GONE);
            getLine52Text().setVisibility(View.GONE);
            getLine52Label().setVisibility(View.GONE);
            getMusicText().setVisibility(View.GONE);
            getNaviLayout().setVisibility(View.GONE);
        }
        // climatView may never have been set, so it is skipped when null, while the climate
        // temperature layout is required and follows the "_climat_system" preference.
        boolean climatSystem = PreferenceStore.get(this, "_climat_system", Boolean.FALSE).booleanValue();
        View climat = climatView;
        if (climatSystem) {
            if (climat != null) {
                climat.setVisibility(View.VISIBLE);
            }
            View climatTemp = climatLayout;
            if (climatTemp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("linearLayout_temp_climat");
                throw null;
            }
            climatTemp.setVisibility(View.VISIBLE);
        } else {
            if (climat != null) {
                climat.setVisibility(View.GONE);
            }
            View climatTemp = climatLayout;
            if (climatTemp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("linearLayout_temp_climat");
                throw null;
            }
            climatTemp.setVisibility(View.GONE);
        }
        mainCarImage = (ImageView) findViewById(R.id.imageView_main_2);
        leftDoorImage2021 = (ImageView) findViewById(R.id.imageView_lf_door);
        rightDoorImage2021 = (ImageView) findViewById(R.id.imageView_rf_door);
        rearDoorImage2021 = (ImageView) findViewById(R.id.imageView_rear_door);
        kapot2021Image = (ImageView) findViewById(R.id.imageView_kapot);
        trunkImage2021 = (ImageView) findViewById(R.id.imageView_bagah);
        rightRearDoorImage2 = (ImageView) findViewById(R.id.door_RightRear);
        leftRearDoorImage2 = (ImageView) findViewById(R.id.door_LeftRear);
        ImageView mainCar = this.mainCarImage;
        if (mainCar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("main_auto_2021_2");
            throw null;
        }
        // All eight car picture views are handed to VestaHelpers.setupCarImages together.
        ImageView[] carImages = {mainCar, getLeftDoorImage2021(), getRightDoorImage2021(), getRearDoorImage2021(),
                getRightRearDoorImage2(), getLeftRearDoorImage2(), getKapot2021Image(), getTrunkImage2021()};
        VestaHelpers.setupCarImages(this, carImages);
        String model = MainService.carModel;
        // Except for the two model names tested here, a single rear door view is used and the
        // separate left and right rear door views are hidden; those two models use the separate
        // pair instead.
        if (!Intrinsics.areEqual(model, "VestaNG2024") && !Intrinsics.areEqual(model, "VestaNG2024SW")) {
            getRearDoorImage2021().setVisibility(View.VISIBLE);
            getRightRearDoorImage2().setVisibility(View.INVISIBLE);
            getLeftRearDoorImage2().setVisibility(View.INVISIBLE);
        } else {
            getRearDoorImage2021().setVisibility(View.INVISIBLE);
            getRightRearDoorImage2().setVisibility(View.VISIBLE);
            getLeftRearDoorImage2().setVisibility(View.VISIBLE);
        }
        frameImage = (ImageView) findViewById(R.id.imageView_frame);
        appIconLayout = (LinearLayout) findViewById(R.id.linearLayout_icon_app);
        appButton1 = (ImageButton) findViewById(R.id.app_1);
        appButton2 = (ImageButton) findViewById(R.id.app_2);
        appButton3 = (ImageButton) findViewById(R.id.app_3);
        appButton4 = (ImageButton) findViewById(R.id.app_4);
        appButton5 = (ImageButton) findViewById(R.id.app_5);
        appButton6 = (ImageButton) findViewById(R.id.app_6);
        appButton7 = (ImageButton) findViewById(R.id.app_7);
        appButton8 = (ImageButton) findViewById(R.id.app_8);
        View app1 = this.appButton1;
        if (app1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconApp2");
            throw null;
        }
        app1.setOnClickListener(new ActivityClickListener(this, (byte) 21));
        View app2 = this.appButton2;
        if (app2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconApp5");
            throw null;
        }
        app2.setOnClickListener(new ActivityClickListener(this, (byte) 22));
        View app3 = this.appButton3;
        if (app3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconApp6");
            throw null;
        }
        app3.setOnClickListener(new ActivityClickListener(this, (byte) 10));
        View app4 = this.appButton4;
        if (app4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconApp1");
            throw null;
        }
        app4.setOnClickListener(new ActivityClickListener(this, (byte) 11));
        View app5 = this.appButton5;
        if (app5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconApp3");
            throw null;
        }
        app5.setOnClickListener(new ActivityClickListener(this, (byte) 12));
        View app6 = this.appButton6;
        if (app6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconApp4");
            throw null;
        }
        app6.setOnClickListener(new ActivityClickListener(this, (byte) 13));
        View app7 = this.appButton7;
        if (app7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconApp7");
            throw null;
        }
        app7.setOnClickListener(new ActivityClickListener(this, (byte) 14));
        View app8 = appButton8;
        if (app8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconApp8");
            throw null;
        }
        app8.setOnClickListener(new ActivityClickListener(this, (byte) 15));
        // Zero hides the cruise panel if it is visible.
        updateCruise(0);
        try {
            updateTripInfo();
        } catch (NullPointerException e) {
            // Values may not be available yet; the timer fills them in later
        }
        // Marks the light indicators as pending and the current screen as 2 for code elsewhere
        // that reads these MainService fields.
        MainService.indicatorsPending = true;
        MainService.currentScreen = 2;
        showPressure = PreferenceStore.get(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043c\u0435\u0442\u0430\u043d\u0430",
                Boolean.FALSE).booleanValue();
        VestaHelpers.initActivity(this, this);
    }

    /**
     * Unregisters the receiver registered by the last onResume, so each resume and pause pair
     * leaves no receiver behind.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            Main_modern_activity_Ver$onResume$3 receiver = this.broadcastReceiver;
            if (receiver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("broadcastMainUi");
                throw null;
            }
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, and the field check throws when onResume never ran; catching Throwable
            // covers both.
            unregisterReceiver(receiver);
        } catch (Throwable e) {
            // Receiver was not registered
        }
    }

    /**
     * Reapplies every preference-driven size, colour, position and visibility, resets the redraw
     * caches and registers the timer receiver. It then performs the first refresh of turn signals,
     * weather, temperature, navigation and indicators. Because it runs on every return to the
     * activity, preference changes made elsewhere take effect here without recreating the screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (VestaXR.startupState == 2 && MainService.workMode == 1) {
            VestaHelpers.handleLaunch(this, 31);
        }
        MainService.lastResumeTime = System.currentTimeMillis();
        VestaHelpers.onActivityResumed(this);
        // extendedMode is recomputed on every resume, and the branches below and in the timer
        // refresh read the new value.
        MainService.extendedMode = CalculationMode.isEnabled(this, PreferenceStore.fileContent, 20);
        // Sizes and widths from preferences are raw pixel values passed straight into
        // LayoutParams, e.g. a "_center_bottom" of 340 makes the bottom centre block 340 px wide.
        line3Size = ((Number) PreferenceStore.get(this, "_size_line_3_main", 45)).intValue();
        line4Size = ((Number) PreferenceStore.get(this, "_size_line_4_main_down", 24)).intValue();
        color1 = ((Number) PreferenceStore.get(this, "_color_line_1", -1)).intValue();
        color2 = ((Number) PreferenceStore.get(this, "_color_line_2_down", -1)).intValue();
        color3 = ((Number) PreferenceStore.get(this, "_color_line_3_main", -1)).intValue();
        color4 = ((Number) PreferenceStore.get(this, "_color_line_4_main_down", -1)).intValue();
        dataSize = ((Number) PreferenceStore.get(this, "_size_line_data", 16)).intValue();
        dataColor = ((Number) PreferenceStore.get(this, "_color_line_data", -1)).intValue();
        centerBottomWidth = ((Number) PreferenceStore.get(this, "_center_bottom", 340)).intValue();
        bottomHeight = ((Number) PreferenceStore.get(this, "_height_bottom", 90)).intValue();
        topHeight = ((Number) PreferenceStore.get(this, "_height_top", 45)).intValue();
        centerTopWidth = ((Number) PreferenceStore.get(this, "_center_top", 400)).intValue();
        centerWidth = ((Number) PreferenceStore.get(this, "_center_center", 300)).intValue();
        line1Size = ((Number) PreferenceStore.get(this, "_size_line_1", 22)).intValue();
        line2Size = ((Number) PreferenceStore.get(this, "_size_line_2_down", 16)).intValue();
        bigWeatherLeft = ((Number) PreferenceStore.get(this, "_left_big_icon_weather", 600)).intValue();
        bigWeatherTop = ((Number) PreferenceStore.get(this, "_top_big_icon_weather", 50)).intValue();
        bigWeatherSize = ((Number) PreferenceStore.get(this, "_size_big_icon_weather", 200)).intValue();
        Float defaultScale = 1.0F;
        Boolean enabled = Boolean.TRUE;
        // Gravity 8388661 is TOP | END (48 + 8388613) with a right margin, and 8388659 is TOP |
        // START (48 + 8388611) with a left margin, so the preference only moves the 28sdp menu
        // icon between the two top corners.
        if (PreferenceStore.get(this, "checkBoxIconMenuRightModern", enabled).booleanValue()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) getResources()
                    .getDimension(R.dimen._28sdp),
                    (int) getResources().getDimension(R.dimen._28sdp));
            params.setMargins(0, (int) getResources().getDimension(R.dimen._16sdp),
                    (int) getResources().getDimension(R.dimen._8sdp), 0);
            params.gravity = 8388661;
            getMainMenuImage().setScaleType(ImageView.ScaleType.FIT_CENTER);
            getMainMenuImage().setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) getResources()
                    .getDimension(R.dimen._28sdp),
                    (int) getResources().getDimension(R.dimen._28sdp));
            params.setMargins((int) getResources().getDimension(R.dimen._8sdp),
                    (int) getResources().getDimension(R.dimen._16sdp), 0, 0);
            params.gravity = 8388659;
            getMainMenuImage().setScaleType(ImageView.ScaleType.FIT_CENTER);
            getMainMenuImage().setLayoutParams(params);
        }
        LinearLayout.LayoutParams centerBottomParams = new LinearLayout.LayoutParams(centerBottomWidth,
                (int) getResources().getDimension(R.dimen._24sdp));
        // Gravity 80 is BOTTOM; the bottom centre block sits 2sdp above the bottom edge.
        centerBottomParams.gravity = 80;
        centerBottomParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._2sdp));
        View centerBottom = centerBottomLayout;
        if (centerBottom == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayout_center_bottom");
            throw null;
        }
        centerBottom.setLayoutParams(centerBottomParams);
        // The bottom strip spans the width with bottomHeight as its height, 4sdp side margins and
        // the same _54sdp bottom margin as the car picture frame.
        FrameLayout.LayoutParams downParams = new FrameLayout.LayoutParams(-1, bottomHeight);
        downParams.gravity = 80;
        downParams.setMargins((int) getResources().getDimension(R.dimen._4sdp), 0,
                (int) getResources().getDimension(R.dimen._4sdp),
                (int) getResources().getDimension(R.dimen._54sdp));
        View down = downLayout;
        if (down == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayout_down");
            throw null;
        }
        down.setLayoutParams(downParams);
        ImageView albumCover = getAlbumCoverImage();
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_START;
        albumCover.setScaleType(scaleType);
        // Album size and top offset come from preferences with defaults 150 and 50 px; the cover
        // is square and top-centre aligned.
        int albumSize = ((Number) PreferenceStore.get(this, getString(R.string.setting578), 150)).intValue();
        int albumTop = ((Number) PreferenceStore.get(this, getString(R.string.setting577), 50)).intValue();
        FrameLayout.LayoutParams albumParams = new FrameLayout.LayoutParams(albumSize, albumSize);
        albumParams.setMargins(0, albumTop, 0, 0);
        albumParams.gravity = 49;
        getAlbumCoverImage().setLayoutParams(albumParams);
        getAlbumCoverBgImage().setScaleType(scaleType);
        // The cover background is 4sdp larger in both directions and starts 2sdp higher than the
        // cover, so it frames the cover.
        FrameLayout.LayoutParams albumBgParams = new FrameLayout.LayoutParams((int) getResources()
                .getDimension(R.dimen._4sdp) + albumSize,
                albumSize + (int) getResources().getDimension(R.dimen._4sdp));
        albumBgParams.setMargins(0, albumTop - (int) getResources().getDimension(R.dimen._2sdp), 0, 0);
        albumBgParams.gravity = 49;
        getAlbumCoverBgImage().setLayoutParams(albumBgParams);
        FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(-1, topHeight);
        topParams.gravity = 48;
        topParams.setMargins(0, 0, 0, 0);
        View top = topLayout;
        if (top == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayout_top");
            throw null;
        }
        top.setLayoutParams(topParams);
        // The top centre block is 4 px shorter than the top strip and pushed down 4 px, e.g.
        // topHeight 45 gives a 41 px block with a 4 px margin.
        LinearLayout.LayoutParams centerTopParams = new LinearLayout.LayoutParams(centerTopWidth, topHeight - 4);
        centerTopParams.gravity = 48;
        centerTopParams.setMargins(0, 4, 0, 0);
        View centerTop = centerTopLayout;
        if (centerTop == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayout_center_top");
            throw null;
        }
        centerTop.setLayoutParams(centerTopParams);
        View center = centerImage;
        if (center == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_frame_center");
            throw null;
        }
        // Only the width of the existing layout params of the centre image changes; the params are
        // set again so the new width takes effect.
        ViewGroup.LayoutParams layoutParams = center.getLayoutParams();
        layoutParams.width = centerWidth;
        View centerForParams = centerImage;
        if (centerForParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_frame_center");
            throw null;
        }
        centerForParams.setLayoutParams(layoutParams);
        View centerForClick = centerImage;
        if (centerForClick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_frame_center");
            throw null;
        }
        centerForClick.setOnClickListener(new ActivityClickListener(this, (byte) 8));
        int weatherSize = bigWeatherSize;
        // The weather icon keeps a fixed aspect ratio of 1.77: a size of 200 gives 200 / 1.77 =
        // 112.99, truncated to 112 px high. Its position comes from the left and top preferences.
        ViewGroup.MarginLayoutParams weatherParams = new FrameLayout.LayoutParams(weatherSize,
                (int) (weatherSize / 1.77));
        weatherParams.setMargins(bigWeatherLeft, bigWeatherTop, 0, 0);
        getBigWeatherImage().setLayoutParams(weatherParams);
        FrameLayout.LayoutParams musicParams = new FrameLayout.LayoutParams(((Number) PreferenceStore.get(this,
                "music_width_text", 400)).intValue(), (int) getResources().getDimension(R.dimen._50sdp));
        // Gravity 81 is BOTTOM | CENTER_HORIZONTAL; the music frame width and bottom margin come
        // from preferences with defaults 400 and 100 px.
        musicParams.gravity = 81;
        musicParams.setMargins(0, 0, 0, ((Number) PreferenceStore.get(this, "music_bottom_text", 100)).intValue());
        View music = musicFrame;
        if (music == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayout_music");
            throw null;
        }
        music.setLayoutParams(musicParams);
        // App icon row and main menu image are shown one at a time: the setting621 preference
        // (default true) shows the row and hides the menu image, and false does the reverse.
        boolean showAppIcons = PreferenceStore.get(this, getString(R.string.setting621), enabled).booleanValue();
        View appIcons = appIconLayout;
        if (!showAppIcons) {
            appIcons.setVisibility(View.GONE);
            View app = appView;
            if (app != null) {
                app.setVisibility(View.GONE);
            }
            getMainMenuImage().setVisibility(View.VISIBLE);
        } else {
            appIcons.setVisibility(View.VISIBLE);
            View app = appView;
            if (app != null) {
                app.setVisibility(View.VISIBLE);
            }
            getMainMenuImage().setVisibility(View.GONE);
        }
        // In extended mode the MMC temperature line and the frame colour come from preferences.
        // Frame codes 1 and 6 share the white frame, and codes outside 1..8 leave the current
        // frame image in place.
        if (MainService.extendedMode) {
            if (PreferenceStore.get(this, "checkBoxShowTempMMC", enabled).booleanValue()) {
                getLine52Text().setVisibility(View.VISIBLE);
                getLine52Label().setVisibility(View.VISIBLE);
                getLine52Label().setText("t\u00b0C MMC");
            } else {
                getLine52Label().setVisibility(View.GONE);
                getLine52Text().setVisibility(View.GONE);
            }
            switch (((Number) PreferenceStore.get(this, "_color_frame", 2)).intValue()) {
                case 1:
                case 6:
                    getFrameImage().setImageResource(R.drawable.car_fone_2021_frame_white);
                    break;
                case 2:
                    getFrameImage().setImageResource(R.drawable.car_fone_2021_frame_red);
                    break;
                case 3:
                    getFrameImage().setImageResource(R.drawable.car_fone_2021_frame_blue);
                    break;
                case 4:
                    getFrameImage().setImageResource(R.drawable.car_fone_2021_frame_yellow);
                    break;
                case 5:
                    getFrameImage().setImageResource(R.drawable.car_fone_2021_frame_green);
                    break;
                case 7:
                    getFrameImage().setImageResource(R.drawable.car_fone_2021_frame_fio);
                    break;
                case 8:
                    getFrameImage().setImageResource(R.drawable.car_fone_2021_frame_fantom);
                    break;
                default:
                    break;
            }
            // The info button may be absent from the layout, so it is only wired when found.
            ImageButton infoButton = (ImageButton) findViewById(R.id.app_i);
            appIconButton = infoButton;
            if (infoButton != null) {
                infoButton.setOnTouchListener(new TouchDispatcher(this, (byte) 14));
            }
            ImageButton app1 = this.appButton1;
            if (app1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconApp2");
                throw null;
            }
            ImageButton app2 = this.appButton2;
            if (app2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconApp5");
                throw null;
            }
            ImageButton app3 = this.appButton3;
            if (app3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconApp6");
                throw null;
            }
            ImageButton app4 = this.appButton4;
            if (app4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconApp1");
                throw null;
            }
            ImageButton app5 = this.appButton5;
            if (app5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconApp3");
                throw null;
            }
            ImageButton app6 = this.appButton6;
            if (app6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconApp4");
                throw null;
            }
            ImageButton app7 = this.appButton7;
            if (app7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconApp7");
                throw null;
            }
            ImageButton app8 = appButton8;
            if (app8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconApp8");
                throw null;
            }
            VestaHelpers.setupAppIcons(this, false, app1, app2, app3, app4, app5, app6, app7, app8);
        } else {
            getMainMenuImage().setVisibility(View.VISIBLE);
            View app = appView;
            if (app != null) {
                app.setVisibility(View.GONE);
            }
            View appIconsHidden = appIconLayout;
            appIconsHidden.setVisibility(View.GONE);
            getFrameImage().setImageResource(R.drawable.car_fone_2021_frame_red);
            getLine52Label().setVisibility(View.GONE);
            getLine52Text().setVisibility(View.GONE);
        }
        TextView twelfth = twelfthText;
        if (twelfth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text12");
            throw null;
        }
        TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.setting59)}, 1, "%s", twelfth);
        TextView thirteenth = thirteenthText;
        if (thirteenth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text13");
            throw null;
        }
        thirteenth.setText(String.format("%s", getString(R.string.setting60)));
        // The car picture frame is scaled uniformly by the "car_size modern" preference, default
        // 1.0.
        getAutoFrame().setScaleX(((Number) PreferenceStore.get(this, "car_size modern", defaultScale)).floatValue());
        getAutoFrame().setScaleY(((Number) PreferenceStore.get(this, "car_size modern", defaultScale)).floatValue());
        float line1TextSize = line1Size;
        int line1Color = color1;
        TextView mileageView = this.mileageText;
        if (mileageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_probeg");
            throw null;
        }
        TextView tripView = getTripText();
        TextView avgFuelView = this.avgFuelText;
        if (avgFuelView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_sr_rashod");
            throw null;
        }
        TextView marginFuelView = this.marginFuelText;
        if (marginFuelView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_mgn_rashod");
            throw null;
        }
        TextView voltageView = this.voltageText;
        if (voltageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_volt");
            throw null;
        }
        TextView litersView = this.litersText;
        if (litersView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line3_1");
            throw null;
        }
        TextView pathView = this.pathText;
        if (pathView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u043e\u0441\u0442\u0430\u0442\u043e\u043a\u041f\u0443\u0442\u0438\u0414\u0430\u043d\u043d\u044b\u0435");
            throw null;
        }
        TextView outsideTempView = outsideTempText;
        if (outsideTempView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line4_1");
            throw null;
        }
        TextView line42View = getLine42Text();
        TextView line43View = line43Text;
        if (line43View == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line4_3");
            throw null;
        }
        TextView line51View = line51Text;
        if (line51View == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line5_1");
            throw null;
        }
        TextView line52View = getLine52Text();
        TextView climatAuto = this.climatAutoText;
        if (climatAuto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("climatAuto");
            throw null;
        }
        TextView climatMax = this.climatMaxText;
        if (climatMax == null) {
            Intrinsics.throwUninitializedPropertyAccessException("climatMax");
            throw null;
        }
        TextView probegCruize = probegCruizeValue;
        if (probegCruize == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_probeg_cruize");
            throw null;
        }
        TextView[] line1Views = new TextView[15];
        line1Views[0] = mileageView;
        line1Views[1] = tripView;
        line1Views[2] = avgFuelView;
        line1Views[3] = marginFuelView;
        line1Views[4] = voltageView;
        line1Views[5] = litersView;
        line1Views[6] = pathView;
        line1Views[7] = outsideTempView;
        line1Views[8] = line42View;
        line1Views[9] = line43View;
        line1Views[10] = line51View;
        line1Views[11] = line52View;
        line1Views[12] = climatAuto;
        line1Views[13] = climatMax;
        line1Views[14] = probegCruize;
        VestaHelpers.styleTextViews(this, line1TextSize, line1Color, line1Views);
        int line2TextSize = line2Size;
        int line2Color = color2;
        TextView firstLine = firstLineText;
        if (firstLine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text1");
            throw null;
        }
        TextView secondLine = secondLineText;
        if (secondLine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text2");
            throw null;
        }
        TextView thirdLine = getThirdLineText();
        TextView fourthLine = getFourthLineText();
        TextView fifthLine = fifthLineText;
        if (fifthLine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text5");
            throw null;
        }
        TextView sixthLine = sixthLineText;
        if (sixthLine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text6");
            throw null;
        }
        TextView seventhLine = seventhLineText;
        if (seventhLine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text7");
            throw null;
        }
        TextView eighthLine = eighthLineText;
        if (eighthLine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text8");
            throw null;
        }
        TextView label41 = line41Label;
        if (label41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line4_1_text");
            throw null;
        }
        TextView label42 = line42Label;
        if (label42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line4_2_text");
            throw null;
        }
        TextView label43 = line43Label;
        if (label43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line4_3_text");
            throw null;
        }
        TextView label52 = getLine52Label();
        TextView probegLabel = probegCruizeLabel;
        if (probegLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_text_probeg_cruize");
            throw null;
        }
        VestaHelpers.applyTextStyle(this, line2TextSize, line2Color, firstLine, secondLine, thirdLine, fourthLine,
                fifthLine, sixthLine, seventhLine, eighthLine, label41, label42, label43, label52, probegLabel);
        VestaHelpers.applyTextStyle(this, ((Number) PreferenceStore.get(this, "music_size_text_2 modern", 12)).intValue(),
                ((Number) PreferenceStore.get(this,
                "\u0426\u0432\u0435\u0442 \u043f\u0435\u0441\u043d\u0438 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439",
                -1)).intValue(), getMusicText());
        float dataTextSize = dataSize;
        int dataTextColor = dataColor;
        TextView dateView = this.dateText;
        if (dateView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_date");
            throw null;
        }
        TextView timeView = this.timeText;
        if (timeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_time");
            throw null;
        }
        VestaHelpers.styleTextViews(this, dataTextSize, dataTextColor, dateView, timeView);
        int line4TextSize = line4Size;
        int line4Color = color4;
        TextView tenth = tenthText;
        if (tenth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text10");
            throw null;
        }
        TextView eleventh = eleventhText;
        if (eleventh == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text11");
            throw null;
        }
        TextView twelfthView = twelfthText;
        if (twelfthView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text12");
            throw null;
        }
        TextView thirteenthView = thirteenthText;
        if (thirteenthView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text13");
            throw null;
        }
        VestaHelpers.applyTextStyle(this, line4TextSize, line4Color, tenth, eleventh, twelfthView, thirteenthView);
        int line3TextSize = line3Size;
        int line3Color = color3;
        TextView engineTempView = getEngineTempText();
        TextView speedView = this.speedText;
        if (speedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_speed");
            throw null;
        }
        TextView rpmView = this.rpmText;
        if (rpmView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_RPM");
            throw null;
        }
        TextView fuelView = getFuelText();
        TextView engineTempView2 = getEngineTempText();
        TextView cruizeSpeed = cruizeSpeedText;
        if (cruizeSpeed == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_text_cruize_speed");
            throw null;
        }
        // The engine temperature view appears twice in this list, so the style is simply applied
        // to it twice.
        VestaHelpers.applyTextStyle(this, line3TextSize, line3Color, engineTempView, speedView, rpmView, fuelView,
                engineTempView2, cruizeSpeed);
        // Navigation text is derived from the line sizes: line1Size 22 gives a 34 path text and
        // line2Size 16 gives a 21 street text.
        float naviPathSize = line1Size + 12;
        int naviPathColor = color1;
        TextView naviPath = naviPathText;
        if (naviPath == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_text_path_navi");
            throw null;
        }
        VestaHelpers.styleTextViews(this, naviPathSize, naviPathColor, naviPath);
        float naviStreetSize = line2Size + 5;
        int naviStreetColor = color2;
        TextView naviStreet = naviStreetText;
        if (naviStreet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_text_street_navi");
            throw null;
        }
        VestaHelpers.styleTextViews(this, naviStreetSize, naviStreetColor, naviStreet);
        ImageButton check = getCheckButton();
        ImageButton usb = usbConnectButton;
        if (usb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_connect_usb");
            throw null;
        }
        ImageButton wifi = wifiConnectButton;
        if (wifi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_connect_wifi");
            throw null;
        }
        ImageView satImage = satellitesImage;
        if (satImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("img_satellites");
            throw null;
        }
        TextView satText = satellitesText;
        if (satText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textView_satellites");
            throw null;
        }
        TextView gear = this.gearText;
        if (gear == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_text_gear");
            throw null;
        }
        ImageButton condition = conditionButton;
        if (condition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("condition");
            throw null;
        }
        ImageButton keyAuto = keyAutoButton;
        if (keyAuto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyAuto");
            throw null;
        }
        ImageButton beltLeft = getBeltLeftButton();
        ImageButton beltRight = getBeltRightButton();
        ImageButton cleaner = omalButton;
        if (cleaner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cleaner");
            throw null;
        }
        ImageButton portError = this.portErrorButton;
        if (portError == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_error_port");
            throw null;
        }
        ImageButton cvtError = this.cvtErrorButton;
        if (cvtError == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_error_cvt_img");
            throw null;
        }
        ImageButton airbag = getAirbagButton();
        ImageButton passAirbag = getPassAirbagButton();
        ImageButton bluetooth = getConnectBluetooth();
        LinearLayout mainIcons = mainIconLayout;
        if (mainIcons == null) {
            Intrinsics.throwUninitializedPropertyAccessException("LinearLayout_main_icon");
            throw null;
        }
        // Status icons and the main icon layout share one background setting: with
        // "use_background_top_icon" each gets the back_black_all_2 background, otherwise the
        // background is removed.
        List<View> topIcons = ListUtils.listOf(new View[]{check, usb, wifi, satImage, satText, gear, condition, keyAuto,
                beltLeft, beltRight, cleaner, portError, cvtError, airbag, passAirbag, bluetooth, mainIcons});
        if (PreferenceStore.get(this, "use_background_top_icon", Boolean.FALSE).booleanValue()) {
            for (View icon : topIcons) {
                icon.setBackgroundResource(R.drawable.back_black_all_2);
            }
        } else {
            for (View icon : topIcons) {
                icon.setBackgroundResource(0);
            }
        }
        // Seeds the USB redraw trigger with the current connection state, so the next heavy tick
        // draws the icon that matches it.
        usbConnected = MainService.usbConnected;
        TextView time = this.timeText;
        if (time == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_time");
            throw null;
        }
        DateFormat format = timeFormat;
        // The clock is drawn once here so it is not blank until the first timer tick.
        time.setText(format != null ? format.format(MainService.startDate) : null);
        // Clearing these caches forces the next updateFuelType call and the next fan update to
        // redraw, even if nothing changed while the activity was paused.
        lastFuelType = "";
        lastVentState = -1;
        // The doors frame is hidden and screenState set to 1 on every resume; updateCarDoors
        // brings the frame back if doors are still open.
        screenState = 1;
        getDoorsFrame().setVisibility(View.INVISIBLE);
        Boolean shown = Boolean.TRUE;
        // The preference default is true, so album art is hidden unless the user turns it on; when
        // shown it is visible only in extended mode with playbackState 2 or 3.
        boolean hideAlbum = PreferenceStore.get(this, "_hide_img_album modern", shown).booleanValue();
        albumEnabled = !hideAlbum;
        if (hideAlbum) {
            getAlbumCoverImage().setVisibility(View.GONE);
            getAlbumCoverBgImage().setVisibility(View.GONE);
        } else if (MainService.extendedMode) {
            if (MediaNotificationService.playbackState != 2 && MediaNotificationService.playbackState != 3) {
                getAlbumCoverImage().setVisibility(View.INVISIBLE);
                getAlbumCoverBgImage().setVisibility(View.INVISIBLE);
            } else {
                getAlbumCoverImage().setVisibility(View.VISIBLE);
                getAlbumCoverBgImage().setVisibility(View.VISIBLE);
            }
        } else {
            getAlbumCoverImage().setVisibility(View.INVISIBLE);
            getAlbumCoverBgImage().setVisibility(View.INVISIBLE);
        }
        Boolean hidden = Boolean.FALSE;
        // showWeatherIcon is stored from the preference even when extendedMode is off, so
        // updateWeather can still load the icon while this branch keeps the view gone.
        if ((showWeatherIcon = PreferenceStore.get(this, "_show_big_icon_weather", hidden).booleanValue())
                && MainService.extendedMode) {
            ImageView weatherIcon = getBigWeatherImage();
            StringBuffer iconWeatherId = WeatherPack.iconWeatherId;
            int identifier = getResources().getIdentifier(ViewHelpers.concatBuffer("z", iconWeatherId), "drawable",
                    getPackageName());
            weatherIcon.setImageResource(identifier == 0 ? R.drawable.z01d : identifier);
            getBigWeatherImage().setVisibility(View.VISIBLE);
        } else {
            getBigWeatherImage().setVisibility(View.GONE);
        }
        // When MainService.gearboxLabel equals the fixed label in this condition, the gearbox
        // temperature line, its caption, the CVT block and the gear text are all hidden. Otherwise
        // the gear text is shown and the temperature block follows "checkBoxShowTempAMT", default
        // true, with a caption from VestaHelpers.getCvtLabel.
        if (Intrinsics.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
            getLine42Text().setVisibility(View.GONE);
            View cvt = cvtLayout;
            if (cvt == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_LRW_CVT");
                throw null;
            }
            cvt.setVisibility(View.GONE);
            View label42View = line42Label;
            if (label42View == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_line4_2_text");
                throw null;
            }
            label42View.setVisibility(View.GONE);
            View gearView = this.gearText;
            if (gearView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_text_gear");
                throw null;
            }
            gearView.setVisibility(View.GONE);
        } else {
            View gearView = this.gearText;
            if (gearView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_text_gear");
                throw null;
            }
            gearView.setVisibility(View.VISIBLE);
            if (PreferenceStore.get(this, "checkBoxShowTempAMT", shown).booleanValue()) {
                getLine42Text().setVisibility(View.VISIBLE);
                View cvt = cvtLayout;
                if (cvt == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_LRW_CVT");
                    throw null;
                }
                cvt.setVisibility(View.VISIBLE);
                View label42View = line42Label;
                if (label42View == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_line4_2_text");
                    throw null;
                }
                label42View.setVisibility(View.VISIBLE);
                TextView label42Text = line42Label;
                if (label42Text == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_line4_2_text");
                    throw null;
                }
                label42Text.setText(VestaHelpers.getCvtLabel(this));
            } else {
                View cvt = cvtLayout;
                if (cvt == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_LRW_CVT");
                    throw null;
                }
                cvt.setVisibility(View.GONE);
            }
        }
        autoCarMode = PreferenceStore.get(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0430\u0432\u0442\u043e\u043c\u043e\u0431\u0438\u043b\u044c \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439",
                shown).booleanValue();
        // A marker file requests the car image to be shown again
        File file = new File(MainService.dataDir, "newCar.txt");
        // The marker file is deleted after it is seen, so it sets newCarFlag for a single resume.
        if (file.exists()) {
            newCarFlag = true;
            file.delete();
        }
        // Runs only on the first resume after onCreate, because mainScreenInitialized is set to
        // true right after. With the car picture enabled and newCarFlag set it launches
        // AutoCarStartJob through CoroutineLauncher on the main dispatcher scope. Otherwise it
        // draws the doors and fades the car picture in over 500 ms unless the doors frame took
        // over.
        if (!AppFacade.mainScreenInitialized) {
            getAutoFrame().setVisibility(View.INVISIBLE);
            if (autoCarMode) {
                if (newCarFlag) {
                    CoroutineLauncher.launch(DialogUtils.createScope(MainDispatcherHolder.dispatcher), null, null,
                            new AutoCarStartJob(this, null, (byte) 9), 3);
                } else {
                    getDoorsFrame().setVisibility(View.INVISIBLE);
                    updateCarDoors();
                    if (screenState != 2) {
                        FrameLayout frameLayout_auto = getAutoFrame();
                        VestaHelpers.fadeView(frameLayout_auto, 500L, 0.0F, 1.0F);
                    }
                }
            } else {
                updateCarDoors();
            }
        }
        AppFacade.mainScreenInitialized = true;
        showNaviPanel = PreferenceStore.get(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043f\u0430\u043d\u0435\u043b\u044c \u043d\u0430\u0432\u0438\u0433\u0430\u0446\u0438\u0438 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439",
                shown).booleanValue();
        // showPressure is read again here with default false, overriding the onCreate read before
        // the refreshes below use it.
        this.showPressure = PreferenceStore.get(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043c\u0435\u0442\u0430\u043d\u0430",
                hidden).booleanValue();
        boolean showMusicButtons = PreferenceStore.get(this, "_show_play_music \u043a\u043d\u043e\u043f\u043a\u0438 modern",
                hidden).booleanValue();
        ImageView back = this.backMusicImage;
        if (back == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView_back_music");
            throw null;
        }
        ImageView forward = this.forwardMusicImage;
        if (forward == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView_forward_music");
            throw null;
        }
        View[] musicButtons = {back, forward};
        VestaHelpers.setVisibleOrGone(showMusicButtons, musicButtons);
        boolean showSatellites = PreferenceStore.get(this, getString(R.string.setting548), hidden).booleanValue();
        ImageView satImageView = satellitesImage;
        if (satImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("img_satellites");
            throw null;
        }
        TextView satTextView = satellitesText;
        if (satTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textView_satellites");
            throw null;
        }
        VestaHelpers.setVisibleOrGone(showSatellites, satImageView, satTextView);
        // On API 33 and newer registerReceiver needs an export flag; 2 is
        // Context.RECEIVER_EXPORTED. Older versions use the two-argument form.
        IntentFilter filter = TextUtils2.intentFilterOf("timer_UI_main");
        Main_modern_activity_Ver$onResume$3 receiver = new Main_modern_activity_Ver$onResume$3(this);
        broadcastReceiver = receiver;
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, 2);
        } else {
            registerReceiver(receiver, filter);
        }
        // Turn signal items may not exist yet at this point; any failure is ignored and the next
        // call will draw them.
        try {
            updateTurnSignals();
        } catch (Throwable e) {
            // Turn signal values may not be available yet
        }
        updateWeather();
        // Outside temperature is refreshed here only in extended mode, while each heavy timer tick
        // refreshes it regardless of mode.
        if (MainService.extendedMode) {
            updateOutsideTemp();
        }
        updateNavi();
        updateIndicatorIcons();
        // Each resume adds a further global layout listener on the app icon row, built with
        // selector 6.
        View appIconsView = appIconLayout;
        if (appIconsView != null) {
            ViewTreeObserver viewTreeObserver = appIconsView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(new DispatchingGlobalLayoutListener(this, (byte) 6));
            }
        }
    }

    /**
     * Stores the root content view; onCreate passes the activity's content view.
     */
    public final void setViewModern(View view) {
        rootView = view;
    }

    /**
     * Stores the app view that onResume shows or hides together with the app icon row; it may stay
     * null.
     */
    public final void set_view_app(View view) {
        appView = view;
    }

    /**
     * Stores the climate view that onCreate shows or hides from the "_climat_system" preference;
     * it may stay null.
     */
    public final void set_view_climat_2(View view) {
        climatView = view;
    }

    /**
     * Timer-driven refresh, skipped entirely while MainService.workMode is 3 and screen 2 is not
     * active. Each call updates the clock, pending navigation, online error icon, fan icon,
     * airbag, speed, low-speed caption and blinking warnings. Every second call also refreshes
     * dates, ports, connectivity, trip data, gearbox, warnings, USB, music and climate.
     */
    public final void onTimerTick() {
        if (MainService.workMode != 3 || MainService.activeScreen == 2) {
            TextView time = this.timeText;
            if (time == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text_time");
                throw null;
            }
            DateFormat format = timeFormat;
            time.setText(format != null ? format.format(MainService.startDate) : null);
            // The navigation panel is redrawn only when another component has set
            // MainService.naviUpdatePending, and the flag is cleared after the redraw.
            if (MainService.naviUpdatePending) {
                updateNavi();
                MainService.naviUpdatePending = false;
            }
            // Most values refresh only on every second tick
            if (++tickCounter >= 2) {
                tickCounter = 0;
                // The refuel dialog is offered once: refuelDialogShown is set before building it,
                // so a failure while building or showing it is not retried.
                if (MainService.fuelAddAlertEnabled && !MainService.refuelDialogShown) {
                    MainService.refuelDialogShown = true;
                    try {
                        AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.AlertDialog);
                        String title = getString(R.string.setting713);
                        AlertDialogParams params = (AlertDialogParams) builder.params;
                        params.title = title;
                        params.iconId = R.drawable.fuel_new_add;
                        params.message = getString(R.string.setting712);
                        builder.setPositiveButton(getString(R.string.setting714), new ResetClickListener(this, (byte) 6));
                        builder.setNegativeButton("\u0421\u043f\u0430\u0441\u0438\u0431\u043e, \u043d\u0435 \u043d\u0430\u0434\u043e",
                                new ResetClickListener(this, (byte) 7));
                        params.cancelable = true;
                        DialogUtils.showDialog(this, builder);
                    } catch (Throwable e) {
                        // The dialog is optional
                    }
                }
                if (++updateCounter >= 600) {
                    updateCounter = 0;
                    VestaHelpers.periodicCheck(this, this, 15);
                }
                TextView satText = satellitesText;
                if (satText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textView_satellites");
                    throw null;
                }
                // Both arguments go to "%d". MainService.satelliteCount and
                // CameraManager.satelliteCount must be integer types, or String.format throws
                // IllegalFormatConversionException.
                TextUtils2.setFormattedTextNoLocale(new Object[]{MainService.satelliteCount, CameraManager.satelliteCount},
                        2, "\u0412: %d\n\u0418: %d", satText);
                TextView dateView = this.dateText;
                if (dateView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("text_date");
                    throw null;
                }
                DateFormat dateFmt = this.dateFormat;
                // Date text is "date / weekday", e.g. a date and dayOfWeek 1 give the formatted
                // date followed by dayNames[0].
                TextUtils2.setFormattedTextNoLocale(new Object[]{dateFmt != null ? dateFmt.format(MainService.startDate) : null,
                        dayNames[MainService.dayOfWeek - 1]}, 2, "%s / %s", dateView);
                // MainService.portStates must hold at least three entries; a shorter list throws
                // IndexOutOfBoundsException.
                boolean port1On = MainService.portStates.get(0).booleanValue();
                ImageButton port1 = port1Button;
                if (port1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("port1");
                    throw null;
                }
                VestaHelpers.showIcon(port1On, port1);
                boolean port2On = MainService.portStates.get(1).booleanValue();
                ImageButton port2 = port2Button;
                if (port2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("port2");
                    throw null;
                }
                VestaHelpers.showIcon(port2On, port2);
                boolean port3On = MainService.portStates.get(2).booleanValue();
                ImageButton port3 = port3Button;
                if (port3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("port3");
                    throw null;
                }
                VestaHelpers.showIcon(port3On, port3);
                boolean relayOn = !MainService.relayDisabled;
                ImageButton relay = relayButton;
                if (relay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("relay1");
                    throw null;
                }
                VestaHelpers.showIcon(relayOn, relay);
                int lastBluetooth = this.lastBluetoothState;
                int bluetoothState = AppFacade.bluetoothState;
                // Bluetooth icon states: 0 off, 1 on, 2 working; any other value keeps the current
                // icon but is still stored, so it is not rechecked until the state changes again.
                if (lastBluetooth != bluetoothState) {
                    if (bluetoothState != 0) {
                        if (bluetoothState != 1) {
                            if (bluetoothState == 2) {
                                getConnectBluetooth().setImageResource(R.drawable.bt_works_wo);
                            }
                        } else {
                            getConnectBluetooth().setImageResource(R.drawable.bluetooth_on_wo);
                        }
                    } else {
                        getConnectBluetooth().setImageResource(R.drawable.bluetooth_off_wo);
                    }
                    this.lastBluetoothState = AppFacade.bluetoothState;
                }
                // The Wi-Fi icon id is compared with the one last set and only reapplied when it
                // differs.
                if (wifiIconState != VestaHelpers.getWifiIconResource(this)) {
                    ImageView wifi = wifiConnectButton;
                    if (wifi == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_connect_wifi");
                        throw null;
                    }
                    wifi.setImageResource(VestaHelpers.getWifiIconResource(this));
                    wifiIconState = VestaHelpers.getWifiIconResource(this);
                }
                ImageView iceWarn = this.iceWarnImage;
                if (iceWarn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("IceWarn");
                    throw null;
                }
                VestaHelpers.updateIceWarning(iceWarn);
                updateTripInfo();
                // Item 44 is the cruise state passed to updateCruise; zero hides the cruise panel.
                updateCruise((int) ((Setting) VestaXR.weatherItems.get(44)).value);
                // Skipped when MainService.gearboxLabel equals the fixed label, matching the views
                // onResume hides in that case. Item 13 is printed with a leading "+" when
                // positive, e.g. 85 shows "+85" and -5 shows "-5".
                if (!Intrinsics.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
                    TextView gear = this.gearText;
                    if (gear == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_text_gear");
                        throw null;
                    }
                    gear.setText(MainService.prefixP);
                    if ((int) ((Setting) VestaXR.weatherItems.get(13)).value > 0) {
                        TextView line42View = getLine42Text();
                        TextUtils2.setFormattedTextNoLocale(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(13)).value},
                                1, "+%d", line42View);
                    } else {
                        TextView line42View = getLine42Text();
                        TextUtils2.setFormattedTextNoLocale(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(13)).value},
                                1, "%d", line42View);
                    }
                    getLine42Text().setBackgroundResource(VestaHelpers.getTempBackground(false));
                }
                TextView line43View = line43Text;
                if (line43View == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_line4_3");
                    throw null;
                }
                line43View.setText(VestaHelpers.getLine43Value());
                TextView voltageView = this.voltageText;
                if (voltageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("text_volt");
                    throw null;
                }
                // Voltage from item 18 is printed with one decimal.
                voltageView.setText(((Setting) VestaXR.weatherItems.get(18)).formatValue(1));
                ImageButton esp = espButton;
                if (esp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("esp");
                    throw null;
                }
                ImageButton alarm = alarmButton;
                if (alarm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgAlarm");
                    throw null;
                }
                ImageButton cleaner = omalButton;
                if (cleaner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cleaner");
                    throw null;
                }
                ImageButton oilLow = oilLowButton;
                if (oilLow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oilLow");
                    throw null;
                }
                ImageButton wheelAirLeak = wheelAirLeakButton;
                if (wheelAirLeak == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wheelAirLeak");
                    throw null;
                }
                ImageButton condition = conditionButton;
                if (condition == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("condition");
                    throw null;
                }
                ImageButton hotRearLeft = hotRearLeftButton;
                if (hotRearLeft == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hotRearLeft");
                    throw null;
                }
                ImageButton hotRearRight = hotRearRightButton;
                if (hotRearRight == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hotRearRight");
                    throw null;
                }
                ImageButton airbag = getAirbagButton();
                ImageButton taskSn = this.taskSnButton;
                if (taskSn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskSN");
                    throw null;
                }
                ImageButton heatingLeft = heatingLeftButton;
                if (heatingLeft == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("heatingLeft");
                    throw null;
                }
                ImageButton heatingRight = heatingRightButton;
                if (heatingRight == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("heatingRight");
                    throw null;
                }
                ImageButton akkuLow = akkuLowButton;
                if (akkuLow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("akkuLow");
                    throw null;
                }
                ImageButton keyAuto = keyAutoButton;
                if (keyAuto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyAuto");
                    throw null;
                }
                ImageButton climatGlass = this.climatGlassButton;
                if (climatGlass == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("climatFront");
                    throw null;
                }
                ImageButton rearGlass = this.rearGlassButton;
                if (rearGlass == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("climatStekloRear");
                    throw null;
                }
                // These sixteen warning buttons are refreshed together by
                // VestaHelpers.updateWarningIcons.
                ImageButton[] buttons = new ImageButton[16];
                buttons[0] = esp;
                buttons[1] = alarm;
                buttons[2] = cleaner;
                buttons[3] = oilLow;
                buttons[4] = wheelAirLeak;
                buttons[5] = condition;
                buttons[6] = hotRearLeft;
                buttons[7] = hotRearRight;
                buttons[8] = airbag;
                buttons[9] = taskSn;
                buttons[10] = heatingLeft;
                buttons[11] = heatingRight;
                buttons[12] = akkuLow;
                buttons[13] = keyAuto;
                buttons[14] = climatGlass;
                buttons[15] = rearGlass;
                VestaHelpers.updateWarningIcons(buttons);
                boolean usbNow = MainService.usbConnected;
                boolean usbFlag = this.usbConnected;
                // Only a change of connection state redraws the USB icon; see usbConnected for the
                // trace.
                if (usbNow) {
                    if (usbFlag) {
                        ImageView usb = usbConnectButton;
                        if (usb == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_connect_usb");
                            throw null;
                        }
                        usb.setImageResource(R.drawable.yes_usb);
                        this.usbConnected = false;
                    }
                } else if (!usbFlag) {
                    ImageView usb = usbConnectButton;
                    if (usb == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_connect_usb");
                        throw null;
                    }
                    usb.setImageResource(R.drawable.no_usb);
                    this.usbConnected = true;
                }
                updateOutsideTemp();
                if (MainService.extendedMode) {
                    // Item 12 fills the MMC temperature line with the same sign rule: positive
                    // gets "+", zero and negative are printed as is.
                    if ((int) ((Setting) VestaXR.weatherItems.get(12)).value > 0) {
                        TextView line52View = getLine52Text();
                        TextUtils2.setFormattedTextNoLocale(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(12)).value},
                                1, "+%d", line52View);
                    } else {
                        TextView line52View = getLine52Text();
                        TextUtils2.setFormattedTextNoLocale(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(12)).value},
                                1, "%d", line52View);
                    }
                    int state = MediaNotificationService.playbackState;
                    // Playback states other than 2 and 3 hide the title and cover; each visibility
                    // change is guarded so an unchanged state does not touch the views.
                    if (state != 2 && state != 3) {
                        if (getMusicText().getVisibility() != View.INVISIBLE) {
                            getMusicText().setVisibility(View.INVISIBLE);
                        }
                        if (getAlbumCoverImage().getVisibility() != View.INVISIBLE) {
                            getAlbumCoverImage().setVisibility(View.INVISIBLE);
                            getAlbumCoverBgImage().setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (getMusicText().getVisibility() != View.VISIBLE) {
                            getMusicText().setVisibility(View.VISIBLE);
                        }
                        // The cover follows playback only while album art is enabled and the doors
                        // frame is not up; in any other case it is hidden.
                        if (albumEnabled && screenState == 1) {
                            if (getAlbumCoverImage().getVisibility() != View.VISIBLE) {
                                getAlbumCoverImage().setVisibility(View.VISIBLE);
                                getAlbumCoverBgImage().setVisibility(View.VISIBLE);
                            }
                            // Art is rescaled only when the bitmap differs from the last one
                            // shown; CoroutineUtils.scaleBitmap gets 192 and the vesta_menu_rx
                            // resource. A NullPointerException falls back to the vestaxr128
                            // resource, and the new art is recorded either way.
                            if (!Intrinsics.areEqual(MediaNotificationService.albumArt, lastAlbumBitmap)) {
                                try {
                                    getAlbumCoverImage().setImageBitmap(CoroutineUtils.scaleBitmap(this, 192,
                                            R.drawable.vesta_menu_rx, MediaNotificationService.albumArt));
                                } catch (NullPointerException e) {
                                    getAlbumCoverImage().setImageBitmap(BitmapFactory.decodeResource(getResources(),
                                            R.drawable.vestaxr128));
                                }
                                lastAlbumBitmap = MediaNotificationService.albumArt;
                            }
                        } else if (getAlbumCoverImage().getVisibility() != View.INVISIBLE) {
                            getAlbumCoverImage().setVisibility(View.INVISIBLE);
                            getAlbumCoverBgImage().setVisibility(View.INVISIBLE);
                        }
                        if (songLabel == null) {
                            songLabel = "";
                        }
                        // With both title and artist empty a fixed text is shown. An artist other
                        // than "MHz" shows the artist with playback position and duration as
                        // "%s\n%s (%s)". "MHz" shows title above artist.
                        if (MediaNotificationService.title.equals("") && MediaNotificationService.artist.equals("")) {
                            getMusicText().setText("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442");
                        } else if (!MediaNotificationService.artist.equals("MHz")) {
                            TextView musicView = getMusicText();
                            TextUtils2.setFormattedTextNoLocale(new Object[]{MediaNotificationService.artist,
                                    TaskUtils.formatHoursMinutesSeconds(MediaNotificationService.lastTimestamp),
                                    TaskUtils.formatHoursMinutesSeconds(MediaNotificationService.duration)}, 3, "%s\n%s (%s)",
                                    musicView);
                        } else {
                            TextView musicView = getMusicText();
                            TextUtils2.setFormattedTextNoLocale(new Object[]{MediaNotificationService.title,
                                    MediaNotificationService.artist}, 2, "%s\n%s", musicView);
                        }
                    }
                } else {
                    // Outside extended mode the music frame is removed from layout if it is not
                    // gone already.
                    View music = musicFrame;
                    if (music == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearLayout_music");
                        throw null;
                    }
                    if (music.getVisibility() != View.GONE) {
                        View musicHidden = musicFrame;
                        if (musicHidden == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linearLayout_music");
                            throw null;
                        }
                        musicHidden.setVisibility(View.GONE);
                    }
                }
                // Item 40 above zero colours the check-engine button orange1 at full alpha and
                // clears checkDimmed; zero or less dims it once with the hint colour at 0.3 alpha.
                if ((int) ((Setting) VestaXR.weatherItems.get(40)).value > 0) {
                    getCheckButton().setColorFilter(ContextColors.getColor(this, R.color.orange1));
                    getCheckButton().setAlpha(1.0F);
                    checkDimmed = false;
                } else if (!checkDimmed) {
                    getCheckButton().setColorFilter(ContextColors.getColor(this, R.color.hint));
                    getCheckButton().setAlpha(0.3F);
                    checkDimmed = true;
                }
                // Climate controls update only after MainService.sensorReady is set; a
                // NullPointerException from incomplete data skips this tick.
                if (MainService.sensorReady) {
                    try {
                        LinearLayout climatMax = climatMaxLayout;
                        if (climatMax == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_LL_climat_max");
                            throw null;
                        }
                        TextView line51View = line51Text;
                        if (line51View == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_line5_1");
                            throw null;
                        }
                        TextView climatMaxView = this.climatMaxText;
                        if (climatMaxView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("climatMax");
                            throw null;
                        }
                        TextView climatAutoView = this.climatAutoText;
                        if (climatAutoView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("climatAuto");
                            throw null;
                        }
                        ImageButton vent = this.ventButton;
                        if (vent == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ventSpeed");
                            throw null;
                        }
                        ImageButton foot = this.footButton;
                        if (foot == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("foot");
                            throw null;
                        }
                        ImageButton head = this.headButton;
                        if (head == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("head");
                            throw null;
                        }
                        ImageButton headFood = this.headFoodButton;
                        if (headFood == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("headFood");
                            throw null;
                        }
                        ImageButton lobFoot = this.lobFootButton;
                        if (lobFoot == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lobFoot");
                            throw null;
                        }
                        ImageButton lob = this.lobButton;
                        if (lob == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lob");
                            throw null;
                        }
                        ImageButton climatFlap = this.climatFlapButton;
                        if (climatFlap == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("climatZaslonka");
                            throw null;
                        }
                        ImageView[] climatIcons = new ImageView[7];
                        climatIcons[0] = vent;
                        climatIcons[1] = foot;
                        climatIcons[2] = head;
                        climatIcons[3] = headFood;
                        climatIcons[4] = lobFoot;
                        climatIcons[5] = lob;
                        climatIcons[6] = climatFlap;
                        VestaHelpers.updateClimate(2, climatMax, line51View, climatMaxView, climatAutoView, climatIcons);
                    } catch (NullPointerException e) {
                        // Climate data may be incomplete
                    }
                }
            }
            // The online error icon is shown only when the flag has been active at least 1000 ms
            // since the last tick with the flag clear, e.g. flag set at t, icon on the first tick
            // at or after t + 1000 ms. Clearing the flag hides the icon and restarts the wait.
            if (MainService.onlineErrorActive) {
                if (System.currentTimeMillis() - lastOnlineCheckTime >= 1000L) {
                    ImageButton onlineError = this.onlineErrorButton;
                    if (onlineError == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_error_online");
                        throw null;
                    }
                    VestaHelpers.showIcon(true, onlineError);
                }
            } else {
                ImageButton onlineError = this.onlineErrorButton;
                if (onlineError == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_error_online");
                    throw null;
                }
                VestaHelpers.showIcon(false, onlineError);
                lastOnlineCheckTime = System.currentTimeMillis();
            }
            // Item 53 (speed 2) wins over item 52 (speed 1). Both reuse the engine temperature
            // icon button, swapping its drawable only when lastVentState changes. Speed 2 turns it
            // 90 degrees per call and speed 1 turns it 30 degrees per call.
            if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
                if (lastVentState != 2) {
                    getTempEngineIcon().setImageResource(R.drawable.vent_speed2);
                    ImageButton ventIcon = getTempEngineIcon();
                    VestaHelpers.showIcon(true, ventIcon);
                    lastVentState = 2;
                }
                getTempEngineIcon().animate().rotation(rotationAngle);
                rotationAngle += 90.0F;
            } else {
                boolean ventSpeed1 = ((Setting) VestaXR.weatherItems.get(52)).isOn();
                int ventState = lastVentState;
                if (ventSpeed1) {
                    if (ventState != 1) {
                        getTempEngineIcon().setImageResource(R.drawable.vent_speed1);
                        ImageButton ventIcon = getTempEngineIcon();
                        VestaHelpers.showIcon(true, ventIcon);
                        lastVentState = 1;
                    }
                    getTempEngineIcon().animate().rotation(rotationAngle);
                    rotationAngle += 30.0F;
                } else if (ventState != 0) {
                    ImageButton ventIcon = getTempEngineIcon();
                    VestaHelpers.showIcon(false, ventIcon);
                    lastVentState = 0;
                }
            }
            boolean ignition = ((Setting) VestaXR.weatherItems.get(20)).isOn();
            // Airbag handling applies while item 20 is on or item 14 is above zero; the
            // non-short-circuit "|" evaluates both. Item 43 shows the icon. Otherwise it is hidden
            // unless MainService.airbagWarning is set, so the blink logic below keeps control of
            // it.
            if (ignition | (int) ((Setting) VestaXR.weatherItems.get(14)).value > 0) {
                if (((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                    ImageButton airbag = getAirbagButton();
                    VestaHelpers.showIcon(true, airbag);
                } else if (!MainService.airbagWarning) {
                    ImageButton airbag = getAirbagButton();
                    VestaHelpers.showIcon(false, airbag);
                }
            } else {
                ImageButton airbag = getAirbagButton();
                VestaHelpers.showIcon(false, airbag);
            }
            TextView speedView = this.speedText;
            if (speedView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text_speed");
                throw null;
            }
            // Speed text from item 15 is written every call, while MainService.speed drives the
            // caption switch below.
            speedView.setText(((Setting) VestaXR.weatherItems.get(15)).formatValue(0));
            // The fifth caption switches to the can1 text below 20 and back to string16 above 20;
            // exactly 20 changes nothing, e.g. 19 switches it once, 20 keeps it, 21 switches back.
            if ((int) MainService.speed < 20 && lowSpeedWarned) {
                TextView fifthLine = fifthLineText;
                if (fifthLine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("text5");
                    throw null;
                }
                TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.new_4), getString(R.string.can1)},
                        2, "%s\n%s", fifthLine);
                lowSpeedWarned = false;
            }
            if ((int) MainService.speed > 20 && !lowSpeedWarned) {
                TextView fifthLine = fifthLineText;
                if (fifthLine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("text5");
                    throw null;
                }
                TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.new_4),
                        getString(R.string.string16)}, 2, "%s\n%s", fifthLine);
                lowSpeedWarned = true;
            }
            // With none of the belt, brake or airbag warnings active, every warning icon is
            // removed from layout and the method returns. The airbag icon stays visible when item
            // 43 is on.
            if (!((Setting) VestaXR.weatherItems.get(37)).isOn()
                    && !((Setting) VestaXR.weatherItems.get(38)).isOn() && !MainService.airbagWarning
                    && !((Setting) VestaXR.weatherItems.get(39)).isOn() && !MainService.passengerAirbagWarning) {
                if (getPassAirbagButton().getVisibility() != View.GONE) {
                    getPassAirbagButton().setVisibility(View.GONE);
                }
                if (getBeltLeftButton().getVisibility() != View.GONE) {
                    getBeltLeftButton().setVisibility(View.GONE);
                }
                if (getBeltRightButton().getVisibility() != View.GONE) {
                    getBeltRightButton().setVisibility(View.GONE);
                }
                if (getBrakeButton().getVisibility() != View.GONE) {
                    getBrakeButton().setVisibility(View.GONE);
                }
                if (!((Setting) VestaXR.weatherItems.get(43)).isOn() && getAirbagButton().getVisibility() == View.VISIBLE) {
                    getAirbagButton().setVisibility(View.GONE);
                }
                return;
            }
            // Active warnings blink by toggling visibility on each tick
            if (MainService.passengerAirbagWarning) {
                getPassAirbagButton().setVisibility(getPassAirbagButton().getVisibility() == View.VISIBLE
                        ? View.INVISIBLE : View.VISIBLE);
            } else if (getPassAirbagButton().getVisibility() != View.GONE) {
                getPassAirbagButton().setVisibility(View.GONE);
            }
            if (((Setting) VestaXR.weatherItems.get(37)).isOn()) {
                getBeltLeftButton().setVisibility(getBeltLeftButton().getVisibility() == View.VISIBLE
                        ? View.INVISIBLE : View.VISIBLE);
            } else if (getBeltLeftButton().getVisibility() != View.GONE) {
                getBeltLeftButton().setVisibility(View.GONE);
            }
            if (((Setting) VestaXR.weatherItems.get(38)).isOn()) {
                getBeltRightButton().setVisibility(getBeltRightButton().getVisibility() == View.VISIBLE
                        ? View.INVISIBLE : View.VISIBLE);
            } else if (getBeltRightButton().getVisibility() != View.GONE) {
                getBeltRightButton().setVisibility(View.GONE);
            }
            if (MainService.airbagWarning) {
                getAirbagButton().setVisibility(getAirbagButton().getVisibility() == View.VISIBLE
                        ? View.INVISIBLE : View.VISIBLE);
            } else {
                if (!((Setting) VestaXR.weatherItems.get(43)).isOn() && getAirbagButton().getVisibility() == View.VISIBLE) {
                    getAirbagButton().setVisibility(View.GONE);
                }
            }
            if (((Setting) VestaXR.weatherItems.get(39)).isOn()) {
                getBrakeButton().setVisibility(getBrakeButton().getVisibility() == View.VISIBLE
                        ? View.INVISIBLE : View.VISIBLE);
            } else if (getBrakeButton().getVisibility() != View.GONE) {
                getBrakeButton().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the instant consumption and the rounded RPM. Below a speed of 20 the raw
     * SpeedCameraHelper.getSpeedScale value is printed. Otherwise it is scaled per 100 distance
     * units, e.g. 1.5 at speed 60 gives 1.5 * 100 / 60 = "2.50". The cutoff keeps the division
     * away from zero and very small speeds.
     */
    public final void updateConsumption() {
        int speed = (int) MainService.speed;
        TextView consumptionView = this.marginFuelText;
        if (speed < 20) {
            if (consumptionView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text_mgn_rashod");
                throw null;
            }
            TextUtils2.setFormattedTextNoLocale(new Object[]{SpeedCameraHelper.getSpeedScale()}, 1, "%.2f",
                    consumptionView);
        } else {
            if (consumptionView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text_mgn_rashod");
                throw null;
            }
            TextUtils2.setFormattedTextNoLocale(new Object[]{SpeedCameraHelper.getSpeedScale() * 100.0F
                    / MainService.speed}, 1, "%.2f", consumptionView);
        }
        TextView rpmView = this.rpmText;
        if (rpmView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_RPM");
            throw null;
        }
        // RPM is rounded to the nearest multiple of MainService.speedLimitValue, e.g. 1234 with step 50
        // gives 1234 / 50 = 24.68, then 25 × 50 = "1250". speedLimitValue must not be zero.
        rpmView.setText(String.valueOf(TimeConverter.roundToInt(((Setting) VestaXR.weatherItems.get(14)).value
                / MainService.speedLimitValue) * MainService.speedLimitValue));
    }

    /**
     * Makes the turn arrows blink from items 28 (right) and 27 (left). With both off, both arrows
     * are hidden and the method returns early. Otherwise each active arrow flips between visible
     * and invisible on every call and an inactive arrow is hidden.
     */
    public final void updateTurnSignals() {
        boolean rightOn = ((Setting) VestaXR.weatherItems.get(28)).isOn();
        if (!rightOn) {
            if (!((Setting) VestaXR.weatherItems.get(27)).isOn()) {
                if (getRightTurnImage().getVisibility() != View.INVISIBLE) {
                    getRightTurnImage().setVisibility(View.INVISIBLE);
                }
                if (getLeftTurnImage().getVisibility() != View.INVISIBLE) {
                    getLeftTurnImage().setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            }
        }
        if (((Setting) VestaXR.weatherItems.get(28)).isOn()) {
            getRightTurnImage().setVisibility(getRightTurnImage().getVisibility() == View.VISIBLE
                    ? View.INVISIBLE : View.VISIBLE);
        } else if (getRightTurnImage().getVisibility() != View.INVISIBLE) {
            getRightTurnImage().setVisibility(View.INVISIBLE);
        }
        if (((Setting) VestaXR.weatherItems.get(27)).isOn()) {
            getLeftTurnImage().setVisibility(getLeftTurnImage().getVisibility() != View.VISIBLE
                    ? View.VISIBLE : View.INVISIBLE);
            return;
        }
        if (getLeftTurnImage().getVisibility() != View.INVISIBLE) {
            getLeftTurnImage().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reloads the big weather icon when enabled, sets the weather caption to
     * WeatherPack.weatherSpeed or "---" depending on the WeatherPack update flag, and redraws the
     * background bitmap. The icon uses the same "z" + id lookup with the z01d fallback as onCreate
     * and onResume.
     */
    public final void updateWeather() {
        if (showWeatherIcon) {
            ImageView weatherIcon = getBigWeatherImage();
            StringBuffer iconWeatherId = WeatherPack.iconWeatherId;
            int identifier = getResources().getIdentifier(ViewHelpers.concatBuffer("z", iconWeatherId), "drawable",
                    getPackageName());
            weatherIcon.setImageResource(identifier == 0 ? R.drawable.z01d : identifier);
        }
        boolean обновлениеПогодныхДанных = WeatherPack.обновлениеПогодныхДанных;
        TextView label = line41Label;
        if (обновлениеПогодныхДанных) {
            if (label == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_line4_1_text");
                throw null;
            }
            label.setText(WeatherPack.weatherSpeed);
        } else {
            if (label == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_line4_1_text");
                throw null;
            }
            label.setText("---");
        }
        ImageView background = this.backgroundImage;
        if (background == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView_background");
            throw null;
        }
        // The background bitmap is loaded again on every call, including the call from each
        // onResume.
        background.setImageBitmap(VestaHelpers.loadBackgroundBitmap(this, true));
    }

    /**
     * Redraws the fuel type icon and captions only when the label differs from lastFuelType. It
     * resets the thirteenth caption to a fixed fuel caption and rebuilds the consumption unit
     * caption. Visibility follows MainService.showFuelType, and an icon is picked for each known
     * label; an unknown label keeps the previous icon but is still cached.
     */
    public final void updateFuelType(String fuelType) {
        if (!Intrinsics.areEqual(this.lastFuelType, fuelType)) {
            TextView thirteenth = thirteenthText;
            if (thirteenth == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text13");
                throw null;
            }
            thirteenth.setText("\u0422\u043e\u043f\u043b\u0438\u0432\u043e");
            if (MainService.fuelMode && Intrinsics.areEqual(MainService.fuelLabel, getString(R.string.setiing805))) {
                TextView fourthLine = getFourthLineText();
                TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.new_3), MainService.fuelLabel,
                        "/100\u043a\u043c"}, 3, "%s\n%s%s", fourthLine);
            } else {
                TextView fourthLine = getFourthLineText();
                TextUtils2.setFormattedTextNoLocale(new Object[]{getString(R.string.new_3),
                        getString(R.string.string16)}, 2, "%s\n%s", fourthLine);
            }
            if (MainService.showFuelType) {
                getFuelTypeButton().setVisibility(View.VISIBLE);
            } else {
                getFuelTypeButton().setVisibility(View.GONE);
            }
            // The first four fixed labels each select a fuel_new drawable of their own; the
            // setiing805 label and the last fixed label share the fuel_new_metan drawable.
            if (fuelType.equals("\u0410\u041898")) {
                getFuelTypeButton().setImageResource(R.drawable.fuel_new_98);
            } else if (fuelType.equals("\u0410\u041892")) {
                getFuelTypeButton().setImageResource(R.drawable.fuel_new_92);
            } else if (fuelType.equals("\u0410\u041895")) {
                getFuelTypeButton().setImageResource(R.drawable.fuel_new_95);
            } else if (fuelType.equals("\u0410\u0418100")) {
                getFuelTypeButton().setImageResource(R.drawable.fuel_new_100);
            } else if (fuelType.equals(getString(R.string.setiing805))) {
                getFuelTypeButton().setImageResource(R.drawable.fuel_new_metan);
                // With pressure display on, the thirteenth caption is replaced by a fixed pressure
                // caption, matching the "P %d" readout that updateTripInfo writes for this label.
                if (showPressure) {
                    TextView pressureLabel = thirteenthText;
                    if (pressureLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("text13");
                        throw null;
                    }
                    pressureLabel.setText("\u0414\u0430\u0432\u043b\u0435\u043d\u0438\u0435");
                }
            } else if (fuelType.equals("\u041f\u0440\u043e\u043f\u0430\u043d")) {
                getFuelTypeButton().setImageResource(R.drawable.fuel_new_metan);
            }
            this.lastFuelType = fuelType;
        }
    }

    /**
     * Hides the panel when it is turned off. While navigation is active it shows the panel with
     * the navigator's hint (NLService1: text in the street line, title in the path line) and clears
     * its icon. When navigation is inactive the panel keeps its current
     * visibility.
     */
    public final void updateNavi() {
        if (!showNaviPanel) {
            getNaviLayout().setVisibility(View.GONE);
            return;
        }
        if (MainService.naviActive) {
            // Visibility is only changed when it differs, while the two texts are rewritten on
            // every call.
            if (getNaviLayout().getVisibility() != View.VISIBLE) {
                getNaviLayout().setVisibility(View.VISIBLE);
            }
            TextView street = naviStreetText;
            if (street == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_text_street_navi");
                throw null;
            }
            street.setText(NLService1.text);
            TextView path = naviPathText;
            if (path == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_text_path_navi");
                throw null;
            }
            path.setText(NLService1.title);
            try {
                ImageView navi = naviImage;
                if (navi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_img_navi");
                    throw null;
                }
                // Clears any icon on the navigation image; a missing resource is ignored.
                navi.setImageIcon(null);
            } catch (Resources.NotFoundException e) {
                // The navigation icon is optional
            }
        }
    }

    /**
     * A nonzero cruise state shows the cruise info and date block, hides the cruise icon and
     * prints the set speed from item 45. Speeds above 250 print "---", e.g. 90 prints "90" and 255
     * prints "---". Background and text come from MainService.cruizeBackground and cruizeText.
     * Zero hides the panel once and returns without touching the texts.
     */
    public final void updateCruise(int cruiseState) {
        if (cruiseState != 0) {
            // The info and date views are switched together and only on a change, so repeated
            // calls with the same state do not touch visibility.
            if (getCruizeInfoText().getVisibility() != View.VISIBLE) {
                getCruizeInfoText().setVisibility(View.VISIBLE);
                View cruizeDate = cruizeDateLayout;
                if (cruizeDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_LL_cruize_date");
                    throw null;
                }
                cruizeDate.setVisibility(View.VISIBLE);
            }
            String speedLabel;
            if ((int) ((Setting) VestaXR.weatherItems.get(45)).value > 250) {
                speedLabel = "---";
            } else {
                speedLabel = String.valueOf((int) ((Setting) VestaXR.weatherItems.get(45)).value);
            }
            View cruizeIcon = cruizeIconButton;
            if (cruizeIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_image_cruize_icon");
                throw null;
            }
            cruizeIcon.setVisibility(View.GONE);
            TextView cruizeSpeed = cruizeSpeedText;
            if (cruizeSpeed == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_text_cruize_speed");
                throw null;
            }
            cruizeSpeed.setText(speedLabel);
            getCruizeInfoText().setBackgroundResource(MainService.cruizeBackground);
            getCruizeInfoText().setText(MainService.cruizeText);
            return;
        }
        if (getCruizeInfoText().getVisibility() != View.GONE) {
            getCruizeInfoText().setVisibility(View.GONE);
            View cruizeDate = cruizeDateLayout;
            if (cruizeDate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_LL_cruize_date");
                throw null;
            }
            cruizeDate.setVisibility(View.GONE);
        }
    }
}
