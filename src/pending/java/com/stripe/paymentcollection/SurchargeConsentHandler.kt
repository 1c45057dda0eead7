/*
 * Drives the SURCHARGE_CONSENT step: on entry it either skips consent or asks the cardholder, and
 * then it moves on once updated data reports the outcome. For STRONG_CUSTOMER_AUTHENTICATION
 * transactions, onEnter yields SkipSurchargeConsent; for other transactions it yields a
 * SurchargeConsentEvent built from surchargeConfirmData, if that data is present. Each later data
 * update reads the consent state from that same data. It calls transitionTo with
 * ONLINE_AUTHORIZATION when consent is accepted, and with CANCEL when consent is declined, reports
 * an error, is missing or was not requested; while consent is pending it only logs. The timer and
 * logger go to the base handler, and the logger is also kept for this class's own messages.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.surchargeconsent.SurchargeConfirmData
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentState

/**
 * In this state, the cardholder accepts or declines the surcharge added to their transaction.
 */
internal class SurchargeConsentHandler(
    timer: PaymentCollectionStateTimer,
    private val logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(PaymentCollectionState.SURCHARGE_CONSENT, timer, logger) {

    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(
            current,
            from
        )
        // With no data there is nothing to skip or show, so entry ends after the base handler's
        // work.
        if (current == null) {
            return
        }

        if (current.transactionType == TransactionType.STRONG_CUSTOMER_AUTHENTICATION) {
            logger.d("cardholder previously approved surcharge before SCA, yielding SkipSurchargeConsent")
            yieldEvent(SkipSurchargeConsent)
            return
        }

        // If surchargeConfirmData is null, nothing is yielded here; the next data update then
        // finds a null consent state and cancels.
        current.surchargeConfirmData?.let {
            yieldEvent(
                SurchargeConsentEvent(
                    current.amount,
                    it.amountSurcharge,
                    it.surchargeConsentNotice,
                )
            )
        }
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        old: PaymentCollectionData?
    ) {
        super.onPaymentCollectionDataUpdate(
            data,
            old
        )

        val surchargeConsentState = data.surchargeConfirmData?.surchargeConsentState
        when {
            surchargeConsentState is SurchargeConsentState.Completed -> when (surchargeConsentState.result) {
                SurchargeConsentResult.Accepted -> transitionTo(
                    PaymentCollectionState.ONLINE_AUTHORIZATION,
                    "cardholder accepted surcharge"
                )

                SurchargeConsentResult.Declined -> transitionTo(
                    PaymentCollectionState.CANCEL,
                    "cardholder declined surcharge, canceling transaction"
                )

                SurchargeConsentResult.Error -> transitionTo(
                    PaymentCollectionState.CANCEL,
                    "received error from surcharge consent, shouldn't happen"
                )
            }

            // A pending state leaves the handler in SURCHARGE_CONSENT, waiting for a later update
            // that carries Completed.
            surchargeConsentState == SurchargeConsentState.ConsentPending -> {
                logger.i("awaiting cardholder surcharge consent")
            }

            surchargeConsentState == null || surchargeConsentState == SurchargeConsentState.ConsentNotRequested -> transitionTo(
                PaymentCollectionState.CANCEL,
                "in SURCHARGE_CONSENT but surcharge consent state is $surchargeConsentState, shouldn't happen"
            )
        }
    }
}
