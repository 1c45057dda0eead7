package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableLongState extends FlaggedState implements Parcelable, PolicyAwareState, ObservedState, ValueSetter {

    @NotNull
    public static final Creator<ParcelableLongState> CREATOR = new TaggedParcelCreator((byte) 5);
    public LongRecord state;

    /**
     * The first record takes the current snapshot's id; outside a root snapshot a second record
     * with id 1 and the same value is chained after it.
     */
    public ParcelableLongState(long value) {
        StateSnapshot snapshot = SnapshotOps.currentSnapshot();
        LongRecord record = new LongRecord(snapshot.getId(), value);
        if (!(snapshot instanceof RootStateSnapshot)) {
            record.next = new LongRecord(1L, value);
        }
        this.state = record;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return CompositeStub.tagEight;
    }

    @Override
    public final void setFirstStateRecord(@NotNull ClonableNode clonableNode) {
        this.state = (LongRecord) clonableNode;
    }

    @Override
    public final ClonableNode getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final ClonableNode mergeRecords(@NotNull ClonableNode previous, @NotNull ClonableNode current, @NotNull ClonableNode applied) {
        LongRecord currentRecord = (LongRecord) current;
        // Merging keeps the current record only when it holds the applied value; otherwise null is
        // returned.
        if (currentRecord.value == ((LongRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(getLongValue());
    }

    public final long getLongValue() {
        return ((LongRecord) SnapshotOps.readRecord(this.state, this)).value;
    }

    public final void setLongValue(long value) {
        StateSnapshot snapshot;
        LongRecord current = (LongRecord) SnapshotOps.currentRecord(this.state);
        // Writing an equal value does nothing: no writable record is made and no write is
        // notified.
        if (current.value != value) {
            LongRecord first = this.state;
            // The snapshot lookup and the record update happen together under the shared lock.
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot();
                LongRecord writable = (LongRecord) SnapshotOps.writableRecord(first, this, snapshot, current);
                writable.value = value;
            }
            // Observers are notified after the lock is released.
            SnapshotOps.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        // Any Number is accepted and narrowed to long; any other type throws ClassCastException.
        setLongValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongRecord) SnapshotOps.currentRecord(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        // Only the current value is parcelled, not the record chain.
        parcel.writeLong(getLongValue());
    }
}
