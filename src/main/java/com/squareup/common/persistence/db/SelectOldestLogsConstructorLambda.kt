/*
 * Builds a LogEntry from a platform string and a payload, passing both through in that order.
 */
package com.squareup.common.persistence.db

import unnamed.LogEntry

internal object SelectOldestLogsConstructorLambda : (String, ByteArray) -> LogEntry {
    override fun invoke(logPlatform: String, payload: ByteArray): LogEntry {
        return LogEntry(logPlatform, payload)
    }
}
