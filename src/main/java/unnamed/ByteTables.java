/*
 * Holds a fixed byte table and derives two keys from it: a 64-byte key made by XOR with 0x5a, and
 * a 320-byte key that repeats the first one five times. It also reads little-endian integers from
 * byte arrays.
 */
package unnamed;

// Encoded byte tables and little-endian readers
public abstract class ByteTables {
    // Encoded table
    public static final byte[] encodedTable = {31, 23, 14, 21, 23, 31, 29, 27, 122, 105, 117, 110, 122, 107, 106, 111, 122, 9, 63, 53, 57, 50, 53, 48, 47, 52, 61, 59, 52, 61, 119, 40, 53, 98, 119, 61, 51, 54, 122, 9, 63, 53, 57, 50, 53, 119, 61, 47, 122, 9, 63, 53, 47, 54, 122, 17, 21, 8, 31, 27, 90, 90, 90, 90};
    
    // Key array (encoded table XOR 0x5a)
    public static final byte[] key;
    
    static {
        // The static blocks run in textual order, so key is filled before the block below reads
        // it.
        byte[] temp = new byte[64];
        for (int i = 0; i < 64; i++) {
            temp[i] = (byte) (encodedTable[i] ^ 0x5a);
        }
        key = temp;
    }
    
    // Expanded key (320 bytes, key repeated)
    public static final byte[] expandedKey;
    
    static {
        byte[] temp = new byte[320];
        for (int i = 0; i < 320; i++) {
            // The index modulo 64 wraps through key, so entries 0, 64, 128, 192 and 256 all equal
            // key[0].
            temp[i] = key[i % key.length];
        }
        expandedKey = temp;
    }
    
    /**
     * Bytes 0x34 then 0x12 give 0x1234; masking with 0xFF stops negative bytes from
     * sign-extending. The offset must leave two readable bytes.
     */
    public static int readShort(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }
    
    /**
     * The fourth byte lands in the sign bit, so a top byte of 0x80 or more yields a negative int.
     */
    public static int readInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8) | 
               ((data[offset + 2] & 0xFF) << 16) | ((data[offset + 3] & 0xFF) << 24);
    }
}
