/*
 * A Set view over a delegate in which add, addAll, clear, remove, removeAll and retainAll call
 * owner.g() before touching the delegate, while every read passes straight through. Iterators are
 * wrapped in an ImmutabilityCheckingIterator that receives the same owner. equals, hashCode and
 * toString come from the delegate, so this wrapper compares as the set it holds.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ImmutabilityCheckingSet implements Set {

    public final com.google.protobuf.e2 owner;
    public final Set delegate;

    /**
     * Wraps {@code delegate} so that every change first lets {@code owner} check that it may be modified.
     *
     * @param owner The object asked before each change.
     */
    public ImmutabilityCheckingSet(com.google.protobuf.e2 owner, Set delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final boolean add(Object p0) {
        // g() runs before the change, so if it throws, the delegate is left as it was.
        this.owner.g();
        return this.delegate.add(p0);
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.owner.g();
        return this.delegate.addAll(collection);
    }

    @Override
    public final void clear() {
        this.owner.g();
        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object p0) {
        // Reads never call owner.g(), so they keep working however the owner responds to changes.
        return this.delegate.contains(p0);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object p0) {
        // The delegate decides equality; a plain set with the same elements compares equal from
        // this side.
        return this.delegate.equals(p0);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // The delegate's iterator is never returned bare; it is always wrapped together with the
        // owner.
        Iterator iterator = this.delegate.iterator();
        com.google.protobuf.e2 owner = this.owner;
        return new ImmutabilityCheckingIterator(owner, iterator);
    }

    @Override
    public final boolean remove(Object p0) {
        this.owner.g();
        return this.delegate.remove(p0);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.owner.g();
        return this.delegate.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.owner.g();
        return this.delegate.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        // Both toArray forms are reads and skip the owner call.
        return this.delegate.toArray(objectArray);
    }

    @Override
    public final Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
