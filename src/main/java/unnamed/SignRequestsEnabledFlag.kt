package unnamed

/**
 * The switch of the MRI request's signature: while it is off, `RealMRIScope` sends the request
 * unsigned. Written from its caller; its key is in no file, named like [MRISignalsFlag]'s, off by
 * default as it is.
 */
object SignRequestsEnabledFlag : FeatureFlag4("mri-sign-requests", BackoffPolicy2(), false, null, 24)
