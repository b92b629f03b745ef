/*
 * A dashboard activity that shows warnings, door and light state, panel values and a music panel
 * on one portrait layout. onCreate binds views, attaches click listeners, sizes several layouts
 * and sets initial visibility from MainService and CarDashboardFragment2 flags and from
 * preferences. onResume registers a Main_multi_screen_2$onResume$1 receiver, draws doors, lights
 * and turn signals at once and launches a coroutine job; after that the receiver drives the update
 * methods on each broadcast. The receiver and this class share the public view fields, highlight
 * flags and update timestamps. onPause and exitToLauncher unregister the receiver and null
 * timerReceiver so the next onResume registers a fresh one, and whenever MainService.alertMode is
 * not 2 the activity leaves through exitToLauncher.
 */
package welsafen.VestaGP;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.AutoCarStartJob;
import unnamed.CalculationMode;
import unnamed.CarDashboardFragment2;
import unnamed.Constants2;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.DialogUtils;
import unnamed.MainDispatcherHolder;
import unnamed.MultiScreenClickListener;
import unnamed.MultiScreenLongClickListener;
import unnamed.MultiTaskRunnable;
import unnamed.PreferenceStore;
import unnamed.ScreenCleanup;
import unnamed.Setting;
import unnamed.TextUtils2;
import unnamed.ValueUtils;
import unnamed.VestaHelpers;

/**
 * Fields are public so the receiver can write views and flags directly. Most view fields stay null
 * until onCreate binds them, and the update methods assume that has already happened.
 */
public final class Main_multi_screen_2 extends AppCompatActivity {
    public static final int defaultState = 0;
    /**
     * The album art last handed to albumArtIcon. The receiver rebuilds the image only when
     * MediaNotificationService.albumArt is not ValueUtils.areEqual to this value.
     */
    public Bitmap lastAlbumArt;
    public ImageView albumArtIcon;
    public ImageButton alarmButton;
    public ImageButton airbagButton;
    public ImageView backMusicIcon;
    public ImageButton batteryLowButton;
    public ImageButton batteryWarnButton;
    public ImageButton conditionButton;
    public TextView avgConsumptionText;
    public TextView averageSpeedText;
    public ImageButton engineTempIcon;
    /**
     * The rotation target of the vent icon in degrees. The once-a-second block adds 90 or 30 to it
     * on each pass and never resets it.
     */
    public int ventRotationAngle;
    /**
     * The time the battery warning button last went from GONE to VISIBLE. More than 60000 ms after
     * it, the receiver clears MainService.nightMode.
     */
    public long warningStartMillis;
    public ImageButton omalButton;
    public ImageButton espButton;
    public LinearLayout checkEngineLayout;
    public ImageView brakeLightIcon;
    public ImageView leftTurnIcon;
    public ImageButton connectWifiButton;
    public TextView extraValue1Text;
    public LinearLayout extraInfoLayout;
    public TextView extraLabel2Text;
    public TextView extraValue2Text;
    public LinearLayout extraLayout2;
    public TextView extraValue3Text;
    public TextView fuelRemainText;
    public ImageButton fuelTypeButton;
    /**
     * The label last applied by updateFuelIcon. It starts empty, so the first non-empty label
     * always triggers an update.
     */
    public StringBuilder lastFuelType = new StringBuilder("");
    public TextView gearText;
    public ImageView frontFogIcon;
    public ImageView hoodIcon;
    public ImageButton handbrakeButton;
    /**
     * True while linearLayoutDoors has no background and false while back_ltgray_dialog is set, so
     * each resource is applied only when the door state changes.
     */
    public boolean doorsHighlighted;
    /**
     * True while voltageText has the plain background and false while back_red is set.
     */
    public boolean panel2LeftHighlighted;
    /**
     * True while tripText shows the single caption used above speed 20. It starts true, so the
     * first tick below 20 switches to the two-part caption.
     */
    public boolean showNewTrip = true;
    /**
     * True while statusText1 has the plain background and false while back_red is set.
     */
    public boolean panel1LeftHighlighted;
    public TextView tripText;
    /**
     * Seven slots that onCreate fills from the day1 to day7 strings.
     */
    public final String[] weekdayNames = {"", "", "", "", "", "", ""};
    public ImageView highBeamIcon;
    public LinearLayout iconLayout;
    public ImageButton keyAutoButton;
    public LinearLayout musicLayout;
    /**
     * True while pressureText has the plain background and false while back_red is set.
     */
    public boolean panel2RightHighlighted;
    public TextView odometerText;
    public ImageButton oilLowButton;
    public TextView pressureText;
    public ImageButton leftBeltButton;
    public ImageButton rightBeltButton;
    /**
     * Overwritten in onCreate by a boolean preference with the same default. It chooses the value
     * averageSpeedText shows.
     */
    public boolean showTotalMileage = true;
    public ImageView panel1Icon;
    public ImageButton passengerAirbagButton;
    /**
     * Start times of the receiver's one-second and one-minute blocks. Both are zeroed in onCreate,
     * so the first flash broadcast runs both blocks.
     */
    public long lastUiUpdateMillis;
    public long lastFuelUpdateMillis;
    public ProgressBar progressBar;
    public ImageButton rearLeftSeatHeatButton;
    public ImageButton rearRightSeatHeatButton;
    public ImageView rearDoorIcon;
    public TextView rangeText;
    public FrameLayout linearLayoutDoors;
    public ImageView headlightIcon;
    public ImageButton rightHeatingButton;
    public ImageButton leftHeatingButton;
    public ImageView leftFrontDoorIcon;
    public ImageView rightFrontDoorIcon;
    public ImageButton taskButton;
    public ImageView nextTrackIcon;
    public TextView songTotalTimeText;
    public ImageView parkingLightsIcon;
    public TextView songElapsedTimeText;
    public TextView songTitleText;
    public TextView statusText1;
    public TextView tripModeText;
    public ImageView trunkIcon;
    public ImageView rearFogIcon;
    public TextView voltageText;
    public ImageButton wheelAirLeakButton;
    /**
     * The network icon resource last put on connectWifiButton. It starts at 0 and is compared on
     * every once-a-second pass.
     */
    public int lastThemeIcon;
    /**
     * Non-null only between registration in onResume and unregistration in onPause or
     * exitToLauncher. The null check in onResume relies on this to avoid registering a second
     * receiver.
     */
    public Main_multi_screen_2$onResume$1 timerReceiver;
    public ImageView rightTurnIcon;

