/*
 * Shared no-op handle: dispose does nothing, childCancelled always returns false and there is no
 * parent job.
 */
package unnamed;

public final class NonDisposableHandle implements Cancelable, DisposableResource {
  public static final NonDisposableHandle INSTANCE;
  
  static {
    INSTANCE = new NonDisposableHandle();
  }
  
  public final boolean childCancelled(final Throwable cause) {
    return false;
  }
  
  public final void dispose() {}
  
  public final CancellableJob getParent() {
    return null;
  }
  
  @Override
  public final String toString() {
    return "NonDisposableHandle";
  }

}
