/*
 * Base for suspendable lambdas that report a fixed arity and, when no completion is attached,
 * describe themselves through LambdaRenderer instead of the inherited text.
 */
package unnamed;

public abstract class SuspendLambda extends BaseContinuation implements ArityFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            ReflectionHolder.holder.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
