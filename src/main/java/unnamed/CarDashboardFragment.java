/*
 * Drives one car dashboard screen. It shows engine, fuel, trip, climate, warning, media,
 * navigation and door state in a layout of text and icon views. onCreateView inflates the layout,
 * binds every view field and reads size and color preferences. onResume applies scaled layout
 * parameters and listeners, posts refreshRunnable, registers a receiver for the "timer_UI_main"
 * action and starts a background task; onPause removes the listener, the receiver and the posted
 * runnable again. The public update methods read shared static state in MainService,
 * MediaNotificationService and the indexed VestaXR.weatherItems list, then change view text,
 * images and visibility. Timestamps in fields limit the costlier work to once a second or once a
 * minute. Every update method assumes onCreateView has already bound the views.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miririx.WeatherPack;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_April_21$setBroadcast$1;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.NLService1;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import welsafen.VestaGP.WeatherFloat;

/**
 * A Fragment whose view fields are all public and assigned in onCreateView. The update methods
 * below dereference them directly, so calling any of them before onCreateView has run fails with a
 * NullPointerException or an UninitializedPropertyAccessException.
 */
public final class CarDashboardFragment extends Fragment {
    /**
     * This and the other layout* int fields hold unscaled sizes and offsets read from preferences
     * in onCreateView. onResume multiplies them by MainService.scaleFactor when it builds layout
     * parameters, so a change to them takes effect only on the next resume.
     */
    public int layoutBottomCentralWidth;
    public TextView line23Value;
    public ImageButton onlineCheckButton;
    public ImageView lfDoorIcon;
    public int layoutBottomCentralHeight;
    public TextView line23Label;
    public ImageButton ventButton;
    public ImageView rfDoorIcon;
    public int layoutBottom2Central;
    public TextView textC1R2;
    public ImageButton headFootButton;
    public ImageView rearDoorIcon;
    public int layoutSizeTempFuel;
    public TextView textC1R3;
    public ImageButton footButton;
    public ImageView hoodIcon;
    public int layoutBottomTempFuel;
    public TextView textC1R1;
    public ImageButton headButton;
    public ImageView trunkIcon;
    public int layoutTopMusic;
    public TextView textC2R1;
    public ImageButton windshieldFootButton;
    public ImageView carImage;
    public int layoutMusicSide;
    public TextView textC2R2;
    public ImageButton windshieldButton;
    public ImageView mainImage;
    /**
     * Holds the drawable id last given to wifiButton. refreshUi compares it with the current icon
     * id and sets the image only when the two differ; it starts at 0, so the first comparison
     * differs unless the icon id itself is 0.
     */
    public int lastConnectionIcon;
    public TextView textC3R2;
    public ImageButton windshieldHeatButton;
    public ImageView centerImage;
    public TextView textC3R1;
    public ImageButton rearWindowHeatButton;
    /**
     * This and the other colorText* fields are color preferences with a default of -1, read in
     * onCreateView and passed to VestaHelpers.styleTextViews in onResume.
     */
    public int colorTextWeather;
    public TextView textC3R3;
    public ImageButton climateFlapButton;
    /**
     * Holds the last seen state of the right turn item (index 28), so updateTurnSignals changes
     * views only on a transition and not on every call; leftTurnBlinkOn does the same for index
     * 27.
     */
    public boolean rightTurnBlinkOn;
    public int colorTextDate;
    public TextView dateText;
    public ImageButton taskButton;
    public boolean leftTurnBlinkOn;
    public int colorTextMain;
    public TextView outsideTempText;
    public ImageButton appButton1;
    public int colorTextDown;
    public TextView gearText;
    public ImageButton appButton2;
    public int colorTextTempFuel;
    public TextView climateTempText;
    public ImageButton appButton3;
    public LinearLayout gearboxTempLayout;
    public TextView appText1;
    public ImageButton appButton4;
    public LinearLayout centerBottomLayout;
    public TextView appText2;
    public ImageButton navButton;
    public LinearLayout climateTempLayout;
    public TextView appText3;
    public ImageButton appInfoButton;
    public LinearLayout climateMaxLayout;
    public TextView appText4;
    public ImageButton espButton;
    public LinearLayout appIconLayout;
    public TextView songNameText;
    public ImageButton bluetoothButton;
    public LinearLayout appSignLayout;
    public TextView cruizeInfoText;
    public ImageButton appButton5;
    public LinearLayout musicLayout;
    public TextView naviPathText;
    public ImageButton appButton6;
    public LinearLayout cruizeInfoLayout;
    public TextView appText5;
    public ImageButton appButton7;
    public LinearLayout navLayout;
    public TextView appText6;
    public ImageButton appButton8;
    public LinearLayout topLayout;
    public TextView appText7;
    public ImageButton tyrePressureButton;
    public LinearLayout iconLayout;
    public TextView appText8;
    public ImageButton wifiButton;
    public LinearLayout tempFuelLayout;
    public ImageView weatherIcon;
    public ImageButton keyButton;
    public LinearLayout centerLayout;
    public ImageView centerIcon11;
    public ImageButton alarmButton;
    /**
     * The inverse of the "_hide_img_album 0421" preference, read in onResume; updateMainInfo and
     * updateCarDoors use it to decide whether the album cover comes back.
     */
    public boolean showAlbum;
    public LinearLayout weatherLayout;
    public ImageView centerIcon12;
    public ImageButton passengerAirbagButton;
    /**
     * Read in onResume from the music-controls preference, default false; decides whether the back
     * and forward views are shown whenever the album cover is restored.
     */
    public boolean musicControlsVisible;
    public FrameLayout doorsFrame;
    public ImageView centerIcon13;
    public ImageButton cruizeIconButton;
    public FrameLayout lightFrame;
    public ImageView centerIcon21;
    public ImageButton seatHeatLeftButton;
    public ImageView iceWarnIcon;
    public FrameLayout centerFrame;
    public ImageView centerIcon22;
    public ImageButton seatHeatRightButton;
    public LinearLayout leftPanel;
    public ImageView centerIcon23;
    public ImageButton fuelTypeButton;
    public LinearLayout appIconLayout2;
    /**
     * True while centerIcon11 shows the battery warning drawable; refreshUi uses it so the icon
     * and tint are swapped once per warning and not on every pass.
     */
    public boolean batteryWarningShown;
    public ImageView musicBack;
    public ImageButton handbrakeButton;
    /**
     * The album art last applied by updateMainInfo. It is compared with
     * MediaNotificationService.albumArt, so the cover bitmap is rebuilt only when the service's
     * art changes; onDestroy recycles it unless the service still holds the same object.
     */
    public Bitmap albumBitmap;
    public ImageView musicForward;
    public ImageButton engineErrorButton;
    /**
     * Tracks whether fuelText currently has no red background; onCreateView sets it true to match
     * the freshly inflated view.
     */
    public boolean fuelLevelOk;
    public ImageView mainMenuIcon;
    public ImageButton oilLowButton;
    public boolean unusedFlag;
    /**
     * True while engineTempText carries the red background; refreshUi flips it only when the
     * temperature crosses 102.
     */
    public boolean engineTempWarning;
    /**
     * Start time of the last one-second block in refreshUi; onResume zeroes it so the first
     * refresh after a resume runs that block at once.
     */
    public long lastUiUpdate;
    public ImageButton batteryLowButton;
    public ImageView doorLeftFront;
    /**
     * Read in onResume from a preference with a default of true; when set, toggleImageVisibility
     * also drives the second image's alpha.
     */
    public boolean duplicateTurnSignals;
    /**
     * Start time of the last one-minute block in refreshUi; onResume zeroes it so the outside
     * temperature and task icon refresh right after a resume.
     */
    public long lastSlowUpdate;
    public ImageButton beltLeftButton;
    public ImageView doorLeftRear;
    /**
     * Read in onResume from the setting817 preference, default true. When true, onResume starts a
     * DiagPollTask (code 9) on a ServiceTaskThread, and updateCarDoors may show the light frame.
     */
    public boolean weatherPanelEnabled;
    /**
     * Refreshed on each updateMainInfo call while MainService.onlineErrorActive is false, so the
     * online-check button appears only after the error has stayed active for at least 1000 ms of
     * calls.
     */
    public long lastOnlineCheck;
    public ImageButton beltRightButton;
    public ImageView doorRightFront;
    /**
     * Created and registered for the "timer_UI_main" action in onResume, unregistered in onPause;
     * onPause's unregister is wrapped in a catch because the field may not exist yet.
     */
    public Main_April_21$setBroadcast$1 mainUiReceiver;
    /**
     * When centerIcon11 first switched to the battery warning; refreshUi clears
     * MainService.batteryWarning once more than 60000 ms have passed since then.
     */
    public long batteryWarningTime;
    public ImageButton airbagButton;
    public ImageView doorRightRear;
    /**
     * Attached to leftPanel's ViewTreeObserver in onResume and removed and nulled in onPause, so
     * repeated resumes do not stack listeners on the same panel.
     */
    public DispatchingGlobalLayoutListener layoutListener;
    /**
     * Target angle for the engine fan icon animation. Each updateMainInfo call while a fan item is
     * on animates to this value and then advances it, so the icon keeps turning one step per call.
     */
    public int ventRotation;
    public ImageButton engineFanButton;
    public ImageView hoodView;
    public ImageButton rearHeatLeftButton;
    public ImageButton omalButton;
    public ImageView trunkView;
    public ImageButton rearHeatRightButton;
    public View divider4;
    public ImageButton conditionerButton;
    public View rootView;
    public TextView line11Value;
    public View divider1;
    public ImageView gabaritIcon;
    /**
     * Set in onAttach and cleared in onDetach. Most methods dereference it without a null check,
     * so they must only run while the fragment is attached.
     */
    public FragmentActivity parentActivity;
    public TextView line11Label;
    public View divider2;
    public ImageView albumCoverIcon;
    public int layoutEditSizeWeather;
    public TextView line12Value;
    public View divider3;
    public ImageView lowBeamIcon;
    public int layoutEditSizeTime;
    public TextView line12Label;
    public TextView engineTempText;
    public ImageView highBeamIcon;
    public int layoutEditTopTime;
    public TextView line13Value;
    public TextView fuelText;
    public ImageView ptfFrontIcon;
    public int layoutEditSizeCentral;
    public TextView line13Label;
    public TextView climateMaxText;
    public ImageView ptfRearIcon;
    public int layoutEditSizeCentralDown;
    public TextView line21Value;
    public TextView climateAutoText;
    public ImageView stopIcon;
    public int layoutEditBottomCentral;
    public TextView line21Label;
    public SimpleDateFormat dateFormat;
    public ImageView leftTurnImage;
    public int layoutEditCentralMiddle;
    public TextView line22Value;
    public SimpleDateFormat timeFormat;
    public ImageView rightTurnImage;
    public int layoutBottomIcon;
    public TextView line22Label;
    public ImageView mainAutoIcon;
    /**
     * Default 1, replaced in onResume by the "_image_car_color" preference. Values 1 to 8 pick
     * both the divider tint and the car drawable; any other value changes neither.
     */
    public int carColor = 1;
    public String songTitle = "\u043f\u0435\u0441\u043d\u044f";
    /**
     * Starts at -1, which is none of the states 0, 1 or 2 that refreshUi handles, so the first
     * one-second pass always takes the change branch and records the real state.
     */
    public int lastBluetoothState = -1;
    public final Calendar calendar;
    /**
     * Set in the constructor and again in onResume whenever weatherPanelEnabled is true. While it
     * is true, updateCarDoors in its frame mode does not switch the light frame back to visible.
     */
    public boolean initialLoad;
    /** Set by the car-image loader (DiagPollTask 9) when the image folder also holds door, hood and trunk images. */
    public boolean hasDoorImages;
    /**
     * The label last passed to updateFuelIcon; the method redraws the fuel icon only when a
     * different label arrives.
     */
    public String lastFuelType;
    /**
     * Seven day names filled from the day1 to day7 strings in onCreateView. updateMainInfo indexes
     * it with MainService.dayOfWeek - 1, so dayOfWeek must stay within 1 to 7 or the lookup
     * throws.
     */
    public final String[] dayNames;
    public final FragmentAction updateRunnable;
    /**
     * Bound to the main looper so posted runnables touch views on the UI thread; onResume posts
     * refreshRunnable to it and onPause removes it again.
     */
    public final Handler uiHandler;
    public final ReadTask refreshRunnable;

    /**
     * Only creates helpers that need no Context: the calendar, placeholder day names and the two
     * runnables with their byte codes. Everything that needs the activity or views waits for
     * onAttach and onCreateView.
     */
    public CarDashboardFragment() {
        calendar = Calendar.getInstance();
        initialLoad = true;
        lastFuelType = "";
        dayNames = new String[]{"", "", "", "", "", "", ""};
        updateRunnable = new FragmentAction(this, (byte) 1);
        uiHandler = new Handler(Looper.getMainLooper());
        refreshRunnable = new ReadTask(this, (byte) 14);
    }

