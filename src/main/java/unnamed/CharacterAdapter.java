/*
 * Writes a Character as a one-character string, and passes null to writer.v when the value is
 * null.
 */
package unnamed;

import java.io.IOException;

public class CharacterAdapter extends xk1 {
    @Override
    public final void b(xa0 writer, Object value) throws IOException {
        Character ch = (Character) value;
        writer.v(ch == null ? null : String.valueOf(ch));
    }
}
