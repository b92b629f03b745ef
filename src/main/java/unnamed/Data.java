/*
 * Wraps a copy of a map from string keys to values and gives it value semantics. Both constructors
 * copy the source map into a new HashMap. equals and hashCode compare Object-array values by
 * content rather than identity, so two Data holding distinct but equal arrays are equal and hash
 * alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class Data {
    public static final Data EMPTY;
    public final HashMap values;

    static {
        // EMPTY starts from an empty map and is passed to LifecycleScopes.markImmutable before it
        // is published.
        LinkedHashMap map = new LinkedHashMap();
        Data data = new Data(map);
        LifecycleScopes.markImmutable(data);
        EMPTY = data;
    }

    public Data(Data other) {
        this.values = new HashMap(other.values);
    }

    public Data(LinkedHashMap map) {
        this.values = new HashMap(map);
    }

    public final boolean containsString(String key) {
        Object obj = this.values.get(key);
        // A key that is missing or mapped to null gives false.
        return obj != null && String.class.isAssignableFrom(obj.getClass());
    }

    @Override
    public final boolean equals(Object obj) {
        HashMap hashMap = this.values;
        if (this == obj) {
            return true;
        }
        if (obj != null && Data.class.equals(obj.getClass())) {
            Set keys = hashMap.keySet();
            HashMap otherValues = (HashMap) ((Data) obj).values;
            // Key sets must match first. Then each pair of values is compared: null equals only
            // null, and two Object arrays are compared deeply, e.g. new String[]{"a"} equals
            // another new String[]{"a"}.
            if (Equality.areEqual(keys, otherValues.keySet())) {
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    Object mine = hashMap.get(key);
                    Object theirs = otherValues.get(key);
                    boolean equals = (mine == null || theirs == null) ? mine == theirs : ((mine instanceof Object[]) && (theirs instanceof Object[])) ? ArrayUtils.contentDeepEquals((Object[]) mine, (Object[]) theirs) : mine.equals(theirs);
                    if (!equals) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Object item : this.values.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Object value = entry.getValue();
            // An array entry hashes as key hash XOR deep array hash, the same formula Map.Entry
            // uses for other values, so equal arrays give equal sums, as equals requires.
            if (value instanceof Object[]) {
                hash += Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[]) value);
            } else {
                hash += entry.hashCode();
            }
        }
        return hash * 31;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Data {"), CollectionUtils.joinToString(this.values.entrySet(), null, null, null, new DataMapper((byte) 5), 31), "}");
    }
}
