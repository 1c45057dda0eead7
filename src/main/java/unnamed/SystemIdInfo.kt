/*
 * Value type keyed by workSpecId, generation and systemId. Two instances are equal only when all
 * three match, and the hash is built from the same three.
 */
package unnamed

/**
 * A representation of SystemIdInfo object.
 */
internal class SystemIdInfo(
    val workSpecId: String,
    val generation: Int,
    val systemId: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemIdInfo) return false

        if (workSpecId != other.workSpecId) return false
        if (generation != other.generation) return false
        if (systemId != other.systemId) return false

        return true
    }

    override fun hashCode(): Int {
        // Computes (h(workSpecId)·31 + generation)·31 + systemId, with Int overflow wrapping. An
        // Int's hashCode is the value itself.
        var result = workSpecId.hashCode()
        result = 31 * result + generation.hashCode()
        result = 31 * result + systemId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SystemIdInfo(workSpecId=$workSpecId, generation=$generation, systemId=$systemId)"
    }
}
