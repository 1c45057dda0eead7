/*
 * Turns the server's answer to the damaged reader report into the final tamper message, in
 * LcrFlowStepEvent state. The stored tamper status sets whether the reader counts as tampered:
 * TamperStatusTampered and TamperStatusUnknown do, TamperStatusNormal and TamperStatusFlagged do
 * not. A successful tampered report shows the server's localized title, description and warranty
 * URL. A successful untampered report clears the flagged status on the reader. A failed report
 * gives TamperUnknownState for tampered readers and NoTamperMessage otherwise.
 * LcrInitializationWorkflowRender201 then finishes with SmartReady.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.TamperFeatureMessage.ClearFlaggedStatus
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusFlagged
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusNormal
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusTampered
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusUnknown
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import unnamed.LcrFlowStepEvent
import unnamed.NoTamperMessage
import unnamed.ApiResult
import unnamed.ReaderRequest
import unnamed.SuccessResponse
import unnamed.TamperMessage
import unnamed.TamperUnknownState
import unnamed.TamperedWithServerStrings
import com.squareup.workflow1.WorkflowAction
import unnamed.LcrFeatureProps
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender20(
    private val renderState: ReaderRequest,
    private val workflow: LcrInitializationWorkflow
) : (ApiResult<ReportDamagedReaderResponse>) -> WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
    override fun invoke(result: ApiResult<ReportDamagedReaderResponse>): WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
        // The cast throws ClassCastException unless the render state is LcrFlowStepEvent, the
        // state that holds the worker producing this result.
        val tampered = when ((renderState as LcrFlowStepEvent).tamperStatus) {
            TamperStatusTampered, TamperStatusUnknown -> {
                true
            }
            TamperStatusNormal, TamperStatusFlagged -> {
                false
            }
        }
        val tamperState: TamperMessage = when (result) {
            is SuccessResponse -> {
                if (tampered) {
                    val response = result.value as ReportDamagedReaderResponse
                    TamperedWithServerStrings(
                        messageTitle = response.status.localized_title,
                        messageDescription = response.status.localized_description,
                        warrantyUrl = response.warranty_url
                    )
                } else {
                    // A flagged reader whose report went through no longer needs the flag.
                    workflow.readerHandle.send(ClearFlaggedStatus)
                    NoTamperMessage
                }
            }
            else -> {
                if (tampered) {
                    TamperUnknownState
                } else {
                    NoTamperMessage
                }
            }
        }
        // The tamper message is worked out before the action is built, so ClearFlaggedStatus is
        // sent while the action is being created, not when it is applied.
        return workflow.safeAction<LcrFlowStepEvent>("") { st -> LcrInitializationWorkflowRender201(tamperState)(this as RenderBuilder, st) }
    }
}
