/*
 * Holds a value computed by a function and cached per snapshot in MemoEntry records. Every read
 * goes through calculate. If updateIfChanged still accepts the current entry, calculate reuses it
 * and can replay its stored dependencies to the current read observer. Otherwise it reruns the
 * function under Snapshot.observe with a DependencyRecorder, and the recorder's map becomes the
 * entry's dependency table. A thread-local IntRef in ContextHolder.contextPool counts how deeply
 * such calculations nest, and each DerivedStateObserver in ContextHolder.currentContext() receives
 * start and done around each run. Results are stored under the global snapshot lock.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.ObjectIntMap;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.IntRef;
import androidx.compose.runtime.internal.SnapshotThreadLocal;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DerivedStateImpl extends StateObjectImpl implements DerivedState {
    public final Function0 calculation;
    /**
     * May be null; then no equivalence check is made and every recalculation writes a new record.
     */
    public final SnapshotMutationPolicy policy;
    /**
     * Head of this object's record chain; the constructor seeds it with one entry stamped with the
     * current snapshot id, and prependStateRecord replaces it.
     */
    public MemoEntry record;

    public DerivedStateImpl(Function0 function0, SnapshotMutationPolicy policy) {
        this.calculation = function0;
        this.policy = policy;
        this.record = new MemoEntry(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    /**
     * Returns an entry valid for snapshot. That is the given entry when updateIfChanged accepts
     * it, the same entry with a new dependency table when the new result is equivalent, or a new
     * overwritable record holding the fresh value. trackDependencies only matters on the reuse
     * path, where it decides whether dependencies are replayed.
     */
    public final MemoEntry calculate(MemoEntry memoEntry, Snapshot snapshot, boolean trackDependencies, Function0 function0) {
        MemoEntry result = memoEntry;
        if (memoEntry.updateIfChanged(this, snapshot)) {
            // Reuse must still let the caller's observer subscribe to the states the cached value
            // depends on, so each dependency is reported as if read again.
            if (trackDependencies) {
                MutableVector currentContext = ContextHolder.currentContext();
                Object[] adjusters = currentContext.content;
                int count = currentContext.getSize();
                for (int i = 0; i < count; i++) {
                    ((DerivedStateObserver) adjusters[i]).start(this);
                }
                try {
                    ObjectIntMap map = memoEntry.table;
                    SnapshotThreadLocal tabBarStyler = ContextHolder.contextPool;
                    // The depth counter is created lazily per thread; it starts at 0, which marks
                    // the outermost calculation.
                    IntRef depthCounter = (IntRef) tabBarStyler.get();
                    if (depthCounter == null) {
                        depthCounter = new IntRef(0);
                        tabBarStyler.set(depthCounter);
                    }
                    int baseDepth = depthCounter.getElement();
                    Object[] keys = map.keys;
                    int[] depths = map.values;
                    long[] metadata = map.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Walks every occupied slot of the dependency map and reports it as read again.
                        while (true) {
                            long word = metadata[group];
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                int shift = 8;
                                // slots is 8 for each group before lastGroup and 7 for lastGroup
                                // itself: for group 0 with lastGroup 2, ~(0 - 2) is 1 and >>> 31
                                // gives 0; for group 2, ~0 is -1 and >>> 31 gives 1.
                                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A metadata byte below 128 marks an occupied slot; each step
                                    // shifts the next slot's byte into the low eight bits.
                                    if ((word & 255) < 128) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int depth = depths[index];
                                        StateObject trackedState = (StateObject) key;
                                        // Each replayed read happens with the counter at baseDepth
                                        // plus the depth stored for that state, e.g. 1 + 2 = 3,
                                        // and the counter returns to baseDepth once all are
                                        // replayed.
                                        depthCounter.setElement(baseDepth + depth);
                                        Function1 readObserver = snapshot.getReadObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(trackedState);
                                        }
                                    }
                                    word >>= shift;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    depthCounter.setElement(baseDepth);
                } finally {
                    // done runs even if a read observer throws, so observers see start and done in
                    // pairs.
                    Object[] finishing = currentContext.content;
                    int finishCount = currentContext.getSize();
                    for (int i = 0; i < finishCount; i++) {
                        ((DerivedStateObserver) finishing[i]).done(this);
                    }
                }
            }
            return memoEntry;
        }
        // Fresh map for this run; it replaces the entry's table whichever branch below is taken,
        // so states no longer read drop out.
        MutableObjectIntMap dependencies = new MutableObjectIntMap();
        SnapshotThreadLocal tabBarStyler = ContextHolder.contextPool;
        IntRef depthCounter = (IntRef) tabBarStyler.get();
        if (depthCounter == null) {
            depthCounter = new IntRef(0);
            tabBarStyler.set(depthCounter);
        }
        int outerDepth = depthCounter.getElement();
        MutableVector currentContext = ContextHolder.currentContext();
        Object[] adjusters = currentContext.content;
        int count = currentContext.getSize();
        for (int i = 0; i < count; i++) {
            ((DerivedStateObserver) adjusters[i]).start(this);
        }
        // The calculation runs one level deeper than its caller; the counter is set back to
        // outerDepth once observe returns.
        int innerDepth = outerDepth + 1;
        Object newValue;
        try {
            depthCounter.setElement(innerDepth);
            // observe installs the recorder as the read observer, with no write observer, while
            // function0 runs. The recorder is built with this object, the counter, the new map and
            // outerDepth.
            newValue = Snapshot.Companion.observe(new DependencyRecorder(this, depthCounter, dependencies, outerDepth), null, function0);
            depthCounter.setElement(outerDepth);
        } finally {
            Object[] finishing = currentContext.content;
            int finishCount = currentContext.getSize();
            for (int i = 0; i < finishCount; i++) {
                ((DerivedStateObserver) finishing[i]).done(this);
            }
        }
        Object lock = SnapshotKt.getLock();
        synchronized (lock) {
            Snapshot current = SnapshotKt.currentSnapshot();
            Object previous = memoEntry.value;
            SnapshotMutationPolicy equivalencePolicy;
            // The old entry is kept when it already holds a value (not EmptyMarker), a policy
            // exists and the policy judges the values equivalent; then only its dependencies and
            // hash are updated, so readers see the same value object.
            if (previous != MemoEntry.EmptyMarker && (equivalencePolicy = this.policy) != null && equivalencePolicy.equivalent(newValue, previous)) {
                memoEntry.table = dependencies;
                memoEntry.cachedHash = memoEntry.computeHash(this, current);
            } else {
                // Otherwise a new overwritable record is made from the chain head, copied from it
                // and stamped with the current snapshot id; Java monitors are reentrant, so
                // entering the same lock again here does not block.
                MemoEntry latest = this.record;
                StateRecord writable;
                synchronized (lock) {
                    writable = SnapshotKt.newOverwritableRecordLocked(latest, this);
                    writable.assign(latest);
                    writable.setSnapshotId$runtime(current.getSnapshotId());
                }
                result = (MemoEntry) writable;
                result.table = dependencies;
                result.cachedHash = result.computeHash(this, current);
                result.value = newValue;
            }
        }
        // Only when the counter reads 0, meaning no enclosing calculation is running on this
        // thread, are new objects announced to the snapshot and the entry tagged with the snapshot
        // id and write count; nested calculations return untagged.
        IntRef afterCounter = (IntRef) ContextHolder.contextPool.get();
        if (afterCounter != null && afterCounter.getElement() == 0) {
            SnapshotKt.currentSnapshot().notifyObjectsInitialized$runtime();
            synchronized (lock) {
                Snapshot current = SnapshotKt.currentSnapshot();
                result.cachedKey = current.getSnapshotId();
                result.cachedSize = current.getWriteCount$runtime();
            }
            return result;
        }
        return result;
    }

    @Override
    public void prependStateRecord(StateRecord snapshotRecord) {
        this.record = (MemoEntry) snapshotRecord;
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return this.record;
    }

    @Override
    public SnapshotMutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public Object getValue() {
        // The derived state itself is reported as read before its value is computed, so observers
        // subscribe to it as well as, through calculate, to its dependencies.
        Function1 readObserver = SnapshotKt.currentSnapshot().getReadObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        return calculate(SnapshotKt.current(this.record, snapshot), snapshot, true, calculation).value;
    }

    @Override
    public final MemoEntry getCurrentRecord() {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        // Same lookup as getValue, but no read of this object is reported and replay is off on the
        // reuse path.
        return calculate(SnapshotKt.current(this.record, snapshot), snapshot, false, calculation);
    }

    @Override
    public String toString() {
        MemoEntry memoEntry = SnapshotKt.current(this.record);
        StringBuilder sb = new StringBuilder("DerivedState(value=");
        MemoEntry currentEntry = SnapshotKt.current(this.record);
        // Prints the value only if the current entry is still valid for the current snapshot; it
        // never triggers a calculation, so a stale entry shows <Not calculated>.
        sb.append(currentEntry.updateIfChanged(this, SnapshotKt.currentSnapshot()) ? String.valueOf(currentEntry.value) : "<Not calculated>");
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }
}
