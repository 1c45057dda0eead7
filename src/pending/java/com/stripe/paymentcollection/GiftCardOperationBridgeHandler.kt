/*
 * Runs the GIFT_CARD_OPERATION state of payment collection by driving a
 * GiftCardOperationStateMachine. On entry it starts an operation from the collection data. A gift
 * card result in later data updates moves the state to FINISHED or TIMEOUT. On exit it passes any
 * cancel or timeout on to the gift card machine, then resets it. Each override calls super first.
 */
package com.stripe.paymentcollection

import com.stripe.giftcards.GiftCardOperationFailureReason
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.giftcards.GiftCardOperationStateMachine
import com.stripe.paymentcollection.log.PaymentCollectionLogger

class GiftCardOperationBridgeHandler internal constructor(
    timer: PaymentCollectionStateTimer,
    private val giftCardOperationStateMachine: GiftCardOperationStateMachine,
    private val logger: PaymentCollectionLogger,
) :
    PaymentCollectionStateHandler(PaymentCollectionState.GIFT_CARD_OPERATION, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        // If the data is null or lacks either the operation type or the brand, no operation
        // starts, though the state is still entered.
        val operationType = current?.giftCardOperationType
        val brand = current?.giftCardBrand
        if (operationType != null && brand != null) {
            // Reset comes before start, so each entry begins on a freshly reset gift card machine.
            giftCardOperationStateMachine.reset()
            giftCardOperationStateMachine.startOperation(operationType, brand)
        }
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        when (to) {
            PaymentCollectionState.CANCEL -> {
                // Merchant and customer cancellation both map to notifyMerchantCancel; only a
                // hardware cancel uses notifyHardwareCancel.
                when (data?.cancelReason) {
                    CancelReason.MERCHANT_CANCELLED,
                    CancelReason.CUSTOMER_CANCELLED,
                    -> giftCardOperationStateMachine.notifyMerchantCancel()
                    CancelReason.HARDWARE_CANCELLED -> giftCardOperationStateMachine.notifyHardwareCancel()
                    // A missing reason only logs a warning and sends no notification, but the
                    // reset below still runs.
                    null -> logger.w(
                        "Gift card operation cancelled without a reason."
                    )
                }
            }
            PaymentCollectionState.TIMEOUT -> {
                // A SWIPE_TIMEOUT failure leads here: onPaymentCollectionDataUpdate moves to
                // TIMEOUT, so this exit calls onSwipeTimeout.
                giftCardOperationStateMachine.onSwipeTimeout()
            }
            else -> {}
        }
        // Runs on every exit, whatever the target state, and only after any notification.
        giftCardOperationStateMachine.reset()
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        old: PaymentCollectionData?,
    ) {
        super.onPaymentCollectionDataUpdate(data, old)
        val result = data.giftCardOperationResult
        // Only CollectedForRedemption and Failure trigger a transition; any other result,
        // including null, leaves the state unchanged.
        when (result) {
            is GiftCardOperationResult.CollectedForRedemption -> {
                logger.i("Gift card collected for redemption: $result")
                transitionTo(PaymentCollectionState.FINISHED)
            }
            is GiftCardOperationResult.Failure -> {
                logger.i("Gift card operation failed: $result")
                // A failure reason not listed here returns without any transition.
                when (result.reason) {
                    GiftCardOperationFailureReason.SWIPE_TIMEOUT -> transitionTo(
                        nextPaymentCollectionState = PaymentCollectionState.TIMEOUT,
                    )
                    GiftCardOperationFailureReason.UNKNOWN,
                    GiftCardOperationFailureReason.SWIPE_FAILED,
                    GiftCardOperationFailureReason.GIFT_CARD_CREATION_FAILED,
                    GiftCardOperationFailureReason.DEVICE_FAILURE,
                    ->
                        transitionTo(nextPaymentCollectionState = PaymentCollectionState.FINISHED)
                    else -> return
                }
            }
            else -> return
        }
    }
}
