/*
 * Marks each combination whose configuration supports status check by setting its paired flag, but
 * only when the authorized amount equals THRESHOLD, then hands control to the next workflow step.
 */
package com.s.amountcheck

import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.s.workflow.Step
import com.s.workflow.WorkflowContext

class AmountCheckStep : Step {
    private val THRESHOLD = 1.0

    override fun execute(context: WorkflowContext) {
        val data = context.tlvData as PreProcessingData
        data.combinations.forEach {
            if (it.first.statusCheckSupported == true &&
                    data.transaction.amountAuthorized.isEqualTo(THRESHOLD)) {
                it.second.b = true
                val checked = it.second.b
            }
        }

        context.next()
    }
}
