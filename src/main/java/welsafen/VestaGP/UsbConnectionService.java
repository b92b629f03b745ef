/*
 * Keeps a USB serial link open to a device chosen by vendor and product ID and reports its state
 * by broadcasts. A START_USB_SERVICE intent stores the IDs and serial settings, then tryConnect
 * finds a matching attached device, asks for permission when needed, and connectDevice opens and
 * configures the port. usbReceiver reacts to attach, detach and permission results. Connection
 * failures and a detach of the connected device start a fixed-delay retry task on a one-thread
 * scheduler. pendingDevice marks a permission request in flight so tryConnect does not ask again
 * for the same device.
 */
package welsafen.VestaGP;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.IBinder;

import com.felhr.usbserial.UsbSerialDevice;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.UiTask;

public final class UsbConnectionService extends Service {
  public UsbManager usbManager;
  public UsbSerialDevice serialDevice;
  public UsbDeviceConnection deviceConnection;

  /**
   * -1 for both IDs makes matchesFilter accept any device.
   */
  public int vendorId = -1;
  public int productId = -1;
  public int baudRate = 9600;
  public int dataBits = 8;
  public int stopBits = 1;
  /**
   * Parity and flow control default to 0 and go straight to the UsbSerialDevice setters.
   */
  public int parity;
  public int flowControl;

  /**
   * One thread, so scheduled attempts never overlap each other.
   */
  public final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
  public ScheduledFuture<?> retryTask;
  /**
   * Read from the main thread and the scheduler thread; startRetrying sets it and cancelRetries
   * clears it.
   */
  public final AtomicBoolean retrying = new AtomicBoolean(false);
  /**
   * Reset to 0 on START_USB_SERVICE, in startRetrying and after a successful connect; tryConnect
   * gives up once it reaches maxAttempts while retrying.
   */
  public int attempts = 0;
  public final byte maxAttempts = 10;

  /**
   * Volatile because the receiver compares against these devices outside the service lock.
   */
  public volatile UsbDevice connectedDevice;
  public volatile UsbDevice pendingDevice;

