/*
 * Read-only list view over a StringList: element reads, size, iterators and byte-string access go
 * to the delegate, while mergeFrom throws UnsupportedOperationException. Write methods inherited
 * from AbstractList, such as add and set, throw the same exception by default. getUnmodifiableView
 * returns this object itself, since it already blocks writes.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements RandomAccess, ByteStringList {
    public final StringList delegate;

    public UnmodifiableStringList(StringList stringList) {
        this.delegate = stringList;
    }

    @Override // unnamed.ByteStringList
    public final void mergeFrom(StringSource other) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        // The element is cast to String, so an element of any other type at that index throws
        // ClassCastException.
        return (String) this.delegate.get(i);
    }

    @Override // unnamed.ByteStringList
    public final List getUnderlyingElements() {
        // The wrapper stops callers from changing the list through this view, but changes made to
        // the delegate still show through it.
        return Collections.unmodifiableList(this.delegate.elements);
    }

    @Override // unnamed.ByteStringList
    public final ByteRope getByteString(int i) {
        return this.delegate.getByteString(i);
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.List
    public final Iterator iterator() {
        // The wrapper is built first and only then given the delegate's iterator through its
        // field.
        EntryOrKeyIterator entryOrKeyIterator = new EntryOrKeyIterator((byte) 1);
        entryOrKeyIterator.delegate = this.delegate.iterator();
        return entryOrKeyIterator;
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator listIterator(int i) {
        ProtoListIterator protoListIterator = new ProtoListIterator((byte) 0);
        // Starts at index i of the delegate, so its bounds rules apply to i.
        protoListIterator.delegate = this.delegate.listIterator(i);
        return protoListIterator;
    }

    @Override // unnamed.ByteStringList
    public final UnmodifiableStringList getUnmodifiableView() {
        return this;
    }

    @Override // java.util.AbstractCollection, java.util.List
    public final int size() {
        return this.delegate.size();
    }
}
