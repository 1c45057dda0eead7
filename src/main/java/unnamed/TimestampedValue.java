/*
 * A Compose snapshot state record that stores a single value. The snapshot system copies records
 * through assign and create.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

public final class TimestampedValue extends StateRecord {
   public Object value;

   public TimestampedValue(long timestamp, Object value) {
      super(timestamp);
      this.value = value;
   }

   @Override
   public final void assign(StateRecord copy) {
      // The cast throws ClassCastException if the other record is not a TimestampedValue.
      this.value = ((TimestampedValue) copy).value;
   }

   @Override
   public final StateRecord create() {
      // The new record is stamped with the id of the snapshot current on the calling thread and
      // shares the same value reference.
      return new TimestampedValue(Snapshot.Companion.getCurrent().getSnapshotId(), this.value);
   }

   @Override
   public final StateRecord create(long timestamp) {
      return new TimestampedValue(Snapshot.Companion.getCurrent().getSnapshotId(), this.value);
   }
}
