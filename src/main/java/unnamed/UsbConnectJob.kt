/*
 * Serializes USB serial connects and the TPMS close through two kotlinx Mutex locks held in
 * UsbService2024, one for the main device and one for TPMS. Each connect first checks whether an
 * open device is already recorded; if so, it only logs and returns. Otherwise it asks usbSender to
 * connect, passing the caller's label hashed to a 16-bit code. Connect errors are logged, not
 * thrown. Closing TPMS clears the stored device, connection and flags under the TPMS lock.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.sync.withLock

import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.UsbService2024

suspend fun connectUsbDevice(context: Context, provisional: String) {
    UsbService2024.connectLock.withLock {
        val oldDev = UsbService2024.openSerialDevice
        if (MainService.usbConnected && oldDev != null && oldDev.isOpen) {
            AppFacade.helper.logDebugMessage(context,
                context.getString(R.string.setting664),
                "Уже подключено, отмена (" + provisional + ")",
                System.currentTimeMillis())
        } else {
            try {
                // The code is the label's hashCode masked to 0..65535. For example, "ab" hashes to
                // 3105 and stays 3105, while a hash of -1 becomes 65535.
                UsbService2024.usbSender.requestConnect(context, provisional.hashCode() and 0xffff)
            } catch (t: Throwable) {
                AppFacade.helper.logDebugMessage(context,
                    context.getString(R.string.setting664),
                    "requestConnect error (" + provisional + "): " + t.message,
                    System.currentTimeMillis())
            }
        }
    }
}

suspend fun connectTpmsDevice(context: Context, provisional: String) {
    UsbService2024.tpmsLock.withLock {
        val oldDev = UsbService2024.serialDevice
        // The skip needs tpmsReconnectEnabled as well as an open device, so after closeTpmsDevice
        // clears that flag a request is always sent.
        if (UsbService2024.tpmsReconnectEnabled && oldDev != null && oldDev.isOpen) {
            AppFacade.helper.logDebugMessage(context,
                context.getString(R.string.setting908),
                "TPMS: Уже подключено, отмена (" + provisional + ")",
                System.currentTimeMillis())
        } else {
            try {
                UsbService2024.usbSender.requestConnectTPMS(context, provisional.hashCode() and 0xffff)
            } catch (t: Throwable) {
                AppFacade.helper.logDebugMessage(context,
                    context.getString(R.string.setting908),
                    "TPMS: requestConnectTPMS error (" + provisional + "): " + t.message,
                    System.currentTimeMillis())
            }
        }
    }
}

suspend fun closeTpmsDevice(context: Context?, reason: String) {
    UsbService2024.tpmsLock.withLock {
        try {
            // A close failure is logged only when a context is given, with the label taken from
            // appContext.
            UsbService2024.serialDevice?.close()
        } catch (t: Throwable) {
            // Without a context the error is not logged
            if (context != null) {
                AppFacade.helper.logDebugMessage(context,
                    UsbService2024.appContext!!.getString(R.string.setting908),
                    "TPMS: Ошибка закрытия (" + reason + "): " + t.message,
                    System.currentTimeMillis())
            }
        }
        try { UsbService2024.serialConnection?.close() } catch (ignored: Throwable) {}
        // Cleared even if either close threw.
        UsbService2024.serialDevice = null
        UsbService2024.serialConnection = null
        UsbService2024.tpmsReconnectEnabled = false
        UsbService2024.reconnectPending = false
        UsbService2024.tpmsReconnecting.set(false)
    }
}
