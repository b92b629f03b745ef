/*
 * Handles the outcome of a load started for an EmojiLoader. A failure is passed to the owner's d
 * method. On success it stores the ExecutorHolder as metadata and builds a StyledAttributes
 * processor from the loader's span factory and glyph checker. It then sets the loader state to 1
 * and posts the pending callbacks to the loader's handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class ContextCallbackAdapter extends ChannelFactory {
    public final EmojiLoadCallbackState holder;

    public ContextCallbackAdapter(EmojiLoadCallbackState state) {
        this.holder = state;
    }

    @Override // unnamed.ChannelFactory
    public final void onFailure(Throwable th) {
        this.holder.owner.d(th);
    }

    @Override // unnamed.ChannelFactory
    public final void onSuccess(ExecutorHolder executorHolder) {
        EmojiLoadCallbackState state = this.holder;
        state.metadata = executorHolder;
        ExecutorHolder current = state.metadata;
        EmojiLoader loader = state.owner;
        BackupFiles spanFactory = loader.spanFactory;
        TextMeasurer glyphChecker = loader.glyphChecker;
        Set exclusions;

        if (Build.VERSION.SDK_INT >= 34) {
            // On API 34 and later the exclusions come from EmojiExclusions. Earlier versions use
            // an empty set, so no entries are added.
            exclusions = EmojiExclusions.getExclusions();
        } else {
            exclusions = LifecycleScopes.emptySet();
        }

        StyledAttributes styledAttributes = new StyledAttributes(0);
        styledAttributes.spanFactory = spanFactory;
        styledAttributes.metadata = current;
        styledAttributes.glyphChecker = glyphChecker;

        if (!exclusions.isEmpty()) {
            // Each exclusion is an int array of code points turned into a String and added as one
            // entry spanning the whole string.
            for (int[] code : (Set<int[]>) exclusions) {
                int length = code.length;
                String custom = new String(code, 0, length);
                ExclusionEntry entry = new ExclusionEntry(custom, (byte) 1);
                styledAttributes.addEntry(custom, 0, custom.length(), 1, true, entry);
            }
        }
        state.processor = styledAttributes;

        EmojiLoader owner = state.owner;
        // Under the write lock, loadState is set and the pending list is copied and then cleared
        // in one step, so each callback is handed out once through this snapshot.
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) owner.lock).writeLock().lock();
        try {
            owner.loadState = 1;
            arrayList.addAll(owner.pendingCallbacks);
            owner.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) owner.lock).writeLock().unlock();
        }
        // The callbacks run later through the handler, outside the lock.
        owner.handler.post(new CallbackDispatcher(arrayList, owner.loadState, null));
    }
}
