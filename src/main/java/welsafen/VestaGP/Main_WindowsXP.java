/*
 * Runs a car dashboard screen that shows door, light and warning status, temperatures, battery,
 * fuel, climate, media, date, clock, weather and up to two MapKit maps. onCreate binds the views
 * through findViews. onResume then reads preferences to choose which panels show, sets the main
 * window mode (mainDisplayMode) and the small window mode (leftMapMode), launches helper
 * coroutines and registers a receiver for the "timer_UI_main" and "timer_UI_flash" actions.
 * updateUi is the periodic refresh: it does some work on every call and the rest every 2, 15 or
 * 120 calls. Readings come by fixed index from the static list VestaXR.weatherItems and from
 * static fields of MainService and MediaNotificationService.
 */
package welsafen.VestaGP;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.miririx.WeatherPack;
import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.directions.DirectionsFactory;
import com.yandex.mapkit.directions.driving.DrivingRouter;
import com.yandex.mapkit.directions.driving.DrivingRouterType;
import com.yandex.mapkit.layers.ObjectEvent;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.RotationType;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.mapkit.traffic.TrafficLayer;
import com.yandex.mapkit.user_location.UserLocationLayer;
import com.yandex.mapkit.user_location.UserLocationObjectListener;
import com.yandex.mapkit.user_location.UserLocationView;
import com.yandex.runtime.image.ImageProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActionClickListener3;
import unnamed.SpeedCameraHelper;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogParams;
import unnamed.AppFacade;
import unnamed.ServiceTaskThread;
import unnamed.CameraPositionListener;
import unnamed.NaviCameraUtils;
import unnamed.Checks;
import unnamed.ContextColors;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.DiagPollTask;
import unnamed.DialogUtils;
import unnamed.EmptyLists;
import unnamed.CoroutineUtils;
import unnamed.VestaHelpers;
import unnamed.MainDispatcherHolder;
import unnamed.MapState;
import unnamed.MapViewUtils;
import unnamed.MusicClickListener;
import unnamed.CameraManager;
import unnamed.NaviState;
import unnamed.PermissionChecker2;
import unnamed.PreferenceStore;
import unnamed.ResetClickListener;
import unnamed.ScreenCleanup;
import unnamed.Setting;
import unnamed.SettingsLongClickListener;
import unnamed.BackgroundTaskCoroutine2;
import unnamed.StringUtils;
import unnamed.TextUtils2;
import unnamed.WeatherIconHelper;
import unnamed.TouchActionListener;
import unnamed.ViewFinder;
import unnamed.ViewHelpers;
import unnamed.ResourceUtils;
import unnamed.Messages;
import unnamed.VisibilityAnimationListener2;
import unnamed.VisibilityAnimationListener3;
import unnamed.WindowsXpCoroutine;
import unnamed.WindowsXpLoadCoroutine;

public final class Main_WindowsXP extends AppCompatActivity implements UserLocationObjectListener {
    public static final int defaultZero = 0;

    public LinearLayout cvtLayout, bottomLayout5, bottomLayout, bottomLayout3, climatLayout, cpuLayout;
    public ImageView ImageAuto, imageViewLeftDoor, imageViewRightDoor, imageViewRearDoorImage, imageViewHoodDoor,
            imageViewTrunkDoor, rightRearDoorImage, leftRearDoorImage, mainAuto2Image;
    public ImageView stopIcon, frontFogLight, rearFogLight, lowBeamIcon, highBeamIcon, sideLightIcon,
            turnLeftIcon, turnRightIcon, leftFrontDoorIcon, leftRearDoorIcon, rightFrontDoorIcon,
            rearRightDoorIcon, hoodIcon, trunkIcon;
    public ImageView rightPipFrameImage, rightCardFrameImage, leftPipFrameImage, leftCardFrameImage;
    public ImageView musicIcon, ventSpeedIcon, weatherIcon, fuelTypeIcon, musicForwardIcon, musicBackIcon,
            musicPlayIcon, handbrakeIcon, passengerAirbagIcon, leftBeltIcon, rightBeltIcon, bluetoothIcon,
            mainMenuIcon, wifiIcon, screensaverIcon, akkuIcon, fuelLevelIcon, footIcon, headIcon, headFoodIcon,
            lobFootIcon, lob2Icon, climatShutterIcon;
    public ImageButton backButton, mediaButton, averageFuelButton, appButton1, appButton2, appButton3, appButton4,
            appButton5, appButton6, appInfoButton, espButton, wheelAirLeakButton, onlineErrorButton, airbagButton,
            leftHeatingButton, rightHeatingButton, taskButton, engineErrorButton, engineTempButton, alarmButton,
            cleanerButton, oilLowButton, conditionButton, rearLeftHeatButton, rearRightHeatButton,
            rearWindowButton, frontClimatButton, turnLeftButton, turnRightButton;
    public TextView airTempText, digitalClockText, rightLeftText, rightRightText, dateTxt, timeText,
            averageFuelView, musicText, weatherText, dataAutoText, gearText, tripText, engineTempText,
            fuelLevelText, akkuText, satellitesText, teyesTempText, климатТемператураСтрока, climatMaxText,
            climatAutoText;
    /**
     * rightPanelVisible is the clock container (image_clock_small). setClockHand adds and removes
     * the face and hand views inside it, and onResume shows it only for the clock modes.
     */
    public FrameLayout towDoorsView, autoFrame, rightPanelVisible, fragmentLayout;
    /**
     * mapView is the large map, shown when mainDisplayMode is 2. rightMapView is the small map,
     * shown when leftMapMode is 2. Each map is set up by initMap or initSmallMap only in that
     * mode.
     */
    public MapView mapView, rightMapView;
    /**
     * Card around the small map. updateDoorsPanel and onResume swap its visibility with
     * towDoorsView, which sits in the same spot.
     */
    public CardView rightMapCard;
    public ProgressBar rightVolumeSeek;
    public boolean doorsPanelFlag;
    /**
     * Set in onResume from a boolean preference. When it is true, hiding the door panel in
     * updateDoorsPanel also fades autoFrame back in.
     */
    public boolean autoVisible;
    /**
     * Becomes true once the route marks have been cleared after NaviState.routeState turns -1, so
     * updateUi clears them only once while it stays true. Both maps share this one flag, so the
     * first map to clear sets it for both.
     */
    public boolean mapCleared;
    /**
     * Copied back from MapState.started after the applyMapSettings call in initMap. onStop and
     * onDestroy call mapView.onStop only while it is true, and then set it to false.
     */
    public boolean mapStarted;
    /**
     * Battery icon last set by updateUi: 0 none yet, 1 charging, 2 warning, 3 plain. The image is
     * rewritten only when the newly chosen state differs from this value.
     */
    public byte akkuState;
    /**
     * Night-mode branch that updateUi last applied to the big map: 0 none, 1 for time-of-day
     * values 1 to 3, 2 for value 4, 3 for any other value. onResume resets it to 0 so that the
     * next date tick applies the mode again.
     */
    public byte nightModeState;
    /**
     * Same states as nightModeState, kept separately for rightMapView.
     */
    private byte smallNightModeState;
    /**
     * Main window mode, chosen in onResume from the setting807 preference. launchApp, openAppSlot
     * and updateUi branch on it.
     */
    public byte mainDisplayMode;
    /**
     * Small window mode, chosen in onResume from a numeric preference with default 4. Values: 2
     * small map, 3 and 5 an image loaded by a coroutine, 4 analog clock, 6 digital clock, 0 for
     * anything else. updateUi turns the analog hands only in mode 4 and moves the small map camera
     * only in mode 2.
     */
    public byte leftMapMode;
    /**
     * Album art last drawn into musicIcon. It is compared with Checks.areEqual so that the bitmap
     * is rescaled only when the service reports different art.
     */
    public Bitmap lastAlbumArt;
    /**
     * Wi-Fi icon resource last applied. It starts at 0, so the first icon the helper returns that
     * is not 0 gets set.
     */
    public int lastWifiIcon;
    /**
     * Target angle for the fan icon animation. updateUi animates to it and then adds 90 or 30 on
     * each call while a fan item is on, so the value keeps growing.
     */
    public int ventRotation;
    /**
     * Package of the media session whose app icon mediaButton shows. The icon is reloaded only
     * when the active controller's package differs from it.
     */
    public String lastMediaPackage;
    /**
     * Drawable id currently on musicPlayIcon, so the play or pause image is set only when the
     * state changes.
     */
    public int playIconRes;
    /**
     * Registered in onResume only while it is null. onPause and onDestroy unregister it and set it
     * back to null, so a resume after a pause registers one new receiver.
     */
    public Main_WindowsXP$onResume$3 timerReceiver;
    public DrivingRouter drivingRouter, rightDrivingRouter;
    /**
     * sdf formats the date as dd.MM.yy and is created in onCreate. simpleDateFormat is the
     * displayed time, with or without seconds by preference. simpleDateFormatTime is always
     * HH:mm:ss because the analog clock code splits it into three numbers.
     */
    public SimpleDateFormat sdf, simpleDateFormat, simpleDateFormatTime;
    public int spareTick1, spareTick2, spareTick3, spareTick4, spareTick5, spareTick6;
    /**
     * Three object collections per map, filled by MapViewUtils.applyMapSettings through MapState.
     * updateMapCamera and updateSmallMapCamera rebuild a map when any of its three collections is
     * null, and updateUi clears mapMarks or rightMapMarks when the route ends.
     */
    public MapObjectCollection mapObjects, mapRouts, mapMarks, rightMapObjects, rightMapRoutes, rightMapMarks;
    public MapKit mapKit;
    public TrafficLayer trafficLayer;
    public UserLocationLayer userLocationLayer;
    // tick counters driven by the UI timer broadcast
    public int fastTick, fuelTick, dateTick, mapRefreshTick;
    /**
     * Fuel label last passed to updateFuelIcon. It starts empty, so the first non-empty label
     * updates the icon.
     */
    public String lastLabelText = "";
    /**
     * Integer reading of item 17 that was last used to choose the background of engineTempText.
     */
    public int lastOutsideTemp = -40;
    /**
     * Integer fuel reading last used to choose the background of fuelLevelText. The starting value
     * -1 makes the first check run for any non-negative reading.
     */
    public int lastFuelLevel = -1;
    /**
     * Last AppFacade.counter value shown on bluetoothIcon. -1 lies outside the handled values 0 to
     * 2, so the first refresh sets the icon.
     */
    public int lastBluetoothState = -1;
    /**
     * Title last written to musicText, so the text is set only when the title changes.
     */
    public String lastFrequencyText = "";
    /**
     * Weekday names starting with Sunday, the same order as Calendar.DAY_OF_WEEK values 1 to 7.
     * updateUi reads entry dayOfWeek - 1, so day 1 gives the first name and a value outside 1 to 7
     * throws ArrayIndexOutOfBoundsException.
     */
    public final String[] week = {"воскресенье", "понедельник", "вторник",
            "среда", "четверг", "пятница", "суббота"};
    /**
     * Whether the analog second hand turns. onResume reads it from the show-seconds preference for
     * the clock modes.
     */
    public boolean seconds = true;
    /**
     * Map mode read by initMap from its preference: 1 day, 2 night, 3 follow the time of day.
     * updateUi switches night mode on date ticks only when this is 3. That check covers the big
     * map and also the small map, whose own preference is read only in initSmallMap.
     */
    public int mapModeIndex = 1;
    /**
     * Hour, minute and second strings parsed from simpleDateFormatTime for the analog clock.
     */
    public String[] timeParts = {"", "", ""};
    /**
     * Clock views by slot: 0 face, 1 hour hand, 2 minute hand, 3 second hand. setClockHand fills
     * and replaces them.
     */
    public final ImageView[] clockHands = new ImageView[4];
    /**
     * Camera listeners handed to applyMapSettings: map_listener for the big map in initMap and
     * map_set_mode for the small map in initSmallMap. The byte argument is the only difference
     * between them.
     */
    public final CameraPositionListener map_listener = new CameraPositionListener(this, (byte) 0);
    public final CameraPositionListener map_set_mode = new CameraPositionListener(this, (byte) 1);

