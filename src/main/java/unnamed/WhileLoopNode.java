/*
 * Loop node whose mode picks the loop form around the inherited result body and the condition
 * node. Mode 0 is do-while, mode 1 repeats until the condition is true, mode 2 runs while it is
 * false, and any other mode runs while it is true. runLoop and runLoopCopy have identical
 * branches, so a change to one needs the same change in the other. condition must be set and must
 * evaluate to a Boolean, since otherwise the cast or the unboxing throws.
 */
package unnamed;

import java.util.HashMap;

public final class WhileLoopNode extends OperatorNode {
    public final byte mode;
    public Node condition;

    public WhileLoopNode(ParseContext ctx, byte mode){
        super(ctx);
        this.mode = mode;
    }

    @Override
    public final Object runLoop(Object instance, Object parent, EvalContext ctx){
        switch (this.mode){
            case 0:
                // One scope, built from an empty HashMap and ctx, is created per call and shared
                // by every iteration of the body.
                BaseScope nestScope1 = new BaseScope(new HashMap(0), ctx);
                // The body runs before the first test, so it runs once even when the condition is
                // false from the start.
                do {
                    this.result.evaluate(instance, parent, nestScope1);
                }while (((Boolean)this.condition.evaluate(instance, parent, ctx)) == true);
                break;

            case 1:
                BaseScope nestScope2 = new BaseScope(new HashMap(0), ctx);
                do {
                    this.result.evaluate(instance, parent, nestScope2);
                }while (((Boolean)this.condition.evaluate(instance, parent, nestScope2)) != true);
                break;

            case 2:
                BaseScope nestScope3 = new BaseScope(new HashMap(0), ctx);
                // Mode 2 tests first, so a condition that is already true gives zero iterations.
                while (((Boolean)this.condition.evaluate(instance, parent, ctx)) != true){
                    this.result.evaluate(instance, parent, nestScope3);
                }
                break;

            default:
                BaseScope nestScope4 = new BaseScope(new HashMap(), ctx);
                // Any mode outside 0 to 2, such as 3, lands here as a plain while loop.
                while (((Boolean)this.condition.evaluate(instance, parent, ctx)) == true){
                    this.result.evaluate(instance, parent, nestScope4);
                }
                break;
        }
        return null;
    }

    @Override
    public final Object runLoopCopy(Object instance, Object parent, EvalContext ctx){
        switch (this.mode){
            case 0:
                BaseScope nestScope1 = new BaseScope(new HashMap(0), ctx);
                do {
                    this.result.evaluate(instance, parent, nestScope1);
                }while (((Boolean)this.condition.evaluate(instance, parent, ctx)) == true);
                break;

            case 1:
                BaseScope nestScope2 = new BaseScope(new HashMap(0), ctx);
                do {
                    this.result.evaluate(instance, parent, nestScope2);
                }while (((Boolean)this.condition.evaluate(instance, parent, nestScope2)) != true);
                break;

            case 2:
                BaseScope nestScope3 = new BaseScope(new HashMap(0), ctx);
                while (((Boolean)this.condition.evaluate(instance, parent, ctx)) != true){
                    this.result.evaluate(instance, parent, nestScope3);
                }
                break;

            default:
                BaseScope nestScope4 = new BaseScope(new HashMap(), ctx);
                while (((Boolean)this.condition.evaluate(instance, parent, ctx)) == true){
                    this.result.evaluate(instance, parent, nestScope4);
                }
                break;
        }
        return null;
    }
}
