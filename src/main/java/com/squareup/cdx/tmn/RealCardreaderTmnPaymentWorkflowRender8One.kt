/*
 * Moves from waiting to TmnDataReady by combining the started state with the reader's output.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput
import unnamed.RenderBuilder
import unnamed.TmnDataReady
import unnamed.WaitingForTmnDataFromLcr

internal class RealCardreaderTmnPaymentWorkflowRender8One (
    private val readerOutput: TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn
) : Function2<RenderBuilder, WaitingForTmnDataFromLcr, Unit>  {
    override fun invoke(
        publishEventAction: RenderBuilder,
        startedState: WaitingForTmnDataFromLcr
    ) {
        // The transaction id and tmnData come from the reader output, not the state, while the
        // reader, displayRequest and clientId are carried over; the last two arguments start null.
        publishEventAction.state =
            TmnDataReady(
                startedState.reader,
                readerOutput.transactionId,
                startedState.displayRequest,
                readerOutput.tmnData,
                startedState.clientId,
                null,
                null
            )
    }
}
