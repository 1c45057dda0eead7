/*
 * Holds one static PointerSupport instance and one concurrent map, both shared across the process.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCaches {
   public static final PointerSupport sharedHelper = new PointerSupport();
   public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
