/*
 * Shows a car dashboard screen. onCreate inflates one of two layouts, binds its views and wires
 * listeners, and the update methods repaint tiles, lamps, door images, weather, a small clock or
 * PiP window and an embedded MapKit map. They read from the shared VestaXR.weatherItems list of
 * Setting entries and from MainService static fields. onResume reloads the display preferences,
 * parses the tile layout into valueConfig, seeds the warning flags, registers the "timer_UI_main"
 * receiver and posts refreshTask; onPause withdraws the receiver and the post. The update methods
 * keep change flags such as turnLeftShown, fuelWarning or ventSpeedState, so views change only
 * when a state flips, which is why onResume resets or seeds those flags first.
 */
package welsafen.VestaGP;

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
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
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
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.Job;
import unnamed.ActionLongClickListener3;
import unnamed.AppFacade;
import unnamed.BackPressedCallback;
import unnamed.CalculationMode;
import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.ContextColors;
import unnamed.CoroutineLauncher;
import unnamed.DataMapper;
import unnamed.DateSetDispatcher;
import unnamed.DialogUtils;
import unnamed.HeaderViews;
import unnamed.IconImageSet;
import unnamed.IndexedClickListener;
import unnamed.IndexedLongClickListener;
import unnamed.LifecycleScopes;
import unnamed.ListUtils;
import unnamed.ListenerRegistry2;
import unnamed.MainMarsClickListener;
import unnamed.MapCameraListener;
import unnamed.MapState;
import unnamed.MapViewUtils;
import unnamed.MarsActivityCoroutine;
import unnamed.MarsActivityCoroutine2;
import unnamed.MarsActivityFunction;
import unnamed.MediaButtonTouchListener;
import unnamed.NaviCameraUtils;
import unnamed.PipImageLoader;
import unnamed.PreferenceStore;
import unnamed.ResourceUtils;
import unnamed.ScopeProvider;
import unnamed.Setting;
import unnamed.SpeedCameraHelper;
import unnamed.StatTextViews;
import unnamed.StringUtils;
import unnamed.ReadTask;
import unnamed.TaskUtils;
import unnamed.TextUtils2;
import unnamed.UiRunnable;
import unnamed.ValueTransformer;
import unnamed.VestaHelpers;
import unnamed.ViewHelpers;
import unnamed.VisibilityAnimationListener2;
import unnamed.VisibilityAnimationListener3;
import unnamed.WeakCaches;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

public final class Main_Mars_Activity extends AppCompatActivity implements UserLocationObjectListener {
    /**
     * Static, so every instance shares it. initMap copies MapState.started into it. onStop and
     * onDestroy call mapView.onStop only while it is true and then clear it, so the map is stopped
     * at most once for each start.
     */
    public static boolean mapActive;
    public ImageButton onlineErrorButton;
    public TextView engineTempValueText;
    public TextView fuelLeftText;
    public ImageView handBrakeIcon;
    public TextView fuelLabelText;
    public TextView rangeLeftText;
    public Job coroutineJob;
    public ImageButton heatingLeftButton;
    public TextView fuelValueText;
    public TextView averageLeftText;
    /**
     * Created and registered with the OnBackPressedDispatcher at the end of onCreate; onDestroy
     * removes it while it is still enabled. Reading it before onCreate reaches that point throws
     * through Checks.throwUninitialized.
     */
    public BackPressedCallback callback;
    public ImageButton heatingRightButton;
    public TextView gasLabelText;
    public TextView akkyValueLeft;
    public ImageView passengerAirbagIcon;
    public TextView gasValueText;
    public TextView engineValueLeft;
    public ImageButton taskButton;
    public TextView fuelRemainLabelText;
    public TextView fuelValueLeft;
    /**
     * Seven weekday views in a fixed order: index 0 holds the view with id day7 and indices 1 to 6
     * hold day1 to day6. This differs from dayNames, where index 0 holds the day1 string.
     */
    public TextView[] dayViews;
    public ImageView beltLeftIcon;
    public TextView fuelRemainValueText;
    public TextView rangeValueLeft;
    public ImageView beltRightIcon;
    public TextView secondTempLabelText;
    public TextView averageValueLeft;
    public ImageButton backButton;
    public ImageButton bluetoothButton;
    public TextView secondTempValueText;
    public ImageView akkyLeftIcon;
    public boolean engineCheckIconShown;
    public ImageButton engineErrorButton;
    /**
     * Icon tint read in onResume from the icon colour preference, with default -1. It is passed to
     * ViewHelpers.setTint whenever a tile leaves its warning state, and it stays null until the
     * first onResume.
     */
    public Integer iconColor;
    public ImageView tempLeftIcon;
    public LinearLayout linearLayoutApp;
    public ImageView wifiIcon;
    public int unusedA;
    public ImageView fuelLeftIcon;
    public LinearLayout linearLayoutInfoAuto;
    public LinearLayout mainLayout;
    public int unusedB;
    public ImageView rangeLeftIcon;
    public ImageView iceWarnIcon;
    public ImageButton engineTempButton;
    public int unusedC;
    public ImageView averageLeftIcon;
    public ImageButton port1Button;
    public ProgressBar progressBar;
    public int unusedD;
    public ImageButton iconApp1Button;
    public ImageButton port2Button;
    public ImageButton alarmButton;
    public int unusedE;
    public ImageButton iconApp2Button;
    public ImageButton port3Button;
    public TextView satellitesText;
    public int unusedF;
    public ImageButton iconApp3Button;
    public ImageButton relay1Button;
    public TextView teyesTempText;
    public ImageButton iconApp4Button;
    /**
     * Value of the setting744 preference when MarsActivityCoroutine mode 4 was last launched.
     * onResume compares it with setting744Flag and relaunches only on a change; it starts null, so
     * the first resume always differs from it.
     */
    public Boolean lastSetting744Flag;
    public ImageButton cleanerButton;
    /**
     * Background used for tiles in their normal state: back_black_modern_6 when the background
     * preference is on, else 0, which clears the background. Warning states replace it with red or
     * blue drawables, and clearing a warning puts this value back.
     */
    public int backgroundRes;
    public ImageButton iconApp5Button;
    public Boolean setting744Flag;
    public ImageButton oilLowButton;
    /**
     * Boxed flags for the item 17 and item 13 tiles. updateValueViews unboxes them, so onResume
     * must seed them before the first refresh, or the unboxing throws on null.
     */
    public Boolean engineTempWarning;
    public ImageButton iconApp6Button;
    /**
     * Door and turn panel. updateDoorsPanel switches between it and smallMapCard, and onResume
     * sets its background from setting522.
     */
    public FrameLayout doorsAndTurnFrame;
    public ImageButton hotRearLeftButton;
    public Boolean secondTempWarning;
    public ImageButton iconApp7Button;
    public ImageView mainCarImage;
    public ImageButton hotRearRightButton;
    public ImageButton iconApp8Button;
    public ImageView leftFrontDoorIcon;
    public TextView climatText;
    public ImageView weatherIcon;
    public ImageView rightFrontDoorIcon;
    public ImageView headFoodIcon;
    public ImageView turnLeftIcon;
    public ImageView rearDoorIcon;
    public ImageView lobFootIcon;
    public ImageView engineTempIcon;
    public ImageView lowBeamIcon;
    public ImageView rightRearDoorIcon;
    public ImageView lob2Icon;
    public ImageView fuelIcon;
    public ImageView highBeamIcon;
    public ImageView leftRearDoorIcon;
    public ImageView climatFlapIcon;
    public ImageView gasIcon;
    public ImageView dimensionsIcon;
    public ImageView hoodIcon;
    public ImageButton climatRearGlassButton;
    public ImageView fuelRemainIcon;
    public ImageView ptfFrontIcon;
    public ImageView trunkIcon;
    public ImageButton climatFrontButton;
    public ImageView batteryIcon;
    public ImageView ptfRearIcon;
    public FrameLayout autoFrame;
    public TextView climatMaxText;
    public FrameLayout fuelRemainFrame;
    public ImageView turnRightIcon;
    public TextView climatAutoText;
    public FrameLayout engineTempFrame;
    public SimpleDateFormat dateFormat;
    public byte mapRefreshTicks;
    public ImageView pipFrameIcon;
    public FrameLayout secondTempFrame;
    public SimpleDateFormat clockFormat;
    public TextView warningText2;
    public FrameLayout fuelFrame;
    public ImageButton iconMenuButton;
    public TextView warningText;
    public FrameLayout gasFrame;
    public ImageButton airbagButton;
    public CardView smallMapCard;
    public MapView mapView;
    public FrameLayout batteryFrame;
    public ImageButton conditionButton;
    public TextView digitalClockText;
    /**
     * 0 keeps the map hidden. 1 is set when setting768 is 1 and makes onAppButtonClick store a PiP
     * app choice instead of launching the app. 2 shows the map and builds it with initMap.
     * onResume works it out again on each resume.
     */
    public byte mapWindowMode;
    public DrivingRouter drivingRouter;
    public FrameLayout smallClockLayout;
    /**
     * Which small-window content onResume picked: 3, 4, 5 or 6 for the four handled choices, and 0
     * when the preference holds any other value.
     */
    public byte smallWindowMode;
    /**
     * Target angle for the fan icon. updateVentIcon animates to the current value and then adds 90
     * per call at fast speed or 30 at slow speed. Nothing resets it, so a restarted fan continues
     * from the accumulated angle, while a stop animates the view back to 0 without changing this
     * field.
     */
    public int ventRotation;
    public ImageView smallPipIcon;
    public ImageView cardFrameIcon;
    public int mapStyleMode;
    public ImageView smallCardFrameIcon;
    public MapKit mapKit;
    /**
     * checkEngineIconState and displayKind are set to -1 on each onResume, so the next pass treats
     * them as unknown.
     */
    public int checkEngineIconState;
    public int lastDayOfWeek;
    public TrafficLayer trafficLayer;
    public UserLocationLayer userLocationLayer;
    public TextView textviewDataAuto;
    public ImageButton mediaButton;
    public MapObjectCollection mapObjects;
    public ImageView footIcon;
    public View textviewDataAutoView;
    public String cachedString;
    public MapObjectCollection trafficObjects;
    public ImageView headIcon;
    public TextView textviewDate;
    public TextView musicText;
    public MapObjectCollection routeObjects;
    /**
     * Receiver for the "timer_UI_main" action. onResume registers one only when this field is
     * null, and onPause and onDestroy unregister it and null it, so at most one registration is
     * live at a time.
     */
    public Main_Mars_Activity$onResume$6 timerReceiver;
    public LinearLayout linearDays;
    public ImageView musicIconR;
    public ImageView packageIcon;
    public FrameLayout fuelLeftFrame;
    /**
     * Whether the right and left turn icons are currently drawn lit. updateCarStatusIcons compares
     * the Setting state with these flags and restyles an icon only on a change.
     */
    public boolean turnRightShown;
    /**
     * Set to 200 by onResume, along with longTickCount, on each resume.
     */
    public int shortTickCount;
    public FrameLayout akkyLeftFrame;
    public boolean turnLeftShown;
    public ImageView ventSpeedIcon;
    /** The fuel type icon; the flash tick shows the gas or the empty-fuel image in it. */
    public ImageView fuelTypeIcon;
    public int longTickCount;
    public FrameLayout tempLeftFrame;
    public LinearLayout climatLayout;
    public SimpleDateFormat timeFormat;
    public FrameLayout rangeLeftFrame;
    public TextView gearText;
    public FrameLayout averageLeftFrame;
    public boolean cameraZoneCleared;
    public ImageButton espButton;
    public byte mapMode;
    public ImageButton wheelLeakButton;
    public Bitmap cachedBitmap;
    public int playButtonIcon;
    public ImageView musicForwardR;
    public TextView batteryLabelText;
    public TextView weatherText;
    public ImageView musicBackR;
    public TextView batteryValueText;
    public TextView akkyLeftText;
    public ImageView musicPlayR;
    public TextView engineTempLabelText;
    public TextView engineLeftText;
    public String[] alarmTexts = {"", "", ""};
    /**
     * Lowercase weekday names, filled by onCreate from the string resources day1 to day7 using
     * Locale.ROOT. An empty first entry signals that they still need filling.
     */
    public final String[] dayNames = {"", "", "", "", "", "", ""};
    public int wifiIconRes = -1;
    public String modeName = "";
    /**
     * One ImageView per small-clock layer, indexed by layer 0 to 3. setClockLayer replaces the
     * entry when adding and removes the stored entry from smallClockLayout when removing.
     */
    public final ImageView[] pipImageViews = new ImageView[4];
    public boolean showSeconds = true;
    public int displayKind = -1;
    public String[] gaugeLabels = {"", "", "", "", ""};
    /**
     * Fan icon state: -1 unknown, 0 stopped, 1 slow, 2 fast. onResume sets -1, so the next
     * updateVentIcon applies an image whatever the fan items say.
     */
    public int ventSpeedState = -1;
    /**
     * Text colour for tiles in their normal state. onResume sets it to -1, the same value used for
     * warning text.
     */
    public int textColor = -1;
    public int lastIndex = -1;
    /**
     * Whether each fuel tile is currently painted as below the threshold. updateValueViews changes
     * colours only when a reading crosses the threshold relative to its flag; onResume seeds these
     * flags so that the first pass always paints.
     */
    public boolean fuelWarning = true;
    public boolean gasWarning = true;
    public boolean fuelRemainWarning = true;
    /**
     * The frame card's screen bounds, inset by 3 px, that LayoutListener2 and MarsActivityCoroutine
     * measure and store as "left top right bottom width height" for the PiP window.
     */
    public int frameLeft;
    public int frameTop;
    public int frameRight;
    public int frameBottom;
    public int frameWidth;
    public int frameHeight;
    /**
     * Size of valueConfig: six rows of four numbers, matching the 24 numbers of the default tile
     * string that onResume parses.
     */
    public final byte rowCount;
    public final byte columnCount;
    /**
     * Tile configuration parsed by onResume; row i describes tile i. Column 0 is a group: 1 is a
     * Setting value, 8 is a time or bearing value, 9 hides the tile. Column 1 is the item, which
     * for group 1 indexes VestaXR.weatherItems. Column 2 is a display code passed to
     * ViewHelpers.setValueText, and 3 there means a yes/no word in the default case. With the
     * default string, row 1 is 1,17,0,0, so tile 1 shows item 17 and becomes engineTempFrame.
     */
    public final Integer[][] valueConfig;
    public final Calendar calendar;
    public String songTitle;
    /**
     * Main-thread handler. onResume posts refreshTask on it once per resume, and onPause removes
     * any pending run.
     */
    public final Handler refreshHandler;
    public final ReadTask refreshTask;
    /**
     * Camera listener that initMap passes to MapViewUtils.applyMapSettings.
     */
    public final MapCameraListener mapCallback;
    public final DateSetDispatcher dateSetListener;

