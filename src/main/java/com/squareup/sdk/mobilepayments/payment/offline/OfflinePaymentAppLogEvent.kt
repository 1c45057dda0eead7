/*
 * Defines the fixed set of events the offline payment flow can log and turns each one into two
 * outgoing forms: a LogMessage built from the imported event types, and an ES1 event taken from
 * OfflinePaymentEvent. A caller builds a subclass, either a field-less data object or a data class
 * holding strings, counts and amounts, then calls toLogEvent or toEs1Event. Neither call changes
 * the event, so both can run on the same instance in any order. The two when expressions list
 * every subclass, so the compiler rejects a new subclass until it is mapped in both.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1

import unnamed.CleanUpDifferentAppPaymentSuccessEvent
import unnamed.CleanupNonUploadedPaymentsFailureException
import unnamed.CleanupUploadedPaymentsFailureEvent
import unnamed.DatabaseMigrationEvent
import unnamed.DeleteAllOfflinePaymentsFailureEvent
import unnamed.DeleteNonUploadedPaymentsFailure
import unnamed.DeleteUploadedPaymentsFailureEvent
import unnamed.GetPaymentsByStatusFailureEvent
import unnamed.GetPaymentsFailureEvent
import unnamed.GetPaymentsStatusFailureEvent
import unnamed.GetTotalStoredPaymentsAmountFailureEvent
import unnamed.LogMessage
import unnamed.OfflinePaymentDeletedEvent
import unnamed.PaymentEvent
import unnamed.OfflinePaymentStartEvent as StartEvent
import unnamed.UpdatePaymentsStatusFailureEvent
import unnamed.UploadCoordinatorOnEnterScopeEvent
import unnamed.UploadCoordinatorOnExitScopeEvent
import unnamed.UploadCoordinatorStatusReceivedEvent
import unnamed.UploadCoordinatorWakeupTaskEvent

/**
 * MobilePaymentsSdkLogEventWithEs1 requires both toLogEvent and toEs1Event. Every subclass is
 * nested here, so the when blocks below are exhaustive without an else branch, and a missing case
 * fails the build rather than failing at runtime.
 */
sealed class OfflinePaymentAppLogEvent : MobilePaymentsSdkLogEventWithEs1 {
  /**
   * toLogEvent maps this to the imported OfflinePaymentStartEvent through the StartEvent alias,
   * and toEs1Event maps it to OfflinePaymentEvent.Start.
   */
  data object Start : OfflinePaymentAppLogEvent()
  data object OfflinePaymentDeleted : OfflinePaymentAppLogEvent()
  data object DeleteUploadedOfflinePaymentsFailure : OfflinePaymentAppLogEvent()
  /**
   * toLogEvent maps this to DeleteNonUploadedPaymentsFailure.INSTANCE rather than to a bare object
   * like the neighbouring failures, so a change to that target's shape affects only this branch.
   */
  data object DeleteNonUploadedOfflinePaymentsFailure : OfflinePaymentAppLogEvent()
  data object DeleteAllOfflinePaymentsFailure : OfflinePaymentAppLogEvent()
  data object GetPaymentsFailure : OfflinePaymentAppLogEvent()
  data object GetPaymentsByStatusFailure : OfflinePaymentAppLogEvent()

  /**
   * statusResults is one preformatted String, passed unchanged to both targets; nothing here
   * parses or checks it.
   */
  data class GetPaymentsStatusSuccess(
    val statusResults: String,
  ) : OfflinePaymentAppLogEvent()

  /**
   * uploadedAt may be null and is forwarded as null. Nothing checks paymentCount against
   * clientIds.size: a count of 3 with two client ids is sent as 3 and the two-element list.
   */
  data class PaymentBatchUploadSuccess(
    val uploadedAt: String?,
    val batchId: String,
    val paymentCount: Int,
    val clientIds: List<String>,
  ) : OfflinePaymentAppLogEvent()

  /**
   * paymentErrors is a single String rather than one entry per payment, and it fills the last
   * argument of both target constructors.
   */
  data class PaymentBatchUploadFailure(
    val uploadedAt: String?,
    val batchId: String,
    val paymentCount: Int,
    val paymentErrors: String,
  ) : OfflinePaymentAppLogEvent()

  /**
   * Unlike the success and failure batch events, this has no paymentCount, so both targets take
   * three arguments in the order uploadedAt, batchId, networkError.
   */
  data class PaymentBatchUploadNetworkError(
    val uploadedAt: String?,
    val batchId: String,
    val networkError: String,
  ) : OfflinePaymentAppLogEvent()

