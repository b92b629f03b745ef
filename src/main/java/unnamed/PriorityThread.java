/*
 * Thread named fonts-androidx whose run first sets its own Process priority to 10, then runs the
 * given Runnable.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public final byte priority = 10;

    public PriorityThread(Runnable runnable) {
		super(runnable, "fonts-androidx");}

	@Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
