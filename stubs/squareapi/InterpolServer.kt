// Stand-in for Square's Interpol server, where the payments SDK's MRI scope sends its mobile runtime integrity
// request at login (MRIService, POST /1.0/interpol/mobile-runtime-integrity): keeps each MobileRuntimeIntegrityRequest
// and answers an empty 200 (WireRequestServer).
package squareapi

import com.squareup.protos.interpol.service.MobileRuntimeIntegrityRequest
import okhttp3.mockwebserver.MockResponse

class InterpolServer : WireRequestServer<MobileRuntimeIntegrityRequest>(PATH, MobileRuntimeIntegrityRequest.ADAPTER) {
  override fun answer(request: MobileRuntimeIntegrityRequest) = MockResponse()

  companion object {
    const val PATH = "/1.0/interpol/mobile-runtime-integrity"
  }
}
