/*
 * Generic contract that lets shared code handle one log message type: it ties the type to a
 * protobuf kind and a record kind, stamps copies with a uuid and a framework tag, and round-trips
 * them through bytes.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType

interface LogProcessor<T> {
    val protobufType: ProtobufType
    val recordType: LogRecordType

    fun getEventTimestamp(logEvent: T): Long

    fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: T,
    ): T

    fun encode(logEvent: T): ByteArray

    fun decode(byteArray: ByteArray): DecodeResult<T>

    fun getUuidsFromList(logEvent: List<T>): List<String>
}
