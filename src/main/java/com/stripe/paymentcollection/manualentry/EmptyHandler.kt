package com.stripe.paymentcollection.manualentry

import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Handler for the Empty State.
 *
 * The sole purpose of this handler is to log the flow.
 */
internal class EmptyHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.EMPTY, eventDelegate) {
    /**
     * Sends no events and leaves data untouched; only the base onEnter runs, plus logging.
     */
    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("EmptyHandler.onEnter")
    }
}
