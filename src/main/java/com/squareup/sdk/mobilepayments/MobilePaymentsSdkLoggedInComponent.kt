/*
 * Combines the common logged-in component with the logged-in component interfaces for payment
 * management, refunds and the payment engine into one type for the logged-in graph.
 */
package com.squareup.sdk.mobilepayments

import com.squareup.sdk.mobilepayments.payment.engine.di.PaymentEngineLoggedInComponent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLoggedInComponent
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundLoggedInComponent

internal interface MobilePaymentsSdkLoggedInComponent :
    CommonMobilePaymentsSdkLoggedInComponent,
    PaymentManagerLoggedInComponent,
    RefundLoggedInComponent,
    PaymentEngineLoggedInComponent {
}
