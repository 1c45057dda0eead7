/*
 * Defines a closed set of analytics events for offline payments, covering the processing decision,
 * payload encryption, local storage, batch upload, cleanup, status queries, schema migration and
 * the upload coordinator's lifecycle. Each subtype hands one action string from the private
 * companion constants to the MobilePaymentsSdkEs1Event constructor, so the action is fixed by the
 * type chosen. Data classes carry per-event details as constructor properties, while data objects
 * carry none and are singletons. The one exception is UploadCoordinatorStatusReceived, whose
 * action is built from its own argument.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * The constructor parameter is not a property here; it only forwards action to the superclass.
 * Being sealed, every subtype is declared in this file, so a when over OfflinePaymentEvent can be
 * exhaustive without an else branch.
 */
sealed class OfflinePaymentEvent(action: String) : MobilePaymentsSdkEs1Event(action) {
    /**
     * The three middle fields are nullable, so this event can be built before connectivity or
     * eligibility is known. Merchant eligibility is a Boolean, but payment eligibility is a
     * String, so it can hold more than two outcomes.
     */
    data class ProcessingDecision(
        val processing_mode: String,
        val connectivity: String?,
        val is_merchant_eligible_for_offline_processing: Boolean?,
        val is_payment_eligible_offline: String?,
        val processing_decision: String
    ) : OfflinePaymentEvent(action = PAYMENT_PROCESSING_DECISION)

    /**
     * Success and failure share local_payment_id and payload. The failure variant adds only the
     * error text, so both outcomes of one encryption can be matched by id.
     */
    data class EncryptPaymentPayloadSuccess(val local_payment_id: String, val payload: String) : OfflinePaymentEvent(
        action = ENCRYPT_PAYMENT_PAYLOAD_SUCCESS
    )

    data class EncryptPaymentPayloadFailure(val local_payment_id: String, val payload: String, val error: String) : OfflinePaymentEvent(
        action = ENCRYPT_PAYMENT_PAYLOAD_FAILURE
    )

    /**
     * Amount is a String here, unlike the Long amounts in OfflinePaymentEligibility, so no
     * arithmetic is done on it at this level.
     */
    data class StoreOfflinePaymentSuccess(val amount: String, val local_payment_id: String) : OfflinePaymentEvent(
        action = STORE_OFFLINE_PAYMENT_SUCCESS
    )

    data class StoreOfflinePaymentFailure(val amount: String, val local_payment_id: String, val error: String) : OfflinePaymentEvent(
        action = STORE_OFFLINE_PAYMENT_FAILURE
    )

    /**
     * The three upload outcomes share batch_id and a nullable uploaded_at. Success lists
     * client_ids alongside payment_count. Failure reports errors as one String, and the
     * network-error variant has no payment_count at all.
     */
    data class PaymentBatchUploadSuccess(
        val uploaded_at: String?,
        val batch_id: String,
        val payment_count: Int,
        val client_ids: List<String>
    ) : OfflinePaymentEvent(action = PAYMENT_BATCH_UPLOAD_SUCCESS)

    data class PaymentBatchUploadFailure(
        val uploaded_at: String?,
        val batch_id: String,
        val payment_count: Int,
        val payment_errors: String
    ) : OfflinePaymentEvent(action = PAYMENT_BATCH_UPLOAD_FAILURE)

    data class PaymentBatchUploadNetworkError(
        val uploaded_at: String?,
        val batch_id: String,
        val network_error: String
    ) : OfflinePaymentEvent(action = PAYMENT_BATCH_UPLOAD_NETWORK_ERROR)

    /**
     * When the caller passes no list, the default is a one-element list holding a fixed text, not
     * payment ids.
     */
    data class CleanupNonUploadedPaymentsSuccess(val local_payment_id: List<String> = listOf("TODO R2-4486 Log Individual Deleted Payment Ids")) : OfflinePaymentEvent(
        action = CLEANUP_NON_UPLOADED_PAYMENTS_SUCCESS
    )

    /**
     * As a data object this is a single shared instance. Its equality is by identity and its
     * toString is its class name, so it carries nothing beyond the action.
     */
    data object CleanupNonUploadedPaymentsFailure : OfflinePaymentEvent(
        action = CLEANUP_NON_UPLOADED_PAYMENTS_FAILURE
    )

