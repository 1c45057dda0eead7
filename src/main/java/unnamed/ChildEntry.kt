package unnamed

/**
 * An entry of a tree: it keeps its own children, which a scope detaches it from.
 */
class ChildEntry {
    @JvmField
    val children: MutableList<ChildEntry> = ArrayList()
}
