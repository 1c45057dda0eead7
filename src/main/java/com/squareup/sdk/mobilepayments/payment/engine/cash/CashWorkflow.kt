/*
 * A cash payment runs as a state machine, starting either by collecting tendered cash or directly
 * in authorization, depending on the props. Each state renders its own screen, and results and
 * events go to the parent as outputs. When tender is entered, the code works out the change and
 * builds payment parameters, then either emits an offline payload or moves to AuthorizingCash,
 * where a keyed worker calls the payment service. Network and server failures move to a retry
 * state that a timer cancels if the user does nothing. Success and other failures end with a
 * result output.
 */
package com.squareup.sdk.mobilepayments.payment.engine.cash

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.CreatePaymentParameterFactory
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.calculateChangeBackMoney
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import unnamed.CardreaderPayments

/**
 * Workflow that collects and authorizes cash payments.
 */
@Suppress("ReturnCount")
internal class CashWorkflow @Inject constructor(
    private val analytics: MobilePaymentsSdkAnalytics,
    private val cardreaderPayments: CardreaderPayments,
    private val paymentServiceClient: PaymentServiceClient,
    private val requestFactory: CreatePaymentRequestFactory,
) : StatefulWorkflow<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput, PaymentEngineRendering>() {

    /**
     * Workflow logic on launch. This is where we decide which state we're going to start with depending on the given props.
     */
    override fun initialState(props: CashWorkflowProps, snapshot: Snapshot?): CashWorkflowState {
        // The snapshot argument is never read, and snapshotState returns null, so a restart always
        // begins from these props. For AuthorizeCashPayment the source data comes ready-made in
        // the props, so parameters are built at once and the tender screen is skipped.
        return when (props) {
            is CashWorkflowProps.CollectAndAuthorizeCashPayment -> CashWorkflowState.CollectingCash
            is CashWorkflowProps.AuthorizeCashPayment -> CashWorkflowState.AuthorizingCash(
                with(CreatePaymentParameterFactory) {
                    // The idempotency key here comes from props.idempotencyKeyProvider, while the
                    // tender path calls the provider on createPaymentProperties instead.
                    props.createPaymentProperties.toCreatePaymentParameters(
                        props.sourceData,
                        cardreaderPayments,
                        props.idempotencyKeyProvider(),
                        false,
                    )
                }
            )
        }
    }

    /**
     * Each state maps to exactly one rendering, and every handler passed into it is a fresh
     * eventHandler bound to the current props and state.
     */
    override fun render(
        renderProps: CashWorkflowProps,
        renderState: CashWorkflowState,
        context: RenderContext<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput>,
    ): PaymentEngineRendering {
        // Log the state at each render
        context.logState(renderState)

        // AuthorizingCash keeps no handlers of its own, so the user cannot cancel while the
        // request is in flight; only the worker result leaves that state.
        return when (renderState) {
            is CashWorkflowState.CollectingCash -> {
                PaymentEngineRendering.CashPaymentInProgress(
                    context.cancelHandler(PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled),
                    context.completePaymentHandler()
                )
            }
            is CashWorkflowState.AuthorizingCash -> {
                // This runs on every render in AuthorizingCash, but the fixed worker key keeps the
                // request already running instead of sending a new one. A new request starts only
                // after the state leaves and comes back, as it does on retry.
                context.authorizeCashPayment(renderState, renderProps)
                PaymentEngineRendering.Processing(
                    PaymentEngineRendering.Processing.ProcessingReason.Authorizing(
                        null,
                        InputMethod.CASH,
                        false,
                        renderState.changeBackMoney,
                    )
                )
            }
            is CashWorkflowState.AwaitingCashAuthorizationRetry -> {
                // The timer is keyed by this state's hash, so a re-render of the same retry state
                // keeps one countdown, and a retry state with a different hash starts a new one.
                context.startTimerForNoUserInteraction(renderState)

                PaymentEngineRendering.RetryableError(
                    renderState.reason,
                    context.cancelHandler(
                        PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterRetryableError(renderState.reason)
                    ),
                    context.retryHandler(renderState.createPaymentParams)
                )
            }
        }
    }

    /**
     * Returning null means no state is saved, so an in-flight authorization or a pending retry is
     * not restored.
     */
    override fun snapshotState(state: CashWorkflowState): Snapshot? = null

    private fun RenderContext<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput>.authorizeCashPayment(state: CashWorkflowState.AuthorizingCash, props: CashWorkflowProps) {
        // The service call runs inside the worker, so it happens off the render pass, and its
        // result arrives as an action.
        val worker: Worker<CreatePaymentResult> = Worker.from {
            paymentServiceClient.createPayment(state.createPaymentParams, props.additionalAuthRequestDetails)
        }
        runningWorker(worker, CREATE_CASH_PAYMENT_WORKER_KEY) { result ->
            when (result) {
                is CreatePaymentResult.SuccessfulPayment -> action("handleCashPaymentSuccess") {
                    // The change reported here is read from the server response and may be null,
                    // rather than the change computed on the tender screen.
                    setOutput(
                        CashWorkflowOutput.CashResult.CashPaymentSuccess(
                            result.authResponse,
                            result.authResponse.payment.cash_details?.change_back_money
                        )
                    )
                }
                is CreatePaymentResult.PaymentFailure -> action("handleCashPaymentFailure") {
                    // Only network and server failures count as retryable; every other failure
                    // subtype ends the payment through the else branch.
                    when (result) {
                        is CreatePaymentResult.PaymentFailure.NetworkError,
                        is CreatePaymentResult.PaymentFailure.ServerError -> {
                            val networkErrorReason: RetryableErrorReason.RetryableNetworkErrorReason = when (result) {
                                is CreatePaymentResult.PaymentFailure.NetworkError ->
                                    RetryableErrorReason.RetryableNetworkErrorReason.NetworkError
                                else -> RetryableErrorReason.RetryableNetworkErrorReason.ServerError
                            }
                            // The parent hears about the retryable failure as an event, not a
                            // result, so the payment stays open while the user decides.
                            setOutput(
                                CashWorkflowOutput.CashEvent.CashAuthorizationRetryableFailure(
                                    networkErrorReason,
                                    result.authResponse
                                )
                            )
                            // The same parameters are kept, so a retry sends an identical request,
                            // idempotency key included.
                            this.state = CashWorkflowState.AwaitingCashAuthorizationRetry(
                                networkErrorReason,
                                state.createPaymentParams,
                                result.authResponse,
                            )
                        }
                        else -> {
                            // Only an output is set and the state stays AuthorizingCash, so the
                            // parent is expected to end this workflow on this result.
                            setOutput(CashWorkflowOutput.CashResult.CashPaymentFailed(result))
                        }
                    }
                }
            }
        }
    }

    @Suppress("RemoveRedundantQualifierName")
    private fun RenderContext<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput>.completePaymentHandler(): (Money) -> Unit =
        eventHandler("completeCashPayment") { totalTenderedAmount: Money ->
            val changeMoney: Money =
                calculateChangeBackMoney(props.createPaymentProperties.paymentParameters.totalMoney(), totalTenderedAmount)
            // The amount tendered and the computed change travel together as the cash source data
            // that the parameters are built from.
            val sourceData = PaymentSourceData.CashSourceData(totalTenderedAmount, changeMoney)
            val createPaymentParams = with(CreatePaymentParameterFactory) {
                props.createPaymentProperties.toCreatePaymentParameters(
                    sourceData,
                    cardreaderPayments,
                    props.createPaymentProperties.idempotencyKeyProvider(),
                    false,
                )
            }

            // In offline mode no server call is made: the request is built locally and handed to
            // the parent as a payload, and the state is left unchanged.
            if (props.processOffline) {
                val paymentPayload = com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload(
                    requestFactory.createPaymentRequest(createPaymentParams),
                    InputMethod.CASH,
                    null,
                    null
                )
                setOutput(CashWorkflowOutput.CashResult.CashOfflinePayloadCollected(paymentPayload))
            } else {
                // The ProcessingCash event goes out before the state change, and the next render
                // in AuthorizingCash starts the create-payment worker.
                setOutput(CashWorkflowOutput.CashEvent.ProcessingCash)
                state = CashWorkflowState.AuthorizingCash(createPaymentParams)
            }
        }

    /**
     * The same handler serves both the tender screen and the retry screen; only the cancel reason
     * passed in differs.
     */
    private fun RenderContext<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput>.cancelHandler(reason: PaymentEngineOutput.Result.Canceled.CanceledReason): () -> Unit =
        eventHandler("cancelCashPayment") { setOutput(CashWorkflowOutput.CashResult.CashPaymentCanceled(reason)) }

    /**
     * Moving back to AuthorizingCash with the saved parameters lets the worker start again on the
     * next render.
     */
    private fun RenderContext<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput>.retryHandler(createPaymentParams: CreatePaymentParameters): () -> Unit =
        eventHandler("retryCashPayment") { state = CashWorkflowState.AuthorizingCash(createPaymentParams) }

    private fun RenderContext<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput>.startTimerForNoUserInteraction(state: CashWorkflowState.AwaitingCashAuthorizationRetry) {
        val timeoutWorker = Worker.timer(RETRYABLE_ERROR_TIMEOUT_MS, state.hashCode().toString())
        // If the user retries or cancels first, the state changes, this worker is no longer
        // requested on render and so it stops, and the timeout never fires.
        runningWorker(timeoutWorker) {
            action("timeoutAfterRetryableCashError") {
                // Cancel the payment when the user neither retries nor cancels in time.
                setOutput(
                    CashWorkflowOutput.CashResult.CashPaymentCanceled(
                        PaymentEngineOutput.Result.Canceled.CanceledReason.NonFatalErrorNoInteractionTimeout(state.reason)
                    )
                )
            }
        }
    }

    private fun RenderContext<CashWorkflowProps, CashWorkflowState, CashWorkflowOutput>.logState(state: CashWorkflowState) {
        // Keying the side effect by the state's hash logs each distinct state once, even though
        // render runs many times within it.
        runningSideEffect("$LOG_CASH_WORKFLOW_STATE_KEY@${state.hashCode()}") {
            analytics.logEvent(CashWorkflowLogEvent.CashWorkflowRenderEvent(state.toLogString()))
        }
    }

    companion object {
        /**
         * A constant key lets repeated renders in AuthorizingCash share one running create-payment
         * worker.
         */
        private const val CREATE_CASH_PAYMENT_WORKER_KEY = "create-cash-payment"
        private const val LOG_CASH_WORKFLOW_STATE_KEY = "log-cash-workflow-state"

        /*
         * 30s. Time after which the payment is canceled when the user neither retries
         * nor cancels after encountering a retryable authorization error.
         */
        private const val RETRYABLE_ERROR_TIMEOUT_MS = 30 * 1000L
    }
}
