/*
 * Writes an AtomicIntegerArray as a JSON array of its elements in index order, each read with its
 * own atomic get; an empty array writes [].
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class AtomicIntegerArrayAdapter extends TypeAdapter {

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        
        AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) value;
        jsonWriter.beginArray();
        int length = atomicIntegerArray.length();
        for (int i = 0; i < length; i++) {
            jsonWriter.value(atomicIntegerArray.get(i));
        }
        jsonWriter.endArray();
    }
}