    public Main_multi_screen_2() {
        super();
    }

    /**
     * Only views[0] is used, so at least one view must be passed. Passing 0 as closedRes leaves
     * the view without an image when closed, which is how the hood and trunk overlays disappear.
     */
    public static void setDoorImage(boolean open, int openRes, int closedRes, ImageView... views) {
        if (open) {
            views[0].setImageResource(openRes);
            return;
        }
        views[0].setImageResource(closedRes);
    }

    /**
     * Acts only when the label differs from the last one applied, so a call every minute costs one
     * string compare. currentFuel must not be null, since the equals calls on it would throw. The
     * button's visibility follows MainService.fuelMode but is re-evaluated only on a label
     * change. A label matching none of the cases keeps the previous image.
     */
    public final void updateFuelIcon(String currentFuel) {
        if (!this.lastFuelType.toString().equals(currentFuel)) {
            if (MainService.fuelMode) {
                this.fuelTypeButton.setVisibility(View.VISIBLE);
            } else {
                this.fuelTypeButton.setVisibility(View.GONE);
            }

            // These checks are independent ifs rather than else-if, so a later match would
            // override an earlier one. Both the setiing805 resource string and the final literal
            // select fuel_new_metan.
            if (currentFuel.equals("\u0410\u041898")) {
                this.fuelTypeButton.setImageResource(R.drawable.fuel_new_98);
            }

            if (currentFuel.equals("\u0410\u041892")) {
                this.fuelTypeButton.setImageResource(R.drawable.fuel_new_92);
            }

            if (currentFuel.equals("\u0410\u041895")) {
                this.fuelTypeButton.setImageResource(R.drawable.fuel_new_95);
            }

            if (currentFuel.equals("\u0410\u0418100")) {
                this.fuelTypeButton.setImageResource(R.drawable.fuel_new_100);
            }

            if (currentFuel.equals(this.getString(R.string.setiing805))) {
                this.fuelTypeButton.setImageResource(R.drawable.fuel_new_metan);
            }

            if (currentFuel.equals("\u041f\u0440\u043e\u043f\u0430\u043d")) {
                this.fuelTypeButton.setImageResource(R.drawable.fuel_new_metan);
            }

            this.lastFuelType = new StringBuilder(currentFuel);
        }

    }

    /**
     * Sets each door image, then works out whether any tracked opening is on and colours the doors
     * frame. Entries 33 and 34 share the single rear door image, and either one on counts as open:
     * 33 off and 34 on gives car_fone_2021_rr_open. A NullPointerException or OutOfMemoryError is
     * swallowed, so images set before the failure stay and the background keeps its last state.
     */
    public final void updateDoorsState() {
        try {
            Setting item = (Setting) VestaXR.weatherItems.get(31);
            setDoorImage(item.isOn(), R.drawable.car_fone_2021_fl_open, R.drawable.car_fone_2021_fl_close, this.leftFrontDoorIcon);
            item = (Setting) VestaXR.weatherItems.get(32);
            setDoorImage(item.isOn(), R.drawable.car_fone_2021_rf_open, R.drawable.car_fone_2021_rf_close, this.rightFrontDoorIcon);
            item = (Setting) VestaXR.weatherItems.get(33);
            boolean rearOpen;
            if (!item.isOn()) {
                item = (Setting) VestaXR.weatherItems.get(34);

                if (item.isOn()) {
                    rearOpen = true;
                } else {
                    rearOpen = false;
                }
            } else {
                rearOpen = true;
            }

            setDoorImage(rearOpen, R.drawable.car_fone_2021_rr_open, R.drawable.car_fone_2021_rr_close, this.rearDoorIcon);
            item = (Setting) VestaXR.weatherItems.get(29);
            // The hood and trunk have no closed image, so a closed state clears them through
            // resource 0, leaving the base car picture visible.
            setDoorImage(item.isOn(), R.drawable.car_fone_2021_kapot_open, 0, hoodIcon);

            item = (Setting) VestaXR.weatherItems.get(30);
            setDoorImage(item.isOn(), R.drawable.car_fone_2021_bagag_open, 0, trunkIcon);

            // The open test repeats over the same states used for the images (31, 32, 33 or 34, 29
            // and 30); any one of them on makes anyOpen true.
            item = (Setting) VestaXR.weatherItems.get(31);
            boolean anyOpen = item.isOn();
            item = (Setting) VestaXR.weatherItems.get(32);
            anyOpen |= item.isOn();
            item = (Setting) VestaXR.weatherItems.get(33);
            boolean rearAnyOpen;
            if (!item.isOn()) {
                item = (Setting) VestaXR.weatherItems.get(34);

                if (item.isOn()) {
                    rearAnyOpen = true;
                } else {
                    rearAnyOpen = false;
                }
            } else {
                rearAnyOpen = true;
            }

            anyOpen |= rearAnyOpen;
            item = (Setting) VestaXR.weatherItems.get(29);
            anyOpen |= item.isOn();
            item = (Setting) VestaXR.weatherItems.get(30);
            anyOpen |= item.isOn();
            boolean highlighted = this.doorsHighlighted;
            // With any opening on, the grey back_ltgray_dialog background is set; with all closed,
            // the background is cleared. doorsHighlighted starts false, so the first all-closed
            // call clears the background, and later calls act only on changes.
            if (anyOpen) {
                if (highlighted) {
                    this.linearLayoutDoors.setBackgroundResource(R.drawable.back_ltgray_dialog);
                    this.doorsHighlighted = false;
                    return;
                }
            } else if (!highlighted) {
                this.linearLayoutDoors.setBackgroundResource(0);
                this.doorsHighlighted = true;
            }

        } catch (NullPointerException | OutOfMemoryError e) {
        }

    }

