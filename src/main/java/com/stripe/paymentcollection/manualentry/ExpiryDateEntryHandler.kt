/*
 * Drives the expiry date entry screen the same way as the CVV handler: entry draws the screen and
 * sends the start-PIN event, and each data update redraws it.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.manualentry.ExpiryDateModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Handler for the Expiration Date Entry State.
 */
internal class ExpiryDateEntryHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.EXPIRY_DATE_ENTRY, eventDelegate) {

    private fun sendExpiryEntryUiEvent(data: ManualEntryData) {
        // Shows the raw entered digits rather than the encrypted expiry date used on the confirm
        // screen; the segment total is 3 with skipCvv, otherwise 4.
        val expiryDateModel = ExpiryDateModel(
            amount = data.amount,
            enteredExpiryDate = data.expiryDateUnmaskedDigits,
            showError = data.showError,
            transactionType = data.transactionType,
            progressBarSegmentTotal = if (data.skipCvv.asBoolean) 3 else 4,
        )
        eventDelegate.onHandlePaymentCollectionEvent(ManualEntryEvent(expiryDateModel))
    }

    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("ExpiryDateEntryHandler.onEnter")

        current?.let {
            sendExpiryEntryUiEvent(it)
            sendStartPinEvent()
        }
    }

    /**
     * Each update redraws the whole screen from the new data; old is unused.
     */
    override fun onProcessDataUpdate(data: ManualEntryData, old: ManualEntryData?) =
        sendExpiryEntryUiEvent(data)
}
