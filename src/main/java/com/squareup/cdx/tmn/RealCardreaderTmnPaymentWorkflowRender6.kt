/*
 * Chooses the action to take depending on whether a reader is available: a null reader publishes a
 * debug event, while a present reader starts the TMN transaction through Render6One.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreaders.ConnectedReader
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.RenderBuilder
import unnamed.TmnOutput
import unnamed.TmnPayment
import unnamed.TmnPaymentProps
import unnamed.TmnEvent

internal class RealCardreaderTmnPaymentWorkflowRender6(
    private val workflow: RealCardreaderTmnPaymentWorkflow,
) :  Function1<ConnectedReader?, WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput>> {
    override fun invoke(
        reader: ConnectedReader?
    ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> {
            if (reader == null) {
                // The Debug event carries no transaction id because no transaction has been
                // started for a missing reader.
                val publishEventAction = RealCardreaderTmnPaymentWorkflowPublishEvent1(TmnEvent.Debug(null, 3))
                return workflow.action("RealCardreaderTmnPaymentWorkflow.kt:775") {
                    (this as RenderBuilder).let(publishEventAction
                )
                }
            }
            // Built before the action, so it captures this reader; the smart cast after the null
            // check makes reader non-null here.
            val startingTmnPaymentWorkflow =  RealCardreaderTmnPaymentWorkflowRender6One(
                workflow = workflow,
                reader = reader
            )
            return workflow.action("RealCardreaderTmnPaymentWorkflow.kt:449") {
                (this as RenderBuilder).let(startingTmnPaymentWorkflow
            )
            }
    }
}
