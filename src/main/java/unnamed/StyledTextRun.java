/*
 * Evaluates a styled expression in three steps. It reads the expression's current value with a
 * FrameMatcher, evaluates the segment between start and end, and combines both through
 * ObjectConverter using the style code. The converted result is written back under the same
 * expression, without valueParam, and then returned.
 */
package unnamed;

import java.io.Serializable;

public final class StyledTextRun extends CompiledExpression {
   public final int style;

   public StyledTextRun(int typeId, int elementCount, int start, int style, Context2 context, String expr, char[] inputStr) {
      super(typeId, elementCount, start, style, context, expr, inputStr);
      this.style = style;
   }

   @Override
   public final Object evaluate(Object styleParam, Object valueParam, EvalContext dataUp) {
      Context2 matchContext = this.context;
      String expr = this.expression;
      Object matched = (new FrameMatcher(expr.toCharArray(), styleParam, dataUp, valueParam, matchContext)).match();
      Object segment = ExpressionEvaluator.evaluateSegment(this.start, this.end, this.type, styleParam, dataUp);
      Serializable converted = ObjectConverter.convert(this.style, matched, segment);
      char[] exprChars = expr.toCharArray();
      Context2 updateContext = this.context;
      (new FrameMatcher(exprChars, styleParam, dataUp, null, updateContext)).update(converted);
      return converted;
   }
}
