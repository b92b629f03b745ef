/*
 * Drives a dashboard screen of five configurable value tiles, warning lamps, climate, music and
 * weather panels, and a centre area that shows a map with search and routing, a stored picture, a
 * clock or a car picture. onCreate binds the left or right layout variant, parses the saved tile
 * layout into gaugeConfig and ties the alarm views to tiles by item number. onResume may hand off
 * to another screen, seeds the alarm flags and picks the centre mode. The update methods repaint
 * from VestaXR.weatherItems and MainService statics. A search flows through searchAddress,
 * onSearchResponse, handleRoutePoint and startRouting, while initMapView and stopMapSafely manage
 * the map state.
 */
package welsafen.VestaGP;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miririx.WeatherPack;
import com.yandex.mapkit.Animation;
import com.yandex.mapkit.GeoObject;
import com.yandex.mapkit.GeoObjectCollection;
import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.RequestPoint;
import com.yandex.mapkit.RequestPointType;
import com.yandex.mapkit.directions.DirectionsFactory;
import com.yandex.mapkit.directions.driving.DrivingOptions;
import com.yandex.mapkit.directions.driving.DrivingRouter;
import com.yandex.mapkit.directions.driving.DrivingRouterType;
import com.yandex.mapkit.directions.driving.DrivingSession;
import com.yandex.mapkit.directions.driving.VehicleOptions;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.layers.ObjectEvent;
import com.yandex.mapkit.map.BaseMapObjectCollection;
import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.CompositeIcon;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.RotationType;
import com.yandex.mapkit.map.VisibleRegionUtils;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.mapkit.search.Response;
import com.yandex.mapkit.search.SearchFactory;
import com.yandex.mapkit.search.SearchManager;
import com.yandex.mapkit.search.SearchManagerType;
import com.yandex.mapkit.search.SearchOptions;
import com.yandex.mapkit.search.Session;
import com.yandex.mapkit.traffic.TrafficLayer;
import com.yandex.mapkit.user_location.UserLocationLayer;
import com.yandex.mapkit.user_location.UserLocationObjectListener;
import com.yandex.mapkit.user_location.UserLocationView;
import com.yandex.runtime.image.ImageProvider;
import com.yandex.runtime.network.NetworkError;
import com.yandex.runtime.network.RemoteError;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogParams;
import unnamed.AppFacade;
import unnamed.DataMapper;
import unnamed.ArrivalCoroutine;
import unnamed.DispatcherHolder;
import unnamed.ButtonLongClickListener2;
import unnamed.CalculationMode;
import unnamed.Checks;
import unnamed.ButtonClickListener2;
import unnamed.CollectionUtils;
import unnamed.ContextColors;
import unnamed.CoroutineLauncher;
import unnamed.DateSetDispatcher;
import unnamed.DialogClickListener3;
import unnamed.DialogItemClickListener;
import unnamed.DialogPositiveClickListener;
import unnamed.TaskUtils;
import unnamed.DrivingRouteResultListener;
import unnamed.LifecycleScopes;
import unnamed.ListUtils;
import unnamed.LongClickListener;
import unnamed.MainDispatcherHolder;
import unnamed.MapCameraListener;
import unnamed.MapState;
import unnamed.MapViewUtils;
import unnamed.NaviCameraUtils;
import unnamed.PackageTouchListener;
import unnamed.PipButtonListener;
import unnamed.PipButtonTouchListener;
import unnamed.PreferenceStore;
import unnamed.ServiceTaskThread;
import unnamed.Setting;
import unnamed.SpeedCameraHelper;
import unnamed.StringUtils;
import unnamed.DiagPollTask;
import unnamed.Messages;
import unnamed.TextUtils2;
import unnamed.DialogUtils;
import unnamed.ValuePair;
import unnamed.VestaHelpers;
import unnamed.ViewHelpers;
import unnamed.WeatherIconHelper;
import androidx.appcompat.app.AlertDialog;

