/*
 * Stores records of type T in a repository and hands them back in size-bounded batches. Records
 * enter through collect, which launches persistRecord on the shared coroutine scope; persistRecord
 * stamps a uuid, encodes the record and inserts it only if it fits both the per-entry and the
 * total-size limits. peek selects the oldest records up to maxBatchBytes and decodes them. remove,
 * pruneIfNeeded and handleExceptionOnBatch delete stored rows and then re-read the total.
 * cachedTotalBytes is state shared by all these paths; until init's launched read completes, it
 * starts at zero.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.repository.LogRecord
import com.stripe.batchdispatcher.repository.LogRepository
import com.stripe.loggingmodels.DecodeResult
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private val TAG = SqlDelightCollector::class.simpleName.orEmpty()
private val loggingFramework = LoggingFramework.SQLITE_KMP

class SqlDelightCollector<T>(
    private val monitorLogSystem: MonitorLogSystem,
    private val logRepository: LogRepository,
    private val logProcessor: LogProcessor<T>,
    private val uuidGenerator: UuidGenerator,
    private val logWriter: LogWriter,
    private val coroutineScope: CoroutineScope,
) : Collector<T> {

    /**
     * Running byte total for this record type. persistRecord adds each inserted record's estimated
     * size to it, and updateCachedTotalBytes replaces it with the repository's figure. It drives
     * the max-file-size check, pruning and the size reported in peek.
     */
    private var cachedTotalBytes = 0L

    override fun collect(collectorConfiguration: CollectorConfiguration, record: T) {
        // Fire-and-forget: the caller returns before the record is stored, and drops inside
        // persistRecord are only logged and reported to monitorLogSystem.
        coroutineScope.launch {
            persistRecord(collectorConfiguration, record)
        }
    }

    override fun collect(
        collectorConfiguration: CollectorConfiguration,
        recordSupplier: suspend () -> Result<T>
    ) {
        coroutineScope.launch {
            // The supplier runs inside the launched coroutine, so its suspending work never blocks
            // the caller.
            val result = recordSupplier.invoke()
            val exception = result.exceptionOrNull()

            if (exception == null) {
                // This branch is reached only when exceptionOrNull is null, so getOrThrow returns
                // the value rather than throwing.
                persistRecord(
                    collectorConfiguration = collectorConfiguration,
                    record = result.getOrThrow()
                )
            } else {
                val error =
                    "dropping entry of type ${logProcessor.recordType} because the supplier returned a failure:"
                logWriter.e(TAG, error, exception)

                monitorLogSystem.onDroppedLog(
                    loggingFramework = LoggingFramework.SQLITE_KMP,
                    reason = DropReason.RECORD_SUPPLIER_FAILURE,
                    eventType = logProcessor.protobufType,
                    errorMessage = "${exception::class.simpleName} - ${exception.stackTraceToString()}"
                )
            }
        }
    }

    /**
     * Chooses how much to drop by the kind of throwable. An OutOfMemoryError wipes every stored
     * record of this type. Any other Exception or Throwable deletes only the given batch through
     * remove, which also re-reads the total. Each branch reports its own DropReason.
     */
    override suspend fun handleExceptionOnBatch(
        throwable: Throwable,
        batch: List<T>,
        collectorConfiguration: CollectorConfiguration
    ) {
        // Runs the body in the collector scope's context, the same one collect launches into.
        withContext(coroutineScope.coroutineContext) {
            val eventType = logProcessor.protobufType

            when (throwable) {
                is OutOfMemoryError -> {
                    monitorLogSystem.onDroppedAllLogs(
                        loggingFramework = loggingFramework,
                        reason = DropReason.OUT_OF_MEMORY,
                        eventType = eventType,
                        errorMessage = "${throwable::class.simpleName} - ${throwable.stackTraceToString()}"
                    )
                    logRepository.deleteAllRecords(logProcessor.recordType)
                    // Re-reads the total so later size checks see the emptied store instead of the
                    // pre-wipe figure.
                    updateCachedTotalBytes(collectorConfiguration)
                }
                is Exception -> {
                    // on any error short of OOM, delete the batch
                    monitorLogSystem.onDroppedLogBatch(
                        loggingFramework = loggingFramework,
                        reason = DropReason.GENERIC_EXCEPTION,
                        eventType = eventType,
                        errorMessage = "${throwable::class.simpleName} - ${throwable.stackTraceToString()}"
                    )
                    remove(batch, collectorConfiguration)
                }
                else -> {
                    monitorLogSystem.onDroppedLogBatch(
                        loggingFramework = loggingFramework,
                        reason = DropReason.GENERIC_ERROR,
                        eventType = eventType,
                        errorMessage = "${throwable::class.simpleName} - ${throwable.stackTraceToString()}"
                    )
                    // on any error short of OOM, delete the batch
                    remove(batch, collectorConfiguration)
                }
            }

        }
    }

    override fun init(collectorConfiguration: CollectorConfiguration) {
        coroutineScope.launch {
            // This assignment happens asynchronously, so records persisted before it completes are
            // checked against the old cached value, initially zero.
            cachedTotalBytes = logRepository.getTotalBytes(
                recordType = logProcessor.recordType,
                sizeLimit = collectorConfiguration.maxFileBytes
            )
        }
    }

    override suspend fun peek(collectorConfiguration: CollectorConfiguration): List<T>? {
        return withContext(coroutineScope.coroutineContext) {
            // Reports the cached figure, which may differ from the repository until the next
            // updateCachedTotalBytes call.
            monitorLogSystem.reportSizeOnDisk(
                loggingFramework = loggingFramework,
                eventType = logProcessor.protobufType,
                bytesOnDisk = cachedTotalBytes
            )

            val type = logProcessor.recordType
            val allMetadata = logRepository.getAllRecordMetadataOrderedByTimestamp(type)

            var uuidsToPeek = mutableListOf<String>()
            var sizeTally = 0L
            // Takes a prefix of records in timestamp order while the running total stays within
            // maxBatchBytes, and stops at the first that would exceed it. Example: limit 1000 and
            // sizes 400, 500, 300 select the first two (900), because adding 300 gives 1200. If
            // the oldest record alone exceeds the limit, nothing is selected.
            for (metadata in allMetadata) {
                val entrySize = metadata.sizeBytes
                val newSizeTotal = sizeTally + entrySize
                if (newSizeTotal <= collectorConfiguration.maxBatchBytes) {
                    uuidsToPeek.add(metadata.uuid)
                    sizeTally = newSizeTotal
                } else {
                    break
                }
            }

            // With nothing selected, the total is re-read and an empty list is returned, never
            // null.
            if (uuidsToPeek.isEmpty()) {
                updateCachedTotalBytes(collectorConfiguration)
                return@withContext emptyList()
            }
            logWriter.d(TAG, "Selected ${uuidsToPeek.size} $type records to upload.")
            val peek = logRepository.getRecords(uuidsToPeek, type)

            // Records that fail to decode are reported and left out of the result, but their
            // stored rows are not deleted here.
            val entries = peek.mapNotNull {
                val eventTypeName = logProcessor.recordType
                val entry = when (val result = logProcessor.decode(it.protobufData)) {
                    is DecodeResult.Success -> result.bytes
                    is DecodeResult.Failure -> {
                        logWriter.e(TAG, "Failed to decode $eventTypeName record", result.ioException)
                        monitorLogSystem.onDroppedLog(
                            loggingFramework = loggingFramework,
                            reason = DropReason.EXCEPTION_WHILE_DECODING_PROTO,
                            eventType = logProcessor.protobufType,
                            errorMessage = "${result.ioException::class.simpleName} - ${result.ioException.stackTraceToString()}"
                        )
                        null
                    }
                }

                entry
            }

            entries
        }
    }

    override suspend fun pruneIfNeeded(collectorConfiguration: CollectorConfiguration) {
        withContext(coroutineScope.coroutineContext) {
            val type = logProcessor.recordType
            // Refreshes first, so the prune decision uses the repository's total rather than the
            // running estimate.
            updateCachedTotalBytes(collectorConfiguration)

            if (cachedTotalBytes <= collectorConfiguration.pruneFileBytes) {
                logWriter.d(
                    TAG,
                    "Total size ($cachedTotalBytes bytes) under limit for $type. No pruning necessary."
                )
                return@withContext
            }

            // Deletes the oldest records until the removed size reaches the excess, so it can
            // overshoot by part of one record. Example: limit 10,000, total 10,700, excess 700.
            // Three records of 300 bring the remainder to 400, then 100, then -200, so all three
            // go, leaving 9,800.
            var bytesToPrune = cachedTotalBytes - collectorConfiguration.pruneFileBytes
            val metaData = logRepository.getAllRecordMetadataOrderedByTimestamp(type)

            val uuidsToDelete = mutableListOf<String>()
            for (metadata in metaData) {
                if (bytesToPrune <= 0) break
                uuidsToDelete.add(metadata.uuid)
                bytesToPrune -= metadata.sizeBytes
            }

            if (uuidsToDelete.isNotEmpty()) {
                val eventType = logProcessor.protobufType
                // Despite its name, this text is used both as the info log and as the monitoring
                // message.
                val errorMessage = "Deleting ${uuidsToDelete.size} $type records for pruning."
                logWriter.i(
                    TAG,
                    errorMessage
                )
                logRepository.deleteRecordsByUuids(uuidsToDelete, type)
                // Re-reads the total before reporting, so the cache reflects the deletion.
                updateCachedTotalBytes(collectorConfiguration)

                monitorLogSystem.onDroppedLogBatch(
                    loggingFramework = LoggingFramework.SQLITE_KMP,
                    reason = DropReason.PRUNED_FOR_SIZE,
                    eventType = eventType,
                    errorMessage = errorMessage
                )
            }
        }
    }

    override suspend fun remove(
        batch: List<T>,
        collectorConfiguration: CollectorConfiguration
    ) {
        withContext(coroutineScope.coroutineContext) {
            val eventTypeName = logProcessor.recordType
            // The uuids are extracted from the batch items by logProcessor and must match the keys
            // persistRecord used in insertRecord, or nothing is deleted.
            val uuids = logProcessor.getUuidsFromList(batch)

            logWriter.d(TAG, "Deleting ${uuids.size} $eventTypeName records.")

            logRepository.deleteRecordsByUuids(uuids, eventTypeName)
            updateCachedTotalBytes(collectorConfiguration)
        }
    }

    /**
     * Not a suspend function: it does all its work in the calling coroutine, which is the launched
     * one when called from collect.
     */
    internal fun persistRecord(
        collectorConfiguration: CollectorConfiguration,
        record: T
    ) {
        // A fresh uuid per call. It serves both as the repository key and as the value embedded in
        // the record.
        val uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)

        val recordWithUuidAndTag = logProcessor.copyWithUuidAndLoggingFrameworkTag(
            record = record,
            uuid = uuid
        )

        // The timestamp and encoding both come from the tagged copy, so the stored bytes include
        // the uuid.
        val timestamp = logProcessor.getEventTimestamp(recordWithUuidAndTag)
        val bytes = logProcessor.encode(recordWithUuidAndTag)

        // estimated per-entry storage overhead beyond the protobuf data
        val estimatedOverheadBytes = 160L
        // The stored size is the encoded length plus a fixed 160, so a 840-byte encoding counts as
        // 1000. That figure becomes sizeBytes and feeds every batch and prune calculation.
        val totalRecordSizeBytes = estimatedOverheadBytes + (bytes.size)

        // check if this logging entry can fit in the data store, if so, insert it. Otherwise drop.
        if (totalRecordSizeBytes > collectorConfiguration.maxEntryBytes) {
            val errorMessage = "Dropping entry of type ${logProcessor.recordType}. " +
                "$totalRecordSizeBytes bytes is beyond max entry size of " +
                "${collectorConfiguration.maxEntryBytes} bytes."
            logWriter.w(TAG, errorMessage)
            monitorLogSystem.onDroppedLog(
                loggingFramework = loggingFramework,
                reason = DropReason.MAX_ENTRY_SIZE_EXCEEDED,
                eventType = logProcessor.protobufType,
                errorMessage = errorMessage
            )
        } else {
            // check if the entry still fits within the max file size
            val newTotalFileSize = cachedTotalBytes + totalRecordSizeBytes
            // Example: cache 9,500, record 600, maxFileBytes 10,000 gives 10,100, which is over
            // the limit, so the whole record is dropped and nothing is stored.
            if (newTotalFileSize > collectorConfiguration.maxFileBytes) {
                val errorMessage = "Dropping entry of type ${logProcessor.recordType} of size $totalRecordSizeBytes. " +
                    "$newTotalFileSize bytes is beyond max file size of ${collectorConfiguration.maxFileBytes} bytes."
                logWriter.w(TAG, errorMessage)
                monitorLogSystem.onDroppedLog(
                    loggingFramework = loggingFramework,
                    reason = DropReason.MAX_FILE_SIZE_EXCEEDED,
                    eventType = logProcessor.protobufType,
                    errorMessage = errorMessage
                )
            } else {
                // The cache is increased by the estimate instead of being re-read, so back-to-back
                // inserts account for each other without a repository query.
                cachedTotalBytes = newTotalFileSize
                val record = LogRecord(
                    uuid = uuid,
                    protobufData = bytes,
                    eventTimestamp = timestamp,
                    sizeBytes = totalRecordSizeBytes
                )
                logRepository.insertRecord(record, logProcessor.recordType)
            }
        }
    }

    private fun updateCachedTotalBytes(collectorConfiguration: CollectorConfiguration) {
        // Replaces the running estimate with the repository's figure. It is called after every
        // deletion and before pruning.
        cachedTotalBytes = logRepository.getTotalBytes(
            recordType = logProcessor.recordType,
            sizeLimit = collectorConfiguration.maxFileBytes
        )
    }
}
