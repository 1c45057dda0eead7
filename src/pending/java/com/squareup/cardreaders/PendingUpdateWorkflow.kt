package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.workflow1.StatefulWorkflow
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.drop
import org.threeten.bp.LocalTime
import unnamed.BooleanExtsKt
import unnamed.FlowWorker
import unnamed.PendingUpdateAction
import unnamed.PendingUpdateNone
import unnamed.PendingUpdateNoneAlt
import unnamed.PendingUpdateProps
import unnamed.PendingUpdateState
import unnamed.PendingUpdateStatus
import unnamed.PreferredTimeChanged
import unnamed.PreferredTimeUtils
import unnamed.StateSnapshot
import unnamed.TimeSource2
import unnamed.UnknownValue
import unnamed.UnsupportedState
import unnamed.Worker2
import unnamed.WorkflowRenderContext

internal class PendingUpdateWorkflow(
  private val readerHandle: CardreaderMessenger,
  val scope: TimeSource2,
  val preferences: RealCardreaderStore
) : StatefulWorkflow<PendingUpdateProps, PendingUpdateStatus, Any, Any>() {
  /**
   * A pending update with preferred time on starts in PreferredTimeChanged carrying the stored
   * time, so the first render starts SetFwupOffsetTimeWorker with it. Anything else starts in
   * PendingUpdateNone.
   */
  fun resolveState(props: PendingUpdateProps): PendingUpdateStatus {
    return if (props.preferredTimeEnabled && PreferredTimeUtils.isPending(props.update))
      PreferredTimeChanged(preferences.firmwareTimeFlow.state.value)
    else PendingUpdateNone
  }

  override fun initialState(props: PendingUpdateProps, snapshot: StateSnapshot?) = resolveState(props)

  override fun onPropsChanged(
    old: PendingUpdateProps,
    new: PendingUpdateProps,
    state: PendingUpdateStatus
  ): PendingUpdateStatus = when {
    // Only PendingUpdateNone re-evaluates on props changes. PendingUpdateState falls back to None
    // once the update stops pending, and other states are kept as they are.
    state == PendingUpdateNone -> resolveState(new)
    state is PendingUpdateState && !PreferredTimeUtils.isPending(new.update) -> PendingUpdateNone
    else -> state
  }

  override fun snapshotState(state: PendingUpdateStatus): StateSnapshot? = null

  override fun render(
    props: PendingUpdateProps,
    state: PendingUpdateStatus,
    context: WorkflowRenderContext
  ): Any {
    val hasFirmwareTime = props.preferredTimeEnabled
    return when (state) {
      // With no pending update, the rendering depends only on preferredTimeEnabled.
      PendingUpdateNone -> if (hasFirmwareTime) UnknownValue else UnsupportedState
      is PreferredTimeChanged -> {
        BooleanExtsKt.subscribeWorkflow(context,
          SetFwupOffsetTimeWorker(readerHandle, state.time),
          typeOf<SetFwupOffsetTimeWorker>(), "", renderAction1(this))

        // Both worker states render PendingUpdateNoneAlt while their worker is subscribed.
        PendingUpdateNoneAlt
      }
      PendingUpdateAction -> {
        BooleanExtsKt.subscribeWorkflow(context,
          RequestPendingFwupStatusWorker(readerHandle),
          typeOf<RequestPendingFwupStatusWorker>(), "", renderAction2(this))

        PendingUpdateNoneAlt
      }
      is PendingUpdateState -> {
        if (hasFirmwareTime) {
          // drop(1) skips the flow's first value, so renderAction3 reacts only to later
          // preferred-time values. With preferred time off, nothing is watched.
          BooleanExtsKt.subscribeWorkflow(context,
            FlowWorker(
              typeOf<LocalTime?>(),
              preferences.firmwareTimeFlow.drop(1)
            ), typeOf<Worker2<LocalTime?>>(),
            "fwup-preferred-time-watch", renderAction3(this))
        }
        state.rendering
      }
    }
  }
}
