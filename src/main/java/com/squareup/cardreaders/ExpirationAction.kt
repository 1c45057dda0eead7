/*
 * Records an expiry time reported by the reader on the current session state. The remaining
 * seconds become absolute start and end timestamps plus a nearest standard duration, and these
 * details are copied into whichever state can hold them.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import java.util.concurrent.TimeUnit
import unnamed.RenderBuilder
import unnamed.SendingSession
import unnamed.SessionDurationLookup
import unnamed.SessionOffline
import unnamed.ReaderSessionState as SessionState
import unnamed.WaitingForSecureSession

internal class ExpirationAction(
  private val outer: StandardSecureSessionWorkflow,
  private val message: SecureSessionFeatureOutput,
) : (RenderBuilder) -> Unit {

  override operator fun invoke(p1: RenderBuilder) {
    // The cast throws ClassCastException for any other output, and SecureSessionOutputHandler
    // creates this action only for OnExpirationTime.
    val expiration =
      message as SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime
    val startTime = System.currentTimeMillis()
    // For example, remainingTimeSeconds 600 with startTime T gives expiresAt T + 600000 ms.
    val expiresAt = TimeUnit.SECONDS.toMillis(expiration.remainingTimeSeconds) + startTime
    val expirationDetails = ExpirationDetails(
      startTime,
      expiresAt,
      expiration.remainingTimeSeconds,
      SessionDurationLookup.nearestDuration(expiration.remainingTimeSeconds),
    )
    val state = p1.state as SessionState
    // Only states that carry expiration details are rebuilt; others are kept as they are.
    p1.state = when (state) {
      is SessionOffline -> {
        SessionOffline(expirationDetails)
      }
      is WaitingForSecureSession -> {
        WaitingForSecureSession(state.waitingOnReaderComms, expirationDetails)
      }
      is SendingSession -> {
        SendingSession(state.worker, state.sessionId, state.fromReady, expirationDetails)
      }
      else -> {
        state
      }
    }
  }
}
