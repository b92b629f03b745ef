package com.miririx

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt
import unnamed.SunTimesCalculator
import welsafen.VestaGP.MainService

/**
 * Weather, sun-time and screen-brightness state shared by the screens and overlays.
 *
 * Day phases (времяСуток, астрономическоеВремяСуток): 1 morning, 2 evening, 3 night, 4 day.
 * яркостьЭкранаВременная is the alpha of the darkening layer the screens put over themselves:
 * 0 means no darkening; общееЗатемнение is the level by day, ночнаяЯркость the level at night.
 *
 * The weather reply has the shape of an Open-Meteo forecast ("current", "daily" with weather_code,
 * sunrise, sunset, temperatures, precipitation and wind, "timezone", "utc_offset_seconds").
 */
class WeatherPack {

    companion object {
        // The weather server is not named in the app; this setting points the request at a server
        // of the user's choice (system property first, then the preference), by default this
        // machine.
        const val WEATHER_URL_PROPERTY = "vestaxr.weather.url"
        const val WEATHER_URL_PREF = "weather_server_url"
        const val DEFAULT_WEATHER_URL = "http://127.0.0.1:8765"

        // Length of the morning and evening transition, in ms.
        private const val TWILIGHT_MS = 3_600_000L

        // A cached reply older than this is parsed but reported as stale, so a new one is asked.
        private const val MAX_WEATHER_AGE_MS = 3L * 3_600_000L

        @JvmField
        var яркостьЭкранаВременная: Float = 0f

        @JvmField
        var времяСуток: Int = 4

        @JvmField
        var астрономическоеВремяСуток: Int = 4

        // Wind line shown under the temperature, e.g. "3.2 м/с СЗ".
        @JvmField
        var weatherSpeed: String = ""

        @JvmField
        var общееЗатемнение: Float = 0f

        // Night darkening reached after the evening transition ("max ночь").
        @JvmField
        var ночнаяЯркость: Float = 0.6f

        // Icon id without the "z" of the drawable name, e.g. "01d"; replaced, never changed in place.
        @JvmField
        var iconWeatherId: StringBuffer = StringBuffer("01d")

        // WMO weather code of the current weather.
        @JvmField
        var weatherCode: Int = 0

        @JvmField
        var обновлениеПогодныхДанных: Boolean = false

        @JvmField
        var offsetSunriseclock: Long = 3_600_000L

        @JvmField
        var offsetSunsetclock: Long = 3_600_000L

        @JvmField
        var автоИзменениеЯркостиЭкрана: Boolean = false

        @JvmField
        var countЗапросПогоды: Int = 0

        @JvmField
        var времяЗаката: Long = 0L

        @JvmField
        var времяВосхода: Long = 0L

        @JvmField
        var прошлыйWeatherCode: Int = -1

        @JvmField
        var прошлыйTimeDay: Int = -1

        @JvmField
        var прошлыйIconWeatherId: StringBuffer = StringBuffer("")

        @JvmField
        var идетЗапросПогоды: Boolean = false

        @JvmField
        var последнийLatЗапросаПогоды: Double = 0.0

        @JvmField
        var последнийLonЗапросаПогоды: Double = 0.0

        /**
         * Asks the weather server for the forecast at lat/lon. prefPath is the key text the caller
         * sends (WeatherFetchTask passes the licence text, as the SMS gateway request does); the
         * app's preferences ("mysettings") may hold another key ("api_weather_key") and the server
         * address. Returns the reply text, or null when the request fails or the reply is not a
         * forecast.
         */
        suspend fun запросПогодыApiWeather(
            context: Context,
            prefPath: String,
            lat: Double,
            lon: Double,
            appName: String
        ): String? = withContext(Dispatchers.IO) {
            try {
                val prefs = context.getSharedPreferences("mysettings", Context.MODE_PRIVATE)
                val base = (System.getProperty(WEATHER_URL_PROPERTY)
                    ?: prefs.getString(WEATHER_URL_PREF, null)
                    ?: DEFAULT_WEATHER_URL).trim().trimEnd('/')
                val key = (prefs.getString("api_weather_key", null) ?: prefPath).trim()
                val query = StringBuilder()
                    .append("latitude=").append(lat)
                    .append("&longitude=").append(lon)
                    .append("&current=weather_code,temperature_2m,wind_speed_10m,wind_direction_10m,is_day")
                    .append("&daily=weather_code,sunrise,sunset,temperature_2m_max,temperature_2m_min,")
                    .append("rain_sum,showers_sum,snowfall_sum,precipitation_probability_max,")
                    .append("wind_speed_10m_max,wind_direction_10m_dominant")
                    .append("&wind_speed_unit=ms&timezone=auto&forecast_days=3")
                if (key.isNotEmpty()) query.append("&apikey=").append(URLEncoder.encode(key, "UTF-8"))
                val connection = URL("$base/v1/forecast?$query").openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 10_000
                    connection.readTimeout = 10_000
                    connection.setRequestProperty("User-Agent", appName)
                    connection.setRequestProperty("Accept", "application/json")
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) return@withContext null
                    val text = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                    // Only a reply that carries the daily forecast is kept.
                    if (JSONObject(text).has("daily")) text else null
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Reads the cached reply: today's sunrise and sunset, the weather code, the icon and the
         * wind line. Returns false when there is no usable reply or it is stale, so the caller asks
         * for a new one; the values that could be read are kept either way.
         */
        fun обработкаПогодыPack(context: Context, json: String?): Boolean {
            if (json.isNullOrBlank()) {
                обновлениеПогодныхДанных = false
                return false
            }
            return try {
                val root = JSONObject(json)
                val zone: TimeZone = if (root.has("utc_offset_seconds")) {
                    SimpleTimeZone(root.getInt("utc_offset_seconds") * 1000, "weather")
                } else TimeZone.getDefault()
                val daily = root.getJSONObject("daily")
                val days = daily.getJSONArray("time")
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = zone }
                    .format(System.currentTimeMillis())
                var index = -1
                for (i in 0 until days.length()) {
                    if (days.getString(i) == today) {
                        index = i
                        break
                    }
                }
                val dayIndex = if (index >= 0) index else 0
                val timeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).apply { timeZone = zone }
                timeFormat.parse(daily.getJSONArray("sunrise").getString(dayIndex))?.let { времяВосхода = it.time }
                timeFormat.parse(daily.getJSONArray("sunset").getString(dayIndex))?.let { времяЗаката = it.time }

                var fresh = index >= 0
                val current = root.optJSONObject("current")
                if (current != null) {
                    weatherCode = current.getInt("weather_code")
                    val speed = current.optDouble("wind_speed_10m", Double.NaN)
                    val direction = current.optDouble("wind_direction_10m", Double.NaN)
                    weatherSpeed = if (speed.isNaN()) "" else {
                        val speedText = String.format(Locale.US, "%.1f м/с", speed)
                        if (direction.isNaN()) speedText
                        else speedText + " " + convertWindDirection(direction.roundToInt())
                    }
                    val time = timeFormat.parse(current.getString("time"))?.time ?: 0L
                    if (System.currentTimeMillis() - time > MAX_WEATHER_AGE_MS) fresh = false
                } else {
                    weatherCode = daily.getJSONArray("weather_code").getInt(dayIndex)
                    fresh = false
                }
                setImageWeather()
                обновлениеПогодныхДанных = true
                fresh
            } catch (e: Exception) {
                обновлениеПогодныхДанных = false
                false
            }
        }

