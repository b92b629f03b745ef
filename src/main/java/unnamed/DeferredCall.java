/*
 * Wraps one deferred call as a Runnable. The kind byte set by the constructor decides which type
 * run() casts target to, and the stored position is passed to that target's call.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final byte kind;
    public final Object target;
    /**
     * The single-argument constructor leaves this at -1. run() passes it on to the target
     * unchanged.
     */
    public int position;

    public DeferredCall(com.google.android.material.slider.b b) {
        this.kind = (byte) 0;
        this.target = b;
        this.position = -1;
    }

    /**
     * The kind must match the target's type, because run() casts target by kind. A mismatch throws
     * ClassCastException only when run() executes, not here.
     */
    public DeferredCall(Object obj, int x, byte kind) {
        this.kind = kind;
        this.target = obj;
        this.position = x;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
	        case 0:
	            ((com.google.android.material.slider.b) obj).i.w(this.position, 4);
	            return;
	        case 1:
	            DriverConfig driverConfig = (DriverConfig) obj;
	            int p = this.position;
	            PositionHandler handler = (PositionHandler) driverConfig.callback;
	            // A missing callback turns this branch into a no-op instead of a
	            // NullPointerException.
	            if (handler != null) {
	                handler.handlePosition(p);
	            }
	            return;
	        case 2:
	            ((com.google.android.material.datepicker.k) obj).k.l0(this.position);
	            return;
	        // Every kind other than 0, 1 and 2 arrives here, including 3 from the constructor
	        // below, so the target must be a PositionTarget.
	        default:
	            ((PositionTarget) obj).moveTo(this.position);
	            return;
	    }
    }

    public DeferredCall(int x, PositionTarget target) {
        this.kind = (byte) 3;
        this.position = x;
        this.target = target;
    }
}
