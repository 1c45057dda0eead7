/*
 * Stores serialized log records in a local SQLite database through SQLDelight, with four record
 * kinds kept in separate query sets chosen by LogRecordType. The database and its driver open
 * lazily on first use, and can be torn down so that a later access reopens them. Every public
 * operation runs inside runDb, which executes the query block through RunDbOperation, then logs
 * any failure and reports it to MonitorLogSystem. On a corrupt file, runDb also closes the
 * database and deletes it. On failure, reads return an empty list or a caller-supplied default,
 * while writes and deletes return nothing.
 */
package com.stripe.batchdispatcher.repository

import com.stripe.batchdispatcher.data.BatchDispatcherDb
import com.stripe.batchdispatcher.data.BatchDispatcherLogEventQueries
import com.stripe.batchdispatcher.data.BatchDispatcherObservabilityDataQueries
import com.stripe.batchdispatcher.data.BatchDispatcherProxyEventPbQueries
import com.stripe.batchdispatcher.data.BatchDispatcherProxySpanPbQueries
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.monitorlogsystem.dropReason
import com.stripe.sqldelight.DbOutcome
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.throwable
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver

import unnamed.errorDescription

internal class DefaultLogRepository(
    private val driverFactory: DriverFactory,
    private val monitorLogSystem: MonitorLogSystem,
    private val logWriter: LogWriter,
    private val runDbOperation: RunDbOperation
) : LogRepository {

    companion object {
        private val TAG = DefaultLogRepository::class.simpleName.toString()
    }

    /**
     * Kept beside _database so closeDb can close the connection; both fields are null until first
     * access and again after closeDb.
     */
    private var driver: SqlDriver? = null
    private var _database: BatchDispatcherDb? = null
    /**
     * Creates the database on first read and caches it in _database; once closeDb clears the
     * cache, the next read opens a fresh driver and database on the same file name.
     */
    private val database: BatchDispatcherDb
        get() {
            val current = _database
            if (current != null) return current
            val created = createDatabase()
            _database = created
            return created
        }

    private fun createDatabase(): BatchDispatcherDb {
        logWriter.i(TAG, "Creating batchdispatcher.db")
        // The driver is stored before wrapping it so closeDb can release it later; the !! below
        // relies on the assignment just made.
        driver = driverFactory.createDriver(BatchDispatcherDb.Schema, "batchdispatcher.db")
        return BatchDispatcherDb(driver!!)
    }

    /**
     * Nulling both fields after closing makes the database getter build new ones rather than hand
     * back a closed instance.
     */
    private fun closeDb() {
        driver?.close()
        driver = null
        _database = null
    }

    /**
     * These getters read database on every access instead of caching, so each call sees the
     * current instance and can trigger recreation after a reset.
     */
    private val logEventQueries: BatchDispatcherLogEventQueries
        get() = database.batchDispatcherLogEventQueries

    private val observabilityDataQueries: BatchDispatcherObservabilityDataQueries
        get() = database.batchDispatcherObservabilityDataQueries

    private val proxyEventPbQueries: BatchDispatcherProxyEventPbQueries
        get() = database.batchDispatcherProxyEventPbQueries

    private val proxySpanPbQueries: BatchDispatcherProxySpanPbQueries
        get() = database.batchDispatcherProxySpanPbQueries

    /**
     * Runs block against the lazily opened database and returns the outcome unchanged, so each
     * caller chooses its own fallback. On Failure it logs the throwable, handles a corrupt file,
     * and then reports the error tagged with the record type's ProtobufType.
     */
    private fun <T> runDb(type: LogRecordType, block: BatchDispatcherDb.() -> T): DbOutcome<T> {
        val result = runDbOperation.runOperation { block(database) }
        if (result is DbOutcome.Failure) {
            val throwable = result.throwable()
            val dropReason = result.dropReason()
            val errorMessage = throwable.toErrorMessage()
            logWriter.e(TAG, "Error while running BatchDispatcherDb operation", throwable)
            // A corrupt database is closed and its file removed so it can be recreated
            if (result is DbOutcome.Failure.CorruptFile) {
                // Closing first clears the cached driver and database, so the removed file is not
                // reached again through a stale handle.
                closeDb()
                runDbOperation.deleteDatabaseFile("batchdispatcher.db")
            }
            // The report is sent for every failure kind, including the corrupt-file case just
            // handled.
            monitorLogSystem.onException(
                loggingFramework = LoggingFramework.SQLITE_KMP,
                dropReason = dropReason,
                protobufType = type.toProtobufType(),
                exception = errorMessage
            )
        }
        return result
    }

    /**
     * Formats the exception's simple class name, a dash, then errorDescription; for example, an
     * IllegalStateException yields "IllegalStateException - " followed by its description.
     */
    private fun Throwable.toErrorMessage(): String {
        return "${this::class.simpleName} - ${errorDescription(this)}"
    }

    /**
     * The when is exhaustive over LogRecordType, so adding a new type fails to compile until it is
     * mapped here.
     */
    private fun LogRecordType.toProtobufType(): ProtobufType {
        return when (this) {
            LogRecordType.PROXY_SPAN_PB -> ProtobufType.PROXY_SPAN
            LogRecordType.OBSERVABILITY_DATA -> ProtobufType.OBSERVABILITY_DATA
            LogRecordType.PROXY_EVENT_PB -> ProtobufType.PROXY_EVENT
            LogRecordType.LOG_EVENT -> ProtobufType.LOG_EVENT
        }
    }

    /**
     * A failure is logged and reported by runDb but not returned to the caller.
     */
    override fun deleteAllRecords(recordType: LogRecordType) {
        runDb(recordType) {
            when (recordType) {
                LogRecordType.PROXY_SPAN_PB -> proxySpanPbQueries.deleteAll()
                LogRecordType.OBSERVABILITY_DATA -> observabilityDataQueries.deleteAll()
                LogRecordType.PROXY_EVENT_PB -> proxyEventPbQueries.deleteAll()
                LogRecordType.LOG_EVENT -> logEventQueries.deleteAll()
            }
        }
    }

    override fun deleteRecordsByUuids(uuids: List<String>, recordType: LogRecordType) {
        runDb(recordType) {
            // Splits uuids into lists of at most 900; for example, 2000 uuids run as 900, 900 and
            // 200. An empty list yields no chunks and issues no query.
            uuids.chunked(900)
                .forEach { chunk ->
                    deleteRecordsByUuidsChunk(chunk, recordType)
                }
        }
    }

    /**
     * Called from inside runDb's block, so an exception thrown for any chunk stops the chunks that
     * follow it.
     */
    private fun deleteRecordsByUuidsChunk(uuids: List<String>, logRecordType: LogRecordType) {
        when (logRecordType) {
            LogRecordType.PROXY_SPAN_PB -> proxySpanPbQueries.deleteByUuids(uuids)
            LogRecordType.OBSERVABILITY_DATA -> observabilityDataQueries.deleteByUuids(uuids)
            LogRecordType.PROXY_EVENT_PB -> proxyEventPbQueries.deleteByUuids(uuids)
            LogRecordType.LOG_EVENT -> logEventQueries.deleteByUuids(uuids)
        }
    }

    /**
     * LogRecordMetadata is built with size before timestamp, the reverse of LogRecord's order, so
     * the column arguments differ between the two mappings.
     */
    override fun getAllRecordMetadataOrderedByTimestamp(recordType: LogRecordType): List<LogRecordMetadata> {
        val metadata = runDb(recordType) {
            when (recordType) {
                LogRecordType.PROXY_SPAN_PB -> {
                    proxySpanPbQueries.allRecordMetadataOrderedByTimestamp()
                        .executeAsList()
                        .map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
                }

                LogRecordType.OBSERVABILITY_DATA -> {
                    observabilityDataQueries.allRecordMetadataOrderedByTimestamp()
                        .executeAsList()
                        .map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
                }

                LogRecordType.PROXY_EVENT_PB -> {
                    proxyEventPbQueries.allRecordMetadataOrderedByTimestamp()
                        .executeAsList()
                        .map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
                }

                LogRecordType.LOG_EVENT -> {
                    logEventQueries.allRecordMetadataOrderedByTimestamp()
                        .executeAsList()
                        .map { LogRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
                }
            }
        }

        // A Failure, already logged and reported by runDb, yields an empty list, which callers
        // cannot tell apart from an empty table.
        return when (metadata) {
            is DbOutcome.Failure -> emptyList()
            is DbOutcome.Success -> metadata.value
        }
    }

    /**
     * Each chunk of up to 900 uuids is queried in turn and the results are concatenated. A Failure
     * discards rows already read from earlier chunks and returns an empty list.
     */
    override fun getRecords(uuids: List<String>, recordType: LogRecordType): List<LogRecord> {
        val records = runDb(recordType) {
            uuids.chunked(900)
                .flatMap { chunk -> getRecordsByUuidChunk(chunk, recordType) }
        }

        return when (records) {
            is DbOutcome.Failure -> emptyList()
            is DbOutcome.Success -> records.value
        }
    }

    /**
     * LogRecord takes timestamp before sizeBytes, so the columns are passed in that order.
     */
    private fun getRecordsByUuidChunk(uuids: List<String>, logRecordType: LogRecordType): List<LogRecord> {
        return when (logRecordType) {
            LogRecordType.PROXY_SPAN_PB -> {
                proxySpanPbQueries.selectByUuids(uuids)
                    .executeAsList()
                    .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
            }

            LogRecordType.OBSERVABILITY_DATA -> {
                observabilityDataQueries.selectByUuids(uuids)
                    .executeAsList()
                    .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
            }

            LogRecordType.PROXY_EVENT_PB -> {
                proxyEventPbQueries.selectByUuids(uuids)
                    .executeAsList()
                    .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
            }

            LogRecordType.LOG_EVENT -> {
                logEventQueries.selectByUuids(uuids)
                    .executeAsList()
                    .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
            }
        }
    }

    /**
     * Each branch expects its total query to yield a single row; on Failure the caller's
     * defaultValue is returned in place of a measured total.
     */
    override fun getTotalBytes(recordType: LogRecordType, defaultValue: Long): Long {
        val size = runDb(recordType) {
            when (recordType) {
                LogRecordType.PROXY_SPAN_PB -> proxySpanPbQueries.getTotalBytes().executeAsOne()
                LogRecordType.OBSERVABILITY_DATA -> observabilityDataQueries.getTotalBytes().executeAsOne()
                LogRecordType.PROXY_EVENT_PB -> proxyEventPbQueries.getTotalBytes().executeAsOne()
                LogRecordType.LOG_EVENT -> logEventQueries.getTotalBytes().executeAsOne()
            }
        }

        return when (size) {
            is DbOutcome.Failure -> defaultValue
            is DbOutcome.Success -> size.value
        }
    }

    /**
     * Arguments are passed by name, so their order does not have to match the columns. A failed
     * insert is only logged and reported, and the caller is not told.
     */
    override fun insertRecord(logRecord: LogRecord, recordType: LogRecordType) {
        runDb(recordType) {
            when (recordType) {
                LogRecordType.PROXY_SPAN_PB -> {
                    proxySpanPbQueries.insert(
                        uuid = logRecord.uuid,
                        protobuf_data = logRecord.protobufData,
                        size_bytes = logRecord.sizeBytes,
                        timestamp = logRecord.timestamp
                    )
                }

                LogRecordType.OBSERVABILITY_DATA -> {
                    observabilityDataQueries.insert(
                        uuid = logRecord.uuid,
                        protobuf_data = logRecord.protobufData,
                        size_bytes = logRecord.sizeBytes,
                        timestamp = logRecord.timestamp
                    )
                }

                LogRecordType.PROXY_EVENT_PB -> {
                    proxyEventPbQueries.insert(
                        uuid = logRecord.uuid,
                        protobuf_data = logRecord.protobufData,
                        size_bytes = logRecord.sizeBytes,
                        timestamp = logRecord.timestamp
                    )
                }

                LogRecordType.LOG_EVENT -> {
                    logEventQueries.insert(
                        uuid = logRecord.uuid,
                        protobuf_data = logRecord.protobufData,
                        size_bytes = logRecord.sizeBytes,
                        timestamp = logRecord.timestamp
                    )
                }
            }
        }
    }
}
