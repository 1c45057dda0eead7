/*
 * Wraps an access-ordered LinkedHashMap, so reading an entry moves it to the end.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LruMap {
    public final LinkedHashMap map = new LinkedHashMap<>(0, 0.75f, true);
}
