/*
 * Waits for the card reader to report ready, then, once in AudioConnectedState, renders the NFC
 * communication child. The reader-ready worker is declared only in ReaderReadyState, so leaving
 * that state cancels it. Any other state runs no worker and no child. Render always returns Unit
 * whatever the state. As a features source it asks for CreateEcrFeatures and reports itself as not
 * enabled.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.Lifecycle
import com.squareup.workflow1.Snapshot as dqb
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.rx2.asFlow
import unnamed.AudioConnectedState
import com.squareup.cardreaders.EcrAudioPlayer as BackendWorkflowFactory
import unnamed.CreateFeaturesSource
import unnamed.EcrBackendState
import unnamed.EcrWaitingForReader as ReaderReadyState

/**
 * Waits for the reader to be ready, then renders [EcrNfcCommWorkflow]
 * once audio is connected.
 */
internal class EcrBackendWorkflow(
  private val cardreaderMessenger: CardreaderMessenger,
  private val nfcCommWorkflow: EcrNfcCommWorkflow,
  private val stateLogger: StateLogger,
  private val backendWorkflowFactory: BackendWorkflowFactory
) : StatefulWorkflow<Any?, EcrBackendState, Any?, Any?>(), CreateFeaturesSource {

  override fun createFeatures(): Lifecycle.CreateFeatures =
    Lifecycle.CreateFeatures.CreateEcrFeatures

  override fun isEnabled(): Boolean = false

  override fun initialState(
    props: Any?,
    snapshot: dqb?
  ): EcrBackendState = ReaderReadyState

  override fun render(
    props: Any?,
    state: EcrBackendState,
    context: RenderContext<Any?, EcrBackendState, Any?>
  ): Any? {
    stateLogger.onRendered(state)

    context.runningSideEffect("ecrcallbackrecvd_side_effect") { }

    when (state) {
      ReaderReadyState -> {
        // Only OnReaderReady responses get through ofType. Other messenger responses are dropped
        // before reaching the action.
        context.runningWorker(
            cardreaderMessenger.responses
              .ofType(CardReaderFeatureOutput.OnReaderReady::class.java)
              .asFlow().asWorker(),
          "reader_ready_worker"
        ) {
          EcrBackendWorkflowRender2(this)(it)
        }
      }

      AudioConnectedState -> {
        context.runningSideEffect("audio_side_effect") { }

        // With only one child rendered, the empty key is enough to identify it across renders.
        context.renderChild(
          nfcCommWorkflow, Unit, ""
        ) { EcrBackendWorkflowRender4()(it) }
      }
    }

    return Unit
  }

  override fun snapshotState(state: EcrBackendState): dqb? = null
}
