/*
 * Converter that dispatches on an object's exact runtime class through a static map, whose only
 * entry is String, handled by a ValueConverter2 of kind 8. Unregistered classes are reported to
 * ConversionErrors with Boolean as the target name, and convert returns null.
 */
package unnamed;

import java.util.HashMap;

public final class ConverterRegistry implements Converter {
    public static final HashMap converters;

    static {
        HashMap hashMap = new HashMap();
        converters = hashMap;
        hashMap.put(String.class, new ValueConverter2((byte) 8));
    }

    @Override // unnamed.Converter
    public final boolean accepts(Class cls) {
        return converters.containsKey(cls);
    }

    @Override // unnamed.Converter
    public final Object convert(Object obj) {
        if (converters.containsKey(obj.getClass())) {
            return ((ValueMapper) converters.get(obj.getClass())).map(obj);
        }
        ConversionErrors.reportUnsupported(obj.getClass().getName(), Boolean.class.getName());
        return null;
    }
}
