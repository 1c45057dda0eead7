// Stand-in for Square's Hieroglyph key service, where the payments SDK's key provider sends its ECR key refresh
// request (HieroglyphKeyService, POST /services/squareup.hieroglyph.service.HieroglyphKeyService/RefreshKey): keeps
// each RefreshKeyRequest and answers an empty 200, as the provider reads nothing of the answer and no file of the tree
// holds the reply's message, so no keys are made; a request without the client's public key to wrap keys to or
// without a key scope is refused (WireRequestServer).
package squareapi

import com.squareup.protos.hieroglyph.RefreshKeyRequest
import okhttp3.mockwebserver.MockResponse

class HieroglyphKeyServer : WireRequestServer<RefreshKeyRequest>(PATH, RefreshKeyRequest.ADAPTER) {
  override fun answer(request: RefreshKeyRequest) =
    if (request.client_key?.key_bytes == null || request.scopes.isEmpty()) null else MockResponse()

  companion object {
    const val PATH = "/services/squareup.hieroglyph.service.HieroglyphKeyService/RefreshKey"
  }
}
