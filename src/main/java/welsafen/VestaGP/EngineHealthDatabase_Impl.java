package welsafen.VestaGP;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ConnectionHolder;
import unnamed.EmptyLists;
import unnamed.EngineHealthOpenDelegate;
import unnamed.NamedEnum;
import unnamed.ReflectionHolder;
import unnamed.SynchronizedLazy;
import unnamed.TaggedTask;
import unnamed.ValueResolver;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EngineHealthDatabase_Impl extends EngineHealthDatabase {

    // The dao is created lazily once and shared by every snapshotDao call.
    public final SynchronizedLazy holder = new SynchronizedLazy(new TaggedTask(this, (byte) 1));

    @Override
    public final List getAutoMigrations(LinkedHashMap map) {
        // No auto-migrations are declared.
        return new ArrayList();
    }

    @Override
    public final ConnectionHolder createInvalidationTracker() {
        // These are the tables the invalidation tracker watches. A new table must be listed here
        // for its changes to be observed.
        return new ConnectionHolder(this, new LinkedHashMap(), new LinkedHashMap(), "engine_health_snapshots",
                "voltage_sag_records", "health_error_records");
    }

    @Override
    public final NamedEnum createOpenHelper() {
        return new EngineHealthOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getTypeConverters() {
        LinkedHashMap result = new LinkedHashMap<>();
        // A single converter entry is keyed by the ValueResolver class.
        result.put(ReflectionHolder.keyOf(ValueResolver.class), EmptyLists.EMPTY);
        return result;
    }

    @Override
    public final ValueResolver snapshotDao() {
        return (ValueResolver) holder.getValue();
    }
}