    /**
     * Fills every cell of the 6 x 4 valueConfig with 0. onResume can then overwrite cells in
     * place, and any row the stored string lacks reads as group 0, which updateValueViews skips.
     */
    public Main_Mars_Activity() {
        rowCount = 6;
        this.columnCount = 4;
        Integer[][] rows = new Integer[6][];
        for (int i = 0; i < 6; i++) {
            byte columns = this.columnCount;
            Integer[] row = new Integer[columns];
            for (int j = 0; j < columns; j++) {
                row[j] = 0;
            }
            rows[i] = row;
        }
        valueConfig = rows;
        calendar = Calendar.getInstance();
        songTitle = "\u041f\u0435\u0441\u043d\u044f";
        refreshHandler = new Handler(Looper.getMainLooper());
        refreshTask = new ReadTask(this, (byte) 19);
        mapCallback = new MapCameraListener(this, (byte) 4);
        dateSetListener = new DateSetDispatcher(this, (byte) 7);
    }

    /**
     * Fades the layout in from fully transparent over 1500 ms on an accelerating curve, with
     * VisibilityAnimationListener3 attached. A null layout is accepted and simply gets no
     * animation.
     */
    public static void fadeInLayout(FrameLayout layout) {
        Animation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(1500L);
        animation.setAnimationListener(new VisibilityAnimationListener3(layout, (byte) 3));
        if (layout != null) {
            layout.startAnimation(animation);
        }
    }

    /**
     * Gives each button a click and a long-click listener that pass its zero-based list position
     * to onClick or onLongClick. Null entries get no listeners but still advance the index, so
     * positions stay tied to list order: for [app1, null, app3], app3 receives index 2. The
     * negative-index check trips only when the int counter overflows.
     */
    public static final void setButtonListeners(List buttons, ValueTransformer onClick, ValueTransformer onLongClick) {
        int index = 0;
        for (Object item : buttons) {
            int next = index + 1;
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            // Each item must be an ImageButton or null; any other type throws ClassCastException.
            View button = (ImageButton) item;
            if (button != null) {
                button.setOnClickListener(new IndexedClickListener(onClick, index, (byte) 4));
                button.setOnLongClickListener(new IndexedLongClickListener(onLongClick, index, (byte) 4));
            }
            index = next;
        }
    }

    /**
     * Returns the view, or raises through Checks.throwUninitialized with the field's label while
     * it is still null. The throw null line ends the method even if that helper were to return.
     * The other get methods follow the same pattern.
     */
    public final ImageView getMusicIconR() {
        ImageView icon = this.musicIconR;
        if (icon == null) {
            Checks.throwUninitialized("musicIconR");
            throw null;
        }
        return icon;
    }

    public final ImageButton getBackButton() {
        ImageButton button = backButton;
        if (button == null) {
            Checks.throwUninitialized("textView\u0412\u043e\u0437\u0432\u0440\u0430\u0449\u0435\u043d\u0438\u0435\u041d\u0430\u0437\u0430\u0434");
            throw null;
        }
        return button;
    }

    public final TextView getDateText() {
        TextView dateText = this.textviewDate;
        if (dateText == null) {
            Checks.throwUninitialized("textviewDate");
            throw null;
        }
        return dateText;
    }

    // Highlights the first icon when the lamp is on, dims it otherwise.
    public final void setHighlightState(int backgroundRes, boolean on, ImageView... views) {
        // Alpha doubles as the stored state: the icon is rewritten only when its alpha differs
        // from the target of 1.0 or 0.3, so repeated calls with the same lamp state change
        // nothing. Only views[0] is read; further varargs are ignored, and an empty array throws.
        if (on) {
            if (views[0].getAlpha() != 1.0F) {
                views[0].setAlpha(1.0F);
                views[0].setColorFilter(-1);
                views[0].setBackgroundResource(backgroundRes);
                return;
            }
        } else if (views[0].getAlpha() != 0.3F) {
            views[0].setAlpha(0.3F);
            views[0].setColorFilter(ContextColors.getColor(this, R.color.hint));
            views[0].setBackgroundResource(0);
            return;
        }
    }

    // Uses a user clock image from storage if present, otherwise the built-in one.
    public final void loadClockLayer(int layer, String name) {
        // Looks for clock_<name>.png under SpeedCameraHelper's storage path; for example, name
        // "hour_window" gives <path>/clock_hour_window.png. A missing file, or one BitmapFactory
        // cannot decode, leaves bitmap null and falls through to the built-in drawable.
        String path = SpeedCameraHelper.getStoragePath(this).append("/clock_" + name + ".png").toString();
        File file = new File(path);
        Bitmap bitmap = file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        if (bitmap != null) {
            // The 0 passed as imageRes is ignored because fromBitmap is true, so the decoded file
            // is shown.
            setClockLayer(0, true, layer, bitmap, true);
            return;
        }
        // Built-in fallback by layer: 0 clock_modern_2, 1 clock_h_modern_2, 2 clock_m_modern_2, 3
        // clock_s_modern_2. Any other layer adds nothing.
        if (layer != 0) {
            if (layer != 1) {
                if (layer != 2) {
                    if (layer != 3) {
                        return;
                    }
                    setClockLayer(R.drawable.clock_s_modern_2, true, layer, null, false);
                    return;
                }
                setClockLayer(R.drawable.clock_m_modern_2, true, layer, null, false);
                return;
            }
            setClockLayer(R.drawable.clock_h_modern_2, true, layer, null, false);
            return;
        }
        setClockLayer(R.drawable.clock_modern_2, true, layer, null, false);
    }

    /**
     * Mirrors the right (item 28) and left (item 27) turn states onto their icons. Each side is
     * restyled only when isOn differs from turnRightShown or turnLeftShown. Lit uses alpha 1,
     * colour filter -1 and back_green_ya; unlit uses alpha 0.3, the hint colour and no background.
     * A missing icon view throws only when a change has to be drawn.
     */
    public final void updateCarStatusIcons() {
        boolean rightOn = ((Setting) VestaXR.weatherItems.get(28)).isOn();
        boolean rightShown = this.turnRightShown;
        if (rightOn) {
            if (!rightShown) {
                ImageView icon = this.turnRightIcon;
                if (icon == null) {
                    Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041d\u0430\u043f\u0440\u0430\u0432\u043e");
                    throw null;
                }
                icon.setAlpha(1.0F);
                icon.setColorFilter(-1);
                icon.setBackgroundResource(R.drawable.back_green_ya);
                this.turnRightShown = true;
            }
        } else if (rightShown) {
            ImageView icon = this.turnRightIcon;
            if (icon == null) {
                Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041d\u0430\u043f\u0440\u0430\u0432\u043e");
                throw null;
            }
            icon.setAlpha(0.3F);
            icon.setColorFilter(ContextColors.getColor(this, R.color.hint));
            icon.setBackgroundResource(0);
            this.turnRightShown = false;
        }
        boolean leftOn = ((Setting) VestaXR.weatherItems.get(27)).isOn();
        boolean leftShown = this.turnLeftShown;
        if (leftOn) {
            if (!leftShown) {
                ImageView icon = turnLeftIcon;
                if (icon == null) {
                    Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041d\u0430\u043b\u0435\u0432\u043e");
                    throw null;
                }
                icon.setAlpha(1.0F);
                icon.setColorFilter(-1);
                icon.setBackgroundResource(R.drawable.back_green_ya);
                this.turnLeftShown = true;
                return;
            }
        } else if (leftShown) {
            ImageView icon = turnLeftIcon;
            if (icon == null) {
                Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041d\u0430\u043b\u0435\u0432\u043e");
                throw null;
            }
            icon.setAlpha(0.3F);
            icon.setColorFilter(ContextColors.getColor(this, R.color.hint));
            icon.setBackgroundResource(0);
            this.turnLeftShown = false;
            return;
        }
    }

