/*
 * Pairs a batch of untyped log entries with a count.
 */
package unnamed

data class SelectOldestLogsResult(
  val logs: List<*>,
  val totalCount: Int
)
