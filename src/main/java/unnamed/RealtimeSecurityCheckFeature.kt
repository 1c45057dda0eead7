package unnamed

/**
 * Turns the PIN pad's realtime security check on (RealPinPadWorkflow runs its worker only while this is true); off by
 * default, as the check's rule flags (the key is named like theirs). Written from its caller.
 */
object RealtimeSecurityCheckFeature : FeatureFlag4("realtime-security-check", BackoffPolicy2(), false, null, 24)
