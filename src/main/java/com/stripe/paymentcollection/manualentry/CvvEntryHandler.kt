/*
 * Drives the CVV entry screen: on entering CVV_ENTRY it draws the screen from the current data and
 * then sends the start-PIN event, and after that each data update redraws the full screen from the
 * new data.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.manualentry.CvvModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Handler for the CVV Entry State.
 */
internal class CvvEntryHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.CVV_ENTRY, eventDelegate) {
    /**
     * Rebuilds the whole CVV screen from data; the progress bar segment total is 3 when skipCvv is set, otherwise
     * 4.
     */
    private fun sendCvvEntryUiEvent(data: ManualEntryData) {
        val cvvEntryModel = CvvModel(
            amount = data.amount,
            asteriskCount = data.cvvAsteriskCount,
            showError = data.showError,
            transactionType = data.transactionType,
            progressBarSegmentTotal = if (data.skipCvv.asBoolean) 3 else 4,
        )
        eventDelegate.onHandlePaymentCollectionEvent(ManualEntryEvent(cvvEntryModel))
    }

    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("CvvEntryHandler.onEnter")

        current?.let {
            sendCvvEntryUiEvent(it)
            // The start-PIN event follows the screen event and is sent only on entry, not on each
            // update.
            sendStartPinEvent()
        }
    }

    /**
     * The old data is ignored; the screen is rebuilt in full, including asterisk count and error
     * flag, every time.
     */
    override fun onProcessDataUpdate(data: ManualEntryData, old: ManualEntryData?) =
        sendCvvEntryUiEvent(data)
}
