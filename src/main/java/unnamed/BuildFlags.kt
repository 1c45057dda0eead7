package unnamed

/**
 * The SDK's build flags.
 */
object BuildFlags {
  /** Whether this is a debug build; the tree builds the release. */
  @JvmField
  val isDebug: Boolean = false
}
