package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class NestedIterator implements Iterator {
    /**
     * An [Iterator] of [Iterator]s of [E] values.
     */
    public Iterator outerIterator;

    /** The current active inner `Iterator`. */
    public Iterator innerIterator;

    /**
     * A [Deque] of [Iterator]s of [Iterator]s, which are used as outer iterators once the current
     * `outerIterator` has been exhausted.
     *
     * The field is created lazily. If it is `null`, there are no pending `Iterator`s, which is the
     * same as the `Deque` being empty.
     */
    public ArrayDeque pendingIterators;

    /**
     * The inner [Iterator] from which the last call to [next] took its element.
     *
     * This is used to implement [remove].
     *
     * @see remove
     */
    public Iterator lastReturned;

    /**
     * Returns `true` if an element (or an inner iterator with an element) can be retrieved from
     * any of the current iterators in this iteration.
     *
     * This function may update [innerIterator] and [outerIterator], but it does not yet remove the
     * next element from them, or forward them beyond the next element, if there is one.
     *
     * @see remove
     */
    @Override  // java.util.Iterator
    public final boolean hasNext() {
        // This loop keeps swapping in inner iterators until one has an element or every outer
        // source is used up. On false, innerIterator is left as the last, empty inner.
        do {
            // innerIterator must already be non-null when hasNext() is first called.
            Iterator currentInner = this.innerIterator;
            if (currentInner.hasNext()) {
                return true;
            }
            Iterator nextOuter = null;
            // Pending outers are taken from the front of the deque, one at a time, until one still
            // has inner iterators.
            do {
                Iterator currentOuter = this.outerIterator;
                if(currentOuter != null && currentOuter.hasNext()) {
                    nextOuter = this.outerIterator;
                    break;
                }
                ArrayDeque pending = this.pendingIterators;
                if (pending == null || pending.isEmpty()) {
                    nextOuter = null;
                    break;
                }
                this.outerIterator = (Iterator)pending.removeFirst();
            }
            while(true);
            this.outerIterator = nextOuter;
            if (this.outerIterator == null) {
                break;
            }
            Iterator outer = this.outerIterator;
            // Every outer iterator must yield Iterators, or this cast fails.
            Iterator nextInner = (Iterator)outer.next();
            this.innerIterator = nextInner;
            // A nested iterator is flattened into this one instead of being iterated through
            if (nextInner instanceof NestedIterator) {
                NestedIterator nested = (NestedIterator)nextInner;
                this.innerIterator = nested.innerIterator;
                ArrayDeque pendingDeque = this.pendingIterators;
                if (pendingDeque == null) {
                    pendingDeque = new ArrayDeque();
                    this.pendingIterators = pendingDeque;
                }
                // The current outer goes back to the front of the deque so it resumes once the
                // nested iterator's sources are exhausted.
                pendingDeque.addFirst(this.outerIterator);
                ArrayDeque nestedOuterIterator = nested.pendingIterators;
                if (nestedOuterIterator != null) {
                    while (!nestedOuterIterator.isEmpty()) {
                        // Moving removeLast onto addFirst keeps the nested order. With nested
                        // pending [A, B] and ours [cur, X], the deque becomes [A, B, cur, X]. The
                        // nested iterator's deque is left empty.
                        this.pendingIterators.addFirst((Iterator)nestedOuterIterator.removeLast());
                    }
                }
                this.outerIterator = nested.outerIterator;
            }
        }
        while(true);
        return false;
    }

    /**
     * Returns the next element in the iteration.
     */
    @Override  // java.util.Iterator
    public final Object next() {
        if (!this.hasNext()) {
            PreconditionHelpers.throwNoSuchElement();
            return null;
        }
        Iterator currentInner = this.innerIterator;
        // hasNext() may later move innerIterator to a new inner, so remove() needs the iterator
        // that actually produced this element.
        this.lastReturned = currentInner;
        return currentInner.next();
    }

    /**
     * Removes the element last returned by [next] through the inner [Iterator] that produced it.
     */
    @Override  // java.util.Iterator
    public final void remove() {
        Iterator previous = this.lastReturned;
        if (previous != null) {
            previous.remove();
            // Clearing this sends a second remove() without an intervening next() to the error
            // path.
            this.lastReturned = null;
            return;
        }
        PreconditionHelpers.throwIllegalState("no calls to next() since the last call to remove()");
    }
}
