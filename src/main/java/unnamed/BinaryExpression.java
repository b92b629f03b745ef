/*
 * Represents a two-operand expression node. The constructor picks a static result type from the
 * integer operator code and the operands' types. It also records a numeric rank for each side, and
 * evaluate later passes those ranks to ObjectConverter.applyOperator along with both evaluated
 * values. The rightmost-operand methods walk nested right operands so a caller can read or replace
 * the deepest right leaf. toString prints the tree fully parenthesized.
 */
package unnamed;

public class BinaryExpression extends BaseExpression {

    /**
     * Operator code, passed unchanged to ObjectConverter.applyOperator and Operator.operatorName.
     */
    public final int operator;
    /**
     * Ranks handed to applyOperator. They stay -1 unless the concatenation branch runs, both
     * operands are constant, or setRightmost replaces this node's own right operand.
     */
    public int leftType;
    public int rightType;

    public BinaryExpression(int i, ExpressionNode node, ExpressionNode node2, Context2 context2) {
        super(context2);
        Class cls;
        Class typeJava = null;
        this.leftType = -1;
        this.rightType = -1;
        this.operator = i;
        this.left = node;
        // Each operand is null-checked right after it is stored, so a missing operand aborts
        // construction with the "not a statement" error.
        if (node == null) {
            throw new ErrorWrapper("not a statement");
        }
        this.right = node2;
        if (node2 == null) {
            throw new ErrorWrapper("not a statement");
        }
        // Code 0 with a String-typed operand on either side (per getType) skips the switch. The
        // result is String, and both ranks are recorded at once, even for operands that are not
        // constant.
        if (i != 0 || (node.getType() != String.class && node2.getType() != String.class)) {
            Class cls2 = this.left.resultType;
            Class cls3 = this.right.resultType;
            switch (i) {
                case 0:
                    // Only the left operand's resultType is tested here.
                    if (cls2 == String.class) {
                        cls = String.class;
                        break;
                    }
                    // a non-string left operand is promoted like the arithmetic operators
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    // An Object operand on either side gives an Object result. Otherwise the
                    // operand whose boxed type ranks higher wins, and a tie keeps the left
                    // operand's class as declared.
                    if (cls2 == Object.class || cls3 == Object.class) {
                        cls = Object.class;
                        break;
                    } else {
                        if (ClassUtils.rank(ClassUtils.boxed(cls2)) < ClassUtils.rank(ClassUtils.boxed(cls3))) {
                            typeJava = cls3;
                        } else {
                            typeJava = cls2;
                        }
                        cls = typeJava;
                        break;
                    }
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    cls = Integer.class;
                    break;
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 21:
                case 22:
                    cls = Boolean.class;
                    break;
                case 20:
                    cls = String.class;
                    break;
                case 26:
                case 36:
                    cls = Boolean.class;
                    break;
                // Codes not listed above leave the result type null, because typeJava is assigned
                // only in the arithmetic branch.
                default:
                    cls = typeJava;
                    break;
            }
        } else {
            this.resultType = String.class;
            this.leftType = ClassUtils.rank(node.resultType);
            this.rightType = ClassUtils.rank(node2.resultType);
            return;
        }
        this.resultType = cls;
        // Throws NullPointerException when context2 is null; the returned class is discarded.
        context2.getClass();
        // Matching constant types share one rank, and differing constant types each get their own.
        // If either operand is not constant, both ranks stay at -1.
        if (this.left.isConstant() && this.right.isConstant()) {
            if (this.left.resultType == this.right.resultType) {
                this.leftType = ClassUtils.rank(node.resultType);
                this.rightType = this.leftType;
                return;
            }
            this.leftType = ClassUtils.rank(this.left.resultType);
            this.rightType = ClassUtils.rank(this.right.resultType);
        }
    }

    @Override // unnamed.BaseExpression
    public Object unsupportedOperation(Object obj, Object obj2, EvalContext context) {
        throw new RuntimeException("unsupported AST operation");
    }

    @Override // unnamed.BaseExpression
    public Object evaluate(Object input1, Object input2, EvalContext context) {
        // Left is evaluated fully before right, and both receive the same inputs and context.
        Object out1 = this.left.evaluate(input1, input2, context);
        final int rType = this.rightType;
        return ObjectConverter.applyOperator(this.leftType, out1, this.operator, rType, this.right.evaluate(input1, input2, context));
    }

    @Override // unnamed.BaseExpression
    public final boolean isConstant() {
        return false;
    }

    @Override // unnamed.BaseExpression
    public final ExpressionNode getRightmost() {
        // Follows right links through nested BinaryExpression nodes. For (a + (b * c)) it returns
        // c, and it returns null if it reaches a null right link.
        BinaryExpression binaryExpression = this;
        while (true) {
            ExpressionNode node = binaryExpression.right;
            if (node != null && (node instanceof BinaryExpression)) {
                binaryExpression = (BinaryExpression) node;
            } else {
                return node;
            }
        }
    }

    @Override // unnamed.BaseExpression
    public final void setRightmost(ExpressionNode a) {
        // Replaces the same leaf that getRightmost would return. rightType is recomputed only when
        // that leaf is this node's own right operand, and a rank of 0 is stored as -1.
        BinaryExpression binaryExpression = this;
        while (true) {
            ExpressionNode node = binaryExpression.right;
            if (node != null && (node instanceof BinaryExpression)) {
                binaryExpression = (BinaryExpression) node;
            } else {
                binaryExpression.right = a;
                if (binaryExpression == this) {
                    this.rightType = ClassUtils.rank(a.getType());
                    if (this.rightType == 0) {
                        this.rightType = -1;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Each nested binary node adds its own parentheses, giving for example "(a + (b * c))".
        return "(" + this.left + " " + Operator.operatorName(this.operator) + " " + this.right + ")";
    }
}
