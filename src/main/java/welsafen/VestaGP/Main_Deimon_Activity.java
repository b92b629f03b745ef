/*
 * Runs a car head unit's main dashboard screen. The screen shows vehicle readings, warning icons,
 * a clock, media info, an optional map and app shortcuts, with most values read from static state
 * in MainService, VestaXR.weatherItems, MediaNotificationService and WeatherPack. onCreate binds
 * most views and fixed click handlers once. Each onResume reloads settingValues, binds the left or
 * right info column, applies the colour styles, parses the tile layout into displayConfig,
 * registers the broadcast receiver and posts refreshTask on mainHandler. refreshDisplay does the
 * repeated update, using tick counters so some groups run on every second call, some on every
 * twentieth and the map refresh at its own interval. Most methods index into settingValues, so
 * loadSettings must have run first, and onPause undoes the receiver, the overlay window and the
 * posted task.
 */
package welsafen.VestaGP;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.media.session.MediaController;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.miririx.WeatherPack;
import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.directions.DirectionsFactory;
import com.yandex.mapkit.directions.driving.DrivingRouter;
import com.yandex.mapkit.directions.driving.DrivingRouterType;
import com.yandex.mapkit.layers.ObjectEvent;
import com.yandex.mapkit.map.BaseMapObjectCollection;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.mapkit.traffic.TrafficLayer;
import com.yandex.mapkit.user_location.UserLocationLayer;
import com.yandex.mapkit.user_location.UserLocationObjectListener;
import com.yandex.mapkit.user_location.UserLocationView;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.ActivityDelayedTaskCoroutine;
import unnamed.ActivityTouchListener;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogParams;
import unnamed.AppFacade;
import unnamed.ArrayUtils;
import unnamed.BackPressedCallback;
import unnamed.BackgroundTaskCoroutine;
import unnamed.BackgroundTaskCoroutine2;
import unnamed.CalendarOverlayDialog;
import unnamed.CameraManager;
import unnamed.CarImageLoadCoroutine;
import unnamed.ClockIconUpdater;
import unnamed.CollectionUtils;
import unnamed.ContextColors;
import unnamed.CopyFlashCoroutine;
import unnamed.CoroutineLauncher;
import unnamed.DataMapper;
import unnamed.DateSetDispatcher;
import unnamed.DeimonLongClickListener;
import unnamed.DialogUtils;
import unnamed.DispatcherHolder;
import unnamed.HeaderViews;
import unnamed.IconImageSet;
import unnamed.IndexedClickListener;
import unnamed.IndexedLongClickListener;
import unnamed.LifecycleScopes;
import unnamed.ListUtils;
import unnamed.ListenerRegistry2;
import unnamed.MainDeimonClickListener;
import unnamed.MainDispatcherHolder;
import unnamed.MapCameraListener;
import unnamed.MapState;
import unnamed.MapViewUtils;
import unnamed.ModeButtonListener;
import unnamed.NaviCameraUtils;
import unnamed.NumberParser;
import unnamed.CalculationMode;
import unnamed.PreferenceStore;
import unnamed.ReadTask;
import unnamed.ResetClickListener;
import unnamed.ResourceUtils;
import unnamed.RuntimeChecks;
import unnamed.Setting;
import unnamed.SpeedCameraHelper;
import unnamed.StatTextViews;
import unnamed.StringNumbers;
import unnamed.StringUtils;
import unnamed.TaskDispatcher;
import unnamed.TaskUtils;
import unnamed.TextJoiner;
import unnamed.ValueTransformer;
import unnamed.VestaHelpers;
import unnamed.ViewHelpers;
import unnamed.WeakCaches;
import unnamed.WeatherIconHelper;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

public final class Main_Deimon_Activity extends AppCompatActivity implements UserLocationObjectListener {
    // Read by the helper classes only to make sure this class is loaded; always 0.
    public static final int resumeAttempts = 0;
    /**
     * Counts onResume calls in a row that found the main layout missing and recreated the
     * activity. It is static so it survives recreate(); once it reaches 2, onResume finishes the
     * activity instead, and a resume that finds the layout resets it to 0.
     */
    public static int recreateCount;
    public TextView textLabelInfoPanel11;
    public ProgressBar mediaProgressBar;
    public ImageButton iconApp3;
    public TextView textLabelInfoPanel21;
    public ImageButton imgAlarm;
    /**
     * Drawable for a tile in its normal state, chosen by tile style in onResume; 0 means no
     * background. The alert branches of updateTextViews put it back when a reading returns to its
     * normal range.
     */
    public int tileBackgroundRes;
    public ImageButton iconApp4;
    /**
     * Identifies the background on screen: "own:" or "weather:" followed by the file's
     * modification time and length, or the fixed res: key of the default drawable.
     * loadBackgroundFile and setDefaultBackground compare against it to avoid loading the same
     * image again.
     */
    public String backgroundKey;
    public TextView textLabelInfoPanel22;
    public TextView textSatellites;
    /**
     * True while the engine temperature tile wears its alert colours. onResume seeds it, and
     * updateTextViews unboxes it, so it must be non-null before a tile with param 17 is refreshed.
     */
    public Boolean engineTempAlert;
    public ImageButton iconApp5;
    /**
     * Set just before the background load coroutine is launched; while it is true
     * loadBackgroundFile returns at once, so a second load is not started on top of a running one.
     */
    public boolean backgroundLoading;
    public TextView textLabelInfoPanel23;
    public TextView textTempTeyes;
    /**
     * Same role as engineTempAlert, for the gearbox temperature tile (param 13); onResume seeds it
     * from the 31..110 range.
     */
    public Boolean cvtTempAlert;
    public ImageButton iconApp6;
    /**
     * Alert tile backgrounds: red for a reading above its range or below the fuel threshold, blue
     * for a reading below its range. onResume resets both drawables on each resume.
     */
    public int redBackgroundRes;
    public ImageView gabarit;
    public LinearLayout cpuLayout;
    public ImageButton iconApp7;
    public int blueBackgroundRes;
    public ImageView bligSvet;
    public ImageButton cleaner;
    public ImageButton iconApp8;
    public ImageButton connectVPN;
    public ImageView dalSvet;
    public ImageButton oilLow;
    public SimpleDateFormat dateFormatShort;
    public TextView dateField;
    public ImageView ptfFront;
    public ImageButton hotRearLeft;
    public ImageView engineTempIcon;
    public ImageButton iconMenu;
    public ImageView ptfRear;
    public ImageButton hotRearRight;
    public ImageView petrolIcon;
    public ImageButton airbag;
    public LinearLayout linearLayoutInfoAuto;
    public ImageView stopSignal;
    public TextView textClimat;
    public ImageView gasIcon;
    public ImageButton condition;
    public LinearLayout cvtLayout;
    public ImageView turnLeft;
    public ImageView headFood;
    public ImageView fuelIcon;
    public FrameLayout frameLayoutInfoMusic;
    public ImageView turnRight;
    public ImageView lobFoot;
    public ImageView batteryIcon;
    /**
     * Rotation target for the fan icon. updateVentFan animates to the current value and then adds
     * 90 (fast) or 30 (slow) degrees, so each call turns the icon one more step.
     */
    public int ventAngle;
    public WindowManager.LayoutParams layoutParamsWinMusic;
    public ImageView mainAuto2021;
    public ImageView lob2;
    public FrameLayout fuelFrame;
    /**
     * Drawable id last set on the network icon. onResume sets it to -1 so the next refresh sets
     * the image again.
     */
    public int lastNetworkIconRes;
    public int startWindowX;
    public ImageView imageLeftDoor2021;
    public ImageView climatZaslonka;
    public FrameLayout engineTempFrame;
    /**
     * Makes the clearing of userCollection in map mode happen only once while
     * CameraManager.activeIndex stays at -1.
     */
    public boolean cameraClearDone;
    public int startWindowY;
    public ImageView imageRightDoor2021;
    public ImageButton climatSteklioRearButton;
    public FrameLayout cvtTempFrame;
    /**
     * Counts refreshDisplay calls in map mode (setting 7 equal to 2) toward the next
     * updateMapObjects.
     */
    public int navTickCounter;
    public float touchStartX;
    public ImageView imageRearDoor2021;
    public ImageButton climatFront;
    public FrameLayout petrolFrame;
    /**
     * True from the launch of the alternate car image coroutine; while set, setCarImages returns
     * at once.
     */
    public boolean carImagesLoading;
    public float touchStartY;
    public ImageView imageKapot2021;
    public TextView climatMax;
    public FrameLayout gasFrame;
    /**
     * Set when the album art coroutine is launched; while it is true, loadMediaArt starts no other
     * load.
     */
    public boolean mediaArtBusy;
    public View musicWidgetView;
    public ImageView imageBagah2021;
    public TextView climatAuto;
    public FrameLayout batteryFrame;
    /**
     * True from the launch of the delayed media task until that task clears it, which blocks a
     * second launch on a later package change.
     */
    public boolean mediaTaskStarted;
    public TextView textInAir;
    public ImageView imageDoorRightRear;
    public TextView textviewWarning2;
    public DrivingRouter drivingRouter;
    public long touchDownTime;
    public ImageView imageDoorLeftRear;
    public TextView textviewWarning;
    public ImageView mainAuto2021Two;
    public MapView mapview;
    public FrameLayout frameLayoutAuto;
    public ImageView doorLFront;
    public ImageView imageViewFrameCard;
    /**
     * True once updateDoors has switched to the open-doors frame. While set, updateLightIcons does
     * nothing. The closed-doors branch of updateDoors uses it to hide the frame a single time and
     * then clears it.
     */
    public boolean doorsWereOpen;
    public ImageView doorLRear;
    public MapKit mapKit;
    public SimpleDateFormat timeFormat;
    /**
     * Whether any of the belt, breakRuk or airbag icons may be on screen. refreshDisplay uses it
     * to hide them all a single time after the last warning clears, instead of on every pass.
     */
    public boolean sideIconsVisible;
    public boolean carImagesLoaded;
    public ImageView doorRFront;
    public TrafficLayer trafficLayer;
    public UserLocationLayer userLocationLayer;
    /**
     * The three info panel buttons found in onCreate; onResume tints them with the panel text
     * colour chosen from setting 0.
     */
    public List imageInfoPanels;
    public ImageView doorRRear;
    /**
     * Map object collections, either added lazily by updateMapObjects or returned from initMap
     * through MapState. cameraCollection receives the camera placemarks, and userCollection is
     * cleared by refreshDisplay when no camera is active.
     */
    public MapObjectCollection cameraCollection;
    public ImageView footIcon;
    public ImageView iconLeft;
    public ImageView hood;
    public MapObjectCollection routeCollection;
    public ImageView headIcon;
    public ImageView iconRight;
    public ImageView trunk;
    public MapObjectCollection userCollection;
    /**
     * Broadcast receiver for the "timer_UI_main" and "setShadow" actions. It is created once in
     * onResume and registered on each resume; onPause and onDestroy unregister it and null the
     * field.
     */
    public Main_Deimon_Activity$onResume$4 receiver;
    public LinearLayout layoutDigitalClock;
    /**
     * Which check-engine drawable is set: 0 for none yet (reset on each resume), 1 for the hint
     * image, 2 for the error image. It keeps refreshDisplay from setting the same image on every
     * pass.
     */
    public byte checkEngineState;
    public ImageView iconPackage;
    public FrameLayout frameDoors;
    public TextView textLabelDCTop;
    /**
     * Counters for the every-second-call and every-twentieth-call groups of refreshDisplay.
     * onResume sets both to 200, so the first refresh after a resume runs both groups at once.
     */
    public int clockTickCounter;
    public FrameLayout fuelFrameLeft;
    public TextView textLabelDCBottom;
    public FrameLayout imageClock;
    public int slowTickCounter;
    public FrameLayout akkyFrameLeft;
    public BackPressedCallback callback;
    public FrameLayout imageClockPip;
    public FrameLayout tempFrameLeft;
    public HorizontalScrollView horizontalScrollApp;
    /**
     * Package of the media controller seen on the last playing pass; a different package starts
     * the delayed media task.
     */
    public String lastMediaPackage;
    public FrameLayout cruisingFrameLeft;
    public TextView mediaTextView;
    public FrameLayout averageFrameLeft;
    public ImageView mediaIcon;
    public TextView batteryHeader;
    public WindowManager windowManager;
    public TextView batteryValue;
    /**
     * Album art bitmap the screen is taken to show. refreshDisplay calls loadMediaArt only when
     * MediaNotificationService.albumArt is non-null and not equal to it.
     */
    public Bitmap cachedMediaArt;
    /**
     * Cleared together with the overlay view and the window manager in removeOverlayWindow.
     */
    public boolean overlayAttached;
    public ImageView ventSpeed;
    public TextView engineTempHeader;
    public TextView akkyTextLeft;
    public LayoutInflater inflater;
    public LinearLayout linearLayoutClimat;
    public TextView engineTempValue;
    public TextView engineTextLeft;
    public ImageView nightLayerLeft;
    public TextView textGear;
    public TextView petrolHeader;
    public TextView fuelTextLeft;
    public ImageView nightLayerMain;
    public ImageButton esp;
    public TextView petrolValue;
    public TextView cruisingRangeTextLeft;
    public ImageView nightLayerRight;
    public ImageButton wheelAirLeak;
    public TextView gasHeader;
    public TextView averageTextLeft;
    public ImageButton errorOnlineCheck;
    public TextView gasValue;
    public TextView akkyValueLeft;
    public boolean mapStarted;
    public ImageView breakRuk;
    public TextView fuelHeader;
    public TextView engineValueLeft;
    public ImageButton heatingLeft;
    public TextView fuelValue;
    public TextView fuelValueLeft;
    /**
     * Day phase last applied by applyNightTheme. It is reset to 0 on resume and in override mode,
     * which makes the next non-zero phase restyle the music panel.
     */
    public int lastDayPhase;
    public ImageButton heatingRight;
    public TextView cvtTempHeader;
    public TextView cruisingRangeValueLeft;
    public ImageButton textViewBackApp;
    public ImageButton imgPassAirbag;
    public TextView cvtTempValue;
    public TextView averageValueLeft;
    /**
     * Copy of setting 2, taken in onResume. When it is on, the check-engine icon stays visible and
     * only its image changes with item 40.
     */
    public boolean checkEngineEnabled;
    public ImageButton taskSn;
    /**
     * Tint for the tile icons. -1 is the colour int of opaque white (0xFFFFFFFF); tile styles 2
     * and 4 set -16777216, which is opaque black (0xFF000000).
     */
    public Integer tintColor;
    public ImageView akkyIconLeft;
    public LinearLayout linearLayoutApp;
    public ImageView beltLeft;
    public int bufferLeft;
    public ImageView tempIconLeft;
    public ImageView imageViewBackground;
    public ImageView beltRight;
    public int bufferTop;
    public ImageView fuelIconLeft;
    public ImageButton port1;
    public ImageButton imgBluetooth;
    public int bufferRight;
    public ImageView cruisingIconLeft;
    public ImageButton port2;
    public ImageButton engError;
    public int bufferBottom;
    public ImageView averageIconLeft;
    public ImageButton port3;
    public ImageView imgWifi;
    public int bufferWidth;
    public ImageButton iconApp1;
    public ImageButton relay1;
    public ImageButton tempEngIcon;
    public int bufferHeight;
    public ImageButton iconApp2;
    /**
     * Brightness last applied through updateMediaArt. The start value -1 makes the first
     * comparison differ unless the brightness value is itself -1.
     */
    public float lastBrightness = -1.0F;
    public final long longPressTimeout = ViewConfiguration.getLongPressTimeout();
    /**
     * Typed settings from loadSettings, 26 entries at fixed positions. Among them are 0 panel
     * style, 1 music theme, 2 check-engine display, 4 music overlay, 7 screen mode (1 app row, 2
     * map, 3 car view), 8 own background, 10 door view, 11 car scale, 12 car top margin, 13 tile
     * style, 14 digital clock, 18 map night mode, 23 left info column and 25 small turn icons.
     * Callers cast entries to Boolean, Integer or Float by index, so the positions must match the
     * default string.
     */
    public ArrayList settingValues = new ArrayList<>();
    /**
     * Page index that refreshDisplay puts back to 4 when it detects the idle timeout.
     */
    public byte pageIndex = 4;
    /**
     * True once the idle reset has been done; refreshDisplay performs the reset only while this is
     * false.
     */
    public boolean idleReset = true;
    /**
     * Idle timeout in seconds; refreshDisplay multiplies it by 1000 to compare with milliseconds,
     * giving 6000 ms.
     */
    public final byte timeoutSeconds;
    /**
     * Analog clock layers by launchWindow index: 0 from the small_window entry, then 1 hour, 2
     * minute and 3 second. addClockImage fills the slots, and refreshDisplay rotates slots 1 to 3.
     */
    public final ImageView[] clockHands;
    /**
     * -1 forces the Bluetooth image to be set on the next second-call group, whatever the current
     * state is.
     */
    public int lastBluetoothState;
    /**
     * Five header titles for the stat tiles, replaced in onResume by the preference split on "!".
     */
    public String[] headerTitles;
    /**
     * Fan icon state: -1 unknown (forces a redraw), 0 off, 1 slow, 2 fast.
     */
    public int ventState;
    public int textColor;
    /**
     * Fuel-type icon state: -1 unknown, 1 after the empty_fuel image was set, 2 after the
     * gasoilen_new image was set.
     */
    public int fuelIconState;
    /**
     * Alert-style flags for the petrol, gas and current-fuel tiles. They start true, and onResume
     * reseeds the fuel and gas flags from the current readings.
     */
    public boolean petrolAlert;
    public boolean gasAlert;
    public boolean fuelAlert;
    /**
     * The tile table has rowCount rows of columnCount integers, so onResume reads 6 × 4 = 24
     * numbers from the comma list.
     */
    public final byte rowCount;
    public final byte columnCount;
    /**
     * Tile table where row i describes tile i as {kind, param, decimals, fourth value}; the fourth
     * value is not read in this class.
     */
    public final Integer[][] displayConfig;
    public final Calendar calendar;
    /**
     * Artist text last written to the music view, so the view is set only when the artist changes.
     */
    public String lastMusicLabel;
    /**
     * What the screen shows for each turn signal. Both start true, so the first updateIndicators
     * with a lamp off hides its icon.
     */
    public boolean rightTurnOn;
    public boolean leftTurnOn;
    /**
     * Main-thread handler on which onResume posts refreshTask and from which onPause removes it.
     */
    public final Handler mainHandler;
    public final ReadTask refreshTask;
    /**
     * Camera listener handed to MapViewUtils.applyMapSettings in initMap.
     */
    public final MapCameraListener mapCameraListener;
    public final ActivityTouchListener touchListener;
    /** Music window drag: 0 after a press, 4 once the finger moved (a drag, not a tap). */
    public int dragState;

    /**
     * Sets the fixed sizes and the starting states; the alert flags start true and the state
     * caches at -1, so the first passes draw everything.
     */
    public Main_Deimon_Activity() {
        timeoutSeconds = 6;
        clockHands = new ImageView[4];
        this.lastBluetoothState = -1;
        headerTitles = new String[]{"", "", "", "", ""};
        ventState = -1;
        textColor = -1;
        fuelIconState = -1;
        petrolAlert = true;
        gasAlert = true;
        fuelAlert = true;
        rowCount = 6;
        columnCount = 4;
        // Builds six rows of four boxed zeros, so every cell is non-null before onResume parses
        // the layout preference and before updateTextViews unboxes it.
        Integer[][] config = new Integer[6][];
        for (int row = 0; row < 6; row++) {
            byte columns = columnCount;
            Integer[] values = new Integer[columns];
            for (int column = 0; column < columns; column++) {
                values[column] = 0;
            }
            config[row] = values;
        }
        displayConfig = config;
        calendar = Calendar.getInstance();
        lastMusicLabel = "Песня";
        rightTurnOn = true;
        leftTurnOn = true;
        mainHandler = new Handler(Looper.getMainLooper());
        refreshTask = new ReadTask(this, (byte) 16);
        mapCameraListener = new MapCameraListener(this, (byte) 0);
        touchListener = new ActivityTouchListener(this, (byte) 5);
    }

    // Sets a gray text color whose lightness follows the given 0..1 level.
    public static void applyGrayColor(TextView view, float level) {
        // Clamps level to 0..1, scales it to 0..255 and truncates; for example 0.5 gives grey 127
        // and 1.3 gives 255. A null view is ignored.
        int channel = CoroutineLauncher.clampInt((int) (CoroutineLauncher.clampFloat(level, 0.0F, 1.0F) * 255.0F), 0, 255);
        if (view != null) {
            view.setTextColor(Color.rgb(channel, channel, channel));
        }
    }

