package unnamed

import com.squareup.cardreader.EmptyMarker
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.UsbBackendWorkflow

/**
 * A connected USB reader as its connector outputs it: the reader's HID [stateMachine] and what its
 * backend is built with ([store], the state logger factory, and [payload], the feature flags). As the
 * connection's [WorkflowFactory] it makes the reader's `UsbBackendWorkflow` over that state machine.
 * Written from its callers (RenderStateMachineBlock fills it; `ApduCommandEffect` carries it).
 */
class StateMachineConnection : WorkflowFactory {
  lateinit var stateMachine: UsbHidStateMachine
  lateinit var store: FeatureFlagStore
  lateinit var payload: Clock2

  override fun createCardReader(
    emptyMarker: EmptyMarker,
    cardreaderConnectionId: CardreaderConnectionId,
    renderContext2: RenderContext2?,
    parameterList: ParameterList?,
  ): CreateFeaturesSource = UsbBackendWorkflow(
    emptyMarker,
    stateMachine,
    StateLogger(store.client, "UsbBackendWorkflow", cardreaderConnectionId.cardreaderIdentifier, cardreaderConnectionId.id),
    payload,
  )
}
