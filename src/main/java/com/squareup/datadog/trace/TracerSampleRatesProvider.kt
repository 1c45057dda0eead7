/*
 * Supplies tracer sample rates keyed by string from the current device-level value of the
 * sample-rates flag; the casts of the environment and clock throw if their runtime types differ.
 */
package com.squareup.datadog.trace

import com.squareup.featureflags.RealFeatureFlagsClient
import unnamed.RealDatadogEnvironment
import unnamed.TracerSampleRatesFlag

class TracerSampleRatesProvider(private val factory: DatadogTracerFactory) : () -> Map<String, Double> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Map<String, Double> =
      ((factory.featureFlags as RealDatadogEnvironment).clock as RealFeatureFlagsClient).flowForDevice(TracerSampleRatesFlag).value as Map<String, Double>
}
