/*
 * Receives USB serial reads and splits each buffer into 16-byte packets. Each packet is decoded
 * and dispatched to the service. A failure in one packet is logged and the next packet is still
 * processed, while any other Throwable inside the outer try is swallowed.
 */
package unnamed;

import android.util.Log;

import com.felhr.usbserial.UsbSerialInterface;

import java.util.Arrays;

import welsafen.VestaGP.UsbService2024;

public final class UsbDataReceiver implements UsbSerialInterface.UsbReadCallback {
    /**
     * Reset to 0 at the start of each non-empty buffer and advanced once per packet.
     */
    public int chunkIndex;
    public final UsbService2024 service;

    public UsbDataReceiver(final UsbService2024 service) {
        this.service = service;
    }

    // Splits the data into 16-byte packets; a trailing partial packet is dropped.
    @Override
    public final void onReceivedData(final byte[] data) {
        // This runs before the outer try, so a null buffer throws NullPointerException to the
        // caller.
        data.getClass();
        try {
            // An empty buffer returns at once and leaves chunkIndex as it was.
            if (data.length != 0) {
                this.chunkIndex = 0;
                while (true) {
                    int index = this.chunkIndex;
                    // Example: a 40-byte buffer gives 40 / 16 = 2 packets covering bytes 0 to 31,
                    // and bytes 32 to 39 are dropped.
                    if (index >= data.length / 16) {
                        return;
                    }
                    String prefix = PacketStrings.prefix;
                    UsbService2024 service = this.service;
                    // Shifting left by 4 multiplies by 16, so packet 2 starts at byte 32 and ends
                    // before byte 48.
                    int start = index << 4;
                    int end = start + 16;
                    TaskUtils.checkToIndex(end, data.length);
                    try {
                        byte[] chunk = Arrays.copyOfRange(data, start, end);
                        chunk.getClass();
                        CoroutineSupport.dispatchPacket(service, CoroutineSupport.decodePacket(chunk));
                    } catch (Throwable t) {
                        // The failing packet's index goes into the log and the loop still moves on
                        // to the next packet.
                        Log.e("UsbDataReceiver", "Failed to handle packet " + index, t);
                    }
                    this.chunkIndex++;
                }
            }
        }
        catch (Throwable t) {}
    }
}
