/*
 * Turns callback-style event record commands into suspend calls. Each method first subscribes to
 * one of the status listener's result flows, then sends the command to the device controller. It
 * resumes with the first value that flow emits.
 */
package com.stripe.stripeterminal.internal.common.eventrecord

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class DefaultEventRecordController(
    private val deviceController: DeviceControllerWrapper,
    private val readerStatusListener: ReactiveReaderStatusListener,
) : EventRecordController {
    override suspend fun eraseEventRecord(sequenceNumber: Int): Boolean =
        suspendCoroutine { continuation ->
            // Start listening for the result before issuing the request
            CoroutineScope(continuation.context).launch(start = CoroutineStart.UNDISPATCHED) {
                // Because of CoroutineStart.UNDISPATCHED, this block runs at once on the caller's
                // thread until first() suspends. That subscription therefore exists before the
                // command on the next line is sent.
                continuation.resume(
                    readerStatusListener.eraseEventRecordResultFlow
                        .first()
                )
            }

            deviceController.eraseEventRecord(sequenceNumber)
        }

    override suspend fun readEventRecord(sequenceNumber: Int): String =
        suspendCoroutine { continuation ->
            // Start listening for the result before issuing the request
            CoroutineScope(continuation.context).launch(start = CoroutineStart.UNDISPATCHED) {
                continuation.resume(
                    readerStatusListener.eventRecordResultFlow
                        .first()
                )
            }

            // Follows the same order as eraseEventRecord, but takes its String result from the
            // event record flow.
            deviceController.readEventRecord(sequenceNumber)
        }
}
