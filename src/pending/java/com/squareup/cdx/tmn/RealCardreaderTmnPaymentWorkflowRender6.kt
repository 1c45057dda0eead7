package com.squareup.cdx.tmn

import com.squareup.cardreaders.ConnectedReader
import unnamed.RenderAction
import unnamed.TmnEvent
import unnamed.doOnSink

/**
 * Starts a transaction once a reader is known. With no reader, it only publishes a debug event.
 */
internal class RealCardreaderTmnPaymentWorkflowRender6(
    private val workflow: RealCardreaderTmnPaymentWorkflow,
) :  Function1<ConnectedReader?, RenderAction<TmnState, TmnOutput>> {
    override fun invoke(
        reader: ConnectedReader?
    ): RenderAction<TmnState, TmnOutput> {
            // With no reader, no transaction id is created. The debug event uses the same sink key
            // as the other reader-less path.
            if (reader == null) {
                val publishEventAction = RealCardreaderTmnPaymentWorkflowPublishEvent1(TmnEvent.Debug(null, 3))
                return workflow.doOnSink(
                    key = "RealCardreaderTmnPaymentWorkflow.kt:775",
                    action = publishEventAction
                )
            }
            // All start work (id, analytics and start message) lives in
            // RealCardreaderTmnPaymentWorkflowRender6One, not here.
            val startingTmnPaymentWorkflow =  RealCardreaderTmnPaymentWorkflowRender6One(
                workflow = workflow,
                reader = reader
            )
            return workflow.doOnSink(
                key = "RealCardreaderTmnPaymentWorkflow.kt:449",
                action = startingTmnPaymentWorkflow
            )
    }
}
