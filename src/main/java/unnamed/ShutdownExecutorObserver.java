/*
 * Forwards an emoji metadata load result to a delegate callback and then shuts down the executor
 * used for loading.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownExecutorObserver extends EmojiCompat.MetadataRepoLoaderCallback {
  public final ThreadPoolExecutor executor;
  public final EmojiCompat.MetadataRepoLoaderCallback delegate;

  public ShutdownExecutorObserver(final EmojiCompat.MetadataRepoLoaderCallback delegate, final ThreadPoolExecutor executor) {
    this.delegate = delegate;
    this.executor = executor;
  }

  @Override
  public final void onFailed(final Throwable t) {
    final ThreadPoolExecutor executor = this.executor;
    final EmojiCompat.MetadataRepoLoaderCallback delegate = this.delegate;
    try {
      // The finally block shuts the executor down even when the delegate throws. shutdown lets
      // queued tasks finish but accepts no new ones.
      delegate.onFailed(t);
    } finally {
      executor.shutdown();
    }
  }

  @Override
  public final void onLoaded(final MetadataRepo val) {
    final ThreadPoolExecutor executor = this.executor;
    final EmojiCompat.MetadataRepoLoaderCallback delegate = this.delegate;
    try {
      delegate.onLoaded(val);
    } finally {
      executor.shutdown();
    }
  }
}
