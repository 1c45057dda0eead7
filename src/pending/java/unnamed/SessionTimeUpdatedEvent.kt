package unnamed

import com.squareup.cardreaders.e2

public data class SessionTimeUpdatedEvent(
    public val expirationDetails: e2
) : ReaderSessionEvent() {
    /**
     * The label is SessionTimeUpdated, without the Event suffix the class name has.
     */
    override fun toString(): String = "SessionTimeUpdated(expirationDetails=$expirationDetails)"
}
