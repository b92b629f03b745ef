/*
 * Node implementation that forwards evaluation to an ExpressionNode delegate and carries key and
 * value types plus an assignability flag. resolve evaluates the delegate with the same object in
 * both input positions, while resolveWith passes two separate objects. resolveRaw always returns
 * null and isDefault always returns false. The assignable flag changes only when updateAssignable
 * runs, so callers must set both types and then call it before relying on isAssignable.
 */
package unnamed;

public final class ValueHolder implements Node {
    public ExpressionNode delegate;
    public Class keyType;
    public Class valueType;
    public boolean assignable;

    @Override
    public final Class getKeyType() {
        return this.keyType;
    }

    @Override
    public final Object resolve(Object obj, EvalContext evalContext) {
        // Passing obj twice makes this the same as resolveWith(obj, obj, evalContext).
        return this.delegate.evaluate(obj, obj, evalContext);
    }

    @Override
    public final boolean isAssignable() {
        return this.assignable;
    }

    @Override
    public final Class getValueType() {
        return this.valueType;
    }

    @Override
    public final void setKeyType(Class keyType) {
        this.keyType = keyType;
    }

    @Override
    public final Object resolveRaw(Object obj, Object obj2, EvalContext evalContext, Object obj3) {
        return null;
    }

    @Override
    public final boolean isDelegateNull() {
        return this.delegate == null;
    }

    @Override
    public final Object resolveWith(Object obj, Object obj2, EvalContext evalContext) {
        return this.delegate.evaluate(obj, obj2, evalContext);
    }

    @Override
    public final void updateAssignable() {
        Class cls;
        Class cls2 = this.keyType;
        // If either type is null, the flag keeps its previous value instead of being cleared.
        if (cls2 != null && (cls = this.valueType) != null) {
            // The flag is true when a valueType instance fits where keyType is expected. For
            // example, key Number with value Integer gives true, and the reverse gives false.
            this.assignable = cls2.isAssignableFrom(cls);
        }
    }

    @Override
    public final boolean isDefault() {
        return false;
    }

    @Override
    public final String toString() {
        // The text comes from the delegate, so this throws when the delegate is null;
        // isDelegateNull can check that first.
        return this.delegate.toString();
    }

    @Override
    public final boolean isTypedDelegate() {
        return this.delegate instanceof TypedExpressionNode;
    }
}
