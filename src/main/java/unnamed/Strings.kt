package unnamed

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.SqlCursor

/**
 * The offline payments row mappers' read of a required text column through its column adapter (R8's outlined form of
 * `adapter.decode(cursor.getString(index)!!)`, as `OfflinePaymentsQueries` reads it inline). Written from its callers;
 * `getWithAdapter` is another name of `readAdapted`.
 */
object Strings {
  @JvmStatic
  fun <T : Any> readAdapted(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, String>): T =
    adapter.decode(cursor.getString(index)!!)
}
