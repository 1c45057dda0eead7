/*
 * Pairs a lower and an upper int bound, with equality and hashing by value and a "lower-upper"
 * text form in which Integer.MAX_VALUE stands for an open end.
 */
package unnamed

/**
 * A range bounds class. Upper or lower bounds of `Integer.MAX_VALUE` are unbounded and print as empty.
 */
internal class IntRangeBounds(val lower: Int, val upper: Int) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val tu = o as IntRangeBounds
        return lower == tu.lower && upper == tu.upper
    }

    override fun hashCode(): Int {
        var result = lower
        result = 31 * result + upper
        return result
    }

    companion object {
        private val INFINITE_STRING = ""
        private const val INFINITE = Integer.MAX_VALUE

        /**
         * Lazily created [IntRangeBounds]
         */
        val DEFAULT = lazy { IntRangeBounds(INFINITE, INFINITE) }
    }

    override fun toString(): String {
        val lo = if (lower == INFINITE) INFINITE_STRING else Integer.toString(lower)
        val up = if (upper == INFINITE) INFINITE_STRING else Integer.toString(upper)
        // For example, IntRangeBounds(2, 5) formats as "2-5".
        return String.format("%s-%s", lo, up)
    }
}
