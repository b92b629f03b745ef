/*
 * Fetches weather through WeatherPack and stores a non-empty reply as a preference. It counts
 * failed attempts in WeatherPack.countЗапросПогоды and resets that count on success.
 * WeatherFetchTask wraps fetchWeather so it can be launched as a coroutine block.
 */
package unnamed

import android.content.Context
import com.miririx.WeatherPack
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import kotlinx.coroutines.CancellationException

/**
 * Запрашивает погоду по текущим координатам, сохраняет ответ и в конце снимает флаг идущего запроса погоды
 */
    suspend fun fetchWeather(context: Context) {
    try {
        val latitude = MainService.cityLatitude
        val longitude = MainService.lastSpeedValue2
        val result = WeatherPack.запросПогодыApiWeather(context, PreferenceStore.fileContent.toString(), latitude, longitude, "VestaXR")
        // A null or empty reply counts as a failure, just like a thrown error: the update flag
        // drops and the counter rises by one.
        if (!result.isNullOrEmpty()) {
            PreferenceStore.putPreference(context, "Погодные данные", result)
            VestaHelpers.logDebugMessage(context, context.getString(R.string.setting767), "Ответ $result", System.currentTimeMillis())
            WeatherPack.обновлениеПогодныхДанных = true
            WeatherPack.countЗапросПогоды = 0
        } else {
            WeatherPack.обновлениеПогодныхДанных = false
            WeatherPack.countЗапросПогоды++
        }
        // Runs after a stored reply and after an empty one, but not when the request threw.
        WeatherIconHelper.refreshWeatherData(context)
    } catch (e: Throwable) {
        // Cancellation is rethrown instead of being logged as a failed fetch, and the finally
        // block still clears the flag.
        if (e is CancellationException) throw e
        VestaHelpers.logDebugMessage(context, context.getString(R.string.setting767), "Ошибка ${e.message}", System.currentTimeMillis())
        WeatherPack.обновлениеПогодныхДанных = false
        WeatherPack.countЗапросПогоды++
    } finally {
        WeatherPack.идетЗапросПогоды = false
    }
}

/**
 * [fetchWeather] as a block object for WeatherIconHelper.requestWeatherUpdate, which launches it
 * after raising WeatherPack.идетЗапросПогоды.
 */
class WeatherFetchTask(
    private val context: Context,
    completion: kotlin.coroutines.Continuation<Any?>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs fetchWeather with the stored context.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = fetchWeather(context)
}
