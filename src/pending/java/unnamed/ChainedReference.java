/*
 * Adds a fixed next link, set once in the constructor and returned by getNext; the queue, referent
 * and int go to the superclass unchanged.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ChainedReference extends com.google.common.collect.c1 {
    public final com.google.common.collect.c1 next;

    public ChainedReference(ReferenceQueue reference, Object obj, int i, com.google.common.collect.c1 nextRef) {
        super(reference, obj, i);
        this.next = nextRef;
    }

    @Override
    public final LinkedEntry getNext() {
        return this.next;
    }
}