    public final void updateWeather() {
        String temperature;
        // Item 2 holds the temperature. Values whose int cast is above 0 get a leading "+": 5.0
        // becomes "+" followed by formatValue(0), while 0.6 casts to 0 and gets no sign.
        if ((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0) {
            temperature = TextUtils2.join2("+", ((Setting) VestaXR.weatherItems.get(2)).formatValue(0));
        } else {
            temperature = ((Setting) VestaXR.weatherItems.get(2)).formatValue(0);
        }
        TextView text = this.weatherText;
        if (text != null) {
            // When the WeatherPack update flag is off, only the temperature and its suffix are
            // shown; when it is on, a second line adds WeatherPack.weatherSpeed. A missing
            // weatherText view skips the text, but the icon below is still required and throws if
            // absent.
            text.setText(!WeatherPack.обновлениеПогодныхДанных
                    ? ResourceUtils.append(temperature, ((Setting) VestaXR.weatherItems.get(2)).suffix)
                    : temperature + ((Setting) VestaXR.weatherItems.get(2)).suffix + "\n" + WeatherPack.weatherSpeed);
        }
        ImageView icon = weatherIcon;
        if (icon == null) {
            Checks.throwUninitialized("\u0438\u043a\u043e\u043d\u043a\u0430\u041f\u043e\u0433\u043e\u0434\u044b");
            throw null;
        }
        StringBuffer iconWeatherId = WeatherPack.iconWeatherId;
        // Resolves a drawable named "z" followed by WeatherPack.iconWeatherId at runtime.
        // getIdentifier returns 0 when no such drawable exists, and z01d is shown instead.
        int identifier = getResources().getIdentifier(ViewHelpers.concatBuffer("z", iconWeatherId), "drawable", getPackageName());
        icon.setImageResource(identifier == 0 ? R.drawable.z01d : identifier);
    }

    public final void requestDataRefresh() {
        // Runs PipImageLoader in mode 1 on the activity's lifecycle scope. onAppButtonClick calls
        // this after storing a new PiP choice.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new PipImageLoader(this, null, (byte) 1), 3);
    }

    /**
     * Fills the given views from the valueConfig rows in the same order, so at most six views can
     * be passed. Group 1 rows read Setting items, and several items repaint warning colours on
     * fields bound by onResume (fuelValueText, gasValueText and similar) rather than on views[i].
     * Group 8 rows use timeFormat, so onResume must have run first. Any other group leaves its
     * tile untouched.
     */
    public final void updateValueViews(TextView... views) {
        for (int i = 0; i < views.length; i++) {
            int group = this.valueConfig[i][0];
            if (group != 1) {
                if (group == 8) {
                    int item = this.valueConfig[i][1];
                    // Item 3 shows MainService.startDate as HH:mm:ss. Item 4 shows
                    // MainService.bearing truncated to an int, so 271.8 shows 271.
                    if (item == 3) {
                        views[i].setText(timeFormat.format(MainService.startDate));
                    }
                    if (item == 4) {
                        views[i].setText(String.valueOf((int) MainService.bearing));
                    }
                }
                continue;
            }
            int item = this.valueConfig[i][1];
            switch (item) {
                case 1: {
                    // MainService.fuelMode selects item 4 instead of item 3 as the source for this
                    // tile. Both paths compare against the same percentThreshold.
                    boolean gasMode = MainService.fuelMode;
                    TextView view = fuelRemainValueText;
                    if (gasMode) {
                        ViewHelpers.setValueText(this.valueConfig[i][2], (Setting) VestaXR.weatherItems.get(4), view);
                        float value = ((Setting) VestaXR.weatherItems.get(4)).value;
                        float threshold = MainService.percentThreshold;
                        boolean warning = fuelRemainWarning;
                        // Both paths follow the same pattern. Crossing below the threshold paints
                        // the label and value with -1, the frame with back_red and the icon white,
                        // and sets the flag. Crossing back restores textColor, backgroundRes and
                        // iconColor. With a threshold of 20, a reading of 19 turns the tile red
                        // once; later readings below 20 change only the text.
                        if (value >= threshold) {
                            if (warning) {
                                fuelRemainLabelText.setTextColor(textColor);
                                fuelRemainValueText.setTextColor(textColor);
                                fuelRemainFrame.setBackgroundResource(backgroundRes);
                                ViewHelpers.setTint(iconColor, fuelRemainIcon);
                                fuelRemainWarning = false;
                            }
                        } else if (!warning) {
                            fuelRemainLabelText.setTextColor(-1);
                            fuelRemainValueText.setTextColor(-1);
                            fuelRemainFrame.setBackgroundResource(R.drawable.back_red);
                            fuelRemainWarning = true;
                            fuelRemainIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                        }
                    } else {
                        ViewHelpers.setValueText(this.valueConfig[i][2], (Setting) VestaXR.weatherItems.get(3), view);
                        // This path truncates before comparing, so 19.9 counts as 19 against a
                        // threshold of 20.
                        int value = (int) ((Setting) VestaXR.weatherItems.get(3)).value;
                        int threshold = MainService.percentThreshold;
                        boolean warning = fuelRemainWarning;
                        if (value >= threshold) {
                            if (warning) {
                                fuelRemainLabelText.setTextColor(textColor);
                                fuelRemainValueText.setTextColor(textColor);
                                ViewHelpers.setTint(iconColor, fuelRemainIcon);
                                fuelRemainFrame.setBackgroundResource(backgroundRes);
                                fuelRemainWarning = false;
                            }
                        } else if (!warning) {
                            fuelRemainLabelText.setTextColor(-1);
                            fuelRemainValueText.setTextColor(-1);
                            fuelRemainFrame.setBackgroundResource(R.drawable.back_red);
                            fuelRemainWarning = true;
                            fuelRemainIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                        }
                    }
                    break;
                }
                case 3: {
                    // A separate tile on item 3. It uses the same threshold logic but its own
                    // fuelWarning flag, so this tile and a remaining-fuel tile showing item 3
                    // switch colours independently.
                    ViewHelpers.setValueText(this.valueConfig[i][2], (Setting) VestaXR.weatherItems.get(3), fuelValueText);
                    int value = (int) ((Setting) VestaXR.weatherItems.get(3)).value;
                    int threshold = MainService.percentThreshold;
                    boolean warning = fuelWarning;
                    if (value >= threshold) {
                        if (warning) {
                            fuelLabelText.setTextColor(textColor);
                            fuelValueText.setTextColor(textColor);
                            ViewHelpers.setTint(iconColor, fuelIcon);
                            fuelFrame.setBackgroundResource(backgroundRes);
                            fuelWarning = false;
                        }
                    } else if (!warning) {
                        fuelLabelText.setTextColor(-1);
                        fuelValueText.setTextColor(-1);
                        fuelFrame.setBackgroundResource(R.drawable.back_red);
                        fuelWarning = true;
                        fuelIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                    }
                    break;
                }
                case 4: {
                    // Gas tile on item 4, with the same threshold logic and its own gasWarning
                    // flag.
                    ViewHelpers.setValueText(this.valueConfig[i][2], (Setting) VestaXR.weatherItems.get(4), gasValueText);
                    int value = (int) ((Setting) VestaXR.weatherItems.get(4)).value;
                    int threshold = MainService.percentThreshold;
                    boolean warning = gasWarning;
                    if (value >= threshold) {
                        if (warning) {
                            gasLabelText.setTextColor(textColor);
                            gasValueText.setTextColor(textColor);
                            ViewHelpers.setTint(iconColor, gasIcon);
                            gasFrame.setBackgroundResource(backgroundRes);
                            gasWarning = false;
                        }
                    } else if (!warning) {
                        gasLabelText.setTextColor(-1);
                        gasValueText.setTextColor(-1);
                        gasFrame.setBackgroundResource(R.drawable.back_red);
                        gasWarning = true;
                        gasIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                    }
                    break;
                }
                case 5:
                    // Readings whose int cast exceeds 1000, and infinite readings, show a fixed
                    // placeholder character instead of a number. For example, 1000.9 truncates to
                    // 1000 and is still printed.
                    if ((int) ((Setting) VestaXR.weatherItems.get(5)).value <= 1000
                            && !Float.isInfinite(((Setting) VestaXR.weatherItems.get(5)).value)) {
                        ViewHelpers.setValueText(this.valueConfig[i][2], (Setting) VestaXR.weatherItems.get(5), views[i]);
                    } else {
                        views[i].setText("\u221e");
                    }
                    break;
                case 6:
                case 7:
                case 42:
                    // Items 6, 7 and 42 follow the same rule with a limit of 50.0 compared as a
                    // float, so 50.0 prints and 50.1 shows the placeholder.
                    if (!(((Setting) VestaXR.weatherItems.get(item)).value > 50.0F)
                            && !Float.isInfinite(((Setting) VestaXR.weatherItems.get(item)).value)) {
                        ViewHelpers.setValueText(this.valueConfig[i][2], (Setting) VestaXR.weatherItems.get(item), views[i]);
                    } else {
                        views[i].setText("\u221e");
                    }
                    break;
                case 10: {
                    // Shows item 0 minus item 10 with one decimal in Locale.US, so the separator
                    // is a dot whatever the device locale. For example, 60.0 - 12.25 = 47.75
                    // prints as 47.8 under Formatter's half-up rounding.
                    float difference = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(10)).value;
                    TextUtils2.setFormattedText(new Object[]{difference}, 1, Locale.US, "%.1f", views[i]);
                    break;
                }
                case 11: {
                    // The same difference with item 11 and no decimals: 60.0 - 12.5 = 47.5 prints
                    // as 48.
                    float difference = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value;
                    TextUtils2.setFormattedText(new Object[]{difference}, 1, Locale.US, "%.0f", views[i]);
                    break;
                }
                case 13: {
                    ViewHelpers.setValueText(this.valueConfig[i][2], (Setting) VestaXR.weatherItems.get(13), secondTempValueText);
                    // Item 13 counts as normal between 31 and 110, with the bounds as
                    // LifecycleScopes.inRange treats them. Out of range, the text turns -1 and the
                    // frame turns blue below 31 or red above 110, judged on the int-truncated
                    // reading. The boxed flag is unboxed here, which depends on onResume having
                    // seeded it.
                    boolean inRange = LifecycleScopes.inRange(31.0F, ((Setting) VestaXR.weatherItems.get(13)).value, 110.0F);
                    Boolean warning = secondTempWarning;
                    if (inRange) {
                        if (warning) {
                            secondTempLabelText.setTextColor(textColor);
                            secondTempValueText.setTextColor(textColor);
                            secondTempFrame.setBackgroundResource(backgroundRes);
                            secondTempWarning = Boolean.FALSE;
                        }
                    } else if (!warning) {
                        secondTempLabelText.setTextColor(-1);
                        secondTempValueText.setTextColor(-1);
                        if ((int) ((Setting) VestaXR.weatherItems.get(13)).value < 31) {
                            secondTempFrame.setBackgroundResource(R.drawable.back_blue_ya);
                        }
                        if ((int) ((Setting) VestaXR.weatherItems.get(13)).value > 110) {
                            secondTempFrame.setBackgroundResource(R.drawable.back_red_ya);
                        }
                        secondTempWarning = Boolean.TRUE;
                    }
                    break;
                }
                // Items 14 and 16 leave the tile text as it is.
                case 14:
                case 16:
                    break;
                case 17: {
                    TextView view = engineTempValueText;
                    if (view != null) {
                        ViewHelpers.setValueText(this.valueConfig[i][2], (Setting) VestaXR.weatherItems.get(17), view);
                    }
                    // The lower bound comes from AppFacade.timeoutSeconds and the upper bound is
                    // fixed at 103. Null checks here allow this tile's views to be absent.
                    boolean inRange = LifecycleScopes.inRange(AppFacade.timeoutSeconds,
                            ((Setting) VestaXR.weatherItems.get(17)).value, 103.0F);
                    // Out of range, the flag is set true on every pass, but colours are repainted
                    // only on the pass where it was still false; the in-range branch breaks before
                    // reaching that assignment. With a lower bound of 40, a reading of 35 paints
                    // the frame back_blue_ya and the icon white.
                    Boolean warning = engineTempWarning;
                    if (inRange) {
                        if (warning) {
                            engineTempLabelText.setTextColor(textColor);
                            engineTempValueText.setTextColor(textColor);
                            View frame = this.engineTempFrame;
                            if (frame != null) {
                                frame.setBackgroundResource(backgroundRes);
                            }
                            ImageView icon = engineTempIcon;
                            if (icon != null) {
                                ViewHelpers.setTint(iconColor, icon);
                            }
                            engineTempWarning = Boolean.FALSE;
                        }
                        break;
                    }
                    if (!warning) {
                        engineTempLabelText.setTextColor(-1);
                        engineTempValueText.setTextColor(-1);
                        if ((int) ((Setting) VestaXR.weatherItems.get(17)).value < AppFacade.timeoutSeconds) {
                            View frame = this.engineTempFrame;
                            if (frame != null) {
                                frame.setBackgroundResource(R.drawable.back_blue_ya);
                            }
                            ImageView icon = engineTempIcon;
                            if (icon != null) {
                                icon.setColorFilter(ContextColors.getColor(this, R.color.white));
                            }
                        }
                        if ((int) ((Setting) VestaXR.weatherItems.get(17)).value > 103) {
                            View frame = this.engineTempFrame;
                            if (frame != null) {
                                frame.setBackgroundResource(R.drawable.back_red_ya);
                            }
                            ImageView icon = engineTempIcon;
                            if (icon != null) {
                                icon.setColorFilter(ContextColors.getColor(this, R.color.white));
                            }
                        }
                    }
                    engineTempWarning = Boolean.TRUE;
                    break;
                }
                case 18: {
                    ViewHelpers.setValueText(this.valueConfig[i][2], (Setting) VestaXR.weatherItems.get(18), batteryValueText);
                    // The battery tile takes one of three looks. With item 14 above 0, a voltage
                    // under 13.0 (for example 12.6) shows the akky image on a red frame with text
                    // -1, and 13.0 or more shows charge_akku in normal colours. With item 14 at 0
                    // or below, the akky image gets a red icon background while the text and frame
                    // stay normal. Unlike the other warning tiles, this one is repainted on every
                    // call without a flag.
                    if ((int) ((Setting) VestaXR.weatherItems.get(14)).value > 0) {
                        float voltage = ((Setting) VestaXR.weatherItems.get(18)).value;
                        if (voltage < 13.0F) {
                            batteryIcon.setImageResource(R.drawable.akky);
                            batteryLabelText.setTextColor(-1);
                            batteryValueText.setTextColor(-1);
                            batteryIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                            batteryIcon.setBackgroundResource(0);
                            batteryFrame.setBackgroundResource(R.drawable.back_red);
                            break;
                        }
                        batteryIcon.setImageResource(R.drawable.charge_akku);
                        batteryLabelText.setTextColor(textColor);
                        ViewHelpers.setTint(iconColor, batteryIcon);
                        batteryIcon.setBackgroundResource(0);
                        batteryValueText.setTextColor(textColor);
                        batteryFrame.setBackgroundResource(backgroundRes);
                        break;
                    }
                    batteryIcon.setImageResource(R.drawable.akky);
                    batteryIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                    batteryIcon.setBackgroundResource(R.drawable.back_red);
                    batteryLabelText.setTextColor(textColor);
                    batteryValueText.setTextColor(textColor);
                    View frame = this.batteryFrame;
                    if (frame != null) {
                        frame.setBackgroundResource(backgroundRes);
                    }
                    break;
                }
                case 51: {
                    // Item 51 is a duration in seconds, truncated to int. Under an hour it shows
                    // minutes:seconds; from one hour on it shows hours:minutes. So 125 gives
                    // 02:05, and 3725 (1 h 2 min 5 s) shows 01:02, dropping the seconds.
                    long total = (int) ((Setting) VestaXR.weatherItems.get(51)).value;
                    long hours = total / 3600L;
                    long minutes = total / 60L % 60L;
                    long seconds = total % 60L;
                    views[i].setText(hours == 0L
                            ? String.format("%02d:%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2))
                            : String.format("%02d:%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes)}, 2)));
                    break;
                }
                case 55:
                    views[i].setText(TaskUtils.firstCounterText());
                    break;
                case 56:
                    views[i].setText(TaskUtils.secondCounterText());
                    break;
                default:
                    // Any other item is looked up through ViewHelpers.getItem. Display code 3
                    // turns the Setting's isOn into one of two fixed words; every other code
                    // formats the value with ViewHelpers.setValueText.
                    if (this.valueConfig[i][2].intValue() != 3) {
                        Setting setting = (Setting) ViewHelpers.getItem(this.valueConfig[i][1], VestaXR.weatherItems);
                        ViewHelpers.setValueText(this.valueConfig[i][2], setting, views[i]);
                        break;
                    }
                    if (((Setting) ViewHelpers.getItem(this.valueConfig[i][1], VestaXR.weatherItems)).isOn()) {
                        views[i].setText("\u0435\u0441\u0442\u044c");
                        break;
                    }
                    views[i].setText("\u043d\u0435\u0442");
                    break;
            }
        }
    }

    /**
     * Maps lamp items to icons with their lit backgrounds: 22 and 21 back_green_ya, 23
     * back_blue_ya, 24 and 25 back_orange_ya. setHighlightState skips icons already in the
     * requested state, so this is cheap to repeat.
     */
    public final void updateLightIcons() {
        setHighlightState(R.drawable.back_green_ya, ((Setting) VestaXR.weatherItems.get(22)).isOn(), lowBeamIcon);
        setHighlightState(R.drawable.back_blue_ya, ((Setting) VestaXR.weatherItems.get(23)).isOn(), highBeamIcon);
        setHighlightState(R.drawable.back_green_ya, ((Setting) VestaXR.weatherItems.get(21)).isOn(), dimensionsIcon);
        setHighlightState(R.drawable.back_orange_ya, ((Setting) VestaXR.weatherItems.get(24)).isOn(), ptfFrontIcon);
        setHighlightState(R.drawable.back_orange_ya, ((Setting) VestaXR.weatherItems.get(25)).isOn(), ptfRearIcon);
    }

    /**
     * Item 53 is checked first, so it wins when 53 and 52 are both on. While a speed is active,
     * each call animates to ventRotation and then advances it; three fast calls from 0 animate to
     * 0, 90 and 180, so repeated calls make the icon turn. When neither item is on, the icon
     * animates back to 0 and shows temp_eng_2, once, on the change to state 0. A null view is
     * allowed, and state and angle still advance.
     */
    public final void updateVentIcon(ImageView ventIcon) {
        if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
            if (this.ventSpeedState != 2) {
                if (ventIcon != null) {
                    ventIcon.setImageResource(R.drawable.vent_speed2);
                }
                this.ventSpeedState = 2;
            }
            if (ventIcon != null) {
                ViewPropertyAnimator animator = ventIcon.animate();
                if (animator != null) {
                    animator.rotation(ventRotation);
                }
            }
            ventRotation += 90;
            return;
        }
        boolean slowOn = ((Setting) VestaXR.weatherItems.get(52)).isOn();
        int state = this.ventSpeedState;
        if (slowOn) {
            if (state != 1) {
                if (ventIcon != null) {
                    ventIcon.setImageResource(R.drawable.vent_speed1);
                }
                this.ventSpeedState = 1;
            }
            if (ventIcon != null) {
                ViewPropertyAnimator animator = ventIcon.animate();
                if (animator != null) {
                    animator.rotation(ventRotation);
                }
            }
            ventRotation += 30;
            return;
        }
        if (state != 0) {
            if (ventIcon != null) {
                ViewPropertyAnimator animator = ventIcon.animate();
                if (animator != null) {
                    animator.rotation(0.0F);
                }
            }
            if (ventIcon != null) {
                ventIcon.setImageResource(R.drawable.temp_eng_2);
            }
            this.ventSpeedState = 0;
        }
    }

    public final void updateDoorsPanel() {
        Integer none = 0;
        // The doors-panel preference defaults to true; when it is off, this method changes
        // nothing.
        if (!PreferenceStore.get(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043f\u0430\u043d\u0435\u043b\u044c \u0434\u0432\u0435\u0440\u0435\u0439 \u041c\u0430\u0440\u0441",
                Boolean.TRUE).booleanValue()) {
            return;
        }
        try {
            boolean stopped = MainService.wasStopped;
            View doorsFrame = doorsAndTurnFrame;
            // While MainService.wasStopped is set, the doors panel is shown and the small map and
            // autoFrame are hidden at once. Otherwise, and only while the panel is VISIBLE, it
            // fades out over 1500 ms with VisibilityAnimationListener2 attached and the small map
            // fades in.
            if (stopped) {
                if (doorsFrame != null) {
                    doorsFrame.setVisibility(View.VISIBLE);
                }
                View smallMap = this.smallMapCard;
                if (smallMap != null) {
                    smallMap.setVisibility(View.INVISIBLE);
                }
                View auto = this.autoFrame;
                if (auto != null) {
                    auto.setVisibility(View.INVISIBLE);
                }
            } else if (doorsFrame != null && doorsFrame.getVisibility() == View.VISIBLE) {
                FrameLayout layout = doorsAndTurnFrame;
                Animation animation = new AlphaAnimation(1.0F, 0.0F);
                animation.setInterpolator(new AccelerateInterpolator());
                animation.setDuration(1500L);
                animation.setAnimationListener(new VisibilityAnimationListener2(layout, this, (byte) 2));
                layout.startAnimation(animation);
                fadeInLayout(this.smallMapCard);
            }
            String model = MainService.carModel;
            boolean estate = Checks.areEqual(model, "VestaSW");
            boolean rearOpenDefault = true;
            // Models other than VestaSW and VestaNG2024SW use open/closed image pairs for the
            // front doors; hood and trunk get 0 as their closed image.
            if (!estate && !Checks.areEqual(model, "VestaNG2024SW")) {
                boolean leftFrontOpen = ((Setting) VestaXR.weatherItems.get(31)).isOn();
                Integer leftFrontOpenRes = R.drawable.car_fone_2021_fl_open;
                Integer leftFrontCloseRes = R.drawable.car_fone_2021_fl_close;
                VestaHelpers.setConditionalImage(leftFrontOpen, leftFrontOpenRes, leftFrontCloseRes, leftFrontDoorIcon);
                boolean rightFrontOpen = ((Setting) VestaXR.weatherItems.get(32)).isOn();
                Integer rightFrontOpenRes = R.drawable.car_fone_2021_rf_open;
                Integer rightFrontCloseRes = R.drawable.car_fone_2021_rf_close;
                VestaHelpers.setConditionalImage(rightFrontOpen, rightFrontOpenRes, rightFrontCloseRes, rightFrontDoorIcon);
                boolean hoodOpen = ((Setting) VestaXR.weatherItems.get(29)).isOn();
                Integer hoodOpenRes = R.drawable.car_fone_2021_kapot_open;
                VestaHelpers.setConditionalImage(hoodOpen, hoodOpenRes, none, this.hoodIcon);
                boolean trunkOpen = ((Setting) VestaXR.weatherItems.get(30)).isOn();
                Integer trunkOpenRes = R.drawable.car_fone_2021_bagag_open;
                VestaHelpers.setConditionalImage(trunkOpen, trunkOpenRes, none, this.trunkIcon);
                // VestaNG2024 shows separate left and right rear door icons fed by items 33 and
                // 34. Other models on this path show one rear door icon that opens when either
                // item is on.
                boolean separateRearDoors = Checks.areEqual(MainService.carModel, "VestaNG2024");
                if (separateRearDoors) {
                    VestaHelpers.setVisibleOrGoneAll(leftRearDoorIcon, rightRearDoorIcon, rearDoorIcon, true, true, false);
                    boolean leftRearOpen = ((Setting) VestaXR.weatherItems.get(33)).isOn();
                    Integer leftRearOpenRes = R.drawable.car_fone_2021_left_open_rear;
                    Integer leftRearCloseRes = R.drawable.car_fone_2021_left_close_rear;
                    VestaHelpers.setConditionalImage(leftRearOpen, leftRearOpenRes, leftRearCloseRes, leftRearDoorIcon);
                    boolean rightRearOpen = ((Setting) VestaXR.weatherItems.get(34)).isOn();
                    Integer rightRearOpenRes = R.drawable.car_fone_2021_right_open_rear;
                    Integer rightRearCloseRes = R.drawable.car_fone_2021_right_close_rear;
                    VestaHelpers.setConditionalImage(rightRearOpen, rightRearOpenRes, rightRearCloseRes, rightRearDoorIcon);
                    return;
                }
                VestaHelpers.setVisibleOrGoneAll(leftRearDoorIcon, rightRearDoorIcon, rearDoorIcon, false, false, true);
                // rearOpenDefault is always true here, so the expression is simply item 33 or item
                // 34 being on.
                boolean rearOpen = !((Setting) VestaXR.weatherItems.get(33)).isOn()
                        && !((Setting) VestaXR.weatherItems.get(34)).isOn() ? false : rearOpenDefault;
                Integer rearOpenRes = R.drawable.car_fone_2021_rr_open;
                Integer rearCloseRes = R.drawable.car_fone_2021_rr_close;
                VestaHelpers.setConditionalImage(rearOpen, rearOpenRes, rearCloseRes, rearDoorIcon);
                return;
            }
            // The two estate models use images for the open state only, with 0 as the closed
            // image. VestaNG2024SW again splits the rear doors, and VestaSW shows one rear image
            // that opens when item 33 or item 34 is on.
            boolean leftFrontOpen = ((Setting) VestaXR.weatherItems.get(31)).isOn();
            Integer leftFrontRes = R.drawable.vestasw_front_left;
            VestaHelpers.setConditionalImage(leftFrontOpen, leftFrontRes, none, leftFrontDoorIcon);
            boolean rightFrontOpen = ((Setting) VestaXR.weatherItems.get(32)).isOn();
            Integer rightFrontRes = R.drawable.vestasw_front_right;
            VestaHelpers.setConditionalImage(rightFrontOpen, rightFrontRes, none, rightFrontDoorIcon);
            boolean hoodOpen = ((Setting) VestaXR.weatherItems.get(29)).isOn();
            Integer hoodRes = R.drawable.vestasw_kapot;
            VestaHelpers.setConditionalImage(hoodOpen, hoodRes, none, this.hoodIcon);
            boolean trunkOpen = ((Setting) VestaXR.weatherItems.get(30)).isOn();
            Integer trunkRes = R.drawable.vestasw_bagag;
            VestaHelpers.setConditionalImage(trunkOpen, trunkRes, none, this.trunkIcon);
            boolean separateRearDoors = Checks.areEqual(MainService.carModel, "VestaNG2024SW");
            if (separateRearDoors) {
                VestaHelpers.setVisibleOrGoneAll(leftRearDoorIcon, rightRearDoorIcon, rearDoorIcon, true, true, false);
                boolean leftRearOpen = ((Setting) VestaXR.weatherItems.get(33)).isOn();
                Integer leftRearRes = R.drawable.vestasw_rear_left;
                VestaHelpers.setConditionalImage(leftRearOpen, leftRearRes, none, leftRearDoorIcon);
                boolean rightRearOpen = ((Setting) VestaXR.weatherItems.get(34)).isOn();
                Integer rightRearRes = R.drawable.vestasw_rear_right;
                VestaHelpers.setConditionalImage(rightRearOpen, rightRearRes, none, rightRearDoorIcon);
                return;
            }
            VestaHelpers.setVisibleOrGoneAll(leftRearDoorIcon, rightRearDoorIcon, rearDoorIcon, false, false, true);
            boolean rearOpen = !((Setting) VestaXR.weatherItems.get(33)).isOn()
                    && !((Setting) VestaXR.weatherItems.get(34)).isOn() ? false : rearOpenDefault;
            Integer rearRes = R.drawable.vestasw_rear_both;
            VestaHelpers.setConditionalImage(rearOpen, rearRes, none, rearDoorIcon);
            return;
        } catch (NullPointerException e) {
            // Door views are missing: show the small map instead of the panel.
            View doorsFrame = doorsAndTurnFrame;
            if (doorsFrame != null) {
                doorsFrame.setVisibility(View.INVISIBLE);
            }
            View smallMap = this.smallMapCard;
            if (smallMap != null) {
                smallMap.setVisibility(View.VISIBLE);
            }
            VestaHelpers.setVisibleOrInvisible(false, this.autoFrame);
            return;
        }
    }

    /**
     * When all three object collections exist, redraws the camera placemarks and tells
     * NaviCameraUtils whether the map is zoomed out (zoom below 15, so 14.5 counts as out). If any
     * collection is missing, the map is built with initMap instead. Every Throwable is swallowed,
     * so a map failure leaves the screen as it was.
     */
    public final void updateMapObjects() {
        try {
            MapObjectCollection objects = this.mapObjects;
            if (objects != null && trafficObjects != null && routeObjects != null) {
                boolean zoomedOut = this.mapView.getMap().getCameraPosition().getZoom() < 15.0F;
                NaviCameraUtils.refreshCameraPlacemarks(this, objects, zoomedOut);
                return;
            }
            initMap();
        } catch (Throwable e) {}
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VestaHelpers.initMapKit(this);
        // The setting828 preference picks the horizontal layout with mode name "mozzart",
        // otherwise the standard layout with "mars". onResume compares modeName with the
        // preference to detect a switch made while the activity was alive.
        if (PreferenceStore.get(this, getString(R.string.setting828), Boolean.FALSE).booleanValue()) {
            modeName = "mozzart";
            LinkedHashMap listeners = ListenerRegistry2.listeners;
            setContentView(DialogUtils.inflate(this, R.layout.activity_main_mars_horiz));
        } else {
            modeName = "mars";
            LinkedHashMap listeners = ListenerRegistry2.listeners;
            setContentView(DialogUtils.inflate(this, R.layout.activity_main_mars));
        }
        VestaHelpers.applyHardwareAcceleration(this);
        // dateFormat gives a two-digit day, month and year separated by dots, in the device
        // locale.
        dateFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
        TextView[] days = new TextView[7];
        TextView dayView1 = (TextView) findViewById(R.id.day1);
        TextView dayView2 = (TextView) findViewById(R.id.day2);
        TextView dayView3 = (TextView) findViewById(R.id.day3);
        TextView dayView4 = (TextView) findViewById(R.id.day4);
        TextView dayView5 = (TextView) findViewById(R.id.day5);
        TextView dayView6 = (TextView) findViewById(R.id.day6);
        days[0] = (TextView) findViewById(R.id.day7);
        days[1] = dayView1;
        days[2] = dayView2;
        days[3] = dayView3;
        days[4] = dayView4;
        days[5] = dayView5;
        days[6] = dayView6;
        dayViews = days;
        linearLayoutApp = (LinearLayout) findViewById(R.id.linearLayoutApp);
        linearLayoutInfoAuto = (LinearLayout) findViewById(R.id.linearLayoutInfoAuto);
        backButton = (ImageButton) findViewById(R.id.textView_back_app);
        // The back button starts hidden.
        getBackButton().setVisibility(View.GONE);
        getBackButton().setOnClickListener(new MainMarsClickListener(this, (byte) 9));
        ImageButton menuButton = (ImageButton) findViewById(R.id.iconMenu);
        iconMenuButton = menuButton;
        if (menuButton != null) {
            menuButton.setOnTouchListener(new MediaButtonTouchListener(this, (byte) 2));
        }
        ImageView iconPackage = (ImageView) findViewById(R.id.iconPackage);
        packageIcon = iconPackage;
        if (iconPackage != null) {
            iconPackage.setOnTouchListener(new MediaButtonTouchListener(this, (byte) 3));
        }
        weatherText = (TextView) findViewById(R.id.weather_text);
        (weatherIcon = (ImageView) findViewById(R.id.weather_icon)).setOnClickListener(new MainMarsClickListener(this, (byte) 1));
        this.textviewDataAuto = (TextView) findViewById(R.id.textview_data_auto);
        textviewDataAutoView = findViewById(R.id.textviewDataAutoView);
        textviewDate = (TextView) findViewById(R.id.textview_date);
        linearDays = (LinearLayout) findViewById(R.id.linearDays);
        getDateText().setOnClickListener(new MainMarsClickListener(this, (byte) 2));
        pipFrameIcon = (ImageView) findViewById(R.id.imageView_frame_pip);
        warningText2 = (TextView) findViewById(R.id.textview_warning_2);
        warningText = (TextView) findViewById(R.id.textview_warning);
        cardFrameIcon = (ImageView) findViewById(R.id.imageView_frame_card);
        mapView = (MapView) findViewById(R.id.mapview);
        this.climatLayout = (LinearLayout) findViewById(R.id.linearLayout_climat);
        this.gearText = (TextView) findViewById(R.id.text_gear);
        fuelTypeIcon = (ImageView) findViewById(R.id.fuel_type);
        this.wheelLeakButton = (ImageButton) findViewById(R.id.wheel_air_leak);
        this.musicForwardR = (ImageView) findViewById(R.id.img_music_forward_r);
        this.musicBackR = (ImageView) findViewById(R.id.img_music_back_r);
        musicPlayR = (ImageView) findViewById(R.id.img_music_play_r);
        onlineErrorButton = (ImageButton) findViewById(R.id.error_online_check);
        handBrakeIcon = (ImageView) findViewById(R.id.break_ruk);
        airbagButton = (ImageButton) findViewById(R.id.airbag);
        heatingLeftButton = (ImageButton) findViewById(R.id.heating_left);
        heatingRightButton = (ImageButton) findViewById(R.id.heating_right);
        passengerAirbagIcon = (ImageView) findViewById(R.id.img_pass_airbag);
        taskButton = (ImageButton) findViewById(R.id.task_SN);
        beltLeftIcon = (ImageView) findViewById(R.id.belt_left);
        beltRightIcon = (ImageView) findViewById(R.id.belt_right);
        bluetoothButton = (ImageButton) findViewById(R.id.img_bluetooth);
        engineErrorButton = (ImageButton) findViewById(R.id.eng_error);
        mainLayout = (LinearLayout) findViewById(R.id.linearLayout_main);
        engineTempButton = (ImageButton) findViewById(R.id.temp_eng_icon);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_r);
        alarmButton = (ImageButton) findViewById(R.id.img_alarm);
        teyesTempText = (TextView) findViewById(R.id.text_temp_teyes);
        cleanerButton = (ImageButton) findViewById(R.id.cleaner);
        oilLowButton = (ImageButton) findViewById(R.id.oil_low);
        conditionButton = (ImageButton) findViewById(R.id.condition);
        hotRearLeftButton = (ImageButton) findViewById(R.id.hot_rear_left);
        hotRearRightButton = (ImageButton) findViewById(R.id.hot_rear_right);
        climatText = (TextView) findViewById(R.id.text_climat);
        footIcon = (ImageView) findViewById(R.id.foot);
        headIcon = (ImageView) findViewById(R.id.head);
        headFoodIcon = (ImageView) findViewById(R.id.head_food);
        lobFootIcon = (ImageView) findViewById(R.id.lob_foot);
        lob2Icon = (ImageView) findViewById(R.id.lob2);
        climatFlapIcon = (ImageView) findViewById(R.id.climat_zaslonka);
        climatRearGlassButton = (ImageButton) findViewById(R.id.climat_steklo_rear);
        climatFrontButton = (ImageButton) findViewById(R.id.climat_front);
        this.climatMaxText = (TextView) findViewById(R.id.climat_max);
        climatAutoText = (TextView) findViewById(R.id.climat_auto);
        this.espButton = (ImageButton) findViewById(R.id.esp);
        ventSpeedIcon = (ImageView) findViewById(R.id.vent_speed);
        satellitesText = (TextView) findViewById(R.id.textView_satellites);
        wifiIcon = (ImageView) findViewById(R.id.img_wifi);
        mediaButton = (ImageButton) findViewById(R.id.img_media_r);
        musicText = (TextView) findViewById(R.id.text_music_r);
        musicIconR = (ImageView) findViewById(R.id.music_icon_r);
        turnLeftIcon = (ImageView) findViewById(R.id.icon_turn_left);
        lowBeamIcon = (ImageView) findViewById(R.id.icon_light_low_beam);
        highBeamIcon = (ImageView) findViewById(R.id.icon_light_high_beam);
        dimensionsIcon = (ImageView) findViewById(R.id.icon_light_dimensions);
        ptfFrontIcon = (ImageView) findViewById(R.id.icon_ptf_front);
        ptfRearIcon = (ImageView) findViewById(R.id.icon_ptf_rear);
        this.turnRightIcon = (ImageView) findViewById(R.id.icon_turn_right);
        smallPipIcon = (ImageView) findViewById(R.id.imageView_frame_pip_small);
        smallCardFrameIcon = (ImageView) findViewById(R.id.imageView_frame_card_small);
        smallClockLayout = (FrameLayout) findViewById(R.id.image_clock_small);
        digitalClockText = (TextView) findViewById(R.id.digital_clock);
        smallMapCard = (CardView) findViewById(R.id.mapview_card_small);
        ImageView gabaritIcon = (ImageView) findViewById(R.id.gabarit);
        ImageView turnLeftFrameIcon = (ImageView) findViewById(R.id.turn_left);
        ImageView turnRightFrameIcon = (ImageView) findViewById(R.id.turn_right);
        ImageView doorLeftFront = (ImageView) findViewById(R.id.door_LFront);
        ImageView doorLeftRear = (ImageView) findViewById(R.id.door_LRear);
        ImageView doorRightFront = (ImageView) findViewById(R.id.door_RFront);
        ImageView doorRightRear = (ImageView) findViewById(R.id.door_RRear);
        ImageView hoodView = (ImageView) findViewById(R.id.hood);
        ImageView trunkView = (ImageView) findViewById(R.id.trunk);
        autoFrame = (FrameLayout) findViewById(R.id.FrameLayout_auto);
        doorsAndTurnFrame = (FrameLayout) findViewById(R.id.frame_doors_and_turn);
        mainCarImage = (ImageView) findViewById(R.id.imageView_main_2);
        leftFrontDoorIcon = (ImageView) findViewById(R.id.imageView_lf_door);
        rightFrontDoorIcon = (ImageView) findViewById(R.id.imageView_rf_door);
        rearDoorIcon = (ImageView) findViewById(R.id.imageView_rear_door);
        rightRearDoorIcon = (ImageView) findViewById(R.id.imageViewRightRearDoor);
        leftRearDoorIcon = (ImageView) findViewById(R.id.imageViewLeftRearDoor);
        hoodIcon = (ImageView) findViewById(R.id.imageView_kapot);
        trunkIcon = (ImageView) findViewById(R.id.imageView_bagah);
        ImageView[] doorImages = {mainCarImage, leftFrontDoorIcon, rightFrontDoorIcon, rearDoorIcon,
                rightRearDoorIcon, leftRearDoorIcon, hoodIcon, trunkIcon};
        // The eight car images are passed to VestaHelpers.setDoorImages together. Only VestaNG2024
        // and VestaNG2024SW show the two separate rear door views; every other model shows the
        // single rear door view, matching the split updateDoorsPanel applies later.
        VestaHelpers.setDoorImages(this, doorImages);
        String model = MainService.carModel;
        if (!Checks.areEqual(model, "VestaNG2024") && !Checks.areEqual(model, "VestaNG2024SW")) {
            rearDoorIcon.setVisibility(View.VISIBLE);
            rightRearDoorIcon.setVisibility(View.INVISIBLE);
            leftRearDoorIcon.setVisibility(View.INVISIBLE);
        } else {
            rearDoorIcon.setVisibility(View.INVISIBLE);
            rightRearDoorIcon.setVisibility(View.VISIBLE);
            leftRearDoorIcon.setVisibility(View.VISIBLE);
        }
        // The gear text is hidden when MainService.gearboxLabel equals a fixed label, and the
        // climate block is shown only while MainService.sensorReady is true. Both are read once,
        // in onCreate.
        boolean gearVisible = !Checks.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f");
        VestaHelpers.setVisibleOrGone(gearVisible, this.gearText);
        boolean climateVisible = MainService.sensorReady;
        VestaHelpers.setVisibleOrGone(climateVisible, this.climatLayout);
        View dataAuto = this.textviewDataAuto;
        if (dataAuto == null) {
            Checks.throwUninitialized("textviewDataAuto");
            throw null;
        }
        // textviewDataAuto gets both a long-click and a click listener. Both lookups go through
        // the uninitialized check, so the layout must contain this view.
        dataAuto.setOnLongClickListener(new ActionLongClickListener3(this, (byte) 1));
        View dataAutoClick = this.textviewDataAuto;
        if (dataAutoClick == null) {
            Checks.throwUninitialized("textviewDataAuto");
            throw null;
        }
        dataAutoClick.setOnClickListener(new MainMarsClickListener(this, (byte) 3));
        // The ESP button is made visible only for the XRAY model; for other models it keeps its
        // visibility from the layout.
        if (Checks.areEqual(MainService.carModel, "XRAY")) {
            this.espButton.setVisibility(View.VISIBLE);
        }
        this.wheelLeakButton.setOnClickListener(new MainMarsClickListener(this, (byte) 4));
        taskButton.setOnClickListener(new MainMarsClickListener(this, (byte) 5));
        onlineErrorButton.setOnClickListener(new MainMarsClickListener(this, (byte) 6));
        onlineErrorButton.setOnLongClickListener(new ActionLongClickListener3(this, (byte) 4));
        getBluetoothButton().setOnClickListener(new MainMarsClickListener(this, (byte) 14));
        engineErrorButton.setOnClickListener(new MainMarsClickListener(this, (byte) 15));
        engineErrorButton.setOnLongClickListener(new ActionLongClickListener3(this, (byte) 8));
        getMusicIconR().setOnClickListener(new MainMarsClickListener(this, (byte) 16));
        getMusicIconR().setOnLongClickListener(new ActionLongClickListener3(this, (byte) 9));
        View backView = this.musicBackR;
        if (backView == null) {
            Checks.throwUninitialized("imgMusicBackR");
            throw null;
        }
        // The three music views get MediaButtonTouchListener codes 5, 0 and 1; onResume decides
        // whether they are visible.
        backView.setOnTouchListener(new MediaButtonTouchListener(this, (byte) 5));
        View forwardView = this.musicForwardR;
        if (forwardView == null) {
            Checks.throwUninitialized("imgMusicForwardR");
            throw null;
        }
        forwardView.setOnTouchListener(new MediaButtonTouchListener(this, (byte) 0));
        getMusicPlayButton().setOnTouchListener(new MediaButtonTouchListener(this, (byte) 1));
        View wifi = wifiIcon;
        if (wifi != null) {
            wifi.setOnClickListener(new MainMarsClickListener(this, (byte) 0));
        }
        View wifiLong = wifiIcon;
        if (wifiLong != null) {
            wifiLong.setOnLongClickListener(new ActionLongClickListener3(this, (byte) 0));
        }
        String[] names = dayNames;
        // Filled only while the first name is empty, which holds on the first onCreate of each
        // instance because the array belongs to the instance.
        if (names[0].length() == 0) {
            Locale locale = Locale.ROOT;
            names[0] = getString(R.string.day1).toLowerCase(locale);
            names[1] = getString(R.string.day2).toLowerCase(locale);
            names[2] = getString(R.string.day3).toLowerCase(locale);
            names[3] = getString(R.string.day4).toLowerCase(locale);
            names[4] = getString(R.string.day5).toLowerCase(locale);
            names[5] = getString(R.string.day6).toLowerCase(locale);
            names[6] = getString(R.string.day7).toLowerCase(locale);
        }
        ImageButton port1 = (ImageButton) findViewById(R.id.port1);
        port1Button = port1;
        // The port and relay buttons start GONE; each may be absent from the layout, hence the
        // null checks. loadSideImages then receives the three port buttons only.
        if (port1 != null) {
            port1.setVisibility(View.GONE);
        }
        ImageButton port2 = (ImageButton) findViewById(R.id.port2);
        port2Button = port2;
        if (port2 != null) {
            port2.setVisibility(View.GONE);
        }
        ImageButton port3 = (ImageButton) findViewById(R.id.port3);
        port3Button = port3;
        if (port3 != null) {
            port3.setVisibility(View.GONE);
        }
        ImageButton relay1 = (ImageButton) findViewById(R.id.relay1);
        relay1Button = relay1;
        if (relay1 != null) {
            relay1.setVisibility(View.GONE);
        }
        ImageButton[] sideButtons = {port1Button, port2Button, port3Button};
        VestaHelpers.loadSideImages(this, sideButtons);
        ImageView iceWarn = (ImageView) findViewById(R.id.IceWarn);
        iceWarnIcon = iceWarn;
        if (iceWarn != null) {
            iceWarn.setVisibility(View.GONE);
        }
        iconApp1Button = (ImageButton) findViewById(R.id.iconApp1);
        iconApp2Button = (ImageButton) findViewById(R.id.iconApp2);
        iconApp3Button = (ImageButton) findViewById(R.id.iconApp3);
        iconApp4Button = (ImageButton) findViewById(R.id.iconApp4);
        iconApp5Button = (ImageButton) findViewById(R.id.iconApp5);
        iconApp6Button = (ImageButton) findViewById(R.id.iconApp6);
        iconApp7Button = (ImageButton) findViewById(R.id.iconApp7);
        iconApp8Button = (ImageButton) findViewById(R.id.iconApp8);
        akkyLeftIcon = (ImageView) findViewById(R.id.imageView_akky_left);
        tempLeftIcon = (ImageView) findViewById(R.id.imageView_temp_left);
        fuelLeftIcon = (ImageView) findViewById(R.id.imageView_fuel_left);
        rangeLeftIcon = (ImageView) findViewById(R.id.imageView_cruising_range_left);
        averageLeftIcon = (ImageView) findViewById(R.id.imageView_average_left);
        akkyLeftText = (TextView) findViewById(R.id.akky_text_left);
        engineLeftText = (TextView) findViewById(R.id.engine_text_left);
        fuelLeftText = (TextView) findViewById(R.id.fuel_text_left);
        // The fuel unit label is one of two fixed strings, chosen by MainService.fuelMode together
        // with fuelLabel matching the setiing805 string. onResume later overwrites this text with
        // gaugeLabels[2], so this choice is visible only until the first resume finishes.
        if (MainService.fuelMode && Checks.areEqual(MainService.fuelLabel, getString(R.string.setiing805))) {
            fuelLeftText.setText("\u043a\u0443\u0431.\u043c");
        } else {
            fuelLeftText.setText("\u043b\u0438\u0442\u0440\u043e\u0432");
        }
        rangeLeftText = (TextView) findViewById(R.id.cruising_range_text_left);
        averageLeftText = (TextView) findViewById(R.id.average_text_left);
        akkyValueLeft = (TextView) findViewById(R.id.akky_value_left);
        engineValueLeft = (TextView) findViewById(R.id.engine_value_left);
        fuelValueLeft = (TextView) findViewById(R.id.fuel_value_left);
        rangeValueLeft = (TextView) findViewById(R.id.cruising_range_value_left);
        averageValueLeft = (TextView) findViewById(R.id.average_value_left);
        this.tempLeftFrame = (FrameLayout) findViewById(R.id.FrameLayout_temp_left);
        rangeLeftFrame = (FrameLayout) findViewById(R.id.FrameLayout_cruising_range_left);
        FrameLayout averageFrame = (FrameLayout) findViewById(R.id.FrameLayout_average_left);
        averageLeftFrame = averageFrame;
        // The average, akky and fuel frames are used without null checks, so the layout must
        // contain them.
        averageFrame.setOnLongClickListener(new ActionLongClickListener3(this, (byte) 2));
        FrameLayout akkyFrame = (FrameLayout) findViewById(R.id.FrameLayout_akky_left);
        akkyLeftFrame = akkyFrame;
        akkyFrame.setOnClickListener(new MainMarsClickListener(this, (byte) 7));
        FrameLayout fuelFrameLeft = (FrameLayout) findViewById(R.id.FrameLayout_fuel_left);
        fuelLeftFrame = fuelFrameLeft;
        fuelFrameLeft.setOnClickListener(new MainMarsClickListener(this, (byte) 8));
        // Location permissions are requested and the activity task started once all views are
        // bound; the back callback is registered last.
        VestaHelpers.requestLocationPermissions(this);
        VestaHelpers.startActivityTask(this, this);
        callback = new BackPressedCallback(this, (byte) 4);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        BackPressedCallback backCallback = callback;
        if (backCallback == null) {
            Checks.throwUninitialized("callback");
            throw null;
        }
        dispatcher.addCallback(backCallback);
    }

    @Override
    public final void onDestroy() {
        try {
            // Stops the map only if it is still running, since onStop normally clears mapActive
            // first. Any Throwable is swallowed so that super.onDestroy and the cleanup below
            // still run.
            if (mapActive) {
                MapView view = this.mapView;
                if (view != null) {
                    view.onStop();
                }
                boolean cacheFlag = WeakCaches.enabled;
                mapActive = false;
            }
        } catch (Throwable e) {}
        super.onDestroy();
        OnBackPressedCallback backCallback = callback;
        if (backCallback == null) {
            Checks.throwUninitialized("callback");
            throw null;
        }
        if (backCallback.isEnabled()) {
            backCallback.remove();
        }
        // Normally already null because onPause unregisters it first; the check keeps
        // unregisterReceiver from being called for a receiver that is no longer registered.
        Main_Mars_Activity$onResume$6 receiver = this.timerReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        this.timerReceiver = null;
        // Clears click listeners on the eight app buttons, the menu button and the package icon,
        // so these views stop holding listener objects created with this activity.
        ImageButton[] buttons = {iconApp1Button, iconApp2Button, iconApp3Button, iconApp4Button, iconApp5Button,
                iconApp6Button, iconApp7Button, iconApp8Button, iconMenuButton};
        for (int i = 0; i < 9; i++) {
            View button = buttons[i];
            if (button != null) {
                button.setOnClickListener(null);
            }
        }
        View packageView = (new ImageView[]{packageIcon})[0];
        if (packageView != null) {
            packageView.setOnClickListener(null);
        }
    }

    @Override
    public final void onObjectAdded(UserLocationView view) {
        Float one = 1.0F;
        try {
            // Anchors the user location at the horizontal centre and 85% of the way down the map,
            // for both normal and course mode; an 800 x 480 map puts it at (400, 408). The map
            // must be laid out, or width and height are 0.
            UserLocationLayer layer = this.userLocationLayer;
            if (layer != null) {
                float x = this.mapView.getWidth() * 0.5F;
                float y = this.mapView.getHeight() * 0.85F;
                PointF anchorNormal = new PointF(x, y);
                float courseX = this.mapView.getWidth() * 0.5F;
                float courseY = this.mapView.getHeight() * 0.85F;
                layer.setAnchor(anchorNormal, new PointF(courseX, courseY));
            }
            // One arrow bitmap, scaled to the _20sdp dimension on both sides, serves as the arrow
            // icon and as the pin's composite icon, which is centred, uses RotationType.ROTATE,
            // and has z-index and scale 1. Any Throwable leaves the layer's default look.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.user_arrow);
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    (int) getResources().getDimension(R.dimen._20sdp),
                    (int) getResources().getDimension(R.dimen._20sdp), true);
            view.getArrow().setIcon(ImageProvider.fromBitmap(scaled));
            Drawable drawable = ContextColors.getDrawable(this, R.drawable.user_arrow);
            drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen._20sdp),
                    (int) getResources().getDimension(R.dimen._20sdp));
            view.getAccuracyCircle().setFillColor(-16776961);
            CompositeIcon pinIcon = view.getPin().useCompositeIcon();
            pinIcon.setIcon("pin", ImageProvider.fromBitmap(scaled),
                    new IconStyle().setAnchor(new PointF(0.5F, 0.5F)).setRotationType(RotationType.ROTATE).setZIndex(one)
                    .setScale(one));
        } catch (Throwable e) {}
    }

    /**
     * Removal and update events are ignored; the styling set in onObjectAdded stays in place.
     */
    @Override
    public final void onObjectRemoved(UserLocationView view) {
    }

    @Override
    public final void onObjectUpdated(UserLocationView view, ObjectEvent event) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Drops the clock layer views, which onResume rebuilds when the small window shows the
        // clock. The receiver is unregistered and nulled so onResume registers a fresh one, and
        // any pending refreshTask post is removed.
        ViewGroup clockLayout = this.smallClockLayout;
        if (clockLayout != null) {
            clockLayout.removeAllViews();
        }
        Main_Mars_Activity$onResume$6 receiver = this.timerReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        this.timerReceiver = null;
        refreshHandler.removeCallbacks(refreshTask);
    }

    @Override
    public final void onResume() {
        Integer two = 2;
        Integer one = 1;
        super.onResume();
        // Reset to -1 so the next pass treats both as unknown.
        checkEngineIconState = -1;
        displayKind = -1;
        VestaHelpers.updateDoorToastFlag(this);
        String horizontalKey = getString(R.string.setting828);
        Boolean no = Boolean.FALSE;
        boolean horizontal = PreferenceStore.get(this, horizontalKey, no).booleanValue();
        boolean nightModeDefault = false;
        // When the stored layout preference no longer matches modeName from onCreate, a UiRunnable
        // is run on the UI thread: mode 0 when the preference now asks for the horizontal layout
        // while "mars" is loaded, mode 1 in the opposite case.
        if (horizontal && Checks.areEqual(modeName, "mars")) {
            runOnUiThread(new UiRunnable(this, (byte) 0));
        }
        if (!PreferenceStore.get(this, getString(R.string.setting828), no).booleanValue() && Checks.areEqual(modeName, "mozzart")) {
            runOnUiThread(new UiRunnable(this, (byte) 1));
        }
        // Posts refreshTask once on the main handler; onPause removes it if it is still pending.
        refreshHandler.post(refreshTask);
        updateCarStatusIcons();
        ImageView iceWarn = iceWarnIcon;
        if (iceWarn != null) {
            iceWarn.setVisibility(View.GONE);
        }
        // The assignment inside the condition stores the check-engine preference in
        // engineCheckIconShown. With it on, the engine error button is always shown; with it off,
        // the button shows only while item 40 is above 0.
        if (engineCheckIconShown = PreferenceStore.get(this, "checkBoxShowIconCheckEngine \u041c\u0430\u0440\u0441", no).booleanValue()) {
            View errorButton = engineErrorButton;
            if (errorButton != null) {
                errorButton.setVisibility(View.VISIBLE);
            }
        } else {
            boolean hasError = (int) ((Setting) VestaXR.weatherItems.get(40)).value > 0;
            VestaHelpers.setVisibleOrGone(hasError, engineErrorButton);
        }
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new MarsActivityCoroutine(this, null, (byte) 2), 3);
        // The tick counters restart at 200, and mapRefreshTicks and mapMode at 0, on each resume.
        shortTickCount = 200;
        longTickCount = 200;
        mapRefreshTicks = 0;
        mapMode = 0;
        MainService.resumeTime = System.currentTimeMillis();
        MainService.broadcastEnabled = CalculationMode.check(this, PreferenceStore.fileContent, 12);
        int displayMode = MainService.displayMode2;
        // Display modes 2 and 4 open screen 17. Unless alertMode is 2 with broadcasts enabled,
        // settings2 is stored as 2, currentScreenState becomes 2 and screen 18 opens.
        if (displayMode == 2 || displayMode == 4) {
            VestaHelpers.openScreenByMode(this, 17);
        }
        if (MainService.alertMode != 2 || !MainService.broadcastEnabled) {
            String screenKey = getString(R.string.settings2);
            PreferenceStore.put(this, screenKey, two);
            MainService.currentScreenState = 2;
            VestaHelpers.openScreenByMode(this, 18);
        }
        // Colours for this resume: iconColor from the preference (default -1), textColor -1, and
        // backgroundRes from the background checkbox (default on).
        iconColor = PreferenceStore.get(this, "radioButton_color_icon \u041c\u0430\u0440\u0441", -1);
        textColor = -1;
        backgroundRes = PreferenceStore.get(this, "checkBoxBackgroundField \u041c\u0430\u0440\u0441", Boolean.TRUE).booleanValue()
                ? R.drawable.back_black_modern_6 : 0;
        // Removes clock layers 0 to 3 one at a time; add is false, so the resource argument is
        // ignored. Each call is wrapped, so a null smallClockLayout does not stop the rest of
        // onResume.
        for (int layer = 0; layer < 4; layer++) {
            try {
                setClockLayer(layer, false, layer, null, false);
            } catch (Throwable e) {}
        }
        // timeFormat always includes seconds; clockFormat drops them when the seconds preference
        // is off.
        timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        clockFormat = PreferenceStore.get(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b",
                Boolean.TRUE).booleanValue() ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                : new SimpleDateFormat("HH:mm", Locale.getDefault());
        ViewHelpers.setTint(iconColor, akkyLeftIcon);
        ViewHelpers.setTint(iconColor, tempLeftIcon);
        ViewHelpers.setTint(iconColor, fuelLeftIcon);
        ViewHelpers.setTint(iconColor, rangeLeftIcon);
        ViewHelpers.setTint(iconColor, averageLeftIcon);
        // Each warning flag is seeded with the opposite of what its tile will draw. A reading in
        // range gives true, so the first updateValueViews pass restores normal colours and clears
        // the flag; a reading out of range gives false, so that pass paints the warning. Here the
        // item 17 flag uses the fixed range 31 to 103 on the int-truncated reading.
        engineTempWarning = LifecycleScopes.inRange(31.0F, (int) ((Setting) VestaXR.weatherItems.get(17)).value, 103.0F);
        float batteryValue = ((Setting) VestaXR.weatherItems.get(18)).value;
        secondTempWarning = LifecycleScopes.inRange(31.0F, ((Setting) VestaXR.weatherItems.get(13)).value, 110.0F);
        // The fuel flags are seeded the same way, so a level already below the threshold is
        // painted red on the first pass.
        fuelWarning = (int) ((Setting) VestaXR.weatherItems.get(3)).value >= MainService.percentThreshold;
        gasWarning = (int) ((Setting) VestaXR.weatherItems.get(4)).value >= MainService.percentThreshold;
        fuelRemainWarning = MainService.fuelMode
                ? ((Setting) VestaXR.weatherItems.get(4)).value >= MainService.percentThreshold
                : (int) ((Setting) VestaXR.weatherItems.get(3)).value >= MainService.percentThreshold;
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new MarsActivityCoroutine(this, null, (byte) 3), 3);
        ventSpeedState = -1;
        lastIndex = -1;
        ImageButton[] appButtons = {iconApp1Button, iconApp2Button, iconApp3Button, iconApp4Button,
                iconApp5Button, iconApp6Button, iconApp7Button, iconApp8Button};
        // App icons are loaded into the eight buttons. setting552 (default 1) then picks the
        // MarsActivityFunction pair for click and long click: modes 0/1, 2/3 or 4/5 for values 1,
        // 2 and 3. Any other value leaves the listeners from the previous resume in place.
        VestaHelpers.loadAppIcons(this, false, appButtons);
        ImageButton[] appButtonsForList = {iconApp1Button, iconApp2Button, iconApp3Button, iconApp4Button,
                iconApp5Button, iconApp6Button, iconApp7Button, iconApp8Button};
        List buttonList = ListUtils.listOf(appButtonsForList);
        int buttonMode = ((Number) PreferenceStore.get(this, getString(R.string.setting552), one)).intValue();
        if (buttonMode != 1) {
            if (buttonMode != 2) {
                if (buttonMode == 3) {
                    setButtonListeners(buttonList, new MarsActivityFunction(this, (byte) 4), new MarsActivityFunction(this, (byte) 5));
                }
            } else {
                setButtonListeners(buttonList, new MarsActivityFunction(this, (byte) 2), new MarsActivityFunction(this, (byte) 3));
            }
        } else {
            setButtonListeners(buttonList, new MarsActivityFunction(this, (byte) 0), new MarsActivityFunction(this, (byte) 1));
        }
        Integer[][] config = this.valueConfig;
        // Tile labels come from a preference string split on "!"; the default holds five labels,
        // each with a line break inside. The stored string needs at least five parts, because
        // indices 0 to 4 are read directly.
        gaugeLabels = (String[]) ((Collection) StringUtils.split((String) PreferenceStore.get(this,
                "\u041c\u0430\u0441\u0441\u0438\u0432 \u043f\u043e\u0434\u043f\u0438\u0441\u0435\u0439 \u043f\u043b\u0438\u0442\u043e\u043a \u041c\u0430\u0440\u0441",
                "\u041d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435\nB!\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430\n\u00b0C!\u041e\u0441\u0442\u0430\u0442\u043e\u043a\n\u043b!\u0417\u0430\u043f\u0430\u0441 \u0445\u043e\u0434\u0430\n\u043a\u043c!\u0421\u0440.\u0440\u0430\u0441\u0445\u043e\u0434\n\u043b/100 \u043a\u043c"),
                new String[]{"!"}, 6)).toArray(new String[0]);
        akkyLeftText.setText(gaugeLabels[0]);
        this.engineLeftText.setText(gaugeLabels[1]);
        fuelLeftText.setText(gaugeLabels[2]);
        rangeLeftText.setText(gaugeLabels[3]);
        averageLeftText.setText(gaugeLabels[4]);
        // The tile layout string is split on ",", cut into chunks of columnCount (4) and parsed
        // into valueConfig row by row; the default's 24 numbers give six rows. A 20-number string
        // yields five rows, reading row 5 throws ArrayIndexOutOfBoundsException, which ends the
        // loop, and that row keeps its earlier values. A short final chunk stops the loop after
        // its last cell. A non-numeric entry throws NumberFormatException out of onResume.
        Iterable values = (Iterable) StringUtils.split((String) PreferenceStore.get(this,
                "\u041c\u0430\u0441\u0441\u0438\u0432 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0439 \u041c\u0430\u0440\u0441",
                "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0"), new String[]{","}, 6);
        byte columns = this.columnCount;
        String[][] rows = (String[][]) CollectionUtils.chunked(values, columns, new DataMapper((byte) 21)).toArray(new String[0][]);
        try {
            byte rowTotal = this.rowCount;
            for (int row = 0; row < rowTotal; row++) {
                for (int column = 0; column < columns; column++) {
                    config[row][column] = Integer.parseInt(rows[row][column]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {}
        TextView[] valueViews = {akkyValueLeft, engineValueLeft, fuelValueLeft, rangeValueLeft, averageValueLeft};
        // bindValueViews uses the config rows to choose which of the five value views fills each
        // role that updateValueViews paints, such as engineTempValueText or fuelValueText.
        // bindLabelViews does the same for the labels.
        StatTextViews stats = VestaHelpers.bindValueViews(this, -1, config, valueViews);
        engineTempValueText = stats.dataOzh;
        fuelValueText = stats.dataOstBenzina;
        gasValueText = stats.dataOstGasa;
        fuelRemainValueText = stats.dataOstTekuschiy;
        secondTempValueText = stats.dataOzhCvt;
        batteryValueText = stats.dataAkkumulyatora;
        TextView[] labelViews = {akkyLeftText, this.engineLeftText, fuelLeftText, rangeLeftText, averageLeftText};
        HeaderViews headers = VestaHelpers.bindLabelViews(this, -1, config, labelViews);
        this.engineTempLabelText = headers.coolantHeader;
        fuelLabelText = headers.petrolRangeHeader;
        gasLabelText = headers.gasRangeHeader;
        fuelRemainLabelText = headers.currentRangeHeader;
        secondTempLabelText = headers.cvtFluidHeader;
        batteryLabelText = headers.batteryHeader;
        FrameLayout[] frames = {akkyLeftFrame, tempLeftFrame, this.fuelLeftFrame, rangeLeftFrame, averageLeftFrame};
        // Every tile frame gets backgroundRes, and group 9 hides a tile. For group 1, the item
        // decides which role field points at the frame and which listener it gets. With the
        // default layout, tile 0 (item 18) becomes batteryFrame, tile 1 (item 17) becomes
        // engineTempFrame with click and long click, tile 2 (item 1) becomes fuelRemainFrame, and
        // tiles 3 and 4 (items 5 and 7) get no role.
        for (int i = 0; i < 5; i++) {
            frames[i].setBackgroundResource(backgroundRes);
            int group = config[i][0];
            if (group != 1) {
                if (group == 9) {
                    frames[i].setVisibility(View.GONE);
                }
            } else {
                int item = config[i][1];
                if (item != 1) {
                    if (item != 6) {
                        if (item != 11) {
                            if (item != 13) {
                                if (item != 47) {
                                    if (item != 3) {
                                        if (item != 4) {
                                            if (item != 17) {
                                                if (item == 18) {
                                                    batteryFrame = frames[i];
                                                }
                                            } else {
                                                FrameLayout frame = frames[i];
                                                this.engineTempFrame = frame;
                                                frame.setOnClickListener(new MainMarsClickListener(this, (byte) 11));
                                                this.engineTempFrame.setOnLongClickListener(new ActionLongClickListener3(this, (byte) 3));
                                            }
                                        } else {
                                            gasFrame = frames[i];
                                            frames[i].setOnClickListener(new MainMarsClickListener(this, (byte) 13));
                                        }
                                    } else {
                                        fuelFrame = frames[i];
                                        frames[i].setOnClickListener(new MainMarsClickListener(this, (byte) 12));
                                    }
                                } else {
                                    frames[i].setOnLongClickListener(new ActionLongClickListener3(this, (byte) 7));
                                }
                            } else {
                                this.secondTempFrame = frames[i];
                            }
                        } else {
                            frames[i].setOnLongClickListener(new ActionLongClickListener3(this, (byte) 6));
                        }
                    } else {
                        frames[i].setOnLongClickListener(new ActionLongClickListener3(this, (byte) 5));
                    }
                } else {
                    this.fuelRemainFrame = frames[i];
                    frames[i].setOnClickListener(new MainMarsClickListener(this, (byte) 10));
                }
            }
        }
        ImageView[] iconViews = {akkyLeftIcon, tempLeftIcon, fuelLeftIcon, rangeLeftIcon, averageLeftIcon};
        IconImageSet icons = VestaHelpers.bindIconViews(this, config, iconViews);
        // A null entry from bindIconViews leaves the matching icon field as it was.
        ImageView engineIcon = icons.first;
        engineTempIcon = engineIcon == null ? engineTempIcon : engineIcon;
        ImageView remainIcon = icons.second;
        this.fuelRemainIcon = remainIcon == null ? this.fuelRemainIcon : remainIcon;
        ImageView gasLevelIcon = icons.third;
        gasIcon = gasLevelIcon == null ? gasIcon : gasLevelIcon;
        ImageView fuelLevelIcon = icons.fifth;
        fuelIcon = fuelLevelIcon == null ? fuelIcon : fuelLevelIcon;
        ImageView akkyIcon = icons.fourth;
        this.batteryIcon = akkyIcon == null ? this.batteryIcon : akkyIcon;
        getFrameCardView().setVisibility(View.VISIBLE);
        // radioButtonSetFrameCentral (default 1): 1 hides the central frame, 2 tints it white and
        // 3 black. The map style block below may tint it again.
        int frameMode = ((Number) PreferenceStore.get(this, "radioButtonSetFrameCentral", one)).intValue();
        if (frameMode != 1) {
            if (frameMode != 2) {
                if (frameMode == 3) {
                    getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.black));
                }
            } else {
                getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.white));
            }
        } else {
            getFrameCardView().setVisibility(View.INVISIBLE);
        }
        String infoKey = getString(R.string.setting744);
        Boolean yes = Boolean.TRUE;
        Boolean showInfo = PreferenceStore.get(this, infoKey, yes);
        setting744Flag = showInfo;
        boolean infoVisible = showInfo;
        LinearLayout infoLayout = linearLayoutInfoAuto;
        if (infoLayout == null) {
            Checks.throwUninitialized("linearLayoutInfoAuto");
            throw null;
        }
        VestaHelpers.setAllVisibility(infoVisible, infoLayout);
        // The info coroutine is relaunched only when setting744 has changed since its last launch.
        if (!Checks.areEqual(setting744Flag, lastSetting744Flag)) {
            CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new MarsActivityCoroutine(this, null, (byte) 4), 3);
            lastSetting744Flag = setting744Flag;
        }
        // Each visibility preference defaults to shown, except the Bluetooth button (setting613)
        // and the music buttons, which default to hidden. setAllVisibility applies one flag to all
        // the views it is given.
        boolean showMedia = PreferenceStore.get(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0438\u043a\u043e\u043d\u043a\u0443 \u043c\u0435\u0434\u0438\u0430\u043f\u043b\u0435\u0435\u0440\u0430",
                yes).booleanValue();
        ImageButton media = this.mediaButton;
        if (media == null) {
            Checks.throwUninitialized("imgMediaR");
            throw null;
        }
        VestaHelpers.setAllVisibility(showMedia, media);
        String bluetoothKey = getString(R.string.setting613);
        Boolean off = Boolean.FALSE;
        VestaHelpers.setAllVisibility(PreferenceStore.get(this, bluetoothKey, off).booleanValue(), getBluetoothButton());
        boolean showTeyesTemp = PreferenceStore.get(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0443 \u041c\u041c\u0421 \u041c\u0430\u0440\u0441",
                yes).booleanValue();
        TextView teyesText = teyesTempText;
        if (teyesText == null) {
            Checks.throwUninitialized("textTempTeyes");
            throw null;
        }
        VestaHelpers.setAllVisibility(showTeyesTemp, teyesText);
        boolean showWeather = PreferenceStore.get(this, "checkBoxShowWeather \u041c\u0430\u0440\u0441", yes).booleanValue();
        ImageView weather = weatherIcon;
        if (weather == null) {
            Checks.throwUninitialized("\u0438\u043a\u043e\u043d\u043a\u0430\u041f\u043e\u0433\u043e\u0434\u044b");
            throw null;
        }
        VestaHelpers.setAllVisibility(showWeather, weather, weatherText);
        boolean showDate = PreferenceStore.get(this, "checkBoxShowDate \u041c\u0430\u0440\u0441", yes).booleanValue();
        TextView dateText = getDateText();
        LinearLayout days = this.linearDays;
        if (days == null) {
            Checks.throwUninitialized("linearDays");
            throw null;
        }
        VestaHelpers.setAllVisibility(showDate, dateText, days);
        boolean showMileage = PreferenceStore.get(this, "checkBoxShowPanelMileage \u041c\u0430\u0440\u0441", yes).booleanValue();
        TextView dataAuto = this.textviewDataAuto;
        if (dataAuto == null) {
            Checks.throwUninitialized("textviewDataAuto");
            throw null;
        }
        VestaHelpers.setAllVisibility(showMileage, dataAuto, textviewDataAutoView);
        // setting522 (default 1) picks the doors panel background: back_red_xp, back_white_xp,
        // back_blue_xp or back_orange_xp for 1 to 4. Other values keep the layout's background.
        int panelColor = ((Number) PreferenceStore.get(this, getString(R.string.setting522), one)).intValue();
        if (panelColor != 1) {
            if (panelColor != 2) {
                if (panelColor != 3) {
                    if (panelColor == 4) {
                        View doorsFrame = doorsAndTurnFrame;
                        if (doorsFrame != null) {
                            doorsFrame.setBackgroundResource(R.drawable.back_orange_xp);
                        }
                    }
                } else {
                    View doorsFrame = doorsAndTurnFrame;
                    if (doorsFrame != null) {
                        doorsFrame.setBackgroundResource(R.drawable.back_blue_xp);
                    }
                }
            } else {
                View doorsFrame = doorsAndTurnFrame;
                if (doorsFrame != null) {
                    doorsFrame.setBackgroundResource(R.drawable.back_white_xp);
                }
            }
        } else {
            View doorsFrame = doorsAndTurnFrame;
            if (doorsFrame != null) {
                doorsFrame.setBackgroundResource(R.drawable.back_red_xp);
            }
        }
        boolean showMusicButtons = PreferenceStore.get(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043a\u043d\u043e\u043f\u043a\u0438 \u043c\u0443\u0437\u044b\u043a\u0438 \u041c\u0430\u0440\u0441",
                off).booleanValue();
        ImageView playButton = getMusicPlayButton();
        ImageView backMusic = this.musicBackR;
        if (backMusic == null) {
            Checks.throwUninitialized("imgMusicBackR");
            throw null;
        }
        ImageView forwardMusic = this.musicForwardR;
        if (forwardMusic == null) {
            Checks.throwUninitialized("imgMusicForwardR");
            throw null;
        }
        VestaHelpers.setAllVisibility(showMusicButtons, playButton, backMusic, forwardMusic);
        // With setting612 on, any earlier PipImageLoader job is cancelled and mode 0 starts on
        // ScopeProvider's scope rather than the activity's. coroutineJob keeps a reference so the
        // next resume can cancel it first, and this class cancels it nowhere else. With the
        // setting off, the main layout gets back_white_mars.
        if (PreferenceStore.get(this, getString(R.string.setting612), off).booleanValue()) {
            Job job = coroutineJob;
            if (job != null) {
                job.cancel(null);
            }
            coroutineJob = CoroutineLauncher.launch(ScopeProvider.instance.getScope(), null, null, new PipImageLoader(this, null, (byte) 0), 3);
        } else {
            mainLayout.setBackgroundResource(R.drawable.back_white_mars);
        }
        IntentFilter filter = TextUtils2.intentFilter("timer_UI_main");
        // Registered once per resume cycle. On API 33 and above, the three-argument form passes
        // flag 2, Context.RECEIVER_EXPORTED.
        if (timerReceiver == null) {
            Main_Mars_Activity$onResume$6 receiver = new Main_Mars_Activity$onResume$6(this);
            timerReceiver = receiver;
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(receiver, filter, 2);
            } else {
                registerReceiver(receiver, filter);
            }
        }
        ImageView pipFrame = this.pipFrameIcon;
        if (pipFrame != null) {
            pipFrame.setVisibility(View.GONE);
        }
        View warning2 = this.warningText2;
        if (warning2 != null) {
            warning2.setOnTouchListener(new MediaButtonTouchListener(this, (byte) 4));
        }
        View warning = this.warningText;
        if (warning != null) {
            warning.setVisibility(View.GONE);
        }
        View warning2Hidden = this.warningText2;
        if (warning2Hidden != null) {
            warning2Hidden.setVisibility(View.GONE);
        }
        View map = this.mapView;
        if (map != null) {
            map.setVisibility(View.GONE);
        }
        // Map window mode comes from setting768, default 2. A value of 1 only records mode 1 and
        // keeps the map hidden. A value of 2 shows the map, builds it with initMap and invalidates
        // it, swallowing a NullPointerException from that setup. Other values keep mode 0 with the
        // map hidden.
        this.mapWindowMode = 0;
        int windowMode = ((Number) PreferenceStore.get(this, getString(R.string.setting768), two)).intValue();
        if (windowMode != 1) {
            if (windowMode == 2) {
                this.mapWindowMode = 2;
                this.mapView.setVisibility(View.VISIBLE);
                try {
                    initMap();
                    View shownMap = this.mapView;
                    if (shownMap != null) {
                        shownMap.invalidate();
                    }
                } catch (NullPointerException e) {}
            }
        } else {
            this.mapWindowMode = 1;
        }
        ImageView pipSmall = this.smallPipIcon;
        if (pipSmall != null) {
            pipSmall.setVisibility(View.GONE);
        }
        Boolean enabled = Boolean.TRUE;
        // The small frame image is shown or made invisible by its preference (default shown) and
        // is always tinted with the hint colour. Modes 3 and 5 below retint it black, and modes 4
        // and 6 hide it.
        boolean showSmallFrame = PreferenceStore.get(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043c\u0430\u043b\u0443\u044e \u0440\u0430\u043c\u043a\u0443 \u041c\u0430\u0440\u0441",
                enabled).booleanValue();
        ImageView smallFrame = this.smallCardFrameIcon;
        if (showSmallFrame) {
            if (smallFrame != null) {
                smallFrame.setVisibility(View.VISIBLE);
            }
        } else if (smallFrame != null) {
            smallFrame.setVisibility(View.INVISIBLE);
        }
        ImageView smallFrameTint = this.smallCardFrameIcon;
        if (smallFrameTint != null) {
            smallFrameTint.setColorFilter(ContextColors.getColor(this, R.color.hint));
        }
        // The small window starts from a reset state: mode 0, clock and digital clock hidden,
        // autoFrame invisible, date text in sgray. The content preference (default 4) then picks
        // the content: 3 a PiP image via MarsActivityCoroutine2 mode 2, 4 the analog clock, 5 a
        // PiP image via mode 4, 6 the digital clock. Modes 4 and 6 clear the card background and
        // turn the date text -1.
        smallWindowMode = 0;
        View clockLayout = this.smallClockLayout;
        if (clockLayout != null) {
            clockLayout.setVisibility(View.GONE);
        }
        View auto = this.autoFrame;
        if (auto != null) {
            auto.setVisibility(View.INVISIBLE);
        }
        getDateText().setTextColor(getResources().getColor(R.color.sgray, null));
        View digitalClock = this.digitalClockText;
        if (digitalClock != null) {
            digitalClock.setVisibility(View.GONE);
        }
        int smallWindowContent = ((Number) PreferenceStore.get(this,
                "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0432 \u043c\u0430\u043b\u043e\u043c \u043e\u043a\u043d\u0435 \u041c\u0430\u0440\u0441",
                4)).intValue();
        if (smallWindowContent != 3) {
            if (smallWindowContent != 4) {
                if (smallWindowContent != 5) {
                    if (smallWindowContent == 6) {
                        this.smallMapCard.setBackgroundColor(0);
                        getDateText().setTextColor(-1);
                        this.smallCardFrameIcon.setVisibility(View.INVISIBLE);
                        smallWindowMode = 6;
                        this.smallClockLayout.setVisibility(View.GONE);
                        this.digitalClockText.setVisibility(View.VISIBLE);
                        showSeconds = PreferenceStore.get(this,
                                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b",
                                enabled).booleanValue();
                        this.smallPipIcon.setVisibility(View.INVISIBLE);
                    }
                } else {
                    smallWindowMode = 5;
                    this.smallPipIcon.setVisibility(View.VISIBLE);
                    this.smallCardFrameIcon.setColorFilter(ContextColors.getColor(this, R.color.black));
                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new MarsActivityCoroutine2(this, null, (byte) 4), 3);
                }
            } else {
                this.smallMapCard.setBackgroundColor(0);
                getDateText().setTextColor(-1);
                this.smallCardFrameIcon.setVisibility(View.INVISIBLE);
                smallWindowMode = 4;
                this.smallClockLayout.setVisibility(View.VISIBLE);
                showSeconds = PreferenceStore.get(this,
                        "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b",
                        enabled).booleanValue();
                // Earlier layers are cleared first so repeated resumes do not stack clock faces.
                // Layers are added dial first, then hour and minute, and seconds only when the
                // seconds preference is on; because each layer's Z equals its number, higher
                // layers draw over lower ones. With the clock background preference on, the PiP
                // image view is shown and filled by MarsActivityCoroutine2 mode 3.
                ViewGroup clockGroup = this.smallClockLayout;
                if (clockGroup != null) {
                    clockGroup.removeAllViews();
                }
                loadClockLayer(0, "small_window \u041c\u0430\u0440\u0441");
                loadClockLayer(1, "hour_window");
                loadClockLayer(2, "min_window");
                if (PreferenceStore.get(this,
                        "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b",
                        enabled).booleanValue()) {
                    loadClockLayer(3, "sec_window");
                }
                boolean clockBackground = PreferenceStore.get(this,
                        "\u0424\u043e\u043d \u0447\u0430\u0441\u043e\u0432 \u0432 \u043f\u0438\u043f \u041c\u0430\u0440\u0441",
                        Boolean.FALSE).booleanValue();
                ImageView pipIcon = this.smallPipIcon;
                if (clockBackground) {
                    pipIcon.setVisibility(View.VISIBLE);
                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new MarsActivityCoroutine2(this, null, (byte) 3), 3);
                } else {
                    pipIcon.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            smallWindowMode = 3;
            this.smallPipIcon.setVisibility(View.VISIBLE);
            this.smallCardFrameIcon.setColorFilter(ContextColors.getColor(this, R.color.black));
            CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new MarsActivityCoroutine2(this, null, (byte) 2), 3);
        }
        // Map style (default 1): 1 turns night mode off, 2 turns it on, and 3 turns it on unless
        // WeatherPack.астрономическоеВремяСуток equals 4. The frame tint follows the map: black
        // over a night map and the other tint over a day map, with the two swapped when
        // radioButtonSetFrameCentral is 4.
        int mapStyle = ((Number) PreferenceStore.get(this, "_map \u041c\u0430\u0440\u0441", one)).intValue();
        mapStyleMode = mapStyle;
        if (mapStyle != 1) {
            if (mapStyle != 2) {
                if (mapStyle == 3) {
                    this.mapView.getMap()
                            .setNightModeEnabled(WeatherPack.астрономическоеВремяСуток != 4
                            ? true : nightModeDefault);
                    if (WeatherPack.астрономическоеВремяСуток == 4) {
                        if (((Number) PreferenceStore.get(this, "radioButtonSetFrameCentral", one)).intValue() == 4) {
                            getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.black));
                        } else {
                            getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
                        }
                    } else if (((Number) PreferenceStore.get(this, "radioButtonSetFrameCentral", one)).intValue() == 4) {
                        getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
                    } else {
                        getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.black));
                    }
                }
            } else {
                this.mapView.getMap().setNightModeEnabled(true);
                if (((Number) PreferenceStore.get(this, "radioButtonSetFrameCentral", one)).intValue() != 4) {
                    getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.black));
                } else {
                    getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
                }
            }
        } else {
            this.mapView.getMap().setNightModeEnabled(false);
            if (((Number) PreferenceStore.get(this, "radioButtonSetFrameCentral", one)).intValue() != 4) {
                getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
            } else {
                getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.black));
            }
        }
        // The auto frame and the doors panel are hidden first. When the car was not stopped, the
        // panel is made invisible and the small map fades in. updateDoorsPanel below shows the
        // panel again when MainService.wasStopped is set and the doors preference is on.
        this.autoFrame.setVisibility(View.GONE);
        doorsAndTurnFrame.setVisibility(View.GONE);
        if (!MainService.wasStopped) {
            View doorsFrame = doorsAndTurnFrame;
            if (doorsFrame != null) {
                doorsFrame.setVisibility(View.INVISIBLE);
            }
            fadeInLayout(this.smallMapCard);
        }
        updateLightIcons();
        updateDoorsPanel();
        updateWeather();
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; in portrait, displayMode2 becomes 5
        // and screen 19 opens.
        if (getResources().getConfiguration().orientation == 1) {
            MainService.displayMode2 = 5;
            VestaHelpers.openScreenByMode(this, 19);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            // mapActive is cleared in finally, so a failing mapView.onStop still marks the map as
            // stopped and onDestroy does not try again.
            if (mapActive) {
                try {
                    MapView view = this.mapView;
                    if (view != null) {
                        view.onStop();
                    }
                    boolean cacheFlag = WeakCaches.enabled;
                } catch (Throwable t) {
                    t.getMessage();
                } finally {
                    mapActive = false;
                }
            }
        } catch (Throwable unused) {}
    }

    @Override
    public final void onUserInteraction() {
        // Records the time of every touch or key interaction in MainService.lastInteractionTime.
        MainService.lastInteractionTime = System.currentTimeMillis();
    }

    public final void setTextviewDataAutoView(View view) {
        this.textviewDataAutoView = view;
    }

    /**
     * MapState carries the current collections and mapActive into MapViewUtils.applyMapSettings,
     * and the fields are read back from it afterwards. The start zoom comes from a preference with
     * default 18.
     */
    public final void initMap() {
        MapState state = new MapState();
        state.mainObjects = mapObjects;
        state.secondaryObjects = trafficObjects;
        state.tertiaryObjects = routeObjects;
        state.started = mapActive;
        boolean cacheFlag = WeakCaches.enabled;
        MapView view = this.mapView;
        float zoom = ((Number) PreferenceStore.get(this, "_start_zoom \u041c\u0430\u0440\u0441", 18.0F)).floatValue();
        String autoScaleKey = getString(R.string.setting551);
        Boolean no = Boolean.FALSE;
        MapViewUtils.applyMapSettings(this, view, state, zoom, PreferenceStore.get(this, autoScaleKey, no), null,
                PreferenceStore.get(this, "use_autozoom \u041c\u0430\u0440\u0441", no).booleanValue(), mapCallback, this, false, "_make_map_ya",
                1022704);
        mapActive = state.started;
        mapKit = state.mapKit;
        mapObjects = state.mainObjects;
        trafficObjects = state.secondaryObjects;
        routeObjects = state.tertiaryObjects;
        trafficLayer = state.trafficLayer;
        userLocationLayer = state.userLocationLayer;
        PreferenceStore.get(this, "use_autozoom \u041c\u0430\u0440\u0441", no);
        try {
            // A failure here is swallowed and leaves drivingRouter unchanged, so it may still be
            // null afterwards. MarsActivityCoroutine mode 0 is launched last, after the map fields
            // are set.
            drivingRouter = DirectionsFactory.getInstance().createDrivingRouter(DrivingRouterType.ONLINE);
        } catch (Throwable e) {
            e.getMessage();
        }
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new MarsActivityCoroutine(this, null, (byte) 0), 3);
    }

    // Adds one clock layer (dial or hand) to the small clock window, or removes it.
    public final void setClockLayer(int imageRes, boolean add, int layer, Bitmap bitmap, boolean fromBitmap) {
        ImageView[] layers = this.pipImageViews;
        if (add) {
            (layers[layer] = new ImageView(this)).setAdjustViewBounds(true);
            layers[layer].setBackground(null);
            if (!fromBitmap) {
                layers[layer].setImageResource(imageRes);
            } else {
                layers[layer].setImageBitmap(VestaHelpers.prepareBitmap(bitmap));
            }
            layers[layer].setZ(layer);
            layers[layer].setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            params.setMargins(0, 0, 0, 0);
            params.gravity = 17;
            this.smallClockLayout.addView(layers[layer], 0, params);
            return;
        }
        // Removal reads pipImageViews[layer], so layer must be 0 to 3. imageRes and the bitmap are
        // ignored on this path.
        this.smallClockLayout.removeView(layers[layer]);
    }

    public final void onAppButtonClick(int index) {
        // In map window mode 1, a click picks the PiP app instead of launching it. Button index i
        // maps to slot i + 1 of MainService's per-slot arrays, and MainService.faultCodes holds
        // the slot's package name here. A blacklisted app is launched directly and setting572 is
        // stored as ":::". An empty slot shows a notification. Otherwise setting572 gets
        // freezeFrame twice, then description, then code, joined with ":"; PiP is deactivated, the
        // lock released and PipImageLoader mode 1 started.
        if (this.mapWindowMode == 1) {
            String[] packages = MainService.faultCodes;
            int slot = index + 1;
            String packageName = packages[slot];
            if (VestaHelpers.isBlacklistedPip(packageName, this)) {
                VestaHelpers.launchAppByIndex(this, slot);
                String key = getString(R.string.setting572);
                PreferenceStore.put(this, key, ":::");
                return;
            }
            if (Checks.areEqual(MainService.faultCodes[slot], "")) {
                SpeedCameraHelper.showNotification(true, this,
                        "\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d\u043e",
                        R.drawable.error64);
                return;
            }
            String freezeFrame = MainService.freezeFrames[slot];
            String description = MainService.faultDescriptions[slot];
            String code = MainService.faultCodes[slot];
            String value = TextUtils2.join3(TextUtils2.join5(freezeFrame, ":", freezeFrame, ":", description), ":", code);
            String key = getString(R.string.setting572);
            PreferenceStore.put(this, key, value);
            MainService.pipActive = false;
            AppFacade.setLocked(false);
            requestDataRefresh();
            return;
        }
        // In other modes, the app of slot index + 1 is launched directly.
        VestaHelpers.launchAppByIndex(this, index + 1);
    }

    /**
     * The same uninitialized check as in getMusicIconR guards the central frame view, which
     * onResume tints and shows or hides.
     */
    public final ImageView getFrameCardView() {
        ImageView frame = this.cardFrameIcon;
        if (frame == null) {
            Checks.throwUninitialized("imageViewFrameCard");
            throw null;
        }
        return frame;
    }

    public final ImageButton getBluetoothButton() {
        ImageButton button = bluetoothButton;
        if (button == null) {
            Checks.throwUninitialized("imgBluetooth");
            throw null;
        }
        return button;
    }

    public final ImageView getMusicPlayButton() {
        ImageView play = this.musicPlayR;
        if (play == null) {
            Checks.throwUninitialized("imgMusicPlayR");
            throw null;
        }
        return play;
    }
}
