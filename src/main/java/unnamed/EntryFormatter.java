package unnamed;

import java.util.Map;

/**
 * One line of the live CAN table of MainTimerFragment: the identifier, its last data bytes and
 * the time since its frame last came (pendingByKey). Kind 0 formats for the receiver, kind 1 for
 * the refresh job; both give the same line.
 */
public final class EntryFormatter implements ValueTransformer {
    public final MainTimerFragment fragment;
    public final byte kind;

    public EntryFormatter(MainTimerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object transform(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object seen = fragment.pendingByKey.get(entry.getKey());
        long age = seen instanceof Long ? System.currentTimeMillis() - (Long) seen : 0L;
        return entry.getKey() + "   " + entry.getValue() + "   " + age + " мс";
    }
}
