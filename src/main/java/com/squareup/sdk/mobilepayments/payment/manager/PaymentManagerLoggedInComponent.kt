/*
 * Exposes a payment workflow runner and card reader payments, and injects dependencies into the
 * payment activity.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import unnamed.CardreaderPayments

internal interface PaymentManagerLoggedInComponent {

  fun paymentWorkflowRunner(): PaymentWorkflowRunner

  fun cardreaderPayments(): CardreaderPayments

  fun inject(activity: MobilePaymentsSdkPaymentActivity)
}
