package unnamed

import com.squareup.attestedkeys.ServiceNotAvailable
import com.squareup.protos.cash.security.mri.api.v1.AttestedKeySigningData

/**
 * The MRI scope's attested key signer (ServiceFactory5 passes it to RealMRIScope). The SDK has no attested key
 * service: making the key and signing both fail with ServiceNotAvailable, as the secure session's prepare and sign
 * steps find them (SignPayloadBlock), and RealMRIScope sends the MRI context unsigned. Written from its callers.
 */
class UnavailableAttestedKeySigner : AttestedKeySigner {
  override fun createKeyIfNeeded(): Result<Unit> = Result.failure(ServiceNotAvailable())

  override fun sign(data: ByteArray): Result<AttestedKeySigningData> = Result.failure(ServiceNotAvailable())
}
