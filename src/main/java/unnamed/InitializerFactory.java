package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

import welsafen.VestaGP.WeatherFloat;

/**
 * The lazy values of the floating weather window: kind 0 is the touch slop in pixels (the distance
 * a finger may move before a touch counts as a drag), kind 1 the preferences that keep the
 * window's position.
 */
public final class InitializerFactory implements ValueSupplier {
    public final WeatherFloat service;
    public final byte kind;

    public InitializerFactory(WeatherFloat service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 0:
                return ViewConfiguration.get(service).getScaledTouchSlop();
            default:
                // Named like the TPMS widget's "TPMS_float", one file per floating window.
                return service.getSharedPreferences("Weather_float", Context.MODE_PRIVATE);
        }
    }
}
