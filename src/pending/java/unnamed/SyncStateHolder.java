/*
 * Holds a new LockState and copies its capacity once at construction, so later changes to
 * lock.capacity are not reflected here; ready starts false. The static lazy value is built at most
 * once across all threads, from a ValueFactory3 created with 9.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SyncStateHolder {
    public final LockState lock;
    public final int capacity;
    public boolean ready;
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueFactory3((byte) 9));

    public SyncStateHolder() {
        LockState lock = new LockState();
        this.lock = lock;
        this.capacity = lock.capacity;
    }
}
