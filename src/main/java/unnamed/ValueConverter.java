/*
 * Converts the value passed to transform according to a type byte fixed at construction. Most
 * types either turn a List into a String array or join an Integer array with commas. One type
 * formats a map entry, one reads a four-character code into MainService fields, and the rest
 * null-check a string and return either the string or the shared placeholder. The cast at the
 * start of each branch requires the input to be of that branch's class, or a ClassCastException is
 * thrown.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import welsafen.VestaGP.MainService;

public final class ValueConverter implements ValueTransformer {
    /**
     * Chooses the branch in transform; any value outside 0 to 28 uses the MetricValue branch.
     */
    public final byte type;

    public ValueConverter(byte type) {
        this.type = type;
    }

    // The host is accepted but not used.
    public ValueConverter(Object host, byte type) {
        this.type = type;
    }

    @Override
    public final Object transform(Object input) {
        byte type = this.type;
        // Returned by the branches that only act on the input and produce no value.
        PlaceholderObject placeholderObject = PlaceholderObject.INSTANCE;
        switch (type) {
            case 0: {
                List list = (List) input;
                // getClass throws NullPointerException on null input; each branch does the same
                // before using its value.
                list.getClass();
                // Passing a zero-length array makes toArray allocate one of the list's size, so
                // ["a", "b"] becomes a two-element String array.
                return (String[]) list.toArray(new String[0]);
            }
            case 1: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                // Joins the numbers with "," as the separator; every Integer array branch uses
                // this same call.
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 2: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 3: {
                List list = (List) input;
                list.getClass();
                return (String[]) list.toArray(new String[0]);
            }
            case 4: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 5: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 6: {
                List list = (List) input;
                list.getClass();
                return (String[]) list.toArray(new String[0]);
            }
            case 7: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 8: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 9: {
                List list = (List) input;
                list.getClass();
                return (String[]) list.toArray(new String[0]);
            }
            case 10: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 11: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 12: {
                List list = (List) input;
                list.getClass();
                return (String[]) list.toArray(new String[0]);
            }
            case 13: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 14: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 15: {
                List list = (List) input;
                list.getClass();
                return (String[]) list.toArray(new String[0]);
            }
            case 16: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 17: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 18: {
                List list = (List) input;
                list.getClass();
                return (String[]) list.toArray(new String[0]);
            }
            case 19: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 20: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 21: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 22: {
                Integer[] numbers = (Integer[]) input;
                numbers.getClass();
                return ArrayUtils.joinToString(numbers, ",", null, 62);
            }
            case 23: {
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Key and value are joined by a hyphen: key "speed" with value 60 gives
                // "speed-60", and a null key or value appears as "null".
                String pair = key + "-" + value;
                return pair;
            }
            case 24: {
                String str = (String) input;
                str.getClass();
                return placeholderObject;
            }
            case 25: {
                String str = (String) input;
                str.getClass();
                // Strings of any other length are ignored and only the placeholder is returned.
                if (str.length() == 4) {
                    String[] parts;
                    try {
                        // The four-character string is passed to StringUtils.chunked with size 2,
                        // and the pieces are collected into an array.
                        parts = (String[]) StringUtils.chunked(str, 2).toArray(new String[0]);
                    } catch (RuntimeException e) {
                        // If chunking throws, six "00" pieces are used instead, so both fields
                        // below receive "00".
                        parts = new String[]{"00", "00", "00", "00", "00", "00"};
                    }
                    SpeedCameraHelper cameraLock = MainService.lock;
                    // Only the first two pieces are written, to static fields of MainService.
                    MainService.lastFaultCode = parts[0];
                    MainService.lastFaultText = parts[1];
                }
                return placeholderObject;
            }
            case 26: {
                String str = (String) input;
                str.getClass();
                return placeholderObject;
            }
            case 27: {
                String str = (String) input;
                str.getClass();
                return placeholderObject;
            }
            case 28: {
                String str = (String) input;
                str.getClass();
                // Type 28 is the only string branch that returns its input rather than the
                // placeholder.
                return str;
            }
            default: {
                MetricValue metricValue = (MetricValue) input;
                metricValue.getClass();
                // Converts the isEnabled field to its string form; "false" is used if that result
                // is null.
                String valueOf = String.valueOf(metricValue.isEnabled);
                return valueOf == null ? "false" : valueOf;
            }
        }
    }
}
