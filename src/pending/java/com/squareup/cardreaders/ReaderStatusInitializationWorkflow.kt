package com.squareup.cardreaders

import com.squareup.cardreader.EmptyMarker
import com.squareup.workflow1.StatefulWorkflow
import unnamed.BatteryLevelState
import unnamed.DeviceInfoChecks
import unnamed.IdleState
import unnamed.InitialBatteryLevel
import unnamed.InitializedState
import unnamed.InitializingState
import unnamed.ReaderProps
import unnamed.ReaderState
import unnamed.ReaderWorker
import unnamed.SchedulerHelper
import unnamed.StateSnapshot
import unnamed.ViewUtils
import unnamed.WorkflowRenderContext

class ReaderStatusInitializationWorkflow(val reader: EmptyMarker, val statusSource: SchedulerHelper, val statusSink: StateLogger, val connectionId: CardreaderConnectionId, val identifier: CardreaderIdentifier, val store: RealCardreaderStore) : StatefulWorkflow<Any, Any, Any, Any>() {
  /**
   * Readers without battery support skip the initial battery read and start initialized with the
   * default level.
   */
  override fun initialState(props: Any, snapshot: StateSnapshot?): Any {
    val readerProps = props as ReaderProps
    if (readerProps.capabilities.supportsBattery()) {
      return InitializingState
    }
    return InitializedState(InitialBatteryLevel)
  }
  override fun render(props: Any, state: Any, context: WorkflowRenderContext): Any {
    // Props and state are untyped, so anything other than ReaderProps or ReaderState throws
    // ClassCastException.
    val readerProps = props as ReaderProps
    val readerState = state as ReaderState
    // This logs on every render, including renders where the state has not changed.
    statusSink.log(readerState)
    if (readerState == InitializingState) {
      // True marks the initial battery read, and the ongoing subscription below passes false.
      val worker = ReaderStatusWorkers.batteryStatusFlow(true, reader)
      val handler = InitialBatteryStatusHandler(this)
      ViewUtils.subscribeWorkflow(context, worker, DeviceInfoChecks.workerType(BatteryLevelState::class.java, ReaderWorker::class.java), "", handler)
    } else if (readerState is InitializedState) {
      // Battery updates are watched only when supported, but card presence is always watched once
      // initialized.
      if (readerProps.capabilities.supportsBattery()) {
        val worker = ReaderStatusWorkers.batteryStatusFlow(false, reader)
        val handler = BatteryStatusHandler(this)
        ViewUtils.subscribeWorkflow(context, worker, DeviceInfoChecks.workerType(BatteryLevelState::class.java, ReaderWorker::class.java), "", handler)
      }
      val worker = ReaderStatusWorkers.cardPresenceFlow(true, reader)
      val handler = CardPresenceHandler(this, readerProps)
      ViewUtils.subscribeWorkflow(context, worker, DeviceInfoChecks.workerType(Boolean::class.java, ReaderWorker::class.java), "", handler)
    } else if (readerState == IdleState) {
      // No worker runs in this state.
    }
    return Unit
  }
  override fun snapshotState(state: Any): StateSnapshot? {
    // No snapshot is kept, so a restore always starts again from initialState.
    return null
  }
}
