/*
 * Drives a car dashboard screen with three configurable value tiles, an info panel (time, date,
 * trip figures, blinking warning icons), an optional Yandex map and several overlay windows for
 * music, climate and vehicle data. onCreate binds the views and parses the tile layout from
 * preferences into panelConfig. onResume resets the cached drawing state, picks the display mode,
 * registers timerReceiver and posts refreshRunnable on mainHandler; onPause unregisters the
 * receiver and removes the runnable again. refreshInfoPanel does the periodic work and uses tick
 * counters to run heavier parts only on every second or twentieth call, handing map and overlay
 * work to coroutine jobs. Vehicle readings come from the shared VestaXR.weatherItems list and
 * MainService statics, and many fields cache the last drawn state so a view is touched only when
 * its value changes.
 */
package welsafen.VestaGP;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.miririx.WeatherPack;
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.UninitializedPropertyAccessException;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogParams;
import unnamed.AppFacade;
import unnamed.BackPressedCallback;
import unnamed.ActivityTaskFunction;
import unnamed.ButtonActionListener;
import unnamed.IndexedClickListener;
import unnamed.IndexedLongClickListener;
import unnamed.MapCameraListener;
import unnamed.CameraManager;
import unnamed.DataMapper;
import unnamed.CollectionUtils;
import unnamed.ContextColors;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineUtils;
import unnamed.DialogUtils;
import unnamed.FobosActivityJob;
import unnamed.MenuLongClickListener;
import unnamed.FobosOverlaySetup;
import unnamed.FobosTouchListener;
import unnamed.FobosUpdateLambda;
import unnamed.HeaderViews;
import unnamed.IconImageSet;
import unnamed.Intrinsics;
import unnamed.LifecycleScopes;
import unnamed.ListenerRegistry2;
import unnamed.ListUtils;
import unnamed.MainDispatcherHolder;
import unnamed.MapState;
import unnamed.MapViewUtils;
import unnamed.Messages;
import unnamed.NaviCameraUtils;
import unnamed.PermissionChecker2;
import unnamed.PostUpdateRunnable;
import unnamed.PreferenceStore;
import unnamed.ResetClickListener;
import unnamed.ScreenCleanup;
import unnamed.ScopeProvider;
import unnamed.Setting;
import unnamed.SpeedCameraHelper;
import unnamed.StatTextViews;
import unnamed.StringUtils;
import unnamed.TaskDispatcher;
import unnamed.ReadTask;
import unnamed.TaskUtils;
import unnamed.TextUtils2;
import unnamed.ValuePair;
import unnamed.ValueTransformer;
import unnamed.VestaHelpers;
import unnamed.ViewHelpers;
import unnamed.WeakCaches;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

/**
 * Activity behind the dashboard screen. It is passed as the user-location listener in initMap, so
 * onObjectAdded restyles the user marker when the map layer creates it; the removal and update
 * callbacks do nothing.
 */
public final class Main_Fobos_Activity extends AppCompatActivity implements UserLocationObjectListener {
    public static final int defaultZero;
    public ImageView imageViewFuelIcon;
    public ImageView imageViewStopSignal;
    public float savedSpeedOffset;
    public ImageView imageViewFogFront;
    public float savedTempOffset;
    public Job backgroundJob;
    public ImageView imageViewClimat1;
    public int currentMusicIconRes;
    public ImageView imageViewFogRear;
    public View overlayViewMusic;
    public TextView textLabelInfoSpeed;
    public TextView textViewHint;
    public ImageView imageViewMediaCover;
    public ImageView imageViewLowBeam;
    public long lastUpdateTimeMs;
    public TextView textLabelInfoDate;
    public ImageButton imgMusicBackR;
    public TextView textMusicRight;
    public ImageView imageViewHighBeam;
    public TextView textLabelInfoTime;
    public ImageButton imgMusicForwardR;
    public ImageView imageViewSidelights;
    public ImageButton buttonMusicSource;
    public Bitmap lastMediaBitmap;
    public ImageView imageViewLeftSignal;
    public boolean mapTouched;
    public ImageButton buttonMusicList;
    public ImageView imageViewRightSignal;
    public boolean menuOpened;
    public ImageButton imgMusicPlayR;
    public BackPressedCallback callback;
    public boolean appsPanelOpened;
    public ImageButton buttonMusicApp;
    public boolean mapStarted;
    public boolean musicPanelOpened;
    public ImageView imageViewIndicator4;
    public boolean widgetBackgroundEnabled;
    public boolean climatPanelOpened;
    public ImageButton buttonNavigation;
    public TextView textLabelBattery;
    /**
     * Last WeatherPack day period seen by updateClimatLayout. The panel backgrounds are restyled
     * only when the current period differs, so starting at 0 makes the first call restyle whenever
     * the period is non-zero.
     */
    public int lastDayPeriod;
    public ImageButton buttonPhone;
    public TextView textLabelBatteryValue;
    /**
     * Mirrors of the visibility last set on the turn-signal icons. updateSignalIndicators uses
     * them to call setVisibility only on a change, not on every call.
     */
    public boolean rightSignalVisible;
    public boolean mapVisible;
    public ImageView imageViewIndicator1;
    public TextView textLabelEngine;
    public boolean leftSignalVisible;
    public ImageButton buttonSettings;
    public TextView textValueEngine;
    public TextView textLabelRightPanel;
    public ImageView imageViewIndicator2;
    public TextView textLabelFuelLiters;
    public TextView textLabelInfoPanel11;
    public ImageView imageViewIndicator3;
    public TextView textValueFuelLiters;
    /**
     * Set after the tertiary map collection has been cleared once while CameraManager.activeIndex
     * is -1, so the slow tick does not clear it again on each pass.
     */
    public boolean cameraObjectsCleared;
    public TextView textLabelInfoPanel21;
    public ImageButton buttonBluetooth;
    public TextView textLabelFuelPercent;
    /**
     * Branch last applied by automatic map night mode in the slow tick: 1 for day periods 1 to 3,
     * 2 for period 4, 3 for any other period; 0 means nothing applied yet. Each branch runs only
     * when this value differs from its own number.
     */
    public byte nightModeState;
    public TextView textLabelInfoPanel22;
    public ImageButton buttonEngineError;
    public TextView textValueFuelPercent;
    /**
     * Counts refreshInfoPanel calls while displayMode is 2 and returns to 0 each time
     * updateMapObjects is due.
     */
    public int mapTickCounter;
    public TextView textLabelInfoPanel23;
    public ImageView imageViewWarning;
    public TextView textLabelFuel;
    public MapView mapView;
    public FrameLayout layoutMain;
    public TextView textValueFuel;
    public WindowManager windowManagerMain;
    public MapKit mapKit;
    public ProgressBar progressMusic;
    public TextView textLabelSecondTemp;
    public FrameLayout overlayMainLayout;
    public TrafficLayer trafficLayer;
    public ImageButton buttonVoice;
    public TextView textValueSecondTemp;
    public View overlayViewWin1;
    public UserLocationLayer userLocationLayer;
    public TextView textViewSatellites;
    /**
     * Icon tint read from a preference, default -1, which as an ARGB int is opaque white. It is
     * re-read in onResume and applied when a tile leaves its warning styling.
     */
    public Integer iconColor;
    public WindowManager windowManagerWin1;
    public MapObjectCollection mapObjectsPrimary;
    public TextView textTempTeyes;
    /**
     * Null at start. Boolean.TRUE.equals treats null as false, so the first out-of-range engine
     * reading paints the warning and the first in-range reading does nothing.
     */
    public Boolean engineWarningShown;
    public WindowManager.LayoutParams layoutParamsWin1;
    public MapObjectCollection mapObjectsSecondary;
    public ImageButton buttonClimatMinus;
    public Boolean secondTempWarningShown;
    public int win1StartX;
    public MapObjectCollection mapObjectsTertiary;
    public ImageButton buttonClimatPlus;
    public int win1StartY;
    public LinearLayout linearLayoutApp;
    public ImageButton buttonFanMinus;
    public float win1TouchX;
    public ImageButton buttonMenu;
    public ImageButton buttonFanPlus;
    public float win1TouchY;
    public ImageView imageViewPackage;
    public TextView textClimat;
    public FrameLayout layoutFuel;
    public LayoutInflater layoutInflater;
    public ImageButton buttonApp1;
    public ImageView imageViewClimat4;
    public FrameLayout layoutEngine;
    public ImageButton buttonApp2;
    public ImageView imageViewClimat5;
    public FrameLayout layoutSecondTemp;
    public View overlayViewWin2;
    public ImageButton buttonApp3;
    public ImageView imageViewClimat6;
    public FrameLayout layoutFuelLiters;
    public View overlayViewWin3;
    public ImageButton buttonApp4;
    public ImageView imageViewClimat7;
    public FrameLayout layoutFuelPercent;
    public ImageButton buttonApp5;
    public ImageButton buttonSeatHeatLeft;
    public FrameLayout layoutBattery;
    public View overlayViewWin4;
    public ImageButton buttonApp6;
    public ImageButton buttonSeatHeatRight;
    public ImageView imageViewFuelLitersIcon;
    public WindowManager.LayoutParams layoutParamsWin4;
    public ImageButton buttonApp7;
    public TextView textClimatLeft;
    public ImageView imageViewFuelPercentIcon;
    public int win4StartX;
    public ImageButton buttonApp8;
    public TextView textClimatRight;
    public ImageView imageViewBatteryIcon;
    public int win4StartY;
    /**
     * Chosen in onResume from setting748. 0 by default; 1 makes slow ticks call launchMapUpdate; 2
     * shows the map, runs initMap and enables the night-mode and map-object upkeep in
     * refreshInfoPanel.
     */
    public byte displayMode;
    public ImageButton buttonClimatPanel;
    public float win4TouchX;
    public TextView textviewWarning2;
    public ImageButton buttonRecirculation;
    public TextView textValueInfoLeft1;
    public float win4TouchY;
    public TextView textviewWarning;
    public ImageView imageViewClimat2;
    public TextView textValueInfoLeft2;
    public int screenWidth;
    public ImageView imageViewClimat3;
    public TextView textValueInfoLeft3;
    public WindowManager.LayoutParams layoutParamsWinClimat;
    public int screenHeight;
    public int lastWarningState;
    public ImageView imageViewInfoLeft1;
    public int climatStartX;
    public int panelWidth;
    /**
     * Stored by setupCarImageLayout from the check-engine preference. When true the engine-error
     * button is shown; otherwise its visibility follows whether item 40 is positive.
     */
    public boolean showCheckEngineIcon;
    public ImageView imageViewInfoLeft2;
    public int climatStartY;
    public int panelHeight;
    /**
     * Target angle for the fan animation on the engine icon. It grows by 90 per call while item 53
     * is on and by 30 while item 52 is on.
     */
    public int fanRotation;
    public ImageView imageViewInfoLeft3;
    public float climatTouchX;
    public int statusBarHeight;
    /**
     * Counts refreshInfoPanel calls so that the trip text, music, climate and overlay work runs on
     * every second call. onResume sets it to 200, which is already past the limit, so the first
     * call after resuming runs that block at once.
     */
    public int fastTickCounter;
    public LinearLayout layoutIcon;
    public float climatTouchY;
    public int navigationBarHeight;
    /**
     * Counts calls for the every-twentieth-call block (date, map launch, night mode). onResume
     * sets it to 200 so that block also runs on the first call.
     */
    public int slowTickCounter;
    public FrameLayout layoutInfoMusic;
    public View overlayViewClimat;
    public ImageView imageViewFrameCard;
    public ImageButton buttonHome;
    public LinearLayout layoutRPM;
    /**
     * Map theme from the "_map Fobos" preference: 1 day, 2 night, 3 automatic by WeatherPack day
     * period. Only 3 is rechecked on slow ticks.
     */
    public int mapModeSetting;
    public ImageButton buttonBack;
    public LinearLayout layoutClimat;
    public View overlayViewWinInfoAuto;
    public FrameLayout layoutCarImage;
    public ImageButton buttonAllApps;
    public SimpleDateFormat dateFormat;
    public WindowManager.LayoutParams layoutParamsWinMusic;
    /**
     * Receiver for the timer_UI_main action. onResume registers a new one only while this is null,
     * and onPause unregisters it and clears the field so the next resume registers it again.
     */
    public Main_Fobos_Activity$onResume$5 timerReceiver;
    public ImageButton buttonScreenOff;
    public SimpleDateFormat timeFormat;
    public int musicStartX;
    public ImageView imageViewEngineIcon;
    public byte refreshStep;
    public int musicStartY;
    /**
     * Starts true. When refreshInfoPanel finds it false and refreshPeriodSeconds have passed since
     * MainService.startTimeMillis, it reveals the overlays and sets it back to true, so the reveal
     * happens once per clear.
     */
    public boolean overlaysShown = true;
    /**
     * Seven weekday names, read at index MainService.dayOfWeek minus one, so dayOfWeek must be 1
     * to 7.
     */
    public final String[] weekdayNames = {"\u0432\u043e\u0441\u043a\u0440\u0435\u0441\u0435\u043d\u044c\u0435",
            "\u043f\u043e\u043d\u0435\u0434\u0435\u043b\u044c\u043d\u0438\u043a",
            "\u0432\u0442\u043e\u0440\u043d\u0438\u043a", "\u0441\u0440\u0435\u0434\u0430",
            "\u0447\u0435\u0442\u0432\u0435\u0440\u0433", "\u043f\u044f\u0442\u043d\u0438\u0446\u0430",
            "\u0441\u0443\u0431\u0431\u043e\u0442\u0430"};
    /**
     * Delay in seconds before hidden overlays may be revealed. It is multiplied by 1000 in
     * refreshInfoPanel, so 10 means 10000 ms after onResume stored startTimeMillis.
     */
    public byte refreshPeriodSeconds = 10;
    /**
     * Fan icon drawn on the engine tile: -1 unknown, 0 static temperature icon, 1 and 2 the two
     * fan drawables. onResume resets it to -1 so the next pass sets the image again.
     */
    public int engineIconState = -1;
    public int previousTempIcon = -1;
    public int lastMusicState = -1;
    public String lastMusicTitle = "\u041f\u0435\u0441\u043d\u044f";
    public String[] infoLabelsLeft = {"", "", "", "", ""};
    /**
     * Dimensions of panelConfig: tileCount rows of tileParamCount integers. onCreate parses
     * exactly that many values from the preference.
     */
    public final byte tileCount;
    public final byte tileParamCount;
    /**
     * Per-tile layout. Column 0 is the tile type (1 shows a value, 8 shows time or bearing, 9
     * hides the tile). Column 1 is the data source index into VestaXR.weatherItems. Column 2 is
     * the lookup passed to setTextFromLookup, where 3 in the default case shows one of two fixed
     * words by the setting's on state.
     */
    public final Integer[][] panelConfig;
    /**
     * Warning flags for the fuel tiles. True means the next normal reading must restore normal
     * colours; false means the next low reading must paint the red warning. Because of this, each
     * transition touches the views only once.
     */
    public boolean fuelLitersWarningShown;
    public boolean fuelPercentWarningShown;
    public boolean fuelWarningShown;
    /**
     * Normal text colour for tiles and panel text. onResume sets it from
     * rbBackgroundColorTextButtom, and a tile uses it when it leaves warning styling.
     */
    public int highlightTextColor;
    /**
     * Weekday last written to the date label. onResume resets it to -1 so the first slow tick
     * rewrites the date.
     */
    public int lastDayOfWeek;
    /**
     * Bound to the main looper so refreshRunnable and its view updates run on the UI thread.
     * onResume posts to it and onPause removes the runnable.
     */
    public final Handler mainHandler;
    public final ReadTask refreshRunnable;
    /**
     * Camera listener handed to MapViewUtils.applyMapSettings in initMap. It is built once so
     * every map setup reuses the same instance.
     */
    public final MapCameraListener cameraListenerHandler;
    /**
     * Touch listeners for the overlay windows, built once with mode bytes 11 to 14 so each window
     * gets its own behaviour from the shared FobosTouchListener class.
     */
    public final FobosTouchListener touchListenerWin1;
    /**
     * Reset to 4 whenever refreshInfoPanel reveals the overlays.
     */
    public byte overlayVisibilityMode;
    public final FobosTouchListener touchListenerWin4;
    public final FobosTouchListener touchListenerWinClimat;
    /**
     * System long-press delay in milliseconds, read once at construction.
     */
    public final long longPressTimeout;
    public final FobosTouchListener touchListenerWinMusic;
    /** Views of the overlay windows, looked up by FobosOverlaySetup and refreshed by FobosUpdateLambda. */
    public ImageView imageViewFrameAlt;
    public ImageButton buttonBluetoothAlt;
    public ImageButton buttonMusicPrev;
    public ImageButton buttonPort3;
    public ImageButton buttonRelay1;
    public TextView textGear;
    public ImageButton buttonPanelExtra;
    public ImageButton buttonErrorOnlineCheck;
    public ImageButton buttonHeatingLeft;
    public ImageButton buttonHeatingRight;
    public ImageButton buttonTaskSN;
    public ImageButton buttonAlarm;
    public ImageButton buttonCleaner;
    public ImageButton buttonOilLow;
    public ImageButton buttonCondition;
    public ImageButton buttonHotRearLeft;
    public ImageButton buttonHotRearRight;
    public ImageButton esp;
    public ImageButton buttonClimatRearGlass;
    public ImageButton buttonClimatFront;
    /** Each overlay window is added to the window manager once; FobosOverlaySetup sets these. */
    public boolean isWin1Added;
    public boolean isMainOverlayAdded;
    public boolean isWin4Added;
    public boolean isClimatAdded;
    public boolean isMusicAdded;
    public boolean isMusicInfoLoaded;
    /** Network icon resource last set on imageViewFrameAlt, and the check-engine icon state (1 hint, 2 lit). */
    public int lastSpeedIndex;
    public byte spareByteZ1;
    /**
     * Bounds of the frame card measured by FobosGlobalLayoutListener (left, top, right, bottom, width,
     * height), stored in setting788 and read back by FobosActivityJob for the picture-in-picture window.
     */
    public int fobos_first_pos;
    public int fobos_second_pos;
    public int fobos_third_pos;
    public int fobos_fourth_pos;
    public int frameWidth;
    public int frameHeight;
    /** Set once the frame card bounds are known; FobosActivityJob waits for it before showing the overlays. */
    public boolean flagDataReady;

