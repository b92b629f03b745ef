/*
 * Drives a compact car dashboard screen as a Fragment. onAttach stores the host activity.
 * onCreateView inflates the layout, binds dozens of views, attaches click and long-click listeners
 * and sets the first visibility of each view from MainService flags and stored preferences. Once
 * the fragment is resumed, a TimerReceiver is registered for the "timer_UI_main" action; onPause
 * and onDetach unregister it. The public update methods (doors, lights, cruise, navigation, fuel)
 * read the shared MainService fields and the Setting entries in VestaXR.weatherItems and change an
 * icon or text only when the state calls for it. They must run after onCreateView, because they
 * use the views it binds.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.NLService1;
import welsafen.VestaGP.R;
import welsafen.VestaGP.R.drawable;
import welsafen.VestaGP.R.id;
import welsafen.VestaGP.R.string;
import welsafen.VestaGP.VestaXR;

/**
 * Most fields are public so that helper classes given this fragment (listeners, receiver,
 * dispatcher) can read and change view references and timing state directly.
 */
public class MinimalDashboardFragment extends Fragment {
    public FragmentActivity activity;
    public final Calendar calendar = Calendar.getInstance();
    public DatePickerDialog datePickerDialog;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormat;
    public TimerReceiver timerReceiver = null;
    public ImageView rearFogIcon;
    public ImageView frontFogIcon;
    public ImageView lowBeamIcon;
    public ImageView lowBeamSideIcon;
    public ImageView positionLightIcon;
    public ImageView brakeLightIcon;
    public ImageButton naviButton;
    public LinearLayout naviLayout;
    public LinearLayout cruiseLayout;
    public LinearLayout musicLayout;
    /**
     * Starts as seven empty strings and is filled from the string resources day1 to day7 in
     * onCreateView, so any read before the view exists gets empty names.
     */
    public final String[] weekDayNames = {"", "", "", "", "", "", ""};

    public TextView dateText;
    public TextView weatherText;
    public TextView musicText;
    public TextView cruiseText;
    public TextView cruiseSpeedText;
    public TextView naviPathText;
    public TextView mileageText;
    public TextView gearText;

    public ImageView musicIcon;

    public ImageView musicBackIcon;
    public ImageView leftDoorIcon;
    public ImageView rightDoorIcon;
    public ImageView rearDoorIcon;
    public ImageView musicForwardIcon;
    public ImageView trunkIcon;

    public ImageView leftTurnIcon;
    public ImageView rightTurnIcon;

    public TextView tripRow1Text;
    public TextView tripRow2Text;
    public TextView tripRow3Text;
    public TextView tripRow4Text;
    public TextView tripRow5Text;
    public TextView tripRow6Text;
    public TextView tripRow7Text;

    /**
     * Holds a mutable two-character time value that starts at "00"; it is not read or written
     * anywhere in this class.
     */
    public StringBuffer timeBuffer = new StringBuffer("00");
    /**
     * Holds the last fuel label applied by setFuelIcon. onResume resets it to empty so the next
     * setFuelIcon call with a non-empty label always redraws.
     */
    public StringBuffer fuelTypeBuffer = new StringBuffer("");

    public ImageButton hotRearLeftButton;
    public ImageButton hotRearRightButton;

    public ImageButton keyAutoButton;
    public ImageButton conditionButton;
    public ImageButton taskButton;
    public ImageButton engineErrorButton;
    public ImageButton oilLowButton;
    public ImageButton leftBeltButton;
    public ImageButton rightBeltButton;
    public ImageButton airbagButton;
    public ImageButton batteryLowButton;
    public ImageButton handbrakeButton;
    public ImageButton alarmButton;
    public ImageButton tirePressureButton;
    public ImageButton engineTempButton;
    public ImageButton wifiButton;

    public ImageButton fuelTypeButton;
    public ImageButton onlineErrorButton;
    public ImageButton passengerAirbagButton;
    public ImageButton espButton;
    public ImageButton cruiseButton;

