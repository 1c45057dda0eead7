/*
 * Drives a refund as a workflow state machine: initialState turns the props' refund parameters
 * into destinations and starts either by collecting card data or by calling the server. render
 * dispatches on the state. While collecting, it renders the EMV or EBT child workflow for the
 * first uncollected destination and returns that child's rendering directly; the other states
 * start a child, worker or timer and then map the state to a rendering. A single refund goes
 * through createRefundCallWorkflow, and a batch goes through multiRefundService when that service
 * is injected. actionFactory turns every child output and worker result into an action, and both
 * error states emit a cancel after 30 seconds without interaction.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.resources.Error as ResponseError
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.CollectingRefundData
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.FetchingEncryptionKey
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.ProcessingRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.ReadyForSwipe
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RefundDataCollected
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RefundPinEntryInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RetryableErrorRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.SuccessfulRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.CollectingRefundDestinationData
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.ProcessingRefundsWithServer
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.RefundApproved
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.RefundDestination
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.RetryableNetworkError
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundCanceled
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundDestinationId
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundFatalError
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowProps
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.CollectingSwipeRendering
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.EbtRefundDataCollected
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.EbtRefundFatalErrorRendering
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.EbtRefundPinEntryInProgress
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.FetchingEbtEncryptionKeyRendering
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.SecureTouchPinCollectionInProgress
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundCanceled
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundDestinationId
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundFatalError
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.SwipePassthroughDetected
import com.squareup.sdk.mobilepayments.services.refund.MultiRefundResponse
import com.squareup.sdk.mobilepayments.services.refund.MultiRefundService
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker

import javax.inject.Inject
import kotlinx.coroutines.rx2.await

import unnamed.EmvSwipeSource
import unnamed.HttpFailure
import unnamed.NetworkError
import unnamed.InvalidSuccess
import unnamed.ServerError
import unnamed.SessionExpired
import unnamed.SuccessResponse

private const val CREATE_REFUND_KEY = "create-refund"

private const val COLLECT_EMV_DATA_KEY = "collect-emv-data"

private const val COLLECT_EBT_DATA_KEY = "collect-ebt-data"

/**
 * Matches the key handleRetryableError gives its timeout worker; FATAL_ERROR_TIMEOUT_WORKER_KEY
 * matches the key in handleRefundFailed.
 */
const val NON_FATAL_ERROR_TIMEOUT_WORKER_KEY = "non-fatal-error-timeout"

const val FATAL_ERROR_TIMEOUT_WORKER_KEY = "fatal-error-timeout"

/**
 * Thirty seconds, the same delay the fatal and non-fatal error timers below pass to Worker.timer.
 */
const val REFUND_ERROR_SCREEN_TIMEOUT_MS = 30_000L

/**
 * Same string processMultiRefund uses as the key of its server-call worker.
 */
const val MULTI_REFUND_CALL_KEY = "CreateMultiRefundsCall"

const val LOG_REFUND_ENGINE_STATE = "log-refund-engine-render-state"


/**
 * Orchestrates initiating refunds and collecting payment information.
 */
