package unnamed

/**
 * Sizes SqliteLogStore works with (RealSqliteLogStoreConfig reads them from the log upload flags).
 * Written from its callers.
 */
interface LogSizeLimiter {
  /** Buffered entries that trigger a write to the database. */
  val flushThreshold: Int

  /** Rows the database keeps; the oldest beyond it are evicted. */
  val trimThreshold: Int

  /** Entries the buffer keeps once the database is gone. */
  val maxLogCount: Int

  /** Largest serialized log, in bytes, that is stored. */
  val retentionLimit: Int

  /** Entries dropped at once when the buffer overflows without a database. */
  val pollBatchSize: Int
}
