/*
 * SQLite cursor factory whose type byte decides how delegate is used. Any non-zero type hands all
 * four arguments to a DispatchFunction4 and returns its result as the Cursor. Type 0 first has a
 * SqlStatement bind to a StatementBase wrapping the query, then builds a plain SQLiteCursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class CursorFactoryWrapper implements SQLiteDatabase.CursorFactory {
    public final byte type;
    public final Object delegate;

    public CursorFactoryWrapper(byte type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        // delegate must match the type, or the cast throws ClassCastException.
        if (this.type != 0) {
            return (Cursor) ((DispatchFunction4) this.delegate).invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
        ((SqlStatement) this.delegate).bindTo(new StatementBase(Objects.requireNonNull(sQLiteQuery)));
        // Reached only for type 0, after binding; a null query has already thrown
        // NullPointerException in requireNonNull.
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
}
