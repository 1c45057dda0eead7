package unnamed;

import java.util.Map;

/**
 * A Map that can also hand out a snapshot. snapshot is typed Object, so callers cast the result.
 */
public interface MapWithSnapshot extends Map, IteratorMarker {

   Object snapshot();
}
