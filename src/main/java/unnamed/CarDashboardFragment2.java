/*
 * Builds a car dashboard screen around a MapKit map: onCreateView inflates the layout, binds
 * dozens of status icons, text panels and buttons, and styles them from stored sizes, colors and
 * display options. The update methods read shared static state in MainService,
 * VestaXR.weatherItems, WeatherPack and the notification services, and write it into the bound
 * views. Helper objects such as MenuActionClickListener2, LongClickActionHandler, UiUpdateTask,
 * TaggedRunnable and TimerReceiver are each given this fragment and a byte code that selects their
 * action. onResume resets the per-visit caches, schedules delayed UI tasks on the main looper,
 * registers a receiver for "timer_UI_main" and rebuilds the layout parameters; onPause and
 * onDetach unregister that receiver. Views must be bound by onCreateView before any update method
 * runs, because the update methods use the fields directly.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miririx.WeatherPack;
import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.layers.ObjectEvent;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.RotationType;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.mapkit.traffic.TrafficLayer;
import com.yandex.mapkit.user_location.UserLocationLayer;
import com.yandex.mapkit.user_location.UserLocationObjectListener;
import com.yandex.mapkit.user_location.UserLocationView;
import com.yandex.runtime.image.ImageProvider;

import java.text.SimpleDateFormat;
import java.util.Locale;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.NLService1;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Most fields are public and mutable so the helper classes built with this fragment can reach
 * them. View fields are null until onCreateView binds them. The airflow and climate-glass buttons
 * are bound only when MainService.sensorReady was true at inflation, so refreshCarButtons depends
 * on that. The class also acts as the MapKit user-location listener, styling the user marker when
 * it appears.
 */
public class CarDashboardFragment2 extends Fragment implements UserLocationObjectListener {
    /**
     * Static display options shared by every instance. applyPreferences overwrites all of them,
     * either from stored preferences or with the same defaults written here, so these initial
     * values matter only before its first call.
     */
    public static boolean showMusicPanel = true;
    public static boolean useAutoZoom = false;
    public static boolean useAddedIcon = false;
    /**
     * Has no initializer, so it reads 0 until applyPreferences runs, which sets it to the stored
     * value or to 18.
     */
    public static float startZoom;
    public static boolean useBackgroundSignature = false;
    public static boolean showTimeMusic = true;
    public static boolean showTimeProgress = true;
    /**
     * The 0.85 default is the same vertical fraction that onObjectAdded uses for the user-location
     * anchor.
     */
    public static float indentTop = 0.85f;
    public static int backgroundSignatureResource = 0;
    public static int visualMapMode = 0;
    /**
     * In onCreateView, values 2 and 4 rotate the progress bar by 180 degrees and values 1 and 3
     * set the rotation to 0. Any other value leaves the rotation as inflated.
     */
    public static int progressBarStyle = 1;
    public TextView leftPanel1Text1;
    public TextView leftPanel1Text2;
    public TextView leftPanel1Text3;
    public TextView leftPanel1Text4;
    public TextView leftPanel2Text1;
    public TextView leftPanel2Text2;
    public TextView leftPanel2Text3;
    public TextView leftPanel2Text4;
    public TextView rightPanel1Text1;
    public TextView rightPanel1Text2;
    public TextView rightPanel1Text3;
    public TextView rightPanel1Text4;
    public TextView rightPanel2Text1;
    public TextView rightPanel2Text2;
    public TextView rightPanel2Text3;
    public TextView rightPanel2Text4;
    public TextView addedText11;
    public TextView addedText12;
    public TextView addedText21;
    public TextView addedText22;
    public TextView addedText31;
    public TextView addedText32;
    /**
     * Created in onCreateView. The time pattern includes seconds only when
     * MainService.notificationsOn is true at that moment.
     */
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormatShort;
    public TextView dateText;
    public TextView timeText;
    public LinearLayout musicLayout;
    public LinearLayout addedLayout;
    public LinearLayout addedLayout2;
    public FrameLayout doorsLayout;
    public LinearLayout checkEngineLayout;
    public LinearLayout lightIconLayout;
    public LinearLayout naviRouteLayout;
    public ImageView headerIcon;
    public LinearLayout tripLayout;
    public CardView mapCard;
    public LinearLayout leftLayout;
    public LinearLayout iconLayout;
    public LinearLayout dateLayout;
    public LinearLayout climateLayout;
    public TextView tripDayText;
    public TextView tripAllText;
    public TextView weatherTempText;
    public LinearLayout musicClimateLayout;
    public LinearLayout onlyClimateLayout;
    public ImageView albumImage;
    public TextView songText;
    public TextView songPassedTimeText;
    public TextView songExpectedTimeText;
    public ImageView musicBackButton;
    public ImageView musicForwardButton;
    public ImageView weatherIcon;
    public TextView speedText;
    public TextView naviStreetText;
    public TextView naviDistText;
    public TextView gearText;
    public TextView cruiseText;
    public ImageView speedIcon;
    public ImageView panelIcon1;
    public ImageView naviIcon;
    public ImageView turnLeftIcon;
    public ImageView dimensionsIcon;
    public ImageView frontFogIcon;
    public ImageView lowBeamIcon;
    public ImageView highBeamIcon;
    public ImageView rearFogIcon;
    public ImageView turnRightIcon;
    public ImageView hoodIcon;
    public ImageView leftDoorIcon;
    public ImageView rightDoorIcon;
    public ImageView rearDoorIcon;
    public ImageView trunkIcon;
    public ImageButton engineErrorButton;
    public ImageButton alarmButton;
    public ImageButton brakeButton;
    public ImageButton lowAkkyButton;
    public ImageButton warnAkkuButton;
    public ImageButton hotRearLeftButton;
    public ImageButton hotRearRightButton;
    public ImageButton beltLeftButton;
    public ImageButton airbagButton;
    public ImageButton beltRightButton;
    public ImageButton oilLowButton;
    public ImageButton conditionButton;
    public ImageButton keyAutoButton;
    public ImageButton passengerAirbagButton;
    public ImageButton heatingLeftButton;
    public ImageButton heatingRightButton;
    public ImageButton espButton;
    public ImageButton headButton;
    public ImageButton headButton0;
    public ImageButton footButton;
    public ImageButton legButton;
    public ImageButton legButton0;
    public ImageButton climateGlassButton;
    public ImageButton climateGlassButton0;
    public ImageButton climateGlassRearButton;
    public ImageButton climateGlassRearButton0;
    public ImageButton climateVentButton;
    public ImageButton climateVentButton0;
    public ImageButton wifiButton;
    public ImageButton fuelTypeButton;
    public ImageButton taskButton;
    public ImageButton wheelAirLeakButton;
    public ImageButton navButton2;
    public ImageButton navButton3;
    public ImageButton navButton4;
    public ImageButton navButton5;
    public ImageButton navButton5a;
    public ImageButton headFoodButton;
    public ImageButton legFootButton;
    public ImageButton headFoodButton0;
    public ImageButton legFootButton0;
    public ImageButton cruiseDownButton;
    public long mapObjectsA;
    public MapObjectCollection mapObjectsB;
    public MapObjectCollection routeObjects;
    public ImageButton tempEngButton;
    public ProgressBar progressBar;
    public FragmentActivity activity;
    public MapView mapView;
    public UserLocationLayer userLocationLayer;
    /**
     * Text sizes and ARGB colors for the panel lines. onCreateView reloads these from preferences.
     * Note that its fallback for sizeLine4 is 24, not the 22 written here.
     */
    public int sizeLine3 = 45;
    public int sizeLine4 = 22;
    public int sizeLineData = 16;
    public int colorLine3 = 0xFFFFFFFF;
    public int colorLine4 = 0xFFFFFFFF;
    public int colorLineData = 0xFFFFFFFF;
    public MapKit mapKit;
    public boolean flagK = true;
    public boolean flagL = false, flagM = false, flagN = false, flagO = false;
    /**
     * Created lazily on the main looper in the first onResume and reused on later resumes for the
     * delayed start tasks.
     */
    public Handler handler;
    public int mapZoomHint;
    /**
     * True while doorsLayout has no background, false after updateDoors has applied the gray
     * highlight. Because of this flag, the background resource is written only when the
     * open/closed summary actually changes.
     */
    public boolean doorsOpenState = false;
    /**
     * Filled from the day1 to day7 string resources in onCreateView, so all seven entries stay
     * empty until then.
     */
    public final String[] dayNames = {"", "", "", "", "", "", ""};
    /**
     * Non-null only while registered. onResume registers it if it is null, and onPause or onDetach
     * unregister it and null it, so a second resume does not register it twice.
     */
    public TimerReceiver timerReceiver = null;
    public TrafficLayer trafficLayer;
    /**
     * Reset to empty or zero on every onResume, so the first update after a resume starts from
     * empty caches.
     */
    public String pendingText = "";
    public long lastTimeA = 0, lastTimeB = 0, lastTimeC = 0;
    public Bitmap cachedBitmap = null;
    /** Network icon shown by wifiButton, the warning's first sight and the last camera redraw (UiUpdateTask). */
    public int statusIconRes;
    public long warningShownTime, lastCamRefreshTime;

