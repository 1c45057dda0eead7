/*
 * Holds an optional id, name, email and anonymous id plus an extra-properties map; RESERVED_KEYS
 * names the four field keys in snake_case.
 */
package unnamed

internal data class Usr internal constructor(
    val id: String?,
    val name: String?,
    val email: String?,
    val anonymousId: String?,
    val additionalProperties: MutableMap<String, Any?>
) {
    companion object {
        internal val RESERVED_KEYS = arrayOf(
            "id",
            "name",
            "email",
            "anonymous_id"
        )
    }
}
