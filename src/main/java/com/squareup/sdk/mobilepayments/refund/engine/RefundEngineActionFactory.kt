/*
 * Builds the workflow actions that drive the refund engine's states: collecting refund
 * destinations, sending refunds to the server, handling retryable network errors, and reporting
 * success, failure or cancellation. Actions made with safeRefundAction or safeEventHandler run
 * only when the current state has the expected type; otherwise onLogUnsafeEvent logs the mismatch
 * and records it in analytics. The success, failure and cancellation handlers log one analytics
 * event per entry in props.apiParams before emitting output. A retryable error keeps the
 * processing state inside it so that retryHandler can restore that state.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.applyTo
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat
import unnamed.EmvSwipeSource
import unnamed.SafeUpdater

internal class RefundEngineActionFactory @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val base64Encoder: Base64Encoder,
) : WorkflowActionFactory<RefundEngineProperties, RefundEngineState, RefundEngineOutput>() {

  private fun refundAction(
    name: String,
    block: WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput>.Updater.() -> Unit
  ) = outputHandler(name, block)

  internal fun appendDestinationIdAndProceed(
    destinationId: String,
  ) = safeRefundAction<RefundEngineState.CollectingRefundDestinationData>("appendDestinationIdAndProceed") {
    val destinations = currentState.destinations
    // indexOfFirst returns -1 when every destination is collected, so no destination changes.
    // Example: with destinations [collected, pending, pending], only index 1 receives the id.
    val updatedDestinations = destinations.mapIndexed { index, destination ->
      // Only the first destination that is not collected yet receives the id.
      if (index == destinations.indexOfFirst { !it.isCollected }) {
        destination.copy(destinationId = destinationId)
      } else {
        destination
      }
    }
    // The state stays in collection while any destination still lacks collection; an empty or
    // fully collected list moves on to server processing.
    updater.state = if (updatedDestinations.isNotEmpty() && updatedDestinations.any {
        !it.isCollected
      }) {
      RefundEngineState.CollectingRefundDestinationData(updatedDestinations)
    } else {
      RefundEngineState.ProcessingRefundsWithServer(updatedDestinations)
    }
  }

  /**
   * Emits a user cancellation without changing state and, unlike handleCanceledRefund, logs no
   * analytics.
   */
  internal fun cancelHandler(context: BaseRenderContext<*, *, *>) = eventHandler(
    context,
    "refundEngineCancelHandler"
  ) {
    setOutput(RefundEngineOutput.Result.Canceled(RefundEngineOutput.Result.Canceled.CanceledReason.UserCanceled))
  }

  /**
   * Runs [block] only when the current state is a [C]; otherwise the action is reported as unsafe.
   */
  private inline fun <reified C : RefundEngineState> safeRefundAction(
    name: String,
    crossinline block: SafeUpdater<RefundEngineProperties, RefundEngineState, RefundEngineOutput, C>.() -> Unit
  ) = safeOutputHandler<C>(name, block)

  internal fun handleCanceledRefund(
    canceledReason: RefundEngineOutput.Result.Canceled.CanceledReason,
  ) = refundAction("canceledRefundHandler") {
    props.apiParams.forEach {
      analytics.logEvent(RefundAppLogEvent.RefundCancelEvent(
        it.idempotencyKey,
        canceledReason,
      ))
    }
    setOutput(RefundEngineOutput.Result.Canceled(canceledReason))
  }

  fun handleEbtSwipeDetected(
    swipe: EmvSwipeSource
  ) = safeRefundAction<RefundEngineState.CollectingRefundDestinationData>("handleEbtSwipeDetected") {
    log { "EBT card swipe detected" }
    // Only records the EBT swipe on the state; no destination id is assigned, so collection
    // continues.
    updateState(currentState.copy(ebtSwipeFromEmv = swipe))
  }

  internal fun handleRefundFailed(
    reason: RefundFatalErrorReason,
    errors: List<Error> = emptyList(),
  ) = refundAction("failedRefundHandler") {
    props.apiParams.forEach {
      analytics.logEvent(RefundAppLogEvent.RefundFailureEvent(
        it.idempotencyKey,
        reason,
      ))
    }
    // The state becomes RefundFailed before the fatal error and any server errors are emitted.
    state = RefundEngineState.RefundFailed(reason)
    setOutput(RefundEngineOutput.Event.FatalError(reason, errors))
  }

  fun handleRegularSwipeDetected(
    swipe: EmvSwipeSource
  ) = safeRefundAction<RefundEngineState.CollectingRefundDestinationData>("handleRegularSwipeDetected") {
    log { "Regular card swipe detected" }
    val contactCardSource = PaymentSource.ContactCardSource(
      base64Encoder = base64Encoder,
      readerType = swipe.readerType.toReaderType(),
    )
    // The card bytes are serialized with the two remaining arguments passed as null.
    val serializedContactCardSource =
      contactCardSource.toBase64String(swipe.cardBytes, null, null)
    // Reuses appendDestinationIdAndProceed by applying it to the current props and state and
    // keeping only the resulting state. The serialized card becomes the next uncollected
    // destination's id, which may move the engine to server processing. Any output from that inner
    // action is discarded.
    updater.state = appendDestinationIdAndProceed(serializedContactCardSource).applyTo(updater.props, updater.state).first
  }

  fun handleRetryableNetworkError(
    reason: RefundRetryableErrorReason.RetryableNetworkErrorReason
  ) = safeRefundAction<RefundEngineState.ProcessingRefundsWithServer>("handleRetryableNetworkError") {
    // The processing state is kept as previousState so that retryHandler can resume from it
    // unchanged.
    updater.state = RefundEngineState.RetryableNetworkError(reason, currentState)
  }


  internal fun handleSuccessfulRefunds(
    refunds: Map<String, PaymentRefund>, additionalDetails: Any?
  ) = refundAction("successfulRefundHandler") {

    props.apiParams.forEach { refundParams ->
      val refund = if (refundParams.paymentId == null) {
        refunds.values.firstOrNull()
      } else {
        refunds[refundParams.paymentId]
      } ?: run {
        // error throws an IllegalStateException when no refund matches a param.
        error("Unexpected mismatch between collected refunds and params")
        return@refundAction
      }

      analytics.logEvent(
        RefundAppLogEvent.RefundSuccessEvent(
          refundParams.idempotencyKey, refundParams.refundType.name, refund
        )
      )
    }
    // The output is set before the state becomes RefundApproved with the same refund map.
    setOutput(RefundEngineOutput.Result.Finished(refunds, additionalDetails))
    state = RefundEngineState.RefundApproved(refunds)
  }

  private fun log(message: () -> String) {
    logcat(LogPriority.VERBOSE, message = message)
  }

  override fun onLogUnsafeEvent(name: String, state: Any?) {
    // Called when a safe action finds a state of the wrong type; the state's string form is logged
    // and sent to analytics.
    log { "Unsafe Workflow Action: $name received an unexpected state that was not safe to cast: $state" }
    analytics.logEvent(RefundWorkflowLogEvent.ActionInWrongState(name, state.toString()))
  }
  internal fun retryHandler(context: BaseRenderContext<*, *, *>) =
    safeEventHandler<RefundEngineState.RetryableNetworkError>(
      context,
      "retryRefundAfterNonFatalErrorHandler"
    ) {
      // Returns to the ProcessingRefundsWithServer state that was saved when the network error
      // occurred.
      updateState(currentState.previousState)
    }
}
