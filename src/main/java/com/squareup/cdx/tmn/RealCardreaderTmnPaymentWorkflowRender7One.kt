package com.squareup.cdx.tmn

import unnamed.RenderBuilder
import unnamed.TmnEvent
import unnamed.TransactionIdle
import unnamed.WaitingForTmnDataFromLcr

internal object RealCardreaderTmnPaymentWorkflowRender7One :
    Function2<RenderBuilder, WaitingForTmnDataFromLcr, Unit> {
    override fun invoke(
        publishEventAction: RenderBuilder,
        startedState: WaitingForTmnDataFromLcr
    ) {
        // The transaction id is read from the started state before that state is replaced by
        // TransactionIdle(null).
        publishEventAction.setOutput(TmnEvent.Debug(startedState.transactionId, 1))
        publishEventAction.state = TransactionIdle(null)
    }
}
