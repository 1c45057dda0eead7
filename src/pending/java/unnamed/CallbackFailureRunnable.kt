/*
 * When run, delivers one failure to a credential-creation callback, choosing the exception by tag:
 * 0 sends a public-key DOM exception about null response bytes, and any other value sends an
 * unknown-credential exception about failing to launch the selector UI.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException

internal class CallbackFailureRunnable(
  val callbackHolder: androidx.credentials.playservices.controllers.CreatePublicKeyCredential.b,
  val tag: Byte,
) : Runnable {
  override fun run() {
    when (tag.toInt()) {
      0 -> {
        // If f is null, run throws UninitializedPropertyAccessException and no error reaches any
        // callback; the else branch does the same.
        val callback = callbackHolder.f
          ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
        val exception = CreatePublicKeyCredentialDomException(
          domError = FidoErrorCode(18),
          errorMessage = "Upon handling create public key credential response, " +
            "fido module giving null bytes indicating internal error",
        )
        callback.onError(exception)
      }
      else -> {
        val callback = callbackHolder.f
          ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
        callback.onError(
          CreateCredentialUnknownException(
            "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
          )
        )
      }
    }
  }
}
