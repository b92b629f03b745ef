/*
 * Stand-in for com.felhr.usbserial.UsbSerialDevice (felhr UsbSerial, the app's modified fork), which no
 * registry here serves. It is a device stand-in: the serial port is a pair of files.
 *
 * Settings (looked up at each read() and write() call):
 *   - input:  system property "vestaxr.usb.in", else environment variable VESTAXR_USB_IN: the path of a
 *             byte file. read(callback) delivers its bytes to the callback on the port's own thread, in
 *             chunks of at most 64 bytes (one USB bulk packet) paced at the baud rate, as a serial port
 *             would; bytes appended to the file later are delivered too, until close().
 *             A device-specific property "vestaxr.usb.in.<vid>.<pid>" (hex, e.g. vestaxr.usb.in.1a86.7523)
 *             comes first, so two adapters can read two files.
 *   - output: system property "vestaxr.usb.out", else "<input>.out": write(byte[]) appends what the app
 *             sends there.
 * createUsbSerialDevice/isSupported answer for the devices Android's UsbManager lists.
 * The static fields with Russian names, and timeoutXR, are the fork's additions that the app reads and writes;
 * their first values are the app's own preference defaults (PreferenceStore).
 */
package com.felhr.usbserial;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Objects;

public class UsbSerialDevice implements UsbSerialInterface {
    public static final String IN_PROPERTY = "vestaxr.usb.in";
    public static final String IN_ENV = "VESTAXR_USB_IN";
    public static final String OUT_PROPERTY = "vestaxr.usb.out";

    /** Current CAN adapter type ("3.1", "3.2", or one of the app's type strings). */
    public static volatile String типКанбасаТекущий = "null";
    /** Diagnostic-signal polling mode: "постоянный", "выключены" or "холостой ход". */
    public static volatile String режимРаботыДиагСигналов = "холостой ход";
    /** Idle-mode flag. */
    public static volatile boolean режимХолостогоХода;
    /** Set before the app sends service frames. */
    public static volatile boolean служебныеСигналы;
    /** Read/write timeout (pref "editTimeOut"). */
    public static volatile int timeoutXR = 1;

    private static final int PACKET_SIZE = 64;
    private static final long POLL_MS = 50;

    private final UsbDevice device;
    private final UsbDeviceConnection connection;
    private volatile boolean open;
    private volatile int baudRate = 9600;
    private volatile int dataBits = 8;
    private volatile int stopBits = 1;
    private volatile int parity = PARITY_NONE;
    private volatile int flowControl = FLOW_CONTROL_OFF;
    private Thread readThread;

    public UsbSerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        this.device = device;
        this.connection = connection;
    }

    /** A port for a device that Android's UsbManager lists, or null. */
    public static UsbSerialDevice createUsbSerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        if (connection == null || !isSupported(device)) {
            return null;
        }
        return new CDCSerialDevice(device, connection);
    }

    /** True when Android's UsbManager lists the device. */
    public static boolean isSupported(UsbDevice device) {
        if (device == null) {
            return false;
        }
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return false;
        }
        UsbManager manager = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        if (manager == null) {
            return false;
        }
        for (UsbDevice listed : manager.getDeviceList().values()) {
            if (Objects.equals(listed.getDeviceName(), device.getDeviceName())
                    && listed.getVendorId() == device.getVendorId()
                    && listed.getProductId() == device.getProductId()) {
                return true;
            }
        }
        return false;
    }

    public boolean open() {
        if (!isSupported(device)) {
            return false;
        }
        open = true;
        return true;
    }

    public void close() {
        Thread thread;
        synchronized (this) {
            open = false;
            thread = readThread;
            readThread = null;
        }
        if (thread != null) {
            thread.interrupt();
        }
    }

    public boolean isOpen() {
        return open;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public void setDataBits(int dataBits) {
        this.dataBits = dataBits;
    }

    public void setStopBits(int stopBits) {
        this.stopBits = stopBits;
    }

    public void setParity(int parity) {
        this.parity = parity;
    }

    public void setFlowControl(int flowControl) {
        this.flowControl = flowControl;
    }

    /**
     * Starts the port's read thread, which hands the input file's bytes to callback. Returns 0 when the
     * thread runs, -1 when the port is not open or no input file is set.
     */
    public int read(UsbReadCallback callback) {
        if (callback == null) {
            return -1;
        }
        synchronized (this) {
            if (!open) {
                return -1;
            }
            File in = inputFile();
            if (in == null) {
                return -1;
            }
            if (readThread != null) {
                readThread.interrupt();
            }
            Thread thread = new Thread(() -> readLoop(in, callback), "UsbSerialDevice-read " + device.getDeviceName());
            thread.setDaemon(true);
            readThread = thread;
            thread.start();
        }
        return 0;
    }

    /** Appends data to the output file. */
    public void write(byte[] data) {
        if (!open || data == null || data.length == 0) {
            return;
        }
        File out = outputFile();
        if (out == null) {
            return;
        }
        synchronized (UsbSerialDevice.class) {
            try (FileOutputStream stream = new FileOutputStream(out, true)) {
                stream.write(data);
            } catch (IOException e) {
                android.util.Log.w("UsbSerialDevice", "write to " + out + " failed", e);
            }
        }
    }

    private void readLoop(File in, UsbReadCallback callback) {
        Thread self = Thread.currentThread();
        long position = 0;
        byte[] packet = new byte[PACKET_SIZE];
        while (open && readThread == self) {
            int count = 0;
            try (RandomAccessFile file = new RandomAccessFile(in, "r")) {
                if (file.length() > position) {
                    file.seek(position);
                    count = file.read(packet, 0, packet.length);
                }
            } catch (IOException e) {
                // The file is not there (yet): the line is quiet.
            }
            if (count > 0) {
                position += count;
                byte[] chunk = new byte[count];
                System.arraycopy(packet, 0, chunk, 0, count);
                callback.onReceivedData(chunk);
            }
            try {
                Thread.sleep(count > 0 ? transferMillis(count) : POLL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Time the line takes to carry count bytes: start bit, data bits, parity bit, stop bits. */
    private long transferMillis(int count) {
        int bitsPerByte = 1 + dataBits + (parity == PARITY_NONE ? 0 : 1) + stopBits;
        int rate = baudRate > 0 ? baudRate : 9600;
        return Math.max(1, (long) count * bitsPerByte * 1000 / rate);
    }

    private File inputFile() {
        String path = device == null ? null : System.getProperty(IN_PROPERTY + "."
                + Integer.toHexString(device.getVendorId()) + "." + Integer.toHexString(device.getProductId()));
        if (path == null || path.isEmpty()) {
            path = System.getProperty(IN_PROPERTY);
        }
        if (path == null || path.isEmpty()) {
            path = System.getenv(IN_ENV);
        }
        return path == null || path.isEmpty() ? null : new File(path);
    }

    private File outputFile() {
        String path = System.getProperty(OUT_PROPERTY);
        if (path != null && !path.isEmpty()) {
            return new File(path);
        }
        File in = inputFile();
        return in == null ? null : new File(in.getPath() + ".out");
    }
}
