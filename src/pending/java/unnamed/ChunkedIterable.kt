/*
 * An Iterable that builds a new ReadOnlyIterator from its delegate, offset and window on every
 * call.
 */
package unnamed

class ChunkedIterable internal constructor(
    val delegate: ElementCodec,
    val offset: Int,
    count: SizeRange,
    val window: ChunkWindow
) : ChunkSource, Iterable<Any?> {

    override fun iterator() =
        ReadOnlyIterator(delegate, offset, null, window)

    /**
     * Equality and hashing both use offset, delegate and window, keeping them consistent.
     */
    override fun equals(other: Any?) =
        other is ChunkedIterable &&
                other.offset == offset &&
                other.delegate == delegate &&
                other.window == window

    override fun hashCode() =
        (offset * 31 + delegate.hashCode()) * 31 + window.hashCode()
}
