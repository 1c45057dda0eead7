package unnamed

/**
 * The scope of one child entry: the parent it was added to and the entries attached with it.
 */
class ChildEntryScope(override val parent: ChildEntry, override val attached: MutableList<ChildEntry>) : EntryScope
