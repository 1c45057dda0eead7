/*
 * Keeps offline payments held in local storage in step with the Queuebert service while the
 * coordinator's scope is active. Entering the scope launches two coroutines: a one-time cleanup of
 * local storage and a loop that wakes every five minutes. On each wake where connectivity is
 * CONNECTED, the loop first asks the server for the status of uploaded payments and writes the
 * matching local updates, then uploads queued payments and records the per-payment outcome. Both
 * steps share batchId, which tags their analytics events and is renewed after each connected pass.
 * The remaining public methods turn storage results into UploadCoordinatorResult values.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import androidx.annotation.VisibleForTesting
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusResponse
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentResult
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsResponse
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus.QUEUED
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus.UPLOADED
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.CleanUpDifferentAppPaymentSuccess
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.CleanupUploadedPaymentsSuccess
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.GetEnqueuedPaymentsFailure
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.GetEnqueuedPaymentsSuccess
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.GetPaymentsStatusFailure
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.GetPaymentsStatusSuccess
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.GetUploadedPaymentsFailure
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.GetUploadedPaymentsSuccess
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.PaymentBatchUploadFailure
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.PaymentBatchUploadNetworkError
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.PaymentBatchUploadSuccess
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.UpdatePaymentsStatusSuccess
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.UploadCoordinatorMissingLocationId
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.UploadCoordinatorOnEnterScope
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.UploadCoordinatorOnExitScope
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.UploadCoordinatorStatusReceived
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.UploadCoordinatorWakeupTask
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageOutput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.payment.offline.PropertyUpdate.NoUpdate
import com.squareup.sdk.mobilepayments.payment.offline.PropertyUpdate.UpdateWith
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator.UploadCoordinatorResult
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import org.threeten.bp.LocalDateTime
import unnamed.FailureNotification
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.SuccessNotification
import unnamed.UuidGenerator
import unnamed.createScope

/**
 * Implementation of [UploadCoordinator]
 *
 * Handles the lifecycle of the offline enqueued payments, most notably including:
 * - The active polling loop used to upload any enqueued payments
 * - The active polling loop used to get status updates on previously uploaded payments
 * - Cleaning up payments in local storage (old uploaded ones and those of other applications).
 *
 */
