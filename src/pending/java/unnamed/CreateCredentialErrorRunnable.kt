/*
 * Delivers a failed credential creation to the controller's callback when run. A kind of zero
 * yields CreatePublicKeyCredentialDomException carrying FidoErrorCode(18), and any other kind
 * yields CreateCredentialUnknownException. Both carry the error's message.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.b

class CreateCredentialErrorRunnable(
  @JvmField val controller: b,
  @JvmField val error: Throwable,
  @JvmField val kind: Byte) : Runnable {
  override fun run() {
    // The controller's callback is a lateinit property that must be set by now.
    val callback = this.controller.f
      ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
    if (this.kind.toInt() != 0) {
      callback.onError(CreateCredentialUnknownException(this.error.message))
    } else {
      callback.onError(CreatePublicKeyCredentialDomException(FidoErrorCode(18.toByte()), this.error.message))
    }
  }
}
