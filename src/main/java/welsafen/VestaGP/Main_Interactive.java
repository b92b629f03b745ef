/*
 * Runs an interactive car dashboard screen. onCreate binds its views once. onResume applies the
 * stored preferences for background, centre panel, map theme, field colours and six configurable
 * info tiles, then registers a "timer_UI_main" broadcast receiver. The refresh methods repaint
 * views from shared static readings: chiefly the Setting list VestaXR.weatherItems, read by fixed
 * index, plus MainService and MediaNotificationService fields. onResume binds each tile's
 * parameter to dedicated value, label, frame and icon fields and seeds the alert latches, so
 * updateInfoValues depends on it having run. The MapKit map is built lazily by initMap and stopped
 * in onStop and onDestroy.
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
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import unnamed.ViewHelpers;
import unnamed.CollectionUtils;
import unnamed.PreferenceStore;
import unnamed.CoroutineLauncher;
import unnamed.MediaKeyTouchListener;
import unnamed.InteractiveClickListener;
import unnamed.MainLongClickListener;
import unnamed.LifecycleScopes;
import unnamed.CameraManager;
import unnamed.Intrinsics;
import unnamed.ListenerRegistry2;
import unnamed.MapCameraListener;
import unnamed.ListenerRegistry2;
import unnamed.BackgroundTouchListener;
import unnamed.Setting;
import unnamed.CoroutineUtils;
import unnamed.ScopeProvider;
import unnamed.InteractiveImagesCoroutine;
import unnamed.PinnedStackToggler;
import unnamed.SpeedCameraHelper;
import unnamed.ServiceTaskThread;
import unnamed.MainDispatcherHolder;
import unnamed.MapViewUtils;
import unnamed.DialogUtils;
import unnamed.MapState;
import unnamed.WeakCaches;
import unnamed.VestaHelpers;
import unnamed.IoDispatcher2;
import unnamed.AppFacade;
import unnamed.ContextColors;
import unnamed.TextUtils2;
import unnamed.StringUtils;
import unnamed.CoroutineScopeHolder;
import unnamed.ResourceUtils;
import unnamed.CalculationMode;
import unnamed.ScreenCleanup;
import unnamed.VisibilityAnimationListener2;
import unnamed.DataMapper;
import unnamed.ArrayUtils;
import unnamed.NaviCameraUtils;
import unnamed.DiagPollTask;
import unnamed.TaskUtils;
import unnamed.Constants2;

public final class Main_Interactive extends AppCompatActivity implements UserLocationObjectListener {
    public static final int DEFAULT_LAYOUT_MODE;
    public ImageView fuelLevelIcon;
    public TextView textInfo3;
    public TextView textGear;
    public TextView textInfo4;
    public ImageView parkingLightsImage;
    public ImageButton hotRearLeft;
    public ImageView imgMusicForwardR;
    public TextView textInfo5;
    public ImageView lowBeamImage;
    public ImageButton hotRearRight;
    public ImageView imgMusicBackR;
    public TextView textInfo6;
    public ImageView highBeamImage;
    public TextView textClimat;
    public ImageView imgMusicPlayR;
    public FrameLayout frameLayoutInfo1;
    public ImageView frontFogImage;
    public ImageView headFoot;
    /**
     * Drawable id last put on imgMusicPlayR by updateMusic. It starts at 0, so the first playing
     * or paused update always sets the icon. Later updates skip setImageResource while the wanted
     * icon is unchanged.
     */
    public int playButtonRes;
    public FrameLayout frameLayoutInfo2;
    public ImageView rearFogImage;
    public ImageView lobFoot;
    public ImageButton imgMediaPlayer;
    public FrameLayout frameLayoutInfo3;
    public ImageView stopImage;
    public ImageView lob2;
    /**
     * Package name of the media controller whose icon is on imgMediaPlayer. It is null at start
     * and whenever no controller was active. updateMusic reloads the icon only when the active
     * controller's package differs from this value.
     */
    public String mediaPackage;
    public FrameLayout frameLayoutInfo4;
    public ImageView turnLeftImage;
    public ImageView climatDamper;
    public TextView textMusic;
    public FrameLayout frameLayoutInfo5;
    public ImageView turnRightImage;
    public ImageButton climatRearGlass;
    public ImageView musicIcon;
    public FrameLayout frameLayoutInfo6;
    public ImageView mainAutoImage;
    public ImageButton climatFront;
    public ImageView imageViewInfo1;
    public ImageView doorLeftFront;
    public TextView climatMax;
    /**
     * Album-art bitmap last handed to musicIcon. updateMusic compares it with
     * MediaNotificationService.albumArt, so the rescale to 128 runs only when the artwork object
     * changes, not on every refresh.
     */
    public Bitmap lastArtwork;
    public ImageView imageViewInfo2;
    public ImageView doorLeftRear;
    public TextView climatAuto;
    public LinearLayout mainWindowsIA;
    public ImageView imageViewInfo3;
    public ImageView doorRightFront;
    public ImageButton imgAlarm;
    public MapView mapview;
    public ImageView imageViewInfo4;
    public ImageView doorRightRear;
    public ImageButton cleaner;
    public MapKit mapKit;
    public ImageView imageViewInfo5;
    public ImageView hoodImage;
    public ImageButton oilLow;
    /**
     * Whether the map view has been started. initMap passes it into MapState before
     * MapViewUtils.applyMapSettings and copies it back afterwards. onStop and onDestroy clear it
     * after calling mapview.onStop, so the next build sees a stopped map.
     */
    public boolean mapStarted;
    public ImageView imageViewInfo6;
    public ImageView trunkImage;
    public ImageButton condition;
    public TrafficLayer trafficLayer;
    public TextView valueInfo1;
    public ImageView iceWarning;
    public ImageButton wheelAirLeak;
    /**
     * The three collections mapObjects, mapObjectsNavi and mapObjectsCamera are filled together by
     * initMap. updateMapObjects treats any of them being null as a map not yet built and calls
     * initMap instead of refreshing placemarks.
     */
    public MapObjectCollection mapObjects;
    public TextView valueInfo2;
    public ProgressBar progressBar;
    public ImageButton airbag;
    public MapObjectCollection mapObjectsNavi;
    public TextView valueInfo3;
    public TextView digitalClock;
    public ImageButton taskSN;
    public MapObjectCollection mapObjectsCamera;
    public TextView valueInfo4;
    public FrameLayout linearLayoutCenter;
    public ImageButton heatingLeft;
    /**
     * Replaced from MapState on every initMap, even when the new value is null. onObjectAdded
     * anchors the location marker only while this is non-null.
     */
    public UserLocationLayer userLocationLayer;
    public TextView valueInfo5;
    public FrameLayout linearLayoutCenterWithAuto;
    public ImageButton heatingRight;
    /**
     * Online driving router created in initMap. If creation throws, the field keeps its previous
     * value, which is null before the first success.
     */
    public DrivingRouter drivingRouter;
    public TextView valueInfo6;
    public FrameLayout frameLayoutAuto;
    public ImageView imgPassAirbag;
    public ImageView mainAutoDashboard;
    public ImageButton tempEngIcon;
    public ImageView leftFrontDoorImage;
    /**
     * Latch for the engine-temperature tile, null until onResume seeds it with the in-range test
     * of the current reading. TRUE makes the next in-range refresh restore normal colours and drop
     * it to FALSE. FALSE makes the next out-of-range refresh paint the alert colours.
     * updateInfoValues dereferences it, so that method must not run before onResume.
     */
    public Boolean engineTempWarning;
    public ImageView breakRuk;
    public ImageView rightFrontDoorImage;
    /**
     * Same latch scheme as engineTempWarning for the coolant tile. onResume seeds it with the
     * fixed 31 to 110 range test, and it stays null before that.
     */
    public Boolean coolantTempWarning;
    public ImageButton errorOnlineCheck;
    public ImageView doubleRearDoorImage;
    public TextView batteryLabel;
    public ImageView ventSpeed;
    public ImageView rightRearDoorImage;
    public TextView batteryValue;
    public ImageView foot;
    public ImageView leftRearDoorImage;
    public TextView engineTempLabel;
    public ImageView head;
    public ImageView hoodDoorImage;
    public TextView engineTempValue;
    public ImageView imageViewFrameCard;
    public ImageView engineTempIcon;
    public ImageView trunkDoorImage;
    public TextView fuel3Label;
    public int touchStartX;
    /**
     * updateDoors skips its fade-out while this is true, so a fade that is already running is not
     * started again on every refresh.
     */
    public boolean doorsFieldAnimating;
    public TextView fuel3Value;
    public int touchStartY;
    /**
     * Angle in degrees that animateVentilator animates the fan image to. Each high-speed call adds
     * 90 and each low-speed call adds 30. It keeps growing across calls and is not reset when the
     * fan stops.
     */
    public float ventRotation;
    public TextView fuel4Label;
    public int touchLastX;
    /**
     * Receiver for the "timer_UI_main" broadcast, and the marker of registration. onResume
     * registers only while this is null. onPause unregisters it and sets it back to null.
     */
    public Main_Interactive$onResume$2 timerReceiver;
    public TextView fuel4Value;
    public int touchLastY;
    public LinearLayout linearLayoutLeftSide;
    public TextView fuelLevelLabel;
    public int touchOffsetX;
    public LinearLayout linearLayoutRightSide;
    /**
     * While true, updateDoors does not fade the doors field out, so the field stays shown after
     * MainService.doorsOpen goes false.
     */
    public boolean doorsFieldPinned;
    public TextView fuelLevelValue;
    public int touchOffsetY;
    public FrameLayout weatherClockField;
    /**
     * Set by onResume when the map theme preference is 3. With theme 1 or 2 the night mode is
     * fixed on the map and this flag is cleared.
     */
    public boolean autoMapTheme;
    public TextView coolantTempLabel;
    public TextView textLimitSpeed;
    public FrameLayout engineErrorsField;
    public boolean mapThemeApplied;
    public TextView coolantTempValue;
    public TextView distanceToCamera;
    public FrameLayout speedCameraField;
    /**
     * Cleared on every onResume. It is set when the car picture is faded in directly by the
     * central-window mode 3 path. Together with doorsOnAutoImage it sends updateDoors down the
     * overlay-on-picture branch.
     */
    public boolean autoImageShown;
    /**
     * Background drawable chosen for the side fields in onResume from radioButtonSetColorField:
     * blue for 1, gray for 2, black for 3. Tile frames and every normal-state repaint in
     * updateInfoValues reuse it. When field backgrounds are switched off it keeps its previous
     * value, which is 0 on a first run.
     */
    public int fieldBackground;
    public TextView distanceToCameraBack;
    public FrameLayout linearLayoutLeft4;
    public boolean doorsOnAutoImage;
    public FrameLayout fuelLevelFrame;
    public ImageButton port1;
    public FrameLayout musicField;
    /**
     * When false, central-window mode 3 in onResume launches InteractiveImagesCoroutine with byte
     * 2 instead of fading the car picture in directly.
     */
    public boolean autoImageLoaded;
    public FrameLayout engineTempFrame;
    public ImageButton port2;
    public FrameLayout doorsField;
    public boolean musicFieldShown;
    public FrameLayout coolantTempFrame;
    public ImageButton port3;
    public FrameLayout linearLayoutRight3;
    public int cycleCounter;
    public FrameLayout fuel3Frame;
    public ImageButton relay1;
    public FrameLayout linearLayoutRight4;
    public int refreshCounter;
    public FrameLayout fuel4Frame;
    public TextView textviewError;
    public int ventSpeedLevel;
    public FrameLayout batteryFrame;
    public ImageView beltLeft;
    public int lastTrackCount;
    public SimpleDateFormat dateFormat;
    public ImageView fuel3Icon;
    public ImageView beltRight;
    public TextView textviewDate;
    /**
     * Built in onResume, not onCreate, because it depends on the seconds preference: "HH:mm:ss"
     * when on, "HH:mm" when off. Source 8 parameter 3 tiles in updateInfoValues dereference it, so
     * they also need onResume first.
     */
    public SimpleDateFormat timeFormat;
    public ImageView fuel4Icon;
    public ImageButton imgBluetooth;
    public TextView textWeather;
    public SimpleDateFormat fullTimeFormat;
    public ImageView batteryIcon;
    public TextView textSatellites;
    public ImageView iconWeather;
    public byte infoPage;
    /**
     * Colour filter for tile icons. It is null until onResume sets it to -1, which is opaque white
     * as an ARGB int. Every unboxing of it here, such as tint.getClass, would throw before then.
     */
    public Integer iconColor;
    public TextView textTempTeyes;
    public TextView textviewDateWeek;
    public ImageView imageViewFramePip;
    public int satelliteCount;
    public TextView textviewWarning2;
    public ImageView imgWifi;
    public TextView textInfo1;
    public TextView textviewWarning;
    public FrameLayout clockFrame;
    public TextView textInfo2;
    /**
     * Centre panel mode written by onResume. It is 0 by default, 1 for setting812 value 1, and 2
     * for value 2, which also shows and builds the map. Background mode 3 skips that block,
     * leaving the previous value.
     */
    public byte centerMode;
    /**
     * Normal tile text colour. -1 is opaque white as an ARGB int, and onResume resets it to -1 on
     * each call before the tiles are repainted.
     */
    public int textColor = -1;
    /**
     * The fuel latches are seeded from the readings in onResume, so the first refresh paints the
     * colours of the side each reading is on.
     */
    public boolean fuel3Warning = true;
    public boolean fuel4Warning = true;
    /**
     * fuelLevelWarning differs from the two latches above in one way. Both its seed in onResume
     * and its test in updateInfoValues compare the float reading itself with
     * MainService.percentThreshold, not the reading cut to an int.
     */
    public boolean fuelLevelWarning = true;
    public int lastGaugeMode = -1;
    public int clockType = -1;
    /**
     * Fan image state last painted by animateVentilator: -1 unknown, 0 stopped, 1 low speed, 2
     * high speed. onResume resets it to -1, so the next call sets the image again even when the
     * speed has not changed.
     */
    public int ventState = -1;
    public final String[] weekDays = {"\u0412\u0421", "\u041f\u041d", "\u0412\u0422", "\u0421\u0420", "\u0427\u0422",
            "\u041f\u0422", "\u0421\u0411"};
    /**
     * Four clock layers filled by addClockImage at indexes 0 to 3. The index also becomes the
     * layer's Z value, so layer 3 is drawn above layer 0 whatever their order among the frame's
     * children.
     */
    public final ImageView[] clockImages = new ImageView[4];
    public String[] timeParts = {"", "", ""};
    public boolean showSeconds = true;
    /**
     * Title last written to textMusic. updateMusic rewrites the text only when
     * MediaNotificationService.title differs from it, and first turns a null value into an empty
     * string.
     */
    public String lastTrack = "\u041f\u0435\u0441\u043d\u044f";
    public boolean showWeather = true;
    public boolean showClockField = true;
    public boolean showMusicField = true;
    /**
     * One camera listener instance kept for the activity's lifetime and handed to
     * MapViewUtils.applyMapSettings on each initMap.
     */
    public final MapCameraListener mapListener = new MapCameraListener(this, (byte) 3);
    /**
     * Six tile captions, parsed in onResume from a "!"-separated preference. Tiles beyond the
     * parsed entries get empty captions.
     */
    public String[] tileLabels = {"", "", "", "", "", ""};
    /**
     * tileRows and tileColumns are fixed at 6 and 4 by the constructor. Several loops in onResume
     * also hard-code 6 tiles, so changing the row count alone would not change those loops.
     */
    public final byte tileRows;
    public final byte tileColumns;
    // Each tile row holds its source, parameter index and display format in the first three columns.
    public final Integer[][] tileConfig;
    /** The camera placemarks were cleared once while no camera is active (reset on the next camera). */
    public boolean camerasCleared;
    /** The clock field shows the digital clock instead of the layered analog hands. */
    public boolean digitalClockMode;
    /** Weekday names for textviewDateWeek, indexed by MainService.dayOfWeek - 1. */
    public final String[] infoLabels = {"\u0432\u043e\u0441\u043a\u0440\u0435\u0441\u0435\u043d\u044c\u0435",
            "\u043f\u043e\u043d\u0435\u0434\u0435\u043b\u044c\u043d\u0438\u043a", "\u0432\u0442\u043e\u0440\u043d\u0438\u043a",
            "\u0441\u0440\u0435\u0434\u0430", "\u0447\u0435\u0442\u0432\u0435\u0440\u0433", "\u043f\u044f\u0442\u043d\u0438\u0446\u0430",
            "\u0441\u0443\u0431\u0431\u043e\u0442\u0430"};
    /** Network icon resource last set on imgWifi, and the fuel-type icon state (1 empty, 2 gas). */
    public int unusedCounterX;
    public int unusedCounterZ;
    /**
     * Bounds of the frame card measured by InteractiveLayoutListener (left, top, right, bottom, inner
     * width, inner height), kept in "строка размеров v2 IA" for the picture-in-picture window.
     */
    public int ia_second_pos;
    public int ia_third_pos;
    public int ia_fourth_pos;
    public int ia_fifth_pos;
    public int innerWidth;
    public int innerHeight;

    static {
        DEFAULT_LAYOUT_MODE = 0;
    }

    /**
     * Fills tileConfig with 6 rows of 4 zeros. A tile row that the stored preference never reaches
     * keeps source 0, which onResume shows with the hidden_setting_empty icon and updateInfoValues
     * leaves untouched.
     */
    public Main_Interactive() {
        tileRows = 6;
        tileColumns = 4;
        Integer[][] rows = new Integer[6][];
        for (int i = 0; i < 6; i++) {
            byte columns = tileColumns;
            Integer[] row = new Integer[columns];
            for (int column = 0; column < columns; column++) {
                row[column] = 0;
            }
            rows[i] = row;
        }
        tileConfig = rows;
    }

    /**
     * Applies one colour set to a tile in one call: text colour for label and value, the frame's
     * background drawable, and the icon's colour filter. The fuel tiles in updateInfoValues pass
     * textColor, iconColor and fieldBackground for the normal look, or white with back_red_ya for
     * an alert.
     */
    public static void setTileColors(TextView label, TextView value, FrameLayout frame, ImageView icon, int color, int tint, int backgroundRes) {
        label.setTextColor(color);
        value.setTextColor(color);
        frame.setBackgroundResource(backgroundRes);
        icon.setColorFilter(tint);
    }

    /**
     * Like every getter in this class, returns the view bound in onCreate. If the field is still
     * null it throws through Intrinsics.throwUninitializedPropertyAccessException with the field's
     * name, so a call before onCreate fails at once instead of returning null.
     */
    public final ImageView getImageViewFrameCard() {
        ImageView imageView = this.imageViewFrameCard;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewFrameCard");
            throw null;
        }
        return imageView;
    }

    public final ImageButton getImgBluetooth() {
        ImageButton imageButton = this.imgBluetooth;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBluetooth");
            throw null;
        }
        return imageButton;
    }

    public final ImageView getImgMusicBackR() {
        ImageView imageView = this.imgMusicBackR;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgMusicBackR");
            throw null;
        }
        return imageView;
    }

    public final ImageView getImgMusicForwardR() {
        ImageView imageView = this.imgMusicForwardR;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgMusicForwardR");
            throw null;
        }
        return imageView;
    }

    public final ImageView getImgMusicPlayR() {
        ImageView imageView = this.imgMusicPlayR;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgMusicPlayR");
            throw null;
        }
        return imageView;
    }

    public final ImageView getImgPassAirbag() {
        ImageView imageView = this.imgPassAirbag;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgPassAirbag");
            throw null;
        }
        return imageView;
    }

    public final FrameLayout getLinearLayoutCenter() {
        FrameLayout frameLayout = this.linearLayoutCenter;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutCenter");
            throw null;
        }
        return frameLayout;
    }

    public final FrameLayout getLinearLayoutCenterWithAuto() {
        FrameLayout frameLayout = this.linearLayoutCenterWithAuto;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutCenterWithAuto");
            throw null;
        }
        return frameLayout;
    }

    public final LinearLayout getLeftSideLayout() {
        LinearLayout linearLayout = this.linearLayoutLeftSide;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutLeftSide");
            throw null;
        }
        return linearLayout;
    }

    public final LinearLayout getMainWindowsIA() {
        LinearLayout linearLayout = this.mainWindowsIA;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainWindowsIA");
            throw null;
        }
        return linearLayout;
    }

    public final MapView getMapview() {
        MapView mapView = this.mapview;
        if (mapView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapview");
            throw null;
        }
        return mapView;
    }

    public final ImageButton getTaskSN() {
        ImageButton imageButton = this.taskSN;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taskSN");
            throw null;
        }
        return imageButton;
    }

    public final TextView getTextWeather() {
        TextView textView = this.textWeather;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textWeather");
            throw null;
        }
        return textView;
    }

    public final TextView getTextviewWarning2() {
        TextView textView = this.textviewWarning2;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textviewWarning2");
            throw null;
        }
        return textView;
    }

    /**
     * The three rear-door getters let onCreate and updateDoors switch between one combined
     * rear-door image and two separate ones, depending on MainService.carModel.
     */
    public final ImageView getDoubleRearDoorImage() {
        ImageView imageView = this.doubleRearDoorImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u0414\u0432\u043e\u0439\u043d\u043e\u0439\u0417\u0430\u0434\u043d\u0438\u0445\u0414\u0432\u0435\u0440\u0435\u0439");
            throw null;
        }
        return imageView;
    }

    public final ImageView getLeftRearDoorImage() {
        ImageView imageView = this.leftRearDoorImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u0417\u0430\u0434\u043d\u0435\u0439\u041b\u0435\u0432\u043e\u0439\u0414\u0432\u0435\u0440\u0438");
            throw null;
        }
        return imageView;
    }

    public final ImageView getRightRearDoorImage() {
        ImageView imageView = this.rightRearDoorImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u0417\u0430\u0434\u043d\u0435\u0439\u041f\u0440\u0430\u0432\u043e\u0439\u0414\u0432\u0435\u0440\u0438");
            throw null;
        }
        return imageView;
    }

    public final FrameLayout getDoorsField() {
        FrameLayout frameLayout = this.doorsField;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u043f\u043e\u043b\u0435\u0418\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f\u0414\u0432\u0435\u0440\u0435\u0439");
            throw null;
        }
        return frameLayout;
    }

    public final FrameLayout getFrameLayoutCameraSpeedLeft3() {
        FrameLayout frameLayout = this.speedCameraField;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u043f\u043e\u043b\u0435\u041a\u0430\u043c\u0435\u0440\u0430\u0421\u043a\u043e\u0440\u043e\u0441\u0442\u0438Left3");
            throw null;
        }
        return frameLayout;
    }

    public final FrameLayout getMusicField() {
        FrameLayout frameLayout = this.musicField;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u043f\u043e\u043b\u0435\u041c\u0443\u0437\u044b\u043a\u0438Right1");
            throw null;
        }
        return frameLayout;
    }

    public final FrameLayout getFrameLayoutEngineErrorLeft2() {
        FrameLayout frameLayout = this.engineErrorsField;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u043f\u043e\u043b\u0435\u041e\u0448\u0438\u0431\u043e\u043a\u0414\u0432\u0438\u0433\u0430\u0442\u0435\u043b\u044fLeft2");
            throw null;
        }
        return frameLayout;
    }

    public final FrameLayout getWeatherClockField() {
        FrameLayout frameLayout = this.weatherClockField;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u043f\u043e\u043b\u0435\u041f\u043e\u0433\u043e\u0434\u044b\u0427\u0430\u0441\u043e\u0432Left1");
            throw null;
        }
        return frameLayout;
    }

    /**
     * A user image named "clock_<name>.png" under SpeedCameraHelper.getFilesPath takes precedence,
     * so addClockLayer(1, "h") looks for ".../clock_h.png". A missing or undecodable file falls
     * back to the built-in drawable for indexes 0 to 3. Any other index adds nothing.
     */
    public final void addClockLayer(int index, String name) {
        // Throws NullPointerException when MainService.lock is null, before any file is looked at.
        MainService.lock.getClass();
        // The base path comes from SpeedCameraHelper.getStoragePath(this). The layer name is
        // inserted unchanged, so a name containing "/" would point into a subfolder.
        String path = SpeedCameraHelper.getStoragePath(this).append("/clock_" + name + ".png").toString();
        path.getClass();
        File file = new File(path);
        Bitmap bitmap = file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        if (bitmap != null) {
            // A user bitmap is passed with fromBitmap true, so addClockImage runs it through
            // VestaHelpers.prepareClockBitmap and ignores the resource id 0. This call does not
            // check index, and addClockImage needs it to be 0 to 3.
            addClockImage(0, true, index, bitmap, true);
        } else if (index == 0) {
            addClockImage(R.drawable.clock_modern_2, true, index, null, false);
        } else if (index == 1) {
            addClockImage(R.drawable.clock_h_modern_2, true, index, null, false);
        } else if (index == 2) {
            addClockImage(R.drawable.clock_m_modern_2, true, index, null, false);
        } else if (index == 3) {
            addClockImage(R.drawable.clock_s_modern_2, true, index, null, false);
        }
    }

    /**
     * Refreshes the info tiles, using tileConfig row i for views[i]. views may hold at most six
     * entries, the row count, or the row lookup throws. Most parameters write into views[i].
     * Parameters 1, 3, 4, 13, 17 and 18 write into the dedicated value fields that onResume bound
     * to the tile carrying that parameter, and also repaint that tile's alert colours.
     */
    public final void updateInfoValues(TextView... views) {
        for (int i = 0; i < views.length; i++) {
            // Column 0 selects the source. Source 1 reads VestaXR.weatherItems by parameter, and
            // source 8 reads the clock or MainService.bearing. Any other source leaves its
            // tile untouched here.
            int source = tileConfig[i][0];
            if (source != 1) {
                if (source == 8) {
                    // Parameter 4 casts MainService.bearing to int, dropping the fraction, so
                    // 359.7 shows as "359". Parameter 3 formats MainService.startDate with
                    // timeFormat, which onResume creates.
                    int param = tileConfig[i][1];
                    if (param != 3) {
                        if (param == 4) {
                            TextView view = views[i];
                            view.getClass();
                            view.setText(String.valueOf((int) MainService.bearing));
                        }
                    } else {
                        TextView view = views[i];
                        view.getClass();
                        DateFormat format = this.timeFormat;
                        format.getClass();
                        view.setText(format.format(MainService.startDate));
                    }
                }
            } else {
                // Parameters below are matched by a chain of inequality tests. Each parameter
                // reaches exactly one branch, and parameters 14 and 16 reach branches that write
                // nothing.
                int param = tileConfig[i][1];
                if (param != 1) {
                    if (param != 42) {
                        if (param != 51) {
                            if (param != 3) {
                                if (param != 4) {
                                    if (param != 5) {
                                        if (param != 6) {
                                            if (param != 7) {
                                                if (param != 10) {
                                                    if (param != 11) {
                                                        if (param != 13) {
                                                            // Parameter 14 fails this test and no else follows
                                                            // it, so a tile configured with parameter 14 keeps
                                                            // whatever text it had.
                                                            if (param != 14) {
                                                                // Parameters 55 and 56 take their text from
                                                                // TaskUtils rather than weatherItems. 56 shows
                                                                // formatTotalTime, 55 shows formatUptime, and the
                                                                // format column is ignored for both.
                                                                if (param != 55) {
                                                                    if (param != 56) {
                                                                        // Only 16, 17 and 18 get cases of their own. Every
                                                                        // other parameter not caught above goes to default,
                                                                        // which reads weatherItems at the parameter's own
                                                                        // index.
                                                                        switch (param) {
                                                                            case 16:
                                                                                break;
                                                                            case 17: {
                                                                                // The value text is written only when
                                                                                // engineTempValue is bound. The colour logic below
                                                                                // runs either way and dereferences engineTempLabel
                                                                                // without a null check, so a parameter-17 tile
                                                                                // relies on onResume binding its label in the same
                                                                                // pass.
                                                                                TextView valueView = this.engineTempValue;
                                                                                if (valueView != null) {
                                                                                    Object item = VestaXR.weatherItems.get(17);
                                                                                    item.getClass();
                                                                                    Setting setting = (Setting) item;
                                                                                    ViewHelpers.setTextFromLookup(tileConfig[i][2], setting, valueView);
                                                                                }
                                                                                // The lower bound comes from
                                                                                // AppFacade.timeoutSeconds and the upper is fixed at
                                                                                // 103. This test passes the float reading, while
                                                                                // onResume seeds the latch by passing the reading
                                                                                // cut to an int.
                                                                                float minTemp = AppFacade.timeoutSeconds;
                                                                                Object item = VestaXR.weatherItems.get(17);
                                                                                item.getClass();
                                                                                boolean inRange = LifecycleScopes.isInRange(minTemp, ((Setting) item).value, 103.0F);
                                                                                Boolean warning = engineTempWarning;
                                                                                // In range with the latch TRUE, normal colours are
                                                                                // restored once and the latch drops to FALSE. Later
                                                                                // in-range refreshes find FALSE and paint nothing.
                                                                                if (inRange) {
                                                                                    warning.getClass();
                                                                                    if (warning) {
                                                                                        TextView label = this.engineTempLabel;
                                                                                        label.getClass();
                                                                                        label.setTextColor(textColor);
                                                                                        TextView value = this.engineTempValue;
                                                                                        value.getClass();
                                                                                        value.setTextColor(textColor);
                                                                                        View frame = this.engineTempFrame;
                                                                                        if (frame != null) {
                                                                                            frame.setBackgroundResource(this.fieldBackground);
                                                                                        }
                                                                                        ImageView icon = this.engineTempIcon;
                                                                                        if (icon != null) {
                                                                                            ViewHelpers.setTintInt(this.iconColor, icon);
                                                                                        }
                                                                                        engineTempWarning = Boolean.FALSE;
                                                                                    }
                                                                                    break;
                                                                                }
                                                                                warning.getClass();
                                                                                // The alert look is painted only on the first
                                                                                // out-of-range refresh after the latch was FALSE:
                                                                                // white text, then a blue or red frame by the side
                                                                                // crossed. The latch is set TRUE after every
                                                                                // out-of-range refresh.
                                                                                if (!warning) {
                                                                                    TextView label = this.engineTempLabel;
                                                                                    label.getClass();
                                                                                    label.setTextColor(-1);
                                                                                    TextView value = this.engineTempValue;
                                                                                    value.getClass();
                                                                                    value.setTextColor(-1);
                                                                                    Object lowItem = VestaXR.weatherItems.get(17);
                                                                                    lowItem.getClass();
                                                                                    // The frame colour shows which side was crossed:
                                                                                    // blue below AppFacade.timeoutSeconds, red above 103.
                                                                                    // Both tests use the value truncated to an int.
                                                                                    if ((int) ((Setting) lowItem).value < AppFacade.timeoutSeconds) {
                                                                                        View frame = this.engineTempFrame;
                                                                                        if (frame != null) {
                                                                                            frame.setBackgroundResource(R.drawable.back_blue_ya);
                                                                                        }
                                                                                        ImageView icon = this.engineTempIcon;
                                                                                        if (icon != null) {
                                                                                            icon.setColorFilter(ContextColors.getColor(this, R.color.white));
                                                                                        }
                                                                                    }
                                                                                    Object highItem = VestaXR.weatherItems.get(17);
                                                                                    highItem.getClass();
                                                                                    if ((int) ((Setting) highItem).value > 103) {
                                                                                        View frame = this.engineTempFrame;
                                                                                        if (frame != null) {
                                                                                            frame.setBackgroundResource(R.drawable.back_red_ya);
                                                                                        }
                                                                                        ImageView icon = this.engineTempIcon;
                                                                                        if (icon != null) {
                                                                                            icon.setColorFilter(ContextColors.getColor(this, R.color.white));
                                                                                        }
                                                                                    }
                                                                                }
                                                                                engineTempWarning = Boolean.TRUE;
                                                                                break;
                                                                            }
                                                                            // The battery tile keeps no latch and repaints on
                                                                            // every call. With item 14 above zero, a voltage
                                                                            // under 13.0 gives a red frame and white text, and
                                                                            // 13.0 or more gives the charge icon with normal
                                                                            // colours. With item 14 at zero or below, the plain
                                                                            // icon sits on a red icon background inside a normal
                                                                            // frame. Example: item 14 at 1 and 12.6 volts gives
                                                                            // the red frame.
                                                                            case 18: {
                                                                                TextView valueView = this.batteryValue;
                                                                                valueView.getClass();
                                                                                Object item = VestaXR.weatherItems.get(18);
                                                                                item.getClass();
                                                                                Setting setting = (Setting) item;
                                                                                ViewHelpers.setTextFromLookup(tileConfig[i][2], setting, valueView);
                                                                                Object engineItem = VestaXR.weatherItems.get(14);
                                                                                engineItem.getClass();
                                                                                // Item 14 is cut to an int before the test, so a
                                                                                // reading of 0.9 counts as zero and takes the last
                                                                                // branch.
                                                                                if ((int) ((Setting) engineItem).value > 0) {
                                                                                    Object voltageItem = VestaXR.weatherItems.get(18);
                                                                                    voltageItem.getClass();
                                                                                    float voltage = ((Setting) voltageItem).value;
                                                                                    ImageView icon = this.batteryIcon;
                                                                                    if (voltage < 13.0F) {
                                                                                        icon.getClass();
                                                                                        icon.setImageResource(R.drawable.akky);
                                                                                        TextView label = batteryLabel;
                                                                                        label.getClass();
                                                                                        label.setTextColor(-1);
                                                                                        TextView value = this.batteryValue;
                                                                                        value.getClass();
                                                                                        value.setTextColor(-1);
                                                                                        ImageView tintedIcon = this.batteryIcon;
                                                                                        tintedIcon.getClass();
                                                                                        tintedIcon.setColorFilter(ContextColors.getColor(this,
                                                                                                R.color.white));
                                                                                        View iconView = this.batteryIcon;
                                                                                        iconView.getClass();
                                                                                        // Clearing the icon background removes the red
                                                                                        // backing that the item-14-at-zero branch may have
                                                                                        // set on an earlier call.
                                                                                        iconView.setBackgroundResource(0);
                                                                                        View frame = this.batteryFrame;
                                                                                        frame.getClass();
                                                                                        frame.setBackgroundResource(R.drawable.back_red);
                                                                                        break;
                                                                                    }
                                                                                    icon.getClass();
                                                                                    icon.setImageResource(R.drawable.charge_akku);
                                                                                    TextView label = batteryLabel;
                                                                                    label.getClass();
                                                                                    label.setTextColor(textColor);
                                                                                    ImageView tintedIcon = this.batteryIcon;
                                                                                    tintedIcon.getClass();
                                                                                    ViewHelpers.setTintInt(this.iconColor, tintedIcon);
                                                                                    View iconView = this.batteryIcon;
                                                                                    iconView.getClass();
                                                                                    iconView.setBackgroundResource(0);
                                                                                    TextView value = this.batteryValue;
                                                                                    value.getClass();
                                                                                    value.setTextColor(textColor);
                                                                                    View frame = this.batteryFrame;
                                                                                    frame.getClass();
                                                                                    frame.setBackgroundResource(this.fieldBackground);
                                                                                    break;
                                                                                }
                                                                                ImageView icon = this.batteryIcon;
                                                                                icon.getClass();
                                                                                icon.setImageResource(R.drawable.akky);
                                                                                ImageView tintedIcon = this.batteryIcon;
                                                                                tintedIcon.getClass();
                                                                                tintedIcon.setColorFilter(ContextColors.getColor(this,
                                                                                        R.color.white));
                                                                                View iconView = this.batteryIcon;
                                                                                iconView.getClass();
                                                                                // Here the red goes on the icon's own background
                                                                                // while the frame keeps the normal field background,
                                                                                // unlike the low-voltage branch above, which reds
                                                                                // the whole frame.
                                                                                iconView.setBackgroundResource(R.drawable.back_red);
                                                                                TextView label = batteryLabel;
                                                                                label.getClass();
                                                                                label.setTextColor(textColor);
                                                                                TextView value = this.batteryValue;
                                                                                value.getClass();
                                                                                value.setTextColor(textColor);
                                                                                View frame = this.batteryFrame;
                                                                                if (frame != null) {
                                                                                    frame.setBackgroundResource(this.fieldBackground);
                                                                                }
                                                                                break;
                                                                            }
                                                                            default: {
                                                                                // Format 3 in column 2 turns the tile into an on/off
                                                                                // display that shows one of two fixed words
                                                                                // depending on Setting.isOn. Any other format goes
                                                                                // through ViewHelpers.setTextFromLookup with that
                                                                                // format code.
                                                                                if (tileConfig[i][2].intValue() != 3) {
                                                                                    TextView view = views[i];
                                                                                    view.getClass();
                                                                                    ArrayList list = VestaXR.weatherItems;
                                                                                    // For the generic parameters, column 1 is also the
                                                                                    // index into VestaXR.weatherItems.
                                                                                    Setting setting = (Setting) ViewHelpers.getListItem(tileConfig[i][1], list);
                                                                                    ViewHelpers.setTextFromLookup(tileConfig[i][2], setting, view);
                                                                                    break;
                                                                                }
                                                                                ArrayList list = VestaXR.weatherItems;
                                                                                if (((Setting) ViewHelpers.getListItem(tileConfig[i][1], list)).isOn()) {
                                                                                    TextView view = views[i];
                                                                                    view.getClass();
                                                                                    view.setText("\u0435\u0441\u0442\u044c");
                                                                                    break;
                                                                                }
                                                                                TextView view = views[i];
                                                                                view.getClass();
                                                                                view.setText("\u043d\u0435\u0442");
                                                                                break;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        TextView view = views[i];
                                                                        view.getClass();
                                                                        view.setText(TaskUtils.formatTotalTime());
                                                                    }
                                                                } else {
                                                                    TextView view = views[i];
                                                                    view.getClass();
                                                                    view.setText(TaskUtils.formatUptime());
                                                                }
                                                            }
                                                        } else {
                                                            // Parameter 13 drives the coolant tile. Its range is
                                                            // fixed at 31 to 110, whereas the engine
                                                            // temperature's lower bound comes from
                                                            // AppFacade.timeoutSeconds.
                                                            TextView valueView = this.coolantTempValue;
                                                            valueView.getClass();
                                                            Object item = VestaXR.weatherItems.get(13);
                                                            item.getClass();
                                                            Setting setting = (Setting) item;
                                                            ViewHelpers.setTextFromLookup(tileConfig[i][2], setting, valueView);
                                                            Object rangeItem = VestaXR.weatherItems.get(13);
                                                            rangeItem.getClass();
                                                            boolean inRange = LifecycleScopes.isInRange(31.0F, ((Setting) rangeItem).value, 110.0F);
                                                            // Same latch scheme as the engine tile, but here
                                                            // TRUE is set only inside the first out-of-range
                                                            // paint. The label, value and frame are all
                                                            // dereferenced without null checks.
                                                            Boolean warning = coolantTempWarning;
                                                            if (inRange) {
                                                                warning.getClass();
                                                                if (warning) {
                                                                    TextView label = this.coolantTempLabel;
                                                                    label.getClass();
                                                                    label.setTextColor(textColor);
                                                                    TextView value = this.coolantTempValue;
                                                                    value.getClass();
                                                                    value.setTextColor(textColor);
                                                                    View frame = this.coolantTempFrame;
                                                                    frame.getClass();
                                                                    frame.setBackgroundResource(this.fieldBackground);
                                                                    coolantTempWarning = Boolean.FALSE;
                                                                }
                                                            } else {
                                                                warning.getClass();
                                                                if (!warning) {
                                                                    TextView label = this.coolantTempLabel;
                                                                    label.getClass();
                                                                    label.setTextColor(-1);
                                                                    TextView value = this.coolantTempValue;
                                                                    value.getClass();
                                                                    value.setTextColor(-1);
                                                                    Object lowItem = VestaXR.weatherItems.get(13);
                                                                    lowItem.getClass();
                                                                    // The bounds are tested on the reading cut to an
                                                                    // int: 30.6 becomes 30 and gives the blue frame,
                                                                    // while 111.2 becomes 111 and gives the red one.
                                                                    if ((int) ((Setting) lowItem).value < 31) {
                                                                        View frame = this.coolantTempFrame;
                                                                        frame.getClass();
                                                                        frame.setBackgroundResource(R.drawable.back_blue_ya);
                                                                    }
                                                                    Object highItem = VestaXR.weatherItems.get(13);
                                                                    highItem.getClass();
                                                                    if ((int) ((Setting) highItem).value > 110) {
                                                                        View frame = this.coolantTempFrame;
                                                                        frame.getClass();
                                                                        frame.setBackgroundResource(R.drawable.back_red_ya);
                                                                    }
                                                                    coolantTempWarning = Boolean.TRUE;
                                                                }
                                                            }
                                                        }
                                                    } else if (tileConfig[i][2].intValue() == 0) {
                                                        TextView view = views[i];
                                                        view.getClass();
                                                        Object[] args = new Object[1];
                                                        Object first = VestaXR.weatherItems.get(0);
                                                        first.getClass();
                                                        float firstValue = ((Setting) first).value;
                                                        Object second = VestaXR.weatherItems.get(11);
                                                        second.getClass();
                                                        args[0] = firstValue - ((Setting) second).value;
                                                        TextUtils2.setFormattedText(args, 1, "%.0f", view);
                                                    } else {
                                                        TextView view = views[i];
                                                        view.getClass();
                                                        Object[] args = new Object[1];
                                                        Object first = VestaXR.weatherItems.get(0);
                                                        first.getClass();
                                                        float firstValue = ((Setting) first).value;
                                                        Object second = VestaXR.weatherItems.get(11);
                                                        second.getClass();
                                                        args[0] = firstValue - ((Setting) second).value;
                                                        TextUtils2.setFormattedText(args, 1, "%.1f", view);
                                                    }
                                                } else if (tileConfig[i][2].intValue() == 0) {
                                                    TextView view = views[i];
                                                    view.getClass();
                                                    Object[] args = new Object[1];
                                                    Object first = VestaXR.weatherItems.get(0);
                                                    first.getClass();
                                                    float firstValue = ((Setting) first).value;
                                                    Object second = VestaXR.weatherItems.get(10);
                                                    second.getClass();
                                                    args[0] = firstValue - ((Setting) second).value;
                                                    TextUtils2.setFormattedText(args, 1, "%.0f", view);
                                                } else {
                                                    TextView view = views[i];
                                                    view.getClass();
                                                    Object[] args = new Object[1];
                                                    Object first = VestaXR.weatherItems.get(0);
                                                    first.getClass();
                                                    float firstValue = ((Setting) first).value;
                                                    Object second = VestaXR.weatherItems.get(10);
                                                    second.getClass();
                                                    args[0] = firstValue - ((Setting) second).value;
                                                    TextUtils2.setFormattedText(args, 1, "%.1f", view);
                                                }
                                            } else {
                                                // Parameters 7, 6 and 42 share one rule: a reading
                                                // above 50.0 shows the infinity sign instead of a
                                                // number. So 50.0 itself is still printed, and 50.1
                                                // is not.
                                                Object item = VestaXR.weatherItems.get(7);
                                                item.getClass();
                                                if (((Setting) item).value > 50.0F) {
                                                    TextView view = views[i];
                                                    view.getClass();
                                                    view.setText("\u221e");
                                                } else {
                                                    TextView view = views[i];
                                                    view.getClass();
                                                    Object valueItem = VestaXR.weatherItems.get(7);
                                                    valueItem.getClass();
                                                    Setting setting = (Setting) valueItem;
                                                    ViewHelpers.setTextFromLookup(tileConfig[i][2], setting, view);
                                                }
                                            }
                                        } else {
                                            Object item = VestaXR.weatherItems.get(6);
                                            item.getClass();
                                            if (((Setting) item).value > 50.0F) {
                                                TextView view = views[i];
                                                view.getClass();
                                                view.setText("\u221e");
                                            } else {
                                                TextView view = views[i];
                                                view.getClass();
                                                Object valueItem = VestaXR.weatherItems.get(6);
                                                valueItem.getClass();
                                                Setting setting = (Setting) valueItem;
                                                ViewHelpers.setTextFromLookup(tileConfig[i][2], setting, view);
                                            }
                                        }
                                    } else {
                                        // Parameter 5 uses a cap of 1000 on the reading cut to an
                                        // int. 1000.9 truncates to 1000 and is still printed,
                                        // while 1001 shows the infinity sign.
                                        Object item = VestaXR.weatherItems.get(5);
                                        item.getClass();
                                        if ((int) ((Setting) item).value > 1000) {
                                            TextView view = views[i];
                                            view.getClass();
                                            view.setText("\u221e");
                                        } else {
                                            TextView view = views[i];
                                            view.getClass();
                                            Object valueItem = VestaXR.weatherItems.get(5);
                                            valueItem.getClass();
                                            Setting setting = (Setting) valueItem;
                                            ViewHelpers.setTextFromLookup(tileConfig[i][2], setting, view);
                                        }
                                    }
                                } else {
                                    // Parameter 4 compares its truncated reading with
                                    // MainService.percentThreshold. At or above the threshold the
                                    // normal colours return; below it the tile turns red.
                                    // fuel4Warning latches which colours are showing, so each
                                    // colour set is painted once per crossing. Example: with a
                                    // threshold of 8, a reading of 7.9 truncates to 7 and alerts,
                                    // while 8.0 is normal.
                                    TextView valueView = this.fuel4Value;
                                    valueView.getClass();
                                    Object item = VestaXR.weatherItems.get(4);
                                    item.getClass();
                                    Setting setting = (Setting) item;
                                    ViewHelpers.setTextFromLookup(tileConfig[i][2], setting, valueView);
                                    Object levelItem = VestaXR.weatherItems.get(4);
                                    levelItem.getClass();
                                    int level = (int) ((Setting) levelItem).value;
                                    int threshold = MainService.percentThreshold;
                                    boolean warning = this.fuel4Warning;
                                    if (level >= threshold) {
                                        if (warning) {
                                            TextView label = this.fuel4Label;
                                            label.getClass();
                                            TextView value = this.fuel4Value;
                                            value.getClass();
                                            FrameLayout frame = this.fuel4Frame;
                                            frame.getClass();
                                            ImageView icon = this.fuel4Icon;
                                            icon.getClass();
                                            int color = textColor;
                                            Integer tint = this.iconColor;
                                            tint.getClass();
                                            setTileColors(label, value, frame, icon, color, tint, this.fieldBackground);
                                            this.fuel4Warning = false;
                                        }
                                    } else if (!warning) {
                                        TextView label = this.fuel4Label;
                                        label.getClass();
                                        TextView value = this.fuel4Value;
                                        value.getClass();
                                        FrameLayout frame = this.fuel4Frame;
                                        frame.getClass();
                                        ImageView icon = this.fuel4Icon;
                                        icon.getClass();
                                        setTileColors(label, value, frame, icon, -1, ContextColors.getColor(this, R.color.white),
                                                R.drawable.back_red_ya);
                                        this.fuel4Warning = true;
                                    }
                                }
                            } else {
                                // Parameter 3 follows the same latch scheme as parameter 4 above.
                                // It uses fuel3Warning and the fuel3 label, value, frame and icon
                                // that onResume bound to the tile carrying parameter 3.
                                TextView valueView = this.fuel3Value;
                                valueView.getClass();
                                Object item = VestaXR.weatherItems.get(3);
                                item.getClass();
                                Setting setting = (Setting) item;
                                ViewHelpers.setTextFromLookup(tileConfig[i][2], setting, valueView);
                                Object levelItem = VestaXR.weatherItems.get(3);
                                levelItem.getClass();
                                int level = (int) ((Setting) levelItem).value;
                                int threshold = MainService.percentThreshold;
                                boolean warning = this.fuel3Warning;
                                if (level >= threshold) {
                                    if (warning) {
                                        TextView label = this.fuel3Label;
                                        label.getClass();
                                        TextView value = this.fuel3Value;
                                        value.getClass();
                                        FrameLayout frame = this.fuel3Frame;
                                        frame.getClass();
                                        ImageView icon = this.fuel3Icon;
                                        icon.getClass();
                                        int color = textColor;
                                        Integer tint = this.iconColor;
                                        tint.getClass();
                                        setTileColors(label, value, frame, icon, color, tint, this.fieldBackground);
                                        this.fuel3Warning = false;
                                    }
                                } else if (!warning) {
                                    TextView label = this.fuel3Label;
                                    label.getClass();
                                    TextView value = this.fuel3Value;
                                    value.getClass();
                                    FrameLayout frame = this.fuel3Frame;
                                    frame.getClass();
                                    ImageView icon = this.fuel3Icon;
                                    icon.getClass();
                                    setTileColors(label, value, frame, icon, -1, ContextColors.getColor(this, R.color.white),
                                            R.drawable.back_red_ya);
                                    this.fuel3Warning = true;
                                }
                            }
                        } else {
                            // Parameter 51 is read as a count of seconds and shown as
                            // minutes:seconds below one hour, hours:minutes from one hour on, both
                            // zero-padded. Example: 125 gives "02:05", and 3725 gives "01:02".
                            TextView view = views[i];
                            view.getClass();
                            Object item = VestaXR.weatherItems.get(51);
                            item.getClass();
                            // The float is cut to an int before widening to long, so fractions of
                            // a second are dropped: 125.9 shows the same as 125.
                            long totalSeconds = (int) ((Setting) item).value;
                            long hours = totalSeconds / 3600L;
                            long minutes = totalSeconds / 60L % 60L;
                            long seconds = totalSeconds % 60L;
                            view.setText(hours == 0L
                                    ? String.format("%02d:%02d",
                                    Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2))
                                    : String.format("%02d:%02d",
                                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes)}, 2)));
                        }
                    } else {
                        // Same 50.0 cap as parameters 6 and 7. Above it the infinity sign replaces
                        // the number.
                        Object item = VestaXR.weatherItems.get(42);
                        item.getClass();
                        if (((Setting) item).value > 50.0F) {
                            TextView view = views[i];
                            view.getClass();
                            view.setText("\u221e");
                        } else {
                            TextView view = views[i];
                            view.getClass();
                            Object valueItem = VestaXR.weatherItems.get(42);
                            valueItem.getClass();
                            Setting setting = (Setting) valueItem;
                            ViewHelpers.setTextFromLookup(tileConfig[i][2], setting, view);
                        }
                    }
                } else {
                    // Parameter 1 reads delta_times[4] when MainService.fuelMode is
                    // set, and delta_times[3] otherwise.
                    Setting setting = (Setting) (MainService.fuelMode ? VestaXR.weatherItems.get(4) : VestaXR.weatherItems.get(3));
                    setting.getClass();
                    TextView valueView = this.fuelLevelValue;
                    valueView.getClass();
                    ViewHelpers.setTextFromLookup(tileConfig[i][2], setting, valueView);
                    // The level is compared as a float here, while parameters 3 and 4 compare the
                    // reading cut to an int. For a non-negative reading against the integer
                    // threshold both tests agree; for example, 7.9 against 8 alerts either way.
                    float level = setting.value;
                    float threshold = MainService.percentThreshold;
                    boolean warning = this.fuelLevelWarning;
                    if (level >= threshold) {
                        if (warning) {
                            TextView label = this.fuelLevelLabel;
                            label.getClass();
                            TextView value = this.fuelLevelValue;
                            value.getClass();
                            FrameLayout frame = this.fuelLevelFrame;
                            frame.getClass();
                            ImageView icon = fuelLevelIcon;
                            icon.getClass();
                            int color = textColor;
                            Integer tint = this.iconColor;
                            tint.getClass();
                            setTileColors(label, value, frame, icon, color, tint, this.fieldBackground);
                            this.fuelLevelWarning = false;
                        }
                    } else if (!warning) {
                        TextView label = this.fuelLevelLabel;
                        label.getClass();
                        TextView value = this.fuelLevelValue;
                        value.getClass();
                        FrameLayout frame = this.fuelLevelFrame;
                        frame.getClass();
                        ImageView icon = fuelLevelIcon;
                        icon.getClass();
                        setTileColors(label, value, frame, icon, -1, ContextColors.getColor(this, R.color.white),
                                R.drawable.back_red_ya);
                        this.fuelLevelWarning = true;
                    }
                }
            }
        }
    }

    /**
     * Writes the outside temperature from weatherItems[2] and a weather icon. The reading is cut
     * to an int only to choose the sign prefix: 3.4 gets "+", 0.6 truncates to 0 and gets none,
     * and a negative reading gets whatever formatValue prints. While WeatherPack's update flag is
     * true, a second line with WeatherPack.weatherSpeed is appended.
     */
    public final void updateWeather() {
        getTextWeather().setText(((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0
                ? TextUtils2.concat3("+", ((Setting) VestaXR.weatherItems.get(2)).formatValue(0), ((Setting) VestaXR.weatherItems.get(2)).suffix)
                : ResourceUtils.concat(((Setting) VestaXR.weatherItems.get(2)).formatValue(0), ((Setting) VestaXR.weatherItems.get(2)).suffix))
                .concat(WeatherPack.обновлениеПогодныхДанных
                ? TextUtils2.concat("\n", WeatherPack.weatherSpeed) : ""));
        ImageView imageView = getIconWeather();
        StringBuffer iconWeatherId = WeatherPack.iconWeatherId;
        iconWeatherId.getClass();
        // The icon is looked up by name as "z" followed by WeatherPack.iconWeatherId.
        // getIdentifier returns 0 when no drawable has that name, and z01d is then used, so an
        // unknown id never leaves the icon blank.
        int identifier = getResources().getIdentifier(ViewHelpers.concatBuffer("z", iconWeatherId), "drawable", getPackageName());
        imageView.setImageResource(identifier == 0 ? R.drawable.z01d : identifier);
    }

    /**
     * Mirrors MediaNotificationService's static playback fields onto the music field. Only states
     * 3 and 2 are handled, and any other state leaves the field as it was. The play icon, app
     * icon, title and artwork are each compared with a cached value in this class, so their views
     * are touched only when something changed.
     */
    public final void updateMusic() {
        if (MediaNotificationService.playbackState == 3) {
            if (this.playButtonRes != R.drawable.pause_music_d9) {
                getImgMusicPlayR().setImageResource(R.drawable.pause_music_d9);
                this.playButtonRes = R.drawable.pause_music_d9;
            }
            String packageName = this.mediaPackage;
            MediaController mediaController = MediaNotificationService.activeController;
            // The app icon is reloaded only when the active controller's package differs from the
            // cached one. Any failure while loading, including one caused by no controller being
            // active, falls back to vestaxr128. The cached package is updated in both cases.
            if (!Intrinsics.areEqual(packageName, mediaController != null ? mediaController.getPackageName() : null)) {
                try {
                    ImageView imageView = this.imgMediaPlayer;
                    imageView.getClass();
                    AppFacade.helper.getClass();
                    imageView.setImageDrawable(VestaHelpers.getMediaAppIcon(this));
                } catch (Throwable e) {
                    ImageView imageView2 = this.imgMediaPlayer;
                    imageView2.getClass();
                    imageView2.setImageResource(R.drawable.vestaxr128);
                }
                MediaController mediaController2 = MediaNotificationService.activeController;
                this.mediaPackage = mediaController2 != null ? mediaController2.getPackageName() : null;
            }
            ProgressBar bar = this.progressBar;
            if (bar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                throw null;
            }
            // Whenever the bar's progress differs from MediaNotificationService.duration, the
            // duration becomes the bar's maximum and lastTimestamp its position. Both long values
            // are cast to int for the bar.
            long progress = bar.getProgress();
            long duration = MediaNotificationService.duration;
            if (progress != duration) {
                ProgressBar progressBar2 = this.progressBar;
                if (progressBar2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                progressBar2.setMax((int) duration);
                ProgressBar progressBar3 = this.progressBar;
                if (progressBar3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                progressBar3.setProgress((int) MediaNotificationService.lastTimestamp);
            }
            if (this.lastTrack == null) {
                this.lastTrack = "";
            }
            boolean active = MediaNotificationService.pausedByUser;
            // Text changes only when the artist or the title is non-empty. A title of exactly
            // "MHz" is written with the artist above it on every call and leaves the progress bar
            // alone. Any other title is written only when it changed, and the bar then follows
            // lastTimestamp.
            if (!MediaNotificationService.artist.equals("") || !MediaNotificationService.title.equals("")) {
                if (!MediaNotificationService.title.equals("MHz")) {
                    if (!Intrinsics.areEqual(this.lastTrack, MediaNotificationService.title)) {
                        TextView textView = this.textMusic;
                        textView.getClass();
                        textView.setText(MediaNotificationService.title);
                        this.lastTrack = MediaNotificationService.title;
                    }
                    ProgressBar progressBar4 = this.progressBar;
                    if (progressBar4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                    progressBar4.setProgress((int) MediaNotificationService.lastTimestamp);
                } else {
                    TextView textView = this.textMusic;
                    textView.getClass();
                    ResourceUtils.setJoinedText(MediaNotificationService.artist, "\n", MediaNotificationService.title, textView);
                }
                // A null albumArt makes getClass throw NullPointerException, which is caught to
                // show vestaxr128. lastArtwork then becomes null, so the fallback is not redrawn
                // on each call, only when artwork appears again.
                if (!Intrinsics.areEqual(MediaNotificationService.albumArt, this.lastArtwork)) {
                    try {
                        ImageView imageView3 = this.musicIcon;
                        imageView3.getClass();
                        Bitmap bitmap = MediaNotificationService.albumArt;
                        bitmap.getClass();
                        imageView3.setImageBitmap(CoroutineUtils.scaleBitmap(this, 128, R.drawable.vestaxr128, bitmap));
                    } catch (NullPointerException e) {
                        ImageView imageView4 = this.musicIcon;
                        imageView4.getClass();
                        imageView4.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.vestaxr128));
                    }
                    this.lastArtwork = MediaNotificationService.albumArt;
                }
            }
        } else if (MediaNotificationService.playbackState == 2) {
            if (this.playButtonRes != R.drawable.play_d9) {
                getImgMusicPlayR().setImageResource(R.drawable.play_d9);
                this.playButtonRes = R.drawable.play_d9;
            }
            if (!Intrinsics.areEqual(MediaNotificationService.albumArt, this.lastArtwork)) {
                try {
                    ImageView imageView5 = this.musicIcon;
                    imageView5.getClass();
                    Bitmap bitmap2 = MediaNotificationService.albumArt;
                    bitmap2.getClass();
                    imageView5.setImageBitmap(CoroutineUtils.scaleBitmap(this, 128, R.drawable.vestaxr128, bitmap2));
                } catch (NullPointerException e) {
                    ImageView imageView6 = this.musicIcon;
                    imageView6.getClass();
                    imageView6.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.vestaxr128));
                }
                this.lastArtwork = MediaNotificationService.albumArt;
            }
        }
    }

    /**
     * Each call advances the fan image one step, so the visible spin rate comes from how often it
     * is called. Item 53 on selects the high-speed image and a 90-degree step. Otherwise item 52
     * on selects the low-speed image and a 30-degree step. With both off, the image returns to
     * angle 0 and temp_eng_2. Item 53 wins when both are on. A null imageView is tolerated, and
     * state and angle still change.
     */
    public final void animateVentilator(ImageView imageView) {
        if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
            if (this.ventState != 2) {
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.vent_speed2);
                }
                this.ventState = 2;
            }
            if (imageView != null) {
                ViewPropertyAnimator viewPropertyAnimatorAnimate = imageView.animate();
                if (viewPropertyAnimatorAnimate != null) {
                    // The animation targets the angle before the step is added, so from 0 three
                    // high-speed calls aim at 0, 90 and 180 degrees.
                    viewPropertyAnimatorAnimate.rotation(this.ventRotation);
                }
            }
            this.ventRotation += 90.0f;
            return;
        }
        boolean lowSpeed = ((Setting) VestaXR.weatherItems.get(52)).isOn();
        int state = this.ventState;
        if (lowSpeed) {
            if (state != 1) {
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.vent_speed1);
                }
                this.ventState = 1;
            }
            if (imageView != null) {
                ViewPropertyAnimator viewPropertyAnimatorAnimate2 = imageView.animate();
                if (viewPropertyAnimatorAnimate2 != null) {
                    viewPropertyAnimatorAnimate2.rotation(this.ventRotation);
                }
            }
            this.ventRotation += 30.0f;
            return;
        }
        // The stop branch runs once per change into state 0 and animates the view to 0.
        // ventRotation keeps its value, so the next spin animates from 0 up to that stored angle,
        // which may be several full turns.
        if (state != 0) {
            if (imageView != null) {
                ViewPropertyAnimator viewPropertyAnimatorAnimate3 = imageView.animate();
                if (viewPropertyAnimatorAnimate3 != null) {
                    viewPropertyAnimatorAnimate3.rotation(0.0f);
                }
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.temp_eng_2);
            }
            this.ventState = 0;
        }
    }

    /**
     * Shows door, hood and trunk state in one of two places. With the car picture shown and
     * doorsOnAutoImage set, it toggles overlay images on the picture and returns. Otherwise it
     * shows or fades the doors field, then swaps the field's per-part images, choosing the image
     * set and rear-door layout from MainService.carModel. The parts are read from weatherItems 29
     * to 34.
     */
    public final void updateDoors() {
        // 0 is the closed-state resource given to VestaHelpers.setStateImage for parts that have
        // no closed-state drawable in the set used.
        Integer noImage = 0;
        if (this.autoImageShown && this.doorsOnAutoImage) {
            Object frontLeftDoor = VestaXR.weatherItems.get(31);
            frontLeftDoor.getClass();
            boolean frontLeftIsOpen = ((Setting) frontLeftDoor).isOn();
            ImageView imageView = this.doorLeftFront;
            if (frontLeftIsOpen) {
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("door_LFront");
                    throw null;
                }
                imageView.setVisibility(View.VISIBLE);
            } else {
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("door_LFront");
                    throw null;
                }
                imageView.setVisibility(View.INVISIBLE);
            }
            Object frontRightDoor = VestaXR.weatherItems.get(32);
            frontRightDoor.getClass();
            boolean frontRightIsOpen = ((Setting) frontRightDoor).isOn();
            ImageView imageView2 = this.doorRightFront;
            if (frontRightIsOpen) {
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("door_RFront");
                    throw null;
                }
                imageView2.setVisibility(View.VISIBLE);
            } else {
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("door_RFront");
                    throw null;
                }
                imageView2.setVisibility(View.INVISIBLE);
            }
            Object rearLeftDoor = VestaXR.weatherItems.get(33);
            rearLeftDoor.getClass();
            // Both rear overlays share one state. They are hidden only when items 33 and 34 are
            // both off, so a single open rear door shows both overlays.
            rearDoors: {
                if (!((Setting) rearLeftDoor).isOn()) {
                    Object rearRightDoor = VestaXR.weatherItems.get(34);
                    rearRightDoor.getClass();
                    if (!((Setting) rearRightDoor).isOn()) {
                        ImageView imageView3 = this.doorLeftRear;
                        if (imageView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("door_LRear");
                            throw null;
                        }
                        imageView3.setVisibility(View.INVISIBLE);
                        ImageView imageView4 = this.doorRightRear;
                        if (imageView4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("door_RRear");
                            throw null;
                        }
                        imageView4.setVisibility(View.INVISIBLE);
                        break rearDoors;
                    }
                }
                ImageView imageView3 = this.doorLeftRear;
                if (imageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("door_LRear");
                    throw null;
                }
                imageView3.setVisibility(View.VISIBLE);
                ImageView imageView4 = this.doorRightRear;
                if (imageView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("door_RRear");
                    throw null;
                }
                imageView4.setVisibility(View.VISIBLE);
            }
            Object hoodSetting = VestaXR.weatherItems.get(29);
            hoodSetting.getClass();
            boolean hoodIsOpen = ((Setting) hoodSetting).isOn();
            ImageView imageView5 = this.hoodImage;
            if (hoodIsOpen) {
                if (imageView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041a\u0430\u043f\u043e\u0442");
                    throw null;
                }
                imageView5.setVisibility(View.VISIBLE);
            } else {
                if (imageView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041a\u0430\u043f\u043e\u0442");
                    throw null;
                }
                imageView5.setVisibility(View.INVISIBLE);
            }
            Object trunkSetting = VestaXR.weatherItems.get(30);
            trunkSetting.getClass();
            boolean trunkIsOpen = ((Setting) trunkSetting).isOn();
            ImageView imageView6 = this.trunkImage;
            if (trunkIsOpen) {
                if (imageView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0411\u0430\u0433\u0430\u0436\u043d\u0438\u043a");
                    throw null;
                }
                imageView6.setVisibility(View.VISIBLE);
                return;
            }
            if (imageView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0411\u0430\u0433\u0430\u0436\u043d\u0438\u043a");
                throw null;
            }
            imageView6.setVisibility(View.INVISIBLE);
            return;
        }
        // MainService.doorsOpen makes the field visible at once. Otherwise it fades out over
        // 500 ms, unless it is pinned, already GONE, or already fading according to
        // doorsFieldAnimating.
        if (MainService.doorsOpen) {
            getDoorsField().setVisibility(View.VISIBLE);
        } else if (!this.doorsFieldPinned && getDoorsField().getVisibility() != View.GONE && !this.doorsFieldAnimating) {
            FrameLayout frameLayoutR = getDoorsField();
            Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setInterpolator(new AccelerateInterpolator());
            alphaAnimation.setDuration(500L);
            // VisibilityAnimationListener2 is given the field and this activity, so the visibility
            // change after the fade happens there, not here.
            alphaAnimation.setAnimationListener(new VisibilityAnimationListener2(frameLayoutR, this, (byte) 1));
            frameLayoutR.startAnimation(alphaAnimation);
        }
        // This branch handles every model except the two named in this test. Its image set has
        // separate open and closed drawables for the front doors and rear doors, and only open
        // drawables for hood and trunk.
        String carModelName = MainService.carModel;
        if (!Intrinsics.areEqual(carModelName, "VestaSW") && !Intrinsics.areEqual(carModelName, "VestaNG2024SW")) {
            VestaHelpers helpers = AppFacade.helper;
            Object frontLeftDoor = VestaXR.weatherItems.get(31);
            frontLeftDoor.getClass();
            boolean frontLeftIsOpen = ((Setting) frontLeftDoor).isOn();
            Integer leftOpen = R.drawable.car_fone_2021_fl_open;
            Integer leftClose = R.drawable.car_fone_2021_fl_close;
            ImageView imageView19 = this.leftFrontDoorImage;
            if (imageView19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u041b\u0435\u0432\u043e\u0439\u041f\u0435\u0440\u0435\u0434\u043d\u0435\u0439\u0414\u0432\u0435\u0440\u0438");
                throw null;
            }
            helpers.getClass();
            VestaHelpers.setStateImage(frontLeftIsOpen, leftOpen, leftClose, imageView19);
            Object frontRightDoor = VestaXR.weatherItems.get(32);
            frontRightDoor.getClass();
            boolean frontRightIsOpen = ((Setting) frontRightDoor).isOn();
            Integer rightOpen = R.drawable.car_fone_2021_rf_open;
            Integer rightClose = R.drawable.car_fone_2021_rf_close;
            ImageView imageView20 = this.rightFrontDoorImage;
            if (imageView20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u041f\u0440\u0430\u0432\u043e\u0439\u041f\u0435\u0440\u0435\u0434\u043d\u0435\u0439\u0414\u0432\u0435\u0440\u0438");
                throw null;
            }
            VestaHelpers.setStateImage(frontRightIsOpen, rightOpen, rightClose, imageView20);
            Object hoodSetting = VestaXR.weatherItems.get(29);
            hoodSetting.getClass();
            boolean hoodIsOpen = ((Setting) hoodSetting).isOn();
            Integer hoodOpen = R.drawable.car_fone_2021_kapot_open;
            ImageView imageView21 = this.hoodDoorImage;
            if (imageView21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u041a\u0430\u043f\u043e\u0442\u0430");
                throw null;
            }
            VestaHelpers.setStateImage(hoodIsOpen, hoodOpen, noImage, imageView21);
            Object trunkSetting = VestaXR.weatherItems.get(30);
            trunkSetting.getClass();
            boolean trunkIsOpen = ((Setting) trunkSetting).isOn();
            Integer trunkOpen = R.drawable.car_fone_2021_bagag_open;
            ImageView imageView22 = this.trunkDoorImage;
            if (imageView22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u0411\u0430\u0433\u0430\u0436\u043d\u0438\u043a\u0430");
                throw null;
            }
            VestaHelpers.setStateImage(trunkIsOpen, trunkOpen, noImage, imageView22);
            if (Intrinsics.areEqual(MainService.carModel, "VestaNG2024")) {
                // This model gets two separate rear-door images. The flags true, true, false match
                // the left, right and combined images passed in, so the combined image is hidden.
                VestaHelpers.setRearDoorsVisible(getLeftRearDoorImage(), getRightRearDoorImage(), getDoubleRearDoorImage(), true, true, false);
                Object rearLeftDoor = VestaXR.weatherItems.get(33);
                rearLeftDoor.getClass();
                VestaHelpers.setStateImage(((Setting) rearLeftDoor).isOn(), R.drawable.car_fone_2021_left_open_rear,
                        R.drawable.car_fone_2021_left_close_rear, getLeftRearDoorImage());
                Object rearRightDoor = VestaXR.weatherItems.get(34);
                rearRightDoor.getClass();
                VestaHelpers.setStateImage(((Setting) rearRightDoor).isOn(), R.drawable.car_fone_2021_right_open_rear,
                        R.drawable.car_fone_2021_right_close_rear, getRightRearDoorImage());
                return;
            }
            // All other models in this branch use the combined rear image, drawn open when either
            // rear item is on. For example, 33 off and 34 on still shows it open.
            VestaHelpers.setRearDoorsVisible(getLeftRearDoorImage(), getRightRearDoorImage(), getDoubleRearDoorImage(), false, false, true);
            Object rearLeftDoor = VestaXR.weatherItems.get(33);
            rearLeftDoor.getClass();
            boolean rearOpen;
            if (!((Setting) rearLeftDoor).isOn()) {
                Object rearRightDoor = VestaXR.weatherItems.get(34);
                rearRightDoor.getClass();
                rearOpen = ((Setting) rearRightDoor).isOn();
            } else {
                rearOpen = true;
            }
            VestaHelpers.setStateImage(rearOpen, R.drawable.car_fone_2021_rr_open,
                    R.drawable.car_fone_2021_rr_close, getDoubleRearDoorImage());
            return;
        }
        // The two models excluded above use an image set with no closed drawables at all, so each
        // part passes noImage for its closed state.
        VestaHelpers helpers = AppFacade.helper;
        Object frontLeftDoor = VestaXR.weatherItems.get(31);
        frontLeftDoor.getClass();
        boolean frontLeftIsOpen = ((Setting) frontLeftDoor).isOn();
        Integer frontLeft = R.drawable.vestasw_front_left;
        ImageView imageView15 = this.leftFrontDoorImage;
        if (imageView15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u041b\u0435\u0432\u043e\u0439\u041f\u0435\u0440\u0435\u0434\u043d\u0435\u0439\u0414\u0432\u0435\u0440\u0438");
            throw null;
        }
        helpers.getClass();
        VestaHelpers.setStateImage(frontLeftIsOpen, frontLeft, noImage, imageView15);
        Object frontRightDoor = VestaXR.weatherItems.get(32);
        frontRightDoor.getClass();
        boolean frontRightIsOpen = ((Setting) frontRightDoor).isOn();
        Integer frontRight = R.drawable.vestasw_front_right;
        ImageView imageView16 = this.rightFrontDoorImage;
        if (imageView16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u041f\u0440\u0430\u0432\u043e\u0439\u041f\u0435\u0440\u0435\u0434\u043d\u0435\u0439\u0414\u0432\u0435\u0440\u0438");
            throw null;
        }
        VestaHelpers.setStateImage(frontRightIsOpen, frontRight, noImage, imageView16);
        Object hoodSetting = VestaXR.weatherItems.get(29);
        hoodSetting.getClass();
        boolean hoodIsOpen = ((Setting) hoodSetting).isOn();
        Integer hood = R.drawable.vestasw_kapot;
        ImageView imageView17 = this.hoodDoorImage;
        if (imageView17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u041a\u0430\u043f\u043e\u0442\u0430");
            throw null;
        }
        VestaHelpers.setStateImage(hoodIsOpen, hood, noImage, imageView17);
        Object trunkSetting = VestaXR.weatherItems.get(30);
        trunkSetting.getClass();
        boolean trunkIsOpen = ((Setting) trunkSetting).isOn();
        Integer trunk = R.drawable.vestasw_bagag;
        ImageView imageView18 = this.trunkDoorImage;
        if (imageView18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u0411\u0430\u0433\u0430\u0436\u043d\u0438\u043a\u0430");
            throw null;
        }
        VestaHelpers.setStateImage(trunkIsOpen, trunk, noImage, imageView18);
        // Of those two, only the model named here gets separate left and right rear images. The
        // other uses the combined vestasw_rear_both image, open when either rear item is on.
        if (Intrinsics.areEqual(MainService.carModel, "VestaNG2024SW")) {
            VestaHelpers.setRearDoorsVisible(getLeftRearDoorImage(), getRightRearDoorImage(), getDoubleRearDoorImage(), true, true, false);
            Object rearLeftDoor = VestaXR.weatherItems.get(33);
            rearLeftDoor.getClass();
            VestaHelpers.setStateImage(((Setting) rearLeftDoor).isOn(), R.drawable.vestasw_rear_left, noImage, getLeftRearDoorImage());
            Object rearRightDoor = VestaXR.weatherItems.get(34);
            rearRightDoor.getClass();
            VestaHelpers.setStateImage(((Setting) rearRightDoor).isOn(), R.drawable.vestasw_rear_right, noImage, getRightRearDoorImage());
            return;
        }
        VestaHelpers.setRearDoorsVisible(getLeftRearDoorImage(), getRightRearDoorImage(), getDoubleRearDoorImage(), false, false, true);
        Object rearLeftDoor = VestaXR.weatherItems.get(33);
        rearLeftDoor.getClass();
        boolean rearOpen;
        if (!((Setting) rearLeftDoor).isOn()) {
            Object rearRightDoor = VestaXR.weatherItems.get(34);
            rearRightDoor.getClass();
            rearOpen = ((Setting) rearRightDoor).isOn();
        } else {
            rearOpen = true;
        }
        VestaHelpers.setStateImage(rearOpen, R.drawable.vestasw_rear_both, noImage, getDoubleRearDoorImage());
    }

    /**
     * Refreshes the camera placemarks in mapObjects, or builds the map first when any of the three
     * collections is null. In the second case no placemarks are refreshed in this call. zoomedOut
     * is true below zoom 15, so zoom 14.9 passes true and 15.0 passes false.
     */
    public final void updateMapObjects() {
        MapObjectCollection mapObjectCollection = this.mapObjects;
        if (mapObjectCollection != null && this.mapObjectsNavi != null && this.mapObjectsCamera != null) {
            NaviCameraUtils cameras = CameraManager.camHelper;
            if (mapObjectCollection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapObjects");
                throw null;
            }
            boolean zoomedOut = getMapview().getMap().getCameraPosition().getZoom() < 15.0f;
            cameras.getClass();
            NaviCameraUtils.refreshCameraPlacemarks(this, mapObjectCollection, zoomedOut);
            return;
        }
        initMap();
    }

    /**
     * Copies six lamp readings, items 24, 25, 22, 23, 21 and 26 in that order, onto their
     * indicator images through VestaHelpers.setIndicator. It then clears
     * MainService.lightsChanged. An unbound indicator view throws before that last step, so in
     * that case the flag keeps its earlier value.
     */
    public final void updateLights() {
        VestaHelpers helpers = AppFacade.helper;
        Object frontFogSetting = VestaXR.weatherItems.get(24);
        frontFogSetting.getClass();
        boolean frontFogOn = ((Setting) frontFogSetting).isOn();
        ImageView imageView = this.frontFogImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041f\u0422\u0424\u041f\u0435\u0440\u0435\u0434");
            throw null;
        }
        helpers.getClass();
        VestaHelpers.setIndicator(frontFogOn, imageView);
        Object rearFogSetting = VestaXR.weatherItems.get(25);
        rearFogSetting.getClass();
        boolean rearFogOn = ((Setting) rearFogSetting).isOn();
        ImageView imageView2 = this.rearFogImage;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041f\u0422\u0424\u0417\u0430\u0434");
            throw null;
        }
        VestaHelpers.setIndicator(rearFogOn, imageView2);
        Object lowBeamSetting = VestaXR.weatherItems.get(22);
        lowBeamSetting.getClass();
        boolean lowBeamOn = ((Setting) lowBeamSetting).isOn();
        ImageView imageView3 = this.lowBeamImage;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0411\u043b\u0438\u0436\u043d\u0438\u0439\u0421\u0432\u0435\u0442");
            throw null;
        }
        VestaHelpers.setIndicator(lowBeamOn, imageView3);
        Object highBeamSetting = VestaXR.weatherItems.get(23);
        highBeamSetting.getClass();
        boolean highBeamOn = ((Setting) highBeamSetting).isOn();
        ImageView imageView4 = this.highBeamImage;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0414\u0430\u043b\u044c\u043d\u0438\u0439\u0421\u0432\u0435\u0442");
            throw null;
        }
        VestaHelpers.setIndicator(highBeamOn, imageView4);
        Object parkingLightsSetting = VestaXR.weatherItems.get(21);
        parkingLightsSetting.getClass();
        boolean parkingLightsOn = ((Setting) parkingLightsSetting).isOn();
        ImageView imageView5 = this.parkingLightsImage;
        if (imageView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0413\u0430\u0431\u0430\u0440\u0438\u0442\u044b");
            throw null;
        }
        VestaHelpers.setIndicator(parkingLightsOn, imageView5);
        Object stopSetting = VestaXR.weatherItems.get(26);
        stopSetting.getClass();
        boolean stopOn = ((Setting) stopSetting).isOn();
        ImageView imageView6 = this.stopImage;
        if (imageView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0421\u0442\u043e\u043f\u0421\u0438\u0433\u043d\u0430\u043b");
            throw null;
        }
        VestaHelpers.setIndicator(stopOn, imageView6);
        MainService.lightsChanged = false;
    }

    /**
     * Builds or rebuilds the map through MapViewUtils.applyMapSettings. Existing collections are handed in
     * so that a later call reuses them. After setup, the kit and all three collections must be
     * non-null, otherwise getClass throws NullPointerException, which onResume catches.
     */
    public final void initMap() {
        // The MapState carries whatever collections already exist. On the first call all three are
        // null, and applyMapSettings is left to create them.
        MapState mapState = new MapState();
        MapObjectCollection mapObjectCollection = this.mapObjects;
        if (mapObjectCollection != null) {
            if (mapObjectCollection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapObjects");
                throw null;
            }
            mapState.mainObjects = mapObjectCollection;
        }
        MapObjectCollection mapObjectCollection2 = this.mapObjectsNavi;
        if (mapObjectCollection2 != null) {
            if (mapObjectCollection2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapObjects_navi");
                throw null;
            }
            mapState.secondaryObjects = mapObjectCollection2;
        }
        MapObjectCollection mapObjectCollection3 = this.mapObjectsCamera;
        if (mapObjectCollection3 != null) {
            if (mapObjectCollection3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapObjects_camer");
                throw null;
            }
            mapState.tertiaryObjects = mapObjectCollection3;
        }
        mapState.started = this.mapStarted;
        boolean initialized = WeakCaches.initialized;
        MapView mapView = getMapview();
        // Zoom comes from edittextZoomMap, default 18.0. The 2D-map and auto-zoom preferences both
        // default to false.
        float zoom = ((Number) PreferenceStore.get(this, "edittextZoomMap", 18.0F)).floatValue();
        Boolean disabled = Boolean.FALSE;
        MapViewUtils.applyMapSettings(this, mapView, mapState, zoom, PreferenceStore.get(this, "checkBoxUse2Dmap", disabled), null,
                PreferenceStore.get(this, "checkBoxAutoZoomMap", disabled).booleanValue(), this.mapListener, this, false,
                "\u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430\u042f\u043d\u0434\u0435\u043a\u0441\u043a\u0430\u0440\u0442",
                1022704);
        // mapStarted is copied back so onStop and onDestroy know whether the view needs stopping.
        this.mapStarted = mapState.started;
        MapKit kit = mapState.mapKit;
        kit.getClass();
        this.mapKit = kit;
        MapObjectCollection objects = mapState.mainObjects;
        objects.getClass();
        this.mapObjects = objects;
        MapObjectCollection naviObjects = mapState.secondaryObjects;
        naviObjects.getClass();
        this.mapObjectsNavi = naviObjects;
        MapObjectCollection cameraObjects = mapState.tertiaryObjects;
        cameraObjects.getClass();
        this.mapObjectsCamera = cameraObjects;
        // The traffic layer is replaced only when the new state has one, so an earlier layer
        // survives a rebuild that returns none. The location layer, by contrast, is always
        // overwritten.
        TrafficLayer layer = mapState.trafficLayer;
        if (layer != null) {
            this.trafficLayer = layer;
        }
        this.userLocationLayer = mapState.userLocationLayer;
        // Router creation failures are swallowed. drivingRouter then keeps its earlier value,
        // which is null on the first call.
        try {
            DrivingRouter router = DirectionsFactory.getInstance().createDrivingRouter(DrivingRouterType.ONLINE);
            router.getClass();
            this.drivingRouter = router;
        } catch (Throwable e) {
            e.getMessage();
        }
        CoroutineDispatcher dispatcher = Constants2.defaultDispatcher;
        CoroutineScopeHolder scope = DialogUtils.scope(MainDispatcherHolder.main);
        // Once the map is set up, InteractiveImagesCoroutine with byte 3 runs in a scope on the
        // main dispatcher. ScreenCleanup is attached through invokeOnCompletion, so it runs when
        // that job ends, whether normally, by failure or by cancellation.
        CoroutineLauncher.launch(scope, null, null, new InteractiveImagesCoroutine(this, null, (byte) 3), 3)
                .invokeOnCompletion(new ScreenCleanup(scope, (byte) 3).asHandler());
    }

    /**
     * Binds the views once per activity instance, before onResume configures them. Order matters
     * in a few places. The car views are bound before VestaHelpers.initCarImages receives them.
     * The side fields start GONE. Views that onResume dereferences without checks must be found
     * here first, or those checks throw there.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppFacade.helper.getClass();
        VestaHelpers.prepareActivity(this);
        LinkedHashMap registry = ListenerRegistry2.listeners;
        // The layout goes through DialogUtils.prepareLayout before setContentView, and every
        // findViewById below depends on that content being set first.
        setContentView(DialogUtils.prepareLayout(this, R.layout.activitymainactive));
        VestaHelpers.setupWindow(this, this, 10);
        VestaHelpers.setupScreen(this);
        FrameLayout infoMenu = (FrameLayout) findViewById(R.id.FrameLayoutInfoMenu);
        infoMenu.setOnTouchListener(new BackgroundTouchListener(infoMenu, this, (byte) 0));
        FrameLayout infoApp = (FrameLayout) findViewById(R.id.FrameLayoutInfoApp);
        infoApp.setOnTouchListener(new BackgroundTouchListener(infoApp, this, (byte) 1));
        // Only dateFormat and fullTimeFormat are created here. timeFormat waits for onResume
        // because its pattern depends on the seconds preference.
        this.dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        this.fullTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        View dashboardView = findViewById(R.id.imageView_main_2);
        dashboardView.getClass();
        this.mainAutoDashboard = (ImageView) dashboardView;
        View lfDoorView = findViewById(R.id.imageView_lf_door);
        lfDoorView.getClass();
        this.leftFrontDoorImage = (ImageView) lfDoorView;
        View rfDoorView = findViewById(R.id.imageView_rf_door);
        rfDoorView.getClass();
        this.rightFrontDoorImage = (ImageView) rfDoorView;
        View rearDoorView = findViewById(R.id.imageView_rear_door);
        rearDoorView.getClass();
        this.doubleRearDoorImage = (ImageView) rearDoorView;
        View rightRearView = findViewById(R.id.imageViewRightRearDoor);
        rightRearView.getClass();
        this.rightRearDoorImage = (ImageView) rightRearView;
        View leftRearView = findViewById(R.id.imageViewLeftRearDoor);
        leftRearView.getClass();
        this.leftRearDoorImage = (ImageView) leftRearView;
        View kapotView = findViewById(R.id.imageView_kapot);
        kapotView.getClass();
        this.hoodDoorImage = (ImageView) kapotView;
        View bagahView = findViewById(R.id.imageView_bagah);
        bagahView.getClass();
        this.trunkDoorImage = (ImageView) bagahView;
        ImageView dashboard = this.mainAutoDashboard;
        if (dashboard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("main_auto_dashboard");
            throw null;
        }
        ImageView leftFront = this.leftFrontDoorImage;
        if (leftFront == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u041b\u0435\u0432\u043e\u0439\u041f\u0435\u0440\u0435\u0434\u043d\u0435\u0439\u0414\u0432\u0435\u0440\u0438");
            throw null;
        }
        ImageView rightFront = this.rightFrontDoorImage;
        if (rightFront == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u041f\u0440\u0430\u0432\u043e\u0439\u041f\u0435\u0440\u0435\u0434\u043d\u0435\u0439\u0414\u0432\u0435\u0440\u0438");
            throw null;
        }
        ImageView doubleRear = getDoubleRearDoorImage();
        ImageView rightRear = getRightRearDoorImage();
        ImageView leftRear = getLeftRearDoorImage();
        ImageView hood = this.hoodDoorImage;
        if (hood == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u041a\u0430\u043f\u043e\u0442\u0430");
            throw null;
        }
        ImageView trunk = this.trunkDoorImage;
        if (trunk == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u0411\u0430\u0433\u0430\u0436\u043d\u0438\u043a\u0430");
            throw null;
        }
        // initCarImages receives all eight car views at once, after each one has been checked
        // non-null through its field or getter.
        VestaHelpers.initCarImages(this, dashboard, leftFront, rightFront, doubleRear, rightRear, leftRear, hood, trunk);
        String model = MainService.carModel;
        // Only the two models named here have separate rear-door images. Every other model starts
        // with the combined image visible and the two separate ones hidden, the same layout
        // updateDoors keeps for them.
        if (!Intrinsics.areEqual(model, "VestaNG2024") && !Intrinsics.areEqual(model, "VestaNG2024SW")) {
            getDoubleRearDoorImage().setVisibility(View.VISIBLE);
            getRightRearDoorImage().setVisibility(View.INVISIBLE);
            getLeftRearDoorImage().setVisibility(View.INVISIBLE);
        } else {
            getDoubleRearDoorImage().setVisibility(View.INVISIBLE);
            getRightRearDoorImage().setVisibility(View.VISIBLE);
            getLeftRearDoorImage().setVisibility(View.VISIBLE);
        }
        View leftSideView = findViewById(R.id.linearLayoutLeftSide);
        leftSideView.getClass();
        this.linearLayoutLeftSide = (LinearLayout) leftSideView;
        View rightSideView = findViewById(R.id.linearLayoutRightSide);
        rightSideView.getClass();
        this.linearLayoutRightSide = (LinearLayout) rightSideView;
        View left1View = findViewById(R.id.linearLayoutLeft1);
        left1View.getClass();
        this.weatherClockField = (FrameLayout) left1View;
        View left2View = findViewById(R.id.linearLayoutLeft2);
        left2View.getClass();
        this.engineErrorsField = (FrameLayout) left2View;
        View left3View = findViewById(R.id.linearLayoutLeft3);
        left3View.getClass();
        this.speedCameraField = (FrameLayout) left3View;
        View left4View = findViewById(R.id.linearLayoutLeft4);
        left4View.getClass();
        this.linearLayoutLeft4 = (FrameLayout) left4View;
        View right1View = findViewById(R.id.linearLayoutRight1);
        right1View.getClass();
        this.musicField = (FrameLayout) right1View;
        View right2View = findViewById(R.id.linearLayoutRight2);
        right2View.getClass();
        this.doorsField = (FrameLayout) right2View;
        View right3View = findViewById(R.id.linearLayoutRight3);
        right3View.getClass();
        this.linearLayoutRight3 = (FrameLayout) right3View;
        View right4View = findViewById(R.id.linearLayoutRight4);
        right4View.getClass();
        this.linearLayoutRight4 = (FrameLayout) right4View;
        FrameLayout weatherField = getWeatherClockField();
        FrameLayout musicLayout = getMusicField();
        FrameLayout cameraField = getFrameLayoutCameraSpeedLeft3();
        FrameLayout errorsField = getFrameLayoutEngineErrorLeft2();
        FrameLayout left4 = this.linearLayoutLeft4;
        if (left4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutLeft4");
            throw null;
        }
        FrameLayout doorsLayout = getDoorsField();
        FrameLayout right3 = this.linearLayoutRight3;
        if (right3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutRight3");
            throw null;
        }
        FrameLayout right4 = this.linearLayoutRight4;
        if (right4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutRight4");
            throw null;
        }
        // All eight side fields start GONE, and onCreate itself never makes any of them visible.
        FrameLayout[] sideFields = {weatherField, musicLayout, cameraField, errorsField, left4, doorsLayout, right3, right4};
        for (int i = 0; i < 8; i++) {
            sideFields[i].setVisibility(View.GONE);
        }
        // Click and long-click handling uses two listener classes, InteractiveClickListener and
        // MainLongClickListener, with a byte passed to each. Each byte value appears at exactly
        // one place in this file for each class.
        getFrameLayoutEngineErrorLeft2().setOnClickListener(new InteractiveClickListener(this, (byte) 2));
        getFrameLayoutEngineErrorLeft2().setOnLongClickListener(new MainLongClickListener(this, (byte) 1));
        getWeatherClockField().setOnClickListener(new InteractiveClickListener(this, (byte) 3));
        View errorView = findViewById(R.id.textviewError);
        errorView.getClass();
        this.textviewError = (TextView) errorView;
        View dateView = findViewById(R.id.textviewDate);
        dateView.getClass();
        this.textviewDate = (TextView) dateView;
        View weatherTextView = findViewById(R.id.textWeather);
        weatherTextView.getClass();
        this.textWeather = (TextView) weatherTextView;
        View weatherIconView = findViewById(R.id.iconWeather);
        weatherIconView.getClass();
        this.iconWeather = (ImageView) weatherIconView;
        View dateWeekView = findViewById(R.id.textviewDateWeek);
        dateWeekView.getClass();
        this.textviewDateWeek = (TextView) dateWeekView;
        // clockFrame is cast without a null check. addClockImage and onPause both skip their work
        // when it is null.
        this.clockFrame = (FrameLayout) findViewById(R.id.imageСlock);
        View forwardView = findViewById(R.id.img_music_forward_r);
        forwardView.getClass();
        this.imgMusicForwardR = (ImageView) forwardView;
        View backView = findViewById(R.id.img_music_back_r);
        backView.getClass();
        this.imgMusicBackR = (ImageView) backView;
        View playView = findViewById(R.id.img_music_play_r);
        playView.getClass();
        this.imgMusicPlayR = (ImageView) playView;
        // The three media buttons use MediaKeyTouchListener with bytes 1, 2 and 3. Byte 0 is
        // attached to textviewWarning2 in onResume.
        getImgMusicBackR().setOnTouchListener(new MediaKeyTouchListener(this, (byte) 1));
        getImgMusicForwardR().setOnTouchListener(new MediaKeyTouchListener(this, (byte) 2));
        getImgMusicPlayR().setOnTouchListener(new MediaKeyTouchListener(this, (byte) 3));
        View progressView = findViewById(R.id.progressBar);
        progressView.getClass();
        this.progressBar = (ProgressBar) progressView;
        // imgMediaPlayer, textMusic and musicIcon are cast without the getClass check used
        // elsewhere, so a view that is not found leaves its field null. textMusic's listeners are
        // attached only when it was found.
        this.imgMediaPlayer = (ImageButton) findViewById(R.id.imgMediaPlayer);
        this.textMusic = (TextView) findViewById(R.id.text_music_r);
        this.musicIcon = (ImageView) findViewById(R.id.music_icon_r);
        View musicTextView = this.textMusic;
        if (musicTextView != null) {
            musicTextView.setOnClickListener(new InteractiveClickListener(this, (byte) 4));
        }
        View musicTextView2 = this.textMusic;
        if (musicTextView2 != null) {
            musicTextView2.setOnLongClickListener(new MainLongClickListener(this, (byte) 2));
        }
        View mainView = findViewById(R.id.linearLayout_main);
        mainView.getClass();
        this.mainWindowsIA = (LinearLayout) mainView;
        View climatView = findViewById(R.id.linearLayout_climat);
        climatView.getClass();
        View climatLayout = (LinearLayout) climatView;
        // Read once at creation, so a later change to MainService.sensorReady shows only on the
        // next create.
        if (!MainService.sensorReady) {
            // GONE rather than INVISIBLE, so the climate block takes no room when hidden.
            climatLayout.setVisibility(View.GONE);
        } else {
            climatLayout.setVisibility(View.VISIBLE);
        }
        View limitSpeedView = findViewById(R.id.textLimitSpeed);
        limitSpeedView.getClass();
        this.textLimitSpeed = (TextView) limitSpeedView;
        View distanceView = findViewById(R.id.distanceToCamera);
        distanceView.getClass();
        this.distanceToCamera = (TextView) distanceView;
        View distanceBackView = findViewById(R.id.distanceToCameraBack);
        distanceBackView.getClass();
        this.distanceToCameraBack = (TextView) distanceBackView;
        View frameCardView = findViewById(R.id.imageViewFrameCard);
        frameCardView.getClass();
        this.imageViewFrameCard = (ImageView) frameCardView;
        View info1View = findViewById(R.id.textInfo1);
        info1View.getClass();
        this.textInfo1 = (TextView) info1View;
        View info2View = findViewById(R.id.textInfo2);
        info2View.getClass();
        this.textInfo2 = (TextView) info2View;
        View info3View = findViewById(R.id.textInfo3);
        info3View.getClass();
        this.textInfo3 = (TextView) info3View;
        View info4View = findViewById(R.id.textInfo4);
        info4View.getClass();
        this.textInfo4 = (TextView) info4View;
        View info5View = findViewById(R.id.textInfo5);
        info5View.getClass();
        this.textInfo5 = (TextView) info5View;
        View info6View = findViewById(R.id.textInfo6);
        info6View.getClass();
        this.textInfo6 = (TextView) info6View;
        View infoFrame1View = findViewById(R.id.FrameLayoutInfo1);
        infoFrame1View.getClass();
        this.frameLayoutInfo1 = (FrameLayout) infoFrame1View;
        View infoFrame2View = findViewById(R.id.FrameLayoutInfo2);
        infoFrame2View.getClass();
        this.frameLayoutInfo2 = (FrameLayout) infoFrame2View;
        View infoFrame3View = findViewById(R.id.FrameLayoutInfo3);
        infoFrame3View.getClass();
        this.frameLayoutInfo3 = (FrameLayout) infoFrame3View;
        View infoFrame4View = findViewById(R.id.FrameLayoutInfo4);
        infoFrame4View.getClass();
        this.frameLayoutInfo4 = (FrameLayout) infoFrame4View;
        View infoFrame5View = findViewById(R.id.FrameLayoutInfo5);
        infoFrame5View.getClass();
        this.frameLayoutInfo5 = (FrameLayout) infoFrame5View;
        View infoFrame6View = findViewById(R.id.FrameLayoutInfo6);
        infoFrame6View.getClass();
        this.frameLayoutInfo6 = (FrameLayout) infoFrame6View;
        View infoImage1View = findViewById(R.id.imageViewInfo1);
        infoImage1View.getClass();
        this.imageViewInfo1 = (ImageView) infoImage1View;
        View infoImage2View = findViewById(R.id.imageViewInfo2);
        infoImage2View.getClass();
        this.imageViewInfo2 = (ImageView) infoImage2View;
        View infoImage3View = findViewById(R.id.imageViewInfo3);
        infoImage3View.getClass();
        this.imageViewInfo3 = (ImageView) infoImage3View;
        View infoImage4View = findViewById(R.id.imageViewInfo4);
        infoImage4View.getClass();
        this.imageViewInfo4 = (ImageView) infoImage4View;
        View infoImage5View = findViewById(R.id.imageViewInfo5);
        infoImage5View.getClass();
        this.imageViewInfo5 = (ImageView) infoImage5View;
        View infoImage6View = findViewById(R.id.imageViewInfo6);
        infoImage6View.getClass();
        this.imageViewInfo6 = (ImageView) infoImage6View;
        View infoValue1View = findViewById(R.id.valueInfo1);
        infoValue1View.getClass();
        this.valueInfo1 = (TextView) infoValue1View;
        View infoValue2View = findViewById(R.id.valueInfo2);
        infoValue2View.getClass();
        this.valueInfo2 = (TextView) infoValue2View;
        View infoValue3View = findViewById(R.id.valueInfo3);
        infoValue3View.getClass();
        this.valueInfo3 = (TextView) infoValue3View;
        View infoValue4View = findViewById(R.id.valueInfo4);
        infoValue4View.getClass();
        this.valueInfo4 = (TextView) infoValue4View;
        View infoValue5View = findViewById(R.id.valueInfo5);
        infoValue5View.getClass();
        this.valueInfo5 = (TextView) infoValue5View;
        View infoValue6View = findViewById(R.id.valueInfo6);
        infoValue6View.getClass();
        this.valueInfo6 = (TextView) infoValue6View;
        View pipFrameView = findViewById(R.id.imageView_frame_pip);
        pipFrameView.getClass();
        this.imageViewFramePip = (ImageView) pipFrameView;
        View warning2View = findViewById(R.id.textview_warning_2);
        warning2View.getClass();
        this.textviewWarning2 = (TextView) warning2View;
        View warningView = findViewById(R.id.textview_warning);
        warningView.getClass();
        this.textviewWarning = (TextView) warningView;
        View mapViewFound = findViewById(R.id.mapview);
        mapViewFound.getClass();
        this.mapview = (MapView) mapViewFound;
        View clockView = findViewById(R.id.digitalClock);
        clockView.getClass();
        (this.digitalClock = (TextView) clockView).setVisibility(View.GONE);
        View iceView = findViewById(R.id.IceWarn);
        iceView.getClass();
        (this.iceWarning = (ImageView) iceView).setVisibility(View.GONE);
        View centerView = findViewById(R.id.linearLayoutCenter);
        centerView.getClass();
        this.linearLayoutCenter = (FrameLayout) centerView;
        View centerAutoView = findViewById(R.id.linearLayoutCenterWithAuto);
        centerAutoView.getClass();
        this.linearLayoutCenterWithAuto = (FrameLayout) centerAutoView;
        View autoFrameView = findViewById(R.id.FrameLayoutAuto);
        autoFrameView.getClass();
        this.frameLayoutAuto = (FrameLayout) autoFrameView;
        // The car picture frame starts hidden. In this file, central-window mode 3 in onResume is
        // the only path that fades it in.
        getFrameLayoutAuto().setVisibility(View.GONE);
        View mainAutoView = findViewById(R.id.main_auto);
        mainAutoView.getClass();
        this.mainAutoImage = (ImageView) mainAutoView;
        View stopView = findViewById(R.id.stop);
        stopView.getClass();
        this.stopImage = (ImageView) stopView;
        View ptfFrontView = findViewById(R.id.ptf_front);
        ptfFrontView.getClass();
        this.frontFogImage = (ImageView) ptfFrontView;
        View ptfRearView = findViewById(R.id.ptf_rear);
        ptfRearView.getClass();
        this.rearFogImage = (ImageView) ptfRearView;
        View bligView = findViewById(R.id.blig_svet);
        bligView.getClass();
        this.lowBeamImage = (ImageView) bligView;
        View dalView = findViewById(R.id.dal_svet);
        dalView.getClass();
        this.highBeamImage = (ImageView) dalView;
        View gabaritView = findViewById(R.id.gabarit);
        gabaritView.getClass();
        this.parkingLightsImage = (ImageView) gabaritView;
        View turnLeftView = findViewById(R.id.turn_left);
        turnLeftView.getClass();
        this.turnLeftImage = (ImageView) turnLeftView;
        View turnRightView = findViewById(R.id.turn_right);
        turnRightView.getClass();
        this.turnRightImage = (ImageView) turnRightView;
        View doorLFrontView = findViewById(R.id.door_LFront);
        doorLFrontView.getClass();
        this.doorLeftFront = (ImageView) doorLFrontView;
        View doorLRearView = findViewById(R.id.door_LRear);
        doorLRearView.getClass();
        this.doorLeftRear = (ImageView) doorLRearView;
        View doorRFrontView = findViewById(R.id.door_RFront);
        doorRFrontView.getClass();
        this.doorRightFront = (ImageView) doorRFrontView;
        View doorRRearView = findViewById(R.id.door_RRear);
        doorRRearView.getClass();
        this.doorRightRear = (ImageView) doorRRearView;
        View hoodView = findViewById(R.id.hood);
        hoodView.getClass();
        this.hoodImage = (ImageView) hoodView;
        View trunkView = findViewById(R.id.trunk);
        trunkView.getClass();
        this.trunkImage = (ImageView) trunkView;
        View port1View = findViewById(R.id.port1);
        port1View.getClass();
        (this.port1 = (ImageButton) port1View).setVisibility(View.GONE);
        View port2View = findViewById(R.id.port2);
        port2View.getClass();
        (this.port2 = (ImageButton) port2View).setVisibility(View.GONE);
        View port3View = findViewById(R.id.port3);
        port3View.getClass();
        (this.port3 = (ImageButton) port3View).setVisibility(View.GONE);
        View relayView = findViewById(R.id.relay1);
        relayView.getClass();
        (this.relay1 = (ImageButton) relayView).setVisibility(View.GONE);
        VestaHelpers helpers = AppFacade.helper;
        ImageButton firstPort = this.port1;
        if (firstPort == null) {
            Intrinsics.throwUninitializedPropertyAccessException("port1");
            throw null;
        }
        ImageButton secondPort = this.port2;
        if (secondPort == null) {
            Intrinsics.throwUninitializedPropertyAccessException("port2");
            throw null;
        }
        ImageButton thirdPort = this.port3;
        if (thirdPort == null) {
            Intrinsics.throwUninitializedPropertyAccessException("port3");
            throw null;
        }
        ImageButton[] ports = {firstPort, secondPort, thirdPort};
        helpers.getClass();
        // The three port buttons, all GONE at this point, are handed to
        // VestaHelpers.initPortButtons. relay1 is hidden too but is not part of that array.
        VestaHelpers.initPortButtons(this, ports);
        View beltLeftView = findViewById(R.id.belt_left);
        beltLeftView.getClass();
        this.beltLeft = (ImageView) beltLeftView;
        View beltRightView = findViewById(R.id.belt_right);
        beltRightView.getClass();
        this.beltRight = (ImageView) beltRightView;
        View bluetoothView = findViewById(R.id.img_bluetooth);
        bluetoothView.getClass();
        this.imgBluetooth = (ImageButton) bluetoothView;
        // The Bluetooth icon is shown only when the setting613 preference is true. Its default is
        // false.
        if (PreferenceStore.get(this, getString(R.string.setting613), Boolean.FALSE).booleanValue()) {
            getImgBluetooth().setVisibility(View.VISIBLE);
        } else {
            getImgBluetooth().setVisibility(View.GONE);
        }
        View satellitesView = findViewById(R.id.textView_satellites);
        satellitesView.getClass();
        this.textSatellites = (TextView) satellitesView;
        View tempTeyesView = findViewById(R.id.textTempTeyes);
        tempTeyesView.getClass();
        this.textTempTeyes = (TextView) tempTeyesView;
        // The temperature text is shown unless checkBoxShowTempTeyes is false. Its default is
        // true.
        boolean showTempTeyes = PreferenceStore.get(this, "checkBoxShowTempTeyes", Boolean.TRUE).booleanValue();
        View tempTeyes = this.textTempTeyes;
        if (showTempTeyes) {
            if (tempTeyes == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textTempTeyes");
                throw null;
            }
            tempTeyes.setVisibility(View.VISIBLE);
        } else {
            if (tempTeyes == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textTempTeyes");
                throw null;
            }
            tempTeyes.setVisibility(View.GONE);
        }
        View wifiView = findViewById(R.id.img_wifi);
        wifiView.getClass();
        (this.imgWifi = (ImageView) wifiView).setOnClickListener(new InteractiveClickListener(this, (byte) 11));
        View wifi = this.imgWifi;
        if (wifi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgWifi");
            throw null;
        }
        wifi.setOnLongClickListener(new MainLongClickListener(this, (byte) 6));
        View gearView = findViewById(R.id.text_gear);
        gearView.getClass();
        this.textGear = (TextView) gearView;
        // The gear text is hidden when MainService.gearboxLabel equals the fixed label in this
        // test. It is shown for any other value, including null, because Intrinsics.areEqual
        // treats null as unequal to a non-null string.
        boolean manualGearbox = Intrinsics.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f");
        View gear = this.textGear;
        if (manualGearbox) {
            if (gear == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textGear");
                throw null;
            }
            gear.setVisibility(View.GONE);
        } else {
            if (gear == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textGear");
                throw null;
            }
            gear.setVisibility(View.VISIBLE);
        }
        View lob2View = findViewById(R.id.lob2);
        lob2View.getClass();
        this.lob2 = (ImageView) lob2View;
        View damperView = findViewById(R.id.climat_zaslonka);
        damperView.getClass();
        this.climatDamper = (ImageView) damperView;
        View rearGlassView = findViewById(R.id.climat_steklo_rear);
        rearGlassView.getClass();
        this.climatRearGlass = (ImageButton) rearGlassView;
        View climatFrontView = findViewById(R.id.climat_front);
        climatFrontView.getClass();
        this.climatFront = (ImageButton) climatFrontView;
        View climatMaxView = findViewById(R.id.climat_max);
        climatMaxView.getClass();
        this.climatMax = (TextView) climatMaxView;
        View climatAutoView = findViewById(R.id.climat_auto);
        climatAutoView.getClass();
        this.climatAuto = (TextView) climatAutoView;
        View alarmView = findViewById(R.id.img_alarm);
        alarmView.getClass();
        this.imgAlarm = (ImageButton) alarmView;
        View cleanerView = findViewById(R.id.cleaner);
        cleanerView.getClass();
        this.cleaner = (ImageButton) cleanerView;
        View oilLowView = findViewById(R.id.oil_low);
        oilLowView.getClass();
        this.oilLow = (ImageButton) oilLowView;
        View conditionView = findViewById(R.id.condition);
        conditionView.getClass();
        this.condition = (ImageButton) conditionView;
        View airLeakView = findViewById(R.id.wheel_air_leak);
        airLeakView.getClass();
        (this.wheelAirLeak = (ImageButton) airLeakView).setOnClickListener(new InteractiveClickListener(this, (byte) 12));
        View airbagView = findViewById(R.id.airbag);
        airbagView.getClass();
        this.airbag = (ImageButton) airbagView;
        View taskView = findViewById(R.id.task_SN);
        taskView.getClass();
        this.taskSN = (ImageButton) taskView;
        getTaskSN().setOnClickListener(new InteractiveClickListener(this, (byte) 0));
        View heatingLeftView = findViewById(R.id.heating_left);
        heatingLeftView.getClass();
        this.heatingLeft = (ImageButton) heatingLeftView;
        View heatingRightView = findViewById(R.id.heating_right);
        heatingRightView.getClass();
        this.heatingRight = (ImageButton) heatingRightView;
        View passAirbagView = findViewById(R.id.img_pass_airbag);
        passAirbagView.getClass();
        this.imgPassAirbag = (ImageView) passAirbagView;
        View hotRearLeftView = findViewById(R.id.hot_rear_left);
        hotRearLeftView.getClass();
        this.hotRearLeft = (ImageButton) hotRearLeftView;
        View hotRearRightView = findViewById(R.id.hot_rear_right);
        hotRearRightView.getClass();
        this.hotRearRight = (ImageButton) hotRearRightView;
        View tempEngView = findViewById(R.id.temp_eng_icon);
        tempEngView.getClass();
        this.tempEngIcon = (ImageButton) tempEngView;
        View breakRukView = findViewById(R.id.break_ruk);
        breakRukView.getClass();
        this.breakRuk = (ImageView) breakRukView;
        View onlineCheckView = findViewById(R.id.error_online_check);
        onlineCheckView.getClass();
        (this.errorOnlineCheck = (ImageButton) onlineCheckView).setOnClickListener(new InteractiveClickListener(this, (byte) 1));
        View onlineCheck = this.errorOnlineCheck;
        if (onlineCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorOnlineCheck");
            throw null;
        }
        onlineCheck.setOnLongClickListener(new MainLongClickListener(this, (byte) 0));
        View ventView = findViewById(R.id.vent_speed);
        ventView.getClass();
        this.ventSpeed = (ImageView) ventView;
        View footView = findViewById(R.id.foot);
        footView.getClass();
        this.foot = (ImageView) footView;
        View headView = findViewById(R.id.head);
        headView.getClass();
        this.head = (ImageView) headView;
        View climatTextView = findViewById(R.id.text_climat);
        climatTextView.getClass();
        this.textClimat = (TextView) climatTextView;
        View headFootView = findViewById(R.id.head_food);
        headFootView.getClass();
        this.headFoot = (ImageView) headFootView;
        View lobFootView = findViewById(R.id.lob_foot);
        lobFootView.getClass();
        this.lobFoot = (ImageView) lobFootView;
    }

    /**
     * Stops the map view if it was started and clears mapStarted. Any failure is swallowed, so
     * super.onDestroy always runs.
     */
    @Override
    public final void onDestroy() {
        try {
            if (this.mapStarted) {
                getMapview().onStop();
                boolean initialized = WeakCaches.initialized;
                this.mapStarted = false;
            }
        } catch (Throwable e) {
        }
        super.onDestroy();
    }

    /**
     * MapKit calls this when the user-location marker is created. It anchors the marker, and
     * replaces the arrow and pin icons with the user_arrow drawable scaled to a _20sdp square. Any
     * exception is swallowed, so a failure partway leaves the settings made before it in place.
     */
    @Override
    public final void onObjectAdded(UserLocationView userLocationView) {
        Float one = 1.0F;
        userLocationView.getClass();
        try {
            UserLocationLayer layer = this.userLocationLayer;
            if (layer != null) {
                // Both anchors, normal and course, sit at half the view's width and 85 percent of
                // its height, so a 1000 by 600 map anchors at (500, 510). A view not yet laid out
                // reports 0 by 0, which gives (0, 0).
                layer.setAnchor(new PointF(getMapview().getWidth() * 0.5f, getMapview().getHeight() * 0.85f),
                        new PointF(getMapview().getWidth() * 0.5f, getMapview().getHeight() * 0.85f));
            }
            Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.user_arrow);
            bitmapDecodeResource.getClass();
            // Width and height both come from the _20sdp dimension truncated to whole pixels, with
            // filtering on. The same bitmap is used for the arrow and the pin.
            Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmapDecodeResource,
                    (int) getResources().getDimension(R.dimen._20sdp),
                    (int) getResources().getDimension(R.dimen._20sdp), true);
            bitmapCreateScaledBitmap.getClass();
            userLocationView.getArrow().setIcon(ImageProvider.fromBitmap(bitmapCreateScaledBitmap));
            Drawable drawable = ContextColors.getDrawable(this, R.drawable.user_arrow);
            drawable.getClass();
            drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen._20sdp),
                    (int) getResources().getDimension(R.dimen._20sdp));
            // Opaque blue accuracy circle.
            userLocationView.getAccuracyCircle().setFillColor(-16776961);
            CompositeIcon compositeIconUseCompositeIcon = userLocationView.getPin().useCompositeIcon();
            compositeIconUseCompositeIcon.getClass();
            // The pin icon is anchored at its centre, uses RotationType.ROTATE, and has z-index
            // and scale 1.
            compositeIconUseCompositeIcon.setIcon("pin", ImageProvider.fromBitmap(bitmapCreateScaledBitmap),
                    new IconStyle().setAnchor(new PointF(0.5f, 0.5f)).setRotationType(RotationType.ROTATE).setZIndex(one)
                    .setScale(one));
        } catch (Throwable e) {
        }
    }

    /**
     * Only checks its argument, so a null throws NullPointerException; removal needs no other
     * action here.
     */
    @Override
    public final void onObjectRemoved(UserLocationView userLocationView) {
        userLocationView.getClass();
    }

    /**
     * Only checks both arguments for null; updates to the location object need no action here.
     */
    @Override
    public final void onObjectUpdated(UserLocationView userLocationView, ObjectEvent objectEvent) {
        userLocationView.getClass();
        objectEvent.getClass();
    }

    /**
     * Removes the clock layers from clockFrame and unregisters the timer receiver. timerReceiver
     * is set to null even when unregistering failed, so the next onResume registers a fresh
     * receiver.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ViewGroup clock = this.clockFrame;
        if (clock != null) {
            clock.removeAllViews();
        }
        try {
            Main_Interactive$onResume$2 receiver = this.timerReceiver;
            receiver.getClass();
            unregisterReceiver(receiver);
        } catch (Throwable e) {
        }
        this.timerReceiver = null;
    }

    /**
     * Reapplies every display preference, rewires the six tiles and seeds the alert latches. Order
     * matters: fieldBackground is chosen before the tile frames copy it, iconColor is set before
     * the icons are tinted, and the dedicated tile fields are bound before the latches are seeded.
     * The calls to finish() and VestaHelpers.switchScreen do not return early, so the rest of the
     * method still runs after them.
     */
    @Override
    public final void onResume() {
        Integer two = 2;
        super.onResume();
        SpeedCameraHelper speedCameraHelper = MainService.lock;
        MainService.lastResumeTime = System.currentTimeMillis();
        // InteractiveImagesCoroutine with byte 0 runs in the activity's lifecycle scope, so it is
        // cancelled together with that scope.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new InteractiveImagesCoroutine(this, null, (byte) 0), 3);
        AppFacade.helper.getClass();
        VestaHelpers.onInteractiveResume(this);
        // These resets force repaints on the next refresh: ventState -1 makes animateVentilator
        // set its image again, and clockType returns to -1.
        this.refreshCounter = 3;
        this.ventSpeedLevel = 121;
        this.clockType = -1;
        this.ventState = -1;
        View autoFrame = getFrameLayoutAuto();
        Float defaultScale = 0.7F;
        // The car picture is scaled on both axes by editScaleImageAutoIA, default 0.7. Its top
        // margin comes from editMarginTopImageAuto, default 1, in a match-parent layout.
        autoFrame.setScaleX(((Number) PreferenceStore.get(this, "editScaleImageAutoIA", defaultScale)).floatValue());
        getFrameLayoutAuto().setScaleY(((Number) PreferenceStore.get(this, "editScaleImageAutoIA", defaultScale)).floatValue());
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        Integer one = 1;
        params.setMargins(0, ((Number) PreferenceStore.get(this, "editMarginTopImageAuto", one)).intValue(), 0, 0);
        getFrameLayoutAuto().setLayoutParams(params);
        this.autoImageShown = false;
        // Background preference, default 1. Value 1 uses the backia drawable with the plain centre
        // panel. Value 2 keeps the plain centre and starts a DiagPollTask on its own
        // ServiceTaskThread. Value 3 loads a stored bitmap background, then picks the centre
        // layout from radioButtonSetCentralWindowWeather. Any other value changes none of these.
        int background = ((Number) PreferenceStore.get(this, "radioButtonSetBackground", one)).intValue();
        if (background != 1) {
            if (background != 2) {
                if (background == 3) {
                    View mainWindow = getMainWindowsIA();
                    Context applicationContext = getApplicationContext();
                    applicationContext.getClass();
                    Context applicationContext1 = getApplicationContext();
                    applicationContext1.getClass();
                    Bitmap bitmap = VestaHelpers.loadBackgroundBitmap(applicationContext, true);
                    Resources resources = getMainWindowsIA().getResources();
                    resources.getClass();
                    mainWindow.setBackground(new BitmapDrawable(resources, bitmap));
                    // Central window, default 2. Value 1 gives the plain centre. Value 2 gives the
                    // centre with room for the car but the picture hidden. Value 3 shows the car
                    // picture, faded in over 500 ms when already loaded, or loaded first by
                    // InteractiveImagesCoroutine with byte 2.
                    int centralWindow = ((Number) PreferenceStore.get(getApplicationContext(), "radioButtonSetCentralWindowWeather",
                            two)).intValue();
                    if (centralWindow != 1) {
                        if (centralWindow != 2) {
                            if (centralWindow == 3) {
                                getLinearLayoutCenter().setVisibility(View.GONE);
                                getLinearLayoutCenterWithAuto().setVisibility(View.VISIBLE);
                                if (!this.autoImageLoaded) {
                                    CoroutineDispatcher dispatcher = Constants2.defaultDispatcher;
                                    CoroutineLauncher.launch(DialogUtils.scope(MainDispatcherHolder.main), null, null, new InteractiveImagesCoroutine(this, null, (byte) 2), 3);
                                } else {
                                    VestaHelpers.fadeView(getFrameLayoutAuto(), 500L, 0.0F, 1.0F);
                                    // autoImageShown is set here only on the direct fade-in path.
                                    this.autoImageShown = true;
                                }
                            }
                        } else {
                            getLinearLayoutCenter().setVisibility(View.GONE);
                            getLinearLayoutCenterWithAuto().setVisibility(View.VISIBLE);
                            getFrameLayoutAuto().setVisibility(View.GONE);
                        }
                    } else {
                        getLinearLayoutCenter().setVisibility(View.VISIBLE);
                        getLinearLayoutCenterWithAuto().setVisibility(View.GONE);
                        getFrameLayoutAuto().setVisibility(View.GONE);
                    }
                }
            } else {
                getLinearLayoutCenter().setVisibility(View.VISIBLE);
                getLinearLayoutCenterWithAuto().setVisibility(View.GONE);
                DiagPollTask task = new DiagPollTask(this, (byte) 12);
                new ServiceTaskThread(task, (byte) 2).start();
            }
        } else {
            getMainWindowsIA().setBackgroundResource(R.drawable.backia);
            getLinearLayoutCenter().setVisibility(View.VISIBLE);
            getLinearLayoutCenterWithAuto().setVisibility(View.GONE);
        }
        // Outside background mode 3, the picture-in-picture frame, both warnings and the map are
        // hidden, and the map comes back only for setting812 value 2 (default 2). In mode 3 with
        // MainService.alertMode 2, any running CoroutineLauncher.currentJob is cancelled and
        // replaced by a PinnedStackToggler job.
        if (((Number) PreferenceStore.get(this, "radioButtonSetBackground", one)).intValue() != 3) {
            ImageView framePip = this.imageViewFramePip;
            if (framePip == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageViewFramePip");
                throw null;
            }
            framePip.setVisibility(View.GONE);
            getTextviewWarning2().setOnTouchListener(new MediaKeyTouchListener(this, (byte) 0));
            View warning = this.textviewWarning;
            if (warning == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textviewWarning");
                throw null;
            }
            warning.setVisibility(View.GONE);
            getTextviewWarning2().setVisibility(View.GONE);
            getMapview().setVisibility(View.GONE);
            this.centerMode = 0;
            int centerSetting = ((Number) PreferenceStore.get(this, getString(R.string.setting812), two)).intValue();
            if (centerSetting != 1) {
                if (centerSetting == 2) {
                    this.centerMode = 2;
                    getMapview().setVisibility(View.VISIBLE);
                    try {
                        // initMap throws NullPointerException when setup leaves the kit or a
                        // collection null. That is swallowed so onResume continues, and
                        // updateMapObjects calls initMap again while a collection is still null.
                        initMap();
                    } catch (NullPointerException e) {
                    }
                }
            } else {
                this.centerMode = 1;
            }
        } else if (MainService.alertMode == 2) {
            Job job = CoroutineLauncher.currentJob;
            if (job != null) {
                job.cancel(null);
            }
            CoroutineLauncher.currentJob = CoroutineLauncher.launch(ScopeProvider.instance.getScope(), null, null, new PinnedStackToggler(null, this, false), 3);
        }
        // Map theme preference, default 3: 1 forces day, 2 forces night, 3 sets autoMapTheme and
        // leaves the current mode. Other values change nothing.
        int mapTheme = ((Number) PreferenceStore.get(this, "radioButtonSetThemesYandexMaps", 3)).intValue();
        if (mapTheme != 1) {
            if (mapTheme != 2) {
                if (mapTheme == 3) {
                    this.autoMapTheme = true;
                }
            } else {
                getMapview().getMap().setNightModeEnabled(true);
                this.autoMapTheme = false;
            }
        } else {
            getMapview().getMap().setNightModeEnabled(false);
            this.autoMapTheme = false;
        }
        getImageViewFrameCard().setVisibility(View.VISIBLE);
        // Frame card preference, default 1. Value 1 hides the card but keeps its space
        // (INVISIBLE). Value 2 tints it white and 3 tints it black. The card is made visible
        // first, so switching away from 1 takes effect.
        int frameCentral = ((Number) PreferenceStore.get(this, "radioButtonSetFrameCentral", one)).intValue();
        if (frameCentral != 1) {
            if (frameCentral != 2) {
                if (frameCentral == 3) {
                    getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.black));
                }
            } else {
                getImageViewFrameCard().setColorFilter(ContextColors.getColor(this, R.color.white));
            }
        } else {
            getImageViewFrameCard().setVisibility(View.INVISIBLE);
        }
        Boolean enabled = Boolean.TRUE;
        this.showMusicField = PreferenceStore.get(this, "checkBoxShowMusicField", enabled).booleanValue();
        // The play, back and forward buttons follow checkBoxShowPlayer, default false, and are
        // GONE when it is off.
        if (PreferenceStore.get(this, "checkBoxShowPlayer", Boolean.FALSE).booleanValue()) {
            getImgMusicPlayR().setVisibility(View.VISIBLE);
            getImgMusicBackR().setVisibility(View.VISIBLE);
            getImgMusicForwardR().setVisibility(View.VISIBLE);
        } else {
            getImgMusicPlayR().setVisibility(View.GONE);
            getImgMusicBackR().setVisibility(View.GONE);
            getImgMusicForwardR().setVisibility(View.GONE);
        }
        // The date preference also hides or shows the weather text and icon. The weather
        // preference below runs afterwards and has the final say over those two views.
        boolean showDate = PreferenceStore.get(this, "checkBoxShowDate", enabled).booleanValue();
        View date = this.textviewDate;
        if (!showDate) {
            if (date == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textviewDate");
                throw null;
            }
            date.setVisibility(View.GONE);
            getTextWeather().setVisibility(View.GONE);
            getIconWeather().setVisibility(View.GONE);
            View dateWeek = this.textviewDateWeek;
            if (dateWeek == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textviewDateWeek");
                throw null;
            }
            dateWeek.setVisibility(View.GONE);
        } else {
            if (date == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textviewDate");
                throw null;
            }
            date.setVisibility(View.VISIBLE);
            getTextWeather().setVisibility(View.VISIBLE);
            getIconWeather().setVisibility(View.VISIBLE);
            View dateWeek = this.textviewDateWeek;
            if (dateWeek == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textviewDateWeek");
                throw null;
            }
            dateWeek.setVisibility(View.VISIBLE);
        }
        this.showClockField = PreferenceStore.get(this, "checkBoxShowClockField", enabled).booleanValue();
        if (!(this.showWeather = PreferenceStore.get(this, getString(R.string.setting676), enabled).booleanValue())) {
            getTextWeather().setVisibility(View.GONE);
            getIconWeather().setVisibility(View.GONE);
        } else {
            getTextWeather().setVisibility(View.VISIBLE);
            getIconWeather().setVisibility(View.VISIBLE);
        }
        FrameLayout weatherField = getWeatherClockField();
        FrameLayout musicLayout = getMusicField();
        FrameLayout left4 = this.linearLayoutLeft4;
        if (left4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutLeft4");
            throw null;
        }
        FrameLayout doorsLayout = getDoorsField();
        FrameLayout right3 = this.linearLayoutRight3;
        if (right3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutRight3");
            throw null;
        }
        FrameLayout right4 = this.linearLayoutRight4;
        if (right4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutRight4");
            throw null;
        }
        // Six of the eight side fields get the colour. speedCameraField and engineErrorsField are
        // not in this array, so their backgrounds are left as they are.
        FrameLayout[] sideFields = {weatherField, musicLayout, left4, doorsLayout, right3, right4};
        if (PreferenceStore.get(this, getString(R.string.setting675), enabled).booleanValue()) {
            for (int i = 0; i < 6; i++) {
                View field = sideFields[i];
                // The colour preference is read again for each field. A value outside 1 to 3
                // leaves both the backgrounds and fieldBackground unchanged.
                int colorField = ((Number) PreferenceStore.get(this, "radioButtonSetColorField", one)).intValue();
                if (colorField != 1) {
                    if (colorField != 2) {
                        if (colorField == 3) {
                            field.setBackgroundResource(R.drawable.back_black_interactive);
                            this.fieldBackground = R.drawable.back_black_interactive;
                        }
                    } else {
                        field.setBackgroundResource(R.drawable.back_gray_interactive);
                        this.fieldBackground = R.drawable.back_gray_interactive;
                    }
                } else {
                    field.setBackgroundResource(R.drawable.back_blue_interactive);
                    this.fieldBackground = R.drawable.back_blue_interactive;
                }
            }
        } else {
            // With backgrounds off only the views are cleared. fieldBackground keeps its old
            // value, so tile frames and normal-state repaints still use it.
            for (int i = 0; i < 6; i++) {
                sideFields[i].setBackgroundResource(0);
            }
        }
        // The seconds preference defaults to true. With it off the tiles and clock text lose the
        // seconds field.
        this.timeFormat = (this.showSeconds = PreferenceStore.get(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0441\u0435\u043a\u0443\u043d\u0434\u044b",
                Boolean.TRUE).booleanValue()) ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                : new SimpleDateFormat("HH:mm", Locale.getDefault());
        SpeedCameraHelper speedCameraHelper1 = MainService.lock;
        MainService.broadcastEnabled = CalculationMode.isEnabled(this, PreferenceStore.fileContent, 11);
        int screen = MainService.displayMode2;
        // Display modes 2 and 4 request screen 14 and finish this activity. The method keeps
        // running to its end, because finish only schedules the close.
        if (screen == 2 || screen == 4) {
            AppFacade.helper.getClass();
            VestaHelpers.switchScreen(this, 14);
            finish();
        }
        // This check runs even after the one above. Unless alertMode is 2 and broadcasts are
        // enabled, settings2 is stored as 2, the screen state becomes 2, and screen 15 is
        // requested before finishing.
        if (MainService.alertMode != 2 || !MainService.broadcastEnabled) {
            String string = getString(R.string.settings2);
            string.getClass();
            PreferenceStore.put(this, string, two);
            MainService.currentScreenState = 2;
            AppFacade.helper.getClass();
            VestaHelpers.switchScreen(this, 15);
            finish();
        }
        IntentFilter filter = TextUtils2.intentFilterOf("timer_UI_main");
        if (this.timerReceiver == null) {
            Main_Interactive$onResume$2 receiver = new Main_Interactive$onResume$2(this);
            this.timerReceiver = receiver;
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and later the flag 2 is Context.RECEIVER_EXPORTED, a flag introduced
                // in that release. Earlier releases take no flag.
                registerReceiver(receiver, filter, 2);
            } else {
                registerReceiver(receiver, filter);
            }
        }
        // Both colours are reset to white (-1) on each resume, before the icons are tinted below.
        this.iconColor = -1;
        this.textColor = -1;
        byte columns = this.tileColumns;
        Integer[][] config = this.tileConfig;
        // Captions are split on "!" and each may contain a line break, so a preference "A\nx!B"
        // gives tile 0 the two-line caption "A\nx" and tile 1 "B".
        this.tileLabels = (String[]) ((Collection) StringUtils.split((String) PreferenceStore.get(this,
                "\u041c\u0430\u0441\u0441\u0438\u0432 \u043f\u043e\u0434\u043f\u0438\u0441\u0435\u0439 \u043f\u043b\u0438\u0442\u043e\u043a IA",
                "\u041d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435\nB!\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430\n\u00b0C!\u041e\u0441\u0442\u0430\u0442\u043e\u043a\n\u043b!\u0417\u0430\u043f\u0430\u0441 \u0445\u043e\u0434\u0430\n\u043a\u043c!\u0421\u0440.\u0440\u0430\u0441\u0445\u043e\u0434\n\u043b/100 \u043a\u043c!\u0414\u043d.\u043f\u0440\u043e\u0431\u0435\u0433\n\u043a\u043c"),
                new String[]{"!"}, 6)).toArray(new String[0]);
        TextView info1 = this.textInfo1;
        if (info1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textInfo1");
            throw null;
        }
        TextView info2 = this.textInfo2;
        if (info2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textInfo2");
            throw null;
        }
        TextView info3 = this.textInfo3;
        if (info3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textInfo3");
            throw null;
        }
        TextView info4 = this.textInfo4;
        if (info4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textInfo4");
            throw null;
        }
        TextView info5 = this.textInfo5;
        if (info5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textInfo5");
            throw null;
        }
        TextView info6 = this.textInfo6;
        if (info6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textInfo6");
            throw null;
        }
        TextView[] labelViews = {info1, info2, info3, info4, info5, info6};
        for (int tile = 0; tile < 6; tile++) {
            TextView labelView = labelViews[tile];
            // ArrayUtils.getOrNull yields null past the parsed captions, which is turned into an
            // empty caption rather than leaving the old text.
            String label = (String) ArrayUtils.getOrNull(this.tileLabels, tile);
            if (label == null) {
                label = "";
            }
            labelView.setText(label);
        }
        // Tile rows come from a comma-separated preference, default setting677, cut into chunks of
        // tileColumns (4) cells. Row r takes cells 4r to 4r+3. Example: a text starting "1,18,0,0"
        // makes tile 0 a source-1 tile for parameter 18, the battery tile.
        Object storedConfig = PreferenceStore.get(this,
                "\u041c\u0430\u0441\u0441\u0438\u0432 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0439 IA",
                getString(R.string.setting677));
        storedConfig.getClass();
        String[][] parsed = (String[][]) CollectionUtils.chunkedMapped((Iterable) StringUtils.split((String) storedConfig, new String[]{","}, 6), columns, new DataMapper((byte) 20))
                .toArray(new String[0][]);
        // If the text holds fewer than 24 cells, the first missing row or column ends the parse
        // through the caught exception. Cells parsed so far keep their new values, and the rest
        // keep their earlier ones, zeros on a first run.
        try {
            byte rows = this.tileRows;
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < columns; column++) {
                    config[row][column] = Integer.parseInt(parsed[row][column]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        TextView value1 = this.valueInfo1;
        if (value1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueInfo1");
            throw null;
        }
        TextView value2 = this.valueInfo2;
        if (value2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueInfo2");
            throw null;
        }
        TextView value3 = this.valueInfo3;
        if (value3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueInfo3");
            throw null;
        }
        TextView value4 = this.valueInfo4;
        if (value4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueInfo4");
            throw null;
        }
        TextView value5 = this.valueInfo5;
        if (value5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueInfo5");
            throw null;
        }
        TextView value6 = this.valueInfo6;
        if (value6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueInfo6");
            throw null;
        }
        TextView[] valueViews = {value1, value2, value3, value4, value5, value6};
        // Binds the value views of source-1 tiles whose parameter has its own field. When two
        // tiles carry the same parameter, the later tile wins. A field whose parameter no tile
        // carries keeps its binding from an earlier resume, or null.
        for (int tile = 0; tile < 6; tile++) {
            if (config[tile][0].intValue() == 1) {
                int param = config[tile][1];
                if (param != 1) {
                    if (param != 7) {
                        if (param != 13) {
                            if (param != 3) {
                                if (param != 4) {
                                    if (param != 17) {
                                        if (param == 18) {
                                            TextView valueView = valueViews[tile];
                                            valueView.getClass();
                                            this.batteryValue = valueView;
                                        }
                                    } else {
                                        TextView valueView = valueViews[tile];
                                        valueView.getClass();
                                        this.engineTempValue = valueView;
                                    }
                                } else {
                                    TextView valueView = valueViews[tile];
                                    valueView.getClass();
                                    this.fuel4Value = valueView;
                                }
                            } else {
                                TextView valueView = valueViews[tile];
                                valueView.getClass();
                                this.fuel3Value = valueView;
                            }
                        } else {
                            TextView valueView = valueViews[tile];
                            valueView.getClass();
                            this.coolantTempValue = valueView;
                        }
                    } else {
                        // Parameter 7 is only checked non-null and bound to nothing, since
                        // updateInfoValues writes it into views[i].
                        valueViews[tile].getClass();
                    }
                } else {
                    TextView valueView = valueViews[tile];
                    valueView.getClass();
                    this.fuelLevelValue = valueView;
                }
            }
        }
        TextView labelInfo1 = this.textInfo1;
        if (labelInfo1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textInfo1");
            throw null;
        }
        TextView labelInfo2 = this.textInfo2;
        if (labelInfo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textInfo2");
            throw null;
        }
        TextView labelInfo3 = this.textInfo3;
        if (labelInfo3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textInfo3");
            throw null;
        }
        TextView labelInfo4 = this.textInfo4;
        if (labelInfo4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textInfo4");
            throw null;
        }
        TextView labelInfo5 = this.textInfo5;
        if (labelInfo5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textInfo5");
            throw null;
        }
        TextView labelInfo6 = this.textInfo6;
        if (labelInfo6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textInfo6");
            throw null;
        }
        TextView[] tileLabelViews = {labelInfo1, labelInfo2, labelInfo3, labelInfo4, labelInfo5, labelInfo6};
        // Label binding follows the value binding above, for the same parameters except 7.
        for (int tile = 0; tile < 6; tile++) {
            if (config[tile][0].intValue() == 1) {
                int param = config[tile][1];
                if (param != 1) {
                    if (param != 13) {
                        if (param != 3) {
                            if (param != 4) {
                                if (param != 17) {
                                    if (param == 18) {
                                        TextView labelView = tileLabelViews[tile];
                                        labelView.getClass();
                                        this.batteryLabel = labelView;
                                    }
                                } else {
                                    TextView labelView = tileLabelViews[tile];
                                    labelView.getClass();
                                    this.engineTempLabel = labelView;
                                }
                            } else {
                                TextView labelView = tileLabelViews[tile];
                                labelView.getClass();
                                this.fuel4Label = labelView;
                            }
                        } else {
                            TextView labelView = tileLabelViews[tile];
                            labelView.getClass();
                            this.fuel3Label = labelView;
                        }
                    } else {
                        TextView labelView = tileLabelViews[tile];
                        labelView.getClass();
                        this.coolantTempLabel = labelView;
                    }
                } else {
                    TextView labelView = tileLabelViews[tile];
                    labelView.getClass();
                    this.fuelLevelLabel = labelView;
                }
            }
        }
        FrameLayout infoFrame1 = this.frameLayoutInfo1;
        if (infoFrame1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("FrameLayoutInfo1");
            throw null;
        }
        FrameLayout infoFrame2 = this.frameLayoutInfo2;
        if (infoFrame2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("FrameLayoutInfo2");
            throw null;
        }
        FrameLayout infoFrame3 = this.frameLayoutInfo3;
        if (infoFrame3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("FrameLayoutInfo3");
            throw null;
        }
        FrameLayout infoFrame4 = this.frameLayoutInfo4;
        if (infoFrame4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("FrameLayoutInfo4");
            throw null;
        }
        FrameLayout infoFrame5 = this.frameLayoutInfo5;
        if (infoFrame5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("FrameLayoutInfo5");
            throw null;
        }
        FrameLayout infoFrame6 = this.frameLayoutInfo6;
        if (infoFrame6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("FrameLayoutInfo6");
            throw null;
        }
        FrameLayout[] tileFrames = {infoFrame1, infoFrame2, infoFrame3, infoFrame4, infoFrame5, infoFrame6};
        // Every tile frame gets fieldBackground. Source 9 hides the frame with GONE, and nothing
        // in this method makes a frame visible again.
        for (int tile = 0; tile < 6; tile++) {
            View frameView = tileFrames[tile];
            frameView.getClass();
            frameView.setBackgroundResource(this.fieldBackground);
            int source = config[tile][0];
            if (source != 1) {
                if (source == 9) {
                    View hiddenFrame = tileFrames[tile];
                    hiddenFrame.getClass();
                    hiddenFrame.setVisibility(View.GONE);
                }
            } else {
                // Parameters 1, 3 and 4 bind their frame and get a click listener (bytes 5, 6 and
                // 7). Parameters 6, 11 and 47 get only a long-click listener (bytes 3, 4 and 5).
                // Parameters 13, 17 and 18 bind frames for the coolant, engine and battery colour
                // logic.
                int param = config[tile][1];
                if (param != 1) {
                    if (param != 6) {
                        if (param != 11) {
                            if (param != 13) {
                                if (param != 47) {
                                    if (param != 3) {
                                        if (param != 4) {
                                            if (param != 17) {
                                                if (param == 18) {
                                                    FrameLayout frame = tileFrames[tile];
                                                    frame.getClass();
                                                    this.batteryFrame = frame;
                                                }
                                            } else {
                                                FrameLayout frame = tileFrames[tile];
                                                frame.getClass();
                                                this.engineTempFrame = frame;
                                            }
                                        } else {
                                            FrameLayout frame = tileFrames[tile];
                                            frame.getClass();
                                            this.fuel4Frame = frame;
                                            View clickable = tileFrames[tile];
                                            clickable.getClass();
                                            clickable.setOnClickListener(new InteractiveClickListener(this, (byte) 7));
                                        }
                                    } else {
                                        FrameLayout frame = tileFrames[tile];
                                        frame.getClass();
                                        this.fuel3Frame = frame;
                                        View clickable = tileFrames[tile];
                                        clickable.getClass();
                                        clickable.setOnClickListener(new InteractiveClickListener(this, (byte) 6));
                                    }
                                } else {
                                    View clickable = tileFrames[tile];
                                    clickable.getClass();
                                    clickable.setOnLongClickListener(new MainLongClickListener(this, (byte) 5));
                                }
                            } else {
                                FrameLayout frame = tileFrames[tile];
                                frame.getClass();
                                this.coolantTempFrame = frame;
                            }
                        } else {
                            View clickable = tileFrames[tile];
                            clickable.getClass();
                            clickable.setOnLongClickListener(new MainLongClickListener(this, (byte) 4));
                        }
                    } else {
                        View clickable = tileFrames[tile];
                        clickable.getClass();
                        clickable.setOnLongClickListener(new MainLongClickListener(this, (byte) 3));
                    }
                } else {
                    FrameLayout frame = tileFrames[tile];
                    frame.getClass();
                    this.fuelLevelFrame = frame;
                    View clickable = tileFrames[tile];
                    clickable.getClass();
                    clickable.setOnClickListener(new InteractiveClickListener(this, (byte) 5));
                }
            }
        }
        ImageView image1 = this.imageViewInfo1;
        if (image1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfo1");
            throw null;
        }
        ImageView image2 = this.imageViewInfo2;
        if (image2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfo2");
            throw null;
        }
        ImageView image3 = this.imageViewInfo3;
        if (image3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfo3");
            throw null;
        }
        ImageView image4 = this.imageViewInfo4;
        if (image4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfo4");
            throw null;
        }
        ImageView image5 = this.imageViewInfo5;
        if (image5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfo5");
            throw null;
        }
        ImageView image6 = this.imageViewInfo6;
        if (image6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfo6");
            throw null;
        }
        ImageView[] tintedImages = {image1, image2, image3, image4, image5, image6};
        // All six icons are tinted with iconColor first. The per-tile choice below only changes
        // the drawable and visibility.
        for (int tile = 0; tile < 6; tile++) {
            ImageView image = tintedImages[tile];
            Integer tint = this.iconColor;
            tint.getClass();
            image.setColorFilter(tint.intValue());
        }
        ImageView icon1 = this.imageViewInfo1;
        if (icon1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfo1");
            throw null;
        }
        ImageView icon2 = this.imageViewInfo2;
        if (icon2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfo2");
            throw null;
        }
        ImageView icon3 = this.imageViewInfo3;
        if (icon3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfo3");
            throw null;
        }
        ImageView icon4 = this.imageViewInfo4;
        if (icon4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfo4");
            throw null;
        }
        ImageView icon5 = this.imageViewInfo5;
        if (icon5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfo5");
            throw null;
        }
        ImageView icon6 = this.imageViewInfo6;
        if (icon6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewInfo6");
            throw null;
        }
        ImageView[] tileIcons = {icon1, icon2, icon3, icon4, icon5, icon6};
        // Sources 0, 2 and 8 show hidden_setting_empty, source 9 hides the icon but keeps its
        // space, and any other source other than 1 is left untouched. For source 1, parameters 0,
        // 10, 55 and 56 hide the icon, the listed parameters get fixed drawables, and every other
        // parameter gets diagecu_empty.
        for (int tile = 0; tile < 6; tile++) {
            int source = config[tile][0];
            if (source != 0) {
                if (source == 1) {
                    int param = config[tile][1];
                    if (param != 0) {
                        if (param != 1) {
                            if (param != 3) {
                                if (param != 4) {
                                    if (param != 7) {
                                        if (param != 10) {
                                            if (param != 13) {
                                                if (param != 51) {
                                                    if (param != 17) {
                                                        if (param != 18) {
                                                            if (param != 55 && param != 56) {
                                                                ImageView icon = tileIcons[tile];
                                                                icon.getClass();
                                                                icon.setVisibility(View.VISIBLE);
                                                                ImageView iconImage = tileIcons[tile];
                                                                iconImage.getClass();
                                                                iconImage.setImageResource(R.drawable.diagecu_empty);
                                                                continue;
                                                            }
                                                            ImageView icon = tileIcons[tile];
                                                            icon.getClass();
                                                            icon.setVisibility(View.INVISIBLE);
                                                            continue;
                                                        }
                                                        ImageView icon = tileIcons[tile];
                                                        icon.getClass();
                                                        icon.setVisibility(View.VISIBLE);
                                                        ImageView iconImage = tileIcons[tile];
                                                        iconImage.getClass();
                                                        iconImage.setImageResource(R.drawable.akky);
                                                        ImageView iconRef = tileIcons[tile];
                                                        iconRef.getClass();
                                                        this.batteryIcon = iconRef;
                                                        continue;
                                                    }
                                                    ImageView icon = tileIcons[tile];
                                                    icon.getClass();
                                                    icon.setVisibility(View.VISIBLE);
                                                    ImageView iconImage = tileIcons[tile];
                                                    iconImage.getClass();
                                                    iconImage.setImageResource(R.drawable.temp_eng_2);
                                                    ImageView iconRef = tileIcons[tile];
                                                    iconRef.getClass();
                                                    this.engineTempIcon = iconRef;
                                                    continue;
                                                }
                                                ImageView icon = tileIcons[tile];
                                                icon.getClass();
                                                icon.setVisibility(View.VISIBLE);
                                                ImageView iconImage = tileIcons[tile];
                                                iconImage.getClass();
                                                iconImage.setImageResource(R.drawable.baseline_access_time_24);
                                                continue;
                                            }
                                            ImageView icon = tileIcons[tile];
                                            icon.getClass();
                                            icon.setVisibility(View.VISIBLE);
                                            ImageView iconImage = tileIcons[tile];
                                            iconImage.getClass();
                                            iconImage.setImageResource(R.drawable.temp_eng_2);
                                            continue;
                                        }
                                        ImageView icon = tileIcons[tile];
                                        icon.getClass();
                                        icon.setVisibility(View.INVISIBLE);
                                        continue;
                                    }
                                    ImageView icon = tileIcons[tile];
                                    icon.getClass();
                                    icon.setVisibility(View.VISIBLE);
                                    ImageView iconImage = tileIcons[tile];
                                    iconImage.getClass();
                                    iconImage.setImageResource(R.drawable.average_fuel);
                                    continue;
                                }
                                ImageView icon = tileIcons[tile];
                                icon.getClass();
                                icon.setVisibility(View.VISIBLE);
                                ImageView iconImage = tileIcons[tile];
                                iconImage.getClass();
                                iconImage.setImageResource(R.drawable.gasoilen_new);
                                ImageView iconRef = tileIcons[tile];
                                iconRef.getClass();
                                this.fuel4Icon = iconRef;
                                View clickable = tileIcons[tile];
                                clickable.getClass();
                                // The fuel icons get their own click listeners, bytes 8, 9 and 10,
                                // alongside the frame listeners 5, 6 and 7 set above for
                                // parameters 1, 3 and 4.
                                clickable.setOnClickListener(new InteractiveClickListener(this, (byte) 10));
                                continue;
                            }
                            ImageView icon = tileIcons[tile];
                            icon.getClass();
                            icon.setVisibility(View.VISIBLE);
                            ImageView iconImage = tileIcons[tile];
                            iconImage.getClass();
                            iconImage.setImageResource(R.drawable.empty_fuel);
                            ImageView iconRef = tileIcons[tile];
                            iconRef.getClass();
                            this.fuel3Icon = iconRef;
                            View clickable = tileIcons[tile];
                            clickable.getClass();
                            clickable.setOnClickListener(new InteractiveClickListener(this, (byte) 9));
                            continue;
                        }
                        ImageView icon = tileIcons[tile];
                        icon.getClass();
                        icon.setVisibility(View.VISIBLE);
                        ImageView iconImage = tileIcons[tile];
                        iconImage.getClass();
                        iconImage.setImageResource(R.drawable.empty_fuel);
                        ImageView iconRef = tileIcons[tile];
                        iconRef.getClass();
                        this.fuelLevelIcon = iconRef;
                        View clickable = tileIcons[tile];
                        clickable.getClass();
                        clickable.setOnClickListener(new InteractiveClickListener(this, (byte) 8));
                        continue;
                    }
                    ImageView icon = tileIcons[tile];
                    icon.getClass();
                    icon.setVisibility(View.INVISIBLE);
                    continue;
                }
                if (source != 2 && source != 8) {
                    if (source != 9) {
                        continue;
                    }
                    ImageView icon = tileIcons[tile];
                    icon.getClass();
                    icon.setVisibility(View.INVISIBLE);
                    continue;
                }
            }
            ImageView icon = tileIcons[tile];
            icon.getClass();
            icon.setImageResource(R.drawable.hidden_setting_empty);
            ImageView iconImage = tileIcons[tile];
            iconImage.getClass();
            iconImage.setVisibility(View.VISIBLE);
        }
        if (this.showWeather) {
            updateWeather();
        }
        // updateLights throws when an indicator view is not bound. Catching it here keeps the door
        // repaint and latch seeding below running.
        try {
            updateLights();
        } catch (Throwable e) {
        }
        updateDoors();
        float minTemp = AppFacade.timeoutSeconds;
        Object engineTempItem = VestaXR.weatherItems.get(17);
        engineTempItem.getClass();
        // The latches are seeded from the current readings, so the first updateInfoValues paints
        // each tile in the colours of the side its reading is on. The engine seed passes the
        // reading cut to an int, and the coolant seed passes the raw float.
        this.engineTempWarning = LifecycleScopes.isInRange(minTemp, (int) ((Setting) engineTempItem).value, 103.0F);
        Object batteryItem = VestaXR.weatherItems.get(18);
        batteryItem.getClass();
        Setting batterySetting = (Setting) batteryItem;
        Object coolantItem = VestaXR.weatherItems.get(13);
        coolantItem.getClass();
        this.coolantTempWarning = LifecycleScopes.isInRange(31.0F, ((Setting) coolantItem).value, 110.0F);
        Object fuel3Item = VestaXR.weatherItems.get(3);
        fuel3Item.getClass();
        this.fuel3Warning = (int) ((Setting) fuel3Item).value >= MainService.percentThreshold;
        Object fuel4Item = VestaXR.weatherItems.get(4);
        fuel4Item.getClass();
        this.fuel4Warning = (int) ((Setting) fuel4Item).value >= MainService.percentThreshold;
        Setting fuelLevelItem = (Setting) (MainService.fuelMode ? VestaXR.weatherItems.get(4) : VestaXR.weatherItems.get(3));
        this.fuelLevelWarning = fuelLevelItem.value >= MainService.percentThreshold;
        // InteractiveImagesCoroutine with byte 1 runs on the IO dispatcher scope, after all the
        // tile and door views are set up.
        CoroutineLauncher.launch(DialogUtils.scope(IoDispatcher2.io), null, null, new InteractiveImagesCoroutine(this, null, (byte) 1), 3);
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. In portrait, settings2 is stored as
        // 21, displayMode2 becomes 2 and screen 16 is requested. Unlike the earlier switches, this
        // one does not call finish here.
        if (getResources().getConfiguration().orientation == 1) {
            String string = getString(R.string.settings2);
            string.getClass();
            PreferenceStore.put(this, string, 21);
            MainService.displayMode2 = 2;
            AppFacade.helper.getClass();
            VestaHelpers.switchScreen(this, 16);
        }
    }

    /**
     * Stops the map view when it was started. A failure from onStop is ignored, and mapStarted
     * ends up false either way, so the next initMap passes a stopped state to MapViewUtils.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (this.mapStarted) {
            try {
                getMapview().onStop();
                boolean initialized = WeakCaches.initialized;
            } catch (Throwable e) {
                try {
                    e.getMessage();
                } catch (Throwable e1) {
                    this.mapStarted = false;
                    throw e1;
                }
            }
            this.mapStarted = false;
        }
    }

    /**
     * Creates a new full-size ImageView for clock layer index and adds it to clockFrame at child
     * position 0, centred (gravity 17 is Gravity.CENTER). index must be 0 to 3, the length of
     * clockImages, or the array store throws. resId is used only when fromBitmap is false, and
     * bitmap only when it is true.
     */
    public final void addClockImage(int resId, boolean visible, int index, Bitmap bitmap, boolean fromBitmap) {
        ImageView imageView = new ImageView(this);
        ImageView[] images = this.clockImages;
        // A layer already stored at this index is replaced in the array only. The older view stays
        // in clockFrame until onPause calls removeAllViews.
        images[index] = imageView;
        imageView.setAdjustViewBounds(true);
        View backgroundView = images[index];
        backgroundView.getClass();
        backgroundView.setBackground(null);
        if (!fromBitmap) {
            ImageView resourceImage = images[index];
            resourceImage.getClass();
            resourceImage.setImageResource(resId);
        } else {
            ImageView bitmapImage = images[index];
            bitmapImage.getClass();
            AppFacade.helper.getClass();
            bitmapImage.setImageBitmap(VestaHelpers.prepareClockBitmap(bitmap));
        }
        View layeredView = images[index];
        layeredView.getClass();
        // The Z value, not the child position, decides drawing order, so inserting each new layer
        // at position 0 still draws layer 3 above layer 0.
        layeredView.setZ(index);
        ImageView shownImage = images[index];
        shownImage.getClass();
        shownImage.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.gravity = 17;
        ViewGroup clock = this.clockFrame;
        if (clock != null) {
            clock.addView(images[index], 0, layoutParams);
        }
    }

    public final ImageButton getAirbagButton() {
        ImageButton imageButton = this.airbag;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("airbag");
            throw null;
        }
        return imageButton;
    }

    public final ImageView getBeltLeft() {
        ImageView imageView = this.beltLeft;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("beltLeft");
            throw null;
        }
        return imageView;
    }

    public final ImageView getBeltRight() {
        ImageView imageView = this.beltRight;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("beltRight");
            throw null;
        }
        return imageView;
    }

    public final ImageView getBreakRuk() {
        ImageView imageView = this.breakRuk;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("breakRuk");
            throw null;
        }
        return imageView;
    }

    public final FrameLayout getFrameLayoutAuto() {
        FrameLayout frameLayout = this.frameLayoutAuto;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("FrameLayoutAuto");
            throw null;
        }
        return frameLayout;
    }

    public final ImageView getIconWeather() {
        ImageView imageView = this.iconWeather;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconWeather");
            throw null;
        }
        return imageView;
    }
}
