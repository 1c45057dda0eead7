/*
 * Waits out a timeout, then reports a workflow as stuck in a named state to an analytics logger
 * and writes a verbose log. If the caller's coroutine is cancelled during the wait, nothing is
 * reported. One variant also runs a caller's handler afterwards, and the render-context extension
 * launches the plain variant as a side effect.
 */
package com.squareup.cardreaders.workflow

import com.squareup.cdx.analytics.StuckWorkflowAnalytics
import com.squareup.workflow1.BaseRenderContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import logcat.LogPriority
import logcat.logcat
import unnamed.StuckAnalyticsLogger

@JvmName("monitorStuckState")
internal suspend fun monitorStuckState(
  timeout: Duration,
  workflowStuckAnalyticsLogger: StuckAnalyticsLogger,
  workflowName: String,
  stateName: String
) {
  coroutineScope {
    // This is a cancellable suspension: leaving the state cancels the side effect here, so the
    // report below only happens after the full timeout.
    delay(timeout.inWholeMilliseconds)

    // stuckTimeSeconds is truncated to whole seconds, so a 1500 ms timeout reports 1.
    workflowStuckAnalyticsLogger.reportWorkflowStuck(
      StuckWorkflowAnalytics(
        stuckTimeSeconds = timeout.inWholeSeconds,
        workflowName = workflowName,
        stateName = stateName
      )
    )

    logcat(LogPriority.VERBOSE) { "Workflow has stuck in $workflowName: $stateName " }
  }
}

@JvmName("monitorStuckStateAndDoWork")
internal suspend fun monitorStuckStateAndDoWork(
  timeout: Duration,
  workflowStuckAnalyticsLogger: StuckAnalyticsLogger,
  workflowName: String,
  stateName: String,
  handler: () -> Unit
) {
  coroutineScope {
    delay(timeout.inWholeMilliseconds)

    workflowStuckAnalyticsLogger.reportWorkflowStuck(
      StuckWorkflowAnalytics(
        stuckTimeSeconds = timeout.inWholeSeconds,
        workflowName = workflowName,
        stateName = stateName
      )
    )

    logcat(LogPriority.VERBOSE) { "Workflow has stuck in $workflowName: $stateName " }

    // Runs last, after the report and the log, and never runs if the wait was cancelled.
    handler()
  }
}

/**
 * Reports [renderState] as stuck when [workflow] stays in it for [timeout] (15 seconds unless given): a side
 * effect keyed by the state's class name, so it runs once while that state is rendered and ends when it is left.
 */
internal fun BaseRenderContext<*, *, *>.monitorStuckState(
  workflow: Any,
  renderState: Any,
  logger: StuckAnalyticsLogger,
  timeout: Duration = 15.seconds
) {
  val workflowName = workflow.javaClass.simpleName
  val stateName = renderState.javaClass.simpleName
  // State classes with the same simple name in different packages share this key.
  runningSideEffect("state_timeout_$stateName") {
    monitorStuckState(timeout, logger, workflowName, stateName)
  }
}
