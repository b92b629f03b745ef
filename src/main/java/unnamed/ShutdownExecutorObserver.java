package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Passes the result to the delegate, then shuts the executor down.
 */
public final class ShutdownExecutorObserver extends ChannelFactory {
  public final ThreadPoolExecutor executor;
  public final ChannelFactory delegate;

  public ShutdownExecutorObserver(final ChannelFactory delegate, final ThreadPoolExecutor executor) {
    this.delegate = delegate;
    this.executor = executor;
  }

  @Override
  public final void onFailure(final Throwable t) {
    final ThreadPoolExecutor executor = this.executor;
    final ChannelFactory delegate = this.delegate;
    // finally shuts down even if the delegate throws; shutdown accepts no new tasks but lets
    // queued ones finish.
    try {
      delegate.onFailure(t);
    } finally {
      executor.shutdown();
    }
  }

  @Override
  public final void onSuccess(final FlatBufferBuffer val) {
    final ThreadPoolExecutor executor = this.executor;
    final ChannelFactory delegate = this.delegate;
    try {
      delegate.onSuccess(val);
    } finally {
      executor.shutdown();
    }
  }
}
