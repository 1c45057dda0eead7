/*
 * Groups a SequenceIterator, a SequenceSource and a LinkedHashMap as three final references that
 * are set once by the constructor.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LookupEntry {
    public final SequenceIterator iterator;
    public final SequenceSource source;
    public final LinkedHashMap entries;

    public LookupEntry(SequenceIterator sequenceIterator, SequenceSource sequenceSource, LinkedHashMap linkedHashMap) {
        this.iterator = sequenceIterator;
        this.source = sequenceSource;
        this.entries = linkedHashMap;
    }
}
