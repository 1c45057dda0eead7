/*
 * Holds the coroutine scope of a camera graph session plus a lock object; of the three constructor
 * arguments, only the scope is stored.
 */
package unnamed;

import androidx.camera.camera2.pipe.graph.GraphProcessor;
import androidx.camera.camera2.pipe.internal.GraphSessionLock;

import java.util.LinkedHashSet;

import kotlinx.coroutines.CoroutineScope;

public final class CameraSessionState {

    public final CoroutineScope scope;
    /**
     * A dedicated monitor to synchronize on, kept apart from the instance itself.
     */
    public final Object lock = new Object();

    public CameraSessionState(GraphSessionLock sessionFactory, GraphProcessor graphState, CoroutineScope graphScope) {
        this.scope = graphScope;
        new LinkedHashSet<>();
    }
}
