/*
 * Abstract Matcher2 base that keeps a state holder and builds its producer flow from a copy
 * coroutine bound to itself; subclasses inherit a capacity of 7 and a stop test on connectivity
 * state.
 */
package unnamed;

public abstract class BaseChannelFlow implements Matcher2 {
    public final StateHolder2 stateHolder;

    @Override
    public final ProducerFlow produce(WorkConstraints scope) {
        // Rejects a null scope with NullPointerException before any flow is built.
        scope.getClass();

        CopyFlashCoroutine flashBaseSuffixCoroutine = new CopyFlashCoroutine(this, null, (byte) 0);
        EmptyContext coroutineContext = EmptyContext.INSTANCE;
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        return new ProducerFlow(flashBaseSuffixCoroutine, coroutineContext, -2, bufferOverflow);
    }

    public int getCapacity() {
        return 7;
    }

    public boolean isStopped(Object object) {

        ConnectivityState state = (ConnectivityState) object;
        state.getClass();
        // Stopped unless connected, validated and unrestricted all hold.
        return !state.connected || !state.validated || state.restricted;
    }

    public BaseChannelFlow(StateHolder2 stateHolder) {
        this.stateHolder = stateHolder;
    }
}
