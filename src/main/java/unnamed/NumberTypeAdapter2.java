/*
 * Serializes a Number as a JSON integer through longValue, so a Double of 2.9 is written as 2, and
 * writes null as JSON null.
 */
package unnamed;

import java.io.IOException;

public class NumberTypeAdapter2 extends JsonValueAdapter {
    @Override
    public final void write(JsonOutput jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeLong(number.longValue());
        }
    }
}
