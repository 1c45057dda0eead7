/*
 * Stores proxy spans and observability data as encoded protobuf rows in a SQLDelight database that
 * is opened lazily on first use. Every query goes through runDb, which runs it inside
 * runDbOperation and logs any failure. On a corrupt-file failure, runDb closes the driver and
 * deletes the file so the next call starts from a fresh database. Failed inserts fall back to the
 * in-memory repository, and failed reads return an empty list. UUID lists are split into chunks of
 * SQL_PARAM_LIMIT so each query binds a bounded number of parameters.
 */
package com.stripe.monitorlogsystem

import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.data.MonitorDb
import com.stripe.monitorlogsystem.data.MonitorObservabilityDataQueries
import com.stripe.monitorlogsystem.data.MonitorProxySpanPbQueries
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.sqldelight.DbOutcome
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.SqlDelightDatabaseFileContext
import com.stripe.sqldelight.throwable
import app.cash.sqldelight.db.SqlDriver

private val TAG: String = DefaultOnDiskMonitorLogRepository::class.java.simpleName

internal class DefaultOnDiskMonitorLogRepository(
    private val driverFactory: DriverFactory,
    private val logWriter: LogWriter,
    private val runDbOperation: RunDbOperation,
    private val databaseFileContext: SqlDelightDatabaseFileContext,
    private val inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
    dbSurface: MonitorLogSystemDbSurface,
) : OnDiskMonitorLogRepository {

    companion object {
        private const val DB_FILE_NAME = "monitor_logsystem.db"
        /**
         * Maximum number of UUIDs bound into one query; a list of 2000 UUIDs becomes chunks of
         * 900, 900 and 200.
         */
        private const val SQL_PARAM_LIMIT = 900
    }

    /**
     * Kept only so closeDb can release the connection; createDatabase sets it and closeDb clears
     * it.
     */
    private var driver: SqlDriver? = null
    /**
     * Cached database; while it is null, the next getDatabase call opens a new driver.
     */
    private var _database: MonitorDb? = null

    /**
     * The driver is stored as a side effect before MonitorDb is built, while the caller,
     * getDatabase, is what caches the returned database.
     */
    private fun createDatabase(): MonitorDb {
        logWriter.i(TAG, "Creating $DB_FILE_NAME")
        return MonitorDb(
            driver = driverFactory
                .createDriver(MonitorDb.Schema, DB_FILE_NAME)
                .also { this.driver = it },
        )
    }

    private fun closeDb() {
        driver?.close()
        driver = null
        _database = null
    }

    /**
     * The outcome is returned unchanged, so each caller decides what a failure means for it:
     * fallback storage, an empty list or nothing.
     */
    private fun <T> runDb(block: MonitorDb.() -> T): DbOutcome<T> {
        val outcome = runDbOperation.runOperation {
            getDatabase().block()
        }
        when (outcome) {
            is DbOutcome.Success -> {
                // no-op
            }
            is DbOutcome.Failure -> {
                logWriter.e(TAG, "Error while running MonitorDb operation", throwable = outcome.throwable())

                // A corrupt database file is dropped so the next operation recreates it
                if (outcome is DbOutcome.Failure.CorruptFile) {
                    // Closing before deleting releases the open connection to the file, and
                    // clearing both fields is what makes getDatabase rebuild.
                    closeDb()
                    databaseFileContext.deleteDatabaseFile(DB_FILE_NAME)
                }
            }
        }
        return outcome
    }

    /**
     * Runs before any block in runDb, so even an operation with nothing to do opens the database.
     */
    private fun getDatabase(): MonitorDb {
        return _database ?: createDatabase().also {
            _database = it
        }
    }

    private fun getProxySpanPbQueries(): MonitorProxySpanPbQueries = getDatabase().monitorProxySpanPbQueries
    private fun getObservabilityDataQueries(): MonitorObservabilityDataQueries = getDatabase().monitorObservabilityDataQueries

    override fun insertProxySpanPb(proxySpanPb: ProxySpanPb, timestamp: Long) {
        // Encoding happens outside runDb, so an encoding error propagates to the caller rather
        // than becoming a DbOutcome or reaching the in-memory fallback; size_bytes is the encoded
        // length.
        val bytes = proxySpanPb.encode()
        val outcome = runDb {
            getProxySpanPbQueries().insert(
                uuid = proxySpanPb.uuid,
                protobuf_data = bytes,
                timestamp = timestamp,
                size_bytes = bytes.size.toLong(),
            )
        }

        when (outcome) {
            is DbOutcome.Success -> {
                // Record inserted successfully
            }
            is DbOutcome.Failure -> {
                // Runs on any failure, including a corrupt file that runDb has just deleted, so
                // the span is kept in memory rather than lost.
                inMemoryMonitorLogRepository.insertProxySpanPb(proxySpanPb, timestamp)
            }
        }
    }

    override fun insertObservabilityData(observabilityData: ObservabilityData, timestamp: Long) {
        val bytes = observabilityData.encode()
        val outcome = runDb {
            getObservabilityDataQueries().insert(
                uuid = observabilityData.uuid,
                protobuf_data = bytes,
                timestamp = timestamp,
                size_bytes = bytes.size.toLong(),
            )
        }

        when (outcome) {
            is DbOutcome.Success -> {
                // Record inserted successfully
            }
            is DbOutcome.Failure -> {
                // Same fallback as for proxy spans.
                inMemoryMonitorLogRepository.insertObservabilityData(observabilityData, timestamp)
            }
        }
    }

    /**
     * A database failure returns an empty list, which looks the same to callers as having no
     * records.
     */
    override fun getAllRecordMetadata(recordType: MonitorRecordType): List<MonitorRecordMetadata> {
        val result = runDb {
            when (recordType) {
                MonitorRecordType.PROXY_SPAN_PB -> {
                    getProxySpanPbQueries()
                        .allRecordMetadataOrderedByTimestamp()
                        .executeAsList()
                        .map { MonitorRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
                }
                MonitorRecordType.OBSERVABILITY_DATA -> {
                    getObservabilityDataQueries()
                        .allRecordMetadataOrderedByTimestamp()
                        .executeAsList()
                        .map { MonitorRecordMetadata(it.uuid, it.size_bytes, it.timestamp) }
                }
            }
        }
        return when (result) {
            is DbOutcome.Failure -> emptyList()
            is DbOutcome.Success -> result.value
        }
    }

    /**
     * Each chunk is its own runDb call, so a failing chunk contributes no rows while the others
     * still return theirs; an empty uuids list returns an empty list without opening the database.
     */
    override fun getRecords(uuids: List<String>, recordType: MonitorRecordType): List<MonitorRecord> {
        return uuids
            .chunked(SQL_PARAM_LIMIT)
            .flatMap { chunk ->
                getRecordsByUuidChunk(chunk, recordType)
            }
    }

    private fun getRecordsByUuidChunk(uuids: List<String>, recordType: MonitorRecordType): List<MonitorRecord> {
        val result = runDb {
            when (recordType) {
                MonitorRecordType.PROXY_SPAN_PB -> getProxySpanPbQueries()
                    .selectByUuids(uuids)
                    .executeAsList()
                    .map { MonitorRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
                MonitorRecordType.OBSERVABILITY_DATA -> getObservabilityDataQueries()
                    .selectByUuids(uuids)
                    .executeAsList()
                    .map { MonitorRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
            }
        }
        return when (result) {
            is DbOutcome.Failure -> emptyList()
            is DbOutcome.Success -> result.value
        }
    }

    override fun deleteRecordsByUuids(uuids: List<String>, recordType: MonitorRecordType) {
        // All chunks run inside one runDb call, so an exception in one chunk stops the remaining
        // chunks, and the outcome is not inspected here.
        runDb {
            uuids
                .chunked(SQL_PARAM_LIMIT)
                .forEach { chunk ->
                    deleteRecordsByUuidsChunk(chunk, recordType)
                }
        }
    }

    /**
     * Called only from within runDb's block, so it relies on the enclosing operation to catch and
     * report errors.
     */
    private fun deleteRecordsByUuidsChunk(uuids: List<String>, recordType: MonitorRecordType) {
        when (recordType) {
            MonitorRecordType.PROXY_SPAN_PB -> getProxySpanPbQueries()
                .deleteByUuids(uuids)
            MonitorRecordType.OBSERVABILITY_DATA -> getObservabilityDataQueries()
                .deleteByUuids(uuids)
        }
    }
}
