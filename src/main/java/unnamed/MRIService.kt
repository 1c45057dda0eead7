package unnamed

import com.squareup.protos.interpol.service.MobileRuntimeIntegrityRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The MRI endpoints of the authenticated Square API, created by the component's service creator.
 */
interface MRIService {
  /**
   * The request object is sent as the body to this path (no file names the path: README, "Values").
   */
  @POST("/1.0/interpol/mobile-runtime-integrity")
  suspend fun send(@Body request: MobileRuntimeIntegrityRequest)
}
