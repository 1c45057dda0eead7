package unnamed

/**
 * The switch of MRI as a whole: while it is off, `RealMRIScope` logs, builds and sends nothing.
 * Written from its caller; its key is in no file, named like [MRISignalsFlag]'s, off by default as
 * it is.
 */
object MriEnabledFlag : FeatureFlag4("mri-enabled", BackoffPolicy2(), false, null, 24)