internal class RealRefundEngine @Inject constructor(
  private val createRefundCallWorkflow: CreateRefundCallWorkflow,
  private val multiRefundService: MultiRefundService?,
  private val ebtRefundWorkflow: EbtRefundWorkflow,
  private val emvRefundWorkflow: EmvRefundWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val actionFactory: RefundEngineActionFactory,
  private val features: Features,
) : StatefulWorkflow<
      RefundEngineProperties,
      RefundEngineState,
      RefundEngineOutput,
      RefundEngineRendering,
      >(), RefundEngine {
  /**
   * No state is saved, and initialState ignores the snapshot, so a restored workflow rebuilds its
   * state from the props alone.
   */
  override fun snapshotState(state: RefundEngineState) = null

  override fun initialState(
    props: RefundEngineProperties,
    snapshot: Snapshot?,
  ): RefundEngineState {
    // We should have one and only one refund parameters if multiRefundService is null, otherwise
    // we can have a list of multiple refund parameters.
    check(props.apiParams.size == 1 || multiRefundService != null) { "There should either be a " +
      "single refund parameter or we need a multiRefundService.1P can inject the multiRefundService; " +
      "3p can't do multi" }

    val destinations = props.apiParams.map {
      RefundEngineState.RefundDestination(it, null)
    }

    // Collection is needed when at least one destination is not yet collected. For example, two
    // parameters with one uncollected start in CollectingRefundDestinationData, while an empty
    // list or a fully collected list goes straight to ProcessingRefundsWithServer.
    val initialState = when {
      destinations.isNotEmpty() && destinations.any { !it.isCollected } ->
        CollectingRefundDestinationData(destinations)

      else -> ProcessingRefundsWithServer(destinations)
    }

    // Only the state's class name is logged, not its contents.
    analytics.logEvent(
      RefundWorkflowLogEvent.RefundEngineInitialStateEvent(
        initialState::class.java.simpleName,
      ),
    )

    return initialState
  }

  override fun render(
    renderProps: RefundEngineProperties,
    renderState: RefundEngineState,
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
  ): RefundEngineRendering {
    // Runs before the dispatch, so every state is logged, including the collecting state that
    // returns early.
    logState(context, renderState)

    // The collecting branch returns the child's rendering at once. The other branches only start
    // children, workers or timers, and their rendering comes from toRefundEngineRendering below;
    // RefundApproved starts nothing.
    when (renderState) {
      is CollectingRefundDestinationData -> {
        return collectRefundDestinationData(context, renderState)
      }

      is ProcessingRefundsWithServer -> processRefunds(
        context,
        renderState,
        renderProps,
      )

      is RefundEngineState.RefundFailed -> {
        handleRefundFailed(context, renderState)
      }

      is RetryableNetworkError -> {
        handleRetryableError(context, renderState)
      }

      is RefundApproved -> Unit
    }

    return renderState.toRefundEngineRendering(context)
  }

  private fun logState(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    renderState: RefundEngineState,
  ) {
    // Keyed by the state's hash code, so each rendered state is logged once.
    context.runningSideEffect(
      key = "log-refund-engine-render-state@${renderState.hashCode()}",
    ) {
      analytics.logEvent(
        RefundWorkflowLogEvent.RefundEngineRenderEvent(
          renderState::class.java.simpleName,
        ),
      )
    }
  }

  private fun processRefunds(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    renderState: ProcessingRefundsWithServer,
    renderProps: RefundEngineProperties,
  ) {
    // Without a multi-refund service, the check in initialState guarantees exactly one parameter,
    // so first() cannot hit an empty list here.
    if (multiRefundService == null) {
      // Pass only the first element since that's the only one in the list
      return processOneRefund(
        context,
        renderState.destinations.first(),
      )
    }

    // With the service present, all destinations, whether one or several, go out in a single batch
    // call.
    return processMultiRefund(context, renderState.destinations, renderProps)
  }

  /**
   * Renders the create-refund child for the one destination and discards the child's rendering.
   * The child's result becomes an action: a success becomes a one-entry map keyed by the refund's
   * payment id, and failures split into fatal and retryable.
   */
  private fun processOneRefund(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    destination: RefundDestination,
  ) {
    context.renderChild(
      createRefundCallWorkflow,
      destination.toRefundPaymentRequest(),
      key = "create-refund",
    ) { result: CreateRefundResult ->
      when (result) {
        is CreateRefundResult.SuccessfulRefund -> actionFactory.handleSuccessfulRefunds(
          refunds = mapOf(
            (result.paymentRefund.payment_id ?: "") to result.paymentRefund,
          ),
          null,
        )

        is CreateRefundResult.RefundFailure -> {
          // Bad requests and SDK errors keep their own fatal reasons. The eight business
          // rejections below all collapse into Declined, and network or server problems take the
          // retryable path.
          when (result) {
            is CreateRefundResult.RefundFailure.BadRequestError -> actionFactory.handleRefundFailed(
              reason = RefundFatalErrorReason.InvalidRequestError,
              errors = result.errors,
            )

            is CreateRefundResult.RefundFailure.SdkInternalError -> actionFactory.handleRefundFailed(
              reason = RefundFatalErrorReason.SdkInternalError,
              errors = result.errors,
            )

            is CreateRefundResult.RefundFailure.AuthenticationError,
            is CreateRefundResult.RefundFailure.Declined,
            is CreateRefundResult.RefundFailure.CardPresenceRequired,
            is CreateRefundResult.RefundFailure.RefundAmountInvalidError,
            is CreateRefundResult.RefundFailure.RefundAlreadyPendingError,
            is CreateRefundResult.RefundFailure.PaymentNotRefundableError,
            is CreateRefundResult.RefundFailure.InsufficientPermissionsForRefundError,
            is CreateRefundResult.RefundFailure.ReservationDeclinedError,
            -> {
              // The server's errors are passed along with the generic Declined reason.
              actionFactory.handleRefundFailed(
                reason = RefundFatalErrorReason.Declined,
                errors = result.errors,
              )
            }

            is CreateRefundResult.RefundFailure.NetworkError -> {
              actionFactory.handleRetryableNetworkError(
                RetryableNetworkErrorReason.NetworkError,
              )
            }

            is CreateRefundResult.RefundFailure.ServerError -> {
              actionFactory.handleRetryableNetworkError(
                RetryableNetworkErrorReason.ServerError,
              )
            }
          }
        }
      }
    }
  }

  /**
   * Sends every destination in one multi-refund request from a worker and maps the response to
   * success, fatal failure or a retryable error.
   */
  private fun processMultiRefund(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    destinations: List<RefundDestination>,
    renderProps: RefundEngineProperties,
  ) {
    // processRefunds routes here only when the service is present; the check also lets the worker
    // lambda call the service as non-null.
    checkNotNull(multiRefundService)

    // Precondition: every destination must already have its refund data, or the render fails with
    // an error.
    if (destinations.all { it.isCollected }) {
      val refundPaymentRequests = destinations.map {
        it.toRefundPaymentRequest()
      }

      // await suspends until the Rx call's single result arrives, and the worker emits that result
      // once.
      context.runningWorker(
        Worker.from {
          multiRefundService.createMultiRefund(
            refundPaymentRequests,
            renderProps.additionalRequestDetails,
          ).await()
        },
        key = "CreateMultiRefundsCall",
      ) { result ->
        when (result) {
          is SuccessResponse, is InvalidSuccess -> {
            // Both success kinds carry a MultiRefundResponse. InvalidSuccess is always treated as
            // a failure below, while SuccessResponse is still checked for missing refunds.
            val response = (if (result is SuccessResponse) result.value else (result as InvalidSuccess).value) as MultiRefundResponse

            when {
              result is SuccessResponse -> {
                val resultMap = response.refunds
                // && binds tighter than ||, so this fails when any entry lacks a refund or when
                // any overall error exists. Example: two entries, one with a null refund and no
                // overall errors, fail with reason Declined and an empty error list.
                if (!resultMap.isEmpty() && resultMap.any { it.value.refund == null } ||
                  (response.overallErrors.isNotEmpty())
                ) {
                  // The reason is InvalidRequestError if any overall error has the
                  // INVALID_REQUEST_ERROR category, and Declined otherwise.
                  actionFactory.handleRefundFailed(
                    response.overallErrors.any {
                      it.category == ResponseError.Category.INVALID_REQUEST_ERROR
                    }.let { hasInvalidRequest ->
                      if (hasInvalidRequest) {
                        RefundFatalErrorReason.InvalidRequestError
                      } else {
                        RefundFatalErrorReason.Declined
                      }
                    },
                    response.overallErrors,
                  )
                } else {
                  // The !! cannot throw here, because a non-empty map with any null refund took
                  // the failure branch. An empty map with no overall errors succeeds with no
                  // refunds.
                  actionFactory.handleSuccessfulRefunds(
                    resultMap.mapValues { (_, result) -> result.refund!! },
                    additionalDetails = response.additionalDetails,
                  )
                }
              }

              else -> actionFactory.handleRefundFailed(
                response.overallErrors.any {
                  it.category == ResponseError.Category.INVALID_REQUEST_ERROR
                }.let { hasInvalidRequest ->
                  if (hasInvalidRequest) {
                    RefundFatalErrorReason.InvalidRequestError
                  } else {
                    RefundFatalErrorReason.Declined
                  }
                },
                response.overallErrors,
              )
            }
          }

          is HttpFailure -> ((
            result.response as MultiRefundResponse?
          )?.overallErrors).let { overallErrors ->
            actionFactory.handleRefundFailed(
              RefundFatalErrorReason.Declined,
              overallErrors ?: emptyList(),
            )
          }

          // Transport and server failures stay retryable, as on the single-refund path. HTTP
          // failures and expired sessions instead fail as Declined, with the response's overall
          // errors, or an empty list when there is no response.
          NetworkError -> actionFactory.handleRetryableNetworkError(
            RetryableNetworkErrorReason.NetworkError,
          )

          is ServerError -> actionFactory.handleRetryableNetworkError(
            RetryableNetworkErrorReason.ServerError,
          )

          is SessionExpired -> ((
            result.response as MultiRefundResponse?
            )?.overallErrors).let { overallErrors ->
            actionFactory.handleRefundFailed(
              RefundFatalErrorReason.Declined,
              overallErrors ?: emptyList(),
            )
          }
        }
      }
    } else {
      error("All destinations should be collected before calling processMultiRefund")
    }
  }

  /**
   * Always works on the first destination not yet collected, in list order.
   */
  private fun collectRefundDestinationData(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    renderState: CollectingRefundDestinationData,
  ): RefundEngineRendering {
    when {
      // Precondition: reaching the collecting state with nothing left to collect is an error.
      renderState.destinations.all { it.isCollected } -> error(
        "collectRefundSourceData should only be called when there are uncollected refunds",
      )

      // No EBT swipe has been handed over from the EMV reader, so the EMV child collects the card.
      renderState.ebtSwipeFromEmv == null -> return collectEmvRefund(
        context,
        renderState.destinations.first { !it.isCollected },
      )

      else -> return collectEbtRefundWithSwipe(
        context,
        renderState.destinations.first { !it.isCollected },
        renderState.ebtSwipeFromEmv,
      )
    }
  }

  /**
   * With the EBT feature off, this returns a failure rendering with FeatureNotActivated directly,
   * without changing state or starting the child; only its cancel handler moves the flow on.
   */
  private fun collectEbtRefundWithSwipe(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    refundToCollect: RefundDestination,
    swipe: EmvSwipeSource,
  ): RefundEngineRendering = if (!isEbtRefundEnabled()) {
    RefundEngineRendering.RefundFailed(
      RefundFatalErrorReason.FeatureNotActivated,
      actionFactory.cancelHandler(context),
    )
  } else {
    // ebtAccountType must be set on this destination's parameters, or the !! throws. The swipe
    // already read through the EMV child is passed in as is.
    context.renderChild(
      ebtRefundWorkflow,
      EbtRefundWorkflowProps(
        ebtAccountType = refundToCollect.apiParams.ebtAccountType!!,
        swipeFromEmv = swipe,
      ),
      key = "collect-ebt-data",
    ) { ebtWorkflowOutput ->
      when (ebtWorkflowOutput) {
        is EbtRefundDestinationId -> actionFactory.appendDestinationIdAndProceed(
          ebtWorkflowOutput.destinationId,
        )

        is EbtRefundCanceled -> actionFactory.handleCanceledRefund(
          RefundEngineOutput.Result.Canceled.CanceledReason.UserCanceled,
        )

        is EbtRefundFatalError -> actionFactory.handleRefundFailed(
          reason = ebtWorkflowOutput.reason,
          emptyList(),
        )
      }
    }.toRendering(refundToCollect.apiParams)
  }

  /**
   * A swipe seen by the EMV child goes to the EBT handler for EBT destinations and to the regular
   * swipe handler otherwise.
   */
  private fun collectEmvRefund(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    refundToCollect: RefundDestination,
  ): RefundEngineRendering = context.renderChild(
    emvRefundWorkflow,
    props = refundToCollect.apiParams,
    key = "collect-emv-data",
  ) { output ->
    when (output) {
      is EmvRefundDestinationId -> actionFactory.appendDestinationIdAndProceed(output.destinationId)
      is EmvRefundCanceled -> actionFactory.handleCanceledRefund(output.reason)
      is EmvRefundFatalError -> actionFactory.handleRefundFailed(reason = output.reason)
      is SwipePassthroughDetected -> if (refundToCollect.isEbt) {
        actionFactory.handleEbtSwipeDetected(output.successfulSwipe)
      } else {
        actionFactory.handleRegularSwipeDetected(output.successfulSwipe)
      }
    }
  }

  /**
   * While the failure state is rendered, this waits 30 seconds and then emits a cancel with
   * FatalErrorNoInteractionTimeout. The timer's key is the state's hash code, so a different
   * failure state starts a fresh wait.
   */
  private fun handleRefundFailed(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    state: RefundEngineState.RefundFailed,
  ) {
    context.runningWorker(
      Worker.timer(30000, "${state.hashCode()}"),
      key = "fatal-error-timeout",
    ) {
      actionFactory.handleCanceledRefund(
        CanceledReason.FatalErrorNoInteractionTimeout,
      )
    }
  }

  /**
   * Same 30-second timeout for the retryable state, cancelling with
   * NonFatalErrorNoInteractionTimeout only if the state is still rendered when the timer fires.
   */
  private fun handleRetryableError(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    state: RetryableNetworkError,
  ) {
    context.runningWorker(
      Worker.timer(30000, "${state.hashCode()}"),
      key = "non-fatal-error-timeout",
    ) {
      actionFactory.handleCanceledRefund(
        CanceledReason.NonFatalErrorNoInteractionTimeout,
      )
    }
  }

  /**
   * Maps each EBT child rendering to an engine rendering. The waiting screens get the current
   * refund parameters, the child's handlers pass through unchanged, and secure-touch PIN
   * collection shows as plain CollectingRefundData.
   */
  private fun EbtRefundWorkflowRendering.toRendering(
    refundToCollect: RefundParameters,
  ): RefundEngineRendering = when (this) {
    is FetchingEbtEncryptionKeyRendering -> FetchingEncryptionKey(
      attempts = this.attempts,
      currentRefund = refundToCollect,
      cancelHandler = this.cancelHandler,
    )

    is CollectingSwipeRendering -> ReadyForSwipe(
      attempts = this.attempts,
      currentRefund = refundToCollect,
      cancelHandler = this.cancelHandler,
    )

    is EbtRefundPinEntryInProgress -> RefundPinEntryInProgress(
      cardInfo = this.cardInfo,
      cancelHandler = this.cancelHandler,
      clearHandler = this.clearHandler,
      digitHandler = this.digitHandler,
      submitHandler = this.submitHandler,
      canSkipPinEntry = this.canSkipPinEntry,
      finalPinAttempt = this.finalPinAttempt,
    )

    is SecureTouchPinCollectionInProgress -> CollectingRefundData(currentRefund = refundToCollect)

    is EbtRefundDataCollected -> RefundDataCollected(currentRefund = refundToCollect)

    is EbtRefundFatalErrorRendering -> RefundEngineRendering.RefundFailed(
      reason = this.reason,
      cancelHandler = this.cancelHandler,
    )
  }

  /**
   * Never reached for the collecting state, because render returns the child rendering for it
   * earlier.
   */
  private fun RefundEngineState.toRefundEngineRendering(context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>): RefundEngineRendering =
    when (this) {
      is CollectingRefundDestinationData -> error("Collecting should have already rendered")

      is ProcessingRefundsWithServer -> ProcessingRefund

      is RetryableNetworkError -> {
        // The cancel and retry handlers come from actionFactory and are bound to this render
        // context.
        RetryableErrorRendering(
          null,
          reason = this.reason,
          cancelHandler = actionFactory.cancelHandler(
            context = context,
          ),
          retryHandler = actionFactory.retryHandler(
            context,
          ),
        )
      }

      is RefundEngineState.RefundFailed -> RefundEngineRendering.RefundFailed(
        reason = this.reason,
        cancelHandler = actionFactory.cancelHandler(
          context = context,
        ),
      )

      is RefundApproved -> {
        SuccessfulRefund(
          this.refunds,
        )
      }
    }

  /**
   * Read on every render of the EBT path, so a flag change takes effect on the next render.
   */
  private fun isEbtRefundEnabled() = features.isEnabled(Feature.ACCEPT_EBT_PAYMENTS_RSDK2)
}