    /**
     * Stored preferences are read only when MainService.alertMode is 2. Any other mode forces
     * every option back to the hard-coded defaults, ignoring what is stored. onCreateView calls
     * this before it reads showTimeProgress, progressBarStyle, showTimeMusic and useAddedIcon, so
     * the layout reflects the mode current at inflation.
     */
    public static void applyPreferences(Context mContext) {
        if (MainService.alertMode == 2) {
            showMusicPanel = PreferenceStore.getPreference(mContext, "show_linearLayout_music", true);
            useAutoZoom = PreferenceStore.getPreference(mContext, "_use_autozoom", false);
            startZoom = PreferenceStore.getPreference(mContext, "_start_zoom_ya", 18.0f);
            useAddedIcon = PreferenceStore.getPreference(mContext, "_use_added_icon", false);
            indentTop = PreferenceStore.getPreference(mContext, "_indent_top_ya", 0.85f);
            useBackgroundSignature = PreferenceStore.getPreference(mContext, "_use_background_signature", false);
            backgroundSignatureResource = PreferenceStore.getPreference(mContext, "_background_signature_resource", 0);
            visualMapMode = PreferenceStore.getPreference(mContext, "_visual_map_mode", 0);
            showTimeMusic = PreferenceStore.getPreference(mContext, "_show_time_music_ya", true);
            showTimeProgress = PreferenceStore.getPreference(mContext, "_show_time_progress_ya", true);
            progressBarStyle = PreferenceStore.getPreference(mContext, "_style_progress_bar_ya", 1);
        } else {
            showMusicPanel = true;
            useAutoZoom = false;
            startZoom = 18;
            useAddedIcon = false;
            indentTop = 0.85f;
            useBackgroundSignature = false;
            backgroundSignatureResource = 0;
            visualMapMode = 0;
            showTimeMusic = true;
            showTimeProgress = true;
            progressBarStyle = 1;
        }
    }

    /**
     * Only the first vararg element is used. An empty call throws ArrayIndexOutOfBoundsException.
     * Visibility is written only when it would change: true turns GONE or INVISIBLE into VISIBLE,
     * while false turns only VISIBLE into GONE, so an INVISIBLE button stays INVISIBLE when
     * hidden.
     */
    public final void setButtonVisible(Boolean flag, ImageButton... button) {
        if (flag) {
            if (button[0].getVisibility() == android.view.View.GONE || button[0].getVisibility() == android.view.View.INVISIBLE) {
                button[0].setVisibility(android.view.View.VISIBLE);
            }
        } else if (button[0].getVisibility() == android.view.View.VISIBLE) {
            button[0].setVisibility(android.view.View.GONE);
        }
    }


    /**
     * Hides every airflow button and then re-shows the set for MainService.selectedMode, which
     * runs from 1 to 7. Any other mode leaves them all hidden. Hiding first makes the result
     * depend only on the current mode and not on the previous one. For example, mode 6 shows
     * headButton, legButton and their _0 counterparts, while mode 1 shows footButton and
     * cruiseDownButton.
     */
    public final void refreshCarButtons() {
        // The first thing refreshed is the third added panel's value, using the text
        // SpeedCameraHelper builds for argument 5.
        addedText32.setText(SpeedCameraHelper.buildTemperatureText(5));
        setButtonVisible(false, footButton);
        setButtonVisible(false, headButton);
        setButtonVisible(false, headFoodButton);
        setButtonVisible(false, legFootButton);
        setButtonVisible(false, legButton);
        setButtonVisible(false, cruiseDownButton);
        setButtonVisible(false, headButton0);
        setButtonVisible(false, headFoodButton0);
        setButtonVisible(false, legFootButton0);
        setButtonVisible(false, legButton0);
        switch (MainService.selectedMode) {
            case 1:
                setButtonVisible(true, footButton);
                setButtonVisible(true, cruiseDownButton);
                break;
            case 2:
                setButtonVisible(true, headButton);
                setButtonVisible(true, headButton0);
                break;
            case 3:
                setButtonVisible(true, headFoodButton);
                setButtonVisible(true, headFoodButton);
                setButtonVisible(true, headFoodButton0);
                break;
            case 4:
                setButtonVisible(true, legButton);
                setButtonVisible(true, legButton0);
                break;
            case 5:
                setButtonVisible(true, legFootButton);
                setButtonVisible(true, legFootButton0);
                break;
            case 6:
                setButtonVisible(true, headButton);
                setButtonVisible(true, legButton);
                setButtonVisible(true, headButton0);
                setButtonVisible(true, legButton0);
                break;
            case 7:
                setButtonVisible(true, headButton);
                setButtonVisible(true, legFootButton);
                setButtonVisible(true, headButton0);
                setButtonVisible(true, legFootButton0);
                setButtonVisible(true, legFootButton0);
                break;
        }
        // The vent buttons follow MainService.lightsOn directly. The glass buttons are first
        // hidden, then shown again when entry 60 (rear glass) or entry 57 (front glass) reports
        // isOn.
        setButtonVisible(MainService.lightsOn, climateVentButton);
        setButtonVisible(false, climateGlassRearButton);
        setButtonVisible(false, climateGlassButton);
        setButtonVisible(MainService.lightsOn, climateVentButton0);
        setButtonVisible(false, climateGlassRearButton0);
        setButtonVisible(false, climateGlassButton0);
        if (((Setting) VestaXR.weatherItems.get(60)).isOn()) {
            setButtonVisible(true, climateGlassRearButton);
        }
        if (((Setting) VestaXR.weatherItems.get(57)).isOn()) {
            setButtonVisible(true, climateGlassButton);
        }
        if (((Setting) VestaXR.weatherItems.get(60)).isOn()) {
            setButtonVisible(true, climateGlassRearButton0);
        }
        if (((Setting) VestaXR.weatherItems.get(57)).isOn()) {
            setButtonVisible(true, climateGlassButton0);
        }
    }

    /**
     * Acts only when type differs from the cached fuelType. onResume clears that cache to "", so
     * the first non-empty type after a resume always refreshes. type must be non-null, because
     * type.equals is called. The icon is picked by exact string match: "АИ95" gives fuel_new_95,
     * for example. A type that matches no case keeps the previous icon but is still cached.
     */
    public final void updateFuelType(String type) {
        if (!fuelType.equals(type)) {
            // Rebuilt here so the label picks up the current MainService.prefixL, the same text
            // onCreateView sets initially.
            leftPanel2Text3.setText("Топливо, ".concat(MainService.prefixL));
            if (MainService.fuelMode) fuelTypeButton.setVisibility(android.view.View.VISIBLE);
            else fuelTypeButton.setVisibility(android.view.View.GONE);
            if (type.equals("АИ98")) fuelTypeButton.setImageResource(R.drawable.fuel_new_98);
            if (type.equals("АИ92")) fuelTypeButton.setImageResource(R.drawable.fuel_new_92);
            if (type.equals("АИ95")) fuelTypeButton.setImageResource(R.drawable.fuel_new_95);
            if (type.equals("АИ100")) fuelTypeButton.setImageResource(R.drawable.fuel_new_100);
            // Compares against a string resource, so this needs the activity from onAttach. The
            // resource string and "Пропан" share the metan icon.
            if (type.equals(activity.getString(R.string.setiing805))) fuelTypeButton.setImageResource(R.drawable.fuel_new_metan);
            if (type.equals("Пропан")) fuelTypeButton.setImageResource(R.drawable.fuel_new_metan);
            fuelType = type;
        }
    }

