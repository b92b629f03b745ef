/*
 * Builds an array by evaluating each child Codec in elements, in index order, with the same
 * target, context and state. When elementType is Object a plain Object array is made; any other
 * type gets a reflectively typed array.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayValueNode implements Codec {
    public Codec[] elements;
    public Class elementType;

    @Override
    public final Object evaluate(Object target, Object context, StateHolder state) {
        Object result;
        Codec[] nodes = this.elements;
        if (Object.class.equals(this.elementType)) {
            Object[] values = new Object[nodes.length];

            for (int index = 0; index < nodes.length; ++index) {
                values[index] = nodes[index].evaluate(target, context, state);
            }

            result = values;
        } else {
            // For a primitive elementType, Array.set unboxes each result, so a child returning a
            // non-matching wrapper type throws IllegalArgumentException.
            result = Array.newInstance(this.elementType, nodes.length);

            for (int index = 0; index < nodes.length; ++index) {
                Array.set(result, index, nodes[index].evaluate(target, context, state));
            }
        }

        return result;
    }

    @Override
    public final Object evaluateSecondary(Object target, Object context, StateHolder state, Object extra) {
        return null;
    }

    @Override
    public final Class getType() {
        return this.elementType;
    }
}
