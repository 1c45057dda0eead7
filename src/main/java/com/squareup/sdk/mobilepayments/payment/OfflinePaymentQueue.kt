/*
 * Exposes stored offline payments: their total synchronously as a Result, their list
 * asynchronously through a callback returning a CallbackReference.
 */
package com.squareup.sdk.mobilepayments.payment

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result

interface OfflinePaymentQueue {

  val totalStoredPaymentAmount: Result<Money, PaymentErrorCode>

  fun getPayments(callback: Callback<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>): CallbackReference

}
