/*
 * Writes a value by casting it to BigDecimal and passing it to JsonWriter.value; a value of any
 * other runtime type fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalAdapter extends JsonAdapter<Object> {
    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter out, Object value) throws IOException {
        out.value((BigDecimal) value);
    }
}
