/*
 * Base for one schema step from startVersion to endVersion. Subclasses override migrate2.
 * migrateConnection unwraps the parser's connection and passes it to migrate2, whose default
 * throws MigrationError, so a step left unoverridden fails at run time.
 */
package unnamed;

public abstract class Migration {
    public final byte endVersion;
    public final byte startVersion;

    public Migration(int startVersion, int endVersion) {
        // Both versions are narrowed to byte, so values above 127 wrap to negative numbers.
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
    }

    public void migrate2(DatabaseConnection db) {
        throw new MigrationError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }

    public void migrateConnection(SqlStatementParser connection) {
        // A null connection fails this instanceof test and raises MigrationError before migrate2
        // is reached.
        if (!(connection instanceof SqlStatementParser)) {
            throw new MigrationError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
        migrate2(connection.connection);
    }
}
