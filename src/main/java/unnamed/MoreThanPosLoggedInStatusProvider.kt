package unnamed

/**
 * Whether a seller is logged in now (the payments SDK's logging module reads its last login status
 * on every access). Written from its callers.
 */
interface MoreThanPosLoggedInStatusProvider {
  val isLoggedIn: Boolean
}
