/*
 * Callable reference to Collector2.emit, exposed as a shared singleton. invoke takes collector,
 * value and continuation, casts each one and forwards the call.
 */
package unnamed;

/** @noinspection ALL*/
public final class EmitFunctionRef extends SuspendLambdaBase implements SuspendFunction3 {
    public static final EmitFunctionRef emitRef;

    static {
        // Arity 3 matches the three parameters of invoke.
        EmitFunctionRef emitRef2 = new EmitFunctionRef(3, Collector2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        emitRef = emitRef2;
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((Collector2) collector).emit(value, (Continuation2) continuation);
    }

    public EmitFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
