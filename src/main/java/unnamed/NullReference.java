/*
 * Implements ReferenceHolder2 as an empty holder: get and getEntry return null, clear does
 * nothing, and copyFor throws ClassCastException instead of producing a copy.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class NullReference implements ReferenceHolder2 {

    @Override
    public final ReferenceHolder2 copyFor(ReferenceQueue referenceQueue, TypedFactoryHolder typedFactoryHolder) {
        throw new ClassCastException();
    }

    @Override
    public final void clear() {
    }

    @Override
    public final CacheEntry2 getEntry() {
        return null;
    }

    @Override
    public final Object get() {
        return null;
    }
}
