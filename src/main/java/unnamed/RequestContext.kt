package unnamed

/**
 * previousResponseCode is null when there is no earlier response to compare, and equality matches
 * null only to null.
 */
class RequestContext(
    val attemptNumber: Int,
    val previousResponseCode: Int?
) {
    /**
     * The unified eventing log driver's request object (LogDriverRequestFactory hands a fresh one to its base
     * builder; its transport keeps it, no caller reads it). No file gives it values, so both fields keep the JVM's
     * defaults.
     */
    constructor() : this(0, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestContext) return false

        if (attemptNumber != other.attemptNumber) return false
        if (previousResponseCode != other.previousResponseCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = attemptNumber.hashCode()
        result = 31 * result + (previousResponseCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed name differs from the class name.
        return "RequestExecutionContext(attemptNumber=$attemptNumber, previousResponseCode=$previousResponseCode)"
    }
}
