/*
 * Wraps one verbatim string as an ItemOwner whose equality and hash depend only on that string, so
 * two instances wrapping "abc" are equal.
 */
package unnamed

class VerbatimTtsAnnotation(
    val verbatim: String
) : ItemOwner {
    override fun hashCode(): Int {
        return verbatim.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerbatimTtsAnnotation) return false
        if (this.verbatim != other.verbatim) return false
        return true
    }

    override fun toString(): String {
        return "VerbatimTtsAnnotation(verbatim=$verbatim)"
    }
}
