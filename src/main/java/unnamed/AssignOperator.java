/*
 * Implements an expression node that updates a named variable in an EvalContext, with opKind
 * choosing the behaviour. evaluate reads the variable, passes its value through
 * ObjectConverter.adjust with operation code 0 or 1 and operand 1, and stores the result. Kinds 1
 * and 2 return the value read before the store, while kind 3 and every other non-zero kind return
 * the stored value. evaluateOrFail sends every kind except 0 to evaluate. Kind 0 ends in
 * UnsupportedOperationException on both paths. Only the name-based constructor looks up a binding.
 */
package unnamed;

import java.io.Serializable;

public final class AssignOperator extends ExpressionNode
{
    /**
     * Selects the branch in evaluate, evaluateOrFail and the name-based constructor. In evaluate
     * only 0 to 3 have their own branches, so 4 and any other value share the default branch.
     */
    public final byte opKind;

    public final String name;

    @Override
    public final Object evaluateOrFail(final Object o, final Object o2, final EvalContext evalContext) {
        // The cases for 1 to 4 and the default all delegate to evaluate, so they differ only in
        // what evaluate does for each kind.
        switch (this.opKind) {
            case 2-> {
                return this.evaluate(o, o2, evalContext);
            }
            case 3 -> {
                return this.evaluate(o, o2, evalContext);
            }
            case 4 -> {
                return this.evaluate(o, o2, evalContext);
            }
            default -> {
                return this.evaluate(o, o2, evalContext);
            }
            case 0 -> {
                // The cast throws ClassCastException if the variable does not hold a
                // CallableValue. The getClass calls throw NullPointerException for a null value or
                // a null target before the UnsupportedOperationException is reached.
                final CallableValue value = (CallableValue)evalContext.getVariable(this.name).getValue();
                value.getClass();
                value.target.getClass();
                throw new UnsupportedOperationException();
            }
            case 1 -> {
                return this.evaluate(o, o2, evalContext);
            }
        }
    }

    @Override
    public final Object evaluate(final Object o, final Object o2, final EvalContext evalContext) {
        final byte opKind = this.opKind;
        switch (opKind) {
            case 2 -> {
                // Postfix-style result: with adjust code 0 the stored value changes, but the
                // caller gets the value as it was before the store.
                final Variable variable = evalContext.getVariable(this.name);
                final Object value = variable.getValue();
                variable.setValue(ObjectConverter.adjust(0, 101, value, 1));
                return value;
            }
            case 3 -> {
                final Variable variable = evalContext.getVariable(this.name);
                final Object value2 = variable.getValue();
                // Prefix-style result: the same object that is stored with code 1 is returned, so
                // the caller sees the updated value.
                final Serializable e = ObjectConverter.adjust(1, 101, value2, 1);
                variable.setValue(e);
                return e;
            }
            case 1 -> {
                // Like kind 2 but with adjust code 1: it stores the adjusted value and returns the
                // value read before the store.
                final Variable variable = evalContext.getVariable(this.name);
                final Object value3 = variable.getValue();
                variable.setValue(ObjectConverter.adjust(1, 101, value3, 1));
                return value3;
            }
            case 0 -> {
                final CallableValue callableValue = (CallableValue)evalContext.getVariable(this.name).getValue();
                callableValue.getClass();
                callableValue.target.getClass();
                throw new UnsupportedOperationException();
            }
            default -> {
                // Reached by kind 4 and any unlisted kind: it stores the code 0 result and returns
                // it, matching kind 3's shape with the other code.
                final Variable variable = evalContext.getVariable(this.name);
                final Serializable e2 = ObjectConverter.adjust(0, 101, variable.getValue(), 1);
                variable.setValue(e2);
                return e2;
            }
        }
    }

    /**
     * All branches of the switch do the same thing. A binding is looked up only when context2 is
     * non-null, so a node built without a context leaves binding at whatever the superclass set.
     */
    public AssignOperator(final String name, final Context2 context2, final byte opKind) {
        super(context2);
        this.opKind = opKind;
        switch (opKind) {
            case 2 -> {
                this.name = name;
                if (context2 != null) {
                    this.binding = context2.lookupBinding(name);
                }
            }
            case 3 -> {
                this.name = name;
                if (context2 != null) {
                    this.binding = context2.lookupBinding(name);
                }
            }
            case 4 -> {
                this.name = name;
                if (context2 != null) {
                    this.binding = context2.lookupBinding(name);
                }
            }
            default -> {
                this.name = name;
                if (context2 != null) {
                    this.binding = context2.lookupBinding(name);
                }
            }
            case 0 -> {
                this.name = name;
                if (context2 != null) {
                    this.binding = context2.lookupBinding(name);
                }
            }
            case 1 -> {
                this.name = name;
                if (context2 != null) {
                    this.binding = context2.lookupBinding(name);
                }
            }
        }
    }

    /**
     * Always builds a kind 0 node named after the signature's typeName and does no binding lookup.
     */
    public AssignOperator(final Context2 context2, final ParsedSignature parsedSignature) {
        super(context2);
        this.opKind = 0;
        this.name = parsedSignature.typeName;
    }
}
