/*
 * Builds an expression node that either computes and stores a value or runs a with-block of
 * assignments against a target object. When flag bit 16 is given, the constructor parses the
 * target expression and splits the block text into Assignment entries with parseAssignments.
 * evaluateWithBlock then evaluates the target and applies those entries in order.
 * evaluateSubscript evaluates the source slice and hands the value to ClassUtils.storeResult.
 * parseAssignments is a single left-to-right scan that splits on commas, reads '=' and compound
 * operators as named assignments, and passes quotes and opening brackets to ClassUtils.skipQuoted.
 */
package unnamed;

import java.util.ArrayList;

public class AssignmentNode extends OperatorNode {
   /**
    * Holds the text of the offset/length slice, which serves as the name prefix for every
    * assignment and is passed first to storeResult.
    */
   public final String source;
   public Assignment[] assignments;

   /**
    * end and assign are stored as start and end, and are also passed to parseAssignments as the
    * block's start and length.
    */
   public AssignmentNode(char[] expression, int offset, int length, int end, int assign, int flags, Context2 context) {
      super(context);
      this.expression = expression;
      this.offset = offset;
      this.length = length;
      this.source = ClassUtils.sliceToString(expression, offset, length);
      this.start = end;
      this.end = assign;
      // Bit 16 selects with-block parsing; without it this constructor never assigns result or
      // assignments, which evaluateWithBlock depends on.
      if ((flags & 16) != 0) {
         // The shared context's assigning flag is raised while the target and its assignments are
         // parsed, then lowered again.
         context.assigning = true;
         Node parsed = ClassUtils.parseExpression(expression, offset, length, context);
         this.result = parsed;
         this.resultClass = parsed.getValueClass();
         this.assignments = parseAssignments(expression, end, assign, this.source, this.resultClass, context);
         context.assigning = false;
      }

   }

