/*
 * Portrait dashboard screen for car data, judged by what its code does. onCreate loads UiSettings
 * and runs FrameSender.check; if the check fails, it restarts the app and stops. Otherwise it
 * binds the layout views, gives each ClickHandler or LongClickHandler an integer code, and sets
 * visibility, size and background from UiSettings, AppSettings and MainService flags. onResume
 * sends landscape orientation to MainActivity_032021. In portrait, it registers a TimerReceiver
 * for the "timer_UI_main" action and redraws doors and lights from CarState.registers. onPause
 * unregisters the receiver. The public view fields and helpers are shared with the receiver and
 * handlers, which are all built with this activity.
 */
package welsafen.VestaGP;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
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

import unnamed.SpeedCameraHelper;
import unnamed.AppSettings;
import unnamed.PreferenceStore;
import unnamed.CarState;
import unnamed.FrameSender;
import unnamed.TextUtils2;
import unnamed.UiSettings;
import unnamed.TimerReceiver;
import unnamed.ClickHandler;
import unnamed.Setting;
import unnamed.LongClickHandler;

/**
 * Views and flags are public because TimerReceiver, ClickHandler and LongClickHandler are all
 * constructed with this activity as an argument.
 */
public class Main_multi_activity_3 extends AppCompatActivity {
    /**
     * Holds the receiver only while it is registered. onPause and the landscape branch of onResume
     * unregister it and set it back to null, and onResume registers a new one whenever it is null.
     */
    public TimerReceiver timerReceiver = null;

    /**
     * Both values are set back to 0 each time onCreate runs.
     */
    public long startTime =0 ,lastTime =0;
    public long lastRefreshTime;
    public ImageButton oilLowButton;
    public ImageButton batteryLowButton;
    public ImageButton leftBeltButton;
    public ImageButton rightBeltButton;
    public ImageButton conditionButton;
    public ImageButton keyAutoButton;
    public ImageButton alarmButton;
    public ImageButton airbagButton;
    public ImageButton passengerAirbagButton;
    public ImageButton engineTempButton;
    public ImageButton heatingLeftButton;
    public ImageButton heatingRightButton;
    public ImageButton batteryWarnButton;
    public ImageButton fuelTypeButton;
    public ImageButton wheelAirLeakButton;
    public ImageButton taskButton;
    public ImageButton handbrakeButton;
    public ImageButton wifiButton;
    public ImageButton espButton;
    public ImageView brakeLightImage;
    public ImageView reverseLightImage;
    public ImageView parkingLightImage;
    public ImageView highBeamImage;
    public ImageView frontFogImage;
    public ImageView rearFogImage;
    public ImageView turnLeftImage;
    public ImageView turnRightImage;
    public ImageView albumImage;
    public ImageButton leftButton2 ;
    public ImageButton leftButton3;
    public ImageButton leftButton4;
    public ImageButton leftButton5;
    public ImageButton leftButton5a;

    public LinearLayout musicLayout;
    public FrameLayout doorsLayout;
    public LinearLayout addedLayout;
    public LinearLayout addedLayout2;
    public LinearLayout checkEngineLayout;
    public LinearLayout iconLayout;

    public ImageView musicBackButton;
    public ImageView musicForwardButton;

    public TextView addedText1_1;
    public TextView addedText1_2;
    public TextView addedText2_1;
    public TextView addedText2_2;
    public TextView addedText3_1;

    /**
     * A mode constant with the value 0. Nothing else in this class reads it.
     */
    public static final int initialMode = 0;
    /**
     * The array reference is final but its seven slots are not. onCreate overwrites them in place
     * with the day1 to day7 strings, so index 0 ends up holding R.string.day1.
     */
    public final String[] dayNames ={"","","","","","",""};

    public int gearIndex = 0;
    public boolean pendingFlag = false;
    public boolean showFlag = true;
    /**
     * Records whether doorsLayout's background is currently removed, so updateDoorImages only
     * calls setBackgroundResource when the state changes. It starts false, so the layout's own
     * background is assumed to be in place until the first redraw with everything closed removes
     * it.
     */
    public boolean doorsBgCleared = false;
    public boolean flagF1 = false;
    public boolean flagG1 = false;
    public boolean flagH1 = false;
    public boolean initialized = true;

