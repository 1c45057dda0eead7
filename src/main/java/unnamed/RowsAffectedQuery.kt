package unnamed

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * The number of rows the connection's last statement changed (SQLite's changes()), read through
 * [mapper]. Written from its caller (LogPersistenceQueries.rowsAffected).
 */
class RowsAffectedQuery<out T : Any>(
  private val driver: SqlDriver,
  mapper: (SqlCursor) -> T
) : ExecutableQuery<T>(mapper) {
  override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
    driver.executeQuery(null, "SELECT changes()", mapper, 0)
}
