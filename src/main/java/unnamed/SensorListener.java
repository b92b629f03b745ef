package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.VestaXR;

/**
 * Listener for processing sensor events and updating service state.
 */
public final class SensorListener implements SensorEventListener {

    /** The main service instance */
    public final MainService service;

    /**
     * Create a new sensor listener
     * @param service The main service instance
     */
    public SensorListener(MainService service) {
        this.service = service;
    }

    /**
     * Called when sensor accuracy changes
     * @param sensor The sensor that changed
     * @param i New accuracy level
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
        // Accuracy changes are ignored
    }

    /**
     * Called when sensor values change
     * @param sensorEvent Event containing new sensor values
     */
    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Only the ambient temperature sensor (type 13) is handled
        if (sensorEvent.sensor.getType() == 13) {
            // Store the sensor value
            float sysvalue = sensorEvent.values[0];
            // Only values[0] is read from the event.
            MainService.TemperatureSamples calendarInstance = service.getPrimaryScope();
            // Every reading is added to the primary scope's sample list.
            calendarInstance.addSample(sysvalue);

            // Temperature rating
            float baseC = (float) kotlin.collections.CollectionsKt.averageOfFloat(service.getPrimaryScope().samples);
            // Slot 12 receives the average of all samples, not the latest reading.
            // getPrimaryScope() must return the same object as above for the new sample to be
            // included.
            Setting specialSensorKey = (Setting) VestaXR.weatherItems.get(12);
            specialSensorKey.value = baseC;
        }
    }
}
