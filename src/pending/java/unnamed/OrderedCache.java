/*
 * A linked map that keeps entries in insertion order and finds them through a HashMap from key to
 * entry.
 */
package unnamed;

import java.util.HashMap;

public final class OrderedCache extends IterableLinkedMap {
    public final HashMap index = new HashMap();

    @Override
    public final LinkedEntry findEntry(Object obj) {
        return (LinkedEntry) this.index.get(obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        LinkedEntry existing = findEntry(obj);
        if (existing != null) {
            // An existing key keeps its old value; put returns that value and changes nothing.
            return existing.value;
        }
        LinkedEntry entry = new LinkedEntry(obj, obj2);
        this.size++;
        LinkedEntry last = this.tail;
        if (last == null) {
            this.head = entry;
            this.tail = entry;
        } else {
            last.next = entry;
            entry.previous = last;
            this.tail = entry;
        }
        this.index.put(obj, entry);
        return null;
    }

    @Override
    public final Object remove(Object obj) {
        Object remove = super.remove(obj);
        // The index entry is dropped only after super.remove, so any findEntry lookup made inside
        // it still finds the key.
        this.index.remove(obj);
        return remove;
    }
}
