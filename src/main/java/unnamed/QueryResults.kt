package unnamed

import app.cash.sqldelight.db.QueryResult

/**
 * QueryResult.Value is an inline class that Java can't construct; LogPersistenceMigration's
 * schema returns its results through here, boxed.
 */
object QueryResults {
  @JvmStatic
  fun unit(): QueryResult<Unit> = QueryResult.Unit
}
