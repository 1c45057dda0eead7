/*
 * Holds a mutable map of extra timing properties; equality and hash delegate to the map, so they
 * follow later changes to its contents.
 */
package unnamed

class CustomTimings(
    @JvmField val additionalProperties: MutableMap<String, Any?>
) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is CustomTimings -> additionalProperties == other.additionalProperties
        else -> false
    }

    override fun hashCode(): Int = additionalProperties.hashCode()

    override fun toString(): String = "CustomTimings(additionalProperties=$additionalProperties)"
}
