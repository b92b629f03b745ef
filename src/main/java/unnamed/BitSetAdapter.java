/*
 * Serializes a BitSet as a JSON array of 1 and 0 numbers, one per bit.
 */
package unnamed;

import java.io.IOException;
import java.util.BitSet;

public class BitSetAdapter extends JsonAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        BitSet bitSet = (BitSet) obj;
        jsonWriter.beginArray();
        // length() is the highest set bit plus one, so bits {1,3} write [0,1,0,1] and an empty set
        // writes [].
        int length = bitSet.length();
        for (int i = 0; i < length; i++) {
            jsonWriter.value(bitSet.get(i) ? 1L : 0L);
        }
        jsonWriter.endArray();
    }
}