    public static void toggleVisibility(ImageView view) {
        // A GONE view becomes VISIBLE as well, since only VISIBLE maps to INVISIBLE.
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }

    public static final void setButtonListeners(List buttons, ValueTransformer block1, ValueTransformer block2) {
        // The index counts every list entry, null ones included, so each button's listeners get
        // its position in the list; for example the third button gets index 2 even if the first is
        // null.
        int index = 0;
        for (Object object : buttons) {
            int next = index + 1;
            // Guards the int index against wrapping past Integer.MAX_VALUE.
            // ListUtils.throwIndexOverflow raises, and throw null covers the case where it
            // returns.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            View button = (ImageButton) object;
            if (button != null) {
                button.setOnClickListener(new IndexedClickListener(block1, index, (byte) 0));
                button.setOnLongClickListener(new IndexedLongClickListener(block2, index, (byte) 0));
            }
            index = next;
        }
    }

    // Converts a stored setting to the type of its default, falling back to the default when it can't.
    public static Object validateValue(Object value, Object defaultValue) {
        // Branches on the default's type. For a Boolean default, a Boolean keeps its value, a
        // Number is true when its int value is non-zero, a String is true only for "true" in any
        // case or "1", and any other value, null included, takes the default. For example "yes"
        // gives false and 2L gives true.
        boolean isBoolean = defaultValue instanceof Boolean;
        int result = 0;
        if (isBoolean) {
            if (value instanceof Boolean) {
                result = ((Boolean) value).booleanValue() ? 1 : 0;
            } else if (value instanceof Number) {
                if (((Number) value).intValue() != 0) {
                    result = 1;
                }
            } else if (!(value instanceof String)) {
                result = ((Boolean) defaultValue).booleanValue() ? 1 : 0;
            } else if (((String) value).equalsIgnoreCase("true") || value.equals("1")) {
                result = 1;
            }
            return result != 0;
        }
        // Integer default: an Integer is kept, true gives 1 and false 0, other Numbers truncate
        // through intValue (2.9 gives 2), and a string is parsed in radix 10. An unparsable string
        // or any other type, null included, falls back to the default.
        if (defaultValue instanceof Integer) {
            if (value instanceof Integer) {
                result = ((Number) value).intValue();
            } else if (value instanceof Boolean) {
                if ((Boolean) value) {
                    result = 1;
                }
            } else if (value instanceof Number) {
                result = ((Number) value).intValue();
            } else if (value instanceof String) {
                Integer parsed = NumberParser.parseIntRadix(10, (String) value);
                if (parsed != null) {
                    result = parsed;
                } else {
                    result = ((Number) defaultValue).intValue();
                }
            } else {
                result = ((Number) defaultValue).intValue();
            }
            return result;
        }
        // Long, Float and Double defaults follow the same pattern: the same type is kept, a
        // Boolean becomes 1 or 0, any other Number is converted, and a string is parsed, with the
        // default used on a parse failure or for any other type.
        if (defaultValue instanceof Long) {
            long longValue;
            if (value instanceof Long) {
                longValue = ((Number) value).longValue();
            } else if (value instanceof Boolean) {
                longValue = ((Boolean) value).booleanValue() ? 1L : 0L;
            } else if (value instanceof Number) {
                longValue = ((Number) value).longValue();
            } else if (value instanceof String) {
                Long parsed = NumberParser.parseLong((String) value);
                longValue = parsed != null ? parsed.longValue() : ((Number) defaultValue).longValue();
            } else {
                longValue = ((Number) defaultValue).longValue();
            }
            return longValue;
        }
        if (defaultValue instanceof Float) {
            float floatValue;
            if (value instanceof Float) {
                floatValue = ((Number) value).floatValue();
            } else if (value instanceof Boolean) {
                floatValue = ((Boolean) value).booleanValue() ? 1.0F : 0.0F;
            } else if (value instanceof Number) {
                floatValue = ((Number) value).floatValue();
            } else if (value instanceof String) {
                Float parsed = StringNumbers.toFloatOrNull((String) value);
                floatValue = parsed != null ? parsed.floatValue() : ((Number) defaultValue).floatValue();
            } else {
                floatValue = ((Number) defaultValue).floatValue();
            }
            return floatValue;
        }
        if (defaultValue instanceof Double) {
            double doubleValue;
            if (value instanceof Double) {
                doubleValue = ((Number) value).doubleValue();
            } else if (value instanceof Boolean) {
                doubleValue = ((Boolean) value).booleanValue() ? 1.0 : 0.0;
            } else if (value instanceof Number) {
                doubleValue = ((Number) value).doubleValue();
            } else if (value instanceof String) {
                Double parsed = StringNumbers.toDoubleOrNull((String) value);
                doubleValue = parsed != null ? parsed.doubleValue() : ((Number) defaultValue).doubleValue();
            } else {
                doubleValue = ((Number) defaultValue).doubleValue();
            }
            return doubleValue;
        }
        // A String default accepts any non-null value through toString; only null, or a null
        // toString result, yields the default.
        if (defaultValue instanceof String) {
            if (value instanceof String) {
                return (String) value;
            }
            if (value != null) {
                String text = value.toString();
                if (text != null) {
                    return text;
                }
            }
            return (String) defaultValue;
        }
        // Defaults of any other type pass a non-null value through unchanged.
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    /**
     * Detaches the music widget from the window manager and forgets it. onPause and onResume both
     * call this; onResume calls it before fetching a new WindowManager.
     */
    public final void removeOverlayWindow() {
        View view = musicWidgetView;
        try {
            // Removal is attempted when both a WindowManager and a view are held. Any failure,
            // such as removing a view that is not attached, is swallowed, so the three fields
            // below are always reset.
            if (this.windowManager != null && view != null || view != null && view.isAttachedToWindow()) {
                WindowManager manager = this.windowManager;
                if (manager != null) {
                    manager.removeViewImmediate(view);
                }
            }
        } catch (Throwable ignored) {
        }
        musicWidgetView = null;
        overlayAttached = false;
        this.windowManager = null;
    }

    /**
     * Each getter below returns its bound view. When the field is still null,
     * RuntimeChecks.throwUninitialized is called with the view's name, and throw null follows in
     * case that returns, so a getter never yields null.
     */
    public final ImageView getImageBagah2021() {
        ImageView view = imageBagah2021;
        if (view == null) {
            RuntimeChecks.throwUninitialized("bagah_2021");
            throw null;
        }
        return view;
    }

    public final TextView getDateField() {
        TextView view = dateField;
        if (view == null) {
            RuntimeChecks.throwUninitialized("dateField");
            throw null;
        }
        return view;
    }

    public final FrameLayout getFrameLayoutAuto() {
        FrameLayout layout = frameLayoutAuto;
        if (layout == null) {
            RuntimeChecks.throwUninitialized("frameLayoutAuto");
            throw null;
        }
        return layout;
    }

    public final FrameLayout getFrameLayoutInfoMusic() {
        FrameLayout layout = frameLayoutInfoMusic;
        if (layout == null) {
            RuntimeChecks.throwUninitialized("FrameLayoutInfoMusic");
            throw null;
        }
        return layout;
    }

    public final FrameLayout getImageClockSmall() {
        FrameLayout layout = this.imageClock;
        if (layout == null) {
            RuntimeChecks.throwUninitialized("imageClockSmall");
            throw null;
        }
        return layout;
    }

    public final ImageView getImageViewBackground() {
        ImageView view = this.imageViewBackground;
        if (view == null) {
            RuntimeChecks.throwUninitialized("imageViewBackground");
            throw null;
        }
        return view;
    }

    public final ImageButton getImgBluetooth() {
        ImageButton button = this.imgBluetooth;
        if (button == null) {
            RuntimeChecks.throwUninitialized("imgBluetooth");
            throw null;
        }
        return button;
    }

    public final ImageView getImageKapot2021() {
        ImageView view = imageKapot2021;
        if (view == null) {
            RuntimeChecks.throwUninitialized("kapot_2021");
            throw null;
        }
        return view;
    }

    public final WindowManager.LayoutParams getLayoutParamsWinMusic() {
        WindowManager.LayoutParams params = layoutParamsWinMusic;
        if (params == null) {
            RuntimeChecks.throwUninitialized("layoutParamsWinMusic");
            throw null;
        }
        return params;
    }

    public final ImageView getImageLeftDoor2021() {
        ImageView view = imageLeftDoor2021;
        if (view == null) {
            RuntimeChecks.throwUninitialized("left_door_2021");
            throw null;
        }
        return view;
    }

    public final MapView getMapView() {
        MapView view = mapview;
        if (view == null) {
            RuntimeChecks.throwUninitialized("mapview");
            throw null;
        }
        return view;
    }

    public final ImageView getImageRearDoor2021() {
        ImageView view = imageRearDoor2021;
        if (view == null) {
            RuntimeChecks.throwUninitialized("rear_door_2021");
            throw null;
        }
        return view;
    }

    public final ImageView getImageRightDoor2021() {
        ImageView view = imageRightDoor2021;
        if (view == null) {
            RuntimeChecks.throwUninitialized("right_door_2021");
            throw null;
        }
        return view;
    }

    public final TextView getTextLabelInfoPanel11() {
        TextView view = textLabelInfoPanel11;
        if (view == null) {
            RuntimeChecks.throwUninitialized("textLabelInfoPanel11");
            throw null;
        }
        return view;
    }

    public final ImageButton getTextViewBackApp() {
        ImageButton button = this.textViewBackApp;
        if (button == null) {
            RuntimeChecks.throwUninitialized("textViewВозвращениеНазад");
            throw null;
        }
        return button;
    }

    public final ImageView getImageDoorLeftRear() {
        ImageView view = imageDoorLeftRear;
        if (view == null) {
            RuntimeChecks.throwUninitialized("изображениеЗаднейЛевойДвери");
            throw null;
        }
        return view;
    }

    public final ImageView getImageDoorRightRear() {
        ImageView view = imageDoorRightRear;
        if (view == null) {
            RuntimeChecks.throwUninitialized("изображениеЗаднейПравойДвери");
            throw null;
        }
        return view;
    }

    public final ImageView getImageTurnLeft() {
        ImageView view = turnLeft;
        if (view == null) {
            RuntimeChecks.throwUninitialized("рисунокНалево");
            throw null;
        }
        return view;
    }

    public final ImageView getImageTurnRight() {
        ImageView view = turnRight;
        if (view == null) {
            RuntimeChecks.throwUninitialized("рисунокНаправо");
            throw null;
        }
        return view;
    }

    /**
     * Starts a ClockIconUpdater coroutine in the activity's lifecycle scope for clock layer num,
     * passing str along. updateClockWindows calls this once per layer.
     */
    public final void launchWindow(int num, String str) {
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new ClockIconUpdater(this, num, str, null), 3);
    }

    /**
     * The default values are 26 typed entries whose order fixes the meaning of each settingValues
     * index. The same string is repeated as the stored default and as the fallback in the catch
     * block, so all three copies must change together.
     */
    public final void loadSettings() {
        List defaults = TaskUtils.parseTypedValues("I:3|I:2|B:false|B:false|B:true|B:true|B:false|I:3|B:false|I:1|B:false|F:0.7|I:50|I:3|B:false|B:false|B:false|B:false|I:3|B:true|I:3|I:1|B:false|B:false|B:false|B:false");
        // The stored string lives under the setting834 string key. With nothing stored, the
        // default string comes back and parses to the same values.
        String stored = PreferenceStore.getPreference(this, getString(R.string.setting834),
                "I:3|I:2|B:false|B:false|B:true|B:true|B:false|I:3|B:false|I:1|B:false|F:0.7|I:50|I:3|B:false|B:false|B:false|B:false|I:3|B:true|I:3|I:1|B:false|B:false|B:false|B:false");
        try {
            List loaded = TaskUtils.parseTypedValues(stored);
            ArrayList saved = new ArrayList<>();
            int size = ((Collection) defaults).size();
            int corrupt = 0;
            // The loop walks the defaults, not the stored list, so settingValues ends up with the
            // default count. Each stored entry is converted to its default's type by
            // validateValue; a missing entry comes back as null from getOrNull.
            for (int i = 0; i < size; i++) {
                Object defaultValue = defaults.get(i);
                Object loadedValue = CollectionUtils.getOrNull(loaded, i);
                Object validated = validateValue(loadedValue, defaultValue);
                // An entry counts as corrupt when it is missing or the conversion changed it. For
                // example, a stored Integer 1 at a Boolean position becomes true, which does not
                // equal 1.
                if (loadedValue == null || !RuntimeChecks.areEqual(validated, loadedValue)) {
                    corrupt = 1;
                }
                saved.add(validated);
            }
            // The preference is rewritten when the stored list is longer than the defaults, which
            // drops the extra entries, or when any entry was corrupt. For example, a stored string
            // of 25 entries is saved back with the 26th default appended.
            int rewrite = loaded.size() > defaults.size() ? 1 : corrupt;
            this.settingValues = saved;
            if (rewrite != 0) {
                String key = getString(R.string.setting834);
                PreferenceStore.putPreference(this, key,
                        CollectionUtils.joinToString(this.settingValues, "|", null, null, new DataMapper((byte) 24), 30));
            }
            return;
        } catch (Exception e) {
            e.getMessage();
            Collection fallback = (Collection) TaskUtils.parseTypedValues("I:3|I:2|B:false|B:false|B:true|B:true|B:false|I:3|B:false|I:1|B:false|F:0.7|I:50|I:3|B:false|B:false|B:false|B:false|I:3|B:true|I:3|I:1|B:false|B:false|B:false|B:false");
            this.settingValues = new ArrayList<>(fallback);
            return;
        }
    }