  /**
   * All four Long values are forwarded by position and unchanged; no limit is compared here. Since
   * the four share one type, swapping two at a call site still compiles: passing 5000 as
   * paymentAmount and 2500 as the limit is logged exactly that way.
   */
  data class OfflinePaymentEligibility(
    val paymentAmount: Long,
    val transactionPaymentAmountLimit: Long,
    val totalStoredPaymentAmount: Long,
    val totalStoredPaymentAmountLimit: Long,
  ) : OfflinePaymentAppLogEvent()

  /**
   * toLogEvent passes these by name, but toEs1Event passes them by position, so only the ES1
   * mapping depends on the parameter order of OfflinePaymentEvent.DatabaseMigration.
   */
  data class DatabaseMigration(
    val oldVersion: Int,
    val newVersion: Int,
  ) : OfflinePaymentAppLogEvent()

  /**
   * amount is a String, unlike the Long amounts in OfflinePaymentEligibility, so it is logged in
   * whatever form the caller already formatted.
   */
  data class StoreOfflinePaymentFailure(
    val amount: String,
    val localPaymentId: String,
    val error: String,
  ) : OfflinePaymentAppLogEvent()

  data class StoreOfflinePaymentSuccess(
    val amount: String,
    val localPaymentId: String,
  ) : OfflinePaymentAppLogEvent()

  /**
   * Inside this class the simple name StorePaymentOfflineRenderEvent resolves to this nested type,
   * which is why toLogEvent has to name the unnamed-package event with its package prefix.
   */
  data class StorePaymentOfflineRenderEvent(
    val state: String,
  ) : OfflinePaymentAppLogEvent()

  /**
   * connectivity, isMerchantEligibleForOfflineProcessing and isPaymentEligibleOffline may be null
   * and are passed through as null. The payment-eligibility flag is a String while the merchant
   * flag is a Boolean, and all five values are forwarded by position.
   */
  data class ProcessingDecision(
    val processingMode: String,
    val connectivity: String?,
    val isMerchantEligibleForOfflineProcessing: Boolean?,
    val isPaymentEligibleOffline: String?,
    val processingDecision: String,
  ) : OfflinePaymentAppLogEvent()

  /**
   * payload is copied into both targets unchanged, so whatever the caller puts in it reaches both
   * log streams.
   */
  data class EncryptPaymentPayloadSuccess(
    val localPaymentId: String,
    val payload: String,
  ) : OfflinePaymentAppLogEvent()

  /**
   * Takes the same positional order in both mappings: localPaymentId, payload, then error.
   */
  data class EncryptPaymentPayloadFailure(
    val localPaymentId: String,
    val payload: String,
    val error: String,
  ) : OfflinePaymentAppLogEvent()

  data object UploadCoordinatorOnEnterScope : OfflinePaymentAppLogEvent()

  data object UploadCoordinatorOnExitScope : OfflinePaymentAppLogEvent()

  /**
   * toLogEvent maps this to the GETTING_STATUS member of the unnamed-package type of the same
   * name, written with its package prefix because the nested object would otherwise shadow it.
   */
  data object UploadCoordinatorGetStatus : OfflinePaymentAppLogEvent()

  data class UploadCoordinatorStatusReceived(
    val status: String,
  ) : OfflinePaymentAppLogEvent()

  data object UploadCoordinatorWakeupTask : OfflinePaymentAppLogEvent()

  /**
   * Like UploadCoordinatorGetStatus, this needs a package-qualified target in toLogEvent and maps
   * to its MISSING_LOCATION_ID member.
   */
  data object UploadCoordinatorMissingLocationId : OfflinePaymentAppLogEvent()

  /**
   * serverPaymentId may be null. Both mappings read these properties without this, which inside
   * the smart-cast branch still refers to this event's own values.
   */
  data class UpdateStatus(
    val localPaymentId: String,
    val serverPaymentId: String?,
    val status: String,
  ) : OfflinePaymentAppLogEvent()

  data object UpdatePaymentsStatusFailure : OfflinePaymentAppLogEvent()

  /**
   * This and UpdatePaymentsStatusSuccess need package-qualified INSTANCE targets in toLogEvent
   * because their nested names shadow the imported types.
   */
  data object UpdatePaymentsFailure : OfflinePaymentAppLogEvent()

  data object UpdatePaymentsStatusSuccess : OfflinePaymentAppLogEvent()

  data class GetUploadedPaymentsSuccess(
    val batchId: String,
    val paymentCount: Int,
  ) : OfflinePaymentAppLogEvent()

