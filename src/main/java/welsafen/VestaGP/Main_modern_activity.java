package welsafen.VestaGP;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.felhr.usbserial.UsbSerialDevice;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import unnamed.AlertDialogBuilder;
import unnamed.AppFacade;
import unnamed.CalculationMode;
import unnamed.CameraManager;
import unnamed.ClickAction;
import unnamed.DateSetDispatcher;
import unnamed.DialogUtils;
import unnamed.DispatchingGlobalLayoutListener;
import unnamed.LifecycleScopes;
import unnamed.MainActivityLongClickListener;
import unnamed.ResetClickListener;
import unnamed.SpeedCameraHelper;
import unnamed.TaskUtils;
import unnamed.TextUtils2;
import unnamed.TouchDispatcher;
import unnamed.VestaHelpers;
import unnamed.ViewHelpers;
import unnamed.MainScreenTask;
import unnamed.Checks;
import unnamed.AlertDialogParams;
import unnamed.DispatcherHolder;
import unnamed.MainDispatcherHolder;
import unnamed.Setting;
import unnamed.PreferenceStore;
import unnamed.UiCoroutine;
import unnamed.CoroutineLauncher;
import unnamed.StringUtils;
import unnamed.ListUtils;
import androidx.core.content.ContextCompat;

/**
 * Keeps one public field per widget so that helper objects can reach them. ClickAction,
 * MainActivityLongClickListener, TouchDispatcher, DispatchingGlobalLayoutListener, UiCoroutine and
 * MainScreenTask are all built with this activity and a byte code that differs between call sites,
 * so a new handler needs a code those classes recognise. The labels passed to
 * Checks.throwUninitialized do not always match the Java field names (connectWifi is reported as
 * _connect_wifi, textDate as text_date), so search by label when tracing such a failure.
 */
public final class Main_modern_activity extends AppCompatActivity {
    public static final int defaultState = 0;
    public TextView text7;
    public ImageButton hotRearRight;
    public LinearLayout linearLayoutCenterBottom;
    public TextView text8;
    public ImageButton wheelAirLeak;
    public LinearLayout linearLayoutCenterTop;
    public ImageButton connectVPN;
    public TextView text10;
    public ImageButton connectUsb;
    public LinearLayout linearLayoutTop;
    public View viewModern;
    public TextView text11;
    public ImageButton connectWifi;
    public LinearLayout linearLayoutIconApp;
    /**
     * Read in onResume from the "checkBoxHighlightCVT Modern" preference, default false, and
     * passed on every slow tick to VestaHelpers.getTempBackgroundRes to pick the background of the
     * line42 temperature text.
     */
    public boolean highlightCvt;
    public TextView text12;
    public ImageButton keyAuto;
    public LinearLayout linearLayoutSignApp;
    public ConstraintLayout layoutProbeg;
    public TextView text13;
    public ImageButton imgAlarm;
    public LinearLayout llCenterNavi;
    public TextView textAppIcon1;
    public ImageButton imgPassAirbag;
    public LinearLayout llClimatMax;
    public ImageButton port1;
    public TextView textAppIcon2;
    public ImageButton imageCruizeIcon;
    public LinearLayout linearLayoutMainIcon;
    public ImageButton port2;
    public TextView textAppIcon3;
    public ImageButton heatingLeft;
    public LinearLayout weatherLayout;
    public ImageButton port3;
    public TextView textAppIcon4;
    public ImageButton heatingRight;
    public FrameLayout frameDoors;
    public ImageButton relay1;
    public TextView textAppIcon5;
    public ImageButton imgFuelType;
    public FrameLayout frameLayoutAuto;
    /**
     * Set once showCar has put the built-in car drawables into the car views, so later showCar
     * calls skip straight to refreshCar. onCreate clears it so that freshly inflated views get
     * their pictures again.
     */
    public boolean carImagesSet;
    public TextView textAppIcon6;
    public ImageButton breakRuka;
    public FrameLayout linearLayoutMusic;
    public LinearLayout leftPanel;
    public TextView textAppIcon7;
    public ImageButton engineError;
    public ImageView frameCenter;
    public TextView textAppIcon8;
    public ImageButton oilLow;
    public ImageView imgSatellites;
    /**
     * Counts updateUi calls. When it reaches 2 it goes back to 0 and the large block of slower
     * updates runs, so that block runs on every second call: calls 1, 2, 3, 4 run it on 2 and 4.
     */
    public int tickCount;
    public TextView textStreetNavi;
    public ImageButton condition;
    public TextView textviewSatellites;
    /**
     * Counts passes of the every-second-call block of updateUi. At 600 it resets and the screen
     * orientation is refreshed, which comes to once per 1200 updateUi calls.
     */
    public int slowTickCount;
    public TextView textPathNavi;
    public ImageButton akkuLow;
    public ImageView doorLFront;
    public TextView textCruizeSpeed;
    public ImageButton beltLeft;
    public View _view_1;
    public ImageView doorLRear;
    public TextView textProbegCruize;
    public ImageButton beltRight;
    public View _view_3;
    public ImageView doorRFront;
    public TextView probegCruize;
    public ImageButton airbag;
    public View _view_climat_3;
    public ImageView doorRRear;
    public TextView textMusic;
    public ImageButton tempEngineIcon;
    public View _view_climat_2;
    public ImageView iceWarn;
    public TextView line51;
    public ImageButton cleaner;
    public View _view_app;
    public ImageView hood;
    public TextView line52;
    public ImageButton connectBluetooth;
    public ImageView trunk;
    public TextView line52Text;
    public ImageView imageSideLights;
    public ImageView imageView;
    public TextView textGear;
    public ImageView imageLowBeam;
    /**
     * True once the red reserve background of textFuel has been removed. It starts false, so the
     * first reading above the reserve clears whatever background the view had. It is set back to
     * false when the red background goes on.
     */
    public boolean fuelNormal;
    /**
     * Last network icon resource drawn on connectWifi. It starts at 0, so the first resource
     * returned by VestaHelpers.getNetworkIconRes that differs from 0 is drawn.
     */
    public int wifiIcon;
    public TextView climatAuto;
    public ImageView imageHighBeam;
    /**
     * True while the USB icon shows no_usb. onResume seeds it with the opposite meaning so that
     * the next slow tick redraws the icon; see the comment there.
     */
    public boolean usbIconDisconnected;
    /**
     * Last whole-number engine temperature written to textEngineTemperature. updateMainValues uses
     * it together with a text comparison to decide when to repaint and recolour.
     */
    public int lastEngineTemp;
    public TextView climatMax;
    public ImageView imageFogFront;
    /**
     * Mirrors the setting803 preference (default true). It is read in onCreate and again in each
     * onResume, and it decides whether updateDoors shows or fades in the car frame when no door
     * panel is covering it.
     */
    public boolean showCar;
    /**
     * Non-null only while a receiver object is held. onResume creates and registers one when the
     * field is null; onPause and onDestroy unregister it and clear the field, so one onResume
     * never registers a second copy.
     */
    public Main_modern_activity$onResume$1 timerReceiver;
    public TextView textInfoCruize;
    public ImageView imageFogRear;
    /**
     * The inverse of the "_hide_img_album modern" preference, set in onResume. While false,
     * updateUi and updateDoors keep the album cover and its backing hidden.
     */
    public boolean showAlbumArt;
    public TextView textSpeed;
    public ImageButton errorOnline;
    public ImageView imageStopLight;
    /**
     * Mirrors the preference keyed by the fixed Cyrillic label (default false). It is read in both
     * onCreate and onResume. When set and the gas label is active, the fuel gauge shows "P " and
     * the gas pressure, and setFuelType changes the text13 caption.
     */
    public boolean showMethanePressure;
    /** Raised while the weather tick's task (MainScreenTask kind 0) runs, so only one runs at a time. */
    public boolean satellitesInited;
    public TextView textRPM;
    public ImageButton ventSpeed;
    public ImageView imageTurnLeft;
    /**
     * Read in onResume from its preference (default true) before updateNavi runs. While false,
     * updateNavi hides the navigation panel and returns at once.
     */
    public boolean showNaviPanel;
    public TextView textEngineTemperature;
    public ImageButton headFood;
    public ImageView imageTurnRight;
    /**
     * Compared with MediaNotificationService.albumArt by updateUi to decide whether a new cover
     * load is needed. onDestroy recycles it only when it is not the very object the media service
     * still holds.
     */
    public Bitmap albumArt;
    public TextView textDate;
    public ImageButton foot;
    public ImageView mainAuto2021;
    /**
     * Time of the last updateUi pass without an online error. The online error icon appears once
     * the current time is at least 1000 ms past it.
     */
    public long onlineOkSince;
    public TextView textTime;
    public ImageButton head;
    public ImageView leftDoor2021;
    /**
     * Target angle, in degrees, for the fan icon's rotate animation. It is raised by 90 per call
     * at the higher fan state and by 30 at the lower one, so each call turns the icon a little
     * further. onCreate resets it to 0.
     */
    public float fanRotation;
    public TextView textProbeg;
    public ImageButton lobFoot;
    public ImageView rightDoor2021;
    /**
     * True while updateDoors shows the doors panel in place of the car. While it is set,
     * updateLights does nothing, refreshCar does not fade the car in, and updateUi keeps the album
     * cover hidden.
     */
    public boolean doorsOpenShown;
    public TextView textTrip;
    public ImageButton lob;
    public ImageView rearDoor2021;
    public TextView textVolt;
    public ImageButton climatFront;
    public ImageView kapot2021;
    public TextView line31;
    public ImageButton climatStekloRear;
    public ImageView bagah2021;
    public LinearLayout lrwCvt;
    public TextView rangeData;
    public ImageButton climatZaslonka;
    public ImageView imageRearRightDoor;
    /**
     * Set before showCar launches UiCoroutine kind 16 to load the own car pictures. While it is
     * true, showCar returns at once, so no second load starts.
     */
    public boolean carImagesLoading;
    public TextView textSrRashod;
    public ImageButton taskSN;
    public ImageView imageRearLeftDoor;
    /**
     * Set before updateUi launches UiCoroutine kind 15 with the new cover bitmap. While it is set,
     * no further cover load starts even if the service's bitmap changes again.
     */
    public boolean albumArtLoading;
    public TextView textMgnRashod;
    public ImageButton errorPort;
    public ImageView mainAuto20212;
    /**
     * Makes onResume launch MainScreenTask kind 0 a single time per activity instance, however
     * often the activity is resumed.
     */
    public boolean startupTaskLaunched;
    public TextView textFuel;
    public ImageButton errorCvtImg;
    public ImageView frameImageColorLight;
    public TextView line41;
    public ImageButton iconApp1;
    public ImageView mainMenu;
    public TextView line41Text;
    public ImageButton iconApp2;
    public ImageView imageviewBackMusic;
    /**
     * Handle of the UiCoroutine kind 14 job started in onResume. It is cancelled before a new one
     * is launched and again in onPause and onDestroy, so at most one such job runs per activity.
     */
    public Job uiJob;
    public TextView line42;
    public ImageButton iconApp3;
    public ImageView imageviewForwardMusic;
    public TextView line42Text;
    public ImageButton iconApp4;
    public ImageView albumCover;
    public TextView line43;
    public ImageButton iconApp5;
    public ImageView albumCoverBackground;
    public TextView line43Text;
    public ImageButton iconApp6;
    /**
     * Formats MainService.startDate as day.month.year in the default locale for the date line. It
     * stays null until onCreate, and updateUi then passes null on to StringUtils.join.
     */
    public SimpleDateFormat dateFormat;
    public TextView text1;
    public ImageButton iconApp7;
    /**
     * Chosen in onCreate: with seconds when MainService.notificationsOn, otherwise hours and
     * minutes. While it is null, updateUi writes an empty time.
     */
    public SimpleDateFormat timeFormat;
    public TextView text2;
    public ImageButton iconApp8;
    public TextView text3;
    public ImageButton imgNavi;
    public TextView text4;
    public ImageButton iconMenu;
    public LinearLayout llCruizeDate;
    public TextView text5;
    public ImageButton esp;
    public LinearLayout linearLayoutTempClimat;
    public TextView text6;
    public ImageButton hotRearLeft;
    public LinearLayout linearLayoutDown;
    /**
     * Text colour for an in-range engine temperature. It is loaded in onResume from
     * "_color_line_3_main"; the default -1 is ARGB white.
     */
    public int colorLine3Main = -1;
    /**
     * Last fan icon state drawn by updateUi: 0 hidden, 1 lower fan drawable, 2 higher fan
     * drawable. The initial -1, restored in onResume, matches none of them, so the next pass draws
     * the icon whatever the state.
     */
    public int fanState = -1;
    /**
     * Seven labels filled in onCreate from string7 to string13. The empty strings are placeholders
     * until then.
     */
    public final String[] weekLabels = {"", "", "", "", "", "", ""};
    /**
     * Day names filled in onCreate from day1 to day7, indexed by MainService.dayOfWeek minus one:
     * dayOfWeek 1 gives day1 and 7 gives day7, and any other value gives an empty name.
     */
    public final String[] dayNames = {"", "", "", "", "", "", ""};
    public final Calendar calendar;
    /**
     * Records which wording text5 has. It starts true, so the first updateUi pass under speed 20
     * switches text5 to the can1 wording.
     */
    public boolean consumptionPerHundred;
    /**
     * Starts true, so when item 40 is not positive on the first slow tick the engine error icon is
     * dimmed. Afterwards it flips only when item 40 crosses zero.
     */
    public boolean engineErrorShown;
    /**
     * Last bluetooth state drawn. The initial -1 matches none of the states 0, 1 or 2, so the
     * first slow tick sets the icon.
     */
    public int bluetoothState;
    /**
     * Fuel label last handled by setFuelType, which does nothing for an equal label. onResume
     * resets it to "" so the next call redraws the caption and the icon.
     */
    public String currentFuelType;
    /**
     * Both turn flags start true, so when a signal is off on the first updateTurnSignals call its
     * image is made INVISIBLE. After that the image is only touched when the item's state changes.
     */
    public boolean rightTurnShown;
    public boolean leftTurnShown;
    public final DateSetDispatcher activityCallback;

    /**
     * Seeds the cached-state fields only. Every widget field stays null until onCreate binds it,
     * so no method that touches a widget may run before onCreate.
     */
    public Main_modern_activity() {
        Calendar instance = Calendar.getInstance();
        calendar = instance;
        consumptionPerHundred = true;
        engineErrorShown = true;
        bluetoothState = -1;
        currentFuelType = "";
        rightTurnShown = true;
        leftTurnShown = true;
        activityCallback = new DateSetDispatcher(this, (byte) 13);
        // Starting the clock at construction means an online error must last a full second after
        // the activity is created before its icon shows.
        onlineOkSince = System.currentTimeMillis();
    }

