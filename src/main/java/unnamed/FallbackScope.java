package unnamed;

/**
 * Scope that reads from primary, falling back to nextContext only for names primary lacks.
 */
public final class FallbackScope extends BaseScope {

    // primary scope, used for all operations unless stated otherwise
    public final BaseScope primary;

    /**
     * Creates a scope that consults the given primary scope first.
     * @param ctx: The context used when only it knows a name
     * @param primary: The current BaseScope, which acts as the default scope
     */
    public FallbackScope(EvalContext ctx, BaseScope primary) {
        // nextContext is inherited from BaseScope and serves as the fallback.
        this.nextContext = ctx;
        this.primary = primary;
    }

    @Override
    public final ValueHolder3 find(Object target, String name) {
        // use the fallback context only if it knows the name and the primary scope does not
        if (this.contains(name) && !this.primary.contains(name)) {
            return this.nextContext.find(target, name);
        }
        else {
            return this.primary.find(target, name);
        }
    }

    @Override
    public final ValueHolder3 resolve(String name, Object type, Class typeName) {
        // use the fallback context only if it knows the name and the primary scope does not
        if (this.contains(name) && !this.primary.contains(name)) {
            return this.nextContext.resolve(name, type, typeName);
        }
        else {
            return this.primary.resolve(name, type, typeName);
        }
    }

    @Override
    public final boolean contains(String name) {
        return this.primary.contains(name) || this.nextContext.contains(name);
    }

    @Override
    public final boolean hasLocal(String name) {
        // Only primary's own variables map counts. The fallback context is never consulted here.
        return this.primary.variables.containsKey(name);
    }

    @Override
    public final ValueHolder3 lookup(String name) {
        // use the fallback context only if it knows the name and the primary scope does not
        if (this.contains(name) && !this.primary.contains(name)) {
            return this.nextContext.lookup(name);
        }
        else {
            return this.primary.lookup(name);
        }
    }
}
