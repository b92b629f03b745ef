/*
 * Converts a value to a target type picked by kind: 0 to 7 give Byte, 8 to 13 char data, 14 to 23
 * Double and 24 to 28 Float. Each branch casts the input to the one source type it expects, so a
 * mismatched input throws ClassCastException. Kinds outside 0 to 28 return the value unchanged.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class ValueConverter2 implements ValueMapper {
    public final byte kind;
    public ValueConverter2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object value) {
        switch (kind) {
            case 0:
                // parseByte rejects text outside -128 to 127, so "200" throws
                // NumberFormatException rather than wrapping.
                return Byte.parseByte((String) value);
            case 1:
                return PrimitiveAdapterRegistry.STRING_ADAPTER.map(String.valueOf(value));
            case 2:
                return new Byte(((Byte) value).byteValue());
            case 3:
                // Narrowing keeps only the low eight bits: Integer 300 becomes 44, and 128 becomes
                // -128.
                return ((Integer) value).byteValue();
            case 4:
                return ((Long) value).byteValue();
            case 5:
                // The double is truncated toward zero before narrowing, so 300.7 becomes 300 and
                // then 44.
                return ((Double) value).byteValue();
            case 6:
                return ((Float) value).byteValue();
            case 7:
                return ((Short) value).byteValue();
            case 8:
                return ((String) value).toCharArray();
            case 9:
                String str = (String) value;
                // Only a string of length 1 passes this check; any other length,
                // including an empty string, raises a conversion error.
                if (str.length() != 1) {
                    throw new ErrorWrapper("cannot convert a string with a length other than 1 to java.lang.Character");
                }
                return Character.valueOf(str.charAt(0));
            case 10:
                return TypeConverterRegistry.defaultConverter.map(String.valueOf(value));
            case 11:
                return new Character(((Character) value).charValue());
            case 12:
                // The BigDecimal's fraction is dropped before the char cast, so 65.9 gives 'A'.
                return Character.valueOf((char) ((BigDecimal) value).intValue());
            case 13:
                return Character.valueOf((char) ((Integer) value).intValue());
            case 14:
                return ((Boolean) value).booleanValue() ? Double.valueOf(1.0d) : Double.valueOf(0.0d);
            case 15:
                String str2 = (String) value;
                // An empty string yields 0.0 instead of the NumberFormatException that parseDouble
                // would raise on it.
                return str2.length() == 0 ? Double.valueOf(0.0d) : Double.valueOf(Double.parseDouble(str2));
            case 16:
                return DoubleSerializer.converter.map(String.valueOf(value));
            case 17:
                return Double.valueOf(((BigDecimal)value).doubleValue());
            case 18:
                return Double.valueOf(((BigInteger)value).doubleValue());
            case 19:
                return value;
            case 20:
                Float floatValue = (Float) value;
                Double doubleValue;
                // Within Double's range the float widens exactly; the other branch reports a
                // conversion error and returns null.
                if (!(floatValue.floatValue() > Double.MAX_VALUE)) {
                    doubleValue = floatValue.doubleValue();
                } else {
                    ConversionErrors.report("cannot coerce Float to Double since the value (", value,
                            ") exceeds that maximum precision of Double.");
                    doubleValue = null;
                }
                return doubleValue;
            case 21:
                return Double.valueOf(((Integer)value).doubleValue());
            case 22:
                return Double.valueOf(((Short)value).doubleValue());
            case 23:
                return Double.valueOf(((Long)value).doubleValue());
            case 24:
                return ((Boolean) value).booleanValue() ? Float.valueOf(1.0f) : Float.valueOf(0.0f);
            case 25:
                String str3 = (String) value;
                // Same empty-string rule as kind 15, returning 0.0f.
                return str3.length() == 0 ? Float.valueOf(0.0f) : Float.valueOf(Float.parseFloat(str3));
            case 26:
                return SerializerRegistry.stringSerializer.map(String.valueOf(value));
            case 27:
                // floatValue may round: a BigDecimal of 0.1 becomes the nearest float, and
                // magnitudes beyond float range give infinity.
                return Float.valueOf(((BigDecimal) value).floatValue());
            case 28:
                return Float.valueOf(((BigInteger) value).floatValue());
        }
        return value;
    }
}
