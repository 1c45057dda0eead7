/*
 * Holds two per-thread snapshot slots and two factory helpers. currentContext lazily places an
 * empty MutableVector of DerivedStateObserver in the calling thread's scopePool slot and returns
 * that same vector on later calls from that thread. createLazy wraps a Function0 in a
 * DerivedStateImpl, passing null as its second argument.
 */
package unnamed;

import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.SnapshotThreadLocal;
import kotlin.jvm.functions.Function0;

public abstract class ContextHolder {
    public static final SnapshotThreadLocal contextPool = new SnapshotThreadLocal();
    public static final SnapshotThreadLocal scopePool = new SnapshotThreadLocal();

    public static final MutableVector currentContext() {
        SnapshotThreadLocal tabBarStyler = scopePool;
        MutableVector nodeVector = (MutableVector) tabBarStyler.get();
        if (nodeVector != null) {
            return nodeVector;
        }
        // An empty backing array with size 0; the vector is stored before returning so the next
        // call on this thread reuses it.
        MutableVector nodeVector2 = new MutableVector(new DerivedStateObserver[0], 0);
        tabBarStyler.set(nodeVector2);
        return nodeVector2;
    }

    public static final DerivedStateImpl createLazy(Function0 function0) {
        return new DerivedStateImpl(function0, null);
    }
}
