/*
 * Defines the storage contract for offline payments: saving an encrypted payment together with its
 * idempotency key and application id, reading payments back by status or location, applying
 * updates, and deleting them. Every operation reports its outcome as an OfflineStorageResult,
 * which is either a StorageSuccess carrying the value or a StorageError naming a Cause and a
 * message.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import org.threeten.bp.LocalDateTime

internal interface OfflineStorage {

  /**
   * Read-side record, which adds sdkVersion; its encrypted payload is nullable, unlike the input
   * record, so readers must handle a missing payload.
   */
  data class OfflineStorageOutput(
    val offlinePayment: Payment.OfflinePayment,
    val idempotencyKey: String,
    val encryptedPaymentPayload: StoreAndForwardV2Payment?,
    val applicationId: String,
    val sdkVersion: String
  )

  /**
   * Write-side record, which requires a non-null encrypted payload.
   */
  data class OfflineStorageInput(
    val offlinePayment: Payment.OfflinePayment,
    val idempotencyKey: String,
    val encryptedPaymentPayload: StoreAndForwardV2Payment,
    val applicationId: String
  )

  /**
   * Generic over the success value, so each operation states its payload type, with Unit for
   * operations that only succeed or fail.
   */
  sealed class OfflineStorageResult<T> {

    data class StorageError<T>(
      val cause: Cause,
      val message: String
    ) : OfflineStorageResult<T>()

    data class StorageSuccess<T>(
      val parameters: T
    ) : OfflineStorageResult<T>()
  }

  enum class Cause {
    NotFound,
    StoringFailed,
    UpdatingFailed,
  }

  suspend fun getPayments(
    status: Payment.OfflineStatus,
    shouldSortByCreatedDate: Boolean,
    locationId: String = "",
    fetchLimit: Int = -1
  ): OfflineStorageResult<List<OfflineStorageOutput>>

  suspend fun getAllPayments(locationId: String): OfflineStorageResult<List<Payment.OfflinePayment>>

  suspend fun storePayment(offlineStorageInput: OfflineStorageInput): OfflineStorageResult<Unit>

  suspend fun updatePayments(updatesToApply: List<LocalPaymentUpdate>): OfflineStorageResult<Unit>

  suspend fun deletePayment(paymentId: String): OfflineStorageResult<Unit>

  suspend fun deletePaymentsWithDifferentAppId(currentApplicationId: String): OfflineStorageResult<Unit>

  /**
   * Unlike the other operations this is not suspending, so it can be called outside a coroutine.
   */
  fun getCurrentLocationStoredAmount(): OfflineStorageResult<Money>

  suspend fun deleteUploadedPaymentsOlderThan(uploadedAt: LocalDateTime): OfflineStorageResult<Unit>
}
