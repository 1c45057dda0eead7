/*
 * Nested mutable snapshot that keeps the id and invalid set it is given and ties its lifetime to a
 * parent. It registers with the parent on construction and unregisters at most once on dispose.
 * Further nesting does not deepen the chain. It creates a sibling under the same parent that
 * merges the new read observer with this one's.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NestedMutableSnapshot2 extends MutableSnapshotBase {
    public final Function1 readObserver;
    public final MutableSnapshotBase parent;

    public NestedMutableSnapshot2(long id, androidx.compose.runtime.snapshots.a invalid, Function1 readObserver, MutableSnapshotBase parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        // Registration happens during construction, so each instance must later be disposed to
        // balance it with unregisterNested.
        this.parent.registerNested();
    }

    @Override
    public final void dispose() {
        // The disposed flag makes repeated dispose calls do nothing after the first.
        if(!this.disposed) {
            // invalidateNested runs only when this snapshot's id no longer equals the parent's
            // current id.
            if(this.id != this.parent.getId()) {
                this.invalidateNested();
            }
            this.parent.unregisterNested();
            this.disposed = true;
            // notifyDisposed runs while holding the shared snapshot lock.
            synchronized(SnapshotGlobals.lock) {
                this.notifyDisposed();
            }
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isValid() {
        // Always reports valid, whatever has been disposed.
        return true;
    }

    @Override
    public final MutableSnapshotBase takeNestedSnapshot(Function1 readObserver) {
        // Passes this.parent, not this, so the new snapshot registers with the same parent and
        // reuses this id and invalid set.
        return new NestedMutableSnapshot2(this.id, this.invalid, SnapshotGlobals.mergeReadObservers(readObserver, this.readObserver, true), this.parent);
    }
}
