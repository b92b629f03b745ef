/*
 * Call-site link that forwards calls to a Codec target and counts them. When more than 50 invoke
 * calls arrive within 100 ms of the last reset, it marks itself as in fallback. It then relinks
 * through the ASM element factory, building an identity, match or range target depending on mode.
 * reset restores the initial target, clears the count and the fallback flag, and restarts the
 * timing window.
 */
package unnamed;

public final class SwitchingCallSite implements CallSiteLink {
    public final Codec initialTarget;
    public Codec target;
    public final byte mode;
    public final char[] chars;
    public final Context2 context;
    public final int offset;
    public final int length;
    /**
     * Raised by both invoke and countedInvoke, but only invoke compares it with the threshold.
     */
    public int invocations;
    public long lastResetTime;
    public boolean inFallback = false;

    public SwitchingCallSite(Context2 container, char[] chars, int offset, int length, int expType, Codec target) {
        this.target = target;
        this.initialTarget = target;
        this.mode = (byte) expType;
        this.chars = chars;
        this.offset = offset;
        this.length = length;
        this.context = container;
        this.lastResetTime = System.currentTimeMillis();
    }

    @Override
    public final void reset() {
        target = initialTarget;
        inFallback = false;
        invocations = 0;
        lastResetTime = System.currentTimeMillis();
    }

    @Override
    public final Class getTargetClass() {
        return initialTarget.getTargetClass();
    }

    public final Object relink(Object obj, Object objArr, StateHolder stateHolder) {
        // The shared class loader is replaced once its define count passes the max cache size,
        // before any new target is generated.
        if (OptimizerState.classLoader.maxCacheSize < OptimizerState.classLoader.defineCount) {
            OptimizerState.resetClassLoader();
        }
        ElementFactory elementFactoryB = TraceScope.getFactory("ASM");
        byte b = mode;
        // Mode 0 builds an identity target and returns the factory's getTarget result without
        // invoking it. Modes 2 and 3 build match or range targets and invoke them with the same
        // arguments. Any other mode returns null and leaves target unchanged.
        if (b != 0) {
            if (b != 2) {
                if (b != 3) {
                    return null;
                }
                Context2 context2 = context;
                char[] cArr = chars;
                target = elementFactoryB.createRange(offset, length, context2, stateHolder, obj, objArr, cArr);
                Codec codec = target;
                return codec.invoke(obj, objArr, stateHolder);
            }
            target = elementFactoryB.createMatch(context, obj, null, chars, offset, length, obj, objArr, stateHolder);
            Codec codec2 = target;
            return codec2.invoke(obj, objArr, stateHolder);
        }
        target = elementFactoryB.createIdentity(context, chars, offset, length, obj, objArr, stateHolder, false, null);
        return elementFactoryB.getTarget();
    }

    @Override
    public final Object countedInvoke(Object obj, Object objArr, StateHolder stateHolder, Object obj2) {
        invocations++;
        return target.countedInvoke(obj, objArr, stateHolder, obj2);
    }

    @Override
    public final Object invoke(Object obj, Object objArr, StateHolder stateHolder) {
        // Once fallback is set, counting stops and every call goes straight to target until reset.
        if (!inFallback) {
            invocations++;
            // More than 50 calls within 100 ms: switch to a relinked target
            if (invocations > 50) {
                // Example: if the 51st call comes 80 ms after the last reset, it relinks. If it
                // comes at 150 ms, the count is zeroed and the window restarts instead.
                if (System.currentTimeMillis() - lastResetTime < 100) {
                    inFallback = true;
                    try {
                        return relink(obj, objArr, stateHolder);
                    } catch (UnsupportedStateException e) {
                        // keep using the current target
                    }
                } else {
                    invocations = 0;
                    lastResetTime = System.currentTimeMillis();
                }
            }
        }
        return target.invoke(obj, objArr, stateHolder);
    }
}
