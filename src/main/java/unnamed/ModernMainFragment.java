/*
 * Drives a car dashboard screen that mirrors vehicle readings, media, weather, clock and map state
 * kept in static fields of VestaXR, MainService, MediaNotificationService and WeatherPack. The
 * fragment must be attached first, because the activity stored in onAttach is the Context for
 * everything else. onCreateView then binds and styles the views, and onResume sets the central
 * mode, the clock format and the map objects that updateValues reads. Each updateValues call
 * splits its work into blocks throttled by 1, 2, 15 and 60 second timestamps, with a few blinking
 * indicators refreshed on every call. Flags such as climateAlert and tempLeftShown remember what
 * was last painted, so colours change once per transition. The mapStarted flag guards the map
 * release done in onStop, onDestroy and onDetach.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.miririx.WeatherPack;
import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.layers.ObjectEvent;
import com.yandex.mapkit.map.BaseMapObjectCollection;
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
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_modern_2$onResume$1;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.VestaXR;
import androidx.appcompat.app.AlertDialog;

/**
 * Dashboard screen for layout main_modern_2. It builds views in onCreateView, and in onResume
 * re-reads preferences and picks the central panel: car, custom image, analogue clock or map.
 * updateValues repaints from VestaXR.weatherItems and MainService, and the MapKit user location
 * callbacks style the location arrow.
 */
public final class ModernMainFragment extends Fragment implements UserLocationObjectListener {
    /**
     * Bound in onCreateView. onResume applies map settings to it only when the central mode
     * preference is 4, and it is stopped through releaseMap or onDestroy while mapStarted is true.
     */
    public MapView mapView;
    /**
     * These MapKit handles come back from MapViewUtils.applyMapSettings through a MapState in
     * onResume. userLocationLayer stays null until then, and onObjectAdded checks for that before
     * setting the anchor.
     */
    public UserLocationLayer userLocationLayer;
    public MapKit mapKit;
    public TrafficLayer trafficLayer;
    /**
     * mapObjects receives camera placemarks from NaviCameraUtils.refreshCameraPlacemarks.
     * routeObjects receives the active camera zone and is cleared when no camera index is active.
     * onCreateView nulls both, so the next applyMapSettings call builds collections for the new
     * view.
     */
    public MapObjectCollection mapObjects;
    public MapObjectCollection routeObjects;

    /**
     * All of these are bound in onCreateView. Buttons passed to setButtonsVisible on every
     * updateValues call blink, because each true call flips them between VISIBLE and INVISIBLE.
     */
    public ImageButton
            hotRearLeftButton, hotRearRightButton, brakeButton, oilLowButton, akkumulatorButton,
            beltLeftButton, beltRightButton, airbagButton, engineTempButton, omalButton, conditionButton,
            lightLowBeamButton, highBeamButton, dimensionsButton, ptfFrontButton, ptfRearButton,
            wheelAirLeakButton, connectWifiButton, keyAutoButton, alarmButton, passAirbagButton,
            heatingLeftButton, heatingRightButton, fuelTypeButton, errorOnlineButton, ventSpeedButton,
            headFoodButton, footButton, headButton, lobFootButton, lob2Button, climateFrontButton,
            rearGlassButton, climateShutterButton, taskButton, app1Button, app2Button, app3Button,
            app4Button, app5Button, appSixButton, appIButton, espButton, bluetoothButton, engineErrorButton;

    /**
     * speedText and rpmText are chosen in onResume between a bottom and a normal layout id.
     * leftText31 and leftText32 point at the left row 3 views or the right row 7 views, depending
     * on MainService.sensorReady when the view is created.
     */
    public TextView
            leftText11, leftText12, leftText21, leftText22, leftText31, leftText32,
            rightText11, rightText12, rightText13, rightText21, rightText22,
            climateText, musicText,
            speedText, // текущая скорость
            rpmText, // обороты двигателя
            gearText, weatherText, climateMaxText, climateAutoText,
            dateText, timeText, cruizeText, cruizeSpeedText,
            leftSignText11, rightSignText22, rightSignText11, tripText,
            leftSignText21, leftSignText22, leftSignText31, leftSignText32,
            rightSignText12, rightSignText21, rightSignText31, rightSignText32, rightSignText13;

    /**
     * The door and light images are repainted by updateDoors and updateLights. musicIcon shows the
     * album art, and that art is cached by reference in lastCoverBitmap.
     */
    public ImageView
            dimensionsImage, lowBeamImage, highBeamImage, ptfFrontImage, ptfRearImage, stopImage,
            turnLeftImage, turnRightImage, mainAutoImage,
            doorLFrontImage, doorRFrontImage, rearDoorsImage, hoodOpenImage, trunkOpenImage,
            musicBackImage, musicForwardImage, leftImage, rightImage, usbIcon,
            weatherIcon, mainBackground, musicIcon,
            doorLFront, doorLRear, doorRFront, doorRRear, hoodImage, trunkImage;

    public LinearLayout cruizeLayout, iconLayout, rightStringLayout6, rightStringLayout7,
            rightStringLayout3, leftStringLayout5, leftStringLayout6;

    /**
     * clockLayout holds the analogue clock views added by addClockHand. It is reached through
     * getClockLayout, which throws while onCreateView has not set it.
     */
    public FrameLayout autoLayout, musicLayout, doorsLayout, clockLayout;

    public View divider2;
    public View divider1;
    /**
     * Root of the inflated main_modern_2 layout. Read it through getModernView, which throws while
     * it is null.
     */
    public View modernView;

    public CardView mapCard;
    public CardView mapCardYa;
    public ProgressBar progressBar;

    public FragmentActivity activity;
    /**
     * onResume registers this for the filter built from "timer_UI_main". onPause and onDetach
     * unregister it and set it back to null, which lets the next onResume register a fresh
     * instance.
     */
    public Main_modern_2$onResume$1 musicReceiver;
    /**
     * Compared with the current album art through Checks.areEqual, so the cover bitmap is decoded
     * again only when the art object changes.
     */
    public Bitmap lastCoverBitmap;
    public TranslateAnimation leftSlideAnimation;
    public TranslateAnimation rightSlideAnimation;

    /**
     * clockFormat is created only in central mode 3 of onResume, and updateValues reads it only
     * while clockMode is true. timeParts keeps the last split of the formatted time.
     */
    public SimpleDateFormat clockFormat;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormat;
    public String[] timeParts;

    /**
     * Times in milliseconds from System.currentTimeMillis. They start at 0, so the first
     * updateValues call runs every throttled block at once.
     */
    public long lastBtUpdateTime, lastClimateCheckTime, lastMapUpdateTime, lastBlinkTime,
            akkuWarnStartTime, lastWeatherUpdateTime;

    /**
     * usbConnected, climateAlert, akkuAlert and tempLeftShown record the last painted state, so
     * updateValues repaints only on a change. usbConnected is true while the no_usb icon set by
     * this code is showing.
     */
    public boolean usbConnected, tempLeftShown, reserveFlag, spareFlag, rightSpeedAlert, akkuAlert,
            climateAlert, clockMode, mapEnabled, hideIconsAbove40, showCarOverlay;

    public boolean showIntakeTemp;
    public boolean showCpuTemp;
    public boolean useAltLayout;
    /**
     * Copied back from MapState.started after applyMapSettings. releaseMap and onDestroy call
     * MapView.onStop only while it is true, and then clear it.
     */
    public boolean mapStarted;

    /**
     * Holds the network icon resource id last shown. It starts at 0, so the first check in the 1
     * second block sets an icon whenever the helper returns a non-zero id.
     */
    public int lastNetworkIcon;
    /**
     * Rotation target in degrees for the vent icon. It grows by 30 or 90 on each updateValues call
     * while a vent speed item is on.
     */
    public int ventRotation;

    /**
     * Defaults until onResume reads the size and colour preferences. As an ARGB int, -1 is opaque
     * white. onCreateView passes dataFontSize, dataColor and textColorDown as preference defaults,
     * so a recreated view starts from the values read at the last resume.
     */
    public int dataFontSize = 16;
    public int textColorLine1 = -1;
    public int textColorDown = -1;
    public int textColorMain = -1;
    public int dataColor = -1;

    public final Calendar calendar;
    public String lastMusicTitle;
    /**
     * Four slots: 0 dial, 1 hour hand, 2 minute hand, 3 second hand. Slot 3 stays null unless the
     * seconds preference loads it, and updateValues checks for that.
     */
    public final ImageView[] clockHands;
    /**
     * Filled from the day1 to day7 resources in onCreateView, and indexed by MainService.dayOfWeek
     * - 1 when the date text is built.
     */
    public final String[] dayNames;
    /**
     * Last fuel name passed to updateFuel. It starts empty, so the first non-empty name repaints.
     */
    public String lastFuelName;
    /**
     * Starts at -1, which no counter value matches, so the first 1 second block always paints a
     * Bluetooth icon.
     */
    public int lastBtState;
    /**
     * Read from "_style_progress_bar_ya" in onCreateView. Values 1 and 3 keep the bar unrotated
     * and 2 and 4 rotate it 180 degrees. Values 3 and 4 also show remaining time instead of
     * elapsed time.
     */
    public int progressStyle;
    public final boolean useProgressBar;
    public final DateSetDispatcher dateSetDispatcher;
    public final MapListenerHolder mapListenerHolder;

    /**
     * Seeds the caches with values that force a first repaint. The placeholder day names are
     * replaced in onCreateView. mapListenerHolder is the listener that onResume hands to
     * applyMapSettings.
     */
    public ModernMainFragment() {
        this.calendar = Calendar.getInstance();
        this.lastMusicTitle = "";
        this.clockHands = new ImageView[4];
        this.dayNames = new String[]{"", "", "", "", "", "", ""};
        this.lastFuelName = "";
        this.lastBtState = -1;
        this.progressStyle = 1;
        this.useProgressBar = true;
        this.dateSetDispatcher = new DateSetDispatcher(this, (byte) 11);
        this.mapListenerHolder = new MapListenerHolder(this, (byte) 7);
    }

    /**
     * Repaints the screen from VestaXR.weatherItems, read by fixed index, and from static service
     * fields. The clock, the blinking warnings and the vent icon change on every call. The other
     * groups run only when their timestamp is older than 1, 2, 15 or 60 seconds, and each group
     * stores the current time at its end. onCreateView and onResume must have run first, since the
     * views, formats and flags used here are set there.
     */
    public final void updateValues() {
        // speedText is resolved again in each onResume, so this writes to whichever view the
        // bottom-speed preference picked.
        this.speedText.setText(((Setting) VestaXR.weatherItems.get(15)).formatValue(0));

        // clockMode turns true only in central mode 3 of onResume, which is also where clockFormat
        // is created. onCreateView resets it to false.
        if (clockMode) {
            CharSequence time = clockFormat.format(MainService.startDate);
            // The time is split on ":" with a Matcher, collecting the text between matches.
            // "14:05:09" gives ["14","05","09"]. A string with no colon becomes a one-element
            // list.
            Pattern pattern = Pattern.compile(":");
            LimitChecks.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(time);
            List parts;
            if (!matcher.find()) {
                parts = Checks.listOf(time.toString());
            } else {
                ArrayList<String> found = new ArrayList<>(10);
                int currentIndex = 0;
                do {
                    found.add(time.subSequence(currentIndex, matcher.start()).toString());
                    currentIndex = matcher.end();
                } while (matcher.find());
                found.add(time.subSequence(currentIndex, time.length()).toString());
                parts = found;
            }
            // drop trailing empty parts
            List trimmed;
            trim: {
                if (!parts.isEmpty()) {
                    // Walks back to the last non-empty part. Once previous() returns it,
                    // nextIndex() equals its index, so nextIndex()+1 parts are kept. "12:30:"
                    // splits to ["12","30",""] and keeps 2. If every part is empty, EMPTY is used.
                    ListIterator iterator = parts.listIterator(parts.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            trimmed = CollectionUtils.take((Iterable) parts, iterator.nextIndex() + 1);
                            break trim;
                        }
                    }
                }
                trimmed = EmptyLists.EMPTY;
            }
            String[] timeArray = (String[]) ((Collection) trimmed).toArray(new String[0]);
            this.timeParts = timeArray;
            // Needs at least three numeric parts, which the HH:mm:ss clockFormat gives. A shorter
            // array or a non-numeric part throws here, before any hand is moved.
            int h = Integer.parseInt(timeArray[0]);
            int min = Integer.parseInt(this.timeParts[1]);
            int sec = Integer.parseInt(this.timeParts[2]);

            // A null hand raises NullPointerException, which is swallowed here so that the rest of
            // updateValues still runs.
            try {
                // The second hand moves 6 degrees per second, so 9 seconds gives 54 degrees. It
                // also depends on MainService.notificationsOn and on slot 3 having been loaded.
                if (MainService.notificationsOn && this.clockHands[3] != null) {
                    this.clockHands[3].setRotation(sec * 6);
                }

                // The minute hand gets the seconds, a factor of 0.1 and a base of min*6 degrees.
                // Sixty seconds times 0.1 equals the 6 degrees that one minute adds. At 14:05:09
                // the base is 30.
                ViewHelpers.setRotationLinear(sec, 0.1f, min * 6, this.clockHands[2]);

                // Hours fold onto a 12-hour dial at 30 degrees each, with minutes weighted 0.5. At
                // 14:05 the base is (14-12)*30 = 60. An hour outside 0 to 23 leaves the hand where
                // it was.
                if (h >= 0 && h < 12) {
                    ViewHelpers.setRotationLinear(min, 0.5f, h * 30, this.clockHands[1]);
                }
                if (h >= 12 && h < 24) {
                    ViewHelpers.setRotationLinear(min, 0.5f, (h - 12) * 30, this.clockHands[1]);
                }
            } catch (NullPointerException ignored) {
            }
        } else {
            // Used when no analogue clock is shown. Its pattern, with or without seconds, was
            // fixed in onCreateView from MainService.notificationsOn.
            this.timeText.setText(this.timeFormat.format(MainService.startDate));
        }

