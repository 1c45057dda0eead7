package unnamed

/**
 * By default nothing is consumed, nothing is replayed, and there is no scan.
 */
public data class Result(
    public val consumed: Boolean = false,
    public val replay: List<Any> = emptyList(),
    public val scan: Scan? = null,
)
