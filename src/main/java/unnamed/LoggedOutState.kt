package unnamed

/** No one is logged in. Written from its callers (the payments SDK's authentication holder). */
class LoggedOutState : LoggedInBase() {
  override fun equals(other: Any?): Boolean = other is LoggedOutState

  override fun hashCode(): Int = 0

  override fun toString(): String = "LoggedOut"
}
