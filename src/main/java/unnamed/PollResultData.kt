package unnamed

/**
 * What SqliteLogStore.retrieveLogs gathers for one poll: rows read from the database, entries
 * taken from the buffer, the database's row count and whether each source is now empty.
 */
data class PollResultData(
  val readLogs: List<LogEntry>,
  val restoredLogs: ArrayList<LogEntry>,
  val logCount: Int,
  val isDbEmpty: Boolean,
  val isBufferEmpty: Boolean
)
