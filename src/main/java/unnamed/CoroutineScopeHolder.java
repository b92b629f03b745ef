package unnamed;

/**
 * A scope carrying only its context. getSource returns that context unchanged, and toString prints
 * "CoroutineScope(coroutineContext=…)".
 */
public final class CoroutineScopeHolder implements ResultProvider {
    public final CoroutineContext4 coroutineContext;

    public CoroutineScopeHolder(CoroutineContext4 coroutineContext4) {
        this.coroutineContext = coroutineContext4;
    }

    @Override
    public final CoroutineContext4 getSource() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CoroutineScope(coroutineContext=");
        sb.append(this.coroutineContext).append(')');
        return sb.toString();
    }
}
