/*
 * Abstract map base adding Serializable to AbstractMap; it declares no members.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;

public abstract class SerializableMapBase extends AbstractMap implements Serializable {
}
