/*
 * Pairs one map with one list. EMPTY shares the immutable empty collections from Collections, so
 * nothing can be added to it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MapListPair {
    public static final MapListPair EMPTY;
    public final Map map;
    public final List list;

    public MapListPair(Map map, List list) {
        this.map = map;
        this.list = list;
    }

    static {
        EMPTY = new MapListPair(Collections.EMPTY_MAP, Collections.EMPTY_LIST);
    }
}
