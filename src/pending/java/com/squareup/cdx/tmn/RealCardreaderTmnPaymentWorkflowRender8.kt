package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.workflow1.StatefulWorkflow
import unnamed.ActionKey
import unnamed.RenderAction
import unnamed.WorkflowEventHandler
import unnamed.doOnSinkKeyed

/**
 * Each OnTmnDataToTmn output becomes a keyed handler that moves a started transaction to
 * TmnDataRelayed.
 */
internal class RealCardreaderTmnPaymentWorkflowRender8(
    private val workflow: RealCardreaderTmnPaymentWorkflow,
) : Function1<TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn, RenderAction<TmnState, TmnOutput>> {
    override fun invoke(
        tmn: TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn,
    ): RenderAction<TmnState, TmnOutput> {

        // ActionKey id 3 keeps the data relay apart from the reader handler (1) and the
        // session-end handler (2).
        return workflow.doOnSinkKeyed(
            key = ActionKey(
                id = 3,
            ),
            action = WorkflowEventHandler(
                handler = RealCardreaderTmnPaymentWorkflowRender8One(
                    readerOutput = tmn
                ),
                strategy = StatefulWorkflow.Companion,
                18,
            )
        )

    }
}
