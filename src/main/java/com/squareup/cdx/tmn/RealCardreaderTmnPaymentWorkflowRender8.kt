/*
 * Handles TMN data sent from the reader by building an action over the WaitingForTmnDataFromLcr
 * state that Render8One turns into a TmnDataReady state.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.workflow1.WorkflowAction
import unnamed.RenderBuilder
import unnamed.TmnOutput
import unnamed.TmnPayment
import unnamed.TmnPaymentProps
import unnamed.WaitingForTmnDataFromLcr

internal class RealCardreaderTmnPaymentWorkflowRender8(
    private val workflow: RealCardreaderTmnPaymentWorkflow,
) : Function1<TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn, WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput>> {
    override fun invoke(
        tmn: TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn,
    ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> {

        // Render8One is created each time the action is applied, with this output, and invoked at
        // once with the builder and the current waiting state.
        return workflow.safeAction<WaitingForTmnDataFromLcr>("") { st ->
                RealCardreaderTmnPaymentWorkflowRender8One(
                    readerOutput = tmn
                )(this as RenderBuilder, st)
        }

    }
}
