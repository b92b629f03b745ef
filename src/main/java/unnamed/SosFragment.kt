package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_menu_2024
import welsafen.VestaGP.R
import welsafen.VestaGP.databinding.ActivitySosBinding

class SosFragment : Fragment(), View.OnClickListener {
    lateinit var UIBinding: ActivitySosBinding

    /**
     * Обновляет состояние кнопки отправки на основе наличия ввода текста или выбранного радио-полуелуса
     */
    fun updateSendButtonState() {
        // Получаем текст из etSosMessage и удаляем пробелы с обоих концов
        val messageText = UIBinding.etSosMessage.text.toString().trim()
        // Получаем ID выбранной радио-полуелуса
        val selectedRadioButtonId = UIBinding.radioButtonSos.checkedRadioButtonId

        // Кнопка включается, если введен текст ИЛИ выбрана радио-полуелуса (любая, кроме "ничего не выбрано")
        UIBinding.btnSendSos.isEnabled = messageText.isNotEmpty() || selectedRadioButtonId != -1
    }

    /**
     * Класс для отслеживания размера текста
     */
    inner class SizeTextWatcher : TextWatcher {
        // Эти методы не используются
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        /**
         * Реализация параметров поведения для блока и кнопки отправки
         * (Ограничение размера блока для ввода в случае большей длины текста)
         */
        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(editable: Editable) {
            val textSize = editable.length
            when {
                // The 320 branch must come before 250, since when takes the first matching branch.
                // Lengths 250..319 go yellow and 320 or more go red.
                textSize >= 320 -> {
                    // При превышении лимита символов
                    UIBinding.tvCharCount.setTextColor(Color.RED)
                    UIBinding.tvCharCount.text = "Отправка\nблокирована"
                    UIBinding.btnSendSos.isEnabled = false
                    UIBinding.etSosMessage.setTextColor(Color.RED)
                    UIBinding.tvCharCount.setBackgroundColor(Color.BLACK)
                }
                textSize >= 250 -> {
                    // При приближении к лимиту символов, жёлтый цвет текста
                    UIBinding.etSosMessage.setTextColor(Color.YELLOW)
                    UIBinding.tvCharCount.setBackgroundColor(Color.WHITE)
                    UIBinding.tvCharCount.text = "$textSize/280"
                    UIBinding.tvCharCount.setTextColor(Color.YELLOW)
                    // Кнопка отправки включается, если text не пуст
                    UIBinding.btnSendSos.isEnabled = editable.isNotEmpty()
                }
                else -> {
                    // Белый цвет текста
                    UIBinding.etSosMessage.setTextColor(Color.WHITE)
                    UIBinding.tvCharCount.setBackgroundColor(Color.BLACK)
                    UIBinding.tvCharCount.text = "$textSize/280"
                    UIBinding.tvCharCount.setTextColor(Color.GREEN)
                }
            }
            // Runs for lengths under 320, so the button's final enabled state there is whatever
            // updateSendButtonState computes from the trimmed text and the radio selection.
            if (textSize < 320) updateSendButtonState() // Обновляем состояние кнопки после изменения текста
        }
    }

    /**
     *  Инициализирую контекст для этого фрагмента
     */
    var hostActivity: FragmentActivity? = null

