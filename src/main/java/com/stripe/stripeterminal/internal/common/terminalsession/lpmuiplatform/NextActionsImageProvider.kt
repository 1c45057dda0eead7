package com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform

import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * Provides image urls for a [NextAction]
 */
internal interface NextActionsImageProvider {

    /**
     * Get the svg url for non-card payment method
     *
     * @param nextAction - API next_action object
     */
    suspend fun getNonCardPaymentMethodSvgImageUrl(
        nextAction: NextAction,
        paymentMethodType: PaymentMethodType
    ): String?

    /**
     * Get the type and image url for non-card payment method
     *
     * @param nextAction - API next_action object
     */
    suspend fun getNonCardPaymentMethodTypeAndImageUrl(
        nextAction: NextAction,
        paymentMethodType: PaymentMethodType
    ): String?

    /**
     * Get the expiration time in milliseconds of the QR code for this `nextAction`
     */
    suspend fun getQrCodeExpirationMs(nextAction: NextAction): Long?
}
