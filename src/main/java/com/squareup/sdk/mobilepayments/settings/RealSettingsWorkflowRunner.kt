/*
 * Runs at most one settings workflow at a time and feeds its screens to the settings activity.
 * showSettings starts the workflow in a fresh coroutine scope, stores that run in a state flow,
 * and launches a collector that starts the activity for each rendering. A run ends either when the
 * workflow emits an output or when closeSettings is called. Both paths cancel the scope, reset the
 * state to NoWorkflow, finish the activity and pass a result to the caller's callback.
 */
package com.squareup.sdk.mobilepayments.settings

import android.content.Context
import android.util.Log
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner.MaybeWorkflow.NoWorkflow
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner.MaybeWorkflow.SettingsWorkflowContext
import com.squareup.workflow1.renderWorkflowIn
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.MarketStack
import unnamed.SettingsDependencies
import unnamed.snapshots

internal class RealSettingsWorkflowRunner @Inject constructor(
  private val settingsWorkflow: SettingsWorkflow,
  private val coroutineContext: CoroutineContext,
  internal val activityController: SettingsActivityController,
  private val dependencies: SettingsDependencies
) : SettingsWorkflowRunner {
  /**
   * Holds the current run or NoWorkflow; the duplicate check in showSettings and
   * isSettingsWorkflowRunning both read this value.
   */
  private val currentContext = MutableStateFlow<MaybeWorkflow>(NoWorkflow)
  private var currentOnResult: ((SettingsOutput) -> Unit)? = null

  /**
   * NoWorkflow values are filtered out, so subscribers only switch to a new inner flow when a new
   * run is stored.
   */
  override val renderings: Flow<MarketStack> = currentContext.filterIsInstance<SettingsWorkflowContext>()
    .flatMapLatest { it.renderings }

  override fun showSettings(
    context: Context,
    onResult: (SettingsOutput) -> Unit
  ) {
    val scope = CoroutineScope(coroutineContext)
    val interceptors = snapshots(
      dependencies.interceptors, "RealSettingsWorkflowRunner.showSettings"
    )
    // Rendering starts here, before the duplicate check below, which is why a rejected call must
    // cancel this scope.
    val renderings = renderWorkflowIn(
      workflow = settingsWorkflow,
      scope = scope,
      props = MutableStateFlow(Unit),
      interceptors = interceptors
    ) {
      onSettingsOutput(it, scope, onResult)
    }.map { stack -> stack.rendering }

    val workflowContext = SettingsWorkflowContext(
      scope = scope,
      renderings = renderings
    )

    // A second call during an active run logs an error and cancels only its own new scope; the
    // existing run and its callback stay in place.
    if (currentContext.value != NoWorkflow) {
      Log.e("SettingsWorkflowRunner", "Settings workflow already running")
      scope.cancel()
      return
    }

    currentContext.value = workflowContext
    currentOnResult = onResult

    // The collector runs in the run's own scope, so cancelling that scope also stops activity
    // updates.
    scope.launch {
      renderings.collect { siRendering ->
        val screen = siRendering.body as MobileSettingsSdkScreen
        // Each rendering replaces the activity's cancel handler, so cancelling always targets the
        // screen currently shown.
        activityController.cancelHandler = screen.onCancel
        when (siRendering.body) {
          is MobileSettingsSdkScreen.SettingsScreen,
          is MobileSettingsSdkScreen.DeviceDetailsScreen,
          is MobileSettingsSdkScreen.ConsentDetailsScreen -> activityController
            .startActivityIfNotRunning(context)
          else -> error("Unexpected rendering: $siRendering")
        }
      }
    }
  }

  override fun closeSettings(): Boolean {
    val currentContext = currentContext.value
    if (currentContext is SettingsWorkflowContext) {
      // Captured before finishRenderingSettingWorkflow clears the field, so the callback can still
      // be invoked afterwards.
      val currentOnResult = currentOnResult
      finishRenderingSettingWorkflow(currentContext.scope)
      activityController.finishActivityIfRunning()
      // Only notify result if there was an active result handler
      currentOnResult?.invoke(SettingsOutput.SettingsFinished)
      return true
    }
    return false
  }

  override val isSettingsWorkflowRunning: Boolean
    get() = currentContext.value != NoWorkflow

  private fun onSettingsOutput(
    output: SettingsOutput,
    scope: CoroutineScope,
    onResult: (SettingsOutput) -> Unit
  ) {
    // State is reset before onResult runs, so a showSettings call made from inside the callback is
    // not rejected as a duplicate.
    finishRenderingSettingWorkflow(scope)
    activityController.finishActivityIfRunning()
    onResult(output)
  }

  private fun finishRenderingSettingWorkflow(scope: CoroutineScope) {
    scope.cancel()
    currentContext.value = NoWorkflow
    currentOnResult = null
  }

  sealed class MaybeWorkflow {
    data class SettingsWorkflowContext(
      val scope: CoroutineScope,
      val renderings: Flow<MarketStack>
    ) : MaybeWorkflow()

    data object NoWorkflow : MaybeWorkflow()
  }
}
