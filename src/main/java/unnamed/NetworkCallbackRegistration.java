package unnamed;

import android.hardware.usb.UsbDeviceConnection;

import com.felhr.usbserial.UsbSerialDevice;

/**
 * Closes the adapter ports off the main thread when UsbService2024 is destroyed (run by
 * ServiceTaskThread mode 2): the CAN adapter port, the serial TPMS port and its connection. A close
 * that fails does not stop the others.
 */
public final class NetworkCallbackRegistration implements ValueSupplier {
    public final UsbSerialDevice adapterPort;
    public final UsbSerialDevice tpmsPort;
    public final UsbDeviceConnection tpmsConnection;
    public final byte kind;

    public NetworkCallbackRegistration(UsbSerialDevice adapterPort, UsbSerialDevice tpmsPort,
                                       UsbDeviceConnection tpmsConnection, byte kind) {
        this.adapterPort = adapterPort;
        this.tpmsPort = tpmsPort;
        this.tpmsConnection = tpmsConnection;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        try {
            if (adapterPort != null) {
                adapterPort.close();
            }
        } catch (Throwable ignored) {
        }
        try {
            if (tpmsPort != null) {
                tpmsPort.close();
            }
        } catch (Throwable ignored) {
        }
        try {
            if (tpmsConnection != null) {
                tpmsConnection.close();
            }
        } catch (Throwable ignored) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
