/*
 * Read-only list view over a ProtoListStorage. get goes through the storage's own get, while size
 * and getRaw use the storage's raw elements list directly. Iterators wrap the storage's iterators,
 * and the add hook always throws.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class WrappedProtoList extends AbstractList implements ProtoListView, RandomAccess {
    public final ProtoListStorage list;

    public WrappedProtoList(ProtoListStorage protoListStorage) {
        this.list = protoListStorage;
    }

    @Override
    public final Object get(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.elements.get(i);
    }

    @Override
    public final List getUnderlyingElements() {
        // Callers get an unmodifiable view of the raw elements, so later changes in the storage
        // still show through it.
        return Collections.unmodifiableList(this.list.elements);
    }

    @Override
    public final ProtoListView getUnmodifiableView() {
        // Returns itself because this list already serves as the unmodifiable view.
        return this;
    }

    @Override
    public final Iterator iterator() {
        EntryOrKeyIterator iterator = new EntryOrKeyIterator((byte) 2);
        iterator.delegate = this.list.iterator();
        return iterator;
    }

    @Override
    public final ListIterator listIterator(int i) {
        ProtoListIterator listIterator = new ProtoListIterator((byte) 1);
        listIterator.delegate = this.list.listIterator(i);
        return listIterator;
    }

    @Override
    public final void rejectAdd(ByteString byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.list.elements.size();
    }
}
