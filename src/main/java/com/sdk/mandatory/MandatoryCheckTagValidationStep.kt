/*
 * Validation step that searches the TLVs of the store's last response for one given tag. If the
 * tag is absent, it substitutes an empty Tlv carrying that tag, so the base class never receives
 * null. The two callbacks end differently: onValidated terminates the context, while onTagRead
 * proceeds to the next step.
 */
package com.sdk.mandatory

import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.pipeline.StepContext
import com.s.s.ProcessingOptionsResponse
import com.sdk.validation.ValidationStep

import kotlin.ranges.IntRange

class MandatoryCheckTagValidationStep(
        private val tag: Dashboard,
        range: IntRange
) : ValidationStep<ProcessingOptionsResponse>(range) {

    override fun findTag(stripe: StepContext<ProcessingOptionsResponse>): Tlv {
        // find returns the first TLV whose tag matches, so duplicates after it are ignored.
        return stripe.tlvStore().lastResponse().tlvs
                .find { it.tag == tag.Connect() }
                ?: Tlv(tag.Connect())
    }

    override fun onValidated(tlv: Tlv, stripe: StepContext<ProcessingOptionsResponse>) {
        stripe.terminate()
    }

    override fun onTagRead(tlv: Tlv, stripe: StepContext<ProcessingOptionsResponse>) {
        stripe.proceed()
    }

    /**
     * Including the tag value keeps the names of several instances for different tags distinct.
     */
    override fun stepName(): String = "MandatoryCheckTagValidationStep[${tag.Connect()}]"
    
}
