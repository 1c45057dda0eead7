/*
 * Maps a reader result state to a workflow action, with one branch per result kind. A magstripe
 * result creates an R4 reader using the config provider's card-processing eligibility and adds a
 * MagstripeReady action. A smart reader result moves to an initializing state that carries its
 * properties, comms version and type. A failed result moves to the failed state and adds its
 * failure.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import unnamed.CoreUtils
import unnamed.FailedReaderResult
import unnamed.FailedState
import unnamed.LcrFailedResult
import unnamed.MagstripeReady
import unnamed.MagstripeReadyState
import unnamed.ReaderInitState
import unnamed.ReaderInitializingState
import unnamed.ReaderResultState
import unnamed.SmartReady
import unnamed.WorkflowAction
import unnamed.action

internal class ResultStateMapper(
  private val workflow: LcrFeatureWorkflow
) : (ReaderResultState) -> WorkflowAction {
  override fun invoke(lcrInitOutput: ReaderResultState): WorkflowAction {
    return when (lcrInitOutput) {
      is MagstripeReadyState -> {
        // This is read when the mapper is invoked, before the action is built, so the reader is
        // created with this value.
        val cardProcessingEligible = workflow.configProvider.cardProcessingEligible
        workflow.action("LcrFeatureWorkflow.kt:457") {
          this.state = ReaderInitState(CardreaderType.R4)
          addAction(
            MagstripeReady(
              CardreaderType.R4,
              CoreUtils.createReader(CardreaderType.R4, cardProcessingEligible)
            )
          )
        }
      }
      is SmartReady -> workflow.action("LcrFeatureWorkflow.kt:312") {
        val commsVersion = lcrInitOutput.commsVersion
        val readerType = lcrInitOutput.readerType
        val readerProperties = lcrInitOutput.readerProperties
        state = ReaderInitializingState(readerProperties, commsVersion, readerType)
      }
      is FailedReaderResult -> workflow.action("LcrFeatureWorkflow.kt:323") {
        this.state = FailedState
        addAction(LcrFailedResult(lcrInitOutput.failure))
      }
    }
  }
}
