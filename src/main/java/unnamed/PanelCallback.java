package unnamed;

/**
 * A callback run when a panel or dialog closes. It is the same no-argument function type as
 * ValueSupplier: getValue runs it and returns its result.
 */
public interface PanelCallback extends ValueSupplier {
}
