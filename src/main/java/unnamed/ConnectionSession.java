package unnamed;

import androidx.room.RoomDatabase;

/**
 * The app's name for Room's RoomDatabase (androidx.room): the base of EngineHealthDatabase. Its
 * members are RoomDatabase's own (isOpen, close, query, compileStatement, runInTransaction ...).
 */
public abstract class ConnectionSession extends RoomDatabase {
}
