/*
 * Wraps an iterator of Map.Entry objects and hands back only each entry's key, with hasNext passed
 * straight through.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Iterates over the keys of an entry iterator. */
public final class MapKeyIterator2 implements Iterator {

  public final Iterator entries;

  public MapKeyIterator2(Iterator entries) {
    this.entries = entries;
  }

  @Override
  public final boolean hasNext() {
    return entries.hasNext();
  }

  @Override
  public final Object next() {
    // An element that is not a Map.Entry throws ClassCastException here, and an exhausted wrapped
    // iterator throws from its own next.
    final Map.Entry entry = (Map.Entry) entries.next();
    return entry.getKey();
  }
}
