/*
 * Presents a NavigableMap's keys as a NavigableSet. Each lookup, view and poll method forwards to
 * the matching key method of the map, so results track the map and polls remove entries from it.
 * Every method casts map to NavigableMap, so a map of another kind fails with ClassCastException
 * on first use.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

public final class NavigableMapKeySet extends MapBackedSet implements NavigableSet, SortedSet {
  public NavigableMapKeySet(Map map) {
    super(map);
  }

  @Override // java.util.NavigableSet
  public final NavigableSet descendingSet() {
    // The descending view is the map's own key view, so changes flow both ways.
    return ((NavigableMap) this.map).descendingKeySet();
  }

  @Override // java.util.NavigableSet
  public final Iterator descendingIterator() {
    return descendingSet().iterator();
  }

  @Override // unnamed.MapBackedSet
  public final Map getMap() {
    return (NavigableMap) this.map;
  }

  @Override // java.util.NavigableSet
  public final Object ceiling(Object obj) {
    // Returns the least key that is at least obj, or null if there is none.
    return ((NavigableMap) this.map).ceilingKey(obj);
  }

  @Override // java.util.SortedSet
  public final Comparator comparator() {
    return ((NavigableMap) this.map).comparator();
  }

  @Override // java.util.SortedSet
  public final Object first() {
    // An empty map makes firstKey throw NoSuchElementException, and the same holds for last.
    return ((NavigableMap) this.map).firstKey();
  }

  @Override // java.util.NavigableSet
  public final Object floor(Object obj) {
    return ((NavigableMap) this.map).floorKey(obj);
  }

  @Override // java.util.NavigableSet
  public final NavigableSet headSet(Object obj, boolean z) {
    // z tells whether obj itself is included in the head view.
    return ((NavigableMap) this.map).headMap(obj, z).navigableKeySet();
  }

  @Override // java.util.SortedSet, java.util.NavigableSet
  public final SortedSet headSet(Object obj) {
    // This SortedSet form excludes the bound. For example, headSet(3) on keys 1 to 5 gives 1 and
    // 2.
    return headSet(obj, false);
  }

  @Override // java.util.NavigableSet
  public final Object higher(Object obj) {
    return ((NavigableMap) this.map).higherKey(obj);
  }

  @Override // java.util.SortedSet
  public final Object last() {
    return ((NavigableMap) this.map).lastKey();
  }

  @Override // java.util.NavigableSet
  public final Object lower(Object obj) {
    return ((NavigableMap) this.map).lowerKey(obj);
  }

  @Override // java.util.NavigableSet
  public final Object pollFirst() {
    // Removes the first entry from the map. The entry, or null when the map is empty, goes to
    // MapEntries.keyOrNull.
    return MapEntries.keyOrNull(((NavigableMap) this.map).pollFirstEntry());
  }

  @Override // java.util.NavigableSet
  public final Object pollLast() {
    return MapEntries.keyOrNull(((NavigableMap) this.map).pollLastEntry());
  }

  @Override // java.util.NavigableSet
  public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
    return ((NavigableMap) this.map).subMap(obj, z, obj2, z2).navigableKeySet();
  }

  @Override // java.util.SortedSet, java.util.NavigableSet
  public final SortedSet subSet(Object obj, Object obj2) {
    // From is inclusive and to is exclusive. For example, subSet(2, 5) on keys 1 to 6 gives 2, 3
    // and 4.
    return subSet(obj, true, obj2, false);
  }

  @Override // java.util.NavigableSet
  public final NavigableSet tailSet(Object obj, boolean z) {
    return ((NavigableMap) this.map).tailMap(obj, z).navigableKeySet();
  }

  @Override // java.util.SortedSet, java.util.NavigableSet
  public final SortedSet tailSet(Object obj) {
    // The bound is included. For example, tailSet(3) on keys 1 to 5 gives 3, 4 and 5.
    return tailSet(obj, true);
  }
}
