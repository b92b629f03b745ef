package unnamed;

/**
 * One of CameraManager's three camera stores (primaryStore, secondaryStore, thirdStore), held
 * through its getters and setters; nothing in the app reads from it.
 */
public final class CamList {
}
