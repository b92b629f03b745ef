/*
 * Immutable value object with sixteen final fields, stored by the constructor exactly as given.
 * equals and hashCode both cover all sixteen fields in declaration order, and toString prints each
 * field with a label. A field added here needs matching changes in all three methods.
 */
package unnamed;

public final class TaskData {
    public final String title;
    public final String subtitle;
    public final String taskId;
    public final String mileageRec;
    public final int mileageRecInt;
    public final int mileageNow;
    public final long dateRec;
    public final long hoursDone;
    public final long hoursStart;
    public final long dateStart;
    public final String cycle;
    public final String desc;
    public final String descWait;
    public final int repeatIcon;
    public final long motoclockDone;
    public final long motoclockStart;

    /**
     * There are no null checks. A null string field in the receiver makes equals throw
     * NullPointerException at that field, and a null title makes hashCode throw.
     */
    public TaskData(String title, String subtitle, String taskId, String mileageRec, int mileageRecInt, int mileageNow,
                    long dateRec, long hoursDone, long hoursStart, long dateStart, String cycle, String desc,
                    String descWait, int repeatIcon, long motoclockDone, long motoclockStart) {
        this.title = title;
        this.subtitle = subtitle;
        this.taskId = taskId;
        this.mileageRec = mileageRec;
        this.mileageRecInt = mileageRecInt;
        this.mileageNow = mileageNow;
        this.dateRec = dateRec;
        this.hoursDone = hoursDone;
        this.hoursStart = hoursStart;
        this.dateStart = dateStart;
        this.cycle = cycle;
        this.desc = desc;
        this.descWait = descWait;
        this.repeatIcon = repeatIcon;
        this.motoclockDone = motoclockDone;
        this.motoclockStart = motoclockStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskData)) {
            return false;
        }

        TaskData m = (TaskData) other;
        // Strings are compared by content and primitives with ==, and every field must match. A
        // null string field in the other object only makes the result false.
        return title.equals(m.title) && subtitle.equals(m.subtitle)
                && taskId.equals(m.taskId) && mileageRec.equals(m.mileageRec)
                && mileageRecInt == m.mileageRecInt && mileageNow == m.mileageNow
                && dateRec == m.dateRec && hoursDone == m.hoursDone
                && hoursStart == m.hoursStart && dateStart == m.dateStart
                && cycle.equals(m.cycle) && desc.equals(m.desc)
                && descWait.equals(m.descWait) && repeatIcon == m.repeatIcon
                && motoclockDone == m.motoclockDone && motoclockStart == m.motoclockStart;
    }

    @Override
    public final int hashCode() {
        // Starts from title.hashCode() × 31 and folds each later field in with multiplier 31, in
        // declaration order. The final motoclockStart is added through Long.hashCode, (int)(v ^ (v
        // >>> 32)), without another multiply. Equal objects therefore get equal hashes, as long as
        // this chain and equals list the same fields.
        int hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(title.hashCode() * 31, 31, subtitle), 31, taskId), 31, mileageRec);
        int hash2 = ViewHelpers.hashIntScaled(mileageRecInt, hash, 31);
        hash2 = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(ViewHelpers.hashIntScaled(mileageNow, hash2, 31), 31, dateRec), 31, hoursDone), 31, hoursStart), 31, dateStart), 31, cycle), 31, desc), 31, descWait);
        hash2 = ViewHelpers.hashIntScaled(repeatIcon, hash2, 31);
        hash2 = HashUtils.hashLong(hash2, 31, motoclockDone);
        return hash2 + Long.hashCode(motoclockStart);
    }

    @Override
    public final String toString() {
        // The labels do not all match the field names: taskId is printed as id= and cycle as
        // cicle=.
        StringBuilder sb = ResourceUtils.concatFiveBuilder("TaskData(title=", title, ", subtitle=", subtitle, ", id=");
        TextUtils2.appendFourStrings(sb, taskId, ", mileageRec=", mileageRec, ", mileageRecInt=");
        TextUtils2.appendIntPair(sb, mileageRecInt, ", mileageNow=", mileageNow, ", dateRec=");
        sb.append(dateRec);
        sb.append(", hoursDone=");
        sb.append(hoursDone);
        sb.append(", hoursStart=");
        sb.append(hoursStart);
        sb.append(", dateStart=");
        sb.append(dateStart);
        sb.append(", cicle=");
        TextUtils2.appendFourStrings(sb, cycle, ", desc=", desc, ", descWait=");
        sb.append(descWait);
        sb.append(", repeatIcon=");
        sb.append(repeatIcon);
        sb.append(", motoclockDone=");
        sb.append(motoclockDone);
        sb.append(", motoclockStart=");
        sb.append(motoclockStart);
        sb.append(")");
        return sb.toString();
    }
}
