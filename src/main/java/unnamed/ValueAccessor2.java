/*
 * One link in a chain of accessors that reads or writes a value along a path. Kind 0 indexes a
 * List with an index computed by a Node, kind 1 looks up a Map key computed by a Node, and any
 * other kind uses a reflected Field. When next is set, this link only navigates: it fetches the
 * intermediate object and hands it, with the same context, to next, so only the last link writes.
 * Conversion through SerializerRegistry2.convert happens at that final write, and only when
 * valueType is non-null.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public final class ValueAccessor2 implements ValueAccessor
{

    /**
     * 0 selects list access, 1 selects map access, and any other value (2 from the Field
     * constructor) selects field access.
     */
    public final byte kind;
    public final Object target;
    /**
     * For a field accessor this is the field's declared type. The Node constructor leaves it null,
     * so writes store values unconverted.
     */
    public final Class valueType;
    public ValueAccessor next;

    public ValueAccessor2(byte kind, Class valueType, String target)
    {
        this.kind = kind;
        // Both branches store the same values, so kind does not change what this constructor
        // keeps.
        switch (kind)
        {
            default:
                this.target = ClassUtils.wrapChars((target).toCharArray());
                this.valueType = valueType;
                break;
            case 1:
                this.target = ClassUtils.wrapChars((target).toCharArray());
                this.valueType = valueType;
                break;
        }
    }

    @Override
    public final Class getValueType()
    {
        // List and map accessors report Object whatever valueType holds, and field accessors
        // report the stored type.
        switch (kind)
        {
            default:
                return valueType;
            case 0:
                return Object.class;
            case 1:
                return Object.class;
        }
    }

    @Override
    public final Object setValue(Object target1, Object prevValue, EvalContext ctx, Object newValue)
    {
        byte kindx = kind;
        Class valueTypex = valueType;
        Object targetref = target;
        switch (kindx)
        {
            default:
            {
                try
                {
                    ValueAccessor tmpNext = next;
                    Field field = (Field) targetref;
                    // With a next link, the field's current value is the object that next writes
                    // into, and the field itself is not reassigned.
                    if (tmpNext != null)
                        newValue = tmpNext.setValue(field.get(target1), prevValue, ctx, newValue);
                    else
                        field.set(target1, SerializerRegistry2.convert(newValue, valueTypex));
                }
                catch (Exception e)
                {
                    // Reflection failures go to ErrorReporter.throwRuntime, and the null result
                    // applies only if that call returns.
                    ErrorReporter.throwRuntime("unable to access field", e);
                    newValue = null;
                }
                return newValue;
            }
            case 0:
            {
                Node node = (Node) targetref;
                ValueAccessor tmpNext = next;
                if (tmpNext != null)
                {
                    List list1 = (List) target1;
                    // The index node is evaluated with the list itself as its target, and its
                    // result must be an Integer for the cast to work.
                    newValue = tmpNext.setValue(list1.get(((Integer) node.getValue(target1, prevValue, ctx)).intValue()), prevValue, ctx, newValue);
                } else
                if (valueTypex != null)
                {
                    List list = (List) target1;
                    int index = ((Integer) node.getValue(target1, prevValue, ctx)).intValue();
                    // The converted value is both stored and returned: an index node yielding 2
                    // makes this list.set(2, converted).
                    newValue = SerializerRegistry2.convert(newValue, valueTypex);
                    list.set(index, newValue);
                } else
                {
                    ((List) target1).set(((Integer) node.getValue(target1, prevValue, ctx)).intValue(), newValue);
                }
                return newValue;
            }
            case 1:
            {
                Node node1 = (Node) targetref;
                ValueAccessor tmpNext = next;
                if (tmpNext != null)
                {
                    Map map2 = (Map) target1;
                    // A missing key passes null on to next.
                    newValue = tmpNext.setValue(map2.get(node1.getValue(target1, prevValue, ctx)), prevValue, ctx, newValue);
                } else
                if (valueTypex != null)
                {
                    Map map3 = (Map) target1;
                    Object key = node1.getValue(target1, prevValue, ctx);
                    newValue = SerializerRegistry2.convert(newValue, valueTypex);
                    // put adds a new entry or replaces the existing one under that key.
                    map3.put(key, newValue);
                } else
                {
                    ((Map) target1).put(node1.getValue(target1, prevValue, ctx), newValue);
                }
                return newValue;
            }
        }
    }

    @Override
    public final Object getValue(Object target, Object ctxModel, EvalContext ctx)
    {
        byte kindx = kind;
        Object targetref = this.target;
        switch (kindx)
        {
        default:
        {
            Object value;
            try
            {
                ValueAccessor next = this.next;
                Field field = (Field) targetref;
                if (next != null)
                {
                    // The field's current value becomes the target for the next link.
                    value = next.getValue(field.get(target), ctxModel, ctx);
                } else
                {
                    value = field.get(target);
                }
            }
            catch (Exception e)
            {
                // Like setValue, a failure goes to ErrorReporter, and null is returned only if
                // that call returns.
                ErrorReporter.throwRuntime("unable to access field", e);
                value = null;
            }
            return value;
        }

        case 0:
        {
            Node node = (Node) targetref;
            ValueAccessor accessor1 = next;
            if (accessor1 != null)
            {
                return accessor1.getValue(((List) target).get(((Integer) node.getValue(target, ctxModel, ctx)).intValue()), ctxModel, ctx);
            }

            // An index outside the list makes List.get throw IndexOutOfBoundsException.
            return ((List) target).get(((Integer) node.getValue(target, ctxModel, ctx)).intValue());
        }

        case 1:
        {
            Node keyNode = (Node) targetref;
            ValueAccessor accessor1 = next;
            if (accessor1 != null)
            {
                // Here the key node is evaluated with the map as its target, like the list index
                // and the keys in setValue.
                return accessor1.getValue(((Map) target).get(keyNode.getValue(target, ctxModel, ctx)), ctxModel, ctx);
            } else
            {
                // An absent key and a stored null both return null.
                return ((Map) target).get(keyNode.getValue(target, ctxModel, ctx));
            }
        }
        }
    }

    @Override
    public final ValueAccessor setNext(ValueAccessor valueAccessor)
    {
        switch (kind)
        {
        default:
            // Every kind links the same way, and returning the argument lets a chain be built by
            // chaining calls.
            next = valueAccessor;
            return valueAccessor;

        case 0:
            next = valueAccessor;
            return valueAccessor;

        case 1:
            next = valueAccessor;
            return valueAccessor;
        }
    }

    @Override
    public final String toString()
    {
        switch (kind)
        {
        default:
            // Field accessors fall back to Object's default text.
            return super.toString();

        case 0:
            // Shows the index node that picks the element.
            return "Array Accessor -> [" + ((Node) target) + "]";

        case 1:
            return "Map Accessor -> [" + ((Node) target) + "]";
        }
    }

    public ValueAccessor2(Field field)
    {
        // Kind 2 lands in the default branch of every switch, which is the Field handling.
        kind = 2;
        target = field;
        valueType = field.getType();
    }

    /**
     * The caller passes 0 for list access or 1 for map access, and the node computes the index or
     * key on each call.
     */
    public ValueAccessor2(Node arrayIndexNode, byte kind)
    {
        this.kind = kind;
        target = arrayIndexNode;
        valueType = null;
    }
}
