/*
 * Declares a Retrofit endpoint that POSTs a RefreshKeyRequest to the RefreshKey RPC path, asks for
 * a protobuf response, and returns it wrapped in ApiCall.
 */
package unnamed

import com.squareup.protos.hieroglyph.RefreshKeyRequest
import retrofit2.http.Body as RequestPayload
import retrofit2.http.Headers as HeaderLines
import retrofit2.http.POST as PostPath

interface HieroglyphKeyService {
  @PostPath("/services/squareup.hieroglyph.service.HieroglyphKeyService/RefreshKey")
  @HeaderLines("Accept: application/x-protobuf")
  fun refreshKey(@RequestPayload refreshKey: RefreshKeyRequest): ApiCall<Any>
}
