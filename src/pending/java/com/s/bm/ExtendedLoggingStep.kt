/*
 * Processing-options step that checks flag L. When L is set, the step sends an extended logging
 * request and also schedules a timeout. An AtomicBoolean lets only the first of the two act: the
 * timeout fails the step, and the reply starts processing with the returned TLV. When L is clear,
 * processing starts with no TLV. The response is parsed from a command template TLV wrapping the
 * processing data bytes, followed by the stored TLV's bytes.
 */
package com.s.bm

import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest
import com.sdk.options.ProcessingOptionsData
import com.sdk.pipeline.StepContext
import com.s.s.ProcessingOptionsResponse
import com.sdk.timer.ScheduledTask

import java.util.concurrent.atomic.AtomicBoolean

class ExtendedLoggingStep(stripe: StepContext<ProcessingOptionsData>) : ProcessingOptionsStep(stripe) {

    /**
     * 30000 ms, so the step fails after 30 seconds if no reply has been handled first.
     */
    private val timeoutMillis: Long = 30000L
    internal val started = AtomicBoolean(false)
    internal var pending: ScheduledTask<Unit>? = null

    override fun execute() {
        if (stripe.processingData().L) {
            // Whichever of the timeout and the logging response comes first is handled.
            pending = stripe.schedule(timeoutMillis) {
                // compareAndSet succeeds for only one caller, so a reply arriving after the
                // timeout is dropped, and a timeout after a reply does nothing.
                if (started.compareAndSet(false, true)) stripe.fail()
            }
            val request = ExtendedLoggingDataRequest(stripe.processingData())
            request.pdol
            request.pdolUpdate
            request.cardFeatureVersionNumber
            request.cardFeatureDescriptor
            stripe.dataService().send(request) { tlv ->
                if (started.compareAndSet(false, true)) startProcessing(tlv)
            }
        } else {
            ProcessingOptionsStep.startWithoutTlv(this)
        }
    }

    override fun buildResponse(): ProcessingOptionsResponse {
        // With no stored TLV, tlvBytes is empty, so the parser sees only the template.
        return ProcessingOptionsResponse.parser().parse(
                Tlv(Dashboard.COMMAND_TEMPLATE.Connect(), processingDataBytes()).toByteArray() + tlvBytes()
        )
    }

    /**
     * Type 0 is the key used when this step's response is recorded or replayed.
     */
    override fun stepType(): Int = 0
}
