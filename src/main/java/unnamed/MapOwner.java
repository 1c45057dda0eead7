package unnamed;

/**
 * The sorted map that owns a ComparableMapEntry: an entry's setValue asks it first whether it
 * may still change (ArrayBackedSortedMap's checkMutable).
 */
public interface MapOwner {
    void checkMutable();
}
