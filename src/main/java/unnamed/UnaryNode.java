/*
 * Implements unary operators on an expression slice: kind 0 asserts a boolean, kind 1 takes the
 * bitwise complement of an Integer, and kind 2 negates a boolean. The constructor records the
 * source range and, when the COMPILE bit is set in options, compiles it into operand,
 * type-checking kinds 1 and 2. getValue re-evaluates the source range on every call, while
 * getValueUnchecked runs the compiled operand, so that path needs a node built with COMPILE or
 * operand stays null.
 */
package unnamed;

public final class UnaryNode extends ExpressionNode {

    public ASTNode operand;
    public final byte kind;

    public UnaryNode(char[] expression, int start, int length, int options, Context2 context, byte kind) {
        super(context);

        switch(this.kind = kind) {
            case ASSERT:
                this.expression = expression;
                this.start = start;
                this.length = length;

                // Without the COMPILE bit operand stays null; options 0x10 compiles, options 0x0F
                // does not.
                if ((options & COMPILE) != 0)
                    operand = ClassUtils.compile(expression, start, length, context);

                break;
            case INVERT:
                this.expression = expression;
                this.start = start;
                this.length = length;

                if ((options & COMPILE) != 0) {
                    // The type check against Integer.class happens here, at construction, not at
                    // evaluation.
                    DialogUtils.checkType(context, operand = ClassUtils.compile(expression, start, length, context), Integer.class, true);
                }
                break;
            case NEGATION:
                this.expression = expression;
                this.start = start;
                this.length = length;

                if ((options & COMPILE) != 0) {
                    // An operand with no known result type skips the check; only a known type that
                    // cannot hold a Boolean fails the parse.
                    if ((operand = ClassUtils.compile(expression, start, length, context)).getResultType() != null) {
                        if (!ClassUtils.toClass(operand.getResultType()).isAssignableFrom(Boolean.class)) {
                            ThrowHelper.failParse("negation operator cannot be applied to non-boolean type", expression, start);
                        }
                    }
                }
                break;
            default:
                this.expression = expression;
                this.start = start;
                this.length = length;

                if ((options & COMPILE) != 0) {
                    operand = ClassUtils.compile(expression, start, length, context);
                }
        }
    }

    @Override
    public final Object getValue(Object ctx, Object thisValue, EvalContext ec) {
        Object value;
        switch(kind) {
            case ASSERT:
                try {
                    // This evaluates only the start/length range of the expression array.
                    // A non-Boolean result lands in the ClassCastException handler.
                    if (!((Boolean) ExpressionEvaluator.evaluateRange(expression, start, length, ctx, ec))) {
                        // The AssertionError is not caught in this method, so it reaches the
                        // caller carrying the asserted source text.
                        throw new AssertionError("assertion failed in expression: " + new String(expression, start, length));
                    }
                    return Boolean.TRUE;
                } catch (ClassCastException e) {
                    ThrowHelper.failParse("assertion does not contain a boolean statement", expression, start);
                }
                // Reached only if failParse returns, which leaves the method returning null.
                break;
            default:
                // NEGATION and any kind other than 0 and 1 take this branch; a null result fails
                // unboxing and is reported as a null value, a non-Boolean as a type error, and
                // either report falls through to return null.
                try {
                    return !((Boolean) ExpressionEvaluator.evaluateRange(expression, start, length, ctx, ec));
                } catch (NullPointerException e) {
                    CollectionFactory.reportError("negation operator applied to a null value", expression, start, e);
                } catch (ClassCastException e) {
                    CollectionFactory.reportError("negation operator applied to non-boolean expression", expression, start, e);
                }
                break;
            case INVERT:
                if ((value = ExpressionEvaluator.evaluateRange(expression, start, length, ctx, ec)) instanceof Integer) {
                    // For example 5 becomes -6 and -1 becomes 0; a null or non-Integer result
                    // throws CharParseException naming the type found.
                    return ~((Integer) value);
                }
                else {
                    throw new CharParseException("was expecting type: Integer; but found type: " + (value == null ? "null" : value.getClass().getName()), expression, start);
                }
        }

        return null;
    }

    @Override
    public final Object getValueUnchecked(final Object ctx, final Object variableFactory, final EvalContext ec) {
        switch(kind) {
            case ASSERT:
                try {
                    // Runs the compiled operand instead of re-evaluating the source; a null result
                    // throws NullPointerException on unboxing, since only ClassCastException is
                    // handled.
                    if (!((Boolean) operand.execute(ctx, variableFactory, ec))) {
                        throw new AssertionError("assertion failed in expression: " + new String(expression, start, length));
                    }
                    return Boolean.TRUE;
                } catch (ClassCastException e) {
                    ThrowHelper.failParse("assertion does not contain a boolean statement", expression, start);
                }

                return null;
            case INVERT:
                // The casts are unchecked here, so a non-Integer result throws a plain
                // ClassCastException rather than the descriptive parse error of getValue.
                return ~((Integer) operand.execute(ctx, variableFactory, ec));
            default:
                return !((Boolean) operand.execute(ctx, variableFactory, ec));
        }
    }

    @Override
    public final Class getType() {
        // Only NEGATION reports Boolean; ASSERT and INVERT defer to the superclass.
        switch(kind) {
            case NEGATION:
                return Boolean.class;
            default:
                return super.getType();
        }
    }

    private static final byte ASSERT = 0;
    private static final byte INVERT = 1;
    private static final byte NEGATION = 2;
    // option bit that requests a compiled operand
    private static final int COMPILE = 0x10;
}