    data class CleanupUploadedPaymentsSuccess(val local_payment_id: List<String>) : OfflinePaymentEvent(
        action = CLEANUP_UPLOADED_PAYMENTS_SUCCESS
    )
    data object CleanupUploadedPaymentsFailure : OfflinePaymentEvent(
        action = CLEANUP_UPLOADED_PAYMENTS_FAILURE
    )

    data object CleanUpDifferentAppPaymentSuccess : OfflinePaymentEvent(
        action = CLEAN_UP_DIFFERENT_APP_PAYMENT_SUCCESS
    )

    /**
     * State is taken as free text, so any caller-chosen rendering state name is passed through
     * unchanged.
     */
    data class StorePaymentOfflineRenderEvent(val state: String) : OfflinePaymentEvent(
        action = STORE_PAYMENT_OFFLINE_RENDER_EVENT
    )

    data object DeleteAllOfflinePaymentsFailure : OfflinePaymentEvent(
        action = DELETE_ALL_PAYMENTS_FAILURE)

    data object DeleteUploadedOfflinePaymentsFailure : OfflinePaymentEvent(
        action = DELETE_UPLOADED_PAYMENTS_FAILURE)

    data object DeleteNonUploadedOfflinePaymentsFailure : OfflinePaymentEvent(
        action = DELETE_NON_UPLOADED_PAYMENTS_FAILURE)

    /**
     * Its action is the short value DELETE, with no success or failure suffix, unlike the other
     * delete events.
     */
    data object OfflinePaymentDeleted : OfflinePaymentEvent(
        action = DELETE)

    data object GetPaymentsFailure : OfflinePaymentEvent(action = GET_PAYMENTS_FAILURE)

    /**
     * This is distinct from GetPaymentsFailure, and each has its own action, so the two failing
     * queries stay separable in analytics.
     */
    data object GetPaymentsbyStatusFailure : OfflinePaymentEvent(action = GET_PAYMENTS_BY_STATUS_FAILURE)

    data object GetTotalStoredPaymentsAmountFailure : OfflinePaymentEvent(
        action = GET_TOTAL_STORED_PAYMENTS_AMOUNT_FAILURE
    )

    /**
     * The status query reports its outcome as plain strings: error on failure and a serialized
     * status_results on success.
     */
    data class GetPaymentsStatusFailure(val error: String) : OfflinePaymentEvent(action = GET_PAYMENTS_STATUS_FAILURE)

    data class GetPaymentsStatusSuccess(val status_results: String) : OfflinePaymentEvent(
        action = GET_PAYMENTS_STATUS_SUCCESS
    )

    data object UpdatePaymentsFailure : OfflinePaymentEvent(
        action = UPDATE_PAYMENTS_FAILURE
    )

    data object Start : OfflinePaymentEvent(
        action = START
    )

    /**
     * server_payment_id is nullable, so a status change can be logged for a payment that has no
     * server-side id yet.
     */
    data class UpdateStatus(val local_payment_id: String, val server_payment_id: String?, val status: String) : OfflinePaymentEvent(
        action = UPDATE_STATUS
    )

    /**
     * The uploaded and enqueued fetch events are keyed by batch_id. Success reports a count and
     * failure reports error text, giving four actions in all.
     */
    data class GetUploadedPaymentsSuccess(val batch_id: String, val payment_count: Int) : OfflinePaymentEvent(
        action = GET_UPLOADED_PAYMENTS_SUCCESS
    )

    data class GetUploadedPaymentsFailure(val batch_id: String, val error: String) : OfflinePaymentEvent(
        action = GET_UPLOADED_PAYMENTS_FAILURE
    )

    data class GetEnqueuedPaymentsSuccess(val batch_id: String, val payment_count: Int) : OfflinePaymentEvent(
        action = GET_ENQUEUED_PAYMENTS_SUCCESS
    )

