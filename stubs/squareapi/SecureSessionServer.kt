// Stand-in for Square's secure session server, where the card reader runtime's standard secure session sends a
// reader's session message (ReaderService, POST /1.0/flipper/validate-session): keeps each ValidateSessionRequest and
// answers the reader's session request with its session answer, the SHA-256 digest of that request, which the reader
// stand-in (stubs/cardreader/LibCardreader, SecureSessionFeature) takes as a valid session; a request without a session
// request is refused (WireRequestServer).
package squareapi

import com.squareup.protos.client.flipper.ValidateSessionRequest
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

class SecureSessionServer : WireRequestServer<ValidateSessionRequest>(PATH, ValidateSessionRequest.ADAPTER) {
  override fun answer(request: ValidateSessionRequest) =
    request.session_request?.let { MockResponse().setBody(Buffer().write(it.sha256())) }

  companion object {
    const val PATH = "/1.0/flipper/validate-session"
  }
}
