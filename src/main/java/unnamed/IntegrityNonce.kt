package unnamed

/**
 * When the nonce of the last Play Integrity challenge was made, which `PlayIntegrityRunner` records after each
 * attestation (R8 put this static in the class the tree calls `NativeLoader`, VisionCamera's). Written from that caller.
 */
object IntegrityNonce {
  @JvmStatic
  var nonceCreatedAtMs: Long = 0L
}
