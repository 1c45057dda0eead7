package com.squareup.cardreaders

import com.squareup.cardreader.TamperFeatureMessage.ClearFlaggedStatus
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusFlagged
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusNormal
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusTampered
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusUnknown
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import unnamed.LcrFlowStepEvent
import unnamed.NoTamperMessage
import unnamed.Notification2
import unnamed.ReaderRequest
import unnamed.ReportDamagedFailure
import unnamed.ReportDamagedSuccess
import unnamed.TamperMessage
import unnamed.TamperUnknownState
import unnamed.TamperedWithServerStrings
import unnamed.WorkflowAction
import unnamed.safeSideEffect

class LcrInitializationWorkflowRender20(
    private val renderState: ReaderRequest,
    private val workflow: LcrInitializationWorkflow
) : (Notification2<ReportDamagedReaderResponse>) -> WorkflowAction {
    override fun invoke(result: Notification2<ReportDamagedReaderResponse>): WorkflowAction {
        // An unknown status counts as tampered. Only normal and flagged count as not tampered.
        val tampered = when ((renderState as LcrFlowStepEvent).tamperStatus) {
            TamperStatusTampered, TamperStatusUnknown -> {
                true
            }
            TamperStatusNormal, TamperStatusFlagged -> {
                false
            }
        }
        // Success and tampered gives the server strings; success and not tampered gives
        // NoTamperMessage. Failure and tampered gives TamperUnknownState; failure otherwise gives
        // NoTamperMessage.
        val tamperState: TamperMessage = when (result) {
            is ReportDamagedSuccess -> {
                if (tampered) {
                    // The response is read only on success, and only for tampered readers.
                    val response = result.response as ReportDamagedReaderResponse
                    TamperedWithServerStrings(
                        title = response.status.localized_title,
                        message = response.status.localized_description,
                        learnMoreUrl = response.warranty_url
                    )
                } else {
                    // A flagged reader whose report went through no longer needs the flag.
                    workflow.readerHandle.send(ClearFlaggedStatus)
                    NoTamperMessage
                }
            }
            is ReportDamagedFailure -> {
                if (tampered) {
                    TamperUnknownState
                } else {
                    NoTamperMessage
                }
            }
        }
        // Any ClearFlaggedStatus message has already gone out before this action is returned.
        return workflow.safeSideEffect(handler = LcrInitializationWorkflowRender201(tamperState))
    }
}