    /**
     * Maps six entries to six icons through setIconsVisibility: 26 to brakeLightIcon, 22 to
     * headlightIcon, 21 to parkingLightsIcon, 23 to highBeamIcon, 24 to frontFogIcon and 25 to
     * rearFogIcon. An icon is VISIBLE while its entry is on and GONE otherwise.
     */
    public final void updateLightState() {
        Setting item = (Setting) VestaXR.weatherItems.get(26);
        this.setIconsVisibility(item.isOn(), this.brakeLightIcon);
        item = (Setting) VestaXR.weatherItems.get(22);
        this.setIconsVisibility(item.isOn(), this.headlightIcon);
        item = (Setting) VestaXR.weatherItems.get(21);
        this.setIconsVisibility(item.isOn(), this.parkingLightsIcon);
        item = (Setting) VestaXR.weatherItems.get(23);
        this.setIconsVisibility(item.isOn(), this.highBeamIcon);
        item = (Setting) VestaXR.weatherItems.get(24);
        this.setIconsVisibility(item.isOn(), this.frontFogIcon);
        item = (Setting) VestaXR.weatherItems.get(25);
        this.setIconsVisibility(item.isOn(), this.rearFogIcon);
    }

    // Blinks the turn signal icons while the signal is on.
    public final void updateTurnSignals() {
        // Entry 28 drives the right icon and entry 27 the left. While a signal is on, each call
        // flips VISIBLE and INVISIBLE, so a VISIBLE icon becomes INVISIBLE on one turn broadcast
        // and VISIBLE again on the next. While off, the icon is held INVISIBLE rather than GONE,
        // so the layout does not shift.
        Setting item = (Setting) VestaXR.weatherItems.get(28);
        boolean rightOn = item.isOn();
        ImageView rightIcon = this.rightTurnIcon;
        if (rightOn) {
            rightIcon.setVisibility(this.rightTurnIcon.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        } else {
            if (rightIcon.getVisibility() != View.INVISIBLE) {
                this.rightTurnIcon.setVisibility(View.INVISIBLE);
            }
        }

        item = (Setting) VestaXR.weatherItems.get(27);
        boolean leftOn = item.isOn();
        ImageView leftIcon = this.leftTurnIcon;
        if (leftOn) {
            leftIcon.setVisibility(this.leftTurnIcon.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            return;
        }
        if (leftIcon.getVisibility() != View.INVISIBLE) {
            this.leftTurnIcon.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Binds views and sets their initial visibility from global flags and preferences, then
     * computes MainService.broadcastEnabled. It may already leave through exitToLauncher when
     * MainService.alertMode is not 2. The timestamps are zeroed last, so the receiver's timed
     * blocks run on its first flash broadcast.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.main_multi_screen_2);
        VestaHelpers.applyHardwareAcceleration(this);
        // Alias of the final weekdayNames array; its slots are filled near the end of onCreate.
        String[] names = this.weekdayNames;
        this.brakeLightIcon = (ImageView) findViewById(R.id.stop_rear);
        this.headlightIcon = (ImageView) findViewById(R.id.bl_svet);
        this.parkingLightsIcon = (ImageView) findViewById(R.id.gabarit);
        this.highBeamIcon = (ImageView) findViewById(R.id.dal_svet);
        this.frontFogIcon = (ImageView) findViewById(R.id.ptf_front);
        this.rearFogIcon = (ImageView) findViewById(R.id.ptf_rear);
        this.leftTurnIcon = (ImageView) findViewById(R.id.turn_left);
        this.rightTurnIcon = (ImageView) findViewById(R.id.turn_right);
        this.connectWifiButton = (ImageButton) findViewById(R.id.connect_wifi);
        this.connectWifiButton.setVisibility(View.VISIBLE);
        // Every listener gets this activity and a byte code. In this method, the click listeners
        // get each code from 0 to 16 once and the long-click listeners get each code from 0 to 4
        // once.
        this.connectWifiButton.setOnClickListener(new MultiScreenClickListener(this, (byte) 6));
        ImageButton connectBluetoothButton = (ImageButton) findViewById(R.id.connect_bluetooth);
        connectBluetoothButton.setVisibility(View.GONE);

        this.fuelTypeButton = (ImageButton) findViewById(R.id.fuel_type);
        this.fuelTypeButton.setOnClickListener(new MultiScreenClickListener(this, (byte) 7));
        this.wheelAirLeakButton = (ImageButton) findViewById(R.id.wheel_air_leak);
        this.wheelAirLeakButton.setOnClickListener(new MultiScreenClickListener(this, (byte) 8));
        this.taskButton = (ImageButton) findViewById(R.id.task_SN);
        this.taskButton.setOnClickListener(new MultiScreenClickListener(this, (byte) 9));
        this.alarmButton = (ImageButton) findViewById(R.id.img_alarm);
        this.handbrakeButton = (ImageButton) findViewById(R.id.break_ruk);
        this.batteryLowButton = (ImageButton) findViewById(R.id.akky_low);
        this.batteryWarnButton = (ImageButton) findViewById(R.id.warn_akku);
        this.batteryWarnButton.setOnClickListener(new MultiScreenClickListener(this, (byte) 10));
        this.rearLeftSeatHeatButton = (ImageButton) findViewById(R.id.hot_rear_left);
        this.rearRightSeatHeatButton = (ImageButton) findViewById(R.id.hot_rear_right);
        this.leftBeltButton = (ImageButton) findViewById(R.id.belt_left);
        this.airbagButton = (ImageButton) findViewById(R.id.airbag);
        this.rightBeltButton = (ImageButton) findViewById(R.id.belt_right);
        this.omalButton = (ImageButton) findViewById(R.id.omal);
        this.oilLowButton = (ImageButton) findViewById(R.id.oil_low);
        this.conditionButton = (ImageButton) findViewById(R.id.condition);
        this.keyAutoButton = (ImageButton) findViewById(R.id.key_auto);
        ImageButton errorOnlineButton = (ImageButton) findViewById(R.id.error_online_check);
        errorOnlineButton.setOnClickListener(new MultiScreenClickListener(this, (byte) 11));
        this.engineTempIcon = (ImageButton) findViewById(R.id.temp_eng_icon);
        this.passengerAirbagButton = (ImageButton) findViewById(R.id.img_pass_airbag);
        this.leftHeatingButton = (ImageButton) findViewById(R.id.heating_left);
        this.rightHeatingButton = (ImageButton) findViewById(R.id.heating_right);
        this.espButton = (ImageButton) findViewById(R.id.esp);
        this.espButton.setVisibility(View.GONE);
        // The ESP button starts GONE and is shown only when MainService.carModel is "XRAY".
        if (ValueUtils.areEqual(MainService.carModel, "XRAY")) {
            this.espButton.setVisibility(View.VISIBLE);
        }

        ImageButton cruiseIcon = (ImageButton) findViewById(R.id.cruize_icon);
        cruiseIcon.setVisibility(View.GONE);
        ImageButton ventButton = (ImageButton) findViewById(R.id.vent);
        ProgressBar bar = (ProgressBar) findViewById(R.id.progress_bar);
        this.progressBar = bar;
        bar.setMax(100);
        this.progressBar.setProgress(0);
        // With showTimeProgress, the bar is shown with max 100 until the receiver sets the real
        // duration. Styles 1 and 3 set 0 degrees, styles 2 and 4 set 180 degrees, and other styles
        // keep the layout's rotation. Without showTimeProgress the bar is GONE.
        if (CarDashboardFragment2.showTimeProgress) {
            this.progressBar.setVisibility(View.VISIBLE);
            int style = CarDashboardFragment2.progressBarStyle;
            if (style != 1) {
                if (style != 2) {
                    if (style == 3) {
                        this.progressBar.setRotation(0.0F);
                    } else if (style == 4) {
                        this.progressBar.setRotation(180.0F);
                    }
                } else {
                    this.progressBar.setRotation(180.0F);
                }
            } else {
                this.progressBar.setRotation(0.0F);
            }
        } else {
            this.progressBar.setVisibility(View.GONE);
        }

        this.musicLayout = (LinearLayout) findViewById(R.id.linearLayout_music);
        // A music panel made GONE here stays GONE, because the receiver only switches it between
        // VISIBLE and INVISIBLE.
        if (!CarDashboardFragment2.showMusicPanel) {
            this.musicLayout.setVisibility(View.GONE);
        }

        this.linearLayoutDoors = (FrameLayout) findViewById(R.id.linearLayout_doors);
        this.linearLayoutDoors.setOnClickListener(new MultiScreenClickListener(this, (byte) 12));
        this.linearLayoutDoors.setOnLongClickListener(new MultiScreenLongClickListener(this, (byte) 4));
        this.checkEngineLayout = (LinearLayout) findViewById(R.id.linearLayout_check_engine);
        this.iconLayout = (LinearLayout) findViewById(R.id.layout_icon);
        // LayoutParams sizes are in pixels; -1 is MATCH_PARENT and -2 is WRAP_CONTENT, and gravity
        // 80 is Gravity.BOTTOM and 17 is Gravity.CENTER. The icon row is 42 px high, the music
        // panel takes the remaining weight, and the doors and check-engine frames are fixed at 128
        // px wide with weight 0.
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(-1, 42);
        iconParams.setMargins(0, 0, 0, 1);
        iconParams.gravity = 80;
        this.iconLayout.setLayoutParams(iconParams);
        LinearLayout.LayoutParams musicParams = new LinearLayout.LayoutParams(-1, -1);
        musicParams.setMargins(0, 2, 0, 6);
        musicParams.weight = 1.0F;
        this.musicLayout.setLayoutParams(musicParams);
        LinearLayout.LayoutParams doorsParams = new LinearLayout.LayoutParams(128, -1);
        doorsParams.setMargins(4, 0, 4, 0);
        doorsParams.weight = 0.0F;
        this.linearLayoutDoors.setLayoutParams(doorsParams);
        LinearLayout.LayoutParams checkEngineParams = new LinearLayout.LayoutParams(128, -2);
        checkEngineParams.setMargins(4, 0, 4, 0);
        checkEngineParams.weight = 0.0F;
        checkEngineParams.gravity = 17;
        this.checkEngineLayout.setLayoutParams(checkEngineParams);
        ImageButton engineErrorButton = (ImageButton) findViewById(R.id.eng_error);
        engineErrorButton.setOnClickListener(new MultiScreenClickListener(this, (byte) 0));
        ImageView menuIcon = (ImageView) findViewById(R.id.imageView_menu);
        menuIcon.setOnClickListener(new MultiScreenClickListener(this, (byte) 1));
        this.panel1Icon = (ImageView) findViewById(R.id.imageView_panel1);
        this.panel1Icon.setOnClickListener(new MultiScreenClickListener(this, (byte) 2));
        this.panel1Icon.setOnLongClickListener(new MultiScreenLongClickListener(this, (byte) 0));
        LinearLayout.LayoutParams panelIconParams = new LinearLayout.LayoutParams(64, 64);
        panelIconParams.setMargins(0, 0, 0, 0);
        panelIconParams.gravity = 17;
        this.panel1Icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.panel1Icon.setLayoutParams(panelIconParams);
        this.gearText = (TextView) findViewById(R.id.text_gear);
        // gearText is hidden when the gearbox label equals this literal. Under the same test, the
        // receiver skips the gear and entry 13 updates, and extraLayout2 is hidden below.
        if (ValueUtils.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
            this.gearText.setVisibility(View.GONE);
        } else {
            this.gearText.setVisibility(View.VISIBLE);
        }

        this.extraInfoLayout = (LinearLayout) findViewById(R.id.linearLayout_added);
        // The preference defaults to false, so the extra panel row stays hidden until the
        // preference is set.
        boolean showAdded = PreferenceStore.getPreference(this, "show_linearLayout_added", Boolean.FALSE).booleanValue();

        if (showAdded) {
            this.extraInfoLayout.setVisibility(View.VISIBLE);
        } else {
            this.extraInfoLayout.setVisibility(View.GONE);
        }

        TextView addedLabel1 = (TextView) findViewById(R.id.textview_panel_added_1_1);
        this.extraValue1Text = (TextView) findViewById(R.id.textview_panel_added_1_2);
        this.extraLabel2Text = (TextView) findViewById(R.id.textview_panel_added_2_1);
        this.extraValue2Text = (TextView) findViewById(R.id.textview_panel_added_2_2);
        TextView addedLabel3 = (TextView) findViewById(R.id.textview_panel_added_3_1);
        this.extraValue3Text = (TextView) findViewById(R.id.textview_panel_added_3_2);
        LinearLayout addedLayout1 = (LinearLayout) findViewById(R.id.linearLayout_added_1);
        this.extraLayout2 = (LinearLayout) findViewById(R.id.linearLayout_added_2);
        LinearLayout addedLayout3 = (LinearLayout) findViewById(R.id.linearLayout_added_3);
        // Without MainService.sensorReady the third extra panel is hidden, matching the receiver
        // calling updateTempLabel only when that flag is set.
        if (!MainService.sensorReady) {
            addedLayout3.setVisibility(View.GONE);
        }

        // For any other gearbox, RAMT and CVT each get their own caption on extraLabel2Text; other
        // labels keep the caption from the layout.
        if (!ValueUtils.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
            if (ValueUtils.areEqual(MainService.gearboxLabel, "RAMT")) {
                this.extraLabel2Text.setText("\u0422\u0435\u043c\u043f.\u0410\u041c\u0422");
            }

            if (ValueUtils.areEqual(MainService.gearboxLabel, "CVT")) {
                this.extraLabel2Text.setText("\u0422\u0435\u043c\u043f.CVT");
            }
        } else {
            this.extraLayout2.setVisibility(View.GONE);
        }

        this.backMusicIcon = (ImageView) findViewById(R.id.imageView_back_music);
        this.backMusicIcon.setOnClickListener(new MultiScreenClickListener(this, (byte) 3));
        this.albumArtIcon = (ImageView) findViewById(R.id.imageView_album);
        this.albumArtIcon.setOnClickListener(new MultiScreenClickListener(this, (byte) 4));
        this.albumArtIcon.setOnLongClickListener(new MultiScreenLongClickListener(this, (byte) 1));
        this.nextTrackIcon = (ImageView) findViewById(R.id.imageView_forward_music);
        this.nextTrackIcon.setOnClickListener(new MultiScreenClickListener(this, (byte) 5));
        this.songTitleText = (TextView) findViewById(R.id.textview_song);
        this.songTotalTimeText = (TextView) findViewById(R.id.textview_time_song_expected);
        this.songElapsedTimeText = (TextView) findViewById(R.id.textview_time_song_passed);
        // The track buttons are hidden when MainService.isEngineRunning is false at creation time.
        if (!MainService.isEngineRunning) {
            this.backMusicIcon.setVisibility(View.GONE);
            this.nextTrackIcon.setVisibility(View.GONE);
        }

        // The time texts are shown only with showTimeMusic, and the receiver checks the same flag
        // before writing to them.
        if (CarDashboardFragment2.showTimeMusic) {
            this.songTotalTimeText.setVisibility(View.VISIBLE);
            this.songElapsedTimeText.setVisibility(View.VISIBLE);
        } else {
            this.songTotalTimeText.setVisibility(View.GONE);
            this.songElapsedTimeText.setVisibility(View.GONE);
        }

        TextView panel1Left1 = (TextView) findViewById(R.id.textview_panel1_left_1);
        this.statusText1 = (TextView) findViewById(R.id.textview_panel1_left_2);
        TextView panel1Left3 = (TextView) findViewById(R.id.textview_panel1_left_3);
        this.odometerText = (TextView) findViewById(R.id.textview_panel1_left_4);
        this.tripModeText = (TextView) findViewById(R.id.textview_panel2_left_1);
        this.averageSpeedText = (TextView) findViewById(R.id.textview_panel2_left_2);
        // A boolean preference, default true, picks one of two fixed captions for tripModeText. In
        // the receiver it also decides whether averageSpeedText shows entry 0 or entry 0 minus
        // entry 10.
        this.showTotalMileage = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u043c_\u043e\u0431\u0449\u0438\u0439_\u043f\u0440\u043e\u0431\u0435\u0433 \u0434\u0432\u043e\u0439\u043d\u043e\u0439 \u044d\u043a\u0440\u0430\u043d",
                Boolean.TRUE);
        if (this.showTotalMileage) {
            this.tripModeText.setText("\u041f\u0440\u043e\u0431\u0435\u0433 \u043e\u0431\u0449\u0438\u0439, \u043a\u043c");
        } else {
            this.tripModeText.setText("\u041f\u0440\u043e\u0431\u0435\u0433 \u0441\u0443\u0442\u043e\u0447\u043d\u044b\u0439, \u043a\u043c");
        }

        this.averageSpeedText.setOnClickListener(new MultiScreenClickListener(this, (byte) 13));
        this.tripModeText.setOnClickListener(new MultiScreenClickListener(this, (byte) 14));
        TextView panel2Left3 = (TextView) findViewById(R.id.textview_panel2_left_3);
        this.voltageText = (TextView) findViewById(R.id.textview_panel2_left_4);
        this.voltageText.setOnClickListener(new MultiScreenClickListener(this, (byte) 15));
        TextView panel1Right1 = (TextView) findViewById(R.id.textview_panel1_right_1);
        this.rangeText = (TextView) findViewById(R.id.textview_panel1_right_2);
        this.rangeText.setOnLongClickListener(new MultiScreenLongClickListener(this, (byte) 2));
        this.tripText = (TextView) findViewById(R.id.textview_panel1_right_3);
        this.avgConsumptionText = (TextView) findViewById(R.id.textview_panel1_right_4);
        this.avgConsumptionText.setOnClickListener(new MultiScreenClickListener(this, (byte) 16));
        this.avgConsumptionText.setOnLongClickListener(new MultiScreenLongClickListener(this, (byte) 3));
        TextView panel2Right1 = (TextView) findViewById(R.id.textview_panel2_right_1);
        this.fuelRemainText = (TextView) findViewById(R.id.textview_panel2_right_2);
        TextView panel2Right3 = (TextView) findViewById(R.id.textview_panel2_right_3);
        this.pressureText = (TextView) findViewById(R.id.textview_panel2_right_4);
        // With useBackgroundSignature off, the static
        // CarDashboardFragment2.backgroundSignatureResource is zeroed, which affects every reader
        // of that field.
        if (!CarDashboardFragment2.useBackgroundSignature) {
            CarDashboardFragment2.backgroundSignatureResource = 0;
        }

        ImageView mainImage = (ImageView) findViewById(R.id.imageView_main_2);
        this.leftFrontDoorIcon = (ImageView) findViewById(R.id.imageView_lf_door);
        this.rightFrontDoorIcon = (ImageView) findViewById(R.id.imageView_rf_door);
        this.rearDoorIcon = (ImageView) findViewById(R.id.imageView_rear_door);
        this.hoodIcon = (ImageView) findViewById(R.id.imageView_kapot);
        this.trunkIcon = (ImageView) findViewById(R.id.imageView_bagah);
        names[0] = this.getString(R.string.day1);
        names[1] = this.getString(R.string.day2);
        names[2] = this.getString(R.string.day3);
        names[3] = this.getString(R.string.day4);
        names[4] = this.getString(R.string.day5);
        names[5] = this.getString(R.string.day6);
        names[6] = this.getString(R.string.day7);
        new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        if (MainService.notificationsOn) {
            new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        } else {
            new SimpleDateFormat("HH:mm", Locale.getDefault());
        }

        // Computed once per creation, this flag gates every music panel update in the receiver.
        MainService.broadcastEnabled = CalculationMode.isBroadcastAllowed(this, PreferenceStore.fileContent, 21);
        // timerReceiver is still null at this point, so leaving here only sets
        // MainService.displayMode2 and opens the other screen.
        if (MainService.alertMode != 2) {
            this.exitToLauncher();
        }

        CarDashboardFragment2.applyPreferences(this);
        // Zeroing both timestamps makes the receiver's one-second and one-minute blocks run on its
        // first flash broadcast.
        this.lastFuelUpdateMillis = 0L;
        this.lastUiUpdateMillis = 0L;
    }

    /**
     * Registers the receiver only when timerReceiver is null, so repeated resumes without a pause
     * do not register twice. Doors, lights and turn signals are drawn at once instead of waiting
     * for the first broadcast; updateTurnSignals also flips an active blinker as if a tick had
     * arrived. Each resume then re-checks alertMode and launches a new job.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (timerReceiver == null) {
            IntentFilter filter = TextUtils2.createActionFilter("timer_UI_main");
            Main_multi_screen_2$onResume$1 receiver = new Main_multi_screen_2$onResume$1(this);
            timerReceiver = receiver;
            // From API 33, registerReceiver takes a flags argument; the value 2 is
            // Context.RECEIVER_EXPORTED.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(receiver, filter, 2);
            } else {
                registerReceiver(receiver, filter);
            }
        }

        updateDoorsState();
        updateLightState();
        this.updateTurnSignals();
        if (MainService.alertMode != 2) {
            this.exitToLauncher();
        }

        CoroutineDispatcher dispatcher = Constants2.DEFAULT_STATE;
        // Each resume builds a new scope on MainDispatcherHolder.mainDispatcher and launches
        // AutoCarStartJob in it. A ScreenCleanup holding the same scope is attached as the job's
        // completion handler.
        CoroutineScopeHolder scope = DialogUtils.createScope(MainDispatcherHolder.mainDispatcher);
        CoroutineLauncher.launch(scope, null, null, new AutoCarStartJob(this, null, (byte) 10), 3)
                .invokeOnCompletion(new ScreenCleanup(scope, (byte) 7).asHandler());

    }

    /**
     * Unregistering can throw, for instance IllegalArgumentException when exitToLauncher has
     * already unregistered the receiver. Every Throwable is swallowed and the field is nulled so
     * the next onResume registers a new receiver.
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
     * Acts only on views[0]. Showing turns a GONE or INVISIBLE button VISIBLE and leaves a VISIBLE
     * one alone. Hiding turns only a VISIBLE button GONE, so an INVISIBLE one stays INVISIBLE.
     * Calling it every second therefore changes visibility only when the state actually changes.
     */
    public final void setButtonsVisibility(boolean show, ImageButton... views) {
        if (show) {
            if (views[0].getVisibility() != View.GONE && views[0].getVisibility() != View.INVISIBLE) {
                return;
            }

            views[0].setVisibility(View.VISIBLE);
        } else {
            if (views[0].getVisibility() == View.VISIBLE) {
                views[0].setVisibility(View.GONE);
            }
        }

    }

    /**
     * Same rules as setButtonsVisibility but for ImageView arguments; updateLightState uses it for
     * the six light icons.
     */
    public final void setIconsVisibility(boolean show, ImageView... views) {
        if (show) {
            if (views[0].getVisibility() != View.GONE && views[0].getVisibility() != View.INVISIBLE) {
                return;
            }

            views[0].setVisibility(View.VISIBLE);
        } else {
            if (views[0].getVisibility() == View.VISIBLE) {
                views[0].setVisibility(View.GONE);
            }
        }

    }

    // Shows the climate setting in the third extra panel, depending on the car model.
    public final void updateTempLabel() {
        // A null MainService.carModel throws NullPointerException at hashCode, which the
        // receiver's call site catches. VestaNG2024SW, VestaNG2024, Vesta and VestaSW break out to
        // the shared code at the end, XRAY and Granta have their own branches, and Kia, L200,
        // FordFocus3 and any other model return with the text unchanged.
        String carModel = MainService.carModel;
        Setting item;
        TextView label;
        switch (carModel.hashCode()) {
            case -1785698738:
                if (!carModel.equals("VestaNG2024SW")) {
                    return;
                }
                break;
            case -1494593942:
                if (!carModel.equals("VestaNG2024")) {
                    return;
                }
                break;
            case 75427:
                carModel.equals("Kia");
                return;
            case 2313702:
                carModel.equals("L200");
                return;
            case 2702514:
                // XRAY uses entry 49 alone: 0 shows low, 5 shows max, and any other value shows
                // "+N °C" from entry 49 whatever entry 48 holds, so 3 shows "+3 °C".
                if (carModel.equals("XRAY")) {
                    item = (Setting) VestaXR.weatherItems.get(49);
                    if ((int) item.value == 0) {
                        this.extraValue3Text.setText("low");
                    }

                    item = (Setting) VestaXR.weatherItems.get(49);
                    if ((int) item.value == 5) {
                        this.extraValue3Text.setText("max");
                    }

                    item = (Setting) VestaXR.weatherItems.get(49);
                    if ((int) item.value != 5) {
                        item = (Setting) VestaXR.weatherItems.get(49);
                        if ((int) item.value != 0) {
                            item = (Setting) VestaXR.weatherItems.get(48);
                            int level = (int) item.value;
                            label = this.extraValue3Text;
                            if (level < 1) {
                                Object[] args = new Object[1];
                                args[0] = (int) ((Setting) VestaXR.weatherItems.get(49)).value;
                                TextUtils2.setFormattedTextNoLocale(args, 1, "+%d \u00b0C", label);
                                return;
                            }

                            Object[] args = new Object[1];
                            args[0] = (int) ((Setting) VestaXR.weatherItems.get(49)).value;
                            TextUtils2.setFormattedTextNoLocale(args, 1, "+%d \u00b0C", label);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 82545905:
                if (!carModel.equals("Vesta")) {
                    return;
                }
                break;
            case 2017206037:
                if (!carModel.equals("VestaSW")) {
                    return;
                }
                break;
            case 2140950245:
                // Granta treats 14 and 31 as the ends of the scale: 14 shows low, 31 shows max,
                // and values from 15 to 30 show entries 49 and 48 together. Values below 14 or
                // above 31 leave the text unchanged. For example, 22 with entry 48 at 0 gives
                // "+22/0 °C".
                if (carModel.equals("Granta")) {
                    item = (Setting) VestaXR.weatherItems.get(49);
                    if ((int) item.value == 14) {
                        this.extraValue3Text.setText("low");
                    }

                    item = (Setting) VestaXR.weatherItems.get(49);
                    if ((int) item.value == 31) {
                        this.extraValue3Text.setText("max");
                    }

                    item = (Setting) VestaXR.weatherItems.get(49);
                    if ((int) item.value > 14) {
                        item = (Setting) VestaXR.weatherItems.get(49);
                        if ((int) item.value < 31) {
                            item = (Setting) VestaXR.weatherItems.get(48);
                            int level = (int) item.value;
                            label = this.extraValue3Text;
                            if (level < 1) {
                                Object[] args = new Object[2];
                                args[0] = (int) ((Setting) VestaXR.weatherItems.get(49)).value;
                                args[1] = (int) ((Setting) VestaXR.weatherItems.get(48)).value;
                                TextUtils2.setFormattedTextNoLocale(args, 2, "+%d/%d \u00b0C", label);
                                return;
                            }

                            Object[] args = new Object[2];
                            args[0] = (int) ((Setting) VestaXR.weatherItems.get(49)).value;
                            args[1] = (int) ((Setting) VestaXR.weatherItems.get(48)).value;
                            TextUtils2.setFormattedTextNoLocale(args, 2, "+%d/+%d \u00b0C", label);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 2142528278:
                carModel.equals("FordFocus3");
                return;
            default:
                return;
        }

        // In the shared path, 0 shows low and 5 shows max. Any other entry 49 value is paired with
        // entry 48, which gets a plus sign only when it is at least 1: 3 and 0 give "+3/0 °C", and
        // 3 and 2 give "+3/+2 °C".
        item = (Setting) VestaXR.weatherItems.get(49);
        if ((int) item.value == 0) {
            this.extraValue3Text.setText("low");
        }

        item = (Setting) VestaXR.weatherItems.get(49);
        if ((int) item.value == 5) {
            this.extraValue3Text.setText("max");
        }

        item = (Setting) VestaXR.weatherItems.get(49);
        if ((int) item.value != 5) {
            item = (Setting) VestaXR.weatherItems.get(49);
            if ((int) item.value != 0) {
                item = (Setting) VestaXR.weatherItems.get(48);
                int level = (int) item.value;
                label = this.extraValue3Text;
                if (level < 1) {
                    Object[] args = new Object[2];
                    args[0] = (int) ((Setting) VestaXR.weatherItems.get(49)).value;
                    args[1] = (int) ((Setting) VestaXR.weatherItems.get(48)).value;
                    TextUtils2.setFormattedTextNoLocale(args, 2, "+%d/%d \u00b0C", label);
                    return;
                }

                Object[] args = new Object[2];
                args[0] = (int) ((Setting) VestaXR.weatherItems.get(49)).value;
                args[1] = (int) ((Setting) VestaXR.weatherItems.get(48)).value;
                TextUtils2.setFormattedTextNoLocale(args, 2, "+%d/+%d \u00b0C", label);
            }
        }
    }

    /**
     * Unregisters the receiver, swallowing any failure such as it not being registered. It then
     * sets MainService.displayMode2 to 1 and calls VestaHelpers.openScreenByMode with 32. Callers
     * are onCreate, onResume and onConfigurationChanged when alertMode is not 2,
     * onConfigurationChanged when displayMode2 is 1 or 2, and the receiver when the orientation is
     * not portrait. Because timerReceiver is nulled, a later onResume registers a receiver again.
     */
    public final void exitToLauncher() {
        try {
            unregisterReceiver(this.timerReceiver);
        } catch (Throwable e) {
        }

        this.timerReceiver = null;
        MainService.displayMode2 = 1;
        VestaHelpers.openScreenByMode(this, 32);
    }

    /**
     * A configuration change leaves first when alertMode is not 2. Otherwise the orientation is
     * updated, and a MultiTaskRunnable runs unless MainService.displayMode2 is 1 or 2, in which
     * case the activity leaves too. exitToLauncher sets displayMode2 to 1, so a change after
     * leaving takes the exit path again.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (MainService.alertMode != 2) {
            this.exitToLauncher();
            return;
        }
        VestaHelpers.updateScreenOrientation(this, this, 31);
        int displayMode = MainService.displayMode2;
        if (displayMode != 1 && displayMode != 2) {
            // This callback is already on the UI thread, so runOnUiThread runs the task
            // immediately rather than queueing it.
            this.runOnUiThread(new MultiTaskRunnable(this, (byte) 29));
            return;
        }
        this.exitToLauncher();
    }
}
