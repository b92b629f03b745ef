/*
 * Drives a dashboard screen that shows vehicle readings, warning icons, a clock and date, weather,
 * media playback, eight app shortcuts and a central area that can be a map, an image or an analog
 * clock. onCreate binds the views, attaches listeners and applies panel style preferences.
 * onResume may hand off to another screen, picks the central display mode from a preference,
 * rebuilds the clock layers and registers a broadcast receiver that onPause unregisters.
 * updateDisplay reads static state held by MainService, VestaXR.weatherItems,
 * MediaNotificationService, CameraManager and AppFacade and writes it into the views. It does
 * cheap work on every call and heavier work behind one-second, one-minute and fifteen-second
 * timestamps. The map is built lazily through refreshMapLayers and setupMap, and onStop or
 * onDestroy stop it and clear mapStarted.
 */
package welsafen.VestaGP;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.session.MediaController;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.miririx.WeatherPack;
import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.directions.DirectionsFactory;
import com.yandex.mapkit.directions.driving.DrivingRouter;
import com.yandex.mapkit.directions.driving.DrivingRouterType;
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

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActionLongClickListener4;
import unnamed.AppFacade;
import unnamed.BackgroundTaskCoroutine2;
import unnamed.AppMenuTouchListener;
import unnamed.CameraManager;
import unnamed.Checks;
import unnamed.MapCameraListener;
import unnamed.CollectionUtils;
import unnamed.ContextColors;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineUtils;
import unnamed.EmptyLists;
import unnamed.LifecycleScopes;
import unnamed.WeakCaches;
import unnamed.MapState;
import unnamed.MapViewUtils;
import unnamed.Messages;
import unnamed.MusicClickListener;
import unnamed.NaviCameraUtils;
import unnamed.PermissionChecker2;
import unnamed.PipClickListener;
import unnamed.PipHideTask;
import unnamed.PipTouchListener;
import unnamed.PreferenceStore;
import unnamed.Setting;
import unnamed.SpeedCameraHelper;
import unnamed.StringUtils;
import unnamed.TextUtils2;
import unnamed.ButtonTouchHandler;
import unnamed.VestaHelpers;
import unnamed.ViewHelpers;
import unnamed.WeatherIconHelper;

/**
 * Implements UserLocationObjectListener so it can receive the user location callbacks further
 * down. Only onObjectAdded does real work; the other two callbacks just null-check their
 * arguments.
 */
public final class Main_district_9_PiP extends AppCompatActivity implements UserLocationObjectListener {
    public static final int DEFAULT_ZERO;
    public ImageButton musicPlayButton;
    public ImageButton musicIcon;
    public boolean mapStarted;
    public TextView musicText;
    public TextView autoDataText;
    public ProgressBar progressBar;
    public LinearLayout bottomLayout;
    public Bitmap lastMusicBitmap;
    /**
     * Holds the integer part of weatherItems item 1 that was last used to choose the fuel level
     * background. It starts at 0, so a first reading whose integer part is 0 does not trigger a
     * background change.
     */
    public int lastFuelValue;
    /**
     * Non-null only between registration in onResume and onPause. onResume registers a receiver
     * only when this is null, and onPause sets it back to null after unregistering, so two
     * receivers are never registered at once.
     */
    public Main_district_9_PiP$onResume$2 timeReceiver;
    public TextView tempText;
    public LinearLayout musicInfoLayout;
    public TextView akkuText;
    public LinearLayout topLayout;
    public TextView tripText;
    public TextView fuelLevelText;
    public TextView warningText;
    public ImageButton fuelLevelButton;
    public TextView warningText2;
    public TextView fuelText;
    public ImageView pipFrameImage;
    public ImageButton akkuButton;
    public TextView backAppText;
    /**
     * Caches the battery icon state, 1 to 3, that updateDisplay last applied. It starts at 0, so
     * the first matching state always sets its icon.
     */
    public byte lastAkkuState;
    public DrivingRouter drivingRouter;
    public TextView climatMaxText;
    public TextView climateAutoText;
    public SimpleDateFormat dateFormat;
    public ImageButton rearLeftHeatButton;
    public SimpleDateFormat timeFormat;
    public ImageButton rearRightHeatButton;
    public SimpleDateFormat secondsFormat;
    public ImageButton handbrakeButton;
    public ImageButton app1Button;
    public ImageButton oilLowButton;
    public ImageButton app2Button;
    public ImageButton beltLeftButton;
    public ImageButton app3Button;
    public ImageButton beltRightButton;
    public ImageButton app4Button;
    public ImageButton airbagButton;
    public ImageButton app5Button;
    public ImageButton engineTempButton;
    public ImageButton app6Button;
    public ImageButton omalButton;
    public ImageButton app7Button;
    public ImageButton conditionButton;
    public ImageButton app8Button;
    public ImageButton wheelAirLeakButton;
    public TextView weatherText;
    public ImageButton alarmButton;
    public ImageView weatherIcon;
    public ImageButton passAirbagButton;
    public ImageView frameCardImage;
    public ImageButton heatingLeftButton;
    public int spareIndexA;
    public ImageButton heatingRightButton;
    public int spareIndexB;
    public ImageButton taskButton;
    public int spareIndexC;
    public ImageButton espButton;
    public int spareIndexD;
    public ImageButton onlineCheckButton;
    public int spareIndexE;
    public int lastIconRes;
    public int frameIndexSlot;
    public ImageButton engErrorButton;
    /**
     * Set to 0 at the start of every onResume and then to the central mode 1 to 5 read from the
     * setting819 preference. updateDisplay checks it for the map (2) and the analog clock (4), and
     * launchAppFromSlot checks it for mode 1.
     */
    public byte displayMode;
    public ImageButton fuelTypeButton;
    public MapView mapView;
    public TextView gearText;
    public MapObjectCollection objectCollection;
    public TextView tempTeyesText;
    public MapObjectCollection secondCollection;
    /**
     * Target angle for the rotating vent icon. Each updateDisplay call animates to the current
     * value and then adds 90 or 30, so the angle keeps growing and the animation keeps turning the
     * same way.
     */
    public int ventRotation;
    public MapObjectCollection routeCollection;
    public TextView timeText;
    public MapKit mapKit;
    public TextView dateText;
    public TrafficLayer trafficLayer;
    /**
     * lastDateUpdate, lastUiUpdate and lastClockUpdate all start at 0. The first updateDisplay
     * call therefore runs the minute, fifteen-second and one-second blocks at once.
     */
    public long lastDateUpdate;
    public UserLocationLayer userLocationLayer;
    public long lastUiUpdate;
    public long lastClockUpdate;
    public ImageButton mediaButton;
    public FrameLayout clockLayout;
    public String lastMediaPackage;
    public TextView satellitesText;
    /**
     * Drawable id last put on the play button. Comparing against it avoids resetting the same
     * image every second; 0 means nothing has been set yet.
     */
    public int lastPlayIcon;
    public ImageButton wifiButton;
    public ImageButton musicBackButton;
    public ImageButton bluetoothButton;
    public ImageButton musicForwardButton;
    public ImageButton screensaverButton;
    /**
     * The empty start value means setFuelIcon ignores an empty label until a different label has
     * been seen.
     */
    public String lastFuelType = "";
    /**
     * The -40 start value makes the first pass recompute the temperature background unless the
     * reading's integer part is exactly -40.
     */
    public int lastAkkuTemp = -40;
    /**
     * The -1 start value lies outside the counter values 0 to 2 that pick an icon, so the first
     * one-second pass sets the bluetooth icon.
     */
    public int lastBtState = -1;
    public String lastMusicInfo = "";
    /**
     * Seven entries read in updateDisplay as weekdayNames[MainService.dayOfWeek - 1]. dayOfWeek
     * must be 1 to 7; any other value throws ArrayIndexOutOfBoundsException inside the minute
     * block.
     */
    public final String[] weekdayNames = {"\u0432\u043e\u0441\u043a\u0440\u0435\u0441\u0435\u043d\u044c\u0435",
            "\u043f\u043e\u043d\u0435\u0434\u0435\u043b\u044c\u043d\u0438\u043a",
            "\u0432\u0442\u043e\u0440\u043d\u0438\u043a", "\u0441\u0440\u0435\u0434\u0430",
            "\u0447\u0435\u0442\u0432\u0435\u0440\u0433", "\u043f\u044f\u0442\u043d\u0438\u0446\u0430",
            "\u0441\u0443\u0431\u0431\u043e\u0442\u0430"};
    /**
     * Copied from the seconds preference in onResume mode 4. It decides whether the second-hand
     * layer is loaded and rotated.
     */
    public boolean showSeconds = true;
    /**
     * Central map colour mode, overwritten by setupMap from the "_map_multipip24" preference. 1
     * turns night mode off, 2 turns it on, and 3 follows WeatherPack.времяСуток both in setupMap
     * and in updateDisplay's minute block.
     */
    public int mapMode = 1;
    /**
     * Hours, minutes and seconds strings split from secondsFormat output by updateDisplay in mode
     * 4. For example, "14:05:30" becomes {"14", "05", "30"}.
     */
    public String[] timeParts = {"", "", ""};
    /**
     * Analog clock layers by index. loadClockImage fills 0 with the dial and 1, 2 and 3 with the
     * hour, minute and second hands, and updateDisplay rotates 1 to 3. showClockLayer replaces an
     * entry when adding and leaves the reference in place when removing.
     */
    public final ImageView[] clockHands = new ImageView[4];
    /**
     * Passed to MapViewUtils.applyMapSettings in setupMap. Keeping it in a field means every
     * setupMap call hands over the same instance.
     */
    public final MapCameraListener clockTouchListener = new MapCameraListener(this, (byte) 6);

    static {
        DEFAULT_ZERO = 0;
    }

    /**
     * Returns frameCardImage, which onCreate assigns. Before that it reports the view name through
     * Checks.fail, and if that call returns, throw null raises a NullPointerException.
     */
    public final ImageView getFrameCardImage() {
        final ImageView frameCardImage = this.frameCardImage;
        if (frameCardImage == null) {
            Checks.fail("imageViewFrameCard");
            throw null;
        }
        return frameCardImage;
    }

