/*
 * Tries to sign a ValidateSessionRequest payload with an attested key. It logs an event named
 * after the step reached and returns either the signed encoding or null.
 */
package com.squareup.cardreaders

import com.squareup.attestedkeys.ServiceNotAvailable
import com.squareup.protos.client.flipper.ValidateSessionRequest
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

internal class SignPayloadBlock(
  private val outer: StandardSecureSessionWorkflow,
  private val payload: ByteArray,
) : suspend (CoroutineScope) -> ByteArray? {

  override suspend operator fun invoke(scope: CoroutineScope): ByteArray? {
    // Both the prepare and the sign step resolve to ServiceNotAvailable here.
    val prepareResult: Result<Unit> = Result.failure(ServiceNotAvailable())
    // On failure, the exception's simple class name and message are logged, and null means no
    // signed payload is produced.
    if (prepareResult.isFailure) {
      val prepareFailure = prepareResult.exceptionOrNull()
      val failureName = prepareFailure?.javaClass?.simpleName
      outer.logAttestedKeyEvent(
        "attested_key_sign_prepare_failed",
        failureName,
        prepareResult.exceptionOrNull()?.message,
      )
      return null
    }
    try {
      // Decoding checks that the payload parses as a ValidateSessionRequest. The decoded value
      // itself is discarded, and an IOException ends signing with null.
      ValidateSessionRequest.ADAPTER.decode(payload)
    } catch (ioe: IOException) {
      outer.logAttestedKeyEvent("attested_key_sign_decode_failed", ioe.javaClass.simpleName, ioe.message)
      return null
    }
    val signResult: Result<ValidateSessionRequest> =
      Result.failure(ServiceNotAvailable())
    val error = signResult.exceptionOrNull()
    // Only a successful sign result is encoded back into bytes and returned.
    if (error == null) {
      val signed = ValidateSessionRequest.ADAPTER.encode(signResult.getOrThrow())
      outer.logAttestedKeyEvent("attested_key_sign_success", null, null)
      return signed
    }
    outer.logAttestedKeyEvent("attested_key_sign_signer_failed", error.javaClass.simpleName, error.message)
    return null
  }
}
