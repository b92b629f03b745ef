/*
 * Describes one list edit: type is a code (1 add, 2 remove, 4 update, 8 move, as toString labels
 * them), with start, count and an optional payload. equals and hashCode treat a one-step move and
 * its reverse as the same record, and toString formats all fields as text.
 */
package unnamed;

public final class EditRecord {

    public Object payload;
    public byte type;
    public int start, count;

    @Override
    public final boolean equals(Object editRecord) {
        if (this == editRecord) {
            return true;
        }
        if (!(editRecord instanceof EditRecord)) {
            return false;
        }
        EditRecord er = (EditRecord) editRecord;
        if (this.type != er.type) {
            return false;
        }
        // a move between neighbouring positions equals the reversed move
        if (this.type == 8 && Math.abs(this.count - this.start) == 1 && this.start == er.count && this.count == er.start) {
            return true;
        }
        // Other records match only when start, count and payload all agree; a null payload equals
        // only another null payload.
        if (this.start != er.start || this.count != er.count) {
            return false;
        }
        Object obj = this.payload;
        if (obj != null) {
            return obj.equals(er.payload);
        }
        return er.payload == null;
    }

    @Override
    public final int hashCode() {
        // Ordering the pair by min and max gives a move 3→4 and a move 4→3 the same hash,
        // (8*31+3)*31+4 = 7785, as equals requires.
        if (this.type == 8 && Math.abs(this.count - this.start) == 1) {
            return (((this.type * 31) + Math.min(this.start, this.count)) * 31) + Math.max(this.start, this.count);
        }
        return (((this.type * 31) + this.start) * 31) + this.count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash tells instances apart even when equals holds between them.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");

        byte b = this.type;
        String str = "??";
        if (b != 1) {
            if (b != 2) {
                if (b != 4) {
                    if (b == 8) {
                        str = "mv";
                    }
                } else {
                    str = "up";
                }
            } else {
                str = "rm";
            }
        } else {
            str = "add";
        }
        sb.append(str);
        sb.append(",s:");
        sb.append(this.start);
        sb.append("c:");
        sb.append(this.count);
        sb.append(",p:");
        sb.append(this.payload);
        sb.append("]");
        return sb.toString();
    }
}