  public final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(final Context context, final Intent intent) {
      final var action = intent.getAction();
      if (action == null) return;

      switch (action) {
        case UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
          final var device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
          if (device != null) {
            if (matchesFilter(device)) {
              // A matching attach stops the retry schedule and connects at once.
              cancelRetries();
              tryConnect();
            }
          }
        }
        case "com.yourpackage.USB_PERMISSION" -> {
          final var device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
          final var granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);

          // pendingDevice is cleared in both branches so a later tryConnect may request permission
          // again.
          if (granted && device != null) {
            pendingDevice = null;
            connectDevice(device);
          } else {
            pendingDevice = null;
            final var errorIntent = new Intent("USB_PERMISSION_DENIED");
            if (device != null) {
              errorIntent.putExtra("device_info", device.getDeviceName() + " (VID: " + device.getVendorId() + ", PID: " + device.getProductId() + ")");
            }
            sendBroadcast(errorIntent);
            // After a denial the retries call tryConnect, which asks again since pendingDevice was
            // cleared.
            if (!retrying.get()) startRetrying();
          }
        }
        case UsbManager.ACTION_USB_DEVICE_DETACHED -> {
          final var device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
          if (device != null) {
            // Only a detach of the open device closes it and retries; detaching the device
            // awaiting permission just clears the mark.
            if (device.equals(connectedDevice)) {
              closeConnection();
              startRetrying();
            }
            if (device.equals(pendingDevice)) {
              pendingDevice = null;
            }
          }
        }
      }
    }
  };

  @Override
  public final void onCreate() {
    super.onCreate();
    usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);

    try {
      final var filter = new IntentFilter();
      filter.addAction("com.yourpackage.USB_PERMISSION");
      filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
      filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);

      // A failed registration is ignored, and then no attach, detach or permission events arrive.
      CompatibilityHelper.INSTANCE.safeRegisterReceiver(this, usbReceiver, filter, false);
    } catch (final Exception ignored) {
    }
  }

  @Override
  public final int onStartCommand(final Intent intent, final int flags, final int startId) {
    if (intent != null) {
      final var action = intent.getAction();
      // START_STICKY lets the system restart the service with a null intent, which skips both
      // actions.
      if (action == null) return START_STICKY;

      switch (action) {
        case "START_USB_SERVICE" -> {
          vendorId = intent.getIntExtra("vendor_id", -1);
          productId = intent.getIntExtra("product_id", -1);
          baudRate = intent.getIntExtra("baud_rate", 9600);
          dataBits = intent.getIntExtra("data_bits", 8);
          stopBits = intent.getIntExtra("stop_bits", 1);
          parity = intent.getIntExtra("parity", 0);
          flowControl = intent.getIntExtra("flow_control", 0);

          // Resets retry state and closes any open connection.
          attempts = 0;
          cancelRetries();
          closeConnection();
          pendingDevice = null;

          tryConnect();
        }
        case "STOP_USB_SERVICE" -> {
          try {
            // Throws if the receiver is not registered; stopSelf leads to onDestroy, which repeats
            // this and the steps below, and the second unregister is ignored.
            unregisterReceiver(usbReceiver);
          } catch (final Exception ignored) {
          }
          closeConnection();
          cancelRetries();
          scheduler.shutdown();
          stopSelf();
        }
      }
    }
    return START_STICKY;
  }

  @Override
  public final IBinder onBind(final Intent intent) {
    return null;
  }

  /**
   * Runs on the main thread from the receiver and onStartCommand, and every 3 s on the scheduler
   * thread while retrying. It and the methods that open, close or retry the connection are
   * synchronized on the service, so the two threads take turns with its fields.
   */
  public final synchronized void tryConnect() {
    // The attempt limit applies only while retrying; reaching it stops the task and sends
    // USB_ERROR.
    if (retrying.get() && attempts >= maxAttempts) {
      cancelRetries();
      final var errorIntent = new Intent("USB_ERROR");
      errorIntent.putExtra("error_message", "Max connection attempts reached");
      sendBroadcast(errorIntent);
      return;
    }

    try {
      final var device = findAttachedDevice();
      if (device != null) {
        // No new request while a permission dialog for the same device is still pending.
        if (!device.equals(pendingDevice)) requestUsbPermission(device);
      } else if (!retrying.get()) {
        startRetrying();
      }
    } catch (final Exception e) {
      if (!retrying.get()) {
        startRetrying();
      }
    }
  }

  public final UsbDevice findAttachedDevice() {
    final HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();

    deviceList.size();
    // Returns the first match in the map's iteration order; with both IDs at -1 that is any
    // attached device.
    for (UsbDevice device : deviceList.values()) {
      if (matchesFilter(device)) {
        return device;
      }
    }
    return null;
  }

  public final synchronized void requestUsbPermission(final UsbDevice device) {
    // An already permitted device connects right away, with no permission broadcast.
    if (usbManager.hasPermission(device)) {
      connectDevice(device);
    } else {
      try {
        // From Android 12 a PendingIntent must state its mutability; mutable lets the system add
        // the device and granted extras read by the receiver.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        final var permissionIntent = PendingIntent.getBroadcast(this, 1001, new Intent("com.yourpackage.USB_PERMISSION").setPackage(getPackageName()), flags);

        // Set before the request so tryConnect skips this device until the answer arrives.
        pendingDevice = device;

        usbManager.requestPermission(device, permissionIntent);
      } catch (final Exception e) {
        pendingDevice = null;
        final var errorMsg = "Failed to request USB permission: " + e.getMessage();
        closeConnection();
        final var errorIntent = new Intent("USB_ERROR");
        errorIntent.putExtra("error_message", errorMsg);
        sendBroadcast(errorIntent);
        if (!retrying.get()) startRetrying();
      }
    }
  }

  public final boolean matchesFilter(final UsbDevice device) {
    if (vendorId == -1 && productId == -1) {
      return true;
    }
    // If only one ID is -1 it is still compared literally, so the filter needs both IDs set or
    // neither.
    return device.getVendorId() == vendorId && device.getProductId() == productId;
  }

  public final synchronized void connectDevice(final UsbDevice device) {
    UsbDeviceConnection connection = null;
    UsbSerialDevice serial = null;

    try {
      connection = usbManager.openDevice(device);

      if (connection == null)
        throw new Exception("Failed to open USB device connection");

      serial = UsbSerialDevice.createUsbSerialDevice(device, connection);

      if (serial == null)
        throw new Exception("Failed to create USB serial device");

      if (!configureSerialPort(serial))
        throw new Exception("Failed to setup USB serial device");

      // The old link is closed only after the new one is configured, so USB_DISCONNECTED is sent
      // before USB_CONNECTED.
      closeConnection();

      this.deviceConnection = connection;
      this.serialDevice = serial;
      this.connectedDevice = device;

      cancelRetries();
      attempts = 0;

      broadcastConnected(device);

    } catch (final Exception e) {
      // The new objects are not in the fields yet, so they are closed here; closeConnection then
      // also drops any earlier link and sends USB_DISCONNECTED.
      if (serial != null) {
        try {
          serial.close();
        } catch (Exception ignored) {
        }
      }

      if (connection != null) {
        try {
          connection.close();
        } catch (Exception ignored) {
        }
      }

      final var errorMessage = e.getMessage() != null ? e.getMessage() : "Unknown connection error";
      closeConnection();

      final var errorIntent = new Intent("USB_ERROR");
      errorIntent.putExtra("error_message", errorMessage);
      sendBroadcast(errorIntent);

      if (!retrying.get()) {
        startRetrying();
      }
    }
  }

  public final void broadcastConnected(final UsbDevice device) {
    final var intent = new Intent("USB_CONNECTED");
    intent.putExtra("device_info", device.getDeviceName() + " (VID: " + device.getVendorId() + ", PID: " + device.getProductId() + ")");
    sendBroadcast(intent);
  }

  public final boolean configureSerialPort(final UsbSerialDevice serial) {
    try {
      if (!serial.open()) {
        return false;
      }

      // Pauses total 350 ms and block the calling thread, which is the main thread when called
      // from the receiver.
      Thread.sleep(100);
      serial.setBaudRate(baudRate);
      Thread.sleep(50);
      serial.setDataBits(dataBits);
      Thread.sleep(50);
      serial.setStopBits(stopBits);
      Thread.sleep(50);
      serial.setParity(parity);
      Thread.sleep(50);
      serial.setFlowControl(flowControl);
      Thread.sleep(50);

      return true;
    } catch (final Exception e) {
      // Also catches InterruptedException from the sleeps, as when cancelRetries interrupts an
      // attempt running on the scheduler.
      return false;
    }
  }

  /**
   * The finally block clears all three fields and sends USB_DISCONNECTED on every call, even when
   * nothing was open.
   */
  public final synchronized void closeConnection() {
    try {
      if (serialDevice != null) {
        try {
          serialDevice.close();
        } catch (Exception ignored) {
        }
      }

      if (deviceConnection != null) {
        try {
          deviceConnection.close();
        } catch (Exception ignored) {
        }
      }
    } catch (final Exception e) {
    } finally {
      serialDevice = null;
      deviceConnection = null;
      connectedDevice = null;

      final var intent = new Intent("USB_DISCONNECTED");
      sendBroadcast(intent);
    }
  }

  public final synchronized void startRetrying() {
    // Keeps a single scheduled task while retrying is set.
    if (retrying.get()) return;

    retrying.set(true);
    attempts = 0;

    // First run is immediate, then 3 s after each run finishes.
    retryTask = scheduler.scheduleWithFixedDelay(new UiTask(this, (byte) 16), 0, 3, TimeUnit.SECONDS);
  }

  public final synchronized void cancelRetries() {
    if (retryTask != null) {
      // cancel(true) also interrupts the scheduler thread when it cancels its own attempt; from
      // the main thread it comes between attempts, as both are synchronized.
      retryTask.cancel(true);
    }
    retrying.set(false);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    try {
      unregisterReceiver(usbReceiver);
    } catch (final Exception ignored) {
    }

    // Closing then cancelling; shutdown lets the scheduler thread end after any task in progress.
    closeConnection();
    cancelRetries();
    scheduler.shutdown();
  }
}
