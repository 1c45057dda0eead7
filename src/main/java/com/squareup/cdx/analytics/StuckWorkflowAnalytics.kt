/*
 * Serializable record of a workflow stuck in one state, with how many seconds it has been stuck.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
data class StuckWorkflowAnalytics(
  val workflowName: String,
  val stateName: String,
  val stuckTimeSeconds: Long
) : WorkflowStuckAnalytics()
