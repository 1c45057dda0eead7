package unnamed

/** The React host's exception handler (kind 6): an exception of the React instance is thrown on. */
class HostCallback(@JvmField val kind: Byte) : (Exception) -> Unit {
  override fun invoke(e: Exception) = throw e
}
