/*
 * Packs one database or callback step into a SingleArgFunction. The constructor fixes a target, an
 * argument and a type byte, and apply receives the remaining input, usually the SqlStatementParser
 * connection. Most types insert one entity through the target store's adapter. Type 1
 * batch-inserts health error records, types 10 and 11 update a workspec row, type 4 removes a
 * runnable from a handler, and type 5 releases a handle and completes a completer. Every type
 * except 10 returns UnitResult.INSTANCE, and any throwable leaves apply unwrapped.
 */
package unnamed;

import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTag;

import java.util.ArrayList;

import welsafen.VestaGP.EngineHealthSnapshot;
import welsafen.VestaGP.VoltageSagRecord;

// The type selects which database action runs on the given connection.
public final class WorkDatabaseAction implements SingleArgFunction {
    /**
     * Selects the branch in apply: 0 to 12, with any other value running the WorkTag insert.
     */
    public final byte type;
    /**
     * Cast in apply to the store or object that the branch needs. A type byte that does not match
     * the objects passed in fails with ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public WorkDatabaseAction(Object target, Object argument, byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            UnitResult unit = UnitResult.INSTANCE;
            Object argument = this.argument;
            Object target = this.target;
            switch (this.type) {
                case 0: {
                    ListQueryHelper listQueryHelper = (ListQueryHelper) target;
                    Dependency dependency = (Dependency) argument;
                    SqlStatementParser connection = (SqlStatementParser) obj;
                    // Inserts the Dependency with the adapter held in the helper's cache field.
                    listQueryHelper.cache.insert(connection, dependency);
                    return unit;
                }
                case 1: {
                    ValueResolver valueResolver = (ValueResolver) target;
                    ArrayList list = (ArrayList) argument;
                    SqlStatementParser connection = (SqlStatementParser) obj;
                    ItemDao itemDao = valueResolver.thirdAdapter;
                    // One statement serves the whole list. Each non-null item is bound by the
                    // DAO's adapter, stepped, then reset so the next item can rebind it. Null
                    // items are skipped, and an empty list inserts nothing.
                    PreparedQuery prepareStatement = connection.prepareStatement("INSERT OR ABORT INTO `health_error_records` (`id`,`tripId`,`timestamp`,`mileage`,`code`,`module`,`moduleName`,`description`,`ignored`) VALUES (?,?,?,?,?,?,?,?,?)");
                    try {
                        for (Object item : list) {
                            if (item != null) {
                                itemDao.bind(prepareStatement, item);
                                prepareStatement.step();
                                prepareStatement.reset();
                            }
                        }
                    } catch (Throwable th) {
                        // On failure the statement is closed with the throwable passed along, and
                        // the error is rethrown. A row that breaks a constraint ends the loop this
                        // way, because of INSERT OR ABORT.
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(prepareStatement, th);
                        }
                    }
                    // The normal path closes the statement with no pending throwable.
                    Closeables.closeFinally(prepareStatement, null);
                    return unit;
                }
                case 2: {
                    ValueResolver valueResolver = (ValueResolver) target;
                    EngineHealthSnapshot engineHealthSnapshot = (EngineHealthSnapshot) argument;
                    SqlStatementParser connection = (SqlStatementParser) obj;
                    // Engine health snapshots and voltage sag records use the first and second
                    // adapters of the same resolver.
                    valueResolver.firstAdapter.insert(connection, engineHealthSnapshot);
                    return unit;
                }
                case 3: {
                    ValueResolver valueResolver = (ValueResolver) target;
                    VoltageSagRecord voltageSagRecord = (VoltageSagRecord) argument;
                    SqlStatementParser connection = (SqlStatementParser) obj;
                    valueResolver.secondAdapter.insert(connection, voltageSagRecord);
                    return unit;
                }
                case 4: {
                    HandlerScheduler scheduler = (HandlerScheduler) target;
                    ScheduledRunnable runnable = (ScheduledRunnable) argument;
                    // Here the input is the Throwable; the branch cancels the pending runnable on
                    // the scheduler's handler.
                    Throwable cause = (Throwable) obj;
                    scheduler.handler.removeCallbacks(runnable);
                    return unit;
                }
                case 5: {
                    TaskHandle handle = (TaskHandleImpl) target;
                    Completer completer = (Completer) argument;
                    CompletionValue value = (CompletionValue) obj;
                    // The handle is released first, then the completer receives the input value.
                    handle.release(null);
                    completer.complete(value);
                    return unit;
                }
                case 6: {
                    PreferenceStore preferenceStore = (PreferenceStore) target;
                    Preference preference = (Preference) argument;
                    SqlStatementParser connection = (SqlStatementParser) obj;
                    // Types 6 to 9, 12 and the default all pass their entity to the matching
                    // store's adapter on the connection.
                    preferenceStore.adapter.insert(connection, preference);
                    return unit;
                }
                case 7: {
                    SystemIdStore systemIdStore = (SystemIdStore) target;
                    SystemIdInfo systemIdInfo = (SystemIdInfo) argument;
                    SqlStatementParser connection = (SqlStatementParser) obj;
                    systemIdStore.adapter.insert(connection, systemIdInfo);
                    return unit;
                }
                case 8: {
                    WorkNameStore workNameStore = (WorkNameStore) target;
                    WorkName workName = (WorkName) argument;
                    SqlStatementParser connection = (SqlStatementParser) obj;
                    workNameStore.adapter.insert(connection, workName);
                    return unit;
                }
                case 9: {
                    WorkProgressStore workProgressStore = (WorkProgressStore) target;
                    WorkProgress workProgress = (WorkProgress) argument;
                    SqlStatementParser connection = (SqlStatementParser) obj;
                    workProgressStore.adapter.insert(connection, workProgress);
                    return unit;
                }
                case 10: {
                    WorkState workState = (WorkState) target;
                    String str = (String) argument;
                    SqlStatementParser connection = (SqlStatementParser) obj;
                    PreparedQuery prepareStatement = connection.prepareStatement("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        // Parameter 1 is the state as an int from stateToInt, and parameter 2 is
                        // the work id. The finally block closes the statement even when step
                        // throws.
                        prepareStatement.bindLong(1, CoroutineDelays.stateToInt(workState));
                        prepareStatement.bindText(2, str);
                        prepareStatement.step();
                        // Read after step and before close, this Integer is the only result of
                        // apply that is not UnitResult.
                        return Integer.valueOf(CollectionUnwrap.queryChangeCount(connection));
                    } finally {
                        prepareStatement.close();
                    }
                }
                case 11: {
                    WorkData data = (WorkData) target;
                    String str = (String) argument;
                    SqlStatementParser connection = (SqlStatementParser) obj;
                    PreparedQuery prepareStatement = connection.prepareStatement("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        WorkData defaultData = WorkData.defaultData;
                        // bindBlob takes the bytes first and the index second, unlike bindText;
                        // ViewFinder.toByteArray serializes the data.
                        prepareStatement.bindBlob(ViewFinder.toByteArray(data), 1);
                        prepareStatement.bindText(2, str);
                        prepareStatement.step();
                        return unit;
                    } finally {
                        prepareStatement.close();
                    }
                }
                case 12: {
                    WorkSpecStore workSpecStore = (WorkSpecStore) target;
                    WorkSpec workSpec = (WorkSpec) argument;
                    SqlStatementParser connection = (SqlStatementParser) obj;
                    workSpecStore.adapter.insert(connection, workSpec);
                    return unit;
                }
                default: {
                    WorkTagStore workTagStore = (WorkTagStore) target;
                    WorkTag workTag = (WorkTag) argument;
                    SqlStatementParser connection = (SqlStatementParser) obj;
                    workTagStore.adapter.insert(connection, workTag);
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Wrapping the whole switch lets checked exceptions from the adapters escape apply
            // without a throws clause or a wrapper.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
