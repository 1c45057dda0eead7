/*
 * Adapts ProxySpanPb messages to the generic log processor contract. A span's timestamp is its
 * trace start time, falling back to the injected clock. Tagging merges a logging_framework entry
 * into the trace tags and sets the top-level uuid. Bytes round-trip through the message's Wire
 * adapter, and IO failures come back as a Failure result.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.time.Clock
import java.io.IOException

internal class ProxySpanPbProcessor(
    private val clock: Clock,
) : LogProcessor<ProxySpanPb> {
    override val protobufType = ProtobufType.PROXY_SPAN
    override val recordType = LogRecordType.PROXY_SPAN_PB

    override fun getEventTimestamp(logEvent: ProxySpanPb): Long {
        // When trace is null, the current clock time is used instead.
        return logEvent.trace?.start_time_ms ?: clock.currentTimeMillis()
    }

    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: ProxySpanPb,
    ): ProxySpanPb {
        // Existing trace tags are copied first, so the framework entry put afterwards overrides
        // any earlier logging_framework value.
        val frameworkTag = buildMap {
            putAll(logEvent.trace?.tags.orEmpty())
            put("logging_framework", "SQLITE_KMP")
        }
        // If trace is null it stays null, so the tag map is dropped and only the uuid is set.
        return logEvent.copy(
            uuid = uuid,
            trace = logEvent.trace?.copy(
                tags = frameworkTag
            )
        )
    }

    override fun encode(logEvent: ProxySpanPb): ByteArray {
        return logEvent.encode()
    }

    override fun decode(byteArray: ByteArray): DecodeResult<ProxySpanPb> {
        return try {
            DecodeResult.Success(ProxySpanPb.ADAPTER.decode(byteArray))
        } catch (e: IOException) {
            DecodeResult.Failure(e)
        }
    }

    override fun getUuidsFromList(logEvent: List<ProxySpanPb>): List<String> {
        return logEvent.map { it.uuid }
    }
}
