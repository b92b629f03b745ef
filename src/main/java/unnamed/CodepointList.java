/*
 * Reads one entry of a FlatBuffers-style binary table. getTableCursor follows the root table's
 * vector field at vtable slot 6 to entry itemIndex and points a cursor at that entry's table, and
 * getCodepoint and toString then read fields through that cursor. The cursor comes from a
 * ThreadLocal, so each thread reuses one object and every call repositions it, overwriting any
 * cursor returned earlier on that thread. A field offset of 0 counts as an absent field and yields
 * 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointList {
    public static final ThreadLocal CACHE = new ThreadLocal<>();
    public volatile int cachedCount = 0;
    public final FlatBufferBuffer table;
    public final int itemIndex;

    public CodepointList(FlatBufferBuffer buffer, int index) {
        this.table = buffer;
        this.itemIndex = index;
    }

    public final int getCodepoint(int index) {
        FlatTable tn = this.getTableCursor();
        int o = tn.fieldOffset(16); // Field CODEPOINTS
        if (o != 0) {
            ByteBuffer buffer = (ByteBuffer) tn.buffer;
            // The field stores a relative offset to the vector, which is a 4-byte length followed
            // by 4-byte elements. For example, if vectorPos is 100 and stores 20, the vector
            // starts at 120 and element 2 is read at 120 + 4 + 8 = 132. The index is not compared
            // with the length here; toString keeps it below the stored count.
            int vectorPos = o + tn.position;
            // Чтение элемента по индексу
            return buffer.getInt(buffer.getInt(vectorPos) + vectorPos + 4 + (index << 2));
        }

        return 0;
    }

    // Курсор на таблицу элемента (один на поток), перенастраивается на itemIndex
    public final TableCursor getTableCursor() {
        ThreadLocal threadLocal = CACHE;
        TableCursor cursor = (TableCursor) threadLocal.get();
        if (cursor == null) {
            cursor = new TableCursor();
            threadLocal.set(cursor);
        }

        FlatTable list = (TableBuffer) this.table.buffer;
        int o = list.fieldOffset(6);
        if (o != 0) {
            int vectorPos = o + list.position;
            // This uses the same vector layout: entry itemIndex sits 4 + itemIndex*4 bytes past
            // the vector start and holds an offset forward to that entry's table.
            int elementPos = ((ByteBuffer) list.buffer).getInt(vectorPos) + vectorPos + 4 + (this.itemIndex << 2);
            int tablePos = ((ByteBuffer) list.buffer).getInt(elementPos) + elementPos;
            ByteBuffer bb = (ByteBuffer) list.buffer;
            cursor.buffer = bb;
            if (bb != null) {
                cursor.position = tablePos;
                // The table's first int is a signed distance back to its vtable, and the vtable's
                // first short is kept as vtableSize.
                int vtable = cursor.vtableOffset = tablePos - bb.getInt(tablePos);
                cursor.vtableSize = ((ByteBuffer) cursor.buffer).getShort(vtable);
                return cursor;
            }
            cursor.position = 0;
            cursor.vtableOffset = 0;
            cursor.vtableSize = 0;
        }
        return cursor;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(", id:");
        FlatTable cursor = this.getTableCursor();
        int o = cursor.fieldOffset(4); // Field ID
        int i = 0;
        // The id field is printed in hex, so 255 prints as ff. Each codepoint then follows in hex
        // with a trailing space.
        stringBuilder.append(Integer.toHexString(o != 0 ? ((ByteBuffer) cursor.buffer).getInt(o + cursor.position) : 0));
        stringBuilder.append(", codepoints:");
        FlatTable codepointsCursor = this.getTableCursor();
        int codepointsOffset = codepointsCursor.fieldOffset(16);
        int count;
        if (codepointsOffset != 0) {
            int vectorPos = codepointsOffset + codepointsCursor.position;
            int vectorStart = ((ByteBuffer) codepointsCursor.buffer).getInt(vectorPos) + vectorPos;
            count = ((ByteBuffer) codepointsCursor.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (; i < count; i++) {
            stringBuilder.append(Integer.toHexString(getCodepoint(i)));
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }
}
