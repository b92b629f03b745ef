/*
 * Builds and repaints a dashboard screen of ten configurable value tiles plus music, navigation,
 * climate, door and warning-icon areas. onCreateView inflates the layout, binds every view into
 * fields, parses the tile preference into tileConfig and applies the colour scheme, recording
 * which cells and scheme backgrounds belong to parameters 3, 4, 13, 17 and 18. onResume registers
 * the broadcast receiver and seeds the fuel limits and highlight flags that updateDashboardValues
 * unboxes, so it must run before the first refresh. refresh, updateWarningIndicators and
 * updateDoorStates redraw from static MainService, VestaXR and MediaNotificationService state.
 * onPause and onDestroyView cancel the posted task and the receiver.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miririx.OtherFunctionPack;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_plitka$onResume$receiver$1;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class MainTileFragment extends Fragment {

    // ── Main refresh handler and task ────────────────────────────────────────
    public final CoroutineScopeHolder scope;
    /**
     * Set in onAttach from the attaching context. Every preference read, string lookup and
     * receiver registration below goes through it, so it must be non-null before onCreateView
     * runs.
     */
    public FragmentActivity hostActivity;
    public final Handler mainHandler;
    /**
     * The single delayed task that updateDoorStates posts on mainHandler. It is kept so that a
     * newer post, onPause or onDestroyView can remove it, and each of those steps nulls it.
     */
    public UiTask refreshTask;
    /**
     * Registered in onResume only while null, then unregistered and nulled in onPause, so each
     * resume and pause pair adds and removes exactly one receiver.
     */
    public Main_plitka$onResume$receiver$1 timeReceiver;

    // ── Кнопки по экрану (инициализируются в onCreateView) ──────────────────
    public ImageButton omalButton;
    public ImageButton oilLowButton;
    public ImageButton conditionButton;
    public ImageButton leftBeltButton;
    public ImageButton airbagButton;
    public ImageButton rightBeltButton;
    public ImageButton frontClimateButton;
    public ImageButton hotRearLeftButton;
    public ImageButton hotRearRightButton;
    public ImageButton heatingLeftButton;
    public ImageButton heatingRightButton;
    public ImageButton wheelLeakButton;
    public ImageButton keyAutoButton;
    public ImageButton fuelTypeButton;
    public ImageButton taskButton;
    public ImageButton rearGlassButton;
    public ImageButton onlineErrorButton;
    public ImageButton usbButton;
    public ImageButton wifiButton;
    public ImageButton bluetoothButton;
    public ImageButton alarmButton;
    public ImageButton lowBeamButton;
    public ImageButton highBeamButton;
    public ImageButton dimensionsButton;
    public ImageButton frontFogButton;
    public ImageButton rearFogButton;
    public ImageButton appSystemButton4;
    public ImageButton appSystemButton5;
    public ImageButton handbrakeButton;
    public ImageButton engineTempButton;
    public ImageButton passengerAirbagButton;
    public ImageButton engineErrorButton;
    public ImageButton batteryLowButton;
    public ImageButton headButton;
    public ImageButton footButton;
    public ImageButton footHeadButton;
    public ImageButton lobFootButton;
    public ImageButton lobSecondButton;
    public ImageButton flapButton;
    public ImageButton ventSpeedButton;
    public ImageButton navigationIcon;
    public ImageButton musicButton;
    public ImageButton espButton;
    public ImageButton appShortcut1;
    public ImageButton appShortcut2;
    public ImageButton appShortcut3;
    public ImageButton appShortcut4;
    public ImageButton appShortcut5;

    // ── Тексты верхнего ряда плитки ──────────────────────────────────────────
    public TextView topRowLabel1;
    public TextView topRowLabel2;
    public TextView topRowLabel3;
    public TextView topRowLabel4;
    public TextView topRowLabel5;

    // ── Тексты нижнего ряда плитки ───────────────────────────────────────────
    public TextView bottomRowLabel1;
    public TextView bottomRowLabel2;
    public TextView bottomRowLabel3;
    public TextView bottomRowLabel4;
    public TextView bottomRowLabel5;

    // ── Значения верхнего ряда плитки ────────────────────────────────────────
    public TextView topRowValue1;
    public TextView topRowValue2;
    public TextView topRowValue3;
    public TextView topRowValue4;
    public TextView topRowValue5;

    // ── Значения нижнего ряда плитки ─────────────────────────────────────────
    public TextView bottomRowValue1;
    public TextView bottomRowValue2;
    public TextView bottomRowValue3;
    public TextView bottomRowValue4;
    public TextView bottomRowValue5;

    // ── Дополнительный текст верхнего ряда плитки ────────────────────────────
    public TextView topRowRange1;
    public TextView topRowRange2;
    public TextView topRowRange3;
    public TextView topRowRange4;
    public TextView topRowRange5;

    // ── Дополнительный текст нижнего ряда плитки ─────────────────────────────
    public TextView bottomRowRange1;
    public TextView bottomRowRange2;
    public TextView bottomRowRange3;
    public TextView bottomRowRange4;
    public TextView bottomRowRange5;

    // ── Тексты секций музыки, навигации и климата ────────────────────────────
    public TextView musicDescriptionText;
    public TextView navigationDescription;
    public TextView musicRangeText;
    public TextView musicTitleText;
    public TextView maxClimateText;
    public TextView autoClimateText;
    public TextView gearText;

    // ── Разметка плитки (строки/ячейки) ──────────────────────────────────────
    public LinearLayout bottomSystemLayout;
    public LinearLayout bottomRowCell1;
    public LinearLayout bottomRowCell2;
    public LinearLayout bottomRowCell3;
    public LinearLayout bottomRowCell4;
    public LinearLayout bottomRowCell5;
    public LinearLayout navigationLine;
    /**
     * The tileLayoutParam fields hold the cell that shows parameter 17, 3, 4, 18 or 13.
     * onCreateView assigns them only for type-1 tiles with that parameter, and
     * updateDashboardValues recolours them. If two tiles show the same parameter, the later cell
     * in row order is kept.
     */
    public LinearLayout tileLayoutParam17;
    public LinearLayout tileLayoutParam3;
    public LinearLayout tileLayoutParam4;
    public LinearLayout tileLayoutParam18;
    public LinearLayout tileLayoutParam13;
    public LinearLayout musicLine;
    public LinearLayout topLayout;
    public LinearLayout appIconsLayout;
    public LinearLayout topRowCell1;
    public LinearLayout topRowCell2;
    public LinearLayout topRowCell3;
    public LinearLayout topRowCell4;
    public LinearLayout topRowCell5;
    public FrameLayout musicFrame;
    public FrameLayout doorsFrame;

    // ── Двери ────────────────────────────────────────────────────────────────
    public ImageView backDoorImage;
    public ImageView rightFrontDoor;
    public ImageView leftFrontDoor;
    public ImageView rearDoor;
    public ImageView hoodImage;
    public ImageView trunkImage;

    // ── Музыка и меню ────────────────────────────────────────────────────────
    public ImageView musicIcon;
    public ImageView mainMenuIcon;
    public ImageView previousTrackIcon;
    public ImageView nextTrackIcon;
    public ProgressBar musicProgressBar;

    // ── Состояние подсветки плиток ───────────────────────────────────────────
    public Boolean param17Highlighted;
    public Boolean param18Highlighted;
    public Boolean param13Highlighted;
    public Boolean param3Highlighted;
    public Boolean param4Highlighted;
    /**
     * Latch for the range text of a parameter-16 tile. refresh writes one text when speed drops
     * below 20 while the latch is true, and another when speed rises above 20 while it is false.
     * onResume sets it true, so the first slow tick writes its text.
     */
    public Boolean canFlagSet;
    /**
     * Colour scheme from preferences, default 1. Schemes 1, 2 and 3 select the plain, light-grey
     * and black tile drawables. Any other value leaves layout backgrounds and text colours as
     * inflated.
     */
    public Integer colorScheme;
    /**
     * Fuel levels below which the parameter-4 tile (Right) and the parameter-3 tile (Left) turn
     * red. They are computed in onResume and stay null until then.
     */
    public Integer lowFuelLimitRight;
    public Integer lowFuelLimitLeft;
    /**
     * Scheme drawable recorded for the cells showing parameters 17, 13, 3, 4 and 18, used by
     * restoreTileBackground to undo a warning colour. Each stays null when the scheme is not 1 to
     * 3 or when the parameter is absent from config rows 0 to 11.
     */
    public Integer tileBackgroundParam17;
    public Integer tileBackgroundParam13;
    public Integer tileBackgroundParam3;
    public Integer tileBackgroundParam4;
    public Integer tileBackgroundParam18;

    // ── Кэш состояний ────────────────────────────────────────────────────────
    public int refreshCounter;
    /**
     * Target angle for the spinning fan icon. It grows by 90 or 30 degrees per refresh and is
     * never reset, so each animate call turns the icon further in the same direction.
     */
    public int ventRotation;
    /**
     * Last Bluetooth state drawn. The constructor's -1 matches no state, so the first comparison
     * in refresh always finds a change.
     */
    public int lastBtState;
    public int lastNetworkIcon;
    /**
     * Album art last drawn into musicIcon. refresh rescales and redraws only when
     * MediaNotificationService.albumArt differs from it.
     */
    public Bitmap lastAlbumArt;
    /**
     * True while the no_usb icon is drawn. It starts false, so a connected device at the first
     * check leaves the layout's icon in place, and only a disconnection swaps the image.
     */
    public boolean noUsbIconShown;
    /**
     * Time of the last refresh at which the online error was inactive. The error icon appears only
     * once the error has lasted at least a second past this time.
     */
    public long onlineErrorHiddenAt;
    /**
     * Wall-clock time of the last run of the 30-second block in refresh. onResume zeroes it so
     * that block runs on the first refresh after resuming.
     */
    public long lastMainUpdate;
    public String lastMusicTitle;
    /**
     * Fuel label last passed to updateFuelIcon. onResume resets it to an empty string so the icon
     * is redrawn for the next non-empty label.
     */
    public String lastFuelType;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormat;

    /**
     * tileConfig has tileRows rows of tileColumns values. The preference string is parsed with the
     * same sizes, so 60 values fill it exactly.
     */
    public final byte tileRows;
    public final byte tileColumns;
    /**
     * One row per tile. Column 0 is the tile type: 0 blank, 1 parameter, 2 metric, 8 time or
     * navigation, 9 hidden. Column 1 is the index into VestaXR.weatherItems for type 1 or
     * VestaXR.cachedItems for type 2, or the sub-kind for type 8. Column 2 is the format code passed
     * to ViewHelpers.setValueText, and code 3 also selects yes/no text in the default branch of
     * updateDashboardValues. Rows 0 to 9 drive the ten cells.
     */
    public final Integer[][] tileConfig;
    /**
     * Weekday names indexed by MainService.dayOfWeek minus one, Sunday first, so dayOfWeek must
     * lie in 1 to 7 or the lookup in refresh throws.
     */
    public final String[] weekdayNames;
    /**
     * Background drawable each type-1 cell had after the colour scheme was applied, keyed by the
     * cell view. restoreTileBackground falls back to it when no scheme resource is recorded.
     */
    private final Map<View, Drawable> inflatedBackgrounds = new HashMap<>();

    public MainTileFragment() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
        // The coroutine scope is built once per fragment instance on the main dispatcher and
        // cancelled in onDestroyView.
        this.scope = DialogUtils.createScope(MainDispatcherHolder.MAIN_DISPATCHER);
        mainHandler = new Handler(Looper.getMainLooper());
        // Every cell starts at 0, so rows missing from the preference string behave as type-0
        // blank tiles with parameter 0 and format 0.
        tileRows = 15;
        tileColumns = 4;
        Integer[][] rows = new Integer[15][];
        for (int i = 0; i < 15; i++) {
            byte columns = tileColumns;
            Integer[] row = new Integer[columns];
            for (int k = 0; k < columns; k++) {
                row[k] = 0;
            }
            rows[i] = row;
        }
        tileConfig = rows;
        lastMusicTitle = "";
        Calendar.getInstance();
        lastBtState = -1;
        weekdayNames = new String[]{
                "воскресенье",
                "понедельник",
                "вторник",
                "среда",
                "четверг",
                "пятница",
                "суббота"
        };
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Lifecycle — attach / create / destroy
    // ════════════════════════════════════════════════════════════════════════════

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to a FragmentActivity. Any other Context
        // throws ClassCastException here.
        hostActivity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.main_plitka, container, false);
        VestaHelpers.applyHardwareAcceleration(hostActivity);
        // notificationsOn is read once, so changing it later needs a new view.
        dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        if (MainService.notificationsOn) {
            timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        } else {
            timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        }
        Calendar.getInstance().setTime(MainService.startDate);
        mainMenuIcon = (ImageView) root.findViewById(R.id.main_menu);
        mainMenuIcon.setOnClickListener(new ActionClickListener(this, (byte) 0));
        // Records screen 2 as active in MainService's shared static state.
        MainService.activeScreen = 2;
        byte columns = tileColumns;
        Integer blackBackground = R.drawable.tile_3d_background_black;
        Integer lightGrayBackground = R.drawable.tile_3d_background_ltgray;
        Integer plainBackground = R.drawable.tile_3d_background;
        Integer[][] config = tileConfig;
        Integer one = 1;
        this.bottomSystemLayout = (LinearLayout) root.findViewById(R.id.linearLayout_bottom_system);
        // ActionClickListener receives the fragment and a byte code. onCreateView hands out each
        // code from 0 to 23, so the code alone tells the listener which control was pressed.
        root.findViewById(R.id.app_system_1).setOnClickListener(new ActionClickListener(this, (byte) 17));
        root.findViewById(R.id.app_system_2).setOnClickListener(new ActionClickListener(this, (byte) 4));
        root.findViewById(R.id.app_system_3).setOnClickListener(new ActionClickListener(this, (byte) 8));
        this.appSystemButton4 = (ImageButton) root.findViewById(R.id.app_system_4);
        appSystemButton4.setOnClickListener(new ActionClickListener(this, (byte) 9));
        this.appSystemButton5 = (ImageButton) root.findViewById(R.id.app_system_5);
        appSystemButton5.setOnClickListener(new ActionClickListener(this, (byte) 10));
        this.navigationLine = (LinearLayout) root.findViewById(R.id.linearLayout_line_2_navi);
        navigationIcon = (ImageButton) root.findViewById(R.id.navi_icon_line_2);
        this.navigationDescription = (TextView) root.findViewById(R.id.description_line_2_navi);
        Boolean defaultOff = Boolean.FALSE;
        // The tile shows only when the preference is true, and the default false
        // hides it.
        if (!PreferenceStore.getPreference(hostActivity,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043f\u043b\u0438\u0442\u043a\u0443 \u043d\u0430\u0432\u0438\u0433\u0430\u0446\u0438\u0438",
                defaultOff).booleanValue()) {
            navigationLine.setVisibility(View.GONE);
        }
        this.musicLine = (LinearLayout) root.findViewById(R.id.linearLayout_line_1_music);
        this.musicButton = (ImageButton) root.findViewById(R.id.music_icon_line_1);
        musicButton.setOnClickListener(new MusicClickListener((byte) 1));
        musicButton.setOnLongClickListener(new MusicLongClickListener());
        this.musicRangeText = (TextView) root.findViewById(R.id.range_line_1_music);
        this.musicDescriptionText = (TextView) root.findViewById(R.id.description_line_1_music);
        musicDescriptionText.setOnClickListener(new ActionClickListener(this, (byte) 11));
        musicDescriptionText.setOnLongClickListener(new LongClickHandler(this, (byte) 1));
        if (!PreferenceStore.getPreference(hostActivity,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043f\u043b\u0438\u0442\u043a\u0443 \u043c\u0443\u0437\u044b\u043a\u0438",
                defaultOff).booleanValue()) {
            musicLine.setVisibility(View.GONE);
        }
        ConstraintLayout mainLayout = (ConstraintLayout) root.findViewById(R.id.Main_layout);
        Bitmap background = VestaHelpers.scaleBitmapToScreen(hostActivity,
                VestaHelpers.loadBackgroundBitmap(hostActivity, false));
        mainLayout.setBackground(new BitmapDrawable(background));
        this.topRowCell1 = (LinearLayout) root.findViewById(R.id.linearLayout_line_1_1);
        this.topRowCell2 = (LinearLayout) root.findViewById(R.id.linearLayout_line_1_2);
        this.topRowCell3 = (LinearLayout) root.findViewById(R.id.linearLayout_line_1_3);
        this.topRowCell4 = (LinearLayout) root.findViewById(R.id.linearLayout_line_1_4);
        this.topRowCell5 = (LinearLayout) root.findViewById(R.id.linearLayout_line_1_5);
        this.bottomRowCell1 = (LinearLayout) root.findViewById(R.id.linearLayout_line_2_1);
        this.bottomRowCell2 = (LinearLayout) root.findViewById(R.id.linearLayout_line_2_2);
        this.bottomRowCell3 = (LinearLayout) root.findViewById(R.id.linearLayout_line_2_3);
        this.bottomRowCell4 = (LinearLayout) root.findViewById(R.id.linearLayout_line_2_4);
        this.bottomRowCell5 = (LinearLayout) root.findViewById(R.id.linearLayout_line_2_5);
        this.topRowLabel1 = (TextView) root.findViewById(R.id.description_line_1_1);
        this.topRowLabel2 = (TextView) root.findViewById(R.id.description_line_1_2);
        this.topRowLabel3 = (TextView) root.findViewById(R.id.description_line_1_3);
        this.topRowLabel4 = (TextView) root.findViewById(R.id.description_line_1_4);
        this.topRowLabel5 = (TextView) root.findViewById(R.id.description_line_1_5);
        this.bottomRowLabel1 = (TextView) root.findViewById(R.id.description_line_2_1);
        this.bottomRowLabel2 = (TextView) root.findViewById(R.id.description_line_2_2);
        this.bottomRowLabel3 = (TextView) root.findViewById(R.id.description_line_2_3);
        this.bottomRowLabel4 = (TextView) root.findViewById(R.id.description_line_2_4);
        this.bottomRowLabel5 = (TextView) root.findViewById(R.id.description_line_2_5);
        this.topRowValue1 = (TextView) root.findViewById(R.id.main_value_line_1_1);
        this.topRowValue2 = (TextView) root.findViewById(R.id.main_value_line_1_2);
        this.topRowValue3 = (TextView) root.findViewById(R.id.main_value_line_1_3);
        this.topRowValue4 = (TextView) root.findViewById(R.id.main_value_line_1_4);
        this.topRowValue5 = (TextView) root.findViewById(R.id.main_value_line_1_5);
        this.bottomRowValue1 = (TextView) root.findViewById(R.id.main_value_line_2_1);
        this.bottomRowValue2 = (TextView) root.findViewById(R.id.main_value_line_2_2);
        this.bottomRowValue3 = (TextView) root.findViewById(R.id.main_value_line_2_3);
        this.bottomRowValue4 = (TextView) root.findViewById(R.id.main_value_line_2_4);
        this.bottomRowValue5 = (TextView) root.findViewById(R.id.main_value_line_2_5);
        this.topRowRange1 = (TextView) root.findViewById(R.id.range_line_1_1);
        this.topRowRange2 = (TextView) root.findViewById(R.id.range_line_1_2);
        this.topRowRange3 = (TextView) root.findViewById(R.id.range_line_1_3);
        this.topRowRange4 = (TextView) root.findViewById(R.id.range_line_1_4);
        this.topRowRange5 = (TextView) root.findViewById(R.id.range_line_1_5);
        this.bottomRowRange1 = (TextView) root.findViewById(R.id.range_line_2_1);
        this.bottomRowRange2 = (TextView) root.findViewById(R.id.range_line_2_2);
        this.bottomRowRange3 = (TextView) root.findViewById(R.id.range_line_2_3);
        this.bottomRowRange4 = (TextView) root.findViewById(R.id.range_line_2_4);
        this.bottomRowRange5 = (TextView) root.findViewById(R.id.range_line_2_5);

        // The default string holds 60 values, 15 rows of four. Its first row 9,2,0,0 hides top
        // cell 1. Row 3, 1,6,1,0, shows parameter 6 with format 1 and gets a long-click handler.
        // Rows 10 to 14 are all zero.
        String pref = PreferenceStore.getPreference(hostActivity,
                "\u041c\u0430\u0441\u0441\u0438\u0432 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0439 \u041f\u043b\u0438\u0442\u043a\u0430",
                "9,2,0,0,1,0,0,0,1,1,0,0,1,6,1,0,1,15,0,0,9,2,0,0,1,10,1,0,1,11,0,0,1,18,1,0,1,17,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
        // Строка настроек режется на строки по tileColumns значений
        String[][] rows = (String[][]) CollectionUtils.chunked(
                (Iterable) StringHelpers.split(pref, new String[]{","}, 6), columns, new DataMapper((byte) 23))
                .toArray(new String[0][]);
        System.out.println((Object) pref);
        // Too few values end parsing at the first missing index and leave later cells at their
        // constructor 0. With 40 values, rows 0 to 9 fill and rows[10] throws, so rows 10 to 14
        // stay zero. Values beyond 60 are never read. A non-numeric entry raises
        // NumberFormatException, which this catch does not cover.
        try {
            for (int row = 0; row < tileRows; row++) {
                for (int column = 0; column < columns; column++) {
                    config[row][column] = Integer.parseInt(rows[row][column]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        String configText = ArrayUtils.contentDeepToString(config);
        System.out.println((Object) configText);
        root.findViewById(R.id.app_i).setOnClickListener(new ActionClickListener(this, (byte) 18));
        this.nextTrackIcon = (ImageView) root.findViewById(R.id.imageView_forward_music_new);
        nextTrackIcon.setOnClickListener(new ActionClickListener(this, (byte) 19));
        this.previousTrackIcon = (ImageView) root.findViewById(R.id.imageView_back_music_new);
        previousTrackIcon.setOnClickListener(new ActionClickListener(this, (byte) 20));
        // Track buttons start hidden when the engine is not running. refresh shows them again only
        // while isEngineRunning is true and a title is displayed.
        if (!MainService.isEngineRunning) {
            previousTrackIcon.setVisibility(View.GONE);
            nextTrackIcon.setVisibility(View.GONE);
        }
        this.musicIcon = (ImageView) root.findViewById(R.id.music_icon);
        musicIcon.setOnClickListener(new ActionClickListener(this, (byte) 21));
        musicIcon.setOnLongClickListener(new LongClickHandler(this, (byte) 5));
        this.musicTitleText = (TextView) root.findViewById(R.id.text_music);
        // The progress options live in static fields on CarDashboardFragment2, and refresh reads
        // them back on every second call.
        CarDashboardFragment2.showTimeProgress = PreferenceStore.getPreference(hostActivity, "_show_time_progress_ya", Boolean.TRUE)
                .booleanValue();
        CarDashboardFragment2.progressBarStyle = ((Number) PreferenceStore.getPreference(hostActivity, "_style_progress_bar_ya", one))
                .intValue();
        this.musicProgressBar = (ProgressBar) root.findViewById(R.id.progress_bar);
        // The bar starts at 0 of 100. refresh later sets its maximum to the track duration.
        musicProgressBar.setMax(100);
        musicProgressBar.setProgress(0);
        // Styles 1 and 3 leave the bar unrotated, and styles 2 and 4 turn it 180 degrees so it
        // fills from the other end. refresh feeds styles 1 and 2 the elapsed time and styles 3 and
        // 4 the remaining time. Any other style keeps the layout rotation, and refresh sets no
        // progress for it.
        if (CarDashboardFragment2.showTimeProgress) {
            musicProgressBar.setVisibility(View.VISIBLE);
            int style = CarDashboardFragment2.progressBarStyle;
            if (style != 1) {
                if (style != 2) {
                    if (style == 3) {
                        musicProgressBar.setRotation(0.0f);
                    } else if (style == 4) {
                        musicProgressBar.setRotation(180.0f);
                    }
                } else {
                    musicProgressBar.setRotation(180.0f);
                }
            } else {
                musicProgressBar.setRotation(0.0f);
            }
        } else {
            musicProgressBar.setVisibility(View.GONE);
        }
        this.onlineErrorButton = (ImageButton) root.findViewById(R.id.error_online_check);
        onlineErrorButton.setOnClickListener(new ActionClickListener(this, (byte) 22));
        lowBeamButton = (ImageButton) root.findViewById(R.id.icon_light_low_beam);
        highBeamButton = (ImageButton) root.findViewById(R.id.icon_light_high_beam);
        dimensionsButton = (ImageButton) root.findViewById(R.id.icon_light_dimensions);
        frontFogButton = (ImageButton) root.findViewById(R.id.icon_ptf_front);
        rearFogButton = (ImageButton) root.findViewById(R.id.icon_ptf_rear);
        this.gearText = (TextView) root.findViewById(R.id.text_gear);
        // For this gearbox label the gear text is hidden, and refresh skips writing gearText for
        // the same label.
        if (EqualityHelper.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
            gearText.setVisibility(View.GONE);
        }
        fuelTypeButton = (ImageButton) root.findViewById(R.id.fuel_type);
        fuelTypeButton.setOnClickListener(new ActionClickListener(this, (byte) 23));
        leftBeltButton = (ImageButton) root.findViewById(R.id.belt_left);
        airbagButton = (ImageButton) root.findViewById(R.id.airbag);
        rightBeltButton = (ImageButton) root.findViewById(R.id.belt_right);
        this.omalButton = (ImageButton) root.findViewById(R.id.omal);
        oilLowButton = (ImageButton) root.findViewById(R.id.oil_low);
        conditionButton = (ImageButton) root.findViewById(R.id.condition);
        keyAutoButton = (ImageButton) root.findViewById(R.id.key_auto);
        engineTempButton = (ImageButton) root.findViewById(R.id.temp_eng_icon);
        passengerAirbagButton = (ImageButton) root.findViewById(R.id.img_pass_airbag);
        heatingLeftButton = (ImageButton) root.findViewById(R.id.heating_left);
        heatingRightButton = (ImageButton) root.findViewById(R.id.heating_right);
        this.espButton = (ImageButton) root.findViewById(R.id.esp);
        espButton.setVisibility(View.GONE);
        // The ESP icon starts hidden for every model except XRAY. Even so, refresh shows it for
        // any model whenever espMode is 1 to 4.
        if (EqualityHelper.areEqual(MainService.carModel, "XRAY")) {
            espButton.setVisibility(View.VISIBLE);
        }
        this.wheelLeakButton = (ImageButton) root.findViewById(R.id.wheel_air_leak);
        wheelLeakButton.setOnClickListener(new ActionClickListener(this, (byte) 1));
        this.taskButton = (ImageButton) root.findViewById(R.id.task_SN);
        taskButton.setOnClickListener(new ActionClickListener(this, (byte) 2));
        alarmButton = (ImageButton) root.findViewById(R.id.img_alarm);
        this.handbrakeButton = (ImageButton) root.findViewById(R.id.break_ruk);
        this.batteryLowButton = (ImageButton) root.findViewById(R.id.akky_low);
        this.onlineErrorButton = (ImageButton) root.findViewById(R.id.error_online_check);
        onlineErrorButton.setOnClickListener(new ActionClickListener(this, (byte) 3));
        this.hotRearLeftButton = (ImageButton) root.findViewById(R.id.hot_rear_left);
        this.hotRearRightButton = (ImageButton) root.findViewById(R.id.hot_rear_right);
        this.engineErrorButton = (ImageButton) root.findViewById(R.id.eng_error);
        engineErrorButton.setOnClickListener(new ActionClickListener(this, (byte) 5));
        // LongClickHandler codes 0 to 5 are spread in the same way: 0 here, 1 and 5 on the music
        // views, and 2 to 4 on tiles showing parameters 6, 11 and 47.
        engineErrorButton.setOnLongClickListener(new LongClickHandler(this, (byte) 0));
        this.doorsFrame = (FrameLayout) root.findViewById(R.id.frame_doors_and_turn);
        ImageView mainImage = (ImageView) root.findViewById(R.id.imageView_main_2);
        this.leftFrontDoor = (ImageView) root.findViewById(R.id.imageView_lf_door);
        this.rightFrontDoor = (ImageView) root.findViewById(R.id.imageView_rf_door);
        this.rearDoor = (ImageView) root.findViewById(R.id.imageView_rear_door);
        this.hoodImage = (ImageView) root.findViewById(R.id.imageView_kapot);
        this.trunkImage = (ImageView) root.findViewById(R.id.imageView_bagah);
        this.backDoorImage = (ImageView) root.findViewById(R.id.imageView_back_door);
        // Door images start hidden. updateDoorStates shows them when a door, hood or trunk item is
        // on, and fades them when all are off.
        backDoorImage.setVisibility(View.GONE);
        doorsFrame.setVisibility(View.GONE);
        this.rearGlassButton = (ImageButton) root.findViewById(R.id.climat_steklo_rear);
        this.flapButton = (ImageButton) root.findViewById(R.id.climat_zaslonka);
        this.ventSpeedButton = (ImageButton) root.findViewById(R.id.vent_speed);
        this.frontClimateButton = (ImageButton) root.findViewById(R.id.climat_front);
        this.headButton = (ImageButton) root.findViewById(R.id.head);
        this.footHeadButton = (ImageButton) root.findViewById(R.id.head_food);
        this.lobFootButton = (ImageButton) root.findViewById(R.id.lob_foot);
        this.footButton = (ImageButton) root.findViewById(R.id.foot);
        this.lobSecondButton = (ImageButton) root.findViewById(R.id.lob2);
        this.maxClimateText = (TextView) root.findViewById(R.id.climat_max);
        this.autoClimateText = (TextView) root.findViewById(R.id.climat_auto);
        maxClimateText.setVisibility(View.GONE);
        autoClimateText.setVisibility(View.GONE);
        LinearLayout climateLayout = (LinearLayout) root.findViewById(R.id.linearLayout_data_climat);
        // Climate area visibility is decided once from sensorReady. refresh updates the climate
        // icons only while sensorReady is true.
        if (MainService.sensorReady) {
            climateLayout.setVisibility(View.VISIBLE);
        } else {
            climateLayout.setVisibility(View.GONE);
        }
        this.usbButton = (ImageButton) root.findViewById(R.id.connect_usb);
        this.wifiButton = (ImageButton) root.findViewById(R.id.connect_wifi);
        wifiButton.setVisibility(View.VISIBLE);
        wifiButton.setOnClickListener(new ActionClickListener(this, (byte) 6));
        this.topLayout = (LinearLayout) root.findViewById(R.id.linearLayout_top);
        this.appIconsLayout = (LinearLayout) root.findViewById(R.id.linearLayout_icon_app);
        this.musicFrame = (FrameLayout) root.findViewById(R.id.linearLayout_music);
        this.bluetoothButton = (ImageButton) root.findViewById(R.id.connect_bluetooth);
        boolean showBluetooth = PreferenceStore.getPreference(hostActivity,
                hostActivity.getString(R.string.setting613), Boolean.FALSE).booleanValue();
        if (showBluetooth) {
            bluetoothButton.setVisibility(View.VISIBLE);
        } else {
            bluetoothButton.setVisibility(View.GONE);
        }
        bluetoothButton.setOnClickListener(new ActionClickListener(this, (byte) 7));
        this.colorScheme = PreferenceStore.getPreference(hostActivity,
                "\u0426\u0432\u0435\u0442\u043e\u0432\u0430\u044f \u0441\u0445\u0435\u043c\u0430 \u041f\u043b\u0438\u0442\u043a\u0430",
                one);
        int scheme = colorScheme;
        // First scheme pass, over eight layouts. The background each layout gets depends only on
        // the scheme. The switch records the same drawable for whichever watched parameter (3, 4,
        // 13, 17, 18) appears in column 1 of config rows 0 to 7, without checking the tile type in
        // column 0.
        LinearLayout[] allTiles = {this.topRowCell1, this.topRowCell2, this.topRowCell3, this.topRowCell4,
                this.topRowCell5, this.appIconsLayout, this.musicLine, this.bottomSystemLayout};
        for (int i = 0; i < 8; i++) {
            if (scheme == 1) {
                switch (config[i][1]) {
                    case 3:
                        this.tileBackgroundParam3 = plainBackground;
                        break;
                    case 4:
                        this.tileBackgroundParam4 = plainBackground;
                        break;
                    case 13:
                        this.tileBackgroundParam13 = plainBackground;
                        break;
                    case 17:
                        this.tileBackgroundParam17 = plainBackground;
                        break;
                    case 18:
                        this.tileBackgroundParam18 = plainBackground;
                        break;
                }
                allTiles[i].setBackgroundResource(R.drawable.tile_3d_background);
            } else if (scheme == 2) {
                switch (config[i][1]) {
                    case 3:
                        this.tileBackgroundParam3 = lightGrayBackground;
                        break;
                    case 4:
                        this.tileBackgroundParam4 = lightGrayBackground;
                        break;
                    case 13:
                        this.tileBackgroundParam13 = lightGrayBackground;
                        break;
                    case 17:
                        this.tileBackgroundParam17 = lightGrayBackground;
                        break;
                    case 18:
                        this.tileBackgroundParam18 = lightGrayBackground;
                        break;
                }
                allTiles[i].setBackgroundResource(R.drawable.tile_3d_background_ltgray);
            } else if (scheme == 3) {
                switch (config[i][1]) {
                    case 3:
                        this.tileBackgroundParam3 = blackBackground;
                        break;
                    case 4:
                        this.tileBackgroundParam4 = blackBackground;
                        break;
                    case 13:
                        this.tileBackgroundParam13 = blackBackground;
                        break;
                    case 17:
                        this.tileBackgroundParam17 = blackBackground;
                        break;
                    case 18:
                        this.tileBackgroundParam18 = blackBackground;
                        break;
                }
                allTiles[i].setBackgroundResource(R.drawable.tile_3d_background_black);
            }
        }
        int num = colorScheme;
        // Second pass, over seven layouts, reading parameters from config rows 5 to 11. The two
        // passes together cover rows 0 to 11, and rows 5 to 7 are seen by both with the same
        // result.
        LinearLayout[] lines = {this.bottomRowCell1, this.bottomRowCell2, this.bottomRowCell3, this.bottomRowCell4,
                this.bottomRowCell5, this.topLayout, this.navigationLine};
        for (int i = 0; i < 7; i++) {
            if (num == 1) {
                switch (config[i + 5][1]) {
                    case 3:
                        this.tileBackgroundParam3 = plainBackground;
                        break;
                    case 4:
                        this.tileBackgroundParam4 = plainBackground;
                        break;
                    case 13:
                        this.tileBackgroundParam13 = plainBackground;
                        break;
                    case 17:
                        this.tileBackgroundParam17 = plainBackground;
                        break;
                    case 18:
                        this.tileBackgroundParam18 = plainBackground;
                        break;
                }
                lines[i].setBackgroundResource(R.drawable.tile_3d_background);
            } else if (num == 2) {
                switch (config[i + 5][1]) {
                    case 3:
                        this.tileBackgroundParam3 = lightGrayBackground;
                        break;
                    case 4:
                        this.tileBackgroundParam4 = lightGrayBackground;
                        break;
                    case 13:
                        this.tileBackgroundParam13 = lightGrayBackground;
                        break;
                    case 17:
                        this.tileBackgroundParam17 = lightGrayBackground;
                        break;
                    case 18:
                        this.tileBackgroundParam18 = lightGrayBackground;
                        break;
                }
                lines[i].setBackgroundResource(R.drawable.tile_3d_background_ltgray);
            } else if (num == 3) {
                switch (config[i + 5][1]) {
                    case 3:
                        this.tileBackgroundParam3 = blackBackground;
                        break;
                    case 4:
                        this.tileBackgroundParam4 = blackBackground;
                        break;
                    case 13:
                        this.tileBackgroundParam13 = blackBackground;
                        break;
                    case 17:
                        this.tileBackgroundParam17 = blackBackground;
                        break;
                    case 18:
                        this.tileBackgroundParam18 = blackBackground;
                        break;
                }
                lines[i].setBackgroundResource(R.drawable.tile_3d_background_black);
            }
        }
        // -1 is the colour int 0xFFFFFFFF, opaque white, and -16777216 is 0xFF000000, opaque
        // black. The light-grey scheme therefore gets dark text and the other two get white text.
        Integer musicScheme = this.colorScheme;
        if (musicScheme != null) {
            if (musicScheme.intValue() == 1) {
                musicFrame.setBackgroundResource(R.drawable.tile_3d_background);
                musicTitleText.setTextColor(-1);
            } else if (musicScheme.intValue() == 2) {
                musicFrame.setBackgroundResource(R.drawable.tile_3d_background_ltgray);
                musicTitleText.setTextColor(-16777216);
            } else if (musicScheme.intValue() == 3) {
                musicFrame.setBackgroundResource(R.drawable.tile_3d_background_black);
                musicTitleText.setTextColor(-1);
            }
        }
        int value2 = colorScheme;
        TextView[] labels = {this.topRowLabel1, this.topRowLabel2, this.topRowLabel3, this.topRowLabel4,
                this.topRowLabel5, this.bottomRowLabel1, this.bottomRowLabel2, this.bottomRowLabel3,
                this.bottomRowLabel4, this.bottomRowLabel5, this.topRowRange1, this.topRowRange2, this.topRowRange3,
                this.topRowRange4, this.topRowRange5, this.bottomRowRange1, this.bottomRowRange2, this.bottomRowRange3,
                this.bottomRowRange4, this.bottomRowRange5, this.topRowValue1, this.topRowValue2, this.topRowValue3,
                this.topRowValue4, this.topRowValue5, this.bottomRowValue1, this.bottomRowValue2, this.bottomRowValue3,
                this.bottomRowValue4, this.bottomRowValue5};
        // The 30 views are the ten labels, ten range texts and ten values, coloured by the same
        // rule as the music title.
        for (int i = 0; i < 30; i++) {
            if (value2 == 1) {
                labels[i].setTextColor(-1);
            } else if (value2 == 2) {
                labels[i].setTextColor(-16777216);
            } else if (value2 == 3) {
                labels[i].setTextColor(-1);
            }
        }

        LinearLayout[] cells = {this.topRowCell1, this.topRowCell2, this.topRowCell3, this.topRowCell4,
                this.topRowCell5, this.bottomRowCell1, this.bottomRowCell2, this.bottomRowCell3, this.bottomRowCell4,
                this.bottomRowCell5};
        Integer[][] tiles = tileConfig;
        // Cleared first because a recreated view brings new cell objects. Entries for the previous
        // view's cells would otherwise stay in the map.
        inflatedBackgrounds.clear();
        // Type-1 cells are remembered, and some get long-click handlers by parameter. Types 0, 2
        // and 8 are simply shown, and type 9 is removed from the row. Any other type keeps the
        // layout's visibility.
        for (int i = 0; i < 10; i++) {
            int type = tiles[i][0];
            if (type == 1) {
                switch (tiles[i][1]) {
                    case 3:
                        this.tileLayoutParam3 = cells[i];
                        break;
                    case 4:
                        this.tileLayoutParam4 = cells[i];
                        break;
                    case 6:
                        cells[i].setOnLongClickListener(new LongClickHandler(this, (byte) 2));
                        break;
                    case 11:
                        cells[i].setOnLongClickListener(new LongClickHandler(this, (byte) 3));
                        break;
                    case 13:
                        this.tileLayoutParam13 = cells[i];
                        break;
                    case 47:
                        cells[i].setOnLongClickListener(new LongClickHandler(this, (byte) 4));
                        break;
                    case 17:
                        this.tileLayoutParam17 = cells[i];
                        break;
                    case 18:
                        this.tileLayoutParam18 = cells[i];
                        break;
                }
                // Captured after the scheme passes, so for schemes 1 to 3 the stored drawable is
                // the scheme background, not the inflated one.
                inflatedBackgrounds.put(cells[i], cells[i].getBackground());
                cells[i].setVisibility(View.VISIBLE);
            } else if (type == 0 || type == 2 || type == 8) {
                cells[i].setVisibility(View.VISIBLE);
            } else if (type == 9) {
                cells[i].setVisibility(View.GONE);
            }
        }
        TextView[] allLabels = {this.topRowLabel1, this.topRowLabel2, this.topRowLabel3, this.topRowLabel4,
                this.topRowLabel5, this.bottomRowLabel1, this.bottomRowLabel2, this.bottomRowLabel3,
                this.bottomRowLabel4, this.bottomRowLabel5};
        // Labels use the item name: from weatherItems for type 1 and from cachedItems for type 2.
        // The index in column 1 must be valid for that list or get throws. Type-8 labels start
        // empty, and refresh fills them. Other types keep the layout text.
        for (int i = 0; i < 10; i++) {
            int type = tileConfig[i][0];
            if (type == 1) {
                allLabels[i].setText(((Setting) VestaXR.weatherItems.get(tileConfig[i][1].intValue())).name);
            } else if (type == 2) {
                allLabels[i].setText(((MetricValue) VestaXR.cachedItems.get(tileConfig[i][1].intValue())).name);
            } else if (type == 0 || type == 8 || type == 9) {
                allLabels[i].setText("");
            }
        }
        TextView[] allSubLabels = {this.topRowRange1, this.topRowRange2, this.topRowRange3, this.topRowRange4,
                this.topRowRange5, this.bottomRowRange1, this.bottomRowRange2, this.bottomRowRange3,
                this.bottomRowRange4, this.bottomRowRange5};
        // Range texts use the Setting suffix or the MetricValue label in the same way. refresh
        // fills the type-8 range texts.
        for (int i = 0; i < 10; i++) {
            int type = tileConfig[i][0];
            if (type == 1) {
                allSubLabels[i].setText(((Setting) VestaXR.weatherItems.get(tileConfig[i][1].intValue())).suffix);
            } else if (type == 2) {
                allSubLabels[i].setText(((MetricValue) VestaXR.cachedItems.get(tileConfig[i][1].intValue())).label);
            } else if (type == 0 || type == 8 || type == 9) {
                allSubLabels[i].setText("");
            }
        }

        // Applied only when the shadow preference is set. Scheme 2 adds a one-pixel black shadow
        // with no offset. Schemes 1 and 3 only switch the view to layer type 1,
        // View.LAYER_TYPE_SOFTWARE, and add no shadow here. The 33 views are the 30 tile texts
        // plus the music description, music range and navigation description.
        if (PreferenceStore.getPreference(hostActivity, "_show_shadow_text", Boolean.FALSE).booleanValue()) {
            TextView[] textViewArr = {this.topRowLabel1, this.topRowLabel2, this.topRowLabel3, this.topRowLabel4,
                    this.topRowLabel5, this.bottomRowLabel1, this.bottomRowLabel2, this.bottomRowLabel3,
                    this.bottomRowLabel4, this.bottomRowLabel5, this.topRowRange1, this.topRowRange2,
                    this.topRowRange3, this.topRowRange4, this.topRowRange5, this.bottomRowRange1,
                    this.bottomRowRange2, this.bottomRowRange3, this.bottomRowRange4, this.bottomRowRange5,
                    this.topRowValue1, this.topRowValue2, this.topRowValue3, this.topRowValue4, this.topRowValue5,
                    this.bottomRowValue1, this.bottomRowValue2, this.bottomRowValue3, this.bottomRowValue4,
                    this.bottomRowValue5, this.musicDescriptionText, this.musicRangeText, this.navigationDescription};
            for (int i = 0; i < 33; i++) {
                Integer shadowScheme = this.colorScheme;
                if (shadowScheme != null) {
                    if (shadowScheme.intValue() == 1) {
                        textViewArr[i].setLayerType(1, null);
                    } else if (shadowScheme.intValue() == 2) {
                        textViewArr[i].setShadowLayer(1.0f, 0.0f, 0.0f, -16777216);
                    } else if (shadowScheme.intValue() == 3) {
                        textViewArr[i].setLayerType(1, null);
                    }
                }
            }
        }
        this.appShortcut1 = (ImageButton) root.findViewById(R.id.app_1);
        this.appShortcut2 = (ImageButton) root.findViewById(R.id.app_2);
        this.appShortcut3 = (ImageButton) root.findViewById(R.id.app_3);
        this.appShortcut4 = (ImageButton) root.findViewById(R.id.app_4);
        this.appShortcut5 = (ImageButton) root.findViewById(R.id.app_5);
        // Icons for the five shortcuts are loaded before their listeners are attached. Codes 12 to
        // 16 map to the five buttons in order.
        VestaHelpers.loadAppIcons(hostActivity, false,
                new ImageButton[]{appShortcut1, appShortcut2, appShortcut3, appShortcut4, appShortcut5});
        this.appShortcut1.setOnClickListener(new ActionClickListener(this, (byte) 12));
        this.appShortcut2.setOnClickListener(new ActionClickListener(this, (byte) 13));
        this.appShortcut3.setOnClickListener(new ActionClickListener(this, (byte) 14));
        this.appShortcut4.setOnClickListener(new ActionClickListener(this, (byte) 15));
        this.appShortcut5.setOnClickListener(new ActionClickListener(this, (byte) 16));
        // In display mode 2, the fifth shortcut, the fourth system button and the menu icon are
        // removed, and the fifth system button is forced visible. refresh does not touch these
        // buttons again.
        if (MainService.displayMode2 == 2) {
            if (this.appShortcut5 != null) {
                this.appShortcut5.setVisibility(View.GONE);
            }
            if (this.appSystemButton4 != null) {
                this.appSystemButton4.setVisibility(View.GONE);
            }
            if (this.appSystemButton5 != null) {
                this.appSystemButton5.setVisibility(View.VISIBLE);
            }
            if (this.mainMenuIcon != null) {
                this.mainMenuIcon.setVisibility(View.GONE);
            }
        }
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removing the door task and then draining every callback and message queued on this
        // fragment's handler stops posted work from touching views of the destroyed layout.
        if (refreshTask != null) {
            mainHandler.removeCallbacks(refreshTask);
        }
        refreshTask = null;
        mainHandler.removeCallbacksAndMessages(null);
        try {
            // Any Throwable from cancelling the scope is ignored, so view teardown still
            // completes.
            DialogUtils.cancelScope(scope);
        } catch (Throwable ignored) {
        }
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Lifecycle — pause / resume
    // ════════════════════════════════════════════════════════════════════════════

    @Override
    public final void onPause() {
        super.onPause();
        // The door task is dropped on pause. unregisterReceiver throws IllegalArgumentException
        // for a receiver that is not registered, and the catch absorbs that and any other failure.
        // The field is then cleared so onResume registers a fresh receiver.
        if (refreshTask != null) {
            mainHandler.removeCallbacks(refreshTask);
        }
        refreshTask = null;
        try {
            if (timeReceiver != null && hostActivity != null) {
                hostActivity.unregisterReceiver(timeReceiver);
            }
        } catch (Throwable ignored) {
        }
        timeReceiver = null;
    }

    @Override
    public final void onResume() {
        Integer defaultLowLevel = 10;
        super.onResume();
        SpeedCameraHelper notifier = MainService.lock;
        // The assignment inside the condition stores the check result in
        // MainService.broadcastEnabled. When hasSetting returns false for index 22, the settings2
        // preference is written as 2, the screen state is set to 2 and screen mode 33 is opened.
        // The rest of onResume still runs.
        if (!(MainService.broadcastEnabled = CalculationMode.hasSetting(hostActivity, PreferenceStore.fileContent, 22))) {
            String key = getString(R.string.settings2);
            PreferenceStore.putPreference(hostActivity, key, 2);
            MainService.currentScreenState = 2;
            VestaHelpers.openScreenByMode(hostActivity, 33);
        }
        // Registering only while timeReceiver is null keeps a second resume without a pause from
        // adding a duplicate receiver.
        if (timeReceiver == null) {
            IntentFilter filter = TextUtils2.createActionFilter("timer_UI_main");
            Main_plitka$onResume$receiver$1 receiver = new Main_plitka$onResume$receiver$1(this);
            timeReceiver = receiver;
            // From API 33 the overload with a flags argument is used. Older releases only have the
            // two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                hostActivity.registerReceiver(receiver, filter, 4);
            } else {
                hostActivity.registerReceiver(receiver, filter);
            }
        }
        // Clearing these caches makes the next refresh redraw the fuel icon and run its 30-second
        // block at once.
        lastFuelType = "";
        lastMainUpdate = 0L;
        // In this class door images are drawn at resume, and only when posX is not 0.
        if (MainService.posX != 0) {
            updateDoorStates();
        }
        // Low-fuel limit is the percentage times the tank volume over 100. With "_low_level_fuel"
        // at 10 and maxRpmValue at 50, the limit is 10 × 0.5 = 5, truncated to int. 10 is used
        // when the preference is unset.
        float mainScale = MainService.maxRpmValue / 100.0f;
        lowFuelLimitRight = (int) (((Number) PreferenceStore.getPreference(hostActivity, "_low_level_fuel", defaultLowLevel))
                .floatValue() * mainScale);
        float secondScale = MainService.fuelLevelValue / 100.0f;
        lowFuelLimitLeft = (int) (((Number) PreferenceStore.getPreference(hostActivity, "_low_level_fuel", defaultLowLevel))
                .floatValue() * secondScale);
        OtherFunctionPack.Companion companion = OtherFunctionPack.Companion;

        // Each flag starts as whether the reading is in range, or whether fuel is above its limit,
        // so the first updateDashboardValues call acts either way. With parameter 13 at 90 the
        // flag is true, so that call restores the scheme background and clears it. At 120 the flag
        // is false, so the tile turns red (unless the parameter-17 tile is highlighted) and the
        // flag is set.
        param17Highlighted = LifecycleScopes.inRange(AppFacade.timeoutSeconds,
                (int) ((Setting) VestaXR.weatherItems.get(17)).value, 103.0f);
        param18Highlighted = LifecycleScopes.inRange(12.6f, ((Setting) VestaXR.weatherItems.get(18)).value, 14.5f);
        param13Highlighted = LifecycleScopes.inRange(31.0f, ((Setting) VestaXR.weatherItems.get(13)).value, 110.0f);
        // The fuel flags compare with the limits just computed, so those limits must be set first.
        // A level equal to its limit gives false here and leaves the tile unchanged on the first
        // update.
        param3Highlighted = (int) ((Setting) VestaXR.weatherItems.get(3)).value > lowFuelLimitLeft.intValue();
        param4Highlighted = (int) ((Setting) VestaXR.weatherItems.get(4)).value > lowFuelLimitRight.intValue();
        canFlagSet = Boolean.TRUE;
        VestaHelpers.updateOrientationCache(hostActivity);
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Анимации скрытия
    // ════════════════════════════════════════════════════════════════════════════

    public static void fadeOutFrame(FrameLayout frame) {
        // Fades over 500 ms with an accelerating curve, slow at first and fast at the end. What
        // happens to the frame when the animation ends is left to the listener, which receives the
        // frame and code 8.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(500L);
        anim.setAnimationListener(new ViewAnimationListener(frame, (byte) 8));
        frame.startAnimation(anim);
    }

    /**
     * Same fade for a single image, with the end handled by VisibilityAnimationListener using code
     * 1.
     */
    public static void fadeOutImage(ImageView image) {
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(500L);
        anim.setAnimationListener(new VisibilityAnimationListener(image, (byte) 1));
        image.startAnimation(anim);
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Мигающие индикаторы
    // ════════════════════════════════════════════════════════════════════════════

    public final void updateWarningIndicators() {
        // Each call toggles a warning icon between visible and invisible, so calling this on a
        // timer makes the icon blink at half the call rate. With the condition false, the icon is
        // removed.
        blinkButtons(MainService.passengerAirbagWarning, passengerAirbagButton);
        blinkButtons(((Setting) VestaXR.weatherItems.get(37)).isOn(), leftBeltButton);
        blinkButtons(((Setting) VestaXR.weatherItems.get(38)).isOn(), rightBeltButton);
        // The general airbag warning drives the icon only while item 43 is off. When item 43 is
        // on, the block below toggles the icon instead, so it is still toggled only once per call.
        if (!((Setting) VestaXR.weatherItems.get(43)).isOn()) {
            blinkButtons(MainService.airbagWarning, airbagButton);
        }
        blinkButtons(((Setting) VestaXR.weatherItems.get(39)).isOn(), handbrakeButton);
        // With item 20 off and item 14 at or below zero, the airbag icon is hidden and the method
        // ends. setButtonsShown only hides a VISIBLE icon, so one left INVISIBLE by a blink stays
        // invisible.
        if (!((Setting) VestaXR.weatherItems.get(20)).isOn() && (int) ((Setting) VestaXR.weatherItems.get(14)).value <= 0) {
            setButtonsShown(false, airbagButton);
            return;
        }
        if (((Setting) VestaXR.weatherItems.get(43)).isOn()) {
            blinkButtons(true, airbagButton);
            return;
        }
        // When no airbag warning remains and the icon is showing, blinkButtons with false removes
        // it with GONE.
        if (!MainService.airbagWarning && airbagButton.getVisibility() == View.VISIBLE) {
            blinkButtons(false, airbagButton);
        }
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Периодическое обновление экрана
    // ════════════════════════════════════════════════════════════════════════════

    public final void refresh() {
        // Tile values go to updateTileValues on every call, before the every-second-call block
        // below.
        VestaHelpers.updateTileValues(tileConfig, new TextView[]{topRowValue1, topRowValue2, topRowValue3,
                topRowValue4, topRowValue5, bottomRowValue1, bottomRowValue2, bottomRowValue3, bottomRowValue4,
                bottomRowValue5});
        // The error must persist before its icon shows, because onlineErrorHiddenAt is refreshed
        // on each call while the error is off. If the last call with the error off was at 0 ms and
        // calls come every 500 ms, the call at 500 ms skips the icon and the one at 1000 ms shows
        // it.
        if (MainService.onlineErrorActive) {
            if (System.currentTimeMillis() - this.onlineErrorHiddenAt >= 1000L) {
                setButtonsShown(true, onlineErrorButton);
            }
        } else {
            setButtonsShown(false, onlineErrorButton);
            this.onlineErrorHiddenAt = System.currentTimeMillis();
        }
        // Item 53 takes priority over item 52. Item 53 swaps in the vent_speed2 image and turns 90
        // degrees per call, while item 52 uses vent_speed1 and 30 degrees. animate() heads for the
        // current target, which is then advanced for the next call.
        if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
            engineTempButton.setImageResource(R.drawable.vent_speed2);
            setButtonsShown(true, engineTempButton);
            engineTempButton.animate().rotation(ventRotation);
            ventRotation += 90;
        } else if (((Setting) VestaXR.weatherItems.get(52)).isOn()) {
            engineTempButton.setImageResource(R.drawable.vent_speed1);
            setButtonsShown(true, engineTempButton);
            engineTempButton.animate().rotation(ventRotation);
            ventRotation += 30;
        } else {
            setButtonsShown(false, engineTempButton);
        }
        // Остальное обновляется на каждом втором тике
        if (++refreshCounter >= 2) {
            refreshCounter = 0;
            // Labelled so that the Kia, L200 and FordFocus3 cases leave the whole climate block,
            // skipping the fan, air-direction and button updates. Models not listed keep their fan
            // icon but still get the rest.
            climate:
            if (MainService.sensorReady) {
                switch (MainService.carModel) {
                    case "Kia":
                    case "L200":
                    case "FordFocus3":
                        break climate;
                    case "Granta":
                        // Granta maps five fan speeds onto the eight-step icon set: speeds 0, 1,
                        // 2, 3 and 4 show icons 0, 1, 3, 5 and 7. Any other speed keeps the
                        // previous icon.
                        switch (MainService.fanSpeed) {
                            case 0:
                                ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_0);
                                break;
                            case 1:
                                ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_1);
                                break;
                            case 2:
                                ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_3);
                                break;
                            case 3:
                                ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_5);
                                break;
                            case 4:
                                ventSpeedButton.setImageResource(R.drawable.air_tule_dzsj_airvol_7);
                                break;
                            default:
                                break;
                        }
                        break;
                    case "VestaNG2024SW":
                    case "VestaNG2024":
                    case "XRAY":
                    case "Vesta":
                    case "VestaSW":
                        // These models show icons 0 to 7 directly for speeds 0 to 7.
                        switch (MainService.fanSpeed) {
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
                    default:
                        break;
                }
                // All air-direction icons are removed first, then one or two are shown. Value 6
                // shows head with lob2, 7 shows head with lob_foot, and any value outside 1 to 7
                // leaves none.
                footButton.setVisibility(View.GONE);
                headButton.setVisibility(View.GONE);
                footHeadButton.setVisibility(View.GONE);
                lobFootButton.setVisibility(View.GONE);
                lobSecondButton.setVisibility(View.GONE);
                switch (MainService.airDirection) {
                    case 1:
                        footButton.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        headButton.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        footHeadButton.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        lobSecondButton.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        lobFootButton.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        headButton.setVisibility(View.VISIBLE);
                        lobSecondButton.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        headButton.setVisibility(View.VISIBLE);
                        lobFootButton.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                if (MainService.flapActive) {
                    flapButton.setVisibility(View.VISIBLE);
                } else {
                    flapButton.setVisibility(View.GONE);
                }
                // These controls are cleared on each pass and rebuilt from the flags. Max and auto
                // each replace the fan icon, and both texts can appear together.
                rearGlassButton.setVisibility(View.GONE);
                frontClimateButton.setVisibility(View.GONE);
                maxClimateText.setVisibility(View.GONE);
                autoClimateText.setVisibility(View.GONE);
                ventSpeedButton.setVisibility(View.VISIBLE);
                if (MainService.climateMax) {
                    maxClimateText.setVisibility(View.VISIBLE);
                    ventSpeedButton.setVisibility(View.GONE);
                }
                if (MainService.climateAuto) {
                    autoClimateText.setVisibility(View.VISIBLE);
                    ventSpeedButton.setVisibility(View.GONE);
                }
                if (((Setting) VestaXR.weatherItems.get(60)).isOn()) {
                    rearGlassButton.setVisibility(View.VISIBLE);
                }
                if (((Setting) VestaXR.weatherItems.get(57)).isOn()) {
                    frontClimateButton.setVisibility(View.VISIBLE);
                }
            }
            // The icon is set only when the state changes. A state outside 0 to 2 is cached
            // without changing the image, so the icon for the previous state stays.
            int btState = AppFacade.bluetoothState;
            if (lastBtState != btState) {
                if (btState == 0) {
                    bluetoothButton.setImageResource(R.drawable.bt_off);
                } else if (btState == 1) {
                    bluetoothButton.setImageResource(R.drawable.bt_on);
                } else if (btState == 2) {
                    bluetoothButton.setImageResource(R.drawable.bt_works);
                }
                lastBtState = AppFacade.bluetoothState;
            }
            // The text is formatted with Locale.US so decimals use a dot. The four arguments fill
            // %.6f, %.6f, %.0f and %d in that order.
            navigationIcon.setRotation(MainService.bearing);
            TextUtils2.setLocaleFormattedText(new Object[]{MainService.latitudeA, MainService.longitudeA,
                            MainService.altitude, MainService.satelliteCount}, 4, Locale.US,
                    "\u0428\u0438\u0440\u043e\u0442\u0430: %.6f\n\u0414\u043e\u043b\u0433\u043e\u0442\u0430: %.6f\n\u0412\u044b\u0441\u043e\u0442\u0430: %.0f \u043c\n\u0421\u043f\u0443\u0442\u043d\u0438\u043a\u0438: %d",
                    navigationDescription);
            // Together with the two loops below, each type-8 tile is filled in three parts.
            // Sub-kind 3 gets the time as value, the date as label and the weekday as range.
            // Sub-kind 4 gets the bearing, the coordinates and the satellite count.
            updateDashboardValues(topRowValue1, topRowValue2, topRowValue3, topRowValue4, topRowValue5,
                    bottomRowValue1, bottomRowValue2, bottomRowValue3, bottomRowValue4, bottomRowValue5);
            TextView[] labels = {topRowLabel1, topRowLabel2, topRowLabel3, topRowLabel4, topRowLabel5,
                    bottomRowLabel1, bottomRowLabel2, bottomRowLabel3, bottomRowLabel4, bottomRowLabel5};
            for (int rowIndex = 0; rowIndex < 10; rowIndex++) {
                if (tileConfig[rowIndex][0] == 8) {
                    int sub = tileConfig[rowIndex][1];
                    if (sub == 3) {
                        labels[rowIndex].setText(dateFormat.format(MainService.startDate));
                    } else if (sub == 4) {
                        TextUtils2.setLocaleFormattedText(new Object[]{MainService.latitudeA, MainService.longitudeA,
                                        MainService.altitude}, 3, Locale.US,
                                "\u0428: %.6f\n\u0414: %.6f\n\u0412: %.0f \u043c", labels[rowIndex]);
                    }
                }
            }
            TextView[] ranges = {topRowRange1, topRowRange2, topRowRange3, topRowRange4, topRowRange5,
                    bottomRowRange1, bottomRowRange2, bottomRowRange3, bottomRowRange4, bottomRowRange5};
            Integer[][] config = tileConfig;
            for (int rowIndex = 0; rowIndex < 10; rowIndex++) {
                int rowType = config[rowIndex][0];
                if (rowType == 8) {
                    int sub = config[rowIndex][1];
                    if (sub == 3) {
                        // dayOfWeek 1 selects index 0, the first name, and 7 selects the last.
                        ranges[rowIndex].setText(weekdayNames[MainService.dayOfWeek - 1]);
                    } else if (sub == 4) {
                        ranges[rowIndex].setText("Спутники: " + MainService.satelliteCount);
                    }
                } else if (rowType == 1 && config[rowIndex][1].intValue() == 16) {
                    // Latch with a dead band at 20. Below 20 with the latch true, can1 is written
                    // and the latch cleared. Above 20 with the latch false, string16 is written
                    // and the latch set. Exactly 20 changes nothing. Speed is truncated to int
                    // first, so 20.9 counts as 20.
                    if ((int) MainService.speed < 20) {
                        if (canFlagSet) {
                            ranges[rowIndex].setText(hostActivity.getString(R.string.can1));
                            canFlagSet = Boolean.FALSE;
                        }
                    }
                    if ((int) MainService.speed > 20) {
                        if (!canFlagSet) {
                            ranges[rowIndex].setText(hostActivity.getString(R.string.string16));
                            canFlagSet = Boolean.TRUE;
                        }
                    }
                }
            }
            // Any value above zero after int truncation shows the engine error icon, so 0.7
            // truncates to 0 and hides it.
            if ((int) ((Setting) VestaXR.weatherItems.get(40)).value > 0) {
                setButtonsShown(true, engineErrorButton);
            } else {
                setButtonsShown(false, engineErrorButton);
            }
            setButtonsShown(((Setting) VestaXR.weatherItems.get(41)).isOn(), keyAutoButton);
            setButtonsShown(MainService.alarmActive, alarmButton);
            setButtonsShown(MainService.omalWarning, omalButton);
            // Same gearbox check as in onCreateView, which hid the view for that label, so it is
            // not written.
            if (!EqualityHelper.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
                gearText.setText(MainService.prefixP);
            }
            setButtonsShown(((Setting) VestaXR.weatherItems.get(22)).isOn(), lowBeamButton);
            setButtonsShown(((Setting) VestaXR.weatherItems.get(23)).isOn(), highBeamButton);
            setButtonsShown(((Setting) VestaXR.weatherItems.get(21)).isOn(), dimensionsButton);
            setButtonsShown(((Setting) VestaXR.weatherItems.get(24)).isOn(), frontFogButton);
            setButtonsShown(((Setting) VestaXR.weatherItems.get(25)).isOn(), rearFogButton);
            setButtonsShown(((Setting) VestaXR.weatherItems.get(35)).isOn(), batteryLowButton);
            setButtonsShown(((Setting) VestaXR.weatherItems.get(36)).isOn(), oilLowButton);
            setButtonsShown(MainService.wheelAirLeak, wheelLeakButton);
            setButtonsShown(((Setting) VestaXR.weatherItems.get(54)).isOn(), conditionButton);
            setButtonsShown(((Setting) VestaXR.weatherItems.get(58)).isOn(), hotRearLeftButton);
            setButtonsShown(((Setting) VestaXR.weatherItems.get(59)).isOn(), hotRearRightButton);
            // The seat-heating resource id doubles as the on flag. Id 0 clears the image and hides
            // the button, and any other id is drawn and shown.
            heatingLeftButton.setImageResource(MainService.leftSeatHeatingIcon);
            setButtonsShown(MainService.leftSeatHeatingIcon != 0, heatingLeftButton);
            heatingRightButton.setImageResource(MainService.rightSeatHeatingIcon);
            setButtonsShown(MainService.rightSeatHeatingIcon != 0, heatingRightButton);
            // fuelMode chooses which label feeds the fuel icon, and updateFuelIcon redraws only
            // when that label changes.
            if (MainService.fuelMode) {
                updateFuelIcon(MainService.fuelLabel);
            } else {
                updateFuelIcon(MainService.unitLabelA);
            }
            // espMode 1 to 4 each show the icon with their own image, and 0 hides it. Any other
            // value leaves the icon and its visibility as they are.
            switch (MainService.espMode) {
                case 0:
                    setButtonsShown(false, espButton);
                    break;
                case 1:
                    setButtonsShown(true, espButton);
                    espButton.setImageResource(R.drawable.esp_snow);
                    break;
                case 2:
                    setButtonsShown(true, espButton);
                    espButton.setImageResource(R.drawable.esp_sand);
                    break;
                case 3:
                    setButtonsShown(true, espButton);
                    espButton.setImageResource(R.drawable.esp_off);
                    break;
                case 4:
                    setButtonsShown(true, espButton);
                    espButton.setImageResource(R.drawable.esp_sport);
                    break;
                default:
                    break;
            }
            // Only playback states 2 and 3 show the music widgets. Each visibility is written only
            // when it differs, so unchanged views are not touched on every second call.
            int playbackState = MediaNotificationService.playbackState;
            if (playbackState != 2 && playbackState != 3) {
                if (musicTitleText.getVisibility() != View.INVISIBLE) {
                    musicTitleText.setVisibility(View.INVISIBLE);
                }
                if (musicIcon.getVisibility() != View.INVISIBLE) {
                    musicIcon.setVisibility(View.INVISIBLE);
                }
                if (musicProgressBar.getVisibility() != View.INVISIBLE) {
                    musicProgressBar.setVisibility(View.INVISIBLE);
                }
                if (previousTrackIcon.getVisibility() != View.GONE) {
                    previousTrackIcon.setVisibility(View.GONE);
                    nextTrackIcon.setVisibility(View.GONE);
                }
            } else {
                if (musicTitleText.getVisibility() != View.VISIBLE) {
                    musicTitleText.setVisibility(View.VISIBLE);
                }
                if (musicIcon.getVisibility() != View.VISIBLE) {
                    musicIcon.setVisibility(View.VISIBLE);
                }
                if (musicProgressBar.getVisibility() != View.VISIBLE) {
                    musicProgressBar.setVisibility(View.VISIBLE);
                }
                // Album art is rescaled to 128 and drawn only when it differs from the cached
                // bitmap. A NullPointerException from scaling falls back to the vestaxr128
                // resource. The cache is updated either way.
                if (!EqualityHelper.areEqual(MediaNotificationService.albumArt, this.lastAlbumArt)) {
                    musicIcon.setVisibility(View.VISIBLE);
                    try {
                        musicIcon.setImageBitmap(CoroutineUtils.scaleBitmap(hostActivity, 128,
                                R.drawable.vesta_menu_rx, MediaNotificationService.albumArt));
                    } catch (NullPointerException e) {
                        musicIcon.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.vestaxr128));
                    }
                    this.lastAlbumArt = MediaNotificationService.albumArt;
                }
                // Track buttons follow the title text only while the engine runs: empty text hides
                // them and any text shows them.
                if (MainService.isEngineRunning) {
                    if (musicTitleText.getText().length() == 0) {
                        if (previousTrackIcon.getVisibility() != View.GONE) {
                            previousTrackIcon.setVisibility(View.GONE);
                            nextTrackIcon.setVisibility(View.GONE);
                        }
                    } else {
                        if (previousTrackIcon.getVisibility() != View.VISIBLE) {
                            previousTrackIcon.setVisibility(View.VISIBLE);
                            nextTrackIcon.setVisibility(View.VISIBLE);
                        }
                    }
                }
                String prevTitle = this.lastMusicTitle;
                if (prevTitle == null) {
                    this.lastMusicTitle = "";
                    prevTitle = "";
                }
                // Text is rewritten only when the title differs from the last one shown, so an
                // artist change under the same title keeps the old text. If artist and title are
                // both empty, a fixed placeholder is shown. A title of MHz puts artist and title
                // on two lines in the title view only. A title containing the artist is shown
                // alone on both views, so artist A with title "A - Song" gives "A - Song".
                // Otherwise both views get the artist, a newline and the title.
                if (!prevTitle.equals(MediaNotificationService.title)) {
                    boolean playing = MediaNotificationService.pausedByUser;
                    if (MediaNotificationService.artist.equals("") && MediaNotificationService.title.equals("")) {
                        musicTitleText.setText(
                                "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442");
                    } else if (MediaNotificationService.title.equals("MHz")) {
                        TextUtils2.setFormattedText(new Object[]{MediaNotificationService.artist,
                                MediaNotificationService.title}, 2, "%s\n%s", musicTitleText);
                    } else {
                        boolean contained = StringHelpers.contains(MediaNotificationService.title,
                                MediaNotificationService.artist, false);
                        if (contained) {
                            musicDescriptionText.setText(MediaNotificationService.title);
                            musicTitleText.setText(MediaNotificationService.title);
                        } else {
                            TextUtils2.setFormattedText(new Object[]{MediaNotificationService.artist,
                                    MediaNotificationService.title}, 2, "%s\n%s", musicDescriptionText);
                            TextUtils2.setFormattedText(new Object[]{MediaNotificationService.artist,
                                    MediaNotificationService.title}, 2, "%s\n%s", musicTitleText);
                        }
                    }
                    this.lastMusicTitle = MediaNotificationService.title;
                }
                // Shows the position followed by the duration in parentheses, both formatted by
                // formatDurationDaysHms. The bar's maximum is then set to the duration so progress
                // uses the same scale.
                String position = TaskUtils.formatDurationDaysHms(MediaNotificationService.lastTimestamp);
                String duration = TaskUtils.formatDurationDaysHms(MediaNotificationService.duration);
                musicRangeText.setText(new StringBuilder(position).append(" (").append(duration).append(")").toString());
                if (musicProgressBar.getProgress() != MediaNotificationService.duration) {
                    musicProgressBar.setMax((int) MediaNotificationService.duration);
                }
                if (CarDashboardFragment2.showTimeProgress) {
                    int style = CarDashboardFragment2.progressBarStyle;
                    if (style != 1 && style != 2) {
                        if (style == 3 || style == 4) {
                            // Styles 3 and 4 count down, so with duration 200000 and position
                            // 50000 the bar gets 150000 of 200000. Styles 1 and 2 show the
                            // position itself.
                            musicProgressBar.setProgress(
                                    (int) (MediaNotificationService.duration - MediaNotificationService.lastTimestamp));
                        }
                    } else {
                        musicProgressBar.setProgress((int) MediaNotificationService.lastTimestamp);
                    }
                }
            }
            boolean usbConnected = MainService.usbConnected;
            boolean noUsbShown = noUsbIconShown;
            // The icon is swapped only when the connection changes. noUsbIconShown records which
            // image was last set, so repeated calls in the same state do nothing.
            if (usbConnected) {
                if (noUsbShown) {
                    usbButton.setImageResource(R.drawable.yes_usb);
                    noUsbIconShown = false;
                }
            } else if (!noUsbShown) {
                usbButton.setImageResource(R.drawable.no_usb);
                noUsbIconShown = true;
            }
            // getNetworkIconRes is called up to three times here. A change is detected against
            // lastNetworkIcon, which starts at 0 and so forces a draw on the first call that
            // returns a non-zero id.
            int lastIcon = lastNetworkIcon;
            if (lastIcon != VestaHelpers.getNetworkIconRes(hostActivity)) {
                wifiButton.setImageResource(VestaHelpers.getNetworkIconRes(hostActivity));
                lastNetworkIcon = VestaHelpers.getNetworkIconRes(hostActivity);
            }
        }
        // Runs at most once per 30 seconds of wall-clock time, and also on the first call after
        // onResume because lastMainUpdate is zeroed there. Display mode 3 removes the app icon row
        // and the bottom system bar, and any other mode shows both.
        if (System.currentTimeMillis() - this.lastMainUpdate > 30000L) {
            try {
                if (MainService.displayMode2 == 3) {
                    appIconsLayout.setVisibility(View.GONE);
                    bottomSystemLayout.setVisibility(View.GONE);
                } else {
                    appIconsLayout.setVisibility(View.VISIBLE);
                    bottomSystemLayout.setVisibility(View.VISIBLE);
                }
            } catch (Throwable ignored) {
            }
            // The task icon is visible only while gpsEnabled is true. It shows the error image
            // while recording and the wait image otherwise.
            if (MainService.gpsEnabled) {
                if (MainService.recording) {
                    taskButton.setImageResource(R.drawable.task128_error);
                } else {
                    taskButton.setImageResource(R.drawable.task128_wait);
                }
                setButtonsShown(true, taskButton);
            } else {
                setButtonsShown(false, taskButton);
            }
            this.lastMainUpdate = System.currentTimeMillis();
        }
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Button action handler — мигание кнопки по условию
    // ════════════════════════════════════════════════════════════════════════════

    /**
     * Мигание кнопки: если условие true — инверсия видимости, иначе GONE.
     */
    public final void blinkButtons(boolean condition, ImageButton... buttons) {
        // Only buttons[0] is used, so callers must pass at least one button or indexing throws.
        // VISIBLE becomes INVISIBLE, and INVISIBLE or GONE becomes VISIBLE, so a removed button
        // reappears on the first true call.
        if (condition) {
            ImageButton button = buttons[0];
            button.setVisibility(button.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            return;
        }
        if (buttons[0].getVisibility() != View.GONE) {
            buttons[0].setVisibility(View.GONE);
        }
    }

    /**
     * Показать/скрыть кнопку по условию.
     */
    public final void setButtonsShown(boolean condition, ImageButton... buttons) {
        // Only buttons[0] is used. Showing acts only on a GONE button and hiding only on a VISIBLE
        // one, so an INVISIBLE button left by blinkButtons is untouched either way.
        if (condition) {
            if (buttons[0].getVisibility() == View.GONE) {
                buttons[0].setVisibility(View.VISIBLE);
            }
        } else if (buttons[0].getVisibility() == View.VISIBLE) {
            buttons[0].setVisibility(View.GONE);
        }
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Обновление видимости кнопок
    // ════════════════════════════════════════════════════════════════════════════

    private void restoreTileBackground(LinearLayout tile, Integer background) {
        // A recorded scheme resource takes precedence. Otherwise the drawable captured in
        // onCreateView is restored, and with neither the warning colour stays. With scheme 4, for
        // example, the background fields stay null and the captured drawable is used.
        if (background != null) {
            tile.setBackgroundResource(background);
        } else if (inflatedBackgrounds.containsKey(tile)) {
            tile.setBackground(inflatedBackgrounds.get(tile));
        }
    }

    /**
     * Определить активный тип топлива и обновить иконку + видимость.
     */
    public final void updateFuelIcon(String fuelType) {
        // Nothing happens when the label equals the last one. The checks are separate ifs, so a
        // later match would override an earlier one. Both the setiing805 string and the last
        // literal choose the metan icon. An unmatched label keeps the previous image but still
        // becomes lastFuelType.
        if (!EqualityHelper.areEqual(lastFuelType, fuelType)) {
            if (MainService.showFuelType) {
                fuelTypeButton.setVisibility(View.VISIBLE);
                if (EqualityHelper.areEqual(fuelType, "\u0410\u041898")) {
                    fuelTypeButton.setImageResource(R.drawable.fuel_new_98);
                }
                if (EqualityHelper.areEqual(fuelType, "\u0410\u041892")) {
                    fuelTypeButton.setImageResource(R.drawable.fuel_new_92);
                }
                if (EqualityHelper.areEqual(fuelType, "\u0410\u041895")) {
                    fuelTypeButton.setImageResource(R.drawable.fuel_new_95);
                }
                if (EqualityHelper.areEqual(fuelType, "\u0410\u0418100")) {
                    fuelTypeButton.setImageResource(R.drawable.fuel_new_100);
                }
                if (ResourceUtils.matchesResource(hostActivity, R.string.setiing805, fuelType)) {
                    fuelTypeButton.setImageResource(R.drawable.fuel_new_metan);
                }
                if (EqualityHelper.areEqual(fuelType, "\u041f\u0440\u043e\u043f\u0430\u043d")) {
                    fuelTypeButton.setImageResource(R.drawable.fuel_new_metan);
                }
            } else {
                // With fuel type display off, the button is removed and reset to the 95 icon, so
                // turning display on later starts from that image until a label matches.
                fuelTypeButton.setVisibility(View.GONE);
                fuelTypeButton.setImageResource(R.drawable.fuel_new_95);
            }
            lastFuelType = fuelType;
        }
    }

    /**
     * Обновить индикаторы дверей, капота и багажника.
     */
    public final void updateDoorStates() {
        // Items 31 and 32 drive the left-front and right-front images, 33 or 34 the rear door, 29
        // the hood and 30 the trunk. With all six off, the frame and rear-door image fade only if
        // the frame is still visible, so the fade is not restarted on every call.
        if (!((Setting) VestaXR.weatherItems.get(31)).isOn() && !((Setting) VestaXR.weatherItems.get(32)).isOn()
                && !((Setting) VestaXR.weatherItems.get(33)).isOn() && !((Setting) VestaXR.weatherItems.get(34)).isOn()
                && !((Setting) VestaXR.weatherItems.get(29)).isOn() && !((Setting) VestaXR.weatherItems.get(30)).isOn()) {
            if (doorsFrame.getVisibility() == View.VISIBLE) {
                fadeOutFrame(doorsFrame);
                fadeOutImage(backDoorImage);
            }
        } else {
            doorsFrame.setVisibility(View.VISIBLE);
            backDoorImage.setVisibility(View.VISIBLE);
            // When posX is 1 and speed truncates to 0, any pending task is removed and a new
            // UiTask is posted 5 seconds ahead. Repeated calls keep pushing the task back, and
            // only one is ever queued.
            if (MainService.posX == 1 && (int) MainService.speed == 0) {
                if (this.refreshTask != null) {
                    mainHandler.removeCallbacks(this.refreshTask);
                }
                this.refreshTask = new UiTask(this, (byte) 0);
                mainHandler.postDelayed(this.refreshTask, 5000L);
            }
        }
        try {
            // Each image is redrawn on every call. The hood and trunk get resource 0, which clears
            // the image, when the item is off. Any Throwable in this block is swallowed.
            if (((Setting) VestaXR.weatherItems.get(31)).isOn()) {
                leftFrontDoor.setImageResource(R.drawable.car_fone_2021_fl_open);
            } else {
                leftFrontDoor.setImageResource(R.drawable.car_fone_2021_fl_close);
            }
            if (((Setting) VestaXR.weatherItems.get(32)).isOn()) {
                rightFrontDoor.setImageResource(R.drawable.car_fone_2021_rf_open);
            } else {
                rightFrontDoor.setImageResource(R.drawable.car_fone_2021_rf_close);
            }
            boolean rearOpen = ((Setting) VestaXR.weatherItems.get(33)).isOn()
                    || ((Setting) VestaXR.weatherItems.get(34)).isOn();
            if (rearOpen) {
                rearDoor.setImageResource(R.drawable.car_fone_2021_rr_open);
            } else {
                rearDoor.setImageResource(R.drawable.car_fone_2021_rr_close);
            }
            if (((Setting) VestaXR.weatherItems.get(29)).isOn()) {
                hoodImage.setImageResource(R.drawable.car_fone_2021_kapot_open);
            } else {
                hoodImage.setImageResource(0);
            }
            if (((Setting) VestaXR.weatherItems.get(30)).isOn()) {
                trunkImage.setImageResource(R.drawable.car_fone_2021_bagag_open);
                return;
            }
            trunkImage.setImageResource(0);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Заполняет значения плиток по конфигурации tileConfig и подсвечивает плитки с выходом за пределы.
     */
    public final void updateDashboardValues(TextView... views) {
        // Reads tileConfig row i for view i, so at most 15 views can be passed. Only types 8 and 1
        // are written here, and other types are left as they are. The fuel limits and highlight
        // flags are unboxed, so onResume must have run first.
        for (int fieldIndex = 0; fieldIndex < views.length; fieldIndex++) {
            int rowType = tileConfig[fieldIndex][0];
            if (rowType == 8) {
                int sub = tileConfig[fieldIndex][1];
                if (sub == 3) {
                    views[fieldIndex].setText(timeFormat.format(MainService.startDate));
                } else if (sub == 4) {
                    views[fieldIndex].setText(String.valueOf((int) MainService.bearing));
                }
            } else if (rowType == 1) {
                TextView view = views[fieldIndex];
                switch (tileConfig[fieldIndex][1]) {
                    case 3: {
                        ViewHelpers.setValueText(tileConfig[fieldIndex][2],
                                (Setting) VestaXR.weatherItems.get(tileConfig[fieldIndex][1]), view);
                        // Below lowFuelLimitLeft the cell turns red once, and at or above it the
                        // scheme background returns once. With a limit of 5, a level of 4.9
                        // truncates to 4 and paints red, while 5.0 restores the background.
                        int level = (int) ((Setting) VestaXR.weatherItems.get(3)).value;
                        if (level >= lowFuelLimitLeft.intValue()) {
                            if (param3Highlighted) {
                                restoreTileBackground(tileLayoutParam3, tileBackgroundParam3);
                                param3Highlighted = Boolean.FALSE;
                            }
                        } else if (!param3Highlighted) {
                            tileLayoutParam3.setBackgroundResource(R.drawable.tile_3d_background_red);
                            param3Highlighted = Boolean.TRUE;
                        }
                        break;
                    }
                    case 4: {
                        ViewHelpers.setValueText(tileConfig[fieldIndex][2],
                                (Setting) VestaXR.weatherItems.get(tileConfig[fieldIndex][1]), view);
                        // Same rule for parameter 4, using lowFuelLimitRight.
                        int level = (int) ((Setting) VestaXR.weatherItems.get(4)).value;
                        if (level >= lowFuelLimitRight.intValue()) {
                            if (param4Highlighted) {
                                restoreTileBackground(tileLayoutParam4, tileBackgroundParam4);
                                param4Highlighted = Boolean.FALSE;
                            }
                        } else if (!param4Highlighted) {
                            tileLayoutParam4.setBackgroundResource(R.drawable.tile_3d_background_red);
                            param4Highlighted = Boolean.TRUE;
                        }
                        break;
                    }
                    case 7:
                        // Values above 50 replace the number with a fixed one-character symbol.
                        // Values up to 50 use the normal format code.
                        if (((Setting) VestaXR.weatherItems.get(7)).value > 50.0f) {
                            view.setText("\u221e");
                        } else {
                            ViewHelpers.setValueText(tileConfig[fieldIndex][2],
                                    (Setting) VestaXR.weatherItems.get(7), view);
                        }
                        break;
                    case 42:
                        if (((Setting) VestaXR.weatherItems.get(42)).value > 50.0f) {
                            view.setText("\u221e");
                        } else {
                            ViewHelpers.setValueText(tileConfig[fieldIndex][2],
                                    (Setting) VestaXR.weatherItems.get(42), view);
                        }
                        break;
                    case 51:
                        // Parameter 51 is shown as a duration, with its value truncated to int
                        // before formatDurationDaysHms.
                        view.setText(TaskUtils.formatDurationDaysHms((int) ((Setting) VestaXR.weatherItems.get(51)).value));
                        break;
                    case 10: {
                        boolean consumptionEnabled = WeakCaches.initialized;
                        // Shows getRecentSpeedChange with one decimal in Locale.US. The format
                        // code in column 2 is not used for this parameter.
                        TextUtils2.setLocaleFormattedText(new Object[]{MapViewUtils.getRecentSpeedChange()}, 1, Locale.US,
                                "%.1f", view);
                        break;
                    }
                    case 11:
                        // Shows item 0 minus item 11 with no decimals, so 5230 and 5100 give 130.
                        TextUtils2.setLocaleFormattedText(new Object[]{((Setting) VestaXR.weatherItems.get(0)).value
                                - ((Setting) VestaXR.weatherItems.get(11)).value}, 1, Locale.US, "%.0f", view);
                        break;
                    case 13:
                        ViewHelpers.setValueText(tileConfig[fieldIndex][2],
                                (Setting) VestaXR.weatherItems.get(tileConfig[fieldIndex][1]), view);
                        // Outside the 31 to 110 range the tile is coloured only while the
                        // parameter-17 tile is not highlighted: light blue below 31, red above
                        // 110. The flag is set either way, so the tile is not recoloured until the
                        // reading returns to the range.
                        if (LifecycleScopes.inRange(31.0f, ((Setting) VestaXR.weatherItems.get(13)).value, 110.0f)) {
                            if (param13Highlighted) {
                                restoreTileBackground(tileLayoutParam13, tileBackgroundParam13);
                                param13Highlighted = Boolean.FALSE;
                            }
                        } else if (!param13Highlighted) {
                            if (!param17Highlighted) {
                                if ((int) ((Setting) VestaXR.weatherItems.get(13)).value < 31) {
                                    tileLayoutParam13.setBackgroundResource(R.drawable.tile_3d_background_blue_light);
                                }
                                if ((int) ((Setting) VestaXR.weatherItems.get(13)).value > 110) {
                                    tileLayoutParam13.setBackgroundResource(R.drawable.tile_3d_background_red);
                                }
                            }
                            param13Highlighted = Boolean.TRUE;
                        }
                        break;
                    // Parameters 14 and 16 get no value here. The parameter-16 range text is
                    // handled in refresh.
                    case 14:
                        break;
                    case 55: {
                        // Time since the engine's start on the uptime clock plus the engine hours
                        // read before (TaskUtils.formatUptime). lastAlertTime2 must come from
                        // SystemClock.uptimeMillis, which does not advance in deep sleep. Example:
                        // 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5 s.
                        long seconds = (SystemClock.uptimeMillis() - MainService.lastAlertTime2
                                + MainService.engineHours) / 1000L;
                        long hours = seconds / 3600L;
                        long minutes = seconds / 60L % 60L;
                        long secs = seconds % 60L;
                        // Zero hours shows minutes and seconds, otherwise hours and minutes, with
                        // the same two-digit pattern. 3725 s gives 01:02, and 125 s gives 02:05.
                        view.setText(hours == 0L
                                ? String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes),
                                Long.valueOf(secs)}, 2))
                                : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours),
                                Long.valueOf(minutes)}, 2)));
                        break;
                    }
                    case 56: {
                        // engineRpmSum times 0.0375 is truncated to long. Item 14's value,
                        // truncated to int, times 200 over 60000 is then added in integer
                        // arithmetic. 96000 and 300 give 3600 + 1 = 3601 s, shown as 01:00.
                        long seconds = (long) (MainService.engineRpmSum * 0.0375)
                                + (int) ((Setting) VestaXR.weatherItems.get(14)).value * 200 / 60000;
                        long hours = seconds / 3600L;
                        long minutes = seconds / 60L % 60L;
                        long secs = seconds % 60L;
                        view.setText(hours == 0L
                                ? String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes),
                                Long.valueOf(secs)}, 2))
                                : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours),
                                Long.valueOf(minutes)}, 2)));
                        break;
                    }
                    case 16:
                        break;
                    case 17: {
                        ViewHelpers.setValueText(tileConfig[fieldIndex][2],
                                (Setting) VestaXR.weatherItems.get(tileConfig[fieldIndex][1]), view);
                        // The lower bound is AppFacade.timeoutSeconds and the upper bound 103.
                        // Below the lower bound the tile turns light blue, above 103 it turns red,
                        // and the flag is set even when neither applies after truncation.
                        boolean inRange = LifecycleScopes.inRange(AppFacade.timeoutSeconds,
                                ((Setting) VestaXR.weatherItems.get(17)).value, 103.0f);
                        if (inRange) {
                            if (param17Highlighted) {
                                restoreTileBackground(tileLayoutParam17, tileBackgroundParam17);
                                param17Highlighted = Boolean.FALSE;
                            }
                            break;
                        }
                        if (!param17Highlighted) {
                            if ((int) ((Setting) VestaXR.weatherItems.get(17)).value < AppFacade.timeoutSeconds) {
                                tileLayoutParam17.setBackgroundResource(R.drawable.tile_3d_background_blue_light);
                            }
                            if ((int) ((Setting) VestaXR.weatherItems.get(17)).value > 103) {
                                tileLayoutParam17.setBackgroundResource(R.drawable.tile_3d_background_red);
                            }
                        }
                        param17Highlighted = Boolean.TRUE;
                        break;
                    }
                    case 18: {
                        ViewHelpers.setValueText(tileConfig[fieldIndex][2],
                                (Setting) VestaXR.weatherItems.get(tileConfig[fieldIndex][1]), view);
                        // Only 13.0 matters here, while onResume seeds the flag from the 12.6 to
                        // 14.5 range. Below 13 the tile turns red once, and at 13 or more the
                        // background is restored once.
                        float voltage = ((Setting) VestaXR.weatherItems.get(18)).value;
                        if (voltage >= 13.0f) {
                            if (param18Highlighted) {
                                restoreTileBackground(tileLayoutParam18, tileBackgroundParam18);
                                param18Highlighted = Boolean.FALSE;
                            }
                            break;
                        }
                        if (!param18Highlighted) {
                            tileLayoutParam18.setBackgroundResource(R.drawable.tile_3d_background_red);
                            param18Highlighted = Boolean.TRUE;
                        }
                        break;
                    }
                    default:
                        // Format code 3 shows one of two fixed words from isOn instead of a
                        // number. Every other code goes through ViewHelpers.setValueText.
                        if (tileConfig[fieldIndex][2].intValue() != 3) {
                            ViewHelpers.setValueText(tileConfig[fieldIndex][2],
                                    (Setting) VestaXR.weatherItems.get(tileConfig[fieldIndex][1]), view);
                            break;
                        }
                        if (((Setting) VestaXR.weatherItems.get(tileConfig[fieldIndex][1])).isOn()) {
                            view.setText("есть");
                            break;
                        }
                        view.setText("нет");
                        break;
                }
            }
        }
    }
}
