/*
 * Declares operations on stored offline payments: list a location's payments, cancel or delete
 * payments by id, and read the current location's stored amount. Two of the calls return Success
 * with the value or Failure with a message.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment

interface UploadCoordinator {

  sealed class UploadCoordinatorResult<T> {
    data class Success<T>(val parameters: T) : UploadCoordinatorResult<T>()
    data class Failure<T>(val errorMessage: String) : UploadCoordinatorResult<T>()
  }

  suspend fun getAllPayments(locationId: String): UploadCoordinatorResult<List<Payment.OfflinePayment>>

  fun cancelPaymentsWithIds(ids: List<String>)

  fun deletePaymentsWithIds(ids: List<String>)

  fun getCurrentLocationStoredAmount(): UploadCoordinatorResult<Money>
}
