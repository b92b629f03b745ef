package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miririx.WeatherPack;
import com.yandex.mapkit.GeoObjectCollection;
import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.VisibleRegionUtils;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.mapkit.search.Response;
import com.yandex.mapkit.search.SearchFactory;
import com.yandex.mapkit.search.SearchManagerType;
import com.yandex.mapkit.search.SearchOptions;
import com.yandex.mapkit.search.Session;
import com.yandex.mapkit.traffic.TrafficLayer;
import com.yandex.runtime.image.ImageProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Grigorev$onResume$1$1;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * The Grigorev dashboard hosted by MainActivity_032021 (screens 9 and 22, layout main_grigorev):
 * five configurable value tiles, speed and RPM, clock, weather, media, light and turn indicators
 * and a Yandex map with the VestaNavi address search. Ticks arrive through
 * Main_Grigorev$onResume$1$1. Like the Grigorev activity it needs interface mode 2 and its
 * premium check (feature 9); otherwise screen 2 is stored and the main screen is reopened.
 */
public final class CarDashboardFragment3 extends Fragment implements View.OnClickListener, Session.SearchListener {
    /** Tile rows and the four numbers of each (source, item, format, spare), as the Grigorev screens. */
    public static final int ROWS = 6;
    public static final int COLUMNS = 4;

    public FragmentActivity activity;
    public View rootView;
    public final Calendar calendar = Calendar.getInstance();
    /** Receives the date picked in the calendar overlay (DateSetDispatcher 4). */
    public final DateSetDispatcher onMapClick = new DateSetDispatcher(this, (byte) 4);
    public final Integer[][] displayConfig = new Integer[ROWS][];
    public Main_Grigorev$onResume$1$1 receiver;

    // Map and navigation search.
    public MapView mapView;
    public MapKit mapKit;
    public MapObjectCollection markerCollection;
    public MapObjectCollection routeCollection;
    public TrafficLayer trafficLayer;
    public boolean mapStarted;
    public Session searchSession;
    public final String[] recentPoints = {"", "", "", "", ""};
    public RadioButton radioButton1, radioButton2, radioButton3, radioButton4, radioButton5;
    public EditText select_point;
    public String lastTGPointName = "";
    public boolean pendingCameraMove;
    public boolean cameraAlertActive;
    public TextView distanceText;
    public TextView mapLabel;

    // Theme colours (ThemeColorAnimator 0, AnimatorUpdateHandler 2, MapColorFadeAnimator).
    public ValueAnimator colorAnimator;
    public Integer colorOverride;
    public Integer node;
    public View backFrame;
    public FrameLayout frame3, frame4, frame13, frame17, frame18, frameAlt, layoutAlarm, layoutTrafficA, layoutTrafficB;
    public ImageView frameCardIcon;
    public LinearLayout iconLayout;

    // Values.
    public TextView speedText, labelExtra, dateLine, timeLabel, mileageText, weatherText;
    public TextView batteryValueLeft, engineValueLeft, fuelValueLeft, cruisingRangeValueLeft, averageValueLeft;
    public TextView batteryLabelLeft, engineLabelLeft, fuelLabelLeft, cruisingRangeLabelLeft, averageLabelLeft;
    public TextView cvtTempText, mmcTempText, feelsLikeText, mediaText;
    public ImageView weatherIcon, musicIcon, turnLeftIcon, turnRightIcon;
    public ImageView lowBeamIcon, highBeamIcon, dimensionsIcon, ptfFrontIcon, ptfRearIcon;
    public View[] cameraViews;
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    public Object lastAlbumArt;

