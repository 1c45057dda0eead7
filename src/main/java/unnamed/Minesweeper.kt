package unnamed

/** The app's security checks (Ms), told when a seller logs in. Written from its callers (the payments SDK's authenticator). */
interface Minesweeper {
  fun onLoggedIn()
}