internal class RealUploadCoordinator @Inject constructor(
  private val offlineStorage: OfflineStorage,
  private val networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
  private val queuebertService: QueuebertService,
  private val merchantLocationProvider: MerchantLocationProvider,
  private val queuebertRequestFactory: CreateQueuebertRequestFactory,
  private val ioContext: CoroutineContext,
  private val applicationId: String,
  private val dateTimeFormat: DateTimeFormat,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val uuidGenerator: UuidGenerator
) : UploadCoordinator, ScopeListener {
  // Identifies the current upload batch in analytics events
  @VisibleForTesting
  internal lateinit var batchId: String

  // Used by tests to disable aspects of the repeating loop for more controlled testing
  @VisibleForTesting
  internal var skipUploadPayments = false

  /**
   * When true, the status-refresh step of every loop pass returns at once; skipUploadPayments
   * turns off the upload step the same way.
   */
  @VisibleForTesting
  internal var skipUpdateOfflinePayments = false

  /**
   * Sends the whole list in one queueV2Payments request on ioContext. Per-payment results are
   * returned only when the batch status is SUCCESS; any other batch status, or a transport
   * failure, is logged and gives an empty list, so the caller writes no local updates and the
   * payments stay QUEUED for the next pass. uploadedAt is used only in the analytics events here.
   */
  private suspend fun uploadPayments(
    listToUpload: List<OfflineStorageOutput>,
    uploadedAt: LocalDateTime
  ): List<QueueV2PaymentResult> = withContext(ioContext) {
    when (val result = queuebertService
      .queueV2Payments(queuebertRequestFactory.createQueueV2PaymentsRequest(listToUpload))
      .awaitSuccessOrFailure()
    ) {
      is SuccessNotification -> {
        val queueV2PaymentsResponse = result.response as QueueV2PaymentsResponse
        val resultList = (queueV2PaymentsResponse).queue_payment_result
        if (queueV2PaymentsResponse.batch_status ==
          QueueV2PaymentsResponse.BatchStatus.SUCCESS
        ) {
          // The count is the full result size, but mapNotNull drops results without a client id
          // from the id list, so the two can differ.
          analytics.logEvent(
            PaymentBatchUploadSuccess(
              uploadedAt.toString(),
              batchId,
              resultList.size,
              resultList.mapNotNull { it.id?.client_id }
            )
          )
          resultList
        } else {
          // Each result's client id and error message are flattened into one string for the
          // failure event.
          analytics.logEvent(
            PaymentBatchUploadFailure(
              uploadedAt.toString(),
              batchId,
              resultList.size,
              resultList.map {
                "client_id=${it.id?.client_id}, error_message=${it.error_message}"
              }.toString()
            )
          )
          listOf()
        }
      }
      is FailureNotification -> {
        // Only the class name of the failure result is logged, not its contents.
        analytics.logEvent(
          PaymentBatchUploadNetworkError(
            uploadedAt.toString(),
            batchId,
            result.result::class.java.name
          )
        )
        listOf()
      }
    }
  }

  /**
   * Turns one upload result into a storage update. SUCCESS stores the server id and upload time
   * and marks the payment UPLOADED while keeping its encrypted payload; FAILURE stores the server
   * id, leaves uploadedAt unchanged, marks FAILED_TO_UPLOAD and removes the payload. Any other
   * status throws, which is why the caller filters to these two first; a result with a null id
   * throws on id!!.
   */
  private fun QueueV2PaymentResult.toLocalPaymentUpdateWith(uploadedAt: LocalDateTime): LocalPaymentUpdate {
    if (status != QueueV2PaymentResult.Status.SUCCESS &&
      status != QueueV2PaymentResult.Status.FAILURE
    ) {
      throw IllegalArgumentException("QueueV2PaymentResult.toLocalPaymentUpdate only supports SUCCESS, FAILURE")
    }
    return when (status) {
      QueueV2PaymentResult.Status.SUCCESS -> LocalPaymentUpdate(
        clientIdPrimaryKey = id!!.client_id,
        newServerPaymentId = UpdateWith(id!!.server_id),
        newUploadedAt = UpdateWith(uploadedAt),
        newStatus = UpdateWith(OfflineStatus.UPLOADED),
        removeEncryptedPayload = false
      )
      QueueV2PaymentResult.Status.FAILURE -> LocalPaymentUpdate(
        clientIdPrimaryKey = id!!.client_id,
        newServerPaymentId = UpdateWith(id!!.server_id),
        newUploadedAt = NoUpdate(),
        newStatus = UpdateWith(OfflineStatus.FAILED_TO_UPLOAD),
        removeEncryptedPayload = true
      )
      else -> {
        // The guard above already rejects every other status, so this branch only completes the
        // when.
        throw IllegalArgumentException(
          "toLocalPaymentUpdate does not support $status"
        )
      }
    }
  }

  /**
   * Status-refresh step of a loop pass: reads uploaded payments for the merchant's location, asks
   * the server for their status and stores the resulting changes.
   */
  private suspend fun fetchUploadedPaymentsAndUpdate() {
    if (skipUpdateOfflinePayments) {
      return
    }

    // A null or empty location id logs an event and skips this step for the pass; the upload step
    // still runs afterwards.
    val locationId = merchantLocationProvider.merchantLocationId()
    if (locationId.isNullOrEmpty()) {
      analytics.logEvent(
        UploadCoordinatorMissingLocationId
      )
      return
    }

    // Reads at most DEFAULT_FETCH_LIMIT (100) UPLOADED payments for this location.
    when (val result = offlineStorage.getPayments(
      UPLOADED,
      true,
      locationId,
      DEFAULT_FETCH_LIMIT
    )) {
      is StorageSuccess -> {
        analytics.logEvent(
          GetUploadedPaymentsSuccess(
            batchId,
            result.parameters.size
          )
        )
        // An empty read makes no network call.
        if (result.parameters.isNotEmpty()) {
          val list = getPaymentStatusWith(result.parameters)
          if (list.isNotEmpty()) list
            .filter {
              // Only these four statuses have a mapping; payments with any other status are left
              // as they are and asked about again on a later pass. For example, results PROCESSED,
              // FAILED and one other status give two updates.
              it.status == GetV2PaymentStatusResult.Status.PROCESSED ||
                it.status == GetV2PaymentStatusResult.Status.FAILED ||
                it.status == GetV2PaymentStatusResult.Status.NOT_FOUND ||
                it.status == GetV2PaymentStatusResult.Status.UNKNOWN
            }
            .map { it.toLocalPaymentUpdateWith() }
            .takeIf { it.isNotEmpty() }
            ?.let { uploadedPaymentsList ->
              offlineStorage.updatePayments(uploadedPaymentsList)
              // Logged once updatePayments returns; if no result passed the filter, neither the
              // update nor this event happens.
              analytics.logEvent(
                UpdatePaymentsStatusSuccess
              )
            }
        }
      }
      is StorageError -> analytics.logEvent(
        GetUploadedPaymentsFailure(
          batchId,
          result.message
        )
      )
      else -> {}
    }
  }

  /**
   * Requests the server status of the given payments on ioContext. A transport failure is logged
   * and gives an empty list, so the caller changes nothing locally.
   */
  private suspend fun getPaymentStatusWith(
    listToUpload: List<OfflineStorageOutput>
  ): List<GetV2PaymentStatusResult> = withContext(ioContext) {
    when (val result = queuebertService
      .getV2PaymentsStatus(queuebertRequestFactory.createV2PaymentsStatusRequest(listToUpload))
      .awaitSuccessOrFailure()
    ) {
      is SuccessNotification -> {
        (result.response as GetV2PaymentsStatusResponse).payment_status_result.let {
          // The whole result list is logged as its string form.
          analytics.logEvent(
            GetPaymentsStatusSuccess(
              it.toString()
            )
          )
          it
        }
      }
      is FailureNotification -> {
        analytics.logEvent(
          GetPaymentsStatusFailure(result.result::class.java.name)
        )
        listOf()
      }
    }
  }

  /**
   * Turns one status result into a storage update; fields not passed take the LocalPaymentUpdate
   * defaults. PROCESSED stores the server id, marks PROCESSED and removes the payload; FAILED only
   * marks FAILED_TO_PROCESS; UNKNOWN only removes the payload. Any other status throws, and a null
   * id throws on id!!.
   */
  private fun GetV2PaymentStatusResult.toLocalPaymentUpdateWith(): LocalPaymentUpdate {
    if (status != GetV2PaymentStatusResult.Status.PROCESSED &&
      status != GetV2PaymentStatusResult.Status.FAILED &&
      status != GetV2PaymentStatusResult.Status.NOT_FOUND &&
      status != GetV2PaymentStatusResult.Status.UNKNOWN
    ) {
      throw IllegalArgumentException("GetV2PaymentStatusResult.toLocalPaymentUpdate only supports PROCESSED, FAILED, NOT_FOUND, and UNKNOWN")
    }
    return when (status) {
      GetV2PaymentStatusResult.Status.PROCESSED ->
        LocalPaymentUpdate(
          clientIdPrimaryKey = id!!.client_id,
          newServerPaymentId = UpdateWith(id!!.server_id),
          newStatus = UpdateWith(OfflineStatus.PROCESSED),
          removeEncryptedPayload = true
        )
      GetV2PaymentStatusResult.Status.FAILED ->
        LocalPaymentUpdate(
          clientIdPrimaryKey = id!!.client_id,
          newStatus = UpdateWith(OfflineStatus.FAILED_TO_PROCESS)
        )
      // Clearing uploadedAt and going back to QUEUED makes the payment eligible for upload again;
      // because this step runs before uploadPayments in the same pass, it can be re-sent in that
      // pass if it falls within the 100 oldest queued payments.
      GetV2PaymentStatusResult.Status.NOT_FOUND ->
        LocalPaymentUpdate(
          clientIdPrimaryKey = id!!.client_id,
          newUploadedAt = UpdateWith(null),
          newStatus = UpdateWith(OfflineStatus.QUEUED)
        )
      GetV2PaymentStatusResult.Status.UNKNOWN ->
        LocalPaymentUpdate(
          clientIdPrimaryKey = id!!.client_id,
          removeEncryptedPayload = true
        )
      else ->
        throw IllegalArgumentException("GetV2PaymentStatusResult.toLocalPaymentUpdate only supports PROCESSED, FAILED, NOT_FOUND, and UNKNOWN")
    }
  }

  /**
   * Upload step of a loop pass: reads queued payments, sends them as one batch and stores the
   * per-payment outcome.
   */
  private suspend fun uploadPayments() {
    if (skipUploadPayments) {
      return
    }

    // No location id is passed here, unlike the status-refresh read; at most 100 payments are
    // read, sorted by created date.
    when (val result = offlineStorage.getPayments(
      QUEUED,
      shouldSortByCreatedDate = true,
      fetchLimit = DEFAULT_FETCH_LIMIT
    )) {
      is StorageSuccess -> {
        analytics.logEvent(
          GetEnqueuedPaymentsSuccess(
            batchId,
            result.parameters.size
          )
        )
        if (result.parameters.isNotEmpty()) {
          // One timestamp is shared by the batch's analytics events and every UPLOADED update, so
          // all payments in a batch get the same uploadedAt.
          val uploadTimestamp = dateTimeFormat.getCurrentLocalDateTime()
          // Results with a status other than SUCCESS or FAILURE produce no update and remain
          // QUEUED, so they are sent again on a later pass.
          uploadPayments(result.parameters, uploadTimestamp)
            .takeIf { it.isNotEmpty() }
            ?.filter {
              it.status == QueueV2PaymentResult.Status.SUCCESS ||
                it.status == QueueV2PaymentResult.Status.FAILURE
            }
            ?.map { it.toLocalPaymentUpdateWith(uploadTimestamp) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { offlineStorage.updatePayments(it) }
        }
      }
      is StorageError -> analytics.logEvent(
        GetEnqueuedPaymentsFailure(
          batchId,
          result.message
        )
      )
      else -> {}
    }
  }

  // repeating loop, coordinating payment sync work in one pass.
  private suspend fun startRepeatingTasks() = coroutineScope {
    // Runs until the coroutine is cancelled; delay below also returns early on cancellation.
    while (isActive) {
      // Connectivity is checked again on every wake, and each wake is logged even when no work
      // follows.
      val connectionStatus = networkAndSystemHealthMonitor.currentQueuebertConnectivityState()
      analytics.logEvent(
        UploadCoordinatorWakeupTask
      )
      analytics.logEvent(
        UploadCoordinatorStatusReceived(
          connectionStatus.name
        )
      )

      // When not connected the pass does no work and batchId is kept for the next one.
      if (connectionStatus == ConnectivityState.CONNECTED) {
        // Status refresh runs before upload, so payments reset to QUEUED by a NOT_FOUND status can
        // be re-sent in the same pass.
        fetchUploadedPaymentsAndUpdate()
        uploadPayments()

        // Start a new batch id for the next pass.
        batchId = uuidGenerator.randomUuid()
      }

      // The first pass runs at once on launch; later passes follow every five minutes.
      delay(REPEATING_LOOP_MILLISECONDS)
    }
  }

  override fun deletePaymentsWithIds(ids: List<String>) {
    TODO("R2-3714 [MVP] Public API: Add OfflinePaymentQueue.deletePayment(ids) & add [OfflinePaymentEvents.Delete] Log")
  }

  override fun cancelPaymentsWithIds(ids: List<String>) {
    TODO("R2-3713 [MVP] Public API: Add OfflinePaymentQueue.cancelPaymentsUpload(ids)")
  }

  /**
   * Maps the storage result one to one: StorageError becomes Failure with its message,
   * StorageSuccess becomes Success with the amount.
   */
  override fun getCurrentLocationStoredAmount(): UploadCoordinatorResult<Money> {
    return when (val result = offlineStorage.getCurrentLocationStoredAmount()) {
      is StorageError -> UploadCoordinatorResult.Failure(result.message)
      is StorageSuccess -> UploadCoordinatorResult.Success(result.parameters)
    }
  }

  /**
   * Same mapping as above, for every stored payment of the given location.
   */
  override suspend fun getAllPayments(
    locationId: String
  ): UploadCoordinatorResult<List<OfflinePayment>> {
    return when (val result = offlineStorage.getAllPayments(locationId)) {
      is StorageSuccess -> UploadCoordinatorResult.Success(result.parameters)
      is StorageError -> UploadCoordinatorResult.Failure(result.message)
    }
  }

  override fun onEnterScope(parentScope: ScopeContext) {
    // batchId is lateinit, so it must be set here before either coroutine reads it in an analytics
    // event.
    batchId = uuidGenerator.randomUuid()
    analytics.logEvent(
      UploadCoordinatorOnEnterScope
    )
    // Cleanup and the repeating upload loop run in separate scopes.
    val cleanUpTaskScope = parentScope.createScope(EmptyCoroutineContext)
    // The two scopes are launched independently, so cleanup and the first loop pass can run at the
    // same time.
    val uploadRepeatingScope = parentScope.createScope(SupervisorJob())

    // Clean up local storage once on entering the scope.
    cleanUpTaskScope.launch {
      cleanUpLocalStorage()
    }

    uploadRepeatingScope.launch {
      startRepeatingTasks()
    }
  }

  /**
   * Only logs; this method does not itself cancel the coroutines launched in onEnterScope.
   */
  override fun onExitScope() {
    analytics.logEvent(
      UploadCoordinatorOnExitScope
    )
  }

  /**
   * One-time cleanup run on entering the scope; neither call's result is inspected before the
   * success events are logged.
   */
  private suspend fun cleanUpLocalStorage() {
    // Deletes any payments not associated with the current SDK application ID.
    offlineStorage.deletePaymentsWithDifferentAppId(applicationId)
    analytics.logEvent(
      CleanUpDifferentAppPaymentSuccess
    )

    // Clears uploaded payments older than DEFAULT_CLEAR_THRESHOLD_FOR_UPLOADED_PAYMENTS_DAYS days
    // from local storage.
    val olderThanDate = LocalDateTime.now().minusDays(DEFAULT_CLEAR_THRESHOLD_FOR_UPLOADED_PAYMENTS_DAYS)
    // The cutoff uses device local time; for example, running at noon on the 20th removes uploaded
    // payments older than noon on the 6th.
    offlineStorage.deleteUploadedPaymentsOlderThan(
      olderThanDate
    )
    analytics.logEvent(
      CleanupUploadedPaymentsSuccess()
    )
  }

  companion object {
    /**
     * 5 minutes, that is 300,000 ms between loop passes.
     */
    private val REPEATING_LOOP_MILLISECONDS = 5.minutes.inWholeMilliseconds
    /**
     * Age in days after which uploaded payments are removed by cleanUpLocalStorage.
     */
    private const val DEFAULT_CLEAR_THRESHOLD_FOR_UPLOADED_PAYMENTS_DAYS = 14L
    /**
     * Per-pass read limit for both steps; with 250 queued payments, uploading them all takes three
     * connected passes, roughly ten minutes or more.
     */
    private const val DEFAULT_FETCH_LIMIT = 100
  }
}
