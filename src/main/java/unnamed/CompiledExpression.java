/*
 * Represents an assignment: the target name is kept in expression and the value part as a range of
 * the character array. The constructor splits the text at the operator and, when option bit 0x10
 * is set, compiles the value and the target accessor up front. evaluate interprets the value and
 * assigns it through FrameMatcher, while evaluateInto uses the compiled node and accessor,
 * building whichever is missing first.
 */
package unnamed;

public class CompiledExpression extends ExpressionNode implements LabeledToggle 
{
    public final String expression;
    public ExpressionAccessor accessor;
    public Node compiled;

    public CompiledExpression(char[] arr, int rFrom, int rLen, int option, Context2 context) {
        this(rFrom, rLen, option, -1, context, null, arr);
    }

    public CompiledExpression(int rFrom, int rLen, int compileOpts, int exprStart, Context2 context, 
            String exprStr, char[] arr) {
        super(context);
        // Bit value 2 is always added to the caller's options.
        this.flags = compileOpts | 2;
        this.expr = arr;
        this.start = rFrom;
        this.length = rLen;
        if(exprStart != -1) 
        {
        	expression = exprStr;
            compiled = ClassUtils.compileStatement(ClassUtils.buildOperation(expression, arr, rFrom, rLen, exprStart), context);
            resultType = compiled.getResultType();
        } else {
        	// For example, if the operator is found at index 2 of "x = y + 1" with rFrom 0 and
        	// rLen 9, the target is the text before it, start moves past the space to 4 and length
        	// becomes 9 - (4 - 0) = 5, covering "y + 1".
        	int indexOf = ClassUtils.findOperator(arr, rFrom, rLen);
            if(indexOf != -1) 
            {
            	expression = ClassUtils.trimmedString(arr, rFrom, indexOf - rFrom);
                start = ClassUtils.skipWhitespace(indexOf + 1, arr);
                if(start >= rFrom + rLen) {
                    ThrowHelper.failParse("unexpected end of statement", arr, indexOf + 1);
                    throw null;
                }
                length = rLen - (start - rFrom);
                if((compileOpts & 0x10) != 0) {
                    compiled = ClassUtils.compileRange(arr, start, length, context);
                }
            } else {
                // With no operator the whole array, not only the given range, becomes the target
                // text, and start and length keep the full range.
                expression = new String(arr);
            }
        }        
        if((compileOpts & 0x10) != 0) 
        {            
            accessor = new ExpressionAccessor(expression.toCharArray(), 0, expression.length(), Object.class, context);
        }
    }

    @Override 
    public Object evaluate(Object obj, Object obj2, StateHolder stateHolder) 
    {
        Object value = ExpressionEvaluator.eval(expr, start, length, obj, stateHolder);
        Context2 ctx = parserContext;
        new FrameMatcher(expression.toCharArray(), obj, stateHolder, null, ctx).assign(value);
        return value;
    }

    @Override 
    public final boolean isConstant() {
        return true;
    }

    @Override 
    public final Object evaluateInto(Object obj, Object obj2, StateHolder stateHolder) 
    {
        // the setter is compiled lazily on first use
        if(compiled == null || accessor == null)
        {
            if(compiled == null)
	            compiled = ClassUtils.compileRange(expr, start, length, parserContext);
	        
            char[] charArray = expression.toCharArray();
	        Class type = compiled.getResultType();
	        Context2 ctx = parserContext;
	        
	        accessor = new ExpressionAccessor(charArray, type, ctx);   
        }    
        Object obj3 = compiled.getValue(obj, obj2, stateHolder);
        accessor.setValue(obj, obj2, stateHolder, obj3);
        return obj3;
    }

    @Override 
    public final boolean isOn() {
        return false;
    }

    @Override 
    public final String getLabel() {
        return expression;
    }

    @Override 
    public final String getBaseName() {
        String s = expression;
        // Character 46 is '.', so the base name is the text before the first dot; a label without
        // a dot makes substring throw.
        return s.substring(0, s.indexOf(46));
    }
}
