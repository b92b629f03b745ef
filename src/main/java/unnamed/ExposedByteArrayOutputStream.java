/*
 * Gives direct access to the stream's internal array; only its first size() bytes hold written
 * data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

// Exposed ByteArrayOutputStream
public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
    
    public final byte[] getBuffer() {
        byte[] result = this.buf;
        return result;
    }
}
