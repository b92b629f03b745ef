package unnamed;

/**
 * Which side of a camera CameraManager.evaluateCam accepts it from: approaching its front, only
 * from behind («в спину»), or both.
 */
public enum CamFacing {
    FRONT_ONLY,
    REAR_ONLY,
    FRONT_AND_REAR
}
