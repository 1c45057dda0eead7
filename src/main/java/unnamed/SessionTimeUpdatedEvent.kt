/*
 * A reader session event carrying new expiration details, which toString prints as
 * SessionTimeUpdated.
 */
package unnamed

import com.squareup.cardreaders.ExpirationDetails

public data class SessionTimeUpdatedEvent(
    public val expirationDetails: ExpirationDetails
) : ReaderSessionEvent() {
    override fun toString(): String = "SessionTimeUpdated(expirationDetails=$expirationDetails)"
}