    /**
     * Tints the frame light and the menu icon with the colour resource, and gives five divider
     * views a horizontal gradient in that colour. It is only called from onResume with
     * extendedFeatures, after onCreate and initViews have bound all of these views.
     */
    public final void applyFrameColor(int colorRes) {
        int color = ContextCompat.getColor(this, colorRes);
        ImageView light = this.frameImageColorLight;
        if (light == null) {
            Checks.throwUninitialized("frameImageColorLight");
            throw null;
        }
        light.setColorFilter(color);
        // The stops are transparent, the colour, transparent (0 is fully transparent ARGB), so
        // each divider is brightest in the middle and fades out toward both ends. One drawable
        // object is set on all five views.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0, color, 0});
        View view = _view_3;
        if (view == null) {
            Checks.throwUninitialized("_view_3");
            throw null;
        }
        view.setBackground(drawable);
        View view1 = _view_app;
        if (view1 == null) {
            Checks.throwUninitialized("_view_app");
            throw null;
        }
        view1.setBackground(drawable);
        View view2 = _view_climat_3;
        if (view2 == null) {
            Checks.throwUninitialized("_view_climat_3");
            throw null;
        }
        view2.setBackground(drawable);
        View view3 = _view_climat_2;
        if (view3 == null) {
            Checks.throwUninitialized("_view_climat_2");
            throw null;
        }
        view3.setBackground(drawable);
        View view4 = _view_1;
        if (view4 == null) {
            Checks.throwUninitialized("_view_1");
            throw null;
        }
        view4.setBackground(drawable);
        // mainMenu has no null guard here; it is bound in onCreate before any onResume, which is
        // the only caller of this method.
        ImageView menu = this.mainMenu;
        // SRC_IN keeps the icon's alpha and replaces its colour, so only the drawn shape takes the
        // frame colour.
        menu.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Returns the bound airbag icon. Like every accessor below, a null field leads to
     * Checks.throwUninitialized with the field's label, and the throw null after it keeps
     * execution from going on past that point even if the call returns.
     */
    public final ImageButton getAirbag() {
        ImageButton button = airbag;
        if (button == null) {
            Checks.throwUninitialized("airbag");
            throw null;
        }
        return button;
    }

    public final ImageView getBagah2021() {
        ImageView view = this.bagah2021;
        if (view == null) {
            Checks.throwUninitialized("bagah_2021");
            throw null;
        }
        return view;
    }

    public final ImageButton getBeltLeft() {
        ImageButton button = beltLeft;
        if (button == null) {
            Checks.throwUninitialized("beltLeft");
            throw null;
        }
        return button;
    }

    public final ImageButton getBeltRight() {
        ImageButton button = beltRight;
        if (button == null) {
            Checks.throwUninitialized("beltRight");
            throw null;
        }
        return button;
    }

    public final ImageButton getBreakRuka() {
        ImageButton button = breakRuka;
        if (button == null) {
            Checks.throwUninitialized("breakRuka");
            throw null;
        }
        return button;
    }

    public final ImageButton getConnectBluetooth() {
        ImageButton button = connectBluetooth;
        if (button == null) {
            Checks.throwUninitialized("connect_bluetooth");
            throw null;
        }
        return button;
    }

    public final FrameLayout getFrameLayoutAuto() {
        FrameLayout layout = frameLayoutAuto;
        if (layout == null) {
            Checks.throwUninitialized("frameLayoutAuto");
            throw null;
        }
        return layout;
    }

    public final ImageButton getImgFuelType() {
        ImageButton button = imgFuelType;
        if (button == null) {
            Checks.throwUninitialized("imgFuelType");
            throw null;
        }
        return button;
    }

    public final ImageView getKapot2021() {
        ImageView view = this.kapot2021;
        if (view == null) {
            Checks.throwUninitialized("kapot_2021");
            throw null;
        }
        return view;
    }

    public final ImageView getLeftDoor2021() {
        ImageView view = this.leftDoor2021;
        if (view == null) {
            Checks.throwUninitialized("left_door_2021");
            throw null;
        }
        return view;
    }

    public final ImageView getRearDoor2021() {
        ImageView view = this.rearDoor2021;
        if (view == null) {
            Checks.throwUninitialized("rear_door_2021");
            throw null;
        }
        return view;
    }

    public final ImageView getRightDoor2021() {
        ImageView view = this.rightDoor2021;
        if (view == null) {
            Checks.throwUninitialized("right_door_2021");
            throw null;
        }
        return view;
    }

    /**
     * text2 and text3 carry the mileage and trip captions; updateMainValues swaps them depending
     * on MainService.logEnabled, and onCreate sets their first wording.
     */
    public final TextView getText2() {
        TextView view = this.text2;
        if (view == null) {
            Checks.throwUninitialized("text2");
            throw null;
        }
        return view;
    }

    public final TextView getText3() {
        TextView view = this.text3;
        if (view == null) {
            Checks.throwUninitialized("text3");
            throw null;
        }
        return view;
    }

    public final TextView getText4() {
        TextView view = this.text4;
        if (view == null) {
            Checks.throwUninitialized("text4");
            throw null;
        }
        return view;
    }

    /**
     * The fuel gauge text. updateMainValues writes its value and sets or clears its red reserve
     * background.
     */
    public final TextView getTextFuel() {
        TextView view = this.textFuel;
        if (view == null) {
            Checks.throwUninitialized("textFuel");
            throw null;
        }
        return view;
    }

    public final TextView getTextInfoCruize() {
        TextView view = this.textInfoCruize;
        if (view == null) {
            Checks.throwUninitialized("textInfoCruize");
            throw null;
        }
        return view;
    }

    public final TextView getTextMusic() {
        TextView view = textMusic;
        if (view == null) {
            Checks.throwUninitialized("textMusic");
            throw null;
        }
        return view;
    }

    public final TextView getTextTrip() {
        TextView view = this.textTrip;
        if (view == null) {
            Checks.throwUninitialized("textTrip");
            throw null;
        }
        return view;
    }

    /**
     * Colour and shadow of this view follow the temperature band chosen in updateMainValues.
     * onResume also styles it with the line-3 size and colour.
     */
    public final TextView getTextEngineTemperature() {
        TextView view = this.textEngineTemperature;
        if (view == null) {
            Checks.throwUninitialized("text\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430\u0414\u0432\u0438\u0433\u0430\u0442\u0435\u043b\u044f");
            throw null;
        }
        return view;
    }

    /**
     * The navigation panel. initViews gives it its layout parameters and first visibility, and
     * updateNavi controls it afterwards.
     */
    public final LinearLayout getLlCenterNavi() {
        LinearLayout layout = llCenterNavi;
        if (layout == null) {
            Checks.throwUninitialized("_LL_center_navi");
            throw null;
        }
        return layout;
    }

    public final ImageButton getImgPassAirbag() {
        ImageButton button = imgPassAirbag;
        if (button == null) {
            Checks.throwUninitialized("_img_pass_airbag");
            throw null;
        }
        return button;
    }

    public final TextView getLine42() {
        TextView view = this.line42;
        if (view == null) {
            Checks.throwUninitialized("_line4_2");
            throw null;
        }
        return view;
    }

    public final TextView getLine52() {
        TextView view = line52;
        if (view == null) {
            Checks.throwUninitialized("_line5_2");
            throw null;
        }
        return view;
    }

    public final TextView getLine52Text() {
        TextView view = line52Text;
        if (view == null) {
            Checks.throwUninitialized("_line5_2_text");
            throw null;
        }
        return view;
    }

    public final ImageButton getTempEngineIcon() {
        ImageButton button = tempEngineIcon;
        if (button == null) {
            Checks.throwUninitialized("_temp_engine_icon");
            throw null;
        }
        return button;
    }

    public final TextView getTextGear() {
        TextView view = textGear;
        if (view == null) {
            Checks.throwUninitialized("_text_gear");
            throw null;
        }
        return view;
    }

    public final ImageView getImageRearLeftDoor() {
        ImageView view = this.imageRearLeftDoor;
        if (view == null) {
            Checks.throwUninitialized("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u0417\u0430\u0434\u043d\u0435\u0439\u041b\u0435\u0432\u043e\u0439\u0414\u0432\u0435\u0440\u0438");
            throw null;
        }
        return view;
    }

    public final ImageView getImageRearRightDoor() {
        ImageView view = this.imageRearRightDoor;
        if (view == null) {
            Checks.throwUninitialized("\u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435\u0417\u0430\u0434\u043d\u0435\u0439\u041f\u0440\u0430\u0432\u043e\u0439\u0414\u0432\u0435\u0440\u0438");
            throw null;
        }
        return view;
    }

    public final ImageView getAlbumCover() {
        ImageView view = this.albumCover;
        if (view == null) {
            Checks.throwUninitialized("\u043e\u0431\u043b\u043e\u0436\u043a\u0430\u0410\u043b\u044c\u0431\u043e\u043c\u0430");
            throw null;
        }
        return view;
    }

    public final ImageView getAlbumCoverBackground() {
        ImageView view = this.albumCoverBackground;
        if (view == null) {
            Checks.throwUninitialized("\u043e\u0431\u043b\u043e\u0436\u043a\u0430\u0410\u043b\u044c\u0431\u043e\u043c\u0430\u0424\u043e\u043d");
            throw null;
        }
        return view;
    }

    public final ImageButton getEngineError() {
        ImageButton button = engineError;
        if (button == null) {
            Checks.throwUninitialized("\u043e\u0448\u0438\u0431\u043a\u0430\u0414\u0432\u0438\u0433\u0430\u0442\u0435\u043b\u044f");
            throw null;
        }
        return button;
    }

    public final ImageView getImageTurnLeft() {
        ImageView view = this.imageTurnLeft;
        if (view == null) {
            Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041d\u0430\u043b\u0435\u0432\u043e");
            throw null;
        }
        return view;
    }

    public final ImageView getImageTurnRight() {
        ImageView view = this.imageTurnRight;
        if (view == null) {
            Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041d\u0430\u043f\u0440\u0430\u0432\u043e");
            throw null;
        }
        return view;
    }

    // Called on every UI timer tick
    public final void updateUi() {
        // The whole body is skipped when displayMode2 is 3 unless alertMode is 2. For example
        // displayMode2 3 with alertMode 0 leaves the screen untouched, while displayMode2 3 with
        // alertMode 2 refreshes it.
        if (MainService.displayMode2 != 3 || MainService.alertMode == 2) {
            DateFormat format = timeFormat;
            String s = "";
            String timeText;
            // Falls back to an empty time when timeFormat is not set yet or format returns null,
            // so setText below never gets null.
            if (format == null || (timeText = format.format(MainService.startDate)) == null) {
                timeText = "";
            }
            TextView time = this.textTime;
            if (time == null) {
                Checks.throwUninitialized("textTime");
                throw null;
            }
            // Writing only when the text differs avoids needless layout passes on every tick; the
            // same compare-then-set pattern is used for most texts below.
            if (!ViewHelpers.isTextEqual(time, timeText)) {
                TextView time1 = this.textTime;
                if (time1 == null) {
                    Checks.throwUninitialized("textTime");
                    throw null;
                }
                time1.setText(timeText);
            }
            // naviUpdatePending is cleared only after updateNavi has run. A change flagged during the
            // call is handled on the next one.
            if (MainService.naviUpdatePending) {
                updateNavi();
                MainService.naviUpdatePending = false;
            }
            // The block from here to the end of the climate update runs on every second call;
            // everything after it, from the online error check down, runs on every call.
            if (++tickCount >= 2) {
                tickCount = 0;
                // The fuel-added dialog is offered only while fuelAddAlertEnabled is set and no
                // dialog has been shown. The flag is raised before the dialog is built, so a
                // failure while building or showing it still counts as shown and is not retried.
                if (MainService.fuelAddAlertEnabled && !MainService.fuelDialogShown) {
                    MainService.fuelDialogShown = true;
                    try {
                        AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.AlertDialog);
                        String string = getString(R.string.setting713);
                        AlertDialogParams params = (AlertDialogParams) builder.params;
                        params.title = string;
                        params.iconId = R.drawable.fuel_new_add;
                        String string1 = getString(R.string.setting712);
                        params.message = string1;
                        // The two buttons use ResetClickListener codes 6 and 7. The negative label
                        // is a fixed Cyrillic string rather than a resource.
                        builder.setPositiveButton(getString(R.string.setting714), new ResetClickListener(this, (byte) 6));
                        builder.setNegativeButton("\u0421\u043f\u0430\u0441\u0438\u0431\u043e, \u043d\u0435 \u043d\u0430\u0434\u043e",
                                new ResetClickListener(this, (byte) 7));
                        // Cancelable lets the user dismiss the dialog with back or an outside
                        // touch without choosing either button.
                        params.cancelable = true;
                        DialogUtils.showDialog(this, builder);
                    } catch (Throwable e) {}
                }
                // After 600 passes of this block, that is about 1200 updateUi calls,
                // VestaHelpers.updateScreenOrientation runs with code 15 and the counter restarts.
                if (++slowTickCount >= 600) {
                    slowTickCount = 0;
                    VestaHelpers.updateScreenOrientation(this, this, 15);
                }
                // Two lines, one with MainService.satelliteCount and one with
                // CameraManager.satelliteCount, each after its own fixed Cyrillic prefix.
                String satellitesText = "\u0412: " + MainService.satelliteCount + "\n\u0418: " + CameraManager.satelliteCount;
                TextView view = textviewSatellites;
                if (view == null) {
                    Checks.throwUninitialized("textviewSatellites");
                    throw null;
                }
                if (!ViewHelpers.isTextEqual(view, satellitesText)) {
                    TextView view1 = textviewSatellites;
                    if (view1 == null) {
                        Checks.throwUninitialized("textviewSatellites");
                        throw null;
                    }
                    view1.setText(satellitesText);
                }
                String[] names = this.dayNames;
                // Converts the one-based dayOfWeek into an index. The range check turns a 0 or an
                // out-of-range value into an empty name instead of an exception: dayOfWeek 3 gives
                // dayNames[2].
                int dayIndex = MainService.dayOfWeek - 1;
                String dayName = dayIndex >= 0 && dayIndex < names.length ? names[dayIndex] : s;
                DateFormat date = this.dateFormat;
                // Joins the formatted date, a slash and the day name, for example a date followed
                // by " / " and the day3 text.
                String dateText = StringUtils.join(date != null ? date.format(MainService.startDate) : null, " / ", dayName);
                TextView dateView = this.textDate;
                if (dateView == null) {
                    Checks.throwUninitialized("text_date");
                    throw null;
                }
                if (!ViewHelpers.isTextEqual(dateView, dateText)) {
                    TextView dateView1 = this.textDate;
                    if (dateView1 == null) {
                        Checks.throwUninitialized("text_date");
                        throw null;
                    }
                    dateView1.setText(dateText);
                }
                // portStates must hold at least three non-null entries. A shorter list or a null
                // entry throws here, and the rest of this pass is lost.
                boolean booleanValue = MainService.portStates.get(0).booleanValue();
                ImageButton button = port1;
                if (button == null) {
                    Checks.throwUninitialized("port1");
                    throw null;
                }
                VestaHelpers.setVisibleOrGone(booleanValue, button);
                boolean booleanValue1 = MainService.portStates.get(1).booleanValue();
                ImageButton button1 = port2;
                if (button1 == null) {
                    Checks.throwUninitialized("port2");
                    throw null;
                }
                VestaHelpers.setVisibleOrGone(booleanValue1, button1);
                boolean booleanValue2 = MainService.portStates.get(2).booleanValue();
                ImageButton button2 = port3;
                if (button2 == null) {
                    Checks.throwUninitialized("port3");
                    throw null;
                }
                VestaHelpers.setVisibleOrGone(booleanValue2, button2);
                // relay1 is shown whenever relayDisabled is false.
                boolean relayEnabled = !MainService.relayDisabled;
                ImageButton button3 = relay1;
                if (button3 == null) {
                    Checks.throwUninitialized("relay1");
                    throw null;
                }
                VestaHelpers.setVisibleOrGone(relayEnabled, button3);
                // The icon changes only when AppFacade.bluetoothState differs from the last state
                // drawn. States 0, 1 and 2 pick the off, on and working drawables. Any other value
                // leaves the icon as it is but is still recorded, so it is not checked again until
                // the state changes.
                int lastState = this.bluetoothState;
                int state = AppFacade.bluetoothState;
                if (lastState != state) {
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                getConnectBluetooth().setImageResource(R.drawable.bt_works_wo);
                            }
                        } else {
                            getConnectBluetooth().setImageResource(R.drawable.bluetooth_on_wo);
                        }
                    } else {
                        getConnectBluetooth().setImageResource(R.drawable.bluetooth_off_wo);
                    }
                    this.bluetoothState = AppFacade.bluetoothState;
                }
                // The helper returns a drawable resource id. It is compared with the cached
                // wifiIcon so the image is set only when the id changes.
                int icon = VestaHelpers.getNetworkIconRes(this);
                if (wifiIcon != icon) {
                    ImageView wifiView = connectWifi;
                    if (wifiView == null) {
                        Checks.throwUninitialized("_connect_wifi");
                        throw null;
                    }
                    wifiView.setImageResource(icon);
                    wifiIcon = icon;
                }
                ImageButton button4 = connectVPN;
                if (button4 == null) {
                    Checks.throwUninitialized("connectVPN");
                    throw null;
                }
                // VestaHelpers.updateNetworkVisibility and updateViewVisibility decide on their
                // own whether connectVPN and IceWarn are shown; this method only hands them the
                // views.
                VestaHelpers.updateNetworkVisibility(this, button4);
                ImageView iceView = iceWarn;
                if (iceView == null) {
                    Checks.throwUninitialized("IceWarn");
                    throw null;
                }
                VestaHelpers.updateViewVisibility(iceView);
                // Refreshes the gauge texts, then the cruise panel with item 44's value cut to an
                // int. A value of 0 hides the cruise info and brings back layoutProbeg.
                updateMainValues();
                updateCruise((int) ((Setting) VestaXR.weatherItems.get(44)).value);
                // The gear and the line42 temperature are updated only when gearboxLabel differs
                // from the fixed Cyrillic label. With that label, onResume has already hidden
                // these widgets.
                if (!Checks.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
                    String gear = MainService.prefixP;
                    if (!Checks.areEqual(getTextGear().getText().toString(), gear)) {
                        getTextGear().setText(gear);
                    }
                    // Item 13 is shown as a signed whole number: 5 gives "+5", 0 gives "0" and -3
                    // gives "-3". The same rule is used for line52 below.
                    int value = (int) ((Setting) VestaXR.weatherItems.get(13)).value;
                    String line42Value;
                    if (value > 0) {
                        line42Value = "+" + value;
                    } else {
                        line42Value = String.valueOf(value);
                    }
                    if (!Checks.areEqual(getLine42().getText().toString(), line42Value)) {
                        getLine42().setText(line42Value);
                    }
                    // The background resource is set on every slow tick, whether or not the value
                    // changed.
                    getLine42().setBackgroundResource(VestaHelpers.getTempBackgroundRes(highlightCvt));
                }
                // formatSignedValue builds its text without arguments from state outside this
                // class; only changes are written to line43.
                String signedValueText = VestaHelpers.formatSignedValue();
                TextView line = this.line43;
                if (line == null) {
                    Checks.throwUninitialized("_line4_3");
                    throw null;
                }
                if (!ViewHelpers.isTextEqual(line, signedValueText)) {
                    TextView line1 = this.line43;
                    if (line1 == null) {
                        Checks.throwUninitialized("_line4_3");
                        throw null;
                    }
                    line1.setText(signedValueText);
                }
                // Item 18 is formatted with one decimal for the voltage line.
                String voltText = ((Setting) VestaXR.weatherItems.get(18)).formatValue(1);
                TextView volt = this.textVolt;
                if (volt == null) {
                    Checks.throwUninitialized("text_volt");
                    throw null;
                }
                if (!ViewHelpers.isTextEqual(volt, voltText)) {
                    TextView volt1 = this.textVolt;
                    if (volt1 == null) {
                        Checks.throwUninitialized("text_volt");
                        throw null;
                    }
                    volt1.setText(voltText);
                }
                ImageButton espButton = this.esp;
                if (espButton == null) {
                    Checks.throwUninitialized("esp");
                    throw null;
                }
                ImageButton button5 = imgAlarm;
                if (button5 == null) {
                    Checks.throwUninitialized("imgAlarm");
                    throw null;
                }
                ImageButton button6 = cleaner;
                if (button6 == null) {
                    Checks.throwUninitialized("cleaner");
                    throw null;
                }
                ImageButton button7 = oilLow;
                if (button7 == null) {
                    Checks.throwUninitialized("oilLow");
                    throw null;
                }
                ImageButton button8 = wheelAirLeak;
                if (button8 == null) {
                    Checks.throwUninitialized("wheelAirLeak");
                    throw null;
                }
                ImageButton button9 = condition;
                if (button9 == null) {
                    Checks.throwUninitialized("condition");
                    throw null;
                }
                ImageButton rearLeft = this.hotRearLeft;
                if (rearLeft == null) {
                    Checks.throwUninitialized("hotRearLeft");
                    throw null;
                }
                ImageButton button10 = hotRearRight;
                if (button10 == null) {
                    Checks.throwUninitialized("hotRearRight");
                    throw null;
                }
                ImageButton button11 = getAirbag();
                ImageButton task = this.taskSN;
                if (task == null) {
                    Checks.throwUninitialized("taskSN");
                    throw null;
                }
                ImageButton button12 = heatingLeft;
                if (button12 == null) {
                    Checks.throwUninitialized("heatingLeft");
                    throw null;
                }
                ImageButton button13 = heatingRight;
                if (button13 == null) {
                    Checks.throwUninitialized("heatingRight");
                    throw null;
                }
                ImageButton button14 = akkuLow;
                if (button14 == null) {
                    Checks.throwUninitialized("akkuLow");
                    throw null;
                }
                ImageButton button15 = keyAuto;
                if (button15 == null) {
                    Checks.throwUninitialized("keyAuto");
                    throw null;
                }
                ImageButton front = this.climatFront;
                if (front == null) {
                    Checks.throwUninitialized("climatFront");
                    throw null;
                }
                ImageButton steklo = this.climatStekloRear;
                if (steklo == null) {
                    Checks.throwUninitialized("climatStekloRear");
                    throw null;
                }
                // The sixteen status icons are handed over as one array in this fixed order: esp,
                // alarm, cleaner, oil, tyre, condition, two rear heaters, airbag, taskSN, two seat
                // heaters, battery, key and the two glass icons. Reordering them changes which
                // slot VestaHelpers.updateIconButtons sees for each icon.
                ImageButton[] buttons = new ImageButton[16];
                buttons[0] = espButton;
                buttons[1] = button5;
                buttons[2] = button6;
                buttons[3] = button7;
                buttons[4] = button8;
                buttons[5] = button9;
                buttons[6] = rearLeft;
                buttons[7] = button10;
                buttons[8] = button11;
                buttons[9] = task;
                buttons[10] = button12;
                buttons[11] = button13;
                buttons[12] = button14;
                buttons[13] = button15;
                buttons[14] = front;
                buttons[15] = steklo;
                VestaHelpers.updateIconButtons(buttons);
                // The image is set only on a change of connection state, and usbIconDisconnected
                // records which image is shown: connected and showing no_usb switches to yes_usb,
                // disconnected and showing yes_usb switches to no_usb.
                boolean usbNowConnected = MainService.usbConnected;
                boolean iconShowsDisconnected = usbIconDisconnected;
                if (usbNowConnected) {
                    if (iconShowsDisconnected) {
                        ImageView usbView = connectUsb;
                        if (usbView == null) {
                            Checks.throwUninitialized("_connect_usb");
                            throw null;
                        }
                        usbView.setImageResource(R.drawable.yes_usb);
                        usbIconDisconnected = false;
                    }
                } else if (!iconShowsDisconnected) {
                    ImageView usbView = connectUsb;
                    if (usbView == null) {
                        Checks.throwUninitialized("_connect_usb");
                        throw null;
                    }
                    usbView.setImageResource(R.drawable.no_usb);
                    usbIconDisconnected = true;
                }
                updateOutsideTemperature();
                // Without extendedFeatures the music panel is hidden and line52, the music text
                // and the cover are left alone.
                if (MainService.extendedFeatures) {
                    int value = (int) ((Setting) VestaXR.weatherItems.get(12)).value;
                    String line52Value;
                    if (value > 0) {
                        line52Value = "+" + value;
                    } else {
                        line52Value = String.valueOf(value);
                    }
                    if (!Checks.areEqual(getLine52().getText().toString(), line52Value)) {
                        getLine52().setText(line52Value);
                    }
                    // Playback states 2 and 3 count as playing; with any other state the music
                    // text and cover are hidden.
                    int playback = MediaNotificationService.playbackState;
                    if (playback != 2 && playback != 3) {
                        if (getTextMusic().getVisibility() != View.INVISIBLE) {
                            getTextMusic().setVisibility(View.INVISIBLE);
                        }
                        if (getAlbumCover().getVisibility() != View.INVISIBLE) {
                            getAlbumCover().setVisibility(View.INVISIBLE);
                            getAlbumCoverBackground().setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (getTextMusic().getVisibility() != View.VISIBLE) {
                            getTextMusic().setVisibility(View.VISIBLE);
                        }
                        // The cover is shown only when album art is enabled and the doors panel is
                        // not covering the car.
                        if (showAlbumArt && !doorsOpenShown) {
                            if (getAlbumCover().getVisibility() != View.VISIBLE) {
                                getAlbumCover().setVisibility(View.VISIBLE);
                                getAlbumCoverBackground().setVisibility(View.VISIBLE);
                            }
                            // A new load starts only when the service holds a bitmap different
                            // from the one shown and no earlier load is still pending. A null
                            // bitmap starts nothing and leaves the old cover in place.
                            if (!Checks.areEqual(MediaNotificationService.albumArt, albumArt) && !albumArtLoading) {
                                Bitmap art = MediaNotificationService.albumArt;
                                if (art != null) {
                                    // The flag is raised before launching UiCoroutine kind 15, so
                                    // the next tick cannot start a second load for the same
                                    // bitmap.
                                    albumArtLoading = true;
                                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null,
                                            new UiCoroutine(this, art, null, (byte) 15), 3);
                                }
                            }
                        } else if (getAlbumCover().getVisibility() != View.INVISIBLE) {
                            getAlbumCover().setVisibility(View.INVISIBLE);
                            getAlbumCoverBackground().setVisibility(View.INVISIBLE);
                        }
                        String subtitle = MediaNotificationService.artist;
                        String title = MediaNotificationService.title;
                        // With both title and artist empty, a fixed Cyrillic placeholder is shown
                        // instead of an empty line.
                        if (title.length() <= 0 && subtitle.length() <= 0) {
                            if (!Checks.areEqual(getTextMusic().getText().toString(),
                                    "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442")) {
                                getTextMusic().setText("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442");
                            }
                        } else {
                            String musicText;
                            // An artist of exactly "MHz" is shown as title and artist on two
                            // lines. Any other artist is shown with the elapsed time and, in
                            // brackets, the total duration, both from
                            // TaskUtils.formatHoursMinutesSeconds.
                            if (!subtitle.equals("MHz")) {
                                musicText = subtitle + "\n" + TaskUtils.formatHoursMinutesSeconds(MediaNotificationService.lastTimestamp) + " ("
                                        + TaskUtils.formatHoursMinutesSeconds(MediaNotificationService.duration) + ")";
                            } else {
                                musicText = StringUtils.join(title, "\n", subtitle);
                            }
                            if (!Checks.areEqual(getTextMusic().getText().toString(), musicText)) {
                                getTextMusic().setText(musicText);
                            }
                        }
                    }
                } else {
                    // Without extendedFeatures the whole music panel is set GONE, once, when it is
                    // not GONE already.
                    View music = linearLayoutMusic;
                    if (music == null) {
                        Checks.throwUninitialized("linearLayout_music");
                        throw null;
                    }
                    if (music.getVisibility() != View.GONE) {
                        View music1 = linearLayoutMusic;
                        if (music1 == null) {
                            Checks.throwUninitialized("linearLayout_music");
                            throw null;
                        }
                        music1.setVisibility(View.GONE);
                    }
                }
                // The engine error icon is lit when item 40 is above zero. Orange at full opacity
                // marks an active error, and the hint colour at 30% opacity marks none.
                boolean engineErrorActive;
                if ((int) ((Setting) VestaXR.weatherItems.get(40)).value > 0) {
                    engineErrorActive = true;
                } else {
                    engineErrorActive = false;
                }
                // Colour and alpha are reapplied only when the state flips, tracked by
                // engineErrorShown.
                if (engineErrorActive != engineErrorShown) {
                    engineErrorShown = engineErrorActive;
                    if (engineErrorActive) {
                        getEngineError().setColorFilter(ContextCompat.getColor(this, R.color.orange1));
                        getEngineError().setAlpha(1.0F);
                    } else {
                        getEngineError().setColorFilter(ContextCompat.getColor(this, R.color.hint));
                        getEngineError().setAlpha(0.3F);
                    }
                }
                // The climate panel is refreshed only once MainService.sensorReady is set. Mode 2
                // and the seven climate icons go to VestaHelpers.updateDashboardLayout, and a
                // NullPointerException from it is ignored so the rest of the pass still runs.
                if (MainService.sensorReady) {
                    try {
                        LinearLayout layout = llClimatMax;
                        if (layout == null) {
                            Checks.throwUninitialized("_LL_climat_max");
                            throw null;
                        }
                        TextView view2 = line51;
                        if (view2 == null) {
                            Checks.throwUninitialized("_line5_1");
                            throw null;
                        }
                        TextView view3 = climatMax;
                        if (view3 == null) {
                            Checks.throwUninitialized("climatMax");
                            throw null;
                        }
                        TextView view4 = climatAuto;
                        if (view4 == null) {
                            Checks.throwUninitialized("climatAuto");
                            throw null;
                        }
                        ImageButton vent = this.ventSpeed;
                        if (vent == null) {
                            Checks.throwUninitialized("ventSpeed");
                            throw null;
                        }
                        ImageButton footButton = this.foot;
                        if (footButton == null) {
                            Checks.throwUninitialized("foot");
                            throw null;
                        }
                        ImageButton headButton = this.head;
                        if (headButton == null) {
                            Checks.throwUninitialized("head");
                            throw null;
                        }
                        ImageButton headFoodButton = this.headFood;
                        if (headFoodButton == null) {
                            Checks.throwUninitialized("headFood");
                            throw null;
                        }
                        ImageButton lobFootButton = this.lobFoot;
                        if (lobFootButton == null) {
                            Checks.throwUninitialized("lobFoot");
                            throw null;
                        }
                        ImageButton lobButton = this.lob;
                        if (lobButton == null) {
                            Checks.throwUninitialized("lob");
                            throw null;
                        }
                        ImageButton zaslonka = this.climatZaslonka;
                        if (zaslonka == null) {
                            Checks.throwUninitialized("climatZaslonka");
                            throw null;
                        }
                        ImageView[] views = new ImageView[7];
                        views[0] = vent;
                        views[1] = footButton;
                        views[2] = headButton;
                        views[3] = headFoodButton;
                        views[4] = lobFootButton;
                        views[5] = lobButton;
                        views[6] = zaslonka;
                        VestaHelpers.updateDashboardLayout(2, layout, view2, view3, view4, views);
                    } catch (NullPointerException e) {}
                }
            }
            // The online error icon appears only after the error has lasted a second
            if (MainService.onlineErrorActive) {
                // onlineOkSince moves only on ticks without an error. For example, with the last
                // clean tick at 4800 ms, an error tick at 5200 ms keeps the icon hidden (400 ms)
                // and one at 5800 ms shows it (1000 ms).
                if (System.currentTimeMillis() - onlineOkSince >= 1000L) {
                    ImageButton online = this.errorOnline;
                    if (online == null) {
                        Checks.throwUninitialized("_error_online");
                        throw null;
                    }
                    VestaHelpers.setVisibleOrGone(true, online);
                }
            } else {
                ImageButton online = this.errorOnline;
                if (online == null) {
                    Checks.throwUninitialized("_error_online");
                    throw null;
                }
                VestaHelpers.setVisibleOrGone(false, online);
                // Each clean tick restarts the one-second wait, so a short error between clean
                // ticks never shows the icon.
                onlineOkSince = System.currentTimeMillis();
            }
            // Item 53 wins over item 52: item 53 on shows the higher fan drawable and adds 90
            // degrees per call, item 52 alone shows the lower one and adds 30, and neither hides
            // the icon. The drawable and visibility change only when fanState changes, while the
            // rotation advances on every call.
            if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
                if (fanState != 2) {
                    getTempEngineIcon().setImageResource(R.drawable.vent_speed2);
                    ImageButton button = getTempEngineIcon();
                    VestaHelpers.setVisibleOrGone(true, button);
                    fanState = 2;
                }
                // rotation() animates toward an absolute angle, so the target is raised after each
                // call to keep the icon turning; with the higher state the targets go 0, 90, 180
                // and so on.
                getTempEngineIcon().animate().rotation(fanRotation);
                fanRotation += 90.0F;
            } else {
                boolean fanSpeed1On = ((Setting) VestaXR.weatherItems.get(52)).isOn();
                int shownFanState = fanState;
                if (fanSpeed1On) {
                    if (shownFanState != 1) {
                        getTempEngineIcon().setImageResource(R.drawable.vent_speed1);
                        ImageButton button = getTempEngineIcon();
                        VestaHelpers.setVisibleOrGone(true, button);
                        fanState = 1;
                    }
                    getTempEngineIcon().animate().rotation(fanRotation);
                    fanRotation += 30.0F;
                } else if (shownFanState != 0) {
                    ImageButton button = getTempEngineIcon();
                    VestaHelpers.setVisibleOrGone(false, button);
                    fanState = 0;
                }
            }
            // Decides the airbag icon outside of blinking. With item 20 off and item 14 not above
            // zero it is hidden. Otherwise item 43 on shows it steadily. With item 43 off it is
            // hidden unless MainService.airbagWarning is set, in which case the blink code below
            // handles it.
            if (!((Setting) VestaXR.weatherItems.get(20)).isOn() && (int) ((Setting) VestaXR.weatherItems.get(14)).value <= 0) {
                ImageButton button = getAirbag();
                VestaHelpers.setVisibleOrGone(false, button);
            } else if (((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                ImageButton button = getAirbag();
                VestaHelpers.setVisibleOrGone(true, button);
            } else if (!MainService.airbagWarning) {
                ImageButton button = getAirbag();
                VestaHelpers.setVisibleOrGone(false, button);
            }
            // Item 15 is formatted without decimals for the speed text.
            String speedText = ((Setting) VestaXR.weatherItems.get(15)).formatValue(0);
            TextView speedView = this.textSpeed;
            if (speedView == null) {
                Checks.throwUninitialized("textSpeed");
                throw null;
            }
            if (!ViewHelpers.isTextEqual(speedView, speedText)) {
                TextView speedView1 = this.textSpeed;
                if (speedView1 == null) {
                    Checks.throwUninitialized("textSpeed");
                    throw null;
                }
                speedView1.setText(speedText);
            }
            // The text5 caption switches around speed 20: below 20 it takes the can1 wording,
            // above 20 the string16 wording, and at exactly 20 it keeps whichever it had. For
            // example 19 gives can1, then 20 keeps can1, then 21 gives string16.
            int speed = (int) MainService.speed;
            String string = getString(R.string.new_4);
            if (speed < 20 && consumptionPerHundred) {
                TextView view5 = this.text5;
                if (view5 == null) {
                    Checks.throwUninitialized("text5");
                    throw null;
                }
                ViewHelpers.setTextConcat(string, "\n", getString(R.string.can1), view5);
                consumptionPerHundred = false;
            } else if (speed > 20 && !consumptionPerHundred) {
                TextView view5 = this.text5;
                if (view5 == null) {
                    Checks.throwUninitialized("text5");
                    throw null;
                }
                ViewHelpers.setTextConcat(string, "\n", getString(R.string.string16), view5);
                consumptionPerHundred = true;
            }
            // With no belt, handbrake or airbag warning active, all warning icons are set GONE and
            // the method ends here, skipping the blink code. The airbag is hidden too unless item
            // 43 asks for it to stay shown.
            if (!((Setting) VestaXR.weatherItems.get(37)).isOn() && !((Setting) VestaXR.weatherItems.get(38)).isOn()
                    && !MainService.airbagWarning
                    && !((Setting) VestaXR.weatherItems.get(39)).isOn() && !MainService.passengerAirbagWarning) {
                if (getImgPassAirbag().getVisibility() != View.GONE) {
                    getImgPassAirbag().setVisibility(View.GONE);
                }
                if (getBeltLeft().getVisibility() != View.GONE) {
                    getBeltLeft().setVisibility(View.GONE);
                }
                if (getBeltRight().getVisibility() != View.GONE) {
                    getBeltRight().setVisibility(View.GONE);
                }
                if (getBreakRuka().getVisibility() != View.GONE) {
                    getBreakRuka().setVisibility(View.GONE);
                }
                if (!((Setting) VestaXR.weatherItems.get(43)).isOn() && getAirbag().getVisibility() == View.VISIBLE) {
                    getAirbag().setVisibility(View.GONE);
                }
                return;
            }
            // Active warnings blink by toggling visibility each tick
            if (MainService.passengerAirbagWarning) {
                // Blinking flips between VISIBLE and INVISIBLE, so the icon keeps its
                // space while blinking. A cleared warning sets it GONE.
                getImgPassAirbag().setVisibility(getImgPassAirbag().getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (getImgPassAirbag().getVisibility() != View.GONE) {
                getImgPassAirbag().setVisibility(View.GONE);
            }
            // Items 37 and 38 drive the left and right belt icons, item 39 the handbrake icon.
            // Each blinks while on and goes GONE when off.
            if (((Setting) VestaXR.weatherItems.get(37)).isOn()) {
                getBeltLeft().setVisibility(getBeltLeft().getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (getBeltLeft().getVisibility() != View.GONE) {
                getBeltLeft().setVisibility(View.GONE);
            }
            if (((Setting) VestaXR.weatherItems.get(38)).isOn()) {
                getBeltRight().setVisibility(getBeltRight().getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (getBeltRight().getVisibility() != View.GONE) {
                getBeltRight().setVisibility(View.GONE);
            }
            // When the airbag warning clears, the icon is hidden only if item 43 is off and it is
            // currently VISIBLE; one caught in the INVISIBLE phase of a blink stays INVISIBLE.
            if (MainService.airbagWarning) {
                getAirbag().setVisibility(getAirbag().getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (!((Setting) VestaXR.weatherItems.get(43)).isOn() && getAirbag().getVisibility() == View.VISIBLE) {
                getAirbag().setVisibility(View.GONE);
            }
            if (((Setting) VestaXR.weatherItems.get(39)).isOn()) {
                getBreakRuka().setVisibility(getBreakRuka().getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                return;
            }
            if (getBreakRuka().getVisibility() != View.GONE) {
                getBreakRuka().setVisibility(View.GONE);
            }
            return;
        }
    }

    /**
     * Items 28 and 27 drive the right and left turn images. Each flips between VISIBLE and
     * INVISIBLE only when its item's state differs from the cached flag, so repeated calls with
     * the same state do nothing.
     */
    public final void updateTurnSignals() {
        boolean rightTurnOn = ((Setting) VestaXR.weatherItems.get(28)).isOn();
        boolean rightShown = this.rightTurnShown;
        if (rightTurnOn) {
            if (!rightShown) {
                getImageTurnRight().setVisibility(View.VISIBLE);
                this.rightTurnShown = true;
            }
        } else if (rightShown) {
            getImageTurnRight().setVisibility(View.INVISIBLE);
            this.rightTurnShown = false;
        }
        boolean leftTurnOn = ((Setting) VestaXR.weatherItems.get(27)).isOn();
        boolean leftShown = leftTurnShown;
        if (leftTurnOn) {
            if (!leftShown) {
                getImageTurnLeft().setVisibility(View.VISIBLE);
                leftTurnShown = true;
                return;
            }
        } else if (leftShown) {
            getImageTurnLeft().setVisibility(View.INVISIBLE);
            leftTurnShown = false;
        }
    }

    /**
     * Broadcasts the fixed media action with the code as the int extra "type"; what each code does
     * is up to the receiver of that action.
     */
    public final void sendMediaAction(int actionCode) {
        Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
        intent.putExtra("type", actionCode);
        sendBroadcast(intent);
    }

    /**
     * Updates the door overlays first, then the lamps. The car frame fades in from transparent to
     * opaque over 300 ms only when no doors panel is showing and the frame is not yet VISIBLE.
     */
    public final void refreshCar() {
        updateDoors();
        updateLights();
        if (!doorsOpenShown && getFrameLayoutAuto().getVisibility() != View.VISIBLE) {
            FrameLayout layout = getFrameLayoutAuto();
            VestaHelpers.fadeView(layout, 300L, 0.0F, 1.0F);
        }
    }

    /**
     * Loads the car pictures once per activity, then draws doors and lamps. While a custom load is
     * pending, the call does nothing, not even refreshCar.
     */
    public final void showCar() {
        if (carImagesLoading) {
            return;
        }
        if (!carImagesSet) {
            // With both debugFlag and extendedFeatures the own car pictures are loaded by
            // UiCoroutine kind 16, and this call returns without setting carImagesSet or calling
            // refreshCar.
            if (MainService.debugFlag && MainService.extendedFeatures) {
                carImagesLoading = true;
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new UiCoroutine(this, null, (byte) 16), 3);
                return;
            }
            // Otherwise the built-in body, turn, fog, low beam, high beam, side light and stop
            // drawables are set directly into their views.
            ImageView main = this.mainAuto2021;
            if (main == null) {
                Checks.throwUninitialized("mainAuto2021");
                throw null;
            }
            main.setImageResource(R.drawable.car_fone_2021_car_main);
            getImageTurnLeft().setImageResource(R.drawable.car_fone_0421_turn_left);
            getImageTurnRight().setImageResource(R.drawable.car_fone_0421_turn_right);
            ImageView view = imageFogFront;
            if (view == null) {
                Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041f\u0422\u0424\u041f\u0435\u0440\u0435\u0434");
                throw null;
            }
            view.setImageResource(R.drawable.car_fone_2021_ptf_front);
            ImageView fogRear = this.imageFogRear;
            if (fogRear == null) {
                Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041f\u0422\u0424\u0417\u0430\u0434");
                throw null;
            }
            fogRear.setImageResource(R.drawable.car_fone_2021_ptf_rear);
            ImageView view1 = imageLowBeam;
            if (view1 == null) {
                Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0411\u043b\u0438\u0436\u043d\u0438\u0439\u0421\u0432\u0435\u0442");
                throw null;
            }
            view1.setImageResource(R.drawable.car_fone_2021_blig);
            ImageView view2 = imageHighBeam;
            if (view2 == null) {
                Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0414\u0430\u043b\u044c\u043d\u0438\u0439\u0421\u0432\u0435\u0442");
                throw null;
            }
            view2.setImageResource(R.drawable.car_fone_2021_dal);
            ImageView view3 = imageSideLights;
            if (view3 == null) {
                Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0413\u0430\u0431\u0430\u0440\u0438\u0442\u044b");
                throw null;
            }
            view3.setImageResource(R.drawable.car_fone_2021_gabarit);
            ImageView stop = this.imageStopLight;
            if (stop == null) {
                Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0421\u0442\u043e\u043f\u0421\u0438\u0433\u043d\u0430\u043b");
                throw null;
            }
            stop.setImageResource(R.drawable.car_fone_2021_stop);
            carImagesSet = true;
        }
        refreshCar();
    }

    /**
     * There are two door displays. In door icons mode (the own car pictures, MainService.debugFlag),
     * small overlays follow each door parameter and the doors panel stays hidden. Otherwise a full
     * doors panel replaces the car picture while any door is open.
     */
    public final void updateDoors() {
        // i holds 4, the value of View.INVISIBLE, and is used for the trunk overlay and the left
        // turn image below.
        boolean iconsMode = MainService.debugFlag;
        int i = 4;
        if (iconsMode) {
            View view = frameDoors;
            if (view == null) {
                Checks.throwUninitialized("frameDoors");
                throw null;
            }
            // In door icons mode the full doors panel stays hidden, and the car frame is made
            // VISIBLE when no door is open and the car is enabled. With a door open, the frame
            // keeps whatever visibility it had.
            view.setVisibility(View.INVISIBLE);
            if (!MainService.doorsOpen && showCar) {
                getFrameLayoutAuto().setVisibility(View.VISIBLE);
            }
            ImageView view1 = doorLFront;
            if (view1 == null) {
                Checks.throwUninitialized("door_LFront");
                throw null;
            }
            // Items 31 and 32 drive the front left and front right door overlays, 29 the hood and
            // 30 the trunk.
            view1.setVisibility(((Setting) VestaXR.weatherItems.get(31)).isOn() ? View.VISIBLE : View.INVISIBLE);
            ImageView view2 = doorRFront;
            if (view2 == null) {
                Checks.throwUninitialized("door_RFront");
                throw null;
            }
            view2.setVisibility(((Setting) VestaXR.weatherItems.get(32)).isOn() ? View.VISIBLE : View.INVISIBLE);
            String model = MainService.carModel;
            // Models other than VestaNG2024 and VestaNG2024SW have one shared rear state: both
            // rear overlays appear when either item 33 or item 34 is on. The two NG2024 models
            // follow items 33 and 34 separately.
            if (!Checks.areEqual(model, "VestaNG2024") && !Checks.areEqual(model, "VestaNG2024SW")) {
                if (!((Setting) VestaXR.weatherItems.get(33)).isOn() && !((Setting) VestaXR.weatherItems.get(34)).isOn()) {
                    ImageView view3 = doorLRear;
                    if (view3 == null) {
                        Checks.throwUninitialized("door_LRear");
                        throw null;
                    }
                    view3.setVisibility(View.INVISIBLE);
                    ImageView view4 = doorRRear;
                    if (view4 == null) {
                        Checks.throwUninitialized("door_RRear");
                        throw null;
                    }
                    view4.setVisibility(View.INVISIBLE);
                } else {
                    ImageView view3 = doorLRear;
                    if (view3 == null) {
                        Checks.throwUninitialized("door_LRear");
                        throw null;
                    }
                    view3.setVisibility(View.VISIBLE);
                    ImageView view4 = doorRRear;
                    if (view4 == null) {
                        Checks.throwUninitialized("door_RRear");
                        throw null;
                    }
                    view4.setVisibility(View.VISIBLE);
                }
            } else {
                ImageView view3 = doorLRear;
                if (view3 == null) {
                    Checks.throwUninitialized("door_LRear");
                    throw null;
                }
                view3.setVisibility(((Setting) VestaXR.weatherItems.get(33)).isOn() ? View.VISIBLE : View.INVISIBLE);
                ImageView view4 = doorRRear;
                if (view4 == null) {
                    Checks.throwUninitialized("door_RRear");
                    throw null;
                }
                view4.setVisibility(((Setting) VestaXR.weatherItems.get(34)).isOn() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView view3 = hood;
            if (view3 == null) {
                Checks.throwUninitialized("hood");
                throw null;
            }
            view3.setVisibility(((Setting) VestaXR.weatherItems.get(29)).isOn() ? View.VISIBLE : View.INVISIBLE);
            ImageView view4 = trunk;
            if (view4 == null) {
                Checks.throwUninitialized("trunk");
                throw null;
            }
            view4.setVisibility(((Setting) VestaXR.weatherItems.get(30)).isOn() ? View.VISIBLE : i);
            return;
        }
        // Any open door switches to the panel: album cover, car frame and turn images are hidden,
        // every door image is set from the current items, and the doors panel is made VISIBLE.
        // This runs again on every call while a door stays open.
        if (MainService.doorsOpen) {
            doorsOpenShown = true;
            getAlbumCover().setVisibility(View.INVISIBLE);
            getAlbumCoverBackground().setVisibility(View.INVISIBLE);
            getFrameLayoutAuto().setVisibility(View.INVISIBLE);
            getImageTurnLeft().setVisibility(View.INVISIBLE);
            getImageTurnRight().setVisibility(View.INVISIBLE);
            String model = MainService.carModel;
            // Models other than the two SW ones use paired open and closed images. The SW models
            // pass 0 as the closed image, which clears it, so only open parts are drawn.
            if (!Checks.areEqual(model, "VestaSW") && !Checks.areEqual(model, "VestaNG2024SW")) {
                setDoorImage(((Setting) VestaXR.weatherItems.get(31)).isOn(), R.drawable.car_fone_2021_fl_open,
                        R.drawable.car_fone_2021_fl_close, getLeftDoor2021());
                setDoorImage(((Setting) VestaXR.weatherItems.get(32)).isOn(), R.drawable.car_fone_2021_rf_open,
                        R.drawable.car_fone_2021_rf_close, getRightDoor2021());
                // Hood and trunk have no closed image; 0 clears them when shut.
                setDoorImage(((Setting) VestaXR.weatherItems.get(29)).isOn(), R.drawable.car_fone_2021_kapot_open, 0, getKapot2021());
                setDoorImage(((Setting) VestaXR.weatherItems.get(30)).isOn(), R.drawable.car_fone_2021_bagag_open, 0, getBagah2021());
                // VestaNG2024 has separate left and right rear door images; the other non-SW
                // models draw one combined rear door that opens when either rear item is on.
                if (Checks.areEqual(MainService.carModel, "VestaNG2024")) {
                    setDoorImage(((Setting) VestaXR.weatherItems.get(33)).isOn(), R.drawable.car_fone_2021_left_open_rear,
                            R.drawable.car_fone_2021_left_close_rear, getImageRearLeftDoor());
                    setDoorImage(((Setting) VestaXR.weatherItems.get(34)).isOn(), R.drawable.car_fone_2021_right_open_rear,
                            R.drawable.car_fone_2021_right_close_rear, getImageRearRightDoor());
                } else {
                    setDoorImage(((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn(),
                            R.drawable.car_fone_2021_rr_open,
                            R.drawable.car_fone_2021_rr_close, getRearDoor2021());
                }
            } else {
                setDoorImage(((Setting) VestaXR.weatherItems.get(31)).isOn(), R.drawable.vestasw_front_left, 0, getLeftDoor2021());
                setDoorImage(((Setting) VestaXR.weatherItems.get(32)).isOn(), R.drawable.vestasw_front_right, 0, getRightDoor2021());
                setDoorImage(((Setting) VestaXR.weatherItems.get(29)).isOn(), R.drawable.vestasw_kapot, 0, getKapot2021());
                setDoorImage(((Setting) VestaXR.weatherItems.get(30)).isOn(), R.drawable.vestasw_bagag, 0, getBagah2021());
                // VestaNG2024SW also draws the rear doors separately; the other SW model uses one
                // image for both rear doors.
                if (Checks.areEqual(MainService.carModel, "VestaNG2024SW")) {
                    setDoorImage(((Setting) VestaXR.weatherItems.get(33)).isOn(), R.drawable.vestasw_rear_left, 0, getImageRearLeftDoor());
                    setDoorImage(((Setting) VestaXR.weatherItems.get(34)).isOn(), R.drawable.vestasw_rear_right, 0, getImageRearRightDoor());
                } else {
                    setDoorImage(((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn(),
                            R.drawable.vestasw_rear_both, 0, getRearDoor2021());
                }
            }
            View view = frameDoors;
            if (view == null) {
                Checks.throwUninitialized("frameDoors");
                throw null;
            }
            view.setVisibility(View.VISIBLE);
            return;
        }
        // When the panel was showing and every door is now shut, the panel fades out over 500 ms.
        // The car fades back in when it is enabled, and otherwise stays INVISIBLE.
        if (doorsOpenShown) {
            FrameLayout layout = frameDoors;
            if (layout == null) {
                Checks.throwUninitialized("frameDoors");
                throw null;
            }
            VestaHelpers.fadeView(layout, 500L, 1.0F, 0.0F);
            if (showCar && !MainService.doorsOpen) {
                VestaHelpers.fadeView(getFrameLayoutAuto(), 500L, 0.0F, 1.0F);
            } else {
                getFrameLayoutAuto().setVisibility(View.INVISIBLE);
            }
        }
        doorsOpenShown = false;
        // The album cover comes back only with extendedFeatures, album art enabled and playback
        // state 2 or 3. Otherwise it is hidden, except that with both enabled and nothing playing
        // it is left as it is.
        if (MainService.extendedFeatures && showAlbumArt) {
            if (MediaNotificationService.playbackState == 2 || MediaNotificationService.playbackState == 3) {
                getAlbumCover().setVisibility(View.VISIBLE);
                getAlbumCoverBackground().setVisibility(View.VISIBLE);
            }
        } else {
            getAlbumCover().setVisibility(View.INVISIBLE);
            getAlbumCoverBackground().setVisibility(View.INVISIBLE);
        }
        // The turn images are restored from items 28 and 27 directly, because the open branch hid
        // them and the cached turn flags do not see that.
        getImageTurnRight().setVisibility(((Setting) VestaXR.weatherItems.get(28)).isOn() ? View.VISIBLE : View.INVISIBLE);
        getImageTurnLeft().setVisibility(((Setting) VestaXR.weatherItems.get(27)).isOn() ? View.VISIBLE : i);
        // Closed door images are reset for the next opening. The two NG2024 models use the rear
        // pair and clear the front ones; the others use the front and combined rear images.
        String model = MainService.carModel;
        if (!Checks.areEqual(model, "VestaNG2024") && !Checks.areEqual(model, "VestaNG2024SW")) {
            getLeftDoor2021().setImageResource(R.drawable.door_new_fl_close);
            getRightDoor2021().setImageResource(R.drawable.door_new_fr_close);
            getRearDoor2021().setImageResource(R.drawable.door_new_rear_close);
            getKapot2021().setImageResource(0);
            getBagah2021().setImageResource(0);
        } else {
            getLeftDoor2021().setImageResource(0);
            getRightDoor2021().setImageResource(0);
            getImageRearLeftDoor().setImageResource(R.drawable.car_fone_2021_left_close_rear);
            getImageRearRightDoor().setImageResource(R.drawable.car_fone_2021_right_close_rear);
            getKapot2021().setImageResource(0);
            getBagah2021().setImageResource(0);
        }
        // Lamps are redrawn here, after doorsOpenShown was cleared; updateLights skips its work
        // while that flag is set.
        updateLights();
    }

    /**
     * Binds the widgets, writes the fixed captions, wires the handlers and starts the startup
     * tasks. The widgets bound here and in initViews must exist before onResume, updateUi or any
     * accessor runs.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Asks for location permissions before anything else; VestaHelpers decides whether a
        // request is needed.
        VestaHelpers.requestLocationPermissions(this);
        // Both flags are cleared while the screen is rebuilt; onResume sets mainScreenInitialized
        // again once all its setup is done.
        AppFacade.mainScreenInitialized = false;
        MainService.uiAttached = false;
        // DialogUtils.resolveLayout may return another layout id than main_modern, so every
        // findViewById below depends on the chosen layout having the same ids.
        setContentView(DialogUtils.resolveLayout(this, R.layout.main_modern));
        // Stores the content root, the frame that holds the inflated layout.
        View view = findViewById(android.R.id.content);
        setViewModern(view);
        View view1 = findViewById(R.id.app_i);
        iconMenu = (ImageButton) view1;
        View view2 = findViewById(R.id.connectVPN);
        connectVPN = (ImageButton) view2;
        layoutProbeg = (ConstraintLayout) findViewById(R.id.layoutProbeg);
        ImageView view3 = (ImageView) findViewById(R.id.main_menu);
        mainMenu = view3;
        // The menu icon's clicks go to ClickAction code 0.
        view3.setOnClickListener(new ClickAction(this, (byte) 0));
        View view4 = findViewById(R.id.divider_0);
        set_view_1(view4);
        View view5 = findViewById(R.id.divider_2);
        set_view_3(view5);
        View view6 = findViewById(R.id.head);
        this.head = (ImageButton) view6;
        View view7 = findViewById(R.id.head_food);
        this.headFood = (ImageButton) view7;
        View view8 = findViewById(R.id.lob_foot);
        this.lobFoot = (ImageButton) view8;
        View view9 = findViewById(R.id.vent);
        this.ventSpeed = (ImageButton) view9;
        View view10 = findViewById(R.id.foot);
        this.foot = (ImageButton) view10;
        View view11 = findViewById(R.id.lob2);
        this.lob = (ImageButton) view11;
        View view12 = findViewById(R.id.img_pass_airbag);
        imgPassAirbag = (ImageButton) view12;
        View view13 = findViewById(R.id.heating_left);
        heatingLeft = (ImageButton) view13;
        View view14 = findViewById(R.id.heating_right);
        heatingRight = (ImageButton) view14;
        // The ESP icon starts GONE and is shown only for carModel "XRAY"; updateIconButtons gets
        // it later along with the other status icons.
        View view15 = findViewById(R.id.esp);
        (this.esp = (ImageButton) view15).setVisibility(View.GONE);
        if (Checks.areEqual(MainService.carModel, "XRAY")) {
            View espView = this.esp;
            if (espView == null) {
                Checks.throwUninitialized("esp");
                throw null;
            }
            espView.setVisibility(View.VISIBLE);
        }
        View view16 = findViewById(R.id.text12);
        text12 = (TextView) view16;
        View view17 = findViewById(R.id.text13);
        text13 = (TextView) view17;
        View view18 = findViewById(R.id.text1);
        (this.text1 = (TextView) view18).setOnClickListener(new ClickAction(this, (byte) 2));
        View view19 = findViewById(R.id.text2);
        text2 = (TextView) view19;
        View view20 = findViewById(R.id.text3);
        text3 = (TextView) view20;
        View view21 = findViewById(R.id.text4);
        text4 = (TextView) view21;
        View view22 = findViewById(R.id.text5);
        text5 = (TextView) view22;
        View view23 = findViewById(R.id.text6);
        this.text6 = (TextView) view23;
        View view24 = findViewById(R.id.text7);
        text7 = (TextView) view24;
        View view25 = findViewById(R.id.text8);
        text8 = (TextView) view25;
        View view26 = findViewById(R.id.text_probeg_cruize);
        textProbegCruize = (TextView) view26;
        View view27 = findViewById(R.id.probeg_cruize);
        probegCruize = (TextView) view27;
        View view28 = findViewById(R.id.line4_1);
        line41 = (TextView) view28;
        View view29 = findViewById(R.id.line4_1_text);
        this.line41Text = (TextView) view29;
        View view30 = findViewById(R.id.line4_2);
        line42 = (TextView) view30;
        View view31 = findViewById(R.id.line4_2_text);
        line42Text = (TextView) view31;
        View view32 = findViewById(R.id.line4_3);
        line43 = (TextView) view32;
        View view33 = findViewById(R.id.line4_3_text);
        this.line43Text = (TextView) view33;
        View view34 = findViewById(R.id.LRW_CVT);
        lrwCvt = (LinearLayout) view34;
        View view35 = findViewById(R.id.text_gear);
        textGear = (TextView) view35;
        TextView first = this.text1;
        if (first == null) {
            Checks.throwUninitialized("text1");
            throw null;
        }
        // Captions use "%s\n%s", a label over its unit on two lines. textProbegCruize instead gets
        // the same pair on one line separated by a comma.
        TextUtils2.setFormattedText(new Object[]{getString(R.string.new_1), getString(R.string.string14)}, 2,
                "%s\n%s", first);
        TextView view36 = textProbegCruize;
        if (view36 == null) {
            Checks.throwUninitialized("_text_probeg_cruize");
            throw null;
        }
        view36.setText(String.format("%s, %s",
                Arrays.copyOf(new Object[]{getString(R.string.new_1),
                getString(R.string.string14)}, 2)));
        getText2().setText(String.format("%s\n%s",
                Arrays.copyOf(new Object[]{getString(R.string.new_2),
                getString(R.string.string14)}, 2)));
        TextView view37 = getText3();
        TextUtils2.setFormattedText(new Object[]{"TRIP", getString(R.string.string14)}, 2, "%s\n%s", view37);
        // The consumption caption shows MainService.gasConsumption with the per-100 suffix only
        // when fuelMode is on and the gas label equals the setiing805 string; otherwise it shows
        // the string16 wording. setFuelType repeats this choice whenever the fuel label changes.
        if (MainService.fuelMode && Checks.areEqual(MainService.fuelLabel, getString(R.string.setiing805))) {
            TextView view38 = getText4();
            TextUtils2.setFormattedText(new Object[]{getString(R.string.new_3), MainService.gasConsumption, "/100\u043a\u043c"}, 3,
                    "%s\n%s%s", view38);
        } else {
            TextView view38 = getText4();
            TextUtils2.setFormattedText(new Object[]{getString(R.string.new_3), getString(R.string.string16)},
                    2, "%s\n%s", view38);
        }
        TextView sixth = this.text6;
        if (sixth == null) {
            Checks.throwUninitialized("text6");
            throw null;
        }
        TextUtils2.setFormattedText(new Object[]{getString(R.string.new_5), getString(R.string.string24)}, 2,
                "%s\n%s", sixth);
        TextView view38 = text7;
        if (view38 == null) {
            Checks.throwUninitialized("text7");
            throw null;
        }
        TextUtils2.setFormattedText(new Object[]{getString(R.string.new_6), getString(R.string.string14)}, 2,
                "%s\n%s", view38);
        TextView view39 = text8;
        if (view39 == null) {
            Checks.throwUninitialized("text8");
            throw null;
        }
        TextUtils2.setFormattedText(new Object[]{getString(R.string.new_7), getString(R.string.string23)}, 2,
                "%s\n%s", view39);
        TextView label41 = this.line41Text;
        if (label41 == null) {
            Checks.throwUninitialized("_line4_1_text");
            throw null;
        }
        TextUtils2.setFormattedText(new Object[]{getString(R.string.new_10)}, 1, "%s", label41);
        TextView label43 = this.line43Text;
        if (label43 == null) {
            Checks.throwUninitialized("_line4_3_text");
            throw null;
        }
        TextUtils2.setFormattedText(new Object[]{getString(R.string.new_12)}, 1, "%s", label43);
        View view40 = findViewById(R.id.linearLayout_cruize_date);
        (llCruizeDate = (LinearLayout) view40).setVisibility(View.GONE);
        View view41 = findViewById(R.id.cruize_speed);
        textCruizeSpeed = (TextView) view41;
        View view42 = findViewById(R.id.cruize_info);
        this.textInfoCruize = (TextView) view42;
        View view43 = findViewById(R.id.cruize_icon);
        imageCruizeIcon = (ImageButton) view43;
        View view44 = findViewById(R.id.weather_icon);
        ((ImageButton) view44).setVisibility(View.GONE);
        View view45 = findViewById(R.id.fuel_type);
        imgFuelType = (ImageButton) view45;
        // Clicking the fuel type icon runs ClickAction code 4.
        getImgFuelType().setOnClickListener(new ClickAction(this, (byte) 4));
        // The fuel type icon is shown only with both extended features and dual fuel. The fuel
        // type passed follows fuelMode only in that case.
        if (MainService.extendedFeatures && MainService.showFuelType) {
            getImgFuelType().setVisibility(View.VISIBLE);
            if (MainService.fuelMode) {
                setFuelType(MainService.fuelLabel);
            } else {
                setFuelType(MainService.unitLabelA);
            }
        } else {
            getImgFuelType().setVisibility(View.GONE);
            setFuelType(MainService.unitLabelA);
        }
        View view46 = findViewById(R.id.hot_rear_left);
        hotRearLeft = (ImageButton) view46;
        View view47 = findViewById(R.id.hot_rear_right);
        hotRearRight = (ImageButton) view47;
        View view48 = findViewById(R.id.wheel_air_leak);
        (wheelAirLeak = (ImageButton) view48).setOnClickListener(new ClickAction(this, (byte) 5));
        // Seven labels from string7 to string13, in order, go into weekLabels.
        String string = getString(R.string.string7);
        String[] labels = this.weekLabels;
        labels[0] = string;
        String string1 = getString(R.string.string8);
        labels[1] = string1;
        String string2 = getString(R.string.string9);
        labels[2] = string2;
        String string3 = getString(R.string.string10);
        labels[3] = string3;
        String string4 = getString(R.string.string11);
        labels[4] = string4;
        String string5 = getString(R.string.string12);
        labels[5] = string5;
        String string6 = getString(R.string.string13);
        labels[6] = string6;
        // dayNames is filled in the order day1 to day7, matching dayOfWeek values 1 to 7 in
        // updateUi.
        String string7 = getString(R.string.day1);
        String[] names = this.dayNames;
        names[0] = string7;
        String string8 = getString(R.string.day2);
        names[1] = string8;
        String string9 = getString(R.string.day3);
        names[2] = string9;
        String string10 = getString(R.string.day4);
        names[3] = string10;
        String string11 = getString(R.string.day5);
        names[4] = string11;
        String string12 = getString(R.string.day6);
        names[5] = string12;
        String string13 = getString(R.string.day7);
        names[6] = string13;
        // Both formats use the default locale. The time pattern is fixed here from notificationsOn, so
        // changing that setting takes effect only on the next onCreate.
        dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        timeFormat = MainService.notificationsOn ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                : new SimpleDateFormat("HH:mm", Locale.getDefault());
        View view49 = findViewById(R.id.port1);
        (port1 = (ImageButton) view49).setVisibility(View.GONE);
        View view50 = findViewById(R.id.port2);
        (port2 = (ImageButton) view50).setVisibility(View.GONE);
        View view51 = findViewById(R.id.port3);
        (port3 = (ImageButton) view51).setVisibility(View.GONE);
        View view52 = findViewById(R.id.relay1);
        (relay1 = (ImageButton) view52).setVisibility(View.GONE);
        ImageButton button = port1;
        if (button == null) {
            Checks.throwUninitialized("port1");
            throw null;
        }
        ImageButton button1 = port2;
        if (button1 == null) {
            Checks.throwUninitialized("port2");
            throw null;
        }
        ImageButton button2 = port3;
        if (button2 == null) {
            Checks.throwUninitialized("port3");
            throw null;
        }
        // loadSideImages receives the three port buttons after they are bound and hidden.
        VestaHelpers.loadSideImages(this, button, button1, button2);
        View view53 = (LinearLayout) findViewById(R.id.layoutTempEng);
        View view54 = findViewById(R.id.temp_eng);
        textEngineTemperature = (TextView) view54;
        // The engine temperature block gets ClickAction code 6 for clicks and
        // MainActivityLongClickListener code 1 for long presses.
        view53.setOnClickListener(new ClickAction(this, (byte) 6));
        view53.setOnLongClickListener(new MainActivityLongClickListener(this, (byte) 1));
        View view55 = findViewById(R.id.speed);
        textSpeed = (TextView) view55;
        View view56 = findViewById(R.id.rpm);
        this.textRPM = (TextView) view56;
        View view57 = findViewById(R.id.ost);
        textFuel = (TextView) view57;
        View view58 = findViewById(R.id.text10);
        text10 = (TextView) view58;
        View view59 = findViewById(R.id.text11);
        text11 = (TextView) view59;
        Boolean b = Boolean.FALSE;
        // The clock and date can swap places
        if (!PreferenceStore.get(this, "_watch_right", b).booleanValue()) {
            View view60 = findViewById(R.id.time);
            textTime = (TextView) view60;
            View view61 = findViewById(R.id.date);
            this.textDate = (TextView) view61;
        } else {
            View view60 = findViewById(R.id.time);
            this.textDate = (TextView) view60;
            View view61 = findViewById(R.id.date);
            textTime = (TextView) view61;
        }
        View date = this.textDate;
        if (date == null) {
            Checks.throwUninitialized("text_date");
            throw null;
        }
        // The date view, wherever it sits after the swap, opens ClickAction code 7; the mileage
        // text uses code 8.
        date.setOnClickListener(new ClickAction(this, (byte) 7));
        View view60 = findViewById(R.id.probeg);
        (textProbeg = (TextView) view60).setOnClickListener(new ClickAction(this, (byte) 8));
        View view61 = findViewById(R.id.trip);
        textTrip = (TextView) view61;
        View view62 = findViewById(R.id.volt);
        textVolt = (TextView) view62;
        View view63 = findViewById(R.id.litrov);
        this.line31 = (TextView) view63;
        View view64 = findViewById(R.id.path);
        rangeData = (TextView) view64;
        View view65 = findViewById(R.id.sr_rashod);
        this.textSrRashod = (TextView) view65;
        View view66 = findViewById(R.id.mgn_rashod);
        textMgnRashod = (TextView) view66;
        View view67 = findViewById(R.id.img_alarm);
        imgAlarm = (ImageButton) view67;
        View view68 = findViewById(R.id.break_ruk);
        breakRuka = (ImageButton) view68;
        View view69 = findViewById(R.id.akky_low);
        akkuLow = (ImageButton) view69;
        View view70 = findViewById(R.id.belt_left);
        beltLeft = (ImageButton) view70;
        View view71 = findViewById(R.id.airbag);
        airbag = (ImageButton) view71;
        View view72 = findViewById(R.id.belt_right);
        beltRight = (ImageButton) view72;
        View view73 = findViewById(R.id.omal);
        cleaner = (ImageButton) view73;
        View view74 = findViewById(R.id.oil_low);
        oilLow = (ImageButton) view74;
        View view75 = findViewById(R.id.condition);
        condition = (ImageButton) view75;
        View view76 = findViewById(R.id.key_auto);
        keyAuto = (ImageButton) view76;
        View view77 = findViewById(R.id.climat_steklo);
        this.climatFront = (ImageButton) view77;
        View view78 = findViewById(R.id.climat_steklo_rear);
        this.climatStekloRear = (ImageButton) view78;
        View view79 = findViewById(R.id.climat_zaslonka);
        climatZaslonka = (ImageButton) view79;
        View view80 = findViewById(R.id.connect_bluetooth);
        connectBluetooth = (ImageButton) view80;
        // The bluetooth icon is shown only when the setting613 preference is true (default false).
        if (PreferenceStore.get(this, getString(R.string.setting613), b).booleanValue()) {
            getConnectBluetooth().setVisibility(View.VISIBLE);
        } else {
            getConnectBluetooth().setVisibility(View.GONE);
        }
        getConnectBluetooth().setOnClickListener(new ClickAction(this, (byte) 10));
        // The taskSN icon starts GONE with click code 11; updateIconButtons may show it later.
        View view81 = findViewById(R.id.task_SN);
        (this.taskSN = (ImageButton) view81).setVisibility(View.GONE);
        View task = this.taskSN;
        if (task == null) {
            Checks.throwUninitialized("taskSN");
            throw null;
        }
        task.setOnClickListener(new ClickAction(this, (byte) 11));
        // All climate mode icons start GONE; updateDashboardLayout in updateUi decides which to
        // show once the sensor is ready.
        View footView = this.foot;
        if (footView == null) {
            Checks.throwUninitialized("foot");
            throw null;
        }
        footView.setVisibility(View.GONE);
        View headView = this.head;
        if (headView == null) {
            Checks.throwUninitialized("head");
            throw null;
        }
        headView.setVisibility(View.GONE);
        View headFoodView = this.headFood;
        if (headFoodView == null) {
            Checks.throwUninitialized("headFood");
            throw null;
        }
        headFoodView.setVisibility(View.GONE);
        View lobFootView = this.lobFoot;
        if (lobFootView == null) {
            Checks.throwUninitialized("lobFoot");
            throw null;
        }
        lobFootView.setVisibility(View.GONE);
        View lobView = this.lob;
        if (lobView == null) {
            Checks.throwUninitialized("lob");
            throw null;
        }
        lobView.setVisibility(View.GONE);
        View stekloView = this.climatStekloRear;
        if (stekloView == null) {
            Checks.throwUninitialized("climatStekloRear");
            throw null;
        }
        stekloView.setVisibility(View.GONE);
        View frontView = this.climatFront;
        if (frontView == null) {
            Checks.throwUninitialized("climatFront");
            throw null;
        }
        frontView.setVisibility(View.GONE);
        View view82 = findViewById(R.id.error_online_check);
        (this.errorOnline = (ImageButton) view82).setOnClickListener(new ClickAction(this, (byte) 9));
        View view83 = findViewById(R.id.temp_eng_icon);
        tempEngineIcon = (ImageButton) view83;
        // Restarts the fan rotation target for the new views.
        fanRotation = 0.0F;
        View rpm = this.textRPM;
        if (rpm == null) {
            Checks.throwUninitialized("textRPM");
            throw null;
        }
        // Long presses on RPM, trip, text4, average consumption, litres and text6 use
        // MainActivityLongClickListener codes 2, 5, 6, 7, 8 and 9. Plain clicks on trip and text3
        // use ClickAction codes 27 and 28.
        rpm.setOnLongClickListener(new MainActivityLongClickListener(this, (byte) 2));
        getTextTrip().setOnLongClickListener(new MainActivityLongClickListener(this, (byte) 5));
        getText4().setOnLongClickListener(new MainActivityLongClickListener(this, (byte) 6));
        View srRashod = this.textSrRashod;
        if (srRashod == null) {
            Checks.throwUninitialized("textSrRashod");
            throw null;
        }
        srRashod.setOnLongClickListener(new MainActivityLongClickListener(this, (byte) 7));
        View litres = this.line31;
        if (litres == null) {
            Checks.throwUninitialized("_line3_1");
            throw null;
        }
        litres.setOnLongClickListener(new MainActivityLongClickListener(this, (byte) 8));
        View sixthView = this.text6;
        if (sixthView == null) {
            Checks.throwUninitialized("text6");
            throw null;
        }
        sixthView.setOnLongClickListener(new MainActivityLongClickListener(this, (byte) 9));
        getTextTrip().setOnClickListener(new ClickAction(this, (byte) 27));
        getText3().setOnClickListener(new ClickAction(this, (byte) 28));
        View view84 = findViewById(R.id.IceWarn);
        (iceWarn = (ImageView) view84).setVisibility(View.GONE);
        View view85 = findViewById(R.id.error_port);
        errorPort = (ImageButton) view85;
        View view86 = findViewById(R.id.error_cvt);
        errorCvtImg = (ImageButton) view86;
        View view87 = findViewById(R.id.eng_error);
        engineError = (ImageButton) view87;
        View view88 = findViewById(R.id.connect_usb);
        connectUsb = (ImageButton) view88;
        View view89 = findViewById(R.id.connect_wifi);
        (connectWifi = (ImageButton) view89).setVisibility(View.VISIBLE);
        View view90 = connectWifi;
        if (view90 == null) {
            Checks.throwUninitialized("_connect_wifi");
            throw null;
        }
        view90.setOnClickListener(new ClickAction(this, (byte) 1));
        // The engine error icon gets ClickAction code 3 and MainActivityLongClickListener code 0.
        getEngineError().setOnClickListener(new ClickAction(this, (byte) 3));
        getEngineError().setOnLongClickListener(new MainActivityLongClickListener(this, (byte) 0));
        View view91 = findViewById(R.id.LinearLayout_main_icon);
        linearLayoutMainIcon = (LinearLayout) view91;
        // initViews binds the music, navigation, car, door, climate and app icon widgets that the
        // calls below and onResume use, so it must come before them.
        initViews();
        // Starts with cruise off, which hides the cruise info and keeps layoutProbeg visible.
        updateCruise(0);
        // A NullPointerException from the first fill, for example from a weatherItems entry that
        // is still null, is ignored so the screen still opens; the next slow tick fills the
        // values.
        try {
            updateMainValues();
        } catch (NullPointerException e) {}
        // Marks the lamps as needing a redraw and records this screen as type 2 in MainService.
        MainService.lightsDirty = true;
        MainService.activeScreenType = 2;
        Boolean falseDefault = Boolean.FALSE;
        showMethanePressure = PreferenceStore.get(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043c\u0435\u0442\u0430\u043d\u0430",
                falseDefault).booleanValue();
        // When the static string read from UsbSerialDevice is null, empty or StringUtils.contains
        // finds "null" in it, MainScreenTask kind 2 runs on MainDispatcherHolder.dispatcher.
        // Otherwise kind 3 runs, but only while the "confidence" preference is false.
        String канбас = UsbSerialDevice.типКанбасаТекущий;
        if (канбас == null || StringUtils.contains(канбас, "null", false) || канбас.length() == 0) {
            LifecycleCoroutineScopeImpl impl = LifecycleScopes.getLifecycleScope(this);
            CoroutineDispatcher backgroundDispatcher = DispatcherHolder.background;
            CoroutineLauncher.launch(impl, MainDispatcherHolder.dispatcher, null, new MainScreenTask(this, null, (byte) 2), 2);
        } else if (!PreferenceStore.get(this, "confidence", falseDefault).booleanValue()) {
            LifecycleCoroutineScopeImpl impl = LifecycleScopes.getLifecycleScope(this);
            CoroutineDispatcher backgroundDispatcher = DispatcherHolder.background;
            CoroutineLauncher.launch(impl, MainDispatcherHolder.dispatcher, null, new MainScreenTask(this, null, (byte) 3), 2);
        }
        // Cleared so that showCar loads pictures into the views that were just inflated.
        carImagesSet = false;
        // showCar is assigned from the preference, default true, inside the condition. The car is
        // drawn only when its frame is INVISIBLE. GONE or already VISIBLE frames are left
        // alone.
        if (showCar = PreferenceStore.get(this, getString(R.string.setting803), Boolean.TRUE).booleanValue()) {
            if (getFrameLayoutAuto().getVisibility() == View.INVISIBLE) {
                showCar();
            }
        } else {
            getFrameLayoutAuto().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Cleans up when the activity goes away.
     */
    @Override
    public final void onDestroy() {
        // The UI job is cancelled before the cover bitmap is recycled, unless the media service
        // still holds it. albumArt is then dropped so nothing reuses the recycled bitmap.
        super.onDestroy();
        Job job = this.uiJob;
        if (job != null) {
            job.cancel(null);
        }
        Bitmap art = this.albumArt;
        if (art != null && art != MediaNotificationService.albumArt) {
            art.recycle();
        }
        this.albumArt = null;
        // Broadcasts "Weather_CLOSE" so the floating weather part started in onResume can close.
        sendBroadcast(new Intent("Weather_CLOSE"));
        // onPause normally runs first and has already dropped the receiver, so this is reached
        // only if a receiver is still held.
        Main_modern_activity$onResume$1 receiver = this.timerReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        this.timerReceiver = null;
    }

    /**
     * Stops the UI job and the receiver whenever the screen leaves the foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Job job = this.uiJob;
        if (job != null) {
            job.cancel(null);
        }
        // unregisterReceiver throws for a receiver that is null or not registered; any Throwable
        // is caught so the field is cleared in every case.
        try {
            unregisterReceiver(timerReceiver);
            timerReceiver = null;
        } catch (Throwable e) {
            timerReceiver = null;
        }
        // Refreshes the door toast flag through VestaHelpers, as onResume does.
        VestaHelpers.updateDoorToastFlag(this);
    }

    /**
     * Reapplies everything that depends on preferences, restarts the UI coroutine and refreshes
     * navigation and lamps. The boxed values near the top are shared defaults for the preference
     * reads below (22, -1, 400, 16, 45 and 1.0).
     */
    @Override
    public final void onResume() {
        Integer integer = 22;
        Integer integer1 = -1;
        super.onResume();
        // finish only asks for the activity to close; the rest of onResume still runs in this
        // call.
        if (MainService.currentScreenState != 2) {
            finish();
        }
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. In portrait, displayMode2 is set to
        // 5 and screen mode 2 is opened, and this method then goes on.
        if (getResources().getConfiguration().orientation == 1) {
            MainService.displayMode2 = 5;
            VestaHelpers.openScreenByMode(this, 2);
        }
        String string = getString(R.string.setting803);
        Boolean b = Boolean.TRUE;
        showCar = PreferenceStore.get(this, string, b).booleanValue();
        IntentFilter filter = TextUtils2.intentFilterOf("timer_UI_main");
        // Registering only while no receiver is held keeps one receiver per activity across
        // repeated resumes.
        if (timerReceiver == null) {
            Main_modern_activity$onResume$1 receiver = new Main_modern_activity$onResume$1(this);
            timerReceiver = receiver;
            // From API 33 the flags overload is used with 2, which is Context.RECEIVER_EXPORTED;
            // older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(receiver, filter, 2);
            } else {
                registerReceiver(receiver, filter);
            }
        }
        // With startupState 1 and displayMode2 2, screen mode 30 is opened.
        if (VestaXR.startupState == 1 && MainService.displayMode2 == 2) {
            VestaHelpers.openScreenByMode(this, 30);
        }
        // Cancelling the previous job first keeps a single UiCoroutine kind 14 running after
        // repeated resumes.
        Job job = this.uiJob;
        if (job != null) {
            job.cancel(null);
        }
        this.uiJob = CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new UiCoroutine(this, null, (byte) 14), 3);
        updateTurnSignals();
        MainService.lastResumeTime = System.currentTimeMillis();
        VestaHelpers.updateDoorToastFlag(this);
        // extendedFeatures is recomputed on each resume from PreferenceStore.fileContent with code
        // 19. Every branch below that depends on it uses this new value.
        MainService.extendedFeatures = CalculationMode.isEnabled(this, PreferenceStore.fileContent, 19);
        colorLine3Main = ((Number) PreferenceStore.get(this, "_color_line_3_main", integer1)).intValue();
        Float f = 1.0F;
        Integer integer2 = 400;
        Integer integer3 = 16;
        Integer integer4 = 45;
        // The menu icon is a square of _28sdp with a top margin of _16sdp. With the preference
        // true (default) it sits top right, gravity 8388661 being Gravity.TOP | Gravity.END, with
        // an _8sdp right margin; otherwise top left, 8388659 being Gravity.TOP | Gravity.START,
        // with an _8sdp left margin.
        if (PreferenceStore.get(this, "checkBoxIconMenuRightModern", b).booleanValue()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) getResources()
                    .getDimension(R.dimen._28sdp),
                    (int) getResources().getDimension(R.dimen._28sdp));
            params.setMargins(0, (int) getResources().getDimension(R.dimen._16sdp),
                    (int) getResources().getDimension(R.dimen._8sdp), 0);
            params.gravity = 8388661;
            ImageView menu = this.mainMenu;
            menu.setScaleType(ImageView.ScaleType.FIT_CENTER);
            View menu1 = this.mainMenu;
            menu1.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) getResources()
                    .getDimension(R.dimen._28sdp),
                    (int) getResources().getDimension(R.dimen._28sdp));
            params.setMargins((int) getResources().getDimension(R.dimen._8sdp),
                    (int) getResources().getDimension(R.dimen._16sdp), 0, 0);
            params.gravity = 8388659;
            ImageView menu = this.mainMenu;
            menu.setScaleType(ImageView.ScaleType.FIT_CENTER);
            View menu1 = this.mainMenu;
            menu1.setLayoutParams(params);
        }
        // The stored "_center_bottom" width (default 340) is used as raw pixels, while the height
        // is _24sdp. Gravity 80 is Gravity.BOTTOM.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(((Number) PreferenceStore.get(this, "_center_bottom",
                Integer.valueOf(340))).intValue(), (int) getResources().getDimension(R.dimen._24sdp));
        params.gravity = 80;
        params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._2sdp));
        View view = linearLayoutCenterBottom;
        if (view == null) {
            Checks.throwUninitialized("linearLayout_center_bottom");
            throw null;
        }
        view.setLayoutParams(params);
        // The bottom strip fills the width (-1 is MATCH_PARENT), and its height is the raw pixel
        // value "_height_bottom", default 90.
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(-1,
                ((Number) PreferenceStore.get(this, "_height_bottom", Integer.valueOf(90))).intValue());
        params1.gravity = 80;
        params1.setMargins((int) getResources().getDimension(R.dimen._4sdp), 0,
                (int) getResources().getDimension(R.dimen._4sdp), 0);
        View down = this.linearLayoutDown;
        if (down == null) {
            Checks.throwUninitialized("linearLayout_down");
            throw null;
        }
        down.setLayoutParams(params1);
        ImageView cover = getAlbumCover();
        ImageView.ScaleType type = ImageView.ScaleType.FIT_START;
        cover.setScaleType(type);
        // setting578 gives the cover's square size (default 150) and setting577 its top margin
        // (default 50); gravity 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL.
        int intValue = ((Number) PreferenceStore.get(this, getString(R.string.setting578), 150)).intValue();
        int intValue1 = ((Number) PreferenceStore.get(this, getString(R.string.setting577), 50)).intValue();
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(intValue, intValue);
        params2.setMargins(0, intValue1, 0, 0);
        params2.gravity = 49;
        getAlbumCover().setLayoutParams(params2);
        getAlbumCoverBackground().setScaleType(type);
        // The backing square is _4sdp larger than the cover and starts _2sdp higher, so it shows
        // as an even border. For example, if _4sdp is 8 px and _2sdp is 4 px, a 150 px cover at 50
        // gets a 158 px backing at 46.
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams((int) getResources()
                .getDimension(R.dimen._4sdp) + intValue,
                intValue + (int) getResources().getDimension(R.dimen._4sdp));
        params3.setMargins(0, intValue1 - (int) getResources().getDimension(R.dimen._2sdp), 0, 0);
        params3.gravity = 49;
        getAlbumCoverBackground().setLayoutParams(params3);
        // The top bar fills the width with height "_height_top" (default 45). The centre block
        // below uses that height minus 4 with a 4-pixel top margin, so with 45 it is 41 pixels
        // tall and ends at the bar's bottom.
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(-1,
                ((Number) PreferenceStore.get(this, "_height_top", integer4)).intValue());
        params4.gravity = 48;
        params4.setMargins(0, 0, 0, 0);
        View view2 = linearLayoutTop;
        if (view2 == null) {
            Checks.throwUninitialized("linearLayout_top");
            throw null;
        }
        view2.setLayoutParams(params4);
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(((Number) PreferenceStore.get(this, "_center_top", integer2))
                .intValue(), ((Number) PreferenceStore.get(this, "_height_top", integer4)).intValue() - 4);
        params5.gravity = 48;
        params5.setMargins(0, 4, 0, 0);
        View view3 = linearLayoutCenterTop;
        if (view3 == null) {
            Checks.throwUninitialized("linearLayout_center_top");
            throw null;
        }
        view3.setLayoutParams(params5);
        View view4 = frameCenter;
        if (view4 == null) {
            Checks.throwUninitialized("_frame_center");
            throw null;
        }
        // Only the width of the centre image is changed, to "_center_center" (default 300); its
        // other layout parameters are kept. Clicks on it go to ClickAction code 12.
        ViewGroup.LayoutParams layoutParams = view4.getLayoutParams();
        layoutParams.width = ((Number) PreferenceStore.get(this, "_center_center", 300)).intValue();
        View view5 = frameCenter;
        if (view5 == null) {
            Checks.throwUninitialized("_frame_center");
            throw null;
        }
        view5.setLayoutParams(layoutParams);
        View view6 = frameCenter;
        if (view6 == null) {
            Checks.throwUninitialized("_frame_center");
            throw null;
        }
        view6.setOnClickListener(new ClickAction(this, (byte) 12));
        // The music box width is "music_width_text" (default 400) and its height _50sdp. It is
        // anchored bottom centre (81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL), raised by
        // "music_bottom_text" pixels, default 100.
        FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(((Number) PreferenceStore.get(this, "music_width_text",
                integer2)).intValue(), (int) getResources().getDimension(R.dimen._50sdp));
        params6.gravity = 81;
        params6.setMargins(0, 0, 0, ((Number) PreferenceStore.get(this, "music_bottom_text", 100)).intValue());
        View view7 = linearLayoutMusic;
        if (view7 == null) {
            Checks.throwUninitialized("linearLayout_music");
            throw null;
        }
        view7.setLayoutParams(params6);
        // The app icon row and its divider follow setting621 (default true). When the row is
        // hidden the menu icon is made VISIBLE so the screen keeps a way into the menu.
        boolean booleanValue = PreferenceStore.get(this, getString(R.string.setting621), b).booleanValue();
        View view8 = linearLayoutIconApp;
        if (!booleanValue) {
            view8.setVisibility(View.GONE);
            View view9 = _view_app;
            if (view9 == null) {
                Checks.throwUninitialized("_view_app");
                throw null;
            }
            view9.setVisibility(View.GONE);
            ImageView menu = this.mainMenu;
            menu.setVisibility(View.VISIBLE);
        } else {
            view8.setVisibility(View.VISIBLE);
            View view9 = _view_app;
            if (view9 == null) {
                Checks.throwUninitialized("_view_app");
                throw null;
            }
            view9.setVisibility(View.VISIBLE);
        }
        // The sign row follows "_show_sign_app", but the non-extended branch below hides it again,
        // so it ends up visible only with extendedFeatures.
        boolean booleanValue1 = PreferenceStore.get(this, "_show_sign_app", b).booleanValue();
        LinearLayout layout = linearLayoutSignApp;
        VestaHelpers.setVisibleOrGone(booleanValue1, layout);
        // With extendedFeatures, onResume shows the MMC temperature line when its checkbox is set,
        // colours the frame, wires the menu touch handler and loads the app icons; otherwise all
        // of these are hidden and a fixed red frame image is used.
        if (MainService.extendedFeatures) {
            if (PreferenceStore.get(this, "checkBoxShowTempMMC", b).booleanValue()) {
                getLine52().setVisibility(View.VISIBLE);
                getLine52Text().setVisibility(View.VISIBLE);
                getLine52Text().setText("t\u00b0C MMC");
            } else {
                getLine52Text().setVisibility(View.GONE);
                getLine52().setVisibility(View.GONE);
            }
            // "_color_frame" (default 2) picks the frame colour: 1 and 6 white, 2 red3, 3 blue, 4
            // orange1, 5 green, 7 fio, 8 fantom. Any other value leaves the colours from the
            // layout.
            switch (((Number) PreferenceStore.get(this, "_color_frame", 2)).intValue()) {
                case 1:
                case 6:
                    applyFrameColor(R.color.white);
                    break;
                case 2:
                    applyFrameColor(R.color.red3);
                    break;
                case 3:
                    applyFrameColor(R.color.blue);
                    break;
                case 4:
                    applyFrameColor(R.color.orange1);
                    break;
                case 5:
                    applyFrameColor(R.color.green);
                    break;
                case 7:
                    applyFrameColor(R.color.fio);
                    break;
                case 8:
                    applyFrameColor(R.color.fantom);
                    break;
                default:
                    break;
            }
            View menuIcon = this.iconMenu;
            if (menuIcon == null) {
                Checks.throwUninitialized("iconMenu");
                throw null;
            }
            // The menu icon's touches go through TouchDispatcher code 13.
            menuIcon.setOnTouchListener(new TouchDispatcher(this, (byte) 13));
            ImageButton app2 = this.iconApp2;
            if (app2 == null) {
                Checks.throwUninitialized("iconApp2");
                throw null;
            }
            ImageButton app5 = this.iconApp5;
            if (app5 == null) {
                Checks.throwUninitialized("iconApp5");
                throw null;
            }
            ImageButton app6 = this.iconApp6;
            if (app6 == null) {
                Checks.throwUninitialized("iconApp6");
                throw null;
            }
            ImageButton app1 = this.iconApp1;
            if (app1 == null) {
                Checks.throwUninitialized("iconApp1");
                throw null;
            }
            ImageButton app3 = this.iconApp3;
            if (app3 == null) {
                Checks.throwUninitialized("iconApp3");
                throw null;
            }
            ImageButton app4 = this.iconApp4;
            if (app4 == null) {
                Checks.throwUninitialized("iconApp4");
                throw null;
            }
            ImageButton app7 = this.iconApp7;
            if (app7 == null) {
                Checks.throwUninitialized("iconApp7");
                throw null;
            }
            ImageButton app8 = this.iconApp8;
            if (app8 == null) {
                Checks.throwUninitialized("iconApp8");
                throw null;
            }
            // The buttons are passed in the order of layout ids app_1 to app_8, because initViews
            // binds app_1 to iconApp2, app_2 to iconApp5, and so on.
            VestaHelpers.loadAppIcons(this, false, app2, app5, app6, app1, app3, app4, app7, app8);
            TextView[] views = new TextView[8];
            TextView view9 = textAppIcon1;
            TextView view10 = textAppIcon2;
            TextView view11 = textAppIcon3;
            TextView view12 = textAppIcon4;
            TextView view13 = textAppIcon5;
            TextView view14 = textAppIcon6;
            TextView view15 = textAppIcon7;
            TextView view16 = textAppIcon8;
            views[0] = view9;
            views[1] = view10;
            views[2] = view11;
            views[3] = view12;
            views[4] = view13;
            views[5] = view14;
            views[6] = view15;
            views[7] = view16;
            // The eight captions go to setLabelTexts in the order textAppIcon1 to textAppIcon8.
            VestaHelpers.setLabelTexts(this, views);
            ImageView menu = this.mainMenu;
            menu.setVisibility(View.VISIBLE);
        } else {
            ImageView menu = this.mainMenu;
            menu.setVisibility(View.VISIBLE);
            View view9 = linearLayoutSignApp;
            if (view9 != null) {
                view9.setVisibility(View.GONE);
            }
            View view10 = _view_app;
            if (view10 == null) {
                Checks.throwUninitialized("_view_app");
                throw null;
            }
            view10.setVisibility(View.GONE);
            View view11 = linearLayoutIconApp;
            view11.setVisibility(View.GONE);
            ImageView light = this.frameImageColorLight;
            if (light == null) {
                Checks.throwUninitialized("frameImageColorLight");
                throw null;
            }
            // Without extendedFeatures the frame light shows the fixed red frame drawable instead
            // of a tint.
            light.setImageResource(R.drawable.car_fone_2021_frame_red);
            getLine52Text().setVisibility(View.GONE);
            getLine52().setVisibility(View.GONE);
        }
        TextView view9 = text12;
        if (view9 == null) {
            Checks.throwUninitialized("text12");
            throw null;
        }
        TextUtils2.setFormattedText(new Object[]{getString(R.string.setting59)}, 1, "%s", view9);
        TextView view10 = text13;
        if (view10 == null) {
            Checks.throwUninitialized("text13");
            throw null;
        }
        view10.setText(String.format("%s",
                Arrays.copyOf(new Object[]{getString(R.string.setting60)}, 1)));
        // One preference, "car_size modern" with default 1.0, scales the car frame equally on both
        // axes.
        getFrameLayoutAuto().setScaleX(((Number) PreferenceStore.get(this, "car_size modern", f)).floatValue());
        getFrameLayoutAuto().setScaleY(((Number) PreferenceStore.get(this, "car_size modern", f)).floatValue());
        // The first line size ("_size_line_1", default 22) and colour are applied to the fifteen
        // value texts of the main grid.
        float line1Size = ((Number) PreferenceStore.get(this, "_size_line_1", integer)).intValue();
        int intValue2 = ((Number) PreferenceStore.get(this, "_color_line_1", integer1)).intValue();
        TextView probeg = this.textProbeg;
        if (probeg == null) {
            Checks.throwUninitialized("textProbeg");
            throw null;
        }
        TextView view11 = getTextTrip();
        TextView srRashod = this.textSrRashod;
        if (srRashod == null) {
            Checks.throwUninitialized("textSrRashod");
            throw null;
        }
        TextView mgnRashod = this.textMgnRashod;
        if (mgnRashod == null) {
            Checks.throwUninitialized("textMgnRashod");
            throw null;
        }
        TextView volt = this.textVolt;
        if (volt == null) {
            Checks.throwUninitialized("text_volt");
            throw null;
        }
        TextView litres = this.line31;
        if (litres == null) {
            Checks.throwUninitialized("_line3_1");
            throw null;
        }
        TextView range = this.rangeData;
        if (range == null) {
            Checks.throwUninitialized("\u043e\u0441\u0442\u0430\u0442\u043e\u043a\u041f\u0443\u0442\u0438\u0414\u0430\u043d\u043d\u044b\u0435");
            throw null;
        }
        TextView outside = this.line41;
        if (outside == null) {
            Checks.throwUninitialized("_line4_1");
            throw null;
        }
        TextView view12 = getLine42();
        TextView third = this.line43;
        if (third == null) {
            Checks.throwUninitialized("_line4_3");
            throw null;
        }
        TextView view13 = line51;
        if (view13 == null) {
            Checks.throwUninitialized("_line5_1");
            throw null;
        }
        TextView view14 = getLine52();
        TextView view15 = climatAuto;
        if (view15 == null) {
            Checks.throwUninitialized("climatAuto");
            throw null;
        }
        TextView view16 = climatMax;
        if (view16 == null) {
            Checks.throwUninitialized("climatMax");
            throw null;
        }
        TextView view17 = probegCruize;
        if (view17 == null) {
            Checks.throwUninitialized("_probeg_cruize");
            throw null;
        }
        TextView[] views = new TextView[15];
        views[0] = probeg;
        views[1] = view11;
        views[2] = srRashod;
        views[3] = mgnRashod;
        views[4] = volt;
        views[5] = litres;
        views[6] = range;
        views[7] = outside;
        views[8] = view12;
        views[9] = third;
        views[10] = view13;
        views[11] = view14;
        views[12] = view15;
        views[13] = view16;
        views[14] = view17;
        VestaHelpers.styleTextViews(this, line1Size, intValue2, views);
        // The smaller caption size ("_size_line_2_down", default 16) and its colour go to the
        // twenty-one caption views, including the app icon captions, through styleMusicTextViews.
        int intValue3 = ((Number) PreferenceStore.get(this, "_size_line_2_down", integer3)).intValue();
        int intValue4 = ((Number) PreferenceStore.get(this, "_color_line_2_down", integer1)).intValue();
        TextView first = this.text1;
        if (first == null) {
            Checks.throwUninitialized("text1");
            throw null;
        }
        TextView view18 = getText2();
        TextView view19 = getText3();
        TextView view20 = getText4();
        TextView fifth = this.text5;
        if (fifth == null) {
            Checks.throwUninitialized("text5");
            throw null;
        }
        TextView sixth = this.text6;
        if (sixth == null) {
            Checks.throwUninitialized("text6");
            throw null;
        }
        TextView view21 = text7;
        if (view21 == null) {
            Checks.throwUninitialized("text7");
            throw null;
        }
        TextView view22 = text8;
        if (view22 == null) {
            Checks.throwUninitialized("text8");
            throw null;
        }
        TextView label41 = this.line41Text;
        if (label41 == null) {
            Checks.throwUninitialized("_line4_1_text");
            throw null;
        }
        TextView label42 = this.line42Text;
        if (label42 == null) {
            Checks.throwUninitialized("_line4_2_text");
            throw null;
        }
        TextView label43 = this.line43Text;
        if (label43 == null) {
            Checks.throwUninitialized("_line4_3_text");
            throw null;
        }
        TextView view23 = getLine52Text();
        TextView view24 = textAppIcon1;
        TextView view25 = textAppIcon2;
        TextView view26 = textAppIcon3;
        TextView view27 = textAppIcon4;
        TextView view28 = textAppIcon5;
        TextView view29 = textAppIcon6;
        TextView view30 = textAppIcon7;
        TextView view31 = textAppIcon8;
        TextView view32 = textProbegCruize;
        if (view32 == null) {
            Checks.throwUninitialized("_text_probeg_cruize");
            throw null;
        }
        TextView[] views1 = new TextView[21];
        views1[0] = first;
        views1[1] = view18;
        views1[2] = view19;
        views1[3] = view20;
        views1[4] = fifth;
        views1[5] = sixth;
        views1[6] = view21;
        views1[7] = view22;
        views1[8] = label41;
        views1[9] = label42;
        views1[10] = label43;
        views1[11] = view23;
        views1[12] = view24;
        views1[13] = view25;
        views1[14] = view26;
        views1[15] = view27;
        views1[16] = view28;
        views1[17] = view29;
        views1[18] = view30;
        views1[19] = view31;
        views1[20] = view32;
        VestaHelpers.styleMusicTextViews(this, intValue3, intValue4, views1);
        // The music line has its own size (default 12) and colour preferences.
        VestaHelpers.styleMusicTextViews(this, ((Number) PreferenceStore.get(this, "music_size_text_2 modern", 12)).intValue(),
                ((Number) PreferenceStore.get(this,
                "\u0426\u0432\u0435\u0442 \u043f\u0435\u0441\u043d\u0438 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439",
                integer1)).intValue(), getTextMusic());
        // Date and time share "_size_line_data" (default 16) and "_color_line_data".
        float dateLineSize = ((Number) PreferenceStore.get(this, "_size_line_data", integer3)).intValue();
        int intValue5 = ((Number) PreferenceStore.get(this, "_color_line_data", integer1)).intValue();
        TextView dateView = this.textDate;
        if (dateView == null) {
            Checks.throwUninitialized("text_date");
            throw null;
        }
        TextView timeView = this.textTime;
        if (timeView == null) {
            Checks.throwUninitialized("textTime");
            throw null;
        }
        VestaHelpers.styleTextViews(this, dateLineSize, intValue5, dateView, timeView);
        // The four bottom labels text10 to text13 use "_size_line_4_main_down" (default 24).
        int intValue6 = ((Number) PreferenceStore.get(this, "_size_line_4_main_down", 24)).intValue();
        int intValue7 = ((Number) PreferenceStore.get(this, "_color_line_4_main_down", integer1)).intValue();
        TextView view33 = text10;
        if (view33 == null) {
            Checks.throwUninitialized("text10");
            throw null;
        }
        TextView view34 = text11;
        if (view34 == null) {
            Checks.throwUninitialized("text11");
            throw null;
        }
        TextView view35 = text12;
        if (view35 == null) {
            Checks.throwUninitialized("text12");
            throw null;
        }
        TextView view36 = text13;
        if (view36 == null) {
            Checks.throwUninitialized("text13");
            throw null;
        }
        VestaHelpers.styleMusicTextViews(this, intValue6, intValue7, view33, view34, view35, view36);
        // The large main numbers, engine temperature, speed, RPM, fuel and cruise speed, use
        // "_size_line_3_main" (default 45).
        float line3MainSize = ((Number) PreferenceStore.get(this, "_size_line_3_main", integer4)).intValue();
        int intValue8 = ((Number) PreferenceStore.get(this, "_color_line_3_main", integer1)).intValue();
        TextView view37 = getTextEngineTemperature();
        TextView speedView = this.textSpeed;
        if (speedView == null) {
            Checks.throwUninitialized("textSpeed");
            throw null;
        }
        TextView rpmView = this.textRPM;
        if (rpmView == null) {
            Checks.throwUninitialized("textRPM");
            throw null;
        }
        TextView view38 = getTextFuel();
        TextView view39 = getTextEngineTemperature();
        TextView view40 = textCruizeSpeed;
        if (view40 == null) {
            Checks.throwUninitialized("_text_cruize_speed");
            throw null;
        }
        VestaHelpers.styleTextViews(this, line3MainSize, intValue8, view37, speedView, rpmView, view38, view39, view40);
        // The navigation path text is 12 larger than line one (22 gives 34), and the street text
        // is 5 larger than the caption size (16 gives 21).
        float line1LargeSize = ((Number) PreferenceStore.get(this, "_size_line_1", integer)).intValue() + 12;
        int intValue9 = ((Number) PreferenceStore.get(this, "_color_line_1", integer1)).intValue();
        TextView view41 = textPathNavi;
        if (view41 == null) {
            Checks.throwUninitialized("_text_path_navi");
            throw null;
        }
        VestaHelpers.styleTextViews(this, line1LargeSize, intValue9, view41);
        float line2DownLargeSize = ((Number) PreferenceStore.get(this, "_size_line_2_down", integer3)).intValue() + 5;
        int intValue10 = ((Number) PreferenceStore.get(this, "_color_line_2_down", integer1)).intValue();
        TextView view42 = textStreetNavi;
        if (view42 == null) {
            Checks.throwUninitialized("_text_street_navi");
            throw null;
        }
        VestaHelpers.styleTextViews(this, line2DownLargeSize, intValue10, view42);
        ImageButton button = getEngineError();
        ImageButton button1 = connectUsb;
        if (button1 == null) {
            Checks.throwUninitialized("_connect_usb");
            throw null;
        }
        ImageButton button2 = connectWifi;
        if (button2 == null) {
            Checks.throwUninitialized("_connect_wifi");
            throw null;
        }
        ImageView view43 = imgSatellites;
        if (view43 == null) {
            Checks.throwUninitialized("imgSatellites");
            throw null;
        }
        TextView view44 = textviewSatellites;
        if (view44 == null) {
            Checks.throwUninitialized("textviewSatellites");
            throw null;
        }
        TextView view45 = getTextGear();
        ImageButton button3 = condition;
        if (button3 == null) {
            Checks.throwUninitialized("condition");
            throw null;
        }
        ImageButton button4 = keyAuto;
        if (button4 == null) {
            Checks.throwUninitialized("keyAuto");
            throw null;
        }
        ImageButton button5 = getBeltLeft();
        ImageButton button6 = getBeltRight();
        ImageButton button7 = cleaner;
        if (button7 == null) {
            Checks.throwUninitialized("cleaner");
            throw null;
        }
        ImageButton portError = this.errorPort;
        if (portError == null) {
            Checks.throwUninitialized("_error_port");
            throw null;
        }
        ImageButton cvtError = this.errorCvtImg;
        if (cvtError == null) {
            Checks.throwUninitialized("_error_cvt_img");
            throw null;
        }
        ImageButton button8 = getAirbag();
        ImageButton button9 = getImgPassAirbag();
        ImageButton button10 = getConnectBluetooth();
        LinearLayout layout1 = linearLayoutMainIcon;
        if (layout1 == null) {
            Checks.throwUninitialized("linearLayoutMainIcon");
            throw null;
        }
        // Seventeen top status views get a shared black backing when "use_background_top_icon" is
        // true; otherwise their backgrounds are cleared with 0.
        List list = ListUtils.asList(new View[]{button, button1, button2, view43, view44, view45, button3, button4, button5,
                button6, button7, portError, cvtError, button8, button9, button10, layout1});
        if (PreferenceStore.get(this, "use_background_top_icon", Boolean.FALSE).booleanValue()) {
            for (View view46 : (List<View>) list) {
                view46.setBackgroundResource(R.drawable.back_black_all_2);
            }
        } else {
            for (View view46 : (List<View>) list) {
                view46.setBackgroundResource(0);
            }
        }
        // Seeds the flag with the current connection state, which is the opposite of what it
        // means. Connected gives true ("shows disconnected"), so the next slow tick sets yes_usb;
        // disconnected gives false, so it sets no_usb. Either way the icon is redrawn for the new
        // views.
        usbIconDisconnected = MainService.usbConnected;
        TextView timeView1 = this.textTime;
        if (timeView1 == null) {
            Checks.throwUninitialized("textTime");
            throw null;
        }
        DateFormat format = timeFormat;
        // The time is written at once, without waiting for the first tick; a null timeFormat gives
        // null text.
        timeView1.setText(format != null ? format.format(MainService.startDate) : null);
        // Clearing these caches makes setFuelType, the fan icon and the door logic redraw on their
        // next call, and the doors panel starts hidden.
        currentFuelType = "";
        fanState = -1;
        doorsOpenShown = false;
        View view46 = frameDoors;
        if (view46 == null) {
            Checks.throwUninitialized("frameDoors");
            throw null;
        }
        view46.setVisibility(View.INVISIBLE);
        boolean booleanValue2 = PreferenceStore.get(this, "_hide_img_album modern", Boolean.TRUE).booleanValue();
        showAlbumArt = !booleanValue2;
        // Hidden covers are set GONE here, but updateUi tests only for INVISIBLE, so its first
        // extendedFeatures pass turns GONE into INVISIBLE.
        if (booleanValue2) {
            getAlbumCover().setVisibility(View.GONE);
            getAlbumCoverBackground().setVisibility(View.GONE);
        } else if (MainService.extendedFeatures) {
            if (MediaNotificationService.playbackState != 2 && MediaNotificationService.playbackState != 3) {
                getAlbumCover().setVisibility(View.INVISIBLE);
                getAlbumCoverBackground().setVisibility(View.INVISIBLE);
            } else {
                getAlbumCover().setVisibility(View.VISIBLE);
                getAlbumCoverBackground().setVisibility(View.VISIBLE);
            }
        } else {
            getAlbumCover().setVisibility(View.INVISIBLE);
            getAlbumCoverBackground().setVisibility(View.INVISIBLE);
        }
        // With the big weather icon enabled, the WeatherFloat service is started and
        // "Weather_SHOW" is broadcast. An IllegalStateException from startService, which Android
        // throws when the app may not start a service at that moment, is ignored and the broadcast
        // still goes out.
        if (PreferenceStore.get(this, "_show_big_icon_weather", Boolean.FALSE).booleanValue()) {
            try {
                startService(new Intent(this, WeatherFloat.class));
            } catch (IllegalStateException e) {}
            sendBroadcast(new Intent("Weather_SHOW"));
        }
        // The fixed gearbox label hides the gear and CVT temperature widgets. For any other label
        // the gear is shown, and the temperature row follows "checkBoxShowTempAMT" (default true)
        // and gets its caption from VestaHelpers.getTempLabel.
        if (Checks.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
            getLine42().setVisibility(View.GONE);
            View cvt = this.lrwCvt;
            if (cvt == null) {
                Checks.throwUninitialized("_LRW_CVT");
                throw null;
            }
            cvt.setVisibility(View.GONE);
            View label = this.line42Text;
            if (label == null) {
                Checks.throwUninitialized("_line4_2_text");
                throw null;
            }
            label.setVisibility(View.GONE);
            getTextGear().setVisibility(View.GONE);
        } else {
            getTextGear().setVisibility(View.VISIBLE);
            if (PreferenceStore.get(this, "checkBoxShowTempAMT", Boolean.TRUE).booleanValue()) {
                getLine42().setVisibility(View.VISIBLE);
                View cvt = this.lrwCvt;
                if (cvt == null) {
                    Checks.throwUninitialized("_LRW_CVT");
                    throw null;
                }
                cvt.setVisibility(View.VISIBLE);
                View label = this.line42Text;
                if (label == null) {
                    Checks.throwUninitialized("_line4_2_text");
                    throw null;
                }
                label.setVisibility(View.VISIBLE);
                TextView labelText = this.line42Text;
                if (labelText == null) {
                    Checks.throwUninitialized("_line4_2_text");
                    throw null;
                }
                labelText.setText(VestaHelpers.getTempLabel(this));
            } else {
                View cvt = this.lrwCvt;
                if (cvt == null) {
                    Checks.throwUninitialized("_LRW_CVT");
                    throw null;
                }
                cvt.setVisibility(View.GONE);
            }
        }
        // newCar.txt in MainService.dataDir is removed on each resume when it exists.
        File file = new File(MainService.dataDir, "newCar.txt");
        if (file.exists()) {
            file.delete();
        }
        // Set only after the layout preferences above have been applied.
        AppFacade.mainScreenInitialized = true;
        // The navigation preference must be read before updateNavi at the end of this method,
        // which checks it first.
        this.showNaviPanel = PreferenceStore.get(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043f\u0430\u043d\u0435\u043b\u044c \u043d\u0430\u0432\u0438\u0433\u0430\u0446\u0438\u0438 \u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0439",
                Boolean.TRUE).booleanValue();
        Boolean falseDefault = Boolean.FALSE;
        showMethanePressure = PreferenceStore.get(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043c\u0435\u0442\u0430\u043d\u0430",
                falseDefault).booleanValue();
        highlightCvt = PreferenceStore.get(this, "checkBoxHighlightCVT Modern", falseDefault).booleanValue();
        // Music is started through MainScreenTask kind 4 only when its preference is on,
        // extendedFeatures is set and MainService.musicStarted is still false.
        if (PreferenceStore.get(this, "_show_play_music \u043a\u043d\u043e\u043f\u043a\u0438 modern", falseDefault).booleanValue()
                && MainService.extendedFeatures && !MainService.musicStarted) {
            LifecycleCoroutineScopeImpl impl = LifecycleScopes.getLifecycleScope(this);
            CoroutineDispatcher backgroundDispatcher = DispatcherHolder.background;
            CoroutineLauncher.launch(impl, MainDispatcherHolder.dispatcher, null, new MainScreenTask(this, null, (byte) 4), 2);
        }
        // The satellite icon and count share setting548 (default false).
        boolean booleanValue3 = PreferenceStore.get(this, getString(R.string.setting548), falseDefault).booleanValue();
        ImageView view47 = imgSatellites;
        if (view47 == null) {
            Checks.throwUninitialized("imgSatellites");
            throw null;
        }
        TextView view48 = textviewSatellites;
        if (view48 == null) {
            Checks.throwUninitialized("textviewSatellites");
            throw null;
        }
        View[] views2 = {view47, view48};
        for (View satelliteView : views2) {
            VestaHelpers.setVisibleOrGone(booleanValue3, satelliteView);
        }
        // MainScreenTask kind 0 is launched at most once per activity instance, on the first
        // resume.
        if (!startupTaskLaunched) {
            startupTaskLaunched = true;
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new MainScreenTask(this, null, (byte) 0), 3);
        }
        // Outside temperature is shown at once with extendedFeatures; otherwise it waits for the
        // first slow tick of updateUi.
        if (MainService.extendedFeatures) {
            updateOutsideTemperature();
        }
        // Navigation and lamps are drawn right away instead of waiting for the timer.
        updateNavi();
        updateLights();
        // leftPanel may be missing from the chosen layout, so it is checked for null before
        // DispatchingGlobalLayoutListener code 5 is added to its tree observer.
        LinearLayout layout2 = (LinearLayout) findViewById(R.id.leftPanel);
        leftPanel = layout2;
        if (layout2 != null) {
            ViewTreeObserver viewTreeObserver = layout2.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(new DispatchingGlobalLayoutListener(this, (byte) 5));
            }
        }
    }

    /**
     * Shows each lamp overlay from its item: 24 front fog, 25 rear fog, 22 low beam, 23 high beam,
     * 21 side lights, 26 stop. Nothing happens while the doors panel is shown.
     */
    public final void updateLights() {
        if (!doorsOpenShown) {
            try {
                boolean a1 = ((Setting) VestaXR.weatherItems.get(24)).isOn();
                ImageView view = imageFogFront;
                if (view == null) {
                    Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041f\u0422\u0424\u041f\u0435\u0440\u0435\u0434");
                    throw null;
                }
                // setVisibleOrInvisible keeps the overlay's space when it is off, so the lamp
                // layers stay aligned over the car image.
                VestaHelpers.setVisibleOrInvisible(a1, view);
                boolean a2 = ((Setting) VestaXR.weatherItems.get(25)).isOn();
                ImageView fogRear = this.imageFogRear;
                if (fogRear == null) {
                    Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041f\u0422\u0424\u0417\u0430\u0434");
                    throw null;
                }
                VestaHelpers.setVisibleOrInvisible(a2, fogRear);
                boolean a3 = ((Setting) VestaXR.weatherItems.get(22)).isOn();
                ImageView view1 = imageLowBeam;
                if (view1 == null) {
                    Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0411\u043b\u0438\u0436\u043d\u0438\u0439\u0421\u0432\u0435\u0442");
                    throw null;
                }
                VestaHelpers.setVisibleOrInvisible(a3, view1);
                boolean a4 = ((Setting) VestaXR.weatherItems.get(23)).isOn();
                ImageView view2 = imageHighBeam;
                if (view2 == null) {
                    Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0414\u0430\u043b\u044c\u043d\u0438\u0439\u0421\u0432\u0435\u0442");
                    throw null;
                }
                VestaHelpers.setVisibleOrInvisible(a4, view2);
                boolean a5 = ((Setting) VestaXR.weatherItems.get(21)).isOn();
                ImageView view3 = imageSideLights;
                if (view3 == null) {
                    Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0413\u0430\u0431\u0430\u0440\u0438\u0442\u044b");
                    throw null;
                }
                VestaHelpers.setVisibleOrInvisible(a5, view3);
                boolean a6 = ((Setting) VestaXR.weatherItems.get(26)).isOn();
                ImageView stop = this.imageStopLight;
                if (stop == null) {
                    Checks.throwUninitialized("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u0421\u0442\u043e\u043f\u0421\u0438\u0433\u043d\u0430\u043b");
                    throw null;
                }
                VestaHelpers.setVisibleOrInvisible(a6, stop);
                // lightsDirty is cleared only after all six overlays are set. A
                // NullPointerException part way through, such as from a missing item, is ignored
                // and leaves the flag set.
                MainService.lightsDirty = false;
                return;
            } catch (NullPointerException e) {}
        }
    }

    /**
     * The first resource is shown when isOpen is true, the second otherwise. Resource 0 clears the
     * image.
     */
    public final void setDoorImage(boolean isOpen, int openImageRes, int closedImageRes, ImageView view) {
        if (isOpen) {
            view.setImageResource(openImageRes);
            return;
        }
        view.setImageResource(closedImageRes);
    }

    /**
     * The set_view_* setters below store views found in onCreate and initViews; applyFrameColor
     * and onResume use them.
     */
    public final void setViewModern(View view) {
        viewModern = view;
    }

    public final void set_view_1(View view) {
        _view_1 = view;
    }

    public final void set_view_3(View view) {
        _view_3 = view;
    }

    public final void set_view_app(View view) {
        _view_app = view;
    }

    public final void set_view_climat_2(View view) {
        _view_climat_2 = view;
    }

    public final void set_view_climat_3(View view) {
        _view_climat_3 = view;
    }

    /**
     * Writes the momentary consumption to textMgnRashod and the rounded RPM to textRPM, each only
     * when the text changes.
     */
    public final void updateConsumption() {
        String consumptionText;
        // Below 20 km/h consumption is shown per hour, above it per 100 km
        if ((int) MainService.speed < 20) {
            consumptionText = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(SpeedCameraHelper.getSpeedScale())}, 1));
        } else {
            // From speed 20 up, the scale is converted per 100 of distance: a scale of 1.5 at
            // speed 60 gives 1.5 * 100 / 60 = 2.50. Both cases use two decimals with the default
            // locale's separator.
            consumptionText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(SpeedCameraHelper.getSpeedScale() * 100.0F / MainService.speed)}, 1));
        }
        TextView mgnRashod = this.textMgnRashod;
        if (mgnRashod == null) {
            Checks.throwUninitialized("textMgnRashod");
            throw null;
        }
        if (!ViewHelpers.isTextEqual(mgnRashod, consumptionText)) {
            TextView mgnRashod1 = this.textMgnRashod;
            if (mgnRashod1 == null) {
                Checks.throwUninitialized("textMgnRashod");
                throw null;
            }
            mgnRashod1.setText(consumptionText);
        }
        // RPM is rounded to the nearest multiple of speedLimitValue. For example, 1234 with step 50 gives
        // round(24.68)*50 = 1250.
        String rpmText = String.valueOf(MathKt.roundToInt(((Setting) VestaXR.weatherItems.get(14)).value / MainService.speedLimitValue) * MainService.speedLimitValue);
        TextView rpm = this.textRPM;
        // An unbound textRPM falls through to Checks.throwUninitialized; a bound one returns early
        // when the text is unchanged.
        if (rpm != null) {
            if (ViewHelpers.isTextEqual(rpm, rpmText)) {
                return;
            }
            TextView rpm1 = this.textRPM;
            if (rpm1 != null) {
                rpm1.setText(rpmText);
                return;
            }
        }
        Checks.throwUninitialized("textRPM");
        throw null;
    }

    /**
     * Binds the second half of the widgets and wires the music, navigation, car, door, climate and
     * app icon parts. It is called from onCreate before the first updateCruise and
     * updateMainValues.
     */
    public final void initViews() {
        View view = findViewById(R.id.linear_fuel);
        ((LinearLayout) view).setOnClickListener(new ClickAction(this, (byte) 13));
        View view1 = findViewById(R.id.linearLayout_temp_climat_max);
        llClimatMax = (LinearLayout) view1;
        View view2 = findViewById(R.id.imageView);
        imageView = (ImageView) view2;
        View view3 = findViewById(R.id.linearLayout_down);
        linearLayoutDown = (LinearLayout) view3;
        View view4 = findViewById(R.id.linearLayout_center_bottom);
        linearLayoutCenterBottom = (LinearLayout) view4;
        View view5 = findViewById(R.id.linearLayout_music);
        linearLayoutMusic = (FrameLayout) view5;
        View view6 = findViewById(R.id.music);
        textMusic = (TextView) view6;
        View view7 = findViewById(R.id.music_icon);
        albumCover = (ImageView) view7;
        View view8 = findViewById(R.id.music_icon_rear);
        albumCoverBackground = (ImageView) view8;
        View view9 = findViewById(R.id.imageView_forward_music);
        this.imageviewForwardMusic = (ImageView) view9;
        View view10 = findViewById(R.id.imageView_back_music);
        this.imageviewBackMusic = (ImageView) view10;
        View view11 = findViewById(R.id.img_satellites);
        imgSatellites = (ImageView) view11;
        View view12 = findViewById(R.id.textView_satellites);
        textviewSatellites = (TextView) view12;
        // Without extendedFeatures the music panel is set GONE and its controls get no handlers.
        // With it, the cover, forward, back and text views get ClickAction codes 20 to 23, and the
        // cover and text also get long-press codes 3 and 4.
        if (!MainService.extendedFeatures) {
            View view13 = linearLayoutMusic;
            if (view13 == null) {
                Checks.throwUninitialized("linearLayout_music");
                throw null;
            }
            view13.setVisibility(View.GONE);
        } else {
            getAlbumCover().setOnClickListener(new ClickAction(this, (byte) 20));
            getAlbumCover().setOnLongClickListener(new MainActivityLongClickListener(this, (byte) 3));
            View forward = this.imageviewForwardMusic;
            if (forward == null) {
                Checks.throwUninitialized("imageviewForwardMusic");
                throw null;
            }
            forward.setOnClickListener(new ClickAction(this, (byte) 21));
            View back = this.imageviewBackMusic;
            if (back == null) {
                Checks.throwUninitialized("imageviewBackMusic");
                throw null;
            }
            back.setOnClickListener(new ClickAction(this, (byte) 22));
            getTextMusic().setText("");
            getTextMusic().setOnClickListener(new ClickAction(this, (byte) 23));
            getTextMusic().setOnLongClickListener(new MainActivityLongClickListener(this, (byte) 4));
        }
        View view13 = findViewById(R.id.linearLayout_top);
        linearLayoutTop = (LinearLayout) view13;
        View view14 = findViewById(R.id.linearLayout_center_top);
        linearLayoutCenterTop = (LinearLayout) view14;
        View view15 = findViewById(R.id.linearLayout_navi);
        llCenterNavi = (LinearLayout) view15;
        // The navigation panel wraps its content and sits top centre, 50 pixels down; 49 is
        // Gravity.TOP | Gravity.CENTER_HORIZONTAL.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = 49;
        params.setMargins(0, 50, 0, 0);
        getLlCenterNavi().setLayoutParams(params);
        View view16 = findViewById(R.id.main_auto);
        mainAuto2021 = (ImageView) view16;
        View view17 = findViewById(R.id.stop);
        imageStopLight = (ImageView) view17;
        View view18 = findViewById(R.id.ptf_front);
        imageFogFront = (ImageView) view18;
        View view19 = findViewById(R.id.ptf_rear);
        imageFogRear = (ImageView) view19;
        View view20 = findViewById(R.id.blig_svet);
        imageLowBeam = (ImageView) view20;
        View view21 = findViewById(R.id.dal_svet);
        imageHighBeam = (ImageView) view21;
        View view22 = findViewById(R.id.gabarit);
        imageSideLights = (ImageView) view22;
        View view23 = findViewById(R.id.turn_left);
        this.imageTurnLeft = (ImageView) view23;
        View view24 = findViewById(R.id.turn_right);
        imageTurnRight = (ImageView) view24;
        View view25 = findViewById(R.id.door_LFront);
        doorLFront = (ImageView) view25;
        View view26 = findViewById(R.id.door_LRear);
        doorLRear = (ImageView) view26;
        View view27 = findViewById(R.id.door_RFront);
        doorRFront = (ImageView) view27;
        View view28 = findViewById(R.id.door_RRear);
        doorRRear = (ImageView) view28;
        View view29 = findViewById(R.id.hood);
        hood = (ImageView) view29;
        View view30 = findViewById(R.id.trunk);
        trunk = (ImageView) view30;
        View view31 = findViewById(R.id.FrameLayout_auto);
        frameLayoutAuto = (FrameLayout) view31;
        // The car frame fills its parent (-1 is MATCH_PARENT) with no margins and top-centre
        // gravity.
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(-1, -1);
        View view32 = findViewById(R.id.divider_climat_3);
        set_view_climat_3(view32);
        params1.setMargins(0, 0, 0, 0);
        View view33 = findViewById(R.id.divider_climat_2);
        set_view_climat_2(view33);
        View view34 = findViewById(R.id.divider_app);
        set_view_app(view34);
        params1.gravity = 49;
        getFrameLayoutAuto().setLayoutParams(params1);
        new FrameLayout.LayoutParams(-1, -1).setMargins(0, 0, 0, 0);
        View view35 = findViewById(R.id.imageView_center);
        frameCenter = (ImageView) view35;
        View view36 = findViewById(R.id.frame_doors);
        frameDoors = (FrameLayout) view36;
        View view37 = findViewById(R.id.line5_1);
        line51 = (TextView) view37;
        View view38 = findViewById(R.id.linearLayout_temp_climat);
        this.linearLayoutTempClimat = (LinearLayout) view38;
        View view39 = findViewById(R.id.text_street_navi);
        textStreetNavi = (TextView) view39;
        View view40 = findViewById(R.id.text_path_navi);
        textPathNavi = (TextView) view40;
        View view41 = findViewById(R.id.img_navi);
        imgNavi = (ImageButton) view41;
        View view42 = findViewById(R.id.cliamt_max);
        climatMax = (TextView) view42;
        View view43 = findViewById(R.id.climat_auto);
        climatAuto = (TextView) view43;
        View view44 = findViewById(R.id.line5_2);
        line52 = (TextView) view44;
        View view45 = findViewById(R.id.line5_2_text);
        line52Text = (TextView) view45;
        View view46 = findViewById(R.id.weather_layout);
        weatherLayout = (LinearLayout) view46;
        // With extendedFeatures the music text is shown, the navigation panel follows
        // MainService.naviActive, and the weather block gets ClickAction code 24. Without it,
        // line52, the music text and the navigation panel are hidden.
        if (MainService.extendedFeatures) {
            getTextMusic().setVisibility(View.VISIBLE);
            if (MainService.naviActive) {
                getLlCenterNavi().setVisibility(View.VISIBLE);
            } else {
                getLlCenterNavi().setVisibility(View.GONE);
            }
            View view47 = weatherLayout;
            if (view47 == null) {
                Checks.throwUninitialized("weatherLayout");
                throw null;
            }
            view47.setOnClickListener(new ClickAction(this, (byte) 24));
        } else {
            getLine52().setVisibility(View.GONE);
            getLine52Text().setVisibility(View.GONE);
            getTextMusic().setVisibility(View.GONE);
            getLlCenterNavi().setVisibility(View.GONE);
        }
        // The climate block and its divider share the "_climat_system" preference, default false.
        boolean booleanValue = PreferenceStore.get(this, "_climat_system", Boolean.FALSE).booleanValue();
        View view47 = _view_climat_2;
        if (booleanValue) {
            if (view47 == null) {
                Checks.throwUninitialized("_view_climat_2");
                throw null;
            }
            view47.setVisibility(View.VISIBLE);
            View tempClimat = this.linearLayoutTempClimat;
            if (tempClimat == null) {
                Checks.throwUninitialized("linearLayout_temp_climat");
                throw null;
            }
            tempClimat.setVisibility(View.VISIBLE);
        } else {
            if (view47 == null) {
                Checks.throwUninitialized("_view_climat_2");
                throw null;
            }
            view47.setVisibility(View.GONE);
            View tempClimat = this.linearLayoutTempClimat;
            if (tempClimat == null) {
                Checks.throwUninitialized("linearLayout_temp_climat");
                throw null;
            }
            tempClimat.setVisibility(View.GONE);
        }
        View view48 = findViewById(R.id.imageView_main_2);
        this.mainAuto20212 = (ImageView) view48;
        View view49 = findViewById(R.id.imageView_lf_door);
        leftDoor2021 = (ImageView) view49;
        View view50 = findViewById(R.id.imageView_rf_door);
        rightDoor2021 = (ImageView) view50;
        View view51 = findViewById(R.id.imageView_rear_door);
        rearDoor2021 = (ImageView) view51;
        View view52 = findViewById(R.id.imageView_kapot);
        kapot2021 = (ImageView) view52;
        View view53 = findViewById(R.id.imageView_bagah);
        bagah2021 = (ImageView) view53;
        View view54 = findViewById(R.id.door_RightRear);
        imageRearRightDoor = (ImageView) view54;
        View view55 = findViewById(R.id.door_LeftRear);
        imageRearLeftDoor = (ImageView) view55;
        ImageView main2 = this.mainAuto20212;
        if (main2 == null) {
            Checks.throwUninitialized("main_auto_2021_2");
            throw null;
        }
        ImageView[] views = {main2, getLeftDoor2021(), getRightDoor2021(), getRearDoor2021(), getImageRearRightDoor(),
                getImageRearLeftDoor(), getKapot2021(), getBagah2021()};
        // VestaHelpers.setDoorImages gets the eight door panel views: the base picture first, then
        // front doors, combined rear door, the two single rear doors, hood and trunk.
        VestaHelpers.setDoorImages(this, views);
        // The two NG2024 models show the separate rear door pair and hide the combined rear door;
        // all other models do the reverse. updateDoors picks images to match.
        String model = MainService.carModel;
        if (!Checks.areEqual(model, "VestaNG2024") && !Checks.areEqual(model, "VestaNG2024SW")) {
            getRearDoor2021().setVisibility(View.VISIBLE);
            getImageRearRightDoor().setVisibility(View.INVISIBLE);
            getImageRearLeftDoor().setVisibility(View.INVISIBLE);
        } else {
            getRearDoor2021().setVisibility(View.INVISIBLE);
            getImageRearRightDoor().setVisibility(View.VISIBLE);
            getImageRearLeftDoor().setVisibility(View.VISIBLE);
        }
        View view56 = findViewById(R.id.imageViewLight);
        frameImageColorLight = (ImageView) view56;
        textAppIcon1 = (TextView) findViewById(R.id.app_1_text);
        textAppIcon2 = (TextView) findViewById(R.id.app_2_text);
        textAppIcon3 = (TextView) findViewById(R.id.app_3_text);
        textAppIcon4 = (TextView) findViewById(R.id.app_4_text);
        textAppIcon5 = (TextView) findViewById(R.id.app_5_text);
        textAppIcon6 = (TextView) findViewById(R.id.app_6_text);
        textAppIcon7 = (TextView) findViewById(R.id.app_7_text);
        textAppIcon8 = (TextView) findViewById(R.id.app_8_text);
        linearLayoutSignApp = (LinearLayout) findViewById(R.id.linearLayout_sign_app);
        linearLayoutIconApp = (LinearLayout) findViewById(R.id.linearLayout_icon_app);
        // Layout ids are bound out of numeric order: app_1 to iconApp2, app_2 to iconApp5, app_3
        // to iconApp6, app_4 to iconApp1, app_5 to iconApp3, app_6 to iconApp4, app_7 to iconApp7,
        // app_8 to iconApp8. Their clicks use ClickAction codes 25, 26, 14, 15, 16, 17, 18 and 19
        // in that order.
        View view57 = findViewById(R.id.app_1);
        this.iconApp2 = (ImageButton) view57;
        View view58 = findViewById(R.id.app_2);
        this.iconApp5 = (ImageButton) view58;
        View view59 = findViewById(R.id.app_3);
        this.iconApp6 = (ImageButton) view59;
        View view60 = findViewById(R.id.app_4);
        this.iconApp1 = (ImageButton) view60;
        View view61 = findViewById(R.id.app_5);
        this.iconApp3 = (ImageButton) view61;
        View view62 = findViewById(R.id.app_6);
        this.iconApp4 = (ImageButton) view62;
        View view63 = findViewById(R.id.app_7);
        this.iconApp7 = (ImageButton) view63;
        View view64 = findViewById(R.id.app_8);
        this.iconApp8 = (ImageButton) view64;
        View app2 = this.iconApp2;
        if (app2 == null) {
            Checks.throwUninitialized("iconApp2");
            throw null;
        }
        app2.setOnClickListener(new ClickAction(this, (byte) 25));
        View app5 = this.iconApp5;
        if (app5 == null) {
            Checks.throwUninitialized("iconApp5");
            throw null;
        }
        app5.setOnClickListener(new ClickAction(this, (byte) 26));
        View app6 = this.iconApp6;
        if (app6 == null) {
            Checks.throwUninitialized("iconApp6");
            throw null;
        }
        app6.setOnClickListener(new ClickAction(this, (byte) 14));
        View app1 = this.iconApp1;
        if (app1 == null) {
            Checks.throwUninitialized("iconApp1");
            throw null;
        }
        app1.setOnClickListener(new ClickAction(this, (byte) 15));
        View app3 = this.iconApp3;
        if (app3 == null) {
            Checks.throwUninitialized("iconApp3");
            throw null;
        }
        app3.setOnClickListener(new ClickAction(this, (byte) 16));
        View app4 = this.iconApp4;
        if (app4 == null) {
            Checks.throwUninitialized("iconApp4");
            throw null;
        }
        app4.setOnClickListener(new ClickAction(this, (byte) 17));
        View app7 = this.iconApp7;
        if (app7 == null) {
            Checks.throwUninitialized("iconApp7");
            throw null;
        }
        app7.setOnClickListener(new ClickAction(this, (byte) 18));
        View app8 = this.iconApp8;
        if (app8 == null) {
            Checks.throwUninitialized("iconApp8");
            throw null;
        }
        app8.setOnClickListener(new ClickAction(this, (byte) 19));
    }

    /**
     * Redraws the fuel caption, the consumption caption and the fuel icon when the label differs
     * from the one drawn last. An equal label returns at once, so callers can pass the current
     * label on every tick.
     */
    public final void setFuelType(String fuelType) {
        if (!Checks.areEqual(this.currentFuelType, fuelType)) {
            TextView view = text13;
            if (view == null) {
                Checks.throwUninitialized("text13");
                throw null;
            }
            // The text13 caption is reset to its fixed Cyrillic wording first; only the methane
            // case below may replace it.
            view.setText("\u0422\u043e\u043f\u043b\u0438\u0432\u043e");
            // Same choice as in onCreate: gas consumption with the per-100 suffix only for
            // fuelMode with the setiing805 label.
            if (MainService.fuelMode && Checks.areEqual(MainService.fuelLabel, getString(R.string.setiing805))) {
                TextView view1 = getText4();
                TextUtils2.setFormattedText(new Object[]{getString(R.string.new_3), MainService.gasConsumption, "/100\u043a\u043c"}, 3,
                        "%s\n%s%s", view1);
            } else {
                TextView view1 = getText4();
                TextUtils2.setFormattedText(new Object[]{getString(R.string.new_3),
                        getString(R.string.string16)}, 2, "%s\n%s", view1);
            }
            if (MainService.extendedFeatures && MainService.showFuelType) {
                getImgFuelType().setVisibility(View.VISIBLE);
            } else {
                getImgFuelType().setVisibility(View.GONE);
            }
            // The icon is chosen by exact string match: labels ending in 98, 92, 95 and 100 get
            // their own drawables, and the setiing805 label and one fixed Cyrillic label both get
            // the methane drawable. Any other label keeps the previous icon but is still cached.
            if (fuelType.equals("\u0410\u041898")) {
                getImgFuelType().setImageResource(R.drawable.fuel_new_98);
            } else if (fuelType.equals("\u0410\u041892")) {
                getImgFuelType().setImageResource(R.drawable.fuel_new_92);
            } else if (fuelType.equals("\u0410\u041895")) {
                getImgFuelType().setImageResource(R.drawable.fuel_new_95);
            } else if (fuelType.equals("\u0410\u0418100")) {
                getImgFuelType().setImageResource(R.drawable.fuel_new_100);
            } else if (fuelType.equals(getString(R.string.setiing805))) {
                getImgFuelType().setImageResource(R.drawable.fuel_new_metan);
                // With methane pressure display enabled, text13 switches to a second fixed
                // Cyrillic caption to match the pressure value shown by updateMainValues.
                if (showMethanePressure) {
                    TextView view1 = text13;
                    if (view1 == null) {
                        Checks.throwUninitialized("text13");
                        throw null;
                    }
                    view1.setText("\u0414\u0430\u0432\u043b\u0435\u043d\u0438\u0435");
                }
            } else if (fuelType.equals("\u041f\u0440\u043e\u043f\u0430\u043d")) {
                getImgFuelType().setImageResource(R.drawable.fuel_new_metan);
            }
            this.currentFuelType = fuelType;
            return;
        }
    }

    /**
     * Keeps the navigation panel in step with MainService.naviActive and the navigator text from
     * NLService1.
     */
    public final void updateNavi() {
        if (!showNaviPanel) {
            getLlCenterNavi().setVisibility(View.GONE);
            return;
        }
        // When navigation is not active, nothing changes here, so the panel keeps its last
        // visibility and texts.
        if (MainService.naviActive) {
            if (getLlCenterNavi().getVisibility() != View.VISIBLE) {
                getLlCenterNavi().setVisibility(View.VISIBLE);
            }
            TextView view = textStreetNavi;
            if (view == null) {
                Checks.throwUninitialized("_text_street_navi");
                throw null;
            }
            // While active, the street and path texts show the navigator's hint (NLService1: its
            // text and title) and the icon is removed. A Resources.NotFoundException from the icon
            // is swallowed.
            boolean naviNotification = MediaNotificationService.pausedByUser;
            view.setText(NLService1.text);
            TextView view1 = textPathNavi;
            if (view1 == null) {
                Checks.throwUninitialized("_text_path_navi");
                throw null;
            }
            view1.setText(NLService1.title);
            try {
                ImageView navi = this.imgNavi;
                if (navi == null) {
                    Checks.throwUninitialized("_img_navi");
                    throw null;
                }
                // The navigation icon is cleared on each update; a Resources.NotFoundException
                // raised on the way is ignored.
                navi.setImageIcon(null);
                return;
            } catch (Resources.NotFoundException e) {}
        }
    }

    /**
     * A nonzero cruiseState shows the cruise panel in place of layoutProbeg and refreshes its
     * values; zero hides it again. Visibility changes only on the transition, so repeated calls
     * with the same state just update texts.
     */
    public final void updateCruise(int cruiseState) {
        if (cruiseState != 0) {
            if (getTextInfoCruize().getVisibility() != View.VISIBLE) {
                getTextInfoCruize().setVisibility(View.VISIBLE);
                View cruizeDate = this.llCruizeDate;
                if (cruizeDate == null) {
                    Checks.throwUninitialized("_LL_cruize_date");
                    throw null;
                }
                cruizeDate.setVisibility(View.VISIBLE);
                // layoutProbeg may be missing from the chosen layout, so it is checked for null
                // here instead of going through Checks.throwUninitialized.
                View view = layoutProbeg;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
            // A set speed above 250 is shown as "---": item 45 at 255 gives "---", at 90 gives
            // "90".
            String cruiseSpeedText = (int) ((Setting) VestaXR.weatherItems.get(45)).value > 250 ? "---" : String.valueOf((int) ((Setting) VestaXR.weatherItems.get(45)).value);
            View view = imageCruizeIcon;
            if (view == null) {
                Checks.throwUninitialized("_image_cruize_icon");
                throw null;
            }
            view.setVisibility(View.GONE);
            TextView view1 = textCruizeSpeed;
            if (view1 == null) {
                Checks.throwUninitialized("_text_cruize_speed");
                throw null;
            }
            view1.setText(cruiseSpeedText);
            // Background and text of the info line are taken from MainService on every call while
            // cruise is on.
            getTextInfoCruize().setBackgroundResource(MainService.cruizeBackground);
            getTextInfoCruize().setText(MainService.cruizeText);
            return;
        }
        if (getTextInfoCruize().getVisibility() != View.GONE) {
            getTextInfoCruize().setVisibility(View.GONE);
            View cruizeDate = this.llCruizeDate;
            if (cruizeDate == null) {
                Checks.throwUninitialized("_LL_cruize_date");
                throw null;
            }
            cruizeDate.setVisibility(View.GONE);
            View view = layoutProbeg;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /**
     * Fills mileage, engine temperature, trip, litres, fuel type, average consumption, fuel level
     * and range, writing each view only when its text differs.
     */
    public final void updateMainValues() {
        // Item 0 without decimals goes to both the main mileage text and the one in the cruise
        // panel.
        String mileageText = ((Setting) VestaXR.weatherItems.get(0)).formatValue(0);
        TextView probeg = this.textProbeg;
        if (probeg == null) {
            Checks.throwUninitialized("textProbeg");
            throw null;
        }
        if (!ViewHelpers.isTextEqual(probeg, mileageText)) {
            TextView probeg1 = this.textProbeg;
            if (probeg1 == null) {
                Checks.throwUninitialized("textProbeg");
                throw null;
            }
            probeg1.setText(mileageText);
        }
        TextView view = probegCruize;
        if (view == null) {
            Checks.throwUninitialized("_probeg_cruize");
            throw null;
        }
        if (!ViewHelpers.isTextEqual(view, mileageText)) {
            TextView view1 = probegCruize;
            if (view1 == null) {
                Checks.throwUninitialized("_probeg_cruize");
                throw null;
            }
            view1.setText(mileageText);
        }
        int engineTemp = (int) ((Setting) VestaXR.weatherItems.get(17)).value;
        String engineTempText = engineTemp + ((Setting) VestaXR.weatherItems.get(17)).suffix;
        // Repaints when either the whole-number temperature or the shown text changed, for
        // instance after the suffix of item 17 changes.
        if (lastEngineTemp != engineTemp || !Checks.areEqual(getTextEngineTemperature().getText().toString(), engineTempText)) {
            lastEngineTemp = engineTemp;
            getTextEngineTemperature().setText(engineTempText);
            // The in-range band runs from AppFacade.timeoutSeconds up to
            // MainService.engineTempLimit, both inclusive. With 60 and 105: 90 and 105 get
            // colorLine3Main with a black shadow, 110 red with a white shadow, and 40 blue with a
            // white shadow.
            int min = AppFacade.timeoutSeconds;
            int max = MainService.engineTempLimit;
            if (engineTemp <= max && min <= engineTemp) {
                getTextEngineTemperature().setTextColor(colorLine3Main);
                getTextEngineTemperature().setShadowLayer(2.0F, 0.2F, 0.2F, -16777216);
            } else if (engineTemp >= max) {
                getTextEngineTemperature().setTextColor(-65536);
                getTextEngineTemperature().setShadowLayer(2.0F, 0.2F, 0.2F, -1);
            } else {
                getTextEngineTemperature().setTextColor(-16776961);
                getTextEngineTemperature().setShadowLayer(2.0F, 0.2F, 0.2F, -1);
            }
        }
        String unit = ((Setting) VestaXR.weatherItems.get(0)).suffix;
        // In trip mode with a nonzero parameter 0, the text2 and text3 captions swap, and textTrip
        // shows the distance since the start of the day (parameter 0 minus parameter 10).
        if (MainService.logEnabled && (int) ((Setting) VestaXR.weatherItems.get(0)).value != 0) {
            String mileageCaption = StringUtils.join(getString(R.string.new_2), "\n", unit);
            String tripCaption = "TRIP\n".concat(unit);
            if (!Checks.areEqual(getText3().getText().toString(), mileageCaption)) {
                getText3().setText(mileageCaption);
            }
            if (!Checks.areEqual(getText2().getText().toString(), tripCaption)) {
                getText2().setText(tripCaption);
            }
            float distance = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(10)).value;
            String tripText;
            // A negative distance, such as item 10 above item 0, is shown as "0.0". Locale.US
            // keeps a decimal point: 12345.6 minus 12300.0 shows "45.6".
            if (distance < 0.0F) {
                tripText = "0.0";
            } else {
                tripText = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(distance)}, 1));
            }
            if (!Checks.areEqual(getTextTrip().getText().toString(), tripText)) {
                getTextTrip().setText(tripText);
            }
        } else {
            String mileageCaption = StringUtils.join(getString(R.string.new_2), "\n", unit);
            String tripCaption = "TRIP\n".concat(unit);
            if (!Checks.areEqual(getText2().getText().toString(), mileageCaption)) {
                getText2().setText(mileageCaption);
            }
            if (!Checks.areEqual(getText3().getText().toString(), tripCaption)) {
                getText3().setText(tripCaption);
            }
            // Outside trip mode the distance is item 0 minus item 11, rounded half up to a whole
            // number: 152.5 gives "153", and zero or less gives "0".
            float tripDistance = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value;
            String tripText;
            if (tripDistance > 0.0F) {
                tripText = String.format(Locale.US, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(tripDistance)}, 1));
            } else {
                tripText = "0";
            }
            if (!Checks.areEqual(getTextTrip().getText().toString(), tripText)) {
                getTextTrip().setText(tripText);
            }
        }
        // Item 47 without decimals goes to the litres line.
        String litresText = ((Setting) VestaXR.weatherItems.get(47)).formatValue(0);
        TextView litres = this.line31;
        if (litres == null) {
            Checks.throwUninitialized("_line3_1");
            throw null;
        }
        if (!ViewHelpers.isTextEqual(litres, litresText)) {
            TextView litres1 = this.line31;
            if (litres1 == null) {
                Checks.throwUninitialized("_line3_1");
                throw null;
            }
            litres1.setText(litresText);
        }
        // With extendedFeatures, fuelMode selects fuelLabel over unitLabelA; without it unitLabelA
        // is used. setFuelType does nothing when the label is unchanged.
        if (MainService.extendedFeatures) {
            setFuelType(MainService.fuelMode ? MainService.fuelLabel : MainService.unitLabelA);
        } else {
            setFuelType(MainService.unitLabelA);
        }
        float averageConsumption = ((Setting) VestaXR.weatherItems.get(7)).value;
        String rangeText = "\u221e";
        String averageConsumptionText;
        // Averages above 50 or infinite show the same placeholder string that rangeText starts
        // with. NaN passes both tests and is formatted by item 7.
        if (!(averageConsumption > 50.0F) && !Float.isInfinite(averageConsumption)) {
            averageConsumptionText = ((Setting) VestaXR.weatherItems.get(7)).formatValue(1);
        } else {
            averageConsumptionText = "\u221e";
        }
        TextView srRashod = this.textSrRashod;
        if (srRashod == null) {
            Checks.throwUninitialized("textSrRashod");
            throw null;
        }
        if (!ViewHelpers.isTextEqual(srRashod, averageConsumptionText)) {
            TextView srRashod1 = this.textSrRashod;
            if (srRashod1 == null) {
                Checks.throwUninitialized("textSrRashod");
                throw null;
            }
            srRashod1.setText(averageConsumptionText);
        }
        String fuelText;
        // In fuelMode the gauge shows "P " with MainService.gasPressure when methane pressure
        // display is on and the setiing805 label is active, otherwise item 1 with one decimal.
        // Outside fuelMode it shows item 1 with no decimals.
        if (MainService.fuelMode) {
            if (showMethanePressure && Checks.areEqual(MainService.fuelLabel, getString(R.string.setiing805))) {
                fuelText = "P " + MainService.gasPressure;
            } else {
                fuelText = ((Setting) VestaXR.weatherItems.get(1)).formatValue(1);
            }
        } else {
            fuelText = ((Setting) VestaXR.weatherItems.get(1)).formatValue(0);
        }
        if (!Checks.areEqual(getTextFuel().getText().toString(), fuelText)) {
            getTextFuel().setText(fuelText);
        }
        // At or below percentThreshold the red background is set once, only while the view has none.
        // Above the reserve it is removed once. fuelNormal starts false, so the first reading
        // above the reserve clears any background.
        if (((Setting) VestaXR.weatherItems.get(1)).value <= MainService.percentThreshold) {
            if (getTextFuel().getBackground() == null) {
                getTextFuel().setBackgroundResource(R.drawable.back_red);
                fuelNormal = false;
            }
        } else if (!fuelNormal) {
            getTextFuel().setBackground(null);
            fuelNormal = true;
        }
        // Range above 800 or infinite keeps the placeholder; otherwise item 5 is shown without
        // decimals.
        float rangeValue = ((Setting) VestaXR.weatherItems.get(5)).value;
        if (!(rangeValue > 800.0F) && !Float.isInfinite(rangeValue)) {
            rangeText = ((Setting) VestaXR.weatherItems.get(5)).formatValue(0);
        }
        TextView range = this.rangeData;
        if (range != null) {
            if (ViewHelpers.isTextEqual(range, rangeText)) {
                return;
            }
            TextView range1 = this.rangeData;
            if (range1 != null) {
                range1.setText(rangeText);
                return;
            }
        }
        // Reached only when rangeData is unbound.
        Checks.throwUninitialized("\u043e\u0441\u0442\u0430\u0442\u043e\u043a\u041f\u0443\u0442\u0438\u0414\u0430\u043d\u043d\u044b\u0435");
        throw null;
    }

    /**
     * Writes the outside temperature from item 2 to line41 with an explicit sign, only when the
     * text changes.
     */
    public final void updateOutsideTemperature() {
        String outsideTempText;
        // The value is cut to an int before the sign test: 5.7 gives "+5", -3.2 gives "-3" and 0.4
        // gives "0", each followed by the fixed degree suffix.
        if ((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0) {
            outsideTempText = StringUtils.join("+", (int) ((Setting) VestaXR.weatherItems.get(2)).value, "\u00b0C");
        } else {
            outsideTempText = (int) ((Setting) VestaXR.weatherItems.get(2)).value + "\u00b0C";
        }
        TextView outside = this.line41;
        if (outside != null) {
            if (ViewHelpers.isTextEqual(outside, outsideTempText)) {
                return;
            }
            TextView outside1 = this.line41;
            if (outside1 != null) {
                outside1.setText(outsideTempText);
                return;
            }
        }
        // Reached only when line41 is unbound.
        Checks.throwUninitialized("_line4_1");
        throw null;
    }
}
