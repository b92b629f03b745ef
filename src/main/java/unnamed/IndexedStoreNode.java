/*
 * Expression node bound to one slot of the evaluation context's indexed variables. Construction
 * takes the slot's static type from the context. Evaluation goes through assign, which reads the
 * slot, stores a value computed by ObjectConverter and returns either the previous or the new
 * value, depending on kind.
 */
package unnamed;

import java.io.Serializable;

public final class IndexedStoreNode extends ExpressionNode {
    public final int index;
    public final byte kind;

    /**
     * Every kind stores the index and takes resultType from the type of the name at that index; an
     * index outside getIndexedNames() throws ArrayIndexOutOfBoundsException.
     */
    public IndexedStoreNode(int index, Context2 ctx, byte typeIndex) {
        super(ctx);
        this.kind = typeIndex;
        switch (typeIndex) {
            case 0:
                this.index = index;
                resultType = ctx.getTypeOf(ctx.getIndexedNames()[index]);
                break;
            case 1:
                this.index = index;
                resultType = ctx.getTypeOf(ctx.getIndexedNames()[index]);
                break;
            case 2:
                this.index = index;
                resultType = ctx.getTypeOf(ctx.getIndexedNames()[index]);
                break;
            case 3:
                this.index = index;
                resultType = ctx.getTypeOf(ctx.getIndexedNames()[index]);
                break;
            default:
                this.index = index;
                resultType = ctx.getTypeOf(ctx.getIndexedNames()[index]);
                break;
        }
    }

    @Override
    public final Object evaluate(Object receiver, Object argument, EvalContext ctx) {
        switch (this.kind) {
            case 0:
                return this.assign(receiver, argument, ctx);
            case 1:
                return this.assign(receiver, argument, ctx);
            case 2:
                return this.assign(receiver, argument, ctx);
            case 3:
                return this.assign(receiver, argument, ctx);
            default:
                return this.assign(receiver, argument, ctx);
        }
    }

    @Override
    public final Object assign(Object receiver, Object value, EvalContext ctx) {
        switch (this.kind) {
            case 0:
                // stores the updated value but returns the previous one
                ValueHolder3 holder = ctx.getIndexedVariable(this.index);
                Object current = holder.getValue();
                Object[] typeTable = ClassUtils.typeTable;
                // A null slot uses type code 0; otherwise the code comes from the runtime class of
                // the current value.
                int typeCode = current != null ? ClassUtils.typeCodeOf(current.getClass()) : 0;
                holder.setValue(ObjectConverter.computeTyped(typeCode, current, 1, 101, 1));
                Object result = current;
                return result;
            case 1:
                // stores the updated value but returns the previous one
                holder = ctx.getIndexedVariable(this.index);
                current = holder.getValue();
                // Kinds 1 and 3 call compute with the same arguments; they differ only in
                // returning the old value here and the new one below.
                holder.setValue(ObjectConverter.compute(0, 101, current, 1));
                result = current;
                return result;
            case 2:
                holder = ctx.getIndexedVariable(this.index);
                // Kind 2 differs from kind 3 only in the first compute argument (1 instead of 0).
                // The cast throws ClassCastException if the result is not Serializable.
                current = (Serializable) ObjectConverter.compute(1, 101, holder.getValue(), 1);
                holder.setValue(current);
                result = current;
                return result;
            case 3:
            default:
                holder = ctx.getIndexedVariable(this.index);
                current = (Serializable) ObjectConverter.compute(0, 101, holder.getValue(), 1);
                holder.setValue(current);
                result = current;
                return result;
        }
    }
}
