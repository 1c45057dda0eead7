/*
 * Set view over a BackingMap: clear, isEmpty and size forward to the map, so clearing the set
 * clears the map and the sizes always match. Both toArray forms go through BundleFactory helpers
 * that take this set. The remaining Set operations, such as iteration and membership, are not
 * defined here.
 */
package unnamed;

import java.util.Set;

public abstract class MappedSet implements Set, KotlinSetMarker {
    public final BackingMap delegate;

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean isEmpty() {
        boolean isEmpty = this.delegate.isEmpty();
        return isEmpty;
    }

    @Override
    public final int size() {
        int size = this.delegate.size();
        return size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Object[] array2 = BundleFactory.toTypedArray(this, array);
        return array2;
    }

    @Override
    public final Object[] toArray() {
        Object[] array = BundleFactory.toArray(this);
        return array;
    }

    public MappedSet(BackingMap backingMap) {
        this.delegate = backingMap;
    }
}
