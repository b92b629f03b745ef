/*
 * Represents JVM type descriptors as index ranges over a backing string. Sorts 0 to 8 are void and
 * the primitives, shared constants over "VZCBSIFJD" that each cover one character. Sort 9 is an
 * array, 10 an object whose range leaves out 'L' and ';', and 11 a method descriptor, while equals
 * and hashCode treat 12 like 10. Static helpers write descriptors for reflected classes, methods
 * and constructors, split a method descriptor into argument types, and pack argument and return
 * slot sizes into one int.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class Type2 {
    /**
     * Each constant's range is the single character at index sort in the shared string, so
     * getDescriptor returns that one letter.
     */
    public static final Type2 VOID_TYPE = new Type2("VZCBSIFJD", 0, 0, 1); // (V)oid
    public static final Type2 BOOLEAN_TYPE = new Type2("VZCBSIFJD", 1, 1, 2); // (Z)Boolean
    public static final Type2 CHAR_TYPE = new Type2("VZCBSIFJD", 2, 2, 3); // (C)Char
    public static final Type2 BYTE_TYPE = new Type2("VZCBSIFJD", 3, 3, 4); // (B)Byte
    public static final Type2 SHORT_TYPE = new Type2("VZCBSIFJD", 4, 4, 5); // (S)Short
    public static final Type2 INT_TYPE = new Type2("VZCBSIFJD", 5, 5, 6); // (I)Int
    public static final Type2 FLOAT_TYPE = new Type2("VZCBSIFJD", 6, 6, 7); // (F)Float
    public static final Type2 LONG_TYPE = new Type2("VZCBSIFJD", 7, 7, 8); // (J)Long
    public static final Type2 DOUBLE_TYPE = new Type2("VZCBSIFJD", 8, 8, 9); // (D)Double

    public final byte sort;

    public final String buf;

    /**
     * valueBegin is inclusive and valueEnd exclusive. For sort 10 the range covers only the class
     * name, without 'L' and ';'.
     */
    public final int valueBegin;

    public final int valueEnd;

    public Type2(String b, int s, int i, int f) {
        this.sort = (byte) s;
        this.buf = b;
        this.valueBegin = i;
        this.valueEnd = f;
    }

    /**
     * Writes one '[' per array dimension, then a primitive letter or 'L', the class name with dots
     * turned into slashes, and ';'. For example int[][] gives "[[I", and String gives
     * "Ljava/lang/String;".
     */
    public static void appendDescriptor(final Class<?> clazz, final StringBuilder sb) {
        Class<?> cl = clazz;
        while (cl.isArray()) {
            sb.append('[');
            cl = cl.getComponentType();
        }
        if (cl.isPrimitive()) {
            char descriptor;
            if (cl == Integer.TYPE) {
                descriptor = 'I';
            } else if (cl == Void.TYPE) {
                descriptor = 'V';
            } else if (cl == Boolean.TYPE) {
                descriptor = 'Z';
            } else if (cl == Byte.TYPE) {
                descriptor = 'B';
            } else if (cl == Character.TYPE) {
                descriptor = 'C';
            } else if (cl == Short.TYPE) {
                descriptor = 'S';
            } else if (cl == Double.TYPE) {
                descriptor = 'D';
            } else if (cl == Float.TYPE) {
                descriptor = 'F';
            } else if (cl == Long.TYPE) {
                descriptor = 'J';
            } else {
                // Reached only if isPrimitive() holds for a class other than the nine checked
                // above.
                throw new AssertionError();
            }
            sb.append(descriptor);
        } else {
            sb.append('L');
            String name = cl.getName();
            int length = name.length();
            for (int i = 0; i < length; ++i) {
                char c = name.charAt(i);
                if (c == '.') {
                    c = '/';
                }
                sb.append(c);
            }
            sb.append(';');
        }
    }

    /**
     * Uses two passes over the descriptor after '(': the first counts arguments to size the array,
     * and the second builds them. Each range begins at the first '[' of an array. For example
     * "(I[JLjava/lang/String;)V" yields int, an array over "[J", and an object.
     */
    public static Type2[] getArgumentTypes(final String methodDescriptor) {
        int numArgs = 0;

        int currentIndex = 1;
        while (methodDescriptor.charAt(currentIndex) != ')') {
            while (methodDescriptor.charAt(currentIndex) == '[') {
                ++currentIndex;
            }
            int endOffset = currentIndex + 1;
            if (methodDescriptor.charAt(currentIndex) == 'L') {
                // Jumps past the ';' so a class name is skipped as one argument.
                currentIndex = methodDescriptor.indexOf(';', endOffset) + 1;
            } else {
                currentIndex = endOffset;
            }
            ++numArgs;
        }
        Type2[] args = new Type2[numArgs];

        currentIndex = 1;
        numArgs = 0;
        while (methodDescriptor.charAt(currentIndex) != ')') {
            int i = currentIndex;
            while (methodDescriptor.charAt(currentIndex) == '[') {
                ++currentIndex;
            }
            int endOffset = currentIndex + 1;
            if (methodDescriptor.charAt(currentIndex) == 'L') {
                endOffset = methodDescriptor.indexOf(';', endOffset) + 1;
            }
            args[numArgs++] = Type2.getTypeAt(i, endOffset, methodDescriptor);
            currentIndex = endOffset;
        }
        return args;
    }

    /**
     * Slot counting starts at 1 for the receiver. Long and double add 2, and anything else adds 1,
     * including arrays, which take the else path because their first character is '['. For example
     * "(IJ)D" counts 1+1+2=4, then 4<<2 | 2 = 18.
     */
    public static int getArgumentsAndReturnSizes(final String methodDescriptor) {
        int argumentsSize = 1;
        int currentOffset = 1;
        int c = methodDescriptor.charAt(currentOffset);
        while (c != ')') {
            if (c == 'J' || c == 'D') {
                ++currentOffset;
                argumentsSize += 2;
            } else {
                while (methodDescriptor.charAt(currentOffset) == '[') {
                    ++currentOffset;
                }
                int endOffset = currentOffset + 1;
                if (methodDescriptor.charAt(currentOffset) == 'L') {
                    endOffset = methodDescriptor.indexOf(';', endOffset) + 1;
                }
                ++argumentsSize;
                currentOffset = endOffset;
            }
            c = methodDescriptor.charAt(currentOffset);
        }
        // Steps over ')' so the next character is the return type.
        currentOffset++;
        c = methodDescriptor.charAt(currentOffset);
        // The low two bits hold the return size: 0 for void, 2 for long or double, 1 otherwise.
        return argumentsSize << 2
                | ((c == 'V') ? 0 : ((c == 'D' || c == 'J') ? 2 : 1));
    }

    /**
     * A constructor descriptor always ends in ")V" because constructors return void.
     */
    public static String getConstructorDescriptor(Constructor<?> constructor) {
        Class<?>[] parameters = constructor.getParameterTypes();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('(');
        int nParam = parameters.length;
        for (int param = 0; param < nParam; param++)
            appendDescriptor(parameters[param], stringBuilder);
        stringBuilder.append(")V");
        return stringBuilder.toString();
    }

    public static String getClassDescriptor(Class<?> clazz) {
        StringBuilder stringBuilder = new StringBuilder();
        appendDescriptor(clazz, stringBuilder);
        return stringBuilder.toString();
    }

    /**
     * Gives the slash-separated class name without the 'L' and ';' wrapping used in descriptors.
     */
    public static String getInternalName(Class<?> clazz) {
        return clazz.getName().replace('.', '/');
    }

    public static String getMethodDescriptor(Method method) {
        Class<?>[] parameters = method.getParameterTypes();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('(');
        int nParam = parameters.length;
        for (int param = 0; param < nParam; param++)
            appendDescriptor(parameters[param], stringBuilder);
        stringBuilder.append(')');
        appendDescriptor(method.getReturnType(), stringBuilder);
        return stringBuilder.toString();
    }

    /**
     * Primitives map to the shared constants. Other classes are written as a descriptor and
     * parsed, which gives sort 9 for arrays or sort 10 for classes.
     */
    public static Type2 getType(final Class<?> clazz) {
        if (clazz.isPrimitive()) {
            if (clazz == Integer.TYPE) {
                return INT_TYPE;
            } else if (clazz == Void.TYPE) {
                return VOID_TYPE;
            } else if (clazz == Boolean.TYPE) {
                return BOOLEAN_TYPE;
            } else if (clazz == Byte.TYPE) {
                return BYTE_TYPE;
            } else if (clazz == Character.TYPE) {
                return CHAR_TYPE;
            } else if (clazz == Short.TYPE) {
                return SHORT_TYPE;
            } else if (clazz == Double.TYPE) {
                return DOUBLE_TYPE;
            } else if (clazz == Float.TYPE) {
                return FLOAT_TYPE;
            } else if (clazz == Long.TYPE) {
                return LONG_TYPE;
            } else {
                throw new AssertionError();
            }
        } else {
            String descriptor = getClassDescriptor(clazz);
            return getTypeAt(0, descriptor.length(), descriptor);
        }
    }

    /**
     * endIndex is exclusive. The first character picks the sort, and for 'L' the range is narrowed
     * by one on each side to cover only the class name.
     */
    public static Type2 getTypeAt(final int beginIndex, final int endIndex, final String buf) {
        char c = buf.charAt(beginIndex);
        switch (c) {
            case 'V':
                return VOID_TYPE;
            case 'Z':
                return BOOLEAN_TYPE;
            case 'C':
                return CHAR_TYPE;
            case 'B':
                return BYTE_TYPE;
            case 'S':
                return SHORT_TYPE;
            case 'I':
                return INT_TYPE;
            case 'F':
                return FLOAT_TYPE;
            case 'J':
                return LONG_TYPE;
            case 'D':
                return DOUBLE_TYPE;
            case '[':
                return new Type2(buf, 9, beginIndex, endIndex);
            case 'L':
                return new Type2(buf, 10, beginIndex + 1, endIndex - 1);
            case '(':
                return new Type2(buf, 11, beginIndex, endIndex);
            default:
                // Any other leading character goes to AssertUtil.fail(), and null is returned if
                // that call comes back.
                AssertUtil.fail();
                return null;
        }
    }

    /**
     * Sort 10 widens the range by one on each side to bring back 'L' and ';'. For example, a range
     * of 1 to 17 in "Ljava/lang/String;" becomes 0 to 18. Sort 12 wraps its range in "L" and ";",
     * and other sorts return the range as it stands.
     */
    public final String getDescriptor() {
        String buf = this.buf;
        int end = this.valueEnd;
        int begin = this.valueBegin;
        byte sort = this.sort;
        if (sort != 10) {
            if (sort != 12) {
                return buf.substring(begin, end);
            }
            return new StringBuilder("L").append(buf, begin, end).append(';').toString();
        } else {
            begin--;
            end++;
            return buf.substring(begin, end);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Type2) {
                Type2 other = (Type2) obj;
                // Sort 12 counts as 10, so two object types with the same name are equal whichever
                // of these sorts they carry.
                int thisSort = this.sort == 12 ? 10 : this.sort;
                int otherSort = other.sort == 12 ? 10 : other.sort;
                if (thisSort == otherSort) {
                    int otherBegin = other.valueBegin;
                    int otherEnd = other.valueEnd;
                    int end = this.valueEnd;
                    int begin = this.valueBegin;
                    // Ranges may lie in different backing strings, so the lengths and then each
                    // character are compared.
                    if (end - begin == otherEnd - otherBegin) {
                        while (begin < end) {
                            if (this.buf.charAt(begin) != other.buf.charAt(otherBegin)) {
                                return false;
                            }
                            begin++;
                            otherBegin++;
                        }
                        return true;
                    }
                }
            }
            return false;
        } else return true;
    }

    @Override
    public final int hashCode() {
        // Sorts below 9 hash on the sort alone, since a sort there fixes the type. Other sorts
        // fold in each character as hc = 17 * (hc + c). Mapping 12 to 10 keeps this consistent
        // with equals.
        int hc = 13 * (this.sort == 12 ? 10 : this.sort);
        if (this.sort >= 9) {
            int i = this.valueBegin;
            int end = this.valueEnd;
            while (i < end) {
                hc = 17 * (hc + this.buf.charAt(i++));
            }
        }
        return hc;
    }

    @Override
    public final String toString() {
        return this.getDescriptor();
    }

}
