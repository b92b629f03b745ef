/*
 * Builds the saved-state Bundle for a set of handles and merges in state taken from a
 * StateRegistry. performRestore pulls the registry's entry only while restored is false and keeps
 * the merge in restoredState. saveState writes that state first and then each handle's bundle
 * under its key, so handle data wins on a shared key. saveState also clears restored, so the next
 * performRestore reads from the registry again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

/**
 * Saves the states of all held handles and merges in the state restored from the registry.
 */
public final class SavedStateHandlesProviderImpl implements StateSaver {
    public Bundle restoredState;
    public boolean restored;
    public final SynchronizedLazy handlesLazy;

    public final StateRegistry registry;

    public SavedStateHandlesProviderImpl(
        StateRegistry savedStateRegistry,
        StoreOwner2 viewModelStoreOwner) {

        this.registry = savedStateRegistry;

        this.handlesLazy =
            new SynchronizedLazy(new SavedStateProviderWrapper(viewModelStoreOwner));
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();

        if (restoredState != null) {
            bundle.putAll(restoredState);
        }

        for (Map.Entry entry :
            (Set<Map.Entry>) ((SavedStateHandlesHolder) handlesLazy.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle savedState = ((SavedStateEntry) entry.getValue()).stateProvider.saveState();
            // A provider result equal to Bundle.EMPTY is not written, so its key is absent from
            // the output unless restoredState already held that key.
            if (!EqualityUtils.areEqual(savedState, Bundle.EMPTY)) {
                bundle.putBundle(key, savedState);
            }
        }

        // Clearing the flag lets the next performRestore consume from the registry again and merge
        // the result over the state kept here.
        restored = false;
        return bundle;
    }

    public void performRestore() {
        if (!restored) {

            // The registry is read under this fixed key; a null result is handled below by merging
            // nothing.
            Bundle restoredState =
                this.registry
                    .consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");

            Bundle state = new Bundle();

            if (this.restoredState != null) {
                state.putAll(this.restoredState);
            }

            // Applied after the earlier state, so on a shared key the registry value wins: earlier
            // {a:1} plus consumed {a:2, b:3} gives {a:2, b:3}.
            if (restoredState != null) {
                state.putAll(restoredState);
            }

            this.restoredState = state;
            restored = true;

            // forces creation of the handles holder
            SavedStateHandlesHolder holder =
                (SavedStateHandlesHolder) this.handlesLazy.getValue();
        }
    }
}
