/*
 * Stand-in for com.felhr.usbserial.CDCSerialDevice (felhr UsbSerial, the app's modified fork), which no
 * registry here serves: the CDC (virtual COM port) device that UsbSerialDevice.createUsbSerialDevice returns.
 * It behaves as UsbSerialDevice describes (bytes from the file that vestaxr.usb.in / VESTAXR_USB_IN names).
 * index_CDC is the fork's static field (pref "_type_CDC_index"), kept for the app to set and read.
 */
package com.felhr.usbserial;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

public class CDCSerialDevice extends UsbSerialDevice {
    public static int index_CDC;

    public CDCSerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        super(device, connection);
    }
}
