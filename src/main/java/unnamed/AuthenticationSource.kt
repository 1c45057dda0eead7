package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Gives the app's login status, following logins and logouts. Written from its callers (the payments
 * SDK's authentication holder, which is the source).
 */
interface AuthenticationSource {
  val loginStatus: StateFlow<LoggedInBase?>
}
