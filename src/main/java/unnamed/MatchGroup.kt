package unnamed

/**
 * Kind 0 wraps one list, and kind 1 reads a list of Collection2 as one. Any other kind holds a
 * single key or null and is always empty.
 */
class MatchGroup(
    private val kind: Byte,
    private val items: Any?,
) : Collection2 {
    constructor(borrowedLists: List<Collection2>) : this(1, borrowedLists)

    override fun isEmpty(): Boolean = when (kind.toInt()) {
        0 -> (items as List<*>).isEmpty()
        // An empty outer list, or one whose members are all empty, counts as empty.
        1 -> { val borrowedLists = items as List<*>; if (borrowedLists.isEmpty()) true else borrowedLists.all { (it as Collection2).isEmpty() } }
        else -> false
    }

    override fun find(key: NameFilterKey): TypeDescriptor? = when (kind.toInt()) {
        0 -> MatchDefaults.find(this, key)
        // The sequence is lazy, so later lists are not searched once a non-null match is found.
        1 -> { val borrowedLists = items as List<*>; borrowedLists.asSequence().map { (it as Collection2).find(key) }.firstOrNull { it != null } }
        else -> if (key == items as NameFilterKey?) EnhancedTypeDescriptor.INSTANCE else null
    }

    override fun contains(key: NameFilterKey): Boolean = when (kind.toInt()) {
        0 -> MatchDefaults.contains(this, key)
        1 -> { val borrowedLists = items as List<*>; borrowedLists.asSequence().any { (it as Collection2).contains(key) } }
        else -> MatchDefaults.contains(this, key)
    }

    override fun toString(): String = when (kind.toInt()) {
        0 -> (items as List<*>).toString()
        else -> super.toString()
    }

    override fun iterator(): Iterator<Any?> = when (kind.toInt()) {
        0 -> (items as List<*>).iterator()
        1 -> { val borrowedLists = items as List<*>; borrowedLists.asSequence().flatMap { (it as Collection2).asSequence() }.iterator() }
        else -> emptyList<Any?>().iterator()
    }
}
