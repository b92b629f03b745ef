/*
 * Placeholder adapter for a type that depends on itself. It is created first and its delegate
 * field is filled in later. After that, write and getDelegate forward to that adapter; before
 * that, both fail with a state error.
 */
package unnamed;

import java.io.IOException;

/** @noinspection ALL*/
public class CyclicTypeAdapter extends TypeAdapterBase {
    /**
     * Stays null until the dependency is resolved, and must be set before any write or getDelegate
     * call.
     */
    public JsonAdapter delegate = null;

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        JsonAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            typeAdapter.write(jsonWriter, obj);
        } else {
            ThrowHelpers.throwFailState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }

    @Override
    public final JsonAdapter getDelegate() {
        JsonAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            return typeAdapter;
        }
        ThrowHelpers.throwFailState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }
}
