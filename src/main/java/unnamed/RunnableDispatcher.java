/*
 * Runs one of two static CameraManager actions on the given owner: variant 0 calls startAnimation,
 * and any other variant calls refreshToleranceNow.
 */
package unnamed;

public final class RunnableDispatcher implements Runnable {
    public final byte variant;
    public final CameraManager owner;

    public RunnableDispatcher(CameraManager owner, byte variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte b = this.variant;
        CameraManager owner = this.owner;

        if (b == 0) {
            CameraManager.startAnimation(owner);
        } else {
            CameraManager.refreshToleranceNow(owner);
        }
    }
}