  data class GetUploadedPaymentsFailure(
    val batchId: String,
    val error: String,
  ) : OfflinePaymentAppLogEvent()

  data class GetEnqueuedPaymentsSuccess(
    val batchId: String,
    val paymentCount: Int,
  ) : OfflinePaymentAppLogEvent()

  data class GetEnqueuedPaymentsFailure(
    val batchId: String,
    val error: String,
  ) : OfflinePaymentAppLogEvent()

  data object GetTotalStoredPaymentsAmountFailure : OfflinePaymentAppLogEvent()

  /**
   * Unlike the field-less failure objects, this carries an error String, so toLogEvent builds a
   * new GetPaymentsStatusFailureEvent on each call instead of returning a shared value.
   */
  data class GetPaymentsStatusFailure(
    val error: String,
  ) : OfflinePaymentAppLogEvent()

  data class CleanupUploadedPaymentsSuccess(
    val localPaymentId: List<String> = listOf("TODO R2-4486 Log Individual Deleted Payment Ids"),
  ) : OfflinePaymentAppLogEvent()

  data object CleanupUploadedPaymentsFailure : OfflinePaymentAppLogEvent()

  /**
   * The list has no default and is forwarded as given; an empty list is logged as empty in both
   * targets.
   */
  data class CleanupNonUploadedPaymentsSuccess(val localPaymentId: List<String>) : OfflinePaymentAppLogEvent()

  data object CleanupNonUploadedPaymentsFailure : OfflinePaymentAppLogEvent()

  data object CleanUpDifferentAppPaymentSuccess : OfflinePaymentAppLogEvent()

  /**
   * Returns the branch result of the when expression. Data objects map to shared values, and data
   * classes build a new LogMessage on each call, copying their fields in declaration order. For
   * example, GetUploadedPaymentsSuccess("b1", 4) yields
   * PaymentEvent.GetUploadedPaymentsSuccess("b1", 4).
   */
  override fun toLogEvent(): LogMessage {
    // No subclass extends another, so branch order does not change the result; each event matches
    // exactly one is check.
    return when (this) {
      is Start -> StartEvent
      is OfflinePaymentDeleted -> OfflinePaymentDeletedEvent
      is DeleteUploadedOfflinePaymentsFailure -> DeleteUploadedPaymentsFailureEvent
      is DeleteNonUploadedOfflinePaymentsFailure -> DeleteNonUploadedPaymentsFailure.INSTANCE
      is DeleteAllOfflinePaymentsFailure -> DeleteAllOfflinePaymentsFailureEvent
      is GetPaymentsFailure -> GetPaymentsFailureEvent
      is GetPaymentsByStatusFailure -> GetPaymentsByStatusFailureEvent
      is GetPaymentsStatusSuccess -> PaymentEvent.GetPaymentsStatusSuccess(this.statusResults)
      is StoreOfflinePaymentFailure ->
        PaymentEvent.StoreOfflinePaymentFailure(this.amount, this.localPaymentId, this.error)

      is StoreOfflinePaymentSuccess ->
        PaymentEvent.StoreOfflinePaymentSuccess(this.amount, this.localPaymentId)

      is StorePaymentOfflineRenderEvent ->
        unnamed.StorePaymentOfflineRenderEvent(
          this.state
        )

      is CleanupUploadedPaymentsSuccess ->
        PaymentEvent.CleanupUploadedPaymentsSuccess(this.localPaymentId)

      is CleanupUploadedPaymentsFailure -> CleanupUploadedPaymentsFailureEvent
      is CleanupNonUploadedPaymentsSuccess -> PaymentEvent.CleanupNonUploadedPaymentsSuccess(this.localPaymentId)
      is CleanupNonUploadedPaymentsFailure -> CleanupNonUploadedPaymentsFailureException.cleanupNonUploadedPaymentsFailure
      is GetUploadedPaymentsSuccess -> PaymentEvent.GetUploadedPaymentsSuccess(this.batchId, this.paymentCount)
      is GetUploadedPaymentsFailure -> PaymentEvent.GetUploadedPaymentsFailure(this.batchId, this.error)
      is GetEnqueuedPaymentsSuccess -> PaymentEvent.GetEnqueuedPaymentsSuccess(this.batchId, this.paymentCount)
      is GetEnqueuedPaymentsFailure -> PaymentEvent.GetEnqueuedPaymentsFailure(this.batchId, this.error)
      is GetPaymentsStatusFailure -> GetPaymentsStatusFailureEvent(this.error)
      is GetTotalStoredPaymentsAmountFailure -> GetTotalStoredPaymentsAmountFailureEvent
      is PaymentBatchUploadSuccess ->
        PaymentEvent.PaymentBatchUploadSuccess(this.uploadedAt, this.batchId, this.paymentCount, this.clientIds)

      is PaymentBatchUploadFailure ->
        PaymentEvent.PaymentBatchUploadFailure(this.uploadedAt, this.batchId, this.paymentCount, this.paymentErrors)

      is PaymentBatchUploadNetworkError ->
        PaymentEvent.PaymentBatchUploadNetworkError(this.uploadedAt, this.batchId, this.networkError)

      is OfflinePaymentEligibility ->
        PaymentEvent.OfflinePaymentEligibility(this.paymentAmount, this.transactionPaymentAmountLimit, this.totalStoredPaymentAmount, this.totalStoredPaymentAmountLimit)

      is DatabaseMigration ->
        DatabaseMigrationEvent(oldVersion = this.oldVersion, newVersion = this.newVersion)

      is ProcessingDecision ->
        PaymentEvent.ProcessingDecision(
          this.processingMode,
          this.connectivity,
          this.isMerchantEligibleForOfflineProcessing,
          this.isPaymentEligibleOffline,
          this.processingDecision
        )

      is EncryptPaymentPayloadSuccess ->
        PaymentEvent.EncryptPaymentPayloadSuccess(this.localPaymentId, this.payload)

      is EncryptPaymentPayloadFailure ->
        PaymentEvent.EncryptPaymentPayloadFailure(this.localPaymentId, this.payload, this.error)

      is UpdateStatus ->
        PaymentEvent.UpdateStatus(localPaymentId, serverPaymentId, status)

      is UpdatePaymentsStatusFailure ->
        UpdatePaymentsStatusFailureEvent

      is UpdatePaymentsFailure ->
        unnamed.UpdatePaymentsFailure.INSTANCE

      is UpdatePaymentsStatusSuccess ->
        unnamed.UpdatePaymentsStatusSuccess.INSTANCE

      is UploadCoordinatorWakeupTask -> UploadCoordinatorWakeupTaskEvent
      is UploadCoordinatorMissingLocationId -> unnamed.UploadCoordinatorMissingLocationId.MISSING_LOCATION_ID
      is UploadCoordinatorOnEnterScope -> UploadCoordinatorOnEnterScopeEvent
      is UploadCoordinatorOnExitScope -> UploadCoordinatorOnExitScopeEvent
      is UploadCoordinatorGetStatus -> unnamed.UploadCoordinatorGetStatus.GETTING_STATUS
      is UploadCoordinatorStatusReceived -> UploadCoordinatorStatusReceivedEvent(this.status)
      is CleanUpDifferentAppPaymentSuccess -> CleanUpDifferentAppPaymentSuccessEvent
    }
  }

