/*
 * A variable scope that keeps variables in the map it inherits from BaseScope and can also keep
 * them in a fixed array of slots, where slot i belongs to predefined name i. Without predefined
 * names, every method defers to BaseScope. With them, name and index lookups fill a slot lazily
 * and return it. Creating a predefined name puts one map-backed holder into both its slot and the
 * cache. indexOf gives a name's slot position, or -1 when the name is not predefined.
 */
package unnamed;

import java.util.HashMap;

public final class IndexedScope extends BaseScope {

    public IndexedScope(StateHolder aStateHolder) {
        super(new HashMap(), aStateHolder);
    }

    /**
     * The slots array has one entry per predefined name and starts all null, so slots are created
     * on first use.
     */
    public IndexedScope(StateHolder aContainer, String[] aPredefinedNames) {
        super(new HashMap(), aContainer);
        this.names = aPredefinedNames;
        this.slots = new ValueHolder3[aPredefinedNames.length];
    }

    @Override // unnamed.BaseScope
    public final ValueHolder3 createVariable(String aName, Object aInFunctionTypeEnumOptional, Class aOptionalType) {
        ValueHolder3 lValueHolder;
        if (this.names == null) {
            return super.createVariable(aName, aInFunctionTypeEnumOptional, aOptionalType);
        }
        boolean lDirectAssignment = false;
        int lSlotIndex = -1;
        try {
            // A name found here takes the slot path. A name not found goes to the ordinary
            // BaseScope creation and returns immediately.
            int lIndexFound = indexOf(aName);
            if (lIndexFound != -1) {
                ScopeValue lValue = new ScopeValue(aInFunctionTypeEnumOptional);
                // An existing slot is kept here; the map entry created below replaces it.
                if (this.slots[lIndexFound] == null) {
                    this.slots[lIndexFound] = lValue;
                }
                this.variableCache.put(this.names[lIndexFound], lValue);
                lValueHolder = this.slots[lIndexFound];
                lSlotIndex = lIndexFound;
                lDirectAssignment = true;
            } else {
                return super.createVariable(aName, aInFunctionTypeEnumOptional, aOptionalType);
            }
        } catch (ScopeException e2) {
            lValueHolder = null;
        }
        if (!lDirectAssignment && lValueHolder != null && lValueHolder.getValueType() != null) {
            CollectionFactory.throwRuntimeThree("variable already defined within scope: ", lValueHolder.getValueType(), " ", aName);
            return null;
        }
        // Predefined names also reach this point. They get a map entry that replaces the cache
        // entry set above and their slot.
        MapEntryProperty mapEntryVariable = new MapEntryProperty((HashMap) this.variableMap, aName, aOptionalType);
        this.variableCache.put(aName, mapEntryVariable);
        if (lDirectAssignment) {
            this.slots[lSlotIndex] = mapEntryVariable;
        }
        // The value is set only after the holder is in the cache and the slot, so the holder a
        // caller reads back is the same one that was written.
        mapEntryVariable.setValue(aInFunctionTypeEnumOptional);
        return mapEntryVariable;
    }

    @Override // unnamed.BaseScope
    public final ValueHolder3 getIndexedVariable(int aIndex) {
        if (this.names == null) {
            return null;
        }
        ValueHolder3 lHolder = this.slots[aIndex];
        if (lHolder == null) {
            // If the base lookup returns null, the slot stays empty and the next call tries the
            // lookup again.
            lHolder = super.getVariable(this.names[aIndex]);
            this.slots[aIndex] = lHolder;
        }
        return lHolder;
    }

    @Override // unnamed.BaseScope
    public final ValueHolder3 getVariable(String aName) {
        if (this.names == null) {
            return super.getVariable(aName);
        }
        // A predefined name never reaches BaseScope.getVariable. A missing slot gets an empty
        // ScopeValue, and the name's cache entry is set to null.
        int lNameIndex = indexOf(aName);
        if (lNameIndex != -1) {
            if (this.slots[lNameIndex] == null) {
                this.slots[lNameIndex] = new ScopeValue(null);
            }
            this.variableCache.put(this.names[lNameIndex], null);
            return this.slots[lNameIndex];
        }
        return super.getVariable(aName);
    }
}
