/*
 * Counts calls through a delegate Codec and, when calls come fast enough, replaces that delegate
 * with one compiled by the "ASM" TraceScope. reset() restores fastPath as the delegate and opens a
 * new timing window. invokeAndCompile counts, may compile, and reads through the delegate, while
 * invokeCounted counts and writes but never triggers compilation itself.
 */
package unnamed;

public final class CallSiteCache implements OptimizingAccessor {
    public Class targetClass;
    public Object receiver;
    public char[] signature;
    public int depth;
    public int typeFlags;
    public Context2 methodRef;
    public long startTime;
    public int callCount;

    public boolean compiling;
    public Codec fastPath;
    public Codec delegate;

    @Override // unnamed.OptimizingAccessor
    public final void reset() {
        // Any compiled delegate is dropped here, so the next burst of calls must earn compilation
        // again.
        this.delegate = this.fastPath;
        this.compiling = false;
        this.callCount = 0;
        this.startTime = System.currentTimeMillis();
    }

    @Override // unnamed.OptimizingAccessor
    public final Object invokeCounted(Object obj, Object obj2, StateHolder stateHolder, Object value) {
        // This count feeds the same threshold that invokeAndCompile checks, so writes bring a
        // compile closer too.
        this.callCount++;
        return this.delegate.setValue(obj, obj2, stateHolder, value);
    }

    @Override // unnamed.OptimizingAccessor
    public final Class getTargetClass() {
        return this.targetClass;
    }

    @Override // unnamed.OptimizingAccessor
    public final Object invokeAndCompile(Object obj, Object obj2, StateHolder stateHolder) {
        if (!this.compiling) {
            int count = ++this.callCount;
            LoaderStats currentStats = OptimizerState.loaderStats;
            // More than 50 calls within 100 ms: switch to the compiled accessor
            if (count > 50) {
                // Example: a 51st call 80 ms after startTime compiles; at 150 ms the counter drops
                // to 0 and a new window starts instead.
                if (System.currentTimeMillis() - this.startTime < 100) {
                    this.compiling = true;
                    Context2 context = this.methodRef;
                    LoaderStats stats = OptimizerState.loaderStats;
                    // Before another class is generated, the loader budget is trimmed when
                    // loadedCount already exceeds limit.
                    if (stats.limit < stats.loadedCount) {
                        OptimizerState.enforceLimit();
                    }
                    return (this.delegate = TraceScope.forName("ASM").compile(context, this.receiver, this.targetClass, this.signature, this.typeFlags, this.depth, obj, obj2, stateHolder)).getValue(obj, obj2, stateHolder);
                }
                this.callCount = 0;
                this.startTime = System.currentTimeMillis();
            }
        }
        return this.delegate.getValue(obj, obj2, stateHolder);
    }
}
