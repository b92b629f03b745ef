/*
 * Describes a property reference built from a receiver, owner class, name and signature, with bit
 * 0 of flags passed to the base class as a boolean. Equality compares owner, name and signature,
 * with receivers compared through h90.i, while the hash leaves the receiver out. When
 * skipReflection is false, getDescriptor computes the descriptor once and caches it, and toString
 * prints that descriptor. When skipReflection is true, this object serves as its own descriptor
 * and toString builds a fixed text. getValue returns the simple class name of the receiver.
 */
package unnamed;

public final class PropertyReferenceImpl extends PropertyReferenceBase implements ValueSupplier, PropertyMarker {

    public final boolean skipReflection;

    public PropertyReferenceImpl(Object receiver, Class ownerClass, String name, String signature, int flags) {
        // Bit 0 becomes the boolean: flags 3 gives true, flags 2 gives false.
        super(receiver, ownerClass, name, signature, (flags & 1) == 1);
        skipReflection = false;
    }

    @Override
    public final Object getValue() {
        return receiver.getClass().getSimpleName();
    }

    @Override
    public final boolean equals(Object other) {
        // Another PropertyReferenceImpl matches on owner, name, signature and h90.i of receiver;
        // any other PropertyMarker is compared against this descriptor.
        if (other != this) {
            if (other instanceof PropertyReferenceImpl) {
                PropertyReferenceBase that = (PropertyReferenceImpl) other;
                if (getOwner().equals(that.getOwner())
                        && name.equals(that.name)
                        && signature.equals(that.signature)
                        && h90.i(receiver, that.receiver)) {
                    return true;
                }
            } else if (other instanceof PropertyMarker) {
                return other.equals(getDescriptor());
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Multiplies the owner's hash by 31, mixes in the name through HashCodes.combine, then
        // adds the signature's hash. Because equals also requires matching owner, name and
        // signature, equal objects get equal hashes.
        int ownerAndName = HashCodes.combine(getOwner().hashCode() * 31, 31, this.name);
        return this.signature.hashCode() + ownerAndName;
    }

    @Override
    public final String toString() {
        ya0 descriptor = this.getDescriptor();
        // A separate descriptor supplies the text; when this object is its own descriptor, the
        // result reads "property <name> (Kotlin reflection is not available)".
        if (descriptor != this) {
            return descriptor.toString();
        } else {
            return tt0.p(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
        }
    }

    public final ya0 getDescriptor() {
        // With skipReflection set, no descriptor is computed, and this object is returned as its
        // own descriptor.
        if (skipReflection) {
            return this;
        } else {
            ya0 cachedDescriptor = this.cachedDescriptor;
            // The first call runs computeDescriptor and caches its result as the descriptor.
            if (cachedDescriptor == null) {
                cachedDescriptor = this.computeDescriptor();
                this.cachedDescriptor = cachedDescriptor;
                return cachedDescriptor;
            }

            return cachedDescriptor;
        }
    }
}
