/*
 * Serializable marker whose EMPTY instance answers equals as an emptiness test, while IDENTITY
 * keeps Object equality and toString.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Collection;

public final class EmptyChecker implements Serializable {

    public static final EmptyChecker EMPTY = new EmptyChecker((byte) 0);
    public static final EmptyChecker IDENTITY = new EmptyChecker((byte)1);
    public final byte kind;
    public EmptyChecker(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (kind != 0)
            return super.equals(obj);

        // null and blank values count as empty
        boolean blank = obj == null || String.valueOf(obj).trim().length() == 0;
        if (!blank) {
            // Values accepted by qu0.G count as empty only when their string form is exactly "0",
            // so a form such as "0.0" does not match.
            if (qu0.G(obj)) {
                return "0".equals(String.valueOf(obj));
            }

            if (obj instanceof Collection) {
                return ((Collection<?>) obj).size() == 0;
            } else if (obj.getClass().isArray()) {
                return Array.getLength(obj) == 0;
            } else if (obj instanceof Boolean) {
                // Boolean false counts as empty and true does not; any other non-blank type is
                // never empty.
                return !(Boolean)obj;
            } else {
                return false;
            }
        }

        return blank;
    }

    @Override
    public final String toString() {
        return kind != 0 ? super.toString() : "";
    }
}
