/*
 * Adapts ObservabilityData messages to the generic log processor contract. Timestamps come from
 * the message metadata, with the injected clock as the fallback. Tagging adds a logging_framework
 * entry to whichever payload is present and sets the uuid. Encoding and decoding go through the
 * message's own Wire adapter. Decode reports IO failures as a result value rather than throwing
 * them.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import java.io.IOException

internal class ObservabilityDataProcessor(
    private val clock: Clock,
) : LogProcessor<ObservabilityData> {
    override val protobufType = ProtobufType.OBSERVABILITY_DATA
    override val recordType = LogRecordType.OBSERVABILITY_DATA

    override fun getEventTimestamp(logEvent: ObservabilityData): Long {
        // When metadata is absent, the event is stamped with the clock's current time instead.
        return logEvent.metadata?.client_timestamp_ms ?: clock.currentTimeMillis()
    }

    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: ObservabilityData,
    ): ObservabilityData {
        val frameworkTag = "logging_framework" to "SQLITE_KMP"
        // Branch order matters: if metric_data is set, only it gets the tag, even if
        // legacy_trace_data is also set. With neither set, only the uuid changes. Adding the pair
        // to tags overwrites any existing logging_framework value.
        return when {
            logEvent.metric_data != null -> logEvent.copy(
                metric_data =
                    logEvent.metric_data!!.copy(
                        tags = logEvent.metric_data!!.tags + frameworkTag,
                    ),
                uuid = uuid
            )

            logEvent.legacy_trace_data != null -> logEvent.copy(
                legacy_trace_data =
                    logEvent.legacy_trace_data!!.copy(
                        tags = logEvent.legacy_trace_data!!.tags + frameworkTag,
                    ),
                uuid = uuid
            )

            else -> logEvent.copy(
                uuid = uuid
            )
        }
    }

    override fun encode(logEvent: ObservabilityData): ByteArray {
        return logEvent.encode()
    }

    override fun decode(byteArray: ByteArray): DecodeResult<ObservabilityData> {
        // Only IOException becomes a Failure; any other exception thrown by the adapter propagates
        // to the caller.
        return try {
            DecodeResult.Success(ObservabilityData.ADAPTER.decode(byteArray))
        } catch (e: IOException) {
            DecodeResult.Failure(e)
        }
    }

    override fun getUuidsFromList(logEvent: List<ObservabilityData>): List<String> {
        return logEvent.map { it.uuid }
    }
}
