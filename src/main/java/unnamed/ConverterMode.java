/*
 * Converter whose behavior is chosen by a byte id. Id 0 copies arrays, collections and iterables
 * into an ArrayList. Id 2 copies them into an insertion-ordered LinkedHashSet, which drops
 * duplicates. Id 1 passes any value through unchanged. Any other id accepts every class except
 * EmptyChecker and converts with String.valueOf. Callers ask accepts first; for ids 0 and 2,
 * convert returns an empty container when the object is none of the three kinds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class ConverterMode implements Converter {
    public final byte id;

    public ConverterMode(byte b) {
        this.id = b;
    }

    @Override
    public final boolean accepts(Class cls) {
        int i = this.id;
        boolean z = false;
        switch (i) {
            case 0:
            case 2:
                if (cls.isArray() || Collection.class.isAssignableFrom(cls) || Iterable.class.isAssignableFrom(cls)) {
                    z = true;
                }
                return z;
            case 1:
                return true;
            default:
                return cls != EmptyChecker.class;
        }
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.id) {
            case 0: {
                // obj must be non-null, because getClass throws a NullPointerException otherwise.
                Class<?> cls2 = obj.getClass();
                ArrayList arrayList2 = new ArrayList();
                if (cls2.isArray()) {
                    arrayList2.addAll(Arrays.asList((Object[]) obj));
                } else if (Collection.class.isAssignableFrom(cls2)) {
                    arrayList2.addAll((Collection) obj);
                } else if (Iterable.class.isAssignableFrom(cls2)) {
                    for (Object obj2 : (Iterable) obj) {
                        arrayList2.add(obj2);
                    }
                }
                return arrayList2;
            }
            case 1:
                return obj;
            case 2: {
                Class<?> cls = obj.getClass();
                // Example: ["a", "b", "a"] becomes [a, b], kept in first-seen order.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                if (cls.isArray()) {
                    linkedHashSet.addAll(Arrays.asList((Object[]) obj));
                } else if (Collection.class.isAssignableFrom(cls)) {
                    linkedHashSet.addAll((Collection) obj);
                } else if (Iterable.class.isAssignableFrom(cls)) {
                    for (Object obj2 : (Iterable) obj) {
                        linkedHashSet.add(obj2);
                    }
                }
                return linkedHashSet;
            }
            default:
                // A null value becomes the string "null".
                return String.valueOf(obj);
        }
    }
}
