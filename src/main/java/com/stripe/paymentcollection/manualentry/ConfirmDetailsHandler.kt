/*
 * Builds the confirm-details screen from the current manual entry data when the flow enters
 * CONFIRM_DETAILS, and sends it to the event delegate as a single UI event.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.manualentry.ConfirmDetailsModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Handler for the Confirm Details State.
 */
internal class ConfirmDetailsHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.CONFIRM_DETAILS, eventDelegate) {
    /**
     * Functions:
     * - Show the confirm details screen
     */
    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("ConfirmDetailsHandler.onEnter")

        // With no data nothing is sent, though the entry is still logged.
        current?.let {
            // A missing or blank expiry date is shown as four mask dots, so the model always gets
            // a non-empty string.
            val expiryDate = it.encryptedData?.expiryDate
                ?.let { date -> date.takeIf { d -> d.isNotBlank() } }
                ?: "••••"
            // A missing masked PAN becomes an empty string; the progress bar segment total is 3 when skipCvv is
            // set, otherwise 4.
            val uiEvent = ManualEntryEvent(
                ConfirmDetailsModel(
                    amount = it.amount,
                    maskedPan = it.encryptedData?.maskedPan.orEmpty(),
                    cvvAsteriskCount = it.cvvAsteriskCount,
                    zipCode = it.zipCode,
                    enteredExpiryDate = expiryDate,
                    transactionType = it.transactionType,
                    progressBarSegmentTotal = if (it.skipCvv.asBoolean) 3 else 4,
                ),
            )

            // The screen is sent only from onEnter; unlike the CVV and expiry handlers, this class
            // adds no onProcessDataUpdate override.
            eventDelegate.onHandlePaymentCollectionEvent(uiEvent)
        }
    }

    companion object
}
