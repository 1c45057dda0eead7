/*
 * Chooses the sink action for the reader: a null reader publishes a debug event under the same key
 * string as the other publish actions, while a present reader registers a keyed
 * WorkflowEventHandler around Render16One.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreaders.ConnectedReader
import com.squareup.workflow1.StatefulWorkflow
import unnamed.ActionKey
import unnamed.RenderAction
import unnamed.TmnEvent
import unnamed.WorkflowEventHandler
import unnamed.doOnSink
import unnamed.doOnSinkKeyed

internal class RealCardreaderTmnPaymentWorkflowRender16 (
    private val workflow: RealCardreaderTmnPaymentWorkflow,
) :
    Function1<ConnectedReader?, RenderAction<TmnState, TmnOutput>> {
    override fun invoke(
        reader: ConnectedReader?
    ): RenderAction<TmnState, TmnOutput> {
        if (reader == null) {
            val publishEventAction = RealCardreaderTmnPaymentWorkflowPublishEvent1(TmnEvent.Debug(null, 3))
            return workflow.doOnSink(
                key = "RealCardreaderTmnPaymentWorkflow.kt:775",
                action = publishEventAction
            )
        }
        // The handler wraps Render16One built for this non-null reader; the key and strategy
        // arguments are fixed values that do not depend on the reader.
        return workflow.doOnSinkKeyed(
            key = ActionKey(
                id = 1,
            ),
            action = WorkflowEventHandler(
                handler = RealCardreaderTmnPaymentWorkflowRender16One(
                    reader = reader
                ),
                strategy = StatefulWorkflow.Companion,
                16,
            )
        )
    }
}
