/*
 * Writes a StringBuilder through jsonWriter.value as its toString text, or passes null when the
 * object is null.
 */
package unnamed;

import java.io.IOException;

public class StringBuilderAdapter extends TypeAdapter {

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        StringBuilder sb = (StringBuilder) object;

        jsonWriter.value(sb == null ? null : sb.toString());
    }
}
