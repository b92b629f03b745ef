/*
 * Runs the main dashboard screen as an activity. onResume binds a large set of indicator, climate,
 * media and app-launcher views, and the update methods then repaint them from CarState.registers,
 * MainService flags and NotificationService3 playback state. updateUi toggles warning blinks on
 * every call and runs its other work in throttled passes, tracked by the lastFastUpdate,
 * lastDateUpdate and lastSensorUpdate timestamps. initPipViews reads a stored choice for the
 * central window (PiP, map, logo, analog clock or picture) into displayMode, which updateUi and
 * openPipApp consult. onPause stops the map and unregisters the broadcast receiver, so the next
 * onResume registers a fresh one.
 */
package welsafen.VestaGP;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.directions.driving.DrivingRouter;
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
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.SpeedCameraHelper;
import unnamed.MusicClickListener;
import unnamed.MapCameraListener;
import unnamed.AppSettings;
import unnamed.BitUtil;
import unnamed.CarState;
import unnamed.DistrictClickListener;
import unnamed.DistrictLongClickListener;
import unnamed.DistrictRunnable;
import unnamed.DistrictTask;
import unnamed.DistrictTouchListener;
import unnamed.DoorState;
import unnamed.EmptyLists;
import unnamed.TextUtils2;
import unnamed.CollectionUtils;
import unnamed.AppFacade;
import unnamed.VestaHelpers;
import unnamed.NaviCameraUtils;
import unnamed.CameraManager;
import unnamed.ViewHelpers;
import unnamed.AppMenuTouchListener;
import unnamed.StringHelpers;
import unnamed.ViewTouchListener;
import unnamed.WeatherIconHelper;
import com.miririx.WeatherPack;
import androidx.core.content.ContextCompat;

/**
 * Activity whose view fields start null and are only assigned in onResume and initPipViews, so
 * every update method assumes onResume has run first. It also receives the map user-location
 * callbacks.
 */
public final class Main_district_9 extends AppCompatActivity implements UserLocationObjectListener {

    /**
     * Always 0. It is used as the array index of the first button, as a formatValue argument and
     * as the child index for clockFrame.addView.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Broadcast receiver registered in onResume only while this field is null. onPause unregisters
     * it and sets it back to null.
     */
    public Main_district_9$onResume$1 receiver;
    /**
     * Boxed flag paired with fuelHighlighted. Between them, the fuel background in updateUi is
     * repainted only when the level crosses MainService.percentThreshold.
     */
    public Boolean fuelBlink;
    /**
     * Created lazily on the main looper in onResume, before initPipViews posts the delayed map
     * runnable through it.
     */
    public Handler handler;
    public boolean pendingStart;
    /**
     * Layers of the analog clock. Slot 0 is the face, 1 the hour hand, 2 the minute hand and 3 the
     * second hand; setClockLayer uses the slot number as the view's Z order.
     */
    public final ImageView[] clockHands = new ImageView[4];
    /**
     * Filled from the first five numbers of the stored sizes string in initPipViews.
     */
    public int clockSize0, clockSize1, clockSize2, clockSize3, clockSize4;

    public ImageButton wifiButton;
    public ImageButton bluetoothButton;
    public ImageButton screensaverButton;
    public ImageButton mediaIcon;

    public LinearLayout topPanel;

    /**
     * Central-window mode: 0 none, 1 PiP, 2 map, 3 logo, 4 analog clock, 5 picture. initPipViews
     * resets it to 0 before applying the stored choice.
     */
    public int displayMode = 0;

    public TextView timeText, dateText;
    public FrameLayout clockFrame;
    public ImageView pipFrame, cardFrame;

    public ImageView weatherIcon;
    public TextView weatherText;

    /**
     * Target angle for the animated fan icon. Each updateUi pass adds 90 or 30 degrees and never
     * resets it, so the icon keeps turning.
     */
    public int ventRotation;
    /**
     * Time of the last one-second pass in updateUi. It starts at 0, so the first call runs the
     * pass immediately.
     */
    public long lastFastUpdate;
    /**
     * Time of the last one-minute pass (date, map style, weather).
     */
    public long lastDateUpdate;
    /**
     * Time of the last 15-second pass (fuel, trip data, camera zone). It is only written when that
     * pass finishes without an exception.
     */
    public long lastSensorUpdate;

    public ImageButton lobFootButton, lob2Button, headFoodButton, footButton, headButton, curtainButton, rearGlassButton,
            climatFrontButton, ventSpeedButton, passAirbagButton,
            taskButton, alarmButton, engineErrorButton, heatingLeftButton, heatingRightButton, onlineErrorButton,
            beltLeftButton, beltRightButton, handbrakeButton,
            hotRearLeftButton,hotRearRightButton,omalButton,oilLowButton,wheelLeakButton,conditionButton,
            espButton, airbagButton, engineTempButton, batteryIcon, fuelButton, fuelTypeButton;
    public LinearLayout musicInfoPanel, musicPanel, bottomPanel;
    public TextView musicText, climatMaxText, climatAutoText,satellitesText, backAppText, climatText;
    public ProgressBar musicProgress;
    public ImageButton musicIcon;
    public ImageButton musicBackButton, musicForwardButton, musicPlayButton;
    /**
     * Album art last drawn. It is compared by Objects.equals so the rounded bitmap is rebuilt only
     * when the art object changes.
     */
    public Bitmap lastMusicArt;
    /**
     * Wifi icon resource last set, so wifiButton is only reloaded when BitUtil.getWifiIcon returns
     * a different id.
     */
    public int lastNetworkIcon;
    /**
     * Artist text last shown while playing, kept to skip redundant setText calls.
     */
    public StringBuilder lastMusicText = new StringBuilder("");
    /**
     * Play or pause resource currently on musicPlayButton, so the image is swapped only on a state
     * change.
     */
    public int lastPlayIcon;
    /**
     * Package of the media controller whose icon is on mediaIcon. A different package triggers an
     * icon reload.
     */
    public String mediaPackage = "";
    public String appStartFromPIP;
    /**
     * Cached battery icon state: 1 charging, 2 warning, 3 idle, 0 not yet set.
     */
    public int batteryState;

    /**
     * dateFormat is built in onCreate, the other two in onResume. clockFormat always includes
     * seconds because the analog clock parses three fields from it.
     */
    public SimpleDateFormat dateFormat, timeFormat, clockFormat;

    public boolean showSeconds = true;
    /**
     * Only compared with 3 here. Together with displayMode 2, that value enables the day/night map
     * style switch.
     */
    public int mapMode = 1;
    public MapObjectCollection markerCollection, pointCollection, routeCollection;
    public MapKit mapKit;
    public MapView mapView;
    public DrivingRouter drivingRouter;
    public TrafficLayer trafficLayer;
    public UserLocationLayer userLayer;

    public ImageButton app1Button, app2Button, app3Button, app4Button, app5Button, app6Button;
    /**
     * Indexed by MainService.dayOfWeek minus one, so a dayOfWeek of 1 selects the first entry.
     */
    public final String[] weekDays = {
            "воскресенье",
            "понедельник",
            "вторник",
            "среда",
            "четверг",
            "пятница",
            "суббота"
    };
    /**
     * Label last passed to setFuelType, used to skip repeated calls with the same value.
     */
    public String currentFuelType = "";
    public TextView teyesTempText, gearText, tempText, batteryText, fuelLevelText, averageFuelText, dataAuto;
    /**
     * Edge flags for the coolant and fuel backgrounds, so each background changes once per
     * crossing of its range.
     */
    public boolean tempHighlighted, fuelHighlighted;

    public TextView warningText,warningText2;

    /**
     * Hour, minute and second strings from the last analog-clock pass, e.g. 14:30:45 gives 14, 30,
     * 45.
     */
    public String[] parts={"","",""};
    public final MapCameraListener helper = new MapCameraListener(this, (byte) 2);

    /**
     * Only buttons[DEFAULT_INDEX] is examined or changed. Showing moves it from GONE or INVISIBLE
     * to VISIBLE. Hiding moves it from VISIBLE to GONE only, so a button left INVISIBLE by a blink
     * stays INVISIBLE.
     */
    public final void setButtonVisible(boolean visible, ImageButton... buttons) {
        if (visible) {if (buttons[DEFAULT_INDEX].getVisibility() == View.GONE || buttons[DEFAULT_INDEX].getVisibility() == View.INVISIBLE)
                buttons[DEFAULT_INDEX].setVisibility(View.VISIBLE);
        } else {
            if (buttons[DEFAULT_INDEX].getVisibility() == View.VISIBLE) buttons[DEFAULT_INDEX].setVisibility(View.GONE);
        }
    }

