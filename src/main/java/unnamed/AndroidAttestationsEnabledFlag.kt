package unnamed

/**
 * The switch of the Play Integrity attestation on the MRI request: while it is off, `RealMRIScope`
 * sends the request without one. Written from its caller; its key is in no file, named like
 * [MRISignalsFlag]'s, off by default as it is.
 */
object AndroidAttestationsEnabledFlag : FeatureFlag4("mri-android-attestations", BackoffPolicy2(), false, null, 24)
