/*
 * Writes a URL to JSON as its external-form string, or writes a JSON null when the value is null.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;

public class UrlTypeAdapter extends JsonAdapter {
    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        URL url = (URL) obj;
        jsonWriter.value(url == null ? null : url.toExternalForm());
    }
}
