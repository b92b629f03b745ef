/*
 * Abstract expression node carrying a source start, end and result node.
 */
package unnamed;

public abstract class OperatorNode extends ExpressionNode {

    public OperatorNode(Context2 context) {
        super(context);
    }

    public int startPos;
    public int end;

    public ASTNode result;
}
