/*
 * Drives a vertical vehicle dashboard screen, painting dozens of views from static state in
 * MainService, MediaNotificationService, WeatherPack, AppFacade and the VestaXR.weatherItems list
 * of Setting objects, which it reads at fixed indices. onCreate binds and wires the views and
 * applies the colour theme. onResume checks the screen mode and parses tile captions and a 6 by 4
 * tile grid (cellConfig) from preferences. It then points the alert fields at the matching left
 * tiles, resets flags and timers, and registers a "timer_UI_main" receiver, which onPause
 * unregisters. refreshDashboard repaints changed state on each call and limits heavier work with 1
 * s, 10 s and 60 s timestamps.
 */
package welsafen.VestaGP;

import android.animation.ValueAnimator;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.miririx.OtherFunctionPack;
import com.miririx.WeatherPack;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;
import unnamed.AutoCarStartJob;
import unnamed.ViewHelpers;
import unnamed.ActionLongClickListener;
import unnamed.ActionClickListener2;
import unnamed.CollectionUtils;
import unnamed.PipUpdateTask;
import unnamed.PreferenceStore;
import unnamed.GammaColorEvaluator;
import unnamed.AnimationEndRunnable;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleScopes;
import unnamed.CameraManager;
import unnamed.Intrinsics;
import unnamed.Setting;
import unnamed.CoroutineUtils;
import unnamed.ThemeColorAnimator;
import unnamed.BackgroundTaskCoroutine2;
import unnamed.SpeedCameraHelper;
import unnamed.StatTextViews;
import unnamed.DialogUtils;
import unnamed.HeaderViews;
import unnamed.IconImageSet;
import unnamed.VestaHelpers;
import unnamed.IoDispatcher2;
import unnamed.AppFacade;
import unnamed.ContextColors;
import unnamed.TextUtils2;
import unnamed.TextJoiner;
import unnamed.TouchDispatcher;
import unnamed.StringUtils;
import unnamed.CalculationMode;
import unnamed.DataMapper;
import unnamed.ArrayUtils;
import unnamed.TaskUtils;
import unnamed.DateSetDispatcher;

/**
 * Every field is public, and the helper listeners, tasks and the receiver are all constructed with
 * this instance. View fields are null until onCreate binds them. The tile alias fields
 * (coolantValue, fuelFrame, ventIcon and the like) are assigned only in onResume.
 */
public final class Main_Grigorev_PiP_Activity_vert extends AppCompatActivity {
    public static final int initialIndex = 0;

    /**
     * Value and caption views of the five left tiles. The helpers in onResume always receive them
     * in this fixed order: akky, engine, fuel, cruisingRange, average. The captions are
     * overwritten there from infoLines, and cellConfig rows 0 to 4 decide which parameter each
     * tile shows.
     */
    public TextView akkyValueLeft;
    public TextView engineValueLeft;
    public TextView fuelValueLeft;
    public TextView cruisingRangeValueLeft;
    public TextView averageValueLeft;
    public TextView akkyLabelLeft;
    public TextView engineLabelLeft;
    public TextView fuelLabelLeft;
    public TextView cruisingLabelLeft;
    public TextView averageLabelLeft;
    public TextView satellitesText;
    public TextView musicText;
    public TextView speedLimitBackText;
    public TextView warningText;
    public TextView mmcText;
    public TextView speedLimitText;
    public TextView speedLimitDistText;
    /**
     * onResume sets these alias fields from the StatTextViews and HeaderViews that VestaHelpers
     * builds from the five left views and cellConfig. updateValueTexts writes the
     * threshold-coloured parameters through these fields, not through views[index].
     */
    public TextView voltageLabel;
    public TextView voltageValue;
    public TextView coolantLabel;
    public TextView coolantValue;
    public TextView fuelLabel;
    public TextView fuelValue;
    public TextView gasLabel;
    public TextView gasValue;
    public TextView totalFuelLabel;
    public TextView totalFuelValue;
    public TextView gearboxTempLabel;
    public TextView gearboxTempValue;
    public TextView cruiseText;
    public TextView dateText;
    public TextView speedText;
    public TextView weatherText;
    public TextView cvtText;
    public TextView rpmText;
    public TextView mileageText;
    public TextView timeText;
    public TextView cvtTempText;
    public TextView mmcTempText;
    public TextView climatMaxText;
    public TextView climatAutoText;
    public TextView climatText;
    public TextView inAirTempText;
    public TextView inAirText;

    /**
     * Status and climate buttons. refreshDashboard and updateModelDisplay show or hide them from
     * vehicle flags, and VestaHelpers.loadAppIcons fills the five app buttons in onCreate.
     */
    public ImageButton omalButton;
    public ImageButton conditionButton;
    public ImageButton wheelAirLeakButton;
    public ImageButton bluetoothButton;
    public ImageButton wifiButton;
    public ImageButton keyAutoButton;
    public ImageButton ventSpeedButton;
    public ImageButton alarmButton;
    public ImageButton headFoodButton;
    public ImageButton passAirbagButton;
    public ImageButton footButton;
    public ImageButton heatingLeftButton;
    public ImageButton headButton;
    public ImageButton heatingRightButton;
    public ImageButton lobFootButton;
    public ImageButton lob2Button;
    public ImageButton frontClimateButton;
    public ImageButton rearGlassButton;
    public ImageButton curtainButton;
    public ImageButton taskButton;
    public ImageButton espButton;
    public ImageButton rearLeftHeatButton;
    public ImageButton rearRightHeatButton;
    public ImageButton errorOnlineButton;
    public ImageButton app1Button;
    public ImageButton app2Button;
    public ImageButton app3Button;
    public ImageButton app4Button;
    public ImageButton app5Button;
    public ImageButton cruiseButton;
    public ImageButton handbrakeButton;
    public ImageButton oilLowButton;
    public ImageButton beltLeftButton;
    public ImageButton beltRightButton;
    public ImageButton airbagButton;

    /**
     * Icons of the left tiles and the status strip. ventIcon, fuelIconSecond, fuelGasIcon,
     * fuelStatusIcon and akkyWarningIcon are replaced in onResume only when collectIconViews
     * returns a non-null view. Otherwise they keep their previous value, which is null before the
     * first assignment, so several uses check for null first.
     */
    public ImageView akkyIconLeft;
    public ImageView tempIconLeft;
    public ImageView fuelIconLeft;
    public ImageView cruisingIconLeft;
    public ImageView averageIconLeft;
    public ImageView fuelTypeIcon;
    public ImageView foregroundLayout;
    public ImageView speedLimitIcon;
    public ImageView camTypeIcon;
    public ImageView trafficLightCamIcon;
    public ImageView stopCamIcon;
    public ImageView trafficLightShadowIcon;
    public ImageView stopCamShadowIcon;
    public ImageView musicIcon;
    public ImageView weatherIcon;
    public ImageView checkEngineIcon;
    public ImageView turnLeftIcon;
    public ImageView lowBeamIcon;
    public ImageView highBeamIcon;
    public ImageView dimensionsIcon;
    public ImageView frontFogIcon;
    public ImageView rearFogIcon;
    public ImageView ventIcon;
    public ImageView turnRightIcon;
    public ImageView fuelStatusIcon;
    public ImageView backMusicIcon;
    public ImageView fuelGasIcon;
    public ImageView forwardMusicIcon;
    public ImageView fuelIconSecond;
    public ImageView akkyWarningIcon;

    /**
     * The five *FrameLeft views are bound in onCreate. totalFuelFrame, coolantFrame,
     * gearboxTempFrame, tripFrame, fuelFrame, gasFrame, voltageFrame, tile6Frame and tile47Frame
     * are set in onResume to the left frame whose cellConfig row holds the matching parameter
     * code.
     */
    public FrameLayout totalFuelFrame;
    public FrameLayout coolantFrame;
    public FrameLayout gearboxTempFrame;
    public FrameLayout tripFrame;
    public FrameLayout fuelFrame;
    public FrameLayout gasFrame;
    public FrameLayout voltageFrame;
    public FrameLayout tile6Frame;
    public FrameLayout tile47Frame;
    public FrameLayout fuelFrameLeft;
    public FrameLayout akkyFrameLeft;
    public FrameLayout tempFrameLeft;
    public FrameLayout cruisingFrameLeft;
    public FrameLayout averageFrameLeft;
    public FrameLayout backgroundLayout;

    public LinearLayout iconLayout;
    public LinearLayout climatLayout;

    /**
     * timeFormat renders MainService.startDate in source 8 tiles and timeOfDayFormat renders the
     * clock. Both include seconds only when MainService.notificationsOn was set at onCreate time.
     */
    public SimpleDateFormat timeFormat;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeOfDayFormat;
    /**
     * Holds the colour animator most recently started by animateBackground; each call overwrites
     * it.
     */
    public ValueAnimator mapUseDynamicValues;
    public ValueAnimator secondAnimator;
    /**
     * Fan icon state kept by refreshDashboard: 0 for the idle temp_eng_2 icon, 1 after vent_speed1
     * was set, 2 after vent_speed2. The drawable is reloaded only when this value changes.
     */
    public byte ventState;
    /**
     * Millisecond timestamps of the last once-per-second value pass, the 60 s weather pass and the
     * 10 s theme check. refreshDashboard compares System.currentTimeMillis() with each of them to
     * decide whether to run that block.
     */
    public long lastValueUpdate;
    public long lastWeatherUpdate;
    /**
     * lastBlinkTime marks when the low battery icon was first shown and drives its 60 s timeout.
     * lastBlinkStart is refreshed on every pass that finds diagnostics offline.
     */
    public long lastBlinkTime;
    public long lastModeCheck;
    public long lastBlinkStart;
    /**
     * Target rotation of the fan icon in degrees. It grows by 90 or 30 per pass and is not reset
     * when the fan stops, so a restart continues from the accumulated angle.
     */
    public int ventAngle;
    /**
     * applyTheme reads both from preferences, defaulting to 1. themeMode 3 enables the timed theme
     * check, and mapMode picks the percentageOn argument that refreshDashboard passes to
     * animateBackground.
     */
    public int themeMode;
    public int mapMode;
    /**
     * Drawable id of the network icon last set. It is 0 until the first once-per-second pass
     * stores the id returned by VestaHelpers.getNetworkIconRes.
     */
    public int lastWifiIconRes;
    /**
     * True once the check engine icon has been dimmed, so the dim styling is applied once instead
     * of every second. It is cleared whenever the icon is highlighted.
     */
    public boolean checkEngineBlink;
    /**
     * True while warn_akku_2 is shown on akkyWarningIcon, so the drawable is swapped only on a
     * change.
     */
    public boolean akkyWarningActive;
    /**
     * True while the timed theme is light. applyTheme sets it in mode 3, and refreshDashboard
     * flips it when it starts a background animation.
     */
    public boolean themeAutoFlag;
    /**
     * Read from a preference in onCreate; when true, onCreate replaces the average tile caption
     * with a fixed two-line text.
     */
    public boolean adjustTextSizes;
    /**
     * The broadcast receiver this activity has registered, or null. onResume registers only when
     * it is null, and onPause clears it after a successful unregister.
     */
    public Main_Grigorev_PiP_Activity_vert$onResume$1 timerReceiver;
    /**
     * Icon tint from the radioButton_color_icon preference, defaulting to the red colour resource.
     * Tiles leaving an alert state restore their icons to it.
     */
    public Integer iconColor;
    public int extraValue;
    public int extraCount;
    public int extraIndex;
    public int extraOffset;
    public int extraState;
    /**
     * Flag taken from collectIconViews in onResume. The once-per-second pass calls updateFuelType
     * only while it is true.
     */
    public boolean fuelTypeKnown;
    /**
     * Tile background colour chosen by applyTheme. Frames are restored to it when their alert
     * clears.
     */
    public Integer panelBackgroundColor;
    /**
     * Alert flags for the threshold-coloured tiles, true while the tile shows alert styling. They
     * are boxed Booleans that updateValueTexts unboxes, so onResume must assign them before the
     * first value pass.
     */
    public Boolean coolantAlert;
    public Boolean gearboxTempAlert;
    public Boolean fuelAlert;
    public Boolean gasAlert;
    public Boolean totalFuelAlert;
    /**
     * Main-looper handler for delayed tasks. It is created lazily by whichever of onCreate or
     * onResume first finds it null.
     */
    public Handler uiHandler;
    public ProgressBar progressBar;
    /**
     * Album art last drawn into musicIcon. It is compared with Intrinsics.areEqual so the rounding
     * work runs only when MediaNotificationService.albumArt changes.
     */
    public Bitmap lastCoverArt;
    /**
     * Starts at -1, which differs from the states 0, 1 and 2, so the first once-per-second pass
     * draws the Bluetooth icon.
     */
    public int lastBluetoothState = -1;
    public String extraText = "";
    /**
     * Five tile captions. onResume replaces the array with the split preference string.
     */
    public String[] infoLines = {"", "", "", "", ""};
    /**
     * Text colour of the current theme as an ARGB int: -1 is opaque white and -16777216
     * (0xFF000000) is opaque black. Tiles return to it when an alert clears.
     */
    public int textColor = -1;
    /**
     * Shape of cellConfig: six rows of four Integer cells. The constructor and the parsing loop in
     * onResume both take their bounds from these fields.
     */
    public final byte rowCount;
    public final byte columnCount;
    /**
     * Tile grid parsed in onResume. In each row, cell 0 is the source: 1 is a vehicle parameter, 8
     * a service value and 9 a hidden frame. Cell 1 is the parameter code, usually an index into
     * VestaXR.weatherItems. Cell 2 is the display code passed to ViewHelpers.setTextFromLookup.
     * Only rows 0 to 4 are tied to views.
     */
    public final Integer[][] cellConfig;
    public final Calendar calendar;
    /**
     * Seven day names filled from R.string.day1 to day7 in onCreate. They are indexed by
     * MainService.dayOfWeek minus 1, so that value must lie in 1 to 7.
     */
    public final String[] weekDayNames;
    /**
     * Title last written to musicText. A null value is reset to an empty string before the
     * comparison.
     */
    public String lastSongTitle;
    /**
     * Both fields are final and true, so the progress bar is always shown and driven with
     * direction 1.
     */
    public final boolean progressEnabled;
    public final boolean progressRotated;
    /**
     * Turn signal state for blinkTurnSignals. It becomes false after an idle pass has dimmed both
     * arrows and true after every active pass; onResume sets it true.
     */
    public boolean turnSignalReset;
    /**
     * Fuel type last handled by updateFuelType. Starting empty means the first non-empty type is
     * always processed.
     */
    public String lastFuelType;
    public final DateSetDispatcher dataLoader;

