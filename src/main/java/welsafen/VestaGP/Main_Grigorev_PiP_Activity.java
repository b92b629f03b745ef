/*
 * Shows a landscape dashboard with five configurable value tiles, light and warning indicators,
 * music, weather, date and mileage text, eight app-launch buttons, and a framed card whose
 * on-screen rectangle is measured for a picture-in-picture window. onCreate finds the views and
 * attaches listeners. onResume may switch to another screen and finish; otherwise it parses the
 * tile labels and a 6×4 tile configuration from preferences, binds tile-specific views, applies
 * the theme, registers the timer broadcast receiver and posts refreshTask. refreshPeriodically
 * repaints from static state in MainService, MediaNotificationService and weatherItems on every
 * call, runs heavier work only after 1 s, 10 s or 5 min have passed, and restyles tiles and icons
 * only when their remembered state flags change. onPause unregisters the receiver and removes the
 * pending refreshTask.
 */
package welsafen.VestaGP;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.miririx.WeatherPack;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import unnamed.ActionClickListener6;
import unnamed.ActivityDelayTask;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogParams;
import unnamed.ActivityLayoutListener;
import unnamed.AppButtonAction;
import unnamed.AppFacade;
import unnamed.BackPressedCallback;
import unnamed.BackgroundTaskCoroutine2;
import unnamed.CameraManager;
import unnamed.CollectionUtils;
import unnamed.ColorPulseAnimation;
import unnamed.ContextColors;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineUtils;
import unnamed.DataMapper;
import unnamed.DateSetDispatcher;
import unnamed.DialogUtils;
import unnamed.GammaColorEvaluator;
import unnamed.HeaderViews;
import unnamed.IconImageSet;
import unnamed.IndexedClickListener;
import unnamed.IndexedLongClickListener;
import unnamed.Intrinsics;
import unnamed.LifecycleScopes;
import unnamed.ListUtils;
import unnamed.PermissionChecker2;
import unnamed.PipLongClickListener;
import unnamed.PreferenceStore;
import unnamed.ResetClickListener;
import unnamed.ResourceUtils;
import unnamed.Setting;
import unnamed.SpeedCameraHelper;
import unnamed.StatTextViews;
import unnamed.StringUtils;
import unnamed.ReadTask;
import unnamed.TaskUtils;
import unnamed.TextUtils2;
import unnamed.ThemeColorAnimator;
import unnamed.TouchDispatcher;
import unnamed.ValueTransformer;
import unnamed.VestaHelpers;
import unnamed.ViewHelpers;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

/**
 * Most fields hold views that onCreate or onResume look up, plus small state flags that let
 * refreshPeriodically restyle a view only when its state changes instead of on every pass.
 */
public final class Main_Grigorev_PiP_Activity extends AppCompatActivity {

    public static final int defaultIndex = 0;

    /**
     * Each layoutSlotN field is assigned in onResume only when one of the five tile frames is
     * configured with type 1 and sub-index N, so it stays null until such a tile exists and keeps
     * the last frame assigned.
     */
    public FrameLayout layoutSlot17;
    public TextView akkyTextLeft;
    public LinearLayout climatLayout;
    public FrameLayout layoutSlot13;
    public TextView engineTextLeft;
    public FrameLayout backLayout;
    /**
     * Registered with the activity's OnBackPressedDispatcher at the end of onCreate and removed in
     * onDestroy while it is still enabled.
     */
    public BackPressedCallback callback;
    public FrameLayout layoutSlot11;
    public TextView fuelTextLeft;
    public LinearLayout bottomLayout;
    public FrameLayout layoutSlot3;
    public TextView cruisingRangeTextLeft;
    public ImageButton handbrakeButton;
    public ImageButton backButton;
    public FrameLayout layoutSlot4;
    public TextView averageTextLeft;
    public ImageButton oilLowButton;
    public ImageButton port1Button;
    public FrameLayout layoutSlot18;
    public TextView akkyValueLeft;
    public ImageButton beltLeftButton;
    public ImageButton port2Button;
    public FrameLayout layoutSlot6;
    public TextView engineValueLeft;
    public ImageButton beltRightButton;
    public ImageButton port3Button;
    public FrameLayout layoutSlot47;
    public TextView fuelValueLeft;
    public ImageButton airbagButton;
    public ImageButton relay1Button;
    public TextView cruisingRangeValueLeft;
    public ImageButton omalButton;
    public TextView satellitesText;
    public TextView averageValueLeft;
    public ImageButton conditionButton;
    public ImageButton bluetoothButton;
    public TextView musicText;
    public ImageButton wheelAirLeakButton;
    /**
     * Pattern chosen in onCreate (with seconds when MainService.notificationsOn is set);
     * updateValueTexts uses it to show MainService.startDate in tiles of type 8 with sub-index 3.
     */
    public SimpleDateFormat timeFormat;
    public TextView speedLimitBackText; // текст Дорожный знак: ограничение позади
    public ImageButton wifiButton;
    public TextView warningText;
    /**
     * Holds the animator most recently started by startColorTransition; each call replaces it with
     * a new 15-second animator.
     */
    public ValueAnimator colorAnimator;
    public TextView mmcText;
    public ImageButton keyAutoButton;
    public TextView warningText2;
    /** The frame card's rectangle on screen (ActivityLayoutListener), where the PiP app window goes. */
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int innerWidth;
    public int innerHeight;
    public ValueAnimator spareAnimator;
    public TextView speedLimitText; // текст Дорожный знак
    public ImageButton alarmButton;
    public ImageButton ventSpeedButton;
    public TextView speedLimitDistText; // текст Дорожный знак: дистанция
    public ImageButton passAirbagButton;
    public ImageButton headFoodButton;
    public ImageView akkyLeftIcon;
    public ImageButton heatingLeftButton;
    public ImageButton footButton;
    public ImageView tempLeftIcon;
    public ImageButton heatingRightButton;
    public TextView headerAccumulatorText;
    public ImageButton headButton;
    public ImageView fuelLeftIcon;
    public TextView septenaryText;
    public ImageButton lobFootButton;
    public ImageView cruisingRangeLeftIcon;
    /**
     * Zeroed in onResume together with lastWeatherUpdate and lastSlowUpdate, so the first refresh
     * after resuming runs all three timed tiers at once.
     */
    public long lastFastUpdate; // fast update state
    public TextView headerOzoneText;
    public ImageButton lobButton;
    public ImageView averageLeftIcon;
    public long lastWeatherUpdate; // secondary update state
    public TextView statPrimaryText;
    public ImageButton climatShutterButton;
    public ImageView frameCardIcon;
    public long lastSlowUpdate; // slow update state
    public TextView headerBenzinText;
    public ImageButton taskButton;
    public ImageView speedLimitIcon; // иконка Дорожный знак
    /**
     * Time at which the battery warning icon was first shown; 60 s after it, refreshPeriodically
     * clears MainService.batteryWarning, and the following pass puts the normal battery icon back.
     */
    public long akkyWarnTime;
    public TextView statSecondaryText;
    public ImageButton espButton;
    public ImageView camTypeIcon;  // иконка вида камеры
    /**
     * Accumulated target angle for the fan icon; each refresh animates to it and then adds 90 or
     * 30 degrees. When the fan stops the icon animates back to 0, but this value keeps growing
     * from where it stood.
     */
    public int ventRotation;
    public TextView headerGasText;
    /**
     * True once the check-engine icon has been dimmed, so the dim style is applied a single time
     * instead of every second; reset to false in onResume and whenever weatherItems 40 is above
     * zero.
     */
    public boolean checkEngineHidden;
    public ImageView camSvetoforIcon;  // иконка камеры на светофоре
    /**
     * Resolved theme: 1 gives black text, 2 gives white text, 3 follows the time of day. When
     * themeSetting is 4 it becomes 2 while weatherItems 21 is on and 1 otherwise. applyTextColor
     * reads it to pick a visible icon tint.
     */
    public int displayMode;
    public TextView statTertiaryText;
    public boolean akkyWarnActive;
    public ImageView camStopIcon;  // иконка камеры на нарушение ПДД на дорогах
    /**
     * Value of the theme preference, read in onResume (default 1); getBackgroundResource and the
     * refresh theme switch interpret 1 to 4, and any other value falls back to the light
     * background.
     */
    public int themeSetting;
    public TextView headerCurrentText;
    /**
     * True while the black-text style is applied (mode 1, or mode 3 at time-of-day value 4), false
     * while the white-text style is applied; the refresh restyles the screen only when the
     * resolved mode disagrees with it.
     */
    public boolean themeBlackMode;
    public ImageView camSvetoforShadowIcon;  // иконка тени камеры на светофоре
    /**
     * Resource id of the Wi-Fi image last applied; the image is set again only when wifiIconRes
     * returns a different id.
     */
    public int lastWifiIconRes;
    public TextView statQuaternaryText;
    /**
     * Read from preferences in onCreate; when set, the average tile gets a two-line caption, which
     * onResume then replaces with labelTexts[4].
     */
    public boolean showAverageNow;
    public ImageView camStopShadowIcon;  // иконка тени камеры на нарушение ПДД на дорогах
    public TextView headerOzonCvtText;
    /**
     * Created and registered in onResume only while null, then unregistered and cleared in
     * onPause, so at most one registration of this receiver exists at a time.
     */
    public Main_Grigorev_PiP_Activity$onResume$2 timerReceiver;
    public ImageButton errorOnlineButton;
    public TextView statQuinaryText;
    public ImageButton hotRearLeftButton;
    public ImageButton appOneButton;
    /**
     * Tint for tile icons in their normal state; set by applyTextColor from the icon-color
     * preference, and swapped to black or white when it would match a light or dark background.
     */
    public Integer iconColor;
    public ImageButton hotRearRightButton;
    public ImageButton appTwoButton;
    /**
     * Remembers whether the right turn icon is lit, so updateIconTints changes alpha and tint only
     * on transitions; turnLeftActive does the same for the left icon.
     */
    public boolean turnRightActive;
    public int unusedIndex1;
    public FrameLayout fuelLeftFrame;
    public ImageButton appThreeButton;
    public boolean turnLeftActive;
    public int unusedIndex2;
    public FrameLayout akkyLeftFrame;
    public ImageButton appFourButton;
    public int unusedIndex3;
    public FrameLayout tempLeftFrame;
    public ImageButton appFiveButton;
    public int unusedIndex4;
    public FrameLayout cruisingRangeLeftFrame;
    public ImageButton appSixButton;
    public int unusedIndex5;
    public FrameLayout averageLeftFrame;
    public ImageButton appSevenButton;
    public int unusedIndex6;
    public ImageButton appEightButton;
    public TextView cruiseText;
    public ProgressBar progressBar;
    public ImageView checkEngineIcon;
    public ImageButton cruiseButton;
    /**
     * Album art that was last drawn into musicIcon; a new bitmap is scaled and drawn only when
     * MediaNotificationService.albumArt differs from it. It may also hold null after the fallback
     * image was used.
     */
    public Bitmap cachedBitmap;
    public ImageView weatherIcon;
    /**
     * Copied from the flag returned by bindIconViews in onResume; while true, updateFuelIcon runs
     * on resume and in every one-second tier.
     */
    public boolean gasMode;
    public TextView dateText;
    public ImageView musicIcon;
    public TextView speedText;
    public ImageView turnLeftIcon;
    /**
     * Set to 0 in onResume and passed to setBackgroundColorInt to give a tile frame its normal
     * background after it leaves the red or blue alert style.
     */
    public Integer backgroundColor;
    public TextView weatherText;
    public ImageView lowBeamIcon;
    /**
     * Boxed and null until updateThemeState sets it, so applyTextColor (which calls
     * updateThemeState) has to run before updateValueTexts unboxes it; onResume does this for
     * theme modes 1 to 3 and for mode 4, which resolves to 1 or 2.
     */
    public Boolean alertStateA; // oil temperature tile in normal range
    public TextView cvtText;
    public ImageView highBeamIcon;
    public Boolean alertStateB; // transmission temperature tile in normal range
    public TextView rpmText;
    public ImageView dimensionsIcon;
    public TextView mileageText;
    public ImageView ptfFrontIcon;
    public TextView timeText;
    public ImageView ptfRearIcon;
    public TextView tempCvtText;
    public ImageView turnRightIcon;
    public ImageView ventSpeedIcon;
    public TextView tempMmcText;
    public ImageView backMusicIcon;
    public ImageView rowIconTwo;
    public TextView climatMaxText;
    public ImageView forwardMusicIcon;
    public ImageView rowIconThree;
    public TextView climatAutoText;
    public SimpleDateFormat dateFormat;
    public ImageView fuelIcon;
    public TextView climateText;
    public SimpleDateFormat timeFormatter;
    public ImageView akkyIcon;
    public TextView tempInAirText;
    public long errorBlinkTime; // error-online blink timer
    public FrameLayout layoutSlot1;
    public TextView inAirText;
    public LinearLayout layoutIcon;
    /**
     * Starts at -1, a value no bluetoothState takes here, so the first one-second tier always sets
     * the Bluetooth image.
     */
    public int lastBluetoothState = -1;
    /**
     * Replaced in onResume by the preference string split at "!"; entries 0 to 4 become the
     * captions of the five tiles.
     */
    public String[] labelTexts = {"", "", "", "", ""};
    /**
     * -1 means no fan image applied yet; onResume resets it so the next refresh always sets one of
     * the fan images.
     */
    public int fanState = -1;
    /**
     * Current tile text color; -1 is the ARGB value of opaque white, and applyTextColor overwrites
     * it with black or white.
     */
    public int textColor = -1;
    /**
     * -1 until updateFuelIcon runs; 2 marks the gas image as applied so it is not set again each
     * second, and onResume resets it to force one fresh update.
     */
    public int fuelIconState = -1;
    /**
     * rowWNormal, rowYNormal and rowANormal follow the same pattern as the alertState fields: true
     * means the red alert style is on (or a repaint is pending), false means the normal style is
     * on; updateThemeState primes them from the current values.
     */
    public boolean rowWNormal = true;
    public boolean rowYNormal = true;
    public boolean rowANormal = true;
    /**
     * Together with columnCount this sets the grid shape: 6 rows of 4 cells. Only rows 0 to 4 are
     * tied to tile views; row 5 is parsed but not shown.
     */
    public final byte rowCount; // rows
    public final byte columnCount; // values per row
    /**
     * One row per tile: cell 0 is the tile type (1 for a weatherItems value, 8 for time or
     * bearing, 9 to hide the frame), cell 1 the weatherItems index or sub-kind, cell 2 the format
     * passed to setTextFromLookup. Example: default row 0 "1,18,1,0" means type 1, index 18,
     * format 1.
     */
    public final Integer[][] displayConfig;
    public final Calendar calendar;
    /**
     * Filled from string resources day1 to day7 in onCreate and indexed with MainService.dayOfWeek
     * - 1, so dayOfWeek 1 picks dayNames[0].
     */
    public final String[] dayNames;
    public String lastMusicTitle;
    public final boolean progressEnabled; // показывать прогресс бар музыки
    public final boolean progressRightToLeft;
    public final DateSetDispatcher dateSetDispatcher;
    /**
     * Bound to the main looper so refreshTask runs on the UI thread, which is the only thread
     * allowed to touch the views.
     */
    public final Handler mainHandler;
    /**
     * Posted to mainHandler at the start of onResume and removed from it in onPause.
     */
    public final ReadTask refreshTask;

