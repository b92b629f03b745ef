package welsafen.VestaGP;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.miririx.WeatherPack;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.AppFacade;
import unnamed.AutoCarStartJob;
import unnamed.DiagPollTask;
import unnamed.CoroutineLauncher;
import unnamed.DateSetDispatcher;
import unnamed.DebugLongClickListener;
import unnamed.LifecycleScopes;
import unnamed.MainScreenClickListener;
import unnamed.MediaTouchListener;
import unnamed.ScreenCounterFunction;
import unnamed.ScreenRefreshTask;
import unnamed.Setting;
import unnamed.VestaHelpers;
import unnamed.ViewHelpers;

/**
 * The "double screen": the half-screen dashboard shown beside an app opened in split screen
 * (VestaHelpers starts it in the adjacent half and sets displayMode2 5; openScreenByMode then opens
 * it for screen mode 5 in landscape). Clock and date, weather, the main values, turn signals and
 * doors, the music controls, five app slots, the menu and the app list. The tick receiver
 * (Main_Double_Screen$onResume$5$1) is registered through ScreenRefreshTask 2 and routes the ticks
 * to updateFlash, updateTurnSignals, updateDoors and updateWeather. Like the split-screen launch,
 * it runs only with a live subscription (alertMode 2); otherwise it hands over to Main_multi_null.
 */
public final class Main_Double_Screen extends AppCompatActivity {
    public static final int displayMode = 0;
    public static final int defaultIndex = 0;
    public static final int screenFlags = 0;
    public static final int initialIndex = 0;

    public Main_Double_Screen$onResume$5$1 timerReceiver;
    public View backgroundView;
    public final Calendar calendar = Calendar.getInstance();
    /** The date picker result goes to calendar (DateSetDispatcher case 3). */
    public final DateSetDispatcher calendarListener = new DateSetDispatcher(this, (byte) 3);
    /** The screen's mode (MainService.displayMode2 at resume): in 5, the split's half, the weather tick loads the
     *  centre picture (PipUiCoroutine kind 6). */
    public int mapMode;
    public ImageView pipFrameImage;
    public View imgMusicBackR;
    public View imgMusicForwardR;
    public View imgMusicPlayR;
    public View menuButton;
    public View packageButton;
    public View rightAppIconLayout;
    public View noticeView;
    /** Fuel levels above the low-fuel threshold (petrol, gas, current), set 1 s after resume. */
    public boolean sensor3High = true;
    public boolean sensor4High = true;
    public boolean sensor1High = true;

    public TextView timeText;
    public TextView dateText;
    public TextView weatherText;
    public ImageView weatherIcon;
    public TextView speedText;
    public TextView rpmText;
    public TextView fuelText;
    public TextView engineTempText;
    public TextView voltageText;
    public TextView tripText;
    public TextView mileageText;
    public TextView averageText;
    public TextView musicText;
    public ImageView turnLeft;
    public ImageView turnRight;
    public ImageView engineError;
    public ImageView wifiIcon;
    public ImageView doorFrontLeft;
    public ImageView doorFrontRight;
    public ImageView doorRearLeft;
    public ImageView doorRearRight;
    public ImageView hood;
    public ImageView trunk;
    public ImageButton[] appButtons;
    public SimpleDateFormat timeFormat;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    public int lastDayOfYear = -1;
    public int lastPlayback = -1;

