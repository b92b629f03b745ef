/*
 * Writes a value as a JSON string; a value that isn't a String fails the cast with
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public class StringTypeAdapter extends ValueAdapter {
    @Override
    public final void write(JsonOutput jsonWriter, Object writeData) throws IOException {
        String str = (String) writeData;
        jsonWriter.writeString(str);
    }
}
