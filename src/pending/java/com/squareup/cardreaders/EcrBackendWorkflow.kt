package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.typeOf
import unnamed.AudioConnectedState
import unnamed.BackendWorkflowFactory
import unnamed.CreateFeaturesSource
import unnamed.EcrBackendState
import unnamed.ReaderReadyState
import unnamed.c
import unnamed.dqb
import unnamed.j0c
import unnamed.tq6
import unnamed.vwd
import unnamed.y

/**
 * Waits for the reader to be ready, then renders [EcrNfcCommWorkflow]
 * once audio is connected.
 */
internal class EcrBackendWorkflow(
  private val cardreaderMessenger: CardreaderMessenger,
  private val nfcCommWorkflow: EcrNfcCommWorkflow,
  private val stateLogger: StateLogger,
  private val backendWorkflowFactory: BackendWorkflowFactory
) : StatefulWorkflow<Unit, EcrBackendState, Any?, Any>(), CreateFeaturesSource {

  override fun createFeatures(): Lifecycle.CreateFeatures =
    Lifecycle.CreateFeatures.CreateEcrFeatures

  override val isEnabled: Boolean = false

  /**
   * Every run starts by waiting for the reader, whatever the snapshot holds.
   */
  override fun initialState(
    props: Unit,
    snapshot: dqb?
  ): EcrBackendState = ReaderReadyState

  override fun render(
    props: Unit,
    state: EcrBackendState,
    context: j0c
  ): Any {
    stateLogger.onRendered(state)

    context.a.d("ecrcallbackrecvd_side_effect") { }

    when (state) {
      ReaderReadyState -> {
        context.y(
          tq6(
            typeOf<CardReaderFeatureOutput.OnReaderReady>(),
            (cardreaderMessenger as RealCardreaderMessenger).responses
              .f(CardReaderFeatureOutput.OnReaderReady::class.java)
              .c()
          ),
          typeOf<vwd<CardReaderFeatureOutput.OnReaderReady>>(),
          "reader_ready_worker"
        ) {
          // No transition leads back, so AudioConnectedState stays for the rest of this workflow.
          action { this.state = AudioConnectedState }
        }
      }

      AudioConnectedState -> {
        context.a.d("audio_side_effect") { }

        // The child's output is ignored, since every output maps to noAction.
        context.g(
          nfcCommWorkflow, Unit, ""
        ) { WorkflowAction.noAction() }
      }
    }

    // The rendering is always Unit, in both states.
    return Unit
  }

  /**
   * Nothing is saved, so a restore begins again at ReaderReadyState.
   */
  override fun snapshotState(state: EcrBackendState): dqb? = null
}