    public ImageButton leftHeatingButton;
    public ImageButton rightHeatingButton;
    public ImageButton app1Button;
    public ImageButton app2Button;
    public ImageButton app3Button;
    public ImageButton app4Button;
    public ImageButton app5Button;
    public ImageButton app6Button;

    public ImageView centerIcon1;
    public ImageView centerIcon2;
    public ImageView centerIcon3;
    public ImageView centerIcon4;
    public ImageView centerIcon5;
    public ImageView centerIcon6;
    public ImageView centerIcon7;
    public ImageView weatherIcon;
    public ImageView musicForwardIcon2;
    /**
     * Holds twelve flags. onCreateView sets indices 0 to 10 to true, so index 11 stays false
     * unless other code sets it.
     */
    public final boolean[] pageLoadedFlags = {false, false, false, false, false, false, false, false, false, false, false, false};
    public Bitmap backgroundBitmap;
    public int retryCount = 0;
    public int counter;
    /** The Wi-Fi icon drawable last set by the refresh (AppFacade.getDisplayMetric), so it is set only on change. */
    public int pendingIndex;
    public long lastClickTime = 0;
    public long lastUpdateTime = 0;
    public long lastSyncTime = 0;
    /**
     * Is a main-looper handler created lazily in both onCreateView and onResume, so posted work
     * always runs on the UI thread.
     */
    public Handler uiHandler;
    public boolean isFirstLoad = false;
    public boolean doorsClosedShown = false; // чтобы не перерисовывать закрытые двери повторно
    /**
     * Is a DateSetDispatcher bound to this fragment with code 9; it is built once for each
     * fragment instance.
     */
    public final DateSetDispatcher dashboardRunnable = new DateSetDispatcher(this, (byte) 9);

