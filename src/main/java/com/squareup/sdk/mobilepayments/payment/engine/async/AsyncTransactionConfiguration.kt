/*
 * Turns a feature-flag value into an optional timeout in seconds, giving null when the flag holds
 * null, zero or a negative number.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async

import com.squareup.featureflags.RealFeatureFlagsClient
import javax.inject.Inject
import org.threeten.bp.Duration
import unnamed.Clock2 as FeatureFlagsConfiguration

internal class AsyncTransactionConfiguration @Inject constructor(
  private val featureFlagsConfiguration: FeatureFlagsConfiguration
) {

  /**
   * Computed on each access. For example, a flag value of 30 gives a 30-second Duration, while 0
   * or -5 gives null. The cast throws if the injected object is not a RealFeatureFlagsClient.
   */
  val timeout: Duration?
    get() = (featureFlagsConfiguration as RealFeatureFlagsClient)
      .flowFor(AsyncTransactionTimeout)
      .value.let { it as Int? }
      ?.takeIf { it > 0 } // ignore zero/negative values
      ?.let { Duration.ofSeconds(it.toLong()) }
}
