/*
 * Holds a public, mutable char array in a Serializable object with no logic.
 */
package unnamed;

import java.io.Serializable;

public final class CharArrayHolder implements Serializable
{
	public char[] chars;
}
