package com.squareup.cdx.tmn

import unnamed.RenderBuilder
import unnamed.TmnEvent
import unnamed.TmnSessionEnded
import unnamed.TmnTransactionStarted

internal object RealCardreaderTmnPaymentWorkflowRender7One :
    Function2<RenderBuilder<TmnOutput>, TmnTransactionStarted, Unit> {
    override fun invoke(
        publishEventAction: RenderBuilder<TmnOutput>,
        startedState: TmnTransactionStarted
    ) {
        // The transaction id is read from the started state before that state is replaced by
        // TmnSessionEnded(null).
        publishEventAction.setOutput(TmnEvent.Debug(startedState.transactionId, 1))
        publishEventAction.state = TmnSessionEnded(null)
    }
}
