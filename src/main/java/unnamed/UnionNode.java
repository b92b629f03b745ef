/*
 * Expression node that evaluates its inner node first and then applies one more step to that
 * result. apply does this directly through FrameMatcher.f. match builds an Expression on its first
 * call, caches it, and reuses it on later calls. toString prints the inner node, then
 * "-[union]->", then the cached expression if one exists.
 */
package unnamed;

public final class UnionNode extends ExpressionNode {
   public final ExpressionNode inner;
   /**
    * Marked transient, so Java serialization skips it and a deserialized node builds it again on
    * its next match.
    */
   public transient Expression cached;

   public UnionNode(char[] chars, int start, int offset, int flags, ExpressionNode inner, tu0 context) {
      super(chars, start, offset, flags, context);
      this.inner = inner;
   }

   @Override
   public final Object apply(Object value, Object thisValue, EvalContext env) {
      char[] chars = this.f;
      int start = this.g;
      int offset = this.h;
      value = this.inner.apply(value, thisValue, env);
      return FrameMatcher.f(start, offset, this.m, env, value, thisValue, chars);
   }

   @Override
   public final Object match(Object value, Object thisValue, EvalContext env) {
      Expression expression;
      // On the first call the result is the generator's target rather than the cached expression's
      // output. Every later call passes the inner node's match result to cached.i.
      if ((expression = this.cached) == null) {
         ProcessorExpression gen = TraceScope.d();

         try {
            this.cached = gen.createIdentity(this.m, this.f, this.g, this.h, this.inner.match(value, thisValue, env), thisValue, env, false, this.inner.j());
            value = gen.getTarget();
         } finally {
            // Placed in finally so TraceScope.a() runs after TraceScope.d() even when inner.match
            // or createIdentity throws.
            TraceScope.a();
         }

         return value;
      } else {
         return expression.i(this.inner.match(value, thisValue, env), thisValue, env);
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      ExpressionNode node = this.inner;
      String suffix = "";
      String prefix;
      if (node != null) {
         prefix = node.toString();
      } else {
         prefix = "";
      }

      builder = builder.append(prefix).append("-[union]->");
      Expression expression = this.cached;
      if (expression != null) {
         suffix = expression.toString();
      }

      return builder.append(suffix).toString();
   }
}
