package unnamed;

/**
 * The SOS manager instance the app shares: SosAlertManager.startMonitoring polls through
 * SosAlertManager.sharedInstance, which MainServiceJobs sets to this instance.
 */
public final class AlertHolder {
    public static final SosAlertManager instance = new SosAlertManager((byte) 0);

    private AlertHolder() {
    }
}
