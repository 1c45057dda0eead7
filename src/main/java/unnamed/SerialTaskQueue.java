/*
 * Holds the state of a queue: an InputConnectionProvider, a callback, a lock object, a scheduled
 * flag, and a vector of weak references.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.WeakReference;
import kotlin.jvm.functions.Function0;

public final class SerialTaskQueue {
    public final Function0 callback;
    public final Object lock;
    public final MutableVector queue;
    public boolean scheduled;
    public final InputConnectionProvider stateHolder;

    public SerialTaskQueue(InputConnectionProvider inputConnectionProvider, Function0 function0) {
        this.stateHolder = inputConnectionProvider;
        this.callback = function0;
        this.lock = new Object();
        // The vector starts with size 0 over a 16-slot backing array.
        this.queue = new MutableVector(new WeakReference[16], 0);
    }
}
