package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.runtime.internal.IntRef;
import androidx.compose.runtime.snapshots.StateObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The read observer a derived state's calculation runs under: each state object read is recorded
 * as a dependency at the nesting depth it was read at, relative to the calculation's own depth
 * (the smallest depth wins when it is read more than once). A calculation that reads its own state
 * is an error.
 */
public final class DependencyRecorder implements Function1<Object, Unit> {
    public final DerivedStateImpl state;
    public final IntRef depthCounter;
    public final MutableObjectIntMap dependencies;
    public final int outerDepth;

    public DependencyRecorder(DerivedStateImpl state, IntRef depthCounter, MutableObjectIntMap dependencies, int outerDepth) {
        this.state = state;
        this.depthCounter = depthCounter;
        this.dependencies = dependencies;
        this.outerDepth = outerDepth;
    }

    @Override
    public Unit invoke(Object read) {
        if (read == state) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        if (read instanceof StateObject) {
            int depth = depthCounter.getElement() - outerDepth;
            int known = dependencies.getOrDefault(read, Integer.MAX_VALUE);
            dependencies.set(read, Math.min(depth, known));
        }
        return Unit.INSTANCE;
    }
}
