package unnamed

/**
 * Logged-in state holding the [sessionToken] and its [sessionTokenScope].
 */
data class LoggedInState(
  val sessionToken: String,
  val sessionTokenScope: Unit2
) : LoggedInBase() {
  /**
   * Prints under the name LoggedIn, with the session token shown as is.
   */
  override fun toString(): String =
    "LoggedIn(sessionToken=$sessionToken, sessionTokenScope=$sessionTokenScope)"
}