    static {
        defaultZero = 0;
    }

    /**
     * Fills panelConfig with zeros, so until onCreate parses the preference every row has tile
     * type 0, which updateTextViews skips. The fuel warning flags start true so the first normal
     * reading restores normal colours, and the mode bytes select each listener's behaviour.
     */
    public Main_Fobos_Activity() {
        tileCount = 6;
        tileParamCount = 4;
        Integer[][] config = new Integer[6][];
        for (int i = 0; i < 6; i++) {
            byte paramCount = tileParamCount;
            Integer[] row = new Integer[paramCount];
            for (int j = 0; j < paramCount; j++) {
                row[j] = 0;
            }
            config[i] = row;
        }
        panelConfig = config;
        fuelLitersWarningShown = true;
        fuelPercentWarningShown = true;
        fuelWarningShown = true;
        highlightTextColor = -1;
        lastDayOfWeek = -1;
        mainHandler = new Handler(Looper.getMainLooper());
        refreshRunnable = new ReadTask(this, (byte) 17);
        cameraListenerHandler = new MapCameraListener(this, (byte) 1);
        touchListenerWin1 = new FobosTouchListener(this, (byte) 11);
        overlayVisibilityMode = 4;
        touchListenerWin4 = new FobosTouchListener(this, (byte) 12);
        touchListenerWinClimat = new FobosTouchListener(this, (byte) 13);
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
        touchListenerWinMusic = new FobosTouchListener(this, (byte) 14);
    }

    /**
     * Gives every non-null button a click and long-click listener that carry the button's list
     * position. The index also advances for null entries, so with a null at position 1 the next
     * button still gets index 2 and positions stay aligned with the list passed in.
     */
    public static final void bindButtonListeners(List list, ValueTransformer click, ValueTransformer longClick) {
        int index = 0;
        for (Object item : list) {
            int next = index + 1;
            ImageButton imageButton = (ImageButton) item;
            if (imageButton != null) {
                imageButton.setOnClickListener(new IndexedClickListener(click, index, (byte) 2));
                imageButton.setOnLongClickListener(new IndexedLongClickListener(longClick, index, (byte) 2));
            }
            index = next;
        }
    }

    /**
     * Returns the field, or throws UninitializedPropertyAccessException through Intrinsics when it
     * was never set. Callers rely on this in place of null checks; the getters below follow the
     * same pattern.
     */
    public final WindowManager.LayoutParams getLayoutParamsWinMusic() {
        WindowManager.LayoutParams params = layoutParamsWinMusic;
        if (params == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutParamsWinMusic");
            throw null;
        }
        return params;
    }

