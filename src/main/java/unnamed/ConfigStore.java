/*
 * Keeps one insertion-ordered map that each method fills or reads under its own kind of key.
 * putEntry groups objects by their a field into TreeMaps keyed by their b field. putBoxedArrays
 * stores String-keyed values, turning primitive arrays into boxed arrays. removeEntry,
 * removeByPrefix and getOrCreate work with ConfigKey keys and ConfigEntry values; they cast
 * whatever they find, so they rely on the map holding only ConfigKey entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class ConfigStore {
    /**
     * Raw map shared by every method, and reachable by callers because it is public; the types of
     * its keys and values depend on which method wrote each entry.
     */
    public final LinkedHashMap entries;

    /**
     * Every mode, including values other than 1 and 2, ends with a new empty LinkedHashMap, so the
     * argument has no effect on the store.
     */
    public ConfigStore(byte mode) {
        switch (mode) {
            case 1:
                entries = new LinkedHashMap();
                return;
            case 2:
                entries = new LinkedHashMap();
                return;
            default:
                entries = new LinkedHashMap();
                return;
        }
    }


    public final void putEntry(iq0 migration){
        // The getClass call throws NullPointerException for a null argument before the map is
        // touched.
        migration.getClass();
        int startVersion = migration.a;
        int endVersion = migration.b;
        // The a value is boxed to Integer and used as the outer key. The first object with a given
        // a value creates an empty TreeMap, so each inner map keeps its b values in ascending
        // order.
        Object entry = entries.get(Integer.valueOf(startVersion));
        if (entry == null){
            entry = new TreeMap();
            entries.put(startVersion, entry);
        }

        TreeMap treeMap = (TreeMap) entry;
        // An existing mapping for the end version gets replaced below
        if (treeMap.containsKey(endVersion)){
            Objects.toString(treeMap.get(endVersion));
            migration.toString();
        }

        // A second object with the same a and b replaces the first; for example, two puts with a=1
        // and b=3 leave only the later object.
        treeMap.put(endVersion, migration);
    }





    /**
     * Copies each entry of the argument into the store under its String key. A null value is
     * stored as null, and a value of one of the listed classes is stored unchanged. Boolean, byte,
     * int, long, float and double arrays are replaced by boxed arrays of the same length.
     */
    public final void putBoxedArrays(HashMap map){
        for (Map.Entry mapEntry : (Set<Map.Entry>) map.entrySet()){
            String key = (String) mapEntry.getKey();
            Object value = mapEntry.getValue();
            Object type;
            // A null key throws here, so nothing is ever stored under a null key.
            key.getClass();
            if (value == null) {
                type = value;
            } else {
                ClassKey classKey = ReflectionHolder.of(value.getClass());

                // Supported scalars and boxed arrays are stored as they are, primitive arrays get boxed
                if ((!classKey.equals(ReflectionHolder.of(Boolean.TYPE))) && (!classKey.equals(ReflectionHolder.of(Byte.TYPE))) &&
                        (!classKey.equals(ReflectionHolder.of(Integer.TYPE))) &&
                        (!classKey.equals(ReflectionHolder.of(Long.TYPE))) && (!classKey.equals(ReflectionHolder.of(Float.TYPE))) &&
                        (!classKey.equals(ReflectionHolder.of(Double.TYPE))) && (!classKey.equals(ReflectionHolder.of(String.class))) &&
                        (!classKey.equals(ReflectionHolder.of(Boolean[].class))) && (!classKey.equals(ReflectionHolder.of(Byte[].class))) &&
                        (!classKey.equals(ReflectionHolder.of(Integer[].class))) && (!classKey.equals(ReflectionHolder.of(Long[].class))) &&
                        (!classKey.equals(ReflectionHolder.of(Float[].class))) && (!classKey.equals(ReflectionHolder.of(Double[].class)))
                        && (!classKey.equals(ReflectionHolder.of(String[].class))) ){
                    if (classKey.equals(ReflectionHolder.of(boolean[].class))){
                        boolean[] array1 = (boolean[]) value;
                        int index = DataLoader.version;
                        int length = array1.length;
                        // Boxes element by element: {true, false} becomes a two-element Boolean[],
                        // and an empty array gives an empty Boolean[].
                        Boolean[] boxed = new Boolean[length];
                        index = 0;
                        while (index < length){
                            boxed[index] = array1[index];
                            index += 1;
                        }
                        type = boxed;
                    } else if (classKey.equals(ReflectionHolder.of(byte[].class))) {
                        byte[] array2 = (byte[]) value;
                        int index = DataLoader.version;
                        int length = array2.length;
                        Byte[] boxed = new Byte[length];
                        index = 0;
                        while (index < length){
                            boxed[index] = array2[index];
                            index += 1;
                        }
                        type = boxed;
                    }else if (classKey.equals(ReflectionHolder.of(int[].class))) {
                        int[] array3 = (int[]) value;
                        int version = DataLoader.version;
                        int length = array3.length;
                        Integer[] boxed = new Integer[length];

                        for (int i = 0; i < length; i++) {
                            boxed[i] = array3[i];
                        }
                        type = boxed;
                    }else if (classKey.equals(ReflectionHolder.of(long[].class))) {
                        long[] array4 = (long[]) value;
                        int version = DataLoader.version;
                        int length = array4.length;
                        Long[] boxed = new Long[length];

                        for (int i = 0; i < length; i++) {
                            boxed[i] = array4[i];
                        }
                        type = boxed;
                    }else if (classKey.equals(ReflectionHolder.of(float[].class))) {
                        float[] array5 = (float[]) value;
                        int version = DataLoader.version;
                        int length = array5.length;
                        Float[] boxed = new Float[length];

                        for (int i = 0; i < length; i++) {
                            boxed[i] = array5[i];
                        }
                        type = boxed;
                    }else if (classKey.equals(ReflectionHolder.of(double[].class))) {
                        double[] array6 = (double[]) value;
                        int version = DataLoader.version;
                        int length = array6.length;
                        Double[] boxed = new Double[length];

                        for (int i = 0; i < length; i++) {
                            boxed[i] = array6[i];
                        }
                        type = boxed;
                    }else {
                        // Any other class, such as char[], is reported through ErrorReporter. If
                        // that call returns, the return leaves the whole method, so entries not
                        // yet visited are not stored. Because HashMap order is unspecified, which
                        // entries were already stored cannot be predicted.
                        ErrorReporter.throwIllegalArgumentThree("Key ", key, " has invalid type ", classKey);
                        return;
                    }
                } else {
                    type = value;
                }
            }
            entries.put(key, type);
        }
    }

    /**
     * Throws on a null key. Returns the removed value, or null when the key is absent.
     */
    public final ConfigEntry removeEntry(ConfigKey key) {
        key.getClass();
        ConfigEntry entry = (ConfigEntry) entries.remove(key);
        return entry;
    }

    /**
     * Removes every entry whose ConfigKey id equals the argument exactly; for example, "a" matches
     * id "a" but not "ab". Matches are copied to a separate map first and removed afterwards,
     * because removing from entries while iterating its entry set would throw
     * ConcurrentModificationException.
     */
    public final List removeByPrefix(String prefix) {
        prefix.getClass();
        LinkedHashMap map = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            if (Intrinsics.areEqual(((ConfigKey)entry.getKey()).id, prefix)) {
                    map.put(entry.getKey(), entry.getValue());
            }
        }

        Iterator iterator = map.keySet().iterator();

        while(iterator.hasNext()) {
            ConfigKey configKey = (ConfigKey)iterator.next();
            entries.remove(configKey);
        }

        // The list is built from the temporary map's values, which keep the order in which the
        // matches were found.
        return CollectionUtils.toList((Iterable<?>)map.values());
    }

    /**
     * Unlike removeEntry, this method has no null check. The first call for a key stores a new
     * ConfigEntry, so later calls return that same instance.
     */
    public final ConfigEntry getOrCreate(ConfigKey key) {
            Object entry = entries.get(key);
            if (entry == null) {
                entry = new ConfigEntry(key);
                entries.put(key, entry);
            }

            return (ConfigEntry)entry;
    }
}
