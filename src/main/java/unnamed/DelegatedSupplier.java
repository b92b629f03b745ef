/*
 * Returns a value chosen by kind. Kind 0 builds a new RegistryEntry, registers it in the registry
 * of the owner component's parent, and returns it. Any other kind returns a LazyHolder around a
 * MultiTaskRunnable with code 8.
 */
package unnamed;

public final class DelegatedSupplier
implements ValueSupplier {
    public final byte kind;
    public final ComponentHolder owner;

    public DelegatedSupplier(ComponentHolder componentHolder, byte by) {
        this.kind = by;
        this.owner = componentHolder;
    }

    @Override
    public final Object getValue() {
        byte by = this.kind;
        ComponentHolder componentHolder = this.owner;
        switch (by) {
            default: {
                return new LazyHolder(new MultiTaskRunnable(componentHolder, (byte)8));
            }
            case 0: 
        }
        RegistryEntry registryEntry = new RegistryEntry();
        // Each call registers a fresh entry, so repeated calls add one entry each.
        componentHolder.getComponent().getParent().registry.register(registryEntry);
        return registryEntry;
    }
}
