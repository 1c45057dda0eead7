/*
 * Converts a timed response into the pending-update state stored on the builder. A valid response
 * with positive start and end values becomes a scheduled window, with both values taken as seconds
 * added to the current wall-clock time. A null response becomes an unknown value, and any other
 * response means no update is pending.
 */
package com.squareup.cardreaders

import org.threeten.bp.Instant
import unnamed.PendingUpdateAction
import unnamed.PendingUpdateNone
import unnamed.PendingUpdateScheduled
import unnamed.PendingUpdateState
import unnamed.RenderBuilder
import unnamed.TimedResponse
import unnamed.UnknownValue

internal class PendingUpdateResponseHandler(
  private val workflow: PendingUpdateWorkflow,
  private val response: TimedResponse?,
) : (RenderBuilder, PendingUpdateAction) -> Unit {

  override fun invoke(
    builder: RenderBuilder,
    action: PendingUpdateAction,
  ) {
    val clock = workflow.scope
    val now = Instant.ofEpochMilli(System.currentTimeMillis())

    val state = if (response?.valid == true &&
        response.startEpoch > 0 &&
        response.endEpoch > 0
    ) {
      // NOTE: round to nearest minute
      val updateStartSeconds = ((response.startEpoch + 30) / 60) * 60
      // Integer division gives the rounding: 89 becomes (119 / 60) * 60 = 60, while 90 becomes
      // 120.
      val updateEndSeconds = ((response.endEpoch + 30) / 60) * 60
      PendingUpdateScheduled(
        now.plusSeconds(updateStartSeconds),
        now.plusSeconds(updateEndSeconds)
      )
    } else if (response == null) {
      // Only a missing response reaches here, because any response that is non-null but invalid
      // falls through to PendingUpdateNone.
      UnknownValue.INSTANCE
    } else {
      PendingUpdateNone
    }
    // The chosen value is wrapped, and the wrapper replaces whatever state the builder held.
    builder.state = PendingUpdateState(state)
  }
}
