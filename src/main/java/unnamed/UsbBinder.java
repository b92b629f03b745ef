package unnamed;

import android.os.Binder;

import welsafen.VestaGP.UsbService2024;

/**
 * The binder UsbService2024 hands to the service that binds it (MainService, startup stage 2); it
 * gives access to the running link service.
 */
public final class UsbBinder extends Binder {
    public final UsbService2024 service;

    public UsbBinder(UsbService2024 service) {
        this.service = service;
    }

    public UsbService2024 getService() {
        return service;
    }
}
