/*
 * Map entry handed out while iterating a trie map builder. Setting its value writes through to the
 * builder and keeps the owning iterator usable. The iterator is reached through mapRef, and the
 * builder and its modCount are shared with that iterator.
 */
package unnamed;

public final class MapEntryView extends SimpleMapEntry implements MarkerInterface2 {
    public final EntryIteratorRef mapRef;
    /**
     * Kept here so that getValue reflects setValue, separate from the value passed to the
     * superclass.
     */
    public Object value;

    public MapEntryView(EntryIteratorRef mapRef, Object key, Object value) {
        super(key, value, (byte) 0);
        this.mapRef = mapRef;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Capture the old value to return
        Object oldValue = this.value;
        this.value = newValue;

        TrieBuilderIterator owner = (TrieBuilderIterator) this.mapRef.iterator;
        TrieMapBuilder map = owner.builder;
        Object key = this.key;

        if (map.containsKey(key)) {
            if (owner.nextCalled) {
                if (!owner.nextCalled) {
                    Logger6.fail();
                    return null;
                } else {
                    // Put the value, then rebuild the iterator's path at the current key
                    TrieNodeCursor entry = owner.path[owner.pathLastIndex];
                    // The key under the cursor is read before the put, and the path is then
                    // rebuilt from the root toward that key.
                    Object newKey = entry.buffer[entry.index];
                    map.put(key, newValue);
                    // A null key is located with hash 0.
                    owner.resetPath(newKey != null ? newKey.hashCode() : 0, map.root, newKey, 0);
                }
            } else {
                map.put(key, newValue);
            }
            owner.expectedModCount = map.modCount;
        }

        return oldValue;
    }
}
