/*
 * Maps the DataWriter calls onto an SQLiteProgram's bind methods, so positions are SQLite
 * parameter indexes, which start at 1.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements DataWriter {
  
  public final SQLiteProgram program;

  public SqliteProgramBinder(SQLiteProgram program) {
    this.program = program;
  }

  @Override
  public final void close() {
    // Closing the binder closes the wrapped program itself.
    this.program.close();
  }

  @Override
  public final void writeString(int position, String value) {
    this.program.bindString(position, value);
  }

  @Override
  public final void writeDouble(int position, double value) {
    this.program.bindDouble(position, value);
  }

  @Override
  public final void writeLong(int position, long value) {
    this.program.bindLong(position, value);
  }

  /**
   * Takes the bytes before the position, the reverse of bindBlob's argument order.
   */
  @Override
  public final void writeBytes(byte[] paramArrayOfbyte, int position) {
    this.program.bindBlob(position, paramArrayOfbyte);
  }

  // binds SQL NULL at the given index
  @Override
  public final void writeInt(int value) {
    this.program.bindNull(value);
  }
}
