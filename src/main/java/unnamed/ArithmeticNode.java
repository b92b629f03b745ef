/*
 * Evaluates a binary integer operation on two child expressions, choosing addition, subtraction,
 * multiplication or division from the kind byte fixed at construction. Both evaluation paths unbox
 * each operand as Integer and return a boxed int, so a non-Integer operand throws
 * ClassCastException and a null one throws NullPointerException.
 */
package unnamed;

public final class ArithmeticNode extends BinaryExpression {
    public final byte kind;

    public ArithmeticNode(int fields, Context2 context, byte kind) {
        super(fields, context);

        this.kind = kind;
    }

    @Override
    public final Object getValue(Object ctx, Object thisValue, EvalContext ec) {
        // Any kind other than PLUS, DIV or TIMES falls to the default branch and subtracts; for
        // example left 7 and right 5 give 12 for PLUS, 2 for the default, 35 for TIMES and 1 for
        // DIV.
        switch(kind) {
            case PLUS: {
                // Left is evaluated before right, so operand side effects run left to right; int
                // arithmetic wraps on overflow, so Integer.MAX_VALUE plus 1 gives
                // Integer.MIN_VALUE.
                int leftValue = (Integer) left.getValue(ctx, thisValue, ec);
                return ((Integer) right.getValue(ctx, thisValue, ec)).intValue() + leftValue;
            }
            default:
                return ((Integer) left.getValue(ctx, thisValue, ec)).intValue() - ((Integer) right.getValue(ctx, thisValue, ec)).intValue();
            case TIMES: {
                int leftValue = (Integer) left.getValue(ctx, thisValue, ec);
                return ((Integer) right.getValue(ctx, thisValue, ec)).intValue() * leftValue;
            }
            case DIV:
                // Integer division truncates toward zero, so 7 / -2 gives -3, and a zero right
                // operand throws ArithmeticException.
                return ((Integer) left.getValue(ctx, thisValue, ec)).intValue() / ((Integer) right.getValue(ctx, thisValue, ec)).intValue();
        }
    }

    @Override
    public final Object getValueUnchecked(Object ctx, Object thisValue, EvalContext ec) {
        // Mirrors getValue case for case, but evaluates the children through getValueUnchecked.
        switch(kind) {
            case PLUS: {
                int leftValue = (Integer) left.getValueUnchecked(ctx, thisValue, ec);
                return ((Integer) right.getValueUnchecked(ctx, thisValue, ec)).intValue() + leftValue;
            }
            default:
                return ((Integer) left.getValueUnchecked(ctx, thisValue, ec)).intValue() - ((Integer) right.getValueUnchecked(ctx, thisValue, ec)).intValue();
            case TIMES: {
                int leftValue = (Integer) left.getValueUnchecked(ctx, thisValue, ec);
                return ((Integer) right.getValueUnchecked(ctx, thisValue, ec)).intValue() * leftValue;
            }
            case DIV:
                return ((Integer) left.getValueUnchecked(ctx, thisValue, ec)).intValue() / ((Integer) right.getValueUnchecked(ctx, thisValue, ec)).intValue();
        }
    }

    @Override
    public final void setRightOperand(BinaryExpression right) {
        // A DIV node stores the new right operand directly; every other kind hands it to the
        // superclass.
        switch(kind) {
            case DIV:
                this.right = right;
                break;
            default:
                super.setRightOperand(right);
        }
    }

    @Override
    public final Class getType() {
        switch(kind) {
            case PLUS:
                return Integer.class;
            default:
                return Integer.class;
            case TIMES:
                return Integer.class;
            case DIV:
                return Integer.class;
        }
    }

    private static final byte PLUS = 0;
    private static final byte DIV = 1;
    private static final byte TIMES = 2;
}
