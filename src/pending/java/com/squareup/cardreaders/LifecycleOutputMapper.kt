/*
 * Maps card reader lifecycle output to a workflow action. Once features are created, the workflow
 * goes to the enabled state if the child workflow reports it is enabled, and to the idle state
 * otherwise. The two error outputs are treated as impossible here and throw IllegalStateException
 * through error().
 */
package com.squareup.cardreaders

import com.squareup.cardreader.LifecycleOutput
import com.squareup.cardreader.LifecycleOutput.CreatedFeatures
import com.squareup.cardreader.LifecycleOutput.Error.DuplicateCardreader
import com.squareup.cardreader.LifecycleOutput.Error.NonExistantCardReader
import unnamed.EnabledState
import unnamed.IdleState
import unnamed.WorkflowAction
import unnamed.action

internal class LifecycleOutputMapper(
  private val workflow: LcrFeatureWorkflow
) : (LifecycleOutput) -> WorkflowAction {
  override fun invoke(output: LifecycleOutput): WorkflowAction = when (output) {
    CreatedFeatures -> workflow.action("createdFeatures") {
      state = if (workflow.childWorkflow.isEnabled) EnabledState else IdleState
    }
    DuplicateCardreader -> error("Unexpected duplicate reader.")
    NonExistantCardReader -> error("Shouldn't be able to get NonExistantCardReader here.")
  }
}
