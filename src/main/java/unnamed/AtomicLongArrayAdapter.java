/*
 * Writes an AtomicLongArray as a JSON array, or an AtomicLong as a single value, by passing each
 * long to the wrapped element adapter. Mode 0 selects the array form and any other mode the single
 * form.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongArrayAdapter extends TypeAdapter {
    public final NumberTypeAdapter2 elementAdapter;
    public final byte mode;

    public AtomicLongArrayAdapter(NumberTypeAdapter2 elementTypeAdapter, byte b) {
        this.mode = b;
        this.elementAdapter = elementTypeAdapter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        NumberTypeAdapter2 elementTypeAdapter = this.elementAdapter;
        // Only writing is handled here. The value must match the mode's type or the cast throws
        // ClassCastException. Array elements are read one at a time with get(i), not as one
        // snapshot.
        switch (this.mode) {
            case 0:
                AtomicLongArray array = (AtomicLongArray) value;
                out.beginArray();
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    elementTypeAdapter.write(out, Long.valueOf(array.get(i)));
                }
                out.endArray();
                return;
            default:
                elementTypeAdapter.write(out, Long.valueOf(((AtomicLong) value).get()));
                return;
        }
    }
}
