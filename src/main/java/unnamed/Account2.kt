/*
 * Holds an account id, an optional name and an extra-properties map; RESERVED_KEYS lists the two
 * field keys.
 */
package unnamed

internal data class Account2 internal constructor(
    val id: String,
    val name: String?,
    val additionalProperties: MutableMap<String, Any?>
) {
    companion object {
        internal val RESERVED_KEYS = arrayOf(
            "id",
            "name"
        )
    }
}