    /**
     * While navigation is active, the distance, street and icon views are shown with the
     * navigator's hint (NLService1's title and text) and no icon; otherwise they are removed from
     * the layout.
     */
    public final void updateNaviRoute() {
        // The route layout shows while entry 44 is non-zero or navigation is active. It only moves
        // between VISIBLE and INVISIBLE, so a layout that is GONE is never changed here.
        if ((int) ((Setting) VestaXR.weatherItems.get(44)).value != 0 || MainService.naviActive) {
            if (naviRouteLayout.getVisibility() == android.view.View.INVISIBLE) naviRouteLayout.setVisibility(android.view.View.VISIBLE);
        } else if (naviRouteLayout.getVisibility() == android.view.View.VISIBLE) naviRouteLayout.setVisibility(android.view.View.INVISIBLE);

        // The distance and street texts are re-read from NLService1's static fields on every call,
        // so they always show the latest values held there.
        if (MainService.naviActive) {
            naviDistText.setVisibility(android.view.View.VISIBLE);
            naviStreetText.setVisibility(android.view.View.VISIBLE);
            naviIcon.setVisibility(android.view.View.VISIBLE);
            naviDistText.setText(NLService1.title);
            naviStreetText.setText(NLService1.text);
            // If clearing the icon throws NullPointerException, resetting with resource id 0 is
            // tried instead. Resource-not-found errors are ignored on both paths, so the icon step
            // never stops the update.
            try {
                naviIcon.setImageIcon(MediaNotificationService.pausedByUser ? null : null);
            } catch (NullPointerException e) {
                try {
                    naviIcon.setImageResource(0);
                } catch (NullPointerException | Resources.NotFoundException ignored) {
                }
            } catch (Resources.NotFoundException ignored) {
            }
        } else {
            // GONE rather than INVISIBLE, so these views give up their space inside the route
            // layout.
            naviDistText.setVisibility(android.view.View.GONE);
            naviStreetText.setVisibility(android.view.View.GONE);
            naviIcon.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Repeats updateNaviRoute's rule for the route layout, then handles the cruise label. The
     * label shows for any non-zero cruiseValue. Values up to 3, negatives included, read "cruise"
     * and larger ones read "limit". The number comes from entry 45, and anything above 250 prints
     * "---". For example, cruiseValue 2 with entry 45 at 90 gives "cruise 90", and cruiseValue 5
     * with entry 45 at 300 gives "limit ---".
     */
    public final void updateCruiseText(int cruiseValue) {
        if ((int) ((Setting) VestaXR.weatherItems.get(44)).value != 0 || MainService.naviActive) {
            if (naviRouteLayout.getVisibility() == android.view.View.INVISIBLE) naviRouteLayout.setVisibility(android.view.View.VISIBLE);
        } else if (naviRouteLayout.getVisibility() == android.view.View.VISIBLE) naviRouteLayout.setVisibility(android.view.View.INVISIBLE);

        if (cruiseValue != 0) {
            // Only GONE is turned into VISIBLE. If the label was made INVISIBLE elsewhere, its
            // text still updates but it stays hidden.
            if (cruiseText.getVisibility() == android.view.View.GONE) cruiseText.setVisibility(android.view.View.VISIBLE);
            String valueStr = ((int) ((Setting) VestaXR.weatherItems.get(45)).value > 250) ? "---" : Integer.toString((int) ((Setting) VestaXR.weatherItems.get(45)).value);
            if (cruiseValue <= 3) cruiseText.setText("cruise " + valueStr);
            else cruiseText.setText("limit " + valueStr);

            // The background is reapplied on each call, so a change to
            // MainService.cruizeBackground shows up on the next update.
            cruiseText.setBackgroundResource(MainService.cruizeBackground);
        } else if (cruiseText.getVisibility() == android.view.View.VISIBLE) {
            cruiseText.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * The icon comes from WeatherPack.iconWeatherId. The temperature comes from entry 2, formatted
     * with argument 0 and followed by its suffix. A "+" is prepended only when the value truncated
     * to int is above 0, so 0.7 gets no sign and -3 keeps its own minus from formatting.
     */
    public final void updateWeather() {
        weatherIcon.setImageResource(WeatherIconHelper.getWeatherIconResId(activity, WeatherPack.iconWeatherId));

        if (!WeatherPack.обновлениеПогодныхДанных) {
            if ((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0)
                weatherTempText.setText("+".concat(((Setting) VestaXR.weatherItems.get(2)).formatValue(0)).concat(((Setting) VestaXR.weatherItems.get(2)).suffix));
            else weatherTempText.setText(((Setting) VestaXR.weatherItems.get(2)).formatValue(0).concat(((Setting) VestaXR.weatherItems.get(2)).suffix));
        } else {
            // When the WeatherPack flag checked above is true, the same text gets " / " and
            // WeatherPack.weatherSpeed appended.
            if ((int) ((Setting) VestaXR.weatherItems.get(2)).value > 0) weatherTempText.setText("+".concat(((Setting) VestaXR.weatherItems.get(2)).formatValue(0)).concat(((Setting) VestaXR.weatherItems.get(2)).suffix).concat(" / ").concat(WeatherPack.weatherSpeed.toString()));
            else weatherTempText.setText(((Setting) VestaXR.weatherItems.get(2)).formatValue(0).concat(((Setting) VestaXR.weatherItems.get(2)).suffix).concat(" / ").concat(WeatherPack.weatherSpeed.toString()));
        }

        // With MainService.isSoundEnabled2 set, the header image is decoded from a file that
        // WeatherIconHelper finds under the path getWeatherInfo returns plus "/Sky_Ya/". An
        // exception of the three caught kinds leaves the previous header image in place. Otherwise
        // the bundled sky drawable is used.
        if (MainService.isSoundEnabled2) {
            try {
                headerIcon.setImageBitmap(BitmapFactory.decodeFile(WeatherIconHelper.getWeatherIconFile(activity, "", MainService.getWeatherInfo(activity).append("/Sky_Ya/").toString()).getAbsolutePath()));
            } catch (NullPointerException | IllegalArgumentException | AndroidRuntimeException e) {
            }
        } else headerIcon.setImageResource(R.drawable.back_blue_sky_ya);
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launchable activity. In that
     * case a notification with string setting81 is shown instead of starting anything. Every
     * throwable from the lookup or from startActivity is swallowed, so a tap never crashes the
     * screen.
     */
    public final void launchApp(String packageName) {
        try {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (null == intent) {
                MainService.showNotification(true, activity, activity, getResources().getString(R.string.setting81), 0);
            } else startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Every later use of activity depends on this cast. A host that is not a FragmentActivity
        // throws ClassCastException here.
        activity = (FragmentActivity) context;
    }

    /**
     * Reads the sizes and colors first, then applyPreferences, because the progress bar, music
     * times and added icon below read the static options it sets. Click and long-click handlers
     * are built from the same two classes and differ only by the byte code passed with this
     * fragment. Only the returned view is laid out here; sizes and margins are set in onResume.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UiHelper.initContext(activity);
        View view = inflater.inflate(R.layout.main_yandex_map, container, false);
        UiHelper.hideActivityUi(activity);

        sizeLine3 = PreferenceStore.getPreference(activity, "_size_line_3_main", 45);
        sizeLine4 = PreferenceStore.getPreference(activity, "_size_line_4_main_down", 24);
        PreferenceStore.getPreference(activity, "_color_line_1", 0xFFFFFFFF);
        PreferenceStore.getPreference(activity, "_color_line_2_down", 0xFFFFFFFF);
        colorLine3 = PreferenceStore.getPreference(activity, "_color_line_3_main", 0xFFFFFFFF);
        colorLine4 = PreferenceStore.getPreference(activity, "_color_line_4_main_down", 0xFFFFFFFF);
        sizeLineData = PreferenceStore.getPreference(activity, "_size_line_data", 16);
        colorLineData = PreferenceStore.getPreference(activity, "_color_line_data", 0xFFFFFFFF);

        applyPreferences(activity);

        turnLeftIcon = view.findViewById(R.id.icon_turn_left);
        lowBeamIcon = view.findViewById(R.id.icon_light_low_beam);
        highBeamIcon = view.findViewById(R.id.icon_light_high_beam);
        dimensionsIcon = view.findViewById(R.id.icon_light_dimensions);
        frontFogIcon = view.findViewById(R.id.icon_ptf_front);
        rearFogIcon = view.findViewById(R.id.icon_ptf_rear);
        turnRightIcon = view.findViewById(R.id.icon_turn_right);

        // The airflow and glass buttons exist only in sensor mode. When MainService.sensorReady is
        // false at inflation, these fields stay null, or keep the views from an earlier inflation.
        if (MainService.sensorReady) {
            headButton = view.findViewById(R.id.head);
            headFoodButton = view.findViewById(R.id.head_food);
            legFootButton = view.findViewById(R.id.lob_foot);
            ImageButton ventButton = view.findViewById(R.id.vent);
            footButton = view.findViewById(R.id.foot);
            legButton = view.findViewById(R.id.lob2);
            climateGlassButton = view.findViewById(R.id.climat_steklo);
            climateGlassRearButton = view.findViewById(R.id.climat_steklo_rear);
            climateVentButton = view.findViewById(R.id.climat_zaslonka);

            headButton0 = view.findViewById(R.id.head_0);
            headFoodButton0 = view.findViewById(R.id.head_food_0);
            legFootButton0 = view.findViewById(R.id.lob_foot_0);
            cruiseDownButton = view.findViewById(R.id.foot_0);
            legButton0 = view.findViewById(R.id.lob2_0);
            climateGlassButton0 = view.findViewById(R.id.climat_steklo_0);
            climateGlassRearButton0 = view.findViewById(R.id.climat_steklo_rear_0);
            climateVentButton0 = view.findViewById(R.id.climat_zaslonka_0);
        }

        wifiButton = view.findViewById(R.id.connect_wifi);
        // The network button is always shown and the Bluetooth one always hidden. Tapping the
        // network button runs MenuActionClickListener2 action 16.
        wifiButton.setVisibility(android.view.View.VISIBLE);
        wifiButton.setOnClickListener(new MenuActionClickListener2(this, (byte) 16));

        ImageButton bluetoothButton = view.findViewById(R.id.connect_bluetooth);
        bluetoothButton.setVisibility(android.view.View.GONE);

        fuelTypeButton = view.findViewById(R.id.fuel_type);
        fuelTypeButton.setOnClickListener(new MenuActionClickListener2(this, (byte) 17));

        wheelAirLeakButton = view.findViewById(R.id.wheel_air_leak);
        wheelAirLeakButton.setOnClickListener(new MenuActionClickListener2(this, (byte) 18));

        taskButton = view.findViewById(R.id.task_SN);
        taskButton.setOnClickListener(new MenuActionClickListener2(this, (byte) 19));

        alarmButton = view.findViewById(R.id.img_alarm);
        brakeButton = view.findViewById(R.id.break_ruk);
        lowAkkyButton = view.findViewById(R.id.akky_low);
        warnAkkuButton = view.findViewById(R.id.warn_akku);
        warnAkkuButton.setOnClickListener(new MenuActionClickListener2(this, (byte) 20));

        hotRearLeftButton = view.findViewById(R.id.hot_rear_left);
        hotRearRightButton = view.findViewById(R.id.hot_rear_right);
        beltLeftButton = view.findViewById(R.id.belt_left);
        airbagButton = view.findViewById(R.id.airbag);
        beltRightButton = view.findViewById(R.id.belt_right);
        ImageButton omalButton_ = view.findViewById(R.id.omal);
        oilLowButton = view.findViewById(R.id.oil_low);
        conditionButton = view.findViewById(R.id.condition);
        keyAutoButton = view.findViewById(R.id.key_auto);
        ImageButton onlineCheckButton = view.findViewById(R.id.error_online_check);
        onlineCheckButton.setOnClickListener(new MenuActionClickListener2(this, (byte) 21));

        tempEngButton = view.findViewById(R.id.temp_eng_icon);
        passengerAirbagButton = view.findViewById(R.id.img_pass_airbag);
        heatingLeftButton = view.findViewById(R.id.heating_left);
        heatingRightButton = view.findViewById(R.id.heating_right);
        espButton = view.findViewById(R.id.esp);
        espButton.setVisibility(android.view.View.GONE);
        // The ESP icon is hidden by default and shown only when MainService.carModel equals
        // "XRAY".
        if (MainService.carModel.equals("XRAY")) espButton.setVisibility(android.view.View.VISIBLE);
        ImageButton cruizeIcon_ = view.findViewById(R.id.cruize_icon);
        cruizeIcon_.setVisibility(android.view.View.GONE);

        ImageButton climateVentButton_ = view.findViewById(R.id.vent);

        progressBar = view.findViewById(R.id.progress_bar);
        // A provisional range of 0 to 100. onResume replaces the maximum and progress with
        // MediaNotificationService's duration and last timestamp.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        if (showTimeProgress) {
            progressBar.setVisibility(android.view.View.VISIBLE);

            switch (progressBarStyle) {
                case 1:
                    progressBar.setRotation(0);
                    break;
                case 2:
                    progressBar.setRotation(180);
                    break;
                case 3:
                    progressBar.setRotation(0);
                    break;
                case 4:
                    progressBar.setRotation(180);
                    break;
            }
        } else progressBar.setVisibility(android.view.View.GONE);
        dateText = view.findViewById(R.id.textView_date);
        timeText = view.findViewById(R.id.textView_time);

        musicLayout = view.findViewById(R.id.linearLayout_music);
        doorsLayout = view.findViewById(R.id.linearLayout_doors);
        // The background is cleared and doorsOpenState set to true together. This keeps the flag
        // in step with the view, so the first updateDoors call that sees anything open applies the
        // highlight.
        doorsLayout.setBackgroundResource(0);
        doorsOpenState = true;
        checkEngineLayout = view.findViewById(R.id.linearLayout_check_engine);
        lightIconLayout = view.findViewById(R.id.layout_icon_light);
        naviRouteLayout = view.findViewById(R.id.linearLayout_navi_route);
        speedIcon = view.findViewById(R.id.imageView_speed);
        mapCard = view.findViewById(R.id.mapview_card);
        headerIcon = view.findViewById(R.id.header_icon);
        tripLayout = view.findViewById(R.id.linearLayout_trip);
        weatherIcon = view.findViewById(R.id.weather_icon);
        speedText = view.findViewById(R.id.textView_speed);

        leftLayout = view.findViewById(R.id.linearLayout_left);
        iconLayout = view.findViewById(R.id.layout_icon);
        naviIcon = view.findViewById(R.id.imageView_navi_icon);
        naviDistText = view.findViewById(R.id.textview_navi_dist);
        naviStreetText = view.findViewById(R.id.textview_navi_street);
        cruiseText = view.findViewById(R.id.textview_cruize);
        engineErrorButton = view.findViewById(R.id.eng_error);
        panelIcon1 = view.findViewById(R.id.imageView_panel1);
        dateLayout = view.findViewById(R.id.linearLayout_date);


        climateLayout = view.findViewById(R.id.linearLayout_climat);
        musicClimateLayout = view.findViewById(R.id.linearLayout_music_climat);
        onlyClimateLayout = view.findViewById(R.id.linearLayout_only_climat);
        ImageView imageBack_2 = view.findViewById(R.id.imageView_back);
        // The backdrop holds a bitmap from UiHelper.captureScreen. If that throws
        // IllegalArgumentException, the image is left as inflated.
        try {
            imageBack_2.setImageBitmap(UiHelper.captureScreen(activity));
        } catch (IllegalArgumentException e) {
        }

        weatherTempText = view.findViewById(R.id.textview_temp_weather);
        tripDayText = view.findViewById(R.id.textview_trip_day);
        tripAllText = view.findViewById(R.id.textview_trip_all);
        gearText = view.findViewById(R.id.text_gear);
        // The gear label is hidden only when MainService.gearboxLabel is exactly "МКПП".
        if (MainService.gearboxLabel.equals("МКПП")) {
            gearText.setVisibility(android.view.View.GONE);
        } else gearText.setVisibility(android.view.View.VISIBLE);

        addedLayout = view.findViewById(R.id.linearLayout_added);
        // The added panel defaults to hidden when the show_linearLayout_added preference is
        // absent.
        if (PreferenceStore.getPreference(activity, "show_linearLayout_added", false)) {
            addedLayout.setVisibility(android.view.View.VISIBLE);
        } else addedLayout.setVisibility(android.view.View.GONE);
        addedText11 = view.findViewById(R.id.textview_panel_added_1_1);
        addedText12 = view.findViewById(R.id.textview_panel_added_1_2);
        addedText21 = view.findViewById(R.id.textview_panel_added_2_1);
        addedText22 = view.findViewById(R.id.textview_panel_added_2_2);
        addedText31 = view.findViewById(R.id.textview_panel_added_3_1);
        addedText32 = view.findViewById(R.id.textview_panel_added_3_2);

        LinearLayout addedLayout1 = view.findViewById(R.id.linearLayout_added_1);
        addedLayout2 = view.findViewById(R.id.linearLayout_added_2);
        LinearLayout addedLayout3 = view.findViewById(R.id.linearLayout_added_3);
        // The third added row needs sensor data. The second row is dropped for the "МКПП" label;
        // for "RAMT" or "CVT" its title is replaced, and for any other label the layout's own text
        // stays.
        if (!MainService.sensorReady) addedLayout3.setVisibility(android.view.View.GONE);
        if (!MainService.gearboxLabel.equals("МКПП")) {
            if (MainService.gearboxLabel.equals("RAMT")) addedText21.setText("Темп.АМТ");
            if (MainService.gearboxLabel.equals("CVT")) addedText21.setText("Темп.CVT");
        } else addedLayout2.setVisibility(android.view.View.GONE);
        musicBackButton = view.findViewById(R.id.imageView_back_music);
        musicBackButton.setOnClickListener(new MenuActionClickListener2(this, (byte) 25));

        albumImage = view.findViewById(R.id.imageView_album);
        // A tap and a long press on the album art go to two different handlers, action 0 and
        // long-press action 1.
        albumImage.setOnClickListener(new MenuActionClickListener2(this, (byte) 0));
        albumImage.setOnLongClickListener(new LongClickActionHandler(this, (byte) 1));

        musicForwardButton = view.findViewById(R.id.imageView_forward_music);
        musicForwardButton.setOnClickListener(new MenuActionClickListener2(this, (byte) 1));

        songText = view.findViewById(R.id.textview_song);
        UiHelper.applyTextSize(activity, PreferenceStore.getPreference(activity, "music_size_text_2", 12), -1, songText);
        songExpectedTimeText = view.findViewById(R.id.textview_time_song_expected);
        songPassedTimeText = view.findViewById(R.id.textview_time_song_passed);

        // The skip buttons are only hidden here, based on MainService.isEngineRunning at inflation
        // time.
        if (!MainService.isEngineRunning) {
            musicBackButton.setVisibility(android.view.View.GONE);
            musicForwardButton.setVisibility(android.view.View.GONE);
        }
        if (showTimeMusic) {
            songExpectedTimeText.setVisibility(android.view.View.VISIBLE);
            songPassedTimeText.setVisibility(android.view.View.VISIBLE);
        } else {
            songExpectedTimeText.setVisibility(android.view.View.GONE);
            songPassedTimeText.setVisibility(android.view.View.GONE);
        }
        // Left_1 and Left_6 keep these listeners. For Left_2 to Left_5a, onCreateView sets new
        // listeners further down with codes 8 to 12. A view holds one click listener, so those
        // later codes are the ones that take effect.
        ImageButton navButton1 = view.findViewById(R.id.Left_1);
        navButton1.setOnClickListener(new MenuActionClickListener2(this, (byte) 2));


        navButton2 = view.findViewById(R.id.Left_2);
        navButton2.setOnClickListener(new MenuActionClickListener2(this, (byte) 3));

        navButton3 = view.findViewById(R.id.Left_3);
        navButton3.setOnClickListener(new MenuActionClickListener2(this, (byte) 4));

        navButton4 = view.findViewById(R.id.Left_4);
        navButton4.setOnClickListener(new MenuActionClickListener2(this, (byte) 5));

        navButton5 = view.findViewById(R.id.Left_5);
        navButton5.setOnClickListener(new MenuActionClickListener2(this, (byte) 6));

        navButton5a = view.findViewById(R.id.Left_5a);
        navButton5a.setOnClickListener(new MenuActionClickListener2(this, (byte) 7));

        // The fifth-a launcher slot appears only when useAddedIcon is on.
        if (!useAddedIcon) navButton5a.setVisibility(android.view.View.GONE);

        ImageButton navButton6 = view.findViewById(R.id.Left_6);
        navButton6.setOnClickListener(new MenuActionClickListener2(this, (byte) 26));

        leftPanel1Text1 = view.findViewById(R.id.textview_panel1_left_1);
        leftPanel1Text2 = view.findViewById(R.id.textview_panel1_left_2);
        leftPanel1Text3 = view.findViewById(R.id.textview_panel1_left_3);
        leftPanel1Text4 = view.findViewById(R.id.textview_panel1_left_4);
        leftPanel1Text4.setOnLongClickListener(new LongClickActionHandler(this, (byte) 4));

        leftPanel2Text1 = view.findViewById(R.id.textview_panel2_left_1);
        leftPanel2Text2 = view.findViewById(R.id.textview_panel2_left_2);
        leftPanel2Text3 = view.findViewById(R.id.textview_panel2_left_3);
        leftPanel2Text3.setText("Топливо, ".concat(MainService.prefixL));
        leftPanel2Text4 = view.findViewById(R.id.textview_panel2_left_4);
        leftPanel2Text4.setOnClickListener(new MenuActionClickListener2(this, (byte) 27));

        rightPanel1Text1 = view.findViewById(R.id.textview_panel1_right_1);
        rightPanel1Text2 = view.findViewById(R.id.textview_panel1_right_2);
        rightPanel1Text2.setOnLongClickListener(new LongClickActionHandler(this, (byte) 5));
        rightPanel1Text3 = view.findViewById(R.id.textview_panel1_right_3);
        rightPanel1Text4 = view.findViewById(R.id.textview_panel1_right_4);
        rightPanel1Text4.setOnClickListener(new MenuActionClickListener2(this, (byte) 28));
        // The fourth right value has both a tap action (28) and a long-press action (0).
        rightPanel1Text4.setOnLongClickListener(new LongClickActionHandler(this, (byte) 0));

        rightPanel2Text1 = view.findViewById(R.id.textview_panel2_right_1);
        rightPanel2Text2 = view.findViewById(R.id.textview_panel2_right_2);
        rightPanel2Text3 = view.findViewById(R.id.textview_panel2_right_3);
        rightPanel2Text4 = view.findViewById(R.id.textview_panel2_right_4);

        // Clearing the static resource when the option is off makes the loop below set background
        // 0 on every caption, which removes any earlier signature background. It also changes the
        // shared static for later readers.
        if (!useBackgroundSignature) backgroundSignatureResource = 0;

        int signatureResource = backgroundSignatureResource;
        // These are the caption views, the first and third line of each panel plus the added
        // captions. Only these get the signature background.
        TextView[] textViews_ = {
                leftPanel1Text1, leftPanel1Text3, leftPanel2Text1, leftPanel2Text3,
                rightPanel1Text1, rightPanel1Text3, rightPanel2Text1, rightPanel2Text3,
                addedText11, addedText21, addedText31
        };
        for (TextView textView : textViews_) textView.setBackgroundResource(signatureResource);

        ImageView image2 = view.findViewById(R.id.imageView_main_2);
        leftDoorIcon = view.findViewById(R.id.imageView_lf_door);
        rightDoorIcon = view.findViewById(R.id.imageView_rf_door);
        rearDoorIcon = view.findViewById(R.id.imageView_rear_door);
        hoodIcon = view.findViewById(R.id.imageView_kapot);
        trunkIcon = view.findViewById(R.id.imageView_bagah);

        dayNames[0] = getResources().getString(R.string.day1);
        dayNames[1] = getResources().getString(R.string.day2);
        dayNames[2] = getResources().getString(R.string.day3);
        dayNames[3] = getResources().getString(R.string.day4);
        dayNames[4] = getResources().getString(R.string.day5);
        dayNames[5] = getResources().getString(R.string.day6);
        dayNames[6] = getResources().getString(R.string.day7);
        // The date is always day.month.year in the default locale. The time drops seconds unless
        // MainService.notificationsOn.
        dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        if (MainService.notificationsOn) {
            timeFormatShort = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        } else {
            timeFormatShort = new SimpleDateFormat("HH:mm", Locale.getDefault());
        }

        int col_line_3 = colorLine3;
        int size_line_3 = sizeLine3;
        int col_line_4 = colorLine4;
        int size_line_4 = sizeLine4;

        // Captions use the line-4 size and color through updateTextViews. Values (second and
        // fourth lines) use the line-3 settings through applyTextSize. Time, date and weather text
        // use the data size.
        UiHelper.updateTextViews(activity, size_line_4, col_line_4, leftPanel1Text1, leftPanel1Text3);
        UiHelper.updateTextViews(activity, size_line_4, col_line_4, leftPanel2Text1, leftPanel2Text3);
        UiHelper.updateTextViews(activity, size_line_4, col_line_4, rightPanel1Text1, rightPanel1Text3);
        UiHelper.updateTextViews(activity, size_line_4, col_line_4, rightPanel2Text1, rightPanel2Text3);
        UiHelper.updateTextViews(activity, size_line_4, col_line_4, addedText11, addedText21, addedText31);
        UiHelper.applyTextSize(activity, size_line_3, col_line_3, leftPanel1Text2, leftPanel1Text4);
        UiHelper.applyTextSize(activity, size_line_3, col_line_3, leftPanel2Text2, leftPanel2Text4);
        UiHelper.applyTextSize(activity, size_line_3, col_line_3, rightPanel1Text2, rightPanel1Text4);
        UiHelper.applyTextSize(activity, size_line_3, col_line_3, rightPanel2Text2, rightPanel2Text4);
        UiHelper.applyTextSize(activity, size_line_3, col_line_3, addedText12, addedText22, addedText32);
        UiHelper.applyTextSize(activity, sizeLineData, colorLineData, timeText, dateText, weatherTempText);

        mapView = view.findViewById(R.id.mapview);
        MainService.pollIntervalIndex = 2;
        navButton2.setOnClickListener(new MenuActionClickListener2(this, (byte) 8));
        navButton3.setOnClickListener(new MenuActionClickListener2(this, (byte) 9));
        navButton4.setOnClickListener(new MenuActionClickListener2(this, (byte) 10));
        navButton5.setOnClickListener(new MenuActionClickListener2(this, (byte) 11));
        navButton5a.setOnClickListener(new MenuActionClickListener2(this, (byte) 12));

        // The quick-launch icons are taken from the package names in MainService.faultCodes[1] to
        // [5]. All five lookups share one try block, so the first unknown package, or an array
        // that is too short, leaves that button and every later one with the layout's icon.
        try {
            Drawable icon = activity.getPackageManager().getApplicationIcon(MainService.faultCodes[1]);
            navButton2.setImageDrawable(icon);
            Drawable icon1 = activity.getPackageManager().getApplicationIcon(MainService.faultCodes[2]);
            navButton3.setImageDrawable(icon1);
            Drawable icon2 = activity.getPackageManager().getApplicationIcon(MainService.faultCodes[3]);
            navButton4.setImageDrawable(icon2);
            Drawable icon3 = activity.getPackageManager().getApplicationIcon(MainService.faultCodes[4]);
            navButton5.setImageDrawable(icon3);
            Drawable icon4 = activity.getPackageManager().getApplicationIcon(MainService.faultCodes[5]);
            navButton5a.setImageDrawable(icon4);

        } catch (Throwable ignore) {
        }

        return view;
    }

    /**
     * Clears attached and stops the map, then unregisters the receiver if onPause has not already
     * done it. If unregistering throws IllegalArgumentException, the assignment to null is skipped
     * and timerReceiver keeps its old reference.
     */
    @Override
    public final void onDetach() {
        attached = false;
        try {
            mapView.onStop();
        } catch (Throwable ignored) {
        }
        try {
            boolean initialized = WeakCaches.initialized;
        } catch (Throwable ignored) {
        }
        super.onDetach();
        if (timerReceiver != null) try {
            // Uses the activity field kept from onAttach; it is still set after super.onDetach.
            activity.unregisterReceiver(timerReceiver);
            timerReceiver = null;
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * Anchors the user marker at the horizontal center and 85% down the map view, using the same
     * point for both anchor arguments. For an 800×480 map that is (400, 408). Without a location
     * layer, or on any NullPointerException, it broadcasts "_show_fragment" with "Home" and logs
     * the failure. The arrow and pin both use user_arrow. The pin is centered on its point,
     * rotates with the heading and sits at z-index 1.
     */
    @Override
    public final void onObjectAdded(UserLocationView view) {
        try {
            if (userLocationLayer != null) {
                userLocationLayer.setAnchor(
                        new PointF(mapView.getWidth() * 0.5f, mapView.getHeight() * 0.85f),
                        new PointF(mapView.getWidth() * 0.5f, mapView.getHeight() * 0.85f));
            } else {
                Intent intent = new Intent("_show_fragment");
                intent.putExtra("_name_frag", "Home");
                activity.sendBroadcast(intent);
                UiHelper.logEvent(System.currentTimeMillis(), activity, getClass().getSimpleName(), "onObjectAdded ошибка", true);
            }

            view.getArrow().setIcon(ImageProvider.fromResource(activity, R.drawable.user_arrow));
            view.getAccuracyCircle().setFillColor(Color.BLUE);
            view.getPin()
                    .useCompositeIcon()
                    .setIcon(
                            "pin",
                            ImageProvider.fromResource(this.activity, R.drawable.user_arrow),
                            new IconStyle()
                                    .setAnchor(new PointF(0.5f, 0.5f))
                                    .setRotationType(RotationType.ROTATE)
                                    .setZIndex(1.0f)
                                    .setScale(1.0f)
                    );
        } catch (NullPointerException e) {
            Intent intent = new Intent("_show_fragment");
            intent.putExtra("_name_frag", "Home");
            activity.sendBroadcast(intent);
            UiHelper.logEvent(System.currentTimeMillis(), activity, getClass().getSimpleName(), "onObjectAdded ошибка 2", true);
        }
    }

    /**
     * Nothing to do on removal; the marker's look is set once in onObjectAdded.
     */
    @Override
    public final void onObjectRemoved(UserLocationView view) {
    }

    /**
     * Updates need no handling; the anchor and icons set in onObjectAdded stay as they are.
     */
    @Override
    public final void onObjectUpdated(UserLocationView userLocationView, ObjectEvent objectEvent) {
    }

    /**
     * Unregistering here, and registering again in onResume, keeps broadcasts from reaching a
     * screen that is not in the foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (timerReceiver != null) try {
            activity.unregisterReceiver(timerReceiver);
            timerReceiver = null;
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (handler == null) handler = new Handler(Looper.getMainLooper());

        // MainService.broadcastEnabled is recomputed on every resume from
        // CalculationMode.isAllowed with PreferenceStore.fileContent and 25.
        MainService.broadcastEnabled = CalculationMode.isAllowed(activity, PreferenceStore.fileContent, 25);
        // Any MainService.currentScreenState other than 4 makes SpeedCameraHelper.restartApp run
        // with this screen's label.
        if (MainService.currentScreenState != 4) SpeedCameraHelper.restartApp(activity, "Yandex map");
        // When the mode is not 2, the settings2 preference is set to 2 and UiHelper.updateCounter
        // is called with 34.
        if (MainService.alertMode != 2) {
            PreferenceStore.putPreference(activity, activity.getString(R.string.settings2), 2);
            UiHelper.updateCounter(activity, 34);
        }

        sensorFlag = false;
        // A one-element holder is used because LifecycleEventHandler and TaggedRunnable must both
        // receive the observer, and it can only be stored after it has been constructed.
        final LifecycleEventObserver[] lifecycleListener = {null};
        lifecycleListener[0] = new LifecycleEventHandler(this, lifecycleListener, (byte) 1);
        // Start right away when already resumed, otherwise wait for the lifecycle observer
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // Already resumed, so UiUpdateTask action 0 runs after 600 ms.
            handler.postDelayed(
                    new UiUpdateTask(CarDashboardFragment2.this,
                            (byte) 0), 600);
        } else {
            Log.i("VXR", "Ya ждём Yan");
            this.getLifecycle().addObserver(lifecycleListener[0]);

            // Alongside the observer, TaggedRunnable action 20 is posted after 5000 ms with the
            // same observer holder.
            handler.postDelayed(
                    new TaggedRunnable(CarDashboardFragment2.this,
                            lifecycleListener,
                            (byte) 20), 5000);
        }

        // These per-visit caches are reset so the next updates redraw instead of treating
        // unchanged values as already shown. An empty fuelType, for example, makes the next
        // updateFuelType call refresh.
        routeReady = false;
        fuelType = "";
        cachedBitmap = null;
        pendingText = "";
        lastTimeA = 0;
        lastTimeB = 0;
        lastTimeC = 0;

        updateWeather();

        // new Handler() binds to the calling thread's looper, which is the main thread in a
        // lifecycle callback. UiUpdateTask action 2 runs after delayMillis, 700 ms.
        new Handler().postDelayed(new UiUpdateTask(CarDashboardFragment2.this,
                (byte) 2), delayMillis);

        // Passing true dims all five light icons, so the screen starts with every light shown as
        // off.
        updateCameras(true);
        updateDoors();
        // The media duration and last timestamp are cast to int before they are set on the bar.
        progressBar.setMax((int) MediaNotificationService.duration);
        progressBar.setProgress((int) MediaNotificationService.lastTimestamp);
        // From API 33 (TIRAMISU) a runtime-registered receiver needs an explicit export flag.
        // RECEIVER_EXPORTED is used, so broadcasts from other apps can also reach it.
        if (timerReceiver == null) {
            IntentFilter filter1 = TextUtils2.intentFilterOf("timer_UI_main");
            timerReceiver = new TimerReceiver(this,
                    (byte) 2);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(timerReceiver, filter1, Context.RECEIVER_EXPORTED);
            } else activity.registerReceiver(timerReceiver, filter1);
        }
        // Selects the bottom panels. With sensors and music, the music/climate and climate layouts
        // show. With sensors and no music, only the climate-only layout shows. Without sensors and
        // with music, only the music/climate layout shows. Without sensors or music, all three are
        // hidden.
        if (MainService.sensorReady) {
            if (showMusicPanel) {
                musicClimateLayout.setVisibility(android.view.View.VISIBLE);
                climateLayout.setVisibility(android.view.View.VISIBLE);
                onlyClimateLayout.setVisibility(android.view.View.GONE);
            } else if (MainService.sensorReady) {
                musicClimateLayout.setVisibility(android.view.View.GONE);
                climateLayout.setVisibility(android.view.View.GONE);
                onlyClimateLayout.setVisibility(android.view.View.VISIBLE);
            }
        } else if (showMusicPanel) {
            musicClimateLayout.setVisibility(android.view.View.VISIBLE);
            climateLayout.setVisibility(android.view.View.GONE);
            onlyClimateLayout.setVisibility(android.view.View.GONE);
        } else if (MainService.sensorReady) {
            musicClimateLayout.setVisibility(android.view.View.GONE);
            climateLayout.setVisibility(android.view.View.GONE);
            onlyClimateLayout.setVisibility(android.view.View.VISIBLE);
        } else {
            musicClimateLayout.setVisibility(android.view.View.GONE);
            climateLayout.setVisibility(android.view.View.GONE);
            onlyClimateLayout.setVisibility(android.view.View.GONE);
        }
        // Only hidden here; when the music panel option is on, musicLayout keeps its current
        // visibility.
        if (!showMusicPanel) musicLayout.setVisibility(android.view.View.GONE);

        doorsLayout.setOnClickListener(new MenuActionClickListener2(this, (byte) 13));

        // The date bar is the data text size plus 5 px, so the default size of 16 gives a 21 px
        // bar.
        int checkSize = sizeLineData + 5;
        // Layout params are in pixels. -1 is MATCH_PARENT, -2 is WRAP_CONTENT, gravity 80 is
        // Gravity.BOTTOM and 48 is Gravity.TOP.
        FrameLayout.LayoutParams lightIconLayoutParams = new FrameLayout.LayoutParams(
                -1, 42);
        lightIconLayoutParams.setMargins(0, 0, 0, 1);
        lightIconLayoutParams.gravity = 80;
        lightIconLayout.setLayoutParams(lightIconLayoutParams);

        FrameLayout.LayoutParams cardViewParams = new FrameLayout.LayoutParams(
                -1, -1);
        // The map card is pushed down by the data size plus 9 px (25 px at the default 16) and
        // kept 48 px above the bottom.
        cardViewParams.setMargins(0, sizeLineData + 9, 0, 48);
        cardViewParams.gravity = 80;
        mapCard.setLayoutParams(cardViewParams);
        // These header and status views start hidden. The delayed UiUpdateTask action 1, posted
        // just below, runs after they are hidden.
        headerIcon.setVisibility(android.view.View.INVISIBLE);
        speedIcon.setVisibility(android.view.View.INVISIBLE);
        naviRouteLayout.setVisibility(android.view.View.INVISIBLE);
        tripLayout.setVisibility(android.view.View.INVISIBLE);
        if (!MainService.isAlarmActive) weatherIcon.setVisibility(android.view.View.GONE);
        weatherIcon.setVisibility(android.view.View.INVISIBLE);
        speedText.setVisibility(android.view.View.INVISIBLE);
        // Posted on the main looper with the same 700 ms delay as action 2, and after it.
        new Handler().postDelayed(new UiUpdateTask(CarDashboardFragment2.this,
                (byte) 1), delayMillis);
        LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(
                -1, 42);
        iconLayoutParams.setMargins(0, 0, 0, 1);
        iconLayoutParams.gravity = 80;
        iconLayout.setLayoutParams(iconLayoutParams);
        LinearLayout.LayoutParams musicLayoutParams = new LinearLayout.LayoutParams(
                -1, -1);
        musicLayoutParams.setMargins(0, 2, 0, 6);
        musicLayoutParams.weight = 1;
        musicLayout.setLayoutParams(musicLayoutParams);
        LinearLayout.LayoutParams checkEngineLayoutParams = new LinearLayout.LayoutParams(
                128, -1);
        checkEngineLayoutParams.setMargins(4, 0, 4, 0);
        checkEngineLayoutParams.weight = 0;
        // The doors layout gets a fixed 128 px width at full height with no weight. The
        // check-engine layout gets 128 px by wrap-content, centered.
        doorsLayout.setLayoutParams(checkEngineLayoutParams);
        LinearLayout.LayoutParams fourthPanelLayoutParams = new LinearLayout.LayoutParams(
                128, -2);
        fourthPanelLayoutParams.setMargins(4, 0, 4, 0);
        fourthPanelLayoutParams.weight = 0;
        fourthPanelLayoutParams.gravity = Gravity.CENTER;
        checkEngineLayout.setLayoutParams(fourthPanelLayoutParams);
        LinearLayout.LayoutParams leftPanelLayoutParams = new LinearLayout.LayoutParams(
                64, -1);
        leftPanelLayoutParams.setMargins(8, 0, 0, 0);
        leftPanelLayoutParams.weight = 0;
        leftLayout.setLayoutParams(leftPanelLayoutParams);
        LinearLayout.LayoutParams naviIconParams = new LinearLayout.LayoutParams(
                64, 64);
        naviIconParams.setMargins(0, 4, 0, 0);
        naviIconParams.gravity = Gravity.CENTER;
        // The navigation icon is a 64×64 px box with a 4 px top margin, and its image is scaled to
        // fit inside.
        naviIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        naviIcon.setLayoutParams(naviIconParams);
        cruiseText.setVisibility(android.view.View.GONE);
        // The engine-error button and the first panel icon get tap actions 14 and 15, and the
        // panel icon also gets long-press action 2.
        engineErrorButton.setOnClickListener(new MenuActionClickListener2(this, (byte) 14));
        panelIcon1.setOnClickListener(new MenuActionClickListener2(this, (byte) 15));
        panelIcon1.setOnLongClickListener(new LongClickActionHandler(this, (byte) 2));

        LinearLayout.LayoutParams headerIconParams = new LinearLayout.LayoutParams(
                64, 64);
        headerIconParams.setMargins(0, 0, 0, 0);
        headerIconParams.gravity = Gravity.CENTER;
        panelIcon1.setScaleType(ImageView.ScaleType.FIT_CENTER);
        panelIcon1.setLayoutParams(headerIconParams);
        FrameLayout.LayoutParams dateLayoutParams = new FrameLayout.LayoutParams(
                -1, checkSize);
        dateLayoutParams.setMargins(0, 0, 0, 0);
        dateLayoutParams.gravity = 48;
        dateLayout.setLayoutParams(dateLayoutParams);
        UiHelper.initSettings(activity);

    }


    /**
     * Stops the map and clears attached. The receiver is not touched here, because onPause has
     * already unregistered it.
     */
    @Override
    public final void onStop() {
        super.onStop();
        try {
            attached = false;
            try {
                mapView.onStop();
            } catch (Throwable ignored) {
            }
            boolean initialized = WeakCaches.initialized;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Entries 31 and 32 switch the two front door images between open and closed. Entry 33 or 34
     * opens the rear door image: 33 off with 34 on still shows it open. Entries 29 and 30 show the
     * hood and trunk images only when open and clear them otherwise. A NullPointerException or
     * OutOfMemoryError abandons the rest of the update, and images already set stay.
     */
    public final void updateDoors() {
        try {
            if (((Setting) VestaXR.weatherItems.get(31)).isOn()) {
                leftDoorIcon.setImageResource(R.drawable.car_fone_2021_fl_open);
            } else
                leftDoorIcon.setImageResource(R.drawable.car_fone_2021_fl_close);

            if (((Setting) VestaXR.weatherItems.get(32)).isOn()) {
                rightDoorIcon.setImageResource(R.drawable.car_fone_2021_rf_open);
            } else
                rightDoorIcon.setImageResource(R.drawable.car_fone_2021_rf_close);

            if (((Setting) VestaXR.weatherItems.get(33)).isOn() || ((Setting) VestaXR.weatherItems.get(34)).isOn()) {
                rearDoorIcon.setImageResource(R.drawable.car_fone_2021_rr_open);
            } else
                rearDoorIcon.setImageResource(R.drawable.car_fone_2021_rr_close);

            if (((Setting) VestaXR.weatherItems.get(29)).isOn()) {
                hoodIcon.setImageResource(R.drawable.car_fone_2021_kapot_open);
            } else
                hoodIcon.setImageResource(0);
            if (((Setting) VestaXR.weatherItems.get(30)).isOn()) {
                trunkIcon.setImageResource(R.drawable.car_fone_2021_bagag_open);
            } else
                trunkIcon.setImageResource(0);

            // The summary is true when any of the six entries is on. Non-short-circuit | evaluates
            // every isOn call, but the result is the same as with ||.
            boolean doorsOpenState_ =
                    ((Setting) VestaXR.weatherItems.get(31)).isOn() |
                            ((Setting) VestaXR.weatherItems.get(32)).isOn() |
                            (((Setting) VestaXR.weatherItems.get(33)).isOn() ||
                                    ((Setting) VestaXR.weatherItems.get(34)).isOn()) |
                            ((Setting) VestaXR.weatherItems.get(29)).isOn() |
                            ((Setting) VestaXR.weatherItems.get(30)).isOn();

            // The background changes only when the summary differs from the state doorsOpenState
            // records, so repeated calls with the same inputs do no view work.
            if (doorsOpenState_) {

                if (doorsOpenState) {
                    doorsLayout.setBackgroundResource(R.drawable.back_ltgray_dialog);
                    doorsOpenState = false;
                }
            } else if (!doorsOpenState) {
                doorsLayout.setBackgroundResource(0);
                doorsOpenState = true;
            }
        } catch (NullPointerException | OutOfMemoryError e) {
        }
    }

    /**
     * A true argument dims all five light icons whatever their entries say. A false argument
     * lights each icon from entries 22, 23, 21, 24 and 25. The turn indicators are never touched
     * here.
     */
    public final void updateCameras(boolean resetToNightMode) {
        if (!resetToNightMode) {
            setViewDimmed(R.drawable.back_green_cam, ((Setting) VestaXR.weatherItems.get(22)).isOn(),
                    lowBeamIcon);
            setViewDimmed(R.drawable.back_blue_cam, ((Setting) VestaXR.weatherItems.get(23)).isOn(),
                    highBeamIcon);
            setViewDimmed(R.drawable.back_green_cam, ((Setting) VestaXR.weatherItems.get(21)).isOn(),
                    dimensionsIcon);
            setViewDimmed(R.drawable.back_orange_cam, ((Setting) VestaXR.weatherItems.get(24)).isOn(),
                    frontFogIcon);
            setViewDimmed(R.drawable.back_orange_cam, ((Setting) VestaXR.weatherItems.get(25)).isOn(),
                    rearFogIcon);
        } else {
            setViewDimmed(R.drawable.back_green_cam, false,
                    lowBeamIcon);
            setViewDimmed(R.drawable.back_blue_cam, false,
                    highBeamIcon);
            setViewDimmed(R.drawable.back_green_cam, false,
                    dimensionsIcon);
            setViewDimmed(R.drawable.back_orange_cam, false,
                    frontFogIcon);
            setViewDimmed(R.drawable.back_orange_cam, false,
                    rearFogIcon);
        }
    }

    /**
     * Only view[0] is used. Changes happen only from the exact alphas 0.3 and 1.0: a lit state
     * moves 0.3 to 1.0 with a white tint and the given background, and an unlit state moves 1.0 to
     * 0.3 with the hint-color tint and no background. A view at any other alpha, such as 0.5, is
     * left unchanged. For example, low beam with entry 22 on and alpha 0.3 becomes fully opaque on
     * the green background.
     */
    public final void setViewDimmed(int drawableResRed, Boolean normalState, ImageView... view) {
        if (normalState) {
            if (view[0].getAlpha() == 0.3f) {
                view[0].setAlpha(1.0f);
                view[0].setColorFilter(Color.WHITE);
                view[0].setBackgroundResource(drawableResRed);
            }
        } else if (view[0].getAlpha() == 1.0f) {
            view[0].setAlpha(0.3f);
            view[0].setColorFilter(ContextColors.getColor(activity, com.miririx.R.color.hint));
            view[0].setBackgroundResource(0);
        }
    }
    /**
     * Delay in milliseconds for the UiUpdateTask actions 1 and 2 that onResume posts.
     */
    public final short delayMillis = 700;
    public int counter = 0;
    /**
     * onResume resets this and sensorFlag to false on every resume.
     */
    public boolean routeReady = false;
    public boolean sensorFlag = false;

    /**
     * The last fuel type that updateFuelType applied. onResume clears it to "" so the next call
     * always refreshes.
     */
    public String fuelType = "";
    /**
     * Within this class it is only ever cleared, in onStop and onDetach.
     */
    public boolean attached = false;


}
