package unnamed;

/**
 * Next-chain walks treat WrapperExpression nodes as transparent and step past them.
 */
public abstract class BaseExpression
extends ExpressionNode {
    public ExpressionNode previous;
    public ExpressionNode next;

    public BaseExpression(Context2 context2) {
        super(context2);
    }

    // Follows the chain through wrapper nodes and returns the first other node (or null).
    public ExpressionNode getNextNonWrapper() {
        BaseExpression baseExpression = this;
        while (true) {
            ExpressionNode expressionNode = baseExpression.next;
            if (expressionNode == null || !(expressionNode instanceof WrapperExpression)) {
                return expressionNode;
            }
            baseExpression = (WrapperExpression) expressionNode;
        }
    }

    /**
     * Unlike appendNext, this replaces this node's own next directly, without skipping wrappers.
     */
    public void setNext(BinaryExpression binaryExpression) {
        this.next = binaryExpression;
    }

    // Sets the next node on the last node of the wrapper chain.
    public void appendNext(ExpressionNode expressionNode) {
        BaseExpression baseExpression = this;
        while (true) {
            ExpressionNode current = baseExpression.next;
            if (current == null || !(current instanceof WrapperExpression)) {
                break;
            }
            baseExpression = (WrapperExpression) current;
        }
        // Whatever non-wrapper node followed the last wrapper is overwritten and dropped from the
        // chain.
        baseExpression.next = expressionNode;
    }
}
