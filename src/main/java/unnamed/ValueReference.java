/*
 * Reference entry that also carries a value slot, read through getValue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public class ValueReference extends WeakKeyReference {

    /**
     * Volatile, so a value written by one thread is seen by getValue in another. It stays null
     * until something assigns it.
     */
    public volatile Object valueReference = null;

    public ValueReference(ReferenceQueue queue, Object key, int hash) {
        super(queue, key, hash);
    }

    @Override
    public final Object getValue() {
        return this.valueReference;
    }
}
