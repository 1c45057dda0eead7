package unnamed

/**
 * One stored log: the stream it belongs to ("ES1", "ES2", "CDP", "UNI") and its serialized bytes,
 * as a log_persistence row holds them. Written from its callers (LogPersistenceQueries'
 * selectOldestLogs, LogProxyBatchProcessor).
 */
class LogEntry(val platform: String, val bytes: ByteArray)