        /**
         * Sets iconWeatherId from weatherCode, with the night icon while it is night.
         */
        fun setImageWeather() {
            val icon = погодная_иконка(weatherCode, if (времяСуток == 3) "n" else "d")
            if (icon.toString() != iconWeatherId.toString()) iconWeatherId = icon
        }

        /**
         * Icon id for a WMO weather code: two digits and the day/night letter, e.g. (61, "d") gives
         * "06d"; the drawable is "z" + id. 00 clear, 01 mainly clear, 02 partly cloudy,
         * 03 overcast, 04 fog, 05 drizzle, 06 rain, 07 rain showers, 08 snow, 09 heavy snow,
         * 10 snow grains and snow showers, 11 freezing rain, 12 thunderstorm.
         */
        fun погодная_иконка(code: Int, dayNight: String): StringBuffer {
            val id = when (code) {
                0 -> "00"
                1 -> "01"
                2 -> "02"
                3 -> "03"
                45, 48 -> "04"
                51, 53, 55, 56, 57 -> "05"
                61, 63, 65 -> "06"
                80, 81, 82 -> "07"
                71, 73 -> "08"
                75 -> "09"
                77, 85, 86 -> "10"
                66, 67 -> "11"
                95, 96, 99 -> "12"
                else -> "01"
            }
            return StringBuffer(id).append(dayNight)
        }