    public final TextView getTextLabelInfoPanel11() {
        TextView textView = textLabelInfoPanel11;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textLabelInfoPanel11");
            throw null;
        }
        return textView;
    }

    public final WindowManager getWindowManagerWin1() {
        WindowManager windowManager = windowManagerWin1;
        if (windowManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("windowManagerWin1");
            throw null;
        }
        return windowManager;
    }

    /**
     * Used by setupCarImageLayout; it throws if the engine-error button was never bound.
     */
    public final ImageButton getButtonEngineError() {
        ImageButton imageButton = buttonEngineError;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(
                    "\u043e\u0448\u0438\u0431\u043a\u0430\u0414\u0432\u0438\u0433\u0430\u0442\u0435\u043b\u044f");
            throw null;
        }
        return imageButton;
    }

    /**
     * Used repeatedly by setupCarImageLayout for visibility, scale, elevation and layout params.
     */
    public final FrameLayout getLayoutCarImage() {
        FrameLayout frameLayout = layoutCarImage;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(
                    "\u0441\u043b\u043e\u0439\u0418\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f\u0410\u0432\u0442\u043e\u043c\u043e\u0431\u0438\u043b\u044f");
            throw null;
        }
        return frameLayout;
    }

    /**
     * Performs one refresh pass. On every call it updates the left tiles, the fan icon, the
     * blinking indicators, the time and the speed. Every second call it updates trip figures,
     * dialogs, music, climate and the overlay reveal; every twentieth call the date, map launch
     * and night mode; and in map mode every 2 × computeSpeedDelay() calls the map objects. Several
     * view fields are dereferenced without checks, so onCreate must have bound them first.
     */
    public final void refreshInfoPanel() {
        // Binding the three left tiles is wrapped so that an unbound view or a bad config row only
        // skips the tile text; the rest of the pass still runs.
        try {
            Integer[][] config = panelConfig;
            TextView textView = textValueInfoLeft1;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textValueInfoLeft1");
                throw null;
            }
            TextView textView2 = textValueInfoLeft2;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textValueInfoLeft2");
                throw null;
            }
            TextView textView3 = textValueInfoLeft3;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textValueInfoLeft3");
                throw null;
            }
            VestaHelpers.bindTextViews(config, new TextView[]{textView, textView2, textView3});
        } catch (Throwable unused) {
        }
        // The engine tile icon shows the vent_speed2 drawable when item 53 is on, otherwise
        // vent_speed1 when item 52 is on, otherwise a static icon rotated back to 0.
        // engineIconState keeps setImageResource from reloading the same drawable on every call.
        ImageView imageView = imageViewEngineIcon;
        if (imageView != null) {
            if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
                if (engineIconState != 2) {
                    imageView.setImageResource(R.drawable.vent_speed2);
                    engineIconState = 2;
                }
                ViewPropertyAnimator animate = imageView.animate();
                if (animate != null) {
                    animate.rotation(fanRotation);
                }
                // Each call moves the animation target further, so successive calls send the icon
                // to 0, 90, 180, 270 and so on; item 52 below uses 30-degree steps for a slower
                // spin.
                fanRotation += 90;
            } else if (((Setting) VestaXR.weatherItems.get(52)).isOn()) {
                if (engineIconState != 1) {
                    imageView.setImageResource(R.drawable.vent_speed1);
                    engineIconState = 1;
                }
                ViewPropertyAnimator animate2 = imageView.animate();
                if (animate2 != null) {
                    animate2.rotation(fanRotation);
                }
                fanRotation += 30;
            } else if (engineIconState != 0) {
                ViewPropertyAnimator animate3 = imageView.animate();
                if (animate3 != null) {
                    animate3.rotation(0.0f);
                }
                imageView.setImageResource(R.drawable.temp_eng_2);
                engineIconState = 0;
            }
        }
        // True when item 37, 38 or 39 or either airbag flag is set. When none is, every indicator
        // is hidden outright instead of toggled, so none is left showing from the last blink.
        boolean anyIndicatorOn = ((Setting) VestaXR.weatherItems.get(37)).isOn()
                || ((Setting) VestaXR.weatherItems.get(38)).isOn()
                || MainService.airbagWarning
                || ((Setting) VestaXR.weatherItems.get(39)).isOn()
                || MainService.passengerAirbagWarning;
        if (!anyIndicatorOn) {
            if (imageViewIndicator1.getVisibility() == View.VISIBLE) {
                imageViewIndicator1.setVisibility(View.GONE);
            }
            if (imageViewIndicator2.getVisibility() != View.GONE) {
                imageViewIndicator2.setVisibility(View.GONE);
            }
            if (imageViewIndicator3.getVisibility() != View.GONE) {
                imageViewIndicator3.setVisibility(View.GONE);
            }
            if (imageViewIndicator4.getVisibility() != View.GONE) {
                imageViewIndicator4.setVisibility(View.GONE);
            }
            // buttonClimatPanel doubles as the airbag indicator. It is hidden only when setting 43
            // is off, so with 43 on it keeps whatever visibility it had.
            if (!((Setting) VestaXR.weatherItems.get(43)).isOn() && buttonClimatPanel.getVisibility() == View.VISIBLE) {
                buttonClimatPanel.setVisibility(View.GONE);
            }
        } else {
            // Active indicators blink by toggling their visibility on every tick.
            if (MainService.passengerAirbagWarning) {
                imageViewIndicator1.setVisibility(imageViewIndicator1.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (imageViewIndicator1.getVisibility() == View.VISIBLE) {
                imageViewIndicator1.setVisibility(View.GONE);
            }
            if (((Setting) VestaXR.weatherItems.get(37)).isOn()) {
                imageViewIndicator2.setVisibility(imageViewIndicator2.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (imageViewIndicator2.getVisibility() != View.GONE) {
                imageViewIndicator2.setVisibility(View.GONE);
            }
            if (((Setting) VestaXR.weatherItems.get(38)).isOn()) {
                imageViewIndicator3.setVisibility(imageViewIndicator3.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (imageViewIndicator3.getVisibility() != View.GONE) {
                imageViewIndicator3.setVisibility(View.GONE);
            }
            if (MainService.airbagWarning) {
                buttonClimatPanel.setVisibility(buttonClimatPanel.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (!((Setting) VestaXR.weatherItems.get(43)).isOn() && buttonClimatPanel.getVisibility() == View.VISIBLE) {
                buttonClimatPanel.setVisibility(View.GONE);
            }
            if (((Setting) VestaXR.weatherItems.get(39)).isOn()) {
                imageViewIndicator4.setVisibility(imageViewIndicator4.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (imageViewIndicator4.getVisibility() != View.GONE) {
                imageViewIndicator4.setVisibility(View.GONE);
            }
        }
        // The time label is refreshed on every call from MainService.startDate using timeFormat.
        // onResume creates timeFormat with or without seconds, so onResume must have run before
        // the first tick.
        TextView timeView = textLabelInfoTime;
        if (timeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textLabelInfoTime");
            throw null;
        }
        SimpleDateFormat simpleDateFormat = timeFormat;
        if (simpleDateFormat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeFormat");
            throw null;
        }
        timeView.setText(simpleDateFormat.format(MainService.startDate));
        TextView speedView = textLabelInfoSpeed;
        if (speedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textLabelInfoSpeed");
            throw null;
        }
        // Speed text comes from item 15's own formatting with argument 0, so units and precision
        // are decided inside Setting.
        speedView.setText(((Setting) VestaXR.weatherItems.get(15)).formatValue(0));
        // Every second call passes here: the counter reaches 2, returns to 0, and the block below
        // runs.
        if (++fastTickCounter >= 2) {
            fastTickCounter = 0;
            // updateClimatLayout restyles only when the day period changes, so calling it every
            // other tick costs little. It runs only when the widget-background preference read in
            // onResume equals 3.
            if (widgetBackgroundEnabled) {
                updateClimatLayout();
            }
            TextView infoPanel11 = getTextLabelInfoPanel11();
            Locale locale = Locale.US;
            boolean initialized = WeakCaches.initialized;
            // Four arguments fill "D:%.1f %s | T:%.0f %s" with Locale.US. For example, a recent
            // change of 12.34 and an item 0 minus item 11 difference of 45.6 print as D:12.3 and
            // T:46, each followed by item 0's suffix.
            TextUtils2.setFormattedText(new Object[]{MapViewUtils.getRecentSpeedChange(),
                    ((Setting) VestaXR.weatherItems.get(0)).suffix,
                    ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value,
                    ((Setting) VestaXR.weatherItems.get(0)).suffix}, 4, locale, "D:%.1f %s | T:%.0f %s", infoPanel11);
            // Item 7 above 50 or infinite shows a placeholder character instead of a number. NaN
            // fails both tests and is passed to formatValue.
            if (!(((Setting) VestaXR.weatherItems.get(7)).value > 50.0f)
                    && !Float.isInfinite(((Setting) VestaXR.weatherItems.get(7)).value)) {
                TextView textView6 = textLabelInfoPanel21;
                if (textView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textLabelInfoPanel21");
                    throw null;
                }
                textView6.setText(((Setting) VestaXR.weatherItems.get(7)).formatValue(1));
            } else {
                TextView textView7 = textLabelInfoPanel21;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textLabelInfoPanel21");
                    throw null;
                }
                textView7.setText("\u221e");
            }
            TextView textView8 = textLabelInfoPanel22;
            if (textView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textLabelInfoPanel22");
                throw null;
            }
            // Trip distance is item 0 minus MainService.tripStartOdometer with one decimal. For
            // example, 12345.67 − 12300.0 prints as 45.7 followed by a fixed unit word.
            TextUtils2.setFormattedText(new Object[]{((Setting) VestaXR.weatherItems.get(0)).value - MainService.tripStartOdometer,
                    "\u043a\u043c"}, 2, locale, "%.1f %s", textView8);
            // While item 14's integer value is non-zero, the label shows elapsed uptime since
            // MainService.lastAlertTime2 in whole seconds, formatted by TaskUtils; otherwise it
            // shows a fixed 00:00.
            int engineRunning = (int) ((Setting) VestaXR.weatherItems.get(14)).value;
            TextView textView9 = textLabelInfoPanel23;
            if (engineRunning != 0) {
                if (textView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textLabelInfoPanel23");
                    throw null;
                }
                textView9.setText(TaskUtils.formatDurationDaysHms((SystemClock.uptimeMillis() - MainService.lastAlertTime2) / 1000L));
            } else {
                if (textView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textLabelInfoPanel23");
                    throw null;
                }
                textView9.setText("00:00");
            }
            // Overlays come back only after refreshPeriodSeconds × 1000 ms since onResume and only
            // while overlaysShown is false. The views are made visible, applyVisibilityPrefs
            // re-hides those the preferences turn off, and then FobosActivityJob step 0 is
            // launched on the lifecycle scope.
            if (System.currentTimeMillis() - MainService.startTimeMillis > refreshPeriodSeconds * 1000 && !overlaysShown) {
                overlaysShown = true;
                overlayVisibilityMode = 4;
                View view = overlayViewWin1;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                View view2 = overlayViewWin2;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                View view3 = overlayViewWinInfoAuto;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
                applyVisibilityPrefs();
                View frameLayout = overlayMainLayout;
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.VISIBLE);
                }
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new FobosActivityJob(this, null, (byte) 0), 3);
            }
            // isSyncNeeded is set before the dialog is built, so even if building throws and the
            // error is swallowed, the prompt is not retried on later ticks. The positive and
            // negative buttons use ResetClickListener modes 6 and 7, and the dialog is cancelable.
            if (MainService.fuelAddAlertEnabled && !MainService.isSyncNeeded) {
                MainService.isSyncNeeded = true;
                try {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, R.style.AlertDialog);
                    String title = getString(R.string.setting713);
                    AlertDialogParams params = (AlertDialogParams) alertDialogBuilder.params;
                    params.title = title;
                    params.iconId = R.drawable.fuel_new_add;
                    String message = getString(R.string.setting712);
                    params.message = message;
                    alertDialogBuilder.setPositiveButton(getString(R.string.setting714), new ResetClickListener(this, (byte) 6));
                    alertDialogBuilder.setNegativeButton("\u0421\u043f\u0430\u0441\u0438\u0431\u043e, \u043d\u0435 \u043d\u0430\u0434\u043e",
                            new ResetClickListener(this, (byte) 7));
                    params.cancelable = true;
                    DialogUtils.showDialogBuilder(this, alertDialogBuilder);
                } catch (Throwable unused) {
                }
            }
            // Music errors are swallowed so a missing media view cannot stop the climate update
            // and the coroutine launch below.
            try {
                updateMusicPanel();
            } catch (Throwable unused) {
            }
            // The climate strip is redrawn only once MainService.sensorReady is true; its seven
            // icons are passed in order 1 to 7 with mode 16.
            if (MainService.sensorReady) {
                TextView textView11 = textClimat;
                if (textView11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textClimat");
                    throw null;
                }
                ImageView[] climatViews = {imageViewClimat1, imageViewClimat2, imageViewClimat3, imageViewClimat4,
                        imageViewClimat5, imageViewClimat6, imageViewClimat7};
                VestaHelpers.updateDashboardLayout(16, null, textView11, textClimatLeft, textClimatRight, climatViews);
            }
            // FobosUpdateLambda step 1 is launched on every second call, after all the synchronous
            // view updates of this pass.
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new FobosUpdateLambda(this, null, (byte) 1), 3);
        }
        // Every twentieth call passes here, and on the first call after onResume because the
        // counter was set to 200.
        if (++slowTickCounter >= 20) {
            slowTickCounter = 0;
            // Display mode 1 launches the map job only while DialogUtils.isInForeground reports
            // false for this activity.
            if (displayMode == 1 && !DialogUtils.isInForeground(this)) {
                launchMapUpdate();
            }
            // The date label is rewritten only when the weekday changes. Resetting lastDayOfWeek
            // to -1 in onResume forces one rewrite after each resume.
            if (MainService.dayOfWeek != lastDayOfWeek) {
                TextView textView14 = textLabelInfoDate;
                if (textView14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textLabelInfoDate");
                    throw null;
                }
                SimpleDateFormat simpleDateFormat2 = dateFormat;
                if (simpleDateFormat2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateFormat");
                    throw null;
                }
                String format = simpleDateFormat2.format(MainService.startDate);
                // dayOfWeek 1 selects the first of the seven names and 7 the last. The name is
                // lower-cased with Locale.ROOT and placed on a second line under the formatted
                // date.
                String weekday = weekdayNames[MainService.dayOfWeek - 1].toLowerCase(Locale.ROOT);
                textView14.setText(format + "\n" + weekday);
                lastDayOfWeek = MainService.dayOfWeek;
            }
            if (displayMode == 2) {
                // When CameraManager.activeIndex is -1, the tertiary collection is cleared once
                // and CameraManager.lastIndex is reset. A failure is ignored, but
                // cameraObjectsCleared is still set, so the clear is not retried.
                if (CameraManager.activeIndex == -1 && !cameraObjectsCleared) {
                    try {
                        mapObjectsTertiary.clear();
                        CameraManager.lastIndex = -1;
                    } catch (Throwable unused) {
                    }
                    cameraObjectsCleared = true;
                }
                if (mapModeSetting == 3) {
                    // In automatic mode, periods 1 to 3 turn night mode on and tint the frame
                    // black (white_grigoriev when setting782 is 4). Period 4 turns it off and any
                    // other period turns it on; both of these tint white_grigoriev (black when
                    // setting782 is 4).
                    int dayPeriod = WeatherPack.астрономическоеВремяСуток;
                    if (dayPeriod != 1 && dayPeriod != 2 && dayPeriod != 3) {
                        byte state = nightModeState;
                        if (dayPeriod != 4) {
                            if (state != 3) {
                                mapView.getMap().setNightModeEnabled(true);
                                if (((Number) PreferenceStore.getPreference(this, getString(R.string.setting782), 1)).intValue() == 4) {
                                    getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.black));
                                } else {
                                    getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
                                }
                                nightModeState = 3;
                            }
                        } else if (state != 2) {
                            mapView.getMap().setNightModeEnabled(false);
                            if (((Number) PreferenceStore.getPreference(this, getString(R.string.setting782), 1)).intValue() == 4) {
                                getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.black));
                            } else {
                                getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
                            }
                            nightModeState = 2;
                        }
                    } else if (nightModeState != 1) {
                        mapView.getMap().setNightModeEnabled(true);
                        if (((Number) PreferenceStore.getPreference(this, getString(R.string.setting782), 1)).intValue() == 4) {
                            getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
                        } else {
                            getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.black));
                        }
                        nightModeState = 1;
                    }
                }
            }
        }
        if (displayMode == 2) {
            int ticks = ++mapTickCounter;
            // Map objects are refreshed every computeSpeedDelay() × 2 calls in map mode; a delay
            // of 3 gives an update every 6th call.
            if (ticks >= VestaHelpers.computeSpeedDelay() << 1) {
                mapTickCounter = 0;
                updateMapObjects();
            }
        }
    }

    /**
     * Shows the right icon while item 28 is on and the left icon while item 27 is on. Both use
     * INVISIBLE rather than GONE, so the layout keeps their space. The cached flags keep
     * setVisibility to transitions only.
     */
    public final void updateSignalIndicators() {
        boolean rightOn = ((Setting) VestaXR.weatherItems.get(28)).isOn();
        boolean rightShown = rightSignalVisible;
        if (rightOn) {
            if (!rightShown) {
                ImageView imageView = imageViewRightSignal;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041d\u0430\u043f\u0440\u0430\u0432\u043e");
                    throw null;
                }
                imageView.setVisibility(View.VISIBLE);
                rightSignalVisible = true;
            }
        } else if (rightShown) {
            ImageView imageView = imageViewRightSignal;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041d\u0430\u043f\u0440\u0430\u0432\u043e");
                throw null;
            }
            imageView.setVisibility(View.INVISIBLE);
            rightSignalVisible = false;
        }
        boolean leftOn = ((Setting) VestaXR.weatherItems.get(27)).isOn();
        boolean leftShown = leftSignalVisible;
        if (leftOn) {
            if (!leftShown) {
                ImageView imageView = imageViewLeftSignal;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041d\u0430\u043b\u0435\u0432\u043e");
                    throw null;
                }
                imageView.setVisibility(View.VISIBLE);
                leftSignalVisible = true;
            }
        } else if (leftShown) {
            ImageView imageView = imageViewLeftSignal;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041d\u0430\u043b\u0435\u0432\u043e");
                throw null;
            }
            imageView.setVisibility(View.INVISIBLE);
            leftSignalVisible = false;
        }
    }

    /**
     * Applied when overlays are revealed. The climate overlay follows MainService.sensorReady, and
     * the speed (win4) and music overlays follow their preferences, which default to shown.
     */
    public final void applyVisibilityPrefs() {
        boolean climatAvailable = MainService.sensorReady;
        VestaHelpers.setAllVisibility(climatAvailable, overlayViewClimat);
        Context applicationContext = getApplicationContext();
        Boolean on = Boolean.TRUE;
        VestaHelpers.setAllVisibility(PreferenceStore.getPreference(applicationContext, "checkBoxShowSpeedAuto Fobos", on).booleanValue(), overlayViewWin4);
        VestaHelpers.setAllVisibility(PreferenceStore.getPreference(getApplicationContext(), "checkBoxShowMusic Fobos", on).booleanValue(), overlayViewMusic);
    }

    /**
     * Makes each overlay root that exists INVISIBLE, skipping unset ones. It is called from
     * onPause, onResume and onDestroy, so overlays stay hidden until refreshInfoPanel reveals
     * them.
     */
    public final void hideOverlayViews() {
        View frameLayout = overlayMainLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.INVISIBLE);
        }
        View view = overlayViewWin1;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        View view2 = overlayViewWin2;
        if (view2 != null) {
            view2.setVisibility(View.INVISIBLE);
        }
        View view3 = overlayViewWin4;
        if (view3 != null) {
            view3.setVisibility(View.INVISIBLE);
        }
        View view4 = overlayViewWin3;
        if (view4 != null) {
            view4.setVisibility(View.INVISIBLE);
        }
        View view5 = overlayViewMusic;
        if (view5 != null) {
            view5.setVisibility(View.INVISIBLE);
        }
        View view6 = overlayViewClimat;
        if (view6 != null) {
            view6.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * MapState carries the current collections and started flag into MapViewUtils.applyMapSettings
     * and brings the results back. The start zoom defaults to 19, and the traffic and auto-zoom
     * preferences default to off.
     */
    public final void initMap() {
        MapState mapState = new MapState();
        mapState.mainObjects = mapObjectsPrimary;
        mapState.secondaryObjects = mapObjectsSecondary;
        mapState.tertiaryObjects = mapObjectsTertiary;
        mapState.started = mapStarted;
        boolean initialized = WeakCaches.initialized;
        MapView view = mapView;
        view.getClass();
        float startZoom = ((Number) PreferenceStore.getPreference(this, "_start_zoom Fobos", 19.0f)).floatValue();
        String trafficKey = getString(R.string.setting551);
        Boolean off = Boolean.FALSE;
        MapViewUtils.applyMapSettings(this, view, mapState, startZoom, PreferenceStore.getPreference(this, trafficKey, off), null,
                PreferenceStore.getPreference(this, "use_autozoom Fobos", off).booleanValue(), cameraListenerHandler, this, false,
                "\u043d\u0430\u0441\u0442\u043e\u0439\u043a\u0430\u041a\u0430\u0440\u0442\u044bYandex", 1022640);
        // Results are copied back from mapState, so the collections checked by updateMapObjects
        // and the userLocationLayer used by onObjectAdded come from this setup.
        mapStarted = mapState.started;
        mapKit = mapState.mapKit;
        mapObjectsPrimary = mapState.mainObjects;
        mapObjectsSecondary = mapState.secondaryObjects;
        mapObjectsTertiary = mapState.tertiaryObjects;
        trafficLayer = mapState.trafficLayer;
        userLocationLayer = mapState.userLocationLayer;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // FobosActivityJob step 2 runs on a scope created on the main dispatcher, and that scope
        // is handed to ScreenCleanup when the job completes.
        CoroutineScopeHolder scope = DialogUtils.createScope(MainDispatcherHolder.MAIN_DISPATCHER);
        CoroutineLauncher.launch(scope, null, null, new FobosActivityJob(this, null, (byte) 2), 3)
                .invokeOnCompletion(new ScreenCleanup(scope, (byte) 2).asHandler());
    }

    /**
     * Launches FobosActivityJob step 3 on the lifecycle scope; refreshInfoPanel calls this on slow
     * ticks in display mode 1.
     */
    public final void launchMapUpdate() {
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new FobosActivityJob(this, null, (byte) 3), 3);
    }

    /**
     * Configures the car image layer from preferences. Visibility comes from setting751 (default
     * off), scale on both axes from setting750 (default 0.7), and a 250 × 100 sdp box with a 20
     * sdp left margin and a top margin from setting749 (default 200, used as pixels). Gravity 17
     * is Gravity.CENTER.
     */
    public final void setupCarImageLayout() {
        String showKey = getString(R.string.setting751);
        Boolean off = Boolean.FALSE;
        boolean showCar = PreferenceStore.getPreference(this, showKey, off).booleanValue();
        VestaHelpers.setAllVisibility(showCar, getLayoutCarImage());
        View carLayout = getLayoutCarImage();
        String scaleKey = getString(R.string.setting750);
        Float defaultScale = 0.7f;
        carLayout.setScaleX(((Number) PreferenceStore.getPreference(this, scaleKey, defaultScale)).floatValue());
        getLayoutCarImage().setScaleY(((Number) PreferenceStore.getPreference(this, getString(R.string.setting750), defaultScale)).floatValue());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen._250sdp),
                (int) getResources().getDimension(R.dimen._100sdp));
        layoutParams.setMargins((int) getResources().getDimension(R.dimen._20sdp),
                ((Number) PreferenceStore.getPreference(this, getString(R.string.setting749), 200)).intValue(), 0, 0);
        layoutParams.gravity = 17;
        getLayoutCarImage().setElevation(4.0f);
        getLayoutCarImage().setLayoutParams(layoutParams);
        // The assignment stores the preference in showCheckEngineIcon and tests it in one step.
        // When it is off, the button's visibility follows whether item 40's integer value is
        // positive.
        if (showCheckEngineIcon = PreferenceStore.getPreference(this, "checkBoxShowIconCheckEngine Fobos", off).booleanValue()) {
            getButtonEngineError().setVisibility(View.VISIBLE);
        } else {
            VestaHelpers.setVisibleOrGone((int) ((Setting) VestaXR.weatherItems.get(40)).value > 0, getButtonEngineError());
        }
        // The MMS temperature label's visibility comes from a preference that defaults to shown.
        boolean showTemp = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0443 \u041c\u041c\u0421 Fobos",
                Boolean.TRUE).booleanValue();
        TextView tempView = textTempTeyes;
        if (tempView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTempTeyes");
            throw null;
        }
        VestaHelpers.setAllVisibility(showTemp, tempView);
    }

    /**
     * Walks views together with panelConfig rows, so views may hold at most tileCount entries.
     * Sources 1, 3, 4, 13, 17 and 18 write to the dedicated value fields bound in onCreate, while
     * the other sources write to views[i].
     */
    public final void updateTextViews(TextView... views) {
        for (int i = 0; i < views.length; i++) {
            // Only tile types 1 and 8 are drawn; rows with type 0 or 9 leave the view as is.
            int tileType = panelConfig[i][0];
            if (tileType == 1) {
                int source = panelConfig[i][1];
                switch (source) {
                    case 1: {
                        TextView valueView = textValueFuel;
                        // In fuelMode the tile shows item 4 and compares its float value to the
                        // threshold; otherwise it shows item 3 and truncates first. With a
                        // threshold of 10, a reading of 9.6 warns in both branches, and 10.4 is
                        // normal in both.
                        if (MainService.fuelMode) {
                            ViewHelpers.setTextFromLookup(panelConfig[i][2], (Setting) VestaXR.weatherItems.get(4), valueView);
                            float level = ((Setting) VestaXR.weatherItems.get(4)).value;
                            float threshold = MainService.percentThreshold;
                            boolean warningShown = fuelWarningShown;
                            // At or above the threshold, normal colours are restored once:
                            // highlightTextColor text, no background and the iconColor tint. Below
                            // it, the tile turns white on the back_red background with a white
                            // icon.
                            if (level >= threshold) {
                                if (warningShown) {
                                    textLabelFuel.setTextColor(highlightTextColor);
                                    textValueFuel.setTextColor(highlightTextColor);
                                    layoutFuel.setBackgroundResource(0);
                                    ViewHelpers.setTintInt(iconColor, imageViewFuelIcon);
                                    fuelWarningShown = false;
                                }
                            } else if (!warningShown) {
                                textLabelFuel.setTextColor(-1);
                                textValueFuel.setTextColor(-1);
                                layoutFuel.setBackgroundResource(R.drawable.back_red);
                                fuelWarningShown = true;
                                imageViewFuelIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                            }
                        } else {
                            ViewHelpers.setTextFromLookup(panelConfig[i][2], (Setting) VestaXR.weatherItems.get(3), valueView);
                            int level = (int) ((Setting) VestaXR.weatherItems.get(3)).value;
                            int threshold = MainService.percentThreshold;
                            boolean warningShown = fuelWarningShown;
                            if (level >= threshold) {
                                if (warningShown) {
                                    textLabelFuel.setTextColor(highlightTextColor);
                                    textValueFuel.setTextColor(highlightTextColor);
                                    ViewHelpers.setTintInt(iconColor, imageViewFuelIcon);
                                    layoutFuel.setBackgroundResource(0);
                                    fuelWarningShown = false;
                                }
                            } else if (!warningShown) {
                                textLabelFuel.setTextColor(-1);
                                textValueFuel.setTextColor(-1);
                                layoutFuel.setBackgroundResource(R.drawable.back_red);
                                fuelWarningShown = true;
                                imageViewFuelIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                            }
                        }
                        break;
                    }
                    // The litres tile always reads item 3 and keeps its own flag, so it can be in
                    // warning independently of the combined fuel tile.
                    case 3: {
                        ViewHelpers.setTextFromLookup(panelConfig[i][2], (Setting) VestaXR.weatherItems.get(3), textValueFuelLiters);
                        int level = (int) ((Setting) VestaXR.weatherItems.get(3)).value;
                        int threshold = MainService.percentThreshold;
                        boolean warningShown = fuelLitersWarningShown;
                        if (level >= threshold) {
                            if (warningShown) {
                                textLabelFuelLiters.setTextColor(highlightTextColor);
                                textValueFuelLiters.setTextColor(highlightTextColor);
                                ViewHelpers.setTintInt(iconColor, imageViewFuelLitersIcon);
                                layoutFuelLiters.setBackgroundResource(0);
                                fuelLitersWarningShown = false;
                            }
                        } else if (!warningShown) {
                            textLabelFuelLiters.setTextColor(-1);
                            textValueFuelLiters.setTextColor(-1);
                            layoutFuelLiters.setBackgroundResource(R.drawable.back_red);
                            fuelLitersWarningShown = true;
                            imageViewFuelLitersIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                        }
                        break;
                    }
                    // The percent tile reads item 4 truncated to an int, so 9.9 with a threshold
                    // of 10 counts as 9 and warns.
                    case 4: {
                        ViewHelpers.setTextFromLookup(panelConfig[i][2], (Setting) VestaXR.weatherItems.get(4), textValueFuelPercent);
                        int level = (int) ((Setting) VestaXR.weatherItems.get(4)).value;
                        int threshold = MainService.percentThreshold;
                        boolean warningShown = fuelPercentWarningShown;
                        if (level >= threshold) {
                            if (warningShown) {
                                textLabelFuelPercent.setTextColor(highlightTextColor);
                                textValueFuelPercent.setTextColor(highlightTextColor);
                                ViewHelpers.setTintInt(iconColor, imageViewFuelPercentIcon);
                                layoutFuelPercent.setBackgroundResource(0);
                                fuelPercentWarningShown = false;
                            }
                        } else if (!warningShown) {
                            textLabelFuelPercent.setTextColor(-1);
                            textValueFuelPercent.setTextColor(-1);
                            layoutFuelPercent.setBackgroundResource(R.drawable.back_red);
                            fuelPercentWarningShown = true;
                            imageViewFuelPercentIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                        }
                        break;
                    }
                    case 5: {
                        Setting range = (Setting) VestaXR.weatherItems.get(5);
                        // Item 5 above 1000 or infinite shows a placeholder; the test truncates
                        // first, so 1000.9 still prints as a number.
                        if ((int) range.value <= 1000 && !Float.isInfinite(range.value)) {
                            ViewHelpers.setTextFromLookup(panelConfig[i][2], range, views[i]);
                        } else {
                            views[i].setText("\u221e");
                        }
                        break;
                    }
                    case 6:
                    case 7:
                    // Sources 6, 7 and 42 share one rule: the setting at that same index is shown
                    // unless it is above 50 or infinite.
                    case 42: {
                        Setting consumption = (Setting) VestaXR.weatherItems.get(source);
                        if (!(consumption.value > 50.0f) && !Float.isInfinite(consumption.value)) {
                            ViewHelpers.setTextFromLookup(panelConfig[i][2], consumption, views[i]);
                        } else {
                            views[i].setText("\u221e");
                        }
                        break;
                    }
                    case 10: {
                        // Distance since the marker in item 10 with one decimal; source 11 below
                        // uses item 11 and no decimals. For example, 12345.6 − 12000.0 prints
                        // 345.6 here and 346 there.
                        float distance = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(10)).value;
                        TextUtils2.setFormattedText(new Object[]{distance}, 1, Locale.US, "%.1f", views[i]);
                        break;
                    }
                    case 11: {
                        float distance = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value;
                        TextUtils2.setFormattedText(new Object[]{distance}, 1, Locale.US, "%.0f", views[i]);
                        break;
                    }
                    case 13: {
                        ViewHelpers.setTextFromLookup(panelConfig[i][2], (Setting) VestaXR.weatherItems.get(13), textValueSecondTemp);
                        // Second temperature: between 31 and 110, as judged by isWithin, is
                        // normal. Outside that range the text turns white, with a blue background
                        // when the truncated value is under 31 and a red one when it is over 110.
                        boolean inRange = LifecycleScopes.isWithin(31.0f, ((Setting) VestaXR.weatherItems.get(13)).value, 110.0f);
                        boolean warningShown = Boolean.TRUE.equals(secondTempWarningShown);
                        if (inRange) {
                            if (warningShown) {
                                textLabelSecondTemp.setTextColor(highlightTextColor);
                                textValueSecondTemp.setTextColor(highlightTextColor);
                                layoutSecondTemp.setBackgroundResource(0);
                                secondTempWarningShown = Boolean.FALSE;
                            }
                        } else if (!warningShown) {
                            textLabelSecondTemp.setTextColor(-1);
                            textValueSecondTemp.setTextColor(-1);
                            if ((int) ((Setting) VestaXR.weatherItems.get(13)).value < 31) {
                                layoutSecondTemp.setBackgroundResource(R.drawable.back_blue_ya);
                            }
                            if ((int) ((Setting) VestaXR.weatherItems.get(13)).value > 110) {
                                layoutSecondTemp.setBackgroundResource(R.drawable.back_red_ya);
                            }
                            secondTempWarningShown = Boolean.TRUE;
                        }
                        break;
                    }
                    // Sources 14 and 16 leave their view untouched.
                    case 14:
                    case 16:
                        break;
                    case 17: {
                        TextView engineValue = textValueEngine;
                        if (engineValue != null) {
                            ViewHelpers.setTextFromLookup(panelConfig[i][2], (Setting) VestaXR.weatherItems.get(17), engineValue);
                        }
                        // The engine range has a lower bound of AppFacade.timeoutSeconds and an
                        // upper bound of 103. Below the lower bound the tile turns blue, above 103
                        // red, and in both cases the icon is tinted white.
                        float minTemp = AppFacade.timeoutSeconds;
                        boolean inRange = LifecycleScopes.isWithin(minTemp, ((Setting) VestaXR.weatherItems.get(17)).value, 103.0f);
                        boolean warningShown = Boolean.TRUE.equals(engineWarningShown);
                        if (inRange) {
                            if (warningShown) {
                                textLabelEngine.setTextColor(highlightTextColor);
                                textValueEngine.setTextColor(highlightTextColor);
                                View layout = layoutEngine;
                                if (layout != null) {
                                    layout.setBackgroundResource(0);
                                }
                                ImageView icon = imageViewEngineIcon;
                                if (icon != null) {
                                    ViewHelpers.setTintInt(iconColor, icon);
                                }
                                engineWarningShown = Boolean.FALSE;
                            }
                            break;
                        }
                        if (!warningShown) {
                            textLabelEngine.setTextColor(-1);
                            textValueEngine.setTextColor(-1);
                            if ((int) ((Setting) VestaXR.weatherItems.get(17)).value < AppFacade.timeoutSeconds) {
                                View layout = layoutEngine;
                                if (layout != null) {
                                    layout.setBackgroundResource(R.drawable.back_blue_ya);
                                }
                                ImageView icon = imageViewEngineIcon;
                                if (icon != null) {
                                    icon.setColorFilter(ContextColors.getColor(this, R.color.white));
                                }
                            }
                            if ((int) ((Setting) VestaXR.weatherItems.get(17)).value > 103) {
                                View layout = layoutEngine;
                                if (layout != null) {
                                    layout.setBackgroundResource(R.drawable.back_red_ya);
                                }
                                ImageView icon = imageViewEngineIcon;
                                if (icon != null) {
                                    icon.setColorFilter(ContextColors.getColor(this, R.color.white));
                                }
                            }
                        }
                        // Set on every out-of-range pass, so the warning colours are painted once
                        // and stay until an in-range reading restores them.
                        engineWarningShown = Boolean.TRUE;
                        break;
                    }
                    case 18: {
                        ViewHelpers.setTextFromLookup(panelConfig[i][2], (Setting) VestaXR.weatherItems.get(18), textLabelBatteryValue);
                        // While item 14 is positive, the battery tile warns below 13.0 (red
                        // background, akky icon) and otherwise shows the charge icon in normal
                        // colours. When item 14 is not positive, the tile shows akky on a red icon
                        // background but keeps normal text.
                        if ((int) ((Setting) VestaXR.weatherItems.get(14)).value > 0) {
                            float voltage = ((Setting) VestaXR.weatherItems.get(18)).value;
                            ImageView batteryIcon = imageViewBatteryIcon;
                            if (voltage < 13.0f) {
                                batteryIcon.setImageResource(R.drawable.akky);
                                textLabelBattery.setTextColor(-1);
                                textLabelBatteryValue.setTextColor(-1);
                                imageViewBatteryIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                                imageViewBatteryIcon.setBackgroundResource(0);
                                layoutBattery.setBackgroundResource(R.drawable.back_red);
                                break;
                            }
                            batteryIcon.setImageResource(R.drawable.charge_akku);
                            textLabelBattery.setTextColor(highlightTextColor);
                            ViewHelpers.setTintInt(iconColor, imageViewBatteryIcon);
                            imageViewBatteryIcon.setBackgroundResource(0);
                            textLabelBatteryValue.setTextColor(highlightTextColor);
                            layoutBattery.setBackgroundResource(0);
                            break;
                        }
                        imageViewBatteryIcon.setImageResource(R.drawable.akky);
                        imageViewBatteryIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                        imageViewBatteryIcon.setBackgroundResource(R.drawable.back_red);
                        textLabelBattery.setTextColor(highlightTextColor);
                        textLabelBatteryValue.setTextColor(highlightTextColor);
                        View layout = layoutBattery;
                        if (layout != null) {
                            layout.setBackgroundResource(0);
                        }
                        break;
                    }
                    case 51: {
                        // Seconds split into h:m:s. Under an hour it shows minutes:seconds,
                        // otherwise hours:minutes; 125 gives 02:05 and 3725 gives 01:02.
                        long seconds = (int) ((Setting) VestaXR.weatherItems.get(51)).value;
                        long hours = seconds / 3600L;
                        long minutes = seconds / 60L % 60L;
                        long restSeconds = seconds % 60L;
                        views[i].setText(hours == 0L
                                ? String.format("%02d:%02d", minutes, restSeconds)
                                : String.format("%02d:%02d", hours, minutes));
                        break;
                    }
                    case 55:
                        views[i].setText(TaskUtils.formatTripTime());
                        break;
                    case 56:
                        views[i].setText(TaskUtils.formatEngineTime());
                        break;
                    // Any other source looks up its setting by index. Lookup 3 shows one of two
                    // fixed words by isOn; every other lookup formats the value.
                    default: {
                        ArrayList items = VestaXR.weatherItems;
                        if (panelConfig[i][2].intValue() != 3) {
                            Setting setting = (Setting) ViewHelpers.getItem(panelConfig[i][1], items);
                            ViewHelpers.setTextFromLookup(panelConfig[i][2], setting, views[i]);
                            break;
                        }
                        if (((Setting) ViewHelpers.getItem(panelConfig[i][1], items)).isOn()) {
                            views[i].setText("\u0435\u0441\u0442\u044c");
                        } else {
                            views[i].setText("\u043d\u0435\u0442");
                        }
                        break;
                    }
                }
            } else if (tileType == 8) {
                int source = panelConfig[i][1];
                if (source == 3) {
                    SimpleDateFormat simpleDateFormat = timeFormat;
                    if (simpleDateFormat == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timeFormat");
                        throw null;
                    }
                    views[i].setText(simpleDateFormat.format(MainService.startDate));
                } else if (source == 4) {
                    views[i].setText(String.valueOf((int) MainService.bearing));
                }
            }
        }
    }

    /**
     * Playback state 3 shows the pause icon and refreshes the progress, title and cover; state 2
     * shows the play icon. currentMusicIconRes avoids resetting the same drawable on each call.
     */
    public final void updateMusicPanel() {
        if (MediaNotificationService.playbackState == 3) {
            if (currentMusicIconRes != R.drawable.pause_music_d9) {
                getButtonMusicPlay().setImageResource(R.drawable.pause_music_d9);
                currentMusicIconRes = R.drawable.pause_music_d9;
            }
            ProgressBar progressBar = progressMusic;
            // Max and progress are reset only when the bar's progress differs from the duration;
            // the progress is also set again below on the normal title path.
            if (progressBar.getProgress() != MediaNotificationService.duration) {
                progressMusic.setMax((int) MediaNotificationService.duration);
                progressMusic.setProgress((int) MediaNotificationService.lastTimestamp);
            }
            if (lastMusicTitle == null) {
                lastMusicTitle = "";
            }
            boolean sessionActive = MediaNotificationService.pausedByUser;
            // With both artist and title empty, neither the text nor the cover is touched.
            if (!MediaNotificationService.artist.equals("") || !MediaNotificationService.title.equals("")) {
                // A title of MHz is shown as artist and title on two lines on every call, without
                // the title cache or a progress update.
                if (!MediaNotificationService.title.equals("MHz")) {
                    if (!Intrinsics.areEqual(lastMusicTitle, MediaNotificationService.title)) {
                        TextView textView = textMusicRight;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textMusicR");
                            throw null;
                        }
                        textView.setText(MediaNotificationService.title);
                        lastMusicTitle = MediaNotificationService.title;
                    }
                    progressMusic.setProgress((int) MediaNotificationService.lastTimestamp);
                } else {
                    TextView textView2 = textMusicRight;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textMusicR");
                        throw null;
                    }
                    Messages.setConcatText(MediaNotificationService.artist, "\n", MediaNotificationService.title, textView2);
                }
                // The cover is rebuilt only when albumArt differs from the last one seen, and is
                // scaled to 128 with vesta_menu_rx as the fallback image.
                if (!Intrinsics.areEqual(MediaNotificationService.albumArt, lastMediaBitmap)) {
                    try {
                        ImageView imageView = imageViewMediaCover;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imgMediaR");
                            throw null;
                        }
                        Bitmap bitmap = MediaNotificationService.albumArt;
                        // A missing cover throws here and falls back to the default image.
                        bitmap.getClass();
                        imageView.setImageBitmap(CoroutineUtils.loadScaledBitmap(this, 128, R.drawable.vesta_menu_rx, bitmap));
                    } catch (NullPointerException unused) {
                        ImageView imageView2 = imageViewMediaCover;
                        if (imageView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imgMediaR");
                            throw null;
                        }
                        imageView2.setImageResource(R.drawable.vesta_menu_rx);
                    }
                    // The new reference is stored even after the fallback, so a missing cover is
                    // not retried until albumArt changes.
                    lastMediaBitmap = MediaNotificationService.albumArt;
                }
            }
        } else if (MediaNotificationService.playbackState == 2 && currentMusicIconRes != R.drawable.play_d9) {
            getButtonMusicPlay().setImageResource(R.drawable.play_d9);
            currentMusicIconRes = R.drawable.play_d9;
        }
    }

    /**
     * Refreshes camera placemarks, telling the helper whether the zoom is below 15. If any of the
     * three collections is null, initMap rebuilds the map instead. Errors are swallowed, so a
     * failed pass waits for the next map tick.
     */
    public final void updateMapObjects() {
        try {
            MapObjectCollection collection = mapObjectsPrimary;
            if (collection != null && mapObjectsSecondary != null && mapObjectsTertiary != null) {
                boolean zoomedOut = mapView.getMap().getCameraPosition().getZoom() < 15.0f;
                NaviCameraUtils.refreshCameraPlacemarks(this, collection, zoomedOut);
                return;
            }
            initMap();
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Each light icon follows its setting: item 24 front fog, 25 rear fog, 22 low beam, 23 high
     * beam, 21 sidelights, 26 stop signal. Off means INVISIBLE, so the icons keep their place.
     */
    public final void updateHeadlightIcons() {
        try {
            boolean fogFrontOn = ((Setting) VestaXR.weatherItems.get(24)).isOn();
            ImageView imageView = imageViewFogFront;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041f\u0422\u0424\u041f\u0435\u0440\u0435\u0434");
                throw null;
            }
            VestaHelpers.setVisibleOrInvisible(fogFrontOn, imageView);
            boolean fogRearOn = ((Setting) VestaXR.weatherItems.get(25)).isOn();
            ImageView imageView2 = imageViewFogRear;
            if (imageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041f\u0422\u0424\u0417\u0430\u0434");
                throw null;
            }
            VestaHelpers.setVisibleOrInvisible(fogRearOn, imageView2);
            boolean lowBeamOn = ((Setting) VestaXR.weatherItems.get(22)).isOn();
            ImageView imageView3 = imageViewLowBeam;
            if (imageView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0411\u043b\u0438\u0436\u043d\u0438\u0439\u0421\u0432\u0435\u0442");
                throw null;
            }
            VestaHelpers.setVisibleOrInvisible(lowBeamOn, imageView3);
            boolean highBeamOn = ((Setting) VestaXR.weatherItems.get(23)).isOn();
            ImageView imageView4 = imageViewHighBeam;
            if (imageView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0414\u0430\u043b\u044c\u043d\u0438\u0439\u0421\u0432\u0435\u0442");
                throw null;
            }
            VestaHelpers.setVisibleOrInvisible(highBeamOn, imageView4);
            boolean sidelightsOn = ((Setting) VestaXR.weatherItems.get(21)).isOn();
            ImageView imageView5 = imageViewSidelights;
            if (imageView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0413\u0430\u0431\u0430\u0440\u0438\u0442\u044b");
                throw null;
            }
            VestaHelpers.setVisibleOrInvisible(sidelightsOn, imageView5);
            boolean stopSignalOn = ((Setting) VestaXR.weatherItems.get(26)).isOn();
            ImageView imageView6 = imageViewStopSignal;
            if (imageView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0421\u0442\u043e\u043f\u0421\u0438\u0433\u043d\u0430\u043b");
                throw null;
            }
            VestaHelpers.setVisibleOrInvisible(stopSignalOn, imageView6);
            // Cleared only after all six icons update without an UninitializedPropertyAccessException.
            MainService.speedAlertEnabled = false;
        } catch (UninitializedPropertyAccessException unused) {
        }
    }

    /**
     * Restyles the climate, RPM, icon and music panels only when the WeatherPack day period
     * changes. Background mode 1 gives a black panel with white text, and mode 3 does the same
     * only in period 3; every other case gives a white panel with black (-16777216) text.
     */
    public final void updateClimatLayout() {
        Integer white = -1;
        Integer darkBackground = R.drawable.back_bottom_black_fobos;
        Integer black = -16777216;
        Integer lightBackground = R.drawable.back_bottom_white_fobos;
        int dayPeriod = WeatherPack.астрономическоеВремяСуток;
        if (lastDayPeriod != dayPeriod) {
            lastDayPeriod = dayPeriod;
            int mode = ((Number) PreferenceStore.getPreference(getApplicationContext(), "rbBackgroundWidgetField", 1)).intValue();
            ValuePair style;
            if (mode == 1) {
                style = new ValuePair(darkBackground, white);
            } else if (mode == 3 && WeatherPack.астрономическоеВремяСуток == 3) {
                style = new ValuePair(darkBackground, white);
            } else {
                style = new ValuePair(lightBackground, black);
            }
            int backgroundRes = ((Number) style.first).intValue();
            int textColor = ((Number) style.second).intValue();
            LinearLayout linearLayout = layoutClimat;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutClimat");
                throw null;
            }
            LinearLayout linearLayout2 = layoutRPM;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutRPM");
                throw null;
            }
            LinearLayout linearLayout3 = layoutIcon;
            if (linearLayout3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutIcon");
                throw null;
            }
            FrameLayout frameLayout = layoutInfoMusic;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("FrameLayoutInfoMusic");
                throw null;
            }
            List groups = ListUtils.listOf(new ViewGroup[]{linearLayout, linearLayout2, linearLayout3, frameLayout});
            TextView textView = textClimat;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textClimat");
                throw null;
            }
            TextView extraView = textLabelRightPanel;
            TextView satellitesView = textViewSatellites;
            if (satellitesView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewSatellites");
                throw null;
            }
            TextView musicView = textMusicRight;
            if (musicView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textMusicR");
                throw null;
            }
            // textLabelRightPanel is not checked here and may be null; the loop below skips null
            // text views.
            List texts = ListUtils.listOf(new TextView[]{textView, extraView, satellitesView, musicView});
            for (ViewGroup group : (List<ViewGroup>) groups) {
                group.setBackgroundResource(backgroundRes);
            }
            for (TextView text : (List<TextView>) texts) {
                if (text != null) {
                    text.setTextColor(textColor);
                }
            }
        }
    }

    /**
     * Binds the main layout and left tiles, parses the tile configuration and text colours, wires
     * tile listeners by source, then sets up the overlay windows and the back callback. Everything
     * here must happen before the first refreshInfoPanel, which dereferences these views.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // prepareActivity runs before setContentView and applyScreenSettings after it, so screen
        // settings act on the inflated layout.
        VestaHelpers.prepareActivity(this);
        LinkedHashMap registry = ListenerRegistry2.listeners;
        setContentView(DialogUtils.resolveLayout(this, R.layout.activity_main_fobos_future));
        VestaHelpers.applyScreenSettings(this);
        refreshPeriodSeconds = 10;
        layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
        windowManagerMain = (WindowManager) getSystemService("window");
        // Both window-manager fields come from the same window service; onDestroy removes the
        // numbered overlays through windowManagerWin1 and the main overlay through
        // windowManagerMain.
        windowManagerWin1 = (WindowManager) getSystemService("window");
        layoutMain = (FrameLayout) findViewById(R.id.linearLayout_main);
        textValueInfoLeft1 = (TextView) findViewById(R.id.textValueInfoLeft1);
        textValueInfoLeft2 = (TextView) findViewById(R.id.textValueInfoLeft2);
        textValueInfoLeft3 = (TextView) findViewById(R.id.textValueInfoLeft3);
        imageViewInfoLeft1 = (ImageView) findViewById(R.id.imageViewInfoLeft1);
        imageViewInfoLeft2 = (ImageView) findViewById(R.id.imageViewInfoLeft2);
        imageViewInfoLeft3 = (ImageView) findViewById(R.id.imageViewInfoLeft3);
        Integer[][] config = panelConfig;
        // Tile labels are stored as one preference string split on "!"; the default holds five
        // labels, and only the first three are placed on the tiles.
        infoLabelsLeft = (String[]) ((Collection) StringUtils.split((String) PreferenceStore.getPreference(this,
                "\u041c\u0430\u0441\u0441\u0438\u0432 \u043f\u043e\u0434\u043f\u0438\u0441\u0435\u0439 \u043f\u043b\u0438\u0442\u043e\u043a Fobos",
                "\u041d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435\nB!\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430\n\u00b0C!\u041e\u0441\u0442\u0430\u0442\u043e\u043a\n\u043b!\u0417\u0430\u043f\u0430\u0441 \u0445\u043e\u0434\u0430\n\u043a\u043c!\u0421\u0440.\u0440\u0430\u0441\u0445\u043e\u0434\n\u043b/100 \u043a\u043c"),
                new String[]{"!"}, 6)).toArray(new String[0]);
        TextView labelLeft1 = (TextView) findViewById(R.id.textLabelInfoLeft1);
        TextView labelLeft2 = (TextView) findViewById(R.id.textLabelInfoLeft2);
        TextView labelLeft3 = (TextView) findViewById(R.id.textLabelInfoLeft3);
        labelLeft1.setText(infoLabelsLeft[0]);
        labelLeft2.setText(infoLabelsLeft[1]);
        labelLeft3.setText(infoLabelsLeft[2]);
        FrameLayout frameLeft1 = (FrameLayout) findViewById(R.id.FrameLayoutInfoLeft1);
        FrameLayout frameLeft2 = (FrameLayout) findViewById(R.id.FrameLayoutInfoLeft2);
        FrameLayout frameLeft3 = (FrameLayout) findViewById(R.id.FrameLayoutInfoLeft3);
        // Tile values are one comma-separated preference. The default holds 24 numbers, chunked by
        // tileParamCount into six rows such as 1,18,1,0 (type 1, source 18, lookup 1).
        Iterable values = (Iterable) StringUtils.split((String) PreferenceStore.getPreference(this,
                "\u041c\u0430\u0441\u0441\u0438\u0432 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0439 Fobos",
                "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0"), new String[]{","}, 6);
        DataMapper toArray = new DataMapper((byte) 16);
        byte paramCount = tileParamCount;
        String[][] rows = (String[][]) CollectionUtils.chunked(values, paramCount, toArray).toArray(new String[0][]);
        // Rows are copied into panelConfig cell by cell. A shorter preference ends the copy with
        // an index error that is caught, and the remaining cells keep their zeros.
        try {
            byte count = tileCount;
            for (int i = 0; i < count; i++) {
                for (int j = 0; j < paramCount; j++) {
                    config[i][j] = Integer.parseInt(rows[i][j]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException unused) {
        }
        iconColor = PreferenceStore.getPreference(this, "radioButton_color_icon \u0424\u043e\u0431\u043e\u0441", -1);
        ImageView imageView = imageViewInfoLeft1;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfoLeft1");
            throw null;
        }
        ViewHelpers.setTintInt(iconColor, imageView);
        ImageView imageView2 = imageViewInfoLeft2;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfoLeft2");
            throw null;
        }
        ViewHelpers.setTintInt(iconColor, imageView2);
        ImageView imageView3 = imageViewInfoLeft3;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfoLeft3");
            throw null;
        }
        imageView3.setColorFilter(iconColor.intValue());
        // Text colour mode: 1 black, 3 light grey (-3355444, 0xFFCCCCCC), 4 dark grey (-12303292,
        // 0xFF444444), anything else white. onResume repeats this table.
        int colorMode = ((Number) PreferenceStore.getPreference(this, "rbBackgroundColorTextButtom", 2)).intValue();
        int textColor;
        if (colorMode == 1) {
            textColor = -16777216;
        } else if (colorMode == 3) {
            textColor = -3355444;
        } else if (colorMode == 4) {
            textColor = -12303292;
        } else {
            textColor = -1;
        }
        TextView textView = textValueInfoLeft1;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textValueInfoLeft1");
            throw null;
        }
        TextView textView2 = textValueInfoLeft2;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textValueInfoLeft2");
            throw null;
        }
        TextView textView3 = textValueInfoLeft3;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textValueInfoLeft3");
            throw null;
        }
        // Returns the value views for the special sources (engine, litres, percent, current fuel,
        // second temperature, battery) so updateTextViews can address them directly.
        StatTextViews valueViews = VestaHelpers.bindValueViews(this, textColor, config, new TextView[]{textView, textView2, textView3});
        textValueEngine = valueViews.dataOzh;
        textValueFuelLiters = valueViews.dataOstBenzina;
        textValueFuelPercent = valueViews.dataOstGasa;
        textValueFuel = valueViews.dataOstTekuschiy;
        textValueSecondTemp = valueViews.dataOzhCvt;
        textLabelBatteryValue = valueViews.dataAkkumulyatora;
        // The matching label views are returned in the same way, so the warning code can recolour
        // label and value together.
        HeaderViews labelViews = VestaHelpers.bindLabelViews(this, textColor, config, labelLeft1, labelLeft2, labelLeft3);
        textLabelEngine = labelViews.coolantHeader;
        textLabelFuelLiters = labelViews.petrolRangeHeader;
        textLabelFuelPercent = labelViews.gasRangeHeader;
        textLabelFuel = labelViews.currentRangeHeader;
        textLabelSecondTemp = labelViews.cvtFluidHeader;
        textLabelBattery = labelViews.batteryHeader;
        // Tile type 9 removes the tile. Type 1 records the tile as the layout for its source and
        // attaches the click or long-click listener chosen by the source; other sources get
        // nothing.
        FrameLayout[] tiles = {frameLeft1, frameLeft2, frameLeft3};
        for (int i = 0; i < 3; i++) {
            FrameLayout tile = tiles[i];
            tile.setBackgroundResource(0);
            int tileType = config[i][0];
            if (tileType == 9) {
                tile.setVisibility(View.GONE);
            } else if (tileType == 1) {
                switch (config[i][1]) {
                    case 1:
                        layoutFuel = tile;
                        tile.setOnClickListener(new ButtonActionListener(this, (byte) 5));
                        break;
                    case 3:
                        layoutFuelLiters = tile;
                        tile.setOnClickListener(new ButtonActionListener(this, (byte) 7));
                        break;
                    case 4:
                        layoutFuelPercent = tile;
                        tile.setOnClickListener(new ButtonActionListener(this, (byte) 8));
                        break;
                    case 6:
                        tile.setOnLongClickListener(new MenuLongClickListener(this, (byte) 4));
                        break;
                    case 11:
                        tile.setOnLongClickListener(new MenuLongClickListener(this, (byte) 5));
                        break;
                    case 13:
                        layoutSecondTemp = tile;
                        break;
                    case 17:
                        layoutEngine = tile;
                        tile.setOnClickListener(new ButtonActionListener(this, (byte) 6));
                        layoutEngine.setOnLongClickListener(new MenuLongClickListener(this, (byte) 3));
                        break;
                    case 18:
                        layoutBattery = tile;
                        break;
                    case 47:
                        tile.setOnLongClickListener(new MenuLongClickListener(this, (byte) 6));
                        break;
                    default:
                        break;
                }
            }
        }
        ImageView icon1 = imageViewInfoLeft1;
        if (icon1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfoLeft1");
            throw null;
        }
        ImageView icon2 = imageViewInfoLeft2;
        if (icon2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfoLeft2");
            throw null;
        }
        ImageView icon3 = imageViewInfoLeft3;
        if (icon3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfoLeft3");
            throw null;
        }
        // Icon fields are replaced only when bindIconViews returns a non-null view, so earlier
        // values are kept otherwise.
        IconImageSet icons = VestaHelpers.bindIconViews(this, config, new ImageView[]{icon1, icon2, icon3});
        ImageView engineIcon = icons.first;
        imageViewEngineIcon = engineIcon == null ? imageViewEngineIcon : engineIcon;
        ImageView fuelIcon = icons.second;
        imageViewFuelIcon = fuelIcon == null ? imageViewFuelIcon : fuelIcon;
        ImageView fuelPercentIcon = icons.third;
        imageViewFuelPercentIcon = fuelPercentIcon == null ? imageViewFuelPercentIcon : fuelPercentIcon;
        ImageView fuelLitersIcon = icons.fifth;
        imageViewFuelLitersIcon = fuelLitersIcon == null ? imageViewFuelLitersIcon : fuelLitersIcon;
        ImageView batteryIcon = icons.fourth;
        imageViewBatteryIcon = batteryIcon == null ? imageViewBatteryIcon : batteryIcon;
        textLabelInfoDate = (TextView) findViewById(R.id.textLabelInfoDate);
        textLabelInfoTime = (TextView) findViewById(R.id.textLabelInfoTime);
        textLabelInfoPanel11 = (TextView) findViewById(R.id.textLabelInfoPanel11);
        // Info panel 11 gets both a long-click menu (mode 0) and a touch listener (mode 3).
        getTextLabelInfoPanel11().setOnLongClickListener(new MenuLongClickListener(this, (byte) 0));
        getTextLabelInfoPanel11().setOnTouchListener(new FobosTouchListener(this, (byte) 3));
        textLabelInfoPanel21 = (TextView) findViewById(R.id.textLabelInfoPanel21);
        textLabelInfoPanel22 = (TextView) findViewById(R.id.textLabelInfoPanel22);
        textLabelInfoPanel23 = (TextView) findViewById(R.id.textLabelInfoPanel23);
        textviewWarning2 = (TextView) findViewById(R.id.textview_warning_2);
        textviewWarning = (TextView) findViewById(R.id.textview_warning);
        imageViewFrameCard = (ImageView) findViewById(R.id.imageView_frame_card);
        buttonApp1 = (ImageButton) findViewById(R.id.iconApp1);
        buttonApp2 = (ImageButton) findViewById(R.id.iconApp2);
        buttonApp3 = (ImageButton) findViewById(R.id.iconApp3);
        buttonApp4 = (ImageButton) findViewById(R.id.iconApp4);
        buttonApp5 = (ImageButton) findViewById(R.id.iconApp5);
        buttonApp6 = (ImageButton) findViewById(R.id.iconApp6);
        buttonApp7 = (ImageButton) findViewById(R.id.iconApp7);
        buttonApp8 = (ImageButton) findViewById(R.id.iconApp8);
        ImageView packageView = (ImageView) findViewById(R.id.iconPackage);
        imageViewPackage = packageView;
        if (packageView != null) {
            packageView.setOnTouchListener(new FobosTouchListener(this, (byte) 8));
        }
        ImageButton menuButton = (ImageButton) findViewById(R.id.iconMenu);
        buttonMenu = menuButton;
        if (menuButton != null) {
            menuButton.setOnTouchListener(new FobosTouchListener(this, (byte) 10));
        }
        linearLayoutApp = (LinearLayout) findViewById(R.id.linearLayoutApp);
        mapView = (MapView) findViewById(R.id.mapview);
        // Date pattern of day, full month name and four-digit year in the default locale; the slow
        // tick adds the weekday below it.
        dateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
        // Overlay windows are created before the back callback; hideOverlayViews and onDestroy act
        // on whatever overlay roots this step stored.
        VestaHelpers.setupOverlayWindows(this);
        VestaHelpers.attachActivity(this, this);
        // The back callback mode 2 is registered with the dispatcher, and onDestroy calls it
        // directly if it is still enabled.
        callback = new BackPressedCallback(this, (byte) 2);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        BackPressedCallback backCallback = callback;
        if (backCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        dispatcher.addCallback(backCallback);
    }

    /**
     * Stops the map, hides the overlays, runs the back callback, then removes each overlay window
     * in its own try so one failed removal does not skip the rest.
     */
    @Override
    public final void onDestroy() {
        try {
            // mapStarted is cleared only after onStop succeeds; an exception here is swallowed and
            // leaves it as it was.
            if (mapStarted) {
                MapView view = mapView;
                if (view != null) {
                    view.onStop();
                }
                boolean initialized = WeakCaches.initialized;
                mapStarted = false;
            }
        } catch (Throwable unused) {
        }
        super.onDestroy();
        hideOverlayViews();
        OnBackPressedCallback backCallback = callback;
        if (backCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        if (backCallback.isEnabled()) {
            backCallback.handleOnBackPressed();
        }
        try {
            View view = overlayViewWin1;
            if (view != null) {
                getWindowManagerWin1().removeView(view);
            }
        } catch (Throwable unused2) {
        }
        try {
            View view2 = overlayViewWin4;
            if (view2 != null) {
                getWindowManagerWin1().removeView(view2);
            }
        } catch (Throwable unused3) {
        }
        try {
            View view3 = overlayViewWin2;
            if (view3 != null) {
                getWindowManagerWin1().removeView(view3);
            }
        } catch (Throwable unused4) {
        }
        try {
            View view4 = overlayViewWin3;
            if (view4 != null) {
                getWindowManagerWin1().removeView(view4);
            }
        } catch (Throwable unused5) {
        }
        // The main overlay is removed through windowManagerMain; an unset manager throws and is
        // caught like any failed removal.
        try {
            WindowManager windowManager = windowManagerMain;
            if (windowManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0433\u043b\u0430\u0432\u043d\u043e\u0435\u041e\u043a\u043d\u043eOverlay");
                throw null;
            }
            windowManager.removeView(overlayMainLayout);
        } catch (Throwable unused6) {
        }
    }

    /**
     * Anchors the user location at 50 % of the width and 85 % of the height, and uses the
     * user_arrow image scaled to 20 sdp for both the arrow and the pin. Any failure leaves the
     * default marker.
     */
    @Override
    public final void onObjectAdded(UserLocationView userLocationView) {
        Float scale = 1.0f;
        try {
            UserLocationLayer userLocationLayer = this.userLocationLayer;
            if (userLocationLayer != null) {
                PointF pointF = new PointF(mapView.getWidth() * 0.5f, mapView.getHeight() * 0.85f);
                userLocationLayer.setAnchor(pointF, new PointF(mapView.getWidth() * 0.5f, mapView.getHeight() * 0.85f));
            }
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.user_arrow);
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeResource, (int) getResources().getDimension(R.dimen._20sdp),
                    (int) getResources().getDimension(R.dimen._20sdp), true);
            userLocationView.getArrow().setIcon(ImageProvider.fromBitmap(createScaledBitmap));
            Drawable drawable = ContextColors.getDrawable(this, R.drawable.user_arrow);
            drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen._20sdp), (int) getResources().getDimension(R.dimen._20sdp));
            // -16776961 is 0xFF0000FF, opaque blue, for the accuracy circle.
            userLocationView.getAccuracyCircle().setFillColor(-16776961);
            CompositeIcon useCompositeIcon = userLocationView.getPin().useCompositeIcon();
            // The pin icon is centred on its point, rotates with the heading, and has z-index and
            // scale 1.
            useCompositeIcon.setIcon("pin", ImageProvider.fromBitmap(createScaledBitmap),
                    new IconStyle().setAnchor(new PointF(0.5f, 0.5f)).setRotationType(RotationType.ROTATE).setZIndex(scale)
                            .setScale(scale));
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onObjectRemoved(UserLocationView userLocationView) {
    }

    @Override
    public final void onObjectUpdated(UserLocationView userLocationView, ObjectEvent objectEvent) {
    }

    /**
     * Hides the overlays, unregisters the timer receiver (ignoring the error when it was never
     * registered), clears it so onResume registers afresh, and stops the refresh loop by removing
     * refreshRunnable.
     */
    @Override
    public final void onPause() {
        super.onPause();
        hideOverlayViews();
        try {
            unregisterReceiver(timerReceiver);
        } catch (Throwable unused) {
        }
        timerReceiver = null;
        mainHandler.removeCallbacks(refreshRunnable);
    }

    /**
     * Resets the cached drawing state so the first refresh redraws everything, chooses the display
     * and map modes, colours the panels, creates timeFormat, registers the timer receiver and
     * starts the jobs.
     */
    @Override
    public final void onResume() {
        super.onResume();
        int alertMode = MainService.alertMode;
        // Unless alert mode is 2 or broadcasts are enabled, the screen preference is set to 2 and
        // mode 37 is opened. finish() does not return from this method, so the rest of the setup
        // still runs in this call.
        if (alertMode != 2 && !MainService.broadcastEnabled) {
            String key = getString(R.string.settings2);
            PreferenceStore.putPreference(this, key, 2);
            MainService.currentScreenState = 2;
            VestaHelpers.openScreenByMode(this, 37);
            finish();
        }
        // The refresh loop starts here; it is posted on each resume and removed in onPause.
        mainHandler.post(refreshRunnable);
        mapVisible = false;
        lastDayOfWeek = -1;
        engineIconState = -1;
        // PostUpdateRunnable mode 1 runs 400 ms after resume.
        new Handler(Looper.getMainLooper()).postDelayed(new PostUpdateRunnable(this, (byte) 1), 400L);
        slowTickCounter = 200;
        lastWarningState = -1;
        previousTempIcon = -1;
        // The fuel flags are seeded from the current readings, so a level already below the
        // threshold is painted red on the first refresh.
        fuelWarningShown = MainService.fuelMode
                ? ((Setting) VestaXR.weatherItems.get(4)).value >= MainService.percentThreshold
                : (int) ((Setting) VestaXR.weatherItems.get(3)).value >= MainService.percentThreshold;
        fuelLitersWarningShown = (int) ((Setting) VestaXR.weatherItems.get(3)).value >= MainService.percentThreshold;
        fuelPercentWarningShown = (int) ((Setting) VestaXR.weatherItems.get(4)).value >= MainService.percentThreshold;
        // The widget background is updated by the fast tick only when rbBackgroundWidgetField
        // equals 3.
        widgetBackgroundEnabled = ((Number) PreferenceStore.getPreference(getApplicationContext(), "rbBackgroundWidgetField", 1)).intValue() == 3;
        hideOverlayViews();
        // FobosActivityJob step 1 is launched after the overlays were hidden just above.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new FobosActivityJob(this, null, (byte) 1), 3);
        ImageButton[] iconButtons = {buttonApp1, buttonApp2, buttonApp3, buttonApp4, buttonApp5, buttonApp6, buttonApp7, buttonApp8};
        VestaHelpers.loadAppIcons(this, false, iconButtons);
        List appButtons = ListUtils.listOf(new ImageButton[]{buttonApp1, buttonApp2, buttonApp3, buttonApp4, buttonApp5,
                buttonApp6, buttonApp7, buttonApp8});
        // Button mode 1, 2 or 3 selects the ActivityTaskFunction pairs 0/1, 2/3 or 4/5 for click
        // and long click; any other value leaves the app buttons' listeners as they were.
        int buttonMode = ((Number) PreferenceStore.getPreference(this, getString(R.string.setting552), 1)).intValue();
        if (buttonMode == 1) {
            bindButtonListeners(appButtons, new ActivityTaskFunction(this, (byte) 0), new ActivityTaskFunction(this, (byte) 1));
        } else if (buttonMode == 2) {
            bindButtonListeners(appButtons, new ActivityTaskFunction(this, (byte) 2), new ActivityTaskFunction(this, (byte) 3));
        } else if (buttonMode == 3) {
            bindButtonListeners(appButtons, new ActivityTaskFunction(this, (byte) 4), new ActivityTaskFunction(this, (byte) 5));
        }
        TextView warning2 = textviewWarning2;
        if (warning2 != null) {
            warning2.setOnTouchListener(new FobosTouchListener(this, (byte) 4));
        }
        TextView warning = textviewWarning;
        if (warning != null) {
            warning.setVisibility(View.GONE);
        }
        TextView warning2Again = textviewWarning2;
        if (warning2Again != null) {
            warning2Again.setVisibility(View.GONE);
        }
        MapView view = mapView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // Display mode starts at 0 and the map view is hidden. Only screen mode 2 shows the map
        // and runs initMap, and a NullPointerException from that setup is ignored.
        displayMode = 0;
        int screenMode = ((Number) PreferenceStore.getPreference(this, getString(R.string.setting748), 2)).intValue();
        if (screenMode == 1) {
            displayMode = 1;
        } else if (screenMode == 2) {
            displayMode = 2;
            mapView.setVisibility(View.VISIBLE);
            mapVisible = true;
            try {
                initMap();
            } catch (NullPointerException unused) {
            }
        }
        // The map theme is applied from the preference every resume, even in display modes that
        // keep the map hidden. The frame tint follows the theme and is swapped when setting782 is
        // 4.
        int mapMode = ((Number) PreferenceStore.getPreference(this, "_map Fobos", 1)).intValue();
        mapModeSetting = mapMode;
        if (mapMode == 1) {
            mapView.getMap().setNightModeEnabled(false);
            if (((Number) PreferenceStore.getPreference(this, getString(R.string.setting782), 1)).intValue() != 4) {
                getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
            } else {
                getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.black));
            }
        } else if (mapMode == 2) {
            mapView.getMap().setNightModeEnabled(true);
            if (((Number) PreferenceStore.getPreference(this, getString(R.string.setting782), 1)).intValue() != 4) {
                getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.black));
            } else {
                getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
            }
        } else if (mapMode == 3) {
            // Initial automatic theme: night mode is on unless the period is 4. Period 4 tints the
            // frame as in day mode; every other period tints as in night mode.
            mapView.getMap().setNightModeEnabled(WeatherPack.астрономическоеВремяСуток != 4);
            if (WeatherPack.астрономическоеВремяСуток == 4) {
                if (((Number) PreferenceStore.getPreference(this, getString(R.string.setting782), 1)).intValue() == 4) {
                    getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.black));
                } else {
                    getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
                }
            } else if (((Number) PreferenceStore.getPreference(this, getString(R.string.setting782), 1)).intValue() == 4) {
                getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
            } else {
                getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.black));
            }
        }
        SpeedCameraHelper lock = MainService.lock;
        // startTimeMillis marks the start of the overlay delay checked by refreshInfoPanel.
        MainService.startTimeMillis = System.currentTimeMillis();
        // broadcastEnabled is recomputed after the redirect check above, so the new value only
        // affects the next resume.
        MainService.broadcastEnabled = PermissionChecker2.checkPermissionState(this, PreferenceStore.fileContent, 7);
        lastMediaBitmap = null;
        lastMusicTitle = "";
        ImageButton panelButton21 = (ImageButton) findViewById(R.id.imageInfoPanel21);
        ImageButton panelButton22 = (ImageButton) findViewById(R.id.imageInfoPanel22);
        ImageButton panelButton23 = (ImageButton) findViewById(R.id.imageInfoPanel23);
        int colorMode = ((Number) PreferenceStore.getPreference(this, "rbBackgroundColorTextButtom", 2)).intValue();
        int textColor;
        if (colorMode == 1) {
            textColor = -16777216;
        } else if (colorMode == 3) {
            textColor = -3355444;
        } else if (colorMode == 4) {
            textColor = -12303292;
        } else {
            textColor = -1;
        }
        TextView infoPanel11 = getTextLabelInfoPanel11();
        TextView textView4 = textLabelInfoPanel21;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textLabelInfoPanel21");
            throw null;
        }
        TextView textView5 = textLabelInfoPanel22;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textLabelInfoPanel22");
            throw null;
        }
        TextView textView6 = textLabelInfoPanel23;
        if (textView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textLabelInfoPanel23");
            throw null;
        }
        TextView textView7 = textLabelInfoTime;
        if (textView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textLabelInfoTime");
            throw null;
        }
        TextView textView8 = textLabelInfoDate;
        if (textView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textLabelInfoDate");
            throw null;
        }
        List panelTexts = ListUtils.listOf(new TextView[]{infoPanel11, textView4, textView5, textView6, textView7, textView8});
        List panelButtons = ListUtils.listOf(new ImageButton[]{panelButton21, panelButton22, panelButton23});
        for (TextView text : (List<TextView>) panelTexts) {
            text.setTextColor(textColor);
        }
        ColorStateList tint = ColorStateList.valueOf(textColor);
        for (ImageButton button : (List<ImageButton>) panelButtons) {
            button.setImageTintList(tint);
        }
        // The chosen colour becomes the normal tile text colour used when warnings clear, and
        // iconColor is re-read so tint changes apply without recreating the activity.
        highlightTextColor = textColor;
        iconColor = PreferenceStore.getPreference(this, "radioButton_color_icon \u0424\u043e\u0431\u043e\u0441", -1);
        View bottomPanel = (LinearLayout) findViewById(R.id.infoPanelButtom);
        // Bottom panel background: mode 1 black, 2 white, 3 none; other values keep the current
        // background.
        int bottomMode = ((Number) PreferenceStore.getPreference(this, "rbBackgroundFieldButtom", 1)).intValue();
        if (bottomMode == 1) {
            bottomPanel.setBackgroundResource(R.drawable.back_bottom_black_fobos);
        } else if (bottomMode == 2) {
            bottomPanel.setBackgroundResource(R.drawable.back_bottom_white_fobos);
        } else if (bottomMode == 3) {
            bottomPanel.setBackgroundResource(0);
        }
        getImageViewFrameCard().setVisibility(View.VISIBLE);
        // Frame card mode 1 hides it, and modes 2 and 3 override the theme tint set above with
        // white or black; other modes keep the tint set by the map theme.
        int frameMode = ((Number) PreferenceStore.getPreference(this, getString(R.string.setting782), 1)).intValue();
        if (frameMode == 1) {
            getImageViewFrameCard().setVisibility(View.INVISIBLE);
        } else if (frameMode == 2) {
            getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.white));
        } else if (frameMode == 3) {
            getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.black));
        }
        Boolean on = Boolean.TRUE;
        PreferenceStore.getPreference(this, "checkBoxBackgroundField Fobos", on);
        SpeedCameraHelper lock2 = MainService.lock;
        // The seconds preference also sets MainService.notificationsOn and picks HH:mm:ss or HH:mm
        // for the clock.
        timeFormat = (MainService.notificationsOn = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b",
                on).booleanValue()) ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                : new SimpleDateFormat("HH:mm", Locale.getDefault());
        IntentFilter filter = TextUtils2.createActionFilter("timer_UI_main");
        // On API 33 and later, flag 2 is Context.RECEIVER_EXPORTED, which those versions require
        // for receivers registered at runtime.
        if (timerReceiver == null) {
            Main_Fobos_Activity$onResume$5 receiver = new Main_Fobos_Activity$onResume$5(this);
            timerReceiver = receiver;
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(receiver, filter, 2);
            } else {
                registerReceiver(receiver, filter);
            }
        }
        // fastTickCounter at 200 makes the first refresh run the every-second-call block at once.
        fastTickCounter = 200;
        refreshStep = 0;
        lastMusicState = -1;
        // With the background-picture preference on, any earlier background job is cancelled and
        // FobosOverlaySetup step 1 is launched in its place; otherwise a fixed drawable is used.
        if (PreferenceStore.getPreference(this, "\u0424\u043e\u043d\u043e\u0432\u044b\u0439 \u0440\u0438\u0441\u0443\u043d\u043e\u043a Fobos",
                Boolean.FALSE).booleanValue()) {
            Job job = backgroundJob;
            if (job != null) {
                job.cancel(null);
            }
            backgroundJob = CoroutineLauncher.launch(ScopeProvider.instance.getScope(), null, null, new FobosOverlaySetup(this, null, (byte) 1), 3);
        } else {
            layoutMain.setBackgroundResource(R.drawable.back_white_mars);
        }
    }

    /**
     * Stops the map view if it was started. mapStarted is cleared in finally, so a failing onStop
     * still marks the map as stopped and the next initMap starts it again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        try {
            if (mapStarted) {
                try {
                    MapView view = mapView;
                    if (view != null) {
                        view.onStop();
                    }
                    boolean initialized = WeakCaches.initialized;
                } catch (Throwable e) {
                    e.getMessage();
                } finally {
                    mapStarted = false;
                }
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Setters that store overlay root views. hideOverlayViews, refreshInfoPanel and onDestroy act
     * only on the roots set here.
     */
    public final void setOverlayViewWin1(View view) {
        overlayViewWin1 = view;
    }

    public final void setOverlayViewWin2(View view) {
        overlayViewWin2 = view;
    }

    public final void setOverlayViewWin3(View view) {
        overlayViewWin3 = view;
    }

    public final void setOverlayViewWin4(View view) {
        overlayViewWin4 = view;
    }

    public final void setOverlayViewWinClimat(View view) {
        overlayViewClimat = view;
    }

    public final void setOverlayViewWinInfoAuto(View view) {
        overlayViewWinInfoAuto = view;
    }

    public final void setOverlayViewWinMusic(View view) {
        overlayViewMusic = view;
    }

    /**
     * Used by the night-mode and frame-mode code in refreshInfoPanel and onResume; it throws if
     * onCreate has not bound the frame card.
     */
    public final ImageView getImageViewFrameCard() {
        ImageView imageView = imageViewFrameCard;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewFrameCard");
            throw null;
        }
        return imageView;
    }

    public final ImageButton getImgBluetooth() {
        ImageButton imageButton = buttonBluetooth;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBluetooth");
            throw null;
        }
        return imageButton;
    }

    /**
     * updateMusicPanel swaps this button's play and pause icons.
     */
    public final ImageButton getButtonMusicPlay() {
        ImageButton imageButton = imgMusicPlayR;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgMusicPlayR");
            throw null;
        }
        return imageButton;
    }

    /**
     * Layout params of the numbered and climate overlay windows; each getter throws until the
     * overlay setup has stored them.
     */
    public final WindowManager.LayoutParams getLayoutParamsWin1() {
        WindowManager.LayoutParams params = layoutParamsWin1;
        if (params == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutParamsWin1");
            throw null;
        }
        return params;
    }

    public final WindowManager.LayoutParams getLayoutParamsWin4() {
        WindowManager.LayoutParams params = layoutParamsWin4;
        if (params == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutParamsWin4");
            throw null;
        }
        return params;
    }

    public final WindowManager.LayoutParams getLayoutParamsWinClimat() {
        WindowManager.LayoutParams params = layoutParamsWinClimat;
        if (params == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutParamsWinClimat");
            throw null;
        }
        return params;
    }
}
