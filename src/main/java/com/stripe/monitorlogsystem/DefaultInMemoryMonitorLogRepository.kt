package com.stripe.monitorlogsystem

import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

/**
 * Default implementation of [InMemoryMonitorLogRepository] in Kotlin.
 *
 * This implementation uses a Map keyed by drop reason and record type to store the monitor log records.
 * It is exceedingly simple and keeps at most 10 records per key.
 * It does not enforce any concurrency protections.
 */
class DefaultInMemoryMonitorLogRepository(

) : InMemoryMonitorLogRepository {
    // maps drop reason and record type to records.
    private val store: MutableMap<Pair<String?, MonitorRecordType>, MutableList<MonitorRecord>> = mutableMapOf()

    /**
     * Encodes once so the stored size always equals the length of the stored bytes.
     */
    private fun toMonitorRecord(
        proxySpanPb: ProxySpanPb,
        timestamp: Long,
    ): MonitorRecord {
        val bytes = proxySpanPb.encode()
        return MonitorRecord(
            proxySpanPb.uuid,
            bytes,
            timestamp,
            bytes.size.toLong(),
        )
    }

    private fun toMonitorRecord(
        observabilityData: ObservabilityData,
        timestamp: Long,
    ): MonitorRecord {
        val bytes = observabilityData.encode()
        return MonitorRecord(
            observabilityData.uuid,
            bytes,
            timestamp,
            bytes.size.toLong(),
        )
    }

    /**
     * Once a key holds 10 records, further inserts for that key are dropped without notice. The
     * store therefore keeps the first 10 records per drop reason and type, not the latest.
     */
    private fun addRecord(dropReason: String?, recordType: MonitorRecordType, record: MonitorRecord) {
        val key = Pair(dropReason, recordType)
        // TODO: Add concurrency protections
        val recordList = store.getOrPut(key) { mutableListOf() }
        // -- Simple threshold behavior.
        if (recordList.size >= 10) {
            // TODO: Log a warning that the record store is full.
            // TODO: Emit a monitor event that the local logs are too large.
            return
        }
        // TODO: If the record exists, either replace or error?
        recordList.add(record)
    }

    override fun insertObservabilityData(
        observabilityData: ObservabilityData,
        timestamp: Long
    ) {
        // A missing metric_data, tags map or drop_reason tag gives a null drop reason. All such
        // records share the null key and its single 10-record limit.
        val tag = observabilityData.metric_data?.tags?.get("drop_reason")
        val record = toMonitorRecord(observabilityData, timestamp)
        addRecord(tag, MonitorRecordType.OBSERVABILITY_DATA, record)
    }

    override fun insertProxySpanPb(
        proxySpanPb: ProxySpanPb,
        timestamp: Long
    ) {
        // A missing trace, tags map or drop_reason tag gives a null drop reason, grouped like the
        // other untagged records.
        val tag = proxySpanPb.trace?.tags?.get("drop_reason")
        val record = toMonitorRecord(proxySpanPb, timestamp)
        addRecord(tag, MonitorRecordType.PROXY_SPAN_PB, record)
    }

    override fun deleteRecordsByUuids(
        uuids: List<String>,
        recordType: MonitorRecordType
    ) {
        // TODO: Improve by tracking record uuids directly.
        // TODO: Add concurrency protections
        val iterator = store.iterator()
        // An explicit iterator lets empty entries be removed while walking the map.
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // Only the given record type is touched. Matching uuids under other types are left in
            // place.
            if (entry.key.second != recordType) {
                continue
            }
            entry.value.removeAll { record -> uuids.contains(record.uuid) }
            // Empty lists are removed so stale keys do not accumulate. A later insert recreates
            // the list through getOrPut.
            if (entry.value.isEmpty()) {
                iterator.remove()
            }
        }
    }

    override fun getAllRecordMetadata(recordType: MonitorRecordType): List<MonitorRecordMetadata> {
        // -- get all keys with recordType.
        // TODO: Add concurrency protections
        return store.filter { it.key.second == recordType }
            .flatMap { it.value }.map { MonitorRecordMetadata(it.uuid, it.sizeBytes, it.timestamp) }
    }

    /**
     * Uuids not in the store are ignored. Results follow store iteration order, not the order of
     * uuids.
     */
    override fun getRecords(uuids: List<String>, recordType: MonitorRecordType): List<MonitorRecord> {
        // -- get all keys with recordType.
        // TODO: Add concurrency protections
        return store.filter { it.key.second == recordType }
            .flatMap { it.value }
            .filter { uuids.contains(it.uuid) }
    }
}
