package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The tracing flags, each taken from the flags client on first use: whether tracing is on, and the
 * global sample rate in percent that caps every tracer's. Its [clock] is the flags client, which the
 * tracer sample rates are also read from.
 */
class RealTracingFeatureFlags(@JvmField val clock: Clock2) : TracingFeatureFlags {
    @Suppress("UNCHECKED_CAST")
    private fun <T> flag(key: FeatureFlagKey): Lazy<StateFlow<T>> = lazy { clock.flowFor(key) as StateFlow<T> }

    @JvmField val tracingEnabled = flag<Boolean>(DatadogTracesFeatureFlag)
    @JvmField val globalSampleRate = flag<Number>(DatadogGlobalTracerSampleRateFlag)
}

/** The global tracer sample rate, in percent; its key named like its neighbours'. */
object DatadogGlobalTracerSampleRateFlag : DoubleFeatureFlag("mpr-datadog-global-tracer-sample-rate", 100f)
