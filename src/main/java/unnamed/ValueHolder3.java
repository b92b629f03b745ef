/*
 * Serializable holder that gives access to a value and its type and lets callers replace the
 * value.
 */
package unnamed;

import java.io.Serializable;

public interface ValueHolder3 extends Serializable {
   Object getValue();

   Class getValueType();

   void setValue(Object item);
}