    public CarDashboardFragment3() {
        for (int row = 0; row < ROWS; row++) {
            displayConfig[row] = new Integer[]{0, 0, 0, 0};
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VestaHelpers.prepareActivity(activity);
        View view = inflater.inflate(R.layout.main_grigorev, container, false);
        this.rootView = view;
        VestaHelpers.applyScreenSettings(activity);

        backFrame = view.findViewById(R.id.linearLayout_back_0);
        frame3 = view.findViewById(R.id.FrameLayout_akky_left);
        frame4 = view.findViewById(R.id.FrameLayout_temp_left);
        frame13 = view.findViewById(R.id.FrameLayout_fuel_left);
        frame17 = view.findViewById(R.id.FrameLayout_cruising_range_left);
        frame18 = view.findViewById(R.id.FrameLayout_average_left);
        frameAlt = view.findViewById(R.id.layout_weather);
        layoutAlarm = view.findViewById(R.id.layout_alarm);
        layoutTrafficA = view.findViewById(R.id.layout_traffic_a);
        layoutTrafficB = view.findViewById(R.id.layout_traffic_b);
        frameCardIcon = view.findViewById(R.id.imageView_frame_card);
        iconLayout = view.findViewById(R.id.layout_icon);

        speedText = view.findViewById(R.id.speed_value);
        labelExtra = view.findViewById(R.id.RPM_text);
        dateLine = view.findViewById(R.id.textView_date);
        timeLabel = view.findViewById(R.id.textView_time);
        mileageText = view.findViewById(R.id.textView_mileage);
        weatherText = view.findViewById(R.id.weather_text);
        weatherIcon = view.findViewById(R.id.weather_icon);
        batteryValueLeft = view.findViewById(R.id.akky_value_left);
        engineValueLeft = view.findViewById(R.id.engine_value_left);
        fuelValueLeft = view.findViewById(R.id.fuel_value_left);
        cruisingRangeValueLeft = view.findViewById(R.id.cruising_range_value_left);
        averageValueLeft = view.findViewById(R.id.average_value_left);
        batteryLabelLeft = view.findViewById(R.id.akky_text_left);
        engineLabelLeft = view.findViewById(R.id.engine_text_left);
        fuelLabelLeft = view.findViewById(R.id.fuel_text_left);
        cruisingRangeLabelLeft = view.findViewById(R.id.cruising_range_text_left);
        averageLabelLeft = view.findViewById(R.id.average_text_left);
        cvtTempText = view.findViewById(R.id.textView_temp_CVT);
        mmcTempText = view.findViewById(R.id.textView_temp_mmc);
        feelsLikeText = view.findViewById(R.id.textView_temp_inair);
        mediaText = view.findViewById(R.id.text_music);
        musicIcon = view.findViewById(R.id.music_icon);
        turnLeftIcon = view.findViewById(R.id.icon_turn_left);
        turnRightIcon = view.findViewById(R.id.icon_turn_right);
        lowBeamIcon = view.findViewById(R.id.icon_light_low_beam);
        highBeamIcon = view.findViewById(R.id.icon_light_high_beam);
        dimensionsIcon = view.findViewById(R.id.icon_light_dimensions);
        ptfFrontIcon = view.findViewById(R.id.icon_ptf_front);
        ptfRearIcon = view.findViewById(R.id.icon_ptf_rear);
        distanceText = view.findViewById(R.id.text_path_navi);
        mapLabel = view.findViewById(R.id.text_street_navi);
        mapView = view.findViewById(R.id.mapview);
        cameraViews = new View[]{view.findViewById(R.id.imageView_speed_limit), view.findViewById(R.id.textView_speed_limit),
                view.findViewById(R.id.textView_speed_limit_dist), view.findViewById(R.id.imageView_cam_type),
                view.findViewById(R.id.imageView_cam_type_svetofor), view.findViewById(R.id.imageView_cam_type_stop)};

        // Clicks: the numbers are MainMenuClickListener's actions.
        setClick(view, R.id.FrameLayout_fuel_left, 0);
        setClick(view, R.id.wheel_air_leak, 2);
        setClick(view, R.id.main_menu, 3);
        setClick(view, R.id.task_SN, 4);
        setClick(view, R.id.imageView_forward_music, 5);
        setClick(view, R.id.imageView_back_music, 6);
        setClick(view, R.id.textView_date, 7);
        setClick(view, R.id.connect_bluetooth, 8);
        setClick(view, R.id.img_navi, 9);
        setClick(view, R.id.textView_mileage, 10);
        setClick(view, R.id.app_i, 11);
        setClick(view, R.id.music_icon, 12);
        int[] apps = {R.id.app_1, R.id.app_2, R.id.app_3, R.id.app_4, R.id.app_5, R.id.app_6, R.id.app_7, R.id.app_8};
        int[] appActions = {13, 14, 15, 16, 17, 19, 20, 21};
        for (int i = 0; i < apps.length; i++) {
            setClick(view, apps[i], appActions[i]);
        }
        setClick(view, R.id.weather_icon, 18);
        setClick(view, R.id.connect_wifi, 26);
        setClick(view, R.id.imageView_check_engine, 27);
        // Long presses: ActionLongClickListener2's actions.
        setLongClick(view, R.id.imageView_check_engine, 0);
        setLongClick(view, R.id.RPM_text, 1);
        setLongClick(view, R.id.app_i, 2);
        setLongClick(view, R.id.music_icon, 3);
        setLongClick(view, R.id.FrameLayout_average_left, 4);
        setLongClick(view, R.id.textView_mileage, 5);
        setLongClick(view, R.id.FrameLayout_cruising_range_left, 6);
        setLongClick(view, R.id.temp_eng_icon, 7);
        return view;
    }

    private void setClick(View root, int id, int action) {
        View v = root.findViewById(id);
        if (v != null) {
            v.setOnClickListener(new MainMenuClickListener(this, (byte) action));
        }
    }

    private void setLongClick(View root, int id, int action) {
        View v = root.findViewById(id);
        if (v != null) {
            v.setOnLongClickListener(new ActionLongClickListener2(this, (byte) action));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity context = this.activity;
        // The same gate as the Grigorev activity: interface mode 2 and premium feature 9.
        MainService.broadcastEnabled = PermissionChecker2.check(context, PreferenceStore.fileContent, 9);
        if (MainService.alertMode != 2 || !MainService.broadcastEnabled) {
            PreferenceStore.putPreference(context, context.getString(R.string.settings2), 2);
            MainService.currentScreenState = 2;
            VestaHelpers.switchScreen(context, 9);
            return;
        }
        loadTiles(context);
        startMap(context);
        updateLights(true);
        updateWeather();
        updateMainInfo();
        if (receiver == null) {
            receiver = new Main_Grigorev$onResume$1$1(this);
            IntentFilter filter = TextUtils2.intentFilterOf("timer_UI_main");
            // 2 is Context.RECEIVER_EXPORTED, required from API 33.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, 2);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (receiver != null) {
            try {
                activity.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            receiver = null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (mapStarted && mapView != null) {
            try {
                mapView.onStop();
            } catch (Throwable ignored) {
            }
            mapStarted = false;
        }
    }

    /** Tile labels and sources from the Sokolov/Grigorev settings (same keys and defaults as the activity). */
    public final void loadTiles(Context context) {
        String labels = PreferenceStore.getPreference(context, "Массив подписей плиток Соколов",
                "B\nНапряжение!°C\nТемпература!л\nОстаток!км\nЗапас хода!л/100 км\nСр.расход");
        String[] parts = labels.split("!");
        TextView[] labelViews = {batteryLabelLeft, engineLabelLeft, fuelLabelLeft, cruisingRangeLabelLeft, averageLabelLeft};
        for (int i = 0; i < labelViews.length && i < parts.length; i++) {
            if (labelViews[i] != null) {
                labelViews[i].setText(parts[i]);
            }
        }
        String[] values = PreferenceStore.getPreference(context, "Массив значений Соколов",
                "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0").split(",");
        for (int i = 0; i < ROWS * COLUMNS && i < values.length; i++) {
            try {
                displayConfig[i / COLUMNS][i % COLUMNS] = Integer.parseInt(values[i].trim());
            } catch (NumberFormatException ignored) {
                // A cell that is not a number keeps its previous value.
            }
        }
    }

    /** Starts MapKit on the map view with the traffic layer, a camera-marker and a route collection. */
    public final void startMap(Context context) {
        if (mapView == null) {
            return;
        }
        try {
            MapState state = new MapState();
            state.mainObjects = markerCollection;
            state.secondaryObjects = routeCollection;
            state.started = mapStarted;
            boolean autoZoom = PreferenceStore.getPreference(context, "use_autozoom_grigoriev", Boolean.FALSE).booleanValue();
            // 0x8000 adds the second collection, 0x20000 shows the traffic layer.
            MapViewUtils.applyMapSettings(context, mapView, state,
                    ((Number) PreferenceStore.getPreference(context, "_start_zoom_ya", 18.0F)).floatValue(),
                    null, null, autoZoom, null, null, false, "settingMapYa", 0x8000 | 0x20000 | 0x2000 | 0x4000);
            mapStarted = state.started;
            mapKit = state.mapKit;
            markerCollection = state.mainObjects;
            routeCollection = state.secondaryObjects;
            trafficLayer = state.trafficLayer;
            NaviCameraUtils.refreshCameraPlacemarks(activity, markerCollection, false);
        } catch (Throwable ignored) {
            // Without a map the rest of the screen still works.
        }
    }

    /** Speed, RPM, tiles, clock, mileage, temperatures and the media line (timer_UI_main). */
    public final void updateMainInfo() {
        if (speedText != null) {
            speedText.setText(((Setting) VestaXR.weatherItems.get(15)).formatValue(0));
        }
        if (labelExtra != null && MainService.speedLimitValue > 0) {
            // RPM rounded down to the configured step, as on the Modern 2 screen.
            int step = MainService.speedLimitValue;
            labelExtra.setText(String.valueOf(((int) ((Setting) VestaXR.weatherItems.get(14)).value) / step * step));
        }
        VestaHelpers.updateTileValues(displayConfig, batteryValueLeft, engineValueLeft, fuelValueLeft,
                cruisingRangeValueLeft, averageValueLeft);
        if (mileageText != null) {
            mileageText.setText(((Setting) VestaXR.weatherItems.get(0)).formatValue(0));
        }
        if (cvtTempText != null) {
            cvtTempText.setText((int) ((Setting) VestaXR.weatherItems.get(13)).value + "°C");
        }
        if (mmcTempText != null) {
            mmcTempText.setText((int) ((Setting) VestaXR.weatherItems.get(12)).value + "°C");
        }
        updateFlash();
        int state = MediaNotificationService.playbackState;
        if ((state == 2 || state == 3) && mediaText != null) {
            if (MediaNotificationService.title.length() != 0 || MediaNotificationService.artist.length() != 0) {
                mediaText.setText(MediaNotificationService.artist + "\n" + MediaNotificationService.title);
            }
            if (musicIcon != null && lastAlbumArt != MediaNotificationService.albumArt) {
                if (MediaNotificationService.albumArt != null) {
                    musicIcon.setImageBitmap(CoroutineUtils.scaleAlbumArt(activity, 128, R.drawable.vestaxr128,
                            MediaNotificationService.albumArt));
                } else {
                    musicIcon.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.vestaxr128));
                }
                lastAlbumArt = MediaNotificationService.albumArt;
            }
        }
    }

    /** Clock and date (timer_UI_flash). */
    public final void updateFlash() {
        if (timeLabel != null) {
            timeLabel.setText(timeFormat.format(MainService.startDate));
        }
        if (dateLine != null) {
            dateLine.setText(dateFormat.format(MainService.startDate));
        }
    }

    /** Turn indicators from items 27 (left) and 28 (right) (timer_UI_turn). */
    public final void updateTurnSignals() {
        if (turnLeftIcon != null) {
            turnLeftIcon.setVisibility(((Setting) VestaXR.weatherItems.get(27)).isOn() ? View.VISIBLE : View.INVISIBLE);
        }
        if (turnRightIcon != null) {
            turnRightIcon.setVisibility(((Setting) VestaXR.weatherItems.get(28)).isOn() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** The screen has no door picture: an opened door, hood or trunk shows the alarm frame (timer_UI_doors). */
    public final void updateDoors() {
        boolean open = false;
        for (int item = 29; item <= 34; item++) {
            open |= ((Setting) VestaXR.weatherItems.get(item)).isOn();
        }
        if (layoutAlarm != null) {
            layoutAlarm.setVisibility(open ? View.VISIBLE : View.GONE);
        }
        CalculationMode.doorsChanged = false;
    }

    /**
     * Light lamps from items 21..25: alpha 1.0 with the lamp's background when on, 0.3 and hint
     * colour when off. The startup pass switches every lamp off (timer_UI_light).
     */
    public final void updateLights(boolean startup) {
        setLamp(R.drawable.back_green_ya, !startup && ((Setting) VestaXR.weatherItems.get(22)).isOn(), lowBeamIcon);
        setLamp(R.drawable.back_blue_ya, !startup && ((Setting) VestaXR.weatherItems.get(23)).isOn(), highBeamIcon);
        setLamp(R.drawable.back_green_ya, !startup && ((Setting) VestaXR.weatherItems.get(21)).isOn(), dimensionsIcon);
        setLamp(R.drawable.back_orange_ya, !startup && ((Setting) VestaXR.weatherItems.get(24)).isOn(), ptfFrontIcon);
        setLamp(R.drawable.back_orange_ya, !startup && ((Setting) VestaXR.weatherItems.get(25)).isOn(), ptfRearIcon);
    }

    private void setLamp(int background, boolean on, ImageView lamp) {
        if (lamp == null) {
            return;
        }
        if (on) {
            lamp.setAlpha(1.0f);
            lamp.setColorFilter(-1);
            lamp.setBackgroundResource(background);
        } else {
            lamp.setAlpha(0.3f);
            lamp.setColorFilter(ContextColors.getColor(activity, R.color.hint));
            lamp.setBackgroundResource(0);
        }
    }

    /** Outside temperature with the weather text, and the z&lt;code&gt; weather icon (timer_UI_weather). */
    public final void updateWeather() {
        Setting outside = (Setting) VestaXR.weatherItems.get(2);
        String temp = ((int) outside.value > 0 ? "+" : "") + outside.formatValue(0) + outside.suffix;
        if (weatherText != null) {
            weatherText.setText(WeatherPack.обновлениеПогодныхДанных ? temp + " | " + WeatherPack.weatherSpeed : temp);
        }
        if (feelsLikeText != null) {
            feelsLikeText.setText(temp);
        }
        if (weatherIcon != null && activity != null) {
            int id = activity.getResources().getIdentifier(ViewHelpers.concatBuffer("z", WeatherPack.iconWeatherId),
                    "drawable", activity.getPackageName());
            weatherIcon.setImageResource(id == 0 ? R.drawable.z01d : id);
        }
    }

    /** Text colour and, when asked and "_show_shadow_text" is on, a contrasting shadow. */
    public final void applyTextColor(int color, boolean shadow, TextView[] views) {
        boolean withShadow = shadow && PreferenceStore.getPreference(activity, "_show_shadow_text", Boolean.FALSE).booleanValue();
        for (TextView view : views) {
            if (view == null) {
                continue;
            }
            view.setTextColor(color);
            if (withShadow) {
                view.setShadowLayer(1.0f, 1.0f, 1.0f, 0xFFFFFF ^ color);
            } else {
                view.setShadowLayer(0.0f, 0.0f, 0.0f, color);
            }
        }
    }

    public final void setLabelColor(int color, TextView label) {
        label.setTextColor(color);
    }

    /** The camera passed: its warning icons go away. */
    public final void hideTrafficIcons() {
        cameraAlertActive = false;
        if (cameraViews != null) {
            for (View v : cameraViews) {
                if (v != null) {
                    v.setVisibility(View.GONE);
                }
            }
        }
    }

    /** A recent point picked in the VestaNavi dialog goes into its search field. */
    @Override
    public void onClick(View view) {
        RadioButton[] buttons = {radioButton1, radioButton2, radioButton3, radioButton4, radioButton5};
        for (RadioButton button : buttons) {
            if (button != null && button == view && select_point != null) {
                select_point.setText(button.getText().toString());
                return;
            }
        }
    }

    /** Searches the query in the visible map area; the answer comes to onSearchResponse. */
    public final void performSearch(String query) {
        if (StringUtils.contains(MainService.navigatorMode, getString(R.string.setting402), false)) {
            return;
        }
        try {
            searchSession = SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED)
                    .submit(query, VisibleRegionUtils.toPolygon(mapView.getMap().getVisibleRegion()), new SearchOptions(), this);
        } catch (Throwable e) {
            SpeedCameraHelper.showNotification(true, activity, "Ошибка", R.drawable.error64);
        }
    }

    @Override
    public final void onSearchResponse(Response response) {
        if (activity == null) {
            return;
        }
        for (GeoObjectCollection.Item item : response.getCollection().getChildren()) {
            Point point = ((Geometry) item.getObj().getGeometry().get(0)).getPoint();
            if (point != null) {
                showDestination(point, item.getObj().getName());
                hideKeyboard();
                return;
            }
        }
        SpeedCameraHelper.showNotification(true, activity, "Ничего не найдено", R.drawable.error64);
    }

    @Override
    public final void onSearchError(com.yandex.runtime.Error error) {
        if (activity != null) {
            SpeedCameraHelper.showNotification(true, activity, "Ошибка", R.drawable.error64);
        }
    }

    /**
     * Marks the found point, keeps it at the top of the five recent points ("%"-joined under
     * "прошлые_точки_поиска"), shows the straight-line distance, and moves the camera there once
     * when the route button asked for it.
     */
    public final void showDestination(Point point, String name) {
        if (name != null && name.length() != 0) {
            boolean known = false;
            for (String recent : recentPoints) {
                known |= name.equals(recent);
            }
            if (!known) {
                System.arraycopy(recentPoints, 0, recentPoints, 1, 4);
                recentPoints[0] = name;
            }
            StringBuilder joined = new StringBuilder(recentPoints[0]);
            for (int i = 1; i < 5; i++) {
                joined.append('%').append(recentPoints[i] == null ? "" : recentPoints[i]);
            }
            PreferenceStore.putPreference(activity, "прошлые_точки_поиска", joined.toString());
        }
        if (routeCollection != null) {
            routeCollection.clear();
            routeCollection.addPlacemark(point, ImageProvider.fromResource(activity, R.drawable.search_finish_64));
        }
        AppFacade.visible = true;
        if (distanceText != null) {
            float[] meters = new float[1];
            android.location.Location.distanceBetween(MainService.latitudeA, MainService.longitudeA,
                    point.getLatitude(), point.getLongitude(), meters);
            distanceText.setText(String.format(Locale.US, "%.1f км", meters[0] / 1000.0f));
            distanceText.setVisibility(View.VISIBLE);
        }
        if (pendingCameraMove && mapView != null) {
            mapView.getMap().move(new com.yandex.mapkit.map.CameraPosition(point,
                    ((Number) PreferenceStore.getPreference(activity, "_start_zoom_ya", 18.0F)).floatValue(),
                    MainService.bearing, 0.0f), new com.yandex.mapkit.Animation(com.yandex.mapkit.Animation.Type.SMOOTH, 0.0f), null);
            pendingCameraMove = false;
        }
    }

    /** Ends the route: its marks go, a pending search is cancelled. */
    public final void clearRoute() {
        AppFacade.visible = false;
        if (routeCollection != null) {
            routeCollection.clear();
        }
        if (searchSession != null) {
            searchSession.cancel();
            searchSession = null;
        }
    }

    public final void hideKeyboard() {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focus != null ? focus.getWindowToken()
                    : (rootView != null ? rootView.getWindowToken() : null), 0);
        }
    }
}
