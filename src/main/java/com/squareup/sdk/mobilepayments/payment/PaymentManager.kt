package com.squareup.sdk.mobilepayments.payment

import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result

import java.util.Date

/**
 * The central class for collecting a payment.
 */
interface PaymentManager {

  /**
   * Returns the handle at once. The Payment or error comes later through callback.
   */
  fun startPaymentActivity(
    paymentParameters: PaymentParameters,
    promptParameters: PromptParameters,
    callback: Callback<Result<Payment, PaymentErrorCode>>,
  ): PaymentHandle

  val currentPaymentHandle: PaymentHandle?

  val availableCardEntryMethods: Set<CardEntryMethod>

  fun setAvailableCardEntryMethodChangedCallback(callback: Callback<Set<CardEntryMethod>>): CallbackReference

  /**
   * Looks up the key synchronously by paymentAttemptId and returns a Result instead of throwing; a key the storage
   * can't give (none stored for the id) is a success holding null.
   */
  fun getIdempotencyKey(paymentAttemptId: String): Result<String?, PaymentErrorCode>

  fun getAllIdempotencyKeys(callback: Callback<Result<List<IdempotencyKeyData>, PaymentErrorCode>>): CallbackReference

  /**
   * Returns a PaymentHandle, as startPaymentActivity does.
   */
  fun completePayment(paymentId: String, callback: Callback<Result<Payment, PaymentErrorCode>>): PaymentHandle


  val offlinePaymentQueue: OfflinePaymentQueue

  /**
   * Links one attempt id to its key, with the time it was last updated.
   */
  data class IdempotencyKeyData(
    val updatedAt: Date,
    val paymentAttemptId: String,
    val idempotencyKey: String,
  )
}