    data class GetEnqueuedPaymentsFailure(val batch_id: String, val error: String) : OfflinePaymentEvent(
        action = GET_ENQUEUED_PAYMENTS_FAILURE
    )
    /**
     * Carries each amount next to its limit, so one event shows both the single-payment check and
     * the total-stored check. For example, a payment of 5000 against a limit of 10000, with 40000
     * already stored against a limit of 50000, would be logged as these four Longs.
     */
    data class OfflinePaymentEligibility(
        val payment_amount: Long,
        val transaction_payment_amount_limit: Long,
        val total_stored_payment_amount: Long,
        val total_stored_payment_amount_limit: Long
    ) : OfflinePaymentEvent(action = OFFLINE_PAYMENT_ELIGIBILITY)


    data object UpdatePaymentsStatusFailure : OfflinePaymentEvent(action = UPDATE_PAYMENTS_STATUS_FAILURE)

    data object UpdatePaymentsStatusSuccess : OfflinePaymentEvent(action = UPDATE_PAYMENTS_STATUS_SUCCESS)

    /**
     * Logs the schema version pair of a local database upgrade. These two properties are
     * camelCase, unlike the rest of this hierarchy.
     */
    data class DatabaseMigration(val oldVersion: Int, val newVersion: Int) : OfflinePaymentEvent(action = SCHEMA_MIGRATE)

    /**
     * These coordinator events mark lifecycle points: an early exit when no location id is
     * present, entering and leaving scope, a wakeup task, and a status request.
     */
    data object UploadCoordinatorMissingLocationId : OfflinePaymentEvent(
        action = UPLOAD_COORDINATOR_MISSING_LOCATION_ID
    )
    data object UploadCoordinatorOnEnterScope : OfflinePaymentEvent(
        action = UPLOAD_COORDINATOR_START
    )

    data object UploadCoordinatorOnExitScope : OfflinePaymentEvent(
        action = UPLOAD_COORDINATOR_STOP
    )

    data object UploadCoordinatorWakeupTask : OfflinePaymentEvent(action = UPLOAD_COORDINATOR_WAKEUP_TASK)

    data object UploadCoordinatorGetStatus : OfflinePaymentEvent(action = UPLOAD_COORDINATOR_GET_STATUS)

    /**
     * The action is computed per instance by appending status to the prefix. For example, a status
     * of "IDLE" gives "UPLOAD_COORDINATOR_STATUS_RECEIVED: IDLE", so each distinct status yields a
     * distinct action string as well as the status property.
     */
    data class UploadCoordinatorStatusReceived(val status: String): OfflinePaymentEvent(
        action = UPLOAD_COORDINATOR_STATUS_RECEIVED + status
    )

