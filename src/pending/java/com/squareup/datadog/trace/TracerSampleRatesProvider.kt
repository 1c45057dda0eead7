package com.squareup.datadog.trace

import unnamed.TracerSampleRatesFlag

class TracerSampleRatesProvider(private val factory: RealDatadogTracerFactory) : () -> Map<String, Double> {
  /**
   * Reads the flag value at call time; later changes need another call.
   */
  override fun invoke(): Map<String, Double> =
      factory.pluginStateFlow.featureFlagsClient.flowForDevice(TracerSampleRatesFlag).value
}
