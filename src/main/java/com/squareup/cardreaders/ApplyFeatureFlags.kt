/*
 * Turns a feature-flag update into card reader messages. If either the system or LCR flag set is
 * non-empty, both sets are sent to the workflow's card reader. It always returns no action.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureMessage
import com.squareup.cardreader.SystemFeatureMessage
import unnamed.MapPair as FeatureFlagsUpdate
import unnamed.WorkflowAction

internal class ApplyFeatureFlags(
  private val workflow: LcrFeatureWorkflow
) : (FeatureFlagsUpdate) -> WorkflowAction {
  override fun invoke(update: FeatureFlagsUpdate): WorkflowAction {
    val lcrFeatureFlags = update.lcrFeatureFlags
    val systemFeatureFlags = update.systemFeatureFlags
    // Both messages go out even when only one set has entries, so an empty set may be sent
    // alongside the other.
    if (systemFeatureFlags.isNotEmpty() || lcrFeatureFlags.isNotEmpty()) {
      workflow.cardReader.send(SystemFeatureMessage.SetFeatureFlags(systemFeatureFlags))
      workflow.cardReader.send(CardReaderFeatureMessage.SetLcrFeatureFlags(lcrFeatureFlags))
    }
    return WorkflowAction.noAction()
  }
}
