package com.sdk.validation

import com.lorlatec.workflow.Step
import com.lorlatec.workflow.WorkflowContext
import com.sdk.pipeline.StepContext
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * Validates one data object: read with a length in the range (any, when none is given), it goes to [onTagRead]
 * (hand on); otherwise validation ends in [onValidated] (the transaction ends).
 */
abstract class ValidationStep<T>(private val range: IntRange? = null) : Step<T> {
    abstract fun findTag(stripe: StepContext<T>): Tlv

    abstract fun stepName(): String

    open fun onTagRead(tlv: Tlv, stripe: StepContext<T>) = stripe.proceed()

    open fun onValidated(tlv: Tlv, stripe: StepContext<T>) = stripe.terminate()

    override fun process(context: WorkflowContext<T>) {
        val stripe = StepContext(context)
        val tlv = findTag(stripe)
        val length = tlv.content?.size
        if (length != null && (range == null || length in range)) onTagRead(tlv, stripe) else onValidated(tlv, stripe)
    }
}
