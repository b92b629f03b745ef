package unnamed;

/**
 * Room's insertion adapter of the engine-health dao ValueResolver, one per table: kind 1
 * engine_health_snapshots, 2 voltage_sag_records, 3 health_error_records. ValueResolver compiles
 * and binds its INSERT statements itself, so the adapter holds only its kind.
 */
public final class StatementAdapter {
    public final byte kind;

    public StatementAdapter(byte kind) {
        this.kind = kind;
    }
}
