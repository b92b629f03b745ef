/*
 * Scope with parallel names and values slot arrays plus a declared map that records each name
 * defined or touched through slots. Lookups try the slots first and otherwise fall back to
 * AbstractScope. Slots fill lazily: getVariableAt resolves an empty slot through the superclass
 * and caches the result. defineVariable and createOrBindVariable grow both arrays by one to append
 * a name, so the arrays must always have equal length with matching indexes.
 */
package unnamed;

import java.util.Arrays;

/**
 * An implementation of Scope that can dynamically add variables.
 * @noinspection ALL 
 */
public final class VariableScope extends AbstractScope {
    public Interpreter scopeOwner;

    public VariableScope() {
    }

    @Override
    public boolean containsName(String name) {
        // True for a name recorded in declared or present in a slot.
        return declared.containsKey(name) || indexOf(name) != -1;
    }

    @Override
    public ValueHolder3 findVariable(String name) {
        int withParent = indexOf(name);
        if (withParent != -1) {
            // A slot that exists but is empty gets a holder with a null value, so a known name
            // never yields null here.
            if (values[withParent] == null) {
                values[withParent] = new ScopeValue((Object) null);
            }
            declared.put(names[withParent], null);
            return values[withParent];
        }
        // Names without a slot are resolved by the superclass lookup.
        return super.findVariable(name);
    }

    @Override
    public ValueHolder3 getVariableAt(int slot) {
        ValueHolder3 fetch = values[slot];
        if (fetch == null) {
            // Caching the resolved holder lets later reads of this slot skip the lookup; slot must
            // be below names.length.
            fetch = super.findVariable(names[slot]);
            values[slot] = fetch;
        }
        return fetch;
    }

    @Override
    public ValueHolder3 setVariableAt(int slot, String name, Object value) {
        ValueHolder3 result = values[slot];
        if (result != null) {
            // An existing holder is updated in place, so references already handed out see the new
            // value.
            result.setValue(value);
        } else {
            values[slot] = new ScopeValue(value);
        }
        declared.put(name, null);
        return values[slot];
    }

    @Override
    public ValueHolder3 defineVariable(String name, Object value, Class<?> type) {
        ValueHolder3 valueRef = (ValueHolder3) declared.get(name);
        // Redefinition is allowed when declared holds no holder for the name, or when that
        // holder's type is null; otherwise an error naming the type and the name is thrown.
        if (valueRef == null || valueRef.getValueType() == null) {
            int index = indexOf(name);
            if (index == -1) {
                // Appends at the end: with three slots, the new name goes to index 3 and both
                // arrays grow to length 4.
                index = names.length;
                names = Arrays.copyOf(names, index + 1);
                values = Arrays.copyOf(values, index + 1);
                names[index] = name;
            }
            return setVariableAt(index, name, value);
        } else {
            CollectionFactory.throwRuntimeThree("variable already defined within scope: ", valueRef.getValueType(), " ", name);
            return null;
        }
    }

    @Override
    public boolean isScoped() {
        return true;
    }

    @Override
    public boolean hasLocalVariable(String name) {
        if (declared.containsKey(name)) {
            return true;
        }
        // Recurses through the parent chain, so a name declared in any ancestor counts.
        if (this.parent != null && this.parent.hasLocalVariable(name)) {
            return true;
        }
        return false;
    }

    @Override
    public ValueHolder3 createOrBindVariable(Object object, String name) {
        // findVariable may return a superclass holder; in that case only its value is rebound and
        // no slot is added.
        ValueHolder3 extant = findVariable(name);
        if (extant == null) {
            String[] slotNames = names;
            ValueHolder3[] slotValues = values;
            int slotIndex = slotNames.length;
            names = new String[slotIndex + 1];
            values = new ValueHolder3[slotIndex + 1];
            // Copies the existing slots into arrays one longer, keeping indexes aligned before the
            // new name is placed last.
            for (int i = 0; i < slotNames.length; i++) {
                names[i] = slotNames[i];
                values[i] = slotValues[i];
            }
            names[slotIndex] = name;
            values[slotIndex] = new ScopeValue(object);
            declared.put(name, null);
            return values[slotIndex];
        }
        extant.setValue(object);
        return extant;
    }
}
