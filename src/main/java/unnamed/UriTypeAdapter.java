/*
 * Writes a URI value through writer.value as its toString text, or passes null to writer.value
 * when the value is null.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;

public class UriTypeAdapter extends TypeAdapter {
    public UriTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        String text;
        URI uri = (URI) value;
        String result = null;
        if (uri == null) {
            text = null;
        } else {
            text = uri.toString();
        }
        if (text != null) {
            result = uri.toString();
        }
        writer.value(result);
    }
}
