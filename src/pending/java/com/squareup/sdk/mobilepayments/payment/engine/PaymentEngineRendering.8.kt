package com.squareup.sdk.mobilepayments.payment.engine

internal sealed class PaymentEngineRendering {

    /**
     * Handlers compare by identity, so equality depends on reusing the same lambda instances.
     */
    data class TapToPayAnimating(
        val animationCompleteHandler: () -> Unit,
        val cancelHandler: () -> Unit
    ) : PaymentEngineRendering()

    data class ThirdPartyPaymentLinkShowing(
        val url: String,
        val cancelHandler: () -> Unit
    ) : PaymentEngineRendering()

    data class ThirdPartyTerminalPaymentInProgress(
        val cancelHandler: () -> Unit
    ) : PaymentEngineRendering()

}
