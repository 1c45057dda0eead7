package unnamed

/**
 * The React host's exception handler that the app's package list (SwitchFunction0, kind 6) hands to
 * DefaultReactHost: React Native's default one, which rethrows what the host reports.
 */
class HostCallback(@JvmField val kind: Byte) : (Exception) -> Unit {
  override fun invoke(exception: Exception): Unit = throw exception
}
