package unnamed;

/**
 * Iterable entries that are looked up and tested by NameFilterKey.
 */
public interface Collection2 extends Iterable, IteratorMarker {
    boolean contains(final NameFilterKey nameFilterKey);
 
    boolean isEmpty();

    MetadataSource find(final NameFilterKey key);
}