    /**
     * Builds the 6 by 4 cellConfig with every cell 0. Any cell that the preference parsing in
     * onResume does not reach therefore reads as source 0, which updateValueTexts and the tile
     * loop both skip.
     */
    public Main_Grigorev_PiP_Activity_vert() {
        rowCount = 6;
        columnCount = 4;
        Integer[][] config = new Integer[6][];
        for (int row = 0; row < 6; row++) {
            byte columns = columnCount;
            Integer[] cells = new Integer[columns];
            for (int column = 0; column < columns; column++) {
                cells[column] = 0;
            }
            config[row] = cells;
        }
        cellConfig = config;
        calendar = Calendar.getInstance();
        weekDayNames = new String[]{"", "", "", "", "", "", ""};
        lastSongTitle = "";
        progressEnabled = true;
        progressRotated = true;
        turnSignalReset = true;
        lastFuelType = "";
        dataLoader = new DateSetDispatcher(this, (byte) 6);
    }

    /**
     * Sets each view's text colour and a radius-3 shadow whose RGB bits are the inverse of the
     * text colour, keeping the alpha byte. For example, white -1 (0xFFFFFFFF) XOR 0xFFFFFF gives
     * 0xFF000000, opaque black, and black gives white. A null entry throws NullPointerException,
     * which is caught so the remaining views are still coloured.
     */
    public final void setTextColorWithShadow(int color, TextView... views) {
        for (int index = 0; index < views.length; index++) {
            try {
                views[index].setTextColor(color);
                views[index].setShadowLayer(3.0F, 0.0F, 0.0F, 0xffffff ^ color);
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * Acts only when the given type differs from lastFuelType, so repeated calls each second cost
     * one comparison. With MainService.gasSystemInstalled, one of four fixed grade strings sets
     * fuelStatusIcon to empty_fuel, and the R.string.setiing805 text or one more fixed string sets
     * fuelGasIcon to gasoilen_new; any other value changes neither drawable. It then launches
     * AutoCarStartJob in the IoDispatcher2 scope and clears the tint mode of the three fuel icons.
     * Without a gas system, both fuel icons get empty_fuel.
     */
    public final void updateFuelType(String fuelType) {
        if (!Intrinsics.areEqual(lastFuelType, fuelType)) {
            if (MainService.gasSystemInstalled) {
                if (!fuelType.equals("\u0410\u041898") && !fuelType.equals("\u0410\u041892")
                        && !fuelType.equals("\u0410\u041895") && !fuelType.equals("\u0410\u0418100")) {
                    if (fuelType.equals(getString(R.string.setiing805))
                            || fuelType.equals("\u041f\u0440\u043e\u043f\u0430\u043d")) {
                        ImageView gasIcon = fuelGasIcon;
                        if (gasIcon != null) {
                            gasIcon.setImageResource(R.drawable.gasoilen_new);
                        }
                    }
                } else {
                    ImageView statusIcon = fuelStatusIcon;
                    if (statusIcon != null) {
                        statusIcon.setImageResource(R.drawable.empty_fuel);
                    }
                }
                CoroutineLauncher.launch(DialogUtils.scopeFor(IoDispatcher2.INSTANCE), null, null,
                        new AutoCarStartJob(this, null, (byte) 8), 3);
                ImageView statusIcon = fuelStatusIcon;
                if (statusIcon != null) {
                    statusIcon.setImageTintMode(null);
                }
                ImageView gasIcon = fuelGasIcon;
                if (gasIcon != null) {
                    gasIcon.setImageTintMode(null);
                }
                ImageView secondIcon = fuelIconSecond;
                if (secondIcon != null) {
                    secondIcon.setImageTintMode(null);
                }
            } else {
                ImageView statusIcon = fuelStatusIcon;
                if (statusIcon != null) {
                    statusIcon.setImageResource(R.drawable.empty_fuel);
                }
                ImageView secondIcon = fuelIconSecond;
                if (secondIcon != null) {
                    secondIcon.setImageResource(R.drawable.empty_fuel);
                }
            }
            // Recorded last, after all icon work, so a throw from the launch or the icon code
            // leaves the old type in place and the next call retries.
            lastFuelType = fuelType;
        }
    }

    /**
     * Sets text colours, backgrounds and the map frame tint from the stored theme: 1 is light, 2
     * dark, and 3 chosen from WeatherPack.времяСуток. Any other value returns with nothing
     * changed. Light means black text on the light background resource; dark means white text on
     * black. rpmText and the five left values may get a shadow, the captions never do. The frame
     * tint matches the background colour unless the invert preference is set. backgroundLayout,
     * iconLayout and foregroundLayout are used without null checks, so onCreate must have bound
     * them.
     */
    public final void applyTheme() {
        Integer defaultMode = 1;
        themeMode = ((Number) PreferenceStore.getPreference(this, "_themes_sokolov", defaultMode)).intValue();
        // mapMode is not used in this method; refreshDashboard reads it when it animates the
        // automatic theme.
        mapMode = ((Number) PreferenceStore.getPreference(this, "_map_sokolov", defaultMode)).intValue();
        int theme = ((Number) PreferenceStore.getPreference(this, "_themes_sokolov", defaultMode)).intValue();
        // Mode 1 fails this test and runs the light styling after the outer block.
        if (theme != 1) {
            // Mode 2 skips the mode 3 block and runs the dark styling that follows it.
            if (theme != 2) {
                // Values other than 1, 2 and 3 leave every view as it is.
                if (theme != 3) {
                    return;
                }
                // Automatic theme: follows the time of day reported by the weather data
                int времяСуток = WeatherPack.времяСуток;
                boolean light;
                // Only 4 gives the light look; 1, 2, 3 and every other value give dark. For
                // example, 4 sets black text and themeAutoFlag true, while 2 sets white text and
                // the flag false.
                if (времяСуток != 1 && времяСуток != 2 && времяСуток != 3) {
                    if (времяСуток == 4) {
                        textColor = -16777216;
                        setTextColorOptionalShadow(-16777216, true, rpmText, akkyValueLeft, engineValueLeft,
                                fuelValueLeft, cruisingRangeValueLeft, averageValueLeft);
                        setTextColorOptionalShadow(-16777216, false, dateText, mileageText, timeText, cvtTempText,
                                inAirTempText, mmcTempText, akkyLabelLeft, engineLabelLeft, fuelLabelLeft,
                                cruisingLabelLeft, averageLabelLeft, musicText);
                        backgroundLayout.setBackgroundColor(getResources().getColor(R.color.white_grigoriev, null));
                        panelBackgroundColor = getResources().getColor(R.color.white_grigoriev);
                        iconLayout.setBackgroundResource(R.drawable.back_black_modern2);
                        // The invert preference is re-read on each call, so a changed value shows
                        // the next time applyTheme runs.
                        boolean invertFrame = PreferenceStore.getPreference(this,
                                "\u0426\u0432\u0435\u0442\u043e\u0432\u0430\u044f \u0438\u043d\u0432\u0435\u0440\u0441\u0438\u044f \u0440\u0430\u043c\u043a\u0438 \u043a\u0430\u0440\u0442\u044b \u0421\u043e\u043a\u043e\u043b\u043e\u0432",
                                Boolean.FALSE).booleanValue();
                        ImageView frame = foregroundLayout;
                        if (invertFrame) {
                            ViewHelpers.setTintFromColor(frame, this, R.color.black);
                        } else {
                            ViewHelpers.setTintFromColor(frame, this, R.color.white_grigoriev);
                        }
                        light = true;
                    } else {
                        textColor = -1;
                        setTextColorOptionalShadow(-1, true, rpmText, akkyValueLeft, engineValueLeft,
                                fuelValueLeft, cruisingRangeValueLeft, averageValueLeft);
                        setTextColorOptionalShadow(-1, false, dateText, mileageText, timeText, cvtTempText,
                                inAirTempText, mmcTempText, akkyLabelLeft, engineLabelLeft, fuelLabelLeft,
                                cruisingLabelLeft, averageLabelLeft, musicText);
                        backgroundLayout.setBackgroundColor(getResources().getColor(R.color.black, null));
                        panelBackgroundColor = getResources().getColor(R.color.black);
                        iconLayout.setBackgroundResource(R.drawable.back_black_modern2);
                        boolean invertFrame = PreferenceStore.getPreference(this,
                                "\u0426\u0432\u0435\u0442\u043e\u0432\u0430\u044f \u0438\u043d\u0432\u0435\u0440\u0441\u0438\u044f \u0440\u0430\u043c\u043a\u0438 \u043a\u0430\u0440\u0442\u044b \u0421\u043e\u043a\u043e\u043b\u043e\u0432",
                                Boolean.FALSE).booleanValue();
                        ImageView frame = foregroundLayout;
                        if (invertFrame) {
                            ViewHelpers.setTintFromColor(frame, this, R.color.white_grigoriev);
                        } else {
                            ViewHelpers.setTintFromColor(frame, this, R.color.black);
                        }
                        light = false;
                    }
                } else {
                    textColor = -1;
                    setTextColorOptionalShadow(-1, true, rpmText, akkyValueLeft, engineValueLeft,
                            fuelValueLeft, cruisingRangeValueLeft, averageValueLeft);
                    setTextColorOptionalShadow(-1, false, dateText, mileageText, timeText, cvtTempText,
                            inAirTempText, mmcTempText, akkyLabelLeft, engineLabelLeft, fuelLabelLeft,
                            cruisingLabelLeft, averageLabelLeft, musicText);
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.black, null));
                    panelBackgroundColor = getResources().getColor(R.color.black);
                    iconLayout.setBackgroundResource(R.drawable.back_black_modern2);
                    boolean invertFrame = PreferenceStore.getPreference(this,
                            "\u0426\u0432\u0435\u0442\u043e\u0432\u0430\u044f \u0438\u043d\u0432\u0435\u0440\u0441\u0438\u044f \u0440\u0430\u043c\u043a\u0438 \u043a\u0430\u0440\u0442\u044b \u0421\u043e\u043a\u043e\u043b\u043e\u0432",
                            Boolean.FALSE).booleanValue();
                    ImageView frame = foregroundLayout;
                    if (invertFrame) {
                        ViewHelpers.setTintFromColor(frame, this, R.color.white_grigoriev);
                    } else {
                        ViewHelpers.setTintFromColor(frame, this, R.color.black);
                    }
                    light = false;
                }
                // Only mode 3 records this flag. The 10 s check in refreshDashboard compares it
                // with the current time-of-day value to decide whether to animate.
                themeAutoFlag = light;
                return;
            }
            // Dark styling for mode 2; themeAutoFlag is left unchanged.
            textColor = -1;
            setTextColorOptionalShadow(-1, true, rpmText, akkyValueLeft, engineValueLeft,
                    fuelValueLeft, cruisingRangeValueLeft, averageValueLeft);
            setTextColorOptionalShadow(-1, false, dateText, mileageText, timeText, cvtTempText,
                    inAirTempText, mmcTempText, akkyLabelLeft, engineLabelLeft, fuelLabelLeft,
                    cruisingLabelLeft, averageLabelLeft, musicText);
            backgroundLayout.setBackgroundColor(getResources().getColor(R.color.black, null));
            panelBackgroundColor = getResources().getColor(R.color.black);
            iconLayout.setBackgroundResource(R.drawable.back_black_modern2);
            boolean invertFrame = PreferenceStore.getPreference(this,
                    "\u0426\u0432\u0435\u0442\u043e\u0432\u0430\u044f \u0438\u043d\u0432\u0435\u0440\u0441\u0438\u044f \u0440\u0430\u043c\u043a\u0438 \u043a\u0430\u0440\u0442\u044b \u0421\u043e\u043a\u043e\u043b\u043e\u0432",
                    Boolean.FALSE).booleanValue();
            ImageView frame = foregroundLayout;
            if (invertFrame) {
                ViewHelpers.setTintFromColor(frame, this, R.color.white_grigoriev);
                return;
            }
            ViewHelpers.setTintFromColor(frame, this, R.color.black);
            return;
        }
        // Light styling for mode 1; themeAutoFlag is left unchanged here as well.
        textColor = -16777216;
        setTextColorOptionalShadow(-16777216, true, rpmText, akkyValueLeft, engineValueLeft,
                fuelValueLeft, cruisingRangeValueLeft, averageValueLeft);
        setTextColorOptionalShadow(-16777216, false, dateText, mileageText, timeText, cvtTempText,
                inAirTempText, mmcTempText, akkyLabelLeft, engineLabelLeft, fuelLabelLeft,
                cruisingLabelLeft, averageLabelLeft, musicText);
        backgroundLayout.setBackgroundColor(getResources().getColor(R.color.white_grigoriev, null));
        panelBackgroundColor = getResources().getColor(R.color.white_grigoriev);
        iconLayout.setBackgroundResource(R.drawable.back_black_modern2);
        boolean invertFrame = PreferenceStore.getPreference(this,
                "\u0426\u0432\u0435\u0442\u043e\u0432\u0430\u044f \u0438\u043d\u0432\u0435\u0440\u0441\u0438\u044f \u0440\u0430\u043c\u043a\u0438 \u043a\u0430\u0440\u0442\u044b \u0421\u043e\u043a\u043e\u043b\u043e\u0432",
                Boolean.FALSE).booleanValue();
        ImageView frame = foregroundLayout;
        if (invertFrame) {
            ViewHelpers.setTintFromColor(frame, this, R.color.black);
            return;
        }
        ViewHelpers.setTintFromColor(frame, this, R.color.white_grigoriev);
    }

    /**
     * With reset true, all five light icons are dimmed. Otherwise each icon follows its Setting:
     * 22 for lowBeamIcon, 23 for highBeamIcon, 21 for dimensionsIcon, 24 for frontFogIcon and 25
     * for rearFogIcon, lit on a green, blue or orange background.
     */
    public final void updateLightIcons(boolean reset) {
        if (reset) {
            // setIconBackground dims only an icon whose alpha is exactly 1.0, which is a new
            // view's default, so the first reset dims every icon.
            setIconBackground(R.drawable.back_green_ya, false, lowBeamIcon);
            setIconBackground(R.drawable.back_blue_ya, false, highBeamIcon);
            setIconBackground(R.drawable.back_green_ya, false, dimensionsIcon);
            setIconBackground(R.drawable.back_orange_ya, false, frontFogIcon);
            setIconBackground(R.drawable.back_orange_ya, false, rearFogIcon);
            return;
        }
        boolean lowBeam = ((Setting) VestaXR.weatherItems.get(22)).isOn();
        setIconBackground(R.drawable.back_green_ya, lowBeam, lowBeamIcon);
        boolean highBeam = ((Setting) VestaXR.weatherItems.get(23)).isOn();
        setIconBackground(R.drawable.back_blue_ya, highBeam, highBeamIcon);
        boolean dimensions = ((Setting) VestaXR.weatherItems.get(21)).isOn();
        setIconBackground(R.drawable.back_green_ya, dimensions, dimensionsIcon);
        boolean frontFog = ((Setting) VestaXR.weatherItems.get(24)).isOn();
        setIconBackground(R.drawable.back_orange_ya, frontFog, frontFogIcon);
        boolean rearFog = ((Setting) VestaXR.weatherItems.get(25)).isOn();
        setIconBackground(R.drawable.back_orange_ya, rearFog, rearFogIcon);
    }

    /**
     * Writes the outside temperature from Setting 2 and picks the weather icon. The value is
     * truncated to int only to decide on a leading plus: 12.6 gives 12 and a '+', while 0.5
     * truncates to 0 and gets no sign. When WeatherPack.обновлениеПогодныхДанных is set, ' | ' and
     * WeatherPack.weatherSpeed are appended.
     */
    public final void updateWeather() {
        if (!WeatherPack.обновлениеПогодныхДанных) {
            int temperature = (int) ((Setting) VestaXR.weatherItems.get(2)).value;
            if (temperature > 0) {
                String value = ((Setting) VestaXR.weatherItems.get(2)).formatValue(0);
                TextJoiner.setTextOfThree("+", value, ((Setting) VestaXR.weatherItems.get(2)).suffix, weatherText);
            } else {
                String value = ((Setting) VestaXR.weatherItems.get(2)).formatValue(0);
                TextJoiner.setTextOfTwo(value, ((Setting) VestaXR.weatherItems.get(2)).suffix, weatherText);
            }
        } else {
            int temperature = (int) ((Setting) VestaXR.weatherItems.get(2)).value;
            if (temperature > 0) {
                weatherText.setText(ViewHelpers.concatFive("+", ((Setting) VestaXR.weatherItems.get(2)).formatValue(0),
                        ((Setting) VestaXR.weatherItems.get(2)).suffix, " | ", WeatherPack.weatherSpeed));
            } else {
                weatherText.setText(((Setting) VestaXR.weatherItems.get(2)).formatValue(0)
                        + ((Setting) VestaXR.weatherItems.get(2)).suffix + " | " + WeatherPack.weatherSpeed);
            }
        }
        // The icon resource name is 'z' followed by WeatherPack.iconWeatherId. getIdentifier
        // returns 0 when no drawable has that name, and z01d is then used.
        StringBuffer iconWeatherId = WeatherPack.iconWeatherId;
        int identifier = getResources().getIdentifier(ViewHelpers.concatBuffer("z", iconWeatherId), "drawable",
                getPackageName());
        weatherIcon.setImageResource(identifier == 0 ? R.drawable.z01d : identifier);
    }

    /**
     * Fills each given view from the cellConfig row with the same index, so callers pass at most
     * six views in tile order; the shown caller passes the five left values. Source 1 renders a
     * vehicle parameter by code, source 8 a service value, and any other source leaves the view
     * untouched. Several codes write to alias fields set in onResume rather than to views[index].
     * They change alert styling only when the state changes, as recorded in the Boolean alert
     * flags.
     */
    public final void updateValueTexts(TextView... views) {
        for (int index = 0; index < views.length; index++) {
            int source = cellConfig[index][0];
            if (source == 1) {
                int parameter = cellConfig[index][1];
                switch (parameter) {
                    // Current-range tile: it reads Setting 4 when MainService.fuelMode is set,
                    // otherwise Setting 3, and compares it with MainService.percentThreshold. With
                    // a threshold of 10, a level of 9 turns the frame red and the text and icon
                    // white once. Climbing back to 10 restores textColor, panelBackgroundColor and
                    // iconColor once.
                    case 1: {
                        if (MainService.fuelMode) {
                            Setting gas = (Setting) VestaXR.weatherItems.get(4);
                            ViewHelpers.setTextFromLookup(cellConfig[index][2], gas, totalFuelValue);
                            float level = ((Setting) VestaXR.weatherItems.get(4)).value;
                            float threshold = MainService.percentThreshold;
                            if (level >= threshold) {
                                if (totalFuelAlert) {
                                    totalFuelLabel.setTextColor(textColor);
                                    totalFuelValue.setTextColor(textColor);
                                    ViewHelpers.setBackgroundColorInt(panelBackgroundColor, totalFuelFrame);
                                    ViewHelpers.setTintInt(iconColor, fuelIconSecond);
                                    totalFuelAlert = Boolean.FALSE;
                                }
                            } else if (!totalFuelAlert) {
                                totalFuelLabel.setTextColor(-1);
                                totalFuelValue.setTextColor(-1);
                                totalFuelFrame.setBackgroundResource(R.drawable.back_red);
                                totalFuelAlert = Boolean.TRUE;
                                ViewHelpers.setTintFromColor(fuelIconSecond, this, R.color.white);
                            }
                        } else {
                            Setting fuel = (Setting) VestaXR.weatherItems.get(3);
                            ViewHelpers.setTextFromLookup(cellConfig[index][2], fuel, totalFuelValue);
                            int level = (int) ((Setting) VestaXR.weatherItems.get(3)).value;
                            int threshold = MainService.percentThreshold;
                            if (level >= threshold) {
                                if (totalFuelAlert) {
                                    totalFuelLabel.setTextColor(textColor);
                                    totalFuelValue.setTextColor(textColor);
                                    ViewHelpers.setTintInt(iconColor, fuelIconSecond);
                                    ViewHelpers.setBackgroundColorInt(panelBackgroundColor, totalFuelFrame);
                                    totalFuelAlert = Boolean.FALSE;
                                }
                            } else if (!totalFuelAlert) {
                                totalFuelLabel.setTextColor(-1);
                                totalFuelValue.setTextColor(-1);
                                totalFuelFrame.setBackgroundResource(R.drawable.back_red);
                                totalFuelAlert = Boolean.TRUE;
                                ViewHelpers.setTintFromColor(fuelIconSecond, this, R.color.white);
                            }
                        }
                        break;
                    }
                    // Codes 7 and 42 show a fixed symbol instead of the number when the value is
                    // above 50.
                    case 7: {
                        if (((Setting) VestaXR.weatherItems.get(7)).value > 50.0F) {
                            views[index].setText("\u221e");
                        } else {
                            Setting item = (Setting) VestaXR.weatherItems.get(7);
                            ViewHelpers.setTextFromLookup(cellConfig[index][2], item, views[index]);
                        }
                        break;
                    }
                    case 42: {
                        if (((Setting) VestaXR.weatherItems.get(42)).value > 50.0F) {
                            views[index].setText("\u221e");
                        } else {
                            Setting item = (Setting) VestaXR.weatherItems.get(42);
                            ViewHelpers.setTextFromLookup(cellConfig[index][2], item, views[index]);
                        }
                        break;
                    }
                    // Setting 51 is truncated to whole seconds before TaskUtils formats it.
                    case 51: {
                        views[index].setText(TaskUtils.formatHoursMinutesSeconds((int) ((Setting) VestaXR.weatherItems.get(51)).value));
                        break;
                    }
                    // Petrol tile: the same threshold rule as the current-range tile, applied to
                    // the int-truncated Setting 3 and written through fuelValue, fuelLabel,
                    // fuelFrame and fuelStatusIcon.
                    case 3: {
                        Setting fuel = (Setting) VestaXR.weatherItems.get(3);
                        ViewHelpers.setTextFromLookup(cellConfig[index][2], fuel, fuelValue);
                        int level = (int) ((Setting) VestaXR.weatherItems.get(3)).value;
                        int threshold = MainService.percentThreshold;
                        if (level >= threshold) {
                            if (fuelAlert) {
                                fuelLabel.setTextColor(textColor);
                                fuelValue.setTextColor(textColor);
                                ViewHelpers.setTintInt(iconColor, fuelStatusIcon);
                                ViewHelpers.setBackgroundColorInt(panelBackgroundColor, fuelFrame);
                                fuelAlert = Boolean.FALSE;
                            }
                        } else if (!fuelAlert) {
                            fuelLabel.setTextColor(-1);
                            fuelValue.setTextColor(-1);
                            fuelFrame.setBackgroundResource(R.drawable.back_red);
                            fuelAlert = Boolean.TRUE;
                            ViewHelpers.setTintFromColor(fuelStatusIcon, this, R.color.white);
                        }
                        break;
                    }
                    // Gas tile: the same threshold rule on the int-truncated Setting 4, through
                    // gasValue, gasLabel, gasFrame and fuelGasIcon.
                    case 4: {
                        Setting gas = (Setting) VestaXR.weatherItems.get(4);
                        ViewHelpers.setTextFromLookup(cellConfig[index][2], gas, gasValue);
                        int level = (int) ((Setting) VestaXR.weatherItems.get(4)).value;
                        int threshold = MainService.percentThreshold;
                        if (level >= threshold) {
                            if (gasAlert) {
                                gasLabel.setTextColor(textColor);
                                gasValue.setTextColor(textColor);
                                ViewHelpers.setTintInt(iconColor, fuelGasIcon);
                                ViewHelpers.setBackgroundColorInt(panelBackgroundColor, gasFrame);
                                gasAlert = Boolean.FALSE;
                            }
                        } else if (!gasAlert) {
                            gasLabel.setTextColor(-1);
                            gasValue.setTextColor(-1);
                            gasFrame.setBackgroundResource(R.drawable.back_red);
                            gasAlert = Boolean.TRUE;
                            ViewHelpers.setTintFromColor(fuelGasIcon, this, R.color.white);
                        }
                        break;
                    }
                    // The value is truncated to int before the test, so 1000.9 still shows the
                    // number and 1001 shows the symbol.
                    case 5: {
                        if ((int) ((Setting) VestaXR.weatherItems.get(5)).value > 1000) {
                            views[index].setText("\u221e");
                        } else {
                            Setting item = (Setting) VestaXR.weatherItems.get(5);
                            ViewHelpers.setTextFromLookup(cellConfig[index][2], item, views[index]);
                        }
                        break;
                    }
                    // Distance since the mark stored in Setting 10: an odometer of 12345.6 minus
                    // 12300.0 prints 45.6. Code 11 prints the same difference against Setting 11
                    // with no decimals, so 45.6 would print as 46.
                    case 10: {
                        float odometer = ((Setting) VestaXR.weatherItems.get(0)).value;
                        Object[] args = new Object[]{odometer - ((Setting) VestaXR.weatherItems.get(10)).value};
                        TextUtils2.setFormattedTextNoLocale(args, 1, "%.1f", views[index]);
                        break;
                    }
                    case 11: {
                        float odometer = ((Setting) VestaXR.weatherItems.get(0)).value;
                        Object[] args = new Object[]{odometer - ((Setting) VestaXR.weatherItems.get(11)).value};
                        TextUtils2.setFormattedTextNoLocale(args, 1, "%.0f", views[index]);
                        break;
                    }
                    // Gearbox temperature tile: a value inside 31 to 110 restores the theme
                    // colours. Outside that range the tile goes blue below 31 or red above 110,
                    // judged on the int value, but only while no coolant alert is shown. The flag
                    // is set either way, so a tile skipped during a coolant alert is not painted
                    // until its value has returned to range once.
                    case 13: {
                        Setting gearbox = (Setting) VestaXR.weatherItems.get(13);
                        ViewHelpers.setTextFromLookup(cellConfig[index][2], gearbox, gearboxTempValue);
                        boolean normal = LifecycleScopes.inRange(31.0F, ((Setting) VestaXR.weatherItems.get(13)).value, 110.0F);
                        if (normal) {
                            if (gearboxTempAlert) {
                                gearboxTempLabel.setTextColor(textColor);
                                gearboxTempValue.setTextColor(textColor);
                                ViewHelpers.setBackgroundColorInt(panelBackgroundColor, gearboxTempFrame);
                                gearboxTempAlert = Boolean.FALSE;
                            }
                        } else if (!gearboxTempAlert) {
                            if (!coolantAlert) {
                                gearboxTempLabel.setTextColor(-1);
                                gearboxTempValue.setTextColor(-1);
                                if ((int) ((Setting) VestaXR.weatherItems.get(13)).value < 31) {
                                    gearboxTempFrame.setBackgroundResource(R.drawable.back_blue_ya);
                                }
                                if ((int) ((Setting) VestaXR.weatherItems.get(13)).value > 110) {
                                    gearboxTempFrame.setBackgroundResource(R.drawable.back_red_ya);
                                }
                            }
                            gearboxTempAlert = Boolean.TRUE;
                        }
                        break;
                    }
                    // Codes 14 and 16 write nothing here.
                    case 14:
                    case 16:
                        break;
                    case 55: {
                        views[index].setText(TaskUtils.formatTripTime());
                        break;
                    }
                    case 56: {
                        views[index].setText(TaskUtils.formatEngineTime());
                        break;
                    }
                    // Coolant tile: the normal range runs from AppFacade.timeoutSeconds to 103.
                    // Outside it the tile goes blue below the lower bound or red above 103, judged
                    // on the int value, and ventIcon is tinted white. The flag is set even when
                    // neither colour test matched.
                    case 17: {
                        Setting coolant = (Setting) VestaXR.weatherItems.get(17);
                        ViewHelpers.setTextFromLookup(cellConfig[index][2], coolant, coolantValue);
                        float minTemp = AppFacade.timeoutSeconds;
                        boolean normal = LifecycleScopes.inRange(minTemp, ((Setting) VestaXR.weatherItems.get(17)).value, 103.0F);
                        if (normal) {
                            if (coolantAlert) {
                                coolantLabel.setTextColor(textColor);
                                coolantValue.setTextColor(textColor);
                                ViewHelpers.setBackgroundColorInt(panelBackgroundColor, coolantFrame);
                                ViewHelpers.setTintInt(iconColor, ventIcon);
                                coolantAlert = Boolean.FALSE;
                            }
                            break;
                        }
                        if (!coolantAlert) {
                            coolantLabel.setTextColor(-1);
                            coolantValue.setTextColor(-1);
                            if ((float) (int) ((Setting) VestaXR.weatherItems.get(17)).value < AppFacade.timeoutSeconds) {
                                coolantFrame.setBackgroundResource(R.drawable.back_blue_ya);
                                ViewHelpers.setTintFromColor(ventIcon, this, R.color.white);
                            }
                            if ((int) ((Setting) VestaXR.weatherItems.get(17)).value > 103) {
                                coolantFrame.setBackgroundResource(R.drawable.back_red_ya);
                                ViewHelpers.setTintFromColor(ventIcon, this, R.color.white);
                            }
                        }
                        coolantAlert = Boolean.TRUE;
                        break;
                    }
                    // Voltage tile, repainted on every pass without an alert flag. If Setting 35
                    // is on, the tile is forced red. Otherwise, with Setting 20 on, a value under
                    // 13.0 goes red and 13.0 or more takes the theme colours. With Setting 20 off,
                    // the theme colours always apply.
                    case 18: {
                        Setting voltage = (Setting) VestaXR.weatherItems.get(18);
                        ViewHelpers.setTextFromLookup(cellConfig[index][2], voltage, voltageValue);
                        if (((Setting) VestaXR.weatherItems.get(35)).isOn()) {
                            voltageFrame.setBackgroundResource(R.drawable.back_red);
                            ViewHelpers.setTintFromColor(akkyWarningIcon, this, R.color.white);
                            voltageLabel.setTextColor(-1);
                            voltageValue.setTextColor(-1);
                            break;
                        }
                        if (((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                            float volts = ((Setting) VestaXR.weatherItems.get(18)).value;
                            if (volts < 13.0F) {
                                voltageLabel.setTextColor(-1);
                                voltageValue.setTextColor(-1);
                                ViewHelpers.setTintFromColor(akkyWarningIcon, this, R.color.white);
                                voltageFrame.setBackgroundResource(R.drawable.back_red);
                                break;
                            }
                            voltageLabel.setTextColor(textColor);
                            ViewHelpers.setTintInt(iconColor, akkyWarningIcon);
                            voltageValue.setTextColor(textColor);
                            ViewHelpers.setBackgroundColorInt(panelBackgroundColor, voltageFrame);
                            break;
                        }
                        ViewHelpers.setTintInt(iconColor, akkyWarningIcon);
                        voltageLabel.setTextColor(textColor);
                        voltageValue.setTextColor(textColor);
                        FrameLayout frame = voltageFrame;
                        if (frame != null) {
                            ViewHelpers.setBackgroundColorInt(panelBackgroundColor, frame);
                        }
                        break;
                    }
                    // Any other code looks up its Setting by the parameter code. Display code 3
                    // shows one of two fixed words chosen by Setting.isOn() instead of a number.
                    default: {
                        if (cellConfig[index][2].intValue() != 3) {
                            Setting item = (Setting) ViewHelpers.getListItem(cellConfig[index][1], VestaXR.weatherItems);
                            ViewHelpers.setTextFromLookup(cellConfig[index][2], item, views[index]);
                            break;
                        }
                        if (((Setting) ViewHelpers.getListItem(cellConfig[index][1], VestaXR.weatherItems)).isOn()) {
                            views[index].setText("\u0435\u0441\u0442\u044c");
                            break;
                        }
                        views[index].setText("\u043d\u0435\u0442");
                        break;
                    }
                }
            } else if (source == 8) {
                // Source 8: parameter 3 shows MainService.startDate through timeFormat, and
                // parameter 4 shows MainService.elapsedValue truncated to int. Other parameters
                // leave the view as it is.
                int parameter = cellConfig[index][1];
                if (parameter == 3) {
                    views[index].setText(timeFormat.format(MainService.startDate));
                } else if (parameter == 4) {
                    views[index].setText(String.valueOf((int) MainService.elapsedValue));
                }
            }
        }
    }

    /**
     * Binds every view and hides the cruise, climate max/auto, navigation and speed camera
     * widgets. It sets visibilities from stored preferences and MainService flags, and installs
     * click listeners whose byte argument selects the action inside ActionClickListener2 or
     * ActionLongClickListener. Flags are read only here, so later changes show after the activity
     * is recreated, except for the theme and tile set-up, which onResume applies again.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_grigorev_pip_vert);
        VestaHelpers.applyHardwareAcceleration(this);
        // The handler is created here as well as in onResume, by whichever runs first.
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        // notificationsOn is read once here for both time formats, so a later change only shows after
        // the activity is recreated.
        timeFormat = MainService.notificationsOn ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                : new SimpleDateFormat("HH:mm", Locale.getDefault());
        warningText = (TextView) findViewById(R.id.textview_warning_2);
        warningText.setOnTouchListener(new TouchDispatcher(this, (byte) 12));
        // The warning text is hidden while VestaHelpers.isLauncherActive reports true for this
        // activity.
        if (VestaHelpers.isLauncherActive(this)) {
            warningText.setVisibility(View.GONE);
        }
        View weatherLayout = (FrameLayout) findViewById(R.id.layout_weather);
        weatherLayout.setOnClickListener(new ActionClickListener2(this, (byte) 2));
        cruiseText = (TextView) findViewById(R.id.text_cruise);
        cruiseButton = (ImageButton) findViewById(R.id.img_cruize);
        cruiseText.setVisibility(View.GONE);
        cruiseButton.setVisibility(View.GONE);
        climatText = (TextView) findViewById(R.id.text_climat);
        rearGlassButton = (ImageButton) findViewById(R.id.climat_steklo_rear);
        curtainButton = (ImageButton) findViewById(R.id.climat_zaslonka);
        climatLayout = (LinearLayout) findViewById(R.id.linearLayout_climat);
        rearLeftHeatButton = (ImageButton) findViewById(R.id.hot_rear_left);
        rearRightHeatButton = (ImageButton) findViewById(R.id.hot_rear_right);
        ventSpeedButton = (ImageButton) findViewById(R.id.vent_speed);
        frontClimateButton = (ImageButton) findViewById(R.id.climat_front);
        headButton = (ImageButton) findViewById(R.id.head);
        headFoodButton = (ImageButton) findViewById(R.id.head_food);
        lobFootButton = (ImageButton) findViewById(R.id.lob_foot);
        footButton = (ImageButton) findViewById(R.id.foot);
        lob2Button = (ImageButton) findViewById(R.id.lob2);
        climatMaxText = (TextView) findViewById(R.id.climat_max);
        climatAutoText = (TextView) findViewById(R.id.climat_auto);
        climatMaxText.setVisibility(View.GONE);
        climatAutoText.setVisibility(View.GONE);
        // The climate strip stays hidden without MainService.sensorReady. The once-per-second pass
        // also skips updateModelDisplay in that case.
        if (!MainService.sensorReady) {
            climatLayout.setVisibility(View.GONE);
        }
        View menuButton = (ImageButton) findViewById(R.id.main_menu);
        menuButton.setOnClickListener(new ActionClickListener2(this, (byte) 6));
        dateText = (TextView) findViewById(R.id.textView_date);
        dateText.setOnClickListener(new ActionClickListener2(this, (byte) 7));
        timeText = (TextView) findViewById(R.id.textView_time);
        // Filled before any date line is drawn, since refreshDashboard indexes this array
        // directly.
        String[] dayNames = weekDayNames;
        dayNames[0] = getString(R.string.day1);
        dayNames[1] = getString(R.string.day2);
        dayNames[2] = getString(R.string.day3);
        dayNames[3] = getString(R.string.day4);
        dayNames[4] = getString(R.string.day5);
        dayNames[5] = getString(R.string.day6);
        dayNames[6] = getString(R.string.day7);
        // dateFormat and timeOfDayFormat are the formats refreshDashboard uses for the date line
        // and the clock.
        dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        timeOfDayFormat = MainService.notificationsOn ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                : new SimpleDateFormat("HH:mm", Locale.getDefault());
        akkyLabelLeft = (TextView) findViewById(R.id.akky_text_left);
        engineLabelLeft = (TextView) findViewById(R.id.engine_text_left);
        fuelLabelLeft = (TextView) findViewById(R.id.fuel_text_left);
        // The fuel caption shows one fixed unit string when fuelMode is set and
        // MainService.fuelLabel equals R.string.setiing805, and another fixed string otherwise.
        // onResume later overwrites it with infoLines[2].
        if (MainService.fuelMode && Intrinsics.areEqual(MainService.fuelLabel, getString(R.string.setiing805))) {
            fuelLabelLeft.setText("\u043a\u0443\u0431.\u043c");
        } else {
            fuelLabelLeft.setText("\u043b\u0438\u0442\u0440\u043e\u0432");
        }
        cruisingLabelLeft = (TextView) findViewById(R.id.cruising_range_text_left);
        averageLabelLeft = (TextView) findViewById(R.id.average_text_left);
        akkyIconLeft = (ImageView) findViewById(R.id.imageView_akky_left);
        tempIconLeft = (ImageView) findViewById(R.id.imageView_temp_left);
        fuelIconLeft = (ImageView) findViewById(R.id.imageView_fuel_left);
        cruisingIconLeft = (ImageView) findViewById(R.id.imageView_cruising_range_left);
        averageIconLeft = (ImageView) findViewById(R.id.imageView_average_left);
        fuelTypeIcon = (ImageView) findViewById(R.id.imageView_fuel_type_left);
        fuelTypeIcon.setVisibility(View.INVISIBLE);
        // The icon colour defaults to the red colour resource. The five left icons are tinted with
        // it now, and alerts reuse it later.
        iconColor = PreferenceStore.getPreference(this, "radioButton_color_icon", getResources().getColor(R.color.red, null));
        ViewHelpers.setTintInt(iconColor, akkyIconLeft);
        ViewHelpers.setTintInt(iconColor, tempIconLeft);
        ViewHelpers.setTintInt(iconColor, fuelIconLeft);
        ViewHelpers.setTintInt(iconColor, cruisingIconLeft);
        ViewHelpers.setTintInt(iconColor, averageIconLeft);
        fuelTypeIcon.setColorFilter(iconColor.intValue());
        akkyValueLeft = (TextView) findViewById(R.id.akky_value_left);
        engineValueLeft = (TextView) findViewById(R.id.engine_value_left);
        fuelValueLeft = (TextView) findViewById(R.id.fuel_value_left);
        cruisingRangeValueLeft = (TextView) findViewById(R.id.cruising_range_value_left);
        averageValueLeft = (TextView) findViewById(R.id.average_value_left);
        speedText = (TextView) findViewById(R.id.speed_value);
        ImageView naviIcon = (ImageView) findViewById(R.id.imageView_navi_on);
        naviIcon.setVisibility(View.GONE);
        rpmText = (TextView) findViewById(R.id.RPM_text);
        rpmText.setOnLongClickListener(new ActionLongClickListener(this, (byte) 1));
        mileageText = (TextView) findViewById(R.id.textView_mileage);
        mileageText.setOnLongClickListener(new ActionLongClickListener(this, (byte) 2));
        mileageText.setOnClickListener(new ActionClickListener2(this, (byte) 8));
        weatherText = (TextView) findViewById(R.id.weather_text);
        weatherIcon = (ImageView) findViewById(R.id.weather_icon);
        cvtText = (TextView) findViewById(R.id.textView_CVT);
        mmcText = (TextView) findViewById(R.id.textView_mmc);
        cvtTempText = (TextView) findViewById(R.id.textView_temp_CVT);
        // When MainService.gearboxLabel equals this fixed string, both gearbox texts are hidden,
        // and refreshDashboard skips filling them under the same test.
        if (Intrinsics.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
            cvtText.setVisibility(View.GONE);
            cvtTempText.setVisibility(View.GONE);
        }
        mmcTempText = (TextView) findViewById(R.id.textView_temp_mmc);
        inAirText = (TextView) findViewById(R.id.textView_inair);
        inAirTempText = (TextView) findViewById(R.id.textView_temp_inair);
        // Both extra temperature rows follow preferences with fixed keys: the first defaults to
        // shown, the second to hidden.
        boolean showMmcTemp = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0443 \u041c\u041c\u0421 \u0421\u043e\u043a\u043e\u043b\u043e\u0432",
                Boolean.TRUE).booleanValue();
        if (!showMmcTemp) {
            mmcTempText.setVisibility(View.GONE);
            mmcText.setVisibility(View.GONE);
        } else {
            mmcTempText.setVisibility(View.VISIBLE);
            mmcText.setVisibility(View.VISIBLE);
        }
        Boolean defaultOff = Boolean.FALSE;
        boolean showInAirTemp = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0443 \u0432\u043e\u0437\u0434\u0443\u0445\u0430 \u043d\u0430 \u0432\u043f\u0443\u0441\u043a\u0435 \u0421\u043e\u043a\u043e\u043b\u043e\u0432",
                defaultOff).booleanValue();
        if (!showInAirTemp) {
            inAirText.setVisibility(View.GONE);
            inAirTempText.setVisibility(View.GONE);
        } else {
            inAirText.setVisibility(View.VISIBLE);
            inAirTempText.setVisibility(View.VISIBLE);
        }
        View infoButton = (ImageButton) findViewById(R.id.app_i);
        infoButton.setOnClickListener(new ActionClickListener2(this, (byte) 9));
        musicIcon = (ImageView) findViewById(R.id.music_icon);
        musicIcon.setOnClickListener(new ActionClickListener2(this, (byte) 10));
        musicIcon.setOnLongClickListener(new ActionLongClickListener(this, (byte) 3));
        musicText = (TextView) findViewById(R.id.text_music);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        // Directions 1 and 3 keep rotation 0, and 2 and 4 turn the bar by 180 degrees.
        // progressRotated true yields direction 1.
        if (progressEnabled) {
            progressBar.setVisibility(View.VISIBLE);
            int direction = progressRotated ? 1 : 0;
            if (direction == 1 || direction == 3) {
                progressBar.setRotation(0.0F);
            } else if (direction == 2 || direction == 4) {
                progressBar.setRotation(180.0F);
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }
        turnLeftIcon = (ImageView) findViewById(R.id.icon_turn_left);
        lowBeamIcon = (ImageView) findViewById(R.id.icon_light_low_beam);
        highBeamIcon = (ImageView) findViewById(R.id.icon_light_high_beam);
        dimensionsIcon = (ImageView) findViewById(R.id.icon_light_dimensions);
        frontFogIcon = (ImageView) findViewById(R.id.icon_ptf_front);
        rearFogIcon = (ImageView) findViewById(R.id.icon_ptf_rear);
        turnRightIcon = (ImageView) findViewById(R.id.icon_turn_right);
        wifiButton = (ImageButton) findViewById(R.id.connect_wifi);
        wifiButton.setVisibility(View.VISIBLE);
        wifiButton.setOnClickListener(new ActionClickListener2(this, (byte) 19));
        checkEngineIcon = (ImageView) findViewById(R.id.imageView_check_engine);
        checkEngineIcon.setOnClickListener(new ActionClickListener2(this, (byte) 20));
        checkEngineIcon.setOnLongClickListener(new ActionLongClickListener(this, (byte) 7));
        cruisingFrameLeft = (FrameLayout) findViewById(R.id.FrameLayout_cruising_range_left);
        tempFrameLeft = (FrameLayout) findViewById(R.id.FrameLayout_temp_left);
        averageFrameLeft = (FrameLayout) findViewById(R.id.FrameLayout_average_left);
        averageFrameLeft.setOnLongClickListener(new ActionLongClickListener(this, (byte) 8));
        akkyFrameLeft = (FrameLayout) findViewById(R.id.FrameLayout_akky_left);
        akkyFrameLeft.setOnClickListener(new ActionClickListener2(this, (byte) 21));
        fuelFrameLeft = (FrameLayout) findViewById(R.id.FrameLayout_fuel_left);
        fuelFrameLeft.setOnClickListener(new ActionClickListener2(this, (byte) 22));
        errorOnlineButton = (ImageButton) findViewById(R.id.error_online_check);
        errorOnlineButton.setOnClickListener(new ActionClickListener2(this, (byte) 23));
        errorOnlineButton.setOnLongClickListener(new ActionLongClickListener(this, (byte) 0));
        bluetoothButton = (ImageButton) findViewById(R.id.connect_bluetooth);
        // The Bluetooth button is shown only when the R.string.setting613 preference is true
        // (default false). Its listener is installed either way.
        boolean showBluetooth = PreferenceStore.getPreference(this, getString(R.string.setting613), defaultOff).booleanValue();
        if (showBluetooth) {
            bluetoothButton.setVisibility(View.VISIBLE);
        } else {
            bluetoothButton.setVisibility(View.GONE);
        }
        bluetoothButton.setOnClickListener(new ActionClickListener2(this, (byte) 0));
        iconLayout = (LinearLayout) findViewById(R.id.layout_icon);
        beltLeftButton = (ImageButton) findViewById(R.id.belt_left);
        airbagButton = (ImageButton) findViewById(R.id.airbag);
        beltRightButton = (ImageButton) findViewById(R.id.belt_right);
        omalButton = (ImageButton) findViewById(R.id.omal);
        oilLowButton = (ImageButton) findViewById(R.id.oil_low);
        conditionButton = (ImageButton) findViewById(R.id.condition);
        keyAutoButton = (ImageButton) findViewById(R.id.key_auto);
        ImageButton engineTempButton = (ImageButton) findViewById(R.id.temp_eng_icon);
        passAirbagButton = (ImageButton) findViewById(R.id.img_pass_airbag);
        heatingLeftButton = (ImageButton) findViewById(R.id.heating_left);
        heatingRightButton = (ImageButton) findViewById(R.id.heating_right);
        espButton = (ImageButton) findViewById(R.id.esp);
        espButton.setVisibility(View.GONE);
        // The ESP button starts hidden and is shown for one fixed MainService.carModel value. The
        // once-per-second pass then shows or hides it according to MainService.espMode.
        if (Intrinsics.areEqual(MainService.carModel, "XRAY")) {
            espButton.setVisibility(View.VISIBLE);
        }
        wheelAirLeakButton = (ImageButton) findViewById(R.id.wheel_air_leak);
        wheelAirLeakButton.setOnClickListener(new ActionClickListener2(this, (byte) 1));
        taskButton = (ImageButton) findViewById(R.id.task_SN);
        taskButton.setOnClickListener(new ActionClickListener2(this, (byte) 3));
        alarmButton = (ImageButton) findViewById(R.id.img_alarm);
        handbrakeButton = (ImageButton) findViewById(R.id.break_ruk);
        ImageButton lowBatteryButton = (ImageButton) findViewById(R.id.akky_low);
        TextView cruiseLabel = (TextView) findViewById(R.id.textview_cruize);
        forwardMusicIcon = (ImageView) findViewById(R.id.imageView_forward_music);
        forwardMusicIcon.setOnClickListener(new ActionClickListener2(this, (byte) 4));
        backMusicIcon = (ImageView) findViewById(R.id.imageView_back_music);
        backMusicIcon.setOnClickListener(new ActionClickListener2(this, (byte) 5));
        // The track buttons are hidden when MainService.isEngineRunning is false at creation, and
        // nothing here shows them again.
        if (!MainService.isEngineRunning) {
            backMusicIcon.setVisibility(View.GONE);
            forwardMusicIcon.setVisibility(View.GONE);
        }
        backgroundLayout = (FrameLayout) findViewById(R.id.linearLayout_back_0);
        foregroundLayout = (ImageView) findViewById(R.id.imageView_frame_card);
        // speedText, cvtText and mmcText get white text only here. applyTheme does not include
        // them, so they stay white in every theme.
        setTextColorOptionalShadow(-1, true, speedText, cvtText, mmcText);
        PreferenceStore.getPreference(this, "use_autochange_color_sokolov", defaultOff);
        adjustTextSizes = PreferenceStore.getPreference(this, "_show_average_now_sokolov", defaultOff).booleanValue();
        speedLimitIcon = (ImageView) findViewById(R.id.imageView_speed_limit);
        speedLimitText = (TextView) findViewById(R.id.textView_speed_limit);
        speedLimitDistText = (TextView) findViewById(R.id.textView_speed_limit_dist);
        speedLimitBackText = (TextView) findViewById(R.id.textView_speed_limit_in_the_back);
        camTypeIcon = (ImageView) findViewById(R.id.imageView_cam_type);
        trafficLightCamIcon = (ImageView) findViewById(R.id.imageView_cam_type_svetofor);
        stopCamIcon = (ImageView) findViewById(R.id.imageView_cam_type_stop);
        trafficLightShadowIcon = (ImageView) findViewById(R.id.imageView_cam_type_svetofor_shadow);
        stopCamShadowIcon = (ImageView) findViewById(R.id.imageView_cam_type_stop_shadow);
        // All speed camera widgets start hidden; no method here makes them visible.
        speedLimitIcon.setVisibility(View.GONE);
        speedLimitText.setVisibility(View.GONE);
        speedLimitDistText.setVisibility(View.GONE);
        camTypeIcon.setVisibility(View.GONE);
        speedLimitBackText.setVisibility(View.GONE);
        trafficLightCamIcon.setVisibility(View.GONE);
        stopCamIcon.setVisibility(View.GONE);
        trafficLightShadowIcon.setVisibility(View.GONE);
        stopCamShadowIcon.setVisibility(View.GONE);
        // Runs only after backgroundLayout, foregroundLayout, iconLayout and the text views are
        // bound, because applyTheme dereferences them without checks.
        applyTheme();
        if (adjustTextSizes) {
            averageLabelLeft.setText("\u0441\u0440.\u0440\u0430\u0441\u0445\u043e\u0434\n\u0442\u0435\u043a\u0443\u0449\u0438\u0439");
        }
        app1Button = (ImageButton) findViewById(R.id.app_1);
        app2Button = (ImageButton) findViewById(R.id.app_2);
        app3Button = (ImageButton) findViewById(R.id.app_3);
        app4Button = (ImageButton) findViewById(R.id.app_4);
        app5Button = (ImageButton) findViewById(R.id.app_5);
        // The five app buttons get their icons before their listeners, whose byte codes 11 to 15
        // select which app slot is acted on.
        VestaHelpers.loadAppIcons(this, false, new ImageButton[]{app1Button, app2Button, app3Button, app4Button, app5Button});
        app1Button.setOnClickListener(new ActionClickListener2(this, (byte) 11));
        app2Button.setOnClickListener(new ActionClickListener2(this, (byte) 12));
        app3Button.setOnClickListener(new ActionClickListener2(this, (byte) 13));
        app4Button.setOnClickListener(new ActionClickListener2(this, (byte) 14));
        app5Button.setOnClickListener(new ActionClickListener2(this, (byte) 15));
        satellitesText = (TextView) findViewById(R.id.textView_satellites);
    }

    /**
     * Stores MainService.isFirstRun from the _show_window_cam preference (default true); onResume
     * sets it back to false at its end. It also unregisters the timer receiver. unregisterReceiver
     * throws IllegalArgumentException for a receiver that is not registered; that exception is
     * caught, and the field then keeps its value.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SpeedCameraHelper cameraHelper = MainService.lock;
        MainService.isFirstRun = PreferenceStore.getPreference(this, "_show_window_cam", Boolean.TRUE).booleanValue();
        Main_Grigorev_PiP_Activity_vert$onResume$1 receiver = timerReceiver;
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
                timerReceiver = null;
            } catch (IllegalArgumentException e) {
            }
        }
    }

    /**
     * Runs in a fixed order: screen-mode checks, then tile captions and grid from preferences,
     * alias fields and tile listeners, alert flags and timers, theme, media progress and receiver
     * registration, and finally weather, light icons and a background coroutine. Only displayMode2
     * 5 returns early. finish() does not end the method, so after the other two redirect checks
     * the remaining steps still run on a finishing activity.
     */
    @Override
    public final void onResume() {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        super.onResume();
        VestaHelpers.updateScreenOrientation(this, this, 7);
        // Mode 5 opens another screen and returns before any field here is touched.
        if (MainService.displayMode2 == 5) {
            VestaHelpers.openScreenByMode(this, 11);
            return;
        }
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        MainService.lastPipResume = System.currentTimeMillis();
        // broadcastEnabled is recomputed on each resume from CalculationMode.isAllowed over
        // PreferenceStore.fileContent, and the redirect check below reads it.
        MainService.broadcastEnabled = CalculationMode.isAllowed(this, PreferenceStore.fileContent, 10);
        if (MainService.displayMode2 != 2 && MainService.currentScreenState != 23) {
            VestaHelpers.openScreenByMode(this, 12);
            finish();
        }
        // Unless alertMode is 2 and broadcasting is allowed, screen state 2 is stored under the
        // R.string.settings2 key and in MainService, another screen is opened and this activity
        // finishes.
        if (MainService.alertMode != 2 || !MainService.broadcastEnabled) {
            String screenKey = getString(R.string.settings2);
            PreferenceStore.putPreference(this, screenKey, 2);
            MainService.currentScreenState = 2;
            VestaHelpers.openScreenByMode(this, 13);
            finish();
        }
        Integer[][] config = cellConfig;
        fuelTypeKnown = false;
        // The captions are stored as one string with parts separated by '!'. Indices 0 to 4 of the
        // result are read right after the split, so at least five parts are needed.
        String labels = PreferenceStore.getPreference(this,
                "\u041c\u0430\u0441\u0441\u0438\u0432 \u043f\u043e\u0434\u043f\u0438\u0441\u0435\u0439 \u043f\u043b\u0438\u0442\u043e\u043a \u0421\u043e\u043a\u043e\u043b\u043e\u0432",
                "B\n\u041d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435!\u00b0C\n\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430!\u043b\n\u041e\u0441\u0442\u0430\u0442\u043e\u043a!\u043a\u043c\n\u0417\u0430\u043f\u0430\u0441 \u0445\u043e\u0434\u0430!\u043b/100 \u043a\u043c\n\u0421\u0440.\u0440\u0430\u0441\u0445\u043e\u0434");
        infoLines = (String[]) ((Collection) StringUtils.splitDefault(labels, new String[]{"!"}, 6)).toArray(new String[0]);
        String labelsText = ArrayUtils.contentDeepToString(infoLines);
        // Prints the captions to standard output, which Android sends to logcat; the grid is
        // printed the same way after parsing.
        System.out.println((Object) labelsText);
        akkyLabelLeft.setText(infoLines[0]);
        engineLabelLeft.setText(infoLines[1]);
        fuelLabelLeft.setText(infoLines[2]);
        cruisingLabelLeft.setText(infoLines[3]);
        averageLabelLeft.setText(infoLines[4]);
        // The grid is a comma-separated list read row by row in chunks of columnCount. The default
        // groups as 1,18,1,0 | 1,17,0,0 | 1,1,1,0 | 1,5,0,0 | 1,7,1,0 | 0,0,0,0. That gives the
        // five left tiles source 1 with parameters 18, 17, 1, 5 and 7, plus an all-zero sixth row.
        Iterable values = (Iterable) StringUtils.splitDefault((String) PreferenceStore.getPreference(this,
                "\u041c\u0430\u0441\u0441\u0438\u0432 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0439 \u0421\u043e\u043a\u043e\u043b\u043e\u0432",
                "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0"), new String[]{","}, 6);
        byte columns = columnCount;
        String[][] cells = (String[][]) CollectionUtils.chunked(values, columns, new DataMapper((byte) 19)).toArray(new String[0][]);
        // A stored list shorter than 24 values ends the loop with ArrayIndexOutOfBoundsException
        // at the first missing cell. The exception is caught, and the cells not reached keep their
        // values from the previous resume or the constructor's 0. With 22 values, row 5 gets
        // columns 0 and 1 and the throw happens at column 2.
        try {
            byte rows = rowCount;
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < columns; column++) {
                    config[row][column] = Integer.parseInt(cells[row][column]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        String configText = ArrayUtils.contentDeepToString(config);
        System.out.println((Object) configText);
        // Passes -1, the grid and the five left value views. The fields of the returned
        // StatTextViews become the alias fields that updateValueTexts writes through.
        StatTextViews valueViews = VestaHelpers.collectValueViews(this, -1, config,
                new TextView[]{akkyValueLeft, engineValueLeft, fuelValueLeft, cruisingRangeValueLeft, averageValueLeft});
        coolantValue = valueViews.dataOzh;
        fuelValue = valueViews.dataOstBenzina;
        gasValue = valueViews.dataOstGasa;
        totalFuelValue = valueViews.dataOstTekuschiy;
        gearboxTempValue = valueViews.dataOzhCvt;
        voltageValue = valueViews.dataAkkumulyatora;
        HeaderViews labelViews = VestaHelpers.collectLabelViews(this, -1, config,
                new TextView[]{akkyLabelLeft, engineLabelLeft, fuelLabelLeft, cruisingLabelLeft, averageLabelLeft});
        coolantLabel = labelViews.coolantHeader;
        fuelLabel = labelViews.petrolRangeHeader;
        gasLabel = labelViews.gasRangeHeader;
        totalFuelLabel = labelViews.currentRangeHeader;
        gearboxTempLabel = labelViews.cvtFluidHeader;
        voltageLabel = labelViews.batteryHeader;
        // Only grid rows 0 to 4 map to frames, in the same order as the value views. A source 1
        // row assigns the frame to the alias for its parameter code, and source 9 hides the frame.
        // With the default grid, row 0 (code 18) makes akkyFrameLeft the voltageFrame and row 1
        // (code 17) makes tempFrameLeft the coolantFrame.
        FrameLayout[] frames = {akkyFrameLeft, tempFrameLeft, fuelFrameLeft, cruisingFrameLeft, averageFrameLeft};
        for (int index = 0; index < 5; index++) {
            int source = config[index][0];
            if (source == 1) {
                // Click codes 16, 17 and 18 and long-click codes 4, 5 and 6 select the action
                // inside the listener classes. Frames for codes 13, 17 and 18 get no listener
                // here.
                switch (config[index][1]) {
                    case 1:
                        totalFuelFrame = frames[index];
                        frames[index].setOnClickListener(new ActionClickListener2(this, (byte) 16));
                        break;
                    case 6:
                        tile6Frame = frames[index];
                        frames[index].setOnLongClickListener(new ActionLongClickListener(this, (byte) 4));
                        break;
                    case 11:
                        tripFrame = frames[index];
                        frames[index].setOnLongClickListener(new ActionLongClickListener(this, (byte) 5));
                        break;
                    case 13:
                        gearboxTempFrame = frames[index];
                        break;
                    case 47:
                        tile47Frame = frames[index];
                        frames[index].setOnLongClickListener(new ActionLongClickListener(this, (byte) 6));
                        break;
                    case 3:
                        fuelFrame = frames[index];
                        frames[index].setOnClickListener(new ActionClickListener2(this, (byte) 17));
                        break;
                    case 4:
                        gasFrame = frames[index];
                        frames[index].setOnClickListener(new ActionClickListener2(this, (byte) 18));
                        break;
                    case 17:
                        coolantFrame = frames[index];
                        break;
                    case 18:
                        voltageFrame = frames[index];
                        break;
                    default:
                        break;
                }
            } else if (source == 9) {
                frames[index].setVisibility(View.GONE);
            }
        }
        // An icon alias is replaced only when the helper returns a view, so an earlier assignment
        // survives a resume whose grid has no matching tile.
        IconImageSet icons = VestaHelpers.collectIconViews(this, config,
                new ImageView[]{akkyIconLeft, tempIconLeft, fuelIconLeft, cruisingIconLeft, averageIconLeft});
        ImageView foundVentIcon = icons.first;
        ventIcon = foundVentIcon == null ? ventIcon : foundVentIcon;
        ImageView foundSecondIcon = icons.second;
        fuelIconSecond = foundSecondIcon == null ? fuelIconSecond : foundSecondIcon;
        ImageView foundGasIcon = icons.third;
        fuelGasIcon = foundGasIcon == null ? fuelGasIcon : foundGasIcon;
        ImageView foundStatusIcon = icons.fifth;
        fuelStatusIcon = foundStatusIcon == null ? fuelStatusIcon : foundStatusIcon;
        ImageView foundAkkyIcon = icons.fourth;
        akkyWarningIcon = foundAkkyIcon == null ? akkyWarningIcon : foundAkkyIcon;
        // Gates the fuel type updates in the once-per-second pass.
        fuelTypeKnown = icons.flag;
        OtherFunctionPack.Companion companion = OtherFunctionPack.Companion;
        // Alert flags start inverted so that the first refresh repaints every tile
        gearboxTempAlert = LifecycleScopes.inRange(31.0F, ((Setting) VestaXR.weatherItems.get(13)).value, 110.0F);
        turnSignalReset = true;
        Setting voltageItem = (Setting) VestaXR.weatherItems.get(18);
        float minTemp = AppFacade.timeoutSeconds;
        // The coolant flag is computed from the int-truncated value, while updateValueTexts tests
        // the raw value.
        coolantAlert = LifecycleScopes.inRange(minTemp, (int) ((Setting) VestaXR.weatherItems.get(17)).value, 103.0F);
        checkEngineBlink = false;
        // The fuel flags use a strict greater-than. At exactly the threshold the flag starts true,
        // and the first value pass, finding level >= threshold, restores the theme colours.
        fuelAlert = (int) ((Setting) VestaXR.weatherItems.get(3)).value > MainService.percentThreshold;
        gasAlert = (int) ((Setting) VestaXR.weatherItems.get(4)).value > MainService.percentThreshold;
        totalFuelAlert = ((Setting) VestaXR.weatherItems.get(1)).value > MainService.percentThreshold;
        // Zeroed so the first refreshDashboard after resuming runs all three timed blocks at once.
        lastValueUpdate = 0L;
        lastWeatherUpdate = 0L;
        lastModeCheck = 0L;
        // Applied again on every resume, so theme preference changes made while the activity was
        // paused show up.
        applyTheme();
        progressBar.setMax((int) MediaNotificationService.duration);
        progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
        IntentFilter filter = new IntentFilter();
        filter.addAction("timer_UI_main");
        // Registers only when no receiver is held, so repeated resumes without a pause do not
        // register twice. The first PipUpdateTask is posted 250 ms later.
        if (timerReceiver == null) {
            timerReceiver = new Main_Grigorev_PiP_Activity_vert$onResume$1(this);
            uiHandler.postDelayed(new PipUpdateTask(this, (byte) 0), 250L);
            int sdk = Build.VERSION.SDK_INT;
            Main_Grigorev_PiP_Activity_vert$onResume$1 receiver = timerReceiver;
            // From API 33 the flags overload is used, with flag 2, which is
            // Context.RECEIVER_EXPORTED.
            if (sdk >= 33) {
                registerReceiver(receiver, filter, 2);
            } else {
                registerReceiver(receiver, filter);
            }
        }
        VestaHelpers.updateDoorToastFlag(this);
        // A NullPointerException from updateWeather is caught here so the rest of onResume still
        // runs.
        try {
            updateWeather();
        } catch (NullPointerException e) {
        }
        // Every resume starts with the five light icons dimmed.
        updateLightIcons(true);
        VestaHelpers.updateOrientationCache(this);
        BackgroundTaskCoroutine2 task = new BackgroundTaskCoroutine2(this, null, (byte) 5);
        // Launched in the global scope: no parent job, and the default dispatcher, as the empty
        // context has no interceptor of its own.
        CoroutineLauncher.launch(GlobalScope.INSTANCE, emptyContext, null, task, 2);
        // Cleared at the end of onResume; onPause sets it again from a preference.
        MainService.isFirstRun = false;
    }

    /**
     * Records the time of each touch or key event in MainService.lastInteractionTime.
     */
    @Override
    public final void onUserInteraction() {
        MainService.lastInteractionTime = System.currentTimeMillis();
    }

    /**
     * Repaints the screen from shared state. The clock, diagnostics button, battery warning,
     * media, warning lamps and fan icon are handled on every call. Values and status buttons are
     * updated at most once per second, weather and orientation every 60 s, and the timed theme
     * every 10 s. Each interval is measured from its own timestamp field, so a call that comes
     * sooner skips that block.
     */
    public final void refreshDashboard() {
        timeText.setText(timeOfDayFormat.format(MainService.startDate));
        VestaHelpers.bindTextViews(cellConfig,
                new TextView[]{akkyValueLeft, engineValueLeft, fuelValueLeft, cruisingRangeValueLeft, averageValueLeft});
        // When diagnostics come back online, the button is restored only after 1000 ms without an
        // offline pass. For example, offline at t and online at t+400 ms keeps it dimmed until
        // t+1000 ms.
        if (MainService.diagnosticsOnline) {
            if (System.currentTimeMillis() - lastBlinkStart >= 1000L) {
                errorOnlineButton.setColorFilter(null);
                errorOnlineButton.setAlpha(1.0F);
                errorOnlineButton.setImageTintList(null);
            }
        } else {
            errorOnlineButton.setColorFilter(ContextColors.getColor(this, R.color.hint));
            errorOnlineButton.setAlpha(0.3F);
            lastBlinkStart = System.currentTimeMillis();
        }
        // Shows warn_akku_2 once when MainService.lowBatteryWarning is raised. 60 s after the icon
        // was first shown, it clears the warning itself, and the next pass restores the akky
        // drawable.
        ImageView batteryIcon = akkyWarningIcon;
        if (batteryIcon != null) {
            boolean warning = MainService.lowBatteryWarning;
            boolean shown = akkyWarningActive;
            if (warning) {
                if (!shown) {
                    batteryIcon.setImageResource(R.drawable.warn_akku_2);
                    akkyWarningActive = true;
                    lastBlinkTime = System.currentTimeMillis();
                }
                if (System.currentTimeMillis() - lastBlinkTime > 60000L) {
                    MainService.lowBatteryWarning = false;
                }
            } else if (shown) {
                akkyWarningActive = false;
                batteryIcon.setImageResource(R.drawable.akky);
            }
        }
        // Playback state 3 drives the title, progress and cover art, and state 2 only refreshes
        // the cover art. Other states leave the media views as they are.
        if (MediaNotificationService.playbackState == 3) {
            if (progressBar.getProgress() != MediaNotificationService.duration) {
                progressBar.setMax((int) MediaNotificationService.duration);
                progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
            }
            if (lastSongTitle == null) {
                lastSongTitle = "";
            }
            boolean playing = MediaNotificationService.pausedByUser;
            // Nothing is drawn while both artist and title are empty. A title equal to MHz shows
            // artist and title on two lines on every pass and skips the progress update. Other
            // titles are written only when they change.
            if (!Intrinsics.areEqual(MediaNotificationService.artist, "") || !Intrinsics.areEqual(MediaNotificationService.title, "")) {
                if (!Intrinsics.areEqual(MediaNotificationService.title, "MHz")) {
                    if (!Intrinsics.areEqual(String.valueOf(lastSongTitle), MediaNotificationService.title)) {
                        musicText.setText(MediaNotificationService.title);
                        lastSongTitle = MediaNotificationService.title;
                    }
                    if (progressEnabled) {
                        int direction = progressRotated ? 1 : 0;
                        if (direction == 1 || direction == 2) {
                            progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
                        } else if (direction == 3 || direction == 4) {
                            progressBar.setProgress((int) (MediaNotificationService.duration - MediaNotificationService.lastTimestamp));
                        }
                    }
                } else {
                    TextJoiner.setTextOfThree(MediaNotificationService.artist, "\n", MediaNotificationService.title, musicText);
                }
                // requireNonNull turns a null art into NullPointerException, which falls back to
                // the vestaxr128 drawable. lastCoverArt then becomes null, so the fallback is not
                // redrawn until art appears again.
                if (!Intrinsics.areEqual(MediaNotificationService.albumArt, lastCoverArt)) {
                    try {
                        Bitmap cover = Objects.requireNonNull(MediaNotificationService.albumArt);
                        musicIcon.setImageBitmap(CoroutineUtils.roundBitmap(this, 128, R.drawable.vestaxr128, cover));
                    } catch (NullPointerException e) {
                        musicIcon.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.vestaxr128));
                    }
                    lastCoverArt = MediaNotificationService.albumArt;
                }
            }
        } else {
            boolean playing = MediaNotificationService.pausedByUser;
            if (MediaNotificationService.playbackState == 2 && !Intrinsics.areEqual(MediaNotificationService.albumArt, lastCoverArt)) {
                try {
                    Bitmap cover = Objects.requireNonNull(MediaNotificationService.albumArt);
                    musicIcon.setImageBitmap(CoroutineUtils.roundBitmap(this, 128, R.drawable.vestaxr128, cover));
                } catch (NullPointerException e) {
                    musicIcon.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.vestaxr128));
                }
                lastCoverArt = MediaNotificationService.albumArt;
            }
        }
        // When none of Settings 37, 38 and 39 or the MainService airbag and passenger airbag flags
        // is active, all warning buttons are hidden. The exception is airbagButton, which stays
        // while Setting 43 is on.
        if (!((Setting) VestaXR.weatherItems.get(37)).isOn() && !((Setting) VestaXR.weatherItems.get(38)).isOn()
                && !MainService.airbagWarning && !((Setting) VestaXR.weatherItems.get(39)).isOn()
                && !MainService.passengerAirbagWarning) {
            if (passAirbagButton.getVisibility() == View.VISIBLE) {
                passAirbagButton.setVisibility(View.GONE);
            }
            if (beltLeftButton.getVisibility() != View.GONE) {
                beltLeftButton.setVisibility(View.GONE);
            }
            if (beltRightButton.getVisibility() != View.GONE) {
                beltRightButton.setVisibility(View.GONE);
            }
            if (handbrakeButton.getVisibility() != View.GONE) {
                handbrakeButton.setVisibility(View.GONE);
            }
            if (!((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                if (airbagButton.getVisibility() == View.VISIBLE) {
                    airbagButton.setVisibility(View.GONE);
                }
            }
        } else {
            // Active warnings blink by toggling between visible and invisible each tick
            if (MainService.passengerAirbagWarning) {
                // The blink period is two calls: a GONE or INVISIBLE button becomes VISIBLE, and
                // the next call sets it to INVISIBLE.
                passAirbagButton.setVisibility(passAirbagButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (passAirbagButton.getVisibility() == View.VISIBLE) {
                passAirbagButton.setVisibility(View.GONE);
            }
            boolean leftBelt = ((Setting) VestaXR.weatherItems.get(37)).isOn();
            if (leftBelt) {
                beltLeftButton.setVisibility(beltLeftButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (beltLeftButton.getVisibility() != View.GONE) {
                beltLeftButton.setVisibility(View.GONE);
            }
            boolean rightBelt = ((Setting) VestaXR.weatherItems.get(38)).isOn();
            if (rightBelt) {
                beltRightButton.setVisibility(beltRightButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (beltRightButton.getVisibility() != View.GONE) {
                beltRightButton.setVisibility(View.GONE);
            }
            if (MainService.airbagWarning) {
                airbagButton.setVisibility(airbagButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (!((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                if (airbagButton.getVisibility() == View.VISIBLE) {
                    airbagButton.setVisibility(View.GONE);
                }
            }
            boolean handbrake = ((Setting) VestaXR.weatherItems.get(39)).isOn();
            if (handbrake) {
                handbrakeButton.setVisibility(handbrakeButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (handbrakeButton.getVisibility() != View.GONE) {
                handbrakeButton.setVisibility(View.GONE);
            }
        }
        // Setting 53 spins the fan icon 90 degrees more per pass with vent_speed2, and Setting 52
        // spins it 30 degrees per pass with vent_speed1. Otherwise the icon turns back to 0 and
        // shows temp_eng_2, once. With Setting 53 on, the targets go 0, 90, 180, 270, so four
        // passes make a full turn.
        if (ventIcon != null) {
            if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
                if (ventState != 2) {
                    ventIcon.setImageResource(R.drawable.vent_speed2);
                    ventState = 2;
                }
                ventIcon.animate().rotation(ventAngle);
                ventAngle += 90;
            } else {
                boolean lowSpeed = ((Setting) VestaXR.weatherItems.get(52)).isOn();
                byte state = ventState;
                if (lowSpeed) {
                    if (state != 1) {
                        ventIcon.setImageResource(R.drawable.vent_speed1);
                        ventState = 1;
                    }
                    ventIcon.animate().rotation(ventAngle);
                    ventAngle += 30;
                } else if (state != 0) {
                    ventIcon.animate().rotation(0.0F);
                    ventIcon.setImageResource(R.drawable.temp_eng_2);
                    ventState = 0;
                }
            }
        }
        // Each step below runs in its own try block and logs any Throwable through
        // VestaHelpers.logDebugMessage with a numbered prefix. One failing step therefore does not
        // stop the others, and the number identifies the step in the log.
        if (System.currentTimeMillis() - lastValueUpdate >= 1000L) {
            // Two counts on two lines, from MainService.satelliteCount and
            // CameraManager.satelliteCount.
            TextUtils2.setFormattedTextNoLocale(new Object[]{MainService.satelliteCount, CameraManager.satelliteCount}, 2,
                    "\u0412: %d\n\u0418: %d", satellitesText);
            // States 0, 1 and 2 map to the off, on and working drawables. Any other state is
            // recorded without changing the icon.
            int previousState = lastBluetoothState;
            int bluetoothState = AppFacade.bluetoothState;
            if (previousState != bluetoothState) {
                if (bluetoothState == 0) {
                    bluetoothButton.setImageResource(R.drawable.bt_off);
                } else if (bluetoothState == 1) {
                    bluetoothButton.setImageResource(R.drawable.bt_on);
                } else if (bluetoothState == 2) {
                    bluetoothButton.setImageResource(R.drawable.bt_works);
                }
                lastBluetoothState = AppFacade.bluetoothState;
            }
            try {
                // A throw anywhere in the value pass abandons the remaining tiles for this second
                // and is logged as step 1.
                updateValueTexts(akkyValueLeft, engineValueLeft, fuelValueLeft, cruisingRangeValueLeft, averageValueLeft);
            } catch (Throwable e) {
                VestaHelpers helpers = AppFacade.helper;
                long time = System.currentTimeMillis();
                VestaHelpers.logDebugMessage(this, "VXR PIP",
                        TextUtils2.concatChecked("1 \u041e\u0448\u0438\u0431\u043a\u0430 ", Log.getStackTraceString(e), helpers), time);
            }
            try {
                // VestaHelpers.getNetworkIconRes is called separately for the comparison, the
                // drawable and the cache.
                int previousIcon = lastWifiIconRes;
                if (previousIcon != VestaHelpers.getNetworkIconRes(this)) {
                    wifiButton.setImageResource(VestaHelpers.getNetworkIconRes(this));
                    lastWifiIconRes = VestaHelpers.getNetworkIconRes(this);
                }
            } catch (Throwable e) {
                VestaHelpers helpers = AppFacade.helper;
                long time = System.currentTimeMillis();
                VestaHelpers.logDebugMessage(this, "VXR PIP",
                        TextUtils2.concatChecked("2 \u041e\u0448\u0438\u0431\u043a\u0430 ", Log.getStackTraceString(e), helpers), time);
            }
            try {
                if (MainService.sensorReady) {
                    updateModelDisplay();
                }
            } catch (Throwable e) {
                VestaHelpers helpers = AppFacade.helper;
                long time = System.currentTimeMillis();
                VestaHelpers.logDebugMessage(this, "VXR PIP",
                        TextUtils2.concatChecked("3 \u041e\u0448\u0438\u0431\u043a\u0430 ", Log.getStackTraceString(e), helpers), time);
            }
            try {
                // Setting 40 above 0 highlights the check engine icon on every pass, with an
                // orange background. Otherwise the icon is dimmed once, and checkEngineBlink
                // records that so the dim styling is not reapplied each second.
                if (((Setting) VestaXR.weatherItems.get(40)).intValue() > 0) {
                    checkEngineIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                    checkEngineIcon.setBackgroundResource(R.drawable.back_orange_ya);
                    checkEngineIcon.setAlpha(1.0F);
                    checkEngineBlink = false;
                } else if (!checkEngineBlink) {
                    checkEngineIcon.setColorFilter(ContextColors.getColor(this, R.color.hint));
                    checkEngineIcon.setAlpha(0.3F);
                    checkEngineIcon.setBackgroundResource(0);
                    checkEngineBlink = true;
                }
            } catch (Throwable e) {
                VestaHelpers helpers = AppFacade.helper;
                long time = System.currentTimeMillis();
                VestaHelpers.logDebugMessage(this, "VXR PIP",
                        TextUtils2.concatChecked("4 \u041e\u0448\u0438\u0431\u043a\u0430 ", Log.getStackTraceString(e), helpers), time);
            }
            try {
                // The date line is dateFormat plus ' * ' plus the day name. A dayOfWeek outside 1
                // to 7 throws, is logged as step 5, and also skips the mileage line below.
                dateText.setText(dateFormat.format(MainService.startDate) + " * " + weekDayNames[MainService.dayOfWeek - 1]);
                // Mileage line: D is the distance since the Setting 10 mark with one decimal, T
                // the distance since the Setting 11 mark rounded to whole units, then the
                // formatted odometer, each followed by Setting 0's suffix. An odometer of 10250.4
                // with marks 10200.0 and 9000.0 and suffix km gives 'D:50.4 km * T:1250 km * '
                // followed by the odometer text. String.format uses the default locale, so the
                // decimal separator may be a comma.
                Object[] args = new Object[6];
                float odometer = ((Setting) VestaXR.weatherItems.get(0)).value;
                args[0] = odometer - ((Setting) VestaXR.weatherItems.get(10)).value;
                String distanceSuffix = ((Setting) VestaXR.weatherItems.get(0)).suffix;
                float total = ((Setting) VestaXR.weatherItems.get(0)).value;
                Float trip = total - ((Setting) VestaXR.weatherItems.get(11)).value;
                String tripSuffix = ((Setting) VestaXR.weatherItems.get(0)).suffix;
                String odometerText = ((Setting) VestaXR.weatherItems.get(0)).formatValue(0);
                String odometerSuffix = ((Setting) VestaXR.weatherItems.get(0)).suffix;
                args[1] = distanceSuffix;
                args[2] = trip;
                args[3] = tripSuffix;
                args[4] = odometerText;
                args[5] = odometerSuffix;
                mileageText.setText(String.format("D:%.1f %s * T:%.0f %s * %s %s", Arrays.copyOf(args, 6)));
            } catch (Throwable e) {
                VestaHelpers helpers = AppFacade.helper;
                long time = System.currentTimeMillis();
                VestaHelpers.logDebugMessage(this, "VXR PIP",
                        TextUtils2.concatChecked("5 \u041e\u0448\u0438\u0431\u043a\u0430 ", Log.getStackTraceString(e), helpers), time);
            }
            try {
                // Runs only when the icon helper reported fuelTypeKnown. The type string is
                // MainService.fuelLabel under fuelMode and MainService.unitLabelA otherwise, and
                // updateFuelType ignores repeated values.
                if (fuelTypeKnown) {
                    if (MainService.fuelMode) {
                        updateFuelType(MainService.fuelLabel);
                    } else {
                        updateFuelType(MainService.unitLabelA);
                    }
                }
            } catch (Throwable e) {
                VestaHelpers helpers = AppFacade.helper;
                long time = System.currentTimeMillis();
                VestaHelpers.logDebugMessage(this, "VXR PIP",
                        TextUtils2.concatChecked("6 \u041e\u0448\u0438\u0431\u043a\u0430 ", Log.getStackTraceString(e), helpers), time);
            }
            try {
                // The gearbox texts are filled unless MainService.gearboxLabel equals the fixed
                // string that hid them in onCreate. The temperature keeps textColor from 31 up to
                // 109 and turns white otherwise, so 110 is already white.
                if (!Intrinsics.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
                    cvtText.setText(MainService.prefixP);
                    cvtTempText.setText(((Setting) VestaXR.weatherItems.get(13)).formatValue(0) + "\u00b0");
                    cvtTempText.setBackgroundResource(VestaHelpers.getTileBackgroundRes(true));
                    int gearboxTemp = ((Setting) VestaXR.weatherItems.get(13)).intValue();
                    if (31 <= gearboxTemp && gearboxTemp < 110) {
                        cvtTempText.setTextColor(textColor);
                    } else {
                        cvtTempText.setTextColor(-1);
                    }
                }
                // The temperature texts are rebuilt each second even while their views are hidden
                // by the onCreate preferences.
                mmcTempText.setText(((Setting) VestaXR.weatherItems.get(12)).formatValue(0) + "\u00b0");
                inAirTempText.setText(VestaHelpers.formatSignedValue().concat("\u00b0"));
            } catch (Throwable e) {
                VestaHelpers helpers = AppFacade.helper;
                long time = System.currentTimeMillis();
                VestaHelpers.logDebugMessage(this, "VXR PIP",
                        TextUtils2.concatChecked("7 \u041e\u0448\u0438\u0431\u043a\u0430 ", Log.getStackTraceString(e), helpers), time);
            }
            try {
                boolean keyAuto = ((Setting) VestaXR.weatherItems.get(41)).isOn();
                setButtonsVisible(keyAuto, keyAutoButton);
                boolean alarm = MainService.alarmActive;
                setButtonsVisible(alarm, alarmButton);
                boolean omal = MainService.omalWarning;
                setButtonsVisible(omal, omalButton);
            } catch (Throwable e) {
                VestaHelpers helpers = AppFacade.helper;
                long time = System.currentTimeMillis();
                VestaHelpers.logDebugMessage(this, "VXR PIP",
                        TextUtils2.concatChecked("8 \u041e\u0448\u0438\u0431\u043a\u0430 ", Log.getStackTraceString(e), helpers), time);
            }
            try {
                boolean oilLow = ((Setting) VestaXR.weatherItems.get(36)).isOn();
                setButtonsVisible(oilLow, oilLowButton);
                boolean tirePressure = MainService.tirePressureWarning;
                setButtonsVisible(tirePressure, wheelAirLeakButton);
                boolean condition = ((Setting) VestaXR.weatherItems.get(54)).isOn();
                setButtonsVisible(condition, conditionButton);
                boolean rearLeftHeat = ((Setting) VestaXR.weatherItems.get(58)).isOn();
                setButtonsVisible(rearLeftHeat, rearLeftHeatButton);
                boolean rearRightHeat = ((Setting) VestaXR.weatherItems.get(59)).isOn();
                setButtonsVisible(rearRightHeat, rearRightHeatButton);
            } catch (Throwable e) {
                VestaHelpers helpers = AppFacade.helper;
                long time = System.currentTimeMillis();
                VestaHelpers.logDebugMessage(this, "VXR PIP",
                        TextUtils2.concatChecked("10 \u041e\u0448\u0438\u0431\u043a\u0430 ", Log.getStackTraceString(e), helpers), time);
            }
            // Airbag lamp: hidden when Setting 20 is off and Setting 14 is 0 or less. Otherwise it
            // is shown while Setting 43 is on, and hidden when MainService.airbagWarning is not
            // set; when that warning is set, the blinking above controls the lamp.
            try {
                if (!((Setting) VestaXR.weatherItems.get(20)).isOn() && ((Setting) VestaXR.weatherItems.get(14)).intValue() <= 0) {
                    setButtonsVisible(false, airbagButton);
                } else if (((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                    setButtonsVisible(true, airbagButton);
                } else if (!MainService.airbagWarning) {
                    if (airbagButton.getVisibility() == View.VISIBLE) {
                        setButtonsVisible(false, airbagButton);
                    }
                }
            } catch (Throwable e) {
                VestaHelpers helpers = AppFacade.helper;
                long time = System.currentTimeMillis();
                VestaHelpers.logDebugMessage(this, "VXR PIP",
                        TextUtils2.concatChecked("11 \u041e\u0448\u0438\u0431\u043a\u0430 ", Log.getStackTraceString(e), helpers), time);
            }
            try {
                // espMode 0 hides the ESP button, and 1 to 4 show it with the snow, sand, off or
                // sport drawable. Other values change nothing.
                switch (MainService.espMode) {
                    case 0:
                        setButtonsVisible(false, espButton);
                        break;
                    case 1:
                        setButtonsVisible(true, espButton);
                        espButton.setImageResource(R.drawable.esp_snow);
                        break;
                    case 2:
                        setButtonsVisible(true, espButton);
                        espButton.setImageResource(R.drawable.esp_sand);
                        break;
                    case 3:
                        setButtonsVisible(true, espButton);
                        espButton.setImageResource(R.drawable.esp_off);
                        break;
                    case 4:
                        setButtonsVisible(true, espButton);
                        espButton.setImageResource(R.drawable.esp_sport);
                        break;
                    default:
                        break;
                }
            } catch (Throwable e) {
                VestaHelpers helpers = AppFacade.helper;
                long time = System.currentTimeMillis();
                VestaHelpers.logDebugMessage(this, "VXR PIP",
                        TextUtils2.concatChecked("12 \u041e\u0448\u0438\u0431\u043a\u0430 ", Log.getStackTraceString(e), helpers), time);
            }
            // The task button shows only while MainService.gpsEnabled is set; recording picks the
            // error or the waiting icon.
            if (MainService.gpsEnabled) {
                boolean taskError = MainService.recording;
                if (taskError) {
                    taskButton.setImageResource(R.drawable.task128_error);
                } else {
                    taskButton.setImageResource(R.drawable.task128_wait);
                }
                setButtonsVisible(true, taskButton);
            } else {
                setButtonsVisible(false, taskButton);
            }
            // MainService supplies the seat heating drawable ids directly. An id of 0 sets no
            // image and hides the button.
            heatingLeftButton.setImageResource(MainService.leftSeatHeatingIcon);
            boolean leftHeat = MainService.leftSeatHeatingIcon != 0;
            setButtonsVisible(leftHeat, heatingLeftButton);
            heatingRightButton.setImageResource(MainService.rightSeatHeatingIcon);
            boolean rightHeat = MainService.rightSeatHeatingIcon != 0;
            setButtonsVisible(rightHeat, heatingRightButton);
            // Stamped after the whole block, so the next once-per-second pass waits 1000 ms from
            // the end of this one.
            lastValueUpdate = System.currentTimeMillis();
        }
        // Weather text and icon refresh every 60 s. A NullPointerException there is caught so the
        // orientation update and the timestamp still run.
        if (System.currentTimeMillis() - lastWeatherUpdate >= 60000L) {
            try {
                updateWeather();
            } catch (NullPointerException e) {
            }
            VestaHelpers.updateScreenOrientation(this, this, 8);
            lastWeatherUpdate = System.currentTimeMillis();
        }
        // Timed theme, for themeMode 3 only. The light look is wanted only when
        // WeatherPack.времяСуток is 4. An animation starts only when themeAutoFlag disagrees, and
        // the flag is flipped at once so the next 10 s check does not start it again.
        if (System.currentTimeMillis() - lastModeCheck >= 10000L) {
            if (themeMode == 3) {
                int времяСуток = WeatherPack.времяСуток;
                if (времяСуток != 1 && времяСуток != 2 && времяСуток != 3) {
                    boolean light = themeAutoFlag;
                    if (времяСуток != 4) {
                        if (light) {
                            // Switch to dark: animates from the light colour to black, ending in
                            // back_black_all. mapMode 2 and 3 pass percentageOn true and mapMode 1
                            // passes false; any other mapMode flips the flag with no animation.
                            int mode = mapMode;
                            if (mode == 3) {
                                animateBackground(getResources().getColor(R.color.white_grigoriev, null),
                                        getResources().getColor(R.color.black, null), R.drawable.back_black_all, true);
                            } else {
                                if (mode == 1) {
                                    animateBackground(getResources().getColor(R.color.white_grigoriev, null),
                                            getResources().getColor(R.color.black, null), R.drawable.back_black_all, false);
                                }
                                if (mapMode == 2) {
                                    animateBackground(getResources().getColor(R.color.white_grigoriev, null),
                                            getResources().getColor(R.color.black, null), R.drawable.back_black_all, true);
                                }
                            }
                            themeAutoFlag = false;
                        }
                    } else if (!light) {
                        // Switch to light: animates from black to the light colour, ending in
                        // back_black_modern2. Only mapMode 2 passes percentageOn true here; 1 and
                        // 3 pass false.
                        int mode = mapMode;
                        if (mode == 3) {
                            animateBackground(getResources().getColor(R.color.black, null),
                                    getResources().getColor(R.color.white_grigoriev, null), R.drawable.back_black_modern2, false);
                        } else {
                            if (mode == 1) {
                                animateBackground(getResources().getColor(R.color.black, null),
                                        getResources().getColor(R.color.white_grigoriev, null), R.drawable.back_black_modern2, false);
                            }
                            if (mapMode == 2) {
                                animateBackground(getResources().getColor(R.color.black, null),
                                        getResources().getColor(R.color.white_grigoriev, null), R.drawable.back_black_modern2, true);
                            }
                        }
                        themeAutoFlag = true;
                    }
                } else if (themeAutoFlag) {
                    // Values 1, 2 and 3 also want dark, so this repeats the dark switch with the
                    // same mapMode choices.
                    int mode = mapMode;
                    if (mode == 3) {
                        animateBackground(getResources().getColor(R.color.white_grigoriev, null),
                                getResources().getColor(R.color.black, null), R.drawable.back_black_all, true);
                    } else {
                        if (mode == 1) {
                            animateBackground(getResources().getColor(R.color.white_grigoriev, null),
                                    getResources().getColor(R.color.black, null), R.drawable.back_black_all, false);
                        }
                        if (mapMode == 2) {
                            animateBackground(getResources().getColor(R.color.white_grigoriev, null),
                                    getResources().getColor(R.color.black, null), R.drawable.back_black_all, true);
                        }
                    }
                    themeAutoFlag = false;
                }
            }
            lastModeCheck = System.currentTimeMillis();
        }
    }

    /**
     * Blinks the turn arrows from Setting 28 (right) and 27 (left). With both off, the first idle
     * call dims both arrows and clears turnSignalReset, and later idle calls do nothing. An active
     * call toggles each lit arrow's alpha between 0.1 and 1.0; from the dimmed 0.3 it goes first
     * to 0.1. The green tint is applied only when an idle call cleared the flag just before,
     * because every active call sets it true at the end.
     */
    public final void blinkTurnSignals() {
        if (!((Setting) VestaXR.weatherItems.get(28)).isOn() && !((Setting) VestaXR.weatherItems.get(27)).isOn()) {
            if (turnSignalReset) {
                turnSignalReset = false;
                turnLeftIcon.setAlpha(0.3F);
                ViewHelpers.setTintFromColor(turnLeftIcon, this, R.color.hint);
                turnLeftIcon.setBackgroundResource(0);
                turnRightIcon.setAlpha(0.3F);
                ViewHelpers.setTintFromColor(turnRightIcon, this, R.color.hint);
                turnRightIcon.setBackgroundResource(0);
            }
            return;
        }
        boolean right = ((Setting) VestaXR.weatherItems.get(28)).isOn();
        float full = 1.0F;
        if (right) {
            if (!turnSignalReset) {
                ViewHelpers.setTintFromColor(turnRightIcon, this, R.color.green);
            }
            turnRightIcon.setAlpha(turnRightIcon.getAlpha() == 0.1F ? 1.0F : 0.1F);
        }
        if (((Setting) VestaXR.weatherItems.get(27)).isOn()) {
            if (!turnSignalReset) {
                ViewHelpers.setTintFromColor(turnLeftIcon, this, R.color.green);
            }
            turnLeftIcon.setAlpha(turnLeftIcon.getAlpha() != 0.1F ? 0.1F : full);
        }
        turnSignalReset = true;
    }

    /**
     * Animates between two colours over 15000 ms with GammaColorEvaluator, passing each frame to
     * ThemeColorAnimator with the percentageOn flag. AnimationEndRunnable is posted at 8000 ms
     * with both colours and the drawable. PipUpdateTask(4) is posted at 15500 ms, 500 ms after the
     * animator's duration has run out. uiHandler must already exist; onCreate and onResume create
     * it.
     */
    public final void animateBackground(int color, int targetColor, int targetDrawableRes, boolean percentageOn) {
        ValueAnimator animator = ValueAnimator.ofObject(new GammaColorEvaluator(), color, targetColor);
        mapUseDynamicValues = animator;
        animator.setDuration(15000L);
        mapUseDynamicValues.addUpdateListener(new ThemeColorAnimator(this, percentageOn, (byte) 2));
        mapUseDynamicValues.start();
        uiHandler.postDelayed(new AnimationEndRunnable(this, targetColor, color, percentageOn, targetDrawableRes), 8000L);
        uiHandler.postDelayed(new PipUpdateTask(this, (byte) 4), 15500L);
    }

    /**
     * Shows or hides only the first button passed. Showing turns GONE or INVISIBLE into VISIBLE;
     * hiding turns only VISIBLE into GONE, so a blinking button caught at INVISIBLE stays
     * invisible rather than becoming gone.
     */
    public final void setButtonsVisible(boolean visible, ImageButton... buttons) {
        if (visible) {
            if (buttons[0].getVisibility() == View.GONE || buttons[0].getVisibility() == View.INVISIBLE) {
                buttons[0].setVisibility(View.VISIBLE);
                return;
            }
        } else if (buttons[0].getVisibility() == View.VISIBLE) {
            buttons[0].setVisibility(View.GONE);
        }
    }

    /**
     * Uses the alpha as the on/off state of the first icon. The icon is lit (alpha 1.0, white
     * filter, coloured background) only if its alpha is exactly 0.3, and dimmed (alpha 0.3, hint
     * filter, no background) only if it is exactly 1.0. Any other alpha, such as 0.1, leaves it
     * unchanged.
     */
    public final void setIconBackground(int drawableRes, boolean condition, ImageView... icons) {
        if (condition) {
            if (icons[0].getAlpha() == 0.3F) {
                icons[0].setAlpha(1.0F);
                icons[0].setColorFilter(-1);
                icons[0].setBackgroundResource(drawableRes);
                return;
            }
        } else if (icons[0].getAlpha() == 1.0F) {
            icons[0].setAlpha(0.3F);
            icons[0].setColorFilter(ContextColors.getColor(this, R.color.hint));
            icons[0].setBackgroundResource(0);
        }
    }

    /**
     * Renders the climate strip: the set temperature text by model group from Settings 48 and 49,
     * the fan-speed drawable from MainService.airVolume, the airflow icons from
     * MainService.airflowMode, and the recirculation, max, auto, rear glass and front climate
     * indicators. Three model strings return before the fan, airflow and indicator updates,
     * leaving that part of the strip as it was.
     */
    public final void updateModelDisplay() {
        String carModel = MainService.carModel;
        // First group of four model strings: a Setting 49 value of 0 shows LOW and 5 shows MAX.
        // Any other value shows Setting 49 with a plus and, on a second line, Setting 48, which
        // gets a plus only when it is 1 or more. For example, 49 = 22 and 48 = 0 give '+22' and
        // '0', each with the unit suffix.
        switch (carModel) {
            case "VestaNG2024SW":
            case "VestaNG2024":
            case "Vesta":
            case "VestaSW": {
                // Dual-zone climate: both temperatures are shown
                if ((int) ((Setting) VestaXR.weatherItems.get(49)).value == 0) {
                    climatText.setText("LOW");
                }
                if ((int) ((Setting) VestaXR.weatherItems.get(49)).value == 5) {
                    climatText.setText("MAX");
                }
                if ((int) ((Setting) VestaXR.weatherItems.get(49)).value != 5
                        && (int) ((Setting) VestaXR.weatherItems.get(49)).value != 0) {
                    int secondTemp = (int) ((Setting) VestaXR.weatherItems.get(48)).value;
                    Object[] args = new Object[4];
                    args[0] = (int) ((Setting) VestaXR.weatherItems.get(49)).value;
                    args[1] = "\u00b0C";
                    args[2] = (int) ((Setting) VestaXR.weatherItems.get(48)).value;
                    args[3] = "\u00b0C";
                    if (secondTemp < 1) {
                        TextUtils2.setFormattedTextNoLocale(args, 4, "+%d%s\n%d%s", climatText);
                    } else {
                        TextUtils2.setFormattedTextNoLocale(args, 4, "+%d%s\n+%d%s", climatText);
                    }
                }
                break;
            }
            // Second group: the same LOW and MAX values, then a single line with Setting 49 alone.
            // Its plus depends on Setting 48 being 1 or more, not on Setting 49 itself.
            case "Kia":
            case "L200":
            case "XRAY": {
                if ((int) ((Setting) VestaXR.weatherItems.get(49)).value == 0) {
                    climatText.setText("LOW");
                }
                if ((int) ((Setting) VestaXR.weatherItems.get(49)).value == 5) {
                    climatText.setText("MAX");
                }
                if ((int) ((Setting) VestaXR.weatherItems.get(49)).value != 5
                        && (int) ((Setting) VestaXR.weatherItems.get(49)).value != 0) {
                    int secondTemp = (int) ((Setting) VestaXR.weatherItems.get(48)).value;
                    Object[] args = new Object[2];
                    args[0] = (int) ((Setting) VestaXR.weatherItems.get(49)).value;
                    args[1] = "\u00b0C";
                    if (secondTemp < 1) {
                        TextUtils2.setFormattedTextNoLocale(args, 2, "%d%s", climatText);
                    } else {
                        TextUtils2.setFormattedTextNoLocale(args, 2, "+%d%s", climatText);
                    }
                }
                break;
            }
            // Third group: 14 shows LOW, 31 shows MAX, and 15 to 30 give two lines. Values below
            // 14 or above 31 leave the text unchanged.
            case "Granta": {
                if ((int) ((Setting) VestaXR.weatherItems.get(49)).value == 14) {
                    climatText.setText("LOW");
                }
                if ((int) ((Setting) VestaXR.weatherItems.get(49)).value == 31) {
                    climatText.setText("MAX");
                }
                if ((int) ((Setting) VestaXR.weatherItems.get(49)).value > 14
                        && (int) ((Setting) VestaXR.weatherItems.get(49)).value < 31) {
                    int secondTemp = (int) ((Setting) VestaXR.weatherItems.get(48)).value;
                    Object[] args = new Object[4];
                    args[0] = (int) ((Setting) VestaXR.weatherItems.get(49)).value;
                    args[1] = "\u00b0C";
                    args[2] = (int) ((Setting) VestaXR.weatherItems.get(48)).value;
                    args[3] = "\u00b0C";
                    if (secondTemp < 1) {
                        TextUtils2.setFormattedTextNoLocale(args, 4, "+%d%s\n%d%s", climatText);
                    } else {
                        TextUtils2.setFormattedTextNoLocale(args, 4, "+%d%s\n+%d%s", climatText);
                    }
                }
                break;
            }
            default:
                break;
        }
        String model = MainService.carModel;
        switch (model) {
            case "Kia":
            case "L200":
            case "FordFocus3":
                return;
            // airVolume 0 to 4 map to the drawables _0, _1, _3, _5 and _7; other values keep the
            // current image.
            case "Granta": {
                int airVolume = MainService.airVolume;
                if (airVolume == 0) {
                    ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_0);
                } else if (airVolume == 1) {
                    ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_1);
                } else if (airVolume == 2) {
                    ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_3);
                } else if (airVolume == 3) {
                    ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_5);
                } else if (airVolume == 4) {
                    ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_7);
                }
                break;
            }
            case "VestaNG2024SW":
            case "VestaNG2024":
            case "XRAY":
            case "Vesta":
            // airVolume 0 to 7 map to the drawable with the same number; other values keep the
            // current image.
            case "VestaSW": {
                switch (MainService.airVolume) {
                    case 0:
                        ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_0);
                        break;
                    case 1:
                        ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_1);
                        break;
                    case 2:
                        ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_2);
                        break;
                    case 3:
                        ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_3);
                        break;
                    case 4:
                        ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_4);
                        break;
                    case 5:
                        ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_5);
                        break;
                    case 6:
                        ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_6);
                        break;
                    case 7:
                        ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_7);
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }
        // All five airflow icons are hidden first. Modes 1 to 5 then show one icon each, and modes
        // 6 and 7 show headButton together with lob2Button or lobFootButton. Any other mode leaves
        // all five hidden.
        footButton.setVisibility(View.GONE);
        headButton.setVisibility(View.GONE);
        headFoodButton.setVisibility(View.GONE);
        lobFootButton.setVisibility(View.GONE);
        lob2Button.setVisibility(View.GONE);
        switch (MainService.airflowMode) {
            case 1:
                footButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                headButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                headFoodButton.setVisibility(View.VISIBLE);
                break;
            case 4:
                lob2Button.setVisibility(View.VISIBLE);
                break;
            case 5:
                lobFootButton.setVisibility(View.VISIBLE);
                break;
            case 6:
                headButton.setVisibility(View.VISIBLE);
                lob2Button.setVisibility(View.VISIBLE);
                break;
            case 7:
                headButton.setVisibility(View.VISIBLE);
                lobFootButton.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        boolean recirculation = MainService.recirculationOn;
        if (recirculation) {
            curtainButton.setVisibility(View.VISIBLE);
        } else {
            curtainButton.setVisibility(View.GONE);
        }
        // Max and auto each hide ventSpeedButton and show their own text, so with both on, both
        // texts appear and the fan button stays hidden.
        rearGlassButton.setVisibility(View.GONE);
        frontClimateButton.setVisibility(View.GONE);
        climatMaxText.setVisibility(View.GONE);
        climatAutoText.setVisibility(View.GONE);
        ventSpeedButton.setVisibility(View.VISIBLE);
        if (MainService.climateMaxOn) {
            climatMaxText.setVisibility(View.VISIBLE);
            ventSpeedButton.setVisibility(View.GONE);
        }
        if (MainService.climateAutoOn) {
            climatAutoText.setVisibility(View.VISIBLE);
            ventSpeedButton.setVisibility(View.GONE);
        }
        // The rear glass and front climate indicators follow Settings 60 and 57 after being hidden
        // above, so they show only while their Setting is on.
        if (((Setting) VestaXR.weatherItems.get(60)).isOn()) {
            rearGlassButton.setVisibility(View.VISIBLE);
        }
        if (((Setting) VestaXR.weatherItems.get(57)).isOn()) {
            frontClimateButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets each view's text colour. When useShadow is true and the _show_shadow_text preference
     * (default false) is set, it also adds a radius-3 shadow in the same colour; the preference is
     * read once per view. A null view throws NullPointerException, which is caught so the rest of
     * the views are still coloured.
     */
    public final void setTextColorOptionalShadow(int color, boolean useShadow, TextView... views) {
        for (int index = 0; index < views.length; index++) {
            try {
                views[index].setTextColor(color);
                if (useShadow && PreferenceStore.getPreference(this, "_show_shadow_text", Boolean.FALSE).booleanValue()) {
                    views[index].setShadowLayer(3.0F, 0.0F, 0.0F, color);
                }
            } catch (NullPointerException e) {
            }
        }
    }
}
