/*
 * USB serial read callback that sends each received byte chunk to one of two static UsbService2024
 * handlers. The mode byte fixed at construction chooses the handler.
 */
package unnamed;

import com.felhr.usbserial.UsbSerialInterface;

import welsafen.VestaGP.UsbService2024;

public final class UsbReadListener implements UsbSerialInterface.UsbReadCallback {
    public final byte mode;
    public final UsbService2024 service;

    public UsbReadListener(UsbService2024 usbService2024, byte b) {
        this.mode = b;
        this.service = usbService2024;
    }

    @Override // com.felhr.usbserial.UsbSerialInterface.UsbReadCallback
    public final void onReceivedData(byte[] bArr) {
        int i = this.mode;
        UsbService2024 usbService2024 = this.service;
        // Mode 0 goes to processFrameBytes; every other mode value, not only 1, goes to
        // processTpmsBytes.
        switch (i) {
            case 0:
                UsbService2024.processFrameBytes(usbService2024, bArr);
                return;
            default:
                UsbService2024.processTpmsBytes(usbService2024, bArr);
                return;
        }
    }
}
