/*
 * Holds one immutable byte tag in a Serializable object.
 */
package unnamed;

import java.io.Serializable;

public final class TypeTagHolder implements Serializable {
	public final byte tag;

	public TypeTagHolder(final byte b) {
		this.tag = b;
	}
}