    public final View getImgMusicPlayR() {
        return imgMusicPlayR;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_double_screen);
        backgroundView = findViewById(R.id.double_root);
        timeText = (TextView) findViewById(R.id.double_time);
        dateText = (TextView) findViewById(R.id.double_date);
        weatherText = (TextView) findViewById(R.id.double_weather_text);
        weatherIcon = (ImageView) findViewById(R.id.double_weather_icon);
        speedText = (TextView) findViewById(R.id.double_speed);
        rpmText = (TextView) findViewById(R.id.double_rpm);
        fuelText = (TextView) findViewById(R.id.double_fuel);
        engineTempText = (TextView) findViewById(R.id.double_temp_eng);
        voltageText = (TextView) findViewById(R.id.double_volt);
        tripText = (TextView) findViewById(R.id.double_trip);
        mileageText = (TextView) findViewById(R.id.double_probeg);
        averageText = (TextView) findViewById(R.id.double_sr_rashod);
        musicText = (TextView) findViewById(R.id.double_music);
        turnLeft = (ImageView) findViewById(R.id.double_turn_left);
        turnRight = (ImageView) findViewById(R.id.double_turn_right);
        engineError = (ImageView) findViewById(R.id.double_eng_error);
        wifiIcon = (ImageView) findViewById(R.id.double_connect_wifi);
        doorFrontLeft = (ImageView) findViewById(R.id.double_door_LFront);
        doorFrontRight = (ImageView) findViewById(R.id.double_door_RFront);
        doorRearLeft = (ImageView) findViewById(R.id.double_door_LRear);
        doorRearRight = (ImageView) findViewById(R.id.double_door_RRear);
        hood = (ImageView) findViewById(R.id.double_hood);
        trunk = (ImageView) findViewById(R.id.double_trunk);
        pipFrameImage = (ImageView) findViewById(R.id.double_frame);
        imgMusicBackR = findViewById(R.id.double_music_back);
        imgMusicForwardR = findViewById(R.id.double_music_forward);
        imgMusicPlayR = findViewById(R.id.double_music_play);
        menuButton = findViewById(R.id.double_menu);
        packageButton = findViewById(R.id.double_package);
        rightAppIconLayout = findViewById(R.id.double_app_layout);
        noticeView = findViewById(R.id.double_notice);

        // Music: back, forward and play send MEDIA_ACTION 2, 1 and 0 on touch; a long press on
        // the title opens the player (type 3).
        imgMusicBackR.setOnTouchListener(new MediaTouchListener(this, (byte) 0));
        imgMusicForwardR.setOnTouchListener(new MediaTouchListener(this, (byte) 1));
        imgMusicPlayR.setOnTouchListener(new MediaTouchListener(this, (byte) 2));
        menuButton.setOnTouchListener(new MediaTouchListener(this, (byte) 3));
        packageButton.setOnTouchListener(new MediaTouchListener(this, (byte) 4));
        musicText.setOnLongClickListener(new DebugLongClickListener(this, (byte) 0));
        wifiIcon.setOnClickListener(new MainScreenClickListener(this, (byte) 0));
        wifiIcon.setOnLongClickListener(new DebugLongClickListener(this, (byte) 1));
        weatherIcon.setOnClickListener(new MainScreenClickListener(this, (byte) 1));
        dateText.setOnClickListener(new MainScreenClickListener(this, (byte) 2));
        mileageText.setOnClickListener(new MainScreenClickListener(this, (byte) 3));
        fuelText.setOnClickListener(new MainScreenClickListener(this, (byte) 8));
        fuelText.setOnLongClickListener(new DebugLongClickListener(this, (byte) 4));
        averageText.setOnLongClickListener(new DebugLongClickListener(this, (byte) 3));
        tripText.setOnLongClickListener(new DebugLongClickListener(this, (byte) 5));
        speedText.setOnLongClickListener(new DebugLongClickListener(this, (byte) 6));
        engineError.setOnClickListener(new MainScreenClickListener(this, (byte) 5));
        engineError.setOnLongClickListener(new DebugLongClickListener(this, (byte) 7));
        noticeView.setOnClickListener(new MainScreenClickListener(this, (byte) 12));

