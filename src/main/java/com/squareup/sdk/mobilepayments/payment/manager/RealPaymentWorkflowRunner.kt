/*
 * Runs at most one payment workflow at a time. startPayment or completePayment builds a coroutine
 * scope, renders the orchestrator workflow in it and wraps the rendering flow in a handle for the
 * caller. currentContext records the running workflow's scope, renderings and handle, and the
 * public renderings flow follows whichever run is current. A payment result, or in startPayment an
 * NFC timeout outside the card-not-present flow, ends the run through
 * finishRenderingPaymentWorkflow before the caller's onResult fires. Callers must check
 * isPaymentWorkflowRunning before starting another run, because a second start throws.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.Context
import com.squareup.sdk.mobilepayments.firstparty.payment.AdditionalPaymentMethodConverter.toApiMethod
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled
import com.squareup.sdk.mobilepayments.payment.manager.PaymentWorkflowRunner.Properties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.payment.manager.PaymentWorkflowRunner.Properties.StartPaymentProperties
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput.NfcTimeout
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput.PaymentResult
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput.PaymentResult.PaymentCanceled
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorWorkflow
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PaymentPromptScreen
import com.squareup.workflow1.renderWorkflowIn
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import unnamed.MarketStack
import unnamed.SettingsDependencies
import unnamed.snapshots

/**
 * Each run gets a fresh CoroutineScope built from the injected coroutineContext, and that same
 * context is used to turn the renderings into Rx Observables.
 */
