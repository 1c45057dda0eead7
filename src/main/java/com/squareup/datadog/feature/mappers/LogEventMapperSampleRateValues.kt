/*
 * Reads the current sample rate map by casting the owner's environment and its clock to concrete
 * types, then taking the present value of the device flag's flow.
 */
package com.squareup.datadog.feature.mappers

import com.squareup.featureflags.RealFeatureFlagsClient
import unnamed.RealDatadogEnvironment
import unnamed.SampleRateFlag

// Sample rate values read from the sample rate feature flag.
internal class LogEventMapperSampleRateValues(
  private val owner: LogEventMapper
) : () -> Map<String, Double> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Map<String, Double> =
    ((owner.sdkContext as RealDatadogEnvironment).clock as RealFeatureFlagsClient)
      .flowForDevice(SampleRateFlag)
      .value as Map<String, Double>
}