        // Five app slots: slot i + 1 is launched through ScreenCounterFunction.
        LinearLayout apps = (LinearLayout) rightAppIconLayout;
        appButtons = new ImageButton[apps.getChildCount()];
        for (int i = 0; i < appButtons.length; i++) {
            final int slot = i;
            appButtons[i] = (ImageButton) apps.getChildAt(i);
            appButtons[i].setOnClickListener(v -> new ScreenCounterFunction(this, (byte) slot).transform(slot));
        }
        VestaHelpers.loadAppIcons(this, false, appButtons);
        timeFormat = MainService.notificationsOn ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                : new SimpleDateFormat("HH:mm", Locale.getDefault());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The split-screen helper is a subscription feature: without it the placeholder screen
        // takes its place, as in VestaHelpers' split-screen launch.
        if (MainService.alertMode != 2) {
            Intent intent = new Intent(this, Main_multi_null.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            return;
        }
        mapMode = MainService.displayMode2;
        // The background picture (the user's file when setting612 is on) is read off the UI thread.
        new Thread(() -> new DiagPollTask(this, (byte) 10).getValue()).start();
        runOnUiThread(new ScreenRefreshTask(this, (byte) 2));
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new AutoCarStartJob(this, null, (byte) 7), 3);
        lastDayOfYear = -1;
        lastPlayback = -1;
        updateWeather();
        updateTurnSignals();
        updateDoors();
        updateFlash();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (timerReceiver != null) {
            try {
                unregisterReceiver(timerReceiver);
            } catch (IllegalArgumentException e) {
                // Not registered.
            }
            timerReceiver = null;
        }
    }

    /** Every UI tick: clock, date once a day, the values, music and warning icons. */
    public final void updateFlash() {
        timeText.setText(timeFormat.format(MainService.startDate));
        calendar.setTime(MainService.startDate);
        if (calendar.get(Calendar.DAY_OF_YEAR) != lastDayOfYear) {
            lastDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
            dateText.setText(dateFormat.format(MainService.startDate));
        }
        setValue(speedText, item(15).formatValue(0));
        setValue(rpmText, String.valueOf(Math.round(item(14).value / Math.max(1, MainService.speedLimitValue)) * Math.max(1, MainService.speedLimitValue)));
        setValue(fuelText, item(1).formatValue(1));
        // Below the low-fuel threshold the fuel tile turns red.
        fuelText.setBackgroundResource(sensor1High ? 0 : R.drawable.back_red);
        int temp = (int) item(17).value;
        setValue(engineTempText, temp + item(17).suffix);
        if (temp > MainService.engineTempLimit) {
            engineTempText.setTextColor(ContextCompat.getColor(this, R.color.red));
        } else if (temp < AppFacade.timeoutSeconds) {
            engineTempText.setTextColor(ContextCompat.getColor(this, R.color.blue));
        } else {
            engineTempText.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
        setValue(voltageText, item(18).formatValue(1));
        float trip = item(0).value - item(11).value;
        setValue(tripText, trip > 0.0F ? String.format(Locale.US, "%.0f", trip) : "0");
        setValue(mileageText, item(0).formatValue(0));
        float average = item(7).value;
        setValue(averageText, average > 50.0F || Float.isInfinite(average) ? "\u221e" : item(7).formatValue(1));
        VestaHelpers.setVisibleOrInvisible(item(40).value > 0.0F, engineError);
        // Music: title over artist while a player reports; the play icon follows the state.
        String title = MediaNotificationService.title;
        String artist = MediaNotificationService.artist;
        setValue(musicText, title.length() == 0 && artist.length() == 0 ? "" : title + "\n" + artist);
        int playback = MediaNotificationService.playbackState;
        if (playback != lastPlayback) {
            lastPlayback = playback;
            ((ImageView) imgMusicPlayR).setImageResource(playback == 3 ? R.drawable.pause_music_d9 : R.drawable.play_d9);
        }
        wifiIcon.setImageResource(VestaHelpers.getNetworkIconRes(this));
    }

    /** Each turn image follows its item (27 left, 28 right). */
    public final void updateTurnSignals() {
        VestaHelpers.setVisibleOrInvisible(item(27).isOn(), turnLeft);
        VestaHelpers.setVisibleOrInvisible(item(28).isOn(), turnRight);
    }

    /** Each open door, the hood and the trunk show their overlay on the car picture. */
    public final void updateDoors() {
        VestaHelpers.setVisibleOrInvisible(item(31).isOn(), doorFrontLeft);
        VestaHelpers.setVisibleOrInvisible(item(32).isOn(), doorFrontRight);
        VestaHelpers.setVisibleOrInvisible(item(33).isOn(), doorRearLeft);
        VestaHelpers.setVisibleOrInvisible(item(34).isOn(), doorRearRight);
        VestaHelpers.setVisibleOrInvisible(item(29).isOn(), hood);
        VestaHelpers.setVisibleOrInvisible(item(30).isOn(), trunk);
    }

    /** The weather icon z&lt;id&gt; (z01d when unknown) and the weather text, "---" without data. */
    public final void updateWeather() {
        int identifier = getResources().getIdentifier(ViewHelpers.concatBuffer("z", WeatherPack.iconWeatherId), "drawable",
                getPackageName());
        weatherIcon.setImageResource(identifier == 0 ? R.drawable.z01d : identifier);
        weatherText.setText(WeatherPack.обновлениеПогодныхДанных ? WeatherPack.weatherSpeed : "---");
    }

    private static Setting item(int index) {
        return (Setting) VestaXR.weatherItems.get(index);
    }

    private static void setValue(TextView view, String text) {
        if (!ViewHelpers.isTextEqual(view, text)) {
            view.setText(text);
        }
    }
}
