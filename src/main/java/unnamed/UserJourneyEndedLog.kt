/*
 * Event named "User Journey Ended", owned by Team.FOUNDATION, that carries a journey's details
 * map, outcome string and optional metadata, and compares by value.
 */
package unnamed

import com.squareup.owners.Team

public class UserJourneyEndedLog(
    public val journeyDetails: Map<String, Any?>,
    public val journeyOutcome: String,
    public val journeyMetadata: Any?,
) : SealedEvent(Team.FOUNDATION) {
    override val name: String
        get() = "User Journey Ended"

    /**
     * equals and hashCode use the same three fields, so equal events hash alike. A null
     * journeyMetadata matches only another null and hashes as 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is UserJourneyEndedLog) {
            return journeyDetails == other.journeyDetails &&
                journeyOutcome == other.journeyOutcome &&
                journeyMetadata == other.journeyMetadata
        }
        return false
    }

    override fun hashCode(): Int {
        var result = journeyDetails.hashCode()
        result = 31 * result + journeyOutcome.hashCode()
        result = 31 * result + (journeyMetadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserJourneyLog(journeyDetails=$journeyDetails, journeyOutcome=$journeyOutcome, journeyMetadata=$journeyMetadata)"
    }
}
