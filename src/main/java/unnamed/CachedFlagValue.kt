/*
 * Wraps a map-valued flag with its expiry, exposing the map through getValue and the expiry
 * through getSource, and compares instances by both fields.
 */
package unnamed

class JsonValue(
    val flagValue: Map<*, *>,
    val valueExpiration: FlagExpiry,
) : ValueHolder4() {
    override fun getValue(): Any? = flagValue

    override fun getSource(): FlagExpiry? = valueExpiration

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonValue) return false
        return flagValue == other.flagValue && valueExpiration == other.valueExpiration
    }

    /**
     * Uses the 31-multiplier scheme so that instances equal under equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = flagValue.hashCode()
        result = 31 * result + valueExpiration.hashCode()
        return result
    }

    override fun toString(): String {
        return "JsonValue(flagValue=$flagValue, valueExpiration=$valueExpiration)"
    }
}
