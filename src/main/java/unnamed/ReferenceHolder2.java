/*
 * Declares a clearable reference wrapper with its entry and a copy bound to a queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface ReferenceHolder2 {
    void clear();

    ReferenceHolder2 copyFor(ReferenceQueue queue, TypedFactoryHolder holder);

    CacheEntry2 getEntry();

    Object get();
}
