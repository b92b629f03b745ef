/*
 * Evaluates one step of a value expression in one of two modes set by the constructor. The
 * no-argument form calls a FunctionCall with arguments computed from its codecs; the other
 * resolves a name through FrameMatcher. In both modes a result is passed on to the inherited next
 * codec when one is set. set throws in both modes, and getType reports Object.
 */
package unnamed;

import java.io.Serializable;

public final class ValueAccessor extends ValueExpression {
	/**
	 * In kind 0 the constructor sets neither target (a FunctionCall) nor payload (a Codec array),
	 * so both must be assigned before get.
	 */
	public Object target;
	public Serializable payload;
	public final byte kind;

	public ValueAccessor() {
		this.kind = 0;
	}

	public ValueAccessor(Class cls, String str) {
		this.kind = 1;
		this.target = str;
		this.payload = cls;
	}

	@Override
	public final Class getType() {
		switch (this.kind) {
			case 0:
			default:
				return Object.class;
		}
	}

	@Override
	public final Object set(Object ctx, Object figure, StateHolder state, Object value) {
		switch (this.kind) {
			case 0:
				throw new RuntimeException("can't write to function");
			default:
				throw null;
		}
	}

	@Override
	public final Object get(Object ctx, Object figure, StateHolder state) {
		switch (this.kind) {
			case 0: {
				Object[] args;
				Codec[] codecs = (Codec[]) this.payload;
				// No codecs, whether null or empty, makes args null rather than an empty array.
				if (codecs == null || codecs.length == 0) {
					args = null;
				} else {
					int n = codecs.length;
					args = new Object[n];
					for (int i = 0; i < n; i++) {
						args[i] = codecs[i].get(ctx, figure, state);
					}
				}
				Codec codec = this.next;
				if (codec != null) {
					FunctionCall call = (FunctionCall) this.target;
					Object callResult = call.call(ctx, figure, state, args);
					return codec.get(callResult, figure, state);
				}

				FunctionCall call = (FunctionCall) this.target;
				return call.call(ctx, figure, state, args);
			}
			default: {
				Class cls = (Class) this.payload;
				Object obj = null;
				// Only a context that is not an instance of the payload class is matched by name.
				if (!(cls.isAssignableFrom(ctx.getClass()))) {
					Codec codec = this.next;
					String name = (String) this.target;
					if (codec != null) {
						Object matched = FrameMatcher.match(ctx, name);
						obj = codec.get(matched, figure, state);
					} else {
						obj = FrameMatcher.match(ctx, name);
					}
				} else {
					try {
						// reading the field from an instance of the target class always fails
						throw null;
					} catch (Exception e) {
						CollectionFactory.throwRuntime("unable to access field", e);
					}
				}
				return obj;
			}
		}
	}
}