    /**
     * Builds displayConfig as 6 rows of 4 zeros. Type 0 matches no branch in updateValueTexts or
     * the frame loop in onResume, so before onResume parses the preference no tile is filled or
     * styled.
     */
    public Main_Grigorev_PiP_Activity() {
        rowCount = 6;
        columnCount = 4;
        Integer[][] config = new Integer[6][];
        for (int row = 0; row < 6; row++) {
            byte columns = columnCount;
            Integer[] values = new Integer[columns];
            for (int column = 0; column < columns; column++) {
                values[column] = 0;
            }
            config[row] = values;
        }
        displayConfig = config;
        calendar = Calendar.getInstance();
        dayNames = new String[]{"", "", "", "", "", "", ""};
        lastMusicTitle = "песня";
        progressEnabled = true;
        progressRightToLeft = true;
        // The byte argument here and in many listener constructors below selects a behaviour
        // inside the shared helper class; the activity itself only passes itself along.
        dateSetDispatcher = new DateSetDispatcher(this, (byte) 5);
        mainHandler = new Handler(Looper.getMainLooper());
        refreshTask = new ReadTask(this, (byte) 18);
    }

    /**
     * Each non-null button gets a short-click and a long-click listener that carry its position in
     * the list. The index is taken before the null check, so a missing button still uses up its
     * index: if the third button is null, the fourth still receives index 3.
     */
    public static final void bindClickListeners(List buttons, ValueTransformer shortClickAction,
                                                ValueTransformer longClickAction) {
        int index = 0;
        for (Object item : buttons) {
            int buttonIndex = index++;
            ImageButton button = (ImageButton) item;
            if (button != null) {
                button.setOnClickListener(new IndexedClickListener(shortClickAction, buttonIndex, (byte) 3));
                button.setOnLongClickListener(new IndexedLongClickListener(longClickAction, buttonIndex, (byte) 3));
            }
        }
    }

    /**
     * Запуск приложения по индексу
     */
    public final void launchApp(int data) {
        // The tapped index is shifted by one, so button index 0 reads slot 1 of the MainService
        // slot arrays and slot 0 is never used from here.
        int slot = data + 1;
        String inputString = MainService.appSlotPackages[slot];

        // Direct launch path: the slot is started and the setting571 preference gets ":::", the
        // form with every field empty.
        if (VestaHelpers.canLaunchDirectly(inputString, this)) {
            VestaHelpers.launchSlot(this, slot);
            PreferenceStore.put(this, getString(R.string.setting571), ":::");
        } else {
            // An empty package name means the user has not assigned an app; only a notification is
            // shown and nothing is stored.
            if (MainService.appSlotPackages[slot].equals("")) {
                SpeedCameraHelper.showNotification(true, this, "Приложение не выбрано", R.drawable.error64);
            } else {
                String slotName = MainService.appSlotNames[slot];
                String slotActivity = MainService.appSlotActivities[slot];
                String slotPackage = MainService.appSlotPackages[slot];
                // Builds a colon-separated record from the slot's name, activity and package and
                // stores it in setting571; then it clears appSwitchPending, unlocks AppFacade and
                // starts requestWeatherRefresh.
                String str = TextUtils2.concat(TextUtils2.concat(slotName, ":", slotName, ":", slotActivity), ":",
                    slotPackage);

                PreferenceStore.put(this, getString(R.string.setting571), str);

                MainService.appSwitchPending = false;

                AppFacade.setLocked(false);

                requestWeatherRefresh();
            }
        }
    }

    public final ImageView getFrameCardView() {
        return frameCardIcon;
    }

    public final ImageButton getBackButton() {
        return backButton;
    }

    public final TextView getWarningText2() {
        return warningText2;
    }