    public Main_WindowsXP() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * With i true, each call flips visible and invisible, so repeated calls blink the view. With i
     * false, the view goes GONE, and that is skipped if it is already GONE.
     */
    public static void toggleVisibility(View view1, boolean i) {
        if (i) {
            view1.setVisibility(view1.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            return;
        }
        if (view1.getVisibility() != View.GONE) {
            view1.setVisibility(View.GONE);
        }
    }

    /**
     * Fades the view from fully transparent to opaque over 1500 ms on an accelerating curve, and
     * the listener built with code 4 receives the animation callbacks. updateDoorsPanel uses it to
     * bring back the map card and the car frame.
     */
    public static void fadeIn(FrameLayout view1) {
        Animation s = new AlphaAnimation(0.0f, 1.0f);
        s.setInterpolator(new AccelerateInterpolator());
        s.setDuration(1500L);
        s.setAnimationListener(new VisibilityAnimationListener3(view1, (byte) 4));
        view1.startAnimation(s);
    }

    /**
     * Writes the temperature from item 2, with WeatherPack.weatherSpeed on a second line, then
     * picks the weather icon. The value is cast to int, which truncates toward zero: 5.7 shows
     * "+5°C", -3.2 shows "-3°C", and 0 shows "0°C" because only positive values get a plus sign.
     */
    public final void получитьПогодуПоТекущимДанным() {
        int погода = (int) ((Setting) VestaXR.weatherItems.get(2)).value;
        if (погода > 0) {
            TextView climatText = weatherText;
            climatText.setText("+" + (int) ((Setting) VestaXR.weatherItems.get(2)).value + "\u00b0C\n" + WeatherPack.weatherSpeed);
        } else {
            TextView climatText = weatherText;
            climatText.setText((int) ((Setting) VestaXR.weatherItems.get(2)).value + "\u00b0C\n" + WeatherPack.weatherSpeed);
        }
        // The drawable name is built from "z" and WeatherPack.iconWeatherId. getIdentifier returns
        // 0 when no drawable has that name, and z01d is shown in that case.
        StringBuffer iconWeatherId = WeatherPack.iconWeatherId;
        int r = getResources().getIdentifier(ViewHelpers.concatBuffer("z", iconWeatherId), "drawable", getPackageName());
        weatherIcon.setImageResource(r == 0 ? R.drawable.z01d : r);
    }

    /**
     * Launches the app in slot pozSpisok, which is stored at index pozSpisok + 1 of MainService's
     * app arrays. It takes the picture-in-picture path only when a boolean preference is on and
     * the main window is in mode 1. Otherwise it calls VestaHelpers.launchAppByIndex directly.
     */
    public final void launchApp(int pozSpisok) {
        if (PreferenceStore.getPreference(this,
                "\u041e\u0442\u043a\u0440\u044b\u0432\u0430\u0442\u044c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0432 \u043f\u0438\u043f WindowsXP",
                Boolean.FALSE).booleanValue() && mainDisplayMode == 1) {
            int index = pozSpisok + 1;
            String packageName = MainService.appPackages[index];
            // Apps that VestaHelpers.isBlacklistedPip rejects are launched normally. This check
            // runs before the empty-package check, so an empty slot reaches it first.
            if (VestaHelpers.isBlacklistedPip(packageName, this)) {
                VestaHelpers.launchAppByIndex(this, index);
                return;
            }
            // An empty package means the slot has no app, so a notification is shown and nothing
            // launches.
            if (MainService.appPackages[index].equals("")) {
                SpeedCameraHelper.showNotification(true, this, "Приложение не выбрано", R.drawable.error64);
                return;
            }
            // The label, the label again, the class name and the package are joined with ':'
            // separators and saved under setting808. Then reconnecting is cleared, PiP mode is set
            // to false and coroutine task code 8 runs in the activity's lifecycle scope.
            String label = MainService.appIconLabel[index];
            String className = MainService.appClasses[index];
            String appPackage = MainService.appPackages[index];
            String someString = TextUtils2.concat3(TextUtils2.concat5(label, ":", label, ":", className), ":", appPackage);
            String string = getString(R.string.setting808);
            PreferenceStore.putPreference(this, string, someString);
            MainService.reconnecting = false;
            AppFacade.setPipMode(false);
            CoroutineLauncher.launch(ViewFinder.lifecycleScope(this), null, null,
                    new BackgroundTaskCoroutine2(this, null, (byte) 8), 3);
            return;
        }
        VestaHelpers.launchAppByIndex(this, pozSpisok + 1);
    }

    /**
     * Returns rightCardFrameImage, the frame over the main window, and never returns null.
     * Checks.throwUninitialized is called when the field is unset, and the throw null after it
     * raises NullPointerException if that call returns.
     */
    public final ImageView getLeftCardFrameImage5() {
        ImageView weatherIcon = rightCardFrameImage;
        if (weatherIcon != null) {
            return weatherIcon;
        }
        Checks.throwUninitialized("imageViewFrameCard");
        throw null;
    }

    /**
     * Same non-null guard, for imageViewRearDoorImage.
     */
    public final ImageView getRearDoorImage() {
        ImageView weatherIcon = imageViewRearDoorImage;
        if (weatherIcon != null) {
            return weatherIcon;
        }
        Checks.throwUninitialized("rear_door_2021");
        throw null;
    }

    /**
     * Same non-null guard, for backButton.
     */
    public final ImageButton getTextView6() {
        ImageButton weatherIcon = backButton;
        if (weatherIcon != null) {
            return weatherIcon;
        }
        Checks.throwUninitialized("textView\u0412\u043e\u0437\u0432\u0440\u0430\u0449\u0435\u043d\u0438\u0435\u041d\u0430\u0437\u0430\u0434");
        throw null;
    }

    /**
     * Same non-null guard, for leftRearDoorImage.
     */
    public final ImageView getleftRearDoorImage2() {
        ImageView weatherIcon = leftRearDoorImage;
        if (weatherIcon != null) {
            return weatherIcon;
        }
        Checks.throwUninitialized("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u0417\u0430\u0434\u043d\u0435\u0439\u041b\u0435\u0432\u043e\u0439\u0414\u0432\u0435\u0440\u0438");
        throw null;
    }

    /**
     * Same non-null guard, for rightRearDoorImage.
     */
    public final ImageView getrightRearDoorImage2() {
        ImageView weatherIcon = rightRearDoorImage;
        if (weatherIcon != null) {
            return weatherIcon;
        }
        Checks.throwUninitialized("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u0417\u0430\u0434\u043d\u0435\u0439\u041f\u0440\u0430\u0432\u043e\u0439\u0414\u0432\u0435\u0440\u0438");
        throw null;
    }

    /**
     * Loads a custom clock image from MainService.currentStatus + "/clock_" + clockType + ".png"
     * into slot pos; for clockType "hour_window" the file is clock_hour_window.png. A missing or
     * undecodable file leaves clockBitmap null.
     */
    public final void опубликоватьЧасы(int pos, String clockType) {
        String clockPath = MainService.currentStatus + "/clock_" + clockType + ".png";
        File clockFile = new File(clockPath);
        Bitmap clockBitmap = null;
        if (clockFile.exists()) {
            clockBitmap = BitmapFactory.decodeFile(clockFile.getAbsolutePath());
        }
        if (clockBitmap != null) {
            // With isDynamic true, setClockHand ignores its index argument and draws a rounded
            // copy of the bitmap.
            setClockHand(0, true, pos, clockBitmap, true);
            return;
        }
        // fall back to the bundled clock face and hands
        switch (pos) {
            // A pos outside 0 to 3 matches no case, so nothing is added.
            case 0:
                setClockHand(R.drawable.clock_modern_2, true, pos, null, false);
                break;
            case 1:
                setClockHand(R.drawable.clock_h_modern_2, true, pos, null, false);
                break;
            case 2:
                setClockHand(R.drawable.clock_m_modern_2, true, pos, null, false);
                break;
            case 3:
                setClockHand(R.drawable.clock_s_modern_2, true, pos, null, false);
                break;
        }
    }

    /**
     * Launches slot pos only in main mode 1; in other modes the tap does nothing.
     */
    public final void openAppSlot(int pos) {
        if (mainDisplayMode == 1) {
            VestaHelpers.launchAppByIndex(this, pos + 1);
        }
    }

    /**
     * Blinks the turn buttons. While item 28 (turnRightButton) or item 27 (turnLeftButton) is on,
     * each call flips that button's alpha between 0.4 and 1.0. While the item is off, the button
     * is set to 0.4 if it is not there already. The exact float comparison works because the 0.4f
     * written by setAlpha reads back as 0.4f, and any other alpha goes to 0.4 on the next call.
     */
    public final void включитьПоворотники() {
        if (((Setting) VestaXR.weatherItems.get(28)).isOn()) {
            View view2 = turnRightButton;
            view2.setAlpha(turnRightButton.getAlpha() == 0.4f ? 1.0f : 0.4f);
        } else {
            View view3 = turnRightButton;
            if (view3.getAlpha() != 0.4f) {
                turnRightButton.setAlpha(0.4f);
            }
        }
        if (((Setting) VestaXR.weatherItems.get(27)).isOn()) {
            View view5 = turnLeftButton;
            view5.setAlpha(turnLeftButton.getAlpha() != 0.4f ? 0.4f : 1.0f);
            return;
        }
        View view6 = turnLeftButton;
        if (view6.getAlpha() == 0.4f) {
            return;
        }
        turnLeftButton.setAlpha(0.4f);
    }

    /**
     * Binds every view field and attaches listeners. All other methods use these fields, so this
     * must run first, as onCreate does right after setContentView. The ActionClickListener3,
     * SettingsLongClickListener and TouchActionListener instances differ only by their byte code.
     */
    public final void findViews() {
        cvtLayout = (LinearLayout) findViewById(R.id.cvtLayout);
        bottomLayout5 = (LinearLayout) findViewById(R.id.linearLayout_bottom_5);
        bottomLayout = (LinearLayout) findViewById(R.id.linearLayout_bottom);
        airTempText = (TextView) findViewById(R.id.textView_temp_air);
        ImageAuto = (ImageView) findViewById(R.id.main_auto);
        stopIcon = (ImageView) findViewById(R.id.stop);
        frontFogLight = (ImageView) findViewById(R.id.ptf_front);
        rearFogLight = (ImageView) findViewById(R.id.ptf_rear);
        lowBeamIcon = (ImageView) findViewById(R.id.blig_svet);
        highBeamIcon = (ImageView) findViewById(R.id.dal_svet);
        sideLightIcon = (ImageView) findViewById(R.id.gabarit);
        turnLeftIcon = (ImageView) findViewById(R.id.turn_left);
        turnRightIcon = (ImageView) findViewById(R.id.turn_right);
        leftFrontDoorIcon = (ImageView) findViewById(R.id.door_LFront);
        leftRearDoorIcon = (ImageView) findViewById(R.id.door_LRear);
        rightFrontDoorIcon = (ImageView) findViewById(R.id.door_RFront);
        rearRightDoorIcon = (ImageView) findViewById(R.id.door_RRear);
        hoodIcon = (ImageView) findViewById(R.id.hood);
        trunkIcon = (ImageView) findViewById(R.id.trunk);
        mainAuto2Image = (ImageView) findViewById(R.id.imageView_main_2);
        imageViewLeftDoor = (ImageView) findViewById(R.id.imageView_lf_door);
        imageViewRightDoor = (ImageView) findViewById(R.id.imageView_rf_door);
        imageViewRearDoorImage = (ImageView) findViewById(R.id.imageView_rear_door);
        imageViewHoodDoor = (ImageView) findViewById(R.id.imageView_kapot);
        imageViewTrunkDoor = (ImageView) findViewById(R.id.imageView_bagah);
        rightRearDoorImage = (ImageView) findViewById(R.id.door_RightRear);
        leftRearDoorImage = (ImageView) findViewById(R.id.door_LeftRear);
        // The eight door-panel views go to VestaHelpers.SetDoorsChecker in this order. The three
        // getters throw if the layout lacks those views, so findViews fails here rather than
        // later.
        ImageView[] doorViews = {
                mainAuto2Image,
                imageViewLeftDoor,
                imageViewRightDoor,
                getRearDoorImage(),
                getrightRearDoorImage2(),
                getleftRearDoorImage2(),
                imageViewHoodDoor,
                imageViewTrunkDoor
        };
        VestaHelpers.SetDoorsChecker(this, doorViews);

        // The two model strings tested here use separate left and right rear door images. Every
        // other model shows the single rear door image. The unused views are set INVISIBLE, so
        // their space stays laid out.
        if (!Checks.areEqual(MainService.carModel, "VestaNG2024") && !Checks.areEqual(MainService.carModel, "VestaNG2024SW")) {
            getRearDoorImage().setVisibility(View.VISIBLE);
            getrightRearDoorImage2().setVisibility(View.INVISIBLE);
            getleftRearDoorImage2().setVisibility(View.INVISIBLE);
        } else {
            getRearDoorImage().setVisibility(View.INVISIBLE);
            getrightRearDoorImage2().setVisibility(View.VISIBLE);
            getleftRearDoorImage2().setVisibility(View.VISIBLE);
        }
        autoFrame = (FrameLayout) findViewById(R.id.FrameLayout_auto);
        towDoorsView = (FrameLayout) findViewById(R.id.frame_doors_and_turn);
        mediaButton = (ImageButton) findViewById(R.id.img_media_r);
        digitalClockText = (TextView) findViewById(R.id.digital_clock);
        backButton = (ImageButton) findViewById(R.id.textView_back_app);
        averageFuelButton = (ImageButton) findViewById(R.id.img_average_fuel);
        rightPipFrameImage = (ImageView) findViewById(R.id.imageView_frame_pip);
        rightCardFrameImage = (ImageView) findViewById(R.id.imageView_frame_card);
        leftPipFrameImage = (ImageView) findViewById(R.id.imageView_frame_pip_small);
        leftCardFrameImage = (ImageView) findViewById(R.id.imageView_frame_card_small);
        rightLeftText = (TextView) findViewById(R.id.textview_warning_2);
        rightRightText = (TextView) findViewById(R.id.textview_warning);
        appButton1 = (ImageButton) findViewById(R.id.app_1);
        appButton2 = (ImageButton) findViewById(R.id.app_2);
        appButton3 = (ImageButton) findViewById(R.id.app_3);
        appButton4 = (ImageButton) findViewById(R.id.app_4);
        appButton5 = (ImageButton) findViewById(R.id.app_5);
        appButton6 = (ImageButton) findViewById(R.id.app_6);
        appInfoButton = (ImageButton) findViewById(R.id.app_i);
        dateTxt = (TextView) findViewById(R.id.textview_date);
        timeText = (TextView) findViewById(R.id.textview_time);
        averageFuelView = (TextView) findViewById(R.id.textView_average_fuel);
        espButton = (ImageButton) findViewById(R.id.esp);
        musicText = (TextView) findViewById(R.id.text_music_r);
        rightPanelVisible = (FrameLayout) findViewById(R.id.image_clock_small);
        musicIcon = (ImageView) findViewById(R.id.music_icon_r);
        ventSpeedIcon = (ImageView) findViewById(R.id.vent_speed);
        weatherText = (TextView) findViewById(R.id.weather_text);
        weatherIcon = (ImageView) findViewById(R.id.weather_icon);
        mapView = (MapView) findViewById(R.id.mapview);
        rightMapView = (MapView) findViewById(R.id.mapview_small);
        rightMapCard = (CardView) findViewById(R.id.mapview_card_small);
        bottomLayout3 = (LinearLayout) findViewById(R.id.linearLayout_bottom_3);
        dataAutoText = (TextView) findViewById(R.id.textview_data_auto);
        climatLayout = (LinearLayout) findViewById(R.id.linearLayout_climat);
        gearText = (TextView) findViewById(R.id.text_gear);
        fuelTypeIcon = (ImageView) findViewById(R.id.fuel_type);
        wheelAirLeakButton = (ImageButton) findViewById(R.id.wheel_air_leak);
        musicForwardIcon = (ImageView) findViewById(R.id.img_music_forward_r);
        musicBackIcon = (ImageView) findViewById(R.id.img_music_back_r);
        onlineErrorButton = (ImageButton) findViewById(R.id.error_online_check);
        musicPlayIcon = (ImageView) findViewById(R.id.img_music_play_r);
        handbrakeIcon = (ImageView) findViewById(R.id.break_ruk);
        airbagButton = (ImageButton) findViewById(R.id.airbag);
        leftHeatingButton = (ImageButton) findViewById(R.id.heating_left);
        rightHeatingButton = (ImageButton) findViewById(R.id.heating_right);
        passengerAirbagIcon = (ImageView) findViewById(R.id.img_pass_airbag);
        taskButton = (ImageButton) findViewById(R.id.task_SN);
        leftBeltIcon = (ImageView) findViewById(R.id.belt_left);
        rightBeltIcon = (ImageView) findViewById(R.id.belt_right);
        bluetoothIcon = (ImageView) findViewById(R.id.img_bluetooth);
        engineErrorButton = (ImageButton) findViewById(R.id.eng_error);
        mainMenuIcon = (ImageView) findViewById(R.id.app_main_menu);
        tripText = (TextView) findViewById(R.id.textView_trip);
        wifiIcon = (ImageView) findViewById(R.id.img_wifi);
        engineTempText = (TextView) findViewById(R.id.textView_temp);
        fragmentLayout = (FrameLayout) findViewById(R.id.main_windowsxp);
        screensaverIcon = (ImageView) findViewById(R.id.img_screensaver);
        engineTempButton = (ImageButton) findViewById(R.id.temp_eng_icon);
        fuelLevelText = (TextView) findViewById(R.id.textView_level_fuel);
        akkuIcon = (ImageView) findViewById(R.id.img_akku);
        akkuText = (TextView) findViewById(R.id.textView_akku);
        rightVolumeSeek = (ProgressBar) findViewById(R.id.progress_bar_r);
        fuelLevelIcon = (ImageView) findViewById(R.id.img_level_fuel);
        alarmButton = (ImageButton) findViewById(R.id.img_alarm);
        satellitesText = (TextView) findViewById(R.id.textView_satellites);
        teyesTempText = (TextView) findViewById(R.id.text_temp_teyes);
        cpuLayout = (LinearLayout) findViewById(R.id.cpuLayout);
        cleanerButton = (ImageButton) findViewById(R.id.cleaner);
        oilLowButton = (ImageButton) findViewById(R.id.oil_low);
        conditionButton = (ImageButton) findViewById(R.id.condition);
        rearLeftHeatButton = (ImageButton) findViewById(R.id.hot_rear_left);
        rearRightHeatButton = (ImageButton) findViewById(R.id.hot_rear_right);
        климатТемператураСтрока = (TextView) findViewById(R.id.text_climat);
        footIcon = (ImageView) findViewById(R.id.foot);
        headIcon = (ImageView) findViewById(R.id.head);
        headFoodIcon = (ImageView) findViewById(R.id.head_food);
        lobFootIcon = (ImageView) findViewById(R.id.lob_foot);
        lob2Icon = (ImageView) findViewById(R.id.lob2);
        climatShutterIcon = (ImageView) findViewById(R.id.climat_zaslonka);
        rearWindowButton = (ImageButton) findViewById(R.id.climat_steklo_rear);
        frontClimatButton = (ImageButton) findViewById(R.id.climat_front);
        climatMaxText = (TextView) findViewById(R.id.climat_max);
        climatAutoText = (TextView) findViewById(R.id.climat_auto);
        turnRightButton = (ImageButton) findViewById(R.id.turnRight);
        turnLeftButton = (ImageButton) findViewById(R.id.turnLeft);
        averageFuelView = (TextView) findViewById(R.id.textView_average_fuel);
        averageFuelView.setOnClickListener(new ActionClickListener3(this, (byte) 0));
        averageFuelButton.setOnClickListener(new ActionClickListener3(this, (byte) 1));
        averageFuelView.setOnLongClickListener(new SettingsLongClickListener(this, (byte) 1));
        averageFuelButton.setOnLongClickListener(new SettingsLongClickListener(this, (byte) 3));
        bottomLayout3.setOnClickListener(new ActionClickListener3(this, (byte) 5));
        // The fuel label is fuelLabel when fuelMode is on and unitLabelA otherwise; updateUi
        // repeats this on each fast tick.
        if (MainService.fuelMode) {
            updateFuelIcon(MainService.fuelLabel);
        } else {
            updateFuelIcon(MainService.unitLabelA);
        }
        dataAutoText.setOnLongClickListener(new SettingsLongClickListener(this, (byte) 4));
        dataAutoText.setOnClickListener(new ActionClickListener3(this, (byte) 6));
        // The climate row shows only when MainService.sensorReady is true at bind time, and
        // onResume does not change it.
        if (!MainService.sensorReady) {
            climatLayout.setVisibility(View.GONE);
        } else {
            climatLayout.setVisibility(View.VISIBLE);
        }
        // The ESP button is hidden except for one model string.
        espButton.setVisibility(View.GONE);
        if (Checks.areEqual(MainService.carModel, "XRAY")) {
            espButton.setVisibility(View.VISIBLE);
        }
        wheelAirLeakButton.setOnClickListener(new ActionClickListener3(this, (byte) 7));
        taskButton.setOnClickListener(new ActionClickListener3(this, (byte) 8));
        onlineErrorButton.setOnClickListener(new ActionClickListener3(this, (byte) 9));
        onlineErrorButton.setOnLongClickListener(new SettingsLongClickListener(this, (byte) 2));
        if (!MainService.fuelMode) {
            fuelTypeIcon.setVisibility(View.GONE);
        }
        fuelTypeIcon.setOnClickListener(new ActionClickListener3(this, (byte) 10));
        // With the gearbox label "МКПП" the gear text is hidden; onResume hides cvtLayout by the
        // same test.
        boolean i = Checks.areEqual(MainService.gearboxLabel, "МКПП");
        if (i) {
            gearText.setVisibility(View.GONE);
        } else {
            gearText.setVisibility(View.VISIBLE);
        }
        weatherText.setOnClickListener(new MusicClickListener((byte) 2));
        // The Bluetooth icon shows when setting613 is true; the default is false.
        boolean preference = PreferenceStore.getPreference(this, getString(R.string.setting613), Boolean.FALSE).booleanValue();
        if (preference) {
            bluetoothIcon.setVisibility(View.VISIBLE);
        } else {
            bluetoothIcon.setVisibility(View.GONE);
        }
        bluetoothIcon.setOnClickListener(new ActionClickListener3(this, (byte) 17));
        engineErrorButton.setOnClickListener(new ActionClickListener3(this, (byte) 18));
        engineErrorButton.setOnLongClickListener(new SettingsLongClickListener(this, (byte) 11));
        musicIcon.setOnClickListener(new ActionClickListener3(this, (byte) 19));
        musicIcon.setOnLongClickListener(new SettingsLongClickListener(this, (byte) 12));
        // The music back, forward and play icons, the menu icon and the weather icon get touch
        // listeners with codes 6, 0, 1, 2 and 3.
        if (musicBackIcon != null) {
            musicBackIcon.setOnTouchListener(new TouchActionListener(this, (byte) 6));
        }
        if (musicForwardIcon != null) {
            musicForwardIcon.setOnTouchListener(new TouchActionListener(this, (byte) 0));
        }
        if (musicPlayIcon != null) {
            musicPlayIcon.setOnTouchListener(new TouchActionListener(this, (byte) 1));
        }

        // The back button starts hidden; its click listener uses code 2.
        getTextView6().setVisibility(View.GONE);
        getTextView6().setOnClickListener(new ActionClickListener3(this, (byte) 2));

        if (mainMenuIcon != null) {
            mainMenuIcon.setOnTouchListener(new TouchActionListener(this, (byte) 2));
        }

        if (bluetoothIcon != null) {
            // setOnClickListener replaces the code 17 listener set above, so bluetoothIcon keeps
            // the code 3 listener.
            bluetoothIcon.setOnClickListener(new ActionClickListener3(this, (byte) 3));
        }

        wifiIcon.setOnClickListener(new ActionClickListener3(this, (byte) 4));
        wifiIcon.setOnLongClickListener(new SettingsLongClickListener(this, (byte) 0));
        if (weatherIcon != null) {
            weatherIcon.setOnTouchListener(new TouchActionListener(this, (byte) 3));
        }
        if (screensaverIcon != null) {
            screensaverIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Launches WindowsXpLoadCoroutine with code 6 on a scope built from
     * MainDispatcherHolder.MAIN_DISPATCHER rather than the activity lifecycle scope. onResume
     * calls it inside try blocks.
     */
    public final void startDoorsUpdate() {
        CoroutineLauncher.launch(DialogUtils.scopeOf(MainDispatcherHolder.MAIN_DISPATCHER), null, null,
                new WindowsXpLoadCoroutine(this, null, (byte) 6), 3);
    }

    /**
     * Shows the door panel while MainService.wasStopped is true and hides it afterwards. When the
     * boolean preference (default true) is off, the small map card is made visible and nothing
     * else changes.
     */
    public final void updateDoorsPanel() {
        boolean preference = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043f\u0430\u043d\u0435\u043b\u044c \u0434\u0432\u0435\u0440\u0435\u0439 WindowsXP",
                Boolean.TRUE).booleanValue();
        if (!preference) {
            View mapCard = rightMapCard;
            if (mapCard != null) {
                mapCard.setVisibility(View.VISIBLE);
            }
            return;
        }
        boolean wasStopped = MainService.wasStopped;
        FrameLayout frameLayout = towDoorsView;
        // While stopped, the door panel takes the place of the small map card and the car frame.
        // Each door image is redrawn on every call from items 29 hood, 30 trunk, 31 and 32 front
        // doors, and 33 and 34 rear doors.
        if (wasStopped) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.VISIBLE);
            }
            if (rightMapCard != null) {
                rightMapCard.setVisibility(View.INVISIBLE);
            }
            if (autoFrame != null) {
                autoFrame.setVisibility(View.INVISIBLE);
            }
            // In this branch the front doors have drawn images for both open and closed. A closed
            // hood or trunk clears its image with resource 0.
            if (!Checks.areEqual(MainService.carModel, "VestaSW") && !Checks.areEqual(MainService.carModel, "VestaNG2024SW")) {
                boolean open = ((Setting) VestaXR.weatherItems.get(31)).isOn();
                if (open) {
                    imageViewLeftDoor.setImageResource(R.drawable.car_fone_2021_fl_open);
                } else {
                    imageViewLeftDoor.setImageResource(R.drawable.car_fone_2021_fl_close);
                }

                open = ((Setting) VestaXR.weatherItems.get(32)).isOn();
                if (open) {
                    imageViewRightDoor.setImageResource(R.drawable.car_fone_2021_rf_open);
                } else {
                    imageViewRightDoor.setImageResource(R.drawable.car_fone_2021_rf_close);
                }

                open = ((Setting) VestaXR.weatherItems.get(29)).isOn();
                if (open) {
                    imageViewHoodDoor.setImageResource(R.drawable.car_fone_2021_kapot_open);
                } else {
                    imageViewHoodDoor.setImageResource(0);
                }

                open = ((Setting) VestaXR.weatherItems.get(30)).isOn();
                if (open) {
                    imageViewTrunkDoor.setImageResource(R.drawable.car_fone_2021_bagag_open);
                } else {
                    imageViewTrunkDoor.setImageResource(0);
                }

                // One model has separate rear door images. Other models in this branch show one
                // rear image that opens when either rear door item is on.
                if (Checks.areEqual(MainService.carModel, "VestaNG2024")) {
                    open = ((Setting) VestaXR.weatherItems.get(33)).isOn();
                    if (open) {
                        getleftRearDoorImage2().setImageResource(R.drawable.car_fone_2021_left_open_rear);
                    } else {
                        getleftRearDoorImage2().setImageResource(R.drawable.car_fone_2021_left_close_rear);
                    }

                    open = ((Setting) VestaXR.weatherItems.get(34)).isOn();
                    if (open) {
                        getrightRearDoorImage2().setImageResource(R.drawable.car_fone_2021_right_open_rear);
                    } else {
                        getrightRearDoorImage2().setImageResource(R.drawable.car_fone_2021_right_close_rear);
                    }
                    return;
                }
                open = ((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn();
                if (open) {
                    getRearDoorImage().setImageResource(R.drawable.car_fone_2021_rr_open);
                } else {
                    getRearDoorImage().setImageResource(R.drawable.car_fone_2021_rr_close);
                }
                return;
            }
            // Second body branch: each open part has its own overlay and closed parts are cleared
            // with resource 0, so only open parts are drawn.
            boolean open = ((Setting) VestaXR.weatherItems.get(31)).isOn();
            if (open) {
                imageViewLeftDoor.setImageResource(R.drawable.vestasw_front_left);
            } else {
                imageViewLeftDoor.setImageResource(0);
            }

            open = ((Setting) VestaXR.weatherItems.get(32)).isOn();
            if (open) {
                imageViewRightDoor.setImageResource(R.drawable.vestasw_front_right);
            } else {
                imageViewRightDoor.setImageResource(0);
            }

            open = ((Setting) VestaXR.weatherItems.get(29)).isOn();
            if (open) {
                imageViewHoodDoor.setImageResource(R.drawable.vestasw_kapot);
            } else {
                imageViewHoodDoor.setImageResource(0);
            }

            open = ((Setting) VestaXR.weatherItems.get(30)).isOn();
            if (open) {
                imageViewTrunkDoor.setImageResource(R.drawable.vestasw_bagag);
            } else {
                imageViewTrunkDoor.setImageResource(0);
            }

            // One model here has split rear doors. The other model uses a combined overlay, shown
            // when either rear door is open.
            if (Checks.areEqual(MainService.carModel, "VestaNG2024SW")) {
                open = ((Setting) VestaXR.weatherItems.get(33)).isOn();
                if (open) {
                    getleftRearDoorImage2().setImageResource(R.drawable.vestasw_rear_left);
                } else {
                    getleftRearDoorImage2().setImageResource(0);
                }

                open = ((Setting) VestaXR.weatherItems.get(34)).isOn();
                if (open) {
                    getrightRearDoorImage2().setImageResource(R.drawable.vestasw_rear_right);
                } else {
                    getrightRearDoorImage2().setImageResource(0);
                }
                return;
            }
            open = ((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn();
            if (open) {
                getRearDoorImage().setImageResource(R.drawable.vestasw_rear_both);
            } else {
                getRearDoorImage().setImageResource(0);
            }
            return;
        }
        // After the stop ends, a visible door panel fades out over 1500 ms while the map card
        // fades in, and autoFrame also fades in when autoVisible is true. Only a panel that is
        // still visible is faded.
        if (frameLayout != null && frameLayout.getVisibility() == View.VISIBLE) {
            FrameLayout doors = towDoorsView;
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(1500L);
            animation.setAnimationListener(new VisibilityAnimationListener2(doors, this, (byte) 3));
            doors.startAnimation(animation);
            fadeIn(rightMapCard);
            if (autoVisible) {
                fadeIn(autoFrame);
            }
        }
    }

    /**
     * Syncs the light indicators, doing nothing while the door panel is visible. A
     * NullPointerException is caught so that updateUi carries on.
     */
    public final void updateLights() {
        View doorsPanel = towDoorsView;
        if (doorsPanel.getVisibility() == View.VISIBLE) {
            return;
        }
        try {
            // Item 24 drives frontFogLight, 25 rearFogLight, 22 lowBeamIcon, 23 highBeamIcon, 21
            // sideLightIcon and 26 stopIcon.
            setIndicator(((Setting) VestaXR.weatherItems.get(24)).isOn(), frontFogLight);
            setIndicator(((Setting) VestaXR.weatherItems.get(25)).isOn(), rearFogLight);
            setIndicator(((Setting) VestaXR.weatherItems.get(22)).isOn(), lowBeamIcon);
            setIndicator(((Setting) VestaXR.weatherItems.get(23)).isOn(), highBeamIcon);
            setIndicator(((Setting) VestaXR.weatherItems.get(21)).isOn(), sideLightIcon);
            setIndicator(((Setting) VestaXR.weatherItems.get(26)).isOn(), stopIcon);
        } catch (NullPointerException e) {
        }
    }

    /**
     * Refreshes the camera placemarks on the big map, passing true when the zoom is below 15: zoom
     * 14.5 gives true and zoom 15 gives false. If any collection is still null, the map has not
     * been set up, so initMap runs instead. Any failure is swallowed.
     */
    public final void updateMapCamera() {
        try {
            if (mapObjects != null && mapRouts != null && mapMarks != null) {
                NaviCameraUtils.refreshCameraPlacemarks(this, mapObjects, mapView.getMap().getCameraPosition().getZoom() < 15.0F);
                return;
            }
            initMap();
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Same as updateMapCamera, but for rightMapView and its collections, with initSmallMap as the
     * fallback.
     */
    public final void updateSmallMapCamera() {
        try {
            if (rightMapObjects != null && rightMapRoutes != null && rightMapMarks != null) {
                NaviCameraUtils.refreshCameraPlacemarks(this, rightMapObjects, rightMapView.getMap().getCameraPosition().getZoom() < 15.0F);
                return;
            }
            initSmallMap();
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    @Override
    public final void onBackPressed() {
        // When VestaHelpers.isLauncherActive is true, back goes to the home screen (code 6)
        // instead of the default back behaviour.
        if (VestaHelpers.isLauncherActive(this)) {
            VestaHelpers.returnToHomeScreen(this, 6, true, false);
            return;
        }
        super.onBackPressed();
    }

    /**
     * initMapKit runs before setContentView because the layout contains MapView widgets, and
     * findViews must follow setContentView. The dd.MM.yy date format is created once here, while
     * the time formats are rebuilt on each onResume.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VestaHelpers.initMapKit(getApplicationContext());
        setContentView(R.layout.activity_main_windowsxp);
        VestaHelpers.applyHardwareAcceleration(this);
        findViews();
        VestaHelpers.requestLocationPermissions(this);
        sdf = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
    }

    @Override
    public final void onDestroy() {
        try {
            // Stops the big map if mapStarted is still true after onStop.
            if (mapStarted) {
                if (mapView != null) {
                    mapView.onStop();
                }
                mapStarted = false;
            }
        } catch (Throwable e) {
        }
        super.onDestroy();
        // After onPause, timerReceiver is already null. Unregistering null or an unknown receiver
        // fails, and the catch absorbs that.
        try {
            unregisterReceiver(timerReceiver);
        } catch (Throwable e) {
        }
        timerReceiver = null;
    }

    @Override
    public final void onObjectAdded(UserLocationView userLocationView) {
        // Configures the user-location marker when MapKit adds it. The anchor is centred
        // horizontally and sits 85% down the map view, so a 1000 by 600 view anchors at (500,
        // 510). Both anchor arguments get the same point.
        Float iconScale = 1.0F;
        try {
            UserLocationLayer layer = userLocationLayer;
            if (layer != null) {
                layer.setAnchor(
                        new PointF(mapView.getWidth() * 0.5F, mapView.getHeight() * 0.85F),
                        new PointF(mapView.getWidth() * 0.5F, mapView.getHeight() * 0.85F));
            }

            // The arrow drawable is decoded and scaled to a square of size _20sdp, then used as
            // the arrow icon and as the pin's composite icon.
            Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.user_arrow),
                    (int) getResources().getDimension(R.dimen._20sdp), (int) getResources().getDimension(R.dimen._20sdp), true);
            userLocationView.getArrow().setIcon(ImageProvider.fromBitmap(bitmap));
            Drawable drawable = ContextColors.getDrawable(this, R.drawable.user_arrow);
            drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen._20sdp), (int) getResources().getDimension(R.dimen._20sdp));

            // The pin icon is centred on the location, rotates with the heading
            // (RotationType.ROTATE) and uses scale and z-index 1. Any failure in this setup is
            // swallowed.
            userLocationView.getAccuracyCircle().setFillColor(Color.BLUE);
            userLocationView.getPin().useCompositeIcon().setIcon("pin", ImageProvider.fromBitmap(bitmap),
                    new IconStyle().setAnchor(new PointF(0.5F, 0.5F)).setRotationType(RotationType.ROTATE)
                            .setZIndex(iconScale).setScale(iconScale));
        } catch (Throwable e) {
        }
    }

    /**
     * Required by UserLocationObjectListener; removal needs no action here.
     */
    @Override
    public final void onObjectRemoved(UserLocationView userLocationView) {
    }

    /**
     * Required by the listener interface; object updates are ignored.
     */
    @Override
    public final void onObjectUpdated(UserLocationView userLocationView, ObjectEvent event) {
    }

    /**
     * Unregisters the timer receiver so that its broadcasts stop reaching this activity while
     * paused. It is set to null so that onResume registers a new one.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            unregisterReceiver(timerReceiver);
        } catch (Throwable e) {
        }
        timerReceiver = null;
    }

    /**
     * Re-applies every preference-driven setting on each resume, so changes made on other screens
     * show when this one returns.
     */
    @Override
    public final void onResume() {
        Float carScale = 1.0F;
        super.onResume();
        // broadcastEnabled is stored for other code and is used just below to decide whether this
        // screen may stay.
        MainService.broadcastEnabled = PermissionChecker2.check(this, PreferenceStore.fileContent, 14);
        // Resetting to 0 makes the next date tick apply night mode to both maps again.
        nightModeState = 0;
        smallNightModeState = 0;

        VestaHelpers.setVisibleOrGone(!Checks.areEqual(MainService.gearboxLabel, "МКПП"), cvtLayout);

        // 200 is above every tick threshold in updateUi (2, 15 and 120), so the first call after a
        // resume runs the fast, fuel and date sections at once. For example, dateTick becomes 201,
        // which is at least 120.
        fastTick = 200;
        fuelTick = 200;
        dateTick = 200;
        // Display modes 2 and 4 belong to another screen: that screen opens with code 23 and this
        // activity finishes.
        int m = MainService.displayMode2;
        Integer key = 2;
        if (m == 2 || m == 4) {
            VestaHelpers.openScreenByMode(this, 23);
            finish();
        }
        // Unless alertMode is 2 and broadcasts are enabled, 2 is saved under settings2,
        // currentScreenState is set to 2, screen code 24 opens and this activity finishes.
        if (MainService.alertMode != 2 || !MainService.broadcastEnabled) {
            String settingsKey = getString(R.string.settings2);
            PreferenceStore.putPreference(this, settingsKey, key);
            MainService.currentScreenState = 2;
            VestaHelpers.openScreenByMode(this, 24);
            finish();
        }

        // Removes any clock views left in slots 0 to 3 from the previous resume; with isAdd false,
        // setClockHand only removes. Each slot has its own try, so one failure does not stop the
        // others.
        for (int index = 0; index < 4; ++index) {
            try {
                setClockHand(index, false, index, null, false);
            } catch (Throwable e) {
            }
        }

        // Theme folder path, which defaults to MainService.currentStatus + "/Themes/". Case 5
        // below passes it to WeatherIconHelper.
        MainService.lastReading = PreferenceStore.getPreference(this, "_themes_path", MainService.currentStatus + "/Themes/");
        MainService.startTimeMillis = System.currentTimeMillis();
        // autoFrame fills its parent, and both axes scale by the same stored factor (default 1.0).
        // A factor of 1.2 enlarges the car image by 20% around its pivot.
        autoFrame.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        autoFrame.setScaleX(((Number) PreferenceStore.getPreference(this, "car_size WindowsXP", carScale)).floatValue());
        autoFrame.setScaleY(((Number) PreferenceStore.getPreference(this, "car_size WindowsXP", carScale)).floatValue());

        // When setting503 is on, both turn buttons show at alpha 0.4, the resting value that
        // включитьПоворотники treats as off.
        boolean Car = PreferenceStore.getPreference(this, getString(R.string.setting503), Boolean.TRUE).booleanValue();
        if (Car) {
            if (turnLeftButton != null) {
                turnLeftButton.setVisibility(View.VISIBLE);
            }
            if (turnRightButton != null) {
                turnRightButton.setVisibility(View.VISIBLE);
            }
            if (turnLeftButton != null) {
                turnLeftButton.setAlpha(0.4f);
            }
            if (turnRightButton != null) {
                turnRightButton.setAlpha(0.4f);
            }
        } else {
            if (turnLeftButton != null) {
                turnLeftButton.setVisibility(View.GONE);
            }
            if (turnRightButton != null) {
                turnRightButton.setVisibility(View.GONE);
            }
        }

        boolean remember = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0443 \u041c\u041c\u0421 WindowsXP",
                Boolean.TRUE).booleanValue();
        if (remember) {
            cpuLayout.setVisibility(View.VISIBLE);
        } else {
            cpuLayout.setVisibility(View.GONE);
        }

        // Bottom line colour: 1 gives the white background and 2 (the default, taken from key) the
        // black one. Any other value keeps the layout's own background.
        int lineColor = ((Number) PreferenceStore.getPreference(this,
                "\u0426\u0432\u0435\u0442 \u043b\u0438\u043d\u0438\u0438 \u043d\u0438\u0436\u043d\u0435\u0439 \u043f\u0430\u043d\u0435\u043b\u0438 WindowsXP",
                key)).intValue();
        switch (lineColor) {
            case 1:
                if (bottomLayout != null) {
                    bottomLayout.setBackgroundResource(R.drawable.back_white_windowsxp);
                }
                break;
            case 2:
                if (bottomLayout != null) {
                    bottomLayout.setBackgroundResource(R.drawable.back_black_windowsxp);
                }
                break;
        }

        // With setting505 on, the background is loaded through coroutine code 0; otherwise a fixed
        // drawable is used.
        boolean colorBackground = PreferenceStore.getPreference(this, getString(R.string.setting505), Boolean.FALSE).booleanValue();
        if (colorBackground) {
            CoroutineLauncher.launch(DialogUtils.scopeOf(MainDispatcherHolder.MAIN_DISPATCHER), null, null,
                    new WindowsXpLoadCoroutine(this, null, (byte) 0), 3);
        } else {
            fragmentLayout.setBackgroundResource(R.drawable.background_032024);
        }

        boolean TeyesBoolean = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0443 \u0432\u0445\u043e\u0434\u044f\u0449\u0435\u0433\u043e \u0432\u043e\u0437\u0434\u0443\u0445\u0430 windowsXP",
                Boolean.FALSE).booleanValue();
        if (TeyesBoolean) {
            bottomLayout5.setVisibility(View.VISIBLE);
        } else {
            bottomLayout5.setVisibility(View.GONE);
        }

        // Door panel background from setting522 (default 1): values 1 to 4 pick one of four
        // drawables, and other values keep the current background.
        switch (((Number) PreferenceStore.getPreference(this, getString(R.string.setting522), 1)).intValue()) {
            case 1:
                if (towDoorsView != null) {
                    towDoorsView.setBackgroundResource(R.drawable.back_red_xp);
                }
                break;
            case 2:
                if (towDoorsView != null) {
                    towDoorsView.setBackgroundResource(R.drawable.back_white_xp);
                }
                break;
            case 3:
                if (towDoorsView != null) {
                    towDoorsView.setBackgroundResource(R.drawable.back_blue_xp);
                }
                break;
            case 4:
                if (towDoorsView != null) {
                    towDoorsView.setBackgroundResource(R.drawable.back_orange_xp);
                }
                break;
        }
        boolean musicShow1 = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043a\u043d\u043e\u043f\u043a\u0438 \u043c\u0443\u0437\u044b\u043a\u0438 windowsXP",
                Boolean.FALSE).booleanValue();
        if (musicShow1) {
            musicPlayIcon.setVisibility(View.VISIBLE);
            musicBackIcon.setVisibility(View.VISIBLE);
            musicForwardIcon.setVisibility(View.VISIBLE);
        } else {
            musicPlayIcon.setVisibility(View.GONE);
            musicBackIcon.setVisibility(View.GONE);
            musicForwardIcon.setVisibility(View.GONE);
        }

        VestaHelpers.updateDoorToastFlag(this);
        // With the show-car preference on, a DiagPollTask (code 14) starts on its own
        // ServiceTaskThread and the door coroutine starts. Otherwise the car frame and the door
        // panel are hidden, and autoVisible stays false for updateDoorsPanel.
        boolean showAutoWindowsXP = PreferenceStore.getPreference(this, "checkBoxShowAuto WindowsXP", Boolean.FALSE).booleanValue();
        if (showAutoWindowsXP) {
            DiagPollTask pollTask = new DiagPollTask(this, (byte) 14);
            new ServiceTaskThread(pollTask, (byte) 2).start();
            try {
                startDoorsUpdate();
            } catch (Throwable e) {
            }
            autoVisible = true;
        } else {
            autoFrame.setVisibility(View.GONE);
            towDoorsView.setVisibility(View.GONE);
            autoVisible = false;
        }

        boolean buttonMedia1 = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0438\u043a\u043e\u043d\u043a\u0443 \u043c\u0435\u0434\u0438\u0430\u043f\u043b\u0435\u0435\u0440\u0430",
                Boolean.TRUE).booleanValue();
        if (buttonMedia1) {
            mediaButton.setVisibility(View.VISIBLE);
        } else {
            mediaButton.setVisibility(View.GONE);
        }

        simpleDateFormatTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

        boolean secondsWindowsXP = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b",
                Boolean.TRUE).booleanValue();
        if (secondsWindowsXP) {
            simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        }
        if (appInfoButton != null) {
            appInfoButton.setOnTouchListener(new TouchActionListener(this, (byte) 5));
        }

        // For the six app buttons, icons are loaded first. Buttons 1 to 6 then get tap codes 11 to
        // 16 and long-press codes 8, 9, 10, 5, 6 and 7, in that order.
        ImageButton[] buttons = new ImageButton[]{appButton1, appButton2, appButton3, appButton4, appButton5, appButton6};
        VestaHelpers.loadAppIcons(this, false, buttons);

        if (appButton1 != null) {
            appButton1.setOnClickListener(new ActionClickListener3(this, (byte) 11));
        }
        if (appButton2 != null) {
            appButton2.setOnClickListener(new ActionClickListener3(this, (byte) 12));
        }
        if (appButton3 != null) {
            appButton3.setOnClickListener(new ActionClickListener3(this, (byte) 13));
        }
        if (appButton4 != null) {
            appButton4.setOnClickListener(new ActionClickListener3(this, (byte) 14));
        }
        if (appButton5 != null) {
            appButton5.setOnClickListener(new ActionClickListener3(this, (byte) 15));
        }
        if (appButton6 != null) {
            appButton6.setOnClickListener(new ActionClickListener3(this, (byte) 16));
        }
        if (appButton1 != null) {
            appButton1.setOnLongClickListener(new SettingsLongClickListener(this, (byte) 8));
        }
        if (appButton2 != null) {
            appButton2.setOnLongClickListener(new SettingsLongClickListener(this, (byte) 9));
        }
        if (appButton3 != null) {
            appButton3.setOnLongClickListener(new SettingsLongClickListener(this, (byte) 10));
        }
        if (appButton4 != null) {
            appButton4.setOnLongClickListener(new SettingsLongClickListener(this, (byte) 5));
        }
        if (appButton5 != null) {
            appButton5.setOnLongClickListener(new SettingsLongClickListener(this, (byte) 6));
        }
        if (appButton6 != null) {
            appButton6.setOnLongClickListener(new SettingsLongClickListener(this, (byte) 7));
        }

        // Resets the main window before the mode switch below. The PiP image is hidden, the frame
        // is shown by preference and tinted with the hint colour, the warning texts and the big
        // map are hidden, and the mode is set to 0 with the clock container hidden.
        if (rightPipFrameImage != null) {
            rightPipFrameImage.setVisibility(View.GONE);
        }

        boolean borderBoolean = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0440\u0430\u043c\u043a\u0443 WindowsXP",
                Boolean.TRUE).booleanValue();
        if (borderBoolean) {
            getLeftCardFrameImage5().setVisibility(View.VISIBLE);
        } else {
            getLeftCardFrameImage5().setVisibility(View.INVISIBLE);
        }
        getLeftCardFrameImage5().setColorFilter(ContextColors.getColor(this, R.color.hint));
        if (rightLeftText != null) {
            rightLeftText.setOnTouchListener(new TouchActionListener(this, (byte) 4));
        }
        if (rightRightText != null) {
            rightRightText.setVisibility(View.GONE);
        }
        if (rightLeftText != null) {
            rightLeftText.setVisibility(View.GONE);
        }
        if (mapView != null) {
            mapView.setVisibility(View.GONE);
        }
        mainDisplayMode = 0;
        if (rightPanelVisible != null) {
            rightPanelVisible.setVisibility(View.GONE);
        }

        // Main display mode, default 2. 1 lets launchApp and openAppSlot act, 2 shows the big map, 3
        // and 5 show an image in rightPipFrameImage, and 4 shows the analog clock. It is reset to
        // 0 just above, so any other stored value leaves mode 0.
        int getCarXPNav = ((Number) PreferenceStore.getPreference(this, getString(R.string.setting807), key)).intValue();
        switch (getCarXPNav) {
            case 1:
                mainDisplayMode = 1;
                break;
            case 2:
                mainDisplayMode = 2;
                mapView.setVisibility(View.VISIBLE);
                initMap();
                break;
            case 3:
                mainDisplayMode = 3;
                rightPipFrameImage.setVisibility(View.VISIBLE);
                // An image in the main window gets a black frame tint instead of the hint colour.
                getLeftCardFrameImage5().setColorFilter(ContextColors.getColor(this, R.color.black));
                try {
                    // Shows center_img_windowsxp.png from MainService.currentStatus if the file
                    // exists. Without the file, the PiP view stays visible with whatever image it
                    // already held.
                    File imageFile = new File(MainService.currentStatus + "/center_img_windowsxp.png");
                    if (imageFile.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                        rightPipFrameImage.setImageBitmap(bitmap);
                    }
                } catch (Throwable e) {
                }
                break;
            // Analog clock in the main window: the clock container is shown and setupClock adds
            // the face and hands. A boolean preference places back_center_pip_24.jpg behind the
            // clock; otherwise the PiP view is INVISIBLE.
            case 4:
                mainDisplayMode = 4;
                rightPanelVisible.setVisibility(View.VISIBLE);
                if (PreferenceStore.getPreference(this,
                        "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0440\u0430\u043c\u043a\u0443 WindowsXP",
                        Boolean.TRUE).booleanValue()) {
                    getLeftCardFrameImage5().setVisibility(View.VISIBLE);
                } else {
                    getLeftCardFrameImage5().setVisibility(View.INVISIBLE);
                }
                seconds = PreferenceStore.getPreference(this,
                        "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b",
                        Boolean.TRUE).booleanValue();
                setupClock();
                if (PreferenceStore.getPreference(this,
                        "\u0424\u043e\u043d \u0447\u0430\u0441\u043e\u0432 \u0432 \u043f\u0438\u043f WindowsXP",
                        Boolean.FALSE).booleanValue()) {
                    rightPipFrameImage.setVisibility(View.VISIBLE);
                    if (PreferenceStore.getPreference(this,
                            "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0440\u0430\u043c\u043a\u0443 WindowsXP",
                            Boolean.TRUE).booleanValue()) {
                        getLeftCardFrameImage5().setVisibility(View.VISIBLE);
                    } else {
                        getLeftCardFrameImage5().setVisibility(View.INVISIBLE);
                    }
                    getLeftCardFrameImage5().setColorFilter(ContextColors.getColor(this, R.color.black));
                    try {
                        File imageFile = new File(MainService.currentStatus + "/back_center_pip_24.jpg");
                        if (imageFile.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                            rightPipFrameImage.setImageBitmap(bitmap);
                        }
                    } catch (Throwable e) {
                    }
                } else {
                    if (PreferenceStore.getPreference(this,
                            "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0440\u0430\u043c\u043a\u0443 WindowsXP",
                            Boolean.TRUE).booleanValue()) {
                        getLeftCardFrameImage5().setVisibility(View.VISIBLE);
                    } else {
                        getLeftCardFrameImage5().setVisibility(View.INVISIBLE);
                    }
                    rightPipFrameImage.setVisibility(View.INVISIBLE);
                }
                break;
            // Shows a weather image file that WeatherIconHelper locates from the setting619 path
            // and the theme path.
            case 5:
                mainDisplayMode = 5;
                rightPipFrameImage.setVisibility(View.VISIBLE);
                getLeftCardFrameImage5().setColorFilter(ContextColors.getColor(this, R.color.black));
                try {
                    File iconFile = WeatherIconHelper.getWeatherIconFile(getApplicationContext(),
                            MainService.currentStatus + getString(R.string.setting619), MainService.lastReading);
                    // decodeFile returns null for a missing or undecodable file, which the null
                    // check covers. Only NullPointerException is caught, for the case where
                    // getWeatherIconFile itself yields null.
                    Bitmap bitmap = BitmapFactory.decodeFile(iconFile.getAbsolutePath());
                    if (bitmap != null) {
                        rightPipFrameImage.setImageBitmap(bitmap);
                    }
                } catch (NullPointerException e) {
                }
                break;
            default:
                break;
        }

        // Resets the small window the same way the main window was reset above.
        if (leftPipFrameImage != null) {
            leftPipFrameImage.setVisibility(View.GONE);
        }

        boolean getsmallMapCard = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043c\u0430\u043b\u0443\u044e \u0440\u0430\u043c\u043a\u0443 WindowsXP",
                Boolean.TRUE).booleanValue();
        if (getsmallMapCard) {
            if (leftCardFrameImage != null) {
                leftCardFrameImage.setVisibility(View.VISIBLE);
            }
        } else if (leftCardFrameImage != null) {
            leftCardFrameImage.setVisibility(View.INVISIBLE);
        }
        if (leftCardFrameImage != null) {
            leftCardFrameImage.setColorFilter(ContextColors.getColor(this, R.color.hint));
        }
        if (rightMapView != null) {
            rightMapView.setVisibility(View.GONE);
        }
        // rightPanelVisible is hidden again here even if main mode 4 has just shown it. After this
        // point only small-window mode 4 shows it, and updateUi turns the hands only when
        // leftMapMode is 4.
        leftMapMode = 0;
        if (rightPanelVisible != null) {
            rightPanelVisible.setVisibility(View.GONE);
        }
        if (timeText != null) {
            timeText.setVisibility(View.VISIBLE);
        }
        if (dateTxt != null) {
            dateTxt.setTextColor(getResources().getColor(R.color.sgray, null));
        }
        if (digitalClockText != null) {
            digitalClockText.setVisibility(View.GONE);
        }
        // Small window mode; the default is 4.
        int smallWindowMode = ((Number) PreferenceStore.getPreference(this,
                "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0432 \u043c\u0430\u043b\u043e\u043c \u043e\u043a\u043d\u0435 WindowsXP",
                4)).intValue();
        switch (smallWindowMode) {
            case 2:
                leftMapMode = 2;
                rightMapView.setVisibility(View.VISIBLE);
                initSmallMap();
                break;
            // Modes 3 and 5 show an image in the small PiP view, loaded by coroutine codes 2 and
            // 4, with a black frame tint.
            case 3:
                leftMapMode = 3;
                leftPipFrameImage.setVisibility(View.VISIBLE);
                leftCardFrameImage.setColorFilter(ContextColors.getColor(this, R.color.black));
                CoroutineLauncher.launch(DialogUtils.scopeOf(MainDispatcherHolder.MAIN_DISPATCHER), null, null,
                        new WindowsXpLoadCoroutine(this, null, (byte) 2), 3);
                break;
            // Analog clock in the small window. The card background turns transparent, the
            // separate time text is hidden, the date turns white and the small frame is hidden. A
            // boolean preference loads a clock background through coroutine code 3.
            case 4:
                rightMapCard.setBackgroundColor(0);
                timeText.setVisibility(View.GONE);
                dateTxt.setTextColor(Color.WHITE);
                leftCardFrameImage.setVisibility(View.INVISIBLE);
                leftMapMode = 4;
                rightPanelVisible.setVisibility(View.VISIBLE);
                seconds = PreferenceStore.getPreference(this,
                        "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b",
                        Boolean.TRUE).booleanValue();
                setupClock();
                boolean clockBackground = PreferenceStore.getPreference(this,
                        "\u0424\u043e\u043d \u0447\u0430\u0441\u043e\u0432 \u0432 \u043f\u0438\u043f WindowsXP",
                        Boolean.FALSE).booleanValue();
                if (clockBackground) {
                    leftPipFrameImage.setVisibility(View.VISIBLE);
                    CoroutineLauncher.launch(DialogUtils.scopeOf(MainDispatcherHolder.MAIN_DISPATCHER), null, null,
                            new WindowsXpLoadCoroutine(this, null, (byte) 3), 3);
                } else {
                    leftPipFrameImage.setVisibility(View.INVISIBLE);
                }
                break;
            case 5:
                leftMapMode = 5;
                leftPipFrameImage.setVisibility(View.VISIBLE);
                leftCardFrameImage.setColorFilter(ContextColors.getColor(this, R.color.black));
                CoroutineLauncher.launch(DialogUtils.scopeOf(MainDispatcherHolder.MAIN_DISPATCHER), null, null,
                        new WindowsXpLoadCoroutine(this, null, (byte) 4), 3);
                break;
            // Digital clock: set up like mode 4, but digitalClockText is shown instead of the
            // analog container. updateUi writes the simpleDateFormat output into it on each call.
            case 6:
                rightMapCard.setBackgroundColor(0);
                timeText.setVisibility(View.GONE);
                dateTxt.setTextColor(Color.WHITE);
                leftCardFrameImage.setVisibility(View.INVISIBLE);
                leftMapMode = 6;
                rightPanelVisible.setVisibility(View.GONE);
                digitalClockText.setVisibility(View.VISIBLE);
                seconds = PreferenceStore.getPreference(this,
                        "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b",
                        Boolean.TRUE).booleanValue();
                leftPipFrameImage.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

        // Coroutine code 2 runs in the lifecycle scope, unlike the map and image coroutines, which
        // use the main-dispatcher scope.
        CoroutineLauncher.launch(ViewFinder.lifecycleScope(this), null, null, new WindowsXpCoroutine(this, null, (byte) 2), 3);
        // One receiver listens for both timer actions. From API 33 the export flag argument is
        // passed as RECEIVER_EXPORTED; older releases use the two-argument form.
        IntentFilter filter = new IntentFilter();
        filter.addAction("timer_UI_main");
        filter.addAction("timer_UI_flash");
        if (timerReceiver == null) {
            Main_WindowsXP$onResume$3 receiver = new Main_WindowsXP$onResume$3(this);
            timerReceiver = receiver;
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(receiver, filter);
            }
        }

        try {
            // Shows the weather at once instead of waiting for the first date tick. If this fails,
            // the previous text stays.
            получитьПогодуПоТекущимДанным();
        } catch (Throwable e) {
        }

        // While the car is not stopped, the small map card holds the spot and the door panel is
        // INVISIBLE.
        if (!MainService.wasStopped) {
            if (towDoorsView != null) {
                towDoorsView.setVisibility(View.INVISIBLE);
            }
            if (rightMapCard != null) {
                rightMapCard.setVisibility(View.VISIBLE);
            }
        }

        if (autoVisible) {
            if (autoFrame != null) {
                autoFrame.setVisibility(View.VISIBLE);
            }
        } else if (autoFrame != null) {
            autoFrame.setVisibility(View.INVISIBLE);
        }

        // The door coroutine starts here on every resume, whether or not the show-car branch above
        // has already launched it.
        try {
            startDoorsUpdate();
        } catch (Throwable e) {
        }

        // Syncs the lights once now; updateLights itself returns early while the door panel is
        // visible.
        try {
            updateLights();
        } catch (Throwable e) {
        }

        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. In portrait, displayMode2 becomes 5
        // and screen code 25 opens, without finishing this activity.
        if (getResources().getConfiguration().orientation == 1) {
            MainService.displayMode2 = 5;
            VestaHelpers.openScreenByMode(this, 25);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            if (mapStarted) {
                try {
                    if (mapView != null) {
                        mapView.onStop();
                    }
                } catch (Throwable e) {
                    e.getMessage();
                } finally {
                    // The finally block clears mapStarted even if mapView.onStop throws, so
                    // onDestroy does not try to stop the map again.
                    mapStarted = false;
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Runs one refresh step. The time text, fan, warning icons and clocks update on every call.
     * The counters gate the rest: fast data every 2nd call, fuel and trip data every 15th, date,
     * night mode and weather every 120th, and the map cameras at a speed-dependent period.
     */
    public final void updateUi() {
        // Offers the fuel-add dialog once. fuelDialogShown is set before the dialog is built, so a
        // failure while showing it is not retried. The buttons use ResetClickListener codes 6 and
        // 7, and the dialog can be cancelled.
        if (MainService.fuelAddAlertEnabled && !MainService.fuelDialogShown) {
            MainService.fuelDialogShown = true;
            try {
                AlertDialogBuilder cyka = new AlertDialogBuilder(this, R.style.AlertDialog);
                String title = getString(R.string.setting713);
                AlertDialogParams params = (AlertDialogParams) cyka.params;
                params.title = title;
                params.iconId = R.drawable.fuel_new_add;
                String message = getString(R.string.setting712);
                params.message = message;
                cyka.setPositiveButton(getString(R.string.setting714), new ResetClickListener(this, (byte) 6));
                cyka.setNegativeButton("Спасибо, не надо", new ResetClickListener(this, (byte) 7));
                params.cancelable = true;
                DialogUtils.showDialog(this, cyka);
            } catch (Throwable e) {
            }
        }

        timeText.setText(simpleDateFormat.format(MainService.startDate));

        // Fan icon: item 53 takes priority over item 52. The icon animates to ventRotation, and
        // the target then grows by 90 or 30. That is a quarter turn per call for item 53 and a
        // twelfth of a turn for item 52. With both items off, the icon is hidden.
        if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
            engineTempButton.setImageResource(R.drawable.vent_speed2);
            ResourceUtils.applyVisibility(engineTempButton, AppFacade.helper, true, engineTempButton);
            engineTempButton.animate().rotation(ventRotation);
            ventRotation += 90;
        } else if (((Setting) VestaXR.weatherItems.get(52)).isOn()) {
            engineTempButton.setImageResource(R.drawable.vent_speed1);
            ResourceUtils.applyVisibility(engineTempButton, AppFacade.helper, true, engineTempButton);
            engineTempButton.animate().rotation(ventRotation);
            ventRotation += 30;
        } else {
            ResourceUtils.applyVisibility(engineTempButton, AppFacade.helper, false, engineTempButton);
        }

        // With no belt, handbrake or airbag warning, all warning icons are hidden, and the airbag
        // button too unless item 43 is on. Otherwise toggleVisibility flashes each active warning
        // and hides each inactive one with GONE.
        if (!((Setting) VestaXR.weatherItems.get(37)).isOn() && !((Setting) VestaXR.weatherItems.get(38)).isOn()
                && !MainService.airbagWarning && !((Setting) VestaXR.weatherItems.get(39)).isOn()
                && !MainService.passengerAirbagWarning) {
            passengerAirbagIcon.setVisibility(View.GONE);
            leftBeltIcon.setVisibility(View.GONE);
            rightBeltIcon.setVisibility(View.GONE);
            handbrakeIcon.setVisibility(View.GONE);
            if (!((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                airbagButton.setVisibility(View.GONE);
            }
        } else {
            toggleVisibility(passengerAirbagIcon, MainService.passengerAirbagWarning);
            toggleVisibility(leftBeltIcon, ((Setting) VestaXR.weatherItems.get(37)).isOn());
            toggleVisibility(rightBeltIcon, ((Setting) VestaXR.weatherItems.get(38)).isOn());
            toggleVisibility(handbrakeIcon, ((Setting) VestaXR.weatherItems.get(39)).isOn());

            // airbagWarning blinks the airbag button by flipping between VISIBLE and INVISIBLE.
            // Without that warning, the button is hidden unless item 43 is on, in which case it is
            // left as it is.
            if (MainService.airbagWarning) {
                airbagButton.setVisibility(airbagButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (!((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                airbagButton.setVisibility(View.GONE);
            }
        }

        // The analog clock hands move only in small-window mode 4; mode 6 writes the digital text
        // instead.
        byte mode = leftMapMode;

        if (mode == 4) {
            CharSequence timeStr = simpleDateFormatTime.format(MainService.startDate);
            // split "HH:mm:ss" on ':' and drop trailing empty parts
            Pattern pattern = Pattern.compile(":");
            StringUtils.checkLimit(0);
            // For "09:05:30" the loop yields "09", "05" and "30".
            Matcher matcher = pattern.matcher(timeStr);
            List<String> parts;
            if (!matcher.find()) {
                parts = Checks.listOf(timeStr.toString());
            } else {
                ArrayList<String> found = new ArrayList<>(10);
                int start = 0;
                do {
                    found.add(timeStr.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                found.add(timeStr.subSequence(start, timeStr.length()).toString());
                parts = found;
            }
            // The scan finds the last non-empty part and keeps every part up to it. A list with no
            // non-empty part stays EmptyLists.EMPTY.
            List<String> trimmed = EmptyLists.EMPTY;
            if (!parts.isEmpty()) {
                ListIterator<String> iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous().length() != 0) {
                        trimmed = kotlin.collections.CollectionsKt.take(parts, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            timeParts = trimmed.toArray(new String[0]);

            // From "09:05:30" this gives hours 9, minutes 5 and seconds 30.
            int hours = Integer.parseInt(timeParts[0]);
            int minutes = Integer.parseInt(timeParts[1]);
            int seconds = Integer.parseInt(timeParts[2]);

            try {
                // The second hand turns 6 degrees per second, so 30 seconds gives 180. The minute
                // hand gets a base of minutes × 6 and a step of 0.1 per second, and 0.1 × 60 = 6
                // spans exactly one minute's division. The hour hand gets a base of hours × 30 and
                // a step of 0.5 per minute, and 0.5 × 60 = 30 spans one hour. Hours 12 to 23
                // subtract 12 first, so 15 gives a base of 90.
                if (this.seconds) {
                    clockHands[3].setRotation(seconds * 6);
                }
                ViewHelpers.setRotationLinear(seconds, 0.1F, minutes * 6, clockHands[2]);
                if (hours >= 0 && hours < 12) {
                    ViewHelpers.setRotationLinear(minutes, 0.5F, hours * 30, clockHands[1]);
                }
                if (12 <= hours && hours < 24) {
                    ViewHelpers.setRotationLinear(minutes, 0.5F, (hours - 12) * 30, clockHands[1]);
                }
            } catch (Throwable ignored) {
            }
        } else if (mode == 6) {
            digitalClockText.setText(simpleDateFormat.format(MainService.startDate));
        }

        // Fast section, run every second call: air and trip text, battery, engine temperature,
        // climate, status icons, Bluetooth, satellites and media.
        if (++fastTick >= 2) {
            fastTick = 0;

            airTempText.setText(VestaHelpers.formatSignedValue());
            // The trip text shows item 5 with no decimals, followed by the unit on a new line.
            TextUtils2.setFormattedText(new Object[]{((Setting) VestaXR.weatherItems.get(5)).value}, 1, "%.0f\nкм", tripText);

            // Picks the battery icon from items 14 and 18. Item 14 above 0 with item 18 over 12.8
            // shows the charge icon. Item 14 above 0 with item 18 at or below 12.8 reaches the
            // warning branch. Item 14 at 0 with item 18 under 13.5 shows the plain icon. For
            // example, 14=1 with 18=12.5 gives the warning icon, and 14=0 with 18=14.0 changes
            // nothing. Item 14 is cast to int, so 0.5 counts as 0.
            if ((int) ((Setting) VestaXR.weatherItems.get(14)).value > 0 && ((Setting) VestaXR.weatherItems.get(18)).value > 12.8) {
                if (akkuState != 1) {
                    akkuState = 1;
                    akkuIcon.setImageResource(R.drawable.charge_akku);
                }
            } else if ((int) ((Setting) VestaXR.weatherItems.get(14)).value > 0 && ((Setting) VestaXR.weatherItems.get(18)).value < 13.5) {
                if (akkuState != 2) {
                    akkuState = 2;
                    akkuIcon.setImageResource(R.drawable.warn_akku_2);
                }
            } else if ((int) ((Setting) VestaXR.weatherItems.get(14)).value == 0 && ((Setting) VestaXR.weatherItems.get(18)).value < 13.5 && akkuState != 3) {
                akkuState = 3;
                akkuIcon.setImageResource(R.drawable.akky);
            }

            // Background colour is recomputed only when the integer value of index 17 changes. The
            // initial -40 forces a first update unless the reading is exactly -40. Readings below
            // AppFacade.timeoutSeconds get blue, and readings above 103 get red.
            if ((int) ((Setting) VestaXR.weatherItems.get(17)).value != lastOutsideTemp) {
                lastOutsideTemp = (int) ((Setting) VestaXR.weatherItems.get(17)).value;
                if ((int) ((Setting) VestaXR.weatherItems.get(17)).value < AppFacade.timeoutSeconds) {
                    engineTempText.setBackgroundResource(R.drawable.back_blue_ya_2);
                } else if ((int) ((Setting) VestaXR.weatherItems.get(17)).value > 103) {
                    engineTempText.setBackgroundResource(R.drawable.back_red_ya_2);
                } else {
                    engineTempText.setBackgroundResource(0);
                }
            }
            // engineTempText shows item 17 with no decimals and akkuText shows item 18 with one
            // decimal.
            engineTempText.setText(((Setting) VestaXR.weatherItems.get(17)).formatValue(0));
            akkuText.setText(((Setting) VestaXR.weatherItems.get(18)).formatValue(1));

            // The block is labelled so that the three model strings in the first case group can
            // break out after the climate text, skipping the fan, airflow and mode icons.
            climat:
            if (MainService.sensorReady) {
                климатТемператураСтрока.setText(SpeedCameraHelper.buildTemperatureText(16));

                switch (MainService.carModel) {
                    case "Kia":
                    case "L200":
                    case "FordFocus3":
                        break climat;
                    // This model has five fan speeds: 0, 1, 2, 3 and 4 map to icons 0, 1, 3, 5 and
                    // 7. The five-model group below maps speeds 0 to 7 one to one. Other speeds
                    // leave the icon as it was. Models not listed skip the fan icon and go on to
                    // the airflow icons.
                    case "Granta":
                        switch (MainService.fanSpeed) {
                            case 0:
                                ventSpeedIcon.setImageResource(R.drawable.air_tule_dzsj_airvol_0);
                                break;
                            case 1:
                                ventSpeedIcon.setImageResource(R.drawable.air_tule_dzsj_airvol_1);
                                break;
                            case 2:
                                ventSpeedIcon.setImageResource(R.drawable.air_tule_dzsj_airvol_3);
                                break;
                            case 3:
                                ventSpeedIcon.setImageResource(R.drawable.air_tule_dzsj_airvol_5);
                                break;
                            case 4:
                                ventSpeedIcon.setImageResource(R.drawable.air_tule_dzsj_airvol_7);
                                break;
                        }
                        break;
                    case "XRAY":
                    case "VestaNG2024SW":
                    case "VestaNG2024":
                    case "Vesta":
                    case "VestaSW":
                        switch (MainService.fanSpeed) {
                            case 0:
                                ventSpeedIcon.setImageResource(R.drawable.air_tule_dzsj_airvol_0);
                                break;
                            case 1:
                                ventSpeedIcon.setImageResource(R.drawable.air_tule_dzsj_airvol_1);
                                break;
                            case 2:
                                ventSpeedIcon.setImageResource(R.drawable.air_tule_dzsj_airvol_2);
                                break;
                            case 3:
                                ventSpeedIcon.setImageResource(R.drawable.air_tule_dzsj_airvol_3);
                                break;
                            case 4:
                                ventSpeedIcon.setImageResource(R.drawable.air_tule_dzsj_airvol_4);
                                break;
                            case 5:
                                ventSpeedIcon.setImageResource(R.drawable.air_tule_dzsj_airvol_5);
                                break;
                            case 6:
                                ventSpeedIcon.setImageResource(R.drawable.air_tule_dzsj_airvol_6);
                                break;
                            case 7:
                                ventSpeedIcon.setImageResource(R.drawable.air_tule_dzsj_airvol_7);
                                break;
                        }
                        break;
                    default:
                        break;
                }

                // All airflow icons are hidden first, then the mode shows its set: 1 foot, 2 head,
                // 3 head_food, 4 lob2, 5 lob_foot, 6 head and lob2, 7 head and lob_foot. Any other
                // value shows none.
                footIcon.setVisibility(View.GONE);
                headIcon.setVisibility(View.GONE);
                headFoodIcon.setVisibility(View.GONE);
                lobFootIcon.setVisibility(View.GONE);
                lob2Icon.setVisibility(View.GONE);
                switch (MainService.airflowMode) {
                    case 7:
                        headIcon.setVisibility(View.VISIBLE);
                        lobFootIcon.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        headIcon.setVisibility(View.VISIBLE);
                        lob2Icon.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        lobFootIcon.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        lob2Icon.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        headFoodIcon.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        headIcon.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        footIcon.setVisibility(View.VISIBLE);
                        break;
                }

                if (MainService.recirculation) {
                    climatShutterIcon.setVisibility(View.VISIBLE);
                } else {
                    climatShutterIcon.setVisibility(View.GONE);
                }

                // Max and auto each replace the fan icon with their label, and if both are on,
                // both labels show.
                climatMaxText.setVisibility(View.GONE);
                climatAutoText.setVisibility(View.GONE);
                ventSpeedIcon.setVisibility(View.VISIBLE);

                if (MainService.climatMax) {
                    climatMaxText.setVisibility(View.VISIBLE);
                    ventSpeedIcon.setVisibility(View.GONE);
                }
                if (MainService.climatAuto) {
                    climatAutoText.setVisibility(View.VISIBLE);
                    ventSpeedIcon.setVisibility(View.GONE);
                }
            }

            ResourceUtils.applyVisibility(onlineErrorButton, AppFacade.helper, MainService.onlineErrorActive, onlineErrorButton);

            // getWifiSignalIcon is called again for the set and for the cache, so it runs up to
            // three times when the icon changes.
            if (lastWifiIcon != VestaHelpers.getWifiSignalIcon(this)) {
                wifiIcon.setImageResource(VestaHelpers.getWifiSignalIcon(this));
                lastWifiIcon = VestaHelpers.getWifiSignalIcon(this);
            }

            // The engine fault icon shows while item 40, cast to int, is above 0.
            boolean faultOn = (int) ((Setting) VestaXR.weatherItems.get(40)).value > 0;
            VestaHelpers.setVisibleOrGone(faultOn, engineErrorButton);

            // Refreshes the fuel label; updateFuelIcon returns at once when the label is
            // unchanged.
            if (MainService.fuelMode) {
                updateFuelIcon(MainService.fuelLabel);
            } else {
                updateFuelIcon(MainService.unitLabelA);
            }
            // For any gearbox label other than "МКПП", the gear text joins item 13 (no decimals),
            // "° | " and MainService.prefixP. cvtLayout's background comes from
            // getTempBackgroundRes(true).
            if (!Checks.areEqual(MainService.gearboxLabel, "МКПП")) {
                ResourceUtils.setJoinedText(((Setting) VestaXR.weatherItems.get(13)).formatValue(0), "° | ", MainService.prefixP, gearText);
                cvtLayout.setBackgroundResource(VestaHelpers.getTempBackgroundRes(true));
            }

            Messages.setTextWithUnit(((Setting) VestaXR.weatherItems.get(12)).formatValue(0), "°", teyesTempText);
            // Sixteen entries, with null at indexes 12 and 13, are passed to
            // VestaHelpers.updateIconButtons in this order.
            VestaHelpers.updateIconButtons(new ImageButton[]{espButton, alarmButton, cleanerButton, oilLowButton, wheelAirLeakButton,
                    conditionButton, rearLeftHeatButton, rearRightHeatButton, airbagButton, taskButton, leftHeatingButton,
                    rightHeatingButton, null, null, frontClimatButton, rearWindowButton});

            leftHeatingButton.setImageResource(MainService.leftSeatHeatingIcon);
            rightHeatingButton.setImageResource(MainService.rightSeatHeatingIcon);

            // Bluetooth icon: 2 shows bt_works, 1 bt_on and 0 bt_off. Any other value leaves the
            // icon unchanged but is still cached.
            if (lastBluetoothState != AppFacade.counter) {
                switch (AppFacade.counter) {
                    case 2:
                        bluetoothIcon.setImageResource(R.drawable.bt_works);
                        break;
                    case 1:
                        bluetoothIcon.setImageResource(R.drawable.bt_on);
                        break;
                    case 0:
                        bluetoothIcon.setImageResource(R.drawable.bt_off);
                        break;
                }
                lastBluetoothState = AppFacade.counter;
            }

            // Shows two satellite counts, from MainService and from CameraManager, on two lines.
            TextUtils2.setFormattedText(new Object[]{MainService.satelliteCount, CameraManager.satelliteCount}, 2, "В: %d\nИ: %d", satellitesText);

            // While playing, the button shows the pause image. The media app icon reloads when the
            // active controller's package changes, and falls back to vestaxr128 on any failure.
            if (MediaNotificationService.playbackState == PlaybackState.STATE_PLAYING) {
                if (playIconRes != R.drawable.pause_music_d9) {
                    musicPlayIcon.setImageResource(R.drawable.pause_music_d9);
                    playIconRes = R.drawable.pause_music_d9;
                }

                String currentPackage = lastMediaPackage;
                MediaController controller = MediaNotificationService.activeController;
                if (!Checks.areEqual(currentPackage, controller != null ? controller.getPackageName() : null)) {
                    try {
                        mediaButton.setImageDrawable(VestaHelpers.getMediaAppIcon(this));
                    } catch (Throwable e) {
                        mediaButton.setImageResource(R.drawable.vestaxr128);
                    }
                    MediaController activeController = MediaNotificationService.activeController;
                    lastMediaPackage = activeController != null ? activeController.getPackageName() : null;
                }

                // When the progress differs from the duration, the bar's max becomes the duration
                // and its progress the last timestamp, both truncated to int.
                if (rightVolumeSeek.getProgress() != MediaNotificationService.duration) {
                    rightVolumeSeek.setMax((int) MediaNotificationService.duration);
                    rightVolumeSeek.setProgress((int) MediaNotificationService.lastTimestamp);
                }

                if (lastFrequencyText == null) {
                    lastFrequencyText = "";
                }

                String artist = MediaNotificationService.artist;
                String title = MediaNotificationService.title;

                // Text updates only when the artist or the title is non-empty. A title of exactly
                // "MHz" is shown as artist and title on two lines. Any other title is shown alone,
                // written only when it changes, and the bar progress is refreshed.
                if (!artist.equals("") || !title.equals("")) {
                    if (!title.equals("MHz")) {
                        if (!String.valueOf(lastFrequencyText).equals(title)) {
                            musicText.setText(title);
                            lastFrequencyText = title;
                        }
                        rightVolumeSeek.setProgress((int) MediaNotificationService.lastTimestamp);
                    } else {
                        ResourceUtils.setJoinedText(artist, "\n", title, musicText);
                    }

                    // Album art is rescaled to 128 through CoroutineUtils.scaleBitmap, which is
                    // also passed vesta_menu_rx. A NullPointerException falls back to vestaxr128.
                    if (!Checks.areEqual(MediaNotificationService.albumArt, lastAlbumArt)) {
                        try {
                            musicIcon.setImageBitmap(CoroutineUtils.scaleBitmap(this, 128, R.drawable.vesta_menu_rx, MediaNotificationService.albumArt));
                        } catch (NullPointerException e) {
                            musicIcon.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.vestaxr128));
                        }
                        lastAlbumArt = MediaNotificationService.albumArt;
                    }
                }
            } else if (MediaNotificationService.playbackState == PlaybackState.STATE_PAUSED) {
                // When paused, the play image shows and the album art is kept in sync. Other
                // playback states leave the media views unchanged.
                if (playIconRes != R.drawable.play_d9) {
                    musicPlayIcon.setImageResource(R.drawable.play_d9);
                    playIconRes = R.drawable.play_d9;
                }

                if (!Checks.areEqual(MediaNotificationService.albumArt, lastAlbumArt)) {
                    try {
                        musicIcon.setImageBitmap(CoroutineUtils.scaleBitmap(this, 128, R.drawable.vesta_menu_rx, MediaNotificationService.albumArt));
                    } catch (NullPointerException e) {
                        musicIcon.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.vestaxr128));
                    }
                    lastAlbumArt = MediaNotificationService.albumArt;
                }
            }
        }

        // Date section, run every 120th call: the date line is sdf's date followed by the weekday
        // name.
        if (++dateTick >= 120) {
            dateTick = 0;

            dateTxt.setText(sdf.format(MainService.startDate) + "\n" + week[MainService.dayOfWeek - 1].toLowerCase(Locale.ROOT));
            // Automatic night mode when mapModeIndex is 3: WeatherPack.времяСуток values 1, 2 and
            // 3 enable night, 4 disables it, and any other value enables it. The state field makes
            // each change apply once. For example, a change from 2 to 4 calls setNightMode(false)
            // once, and later ticks skip the call.
            if (mainDisplayMode == 2 && mapModeIndex == 3) {
                if (WeatherPack.времяСуток == 1 || WeatherPack.времяСуток == 2 || WeatherPack.времяСуток == 3) {
                    if (nightModeState != 1) {
                        ViewHelpers.setNightMode(mapView, true);
                        nightModeState = 1;
                    }
                } else if (WeatherPack.времяСуток == 4) {
                    if (nightModeState != 2) {
                        ViewHelpers.setNightMode(mapView, false);
                        nightModeState = 2;
                    }
                } else if (nightModeState != 3) {
                    ViewHelpers.setNightMode(mapView, true);
                    nightModeState = 3;
                }
            }
            // The same switching for the small map, with its own state field but still keyed on
            // mapModeIndex.
            if (leftMapMode == 2 && mapModeIndex == 3) {
                if (WeatherPack.времяСуток == 1 || WeatherPack.времяСуток == 2 || WeatherPack.времяСуток == 3) {
                    if (smallNightModeState != 1) {
                        ViewHelpers.setNightMode(rightMapView, true);
                        smallNightModeState = 1;
                    }
                } else if (WeatherPack.времяСуток == 4) {
                    if (smallNightModeState != 2) {
                        ViewHelpers.setNightMode(rightMapView, false);
                        smallNightModeState = 2;
                    }
                } else if (smallNightModeState != 3) {
                    ViewHelpers.setNightMode(rightMapView, true);
                    smallNightModeState = 3;
                }
            }
            try {
                получитьПогодуПоТекущимДанным();
            } catch (NullPointerException e) {
            }
        }

        // Fuel section, run every 15th call.
        if (++fuelTick >= 15) {
            fuelTick = 0;
            if (MainService.fuelMode) {
                // The fuel level shows one decimal in fuelMode and none otherwise.
                fuelLevelText.setText(((Setting) VestaXR.weatherItems.get(1)).formatValue(1));
            } else {
                fuelLevelText.setText(((Setting) VestaXR.weatherItems.get(1)).formatValue(0));
            }

            // The background is red when the integer level is at or below
            // MainService.percentThreshold, and it is recomputed only when that integer changes.
            // With a threshold of 10, a level of 10.9 counts as 10 and turns red.
            if ((int) ((Setting) VestaXR.weatherItems.get(1)).value != lastFuelLevel) {
                lastFuelLevel = (int) ((Setting) VestaXR.weatherItems.get(1)).value;
                if ((int) ((Setting) VestaXR.weatherItems.get(1)).value <= MainService.percentThreshold) {
                    fuelLevelText.setBackgroundResource(R.drawable.back_red_ya_2);
                } else {
                    fuelLevelText.setBackgroundResource(0);
                }
            }

            // Average consumption above 50 shows "∞" instead of a number.
            if (((Setting) VestaXR.weatherItems.get(7)).value > 50F) {
                averageFuelView.setText("∞");
            } else {
                averageFuelView.setText(((Setting) VestaXR.weatherItems.get(7)).formatValue(1));
            }

            // The car data text is item 0 with its suffix, then the recent change from
            // MapViewUtils, then item 0 minus item 11 with no decimals. If item 0 reads 12345 and
            // item 11 reads 12300, the T line shows 45 followed by the suffix.
            Object[] values = new Object[6];
            values[0] = ((Setting) VestaXR.weatherItems.get(0)).formatValue(0);
            values[1] = ((Setting) VestaXR.weatherItems.get(0)).suffix;
            values[2] = MapViewUtils.getRecentSpeedChange();
            values[3] = ((Setting) VestaXR.weatherItems.get(0)).suffix;
            values[4] = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value;
            values[5] = ((Setting) VestaXR.weatherItems.get(0)).suffix;
            TextUtils2.setFormattedText(values, 6, "%s %s\nD: %.1f %s\nT: %.0f %s", dataAutoText);

            // When navigation reports routeState -1, the route marks are cleared and routeIndex is
            // reset to -1. mapCleared then blocks any further clears.
            if (mainDisplayMode == 2 && NaviState.routeState == -1 && !mapCleared) {
                try {
                    mapMarks.clear();
                    NaviState.routeIndex = -1;
                } catch (Throwable ignored) {
                }
                mapCleared = true;
            }

            if (leftMapMode == 2 && NaviState.routeState == -1 && !mapCleared) {
                try {
                    rightMapMarks.clear();
                    NaviState.routeIndex = -1;
                } catch (Throwable ignored) {
                }
                mapCleared = true;
            }
        }

        int tick = ++mapRefreshTick;
        // The map camera refresh period is twice the value from VestaHelpers.computeSpeedDelay(),
        // counted in ticks. For example, a delay of 5 refreshes every 10 ticks. onResume does not
        // reset mapRefreshTick, so the count carries over across pause and resume.
        if (tick >= (VestaHelpers.computeSpeedDelay() << 1)) {
            mapRefreshTick = 0;
            if (mainDisplayMode == 2) {
                updateMapCamera();
            }
            if (leftMapMode == 2) {
                updateSmallMapCamera();
            }
        }
    }

    /**
     * Builds the big map through MapViewUtils.applyMapSettings. The current collections and
     * started flag go in through MapState, and everything it produces is copied back, so a later
     * call reuses the existing collections. Start zoom defaults to 18 and auto-zoom to off.
     */
    public final void initMap() {
        try {
            MapState mapState = new MapState();
            mapState.mainObjects = mapObjects;
            mapState.secondaryObjects = mapRouts;
            mapState.tertiaryObjects = mapMarks;
            mapState.started = mapStarted;
            MapViewUtils.applyMapSettings(this, mapView, mapState,
                    ((Number) PreferenceStore.getPreference(this, "_start_zoom_ya", 18.0F)).floatValue(), null, null,
                    PreferenceStore.getPreference(this, "use_autozoom_windowsXP", Boolean.FALSE).booleanValue(),
                    map_listener, this, false, "_make_map_ya", 1022960);
            mapStarted = mapState.started;
            mapKit = mapState.mapKit;
            mapObjects = mapState.mainObjects;
            mapRouts = mapState.secondaryObjects;
            mapMarks = mapState.tertiaryObjects;
            trafficLayer = mapState.trafficLayer;
            userLocationLayer = mapState.userLocationLayer;

            try {
                // An online driving router is created in its own try, so a failure here does not
                // stop the rest of the setup.
                drivingRouter = DirectionsFactory.getInstance().createDrivingRouter(DrivingRouterType.ONLINE);
            } catch (Throwable e) {
                e.getMessage();
            }

            int mode = ((Number) PreferenceStore.getPreference(this, "Режим_карты_WindowsXP", 1)).intValue();
            mapModeIndex = mode;
            // 1 - day, 2 - night, 3 - by time of day
            switch (mode) {
                case 1:
                    mapView.getMap().setNightModeEnabled(false);
                    break;
                case 2:
                    mapView.getMap().setNightModeEnabled(true);
                    break;
                case 3:
                    // In mode 3 the map starts in night mode unless WeatherPack.времяСуток is 4,
                    // the same rule updateUi applies later.
                    mapView.getMap().setNightModeEnabled(WeatherPack.времяСуток != 4);
                    break;
            }

            // Coroutine code 0 runs on the main-dispatcher scope, and its completion passes the
            // cause to ScreenCleanup with code 5.
            CoroutineScopeHolder scope = DialogUtils.scopeOf(MainDispatcherHolder.MAIN_DISPATCHER);
            CoroutineLauncher.launch(scope, null, null, new WindowsXpCoroutine(this, null, (byte) 0), 3)
                    .invokeOnCompletion(cause -> { new ScreenCleanup(scope, (byte) 5).transform(cause); return kotlin.Unit.INSTANCE; });
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Small-map counterpart of initMap, using map_set_mode and its own zoom and auto-zoom keys.
     * Only the three collections are copied back; the started flag, MapKit and layers in MapState
     * are not kept.
     */
    public final void initSmallMap() {
        try {
            MapState mapState = new MapState();
            mapState.mainObjects = rightMapObjects;
            mapState.secondaryObjects = rightMapRoutes;
            mapState.tertiaryObjects = rightMapMarks;

            float zoomDefault = ((Number) PreferenceStore.getPreference(this, "_start_zoom_ya", 18.0F)).floatValue();
            boolean useAutoZoomSmall = PreferenceStore.getPreference(this, "use_autozoom_small_windowsXP", Boolean.FALSE).booleanValue();
            MapViewUtils.applyMapSettings(this, rightMapView, mapState, zoomDefault, null, null, useAutoZoomSmall,
                    map_set_mode, this, false, "_make_map_ya_small", 1018864);

            rightMapObjects = mapState.mainObjects;
            rightMapRoutes = mapState.secondaryObjects;
            rightMapMarks = mapState.tertiaryObjects;

            try {
                rightDrivingRouter = DirectionsFactory.getInstance().createDrivingRouter(DrivingRouterType.ONLINE);
            } catch (Throwable e) {
                e.getMessage();
            }

            // Night mode for the small map uses its own preference here, with the same meanings 1,
            // 2 and 3 as in initMap.
            switch (((Number) PreferenceStore.getPreference(this, "Режим_карты_малый_WindowsXP", 1)).intValue()) {
                case 1:
                    rightMapView.getMap().setNightModeEnabled(false);
                    break;
                case 2:
                    rightMapView.getMap().setNightModeEnabled(true);
                    break;
                case 3:
                    rightMapView.getMap().setNightModeEnabled(WeatherPack.времяСуток != 4);
                    break;
            }

            // The completion of coroutine code 1 goes to ScreenCleanup with code 4.
            CoroutineScopeHolder scope = DialogUtils.scopeOf(MainDispatcherHolder.MAIN_DISPATCHER);
            CoroutineLauncher.launch(scope, null, null, new WindowsXpCoroutine(this, null, (byte) 1), 3)
                    .invokeOnCompletion(cause -> { new ScreenCleanup(scope, (byte) 4).transform(cause); return kotlin.Unit.INSTANCE; });
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Adds the clock face and the hour and minute hands in slots 0 to 2. The second hand goes in
     * slot 3 only when the show-seconds preference is on. Each piece may come from a custom file.
     */
    public final void setupClock() {
        опубликоватьЧасы(0, "small_window_WindowsXP");
        опубликоватьЧасы(1, "hour_window");
        опубликоватьЧасы(2, "min_window");
        boolean preference = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b",
                Boolean.TRUE).booleanValue();
        if (preference) {
            опубликоватьЧасы(3, "sec_window");
        }
    }

    /**
     * Chooses the fuel gauge icon when the label changes. In fuelMode, the four petrol grade
     * labels give fuel_2024, and the setiing805 string or "Пропан" give gasoline_d9. Any other
     * label keeps the icon but is still cached, so it is not checked again. Outside fuelMode every
     * label gives fuel_2024.
     */
    public final void updateFuelIcon(String fuelName) {
        if (!Checks.areEqual(lastLabelText, fuelName)) {
            if (MainService.fuelMode) {
                if (fuelName.equals("АИ98") || fuelName.equals("АИ92") || fuelName.equals("АИ95") || fuelName.equals("АИ100")) {
                    fuelLevelIcon.setImageResource(R.drawable.fuel_2024);
                } else if (fuelName.equals(getString(R.string.setiing805)) || fuelName.equals("Пропан")) {
                    fuelLevelIcon.setImageResource(R.drawable.gasoline_d9);
                }
            } else {
                fuelLevelIcon.setImageResource(R.drawable.fuel_2024);
            }
            lastLabelText = fuelName;
        }
    }

    /**
     * Adds or removes the clock view in slot position. With isAdd true, any old view in that slot
     * is removed and a new ImageView is made from resource index or, when isDynamic, from a
     * rounded copy of dynamicBitmap. The new view is added to rightPanelVisible, filling it and
     * centred. With isAdd false, only the slot's view is removed.
     */
    public final void setClockHand(
            int index,
            boolean isAdd,
            int position,
            Bitmap dynamicBitmap,
            boolean isDynamic
    ) {
        ImageView[] hands = clockHands;
        if (isAdd) {
            if (hands[position] != null) {
                rightPanelVisible.removeView(hands[position]);
            }
            ImageView imageView = new ImageView(this);
            hands[position] = imageView;
            imageView.setAdjustViewBounds(true);
            imageView.setBackground(null);

            if (!isDynamic) {
                imageView.setImageResource(index);
            } else {
                imageView.setImageBitmap(VestaHelpers.toRoundBitmap(dynamicBitmap));
            }

            // Setting Z to the slot number keeps face 0 under hour 1, minute 2 and second 3, even
            // though each view is inserted at child index 0.
            imageView.setZ(position);
            imageView.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            params.setMargins(0, 0, 0, 0);
            // Gravity 17 is Gravity.CENTER.
            params.gravity = 17;

            rightPanelVisible.addView(hands[position], 0, params);
            return;
        }
        rightPanelVisible.removeView(hands[position]);
    }

    /**
     * Shows or hides only the first view passed. INVISIBLE is used rather than GONE so the layout
     * keeps its space, and visibility is written only when it changes.
     */
    public final void setIndicator(boolean z, ImageView... ivs) {
        boolean desiredVisible = z;
        ImageView first = ivs[0];
        if (desiredVisible) {
            if (first.getVisibility() != View.VISIBLE) {
                first.setVisibility(View.VISIBLE);
            }
        } else {
            if (first.getVisibility() != View.INVISIBLE) {
                first.setVisibility(View.INVISIBLE);
            }
        }
    }
}