   /**
    * Returns the entries in source order. With prefix p, 'a=1,b' yields a named entry a whose
    * value is parsed from '1', plus a nameless entry parsed from the name 'p.b'.
    */
   public static Assignment[] parseAssignments(char[] expression, int start, int length, String prefix, Class targetClass, Context2 context) {
      ArrayList assignments = new ArrayList();
      int end = start + length;
      int pos = start;
      int tokenStart = pos;
      // name starts empty and becomes null after each named entry, and both states mean no name is
      // pending.
      String name = "";
      // Holds the code of a compound operator seen before the next '=', or -1.
      int operator = -1;

      for (; pos < end; pos++) {
         char ch = expression[pos];
         quoted: {
            if (ch != '"') {
               if (ch != '%') {
                  if (ch == '/') {
                     if (pos < end) {
                        char next = expression[pos + 1];
                        if (next == '/') {
                           // blank out a line comment
                           for (; pos < end && expression[pos] != '\n'; pos++) {
                              // Comments are blanked in place in the caller's array, so any later
                              // slice of the same buffer sees spaces.
                              expression[pos] = ' ';
                           }
                           if (name != null) {
                              continue;
                           }
                        } else {
                           if (next != '*') {
                              if (next == '=') {
                                 // For '/=' the operator code is set directly to 3 rather than
                                 // through operatorFor.
                                 operator = 3;
                              }
                              continue;
                           }
                           // blank out a block comment including its closing marker
                           int last = end - 1;
                           int following;
                           for (; pos < last && (expression[pos] != '*' || expression[pos + 1] != '/'); pos = following) {
                              following = pos + 1;
                              expression[pos] = ' ';
                           }
                           int closing = pos + 1;
                           expression[pos] = ' ';
                           pos += 2;
                           expression[closing] = ' ';
                           if (name != null) {
                              continue;
                           }
                        }
                        // When no name is pending, the next part starts after the comment.
                        tokenStart = pos;
                     }
                     continue;
                  }
                  if (ch == '=') {
                     // For a compound operator, the character before '=' is dropped; in 'a+=2' the
                     // name covers only 'a'.
                     name = ClassUtils.sliceToString(expression, tokenStart, pos - tokenStart - (operator != -1 ? 1 : 0));
                     tokenStart = pos + 1;
                     continue;
                  }
                  if (ch == '[' || ch == '{' || ch == '\'' || ch == '(') {
                     break quoted;
                  }
                  switch (ch) {
                     case '*':
                     case '+':
                     case '-':
                        break;
                     case ',':
                        if (name != null && name.length() != 0) {
                           if (prefix == null) {
                              // Named entries need a prefix; without one, parsing fails at the
                              // block start.
                              ThrowHelper.failParse("operative assignment not possible here", expression, start);
                              return null;
                           }

                           try {
                              // A compound entry gets a key built from prefix.name and the
                              // operator, wrapped by wrapWith; a plain entry parses its right-hand
                              // side as an expression.
                              assignments.add(new Assignment(name,
                                    operator != -1 ? ClassUtils.wrapWith(ClassUtils.buildKey(prefix + "." + name, expression, tokenStart, pos - tokenStart, operator), context)
                                    : ClassUtils.parseExpression(expression, tokenStart, pos - tokenStart, context), targetClass, context));
                              pos++;
                              name = null;
                           } catch (CharParseException e) {
                              // Rebases the error onto the full buffer by shifting the offset by
                              // the length difference and by tokenStart.
                              e.offset = e.offset - (e.chars.length - length) + tokenStart;
                              e.chars = expression;
                              throw e;
                           }
                        } else {
                           try {
                              String qualified = prefix == null ? new String(expression, tokenStart, pos - tokenStart)
                                    : new StringBuilder(prefix).append('.').append(new String(expression, tokenStart, pos - tokenStart)).toString();
                              // A part without '=' becomes an entry with a null name whose value
                              // is the parsed prefixed name.
                              assignments.add(new Assignment((String) null, ClassUtils.parseName(qualified, context), targetClass, context));
                              pos++;
                           } catch (CharParseException e) {
                              e.offset = e.offset - (e.chars.length - length) + tokenStart;
                              e.chars = expression;
                              throw e;
                           }
                        }

                        // The next part starts just after the comma, with the operator cleared.
                        tokenStart = pos;
                        operator = -1;
                        continue;
                     default:
                        continue;
                  }
               }
               // Reached for '%', '*', '+' and '-'; when '=' follows, the pair is a compound
               // assignment.
               int nextPos = pos + 1;
               if (nextPos < end && expression[nextPos] == '=') {
                  operator = ClassUtils.operatorFor(ch);
               }
               continue;
            }
         }
         // Skips a quoted or bracketed region as a unit, so commas inside it do not split parts.
         pos = ClassUtils.skipQuoted(ch, pos, end, expression);
      }

      // Flushes the final part with the same rules; a block that ends right after a comma adds
      // nothing.
      if (tokenStart != end) {
         try {
            if (name != null && !"".equals(name)) {
               if (prefix == null) {
                  throw new CharParseException("operative assignment not possible here", expression, start);
               }

               assignments.add(new Assignment(name,
                     operator != -1 ? ClassUtils.wrapWith(ClassUtils.buildKey(prefix + "." + name, expression, tokenStart, end - tokenStart, operator), context)
                     : ClassUtils.parseExpression(expression, tokenStart, end - tokenStart, context), targetClass, context));
            } else {
               String qualified;
               if (prefix == null) {
                  qualified = new String(expression, tokenStart, end - tokenStart);
               } else {
                  qualified = (new StringBuilder(prefix)).append('.').append(new String(expression, tokenStart, end - tokenStart)).toString();
               }

               assignments.add(new Assignment((String) null, ClassUtils.parseName(qualified, context), targetClass, context));
            }
         } catch (CharParseException e) {
            // Here, errors are rebased by ParseErrors.annotate rather than inline.
            ParseErrors.annotate(e, expression);
            throw e;
         }
      }

      Assignment[] result = new Assignment[assignments.size()];
      assignments.toArray(result);
      return result;
   }

   @Override
   public Object evaluateSubscript(Object context, Object ctx, StateHolder vars) {
      char[] expression = this.expression;
      int start = this.start;
      int end = this.end;
      Object value = ExpressionEvaluator.evaluateRange(expression, this.offset, this.length, context, vars);
      ClassUtils.storeResult(this.source, expression, start, end, value, vars);
      return value;
   }

   @Override
   public Object evaluateWithBlock(Object context, Object ctx, StateHolder vars) {
      // Every entry's value is evaluated against this target, not against the outer context.
      Object target = this.result.evaluateIn(context, ctx, vars);
      if (target != null) {
         Assignment[] assignments = this.assignments;
         int count = assignments.length;

         for(int index = 0; index < count; ++index) {
            Assignment assignment = assignments[index];
            Setter setter = (Setter)assignment.key;
            Node valueNode = (Node)assignment.value;
            // A null key marks a nameless entry, whose node runs only for its effect.
            if (setter == null) {
               valueNode.evaluate(target, vars);
            } else {
               Object value = valueNode.evaluate(target, vars);
               if (ExpressionEvaluator.traceEnabled) {
               }

               // The target is passed as both object arguments of the setter.
               setter.set(target, target, vars, value);
            }
         }

         // Returns the target itself, so the with-block evaluates to the object it updated.
         return target;
      } else {
         // A null target stops evaluation before any entry runs.
         ThrowHelper.failParse("with-block against null pointer", this.expression, this.offset);
         return null;
      }
   }
}
