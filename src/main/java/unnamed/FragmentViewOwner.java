/*
 * Supplies a lifecycle, a saved-state registry and a view-model store for a given fragment. The
 * lifecycle registry and the saved-state controller are created together on the first getter call.
 * All three getters call initialize first, so whichever runs first does the setup and later calls
 * reuse the same objects. View-model creation extras are rebuilt on every call from the fragment's
 * context and arguments.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import java.util.Map;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.Lifecycle;

public final class FragmentViewOwner implements ViewModelOwner, SavedStateHolder, ViewModelStoreProvider {

    public final Fragment fragment;
    /**
     * Null until initialize runs. handleLifecycleEvent uses it directly, so a getter or initialize
     * must be called before any event is delivered.
     */
    public androidx.lifecycle.a lifecycleRegistry = null;

    public SavedStateController savedStateController = null;

    public final StoreOwner viewModelStore;

    public FragmentViewOwner(Fragment fragment, StoreOwner viewModelStore) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
    }

    public final void handleLifecycleEvent(LifecycleEventKind event) {
        this.lifecycleRegistry.e(event);
    }

    public final void initialize() {
        // The null check on the registry makes this idempotent: the controller is attached and
        // saved-state handles are enabled only on the first call.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new androidx.lifecycle.a(this);
            SavedStateController controller = new SavedStateController(this);
            this.savedStateController = controller;
            controller.performAttach();
            ViewTreeOwners.enableSavedStateHandles(this);
        }
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        Fragment fragment = this.fragment;
        MutableExtras mutableExtras = new MutableExtras(0);
        Context applicationContext = fragment.requireContext().getApplicationContext();
        // unwrap context wrappers until the Application is found
        while (true) {
            // Walks getBaseContext until an Application is found. A context that is not a
            // ContextWrapper ends the walk with null, and then no application entry is added.
            if (!(applicationContext instanceof ContextWrapper)) {
                applicationContext = null;
                break;
            } else if (applicationContext instanceof Application) {
                break;
            } else {
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
        }
        Application application = (Application) applicationContext;
        Map map = mutableExtras.map;
        if (application != null) {
            map.put(BackupFiles.sixthKind, application);
        }
        // This object is registered as both the registry owner and the store owner. Fragment
        // arguments are added only when they are present.
        map.put(ViewTreeOwners.registryOwnerKey, this);
        map.put(ViewTreeOwners.storeOwnerKey, this);
        if (fragment.getArguments() != null) {
            map.put(ViewTreeOwners.defaultArgsKey, fragment.getArguments());
        }
        return mutableExtras;
    }

    @Override
    public final Lifecycle getLifecycle() {
        initialize();
        return this.lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        initialize();
        return this.savedStateController.savedStateRegistry;
    }

    @Override
    public final StoreOwner getViewModelStore() {
        initialize();
        return this.viewModelStore;
    }
}
