/*
 * Walks a MatcherInput lazily, producing one item per stretch of text between successive matches,
 * plus the text after the last match. calculateNext asks source.getNextMatch for the next (start,
 * length) pair from nextSearchIndex and records the stretch before it. hasNext and next only
 * trigger that calculation when state is -1, so the source is queried once per item.
 */
package unnamed;

import java.util.Iterator;

public final class MatchRangeIterator implements Iterator, KIteratorMarker {
    public c90 nextItem;
    public int counter;
    public final MatcherInput source;
    /**
     * -1 means the next item is not yet computed, 1 that nextItem holds it, 0 that the input is
     * exhausted.
     */
    public int state;
    public int currentStartIndex;
    public int nextSearchIndex;

    public MatchRangeIterator(MatcherInput source) {
        this.source = source;
        this.state = -1;
        this.nextSearchIndex = this.currentStartIndex = CoroutineLauncher.coerceIn(0, 0, source.input.length());
    }

    public final void calculateNext() {
        int start;
        int end;
        Object mathResult;
        CharSequence charSequence = this.source.input;
        if (this.nextSearchIndex < 0) {
            this.state = 0;
            this.nextItem = null;
            return;
        }
        int limit = this.source.limit;
        // With a positive limit, the limit-th item swallows the rest of the text, so at most limit
        // items come out; e.g. limit 2 yields the stretch before the first match and then
        // everything after it.
        if (limit > 0 && ++this.counter >= limit || this.nextSearchIndex > charSequence.length()) {
            mathResult = c90.e;
            start = this.currentStartIndex;
            charSequence.getClass();
            end = charSequence.length() - 1;
            this.nextItem = new c90(start, end, 1);
            // -1 marks that the tail has been emitted, so the next calculation sets state 0.
            this.nextSearchIndex = -1;
        } else {
            ValuePair match = (ValuePair) this.source.getNextMatch.invoke(charSequence, Integer.valueOf(this.nextSearchIndex));
            if (match == null) {
                mathResult = c90.e;
                start = this.currentStartIndex;
                charSequence.getClass();
                end = charSequence.length() - 1;
                this.nextItem = new c90(start, end, 1);
                this.nextSearchIndex = -1;
            } else {
                int intValue = ((Number) match.first).intValue();
                int intValue2 = ((Number) match.second).intValue();
                // For input "a,b" with a match (1, 1) found from search index 0, the item runs
                // from 0 to 1, and the next stretch starts and is searched at 2.
                this.nextItem = CoroutineLauncher.until(this.currentStartIndex, intValue);
                this.currentStartIndex = intValue + intValue2;
                // an empty match must still advance the search position
                this.nextSearchIndex = this.currentStartIndex + (intValue2 == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            calculateNext();
        }
        if (this.state == 1) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            calculateNext();
        }
        if (this.state == 0) {
            CollectionFactory.throwNoSuchElement();
            return null;
        }
        c90 range = this.nextItem;
        range.getClass();
        this.nextItem = null;
        this.state = -1;
        return range;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