  /**
   * Mirrors toLogEvent case for case, but every target comes from OfflinePaymentEvent. When a
   * field is added to a subclass, both mappings need the new argument in the same position. For
   * example, UpdateStatus("l1", null, "UPLOADED") yields OfflinePaymentEvent.UpdateStatus("l1",
   * null, "UPLOADED").
   */
  override fun toEs1Event(): MobilePaymentsSdkEs1Event {
    // Unlike toLogEvent, no branch here needs a package prefix, because each target is reached
    // through the OfflinePaymentEvent qualifier rather than by a simple name that the nested types
    // would shadow.
    return when (this) {
      is Start -> OfflinePaymentEvent.Start
      is OfflinePaymentDeleted -> OfflinePaymentEvent.OfflinePaymentDeleted
      is DeleteUploadedOfflinePaymentsFailure -> OfflinePaymentEvent.DeleteUploadedOfflinePaymentsFailure
      is DeleteNonUploadedOfflinePaymentsFailure -> OfflinePaymentEvent.DeleteNonUploadedOfflinePaymentsFailure
      is DeleteAllOfflinePaymentsFailure -> OfflinePaymentEvent.DeleteAllOfflinePaymentsFailure
      is GetPaymentsFailure -> OfflinePaymentEvent.GetPaymentsFailure
      is GetPaymentsByStatusFailure -> OfflinePaymentEvent.GetPaymentsbyStatusFailure
      is GetPaymentsStatusSuccess -> OfflinePaymentEvent.GetPaymentsStatusSuccess(this.statusResults)
      is StoreOfflinePaymentFailure ->
        OfflinePaymentEvent.StoreOfflinePaymentFailure(this.amount, this.localPaymentId, this.error)

      is StoreOfflinePaymentSuccess ->
        OfflinePaymentEvent.StoreOfflinePaymentSuccess(this.amount, this.localPaymentId)

      is StorePaymentOfflineRenderEvent -> OfflinePaymentEvent.StorePaymentOfflineRenderEvent(this.state)
      is CleanupUploadedPaymentsSuccess -> OfflinePaymentEvent.CleanupUploadedPaymentsSuccess(this.localPaymentId)
      is CleanupUploadedPaymentsFailure -> OfflinePaymentEvent.CleanupUploadedPaymentsFailure
      is CleanupNonUploadedPaymentsSuccess -> OfflinePaymentEvent.CleanupNonUploadedPaymentsSuccess(this.localPaymentId)
      is CleanupNonUploadedPaymentsFailure -> OfflinePaymentEvent.CleanupNonUploadedPaymentsFailure
      is GetUploadedPaymentsSuccess -> OfflinePaymentEvent.GetUploadedPaymentsSuccess(this.batchId, this.paymentCount)
      is GetUploadedPaymentsFailure -> OfflinePaymentEvent.GetUploadedPaymentsFailure(this.batchId, this.error)
      is GetEnqueuedPaymentsSuccess -> OfflinePaymentEvent.GetEnqueuedPaymentsSuccess(this.batchId, this.paymentCount)
      is GetEnqueuedPaymentsFailure -> OfflinePaymentEvent.GetEnqueuedPaymentsFailure(this.batchId, this.error)
      is GetPaymentsStatusFailure -> OfflinePaymentEvent.GetPaymentsStatusFailure(this.error)
      is GetTotalStoredPaymentsAmountFailure -> OfflinePaymentEvent.GetTotalStoredPaymentsAmountFailure
      is PaymentBatchUploadSuccess ->
        OfflinePaymentEvent.PaymentBatchUploadSuccess(this.uploadedAt, this.batchId, this.paymentCount, this.clientIds)

      is PaymentBatchUploadFailure ->
        OfflinePaymentEvent.PaymentBatchUploadFailure(this.uploadedAt, this.batchId, this.paymentCount, this.paymentErrors)

      is PaymentBatchUploadNetworkError ->
        OfflinePaymentEvent.PaymentBatchUploadNetworkError(this.uploadedAt, this.batchId, this.networkError)

      is OfflinePaymentEligibility ->
        OfflinePaymentEvent.OfflinePaymentEligibility(this.paymentAmount, this.transactionPaymentAmountLimit, this.totalStoredPaymentAmount, this.totalStoredPaymentAmountLimit)

      is DatabaseMigration -> OfflinePaymentEvent.DatabaseMigration(this.oldVersion, this.newVersion)
      is ProcessingDecision ->
        OfflinePaymentEvent.ProcessingDecision(
          this.processingMode,
          this.connectivity,
          this.isMerchantEligibleForOfflineProcessing,
          this.isPaymentEligibleOffline,
          this.processingDecision
        )

      is EncryptPaymentPayloadSuccess ->
        OfflinePaymentEvent.EncryptPaymentPayloadSuccess(this.localPaymentId, this.payload)

      is EncryptPaymentPayloadFailure ->
        OfflinePaymentEvent.EncryptPaymentPayloadFailure(this.localPaymentId, this.payload, this.error)

      is UpdateStatus -> OfflinePaymentEvent.UpdateStatus(localPaymentId, serverPaymentId, status)
      is UpdatePaymentsStatusFailure -> OfflinePaymentEvent.UpdatePaymentsStatusFailure
      is UpdatePaymentsFailure -> OfflinePaymentEvent.UpdatePaymentsFailure
      is UpdatePaymentsStatusSuccess -> OfflinePaymentEvent.UpdatePaymentsStatusSuccess
      is UploadCoordinatorWakeupTask -> OfflinePaymentEvent.UploadCoordinatorWakeupTask
      is UploadCoordinatorMissingLocationId -> OfflinePaymentEvent.UploadCoordinatorMissingLocationId
      is UploadCoordinatorOnEnterScope -> OfflinePaymentEvent.UploadCoordinatorOnEnterScope
      is UploadCoordinatorOnExitScope -> OfflinePaymentEvent.UploadCoordinatorOnExitScope
      is UploadCoordinatorGetStatus -> OfflinePaymentEvent.UploadCoordinatorGetStatus
      is UploadCoordinatorStatusReceived -> OfflinePaymentEvent.UploadCoordinatorStatusReceived(this.status)
      is CleanUpDifferentAppPaymentSuccess -> OfflinePaymentEvent.CleanUpDifferentAppPaymentSuccess
    }
  }
}
