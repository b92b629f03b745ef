/*
 * Supplier that builds a new DAO or query helper over one WorkDatabase_Impl each time getValue is
 * called. The byte type fixed at construction chooses the class, and any code from 6 up or below 0
 * gives a PreferenceDao.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkNameDao;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkTagDao;

public final class WorkDaoFactory implements ValueSupplier {
    public final byte type;
    public final WorkDatabase_Impl database;

    public WorkDaoFactory(WorkDatabase_Impl workDatabase_Impl, byte i) {
        this.type = i;
        this.database = workDatabase_Impl;
    }

    @Override
    public final Object getValue() {
        byte i = this.type;
        WorkDatabase_Impl database = this.database;
        // Nothing is cached, so two calls with type 0 return two separate WorkSpecDao objects over
        // the same database.
        switch (i) {
            case 0:
                return new WorkSpecDao(database);
            case 1:
                return new ListQueryHelper(database);
            case 2:
                return new DependencyDao(database);
            case 3:
                return new WorkTagDao(database);
            case 4:
                return new SystemIdInfoDao(database);
            case 5:
                return new WorkNameDao(database);
            default:
                return new PreferenceDao(database);
        }
    }
}
