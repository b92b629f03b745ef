package unnamed;

import com.yandex.mapkit.traffic.TrafficLayer;

/**
 * A container for a {@link TrafficLayer} instance.
 */
public final class TrafficLayerHolder {
    /**
     * Set once in the constructor; only the layer is kept.
     */
    public final TrafficLayer layer;

    public TrafficLayerHolder(TrafficLayer layer, EmptyTrafficListener listener) {
        this.layer = layer;
    }
}
