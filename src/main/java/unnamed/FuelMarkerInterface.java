package unnamed;

/**
 * Adds no members of its own beyond Kotlin's KMappedMarker.
 */
public interface FuelMarkerInterface extends kotlin.jvm.internal.markers.KMappedMarker {}
