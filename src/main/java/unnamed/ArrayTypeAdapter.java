/*
 * Writes any Java array, primitive or object, as a JSON array. It reads the elements reflectively
 * and passes each one to a DelegatingTypeAdapter built around the given element adapter and class;
 * a null array is written as JSON null.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;

public final class ArrayTypeAdapter extends TypeAdapter {
    public static final GenericArrayTypeAdapterFactory FACTORY = new GenericArrayTypeAdapterFactory();
    public final DelegatingTypeAdapter elementAdapter;

    public ArrayTypeAdapter(Gson gson, TypeAdapter typeAdapter, Class cls) {
        this.elementAdapter = new DelegatingTypeAdapter(gson, typeAdapter, cls, (byte) 1);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginArray();
        // java.lang.reflect.Array treats int[] and Object[] alike, boxing primitive elements
        // before the element adapter sees them.
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.elementAdapter.write(jsonWriter, Array.get(obj, i));
        }
        jsonWriter.endArray();
    }
}
