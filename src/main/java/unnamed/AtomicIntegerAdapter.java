/*
 * Serializes an AtomicInteger as a plain JSON number holding its current value; this adapter
 * overrides only writing.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends TypeAdapter {

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        
        jsonWriter.value(((AtomicInteger) value).get());
    }
}
