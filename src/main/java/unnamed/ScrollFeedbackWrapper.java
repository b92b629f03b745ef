/*
 * Forwards scroll-limit and scroll-progress events for a NestedScrollView to a platform
 * ScrollFeedbackProvider.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackWrapper implements ScrollFeedbackListener
{
  public final ScrollFeedbackProvider feedbackProvider;

  public ScrollFeedbackWrapper(NestedScrollView listener)
  {
    // The provider is created for this view once, in the constructor, and reused for every later
    // event.
    feedbackProvider = ScrollFeedbackProvider.createProvider(listener);
  }

  public final void onScrollLimit(int phase, int axes, int source, boolean limit)
  {
    feedbackProvider.onScrollLimit(phase, axes, source, limit);
  }

  public final void onScrollProgress(int phase, int axes, int delta, int source)
  {
    feedbackProvider.onScrollProgress(phase, axes, delta, source);
  }
}
