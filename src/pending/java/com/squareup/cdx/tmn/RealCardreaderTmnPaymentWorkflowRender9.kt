package com.squareup.cdx.tmn

import unnamed.CardreaderMessage
import unnamed.RenderAction
import unnamed.TmnEvent
import unnamed.WaitingForTmnDataFromLcr
import unnamed.doOnSink

internal class RealCardreaderTmnPaymentWorkflowRender9 (
    private val workflow: RealCardreaderTmnPaymentWorkflow,
    private val renderState: CardreaderMessage
) : Function0<RenderAction<TmnState, TmnOutput>> {
    override fun invoke(
    ): RenderAction<TmnState, TmnOutput> {
            // Throws ClassCastException unless renderState is WaitingForTmnDataFromLcr. The
            // failure event reuses its miryoData and errorCode when reporting the failed status.
            val waitingState = renderState as WaitingForTmnDataFromLcr
            val failedEvent = TmnEvent.Debug(waitingState.miryoData, waitingState.errorCode)
            return workflow.doOnSink(
                key = "RealCardreaderTmnPaymentWorkflow.kt:1187",
                action = RealCardreaderTmnPaymentWorkflowSendFailedTransactionStatusToServer1(
                    workflow,
                    failedEvent
                )
            )
    }
}
