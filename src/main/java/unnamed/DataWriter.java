/*
 * Closeable sink that writes byte arrays, ints, longs, doubles and Strings, each call taking an
 * int argument.
 */
package unnamed;

import java.io.Closeable;

public interface DataWriter extends Closeable {
    void writeBytes(byte[] bArr, int i);

    void writeDouble(int i, double d);

    void writeInt(int i);

    void writeLong(int i, long j);

    void writeString(int i, String str);
}
