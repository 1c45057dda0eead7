package com.squareup.common.persistence

import android.database.SQLException
import com.squareup.common.persistence.db.LogPersistenceQueries
import com.squareup.logdriver.internal.LogEvent
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.BufferTrimEvent
import unnamed.CachedFileHandle
import unnamed.CountedDeque
import unnamed.ErrorHolder
import unnamed.EventSink2
import unnamed.LogEntry
import unnamed.LogSizeLimiter
import unnamed.LogStore
import unnamed.PersistentLogStore
import unnamed.PollResultData
import unnamed.SqlDatabaseHolder

/**
 * Buffers entries in memory and writes them to the database in batches. Once the database is
 * destroyed, the buffer becomes the only store and is held near maxLogCount.
 */
class SqliteLogStore(
    internal val logStoreConfig: LogPersistenceQueries,
    private val coroutineContext: CoroutineContext,
    internal val storeConfig: LogSizeLimiter,
    internal val eventSink: EventSink2,
    private val databaseHandle: CachedFileHandle
) : PersistentLogStore {

  /** A log database handed whole: the store runs on its queries. */
  constructor(
      database: SqlDatabaseHolder,
      coroutineContext: CoroutineContext,
      storeConfig: LogSizeLimiter,
      eventSink: EventSink2,
      databaseHandle: CachedFileHandle
  ) : this(database.database, coroutineContext, storeConfig, eventSink, databaseHandle)

  private val flushLock = Mutex()

  @Volatile private var databaseDestroyed = false
  internal var recordedCount: Int? = null
  internal val buffer = CountedDeque<LogEntry>()

  /** Marks the database as destroyed, then closes and deletes the database file once. */
  internal fun markDestroyed(trigger: LogEvent.DatabaseDestroyed.Trigger, error: SQLException) {
    eventSink.log(ErrorHolder(error))
    databaseDestroyed = true
    // A zero count makes retrieveLogs skip the database from now on.
    recordedCount = 0
    // The compareAndSet lets only the first caller close and delete the file, even when several
    // failures arrive.
    if (databaseHandle.closed.compareAndSet(false, true)) {
      databaseHandle.owner.close()
      databaseHandle.file.delete()
    }
  }

  /**
   * Checks buffer size and flushes the buffer to the database once it is full, or trims the
   * buffer when the database is destroyed.
   *
   * Uses the mutex for serialization and runs DB operations on the context.
   */
  internal suspend fun flushAndTrim() {
    val shouldFlush =
        if (databaseDestroyed) {
          buffer.size.sum().toInt() >= storeConfig.maxLogCount
        } else {
          buffer.size.sum().toInt() >= storeConfig.flushThreshold
        }
    // If a flush or poll already holds the lock, this call returns instead of waiting. The entries
    // stay buffered for a later call.
    if (!shouldFlush || flushLock.isLocked) return
    flushLock.withLock {
      if (!databaseDestroyed) {
        // The size is checked again because a poll may have drained the buffer between the
        // unlocked check and taking the lock.
        if (buffer.size.sum().toInt() < storeConfig.flushThreshold) return
        val logs = buffer.drainAsSequence().toList()
        withContext(coroutineContext) { writeToDb(logs, LogEvent.FlushedBufferToDb.Reason.BUFFER_FULL) }
      } else {
        if (buffer.size.sum().toInt() < storeConfig.maxLogCount) return
        val trimmed = buffer.drain(storeConfig.pollBatchSize)
        eventSink.log(BufferTrimEvent(trimmed))
      }
    }
  }

  override suspend fun poll(
      batchSize: Int,
      onPoll: suspend (List<LogEntry>) -> LogStore.PollTransaction
  ): PollResult {
    flushLock.withLock {
      val (readLogs, restoredLogs, logCount, isDbEmpty, isBufferEmpty) =
          retrieveLogs(batchSize)
      // Database rows come first, then buffered entries.
      val combinedLogs = readLogs + (restoredLogs)
      if (combinedLogs.isEmpty()) {
        return PollResult.SUCCESS_WAS_EMPTY
      }

      when (onPoll(combinedLogs)) {
        LogStore.PollTransaction.COMMIT -> {
          // Only rows read from the database need deleting. Buffered entries were already removed
          // from the buffer by retrieveLogs.
          val deleteLimit = logCount
          if (readLogs.isNotEmpty()) {
            val backing = readLogs
            withContext(coroutineContext) { deleteUploadedLogs(backing, deleteLimit) }
          }
        }
        LogStore.PollTransaction.ROLLBACK -> {
          // Only buffered entries are restored. Database rows were never deleted, so they are read
          // again on the next poll.
          restoreUploaded(restoredLogs)
          return PollResult.FAILED
        }
      }

      return if (isDbEmpty && isBufferEmpty) PollResult.SUCCESS_POLLED_TO_EMPTY
      else PollResult.SUCCESS_POLLED_KEEP_POLLING
    }
  }

  /** Puts logs back at the front of the buffer, discarding what exceeds the buffer's capacity. */
  internal fun returnToBuffer(logs: List<LogEntry>) {
    // For example, with maxLogCount 100, 95 buffered and 8 logs: overflow is -5, excess is 3, 3
    // are reported trimmed and 5 are restored.
    val overflow = buffer.size.sum().toInt() - storeConfig.maxLogCount
    if (overflow >= 0) {
      val evicted = buffer.drain(overflow)
      // All returned logs are discarded, along with the drained entries.
      eventSink.log(BufferTrimEvent(logs.size + evicted))
      return
    }

    var logsToRestore = logs
    val excess = logs.size + overflow
    if (excess > 0) {
      eventSink.log(BufferTrimEvent(excess))
      logsToRestore = logsToRestore.dropLast(excess)
    }

    // Reversing before offerFirst keeps the logs in their original order at the front.
    logsToRestore.asReversed().forEach {
      buffer.size.increment()
      buffer.items.offerFirst(it)
    }
  }

  /**
   * Reads logs from the database, then fills the rest of the batch from the buffer.
   *
   * Skips the database when it is destroyed or known to be empty.
   */
  private suspend fun retrieveLogs(batchSize: Int): PollResultData {
    val (dbLogs, dbLogCount) =
        if (databaseDestroyed || recordedCount == 0) {
          emptyList<LogEntry>() to 0
        } else {
          withContext(coroutineContext) { readLogs(batchSize) }
        }

    // This is true when the read returned every row the database reported.
    val isDbEmpty = dbLogCount == dbLogs.size
    val remainingCapacity = batchSize - dbLogs.size
    // This is computed before the buffer is drained below. It is true when the remaining batch
    // capacity can take the whole buffer.
    val isBufferEmpty = remainingCapacity >= buffer.size.sum().toInt()

    val restoredLogs = ArrayList<LogEntry>()
    while (restoredLogs.size < remainingCapacity) {
      val entry = buffer.items.pollFirst() ?: break
      buffer.size.decrement()
      restoredLogs.add(entry)
    }

    return PollResultData(
        readLogs = dbLogs,
        restoredLogs = restoredLogs,
        logCount = dbLogCount,
        isDbEmpty = isDbEmpty,
        isBufferEmpty = isBufferEmpty)
  }

  /**
   * Restores logs whose upload was rolled back.
   *
   * Returns them to the buffer when the database is destroyed, otherwise writes them to the
   * database together with the drained buffer.
   */
  private suspend fun restoreUploaded(logs: ArrayList<LogEntry>) {
    if (databaseDestroyed) {
      returnToBuffer(logs)
      return
    }

    // The drained buffer is written after the rolled-back logs, so those logs stay ahead of newer
    // entries.
    val remaining = buffer.drainAsSequence()
    val allToWrite =
        ArrayList<LogEntry>(logs.size + 10).apply {
          addAll(logs)
          addAll(remaining)
        }

    withContext(coroutineContext) {
      writeToDb(allToWrite, LogEvent.FlushedBufferToDb.Reason.UPLOAD_ROLLBACK)
    }
  }

  private suspend fun writeToDb(logs: List<LogEntry>, reason: LogEvent.FlushedBufferToDb.Reason) =
      WriteToDbBlock(this, logs, reason)()

  private suspend fun readLogs(max: Int): Pair<List<LogEntry>, Int> = RetrieveLogsBlock(this, max)()

  private suspend fun deleteUploadedLogs(logsFromDb: List<LogEntry>, latestDbCount: Int) =
      DeleteUploadedLogsBlock(this, logsFromDb, latestDbCount)()
}
