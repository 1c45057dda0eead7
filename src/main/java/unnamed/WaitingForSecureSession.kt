/*
 * Session state while a secure session is awaited; the defaults are not waiting on reader comms
 * and no expiration details.
 */
package unnamed

import com.squareup.cardreaders.ExpirationDetails

data class WaitingForSecureSession(
  val waitingOnReaderComms: Boolean = false,
  val expirationDetails: ExpirationDetails? = null
) : ActiveSessionState()
