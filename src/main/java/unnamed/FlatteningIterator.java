package unnamed;

import com.google.common.collect.ImmutableCollection;

/**
 * Returns every element of each nested ImmutableCollection in order.
 */
public final class FlatteningIterator extends ReadOnlyIterator {
    // Iterates over the nested collections.
    public ReadOnlyIterator outer;
    // Iterates over the collection currently being flattened.
    public ReadOnlyIterator current;

    @Override
    public final boolean hasNext() {
        return this.current.hasNext() || this.outer.hasNext();
    }

    @Override
    public final Object next() {
        // Moves to the next nested collection only once the current one is exhausted. current must
        // be set before the first call.
        if (!this.current.hasNext()) {
            this.current = ((ImmutableCollection) this.outer.next()).iterator();
        }
        return this.current.next();
    }
}
