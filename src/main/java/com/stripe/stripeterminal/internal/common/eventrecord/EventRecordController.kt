/*
 * Defines the contract for reading and erasing a reader's event records, addressed by sequence
 * number, as suspend calls.
 */
package com.stripe.stripeterminal.internal.common.eventrecord

internal interface EventRecordController {
    suspend fun eraseEventRecord(sequenceNumber: Int): Boolean

    suspend fun readEventRecord(sequenceNumber: Int): String
}
