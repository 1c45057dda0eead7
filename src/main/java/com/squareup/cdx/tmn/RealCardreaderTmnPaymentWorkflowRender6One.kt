/*
 * Turns the workflow's props into a reader start message and a new waiting state. A fresh
 * transaction id is shared by the analytics event, the start interaction and the
 * WaitingForTmnDataFromLcr state, which later steps read to finish or abort the transaction. The
 * analytics event is recorded first, then the message matching readerState is emitted, and only
 * after that is the state replaced.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnRequestType
import com.squareup.cardreaders.ConnectedReader
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.TmnAnalytics
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType
import com.squareup.tmn.What
import java.util.UUID
import kotlinx.serialization.json.Json
import logcat.LogPriority
import unnamed.ConnectedSmartCardreader
import unnamed.ReaderCatalogEvent
import unnamed.RenderBuilder
import unnamed.TmnPaymentProps
import unnamed.WaitingForTmnDataFromLcr

/**
 * Starts a TMN transaction on the reader. It logs an analytics event, sends the start message that
 * matches the payment type, then moves to WaitingForTmnDataFromLcr.
 */
internal class RealCardreaderTmnPaymentWorkflowRender6One(
    private val workflow: RealCardreaderTmnPaymentWorkflow,
    private val reader: ConnectedReader
) :  Function1<RenderBuilder, Unit> {
    override fun invoke(
        renderBuilder: RenderBuilder
    ) {
        val timeoutPolicy = workflow.timeoutPolicy
        // Transaction id: a random UUID without dashes
        val transactionId = UUID.randomUUID().toString().replace("-", "")
        val uiHandler = workflow.uiHandler
        // Keying the analytics by transactionId lets the catalog event be matched to the reader
        // messages of the same transaction.
        val analytics = TmnAnalytics(transactionId)
        val value = PeripheralEventValue.STARTING_PAYMENT_ON_READER.value
        val analyticsJson =
            Json.encodeToString(CardreaderAnalytics.Companion.serializer(), analytics)
        // The event is added before any cast or null check below, so it is recorded even when
        // starting on the reader then throws.
        uiHandler.addEvent(ReaderCatalogEvent(value, analyticsJson))
        val priority =
            LogPriority.VERBOSE
        val resultMapper =
            workflow.resultMapper
        What.WORKFLOW_STARTING_PAYMENT_ON_READER
        val currentReader = reader
        // Throws ClassCastException unless the props are a TmnPaymentProps.
        val startRequest = renderBuilder.props as TmnPaymentProps
        // readerState holds the CardreaderTmnPaymentType that selects the start message below.
        val paymentType = startRequest.readerState
        val brandId = startRequest.tmnBrandId
        val amount = startRequest.paymentViewData
        val cardInfo = startRequest.cardInfo
        // Payment, Refund, CheckBalance and Test differ only in request type (TRANSACTION,
        // CANCELLATION, CHECK_BALANCE, ONLINE_TEST) and all carry the same id, brand and amount;
        // for example a Refund sends TMN_REQUEST_CANCELLATION with the id made above.
        when (paymentType) {
            CardreaderTmnPaymentType.Payment -> {
                val startTmnPaymentInteraction =
                    TmnInteraction.StartTmnPaymentInteraction(
                        TmnRequestType.TMN_REQUEST_TRANSACTION,
                        transactionId,
                        brandId,
                        amount
                    )
                // Each branch casts the reader; a reader that is not a ConnectedSmartCardreader
                // throws ClassCastException, so nothing is sent and the state is not changed.
                val smartReader = currentReader as ConnectedSmartCardreader
                smartReader.outboundMessages.tryEmit(startTmnPaymentInteraction)
            }
            CardreaderTmnPaymentType.Refund -> {
                val startTmnPaymentInteraction =
                    TmnInteraction.StartTmnPaymentInteraction(
                        TmnRequestType.TMN_REQUEST_CANCELLATION,
                        transactionId,
                        brandId,
                        amount
                    )
                val smartReader = currentReader as ConnectedSmartCardreader
                smartReader.outboundMessages.tryEmit(startTmnPaymentInteraction)
            }
            CardreaderTmnPaymentType.CheckBalance -> {
                val startTmnPaymentInteraction =
                    TmnInteraction.StartTmnPaymentInteraction(
                        TmnRequestType.TMN_REQUEST_CHECK_BALANCE,
                        transactionId,
                        brandId,
                        amount
                    )
                val smartReader = currentReader as ConnectedSmartCardreader
                smartReader.outboundMessages.tryEmit(startTmnPaymentInteraction)
            }
            CardreaderTmnPaymentType.Test -> {
                val startTmnPaymentInteraction =
                    TmnInteraction.StartTmnPaymentInteraction(
                        TmnRequestType.TMN_REQUEST_ONLINE_TEST,
                        transactionId,
                        brandId,
                        amount
                    )
                val smartReader = currentReader as ConnectedSmartCardreader
                smartReader.outboundMessages.tryEmit(startTmnPaymentInteraction)
            }
            CardreaderTmnPaymentType.Miryo -> {
                // Miryo requires cardInfo: a null cardInfo throws NullPointerException here, and
                // the smart cast lets the next line read it without another check. The Miryo
                // message carries no transaction id, brand or amount.
                val miryoId = cardInfo!!.miryoId.bytes
                val deviceLockPasscode = cardInfo.deviceLockPasscode
                val startMiryoInteraction = TmnInteraction.StartTmnMiryo(
                    miryoId,
                    deviceLockPasscode
                )
                val smartReader = currentReader as ConnectedSmartCardreader
                smartReader.outboundMessages.tryEmit(startMiryoInteraction)
            }

            else -> {}
        }
        // Any other payment type sends nothing but still moves to WaitingForTmnDataFromLcr with the
        // new id.
        val startedReader = reader
        val referenceId = startRequest.slotId
        // The new transactionId is stored here with slotId passed as the reference id and an empty
        // string and nulls in the other arguments; the later move to TmnDataReady copies the
        // reader, displayRequest and clientId from this state.
        renderBuilder.state = WaitingForTmnDataFromLcr(startedReader, transactionId, null, "", referenceId, null, null, null)
    }

}
