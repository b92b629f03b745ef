/*
 * Closeable handle that names a database, opens SupportSQLiteDatabase connections and switches
 * write-ahead logging on or off.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseHandle extends Closeable {
  public java.lang.String getDatabaseName();

  public androidx.sqlite.db.SupportSQLiteDatabase openConnection();

  public void setWriteAheadLoggingEnabled(boolean enabled);
}
