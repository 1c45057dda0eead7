package unnamed

import com.squareup.protos.cash.security.mri.api.v1.AttestedKeySigningData
import com.squareup.server.StandardResponse
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

// What `StandardSecureSessionWorkflow` takes and its request worker calls, in no file. Written from
// those callers, only the members they call.

/** Square's session validation: the reader's message (signed or not) out, the server's answer back. */
interface StateMachineBase {
  fun validateSession(payload: ByteArray): StandardResponse<ByteArray>
}

/**
 * The device's attested key signer. The workflow is given it and reads nothing of it (its signing runs
 * through `SignPayloadBlock`); `RealMRIScope` makes the key when there is none and signs the MRI
 * context with it, and goes on unsigned on a failure.
 */
interface AttestedKeySigner {
  fun createKeyIfNeeded(): Result<Unit>

  fun sign(data: ByteArray): Result<AttestedKeySigningData>
}

/** What the workflow is given to make sessions with; it reads nothing of it. */
interface SecureSessionFactory

/** The first wait before the session request is tried again (the backoff's own default). */
object EventTimeout {
  val duration: Duration = 1.seconds
}
