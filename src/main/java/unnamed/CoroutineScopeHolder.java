package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A scope carrying only its context: a kotlinx.coroutines CoroutineScope, so coroutines launched in
 * it run on its dispatcher and are children of its job (what kotlinx builds in CoroutineScope(context)).
 * toString prints "CoroutineScope(coroutineContext=…)".
 */
public final class CoroutineScopeHolder implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CoroutineScope(coroutineContext=");
        sb.append(this.coroutineContext).append(')');
        return sb.toString();
    }
}
