/*
 * Records an analytics catalog event for every audio request the reader sends, naming the
 * requested audio message, and never changes workflow state or output.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.TmnAudioMessageAnalytics
import kotlinx.serialization.json.Json
import logcat.LogPriority
import unnamed.ReaderCatalogEvent
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import unnamed.TmnOutput
import unnamed.TmnPayment
import unnamed.TmnPaymentProps

internal class RealCardreaderTmnPaymentWorkflowRunAndLogTmnAudioWorker1 (
    private val renderContext: BaseRenderContext<TmnPaymentProps, TmnPayment, TmnOutput>,
    private val workflow: RealCardreaderTmnPaymentWorkflow,
    private val transactionId: String
) :  Function1<OnAudioRequest, WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput>> {
    override fun invoke(
        request: OnAudioRequest
    ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> {
        val priority =
            LogPriority.VERBOSE
        val resultMapper = workflow.resultMapper

        val uiHandler = workflow.uiHandler
        // The analytics carry only the audioMessage name, not the transaction id passed to this
        // object.
        val audioAnalytics = TmnAudioMessageAnalytics(
            audioMessage = request.audioMessage.name
        )
        // Serialized with the CardreaderAnalytics serializer under the PLAYED_AUDIO_MESSAGE value,
        // in the same way as the start-of-payment event in Render6One.
        uiHandler.addEvent(
            ReaderCatalogEvent(
                PeripheralEventValue.PLAYED_AUDIO_MESSAGE.value,
                Json.encodeToString(
                    CardreaderAnalytics.Companion.serializer(), audioAnalytics
                )
            )
        )
        // Logging is the only effect: noAction leaves state unchanged and emits no output, so each
        // request is handled independently.
        return WorkflowAction.noAction()
    }
}
