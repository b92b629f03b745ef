/*
 * Writes each value as a BigInteger; other types fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerWriter extends xk1 {
    @Override 
    public final void b(xa0 jsonWriter, Object obj) throws IOException {
        jsonWriter.u((BigInteger) obj);
    }
}
