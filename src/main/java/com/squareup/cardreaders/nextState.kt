package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderManager
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.stateless
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.ApduCommandEffect
import unnamed.CardReaderHolder
import unnamed.CardreaderConnecting
import unnamed.ConnectionErrors
import unnamed.ConnectionState
import unnamed.CurrentErrors
import unnamed.MessengerProps
import unnamed.ParameterList
import unnamed.ReaderReadyEvent
import unnamed.RenderState2Event

/**
 * One reader's workflow state once its connector reports [this] (CardreaderWorkflow's "connector
 * output"). While connecting ([connectionId] given), the connected output (BLE's, or the other
 * connectors' [ApduCommandEffect], which carries no transcript) makes the reader's features and
 * starts its workflows under the connector's key, and any other status takes the connector's place. Once
 * connected, a status means the connection was lost: the workflow connects again under the same
 * key, keeping its errors. The reader's startup workflow is the backend the connection's factory
 * makes over the reader's messenger for [connectionId] ([cardReaderManager]) and [readerConfig]; no
 * render context is passed (no file makes one).
 */
internal fun ConnectionState.nextState(
  state: Any,
  connectionId: CardreaderConnectionId? = null,
  cardReaderManager: CardReaderManager? = null,
  readerConfig: ParameterList? = null
): Any =
  when (state) {
    is CardreaderConnecting -> if (this is RenderState2Event || this is ApduCommandEffect) {
      val messenger = CardreaderMessenger(connectionId!!, cardReaderManager!!)
      val backend = (if (this is RenderState2Event) readerWorkflows else (this as ApduCommandEffect).connectionId)
          .createCardReader(messenger, connectionId, null, readerConfig)
      // The reader's features are made on the messenger before its backend starts.
      messenger.send(backend.createFeatures())
      ReaderReadyEvent(
          connectionId,
          state.connectorKey,
          backend,
          ((this as? RenderState2Event)?.transcript ?: emptyFlow<Any>()).messengerWorkflow(),
          connectionId.id
      )
    } else {
      state.copy(connectorStatus = this)
    }
    is ReaderReadyEvent -> CardreaderConnecting(this, ConnectionErrors(null, CurrentErrors()), state.connectorKey)
    is CardReaderHolder -> CardreaderConnecting(this, state.connectionErrors, state.workflowKey)
    else -> state
  }

/**
 * The session's messenger workflow over the connection's transcript (for BLE the reader's data channel: its data,
 * serial number and hardware revision): each item the connection puts on it is the workflow's output, for the
 * reader's workflow to read in its connected states.
 */
internal fun Flow<*>.messengerWorkflow(): Workflow<MessengerProps, Any?, Any?> =
  Workflow.stateless { runningWorker((this@messengerWorkflow as Flow<Any>).asWorker(), "transcript") { action("transcript") { setOutput(it) } } }

/** This workflow rendered with the given [props]: its outputs are the result's outputs. */
internal fun <P> Workflow<P, *, *>.withProps(props: P): Workflow<Unit, Any?, Any?> =
  Workflow.stateless { renderChild(this@withProps, props) { action("output") { setOutput(it) } } }
