/*
 * Supplies a DefaultDateTypeAdapter built from DateAdapterHolder.dateAdapter only when the
 * requested raw type is exactly Date. Subclasses of Date and all other types get null.
 */
package unnamed;

import java.util.Date;

public class DateTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.rawType == Date.class) {
            TypeAdapter adapter = new DefaultDateTypeAdapter(DateAdapterHolder.dateAdapter, 0);
            return adapter;
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
    }
}
