package unnamed

import com.squareup.protos.interpol.service.MobileRuntimeIntegrityRequest

/**
 * Signs an MRI request (`RealMRIScope`, when request signing is on): the request with its signature, or
 * the failure. Written from its caller.
 */
interface WireMessageSigner {
  fun sign(request: MobileRuntimeIntegrityRequest): Result<MobileRuntimeIntegrityRequest>
}
