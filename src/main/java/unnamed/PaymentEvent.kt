/*
 * Defines a family of payment log events, each nested class passing a fixed constant up as
 * eventValue and adding its own fields. Gson serializes fields under their @SerializedName keys
 * or, where there is none, under the field's own name. Each subclass hand-writes equals, hashCode
 * and toString over its own constructor fields only, so they behave as data classes would while
 * the shared eventValue stays out of them. All fields are read-only vals, so an event never
 * changes after it is built.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal abstract class PaymentEvent(
  @field:SerializedName("event_value")
  private val eventValue: String
) : BaseEvent() {

  class GetEnqueuedPaymentsFailure(
    @field:SerializedName("batch_id")
    private val batchId: String,
    val error: String
  ) : PaymentEvent("GET_ENQUEUED_PAYMENTS_FAILURE") {

    /**
     * The nested classes are final, so the is check matches only this exact type. A
     * GetUploadedPaymentsFailure with the same batchId and error is therefore not equal, even
     * though its hash code is the same.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetEnqueuedPaymentsFailure) return false

      if (batchId != other.batchId) return false
      if (error != other.error) return false

      return true
    }

    override fun hashCode(): Int {
      var result = batchId.hashCode()
      result = 31 * result + error.hashCode()
      return result
    }

    /**
     * The text form names only the subclass fields and leaves eventValue out, as do all the other
     * toString overrides here.
     */
    override fun toString(): String =
      "GetEnqueuedPaymentsFailure(batchId=$batchId, error=$error)"
  }

  class GetEnqueuedPaymentsSuccess(
    @field:SerializedName("batch_id")
    private val batchId: String,
    @field:SerializedName("payment_count")
    private val paymentCount: Int
  ) : PaymentEvent("GET_ENQUEUED_PAYMENTS_SUCCESS") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetEnqueuedPaymentsSuccess) return false

      if (batchId != other.batchId) return false
      if (paymentCount != other.paymentCount) return false

      return true
    }

    /**
     * Int.hashCode is the value itself, so a batchId hashing to 10 with paymentCount 3 gives 31 *
     * 10 + 3 = 313.
     */
    override fun hashCode(): Int {
      var result = batchId.hashCode()
      result = 31 * result + paymentCount.hashCode()
      return result
    }

    override fun toString(): String =
      "GetEnqueuedPaymentsSuccess(batchId=$batchId, paymentCount=$paymentCount)"
  }

  /**
   * Same fields and JSON keys as GetEnqueuedPaymentsFailure; only the event constant and the
   * class, which equals checks, tell the two apart.
   */
  class GetUploadedPaymentsFailure(
    @field:SerializedName("batch_id")
    private val batchId: String,
    val error: String
  ) : PaymentEvent("GET_UPLOADED_PAYMENTS_FAILURE") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetUploadedPaymentsFailure) return false

      if (batchId != other.batchId) return false
      if (error != other.error) return false

      return true
    }

    override fun hashCode(): Int {
      var result = batchId.hashCode()
      result = 31 * result + error.hashCode()
      return result
    }

    override fun toString(): String =
      "GetUploadedPaymentsFailure(batchId=$batchId, error=$error)"
  }

  /**
   * Same shape as GetEnqueuedPaymentsSuccess, so equal field values give equal hashes across the
   * two types, but equals still keeps them apart by class.
   */
  class GetUploadedPaymentsSuccess(
    @field:SerializedName("batch_id")
    private val batchId: String,
    @field:SerializedName("payment_count")
    private val paymentCount: Int
  ) : PaymentEvent("GET_UPLOADED_PAYMENTS_SUCCESS") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetUploadedPaymentsSuccess) return false

      if (batchId != other.batchId) return false
      if (paymentCount != other.paymentCount) return false

      return true
    }

    override fun hashCode(): Int {
      var result = batchId.hashCode()
      result = 31 * result + paymentCount.hashCode()
      return result
    }

    override fun toString(): String =
      "GetUploadedPaymentsSuccess(batchId=$batchId, paymentCount=$paymentCount)"
  }

  /**
   * Only uploadedAt may be null; the constructor's non-null types require batchId, paymentCount
   * and paymentErrors.
   */
  class PaymentBatchUploadFailure(
    @field:SerializedName("uploaded_at")
    private val uploadedAt: String?,
    @field:SerializedName("batch_id")
    private val batchId: String,
    @field:SerializedName("payment_count")
    private val paymentCount: Int,
    @field:SerializedName("payment_errors")
    private val paymentErrors: String
  ) : PaymentEvent("PAYMENT_BATCH_UPLOAD_FAILURE") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentBatchUploadFailure) return false

      if (uploadedAt != other.uploadedAt) return false
      if (batchId != other.batchId) return false
      if (paymentCount != other.paymentCount) return false
      if (paymentErrors != other.paymentErrors) return false

      return true
    }

    override fun hashCode(): Int {
      // A null uploadedAt seeds the hash with 0. For example, null, a batchId hash of 1, a count
      // of 2 and an errors hash of 3 give ((0 * 31 + 1) * 31 + 2) * 31 + 3 = 1026.
      var result = uploadedAt?.hashCode() ?: 0
      result = 31 * result + batchId.hashCode()
      result = 31 * result + paymentCount.hashCode()
      result = 31 * result + paymentErrors.hashCode()
      return result
    }

    override fun toString(): String =
      "PaymentBatchUploadFailure(uploadedAt=$uploadedAt, batchId=$batchId, paymentCount=$paymentCount, paymentErrors=$paymentErrors)"
  }

  /**
   * Carries a single network_error string in place of the payment count and payment errors that
   * PaymentBatchUploadFailure records.
   */
  class PaymentBatchUploadNetworkError(
    @field:SerializedName("uploaded_at")
    private val uploadedAt: String?,
    @field:SerializedName("batch_id")
    private val batchId: String,
    @field:SerializedName("network_error")
    private val networkError: String
  ) : PaymentEvent("PAYMENT_BATCH_UPLOAD_NETWORK_ERROR") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentBatchUploadNetworkError) return false

      if (uploadedAt != other.uploadedAt) return false
      if (batchId != other.batchId) return false
      if (networkError != other.networkError) return false

      return true
    }

    override fun hashCode(): Int {
      var result = uploadedAt?.hashCode() ?: 0
      result = 31 * result + batchId.hashCode()
      result = 31 * result + networkError.hashCode()
      return result
    }

    override fun toString(): String =
      "PaymentBatchUploadNetworkError(uploadedAt=$uploadedAt, batchId=$batchId, networkError=$networkError)"
  }

  class PaymentBatchUploadSuccess(
    @field:SerializedName("uploaded_at")
    private val uploadedAt: String?,
    @field:SerializedName("batch_id")
    private val batchId: String,
    @field:SerializedName("payment_count")
    private val paymentCount: Int,
    @field:SerializedName("client_ids")
    private val clientIds: List<String>
  ) : PaymentEvent("PAYMENT_BATCH_UPLOAD_SUCCESS") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentBatchUploadSuccess) return false

      if (uploadedAt != other.uploadedAt) return false
      if (batchId != other.batchId) return false
      if (paymentCount != other.paymentCount) return false
      // List equality compares element by element and in order, so the same client IDs in a
      // different order make two events unequal.
      if (clientIds != other.clientIds) return false

      return true
    }

    override fun hashCode(): Int {
      var result = uploadedAt?.hashCode() ?: 0
      result = 31 * result + batchId.hashCode()
      result = 31 * result + paymentCount.hashCode()
      result = 31 * result + clientIds.hashCode()
      return result
    }

    override fun toString(): String =
      "PaymentBatchUploadSuccess(uploadedAt=$uploadedAt, batchId=$batchId, paymentCount=$paymentCount, clientIds=$clientIds)"
  }

  class StoreOfflinePaymentFailure(
    val amount: String,
    @field:SerializedName("local_payment_id")
    private val localPaymentId: String,
    val error: String
  ) : PaymentEvent("STORE_OFFLINE_PAYMENT_FAILURE") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StoreOfflinePaymentFailure) return false

      if (amount != other.amount) return false
      if (localPaymentId != other.localPaymentId) return false
      if (error != other.error) return false

      return true
    }

    override fun hashCode(): Int {
      var result = amount.hashCode()
      result = 31 * result + localPaymentId.hashCode()
      result = 31 * result + error.hashCode()
      return result
    }

    override fun toString(): String =
      "StoreOfflinePaymentFailure(amount=$amount, localPaymentId=$localPaymentId, error=$error)"
  }

  /**
   * Same amount and local_payment_id fields as StoreOfflinePaymentFailure, without the error.
   */
  class StoreOfflinePaymentSuccess(
    val amount: String,
    @field:SerializedName("local_payment_id")
    private val localPaymentId: String
  ) : PaymentEvent("STORE_OFFLINE_PAYMENT_SUCCESS") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StoreOfflinePaymentSuccess) return false

      if (amount != other.amount) return false
      if (localPaymentId != other.localPaymentId) return false

      return true
    }

    override fun hashCode(): Int {
      var result = amount.hashCode()
      result = 31 * result + localPaymentId.hashCode()
      return result
    }

    override fun toString(): String =
      "StoreOfflinePaymentSuccess(amount=$amount, localPaymentId=$localPaymentId)"
  }

  /**
   * The serverPaymentId field is nullable; with Gson's default settings a null value is left out
   * of the output rather than written as null.
   */
  class UpdateStatus(
    @field:SerializedName("local_payment_id")
    private val localPaymentId: String,
    @field:SerializedName("server_payment_id")
    private val serverPaymentId: String?,
    val status: String
  ) : PaymentEvent("UPDATE_STATUS") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateStatus) return false

      if (localPaymentId != other.localPaymentId) return false
      if (serverPaymentId != other.serverPaymentId) return false
      if (status != other.status) return false

      return true
    }

    override fun hashCode(): Int {
      var result = localPaymentId.hashCode()
      // Elvis binds looser than +, so the parentheses make a null serverPaymentId add 0 instead of
      // applying ?: to the whole sum.
      result = 31 * result + (serverPaymentId?.hashCode() ?: 0)
      result = 31 * result + status.hashCode()
      return result
    }

    override fun toString(): String =
      "UpdateStatus(localPaymentId=$localPaymentId, serverPaymentId=$serverPaymentId, status=$status)"
  }

  /**
   * All four amounts are Longs. The event records a payment amount beside a per-transaction limit
   * and a stored total beside its limit, with no comparison made here.
   */
  class OfflinePaymentEligibility(
    @field:SerializedName("payment_amount")
    private val paymentAmount: Long,
    @field:SerializedName("transaction_payment_amount_limit")
    private val transactionPaymentAmountLimit: Long,
    @field:SerializedName("total_stored_payment_amount")
    private val totalStoredPaymentAmount: Long,
    @field:SerializedName("total_stored_payment_amount_limit")
    private val totalStoredPaymentAmountLimit: Long
  ) : PaymentEvent("OFFLINE_PAYMENT_ELIGIBILITY") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OfflinePaymentEligibility) return false

      if (paymentAmount != other.paymentAmount) return false
      if (transactionPaymentAmountLimit != other.transactionPaymentAmountLimit) return false
      if (totalStoredPaymentAmount != other.totalStoredPaymentAmount) return false
      if (totalStoredPaymentAmountLimit != other.totalStoredPaymentAmountLimit) return false

      return true
    }

    /**
     * Long.hashCode xors the high and low 32 bits, so a non-negative amount below 2^32, such as
     * 5000, hashes to itself.
     */
    override fun hashCode(): Int {
      var result = paymentAmount.hashCode()
      result = 31 * result + transactionPaymentAmountLimit.hashCode()
      result = 31 * result + totalStoredPaymentAmount.hashCode()
      result = 31 * result + totalStoredPaymentAmountLimit.hashCode()
      return result
    }

    override fun toString(): String =
      "OfflinePaymentEligibility(paymentAmount=$paymentAmount, transactionPaymentAmountLimit=$transactionPaymentAmountLimit, totalStoredPaymentAmount=$totalStoredPaymentAmount, totalStoredPaymentAmountLimit=$totalStoredPaymentAmountLimit)"
  }

  /**
   * The ID list is written as a JSON array under the singular key local_payment_id, and toString
   * uses the same singular label.
   */
  class CleanupNonUploadedPaymentsSuccess(
    @field:SerializedName("local_payment_id")
    private val localPaymentIds: List<String>
  ) : PaymentEvent("CLEANUP_NON_UPLOADED_PAYMENTS_SUCCESS") {

    /**
     * Builds the event with a fixed one-element list, so every instance made this way equals every
     * other and shares one hash.
     */
    constructor() : this(listOf("TODO R2-4486 Log Individual Deleted Payment Ids"))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CleanupNonUploadedPaymentsSuccess) return false

      return localPaymentIds == other.localPaymentIds
    }

    override fun hashCode(): Int =
      localPaymentIds.hashCode()

    override fun toString(): String =
      "CleanupNonUploadedPaymentsSuccess(localPaymentId=$localPaymentIds)"
  }

  /**
   * Same shape and key as CleanupNonUploadedPaymentsSuccess but with no no-arg constructor, so
   * callers must supply the IDs.
   */
  class CleanupUploadedPaymentsSuccess(
    @field:SerializedName("local_payment_id")
    private val localPaymentIds: List<String>
  ) : PaymentEvent("CLEANUP_UPLOADED_PAYMENTS_SUCCESS") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CleanupUploadedPaymentsSuccess) return false

      return localPaymentIds == other.localPaymentIds
    }

    override fun hashCode(): Int =
      localPaymentIds.hashCode()

    override fun toString(): String =
      "CleanupUploadedPaymentsSuccess(localPaymentId=$localPaymentIds)"
  }

  /**
   * The payload and error fields serialize under their field names, and payload takes part in
   * equality, hashing and toString like every other field.
   */
  class EncryptPaymentPayloadFailure(
    @field:SerializedName("local_payment_id")
    private val localPaymentId: String,
    val payload: String,
    val error: String
  ) : PaymentEvent("ENCRYPT_PAYMENT_PAYLOAD_FAILURE") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EncryptPaymentPayloadFailure) return false

      if (localPaymentId != other.localPaymentId) return false
      if (payload != other.payload) return false
      if (error != other.error) return false

      return true
    }

    override fun hashCode(): Int {
      var result = localPaymentId.hashCode()
      result = 31 * result + payload.hashCode()
      result = 31 * result + error.hashCode()
      return result
    }

    override fun toString(): String =
      "EncryptPaymentPayloadFailure(localPaymentId=$localPaymentId, payload=$payload, error=$error)"
  }

  /**
   * Same as EncryptPaymentPayloadFailure without the error, so a success and a failure for one
   * payment never compare equal.
   */
  class EncryptPaymentPayloadSuccess(
    @field:SerializedName("local_payment_id")
    private val localPaymentId: String,
    val payload: String
  ) : PaymentEvent("ENCRYPT_PAYMENT_PAYLOAD_SUCCESS") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EncryptPaymentPayloadSuccess) return false

      if (localPaymentId != other.localPaymentId) return false
      if (payload != other.payload) return false

      return true
    }

    override fun hashCode(): Int {
      var result = localPaymentId.hashCode()
      result = 31 * result + payload.hashCode()
      return result
    }

    override fun toString(): String =
      "EncryptPaymentPayloadSuccess(localPaymentId=$localPaymentId, payload=$payload)"
  }

  class ProcessingDecision(
    @field:SerializedName("processing_mode")
    private val processingMode: String,
    val connectivity: String?,
    @field:SerializedName("is_merchant_eligible_for_offline_processing")
    private val isMerchantEligibleForOfflineProcessing: Boolean?,
    @field:SerializedName("is_payment_eligible_offline")
    private val isPaymentEligibleOffline: String?,
    @field:SerializedName("processing_decision")
    private val processingDecision: String
  ) : PaymentEvent("PAYMENT_PROCESSING_DECISION") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProcessingDecision) return false

      if (processingMode != other.processingMode) return false
      if (connectivity != other.connectivity) return false
      if (isMerchantEligibleForOfflineProcessing != other.isMerchantEligibleForOfflineProcessing) return false
      if (isPaymentEligibleOffline != other.isPaymentEligibleOffline) return false
      if (processingDecision != other.processingDecision) return false

      return true
    }

    override fun hashCode(): Int {
      var result = processingMode.hashCode()
      result = 31 * result + (connectivity?.hashCode() ?: 0)
      // A Boolean hashes to 1231 for true and 1237 for false, and null adds 0, so all three states
      // of this field stay distinct in the hash.
      result = 31 * result + (isMerchantEligibleForOfflineProcessing?.hashCode() ?: 0)
      result = 31 * result + (isPaymentEligibleOffline?.hashCode() ?: 0)
      result = 31 * result + processingDecision.hashCode()
      return result
    }

    override fun toString(): String =
      "ProcessingDecision(processingMode=$processingMode, connectivity=$connectivity, isMerchantEligibleForOfflineProcessing=$isMerchantEligibleForOfflineProcessing, isPaymentEligibleOffline=$isPaymentEligibleOffline, processingDecision=$processingDecision)"
  }

  /**
   * Status results are carried as a single String under status_results, not as a structured list,
   * so equality compares that whole string.
   */
  class GetPaymentsStatusSuccess(
    @field:SerializedName("status_results")
    private val statusResults: String
  ) : PaymentEvent("QUEUEBERT_GET_PAYMENTS_STATUS_SUCCESS") {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetPaymentsStatusSuccess) return false

      return statusResults == other.statusResults
    }

    override fun hashCode(): Int =
      statusResults.hashCode()

    override fun toString(): String =
      "GetPaymentsStatusSuccess(statusResults=$statusResults)"
  }
}
