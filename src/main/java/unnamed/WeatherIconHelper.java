/*
 * Selects weather background images, refreshes cached weather data and shows a full-screen
 * three-day forecast overlay, all driven by static state in WeatherPack, MainService, AppFacade
 * and CoroutineLauncher. getWeatherIconFile chooses a file by time of day and then by weather
 * code, calling refreshWeatherData first when sunrise or sunset is unknown. refreshWeatherData
 * parses the JSON stored under the "Погодные данные" preference and falls back to
 * requestWeatherUpdate when that fails. requestWeatherUpdate calls refreshWeatherData again only
 * while offline, at most once an hour, which keeps the two from recursing without end.
 * showWeatherWindow reads the same stored JSON to fill its views, and getOverlayAlpha both returns
 * a dimming level and updates WeatherPack's time-of-day fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miririx.OtherFunctionPack;
import com.miririx.WeatherPack;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * Holds only static methods and is abstract, so it is used without creating instances.
 */
public abstract class WeatherIconHelper {

    /**
     * Returns buttonIconPath as a File whenever weather is disabled or sun times stay unknown.
     * Otherwise it returns a file under weatherDir named from the time of day and the current
     * weather code, so weatherDir must end with a path separator.
     */
    public static File getWeatherIconFile(Context context, String buttonIconPath, String weatherDir) {
        // getClass acts as a null check here, throwing NullPointerException before any work is
        // done when weatherDir is null; the other bare getClass calls below serve the same
        // purpose.
        weatherDir.getClass();
        // While broadcasting is disabled, no weather data is consulted at all; a stage 1 message
        // is logged and the plain button icon is used.
        if (!MainService.broadcastEnabled) {
            VestaHelpers helper = AppFacade.helper;
            long l = System.currentTimeMillis();
            context.getClass();
            String string = context.getString(R.string.setting625);
            string.getClass();
            helper.getClass();
            String string2 = "Ошибка установки погодного фона, stage 1";
            VestaHelpers.logDebugMessage(context, string, string2, l);
            return new File(buttonIconPath);
        }
        // A refresh is attempted when either sun time is zero, but only the case where both are
        // still zero afterwards aborts below. For example, a known sunrise with a zero sunset
        // still proceeds to the image selection.
        if (WeatherPack.времяЗаката == 0L || WeatherPack.времяВосхода == 0L) {
            refreshWeatherData(context);
        }
        if (WeatherPack.времяЗаката == 0L && WeatherPack.времяВосхода == 0L) {
            VestaHelpers helper = AppFacade.helper;
            long l = System.currentTimeMillis();
            context.getClass();
            String string = context.getString(R.string.setting625);
            string.getClass();
            helper.getClass();
            String string2 = "Ошибка установки погодного фона, stage 2";
            VestaHelpers.logDebugMessage(context, string, string2, l);
            // buttonIconPath is returned whether or not that file exists; an existing file only
            // adds the stage 3 log entry.
            if (!new File(buttonIconPath).exists()) {
                return new File(buttonIconPath);
            }
            long timestamp = System.currentTimeMillis();
            String string3 = context.getString(R.string.setting625);
            string3.getClass();
            String string4 = "Ошибка установки погодного фона, stage 3";
            VestaHelpers.logDebugMessage(context, string3, string4, timestamp);
            return new File(buttonIconPath);
        }
        // Runs before WeatherPack.времяСуток, iconWeatherId and weatherCode are read below.
        WeatherPack.Companion.setImageWeather();
        // Set when the "clear_sky_x.png" naming is present (old icon codes)
        File weatherFile = null;
        // Set when only the "clear sky x.png" naming is present (new weather codes)
        File fallbackFile = null;
        String suffix = "";
        String spacedSuffix = "";
        // 1 = morning, 2 = evening, 4 = day, anything else = night
        switch (WeatherPack.времяСуток) {
            // Each case probes the underscore-named clear-sky file for its period. If present,
            // weatherFile and suffix are set; otherwise the space-named clear-sky file becomes
            // fallbackFile and only spacedSuffix is set. Exactly one of the two files is non-null
            // after the switch.
            case 1: {
                String morningPath = weatherDir + "clear_sky_m.png";
                File morningFile = new File(morningPath);
                if (!morningFile.exists()) {
                    String morningFallback = weatherDir + "clear sky m.png";
                    fallbackFile = new File(morningFallback);
                    spacedSuffix = " m.png";
                    break;
                } else {
                    String morningPath2 = weatherDir + "clear_sky_m.png";
                    weatherFile = new File(morningPath2);
                    suffix = "_m.png";
                    break;
                }
            }
            case 2: {
                String eveningPath = weatherDir + "clear_sky_e.png";
                File eveningFile = new File(eveningPath);
                if (!eveningFile.exists()) {
                    String eveningFallback = weatherDir + "clear sky e.png";
                    fallbackFile = new File(eveningFallback);
                    spacedSuffix = " e.png";
                    break;
                } else {
                    String eveningPath2 = weatherDir + "clear_sky_e.png";
                    weatherFile = new File(eveningPath2);
                    suffix = "_e.png";
                    break;
                }
            }
            case 4: {
                String dayPath = weatherDir + "clear_sky_d.png";
                File dayFile = new File(dayPath);
                if (!dayFile.exists()) {
                    String dayFallback = weatherDir + "clear sky d.png";
                    fallbackFile = new File(dayFallback);
                    spacedSuffix = " d.png";
                    break;
                } else {
                    String dayPath2 = weatherDir + "clear_sky_d.png";
                    weatherFile = new File(dayPath2);
                    suffix = "_d.png";
                    break;
                }
            }
            // Any value other than 1, 2 or 4, such as 3, lands here and uses the n variants.
            default: {
                String nightPath = weatherDir + "clear_sky_n.png";
                File nightFile = new File(nightPath);
                if (!nightFile.exists()) {
                    String nightFallback = weatherDir + "clear sky n.png";
                    fallbackFile = new File(nightFallback);
                    spacedSuffix = " n.png";
                    break;
                } else {
                    String nightPath2 = weatherDir + "clear_sky_n.png";
                    weatherFile = new File(nightPath2);
                    suffix = "_n.png";
                    break;
                }
            }
        }
        // A non-null weatherFile means the underscore naming was found, so the old icon-id scheme
        // is used and the new numeric weatherCode is ignored.
        if (weatherFile != null) {
            String iconWeatherIdRaw = WeatherPack.iconWeatherId.toString();
            // The suffix comes from the time of day, not from the d/n letter of the id. For
            // instance, "03n" in the evening yields weatherDir plus broken_clouds with "_e.png".
            // Ids not listed keep the clear_sky file chosen above.
            switch (iconWeatherIdRaw) {
                case "01d":
                case "01n": {
                    String fewCloudsPath = TextUtils2.concat(weatherDir, "few_clouds", suffix);
                    weatherFile = new File(fewCloudsPath);
                    break;
                }
                case "02d":
                case "02n": {
                    String scatteredCloudsPath = TextUtils2.concat(weatherDir, "scattered_clouds", suffix);
                    weatherFile = new File(scatteredCloudsPath);
                    break;
                }
                case "03d":
                case "03n": {
                    String brokenCloudsPath = TextUtils2.concat(weatherDir, "broken_clouds", suffix);
                    weatherFile = new File(brokenCloudsPath);
                    break;
                }
                case "04d":
                case "04n": {
                    String mustPath = TextUtils2.concat(weatherDir, "must", suffix);
                    weatherFile = new File(mustPath);
                    break;
                }
                case "05d":
                case "05n":
                case "06d":
                case "06n": {
                    String rainPath = TextUtils2.concat(weatherDir, "rain", suffix);
                    weatherFile = new File(rainPath);
                    break;
                }
                case "07d":
                case "07n":
                case "11d":
                case "11n": {
                    String showerRainPath = TextUtils2.concat(weatherDir, "shower_rain", suffix);
                    weatherFile = new File(showerRainPath);
                    break;
                }
                case "08d":
                case "08n":
                case "09d":
                case "09n":
                case "10d":
                case "10n": {
                    String snowPath = TextUtils2.concat(weatherDir, "snow", suffix);
                    weatherFile = new File(snowPath);
                    break;
                }
                case "12d":
                case "12n": {
                    String thunderstormPath = TextUtils2.concat(weatherDir, "thunderstorm", suffix);
                    weatherFile = new File(thunderstormPath);
                    break;
                }
            }
            // Only the clear-sky file's existence was checked, so the condition-specific path
            // returned here may not exist on disk; the log entry records which file was picked.
            VestaHelpers helper = AppFacade.helper;
            long l = System.currentTimeMillis();
            String string = ViewHelpers.getStringNonNull(context, R.string.setting625);
            String string2 = "Код погоды (старый) - " + WeatherPack.iconWeatherId + "; Выбран рисунок " + weatherFile;
            helper.getClass();
            VestaHelpers.logDebugMessage(context, string, string2, l);
            return weatherFile;
        }
        // Reached only with the space naming. For example, code 61 in the daytime builds "rain
        // moderate" with " d.png". Code 0 or any unlisted code leaves fallbackFile as the "clear
        // sky" file from the first switch.
        switch (WeatherPack.weatherCode) {
            case 1: {
                String mainlyClearPath = TextUtils2.concat(weatherDir, "mainly clear", spacedSuffix);
                fallbackFile = new File(mainlyClearPath);
                break;
            }
            case 2: {
                String partlyCloudyPath = TextUtils2.concat(weatherDir, "partly cloudy", spacedSuffix);
                fallbackFile = new File(partlyCloudyPath);
                break;
            }
            case 3: {
                String overcastPath = TextUtils2.concat(weatherDir, "overcast", spacedSuffix);
                fallbackFile = new File(overcastPath);
                break;
            }
            case 45: {
                String fogPath = TextUtils2.concat(weatherDir, "fog", spacedSuffix);
                fallbackFile = new File(fogPath);
                break;
            }
            case 48: {
                String rimeFogPath = TextUtils2.concat(weatherDir, "rime fog", spacedSuffix);
                fallbackFile = new File(rimeFogPath);
                break;
            }
            case 51:
            case 53:
            case 55:
            case 56: {
                String drizzlePath = TextUtils2.concat(weatherDir, "drizzle moderate", spacedSuffix);
                fallbackFile = new File(drizzlePath);
                break;
            }
            case 57:
            case 61:
            case 63: {
                String modRainPath = TextUtils2.concat(weatherDir, "rain moderate", spacedSuffix);
                fallbackFile = new File(modRainPath);
                break;
            }
            case 66:
            case 67: {
                String freezeRainPath = TextUtils2.concat(weatherDir, "freezing rain", spacedSuffix);
                fallbackFile = new File(freezeRainPath);
                break;
            }
            case 65:
            case 80: {
                String heavyRainPath = TextUtils2.concat(weatherDir, "rain heavy", spacedSuffix);
                fallbackFile = new File(heavyRainPath);
                break;
            }
            case 71:
            case 73:
            case 77:
            case 85: {
                String modSnowPath = TextUtils2.concat(weatherDir, "snow fall moderate", spacedSuffix);
                fallbackFile = new File(modSnowPath);
                break;
            }
            case 75:
            case 86: {
                String heavySnowPath = TextUtils2.concat(weatherDir, "snow fall heavy", spacedSuffix);
                fallbackFile = new File(heavySnowPath);
                break;
            }
            case 81:
            case 82: {
                String violentRainPath = TextUtils2.concat(weatherDir, "rain violent", spacedSuffix);
                fallbackFile = new File(violentRainPath);
                break;
            }
            case 95: {
                String thunderPath = TextUtils2.concat(weatherDir, "thunderstorm", spacedSuffix);
                fallbackFile = new File(thunderPath);
                break;
            }
            case 96:
            case 99: {
                String hailPath = TextUtils2.concat(weatherDir, "thunderstorm heavy hail", spacedSuffix);
                fallbackFile = new File(hailPath);
                break;
            }
        }
        // The chosen path is logged together with the numeric code before being returned, again
        // without checking that the file exists.
        VestaHelpers helper = AppFacade.helper;
        long l = System.currentTimeMillis();
        String string = ViewHelpers.getStringNonNull(context, R.string.setting625);
        String string2 = "Код погоды - " + WeatherPack.weatherCode + "; Выбран рисунок " + fallbackFile;
        helper.getClass();
        VestaHelpers.logDebugMessage(context, string, string2, l);
        return fallbackFile;
    }

