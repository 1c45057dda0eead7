/*
 * Records a session expiry reported by the reader: it stamps the grant time from the workflow's
 * clock, derives the absolute expiry, and stores the details on supported or unplanned-offline
 * session states.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput
import unnamed.SessionDurationLookup
import java.util.concurrent.TimeUnit
import unnamed.RenderBuilder
import unnamed.SessionMode
import unnamed.SupportedMode
import unnamed.UnplannedOfflineMode

internal class ExpirationTimeAction(private val workflow: RealStoreAndForwardSecureSessionWorkflow, private val output: SecureSessionFeatureOutput) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    val grantTime = workflow.sessionTimer.currentTimeMillis()
    val timeoutMillis =
      grantTime + TimeUnit.SECONDS.toMillis((output as StoreAndForwardSecureSessionOutput.OnExpirationTime).remainingTimeSeconds)
    val expirationDetails = ExpirationDetails(
      grantTime,
      timeoutMillis,
      (output as StoreAndForwardSecureSessionOutput.OnExpirationTime).remainingTimeSeconds,
      SessionDurationLookup.nearestDuration((output as StoreAndForwardSecureSessionOutput.OnExpirationTime).remainingTimeSeconds)
    )
    // The current state must be a SessionMode, or the cast throws; any other SessionMode kind is
    // kept unchanged and does not receive the details.
    builder.state =
      (builder.state as SessionMode).let { sessionMode ->
        when (sessionMode) {
          is SupportedMode -> {
            SupportedMode(expirationDetails)
          }
          is UnplannedOfflineMode -> {
            UnplannedOfflineMode(expirationDetails)
          }
          else -> sessionMode
        }
      }
  }

}