    /**
     * The constants are private, so only subtypes in this class can pick an action. Several values
     * differ from their constant names (for example those at 173, 182, 183, 194 and 196–201), so
     * analytics lookups must use the string value, not the Kotlin name.
     */
    companion object {
        private const val PAYMENT_PROCESSING_DECISION = "PAYMENT_PROCESSING_DECISION"
        private const val ENCRYPT_PAYMENT_PAYLOAD_SUCCESS = "ENCRYPT_PAYMENT_PAYLOAD_SUCCESS"
        private const val ENCRYPT_PAYMENT_PAYLOAD_FAILURE = "ENCRYPT_PAYMENT_PAYLOAD_FAILURE"
        private const val STORE_OFFLINE_PAYMENT_SUCCESS = "STORE_OFFLINE_PAYMENT_SUCCESS"
        private const val STORE_OFFLINE_PAYMENT_FAILURE = "STORE_OFFLINE_PAYMENT_FAILURE"
        private const val PAYMENT_BATCH_UPLOAD_SUCCESS = "PAYMENT_BATCH_UPLOAD_SUCCESS"
        private const val PAYMENT_BATCH_UPLOAD_FAILURE = "PAYMENT_BATCH_UPLOAD_FAILURE"
        private const val PAYMENT_BATCH_UPLOAD_NETWORK_ERROR = "PAYMENT_BATCH_UPLOAD_NETWORK_ERROR"
        private const val CLEANUP_NON_UPLOADED_PAYMENTS_SUCCESS = "CLEANUP_NON_UPLOADED_PAYMENTS_SUCCESS"
        private const val CLEANUP_NON_UPLOADED_PAYMENTS_FAILURE = "CLEANUP_NON_UPLOADED_PAYMENTS_FAILURE"
        private const val CLEANUP_UPLOADED_PAYMENTS_SUCCESS = "CLEANUP_UPLOADED_PAYMENTS_SUCCESS"
        private const val CLEANUP_UPLOADED_PAYMENTS_FAILURE = "CLEANUP_UPLOADED_PAYMENTS_FAILURE"
        private const val CLEAN_UP_DIFFERENT_APP_PAYMENT_SUCCESS = "CLEANUP_DIFFERENT_APPLICATION_PAYMENTS_SUCCESS"
        private const val STORE_PAYMENT_OFFLINE_RENDER_EVENT = "STORE_PAYMENT_OFFLINE_RENDER_EVENT"
        private const val DELETE_ALL_PAYMENTS_FAILURE = "DELETE_ALL_PAYMENTS_FAILURE"
        private const val DELETE_UPLOADED_PAYMENTS_FAILURE = "DELETE_UPLOADED_PAYMENTS_FAILURE"
        private const val DELETE_NON_UPLOADED_PAYMENTS_FAILURE = "DELETE_NON_UPLOADED_PAYMENTS_FAILURE"
        private const val DELETE = "DELETE"
        private const val GET_PAYMENTS_BY_STATUS_FAILURE = "GET_PAYMENTS_BY_STATUS_FAILURE"
        private const val GET_PAYMENTS_FAILURE = "GET_PAYMENTS_FAILURE"
        private const val GET_TOTAL_STORED_PAYMENTS_AMOUNT_FAILURE = "GET_TOTAL_STORED_PAYMENTS_AMOUNT_FAILURE"
        private const val GET_PAYMENTS_STATUS_SUCCESS = "QUEUEBERT_GET_PAYMENTS_STATUS_SUCCESS"
        private const val GET_PAYMENTS_STATUS_FAILURE = "QUEUEBERT_GET_PAYMENTS_STATUS_FAILURE"
        private const val UPDATE_PAYMENTS_FAILURE = "UPDATE_PAYMENTS_FAILURE"
        private const val START = "START"
        private const val UPDATE_STATUS = "UPDATE_STATUS"
        private const val GET_UPLOADED_PAYMENTS_SUCCESS = "GET_UPLOADED_PAYMENTS_SUCCESS"
        private const val GET_UPLOADED_PAYMENTS_FAILURE = "GET_UPLOADED_PAYMENTS_FAILURE"
        private const val GET_ENQUEUED_PAYMENTS_SUCCESS = "GET_ENQUEUED_PAYMENTS_SUCCESS"
        private const val GET_ENQUEUED_PAYMENTS_FAILURE = "GET_ENQUEUED_PAYMENTS_FAILURE"
        private const val OFFLINE_PAYMENT_ELIGIBILITY = "OFFLINE_PAYMENT_ELIGIBILITY"
        private const val UPDATE_PAYMENTS_STATUS_FAILURE = "UPDATE_PAYMENTS_STATUS_FAILURE"
        private const val UPDATE_PAYMENTS_STATUS_SUCCESS = "UPDATE_PAYMENTS_STATUS_SUCCESS"
        private const val SCHEMA_MIGRATE = "SCHEME_MIGRATE"

        private const val UPLOAD_COORDINATOR_MISSING_LOCATION_ID = "UPLOAD_COORDINATOR_MISSING_LOCATION_ID_EXIT_EARLY"
        private const val UPLOAD_COORDINATOR_START = "UPLOAD_COORDINATOR_STARTING"
        private const val UPLOAD_COORDINATOR_STOP = "UPLOAD_COORDINATOR_STOPPING"
        private const val UPLOAD_COORDINATOR_WAKEUP_TASK = "UPLOAD_COORDINATOR_STARTING_WAKEUP_TASK"
        private const val UPLOAD_COORDINATOR_GET_STATUS = "UPLOAD_COORDINATOR_GETTING_STATUS"
        // The trailing colon and space exist for the concatenation in
        // UploadCoordinatorStatusReceived. Removing them would run the prefix straight into the
        // status text.
        private const val UPLOAD_COORDINATOR_STATUS_RECEIVED = "UPLOAD_COORDINATOR_STATUS_RECEIVED: "
    }
}