    /**
     * Has effects only while broadcasting is enabled: it reloads weather state from the stored
     * JSON, updates time-of-day state and broadcasts "Weather_UPDATE". Otherwise it only records
     * that a refresh was skipped.
     */
    public static void refreshWeatherData(Context context) {
        context.getClass();
        // refreshSkipped is cleared at the start of every enabled refresh, so it stays true only
        // while calls keep arriving with broadcasting disabled.
        if (MainService.broadcastEnabled) {
            CoroutineLauncher.refreshSkipped = false;
            try {
                WeatherPack.Companion companion = WeatherPack.Companion;
                // An empty default means no stored data, which is passed on to обработкаПогодыPack
                // like any other string.
                String weatherJson = PreferenceStore.getPreference(context, "Погодные данные", "");
                // A false result triggers a network request. Any throwable from parsing or
                // requesting is swallowed, so the brightness update and broadcast below still run.
                if (!companion.обработкаПогодыPack(context, weatherJson)) {
                    requestWeatherUpdate(context);
                }
            } catch (Throwable e) {
            }
            // The returned alpha is discarded; what matters here are the WeatherPack time-of-day
            // and brightness updates that getOverlayAlpha performs.
            getOverlayAlpha(context);
            try {
                // A failure to send the broadcast is ignored, so callers never see an exception
                // from this step.
                Intent intent = new Intent("Weather_UPDATE");
                context.sendBroadcast(intent);
            } catch (Throwable e) {
            }
        } else if (!CoroutineLauncher.refreshSkipped) {
            CoroutineLauncher.refreshSkipped = true;
        }
    }

