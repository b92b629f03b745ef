/*
 * Represents an assignment-like expression node. The constructor splits the expression into a
 * target name and a value part, parsing the value into an accessor whose result type becomes
 * egressType. A target such as name[index] is marked as an array, keeping the full name in
 * arrayChars and the index part in indexChars. evaluate and assign then compute the value and
 * either store it under the slot and name in the evaluation context or write it through an array
 * or property accessor.
 */
package unnamed;

public final class PropertyNode extends ExpressionNode implements LabeledToggle {
	public int slot;
	public String text;
	public char[] valueChars;
	public char[] arrayChars;
	
	public boolean isArray = false;
	
	public Node accessor;
	
	public String rawText;
	public char[] indexChars;
	
	public transient ArrayAccessor arrayAccessor;
	
	public PropertyNode(final char[] expression, final int start, final int offset, final int flags, final int pathLen, final String path, final int slot, final Context2 pctx) {
		super(pctx);
		this.expr = expression;
		this.start = start;
		this.offset = offset;
		this.slot = slot;
		// A pathLen other than -1 makes path the name directly, and copyToChars builds the value
		// characters from it and the expression range.
		if ( pathLen != -1 ) {
			this.text = path;
			ClassUtils.checkNotNull(path);
			this.valueChars = ClassUtils.copyToChars(path, expression, start, offset, pathLen);
			this.accessor = ClassUtils.parseNode(valueChars, pctx);
			this.egressType = this.accessor.getResultType();
		}
		else {
			// Otherwise the name is everything before the index findBracket returns, and the value
			// starts after it with whitespace skipped; reaching the end of the range there is a
			// parse error.
			int bracket = ClassUtils.findBracket(expression, start, offset);
			
			if (bracket != -1) {
				this.text = ClassUtils.newString(expression, start, bracket - start);
				this.rawText = path;
				this.start = ClassUtils.skipWhitespace(bracket+1, expression);
				if (this.start >= start + offset) {
					ThrowHelper.failParse("unexpected end of statement", expression, bracket + 1);
					throw null;
				}
				// offset shrinks by the distance start moved, so start + offset still marks the
				// same end. Example: start 10, offset 20, value starting at 16 leaves offset 14,
				// still ending at 30.
				this.valueChars = ClassUtils.copyRange(expression, this.start, this.offset = offset - (this.start - start));
				this.accessor = ClassUtils.parseNodeWithContext(expression, this.start, this.offset, pctx);
				
				this.egressType = this.accessor.getResultType();
				
				final int len = this.text.length();
				
				this.arrayChars = this.text.toCharArray();
				
				// nameEnd is the position of the first '[' in the name; only a positive value
				// marks an array target, so a '[' at position 0 does not.
				this.nameEnd = (short) LifecycleScopes.indexOfChar('[', 0, len, this.arrayChars);
				this.isArray = (this.nameEnd > 0);
				if (this.isArray) {
					// Flag 0x100 records the array target; the ArrayAccessor is built here only
					// when fields also has 0x10, otherwise evaluate builds it on first use.
					fields |= 0x100;
					if ((fields & 0x10) != 0) {
						this.arrayAccessor = new ArrayAccessor(this.arrayChars, Object.class, pctx);
					}
					
					// Example: "a[2]" gives nameEnd 1, text "a" and indexChars "[2]".
					this.text = this.text.substring(0, this.nameEnd);
					this.indexChars = ClassUtils.copyRange(this.arrayChars, this.nameEnd, this.arrayChars.length - this.nameEnd);
				}
				
				ClassUtils.checkNotNull(this.text);
			}
			else {
				// Without a bracket, text is the start..offset range of the expression.
				this.text = new String(expression, start, offset);
				ClassUtils.checkNotNull(this.text);
				this.rawText = path;
			}
		}
		
		// With flag 0x10 the value's result type is registered in the parser context under path.
		if ((flags & 0x10) != 0) {
			pctx.register(this.egressType, path);
		}
	}
	
	@Override
	public final Object assign(Object staticCtx, Object inCtx, EvalContext oCtx) {
		final String t = this.text;
		
		ClassUtils.checkNotNull(t);
		
		final char[] value = this.valueChars;
	
		final int slot = this.slot;
		
		if (!this.isArray) {
			final Object ele = ExpressionEvaluator.evaluate(value, staticCtx, oCtx);
			oCtx.setValue(slot, t, ele);
			return ele;
		}
		else {
			// Array targets read the current value at the slot and write the new element through a
			// PropertyAccessor keyed by the index text.
			final Object curr = oCtx.getSlot(slot).getValue();
			final String a = new String(this.indexChars);
			final Object ele = ExpressionEvaluator.evaluate(value, staticCtx, oCtx);
			
			(new PropertyAccessor(a, curr)).set(ele);
			
			return ele;
		}
	}
	
	@Override
	public final Object evaluate(final Object staticCtx, final Object inCtx, final EvalContext oCtx) {
		ArrayAccessor acc = this.arrayAccessor;
		// The accessor built on first use gets a fresh Context2 rather than the parser context.
		if (acc == null && this.arrayChars != null) {
			final boolean flag = ExpressionEvaluator.flag;
			
			acc = (this.arrayAccessor = new ArrayAccessor(this.arrayChars, Object.class, new Context2()));
		}
		
		final boolean isArray = this.isArray;
		final Executable ctx = this.accessor;
		
		if (isArray) {
			final Object ta = ctx.getValue(staticCtx, inCtx, oCtx);
			acc.set(staticCtx, inCtx, oCtx, ta);
			return ta;
		}
		else if (ctx != null) {
			// In assigning mode the value goes to both slot and name; otherwise it is stored by
			// name only.
			if (oCtx.isAssigning()) {
				final int slot = this.slot;
				final String t = this.text;
				final Object t2 = ctx.getValue(staticCtx, inCtx, oCtx);
				oCtx.setValue(slot, t, t2);
				return t2;
			}
			else {
				final Object t2 = ctx.getValue(staticCtx, inCtx, oCtx);
				oCtx.store(t2, this.text);
				return t2;
			}
		}
		else {
			// Without an accessor, null is written the same way and Void.class is returned instead
			// of a value.
			if (oCtx.isAssigning()) {
				oCtx.setValue(this.slot, this.text, null);
			}
			else {
				oCtx.store(null, this.text);
			}
		}
		return Void.class;
	}
	
	@Override
	public final boolean isConstant() {
		// Reported constant regardless of the expression; isOn is always false and getLabel
		// returns rawText, the path given to the constructor.
		return true;
	}
	
	@Override
	public final boolean isOn() {
		return false;
	}
	
	@Override
	public final String getLabel() {
		return this.rawText;
	}
	
	@Override
	public final String getText() {
		return this.text;
	}
	
	public PropertyNode(final char[] expression, final int start, final int offset, final int slot, final Context2 pctx) {
		// Delegates with flags 128 and pathLen -1, so the name is found by scanning the
		// expression, and since 128 lacks bit 0x10 nothing is registered.
		this(expression, start, offset, 128, -1, null, slot, pctx);
	}
}
