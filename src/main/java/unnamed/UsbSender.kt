package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.UsbService2024
import java.util.Locale

/**
 * The USB link to the CAN adapter (and the serial TPMS adapter): finding the adapter, asking for
 * permission, connecting and disconnecting through [UsbService2024], and writing the frames the
 * app builds ("AA" + id low + id high + "08" + 8 data bytes + checksum, as hex text) to the port.
 * The static members are called by the service and the screens; the instance, held as
 * [UsbService2024.usbSender], is the controller the coroutines talk to.
 */
class UsbSender {

    /** Connects the CAN adapter once the caller has checked that it is not connected. */
    fun requestConnect(context: Context, requestCode: Int) {
        val device = UsbService2024.pendingDevice ?: findAdapter(context)
        if (device == null) {
            log(context, "Адаптер не найден (запрос $requestCode)")
            return
        }
        UsbService2024.pendingDevice = device
        val manager = usbManager(context)
        if (!manager.hasPermission(device)) {
            requestPermission(context, device)
            return
        }
        UsbService2024.instance?.connectToUsbSerialDevice(context)
    }

    /** Connects the serial TPMS adapter, asking for permission first when needed. */
    fun requestConnectTPMS(context: Context, requestCode: Int) {
        val manager = usbManager(context)
        val device = UsbService2024.tpmsUsbDevice ?: manager.deviceList.values.firstOrNull {
            UsbService2024.supportedDevices.contains(ValuePair(it.vendorId, it.productId))
        }
        if (device == null) {
            VestaHelpers.logDebugMessage(context, context.getString(R.string.setting908),
                "TPMS: устройство не найдено (запрос $requestCode)", System.currentTimeMillis())
            return
        }
        UsbService2024.tpmsUsbDevice = device
        if (!manager.hasPermission(device)) {
            val intent = Intent("permission_tpms").setPackage(context.packageName)
            val pending = PendingIntent.getBroadcast(context, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            manager.requestPermission(device, pending)
            return
        }
        UsbService2024.instance?.startTpmsConnect(context)
    }

    /** Writes raw bytes to the open adapter port. */
    fun write(bytes: ByteArray) {
        val port = UsbService2024.openSerialDevice ?: return
        if (port.isOpen) {
            port.write(bytes)
            UsbService2024.lastDataMs = System.currentTimeMillis()
        }
    }

    /** Handles a screen or system action for the TPMS link ("USER_PRESENT": close it, then reconnect it). */
    fun onAction(context: Context, action: String) {
        scope.launch {
            closeTpmsDevice(context, action)
            onTpmsAttached(context, action)
        }
    }

    /** Opens the raw-endpoint TPMS adapter (mode 1). */
    fun prepare(): Boolean = UsbHelper.openPort()

    /** True once the raw-endpoint TPMS adapter is open. */
    fun isReady(): Boolean = UsbService2024.serialOpened && UsbService2024.tpmsConnection != null

    /** Clears the partial frame of the raw-endpoint TPMS reader. */
    fun reset() {
        UsbService2024.instance?.frameIndex = 0
    }

    /** Starts the reader of the raw-endpoint TPMS adapter with the given task. */
    fun execute(task: Runnable) {
        UsbHelper.runTask(UsbService2024.usbHelper, task)
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private var tpmsTask: Job? = null

        /** Adapter boards: STM32 virtual COM port (0x0483/0x5740) and the second vendor id. */
        private fun isAdapter(device: UsbDevice): Boolean =
            (device.vendorId == 1155 || device.vendorId == 11836) && device.productId == 22336

        private fun usbManager(context: Context): UsbManager {
            val manager = UsbService2024.usbManager
                ?: context.getSystemService(Context.USB_SERVICE) as UsbManager
            UsbService2024.usbManager = manager
            return manager
        }

        private fun findAdapter(context: Context): UsbDevice? =
            usbManager(context).deviceList.values.firstOrNull { isAdapter(it) }

        private fun log(context: Context, message: String) {
            VestaHelpers.logDebugMessage(context, context.getString(R.string.setting664), message, System.currentTimeMillis())
        }

        @JvmStatic
        fun getScope(): CoroutineScope = scope

        /**
         * Finds the adapter among the attached devices and connects it, asking for permission
         * first when the system has not granted it.
         */
        @JvmStatic
        fun connectSerial(context: Context, reason: String) {
            val device = findAdapter(context)
            if (device == null) {
                log(context, "Адаптер не найден ($reason)")
                context.sendBroadcast(Intent("com.felhr.usbservice.NO_USB"))
                return
            }
            UsbService2024.pendingDevice = device
            if (usbManager(context).hasPermission(device)) {
                log(context, "Подключение адаптера ($reason)")
                UsbService2024.instance?.connectToUsbSerialDevice(context)
            } else {
                requestPermission(context, device)
            }
        }

        @JvmStatic
        fun reconnectSerial(context: Context, reason: String) {
            disconnectSerial(context)
            connectSerial(context, reason)
        }

        /** Closes the adapter port; the link counts as down until the next connect. */
        @JvmStatic
        fun disconnectSerial(context: Context) {
            val port = UsbService2024.openSerialDevice
            val connection = UsbService2024.openConnection
            UsbService2024.openSerialDevice = null
            UsbService2024.openConnection = null
            try {
                port?.close()
            } catch (ignored: Throwable) {
            }
            try {
                connection?.close()
            } catch (ignored: Throwable) {
            }
            MainService.isWeatherActive = false
            MainService.restartPending = false
            MainService.usbConnected = false
            UsbService2024.connecting.set(false)
            log(context, "Адаптер отключен")
        }

        /**
         * Asks the system for the adapter permission; the answer comes back as the app's own
         * "permission" broadcast with the "permission" (granted) and "device" extras. The request
         * is repeated while the adapter stays attached (UsbPermissionCoroutine).
         */
        @JvmStatic
        fun requestPermission(context: Context, device: UsbDevice): Boolean {
            val manager = usbManager(context)
            val intent = Intent("permission").setPackage(context.packageName)
            val pending = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            UsbService2024.lastPermissionMs = System.currentTimeMillis()
            scope.launch { requestUsbPermission(manager, context, device, pending) }
            return true
        }

        /** Cancels the running TPMS and reconnect jobs. */
        @JvmStatic
        fun cancelAll() {
            tpmsTask?.cancel()
            tpmsTask = null
            scope.coroutineContext.cancelChildren()
        }

        /**
         * Sends one frame given as hex text ("AAE00708" + 16 hex digits + checksum) to the adapter.
         * Nothing is sent while the port is closed.
         */
        @JvmStatic
        fun send(context: Context, hex: String) {
            val port = UsbService2024.openSerialDevice
            if (port == null || !port.isOpen) {
                return
            }
            val clean = hex.replace(" ", "")
            if (clean.length < 2 || clean.length % 2 != 0) {
                log(context, "Неверный кадр: $hex")
                return
            }
            val bytes = ByteArray(clean.length / 2)
            try {
                for (i in bytes.indices) {
                    bytes[i] = clean.substring(i * 2, i * 2 + 2).toInt(16).toByte()
                }
            } catch (e: NumberFormatException) {
                log(context, "Неверный кадр: $hex")
                return
            }
            port.write(bytes)
            UsbService2024.lastDataMs = System.currentTimeMillis()
            UsbService2024.lastSeenMs = SystemClock.uptimeMillis()
            if (MainService.isDebugLogging) {
                VestaHelpers.logDebugMessage(context, "Send", clean.uppercase(Locale.ROOT), System.currentTimeMillis())
            }
        }

        /** Starts the CAN adapter connect (UsbPortConnector) on the link scope. */
        @JvmStatic
        fun launchConnect(context: Context, service: UsbService2024): Job =
            scope.launch { UsbPortConnector(context, service).connect() }

        /** Starts the serial TPMS adapter connect on the link scope. */
        @JvmStatic
        fun launchTpmsConnect(context: Context, service: UsbService2024): Job =
            scope.launch { connectTpmsUsb(context, service) }

        /** Starts the TPMS reconnect after sleep or unlock (up to 5 attempts). */
        @JvmStatic
        fun launchTpmsReconnect(context: Context): Job =
            scope.launch { reconnectTpmsUsb(context) }

        /** After the adapter was detached: closes the ports and clears the link flags. */
        @JvmStatic
        fun launchDetach(context: Context): Job =
            scope.launch { UsbExportWorker.detachUsb(context) }

        /** Closes the serial TPMS adapter. */
        @JvmStatic
        fun closeTpms(context: Context?, reason: String) {
            scope.launch { closeTpmsDevice(context, reason) }
        }

        /** A TPMS adapter was attached (or the app starts): connects it. */
        @JvmStatic
        fun onTpmsAttached(context: Context, reason: String) {
            tpmsTask?.cancel()
            tpmsTask = scope.launch { connectTpmsDevice(context, reason) }
        }
    }
}
