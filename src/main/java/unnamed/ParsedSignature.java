/*
 * Parses a span of source characters naming a type, optionally followed by bracketed array
 * dimensions, and resolves that name to a Class. parse, run by the constructor, fills typeName
 * and, for array forms, the text inside each bracket pair. It compiles those texts to nodes when
 * flag 0x10 is set. resolveClass then looks the name up through the context's imports, the shared
 * literal table or a class lookup, and turns it into an array class when dimensions were found.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;

public final class ParsedSignature implements Serializable {
    public String typeName;
    public char[] chars;
    public CharArrayHolder[] dimensions;

    /**
     * Holds one compiled node per dimension, set only when parse got flag 0x10; otherwise it is
     * null.
     */
    public Node[] resolvedTypes;
    /**
     * Scan index left by parse. It is the index of '(' when one is found, and -1 when neither '('
     * nor '[' occurs. For array forms it is where the bracket loop stopped.
     */
    public int position;
    public final int start;
    public final int length;

    public ParsedSignature(int start, int length, char[] chars, int flags) {
        this.chars = chars;
        this.start = start;
        this.length = length;
        parse(start, length, chars, flags);
    }

    /**
     * With a context, an imported name wins over a class lookup. Without one,
     * setButtonsVisible.literals is consulted first, but only when the name maps to a Class there.
     * Each path then applies the same array step as wrapInArray.
     */
    public static Class resolveClass(Context2 context, ParsedSignature sig) {
        Class cls;
        if (context != null) {
            if (!context.hasImport(sig.typeName)) {
                cls = ClassUtils.classForName(sig.typeName, context);
                if (sig.isArray()) {
                    if (cls.isPrimitive()) {
                        return TimeConverter.toArrayType(cls);
                    }
                    // For an object array the JVM descriptor is built and looked up: String with
                    // two dimensions gives "[[Ljava.lang.String;".
                    return ClassUtils.findClass(null, ClassUtils.repeatChar('[', sig.dimensions.length) + "L" + cls.getName() + ";", context);
                }
                return cls;
            }
            cls = context.getImport(sig.typeName);
            if (sig.isArray()) {
                if (cls.isPrimitive()) {
                    return TimeConverter.toArrayType(cls);
                }
                return ClassUtils.findClass(null, ClassUtils.repeatChar('[', sig.dimensions.length) + "L" + cls.getName() + ";", context);
            }
            return cls;
        }
        if (setButtonsVisible.literals.containsKey(sig.typeName) && setButtonsVisible.literals.get(sig.typeName) instanceof Class) {
            cls = (Class) setButtonsVisible.literals.get(sig.typeName);
            if (sig.isArray()) {
                if (cls.isPrimitive()) {
                    return TimeConverter.toArrayType(cls);
                }
                return ClassUtils.findClass(null, ClassUtils.repeatChar('[', sig.dimensions.length) + "L" + cls.getName() + ";", context);
            }
            return cls;
        }
        cls = ClassUtils.classForName(sig.typeName, context);
        if (sig.isArray()) {
            if (cls.isPrimitive()) {
                return TimeConverter.toArrayType(cls);
            }
            return ClassUtils.findClass(null, ClassUtils.repeatChar('[', sig.dimensions.length) + "L" + cls.getName() + ";", context);
        }
        return cls;
    }

    /**
     * Returns cls unchanged for a non-array signature.
     */
    public static Class wrapInArray(Context2 context, Class cls, ParsedSignature sig) {
        if (sig.isArray()) {
            if (cls.isPrimitive()) {
                return TimeConverter.toArrayType(cls);
            }
            return ClassUtils.findClass(null, ClassUtils.repeatChar('[', sig.dimensions.length) + "L" + cls.getName() + ";", context);
        }
        return cls;
    }

    public final boolean isArray() {
        return dimensions != null;
    }

    /**
     * Always builds an object-array descriptor and reads dimensions without a null check, so
     * callers must pass an array signature; ctx is passed through to the lookup.
     */
    public static Class arrayOf(Class cls, ParsedSignature sig, StateHolder ctx, Context2 context) {
        return ClassUtils.findClass(ctx, ClassUtils.repeatChar('[', sig.dimensions.length) + "L" + cls.getName() + ";", context);
    }

    /**
     * A null or empty name counts as absent, as when parse rejected the span.
     */
    public final boolean hasTypeName() {
        return typeName != null && typeName.length() != 0;
    }

    public final void parse(int start, int length, char[] chars, int flags) {
        this.chars = chars;
        // Parsing happens only for a non-empty span starting with an identifier character that is
        // not a digit; otherwise typeName and dimensions keep their earlier values.
        if (length != 0 && ClassUtils.isIdentifierStart(chars[start]) && !Character.isDigit(chars[start])) {
            position = LifecycleScopes.findFirst('(', start, length, chars);
            // Without '(' the span is checked for '['; with '(' only the trimmed text before it
            // becomes typeName.
            if (position == -1) {
                position = LifecycleScopes.findFirst('[', start, length, chars);
                if (position != -1) {
                    typeName = new String(chars, start, position - start).trim();
                    LinkedList<char[]> buf = new LinkedList();
                    int end = start + length;
                    // Each pass skips whitespace and then needs a '['. Reaching the end or a '{'
                    // stops the scan with the rest unread, and any other character is a parse
                    // error. For "int[3] [n]" this yields typeName "int" and dimension texts "3"
                    // and "n".
                    while (position < end) {
                        while (position < end && ClassUtils.isWhitespace(chars[position])) {
                            position++;
                        }
                        if (position == end) {
                            break;
                        }
                        if (chars[position] == '{') {
                            break;
                        }
                        if (chars[position] != '[') {
                            ThrowHelper.failParse("unexpected token in constructor", chars, position);
                            return;
                        }
                        // di is used as the index of the matching ']': the copy starts one past
                        // the '[' (position is incremented before the length is computed) and
                        // stops before di, and scanning resumes after it.
                        int di = ClassUtils.balancedCapture('[', position, end, chars);
                        buf.add(ClassUtils.subArray(chars, ++position, di - position));
                        position = di + 1;
                    }
                    Iterator<char[]> iter = buf.iterator();
                    dimensions = new CharArrayHolder[buf.size()];
                    for (int i = 0; i < dimensions.length; i++) {
                        CharArrayHolder holder = new CharArrayHolder();
                        holder.chars = iter.next();
                        dimensions[i] = holder;
                    }
                    // Flag 0x10 compiles each dimension's text into a node up front.
                    if ((flags & 0x10) != 0) {
                        resolvedTypes = new Node[dimensions.length];
                        for (int i = 0; i < resolvedTypes.length; i++) {
                            resolvedTypes[i] = ClassUtils.compileNode(dimensions[i].chars);
                        }
                    }
                } else {
                    // With no bracket at all, the whole span, trimmed, is the name.
                    typeName = new String(chars, start, length).trim();
                }
            } else {
                typeName = new String(chars, start, position - start).trim();
            }
        }
    }
}
