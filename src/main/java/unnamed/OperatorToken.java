/*
 * An expression node for a bare operator token. Matching compares operator ids, and both
 * evaluation methods throw CharParseException naming the operator through Closeables.G, along with
 * the expression and cursor.
 */
package unnamed;

public final class OperatorToken extends ExpressionNode
{
    public final Integer operator;

    @Override
    public final Object evaluateOrFail(final Object o, final Object o2, final EvalContext evalContext) {
        throw new CharParseException("illegal use of operator: ".concat(Closeables.G(this.operator.intValue())), this.expression, this.cursor);
    }

    @Override
    public final Object evaluate(final Object o, final Object o2, final EvalContext evalContext) {
        throw new CharParseException("illegal use of operator: ".concat(Closeables.G(this.operator.intValue())), this.expression, this.cursor);
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public final boolean matches(final Integer n) {
        // Compares by value with Integer.equals, and a null argument throws NullPointerException.
        return n.equals(this.operator);
    }

    @Override
    public final Integer getOperator() {
        return this.operator;
    }

    public OperatorToken(final Integer operator, final char[] expression, final int cursor, final Context2 context2) {
        super(context2);
        this.expression = expression;
        this.operator = operator;
        // The same id is stored both as operator and in the inherited operatorId.
        this.operatorId = operator;
        this.cursor = cursor;
    }
}
