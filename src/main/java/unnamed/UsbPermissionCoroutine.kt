/*
 * Polls for USB permission for one device, with up to maxAttempts rounds spaced 5 s apart. Each
 * round looks the device up in UsbManager's device list by vendor and product id, then checks
 * UsbService2024.permissionDenied, then asks both UsbManager and
 * UsbService2024.isDeviceAuthorized. Every outcome is logged through VestaHelpers.logDebugMessage.
 * The loop ends early when the device is gone, the request was refused, or permission is held, and
 * only an unanswered request uses up an attempt.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import kotlinx.coroutines.delay
import welsafen.VestaGP.R
import welsafen.VestaGP.UsbService2024

// Asks for USB permission again and again while the device stays attached and the user has not refused

suspend fun requestUsbPermission(usbManager: UsbManager, context: Context, usbDevice: UsbDevice, permissionIntent: PendingIntent) {
    // 0x18 is 24, so at most 24 requests are sent, with about two minutes of waiting in all.
    val maxAttempts = 0x18.toByte()
    var currentAttempt = 0

    while (currentAttempt < maxAttempts) {
        val deviceList: Collection<UsbDevice> = usbManager.deviceList.values
        // The device is matched by vendor and product id rather than by object, so any attached
        // device of the same model counts as present.
        val deviceExists = deviceList.any {
            it.vendorId == usbDevice.vendorId && it.productId == usbDevice.productId
        }

    if (!deviceExists) {
            val helper = AppFacade.helper
            val timestamp = System.currentTimeMillis()

            VestaHelpers.logDebugMessage(
                context,
                TextUtils2.getCheckedStringWithLogger(context, R.string.setting664,
                    helper),
                "USB-устройство отключено — автоповтор запроса разрешения прекращён",
                timestamp
            )
            return
        }

        // The flag is read fresh each round, so a refusal recorded during the 5 s delay stops the
        // next round.
        if (UsbService2024.permissionDenied) {
            val helper = AppFacade.helper
            val timestamp = System.currentTimeMillis()

            VestaHelpers.logDebugMessage(
                context,
                TextUtils2.getCheckedStringWithLogger(context, R.string.setting664,
                    helper),
                "Запрос USB отклонён пользователем — автоповтор прекращён",
                timestamp
            )
            return
        }

        val hasPermission = usbManager.hasPermission(usbDevice)

        // Permission from either source is enough to stop asking.
        if (!hasPermission && !UsbService2024.isDeviceAuthorized(usbDevice)) {
            val timestamp = System.currentTimeMillis()

            VestaHelpers.logDebugMessage(
                context,
                context.getString(R.string.setting664),
                "Запрос разрешения USB (попытка ${(currentAttempt + 1)}/$maxAttempts)",
                timestamp
            )

            usbManager.requestPermission(usbDevice, permissionIntent)
            // The counter moves only after a request, and the log numbers attempts from 1, e.g.
            // the first request logs 1/24.
            delay(5000L)
            currentAttempt++

            continue
        }

        val timestamp = System.currentTimeMillis()

        VestaHelpers.logDebugMessage(
            context,
            context.getString(R.string.setting664),
            "Разрешение USB получено (попытка ${(currentAttempt + 1)})",
            timestamp
        )

        // This return is reached only when permission is held.
        return
    }

    // This point is reached only after 24 unanswered requests, because every other outcome returns
    // earlier.
    val timestamp = System.currentTimeMillis()

    VestaHelpers.logDebugMessage(
        context,
        context.getString(R.string.setting664),
        "Разрешение USB не получено за $maxAttempts попыток",
        timestamp
    )
}