        /**
         * Compass point the wind blows from, for a direction in degrees: 0 "С", 45 "СВ", 90 "В",
         * 135 "ЮВ", 180 "Ю", 225 "ЮЗ", 270 "З", 315 "СЗ" (each covering ±22.5°).
         */
        fun convertWindDirection(degrees: Int): String {
            val points = arrayOf("С", "СВ", "В", "ЮВ", "Ю", "ЮЗ", "З", "СЗ")
            val normalized = ((degrees % 360) + 360) % 360
            return points[((normalized + 22) / 45) % 8]
        }

        /**
         * Tells the screens and overlays that the day phase or the darkening changed.
         */
        fun intentОбновленияВремениСутокЯркости(context: Context) {
            context.sendBroadcast(Intent("setShadow"))
        }

        /**
         * Works out the day phase from today's sunrise and sunset (астрономическоеВремяСуток
         * from the sun itself, времяСуток with the sunrise/sunset offsets of the settings) and the
         * darkening for it: by day общееЗатемнение, at night ночнаяЯркость, and a gradual change
         * during the hour of morning and evening. Without automatic brightness the darkening stays
         * общееЗатемнение. Sends the update broadcast when the phase or the darkening changed.
         * Without times from the weather reply, SunTimesCalculator gives them for the last
         * position (last_lat/last_lon).
         */
        fun функцияТекущаяЯркостьВремяСутокPack(context: Context): Float {
            val now = System.currentTimeMillis()
            val phase: Int
            val astronomical: Int
            var progress = 0f
            if ((времяВосхода == 0L || времяЗаката == 0L) && MainService.latitudeA != 0.0) {
                val sun = SunTimesCalculator()
                sun.calculateSunTimes(MainService.latitudeA, MainService.longitudeA, now)
                if (sun.sunrise > 0L) { времяВосхода = sun.sunrise; времяЗаката = sun.sunset }
            }
            if (времяВосхода == 0L || времяЗаката == 0L) {
                phase = 4
                astronomical = 4
            } else {
                val sunrise = todayAt(времяВосхода, now)
                val sunset = todayAt(времяЗаката, now)
                astronomical = phaseAt(now, sunrise, sunset)
                val rise = sunrise + offsetSunriseclock
                val set = sunset + offsetSunsetclock
                phase = phaseAt(now, rise, set)
                progress = when (phase) {
                    1 -> (now - rise).toFloat() / TWILIGHT_MS
                    2 -> (now - (set - TWILIGHT_MS)).toFloat() / TWILIGHT_MS
                    else -> 0f
                }.coerceIn(0f, 1f)
            }
            val level = if (!автоИзменениеЯркостиЭкрана) {
                общееЗатемнение
            } else when (phase) {
                3 -> ночнаяЯркость
                1 -> ночнаяЯркость + (общееЗатемнение - ночнаяЯркость) * progress
                2 -> общееЗатемнение + (ночнаяЯркость - общееЗатемнение) * progress
                else -> общееЗатемнение
            }
            val changed = phase != времяСуток || astronomical != астрономическоеВремяСуток ||
                abs(level - яркостьЭкранаВременная) > 0.001f
            времяСуток = phase
            астрономическоеВремяСуток = astronomical
            яркостьЭкранаВременная = level
            if (changed) {
                setImageWeather()
                intentОбновленияВремениСутокЯркости(context)
            }
            return level
        }

        // The same clock time as time, on the day of now.
        private fun todayAt(time: Long, now: Long): Long {
            val source = Calendar.getInstance().apply { timeInMillis = time }
            return Calendar.getInstance().apply {
                timeInMillis = now
                set(Calendar.HOUR_OF_DAY, source.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, source.get(Calendar.MINUTE))
                set(Calendar.SECOND, source.get(Calendar.SECOND))
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }

        // 1 in the hour after rise, 2 in the hour before set, 4 between, 3 otherwise.
        private fun phaseAt(now: Long, rise: Long, set: Long): Int = when {
            now >= rise && now < rise + TWILIGHT_MS && now < set -> 1
            now >= set - TWILIGHT_MS && now < set && now >= rise -> 2
            now >= rise && now < set -> 4
            else -> 3
        }
    }
}