public final class Main_MultiPip_24 extends AppCompatActivity implements Session.SearchListener,
        UserLocationObjectListener, CameraListener, View.OnClickListener {
    public static final int stateCode = 0;
    /**
     * Online driving router created by initMapView. It stays null until then, and startRouting
     * swallows the NullPointerException that a null router raises.
     */
    public DrivingRouter drivingRouter;
    /**
     * Handle of the latest route request; clearRoute cancels it to stop the pending request.
     */
    public DrivingSession drivingSession;
    public double currentLatitude;
    /**
     * Put back to 100000.0 by clearRoute.
     */
    public double routeSearchRadius = 100000.0;
    /**
     * Destination of the current route. startRouting and handleRoutePoint set it, and initMapView
     * restores it from the saved float preferences when AppFacade.visible marks a route as active.
     */
    public double destLatitude;
    public double destLongitude;
    public String lastSearchText;
    /**
     * Label of the last accepted result. onSearchResponse takes a result whose label equals it
     * without showing the choice dialog, and initMapView reloads it from preferences.
     */
    public String lastRouteText;
    /**
     * onClick copies the text of whichever of these five buttons was tapped (ids RB1 to RB5) into
     * radioTextTarget.
     */
    public RadioButton radioPoint1;
    public RadioButton radioPoint2;
    public RadioButton radioPoint3;
    public RadioButton radioPoint4;
    public RadioButton radioPoint5;
    /**
     * Up to five recent route labels, newest first; handleRoutePoint shifts a new label in and
     * saves all five slots joined with '%'.
     */
    public final String[] searchHistory = new String[5];
    /**
     * One-shot flag: the next handleRoutePoint call moves the camera to the new destination and
     * then clears it.
     */
    public boolean pendingNavigationStart;
    public EditText radioTextTarget;
    public ImageView navigationIconView;
    public TextView navigationTimeText;
    public ProgressBar routeProgress;
    public LinearLayout navigationLayout;
    public final float[] distanceResult = new float[2];
    public ImageButton playerButton;
    public String playerPackage;
    /**
     * -1 until the first timer tick shows the Bluetooth state.
     */
    public int bluetoothState = -1;
    public TextView backAppText;
    /**
     * onCreate makes one layout of each left/right pair visible and sets the other GONE, according
     * to setting814.
     */
    public LinearLayout leftAppIconLayout;
    public LinearLayout rightAppIconLayout;
    public LinearLayout rightLayout;
    public LinearLayout leftLayout;
    public FrameLayout autoLayout;
    public ImageView dimensionsImage;
    public ImageView lowBeamImage;
    public ImageView highBeamImage;
    public ImageView ptfFrontImage;
    public ImageView ptfRearImage;
    public ImageView stopImage;
    public ImageView turnLeftImage;
    public ImageView turnRightImage;
    public ImageView carMainImage;
    /**
     * Starts as three empty strings so readers can index 0..2 before the first clock tick splits the time.
     */
    public String[] timeParts = {"", "", ""};
    /**
     * Clock layers built by loadClockFaces: slot 0 is the dial, slots 1 and 2 come from
     * clock_h_modern_2 and clock_m_modern_2, and slot 3 exists only when
     * MainService.notificationsOn. Each slot index doubles as the layer's z order.
     */
    public final ImageView[] clockHands = new ImageView[4];
    public FrameLayout clockLayout;
    /**
     * Night-mode rule applied in initMapView: 1 day, 2 night, 3 night unless
     * WeatherPack.времяСуток is 4; other values leave the map as it is. onResume reads it from
     * _map_multipip24 with default 1.
     */
    public int mapMode = 1;
    /**
     * Centre mode chosen in onResume from setting813: 0 before the choice, 2 map, 3 stored
     * picture, 4 clock, 5 car picture; 1 only records the mode. updateLightIcons checks for 5.
     */
    public byte displayMode;
    public MapView mapView;
    /**
     * Map object collections handed to and returned from MapViewUtils.applyMapSettings through
     * MapState. updateMapObjects needs all three non-null and otherwise rebuilds the map.
     * cameraCollection gets the camera placemarks and routeCollection the destination placemark.
     */
    public MapObjectCollection cameraCollection;
    public MapObjectCollection routeCollection;
    public MapObjectCollection userCollection;
    public MapKit mapKit;
    public TrafficLayer trafficLayer;
    /**
     * Destination shown on the map. updateMapObjects adds its placemark again on each refresh, and
     * clearRoute sets it to null.
     */
    public Point targetPoint;
    public UserLocationLayer userLocationLayer;
    /**
     * Seven day names, filled in onCreate from the day1 to day7 strings.
     */
    public final String[] dayNames = {"", "", "", "", "", "", ""};
    public TextView warningText;
    public TextView warningText2;
    public ConstraintLayout mainLayout;
    public ImageView pipImageView;
    public ImageView lowBeamIcon;
    public ImageView highBeamIcon;
    public ImageView dimensionsIcon;
    public ImageView frontFogIcon;
    public ImageView rearFogIcon;
    public LinearLayout leftTopLayout;
    public FrameLayout leftBottomLayout;
    public ImageView frameCardView;
    public int boundsLeft;
    public int boundsTop;
    public int boundsRight;
    public int boundsBottom;
    public int boundsWidth;
    public int boundsHeight;
    public boolean turnSignalsOn = true;
    public ImageView forwardMusicIcon;
    public ImageView backMusicIcon;
    public ImageButton albumArtView;
    public TextView musicText;
    public ProgressBar musicProgress;
    public Bitmap shownAlbumArt;
    public String shownTitle = "";
    /**
     * Tile value text color; -1 is opaque white as an ARGB int. onCreate replaces it with the
     * saved color, and the alarm rules in updateValueViews restore it when an alarm clears.
     */
    public int valueColor = -1;
    /**
     * Tile caption color read in onCreate. The alarm rules put it back on the captions when a
     * reading returns to range.
     */
    public Integer signColor;
    /**
     * Per-reading alarm flags. onResume seeds them from current readings and updateValueViews
     * flips them, so colors change only when a reading crosses its limit rather than on every
     * pass. A null flag would throw when it is unboxed in those checks.
     */
    public Boolean engineTempAlarm;
    public Boolean secondTempAlarm;
    public Boolean tank1Alarm;
    public Boolean tank2Alarm;
    /**
     * Five tile captions split from the saved '!'-separated string in onCreate.
     */
    public String[] signLabels = {"", "", "", "", ""};
    public TextView signText1;
    public TextView signText2;
    public TextView signText3;
    public TextView signText4;
    public TextView signText5;
    public TextView valueText1;
    public TextView valueText2;
    public TextView valueText3;
    public TextView valueText4Main;
    public TextView valueText5Main;
    /**
     * gaugeConfig holds maxRows rows of maxCols Integers, one row per tile: source, item, format
     * and a spare. Source 1 reads VestaXR.weatherItems by item, 8 shows the start time (item 3) or
     * the bearing (item 4), and 9 hides the tile. The format number goes to
     * ViewHelpers.setTextFromLookup.
     */
    public final byte maxRows;
    public final byte maxCols;
    public final Integer[][] gaugeConfig;
    /**
     * onCreate points these at the same views as valueText1 to valueText3 and
     * valueText4Main/valueText5Main, so both name sets reach one set of five tiles.
     */
    public TextView valueText1Main;
    public TextView valueText2Main;
    public TextView valueText3Main;
    public TextView valueText4;
    public TextView valueText5;
    /**
     * Caption and value views of the tiles with a given item, bound by item number in onCreate. A
     * field stays null when no tile uses its item; updateValueViews reaches that item only for
     * such a tile, so the field is then bound.
     */
    public TextView voltageSignText;
    public TextView voltageValueText;
    public TextView engineTempSignText;
    public TextView engineTempValueText;
    public TextView tank1SignText;
    public TextView tank1ValueText;
    public TextView tank2SignText;
    public TextView tank2ValueText;
    public TextView fuelSignText;
    public TextView fuelValueText;
    public TextView secondTempSignText;
    public TextView secondTempValueText;
    /**
     * Receives the engine temperature alarm background; bound only to a tile with item 17.
     */
    public TextView engineTempBackView;
    /**
     * Last label drawn by updateFuelIcon; a call with the same label returns at once.
     */
    public String lastFuelType;
    /**
     * Receiver registered for "timer_UI_main". registerTimeReceiver sets it and onPause clears it
     * after a successful unregister. While it is non-null, registerTimeReceiver does nothing,
     * which keeps the calls from onCreate and onResume from registering twice.
     */
    public TimerBroadcastReceiver timerReceiver;
    public ImageButton appOneButton;
    public ImageButton appTwoButton;
    public ImageButton appThreeButton;
    public ImageButton appFourButton;
    public ImageButton appFiveButton;
    public ImageButton appSixButton;
    public ImageButton Button1;
    public TextView weatherText;
    public ImageView weatherIconView;
    public long lastMinuteTick;
    public FrameLayout weatherLayout;
    public long lastSecondTick;
    public long lastTenSecondTick;
    public final Calendar calendar;
    public TextView dateText;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormat;
    public SimpleDateFormat timeFormatSeconds;
    public TextView autoDataText;
    public TextView climateMaxText;
    public TextView climateAutoText;
    public TextView climateText;
    public ImageButton ventSpeedButton;
    public ImageButton headFoodButton;
    public ImageButton footButton;
    public ImageButton headButton;
    public ImageButton lobFootButton;
    public ImageButton lobTwoButton;
    public ImageButton climatFrontButton;
    public ImageButton climatSteklioRearButton;
    public ImageButton climatZaslonkaButton;
    public ImageButton hotRearLeftButton;
    public ImageButton hotRearRightButton;
    public ImageButton oilLamp;
    public ImageButton oilLowButton;
    public ImageButton temperatureLamp;
    public ImageButton rheostatLamp;
    public ImageButton airbagButton;
    public ImageButton tempEngineButton;
    public ImageButton omalButton;
    public ImageButton conditionButton;
    public ImageButton wheelAirLeakButton;
    public ImageButton wifiButton;
    public ImageButton alarmButton;
    public ImageButton sensorLamp;
    public ImageButton heatingLeftButton;
    public ImageButton heatingRightButton;
    public ImageButton taskButton;
    public ImageButton espButton;
    public ImageButton errorOnlineButton;
    /**
     * Last wifi icon resource applied by refreshControls, so the image is reset only when
     * VestaHelpers.wifiIconResource changes.
     */
    public int lastSearchIndex;
    public ImageButton errorIconButton;
    /**
     * True once refreshControls has dimmed the error icon, so the dimming happens once per quiet
     * period. A positive error count and onResume clear it.
     */
    public boolean errorFlashPending;
    public ImageButton fuelTypeButton;
    public TextView gearText;
    public TextView tempTeyesText;
    public int lastIconResource;
    public ImageButton bluetoothButton;
    public LinearLayout lightIndicatorLayout;
    public final DateSetDispatcher dateSetListener;
    public int minuteCounter;
    public final MapCameraListener cameraListener;
    /**
     * True once applyMapSettings reports the map as started. stopMapSafely calls MapView.onStop
     * only while it is true and clears it in a finally block, so onStop and onDestroy do not stop
     * the map twice.
     */
    public boolean mapStarted;
    /** Route length in metres and time with traffic in seconds, from DrivingRouteResultListener. */
    public double routeDistance;
    public double routeTime;
    /** "HH:mm", or "dd.MM.yyyy HH:mm" when the arrival falls on another day. */
    public String arrivalTime;
    /** Angle the fan icon turns to on the next flash tick. */
    public float fanRotation;

    /**
     * Fills gaugeConfig with 6 rows of 4 zeros, so every cell is a non-null Integer before
     * onCreate parses the saved layout. Cells the saved string does not reach keep 0, and
     * updateValueViews skips a tile with source 0.
     */
    public Main_MultiPip_24() {
        maxRows = 6;
        this.maxCols = 4;
        Integer[][] config = new Integer[6][];
        for (int row = 0; row < 6; row++) {
            byte cols = this.maxCols;
            Integer[] values = new Integer[cols];
            for (int col = 0; col < cols; col++) {
                values[col] = 0;
            }
            config[row] = values;
        }
        gaugeConfig = config;
        lastFuelType = "";
        calendar = Calendar.getInstance();
        dateSetListener = new DateSetDispatcher(this, (byte) 8);
        minuteCounter = 5;
        cameraListener = new MapCameraListener(this, (byte) 5);
        new Handler(Looper.getMainLooper());
    }

    /**
     * Adds clock layer index as a full-size child of clockLayout, using either the drawable resId
     * or, when fromBitmap is set, a round copy of bitmap from VestaHelpers.toRoundBitmap. It
     * replaces clockHands[index] without removing an older view, so callers clear clockLayout
     * first, as loadClockFaces does.
     */
    public final void addClockFace(int resId, boolean visible, int index, Bitmap bitmap, boolean fromBitmap) {
        ImageView view = new ImageView(this);
        ImageView[] views = this.clockHands;
        views[index] = view;
        view.setAdjustViewBounds(true);
        views[index].setBackground(null);
        if (!fromBitmap) {
            views[index].setImageResource(resId);
        } else {
            views[index].setImageBitmap(VestaHelpers.toRoundBitmap(bitmap));
        }
        // Z follows the slot index, so slot 0 draws below slots 1 to 3 even though each view is
        // inserted at child position 0.
        views[index].setZ(index);
        views[index].setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        // 17 is Gravity.CENTER.
        params.gravity = 17;
        clockLayout.addView(views[index], 0, params);
    }

    /**
     * Acts on views[0] alone and calls setVisibility only when the state changes. Hiding uses
     * INVISIBLE, so the car overlay images keep their layout space.
     */
    public final void setImagesVisible(boolean visible, ImageView... views) {
        if (visible) {
            if (views[0].getVisibility() != View.VISIBLE) {
                views[0].setVisibility(View.VISIBLE);
                return;
            }
        } else if (views[0].getVisibility() != View.INVISIBLE) {
            views[0].setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Repaints the light indicators from setting items 21 to 26; the view pairs show 21 as
     * dimensions, 22 low beam, 23 high beam, 24 front fog, 25 rear fog and 26 stop.
     */
    public final void updateLightIcons(boolean reset) {
        // In car picture mode with the overlay visible, the overlay images take the place of the
        // indicator row and reset has no effect.
        if (displayMode == 5 && autoLayout.getVisibility() == View.VISIBLE) {
            try {
                // A NullPointerException from a missing item or view ends the overlay update
                // quietly instead of failing the refresh.
                setImagesVisible(((Setting) VestaXR.weatherItems.get(24)).isOn(), ptfFrontImage);
                setImagesVisible(((Setting) VestaXR.weatherItems.get(25)).isOn(), ptfRearImage);
                setImagesVisible(((Setting) VestaXR.weatherItems.get(22)).isOn(), lowBeamImage);
                setImagesVisible(((Setting) VestaXR.weatherItems.get(23)).isOn(), highBeamImage);
                setImagesVisible(((Setting) VestaXR.weatherItems.get(21)).isOn(), dimensionsImage);
                setImagesVisible(((Setting) VestaXR.weatherItems.get(26)).isOn(), stopImage);
            } catch (NullPointerException e) {
            }
            return;
        }
        // reset dims all five indicators, as onResume does before readings arrive. setImagesAlpha
        // changes only the icons that are at alpha 1.0.
        if (reset) {
            setImagesAlpha(R.drawable.back_green_ya, false, lowBeamIcon);
            setImagesAlpha(R.drawable.back_blue_ya, false, highBeamIcon);
            setImagesAlpha(R.drawable.back_green_ya, false, dimensionsIcon);
            setImagesAlpha(R.drawable.back_orange_ya, false, frontFogIcon);
            setImagesAlpha(R.drawable.back_orange_ya, false, rearFogIcon);
            return;
        }
        // Otherwise each indicator is lit on its colored backing when its item is on and dimmed
        // when it is off.
        setImagesAlpha(R.drawable.back_green_ya, ((Setting) VestaXR.weatherItems.get(22)).isOn(), lowBeamIcon);
        setImagesAlpha(R.drawable.back_blue_ya, ((Setting) VestaXR.weatherItems.get(23)).isOn(), highBeamIcon);
        setImagesAlpha(R.drawable.back_green_ya, ((Setting) VestaXR.weatherItems.get(21)).isOn(), dimensionsIcon);
        setImagesAlpha(R.drawable.back_orange_ya, ((Setting) VestaXR.weatherItems.get(24)).isOn(), frontFogIcon);
        setImagesAlpha(R.drawable.back_orange_ya, ((Setting) VestaXR.weatherItems.get(25)).isOn(), rearFogIcon);
    }

    /**
     * Shows the outside temperature from item 2 with a leading '+' only when its integer part is
     * above 0: a value of 3.6 gets the '+', while 0.7 truncates to 0 and shows no sign.
     */
    public final void updateWeatherViews() {
        Setting temperature = (Setting) VestaXR.weatherItems.get(2);
        // When WeatherPack.обновлениеПогодныхДанных is false only the temperature is shown; when
        // it is true, a second line holds WeatherPack.weatherSpeed.
        if (!WeatherPack.обновлениеПогодныхДанных) {
            int value = (int) temperature.value;
            TextView view = weatherText;
            if (value > 0) {
                Messages.setTextConcat("+", ((Setting) VestaXR.weatherItems.get(2)).formatValue(0),
                        ((Setting) VestaXR.weatherItems.get(2)).suffix, view);
            } else {
                Messages.setTextWithUnit(((Setting) VestaXR.weatherItems.get(2)).formatValue(0),
                        ((Setting) VestaXR.weatherItems.get(2)).suffix, view);
            }
        } else {
            int value = (int) temperature.value;
            TextView view = weatherText;
            if (value > 0) {
                view.setText(ViewHelpers.concatFive("+", ((Setting) VestaXR.weatherItems.get(2)).formatValue(0),
                        ((Setting) VestaXR.weatherItems.get(2)).suffix, "\n", WeatherPack.weatherSpeed));
            } else {
                view.setText(((Setting) VestaXR.weatherItems.get(2)).formatValue(0)
                        + ((Setting) VestaXR.weatherItems.get(2)).suffix + "\n" + WeatherPack.weatherSpeed);
            }
        }
        // The icon is looked up by name as "z" plus WeatherPack.iconWeatherId among the drawables.
        // getIdentifier returns 0 for an unknown name, which falls back to z01d.
        int identifier = getResources().getIdentifier(ViewHelpers.concat("z", WeatherPack.iconWeatherId), "drawable",
                getPackageName());
        weatherIconView.setImageResource(identifier == 0 ? R.drawable.z01d : identifier);
    }

    public final ImageView getFrameCard() {
        return frameCardView;
    }

    /**
     * Starts a combined search for query over the visible map region. Results come back to
     * onSearchResponse or onSearchError because this activity is the listener.
     */
    public final void searchAddress(String query) {
        String mode = MainService.navigatorMode;
        // Searching, routing and result handling all stop when MainService.navigatorMode contains
        // the setting402 string.
        String disabled = getString(R.string.setting402);
        if (StringUtils.contains(mode, disabled, false)) {
            return;
        }
        SearchManager manager = SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED);
        // Reads the visible region of mapView, which onResume binds.
        manager.submit(query, VisibleRegionUtils.toPolygon(mapView.getMap().getVisibleRegion()), new SearchOptions(), this);
    }

    /**
     * Requests one driving route from MainService.latitudeA/longitudeA to the given point; a
     * DrivingRouteResultListener receives the result together with the destination and context.
     * Nothing happens when the navigator mode check fails.
     */
    public final void startRouting(Context context, double latitude, double longitude) {
        String mode = MainService.navigatorMode;
        String disabled = getString(R.string.setting402);
        if (!StringUtils.contains(mode, disabled, false)) {
            DrivingOptions options = new DrivingOptions();
            options.setRoutesCount(1);
            VehicleOptions vehicleOptions = new VehicleOptions();
            ArrayList<RequestPoint> points = new ArrayList<>();
            Point start = new Point(MainService.latitudeA, MainService.longitudeA);
            Point finish = new Point(latitude, longitude);
            RequestPointType type = RequestPointType.WAYPOINT;
            points.add(new RequestPoint(start, type, null, null, null));
            points.add(new RequestPoint(finish, type, null, null, null));
            // The destination is saved as floats, which keep about seven significant digits, well
            // under a metre at these coordinates. initMapView rebuilds the route from these saved
            // values.
            PreferenceStore.putPreference(this,
                    "\u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u0437\u0430\u043f\u0440\u043e\u0441 \u043d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440\u0430 Latit_finish",
                    (float) latitude);
            PreferenceStore.putPreference(this,
                    "\u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u0437\u0430\u043f\u0440\u043e\u0441 \u043d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440\u0430 Long_finish",
                    (float) longitude);
            // Set before the request, so the fields hold the destination even if the request
            // throws.
            destLatitude = latitude;
            destLongitude = longitude;
            // A null drivingRouter, from initMapView not yet having run or router creation having
            // failed, raises a NullPointerException that is swallowed, leaving drivingSession
            // unchanged.
            try {
                drivingSession = drivingRouter.requestRoutes(points, options, vehicleOptions,
                        new DrivingRouteResultListener(this, latitude, longitude, context));
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * Accepts one destination: saves its label and the history, marks it on the map, starts
     * routing and sets AppFacade.visible, which makes initMapView restore the route later. A null
     * point is ignored.
     */
    public final void handleRoutePoint(Point point, String text) {
        if (point == null) {
            return;
        }
        lastRouteText = text;
        PreferenceStore.putPreference(this,
                "\u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u0437\u0430\u043f\u0440\u043e\u0441 \u043d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440\u0430",
                String.valueOf(text));
        // A new query goes to the top of the history unless it is already there
        boolean known = false;
        for (int i = 0; i < 5; i++) {
            if (Checks.areEqual(searchHistory[i], lastRouteText)) {
                known = true;
                break;
            }
        }
        if (!known) {
            // Example: history [A, B, C, D, E] and new label F give [F, A, B, C, D], dropping E; a
            // label already present keeps its place.
            System.arraycopy(searchHistory, 0, searchHistory, 1, 4);
            searchHistory[0] = lastRouteText;
        }
        // Saved as the five slots joined by '%', such as "F%A%B%C%D". An empty slot is appended as
        // "null", and requireNonNull throws if slot 0 is still null.
        StringBuilder builder = new StringBuilder(Objects.requireNonNull(searchHistory[0]));
        for (int i = 1; i < 5; i++) {
            builder.append("%");
            builder.append(searchHistory[i]);
        }
        PreferenceStore.putPreference(this,
                "\u043f\u0440\u043e\u0448\u043b\u044b\u0435_\u0442\u043e\u0447\u043a\u0438_\u043f\u043e\u0438\u0441\u043a\u0430",
                builder.toString());
        // The placemark is added before routing; updateMapObjects adds the same icon again for
        // targetPoint on later refreshes.
        routeCollection.addPlacemark(point, ImageProvider.fromResource(this, R.drawable.search_finish_64));
        targetPoint = point;
        startRouting(this, point.getLatitude(), point.getLongitude());
        // Set again here because startRouting skips them when the navigator mode check fails.
        destLatitude = point.getLatitude();
        destLongitude = point.getLongitude();
        AppFacade.visible = true;
        // Plays the route sound unless the sound preference is off; it defaults to on.
        if (PreferenceStore.getPreference(this,
                "\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c \u0437\u0432\u0443\u043a\u0438 \u043d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440\u0430",
                Boolean.TRUE).booleanValue()) {
            SpeedCameraHelper.playSoundNotification(this, "route_is_built.mp3");
        }
        if (pendingNavigationStart) {
            // The camera goes to the destination at the _start_zoom_ya zoom (default 18), with
            // azimuth MainService.bearing and tilt 100, through a zero-length smooth animation.
            mapView.getMap().move(new CameraPosition(new Point(point.getLatitude(), point.getLongitude()),
                    ((Number) PreferenceStore.getPreference(this, "_start_zoom_ya", Float.valueOf(18.0F))).floatValue(),
                    MainService.bearing, 100.0F), new Animation(Animation.Type.SMOOTH, 0.0F), null);
            pendingNavigationStart = false;
        }
    }

    /**
     * Fills views[i] from gaugeConfig[i], so callers pass the tiles in row order and no more than
     * six views. Source 8 shows a time or the bearing, source 1 reads VestaXR.weatherItems by
     * item, and any other source leaves the tile alone.
     */
    public final void updateValueViews(TextView... views) {
        for (int i = 0; i < views.length; i++) {
            int source = gaugeConfig[i][0];
            if (source == 8) {
                int item = gaugeConfig[i][1];
                if (item == 3) {
                    DateFormat format = timeFormat;
                    // MainService.startDate formatted with timeFormat, which includes seconds only
                    // when MainService.notificationsOn was set in onCreate.
                    views[i].setText(format.format(MainService.startDate));
                } else if (item == 4) {
                    // The bearing is shown as a truncated integer, so 271.8 gives 271.
                    views[i].setText(String.valueOf((int) MainService.bearing));
                }
                continue;
            }
            if (source != 1) {
                continue;
            }
            int item = gaugeConfig[i][1];
            switch (item) {
                case 1: {
                    // Item 1 shows tank 2 (item 4) when MainService.fuelMode is set and tank 1
                    // (item 3) otherwise. Either way it writes to fuelValueText and fuelSignText
                    // rather than views[i].
                    boolean secondTank = MainService.fuelMode;
                    TextView view = fuelValueText;
                    if (secondTank) {
                        Setting setting = (Setting) VestaXR.weatherItems.get(4);
                        ViewHelpers.setTextFromLookup(gaugeConfig[i][2], setting, view);
                        float level = ((Setting) VestaXR.weatherItems.get(4)).value;
                        float threshold = MainService.percentThreshold;
                        // tank2Alarm is the same flag the item 4 tile uses, so both tiles see one
                        // shared alarm state.
                        Boolean alarm = tank2Alarm;
                        // Low-level rule: below MainService.percentThreshold the value turns
                        // white on red. At or above it the saved colors return. With threshold 10,
                        // level 9 raises the alarm and level 10 clears it.
                        if (level >= threshold) {
                            if (alarm) {
                                fuelSignText.setTextColor(signColor);
                                fuelValueText.setTextColor(valueColor);
                                fuelValueText.setBackgroundColor(0);
                                tank2Alarm = Boolean.FALSE;
                            }
                        } else if (!alarm) {
                            fuelSignText.setTextColor(signColor);
                            fuelValueText.setTextColor(-1);
                            fuelValueText.setBackgroundResource(R.drawable.back_red);
                            tank2Alarm = Boolean.TRUE;
                        }
                    } else {
                        Setting setting = (Setting) VestaXR.weatherItems.get(3);
                        ViewHelpers.setTextFromLookup(gaugeConfig[i][2], setting, view);
                        // The level is truncated before the comparison, so 9.9 becomes 9, which is
                        // below a threshold of 10.
                        int level = (int) ((Setting) VestaXR.weatherItems.get(3)).value;
                        int threshold = MainService.percentThreshold;
                        // Shares tank1Alarm with the item 3 tile.
                        Boolean alarm = tank1Alarm;
                        if (level >= threshold) {
                            if (alarm) {
                                fuelSignText.setTextColor(signColor);
                                fuelValueText.setTextColor(valueColor);
                                fuelValueText.setBackgroundColor(0);
                                tank1Alarm = Boolean.FALSE;
                            }
                        } else if (!alarm) {
                            fuelSignText.setTextColor(signColor);
                            fuelValueText.setTextColor(-1);
                            fuelValueText.setBackgroundResource(R.drawable.back_red);
                            tank1Alarm = Boolean.TRUE;
                        }
                    }
                    break;
                }
                case 42: {
                    // Item 42 readings above 50 show a fixed symbol instead of a number; a reading
                    // of exactly 50 still shows the value.
                    if (((Setting) VestaXR.weatherItems.get(42)).value > 50.0F) {
                        views[i].setText("\u221e");
                    } else {
                        ViewHelpers.setTextFromLookup(gaugeConfig[i][2], (Setting) VestaXR.weatherItems.get(42), views[i]);
                    }
                    break;
                }
                case 51: {
                    // The int part of item 51 is formatted by TaskUtils.formatHoursMinutesSeconds.
                    views[i].setText(TaskUtils.formatHoursMinutesSeconds((int) ((Setting) VestaXR.weatherItems.get(51)).value));
                    break;
                }
                case 3: {
                    // Item 3 always writes to tank1ValueText, the view bound for the item 3 tile
                    // in onCreate, and follows the same crossing rule as the fuel tile.
                    ViewHelpers.setTextFromLookup(gaugeConfig[i][2], (Setting) VestaXR.weatherItems.get(3), tank1ValueText);
                    int level = (int) ((Setting) VestaXR.weatherItems.get(3)).value;
                    int threshold = MainService.percentThreshold;
                    Boolean alarm = tank1Alarm;
                    if (level >= threshold) {
                        if (alarm) {
                            tank1SignText.setTextColor(signColor);
                            tank1ValueText.setTextColor(valueColor);
                            tank1ValueText.setBackgroundColor(0);
                            tank1Alarm = Boolean.FALSE;
                        }
                    } else if (!alarm) {
                        tank1SignText.setTextColor(signColor);
                        tank1ValueText.setTextColor(-1);
                        tank1ValueText.setBackgroundResource(R.drawable.back_red);
                        tank1Alarm = Boolean.TRUE;
                    }
                    break;
                }
                case 4: {
                    // Item 4 works the same way on tank2ValueText and tank2Alarm.
                    ViewHelpers.setTextFromLookup(gaugeConfig[i][2], (Setting) VestaXR.weatherItems.get(4), tank2ValueText);
                    int level = (int) ((Setting) VestaXR.weatherItems.get(4)).value;
                    int threshold = MainService.percentThreshold;
                    Boolean alarm = tank2Alarm;
                    if (level >= threshold) {
                        if (alarm) {
                            tank2SignText.setTextColor(signColor);
                            tank2ValueText.setTextColor(valueColor);
                            tank2ValueText.setBackgroundColor(0);
                            tank2Alarm = Boolean.FALSE;
                        }
                    } else if (!alarm) {
                        tank2SignText.setTextColor(signColor);
                        tank2ValueText.setTextColor(-1);
                        tank2ValueText.setBackgroundResource(R.drawable.back_red);
                        tank2Alarm = Boolean.TRUE;
                    }
                    break;
                }
                case 5: {
                    // Item 5 compares its int part with 1000: a reading of 1000 shows the value
                    // and 1001 shows the fixed symbol.
                    if ((int) ((Setting) VestaXR.weatherItems.get(5)).value > 1000) {
                        views[i].setText("\u221e");
                    } else {
                        ViewHelpers.setTextFromLookup(gaugeConfig[i][2], (Setting) VestaXR.weatherItems.get(5), views[i]);
                    }
                    break;
                }
                case 6: {
                    // Items 6 and 7 use the same above-50 rule as item 42.
                    if (((Setting) VestaXR.weatherItems.get(6)).value > 50.0F) {
                        views[i].setText("\u221e");
                    } else {
                        ViewHelpers.setTextFromLookup(gaugeConfig[i][2], (Setting) VestaXR.weatherItems.get(6), views[i]);
                    }
                    break;
                }
                case 7: {
                    if (((Setting) VestaXR.weatherItems.get(7)).value > 50.0F) {
                        views[i].setText("\u221e");
                    } else {
                        ViewHelpers.setTextFromLookup(gaugeConfig[i][2], (Setting) VestaXR.weatherItems.get(7), views[i]);
                    }
                    break;
                }
                case 10: {
                    // Item 10 shows item 0 minus item 10 with one decimal, so 12.5 minus 10.2
                    // gives 2.3.
                    float difference = ((Setting) VestaXR.weatherItems.get(0)).value
                            - ((Setting) VestaXR.weatherItems.get(10)).value;
                    TextUtils2.setFormatted(new Object[]{difference}, 1, "%.1f", views[i]);
                    break;
                }
                case 11: {
                    // Item 11 shows item 0 minus item 11 rounded to a whole number, so a
                    // difference of 2.6 gives 3.
                    float difference = ((Setting) VestaXR.weatherItems.get(0)).value
                            - ((Setting) VestaXR.weatherItems.get(11)).value;
                    TextUtils2.setFormatted(new Object[]{difference}, 1, "%.0f", views[i]);
                    break;
                }
                case 13: {
                    ViewHelpers.setTextFromLookup(gaugeConfig[i][2], (Setting) VestaXR.weatherItems.get(13), secondTempValueText);
                    // Item 13 is in range between 31 and 110, as LifecycleScopes.isInRange
                    // decides.
                    boolean inRange = LifecycleScopes.isInRange(31.0F, ((Setting) VestaXR.weatherItems.get(13)).value, 110.0F);
                    Boolean alarm = secondTempAlarm;
                    if (inRange) {
                        if (alarm) {
                            secondTempSignText.setTextColor(signColor);
                            secondTempValueText.setTextColor(valueColor);
                            secondTempValueText.setBackgroundColor(0);
                            secondTempAlarm = Boolean.FALSE;
                        }
                    } else if (!alarm) {
                        // While the engine temperature alarm is set, this tile only records its
                        // own alarm and keeps its colors. Otherwise it turns blue below 31 or red
                        // above 110, with white text.
                        Boolean engineAlarm = engineTempAlarm;
                        if (!engineAlarm) {
                            secondTempSignText.setTextColor(signColor);
                            secondTempValueText.setTextColor(valueColor);
                            if ((int) ((Setting) VestaXR.weatherItems.get(13)).value < 31) {
                                secondTempValueText.setBackgroundResource(R.drawable.back_blue_ya);
                                secondTempValueText.setTextColor(-1);
                            }
                            if ((int) ((Setting) VestaXR.weatherItems.get(13)).value > 110) {
                                secondTempValueText.setBackgroundResource(R.drawable.back_red_ya);
                                secondTempValueText.setTextColor(-1);
                            }
                        }
                        // The flag is set in both cases, so the tile does not recolor until the
                        // reading returns to range and then leaves it again.
                        secondTempAlarm = Boolean.TRUE;
                    }
                    break;
                }
                // Items 14 and 16 leave the tile unchanged.
                case 14:
                    break;
                // Items 55 and 56 show strings built entirely by TaskUtils.
                case 55: {
                    views[i].setText(TaskUtils.formatTripTime());
                    break;
                }
                case 56: {
                    views[i].setText(TaskUtils.formatEngineTime());
                    break;
                }
                case 16:
                    break;
                case 17: {
                    ViewHelpers.setTextFromLookup(gaugeConfig[i][2], (Setting) VestaXR.weatherItems.get(17), engineTempValueText);
                    float lowLimit = AppFacade.timeoutSeconds;
                    // The lower bound comes from AppFacade.timeoutSeconds and the upper bound is
                    // fixed at 103. Colors go on engineTempBackView, which is bound only for a
                    // tile with item 17.
                    boolean inRange = LifecycleScopes.isInRange(lowLimit, ((Setting) VestaXR.weatherItems.get(17)).value, 103.0F);
                    Boolean alarm = engineTempAlarm;
                    if (inRange) {
                        if (alarm) {
                            engineTempSignText.setTextColor(signColor);
                            engineTempValueText.setTextColor(valueColor);
                            engineTempBackView.setBackgroundColor(0);
                            engineTempAlarm = Boolean.FALSE;
                        }
                        break;
                    }
                    // Out of range, both texts turn white. The background goes blue when the int
                    // part is below AppFacade.timeoutSeconds and red when it is above 103.
                    if (!alarm) {
                        engineTempSignText.setTextColor(-1);
                        engineTempValueText.setTextColor(-1);
                        if ((int) ((Setting) VestaXR.weatherItems.get(17)).value < AppFacade.timeoutSeconds) {
                            engineTempBackView.setBackgroundResource(R.drawable.back_blue_ya);
                        }
                        if ((int) ((Setting) VestaXR.weatherItems.get(17)).value > 103) {
                            engineTempBackView.setBackgroundResource(R.drawable.back_red_ya);
                        }
                        engineTempAlarm = Boolean.TRUE;
                    }
                    break;
                }
                case 18: {
                    // Item 18 has no alarm flag and recolors on every pass. Item 35 on forces red;
                    // otherwise, with item 20 on, a reading below 13.0 is red (12.8 red, 13.0
                    // normal); with item 20 off the saved colors always apply.
                    ViewHelpers.setTextFromLookup(gaugeConfig[i][2], (Setting) VestaXR.weatherItems.get(18), voltageValueText);
                    if (((Setting) VestaXR.weatherItems.get(35)).isOn()) {
                        voltageValueText.setBackgroundResource(R.drawable.back_red_ya);
                        voltageSignText.setTextColor(-1);
                        voltageValueText.setTextColor(-1);
                        break;
                    }
                    if (((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                        float voltage = ((Setting) VestaXR.weatherItems.get(18)).value;
                        if (voltage < 13.0F) {
                            voltageSignText.setTextColor(-1);
                            voltageValueText.setTextColor(-1);
                            voltageValueText.setBackgroundResource(R.drawable.back_red_ya);
                            break;
                        }
                        voltageSignText.setTextColor(signColor.intValue());
                        voltageValueText.setTextColor(valueColor);
                        voltageValueText.setBackgroundColor(0);
                        break;
                    }
                    voltageSignText.setTextColor(signColor.intValue());
                    voltageValueText.setTextColor(valueColor);
                    voltageValueText.setBackgroundColor(0);
                    break;
                }
                default: {
                    // Any other item is looked up by index through ViewHelpers.getListItem. Format
                    // 3 shows one of two fixed words for the item's on/off state instead of its
                    // value.
                    if (gaugeConfig[i][2].intValue() != 3) {
                        ArrayList items = VestaXR.weatherItems;
                        Setting setting = (Setting) ViewHelpers.getListItem(gaugeConfig[i][1], items);
                        ViewHelpers.setTextFromLookup(gaugeConfig[i][2], setting, views[i]);
                        break;
                    }
                    ArrayList items = VestaXR.weatherItems;
                    if (((Setting) ViewHelpers.getListItem(gaugeConfig[i][1], items)).isOn()) {
                        views[i].setText("\u0435\u0441\u0442\u044c");
                        break;
                    }
                    views[i].setText("\u043d\u0435\u0442");
                    break;
                }
            }
        }
    }

    /**
     * Repaints the status lamps and small indicators from MainService fields and setting items.
     * Most changes go through setButtonsVisible, which touches a view only when its state changes.
     */
    public final void refreshControls() {
        setButtonsVisible(MainService.onlineErrorActive, errorOnlineButton);
        int lastIcon = lastSearchIndex;
        // The wifi image is replaced only when the resource differs from the one stored in
        // lastSearchIndex.
        if (lastIcon != VestaHelpers.wifiIconResource(this)) {
            wifiButton.setImageResource(VestaHelpers.wifiIconResource(this));
            lastSearchIndex = VestaHelpers.wifiIconResource(this);
        }
        // Item 40 is an error count: above 0 the icon is lit on orange and errorFlashPending is
        // cleared; at 0 the icon is dimmed once and the flag stops repeated dimming.
        int errors = (int) ((Setting) VestaXR.weatherItems.get(40)).value;
        if (errors > 0) {
            errorIconButton.setColorFilter(ContextColors.getColor(this, R.color.white));
            errorIconButton.setBackgroundResource(R.drawable.back_orange_ya);
            errorIconButton.setAlpha(1.0F);
            errorFlashPending = false;
        } else if (!errorFlashPending) {
            errorIconButton.setColorFilter(ContextColors.getColor(this, R.color.hint));
            errorIconButton.setAlpha(0.3F);
            errorIconButton.setBackgroundResource(0);
            errorFlashPending = true;
        }
        // The fuel icon label follows the same tank choice as tile item 1: MainService.fuelLabel
        // when fuelMode is set, MainService.unitLabelA otherwise.
        if (MainService.fuelMode) {
            updateFuelIcon(MainService.fuelLabel);
        } else {
            updateFuelIcon(MainService.unitLabelA);
        }
        // Skipped for the one gearbox label that onCreate also uses to hide gearText; for other
        // labels, item 13 and MainService.prefixP are shown.
        if (!Checks.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f")) {
            Messages.setTextConcat(((Setting) VestaXR.weatherItems.get(13)).formatValue(0), "\u00b0 | ",
                    MainService.prefixP, gearText);
            gearText.setBackgroundResource(VestaHelpers.gearBackgroundResource(true));
        }
        // Item 12 formatted with no decimals.
        Messages.setTextWithUnit(((Setting) VestaXR.weatherItems.get(12)).formatValue(0), "\u00b0", tempTeyesText);
        setButtonsVisible(MainService.alarmActive, alarmButton);
        setButtonsVisible(MainService.omalActive, omalButton);
        setButtonsVisible(((Setting) VestaXR.weatherItems.get(36)).isOn(), oilLowButton);
        setButtonsVisible(MainService.wheelAirLeak, wheelAirLeakButton);
        setButtonsVisible(((Setting) VestaXR.weatherItems.get(54)).isOn(), conditionButton);
        setButtonsVisible(((Setting) VestaXR.weatherItems.get(58)).isOn(), hotRearLeftButton);
        setButtonsVisible(((Setting) VestaXR.weatherItems.get(59)).isOn(), hotRearRightButton);
        // Airbag lamp: hidden when item 20 is off and the int part of item 14 is at most 0; shown
        // when item 43 is on; otherwise hidden only if MainService.airbagWarning is false, and
        // left as it is when that is true.
        if (!((Setting) VestaXR.weatherItems.get(20)).isOn()
                && (int) ((Setting) VestaXR.weatherItems.get(14)).value <= 0) {
            setButtonsVisible(false, airbagButton);
        } else if (((Setting) VestaXR.weatherItems.get(43)).isOn()) {
            setButtonsVisible(true, airbagButton);
        } else if (!MainService.airbagWarning) {
            if (airbagButton.getVisibility() == View.VISIBLE) {
                setButtonsVisible(false, airbagButton);
            }
        }
        // espMode 0 hides the ESP button, and 1 to 4 show it with a mode image; any other value
        // leaves it unchanged.
        switch (MainService.espMode) {
            case 0:
                setButtonsVisible(false, espButton);
                break;
            case 1:
                setButtonsVisible(true, espButton);
                espButton.setImageResource(R.drawable.esp_snow);
                break;
            case 2:
                setButtonsVisible(true, espButton);
                espButton.setImageResource(R.drawable.esp_sand);
                break;
            case 3:
                setButtonsVisible(true, espButton);
                espButton.setImageResource(R.drawable.esp_off);
                break;
            case 4:
                setButtonsVisible(true, espButton);
                espButton.setImageResource(R.drawable.esp_sport);
                break;
            default:
                break;
        }
        // The task button shows only with MainService.gpsEnabled, and MainService.recording
        // chooses its image.
        if (MainService.gpsEnabled) {
            if (MainService.recording) {
                taskButton.setImageResource(R.drawable.task128_error);
            } else {
                taskButton.setImageResource(R.drawable.task128_wait);
            }
            setButtonsVisible(true, taskButton);
        } else {
            setButtonsVisible(false, taskButton);
        }
        // A seat heating icon of 0 clears the image and hides the button; any other resource is
        // shown.
        heatingLeftButton.setImageResource(MainService.leftSeatHeatingIcon);
        setButtonsVisible(MainService.leftSeatHeatingIcon != 0, heatingLeftButton);
        heatingRightButton.setImageResource(MainService.rightSeatHeatingIcon);
        setButtonsVisible(MainService.rightSeatHeatingIcon != 0, heatingRightButton);
    }

    /**
     * Refreshes the camera placemarks and the destination placemark when all three collections
     * exist. Otherwise it builds the map through initMapView, which calls back into this method
     * after filling them.
     */
    public final void updateMapObjects() {
        // Any Throwable, including one from a map that is not ready, is swallowed.
        try {
            MapObjectCollection cameras = cameraCollection;
            if (cameras != null && routeCollection != null && userCollection != null) {
                // Camera placemarks get a far-zoom flag below zoom 15, so 14.9 counts as far and
                // 15.0 does not.
                boolean farZoom = mapView.getMap().getCameraPosition().getZoom() < 15.0F;
                NaviCameraUtils.refreshCameraPlacemarks(this, cameras, farZoom);
                if (targetPoint != null) {
                    routeCollection.addPlacemark(targetPoint, ImageProvider.fromResource(this, R.drawable.search_finish_64));
                }
                return;
            }
            initMapView();
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Ends the active route. Setting AppFacade.visible to false stops initMapView from restoring
     * it, the navigation panel hides, and the route layer and pending request are cleared.
     * routeCollection and navigationLayout must already be bound, which initMapView and onResume
     * do.
     */
    public final void clearRoute() {
        AppFacade.visible = false;
        targetPoint = null;
        navigationLayout.setVisibility(View.GONE);
        routeSearchRadius = 100000.0;
        BaseMapObjectCollection collection = routeCollection;
        collection.clear();
        DrivingSession session = drivingSession;
        if (session != null) {
            session.cancel();
        }
    }

    /**
     * Hides the soft keyboard for the focused view. Nothing happens when no view has focus or the
     * service is not an InputMethodManager.
     */
    public final void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            // "input_method" is Context.INPUT_METHOD_SERVICE.
            Object systemService = getSystemService("input_method");
            InputMethodManager manager = null;
            if (systemService instanceof InputMethodManager) {
                manager = (InputMethodManager) systemService;
            }
            if (manager != null) {
                manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Registers one TimerBroadcastReceiver for the "timer_UI_main" action. A non-null
     * timerReceiver makes the call a no-op, so onCreate and onResume can both call it.
     */
    public final void registerTimeReceiver() {
        IntentFilter filter = TextUtils2.intentFilterOf("timer_UI_main");
        if (timerReceiver == null) {
            TimerBroadcastReceiver receiver = new TimerBroadcastReceiver(this);
            timerReceiver = receiver;
            // From API 33 the receiver is registered with flag 2, which is
            // Context.RECEIVER_EXPORTED.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(receiver, filter, 2);
                return;
            }
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Stops the map at most once per start. It returns when mapStarted is false, swallows any
     * error from MapView.onStop, and clears the flag in finally even if onStop throws.
     */
    public final void stopMapSafely() {
        if (!mapStarted) {
            return;
        }
        try {
            MapView map = mapView;
            if (map != null) {
                map.onStop();
            }
        } catch (Throwable e) {
            e.getMessage();
        } finally {
            mapStarted = false;
        }
    }

    @Override
    public final void onBackPressed() {
        // With the drawer open, the back press goes to VestaHelpers.showDrawer instead of the
        // default handling.
        if (VestaHelpers.isDrawerOpen(this)) {
            VestaHelpers.showDrawer(this, 8, true, false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCameraPositionChanged(Map map, CameraPosition position, CameraUpdateReason reason, boolean finished) {
    }

    @Override
    public void onClick(View view) {
        // Copies the label of the tapped radio button into radioTextTarget; other view ids are
        // ignored.
        switch (view.getId()) {
            case R.id.RB1:
                radioTextTarget.setText(radioPoint1.getText().toString());
                return;
            case R.id.RB2:
                radioTextTarget.setText(radioPoint2.getText().toString());
                return;
            case R.id.RB3:
                radioTextTarget.setText(radioPoint3.getText().toString());
                return;
            case R.id.RB4:
                radioTextTarget.setText(radioPoint4.getText().toString());
                return;
            case R.id.RB5:
                radioTextTarget.setText(radioPoint5.getText().toString());
                return;
            default:
                return;
        }
    }

    /**
     * Builds the screen once per instance. The layout variant, the tile layout and the colors come
     * from preferences here, so changes to them take effect only when the activity is created
     * again.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // VestaHelpers is initialized with the application context before the layout is inflated.
        VestaHelpers.initialize(getApplicationContext());
        setContentView(R.layout.main_multipip_24);
        VestaHelpers.setupWindow(this);
        String[] days = dayNames;
        days[0] = getString(R.string.day1);
        days[1] = getString(R.string.day2);
        days[2] = getString(R.string.day3);
        days[3] = getString(R.string.day4);
        days[4] = getString(R.string.day5);
        days[5] = getString(R.string.day6);
        days[6] = getString(R.string.day7);
        // All three tick timestamps start at 0, so the first timer broadcast runs every tier.
        lastSecondTick = 0L;
        lastTenSecondTick = 0L;
        lastMinuteTick = 0L;
        rightLayout = findViewById(R.id.linearLayout_rigth);
        leftLayout = findViewById(R.id.linearLayout_left);
        leftAppIconLayout = findViewById(R.id.linearLayout_icon_app_l);
        rightAppIconLayout = findViewById(R.id.linearLayout_icon_app_r);
        ImageButton menuButton;
        // setting814 (default on) selects the left variant: the left layouts are shown, the right
        // ones hidden, and the ids without a suffix are bound. When it is off, the _r ids are
        // bound and the right side shows. Both branches bind the same fields, so later code works
        // with either variant.
        if (PreferenceStore.getPreference(this, getString(R.string.setting814), Boolean.TRUE).booleanValue()) {
            backAppText = findViewById(R.id.textView_back_app);
            backAppText.setVisibility(View.GONE);
            backAppText.setOnClickListener(new PipButtonListener(this, (byte) 19));
            rightLayout.setVisibility(View.GONE);
            leftLayout.setVisibility(View.VISIBLE);
            rightAppIconLayout.setVisibility(View.GONE);
            leftAppIconLayout.setVisibility(View.VISIBLE);
            leftTopLayout = findViewById(R.id.linearLayout_left_top);
            leftBottomLayout = findViewById(R.id.linearLayout_left_bottom);
            signText1 = findViewById(R.id.textview_sign_1);
            signText2 = findViewById(R.id.textview_sign_2);
            signText3 = findViewById(R.id.textview_sign_3);
            signText4 = findViewById(R.id.textview_sign_4);
            signText5 = findViewById(R.id.textview_sign_5);
            valueText1 = findViewById(R.id.textview_value_1);
            valueText2 = findViewById(R.id.textview_value_2);
            valueText3 = findViewById(R.id.textview_value_3);
            valueText4Main = findViewById(R.id.textview_value_4);
            valueText5Main = findViewById(R.id.textview_value_5);
            lightIndicatorLayout = findViewById(R.id.linearLayout_icon_light);
            lowBeamIcon = findViewById(R.id.icon_light_low_beam);
            highBeamIcon = findViewById(R.id.icon_light_high_beam);
            dimensionsIcon = findViewById(R.id.icon_light_dimensions);
            frontFogIcon = findViewById(R.id.icon_ptf_front);
            rearFogIcon = findViewById(R.id.icon_ptf_rear);
            forwardMusicIcon = findViewById(R.id.imageView_forward_music);
            musicText = findViewById(R.id.text_music);
            musicProgress = findViewById(R.id.progress_bar);
            backMusicIcon = findViewById(R.id.imageView_back_music);
            albumArtView = findViewById(R.id.music_icon);
            errorIconButton = findViewById(R.id.imageView_error);
            playerButton = findViewById(R.id.player_icon);
            autoDataText = findViewById(R.id.textview_data_auto);
            weatherText = findViewById(R.id.weather_text);
            weatherIconView = findViewById(R.id.weather_icon);
            weatherLayout = findViewById(R.id.weather_layout);
            ImageButton infoButton = findViewById(R.id.app_i);
            infoButton.setOnTouchListener(new PackageTouchListener(infoButton, this, (byte) 0));
            appOneButton = findViewById(R.id.app_1);
            appTwoButton = findViewById(R.id.app_2);
            appThreeButton = findViewById(R.id.app_3);
            appFourButton = findViewById(R.id.app_4);
            appFiveButton = findViewById(R.id.app_5);
            appSixButton = findViewById(R.id.app_6);
            menuButton = findViewById(R.id.app_menu);
            Button1 = menuButton;
        } else {
            backAppText = findViewById(R.id.textView_back_app_r);
            backAppText.setVisibility(View.GONE);
            backAppText.setOnClickListener(new PipButtonListener(this, (byte) 9));
            rightLayout.setVisibility(View.VISIBLE);
            leftLayout.setVisibility(View.GONE);
            rightAppIconLayout.setVisibility(View.VISIBLE);
            leftAppIconLayout.setVisibility(View.GONE);
            leftTopLayout = findViewById(R.id.linearLayout_left_top_r);
            leftBottomLayout = findViewById(R.id.linearLayout_left_bottom_r);
            signText1 = findViewById(R.id.textview_sign_1_r);
            signText2 = findViewById(R.id.textview_sign_2_r);
            signText3 = findViewById(R.id.textview_sign_3_r);
            signText4 = findViewById(R.id.textview_sign_4_r);
            signText5 = findViewById(R.id.textview_sign_5_r);
            valueText1 = findViewById(R.id.textview_value_1_r);
            valueText2 = findViewById(R.id.textview_value_2_r);
            valueText3 = findViewById(R.id.textview_value_3_r);
            valueText4Main = findViewById(R.id.textview_value_4_r);
            valueText5Main = findViewById(R.id.textview_value_5_r);
            lightIndicatorLayout = findViewById(R.id.linearLayout_icon_light_r);
            lowBeamIcon = findViewById(R.id.icon_light_low_beam_r);
            highBeamIcon = findViewById(R.id.icon_light_high_beam_r);
            dimensionsIcon = findViewById(R.id.icon_light_dimensions_r);
            frontFogIcon = findViewById(R.id.icon_ptf_front_r);
            rearFogIcon = findViewById(R.id.icon_ptf_rear_r);
            forwardMusicIcon = findViewById(R.id.imageView_forward_music_r);
            musicText = findViewById(R.id.text_music_r);
            musicProgress = findViewById(R.id.progress_bar_r);
            backMusicIcon = findViewById(R.id.imageView_back_music_r);
            albumArtView = findViewById(R.id.music_icon_r);
            errorIconButton = findViewById(R.id.imageView_error_r);
            playerButton = findViewById(R.id.player_icon_r);
            autoDataText = findViewById(R.id.textview_data_auto_r);
            weatherText = findViewById(R.id.weather_text_r);
            weatherIconView = findViewById(R.id.weather_icon_r);
            weatherLayout = findViewById(R.id.weather_layout_r);
            ImageButton infoButton = findViewById(R.id.app_i_r);
            infoButton.setOnTouchListener(new PackageTouchListener(infoButton, this, (byte) 1));
            appOneButton = findViewById(R.id.app_1_r);
            appTwoButton = findViewById(R.id.app_2_r);
            appThreeButton = findViewById(R.id.app_3_r);
            appFourButton = findViewById(R.id.app_4_r);
            appFiveButton = findViewById(R.id.app_5_r);
            appSixButton = findViewById(R.id.app_6_r);
            menuButton = findViewById(R.id.app_menu_r);
            Button1 = menuButton;
        }
        // The menu button listener and everything after it are shared by both variants.
        menuButton.setOnTouchListener(new PipButtonTouchListener(this, (byte) 0));
        weatherLayout.setOnClickListener(new PipButtonListener(this, (byte) 10));
        dateText = findViewById(R.id.textView_date);
        dateText.setOnClickListener(new PipButtonListener(this, (byte) 11));
        // Date as day, month and two-digit year.
        dateFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
        SimpleDateFormat format;
        // The main time format follows MainService.notificationsOn. timeFormatSeconds always includes
        // seconds.
        if (MainService.notificationsOn) {
            format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        } else {
            format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        }
        timeFormat = format;
        timeFormatSeconds = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        View climateLayout = findViewById(R.id.linearLayout_climat);
        // The climate panel hides when MainService.sensorReady is false. Its views are still
        // bound, so updateTempLabel keeps working on a hidden panel.
        if (!MainService.sensorReady) {
            climateLayout.setVisibility(View.GONE);
        }
        climateText = findViewById(R.id.text_climat);
        climatSteklioRearButton = findViewById(R.id.climat_steklo_rear);
        climatZaslonkaButton = findViewById(R.id.climat_zaslonka);
        hotRearLeftButton = findViewById(R.id.hot_rear_left);
        hotRearRightButton = findViewById(R.id.hot_rear_right);
        ventSpeedButton = findViewById(R.id.vent_speed);
        climatFrontButton = findViewById(R.id.climat_front);
        headButton = findViewById(R.id.head);
        headFoodButton = findViewById(R.id.head_food);
        lobFootButton = findViewById(R.id.lob_foot);
        footButton = findViewById(R.id.foot);
        lobTwoButton = findViewById(R.id.lob2);
        climateMaxText = findViewById(R.id.climat_max);
        climateAutoText = findViewById(R.id.climat_auto);
        climateMaxText.setVisibility(View.GONE);
        climateAutoText.setVisibility(View.GONE);
        autoDataText.setOnLongClickListener(new LongClickListener(this, (byte) 3));
        autoDataText.setOnClickListener(new PipButtonListener(this, (byte) 12));
        temperatureLamp = findViewById(R.id.belt_left);
        airbagButton = findViewById(R.id.airbag);
        rheostatLamp = findViewById(R.id.belt_right);
        omalButton = findViewById(R.id.omal);
        oilLowButton = findViewById(R.id.oil_low);
        conditionButton = findViewById(R.id.condition);
        View keyButton = findViewById(R.id.key_auto);
        keyButton.setVisibility(View.GONE);
        tempEngineButton = findViewById(R.id.temp_eng_icon);
        sensorLamp = findViewById(R.id.img_pass_airbag);
        heatingLeftButton = findViewById(R.id.heating_left);
        heatingRightButton = findViewById(R.id.heating_right);
        espButton = findViewById(R.id.esp);
        espButton.setVisibility(View.GONE);
        // The ESP button starts GONE and is shown here only for the XRAY model; refreshControls
        // then follows MainService.espMode.
        if (Checks.areEqual(MainService.carModel, "XRAY")) {
            espButton.setVisibility(View.VISIBLE);
        }
        wheelAirLeakButton = findViewById(R.id.wheel_air_leak);
        wheelAirLeakButton.setOnClickListener(new PipButtonListener(this, (byte) 13));
        taskButton = findViewById(R.id.task_SN);
        taskButton.setOnClickListener(new PipButtonListener(this, (byte) 0));
        alarmButton = findViewById(R.id.img_alarm);
        oilLamp = findViewById(R.id.break_ruk);
        ImageButton lowBatteryButton = findViewById(R.id.akky_low);
        errorOnlineButton = findViewById(R.id.error_online_check);
        errorOnlineButton.setOnClickListener(new PipButtonListener(this, (byte) 1));
        errorOnlineButton.setOnLongClickListener(new LongClickListener(this, (byte) 0));
        errorIconButton.setOnClickListener(new PipButtonListener(this, (byte) 2));
        errorIconButton.setOnLongClickListener(new LongClickListener(this, (byte) 1));
        fuelTypeButton = findViewById(R.id.fuel_type);
        // Hidden when fuel types are off, but the click listener is still attached.
        if (!MainService.fuelTypeEnabled) {
            fuelTypeButton.setVisibility(View.GONE);
        }
        fuelTypeButton.setOnClickListener(new PipButtonListener(this, (byte) 3));
        gearText = findViewById(R.id.text_gear);
        tempTeyesText = findViewById(R.id.text_temp_teyes);
        Boolean disabled = Boolean.FALSE;
        // This preference defaults to false, which hides tempTeyesText.
        boolean showHeadUnitTemp = PreferenceStore.getPreference(this,
                "\u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0443 \u0413\u0423 \u043c\u0443\u043b\u044c\u0442\u0438\u043f\u0438\u043f",
                disabled).booleanValue();
        if (showHeadUnitTemp) {
            tempTeyesText.setVisibility(View.VISIBLE);
        } else {
            tempTeyesText.setVisibility(View.GONE);
        }
        wifiButton = findViewById(R.id.connect_wifi);
        wifiButton.setVisibility(View.VISIBLE);
        wifiButton.setOnClickListener(new PipButtonListener(this, (byte) 4));
        bluetoothButton = findViewById(R.id.connect_bluetooth);
        // The Bluetooth button shows only when setting613 is on; the default is off.
        boolean showBluetooth = PreferenceStore.getPreference(this, getString(R.string.setting613), disabled).booleanValue();
        if (showBluetooth) {
            bluetoothButton.setVisibility(View.VISIBLE);
        } else {
            bluetoothButton.setVisibility(View.GONE);
        }
        bluetoothButton.setOnClickListener(new PipButtonListener(this, (byte) 5));
        // The fixed gearbox label hides gearText, and refreshControls skips the same label.
        boolean manualGearbox = Checks.areEqual(MainService.gearboxLabel, "\u041c\u041a\u041f\u041f");
        if (manualGearbox) {
            gearText.setVisibility(View.GONE);
        } else {
            gearText.setVisibility(View.VISIBLE);
        }
        forwardMusicIcon.setOnClickListener(new PipButtonListener(this, (byte) 6));
        backMusicIcon.setOnClickListener(new PipButtonListener(this, (byte) 7));
        albumArtView.setOnClickListener(new PipButtonListener(this, (byte) 8));
        albumArtView.setOnLongClickListener(new LongClickListener(this, (byte) 2));
        // Music progress spans 0 to 100 and starts empty.
        musicProgress.setMax(100);
        musicProgress.setProgress(0);
        musicProgress.setRotation(0.0F);
        frameCardView = findViewById(R.id.imageView_frame_card);
        Integer[][] config = this.gaugeConfig;
        // Aliases: valueText4/valueText5 and valueText1Main to valueText3Main now reference the
        // same five views as valueText1 to valueText3 and valueText4Main/valueText5Main. The
        // tileViews array below relies on this.
        valueText4 = valueText4Main;
        valueText5 = valueText5Main;
        valueText1Main = valueText1;
        valueText2Main = valueText2;
        valueText3Main = valueText3;
        // Captions come from a saved '!'-separated string, and the default has five parts. A saved
        // string with fewer than five parts makes the setText lines below throw
        // ArrayIndexOutOfBoundsException.
        signLabels = (String[]) ((Collection) StringUtils.split((String) PreferenceStore.getPreference(this,
                "\u041c\u0430\u0441\u0441\u0438\u0432 \u043f\u043e\u0434\u043f\u0438\u0441\u0435\u0439 \u043f\u043b\u0438\u0442\u043e\u043a \u041c\u0443\u043b\u044c\u0442\u0438\u043f\u0438\u043f",
                "\u041d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435, B!\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430, \u00b0C!\u041e\u0441\u0442\u0430\u0442\u043e\u043a, \u043b!\u0417\u0430\u043f\u0430\u0441 \u0445\u043e\u0434\u0430, \u043a\u043c!\u0421\u0440.\u0440\u0430\u0441\u0445\u043e\u0434, \u043b/100 \u043a\u043c"),
                new String[]{"!"}, 6)).toArray(new String[0]);
        signText1.setText(signLabels[0]);
        signText2.setText(signLabels[1]);
        signText3.setText(signLabels[2]);
        signText4.setText(signLabels[3]);
        signText5.setText(signLabels[4]);
        // Each tile takes four numbers from the saved setting: source, item, format and a spare value
        Iterable values = (Iterable) StringUtils.split((String) PreferenceStore.getPreference(this,
                "\u041c\u0430\u0441\u0441\u0438\u0432 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0439 \u041c\u0443\u043b\u044c\u0442\u0438\u043f\u0438\u043f",
                "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0"), new String[]{","}, 6);
        DataMapper converter = new DataMapper((byte) 22);
        byte cols = this.maxCols;
        // The default 24 numbers make six rows of four: [1,18,1,0] for item 18, [1,17,0,0] item
        // 17, [1,1,1,0] item 1, [1,5,0,0] item 5, [1,7,1,0] item 7, and a row of zeros.
        String[][] parts = (String[][]) CollectionUtils.chunked(values, cols, converter).toArray(new String[0][]);
        // A short saved string leaves cells at 0. With 20 numbers only five rows exist, so
        // parts[5] throws, the catch ends the parsing and row 5 keeps its zeros. A non-numeric
        // part throws NumberFormatException, which is not caught.
        try {
            byte rows = this.maxRows;
            for (int row = 0; row < rows; row++) {
                for (int col = 0; col < cols; col++) {
                    config[row][col] = Integer.parseInt(parts[row][col]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        // Binds the alarm-driven value views by item: a tile with source 1 and item 1, 3, 4, 13,
        // 17 or 18 becomes the field that updateValueViews recolors. If two tiles share an item,
        // the later tile wins.
        TextView[] valueViews = {valueText1, valueText2, valueText3, valueText4Main, valueText5Main};
        for (int i = 0; i < 5; i++) {
            if (config[i][0].intValue() == 1) {
                switch (config[i][1]) {
                    case 1:
                        fuelValueText = valueViews[i];
                        break;
                    case 7:
                        break;
                    case 13:
                        secondTempValueText = valueViews[i];
                        break;
                    case 3:
                        tank1ValueText = valueViews[i];
                        break;
                    case 4:
                        tank2ValueText = valueViews[i];
                        break;
                    case 17:
                        engineTempValueText = valueViews[i];
                        break;
                    case 18:
                        voltageValueText = valueViews[i];
                        break;
                    default:
                        break;
                }
            }
        }
        // Same binding for captions; item 7 binds nothing in either loop.
        TextView[] signViews = {signText1, signText2, signText3, signText4, signText5};
        for (int i = 0; i < 5; i++) {
            if (config[i][0].intValue() == 1) {
                switch (config[i][1]) {
                    case 1:
                        fuelSignText = signViews[i];
                        break;
                    case 13:
                        secondTempSignText = signViews[i];
                        break;
                    case 3:
                        tank1SignText = signViews[i];
                        break;
                    case 4:
                        tank2SignText = signViews[i];
                        break;
                    case 17:
                        engineTempSignText = signViews[i];
                        break;
                    case 18:
                        voltageSignText = signViews[i];
                        break;
                    default:
                        break;
                }
            }
        }
        // Source 9 hides a tile. Source 1 tiles get click or long-click listeners by item, and
        // item 17 also supplies engineTempBackView.
        TextView[] tileViews = {valueText1Main, valueText2Main, valueText3Main, valueText4, valueText5};
        for (int i = 0; i < 5; i++) {
            int source = config[i][0];
            if (source == 9) {
                tileViews[i].setVisibility(View.GONE);
            } else if (source == 1) {
                switch (config[i][1]) {
                    case 1:
                        tileViews[i].setOnClickListener(new PipButtonListener(this, (byte) 14));
                        break;
                    case 6:
                        tileViews[i].setOnLongClickListener(new LongClickListener(this, (byte) 4));
                        break;
                    case 11:
                        tileViews[i].setOnLongClickListener(new LongClickListener(this, (byte) 5));
                        break;
                    case 13:
                        break;
                    case 47:
                        tileViews[i].setOnLongClickListener(new LongClickListener(this, (byte) 6));
                        break;
                    case 3:
                        tileViews[i].setOnClickListener(new PipButtonListener(this, (byte) 15));
                        break;
                    case 4:
                        tileViews[i].setOnClickListener(new PipButtonListener(this, (byte) 16));
                        break;
                    case 17:
                        engineTempBackView = tileViews[i];
                        break;
                    case 18:
                        break;
                    default:
                        break;
                }
            }
        }
        // The value color defaults to the white color resource. It is kept in valueColor for the
        // alarm rules and applied with a contrasting shadow.
        int color = valueColor = ((Number) PreferenceStore.getPreference(this,
                "radioButton_color_value \u043c\u0443\u043b\u044c\u0442\u0438\u043f\u0438\u043f",
                getResources().getColor(R.color.white, null))).intValue();
        setTextColors(color, true, valueText1, valueText2, valueText3, valueText4Main, valueText5Main);
        // signColor is kept as a boxed Integer for the alarm rules.
        Integer sign = PreferenceStore.getPreference(this, "radioButton_color_sign \u043c\u0443\u043b\u044c\u0442\u0438\u043f\u0438\u043f",
                getResources().getColor(R.color.white, null));
        signColor = sign;
        setTextColors(sign, true, signText1, signText2, signText3, signText4, signText5);
        setTextColors(valueColor, true, musicText);
        setTextColors(valueColor, true, weatherText);
        setTextColors(valueColor, true, climateText);
        setTextColors(valueColor, true, dateText, autoDataText);
        Boolean enabled = Boolean.TRUE;
        // The backings behind the tile groups are on by default; off leaves them transparent.
        boolean tileBackground = PreferenceStore.getPreference(this,
                "\u041f\u043e\u0434\u043b\u043e\u0436\u043a\u0430 \u043b\u0435\u0432\u044b\u0445 \u043f\u043e\u043b\u0435\u0439 \u043c\u044b\u043b\u044c\u0442\u0438\u043f\u0438\u043f",
                enabled).booleanValue();
        if (tileBackground) {
            leftTopLayout.setBackgroundResource(R.drawable.back_black_top_plitka);
            leftBottomLayout.setBackgroundResource(R.drawable.back_black_bottom_plitka);
        } else {
            leftTopLayout.setBackgroundColor(0);
            leftBottomLayout.setBackgroundColor(0);
        }
        // The light indicator row is on by default; onResume hides it again in car picture mode.
        boolean lightPanel = PreferenceStore.getPreference(this,
                "\u041f\u0430\u043d\u0435\u043b\u044c \u0441\u0432\u0435\u0442\u043e\u0432\u044b\u0445 \u043f\u0440\u0438\u0431\u043e\u0440\u043e\u0432 \u043c\u0443\u043b\u044c\u0442\u0438\u043f\u0438\u043f",
                enabled).booleanValue();
        if (lightPanel) {
            lightIndicatorLayout.setVisibility(View.VISIBLE);
        } else {
            lightIndicatorLayout.setVisibility(View.GONE);
        }
        mainLayout = findViewById(R.id.Main_MultiPip_24);
        // With setting617 on, a background image from storage (the storage path plus setting618)
        // is used when the file exists. Any failure is swallowed and the layout keeps its current
        // background. With the setting off, back_0421 is used.
        if (PreferenceStore.getPreference(this, getString(R.string.setting617), Boolean.FALSE).booleanValue()) {
            try {
                String path = SpeedCameraHelper.getStoragePath(getApplicationContext())
                        .append(getString(R.string.setting618)).toString();
                File file = new File(path);
                if (file.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    Resources resources = getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    mainLayout.setBackground(drawable);
                }
            } catch (Throwable e) {
            }
        } else {
            mainLayout.setBackgroundResource(R.drawable.back_0421);
        }
        // The receiver is registered here and again in onResume after onPause has removed it.
        registerTimeReceiver();
        CoroutineLauncher.launch(DialogUtils.createScope(MainDispatcherHolder.dispatcher), null, null,
                new ArrivalCoroutine(this, null, (byte) 2), 3);
        VestaHelpers.registerActivity(this);
        VestaHelpers.applyScreenSettings(this);
        // Logs the creation time through VestaHelpers.
        VestaHelpers.log(this, "VXR", "onCreate \u041c\u0443\u043b\u044c\u0442\u0438PiP 24", System.currentTimeMillis());
    }

    @Override
    public final void onDestroy() {
        // Stops the map before super.onDestroy; the guarded block after it acts only if mapStarted
        // is still true.
        stopMapSafely();
        try {
            if (mapStarted) {
                MapView map = mapView;
                if (map != null) {
                    map.onStop();
                }
                mapStarted = false;
            }
        } catch (Throwable e) {
        }
        super.onDestroy();
    }

    /**
     * Styles the user location marker once MapKit adds it: anchors it low in the view and uses a
     * 20sdp arrow bitmap for both the arrow and the pin. Any error is swallowed.
     */
    @Override
    public final void onObjectAdded(UserLocationView view) {
        Float scale = 1.0F;
        try {
            UserLocationLayer layer = userLocationLayer;
            if (layer != null) {
                // The anchor sits at half the width and 85% of the height for both the normal and
                // the course modes; on an 800 by 480 view that is (400, 408).
                PointF anchor = new PointF(mapView.getWidth() * 0.5F, mapView.getHeight() * 0.85F);
                layer.setAnchor(anchor, new PointF(mapView.getWidth() * 0.5F, mapView.getHeight() * 0.85F));
            }
            Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.user_arrow),
                    (int) getResources().getDimension(R.dimen._20sdp),
                    (int) getResources().getDimension(R.dimen._20sdp), true);
            view.getArrow().setIcon(ImageProvider.fromBitmap(bitmap));
            Drawable drawable = ContextColors.getDrawable(this, R.drawable.user_arrow);
            drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen._20sdp),
                    (int) getResources().getDimension(R.dimen._20sdp));
            view.getAccuracyCircle().setFillColor(-16776961);
            // The pin is a composite icon centred on its point that turns with the heading, at
            // scale 1 and z index 1.
            CompositeIcon icon = view.getPin().useCompositeIcon();
            icon.setIcon("pin", ImageProvider.fromBitmap(bitmap),
                    new IconStyle().setAnchor(new PointF(0.5F, 0.5F)).setRotationType(RotationType.ROTATE)
                            .setZIndex(scale).setScale(scale));
        } catch (Throwable e) {
        }
    }

    @Override
    public final void onObjectRemoved(UserLocationView view) {
    }

    @Override
    public final void onObjectUpdated(UserLocationView view, ObjectEvent event) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Copies the _show_window_cam preference (default true) into MainService.isFirstRun on
        // each pause.
        MainService.isFirstRun = PreferenceStore.getPreference(this, "_show_window_cam", Boolean.TRUE).booleanValue();
        TimerBroadcastReceiver receiver = timerReceiver;
        // Unregisters the timer receiver so no refresh runs while paused. If unregister throws
        // IllegalArgumentException, timerReceiver stays set and the next registerTimeReceiver call
        // does nothing.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
                timerReceiver = null;
            } catch (IllegalArgumentException e) {
            }
        }
    }

    /**
     * Re-evaluates the screen on every resume: it may switch away, rebinds and hides the centre
     * views, then shows the one chosen by setting813 and wires the six app buttons.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Integer one = 1;
        VestaHelpers.onScreenResumed(this);
        int state = MainService.displayMode2;
        Integer two = 2;
        // displayMode2 of 2 or 4 hands off through switchScreen(20). finish() does not end this
        // method, so the rest of onResume still runs on the finishing activity.
        if (state == 2 || state == 4) {
            VestaHelpers.switchScreen(this, 20);
            finish();
        }
        // The second hand-off stores 2 under settings2 and sets MainService.currentScreenState
        // before switching. It uses the broadcastEnabled value from before the
        // CalculationMode.verify call below, which updates it for the next resume.
        if (MainService.alertMode != 2 || !MainService.broadcastEnabled) {
            PreferenceStore.putPreference(this, getString(R.string.settings2), two);
            MainService.currentScreenState = 2;
            VestaHelpers.switchScreen(this, 21);
            finish();
        }
        registerTimeReceiver();
        // Setting errorFlashPending to false lets the next refreshControls dim the error icon
        // again.
        errorFlashPending = false;
        Setting voltageSetting = (Setting) VestaXR.weatherItems.get(18);
        float lowLimit = AppFacade.timeoutSeconds;
        // Seeds the alarm flags from current readings, so the unboxing checks in updateValueViews
        // see a non-null Boolean after resume.
        engineTempAlarm = LifecycleScopes.isInRange(lowLimit, (int) ((Setting) VestaXR.weatherItems.get(17)).value, 103.0F);
        errorFlashPending = false;
        secondTempAlarm = LifecycleScopes.isInRange(31.0F, ((Setting) VestaXR.weatherItems.get(13)).value, 110.0F);
        tank1Alarm = (int) ((Setting) VestaXR.weatherItems.get(3)).value > MainService.percentThreshold;
        tank2Alarm = (int) ((Setting) VestaXR.weatherItems.get(4)).value > MainService.percentThreshold;
        Setting firstSetting = (Setting) VestaXR.weatherItems.get(1);
        MainService.lastResumeTime = System.currentTimeMillis();
        MainService.broadcastEnabled = CalculationMode.verify(this, PreferenceStore.fileContent, 13);
        // Runs before displayMode is reset, so after an earlier car-mode resume with the overlay
        // shown it updates the overlay images instead of dimming the indicators.
        updateLightIcons(true);
        Float carScale = 0.7F;
        // The centre views are looked up again on each resume and hidden, so each mode below
        // starts from a blank centre.
        navigationIconView = findViewById(R.id.imageView_navi);
        navigationIconView.setVisibility(View.GONE);
        navigationTimeText = findViewById(R.id.text_time_navi);
        routeProgress = findViewById(R.id.progress_bar_navi);
        navigationLayout = findViewById(R.id.layout_navi);
        navigationLayout.setVisibility(View.GONE);
        pipImageView = findViewById(R.id.imageView_frame_pip);
        pipImageView.setVisibility(View.GONE);
        getFrameCard().setVisibility(View.VISIBLE);
        getFrameCard().setColorFilter(ContextColors.getColor(this, R.color.hint));
        warningText = findViewById(R.id.textview_warning);
        warningText2 = findViewById(R.id.textview_warning_2);
        warningText2.setOnTouchListener(new PipButtonTouchListener(this, (byte) 1));
        warningText.setVisibility(View.GONE);
        warningText2.setVisibility(View.GONE);
        mapView = findViewById(R.id.mapview);
        mapView.setVisibility(View.GONE);
        displayMode = 0;
        // Map night-mode rule, default 1.
        mapMode = ((Number) PreferenceStore.getPreference(this, "_map_multipip24", one)).intValue();
        clockLayout = findViewById(R.id.image_clock);
        clockLayout.setVisibility(View.GONE);
        autoLayout = findViewById(R.id.FrameLayout_auto);
        autoLayout.setVisibility(View.GONE);
        carMainImage = findViewById(R.id.main_auto);
        stopImage = findViewById(R.id.stop);
        ptfFrontImage = findViewById(R.id.ptf_front);
        ptfRearImage = findViewById(R.id.ptf_rear);
        lowBeamImage = findViewById(R.id.blig_svet);
        highBeamImage = findViewById(R.id.dal_svet);
        dimensionsImage = findViewById(R.id.gabarit);
        turnLeftImage = findViewById(R.id.turn_left);
        turnRightImage = findViewById(R.id.turn_right);
        carMainImage.setVisibility(View.GONE);
        stopImage.setVisibility(View.GONE);
        ptfFrontImage.setVisibility(View.GONE);
        ptfRearImage.setVisibility(View.GONE);
        lowBeamImage.setVisibility(View.GONE);
        highBeamImage.setVisibility(View.GONE);
        dimensionsImage.setVisibility(View.GONE);
        turnLeftImage.setVisibility(View.GONE);
        turnRightImage.setVisibility(View.GONE);
        // setting813 picks the centre mode, with default 2 (map); values other than 1 to 5 leave
        // displayMode at 0.
        int mode = ((Number) PreferenceStore.getPreference(this, getString(R.string.setting813), two)).intValue();
        switch (mode) {
            case 1:
                displayMode = 1;
                break;
            case 2: {
                displayMode = 2;
                String navigator = MainService.navigatorMode;
                String disabled = getString(R.string.setting402);
                // The navigation icon hides when navigatorMode contains setting402, matching the
                // search and routing checks.
                boolean navigatorOff = StringUtils.contains(navigator, disabled, false);
                if (navigatorOff) {
                    navigationIconView.setVisibility(View.GONE);
                } else {
                    navigationIconView.setVisibility(View.VISIBLE);
                }
                navigationIconView.setOnClickListener(new PipButtonListener(this, (byte) 18));
                mapView.setVisibility(View.VISIBLE);
                // initMapView needs mapView bound, which happened above.
                initMapView();
                break;
            }
            case 3: {
                displayMode = 3;
                pipImageView.setVisibility(View.VISIBLE);
                getFrameCard().setColorFilter(ContextColors.getColor(this, R.color.black));
                try {
                    // Mode 3 shows back_center_pip_24.jpg from storage, if it exists, inside the
                    // frame tinted black.
                    String path = SpeedCameraHelper.getStoragePath(this) + "/back_center_pip_24.jpg";
                    File file = new File(path);
                    if (file.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        pipImageView.setImageBitmap(bitmap);
                    }
                } catch (Throwable e) {
                }
                break;
            }
            case 4: {
                displayMode = 4;
                clockLayout.setVisibility(View.VISIBLE);
                getFrameCard().setVisibility(View.INVISIBLE);
                // The clock faces are rebuilt on each resume. The clock background preference
                // (default off) adds the stored picture behind them; otherwise the frame and
                // picture are set INVISIBLE.
                loadClockFaces();
                if (PreferenceStore.getPreference(this,
                        "\u0424\u043e\u043d \u0447\u0430\u0441\u043e\u0432 \u0432 \u043f\u0438\u043f \u043c\u0443\u043b\u044c\u0442\u0438\u043f\u0438\u043f",
                        Boolean.FALSE).booleanValue()) {
                    pipImageView.setVisibility(View.VISIBLE);
                    getFrameCard().setVisibility(View.VISIBLE);
                    getFrameCard().setColorFilter(ContextColors.getColor(this, R.color.black));
                    try {
                        String path = SpeedCameraHelper.getStoragePath(this) + "/back_center_pip_24.jpg";
                        File file = new File(path);
                        if (file.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            pipImageView.setImageBitmap(bitmap);
                        }
                    } catch (Throwable e) {
                    }
                } else {
                    getFrameCard().setVisibility(View.INVISIBLE);
                    pipImageView.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 5: {
                displayMode = 5;
                pipImageView.setVisibility(View.VISIBLE);
                getFrameCard().setColorFilter(ContextColors.getColor(this, R.color.black));
                try {
                    Context applicationContext = getApplicationContext();
                    StringBuffer storage = SpeedCameraHelper.getStoragePath(this);
                    String name = getString(R.string.setting619);
                    String path = storage + name;
                    // Mode 5 shows the car picture from storage, keyed by MainService.lastReading (the themes path).
                    // An undecodable file leaves the picture view unchanged.
                    File file = WeatherIconHelper.getWeatherIconFile(applicationContext, path, MainService.lastReading);
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    if (bitmap != null) {
                        pipImageView.setImageBitmap(bitmap);
                    }
                } catch (NullPointerException e) {
                }
                // The car overlay preference (default on) swaps the light indicator row for the
                // car picture, scales it on both axes by the saved factor (default 0.7) and starts
                // a DiagPollTask thread.
                if (PreferenceStore.getPreference(this, "checkBox_show_auto \u043c\u0443\u043b\u044c\u0442\u0438\u043f\u0438\u043f",
                        Boolean.TRUE).booleanValue()) {
                    carMainImage.setVisibility(View.VISIBLE);
                    lightIndicatorLayout.setVisibility(View.GONE);
                    autoLayout.setVisibility(View.VISIBLE);
                    autoLayout.setScaleX(((Number) PreferenceStore.getPreference(this,
                            "\u043c\u0430\u0441\u0448\u0442\u0430\u0431 \u043c\u0430\u0448\u0438\u043d\u044b \u043c\u0443\u043b\u044c\u0442\u0438\u043f\u0438\u043f",
                            carScale)).floatValue());
                    autoLayout.setScaleY(((Number) PreferenceStore.getPreference(this,
                            "\u043c\u0430\u0441\u0448\u0442\u0430\u0431 \u043c\u0430\u0448\u0438\u043d\u044b \u043c\u0443\u043b\u044c\u0442\u0438\u043f\u0438\u043f",
                            carScale)).floatValue());
                    DiagPollTask task = new DiagPollTask(this, (byte) 13);
                    new ServiceTaskThread(task, (byte) 2).start();
                    // reset is true, but with displayMode 5 and autoLayout now visible, this call
                    // updates the overlay images from the current readings.
                    updateLightIcons(true);
                }
                break;
            }
            default:
                break;
        }
        // Media player icon preference, shown by default.
        boolean showPlayer = PreferenceStore.getPreference(this,
                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0438\u043a\u043e\u043d\u043a\u0443 \u043c\u0435\u0434\u0438\u0430\u043f\u043b\u0435\u0435\u0440\u0430",
                Boolean.TRUE).booleanValue();
        if (showPlayer) {
            playerButton.setVisibility(View.VISIBLE);
        } else {
            playerButton.setVisibility(View.GONE);
        }
        // App button slots 1 to 6 get click and long-click listeners carrying their slot number.
        VestaHelpers.loadAppIcons(this, false, appOneButton, appTwoButton, appThreeButton, appFourButton,
                appFiveButton, appSixButton);
        ValuePair[] pairs = new ValuePair[6];
        pairs[0] = new ValuePair(appOneButton, one);
        pairs[1] = new ValuePair(appTwoButton, two);
        pairs[2] = new ValuePair(appThreeButton, 3);
        pairs[3] = new ValuePair(appFourButton, 4);
        pairs[4] = new ValuePair(appFiveButton, 5);
        pairs[5] = new ValuePair(appSixButton, 6);
        for (ValuePair pair : (List<ValuePair>) ListUtils.asList(pairs)) {
            View button = (ImageButton) pair.first;
            int index = ((Number) pair.second).intValue();
            button.setOnClickListener(new ButtonClickListener2(this, index, (byte) 1));
            button.setOnLongClickListener(new ButtonLongClickListener2(this, index, (byte) 0));
        }
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, new ArrivalCoroutine(this, null, (byte) 3), 3);
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. In portrait,
        // MainService.displayMode2 becomes 5 and the screen switches without a call to finish().
        if (getResources().getConfiguration().orientation == 1) {
            MainService.displayMode2 = 5;
            VestaHelpers.switchScreen(this, 22);
        }
    }

    @Override
    public final void onSearchError(com.yandex.runtime.Error error) {
        // Picks one of three notification texts: one for remote errors, one for network errors,
        // one for any other error.
        String message = error instanceof RemoteError ? "\u041e\u0448\u0438\u0431\u043a\u0430 remote error"
                : error instanceof NetworkError ? "\u041e\u0448\u0438\u0431\u043a\u0430 NetworkErrorr"
                : "\u041e\u0448\u0438\u0431\u043a\u0430";
        SpeedCameraHelper.showNotification(true, this, message, R.drawable.yes64);
    }

    @Override
    public final void onSearchResponse(Response response) {
        String mode = MainService.navigatorMode;
        String disabled = getString(R.string.setting402);
        if (StringUtils.contains(mode, disabled, false)) {
            return;
        }
        // Collects up to ten results that have a point, each labelled as description, ", " and
        // name. An eleventh result with a point would throw ArrayIndexOutOfBoundsException. With
        // no result a notification shows, one result is accepted directly, and several either
        // reuse the one whose label equals lastRouteText or open a choice dialog.
        String[] names = new String[10];
        Point[] points = new Point[10];
        int count = 0;
        for (GeoObjectCollection.Item item : response.getCollection().getChildren()) {
            GeoObject geoObject = item.getObj();
            // Each result point is collected locally. targetPoint changes only when a result is
            // accepted in handleRoutePoint.
            Point found = ((Geometry) geoObject.getGeometry().get(0)).getPoint();
            // Results whose first geometry has no point are skipped.
            if (found != null) {
                String description = item.getObj().getDescriptionText();
                names[count] = TextUtils2.concat(description, ", ", item.getObj().getName());
                points[count] = found;
                count++;
            }
        }
        if (count == 0) {
            SpeedCameraHelper.showNotification(true, this,
                    "\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e",
                    R.drawable.error64);
        } else if (count == 1) {
            // After handleRoutePoint, the label is saved again and lastRouteText is set to it, the
            // same value handleRoutePoint stored.
            handleRoutePoint(points[0], names[0]);
            PreferenceStore.putPreference(this,
                    "\u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u0437\u0430\u043f\u0440\u043e\u0441 \u043d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440\u0430",
                    String.valueOf(lastRouteText = names[0]));
        } else {
            String[] foundNames = new String[count];
            Point[] foundPoints = new Point[count];
            System.arraycopy(names, 0, foundNames, 0, count);
            System.arraycopy(points, 0, foundPoints, 0, count);
            // Example: results A and B with lastRouteText B route straight to B and skip the
            // dialog; with no match the dialog opens.
            for (int i = 0; i < count; i++) {
                if (Checks.areEqual(foundNames[i], lastRouteText)) {
                    handleRoutePoint(foundPoints[i], foundNames[i]);
                    hideKeyboard();
                    return;
                }
            }
            // selected[0] holds the index that DialogItemClickListener records. The list starts
            // with no item checked (-1), and the positive button receives the trimmed arrays along
            // with selected.
            int[] selected = new int[1];
            AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.AlertDialog);
            ((AlertDialogParams) builder.params).title =
                    "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043f\u0443\u043d\u043a\u0442 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f:";
            builder.setSingleChoiceItems((CharSequence[]) foundNames, -1, new DialogItemClickListener(selected, (byte) 1));
            builder.setPositiveButton(R.string.setting234,
                    new DialogPositiveClickListener(this, foundPoints, selected, foundNames, (byte) 1));
            builder.setNegativeButton(R.string.setting235, new DialogClickListener3((byte) 18));
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            // The dialog window does not take input focus.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.show();
            // DialogUtils styles the dialog after show().
            DialogUtils.styleDialog(this, dialog);
        }
        hideKeyboard();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Errors are swallowed, and stopMapSafely does nothing if the map never started.
        try {
            stopMapSafely();
        } catch (Throwable e) {
        }
    }

    /**
     * Acts on buttons[0] alone: shows it when GONE or INVISIBLE, and hides it with GONE only when
     * VISIBLE, so repeated calls with the same state do nothing.
     */
    public final void setButtonsVisible(boolean visible, ImageButton... buttons) {
        if (visible) {
            if (buttons[0].getVisibility() == View.GONE || buttons[0].getVisibility() == View.INVISIBLE) {
                buttons[0].setVisibility(View.VISIBLE);
                return;
            }
        } else if (buttons[0].getVisibility() == View.VISIBLE) {
            buttons[0].setVisibility(View.GONE);
        }
    }

    /**
     * Uses the view's alpha as its state, with 0.3 dim and 1.0 lit. active lights a dim view in
     * white on backgroundRes; inactive dims a lit view with the hint tint and no backing. A view
     * at any other alpha, such as 0.5, is never changed, so the icons must start at one of the two
     * values.
     */
    public final void setImagesAlpha(int backgroundRes, boolean active, ImageView... views) {
        if (active) {
            if (views[0].getAlpha() == 0.3F) {
                views[0].setAlpha(1.0F);
                views[0].setColorFilter(-1);
                views[0].setBackgroundResource(backgroundRes);
                return;
            }
        } else if (views[0].getAlpha() == 1.0F) {
            views[0].setAlpha(0.3F);
            views[0].setColorFilter(ContextColors.getColor(this, R.color.hint));
            views[0].setBackgroundResource(0);
        }
    }

    /**
     * Builds or refreshes the map. It passes the current collections and the started flag to
     * MapViewUtils.applyMapSettings in a MapState, copies the results back, creates the driving
     * router, refreshes the placemarks, applies night mode and restores a saved route. Any
     * Throwable stops the rest quietly.
     */
    public final void initMapView() {
        Float zero = 0.0F;
        try {
            MapState state = new MapState();
            state.mainObjects = cameraCollection;
            state.secondaryObjects = routeCollection;
            state.tertiaryObjects = userCollection;
            state.started = mapStarted;
            MapView map = mapView;
            // The start zoom comes from _start_zoom_ya, default 18. An autozoom preference
            // (default off), cameraListener and this activity as listener also go to
            // applyMapSettings.
            float zoom = ((Number) PreferenceStore.getPreference(this, "_start_zoom_ya", 18.0F)).floatValue();
            Boolean disabled = Boolean.FALSE;
            MapViewUtils.applyMapSettings(this, map, state, zoom, null, null,
                    PreferenceStore.getPreference(this, "use_autozoom_grigoriev", disabled).booleanValue(), cameraListener,
                    this, false, "_make_map_ya", 1022960);
            mapStarted = state.started;
            mapKit = state.mapKit;
            cameraCollection = state.mainObjects;
            routeCollection = state.secondaryObjects;
            userCollection = state.tertiaryObjects;
            trafficLayer = state.trafficLayer;
            userLocationLayer = state.userLocationLayer;
            PreferenceStore.getPreference(this, "use_autozoom_grigoriev", disabled);
            try {
                // If router creation fails, drivingRouter keeps its previous value, and
                // startRouting then copes with a null router.
                drivingRouter = DirectionsFactory.getInstance().createDrivingRouter(DrivingRouterType.ONLINE);
            } catch (Throwable e) {
                e.getMessage();
            }
            // With the collections filled, updateMapObjects refreshes the placemarks instead of
            // calling initMapView again.
            updateMapObjects();
            int mode = mapMode;
            if (mode == 1) {
                mapView.getMap().setNightModeEnabled(false);
            } else if (mode == 2) {
                mapView.getMap().setNightModeEnabled(true);
            } else if (mode == 3) {
                mapView.getMap().setNightModeEnabled(WeatherPack.времяСуток != 4);
            }
            // When a route was active, the panel is shown and the route is requested again from
            // the saved destination (default 0, 0) and label, so a route survives the activity
            // being recreated.
            boolean routeActive = AppFacade.visible;
            View layout = navigationLayout;
            if (routeActive) {
                layout.setVisibility(View.VISIBLE);
                destLatitude = ((Number) PreferenceStore.getPreference(this,
                        "\u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u0437\u0430\u043f\u0440\u043e\u0441 \u043d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440\u0430 Latit_finish",
                        zero)).floatValue();
                destLongitude = ((Number) PreferenceStore.getPreference(this,
                        "\u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u0437\u0430\u043f\u0440\u043e\u0441 \u043d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440\u0430 Long_finish",
                        zero)).floatValue();
                lastRouteText = PreferenceStore.getPreference(this,
                        "\u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u0437\u0430\u043f\u0440\u043e\u0441 \u043d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440\u0430",
                        "");
                startRouting(this, destLatitude, destLongitude);
            } else {
                layout.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Shows the climate state for MainService.carModel: the set temperature text, the fan icon,
     * the air direction, recirculation and the MAX, AUTO, rear and front indicators. Kia, L200 and
     * FordFocus3 return after the temperature text and leave the other indicators as they are.
     */
    public final void updateTempLabel() {
        String model = MainService.carModel;
        switch (model) {
            case "VestaNG2024SW":
            case "VestaNG2024":
            case "Vesta":
            case "VestaSW":
                // Vesta models use 0 for LOW and 5 for MAX, and show both temperatures otherwise.
                showClimateTemperature(0, 5);
                break;
            case "Kia":
            case "L200":
            case "XRAY": {
                // Kia, L200 and XRAY show only the set temperature, signed by the outside reading
                // in item 48: a set value of 22 with outside -3 shows 22 with no sign, and with
                // outside 4 it shows +22, each followed by the unit.
                int temperature = (int) ((Setting) VestaXR.weatherItems.get(49)).value;
                if (temperature == 0) {
                    climateText.setText("LOW");
                }
                if ((int) ((Setting) VestaXR.weatherItems.get(49)).value == 5) {
                    climateText.setText("MAX");
                }
                if ((int) ((Setting) VestaXR.weatherItems.get(49)).value != 5
                        && (int) ((Setting) VestaXR.weatherItems.get(49)).value != 0) {
                    int outside = (int) ((Setting) VestaXR.weatherItems.get(48)).value;
                    Object[] args = new Object[2];
                    args[0] = (int) ((Setting) VestaXR.weatherItems.get(49)).value;
                    args[1] = "\u00b0C";
                    if (outside < 1) {
                        TextUtils2.setFormatted(args, 2, "%d%s", climateText);
                    } else {
                        TextUtils2.setFormatted(args, 2, "+%d%s", climateText);
                    }
                }
                break;
            }
            // Granta uses 14 for LOW and 31 for MAX and shows both temperatures for 15 to 30;
            // other values leave the text alone.
            case "Granta": {
                if ((int) ((Setting) VestaXR.weatherItems.get(49)).value == 14) {
                    climateText.setText("LOW");
                }
                if ((int) ((Setting) VestaXR.weatherItems.get(49)).value == 31) {
                    climateText.setText("MAX");
                }
                int temperature = (int) ((Setting) VestaXR.weatherItems.get(49)).value;
                if (15 <= temperature && temperature < 31) {
                    setClimateTemperatureText();
                }
                break;
            }
            // Other models leave climateText unchanged.
            default:
                break;
        }
        fanSpeed:
        {
            // Vesta models and XRAY fall through to the 0 to 7 icon table below. Granta maps its
            // five speeds 0 to 4 onto images 0, 1, 3, 5 and 7. Any other unlisted model skips the
            // fan icon but still updates the rest.
            switch (model) {
                case "VestaNG2024SW":
                case "VestaNG2024":
                case "XRAY":
                case "Vesta":
                case "VestaSW":
                    break;
                case "Kia":
                case "L200":
                case "FordFocus3":
                    return;
                case "Granta": {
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
                        default:
                            break;
                    }
                    break fanSpeed;
                }
                default:
                    break fanSpeed;
            }
            // A fan speed outside 0 to 7 leaves the icon unchanged.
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
                default:
                    break;
            }
        }
        // All airflow icons are hidden first, so only the current direction shows. Directions 6
        // and 7 show two icons, and values outside 1 to 7 show none.
        footButton.setVisibility(View.GONE);
        headButton.setVisibility(View.GONE);
        headFoodButton.setVisibility(View.GONE);
        lobFootButton.setVisibility(View.GONE);
        lobTwoButton.setVisibility(View.GONE);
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
                lobTwoButton.setVisibility(View.VISIBLE);
                break;
            case 5:
                lobFootButton.setVisibility(View.VISIBLE);
                break;
            case 6:
                headButton.setVisibility(View.VISIBLE);
                lobTwoButton.setVisibility(View.VISIBLE);
                break;
            case 7:
                headButton.setVisibility(View.VISIBLE);
                lobFootButton.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The recirculation icon follows MainService.recirculation.
        if (MainService.recirculation) {
            climatZaslonkaButton.setVisibility(View.VISIBLE);
        } else {
            climatZaslonkaButton.setVisibility(View.GONE);
        }
        // MAX and AUTO each replace the fan speed icon. Items 60 and 57 turn on
        // climatSteklioRearButton and climatFrontButton.
        climatSteklioRearButton.setVisibility(View.GONE);
        climatFrontButton.setVisibility(View.GONE);
        climateMaxText.setVisibility(View.GONE);
        climateAutoText.setVisibility(View.GONE);
        ventSpeedButton.setVisibility(View.VISIBLE);
        if (MainService.climateMax) {
            climateMaxText.setVisibility(View.VISIBLE);
            ventSpeedButton.setVisibility(View.GONE);
        }
        if (MainService.climateAuto) {
            climateAutoText.setVisibility(View.VISIBLE);
            ventSpeedButton.setVisibility(View.GONE);
        }
        if (((Setting) VestaXR.weatherItems.get(60)).isOn()) {
            climatSteklioRearButton.setVisibility(View.VISIBLE);
        }
        if (((Setting) VestaXR.weatherItems.get(57)).isOn()) {
            climatFrontButton.setVisibility(View.VISIBLE);
        }
    }

    // Shows LOW/MAX at the given limits, otherwise the set and outside temperatures
    private void showClimateTemperature(int low, int max) {
        if ((int) ((Setting) VestaXR.weatherItems.get(49)).value == low) {
            climateText.setText("LOW");
        }
        if ((int) ((Setting) VestaXR.weatherItems.get(49)).value == max) {
            climateText.setText("MAX");
        }
        if ((int) ((Setting) VestaXR.weatherItems.get(49)).value != max
                && (int) ((Setting) VestaXR.weatherItems.get(49)).value != low) {
            setClimateTemperatureText();
        }
    }

    /**
     * Builds two lines: the set temperature (item 49) always with '+', then the outside
     * temperature (item 48) with '+' only from 1 up. Set 21 with outside -5 gives +21 and -5;
     * outside 0 gives 0; outside 7 gives +7, each followed by the unit.
     */
    private void setClimateTemperatureText() {
        int outside = (int) ((Setting) VestaXR.weatherItems.get(48)).value;
        Object[] args = new Object[4];
        args[0] = (int) ((Setting) VestaXR.weatherItems.get(49)).value;
        args[1] = "\u00b0C";
        args[2] = (int) ((Setting) VestaXR.weatherItems.get(48)).value;
        args[3] = "\u00b0C";
        if (outside < 1) {
            TextUtils2.setFormatted(args, 4, "+%d%s\n%d%s", climateText);
        } else {
            TextUtils2.setFormatted(args, 4, "+%d%s\n+%d%s", climateText);
        }
    }

    /**
     * Rebuilds the clock layers from scratch; removeAllViews keeps repeated onResume calls in mode
     * 4 from stacking old layers. The dial comes from center_clock_modern_2.png in storage when
     * that file exists, and from the built-in drawable otherwise.
     */
    public final void loadClockFaces() {
        clockLayout.removeAllViews();
        String path = SpeedCameraHelper.getStoragePath(this).append("/center_clock_modern_2.png").toString();
        File file = new File(path);
        if (file.exists()) {
            addClockFace(0, true, 0, BitmapFactory.decodeFile(file.getAbsolutePath()), true);
        } else {
            addClockFace(R.drawable.clock_modern_2, true, 0, null, false);
        }
        addClockFace(R.drawable.clock_h_modern_2, true, 1, null, false);
        addClockFace(R.drawable.clock_m_modern_2, true, 2, null, false);
        // The third hand layer is added only when MainService.notificationsOn, the same flag that
        // adds seconds to timeFormat.
        if (MainService.notificationsOn) {
            addClockFace(R.drawable.clock_s_modern_2, true, 3, null, false);
        }
    }

    /**
     * Sets the text color and a radius-3 shadow on each view; a null view is skipped by the caught
     * NullPointerException and the rest are still colored. XOR with 0xffffff flips the RGB bits
     * and keeps alpha: white 0xFFFFFFFF gets a black 0xFF000000 shadow, and green 0xFF00FF00 gets
     * a magenta 0xFFFF00FF one.
     */
    public final void setTextColors(int color, boolean apply, TextView... views) {
        for (int i = 0; i < views.length; i++) {
            try {
                views[i].setTextColor(color);
                // The shadow uses the inverted text color
                views[i].setShadowLayer(3.0F, 0.0F, 0.0F, 0xffffff ^ color);
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * Draws the fuel type icon for a label and remembers the label. The same label as last time
     * returns at once, so a change of MainService.fuelTypeEnabled alone does not redraw.
     */
    public final void updateFuelIcon(String fuelType) {
        if (Checks.areEqual(lastFuelType, fuelType)) {
            return;
        }
        if (MainService.fuelTypeEnabled) {
            // Four fixed labels each pick an untinted fuel_new image. The setiing805 string or one
            // more fixed label picks the gas image, tinted blue on a dark backing. Any other label
            // keeps the current image but is still recorded. A null label throws here when fuel
            // types are enabled.
            if (fuelType.equals("\u0410\u041898")) {
                fuelTypeButton.setImageResource(R.drawable.fuel_new_98);
                fuelTypeButton.setColorFilter(null);
                fuelTypeButton.setBackgroundResource(0);
            } else if (fuelType.equals("\u0410\u041892")) {
                fuelTypeButton.setImageResource(R.drawable.fuel_new_92);
                fuelTypeButton.setColorFilter(null);
                fuelTypeButton.setBackgroundResource(0);
            } else if (fuelType.equals("\u0410\u041895")) {
                fuelTypeButton.setImageResource(R.drawable.fuel_new_95);
                fuelTypeButton.setColorFilter(null);
                fuelTypeButton.setBackgroundResource(0);
            } else if (fuelType.equals("\u0410\u0418100")) {
                fuelTypeButton.setImageResource(R.drawable.fuel_new_100);
                fuelTypeButton.setColorFilter(null);
                fuelTypeButton.setBackgroundResource(0);
            } else if (fuelType.equals(getString(R.string.setiing805))
                    || fuelType.equals("\u041f\u0440\u043e\u043f\u0430\u043d")) {
                fuelTypeButton.setImageResource(R.drawable.gasoilen_new);
                fuelTypeButton.setColorFilter(ContextColors.getColor(this, R.color.blue));
                fuelTypeButton.setBackgroundResource(R.drawable.back_black_modern2);
            }
            // Each label drawn with fuel types on also starts an ArrivalCoroutine on the
            // background dispatcher.
            CoroutineLauncher.launch(DialogUtils.createScope(DispatcherHolder.background), null, null,
                    new ArrivalCoroutine(this, null, (byte) 1), 3);
        } else {
            // With fuel types off, the fuel_new_95 image is always shown.
            fuelTypeButton.setImageResource(R.drawable.fuel_new_95);
            fuelTypeButton.setColorFilter(null);
            fuelTypeButton.setBackgroundResource(0);
        }
        lastFuelType = fuelType;
    }
}
