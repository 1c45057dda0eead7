/*
 * Health event carrying an expiration and a resolution string, passing a fixed event name to
 * HealthEvent. Equality, hash and text form cover only those two strings, so the parent's name
 * plays no part.
 */
package unnamed

internal class PotentialOutageResolved(
    val expiration: String,
    val resolution: String
) : HealthEvent("NetworkAndSystemHealthMonitor Outage Resolved") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PotentialOutageResolved) return false

        if (expiration != other.expiration) return false
        if (resolution != other.resolution) return false

        return true
    }

    override fun hashCode(): Int {
        var result = expiration.hashCode()
        result = 31 * result + resolution.hashCode()
        return result
    }

    override fun toString(): String =
        "PotentialOutageResolved(expiration=$expiration, resolution=$resolution)"
}
