package unnamed

/**
 * Pairs a value with its position. Equality and hashing cover both fields.
 */
public data class IndexedValue<out T>(
    /** The index of the value in the original sequence. */
    public val index: Int,
    /** The value. */
    public val value: T
)
