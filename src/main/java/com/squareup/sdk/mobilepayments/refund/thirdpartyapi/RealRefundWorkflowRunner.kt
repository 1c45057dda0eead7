/*
 * Runs one refund UI workflow at a time and exposes its screens as a flow. startRefund creates a
 * coroutine scope, renders the workflow in it and stores the running context in a state flow that
 * feeds both renderings and the running check. Each screen updates the activity's cancel handler
 * and starts the activity if needed. A Result output tears down in order: cancel the scope, clear
 * the context, finish the activity, then report to the caller.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import android.content.Context
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundWorkflowRunner.MaybeWorkflow.NoWorkflow
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundWorkflowRunner.MaybeWorkflow.RefundWorkflowContext
import com.squareup.sdk.mobilepayments.refund.ui.RefundUiWorkflow
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.renderWorkflowIn
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import unnamed.RxFunctions
import unnamed.SettingsDependencies
import unnamed.snapshots

/**
 * Implements the Refund Third Party API using the Refund Workflow
 */
internal class RealRefundWorkflowRunner @Inject constructor(
  private val refundUiWorkflow: RefundUiWorkflow,
  private val coroutineContext: CoroutineContext,
  private val activityController: RefundActivityController,
  private val dependencies: SettingsDependencies,
) : RefundWorkflowRunner {

  /**
   * Holds NoWorkflow when idle, otherwise the live scope and renderings; starting and finishing a
   * refund both go through this value.
   */
  private val currentContext: MutableStateFlow<MaybeWorkflow> =
    MutableStateFlow(NoWorkflow)

  /**
   * flatMapLatest follows the newest refund's renderings and drops any earlier one's; while idle,
   * nothing is emitted.
   */
  override val renderings: Flow<MobilePaymentsSdkScreen> =
    currentContext
      .filterIsInstance<RefundWorkflowContext>()
      .flatMapLatest { it.renderings }

  override fun isRefundWorkflowRunning(): Boolean =
    currentContext.value != NoWorkflow

  override fun startRefund(
    context: Context,
    props: RefundEngineProperties,
    onOutput: (RefundEngineOutput) -> Unit,
  ) {
    // Only one refund may run at a time; a second call while one is active throws
    // IllegalStateException before it starts anything.
    check(currentContext.value == NoWorkflow)

    val scope = CoroutineScope(coroutineContext)
    // This flow is never updated here, so the workflow sees the starting props for its whole run.
    val propsStateFlow = MutableStateFlow(props)

    val workflow = renderWorkflowIn(
      workflow = refundUiWorkflow,
      scope = scope,
      props = propsStateFlow,
      interceptors = snapshots(dependencies.interceptors,
          "RealRefundWorkflowRunner.startRefund"),
    ) { output ->
      if (output is RefundEngineOutput.Result) {
        // A Finished result waits 2000 ms before teardown, so its last screen stays up for that
        // time; other results tear down at once.
        if (output is RefundEngineOutput.Result.Finished) {
          delay(REFUND_RESULT_DELAY_MS)
        }

        scope.cancel()
        // Cleared before onOutput runs, so the caller can start another refund from inside the
        // callback without failing the check.
        currentContext.value = NoWorkflow
        activityController.finishActivityIfRunning()
        onOutput(output)
      }
    }

    val workflowRenderings = workflow.map { it.rendering }
    val workflowContext = RefundWorkflowContext(
      scope = scope,
      renderings = workflowRenderings,
    )

    // Set before subscribing, so the first screen already sees isRefundWorkflowRunning as true and
    // starts the activity.
    currentContext.value = workflowContext
    workflowRenderings.asObservable()
      .subscribe(
        { screen ->
          activityController.cancelHandler = screen.cancel?.onCancel
          // Once a result has cleared the context, any later screen no longer starts the activity.
          if (isRefundWorkflowRunning()) {
            activityController.startActivityIfNotRunning(context)
          }
        },
        RxFunctions.errorConsumer,
      )
  }

  internal sealed class MaybeWorkflow {
    data object NoWorkflow : MaybeWorkflow()
    data class RefundWorkflowContext(
      val scope: CoroutineScope,
      val renderings: Flow<MobilePaymentsSdkScreen>,
    ) : MaybeWorkflow()
  }

  companion object {
    const val REFUND_RESULT_DELAY_MS = 2000L
  }
}