    /**
     * Uses only views[0]. Calling it with no views throws ArrayIndexOutOfBoundsException. Hiding
     * uses GONE, so the view gives up its layout space, and visibility is set only when it would
     * actually change.
     */
    public static void setViewsVisible(Boolean flag, ImageView... views) {
        if (flag) {
            if (views[0].getVisibility() == View.GONE || views[0].getVisibility() == View.INVISIBLE) {
                views[0].setVisibility(View.VISIBLE);
            }
        } else {
            if (views[0].getVisibility() == View.VISIBLE) {
                views[0].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Follows the same rule as setViewsVisible, but for image buttons and as an instance method.
     * Only buttons[0] is examined and changed.
     */
    public final void setButtonsVisible(Boolean flag, ImageButton... buttons) {
        if (flag) {
            if (buttons[0].getVisibility() == View.GONE || buttons[0].getVisibility() == View.INVISIBLE) {
                buttons[0].setVisibility(View.VISIBLE);
            }
        } else {
            if (buttons[0].getVisibility() == View.VISIBLE) {
                buttons[0].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing when str equals the stored label, so repeated refreshes with the same fuel type
     * cost no redraw.
     */
    public final void setFuelIcon(String str) {
        if (!fuelTypeBuffer.toString().equals(str)) {
            // Visibility follows fuelMode on every label change, so it also overrides what
            // onCreateView set just before calling here.
            if (MainService.fuelMode) {
                fuelTypeButton.setVisibility(View.VISIBLE);
            } else {
                fuelTypeButton.setVisibility(View.GONE);
            }

            // Labels are matched exactly. For example, "АИ95" selects fuel_new_95. An unmatched
            // label keeps the previous image, but it is still stored below, and visibility is
            // still applied.
            if (str.equals("АИ98"))
                fuelTypeButton.setImageResource(drawable.fuel_new_98);

            if (str.equals("АИ92"))
                fuelTypeButton.setImageResource(drawable.fuel_new_92);

            if (str.equals("АИ95"))
                fuelTypeButton.setImageResource(drawable.fuel_new_95);

            if (str.equals("АИ100"))
                fuelTypeButton.setImageResource(drawable.fuel_new_100);

            // Two different labels, the string resource setiing805 and the literal checked next,
            // map to the same fuel_new_metan drawable.
            if (str.equals(activity.getString(string.setiing805)))
                fuelTypeButton.setImageResource(drawable.fuel_new_metan);

            if (str.equals("Пропан"))
                fuelTypeButton.setImageResource(drawable.fuel_new_metan);

            fuelTypeBuffer = new StringBuffer(str); // запомнили новый тип топлива
        }
    }

    /**
     * Does nothing unless navigation is active (naviActive). The path text shows the navigator's
     * hint, NLService1's title and text on two lines.
     */
    public final void clearNaviIcon() {
        // The button image is cleared each time this runs while navigation is active. If
        // setImageIcon throws NullPointerException, setImageResource(0) is tried instead, because
        // resource id 0 also clears the image.
        if (MainService.naviActive) {
            boolean pausedByUser = MediaNotificationService.pausedByUser;
            naviPathText.setText(NLService1.title + "\n" + NLService1.text);
            try {
                naviButton.setImageIcon(null);
            } catch (NullPointerException e) {
                try {
                    naviButton.setImageResource(0);
                } catch (NullPointerException | Resources.NotFoundException e2) {
                    // ignore
                }
            } catch (Resources.NotFoundException e) {
                // ignore
            }
        }
    }

    /**
     * A speed of 0 hides the cruise block and its button. When the block is already hidden, it
     * returns without touching any view, which is the case on the call from onCreateView.
     */
    public final void updateCruiseDisplay(int speed) {
        if (speed == 0) {
            if (cruiseLayout.getVisibility() == View.VISIBLE) {
                cruiseLayout.setVisibility(View.GONE);
                cruiseButton.setVisibility(View.GONE);
                return;
            }
            return;
        }
        if (cruiseLayout.getVisibility() == View.GONE) {
            cruiseLayout.setVisibility(View.VISIBLE);
        }
        // The cruise button is hidden on both paths, so only the text block ever shows cruise
        // state here.
        cruiseButton.setVisibility(View.GONE);

        // Setting 45 supplies the displayed speed. Values above 250 show "---". For example, 90
        // gives "90" and 255 gives "---", followed by a space and the string24 resource on the
        // next line.
        String speedSetting = (int) ((Setting) VestaXR.weatherItems.get(45)).value > 250 ? "---" : Integer.toString((int) ((Setting) VestaXR.weatherItems.get(45)).value);

        cruiseSpeedText.setText(speedSetting + " " + getResources().getString(string.string24));
        // Text and background for the cruise label come straight from MainService fields, so this
        // method only copies whatever state the service last set.
        cruiseText.setBackgroundResource(MainService.cruizeBackground);
        cruiseText.setText(MainService.cruizeText);
        cruiseSpeedText.setBackgroundResource(MainService.cruizeBackground);
    }

    /**
     * Opens another installed app by package name. getLaunchIntentForPackage returns null when the
     * package has no launchable activity, and in that case a notification with the setting81 text
     * is shown instead.
     */
    public final void launchApp(String packageName) {
        try {
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                startActivity(launchIntent);
            } else {
                MainService.showNotification(true,
                        activity, activity,
                        getString(string.setting81), 0);
            }
        } catch (Throwable th) {
            // ignore
        }
    }

    /**
     * Setting entries 29 to 34 drive these icons. Index 31 is the left door, 32 the right door, 33
     * or 34 the rear door, 29 the musicForwardIcon view and 30 the trunk.
     */
    public final void updateDoorIcons() {
        if (((Setting) VestaXR.weatherItems.get(31)).isOn() ||
                ((Setting) VestaXR.weatherItems.get(32)).isOn() ||
                ((Setting) VestaXR.weatherItems.get(33)).isOn() ||
                ((Setting) VestaXR.weatherItems.get(34)).isOn() ||
                ((Setting) VestaXR.weatherItems.get(29)).isOn() ||
                ((Setting) VestaXR.weatherItems.get(30)).isOn()) {
            // Clearing the flag ensures that the all-closed branch redraws once everything shuts
            // again.
            doorsClosedShown = false;
            try {
                if (((Setting) VestaXR.weatherItems.get(31)).isOn()) {
                    leftDoorIcon.setImageResource(drawable.door_new_fl_open);
                } else {
                    leftDoorIcon.setImageResource(drawable.door_new_fl_close);
                }
                if (((Setting) VestaXR.weatherItems.get(32)).isOn()) {
                    rightDoorIcon.setImageResource(drawable.door_new_fr_open);
                } else {
                    rightDoorIcon.setImageResource(drawable.door_new_fr_close);
                }
                if (((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn()) {
                    rearDoorIcon.setImageResource(drawable.door_new_rear_open);
                } else {
                    rearDoorIcon.setImageResource(drawable.door_new_rear_close);
                }
                if (((Setting) VestaXR.weatherItems.get(29)).isOn()) {
                    musicForwardIcon.setImageResource(drawable.kapot_new_open);
                } else {
                    // Resource 0 clears the image, so musicForwardIcon and trunkIcon are blank
                    // when closed rather than showing a closed drawable.
                    musicForwardIcon.setImageResource(0);
                }
                if (((Setting) VestaXR.weatherItems.get(30)).isOn()) {
                    trunkIcon.setImageResource(drawable.door_new_bagag_open);
                } else {
                    trunkIcon.setImageResource(0);
                }
            } catch (OutOfMemoryError th) {
                // ignore
            }
        } else if (!doorsClosedShown) {
            doorsClosedShown = true;
            leftDoorIcon.setImageResource(drawable.door_new_fl_close);
            rightDoorIcon.setImageResource(drawable.door_new_fr_close);
            rearDoorIcon.setImageResource(drawable.door_new_rear_close);
            musicForwardIcon.setImageResource(0);
            trunkIcon.setImageResource(0);
        }
    }

    /**
     * Maps Setting indices to lamp icons: 26 is the brake light, 22 is positionLightIcon, 21 is
     * lowBeamSideIcon, 23 is lowBeamIcon, 24 is front fog and 25 is rear fog. Each icon is shown
     * when its entry isOn.
     */
    public final void updateLightIcons() {
        setViewsVisible(((Setting) VestaXR.weatherItems.get(26)).isOn(),
                brakeLightIcon);
        setViewsVisible(((Setting) VestaXR.weatherItems.get(22)).isOn(),
                positionLightIcon);
        setViewsVisible(((Setting) VestaXR.weatherItems.get(21)).isOn(),
                lowBeamSideIcon);
        setViewsVisible(((Setting) VestaXR.weatherItems.get(23)).isOn(),
                lowBeamIcon);
        setViewsVisible(((Setting) VestaXR.weatherItems.get(24)).isOn(),
                frontFogIcon);
        setViewsVisible(((Setting) VestaXR.weatherItems.get(25)).isOn(),
                rearFogIcon);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Casts the context to FragmentActivity, so a host of any other type throws
        // ClassCastException here. Every later use of activity depends on this assignment.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(welsafen.VestaGP.R.layout.main_minimal, container, false);

        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        // Hides the activity's UI before any view is bound.
        AppFacade.hideActivityUi(activity);
        weekDayNames[0] = getString(string.day1);
        weekDayNames[1] = getString(string.day2);
        weekDayNames[2] = getString(string.day3);
        weekDayNames[3] = getString(string.day4);
        weekDayNames[4] = getString(string.day5);
        weekDayNames[5] = getString(string.day6);
        weekDayNames[6] = getString(string.day7);
        dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

        // With notificationsOn, the clock format includes seconds; otherwise it shows hours and
        // minutes only.
        if (MainService.notificationsOn) {
            timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        } else {
            timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        }
        // Is a local Calendar set to MainService.startDate; it shadows the calendar field, which
        // stays untouched.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(MainService.startDate);
        ImageButton searchButton = view.findViewById(id.app_i);

        hotRearLeftButton = view.findViewById(id.hot_rear_left);
        hotRearRightButton = view.findViewById(id.hot_rear_right);

        ImageButton acModeHeadButton = view.findViewById(id.head);
        ImageButton acModeHeadFootButton = view.findViewById(id.head_food);
        ImageButton acModeFootButton = view.findViewById(id.lob_foot);
        ImageButton acModeDefrostButton = view.findViewById(id.vent);
        ImageButton acModeDefrostFootButton = view.findViewById(id.foot);
        ImageButton acAirFlowButton = view.findViewById(id.lob2);

        wifiButton = view.findViewById(id.connect_wifi);

        brakeLightIcon = view.findViewById(id.stop_rear);
        positionLightIcon = view.findViewById(id.bl_svet);
        lowBeamSideIcon = view.findViewById(id.gabarit);
        lowBeamIcon = view.findViewById(id.dal_svet);
        frontFogIcon = view.findViewById(id.ptf_front);
        rearFogIcon = view.findViewById(id.ptf_rear);

        passengerAirbagButton = view.findViewById(id.img_pass_airbag);

        leftHeatingButton = view.findViewById(id.heating_left);
        rightHeatingButton = view.findViewById(id.heating_right);
        espButton = view.findViewById(id.esp);
        // The ESP button is hidden by default and shown only when MainService.carModel equals the
        // single model string checked here.
        espButton.setVisibility(View.GONE);
        if (MainService.carModel.equals("XRAY")) {
            espButton.setVisibility(View.VISIBLE);
        }

        cruiseButton = view.findViewById(id.cruize_icon);
        cruiseButton.setVisibility(View.GONE);

        fuelTypeButton = view.findViewById(id.fuel_type);
        // Each ButtonClickListener3 receives this fragment and a byte code. onCreateView uses
        // codes 0 to 23, one for each listener instance.
        fuelTypeButton.setOnClickListener(new ButtonClickListener3(this, (byte) 10));

        // The click listener is attached before setFuelIcon runs. setFuelIcon applies the same
        // fuelMode visibility rule again.
        if (MainService.fuelMode) {
            fuelTypeButton.setVisibility(View.VISIBLE);
            if (MainService.fuelMode) {
                setFuelIcon(MainService.fuelLabel);
            } else {
                setFuelIcon(MainService.unitLabelA);
            }
        } else {
            fuelTypeButton.setVisibility(View.GONE);
            setFuelIcon(MainService.unitLabelA);
        }

        tirePressureButton = view.findViewById(id.wheel_air_leak);
        tirePressureButton.setOnClickListener(new ButtonClickListener3(this, (byte) 11));
        alarmButton = view.findViewById(id.img_alarm);

        handbrakeButton = view.findViewById(id.break_ruk);
        batteryLowButton = view.findViewById(id.akky_low);
        leftBeltButton = view.findViewById(id.belt_left);
        airbagButton = view.findViewById(id.airbag);

        rightBeltButton = view.findViewById(id.belt_right);
        ImageButton omalButton = view.findViewById(id.omal);
        oilLowButton = view.findViewById(id.oil_low);
        conditionButton = view.findViewById(id.condition);
        keyAutoButton = view.findViewById(id.key_auto);

        ImageButton leftWindowButton = view.findViewById(id.climat_steklo);
        ImageButton rightWindowButton = view.findViewById(id.climat_steklo_rear);
        ImageButton zaslonkaLButton = view.findViewById(id.climat_zaslonka);
        onlineErrorButton = view.findViewById(id.error_online_check);
        onlineErrorButton.setOnClickListener(new ButtonClickListener3(this, (byte) 12));

        engineTempButton = view.findViewById(id.temp_eng_icon);
        engineErrorButton = view.findViewById(id.eng_error);
        engineErrorButton.setOnClickListener(new ButtonClickListener3(this, (byte) 13));
        ImageButton bluetoothButton = view.findViewById(id.connect_bluetooth);

        // The bluetooth button is always hidden on this screen; it is not kept in a field, so no
        // update method can show it again.
        bluetoothButton.setVisibility(View.GONE);
        taskButton = view.findViewById(id.task_SN);
        taskButton.setOnClickListener(new ButtonClickListener3(this, (byte) 14));

        ImageView centerImageView = view.findViewById(id.imageView);
        // The center image is captured as a bitmap and then rounded, both through AppFacade,
        // before any other center icon is bound.
        centerImageView.setImageBitmap(AppFacade.roundBitmap(activity, AppFacade.captureBitmap(activity, false)));
        centerIcon1 = view.findViewById(R.id.imageView_1_1);
        centerIcon2 = view.findViewById(R.id.imageView_1_2);
        centerIcon2.setOnLongClickListener(new MediaLongClickListener(this, (byte) 4));
        centerIcon3 = view.findViewById(R.id.imageView_1_3);
        centerIcon4 = view.findViewById(R.id.imageView_1_4);
        centerIcon5 = view.findViewById(R.id.imageView_1_5);
        centerIcon6 = view.findViewById(R.id.imageView_1_6);
        centerIcon6.setOnLongClickListener(new ModelLongClickListener(this, (byte) 0));
        centerIcon7 = view.findViewById(R.id.imageView_1_7);
        centerIcon7.setOnLongClickListener(new ModelLongClickListener(this, (byte) 1));
        centerIcon5.setOnClickListener(new ButtonClickListener3(this, (byte) 15));

        // When the "_color_icon_center" preference is true, all seven center icons get a null tint
        // mode, which changes how their tint is applied.
        if (PreferenceStore.getPreference(activity, "_color_icon_center", false)) {
            centerIcon1.setImageTintMode(null);
            centerIcon2.setImageTintMode(null);
            centerIcon3.setImageTintMode(null);
            centerIcon4.setImageTintMode(null);
            centerIcon5.setImageTintMode(null);
            centerIcon6.setImageTintMode(null);
            centerIcon7.setImageTintMode(null);
        }

        dateText = view.findViewById(id.text_date);
        weatherText = view.findViewById(id.text_weather);

        dateText.setOnClickListener(new ButtonClickListener3(this, (byte) 1));
        cruiseLayout = view.findViewById(id.linearLayout_cruize);
        // The cruise block starts hidden. The later updateCruiseDisplay(0) call keeps it hidden,
        // and a non-zero speed is needed to show it.
        cruiseLayout.setVisibility(View.GONE);

        cruiseText = view.findViewById(id.cruize_text);
        cruiseSpeedText = view.findViewById(id.cruize_speed);
        naviPathText = view.findViewById(id.text_path_navi);
        naviButton = view.findViewById(id.img_navi);

        updateCruiseDisplay(0);

        naviLayout = view.findViewById(id.linearLayout_navi);
        naviLayout.setVisibility(View.GONE);
        LinearLayout appLayout = view.findViewById(id.layout_app);

        LinearLayout headerLayout = view.findViewById(id.linearLayout_header);
        weatherIcon = view.findViewById(id.weather_icon);
        // FrameLayout.LayoutParams takes raw pixels, so the weather icon is 200 by 113 px with an
        // 8 px left margin, whatever the screen density.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 113);
        params.setMargins(8, 0, 0, 0);
        params.gravity = Gravity.TOP;
        weatherIcon.setLayoutParams(params);

        // The weather icon is shown and clickable only while isAlarmActive holds; otherwise it is
        // removed from the layout.
        if (!MainService.isAlarmActive) {
            weatherIcon.setVisibility(View.GONE);
        } else {
            weatherIcon.setOnClickListener(new ButtonClickListener3(this, (byte) 4));
        }

        TextView fuelTextView = view.findViewById(id.textView_fuel);
        TextView tempTextView = view.findViewById(id.textView_temp);
        TextView voltageTextView = view.findViewById(id.textView_voltage);
        musicLayout = view.findViewById(id.layout_music);
        musicText = view.findViewById(id.music_text);
        musicIcon = view.findViewById(id.music_icon);
        musicIcon.setOnClickListener(new ButtonClickListener3(this, (byte) 5));
        musicIcon.setOnLongClickListener(new MediaLongClickListener(this, (byte) 0));
        leftDoorIcon = view.findViewById(id.left_dver);
        rightDoorIcon = view.findViewById(id.right_dver);
        rearDoorIcon = view.findViewById(id.rear_dver);
        musicForwardIcon = view.findViewById(id.kapot_new);
        trunkIcon = view.findViewById(id.bagag_new);

        tripRow1Text = view.findViewById(id.textview_c1r1);
        tripRow2Text = view.findViewById(id.textview_c1r2);
        tripRow2Text.setOnLongClickListener(new MediaLongClickListener(this, (byte) 1));
        tripRow2Text.setOnClickListener(new ButtonClickListener3(this, (byte) 6));

        // The image for centerIcon2 is chosen from logEnabled: tripb when true, tripa when false.
        if (MainService.logEnabled) {
            centerIcon2.setImageResource(R.drawable.tripb);
        } else {
            centerIcon2.setImageResource(R.drawable.tripa);
        }
        tripRow3Text = view.findViewById(id.textview_c1r3);
        tripRow4Text = view.findViewById(id.textview_c1r4);
        tripRow5Text = view.findViewById(id.textview_c1r5);
        tripRow6Text = view.findViewById(id.textview_c1r6);
        tripRow7Text = view.findViewById(id.textview_c1r7);
        tripRow6Text.setOnLongClickListener(new MediaLongClickListener(this, (byte) 2));
        tripRow7Text.setOnLongClickListener(new MediaLongClickListener(this, (byte) 3));
        mileageText = view.findViewById(id.textview_mileage);
        mileageText.setOnClickListener(new ButtonClickListener3(this, (byte) 8));
        musicForwardIcon2 = view.findViewById(id.music_forward);
        musicForwardIcon2.setOnClickListener(new ButtonClickListener3(this, (byte) 9));
        musicBackIcon = view.findViewById(id.music_back);
        musicBackIcon.setOnClickListener(new ButtonClickListener3(this, (byte) 2));

        // The "_hide_img_album" preference hides the album icon and both skip icons. When the
        // engine is not running, only the skip icons are hidden.
        if (PreferenceStore.getPreference(activity, "_hide_img_album", false)) {
            musicIcon.setVisibility(View.GONE);
            musicBackIcon.setVisibility(View.GONE);
            musicForwardIcon2.setVisibility(View.GONE);
        }
        if (!MainService.isEngineRunning) {
            musicBackIcon.setVisibility(View.GONE);
            musicForwardIcon2.setVisibility(View.GONE);
        }

        leftTurnIcon = view.findViewById(id.turn_left);
        rightTurnIcon = view.findViewById(id.turn_right);

        wifiButton.setVisibility(View.VISIBLE);
        wifiButton.setOnClickListener(new ButtonClickListener3(this, (byte) 3));

        gearText = view.findViewById(id.text_gear);

        // The gear text is hidden only when gearboxLabel equals the one literal checked and is
        // visible for any other label.
        if (MainService.gearboxLabel.equals("МКПП")) {
            gearText.setVisibility(View.GONE);
        } else {
            gearText.setVisibility(View.VISIBLE);
        }
        // The music text size comes from the "music_size_text_2" preference, which defaults to 12.
        AppFacade.applyTextSize(activity, PreferenceStore.getPreference(activity, "music_size_text_2", 12), -1, musicText);
        searchButton.setOnClickListener(new ButtonClickListener3(this, (byte) 0));

        ImageButton button = view.findViewById(id.app_1);
        app1Button = button;
        button.setOnClickListener(new ButtonClickListener3(this, (byte) 7));
        ImageButton app2b = view.findViewById(id.app_2);
        app2Button = app2b;
        app2b.setOnClickListener(new ButtonClickListener3(this, (byte) 16));
        ImageButton app3b = view.findViewById(id.app_3);
        app3Button = app3b;
        app3b.setOnClickListener(new ButtonClickListener3(this, (byte) 17));
        ImageButton app4b = view.findViewById(id.app_4);
        app4Button = app4b;
        app4b.setOnClickListener(new ButtonClickListener3(this, (byte) 18));
        ImageButton app5b = view.findViewById(id.app_5);
        app5Button = app5b;
        app5b.setOnClickListener(new ButtonClickListener3(this, (byte) 19));
        ImageButton app6b = view.findViewById(id.app_6);
        app6Button = app6b;
        app6b.setOnClickListener(new ButtonClickListener3(this, (byte) 20));
        ImageButton app7Button = view.findViewById(id.app_7);
        app7Button.setOnClickListener(new ButtonClickListener3(this, (byte) 21));
        ImageButton app8Button = view.findViewById(id.app_8);
        app8Button.setOnClickListener(new ButtonClickListener3(this, (byte) 22));
        ImageButton app9Button = view.findViewById(id.app_9);
        app9Button.setOnClickListener(new ButtonClickListener3(this, (byte) 23));


        // Passes false for the first six app buttons only. Buttons 7 to 9 have listeners but are
        // not passed here and keep their layout state.
        AppFacade.setButtonsEnabled(activity,
                false,
                app1Button,
                app2Button,
                app3Button,
                app4Button,
                app5Button,
                app6Button);
        // Marks flags 0 to 10 as loaded after all views are bound.
        for (int i = 0; i < 11; i++) {
            pageLoadedFlags[i] = true;
        }

        // Sets the shared poll interval index to 2 each time this view is created.
        MainService.pollIntervalIndex = 2;
        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Unregisters the receiver a second time in case onPause did not. unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered, and in that case
        // the field keeps its value.
        if (timerReceiver != null) {
            try {
                activity.unregisterReceiver(timerReceiver);
                timerReceiver = null;
            } catch (IllegalArgumentException unused) {
                // ignore
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so broadcasts stop while the
        // fragment is not visible.
        if (timerReceiver != null) {
            try {
                activity.unregisterReceiver(timerReceiver);
                timerReceiver = null;
            } catch (IllegalArgumentException unused) {
                // ignore
            }
        }
    }

    @Override
    public final void onResume() {
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        // The broadcastEnabled result is stored globally. When it is false, the preference keyed
        // by the settings2 resource is set to 2 and the app is restarted with the "Minimal" tag.
        MainService.broadcastEnabled = FeatureGate.isAllowed(activity, PreferenceStore.fileContent, 15);
        if (!MainService.broadcastEnabled) {
            PreferenceStore.putPreference(activity, activity.getString(string.settings2), 2);
            SpeedCameraHelper.restartApp(activity, "Minimal");
        }
        // Any screen state other than 5 also triggers a restart, this time tagged "Minimal 2".
        if (MainService.currentScreenState != 5) {
            SpeedCameraHelper.restartApp(activity, "Minimal 2");
        }
        // The null check prevents a second registration when onResume runs again without a
        // matching onPause.
        if (timerReceiver == null) {
            IntentFilter f = TextUtils2.intentFilterOf("timer_UI_main");
            timerReceiver = new TimerReceiver(this, (byte) 1);
            // The RECEIVER_NOT_EXPORTED flag exists from API 33. With it, only broadcasts sent
            // from within the app reach the timer receiver; older versions use the two-argument
            // overload.
            if (Build.VERSION.SDK_INT >= 33) {
                activity.registerReceiver(timerReceiver, f, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(timerReceiver, f);
            }
        }
        // Clearing the stored label makes the next setFuelIcon call redraw even if the fuel type
        // did not change while paused. Both timestamps go back to 0 at the same point.
        fuelTypeBuffer = new StringBuffer("");
        lastClickTime = 0;
        lastUpdateTime = 0;
        // Door, light and navigation state are drawn at once on resume instead of waiting for the
        // first timer broadcast.
        updateDoorIcons();
        updateLightIcons();
        clearNaviIcon();
        AppFacade.initSettings(activity);
        // super.onResume runs last, after the receiver, the icon refresh and
        // AppFacade.initSettings.
        super.onResume();
    }
}
