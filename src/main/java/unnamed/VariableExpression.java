/*
 * Represents a variable declaration in the expression language, with a name and a declared type.
 * The kind byte records which constructor built it: 0 for a bare name typed as DynamicType, 1 for
 * a typed declaration that keeps its source span for error positions. Flag 0x10 registers the
 * variable with the parse context at construction. getValue and declare create it in the runtime
 * StateHolder, refusing a name that already exists there.
 */
package unnamed;

public final class VariableExpression extends ExpressionNode implements LabeledToggle {
    /**
     * 0 from the name-only constructor, 1 from the typed one. It changes only which error call
     * reports a duplicate, since the accessors give the same result for both.
     */
    public final byte kind;
    public final String name;

    /**
     * The name is validated before registration, and the variable is registered with the context
     * only when flags has bit 0x10.
     */
    public VariableExpression(String name, int flags, Context2 context) {
        super(context);
        this.kind = 0;
        this.type = DynamicType.class;

        this.name = name;
        ClassUtils.validateName(name);

        if ((flags & 0x10) != 0) {
            context.addVariable(this.name, this.type, true);
        }
    }

    /**
     * code, offset and length go into the inherited fields so a duplicate found at run time can be
     * reported at its place in the source.
     */
    public VariableExpression(String name, char[] code, int offset, int length, Class<?> type, int flags, Context2 context) {
        super(context);
        this.kind = 1;
        this.type = type;

        this.name = name;
        ClassUtils.validateName(name);
        this.expr = code;
        this.offset = offset;
        this.length = length;

        if ((flags & 0x10) != 0) {
            context.addVariable(this.name, this.type, true);
        }
    }

    @Override
	public final Object getValue(Object ctx, Object value, StateHolder varProvider) {
        switch (this.kind) {
            case 0:
                // A name already in the scope is an error; otherwise the variable is created with
                // a null value of the declared type. The declaration itself always evaluates to
                // null.
                if (varProvider.hasVariable(this.name)) {
                    ErrorUtils.fail("variable defined within scope: ".concat(this.name));
                }
                else {
                    varProvider.createVariable(this.name, null, this.type);
                }
                return null;
            default:
                if (varProvider.hasVariable(this.name)) {
                    // The kind-1 error passes the kept source and offset so the message can point
                    // at the declaration.
                    ThrowHelper.failParse("variable defined within scope: " + this.name, this.expr, this.offset);
                }
                else {
                    varProvider.createVariable(this.name, null, this.type);
                }
                return null;
        }
    }

    /**
     * Both kinds return true.
     */
    @Override
	public final boolean isConstant() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    @Override
	public final boolean isOn() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    /**
     * Same steps as getValue, so calling either one twice against the same StateHolder fails on
     * the second call.
     */
    @Override
	public final Object declare(Object ctx, Object value, StateHolder variableFactory) {
        switch (this.kind) {
            case 0:
                if (variableFactory.hasVariable(this.name)) {
                    ErrorUtils.fail("variable defined within scope: ".concat(this.name));
                }
                else {
                    variableFactory.createVariable(this.name, null, this.type);
                }
                return null;
            default:
                if (variableFactory.hasVariable(this.name)) {
                    ThrowHelper.failParse("variable defined within scope: " + this.name, this.expr, this.offset);
                }
                else {
                    variableFactory.createVariable(this.name, null, this.type);
                }
                return null;
        }
    }

    @Override
	public final String getLabel() {
        switch (this.kind) {
            case 0:
                return this.name;
            default:
                return this.name;
        }
    }

    /**
     * Both kinds give "var:" followed by the name, e.g. "var:x" for a variable named x.
     */
    @Override
	public final String toString() {
        switch (this.kind) {
            case 0:
                return "var:".concat(this.name);
            default:
                return "var:" + this.name;
        }
    }

    @Override
	public final String getVariableName() {
        switch (this.kind) {
            case 0:
                return this.name;
            default:
                return this.name;
        }
    }
}
