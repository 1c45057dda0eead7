/*
 * Declares storage for monitor records: two typed inserts, each stamped with a timestamp, plus
 * per-record-type metadata listing, fetching and deletion by uuid.
 */
package com.stripe.monitorlogsystem

import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

interface MonitorLogRepository {
    fun insertProxySpanPb(proxySpanPb: ProxySpanPb, timestamp: Long)
    fun insertObservabilityData(observabilityData: ObservabilityData, timestamp: Long)
    /**
     * Metadata omits payload bytes, so callers can choose uuids by size or timestamp before
     * loading them.
     */
    fun getAllRecordMetadata(recordType: MonitorRecordType): List<MonitorRecordMetadata>
    fun getRecords(uuids: List<String>, recordType: MonitorRecordType): List<MonitorRecord>
    fun deleteRecordsByUuids(uuids: List<String>, recordType: MonitorRecordType)
    val storageMedium: String
}
