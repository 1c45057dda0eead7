package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput
import unnamed.RenderBuilder
import unnamed.TmnDataRelayed
import unnamed.TmnTransactionStarted

internal class RealCardreaderTmnPaymentWorkflowRender8One (
    private val readerOutput: TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn
) : Function2<RenderBuilder<TmnOutput>, TmnTransactionStarted, Unit>  {
    override fun invoke(
        publishEventAction: RenderBuilder<TmnOutput>,
        startedState: TmnTransactionStarted
    ) {
        // The transaction id comes from the reader output, not the started state. Reader, pending
        // result and reference id carry over, and the last two fields start null.
        publishEventAction.state =
            TmnDataRelayed(
                startedState.reader,
                readerOutput.transactionId,
                startedState.pendingResult,
                readerOutput.tmnData,
                startedState.referenceId,
                null,
                null
            )
    }
}