    /**
     * Adds clock layer n from a user image when one exists at the storage path plus "/clock_" + s
     * + ".png". For example, n = 2 and s = "min_window" reads ".../clock_min_window.png". The
     * bitmap goes through showClockLayer with useBitmap set, so the 0 passed as the resource is
     * ignored. Without a usable file, n 0 to 3 fall back to the built-in dial, hour, minute and
     * second drawables, and any other n adds nothing.
     */
    public final void loadClockImage(final int n, final String s) {
        final String path = SpeedCameraHelper.getStoragePath(this).append("/clock_" + s + ".png").toString();
        path.getClass();
        final File file = new File(path);
        // BitmapFactory.decodeFile returns null for a file it cannot decode, so an unreadable file
        // takes the same built-in fallback as a missing one.
        final Bitmap decodeFile = file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        if (decodeFile != null) {
            this.showClockLayer(0, true, n, decodeFile, true);
            return;
        }
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        return;
                    }
                    this.showClockLayer(welsafen.VestaGP.R.drawable.clock_s_modern_2, true, n, null, false);
                    return;
                }
                this.showClockLayer(welsafen.VestaGP.R.drawable.clock_m_modern_2, true, n, null, false);
                return;
            }
            this.showClockLayer(welsafen.VestaGP.R.drawable.clock_h_modern_2, true, n, null, false);
            return;
        }
        this.showClockLayer(welsafen.VestaGP.R.drawable.clock_modern_2, true, n, null, false);
    }

    /**
     * Converts the zero-based slot to the one-based index that launchAppByIndex takes, so slot 0
     * opens app 1.
     */
    public final void launchAppSlot(final int n) {
        VestaHelpers.launchAppByIndex(this, n + 1);
    }

    /**
     * Refreshes the camera placemarks on the main collection once setupMap has created all three
     * collections. Until then it calls setupMap instead, and setupMap ends by calling back here.
     * Any Throwable is read and dropped, so a failed refresh leaves the map unchanged.
     */
    public final void refreshMapLayers() {
        try {
            final MapObjectCollection objectCollection = this.objectCollection;
            if (objectCollection != null && this.secondCollection != null && this.routeCollection != null) {
                final MapView mapView = this.mapView;
                // The zoom threshold is 15. A camera zoom of 14.5 passes farZoom = true to
                // refreshCameraPlacemarks, and 15.0 or higher passes false.
                final boolean farZoom = mapView.getMap().getCameraPosition().getZoom() < 15.0f;
                NaviCameraUtils.refreshCameraPlacemarks(this, objectCollection, farZoom);
                return;
            }
            this.setupMap();
        }
        catch (final Throwable t) {
            t.getMessage();
        }
    }

    /**
     * Builds the view tree once per instance. MapKit is initialised before setContentView inflates
     * the layout that contains the MapView, and every view field read later by onResume or
     * updateDisplay is bound here. The call ends by requesting location permissions.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Context applicationContext = this.getApplicationContext();
        applicationContext.getClass();
        VestaHelpers.initMapKit(applicationContext);
        this.setContentView(welsafen.VestaGP.R.layout.activity_main_district9);
        VestaHelpers.applyHardwareAcceleration(this);
        this.pipFrameImage = (ImageView) this.findViewById(welsafen.VestaGP.R.id.imageView_frame_pip);
        final View viewById = this.findViewById(welsafen.VestaGP.R.id.imageView_frame_card);
        viewById.getClass();
        this.frameCardImage = (ImageView) viewById;
        this.mapView = (MapView) this.findViewById(welsafen.VestaGP.R.id.mapview);
        this.clockLayout = (FrameLayout) this.findViewById(welsafen.VestaGP.R.id.image_clock);
        // Default for the five panel style preferences read further down. A missing preference
        // therefore resolves to style 0, which removes the panel background.
        final Integer styleDefault = 0;
        this.fuelText = (TextView) this.findViewById(welsafen.VestaGP.R.id.textView_average_fuel);
        final ImageButton averageFuelButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_average_fuel);
        // The fuel text and its icon get different click tags (0 and 1) and different long-click
        // tags (1 and 3). Each listener also holds this activity.
        this.fuelText.setOnClickListener(new PipClickListener(this, (byte) 0));
        averageFuelButton.setOnClickListener(new PipClickListener(this, (byte) 1));
        this.fuelText.setOnLongClickListener(new ActionLongClickListener4(this, (byte) 1));
        averageFuelButton.setOnLongClickListener(new ActionLongClickListener4(this, (byte) 3));
        final LinearLayout tripLayout = (LinearLayout) this.findViewById(welsafen.VestaGP.R.id.layout_trip);
        final Boolean falseDefault = Boolean.FALSE;
        // The trip panel appears only when its boolean preference is true. The default is false,
        // so it starts hidden.
        if (PreferenceStore.getPreference(this, "checkBox_show_trip D9", falseDefault).booleanValue()) {
            tripLayout.setVisibility(View.VISIBLE);
        }
        else {
            tripLayout.setVisibility(View.GONE);
        }
        this.tripText = (TextView) this.findViewById(welsafen.VestaGP.R.id.textView_trip);
        this.tempText = (TextView) this.findViewById(welsafen.VestaGP.R.id.textView_temp);
        this.akkuText = (TextView) this.findViewById(welsafen.VestaGP.R.id.textView_akku);
        this.fuelLevelText = (TextView) this.findViewById(welsafen.VestaGP.R.id.textView_level_fuel);
        this.akkuButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_akku);
        final ImageButton imageButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_level_fuel);
        this.fuelLevelButton = imageButton;
        imageButton.setOnClickListener(new PipClickListener(this, (byte) 5));
        // Chooses the label the same way updateDisplay does every second. setFuelIcon skips a
        // label equal to the last one, so the repeated calls there cost little.
        if (MainService.fuelMode) {
            this.setFuelIcon(MainService.fuelLabel);
        }
        else {
            this.setFuelIcon(MainService.unitLabelA);
        }
        final TextView autoDataText = (TextView) this.findViewById(welsafen.VestaGP.R.id.textview_data_auto);
        this.autoDataText = autoDataText;
        autoDataText.setOnLongClickListener(new ActionLongClickListener4(this, (byte) 4));
        this.autoDataText.setOnClickListener(new PipClickListener(this, (byte) 6));
        final LinearLayout climateLayout = (LinearLayout) this.findViewById(welsafen.VestaGP.R.id.linearLayout_climat);
        // Climate panel visibility is decided once, from MainService.sensorReady at creation time,
        // and nothing else in the activity changes it.
        if (!MainService.sensorReady) {
            climateLayout.setVisibility(View.GONE);
        }
        else {
            climateLayout.setVisibility(View.VISIBLE);
        }
        final ImageButton climatRearGlass = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.climat_steklo_rear);
        final ImageButton climatFlap = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.climat_zaslonka);
        this.rearLeftHeatButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.hot_rear_left);
        this.rearRightHeatButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.hot_rear_right);
        final ImageButton ventSpeedButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.vent_speed);
        final ImageButton climatFrontButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.climat_front);
        final ImageButton headFootButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.head_food);
        final ImageButton windshieldFootButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.lob_foot);
        final ImageButton footButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.foot);
        final ImageButton windshieldButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.lob2);
        this.climatMaxText = (TextView) this.findViewById(welsafen.VestaGP.R.id.climat_max);
        this.climateAutoText = (TextView) this.findViewById(welsafen.VestaGP.R.id.climat_auto);
        this.climatMaxText.setVisibility(View.GONE);
        this.climateAutoText.setVisibility(View.GONE);
        this.tempTeyesText = (TextView) this.findViewById(welsafen.VestaGP.R.id.text_temp_teyes);
        this.beltLeftButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.belt_left);
        this.airbagButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.airbag);
        this.beltRightButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.belt_right);
        this.omalButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.omal);
        this.oilLowButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.oil_low);
        this.conditionButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.condition);
        final ImageButton keyAutoButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.key_auto);
        keyAutoButton.setVisibility(View.GONE);
        this.engineTempButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.temp_eng_icon);
        this.passAirbagButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_pass_airbag);
        this.heatingLeftButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.heating_left);
        this.heatingRightButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.heating_right);
        final ImageButton espButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.esp);
        this.espButton = espButton;
        espButton.setVisibility(View.GONE);
        // The ESP icon starts hidden and is shown only for the "XRAY" model. Later, updateDisplay
        // sets its visibility again from MainService.sessionCount2.
        if (Checks.isEqual(MainService.carModel, "XRAY")) {
            this.espButton.setVisibility(View.VISIBLE);
        }
        final ImageButton wheelAirLeakButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.wheel_air_leak);
        this.wheelAirLeakButton = wheelAirLeakButton;
        wheelAirLeakButton.setOnClickListener(new PipClickListener(this, (byte) 7));
        final ImageButton taskButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.task_SN);
        this.taskButton = taskButton;
        taskButton.setOnClickListener(new PipClickListener(this, (byte) 8));
        this.alarmButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_alarm);
        this.handbrakeButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.break_ruk);
        final ImageButton akkyLowButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.akky_low);
        final ImageButton onlineCheckButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.error_online_check);
        this.onlineCheckButton = onlineCheckButton;
        onlineCheckButton.setOnClickListener(new PipClickListener(this, (byte) 9));
        this.onlineCheckButton.setOnLongClickListener(new ActionLongClickListener4(this, (byte) 2));
        final ImageButton fuelTypeButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.fuel_type);
        this.fuelTypeButton = fuelTypeButton;
        // The button is hidden without fuelMode, but its listener is still attached.
        if (!MainService.fuelMode) {
            fuelTypeButton.setVisibility(View.GONE);
        }
        this.fuelTypeButton.setOnClickListener(new PipClickListener(this, (byte) 10));
        this.gearText = (TextView) this.findViewById(welsafen.VestaGP.R.id.text_gear);
        // The gear text is hidden when gearboxLabel equals this fixed string. updateDisplay skips
        // gear text updates for the same label, so the hidden view is never filled.
        if (Checks.isEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
            this.gearText.setVisibility(View.GONE);
        }
        else {
            this.gearText.setVisibility(View.VISIBLE);
        }
        // The setting820 preference, default true, selects the left (_l) or right (_r) variant of
        // the music and top panels. Both branches assign the same fields and hide the other
        // variant, so later code does not depend on the side. The same preference is read again
        // further down to pick the matching inner media layout.
        final String leftLayoutKey = this.getApplicationContext().getString(welsafen.VestaGP.R.string.setting820);
        final Boolean trueDefault = Boolean.TRUE;
        if (PreferenceStore.getPreference(this, leftLayoutKey, trueDefault).booleanValue()) {
            final LinearLayout leftMusicLayout = (LinearLayout) this.findViewById(welsafen.VestaGP.R.id.linearLayout_left_music_l);
            leftMusicLayout.setVisibility(View.VISIBLE);
            ((LinearLayout) this.findViewById(welsafen.VestaGP.R.id.linearLayout_left_music_r)).setVisibility(View.GONE);
            this.weatherText = (TextView) this.findViewById(welsafen.VestaGP.R.id.weather_text_l);
            this.weatherIcon = (ImageView) this.findViewById(welsafen.VestaGP.R.id.weather_icon_l);
            this.satellitesText = (TextView) this.findViewById(welsafen.VestaGP.R.id.textView_satellites);
            this.musicInfoLayout = (LinearLayout) this.findViewById(welsafen.VestaGP.R.id.music_info_media);
            this.musicText = (TextView) this.findViewById(welsafen.VestaGP.R.id.text_music);
            this.progressBar = (ProgressBar) this.findViewById(welsafen.VestaGP.R.id.progress_bar);
            this.musicIcon = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.music_icon);
            this.musicBackButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_music_back);
            this.musicForwardButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_music_forward);
            this.musicPlayButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_music_play);
            this.topLayout = (LinearLayout) this.findViewById(welsafen.VestaGP.R.id.linearLayout_top);
            this.backAppText = (TextView) this.findViewById(welsafen.VestaGP.R.id.textView_back_app);
            this.wifiButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_wifi);
            this.bluetoothButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_bluetooth);
            this.screensaverButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_screensaver);
            this.mediaButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_media);
            this.engErrorButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.eng_error);
        }
        else {
            final LinearLayout rightMusicLayout = (LinearLayout) this.findViewById(welsafen.VestaGP.R.id.linearLayout_left_music_r);
            rightMusicLayout.setVisibility(View.VISIBLE);
            ((LinearLayout) this.findViewById(welsafen.VestaGP.R.id.linearLayout_left_music_l)).setVisibility(View.GONE);
            this.weatherText = (TextView) this.findViewById(welsafen.VestaGP.R.id.weather_text_r);
            this.weatherIcon = (ImageView) this.findViewById(welsafen.VestaGP.R.id.weather_icon_r);
            this.satellitesText = (TextView) this.findViewById(welsafen.VestaGP.R.id.textView_satellites_r);
            this.musicInfoLayout = (LinearLayout) this.findViewById(welsafen.VestaGP.R.id.music_info_media_r);
            this.musicText = (TextView) this.findViewById(welsafen.VestaGP.R.id.text_music_r);
            this.progressBar = (ProgressBar) this.findViewById(welsafen.VestaGP.R.id.progress_bar_r);
            this.musicIcon = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.music_icon_r);
            this.musicBackButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_music_back_r);
            this.musicForwardButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_music_forward_r);
            this.musicPlayButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_music_play_r);
            this.topLayout = (LinearLayout) this.findViewById(welsafen.VestaGP.R.id.linearLayout_top_r);
            this.backAppText = (TextView) this.findViewById(welsafen.VestaGP.R.id.textView_back_app_r);
            this.wifiButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_wifi_r);
            this.bluetoothButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_bluetooth_r);
            this.screensaverButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_screensaver_r);
            this.mediaButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.img_media_r);
            this.engErrorButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.eng_error_r);
        }
        // The weather text uses a MusicClickListener that holds no activity reference. The weather
        // icon uses a PipClickListener with tag 19.
        this.weatherText.setOnClickListener(new MusicClickListener((byte) 3));
        this.weatherIcon.setOnClickListener(new PipClickListener(this, (byte) 19));
        // The bluetooth icon shows only when the setting613 preference is true; the default is
        // false.
        if (PreferenceStore.getPreference(this, this.getString(welsafen.VestaGP.R.string.setting613), falseDefault).booleanValue()) {
            this.bluetoothButton.setVisibility(View.VISIBLE);
        }
        else {
            this.bluetoothButton.setVisibility(View.GONE);
        }
        this.bluetoothButton.setOnClickListener(new PipClickListener(this, (byte) 20));
        this.engErrorButton.setOnClickListener(new PipClickListener(this, (byte) 21));
        this.engErrorButton.setOnLongClickListener(new ActionLongClickListener4(this, (byte) 13));
        this.musicIcon.setOnClickListener(new PipClickListener(this, (byte) 22));
        this.musicBackButton.setOnTouchListener(new PipTouchListener(this, (byte) 3));
        this.musicForwardButton.setOnTouchListener(new PipTouchListener(this, (byte) 0));
        this.musicPlayButton.setOnTouchListener(new PipTouchListener(this, (byte) 1));
        this.timeText = (TextView) this.findViewById(welsafen.VestaGP.R.id.textview_time);
        this.dateText = (TextView) this.findViewById(welsafen.VestaGP.R.id.textview_date);
        final FrameLayout weatherFrame = (FrameLayout) this.findViewById(welsafen.VestaGP.R.id.weather_layout);
        // The back-to-app text starts hidden; click tag 2 is attached so it responds when some
        // other code shows it.
        this.backAppText.setVisibility(View.GONE);
        this.backAppText.setOnClickListener(new PipClickListener(this, (byte) 2));
        final ImageButton appMainMenuButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.app_main_menu);
        // The main menu and info buttons use touch listeners with tags 0 and 1 instead of click
        // listeners. Each listener receives its own button.
        appMainMenuButton.setOnTouchListener(new AppMenuTouchListener(appMainMenuButton, this, (byte) 0));
        this.app1Button = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.app_1);
        this.app2Button = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.app_2);
        this.app3Button = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.app_3);
        this.app4Button = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.app_4);
        this.app5Button = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.app_5);
        this.app6Button = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.app_6);
        this.app7Button = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.app_7);
        this.app8Button = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.app_8);
        final ImageButton appInfoButton = (ImageButton) this.findViewById(welsafen.VestaGP.R.id.app_i);
        appInfoButton.setOnTouchListener(new AppMenuTouchListener(appInfoButton, this, (byte) 1));
        // Each getClass call throws NullPointerException for a button the layout did not provide.
        // loadAppIcons therefore receives eight non-null buttons, in slot order 1 to 8.
        final ImageButton app1Button = this.app1Button;
        app1Button.getClass();
        final ImageButton app2Button = this.app2Button;
        app2Button.getClass();
        final ImageButton app3Button = this.app3Button;
        app3Button.getClass();
        final ImageButton app4Button = this.app4Button;
        app4Button.getClass();
        final ImageButton app5Button = this.app5Button;
        app5Button.getClass();
        final ImageButton app6Button = this.app6Button;
        app6Button.getClass();
        final ImageButton app7Button = this.app7Button;
        app7Button.getClass();
        final ImageButton app8Button = this.app8Button;
        app8Button.getClass();
        VestaHelpers.loadAppIcons(this, false, new ImageButton[] { app1Button, app2Button, app3Button, app4Button, app5Button, app6Button, app7Button, app8Button });
        // Click tags run 11 to 18 for app1 to app8 in order. The long-click tags below are 12 for
        // app1 and 5 to 11 for app2 to app8.
        this.app1Button.setOnClickListener(new PipClickListener(this, (byte) 11));
        this.app2Button.setOnClickListener(new PipClickListener(this, (byte) 12));
        this.app3Button.setOnClickListener(new PipClickListener(this, (byte) 13));
        this.app4Button.setOnClickListener(new PipClickListener(this, (byte) 14));
        this.app5Button.setOnClickListener(new PipClickListener(this, (byte) 15));
        this.app6Button.setOnClickListener(new PipClickListener(this, (byte) 16));
        this.app7Button.setOnClickListener(new PipClickListener(this, (byte) 17));
        this.app8Button.setOnClickListener(new PipClickListener(this, (byte) 18));
        this.app1Button.setOnLongClickListener(new ActionLongClickListener4(this, (byte) 12));
        this.app2Button.setOnLongClickListener(new ActionLongClickListener4(this, (byte) 5));
        this.app3Button.setOnLongClickListener(new ActionLongClickListener4(this, (byte) 6));
        this.app4Button.setOnLongClickListener(new ActionLongClickListener4(this, (byte) 7));
        this.app5Button.setOnLongClickListener(new ActionLongClickListener4(this, (byte) 8));
        this.app6Button.setOnLongClickListener(new ActionLongClickListener4(this, (byte) 9));
        this.app7Button.setOnLongClickListener(new ActionLongClickListener4(this, (byte) 10));
        this.app8Button.setOnLongClickListener(new ActionLongClickListener4(this, (byte) 11));
        this.bluetoothButton.setOnClickListener(new PipClickListener(this, (byte) 3));
        this.wifiButton.setOnClickListener(new PipClickListener(this, (byte) 4));
        this.wifiButton.setOnLongClickListener(new ActionLongClickListener4(this, (byte) 0));
        // The tempTeyesText view is shown when this boolean preference, default true, is set;
        // updateDisplay fills it from item 12.
        if (PreferenceStore.getPreference(this, "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0443 \u041c\u041c\u0421 D9", trueDefault).booleanValue()) {
            this.tempTeyesText.setVisibility(View.VISIBLE);
        }
        else {
            this.tempTeyesText.setVisibility(View.GONE);
        }
        final View frameLayout = this.findViewById(welsafen.VestaGP.R.id.main_district_9);
        // The custom background is used only when setting615 is true. The file name comes from
        // setting616 appended to the storage path. When the file does not exist nothing is set, so
        // the layout's own background remains.
        if (PreferenceStore.getPreference(this, this.getString(welsafen.VestaGP.R.string.setting615), falseDefault).booleanValue()) {
            try {
                final File file = new File(SpeedCameraHelper.getStoragePath(this).append(this.getString(welsafen.VestaGP.R.string.setting616)).toString());
                if (file.exists()) {
                    final Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                    // a missing or unreadable image falls back to the default background
                    decodeFile.getClass();
                    final Resources resources = this.getResources();
                    frameLayout.setBackground(new BitmapDrawable(resources, decodeFile));
                }
            }
            catch (final Throwable t) {
                // Reached when decoding fails, because a null bitmap makes getClass throw. The
                // built-in back_0421 background replaces it.
                frameLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_0421);
            }
        }
        else {
            frameLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_0421);
        }
        final FrameLayout weatherLayout = (FrameLayout) this.findViewById(welsafen.VestaGP.R.id.weather_layout);
        // The weather area gets its own touch handler with tag 2 on top of the text and icon click
        // listeners set earlier.
        weatherLayout.setOnTouchListener(new ButtonTouchHandler(weatherLayout, this, (byte) 2));
        this.screensaverButton.setVisibility(View.GONE);
        this.bottomLayout = (LinearLayout) this.findViewById(welsafen.VestaGP.R.id.linearLayout_bottom);
        // Bottom panel styles run 0 to 6. Style 0 passes resource 0, which removes the background.
        // The other panels handled below accept only 0 to 4, so values 5 and 6, or anything out of
        // range, leave their layout backgrounds as inflated.
        switch (((Number) PreferenceStore.getPreference(this, "\u0421\u0442\u0438\u043b\u044c \u043f\u043e\u0434\u043b\u043e\u0436\u043a\u0438 \u043d\u0438\u0436\u043d\u0435\u0439 \u043f\u0430\u043d\u0435\u043b\u0438 D9", styleDefault)).intValue()) {
            case 0: {
                this.bottomLayout.setBackgroundResource(0);
                break;
            }
            case 1: {
                this.bottomLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_toast_d9);
                break;
            }
            case 2: {
                this.bottomLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_black_modern2);
                break;
            }
            case 3: {
                this.bottomLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_bottom_d9);
                break;
            }
            case 4: {
                this.bottomLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_black_modern_bottom_2);
                break;
            }
            case 5: {
                this.bottomLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_bottom_double_d9);
                break;
            }
            case 6: {
                this.bottomLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_black_modern_bottom_double_2);
                break;
            }
            default:
                break;
        }
        final LinearLayout clockBottomLayout = (LinearLayout) this.findViewById(welsafen.VestaGP.R.id.linearLayout_bottom_1);
        switch (((Number) PreferenceStore.getPreference(this, "\u0421\u0442\u0438\u043b\u044c \u043f\u043e\u0434\u043b\u043e\u0436\u043a\u0438 \u0447\u0430\u0441\u043e\u0432 \u043d\u0438\u0436\u043d\u0435\u0439 \u043f\u0430\u043d\u0435\u043b\u0438 D9", styleDefault)).intValue()) {
            case 0: {
                clockBottomLayout.setBackgroundResource(0);
                break;
            }
            case 1: {
                clockBottomLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_toast_d9);
                break;
            }
            case 2: {
                clockBottomLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_black_modern2);
                break;
            }
            case 3: {
                clockBottomLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_bottom_d9);
                break;
            }
            case 4: {
                clockBottomLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_black_modern_bottom_2);
                break;
            }
        }
        switch (((Number) PreferenceStore.getPreference(this, "\u0421\u0442\u0438\u043b\u044c \u043f\u043e\u0434\u043b\u043e\u0436\u043a\u0438 \u043f\u043e\u0433\u043e\u0434\u044b \u043d\u0438\u0436\u043d\u0435\u0439 \u043f\u0430\u043d\u0435\u043b\u0438 D9", styleDefault)).intValue()) {
            case 0: {
                weatherLayout.setBackgroundResource(0);
                break;
            }
            case 1: {
                weatherLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_toast_d9);
                break;
            }
            case 2: {
                weatherLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_black_modern2);
                break;
            }
            case 3: {
                weatherLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_bottom_d9);
                break;
            }
            case 4: {
                weatherLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_black_modern_bottom_2);
                break;
            }
        }
        LinearLayout mediaLayout;
        // Reads setting820 again so the inner media layout is taken from the same side, left or
        // right, that the field bindings above used.
        if (PreferenceStore.getPreference(this, this.getApplicationContext().getString(welsafen.VestaGP.R.string.setting820), Boolean.TRUE).booleanValue()) {
            mediaLayout = (LinearLayout) this.findViewById(welsafen.VestaGP.R.id.linearLayout_left_inmusic_l);
        }
        else {
            mediaLayout = (LinearLayout) this.findViewById(welsafen.VestaGP.R.id.linearLayout_left_inmusic_r);
        }
        switch (((Number) PreferenceStore.getPreference(this, "\u0421\u0442\u0438\u043b\u044c \u043f\u043e\u0434\u043b\u043e\u0436\u043a\u0438 \u043c\u0435\u0434\u0438\u0430 D9", styleDefault)).intValue()) {
            case 0: {
                mediaLayout.setBackgroundResource(0);
                break;
            }
            case 1: {
                mediaLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_toast_d9);
                break;
            }
            case 2: {
                mediaLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_black_modern2);
                break;
            }
            case 3: {
                mediaLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_bottom_d9);
                break;
            }
            case 4: {
                mediaLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_black_modern_bottom_2);
                break;
            }
        }
        switch (((Number) PreferenceStore.getPreference(this, "\u0421\u0442\u0438\u043b\u044c \u043f\u043e\u0434\u043b\u043e\u0436\u043a\u0438 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438 \u043c\u0435\u0434\u0438\u0430 D9", styleDefault)).intValue()) {
            case 0: {
                this.musicInfoLayout.setBackgroundResource(0);
                break;
            }
            case 1: {
                this.musicInfoLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_toast_d9);
                break;
            }
            case 2: {
                this.musicInfoLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_black_modern2);
                break;
            }
            case 3: {
                this.musicInfoLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_bottom_d9);
                break;
            }
            case 4: {
                this.musicInfoLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_black_modern_bottom_2);
                break;
            }
        }
        switch (((Number) PreferenceStore.getPreference(this, "\u0421\u0442\u0438\u043b\u044c \u043f\u043e\u0434\u043b\u043e\u0436\u043a\u0438 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438 \u0430\u0432\u0442\u043e D9", styleDefault)).intValue()) {
            case 0: {
                this.autoDataText.setBackgroundResource(0);
                break;
            }
            case 1: {
                this.autoDataText.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_toast_d9);
                break;
            }
            case 2: {
                this.autoDataText.setBackgroundResource(welsafen.VestaGP.R.drawable.back_black_modern2);
                break;
            }
            case 3: {
                this.autoDataText.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_bottom_d9);
                break;
            }
            case 4: {
                this.autoDataText.setBackgroundResource(welsafen.VestaGP.R.drawable.back_black_modern_bottom_2);
                break;
            }
        }
        // The date pattern gives two-digit day, month and year separated by dots. The minute block
        // in updateDisplay uses it, and that block needs this field to be set before its first
        // run.
        this.dateFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
        VestaHelpers.requestLocationPermissions(this);
    }

    /**
     * Stops the map only when mapStarted is still true. onStop normally clears the flag first, so
     * here it matters only when onStop did not run or did not stop the map. Errors are swallowed
     * so that super.onDestroy always runs.
     */
    @Override
    public final void onDestroy() {
        try {
            if (this.mapStarted) {
                final MapView mapView = this.mapView;
                if (mapView != null) {
                    mapView.onStop();
                }
                final boolean mapInitialized = WeakCaches.initialized;
                this.mapStarted = false;
            }
        }
        catch (final Throwable t) {}
        super.onDestroy();
    }

    /**
     * Pins the user marker to the horizontal centre and 85% of the map height. For a 1000 × 600
     * view that is (500, 510), and both anchor arguments get the same point. It then scales
     * user_arrow to a _20sdp square and uses it both as the arrow icon and as a centred "pin"
     * layer that rotates with the heading. Any failure is swallowed and the default marker icons
     * remain.
     */
    @Override
    public final void onObjectAdded(final UserLocationView userLocationView) {
        final Float one = 1.0f;
        userLocationView.getClass();
        try {
            final UserLocationLayer userLocationLayer = this.userLocationLayer;
            if (userLocationLayer != null) {
                final MapView mapView = this.mapView;
                final PointF anchor = new PointF(mapView.getWidth() * 0.5f, mapView.getHeight() * 0.85f);
                userLocationLayer.setAnchor(anchor, new PointF(mapView.getWidth() * 0.5f, mapView.getHeight() * 0.85f));
            }
            final Bitmap decodeResource = BitmapFactory.decodeResource(this.getResources(), welsafen.VestaGP.R.drawable.user_arrow);
            decodeResource.getClass();
            final Bitmap scaledBitmap = Bitmap.createScaledBitmap(decodeResource,
                    (int) this.getResources().getDimension(welsafen.VestaGP.R.dimen._20sdp),
                    (int) this.getResources().getDimension(welsafen.VestaGP.R.dimen._20sdp), true);
            scaledBitmap.getClass();
            userLocationView.getArrow().setIcon(ImageProvider.fromBitmap(scaledBitmap));
            final Drawable drawable = ContextColors.getDrawable(this, welsafen.VestaGP.R.drawable.user_arrow);
            drawable.getClass();
            drawable.setBounds(0, 0, (int) this.getResources().getDimension(welsafen.VestaGP.R.dimen._20sdp),
                    (int) this.getResources().getDimension(welsafen.VestaGP.R.dimen._20sdp));
            userLocationView.getAccuracyCircle().setFillColor(-16776961);
            final CompositeIcon useCompositeIcon = userLocationView.getPin().useCompositeIcon();
            useCompositeIcon.getClass();
            useCompositeIcon.setIcon("pin", ImageProvider.fromBitmap(scaledBitmap),
                    new IconStyle().setAnchor(new PointF(0.5f, 0.5f)).setRotationType(RotationType.ROTATE).setZIndex(one).setScale(one));
        }
        catch (final Throwable t) {}
    }

    @Override
    public final void onObjectRemoved(final UserLocationView userLocationView) {
        userLocationView.getClass();
    }

    @Override
    public final void onObjectUpdated(final UserLocationView userLocationView, final ObjectEvent objectEvent) {
        userLocationView.getClass();
        objectEvent.getClass();
    }

    /**
     * Unregisters the receiver that onResume registered. A null field throws at getClass, and
     * unregistering an unknown receiver throws too; both are swallowed. The field is cleared
     * either way so the next onResume registers a fresh receiver.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            final Main_district_9_PiP$onResume$2 timeReceiver = this.timeReceiver;
            timeReceiver.getClass();
            this.unregisterReceiver(timeReceiver);
        }
        catch (final Throwable t) {}
        this.timeReceiver = null;
    }

    /**
     * Runs on every return to the foreground. It may redirect, then resets the clock layers, time
     * formats, frame and warning views, and applies the central display mode chosen by setting819.
     * It finishes by launching PipHideTask, registering the receiver and drawing the weather.
     */
    @Override
    public final void onResume() {
        super.onResume();
        final int mode = MainService.mode;
        final Integer two = 2;
        // MainService.mode 2 or 4 hands off to screen 26. finish() does not return early, so the
        // rest of this method still runs on the finishing activity.
        if (mode == 2 || mode == 4) {
            VestaHelpers.openScreenByMode(this, 26);
            this.finish();
        }
        // Unless alertMode is 2 and broadcasts are enabled, it stores 2 under settings2, marks
        // currentScreenState as 2 and opens screen 27. This test is independent of the one above,
        // so both hand-offs can happen in one call.
        if (MainService.alertMode != 2 || !MainService.broadcastEnabled) {
            final String key = this.getString(welsafen.VestaGP.R.string.settings2);
            PreferenceStore.putPreference(this, key, two);
            MainService.currentScreenState = 2;
            VestaHelpers.openScreenByMode(this, 27);
            this.finish();
        }
        // Removes clock layers 0 to 3 that an earlier resume added. Without this, mode 4 would
        // stack a new set of images on top of the old ones each time. The second argument is
        // false, so the first argument is not used as a resource, and errors are caught per layer
        // so one failure does not stop the rest.
        for (int i = 0; i < 4; ++i) {
            try {
                this.showClockLayer(i, false, i, null, false);
            }
            catch (final Throwable t) {}
        }
        MainService.startTimeMillis = System.currentTimeMillis();
        final Boolean trueDefault = Boolean.TRUE;
        final LinearLayout topLayout = this.topLayout;
        if (PreferenceStore.getPreference(this, "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043f\u0430\u043d\u0435\u043b\u044c top D9", trueDefault).booleanValue()) {
            topLayout.setVisibility(View.VISIBLE);
        }
        else {
            topLayout.setVisibility(View.GONE);
        }
        final ImageButton mediaButton = this.mediaButton;
        if (PreferenceStore.getPreference(this, "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0438\u043a\u043e\u043d\u043a\u0443 \u043c\u0435\u0434\u0438\u0430\u043f\u043b\u0435\u0435\u0440\u0430", trueDefault).booleanValue()) {
            mediaButton.setVisibility(View.VISIBLE);
        }
        else {
            mediaButton.setVisibility(View.GONE);
        }
        // secondsFormat is always "HH:mm:ss" because updateDisplay splits its output into exactly
        // three numbers for the clock hands. timeFormat drops the seconds when the seconds
        // preference is off; it only formats the digital time text.
        this.secondsFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        if (PreferenceStore.getPreference(this, "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b", trueDefault).booleanValue()) {
            this.timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        }
        else {
            this.timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        }
        // The central image is hidden and the frame card is shown or made INVISIBLE. INVISIBLE
        // keeps the frame's layout space. The hint tint set next is replaced with black by modes
        // 3, 5 and the mode 4 background option.
        this.pipFrameImage.setVisibility(View.GONE);
        if (PreferenceStore.getPreference(this, "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0440\u0430\u043c\u043a\u0443 D9", trueDefault).booleanValue()) {
            this.getFrameCardImage().setVisibility(View.VISIBLE);
        }
        else {
            this.getFrameCardImage().setVisibility(View.INVISIBLE);
        }
        this.getFrameCardImage().setColorFilter(ContextColors.getColor(this, welsafen.VestaGP.R.color.hint));
        // The warning views are looked up on each resume rather than in onCreate, and both start
        // hidden.
        this.warningText = (TextView) this.findViewById(welsafen.VestaGP.R.id.textview_warning);
        final TextView warningText2 = (TextView) this.findViewById(welsafen.VestaGP.R.id.textview_warning_2);
        this.warningText2 = warningText2;
        warningText2.setOnTouchListener(new PipTouchListener(this, (byte) 2));
        this.warningText.setVisibility(View.GONE);
        this.warningText2.setVisibility(View.GONE);
        // Every central view is reset before the switch so that exactly one mode turns its view
        // back on. The preference defaults to 2, the map. A value outside 1 to 5 leaves
        // displayMode at 0 and shows nothing in the centre.
        this.mapView.setVisibility(View.GONE);
        this.displayMode = 0;
        this.clockLayout.setVisibility(View.GONE);
        switch (((Number) PreferenceStore.getPreference(this, this.getApplicationContext().getString(welsafen.VestaGP.R.string.setting819), two)).intValue()) {
            case 1: {
                this.displayMode = 1;
                break;
            }
            case 2: {
                this.displayMode = 2;
                this.mapView.setVisibility(View.VISIBLE);
                // Mode 2 only makes the MapView visible. The map objects are created later, when
                // updateDisplay's fifteen-second block sees displayMode 2 and calls
                // refreshMapLayers, which in turn calls setupMap while the collections are still
                // null.
                CoroutineLauncher.launch(LifecycleScopes.scopeFor(this), null, null, new PipHideTask(this, null, (byte) 1), 3);
                break;
            }
            case 3: {
                this.displayMode = 3;
                this.pipFrameImage.setVisibility(View.VISIBLE);
                this.getFrameCardImage().setColorFilter(ContextColors.getColor(this, welsafen.VestaGP.R.color.black));
                try {
                    // Mode 3 shows back_center_D9.jpg from storage. A missing file leaves the
                    // previous image in place, and a file that fails to decode sets a null bitmap,
                    // which clears the image.
                    final File file = new File(SpeedCameraHelper.getStoragePath(this).append("/back_center_D9.jpg").toString());
                    if (file.exists()) {
                        final Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                        this.pipFrameImage.setImageBitmap(decodeFile);
                    }
                }
                catch (final Throwable t) {}
                break;
            }
            case 4: {
                this.displayMode = 4;
                this.clockLayout.setVisibility(View.VISIBLE);
                if (PreferenceStore.getPreference(this, "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0440\u0430\u043c\u043a\u0443 D9", trueDefault).booleanValue()) {
                    this.getFrameCardImage().setVisibility(View.VISIBLE);
                }
                else {
                    this.getFrameCardImage().setVisibility(View.INVISIBLE);
                }
                this.showSeconds = PreferenceStore.getPreference(this, "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b", trueDefault).booleanValue();
                // Layers are loaded in index order 0 to 3. showClockLayer gives each layer a Z
                // equal to its index, so the hands draw above the dial whatever order the views
                // sit in. The second hand is loaded only when seconds are shown.
                this.loadClockImage(0, "small_window_D9");
                this.loadClockImage(1, "hour_window");
                this.loadClockImage(2, "min_window");
                if (PreferenceStore.getPreference(this, "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b", trueDefault).booleanValue()) {
                    this.loadClockImage(3, "sec_window");
                }
                // With the clock-background preference on (default false), mode 4 also shows
                // back_center_D9.jpg behind the hands using the same loading rules as mode 3.
                // Otherwise the central image stays INVISIBLE.
                if (PreferenceStore.getPreference(this, "\u0424\u043e\u043d \u0447\u0430\u0441\u043e\u0432 \u0432 \u043f\u0438\u043f D9", Boolean.FALSE).booleanValue()) {
                    this.pipFrameImage.setVisibility(View.VISIBLE);
                    if (PreferenceStore.getPreference(this, "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0440\u0430\u043c\u043a\u0443 D9", trueDefault).booleanValue()) {
                        this.getFrameCardImage().setVisibility(View.VISIBLE);
                    }
                    else {
                        this.getFrameCardImage().setVisibility(View.INVISIBLE);
                    }
                    this.getFrameCardImage().setColorFilter(ContextColors.getColor(this, welsafen.VestaGP.R.color.black));
                    try {
                        final File file = new File(SpeedCameraHelper.getStoragePath(this).append("/back_center_D9.jpg").toString());
                        if (file.exists()) {
                            final Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                            this.pipFrameImage.setImageBitmap(decodeFile);
                        }
                    }
                    catch (final Throwable t) {}
                }
                else {
                    if (PreferenceStore.getPreference(this, "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0440\u0430\u043c\u043a\u0443 D9", trueDefault).booleanValue()) {
                        this.getFrameCardImage().setVisibility(View.VISIBLE);
                    }
                    else {
                        this.getFrameCardImage().setVisibility(View.INVISIBLE);
                    }
                    this.pipFrameImage.setVisibility(View.INVISIBLE);
                }
                break;
            }
            // Mode 5 shows an image chosen by WeatherIconHelper from the folder named by
            // setting619 and MainService.lastReading. Unlike modes 3 and 4 there is no try here,
            // so a null lastReading or a null returned file throws out of onResume. A file that
            // cannot be decoded leaves the image unchanged.
            case 5: {
                this.displayMode = 5;
                this.pipFrameImage.setVisibility(View.VISIBLE);
                this.getFrameCardImage().setColorFilter(ContextColors.getColor(this, welsafen.VestaGP.R.color.black));
                final Context applicationContext = this.getApplicationContext();
                final StringBuffer storagePath = SpeedCameraHelper.getStoragePath(this);
                final String fileName = this.getString(welsafen.VestaGP.R.string.setting619);
                final String path = storagePath + fileName;
                final String lastReading = MainService.lastReading;
                lastReading.getClass();
                final File file = WeatherIconHelper.getWeatherIconFile(applicationContext, path, lastReading);
                file.getClass();
                final Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (decodeFile != null) {
                    this.pipFrameImage.setImageBitmap(decodeFile);
                }
                break;
            }
            default:
                break;
        }
        // PipHideTask with tag 0 is launched in the activity's lifecycle scope on every resume.
        // Mode 2 has already launched one with tag 1.
        CoroutineLauncher.launch(LifecycleScopes.scopeFor(this), null, null, new PipHideTask(this, null, (byte) 0), 3);
        // From API 33 the registration uses the flag overload with RECEIVER_EXPORTED, so the
        // receiver accepts the two actions from other apps too. Older versions use the plain
        // overload.
        if (this.timeReceiver == null) {
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("timer_UI_main");
            intentFilter.addAction("timer_UI_flash");
            final Main_district_9_PiP$onResume$2 timeReceiver = new Main_district_9_PiP$onResume$2(this);
            this.timeReceiver = timeReceiver;
            if (Build.VERSION.SDK_INT >= 33) {
                this.registerReceiver(timeReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            }
            else {
                this.registerReceiver(timeReceiver, intentFilter);
            }
        }
        // The weather is drawn right away rather than waiting for updateDisplay's first minute
        // block.
        this.updateWeatherView();
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. In portrait it sets
        // MainService.mode to 5 and opens screen 28, but does not finish this activity.
        if (this.getResources().getConfiguration().orientation == 1) {
            MainService.mode = 5;
            VestaHelpers.openScreenByMode(this, 28);
        }
    }

    /**
     * Stops the map and clears mapStarted in a finally block, so the flag is false even when
     * MapView.onStop throws. setupMap copies the flag into MapState, so the next map setup starts
     * from a stopped state.
     */
    @Override
    public final void onStop() {
        super.onStop();
        try {
            if (this.mapStarted) {
                try {
                    final MapView mapView = this.mapView;
                    if (mapView != null) {
                        mapView.onStop();
                    }
                    final boolean mapInitialized = WeakCaches.initialized;
                }
                catch (final Throwable t) {
                    t.getMessage();
                }
                finally {
                    this.mapStarted = false;
                }
            }
        }
        catch (final Throwable t2) {}
    }

    /**
     * Refreshes the screen from shared state and is meant to be called repeatedly; it touches
     * views, so it must run on the main thread. Time text, vent icon, warning blinking and the
     * analog clock update on every call. Readings, icons and media update when more than one
     * second has passed, the date and weather after a minute, and fuel, trip data and the map
     * every fifteen seconds. Each block stores its timestamp at its end, so a block that throws is
     * retried on the next call.
     */
    public final void updateDisplay() {
        this.timeText.setText(this.timeFormat.format(MainService.startDate));
        // Item 53 takes priority over item 52. With item 53 on, successive calls animate to 0, 90,
        // 180 and so on using vent_speed2. With only item 52 on, they step by 30 using
        // vent_speed1. With both off the icon is hidden, and ventRotation keeps the angle it had
        // reached.
        if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
            this.engineTempButton.setImageResource(welsafen.VestaGP.R.drawable.vent_speed2);
            setButtonsVisible(true, this.engineTempButton);
            this.engineTempButton.animate().rotation(this.ventRotation);
            this.ventRotation += 90;
        }
        else if (((Setting) VestaXR.weatherItems.get(52)).isOn()) {
            this.engineTempButton.setImageResource(welsafen.VestaGP.R.drawable.vent_speed1);
            setButtonsVisible(true, this.engineTempButton);
            this.engineTempButton.animate().rotation(this.ventRotation);
            this.ventRotation += 30;
        }
        else {
            setButtonsVisible(false, this.engineTempButton);
        }
        // When none of the five warning sources is active, all their icons are hidden outright
        // instead of blinking. The airbag icon is hidden here only when item 43 is also off,
        // because the one-second block may be showing it for item 43.
        if (!((Setting) VestaXR.weatherItems.get(37)).isOn()
                && !((Setting) VestaXR.weatherItems.get(38)).isOn() && !MainService.airbagWarning
                && !((Setting) VestaXR.weatherItems.get(39)).isOn() && !MainService.passengerAirbagWarning) {
            if (this.passAirbagButton.getVisibility() == View.VISIBLE) {
                this.passAirbagButton.setVisibility(View.GONE);
            }
            if (this.beltLeftButton.getVisibility() != View.GONE) {
                this.beltLeftButton.setVisibility(View.GONE);
            }
            if (this.beltRightButton.getVisibility() != View.GONE) {
                this.beltRightButton.setVisibility(View.GONE);
            }
            if (this.handbrakeButton.getVisibility() != View.GONE) {
                this.handbrakeButton.setVisibility(View.GONE);
            }
            if (!((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                if (this.airbagButton.getVisibility() == View.VISIBLE) {
                    this.airbagButton.setVisibility(View.GONE);
                }
            }
        }
        else {
            // active warnings blink by toggling between visible and invisible
            if (MainService.passengerAirbagWarning) {
                // Each call flips one icon between VISIBLE and INVISIBLE, so a blink cycle takes
                // two calls. The sources map to icons as follows: passengerAirbagWarning to the passenger
                // airbag, item 37 to the left belt, item 38 to the right belt, airbagWarning to the
                // airbag, and item 39 to the handbrake. An inactive source hides its icon with
                // GONE.
                this.passAirbagButton.setVisibility(this.passAirbagButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            }
            else if (this.passAirbagButton.getVisibility() == View.VISIBLE) {
                this.passAirbagButton.setVisibility(View.GONE);
            }
            if (((Setting) VestaXR.weatherItems.get(37)).isOn()) {
                this.beltLeftButton.setVisibility(this.beltLeftButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            }
            else if (this.beltLeftButton.getVisibility() != View.GONE) {
                this.beltLeftButton.setVisibility(View.GONE);
            }
            if (((Setting) VestaXR.weatherItems.get(38)).isOn()) {
                this.beltRightButton.setVisibility(this.beltRightButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            }
            else if (this.beltRightButton.getVisibility() != View.GONE) {
                this.beltRightButton.setVisibility(View.GONE);
            }
            if (MainService.airbagWarning) {
                this.airbagButton.setVisibility(this.airbagButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            }
            else if (!((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                if (this.airbagButton.getVisibility() == View.VISIBLE) {
                    this.airbagButton.setVisibility(View.GONE);
                }
            }
            if (((Setting) VestaXR.weatherItems.get(39)).isOn()) {
                this.handbrakeButton.setVisibility(this.handbrakeButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            }
            else if (this.handbrakeButton.getVisibility() != View.GONE) {
                this.handbrakeButton.setVisibility(View.GONE);
            }
        }
        // In clock mode the hands are set on every call from secondsFormat. Only the rotation
        // calls are inside the try, so a string that does not split into three integers throws out
        // of updateDisplay.
        if (this.displayMode == 4) {
            final DateFormat secondsFormat = this.secondsFormat;
            final CharSequence format = secondsFormat.format(MainService.startDate);
            final Pattern pattern = Pattern.compile(":");
            StringUtils.requireNonNegativeLimit(0);
            final Matcher matcher = pattern.matcher(format);
            List split;
            if (!matcher.find()) {
                split = Checks.listOf(format.toString());
            }
            else {
                final ArrayList<String> found = new ArrayList<>(10);
                int start = 0;
                do {
                    found.add(format.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                found.add(format.subSequence(start, format.length()).toString());
                split = found;
            }
            // drop trailing empty parts
            List takeFirst = EmptyLists.EMPTY;
            if (!split.isEmpty()) {
                // Walking back from the end, previous() leaves nextIndex() equal to the index of
                // the element it returned. For {"14", "05", "30"}, "30" is found at index 2 and
                // takeFirst keeps 3 elements. For {"a", "", ""} it keeps 1. An all-empty list
                // leaves EMPTY, and timeParts[0] then throws.
                final ListIterator listIterator = split.listIterator(split.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        takeFirst = CollectionUtils.takeFirst(split, listIterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            this.timeParts = (String[]) takeFirst.toArray(new String[0]);
            final int hours = Integer.parseInt(this.timeParts[0]);
            final int minutes = Integer.parseInt(this.timeParts[1]);
            final int seconds = Integer.parseInt(this.timeParts[2]);
            try {
                if (this.showSeconds) {
                    // At 30 seconds the second hand rotates to 30 × 6 = 180 degrees. The minute
                    // hand gets a base of minutes × 6 (30 degrees at 5 minutes) plus seconds
                    // scaled by 0.1.
                    this.clockHands[3].setRotation(seconds * 6);
                }
                ViewHelpers.setRotationLinear(seconds, 0.1f, minutes * 6, this.clockHands[2]);
                // Both hour branches use hours modulo 12 times 30 degrees as the base, plus
                // minutes scaled by 0.5. For example, 2 and 14 both give 60, 0 and 12 both give 0,
                // and 23 gives 330. An hour outside 0 to 23 leaves the hand unmoved.
                if (hours >= 0 && hours < 12) {
                    ViewHelpers.setRotationLinear(minutes, 0.5f, hours * 30, this.clockHands[1]);
                }
                if (12 <= hours && hours < 24) {
                    ViewHelpers.setRotationLinear(minutes, 0.5f, (hours - 12) * 30, this.clockHands[1]);
                }
            }
            catch (final Throwable t) {}
        }
        // Runs at most once per second of wall-clock time because it compares against
        // lastClockUpdate.
        if (System.currentTimeMillis() - this.lastClockUpdate > 1000L) {
            // Item 5 is printed with no decimals and a fixed unit suffix on the next line. A value
            // of 123.6 shows as 124.
            TextUtils2.setFormattedTextNoLocale(new Object[] { ((Setting) VestaXR.weatherItems.get(5)).value }, 1, "%.0f\n\u043a\u043c", this.tripText);
            // Battery icon states. State 1 needs item 14 above 0 and item 18 above 12.8. State 2
            // needs item 14 above 0 and item 18 below 13.5. State 3 needs item 14 equal to 0 and
            // item 18 below 13.5. The first test that matches wins, and its icon is set only when
            // lastAkkuState differs. When no test matches, the icon is left unchanged.
            Label_akku: {
                // Worked cases: item 14 = 1 and item 18 = 13.0 gives state 1. Item 14 = 1 and item
                // 18 = 12.5 gives state 2, because the first test already claims everything above
                // 12.8. Item 14 = 0 and item 18 = 12.5 gives state 3. Item 14 = 0 and item 18 =
                // 14.0 changes nothing. Item 14 is cast to int first, so 0.9 counts as 0.
                if ((int) ((Setting) VestaXR.weatherItems.get(14)).value > 0) {
                    if (((Setting) VestaXR.weatherItems.get(18)).value > 12.8) {
                        if (this.lastAkkuState != 1) {
                            this.lastAkkuState = 1;
                            this.akkuButton.setImageResource(welsafen.VestaGP.R.drawable.charge_akku);
                        }
                        break Label_akku;
                    }
                }
                if ((int) ((Setting) VestaXR.weatherItems.get(14)).value > 0) {
                    if (((Setting) VestaXR.weatherItems.get(18)).value < 13.5) {
                        if (this.lastAkkuState != 2) {
                            this.lastAkkuState = 2;
                            this.akkuButton.setImageResource(welsafen.VestaGP.R.drawable.warn_akku_2);
                        }
                        break Label_akku;
                    }
                }
                if ((int) ((Setting) VestaXR.weatherItems.get(14)).value == 0) {
                    if (((Setting) VestaXR.weatherItems.get(18)).value < 13.5 && this.lastAkkuState != 3) {
                        this.lastAkkuState = 3;
                        this.akkuButton.setImageResource(welsafen.VestaGP.R.drawable.akky);
                    }
                }
            }
            // The temperature background is recomputed only when the integer part of item 17
            // changes. It is blue below AppFacade.timeoutSeconds, red above 103, and cleared
            // otherwise. The text itself is set on every pass.
            if ((int) ((Setting) VestaXR.weatherItems.get(17)).value != this.lastAkkuTemp) {
                this.lastAkkuTemp = (int) ((Setting) VestaXR.weatherItems.get(17)).value;
                if ((int) ((Setting) VestaXR.weatherItems.get(17)).value < AppFacade.timeoutSeconds) {
                    this.tempText.setBackgroundResource(welsafen.VestaGP.R.drawable.back_blue_ya);
                }
                else if ((int) ((Setting) VestaXR.weatherItems.get(17)).value > 103) {
                    this.tempText.setBackgroundResource(welsafen.VestaGP.R.drawable.back_red_ya);
                }
                else {
                    this.tempText.setBackgroundResource(0);
                }
            }
            this.tempText.setText(((Setting) VestaXR.weatherItems.get(17)).formatValue(0));
            this.akkuText.setText(((Setting) VestaXR.weatherItems.get(18)).formatValue(1));
            if (MainService.sensorReady) {
                SpeedCameraHelper.buildTemperatureText(16);
            }
            // The online-check icon is visible exactly while MainService.isDiagRunning is true.
            setButtonsVisible(MainService.isDiagRunning, this.onlineCheckButton);
            // The Wi-Fi icon is replaced only when the resource from getNetworkIconRes differs
            // from the cached lastIconRes. The first call sets it unless the resource equals the
            // initial 0.
            if (this.lastIconRes != VestaHelpers.getNetworkIconRes(this)) {
                Log.i("VXR", "\u0441\u043c\u0435\u043d\u0430 \u0438\u043a\u043e\u043d\u043a\u0438");
                this.wifiButton.setImageResource(VestaHelpers.getNetworkIconRes(this));
                this.lastIconRes = VestaHelpers.getNetworkIconRes(this);
            }
            // sessionCount2 0 hides the ESP icon and 1 shows the snow icon. The full switch
            // further down repeats these cases and adds 2 to 4. Values outside 0 to 4 leave the
            // icon as it is.
            final int espMode = MainService.sessionCount2;
            if (espMode != 0) {
                if (espMode == 1) {
                    setButtonsVisible(true, this.espButton);
                    this.espButton.setImageResource(welsafen.VestaGP.R.drawable.esp_snow);
                }
            }
            else {
                setButtonsVisible(false, this.espButton);
            }
            // The engine error icon shows when the integer part of item 40 is positive. For
            // example, 0.7 truncates to 0 and hides it.
            setButtonsVisible((int) ((Setting) VestaXR.weatherItems.get(40)).value > 0, this.engErrorButton);
            if (MainService.fuelMode) {
                this.setFuelIcon(MainService.fuelLabel);
            }
            else {
                this.setFuelIcon(MainService.unitLabelA);
            }
            // For any gearbox label other than the fixed one, the gear text combines item 13's
            // value formatted with formatValue(0), a fixed separator and MainService.prefixP. Its
            // background is then set from getTempBackgroundRes(true).
            if (!Checks.isEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
                Messages.setTextWithPrefix(((Setting) VestaXR.weatherItems.get(13)).formatValue(0), "\u00b0 | ", MainService.prefixP, this.gearText);
                this.gearText.setBackgroundResource(VestaHelpers.getTempBackgroundRes(true));
            }
            Messages.setTextWithUnit(((Setting) VestaXR.weatherItems.get(12)).formatValue(0), "\u00b0", this.tempTeyesText);
            // Each of these icons simply mirrors one flag or item: alarm from dimmed, omal from
            // isAlternateMode, oil from item 36, the wheel icon from debugMode, condition from
            // item 54, and the rear heaters from items 58 and 59.
            setButtonsVisible(MainService.dimmed, this.alarmButton);
            setButtonsVisible(MainService.isAlternateMode, this.omalButton);
            setButtonsVisible(((Setting) VestaXR.weatherItems.get(36)).isOn(), this.oilLowButton);
            setButtonsVisible(MainService.debugMode, this.wheelAirLeakButton);
            setButtonsVisible(((Setting) VestaXR.weatherItems.get(54)).isOn(), this.conditionButton);
            setButtonsVisible(((Setting) VestaXR.weatherItems.get(58)).isOn(), this.rearLeftHeatButton);
            setButtonsVisible(((Setting) VestaXR.weatherItems.get(59)).isOn(), this.rearRightHeatButton);
            // The airbag icon is hidden when item 20 is off and item 14 is at or below 0.
            // Otherwise item 43 shows it. If item 43 is off, the icon is hidden unless
            // airbagWarning is set, because the every-call block is blinking it in that case.
            Label_airbag: {
                if (!((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                    if ((int) ((Setting) VestaXR.weatherItems.get(14)).value <= 0) {
                        setButtonsVisible(false, this.airbagButton);
                        break Label_airbag;
                    }
                }
                if (((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                    setButtonsVisible(true, this.airbagButton);
                }
                else if (!MainService.airbagWarning) {
                    if (this.airbagButton.getVisibility() == View.VISIBLE) {
                        setButtonsVisible(false, this.airbagButton);
                    }
                }
            }
            // sessionCount2 maps 0 to hidden and 1 to 4 to the snow, sand, off and sport ESP
            // drawables. Other values leave the icon unchanged.
            switch (MainService.sessionCount2) {
                case 0: {
                    setButtonsVisible(false, this.espButton);
                    break;
                }
                case 1: {
                    setButtonsVisible(true, this.espButton);
                    this.espButton.setImageResource(welsafen.VestaGP.R.drawable.esp_snow);
                    break;
                }
                case 2: {
                    setButtonsVisible(true, this.espButton);
                    this.espButton.setImageResource(welsafen.VestaGP.R.drawable.esp_sand);
                    break;
                }
                case 3: {
                    setButtonsVisible(true, this.espButton);
                    this.espButton.setImageResource(welsafen.VestaGP.R.drawable.esp_off);
                    break;
                }
                case 4: {
                    setButtonsVisible(true, this.espButton);
                    this.espButton.setImageResource(welsafen.VestaGP.R.drawable.esp_sport);
                    break;
                }
                default:
                    break;
            }
            // The task icon shows only while gpsEnabled is true. It uses the error image while
            // recording is true and the wait image otherwise.
            if (MainService.gpsEnabled) {
                if (MainService.recording) {
                    this.taskButton.setImageResource(welsafen.VestaGP.R.drawable.task128_error);
                }
                else {
                    this.taskButton.setImageResource(welsafen.VestaGP.R.drawable.task128_wait);
                }
                setButtonsVisible(true, this.taskButton);
            }
            else {
                setButtonsVisible(false, this.taskButton);
            }
            // MainService supplies drawable ids for the seat heating icons. An id of 0 clears the
            // image and also hides the button.
            this.heatingLeftButton.setImageResource(MainService.leftSeatHeatingIcon);
            setButtonsVisible(MainService.leftSeatHeatingIcon != 0, this.heatingLeftButton);
            this.heatingRightButton.setImageResource(MainService.rightSeatHeatingIcon);
            setButtonsVisible(MainService.rightSeatHeatingIcon != 0, this.heatingRightButton);
            // AppFacade.counter 0, 1 and 2 select the off, on and works bluetooth icons. Any other
            // value keeps the current icon but is still cached, so the icon is not recomputed
            // until the counter changes.
            final int btState = AppFacade.counter;
            if (this.lastBtState != btState) {
                if (btState != 0) {
                    if (btState != 1) {
                        if (btState == 2) {
                            this.bluetoothButton.setImageResource(welsafen.VestaGP.R.drawable.bt_works);
                        }
                    }
                    else {
                        this.bluetoothButton.setImageResource(welsafen.VestaGP.R.drawable.bt_on);
                    }
                }
                else {
                    this.bluetoothButton.setImageResource(welsafen.VestaGP.R.drawable.bt_off);
                }
                this.lastBtState = AppFacade.counter;
            }
            // Shows MainService.satelliteCount and CameraManager.satelliteCount on two labelled
            // lines.
            TextUtils2.setFormattedTextNoLocale(new Object[] { MainService.satelliteCount, CameraManager.satelliteCount }, 2, "\u0412: %d\n\u0418: %d", this.satellitesText);
            // The values 3 and 2 match PlaybackState.STATE_PLAYING and STATE_PAUSED. While
            // playing, the button shows the pause image and the media app icon, progress, text and
            // cover art are refreshed. While paused, only the play image and the cover are
            // refreshed. Other states change nothing.
            if (MediaNotificationService.playbackState == 3) {
                if (this.lastPlayIcon != welsafen.VestaGP.R.drawable.pause_music_d9) {
                    this.musicPlayButton.setImageResource(welsafen.VestaGP.R.drawable.pause_music_d9);
                    this.lastPlayIcon = welsafen.VestaGP.R.drawable.pause_music_d9;
                }
                final MediaController activeController = MediaNotificationService.activeController;
                // A null active controller counts as a null package. The app icon is reloaded only
                // when the package changes, and vestaxr128 is used if loading throws.
                if (!Checks.isEqual(this.lastMediaPackage, activeController != null ? activeController.getPackageName() : null)) {
                    try {
                        this.mediaButton.setImageDrawable(VestaHelpers.getMediaAppIcon(this));
                    }
                    catch (final Throwable t) {
                        this.mediaButton.setImageResource(welsafen.VestaGP.R.drawable.vestaxr128);
                    }
                    final MediaController activeController2 = MediaNotificationService.activeController;
                    this.lastMediaPackage = activeController2 != null ? activeController2.getPackageName() : null;
                }
                if (this.progressBar.getProgress() != MediaNotificationService.duration) {
                    this.progressBar.setMax((int) MediaNotificationService.duration);
                    this.progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
                }
                if (this.lastMusicInfo == null) {
                    this.lastMusicInfo = "";
                }
                final boolean pausedByUser = MediaNotificationService.pausedByUser;
                // artist and title must be non-null because equals is called on them. When the
                // title is "MHz", artist and title are written on two lines every second and the
                // progress bar is not advanced. Otherwise only the title is written, and only when
                // it differs from lastMusicInfo.
                if (!MediaNotificationService.artist.equals("") || !MediaNotificationService.title.equals("")) {
                    if (!MediaNotificationService.title.equals("MHz")) {
                        if (!String.valueOf(this.lastMusicInfo).equals(MediaNotificationService.title)) {
                            this.musicText.setText(MediaNotificationService.title);
                            this.lastMusicInfo = MediaNotificationService.title;
                        }
                        this.progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
                    }
                    else {
                        Messages.setTextLines(MediaNotificationService.artist, "\n", MediaNotificationService.title, this.musicText);
                    }
                    // A null albumArt throws at getClass and falls back to vestaxr128.
                    // lastMusicBitmap then stores null, so the fallback is not redone until a
                    // different bitmap arrives.
                    if (!Checks.isEqual(MediaNotificationService.albumArt, this.lastMusicBitmap)) {
                        try {
                            final Bitmap albumArt = MediaNotificationService.albumArt;
                            albumArt.getClass();
                            this.musicIcon.setImageBitmap(CoroutineUtils.buildCoverBitmap(this, 128, welsafen.VestaGP.R.drawable.vesta_menu_rx, albumArt));
                        }
                        catch (final NullPointerException e) {
                            this.musicIcon.setImageBitmap(BitmapFactory.decodeResource(this.getResources(), welsafen.VestaGP.R.drawable.vestaxr128));
                        }
                        this.lastMusicBitmap = MediaNotificationService.albumArt;
                    }
                }
            }
            else if (MediaNotificationService.playbackState == 2) {
                if (this.lastPlayIcon != welsafen.VestaGP.R.drawable.play_d9) {
                    this.musicPlayButton.setImageResource(welsafen.VestaGP.R.drawable.play_d9);
                    this.lastPlayIcon = welsafen.VestaGP.R.drawable.play_d9;
                }
                if (!Checks.isEqual(MediaNotificationService.albumArt, this.lastMusicBitmap)) {
                    try {
                        final Bitmap albumArt = MediaNotificationService.albumArt;
                        albumArt.getClass();
                        this.musicIcon.setImageBitmap(CoroutineUtils.buildCoverBitmap(this, 128, welsafen.VestaGP.R.drawable.vesta_menu_rx, albumArt));
                    }
                    catch (final NullPointerException e) {
                        this.musicIcon.setImageBitmap(BitmapFactory.decodeResource(this.getResources(), welsafen.VestaGP.R.drawable.vestaxr128));
                    }
                    this.lastMusicBitmap = MediaNotificationService.albumArt;
                }
            }
            this.lastClockUpdate = System.currentTimeMillis();
        }
        // The minute block updates screen orientation, the date text and the weather. For example,
        // dayOfWeek 1 selects weekdayNames[0], lowercased with Locale.ROOT and placed under the
        // formatted date.
        if (System.currentTimeMillis() - this.lastDateUpdate > 60000L) {
            VestaHelpers.updateScreenOrientation(this, this, 13);
            final String date = this.dateFormat.format(MainService.startDate);
            final String weekday = this.weekdayNames[MainService.dayOfWeek - 1].toLowerCase(Locale.ROOT);
            this.dateText.setText(date + "\n" + weekday);
            // This applies only to the map mode set to follow the time of day.
            // WeatherPack.времяСуток equal to 4 turns night mode off, and any other value,
            // including 1 to 3, turns it on. This is the same rule setupMap uses for mapMode 3.
            if (this.displayMode == 2 && this.mapMode == 3) {
                final int timeOfDay = WeatherPack.времяСуток;
                if (timeOfDay != 1 && timeOfDay != 2 && timeOfDay != 3) {
                    if (timeOfDay != 4) {
                        ViewHelpers.setNightMode(this.mapView, true);
                    }
                    else {
                        ViewHelpers.setNightMode(this.mapView, false);
                    }
                }
                else {
                    ViewHelpers.setNightMode(this.mapView, true);
                }
            }
            // A NullPointerException from the weather data is dropped here, so the date still
            // updates and lastDateUpdate still advances.
            try {
                this.updateWeatherView();
            }
            catch (final NullPointerException ex) {}
            this.lastDateUpdate = System.currentTimeMillis();
        }
        // Unlike the other two blocks, this one uses >=, so it runs once 15000 ms have passed.
        if (System.currentTimeMillis() - this.lastUiUpdate >= 15000L) {
            if (MainService.fuelMode) {
                this.fuelLevelText.setText(((Setting) VestaXR.weatherItems.get(1)).formatValue(1));
            }
            else {
                this.fuelLevelText.setText(((Setting) VestaXR.weatherItems.get(1)).formatValue(0));
            }
            // The fuel background is recomputed only when the integer part of item 1 changes. With
            // percentThreshold 10, a reading of 9.8 or 10.2 truncates to 9 or 10 and turns red,
            // while 11.0 clears it.
            if ((int) ((Setting) VestaXR.weatherItems.get(1)).value != this.lastFuelValue) {
                this.lastFuelValue = (int) ((Setting) VestaXR.weatherItems.get(1)).value;
                if ((int) ((Setting) VestaXR.weatherItems.get(1)).value <= MainService.percentThreshold) {
                    this.fuelLevelText.setBackgroundResource(welsafen.VestaGP.R.drawable.back_red_ya_2);
                }
                else {
                    this.fuelLevelText.setBackgroundResource(0);
                }
            }
            // Item 7 above 50 is replaced by a fixed single-character string. For example, 50.0
            // still prints as a number and 50.1 does not.
            if (((Setting) VestaXR.weatherItems.get(7)).value > 50.0f) {
                this.fuelText.setText("\u221e");
            }
            else {
                this.fuelText.setText(((Setting) VestaXR.weatherItems.get(7)).formatValue(1));
            }
            // The format string places item 0's formatted value and suffix first. Then comes D
            // with item 0 minus item 10 at one decimal, and T with item 0 minus item 11 at no
            // decimals, each followed by item 0's suffix. For example, 15230 minus 15100 prints D:
            // 130.0, and 15230 minus 12000.4 prints T: 3230.
            final Object[] array = new Object[6];
            array[0] = ((Setting) VestaXR.weatherItems.get(0)).formatValue(0);
            array[1] = ((Setting) VestaXR.weatherItems.get(0)).suffix;
            array[2] = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(10)).value;
            array[3] = ((Setting) VestaXR.weatherItems.get(0)).suffix;
            array[4] = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value;
            array[5] = ((Setting) VestaXR.weatherItems.get(0)).suffix;
            TextUtils2.setFormattedTextNoLocale(array, 6, "%s %s\nD: %.1f %s\nT: %.0f %s", this.autoDataText);
            // In map mode this refreshes the map, which builds it on first use. When
            // CameraManager.activeIndex is not -1, the parallel lists directions, latitudes and
            // longitudes are read at that index and its zone is drawn into routeCollection.
            // Otherwise routeCollection is cleared and CameraManager.lastIndex is reset to -1. Any
            // error, including a null routeCollection before setup succeeds, is swallowed.
            if (this.displayMode == 2) {
                try {
                    this.refreshMapLayers();
                    if (CameraManager.activeIndex != -1) {
                        final int activeIndex = CameraManager.activeIndex;
                        final int direction = ((Number) CameraManager.directions.get(CameraManager.activeIndex)).intValue();
                        final double latitude = ((Number) CameraManager.latitudes.get(CameraManager.activeIndex)).doubleValue();
                        final double longitude = ((Number) CameraManager.longitudes.get(CameraManager.activeIndex)).doubleValue();
                        final MapObjectCollection routeCollection = this.routeCollection;
                        routeCollection.getClass();
                        NaviCameraUtils.drawCameraZone(this, activeIndex, direction, latitude, longitude, routeCollection, false);
                    }
                    else {
                        this.routeCollection.clear();
                        CameraManager.lastIndex = -1;
                    }
                }
                catch (final Throwable t) {}
            }
            this.lastUiUpdate = System.currentTimeMillis();
        }
    }

    /**
     * Every caller passes a single button. Only array[0] is read: true makes it VISIBLE and false
     * makes it GONE. An empty argument list throws ArrayIndexOutOfBoundsException.
     */
    public final void setButtonsVisible(final boolean b, final ImageButton... array) {
        array[0].setVisibility(!b ? View.GONE : View.VISIBLE);
    }

    /**
     * Copies the current collections and started flag into a MapState and lets applyMapSettings
     * fill it. The start zoom preference defaults to 18 and the autozoom preference to false. The
     * results are then copied back into the fields. After that it creates an online driving router
     * (failure ignored), applies the colour mode and refreshes the placemarks. Any other Throwable
     * is dropped, leaving the fields as they were before the copy-back.
     */
    public final void setupMap() {
        try {
            final MapState mapState = new MapState();
            mapState.mainObjects = this.objectCollection;
            mapState.secondaryObjects = this.secondCollection;
            mapState.tertiaryObjects = this.routeCollection;
            mapState.started = this.mapStarted;
            final boolean mapInitialized = WeakCaches.initialized;
            final MapView mapView = this.mapView;
            mapView.getClass();
            final float startZoom = ((Number) PreferenceStore.getPreference(this, "_start_zoom_ya", 18.0f)).floatValue();
            final Boolean falseDefault = Boolean.FALSE;
            MapViewUtils.applyMapSettings(this, mapView, mapState, startZoom, null, null,
                    PreferenceStore.getPreference(this, "use_autozoom_novak", falseDefault).booleanValue(), this.clockTouchListener,
                    this, false, "_make_map_ya", 1022960);
            // The fields are updated from MapState only after applyMapSettings returns, so a throw
            // inside it keeps the old collections and flag.
            this.mapStarted = mapState.started;
            this.mapKit = mapState.mapKit;
            this.objectCollection = mapState.mainObjects;
            this.secondCollection = mapState.secondaryObjects;
            this.routeCollection = mapState.tertiaryObjects;
            this.trafficLayer = mapState.trafficLayer;
            this.userLocationLayer = mapState.userLocationLayer;
            PreferenceStore.getPreference(this, "use_autozoom_novak", falseDefault).getClass();
            try {
                this.drivingRouter = DirectionsFactory.getInstance().createDrivingRouter(DrivingRouterType.ONLINE);
            }
            catch (final Throwable t) {
                t.getMessage();
            }
            // "_map_multipip24" defaults to 1. Values 1, 2 and 3 set night mode off, on, or on
            // unless WeatherPack.времяСуток is 4. Other values store mapMode but leave night mode
            // as it was.
            final int mapMode = ((Number) PreferenceStore.getPreference(this, "_map_multipip24", 1)).intValue();
            this.mapMode = mapMode;
            if (mapMode != 1) {
                if (mapMode != 2) {
                    if (mapMode == 3) {
                        this.mapView.getMap().setNightModeEnabled(WeatherPack.времяСуток != 4);
                    }
                }
                else {
                    this.mapView.getMap().setNightModeEnabled(true);
                }
            }
            else {
                this.mapView.getMap().setNightModeEnabled(false);
            }
            // With the collections now filled in, this draws the camera placemarks immediately
            // instead of waiting for the next fifteen-second pass.
            this.refreshMapLayers();
        }
        catch (final Throwable t2) {
            t2.getMessage();
        }
    }

    /**
     * Sets the fuel icon for a label, which must not be null. A label equal to the last one is
     * ignored. With fuelMode, four fixed labels select one icon and the setiing805 string
     * or one other label selects the gas icon. Any other label keeps the current icon but is still
     * stored as the last label. Without the override, the icon is always fuel_2024.
     */
    public final void setFuelIcon(final String fuelType) {
        fuelType.getClass();
        if (!Checks.isEqual(this.lastFuelType, fuelType)) {
            if (MainService.fuelMode) {
                if (fuelType.equals("\u0410\u041898")) {
                    this.fuelLevelButton.setImageResource(welsafen.VestaGP.R.drawable.fuel_2024);
                }
                if (fuelType.equals("\u0410\u041892")) {
                    this.fuelLevelButton.setImageResource(welsafen.VestaGP.R.drawable.fuel_2024);
                }
                if (fuelType.equals("\u0410\u041895")) {
                    this.fuelLevelButton.setImageResource(welsafen.VestaGP.R.drawable.fuel_2024);
                }
                if (fuelType.equals("\u0410\u0418100")) {
                    this.fuelLevelButton.setImageResource(welsafen.VestaGP.R.drawable.fuel_2024);
                }
                if (fuelType.equals(this.getString(welsafen.VestaGP.R.string.setiing805)) || fuelType.equals("\u041f\u0440\u043e\u043f\u0430\u043d")) {
                    this.fuelLevelButton.setImageResource(welsafen.VestaGP.R.drawable.gasoline_d9);
                }
            }
            else {
                this.fuelLevelButton.setImageResource(welsafen.VestaGP.R.drawable.fuel_2024);
            }
            this.lastFuelType = fuelType;
        }
    }

    /**
     * With add set, a new ImageView replaces the entry at index. It shows imageRes, or the bitmap
     * after toRoundBitmap when useBitmap is set, and is added to clockLayout filling it and
     * centred. The view is inserted at child position 0, but setZ(index) makes higher indices draw
     * on top. Without add, it removes the view stored at index and ignores the other arguments;
     * the array keeps the reference. index must be 0 to 3.
     */
    public final void showClockLayer(final int imageRes, final boolean add, final int index, final Bitmap bitmap, final boolean useBitmap) {
        final ImageView[] clockHands = this.clockHands;
        if (add) {
            (clockHands[index] = new ImageView(this)).setAdjustViewBounds(true);
            clockHands[index].setBackground(null);
            if (!useBitmap) {
                clockHands[index].setImageResource(imageRes);
            }
            else {
                clockHands[index].setImageBitmap(VestaHelpers.toRoundBitmap(bitmap));
            }
            clockHands[index].setZ(index);
            clockHands[index].setVisibility(View.VISIBLE);
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.gravity = Gravity.CENTER;
            this.clockLayout.addView(clockHands[index], 0, layoutParams);
            return;
        }
        this.clockLayout.removeView(clockHands[index]);
    }

    /**
     * Item 2 is truncated to an int and gets a "+" sign only when positive. For example, 5.7 shows
     * as +5, 0.4 as 0 and -3.2 as -3, each followed by the degree text, a newline and
     * WeatherPack.weatherSpeed. The icon is looked up by a resource name built from "z" and
     * iconWeatherId. getIdentifier returns 0 for an unknown name, which falls back to z01d.
     */
    public final void updateWeatherView() {
        final int temperature = (int) ((Setting) VestaXR.weatherItems.get(2)).value;
        final TextView weatherText = this.weatherText;
        if (temperature > 0) {
            weatherText.setText("+" + (int) ((Setting) VestaXR.weatherItems.get(2)).value + "\u00b0C\n" + WeatherPack.weatherSpeed);
        }
        else {
            weatherText.setText((int) ((Setting) VestaXR.weatherItems.get(2)).value + "\u00b0C\n" + WeatherPack.weatherSpeed);
        }
        final ImageView weatherIcon = this.weatherIcon;
        final StringBuffer iconWeatherId = WeatherPack.iconWeatherId;
        iconWeatherId.getClass();
        final int drawableResId = this.getResources().getIdentifier(ViewHelpers.concatBuffer("z", iconWeatherId), "drawable", this.getPackageName());
        weatherIcon.setImageResource(drawableResId == 0 ? welsafen.VestaGP.R.drawable.z01d : drawableResId);
    }

    /**
     * Takes a special path only when its boolean preference (default false) is on and displayMode
     * is 1; otherwise it launches app slot + 1 directly. On the special path, slot 2 uses index 3
     * in the MainService app arrays, which must be long enough. A package accepted by
     * checkAppPackage is launched and ":::" is stored under setting821.
     */
    public final void launchAppFromSlot(final int slot) {
        if (PreferenceStore.getPreference(this, "\u041e\u0442\u043a\u0440\u044b\u0432\u0430\u0442\u044c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0432 \u043f\u0438\u043f D9", Boolean.FALSE).booleanValue()
                && this.displayMode == 1) {
            final int index = slot + 1;
            final String packageName = MainService.appPackages[index];
            if (VestaHelpers.checkAppPackage(packageName, this)) {
                VestaHelpers.launchAppByIndex(this, index);
                final String key = this.getApplicationContext().getString(welsafen.VestaGP.R.string.setting821);
                PreferenceStore.putPreference(this, key, ":::");
                return;
            }
            // An empty package shows an error notification and stops. Any other unaccepted package
            // falls through to the background launch path below.
            if (Checks.isEqual(MainService.appPackages[index], "")) {
                SpeedCameraHelper.showNotification(true, this,
                        "\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d\u043e",
                        welsafen.VestaGP.R.drawable.error64);
                return;
            }
            final String appName = MainService.appNames[index];
            final String appActivity = MainService.appActivities[index];
            final String appPackage = MainService.appPackages[index];
            // Builds the setting821 value from appName twice, appActivity and appPackage with ":"
            // pieces between them. The code then clears returnToMain, unlocks AppFacade and
            // launches BackgroundTaskCoroutine2 with tag 9.
            final String launchInfo = TextUtils2.joinThree(TextUtils2.joinFive(appName, ":", appName, ":", appActivity), ":", appPackage);
            final String key = this.getApplicationContext().getString(welsafen.VestaGP.R.string.setting821);
            PreferenceStore.putPreference(this, key, launchInfo);
            MainService.returnToMain = false;
            AppFacade.setLocked(false);
            CoroutineLauncher.launch(LifecycleScopes.scopeFor(this), null, null, new BackgroundTaskCoroutine2(this, null, (byte) 9), 3);
            return;
        }
        VestaHelpers.launchAppByIndex(this, slot + 1);
    }
}
