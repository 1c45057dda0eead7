/*
 * Runs the payment-confirmation step: on entry and on each data update it checks the collection
 * data and either ends the step or asks the user to confirm. Branches are tried in a fixed order:
 * cancellation, no confirmation requested, PIN entry under way or no label, completed
 * confirmation, then change of application. Each of these five moves to PROCESSING. Otherwise,
 * unless the shared premature-completion check handles it, a confirmation prompt is yielded and
 * the state stays. Entry and exit open and close the confirmation log.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Transitions from [PaymentCollectionState.PAYMENT_CONFIRMATION], by this state handler, includes:
 * - [PaymentCollectionState.PROCESSING]: when the payment is cancelled, when no confirmation is needed,
 * after sending the user's choice, or after requesting a new application selection
 */
internal class PaymentConfirmationHandler(
    timer: PaymentCollectionStateTimer,
    private val logger: PaymentCollectionLogger
) : PaymentCollectionStateHandler(PaymentCollectionState.PAYMENT_CONFIRMATION, timer, logger) {

    /**
     * Yields the application-selection request; the ChangeApplication branch calls it only after
     * setting the status to ApplicationSelectionRequested.
     */
    private fun generateApplicationSelectionEvent() {
        yieldEvent(RequestApplicationSelectionEvent)
    }

    /**
     * Yields the prompt carrying the amount, application label and customer-cancellation flag.
     */
    private fun generateUserInteractionEvent(model: PaymentConfirmationModel) {
        yieldEvent(PresentPaymentConfirmationEvent(model))
    }

    /**
     * Stores Completed(confirmed) on the current data, then yields the decision. If getData()
     * returns null, the event is still yielded but no data is stored.
     */
    private fun yieldFinalConfirmationEvent(confirmed: Boolean) {
        getData()?.copy(
            userPaymentConfirmationStatus = UserPaymentConfirmationStatus.Completed(confirmed)
        )?.let {
            updateDataWithoutCallback(it)
        }

        yieldEvent(SendFinalConfirmEvent(confirmed))
    }

    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        current?.let {
            cardChoiceSelectionLogger.openPaymentConfirmationLog(it)
            // Passes the entering data as both new and old, so a status already decided on entry
            // is acted on at once.
            onPaymentCollectionDataUpdate(data = it, old = it)
        }
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        getData()?.let {
            // Uses the data stored at exit, including any status written while in this state.
            cardChoiceSelectionLogger.closePaymentConfirmationLog(it)
        }
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        old: PaymentCollectionData?
    ) {
        super.onPaymentCollectionDataUpdate(data, old)

        // The branches below are tested in order, so cancellation wins. For example, cancelled
        // data with a Completed(true) status still sends confirmed = false.
        val noConfirmationRequired =
            data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.NotRequested

        // Explicit confirmation is skipped once PIN entry is under way or no application label is known.
        val pinAlreadyEntered = data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.Requested &&
            (data.pinEntryStatus != PinEntryStatus.NotRequested ||
                data.applicationLabel.isNullOrEmpty())

        val needApplicationSelection =
            data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.ChangeApplication

        val confirmationCompleted =
            data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.Completed

        if (data.isCancelled) {
            // Explicitly send the cancellation as a declined confirmation
            yieldFinalConfirmationEvent(confirmed = false)
            transitionTo(PaymentCollectionState.PROCESSING, "Payment is cancelled.")
        } else if (noConfirmationRequired) {
            transitionTo(PaymentCollectionState.PROCESSING, "Does not need confirmation.")
        } else if (pinAlreadyEntered) {
            // For example, a Requested status with pinEntryStatus Entered, or with a null or empty
            // applicationLabel, lands here and is confirmed as true without a prompt.
            yieldFinalConfirmationEvent(confirmed = true)
            transitionTo(
                PaymentCollectionState.PROCESSING,
                "Explicit confirmation after pin not needed."
            )
        } else if (confirmationCompleted) {
            // The cast holds because confirmationCompleted was tested on this same status.
            yieldFinalConfirmationEvent(
                confirmed = (data.userPaymentConfirmationStatus as
                    UserPaymentConfirmationStatus.Completed).confirmed
            )
            transitionTo(PaymentCollectionState.PROCESSING, "Payment confirmation completed.")
        } else if (needApplicationSelection) {
            cardChoiceSelectionLogger.openApplicationSelectionLog(data)
            val updatedData = data.copy(
                userPaymentConfirmationStatus = UserPaymentConfirmationStatus.ApplicationSelectionRequested
            )
            updateDataWithoutCallback(updatedData)
            generateApplicationSelectionEvent()
            // This is the only transition here that passes no reason string.
            transitionTo(PaymentCollectionState.PROCESSING)
        } else if (checkForPrematureTransactionCompletionAndTransitionIfNeeded(data)) {
            // Check if the transaction was completed early.
            // If completed we can skip populating the confirmation model
        } else {
            // We still need user interaction
            generateUserInteractionEvent(
                PaymentConfirmationModel(
                    data.amount,
                    data.applicationLabel
                        ?: "",
                    data.enableCustomerCancellation
                )
            )
        }
    }
}
