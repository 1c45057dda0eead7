package unnamed

/**
 * Where an entry hangs: the parent whose children hold it and the list of entries attached under it.
 */
interface EntryScope {
    val parent: ChildEntry
    val attached: MutableList<ChildEntry>
}