    /**
     * One second after the first layout (ActivityDelayTask 0): the frame card is measured on its
     * next layout pass (ActivityLayoutListener 1), which places the PiP window there.
     */
    public final void onStartDelayElapsed() {
        // Bails out when the card view is missing or the activity is finishing or destroyed, so no
        // layout listener is attached to a view tree that is going away.
        ImageView card = getFrameCardView();
        if (card == null || isFinishing() || isDestroyed()) {
            return;
        }
        card.getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this, (byte) 1));
        // Forces a fresh layout pass so the listener just added fires even if nothing else on
        // screen changes size.
        card.requestLayout();
    }

    // Turn signal indicators
    public final void updateIconTints() {
        // weatherItems 28 drives the right icon and 27 the left one; on turns the icon fully
        // opaque with the green tint, off fades it to alpha 0.3 with the hint tint, and the
        // turnRightActive and turnLeftActive flags restrict both changes to transitions.
        if (((Setting) VestaXR.weatherItems.get(28)).isOn()) {
            if (!turnRightActive) {
                this.turnRightIcon.setAlpha(1.0f);
                this.turnRightIcon.setColorFilter(ContextColors.getColor(this, R.color.green));
                this.turnRightActive = true;
            }
        } else if (this.turnRightActive) {
            ImageView imageView = this.turnRightIcon;
            imageView.setAlpha(0.3f);
            imageView.setColorFilter(ContextColors.getColor(this, R.color.hint));
            this.turnRightActive = false;
        }

        if (((Setting) VestaXR.weatherItems.get(27)).isOn()) {
            if (!this.turnLeftActive) {
                this.turnLeftIcon.setAlpha(1.0f);
                this.turnLeftIcon.setColorFilter(ContextColors.getColor(this, R.color.green));
                this.turnLeftActive = true;
            }
            // The early return only skips the off-branch for the left icon; nothing else follows
            // in the method.
            return;
        }
        if (this.turnLeftActive) {
            this.turnLeftIcon.setAlpha(0.3f);
            this.turnLeftIcon.setColorFilter(ContextColors.getColor(this, R.color.hint));
            this.turnLeftActive = false;
        }
    }

    /**
     * textArr[i] is the value view of tile i and is read together with displayConfig[i], so
     * callers must pass views in tile order; the callers here pass five views, leaving row 5
     * unused. Several type-1 cases write to the stat*Text views chosen by bindValueViews rather
     * than to the passed view, and recolor the whole tile frame.
     */
    public final void updateValueTexts(TextView... textArr) {
        for (int row = 0; row < textArr.length; row++) {
            TextView tv = textArr[row];
            int type = displayConfig[row][0];

            if (type == 1) {
                int subIndex = displayConfig[row][1];
                switch (subIndex) {
                    case 1: {
                        // In fuel mode the current tile shows weatherItems 4 and compares the
                        // float value with percentThreshold; otherwise it shows weatherItems 3 and
                        // truncates to int before comparing.
                        if (MainService.fuelMode) {
                            Setting setting = (Setting) VestaXR.weatherItems.get(4);
                            ViewHelpers.setTextFromLookup(displayConfig[row][2], setting, statQuaternaryText);
                            float gasLevel = ((Setting) VestaXR.weatherItems.get(4)).value;
                            float threshold = MainService.percentThreshold;
                            if (gasLevel >= threshold) {
                                // A true flag here means the red style is on or a repaint was
                                // primed, so the normal colors, background and icon tint are
                                // applied once and the flag turns false; at the next pass below
                                // the threshold the red background is applied once and the flag
                                // turns true.
                                if (rowANormal) {
                                    headerCurrentText.setTextColor(textColor);
                                    statQuaternaryText.setTextColor(textColor);
                                    ViewHelpers.setBackgroundColorInt(backgroundColor, layoutSlot1);
                                    ViewHelpers.setTintInt(iconColor, fuelIcon);
                                    rowANormal = false;
                                }
                            } else if (!rowANormal) {
                                headerCurrentText.setTextColor(Color.WHITE);
                                statQuaternaryText.setTextColor(Color.WHITE);
                                layoutSlot1.setBackgroundResource(R.drawable.back_red);
                                rowANormal = true;
                                fuelIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                            }
                        } else {
                            Setting setting = (Setting) VestaXR.weatherItems.get(3);
                            ViewHelpers.setTextFromLookup(displayConfig[row][2], setting, statQuaternaryText);
                            int fuelLevel = (int) ((Setting) VestaXR.weatherItems.get(3)).value;
                            if (fuelLevel >= MainService.percentThreshold) {
                                if (rowANormal) {
                                    headerCurrentText.setTextColor(textColor);
                                    statQuaternaryText.setTextColor(textColor);
                                    ViewHelpers.setTintInt(iconColor, fuelIcon);
                                    ViewHelpers.setBackgroundColorInt(backgroundColor, layoutSlot1);
                                    rowANormal = false;
                                }
                            } else if (!rowANormal) {
                                headerCurrentText.setTextColor(Color.WHITE);
                                statQuaternaryText.setTextColor(Color.WHITE);
                                layoutSlot1.setBackgroundResource(R.drawable.back_red);
                                rowANormal = true;
                                fuelIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                            }
                        }
                        break;
                    }
                    // Cases 3 and 4 repeat the threshold logic for their own header, value view,
                    // icon and frame, keeping separate flags (rowWNormal and rowYNormal) so each
                    // tile switches style on its own.
                    case 3: {
                        Setting setting = (Setting) VestaXR.weatherItems.get(3);
                        ViewHelpers.setTextFromLookup(displayConfig[row][2], setting, statSecondaryText);
                        int level = (int) ((Setting) VestaXR.weatherItems.get(3)).value;
                        if (level >= MainService.percentThreshold) {
                            if (rowWNormal) {
                                headerBenzinText.setTextColor(textColor);
                                statSecondaryText.setTextColor(textColor);
                                ViewHelpers.setTintInt(iconColor, rowIconTwo);
                                ViewHelpers.setBackgroundColorInt(backgroundColor, layoutSlot3);
                                rowWNormal = false;
                            }
                        } else if (!rowWNormal) {
                            headerBenzinText.setTextColor(Color.WHITE);
                            statSecondaryText.setTextColor(Color.WHITE);
                            layoutSlot3.setBackgroundResource(R.drawable.back_red);
                            rowWNormal = true;
                            rowIconTwo.setColorFilter(ContextColors.getColor(this, R.color.white));
                        }
                        break;
                    }
                    case 4: {
                        Setting setting = (Setting) VestaXR.weatherItems.get(4);
                        ViewHelpers.setTextFromLookup(displayConfig[row][2], setting, statTertiaryText);
                        int level = (int) ((Setting) VestaXR.weatherItems.get(4)).value;
                        if (level >= MainService.percentThreshold) {
                            if (rowYNormal) {
                                headerGasText.setTextColor(textColor);
                                statTertiaryText.setTextColor(textColor);
                                ViewHelpers.setTintInt(iconColor, rowIconThree);
                                ViewHelpers.setBackgroundColorInt(backgroundColor, layoutSlot4);
                                rowYNormal = false;
                            }
                        } else if (!rowYNormal) {
                            headerGasText.setTextColor(Color.WHITE);
                            statTertiaryText.setTextColor(Color.WHITE);
                            layoutSlot4.setBackgroundResource(R.drawable.back_red);
                            rowYNormal = true;
                            rowIconThree.setColorFilter(ContextColors.getColor(this, R.color.white));
                        }
                        break;
                    }
                    case 5: {
                        // Values above 1000 are shown as "∞" instead of being formatted.
                        if ((int) ((Setting) VestaXR.weatherItems.get(5)).value > 1000) {
                            tv.setText("∞");
                        } else {
                            Setting setting = (Setting) VestaXR.weatherItems.get(5);
                            ViewHelpers.setTextFromLookup(displayConfig[row][2], setting, tv);
                        }
                        break;
                    }
                    case 7: {
                        // Shows "∞" when the value is above 50 or infinite. The continue after a
                        // normal formatted value acts like break, because nothing follows the
                        // switch in the loop body.
                        if (!(((Setting) VestaXR.weatherItems.get(7)).value > 50.0f)) {
                            if (!Float.isInfinite(((Setting) VestaXR.weatherItems.get(7)).value)) {
                                Setting setting = (Setting) VestaXR.weatherItems.get(7);
                                ViewHelpers.setTextFromLookup(displayConfig[row][2], setting, tv);
                                continue;
                            }
                        }
                        tv.setText("∞");
                        break;
                    }
                    case 10: {
                        // Shows weatherItems 0 minus weatherItems 10 with one decimal in the US
                        // locale; for example 15230.4 minus 15100.0 is shown as "130.4". Case 11
                        // subtracts weatherItems 11 and rounds to a whole number.
                        float total = ((Setting) VestaXR.weatherItems.get(0)).value;
                        Float diff = total - ((Setting) VestaXR.weatherItems.get(10)).value;
                        TextUtils2.setFormattedText(new Object[]{diff}, 1, Locale.US, "%.1f", tv);
                        break;
                    }
                    case 11: {
                        float total = ((Setting) VestaXR.weatherItems.get(0)).value;
                        Float diff = total - ((Setting) VestaXR.weatherItems.get(11)).value;
                        TextUtils2.setFormattedText(new Object[]{diff}, 1, Locale.US, "%.0f", tv);
                        break;
                    }
                    case 13: {
                        Setting setting = (Setting) VestaXR.weatherItems.get(13);
                        ViewHelpers.setTextFromLookup(displayConfig[row][2], setting, statQuinaryText);
                        // The value must lie between 31 and 110 to count as normal. On leaving
                        // that range the text turns white, and the frame gets the blue background
                        // below 31 or the red one above 110.
                        boolean inRange = LifecycleScopes.isInRange(31.0f,
                            ((Setting) VestaXR.weatherItems.get(13)).value, 110.0f);
                        if (inRange) {
                            if (alertStateB) {
                                headerOzonCvtText.setTextColor(textColor);
                                statQuinaryText.setTextColor(textColor);
                                ViewHelpers.setBackgroundColorInt(backgroundColor, layoutSlot13);
                                alertStateB = Boolean.FALSE;
                            }
                        } else if (!alertStateB) {
                            headerOzonCvtText.setTextColor(Color.WHITE);
                            statQuinaryText.setTextColor(Color.WHITE);
                            if ((int) ((Setting) VestaXR.weatherItems.get(13)).value < 31) {
                                layoutSlot13.setBackgroundResource(R.drawable.back_blue_ya);
                            }
                            if ((int) ((Setting) VestaXR.weatherItems.get(13)).value > 110) {
                                layoutSlot13.setBackgroundResource(R.drawable.back_red_ya);
                            }
                            // Set to TRUE after each out-of-range repaint, so the alert style is
                            // drawn once and the normal style is restored once, when the value
                            // comes back into range.
                            alertStateB = Boolean.TRUE;
                        }
                        break;
                    }
                    case 14:
                    case 16:
                        break;
                    case 17: {
                        Setting setting = (Setting) VestaXR.weatherItems.get(17);
                        ViewHelpers.setTextFromLookup(displayConfig[row][2], setting, statPrimaryText);
                        // Here the lower bound comes from AppFacade.timeoutSeconds and the upper
                        // bound is 103; below the bound the frame turns blue, above 103 red, and
                        // the fan icon turns white in both cases.
                        boolean inRange = LifecycleScopes.isInRange(AppFacade.timeoutSeconds,
                            ((Setting) VestaXR.weatherItems.get(17)).value, 103.0f);
                        Boolean alert = this.alertStateA;
                        if (inRange) {
                            if (alert) {
                                headerOzoneText.setTextColor(textColor);
                                statPrimaryText.setTextColor(textColor);
                                ViewHelpers.setBackgroundColorInt(backgroundColor, layoutSlot17);
                                ViewHelpers.setTintInt(iconColor, ventSpeedIcon);
                                this.alertStateA = Boolean.FALSE;
                            }
                            break;
                        }
                        if (!alert) {
                            headerOzoneText.setTextColor(Color.WHITE);
                            statPrimaryText.setTextColor(Color.WHITE);
                            if ((float) (int) ((Setting) VestaXR.weatherItems.get(17)).value
                                < AppFacade.timeoutSeconds) {
                                layoutSlot17.setBackgroundResource(R.drawable.back_blue_ya);
                                ventSpeedIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                            }
                            if ((int) ((Setting) VestaXR.weatherItems.get(17)).value > 103) {
                                layoutSlot17.setBackgroundResource(R.drawable.back_red_ya);
                                ventSpeedIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                            }
                        }
                        // Reached after every out-of-range pass, including passes where the alert
                        // style was already drawn, so the flag stays TRUE for as long as the value
                        // stays out of range.
                        this.alertStateA = Boolean.TRUE;
                        break;
                    }
                    // Three cases, restyled on every pass with no state flag: weatherItems 35 on
                    // forces the red style; otherwise, with weatherItems 20 on, a value below 13.0
                    // is red and any other value shows the charging icon in normal colors (for
                    // example 12.4 is red and 14.1 is not); with both off the plain icon is shown
                    // without tint.
                    case 18: { // АКБ
                        Setting setting = (Setting) VestaXR.weatherItems.get(18);
                        ViewHelpers.setTextFromLookup(displayConfig[row][2], setting, septenaryText);
                        if (((Setting) VestaXR.weatherItems.get(35)).isOn()) {
                            akkyIcon.setImageResource(R.drawable.akky);
                            layoutSlot18.setBackgroundResource(R.drawable.back_red);
                            akkyIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                            headerAccumulatorText.setTextColor(Color.WHITE);
                            septenaryText.setTextColor(Color.WHITE);
                            break;
                        }
                        if (((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                            float voltage = ((Setting) VestaXR.weatherItems.get(18)).value;
                            if (voltage < 13.0f) {
                                akkyIcon.setImageResource(R.drawable.akky);
                                headerAccumulatorText.setTextColor(Color.WHITE);
                                septenaryText.setTextColor(Color.WHITE);
                                akkyIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                                layoutSlot18.setBackgroundResource(R.drawable.back_red);
                                break;
                            }
                            akkyIcon.setImageResource(R.drawable.charge_akku);
                            headerAccumulatorText.setTextColor(textColor);
                            ViewHelpers.setTintInt(iconColor, akkyIcon);
                            septenaryText.setTextColor(textColor);
                            ViewHelpers.setBackgroundColorInt(backgroundColor, layoutSlot18);
                            break;
                        }
                        akkyIcon.setImageResource(R.drawable.akky);
                        // Clearing the color filter leaves the plain battery icon in its own
                        // colors instead of using iconColor.
                        akkyIcon.setColorFilter(null);
                        headerAccumulatorText.setTextColor(textColor);
                        septenaryText.setTextColor(textColor);
                        FrameLayout slot18Layout = layoutSlot18;
                        if (slot18Layout != null) {
                            ViewHelpers.setBackgroundColorInt(backgroundColor, slot18Layout);
                        }
                        break;
                    }
                    case 42: {
                        if (((Setting) VestaXR.weatherItems.get(42)).value > 50.0f) {
                            tv.setText("∞");
                        } else {
                            Setting setting = (Setting) VestaXR.weatherItems.get(42);
                            ViewHelpers.setTextFromLookup(displayConfig[row][2], setting, tv);
                        }
                        break;
                    }
                    // The value is cut to an int before being formatted as hours, minutes and
                    // seconds.
                    case 51: {
                        tv.setText(TaskUtils.formatHoursMinutesSeconds((int) ((Setting) VestaXR.weatherItems.get(51)).value));
                        break;
                    }
                    case 55:
                        tv.setText(TaskUtils.formatTripTime());
                        break;
                    case 56:
                        tv.setText(TaskUtils.formatEngineTime());
                        break;
                    default: {
                        // format 3 shows the on/off state as text
                        if (displayConfig[row][2].intValue() != 3) {
                            // Every format other than 3 goes through setTextFromLookup with the
                            // item named by cell 1.
                            Setting setting = (Setting) VestaXR.weatherItems.get(displayConfig[row][1]);
                            ViewHelpers.setTextFromLookup(displayConfig[row][2], setting, tv);
                            break;
                        }
                        if (((Setting) VestaXR.weatherItems.get(displayConfig[row][1])).isOn()) {
                            // The strings are Russian for "yes" and "no".
                            tv.setText("есть");
                            break;
                        }
                        tv.setText("нет");
                        break;
                    }
                }
            } else if (type == 8) {
                // Type 8: sub-kind 3 shows MainService.startDate with timeFormat, and sub-kind 4
                // shows MainService.bearing cut to a whole number; other sub-kinds leave the text
                // unchanged.
                int subIndex = displayConfig[row][1];
                if (subIndex == 3) {
                    tv.setText(timeFormat.format(MainService.startDate));
                } else if (subIndex == 4) {
                    tv.setText(String.valueOf((int) MainService.bearing));
                }
            }
        }
    }

    public final void requestWeatherRefresh() {
        // Launches BackgroundTaskCoroutine2 through CoroutineLauncher in the scope that
        // LifecycleScopes returns for this activity; it is called after an app slot is stored and
        // when the 10-second tier restarts the service.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null,
            new BackgroundTaskCoroutine2(this, null, (byte) 4), 3);
    }

    public final void updateFuelIcon() {
        // In fuel mode the gas image is set once and fuelIconState 2 blocks repeats; otherwise the
        // empty-fuel image is set and the state is set to 1, so a later switch back to fuel mode
        // redraws the gas image.
        if (MainService.fuelMode) {
            if (fuelIconState != 2) {
                ImageView imageView = this.fuelIcon;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.gasoilen_new);
                }
                fuelIconState = 2;
            }
            return;
        }
        ImageView imageView = this.fuelIcon;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.empty_fuel);
        }
        fuelIconState = 1;
    }

    public final void updateThemeState() {
        // Runs loadThresholds before the comparisons below, which read
        // MainService.percentThreshold.
        VestaHelpers.loadThresholds(this);

        Setting setting = (Setting) VestaXR.weatherItems.get(17);
        // Primes each alert flag from the current value, so the next updateValueTexts pass
        // repaints every tile once in the style that matches its value: true for an in-range value
        // makes it restore the normal style, false for an out-of-range value makes it draw the
        // alert style.
        alertStateA = LifecycleScopes.isInRange(AppFacade.timeoutSeconds, (int) setting.value, 103.0f);

        Setting setting2 = (Setting) VestaXR.weatherItems.get(18);
        float accumVoltage = setting2.value;

        Setting setting3 = (Setting) VestaXR.weatherItems.get(13);
        alertStateB = LifecycleScopes.isInRange(31.0f, setting3.value, 110.0f);

        Setting setting4 = (Setting) VestaXR.weatherItems.get(3);
        rowWNormal = (int) setting4.value > MainService.percentThreshold;

        // The current tile's flag follows the same item the current tile shows in
        // updateValueTexts: weatherItems 4 in fuel mode, weatherItems 3 otherwise.
        Setting setting5 = (Setting) VestaXR.weatherItems.get(MainService.fuelMode ? 4 : 3);
        rowANormal = setting5.value > MainService.percentThreshold;

        Setting setting6 = (Setting) VestaXR.weatherItems.get(4);
        rowYNormal = (int) setting6.value > MainService.percentThreshold;
    }

    public final int getBackgroundResource() {
        // Both background preferences default to 2, so the plain light or dark drawable is chosen
        // unless a preference is explicitly 1, which selects the full variant.
        Integer fallback = 2;
        int themeSetting = ((Number) PreferenceStore.get(this, "_themes_sokolov", 1)).intValue();
        if (themeSetting == 1) {
            if (((Number) PreferenceStore.get(this, "Фон экрана Соколов светлый", fallback)).intValue() != 1) {
                return R.drawable.back_white_grigoriev;
            }
            return R.drawable.back_fullwhite_grigoriev;
        } else if (themeSetting == 2) {
            if (((Number) PreferenceStore.get(this, "Фон экрана Соколов тёмный", fallback)).intValue() != 1) {
                return R.drawable.back_black_grigoriev;
            }
            return R.drawable.back_fullblack_grigoriev;
        } else if (themeSetting == 3) {
            // Theme 3 uses the dark pair when the time-of-day value in WeatherPack is 1, 2 or 3
            // and the light pair otherwise; for example, value 2 with the dark preference set to 1
            // returns the full black drawable.
            int time31 = WeatherPack.астрономическоеВремяСуток;
            if (time31 == 1 || time31 == 2 || time31 == 3) {
                if (((Number) PreferenceStore.get(this, "Фон экрана Соколов тёмный", fallback)).intValue() != 1) {
                    return R.drawable.back_black_grigoriev;
                }
                return R.drawable.back_fullblack_grigoriev;
            }
            if (((Number) PreferenceStore.get(this, "Фон экрана Соколов светлый", fallback)).intValue() != 1) {
                return R.drawable.back_white_grigoriev;
            }
            return R.drawable.back_fullwhite_grigoriev;
        } else if (themeSetting == 4) {
            // Theme 4 uses the dark pair while weatherItems 21 is on, matching how onResume and
            // refreshPeriodically resolve displayMode from the same item.
            if (((Setting) VestaXR.weatherItems.get(21)).isOn()) {
                if (((Number) PreferenceStore.get(this, "Фон экрана Соколов тёмный", fallback)).intValue() != 1) {
                    return R.drawable.back_black_grigoriev;
                }
                return R.drawable.back_fullblack_grigoriev;
            }
            if (((Number) PreferenceStore.get(this, "Фон экрана Соколов светлый", fallback)).intValue() != 1) {
                return R.drawable.back_white_grigoriev;
            }
            return R.drawable.back_fullwhite_grigoriev;
        } else {
            return R.drawable.back_white_grigoriev;
        }
    }

    public final void setIconsColorFilter(Integer subColor, ImageView... imageArr) {
        // The Integer color is unboxed once per image, and every passed view gets the same filter.
        for (int index = 0; index < imageArr.length; index++) {
            ImageView imageView = imageArr[index];
            imageView.setColorFilter(subColor.intValue());
        }
    }

    public final void applyTextColor(Integer fullColor) {
        // Stores the color in textColor, which updateValueTexts applies to tiles in their normal
        // style and which refreshPeriodically uses for the transmission temperature text.
        this.textColor = fullColor;

        // Only the large value texts can get the optional shadow; captions, date, mileage, time,
        // temperatures and music text get plain color with the shadow cleared.
        this.setTextColors(fullColor, true, rpmText, akkyValueLeft, engineValueLeft, fuelValueLeft,
            cruisingRangeValueLeft, averageValueLeft);
        this.setTextColors(fullColor, false, dateText, mileageText, timeText, tempCvtText, tempInAirText, tempMmcText,
            akkyTextLeft, engineTextLeft, fuelTextLeft, cruisingRangeTextLeft, averageTextLeft, musicText);

        layoutIcon.setBackgroundResource(R.drawable.back_black_modern2);

        this.setIconsColorFilter(PreferenceStore.get(this, "radioButton_color_icon Соколов",
                getResources().getColor(R.color.red3, null)), akkyLeftIcon, tempLeftIcon, fuelLeftIcon,
            cruisingRangeLeftIcon, averageLeftIcon);

        // The icon-color preference defaults to the red3 color resource and is read again below to
        // compare it with the background.
        this.iconColor = PreferenceStore.get(this, "radioButton_color_icon Соколов",
            getResources().getColor(R.color.red3, null));
        int mode = this.displayMode;

        // With black text (mode 1) a white icon color would vanish on the light background, so
        // icons become black; with white text (mode 2) a black icon color becomes white. Mode 3
        // keeps the preferred color.
        if (mode != 1) {
            if (mode == 2 && ((Number) PreferenceStore.get(this, "radioButton_color_icon Соколов",
                Integer.valueOf(getResources().getColor(R.color.red3, null)))).intValue()
                == getResources().getColor(R.color.black, null)) {
                this.setIconsColorFilter(getResources().getColor(R.color.white, null), akkyLeftIcon, tempLeftIcon,
                    fuelLeftIcon, cruisingRangeLeftIcon, averageLeftIcon);
                this.iconColor = getResources().getColor(R.color.white, null);
            }
        } else if (((Number) PreferenceStore.get(this, "radioButton_color_icon Соколов",
            Integer.valueOf(getResources().getColor(R.color.red3, null)))).intValue()
            == getResources().getColor(R.color.white, null)) {
            this.setIconsColorFilter(getResources().getColor(R.color.black, null), akkyLeftIcon, tempLeftIcon,
                fuelLeftIcon, cruisingRangeLeftIcon, averageLeftIcon);
            this.iconColor = getResources().getColor(R.color.black, null);
        }
        // Re-primes the tile alert flags, so the next updateValueTexts pass repaints every tile
        // with the new text, icon and background colors.
        updateThemeState();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_grigorev_pip);
        VestaHelpers.applyWindowSettings(this);

        new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        // The same choice is made again below for timeFormatter: with seconds when
        // MainService.notificationsOn is set, minutes only otherwise.
        if (MainService.notificationsOn) {
            timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        } else {
            timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        }

        bottomLayout = findViewById(R.id.linearLayout_bottom_0);

        // Кнопки выбора портов/реле
        port1Button = findViewById(R.id.port1);
        // The port and relay buttons start hidden; the one-second tier of refreshPeriodically then
        // shows or hides each from MainService.portStates and relayDisabled.
        if (this.port1Button != null) {
            port1Button.setVisibility(View.GONE);
        }

        port2Button = findViewById(R.id.port2);
        if (this.port2Button != null) {
            port2Button.setVisibility(View.GONE);
        }

        port3Button = findViewById(R.id.port3);
        if (this.port3Button != null) {
            port3Button.setVisibility(View.GONE);
        }

        relay1Button = findViewById(R.id.relay1);
        if (this.relay1Button != null) {
            relay1Button.setVisibility(View.GONE);
        }

        VestaHelpers.setupPortButtons(this, this.port1Button, this.port2Button, this.port3Button);

        backButton = findViewById(R.id.textView_back_app);
        getBackButton().setVisibility(View.GONE);
        getBackButton().setOnClickListener(new ActionClickListener6(this, (byte) 8));

        warningText = findViewById(R.id.textview_warning);
        warningText.setVisibility(View.GONE);

        warningText2 = findViewById(R.id.textview_warning_2);
        getWarningText2().setOnTouchListener(new TouchDispatcher(this, (byte) 11));
        // The second warning text keeps its touch listener but is hidden when shouldHideWarning
        // says so for this activity.
        if (VestaHelpers.shouldHideWarning(this)) {
            getWarningText2().setVisibility(View.GONE);
        }

        FrameLayout layout_weather = findViewById(R.id.layout_weather);
        layout_weather.setOnClickListener(new ActionClickListener6(this, (byte) 5));

        cruiseText = findViewById(R.id.text_cruise);
        cruiseButton = findViewById(R.id.img_cruize);
        cruiseText.setVisibility(View.GONE);
        cruiseButton.setVisibility(View.GONE);

        climateText = findViewById(R.id.text_climat);
        ImageButton rearGlassButton = findViewById(R.id.climat_steklo_rear);
        climatShutterButton = findViewById(R.id.climat_zaslonka);
        climatLayout = findViewById(R.id.linearLayout_climat);
        hotRearLeftButton = findViewById(R.id.hot_rear_left);
        hotRearRightButton = findViewById(R.id.hot_rear_right);
        ventSpeedButton = findViewById(R.id.vent_speed);
        ImageButton climatFrontButton = findViewById(R.id.climat_front);
        headButton = findViewById(R.id.head);
        headFoodButton = findViewById(R.id.head_food);
        lobFootButton = findViewById(R.id.lob_foot);
        footButton = findViewById(R.id.foot);
        lobButton = findViewById(R.id.lob2);

        climatMaxText = findViewById(R.id.climat_max);
        climatAutoText = findViewById(R.id.climat_auto);
        climatMaxText.setVisibility(View.GONE);
        climatAutoText.setVisibility(View.GONE);
        // The climate strip is hidden when MainService.sensorReady is false, and the refresh only
        // updates climate views while it is true.
        if (!MainService.sensorReady) {
            climatLayout.setVisibility(View.GONE);
        }

        ImageButton mainMenuButton = findViewById(R.id.main_menu);
        mainMenuButton.setOnClickListener(new ActionClickListener6(this, (byte) 6));

        dateText = findViewById(R.id.textView_date);
        dateText.setOnClickListener(new ActionClickListener6(this, (byte) 7));

        timeText = findViewById(R.id.textView_time);

        // Fills dayNames in order, so dayNames[0] holds day1; the date line later indexes it with
        // MainService.dayOfWeek - 1.
        dayNames[0] = getString(R.string.day1);
        dayNames[1] = getString(R.string.day2);
        dayNames[2] = getString(R.string.day3);
        dayNames[3] = getString(R.string.day4);
        dayNames[4] = getString(R.string.day5);
        dayNames[5] = getString(R.string.day6);
        dayNames[6] = getString(R.string.day7);

        dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

        if (MainService.notificationsOn) {
            timeFormatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        } else {
            timeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        }

        // Левая панель: подписи
        akkyTextLeft = findViewById(R.id.akky_text_left);
        engineTextLeft = findViewById(R.id.engine_text_left);
        fuelTextLeft = findViewById(R.id.fuel_text_left);

        // In fuel mode with a fuel label equal to string setiing805 the caption reads "куб.м"
        // (cubic meters), else "литров" (liters); onResume later overwrites this caption with
        // labelTexts[2].
        if (MainService.fuelMode && Intrinsics.areEqual(MainService.fuelLabel, getString(R.string.setiing805))) {
            fuelTextLeft.setText("куб.м");
        } else {
            fuelTextLeft.setText("литров");
        }
        cruisingRangeTextLeft = findViewById(R.id.cruising_range_text_left);
        averageTextLeft = findViewById(R.id.average_text_left);

        // Левая панель: иконки
        akkyLeftIcon = findViewById(R.id.imageView_akky_left);
        tempLeftIcon = findViewById(R.id.imageView_temp_left);
        fuelLeftIcon = findViewById(R.id.imageView_fuel_left);
        cruisingRangeLeftIcon = findViewById(R.id.imageView_cruising_range_left);
        averageLeftIcon = findViewById(R.id.imageView_average_left);

        // Левая панель: значения
        akkyValueLeft = findViewById(R.id.akky_value_left);
        engineValueLeft = findViewById(R.id.engine_value_left);
        fuelValueLeft = findViewById(R.id.fuel_value_left);
        cruisingRangeValueLeft = findViewById(R.id.cruising_range_value_left);
        averageValueLeft = findViewById(R.id.average_value_left);

        speedText = findViewById(R.id.speed_value);
        rpmText = findViewById(R.id.RPM_text);
        rpmText.setOnLongClickListener(new PipLongClickListener(this, (byte) 1));
        mileageText = findViewById(R.id.textView_mileage);
        mileageText.setOnLongClickListener(new PipLongClickListener(this, (byte) 2));
        mileageText.setOnClickListener(new ActionClickListener6(this, (byte) 9));

        weatherText = findViewById(R.id.weather_text);
        weatherIcon = findViewById(R.id.weather_icon);

        cvtText = findViewById(R.id.textView_CVT);
        mmcText = findViewById(R.id.textView_mmc);

        tempCvtText = findViewById(R.id.textView_temp_CVT);

        // When MainService.gearboxLabel is "МКПП", the transmission label and temperature are
        // hidden, and the refresh skips filling them as well.
        if (Intrinsics.areEqual(MainService.gearboxLabel, "МКПП")) {
            cvtText.setVisibility(View.GONE);
            tempCvtText.setVisibility(View.GONE);
        }

        tempMmcText = findViewById(R.id.textView_temp_mmc);
        inAirText = findViewById(R.id.textView_inair);
        tempInAirText = findViewById(R.id.textView_temp_inair);

        // The first temperature pair shows by default (preference default TRUE), while the
        // intake-air pair stays hidden unless its preference is set.
        if (!PreferenceStore.get(this, "Показывать температуру ММС Соколов", Boolean.TRUE).booleanValue()) {
            tempMmcText.setVisibility(View.GONE);
            mmcText.setVisibility(View.GONE);
        } else {
            tempMmcText.setVisibility(View.VISIBLE);
            mmcText.setVisibility(View.VISIBLE);
        }
        if (!PreferenceStore.get(this, "Показывать температуру воздуха на впуске Соколов", Boolean.FALSE)
            .booleanValue()) {
            inAirText.setVisibility(View.GONE);
            tempInAirText.setVisibility(View.GONE);
        } else {
            inAirText.setVisibility(View.VISIBLE);
            tempInAirText.setVisibility(View.VISIBLE);
        }

        ImageButton appInfoButton = findViewById(R.id.app_i);
        appInfoButton.setOnClickListener(new ActionClickListener6(this, (byte) 10));

        musicIcon = findViewById(R.id.music_icon);
        musicIcon.setOnClickListener(new ActionClickListener6(this, (byte) 11));
        musicIcon.setOnLongClickListener(new PipLongClickListener(this, (byte) 3));

        musicText = findViewById(R.id.text_music);

        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        // progressRightToLeft maps to 1, which resets the rotation to 0; when it is false the
        // value is 0, none of the branches match, and the rotation keeps its layout value.
        if (progressEnabled) {
            progressBar.setVisibility(View.VISIBLE);
            int progressRotation = progressRightToLeft ? 1 : 0;
            if (progressRotation != 1) {
                if (progressRotation != 2) {
                    if (progressRotation == 3) {
                        this.progressBar.setRotation(0.0f);
                    } else if (progressRotation == 4) {
                        this.progressBar.setRotation(180.0f);
                    }
                } else {
                    this.progressBar.setRotation(180.0f);
                }
            } else {
                this.progressBar.setRotation(0.0f);
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }

        turnLeftIcon = findViewById(R.id.icon_turn_left);

        lowBeamIcon = findViewById(R.id.icon_light_low_beam);
        highBeamIcon = findViewById(R.id.icon_light_high_beam);
        dimensionsIcon = findViewById(R.id.icon_light_dimensions);
        ptfFrontIcon = findViewById(R.id.icon_ptf_front);
        ptfRearIcon = findViewById(R.id.icon_ptf_rear);

        turnRightIcon = findViewById(R.id.icon_turn_right);

        this.wifiButton = findViewById(R.id.connect_wifi);
        this.wifiButton.setVisibility(View.VISIBLE);
        this.wifiButton.setOnClickListener(new ActionClickListener6(this, (byte) 16));

        this.checkEngineIcon = findViewById(R.id.imageView_check_engine);
        this.checkEngineIcon.setOnClickListener(new ActionClickListener6(this, (byte) 17));
        this.checkEngineIcon.setOnLongClickListener(new PipLongClickListener(this, (byte) 8));

        this.cruisingRangeLeftFrame = findViewById(R.id.FrameLayout_cruising_range_left);
        this.tempLeftFrame = findViewById(R.id.FrameLayout_temp_left);
        this.averageLeftFrame = findViewById(R.id.FrameLayout_average_left);
        // Tile frames get their click handlers twice: the akky and fuel frames get fixed ones
        // here, and onResume attaches handlers again to any frame whose configured sub-index is in
        // its switch.
        averageLeftFrame.setOnLongClickListener(new PipLongClickListener(this, (byte) 9));

        // --- ПЛИТКИ ---
        this.akkyLeftFrame = findViewById(R.id.FrameLayout_akky_left);
        akkyLeftFrame.setOnClickListener(new ActionClickListener6(this, (byte) 18));

        this.fuelLeftFrame = findViewById(R.id.FrameLayout_fuel_left);
        fuelLeftFrame.setOnClickListener(new ActionClickListener6(this, (byte) 19));

        this.errorOnlineButton = findViewById(R.id.error_online_check);
        this.errorOnlineButton.setOnClickListener(new ActionClickListener6(this, (byte) 20));
        this.errorOnlineButton.setOnLongClickListener(new PipLongClickListener(this, (byte) 0));

        this.bluetoothButton = findViewById(R.id.connect_bluetooth);
        // The Bluetooth button is shown only when the setting613 preference is true; its image is
        // picked later from AppFacade.bluetoothState.
        if (PreferenceStore.get(this, getString(R.string.setting613), Boolean.FALSE).booleanValue()) {
            bluetoothButton.setVisibility(View.VISIBLE);
        } else {
            bluetoothButton.setVisibility(View.GONE);
        }
        bluetoothButton.setOnClickListener(new ActionClickListener6(this, (byte) 0));

        layoutIcon = findViewById(R.id.layout_icon);
        beltLeftButton = findViewById(R.id.belt_left);
        airbagButton = findViewById(R.id.airbag);
        beltRightButton = findViewById(R.id.belt_right);
        omalButton = findViewById(R.id.omal);
        oilLowButton = findViewById(R.id.oil_low);
        conditionButton = findViewById(R.id.condition);

        keyAutoButton = findViewById(R.id.key_auto);
        ImageButton tempEngButton = findViewById(R.id.temp_eng_icon);

        passAirbagButton = findViewById(R.id.img_pass_airbag);
        heatingLeftButton = findViewById(R.id.heating_left);
        heatingRightButton = findViewById(R.id.heating_right);

        espButton = findViewById(R.id.esp);
        espButton.setVisibility(View.GONE);

        // The ESP button starts visible only for one carModel value, but the one-second tier shows
        // or hides it from MainService.espMode regardless of the model.
        if (Intrinsics.areEqual(MainService.carModel, "XRAY")) {
            espButton.setVisibility(View.VISIBLE);
        }

        wheelAirLeakButton = findViewById(R.id.wheel_air_leak);
        wheelAirLeakButton.setOnClickListener(new ActionClickListener6(this, (byte) 1));

        taskButton = findViewById(R.id.task_SN);
        taskButton.setOnClickListener(new ActionClickListener6(this, (byte) 2));

        alarmButton = findViewById(R.id.img_alarm);
        handbrakeButton = findViewById(R.id.break_ruk);
        ImageButton akkyLowButton = findViewById(R.id.akky_low);
        TextView cruiseLabel = findViewById(R.id.textview_cruize);

        forwardMusicIcon = findViewById(R.id.imageView_forward_music);
        forwardMusicIcon.setOnClickListener(new ActionClickListener6(this, (byte) 3));

        backMusicIcon = findViewById(R.id.imageView_back_music);
        backMusicIcon.setOnClickListener(new ActionClickListener6(this, (byte) 4));

        // The previous and next music buttons are hidden when MainService.isEngineRunning is false
        // at creation; nothing in this class shows them again.
        if (!MainService.isEngineRunning) {
            backMusicIcon.setVisibility(View.GONE);
            forwardMusicIcon.setVisibility(View.GONE);
        }

        backLayout = findViewById(R.id.linearLayout_back_0);

        this.frameCardIcon = findViewById(R.id.imageView_frame_card);

        // -1 is opaque white; these three texts may also get the shadow when the shadow preference
        // is on.
        setTextColors(-1, true, speedText, cvtText, mmcText);

        PreferenceStore.get(this, "use_autochange_color_sokolov", Boolean.FALSE);

        showAverageNow = PreferenceStore.get(this, "_show_average_now_sokolov", Boolean.FALSE).booleanValue();
        speedLimitIcon = findViewById(R.id.imageView_speed_limit);
        speedLimitText = findViewById(R.id.textView_speed_limit);
        speedLimitDistText = findViewById(R.id.textView_speed_limit_dist);
        speedLimitBackText = findViewById(R.id.textView_speed_limit_in_the_back);

        camTypeIcon = findViewById(R.id.imageView_cam_type);
        camSvetoforIcon = findViewById(R.id.imageView_cam_type_svetofor);
        camStopIcon = findViewById(R.id.imageView_cam_type_stop);
        camSvetoforShadowIcon = findViewById(R.id.imageView_cam_type_svetofor_shadow);
        camStopShadowIcon = findViewById(R.id.imageView_cam_type_stop_shadow);

        // All speed-limit and camera views start hidden.
        this.speedLimitIcon.setVisibility(View.GONE);
        this.speedLimitText.setVisibility(View.GONE);
        this.speedLimitDistText.setVisibility(View.GONE);
        this.camTypeIcon.setVisibility(View.GONE);
        this.speedLimitBackText.setVisibility(View.GONE);
        this.camSvetoforIcon.setVisibility(View.GONE);
        this.camStopIcon.setVisibility(View.GONE);
        this.camSvetoforShadowIcon.setVisibility(View.GONE);
        this.camStopShadowIcon.setVisibility(View.GONE);

        if (showAverageNow) {
            averageTextLeft.setText("ср.расход\nтекущий");
        }
        appOneButton = findViewById(R.id.app_1);
        appTwoButton = findViewById(R.id.app_2);
        appThreeButton = findViewById(R.id.app_3);
        appFourButton = findViewById(R.id.app_4);
        appFiveButton = findViewById(R.id.app_5);
        appSixButton = findViewById(R.id.app_6);
        appSevenButton = findViewById(R.id.app_7);

        this.appEightButton = findViewById(R.id.app_8);
        // The list order fixes the index each button's listeners receive: app_1 gets 0 and app_8
        // gets 7.
        List allButtons = ListUtils.listOf(new ImageButton[]{this.appOneButton, this.appTwoButton,
            this.appThreeButton, this.appFourButton, this.appFiveButton, this.appSixButton, this.appSevenButton,
            this.appEightButton});

        // Icon mode 1, 2 or 3 picks a pair of AppButtonAction behaviours for short and long
        // clicks; any other stored value leaves the app buttons without listeners.
        int appIconMode = ((Number) PreferenceStore.get(this, getString(R.string.setting552), 1)).intValue();
        if (appIconMode == 1) {
            bindClickListeners(allButtons, new AppButtonAction(this, (byte) 0), new AppButtonAction(this, (byte) 1));
        } else if (appIconMode == 2) {
            bindClickListeners(allButtons, new AppButtonAction(this, (byte) 2), new AppButtonAction(this, (byte) 3));
        } else if (appIconMode == 3) {
            bindClickListeners(allButtons, new AppButtonAction(this, (byte) 4), new AppButtonAction(this, (byte) 5));
        }

        this.satellitesText = findViewById(R.id.textView_satellites);

        VestaHelpers.initActivity(this);

        this.callback = new BackPressedCallback(this, (byte) 3);
        OnBackPressedDispatcher daoHolder = this.getOnBackPressedDispatcher();
        daoHolder.addCallback(this.callback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        OnBackPressedCallback backCallback = this.callback;
        // Removes the back callback only while it is still enabled; a disabled callback stays
        // registered.
        if (backCallback.isEnabled()) {
            backCallback.remove();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Copies the window-camera preference (default TRUE) into MainService.isFirstRun on every
        // pause; onResume sets it to false again near its end.
        MainService.isFirstRun = PreferenceStore.get(this, "_show_window_cam", Boolean.TRUE).booleanValue();
        Main_Grigorev_PiP_Activity$onResume$2 receiver = this.timerReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        this.timerReceiver = null;
        // Removes any pending post of refreshTask, so it does not run while the activity is
        // paused.
        this.mainHandler.removeCallbacks(this.refreshTask);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The refresh task is posted before the screen-switch checks, but finish() on those paths
        // leads to onPause, which removes it again.
        this.mainHandler.post(this.refreshTask);
        updateIconTints();
        MainService.lastActivityTime = System.currentTimeMillis();
        MainService.broadcastEnabled = PermissionChecker2.check(this, PreferenceStore.fileContent, 9);

        // Display modes 2 and 4 belong to another screen: the activity switches with code 8 and
        // finishes without binding tiles or registering the receiver.
        int mainDisplayMode = MainService.displayMode2;
        // finish() does not end this method, so it returns right after switching away.
        if (mainDisplayMode == 2 || mainDisplayMode == 4) {
            VestaHelpers.switchScreen(this, 8);
            finish();
            return;
        }
        // Without alert mode 2 or without the permission result in broadcastEnabled, screen state
        // 2 is stored in preferences and in MainService, the screen switches with code 9, and this
        // activity finishes.
        if (MainService.alertMode != 2 || !MainService.broadcastEnabled) {
            PreferenceStore.put(this, getString(R.string.settings2), 2);
            MainService.currentScreenState = 2;
            VestaHelpers.switchScreen(this, 9);
            finish();
            return;
        }

        this.gasMode = false;
        // Captions are stored as one string split at "!". The default yields five entries, each a
        // unit and a label on two lines, such as "B" above "Напряжение" for the first tile.
        this.labelTexts = (String[]) ((Collection) StringUtils.split((String) PreferenceStore.get(this,
                "Массив подписей плиток Соколов",
                "B\nНапряжение!°C\nТемпература!л\nОстаток!км\nЗапас хода!л/100 км\nСр.расход"),
            new String[]{"!"}, 6)).toArray(new String[0]);

        akkyTextLeft.setText(this.labelTexts[0]);
        engineTextLeft.setText(this.labelTexts[1]);
        fuelTextLeft.setText(this.labelTexts[2]);
        cruisingRangeTextLeft.setText(this.labelTexts[3]);
        averageTextLeft.setText(this.labelTexts[4]);

        // The default has 24 numbers, which chunk into six rows of four: {1,18,1,0}, {1,17,0,0},
        // {1,1,1,0}, {1,5,0,0}, {1,7,1,0}, {0,0,0,0}, so the five tiles show items 18, 17, 1, 5
        // and 7.
        Iterable values = (Iterable) StringUtils.split((String) PreferenceStore.get(this, "Массив значений Соколов",
            "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0"), new String[]{","}, 6);
        byte columns = this.columnCount;
        String[][] strArr = (String[][]) CollectionUtils.chunked(values, columns, new DataMapper((byte) 18))
            .toArray(new String[0][]);

        // When the stored list has fewer than 24 numbers, the first missing cell throws
        // ArrayIndexOutOfBoundsException, filling stops there, and later cells keep their earlier
        // values: zeros on first resume, or the values parsed on the previous resume.
        try {
            byte rows = this.rowCount;
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < columns; column++) {
                    this.displayConfig[row][column] = Integer.parseInt(strArr[row][column]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException unused) {
        }

        // bindValueViews walks displayConfig with the five value views and returns which of them
        // hold specific items; the colored cases of updateValueTexts write to these fields, and
        // the header views below get recolored alongside them.
        StatTextViews statTextViews = VestaHelpers.bindValueViews(this, -1, this.displayConfig, this.akkyValueLeft,
            this.engineValueLeft, this.fuelValueLeft, this.cruisingRangeValueLeft, this.averageValueLeft);

        this.statPrimaryText = statTextViews.dataOzh;
        this.statSecondaryText = statTextViews.dataOstBenzina;
        this.statTertiaryText = statTextViews.dataOstGasa;
        this.statQuaternaryText = statTextViews.dataOstTekuschiy;
        this.statQuinaryText = statTextViews.dataOzhCvt;
        this.septenaryText = statTextViews.dataAkkumulyatora;

        HeaderViews headerViews = VestaHelpers.bindLabelViews(this, -1, this.displayConfig, this.akkyTextLeft,
            this.engineTextLeft, this.fuelTextLeft, this.cruisingRangeTextLeft, this.averageTextLeft);
        this.headerOzoneText = headerViews.coolantHeader;
        this.headerBenzinText = headerViews.petrolRangeHeader;
        this.headerGasText = headerViews.gasRangeHeader;
        this.headerCurrentText = headerViews.currentRangeHeader;
        this.headerOzonCvtText = headerViews.cvtFluidHeader;
        this.headerAccumulatorText = headerViews.batteryHeader;

        FrameLayout[] frameLayout = new FrameLayout[]{this.akkyLeftFrame, this.tempLeftFrame, this.fuelLeftFrame,
            this.cruisingRangeLeftFrame, this.averageLeftFrame};

        // For type-1 tiles with certain indices the frame is remembered in its layoutSlot field
        // and given a click or long-click handler; a type-9 tile hides its frame, and nothing here
        // makes it visible again.
        for (int frameIndex = 0; frameIndex < 5; frameIndex++) {
            if (displayConfig[frameIndex][0] == 1) {
                int subId = displayConfig[frameIndex][1];
                switch (subId) {
                    case 1:
                        this.layoutSlot1 = frameLayout[frameIndex];
                        frameLayout[frameIndex].setOnClickListener(new ActionClickListener6(this, (byte) 12));
                        break;
                    case 3:
                        this.layoutSlot3 = frameLayout[frameIndex];
                        frameLayout[frameIndex].setOnClickListener(new ActionClickListener6(this, (byte) 14));
                        break;
                    case 4:
                        this.layoutSlot4 = frameLayout[frameIndex];
                        frameLayout[frameIndex].setOnClickListener(new ActionClickListener6(this, (byte) 15));
                        break;
                    case 6:
                        this.layoutSlot6 = frameLayout[frameIndex];
                        this.layoutSlot6.setOnLongClickListener(new PipLongClickListener(this, (byte) 5));
                        break;
                    case 11:
                        this.layoutSlot11 = frameLayout[frameIndex];
                        this.layoutSlot11.setOnLongClickListener(new PipLongClickListener(this, (byte) 6));
                        break;
                    case 13:
                        this.layoutSlot13 = frameLayout[frameIndex];
                        break;
                    case 17:
                        this.layoutSlot17 = frameLayout[frameIndex];
                        this.layoutSlot17.setOnClickListener(new ActionClickListener6(this, (byte) 13));
                        this.layoutSlot17.setOnLongClickListener(new PipLongClickListener(this, (byte) 4));
                        break;
                    case 18:
                        this.layoutSlot18 = frameLayout[frameIndex];
                        break;
                    case 47:
                        this.layoutSlot47 = frameLayout[frameIndex];
                        this.layoutSlot47.setOnLongClickListener(new PipLongClickListener(this, (byte) 7));
                        break;
                }
            } else if (displayConfig[frameIndex][0] == 9) {
                frameLayout[frameIndex].setVisibility(View.GONE);
            }
        }

        IconImageSet iconImageSet = VestaHelpers.bindIconViews(this, this.displayConfig, this.akkyLeftIcon,
            this.tempLeftIcon, this.fuelLeftIcon, this.cruisingRangeLeftIcon, this.averageLeftIcon);

        // A null entry keeps the previously bound view. The returned slots map in a fixed order:
        // first to ventSpeedIcon, second to fuelIcon, third to rowIconThree, fourth to akkyIcon,
        // fifth to rowIconTwo.
        ImageView imageView = iconImageSet.first;
        this.ventSpeedIcon = imageView == null ? this.ventSpeedIcon : imageView;
        ImageView imageView2 = iconImageSet.second;
        this.fuelIcon = imageView2 == null ? this.fuelIcon : imageView2;
        ImageView imageView3 = iconImageSet.third;
        this.rowIconThree = imageView3 == null ? this.rowIconThree : imageView3;
        ImageView imageView4 = iconImageSet.fifth;
        this.rowIconTwo = imageView4 == null ? this.rowIconTwo : imageView4;
        ImageView imageView5 = iconImageSet.fourth;
        this.akkyIcon = imageView5 == null ? this.akkyIcon : imageView5;
        this.gasMode = iconImageSet.flag;
        // Resetting the flag lets the dim style be applied again on the first one-second tier.
        checkEngineHidden = false;
        // Starts ActivityDelayTask once the tiles are bound; onStartDelayElapsed describes what
        // follows when that delay runs out.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null,
            new ActivityDelayTask(this, null, (byte) 1), 3);

        // Zeroing the three timestamps makes every timed tier of the next refresh run at once.
        this.lastFastUpdate = 0L;
        this.lastWeatherUpdate = 0L;
        this.lastSlowUpdate = 0L;

        themeSetting = ((Number) PreferenceStore.get(this, "_themes_sokolov", 1)).intValue();
        backgroundColor = 0;

        backLayout.setBackgroundResource(this.getBackgroundResource());

        // Theme 4 is resolved to 1 or 2 from weatherItems 21, the same way the one-second tier
        // resolves it.
        int mode = themeSetting;
        if (mode == 4) {
            if (((Setting) VestaXR.weatherItems.get(21)).isOn()) {
                displayMode = 2;
                mode = 2;
            } else {
                displayMode = 1;
                mode = 1;
            }
        } else {
            displayMode = mode;
        }

        // Mode 1 uses black text, and the frame card gets the light tint unless the inversion
        // preference flips it to black; mode 2 is the mirror image.
        if (mode == 1) {
            this.applyTextColor(Color.BLACK);
            boolean colorInversion = ((Boolean) PreferenceStore.get(this, "Цветовая инверсия рамки карты Соколов",
                Boolean.FALSE)).booleanValue();
            if (colorInversion) {
                getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.black));
            } else {
                getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
            }
        } else if (mode == 2) {
            applyTextColor(-1);
            boolean colorInversion = ((Boolean) PreferenceStore.get(this, "Цветовая инверсия рамки карты Соколов",
                Boolean.FALSE)).booleanValue();
            if (colorInversion) {
                getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
            } else {
                getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.black));
            }
        } else if (mode == 3) {
            // In mode 3 only time-of-day value 4 gives black text and themeBlackMode true; values
            // 1 to 3 and all others give white text with themeBlackMode false, so the one-second
            // tier can start a transition when the value changes.
            int time32 = WeatherPack.астрономическоеВремяСуток;
            boolean dark;
            if (time32 != 1 && time32 != 2 && time32 != 3) {
                if (time32 == 4) {
                    applyTextColor(Color.BLACK);
                    boolean colorInversion = ((Boolean) PreferenceStore.get(this,
                        "Цветовая инверсия рамки карты Соколов", Boolean.FALSE)).booleanValue();
                    if (colorInversion) {
                        getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.black));
                    } else {
                        getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
                    }
                    dark = true;
                } else {
                    applyTextColor(-1);
                    boolean colorInversion = ((Boolean) PreferenceStore.get(this,
                        "Цветовая инверсия рамки карты Соколов", Boolean.FALSE)).booleanValue();
                    if (colorInversion) {
                        getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
                    } else {
                        getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.black));
                    }
                    dark = false;
                }
            } else {
                applyTextColor(-1);
                boolean colorInversion = ((Boolean) PreferenceStore.get(this,
                    "Цветовая инверсия рамки карты Соколов", Boolean.FALSE)).booleanValue();
                if (colorInversion) {
                    getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
                } else {
                    getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.black));
                }
                dark = false;
            }
            themeBlackMode = dark;
        }

        // Resetting both state values forces the fan image and the fuel image to be set again
        // instead of being skipped as unchanged.
        fanState = -1;
        fuelIconState = -1;
        if (gasMode) {
            this.updateFuelIcon();
        }

        ImageButton[] buff = new ImageButton[]{appOneButton, appTwoButton, appThreeButton, appFourButton,
            appFiveButton, appSixButton, appSevenButton, appEightButton};

        VestaHelpers.loadAppIcons(this, false, buff);

        // Seeds the music progress bar with the current track length and position, both cut to
        // int.
        progressBar.setMax((int) MediaNotificationService.duration);
        progressBar.setProgress((int) MediaNotificationService.lastTimestamp);

        IntentFilter filter = new IntentFilter();
        filter.addAction("timer_UI_main");
        // The null check prevents a second registration. From API 33, RECEIVER_EXPORTED is passed
        // so that registerReceiver states whether the receiver accepts broadcasts from other apps.
        if (this.timerReceiver == null) {
            Main_Grigorev_PiP_Activity$onResume$2 receiver = new Main_Grigorev_PiP_Activity$onResume$2(this);
            this.timerReceiver = receiver;
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(receiver, filter);
            }
        }
        VestaHelpers.onScreenResumed(this);
        // A NullPointerException while filling weather text or icon is swallowed so the rest of
        // onResume still runs.
        try {
            this.updateWeatherInfo();
        } catch (NullPointerException unused2) {
        }
        // With true every light icon is dimmed, but setIndicatorState only dims an icon whose
        // alpha is exactly 1.0.
        this.updateIndicatorLights(true);

        VestaHelpers.syncScreenState(this);
        MainService.isFirstRun = false;

        // In portrait orientation MainService.displayMode2 becomes 5 and the screen switches with
        // code 10; unlike the earlier checks, finish() is not called.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            MainService.displayMode2 = 5;
            VestaHelpers.switchScreen(this, 10);
        }
    }

    @Override
    public final void onUserInteraction() {
        // Records the time of every touch or key event in MainService.lastInteractionTime.
        MainService.lastInteractionTime = System.currentTimeMillis();
    }

    public final void refreshPeriodically() {
        // The shown flag is set before the dialog is built, so the refuel prompt is offered at
        // most once even if building or showing it throws.
        if (MainService.fuelAddAlertEnabled && !MainService.refuelDialogShown) {
            MainService.refuelDialogShown = true;
            try {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, R.style.AlertDialog);
                String refuel = getString(R.string.setting713);
                AlertDialogParams alertController = (AlertDialogParams) alertDialogBuilder.params;
                alertController.title = refuel;
                alertController.iconId = R.drawable.fuel_new_add;
                alertController.message = getString(R.string.setting712);
                alertDialogBuilder.setPositiveButton(getString(R.string.setting714),
                    new ResetClickListener(this, (byte) 6));
                alertDialogBuilder.setNegativeButton("Спасибо, не надо", new ResetClickListener(this, (byte) 7));
                alertController.cancelable = true;
                DialogUtils.showDialog(this, alertDialogBuilder);
            } catch (Throwable unused) {
            }
        }
        timeText.setText(timeFormatter.format(MainService.startDate));

        // Tile values are refreshed on every call, while the tile styling in updateValueTexts runs
        // only in the one-second tier.
        VestaHelpers.updateTileValues(this.displayConfig, akkyValueLeft, engineValueLeft, fuelValueLeft,
            cruisingRangeValueLeft, averageValueLeft);

        if (MainService.onlineErrorActive) {
            // A pass without the online error (01F6) renews errorBlinkTime. The button lights up
            // only once the error has lasted 1000 ms, as on the other screens; else it is dimmed.
            if (System.currentTimeMillis() - this.errorBlinkTime >= 1000L) {
                errorOnlineButton.setColorFilter(null);
                errorOnlineButton.setAlpha(1.0f);
                errorOnlineButton.setImageTintList(null);
            }
        } else {
            // While no online error is reported the button is dimmed and errorBlinkTime follows
            // the clock; the 1000 ms check above therefore measures how long the error has lasted.
            errorOnlineButton.setColorFilter(ContextColors.getColor(this, R.color.hint));
            errorOnlineButton.setAlpha(0.3f);
            this.errorBlinkTime = System.currentTimeMillis();
        }

        ImageView batteryIcon = this.akkyIcon;
        if (batteryIcon != null) {
            // Example: a warning arriving at t=0 switches to the warning icon and stamps the time;
            // at the first pass after t=60 s MainService.batteryWarning is cleared, and the pass
            // after that sees the flag off and restores the normal icon.
            if (MainService.batteryWarning) {
                if (!this.akkyWarnActive) {
                    batteryIcon.setImageResource(R.drawable.warn_akku_2);
                    this.akkyWarnActive = true;
                    this.akkyWarnTime = System.currentTimeMillis();
                }
                // через минуту сбрасываем флаг, но не трогаем иконку
                if (System.currentTimeMillis() - this.akkyWarnTime > 60000L) {
                    MainService.batteryWarning = false;
                }
            } else if (this.akkyWarnActive) {
                this.akkyWarnActive = false;
                batteryIcon.setImageResource(R.drawable.akky);
            }
        }

        if (MediaNotificationService.playbackState == 3) {
            // The bar's maximum and position are reloaded from MediaNotificationService whenever
            // the current progress differs from the track duration.
            if (this.progressBar.getProgress() != MediaNotificationService.duration) {
                progressBar.setMax((int) MediaNotificationService.duration);
                progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
            }
            if (lastMusicTitle == null) {
                lastMusicTitle = "";
            }
            // Text is updated only when the artist or the title is non-empty. A title equal to
            // "MHz" shows artist and title on two lines; any other title is set only when it
            // changes from lastMusicTitle.
            if (!Intrinsics.areEqual(MediaNotificationService.artist, "")
                || !Intrinsics.areEqual(MediaNotificationService.title, "")) {
                if (!Intrinsics.areEqual(MediaNotificationService.title, "MHz")) {
                    if (!Intrinsics.areEqual(lastMusicTitle, MediaNotificationService.title)) {
                        musicText.setText(MediaNotificationService.title);
                        lastMusicTitle = MediaNotificationService.title;
                    }
                    if (this.progressEnabled) {
                        // With progressRightToLeft set the value is 1 and the bar shows elapsed
                        // time; values 3 and 4 would show remaining time, duration minus position.
                        int progressRotation = this.progressRightToLeft ? 1 : 0;
                        if (progressRotation != 1 && progressRotation != 2) {
                            if (progressRotation == 3 || progressRotation == 4) {
                                // оставшееся время трека
                                this.progressBar.setProgress(
                                    (int) (MediaNotificationService.duration - MediaNotificationService.lastTimestamp));
                            }
                        } else {
                            this.progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
                        }
                    }
                } else {
                    ResourceUtils.setJoinedText(MediaNotificationService.artist, "\n", MediaNotificationService.title,
                        musicText);
                }
                // Calling getClass() on a null bitmap throws NullPointerException, which sends
                // control to the default 128-pixel image. cachedBitmap then stores the current
                // value, null included, so the same art is not processed again.
                if (!Intrinsics.areEqual(MediaNotificationService.albumArt, cachedBitmap)) {
                    try {
                        Bitmap albumArt = MediaNotificationService.albumArt;
                        albumArt.getClass();
                        musicIcon.setImageBitmap(CoroutineUtils.scaleAlbumArt(this, 128, R.drawable.vestaxr128,
                            albumArt));
                    } catch (NullPointerException unused2) {
                        musicIcon.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.vestaxr128));
                    }
                    cachedBitmap = MediaNotificationService.albumArt;
                }
            }
        } else if (MediaNotificationService.playbackState == 2
            && !Intrinsics.areEqual(MediaNotificationService.albumArt, cachedBitmap)) {
            try {
                Bitmap albumArt = MediaNotificationService.albumArt;
                albumArt.getClass();
                musicIcon.setImageBitmap(CoroutineUtils.scaleAlbumArt(this, 128, R.drawable.vestaxr128, albumArt));
            } catch (NullPointerException unused3) {
                musicIcon.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.vestaxr128));
            }
            cachedBitmap = MediaNotificationService.albumArt;
        }

        // When none of the five warnings is active the warning buttons are hidden with GONE; the
        // airbag button stays visible while weatherItems 43 is on.
        if (!((Setting) VestaXR.weatherItems.get(37)).isOn() && !((Setting) VestaXR.weatherItems.get(38)).isOn()
            && !MainService.airbagWarning && !((Setting) VestaXR.weatherItems.get(39)).isOn()
            && !MainService.passengerAirbagWarning) {
            if (passAirbagButton.getVisibility() == View.VISIBLE) {
                passAirbagButton.setVisibility(View.GONE);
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
            if (!((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                if (airbagButton.getVisibility() == View.VISIBLE) {
                    airbagButton.setVisibility(View.GONE);
                }
            }
        } else {
            // active warnings blink
            if (MainService.passengerAirbagWarning) {
                // Each active warning switches between VISIBLE and INVISIBLE on every call, so it
                // blinks at the refresh rate; INVISIBLE keeps its layout space, GONE used for
                // inactive warnings does not.
                passAirbagButton.setVisibility(
                    passAirbagButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (passAirbagButton.getVisibility() == View.VISIBLE) {
                passAirbagButton.setVisibility(View.GONE);
            }
            if (((Setting) VestaXR.weatherItems.get(37)).isOn()) {
                beltLeftButton.setVisibility(
                    beltLeftButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (beltLeftButton.getVisibility() != View.GONE) {
                beltLeftButton.setVisibility(View.GONE);
            }
            if (((Setting) VestaXR.weatherItems.get(38)).isOn()) {
                beltRightButton.setVisibility(
                    beltRightButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (beltRightButton.getVisibility() != View.GONE) {
                beltRightButton.setVisibility(View.GONE);
            }
            if (MainService.airbagWarning) {
                airbagButton.setVisibility(
                    airbagButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (!((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                if (airbagButton.getVisibility() == View.VISIBLE) {
                    airbagButton.setVisibility(View.GONE);
                }
            }
            if (((Setting) VestaXR.weatherItems.get(39)).isOn()) {
                handbrakeButton.setVisibility(
                    handbrakeButton.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            } else if (handbrakeButton.getVisibility() != View.GONE) {
                handbrakeButton.setVisibility(View.GONE);
            }
        }

        // weatherItems 53 takes precedence over 52: the faster state swaps in the second fan image
        // and adds 90 degrees per pass, the slower one the first image and 30 degrees. For
        // example, three passes at the fast state animate to 0, 90 and 180 degrees. With both off
        // the icon animates back to 0 once.
        if (this.ventSpeedIcon != null) {
            if (((Setting) VestaXR.weatherItems.get(53)).isOn()) {
                if (fanState != 2) {
                    ventSpeedIcon.setImageResource(R.drawable.vent_speed2);
                    fanState = 2;
                }
                ventSpeedIcon.animate().rotation(this.ventRotation);
                this.ventRotation += 90;
            } else if (((Setting) VestaXR.weatherItems.get(52)).isOn()) {
                if (fanState != 1) {
                    ventSpeedIcon.setImageResource(R.drawable.vent_speed1);
                    fanState = 1;
                }
                ventSpeedIcon.animate().rotation(this.ventRotation);
                this.ventRotation += 30;
            } else if (fanState != 0) {
                ventSpeedIcon.animate().rotation(0.0f);
                ventSpeedIcon.setImageResource(R.drawable.temp_eng_2);
                fanState = 0;
            }
        }

        if (System.currentTimeMillis() - this.lastFastUpdate >= 1000L) { // ежесекундное обновление
            VestaHelpers.setVisible(MainService.portStates.get(0).booleanValue(), port1Button);
            VestaHelpers.setVisible(MainService.portStates.get(1).booleanValue(), port2Button);
            VestaHelpers.setVisible(MainService.portStates.get(2).booleanValue(), port3Button);
            VestaHelpers.setVisible(!MainService.relayDisabled, relay1Button);

            // Shows two satellite counts on two lines, one from MainService and one from
            // CameraManager.
            TextUtils2.setFormattedText(new Object[]{MainService.satelliteCount, CameraManager.satelliteCount}, 2,
                Locale.US, "В: %d\nИ: %d", satellitesText);

            // States 0, 1 and 2 pick the off, on and working images; any other value leaves the
            // image alone but is still recorded as the last state.
            if (this.lastBluetoothState != AppFacade.bluetoothState) {
                int bluetoothState = AppFacade.bluetoothState;
                if (bluetoothState == 0) {
                    bluetoothButton.setImageResource(R.drawable.bt_off);
                } else if (bluetoothState == 1) {
                    bluetoothButton.setImageResource(R.drawable.bt_on);
                } else if (bluetoothState == 2) {
                    bluetoothButton.setImageResource(R.drawable.bt_works);
                }
                this.lastBluetoothState = AppFacade.bluetoothState;
            }

            // Any Throwable from tile styling is swallowed so the rest of the one-second tier
            // still runs.
            try {
                updateValueTexts(akkyValueLeft, engineValueLeft, fuelValueLeft, cruisingRangeValueLeft,
                    averageValueLeft);
            } catch (Throwable unused) {
            }

            try {
                if (this.lastWifiIconRes != VestaHelpers.wifiIconRes(this)) {
                    wifiButton.setImageResource(VestaHelpers.wifiIconRes(this));
                    lastWifiIconRes = VestaHelpers.wifiIconRes(this);
                }
            } catch (Throwable unused) {
            }

            if (MainService.sensorReady) {
                VestaHelpers.updateClimate(16, null, climateText, climatMaxText, climatAutoText, ventSpeedButton,
                    footButton, headButton, headFoodButton, lobFootButton, lobButton, climatShutterButton);
            }

            try {
                // While weatherItems 40 is above zero the icon is restyled every second with white
                // tint and the orange background; once it drops to zero the dim style is applied a
                // single time.
                if (((Setting) VestaXR.weatherItems.get(40)).intValue() > 0) {
                    checkEngineIcon.setColorFilter(ContextColors.getColor(this, R.color.white));
                    checkEngineIcon.setBackgroundResource(R.drawable.back_orange_ya);
                    checkEngineIcon.setAlpha(1.0f);
                    this.checkEngineHidden = false;
                } else if (!checkEngineHidden) {
                    checkEngineIcon.setColorFilter(ContextColors.getColor(this, R.color.hint));
                    checkEngineIcon.setAlpha(0.3f);
                    this.checkEngineIcon.setBackgroundResource(0);
                    this.checkEngineHidden = true;
                }
            } catch (Throwable unused2) {
            }

            try {
                // A dayOfWeek outside 1 to 7 makes the index throw, and the catch leaves both the
                // date and the mileage text unchanged for that pass.
                dateText.setText(dateFormat.format(MainService.startDate) + " * "
                    + dayNames[MainService.dayOfWeek - 1]);

                Object[] objArr = new Object[6];
                float total = ((Setting) VestaXR.weatherItems.get(0)).value;
                objArr[0] = total - ((Setting) VestaXR.weatherItems.get(10)).value;
                String dayUnit = ((Setting) VestaXR.weatherItems.get(0)).suffix;
                float total2 = ((Setting) VestaXR.weatherItems.get(0)).value;
                Float lastRefuelingMileage = total2 - ((Setting) VestaXR.weatherItems.get(11)).value;
                String refuelUnit = ((Setting) VestaXR.weatherItems.get(0)).suffix;
                String totalText = ((Setting) VestaXR.weatherItems.get(0)).formatValue(0);
                String totalUnit = ((Setting) VestaXR.weatherItems.get(0)).suffix;
                objArr[1] = dayUnit;
                objArr[2] = lastRefuelingMileage;
                objArr[3] = refuelUnit;
                objArr[4] = totalText;
                objArr[5] = totalUnit;
                // Example with item 0 at 15230.4, item 10 at 15100.0 and item 11 at 14800.0: D
                // shows 130.4, T shows 430 (rounded from 430.4), and then item 0 itself with no
                // decimals; each number is followed by item 0's suffix.
                mileageText.setText(String.format(Locale.US, "D:%.1f %s * T:%.0f %s * %s %s",
                    Arrays.copyOf(objArr, 6)));
            } catch (Throwable unused3) {
            }

            if (gasMode) {
                updateFuelIcon();
            }

            try {
                if (!Intrinsics.areEqual(MainService.gearboxLabel, "МКПП")) {
                    cvtText.setText(MainService.prefixP);
                    tempCvtText.setText(((Setting) VestaXR.weatherItems.get(13)).formatValue(0) + "°");
                    tempCvtText.setBackgroundResource(VestaHelpers.transmissionTempBackground(false));
                    int transmissionTemp = ((Setting) VestaXR.weatherItems.get(13)).intValue();
                    // The text uses textColor for values from 31 up to but not including 110, and
                    // white otherwise.
                    if (31 <= transmissionTemp && transmissionTemp < 110) {
                        tempCvtText.setTextColor(textColor);
                    } else {
                        tempCvtText.setTextColor(Color.WHITE);
                    }
                }
                tempMmcText.setText(((Setting) VestaXR.weatherItems.get(12)).formatValue(0) + "°");
                tempInAirText.setText(VestaHelpers.intakeAirTemp().concat("°"));
            } catch (Throwable th) {
            }

            try {
                boolean isKeyAutoOn = ((Setting) VestaXR.weatherItems.get(41)).isOn();
                VestaHelpers.setVisible(isKeyAutoOn, keyAutoButton);
                VestaHelpers.setVisible(MainService.alarmActive, alarmButton);
                VestaHelpers.setVisible(MainService.omalWarning, omalButton);
            } catch (Throwable th) {
            }

            try {
                boolean isOilLowOn = ((Setting) VestaXR.weatherItems.get(36)).isOn();
                VestaHelpers.setVisible(isOilLowOn, oilLowButton);
                VestaHelpers.setVisible(MainService.wheelAirLeak, wheelAirLeakButton);
                boolean isConditionOn = ((Setting) VestaXR.weatherItems.get(54)).isOn();
                VestaHelpers.setVisible(isConditionOn, conditionButton);
                boolean isHotRearLeftOn = ((Setting) VestaXR.weatherItems.get(58)).isOn();
                VestaHelpers.setVisible(isHotRearLeftOn, hotRearLeftButton);
                boolean isHotRearRightOn = ((Setting) VestaXR.weatherItems.get(59)).isOn();
                VestaHelpers.setVisible(isHotRearRightOn, hotRearRightButton);
            } catch (Throwable th) {
                long currentTimeMillis2 = System.currentTimeMillis();
                VestaHelpers.writeLog(this, "VXR PIP",
                    TextUtils2.buildLogMessage("10 Ошибка ", Log.getStackTraceString(th), AppFacade.helper),
                    currentTimeMillis2);
            }

            try {
                // With weatherItems 20 off and weatherItems 14 at or below zero the airbag button
                // is hidden; otherwise weatherItems 43 on keeps it shown, and with no airbag
                // warning it is hidden only when it is fully visible, so an INVISIBLE blink phase
                // stays as it is.
                if (!((Setting) VestaXR.weatherItems.get(20)).isOn()
                    && ((Setting) VestaXR.weatherItems.get(14)).intValue() <= 0) {
                    VestaHelpers.setVisible(false, airbagButton);
                } else if (((Setting) VestaXR.weatherItems.get(43)).isOn()) {
                    VestaHelpers.setVisible(true, airbagButton);
                } else if (!MainService.airbagWarning) {
                    if (airbagButton.getVisibility() == View.VISIBLE) {
                        VestaHelpers.setVisible(false, airbagButton);
                    }
                }
            } catch (Throwable th) {
            }

            try {
                // espMode 0 hides the button, 1 to 4 show it with one of four images, and any
                // other value leaves it unchanged.
                int espMode = MainService.espMode;
                if (espMode == 0) {
                    VestaHelpers.setVisible(false, espButton);
                } else if (espMode == 1) {
                    VestaHelpers.setVisible(true, espButton);
                    espButton.setImageResource(R.drawable.esp_snow);
                } else if (espMode == 2) {
                    VestaHelpers.setVisible(true, espButton);
                    espButton.setImageResource(R.drawable.esp_sand);
                } else if (espMode == 3) {
                    VestaHelpers.setVisible(true, espButton);
                    espButton.setImageResource(R.drawable.esp_off);
                } else if (espMode == 4) {
                    VestaHelpers.setVisible(true, espButton);
                    espButton.setImageResource(R.drawable.esp_sport);
                }
            } catch (Throwable unused4) {
            }

            // When MainService.gpsEnabled is set the task button is shown, with the error image
            // while MainService.recording is set and the wait image otherwise.
            if (MainService.gpsEnabled) {
                if (MainService.recording) {
                    taskButton.setImageResource(R.drawable.task128_error);
                } else {
                    taskButton.setImageResource(R.drawable.task128_wait);
                }
                VestaHelpers.setVisible(true, taskButton);
            } else {
                VestaHelpers.setVisible(false, taskButton);
            }

            heatingLeftButton.setImageResource(MainService.leftSeatHeatingIcon);
            // The seat-heating icon resource id doubles as the on flag: 0 hides the button, any
            // other id shows it.
            boolean leftHeatingOn = MainService.leftSeatHeatingIcon != 0;
            VestaHelpers.setVisible(leftHeatingOn, heatingLeftButton);

            heatingRightButton.setImageResource(MainService.rightSeatHeatingIcon);
            boolean rightHeatingOn = MainService.rightSeatHeatingIcon != 0;
            VestaHelpers.setVisible(rightHeatingOn, heatingRightButton);

            // --- тема ---
            int mode;
            // The theme is resolved again every second, so theme 4 follows weatherItems 21 while
            // the screen is open.
            if (this.themeSetting == 4) {
                if (((Setting) VestaXR.weatherItems.get(21)).isOn()) {
                    this.displayMode = 2;
                    mode = 2;
                } else {
                    this.displayMode = 1;
                    mode = 1;
                }
            } else {
                mode = this.themeSetting;
                this.displayMode = mode;
            }

            // The full restyle (background, text colors, icon tint, frame card tint) runs only
            // when themeBlackMode disagrees with the resolved mode, then themeBlackMode is updated
            // so it runs once per change.
            if (mode == 1) {
                if (!themeBlackMode) {
                    themeBlackMode = true;
                    backLayout.setBackgroundResource(getBackgroundResource());
                    displayMode = 1;
                    applyTextColor(Color.BLACK);
                    boolean colorInversion = ((Boolean) PreferenceStore.get(this,
                        "Цветовая инверсия рамки карты Соколов", Boolean.FALSE)).booleanValue();
                    if (colorInversion) {
                        getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.black));
                    } else {
                        getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
                    }
                }
            } else if (mode == 2) {
                if (themeBlackMode) {
                    themeBlackMode = false;
                    backLayout.setBackgroundResource(getBackgroundResource());
                    displayMode = 2;
                    applyTextColor(-1);
                    boolean colorInversion = ((Boolean) PreferenceStore.get(this,
                        "Цветовая инверсия рамки карты Соколов", Boolean.FALSE)).booleanValue();
                    if (colorInversion) {
                        getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.white_grigoriev));
                    } else {
                        getFrameCardView().setColorFilter(ContextColors.getColor(this, R.color.black));
                    }
                }
            } else if (mode == 3) { // по времени суток
                // Mode 3 starts an animated color transition instead of an instant restyle, but
                // only on a change of themeBlackMode: values 1 to 3 move to white text, value 4 to
                // black text, and other values back to white text.
                int time33 = WeatherPack.астрономическоеВремяСуток;
                if (time33 != 1 && time33 != 2 && time33 != 3) {
                    boolean dark = this.themeBlackMode;
                    if (time33 != 4) {
                        if (dark) {
                            startColorTransition(getResources().getColor(R.color.black, null),
                                getResources().getColor(R.color.white_grigoriev, null),
                                R.drawable.back_black_modern2, false);
                            themeBlackMode = false;
                        }
                    } else if (!dark) {
                        startColorTransition(getResources().getColor(R.color.black, null),
                            getResources().getColor(R.color.white_grigoriev, null),
                            R.drawable.back_black_modern2, false);
                        themeBlackMode = true;
                    }
                } else if (themeBlackMode) {
                    startColorTransition(getResources().getColor(R.color.white_grigoriev, null),
                        getResources().getColor(R.color.black, null),
                        R.drawable.back_black_all, true);
                    themeBlackMode = false;
                }
            }

            // Stamped after the work, so the next one-second tier runs at least 1000 ms after this
            // one finished.
            this.lastFastUpdate = System.currentTimeMillis();
        }

        if (System.currentTimeMillis() - this.lastWeatherUpdate >= 10000L) { // обновление каждые 10 сек
            // If isServiceAlive reports the service is down, it is restarted and
            // requestWeatherRefresh runs before the weather text is redrawn.
            if (!DialogUtils.isServiceAlive(this)) {
                DialogUtils.restartService(this);
                requestWeatherRefresh();
            }
            try {
                this.updateWeatherInfo();
            } catch (NullPointerException unused) {
            }
            this.lastWeatherUpdate = System.currentTimeMillis();
        }

        // Every 5 minutes periodicCheck runs with this activity passed twice and the code 6.
        if (System.currentTimeMillis() - this.lastSlowUpdate >= 300000L) { // обновление каждые 5 мин
            VestaHelpers.periodicCheck(this, this, 6);
            this.lastSlowUpdate = System.currentTimeMillis();
        }
    }

    public final void startColorTransition(int fromColor, int toColor, int backgroundRes, boolean swapped) {
        // The animator runs from fromColor to toColor over 15 s through GammaColorEvaluator;
        // ThemeColorAnimator receives each step together with the swapped flag, while
        // ColorPulseAnimation is launched in parallel with the colors in reverse order and the
        // target background drawable.
        ValueAnimator animator = ValueAnimator.ofObject(new GammaColorEvaluator(), fromColor, toColor);
        colorAnimator = animator;
        animator.setDuration(15000L);
        colorAnimator.addUpdateListener(new ThemeColorAnimator(this, swapped, (byte) 1));
        colorAnimator.start();
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null,
            new ColorPulseAnimation(this, toColor, fromColor, backgroundRes, null), 3);
    }

    public final void setIndicatorState(int activeColor, boolean activeState, ImageView... indicator) {
        // Only indicator[0] is used. Changes happen only at exact alpha values: a dim icon (0.3)
        // turns opaque with a white filter and the given background drawable, a lit icon (1.0)
        // turns dim with the hint tint and no background, and any other alpha is left alone.
        if (activeState) {
            if (indicator[0].getAlpha() == 0.3f) {
                indicator[0].setAlpha(1.0f);
                indicator[0].setColorFilter(-1);
                indicator[0].setBackgroundResource(activeColor);
                return;
            }
            return;
        }
        // indicator turned off
        if (indicator[0].getAlpha() == 1.0f) {
            indicator[0].setAlpha(0.3f);
            indicator[0].setColorFilter(ContextColors.getColor(this, R.color.hint));
            indicator[0].setBackgroundResource(0);
        }
    }

    public final void setTextColors(int color, boolean needAddShadow, TextView... items) {
        // Each view is handled on its own: a null view throws NullPointerException, which is
        // caught, and the loop moves to the next view.
        for (int index = 0; index < items.length; index++) {
            try {
                items[index].setTextColor(color);
                // The shadow preference is read for every view; when it is off or needAddShadow is
                // false, a zero-radius shadow removes any earlier shadow.
                if (needAddShadow && PreferenceStore.get(this, "_show_shadow_text", Boolean.FALSE).booleanValue()) {
                    TextView textView = items[index];
                    textView.setShadowLayer(1.0f, 1.0f, 1.0f, VestaHelpers.pickContrastColor(color));
                } else {
                    items[index].setShadowLayer(0.0f, 0.0f, 0.0f, color);
                }
            } catch (NullPointerException unused) {
            }
        }
    }

    public final void updateIndicatorLights(boolean startup) {
        // On startup every light is switched off, whatever the vehicle state; otherwise
        // weatherItems 22 to 25 and 21 decide each light, and each keeps its own background
        // drawable.
        if (startup) {
            setIndicatorState(R.drawable.back_green_ya, false, this.lowBeamIcon);
            setIndicatorState(R.drawable.back_blue_ya, false, this.highBeamIcon);
            setIndicatorState(R.drawable.back_green_ya, false, this.dimensionsIcon);
            setIndicatorState(R.drawable.back_orange_ya, false, this.ptfFrontIcon);
            setIndicatorState(R.drawable.back_orange_ya, false, this.ptfRearIcon);
            return;
        }
        boolean isLowBeamActive = ((Setting) VestaXR.weatherItems.get(22)).isOn();
        setIndicatorState(R.drawable.back_green_ya, isLowBeamActive, this.lowBeamIcon); // low beam

        boolean isHighBeamActive = ((Setting) VestaXR.weatherItems.get(23)).isOn();
        setIndicatorState(R.drawable.back_blue_ya, isHighBeamActive, this.highBeamIcon); // high beam

        boolean isDimensions = ((Setting) VestaXR.weatherItems.get(21)).isOn();
        setIndicatorState(R.drawable.back_green_ya, isDimensions, this.dimensionsIcon); // side lights

        boolean isFrontFogs = ((Setting) VestaXR.weatherItems.get(24)).isOn();
        setIndicatorState(R.drawable.back_orange_ya, isFrontFogs, this.ptfFrontIcon); // front fog lights

        boolean isRearFogs = ((Setting) VestaXR.weatherItems.get(25)).isOn();
        setIndicatorState(R.drawable.back_orange_ya, isRearFogs, this.ptfRearIcon); // rear fog lights
    }

    public final void updateWeatherInfo() {
        // Positive temperatures get a leading "+". While the WeatherPack update flag is set, " | "
        // and WeatherPack.weatherSpeed are appended after the temperature and its suffix.
        if (!WeatherPack.обновлениеПогодныхДанных) {
            if ((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0) {
                ResourceUtils.setJoinedText("+", ((Setting) VestaXR.weatherItems.get(2)).formatValue(0),
                    ((Setting) VestaXR.weatherItems.get(2)).suffix, weatherText);
            } else {
                ResourceUtils.setPairText(((Setting) VestaXR.weatherItems.get(2)).formatValue(0),
                    ((Setting) VestaXR.weatherItems.get(2)).suffix, weatherText);
            }
        } else {
            if ((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0) {
                weatherText.setText(ViewHelpers.concatFive("+", ((Setting) VestaXR.weatherItems.get(2)).formatValue(0),
                    ((Setting) VestaXR.weatherItems.get(2)).suffix, " | ", WeatherPack.weatherSpeed));
            } else {
                weatherText.setText(((Setting) VestaXR.weatherItems.get(2)).formatValue(0)
                    + ((Setting) VestaXR.weatherItems.get(2)).suffix + " | " + WeatherPack.weatherSpeed);
            }
        }
        StringBuffer iconWeatherId = WeatherPack.iconWeatherId;
        // The drawable name is "z" followed by the icon id; for example the id "10n" looks up
        // "z10n". getIdentifier returns 0 when no such drawable exists, and z01d is shown instead.
        int imageId = getResources().getIdentifier(ViewHelpers.concatBuffer("z", iconWeatherId), "drawable",
            getPackageName());
        weatherIcon.setImageResource(imageId == 0 ? R.drawable.z01d : imageId);
    }
}