    /**
     * One pass of the screen update. The first part runs on every call; the block guarded by
     * clockTickCounter runs every second call, the block guarded by slowTickCounter every
     * twentieth, and the map object refresh at twice the map refresh interval. Most text views are
     * written only when their text differs, so repeated passes leave unchanged labels alone.
     */
    public final void refreshDisplay() {
        // Idle reset: once more than timeoutSeconds × 1000 = 6000 ms have passed since
        // MainService.lastInteractionTime (set by onUserInteraction and onResume), and the reset
        // is still pending, the page returns to 4. The music overlay is reshown if setting 4 is
        // on, and the screen state is refreshed. For example, a last touch 6.5 s ago triggers the
        // reset once.
        if (System.currentTimeMillis() - MainService.lastInteractionTime > timeoutSeconds * 1000 && !idleReset) {
            idleReset = true;
            pageIndex = 4;
            if ((Boolean) settingValues.get(4)) {
                View overlay = musicWidgetView;
                if (overlay != null) {
                    overlay.setVisibility(View.VISIBLE);
                }
            }
            VestaHelpers.refreshScreenState(this);
        }
        try {
            // Refreshes the five stat tiles from displayConfig on every pass. Any error is
            // swallowed so that the rest of the pass still runs.
            TextView[] views = {akkyValueLeft, engineValueLeft, fuelValueLeft, cruisingRangeValueLeft, this.averageValueLeft};
            VestaHelpers.updateStatValues(displayConfig, views);
        } catch (Throwable ignored) {
        }
        // With an engine temperature icon from the tile setup, the fan animation uses that icon.
        // Otherwise the separate temperature button is shown while ventState is not 0 and is
        // animated. The button's visibility uses ventState from the previous pass, because
        // updateVentFan updates the state afterwards.
        ImageView ventView = engineTempIcon;
        if (ventView != null) {
            updateVentFan(ventView);
        } else {
            ImageButton tempIcon = this.tempEngIcon;
            ResourceUtils.applyVisibility(tempIcon, AppFacade.helper, ventState != 0, tempIcon);
            updateVentFan(this.tempEngIcon);
        }
        // Warning icons: beltLeft and beltRight follow items 37 and 38, breakRuk follows item 39,
        // and the two airbag icons follow the MainService airbag flags.
        if (!((Setting) VestaXR.weatherItems.get(37)).isOn() && !((Setting) VestaXR.weatherItems.get(38)).isOn()
                && !MainService.airbagWarning && !((Setting) VestaXR.weatherItems.get(39)).isOn()
                && !MainService.passengerAirbagWarning) {
            // The hiding loop runs only on the first pass after the last warning cleared.
            // sideIconsVisible is recomputed from the same readings, all off in this branch, and
            // so becomes false; null views are filtered out before the loop.
            if (sideIconsVisible) {
                sideIconsVisible = ((Setting) VestaXR.weatherItems.get(37)).isOn() || ((Setting) VestaXR.weatherItems.get(38)).isOn()
                        || MainService.airbagWarning || ((Setting) VestaXR.weatherItems.get(39)).isOn()
                        || MainService.passengerAirbagWarning;
                ArrayList views = ArrayUtils.filterNotNull(new ImageView[]{this.imgPassAirbag, this.beltLeft, this.beltRight, this.breakRuk, airbag});
                int size = views.size();
                int i = 0;
                while (i < size) {
                    Object object = views.get(i);
                    i++;
                    ImageView imageView = (ImageView) object;
                    imageView.clearAnimation();
                    imageView.setVisibility(View.GONE);
                }
            }
        } else {
            // Each active warning blinks, flipping between visible and invisible on each pass
            // through setVisibleOrGone, while an inactive one is GONE.
            sideIconsVisible = true;
            setVisibleOrGone(this.imgPassAirbag, MainService.passengerAirbagWarning);
            setVisibleOrGone(this.beltLeft, ((Setting) VestaXR.weatherItems.get(37)).isOn());
            setVisibleOrGone(this.beltRight, ((Setting) VestaXR.weatherItems.get(38)).isOn());
            setVisibleOrGone(this.breakRuk, ((Setting) VestaXR.weatherItems.get(39)).isOn());
            setVisibleOrGone(airbag, MainService.airbagWarning);
        }
        // Setting 14 off selects the analog clock built from the rotated layers in clockHands;
        // setting 14 on selects the digital text clock.
        if (!(Boolean) settingValues.get(14)) {
            try {
                Calendar rightNow = Calendar.getInstance();
                int seconds = rightNow.get(Calendar.SECOND);
                int minutes = rightNow.get(Calendar.MINUTE);
                // Calendar.HOUR is the 12-hour value 0..11, so hours × 30 covers the dial once,
                // from 0° to 330°.
                int hours = rightNow.get(Calendar.HOUR);
                View secondHand = this.clockHands[3];
                if (secondHand != null) {
                    // 6° per second; for example 30 seconds turns the second hand to 180°.
                    secondHand.setRotation(seconds * 6);
                }
                // The helper gets a base of 6° per minute with the seconds and a step of 0.1°, and
                // for the hour hand a base of 30° per hour with the minutes and a step of 0.5°.
                // These steps spread one minute's 6° over 60 seconds and one hour's 30° over 60
                // minutes; at 10:20:30 the bases are 120° and 300°.
                ImageView minuteHand = this.clockHands[2];
                if (minuteHand != null) {
                    ViewHelpers.setRotationLinear(seconds, 0.1F, minutes * 6, minuteHand);
                }
                ImageView hourHand = this.clockHands[1];
                if (hourHand != null) {
                    ViewHelpers.setRotationLinear(minutes, 0.5F, hours * 30, hourHand);
                }
            } catch (Throwable ignored) {
            }
        } else {
            // The digital clock formats MainService.startDate with timeFormat (HH:mm:ss or HH:mm,
            // chosen in onResume), so it shows that date's time rather than reading the system
            // clock here.
            String time = timeFormat.format(MainService.startDate);
            TextView timeView = this.textLabelDCTop;
            if (timeView == null) {
                RuntimeChecks.throwUninitialized("textLabelDCTop");
                throw null;
            }
            if (!ViewHelpers.isTextEqual(timeView, time)) {
                TextView timeView2 = this.textLabelDCTop;
                if (timeView2 == null) {
                    RuntimeChecks.throwUninitialized("textLabelDCTop");
                    throw null;
                }
                timeView2.setText(time);
            }
        }
        // Runs on the first pass after a resume (the counter was 200) and then every second pass:
        // the counter goes 0 to 1 and skips, then 1 to 2, runs and resets.
        if (++this.clockTickCounter >= 2) {
            this.clockTickCounter = 0;
            // T: is the difference of items 0 and 11, truncated to an int. Both D: and T: carry
            // item 0's suffix.
            float temperature = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value;
            String symbol = ((Setting) VestaXR.weatherItems.get(0)).suffix;
            boolean initialized = WeakCaches.initialized;
            // Shows the recent speed change to one decimal with integer arithmetic. For example
            // 12.34 scales to 123, giving whole part 12 and fraction 3, so the text reads
            // "D:12.3".
            long scaledValue = (long) (MapViewUtils.getRecentSpeedChange() * 10.0F);
            long wholePart = scaledValue / 10L;
            long fractionalPart = Math.abs(scaledValue % 10L);
            getTextLabelInfoPanel11().setText("D:" + wholePart + "." + fractionalPart + " " + symbol + " | T:" + (int) temperature + " " + symbol);
            float value7 = ((Setting) VestaXR.weatherItems.get(7)).value;
            String text;
            // A value above 50 or infinite is shown as ∞; otherwise the value is formatted with
            // precision 1.
            if (!(value7 > 50.0F) && !Float.isInfinite(value7)) {
                text = ((Setting) VestaXR.weatherItems.get(7)).formatValue(1);
            } else {
                text = "∞";
            }
            TextView textv1 = textLabelInfoPanel21;
            if (textv1 == null) {
                RuntimeChecks.throwUninitialized("textLabelInfoPanel21");
                throw null;
            }
            if (!ViewHelpers.isTextEqual(textv1, text)) {
                TextView textv2 = textLabelInfoPanel21;
                if (textv2 == null) {
                    RuntimeChecks.throwUninitialized("textLabelInfoPanel21");
                    throw null;
                }
                textv2.setText(text);
            }
            // Trip distance is item 0 minus MainService.tripStartMileage, kept to one decimal by
            // the same ×10 integer method. For example 45.67 becomes 456 and then "45.6 км".
            long trip = (long) ((((Setting) VestaXR.weatherItems.get(0)).value - MainService.tripStartMileage) * 10.0F);
            String tripText = trip / 10L + "." + (trip < 0L ? -trip : trip) % 10L + " км";
            TextView textv3 = textLabelInfoPanel22;
            if (textv3 == null) {
                RuntimeChecks.throwUninitialized("textLabelInfoPanel22");
                throw null;
            }
            if (!ViewHelpers.isTextEqual(textv3, tripText)) {
                TextView textv4 = textLabelInfoPanel22;
                if (textv4 == null) {
                    RuntimeChecks.throwUninitialized("textLabelInfoPanel22");
                    throw null;
                }
                textv4.setText(tripText);
            }
            String text2;
            // While item 14 is non-zero, the panel shows the time since
            // MainService.lastAlertTime2, measured in uptime milliseconds and divided down to
            // seconds for the formatter. Otherwise it shows "00:00".
            if ((int) ((Setting) VestaXR.weatherItems.get(14)).value != 0) {
                text2 = TaskUtils.formatDurationDaysHms((SystemClock.uptimeMillis() - MainService.lastAlertTime2) / 1000L);
            } else {
                text2 = "00:00";
            }
            TextView textv5 = textLabelInfoPanel23;
            if (textv5 == null) {
                RuntimeChecks.throwUninitialized("textLabelInfoPanel23");
                throw null;
            }
            if (!ViewHelpers.isTextEqual(textv5, text2)) {
                TextView textv6 = textLabelInfoPanel23;
                if (textv6 == null) {
                    RuntimeChecks.throwUninitialized("textLabelInfoPanel23");
                    throw null;
                }
                textv6.setText(text2);
            }
            // The fuel prompt is built once per isSyncNeeded cycle: the flag is set before the
            // dialog, so a failure while building or showing it is swallowed and not retried on
            // the next pass. The positive and negative buttons go to ResetClickListener modes 6
            // and 7.
            if (MainService.fuelAddAlertEnabled && !MainService.isSyncNeeded) {
                MainService.isSyncNeeded = true;
                try {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, R.style.AlertDialog);
                    String titleString = getString(R.string.setting713);
                    AlertDialogParams params = (AlertDialogParams) alertDialogBuilder.params;
                    params.title = titleString;
                    params.iconId = R.drawable.fuel_new_add;
                    String msg = getString(R.string.setting712);
                    params.message = msg;
                    alertDialogBuilder.setPositiveButton(getString(R.string.setting714), new ResetClickListener(this, (byte) 6));
                    alertDialogBuilder.setNegativeButton("Спасибо, не надо", new ResetClickListener(this, (byte) 7));
                    params.cancelable = true;
                    DialogUtils.showDialog(this, alertDialogBuilder);
                } catch (Throwable ignored) {
                }
            }
            // Port buttons follow MainService.portStates entries 0 to 2, so that list must hold at
            // least three entries; the relay button is shown only while wifi is disabled.
            boolean port1On = MainService.portStates.get(0).booleanValue();
            ImageButton port1Button = this.port1;
            ResourceUtils.applyVisibility(port1Button, AppFacade.helper, port1On, port1Button);
            VestaHelpers.setShown(MainService.portStates.get(1).booleanValue(), this.port2);
            VestaHelpers.setShown(MainService.portStates.get(2).booleanValue(), this.port3);
            VestaHelpers.setShown(!MainService.wifiEnabled, this.relay1);
            // The Bluetooth image changes only when AppFacade.bluetoothState differs from the last
            // value: 0 sets bt_off, 1 bt_on and 2 bt_works. Any other state leaves the image as it
            // is but is still recorded.
            int state = AppFacade.bluetoothState;
            if (this.lastBluetoothState != state) {
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            getImgBluetooth().setImageResource(R.drawable.bt_works);
                        }
                    } else {
                        getImgBluetooth().setImageResource(R.drawable.bt_on);
                    }
                } else {
                    getImgBluetooth().setImageResource(R.drawable.bt_off);
                }
                this.lastBluetoothState = AppFacade.bluetoothState;
            }
            // Two satellite counts, one from MainService and one from CameraManager, go on two
            // lines and are written only when the text changes.
            String satellites = TextJoiner.join("В: ", MainService.satelliteCount, "\nИ: ", CameraManager.satelliteCount);
            TextView satellitesView = textSatellites;
            if (!String.valueOf(satellitesView != null ? satellitesView.getText() : null).equals(satellites)) {
                TextView satellitesView2 = textSatellites;
                if (satellitesView2 != null) {
                    satellitesView2.setText(satellites);
                }
            }
            SpeedCameraHelper.updateButtonVisibility(MainService.onlineErrorActive, this.errorOnlineCheck);
            // The network icon id is cached in lastNetworkIconRes, so setImageResource runs only
            // when the id changes.
            int imageResourceId = VestaHelpers.getNetworkIcon(this);
            if (lastNetworkIconRes != imageResourceId) {
                ImageView wifiView = this.imgWifi;
                if (wifiView != null) {
                    wifiView.setImageResource(imageResourceId);
                }
                lastNetworkIconRes = imageResourceId;
            }
            // With the check-engine display on, item 40 at or below 0 shows the hint image and
            // above 0 the error image, each set once per change through checkEngineState. With the
            // display off, the button is shown only while item 40 is above 0.
            if (checkEngineEnabled) {
                if ((int) ((Setting) VestaXR.weatherItems.get(40)).value <= 0 && this.checkEngineState != 1) {
                    ImageView engineView = this.engError;
                    if (engineView != null) {
                        engineView.setImageResource(R.drawable.check_engine_2024hint);
                    }
                    this.checkEngineState = 1;
                }
                if ((int) ((Setting) VestaXR.weatherItems.get(40)).value > 0 && this.checkEngineState != 2) {
                    ImageView engineView = this.engError;
                    if (engineView != null) {
                        engineView.setImageResource(R.drawable.check_engine_2024);
                    }
                    this.checkEngineState = 2;
                }
            } else {
                boolean hasError = (int) ((Setting) VestaXR.weatherItems.get(40)).value > 0;
                VestaHelpers.setShown(hasError, this.engError);
            }
            // Fuel-type icon: in fuel mode the gasoilen_new image is set once and the state
            // becomes 2; otherwise the empty_fuel image is set and the state is 1.
            if (MainService.fuelMode) {
                if (fuelIconState != 2) {
                    ImageView imageViewFuel = fuelIcon;
                    if (imageViewFuel != null) {
                        imageViewFuel.setImageResource(R.drawable.gasoilen_new);
                    }
                    fuelIconState = 2;
                }
            } else {
                ImageView imageViewFuel = fuelIcon;
                if (imageViewFuel != null) {
                    imageViewFuel.setImageResource(R.drawable.empty_fuel);
                }
                fuelIconState = 1;
            }
            // Gearbox widgets are updated unless MainService.gearboxLabel equals the "МКПП"
            // string. The text joins item 13, a degree sign and MainService.prefixP.
            if (!RuntimeChecks.areEqual(MainService.gearboxLabel, "МКПП")) {
                TextView gearView = this.textGear;
                if (gearView != null) {
                    ResourceUtils.setJoinedText(((Setting) VestaXR.weatherItems.get(13)).formatValue(0), "° | ", MainService.prefixP, gearView);
                }
                int gearboxTemp = (int) ((Setting) VestaXR.weatherItems.get(13)).value;
                // Tile colour by integer gearbox temperature: -30..20 blue, 21..95 green, 96..150
                // red. For example 100 gives red, and a value outside -30..150 keeps the previous
                // background.
                if (-30 <= gearboxTemp && gearboxTemp < 21) {
                    View layout = cvtLayout;
                    if (layout == null) {
                        RuntimeChecks.throwUninitialized("cvtLayout");
                        throw null;
                    }
                    layout.setBackgroundResource(R.drawable.tile_3d_background_blue);
                } else if (21 <= gearboxTemp && gearboxTemp < 96) {
                    View layout = cvtLayout;
                    if (layout == null) {
                        RuntimeChecks.throwUninitialized("cvtLayout");
                        throw null;
                    }
                    layout.setBackgroundResource(R.drawable.tile_3d_background_green);
                } else if (96 <= gearboxTemp && gearboxTemp < 151) {
                    View layout = cvtLayout;
                    if (layout == null) {
                        RuntimeChecks.throwUninitialized("cvtLayout");
                        throw null;
                    }
                    layout.setBackgroundResource(R.drawable.tile_3d_background_red);
                }
            }
            // Item 12 with a degree sign, written to the view only when it changes.
            String text3 = ResourceUtils.concat(((Setting) VestaXR.weatherItems.get(12)).formatValue(0), "°");
            TextView tempView = textTempTeyes;
            if (tempView == null) {
                RuntimeChecks.throwUninitialized("textTempTeyes");
                throw null;
            }
            if (!ViewHelpers.isTextEqual(tempView, text3)) {
                TextView tempView2 = textTempTeyes;
                if (tempView2 == null) {
                    RuntimeChecks.throwUninitialized("textTempTeyes");
                    throw null;
                }
                tempView2.setText(text3);
            }
            // A fixed 16-slot array is passed to updateIndicatorButtons. The null slots 8, 12 and
            // 13 keep every other button at its own position.
            ImageButton[] buttons = new ImageButton[16];
            buttons[0] = this.esp;
            buttons[1] = imgAlarm;
            buttons[2] = cleaner;
            buttons[3] = oilLow;
            buttons[4] = this.wheelAirLeak;
            buttons[5] = condition;
            buttons[6] = hotRearLeft;
            buttons[7] = hotRearRight;
            buttons[8] = null;
            buttons[9] = this.taskSn;
            buttons[10] = this.heatingLeft;
            buttons[11] = this.heatingRight;
            buttons[12] = null;
            buttons[13] = null;
            buttons[14] = climatFront;
            buttons[15] = climatSteklioRearButton;
            VestaHelpers.updateIndicatorButtons(buttons);
            // Media handling depends on MediaNotificationService.playbackState. State 3 updates
            // the package, progress, text and art; state 2 only reloads changed art; any other
            // state leaves the media views alone.
            if (MediaNotificationService.playbackState == 3) {
                MediaController controller = MediaNotificationService.activeController;
                String packageName;
                if (controller != null) {
                    packageName = controller.getPackageName();
                } else {
                    packageName = null;
                }
                // The delayed media task (the playing app's icon) is launched on a change of the
                // playing package unless one is still running; it clears mediaTaskStarted when done.
                if (!RuntimeChecks.areEqual(lastMediaPackage, packageName)) {
                    if (!mediaTaskStarted) {
                        mediaTaskStarted = true;
                        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new ActivityDelayedTaskCoroutine(this, null, (byte) 3), 3);
                    }
                    lastMediaPackage = packageName;
                }
                // The progress is reapplied when the bar's value differs from the current
                // position. The max is set before the progress because ProgressBar clamps progress
                // to its current max.
                int position = (int) MediaNotificationService.lastTimestamp;
                ProgressBar progBar = mediaProgressBar;
                if (progBar == null || progBar.getProgress() != position) {
                    ProgressBar pb = mediaProgressBar;
                    if (pb != null) {
                        pb.setMax((int) MediaNotificationService.duration);
                    }
                    ProgressBar pb2 = mediaProgressBar;
                    if (pb2 != null) {
                        pb2.setProgress(position);
                    }
                }
                boolean isPlaying = MediaNotificationService.pausedByUser;
                // Text is updated only when the title or the artist is non-empty. An artist other
                // than "MHz" is shown alone and remembered in lastMusicLabel; with "MHz" the title
                // and artist go on two lines and are compared with the view's own text instead.
                if (!MediaNotificationService.title.equals("") || !MediaNotificationService.artist.equals("")) {
                    if (!MediaNotificationService.artist.equals("MHz")) {
                        if (!RuntimeChecks.areEqual(lastMusicLabel, MediaNotificationService.artist)) {
                            TextView musicView = this.mediaTextView;
                            if (musicView != null) {
                                musicView.setText(MediaNotificationService.artist);
                            }
                            lastMusicLabel = MediaNotificationService.artist;
                        }
                    } else {
                        String combined = StringUtils.concat(MediaNotificationService.title, "\n", MediaNotificationService.artist);
                        TextView musicView = this.mediaTextView;
                        if (!String.valueOf(musicView != null ? musicView.getText() : null).equals(combined)) {
                            TextView musicView2 = this.mediaTextView;
                            if (musicView2 != null) {
                                musicView2.setText(combined);
                            }
                        }
                    }
                    // Art that differs from cachedMediaArt goes to loadMediaArt, which ignores the
                    // call while a load is already running.
                    Bitmap art = MediaNotificationService.albumArt;
                    if (art != null && !art.equals(this.cachedMediaArt)) {
                        loadMediaArt();
                    }
                }
            } else if (MediaNotificationService.playbackState == 2) {
                Bitmap art = MediaNotificationService.albumArt;
                if (art != null && !art.equals(this.cachedMediaArt)) {
                    loadMediaArt();
                }
            }
            // Climate widgets are updated only when MainService.sensorReady is set; the seven
            // icons are passed in a fixed order.
            if (MainService.sensorReady) {
                ImageView[] views = new ImageView[7];
                views[0] = this.ventSpeed;
                views[1] = footIcon;
                views[2] = headIcon;
                views[3] = headFood;
                views[4] = lobFoot;
                views[5] = lob2;
                views[6] = climatZaslonka;
                VestaHelpers.updateClimate(16, null, textClimat, climatMax, climatAuto, views);
            }
            // The stat tiles are filled by updateTextViews on this slower cadence, after
            // updateStatValues has already run at the start of the pass.
            try {
                TextView[] views = {akkyValueLeft, engineValueLeft, fuelValueLeft, cruisingRangeValueLeft, this.averageValueLeft};
                updateTextViews(views);
            } catch (Throwable ignored) {
            }
            // Music layer brightness is reapplied every second pass for themes 7 and 8 when the
            // overlay is on, and on any pass where the temporary brightness changed;
            // lastBrightness records the value that was used.
            if ((Boolean) settingValues.get(4) && (RuntimeChecks.areEqual(settingValues.get(1), 7) || RuntimeChecks.areEqual(settingValues.get(1), 8))) {
                updateMediaArt();
            }
            if (lastBrightness != WeatherPack.яркостьЭкранаВременная) {
                updateMediaArt();
                lastBrightness = WeatherPack.яркостьЭкранаВременная;
            }
        }
        // The twentieth-call group uses the same reset pattern: the first pass after a resume runs
        // it, and after that every twentieth pass does.
        if (++slowTickCounter >= 20) {
            slowTickCounter = 0;
            ImageButton vpnButton = connectVPN;
            if (vpnButton == null) {
                RuntimeChecks.throwUninitialized("connectVPN");
                throw null;
            }
            VestaHelpers.updateVpnButton(this, vpnButton);
            // In screen mode 1, when DialogUtils reports that the main service is not running, the
            // engine and active flags are cleared, the service is started and startVpn launches
            // its coroutine.
            if (RuntimeChecks.areEqual(settingValues.get(7), 1) && !DialogUtils.isServiceRunning(this)) {
                MainService.engineStarted = false;
                AppFacade.setActive(false);
                DialogUtils.startMainService(this);
                startVpn();
            }
            // Outside temperature text from VestaHelpers plus a degree sign, written only when it
            // changes.
            String airText = VestaHelpers.getOutsideTemperature().concat("°");
            TextView tempTextView = textInAir;
            if (tempTextView == null) {
                RuntimeChecks.throwUninitialized("textInAir");
                throw null;
            }
            if (!ViewHelpers.isTextEqual(tempTextView, airText)) {
                TextView tempTextView2 = textInAir;
                if (tempTextView2 == null) {
                    RuntimeChecks.throwUninitialized("textInAir");
                    throw null;
                }
                tempTextView2.setText(airText);
            }
            // The short date ("dd.MM E" in the ru_RU locale) is uppercased and written to the
            // clock's bottom label and to the side date field bound in onResume, each only when it
            // changes.
            String currentDateString = dateFormatShort.format(MainService.startDate);
            String uppercaseDateString = currentDateString.toUpperCase(Locale.getDefault());
            TextView dateView = this.textLabelDCBottom;
            if (dateView == null) {
                RuntimeChecks.throwUninitialized("textLabelDCBottom");
                throw null;
            }
            if (!ViewHelpers.isTextEqual(dateView, uppercaseDateString)) {
                TextView dateView2 = this.textLabelDCBottom;
                if (dateView2 == null) {
                    RuntimeChecks.throwUninitialized("textLabelDCBottom");
                    throw null;
                }
                dateView2.setText(uppercaseDateString);
            }
            if (!RuntimeChecks.areEqual(getDateField().getText().toString(), uppercaseDateString)) {
                getDateField().setText(uppercaseDateString);
            }
            // Re-checks the background every twentieth pass; the key check in loadBackgroundFile
            // stops an unchanged file from being loaded again.
            refreshBackground();
            // In map mode the night mode is re-evaluated, and userCollection is cleared once when
            // CameraManager reports no active camera. A failure while clearing still sets
            // cameraClearDone.
            if (RuntimeChecks.areEqual(settingValues.get(7), 2)) {
                updateMapNightMode();
                if (CameraManager.activeIndex == -1 && !cameraClearDone) {
                    try {
                        BaseMapObjectCollection collection = this.userCollection;
                        collection.clear();
                        CameraManager.lastIndex = -1;
                    } catch (Throwable ignored) {
                    }
                    cameraClearDone = true;
                }
            }
        }
        // Map objects refresh after twice getMapRefreshInterval passes. For example, an interval
        // of 5 refreshes on every tenth pass in map mode.
        if (RuntimeChecks.areEqual(settingValues.get(7), 2)) {
            int navTick = ++navTickCounter;
            if (navTick >= VestaHelpers.getMapRefreshInterval() << 1) {
                navTickCounter = 0;
                updateMapObjects();
            }
        }
    }

    /**
     * Shows or hides the turn-signal icons only on a change between the readings (item 28 right,
     * item 27 left) and the shown state in rightTurnOn and leftTurnOn. Screen modes 1 and 2 use
     * the small iconRight and iconLeft when setting 25 is on; mode 3 uses the signal images on the
     * car picture. In other cases the flag changes but nothing is drawn.
     */
    public final void updateIndicators() {
        boolean rightPressed = ((Setting) VestaXR.weatherItems.get(28)).isOn();
        boolean rightShown = rightTurnOn;
        if (rightPressed) {
            if (!rightShown) {
                rightTurnOn = true;
                Object mode = settingValues.get(7);
                if (!RuntimeChecks.areEqual(mode, 1) && !RuntimeChecks.areEqual(mode, 2)) {
                    if (RuntimeChecks.areEqual(mode, 3)) {
                        getImageTurnRight().setVisibility(View.VISIBLE);
                    }
                } else if ((Boolean) settingValues.get(25)) {
                    ImageView rightIcon = this.iconRight;
                    if (rightIcon == null) {
                        RuntimeChecks.throwUninitialized("iconRight");
                        throw null;
                    }
                    rightIcon.setVisibility(View.VISIBLE);
                }
            }
        } else if (rightShown) {
            rightTurnOn = false;
            Object mode = settingValues.get(7);
            if (!RuntimeChecks.areEqual(mode, 1) && !RuntimeChecks.areEqual(mode, 2)) {
                if (RuntimeChecks.areEqual(mode, 3)) {
                    getImageTurnRight().setVisibility(View.INVISIBLE);
                }
            } else if ((Boolean) settingValues.get(25)) {
                ImageView rightIcon = this.iconRight;
                if (rightIcon == null) {
                    RuntimeChecks.throwUninitialized("iconRight");
                    throw null;
                }
                rightIcon.setVisibility(View.INVISIBLE);
            }
        }
        // The left signal follows the same steps. Its early returns simply end the method, since
        // nothing follows them.
        boolean leftPressed = ((Setting) VestaXR.weatherItems.get(27)).isOn();
        boolean leftShown = leftTurnOn;
        if (leftPressed) {
            if (!leftShown) {
                leftTurnOn = true;
                Object mode = settingValues.get(7);
                if (!RuntimeChecks.areEqual(mode, 1) && !RuntimeChecks.areEqual(mode, 2)) {
                    if (RuntimeChecks.areEqual(mode, 3)) {
                        getImageTurnLeft().setVisibility(View.VISIBLE);
                        return;
                    }
                } else if ((Boolean) settingValues.get(25)) {
                    ImageView leftIcon = iconLeft;
                    if (leftIcon == null) {
                        RuntimeChecks.throwUninitialized("iconLeft");
                        throw null;
                    }
                    leftIcon.setVisibility(View.VISIBLE);
                    return;
                }
            }
        } else if (leftShown) {
            leftTurnOn = false;
            Object mode = settingValues.get(7);
            if (!RuntimeChecks.areEqual(mode, 1) && !RuntimeChecks.areEqual(mode, 2)) {
                if (RuntimeChecks.areEqual(mode, 3)) {
                    getImageTurnLeft().setVisibility(View.INVISIBLE);
                    return;
                }
            } else if ((Boolean) settingValues.get(25)) {
                ImageView leftIcon = iconLeft;
                if (leftIcon == null) {
                    RuntimeChecks.throwUninitialized("iconLeft");
                    throw null;
                }
                leftIcon.setVisibility(View.INVISIBLE);
                return;
            }
        }
    }

    /**
     * Starts one album-art coroutine at a time for the current MediaNotificationService.albumArt.
     * Nothing happens while mediaArtBusy is set or when there is no art; the flag is not cleared
     * in this method.
     */
    public final void loadMediaArt() {
        if (!mediaArtBusy) {
            Bitmap mediaArt = MediaNotificationService.albumArt;
            if (mediaArt != null) {
                mediaArtBusy = true;
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new CopyFlashCoroutine(this, mediaArt, null, (byte) 13), 3);
                return;
            }
        }
    }

    // Applies the temporary screen brightness to the music overlay layers.
    public final void updateMediaArt() {
        // Runs only with the music overlay (setting 4) on. Themes 7 and 8 restyle through
        // applyNightTheme and dim the main layer; themes 1, 4 and 6 grey the music text instead;
        // every other theme dims the main layer. The left and right layers are dimmed in every
        // case.
        if ((Boolean) settingValues.get(4)) {
            Object theme = settingValues.get(1);
            if (!RuntimeChecks.areEqual(theme, 7) && !RuntimeChecks.areEqual(theme, 8)) {
                Object layout = settingValues.get(1);
                if (!RuntimeChecks.areEqual(layout, 4) && !RuntimeChecks.areEqual(layout, 1) && !RuntimeChecks.areEqual(layout, 6)) {
                    View nightLayer = this.nightLayerMain;
                    if (nightLayer != null) {
                        nightLayer.setAlpha(WeatherPack.яркостьЭкранаВременная);
                    }
                } else {
                    TextView musicView = this.mediaTextView;
                    if (musicView != null) {
                        // The text grey is the inverse of the brightness: a brightness of 0.3
                        // gives level 0.7, which is grey 178.
                        applyGrayColor(musicView, 1.0F - WeatherPack.яркостьЭкранаВременная);
                    }
                }
            } else {
                // A failure in applyNightTheme is swallowed, so the layer alphas below are still
                // applied.
                try {
                    applyNightTheme();
                } catch (Throwable ignored) {
                }
                View nightLayer = this.nightLayerMain;
                if (nightLayer != null) {
                    nightLayer.setAlpha(WeatherPack.яркостьЭкранаВременная);
                }
            }
            View leftLayer = this.nightLayerLeft;
            if (leftLayer != null) {
                leftLayer.setAlpha(WeatherPack.яркостьЭкранаВременная);
            }
            View rightLayer = this.nightLayerRight;
            if (rightLayer != null) {
                rightLayer.setAlpha(WeatherPack.яркостьЭкранаВременная);
            }
        }
    }

    /**
     * Shows the calendar dialog fragment under the tag "CalendarOverlayDialog". Its callback is a
     * TaskDispatcher wrapping DateSetDispatcher mode 2.
     */
    public final void showCalendarDialog() {
        Calendar calendar = Calendar.getInstance();
        boolean initialized = WeakCaches.initialized;
        DateSetDispatcher listener = new DateSetDispatcher(this, (byte) 2);
        TaskDispatcher taskDispatcher = new TaskDispatcher(listener, (byte) 8);
        CalendarOverlayDialog calendarDialog = new CalendarOverlayDialog();
        calendarDialog.callback = taskDispatcher;
        calendarDialog.show(getSupportFragmentManager(), "CalendarOverlayDialog");
    }

    /**
     * Sets each light image on the car picture from its item: 24 drives ptfFront, 25 ptfRear, 22
     * bligSvet, 23 dalSvet, 21 gabarit and 26 stopSignal. Nothing runs while the open-doors frame
     * is up. A NullPointerException skips the remaining steps, and
     * MainService.canBlockSecondStartMs is cleared only after all six succeed.
     */
    public final void updateLightIcons() {
        if (!doorsWereOpen) {
            try {
                boolean ptfFrontOn = ((Setting) VestaXR.weatherItems.get(24)).isOn();
                ImageView front = ptfFront;
                if (front == null) {
                    RuntimeChecks.throwUninitialized("рисунокПТФПеред");
                    throw null;
                }
                VestaHelpers.setLightVisible(ptfFrontOn, front);
                boolean ptfRearOn = ((Setting) VestaXR.weatherItems.get(25)).isOn();
                ImageView rear = ptfRear;
                if (rear == null) {
                    RuntimeChecks.throwUninitialized("рисунокПТФЗад");
                    throw null;
                }
                VestaHelpers.setLightVisible(ptfRearOn, rear);
                boolean lowBeamOn = ((Setting) VestaXR.weatherItems.get(22)).isOn();
                ImageView blig = bligSvet;
                if (blig == null) {
                    RuntimeChecks.throwUninitialized("рисунокБлижнийСвет");
                    throw null;
                }
                VestaHelpers.setLightVisible(lowBeamOn, blig);
                boolean highBeamOn = ((Setting) VestaXR.weatherItems.get(23)).isOn();
                ImageView dal = dalSvet;
                if (dal == null) {
                    RuntimeChecks.throwUninitialized("рисунокДальнийСвет");
                    throw null;
                }
                VestaHelpers.setLightVisible(highBeamOn, dal);
                boolean sideLightsOn = ((Setting) VestaXR.weatherItems.get(21)).isOn();
                ImageView gab = gabarit;
                if (gab == null) {
                    RuntimeChecks.throwUninitialized("рисунокГабариты");
                    throw null;
                }
                VestaHelpers.setLightVisible(sideLightsOn, gab);
                boolean stopOn = ((Setting) VestaXR.weatherItems.get(26)).isOn();
                ImageView stop = stopSignal;
                if (stop == null) {
                    RuntimeChecks.throwUninitialized("рисунокСтопСигнал");
                    throw null;
                }
                VestaHelpers.setLightVisible(stopOn, stop);
                MainService.canBlockSecondStartMs = false;
                return;
            } catch (NullPointerException ignored) {
            }
        }
    }

    /**
     * Loads a background only in screen mode 3 or when the own-background setting 8 is on;
     * otherwise the current background is left in place.
     */
    public final void refreshBackground() {
        if (!RuntimeChecks.areEqual(settingValues.get(7), 3)) {
            if (!(Boolean) settingValues.get(8)) {
                return;
            }
        }
        loadBackground();
    }

    /**
     * Setting 18: 1 forces day, 2 forces night, and 3 or 4 follow WeatherPack.времяСуток, where 4
     * gives day and any other value night. Other setting values leave the map as it is.
     */
    public final void updateMapNightMode() {
        Object mode = settingValues.get(18);
        if (RuntimeChecks.areEqual(mode, 1)) {
            getMapView().getMap().setNightModeEnabled(false);
            return;
        }
        if (RuntimeChecks.areEqual(mode, 2)) {
            getMapView().getMap().setNightModeEnabled(true);
            return;
        }
        if (!RuntimeChecks.areEqual(mode, 3) && !RuntimeChecks.areEqual(mode, 4)) {
            return;
        }
        if (WeatherPack.времяСуток == 4) {
            getMapView().getMap().setNightModeEnabled(false);
            return;
        }
        getMapView().getMap().setNightModeEnabled(true);
    }

    /**
     * In screen mode 3, fadeView runs on the car layout with 300 ms and the range 0 to 1 before
     * the door images are updated; in other modes only updateDoors runs.
     */
    public final void showDoorLayout() {
        if (RuntimeChecks.areEqual(settingValues.get(7), 3)) {
            VestaHelpers.fadeView(getFrameLayoutAuto(), 300L, 0.0F, 1.0F);
        }
        updateDoors();
    }

    /**
     * Sets the car picture's images once per carImagesLoaded cycle, then shows the door layout.
     * With the alternate car view and broadcasting enabled, the images come from a coroutine and
     * this method returns without showing the layout. Otherwise fixed drawables are set and
     * carImagesLoaded is recorded.
     */
    public final void setCarImages() {
        if (carImagesLoading) {
            return;
        }
        if (!carImagesLoaded) {
            if (MainService.altCarView && MainService.broadcastEnabled) {
                carImagesLoading = true;
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new ActivityDelayedTaskCoroutine(this, null, (byte) 4), 3);
                return;
            }
            ImageView mainAuto = mainAuto2021;
            if (mainAuto == null) {
                RuntimeChecks.throwUninitialized("mainAuto2021");
                throw null;
            }
            mainAuto.setImageResource(R.drawable.car_fone_2021_car_main);
            getImageTurnLeft().setImageResource(R.drawable.car_fone_0421_turn_left);
            getImageTurnRight().setImageResource(R.drawable.car_fone_0421_turn_right);
            ImageView front = ptfFront;
            if (front == null) {
                RuntimeChecks.throwUninitialized("рисунокПТФПеред");
                throw null;
            }
            front.setImageResource(R.drawable.car_fone_2021_ptf_front);
            ImageView rear = ptfRear;
            if (rear == null) {
                RuntimeChecks.throwUninitialized("рисунокПТФЗад");
                throw null;
            }
            rear.setImageResource(R.drawable.car_fone_2021_ptf_rear);
            ImageView blig = bligSvet;
            if (blig == null) {
                RuntimeChecks.throwUninitialized("рисунокБлижнийСвет");
                throw null;
            }
            blig.setImageResource(R.drawable.car_fone_2021_blig);
            ImageView dal = dalSvet;
            if (dal == null) {
                RuntimeChecks.throwUninitialized("рисунокДальнийСвет");
                throw null;
            }
            dal.setImageResource(R.drawable.car_fone_2021_dal);
            ImageView gab = gabarit;
            if (gab == null) {
                RuntimeChecks.throwUninitialized("рисунокГабариты");
                throw null;
            }
            gab.setImageResource(R.drawable.car_fone_2021_gabarit);
            ImageView stop = stopSignal;
            if (stop == null) {
                RuntimeChecks.throwUninitialized("рисунокСтопСигнал");
                throw null;
            }
            stop.setImageResource(R.drawable.car_fone_2021_stop);
            carImagesLoaded = true;
        }
        showDoorLayout();
    }

    /**
     * Launches BackgroundTaskCoroutine2 mode 3 in the lifecycle scope; refreshDisplay and
     * launchApp call this after clearing the service flags.
     */
    public final void startVpn() {
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new BackgroundTaskCoroutine2(this, null, (byte) 3), 3);
    }

    /**
     * Picks the background in priority order: the own file when setting 8 is on and the file
     * exists, then in screen mode 3 the weather icon file for MainService.lastReading, and finally
     * the default drawable.
     */
    public final void loadBackground() {
        if ((Boolean) settingValues.get(8)) {
            String path = SpeedCameraHelper.getStoragePath(this).append(getString(R.string.setting835)).toString();
            String absolutePath = new File(path).getAbsolutePath();
            if (new File(absolutePath).exists()) {
                loadBackgroundFile("own", absolutePath);
                return;
            }
        }
        if (RuntimeChecks.areEqual(settingValues.get(7), 3)) {
            String weatherPath = null;
            // Any error while finding the weather file leaves weatherPath null, which falls
            // through to the default background.
            try {
                Context appContext = getApplicationContext();
                StringBuffer buffer = SpeedCameraHelper.getStoragePath(getApplicationContext());
                String folder = buffer + getString(R.string.setting619);
                File file = WeatherIconHelper.getWeatherIconFile(appContext, folder, MainService.lastReading);
                if (file != null) {
                    weatherPath = file.getAbsolutePath();
                }
            } catch (Throwable ignored) {
            }
            if (weatherPath != null && new File(weatherPath).exists()) {
                loadBackgroundFile("weather", weatherPath);
                return;
            }
        }
        setDefaultBackground();
    }

    // Fills the info tiles; displayConfig[i] holds {kind, setting index, decimals, ...} for each tile.
    public final void updateTextViews(TextView... views) {
        // The loop index is also the row of displayConfig, so views must not outnumber its six
        // rows; both callers pass five.
        for (int i = 0; i < views.length; i++) {
            int kind = displayConfig[i][0];
            // Kind 8 is a computed tile and kind 1 a reading tile; any other kind is left
            // untouched here.
            if (kind == 8) {
                int param = displayConfig[i][1];
                // Param 3 shows the clock and param 4 the integer part of MainService.bearing.
                if (param == 3) {
                    DateFormat format = timeFormat;
                    String text;
                    // With no timeFormat yet, which is the case before the first onResume, the
                    // clock tile is left blank.
                    if (format == null || (text = format.format(MainService.startDate)) == null) {
                        text = "";
                    }
                    if (!ViewHelpers.isTextEqual(views[i], text)) {
                        views[i].setText(text);
                    }
                } else if (param == 4) {
                    String text = String.valueOf((int) MainService.bearing);
                    if (!ViewHelpers.isTextEqual(views[i], text)) {
                        views[i].setText(text);
                    }
                }
                continue;
            }
            if (kind != 1) {
                continue;
            }
            // Param is the weatherItems index for plain readings. Params 1, 3, 4, 13, 17 and 18
            // write to the dedicated value views that onResume took from setupValueViews, rather
            // than to views[i], and they restyle their tiles.
            int param = displayConfig[i][1];
            CharSequence sequence = null;
            String infinity = "∞";
            switch (param) {
                case 1: {
                    // Param 1 is the current-fuel tile: item 4 in fuel mode, item 3 otherwise,
                    // compared with MainService.percentThreshold. The fuel-mode branch compares
                    // the float level, while the other branch truncates to int first.
                    if (MainService.fuelMode) {
                        String text = ((Setting) VestaXR.weatherItems.get(4)).formatValue(displayConfig[i][2]);
                        TextView valueView = this.fuelValue;
                        if (valueView != null) {
                            sequence = valueView.getText();
                        }
                        if (!String.valueOf(sequence).equals(text)) {
                            TextView valueView2 = this.fuelValue;
                            if (valueView2 != null) {
                                valueView2.setText(text);
                            }
                        }
                        // For example, with a threshold of 10, a level of 9.5 turns the tile red
                        // with white text and a white icon, and a later 10.0 restores the normal
                        // style.
                        float level = ((Setting) VestaXR.weatherItems.get(4)).value;
                        float threshold = MainService.percentThreshold;
                        boolean alert = fuelAlert;
                        // fuelAlert records which style is on screen, so colours and backgrounds
                        // change only on crossing the threshold. onResume seeds the flag from
                        // the reading, so the first pass applies the style of its side.
                        if (level >= threshold) {
                            // Leaving the alert restores the normal style: the text colour, the
                            // tile background and the icon tint chosen in onResume.
                            if (alert) {
                                this.fuelHeader.setTextColor(textColor);
                                this.fuelValue.setTextColor(textColor);
                                fuelFrame.setBackgroundResource(tileBackgroundRes);
                                ViewHelpers.setTintInt(tintColor, fuelIcon);
                                fuelAlert = false;
                            }
                        } else if (!alert) {
                            // Entering the alert sets white text (-1), the red tile background and
                            // a white colour filter on the icon.
                            this.fuelHeader.setTextColor(-1);
                            this.fuelValue.setTextColor(-1);
                            fuelFrame.setBackgroundResource(redBackgroundRes);
                            fuelIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                            fuelAlert = true;
                        }
                    } else {
                        // Outside fuel mode the tile shows item 3, and the level is truncated
                        // before the comparison, so 9.9 against a threshold of 10 counts as below
                        // it.
                        String text = ((Setting) VestaXR.weatherItems.get(3)).formatValue(displayConfig[i][2]);
                        TextView valueView = this.fuelValue;
                        if (valueView != null) {
                            sequence = valueView.getText();
                        }
                        if (!String.valueOf(sequence).equals(text)) {
                            TextView valueView2 = this.fuelValue;
                            if (valueView2 != null) {
                                valueView2.setText(text);
                            }
                        }
                        int level = (int) ((Setting) VestaXR.weatherItems.get(3)).value;
                        int threshold = MainService.percentThreshold;
                        boolean alert = fuelAlert;
                        if (level >= threshold) {
                            if (alert) {
                                this.fuelHeader.setTextColor(textColor);
                                this.fuelValue.setTextColor(textColor);
                                ViewHelpers.setTintInt(tintColor, fuelIcon);
                                fuelFrame.setBackgroundResource(tileBackgroundRes);
                                fuelAlert = false;
                            }
                        } else if (!alert) {
                            this.fuelHeader.setTextColor(-1);
                            this.fuelValue.setTextColor(-1);
                            fuelFrame.setBackgroundResource(redBackgroundRes);
                            fuelIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                            fuelAlert = true;
                        }
                    }
                    break;
                }
                case 42: {
                    // Items 42, 6 and 7 share one rule: a value above 50 or an infinite one shows
                    // ∞, otherwise the reading is shown with the tile's decimals.
                    if (!(((Setting) VestaXR.weatherItems.get(42)).value > 50.0F) && !Float.isInfinite(((Setting) VestaXR.weatherItems.get(42)).value)) {
                        infinity = ((Setting) VestaXR.weatherItems.get(42)).formatValue(displayConfig[i][2]);
                    }
                    if (!ViewHelpers.isTextEqual(views[i], infinity)) {
                        views[i].setText(infinity);
                    }
                    break;
                }
                case 51: {
                    // Item 51 counts seconds. Under an hour it shows mm:ss, otherwise hh:mm; for
                    // example 125 gives "02:05" and 3725 gives "01:02".
                    long total = (int) ((Setting) VestaXR.weatherItems.get(51)).value;
                    long hours = total / 3600L;
                    long minutes = total / 60L % 60L;
                    long seconds = total % 60L;
                    String text;
                    if (hours == 0L) {
                        text = String.format("%02d:%02d", minutes, seconds);
                    } else {
                        text = String.format("%02d:%02d", hours, minutes);
                    }
                    if (!ViewHelpers.isTextEqual(views[i], text)) {
                        views[i].setText(text);
                    }
                    break;
                }
                // Param 3 is the petrol tile (item 3), and param 4 below is the gas tile (item 4).
                // Both compare the truncated level with percentThreshold and switch style only on
                // crossing it, as petrolAlert and gasAlert record.
                case 3: {
                    String text = ((Setting) VestaXR.weatherItems.get(3)).formatValue(displayConfig[i][2]);
                    TextView valueView = this.petrolValue;
                    if (valueView != null) {
                        sequence = valueView.getText();
                    }
                    if (!String.valueOf(sequence).equals(text)) {
                        TextView valueView2 = this.petrolValue;
                        if (valueView2 != null) {
                            valueView2.setText(text);
                        }
                    }
                    int level = (int) ((Setting) VestaXR.weatherItems.get(3)).value;
                    int threshold = MainService.percentThreshold;
                    boolean alert = petrolAlert;
                    if (level >= threshold) {
                        if (alert) {
                            this.petrolHeader.setTextColor(textColor);
                            this.petrolValue.setTextColor(textColor);
                            ViewHelpers.setTintInt(tintColor, petrolIcon);
                            petrolFrame.setBackgroundResource(tileBackgroundRes);
                            petrolAlert = false;
                        }
                    } else if (!alert) {
                        this.petrolHeader.setTextColor(-1);
                        this.petrolValue.setTextColor(-1);
                        petrolFrame.setBackgroundResource(redBackgroundRes);
                        petrolIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                        petrolAlert = true;
                    }
                    break;
                }
                case 4: {
                    String text = ((Setting) VestaXR.weatherItems.get(4)).formatValue(displayConfig[i][2]);
                    TextView valueView = this.gasValue;
                    if (valueView != null) {
                        sequence = valueView.getText();
                    }
                    if (!String.valueOf(sequence).equals(text)) {
                        TextView valueView2 = this.gasValue;
                        if (valueView2 != null) {
                            valueView2.setText(text);
                        }
                    }
                    int level = (int) ((Setting) VestaXR.weatherItems.get(4)).value;
                    int threshold = MainService.percentThreshold;
                    boolean alert = gasAlert;
                    if (level >= threshold) {
                        if (alert) {
                            this.gasHeader.setTextColor(textColor);
                            this.gasValue.setTextColor(textColor);
                            ViewHelpers.setTintInt(tintColor, gasIcon);
                            gasFrame.setBackgroundResource(tileBackgroundRes);
                            gasAlert = false;
                        }
                    } else if (!alert) {
                        this.gasHeader.setTextColor(-1);
                        this.gasValue.setTextColor(-1);
                        gasFrame.setBackgroundResource(redBackgroundRes);
                        gasIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                        gasAlert = true;
                    }
                    break;
                }
                case 5: {
                    // Item 5 is shown while its truncated value is at most 1000, otherwise ∞; for
                    // example 1000.7 is still shown.
                    if ((int) ((Setting) VestaXR.weatherItems.get(5)).value <= 1000
                            && !Float.isInfinite(((Setting) VestaXR.weatherItems.get(5)).value)) {
                        infinity = ((Setting) VestaXR.weatherItems.get(5)).formatValue(displayConfig[i][2]);
                    }
                    if (!ViewHelpers.isTextEqual(views[i], infinity)) {
                        views[i].setText(infinity);
                    }
                    break;
                }
                case 6: {
                    if (!(((Setting) VestaXR.weatherItems.get(6)).value > 50.0F)
                            && !Float.isInfinite(((Setting) VestaXR.weatherItems.get(6)).value)) {
                        infinity = ((Setting) VestaXR.weatherItems.get(6)).formatValue(displayConfig[i][2]);
                    }
                    if (!ViewHelpers.isTextEqual(views[i], infinity)) {
                        views[i].setText(infinity);
                    }
                    break;
                }
                case 7: {
                    if (!(((Setting) VestaXR.weatherItems.get(7)).value > 50.0F)
                            && !Float.isInfinite(((Setting) VestaXR.weatherItems.get(7)).value)) {
                        infinity = ((Setting) VestaXR.weatherItems.get(7)).formatValue(displayConfig[i][2]);
                    }
                    if (!ViewHelpers.isTextEqual(views[i], infinity)) {
                        views[i].setText(infinity);
                    }
                    break;
                }
                case 10: {
                    boolean initialized = WeakCaches.initialized;
                    // Param 10 is the recent speed change with one decimal; param 11 below is item
                    // 0 minus item 11, rounded to a whole number by %.0f. Both use the default
                    // locale.
                    String formattedFloat = String.format("%.1f", MapViewUtils.getRecentSpeedChange());
                    if (!ViewHelpers.isTextEqual(views[i], formattedFloat)) {
                        views[i].setText(formattedFloat);
                    }
                    break;
                }
                case 11: {
                    String tempDiff = String.format("%.0f",
                            ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value);
                    if (!ViewHelpers.isTextEqual(views[i], tempDiff)) {
                        views[i].setText(tempDiff);
                    }
                    break;
                }
                case 13: {
                    String text = ((Setting) VestaXR.weatherItems.get(13)).formatValue(displayConfig[i][2]);
                    TextView valueView = this.cvtTempValue;
                    if (valueView != null) {
                        sequence = valueView.getText();
                    }
                    if (!String.valueOf(sequence).equals(text)) {
                        TextView valueView2 = this.cvtTempValue;
                        if (valueView2 != null) {
                            valueView2.setText(text);
                        }
                    }
                    // The gearbox temperature range is 31..110, as judged by
                    // LifecycleScopes.isBetween. Out of range, the tile turns blue for integer
                    // values below 31 and red for those above 110.
                    boolean inRange = LifecycleScopes.isBetween(31.0F, ((Setting) VestaXR.weatherItems.get(13)).value, 110.0F);
                    Boolean alert = cvtTempAlert;
                    if (inRange) {
                        if (alert) {
                            this.cvtTempHeader.setTextColor(textColor);
                            this.cvtTempValue.setTextColor(textColor);
                            cvtTempFrame.setBackgroundResource(tileBackgroundRes);
                            cvtTempAlert = Boolean.FALSE;
                        }
                    } else if (!alert) {
                        this.cvtTempHeader.setTextColor(-1);
                        this.cvtTempValue.setTextColor(-1);
                        if ((int) ((Setting) VestaXR.weatherItems.get(13)).value < 31) {
                            cvtTempFrame.setBackgroundResource(blueBackgroundRes);
                        }
                        if ((int) ((Setting) VestaXR.weatherItems.get(13)).value > 110) {
                            cvtTempFrame.setBackgroundResource(redBackgroundRes);
                        }
                        cvtTempAlert = Boolean.TRUE;
                    }
                    break;
                }
                // Params 14 and 16 are not drawn here.
                case 14:
                case 16:
                    break;
                case 55: {
                    String text = TaskUtils.firstCounterText();
                    if (!ViewHelpers.isTextEqual(views[i], text)) {
                        views[i].setText(text);
                    }
                    break;
                }
                case 56: {
                    String text = TaskUtils.secondCounterText();
                    if (!ViewHelpers.isTextEqual(views[i], text)) {
                        views[i].setText(text);
                    }
                    break;
                }
                case 17: {
                    String text = ((Setting) VestaXR.weatherItems.get(17)).formatValue(displayConfig[i][2]);
                    TextView valueView = this.engineTempValue;
                    if (valueView != null) {
                        sequence = valueView.getText();
                    }
                    if (!String.valueOf(sequence).equals(text)) {
                        TextView valueView2 = this.engineTempValue;
                        if (valueView2 != null) {
                            valueView2.setText(text);
                        }
                    }
                    // The engine range runs from AppFacade.timeoutSeconds to 103. Readings below
                    // get blue and readings above get red, with the icon whitened in both cases.
                    boolean inRange = LifecycleScopes.isBetween(AppFacade.timeoutSeconds,
                            ((Setting) VestaXR.weatherItems.get(17)).value, 103.0F);
                    Boolean alert = engineTempAlert;
                    if (inRange) {
                        if (alert) {
                            this.engineTempHeader.setTextColor(textColor);
                            this.engineTempValue.setTextColor(textColor);
                            View frame = engineTempFrame;
                            if (frame != null) {
                                frame.setBackgroundResource(tileBackgroundRes);
                            }
                            ImageView icon = engineTempIcon;
                            if (icon != null) {
                                ViewHelpers.setTintInt(tintColor, icon);
                            }
                            engineTempAlert = Boolean.FALSE;
                        }
                        break;
                    }
                    // Out of range, the engine tile turns blue below AppFacade.timeoutSeconds and
                    // red above 103, each with a white icon filter, and engineTempAlert is then
                    // set.
                    if (!alert) {
                        this.engineTempHeader.setTextColor(-1);
                        this.engineTempValue.setTextColor(-1);
                        if ((int) ((Setting) VestaXR.weatherItems.get(17)).value < AppFacade.timeoutSeconds) {
                            View frame = engineTempFrame;
                            if (frame != null) {
                                frame.setBackgroundResource(blueBackgroundRes);
                            }
                            ImageView icon = engineTempIcon;
                            if (icon != null) {
                                icon.setColorFilter(ContextColors.getColor(this, R.color.white));
                            }
                        }
                        if ((int) ((Setting) VestaXR.weatherItems.get(17)).value > 103) {
                            View frame = engineTempFrame;
                            if (frame != null) {
                                frame.setBackgroundResource(redBackgroundRes);
                            }
                            ImageView icon = engineTempIcon;
                            if (icon != null) {
                                icon.setColorFilter(ContextColors.getColor(this, R.color.white));
                            }
                        }
                    }
                    engineTempAlert = Boolean.TRUE;
                    break;
                }
                case 18: {
                    String text = ((Setting) VestaXR.weatherItems.get(18)).formatValue(displayConfig[i][2]);
                    TextView valueView = this.batteryValue;
                    if (valueView != null) {
                        sequence = valueView.getText();
                    }
                    if (!String.valueOf(sequence).equals(text)) {
                        TextView valueView2 = this.batteryValue;
                        if (valueView2 != null) {
                            valueView2.setText(text);
                        }
                    }
                    // Battery tile: while item 14 is above 0, readings under 13.0 get the red akky
                    // style and readings of 13.0 or more the charge style; with item 14 at 0 or
                    // below the akky_off style is used. The view tag records the applied style, so
                    // each style is applied once per change; for example 12.4 with item 14 above 0
                    // gives akky_red.
                    if ((int) ((Setting) VestaXR.weatherItems.get(14)).value > 0) {
                        float voltage = ((Setting) VestaXR.weatherItems.get(18)).value;
                        if (voltage < 13.0F) {
                            if (!RuntimeChecks.areEqual(batteryIcon.getTag(), "akky_red")) {
                                batteryIcon.setImageResource(R.drawable.akky);
                                this.batteryHeader.setTextColor(-1);
                                this.batteryValue.setTextColor(-1);
                                batteryIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                                batteryIcon.setBackgroundResource(0);
                                batteryFrame.setBackgroundResource(redBackgroundRes);
                                batteryIcon.setTag("akky_red");
                            }
                            break;
                        }
                        if (!RuntimeChecks.areEqual(batteryIcon.getTag(), "charge")) {
                            batteryIcon.setImageResource(R.drawable.charge_akku);
                            this.batteryHeader.setTextColor(textColor);
                            ViewHelpers.setTintInt(tintColor, batteryIcon);
                            batteryIcon.setBackgroundResource(0);
                            this.batteryValue.setTextColor(textColor);
                            batteryFrame.setBackgroundResource(tileBackgroundRes);
                            batteryIcon.setTag("charge");
                        }
                        break;
                    }
                    if (!RuntimeChecks.areEqual(batteryIcon.getTag(), "akky_off")) {
                        batteryIcon.setImageResource(R.drawable.akky);
                        batteryIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                        batteryIcon.setBackgroundResource(redBackgroundRes);
                        this.batteryHeader.setTextColor(textColor);
                        this.batteryValue.setTextColor(textColor);
                        View frame = batteryFrame;
                        if (frame != null) {
                            frame.setBackgroundResource(tileBackgroundRes);
                        }
                        batteryIcon.setTag("akky_off");
                    }
                    break;
                }
                // Any other param reads weatherItems at that index. A decimals value of 3 turns
                // the reading into the "есть"/"нет" text from isOn.
                default: {
                    String text;
                    if (displayConfig[i][2].intValue() != 3) {
                        text = ((Setting) VestaXR.weatherItems.get(displayConfig[i][1])).formatValue(displayConfig[i][2]);
                    } else if (((Setting) VestaXR.weatherItems.get(displayConfig[i][1])).isOn()) {
                        text = "есть";
                    } else {
                        text = "нет";
                    }
                    if (!ViewHelpers.isTextEqual(views[i], text)) {
                        views[i].setText(text);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Item 53 selects the fast fan and item 52 the slow one, with 53 taking priority. While
     * running, the icon animates to ventAngle and the angle then grows by 90 or 30, so the
     * rotation advances one step per call (0, 90, 180… when fast). With both off, the icon turns
     * back to 0 and the temp_eng_2 image is set once.
     */
    public final void updateVentFan(ImageView ventView) {
        if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
            if (this.ventState != 2) {
                if (ventView != null) {
                    ventView.setImageResource(R.drawable.vent_speed2);
                }
                this.ventState = 2;
            }
            if (ventView != null) {
                ViewPropertyAnimator animator = ventView.animate();
                if (animator != null) {
                    animator.rotation(ventAngle);
                }
            }
            ventAngle += 90;
            return;
        }
        boolean slowVent = ((Setting) VestaXR.weatherItems.get(52)).isOn();
        int state = this.ventState;
        if (slowVent) {
            if (state != 1) {
                if (ventView != null) {
                    ventView.setImageResource(R.drawable.vent_speed1);
                }
                this.ventState = 1;
            }
            if (ventView != null) {
                ViewPropertyAnimator animator = ventView.animate();
                if (animator != null) {
                    animator.rotation(ventAngle);
                }
            }
            ventAngle += 30;
            return;
        }
        if (state != 0) {
            if (ventView != null) {
                ViewPropertyAnimator animator = ventView.animate();
                if (animator != null) {
                    animator.rotation(0.0F);
                }
            }
            if (ventView != null) {
                ventView.setImageResource(R.drawable.temp_eng_2);
            }
            this.ventState = 0;
        }
    }

    /**
     * Updates the door, hood and trunk images. Outside screen mode 3 the work goes to
     * AppFacade.helper.startDoorCheck. In mode 3, the alternate car view gives each opening its
     * own image; otherwise an open-doors frame replaces the car layout while MainService.doorsOpen
     * is set, and is hidden again once after the doors close.
     */
    public final void updateDoors() {
        if (!RuntimeChecks.areEqual(settingValues.get(7), 3)) {
            AppFacade.helper.startDoorCheck(this);
            return;
        }
        // Alternate view: the door frame stays hidden, and items 31 and 32 drive doorLFront and
        // doorRFront.
        if (MainService.altCarView) {
            View doors = this.frameDoors;
            if (doors == null) {
                RuntimeChecks.throwUninitialized("frameDoors");
                throw null;
            }
            doors.setVisibility(View.INVISIBLE);
            ImageView leftFront = doorLFront;
            if (leftFront == null) {
                RuntimeChecks.throwUninitialized("door_LFront");
                throw null;
            }
            leftFront.setVisibility(((Setting) VestaXR.weatherItems.get(31)).isOn() ? View.VISIBLE : View.INVISIBLE);
            ImageView rightFront = doorRFront;
            if (rightFront == null) {
                RuntimeChecks.throwUninitialized("door_RFront");
                throw null;
            }
            rightFront.setVisibility(((Setting) VestaXR.weatherItems.get(32)).isOn() ? View.VISIBLE : View.INVISIBLE);
            String carModel = MainService.carModel;
            // Except for the two model names compared here, one rear visibility drives both rear
            // images and is visible when either item 33 or item 34 is on; those two models show
            // each rear door separately.
            if (!RuntimeChecks.areEqual(carModel, "VestaNG2024") && !RuntimeChecks.areEqual(carModel, "VestaNG2024SW")) {
                int rearVisibility;
                if (!((Setting) VestaXR.weatherItems.get(33)).isOn() && !((Setting) VestaXR.weatherItems.get(34)).isOn()) {
                    rearVisibility = View.INVISIBLE;
                } else {
                    rearVisibility = View.VISIBLE;
                }
                ImageView leftRear = doorLRear;
                if (leftRear == null) {
                    RuntimeChecks.throwUninitialized("door_LRear");
                    throw null;
                }
                leftRear.setVisibility(rearVisibility);
                ImageView rightRear = doorRRear;
                if (rightRear == null) {
                    RuntimeChecks.throwUninitialized("door_RRear");
                    throw null;
                }
                rightRear.setVisibility(rearVisibility);
            } else {
                ImageView leftRear = doorLRear;
                if (leftRear == null) {
                    RuntimeChecks.throwUninitialized("door_LRear");
                    throw null;
                }
                leftRear.setVisibility(((Setting) VestaXR.weatherItems.get(33)).isOn() ? View.VISIBLE : View.INVISIBLE);
                ImageView rightRear = doorRRear;
                if (rightRear == null) {
                    RuntimeChecks.throwUninitialized("door_RRear");
                    throw null;
                }
                rightRear.setVisibility(((Setting) VestaXR.weatherItems.get(34)).isOn() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView hoodView = hood;
            if (hoodView == null) {
                RuntimeChecks.throwUninitialized("hood");
                throw null;
            }
            // Items 29 and 30 drive the hood and trunk images.
            hoodView.setVisibility(((Setting) VestaXR.weatherItems.get(29)).isOn() ? View.VISIBLE : View.INVISIBLE);
            ImageView trunkView = this.trunk;
            if (trunkView == null) {
                RuntimeChecks.throwUninitialized("trunk");
                throw null;
            }
            trunkView.setVisibility(!((Setting) VestaXR.weatherItems.get(30)).isOn() ? View.INVISIBLE : View.VISIBLE);
            return;
        }
        // Open doors: the door frame replaces the car layout, and doorsWereOpen blocks
        // updateLightIcons until the doors close.
        if (MainService.doorsOpen) {
            doorsWereOpen = true;
            View doors = this.frameDoors;
            if (doors == null) {
                RuntimeChecks.throwUninitialized("frameDoors");
                throw null;
            }
            doors.setVisibility(View.VISIBLE);
            getFrameLayoutAuto().setVisibility(View.INVISIBLE);
            String carModel = MainService.carModel;
            // The car_fone_2021 image set is used unless the model is one of the two compared
            // here, which use the vestasw drawables. In both sets, items 31, 32, 29 and 30 go to
            // the left door, right door, kapot and bagah images.
            if (!RuntimeChecks.areEqual(carModel, "VestaSW") && !RuntimeChecks.areEqual(carModel, "VestaNG2024SW")) {
                VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(31)).isOn(), R.drawable.car_fone_2021_fl_open,
                        R.drawable.car_fone_2021_fl_close, getImageLeftDoor2021());
                VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(32)).isOn(), R.drawable.car_fone_2021_rf_open,
                        R.drawable.car_fone_2021_rf_close, getImageRightDoor2021());
                VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(29)).isOn(), R.drawable.car_fone_2021_kapot_open, 0, getImageKapot2021());
                VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(30)).isOn(), R.drawable.car_fone_2021_bagag_open, 0, getImageBagah2021());
                // Only this model name gets separate left and right rear images; the other models
                // show one rear image when either rear door is open.
                if (RuntimeChecks.areEqual(MainService.carModel, "VestaNG2024")) {
                    VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(33)).isOn(), R.drawable.car_fone_2021_left_open_rear,
                            R.drawable.car_fone_2021_left_close_rear, getImageDoorLeftRear());
                    VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(34)).isOn(), R.drawable.car_fone_2021_right_open_rear,
                            R.drawable.car_fone_2021_right_close_rear, getImageDoorRightRear());
                    return;
                }
                VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn(),
                        R.drawable.car_fone_2021_rr_open,
                        R.drawable.car_fone_2021_rr_close, getImageRearDoor2021());
                return;
            }
            VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(31)).isOn(), R.drawable.vestasw_front_left, 0, getImageLeftDoor2021());
            VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(32)).isOn(), R.drawable.vestasw_front_right, 0, getImageRightDoor2021());
            VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(29)).isOn(), R.drawable.vestasw_kapot, 0, getImageKapot2021());
            VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(30)).isOn(), R.drawable.vestasw_bagag, 0, getImageBagah2021());
            if (RuntimeChecks.areEqual(MainService.carModel, "VestaNG2024SW")) {
                VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(33)).isOn(), R.drawable.vestasw_rear_left, 0, getImageDoorLeftRear());
                VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(34)).isOn(), R.drawable.vestasw_rear_right, 0, getImageDoorRightRear());
                return;
            }
            VestaHelpers.setDoorImage(((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn(),
                    R.drawable.vestasw_rear_both, 0, getImageRearDoor2021());
            return;
        }
        // First pass after the doors close: the door frame is hidden. With setting 10 on, the car
        // layout is faded back in with closed-door images and the lights are redrawn; otherwise
        // the car layout stays hidden.
        if (doorsWereOpen) {
            View doors = this.frameDoors;
            if (doors == null) {
                RuntimeChecks.throwUninitialized("frameDoors");
                throw null;
            }
            doors.setVisibility(View.INVISIBLE);
            if ((Boolean) settingValues.get(10) && !MainService.doorsOpen) {
                if (RuntimeChecks.areEqual(settingValues.get(7), 3)) {
                    VestaHelpers.fadeView(getFrameLayoutAuto(), 500L, 0.0F, 1.0F);
                }
                String carModel = MainService.carModel;
                if (!RuntimeChecks.areEqual(carModel, "VestaNG2024") && !RuntimeChecks.areEqual(carModel, "VestaNG2024SW")) {
                    // The combined-rear models get the closed door_new images. The two models
                    // compared here clear the front images and set separate closed rear images,
                    // and both cases clear the hood and trunk images.
                    getImageLeftDoor2021().setImageResource(R.drawable.door_new_fl_close);
                    getImageRightDoor2021().setImageResource(R.drawable.door_new_fr_close);
                    getImageRearDoor2021().setImageResource(R.drawable.door_new_rear_close);
                    getImageKapot2021().setImageResource(0);
                    getImageBagah2021().setImageResource(0);
                } else {
                    getImageLeftDoor2021().setImageResource(0);
                    getImageRightDoor2021().setImageResource(0);
                    getImageDoorLeftRear().setImageResource(R.drawable.car_fone_2021_left_close_rear);
                    getImageDoorRightRear().setImageResource(R.drawable.car_fone_2021_right_close_rear);
                    getImageKapot2021().setImageResource(0);
                    getImageBagah2021().setImageResource(0);
                }
                updateLightIcons();
            } else {
                getFrameLayoutAuto().setVisibility(View.INVISIBLE);
            }
            doorsWereOpen = false;
            return;
        }
    }

    /**
     * Adds any missing map object collection, then refreshes the camera placemarks into
     * cameraCollection, passing whether the zoom is below 15. Any failure is swallowed.
     */
    public final void updateMapObjects() {
        try {
            MapObjectCollection collection = cameraCollection;
            if (collection == null || routeCollection == null || userCollection == null) {
                if (collection == null) {
                    cameraCollection = getMapView().getMap().getMapObjects().addCollection();
                }
                if (routeCollection == null) {
                    routeCollection = getMapView().getMap().getMapObjects().addCollection();
                }
                if (userCollection == null) {
                    userCollection = getMapView().getMap().getMapObjects().addCollection();
                }
            }
            MapObjectCollection cameras = cameraCollection;
            boolean isZoomOut = getMapView().getMap().getCameraPosition().getZoom() < 15.0F;
            NaviCameraUtils.refreshCameraPlacemarks(this, cameras, isZoomOut);
            return;
        } catch (Throwable th1) {
            th1.getMessage();
            return;
        }
    }

    public final void setDefaultBackground() {
        // Skips when the default key is already recorded and the view still has a background.
        // Otherwise it clears any bitmap, sets the default drawable at full alpha and records the
        // key.
        if (RuntimeChecks.areEqual(backgroundKey, "res:2131230876") && getImageViewBackground().getBackground() != null) {
            return;
        }
        getImageViewBackground().setImageDrawable(null);
        getImageViewBackground().setBackgroundResource(R.drawable.back_2026_1);
        getImageViewBackground().setAlpha(1.0F);
        backgroundKey = "res:2131230876";
    }

    /**
     * Binds views and fixed listeners once. Screen settings are applied before setContentView, and
     * the door layout and back callback are set up at the end.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        System.currentTimeMillis();
        VestaHelpers.applyScreenSettings(this);
        LinkedHashMap registry = ListenerRegistry2.listeners;
        setContentView(DialogUtils.resolveLayout(this, R.layout.activity_main_deimon));
        VestaHelpers.applySystemBars(this);
        this.inflater = (LayoutInflater) getSystemService("layout_inflater");
        // settingValues must be loaded here because the car layout check below reads settings 7
        // and 10 before onResume reloads them.
        loadSettings();
        ((ImageView) findViewById(R.id.imageViewShadowMain)).setAlpha(0.0F);
        connectVPN = (ImageButton) findViewById(R.id.connectVPN);
        textInAir = (TextView) findViewById(R.id.textInAir);
        cvtLayout = (LinearLayout) findViewById(R.id.cvtLayout);
        horizontalScrollApp = (HorizontalScrollView) findViewById(R.id.horizontalScrollApp);
        imageViewBackground = (ImageView) findViewById(R.id.imageViewBackground);
        linearLayoutApp = (LinearLayout) findViewById(R.id.linearLayoutApp);
        textViewBackApp = (ImageButton) findViewById(R.id.textView_back_app);
        // The back-to-app button starts GONE and gets its click handler here.
        getTextViewBackApp().setVisibility(View.GONE);
        getTextViewBackApp().setOnClickListener(new MainDeimonClickListener(this, (byte) 14));
        ImageButton menuButton = (ImageButton) findViewById(R.id.iconMenu);
        iconMenu = menuButton;
        if (menuButton != null) {
            menuButton.setOnTouchListener(new ActivityTouchListener(this, (byte) 0));
        }
        ImageView packageView = (ImageView) findViewById(R.id.iconPackage);
        iconPackage = packageView;
        if (packageView != null) {
            packageView.setOnTouchListener(new ActivityTouchListener(this, (byte) 1));
        }
        textLabelInfoPanel11 = (TextView) findViewById(R.id.textLabelInfoPanel11);
        textLabelInfoPanel21 = (TextView) findViewById(R.id.textLabelInfoPanel21);
        textLabelInfoPanel22 = (TextView) findViewById(R.id.textLabelInfoPanel22);
        textLabelInfoPanel23 = (TextView) findViewById(R.id.textLabelInfoPanel23);
        getTextLabelInfoPanel11().setOnLongClickListener(new DeimonLongClickListener(this, (byte) 1));
        getTextLabelInfoPanel11().setOnTouchListener(new ActivityTouchListener(this, (byte) 2));
        textviewWarning2 = (TextView) findViewById(R.id.textview_warning_2);
        textviewWarning = (TextView) findViewById(R.id.textview_warning);
        imageViewFrameCard = (ImageView) findViewById(R.id.imageViewFrameCard);
        mapview = (MapView) findViewById(R.id.mapview);
        textGear = (TextView) findViewById(R.id.text_gear);
        ImageView fuelType = (ImageView) findViewById(R.id.fuel_type);
        this.wheelAirLeak = (ImageButton) findViewById(R.id.wheel_air_leak);
        this.errorOnlineCheck = (ImageButton) findViewById(R.id.error_online_check);
        breakRuk = (ImageView) findViewById(R.id.break_ruk);
        airbag = (ImageButton) findViewById(R.id.airbag);
        heatingLeft = (ImageButton) findViewById(R.id.heating_left);
        heatingRight = (ImageButton) findViewById(R.id.heating_right);
        imgPassAirbag = (ImageButton) findViewById(R.id.img_pass_airbag);
        this.taskSn = (ImageButton) findViewById(R.id.task_SN);
        beltLeft = (ImageView) findViewById(R.id.belt_left);
        beltRight = (ImageView) findViewById(R.id.belt_right);
        imgBluetooth = (ImageButton) findViewById(R.id.img_bluetooth);
        this.engError = (ImageButton) findViewById(R.id.eng_error);
        this.tempEngIcon = (ImageButton) findViewById(R.id.temp_eng_icon);
        imgAlarm = (ImageButton) findViewById(R.id.img_alarm);
        textTempTeyes = (TextView) findViewById(R.id.text_temp_teyes);
        cpuLayout = (LinearLayout) findViewById(R.id.cpuLayout);
        cleaner = (ImageButton) findViewById(R.id.cleaner);
        oilLow = (ImageButton) findViewById(R.id.oil_low);
        condition = (ImageButton) findViewById(R.id.condition);
        hotRearLeft = (ImageButton) findViewById(R.id.hot_rear_left);
        hotRearRight = (ImageButton) findViewById(R.id.hot_rear_right);
        this.linearLayoutClimat = (LinearLayout) findViewById(R.id.linearLayout_climat);
        textClimat = (TextView) findViewById(R.id.text_climat);
        footIcon = (ImageView) findViewById(R.id.foot);
        headIcon = (ImageView) findViewById(R.id.head);
        headFood = (ImageView) findViewById(R.id.head_food);
        lobFoot = (ImageView) findViewById(R.id.lob_foot);
        lob2 = (ImageView) findViewById(R.id.lob2);
        climatZaslonka = (ImageView) findViewById(R.id.climat_zaslonka);
        climatSteklioRearButton = (ImageButton) findViewById(R.id.climat_steklo_rear);
        climatFront = (ImageButton) findViewById(R.id.climat_front);
        climatMax = (TextView) findViewById(R.id.climat_max);
        climatAuto = (TextView) findViewById(R.id.climat_auto);
        this.esp = (ImageButton) findViewById(R.id.esp);
        ventSpeed = (ImageView) findViewById(R.id.vent_speed);
        textSatellites = (TextView) findViewById(R.id.textView_satellites);
        this.imgWifi = (ImageView) findViewById(R.id.img_wifi);
        // The gearbox layout is shown only when MainService.gearboxLabel is not the "МКПП" string,
        // and the climate layout follows MainService.sensorReady; the esp button is forced visible
        // for one car model name.
        boolean hasCvt = !RuntimeChecks.areEqual(MainService.gearboxLabel, "МКПП");
        LinearLayout layout = cvtLayout;
        if (layout == null) {
            RuntimeChecks.throwUninitialized("cvtLayout");
            throw null;
        }
        VestaHelpers.setShown(hasCvt, layout);
        VestaHelpers.setShown(MainService.sensorReady, this.linearLayoutClimat);
        if (RuntimeChecks.areEqual(MainService.carModel, "XRAY")) {
            this.esp.setVisibility(View.VISIBLE);
        }
        this.wheelAirLeak.setOnClickListener(new MainDeimonClickListener(this, (byte) 1));
        this.taskSn.setOnClickListener(new MainDeimonClickListener(this, (byte) 2));
        this.errorOnlineCheck.setOnClickListener(new MainDeimonClickListener(this, (byte) 3));
        this.errorOnlineCheck.setOnLongClickListener(new DeimonLongClickListener(this, (byte) 2));
        getImgBluetooth().setOnClickListener(new MainDeimonClickListener(this, (byte) 4));
        this.engError.setOnClickListener(new MainDeimonClickListener(this, (byte) 15));
        this.engError.setOnLongClickListener(new DeimonLongClickListener(this, (byte) 7));
        View wifiView = this.imgWifi;
        if (wifiView != null) {
            wifiView.setOnClickListener(new MainDeimonClickListener(this, (byte) 0));
        }
        View wifiView2 = this.imgWifi;
        if (wifiView2 != null) {
            wifiView2.setOnLongClickListener(new DeimonLongClickListener(this, (byte) 0));
        }
        iconLeft = (ImageView) findViewById(R.id.iconLeft);
        iconRight = (ImageView) findViewById(R.id.iconRight);
        imageClock = (FrameLayout) findViewById(R.id.imageClock);
        this.imageClockPip = (FrameLayout) findViewById(R.id.imageClockPIP);
        this.layoutDigitalClock = (LinearLayout) findViewById(R.id.layoutDigitalClock);
        textLabelDCTop = (TextView) findViewById(R.id.textLabelDCTop);
        textLabelDCBottom = (TextView) findViewById(R.id.textLabelDCBottom);
        View digitalClock = this.layoutDigitalClock;
        if (digitalClock == null) {
            RuntimeChecks.throwUninitialized("layoutDigitalClock");
            throw null;
        }
        digitalClock.setOnClickListener(new MainDeimonClickListener(this, (byte) 5));
        getImageClockSmall().setOnClickListener(new MainDeimonClickListener(this, (byte) 6));
        View clockPip = this.imageClockPip;
        if (clockPip == null) {
            RuntimeChecks.throwUninitialized("imageClockPip");
            throw null;
        }
        clockPip.setOnClickListener(new MainDeimonClickListener(this, (byte) 7));
        // Three info panel buttons, tinted later in onResume with the panel colour.
        imageInfoPanels = ListUtils.listOf(new ImageButton[]{(ImageButton) findViewById(R.id.imageInfoPanel21),
                (ImageButton) findViewById(R.id.imageInfoPanel22),
                (ImageButton) findViewById(R.id.imageInfoPanel23)});
        // Port and relay buttons start GONE; refreshDisplay shows them from MainService state.
        ImageButton port1Button = (ImageButton) findViewById(R.id.port1);
        port1 = port1Button;
        if (port1Button != null) {
            port1Button.setVisibility(View.GONE);
        }
        ImageButton port2Button = (ImageButton) findViewById(R.id.port2);
        port2 = port2Button;
        if (port2Button != null) {
            port2Button.setVisibility(View.GONE);
        }
        ImageButton port3Button = (ImageButton) findViewById(R.id.port3);
        port3 = port3Button;
        if (port3Button != null) {
            port3Button.setVisibility(View.GONE);
        }
        ImageButton relayButton = (ImageButton) findViewById(R.id.relay1);
        relay1 = relayButton;
        if (relayButton != null) {
            relayButton.setVisibility(View.GONE);
        }
        ImageButton[] portButtons = {port1, port2, port3};
        VestaHelpers.setupPortButtons(this, portButtons);
        iconApp1 = (ImageButton) findViewById(R.id.iconApp1);
        iconApp2 = (ImageButton) findViewById(R.id.iconApp2);
        iconApp3 = (ImageButton) findViewById(R.id.iconApp3);
        iconApp4 = (ImageButton) findViewById(R.id.iconApp4);
        iconApp5 = (ImageButton) findViewById(R.id.iconApp5);
        iconApp6 = (ImageButton) findViewById(R.id.iconApp6);
        iconApp7 = (ImageButton) findViewById(R.id.iconApp7);
        iconApp8 = (ImageButton) findViewById(R.id.iconApp8);
        mainAuto2021 = (ImageView) findViewById(R.id.main_auto);
        stopSignal = (ImageView) findViewById(R.id.stop);
        ptfFront = (ImageView) findViewById(R.id.ptf_front);
        ptfRear = (ImageView) findViewById(R.id.ptf_rear);
        bligSvet = (ImageView) findViewById(R.id.blig_svet);
        dalSvet = (ImageView) findViewById(R.id.dal_svet);
        gabarit = (ImageView) findViewById(R.id.gabarit);
        turnLeft = (ImageView) findViewById(R.id.turn_left);
        turnRight = (ImageView) findViewById(R.id.turn_right);
        doorLFront = (ImageView) findViewById(R.id.door_LFront);
        doorLRear = (ImageView) findViewById(R.id.door_LRear);
        doorRFront = (ImageView) findViewById(R.id.door_RFront);
        doorRRear = (ImageView) findViewById(R.id.door_RRear);
        hood = (ImageView) findViewById(R.id.hood);
        trunk = (ImageView) findViewById(R.id.trunk);
        mainAuto2021Two = (ImageView) findViewById(R.id.imageView_main_2);
        imageLeftDoor2021 = (ImageView) findViewById(R.id.imageView_lf_door);
        imageRightDoor2021 = (ImageView) findViewById(R.id.imageView_rf_door);
        imageRearDoor2021 = (ImageView) findViewById(R.id.imageView_rear_door);
        imageKapot2021 = (ImageView) findViewById(R.id.imageView_kapot);
        imageBagah2021 = (ImageView) findViewById(R.id.imageView_bagah);
        imageDoorRightRear = (ImageView) findViewById(R.id.door_RightRear);
        imageDoorLeftRear = (ImageView) findViewById(R.id.door_LeftRear);
        ImageView mainAutoTwo = mainAuto2021Two;
        if (mainAutoTwo == null) {
            RuntimeChecks.throwUninitialized("main_auto_2021_2");
            throw null;
        }
        VestaHelpers.setupCarImages(this, mainAutoTwo, getImageLeftDoor2021(), getImageRightDoor2021(), getImageRearDoor2021(),
                getImageDoorRightRear(), getImageDoorLeftRear(), getImageKapot2021(), getImageBagah2021());
        // Rear-door images: one combined rear image for most models, and separate left and right
        // rear images for the two model names compared here.
        String carModel = MainService.carModel;
        if (!RuntimeChecks.areEqual(carModel, "VestaNG2024") && !RuntimeChecks.areEqual(carModel, "VestaNG2024SW")) {
            getImageRearDoor2021().setVisibility(View.VISIBLE);
            getImageDoorRightRear().setVisibility(View.INVISIBLE);
            getImageDoorLeftRear().setVisibility(View.INVISIBLE);
        } else {
            getImageRearDoor2021().setVisibility(View.INVISIBLE);
            getImageDoorRightRear().setVisibility(View.VISIBLE);
            getImageDoorLeftRear().setVisibility(View.VISIBLE);
        }
        frameLayoutAuto = (FrameLayout) findViewById(R.id.FrameLayout_auto);
        (frameDoors = (FrameLayout) findViewById(R.id.frameDoors)).setVisibility(View.INVISIBLE);
        // With setting 10 on in screen mode 3, the car images are set, but only while the car
        // layout is still INVISIBLE; otherwise the layout is hidden.
        if ((Boolean) settingValues.get(10) && RuntimeChecks.areEqual(settingValues.get(7), 3)) {
            if (getFrameLayoutAuto().getVisibility() == View.INVISIBLE) {
                setCarImages();
            }
        } else {
            getFrameLayoutAuto().setVisibility(View.INVISIBLE);
        }
        // Reset after the call above, so the next setCarImages sets the images again instead of
        // skipping to the door layout.
        carImagesLoaded = false;
        VestaHelpers.initMainScreen(this);
        VestaHelpers.registerListeners(this, this);
        // The back callback is kept in a field so that onDestroy can remove it.
        this.callback = new BackPressedCallback(this, (byte) 1);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        BackPressedCallback backCallback = this.callback;
        if (backCallback == null) {
            RuntimeChecks.throwUninitialized("callback");
            throw null;
        }
        dispatcher.addCallback(backCallback);
    }

    /**
     * Stops the map if it was started, removes the back callback, broadcasts the two close
     * actions, unregisters the receiver if onPause has not, and detaches the click listeners of
     * the app buttons and the package icon.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        System.currentTimeMillis();
        try {
            if (mapStarted) {
                getMapView().onStop();
                boolean initialized = WeakCaches.initialized;
                mapStarted = false;
            }
        } catch (Throwable ignored) {
        }
        OnBackPressedCallback backCallback = this.callback;
        if (backCallback == null) {
            RuntimeChecks.throwUninitialized("callback");
            throw null;
        }
        if (backCallback.isEnabled()) {
            backCallback.remove();
        }
        sendBroadcast(new Intent("Weather_CLOSE"));
        sendBroadcast(new Intent("PlayerButton_CLOSE"));
        Main_Deimon_Activity$onResume$4 registered = this.receiver;
        if (registered != null) {
            unregisterReceiver(registered);
        }
        this.receiver = null;
        ImageButton[] buttons = {iconApp1, iconApp2, iconApp3, iconApp4, iconApp5, iconApp6, iconApp7, iconApp8, iconMenu};
        for (int i = 0; i < 9; i++) {
            View button = buttons[i];
            if (button != null) {
                button.setOnClickListener(null);
            }
        }
        View packageView = (new ImageView[]{iconPackage})[0];
        if (packageView != null) {
            packageView.setOnClickListener(null);
        }
    }

    /**
     * When the user location object appears, both anchor arguments get the same point, at 50% of
     * the map width and 85% of its height; for example an 800 × 480 map gives (400, 408). A
     * follow-up coroutine receives the view, and errors are swallowed.
     */
    @Override
    public final void onObjectAdded(UserLocationView view) {
        try {
            UserLocationLayer layer = userLocationLayer;
            if (layer != null) {
                layer.setAnchor(new PointF(getMapView().getWidth() * 0.5F, getMapView().getHeight() * 0.85F),
                        new PointF(getMapView().getWidth() * 0.5F, getMapView().getHeight() * 0.85F));
            }
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new CopyFlashCoroutine(this, view, null, (byte) 12), 3);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onObjectRemoved(UserLocationView view) {
    }

    @Override
    public final void onObjectUpdated(UserLocationView view, ObjectEvent event) {
    }

    /**
     * Undoes what onResume set up: the receiver, the music overlay window and the posted refresh
     * task.
     */
    @Override
    public final void onPause() {
        super.onPause();
        System.currentTimeMillis();
        Main_Deimon_Activity$onResume$4 registered = this.receiver;
        if (registered != null) {
            unregisterReceiver(registered);
        }
        this.receiver = null;
        removeOverlayWindow();
        mainHandler.removeCallbacks(refreshTask);
    }

    /**
     * Rebuilds the screen from the settings on each resume. If the main layout is missing, the
     * activity is recreated at most twice in a row and then finished. Otherwise it reloads the
     * settings, binds the info column, applies the styles and the tile layout, registers the
     * receiver and posts the refresh task.
     */
    @Override
    public final void onResume() {
        super.onResume();
        System.currentTimeMillis();
        if (findViewById(R.id.linearLayoutMain) == null) {
            int attempts = recreateCount;
            // For example, the first two failures recreate (count 1, then 2), and the third
            // finishes the activity and resets the count.
            if (attempts >= 2) {
                recreateCount = 0;
                finish();
                return;
            }
            recreateCount = attempts + 1;
            recreate();
            return;
        }
        recreateCount = 0;
        RuntimeChecks.prepareActivity(this);
        removeOverlayWindow();
        // A fresh WindowManager is fetched after removeOverlayWindow has cleared the old one.
        windowManager = (WindowManager) getSystemService("window");
        lastDayPhase = 0;
        // The fuel flags are seeded from the current readings, so a level already below the
        // threshold is painted red on the first refresh.
        fuelAlert = MainService.fuelMode
                ? ((Setting) VestaXR.weatherItems.get(4)).value >= MainService.percentThreshold
                : (int) ((Setting) VestaXR.weatherItems.get(3)).value >= MainService.percentThreshold;
        gasAlert = (int) ((Setting) VestaXR.weatherItems.get(4)).value >= MainService.percentThreshold;
        // Settings are reloaded on each resume, so values stored since onCreate are picked up.
        loadSettings();
        // Setting 23 picks the left info column; a missing or non-Boolean value counts as the
        // right one. The unused column is set GONE, and all tile views, frames and the date field
        // are bound from the chosen column.
        Object leftSide = CollectionUtils.getOrNull(settingValues, 23);
        if (!RuntimeChecks.areEqual(leftSide instanceof Boolean ? (Boolean) leftSide : null, Boolean.TRUE)) {
            dateField = (TextView) findViewById(R.id.RightDate);
            linearLayoutInfoAuto = (LinearLayout) findViewById(R.id.linearLayoutInfoAuto);
            ((LinearLayout) findViewById(R.id.Left_linearLayoutInfoAuto)).setVisibility(View.GONE);
            this.akkyIconLeft = (ImageView) findViewById(R.id.imageView_akky_left);
            this.tempIconLeft = (ImageView) findViewById(R.id.imageView_temp_left);
            this.fuelIconLeft = (ImageView) findViewById(R.id.imageView_fuel_left);
            this.cruisingIconLeft = (ImageView) findViewById(R.id.imageView_cruising_range_left);
            this.averageIconLeft = (ImageView) findViewById(R.id.imageView_average_left);
            this.akkyTextLeft = (TextView) findViewById(R.id.akky_text_left);
            engineTextLeft = (TextView) findViewById(R.id.engine_text_left);
            this.fuelTextLeft = (TextView) findViewById(R.id.fuel_text_left);
            this.cruisingRangeTextLeft = (TextView) findViewById(R.id.cruising_range_text_left);
            this.averageTextLeft = (TextView) findViewById(R.id.average_text_left);
            akkyValueLeft = (TextView) findViewById(R.id.akky_value_left);
            engineValueLeft = (TextView) findViewById(R.id.engine_value_left);
            fuelValueLeft = (TextView) findViewById(R.id.fuel_value_left);
            cruisingRangeValueLeft = (TextView) findViewById(R.id.cruising_range_value_left);
            averageValueLeft = (TextView) findViewById(R.id.average_value_left);
            tempFrameLeft = (FrameLayout) findViewById(R.id.FrameLayout_temp_left);
            cruisingFrameLeft = (FrameLayout) findViewById(R.id.FrameLayout_cruising_range_left);
            averageFrameLeft = (FrameLayout) findViewById(R.id.FrameLayout_average_left);
            this.akkyFrameLeft = (FrameLayout) findViewById(R.id.FrameLayout_akky_left);
            this.fuelFrameLeft = (FrameLayout) findViewById(R.id.FrameLayout_fuel_left);
        } else {
            dateField = (TextView) findViewById(R.id.LeftDate);
            linearLayoutInfoAuto = (LinearLayout) findViewById(R.id.Left_linearLayoutInfoAuto);
            ((LinearLayout) findViewById(R.id.linearLayoutInfoAuto)).setVisibility(View.GONE);
            this.akkyIconLeft = (ImageView) findViewById(R.id.Left_imageView_akky_left);
            this.tempIconLeft = (ImageView) findViewById(R.id.Left_imageView_temp_left);
            this.fuelIconLeft = (ImageView) findViewById(R.id.Left_imageView_fuel_left);
            this.cruisingIconLeft = (ImageView) findViewById(R.id.Left_imageView_cruising_range_left);
            this.averageIconLeft = (ImageView) findViewById(R.id.Left_imageView_average_left);
            this.akkyTextLeft = (TextView) findViewById(R.id.Left_akky_text_left);
            engineTextLeft = (TextView) findViewById(R.id.Left_engine_text_left);
            this.fuelTextLeft = (TextView) findViewById(R.id.Left_fuel_text_left);
            this.cruisingRangeTextLeft = (TextView) findViewById(R.id.Left_cruising_range_text_left);
            this.averageTextLeft = (TextView) findViewById(R.id.Left_average_text_left);
            akkyValueLeft = (TextView) findViewById(R.id.Left_akky_value_left);
            engineValueLeft = (TextView) findViewById(R.id.Left_engine_value_left);
            fuelValueLeft = (TextView) findViewById(R.id.Left_fuel_value_left);
            cruisingRangeValueLeft = (TextView) findViewById(R.id.Left_cruising_range_value_left);
            averageValueLeft = (TextView) findViewById(R.id.Left_average_value_left);
            tempFrameLeft = (FrameLayout) findViewById(R.id.Left_FrameLayout_temp_left);
            cruisingFrameLeft = (FrameLayout) findViewById(R.id.Left_FrameLayout_cruising_range_left);
            averageFrameLeft = (FrameLayout) findViewById(R.id.Left_FrameLayout_average_left);
            this.akkyFrameLeft = (FrameLayout) findViewById(R.id.Left_FrameLayout_akky_left);
            this.fuelFrameLeft = (FrameLayout) findViewById(R.id.Left_FrameLayout_fuel_left);
        }
        View infoAuto = linearLayoutInfoAuto;
        if (infoAuto == null) {
            RuntimeChecks.throwUninitialized("linearLayoutInfoAuto");
            throw null;
        }
        infoAuto.setVisibility(View.VISIBLE);
        // The fuel unit label reads "куб.м" in fuel mode when MainService.fuelLabel equals the
        // setiing805 string, and "литров" otherwise.
        this.fuelTextLeft.setText(MainService.fuelMode && RuntimeChecks.areEqual(MainService.fuelLabel, getString(R.string.setiing805))
                ? "куб.м" : "литров");
        this.akkyFrameLeft.setOnClickListener(new MainDeimonClickListener(this, (byte) 12));
        this.fuelFrameLeft.setOnClickListener(new MainDeimonClickListener(this, (byte) 13));
        TextView bottomShield = (TextView) findViewById(R.id.bottomShield);
        boolean showCpu = (Boolean) settingValues.get(5);
        LinearLayout cpu = cpuLayout;
        if (cpu == null) {
            RuntimeChecks.throwUninitialized("cpuLayout");
            throw null;
        }
        View[] cpuViews = {cpu};
        VestaHelpers.setVisibleOrInvisible(showCpu, cpuViews);
        boolean showFrameCard = (Boolean) settingValues.get(6);
        ImageView frameCard = imageViewFrameCard;
        if (frameCard == null) {
            RuntimeChecks.throwUninitialized("imageViewFrameCard");
            throw null;
        }
        VestaHelpers.setVisibleOrInvisible(showFrameCard, frameCard);
        VestaHelpers.setVisibleOrInvisible((Boolean) settingValues.get(24), getDateField());
        LinearLayout inAirLayout = (LinearLayout) findViewById(R.id.inAirLayout);
        VestaHelpers.setVisibleOrInvisible((Boolean) settingValues.get(22), inAirLayout);
        // Setting 11 scales the car layout (0.7 by default), and setting 12 is its top margin in
        // pixels (50 by default), applied through new match-parent FrameLayout params.
        getFrameLayoutAuto().setScaleX((Float) settingValues.get(11));
        getFrameLayoutAuto().setScaleY((Float) settingValues.get(11));
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.setMargins(0, (Integer) settingValues.get(12), 0, 0);
        getFrameLayoutAuto().setLayoutParams(params);
        VestaHelpers.refreshScreenState(this);
        // Tile colours default to no background with white text and tint. Setting 13 then picks: 5
        // hides the info column, 4 gives black text without a background, 2 white tiles with black
        // text, 3 black tiles, 6 the plain 3D tile; 1 and other values keep the defaults.
        tileBackgroundRes = 0;
        this.textColor = -1;
        tintColor = -1;
        redBackgroundRes = R.drawable.tile_3d_background_red;
        blueBackgroundRes = R.drawable.tile_3d_background_blue;
        Object tileStyle = settingValues.get(13);
        if (RuntimeChecks.areEqual(tileStyle, 5)) {
            View infoAuto2 = linearLayoutInfoAuto;
            if (infoAuto2 == null) {
                RuntimeChecks.throwUninitialized("linearLayoutInfoAuto");
                throw null;
            }
            infoAuto2.setVisibility(View.INVISIBLE);
            tileBackgroundRes = 0;
            this.textColor = -1;
            tintColor = -1;
        } else if (RuntimeChecks.areEqual(tileStyle, 1)) {
            tileBackgroundRes = 0;
            this.textColor = -1;
            tintColor = -1;
        } else if (RuntimeChecks.areEqual(tileStyle, 4)) {
            tileBackgroundRes = 0;
            this.textColor = -16777216;
            tintColor = -16777216;
        } else if (RuntimeChecks.areEqual(tileStyle, 2)) {
            tileBackgroundRes = R.drawable.tile_3d_background_white;
            this.textColor = -16777216;
            tintColor = -16777216;
        } else if (RuntimeChecks.areEqual(tileStyle, 3)) {
            tileBackgroundRes = R.drawable.tile_3d_background_black;
            this.textColor = -1;
            tintColor = -1;
        } else if (RuntimeChecks.areEqual(tileStyle, 6)) {
            tileBackgroundRes = R.drawable.tile_3d_background;
            this.textColor = -1;
            tintColor = -1;
            redBackgroundRes = R.drawable.tile_3d_background_red;
            blueBackgroundRes = R.drawable.tile_3d_background_blue;
        }
        VestaHelpers.applyTextColor(this, this.textColor, getDateField());
        getDateField().setBackgroundResource(tileBackgroundRes);
        getDateField().setTextColor(this.textColor);
        TextView panel11 = getTextLabelInfoPanel11();
        TextView panel21 = textLabelInfoPanel21;
        if (panel21 == null) {
            RuntimeChecks.throwUninitialized("textLabelInfoPanel21");
            throw null;
        }
        TextView panel22 = textLabelInfoPanel22;
        if (panel22 == null) {
            RuntimeChecks.throwUninitialized("textLabelInfoPanel22");
            throw null;
        }
        TextView panel23 = textLabelInfoPanel23;
        if (panel23 == null) {
            RuntimeChecks.throwUninitialized("textLabelInfoPanel23");
            throw null;
        }
        TextView dcTop = this.textLabelDCTop;
        if (dcTop == null) {
            RuntimeChecks.throwUninitialized("textLabelDCTop");
            throw null;
        }
        TextView dcBottom = this.textLabelDCBottom;
        if (dcBottom == null) {
            RuntimeChecks.throwUninitialized("textLabelDCBottom");
            throw null;
        }
        TextView[] panelViews = {panel11, panel21, panel22, panel23, dcTop, dcBottom};
        // Setting 0 styles the bottom shield and the six panel labels. 1 gives no background,
        // white text and black shadows; 4 gives no background, black text and white shadows; 2 a
        // white tile with black text; 3 a black tile with white text. 5 to 7 give coloured tiles,
        // and those values and any unknown one use white panel text.
        Object shieldStyle = settingValues.get(0);
        int panelColor;
        if (!RuntimeChecks.areEqual(shieldStyle, 1)) {
            if (RuntimeChecks.areEqual(shieldStyle, 2)) {
                bottomShield.setBackgroundResource(R.drawable.tile_3d_background_white);
                bottomShield.setTextColor(-16777216);
                panelColor = -16777216;
            } else if (RuntimeChecks.areEqual(shieldStyle, 3)) {
                bottomShield.setBackgroundResource(R.drawable.tile_3d_background_black);
                bottomShield.setTextColor(-1);
                panelColor = -1;
            } else if (!RuntimeChecks.areEqual(shieldStyle, 4)) {
                if (RuntimeChecks.areEqual(shieldStyle, 5)) {
                    bottomShield.setBackgroundResource(R.drawable.tile_3d_background);
                    bottomShield.setTextColor(-1);
                } else if (RuntimeChecks.areEqual(shieldStyle, 6)) {
                    bottomShield.setBackgroundResource(R.drawable.tile_3d_background_red);
                    bottomShield.setTextColor(-1);
                } else if (RuntimeChecks.areEqual(shieldStyle, 7)) {
                    bottomShield.setBackgroundResource(R.drawable.tile_3d_background_blue);
                    bottomShield.setTextColor(-1);
                }
                panelColor = -1;
            } else {
                bottomShield.setBackgroundResource(0);
                bottomShield.setTextColor(-16777216);
                for (int index = 0; index < 6; index++) {
                    panelViews[index].setShadowLayer(2.0F, 0.0F, 0.0F, -1);
                }
                panelColor = -16777216;
            }
        } else {
            bottomShield.setBackgroundResource(0);
            bottomShield.setTextColor(-1);
            for (int index = 0; index < 6; index++) {
                panelViews[index].setShadowLayer(2.0F, 0.0F, 0.0F, -16777216);
            }
            panelColor = -1;
        }
        for (int index = 0; index < 6; index++) {
            panelViews[index].setTextColor(panelColor);
        }
        // The panel colour also tints the three info panel icons.
        ColorStateList tintList = ColorStateList.valueOf(panelColor);
        List panels = imageInfoPanels;
        if (panels == null) {
            RuntimeChecks.throwUninitialized("imageViews");
            throw null;
        }
        for (ImageView panelIcon : (List<ImageView>) panels) {
            panelIcon.setImageTintList(tintList);
        }
        // Cached icon states are reset so refreshDisplay redraws the network and Bluetooth icons.
        lastNetworkIconRes = -1;
        this.lastBluetoothState = -1;
        VestaHelpers.refreshTheme(this);
        // Posted to the main looper, so the first refresh runs only after onResume returns and the
        // fields below have been set.
        mainHandler.post(refreshTask);
        try {
            updateIndicators();
        } catch (Throwable ignored) {
        }
        // Setting 2 is copied into checkEngineEnabled. When it is on the icon is made visible;
        // otherwise it follows item 40 being above 0, with a missing item counting as 0.
        if (checkEngineEnabled = (Boolean) settingValues.get(2)) {
            View engineView = this.engError;
            if (engineView != null) {
                engineView.setVisibility(View.VISIBLE);
            }
        } else {
            Setting engineSetting = (Setting) CollectionUtils.getOrNull(VestaXR.weatherItems, 40);
            boolean hasError = (engineSetting != null ? (int) engineSetting.value : 0) > 0;
            ImageButton engineButton = this.engError;
            ResourceUtils.applyVisibility(engineButton, AppFacade.helper, hasError, engineButton);
        }
        // The "Показывать секунды" preference, true by default, picks HH:mm:ss or HH:mm for the
        // clock and also decides whether updateClockWindows requests the second hand.
        timeFormat = PreferenceStore.getPreference(this, "Показывать секунды", Boolean.TRUE).booleanValue()
                ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                : new SimpleDateFormat("HH:mm", Locale.getDefault());
        // The short date uses the ru_RU locale, so the weekday abbreviation is Russian; it is
        // uppercased before display.
        SimpleDateFormat format = dateFormatShort = new SimpleDateFormat("dd.MM E", new Locale("ru", "RU"));
        TextView bottomDate = this.textLabelDCBottom;
        if (bottomDate == null) {
            RuntimeChecks.throwUninitialized("textLabelDCBottom");
            throw null;
        }
        String dateText = format.format(MainService.startDate);
        bottomDate.setText(dateText.toUpperCase(Locale.getDefault()));
        LifecycleCoroutineScopeImpl scope = LifecycleScopes.lifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // Unlike the other launches in this class, this coroutine is given the
        // MainDispatcherHolder dispatcher explicitly.
        CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, null, new CarImageLoadCoroutine(this, null, (byte) 1), 2);
        this.clockTickCounter = 200;
        slowTickCounter = 200;
        this.checkEngineState = 0;
        MainService.lastInteractionTime = System.currentTimeMillis();
        // The premium gate is checked again on each resume because setCarImages and other paths
        // read broadcastEnabled.
        MainService.broadcastEnabled = CalculationMode.isAllowed(this, PreferenceStore.fileContent, 5);
        int screenMode = MainService.displayMode2;
        if (screenMode == 2 || screenMode == 4) {
            VestaHelpers.sendCommand(this, 17);
        }
        if (MainService.alertMode != 2 || !MainService.broadcastEnabled) {
            String key = getString(R.string.settings2);
            PreferenceStore.putPreference(this, key, 2);
            MainService.currentScreenState = 2;
            VestaHelpers.sendCommand(this, 18);
        }
        // Old clock layers are removed before updateClockWindows adds new ones, so repeated
        // resumes do not stack duplicate layers.
        getImageClockSmall().removeAllViews();
        ViewGroup clockPip = this.imageClockPip;
        if (clockPip == null) {
            RuntimeChecks.throwUninitialized("imageClockPip");
            throw null;
        }
        clockPip.removeAllViews();
        // The left-column icons take the tile tint chosen above.
        ViewHelpers.setTintInt(tintColor, this.akkyIconLeft);
        ViewHelpers.setTintInt(tintColor, this.tempIconLeft);
        ViewHelpers.setTintInt(tintColor, this.fuelIconLeft);
        ViewHelpers.setTintInt(tintColor, this.cruisingIconLeft);
        ViewHelpers.setTintInt(tintColor, this.averageIconLeft);
        // The engine check seeds with a fixed 31..103 range and an integer reading, while
        // updateTextViews uses AppFacade.timeoutSeconds as the lower bound.
        engineTempAlert = LifecycleScopes.isBetween(31.0F, (int) ((Setting) VestaXR.weatherItems.get(17)).value, 103.0F);
        cvtTempAlert = LifecycleScopes.isBetween(31.0F, ((Setting) VestaXR.weatherItems.get(13)).value, 110.0F);
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new ActivityDelayedTaskCoroutine(this, null, (byte) 2), 3);
        // Fan and fuel icon states return to -1, so the next pass redraws both icons.
        ventState = -1;
        fuelIconState = -1;
        ImageButton[] appButtons = new ImageButton[8];
        appButtons[0] = this.iconApp1;
        appButtons[1] = this.iconApp2;
        appButtons[2] = iconApp3;
        appButtons[3] = iconApp4;
        appButtons[4] = iconApp5;
        appButtons[5] = iconApp6;
        appButtons[6] = iconApp7;
        appButtons[7] = iconApp8;
        // The app slots get their icons, then click and long-click handlers chosen by setting 9,
        // where modes 1 to 3 each use a pair of ModeButtonListener modes. Any other value leaves
        // the previous handlers in place.
        VestaHelpers.loadAppIcons(this, false, appButtons);
        ImageButton[] appButtons2 = new ImageButton[8];
        appButtons2[0] = this.iconApp1;
        appButtons2[1] = this.iconApp2;
        appButtons2[2] = iconApp3;
        appButtons2[3] = iconApp4;
        appButtons2[4] = iconApp5;
        appButtons2[5] = iconApp6;
        appButtons2[6] = iconApp7;
        appButtons2[7] = iconApp8;
        List appButtonList = ListUtils.listOf(appButtons2);
        Object buttonMode = settingValues.get(9);
        if (RuntimeChecks.areEqual(buttonMode, 1)) {
            setButtonListeners(appButtonList, new ModeButtonListener(this, (byte) 0), new ModeButtonListener(this, (byte) 1));
        } else if (RuntimeChecks.areEqual(buttonMode, 2)) {
            setButtonListeners(appButtonList, new ModeButtonListener(this, (byte) 2), new ModeButtonListener(this, (byte) 3));
        } else if (RuntimeChecks.areEqual(buttonMode, 3)) {
            setButtonListeners(appButtonList, new ModeButtonListener(this, (byte) 4), new ModeButtonListener(this, (byte) 5));
        }
        Integer[][] config = displayConfig;
        // Header titles come from the setting839 preference split on "!". The default yields five,
        // and at least five are needed for the assignments below.
        this.headerTitles = (String[]) ((Collection) StringUtils.split((String) PreferenceStore.getPreference(this, getString(R.string.setting839),
                "Напряжение\nB!Температура\n°C!Остаток\nл!Запас хода\nкм!Ср.расход\nл/100 км"),
                new String[]{"!"}, 6)).toArray(new String[0]);
        this.akkyTextLeft.setText(this.headerTitles[0]);
        engineTextLeft.setText(this.headerTitles[1]);
        this.fuelTextLeft.setText(this.headerTitles[2]);
        this.cruisingRangeTextLeft.setText(this.headerTitles[3]);
        this.averageTextLeft.setText(this.headerTitles[4]);
        // Tile layout: the setting840 preference is split on commas and chunked into rows of four.
        // The default gives [1,18,1,0], [1,17,0,0], [1,1,1,0], [1,5,0,0], [1,7,1,0] and [0,0,0,0],
        // i.e. reading tiles for params 18, 17, 1, 5 and 7 and then an unused row.
        Iterable configParts = (Iterable) StringUtils.split((String) PreferenceStore.getPreference(this, getString(R.string.setting840),
                "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0"), new String[]{","}, 6);
        byte columns = columnCount;
        String[][] rows = (String[][]) CollectionUtils.chunked(configParts, columns, new DataMapper((byte) 14)).toArray(new String[0][]);
        // A shorter stored list leaves the remaining cells at their previous values, because the
        // index error is caught at the first missing cell; entries beyond the 24th are ignored.
        try {
            byte rowTotal = rowCount;
            for (int row = 0; row < rowTotal; row++) {
                for (int column = 0; column < columns; column++) {
                    config[row][column] = Integer.parseInt(rows[row][column]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        int valueColor = this.textColor;
        TextView[] valueViews = {akkyValueLeft, engineValueLeft, fuelValueLeft, cruisingRangeValueLeft, averageValueLeft};
        // The value and header views for the special params come from the configured tiles and
        // feed the restyling branches of updateTextViews.
        StatTextViews statViews = VestaHelpers.setupValueViews(this, valueColor, config, valueViews);
        engineTempValue = statViews.dataOzh;
        petrolValue = statViews.dataOstBenzina;
        this.gasValue = statViews.dataOstGasa;
        fuelValue = statViews.dataOstTekuschiy;
        cvtTempValue = statViews.dataOzhCvt;
        this.batteryValue = statViews.dataAkkumulyatora;
        int headerColor = this.textColor;
        TextView[] headerViews = {this.akkyTextLeft, engineTextLeft, this.fuelTextLeft, this.cruisingRangeTextLeft, this.averageTextLeft};
        HeaderViews headers = VestaHelpers.setupHeaderViews(this, headerColor, config, headerViews);
        engineTempHeader = headers.coolantHeader;
        petrolHeader = headers.petrolRangeHeader;
        gasHeader = headers.gasRangeHeader;
        fuelHeader = headers.currentRangeHeader;
        cvtTempHeader = headers.cvtFluidHeader;
        batteryHeader = headers.batteryHeader;
        // Each slot gets the tile background. Kind 9 hides the slot, and kind 1 slots bind the
        // frame and click handlers for their param, so updateTextViews can restyle that frame.
        FrameLayout[] layouts = {this.akkyFrameLeft, tempFrameLeft, this.fuelFrameLeft, cruisingFrameLeft, averageFrameLeft};
        for (int slot = 0; slot < 5; slot++) {
            layouts[slot].setBackgroundResource(tileBackgroundRes);
            int kind = config[slot][0];
            if (kind != 1) {
                if (kind == 9) {
                    layouts[slot].setVisibility(View.GONE);
                }
            } else {
                switch (config[slot][1]) {
                    case 1:
                        fuelFrame = layouts[slot];
                        layouts[slot].setOnClickListener(new MainDeimonClickListener(this, (byte) 8));
                        break;
                    case 3:
                        petrolFrame = layouts[slot];
                        layouts[slot].setOnClickListener(new MainDeimonClickListener(this, (byte) 10));
                        break;
                    case 4:
                        gasFrame = layouts[slot];
                        layouts[slot].setOnClickListener(new MainDeimonClickListener(this, (byte) 11));
                        break;
                    case 6:
                        layouts[slot].setOnLongClickListener(new DeimonLongClickListener(this, (byte) 4));
                        break;
                    case 11:
                        layouts[slot].setOnLongClickListener(new DeimonLongClickListener(this, (byte) 5));
                        break;
                    case 13:
                        cvtTempFrame = layouts[slot];
                        break;
                    case 17:
                        FrameLayout engineFrame = layouts[slot];
                        engineTempFrame = engineFrame;
                        engineFrame.setOnClickListener(new MainDeimonClickListener(this, (byte) 9));
                        engineTempFrame.setOnLongClickListener(new DeimonLongClickListener(this, (byte) 3));
                        break;
                    case 18:
                        batteryFrame = layouts[slot];
                        break;
                    case 47:
                        layouts[slot].setOnLongClickListener(new DeimonLongClickListener(this, (byte) 6));
                        break;
                    default:
                        break;
                }
            }
        }
        ImageView[] iconViews = {this.akkyIconLeft, this.tempIconLeft, this.fuelIconLeft, this.cruisingIconLeft, this.averageIconLeft};
        IconImageSet icons = VestaHelpers.setupIconViews(this, config, iconViews);
        // Icons from setupIconViews replace the fields only when non-null, so an icon from an
        // earlier resume is kept otherwise. The fourth entry goes to batteryIcon and the fifth to
        // petrolIcon.
        ImageView engineIcon = icons.first;
        engineTempIcon = engineIcon == null ? engineTempIcon : engineIcon;
        ImageView fuelIconView = icons.second;
        fuelIcon = fuelIconView == null ? fuelIcon : fuelIconView;
        ImageView gasIconView = icons.third;
        gasIcon = gasIconView == null ? gasIcon : gasIconView;
        ImageView petrolIconView = icons.fifth;
        petrolIcon = petrolIconView == null ? petrolIcon : petrolIconView;
        ImageView batteryIconView = icons.fourth;
        batteryIcon = batteryIconView == null ? batteryIcon : batteryIconView;
        // The Bluetooth icon is visible only when the setting613 preference is true; it defaults
        // to false.
        VestaHelpers.setVisibleOrInvisible(PreferenceStore.getPreference(this, getString(R.string.setting613), Boolean.FALSE).booleanValue(), getImgBluetooth());
        loadBackground();
        IntentFilter filter = new IntentFilter();
        filter.addAction("timer_UI_main");
        filter.addAction("setShadow");
        Main_Deimon_Activity$onResume$4 registered = this.receiver;
        // The receiver object is created once and reused, but it is registered on each resume
        // because onPause unregisters it.
        if (registered == null) {
            registered = new Main_Deimon_Activity$onResume$4(this);
            this.receiver = registered;
        }
        // From API 33, registerReceiver takes export flags, and 2 is Context.RECEIVER_EXPORTED.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(registered, filter, 2);
        } else {
            registerReceiver(registered, filter);
        }
        View pipApps = (LinearLayout) findViewById(R.id.linearLayoutPipApp);
        View warning2 = textviewWarning2;
        if (warning2 != null) {
            warning2.setOnTouchListener(new ActivityTouchListener(this, (byte) 4));
        }
        View warning = textviewWarning;
        if (warning != null) {
            warning.setVisibility(View.GONE);
        }
        View warning2b = textviewWarning2;
        if (warning2b != null) {
            warning2b.setVisibility(View.GONE);
        }
        // The map, the PiP clock and the PiP app row start hidden, and the screen-mode branch
        // below shows what each mode needs: mode 1 the app row, mode 2 the app row and the map
        // followed by initMap and its night mode, mode 3 neither.
        getMapView().setVisibility(View.INVISIBLE);
        View clockPipView = this.imageClockPip;
        if (clockPipView == null) {
            RuntimeChecks.throwUninitialized("imageClockPip");
            throw null;
        }
        clockPipView.setVisibility(View.INVISIBLE);
        if (pipApps != null) {
            pipApps.setVisibility(View.INVISIBLE);
        }
        Object screen = settingValues.get(7);
        if (RuntimeChecks.areEqual(screen, 1)) {
            if (pipApps != null) {
                pipApps.setVisibility(View.VISIBLE);
            }
            // Setting 14 off shows the analog clock and requests its layers; setting 14 on shows
            // the digital clock.
            if (!(Boolean) settingValues.get(14)) {
                updateClockWindows();
                getImageClockSmall().setVisibility(View.VISIBLE);
                View digitalClock = this.layoutDigitalClock;
                if (digitalClock == null) {
                    RuntimeChecks.throwUninitialized("layoutDigitalClock");
                    throw null;
                }
                digitalClock.setVisibility(View.INVISIBLE);
            } else {
                getImageClockSmall().setVisibility(View.INVISIBLE);
                View digitalClock = this.layoutDigitalClock;
                if (digitalClock == null) {
                    RuntimeChecks.throwUninitialized("layoutDigitalClock");
                    throw null;
                }
                digitalClock.setVisibility(View.VISIBLE);
            }
            getFrameLayoutAuto().setVisibility(View.INVISIBLE);
        } else if (RuntimeChecks.areEqual(screen, 2)) {
            if (!(Boolean) settingValues.get(14)) {
                updateClockWindows();
                getImageClockSmall().setVisibility(View.VISIBLE);
                View digitalClock = this.layoutDigitalClock;
                if (digitalClock == null) {
                    RuntimeChecks.throwUninitialized("layoutDigitalClock");
                    throw null;
                }
                digitalClock.setVisibility(View.INVISIBLE);
            } else {
                getImageClockSmall().setVisibility(View.INVISIBLE);
                View digitalClock = this.layoutDigitalClock;
                if (digitalClock == null) {
                    RuntimeChecks.throwUninitialized("layoutDigitalClock");
                    throw null;
                }
                digitalClock.setVisibility(View.VISIBLE);
            }
            if (pipApps != null) {
                pipApps.setVisibility(View.VISIBLE);
            }
            getFrameLayoutAuto().setVisibility(View.INVISIBLE);
            getMapView().setVisibility(View.VISIBLE);
            // A NullPointerException from initMap is swallowed, leaving the map view shown.
            try {
                initMap();
            } catch (NullPointerException ignored) {
            }
            updateMapNightMode();
        } else if (RuntimeChecks.areEqual(screen, 3)) {
            if (!(Boolean) settingValues.get(14)) {
                updateClockWindows();
                getImageClockSmall().setVisibility(View.VISIBLE);
                View digitalClock = this.layoutDigitalClock;
                if (digitalClock == null) {
                    RuntimeChecks.throwUninitialized("layoutDigitalClock");
                    throw null;
                }
                digitalClock.setVisibility(View.INVISIBLE);
            } else {
                getImageClockSmall().setVisibility(View.INVISIBLE);
                View digitalClock = this.layoutDigitalClock;
                if (digitalClock == null) {
                    RuntimeChecks.throwUninitialized("layoutDigitalClock");
                    throw null;
                }
                digitalClock.setVisibility(View.VISIBLE);
            }
        }
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; in portrait, display mode 5 is
        // stored before command 19 is sent.
        if (getResources().getConfiguration().orientation == 1) {
            MainService.displayMode2 = 5;
            VestaHelpers.sendCommand(this, 19);
        }
    }

    /**
     * Stops the map view and clears mapStarted, each step guarded so a failure does not interrupt
     * the stop.
     */
    @Override
    public final void onStop() {
        super.onStop();
        try {
            getMapView().onStop();
            boolean initialized = WeakCaches.initialized;
        } catch (Throwable ignored) {
        }
        try {
            mapStarted = false;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Every touch or key event restarts the idle timeout that refreshDisplay checks.
     */
    @Override
    public final void onUserInteraction() {
        MainService.lastInteractionTime = System.currentTimeMillis();
    }

    /**
     * Loads a background image file through a coroutine unless it is already shown; a missing file
     * falls back to the default background.
     */
    public final void loadBackgroundFile(String keyPrefix, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            setDefaultBackground();
            return;
        }
        long modified = file.lastModified();
        long length = file.length();
        // The key combines the prefix, modification time and size, for example "own:1000:2048", so
        // a file rewritten with a new time or size gets a new key and is loaded again.
        String key = new StringBuilder(keyPrefix).append(":").append(modified).append(":").append(length).toString();
        // Skips when the same key is on screen as a BitmapDrawable, or while another load is
        // running.
        if (RuntimeChecks.areEqual(backgroundKey, key) && getImageViewBackground().getDrawable() instanceof BitmapDrawable || backgroundLoading) {
            return;
        }
        backgroundLoading = true;
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new BackgroundTaskCoroutine(this, key, filePath, null, (byte) 5), 3);
    }

    /**
     * With MainService.displayOverride set, the main and left layers take the temporary
     * brightness, the music text gets the inverse grey, and lastDayPhase resets to 0. Otherwise,
     * when WeatherPack.астрономическоеВремяСуток changes to a non-zero phase, the music panel is
     * restyled: the layers are shown (the right one GONE). For theme 7, phase 3 gives a black tile
     * with white text and other phases a white tile with black text; theme 8 gets the plain tile
     * with white text.
     */
    public final void applyNightTheme() {
        if (MainService.displayOverride) {
            View nightLayer = this.nightLayerMain;
            if (nightLayer != null) {
                nightLayer.setAlpha(WeatherPack.яркостьЭкранаВременная);
            }
            View leftLayer = this.nightLayerLeft;
            if (leftLayer != null) {
                leftLayer.setAlpha(WeatherPack.яркостьЭкранаВременная);
            }
            TextView musicView = this.mediaTextView;
            if (musicView != null) {
                applyGrayColor(musicView, 1.0F - WeatherPack.яркостьЭкранаВременная);
            }
            lastDayPhase = 0;
            return;
        }
        if (this.mediaTextView != null) {
            int dayPhase = WeatherPack.астрономическоеВремяСуток;
            if (dayPhase != 0 && lastDayPhase != dayPhase) {
                lastDayPhase = dayPhase;
                getFrameLayoutInfoMusic().setBackgroundResource(0);
                View nightLayer = this.nightLayerMain;
                if (nightLayer != null) {
                    nightLayer.setAlpha(WeatherPack.яркостьЭкранаВременная);
                }
                ImageView leftLayer = this.nightLayerLeft;
                if (leftLayer != null) {
                    leftLayer.setVisibility(View.VISIBLE);
                }
                ImageView mainLayer = this.nightLayerMain;
                if (mainLayer != null) {
                    mainLayer.setVisibility(View.VISIBLE);
                }
                ImageView rightLayer = this.nightLayerRight;
                if (rightLayer != null) {
                    rightLayer.setVisibility(View.GONE);
                }
                int currentPhase = WeatherPack.астрономическоеВремяСуток;
                ArrayList settings = this.settingValues;
                if (currentPhase == 3) {
                    Object theme = settings.get(1);
                    if (RuntimeChecks.areEqual(theme, 7)) {
                        View musicBackground = this.mediaTextView;
                        if (musicBackground != null) {
                            musicBackground.setBackgroundResource(R.drawable.tile_3d_background_black);
                        }
                        TextView musicView = this.mediaTextView;
                        if (musicView != null) {
                            musicView.setTextColor(-1);
                            return;
                        }
                    } else if (RuntimeChecks.areEqual(theme, 8)) {
                        View musicBackground = this.mediaTextView;
                        if (musicBackground != null) {
                            musicBackground.setBackgroundResource(R.drawable.tile_3d_background);
                        }
                        TextView musicView = this.mediaTextView;
                        if (musicView != null) {
                            musicView.setTextColor(-1);
                            return;
                        }
                    }
                } else {
                    Object theme = settings.get(1);
                    if (RuntimeChecks.areEqual(theme, 7)) {
                        View musicBackground = this.mediaTextView;
                        if (musicBackground != null) {
                            musicBackground.setBackgroundResource(R.drawable.tile_3d_background_white);
                        }
                        TextView musicView = this.mediaTextView;
                        if (musicView != null) {
                            musicView.setTextColor(-16777216);
                            return;
                        }
                    } else if (RuntimeChecks.areEqual(theme, 8)) {
                        View musicBackground = this.mediaTextView;
                        if (musicBackground != null) {
                            musicBackground.setBackgroundResource(R.drawable.tile_3d_background);
                        }
                        TextView musicView = this.mediaTextView;
                        if (musicView != null) {
                            musicView.setTextColor(-1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the overlay view that removeOverlayWindow later detaches.
     */
    public final void setOverlayViewWinMusic(View view) {
        musicWidgetView = view;
    }

    /**
     * Passes the current collections and the started flag to MapViewUtils.applyMapSettings in a
     * MapState, then copies back the map kit, collections, layers and flag that it filled in.
     * Settings 16 and 17 go in as Boolean flags, and a follow-up coroutine receives the state. An
     * online driving router is created, with any failure ignored.
     */
    public final void initMap() {
        MapState state = new MapState();
        state.mainObjects = cameraCollection;
        state.secondaryObjects = routeCollection;
        state.tertiaryObjects = userCollection;
        state.started = mapStarted;
        boolean initialized = WeakCaches.initialized;
        MapView view = getMapView();
        // Starting zoom comes from the "_start_zoom Деймон" preference, 18 when unset.
        float startZoom = ((Number) PreferenceStore.getPreference(this, "_start_zoom Деймон", 18.0F)).floatValue();
        Boolean trafficOn = (Boolean) settingValues.get(16);
        Boolean setting17 = (Boolean) settingValues.get(17);
        MapViewUtils.applyMapSettings(this, view, state, startZoom, trafficOn, null, setting17, mapCameraListener, this, true, "_make_map_ya", 891632);
        mapStarted = state.started;
        mapKit = state.mapKit;
        cameraCollection = state.mainObjects;
        routeCollection = state.secondaryObjects;
        userCollection = state.tertiaryObjects;
        userLocationLayer = state.userLocationLayer;
        trafficLayer = state.trafficLayer;
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new CopyFlashCoroutine(this, state, null, (byte) 11), 3);
        try {
            drivingRouter = DirectionsFactory.getInstance().createDrivingRouter(DrivingRouterType.ONLINE);
        } catch (Throwable e) {
            e.getMessage();
        }
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new ActivityDelayedTaskCoroutine(this, null, (byte) 0), 3);
    }

    /**
     * Requests clock layers 0 to 2, and layer 3 only when the "Показывать секунды" preference is
     * on.
     */
    public final void updateClockWindows() {
        launchWindow(0, "small_window Деймон");
        launchWindow(1, "hour_window");
        launchWindow(2, "min_window");
        if (PreferenceStore.getPreference(this, "Показывать секунды", Boolean.TRUE).booleanValue()) {
            launchWindow(3, "sec_window");
        }
    }

    /**
     * Creates one clock layer for slot num, from drawable id or, when useBitmap is set, from the
     * processed bitmap, and stores it in clockHands. The layer fills the clock frame, centred,
     * with z equal to num so higher slots draw on top; it is inserted at child index 0.
     */
    public final void addClockImage(int id, boolean bl, int num, Bitmap bitmap, boolean useBitmap) {
        ImageView view = new ImageView(this);
        ImageView[] hands = this.clockHands;
        hands[num] = view;
        view.setAdjustViewBounds(true);
        hands[num].setBackground(null);
        if (!useBitmap) {
            hands[num].setImageResource(id);
        } else {
            hands[num].setImageBitmap(VestaHelpers.processClockBitmap(bitmap));
        }
        hands[num].setZ(num);
        hands[num].setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams pr = new FrameLayout.LayoutParams(-1, -1);
        pr.setMargins(0, 0, 0, 0);
        pr.gravity = Gravity.CENTER;
        getImageClockSmall().addView(hands[num], 0, pr);
    }

    // When active the view blinks between visible and invisible on each call; otherwise it is hidden.
    public final void setVisibleOrGone(View view, boolean v) {
        view.setVisibility(v ? (view.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE) : View.GONE);
    }

    /**
     * Outside screen mode 1 the slot is launched directly. In mode 1 an internal action launches
     * its slot and stores ":::" under setting838, and an empty package shows an error notice.
     * Otherwise the name, class and package are stored under setting838 joined with ":", the
     * service flags are cleared and startVpn launches its coroutine.
     */
    public final void launchApp(int pos) {
        if (RuntimeChecks.areEqual(settingValues.get(7), 1)) {
            // pos is zero-based, while the MainService app arrays are read at pos + 1, so button 0
            // uses index 1.
            int slot = pos + 1;
            String packageName = MainService.appPackages[slot];
            if (VestaHelpers.isInternalAction(packageName, this)) {
                VestaHelpers.launchAppSlot(this, slot);
                String key = getString(R.string.setting838);
                PreferenceStore.putPreference(this, key, ":::");
                return;
            }
            if (RuntimeChecks.areEqual(MainService.appPackages[slot], "")) {
                SpeedCameraHelper.showNotification(true, this, "Приложение не выбрано", R.drawable.error64);
                return;
            }
            String appName = MainService.appNames[slot];
            String appClass = MainService.appClasses[slot];
            String appPackage = MainService.appPackages[slot];
            String value = StringUtils.join(StringUtils.joinFive(appName, ":", appName, ":", appClass), ":", appPackage);
            String key = getString(R.string.setting838);
            PreferenceStore.putPreference(this, key, value);
            MainService.engineStarted = false;
            AppFacade.setActive(false);
            startVpn();
            return;
        }
        VestaHelpers.launchAppSlot(this, pos + 1);
    }
}
