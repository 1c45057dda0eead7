/*
 * Interface to a SQLite database handle that covers transactions, compiled statements, raw and
 * cancellable queries, and state checks. Because it extends Closeable, it is released through
 * close().
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

public interface SupportSqliteDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    SqlStatement2 compileStatement(String sql);

    void enableWriteAheadLogging();

    void endTransaction();

    void execSQL(String sql);

    void execSQLWithArgs(Object[] args);

    int executeUpdate(ContentValues values, Object[] args);

    List getAttachedDbs();

    String getPath();

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    boolean isReadOnly();

    Cursor query(SqlStatement query);

    /**
     * Like query, but also takes an Android CancellationSignal that the caller can trigger to
     * abandon the running query.
     */
    Cursor queryWithCancellation(SqlStatement query, CancellationSignal cancellationSignal);

    Cursor rawQuery(String sql);

    void setTransactionSuccessful();

    void yieldIfContendedSafely();

}
