package com.squareup.cardreaders.workflow

import com.squareup.cdx.analytics.StuckWorkflowAnalytics
import kotlin.time.Duration
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import logcat.LogPriority
import logcat.logcat
import unnamed.StuckAnalyticsLogger

/**
 * Reports only if the caller keeps this running for the whole timeout; cancelling it first reports
 * nothing.
 */
@JvmName("monitorStuckState")
internal suspend fun monitorStuckState(
  timeout: Duration,
  workflowStuckAnalyticsLogger: StuckAnalyticsLogger,
  workflowName: String,
  stateName: String
) {
  coroutineScope {
    delay(timeout.inWholeMilliseconds)

    // The reported seconds are truncated, so a 1500 ms timeout reports 1.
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

    // Runs only after the report and the log line, once per call.
    handler()
  }
}
