/*
 * Map entry with a comparable key and a mutable value, ordered by key alone. Equality and hash
 * follow the Map.Entry rules on key and value, so it mixes with other entry types, and each
 * setValue first asks the owning MapOwner whether change is allowed.
 */
package unnamed;

import java.util.Map;

/**
 * [ComparableMapEntry] is a [Map.MutableEntry] lookalike but also implements
 * [Comparable].
 */
public final class ComparableMapEntry implements Map.Entry, Comparable {

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) other;
        return ((key != null ? key.equals(entry.getKey()) : entry.getKey() == null) && (value != null ? value.equals(entry.getValue()) : entry.getValue() == null));
    }

    @Override
    public final int hashCode() {
        int keyHash = (key != null) ? key.hashCode() : 0;
        int valueHash = (value != null) ? value.hashCode() : 0;
        // XOR of the two hashes, with 0 for null, as Map.Entry requires; e.g. key hash 5 and value
        // hash 3 give 6.
        return keyHash ^ valueHash;
    }

    @Override
    public final String toString() {
        return String.valueOf(key) + "=" + String.valueOf(value);
    }

    public final MapOwner owner;
    public final Comparable key;
    public Object value;

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Runs before the swap, so if checkMutable throws, the old value stays.
        owner.checkMutable();
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public final int compareTo(Object other) {
        // Compares keys only, so equal keys with different values compare as 0; this entry's key
        // must be non-null and the argument must be a ComparableMapEntry.
        return key.compareTo(((ComparableMapEntry) other).key);
    }

    public ComparableMapEntry(MapOwner owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }
}
