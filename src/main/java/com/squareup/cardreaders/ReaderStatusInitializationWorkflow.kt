package com.squareup.cardreaders

import com.squareup.cardreader.EmptyMarker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.runningWorker
import unnamed.BatteryLevelState
import unnamed.BatteryStatusHolder
import unnamed.ExtendedMarker2
import unnamed.InitialBatteryRead
import unnamed.NoBatteryState
import unnamed.ReaderIdle
import unnamed.ReaderStatusInitialization
import unnamed.ReaderStatusRenderProps
import unnamed.ReaderStatusState
import unnamed.SchedulerHelper
import unnamed.WiredState
import unnamed.WirelessState

/**
 * A ready reader's status: it reads the battery (where the reader reports one) and whether a card is in, once
 * each, then hands on to the reader status workflow ([StandardReaderStatusWorkflow]) seeded with them, whose
 * rendering is this workflow's. Until then it renders the status read so far, with no card in.
 */
class ReaderStatusInitializationWorkflow(val reader: EmptyMarker, val statusSource: SchedulerHelper, val statusSink: StateLogger, val connectionId: CardreaderConnectionId, val identifier: CardreaderIdentifier, val store: RealCardreaderStore) : StatefulWorkflow<Any?, ReaderStatusInitialization, Any?, Any?>(), ExtendedMarker2 {
  /**
   * Readers without battery support skip the initial battery read and start initialized with no battery.
   */
  override fun initialState(props: Any?, snapshot: Snapshot?): ReaderStatusInitialization {
    // Props other than ReaderStatusRenderProps throw ClassCastException.
    if ((props as ReaderStatusRenderProps).features.supportsBatteryStatus()) {
      return InitialBatteryRead
    }
    return BatteryStatusHolder(NoBatteryState)
  }
  override fun render(renderProps: Any?, state: ReaderStatusInitialization, context: RenderContext<Any?, ReaderStatusInitialization, Any?>): ReaderStatusState {
    val props = renderProps as ReaderStatusRenderProps
    // This logs on every render, including renders where the state has not changed.
    statusSink.onRendered(state)
    return when (state) {
      InitialBatteryRead -> {
        // True marks the initial battery read, and the ongoing subscription below passes false.
        context.runningWorker(ReaderStatusWorkflow.batteryStatusFlow(true, reader) as Worker<BatteryLevelState>, "", BatteryStatusRenderOne(this)::invoke)
        status(props, NoBatteryState)
      }
      is BatteryStatusHolder -> {
        // Battery updates are watched only when supported, but card presence is always checked once
        // initialized.
        if (props.features.supportsBatteryStatus()) {
          context.runningWorker(ReaderStatusWorkflow.batteryStatusFlow(false, reader) as Worker<BatteryLevelState>, "", BatteryStatusRenderTwo(this)::invoke)
        }
        context.runningWorker(ReaderStatusWorkflow.cardPresenceFlow(true, reader) as Worker<Boolean>, "", CardPresenceRender(this, props)::invoke)
        status(props, state.batteryState)
      }
      is ReaderIdle -> context.renderChild(state.statusWorkflow as StandardReaderStatusWorkflow, props) { WorkflowAction.noAction() } as ReaderStatusState
    }
  }

  /**
   * The status with [battery], the card presence, the stored name and the link: wireless with its signal not yet
   * graded where the reader gives RSSI readings, else wired.
   */
  internal fun status(props: ReaderStatusRenderProps, battery: unnamed.BatteryState, cardPresence: Boolean = false) =
    ReaderStatusState(battery, cardPresence, store.readStoredName(identifier),
        if (props.emvPaymentFeatureFlowOutput != null && props.features.supportsRssi()) WirelessState(WirelessConnectionState.SignalStrength.Unavailable) else WiredState)

  override fun snapshotState(state: ReaderStatusInitialization): Snapshot? {
    // No snapshot is kept, so a restore always starts again from initialState.
    return null
  }
}
