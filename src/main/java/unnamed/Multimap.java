/*
 * Declares a map from keys to collections of values, with per-key and per-pair queries, map, entry
 * and key-set views, bulk insertion from another multimap, single-pair removal, size and clearing.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface Multimap {
    Map asMap();

    void clear();

    boolean containsEntry(Object obj, Object obj2);

    boolean containsKey(Object obj);

    Collection entries();

    Collection get(Object obj);

    boolean isEmpty();

    Set keySet();

    boolean putAll(Multimap multimap);

    boolean remove(Object obj, Object obj2);

    int size();
}
