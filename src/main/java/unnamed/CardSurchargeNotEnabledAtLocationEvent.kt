/*
 * Engine event reporting that card surcharging is not enabled at a location. It carries that
 * location's id and the surcharge location ids, and equals, hashCode and toString all work from
 * those two fields.
 */
package unnamed

class CardSurchargeNotEnabledAtLocationEvent(
    val locationId: String,
    val surchargeLocationIds: List<*>
) : BaseEngineEvent("Card Surcharge Not Enabled At Location") {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CardSurchargeNotEnabledAtLocationEvent) {
            return false
        }

        val bv = other
        if (this.locationId != bv.locationId) {
            return false
        }

        // Lists compare element by element in order, so the same ids in a different order make two
        // events unequal.
        if (this.surchargeLocationIds != bv.surchargeLocationIds) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = locationId.hashCode()
        result = 31 * result + surchargeLocationIds.hashCode()
        return result
    }

    override fun toString(): String =
        "CardSurchargeNotEnabledAtLocationEvent(" +
            "locationId=" + this.locationId + ", " +
            "surchargeLocationIds=" + this.surchargeLocationIds +
            ")"
}