    /**
     * Returns the car picture for the given file name, preferring the shared MemoryCache. On a
     * miss it decodes the file from the Image_car folder under MainService.currentStatus and
     * caches it. It returns null when the file is missing, cannot be decoded, or decoding throws a
     * NullPointerException.
     */
    public static Bitmap loadCarImage(String carModel) {
        MemoryCache memoryCache = MemoryCacheHolder.memoryCache;
        Bitmap bitmap = (Bitmap) memoryCache.get(carModel);
        if (bitmap != null) {
            return bitmap;
        }
        // The folder path is MainService.currentStatus with "/Image_car/" appended, and carModel
        // is used as the file name inside it.
        File directory = new File(ResourceUtils.concat(MainService.currentStatus, "/Image_car/"));
        File file = new File(directory, carModel);
        if (file.exists()) {
            try {
                Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
                // BitmapFactory.decodeFile returns null for a file it cannot decode; that case
                // returns null and is not cached, so the next call tries the file again.
                if (decoded == null) {
                    return null;
                }
                // The cache is checked a second time before the put, so an entry stored meanwhile
                // by another caller is not replaced; this call still returns its own decoded
                // bitmap.
                if ((Bitmap) memoryCache.get(carModel) == null) {
                    memoryCache.put(carModel, decoded);
                }
                return decoded;
            } catch (NullPointerException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Refreshes the media block, item 15, the date line, item 14, the online-check and fan icons,
     * and the seat-belt, airbag, handbrake and engine-error warnings. The media part runs only
     * while MainService.broadcastEnabled is true; the rest runs on every call.
     */
    public final void updateMainInfo() {
        if (MainService.broadcastEnabled) {
            int state = MediaNotificationService.playbackState;
            // Only playback states 2 and 3 show media. Any other state hides the album cover and
            // empties the song text.
            if (state != 2 && state != 3) {
                VestaHelpers.setVisibleOrGone(false, getAlbumCover());
                getSongNameText().setText("");
            } else {
                VestaHelpers.setVisibleOrGone(showAlbum, getAlbumCover());
                // The back and forward views follow musicControlsVisible only while the cover is
                // actually visible, so hiding the album also leaves those controls as they were.
                if (getAlbumCover().getVisibility() == View.VISIBLE) {
                    VestaHelpers.setVisibleOrGone(musicControlsVisible, getMusicBack());
                    VestaHelpers.setVisibleOrGone(musicControlsVisible, getMusicForward());
                }
                if (songTitle == null) {
                    songTitle = "";
                }
                // When both title and artist are empty the song text keeps whatever it showed
                // before; nothing is cleared.
                if (MediaNotificationService.title.length() != 0
                        || MediaNotificationService.artist.length() != 0) {
                    // An artist value equal to "MHz" means a radio station, shown as station plus
                    // frequency. Anything else shows the artist, then the track's position and its
                    // duration in parentheses, as the Modern screens do.
                    if (!MediaNotificationService.artist.equals("MHz")) {
                        TextUtils2.setFormattedText(new Object[]{MediaNotificationService.artist,
                                MediaTextUtils.toText(MediaNotificationService.lastTimestamp),
                                MediaTextUtils.toText(MediaNotificationService.duration)}, 3, "%s\n%s (%s)",
                                getSongNameText());
                    } else {
                        TextUtils2.setFormattedText(new Object[]{MediaNotificationService.title,
                                MediaNotificationService.artist}, 2, "%s\n%s", getSongNameText());
                    }
                    // The cover is rebuilt only when the service's art differs from the art
                    // applied last time, so an unchanged track does not redecode a bitmap on every
                    // call.
                    if (!Intrinsics.areEqual(MediaNotificationService.albumArt, albumBitmap)) {
                        FragmentActivity activity = this.parentActivity;
                        Bitmap albumArt = MediaNotificationService.albumArt;
                        try {
                            if (activity == null || albumArt == null) {
                                // no cover to show: fall back to the default image
                                throw new NullPointerException();
                            }
                            // buildCoverBitmap gets the activity, a size of 192 and the default
                            // drawable along with the art. Any NullPointerException from it also
                            // lands in the catch and shows the default drawable instead.
                            getAlbumCover().setImageBitmap(
                                    CoroutineUtils.buildCoverBitmap(activity, 192, R.drawable.vestaxr128, albumArt));
                        } catch (NullPointerException e) {
                            getAlbumCover().setImageBitmap(
                                    BitmapFactory.decodeResource(getResources(), R.drawable.vestaxr128));
                        }
                        // The new art is recorded even when the fallback image was used, so a null
                        // or failing art is not retried until the service's art changes again.
                        albumBitmap = MediaNotificationService.albumArt;
                    }
                }
            }
        } else {
            VestaHelpers.setVisibleOrGone(false, getAlbumCover());
            VestaHelpers.setVisibleOrGone(false, getSongNameText());
        }
        // Item 15 is formatted with 0 decimals.
        line11Value.setText(((Setting) VestaXR.weatherItems.get(15)).formatValue(0));
        // Produces "date / day" on the first line and the time on the second, using the formats
        // chosen in onCreateView. For a dayOfWeek of 1 the first day name is used.
        TextUtils2.setFormattedText(new Object[]{dateFormat.format(MainService.startDate),
                dayNames[MainService.dayOfWeek - 1], timeFormat.format(MainService.startDate)}, 3, "%s / %s\n%s",
                dateText);
        // Item 14 is snapped to a multiple of speedLimitValue: the value is divided by the step, rounded
        // by NumberUtils.round and multiplied back. With a step of 5, a value of 57 gives 11.4
        // steps.
        line12Value.setText(String.valueOf(
                kotlin.math.MathKt.roundToInt(((Setting) VestaXR.weatherItems.get(14)).value / MainService.speedLimitValue)
                        * MainService.speedLimitValue));
        // While the online error is active, the button is shown only if lastOnlineCheck is at
        // least 1000 ms old. Any call without the error hides the button and refreshes that time,
        // so a brief error under a second never shows it.
        if (MainService.onlineErrorActive) {
            if (System.currentTimeMillis() - lastOnlineCheck >= 1000L) {
                ResourceUtils.setShown(onlineCheckButton, AppFacade.helper, true, onlineCheckButton);
            }
        } else {
            VestaHelpers.setVisibleOrGone(false, onlineCheckButton);
            lastOnlineCheck = System.currentTimeMillis();
        }
        // Item 53 is checked before item 52, so when both are on the faster icon wins. With item
        // 53 on, successive calls animate to 0, 90, 180 and so on degrees; with only item 52 on,
        // they animate to 0, 30, 60.
        if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
            engineFanButton.setImageResource(R.drawable.vent_speed2);
            ResourceUtils.setShown(engineFanButton, AppFacade.helper, true, engineFanButton);
            engineFanButton.animate().rotation(ventRotation);
            ventRotation += 90;
        } else if (((Setting) VestaXR.weatherItems.get(52)).isOn()) {
            engineFanButton.setImageResource(R.drawable.vent_speed1);
            ResourceUtils.setShown(engineFanButton, AppFacade.helper, true, engineFanButton);
            engineFanButton.animate().rotation(ventRotation);
            ventRotation += 30;
        } else {
            ResourceUtils.setShown(engineFanButton, AppFacade.helper, false, engineFanButton);
        }
        // The airbag icon is hidden when item 20 is off and item 14 truncates to 0 or less.
        // Otherwise item 43 forces it visible. Failing both, it is hidden only if it is visible
        // and no airbag warning is active; an active warning leaves it to the blink logic below.
        if (!((Setting) VestaXR.weatherItems.get(20)).isOn() && (int) ((Setting) VestaXR.weatherItems.get(14)).value <= 0) {
            VestaHelpers.setVisibleOrGone(false, airbagButton);
        } else if (((Setting) VestaXR.weatherItems.get(43)).isOn()) {
            VestaHelpers.setVisibleOrGone(true, airbagButton);
        } else if (!MainService.airbagWarning) {
            if (airbagButton.getVisibility() == View.VISIBLE) {
                VestaHelpers.setVisibleOrGone(false, airbagButton);
            }
        }
        // The value is truncated to int first, so a fractional value such as 0.5 counts as no
        // engine error.
        boolean engineError = (int) ((Setting) VestaXR.weatherItems.get(40)).value > 0;
        VestaHelpers.setVisibleOrGone(engineError, engineErrorButton);
        // This branch runs when none of the five warning sources (items 37, 38 and 39 and the two
        // airbag flags) is active: every warning icon is parked GONE.
        if (!((Setting) VestaXR.weatherItems.get(37)).isOn() && !((Setting) VestaXR.weatherItems.get(38)).isOn()
                && !MainService.airbagWarning && !((Setting) VestaXR.weatherItems.get(39)).isOn()
                && !MainService.passengerAirbagWarning) {
            // centerIcon11 and textC1R1 are brought back only if left INVISIBLE, and the same is
            // done in the warning branch below, so both branches end with these two views
            // restored.
            if (centerIcon11.getVisibility() == View.INVISIBLE) {
                centerIcon11.setVisibility(View.VISIBLE);
            }
            if (textC1R1.getVisibility() == View.INVISIBLE) {
                textC1R1.setVisibility(View.VISIBLE);
            }
            if (passengerAirbagButton.getVisibility() == View.VISIBLE) {
                passengerAirbagButton.setVisibility(View.GONE);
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
            // Item 43 keeps the airbag icon up even without any warning, matching the check at the
            // top of this method.
            if (!((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                if (airbagButton.getVisibility() == View.VISIBLE) {
                    airbagButton.setVisibility(View.GONE);
                }
            }
        } else {
            if (centerIcon11.getVisibility() == View.INVISIBLE) {
                centerIcon11.setVisibility(View.VISIBLE);
            }
            if (textC1R1.getVisibility() == View.INVISIBLE) {
                textC1R1.setVisibility(View.VISIBLE);
            }
            // active warnings blink by toggling between visible and invisible
            if (MainService.passengerAirbagWarning) {
                // Each call flips VISIBLE and INVISIBLE, so the blink rate equals the rate at
                // which updateMainInfo is called; an icon that starts GONE becomes VISIBLE on the
                // first toggle.
                passengerAirbagButton.setVisibility(passengerAirbagButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else {
                if (passengerAirbagButton.getVisibility() == View.VISIBLE) {
                    passengerAirbagButton.setVisibility(View.GONE);
                }
            }
            if (((Setting) VestaXR.weatherItems.get(37)).isOn()) {
                beltLeftButton.setVisibility(beltLeftButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else {
                // Only an inactive warning is sent to GONE, so an icon in the middle of blinking
                // disappears fully when its source clears.
                if (beltLeftButton.getVisibility() != View.GONE) {
                    beltLeftButton.setVisibility(View.GONE);
                }
            }
            if (((Setting) VestaXR.weatherItems.get(38)).isOn()) {
                beltRightButton.setVisibility(beltRightButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else {
                if (beltRightButton.getVisibility() != View.GONE) {
                    beltRightButton.setVisibility(View.GONE);
                }
            }
            // When no airbag warning is active, the icon is hidden unless item 43 is on; with item
            // 43 on it stays as the earlier checks left it.
            if (MainService.airbagWarning) {
                airbagButton.setVisibility(airbagButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (!((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                if (airbagButton.getVisibility() == View.VISIBLE) {
                    airbagButton.setVisibility(View.GONE);
                }
            }
            if (((Setting) VestaXR.weatherItems.get(39)).isOn()) {
                handbrakeButton.setVisibility(handbrakeButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else {
                if (handbrakeButton.getVisibility() != View.GONE) {
                    handbrakeButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sets the fuel-type icon for a label, doing nothing when the label equals lastFuelType.
     * Visibility follows MainService.selectRozBenzin, and each known label selects a drawable.
     */
    public final void updateFuelIcon(String fuelType) {
        if (!Intrinsics.areEqual(this.lastFuelType, fuelType)) {
            // Visibility is reapplied only together with a label change, so toggling
            // selectRozBenzin alone has no effect here until a different label arrives.
            if (MainService.selectRozBenzin) {
                fuelTypeButton.setVisibility(View.VISIBLE);
            } else {
                fuelTypeButton.setVisibility(View.GONE);
            }
            // The label checks are independent ifs, not an else chain. A label that matches none
            // of them leaves the previous image in place while still becoming lastFuelType.
            if (fuelType.equals("\u0410\u041898")) {
                fuelTypeButton.setImageResource(R.drawable.fuel_new_98);
            }
            if (fuelType.equals("\u0410\u041892")) {
                fuelTypeButton.setImageResource(R.drawable.fuel_new_92);
            }
            if (fuelType.equals("\u0410\u041895")) {
                fuelTypeButton.setImageResource(R.drawable.fuel_new_95);
            }
            if (fuelType.equals("\u0410\u0418100")) {
                fuelTypeButton.setImageResource(R.drawable.fuel_new_100);
            }
            // The label from string resource setiing805 and the constant checked next both map to
            // the same drawable.
            if (fuelType.equals(parentActivity.getString(R.string.setiing805))) {
                fuelTypeButton.setImageResource(R.drawable.fuel_new_metan);
            }
            if (fuelType.equals("\u041f\u0440\u043e\u043f\u0430\u043d")) {
                fuelTypeButton.setImageResource(R.drawable.fuel_new_metan);
            }
            this.lastFuelType = fuelType;
        }
    }

    /**
     * Runs only while navigation is active. It writes the navigator's hint (NLService1's title and
     * text) into the path text and clears the nav icon. The
     * resource-id clear below is reached only if clearing the icon throws NullPointerException,
     * and a missing resource simply ends the method.
     */
    public final void updateNaviPath() {
        if (MainService.naviActive) {
            // Puts NLService1.title on the first line and NLService1.text on the second.
            TextUtils2.setFormattedText(new Object[]{NLService1.title, NLService1.text}, 2, "%s\n%s", naviPathText);
            try {
                try {
                    navButton.setImageIcon(null);
                    return;
                } catch (NullPointerException e) {
                }
            } catch (Resources.NotFoundException e) {
                return;
            }
            try {
                navButton.setImageResource(0);
            } catch (NullPointerException | Resources.NotFoundException e) {
            }
        }
    }

    /**
     * Shows and fills the cruise block for a nonzero state and hides it for 0. refreshUi passes
     * item 44 truncated to int, and onCreateView calls it with 0.
     */
    public final void setCruizeInfoVisible(int state) {
        if (state != 0) {
            // The layout, icon and divider are switched on only on the GONE-to-visible transition;
            // later calls with a nonzero state just refresh the texts and images.
            if (getCruizeInfoText().getVisibility() == View.GONE) {
                getCruizeInfoText().setVisibility(View.VISIBLE);
                View layout = cruizeInfoLayout;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_LL_cruize_info");
                    throw null;
                }
                layout.setVisibility(View.VISIBLE);
                cruizeIconButton.setVisibility(View.VISIBLE);
                divider1.setVisibility(View.VISIBLE);
            }
            // Item 45 above 250 prints "---"; otherwise its truncated value is printed, so 251
            // shows "---" and 90.7 shows "90".
            line13Value.setText((int) ((Setting) VestaXR.weatherItems.get(45)).value > 250 ? "---"
                    : String.valueOf((int) ((Setting) VestaXR.weatherItems.get(45)).value));
            getCruizeInfoText().setText(MainService.cruizeText);
            // The cruise text and line13Value share MainService.cruizeBackground, so both change
            // color together.
            getCruizeInfoText().setBackgroundResource(MainService.cruizeBackground);
            line13Value.setBackgroundResource(MainService.cruizeBackground);
            cruizeIconButton.setImageResource(MainService.cruizeIcon);
            return;
        }
        // A zero state hides the block only when the text is VISIBLE; an INVISIBLE text is left
        // untouched by both branches.
        if (getCruizeInfoText().getVisibility() == View.VISIBLE) {
            getCruizeInfoText().setVisibility(View.GONE);
            View layout = cruizeInfoLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_LL_cruize_info");
                throw null;
            }
            layout.setVisibility(View.GONE);
            cruizeIconButton.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
        }
    }

    /**
     * Maps six items to six light icons: 24 front fog, 25 rear fog, 22 low beam, 23 high beam, 21
     * gabarit and 26 stop. It then clears MainService.speedAlertEnabled.
     */
    public final void updateIndicatorLights() {
        try {
            VestaHelpers.setShownOrHidden(((Setting) VestaXR.weatherItems.get(24)).isOn(), ptfFrontIcon);
            VestaHelpers.setShownOrHidden(((Setting) VestaXR.weatherItems.get(25)).isOn(), ptfRearIcon);
            VestaHelpers.setShownOrHidden(((Setting) VestaXR.weatherItems.get(22)).isOn(), lowBeamIcon);
            VestaHelpers.setShownOrHidden(((Setting) VestaXR.weatherItems.get(23)).isOn(), highBeamIcon);
            VestaHelpers.setShownOrHidden(((Setting) VestaXR.weatherItems.get(21)).isOn(), gabaritIcon);
            VestaHelpers.setShownOrHidden(((Setting) VestaXR.weatherItems.get(26)).isOn(), stopIcon);
            // This is reached only after all six icons were set; a NullPointerException part way
            // through skips the remaining icons and leaves the flag unchanged.
            MainService.speedAlertEnabled = false;
        } catch (NullPointerException e) {
        }
    }

    /**
     * Returns the bound view or throws UninitializedPropertyAccessException naming the property
     * when onCreateView has not set it. The throw null after the helper is not reached, because
     * that Kotlin helper always throws.
     */
    public final ImageView getMusicBack() {
        ImageView imageView = this.musicBack;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicBack");
            throw null;
        }
        return imageView;
    }

    /**
     * Same null guard as getMusicBack, for the forward control.
     */
    public final ImageView getMusicForward() {
        ImageView imageView = this.musicForward;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicForward");
            throw null;
        }
        return imageView;
    }

    /**
     * Same null guard, for the cruise text view.
     */
    public final TextView getCruizeInfoText() {
        TextView textView = this.cruizeInfoText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_text_cruize_info");
            throw null;
        }
        return textView;
    }

    /**
     * Same null guard, for the song text view.
     */
    public final TextView getSongNameText() {
        TextView textView = this.songNameText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435\u041f\u0435\u0441\u043d\u0438");
            throw null;
        }
        return textView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes the fragment usable only inside a FragmentActivity; any other host
        // context throws ClassCastException here.
        this.parentActivity = (FragmentActivity) context;
    }

    /**
     * Inflates the layout without attaching it, binds every view field, reads the layout and color
     * preferences, and applies the initial visibility and fuel icon. The scaled layout parameters
     * and most listeners are left to onResume.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VestaHelpers.prepareActivity(parentActivity);
        View view = inflater.inflate(R.layout.main_042021, container, false);
        this.rootView = view;
        VestaHelpers.applyScreenSettings(parentActivity);
        View root = this.rootView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view_April");
            throw null;
        }
        // The engine temperature block gets a click action (code 11) and a long-click action (code
        // 5).
        View tempEngine = (LinearLayout) root.findViewById(R.id.tempEng);
        tempEngine.setOnClickListener(new MenuClickListener(this, (byte) 11));
        tempEngine.setOnLongClickListener(new LongClickHandler2(this, (byte) 5));
        leftPanel = (LinearLayout) root.findViewById(R.id.leftPanel);
        iceWarnIcon = (ImageView) root.findViewById(R.id.IceWarn);
        // The ice warning starts hidden; refreshUi passes it to VestaHelpers.updateIceWarning once
        // a second.
        iceWarnIcon.setVisibility(View.GONE);
        // Sizes read through PreferenceStore fall back to 20, while the
        // ResourceUtils.getIntSetting calls carry their own defaults, such as 530 by 100 for the
        // bottom central block.
        Integer defaultSize = 20;
        layoutEditSizeWeather = ((Number) PreferenceStore.getPreference(parentActivity, "layout_edit_size_weather", defaultSize)).intValue();
        layoutEditSizeTime = ((Number) PreferenceStore.getPreference(parentActivity, "layout_edit_size_time", defaultSize)).intValue();
        layoutEditTopTime = ((Number) ResourceUtils.getIntSetting(parentActivity, 2, parentActivity, "layout_edit_top_time")).intValue();
        ((Number) ResourceUtils.getIntSetting(parentActivity, 18, parentActivity, "layout_edit_size_bottom_central")).intValue();
        layoutBottomCentralWidth = ((Number) ResourceUtils.getIntSetting(parentActivity, 530, parentActivity, "layout_edit_width_bottom_central")).intValue();
        layoutBottomCentralHeight = ((Number) ResourceUtils.getIntSetting(parentActivity, 100, parentActivity, "layout_edit_height_bottom_central")).intValue();
        layoutBottom2Central = ((Number) ResourceUtils.getIntSetting(parentActivity, 8, parentActivity, "layout_edit_bottom_2_central")).intValue();
        layoutBottomIcon = ((Number) ResourceUtils.getIntSetting(parentActivity, 125, parentActivity, "layout_edit_bottom_icon")).intValue();
        layoutSizeTempFuel = ((Number) ResourceUtils.getIntSetting(parentActivity, 25, parentActivity, "layout_edit_size_temp_fuel")).intValue();
        layoutBottomTempFuel = ((Number) ResourceUtils.getIntSetting(parentActivity, 15, parentActivity, "layout_edit_bottom_temp_fuel")).intValue();
        layoutEditSizeCentral = ((Number) PreferenceStore.getPreference(parentActivity, "layout_edit_size_central", defaultSize)).intValue();
        layoutEditSizeCentralDown = ((Number) PreferenceStore.getPreference(parentActivity, "layout_edit_size_central_down", defaultSize)).intValue();
        layoutEditBottomCentral = ((Number) ResourceUtils.getIntSetting(parentActivity, 50, parentActivity, "layout_edit_bottom_central")).intValue();
        layoutEditCentralMiddle = ((Number) ResourceUtils.getIntSetting(parentActivity, 300, parentActivity, "layout_edit_central_middle")).intValue();
        layoutTopMusic = ((Number) ResourceUtils.getIntSetting(parentActivity, 80, parentActivity, "layout_edit_top_music")).intValue();
        layoutMusicSide = ((Number) ResourceUtils.getIntSetting(parentActivity, 128, parentActivity, "layout_edit_music_side")).intValue();
        // Every text color preference falls back to -1.
        Integer defaultColor = -1;
        colorTextWeather = ((Number) PreferenceStore.getPreference(parentActivity, "color_text_weather", defaultColor)).intValue();
        colorTextDate = ((Number) PreferenceStore.getPreference(parentActivity, "color_text_date", defaultColor)).intValue();
        colorTextMain = ((Number) PreferenceStore.getPreference(parentActivity, "color_text_main", defaultColor)).intValue();
        colorTextDown = ((Number) PreferenceStore.getPreference(parentActivity, "color_text_down", defaultColor)).intValue();
        ((Number) PreferenceStore.getPreference(parentActivity, "color_text_main_bottom", defaultColor)).intValue();
        colorTextTempFuel = ((Number) PreferenceStore.getPreference(parentActivity, "color_text_temp_fuel", defaultColor)).intValue();
        appIconLayout2 = (LinearLayout) root.findViewById(R.id.linearLayout_icon_app_2);
        appInfoButton = (ImageButton) root.findViewById(R.id.app_i);
        appButton1 = (ImageButton) root.findViewById(R.id.app_1);
        appButton2 = (ImageButton) root.findViewById(R.id.app_2);
        appButton3 = (ImageButton) root.findViewById(R.id.app_3);
        appButton4 = (ImageButton) root.findViewById(R.id.app_4);
        appButton5 = (ImageButton) root.findViewById(R.id.app_5);
        appButton6 = (ImageButton) root.findViewById(R.id.app_6);
        appButton7 = (ImageButton) root.findViewById(R.id.app_7);
        appButton8 = (ImageButton) root.findViewById(R.id.app_8);
        appText1 = (TextView) root.findViewById(R.id.app_1_text);
        appText2 = (TextView) root.findViewById(R.id.app_2_text);
        appText3 = (TextView) root.findViewById(R.id.app_3_text);
        appText4 = (TextView) root.findViewById(R.id.app_4_text);
        appText5 = (TextView) root.findViewById(R.id.app_5_text);
        appText6 = (TextView) root.findViewById(R.id.app_6_text);
        appText7 = (TextView) root.findViewById(R.id.app_7_text);
        appText8 = (TextView) root.findViewById(R.id.app_8_text);
        divider1 = root.findViewById(R.id.divider_1);
        divider2 = root.findViewById(R.id.divider_2);
        divider3 = root.findViewById(R.id.divider_3);
        divider4 = root.findViewById(R.id.divider_4);
        textC1R1 = (TextView) root.findViewById(R.id.textview_c1r1);
        textC1R2 = (TextView) root.findViewById(R.id.textview_c1r2);
        textC1R3 = (TextView) root.findViewById(R.id.textview_c1r3);
        textC2R1 = (TextView) root.findViewById(R.id.textview_c2r1);
        textC2R2 = (TextView) root.findViewById(R.id.textview_c2r2);
        textC3R1 = (TextView) root.findViewById(R.id.textview_c3r1);
        textC3R2 = (TextView) root.findViewById(R.id.textview_c3r2);
        // Each MenuClickListener and LongClickHandler2 gets this fragment and a byte code; within
        // this class the code is what separates one view's action from another's.
        textC3R2.setOnClickListener(new MenuClickListener(this, (byte) 12));
        View rangeView = textC3R1;
        if (rangeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u043e\u0441\u0442\u0430\u0442\u043e\u043a\u041f\u0443\u0442\u0438\u0414\u0430\u043d\u043d\u044b\u0435");
            throw null;
        }
        rangeView.setOnClickListener(new MenuClickListener(this, (byte) 13));
        weatherLayout = (LinearLayout) root.findViewById(R.id.weather_layout);
        weatherLayout.setOnClickListener(new MenuClickListener(this, (byte) 14));
        textC3R3 = (TextView) root.findViewById(R.id.textview_c3r3);
        line11Value = (TextView) root.findViewById(R.id.line1_1);
        line11Label = (TextView) root.findViewById(R.id.line1_1_text);
        line12Value = (TextView) root.findViewById(R.id.line1_2);
        line12Label = (TextView) root.findViewById(R.id.line1_2_text);
        line13Value = (TextView) root.findViewById(R.id.line1_3);
        line13Label = (TextView) root.findViewById(R.id.line1_3_text);
        line21Value = (TextView) root.findViewById(R.id.line2_1);
        line21Label = (TextView) root.findViewById(R.id.line2_1_text);
        line22Value = (TextView) root.findViewById(R.id.line2_2);
        line22Label = (TextView) root.findViewById(R.id.line2_2_text);
        line23Value = (TextView) root.findViewById(R.id.line2_3);
        line23Label = (TextView) root.findViewById(R.id.line2_3_text);
        appIconLayout = (LinearLayout) root.findViewById(R.id.linearLayout_icon_app);
        appSignLayout = (LinearLayout) root.findViewById(R.id.linearLayout_sign_app);
        musicLayout = (LinearLayout) root.findViewById(R.id.linearLayout_music);
        albumCoverIcon = (ImageView) root.findViewById(R.id.music_icon);
        musicForward = (ImageView) root.findViewById(R.id.music_forward);
        musicBack = (ImageView) root.findViewById(R.id.music_back);
        mainMenuIcon = (ImageView) root.findViewById(R.id.main_menu);
        songNameText = (TextView) root.findViewById(R.id.music_text);
        navLayout = (LinearLayout) root.findViewById(R.id.linearLayout_navi);
        navButton = (ImageButton) root.findViewById(R.id.img_navi);
        // The navigation block starts hidden; refreshUi shows it while MainService.naviActive is
        // true and broadcasting is enabled.
        navLayout.setVisibility(View.GONE);
        mainImage = (ImageView) root.findViewById(R.id.imageView);
        dateText = (TextView) root.findViewById(R.id.text_date);
        weatherIcon = (ImageView) root.findViewById(R.id.weather_icon);
        outsideTempText = (TextView) root.findViewById(R.id.text_weather);
        centerIcon11 = (ImageView) root.findViewById(R.id.imageView_1_1);
        centerIcon12 = (ImageView) root.findViewById(R.id.imageView_1_2);
        centerIcon13 = (ImageView) root.findViewById(R.id.imageView_1_3);
        centerIcon21 = (ImageView) root.findViewById(R.id.imageView_2_1);
        centerIcon22 = (ImageView) root.findViewById(R.id.imageView_2_2);
        centerIcon23 = (ImageView) root.findViewById(R.id.imageView_2_3);
        engineTempText = (TextView) root.findViewById(R.id.textView_temp);
        fuelText = (TextView) root.findViewById(R.id.textView_fuel);
        // Matches the freshly inflated fuel text, which has no red background, so the first low
        // reading in refreshUi applies it.
        fuelLevelOk = true;
        gearText = (TextView) root.findViewById(R.id.text_gear);
        gearboxTempLayout = (LinearLayout) root.findViewById(R.id.LRW_CVT);
        climateTempLayout = (LinearLayout) root.findViewById(R.id.linearLayout_temp_climat);
        climateTempText = (TextView) root.findViewById(R.id.line5_1);
        climateMaxLayout = (LinearLayout) root.findViewById(R.id.linearLayout_temp_climat_max);
        climateMaxText = (TextView) root.findViewById(R.id.cliamt_max);
        climateAutoText = (TextView) root.findViewById(R.id.climat_auto);
        doorsFrame = (FrameLayout) root.findViewById(R.id.frame_doors);
        mainAutoIcon = (ImageView) root.findViewById(R.id.main_auto);
        leftTurnImage = (ImageView) root.findViewById(R.id.turn_left);
        rightTurnImage = (ImageView) root.findViewById(R.id.turn_right);
        stopIcon = (ImageView) root.findViewById(R.id.stop);
        ptfFrontIcon = (ImageView) root.findViewById(R.id.ptf_front);
        ptfRearIcon = (ImageView) root.findViewById(R.id.ptf_rear);
        lowBeamIcon = (ImageView) root.findViewById(R.id.blig_svet);
        highBeamIcon = (ImageView) root.findViewById(R.id.dal_svet);
        gabaritIcon = (ImageView) root.findViewById(R.id.gabarit);
        doorLeftFront = (ImageView) root.findViewById(R.id.door_LFront);
        doorLeftRear = (ImageView) root.findViewById(R.id.door_LRear);
        doorRightFront = (ImageView) root.findViewById(R.id.door_RFront);
        doorRightRear = (ImageView) root.findViewById(R.id.door_RRear);
        hoodView = (ImageView) root.findViewById(R.id.hood);
        trunkView = (ImageView) root.findViewById(R.id.trunk);
        lightFrame = (FrameLayout) root.findViewById(R.id.frame_light);
        lfDoorIcon = (ImageView) root.findViewById(R.id.imageView_lf_door);
        rfDoorIcon = (ImageView) root.findViewById(R.id.imageView_rf_door);
        rearDoorIcon = (ImageView) root.findViewById(R.id.imageView_rear_door);
        hoodIcon = (ImageView) root.findViewById(R.id.imageView_kapot);
        trunkIcon = (ImageView) root.findViewById(R.id.imageView_bagah);
        cruizeInfoLayout = (LinearLayout) root.findViewById(R.id.Liner_main_3);
        cruizeInfoText = (TextView) root.findViewById(R.id.cruize_info);
        naviPathText = (TextView) root.findViewById(R.id.text_path_navi);
        centerBottomLayout = (LinearLayout) root.findViewById(R.id.linearLayout_center_bottom);
        topLayout = (LinearLayout) root.findViewById(R.id.linearLayout_top);
        iconLayout = (LinearLayout) root.findViewById(R.id.linearLayout_icon);
        tempFuelLayout = (LinearLayout) root.findViewById(R.id.linearLayout_temp_fuel);
        centerLayout = (LinearLayout) root.findViewById(R.id.linearLayout_center);
        centerFrame = (FrameLayout) root.findViewById(R.id.frame_center);
        centerImage = (ImageView) root.findViewById(R.id.imageView_center);
        wifiButton = (ImageButton) root.findViewById(R.id.connect_wifi);
        carImage = (ImageView) root.findViewById(R.id.imageView_main_2);
        ((LinearLayout) root.findViewById(R.id.layoutFuel)).setOnClickListener(new MenuClickListener(this, (byte) 15));
        // The names are filled in order so that index dayOfWeek - 1 in updateMainInfo finds the
        // matching day.
        dayNames[0] = getString(R.string.day1);
        dayNames[1] = getString(R.string.day2);
        dayNames[2] = getString(R.string.day3);
        dayNames[3] = getString(R.string.day4);
        dayNames[4] = getString(R.string.day5);
        dayNames[5] = getString(R.string.day6);
        dayNames[6] = getString(R.string.day7);
        dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        // Seconds are shown only when MainService.notificationsOn is true, so the time reads
        // HH:mm:ss or HH:mm.
        timeFormat = MainService.notificationsOn ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                : new SimpleDateFormat("HH:mm", Locale.getDefault());
        Calendar.getInstance().setTime(MainService.startDate);
        View root2 = this.rootView;
        if (root2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view_April");
            throw null;
        }
        headButton = (ImageButton) root2.findViewById(R.id.head);
        headFootButton = (ImageButton) root2.findViewById(R.id.head_food);
        windshieldFootButton = (ImageButton) root2.findViewById(R.id.lob_foot);
        ventButton = (ImageButton) root2.findViewById(R.id.vent);
        footButton = (ImageButton) root2.findViewById(R.id.foot);
        windshieldButton = (ImageButton) root2.findViewById(R.id.lob2);
        passengerAirbagButton = (ImageButton) root2.findViewById(R.id.img_pass_airbag);
        seatHeatLeftButton = (ImageButton) root2.findViewById(R.id.heating_left);
        seatHeatRightButton = (ImageButton) root2.findViewById(R.id.heating_right);
        bluetoothButton = (ImageButton) root2.findViewById(R.id.connect_bluetooth);
        // The bluetooth button's visibility comes from the setting613 preference, default false;
        // its click action is code 5 either way.
        boolean showBluetooth = PreferenceStore.getPreference(parentActivity,
                parentActivity.getString(R.string.setting613), Boolean.FALSE).booleanValue();
        if (showBluetooth) {
            bluetoothButton.setVisibility(View.VISIBLE);
        } else {
            bluetoothButton.setVisibility(View.GONE);
        }
        bluetoothButton.setOnClickListener(new MenuClickListener(this, (byte) 5));
        espButton = (ImageButton) root2.findViewById(R.id.esp);
        // The ESP icon starts hidden and is shown here only for one model string; refreshUi later
        // shows or hides it by MainService.espMode regardless of model.
        espButton.setVisibility(View.GONE);
        if (Intrinsics.areEqual(MainService.carModel, "XRAY")) {
            espButton.setVisibility(View.VISIBLE);
        }
        cruizeIconButton = (ImageButton) root2.findViewById(R.id.cruize_icon);
        // The cruise icon stays hidden until setCruizeInfoVisible receives a nonzero state.
        cruizeIconButton.setVisibility(View.GONE);
        fuelTypeButton = (ImageButton) root2.findViewById(R.id.fuel_type);
        fuelTypeButton.setOnClickListener(new MenuClickListener(this, (byte) 6));
        // With broadcast and selectRozBenzin both on, the label comes from fuelLabel or unitLabelA
        // depending on fuelMode; otherwise the button is hidden and unitLabelA is applied.
        if (MainService.broadcastEnabled && MainService.selectRozBenzin) {
            fuelTypeButton.setVisibility(View.VISIBLE);
            if (MainService.fuelMode) {
                updateFuelIcon(MainService.fuelLabel);
            } else {
                updateFuelIcon(MainService.unitLabelA);
            }
        } else {
            fuelTypeButton.setVisibility(View.GONE);
            updateFuelIcon(MainService.unitLabelA);
        }
        tyrePressureButton = (ImageButton) root2.findViewById(R.id.wheel_air_leak);
        tyrePressureButton.setOnClickListener(new MenuClickListener(this, (byte) 7));
        alarmButton = (ImageButton) root2.findViewById(R.id.img_alarm);
        handbrakeButton = (ImageButton) root2.findViewById(R.id.break_ruk);
        batteryLowButton = (ImageButton) root2.findViewById(R.id.akky_low);
        beltLeftButton = (ImageButton) root2.findViewById(R.id.belt_left);
        airbagButton = (ImageButton) root2.findViewById(R.id.airbag);
        beltRightButton = (ImageButton) root2.findViewById(R.id.belt_right);
        omalButton = (ImageButton) root2.findViewById(R.id.omal);
        oilLowButton = (ImageButton) root2.findViewById(R.id.oil_low);
        conditionerButton = (ImageButton) root2.findViewById(R.id.condition);
        keyButton = (ImageButton) root2.findViewById(R.id.key_auto);
        windshieldHeatButton = (ImageButton) root2.findViewById(R.id.climat_steklo);
        rearWindowHeatButton = (ImageButton) root2.findViewById(R.id.climat_steklo_rear);
        climateFlapButton = (ImageButton) root2.findViewById(R.id.climat_zaslonka);
        rearHeatLeftButton = (ImageButton) root2.findViewById(R.id.hot_rear_left);
        rearHeatRightButton = (ImageButton) root2.findViewById(R.id.hot_rear_right);
        onlineCheckButton = (ImageButton) root2.findViewById(R.id.error_online_check);
        onlineCheckButton.setOnClickListener(new MenuClickListener(this, (byte) 8));
        engineFanButton = (ImageButton) root2.findViewById(R.id.temp_eng_icon);
        engineErrorButton = (ImageButton) root2.findViewById(R.id.eng_error);
        engineErrorButton.setOnClickListener(new MenuClickListener(this, (byte) 9));
        taskButton = (ImageButton) root2.findViewById(R.id.task_SN);
        // The task button stays hidden until the one-minute block in refreshUi decides it from
        // MainService.gpsEnabled.
        taskButton.setVisibility(View.GONE);
        taskButton.setOnClickListener(new MenuClickListener(this, (byte) 10));
        // Called with 0, so the cruise views are hidden only if the text was inflated as VISIBLE.
        setCruizeInfoVisible(0);
        // Clearing the cached label after the initial updateFuelIcon call makes the next call from
        // refreshUi redraw the icon, even for the same label.
        lastFuelType = "";
        MainService.pollIntervalIndex = 2;
        View result = this.rootView;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view_April");
            throw null;
        }
        return result;
    }

    @Override
    public final void onDestroy() {
        // Releases the last album bitmap recorded by updateMainInfo, unless the media service
        // still holds it, and drops the field, so nothing reuses it after destruction.
        Bitmap bitmap = this.albumBitmap;
        // The comparison is by object identity, so a bitmap the media service still holds is not
        // recycled under it.
        if (bitmap != null && bitmap != MediaNotificationService.albumArt) {
            bitmap.recycle();
        }
        this.albumBitmap = null;
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        // The Weather_CLOSE broadcast pairs with the Weather_SHOW sent from onResume when the big
        // weather icon is on. It is sent only if the activity reference is still present.
        super.onDetach();
        Context context = this.parentActivity;
        if (context != null) {
            context.sendBroadcast(new Intent("Weather_CLOSE"));
        }
        this.parentActivity = null;
    }

    /**
     * Undoes onResume in turn: removes the layout listener, unregisters the receiver and removes
     * refreshRunnable from the handler, so no update runs while paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        DispatchingGlobalLayoutListener listener = this.layoutListener;
        if (listener != null) {
            View panel = this.leftPanel;
            if (panel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("leftPanel");
                throw null;
            }
            ViewTreeObserver viewTreeObserver = panel.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // The listener is nulled even when the observer was null and nothing was removed,
                // so the next onResume starts clean.
                viewTreeObserver.removeOnGlobalLayoutListener(listener);
            }
        }
        this.layoutListener = null;
        // Any Throwable is swallowed here. That covers a receiver that was never registered or is
        // already gone, and the uninitialized-field exception when mainUiReceiver was never
        // created.
        try {
            Context context = this.parentActivity;
            if (context != null) {
                Main_April_21$setBroadcast$1 receiver = this.mainUiReceiver;
                if (receiver == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("broadcastMainUi");
                    throw null;
                }
                context.unregisterReceiver(receiver);
            }
        } catch (Throwable e) {
        }
        uiHandler.removeCallbacks(refreshRunnable);
    }

    /**
     * Recomputes broadcast permission, reloads display preferences, applies scaled layout
     * parameters, listeners, colors and styling, then registers the receiver and runs the first
     * light, navigation and door updates.
     */
    @Override
    public final void onResume() {
        Integer messageDuration = 2;
        super.onResume();
        // refreshRunnable is posted before the rest of this method, but it runs only after
        // onResume returns, because it is queued on the same main looper.
        uiHandler.post(refreshRunnable);
        // broadcastEnabled is recomputed on every resume from PreferenceStore.fileContent, and
        // most branches below depend on it.
        MainService.broadcastEnabled = PermissionChecker2.isGranted(parentActivity, PreferenceStore.fileContent, 4);
        String carImageKey = parentActivity.getString(R.string.setting817);
        Boolean yes = Boolean.TRUE;
        weatherPanelEnabled = PreferenceStore.getPreference(parentActivity, carImageKey, yes).booleanValue();
        if (weatherPanelEnabled) {
            initialLoad = true;
            DiagPollTask task = new DiagPollTask(this, (byte) 9);
            new ServiceTaskThread(task, (byte) 2).start();
        }
        View panel = this.leftPanel;
        if (panel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leftPanel");
            throw null;
        }
        ViewTreeObserver viewTreeObserver = panel.getViewTreeObserver();
        if (viewTreeObserver != null) {
            // A new listener (code 3) is added on every resume; onPause removes the previous one
            // first, so exactly one is attached while resumed.
            layoutListener = new DispatchingGlobalLayoutListener(this, (byte) 3);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
        }
        // Zeroing both timestamps makes the next refreshUi run its one-second and one-minute
        // blocks immediately.
        lastUiUpdate = 0L;
        lastSlowUpdate = 0L;
        // Without broadcast permission screen 2 is stored and restartApp is called. A screen
        // state other than 3 calls it as well.
        if (!MainService.broadcastEnabled) {
            PreferenceStore.putPreference(parentActivity, parentActivity.getString(R.string.settings2), messageDuration);
            SpeedCameraHelper.restartApp(parentActivity, "\u0410\u043f\u0440\u0435\u043b\u044c 21");
        }
        // The two restartApp calls use different tag strings, so each cause can be told apart;
        // both fire when permission is missing and the screen state is not 3.
        if (MainService.currentScreenState != 3) {
            SpeedCameraHelper.restartApp(parentActivity, "\u0410\u043f\u0440\u0435\u043b\u044c 21 2");
        }
        Float defaultScale = 1.0F;
        Integer whiteColor = R.color.white;
        Integer defaultCarColor = 1;
        ((Number) ResourceUtils.getIntSetting(parentActivity, 600, parentActivity, "_left_big_icon_weather")).intValue();
        ((Number) ResourceUtils.getIntSetting(parentActivity, 50, parentActivity, "_top_big_icon_weather")).intValue();
        ((Number) ResourceUtils.getIntSetting(parentActivity, 200, parentActivity, "_size_big_icon_weather")).intValue();
        duplicateTurnSignals = PreferenceStore.getPreference(parentActivity,
                "\u0414\u0443\u0431\u043b\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0441\u0438\u0433\u043d\u0430\u043b \u043f\u043e\u0432\u043e\u0440\u043e\u0442\u0430",
                yes).booleanValue();
        // Divider 1 starts hidden because setCruizeInfoVisible shows it together with the cruise
        // block; the others may be hidden again below when broadcasting is off.
        divider1.setVisibility(View.GONE);
        divider2.setVisibility(View.VISIBLE);
        divider3.setVisibility(View.VISIBLE);
        divider4.setVisibility(View.VISIBLE);
        textC2R1.setOnClickListener(new MenuClickListener(this, (byte) 17));
        textC1R3.setOnLongClickListener(new LongClickHandler2(this, (byte) 0));
        textC2R2.setOnLongClickListener(new LongClickHandler2(this, (byte) 1));
        textC3R2.setOnLongClickListener(new LongClickHandler2(this, (byte) 2));
        line12Label.setText(getString(R.string.string25));
        line11Label.setText(getString(R.string.string24));
        TextView line13 = this.line13Label;
        if (line13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line1_3_text");
            throw null;
        }
        line13.setText(getString(R.string.string24));
        line12Value.setOnLongClickListener(new LongClickHandler2(this, (byte) 3));
        line23Label.setText("t\u00b0C MMC");
        line21Label.setText(getString(R.string.new_12));
        getAlbumCover().setOnClickListener(new MenuClickListener(this, (byte) 1));
        getAlbumCover().setOnLongClickListener(new LongClickHandler2(this, (byte) 4));
        getMusicForward().setOnClickListener(new MenuClickListener(this, (byte) 2));
        getMusicBack().setOnClickListener(new MenuClickListener(this, (byte) 3));
        mainMenuIcon.setOnClickListener(new MenuClickListener(this, (byte) 4));
        ImageView.ScaleType fitCenter = ImageView.ScaleType.FIT_CENTER;
        getAlbumCover().setScaleType(fitCenter);
        // The cover is square. With layoutMusicSide 128 and scaleFactor 1.5 it is 192 by 192 px,
        // and its bottom margin with layoutTopMusic 80 is 120 px.
        int coverSize = (int) (layoutMusicSide * MainService.scaleFactor);
        FrameLayout.LayoutParams coverParams = new FrameLayout.LayoutParams(coverSize, coverSize);
        coverParams.setMargins(0, 0, 0, (int) (layoutTopMusic * MainService.scaleFactor));
        coverParams.gravity = 17;
        getAlbumCover().setLayoutParams(coverParams);
        getMusicBack().setScaleType(fitCenter);
        // Back and forward are 48 scaled units square and pushed 100 scaled units to either side
        // of center. At scale 1.5 that is 72 px icons with a 150 px side margin.
        int backSize = (int) (MainService.scaleFactor * 48.0F);
        FrameLayout.LayoutParams backParams = new FrameLayout.LayoutParams(backSize, backSize);
        float scale = MainService.scaleFactor;
        backParams.setMargins(0, 0, (int) (100.0F * scale), (int) (layoutTopMusic * scale));
        backParams.gravity = 17;
        getMusicBack().setLayoutParams(backParams);
        getMusicForward().setScaleType(fitCenter);
        int forwardSize = (int) (MainService.scaleFactor * 48.0F);
        FrameLayout.LayoutParams forwardParams = new FrameLayout.LayoutParams(forwardSize, forwardSize);
        float scale2 = MainService.scaleFactor;
        forwardParams.setMargins((int) (100.0F * scale2), 0, 0, (int) (layoutTopMusic * scale2));
        forwardParams.gravity = 17;
        getMusicForward().setLayoutParams(forwardParams);
        if (MainService.broadcastEnabled) {
            line23Value.setVisibility(View.VISIBLE);
            line23Label.setVisibility(View.VISIBLE);
            appSignLayout.setVisibility(View.VISIBLE);
            appIconLayout.setVisibility(View.VISIBLE);
            getAlbumCover().setImageResource(0);
            getSongNameText().setText("<-- -->");
            appInfoButton.setOnClickListener(new MenuClickListener(this, (byte) 16));
            ImageButton[] buttons = {appButton1, appButton2, appButton3, appButton4, appButton5, appButton6,
                    appButton7, appButton8};
            int index = 0;
            // index counts from 0 for appButton1 to 7 for appButton8, and null buttons still
            // advance it, so each listener's index matches its button's position.
            for (Object item : ListUtils.asList(buttons)) {
                View button = (ImageButton) item;
                if (button != null) {
                    try {
                        button.setOnClickListener(new ButtonClickListener2(this, index, (byte) 0));
                    } catch (Throwable e) {
                    }
                }
                index++;
            }
            List<?> texts = ListUtils.asList(new TextView[]{appText1, appText2, appText3, appText4, appText5,
                    appText6, appText7, appText8});
            List<?> icons = ListUtils.asList(new ImageButton[]{appButton1, appButton2, appButton3, appButton4,
                    appButton5, appButton6, appButton7, appButton8});
            // Slots 1 to 8 of MainService.freezeFrames and faultCodes feed buttons 1 to 8, so
            // index 0 of both arrays is not read. freezeFrames must hold at least nine entries,
            // because it is read outside the try.
            for (int slot = 1; slot < 9; slot++) {
                int position = slot - 1;
                ((TextView) texts.get(position)).setText(MainService.freezeFrames[slot]);
                try {
                    Drawable applicationIcon = parentActivity.getPackageManager()
                            .getApplicationIcon(MainService.faultCodes[slot]);
                    ((ImageButton) icons.get(position)).setImageDrawable(applicationIcon);
                } catch (Throwable e) {
                }
            }
        } else {
            appSignLayout.setVisibility(View.GONE);
            appIconLayout.setVisibility(View.GONE);
            line23Value.setVisibility(View.GONE);
            getAlbumCover().setVisibility(View.GONE);
            line23Label.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
            divider4.setVisibility(View.GONE);
            getMusicBack().setVisibility(View.GONE);
            getMusicForward().setVisibility(View.GONE);
            musicLayout.setVisibility(View.GONE);
        }
        dateText.setOnClickListener(new MenuClickListener(this, (byte) 18));
        // The weather icon is shown with a click action only when broadcasting; otherwise it is
        // hidden.
        ImageView weather = weatherIcon;
        if (!MainService.broadcastEnabled) {
            if (weather == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_image_weather");
                throw null;
            }
            weather.setVisibility(View.GONE);
        } else {
            if (weather == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_image_weather");
                throw null;
            }
            weather.setVisibility(View.VISIBLE);
            weather.setOnClickListener(new MusicClickListener((byte) 1));
        }
        centerIcon13.setOnLongClickListener(new LongClickHandler2(this, (byte) 6));
        textC1R1.setOnClickListener(new MenuClickListener(this, (byte) 19));
        centerIcon11.setOnClickListener(new MenuClickListener(this, (byte) 20));
        Boolean no = Boolean.FALSE;
        // Clearing the tint mode on the six center icons lets their drawables show their own
        // colors when "_color_icon_center" is set.
        if (PreferenceStore.getPreference(parentActivity, "_color_icon_center", no).booleanValue()) {
            centerIcon11.setImageTintMode(null);
            centerIcon12.setImageTintMode(null);
            centerIcon13.setImageTintMode(null);
            centerIcon21.setImageTintMode(null);
            centerIcon22.setImageTintMode(null);
            centerIcon23.setImageTintMode(null);
        }
        // "_view_icon_center" hides all six center icons. updateMainInfo later turns centerIcon11
        // back on only if it is INVISIBLE, so GONE icons stay hidden.
        if (PreferenceStore.getPreference(parentActivity, "_view_icon_center", no).booleanValue()) {
            centerIcon11.setVisibility(View.GONE);
            centerIcon12.setVisibility(View.GONE);
            centerIcon13.setVisibility(View.GONE);
            centerIcon21.setVisibility(View.GONE);
            centerIcon22.setVisibility(View.GONE);
            centerIcon23.setVisibility(View.GONE);
        }
        // The climate temperature block and its divider follow MainService.pausedByUserUnused, the
        // same flag that gates the climate update in refreshUi.
        if (MainService.pausedByUserUnused) {
            divider3.setVisibility(View.VISIBLE);
            climateTempLayout.setVisibility(View.VISIBLE);
        } else {
            divider3.setVisibility(View.GONE);
            climateTempLayout.setVisibility(View.GONE);
        }
        // Both car frames start invisible; updateCarDoors decides which one appears.
        doorsFrame.setVisibility(View.INVISIBLE);
        lightFrame.setVisibility(View.INVISIBLE);
        // The same "car_size 0421" scale, default 1.0, is applied to both axes, so the light frame
        // scales without distortion.
        lightFrame.setScaleX(((Number) PreferenceStore.getPreference(parentActivity, "car_size 0421", defaultScale)).floatValue());
        lightFrame.setScaleY(((Number) PreferenceStore.getPreference(parentActivity, "car_size 0421", defaultScale)).floatValue());
        ViewGroup.MarginLayoutParams lightParams = (ViewGroup.MarginLayoutParams) lightFrame.getLayoutParams();
        // These margins are raw pixels and are not multiplied by scaleFactor, unlike the other
        // layout values here.
        lightParams.setMargins(100, 60, 100, 80);
        lightFrame.setLayoutParams(lightParams);
        lightFrame.setTranslationY(((Number) ResourceUtils.getIntSetting(parentActivity, 0, parentActivity, "car_offset 0421")).intValue());
        lightFrame.setVisibility(View.INVISIBLE);
        View[] dividers = {divider1, divider2, divider3, divider4};
        // Car colors 1, 2 and 5 all tint the dividers white; 3, 4, 6, 7 and 8 each have their own
        // color.
        ValuePair[] colors = new ValuePair[8];
        colors[0] = new ValuePair(defaultCarColor, whiteColor);
        colors[1] = new ValuePair(2, whiteColor);
        colors[2] = new ValuePair(3, com.miririx.R.color.red2);
        colors[3] = new ValuePair(4, com.miririx.R.color.lblue);
        colors[4] = new ValuePair(5, whiteColor);
        colors[5] = new ValuePair(6, com.miririx.R.color.orange);
        colors[6] = new ValuePair(7, com.miririx.R.color.green);
        colors[7] = new ValuePair(8, com.miririx.R.color.fantom);
        Map<?, ?> colorMap = MapUtils.mapOf(colors);
        carColor = ((Number) PreferenceStore.getPreference(parentActivity, "_image_car_color", defaultCarColor)).intValue();
        // A carColor outside 1 to 8 finds no entry, so the dividers keep their current color and
        // the switch below leaves the car image unchanged.
        Integer colorRes = (Integer) colorMap.get(carColor);
        if (colorRes != null) {
            int color = parentActivity.getResources().getColor(colorRes.intValue(), null);
            for (int i = 0; i < 4; i++) {
                View divider = dividers[i];
                if (divider != null) {
                    divider.setBackgroundColor(color);
                }
            }
        }
        switch (carColor) {
            case 1:
                carImage.setImageResource(R.drawable.lada_white);
                break;
            case 2:
                carImage.setImageResource(R.drawable.lada_black);
                break;
            case 3:
                carImage.setImageResource(R.drawable.lada_red);
                break;
            case 4:
                carImage.setImageResource(R.drawable.lada_blue);
                break;
            case 5:
                carImage.setImageResource(R.drawable.lada);
                break;
            case 6:
                carImage.setImageResource(R.drawable.lada_orange);
                break;
            case 7:
                carImage.setImageResource(R.drawable.lada_green);
                break;
            case 8:
                carImage.setImageResource(R.drawable.lada_fantom);
                break;
            default:
                break;
        }
        getCruizeInfoText().setVisibility(View.GONE);
        // With the defaults of 530 by 100 and a bottom offset of 8 at scaleFactor 1.5, the bottom
        // central block is 795 by 150 px with a 12 px bottom margin.
        int bottomHeight = (int) (layoutBottomCentralHeight * MainService.scaleFactor);
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(
                (int) (layoutBottomCentralWidth * MainService.scaleFactor), bottomHeight);
        // 81 is Gravity.BOTTOM combined with CENTER_HORIZONTAL; 49 below is TOP with
        // CENTER_HORIZONTAL, 80 is BOTTOM and 17 is CENTER.
        bottomParams.gravity = 81;
        bottomParams.setMargins(0, 0, 0, (int) (layoutBottom2Central * MainService.scaleFactor));
        centerBottomLayout.setLayoutParams(bottomParams);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and content height.
        FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(-1, -2);
        topParams.gravity = 49;
        topParams.setMargins(0, (int) (layoutEditTopTime * MainService.scaleFactor), 0, 0);
        topLayout.setLayoutParams(topParams);
        // The icon row height comes from a dimension resource, not from preferences; only its
        // bottom margin is configurable through layoutBottomIcon.
        int iconHeight = (int) parentActivity.getResources().getDimension(com.intuit.sdp.R.dimen._24sdp);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(-1, iconHeight);
        iconParams.gravity = 80;
        iconParams.setMargins(0, 0, 0, (int) (layoutBottomIcon * MainService.scaleFactor));
        View icons = iconLayout;
        if (icons == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayout_icon");
            throw null;
        }
        icons.setLayoutParams(iconParams);
        FrameLayout.LayoutParams tempFuelParams = new FrameLayout.LayoutParams(-1, -2);
        tempFuelParams.gravity = 81;
        float scale3 = MainService.scaleFactor;
        int sideMargin = (int) (8.0F * scale3);
        tempFuelParams.setMargins(sideMargin, 0, sideMargin, (int) (layoutBottomTempFuel * scale3));
        tempFuelLayout.setLayoutParams(tempFuelParams);
        FrameLayout.LayoutParams centerParams = new FrameLayout.LayoutParams(-1, -2);
        centerParams.gravity = 17;
        centerParams.setMargins(0, 0, 0, (int) (layoutEditBottomCentral * MainService.scaleFactor));
        centerLayout.setLayoutParams(centerParams);
        int centerWidth = (int) (layoutEditCentralMiddle * MainService.scaleFactor);
        // The center frame's width is layoutEditCentralMiddle scaled, default 300, and its height
        // fills the parent.
        centerFrame.setLayoutParams(new LinearLayout.LayoutParams(centerWidth, -1));
        centerImage.setOnClickListener(new MusicClickListener((byte) 1));
        wifiButton.setVisibility(View.VISIBLE);
        wifiButton.setOnClickListener(new MenuClickListener(this, (byte) 0));
        // The preference is stored as "hide", so its default of true leaves the album hidden
        // unless the user turns it off.
        showAlbum = !PreferenceStore.getPreference(parentActivity, "_hide_img_album 0421", yes).booleanValue();
        VestaHelpers.setVisibleOrGone(showAlbum, getAlbumCover());
        musicControlsVisible = PreferenceStore.getPreference(parentActivity,
                "_show_play_music \u043a\u043d\u043e\u043f\u043a\u0438 0421", no).booleanValue();
        VestaHelpers.setVisibleOrGone(musicControlsVisible, getMusicBack());
        VestaHelpers.setVisibleOrGone(musicControlsVisible, getMusicForward());
        // Without broadcasting, the cover and music controls are forced off after the
        // preference-based settings above, so those preferences cannot show them.
        if (!MainService.broadcastEnabled) {
            getAlbumCover().setVisibility(View.GONE);
            VestaHelpers.setVisibleOrGone(false, getMusicBack());
            VestaHelpers.setVisibleOrGone(false, getMusicForward());
        }
        // For this gearbox label the gear letter and gearbox temperature are hidden, and refreshUi
        // skips their updates for the same label; other labels show the gear and may show the
        // temperature, per "checkBoxShowTempAMT".
        if (Intrinsics.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
            gearboxTempLayout.setVisibility(View.GONE);
            gearText.setVisibility(View.GONE);
        } else {
            gearText.setVisibility(View.VISIBLE);
            boolean showGearboxTemp = PreferenceStore.getPreference(parentActivity, "checkBoxShowTempAMT", yes).booleanValue();
            if (showGearboxTemp) {
                gearboxTempLayout.setVisibility(View.VISIBLE);
                line22Label.setText(VestaHelpers.getTempLabel(parentActivity));
            } else {
                gearboxTempLayout.setVisibility(View.GONE);
            }
        }
        // With the big weather icon on, the in-layout weather panel is made invisible and the
        // WeatherFloat service takes over. If startService throws IllegalStateException, the panel
        // is shown again; Weather_SHOW is sent either way.
        boolean bigWeather = PreferenceStore.getPreference(parentActivity, "_show_big_icon_weather", no).booleanValue();
        View weatherPanel = this.weatherLayout;
        if (bigWeather) {
            if (weatherPanel != null) {
                weatherPanel.setVisibility(View.INVISIBLE);
            }
            try {
                parentActivity.startService(new Intent(parentActivity, WeatherFloat.class));
            } catch (IllegalStateException e) {
                View panelAgain = this.weatherLayout;
                if (panelAgain != null) {
                    panelAgain.setVisibility(View.VISIBLE);
                }
            }
            parentActivity.sendBroadcast(new Intent("Weather_SHOW"));
        } else if (weatherPanel != null) {
            weatherPanel.setVisibility(View.VISIBLE);
        }
        // Writes the outside temperature once now, since refreshUi repeats it only once a minute.
        updateOutsideTemp();
        IntentFilter filter = new IntentFilter();
        filter.addAction("timer_UI_main");
        mainUiReceiver = new Main_April_21$setBroadcast$1(this);
        // From API 33 on, the overload that takes receiver flags is used; older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            parentActivity.registerReceiver(mainUiReceiver, filter, 2);
        } else {
            parentActivity.registerReceiver(mainUiReceiver, filter);
        }
        updateIndicatorLights();
        updateNaviPath();
        TextView outside = outsideTempText;
        if (outside == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430\u0423\u043b\u0438\u0446\u0430");
            throw null;
        }
        // Text sizes and colors are applied in groups, so each group shares one size preference
        // and one color preference.
        VestaHelpers.styleTextViews(parentActivity, layoutEditSizeWeather, colorTextWeather, new TextView[]{outside});
        VestaHelpers.styleTextViews(parentActivity, layoutEditSizeTime, colorTextDate, new TextView[]{dateText});
        VestaHelpers.styleTextViews(parentActivity, layoutSizeTempFuel, colorTextTempFuel,
                new TextView[]{fuelText, engineTempText});
        VestaHelpers.styleTextViews(parentActivity, layoutEditSizeCentral, colorTextMain,
                new TextView[]{line11Value, line12Value, line13Value});
        VestaHelpers.styleTextViews(parentActivity, layoutEditSizeCentral, colorTextMain,
                new TextView[]{line21Value, line22Value, line23Value, climateMaxText, climateAutoText});
        VestaHelpers.styleTextViews(parentActivity, layoutEditSizeCentral, colorTextMain,
                new TextView[]{climateTempText});
        VestaHelpers.styleTextViews(parentActivity, layoutEditSizeCentralDown, colorTextDown,
                new TextView[]{line21Label, line22Label, line23Label});
        TextView line13Text = this.line13Label;
        if (line13Text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_line1_3_text");
            throw null;
        }
        VestaHelpers.styleTextViews(parentActivity, layoutEditSizeCentralDown, colorTextDown, line11Label,
                line12Label, line13Text);
        // The app labels, song text, navigation path and cruise text are styled only with
        // broadcasting, the mode in which they are shown.
        if (MainService.broadcastEnabled) {
            VestaHelpers.styleMusicTextViews(parentActivity, layoutEditSizeCentralDown, colorTextDown,
                    new TextView[]{appText1, appText2, appText3, appText4, appText5, appText6, appText7, appText8});
            int songSize = ((Number) ResourceUtils.getIntSetting(parentActivity, 12, parentActivity, "music_size_text_2 0421")).intValue();
            VestaHelpers.styleMusicTextViews(parentActivity, songSize,
                    ((Number) ResourceUtils.getIntSetting(parentActivity, -1, parentActivity,
                            "\u0426\u0432\u0435\u0442 \u043f\u0435\u0441\u043d\u0438 0421")).intValue(),
                    getSongNameText());
            VestaHelpers.styleTextViews(parentActivity, layoutEditSizeCentralDown, -1,
                    new TextView[]{naviPathText, getCruizeInfoText()});
        }
        // Runs the first door update straight away, so the car frames leave their initial
        // invisible state without waiting for an outside call.
        updateCarDoors();
        // The app label row is hidden when "_show_sign_app" is off, even though the broadcast
        // branch above made it visible.
        if (!PreferenceStore.getPreference(parentActivity, "_show_sign_app", Boolean.TRUE).booleanValue()) {
            appSignLayout.setVisibility(View.GONE);
        }
    }

    public final ImageView getAlbumCover() {
        ImageView imageView = this.albumCoverIcon;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u043e\u0431\u043b\u043e\u0436\u043a\u0430\u0410\u043b\u044c\u0431\u043e\u043c\u0430");
            throw null;
        }
        return imageView;
    }

    public final ImageView getLeftTurnImage() {
        ImageView imageView = this.leftTurnImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041d\u0430\u043b\u0435\u0432\u043e");
            throw null;
        }
        return imageView;
    }

    public final ImageView getRightTurnImage() {
        ImageView imageView = this.rightTurnImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0440\u0438\u0441\u0443\u043d\u043e\u043a\u041d\u0430\u043f\u0440\u0430\u0432\u043e");
            throw null;
        }
        return imageView;
    }

    /**
     * Updates the dashboard in three tiers. A pending navigation update and the trip fuel text run
     * on every call, most readings at most once per 1000 ms, and the outside temperature and task
     * icon at most once per 60000 ms.
     */
    public final void refreshUi() {
        // The navigation text is rewritten only when MainService.naviUpdatePending is set, and the
        // flag is cleared here afterwards.
        if (MainService.naviUpdatePending) {
            updateNaviPath();
            MainService.naviUpdatePending = false;
        }
        if (System.currentTimeMillis() - lastUiUpdate >= 1000L) {
            ImageView ice = this.iceWarnIcon;
            if (ice == null) {
                Intrinsics.throwUninitializedPropertyAccessException("IceWarn");
                throw null;
            }
            VestaHelpers.updateIceWarning(ice);
            // textC1R3 shows item 47 with 0 decimals followed by the string24 unit.
            TextUtils2.setFormattedText(new Object[]{((Setting) VestaXR.weatherItems.get(47)).formatValue(0),
                    parentActivity.getString(R.string.string24)}, 2, "%s %s", textC1R3);
            float range = ((Setting) VestaXR.weatherItems.get(5)).value;
            TextView rangeView = textC3R1;
            // A range above 800 shows the infinity sign; otherwise the truncated range and the
            // string14 unit, so 799.9 prints "799" followed by the unit.
            if (range > 800.0F) {
                if (rangeView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("\u043e\u0441\u0442\u0430\u0442\u043e\u043a\u041f\u0443\u0442\u0438\u0414\u0430\u043d\u043d\u044b\u0435");
                    throw null;
                }
                rangeView.setText("\u221e");
            } else {
                if (rangeView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("\u043e\u0441\u0442\u0430\u0442\u043e\u043a\u041f\u0443\u0442\u0438\u0414\u0430\u043d\u043d\u044b\u0435");
                    throw null;
                }
                TextUtils2.setFormattedText(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(5)).value,
                        parentActivity.getString(R.string.string14)}, 2, "%d %s", rangeView);
            }
            int bluetoothState = AppFacade.bluetoothState;
            // The bluetooth image changes only on a state change. States 0, 1 and 2 pick off, on
            // and works; any other value is recorded without changing the image.
            if (lastBluetoothState != bluetoothState) {
                if (bluetoothState != 0) {
                    if (bluetoothState != 1) {
                        if (bluetoothState == 2) {
                            bluetoothButton.setImageResource(R.drawable.bt_works);
                        }
                    } else {
                        bluetoothButton.setImageResource(R.drawable.bt_on);
                    }
                } else {
                    bluetoothButton.setImageResource(R.drawable.bt_off);
                }
                lastBluetoothState = AppFacade.bluetoothState;
            }
            // The wifi icon id is fetched again for the compare, the image and the record, so all
            // three calls must agree on the current icon.
            if (lastConnectionIcon != VestaHelpers.getWifiIcon(parentActivity)) {
                wifiButton.setImageResource(VestaHelpers.getWifiIcon(parentActivity));
                lastConnectionIcon = VestaHelpers.getWifiIcon(parentActivity);
            }
            boolean batteryWarning = MainService.batteryWarning;
            boolean shown = this.batteryWarningShown;
            // On the first pass with a battery warning, centerIcon11 switches to the warning
            // drawable and the time is recorded.
            if (batteryWarning) {
                if (!shown) {
                    centerIcon11.setImageResource(R.drawable.ic_dasauto_wc_warnning);
                    centerIcon11.setImageTintMode(null);
                    this.batteryWarningShown = true;
                    batteryWarningTime = System.currentTimeMillis();
                }
                // the battery warning is dropped after one minute
                if (System.currentTimeMillis() - batteryWarningTime > 60000L) {
                    // Clearing the shared flag lets the next pass take the else-if branch below,
                    // which restores the battery drawable and its tint.
                    MainService.batteryWarning = false;
                }
            } else if (shown) {
                this.batteryWarningShown = false;
                centerIcon11.setImageResource(R.drawable.akky);
                boolean colorIcons = PreferenceStore.getPreference(parentActivity, "_color_icon_center", Boolean.FALSE).booleanValue();
                // When "_color_icon_center" is on the tint mode is cleared; otherwise the hint
                // color is applied, matching how onResume handles that preference.
                if (colorIcons) {
                    centerIcon11.setImageTintMode(null);
                } else {
                    ResourceUtils.applyTint(parentActivity, parentActivity, com.miririx.R.color.hint, centerIcon11);
                }
            }
            // Item 44 truncated to int drives the cruise block: 0 hides it and any other value
            // shows and refreshes it.
            setCruizeInfoVisible((int) ((Setting) VestaXR.weatherItems.get(44)).value);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(54)).isOn(), conditionerButton);
            // ESP modes 1 to 4 show the icon with snow, sand, off and sport images and 0 hides it;
            // any other value leaves the icon as it was.
            int espMode = MainService.espMode;
            if (espMode != 0) {
                if (espMode != 1) {
                    if (espMode != 2) {
                        if (espMode != 3) {
                            if (espMode == 4) {
                                VestaHelpers.setVisibleOrGone(true, espButton);
                                espButton.setImageResource(R.drawable.esp_sport);
                            }
                        } else {
                            VestaHelpers.setVisibleOrGone(true, espButton);
                            espButton.setImageResource(R.drawable.esp_off);
                        }
                    } else {
                        VestaHelpers.setVisibleOrGone(true, espButton);
                        espButton.setImageResource(R.drawable.esp_sand);
                    }
                } else {
                    VestaHelpers.setVisibleOrGone(true, espButton);
                    espButton.setImageResource(R.drawable.esp_snow);
                }
            } else {
                VestaHelpers.setVisibleOrGone(false, espButton);
            }
            // A seat heating icon id of 0 hides that button; any other id is shown.
            seatHeatLeftButton.setImageResource(MainService.leftSeatHeatingIcon);
            VestaHelpers.setVisibleOrGone(MainService.leftSeatHeatingIcon != 0, seatHeatLeftButton);
            seatHeatRightButton.setImageResource(MainService.rightSeatHeatingIcon);
            VestaHelpers.setVisibleOrGone(MainService.rightSeatHeatingIcon != 0, seatHeatRightButton);
            // Climate views are updated only when MainService.pausedByUserUnused is set, the flag
            // that made the climate block visible in onResume. A NullPointerException from the
            // update is ignored.
            if (MainService.pausedByUserUnused) {
                try {
                    VestaHelpers.updateClimate(3, climateMaxLayout, climateTempText, climateMaxText, climateAutoText,
                            ventButton, footButton, headButton, headFootButton, windshieldFootButton,
                            windshieldButton, climateFlapButton);
                } catch (NullPointerException e) {
                }
            }
            ResourceUtils.setShown(rearWindowHeatButton, AppFacade.helper,
                    ((Setting) VestaXR.weatherItems.get(60)).isOn(), rearWindowHeatButton);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(57)).isOn(), windshieldHeatButton);
            if (MainService.broadcastEnabled) {
                if (MainService.naviActive) {
                    if (navLayout.getVisibility() == View.GONE) {
                        navLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (navLayout.getVisibility() == View.VISIBLE) {
                        navLayout.setVisibility(View.GONE);
                    }
                }
                // Positive values get an explicit plus sign: 5 prints "+5", 0 prints "0" and -3
                // prints "-3".
                int value = (int) ((Setting) VestaXR.weatherItems.get(12)).value;
                if (value > 0) {
                    TextUtils2.setFormattedText(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(12)).value}, 1,
                            "+%d", line23Value);
                } else {
                    TextUtils2.setFormattedText(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(12)).value}, 1,
                            "%d", line23Value);
                }
                if (MainService.fuelMode) {
                    updateFuelIcon(MainService.fuelLabel);
                } else {
                    updateFuelIcon(MainService.unitLabelA);
                }
            } else {
                updateFuelIcon(MainService.unitLabelA);
            }
            // line21Value is filled from VestaHelpers.getLine21Text.
            line21Value.setText(VestaHelpers.getLine21Text());
            TextUtils2.setFormattedText(new Object[]{((Setting) VestaXR.weatherItems.get(0)).value,
                    parentActivity.getString(R.string.string14)}, 2, "%.0f %s", textC2R1);
            float distance = MapViewUtils.getRecentSpeedChange();
            // A negative reading is shown as 0.0. Locale.US keeps a dot as the decimal separator
            // whatever the device locale.
            if (distance < 0.0F) {
                TextUtils2.setFormattedText(new Object[]{0.0F, parentActivity.getString(R.string.string14)}, 2,
                        Locale.US, "%.1f %s", textC1R2);
            } else {
                TextUtils2.setFormattedText(new Object[]{MapViewUtils.getRecentSpeedChange(),
                        parentActivity.getString(R.string.string14)}, 2, Locale.US, "%.1f %s", textC1R2);
            }
            // Shows item 0 minus item 11, or "0" when that difference is not positive. For example
            // 350 and 120 give 230, while 100 and 120 give 0.
            float remaining = ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value;
            if (remaining > 0.0F) {
                TextUtils2.setFormattedText(new Object[]{
                        ((Setting) VestaXR.weatherItems.get(0)).value - ((Setting) VestaXR.weatherItems.get(11)).value,
                        parentActivity.getString(R.string.string14)}, 2, "%.0f %s", textC3R2);
            } else {
                TextUtils2.setFormattedText(new Object[]{"0", parentActivity.getString(R.string.string14)}, 2,
                        "%s %s", textC3R2);
            }
            // Item 18 is shown with one decimal and its own suffix in textC1R1.
            ResourceUtils.setTextWithUnit(((Setting) VestaXR.weatherItems.get(18)).formatValue(1),
                    ((Setting) VestaXR.weatherItems.get(18)).suffix, textC1R1);
            int engineTemp = (int) ((Setting) VestaXR.weatherItems.get(17)).value;
            boolean tempWarning = this.engineTempWarning;
            // At 102 and above the engine temperature gets the red background, below 102 it is
            // cleared. The flag limits each change to the crossing, so 101 is normal and 102 turns
            // red.
            if (engineTemp < 102) {
                if (tempWarning) {
                    engineTempText.setBackgroundResource(0);
                    this.engineTempWarning = false;
                }
            } else if (!tempWarning) {
                engineTempText.setBackgroundResource(R.drawable.back_red);
                this.engineTempWarning = true;
            }
            ResourceUtils.setTextWithUnit(((Setting) VestaXR.weatherItems.get(17)).formatValue(0),
                    ((Setting) VestaXR.weatherItems.get(17)).suffix, engineTempText);
            // The fuel amount is printed with no decimals and MainService.volumeUnit.
            TextUtils2.setFormattedText(new Object[]{((Setting) VestaXR.weatherItems.get(1)).value,
                    MainService.volumeUnit}, 2, "%.0f %s", fuelText);
            // fuelLevelOk tracks the background state, so it changes only when the level crosses
            // percentThreshold. A level equal to the warning level counts as low.
            float fuelLevel = ((Setting) VestaXR.weatherItems.get(1)).value;
            float warningLevel = MainService.percentThreshold;
            boolean levelOk = this.fuelLevelOk;
            if (fuelLevel <= warningLevel) {
                if (levelOk) {
                    fuelText.setBackgroundResource(R.drawable.back_red);
                    this.fuelLevelOk = false;
                }
            } else if (!levelOk) {
                fuelText.setBackgroundResource(0);
                this.fuelLevelOk = true;
            }
            // Each warning icon here simply follows one flag or item on every one-second pass.
            VestaHelpers.setVisibleOrGone(MainService.omalWarning, omalButton);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(41)).isOn(), keyButton);
            VestaHelpers.setVisibleOrGone(MainService.alarmActive, alarmButton);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(35)).isOn(), batteryLowButton);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(36)).isOn(), oilLowButton);
            VestaHelpers.setVisibleOrGone(MainService.tyrePressureWarning, tyrePressureButton);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(58)).isOn(), rearHeatLeftButton);
            VestaHelpers.setVisibleOrGone(((Setting) VestaXR.weatherItems.get(59)).isOn(), rearHeatRightButton);
            // For the gearbox label hidden in onResume, the gear and gearbox temperature are not
            // updated. Otherwise the gear shows MainService.prefixP and item 13 gets a plus sign
            // above 0.
            if (!Intrinsics.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
                gearText.setText(MainService.prefixP);
                int gearboxTemp = (int) ((Setting) VestaXR.weatherItems.get(13)).value;
                if (gearboxTemp > 0) {
                    TextUtils2.setFormattedText(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(13)).value}, 1,
                            "+%d", line22Value);
                } else {
                    TextUtils2.setFormattedText(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(13)).value}, 1,
                            "%d", line22Value);
                }
                line22Value.setBackgroundResource(VestaHelpers.getTempBackground(false));
            }
            // Item 7 above 50 shows the infinity sign; otherwise one decimal, the volume unit and
            // a per-100 suffix.
            float consumption = ((Setting) VestaXR.weatherItems.get(7)).value;
            if (consumption > 50.0F) {
                textC2R2.setText("\u221e");
            } else {
                TextUtils2.setFormattedText(new Object[]{((Setting) VestaXR.weatherItems.get(7)).formatValue(1),
                        MainService.volumeUnit, "/100\u043a\u043c"}, 3, "%s %s%s", textC2R2);
            }
            // The timestamp is taken at the end, so the next one-second block starts a full second
            // after this one finished.
            lastUiUpdate = System.currentTimeMillis();
        }
        // The task icon is shown only while GPS is on, with the error image while
        // MainService.recording is true and the wait image otherwise.
        if (System.currentTimeMillis() - lastSlowUpdate >= 60000L) {
            updateOutsideTemp();
            if (MainService.gpsEnabled) {
                if (MainService.recording) {
                    taskButton.setImageResource(R.drawable.task128_error);
                } else {
                    taskButton.setImageResource(R.drawable.task128_wait);
                }
                ResourceUtils.setShown(taskButton, AppFacade.helper, true, taskButton);
            } else {
                ResourceUtils.setShown(taskButton, AppFacade.helper, false, taskButton);
            }
            lastSlowUpdate = System.currentTimeMillis();
        }
        // The distance is truncated, so 19.9 counts as a short trip. The long-trip branch runs
        // only at 20 or more, so its division never sees 0.
        int tripDistance = (int) MainService.tripDistance;
        // short trips show the total amount, longer ones the average per 100 km
        if (tripDistance < 20) {
            // A short trip shows the total used with two decimals and item 16's suffix.
            ResourceUtils.setTextJoined(String.format(Locale.US, "%.2f", MainService.tripFuelUsed), " ",
                    ((Setting) VestaXR.weatherItems.get(16)).suffix, textC3R3);
        } else {
            // The average is fuel used times 100 over distance; 3.6 used over 40 km prints "9.00"
            // plus the unit and suffix.
            TextUtils2.setFormattedText(new Object[]{
                    MainService.tripFuelUsed * 100.0F / MainService.tripDistance, MainService.volumeUnit,
                    "/100\u043a\u043c"}, 3, Locale.US, "%.2f %s%s", textC3R3);
        }
    }

    /**
     * Each signal's image changes only when its state changes, tracked by the blink flags. When a
     * signal turns on, the music button on that side is dimmed to 0.2 if it was fully opaque, and
     * it is restored to full opacity when the signal turns off.
     */
    public final void updateTurnSignals() {
        boolean right = ((Setting) VestaXR.weatherItems.get(28)).isOn();
        boolean rightOn = rightTurnBlinkOn;
        if (right) {
            if (!rightOn) {
                ImageView turnImage = getRightTurnImage();
                View musicButton = getMusicForward();
                turnImage.setVisibility(View.VISIBLE);
                // Dimming applies only when the button is fully opaque, so a button already dimmed
                // by another path is left as it is.
                if (musicButton.getAlpha() == 1.0F) {
                    musicButton.setAlpha(0.2F);
                }
                rightTurnBlinkOn = true;
            }
        } else if (rightOn) {
            ImageView turnImage = getRightTurnImage();
            View musicButton = getMusicForward();
            turnImage.setVisibility(View.INVISIBLE);
            if (musicButton.getAlpha() != 1.0F) {
                musicButton.setAlpha(1.0F);
            }
            rightTurnBlinkOn = false;
        }
        boolean left = ((Setting) VestaXR.weatherItems.get(27)).isOn();
        boolean leftOn = leftTurnBlinkOn;
        if (left) {
            if (!leftOn) {
                ImageView turnImage = getLeftTurnImage();
                View musicButton = getMusicBack();
                turnImage.setVisibility(View.VISIBLE);
                if (musicButton.getAlpha() == 1.0F) {
                    musicButton.setAlpha(0.2F);
                }
                leftTurnBlinkOn = true;
            }
        } else if (leftOn) {
            ImageView turnImage = getLeftTurnImage();
            View musicButton = getMusicBack();
            turnImage.setVisibility(View.INVISIBLE);
            if (musicButton.getAlpha() != 1.0F) {
                musicButton.setAlpha(1.0F);
            }
            leftTurnBlinkOn = false;
        }
    }

    /**
     * Flips the first image between VISIBLE and INVISIBLE. With duplicateTurnSignals on, it sets
     * the second image's alpha opposite to it: 0.2 while the first is visible and 1.0 while it is
     * hidden.
     */
    public final void toggleImageVisibility(ImageView firstImage, ImageView secondImage) {
        firstImage.setVisibility(firstImage.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        if (duplicateTurnSignals) {
            secondImage.setAlpha(firstImage.getVisibility() == View.VISIBLE ? 0.2F : 1.0F);
        }
    }

    /**
     * Works in two modes. With door images, separate door, hood and trunk views are shown over the
     * car. Without them, any opening swaps the music views for the doors frame and picks open or
     * closed drawables, and once everything is shut the music views and light frame return.
     */
    public final void updateCarDoors() {
        // With the own car pictures' door images loaded (hasDoorImages), each door, hood and trunk
        // image shows over the car, doorsFrame stays invisible, and weatherPanelEnabled decides
        // the light frame.
        if (hasDoorImages) {
            if (((Setting) VestaXR.weatherItems.get(31)).isOn()) {
                doorLeftFront.setVisibility(View.VISIBLE);
            } else {
                doorLeftFront.setVisibility(View.INVISIBLE);
            }
            if (((Setting) VestaXR.weatherItems.get(32)).isOn()) {
                doorRightFront.setVisibility(View.VISIBLE);
            } else {
                doorRightFront.setVisibility(View.INVISIBLE);
            }
            String carModel = MainService.carModel;
            // For the two model strings named here, rear doors 33 and 34 show independently; for
            // every other model either one opening shows both rear doors.
            if (!Intrinsics.areEqual(carModel, "VestaNG2024") && !Intrinsics.areEqual(carModel, "VestaNG2024SW")) {
                // older models report the rear doors together
                if (!((Setting) VestaXR.weatherItems.get(33)).isOn() && !((Setting) VestaXR.weatherItems.get(34)).isOn()) {
                    doorLeftRear.setVisibility(View.INVISIBLE);
                    doorRightRear.setVisibility(View.INVISIBLE);
                } else {
                    doorLeftRear.setVisibility(View.VISIBLE);
                    doorRightRear.setVisibility(View.VISIBLE);
                }
            } else {
                if (((Setting) VestaXR.weatherItems.get(33)).isOn()) {
                    doorLeftRear.setVisibility(View.VISIBLE);
                } else {
                    doorLeftRear.setVisibility(View.INVISIBLE);
                }
                if (((Setting) VestaXR.weatherItems.get(34)).isOn()) {
                    doorRightRear.setVisibility(View.VISIBLE);
                } else {
                    doorRightRear.setVisibility(View.INVISIBLE);
                }
            }
            if (((Setting) VestaXR.weatherItems.get(29)).isOn()) {
                hoodView.setVisibility(View.VISIBLE);
            } else {
                hoodView.setVisibility(View.INVISIBLE);
            }
            if (((Setting) VestaXR.weatherItems.get(30)).isOn()) {
                trunkView.setVisibility(View.VISIBLE);
            } else {
                trunkView.setVisibility(View.INVISIBLE);
            }
            // In this mode doorsFrame stays hidden and the light frame follows only
            // weatherPanelEnabled, without the initialLoad check used in the other mode.
            doorsFrame.setVisibility(View.INVISIBLE);
            if (weatherPanelEnabled) {
                lightFrame.setVisibility(View.VISIBLE);
                return;
            }
            lightFrame.setVisibility(View.INVISIBLE);
            return;
        }
        try {
            // The non-short-circuit | makes every item be read, so a NullPointerException from any
            // item lands in the catch before views are changed.
            boolean frontOpen = ((Setting) VestaXR.weatherItems.get(31)).isOn() | ((Setting) VestaXR.weatherItems.get(32)).isOn();
            boolean leftRearOpen = ((Setting) VestaXR.weatherItems.get(33)).isOn();
            boolean anyOpen = frontOpen | (leftRearOpen || ((Setting) VestaXR.weatherItems.get(34)).isOn())
                    | ((Setting) VestaXR.weatherItems.get(29)).isOn() | ((Setting) VestaXR.weatherItems.get(30)).isOn();
            // While anything is open, the album cover, music controls and light frame are made
            // INVISIBLE so the doors frame can take their place.
            if (anyOpen) {
                doorsFrame.setVisibility(View.VISIBLE);
                getAlbumCover().setVisibility(View.INVISIBLE);
                getMusicForward().setVisibility(View.INVISIBLE);
                getMusicBack().setVisibility(View.INVISIBLE);
                lightFrame.setVisibility(View.INVISIBLE);
                if (((Setting) VestaXR.weatherItems.get(31)).isOn()) {
                    lfDoorIcon.setImageResource(R.drawable.car_fone_2021_fl_open);
                } else {
                    lfDoorIcon.setImageResource(R.drawable.car_fone_2021_fl_close);
                }
                if (((Setting) VestaXR.weatherItems.get(32)).isOn()) {
                    rfDoorIcon.setImageResource(R.drawable.car_fone_2021_rf_open);
                } else {
                    rfDoorIcon.setImageResource(R.drawable.car_fone_2021_rf_close);
                }
                // One rear-door drawable covers both rear doors, so either item 33 or 34 shows it
                // open.
                boolean rearOpen = ((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn();
                if (rearOpen) {
                    rearDoorIcon.setImageResource(R.drawable.car_fone_2021_rr_open);
                } else {
                    rearDoorIcon.setImageResource(R.drawable.car_fone_2021_rr_close);
                }
                if (((Setting) VestaXR.weatherItems.get(29)).isOn()) {
                    hoodIcon.setImageResource(R.drawable.car_fone_2021_kapot_open);
                } else {
                    // The hood and trunk views have no closed drawable and are cleared to resource
                    // 0 when shut.
                    hoodIcon.setImageResource(0);
                }
                if (((Setting) VestaXR.weatherItems.get(30)).isOn()) {
                    trunkIcon.setImageResource(R.drawable.car_fone_2021_bagag_open);
                    return;
                }
                trunkIcon.setImageResource(0);
                return;
            }
            // Once everything is shut, the doors frame is hidden and the album and controls go
            // back to their preference-driven visibility.
            if (doorsFrame.getVisibility() == View.VISIBLE) {
                doorsFrame.setVisibility(View.INVISIBLE);
            }
            VestaHelpers.setVisibleOrGone(showAlbum, getAlbumCover());
            if (!musicControlsVisible) {
                VestaHelpers.setVisibleOrGone(false, getMusicBack());
                VestaHelpers.setVisibleOrGone(false, getMusicForward());
            } else {
                VestaHelpers.setVisibleOrGone(true, getMusicBack());
                VestaHelpers.setVisibleOrGone(true, getMusicForward());
            }
            // The light frame comes back only when weatherPanelEnabled is true, initialLoad is
            // false and the frame is currently INVISIBLE; a disabled panel always hides it.
            if (weatherPanelEnabled) {
                if (!initialLoad) {
                    if (lightFrame.getVisibility() == View.INVISIBLE) {
                        lightFrame.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            } else {
                lightFrame.setVisibility(View.INVISIBLE);
            }
        } catch (NullPointerException | OutOfMemoryError e) {
        }
    }

    /**
     * Writes the outside temperature as a whole number with a sign for positive values. With
     * broadcasting it adds WeatherPack.weatherSpeed on a second line and launches a
     * WeatherLayoutUpdater coroutine.
     */
    public final void updateOutsideTemp() {
        if (MainService.broadcastEnabled) {
            TextView view = outsideTempText;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430\u0423\u043b\u0438\u0446\u0430");
                throw null;
            }
            // The format is picked from the truncated value, so 0.9 and -0.6 both print "0°C"
            // without a plus sign, while 1.2 prints "+1°C".
            String format = (int) ((Setting) VestaXR.weatherItems.get(2)).value > 0 ? "+%d\u00b0C\n%s" : "%d\u00b0C\n%s";
            TextUtils2.setFormattedText(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(2)).value,
                    WeatherPack.weatherSpeed}, 2, format, view);
            // A fresh scope on the main dispatcher is created for each call, and the ScreenCleanup
            // handler receives that scope once the launched job completes.
            CoroutineScopeHolder scope = DialogUtils.createScope(MainDispatcherHolder.MAIN_DISPATCHER);
            CoroutineLauncher.launch(scope, null, null, new WeatherLayoutUpdater(this, null, (byte) 1), 3)
                    .invokeOnCompletion(new ScreenCleanup(scope, (byte) 0).asHandler());
            return;
        }
        // Without broadcasting only the temperature line is written: 5 prints "+5°C", 0 prints
        // "0°C" and -7 prints "-7°C".
        int temperature = (int) ((Setting) VestaXR.weatherItems.get(2)).value;
        TextView view = outsideTempText;
        if (temperature > 0) {
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430\u0423\u043b\u0438\u0446\u0430");
                throw null;
            }
            TextUtils2.setFormattedText(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(2)).value}, 1,
                    "+%d\u00b0C", view);
            return;
        }
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430\u0423\u043b\u0438\u0446\u0430");
            throw null;
        }
        TextUtils2.setFormattedText(new Object[]{(int) ((Setting) VestaXR.weatherItems.get(2)).value}, 1,
                "%d\u00b0C", view);
    }
}
