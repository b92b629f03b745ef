/*
 * Supplies cursors for SQLiteDatabase queries. Before each SQLiteCursor is built, the query is
 * wrapped in a SqliteProgramBinder and passed to bindTo on the delegate of the held ValueHolder2.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class CursorFactory implements SQLiteDatabase.CursorFactory {
	public final ValueHolder2 cursorSource;

  public CursorFactory(final ValueHolder2 ValueHolder2) {
    this.cursorSource = ValueHolder2;
  }

  @Override
  public final Cursor newCursor(final SQLiteDatabase sQLiteDatabase, final SQLiteCursorDriver sQLiteCursorDriver, final String editTable, final SQLiteQuery sQLiteQuery) {
    // requireNonNull throws NullPointerException for a null query before any binder or cursor is
    // created.
    cursorSource.delegate.bindTo(new SqliteProgramBinder(
		Objects.requireNonNull(sQLiteQuery)));
    return new SQLiteCursor(sQLiteCursorDriver, editTable, sQLiteQuery);
  }
}
