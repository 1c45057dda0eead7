package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import unnamed.RenderAction
import unnamed.doOnSink

internal class RealCardreaderTmnPaymentWorkflowRender4One(
    private val workflow: RealCardreaderTmnPaymentWorkflow,
) : Function1<OnDisplayRequest, RenderAction<TmnState, TmnOutput>> {
    override fun invoke(
        request: OnDisplayRequest
    ): RenderAction<TmnState, TmnOutput> {
        // Every display request is forwarded as its own action with no filtering, so one request
        // yields one action.
        return workflow.doOnSink(
            key = "RealCardreaderTmnPaymentWorkflow.kt:957",
            action = RealCardreaderTmnPaymentWorkflowHandleDisplayRequest1(request)
        )
    }
}
