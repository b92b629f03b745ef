/*
 * Writes a value in one of two modes chosen by kind. Mode 0 writes a ZonedDateTime as three named
 * fields, each through its own adapter. Other modes look up an adapter for the value's runtime
 * class when that differs from the declared type, then choose between that adapter and the
 * declared one.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public final class DelegatingTypeAdapter extends xk1 {

    /**
     * Cast to NullSafeAdapter in mode 0, and to h5, whose c() supplies the runtime adapter, in
     * other modes.
     */
    public final Object dateTimeAdapter;

    public final xk1 offsetAdapter;

    /**
     * Holds the zone adapter in mode 0 and the declared Type otherwise.
     */
    public final Object zoneOrType;
    public final byte kind;

    public DelegatingTypeAdapter(Object dateTimeAdapter, xk1 offsetAdapter, Object zoneOrType, byte kind) {
        super();
        this.kind = kind;
        this.dateTimeAdapter = dateTimeAdapter;
        this.offsetAdapter = offsetAdapter;
        this.zoneOrType = zoneOrType;
    }

    @Override
    public final void b(xa0 writer, Object value) throws IOException {
        Object dateTimeAdapter = this.dateTimeAdapter;
        Object zoneOrType = this.zoneOrType;
        xk1 offsetAdapter = this.offsetAdapter;

        if (kind == 0) { // ZonedDateTime as an object of dateTime, offset and zone
            ZonedDateTime zoned = (ZonedDateTime) value;
            if (zoned == null) {
                writer.n();
                return;
            }
            writer.c();
            writer.j("dateTime");
            NullSafeAdapter dtAdapter = (NullSafeAdapter) dateTimeAdapter;
            LocalDateTime ldt = zoned.toLocalDateTime();
            dtAdapter.b(writer, ldt);
            writer.j("offset");
            ZoneOffset offset = zoned.getOffset();

            offsetAdapter.b(writer, offset);
            writer.j("zone");
            ((xk1) zoneOrType).b(writer, zoned.getZone());
            writer.h();
        }
        else { // prefers the adapter for the value's runtime type
            Type tokReader = (Type) zoneOrType;
            Type runtimeType = tokReader;
            if (value != null) {
                Type boundType;
                if (tokReader instanceof WildcardType) {
                    boundType = ((WildcardType) tokReader).getUpperBounds()[0];
                } else {
                    boundType = tokReader;
                }

                // Only classes and type variables are refined: a declared Object with a String
                // value becomes String.class, while a parameterized type stays as declared.
                if (boundType instanceof Class || boundType instanceof TypeVariable) {
                    runtimeType = value.getClass();
                }
            }

            // Class objects are canonical, so when the value's class equals the declared class
            // this identity test skips the lookup.
            if (runtimeType != tokReader) {
                xk1 runtimeAdapter = ((h5) dateTimeAdapter).c(new hm1<>(runtimeType));
                if (runtimeAdapter instanceof pz0) {
                    xk1 my_adapter = offsetAdapter;

                    // Unwraps the declared adapter through i41.c(), stopping at a non-i41 adapter
                    // or at one that returns itself.
                    while(true) {
                        if (!(my_adapter instanceof i41)) {
                            break;
                        }

                        xk1 unwrapped = ((i41) my_adapter).c();
                        if (unwrapped == my_adapter) {
                            break;
                        }

                        my_adapter = unwrapped;
                    }

                    // A runtime pz0 adapter wins only when the innermost declared adapter is also
                    // pz0; otherwise the declared one is kept.
                    if (my_adapter instanceof pz0) {
                        offsetAdapter = runtimeAdapter;
                    }
                } else {
                    offsetAdapter = runtimeAdapter;
                }
            }

            offsetAdapter.b(writer, value);
        }
    }
}
