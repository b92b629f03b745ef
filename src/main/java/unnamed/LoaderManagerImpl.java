/*
 * Builds a loader manager tied to a lifecycle host and fetches a LoaderViewModel from the given
 * store owner, using the key androidx uses for default view models. toString reads the host to
 * print this manager and its host by class name and identity hash.
 */
package unnamed;

import androidx.loader.app.LoaderManager;

public final class LoaderManagerImpl extends LoaderManager {
    public final HasLifecycle host;

    public LoaderManagerImpl(HasLifecycle hasLifecycle, StoreOwner viewModelStoreOwner) {
        this.host = hasLifecycle;
        StyledAttributes viewModelProvider =
                new StyledAttributes(viewModelStoreOwner, LoaderViewModel.FACTORY);
        // The canonical name is null for local and anonymous classes, so it also serves as the
        // check that a default key can be built.
        String canonicalName = LoaderViewModel.class.getCanonicalName();

        if (canonicalName == null) {
            ThrowHelper.failArgument("Local and anonymous classes can not be ViewModels");
            // If the helper returns, throw null raises a NullPointerException, so this branch
            // never completes normally.
            throw null;
        } else {
            LoaderViewModel loaderViewModel =
                    (LoaderViewModel) viewModelProvider.get(
                            LoaderViewModel.class,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        String simpleName = host.getClass().getSimpleName();
        // An anonymous host class has an empty simple name, so its binary name is cut after the
        // last dot: app.Main$1 becomes Main$1, giving LoaderManager{1a2b in Main$1{3c4d}}.
        if (simpleName.length() <= 0) {
            simpleName = host.getClass().getName();
            int lastDot = simpleName.lastIndexOf('.');

            if (lastDot > 0) {
                simpleName = simpleName.substring(lastDot + 1);
            }
        }

        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(this.host)));
        sb.append("}}");
        return sb.toString();
    }
}
