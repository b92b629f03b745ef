/*
 * Abstract base that keeps only whether its arity was nonzero, so an arity of 2 reports 1.
 */
package unnamed;

import java.io.Serializable;

public abstract class gb0 implements r40, Serializable {

	public final boolean b;

	public gb0(int arity) {
		this.b = arity != 0;
	}

	@Override public final int getArity() {
		return this.b ? 1 : 0;
	}

	@Override public final String toString() {
		return jz0.a(this);
	}
}
