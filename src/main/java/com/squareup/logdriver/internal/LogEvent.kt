package com.squareup.logdriver.internal

import unnamed.LogDriverEvent

/** SqliteLogStore's database events. Written from its callers (SqliteLogStore and its blocks). */
sealed class LogEvent : LogDriverEvent {
  /** [count] buffered logs were written to the database, which now holds [totalCount] rows. */
  data class FlushedBufferToDb(
    val count: Int,
    val reason: Reason,
    val totalCount: Int,
    val trimThreshold: Int,
    val evicted: Int
  ) : LogEvent() {
    enum class Reason {
      BUFFER_FULL,
      UPLOAD_ROLLBACK
    }
  }

  /** The database failed and was deleted; the store keeps logs in memory from then on. */
  object DatabaseDestroyed : LogEvent() {
    /** The database operation that failed. */
    enum class Trigger {
      FLUSH_TO_DB,
      POLL_FOR_UPLOAD,
      DELETE_AFTER_UPLOAD
    }
  }
}
