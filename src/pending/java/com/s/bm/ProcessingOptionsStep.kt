/*
 * Base class for processing-options steps. Subclasses implement execute and then call
 * startProcessing with an optional TLV. startProcessing stores that TLV and computes a response
 * through the step context. When flags M and i are both set, the response is replayed from the
 * recorder by stepType. When M is set and i is clear, an entry with copies of the current data is
 * recorded first, then buildResponse runs. A successful result is stored in k, or null if its
 * execution failed, and the step proceeds; a calculation error fails the step.
 */
package com.s.bm

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.options.ProcessingOptionsData
import com.sdk.pipeline.StepContext
import com.sdk.recording.RecordingEntry
import com.s.s.ProcessingOptionsResponse

abstract class ProcessingOptionsStep(
        internal val stripe: StepContext<ProcessingOptionsData>
) {

    /**
     * Null when started without a TLV; read by tlvBytes and by the recording entry.
     */
    private var tlv: Tlv? = null

    companion object {
        @JvmStatic
        fun startWithoutTlv(step: ProcessingOptionsStep) = step.startProcessing(null)
    }

    private fun calculateValues(valueFun: () -> ProcessingOptionsResponse) {
        stripe.calculate(valueFun, { po: ProcessingOptionsResponse? ->
            stripe.processingData().k = po?.takeIf { !it.isExecutionFailed() }
            stripe.proceed()
        }, {
            stripe.fail()
        })
    }

    fun start() {
        execute()
    }

    fun startProcessing(tlv: Tlv?) {
        this.tlv = tlv
        val data = stripe.processingData()
        if (data.M) {
            if (data.i) {
                val recorder = stripe.recorder()
                calculateValues { recorder.replay(stepType()) }
                // Returning here means a replayed response replaces buildResponse entirely and
                // nothing new is recorded.
                return
            } else {
                val data1 = stripe.processingData()
                val recorder = stripe.recorder()
                val builder = RecordingEntry.Builder(data1.Connect(), stepType())
                builder.entryPointData = data1.h.c?.c
                // The entry's contents and TLV are copies, so later changes to the live data leave
                // the recording unchanged.
                builder.dataObjectTlv.content = data1.o()?.toByteArray()?.copyOf()
                builder.responseTlv.content = data1.p()?.content?.copyOf()
                builder.stepTlv = this.tlv?.copy()
                recorder.record(builder.build())
            }
        }
        calculateValues { buildResponse() }
    }

    abstract fun execute()

    abstract fun buildResponse(): ProcessingOptionsResponse

    abstract fun stepType(): Int

    fun tlvBytes(): ByteArray {
        // An empty array, rather than null, lets subclasses append these bytes without a null
        // check.
        return tlv?.toByteArray() ?: ByteArray(0)
    }

    fun processingDataBytes(): ByteArray = stripe.processingData().Connect().toByteArray()

}
