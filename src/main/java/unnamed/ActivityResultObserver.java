/*
 * Ties one registered activity-result key to a lifecycle. When the observed owner starts, it
 * stores the contract and callback in the registry's key-to-callback map and delivers any result
 * that arrived while no callback was attached. Stopping removes that entry, and destruction
 * unregisters the key. A waiting result can sit in either of two places on the registry, a map of
 * already parsed values or a Bundle of raw ActivityResult objects, and both are drained on start.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleEventObserver;

public final class ActivityResultObserver implements LifecycleEventObserver {
    public final ActivityResultCallerHelper registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final IntentResultContract contract;
    
    public ActivityResultObserver(final ActivityResultCallerHelper registry, final String s, final ActivityResultCallback callback, final IntentResultContract contract) {
        super();
        this.registry = registry;
        this.key = s;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(final ComponentOwner componentOwner, final LifecycleEvent2 lc) {
        final ActivityResultCallerHelper registry = this.registry;
        final Map keyToCallback = registry.keyToCallback;
        final LifecycleEvent2 on_START = LifecycleEvent2.ON_START;
        final String key = this.key;
        if (on_START == lc) {
            final Bundle mPendingResults = registry.pendingResults;
            final LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
            final IntentResultContract contract = this.contract;
            final ActivityResultCallback callback = this.callback;
            // The callback is registered before the pending results are drained, so a result that
            // arrives later goes straight to it.
            keyToCallback.put(key, new ResultCallbackEntry(contract, callback));
            if (parsedPendingResults.containsKey(key)) {
                final Object value = parsedPendingResults.get(key);
                // The entry is removed before dispatch, so the same parsed value is not delivered
                // again on a later start.
                parsedPendingResults.remove(key);
                callback.onActivityResult(value);
            }
            final ActivityResult activityResult = (ActivityResult)ChannelFactory.getParcelable(key, mPendingResults);
            if (activityResult != null) {
                mPendingResults.remove(key);
                // A raw result becomes the contract's output type through parseResult, using the
                // stored result code and data.
                callback.onActivityResult(contract.parseResult(activityResult.resultCode, activityResult.data));
            }
        }
        else if (LifecycleEvent2.ON_STOP == lc) {
            // Only the live callback is dropped on stop; the key itself stays registered until
            // ON_DESTROY.
            keyToCallback.remove(key);
        }
        else if (LifecycleEvent2.ON_DESTROY == lc) {
            registry.unregister(key);
        }
    }
}