    /**
     * The last fuel type that updateFuelIcon applied. It starts as the empty string, so the first
     * call with any non-empty type goes through.
     */
    public String fuelType = "";
    public ProgressBar progressBar;
    public ImageView leftFrontDoorImage;
    public ImageView rightFrontDoorImage;
    public ImageView rearDoorImage;
    public ImageView hoodImage;
    public ImageView trunkImage;
    public ImageView panel1Image;

    public TextView panel2Right4Text;
    public TextView panel2Right3Text;
    public TextView panel2Right2Text;
    public TextView panel2Right1Text;
    public TextView panel1Right4Text;
    public TextView panel1Right3Text;
    public TextView panel1Right2Text;
    public TextView panel1Right1Text;
    public TextView panel2Left1Text;
    public TextView panel2Left2Text;
    public TextView panel2Left3Text;
    public TextView panel2Left4Text;
    public TextView panel1Left1Text;
    public TextView panel1Left2Text;
    public TextView panel1Left3Text;
    public TextView panel1Left4Text;
    public TextView gearText;
    public TextView songTitleText;
    public TextView songExpectedTimeText;
    public TextView songPassedTimeText;

    public Bitmap albumBitmap = null;
    /**
     * Main-looper handler, created lazily in both onCreate and onResume so it exists whichever of
     * them runs first after a re-creation.
     */
    public Handler uiHandler;

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void update_Datg(Boolean datg, final ImageButton... Buttons) {
        if(datg) {
            if(Buttons[0].getVisibility() == View.GONE || Buttons[0].getVisibility() == View.INVISIBLE) {
                Buttons[0].setVisibility(View.VISIBLE);
            }
        } else {
            if(Buttons[0].getVisibility() == View.VISIBLE)
                Buttons[0].setVisibility(View.GONE);
        }
    }

