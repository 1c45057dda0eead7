/*
 * Yields the elements of each nested collection in turn, chaining an outer iterator of
 * ImmutableCollection values behind the current inner iterator.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.UnmodifiableIterator;

public final class FlatteningIterator extends UnmodifiableIterator {
    // Iterates over the nested collections.
    public UnmodifiableIterator outer;
    // Iterates over the collection currently being flattened.
    public UnmodifiableIterator current;

    @Override
    public final boolean hasNext() {
        return this.current.hasNext() || this.outer.hasNext();
    }

    @Override
    public final Object next() {
        // Moves to the next nested collection only once the current one is exhausted; current must
        // be set before the first call.
        if (!this.current.hasNext()) {
            this.current = ((ImmutableCollection) this.outer.next()).iterator();
        }
        return this.current.next();
    }
}
