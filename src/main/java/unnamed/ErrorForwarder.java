/*
 * Job child node that passes the completion throwable straight to a ValueTransformer;
 * isOnCancelling reports false.
 */
package unnamed;

 public final class ErrorForwarder extends JobChildNode {
  public final ValueTransformer delegate;

  public ErrorForwarder(ValueTransformer delegate) {
    this.delegate = delegate;
  }

  @Override public final boolean isOnCancelling() {
    return false;
  }

  @Override public final void invoke(Throwable th) {
    delegate.transform(th);
  }
}
