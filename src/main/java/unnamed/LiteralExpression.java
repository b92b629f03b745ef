/*
 * Expression node whose behaviour is chosen by mode. Mode 1 holds a fixed value and counts as a
 * literal. Mode 0 holds a name and evaluates to whether the state resolves it or the target's
 * class has a member of that name. Mode 2 holds expression source as a char range and runs it on
 * demand, interpreting it each time in evaluate or compiling it once in evaluateCached. Most other
 * overrides handle one mode and defer the rest to ExpressionNode.
 */
package unnamed;

public final class LiteralExpression extends ExpressionNode {
   /**
    * 0 name check, 1 fixed value, 2 deferred expression; only the constructors set it.
    */
   public byte mode;


   /**
    * Forces the type to String even for a null value, which the Object constructor would type as
    * CoroutineUtils.class.
    */
   public LiteralExpression(String value, Context2 context) {
      this((Object) value, context);
      this.mode = 1;
      this.type = String.class;
   }

   public LiteralExpression(Object value, Context2 context) {
      super(context);
      this.mode = 1;
      this.value = value;
      if (value != null) {
         this.type = value.getClass();
         if (this.type == EmptyLiteral.class) {
            this.type = Object.class;
         }
      } else {
         this.type = CoroutineUtils.class;
      }

   }

   /**
    * Name-check node; the range is also copied into text, the string that evaluation looks up.
    */
   public LiteralExpression(char[] chars, int offset, int length, Context2 context) {
      super(context);
      this.mode = 0;
      this.chars = chars;
      this.offset = offset;
      this.length = length;
      this.text = new String(chars, offset, length);
   }

   /**
    * Deferred expression over the char range; without flag 0x10, compilation waits for the first
    * evaluateCached call.
    */
   public LiteralExpression(char[] chars, int offset, int length, int flags, Context2 context) {
      super(context);
      this.mode = 2;
      this.chars = chars;
      this.offset = offset;
      this.length = length;
      // Flag 0x10 asks for the expression to be compiled right away.
      if ((flags & 16) != 0) {
         this.compiled = ClassUtils.compile(chars, offset, length, context);
      }
   }

   @Override
   public final Object evaluate(Object context, Object target, StateHolder state) {
      byte mode = this.mode;
      Object result;
      boolean resolvable;
      switch (mode) {
         case 0:
            // The Boolean result is true when the state resolves the name, or when a target is
            // given and findMember finds the name on its class.
            if (state.isResolvable(this.text) || target != null && DialogUtils.findMember(target.getClass(), this.text) != null) {
               resolvable = true;
            } else {
               resolvable = false;
            }

            result = resolvable;
            break;
         case 1:
            result = this.value;
            break;
         default:
            // The state's flag is set, then the source is interpreted afresh inside a
            // DelegatingScope over the state.
            state.setFlag(true);
            result = ExpressionEvaluator.evaluate(this.chars, this.offset, this.length, context, new DelegatingScope(state));
      }

      return result;
   }

   @Override
   public final Object evaluateCached(Object context, Object target, StateHolder state) {
      byte mode = this.mode;
      Object result;
      boolean resolvable;
      switch (mode) {
         case 0:
            if (state.isResolvable(this.text) || target != null && DialogUtils.findMember(target.getClass(), this.text) != null) {
               resolvable = true;
            } else {
               resolvable = false;
            }

            result = resolvable;
            break;
         case 1:
            result = this.value;
            break;
         default:
            // Compiles at most once and reuses the result, compiling with the node's own context
            // rather than the context argument.
            if (this.compiled == null) {
               this.compiled = ClassUtils.compile(this.chars, this.offset, this.length, this.context);
            }

            state.setFlag(true);
            result = this.compiled.getValue(context, target, new DelegatingScope(state));
      }

      return result;
   }

   @Override
   public final boolean isLiteral() {
      byte mode = this.mode;
      boolean result;
      switch (mode) {
         case 1:
            result = true;
            break;
         default:
            result = super.isLiteral();
      }

      return result;
   }

   @Override
   public final boolean isDeferred() {
      byte mode = this.mode;
      boolean result;
      switch (mode) {
         case 2:
            result = true;
            break;
         default:
            result = super.isDeferred();
      }

      return result;
   }

   @Override
   public final boolean matchesLiteral(Integer code) {
      byte mode = this.mode;
      boolean result;
      switch (mode) {
         case 2:
            // A deferred node matches only code 99, the value getIntegerValue reports for it.
            if (code.intValue() == 99) {
               result = true;
            } else {
               result = false;
            }
            break;
         default:
            result = super.matchesLiteral(code);
      }

      return result;
   }

   @Override
   public final void setExpectedType(Class expectedType) {
      byte mode = this.mode;
      switch (mode) {
         case 1:
            // A fixed-value node stores the expected type as its value.
            this.value = expectedType;
            break;
         default:
            super.setExpectedType(expectedType);
      }

   }

   @Override
   public final Class getType() {
      byte mode = this.mode;
      Class result;
      switch (mode) {
         case 0:
            result = Boolean.class;
            break;
         default:
            result = super.getType();
      }

      return result;
   }

   @Override
   public final Object getValue() {
      byte mode = this.mode;
      Object result;
      switch (mode) {
         case 1:
            result = this.value;
            break;
         default:
            result = super.getValue();
      }

      return result;
   }

   @Override
   public final String toString() {
      byte mode = this.mode;
      String result;
      switch (mode) {
         case 1:
            result = "Literal<" + this.value + ">";
            break;
         default:
            result = super.toString();
      }

      return result;
   }

   @Override
   public final Integer getIntegerValue() {
      byte mode = this.mode;
      Integer result;
      switch (mode) {
         case 2:
            result = Integer.valueOf(99);
            break;
         default:
            result = super.getIntegerValue();
      }

      return result;
   }
}
