package unnamed

import com.squareup.ms.NativeAppFunctionStatusListener

/** The app's security checks (Ms), told when a seller logs in. Written from its callers (the payments SDK's authenticator; the reader hub's secure session revocation feature, which registers for the checks' disabled status). */
interface Minesweeper {
  fun onLoggedIn()

  fun addDisabledStatusListener(listener: NativeAppFunctionStatusListener)

  fun removeDisabledStatusListener(listener: NativeAppFunctionStatusListener)

  /** Asks for a new sealed ticket; the ticket store is told when it comes (RealHieroglyphKeyProvider waits on it). */
  fun requestRefresh()
}
