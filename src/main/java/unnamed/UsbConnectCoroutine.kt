/*
 * Opens a serial connection to the TPMS USB adapter while holding UsbService2024.tpmsLock, so only
 * one connect attempt runs at a time. It first closes and clears any previous serial port and
 * connection. If no device is cached, it looks one up by vendor/product pair, then makes up to ten
 * attempts to open the connection, build the serial device and set the port to 19200 8N1. On
 * success the port is published in UsbService2024's shared fields and service.statusListener
 * receives incoming data. Whatever the outcome, the finally blocks clear tpmsReconnecting and
 * release the lock.
 */
package unnamed

import android.content.Context
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import com.felhr.usbserial.UsbSerialDevice
import com.felhr.usbserial.UsbSerialInterface
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.UsbService2024
import kotlin.time.Duration.Companion.milliseconds

/** Suspend-помощник: пытается открыть TPMS serial-соединение. */
suspend fun connectTpmsUsb(context: Context, service: UsbService2024) {
    // The lock is taken before the try, so the outer finally unlocks only a lock this call holds.
    // It stays held across every delay below, so with ten failed attempts other lock users wait at
    // least about five seconds.
    UsbService2024.tpmsLock.lock()
    try {
        // Each close is wrapped in runCatching so that a failure to close a stale port cannot stop
        // the reconnect. The serial device is closed before the connection it runs on.
        kotlin.runCatching { UsbService2024.serialDevice?.close() }
        kotlin.runCatching { UsbService2024.serialConnection?.close() }
        try {
            UsbService2024.serialDevice = null
            UsbService2024.serialConnection = null
            // Reconnect stays disabled while setup runs and is turned back on only when the port
            // is fully configured.
            UsbService2024.tpmsReconnectEnabled = false

            // The device is searched for only when none is cached. The first attached device whose
            // (vendorId, productId) pair is in supportedDevices is used, in deviceList iteration
            // order.
            if (UsbService2024.tpmsUsbDevice == null) {
                UsbService2024.usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                UsbService2024.tpmsUsbDevice =
                    UsbService2024.usbManager?.deviceList?.values?.firstOrNull {
                        UsbService2024.supportedDevices.contains(ValuePair(it.vendorId, it.productId))
                    }
                if (UsbService2024.tpmsUsbDevice == null) {
                    VestaHelpers.logDebugMessage(
                        context,
                        UsbService2024.appContext!!.getString(R.string.setting908),
                        "TPMS: устройство не найдено",
                        System.currentTimeMillis()
                    )
                    // This return still runs both finally blocks, so the flag is cleared and the
                    // lock released. reconnectPending is left unchanged on this path.
                    return
                }
            }

            MainService.isScreenOn = true

            if (UsbService2024.serialDevice == null || UsbService2024.serialDevice?.isOpen == false) {
                val MAX_ATTEMPTS = 10
                var attempt = 1
                var connected = false
                // Declared outside the loop so the catch block can close whatever the current
                // attempt managed to open.
                var serial: UsbSerialDevice? = null
                var connection: UsbDeviceConnection? = null

                while (!connected && attempt <= MAX_ATTEMPTS) {
                    if (UsbService2024.usbManager == null) {
                        UsbService2024.usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                    }
                    VestaHelpers.logDebugMessage(context, UsbService2024.appContext!!.getString(R.string.setting908), "TPMS: попытка подключения $attempt", System.currentTimeMillis())

                    try {
                        if (UsbService2024.serialDevice?.isOpen == true) {
                            VestaHelpers.logDebugMessage(context, UsbService2024.appContext!!.getString(R.string.setting908), "TPMS: Уже подключено", System.currentTimeMillis())
                            connected = true
                            break
                        }

                        kotlin.runCatching { UsbService2024.serialDevice?.close() }

                        // openDevice returns null when the device cannot be opened, for example
                        // without USB permission; the attempt is then retried after 500 ms.
                        connection = UsbService2024.usbManager?.openDevice(UsbService2024.tpmsUsbDevice)
                        if (connection == null) {
                            VestaHelpers.logDebugMessage(context, UsbService2024.appContext!!.getString(R.string.setting908), "TPMS: Не удалось открыть UsbDeviceConnection", System.currentTimeMillis())
                            delay(500.milliseconds)
                        } else {
                            // A null result means the library produced no serial driver for this
                            // device. The connection just opened is closed before the retry so it
                            // is not leaked.
                            serial = UsbSerialDevice.createUsbSerialDevice(UsbService2024.tpmsUsbDevice, connection)
                            if (serial == null) {
                                VestaHelpers.logDebugMessage(context, UsbService2024.appContext!!.getString(R.string.setting908), "TPMS: UsbSerialDevice.create вернул null", System.currentTimeMillis())
                                connection.close()
                                delay(500.milliseconds)
                            } else if (!serial.open()) {
                                VestaHelpers.logDebugMessage(context, UsbService2024.appContext!!.getString(R.string.setting908), "TPMS: Не удалось открыть serial-порт", System.currentTimeMillis())
                                serial.close()
                                connection.close()
                                delay(500.milliseconds)
                            } else {
                                serial.setBaudRate(19200)
                                serial.setDataBits(8)
                                serial.setStopBits(1)
                                serial.setParity(UsbSerialInterface.PARITY_NONE)
                                serial.setFlowControl(UsbSerialInterface.FLOW_CONTROL_OFF)

                                // регистрируем callback
                                serial.read(service.statusListener)

                                // The shared fields are set only after open and configuration
                                // succeed. Other code that sees serialDevice as non-null therefore
                                // gets a configured port.
                                UsbService2024.serialConnection = connection
                                UsbService2024.serialDevice = serial
                                UsbService2024.tpmsReconnectEnabled = true
                                UsbService2024.reconnectPending = false
                                MainService.alertCount = 0
                                MainService.autoReconnectDisabled = false

                                VestaHelpers.logDebugMessage(context, UsbService2024.appContext!!.getString(R.string.setting908), "TPMS: serial-порт подключен", System.currentTimeMillis())
                                connected = true
                            }
                        }
                    } catch (ex: Exception) {
                        VestaHelpers.logDebugMessage(context, UsbService2024.appContext!!.getString(R.string.setting908), "TPMS: Exception: ${ex.message}", System.currentTimeMillis())
                        // Each close has its own try so that a failure closing the serial device
                        // does not skip closing the connection.
                        try {
                            serial?.close()
                        } catch (ignored: Exception) {
                        }
                        try {
                            connection?.close()
                        } catch (ignored: Exception) {
                        }
                        delay(500.milliseconds)
                    }

                    // The counter advances only on failure. A success ends the loop through
                    // connected, so attempts run from 1 to 10.
                    if (!connected) attempt++
                }

                if (!connected) {
                    VestaHelpers.logDebugMessage(context, UsbService2024.appContext!!.getString(R.string.setting908), "TPMS: Не удалось подключиться после $MAX_ATTEMPTS попыток", System.currentTimeMillis())
                    // After all attempts fail, tpmsReconnectEnabled keeps the false value set
                    // before the loop. Only reconnectPending is cleared here.
                    UsbService2024.reconnectPending = false
                }
            } else {
                VestaHelpers.logDebugMessage(context, UsbService2024.appContext!!.getString(R.string.setting908), "TPMS: Уже подключено", System.currentTimeMillis())
            }
        } finally {
            // always clear the flag
            UsbService2024.tpmsReconnecting.set(false)
        }
    } finally {
        // always release the lock
        UsbService2024.tpmsLock.unlock()
    }
}
