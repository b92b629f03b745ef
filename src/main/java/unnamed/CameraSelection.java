/*
 * Lists which cameras are selected: front only, rear only, or both.
 */
package unnamed;

public enum CameraSelection {
    FRONT_ONLY,
    REAR_ONLY,
    FRONT_AND_REAR
}
