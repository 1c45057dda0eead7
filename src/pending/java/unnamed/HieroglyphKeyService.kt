package unnamed

import com.squareup.protos.hieroglyph.RefreshKeyRequest

interface HieroglyphKeyService {
  /**
   * Posts the request to this fixed path and asks for a protobuf reply.
   */
  @PostPath("/services/squareup.hieroglyph.service.HieroglyphKeyService/RefreshKey")
  @HeaderLines("Accept: application/x-protobuf")
  fun refreshKey(@RequestPayload refreshKey: RefreshKeyRequest): RefreshKeyCall
}
