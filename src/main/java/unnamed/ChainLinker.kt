package unnamed

/**
 * Joins two chain elements: the first given is the captured one, the second the argument.
 */
fun interface ChainLinker {
    fun link(first: ChainElement, second: ChainElement)
}
