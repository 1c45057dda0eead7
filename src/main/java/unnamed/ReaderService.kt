package unnamed

import com.squareup.protos.client.flipper.ValidateSessionRequest
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The secure session service (the SDK's graph makes it with its authenticated service creator): Square's
 * validation of a standard reader's session messages, which the standard secure session workflow calls. The
 * reader's message is an encoded [ValidateSessionRequest] (`SignPayloadBlock` decodes it as one); Square's answer
 * goes back to the reader as its raw bytes.
 */
interface ReaderService : StateMachineBase {
  /**
   * The request is sent as the body to this path (no file names the path: README, "Values").
   */
  @POST("/1.0/flipper/validate-session")
  fun send(@Body request: ValidateSessionRequest): ValidateSessionResponse

  override fun validateSession(payload: ByteArray): StandardResponse<ByteArray> =
    send(ValidateSessionRequest.ADAPTER.decode(payload))
}

/** Square's answer to a session message: the bytes the reader takes (read by [ByteArrayConverterFactory]). */
class ValidateSessionResponse(factory: MoshiInstance<ByteArray>) : StandardResponse<ByteArray>(factory)
