package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableArrayList extends ListBase {
    public abstract ImmutableArrayList replaceAt(int i, Object obj);

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        return new SubListView(this, i, i2);
    }

    public abstract ImmutableArrayList appendItem(Object obj);

    public ImmutableArrayList appendAll(Collection collection) {
        ListBuilder2 newBuilder = newBuilder();
        newBuilder.addAll(collection);
        return newBuilder.build();
    }

    public abstract ListBuilder2 newBuilder();

    public abstract ImmutableArrayList filterBy(ListFilter listFilter);

    public abstract ImmutableArrayList removeAt(int i);

    public abstract ImmutableArrayList insertAt(int i, Object obj);

    public ImmutableArrayList() {
        super(0);
    }
}
