package unnamed;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.miririx.TpmsState;

import java.util.Arrays;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.UsbService2024;

/**
 * The TPMS adapter opened through its raw USB endpoints (TPMS link type 1, MainService.resultList
 * slot 6): opens the device kept in UsbService2024.tpmsUsbDevice, claims its first interface and
 * reads its IN endpoint on UsbService2024.readerThread; the bytes go to the same TPMS parser as the
 * serial adapter's (UsbService2024.statusListener).
 */
public final class UsbHelper {

    public static boolean hasDevicePermission(UsbDevice device) {
        UsbManager manager = UsbService2024.usbManager;
        return manager != null && device != null && manager.hasPermission(device);
    }

    /** Opens the raw adapter; true when its IN endpoint is ready. */
    public static synchronized boolean openPort() {
        UsbManager manager = UsbService2024.usbManager;
        UsbDevice device = UsbService2024.tpmsUsbDevice;
        if (manager == null || device == null || device.getInterfaceCount() == 0) {
            return false;
        }
        UsbDeviceConnection connection = manager.openDevice(device);
        if (connection == null) {
            return false;
        }
        UsbInterface usbInterface = device.getInterface(0);
        if (!connection.claimInterface(usbInterface, true)) {
            connection.close();
            return false;
        }
        UsbEndpoint in = null;
        UsbEndpoint out = null;
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(i);
            if (endpoint.getDirection() == UsbConstants.USB_DIR_IN && in == null) {
                in = endpoint;
            } else if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT && out == null) {
                out = endpoint;
            }
        }
        if (in == null) {
            connection.releaseInterface(usbInterface);
            connection.close();
            return false;
        }
        UsbService2024.usbInterface = usbInterface;
        UsbService2024.tpmsConnection = connection;
        UsbService2024.tpmsInEndpoint = in;
        UsbService2024.tpmsOutEndpoint = out;
        UsbService2024.serialOpened = true;
        return true;
    }

    /** Closes the raw adapter and stops its reader. */
    public static synchronized void closePort() {
        UsbService2024.serialOpened = false;
        Thread reader = UsbService2024.readerThread;
        UsbService2024.readerThread = null;
        if (reader != null) {
            reader.interrupt();
        }
        UsbDeviceConnection connection = UsbService2024.tpmsConnection;
        UsbService2024.tpmsConnection = null;
        if (connection != null) {
            try {
                if (UsbService2024.usbInterface != null) {
                    connection.releaseInterface(UsbService2024.usbInterface);
                }
                connection.close();
            } catch (Throwable ignored) {
            }
        }
        UsbService2024.tpmsInEndpoint = null;
        UsbService2024.tpmsOutEndpoint = null;
    }

    /** Starts the given reader task on UsbService2024.readerThread. */
    public static void runTask(UsbHelper helper, Runnable task) {
        Thread reader = new Thread(task, "tpms-usb-reader");
        reader.setDaemon(true);
        UsbService2024.readerThread = reader;
        reader.start();
    }

    /** The reader of the raw adapter: passes every IN transfer to the TPMS parser. */
    public static Runnable readerTask() {
        return () -> {
            byte[] buffer = new byte[64];
            while (UsbService2024.serialOpened && !Thread.currentThread().isInterrupted()) {
                UsbDeviceConnection connection = UsbService2024.tpmsConnection;
                UsbEndpoint in = UsbService2024.tpmsInEndpoint;
                if (connection == null || in == null) {
                    return;
                }
                int count = connection.bulkTransfer(in, buffer, buffer.length, 1000);
                if (count > 0) {
                    UsbService2024 service = UsbService2024.instance;
                    if (service != null) {
                        service.statusListener.onReceivedData(Arrays.copyOf(buffer, count));
                    }
                }
            }
        };
    }

    /** Marks the raw TPMS link as connected. */
    public static void onConnected() {
        TpmsState.tpmsHasConnection = true;
        UsbService2024.reconnectPending = false;
        UsbService2024.tpmsReconnectEnabled = true;
        MainService.alertCount = 0;
        Context context = UsbService2024.appContext;
        if (context != null) {
            VestaHelpers.logDebugMessage(context, context.getString(R.string.setting908), "TPMS: USB подключен", System.currentTimeMillis());
        }
    }
}
