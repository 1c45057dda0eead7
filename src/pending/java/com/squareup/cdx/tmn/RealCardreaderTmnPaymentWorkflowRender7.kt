package com.squareup.cdx.tmn

import com.squareup.workflow1.StatefulWorkflow
import unnamed.ActionKey
import unnamed.RenderAction
import unnamed.WorkflowEventHandler
import unnamed.doOnSinkKeyed

/**
 * Builds the keyed session-ending handler. ActionKey id 2 keeps it distinct from the reader
 * handler (1) and the data-relay handler (3).
 */
internal class RealCardreaderTmnPaymentWorkflowRender7(
    private val workflow: RealCardreaderTmnPaymentWorkflow,
) :  Function0<RenderAction<TmnState, TmnOutput>> {
    override fun invoke(): RenderAction<TmnState, TmnOutput> {
        return workflow.doOnSinkKeyed(
            key = ActionKey(
                id = 2,
            ),
            action = WorkflowEventHandler(
                handler = RealCardreaderTmnPaymentWorkflowRender7One,
                strategy = StatefulWorkflow.Companion,
                17,
            )
        )
    }
}
