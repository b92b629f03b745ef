/*
 * Stand-in for com.felhr.usbserial.UsbSerialInterface (felhr UsbSerial), which no registry here serves.
 * Holds only what the app uses: the PARITY_NONE and FLOW_CONTROL_OFF settings and the read callback.
 * The device itself is UsbSerialDevice (see there for the byte-file settings).
 */
package com.felhr.usbserial;

public interface UsbSerialInterface {
    int PARITY_NONE = 0;
    int FLOW_CONTROL_OFF = 0;

    /** Receives the bytes the port reads, on the port's own read thread. */
    interface UsbReadCallback {
        void onReceivedData(byte[] data);
    }
}
