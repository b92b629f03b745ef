/*
 * Writes a Locale to JSON in its toString form, such as en_US, and passes null to writeString for
 * a null locale.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public class LocaleTypeAdapter extends JsonValueAdapter {
    @Override
    public final void writeValue(JsonOutput out, Object obj) throws IOException {
        Locale locale = (Locale) obj;
        out.writeString(locale == null ? null : locale.toString());
    }
}
