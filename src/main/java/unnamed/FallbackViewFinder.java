/*
 * Finds views through a parent ViewProvider while it is attached, and otherwise through the host
 * dialog fragment's own onFindViewById. isAttached is true when either source can supply views, so
 * callers see one combined provider.
 */
package unnamed;

import android.view.View;

public final class FallbackViewFinder extends ViewProvider {
    public final androidx.fragment.app.g host;
    public final ViewProvider parentFinder;

    @Override // unnamed.ViewProvider
    public final View getView(int id) {
        ViewProvider provider = this.parentFinder;
        if (!provider.isAttached()) {
            return this.host.onFindViewById(id);
        }
        return provider.getView(id);
    }

    @Override // unnamed.ViewProvider
    public final boolean isAttached() {
        return this.parentFinder.isAttached() || this.host.onHasView();
    }

    public FallbackViewFinder(androidx.fragment.app.g dialogFragment, ViewProvider viewProvider) {
        this.host = dialogFragment;
        this.parentFinder = viewProvider;
    }
}
