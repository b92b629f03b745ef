/*
 * Opens a USB serial link to the device in UsbService2024.pendingDevice, making up to ten
 * attempts, and publishes the result into shared static state on UsbService2024 and MainService.
 * Callers enter through connect, which runs one attempt at a time under UsbService2024.connectLock
 * and clears the connecting flag however the attempt ends. Each attempt opens a
 * UsbDeviceConnection, wraps it in a UsbSerialDevice, opens and configures the port, then attaches
 * a read callback picked by channel type and car model. On success the port and connection are
 * stored and a ready broadcast is sent. If every attempt fails, an alert level is set and a
 * notification may be shown.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import com.felhr.usbserial.UsbSerialDevice
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.UsbService2024
import kotlin.time.Duration.Companion.milliseconds
import unnamed.VestaHelpers as DebugLog

class UsbPortConnector(
    private val appContext: Context,
    private val usbService: UsbService2024
) {

    /**
     * Each failed attempt waits 500 ms, so giving up takes at least 10 × 500 = 5000 ms of delay.
     */
    private val maxAttempts = 10

    /**
     * Holding connectLock makes a second caller wait until the first finishes, so the same device
     * is not opened twice at once. The finally block resets connecting even when connectInternal
     * throws or returns early.
     */
    suspend fun connect() {
        UsbService2024.connectLock.withLock {
            try {
                connectInternal()
            } finally {
                UsbService2024.connecting.set(false)
            }
        }
    }

    private suspend fun connectInternal() {

        val context = appContext

        // 0️⃣ Уже подключены
        if (UsbService2024.openSerialDevice?.isOpen == true) {
            DebugLog.logDebugMessage(
                context,
                context.getString(R.string.setting664),
                "Уже подключено",
                System.currentTimeMillis()
            )
            return
        }

        var attempt = 1

        // сохраняются между попытками, чтобы закрыть их при исключении
        var serialPort: UsbSerialDevice? = null
        // These are declared outside the loop so the catch block can close whatever was last
        // assigned. They are not reset at the start of each attempt.
        var connection: UsbDeviceConnection? = null

        // attempt starts at 1, and every failure path increments it before the next pass, so the
        // body runs at most ten times.
        while (attempt <= maxAttempts) {

            try {

                // The UsbManager is fetched once and cached in the shared static field, where
                // later attempts reuse it.
                if (UsbService2024.usbManager == null)
                    UsbService2024.usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager

                DebugLog.logDebugMessage(
                    context,
                    context.getString(R.string.setting664),
                    "serialPort, попытка подключения $attempt",
                    System.currentTimeMillis()
                )

                // 1️⃣ уже открыт
                UsbService2024.openSerialDevice?.let {
                    // This is checked again on every pass, so a port that is already open ends the
                    // loop without reopening the device.
                    if (it.isOpen) {
                        DebugLog.logDebugMessage(
                            context,
                            context.getString(R.string.setting664),
                            "Уже подключено",
                            System.currentTimeMillis()
                        )
                        return
                    }
                }

                // 2️⃣ закрываем ранее открытый serial-порт
                runCatching {
                    // Any earlier port is closed before the device is reopened. runCatching
                    // swallows errors from close, so they cannot abort the attempt.
                    UsbService2024.openSerialDevice?.close()
                }

                // 3️⃣ открываем устройство
                connection = UsbService2024.usbManager?.openDevice(UsbService2024.pendingDevice)

                // openDevice returns null instead of throwing when the device cannot be opened.
                // This case waits and retries.
                if (connection == null) {

                    DebugLog.logDebugMessage(
                        context,
                        context.getString(R.string.setting664),
                        "Не удалось открыть UsbDeviceConnection",
                        System.currentTimeMillis()
                    )

                    delay(500.milliseconds)
                    attempt++
                    continue
                }

                serialPort =
                    UsbSerialDevice.createUsbSerialDevice(
                        UsbService2024.pendingDevice,
                        connection
                    )

                if (serialPort == null) {

                    DebugLog.logDebugMessage(
                        context,
                        context.getString(R.string.setting664),
                        "UsbSerialDevice.create вернул null",
                        System.currentTimeMillis()
                    )

                    // The connection opened in this attempt is closed before retrying, since no
                    // serial device was built on it.
                    connection.close()
                    delay(500.milliseconds)
                    attempt++
                    continue
                }

                // 4️⃣ пробуем открыть порт
                if (!serialPort.open()) {

                    DebugLog.logDebugMessage(
                        context,
                        context.getString(R.string.setting664),
                        "Не удалось открыть serial-порт",
                        System.currentTimeMillis()
                    )

                    // Both the port and its connection are released before the next attempt opens
                    // them again.
                    serialPort.close()
                    connection.close()

                    delay(500.milliseconds)
                    attempt++
                    continue
                }

                // 5️⃣ настройки
                serialPort.setBaudRate(115200)
                // Settings are applied only after open succeeds: 115200 baud, 8 data bits, 1 stop
                // bit, no parity and no flow control.
                serialPort.setDataBits(8)
                serialPort.setStopBits(1)
                serialPort.setParity(0)
                serialPort.setFlowControl(0)

                // The reader depends on the channel type. A value matching neither branch leaves
                // the port open with no reader attached.
                when (UsbSerialDevice.типКанбасаТекущий) {

                    "3.1", "3.2" -> {
                        serialPort.read(usbService.serialListener)
                    }

                    context.getString(R.string.setting569),
                    context.getString(R.string.setting570),
                    context.getString(R.string.setting927) -> {

                        UsbService2024.reconnectRequested = false

                        // обработчик чтения зависит от модели автомобиля
                        when (MainService.carModel) {

                            "VestaNG2024SW",
                            "VestaNG2024",
                            "XRAY",
                            "Vesta",
                            "VestaSW" -> {

                                serialPort.read(usbService.readCallback)

                            }

                            "Granta" -> {
                                // Granta is read through writeCallback rather than readCallback.
                                // Kia, L200 and FordFocus3 get no reader in this branch.
                                serialPort.read(usbService.writeCallback)
                            }

                            "Kia" -> {}
                            "L200" -> {}
                            "FordFocus3" -> {}

                        }

                        // The 200 ms pause comes after the reader is attached and before
                        // UsbService2024.prepare runs.
                        delay(200.milliseconds)

                        UsbService2024.prepare(context)
                    }

                }

                // 7️⃣ сохраняем как открытый
                UsbService2024.openConnection = connection
                // The connection and port are published together here, only after configuration
                // and any prepare call have finished.
                UsbService2024.openSerialDevice = serialPort
                MainService.isWeatherActive = true
                UsbService2024.permissionRequested = false
                MainService.startTimeMillis = System.currentTimeMillis()

                // Error entries under three keys are removed once the port is up.
                DebugLog.removeErrorEntries(context, context.getString(R.string.setting783))
                DebugLog.removeErrorEntries(context, context.getString(R.string.setting539))
                DebugLog.removeErrorEntries(context, context.getString(R.string.setting784))

                context.sendBroadcast(
                    Intent("com.felhr.connectivityservices.USB_READY")
                )

                DebugLog.logDebugMessage(
                    context,
                    context.getString(R.string.setting664),
                    "serialPort подключен",
                    System.currentTimeMillis()
                )

                // Returning leaves the loop, and connect's finally still clears connecting.
                return

            } catch (e: Exception) {

                // Any exception, including one from prepare, is logged and counted as a failed
                // attempt.
                DebugLog.logDebugMessage(
                    context,
                    context.getString(R.string.setting664),
                    "Exception: ${e.message}",
                    System.currentTimeMillis()
                )

                // Close errors are ignored, so cleanup can never stop the retry loop.
                if (serialPort != null) {
                    try {
                        serialPort.close()
                    } catch (ignored: Exception) {
                    }
                }
                if (connection != null) {
                    try {
                        connection.close()
                    } catch (ignored: Exception) {
                    }
                }

                delay(500.milliseconds)
                attempt++
            }
        }

        // ❌ неудача
        DebugLog.logDebugMessage(
            context,
            context.getString(R.string.setting664),
            "Не удалось подключиться после $maxAttempts попыток",
            System.currentTimeMillis()
        )

        // This point is reached only after ten failed attempts. The notification is shown only
        // while panelEnabled is false.
        MainService.alertLevel = 7

        if (!MainService.panelEnabled) {
            SpeedCameraHelper.showNotification(true, context, context.getString(R.string.setting536), R.drawable.error64)
        }

        // permissionRequested is cleared on both the success and the failure path.
        UsbService2024.permissionRequested = false

    }
}
