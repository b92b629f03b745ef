package unnamed;

/**
 * CameraManager's notifier slot, held through getNotifier/setNotifier; nothing in the app reads
 * from it.
 */
public final class CamStore {
}
