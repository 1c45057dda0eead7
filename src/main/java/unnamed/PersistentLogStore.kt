package unnamed

/** A [LogStore] that keeps its logs in a database across restarts (SqliteLogStore). */
interface PersistentLogStore : LogStore