    /**
     *  Запоминаю ссылку на контекст для этого фрагмента
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a FragmentActivity throws ClassCastException here, before the
        // Main_menu_2024 check runs.
        hostActivity = context as FragmentActivity
        if (context !is Main_menu_2024) {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    /**
     *  Логика нажатий
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSendSos -> {
                // 1. Извлекаем данные из полей
                val messageText = UIBinding.etSosMessage.text.toString().trim()
                val selectedId = UIBinding.radioButtonSos.checkedRadioButtonId

                // 2. Проверяем: либо текст не пуст, либо выбрана хотя бы одна радио-полуелуса
                // (selectedId == -1 означает, что ничего не выбрано)
                if (messageText.isEmpty() && selectedId == -1) {
                    MainService.showNotification(true, hostActivity!!,
                        hostActivity!!.getString(R.string.setting921),
                        R.drawable.error64)
                    return
                }

                // 3. Заголовок по выбранной радио-полуелусе
                val finalMessage = when (selectedId) {
                    R.id.sos1 -> "Авария"
                    R.id.sos2 -> "Поломка"
                    R.id.sos3 -> "Здоровье"
                    R.id.sos4 -> "Прочее"
                    else -> ""
                }

                // Если поле ввода пустое, а выбор сделан — комбинируем или берем из радио-полуелусы
                val textToSend = if (finalMessage.isNotEmpty() && messageText.isNotEmpty()) {
                    "[$finalMessage] $messageText"
                } else if (finalMessage.isNotEmpty()) {
                    "Требуется помощь: $finalMessage"
                } else {
                    // Only reached with non-empty text, because the both-empty case returned
                    // above.
                    messageText
                }

                // Извлекаем данные
                val userName = UIBinding.etUserName.text.toString().trim()
                val userPhone = UIBinding.etUserPhone.text.toString().trim()

                // Если профиль не заполнен в настройках
                if (userName.isEmpty() || userPhone.isEmpty()) {
                    MainService.showNotification(
                        true, hostActivity!!,
                        "Заполните имя и телефон в настройках профиля",
                        R.drawable.error64
                    )
                    return
                }

                // UI: блокировка кнопки на время отправки
                UIBinding.btnSendSos.isEnabled = false
                UIBinding.btnSendSos.text = "ОТПРАВКА..."

                // --- ВЫПОЛНЕНИЕ ЗАПРОСА ---
                CoroutineScope(Dispatchers.IO).launch {
                    // Передаем textToSend (объединенный текст с радио-полуелусой)
                    val success = sendSosRequest(
                        message = textToSend,
                        name = userName,
                        phone = userPhone,
                        // The position of the car (GPS), so that the receivers can tell how far away it is.
                        lat = MainService.latitudeA.toDouble(),
                        lng = MainService.longitudeA.toDouble()
                    )

                    // The button is restored on the main thread whatever the outcome, while the
                    // fragment is still added. Only success shows a notification here.
                    launch(Dispatchers.Main) {
                        if (!isAdded) return@launch
                        UIBinding.btnSendSos.isEnabled = true
                        UIBinding.btnSendSos.text = "РАЗОСЛАТЬ ЭКСТРЕННЫЙ СИГНАЛ"

                        if (success) {
                            MainService.showNotification(
                                true, hostActivity!!,
                                getString(R.string.setting930),
                                R.drawable.yes64
                            )
                        }
                    }
                }
            }

            R.id.btnSaveSettings -> {
                val name = UIBinding.etUserName.text.toString().trim()
                val phone = UIBinding.etUserPhone.text.toString().trim()

                // Сохранение через PreferenceStore
                PreferenceStore.putPreference(hostActivity!!,
                    "sos_user_profile", "$name|$phone")

                MainService.showNotification(
                    true, hostActivity!!,
                    hostActivity!!.getString(R.string.setting920),
                    R.drawable.yes64
                )
            }
        }
    }

    // Отправляет SOS-запрос на сервер и возвращает признак успеха
    suspend fun sendSosRequest(
        message: String,
        name: String,
        phone: String,
        lat: Double,
        lng: Double
    ): Boolean {
        try {
            // 1. Получаем адрес из UpdateAddress
            val baseUrl = NetworkUtils.helper.UpdateAddress("21")
            val url = URL(baseUrl)

            // Opening the connection runs on the IO dispatcher. The writes and reads below run on
            // the caller's dispatcher.
            val client = withContext(Dispatchers.IO) {
                url.openConnection() as HttpURLConnection
            }
            client.requestMethod = "POST"
            client.doOutput = true
            // 10000 ms means 10 seconds each for connecting and for reading.
            client.connectTimeout = 10000
            client.readTimeout = 10000

            // Настройка заголовков
            client.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            client.setRequestProperty("Accept", "application/json")

            // 3. Формируем тело запроса
            val params = JSONObject()
            params.put("message", message)
            params.put("name", name)
            params.put("phone", phone)
            params.put("lat", lat)
            params.put("lng", lng)

            // 4. Отправка данных
            client.outputStream.use { outputStream ->
                outputStream.write(params.toString().toByteArray(Charsets.UTF_8))
            }

            // 5. Чтение ответа (Success или Error)
            val responseCode = client.responseCode
            // Only 2xx codes read inputStream. For other codes errorStream may be null, which is
            // why the read below uses ?. and falls back to "".
            val stream = if (responseCode in 200..299) {
                client.inputStream // Успех (200 OK)
            } else {
                client.errorStream // Ошибка (4xx, 5xx)
            }

            // Читаем тело ответа (JSON), если стрим не null
            val responseBody = stream?.let { inputStream ->
                BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { it.readText() }
            } ?: ""

            client.disconnect()

            // Проверяем, успешен ли запрос (HTTP 2xx)
            if (responseCode in 200..299) {
                // An empty or non-JSON body makes JSONObject throw, which the catch turns into
                // false. A missing "success" key also yields false.
                val json = JSONObject(responseBody)
                return json.optBoolean("success", false)
            } else {
                // Если HTTP-статус не 2xx (например, 500), показываем текст ответа сервера
                MainService.showNotification(true, hostActivity!!,
                    responseBody, R.drawable.error64)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MainService.showNotification(true, hostActivity!!,
                "Ошибка отправки: ${e.message ?: e}", R.drawable.error64)
        }
        // Reached for non-2xx responses and for any exception, so the caller sees false in both
        // cases.
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View? {
        // Inflated without a parent. The layout root must be a ScrollView or the cast below
        // throws.
        val view = layoutInflater.inflate(R.layout.activity_sos, null, false)
        val myScrollView = view as ScrollView

        this.UIBinding = ActivitySosBinding.bind(view)

        with(UIBinding) {
            btnSendSos.setOnClickListener(this@SosFragment)
            btnSaveSettings.setOnClickListener(this@SosFragment)
            // Установка обработчика для отслеживания блоков ввода
            etSosMessage.addTextChangedListener(SizeTextWatcher())
            // Установка обработчика для отслеживания радио-полуелусов
            radioButtonSos.setOnCheckedChangeListener { _, _ ->
                updateSendButtonState()
            }
        }
        val savedData = (PreferenceStore.getPreference(hostActivity!!,
            "sos_user_profile", "") as? String) ?: ""
        if (savedData.isNotEmpty()) {
            // split always returns at least one element, so parts[0] exists. The phone field is
            // set only when a "|" was present.
            val parts = savedData.split("|")
            if (parts.isNotEmpty()) UIBinding.etUserName.setText(parts[0])
            if (parts.size > 1) UIBinding.etUserPhone.setText(parts[1])
        }

        updateSendButtonState() // Проверка состояния кнопки
        // Делаем кнопку отправки активной сразу при запуске
        this.UIBinding.btnSendSos.isEnabled = true

        // settingsList entries 30 and 32 must be Boolean and 31 must be Int, or these casts throw.
        this.UIBinding.checkBoxUseSos.isChecked = MainService.messageQueue[30] as Boolean
        this.UIBinding.checkBoxUseSos.setOnClickListener {
            MainService.messageQueue[30] = this.UIBinding.checkBoxUseSos.isChecked
            PreferenceStore.saveSettingLists(hostActivity!!)
        }
        // Stored distances above 300 are reset to 100 before the slider reads them. This check
        // sits outside the try, so a non-Int value throws here.
        if ((MainService.messageQueue[31] as Int) > 300)MainService.messageQueue[31] = 100
        // вешаем на него обработчик изменений
        try {

            // Any throw here is swallowed. The slider and label then keep their layout values, and
            // the listener is not attached if the throw comes before it.
            this.UIBinding.sliderDistanceSos.value = MainService.messageQueue[31] as Int * 1.0f
            this.UIBinding.textView4.text = (MainService.messageQueue[31] as Int).toString()
            this.UIBinding.sliderDistanceSos.addOnChangeListener { slider, value, fromUser ->
                MainService.messageQueue[31] = value.toInt()
                this.UIBinding.textView4.text = value.toInt().toString()
            }
        } catch (e: Throwable) {
        }
        this.UIBinding.checkBoxUseSound.isChecked = MainService.messageQueue[32] as Boolean
        this.UIBinding.checkBoxUseSound.setOnClickListener {
            MainService.messageQueue[32] = this.UIBinding.checkBoxUseSound.isChecked
            PreferenceStore.saveSettingLists(hostActivity!!)
        }
        return myScrollView
    }
    override fun onStart() {
        super.onStart()
        try {

            (activity as Main_menu_2024)
        } catch (e: ClassCastException) {
            // Rethrows a failed cast with a message that names the host activity.
            throw ClassCastException("$activity must implement OnFragmentInteractionListener")
        }
    }
    override fun onPause() {
        super.onPause()
        // Persists settingsList, including the slider distance that its listener does not save on
        // its own.
        PreferenceStore.saveSettingLists(hostActivity!!) // При сворачивании - сохраняем все настройки
    }
}
