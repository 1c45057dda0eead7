package com.sdk.check

import com.lorlatec.workflow.Outcomes
import com.lorlatec.workflow.Step
import com.lorlatec.workflow.WorkflowContext
import com.lorlatec.workflow.WorkflowStates
import com.sdk.pipeline.SubContext
import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard

/**
 * An optional data object's length: when the card gave it, it must be in the range, or the transaction ends.
 */
class TagCheckStep(private val tag: Dashboard, private val range: IntRange) : Step<SubContext> {
    override fun process(context: WorkflowContext<SubContext>) {
        val length = context.tlvData.store.getTlv(tag.Connect()).content?.size
        if (length == null || length in range) {
            context.next()
        } else {
            Outcomes.Defaults.finish(context, WorkflowStates.CARD_DATA_ERROR, null, false, 6)
        }
    }
}