        // lastBlinkTime is refreshed only while the error is inactive. The button is therefore
        // updated only once the error has been active for a full second, and from then on on every
        // call.
        if (MainService.onlineErrorActive) {
            if (System.currentTimeMillis() - lastBlinkTime >= 1000L) {
                ResourceUtils.updateButtonState(this.errorOnlineButton, AppFacade.helper, true, errorOnlineButton);
            }
        } else {
            VestaHelpers.setVisibleOrGone(false, this.errorOnlineButton);
            this.lastBlinkTime = System.currentTimeMillis();
        }

        // Two-second group: voltage colouring, battery and USB icons, key, alarm, gearbox
        // temperature, temperature colours for item 17, the weather text and, with sensors ready,
        // the climate icons.
        if (System.currentTimeMillis() - lastClimateCheckTime > 2000L) {

            // Inside 12.6 to 14.5, leftText21 returns to the line-1 colour with no background.
            // Outside that range it turns white on the red background, so 11.9 gives red. onResume
            // seeds climateAlert with the in-range result, so the first check after a resume
            // paints exactly once.
            boolean condition1 = LifecycleScopes.isInRange(12.6f, ((Setting) VestaXR.weatherItems.get(18)).value, 14.5f);

            if (condition1) {
                if (this.climateAlert) {
                    this.leftText21.setTextColor(this.textColorLine1);
                    this.leftText21.setBackgroundResource(0);
                    this.climateAlert = false;
                }
            } else if (!this.climateAlert) {
                this.leftText21.setTextColor(-1);
                this.leftText21.setBackgroundResource(welsafen.VestaGP.R.drawable.back_red_ya);
                this.climateAlert = true;
            }

            // The first check with MainService.batteryWarning set swaps in the warning icon and
            // starts a 60 second timer. The shared flag is cleared on the first 2 second tick past
            // 60000 ms, and the next check then restores the akky icon.
            if (MainService.batteryWarning) {
                if (!this.akkuAlert) {
                    this.akkumulatorButton.setColorFilter(null);
                    this.akkumulatorButton.setImageResource(welsafen.VestaGP.R.drawable.warn_akku_2);
                    this.akkumulatorButton.setImageTintMode(null);
                    this.akkuAlert = true;
                    this.akkuWarnStartTime = System.currentTimeMillis();
                }
                if (System.currentTimeMillis() - this.akkuWarnStartTime > 60000L) {
                    MainService.batteryWarning = false;
                }
            } else if (this.akkuAlert) {
                this.akkuAlert = false;
                this.akkumulatorButton.setImageResource(welsafen.VestaGP.R.drawable.akky);
            }

            // Each change of MainService.usbConnected swaps the icon once. The local flag is the
            // reverse of the shown state, so it is true while no_usb is displayed.
            if (MainService.usbConnected) {
                if (this.usbConnected) {
                    this.usbIcon.setImageResource(welsafen.VestaGP.R.drawable.yes_usb);
                    this.usbConnected = false;
                }
            } else if (!this.usbConnected) {
                this.usbIcon.setImageResource(welsafen.VestaGP.R.drawable.no_usb);
                this.usbConnected = true;
            }

            // updateButtonState gets the same button twice, together with whether item 41 is on.
            ResourceUtils.updateButtonState(this.keyAutoButton, AppFacade.helper, ((Setting) VestaXR.weatherItems.get(41)).isOn(), this.keyAutoButton);

            VestaHelpers.setVisibleOrGone(MainService.alarmActive, this.alarmButton);
            VestaHelpers.setVisibleOrGone(MainService.omalActive, this.omalButton);

            // Runs for every gearbox label except "МКПП", which onResume also uses to hide
            // gearText and the right 1_1 row.
            if (!Checks.areEqual(MainService.gearboxLabel, "МКПП")) {
                this.gearText.setText(MainService.prefixP);
                if ((int) ((Setting) VestaXR.weatherItems.get(13)).value > 0) {
                    // The plus sign is added only for positive values: 5 prints "+5", 0 prints "0"
                    // and -3 prints "-3".
                    TextUtils2.setFormattedTextNoLocale(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(13)).value}, 1, "+%d", this.rightText11);
                } else {
                    TextUtils2.setFormattedTextNoLocale(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(13)).value}, 1, "%d", this.rightText11);
                }
                this.rightText11.setBackgroundResource(VestaHelpers.getTempBackgroundRes(false));
            }

            this.leftText22.setText(((Setting) VestaXR.weatherItems.get(17)).formatValue(0));

            // Item 17 falls into three bands. It is normal from AppFacade.timeoutSeconds+1 up to
            // 101, red at 102 and above, and blue at timeoutSeconds or below. With timeoutSeconds
            // 40, the values 41, 102 and 40 give normal, red and blue. Normal colours repaint only
            // on entering the band, while red and blue are set on every tick outside it.
            int lowerBound = AppFacade.timeoutSeconds + 1;
            int engineTemp = (int) ((Setting) VestaXR.weatherItems.get(17)).value;
            if (lowerBound <= engineTemp && engineTemp < 102) {
                if (!this.tempLeftShown) {
                    this.leftText22.setTextColor(this.textColorLine1);
                    this.leftText22.setBackgroundResource(0);
                }
                this.tempLeftShown = true;
            } else {
                if ((int) ((Setting) VestaXR.weatherItems.get(17)).value >= 102) {
                    this.leftText22.setTextColor(-1);
                    this.leftText22.setBackgroundResource(welsafen.VestaGP.R.drawable.back_red_ya);
                }
                if ((int) ((Setting) VestaXR.weatherItems.get(17)).value <= AppFacade.timeoutSeconds) {
                    this.leftText22.setTextColor(-1);
                    this.leftText22.setBackgroundResource(welsafen.VestaGP.R.drawable.back_blue_ya);
                }
                this.tempLeftShown = false;
            }

            // The weather text follows item 2 every 2 seconds, while the icon refreshes only in
            // the 60 second group. Climate icons need MainService.sensorReady, the same flag that
            // shows the climate rows in onCreateView.
            updateWeatherText();

            if (MainService.sensorReady) {
                updateClimateIcons();
            }
            this.lastClimateCheckTime = System.currentTimeMillis();
        }
        // These run on every call. A true condition therefore flips the button between VISIBLE and
        // INVISIBLE once per call, and a false one sets GONE.
        setButtonsVisible(MainService.passengerAirbagWarning, this.passAirbagButton);
        setButtonsVisible(((Setting) VestaXR.weatherItems.get(37)).isOn(), this.beltLeftButton);
        setButtonsVisible(((Setting) VestaXR.weatherItems.get(38)).isOn(), this.beltRightButton);
        setButtonsVisible(MainService.airbagWarning, this.airbagButton);
        setButtonsVisible(((Setting) VestaXR.weatherItems.get(39)).isOn(), this.brakeButton);
        // Item 53 takes priority over item 52. The icon animates toward the current total before
        // it grows by 90 or 30 degrees, so the 53 icon spins three times faster per call.
        if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
            this.engineTempButton.setImageResource(welsafen.VestaGP.R.drawable.vent_speed2);
            ResourceUtils.updateButtonState(this.engineTempButton, AppFacade.helper, true, this.engineTempButton);
            this.engineTempButton.animate().rotation(ventRotation);
            ventRotation += 90;
        } else if (((Setting) VestaXR.weatherItems.get(52)).isOn()) {
            this.engineTempButton.setImageResource(welsafen.VestaGP.R.drawable.vent_speed1);
            ResourceUtils.updateButtonState(this.engineTempButton, AppFacade.helper, true, this.engineTempButton);
            this.engineTempButton.animate().rotation(ventRotation);
            ventRotation += 30;
        } else {
            ResourceUtils.updateButtonState(this.engineTempButton, AppFacade.helper, false, this.engineTempButton);
        }

        // One-second group: Bluetooth and network icons, light indicators, seat heating, trip,
        // cruise, fuel, icon fading, warning icons, ESP, music and the voltage value.
        if (System.currentTimeMillis() - this.lastBtUpdateTime > 1000L) {

            // counter values 2, 1 and 0 map to bt_works, bt_on and bt_off. Any other value changes
            // no icon but is still stored, which stops repeated attempts until the value changes.
            if (this.lastBtState != AppFacade.counter) {
                switch (AppFacade.counter) {
                    case 2:
                        this.bluetoothButton.setImageResource(welsafen.VestaGP.R.drawable.bt_works);
                        break;
                    case 1:
                        this.bluetoothButton.setImageResource(welsafen.VestaGP.R.drawable.bt_on);
                        break;
                    case 0:
                        this.bluetoothButton.setImageResource(welsafen.VestaGP.R.drawable.bt_off);
                        break;
                }
                this.lastBtState = AppFacade.counter;
            }
            // The helper is called up to three times. The icon changes only when the returned
            // resource id differs from the last one applied.
            if (this.lastNetworkIcon != VestaHelpers.getNetworkIconRes(this.activity)) {
                this.connectWifiButton.setImageResource(VestaHelpers.getNetworkIconRes(this.activity));
                this.lastNetworkIcon = VestaHelpers.getNetworkIconRes(this.activity);
            }

            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(22)).isOn(), this.lightLowBeamButton);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(23)).isOn(), this.highBeamButton);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(21)).isOn(), this.dimensionsButton);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(24)).isOn(), this.ptfFrontButton);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(25)).isOn(), this.ptfRearButton);

            // The seat heating icon ids come straight from MainService, and an id of 0 hides the
            // button.
            this.heatingLeftButton.setImageResource(MainService.leftSeatHeatingIcon);
            VestaHelpers.setVisibleOrGone(MainService.leftSeatHeatingIcon != 0, this.heatingLeftButton);
            this.heatingRightButton.setImageResource(MainService.rightSeatHeatingIcon);
            VestaHelpers.setVisibleOrGone(MainService.rightSeatHeatingIcon != 0, this.heatingRightButton);

            // With logging on and item 0 non-zero, leftText12 shows
            // MapViewUtils.getRecentSpeedChange() to one decimal, or "0.0" when that is negative.
            // Otherwise it shows item 0 minus item 11 rounded to a whole number, so 12345.6 -
            // 12000 prints "346". A difference of zero or less prints "0".
            if (MainService.logEnabled && (int) ((Setting) VestaXR.weatherItems.get(0)).value != 0) {
                this.tripText.setText("Суточный пробег, км");
                if (MapViewUtils.getRecentSpeedChange() < 0.0F) {
                    this.leftText12.setText("0.0");
                } else {
                    TextUtils2.setFormattedTextNoLocale(new Object[]{MapViewUtils.getRecentSpeedChange()}, 1, "%.1f", this.leftText12);
                }
            } else {
                this.tripText.setText("TRIP, км");
                if (((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value > 0.0f) {
                    TextUtils2.setFormattedTextNoLocale(new Object[]{((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value}, 1, "%.0f", this.leftText12);
                } else {
                    this.leftText12.setText("0");
                }
            }
            updateCruise((int) ((Setting) VestaXR.weatherItems.get(44)).value);

            // fuelLabel is used only when premium and fuelMode are both set; otherwise unitLabelA
            // is used. updateFuel repaints only when the chosen string changes.
            if (MainService.premiumEnabled) {
                if (MainService.fuelMode) {
                    updateFuel(MainService.fuelLabel);
                } else {
                    updateFuel(MainService.unitLabelA);
                }
            } else {
                updateFuel(MainService.unitLabelA);
            }

            // && binds tighter than ||. The fade therefore starts when speed is over 40 with items
            // 37, 38 and 39 all off, or whenever item 20 is off. At speed 50 with item 37 on and
            // item 20 on, nothing fades. The fade starts only from VISIBLE, and the layout is
            // shown again only from INVISIBLE.
            if (this.hideIconsAbove40) {
                if ((int) MainService.currentSpeed2 > 40 && !((Setting) VestaXR.weatherItems.get(37)).isOn()
                        && !((Setting) VestaXR.weatherItems.get(38)).isOn() && !((Setting) VestaXR.weatherItems.get(39)).isOn()
                        || !((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                    if (this.iconLayout.getVisibility() == View.VISIBLE) {
                        final LinearLayout iconLayout = this.iconLayout;
                        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
                        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
                        fadeOutAnimation.setDuration(1000L);

                        fadeOutAnimation.setAnimationListener(new ViewAnimationListener(iconLayout, (byte) 3));

                        iconLayout.startAnimation(fadeOutAnimation);
                    }
                } else if (this.iconLayout.getVisibility() == View.INVISIBLE) {
                    this.iconLayout.setVisibility(View.VISIBLE);
                }
            }
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(35)).isOn(), this.akkumulatorButton);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(36)).isOn(), this.oilLowButton);
            VestaHelpers.setVisibleOrGone(MainService.tireLeak, this.wheelAirLeakButton);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(54)).isOn(), this.conditionButton);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(58)).isOn(), this.hotRearLeftButton);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(59)).isOn(), this.hotRearRightButton);
            // With item 20 off and item 14 at or below zero the airbag icon is hidden. Otherwise,
            // if item 43 is on, it blinks once more per tick, on top of the every-call toggle
            // above. Without either, and with no airbag warning, a visible icon is hidden.
            if (!((Setting) VestaXR.weatherItems.get(20)).isOn() && (int) ((Setting) VestaXR.weatherItems.get(14)).value <= 0) {
                VestaHelpers.setVisibleOrGone(false, this.airbagButton);
            } else if (((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                setButtonsVisible(true, this.airbagButton);
            } else if (!MainService.airbagWarning) {
                if (this.airbagButton.getVisibility() == View.VISIBLE) {
                    setButtonsVisible(false, this.airbagButton);
                }
            }

            // Modes 1 to 4 show the button with their own icon and mode 0 hides it. Any other
            // value leaves both visibility and icon unchanged.
            switch (MainService.espMode) {
                case 0:
                    VestaHelpers.setVisibleOrGone(false, this.espButton);
                    break;
                case 1:
                    VestaHelpers.setVisibleOrGone(true, this.espButton);
                    this.espButton.setImageResource(welsafen.VestaGP.R.drawable.esp_snow);
                    break;
                case 2:
                    VestaHelpers.setVisibleOrGone(true, this.espButton);
                    this.espButton.setImageResource(welsafen.VestaGP.R.drawable.esp_sand);
                    break;
                case 3:
                    VestaHelpers.setVisibleOrGone(true, this.espButton);
                    this.espButton.setImageResource(welsafen.VestaGP.R.drawable.esp_off);
                    break;
                case 4:
                    VestaHelpers.setVisibleOrGone(true, this.espButton);
                    this.espButton.setImageResource(welsafen.VestaGP.R.drawable.esp_sport);
                    break;
                default:
                    break;
            }

            // State 3 shows the music block and updates text, progress and cover. State 2 updates
            // only the cover. Any other state makes the block INVISIBLE.
            if (MediaNotificationService.playbackState == 3) {
                if (this.musicLayout.getVisibility() != View.VISIBLE) {
                    this.musicLayout.setVisibility(View.VISIBLE);
                }
                // The maximum and progress are set again whenever the bar's progress differs from
                // MediaNotificationService.duration. The values are cast to int, so durations over
                // Integer.MAX_VALUE wrap.
                if (this.progressBar.getProgress() != MediaNotificationService.duration) {
                    this.progressBar.setMax((int) MediaNotificationService.duration);
                    this.progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
                }

                if (this.lastMusicTitle == null) {
                    this.lastMusicTitle = "";
                }

                boolean isPlaying = MediaNotificationService.pausedByUser;

                // Nothing is written when title and artist are both empty. For the artist "MHz",
                // title and artist go on two lines and are written on every tick. Otherwise only
                // the artist is shown, and it is written only when it differs from lastMusicTitle.
                if (!MediaNotificationService.title.equals("") || !MediaNotificationService.artist.equals("")) {
                    if (!MediaNotificationService.artist.equals("MHz")) {
                        if (!Checks.areEqual(this.lastMusicTitle, MediaNotificationService.artist)) {
                            this.musicText.setText(MediaNotificationService.artist);
                            this.lastMusicTitle = MediaNotificationService.artist;
                        }
                        if (this.useProgressBar) {
                            // Styles 1 and 2 show elapsed time. Styles 3 and 4 show what remains,
                            // so a duration of 200000 at position 50000 sets 150000. Other style
                            // values leave the progress as set above.
                            switch (this.progressStyle) {
                                case 1:
                                case 2:
                                    this.progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
                                    break;
                                case 3:
                                case 4:
                                    this.progressBar.setProgress((int) (MediaNotificationService.duration - MediaNotificationService.lastTimestamp));
                                    break;
                            }
                        }
                    } else {
                        ResourceUtils.setTextConcat(MediaNotificationService.title, "\n", MediaNotificationService.artist, this.musicText);
                    }
                    // The cover is reloaded only when the album art reference changes, scaled
                    // through loadScaledBitmap to size 128 with vesta_menu_rx passed along. A
                    // NullPointerException falls back to the vestaxr128 resource. lastCoverBitmap
                    // is stored in both cases, so a failed art object is not retried.
                    if (!Checks.areEqual(MediaNotificationService.albumArt, this.lastCoverBitmap)) {
                        try {
                            this.musicIcon.setImageBitmap(CoroutineUtils.loadScaledBitmap(this.activity, 128, welsafen.VestaGP.R.drawable.vesta_menu_rx, MediaNotificationService.albumArt));
                        } catch (NullPointerException unused4) {
                            this.musicIcon.setImageBitmap(BitmapFactory.decodeResource(getResources(), welsafen.VestaGP.R.drawable.vestaxr128));
                        }
                        this.lastCoverBitmap = MediaNotificationService.albumArt;
                    }
                }
            } else if (MediaNotificationService.playbackState == 2) {
                if (!Checks.areEqual(MediaNotificationService.albumArt, this.lastCoverBitmap)) {
                    try {
                        this.musicIcon.setImageBitmap(CoroutineUtils.loadScaledBitmap(this.activity, 128, welsafen.VestaGP.R.drawable.vesta_menu_rx, MediaNotificationService.albumArt));
                    } catch (NullPointerException unused5) {
                        this.musicIcon.setImageBitmap(BitmapFactory.decodeResource(getResources(), welsafen.VestaGP.R.drawable.vestaxr128));
                    }
                    this.lastCoverBitmap = MediaNotificationService.albumArt;
                }
            } else {
                if (this.musicLayout.getVisibility() != View.INVISIBLE) {
                    this.musicLayout.setVisibility(View.INVISIBLE);
                }
            }
            // The voltage value is written with one decimal every second, while its colour is
            // checked every 2 seconds.
            this.leftText21.setText(((Setting) VestaXR.weatherItems.get(18)).formatValue(1));
            this.lastBtUpdateTime = System.currentTimeMillis();
        }

        // Sixty-second group: the weather icon and background, and the camera placemarks when the
        // map is enabled. Any failure from the placemark refresh is swallowed so the timestamp
        // still advances.
        if (System.currentTimeMillis() - lastWeatherUpdateTime > 60000L) {
            updateWeather();

            if (mapEnabled) {
                try {
                    NaviCameraUtils.refreshCameraPlacemarks(this.activity, mapObjects, false);
                } catch (Throwable ignored) {
                }
            }
            this.lastWeatherUpdateTime = System.currentTimeMillis();
        }
        // Fifteen-second group. rightSpeedAlert is recomputed here, right before the fuel
        // colouring further on, so that colouring branch repaints on every 15 second tick rather
        // than only on a change.
        if (System.currentTimeMillis() - this.lastMapUpdateTime > 15000L) {

            this.rightSpeedAlert = ((Setting) VestaXR.weatherItems.get(1)).value <= MainService.percentThreshold;
            if (mapEnabled) {
                // With CameraManager.activeIndex set, the direction, latitude and longitude at
                // that same index feed drawCameraZone. A shorter list or a null throws and is
                // swallowed. An index of -1 clears the route collection and resets lastIndex to
                // -1.
                if (CameraManager.activeIndex != -1) {
                    try {
                        NaviCameraUtils.drawCameraZone(this.activity, CameraManager.activeIndex,
                                ((Number) CameraManager.directions.get(CameraManager.activeIndex)).intValue(),
                                ((Number) CameraManager.latitudes.get(CameraManager.activeIndex)).doubleValue(),
                                ((Number) CameraManager.longitudes.get(CameraManager.activeIndex)).doubleValue(),
                                this.routeObjects, false);
                    } catch (ArrayIndexOutOfBoundsException | NullPointerException unused6) {
                    }
                } else {
                    BaseMapObjectCollection mapObjectCollection = this.routeObjects;
                    if (mapObjectCollection != null) {
                        mapObjectCollection.clear();
                    }
                    CameraManager.lastIndex = -1;
                }
            }
            updateMapMode();

            // The engine error button is on whenever item 40 is above zero.
            ResourceUtils.updateButtonState(this.engineErrorButton, AppFacade.helper, (int) ((Setting) VestaXR.weatherItems.get(40)).value > 0, this.engineErrorButton);

            // The task button shows only with GPS on, with the error icon while recording and the
            // wait icon otherwise.
            if (MainService.gpsEnabled) {
                if (MainService.recording) {
                    this.taskButton.setImageResource(welsafen.VestaGP.R.drawable.task128_error);
                } else {
                    this.taskButton.setImageResource(welsafen.VestaGP.R.drawable.task128_wait);
                }
                VestaHelpers.setVisibleOrGone(true, this.taskButton);
            } else {
                VestaHelpers.setVisibleOrGone(false, this.taskButton);
            }
            // Builds "dd.MM.yyyy * day". dayOfWeek 1 to 7 maps to dayNames 0 to 6, so 3 reads
            // dayNames[2]. A value outside 1 to 7 throws ArrayIndexOutOfBoundsException.
            ResourceUtils.setTextJoin(this.dateFormat.format(MainService.startDate), " * ", this.dayNames[MainService.dayOfWeek - 1], this.dateText);

            this.leftText11.setText(((Setting) VestaXR.weatherItems.get(0)).formatValue(0));
            this.leftText31.setText(((Setting) VestaXR.weatherItems.get(47)).formatValue(0));

            // Values above 50 print "∞" instead of the number.
            if (((Setting) VestaXR.weatherItems.get(7)).value > 50.0f) {
                this.leftText32.setText("∞");
            } else {
                this.leftText32.setText(((Setting) VestaXR.weatherItems.get(7)).formatValue(1));
            }
            if (this.showIntakeTemp) {
                this.rightText12.setText(VestaHelpers.formatSignedValue());
            }

            if (this.showCpuTemp) {
                this.rightText13.setText(((Setting) VestaXR.weatherItems.get(12)).formatValue(0));
            }

            // Fuel mode prints item 1 with one decimal, and unit mode prints it as a whole number.
            if (MainService.fuelMode) {
                updateFuel(MainService.fuelLabel);
                this.rightText22.setText(((Setting) VestaXR.weatherItems.get(1)).formatValue(1));
            } else {
                updateFuel(MainService.unitLabelA);
                this.rightText22.setText(((Setting) VestaXR.weatherItems.get(1)).formatValue(0));
            }

            // At or below MainService.percentThreshold the fuel value turns white on red. Above
            // it, it returns to the line-1 colour with no background.
            if (((Setting) VestaXR.weatherItems.get(1)).value <= MainService.percentThreshold) {
                if (this.rightSpeedAlert) {
                    this.rightText22.setTextColor(-1);
                    this.rightText22.setBackgroundResource(welsafen.VestaGP.R.drawable.back_red_ya);
                    this.rightSpeedAlert = false;
                }
            } else if (!this.rightSpeedAlert) {
                this.rightText22.setTextColor(this.textColorLine1);
                this.rightText22.setBackgroundResource(0);
                this.rightSpeedAlert = true;
            }

            // Item 5 prints "∞" once its int value exceeds 1000.
            if ((int) ((Setting) VestaXR.weatherItems.get(5)).value > 1000) {
                this.rightText21.setText("∞");
            } else {
                this.rightText21.setText(((Setting) VestaXR.weatherItems.get(5)).formatValue(0));
            }
            this.lastMapUpdateTime = System.currentTimeMillis();
        }
    }

    /**
     * Looks up a drawable named "z" followed by WeatherPack.iconWeatherId in this app's package.
     * getIdentifier returns 0 when no such drawable exists, and z01d is used then.
     */
    public final void updateWeather() {
        Context context = this.activity;
        int identifier = context.getResources().getIdentifier(ViewHelpers.concatBuffer("z", WeatherPack.iconWeatherId), "drawable", context.getPackageName());
        this.weatherIcon.setImageResource(identifier == 0 ? welsafen.VestaGP.R.drawable.z01d : identifier);
        updateWeatherText();
        FragmentActivity f = this.activity;

        // Only in central mode 1 the background loader runs, on the IO dispatcher. It runs only
        // when time of day, icon id or weather code differ from the remembered values, which are
        // updated after the launch. If the launch throws, the remembered values stay as they were
        // and the next call tries again.
        if (((Number) ResourceUtils.getIntPref(f, 1, f, "_what_show_central_modern")).intValue() == 1) {
            try {
                if (WeatherPack.прошлыйTimeDay != WeatherPack.времяСуток || !Checks.areEqual(WeatherPack.прошлыйIconWeatherId, WeatherPack.iconWeatherId) || WeatherPack.прошлыйWeatherCode != WeatherPack.weatherCode) {
                    LifecycleCoroutineScopeImpl scope = LifecycleScopes.lifecycleScopeOf(this);
                    CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE, null, new BitmapLoadCoroutine(this, null, (byte) 0), 2);
                    WeatherPack.прошлыйTimeDay = WeatherPack.времяСуток;
                    WeatherPack.прошлыйIconWeatherId = WeatherPack.iconWeatherId;
                    WeatherPack.прошлыйWeatherCode = WeatherPack.weatherCode;
                }
            } catch (Throwable unused2) {
            }
        }
    }

    // true makes the first button blink between visible and invisible, false hides it
    public final void setButtonsVisible(boolean z, ImageButton... buttonArr) {
        // Only buttonArr[0] is used, and an empty call throws ArrayIndexOutOfBoundsException. Each
        // true call flips VISIBLE and INVISIBLE, so the blink rate is the caller's call
        // rate. False sets GONE only if the button is not already GONE.
        if (z) {
            ImageButton imageButton = buttonArr[0];
            imageButton.setVisibility(imageButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        } else if (buttonArr[0].getVisibility() != View.GONE) {
            buttonArr[0].setVisibility(View.GONE);
        }
    }

    /**
     * Opens only while MainService.logEnabled is false, the same case in which updateValues labels
     * leftText12 as TRIP. The positive button's DialogClickHandler receives this fragment. After
     * show(), the dialog is also handed to DialogUtils.showDialog with the activity.
     */
    public final void showTripResetDialog() {
        if (!MainService.logEnabled) {
            // requireNonNull throws if the fragment has not been attached, because activity is set
            // only in onAttach.
            AlertDialogBuilder builder = new AlertDialogBuilder(Objects.requireNonNull(this.activity), welsafen.VestaGP.R.style.AlertDialog);
            AlertDialogParams params = (AlertDialogParams) builder.params;
            params.title = "Предупреждение";
            params.iconId = welsafen.VestaGP.R.drawable.vestaxr128;
            params.message = "C\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 TRIP?";
            builder.setNegativeButton("Отмена", new DialogClickListener3((byte) 2));
            builder.setPositiveButton("Сброс", new DialogClickHandler(this, (byte) 11));
            params.cancelable = true;
            AlertDialog alertDialog2 = builder.create();
            alertDialog2.show();
            DialogUtils.showDialog(this.activity, alertDialog2);
        }
    }

    /**
     * Called from updateValues only while MainService.sensorReady is set. The switch on a String
     * needs carModel to be non-null. FordFocus3, Kia and L200 return before airflow, recirculation
     * or extra icons are touched. Models not listed skip the fan icon but run the rest.
     */
    public final void updateClimateIcons() {
        this.climateText.setText(SpeedCameraHelper.buildTemperatureText(1));

        switch (MainService.carModel) {
            case "Vesta":
            case "VestaSW":
            case "VestaNG2024SW":
            case "VestaNG2024":
            case "XRAY":
                switch (MainService.fanSpeed) {
                    case 0:
                        // Fan speeds 0 to 7 map one to one onto the eight airvol icons. A speed
                        // outside that range keeps the previous icon.
                        this.ventSpeedButton.setImageResource(welsafen.VestaGP.R.drawable.air_tule_dzsj_airvol_0);
                        break;
                    case 1:
                        this.ventSpeedButton.setImageResource(welsafen.VestaGP.R.drawable.air_tule_dzsj_airvol_1);
                        break;
                    case 2:
                        this.ventSpeedButton.setImageResource(welsafen.VestaGP.R.drawable.air_tule_dzsj_airvol_2);
                        break;
                    case 3:
                        this.ventSpeedButton.setImageResource(welsafen.VestaGP.R.drawable.air_tule_dzsj_airvol_3);
                        break;
                    case 4:
                        this.ventSpeedButton.setImageResource(welsafen.VestaGP.R.drawable.air_tule_dzsj_airvol_4);
                        break;
                    case 5:
                        this.ventSpeedButton.setImageResource(welsafen.VestaGP.R.drawable.air_tule_dzsj_airvol_5);
                        break;
                    case 6:
                        this.ventSpeedButton.setImageResource(welsafen.VestaGP.R.drawable.air_tule_dzsj_airvol_6);
                        break;
                    case 7:
                        this.ventSpeedButton.setImageResource(welsafen.VestaGP.R.drawable.air_tule_dzsj_airvol_7);
                        break;
                }
                break;
            case "Granta":
                // Granta has fewer fan levels, mapped onto every other icon
                switch (MainService.fanSpeed) {
                    case 0:
                        this.ventSpeedButton.setImageResource(welsafen.VestaGP.R.drawable.air_tule_dzsj_airvol_0);
                        break;
                    case 1:
                        this.ventSpeedButton.setImageResource(welsafen.VestaGP.R.drawable.air_tule_dzsj_airvol_1);
                        break;
                    case 2:
                        this.ventSpeedButton.setImageResource(welsafen.VestaGP.R.drawable.air_tule_dzsj_airvol_3);
                        break;
                    case 3:
                        this.ventSpeedButton.setImageResource(welsafen.VestaGP.R.drawable.air_tule_dzsj_airvol_5);
                        break;
                    case 4:
                        this.ventSpeedButton.setImageResource(welsafen.VestaGP.R.drawable.air_tule_dzsj_airvol_7);
                        break;
                }
                break;
            case "FordFocus3":
            case "Kia":
            case "L200":
                return;
            default:
                break;
        }

        // All five airflow icons are hidden first, so only those of the current mode remain. Mode
        // 6 shows head and lob2, and mode 7 shows head and lobFoot. A mode outside 1 to 7 leaves
        // all five hidden.
        this.footButton.setVisibility(View.GONE);
        this.headButton.setVisibility(View.GONE);
        this.headFoodButton.setVisibility(View.GONE);
        this.lobFootButton.setVisibility(View.GONE);
        this.lob2Button.setVisibility(View.GONE);
        switch (MainService.airflowMode) {
            case 1:
                this.footButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.headButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                this.headFoodButton.setVisibility(View.VISIBLE);
                break;
            case 4:
                this.lob2Button.setVisibility(View.VISIBLE);
                break;
            case 5:
                this.lobFootButton.setVisibility(View.VISIBLE);
                break;
            case 6:
                this.headButton.setVisibility(View.VISIBLE);
                this.lob2Button.setVisibility(View.VISIBLE);
                break;
            case 7:
                this.headButton.setVisibility(View.VISIBLE);
                this.lobFootButton.setVisibility(View.VISIBLE);
                break;
        }

        if (MainService.recirculation) {
            this.climateShutterButton.setVisibility(View.VISIBLE);
        } else {
            this.climateShutterButton.setVisibility(View.GONE);
        }

        // ventSpeedButton is shown by default and hidden when max or auto is on. Items 60 and 57
        // add the rear and front glass icons independently.
        this.rearGlassButton.setVisibility(View.GONE);
        this.climateFrontButton.setVisibility(View.GONE);
        this.climateMaxText.setVisibility(View.GONE);
        this.climateAutoText.setVisibility(View.GONE);
        this.ventSpeedButton.setVisibility(View.VISIBLE);

        if (MainService.climateMax) {
            this.climateMaxText.setVisibility(View.VISIBLE);
            this.ventSpeedButton.setVisibility(View.GONE);
        }
        if (MainService.climateAuto) {
            this.climateAutoText.setVisibility(View.VISIBLE);
            this.ventSpeedButton.setVisibility(View.GONE);
        }
        if (((Setting) VestaXR.weatherItems.get(60)).isOn()) {
            this.rearGlassButton.setVisibility(View.VISIBLE);
        }
        if (((Setting) VestaXR.weatherItems.get(57)).isOn()) {
            this.climateFrontButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Repaints only when fuel differs from lastFuelName. The label text uses MainService.fuelLabel
     * whatever the argument is. With showFuelType set, an argument matching none of the names
     * keeps the previous icon. The string resource setiing805 and "Пропан" share the metan icon.
     */
    public final void updateFuel(String fuel) {
        if (!Checks.areEqual(this.lastFuelName, fuel)) {
            this.rightSignText22.setText("Остаток топлива, " + MainService.fuelLabel);
            if (MainService.showFuelType) {
                this.fuelTypeButton.setVisibility(View.VISIBLE);
                if (fuel.equals("АИ98")) {
                    this.fuelTypeButton.setImageResource(welsafen.VestaGP.R.drawable.fuel_new_98);
                }
                if (fuel.equals("АИ92")) {
                    this.fuelTypeButton.setImageResource(welsafen.VestaGP.R.drawable.fuel_new_92);
                }
                if (fuel.equals("АИ95")) {
                    this.fuelTypeButton.setImageResource(welsafen.VestaGP.R.drawable.fuel_new_95);
                }
                if (fuel.equals("АИ100")) {
                    this.fuelTypeButton.setImageResource(welsafen.VestaGP.R.drawable.fuel_new_100);
                }
                if (fuel.equals(this.activity.getString(welsafen.VestaGP.R.string.setiing805))) {
                    this.fuelTypeButton.setImageResource(welsafen.VestaGP.R.drawable.fuel_new_metan);
                }
                if (fuel.equals("Пропан")) {
                    this.fuelTypeButton.setImageResource(welsafen.VestaGP.R.drawable.fuel_new_metan);
                }
            } else {
                // Without the fuel type option, the button is hidden and reset to fuel_new_95, so
                // a later switch on shows a defined image until a name matches.
                this.fuelTypeButton.setVisibility(View.GONE);
                this.fuelTypeButton.setImageResource(welsafen.VestaGP.R.drawable.fuel_new_95);
            }
            this.lastFuelName = fuel;
        }
    }

    /**
     * Creates the view for slot index, replacing any earlier one in clockHands, and adds it to the
     * clock layout. imageResId is used only when circular is false. When circular is true, the
     * bitmap is turned into a round 600x600 image.
     */
    public final void addClockHand(int imageResId, boolean scaleToWidth, int index, Bitmap bitmap, boolean circular) {
        this.clockHands[index] = new ImageView(this.activity);
        this.clockHands[index].setAdjustViewBounds(true);
        this.clockHands[index].setBackground(null);
        if (!circular) {
            this.clockHands[index].setImageResource(imageResId);
        } else {
            ImageView imageView = this.clockHands[index];
            int sizeSmall = 600;
            int sizeBig = 600;

            // Corner radii of 600 on a 600 by 600 rectangle are larger than half the side, so they
            // are scaled down to fit and the shape drawn is a full circle.
            Bitmap bmpRound = Bitmap.createBitmap(sizeBig, sizeSmall, Bitmap.Config.ARGB_8888);
            Canvas pictureCanvas = new Canvas(bmpRound);

            // OPTIONS_RECYCLE_INPUT lets extractThumbnail recycle the bitmap passed in, so the
            // caller must not use that bitmap afterwards. The result is centre-cropped to 600 by
            // 600.
            Bitmap cGrayScale = ThumbnailUtils.extractThumbnail(bitmap, sizeSmall, sizeBig, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            BitmapShader shader = new BitmapShader(cGrayScale, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(shader);

            pictureCanvas.drawRoundRect(new RectF(0f, 0.0f, sizeSmall, sizeBig),
                    sizeBig, sizeBig, paint);
            imageView.setImageBitmap(bmpRound);
        }

        // The Z order equals the slot, so the dial (0) sits below the hour (1), minute (2) and
        // second (3) hands, even though each view is inserted at child position 0.
        this.clockHands[index].setZ(index);
        this.clockHands[index].setVisibility(View.VISIBLE);
        // -1 is MATCH_PARENT, and gravity 17 is Gravity.CENTER, so every hand fills the clock
        // layout and turns around its centre.
        FrameLayout.LayoutParams e4 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -1);
        e4.setMargins(0, 0, 0, 0);
        e4.gravity = 17;
        getClockLayout().addView(this.clockHands[index], 0, e4);
    }

    /**
     * Sets every given view to white (-1). When "_show_shadow_text" is true, it also adds a shadow
     * with a 5 px blur and no offset in opaque black (-16777216 is 0xFF000000). A null entry is
     * skipped by the catch, and the rest of the array is still processed.
     */
    public final void applyTextShadow(int i, TextView... textViewArr) {
        for (int index = 0; index < textViewArr.length; index++) {
            try {
                textViewArr[index].setTextColor(-1);

                FragmentActivity fragmentActivity = this.activity;
                if (PreferenceStore.getPreference(fragmentActivity, "_show_shadow_text", Boolean.FALSE).booleanValue()) {
                    textViewArr[index].setShadowLayer(5.0f, 0.0f, 0.0f, -16777216);
                }

            } catch (NullPointerException e6) {
            }
        }
    }

    /**
     * Preference 0 follows WeatherPack.времяСуток: values 1 to 3 and anything unlisted give night,
     * and 4 gives day. Preference 1 forces day and 2 forces night. Any other preference leaves the
     * map as it is.
     */
    public final void updateMapMode() {
        FragmentActivity fragmentActivity = this.activity;
        switch (((Number) ResourceUtils.getIntPref(fragmentActivity, 1, fragmentActivity, "_visual_map_mode")).intValue()) {
            case 0:
                switch (WeatherPack.времяСуток) {
                    case 1:
                    case 2:
                    case 3:
                        ViewHelpers.setNightMode(this.mapView, true);
                        return;
                    case 4:
                        ViewHelpers.setNightMode(this.mapView, false);
                        return;
                    default:
                        ViewHelpers.setNightMode(this.mapView, true);
                        return;
                }
            case 1:
                ViewHelpers.setNightMode(this.mapView, false);
                return;
            case 2:
                ViewHelpers.setNightMode(this.mapView, true);
                return;
            default:
                return;
        }
    }

    /**
     * The cast requires the host to be a FragmentActivity, otherwise it throws ClassCastException.
     * The stored activity is the Context that every other method uses.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before inflation, so whatever it prepares is in place when the layout's MapView
        // is created.
        VestaHelpers.initMapKit(this.activity);
        this.modernView = inflater.inflate(welsafen.VestaGP.R.layout.main_modern_2, container, false);
        VestaHelpers.applyHardwareAcceleration(this.activity);
        this.dayNames[0] = ResourceUtils.getString(this.activity, welsafen.VestaGP.R.string.day1);
        this.dayNames[1] = ResourceUtils.getString(this.activity, welsafen.VestaGP.R.string.day2);
        this.dayNames[2] = ResourceUtils.getString(this.activity, welsafen.VestaGP.R.string.day3);
        this.dayNames[3] = ResourceUtils.getString(this.activity, welsafen.VestaGP.R.string.day4);
        this.dayNames[4] = ResourceUtils.getString(this.activity, welsafen.VestaGP.R.string.day5);
        this.dayNames[5] = ResourceUtils.getString(this.activity, welsafen.VestaGP.R.string.day6);
        this.dayNames[6] = ResourceUtils.getString(this.activity, welsafen.VestaGP.R.string.day7);
        // The time pattern is chosen once here; a later change to MainService.notificationsOn takes
        // effect only when the view is recreated.
        this.dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        if (MainService.notificationsOn) {
            this.timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        } else {
            this.timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        }
        Calendar.getInstance().setTime(MainService.startDate);
        // Shared with the rest of the app through MainService, marking this screen as number 2.
        MainService.currentScreen = 2;
        View viewModern2 = getModernView();
        Float defaultScale = 1.0F;
        View imageLayout_View = viewModern2.findViewById(welsafen.VestaGP.R.id.layout_main_screen);
        // The background bitmap is loaded, scaled to the screen and set on the root layout once
        // per view creation.
        Bitmap background = VestaHelpers.scaleBitmapToScreen(this.activity, VestaHelpers.loadBackgroundBitmap(this.activity, false));
        Resources resources = this.activity.getResources();
        imageLayout_View.setBackground(new BitmapDrawable(resources, background));

        this.lightLowBeamButton = viewModern2.findViewById(welsafen.VestaGP.R.id.icon_light_low_beam);
        this.highBeamButton = viewModern2.findViewById(welsafen.VestaGP.R.id.icon_light_high_beam);
        this.dimensionsButton = viewModern2.findViewById(welsafen.VestaGP.R.id.icon_light_dimensions);
        this.ptfFrontButton = viewModern2.findViewById(welsafen.VestaGP.R.id.icon_ptf_front);
        this.ptfRearButton = viewModern2.findViewById(welsafen.VestaGP.R.id.icon_ptf_rear);

        this.rightText11 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_1_1);
        this.rightText12 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_1_2);
        this.rightText13 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_1_3);

        this.rightText21 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_2_1);
        this.rightText22 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_2_2);
        this.rightSignText22 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_sign_2_2);

        // The fuel type icon shows only with both premium and showFuelType. Either way updateFuel
        // runs once, so lastFuelName and the label are set before the first update.
        this.fuelTypeButton = viewModern2.findViewById(welsafen.VestaGP.R.id.fuel_type);
        this.fuelTypeButton.setOnClickListener(new MenuActionClickListener(this, (byte) 22));
        if (MainService.premiumEnabled && MainService.showFuelType) {
            this.fuelTypeButton.setVisibility(View.VISIBLE);
            if (MainService.fuelMode) {
                updateFuel(MainService.fuelLabel);
            } else {
                updateFuel(MainService.unitLabelA);
            }
        } else {
            this.fuelTypeButton.setVisibility(View.GONE);
            updateFuel(MainService.unitLabelA);
        }
        this.mapCard = viewModern2.findViewById(welsafen.VestaGP.R.id.mapview_card);
        this.mapCard.setOnClickListener(new MenuActionClickListener(this, (byte) 0));
        this.mapCardYa = viewModern2.findViewById(welsafen.VestaGP.R.id.mapview_card_ya);
        this.usbIcon = viewModern2.findViewById(welsafen.VestaGP.R.id.connect_usb);
        this.connectWifiButton = viewModern2.findViewById(welsafen.VestaGP.R.id.connect_wifi);
        this.connectWifiButton.setVisibility(View.VISIBLE);
        this.connectWifiButton.setOnClickListener(new MenuActionClickListener(this, (byte) 5));
        this.bluetoothButton = viewModern2.findViewById(welsafen.VestaGP.R.id.connect_bluetooth);
        this.bluetoothButton.setOnClickListener(new MenuActionClickListener(this, (byte) 6));
        this.doorsLayout = viewModern2.findViewById(welsafen.VestaGP.R.id.frame_doors_and_turn);

        ImageView mainCarImage = viewModern2.findViewById(welsafen.VestaGP.R.id.imageView_main_2);
        this.doorLFrontImage = viewModern2.findViewById(welsafen.VestaGP.R.id.imageView_lf_door);
        this.doorRFrontImage = viewModern2.findViewById(welsafen.VestaGP.R.id.imageView_rf_door);
        this.rearDoorsImage = viewModern2.findViewById(welsafen.VestaGP.R.id.imageView_rear_door);
        this.hoodOpenImage = viewModern2.findViewById(welsafen.VestaGP.R.id.imageView_kapot);
        this.trunkOpenImage = viewModern2.findViewById(welsafen.VestaGP.R.id.imageView_bagah);
        this.iconLayout = viewModern2.findViewById(welsafen.VestaGP.R.id.layout_icon);
        this.iconLayout.setVisibility(View.VISIBLE);
        this.beltLeftButton = viewModern2.findViewById(welsafen.VestaGP.R.id.belt_left);
        this.airbagButton = viewModern2.findViewById(welsafen.VestaGP.R.id.airbag);
        this.beltRightButton = viewModern2.findViewById(welsafen.VestaGP.R.id.belt_right);
        this.omalButton = viewModern2.findViewById(welsafen.VestaGP.R.id.omal);
        this.oilLowButton = viewModern2.findViewById(welsafen.VestaGP.R.id.oil_low);
        this.conditionButton = viewModern2.findViewById(welsafen.VestaGP.R.id.condition);
        this.keyAutoButton = viewModern2.findViewById(welsafen.VestaGP.R.id.key_auto);
        this.engineTempButton = viewModern2.findViewById(welsafen.VestaGP.R.id.temp_eng_icon);
        this.passAirbagButton = viewModern2.findViewById(welsafen.VestaGP.R.id.img_pass_airbag);
        this.heatingLeftButton = viewModern2.findViewById(welsafen.VestaGP.R.id.heating_left);
        this.heatingRightButton = viewModern2.findViewById(welsafen.VestaGP.R.id.heating_right);
        this.espButton = viewModern2.findViewById(welsafen.VestaGP.R.id.esp);
        this.espButton.setVisibility(View.GONE);
        // The ESP icon starts visible only for the "XRAY" model. The mode switch in updateValues
        // then shows or hides it.
        if (Checks.areEqual(MainService.carModel, "XRAY")) {
            this.espButton.setVisibility(View.VISIBLE);
        }
        this.wheelAirLeakButton = viewModern2.findViewById(welsafen.VestaGP.R.id.wheel_air_leak);
        this.wheelAirLeakButton.setOnClickListener(new MenuActionClickListener(this, (byte) 7));

        this.taskButton = viewModern2.findViewById(welsafen.VestaGP.R.id.task_SN);
        this.taskButton.setOnClickListener(new MenuActionClickListener(this, (byte) 8));
        this.alarmButton = viewModern2.findViewById(welsafen.VestaGP.R.id.img_alarm);
        this.brakeButton = viewModern2.findViewById(welsafen.VestaGP.R.id.break_ruk);
        this.akkumulatorButton = viewModern2.findViewById(welsafen.VestaGP.R.id.akky_low);
        this.errorOnlineButton = viewModern2.findViewById(welsafen.VestaGP.R.id.error_online_check);
        this.errorOnlineButton.setOnClickListener(new MenuActionClickListener(this, (byte) 9));
        this.hotRearLeftButton = viewModern2.findViewById(welsafen.VestaGP.R.id.hot_rear_left);
        this.hotRearRightButton = viewModern2.findViewById(welsafen.VestaGP.R.id.hot_rear_right);
        this.engineErrorButton = viewModern2.findViewById(welsafen.VestaGP.R.id.eng_error);
        this.engineErrorButton.setOnClickListener(new MenuActionClickListener(this, (byte) 10));
        this.engineErrorButton.setOnLongClickListener(new LongClickHandler2(this, (byte) 5));
        this.leftImage = viewModern2.findViewById(welsafen.VestaGP.R.id.imageView_left);
        this.rightImage = viewModern2.findViewById(welsafen.VestaGP.R.id.imageView_right);
        this.dateText = viewModern2.findViewById(welsafen.VestaGP.R.id.textView_date);
        this.dateText.setOnClickListener(new MenuActionClickListener(this, (byte) 11));
        this.timeText = viewModern2.findViewById(welsafen.VestaGP.R.id.textView_time);
        this.leftText11 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_left_1_1);
        this.leftText12 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_left_1_2);
        this.leftText21 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_left_2_1);
        this.leftText22 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_left_2_2);
        this.leftSignText11 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_left_sign_1_1);
        this.tripText = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_left_sign_1_2);
        this.leftSignText21 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_left_sign_2_1);
        this.leftSignText22 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_left_sign_2_2);
        this.leftSignText31 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_left_sign_3_1);
        this.leftSignText32 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_left_sign_3_2);
        this.tripText.setOnLongClickListener(new LongClickHandler2(this, (byte) 7));
        this.leftText12.setOnLongClickListener(new LongClickHandler2(this, (byte) 8));
        this.tripText.setOnClickListener(new MenuActionClickListener(this, (byte) 23));
        this.leftText12.setOnClickListener(new MenuActionClickListener(this, (byte) 24));
        this.gearText = viewModern2.findViewById(welsafen.VestaGP.R.id.text_gear_bottom);
        FragmentActivity styleActivity = this.activity;
        // The progress style is read once per view creation with default 1. It controls both the
        // rotation set here and the elapsed or remaining display in updateValues.
        this.progressStyle = ((Number) ResourceUtils.getIntPref(styleActivity, 1, styleActivity, "_style_progress_bar_ya")).intValue();
        this.rightSignText11 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_sign_1_1);
        this.rightSignText12 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_sign_1_2);
        this.rightSignText13 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_sign_1_3);
        this.rightSignText21 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_sign_2_1);
        this.rightSignText22 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_sign_2_2);
        this.rightSignText31 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_sign_3_1);
        this.rightSignText32 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_sign_3_2);
        this.rightStringLayout7 = viewModern2.findViewById(welsafen.VestaGP.R.id.linearLayout_right_string_7);
        this.rightStringLayout6 = viewModern2.findViewById(welsafen.VestaGP.R.id.linearLayout_right_string_6);
        this.leftStringLayout5 = viewModern2.findViewById(welsafen.VestaGP.R.id.linearLayout_left_string_5);
        this.leftStringLayout6 = viewModern2.findViewById(welsafen.VestaGP.R.id.linearLayout_left_string_6);
        // With sensors ready, the left rows 5 and 6 are shown and hold leftText31 and leftText32.
        // Without them, the right rows 6 and 7 are shown and the same fields point at the right
        // 7_1 and 7_2 views. The long-click listeners are attached after this choice.
        if (MainService.sensorReady) {
            this.rightStringLayout7.setVisibility(View.GONE);
            this.rightStringLayout6.setVisibility(View.GONE);
            this.leftStringLayout5.setVisibility(View.VISIBLE);
            this.leftStringLayout6.setVisibility(View.VISIBLE);
            this.leftText31 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_left_3_1);
            this.leftText32 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_left_3_2);
        } else {
            this.rightStringLayout7.setVisibility(View.VISIBLE);
            this.rightStringLayout6.setVisibility(View.VISIBLE);
            this.leftStringLayout5.setVisibility(View.GONE);
            this.leftStringLayout6.setVisibility(View.GONE);
            this.leftText31 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_7_1);
            this.leftText32 = viewModern2.findViewById(welsafen.VestaGP.R.id.text_data_right_7_2);
        }
        this.leftSignText32.setOnLongClickListener(new LongClickHandler2(this, (byte) 9));
        this.leftText32.setOnLongClickListener(new LongClickHandler2(this, (byte) 10));
        this.rightSignText32.setOnLongClickListener(new LongClickHandler2(this, (byte) 0));
        this.leftSignText31.setOnLongClickListener(new LongClickHandler2(this, (byte) 1));
        this.leftText31.setOnLongClickListener(new LongClickHandler2(this, (byte) 2));
        this.rightSignText31.setOnLongClickListener(new LongClickHandler2(this, (byte) 3));
        this.weatherIcon = viewModern2.findViewById(welsafen.VestaGP.R.id.weather_icon);
        this.mainBackground = viewModern2.findViewById(welsafen.VestaGP.R.id.main_background);
        if (MainService.premiumEnabled) {
            this.weatherIcon.setOnClickListener(new MenuActionClickListener(this, (byte) 1));
        }
        this.mainAutoImage = viewModern2.findViewById(welsafen.VestaGP.R.id.main_auto);
        this.stopImage = viewModern2.findViewById(welsafen.VestaGP.R.id.stop);
        this.ptfFrontImage = viewModern2.findViewById(welsafen.VestaGP.R.id.ptf_front);
        this.ptfRearImage = viewModern2.findViewById(welsafen.VestaGP.R.id.ptf_rear);
        this.lowBeamImage = viewModern2.findViewById(welsafen.VestaGP.R.id.blig_svet);
        this.highBeamImage = viewModern2.findViewById(welsafen.VestaGP.R.id.dal_svet);
        this.dimensionsImage = viewModern2.findViewById(welsafen.VestaGP.R.id.gabarit);
        this.turnLeftImage = viewModern2.findViewById(welsafen.VestaGP.R.id.turn_left);
        this.turnRightImage = viewModern2.findViewById(welsafen.VestaGP.R.id.turn_right);
        this.doorLFront = viewModern2.findViewById(welsafen.VestaGP.R.id.door_LFront);
        this.doorLRear = viewModern2.findViewById(welsafen.VestaGP.R.id.door_LRear);
        this.doorRFront = viewModern2.findViewById(welsafen.VestaGP.R.id.door_RFront);
        this.doorRRear = viewModern2.findViewById(welsafen.VestaGP.R.id.door_RRear);
        this.hoodImage = viewModern2.findViewById(welsafen.VestaGP.R.id.hood);
        this.trunkImage = viewModern2.findViewById(welsafen.VestaGP.R.id.trunk);
        this.autoLayout = viewModern2.findViewById(welsafen.VestaGP.R.id.FrameLayout_auto);
        // The car layout fills its parent and is scaled by "car_size modern2" (default 1.0) on
        // both axes.
        this.autoLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

        this.autoLayout.setScaleX(((Number) PreferenceStore.getPreference(this.activity, "car_size modern2", defaultScale)).floatValue());
        this.autoLayout.setScaleY(((Number) PreferenceStore.getPreference(this.activity, "car_size modern2", defaultScale)).floatValue());

        // Kept invisible here. onResume decides its visibility from the central mode and the car
        // preference.
        if (this.autoLayout != null) {
            this.autoLayout.setVisibility(View.INVISIBLE);
        }

        this.divider2 = viewModern2.findViewById(welsafen.VestaGP.R.id.divider_2);
        this.divider1 = viewModern2.findViewById(welsafen.VestaGP.R.id.divider_1);
        this.climateText = viewModern2.findViewById(welsafen.VestaGP.R.id.text_climat);
        this.rearGlassButton = viewModern2.findViewById(welsafen.VestaGP.R.id.climat_steklo_rear);
        this.climateShutterButton = viewModern2.findViewById(welsafen.VestaGP.R.id.climat_zaslonka);
        this.rightStringLayout3 = viewModern2.findViewById(welsafen.VestaGP.R.id.linearLayout_data_right_3);
        this.ventSpeedButton = viewModern2.findViewById(welsafen.VestaGP.R.id.vent_speed);
        this.climateFrontButton = viewModern2.findViewById(welsafen.VestaGP.R.id.climat_front);
        this.headButton = viewModern2.findViewById(welsafen.VestaGP.R.id.head);
        this.headFoodButton = viewModern2.findViewById(welsafen.VestaGP.R.id.head_food);
        this.lobFootButton = viewModern2.findViewById(welsafen.VestaGP.R.id.lob_foot);
        this.footButton = viewModern2.findViewById(welsafen.VestaGP.R.id.foot);
        this.lob2Button = viewModern2.findViewById(welsafen.VestaGP.R.id.lob2);
        this.climateMaxText = viewModern2.findViewById(welsafen.VestaGP.R.id.climat_max);
        this.climateAutoText = viewModern2.findViewById(welsafen.VestaGP.R.id.climat_auto);

        // Max and auto labels start hidden, and updateClimateIcons reveals them.
        this.climateMaxText.setVisibility(View.GONE);
        this.climateAutoText.setVisibility(View.GONE);

        View rightStringLayout5_View = viewModern2.findViewById(welsafen.VestaGP.R.id.linearLayout_right_string_5);
        // The climate rows and divider2 show only when sensors are ready, which matches the guard
        // around updateClimateIcons.
        if (!MainService.sensorReady) {
            rightStringLayout5_View.setVisibility(View.GONE);
            this.divider2.setVisibility(View.GONE);
            this.rightStringLayout3.setVisibility(View.GONE);
        } else {
            rightStringLayout5_View.setVisibility(View.VISIBLE);
            this.divider2.setVisibility(View.VISIBLE);
            this.rightStringLayout3.setVisibility(View.VISIBLE);
        }

        this.musicLayout = viewModern2.findViewById(welsafen.VestaGP.R.id.linearLayout_music);

        this.musicIcon = viewModern2.findViewById(welsafen.VestaGP.R.id.music_icon);
        this.musicIcon.setOnClickListener(new MenuActionClickListener(this, (byte) 2));
        this.musicIcon.setOnLongClickListener(new LongClickHandler2(this, (byte) 4));
        this.musicForwardImage = viewModern2.findViewById(welsafen.VestaGP.R.id.imageView_forward_music);
        this.musicForwardImage.setOnClickListener(new MenuActionClickListener(this, (byte) 3));
        this.musicBackImage = viewModern2.findViewById(welsafen.VestaGP.R.id.imageView_back_music);
        this.musicBackImage.setOnClickListener(new MenuActionClickListener(this, (byte) 4));
        // When the engine is not running, the track skip controls are hidden and disabled for the
        // life of this view.
        if (!MainService.isEngineRunning) {
            this.musicBackImage.setVisibility(View.GONE);
            this.musicBackImage.setEnabled(false);
            this.musicForwardImage.setVisibility(View.GONE);
            this.musicForwardImage.setEnabled(false);
        }
        this.musicText = viewModern2.findViewById(welsafen.VestaGP.R.id.text_music);
        this.progressBar = viewModern2.findViewById(welsafen.VestaGP.R.id.progress_bar);
        // Placeholder range until onResume copies the media service's duration and position.
        this.progressBar.setMax(100);
        this.progressBar.setProgress(0);

        if (this.useProgressBar) {
            this.progressBar.setVisibility(View.VISIBLE);
            // Styles 2 and 4 rotate the bar 180 degrees so it fills from the other end. Styles 1
            // and 3 keep it upright.
            switch (this.progressStyle) {
                case 1:
                    this.progressBar.setRotation(0.0f);
                    break;
                case 2:
                    this.progressBar.setRotation(180.0f);
                    break;
                case 3:
                    this.progressBar.setRotation(0.0f);
                    break;
                case 4:
                    this.progressBar.setRotation(180.0f);
                    break;
            }
        } else {
            this.progressBar.setVisibility(View.GONE);
        }
        this.cruizeLayout = viewModern2.findViewById(welsafen.VestaGP.R.id.linearLayout_cruize);
        this.cruizeLayout.setVisibility(View.GONE);
        this.cruizeText = viewModern2.findViewById(welsafen.VestaGP.R.id.cruize_text);
        this.cruizeSpeedText = viewModern2.findViewById(welsafen.VestaGP.R.id.cruize_speed);
        // With 0, updateCruise leaves the cruise row hidden until the cruise item turns non-zero.
        updateCruise(0);

        TextView[] textViewArr1 = new TextView[11];
        FragmentActivity activity7 = this.activity;
        float line1Size = ((Number) ResourceUtils.getIntPref(activity7, 22, activity7, "_size_line_1")).intValue();
        FragmentActivity activity8 = this.activity;
        int line1Color = ((Number) ResourceUtils.getIntPref(activity8, -1, activity8, "_color_line_1")).intValue();
        textViewArr1[0] = this.leftText11;
        textViewArr1[1] = this.leftText12;
        textViewArr1[2] = this.leftText21;
        textViewArr1[3] = this.leftText22;
        textViewArr1[4] = this.rightText13;
        textViewArr1[5] = this.rightText12;
        textViewArr1[6] = this.leftText31;
        textViewArr1[7] = this.leftText32;
        textViewArr1[8] = this.rightText11;
        textViewArr1[9] = this.rightText21;
        textViewArr1[10] = this.rightText22;
        VestaHelpers.styleTextViews(this.activity, line1Size, line1Color, textViewArr1);
        TextView[] textViewArr2 = new TextView[4];
        float lineDataSize = ((Number) PreferenceStore.getPreference(this.activity, "_size_line_data", dataFontSize)).intValue();
        int lineDataColor = ((Number) PreferenceStore.getPreference(this.activity, "_color_line_data", dataColor)).intValue();
        textViewArr2[0] = this.dateText;
        textViewArr2[1] = this.timeText;
        textViewArr2[2] = this.cruizeText;
        textViewArr2[3] = this.cruizeSpeedText;
        VestaHelpers.styleTextViews(this.activity, lineDataSize, lineDataColor, textViewArr2);
        TextView[] textViewArr3 = new TextView[13];
        FragmentActivity activity16 = this.activity;
        float line2DownSize = ((Number) ResourceUtils.getIntPref(activity16, 16, activity16, "_size_line_2_down")).intValue();
        int line2DownColor = ((Number) PreferenceStore.getPreference(this.activity, "_color_line_2_down", textColorDown)).intValue();
        textViewArr3[0] = this.leftSignText11;
        textViewArr3[1] = this.rightSignText22;
        textViewArr3[2] = this.rightSignText11;
        textViewArr3[3] = this.tripText;
        textViewArr3[4] = this.leftSignText21;
        textViewArr3[5] = this.leftSignText22;
        textViewArr3[6] = this.leftSignText31;
        textViewArr3[7] = this.leftSignText32;
        textViewArr3[8] = this.rightSignText12;
        textViewArr3[9] = this.rightSignText13;
        textViewArr3[10] = this.rightSignText21;
        textViewArr3[11] = this.rightSignText31;
        textViewArr3[12] = this.rightSignText32;
        VestaHelpers.styleTextViews(this.activity, line2DownSize, line2DownColor, textViewArr3);

        this.mapView = viewModern2.findViewById(welsafen.VestaGP.R.id.mapview);

        // Cleared so that applyMapSettings in onResume builds collections for this new MapView
        // rather than reusing the old view's ones.
        this.mapObjects = null;
        this.routeObjects = null;
        View imageClock0 = viewModern2.findViewById(welsafen.VestaGP.R.id.image_clock);
        this.clockLayout = (FrameLayout) imageClock0;
        // The clock stays off until onResume selects central mode 3.
        this.clockMode = false;
        this.weatherText = getModernView().findViewById(welsafen.VestaGP.R.id.text_weather);

        TextView[] textViewArr5 = new TextView[6];
        textViewArr5[0] = this.gearText;
        textViewArr5[1] = this.weatherText;
        textViewArr5[2] = this.climateMaxText;
        textViewArr5[3] = this.climateAutoText;
        textViewArr5[4] = this.climateText;
        textViewArr5[5] = this.musicText;

        applyTextShadow(-1, textViewArr5);
        applyTextShadow(-1, this.cruizeText, this.cruizeSpeedText);

        // These two caption texts are set in code, replacing the layout text.
        this.rightSignText12.setText("Впуск, t°C");
        this.rightSignText13.setText("Магнитола\nt°C");
        View appsView = getModernView();
        this.appIButton = appsView.findViewById(welsafen.VestaGP.R.id.app_i);
        this.appIButton.setOnClickListener(new MenuActionClickListener(this, (byte) 12));
        this.app1Button = appsView.findViewById(welsafen.VestaGP.R.id.app_1);
        this.app2Button = appsView.findViewById(welsafen.VestaGP.R.id.app_2);
        this.app3Button = appsView.findViewById(welsafen.VestaGP.R.id.app_3);
        this.app4Button = appsView.findViewById(welsafen.VestaGP.R.id.app_4);
        this.app5Button = appsView.findViewById(welsafen.VestaGP.R.id.app_5);
        this.appSixButton = appsView.findViewById(welsafen.VestaGP.R.id.app_6);
        this.appSixButton.setOnClickListener(new MenuActionClickListener(this, (byte) 13));

        // Without premium, the seven launcher buttons are disabled and tinted with the hint
        // colour. Their click listeners are still attached.
        if (!MainService.premiumEnabled) {
            this.appIButton.setEnabled(false);
            this.app1Button.setEnabled(false);
            this.app2Button.setEnabled(false);
            this.app3Button.setEnabled(false);
            this.app4Button.setEnabled(false);
            this.app5Button.setEnabled(false);
            this.appSixButton.setEnabled(false);
            this.appIButton.setColorFilter(ContextColors.getColor(requireActivity(), com.miririx.R.color.hint));
            this.app1Button.setColorFilter(ContextColors.getColor(requireActivity(), com.miririx.R.color.hint));
            this.app2Button.setColorFilter(ContextColors.getColor(requireActivity(), com.miririx.R.color.hint));
            this.app3Button.setColorFilter(ContextColors.getColor(requireActivity(), com.miririx.R.color.hint));
            this.app4Button.setColorFilter(ContextColors.getColor(requireActivity(), com.miririx.R.color.hint));
            this.app5Button.setColorFilter(ContextColors.getColor(requireActivity(), com.miririx.R.color.hint));
            this.appSixButton.setColorFilter(ContextColors.getColor(requireActivity(), com.miririx.R.color.hint));
        }
        appsView.findViewById(welsafen.VestaGP.R.id.app_7).setOnClickListener(new MenuActionClickListener(this, (byte) 14));
        appsView.findViewById(welsafen.VestaGP.R.id.app_8).setOnClickListener(new MenuActionClickListener(this, (byte) 15));
        appsView.findViewById(welsafen.VestaGP.R.id.app_9).setOnClickListener(new MenuActionClickListener(this, (byte) 16));

        // Icons for the five configurable launcher buttons are loaded before their click listeners
        // are attached.
        VestaHelpers.loadAppIcons(this.activity, false, this.app1Button, this.app2Button, this.app3Button, this.app4Button, this.app5Button);

        this.app1Button.setOnClickListener(new MenuActionClickListener(this, (byte) 17));
        this.app2Button.setOnClickListener(new MenuActionClickListener(this, (byte) 18));
        this.app3Button.setOnClickListener(new MenuActionClickListener(this, (byte) 19));
        this.app4Button.setOnClickListener(new MenuActionClickListener(this, (byte) 20));
        this.app5Button.setOnClickListener(new MenuActionClickListener(this, (byte) 21));

        return getModernView();
    }

    /**
     * Stops the map if it is still running. Any Throwable is swallowed so super.onDestroy always
     * runs.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        try {
            if (this.mapStarted) {
                MapView mapView = this.mapView;
                if (mapView != null) {
                    mapView.onStop();
                }
                this.mapStarted = false;
            }
        } catch (Throwable unused) {
        }
        super.onDestroy();
    }

    /**
     * Releases the map first, then unregisters the receiver. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, and that case is ignored.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        releaseMap();
        super.onDetach();
        if (this.musicReceiver != null) {
            try {
                Context context = this.activity;
                context.unregisterReceiver(this.musicReceiver);
                this.musicReceiver = null;
            } catch (IllegalArgumentException unused) {
            }
        }
    }

    /**
     * Unregistering here and nulling the field means that each onResume registers exactly one new
     * receiver.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        if (this.musicReceiver != null) {
            try {
                Context context = this.activity;
                context.unregisterReceiver(this.musicReceiver);
                this.musicReceiver = null;
            } catch (IllegalArgumentException unused) {
            }
        }
    }

    /**
     * Re-reads the preferences, sets up the map when the central mode is 4, registers the receiver
     * and picks the speed and rpm views. It then lays out the central panel and hides parts gated
     * by premium or gearbox. Finally it primes the progress bar, weather and lights.
     */
    @Override
    public final void onResume() {
        Integer defaultColor = -1;
        super.onResume();
        VestaHelpers.setDisplayFlags(this.activity);
        Integer defaultMode = 1;
        boolean z;
        // This first mapEnabled value only decides whether the map is set up. It is reset to false
        // further on and set again by central mode 4.
        if (((Number) PreferenceStore.getPreference(this.activity, "_what_show_central_modern", defaultMode)).intValue() == 4) {
            z = true;
        } else {
            z = false;
        }
        this.mapEnabled = z;
        if (z) {
            try {
                // MapState carries the current collections and started flag in, and the MapKit,
                // layers and collections out. All are copied back so later calls see the same
                // objects. The zoom 17.4 and the auto-zoom preference are passed in. Any Throwable
                // skips the copy-back and the placemark refresh, leaving the fields as they were.
                MapState mapState = new MapState();
                mapState.mainObjects = this.mapObjects;
                mapState.tertiaryObjects = this.routeObjects;
                mapState.started = this.mapStarted;
                MapViewUtils.applyMapSettings(this.activity, this.mapView,
                        mapState, 17.4f, null, null,
                        PreferenceStore.getPreference(this.activity, "use_autozoom_example", Boolean.FALSE).booleanValue(),
                        this.mapListenerHolder, this, false, "_make_map_ya", 990192);

                this.mapStarted = mapState.started;
                this.mapKit = mapState.mapKit;
                this.mapObjects = mapState.mainObjects;
                this.routeObjects = mapState.tertiaryObjects;
                this.trafficLayer = mapState.trafficLayer;
                this.userLocationLayer = mapState.userLocationLayer;

                NaviCameraUtils.refreshCameraPlacemarks(this.activity, this.mapObjects, false);

            } catch (Throwable th) {
                th.getMessage();
            }
        }

        FragmentActivity activity = this.activity;
        ((Number) ResourceUtils.getIntPref(activity, 45, activity, "_size_line_3_main")).intValue();
        ((Number) ResourceUtils.getIntPref(activity, 24, activity, "_size_line_4_main_down")).intValue();
        this.textColorLine1 = ((Number) PreferenceStore.getPreference(activity, "_color_line_1", defaultColor)).intValue();
        this.textColorDown = ((Number) PreferenceStore.getPreference(activity, "_color_line_2_down", defaultColor)).intValue();
        this.textColorMain = ((Number) PreferenceStore.getPreference(activity, "_color_line_3_main", defaultColor)).intValue();
        ((Number) PreferenceStore.getPreference(activity, "_color_line_4_main_down", defaultColor)).intValue();
        this.dataFontSize = ((Number) ResourceUtils.getIntPref(activity, 16, activity, "_size_line_data")).intValue();
        this.dataColor = ((Number) PreferenceStore.getPreference(activity, "_color_line_data", defaultColor)).intValue();
        // Premium is evaluated on every resume and written to the shared MainService flag, which
        // later branches here and in updateValues read.
        MainService.premiumEnabled = CalculationMode.isUnlocked(this.activity, PreferenceStore.fileContent, 17);
        // Seeds both alert flags so the first 2 second and 15 second checks paint the current
        // state once, whichever side of the threshold or range the value lies on.
        this.rightSpeedAlert = ((Setting) VestaXR.weatherItems.get(1)).value <= MainService.percentThreshold;
        this.climateAlert = LifecycleScopes.isInRange(12.6f, ((Setting) VestaXR.weatherItems.get(18)).value, 14.5f);

        if (musicReceiver == null) {
            IntentFilter musicFilter = TextUtils2.createActionFilter("timer_UI_main");
            musicReceiver = new Main_modern_2$onResume$1(this);
            // From API 33 the overload with a flags argument is used, and older versions use the
            // two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                this.activity.registerReceiver(this.musicReceiver, musicFilter, 2);
            } else {
                this.activity.registerReceiver(this.musicReceiver, musicFilter);
            }
        }

        Boolean hiddenByDefault = Boolean.FALSE;
        // Each preference picks between the bottom view and the normal view, so the field may
        // point at a different TextView after every resume.
        this.speedText = PreferenceStore.getPreference(this.activity, "checkBox_show_speed_bottom_modern_2", hiddenByDefault).booleanValue()
                ? (TextView) getModernView().findViewById(welsafen.VestaGP.R.id.speed_value_bottom)
                : (TextView) getModernView().findViewById(welsafen.VestaGP.R.id.speed_value);
        this.rpmText = PreferenceStore.getPreference(this.activity, "checkBox_show_rpm_bottom_modern_2", hiddenByDefault).booleanValue()
                ? (TextView) getModernView().findViewById(welsafen.VestaGP.R.id.rpm_value_bottom)
                : (TextView) getModernView().findViewById(welsafen.VestaGP.R.id.rpm_value);

        Boolean shownByDefault = Boolean.TRUE;
        boolean prefer2 = PreferenceStore.getPreference(this.activity, "checkBox_show_speed_modern_2", shownByDefault).booleanValue();
        if (!prefer2) {
            this.speedText.setVisibility(View.GONE);
        } else {
            this.speedText.setVisibility(View.VISIBLE);
        }

        boolean prefer3 = PreferenceStore.getPreference(this.activity, "checkBox_show_rpm_modern_2", shownByDefault).booleanValue();
        if (!prefer3) {
            this.rpmText.setVisibility(View.GONE);
        } else {
            this.rpmText.setVisibility(View.VISIBLE);
        }

        FragmentActivity hostActivity = this.activity;
        // The Bluetooth icon shows when ViewHelpers.showDialogFromResource returns true for string
        // setting613, with false as the default.
        boolean BTt = (Boolean) ViewHelpers.showDialogFromResource(this.activity, welsafen.VestaGP.R.string.setting613, hostActivity, hiddenByDefault);
        if (BTt) {
            this.bluetoothButton.setVisibility(View.VISIBLE);
        } else {
            this.bluetoothButton.setVisibility(View.GONE);
        }

        if (!PreferenceStore.getPreference(this.activity, "checkBox_show_music_modern", shownByDefault).booleanValue()) {
            this.musicLayout.setVisibility(View.GONE);
        }

        this.rpmText.setOnLongClickListener(new LongClickHandler2(this, (byte) 6));
        int a6 = this.textColorMain;
        // The shadow colour is the text colour with its RGB bits flipped and alpha kept. White -1
        // (0xFFFFFFFF) gives 0xFF000000, so a black shadow.
        TextView[] textViews = new TextView[]{this.speedText, this.rpmText};
        for (int index = 0; index < 2; index++) {
            try {
                textViews[index].setTextColor(a6);
                textViews[index].setShadowLayer(3.0F, 0.0F, 0.0F, 0xffffff ^ a6);
            } catch (NullPointerException ignored) {
            }
        }

        Boolean iconsHiddenByDefault = Boolean.TRUE;
        // Defaults to true, so icon fading above 40 is on unless it is disabled.
        this.hideIconsAbove40 = PreferenceStore.getPreference(this.activity, "Скрывать иконки свыше 40 км/ч", iconsHiddenByDefault).booleanValue();

        this.mapEnabled = false;
        // The central panel is laid out only when MainService.screenMode is 2. Otherwise map and
        // clock are hidden.
        if (MainService.screenMode == 2) {
            int centralMode = ((Number) PreferenceStore.getPreference(this.activity, "_what_show_central_modern", defaultMode)).intValue();
            switch (centralMode) {
                case 1:
                    this.mapView.setVisibility(View.GONE);
                    this.getClockLayout().setVisibility(View.GONE);
                    this.mapCardYa.setVisibility(View.GONE);
                    // showCarOverlay still holds the value from the previous resume here (false on
                    // the first), since it is read again further on. That later read sets
                    // autoLayout visibility once more.
                    if (this.showCarOverlay) {
                        if (this.autoLayout.getVisibility() != View.VISIBLE) {
                            this.autoLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (this.autoLayout.getVisibility() != View.GONE) {
                        this.autoLayout.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    this.mapView.setVisibility(View.GONE);
                    this.getClockLayout().setVisibility(View.GONE);
                    this.mapCardYa.setVisibility(View.GONE);
                    if (this.showCarOverlay) {
                        if (this.autoLayout.getVisibility() != View.VISIBLE) {
                            this.autoLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (this.autoLayout.getVisibility() != View.GONE) {
                        this.autoLayout.setVisibility(View.GONE);
                    }

                    try {
                        if (MainService.premiumEnabled) {
                            // Premium only: a file named center_image_modern_2.png in the storage
                            // path replaces the background when it exists. If anything throws, the
                            // wallpaper from loadWallpaper is used instead.
                            File carImageFile1 = new File(SpeedCameraHelper.getStoragePath(this.activity).append("/center_image_modern_2.png").toString());
                            if (carImageFile1.exists()) {
                                Bitmap bitmap2 = BitmapFactory.decodeFile(carImageFile1.getAbsolutePath());
                                this.mainBackground.setImageBitmap(VestaHelpers.scaleBitmapToScreen(this.activity, bitmap2));
                            }
                        }
                    } catch (Throwable th1) {
                        if (MainService.premiumEnabled) {
                            this.mainBackground.setImageBitmap(VestaHelpers.loadWallpaper(this.activity));
                        }
                    }
                    break;
                case 3:
                    // Clock mode hides the background, car, time text and map cards, turns
                    // clockMode on and creates the HH:mm:ss format that updateValues parses.
                    this.mainBackground.setVisibility(View.GONE);
                    this.clockFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    this.autoLayout.setVisibility(View.GONE);
                    this.timeText.setVisibility(View.GONE);
                    this.mapCard.setVisibility(View.GONE);
                    this.mapCardYa.setVisibility(View.GONE);
                    this.clockMode = true;
                    // The old hands are removed before the new ones are loaded, so repeated
                    // resumes do not stack duplicate views. The seconds hand is loaded only when
                    // "Показывать секунды" is true, with true as the default.
                    this.getClockLayout().removeAllViews();
                    loadClockHand(0, "center_modern_2");
                    loadClockHand(1, "hour_window");
                    loadClockHand(2, "min_window");
                    if (PreferenceStore.getPreference(this.activity, "Показывать секунды", iconsHiddenByDefault).booleanValue()) {
                        loadClockHand(3, "sec_window");
                    }
                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScopeOf(this), null, null, new BitmapLoadCoroutine(this, null, (byte) 1), 3);
                    break;
                case 4:
                    // Map mode shows the map card and view, applies day or night styling and
                    // enables the map work in updateValues.
                    this.getClockLayout().setVisibility(View.GONE);
                    this.mapCard.setVisibility(View.GONE);
                    this.mainBackground.setVisibility(View.GONE);
                    this.mapCardYa.setVisibility(View.VISIBLE);
                    this.mapView.setVisibility(View.VISIBLE);
                    updateMapMode();
                    this.mapEnabled = true;
                    break;
            }
        } else {
            this.mapView.setVisibility(View.GONE);
            this.getClockLayout().setVisibility(View.GONE);
            this.mapCardYa.setVisibility(View.GONE);
        }

        Boolean enabledByDefault = Boolean.TRUE;
        if (!PreferenceStore.getPreference(this.activity, "checkBox_show_weather_modern_2", enabledByDefault).booleanValue()) {
            this.weatherIcon.setVisibility(View.GONE);
            this.weatherText.setVisibility(View.GONE);
        }

        this.showIntakeTemp = PreferenceStore.getPreference(this.activity, "Температура на впуске показ Современный 2", Boolean.FALSE).booleanValue();

        this.showCpuTemp = PreferenceStore.getPreference(this.activity, "Температура процессора ГУ показ Современный 2", enabledByDefault).booleanValue();

        // Without premium, the map, weather, music, temperature rows and clock are hidden whatever
        // the earlier choices were. divider1 is hidden as well for the "МКПП" gearbox.
        if (!MainService.premiumEnabled) {
            this.mapEnabled = false;
            this.weatherIcon.setVisibility(View.GONE);
            this.weatherText.setVisibility(View.GONE);
            this.musicLayout.setVisibility(View.GONE);
            this.rightSignText12.setVisibility(View.GONE);
            this.rightSignText13.setVisibility(View.GONE);
            this.rightText12.setVisibility(View.GONE);
            this.rightText13.setVisibility(View.GONE);
            this.getClockLayout().setVisibility(View.GONE);
            this.mapCardYa.setVisibility(View.GONE);
            if (Checks.areEqual(MainService.gearboxLabel, "МКПП")) {
                this.divider1.setVisibility(View.GONE);
            }

        } else {
            if (this.showIntakeTemp) {
                this.rightSignText12.setVisibility(View.VISIBLE);
                this.rightText12.setVisibility(View.VISIBLE);
            } else {
                this.rightSignText12.setVisibility(View.GONE);
                this.rightText12.setVisibility(View.GONE);
            }
            if (this.showCpuTemp) {
                this.rightSignText13.setVisibility(View.VISIBLE);
                this.rightText13.setVisibility(View.VISIBLE);
            } else {
                this.rightSignText13.setVisibility(View.GONE);
                this.rightText13.setVisibility(View.GONE);
            }
            if (this.weatherText != null) {
                this.weatherText.setVisibility(View.VISIBLE);
            }
        }
        // When the car preference is on, a background coroutine starts on a scope built for the
        // main dispatcher, and ScreenCleanup receives that scope when the job completes.
        this.showCarOverlay = PreferenceStore.getPreference(this.activity, "Показывать автомобиль Современный 2", enabledByDefault).booleanValue();
        if (this.showCarOverlay) {
            CoroutineScopeHolder scope = DialogUtils.createScope(MainDispatcherHolder.MAIN_DISPATCHER);
            CoroutineLauncher.launch(scope, null, null, new BackgroundWorkCoroutine(this, null, (byte) 8), 3).invokeOnCompletion(new ScreenCleanup(scope, (byte) 6).asHandler());
            this.autoLayout.setVisibility(View.VISIBLE);
        } else {
            this.autoLayout.setVisibility(View.GONE);
        }

        // The "МКПП" gearbox hides the gear and temperature row. Other gearboxes show them
        // according to the "checkBoxShowTempAMT" and "checkBox_show_gear_modern_2" preferences.
        if (Checks.areEqual(MainService.gearboxLabel, "МКПП")) {
            this.gearText.setVisibility(View.GONE);
            this.rightSignText11.setVisibility(View.GONE);
            this.rightText11.setVisibility(View.GONE);
        } else {
            boolean textAMT = PreferenceStore.getPreference(this.activity, "checkBoxShowTempAMT", enabledByDefault).booleanValue();
            if (textAMT) {
                this.rightSignText11.setVisibility(View.VISIBLE);
                this.rightText11.setVisibility(View.VISIBLE);
                TextView rightSignText = this.rightSignText11;
                if (rightSignText != null) {
                    rightSignText.setText(VestaHelpers.getTempLabel(this.activity));
                }
            } else {
                TextView rightSignText = this.rightSignText11;
                if (rightSignText != null) {
                    rightSignText.setVisibility(View.GONE);
                }

                TextView rightText = this.rightText11;
                if (rightText != null) {
                    rightText.setVisibility(View.GONE);
                }
            }

            boolean gearShow = PreferenceStore.getPreference(this.activity, "checkBox_show_gear_modern_2", enabledByDefault).booleanValue();
            if (!gearShow) {
                this.gearText.setVisibility(View.GONE);
            } else {
                this.gearText.setVisibility(View.VISIBLE);
            }
        }
        // A repeat count of -1 is Animation.INFINITE, and fillAfter keeps the end position. The
        // right slide moves from x 200 to 750 px in 450 ms, and the left slide mirrors it with
        // negative values.
        this.rightSlideAnimation = new TranslateAnimation(200.0F, 750.0F, 0.0F, 0.0F);
        this.rightSlideAnimation.setDuration(450L);
        this.rightSlideAnimation.setFillAfter(true);
        this.rightSlideAnimation.setRepeatCount(-1);
        this.rightSlideAnimation.setInterpolator(new DecelerateInterpolator());
        this.leftSlideAnimation = new TranslateAnimation(-200.0F, -750.0F, 0.0F, 0.0F);
        this.leftSlideAnimation.setDuration(450L);
        this.leftSlideAnimation.setFillAfter(true);
        this.leftSlideAnimation.setRepeatCount(-1);
        this.leftSlideAnimation.setInterpolator(new DecelerateInterpolator());
        // Primes the bar from the media service so it is correct before the first music tick.
        this.progressBar.setMax((int) MediaNotificationService.duration);
        this.progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
        updateWeather();
        updateLights();
        // The three remembered weather values are reset after updateWeather has run. With -1 for
        // the numbers, the next comparison in updateWeather sees a change unless the current
        // values match these.
        WeatherPack.прошлыйTimeDay = -1;
        WeatherPack.прошлыйIconWeatherId = new StringBuffer("");
        WeatherPack.прошлыйWeatherCode = -1;
    }

    /**
     * Releases the map when the fragment stops. Any Throwable from releaseMap is ignored.
     */
    @Override
    public final void onStop() {
        super.onStop();
        try {
            releaseMap();
        } catch (Throwable unused) {
        }
    }

    /**
     * Styles the user location marker. Any Throwable is swallowed, so a failure leaves the marker
     * with its default look.
     */
    @Override
    public final void onObjectAdded(UserLocationView views) {
        Float iconScale = 1.0F;
        try {
            UserLocationLayer layer = this.userLocationLayer;
            if (layer != null) {
                // Anchors the location point at half the width and 85 percent of the height for
                // both anchor arguments. A 1000 by 600 map gives (500, 510).
                layer.setAnchor(new PointF(this.mapView.getWidth() * 0.5f, this.mapView.getHeight() * 0.85f), new PointF(this.mapView.getWidth() * 0.5f, this.mapView.getHeight() * 0.85f));
            }
            Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), welsafen.VestaGP.R.drawable.user_arrow);
            // The arrow resource is scaled to the _20sdp dimension on both sides and used for both
            // the arrow and the pin.
            Bitmap s = Bitmap.createScaledBitmap(bitmap, (int) this.activity.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp), (int) this.activity.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp), true);

            views.getArrow().setIcon(ImageProvider.fromBitmap(s));

            Drawable drawable = ContextColors.getDrawable(this.activity, welsafen.VestaGP.R.drawable.user_arrow);
            int size = (int) this.activity.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp);
            drawable.setBounds(0, 0, size, (int) this.activity.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp));
            // -16776961 is 0xFF0000FF, an opaque blue fill for the accuracy circle.
            views.getAccuracyCircle().setFillColor(-16776961);
            CompositeIcon v = views.getPin().useCompositeIcon();
            // The "pin" layer is centred, rotates with the map's rotation type, and has a z-index
            // and scale of 1.
            v.setIcon("pin", ImageProvider.fromBitmap(s), new IconStyle().setAnchor(new PointF(0.5f, 0.5f)).setRotationType(RotationType.ROTATE).setZIndex(iconScale).setScale(iconScale));
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onObjectRemoved(UserLocationView userLocationView) {
    }

    @Override
    public final void onObjectUpdated(UserLocationView userLocationView, ObjectEvent objectEvent) {
    }

    /**
     * A non-zero argument shows the cruise row and writes item 45 along with the MainService
     * cruise text and background. Zero hides a visible row. A speed above 250 prints "---", so 90
     * prints "90" and 255 prints "---".
     */
    public final void updateCruise(int i) {
        if (i != 0) {
            if (this.cruizeLayout.getVisibility() == View.GONE) {
                this.cruizeLayout.setVisibility(View.VISIBLE);
            }
            String cruiseValue = (int) ((Setting) VestaXR.weatherItems.get(45)).value > 250 ? "---" : String.valueOf((int) ((Setting) VestaXR.weatherItems.get(45)).value);
            this.cruizeSpeedText.setText(cruiseValue);
            this.cruizeText.setBackgroundResource(MainService.cruizeBackground);
            this.cruizeText.setText(MainService.cruizeText);
            this.cruizeSpeedText.setBackgroundResource(MainService.cruizeBackground);

        } else if (this.cruizeLayout.getVisibility() == View.VISIBLE) {
            this.cruizeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The plus sign depends on item 2's value cast to int. 3.4 becomes 3 and gets "+", while 0.4
     * becomes 0 and gets none. The wind or speed text from WeatherPack goes on the second line.
     */
    public final void updateWeatherText() {
        if ((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0) {
            TextUtils2.setFormattedTextNoLocale(new Object[]{((Setting) VestaXR.weatherItems.get(2)).formatValue(0), WeatherPack.weatherSpeed}, 2, "+%s°C\n%s", this.weatherText);
        } else {
            TextUtils2.setFormattedTextNoLocale(new Object[]{((Setting) VestaXR.weatherItems.get(2)).formatValue(0), WeatherPack.weatherSpeed}, 2, "%s°C\n%s", this.weatherText);
        }
    }

    /**
     * useAltLayout switches between separate door images and the composite car images in
     * doorsLayout. Items 31 and 32 are the front doors, 33 and 34 the rear doors, 29 the hood and
     * 30 the trunk.
     */
    public final void updateDoors() {
        boolean isOn2;
        if (this.useAltLayout) {
            if (((Setting) VestaXR.weatherItems.get(31)).isOn()) {
                this.doorLFront.setVisibility(View.VISIBLE);
            } else {
                this.doorLFront.setVisibility(View.INVISIBLE);
            }

            if (((Setting) VestaXR.weatherItems.get(32)).isOn()) {
                this.doorRFront.setVisibility(View.VISIBLE);
            } else {
                this.doorRFront.setVisibility(View.INVISIBLE);
            }
            // Either rear item makes both rear door images visible, since they are shown and
            // hidden as a pair.
            if (!((Setting) VestaXR.weatherItems.get(33)).isOn()) {
                if (!((Setting) VestaXR.weatherItems.get(34)).isOn()) {
                    this.doorLRear.setVisibility(View.INVISIBLE);
                    this.doorRRear.setVisibility(View.INVISIBLE);
                } else {
                    this.doorLRear.setVisibility(View.VISIBLE);
                    this.doorRRear.setVisibility(View.VISIBLE);
                }
            } else {
                this.doorLRear.setVisibility(View.VISIBLE);
                this.doorRRear.setVisibility(View.VISIBLE);
            }
            if (((Setting) VestaXR.weatherItems.get(29)).isOn()) {
                this.hoodImage.setVisibility(View.VISIBLE);
            } else {
                this.hoodImage.setVisibility(View.INVISIBLE);
            }
            if (((Setting) VestaXR.weatherItems.get(30)).isOn()) {
                this.trunkImage.setVisibility(View.VISIBLE);
            } else {
                this.trunkImage.setVisibility(View.INVISIBLE);
            }
        } else {
            // With all six items off, a visible doors layout fades out over 1500 ms, and the
            // listener gets the layout. Any open item makes it visible at once.
            if (!((Setting) VestaXR.weatherItems.get(31)).isOn() && !((Setting) VestaXR.weatherItems.get(32)).isOn()
                    && !((Setting) VestaXR.weatherItems.get(33)).isOn() && !((Setting) VestaXR.weatherItems.get(34)).isOn()
                    && !((Setting) VestaXR.weatherItems.get(29)).isOn() && !((Setting) VestaXR.weatherItems.get(30)).isOn()) {
                if (this.doorsLayout.getVisibility() == View.VISIBLE) {
                    FrameLayout frameLayout = this.doorsLayout;
                    Animation fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
                    fadeOutAnim.setInterpolator(new AccelerateInterpolator());
                    fadeOutAnim.setDuration(1500L);
                    fadeOutAnim.setAnimationListener(new VisibilityAnimationListener3(frameLayout, (byte) 5));
                    frameLayout.startAnimation(fadeOutAnim);
                }

            } else {
                this.doorsLayout.setVisibility(View.VISIBLE);
            }
            try {
                if (((Setting) VestaXR.weatherItems.get(31)).isOn()) {
                    this.doorLFrontImage.setImageResource(welsafen.VestaGP.R.drawable.car_fone_2021_fl_open);
                } else {
                    this.doorLFrontImage.setImageResource(welsafen.VestaGP.R.drawable.car_fone_2021_fl_close);
                }
                if (((Setting) VestaXR.weatherItems.get(32)).isOn()) {
                    this.doorRFrontImage.setImageResource(welsafen.VestaGP.R.drawable.car_fone_2021_rf_open);
                } else {
                    this.doorRFrontImage.setImageResource(welsafen.VestaGP.R.drawable.car_fone_2021_rf_close);
                }

                // Both rear items share one rear image, which shows open if either item is on.
                if (!((Setting) VestaXR.weatherItems.get(33)).isOn()) {
                    if (!((Setting) VestaXR.weatherItems.get(34)).isOn()) {
                        isOn2 = false;
                    } else {
                        isOn2 = true;
                    }
                } else {
                    isOn2 = true;
                }
                if (isOn2) {
                    this.rearDoorsImage.setImageResource(welsafen.VestaGP.R.drawable.car_fone_2021_rr_open);
                } else {
                    this.rearDoorsImage.setImageResource(welsafen.VestaGP.R.drawable.car_fone_2021_rr_close);
                }
                if (((Setting) VestaXR.weatherItems.get(29)).isOn()) {
                    this.hoodOpenImage.setImageResource(welsafen.VestaGP.R.drawable.car_fone_2021_kapot_open);
                } else {
                    // Resource 0 clears the image, so a closed hood or trunk draws nothing over
                    // the car.
                    this.hoodOpenImage.setImageResource(0);
                }
                if (((Setting) VestaXR.weatherItems.get(30)).isOn()) {
                    this.trunkOpenImage.setImageResource(welsafen.VestaGP.R.drawable.car_fone_2021_bagag_open);
                } else {
                    this.trunkOpenImage.setImageResource(0);
                }
            } catch (NullPointerException | OutOfMemoryError th) {
            }
        }
    }

    /**
     * Each light image follows its item: shown when on, INVISIBLE when off, so the layout keeps
     * its space. MainService.lightsChanged is cleared after a full repaint, and a
     * NullPointerException skips the clearing.
     */
    public final void updateLights() {
        try {
            VestaHelpers.setVisibleOrInvisible(((Setting) VestaXR.weatherItems.get(24)).isOn(), this.ptfFrontImage);
            VestaHelpers.setVisibleOrInvisible(((Setting) VestaXR.weatherItems.get(25)).isOn(), this.ptfRearImage);
            VestaHelpers.setVisibleOrInvisible(((Setting) VestaXR.weatherItems.get(22)).isOn(), this.lowBeamImage);
            VestaHelpers.setVisibleOrInvisible(((Setting) VestaXR.weatherItems.get(23)).isOn(), this.highBeamImage);
            VestaHelpers.setVisibleOrInvisible(((Setting) VestaXR.weatherItems.get(21)).isOn(), this.dimensionsImage);
            VestaHelpers.setVisibleOrInvisible(((Setting) VestaXR.weatherItems.get(26)).isOn(), this.stopImage);

            MainService.lightsChanged = false;
        } catch (NullPointerException unused) {
        }
    }

    /**
     * Throws through Checks.throwUninitializedProperty when called before onCreateView. throw null
     * ends the branch and raises a NullPointerException if the helper returns.
     */
    public final View getModernView() {
        View modernView = this.modernView;
        if (modernView == null) {
            Checks.throwUninitializedProperty("viewModern2");
            throw null;
        }
        return modernView;
    }

    /**
     * Same guard as getModernView, for the clock layout bound in onCreateView.
     */
    public final FrameLayout getClockLayout() {
        FrameLayout clockview = this.clockLayout;
        if (clockview == null) {
            Checks.throwUninitializedProperty("слойИзображенияЧасов");
            throw null;
        }
        return clockview;
    }

    /**
     * Looks for clock_<name>.png in the storage path, so slot 1 with "hour_window" reads
     * .../clock_hour_window.png. A file that decodes becomes a circular image. A missing or
     * undecodable file falls back to the built-in drawable for slots 0 to 3.
     */
    public final void loadClockHand(int index, String fileName) {
        String fullPath = SpeedCameraHelper.getStoragePath(this.activity).append("/clock_").append(fileName).append(".png").toString();
        File clockFile = new File(fullPath);
        Bitmap loadedBitmap = clockFile.exists() ? BitmapFactory.decodeFile(clockFile.getAbsolutePath()) : null;
        if (loadedBitmap != null) {
            addClockHand(0, true, index, loadedBitmap, true);
            return;
        }

        switch (index) {
            case 0:
                addClockHand(welsafen.VestaGP.R.drawable.clock_modern_2, true, index, null, false);
                break;
            case 1:
                addClockHand(welsafen.VestaGP.R.drawable.clock_h_modern_2, true, index, null, false);
                break;
            case 2:
                addClockHand(welsafen.VestaGP.R.drawable.clock_m_modern_2, true, index, null, false);
                break;
            case 3:
                addClockHand(welsafen.VestaGP.R.drawable.clock_s_modern_2, true, index, null, false);
                break;
        }
    }

    /**
     * Returns at once while the map is not started. The finally block clears mapStarted even if
     * onStop throws, so repeated calls from onStop, onDetach and onDestroy do nothing.
     */
    public final void releaseMap() {
        if (!this.mapStarted) {
            return;
        }
        try {
            MapView mapView = this.mapView;
            if (mapView != null) {
                mapView.onStop();
            }
        } catch (Throwable e) {
            e.getMessage();
        } finally {
            this.mapStarted = false;
        }
    }
}
