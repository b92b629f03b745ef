/*
 * Value type identifying a method by owner, name, descriptor, access flags and an interface flag.
 * All five take part in equals and hashCode, and toString prints owner.name followed by the
 * descriptor, then the flags and itf in parentheses.
 */
package unnamed;

public final class MethodSignature {
    public final boolean isInterface;
    public final String owner;
    public final String name;
    public final String descriptor;
    public final short flags;

    public MethodSignature(int flags, String owner, String name, String descriptor, boolean isInterface) {
        // Only the low 16 bits of flags are kept, so 0x10001 is stored as 1.
        this.flags = (short) flags;
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
        this.isInterface = isInterface;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof MethodSignature) {
            MethodSignature that = (MethodSignature) other;
            return this.flags == that.flags && this.isInterface == that.isInterface && this.owner.equals(that.owner) && this.name.equals(that.name) && this.descriptor.equals(that.descriptor);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The interface flag adds 64 before the flags are added. The name and owner hashes are
        // multiplied together, and int overflow wraps.
        int h = this.isInterface ? 64 : 0;
        h += this.flags;
        int product = this.name.hashCode() * this.owner.hashCode();
        return this.descriptor.hashCode() * product + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.owner).append('.').append(this.name).append(this.descriptor);
        sb.append(" (").append(this.flags).append(this.isInterface ? " itf" : "").append(')');
        return sb.toString();
    }
}
