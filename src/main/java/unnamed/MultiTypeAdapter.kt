package unnamed

import com.squareup.attestedkeys.ServiceNotAvailable
import com.squareup.protos.interpol.service.MobileRuntimeIntegrityRequest

/**
 * The callback the SDK's server record holds (R8 merged it with other classes under this name); the record only
 * null-checks it, so no member is written. The kind R8's merged class took changes nothing here.
 *
 * Kind 24 is the MRI scope's wire message signer (ServiceFactory5 passes it to RealMRIScope). The SDK has no
 * attested key service: signing fails with ServiceNotAvailable, as the secure session's signing step finds it
 * (SignPayloadBlock), and RealMRIScope logs the failure and sends the request unsigned.
 */
class MultiTypeAdapter() : WireMessageSigner {
  constructor(@Suppress("UNUSED_PARAMETER") kind: Byte) : this()

  override fun sign(request: MobileRuntimeIntegrityRequest): Result<MobileRuntimeIntegrityRequest> =
    Result.failure(ServiceNotAvailable())
}
