package unnamed

import com.squareup.cardreader.CardreaderType

/**
 * What a reader's secure session readiness children give: the secure session states (`SessionBase`)
 * and `SecureSessionPending`. Written from its callers (the revocation and secure session readiness
 * workflows).
 */
interface SecureSessionReadiness

/** A secure session not settled yet; the detail is null where its callers have none. */
data class SecureSessionPending(val detail: SessionBase?) : SecureSessionReadiness

/** The props of the secure session revocation workflow: the reader's type. Written from its callers. */
data class RevocationProps(val cardreaderType: CardreaderType)

/**
 * The revocation workflow's states: watching the reader, or the revoked session it reports from then
 * on. Written from its reads.
 */
sealed class RevocationState {
  data object RevocationInitial : RevocationState()

  data class RevocationEmitted(val childOutput: SecureSessionReadiness) : RevocationState()
}
