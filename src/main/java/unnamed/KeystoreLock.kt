package unnamed

/**
 * The lock the secure session keystore takes while it makes its master key in the Android keystore,
 * as androidx security-crypto's master key builder keeps its own (package-private there). Written
 * from its caller.
 */
object KeystoreLock {
  @JvmField val lock = Any()
}
