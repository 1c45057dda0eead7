/*
 * Exposes offline-payment settings read from remote feature flags. Each nested object pairs a flag
 * key with a backoff policy and fixed arguments. Each property getter queries the injected client
 * on every access, so values track the client's current state rather than a snapshot. Boolean
 * settings go through isEnabled. Numeric settings read the flag's state-flow value as a Number and
 * convert it, and they require the client to be a RealFeatureFlagsClient, since any other
 * implementation makes the cast throw.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.featureflags.RealFeatureFlagsClient
import javax.inject.Inject
import unnamed.BackoffPolicy2
import unnamed.FeatureFlag
import unnamed.FeatureFlag4
import unnamed.FeatureFlagsClient
import unnamed.FlagWithReasons
import unnamed.isEnabled

class RealOfflineFeatures @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) : OfflineFeatures {

  object OfflineEnabledFlag : FeatureFlag4(
    "paymentflow-enable-offline-payments-rsdk2",
    BackoffPolicy2(),
    false, null, 24
  ), FlagWithReasons {
    val reasonsForAccessBeforeAppScope =
      "CardreadersStoreAndForwardSettingsProvider is injected before AppScope is created."
  }

  object NetworkErrorThresholdForOutageFlag : FeatureFlag(
    "readersdk-network-error-threshold-for-outage",
    BackoffPolicy2(),
    3, 24
  )

  object ServerErrorThresholdForOutageFlag : FeatureFlag(
    "readersdk-server-error-threshold-for-outage",
    BackoffPolicy2(),
    1, 24
  )

  object OutageDurationFlag : FeatureFlag(
    "readersdk-outage-timeout-minutes",
    BackoffPolicy2(),
    // Duration of outage timeout in minutes.
    15, 24
  )

  /** The fixed limit for the largest amount of a single offline payment.**/
  object OfflinePaymentAmountLimitFlag : FeatureFlag(
    "readersdk-offline-payment-amount-limit",
    BackoffPolicy2(),
    100000, 24
  )

  /** The fixed limit for the largest total amount of all offline payments. **/
  object OfflineTotalStoredAmountLimitFlag : FeatureFlag(
    "readersdk-offline-total-stored-payments-amount-limit",
    BackoffPolicy2(),
    5000000, 24
  )

  object ForceFailedPaymentServerHealthCheckFlag : FeatureFlag4(
    "readersdk-force-failed-payment-server-health-check",
    BackoffPolicy2(),
    false, null, 24
  )

  override val enabled: Boolean
    get() = featureFlagsClient.isEnabled(OfflineEnabledFlag)

  /**
   * Read at access time; the casts require this flag's flow to be a FeatureFlagStateFlow whose
   * value is a Number.
   */
  override val networkErrorThresholdForOutage: Int
    get() = (((featureFlagsClient as RealFeatureFlagsClient)
        .flowFor(NetworkErrorThresholdForOutageFlag) as FeatureFlagStateFlow).value as Number)
        .toInt()

  override val serverErrorThresholdForOutage: Int
    get() = (((featureFlagsClient as RealFeatureFlagsClient)
        .flowFor(ServerErrorThresholdForOutageFlag) as FeatureFlagStateFlow).value as Number)
        .toInt()

  /**
   * Converts minutes to milliseconds in Long arithmetic, so a value of 15 becomes 15 × 60 × 1000 =
   * 900000 ms with no Int overflow.
   */
  override val outageDurationMillis: Long
    get() = (((featureFlagsClient as RealFeatureFlagsClient)
        .flowFor(OutageDurationFlag) as FeatureFlagStateFlow).value as Number)
        .toLong() * 60 * 1000L

  /**
   * The value is narrowed to Int before widening to Long, so the limit cannot exceed
   * Int.MAX_VALUE; a value such as 100000 reaches callers unchanged.
   */
  override val paymentAmountLimit: Long
    get() = (((featureFlagsClient as RealFeatureFlagsClient)
        .flowFor(OfflinePaymentAmountLimitFlag) as FeatureFlagStateFlow).value as Number)
        .toInt().toLong()

  /**
   * Uses the same Int-then-Long conversion as paymentAmountLimit, which bounds the total limit the
   * same way.
   */
  override val totalStoredAmountLimit: Long
    get() = (((featureFlagsClient as RealFeatureFlagsClient)
        .flowFor(OfflineTotalStoredAmountLimitFlag) as FeatureFlagStateFlow).value as Number)
        .toInt().toLong()

  override val forceFailedPaymentServerHealthCheck: Boolean
    get() = featureFlagsClient.isEnabled(ForceFailedPaymentServerHealthCheckFlag)
}
