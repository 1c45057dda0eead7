/*
 * Decides whether to push a preferred firmware-update time to the reader or to report an update's
 * status. resolveState starts in PreferredTimeChanged, carrying the stored time, only when the
 * preferred-time feature is on and the update is pending; otherwise it starts in
 * PendingUpdateNone. Each render then runs the worker for the state, and the workers' actions feed
 * new states back in. No snapshot is kept.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import org.threeten.bp.LocalTime
import unnamed.PendingUpdateAction
import unnamed.PendingUpdateNone
import unnamed.PendingUpdateNoneAlt
import unnamed.PendingUpdateProps
import unnamed.PendingUpdateState
import unnamed.PendingUpdateStatus
import unnamed.PreferredTimeChanged
import unnamed.PreferredTimeUtils
import unnamed.TimeSource2
import unnamed.UnknownValue
import unnamed.TimedResponse
import unnamed.UnsupportedState
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.Worker

internal class PendingUpdateWorkflow(
  private val readerHandle: CardreaderMessenger,
  val scope: TimeSource2,
  val preferences: RealCardreaderStore
) : StatefulWorkflow<PendingUpdateProps, PendingUpdateStatus, Any, Any>() {
  fun resolveState(props: PendingUpdateProps): PendingUpdateStatus {
    return if (props.preferredTimeEnabled && PreferredTimeUtils.isPending(props.update))
      // Example: feature on and update pending with a stored 02:00 gives
      // PreferredTimeChanged(02:00). The cast allows a null time.
      PreferredTimeChanged(preferences.firmwareUpdateTime.value as LocalTime?)
    else PendingUpdateNone
  }

  override fun initialState(props: PendingUpdateProps, snapshot: Snapshot?) = resolveState(props)

  /**
   * A props change re-resolves only from PendingUpdateNone. A PendingUpdateState whose update is
   * no longer pending falls back to PendingUpdateNone; other states are kept.
   */
  override fun onPropsChanged(
    old: PendingUpdateProps,
    new: PendingUpdateProps,
    state: PendingUpdateStatus
  ): PendingUpdateStatus = when {
    state == PendingUpdateNone -> resolveState(new)
    state is PendingUpdateState && !PreferredTimeUtils.isPending(new.update) -> PendingUpdateNone
    else -> state
  }

  override fun snapshotState(state: PendingUpdateStatus): Snapshot? = null

  override fun render(
    props: PendingUpdateProps,
    state: PendingUpdateStatus,
    context: RenderContext<PendingUpdateProps, PendingUpdateStatus, Any>
  ): Any {
    val hasFirmwareTime = props.preferredTimeEnabled
    return when (state) {
      // Without the preferred-time feature the rendering is UNSUPPORTED; with it, UnknownValue.
      PendingUpdateNone -> if (hasFirmwareTime) UnknownValue.INSTANCE else UnsupportedState.UNSUPPORTED
      is PreferredTimeChanged -> {
        context.runningWorker(
          SetFwupOffsetTimeWorker(readerHandle, state.time),
          "", ResetPendingUpdateAction(this))

        // While the worker pushes the time, the rendering is PendingUpdateNoneAlt;
        // ResetPendingUpdateAction handles the result.
        PendingUpdateNoneAlt
      }
      PendingUpdateAction -> {
        context.runningWorker(
          RequestPendingFwupStatusWorker(readerHandle) as Worker<TimedResponse?>,
          "", PendingUpdateResponseAction(this))

        PendingUpdateNoneAlt
      }
      is PendingUpdateState -> {
        if (hasFirmwareTime) {
          context.runningWorker(
            (preferences.firmwareUpdateTime.drop(1) as Flow<LocalTime?>).asWorker(),
            "fwup-preferred-time-watch", PreferredTimeChangedAction(this))
        }
        state.rendering
      }
    }
  }
}
