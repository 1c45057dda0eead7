/*
 * Ends a manual entry run: on entering FINISHED it hands the collected result to the data's
 * listener, resets the data without a callback and moves straight back to EMPTY.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Handler for the Finished State.
 */
internal class FinishedHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.FINISHED, eventDelegate) {
    /**
     * Functions:
     * - Invokes the result callback
     */
    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("FINISHED.onEnter")

        val result = current?.collectionResult

        // The listener runs only when both data and result exist; otherwise a warning is logged,
        // but the reset and transition still happen.
        if (current != null && result != null) {
            current.resultListener.invoke(result)
        } else {
            logger.w("Entered FINISHED state without a result.")
        }

        // Reset Data
        updateDataWithoutCallback(ManualEntryData())

        // Force an immediate transition back
        transitionTo(ManualEntryState.EMPTY)
    }
}
