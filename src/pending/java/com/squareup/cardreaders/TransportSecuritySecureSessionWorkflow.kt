package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EmptyMarker
import com.squareup.cardreader.TransportSecurityFeatureOutput
import com.squareup.workflow1.StatefulWorkflow
import kotlin.reflect.typeOf
import unnamed.ConnectingSessionState
import unnamed.EndedSessionState
import unnamed.EstablishingSession
import unnamed.ExtendedFlagSource
import unnamed.FlowWorker
import unnamed.InitializingFeature
import unnamed.ReadySessionState
import unnamed.RenderContext
import unnamed.SecureSessionEnded
import unnamed.SecureSessionReady
import unnamed.SecureSessionState
import unnamed.StateSnapshot
import unnamed.TypedFlowWorker
import unnamed.subscribeWorkflow
import unnamed.toOutputFlow

internal class TransportSecuritySecureSessionWorkflow(
  private val fidoKey: EmptyMarker,
  private val transportSecurityTracer: StateLogger
) : StatefulWorkflow<Unit, SecureSessionState, Nothing?, Any>(),
  ExtendedFlagSource {

  /**
   * Built once, so both InitializingFeature and EstablishingSession subscribe to the same worker;
   * only TransportSecurityFeatureOutput values pass.
   */
  private val protocolOutputs = TypedFlowWorker(
    typeOf<TransportSecurityFeatureOutput>(),
    (fidoKey as CardreaderMessenger).outputs
      .ofType(TransportSecurityFeatureOutput::class.java)
      .toOutputFlow()
  )

  override fun initialState(
    props: Unit,
    snapshot: StateSnapshot?
  ): SecureSessionState = InitializingFeature

  /**
   * Nothing is saved, so a restored workflow always starts again from InitializingFeature.
   */
  override fun snapshotState(state: SecureSessionState): StateSnapshot? = null

  override fun render(
    props: Unit,
    state: SecureSessionState,
    context: RenderContext
  ): Any {
    transportSecurityTracer.onRendered(state)

    return when (state) {
      InitializingFeature -> {
        // The feature is initialized only from this state; its outputs come back through the
        // worker subscribed below.
        context.runtime.runSideEffect("initialize_feature") {
          (fidoKey as CardreaderMessenger).initializeTransportSecurityFeature()
        }
        context.subscribeWorkflow(
          protocolOutputs,
          typeOf<FlowWorker<TransportSecurityFeatureOutput>>(),
          ""
        ) {
          it.maybeToWorkflowAction()
        }
        // The flag is false before the session starts being established and true while it is being
        // established.
        ConnectingSessionState(false)
      }

      EstablishingSession -> {
        context.subscribeWorkflow(
          protocolOutputs,
          typeOf<FlowWorker<TransportSecurityFeatureOutput>>(),
          ""
        ) {
          it.toWorkflowAction()
        }
        ConnectingSessionState(true)
      }

      SecureSessionReady -> ReadySessionState

      SecureSessionEnded -> EndedSessionState(null)
    }
  }
}