    /**
     * Repaints the dashboard. Warning blinks and the clock run on every call; battery, coolant,
     * climate, buttons and media run at most once per second; date, map style and weather once a
     * minute; fuel, trip data and camera zones every 15 seconds. The time text is refreshed on
     * every call from MainService.startDate.
     */
    public final void updateUi() throws PackageManager.NameNotFoundException {
        timeText.setText(timeFormat.format(MainService.startDate));
        // Register 53 takes priority over 52. When either is on, the fan icon is shown and turned
        // a further 90 or 30 degrees per call; with both off it is hidden.
        if (CarState.registers[53].isOn()) {
            engineTempButton.setImageResource(R.drawable.vent_speed2);
            setButtonVisible(true, engineTempButton);
            // Animates to the current angle before adding the step, so the first call turns to 0,
            // the next to 90, then 180, and so on.
            engineTempButton.animate().rotation(ventRotation);
            ventRotation += 90;
        } else if (CarState.registers[52].isOn()) {
            engineTempButton.setImageResource(R.drawable.vent_speed1);
            setButtonVisible(true, engineTempButton);
            engineTempButton.animate().rotation(ventRotation);
            ventRotation += 30;
        } else {
            setButtonVisible(false, engineTempButton);
        }
        // With no seat-belt, airbag or register-39 warning active, every blinking icon is hidden.
        // The airbag icon is also spared when register 43 is on, because updateButtons shows it
        // steadily in that case.
        if (!CarState.registers[37].isOn() &&
                !CarState.registers[38].isOn() &&
                !MainService.airbagWarning &&
                !CarState.registers[39].isOn() && !MainService.passengerAirbagWarning) {
            if (passAirbagButton.getVisibility() != View.GONE) passAirbagButton.setVisibility(View.GONE);
            if (beltLeftButton.getVisibility() != View.GONE) beltLeftButton.setVisibility(View.GONE);
            if (beltRightButton.getVisibility() != View.GONE) beltRightButton.setVisibility(View.GONE);

            if (handbrakeButton.getVisibility() != View.GONE) handbrakeButton.setVisibility(View.GONE);
            if (!CarState.registers[43].isOn()) {
                if (airbagButton.getVisibility() == View.VISIBLE) airbagButton.setVisibility(View.GONE);
            }
        } else {
            // Each active warning flips its icon between VISIBLE and INVISIBLE on every call, so
            // the blink rate follows the rate at which updateUi is called. An inactive warning
            // forces its icon to GONE.
            if (MainService.passengerAirbagWarning) {
                passAirbagButton.setVisibility(passAirbagButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (passAirbagButton.getVisibility() != View.GONE) passAirbagButton.setVisibility(View.GONE);

            if (CarState.registers[37].isOn()) {
                beltLeftButton.setVisibility(beltLeftButton.getVisibility() == View.VISIBLE
                        ? View.INVISIBLE : View.VISIBLE);
            } else if (beltLeftButton.getVisibility() != View.GONE) beltLeftButton.setVisibility(View.GONE);

            if (CarState.registers[38].isOn()) {
                beltRightButton.setVisibility(beltRightButton.getVisibility() == View.VISIBLE
                        ? View.INVISIBLE : View.VISIBLE);
            } else if (beltRightButton.getVisibility() != View.GONE) beltRightButton.setVisibility(View.GONE);

            // When the warning is off and register 43 is on, the airbag icon is left as it is, so
            // the steady icon set by updateButtons is not hidden.
            if (MainService.airbagWarning) {
                airbagButton.setVisibility(airbagButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (!CarState.registers[43].isOn()){
                if (airbagButton.getVisibility() == View.VISIBLE) airbagButton.setVisibility(View.GONE);
            }
            if (CarState.registers[39].isOn()) {
                handbrakeButton.setVisibility(handbrakeButton.getVisibility() == View.VISIBLE
                        ? View.INVISIBLE : View.VISIBLE);
            } else if (handbrakeButton.getVisibility() != View.GONE) handbrakeButton.setVisibility(View.GONE);
        }
        // The analog clock only runs in displayMode 4, the only mode where setClockLayer has
        // created the hand views.
        if (displayMode == 4) {
            // clockFormat is HH:mm:ss, so splitting on ':' gives hour, minute and second, e.g.
            // "14:30:45" gives 14, 30, 45.
            String timeList = clockFormat.format(MainService.startDate);
            Pattern pattern = Pattern.compile(":");
            StringHelpers.checkLimit(0);
            Matcher matcher = pattern.matcher(timeList);
            List<String> pieces;
            // With no colon at all, the whole string becomes a single piece. parts then has length
            // 1, and parts[1] would be out of range.
            if (!matcher.find()) {
                pieces = DoorState.listOf(timeList.toString());
            } else {
                ArrayList<String> found = new ArrayList<>(10);
                int start = 0;
                do {
                    found.add(timeList.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                found.add(timeList.subSequence(start, timeList.length()).toString());
                pieces = found;
            }
            // trailing empty pieces are dropped
            List<String> kept = EmptyLists.EMPTY;
            if (!pieces.isEmpty()) {
                // Scans backwards for the last non-empty piece and keeps everything up to and
                // including it. If every piece is empty, kept stays the empty list.
                ListIterator<String> iterator = pieces.listIterator(pieces.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous().length() != 0) {
                        kept = CollectionUtils.take(pieces, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            parts = kept.toArray(new String[0]);
            // These parses sit outside the try, so a malformed time string ends updateUi here and
            // skips the throttled passes below.
            int hour = Integer.parseInt(parts[0]);
            int minute = Integer.parseInt(parts[1]);
            int second = Integer.parseInt(parts[2]);
            try {
                // clockHands[3] is only created when seconds are enabled, so it must not be
                // touched when notificationsOn is false.
                if (showSeconds) clockHands[3].setRotation(second * 6);
                // Minute hand: 6 degrees per minute plus 0.1 per second, e.g. 30:45 gives 180 +
                // 4.5 = 184.5 degrees.
                clockHands[2].setRotation(second * 0.1f + minute * 6);
                // Hour hand: 30 degrees per hour on a 12-hour dial plus 0.5 per minute, e.g. 14:30
                // gives 2*30 + 15 = 75 degrees.
                if (0 <= hour && hour < 12) {
                    clockHands[1].setRotation(minute * 0.5f + hour * 30);
                }
                if (12 <= hour && hour < 24) {
                    clockHands[1].setRotation(minute * 0.5f + (hour - 12) * 30);
                }
            } catch (Throwable e) {
            }
        }

        // One-second pass. Strictly more than 1000 ms must have passed since lastFastUpdate.
        if ((System.currentTimeMillis() - lastFastUpdate) > 1000) {
            // Branches are checked in order. With register 14 above 0: a voltage above 12.8 gives
            // state 1, and 12.8 or below gives state 2 (e.g. 12.5). With register 14 at 0 and the
            // voltage below 13.5 it is state 3. Any other combination leaves the icon unchanged.
            if (((int) CarState.registers[14].value) > 0 && (CarState.registers[18].value) > 12.8) {
                if (batteryState != 1) {
                    batteryState = 1;
                    batteryIcon.setImageResource(R.drawable.charge_akku);
                }
            } else if (((int) CarState.registers[14].value) > 0 && (CarState.registers[18].value) < 13.5) {
                if (batteryState != 2) {
                    batteryState = 2;
                    batteryIcon.setImageResource(R.drawable.warn_akku_2);
                }
            } else if (((int) CarState.registers[14].value) == 0 && (CarState.registers[18].value) < 13.5 && batteryState != 3) {
                batteryState = 3;
                batteryIcon.setImageResource(R.drawable.akky);
            }
            // Coolant at 31 to 101 is normal and its background is cleared once on entry. At 102
            // or more it is red and at 30 or below blue, and these are reapplied on every pass,
            // e.g. 105 gives red and 25 gives blue.
            if (31 <= ((int) CarState.registers[17].value) && ((int) CarState.registers[17].value) < 102) {
                if (!tempHighlighted) {
                    tempText.setTextColor(Color.WHITE);
                    tempText.setBackgroundResource(0);
                }
                tempHighlighted = true;
            } else {
                if (((int) CarState.registers[17].value) >= 102) {
                    tempText.setTextColor(Color.WHITE);
                    tempText.setBackgroundResource(R.drawable.back_red_ya_2);
                }
                if (((int) CarState.registers[17].value) <= 30) {
                    tempText.setTextColor(Color.WHITE);
                    tempText.setBackgroundResource(R.drawable.back_blue_ya_2);
                }
                tempHighlighted = false;
            }
            tempText.setText(CarState.registers[17].formatValue(DEFAULT_INDEX));
            batteryText.setText(CarState.registers[18].formatValue(1));
            // Climate icons are only refreshed when MainService.sensorReady. onResume also hides
            // the climate block in that case.
            if (MainService.sensorReady) updateClimate();
            updateButtons();
            // AppFacade.counter selects the Bluetooth icon for values 0 to 2. Any other value
            // leaves the previous icon.
            switch (AppFacade.counter) {
                case 0:
                    bluetoothButton.setImageResource(R.drawable.bt_off);
                    break;
                case 1:
                    bluetoothButton.setImageResource(R.drawable.bt_on);
                    break;
                case 2:
                    bluetoothButton.setImageResource(R.drawable.bt_works);
                    break;
            }
            // Two satellite counts, from MainService and CameraManager, are shown on separate
            // lines.
            TextUtils2.setFormattedText(new Object[]{MainService.satelliteCount, CameraManager.satelliteCount}, 2,
                    "В: %d\nИ: %d", satellitesText);

            // Only playing and paused states update the media panel. Any other state leaves it as
            // last drawn.
            switch (NotificationService3.playbackState) {
                case PlaybackState.STATE_PLAYING:
                    if (lastPlayIcon != R.drawable.pause_music_d9) {
                        musicPlayButton.setImageResource(R.drawable.pause_music_d9);
                        lastPlayIcon = R.drawable.pause_music_d9;
                    }
                    // The controller reports position in milliseconds. Dividing by 1000 gives the
                    // whole seconds used by the progress bar, e.g. 125400 ms gives 125.
                    if (NotificationService3.activeController != null) NotificationService3.position = NotificationService3.activeController.getPlaybackState().getPosition() / 1000;
                    // The media icon is reloaded only when the controller's package differs from
                    // mediaPackage. If BitUtil.getMediaIcon returns null or throws, the app's
                    // launcher icon from PackageManager is used.
                    if (NotificationService3.activeController != null && !Objects.equals(mediaPackage, NotificationService3.activeController.getPackageName())) {
                        try {
                            Drawable drawable = BitUtil.getMediaIcon(this);
                            if (drawable != null) mediaIcon.setImageDrawable(drawable);
                            else mediaIcon.setImageBitmap(DoorState.drawableToBitmap(getPackageManager().getApplicationIcon(NotificationService3.activeController.getPackageName())));
                        } catch (Throwable e) {
                            mediaIcon.setImageBitmap(DoorState.drawableToBitmap(getPackageManager().getApplicationIcon(NotificationService3.activeController.getPackageName())));
                        }
                        mediaPackage = NotificationService3.activeController.getPackageName();
                    }
                    // The max and position are rewritten whenever the progress value is not equal
                    // to the duration, so during normal playback both are set on every pass.
                    if (musicProgress.getProgress() != NotificationService3.durationSeconds) {
                        musicProgress.setMax((int) NotificationService3.durationSeconds);
                        musicProgress.setProgress((int) NotificationService3.position);
                    }
                    // The panel is updated when either title or artist is non-empty. An artist of
                    // exactly "MHz" shows title and artist on two lines and is not cached; any
                    // other artist shows alone and is cached in lastMusicText.
                    if (!Objects.equals(NotificationService3.title.toString(), "") ||
                            !Objects.equals(String.valueOf(NotificationService3.artist), "")) {
                        if (!Objects.equals((String.valueOf(NotificationService3.artist)), "MHz")) {
                            if (!Objects.equals(String.valueOf(lastMusicText), String.valueOf(NotificationService3.artist))) {
                                musicText.setText(NotificationService3.artist);
                                lastMusicText = new StringBuilder(String.valueOf(NotificationService3.artist));
                            }
                            musicProgress.setProgress((int) NotificationService3.position);
                        } else {
                            musicText.setText(NotificationService3.title + "\n" + NotificationService3.artist);
                        }
                        // When there is no art, the vesta_menu_rx resource id is passed to
                        // roundBitmap in place of 0 along with the null bitmap.
                        if (!Objects.equals(NotificationService3.albumArt, lastMusicArt)) {
                            if (NotificationService3.albumArt != null)
                                musicIcon.setImageBitmap(BitUtil.roundBitmap(this, 128, 0, NotificationService3.albumArt, 15.0F));
                            else
                                musicIcon.setImageBitmap(BitUtil.roundBitmap(this, 128, R.drawable.vesta_menu_rx, NotificationService3.albumArt, 15.0F));

                            lastMusicArt = NotificationService3.albumArt;
                        }
                    }
                    break;
                // Paused only swaps the button to the play image and refreshes the art. Text and
                // progress keep their last values.
                case PlaybackState.STATE_PAUSED:
                    if (lastPlayIcon != R.drawable.play_d9) {
                        musicPlayButton.setImageResource(R.drawable.play_d9);
                        lastPlayIcon = R.drawable.play_d9;
                    }
                    if (!Objects.equals(NotificationService3.albumArt, lastMusicArt)) {
                        if (NotificationService3.albumArt != null)
                            musicIcon.setImageBitmap(BitUtil.roundBitmap(this, 128, 0, NotificationService3.albumArt, 15.0F));
                        else
                            musicIcon.setImageBitmap(BitUtil.roundBitmap(this, 128, R.drawable.vesta_menu_rx, NotificationService3.albumArt, 15.0F));
                        lastMusicArt = NotificationService3.albumArt;
                    }
                    break;
            }
            lastFastUpdate = System.currentTimeMillis();
        }
        // One-minute pass: re-registers location, rewrites the date with the weekday on a second
        // line, and refreshes the weather.
        if ((System.currentTimeMillis() - lastDateUpdate) > 60000) {
            BitUtil.registerLocation(this, this);
            dateText.setText(dateFormat.format(MainService.startDate) + "\n" + weekDays[MainService.dayOfWeek - 1].toLowerCase(Locale.ROOT));
            // The day/night map style only switches in map mode with mapMode 3. A dayPeriod of 4
            // passes false; every other value, including unknown ones, passes true.
            if (displayMode == 2 && mapMode == 3) {
                switch (MainService.dayPeriod) {
                    case 1:
                    case 2:
                    case 3:
                        ViewHelpers.setMapStyle(mapView, true);
                        break;
                    case 4:
                        ViewHelpers.setMapStyle(mapView, false);
                        break;
                    default:
                        ViewHelpers.setMapStyle(mapView, true);
                        break;
                }
            }
            // updateWeather runs inside a try that ignores NullPointerException, so a missing
            // weather view or value does not stop the timestamp update below.
            try {
                updateWeather();
            } catch (NullPointerException ignored) {}
            lastDateUpdate = System.currentTimeMillis();
        }
        // Fifteen-second pass. Unlike the other two passes this one uses >=, so exactly 15000 ms
        // is enough.
        if (System.currentTimeMillis() - lastSensorUpdate >= 15000) {
            // MainService.fuelMode picks one decimal place or none for the fuel level.
            fuelLevelText.setText(MainService.fuelMode ? CarState.registers[1].formatValue(1) : CarState.registers[1].formatValue(0));
            // At or below MainService.percentThreshold the level is drawn on red. Above it there is no
            // background. The two flags make each background change happen once per crossing
            // instead of on every pass.
            if ((CarState.registers[1].value) <= MainService.percentThreshold) {
                if (fuelHighlighted || fuelBlink) {
                    fuelLevelText.setTextColor(Color.WHITE);
                    fuelLevelText.setBackgroundResource(R.drawable.back_red_ya_2);
                    fuelHighlighted = false;
                    fuelBlink=false;
                }
            } else {
                if (!fuelHighlighted || !fuelBlink) {
                    fuelLevelText.setTextColor(Color.WHITE);
                    fuelLevelText.setBackgroundResource(0);
                    fuelHighlighted = true;
                    fuelBlink = true;
                }
            }
            // Averages above 50 are shown as the infinity sign; otherwise one decimal place is
            // shown.
            if (CarState.registers[7].value > 50.0F) averageFuelText.setText("∞");
            else averageFuelText.setText(CarState.registers[7].formatValue(1));
            // Line one is the odometer and its suffix. Lines two and three are distances since
            // registers 10 and 11, e.g. 12345.6 - 12300.0 gives "D: 45.6" and 12345.6 - 12000.0
            // gives "T: 346".
            TextUtils2.setFormattedText(new Object[]{CarState.registers[0].formatValue(0),
                    (String) CarState.registers[0].suffix,
                    CarState.registers[0].value - CarState.registers[10].value,
                    (String) CarState.registers[0].suffix,
                    CarState.registers[0].value - CarState.registers[11].value,
                    (String) CarState.registers[0].suffix}, 6, "%s %s\nD: %.1f %s\nT: %.0f %s", dataAuto);
            try {
                updateMapZoom();
                // An activeIndex of -1 means no camera is selected, so the zone drawing is
                // cleared. Otherwise that entry's direction and coordinates are drawn into
                // routeCollection.
                int route = CameraManager.activeIndex;
                if(route != -1) {
                    NaviCameraUtils.drawCameraZone(this, route, CameraManager.directions.get(route), CameraManager.latitudes.get(route), CameraManager.longitudes.get(route), routeCollection, false);
                }else {
                    routeCollection.clear();
                }
                // Skipped if anything above throws, so a failed pass is retried on the next call
                // instead of 15 seconds later.
                lastSensorUpdate = System.currentTimeMillis();
            } catch (Throwable ignored) { }
        }
    }

    /**
     * Sets the climate temperature text by car model, then fan, airflow, recirculation and heating
     * icons. Kia, FordFocus3 and L200 return after the temperature step, so their icons below are
     * never touched.
     */
    public final void updateClimate() {
        String model = MainService.carModel;
        if (model != null) {
            switch (model) {
                case "Vesta":
                case "VestaSW":
                    // For Vesta models register 49 at 0 reads LOW and at 5 reads MAX. Other values
                    // show register 49 on the first line with a plus, and register 48 on the
                    // second with a plus only when it is 1 or more, e.g. 22 and 18 give "+22°C"
                    // over "+18°C", and 22 and -3 give "+22°C" over "-3°C".
                    if (((int) CarState.registers[49].value) == 0) climatText.setText("LOW");
                    if (((int) CarState.registers[49].value) == 5) climatText.setText("MAX");
                    if (((int) CarState.registers[49].value) != 5 && ((int) CarState.registers[49].value) != 0) {
                        if (((int) CarState.registers[48].value) < 1) {
                            TextUtils2.setFormattedText(new Object[]{
                                    ((int) CarState.registers[49].value), "°C", ((int) CarState.registers[48].value), "°C"}, 4,
                                    "+%d%s\n%d%s", climatText);
                        } else {
                            TextUtils2.setFormattedText(new Object[]{
                                    ((int) CarState.registers[49].value), "°C", ((int) CarState.registers[48].value), "°C"}, 4,
                                    "+%d%s\n+%d%s", climatText);
                        }
                    }
                    break;
                case "Kia":
                case "L200":
                case "XRAY":
                    // These models show one line with register 49 only. The plus sign is still
                    // chosen by register 48, e.g. 22 with register 48 at 0 gives "22°C".
                    if (((int) CarState.registers[49].value) == 0) climatText.setText("LOW");
                    if (((int) CarState.registers[49].value) == 5) climatText.setText("MAX");
                    if (((int) CarState.registers[49].value) != 5 && ((int) CarState.registers[49].value) != 0) {
                        if (((int) CarState.registers[48].value) < 1) {
                            TextUtils2.setFormattedText(new Object[]{
                                    ((int) CarState.registers[49].value), "°C"}, 2, "%d%s", climatText);
                        } else {
                            TextUtils2.setFormattedText(new Object[]{
                                    ((int) CarState.registers[49].value), "°C"}, 2, "+%d%s", climatText);
                        }
                    }
                    break;
                case "Granta":
                    // Granta uses 14 for LOW and 31 for MAX. Numeric text only appears for 15 to
                    // 30. Any other value leaves the previous text.
                    if (((int) CarState.registers[49].value) == 14) climatText.setText("LOW");
                    if (((int) CarState.registers[49].value) == 31) climatText.setText("MAX");
                    int level = (int) CarState.registers[49].value;
                    if (15 <= level && level < 31) {
                        if (((int) CarState.registers[48].value) < 1) {
                            TextUtils2.setFormattedText(new Object[]{
                                    ((int) CarState.registers[49].value), "°C", ((int) CarState.registers[48].value), "°C"}, 4,
                                    "+%d%s\n%d%s", climatText);
                        } else {
                            TextUtils2.setFormattedText(new Object[]{
                                    ((int) CarState.registers[49].value), "°C", ((int) CarState.registers[48].value), "°C"}, 4,
                                    "+%d%s\n+%d%s", climatText);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // Fan speed for the listed models maps 0 to 7 one to one onto the eight icons. Other
        // speeds, null models and unlisted models leave the icon unchanged.
        if (MainService.carModel != null) {
            switch (MainService.carModel) {
                case "Vesta":
                case "VestaSW":
                case "XRAY":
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
                    }
                    break;

                case "Granta":
                    // Granta has five steps spread over the eight icons: 0, 1, 2, 3, 4 map to
                    // icons 0, 1, 3, 5, 7.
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
                    }
                    break;
                case "Kia":
                case "FordFocus3":
                case "L200":
                    return;
            }
        }
        // All five airflow icons are hidden first, then codes 1 to 7 show one or, for 6 and 7, two
        // of them. Any other code leaves them all hidden.
        headButton.setVisibility(View.GONE);
        headFoodButton.setVisibility(View.GONE);
        footButton.setVisibility(View.GONE);
        lobFootButton.setVisibility(View.GONE);
        lob2Button.setVisibility(View.GONE);
        switch (MainService.airDirection) {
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
        }

        if (MainService.recirculationOn) {
            curtainButton.setVisibility(View.VISIBLE);
        } else curtainButton.setVisibility(View.GONE);
        rearGlassButton.setVisibility(View.GONE);
        climatFrontButton.setVisibility(View.GONE);
        climatMaxText.setVisibility(View.GONE);
        climatAutoText.setVisibility(View.GONE);
        // The fan icon is shown by default and hidden when MAX or AUTO text is shown, since they
        // take its place.
        ventSpeedButton.setVisibility(View.VISIBLE);
        if (MainService.climateMax) {
            climatMaxText.setVisibility(View.VISIBLE);
            ventSpeedButton.setVisibility(View.GONE);
        }
        if (MainService.climateAuto) {
            climatAutoText.setVisibility(View.VISIBLE);
            ventSpeedButton.setVisibility(View.GONE);
        }
        if (MainService.rearWindowHeating) rearGlassButton.setVisibility(View.VISIBLE);
        if (MainService.windshieldHeating) climatFrontButton.setVisibility(View.VISIBLE);
    }

    /**
     * Only acts when the label differs from the last one, so the calls on every one-second pass
     * are cheap. With fuel types shown, the four petrol grades share one image and methane or
     * propane use another. An unknown label keeps the previous image but still starts the
     * background task.
     */
    public final void setFuelType(String fuelType) {
        if (!Objects.equals(currentFuelType, fuelType)) {
            if (MainService.showFuelType) {
                if (Objects.equals(fuelType, "АИ98")) fuelButton.setImageResource(R.drawable.fuel_2024);
                if (Objects.equals(fuelType, "АИ92")) fuelButton.setImageResource(R.drawable.fuel_2024);
                if (Objects.equals(fuelType, "АИ95")) fuelButton.setImageResource(R.drawable.fuel_2024);
                if (Objects.equals(fuelType, "АИ100")) fuelButton.setImageResource(R.drawable.fuel_2024);
                if (Objects.equals(fuelType, "Метан") || Objects.equals(fuelType, "Пропан"))
                    fuelButton.setImageResource(R.drawable.gasoline_d9);
                // DistrictTask 0 is run through DoorState.startThread on each label change while
                // fuel types are shown.
                DoorState.startThread(false, new DistrictTask(this, 0), 31);
            } else {
                fuelButton.setImageResource(R.drawable.fuel_2024);
            }
            currentFuelType = fuelType;
        }
    }


    @Override
    public final void onBackPressed() {
        // The broadcast is sent before anything else, so the screensaver is turned off even when
        // back is redirected to the home screen.
        sendBroadcast(new Intent("screensaver_off"));
        if (BitUtil.isOverlayShown(this)) BitUtil.goHome(this);
        else super.onBackPressed();
    }

    /**
     * Outside launch mode 4, creation continues only with activation state 15 and settings version
     * 2. Otherwise restartApp is called and a thrown NullPointerException aborts the rest of
     * onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BitUtil.initApp(getApplicationContext());
        setContentView(R.layout.activity_main_district9);

        // Location registration happens here and again in the one-minute pass of updateUi.
        BitUtil.registerLocation(this,this);
        MainService.attach(this);
        dateFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
        if(MainService.launchMode != 4) {
            if(MainService.activationState != 15){
                SpeedCameraHelper.restartApp(this,"Main_district_9");
                throw new NullPointerException();
            }else if(MainService.settingsVersion == 2) {
            }else{
                AppSettings.showMessage(2,getString(R.string.settings2));
                SpeedCameraHelper.restartApp(this,"Main_district_9");
                throw new NullPointerException();
            }
        }
    }

    /**
     * Anchors the user marker at the horizontal centre and 85% of the map height, e.g. a 1000x600
     * map gives (500, 510) for both anchor points. It then sets the arrow and pin icons. A
     * NullPointerException from any of these steps is swallowed.
     */
    @Override
    public final void onObjectAdded(UserLocationView userLocationView) {
        try {
            if (userLayer != null) {
                userLayer.setAnchor(
                        new PointF(mapView.getWidth() * 0.5F, mapView.getHeight() * 0.85F),
                        new PointF(mapView.getWidth() * 0.5F, mapView.getHeight() * 0.85F));
            }
            userLocationView.getArrow().setIcon(ImageProvider.fromResource(this, R.drawable.user_arrow));
            userLocationView.getAccuracyCircle().setFillColor(Color.BLUE);
            CompositeIcon pinIcon = userLocationView.getPin().useCompositeIcon();
            // The pin uses the same arrow image, anchored at its centre, and rotates with the
            // heading.
            pinIcon.setIcon("pin", ImageProvider.fromResource(this, R.drawable.user_arrow),
                    new IconStyle().setAnchor(new PointF(0.5F, 0.5F)).setRotationType(RotationType.ROTATE)
                            .setZIndex(1.0F).setScale(1.0F));
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Each stop call has its own try so a failure in the first does not skip the second. Both
     * visibility flags are cleared last.
     */
    @Override
    public final void onPause() {
        try {
            mapView.onStop();
        } catch (Throwable e) {
        }
        try {
            MapKitFactory.getInstance().onStop();
        } catch (Throwable e) {
        }
        super.onPause();
        // receiver is cleared even when unregistering throws, so onResume always registers a new
        // one.
        try{
            unregisterReceiver(receiver);
            receiver=null;
        }catch (Throwable e){
            receiver=null;
        }
        MainService.districtVisible = false;
        MainService.districtActive = false;
    }

    /**
     * Rebuilds all view bindings and listeners on each resume, since onCreate only sets the
     * layout. Launch mode 5 only opens setup and skips everything else.
     */
    @Override
    public final void onResume() {
        super.onResume();

        VestaHelpers.tickCount=0;
        if(MainService.launchMode == 5){
            BitUtil.openSetup(this,this);
        }else {
            if (MainService.launchMode == 4 || MainService.activationState == 15) {
                } else {
                BitUtil.goHome(this);
                finish();
            }

            // The handler must exist before initPipViews, which posts the delayed map runnable
            // through it.
            if (handler == null) {handler = new Handler(this.getMainLooper());}
            // Removes clock layers left from a previous resume so they are not stacked twice. On
            // the first resume clockFrame is still null, and the exception is swallowed.
            try{setClockLayer(0,false, 0,null,false);}catch(Throwable ignored){}
            try{setClockLayer(1,false, 1,null,false);}catch(Throwable ignored){}
            try{setClockLayer(2,false, 2,null,false);}catch(Throwable ignored){}
            try{setClockLayer(3,false, 3,null,false);}catch(Throwable ignored){}
            findViewById(R.id.linearLayout_bottom_4).setOnClickListener(new DistrictClickListener(this, 0));
            tempText = findViewById(R.id.textView_temp);
            batteryText = findViewById(R.id.textView_akku);

            fuelLevelText = (TextView) findViewById(R.id.textView_level_fuel);
            averageFuelText = findViewById(R.id.textView_average_fuel);

            batteryIcon = findViewById(R.id.img_akku);

            fuelButton = findViewById(R.id.img_level_fuel);
            fuelButton.setOnClickListener(new DistrictClickListener(this, 6));

            // The fuel label source follows MainService.fuelMode, the same choice made in
            // updateButtons.
            if (MainService.fuelMode) setFuelType(MainService.fuelLabel);
            else setFuelType(MainService.unitLabelA);
            dataAuto = findViewById(R.id.textview_data_auto);
            dataAuto.setOnLongClickListener(new DistrictLongClickListener(this, 2));
            dataAuto.setOnClickListener(new DistrictClickListener(this, 9));

            // КЛИМАТ
            LinearLayout climatBlock = findViewById(R.id.linearLayout_climat);
            // With no sensor data, the climate block is hidden and updateUi skips updateClimate.
            if (!MainService.sensorReady) climatBlock.setVisibility(View.GONE);
            climatText = findViewById(R.id.text_climat);
            rearGlassButton = findViewById(R.id.climat_steklo_rear);
            curtainButton = findViewById(R.id.climat_zaslonka);
            hotRearLeftButton = findViewById(R.id.hot_rear_left);
            hotRearRightButton = findViewById(R.id.hot_rear_right);
            ventSpeedButton = findViewById(R.id.vent_speed);
            climatFrontButton = findViewById(R.id.climat_front);
            headButton = findViewById(R.id.head);
            headFoodButton = findViewById(R.id.head_food);
            lobFootButton = findViewById(R.id.lob_foot);
            footButton = findViewById(R.id.foot);
            lob2Button = findViewById(R.id.lob2);
            climatMaxText = findViewById(R.id.climat_max);
            climatAutoText = findViewById(R.id.climat_auto);
            climatMaxText.setVisibility(View.GONE);
            climatAutoText.setVisibility(View.GONE);
            // --------------------------------------------------
            teyesTempText = findViewById(R.id.text_temp_teyes);
            beltLeftButton = findViewById(R.id.belt_left);
            airbagButton = findViewById(R.id.airbag);
            beltRightButton = findViewById(R.id.belt_right);
            omalButton = findViewById(R.id.omal);
            oilLowButton = findViewById(R.id.oil_low);
            conditionButton = findViewById(R.id.condition);
            findViewById(R.id.key_auto).setVisibility(View.GONE);
            engineTempButton = findViewById(R.id.temp_eng_icon);
            passAirbagButton = findViewById(R.id.img_pass_airbag);
            heatingLeftButton = findViewById(R.id.heating_left);
            heatingRightButton = findViewById(R.id.heating_right);
            espButton = findViewById(R.id.esp);
            espButton.setVisibility(View.GONE);
            // The ESP icon starts hidden and is only shown initially for XRAY. updateButtons later
            // sets it from MainService.espMode.
            if (Objects.equals(MainService.carModel, "XRAY")) espButton.setVisibility(View.VISIBLE);
            wheelLeakButton = findViewById(R.id.wheel_air_leak);
            wheelLeakButton.setOnClickListener(new DistrictClickListener(this, 10));

            taskButton = findViewById(R.id.task_SN);
            taskButton.setOnClickListener(new DistrictClickListener(this, 11));
            alarmButton = findViewById(R.id.img_alarm);
            handbrakeButton = findViewById(R.id.break_ruk);
            final ImageButton oilButton = findViewById(R.id.akky_low);
            onlineErrorButton = findViewById(R.id.error_online_check);
            onlineErrorButton.setOnClickListener(new DistrictClickListener(this, 12));
            onlineErrorButton.setOnLongClickListener(new DistrictLongClickListener(this, 3));

            fuelTypeButton = findViewById(R.id.fuel_type);
            if (!MainService.showFuelType) fuelTypeButton.setVisibility(View.GONE);
            fuelTypeButton.setOnClickListener(new DistrictClickListener(this, 13));

            gearText = findViewById(R.id.text_gear);
            // A manual gearbox hides the gear text, and updateButtons then skips its update.
            if (Objects.equals(MainService.gearboxLabel, "МКПП")) gearText.setVisibility(View.GONE);
            else gearText.setVisibility(View.VISIBLE);

            // The flag picks between two mirrored sets of media, weather and status views. Both
            // branches assign the same fields, which the rest of the class uses without checks,
            // and each hides the other side's container.
            boolean showLeftPanel = AppSettings.getFlag("показывать левую панель D9", true);
            if (showLeftPanel) {
                musicPanel = findViewById(R.id.linearLayout_left_inmusic_l);
                musicPanel.setVisibility(View.VISIBLE);
                findViewById(R.id.linearLayout_left_music_r).setVisibility(View.GONE);
                weatherText = findViewById(R.id.weather_text_l);
                weatherIcon = findViewById(R.id.weather_icon_l);
                ImageButton satellitesIcon = findViewById(R.id.img_satellites);
                satellitesText = findViewById(R.id.textView_satellites);
                musicInfoPanel = findViewById(R.id.music_info_media);
                musicText = findViewById(R.id.text_music);
                musicProgress = findViewById(R.id.progress_bar);
                musicIcon = findViewById(R.id.music_icon);
                musicBackButton = findViewById(R.id.img_music_back);
                musicForwardButton = findViewById(R.id.img_music_forward);
                musicPlayButton = findViewById(R.id.img_music_play);
                topPanel = findViewById(R.id.linearLayout_top);
                backAppText = findViewById(R.id.textView_back_app);
                wifiButton = findViewById(R.id.img_wifi);
                bluetoothButton = findViewById(R.id.img_bluetooth);
                screensaverButton = findViewById(R.id.img_screensaver);
                mediaIcon = findViewById(R.id.img_media);
                engineErrorButton=findViewById(R.id.eng_error);
            } else {
                musicPanel = findViewById(R.id.linearLayout_left_inmusic_r);
                musicPanel.setVisibility(View.VISIBLE);
                findViewById(R.id.linearLayout_left_music_l).setVisibility(View.GONE);
                weatherText = findViewById(R.id.weather_text_r);
                weatherIcon = findViewById(R.id.weather_icon_r);
                ImageButton satellitesIcon = findViewById(R.id.img_satellites_r);
                satellitesText = findViewById(R.id.textView_satellites_r);
                musicInfoPanel = findViewById(R.id.music_info_media_r);
                musicText = findViewById(R.id.text_music_r);
                musicProgress = findViewById(R.id.progress_bar_r);
                musicIcon = findViewById(R.id.music_icon_r);
                musicBackButton = findViewById(R.id.img_music_back_r);
                musicForwardButton = findViewById(R.id.img_music_forward_r);
                musicPlayButton = findViewById(R.id.img_music_play_r);
                topPanel = findViewById(R.id.linearLayout_top_r);
                backAppText = findViewById(R.id.textView_back_app_r);
                wifiButton = findViewById(R.id.img_wifi_r);
                bluetoothButton = findViewById(R.id.img_bluetooth_r);
                screensaverButton = findViewById(R.id.img_screensaver_r);
                mediaIcon = findViewById(R.id.img_media_r);
                engineErrorButton=findViewById(R.id.eng_error_r);
            }
            weatherText.setOnClickListener(new MusicClickListener((byte) 2));
            weatherIcon.setOnClickListener(new DistrictClickListener(this, 1));

            // A later setOnClickListener replaces this one, so index 7 is the click handler that
            // stays in effect on the Bluetooth button.
            if (AppSettings.getFlag("_show_icon_bluetooth", false)) bluetoothButton.setVisibility(View.VISIBLE);
            else bluetoothButton.setVisibility(View.GONE);
            bluetoothButton.setOnClickListener(new DistrictClickListener(this, 2));
            engineErrorButton.setOnClickListener(new DistrictClickListener(this, 3));
            engineErrorButton.setOnLongClickListener(new DistrictLongClickListener(this, 0));
            musicIcon.setOnClickListener(new DistrictClickListener(this, 4));
            musicBackButton.setOnTouchListener(new DistrictTouchListener(this, 0));
            musicForwardButton.setOnTouchListener(new DistrictTouchListener(this, 1));
            musicPlayButton.setOnTouchListener(new DistrictTouchListener(this, 2));
            timeText = findViewById(R.id.textview_time);
            dateText = findViewById(R.id.textview_date);
            FrameLayout weatherLayout = findViewById(R.id.weather_layout);
            backAppText.setVisibility(View.GONE);
            backAppText.setOnClickListener(new DistrictClickListener(this, 5));
            final ImageButton appMainMenu = findViewById(R.id.app_main_menu);
            appMainMenu.setOnTouchListener(new AppMenuTouchListener(appMainMenu, this, (byte) 0));

            app1Button = findViewById(R.id.app_1);
            app2Button = findViewById(R.id.app_2);
            app3Button = findViewById(R.id.app_3);
            app4Button = findViewById(R.id.app_4);
            app5Button = findViewById(R.id.app_5);
            app6Button = findViewById(R.id.app_6);
            final ImageButton appMenuButton=findViewById(R.id.app_menu);
            ImageButton aboutButton = findViewById(R.id.app_i);
            aboutButton.setOnTouchListener(new AppMenuTouchListener(aboutButton, this, (byte) 1));

            // BitUtil.setAppIcons receives the six launcher buttons in slot order; slots 1 to 6
            // map to click indices 14 to 19.
            BitUtil.setAppIcons(this, app1Button, app2Button, app3Button, app4Button, app5Button, app6Button);
            app1Button.setOnClickListener(new DistrictClickListener(this, 14));
            app2Button.setOnClickListener(new DistrictClickListener(this, 15));
            app3Button.setOnClickListener(new DistrictClickListener(this, 16));
            app4Button.setOnClickListener(new DistrictClickListener(this, 17));
            app5Button.setOnClickListener(new DistrictClickListener(this, 18));
            app6Button.setOnClickListener(new DistrictClickListener(this, 19));
            app1Button.setOnLongClickListener(new DistrictLongClickListener(this, 7));
            app2Button.setOnLongClickListener(new DistrictLongClickListener(this, 8));
            app3Button.setOnLongClickListener(new DistrictLongClickListener(this, 9));
            app4Button.setOnLongClickListener(new DistrictLongClickListener(this, 4));
            app5Button.setOnLongClickListener(new DistrictLongClickListener(this, 5));
            app6Button.setOnLongClickListener(new DistrictLongClickListener(this, 6));
            bluetoothButton.setOnClickListener(new DistrictClickListener(this, 7));

            wifiButton.setOnClickListener(new DistrictClickListener(this, 8));
            wifiButton.setOnLongClickListener(new DistrictLongClickListener(this, 1));

            if (AppSettings.getFlag("Показывать температуру ММС D9", true)) {
                teyesTempText.setVisibility(View.VISIBLE);
            } else {
                teyesTempText.setVisibility(View.GONE);
            }
            ConstraintLayout mainConstraintLayout = findViewById(R.id.main_district_9);

            // With the custom-background flag on, a stored background_D9.jpg is used if it exists.
            // If the file is absent the layout's own background stays. An exception while loading
            // falls back to back_0421, which is also used when the flag is off.
            if ( AppSettings.getFlag("Фоновый рисунок D9",false) ) {
                try {
                    File imgBackFile = new File(MainService.storagePath(this).append("/background_D9.jpg").toString());
                    if(imgBackFile.exists()) {
                        Bitmap myBitmap = BitmapFactory.decodeFile(imgBackFile.getAbsolutePath());
                        Drawable oldd= new BitmapDrawable(getResources(), myBitmap);
                        mainConstraintLayout.setBackground(oldd);
                    }
                }catch(Throwable e){
                    mainConstraintLayout.setBackgroundResource(R.drawable.back_0421);
                }
            }else{
                mainConstraintLayout.setBackgroundResource(R.drawable.back_0421);
            }
            FrameLayout mainWeatherLayout=findViewById(R.id.weather_layout);
            mainWeatherLayout.setOnTouchListener(new ViewTouchListener(1, mainWeatherLayout, this));
            screensaverButton.setVisibility(View.GONE);
            bottomPanel = findViewById(R.id.linearLayout_bottom);
            // Each panel style is a stored choice. Values without a case leave that panel's
            // background from the layout.
            switch(AppSettings.getChoice(0,"Стиль подложки нижней панели D9")){
                case 0:bottomPanel.setBackgroundResource(0);break;
                case 1:bottomPanel.setBackgroundResource(R.drawable.back_white_toast_d9);break;
                case 2:bottomPanel.setBackgroundResource(R.drawable.back_black_modern2);break;
                case 3:bottomPanel.setBackgroundResource(R.drawable.back_white_bottom_d9);break;
                case 4:bottomPanel.setBackgroundResource(R.drawable.back_black_modern_bottom_2);break;
                case 5:bottomPanel.setBackgroundResource(R.drawable.back_white_bottom_double_d9);break;
                case 6:bottomPanel.setBackgroundResource(R.drawable.back_black_modern_bottom_double_2);break;
                }
            switch(AppSettings.getChoice(0,"Стиль подложки часов нижней панели D9")){
                case 0:findViewById(R.id.linearLayout_bottom_1).setBackgroundResource(0);break;
                case 1:findViewById(R.id.linearLayout_bottom_1).setBackgroundResource(R.drawable.back_white_toast_d9);break;
                case 2:findViewById(R.id.linearLayout_bottom_1).setBackgroundResource(R.drawable.back_black_modern2);break;
                case 3:findViewById(R.id.linearLayout_bottom_1).setBackgroundResource(R.drawable.back_white_bottom_d9);break;
                case 4:findViewById(R.id.linearLayout_bottom_1).setBackgroundResource(R.drawable.back_black_modern_bottom_2);break;
            }

            switch(AppSettings.getChoice(0,"Стиль подложки погоды нижней панели D9")){
                case 0:mainWeatherLayout.setBackgroundResource(0);break;
                case 1:mainWeatherLayout.setBackgroundResource(R.drawable.back_white_toast_d9);break;
                case 2:mainWeatherLayout.setBackgroundResource(R.drawable.back_black_modern2);break;
                case 3:mainWeatherLayout.setBackgroundResource(R.drawable.back_white_bottom_d9);break;
                case 4:mainWeatherLayout.setBackgroundResource(R.drawable.back_black_modern_bottom_2);break;
            }
            switch(AppSettings.getChoice(0,"Стиль подложки медиа D9")){
                case 0:musicPanel.setBackgroundResource(0);break;
                case 1:musicPanel.setBackgroundResource(R.drawable.back_white_toast_d9);break;
                case 2:musicPanel.setBackgroundResource(R.drawable.back_black_modern2);break;
                case 3:musicPanel.setBackgroundResource(R.drawable.back_white_bottom_d9);break;
                case 4:musicPanel.setBackgroundResource(R.drawable.back_black_modern_bottom_2);break;
            }
            switch(AppSettings.getChoice(0,"Стиль подложки информации медиа D9")){
                case 0:musicInfoPanel.setBackgroundResource(0);break;
                case 1:musicInfoPanel.setBackgroundResource(R.drawable.back_white_toast_d9);break;
                case 2:musicInfoPanel.setBackgroundResource(R.drawable.back_black_modern2);break;
                case 3:musicInfoPanel.setBackgroundResource(R.drawable.back_white_bottom_d9);break;
                case 4:musicInfoPanel.setBackgroundResource(R.drawable.back_black_modern_bottom_2);break;
            }
            switch(AppSettings.getChoice(0,"Стиль подложки информации авто D9")){
                case 0:dataAuto.setBackgroundResource(0);break;
                case 1:dataAuto.setBackgroundResource(R.drawable.back_white_toast_d9);break;
                case 2:dataAuto.setBackgroundResource(R.drawable.back_black_modern2);break;
                case 3:dataAuto.setBackgroundResource(R.drawable.back_white_bottom_d9);break;
                case 4:dataAuto.setBackgroundResource(R.drawable.back_black_modern_bottom_2);break;
            }

            // Marks the screen as active and records the start time before the central window is
            // built.
            MainService.districtActive = true;
            MainService.districtStartTime = System.currentTimeMillis();
            pendingStart = false;

            if (AppSettings.getFlag("Показывать панель top D9",true)) {
                topPanel.setVisibility(View.VISIBLE);
            } else {
                topPanel.setVisibility(View.GONE);
            }
            if (AppSettings.getFlag("Показывать иконку медиаплеера", true)) {
                mediaIcon.setVisibility(View.VISIBLE);
            } else {
                mediaIcon.setVisibility(View.GONE);
            }
            // clockFormat keeps seconds regardless of the seconds setting because the analog clock
            // parses hour, minute and second from it.
            clockFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            if (AppSettings.getFlag("Показывать секунды", true)) {
                timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            } else {
                timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            }
            initPipViews();
            MainService.districtVisible = true;
            // Initial edge flags. fuelHighlighted starts true at or below the threshold and false
            // above it, so the first 15-second pass repaints the fuel background whichever side
            // the level is on.
            tempHighlighted = DoorState.isInRange(31.0F, (int) CarState.registers[17].value, 103.0F);
            fuelBlink = (int) CarState.registers[3].value > MainService.percentThreshold;
            fuelHighlighted = CarState.registers[1].value <= MainService.percentThreshold;

            // Registered only once per resume cycle. onPause clears the field so this runs again
            // next time.
            if(this.receiver==null) {
                IntentFilter broadcastFilters = new IntentFilter();
                broadcastFilters.addAction("Timer_main");
                broadcastFilters.addAction("timer_UI_main");
                broadcastFilters.addAction("timer_UI_flash");
                this.receiver = new Main_district_9$onResume$1(this);
                CompatibilityHelper.INSTANCE.safeRegisterReceiver(this, this.receiver, broadcastFilters, true);
            }
            // Weather is drawn immediately rather than waiting for the first one-minute pass.
            updateWeather();
        }
    }
    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * With up true, creates a new view for slot j from resource i, or from a round crop of the
     * bitmap when isRoundOrNot is set, and adds it to clockFrame. With up false, removes the view
     * held in slot j.
     */
    public final void setClockLayer(int i,boolean up,int j,Bitmap bitmap, boolean isRoundOrNot ){
        if(up) {
            clockHands[j] = new ImageView(Main_district_9.this);
            clockHands[j].setAdjustViewBounds(true);
            clockHands[j].setBackground(null);
            if(!isRoundOrNot) {
                clockHands[j].setImageResource(i);
            }else{
                // The bitmap is centre-cropped to 600x600; OPTIONS_RECYCLE_INPUT lets
                // ThumbnailUtils recycle the source. A corner radius of 600 on a 600 square turns
                // the rounded rectangle into a circle.
                final int roundSide=600;
                Bitmap output = Bitmap.createBitmap(roundSide, roundSide, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(output);
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, roundSide, roundSide, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setShader(shader);
                canvas.drawRoundRect(new RectF(0, 0, roundSide, roundSide), roundSide, roundSide, paint);
                clockHands[j].setImageBitmap(output);
            }
            // Z equals the slot, so the face (0) lies under the hour, minute and second hands (1
            // to 3), even though each is inserted at child index 0.
            clockHands[j].setZ(j);
            clockHands[j].setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            params.gravity = Gravity.CENTER;
            clockFrame.addView(clockHands[j],DEFAULT_INDEX,params);
        }else {
            clockFrame.removeView(clockHands[j]);
        }
    }

    /**
     * Temperatures above 0 get a leading plus, e.g. 5 shows "+5°C"; 0 and below show the bare
     * number, e.g. "-3°C". The wind speed goes on the second line and the icon comes from
     * WeatherPack.iconWeatherId.
     */
    public final void updateWeather() {
        if (((int) CarState.registers[2].value) > 0) {
            weatherText.setText("+" + (int) (CarState.registers[2].value) + "°C\n" + WeatherPack.weatherSpeed);
        } else {
            weatherText.setText((int) (CarState.registers[2].value) + "°C\n" + WeatherPack.weatherSpeed);
        }
        weatherIcon.setImageResource(WeatherIconHelper.getWeatherIconResId(this, WeatherPack.iconWeatherId));
    }

    /**
     * appName is zero-based, while appPackages and launchApp use appName+1. Picture-in-picture is
     * tried only when the setting is on and the centre shows PiP (displayMode 1). Otherwise, or for
     * an app on the PiP blacklist, the app is launched directly.
     */
    public final void openPipApp(int appName) {
        if (AppSettings.getFlag("Открывать приложения в пип D9", false) && displayMode == 1) {
            if (VestaHelpers.checkAppPackage(MainService.appPackages[appName+1],
                    Main_district_9.this)) BitUtil.launchApp(Main_district_9.this,appName+1);
            else {
                // An empty package means no app is assigned to this slot. Otherwise the app is
                // saved as the last PiP app (name:name:activity:package) and the runnable is posted.
                if (MainService.appPackages[appName+1].equals("")) {
                    MainService.showToast(Main_district_9.this,null,"Приложение не выбрано", R.drawable.error64);
                }else {

                    AppSettings.putText("Последнее приложение pip D9",MainService.appNames[appName+1]+":"+MainService.appNames[appName+1]
                            +":"+MainService.appActivities[appName+1]+":"+MainService.appPackages[appName+1]);
                    runOnUiThread(new DistrictRunnable(Main_district_9.this,2));
                }
            }
        } else {
            BitUtil.launchApp(Main_district_9.this, appName+1);
        }
    }
    /**
     * Launches the app in slot appName+1 only while the centre is in PiP mode; in other modes the
     * call does nothing.
     */
    public final void openPipAppIfActive(int appName) {
        if (displayMode == 1) BitUtil.launchApp(Main_district_9.this, appName+1);
    }

    /**
     * Resets the central window (PiP frame, map, clock and warnings hidden, displayMode 0), loads
     * the clock sizes, then applies the stored display choice. Map mode needs handler to be set
     * before this runs.
     */
    public final void initPipViews() {
        pipFrame = findViewById(R.id.imageView_frame_pip);
        pipFrame.setVisibility(View.GONE);

        cardFrame = findViewById(R.id.imageView_frame_card);
        if (AppSettings.getFlag("Показывать рамку D9", true))
            cardFrame.setVisibility(View.VISIBLE);
        else
            cardFrame.setVisibility(View.INVISIBLE);

        cardFrame.setColorFilter(ContextCompat.getColor(this, R.color.hint));
        warningText = findViewById(R.id.textview_warning);
        warningText2 = findViewById(R.id.textview_warning_2);
        warningText2.setOnTouchListener(new DistrictTouchListener(this,3));
        warningText.setVisibility(View.GONE);
        warningText2.setVisibility(View.GONE);
        mapView = findViewById(R.id.mapview);
        mapView.setVisibility(View.GONE);
        displayMode = 0;


        clockFrame = findViewById(R.id.image_clock);
        clockFrame.setVisibility(View.GONE);
        // The sizes string is split on spaces and parsed into integers. Fewer than six numbers, or
        // any non-numeric part, throws and starts DistrictTask 1 instead. For example "300 200 150
        // 100 50 20" fills clockSize0 to clockSize4; with only five numbers they are still
        // assigned before the sixth index fails.
        try{
            boolean cond = AppSettings.getFlag("показывать левую панель D9", true);
            String str = cond ?
                    AppSettings.getText("строка размеров v2 D9", "") :
                    AppSettings.getText("строка размеров правая v2 D9", "");

            Iterable<String> sizes = (Iterable<String>) StringHelpers.split(str, new String[]{" "}, 6);
            ArrayList<Integer> values = new ArrayList<>(CollectionUtils.sizeOrDefault(sizes));
            for (String size : sizes) {
                values.add(Integer.valueOf(Integer.parseInt(size)));
            }
            Integer[] ints = values.toArray(new Integer[0]);
            clockSize0 = ints[0];
            clockSize1 = ints[1];
            clockSize2 = ints[2];
            clockSize3 = ints[3];
            clockSize4 = ints[4];
            int sixthSize = ints[5]; // the sizes string has to hold a sixth value
        }catch (Throwable e){
            DoorState.startThread(false,new DistrictTask(this,1),31);
        }
        // Choices 1 to 5 set displayMode. Any other value leaves mode 0 with the whole central
        // area hidden.
        switch (AppSettings.getChoice(2,"Отображение в центральном окне D9")) {
            case 1:
                displayMode = 1; // пип
                DoorState.startThread(false,new DistrictTask(this,2),31);
                break;
            case 2:
                displayMode = 2; //карта
                mapView.setVisibility(View.VISIBLE);
                int t=2000;
                // The map runnable is posted with a 2000 ms delay, not run immediately.
                handler.postDelayed(new DistrictRunnable(Main_district_9.this, 0), t);
                break;
            case 3:
                displayMode = 3; //logo
                pipFrame.setVisibility(View.VISIBLE);
                cardFrame.setColorFilter(ContextCompat.getColor(this, R.color.black));
                try {
                    File iper = new File(MainService.storagePath(this).append("/back_center_pip_24.jpg").toString());
                    if (iper.exists()) {
                        Bitmap myBitmap = BitmapFactory.decodeFile(iper.getAbsolutePath());
                        pipFrame.setImageBitmap(myBitmap);
                    }
                }catch(Throwable ignored){ }
                break;
            case 4:
                displayMode = 4; //обычные часы
                clockFrame.setVisibility(View.VISIBLE);
                if (AppSettings.getFlag("Показывать рамку D9", true))
                    cardFrame.setVisibility(View.VISIBLE);
                else
                    cardFrame.setVisibility(View.INVISIBLE);

                // showSeconds and the seconds layer read the same flag, which keeps updateUi's
                // clockHands[3] access consistent with what was created.
                showSeconds=AppSettings.getFlag("Показывать секунды", true);

                // A stored custom face image is used as a round layer when present; otherwise the
                // bundled clock face drawable is used.
                final File centerBackFile = new File(MainService.storagePath(this).append("/center_clock_modern_2.png").toString());
                if(centerBackFile.exists())
                setClockLayer(0,true,0, BitmapFactory.decodeFile(centerBackFile.getAbsolutePath()),true);
                else
                    setClockLayer(R.drawable.clock_modern_2,true,0,null,false);

                setClockLayer(R.drawable.clock_h_modern_2,true,1,null,false);
                setClockLayer(R.drawable.clock_m_modern_2,true,2,null,false);
                if( AppSettings.getFlag("Показывать секунды", true) ){
                    try{
                        setClockLayer(R.drawable.clock_s_modern_2,true,3,null,false);
                    }catch(Throwable e){
                    }
                }
                if( AppSettings.getFlag("Фон часов в пип D9",false) ){
                    pipFrame.setVisibility(View.VISIBLE);
                    if (AppSettings.getFlag("Показывать рамку D9", true))
                        cardFrame.setVisibility(View.VISIBLE);
                    else
                        cardFrame.setVisibility(View.INVISIBLE);
                    cardFrame.setColorFilter(ContextCompat.getColor(this, R.color.black));
                    try{
                        File iper = new File(MainService.storagePath(this).append("/back_center_pip_24.jpg").toString());
                        if(iper.exists()) {
                            Bitmap myBitmap = BitmapFactory.decodeFile(iper.getAbsolutePath());
                            pipFrame.setImageBitmap(myBitmap);
                        }
                    }catch(Throwable e){
                    }
                }
                else {
                    if (AppSettings.getFlag("Показывать рамку D9", true))
                        cardFrame.setVisibility(View.VISIBLE);
                    else
                        cardFrame.setVisibility(View.INVISIBLE);
                    pipFrame.setVisibility(View.INVISIBLE);
                }
                break;
            case 5: displayMode = 5; //просто картинка
                pipFrame.setVisibility(View.VISIBLE);
                cardFrame.setColorFilter(ContextCompat.getColor(this, R.color.black));
                // The picture file comes from WeatherIconHelper for the stored background path and
                // MainService.lastReading. If decodeFile returns null, the PiP frame keeps its
                // previous image.
                final File iperImage = WeatherIconHelper.getWeatherIconFile(getBaseContext(), MainService.storagePath(this)+"/background.jpg", MainService.lastReading);
                final Bitmap myBitmap = BitmapFactory.decodeFile(iperImage.getAbsolutePath());
                if(myBitmap!=null) {
                    pipFrame.setImageBitmap(myBitmap);
                }
                break;
        }
    }

    /**
     * Called on each one-second pass of updateUi to refresh status icons, fuel type and gear text.
     */
    public final void updateButtons() {
        setButtonVisible(MainService.onlineErrorActive, onlineErrorButton);
        // getWifiIcon is compared with the cached id, so wifiButton is reloaded only when the icon
        // changes.
        if (lastNetworkIcon != BitUtil.getWifiIcon(this)) {
            wifiButton.setImageResource(BitUtil.getWifiIcon(this));
            lastNetworkIcon = BitUtil.getWifiIcon(this);
        }
        setButtonVisible((int) CarState.registers[40].value > 0, engineErrorButton);
        if (MainService.fuelMode) setFuelType(MainService.fuelLabel);
        else setFuelType(MainService.unitLabelA);
        if (!Objects.equals(MainService.gearboxLabel, "МКПП")) {
            // Gearbox temperature text is written, then the background is reset to the default and
            // turned green only for 31 to 109, e.g. 80 gives green and 120 the default.
            ViewHelpers.setJoinedText(CarState.registers[13].formatValue(0), "° | ", MainService.prefixP, gearText);
            gearText.setBackgroundResource(BitUtil.defaultBackground());
            int gearTemp = (int) CarState.registers[13].value;
            if (31 <= gearTemp && gearTemp < 110) {
                gearText.setBackgroundResource(R.drawable.back_green_ya);
            }
        }
        teyesTempText.setText(CarState.registers[12].formatValue(0).concat("°"));
        setButtonVisible(MainService.alarmActive, alarmButton);
        setButtonVisible(MainService.washerLow, omalButton);
        setButtonVisible(CarState.registers[36].isOn(), oilLowButton);
        setButtonVisible(MainService.tyreLeak, wheelLeakButton);
        setButtonVisible(CarState.registers[54].isOn(), conditionButton);
        setButtonVisible(MainService.rearLeftHeating, hotRearLeftButton);
        setButtonVisible(MainService.rearRightHeating, hotRearRightButton);
        // The airbag icon is hidden when register 20 is off and register 14 is 0 or below.
        // Otherwise it is shown steadily while register 43 is on. Without register 43 and without
        // the blinking warning, a visible icon is hidden.
        if (!CarState.registers[20].isOn() && (int) CarState.registers[14].value <= 0) {
            setButtonVisible(false, airbagButton);
        } else if (CarState.registers[43].isOn()) {
            setButtonVisible(true, airbagButton);
        } else if (!MainService.airbagWarning) {
            if (airbagButton.getVisibility() == View.VISIBLE) setButtonVisible(false, airbagButton);
        }
        // espMode 0 hides the icon and 1 to 4 choose its image. Other values leave it as it was.
        switch (MainService.espMode) {
            case 0:
                setButtonVisible(false, espButton);
                break;
            case 1:
                setButtonVisible(true, espButton);
                espButton.setImageResource(R.drawable.esp_snow);
                break;
            case 2:
                setButtonVisible(true, espButton);
                espButton.setImageResource(R.drawable.esp_sand);
                break;
            case 3:
                setButtonVisible(true, espButton);
                espButton.setImageResource(R.drawable.esp_off);
                break;
            case 4:
                setButtonVisible(true, espButton);
                espButton.setImageResource(R.drawable.esp_sport);
                break;
        }
        // The task icon is shown only while GPS is enabled, with its image depending on
        // MainService.recording.
        if (MainService.gpsEnabled) {
            if (MainService.recording) taskButton.setImageResource(R.drawable.task128_error);
            else taskButton.setImageResource(R.drawable.task128_wait);
            setButtonVisible(true, taskButton);
        } else {
            setButtonVisible(false, taskButton);
        }
        // A seat-heating icon id of 0 clears the image and hides the button; any other id shows
        // it.
        heatingLeftButton.setImageResource(MainService.leftSeatHeatingIcon);
        setButtonVisible(MainService.leftSeatHeatingIcon != 0, heatingLeftButton);
        heatingRightButton.setImageResource(MainService.rightSeatHeatingIcon);
        setButtonVisible(MainService.rightSeatHeatingIcon != 0, heatingRightButton);
    }

    /**
     * Placemarks are refreshed with a flag that is true when the camera zoom is below 15. Errors,
     * such as a map that has not been set up, are swallowed.
     */
    public final void updateMapZoom() {
        try {
            NaviCameraUtils.refreshCameraPlacemarks(this, markerCollection, mapView.getMap().getCameraPosition().getZoom() < 15.0F);
        } catch (Throwable e) {
        }
    }

    /**
     * Required by UserLocationObjectListener; removal of the user marker needs no action here.
     */
    @Override
    public final void onObjectRemoved(UserLocationView userLocationView) {
    }

    /**
     * Required by UserLocationObjectListener; the marker is styled once in onObjectAdded, so
     * updates need no action.
     */
    @Override
    public final void onObjectUpdated(UserLocationView userLocationView, ObjectEvent objectEvent) {
    }

}
