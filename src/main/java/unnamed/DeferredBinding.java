/*
 * Expression node with two modes, chosen by the constructor and kept in kind. With an Interpreter
 * (kind 1), each create or evaluate binds the receiver and argument into a fresh BaseScope and
 * returns a FunctionCall. With kind 0, target is used as a Class: create builds a range through
 * FrameMatcher, and evaluate builds an identity node once, caches it in cachedNode and reuses it
 * afterwards.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class DeferredBinding extends ExpressionNode {
   public final byte kind;
   public Serializable target;

   public DeferredBinding(Context2 ctx, Interpreter target) {
      super(ctx);
      this.kind = 1;
      this.target = target;
   }

   @Override
   public final Object create(Object receiver, Object argument, StateHolder state) {
      if (this.kind != 0) {
         BaseScope scope = new BaseScope(new HashMap(), state);
         Interpreter interpreter = (Interpreter)this.target;
         interpreter.evaluator.bind(receiver, argument, scope);
         return new FunctionCall(interpreter, scope);
      } else {
         return FrameMatcher.createRange(this.start, this.end, this.context, state, (Class)this.target, argument, this.chars);
      }
   }

   @Override
   public final Object evaluate(Object receiver, Object argument, StateHolder state) {
      if (this.kind == 0) {
         Object result;
         if (this.cachedNode != null) {
            result = this.cachedNode.evaluate((Class)this.target, argument, state);
         } else {
            try {
               ElementFactory factory = TraceScope.begin();
               this.cachedNode = factory.createIdentity(
                  this.context, this.chars, this.start, this.end, (Class)this.target, argument, state, false, null
               );
               result = factory.getTarget();
            } finally {
               TraceScope.end();
            }
         }

         return result;
      } else {
         return this.create(receiver, argument, state);
      }
   }

   public DeferredBinding(Context2 ctx) {
      super(ctx);
      this.kind = 0;
   }
}
