package unnamed

/**
 * The tracers' sample rates, a JSON map from a tracer's sample-rate key ("global-tracer-sample-rate")
 * to its rate, read for the device; the global tracer sample rate caps each. Written from its reader
 * (TracerSampleRatesProvider); its key is not in the tree: named like its neighbours' (SampleRateFlag).
 */
object TracerSampleRatesFlag : BaseFlag("mpr-datadog-tracer-sample-rates")
