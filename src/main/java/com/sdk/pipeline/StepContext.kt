package com.sdk.pipeline

import com.lorlatec.workflow.Outcomes
import com.lorlatec.workflow.WorkflowContext
import com.lorlatec.workflow.WorkflowStates

/**
 * A WorkflowContext as the validation steps see it: the transaction's data objects, handing on, ending the
 * transaction (card data error), and sub-pipelines that end in their own completion.
 */
class StepContext<T>(private val context: WorkflowContext<T>) {
    fun tlvStore(): TlvStore = TlvStore(context.data)

    fun proceed() = context.next()

    fun terminate() = Outcomes.Defaults.finish(context, WorkflowStates.CARD_DATA_ERROR, null, false, 6)

    fun <S> runPipeline(data: S, pipeline: com.lorlatec.workflow.Pipeline<S>) = context.runSubflow(data, pipeline)
}