    /**Метод для скрытия/показа индикатора сигнала на экране приборов. Сначала проверяет, видим ли он*/
    public final void update_LightCommuts(Boolean datg, final ImageView... Images) {
        if(datg) {
            if(Images[0].getVisibility() == View.GONE || Images[0].getVisibility() == View.INVISIBLE) {
                Images[0].setVisibility(View.VISIBLE);
            }
        } else {
            if(Images[0].getVisibility() == View.VISIBLE)
                Images[0].setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the type matches the last one applied. On a change it reapplies visibility
     * from MainService.showFuelType, picks the drawable by exact string match, and then records
     * the new type. For example, "АИ95" sets fuel_new_95. A string that matches none of the cases
     * keeps the previous image but is still recorded, so repeating it does nothing.
     */
    public final void updateFuelIcon(String fuelType)
    {
        if(!this.fuelType.equals(fuelType))
        {
            if (MainService.showFuelType)
                fuelTypeButton.setVisibility(View.VISIBLE);
            else
                fuelTypeButton.setVisibility(View.GONE);
            if(fuelType.equals("АИ98")) fuelTypeButton.setImageResource(R.drawable.fuel_new_98);
            if(fuelType.equals("АИ92")) fuelTypeButton.setImageResource(R.drawable.fuel_new_92);
            if(fuelType.equals("АИ95")) fuelTypeButton.setImageResource(R.drawable.fuel_new_95);
            if(fuelType.equals("АИ100")) fuelTypeButton.setImageResource(R.drawable.fuel_new_100);
            if(fuelType.equals("Метан")) fuelTypeButton.setImageResource(R.drawable.fuel_new_metan);
            if(fuelType.equals("Пропан")) fuelTypeButton.setImageResource(R.drawable.fuel_new_metan);
            this.fuelType = fuelType;
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * entry; that case shows the setting81 toast instead of starting anything. A
     * NullPointerException raised anywhere in the lookup is swallowed, so the tap then has no
     * visible effect.
     */
    public final void launchApp(String packageName)
    {
        try
        {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);

            if(launchIntent == null)
            {
                MainService.showToast(getApplicationContext(), this, getResources().getString(R.string.setting81), 0);
            }
            else
                startActivity(launchIntent);
        }
        catch (NullPointerException ignored){}
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_multi_screen_3);
        if(uiHandler == null) uiHandler = new Handler(Looper.getMainLooper());

        // Must run before the UiSettings fields read below, such as showLeft5a, showProgressBar
        // and showMusicPanel.
        UiSettings.load();

        startTime=0;lastTime=0;
        // The result is stored in MainService.checkPassed, a shared flag, not only used locally.
        MainService.checkPassed = FrameSender.check(this, PreferenceStore.fileContent);
        if(!MainService.checkPassed) {
            AppSettings.showMessage(2, getString(R.string.settings2));
            // exitScreen never returns normally
            SpeedCameraHelper.restartApp(this, getClass().getSimpleName());
            // Throwing null raises a NullPointerException, which ends onCreate here so none of the
            // view binding below runs after the restart request.
            throw null;
        }

        // Each ClickHandler code selects what a tap does inside that handler. Left_1 gets 8 and
        // Left_6 gets 17.
        ImageButton leftButton1 = findViewById(R.id.Left_1);
        leftButton1.setOnClickListener(new ClickHandler(this, 8));
        leftButton2 = findViewById(R.id.Left_2);
        leftButton2.setOnClickListener(new ClickHandler(this, 12));
        leftButton3 = findViewById(R.id.Left_3);
        leftButton3.setOnClickListener(new ClickHandler(this, 13));
        leftButton4 = findViewById(R.id.Left_4);
        leftButton4.setOnClickListener(new ClickHandler(this, 14));
        leftButton5 = findViewById(R.id.Left_5);
        leftButton5.setOnClickListener(new ClickHandler(this, 15));
        leftButton5a = findViewById(R.id.Left_5a);
        leftButton5a.setOnClickListener(new ClickHandler(this, 16));
        // Left_5a still gets its listener and icon below even when hidden, so showing it again
        // later needs no extra setup.
        if(!UiSettings.showLeft5a) leftButton5a.setVisibility(View.GONE);
        ImageButton leftButton6 = findViewById(R.id.Left_6);
        leftButton6.setOnClickListener(new ClickHandler(this, 17));

        // A view keeps only one click listener, so these calls replace codes 12 to 16 set just
        // above. Left_2 through Left_5a end up with codes 21 to 25.
        leftButton2.setOnClickListener(new ClickHandler(this,21));
        leftButton3.setOnClickListener(new ClickHandler(this, 22));
        leftButton4.setOnClickListener(new ClickHandler(this, 23));
        leftButton5.setOnClickListener(new ClickHandler(this, 24));
        leftButton5a.setOnClickListener(new ClickHandler(this, 25));

        /*подгрузим иконки кнопок*/
        try {
            // appPackages entries 1 to 5 map in order to Left_2, Left_3, Left_4, Left_5 and
            // Left_5a. A package that is not installed, or a missing entry, leaves the icon from
            // the layout.
            Drawable icon = getPackageManager().getApplicationIcon(MainService.appPackages[1]);
            leftButton2.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException | NullPointerException ignored) {
        }
        try {
            Drawable icon = getPackageManager().getApplicationIcon(MainService.appPackages[2]);
            leftButton3.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException | NullPointerException ignored) {
        }
        try {
            Drawable icon = getPackageManager().getApplicationIcon(MainService.appPackages[3]);
            leftButton4.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException | NullPointerException ignored) {
        }
        try {
            Drawable icon = getPackageManager().getApplicationIcon(MainService.appPackages[4]);
            leftButton5.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException | NullPointerException ignored) {
        }
        try {
            Drawable icon = getPackageManager().getApplicationIcon(MainService.appPackages[5]);
            leftButton5a.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException | NullPointerException ignored){
        }

        // These light indicators are shown and hidden by update_LightCommuts from
        // updateLightImages. Turn signals are bound here but not updated in this class.
        brakeLightImage = findViewById(R.id.stop_rear);
        reverseLightImage = findViewById(R.id.bl_svet);
        parkingLightImage = findViewById(R.id.gabarit);
        highBeamImage = findViewById(R.id.dal_svet);
        frontFogImage = findViewById(R.id.ptf_front);
        rearFogImage = findViewById(R.id.ptf_rear);
        turnLeftImage = findViewById(R.id.turn_left);
        turnRightImage = findViewById(R.id.turn_right);

        wifiButton = findViewById(R.id.connect_wifi);
        /**вручную включить видимость*/
        wifiButton.setVisibility(View.VISIBLE);
        wifiButton.setOnClickListener(new ClickHandler(this, 18));
        ImageButton bluetoothConnectedButton = findViewById(R.id.connect_bluetooth);
        /**отключить видимость*/
        bluetoothConnectedButton.setVisibility(View.GONE);

        fuelTypeButton = findViewById(R.id.fuel_type);
        fuelTypeButton.setOnClickListener(new ClickHandler(this, 19));

        wheelAirLeakButton = findViewById(R.id.wheel_air_leak);
        wheelAirLeakButton.setOnClickListener(new ClickHandler(this, 20));
        taskButton = findViewById(R.id.task_SN);
        taskButton.setOnClickListener(new ClickHandler(this, 9));

        // Warning buttons without a listener here are display-only in this activity. Only
        // batteryWarnButton (10), errorOnlineCheckButton (11), wifiButton (18), fuelTypeButton
        // (19), wheelAirLeakButton (20) and taskButton (9) react to taps.
        alarmButton = findViewById(R.id.img_alarm);
        handbrakeButton = findViewById(R.id.break_ruk);
        batteryLowButton = findViewById(R.id.akky_low);
        batteryWarnButton = findViewById(R.id.warn_akku);
        batteryWarnButton.setOnClickListener(new ClickHandler(this, 10));
        leftBeltButton = findViewById(R.id.belt_left);
        airbagButton = findViewById(R.id.airbag);
        rightBeltButton = findViewById(R.id.belt_right);
        ImageButton omalButton = findViewById(R.id.omal);
        oilLowButton = findViewById(R.id.oil_low);
        conditionButton = findViewById(R.id.condition);
        keyAutoButton = findViewById(R.id.key_auto);
        ImageButton errorOnlineCheckButton = findViewById(R.id.error_online_check);
        errorOnlineCheckButton.setOnClickListener(new ClickHandler(this, 11));
        engineTempButton = findViewById(R.id.temp_eng_icon);
        passengerAirbagButton = findViewById(R.id.img_pass_airbag);
        heatingLeftButton = findViewById(R.id.heating_left);
        heatingRightButton = findViewById(R.id.heating_right);
        espButton = findViewById(R.id.esp);
        // ESP is hidden by default and shown only when MainService.carModel is exactly "XRAY".
        espButton.setVisibility(View.GONE);
        if(MainService.carModel.equals("XRAY")) espButton.setVisibility(View.VISIBLE);
        ImageButton cruiseControlButton = findViewById(R.id.cruize_icon);
        cruiseControlButton.setVisibility(View.GONE);
        ImageButton ventButton = findViewById(R.id.vent);

        // The range is 0 to 100 and starts empty; later updates are expected to write progress
        // within that range.
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        if (UiSettings.showProgressBar)
        {
            progressBar.setVisibility(View.VISIBLE);
            // other modes leave the rotation unchanged
            switch (UiSettings.progressBarMode) {
                // Modes 1 and 3 keep the bar upright and modes 2 and 4 turn it 180 degrees, which
                // makes it fill from the opposite side.
                case 1: progressBar.setRotation(0); break;
                case 2: progressBar.setRotation(180); break;
                case 3: progressBar.setRotation(0); break;
                case 4: progressBar.setRotation(180); break;
            }
        }
        else
            progressBar.setVisibility(View.GONE);

        musicLayout = findViewById(R.id.linearLayout_music);
        /**предзагрузка видимости музыкальной панели*/
        if(!UiSettings.showMusicPanel) musicLayout.setVisibility(View.GONE);
        doorsLayout = findViewById(R.id.linearLayout_doors);
        doorsLayout.setOnClickListener(new ClickHandler(this,0));
        checkEngineLayout = findViewById(R.id.linearLayout_check_engine);
        iconLayout = findViewById(R.id.layout_icon);
        // LayoutParams sizes here are raw pixels, not dp. The icon strip is 42 px tall and sits at
        // the bottom with a 1 px bottom margin.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 42);
        params1.setMargins(0, 0, 0, 1);
        params1.gravity = Gravity.BOTTOM;
        iconLayout.setLayoutParams(params1);
        // Weight 1 lets the music panel take the space left after the fixed-width door panel.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params2.setMargins(0, 2, 0, 6);
        params2.weight = 1;
        musicLayout.setLayoutParams(params2);
        // The door panel is fixed at 128 px wide with weight 0, so it does not grow or shrink with
        // the screen.
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(128, LinearLayout.LayoutParams.MATCH_PARENT);
        params3.setMargins(4, 0, 4, 0);
        params3.weight = 0;
        doorsLayout.setLayoutParams(params3);
        // The check-engine block uses the same 128 px width as the door panel, wraps its height
        // and is centred.
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(128, LinearLayout.LayoutParams.WRAP_CONTENT);
        params4.setMargins(4, 0, 4, 0);
        params4.weight = 0;
        params4.gravity = Gravity.CENTER;
        checkEngineLayout.setLayoutParams(params4);

        ImageButton engErrorButton = findViewById(R.id.eng_error);
        engErrorButton.setOnClickListener(new ClickHandler(this, 2));

        // panel1Image is forced to 64 by 64 px, and FIT_CENTER scales the image to fit inside that
        // square without cropping.
        panel1Image = findViewById(R.id.imageView_panel1);
        panel1Image.setOnClickListener(new ClickHandler(this,3));
        panel1Image.setOnLongClickListener(new LongClickHandler(this,1));
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(64, 64);
        params5.setMargins(0, 0, 0, 0);
        params5.gravity = Gravity.CENTER;
        panel1Image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        panel1Image.setLayoutParams(params5);
        gearText = findViewById(R.id.text_gear);
        /**спрятать для механикеи*/
        if(MainService.gearboxLabel.equals("МКПП")) gearText.setVisibility(View.GONE);
        else  gearText.setVisibility(View.VISIBLE);

        addedLayout = findViewById(R.id.linearLayout_added);
        // The setting defaults to false, so the extra row stays hidden until it has been stored as
        // true.
        if(AppSettings.getBoolean("show_linearLayout_added", false)) addedLayout.setVisibility(View.VISIBLE);
        else addedLayout.setVisibility(View.GONE);
        addedText1_1 = findViewById(R.id.textview_panel_added_1_1);
        addedText1_2 = findViewById(R.id.textview_panel_added_1_2);
        addedText2_1 = findViewById(R.id.textview_panel_added_2_1);
        addedText2_2 = findViewById(R.id.textview_panel_added_2_2);
        addedText3_1 = findViewById(R.id.textview_panel_added_3_1);
        TextView AddedText3_2 = findViewById(R.id.textview_panel_added_3_2);
        LinearLayout AddedLayout1 = findViewById(R.id.linearLayout_added_1);
        addedLayout2 = findViewById(R.id.linearLayout_added_2);
        LinearLayout AddedLayout3 = findViewById(R.id.linearLayout_added_3);

        // Row 3 of the extra panel depends on MainService.showAddedRow3, while row 2 depends on
        // the gearbox type below.
        if(!MainService.showAddedRow3) AddedLayout3.setVisibility(View.GONE);
        /**спрятать для механикеи*/
        if(!MainService.gearboxLabel.equals("МКПП"))
        {
            if(MainService.gearboxLabel.equals("RAMT")) addedText2_1.setText("Темп.АМТ");
            if(MainService.gearboxLabel.equals("CVT")) addedText2_1.setText("Темп.CVT");
        }else addedLayout2.setVisibility(View.GONE);

        musicBackButton = findViewById(R.id.imageView_back_music);
        musicBackButton.setOnClickListener(new ClickHandler(this,4));
        albumImage = findViewById(R.id.imageView_album);
        albumImage.setOnClickListener(new ClickHandler(this,5));
        albumImage.setOnLongClickListener(new LongClickHandler(this, 2));
        musicForwardButton = findViewById(R.id.imageView_forward_music);
        musicForwardButton.setOnClickListener(new ClickHandler(this,6));
        songTitleText = findViewById(R.id.textview_song);
        songExpectedTimeText = findViewById(R.id.textview_time_song_expected);
        songPassedTimeText = findViewById(R.id.textview_time_song_passed);
        // The track arrows are hidden when MainService.isEngineRunning is false. Nothing in this
        // method shows them again, so that is left to other code.
        if(!MainService.isEngineRunning) {
            musicBackButton.setVisibility(View.GONE);
            musicForwardButton.setVisibility(View.GONE);
        }
        if(UiSettings.showSongTime) {
            songExpectedTimeText.setVisibility(View.VISIBLE);
            songPassedTimeText.setVisibility(View.VISIBLE);
        } else {
            songExpectedTimeText.setVisibility(View.GONE);
            songPassedTimeText.setVisibility(View.GONE);
        }
        panel1Left1Text = findViewById(R.id.textview_panel1_left_1);
        panel1Left2Text = findViewById(R.id.textview_panel1_left_2);
        panel1Left3Text = findViewById(R.id.textview_panel1_left_3);
        panel1Left4Text = findViewById(R.id.textview_panel1_left_4);
        panel2Left1Text = findViewById(R.id.textview_panel2_left_1);
        panel2Left2Text = findViewById(R.id.textview_panel2_left_2);
        panel2Left3Text = findViewById(R.id.textview_panel2_left_3);
        panel2Left4Text = findViewById(R.id.textview_panel2_left_4);
        panel2Left4Text.setOnClickListener(new ClickHandler(this,7));
        panel1Right1Text = findViewById(R.id.textview_panel1_right_1);
        panel1Right2Text = findViewById(R.id.textview_panel1_right_2);
        panel1Right2Text.setOnLongClickListener(new LongClickHandler(this,3));
        panel1Right3Text = findViewById(R.id.textview_panel1_right_3);
        panel1Right4Text = findViewById(R.id.textview_panel1_right_4);
        panel1Right4Text.setOnClickListener(new ClickHandler(this, 1));
        panel1Right4Text.setOnLongClickListener(new LongClickHandler(this,0));
        panel2Right1Text = findViewById(R.id.textview_panel2_right_1);
        panel2Right2Text = findViewById(R.id.textview_panel2_right_2);
        panel2Right3Text = findViewById(R.id.textview_panel2_right_3);
        panel2Right4Text = findViewById(R.id.textview_panel2_right_4);
        // This writes to the shared UiSettings value, not a local copy. When custom backgrounds
        // are off, resource 0 is applied below, which removes the backgrounds.
        if(!UiSettings.customBackgroundEnabled) UiSettings.panelBackgroundRes = 0;
        /**recolor*/
        int color = UiSettings.panelBackgroundRes;
        // Only rows 1 and 3 of each side panel and the first label of each extra row are
        // recoloured; the other text views keep their layout background.
        TextView[] arrayTextView = new TextView[]{
                panel1Left1Text, panel1Left3Text,
                panel2Left1Text,panel2Left3Text, panel1Right1Text, panel1Right3Text,
                panel2Right1Text,panel2Right3Text, addedText1_1, addedText2_1, addedText3_1
        };
        for (TextView textView : arrayTextView) {
            textView.setBackgroundResource(color);
        }

        ImageView main2Image = findViewById(R.id.imageView_main_2);
        leftFrontDoorImage = findViewById(R.id.imageView_lf_door);
        rightFrontDoorImage = findViewById(R.id.imageView_rf_door);
        rearDoorImage = findViewById(R.id.imageView_rear_door);
        hoodImage = findViewById(R.id.imageView_kapot);
        trunkImage = findViewById(R.id.imageView_bagah);

        // The day names are read from string resources at runtime, so they follow the device
        // language.
        dayNames[0] = getString(R.string.day1);
        dayNames[1] = getString(R.string.day2);
        dayNames[2] = getString(R.string.day3);
        dayNames[3] = getString(R.string.day4);
        dayNames[4] = getString(R.string.day5);
        dayNames[5] = getString(R.string.day6);
        dayNames[6] = getString(R.string.day7);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        SimpleDateFormat timeFormat;
        // When MainService.notificationsOn is true the time pattern includes seconds; otherwise it
        // is hours and minutes only.
        if(MainService.notificationsOn) timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        else timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is ignored. The field is cleared in either case, so the next onResume registers a fresh
        // receiver.
        if (timerReceiver != null){
            try {
                unregisterReceiver(timerReceiver);
            }catch (IllegalArgumentException ignored){}
            timerReceiver = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recreated here as well as in onCreate in case the field is null when the activity
        // resumes.
        if(uiHandler == null) uiHandler = new Handler(Looper.getMainLooper());

        /**проверка переключения на ландшафт*/
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            // In this branch the field is cleared only when unregistering succeeds. If
            // unregistering throws, the old reference stays, and a later portrait onResume will
            // not register a new receiver.
            if (timerReceiver != null){
                try {
                    unregisterReceiver(timerReceiver);
                    timerReceiver = null;
                }catch (IllegalArgumentException ignored){}
            }
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainActivity_032021 forward
            // instead of stacking a new one. The return skips registering the receiver and
            // redrawing this screen.
            Intent intent = new Intent(this, MainActivity_032021.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            if (MainService.enabledFlag) {
                // The fade in and fade out is applied only when MainService.enabledFlag is true.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            startActivity(intent);
            return;
        }
        // A receiver is registered whenever the field is null.
        if (timerReceiver == null){
            // The filter matches only the "timer_UI_main" action, so this screen updates on that
            // broadcast.
            IntentFilter intentFilter = TextUtils2.createActionFilter("timer_UI_main");
            timerReceiver = new TimerReceiver(this, (byte) 6);
            CompatibilityHelper.INSTANCE.safeRegisterReceiver(this, timerReceiver, intentFilter, true);
        }

        // Draws doors and lights from the current registers right away, instead of leaving them
        // stale until the first broadcast arrives.
        updateDoorImages();
        updateLightImages();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Активити становится видимым для пользователя.
    }

    /**
     * Setting indices used here: 31 is the left front door, 32 the right front door, 33 or 34 the
     * rear door (either one shows it open), 29 the hood and 30 the trunk. A NullPointerException
     * or OutOfMemoryError is swallowed, so every image after the failing step keeps its previous
     * state until the next call.
     */
    public final void updateDoorImages() {
        try {
            Setting[] regs  = CarState.registers;
            boolean flgF1;
            flgF1 = regs[31].isOn();
            if (flgF1) {
                leftFrontDoorImage.setImageResource(R.drawable.car_fone_2021_fl_open);
            } else {
                leftFrontDoorImage.setImageResource(R.drawable.car_fone_2021_fl_close);
            }
            boolean flgG1;
            flgG1 = regs[32].isOn();
            if (flgG1) {
                rightFrontDoorImage.setImageResource(R.drawable.car_fone_2021_rf_open);
            } else {
                rightFrontDoorImage.setImageResource(R.drawable.car_fone_2021_rf_close);
            }
            boolean flgH1;
            flgH1 = regs[33].isOn() || regs[34].isOn();
            if (flgH1) {
                rearDoorImage.setImageResource(R.drawable.car_fone_2021_rr_open);
            } else {
                rearDoorImage.setImageResource(R.drawable.car_fone_2021_rr_close);
            }
            boolean flagI1;
            flagI1 = regs[29].isOn();
            if (flagI1) {
                hoodImage.setImageResource(R.drawable.car_fone_2021_kapot_open);
            } else {
                // A closed hood or trunk clears the image with resource 0, so only the open
                // overlay is ever drawn over the base car picture.
                hoodImage.setImageResource(0);
            }
            boolean flagJ1;
            flagJ1 = regs[30].isOn();
            if (flagJ1) {
                trunkImage.setImageResource(R.drawable.car_fone_2021_bagag_open);
            } else {
                trunkImage.setImageResource(0);
            }
            // For example, with only the trunk open, flagJ1 is true and anyOpen is false, so the
            // condition still holds and the grey background is restored if it was cleared.
            boolean anyOpen = flgF1 | flgG1 | flgH1 | flagI1;
            if (flagJ1 | anyOpen) {
                // The background is changed only on a transition between all closed and something
                // open, tracked by doorsBgCleared, so repeated timer ticks do not reset it each
                // time.
                if (doorsBgCleared) {
                    doorsLayout.setBackgroundResource(R.drawable.back_ltgray_dialog);
                    doorsBgCleared = false;
                }
            } else if (!doorsBgCleared) {
                doorsLayout.setBackgroundResource(0);
                doorsBgCleared = true;
            }
        } catch (NullPointerException | OutOfMemoryError ignored) {
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateLightImages() {
        // Unlike updateDoorImages there is no try block, so a missing register or an unbound view
        // throws to the caller. Register 26 drives brakeLightImage, 22 reverseLightImage, 21
        // parkingLightImage, 23 highBeamImage, 24 frontFogImage and 25 rearFogImage.
        Setting[] regs = CarState.registers;
        update_LightCommuts(regs[26].isOn(), brakeLightImage);
        update_LightCommuts(regs[22].isOn(), reverseLightImage);
        update_LightCommuts(regs[21].isOn(), parkingLightImage);
        update_LightCommuts(regs[23].isOn(), highBeamImage);
        update_LightCommuts(regs[24].isOn(), frontFogImage);
        update_LightCommuts(regs[25].isOn(), rearFogImage);
    }
}
