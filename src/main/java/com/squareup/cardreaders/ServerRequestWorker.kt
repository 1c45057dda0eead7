/*
 * Performs one server validation request for a payload from the reader, signing it first when the
 * attested key flag is on. It then suspends until the request succeeds or fails.
 */
package com.squareup.cardreaders

import com.squareup.server.awaitSuccessOrFailureWithBackoff
import unnamed.CardReaderAttestedKeyFlag
import unnamed.EventTimeout
import unnamed.isEnabled
import unnamed.StandardSuccessOrFailure

internal class ServerRequestWorker(
  private val outer: StandardSecureSessionWorkflow,
  private val payload: ByteArray,
) : suspend () -> StandardSuccessOrFailure<ByteArray> {

  override suspend operator fun invoke(): StandardSuccessOrFailure<ByteArray> {
    // With attested keys enabled the payload is signed first; the unsigned payload is the fallback.
    val payloadToSend =
      if (outer.featureFlags.isEnabled(CardReaderAttestedKeyFlag.attestedKeyFlag)) {
        outer.signPayload(payload) ?: payload
      } else {
        payload
      }
    val request = outer.stateMachine.validateSession(payloadToSend)
    // The backoff wait starts from EventTimeout.duration, and the returned value holds either the
    // server's bytes or a failure.
    return request.awaitSuccessOrFailureWithBackoff(initialDelay = EventTimeout.duration)
  }
}
