/*
 * Adapts Android's DatabaseErrorHandler to a CorruptionCallback. On corruption it hands the
 * callback a SqliteDatabaseWrapper for the failing database, caching it in the holder and
 * replacing it when the database differs. If the holder contains a value of another type, the cast
 * throws ClassCastException.
 */
package unnamed

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase

internal class SqliteErrorHandlerAdapter(
    private val callback: CorruptionCallback,
    private val holder: AppContextHolder,
) : DatabaseErrorHandler {
    override fun onCorruption(sqliteDatabase: SQLiteDatabase) {
        // Reuse the cached wrapper only while it still wraps this database.
        var wrapper = holder.wrapper as SqliteDatabaseWrapper?
        if (wrapper == null || wrapper.database != sqliteDatabase) {
            wrapper = SqliteDatabaseWrapper(sqliteDatabase)
            holder.wrapper = wrapper
        }
        // The callback always receives a wrapper whose database equals the one reported here.
        callback.onCorruption(wrapper)
    }
}
