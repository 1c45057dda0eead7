package unnamed

/** The oldest stored logs (SelectOldestLogs) with the row count of the whole table. */
data class OldestLogsResult(val logs: List<LogEntry>, val totalLogCount: Int)
