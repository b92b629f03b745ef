/*
 * Keeps a coroutine context as a linked chain: each node holds one element and, in head, the rest
 * of the chain, which ends in a context that is not a CombinedContext. get walks from this node
 * toward the end, and fold runs the other way, so the deepest part is folded first. minusKey
 * rebuilds only the nodes in front of the removed element. plus folds the added context into this
 * one through FoldFunction. equals first compares chain lengths and then looks up each element by
 * key in the other context.
 */
package unnamed;

import java.io.Serializable;

/**
 * A combined (composite) CoroutineContext: one element plus the rest of the context,
 * linked in a list.
 */
public final class CombinedContext implements CoroutineContext, Serializable {

    /**
     * Despite its name, head holds the rest of the chain (the constructor's tail), not the first
     * element.
     */
    public final CoroutineContext head;
    public final ContextElement element;

    public CombinedContext(ContextElement element, CoroutineContext tail) {
        this.head = tail;
        this.element = element;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        CombinedContext current = this;
        while (true) {
            // A non-null result ends the walk, so an element nearer this node hides any element
            // with the same key further along.
            ContextElement element = current.element.get(key);
            if (element != null) {
                return element;
            }
            CoroutineContext nextNonCombined = current.head;
            if (!(nextNonCombined instanceof CombinedContext)) {
                // The chain's last context answers the lookup itself, so the loop ends without
                // recursion.
                return nextNonCombined.get(key);
            }
            current = (CombinedContext) nextNonCombined;
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // The rest of the chain is folded first and this node's element is applied last.
        Object left = head.fold(initial, operation);
        return operation.invoke(left, element);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedContext)) {
            return false;
        }
        CombinedContext combinedThat = (CombinedContext) other;
        // Compare the number of elements on both sides first
        int thatCursor = 2;
        CombinedContext cursor = combinedThat;
        while (true) {
            CoroutineContext currentThat = cursor.head;
            if (currentThat instanceof CombinedContext) {
                cursor = (CombinedContext) currentThat;
            } else {
                cursor = null;
            }
            if (cursor == null) {
                break;
            }
            thatCursor++;
        }
        int sizeThis = 2;
        CombinedContext current = this;
        while (true) {
            CoroutineContext left = current.head;
            if (left instanceof CombinedContext) {
                current = (CombinedContext) left;
            } else {
                current = null;
            }
            if (current == null) {
                break;
            }
            sizeThis++;
        }
        // Chains of different lengths are unequal, and no lookups are needed to tell.
        if (sizeThis != thatCursor) {
            return false;
        }
        current = this;
        while (true) {
            ContextElement element = current.element;
            // With the lengths already equal, the check runs one way only, matching each element
            // of this chain by its key in the other context.
            ContextElement other2 = combinedThat.get(element.getKey());
            if (!Checks.areEqual(other2, current.element)) {
                return false;
            }
            CoroutineContext left = current.head;
            if (left instanceof CombinedContext) {
                current = (CombinedContext) left;
                continue;
            }
            // left not combined: is the last
            ContextElement lastElement = (ContextElement) left;
            ContextElement otherLast = combinedThat.get(lastElement.getKey());
            return Checks.areEqual(otherLast, lastElement);
        }
    }

    @Override
    public final int hashCode() {
        // A sum does not depend on where an element sits in the chain, which fits the key-based
        // equals.
        int hashCode = head.hashCode();
        return (hashCode + element.hashCode());
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        ContextElement currentElement = this.element;
        ContextElement foundElement = currentElement.get(key);
        CoroutineContext head = this.head;
        // When this node's element matches, the result is simply the rest of the chain.
        if (foundElement != null) {
            return head;
        }

        CoroutineContext minusResult = head.minusKey(key);

        // If the rest comes back as the very same object, the key was absent, and this node is
        // returned without allocating.
        if (minusResult == head) {
            return this;
        }

        // If removing the key empties the rest, this element stands alone instead of being paired
        // with an empty context.
        if (minusResult == EmptyCoroutineContext.INSTANCE) {
            return currentElement;
        }
        return new CombinedContext(currentElement, minusResult);
    }

    @Override
    public final String toString() {
        return "[" + (String) fold("", new FoldFunction((byte) 0)) + "]";
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Adding the empty context changes nothing.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return this;
        }
        // This context is the starting value, and each element of the added context is folded in
        // with the mode-1 FoldFunction.
        return (CoroutineContext) context.fold(this, new FoldFunction((byte) 1));
    }
}
