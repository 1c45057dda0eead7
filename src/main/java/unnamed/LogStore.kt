package unnamed

import com.squareup.common.persistence.PollResult

/**
 * Where LogDriver queues serialized logs and LogProxyBatchProcessor polls them for upload
 * (SqliteLogStore implements it). Written from its callers.
 */
interface LogStore {
  /** What the poll callback asks for: delete the polled logs, or keep them for a later poll. */
  enum class PollTransaction {
    COMMIT,
    ROLLBACK
  }

  /** Hands up to [batchSize] of the oldest logs to [onPoll] and commits or rolls back as it says. */
  suspend fun poll(batchSize: Int, onPoll: suspend (List<LogEntry>) -> PollTransaction): PollResult
}
