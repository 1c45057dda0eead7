package unnamed

/** A component that provides a value. */
internal interface ValueProvider {
    /** Returns the current value. */
    fun getValue(): Any?

    /** Fetches the value. */
    suspend fun fetchValue(): Any?

    companion object
}
