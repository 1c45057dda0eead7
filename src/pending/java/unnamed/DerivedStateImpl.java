package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Caches the result of calculation in a snapshot record together with the states it read. It
 * recomputes only when that record is no longer valid for the snapshot.
 */
public final class DerivedStateImpl extends StateObjectBase implements ObservedState {
    public final Function0 calculation;
    public final EquivalencePolicy policy;
    public MemoEntry record;

    public DerivedStateImpl(Function0 function0, EquivalencePolicy policy) {
        this.calculation = function0;
        this.policy = policy;
        this.record = new MemoEntry(SnapshotRegistry.currentSnapshot().snapshotId());
    }

    /**
     * A valid memoEntry is returned unchanged. With trackDependencies, its cached dependencies are
     * first replayed to the read observer so an outer reader depends on them too. Otherwise
     * function0 runs while reads are recorded.
     */
    public final MemoEntry calculate(MemoEntry memoEntry, StateSnapshot snapshot, boolean trackDependencies, Function0 function0) {
        MemoEntry result = memoEntry;
        if (memoEntry.isValid(this, snapshot)) {
            if (trackDependencies) {
                NodeVector currentContext = ContextHolder.currentContext();
                Object[] adjusters = currentContext.items;
                int count = currentContext.size;
                // Every increment here is matched by a decrement in finally, so counts stay
                // balanced even if an observer throws.
                for (int i = 0; i < count; i++) {
                    ((CountAdjuster) adjusters[i]).increment();
                }
                try {
                    IntValueMap map = memoEntry.table;
                    TabBarStyler tabBarStyler = ContextHolder.contextPool;
                    DepthCounter depthCounter = (DepthCounter) tabBarStyler.getCurrentValue();
                    if (depthCounter == null) {
                        depthCounter = new DepthCounter();
                        tabBarStyler.setCurrent(depthCounter);
                    }
                    int baseDepth = depthCounter.depth;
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
                                // The last group scans 7 slots and every earlier group 8. For
                                // example, lastGroup 2 gives 8, 8, 7.
                                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 255) < 128) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int depth = depths[index];
                                        TrackedState trackedState = (TrackedState) key;
                                        // Each dependency is reported at the caller's depth plus
                                        // its recorded depth. The base depth is restored after the
                                        // walk.
                                        depthCounter.depth = baseDepth + depth;
                                        Function1 readObserver = snapshot.readObserver();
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
                    depthCounter.depth = baseDepth;
                } finally {
                    Object[] finishing = currentContext.items;
                    int finishCount = currentContext.size;
                    for (int i = 0; i < finishCount; i++) {
                        ((CountAdjuster) finishing[i]).decrement();
                    }
                }
            }
            return memoEntry;
        }
        MutableIntValueMap dependencies = new MutableIntValueMap();
        TabBarStyler tabBarStyler = ContextHolder.contextPool;
        DepthCounter depthCounter = (DepthCounter) tabBarStyler.getCurrentValue();
        if (depthCounter == null) {
            depthCounter = new DepthCounter();
            tabBarStyler.setCurrent(depthCounter);
        }
        int outerDepth = depthCounter.depth;
        NodeVector currentContext = ContextHolder.currentContext();
        Object[] adjusters = currentContext.items;
        int count = currentContext.size;
        for (int i = 0; i < count; i++) {
            ((CountAdjuster) adjusters[i]).increment();
        }
        // Reads during the calculation happen one level deeper than the caller. outerDepth is
        // passed so the recorder can store depths relative to it.
        int innerDepth = outerDepth + 1;
        Object newValue;
        try {
            depthCounter.depth = innerDepth;
            newValue = SqlExecutor.runObserved(new DependencyRecorder(this, depthCounter, dependencies, outerDepth), function0);
            depthCounter.depth = outerDepth;
        } finally {
            Object[] finishing = currentContext.items;
            int finishCount = currentContext.size;
            for (int i = 0; i < finishCount; i++) {
                ((CountAdjuster) finishing[i]).decrement();
            }
        }
        Object lock = SnapshotRegistry.lock;
        synchronized (lock) {
            StateSnapshot current = SnapshotRegistry.currentSnapshot();
            Object previous = memoEntry.value;
            EquivalencePolicy equivalencePolicy;
            // EMPTY_MARKER means nothing has been computed, so a first result always gets a new
            // record. An equivalent new value keeps the existing record and only refreshes its
            // dependencies and hash.
            if (previous != MemoEntry.EMPTY_MARKER && (equivalencePolicy = this.policy) != null && equivalencePolicy.equivalent(newValue, previous)) {
                memoEntry.table = dependencies;
                memoEntry.cachedHash = memoEntry.computeHash(this, current);
            } else {
                MemoEntry latest = this.record;
                SnapshotRecord writable;
                // The new record is made under the global lock and stamped with the current
                // snapshot id.
                synchronized (lock) {
                    writable = SnapshotRegistry.newRecord(latest, this);
                    writable.assign(latest);
                    writable.snapshotId = current.snapshotId();
                }
                result = (MemoEntry) writable;
                result.table = dependencies;
                result.cachedHash = result.computeHash(this, current);
                result.value = newValue;
            }
        }
        DepthCounter afterCounter = (DepthCounter) ContextHolder.contextPool.getCurrentValue();
        // Only a calculation that leaves the depth at 0 notifies the snapshot and stores its id
        // and invalid set on the result.
        if (afterCounter != null && afterCounter.depth == 0) {
            SnapshotRegistry.currentSnapshot().notifyInitialized();
            synchronized (lock) {
                StateSnapshot current = SnapshotRegistry.currentSnapshot();
                result.cachedKey = current.snapshotId();
                result.cachedSize = current.invalidSet();
            }
            return result;
        }
        return result;
    }

    @Override
    public void setRecord(SnapshotRecord snapshotRecord) {
        this.record = (MemoEntry) snapshotRecord;
    }

    @Override
    public SnapshotRecord getRecord() {
        return this.record;
    }

    @Override
    public Object getValue() {
        // Reports this state itself as read before computing, so observers track it as well as its
        // dependencies.
        Function1 readObserver = SnapshotRegistry.currentSnapshot().readObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        StateSnapshot snapshot = SnapshotRegistry.currentSnapshot();
        return calculate((MemoEntry) SnapshotRegistry.readable(this.record, snapshot), snapshot, true, calculation).value;
    }

    /**
     * Like getValue, but dependencies are not replayed and the whole record is returned.
     */
    public final MemoEntry recalculate() {
        StateSnapshot snapshot = SnapshotRegistry.currentSnapshot();
        return calculate((MemoEntry) SnapshotRegistry.readable(this.record, snapshot), snapshot, false, calculation);
    }

    @Override
    public String toString() {
        MemoEntry memoEntry = (MemoEntry) SnapshotRegistry.current(this.record);
        StringBuilder sb = new StringBuilder("DerivedState(value=");
        MemoEntry currentEntry = (MemoEntry) SnapshotRegistry.current(this.record);
        // Shows the value only when the current record is valid, so toString never runs the
        // calculation.
        sb.append(currentEntry.isValid(this, SnapshotRegistry.currentSnapshot()) ? String.valueOf(currentEntry.value) : "<Not calculated>");
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }
}