internal class RealPaymentWorkflowRunner @Inject constructor(
    private val paymentOrchestrator: PaymentOrchestratorWorkflow,
    private val activityController: PaymentActivityController,
    private val coroutineContext: CoroutineContext,
    private val dependencies: SettingsDependencies
) : PaymentWorkflowRunner {

    /**
     * A sealed class representing the state of the payment manager.
     *
     * This class is intended for internal use within SDK components which need to read or update
     * the state of the payment workflow.
     */
    sealed class PaymentWorkflowContext {

        /**
         * The scope is what finishRenderingPaymentWorkflow cancels to end this run. The renderings
         * are the mapped flow, and the handle is the one returned to the caller.
         */
        data class RunningWorkflow(
            val scope: CoroutineScope,
            val renderings: Flow<MarketStack>,
            val handle: RealPaymentHandle
        ) : PaymentWorkflowContext()

        /**
         * Because this is a singleton, the start methods can test for it with identity (===).
         */
        data object NoWorkflow : PaymentWorkflowContext()
    }

    /**
     * This is set when a run is recorded and set back to null by finishRenderingPaymentWorkflow
     * and stopRenderingAndReset. It is a plain var kept alongside currentContext.
     */
    override var currentPaymentHandle: PaymentHandle? = null

    /**
     * Only the two start methods set RunningWorkflow here, and only finishRenderingPaymentWorkflow
     * sets it back to NoWorkflow.
     */
    private val currentContext: MutableStateFlow<PaymentWorkflowContext> =
        MutableStateFlow(value = PaymentWorkflowContext.NoWorkflow)

    /**
     * flatMapLatest switches collectors to each newly published run. NoWorkflow values are
     * filtered out, so they never switch away from the last run's flow.
     */
    override val renderings: Flow<MarketStack> = currentContext
        .filterIsInstance<PaymentWorkflowContext.RunningWorkflow>()
        .flatMapLatest { it.renderings }

    override fun isPaymentWorkflowRunning(): Boolean =
        currentContext.value is PaymentWorkflowContext.RunningWorkflow

    @Suppress("NestedBlockDepth")
    override fun startPayment(
        context: Context,
        props: StartPaymentProperties,
        onResult: (PaymentResult) -> Unit
    ): PaymentHandle {
        // Precondition: no run may be active, otherwise this throws IllegalStateException.
        check(currentContext.value === PaymentWorkflowContext.NoWorkflow) {
            "startPayment() called while a payment workflow is already running. " +
                "Use isPaymentWorkflowRunning() to check if a workflow " +
                "is running before calling startPayment()."
        }
        val scope = CoroutineScope(context = coroutineContext)
        // The orchestrator starts in this scope with fixed props. Outputs are passed on with the
        // same scope, so the handler can cancel exactly this run.
        val renderings: Flow<MarketStack> = renderWorkflowIn(
            workflow = paymentOrchestrator,
            scope = scope,
            props = MutableStateFlow(value = props.orchestratorProps),
            interceptors = snapshots(dependencies.interceptors, "RealPaymentWorkflowRunner.startPayment"),
            onOutput = { output: PaymentOrchestratorOutput ->
                onPaymentOrchestratorOutput(
                    output = output,
                    scope = scope,
                    onResult = onResult
                )
            }
        )
            .map { renderingAndSnapshot ->
                renderingAndSnapshot.rendering.maybeReplaceAdditionalPaymentMethods(
                    requestedAdditionalPaymentMethods = props.promptParameters.additionalPaymentMethods
                )
            }
        val handle = RealPaymentHandle.StartPaymentHandle(
            renderings = renderings.asObservable(coroutineContext),
            startPaymentProps = props
        )

        // If the scope is already inactive, the handle is returned without recording the run. The
        // context then stays NoWorkflow and no collector is launched.
        if (!scope.isActive) return handle

        // Publishing this switches the public renderings flow to the new run and makes
        // isPaymentWorkflowRunning return true.
        currentContext.value = PaymentWorkflowContext.RunningWorkflow(
            scope = scope,
            renderings = renderings,
            handle = handle
        )
        currentPaymentHandle = handle

        // The collector lives in the run's scope, so it stops when finishRenderingPaymentWorkflow
        // cancels that scope.
        scope.launch {
            renderings.collect { stack ->
                val sdkScreen = stack.body as MobilePaymentsSdkScreen

                // Each screen replaces the cancel handler. A screen with no cancel sets it to
                // null.
                activityController.cancelHandler = sdkScreen.cancel?.onCancel

                // When the security check fails, the screen's own cancel action is invoked and
                // this screen is skipped, so the activity is not started for it.
                if (!activityController.runSecurityChecks(sdkScreen.isSecure)) {
                    activityController.cancelHandler?.invoke()
                    return@collect
                }

                if (sdkScreen is PaymentPromptScreen) {
                    // In CUSTOM mode a prompt screen finishes the payment activity instead of
                    // starting it. Later non-prompt screens still start it.
                    if (props.promptParameters.mode == PromptMode.CUSTOM) {
                        activityController.finishPaymentActivityIfRunning()
                    } else if (isPaymentWorkflowRunning()) {
                        activityController.startActivityIfNotRunning(context)
                    }
                } else {
                    if (isPaymentWorkflowRunning()) {
                        activityController.startActivityIfNotRunning(context)
                    }
                }
            }
        }

        return handle
    }

    /**
     * Unlike startPayment, no collector is launched here, so screens do not drive the activity or
     * the cancel handler, and renderings are passed through without filtering.
     */
    override fun completePayment(
        context: Context,
        props: CompletePaymentProperties,
        onResult: (PaymentResult) -> Unit
    ): PaymentHandle {
        check(currentContext.value === PaymentWorkflowContext.NoWorkflow) {
            "completePayment() called while a payment workflow is already running. " +
                "Use isPaymentWorkflowRunning() to check if a workflow " +
                "is running before calling completePayment()."
        }
        val scope = CoroutineScope(context = coroutineContext)

        val renderings: Flow<MarketStack> = renderWorkflowIn(
            workflow = paymentOrchestrator,
            scope = scope,
            props = MutableStateFlow(value = props.orchestratorProps),
            interceptors = snapshots(dependencies.interceptors, "RealPaymentWorkflowRunner.completePayment"),
            onOutput = { output: PaymentOrchestratorOutput ->
                if (output is PaymentResult) {
                    // The run is finished and the cancel handler is cleared before the caller sees
                    // the result. Other outputs, NFC timeouts included, are ignored here.
                    finishRenderingPaymentWorkflow(scope = scope)
                    activityController.cancelHandler = null
                    onResult(output)
                }
            }
        )
            .map { renderingAndSnapshot ->
                renderingAndSnapshot.rendering
            }
        val handle = RealPaymentHandle.CompletePaymentHandle(
            renderings = renderings.asObservable(coroutineContext)
        )

        // As in startPayment, an inactive scope means the run is never recorded.
        if (!scope.isActive) return handle

        currentContext.value = PaymentWorkflowContext.RunningWorkflow(
            scope = scope,
            renderings = renderings,
            handle = handle
        )
        currentPaymentHandle = handle

        return handle
    }

    /**
     * A PaymentResult ends the run and is passed on unchanged. The two checks are separate ifs,
     * and any other output does nothing.
     */
    @Suppress("NestedBlockDepth")
    fun onPaymentOrchestratorOutput(
        output: PaymentOrchestratorOutput,
        scope: CoroutineScope,
        onResult: (PaymentResult) -> Unit
    ) {
        if (output is PaymentResult) {
            finishRenderingPaymentWorkflow(scope = scope)
            onResult(output)
        }
        // An NFC timeout cancels the payment unless it happens in the card-not-present flow.
        if ((output is NfcTimeout) && !output.inCardNotPresentFlow) {
            finishRenderingPaymentWorkflow(scope = scope)
            // For example, an NfcTimeout with inCardNotPresentFlow false and offlineMode true
            // yields PaymentCanceled with reason NfcTimeout, offlineMode true, no errors and a
            // null failedPayment.
            onResult(
                PaymentCanceled(
                    reason = Canceled.CanceledReason.NfcTimeout,
                    offlineMode = output.offlineMode,
                    errors = emptyList(),
                    failedPayment = null
                )
            )
        }
    }

    /**
     * Stops a running payment workflow, if any, clears the current handle and finishes the
     * payment activity.
     */
    fun stopRenderingAndReset() {
        val value = currentContext.value
        // finishRenderingPaymentWorkflow already clears the handle and finishes the activity, so
        // the running case returns early. With no run, those two steps are done directly.
        if (value is PaymentWorkflowContext.RunningWorkflow) {
            finishRenderingPaymentWorkflow(scope = value.scope)
            return
        }
        currentPaymentHandle = null
        activityController.finishPaymentActivityIfRunning()
    }

    /**
     * Cancelling the scope stops both the workflow and the screen collector. Resetting the context
     * lets the next start pass its precondition.
     */
    private fun finishRenderingPaymentWorkflow(scope: CoroutineScope) {
        scope.cancel()
        currentContext.value = PaymentWorkflowContext.NoWorkflow
        currentPaymentHandle = null
        activityController.finishPaymentActivityIfRunning()
    }

    /**
     * On a payment prompt screen, keeps only the additional payment methods that were requested.
     */
    @Suppress("NestedBlockDepth")
    private fun MarketStack.maybeReplaceAdditionalPaymentMethods(
        requestedAdditionalPaymentMethods: List<AdditionalPaymentMethod.Type>
    ): MarketStack {
        // Non-prompt screens are returned unchanged.
        val paymentPromptScreen = body as? PaymentPromptScreen ?: return this

        // A method is kept only if its API type is in the requested list. A null from toApiMethod
        // never matches, so such methods are dropped. If the requested types are [X] and the
        // screen has methods mapping to X and Y, only the X method stays. An empty requested list
        // removes every method.
        val replacedPaymentPromptScreen = paymentPromptScreen.copy(
            additionalMethods = paymentPromptScreen.additionalMethods.filter { method ->
                method.toApiMethod()?.type in requestedAdditionalPaymentMethods
            }
        )

        return copy(body = replacedPaymentPromptScreen)
    }
}