    /**
     * Builds and adds the forecast overlay only when none is marked running and stored weather
     * JSON exists. JSON or parse errors other than the initial JSONObject construction escape
     * through sneakyThrow.
     */
    public static void showWeatherWindow(Context context) {
        Date parsed;
        try {
            context.getClass();
            AppFacade.helper.getClass();
            // AppFacade's running flag is set only after addView succeeds, so while an overlay is
            // shown, repeated calls return here without adding a second one.
            if (AppFacade.getRunning()) {
                return;
            }
            // The holders are handed to HideOverlayClickListener before their values are filled
            // in, so the listener must read value at click time, when both shadow views are set.
            ErrorHolder shadowOverlay = new ErrorHolder();
            ErrorHolder shadowAuto = new ErrorHolder();
            Object manager = context.getSystemService("window");
            manager.getClass();
            WindowManager wm = (WindowManager) manager;
            // The window covers the whole screen in pixels; the type, flag and format numbers
            // below are passed through unchanged.
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    screenWidth, screenHeight,
                    2038,
                    8519936,
                    -3);
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.weather_info, null);
            view.getClass();
            FrameLayout overlay = (FrameLayout) view;
            // A tap anywhere on the overlay goes to HideOverlayClickListener, which receives the
            // window manager, the root view and both shadow holders.
            overlay.setOnClickListener(new HideOverlayClickListener(wm, overlay, shadowOverlay, shadowAuto));
            // shadow_2 gets the current overlay alpha. shadow below gets the remainder up to
            // ночнаяЯркость. For example, ночнаяЯркость 0.8 and alpha 0.3 give shadow 0.5.
            // getOverlayAlpha is called twice and may update WeatherPack state on each call.
            shadowAuto.value = overlay.findViewById(R.id.shadow_2);
            ((ImageView) shadowAuto.value).setAlpha(getOverlayAlpha(context));
            shadowOverlay.value = overlay.findViewById(R.id.shadow);
            ((ImageView) shadowOverlay.value).setAlpha(WeatherPack.ночнаяЯркость - getOverlayAlpha(context));
            LinearLayout linearLayout = (LinearLayout) overlay.findViewById(R.id.linearLayout_main);
            // The layout keeps its space but stays hidden until fadeInLayout
            // runs after addView.
            linearLayout.setVisibility(View.INVISIBLE);
            // In mode 2 the forecast block spans the full screen width. Any other mode uses three
            // quarters of it.
            int displayMode = MainService.displayMode2;
            int layoutWidth;
            if (displayMode == 2) {
                layoutWidth = context.getResources().getDisplayMetrics().widthPixels;
            } else {
                // Division happens before multiplication. For example, 1081 pixels gives 1081 / 4
                // = 270, then 270 * 3 = 810.
                layoutWidth = context.getResources().getDisplayMetrics().widthPixels / 4 * 3;
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(layoutWidth, -2);
            layoutParams.gravity = 17;
            linearLayout.setLayoutParams(layoutParams);
            ImageView icon1 = (ImageView) overlay.findViewById(R.id.imageView_weather_1);
            ImageView icon2 = (ImageView) overlay.findViewById(R.id.imageView_weather_2);
            ImageView icon3 = (ImageView) overlay.findViewById(R.id.imageView_weather_3);
            TextView text1 = (TextView) overlay.findViewById(R.id.textView1);
            TextView text2 = (TextView) overlay.findViewById(R.id.textView2);
            TextView text3 = (TextView) overlay.findViewById(R.id.textView3);
            TextView dayHeader1 = (TextView) overlay.findViewById(R.id.textView1_0);
            TextView dayHeader2 = (TextView) overlay.findViewById(R.id.textView2_0);
            TextView dayHeader3 = (TextView) overlay.findViewById(R.id.textView3_0);
            TextView textMax1 = (TextView) overlay.findViewById(R.id.textView1_max);
            TextView textMin1 = (TextView) overlay.findViewById(R.id.textView1_min);
            TextView textMax2 = (TextView) overlay.findViewById(R.id.textView2_max);
            TextView textMin2 = (TextView) overlay.findViewById(R.id.textView2_min);
            TextView textMax3 = (TextView) overlay.findViewById(R.id.textView3_max);
            TextView textMin3 = (TextView) overlay.findViewById(R.id.textView3_min);
            TextView tvUpdated = (TextView) overlay.findViewById(R.id.textView5_0);
            TextView tvTimeZone = (TextView) overlay.findViewById(R.id.textView5_1);
            TextView header = (TextView) overlay.findViewById(R.id.textView0_0);
            // The header forwards its clicks to DispatchClickListener with code 13.
            header.setOnClickListener(new DispatchClickListener(context, (byte) 13));
            String jsonStr = PreferenceStore.getPreference(context, "Погодные данные", "");
            // With no stored JSON, nothing is filled in, no window is added and the running flag
            // stays unchanged.
            if (!ValueUtils.areEqual(jsonStr, "")) {
                JSONObject json;
                try {
                    // A JSON string that does not parse ends the method silently, without showing
                    // the overlay.
                    json = new JSONObject(PreferenceStore.getPreference(context, "Погодные данные", ""));
                } catch (Throwable e) {
                    return;
                }
                String timeZone = json.getString("timezone");
                timeZone.getClass();
                tvTimeZone.setText("Временная зона: ".concat(timeZone));

                // The daily weather_code array must hold at least three entries, one per shown
                // day.
                Object tempObj = json.getJSONObject("daily").getJSONArray("weather_code").get(0);
                tempObj.getClass();
                // Casting the Object to int unboxes it as an Integer, so a code stored as a Double
                // or String throws ClassCastException. That exception leaves through the outer
                // catch.
                int weatherCode = (int) tempObj;
                WeatherPack.Companion companion = WeatherPack.Companion;
                int iconRes = getWeatherIconResId(context, companion.погодная_иконка(weatherCode, "d"));
                icon1.setImageResource(iconRes);
                Object tempObj2 = json.getJSONObject("daily").getJSONArray("weather_code").get(1);
                tempObj2.getClass();
                int iconRes2 = getWeatherIconResId(context, companion.погодная_иконка((int) tempObj2, "d"));
                icon2.setImageResource(iconRes2);
                Object tempObj3 = json.getJSONObject("daily").getJSONArray("weather_code").get(2);
                tempObj3.getClass();
                int iconRes3 = getWeatherIconResId(context, companion.погодная_иконка((int) tempObj3, "d"));
                icon3.setImageResource(iconRes3);

                // current.time is tried in the "yyyy-MM-dd'T'HH:mm" form first. If that fails, the
                // date-only form is tried. A failure of the second parse propagates to the outer
                // catch.
                String currentTime = json.getJSONObject("current").getString("time");
                currentTime.getClass();
                // A value of 0 would format as the epoch start in the device time zone, since none
                // of the patterns carry a zone.
                long updateTime = 0L;
                try {
                    SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
                    parsed = isoFormat.parse(currentTime);
                    if (parsed != null) {
                        updateTime = parsed.getTime();
                    }
                } catch (ParseException e) {
                    SimpleDateFormat altFormat = new SimpleDateFormat("dd.MM.yyyy");
                    Date altParsed = altFormat.parse(currentTime);
                    if (altParsed != null) {
                        updateTime = altParsed.getTime();
                    }
                }
                // The display pattern includes minutes, so a date-only source shows midnight of
                // that date.
                tvUpdated.setText("Обновление: " + new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date(updateTime)));

                // Per day: header, max temperature, min temperature, details
                TextView[][] dayViews = new TextView[3][];
                // Rows are days 0 to 2. Columns are header, max, min and details, matching the
                // fill order below.
                for (int i1 = 0; i1 < 3; i1++) {
                    dayViews[i1] = new TextView[4];
                }
                dayViews[0][0] = dayHeader1;
                dayViews[0][1] = textMax1;
                dayViews[0][2] = textMin1;
                dayViews[0][3] = text1;
                dayViews[1][0] = dayHeader2;
                dayViews[1][1] = textMax2;
                dayViews[1][2] = textMin2;
                dayViews[1][3] = text2;
                dayViews[2][0] = dayHeader3;
                dayViews[2][1] = textMax3;
                dayViews[2][2] = textMin3;
                dayViews[2][3] = text3;

                // Every daily array read here must have an entry at index d for each of the three
                // days; a shorter array throws JSONException.
                for (int d = 0; d < 3; d++) {
                    // TaskUtils.parseDateTime returns milliseconds, which the SimpleDateFormat
                    // calls below format in the default time zone.
                    long sunrise = TaskUtils.parseDateTime(json.getJSONObject("daily").getJSONArray("sunrise").get(d).toString());
                    long sunset = TaskUtils.parseDateTime(json.getJSONObject("daily").getJSONArray("sunset").get(d).toString());
                    TextView dayHeaderTv = dayViews[d][0];
                    dayHeaderTv.getClass();
                    // The date shown in each header is taken from that day's sunrise timestamp.
                    String dateStr = new SimpleDateFormat("dd.MM.yyyy").format(sunrise);
                    dateStr.getClass();
                    String dateHeader = ViewHelpers.concatFive(dateStr,
                            "\n\nВосход: ",
                            new SimpleDateFormat("HH:mm").format(new Date(sunrise)),
                            "\nЗакат: ",
                            new SimpleDateFormat("HH:mm").format(new Date(sunset)));
                    dayHeaderTv.setText(dateHeader);
                    String tempMin = json.getJSONObject("daily").getJSONArray("temperature_2m_min").get(d).toString();
                    String tempMax = json.getJSONObject("daily").getJSONArray("temperature_2m_max").get(d).toString();
                    String rainSum = json.getJSONObject("daily").getJSONArray("rain_sum").get(d).toString();
                    String showersSum = json.getJSONObject("daily").getJSONArray("showers_sum").get(d).toString();
                    String snowSum = json.getJSONObject("daily").getJSONArray("snowfall_sum").get(d).toString();
                    Object precProbObj = json.getJSONObject("daily").getJSONArray("precipitation_probability_max").get(d);
                    Object windSpeedObj = json.getJSONObject("daily").getJSONArray("wind_speed_10m_max").get(d);
                    String windDirStr = json.getJSONObject("daily").getJSONArray("wind_direction_10m_dominant").get(d).toString();
                    // Only strictly positive values get a plus sign. For example, "3.5" shows
                    // "+3.5°C", "0.0" shows "0.0°C" and "-2.1" shows "-2.1°C". A non-numeric
                    // string throws NumberFormatException.
                    double parsedTempMax = Double.parseDouble(tempMax);
                    String tempMaxStr;
                    if (parsedTempMax > 0.0) {
                        tempMaxStr = "+" + tempMax + "°C";
                        TextView maxView = dayViews[d][1];
                        maxView.getClass();
                        maxView.setText(tempMaxStr);
                    } else {
                        TextView maxView = dayViews[d][1];
                        maxView.getClass();
                        maxView.setText(tempMax + "°C");
                    }
                    double parsedTempMin = Double.parseDouble(tempMin);
                    String tempMinStr;
                    if (parsedTempMin > 0.0) {
                        tempMinStr = "+" + tempMin + "°C";
                        TextView minView = dayViews[d][2];
                        minView.getClass();
                        minView.setText(tempMinStr);
                    } else {
                        TextView minView = dayViews[d][2];
                        minView.getClass();
                        minView.setText(tempMin + "°C");
                    }
                    String details = "Вероятность осадков: " + precProbObj + "%";
                    // Each precipitation line is appended only when its sum is above zero. The
                    // probability line is always present, and snow is reported in centimetres
                    // rather than millimetres.
                    double parsedRainSum = Double.parseDouble(rainSum);
                    if (parsedRainSum > 0.0) {
                        details = StringConcat.concat4(details, "\nОсадки (дождь): ", rainSum, " мм");
                    }
                    double parsedShowersSum = Double.parseDouble(showersSum);
                    if (parsedShowersSum > 0.0) {
                        details = StringConcat.concat4(details, "\nОсадки (ливень): ", showersSum, " мм");
                    }
                    double parsedSnowSum = Double.parseDouble(snowSum);
                    if (parsedSnowSum > 0.0) {
                        details = StringConcat.concat4(details, "\nОсадки (снег): ", snowSum, " см");
                    }
                    // Integer.parseInt requires the dominant direction to be a whole-number string
                    // such as "180". A value like "180.0" throws NumberFormatException.
                    int windDirInt = Integer.parseInt(windDirStr);
                    WeatherPack.Companion convCompanion = WeatherPack.Companion;
                    String windDirConv = convCompanion.convertWindDirection(windDirInt);
                    String finalDetails = details + "\nВетер: " + windSpeedObj + " м/с, " + windDirConv;
                    TextView detailView = dayViews[d][3];
                    detailView.getClass();
                    detailView.setText(finalDetails);
                }

                // The running flag is set only after the overlay is attached and the hidden
                // forecast block starts fading in.
                try {
                    wm.addView(overlay, params);
                    AppFacade.helper.getClass();
                    VestaHelpers.fadeInLayout(linearLayout);
                    AppFacade.setRunning(true);
                } catch (Throwable e) {
                    AppFacade.helper.getClass();
                    // A failed addView leaves the running flag false, so a later call can try
                    // again.
                    AppFacade.setRunning(false);
                }
            }
        } catch (Throwable e) {
            // Rethrows the caught throwable unchanged, including checked JSON and parse
            // exceptions, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Either starts an asynchronous WeatherFetchTask or records why it did not. Every path that
     * does not fetch, except a request already in progress, resets времяСуток to 4 and clears
     * обновлениеПогодныхДанных.
     */
    public static void requestWeatherUpdate(Context context) {
        if (!OtherFunctionPack.наличиеДоступаИнтернет) {
            VestaHelpers helper = AppFacade.helper;
            long l = System.currentTimeMillis();
            String key1 = ViewHelpers.getStringNonNull(context, R.string.setting528);
            String msg1 = context.getString(R.string.setting525);
            helper.getClass();
            VestaHelpers.logDebugMessage(context, key1, msg1, l);
            // Retry the cached data at most once an hour while offline
            long now = System.currentTimeMillis();
            if (now - CoroutineLauncher.lastOfflineRefreshTime >= 3600000L) {
                CoroutineLauncher.lastOfflineRefreshTime = now;
                try {
                    // refreshWeatherData can call back into this method when parsing fails. The
                    // timestamp is stored before the call, so a nested call within the hour skips
                    // this branch and the recursion ends.
                    refreshWeatherData(context);
                } catch (Throwable e) {
                }
            }
            // These resets run even when the hourly retry was skipped.
            WeatherPack.обновлениеПогодныхДанных = false;
            WeatherPack.времяСуток = 4;
            return;
        }

        // Both stored coordinates must be nonzero. A city exactly at latitude 0, or a zero second
        // value, is treated as missing.
        if (MainService.cityLatitude != 0.0 && MainService.lastSpeedValue2 != 0.0) {
            if (!MainService.broadcastEnabled) {
                VestaHelpers helper = AppFacade.helper;
                long l = System.currentTimeMillis();
                String key2 = ViewHelpers.getStringNonNull(context, R.string.setting528);
                String msg2 = context.getString(R.string.setting500);
                helper.getClass();
                VestaHelpers.logDebugMessage(context, key2, msg2, l);
                WeatherPack.времяСуток = 4;
                WeatherPack.обновлениеПогодныхДанных = false;
            } else if (WeatherPack.идетЗапросПогоды) {
                VestaHelpers helper = AppFacade.helper;
                long l = System.currentTimeMillis();
                String key3 = ViewHelpers.getStringNonNull(context, R.string.setting528);
                String msg3 = context.getString(R.string.setting864);
                helper.getClass();
                VestaHelpers.logDebugMessage(context, key3, msg3, l);
            } else {
                // The flag and the coordinates are set before the task is launched, so a call
                // arriving while the task runs sees the request as in progress.
                WeatherPack.идетЗапросПогоды = true;
                WeatherPack.последнийLatЗапросаПогоды = MainService.cityLatitude;
                WeatherPack.последнийLonЗапросаПогоды = MainService.lastSpeedValue2;

                CoroutineLauncher.launch(
                        ScopeProvider.instance.getScope(),
                        null,
                        null,
                        new WeatherFetchTask(context, null),
                        3
                );
                // The counter is only reset here once it exceeds 15; this file never increments
                // it.
                if (WeatherPack.countЗапросПогоды > 15) {
                    WeatherPack.countЗапросПогоды = 0;
                }
            }
        } else {
            VestaHelpers helper = AppFacade.helper;
            long l = System.currentTimeMillis();
            String key4 = ViewHelpers.getStringNonNull(context, R.string.setting528);
            String msg4 = context.getString(R.string.setting527);
            helper.getClass();
            VestaHelpers.logDebugMessage(context, key4, msg4, l);
            WeatherPack.времяСуток = 4;
            WeatherPack.обновлениеПогодныхДанных = false;
        }
    }

    /**
     * Resolves a drawable named "z" followed by the icon code. For example, "02n" looks up z02n.
     */
    public static int getWeatherIconResId(Context context, StringBuffer iconWeather) {
        context.getClass();
        iconWeather.getClass();
        String resName = ViewHelpers.concatBuffer("z", iconWeather);
        int resId = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name, so unknown codes fall back to
        // z01d.
        if (resId != 0) {
            return resId;
        }
        return R.drawable.z01d;
    }

    /**
     * Returns the dimming level for the current state and, as a side effect, may rewrite both
     * time-of-day fields and send the brightness update intent.
     */
    public static float getOverlayAlpha(Context context) {
        context.getClass();
        // With broadcasting disabled, day state 4 is forced and the intent is sent on every call,
        // even when the state was already 4.
        if (!MainService.broadcastEnabled) {
            WeatherPack.Companion companion = WeatherPack.Companion;
            WeatherPack.времяСуток = 4;
            WeatherPack.астрономическоеВремяСуток = 4;
            companion.intentОбновленияВремениСутокЯркости(context);
            return WeatherPack.общееЗатемнение;
        }
        // While locked, setting 21 of weatherItems chooses between night state 3 with
        // ночнаяЯркость and day state 4 with общееЗатемнение. In both cases the intent is sent
        // only when времяСуток actually changes.
        if (MainService.isLocked) {
            if (((Setting) VestaXR.weatherItems.get(21)).isOn()) {
                WeatherPack.Companion companion = WeatherPack.Companion;
                if (WeatherPack.времяСуток != 3) {
                    WeatherPack.времяСуток = 3;
                    WeatherPack.астрономическоеВремяСуток = 3;
                    companion.intentОбновленияВремениСутокЯркости(context);
                }
                return WeatherPack.ночнаяЯркость;
            }
            WeatherPack.Companion companion = WeatherPack.Companion;
            if (WeatherPack.времяСуток != 4) {
                WeatherPack.времяСуток = 4;
                WeatherPack.астрономическоеВремяСуток = 4;
                companion.intentОбновленияВремениСутокЯркости(context);
            }
            return WeatherPack.общееЗатемнение;
        }
        // When unlocked and broadcasting, the level and any state changes come entirely from the
        // WeatherPack companion function.
        WeatherPack.Companion companion = WeatherPack.Companion;
        return companion.функцияТекущаяЯркостьВремяСутокPack(context);
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, and the generic cast is unchecked, so a checked
        // exception passes through unchanged. The declared RuntimeException return type lets
        // callers write throw sneakyThrow(e) to end a branch.
        throw (T) thrown;
    }

}
