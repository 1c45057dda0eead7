package unnamed

/**
 * The MRI signals' switch: while it is off, `SignalsCollector` runs no signal handler. Written from its
 * caller; its key is in no file, named like the per-signal flags ("mri-collect-...-signal"), off by
 * default as they are.
 */
object MRISignalsFlag : FeatureFlag4("mri-collect-signals", BackoffPolicy2(), false, null, 24)
