/*
 * Casts each value to JsonValue and hands it to writer.writeValue.
 */
package unnamed;

import java.io.IOException;

public class ValueJsonAdapter extends JsonAdapterBase {
   @Override
   public final void write(JsonOutputWriter writer, Object value) throws IOException {
      writer.writeValue((JsonValue)value);
   }
}
