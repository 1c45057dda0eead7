/*
 * Builds the action taken when a reader status workflow result arrives. The render state given at
 * construction must be a ReaderInitializingState. Its reader type, comms version and properties
 * are packed into a ReaderReadyAction together with the given features and the result. The state
 * becomes SmartReaderReady for that reader type.
 */
package com.squareup.cardreaders

import unnamed.ReaderFeatures
import unnamed.ReaderInitializingState
import unnamed.ReaderReadyAction
import unnamed.ReaderRenderState
import unnamed.ReaderStatusWorkflowResult
import unnamed.SmartReaderReady
import unnamed.WorkflowAction
import unnamed.workflowAction

internal class ReaderRenderMapper(
  private val workflow: LcrFeatureWorkflow,
  private val renderState: ReaderRenderState,
  private val features: ReaderFeatures
) : (ReaderStatusWorkflowResult) -> WorkflowAction {
  override fun invoke(readerStatusWorkflow: ReaderStatusWorkflowResult): WorkflowAction {
    // The cast throws ClassCastException if the mapper was built with any other render state.
    val initializingState = renderState as ReaderInitializingState
    val readerType = initializingState.readerType
    val commsVersion = initializingState.commsVersion
    val readerProperties = initializingState.readerProperties
    return workflowAction("readerReadyAction") {
      state = SmartReaderReady(readerType)
      addAction(
          ReaderReadyAction(
              readerType = readerType,
              features = features,
              commsVersion = commsVersion,
              readerStatusWorkflow = readerStatusWorkflow,
              initialReaderProperties = readerProperties
          )
      )
    }
  }
}
