/*
 * Adapts a plain Runnable to Task: the start time and blocking flag go to the superclass, and run
 * delegates to the wrapped block.
 */
package unnamed;

public final class RunnableTask extends Task {
    public final Runnable block;

    public RunnableTask(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.block = runnable;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.block;
        // Prints, for example, Task[Foo@hash, 1000, Blocking], naming the block's class and
        // identity hash.
        sb.append(runnable.getClass().getSimpleName()).append('@').append(TimeConverter.identityHash(runnable)).append(", ").append(this.startTime).append(", ").append(this.blocking ? "Blocking" : "Non-blocking").append(']');
        return sb.toString();
    }
}
