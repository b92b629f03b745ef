/*
 * Builds a java.lang.reflect.ParameterizedType from an owner, a raw class and type arguments, so a
 * generic type can be described at runtime. The constructor checks each part and passes it through
 * h90 helpers before storing it. The other methods read the stored parts back: equality is
 * delegated to h90.D against any ParameterizedType, while hashCode and toString combine the stored
 * parts directly.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType_, Class rawType_, Type... typeArguments_) {
        Objects.requireNonNull(rawType_);
        Type ownerType = null;
        // A non-static member class needs an owner type. Without one, the helper is called with
        // the raw class and a message, and throw null ends the constructor even if the helper
        // returns.
        if (ownerType_ == null && !Modifier.isStatic(rawType_.getModifiers()) && rawType_.getDeclaringClass() != null) {
            CollectionFactory.throwIllegalArgumentValue(rawType_, "Must specify owner type for ");
            throw null;
        }

        this.ownerType = ownerType_ != null ? h90.o(ownerType_) : ownerType;
        this.rawType = h90.o(rawType_);
        // The varargs array is cloned, so later changes to the caller's array do not reach this
        // object. Each element is then null-checked and replaced in place.
        this.typeArguments = (Type[]) typeArguments_.clone();

        int length = this.typeArguments.length;
        for (int i = 0; i < length; i++) {
            Objects.requireNonNull(this.typeArguments[i]);
            h90.p(this.typeArguments[i]);
            Type[] types = this.typeArguments;
            types[i] = h90.o(types[i]);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType && h90.D(this, (ParameterizedType) other);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot change the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XORs the argument array hash, the raw type hash and the owner hash, using 0 when there
        // is no owner.
        int result = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type owner = this.ownerType;
        return (owner != null ? owner.hashCode() : 0) ^ result;
    }

    @Override
    public final String toString() {
        Type[] args = this.typeArguments;
        int length = args.length;
        Type rawType = this.rawType;
        String rawTypeStr = h90.a0(rawType);

        if (length == 0) {
            return rawTypeStr;
        }

        // With no arguments, the result is the raw type text alone. Otherwise it is Raw<A, B>,
        // with the buffer presized at 30 characters per part, which is 90 for two arguments.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append(rawTypeStr);
        sb.append("<");
        sb.append(h90.a0(args[0]));

        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append(h90.a0(args[i]));
        }
        return sb.append(">").toString();
    }
}
