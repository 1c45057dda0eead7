/*
 * Adapts ProxyEventPb messages to the generic log processor contract. The event's timestamp always
 * comes from the injected clock. Tagging merges a logging_framework entry into the nested event's
 * tags and sets the top-level uuid. Bytes round-trip through the message's Wire adapter, and IO
 * failures come back as a Failure result.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.time.Clock
import java.io.IOException

internal class ProxyEventPbProcessor(
    private val clock: Clock,
) : LogProcessor<ProxyEventPb> {
    override val protobufType = ProtobufType.PROXY_EVENT
    override val recordType = LogRecordType.PROXY_EVENT_PB

    override fun getEventTimestamp(logEvent: ProxyEventPb): Long {
        // Nothing in the message is read here; the time is when this call is made, not when the
        // event happened.
        return clock.currentTimeMillis()
    }

    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: ProxyEventPb,
    ): ProxyEventPb {
        // Existing tags are copied first, so the framework entry put afterwards overrides any
        // earlier logging_framework value.
        val frameworkTag = buildMap {
            putAll(logEvent.event?.tags.orEmpty())
            put("logging_framework", "SQLITE_KMP")
        }
        // If event is null it stays null, so the merged tag map is dropped and only the uuid is
        // set.
        return logEvent.copy(
            uuid = uuid,
            event = logEvent.event?.copy(
                tags = frameworkTag
            )
        )
    }

    override fun encode(logEvent: ProxyEventPb): ByteArray {
        return logEvent.encode()
    }

    override fun decode(byteArray: ByteArray): DecodeResult<ProxyEventPb> {
        return try {
            DecodeResult.Success(ProxyEventPb.ADAPTER.decode(byteArray))
        } catch (e: IOException) {
            DecodeResult.Failure(e)
        }
    }

    override fun getUuidsFromList(logEvent: List<ProxyEventPb>): List<String> {
        return logEvent.map { it.uuid }
    }
}
