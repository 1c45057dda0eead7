/*
 * Wraps every display request from the reader, without filtering, in a workflow action that
 * applies HandleDisplayRequest for that request to the RenderBuilder, so each request produces its
 * own action.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.RenderBuilder
import unnamed.TmnOutput
import unnamed.TmnPayment
import unnamed.TmnPaymentProps

internal class RealCardreaderTmnPaymentWorkflowRender4One(
    private val workflow: RealCardreaderTmnPaymentWorkflow,
) : Function1<OnDisplayRequest, WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput>> {
    override fun invoke(
        request: OnDisplayRequest
    ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> {
        return workflow.action("RealCardreaderTmnPaymentWorkflow.kt:957") {
            (this as RenderBuilder).let(HandleDisplayRequest(request)
        )
        }
    }
}
