package unnamed

/**
 * The flag `PlayIntegrityRunner` reads when an attestation fails with Play Integrity's error -19 (the token
 * provider is invalid): on, the cached provider is dropped and the next attempt prepares a new one. Off by
 * default. Written from that caller. No file gives its key: the key below is assigned (README).
 */
object PlayIntegrityFlag : FeatureFlag4("play-integrity-refresh-invalid-token-provider", BackoffPolicy2(), false, null, 24)
