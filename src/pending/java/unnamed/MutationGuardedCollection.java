/*
 * Queries, array conversion and equality pass straight to the delegate without touching the guard.
 * Among the methods here, guard.g is called only by clear, remove, removeAll and retainAll.
 * Iteration hands the same guard, along with the delegate's own iterator, to a RopeIterator.
 */
package unnamed;

import com.google.protobuf.e2;

import java.util.Collection;
import java.util.Iterator;

/**
 * Decorates a collection. Adding is unsupported; other mutations first call the check on the
 * given {@link e2}.
 *
 * @param <T> The element type.
 */
public final class MutationGuardedCollection<T> implements Collection<T> {
    public final e2 guard;
    public final Collection<T> delegate;

    public MutationGuardedCollection(e2 guard, Collection<T> delegate) {
        this.guard = guard;
        this.delegate = delegate;
    }

    @Override
    public Iterator<T> iterator() {
        // Each call makes a new RopeIterator around a fresh delegate iterator.
        return new RopeIterator(guard, delegate.iterator());
    }

    @Override
    public boolean add(T e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // The guard runs before the delegate changes, so if g throws, the delegate is left
        // untouched; remove, removeAll and retainAll keep the same order.
        guard.g();
        delegate.clear();
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return delegate.containsAll(c);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public boolean remove(Object o) {
        guard.g();
        return delegate.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        guard.g();
        return delegate.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        guard.g();
        return delegate.retainAll(c);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @SuppressWarnings("SuspiciousToArrayCall")
    @Override
    public <E> E[] toArray(E[] array) {
        return delegate.toArray(array);
    }

    @Override
    public boolean equals(Object obj) {
        // equals, hashCode and toString answer as the delegate does, so this wrapper compares
        // equal to whatever its delegate equals.
        return delegate.equals(obj);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
