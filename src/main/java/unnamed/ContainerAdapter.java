/*
 * Writes a value as JSON in one of three ways chosen by kind: a collection as an array, a map as
 * an object, or by handing the whole value to another adapter. For collections and maps every
 * element or map value is written through the shared elementAdapter, so its concrete type must
 * match the kind. Only writing is defined here.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ContainerAdapter extends TypeAdapter {
    // 0: collection, 1: map, anything else: delegate to the wrapped factory's adapter
    public final byte kind;
    /**
     * Cast at each use to DelegatingTypeAdapter for kinds 0 and 1 and to AtomicTypeAdapterFactory
     * otherwise; a mismatched pair fails with ClassCastException on the first write.
     */
    public final Object elementAdapter;

    /**
     * The first two arguments are ignored; this always builds a map writer (kind 1) around the
     * third.
     */
    public ContainerAdapter(TypeAdapterCreator typeAdapterCreator, DelegatingTypeAdapter delegatingTypeAdapter, DelegatingTypeAdapter delegatingTypeAdapter2) {
        this.kind = 1;
        this.elementAdapter = delegatingTypeAdapter2;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                Collection<Object> collection = (Collection<Object>) obj;
                // A null collection becomes JSON null, not an empty array.
                if (collection == null) {
                    jsonWriter.nullValue();
                    return;
                }
                jsonWriter.beginArray();
                Iterator<Object> iterator = collection.iterator();
                while (iterator.hasNext()) {
                    ((DelegatingTypeAdapter) this.elementAdapter).write(jsonWriter, iterator.next());
                }
                jsonWriter.endArray();
                return;
            case 1:
                Map<Object, Object> map = (Map<Object, Object>) obj;
                if (map == null) {
                    jsonWriter.nullValue();
                    return;
                }
                jsonWriter.beginObject();
                Iterator<Map.Entry<Object, Object>> iterator2 = map.entrySet().iterator();
                while (iterator2.hasNext()) {
                    Map.Entry<Object, Object> next = iterator2.next();
                    // Keys go through String.valueOf, so a null key is written as "null" and two
                    // keys with the same string form produce repeated names.
                    jsonWriter.name(String.valueOf(next.getKey()));
                    ((DelegatingTypeAdapter) this.elementAdapter).write(jsonWriter, next.getValue());
                }
                jsonWriter.endObject();
                return;
            default:
                // The delegate is read at each write, so the adapter the factory holds at that
                // moment is used.
                TypeAdapter typeAdapter = ((AtomicTypeAdapterFactory) this.elementAdapter).delegate;
                typeAdapter.write(jsonWriter, obj);
                return;
        }
    }

    /**
     * The caller supplies the kind and the matching element adapter directly.
     */
    public ContainerAdapter(Object obj, byte b) {
        this.kind = b;
        this.elementAdapter = obj;
    }
}
