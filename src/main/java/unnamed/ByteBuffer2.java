/*
 * Grows a byte array and appends big-endian 8-, 16- and 32-bit values, UTF-8 text and raw byte
 * runs, with position both marking the next free index and counting the bytes written. Every write
 * method checks position plus its width against buffer.length, calls ensureCapacity when short,
 * stores its bytes, then advances position. Instances built with kind 1 instead view an existing
 * array at an offset that holds a count byte followed by that many two-byte steps; toString
 * renders that list and the static append copies it into another buffer.
 */
package unnamed;

public final class ByteBuffer2 {
    /**
     * 0 for a growable buffer, 1 for a view over an existing step list; only toString reads it.
     */
    public final byte kind;
    public byte[] buffer;
    public int position;

    public ByteBuffer2() {
        this.kind = (byte) 0;
        // Initial capacity of 64 bytes, which ensureCapacity at least doubles from.
        this.buffer = new byte['\u0040'];
    }

    /**
     * Leaves buffer null and position 0; the flag is not read.
     */
    public ByteBuffer2(boolean disabled) {
        super();
        kind = (byte) 0;
    }

    /**
     * The step list is read starting at buffer[position], so here position is a start offset, not
     * a write cursor.
     */
    public ByteBuffer2(byte[] buffer, int position) {
        this.kind = (byte) 1;
        this.buffer = buffer;
        this.position = position;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                byte[] data = buffer;
                int base = position;
                // The list occupies 1 + 2*count bytes from base: pair i has its step kind at
                // base+2i+1 and its argument at base+2i+2.
                byte count = data[base];
                StringBuilder sb = new StringBuilder(count << 1);
                for (int i = 0; i < count; ++i) {
                    int offset = i << 1;
                    // Kinds 0 to 2 append one marker character, and kind 3 appends the argument
                    // byte as a decimal number and then ';', so the bytes {2, 0, 0, 3, 5} render
                    // as "[5;". Any other kind raises AssertionError.
                    switch (data[base + offset + 1]) {
                        case 0:
                            sb.append('[');
                            break;
                        case 1:
                            sb.append('.');
                            break;
                        case 2:
                            sb.append('*');
                            break;
                        case 3:
                            sb.append(data[base + offset + 2]);
                            sb.append(';');
                            break;
                        default:
                            throw new AssertionError();
                    }
                }
                return sb.toString();
            default:
                // kind 0 buffers fall back to Object's default text.
                return super.toString();
        }
    }

    /**
     * Copies the step list of the first argument into the second: 1 + 2*count bytes from its
     * position, so count 3 copies 7 bytes. A null first argument is written as a single 0 byte, an
     * empty list.
     */
    public static void append(ByteBuffer2 writer, ByteBuffer2 reader) {
        if (writer == null) {
            reader.writeByte((byte) 0);
        } else {
            int index = writer.position;
            reader.writeBytes(writer.buffer, index, (writer.buffer[index] << 1) + 1);
        }
    }

    public final void ensureCapacity(int additionalBytes) {
        // The new size is the larger of twice the current length and position + additionalBytes:
        // with length 64 and position 60, adding 10 gives 128 and adding 100 gives 160. Only the
        // first position bytes are copied, so the grown area starts out zero.
        byte[] newBuffer = new byte[(buffer.length << 1) <= ((position +
                additionalBytes) << 0 ) ? ((position + additionalBytes) << 0 ) : (buffer.length << 1)];
        System.arraycopy(buffer, 0, newBuffer, 0, position);
        buffer = newBuffer;

    }

    public final void writeByte(int b) {
        int newPos = position + 1;
        if (newPos > buffer.length)
            ensureCapacity(1);
        buffer[position] = (byte) b;
        position = newPos;
    }

    public final void writeBytePair(int b1, int b2) {
        int newPos = position + 2;
        if (newPos > buffer.length)
            ensureCapacity(2);
        buffer[position + 0] = (byte) b1;
        buffer[position + 1] = (byte) b2;
        position = newPos;
    }

    /**
     * Writes one byte, then the low 16 bits of s high byte first, 3 bytes in all; higher bits of
     * either argument are dropped.
     */
    public final void writeByteShort(int b1, int s) {
        int newPos = position + 3;
        if (newPos > buffer.length)
            ensureCapacity(3);
        buffer[position + 0] = (byte) b1;
        buffer[position + 1] = (byte) (s >>> 8);
        buffer[position + 2] = (byte) (s >>> 0);
        position = newPos;
    }

    /**
     * One byte followed by two big-endian 16-bit values, 5 bytes in all.
     */
    public final void writeByteShorts(int b1, int s1, int s2) {
        int newPos = position + 5;
        if (newPos > buffer.length)
            ensureCapacity(5);
        buffer[position + 0] = (byte) b1;
        buffer[position + 1] = (byte) (s1 >>> 8);
        buffer[position + 2] = (byte) (s1 >>> 0);
        buffer[position + 3] = (byte) (s2 >>> 8);
        buffer[position + 4] = (byte) (s2 >>> 0);
        position = newPos;
    }


    /**
     * Expects the first start characters of text to be already written as one byte each, directly
     * after a two-byte length slot. It measures the whole string, patches that slot, then encodes
     * the remaining characters from position.
     */
    public final void writeUtf8(int start, int maxBytes, String text) {
        int length = text.length();
        // Starting the total at start counts the already written prefix as one byte per character.
        int totalBytes = start;

        for (int i = start; i < length; ++i) {
            char c = text.charAt(i);

            // Char 0 fails this test and takes the two-byte branch, so no zero byte appears in the
            // output. Example: "aé" from start 1 gives a total of 1 + 2 = 3.
            if (c >= 1 && c <= 127) {
                totalBytes++;
            } else if (c <= 2047) {
                totalBytes += 2;
            } else {
                totalBytes += 3;
            }
        }

        // Above maxBytes nothing is written and ThrowHelper.failArgument is called instead.
        if (totalBytes <= maxBytes) {
            int pos = position - start;
            // The length slot sits two bytes before the prefix; when that falls before index 0 the
            // patch is skipped.
            int lengthPos = pos - 2;
            if (lengthPos >= 0) {
                buffer[lengthPos] = (byte) (totalBytes >>> 8);
                buffer[pos - 1] = (byte) (totalBytes >>> 0);
            }

            // Only the bytes still to be written, totalBytes - start, need room.
            if (position + totalBytes - start > buffer.length) {
                ensureCapacity(totalBytes - start);
            }

            int cursor = position;

            for (int i = start; i < length; ++i) {
                char c = text.charAt(i);

                if (c >= 1 && c <= 127) {
                    buffer[cursor] = (byte) c;
                    cursor++;
                } else if (c <= 2047) {
                    // Two-byte form: 110xxxxx with bits 10..6 of the char, then 10xxxxxx with bits
                    // 5..0.
                    buffer[cursor] = (byte) (0xC0 | 31 & c >> 6);
                    cursor++;
                    buffer[cursor] = (byte) (0x80 | 63 & c >> 0);
                    cursor++;
                } else {
                    // Three-byte form for chars above 2047: 1110xxxx with bits 15..12, then two
                    // continuation bytes.
                    buffer[cursor] = (byte) (0xE0 | 15 & c >> 12);
                    cursor++;
                    buffer[cursor] = (byte) (0x80 | 63 & c >> 6);
                    cursor++;
                    buffer[cursor] = (byte) (0x80 | 63 & c >> 0);
                    cursor++;
                }
            }

            position = cursor;
        } else {
            ThrowHelper.failArgument("UTF8 string too large");
        }

    }

    public final void writeShort(int value) {
        int newPos = this.position + 2;
        if (newPos > this.buffer.length) {
            this.ensureCapacity(2);
        }

        this.buffer[this.position + 0] = (byte) (value >>> 8);
        this.buffer[this.position + 1] = (byte) (value & 0xFF);
        this.position = newPos;
    }


    /**
     * Four bytes: the constant 15, the low byte of tag, then value as big-endian 16 bits.
     */
    public final void writeTagged(int tag, int value) {
        int newPos = this.position + 4;
        if (newPos > this.buffer.length) {
            this.ensureCapacity(4);
        }

        this.buffer[this.position + 0] = 15;
        this.buffer[this.position + 1] = (byte) tag;
        this.buffer[this.position + 2] = (byte) (value >>> 8);
        this.buffer[this.position + 3] = (byte) (value & 255);
        this.position = newPos;
    }

    public final void writeInt(int value) {
        int newPos = position + 4;
        if (newPos > buffer.length)
            ensureCapacity(4);
        buffer[position + 0] = (byte) (value >>> 24);
        buffer[position + 1] = (byte) (value >>> 16);
        buffer[position + 2] = (byte) (value >>> 8);
        buffer[position + 3] = (byte) (value >>> 0);
        position = newPos;
    }


    /**
     * With a null source, position still moves by count and reserves those bytes with whatever
     * they already held.
     */
    public final void writeBytes(byte[] bytes, int index, int count) {
        int newPos = position + count;
        if (newPos > buffer.length)
            ensureCapacity(count);

        if (bytes != null)
            System.arraycopy(bytes, index, buffer, position, count);
        position = newPos;
    }

}
