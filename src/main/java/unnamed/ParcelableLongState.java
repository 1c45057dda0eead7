/*
 * Parcelable snapshot state holding one long value. The value lives in a chain of LongRecord
 * objects headed by the state field, and all reads and writes go through SnapshotKt so that each
 * snapshot sees its own record. The boxed getValue/setValue and the destructuring
 * component1/component2 pairs all delegate to getLongValue and setLongValue. Parceling writes only
 * the current long, and the creator is a TaggedParcelCreator built with tag 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ParcelableLongState extends FlaggedState implements Parcelable, SnapshotMutableState, StateObject, ValueSetter {

    @NotNull
    public static final Creator<ParcelableLongState> CREATOR = new TaggedParcelCreator((byte) 5);
    public LongRecord state;

    public ParcelableLongState(long value) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        LongRecord record = new LongRecord(snapshot.getSnapshotId(), value);
        if (!(snapshot instanceof GlobalSnapshot)) {
            // Outside the global snapshot, a second record with id 1 is chained behind the first,
            // so readers not in this snapshot still find a record holding the initial value.
            record.setNext$runtime(new LongRecord(1L, value));
        }
        this.state = record;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return CompositeStub.tagEight;
    }

    @Override
    public final void prependStateRecord(@NotNull StateRecord clonableNode) {
        this.state = (LongRecord) clonableNode;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord mergeRecords(@NotNull StateRecord previous, @NotNull StateRecord current, @NotNull StateRecord applied) {
        LongRecord currentRecord = (LongRecord) current;
        // Concurrent writes merge only when both sides hold the same value, for example 7 and 7.
        // Any other pair returns null, so the conflicting apply is not resolved here.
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
        // Going through readable records the read with the current snapshot, unlike toString,
        // which uses current.
        return (SnapshotKt.readable(this.state, this)).value;
    }

    public final void setLongValue(long value) {
        Snapshot snapshot;
        LongRecord current = SnapshotKt.current(this.state);
        // Writing the value already held, for example 5 over 5, touches no record and sends no
        // write notification.
        if (current.value != value) {
            LongRecord first = this.state;
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                LongRecord writable = SnapshotKt.overwritableRecord(first, this, snapshot, current);
                writable.value = value;
            }
            // The notification is sent after the global lock has been released, using the snapshot
            // captured inside it.
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        setLongValue(((Number) obj).longValue());
    }

    @Override
    public final Object component1() {
        return Long.valueOf(getLongValue());
    }

    @Override
    public final Function1 component2() {
        return value -> {
            // This cast accepts only a boxed Long, while setValue accepts any Number.
            setLongValue(((Long) value).longValue());
            return Unit.INSTANCE;
        };
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + SnapshotKt.current(this.state).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        // Only the value itself is written. No snapshot or record history goes into the parcel.
        parcel.writeLong(getLongValue());
    }
}
