/*
 * A Compose snapshot state record that carries a persistent map and an int version. assign copies
 * both fields from another record while holding a shared lock. The create methods build a record
 * for the current or a given snapshot that keeps the same map.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

public final class SnapshotRecord extends StateRecord {

   public int version;
   public PersistentMap payload;


   public SnapshotRecord(long snapshotId, PersistentMap payload) {
      super(snapshotId);
      this.payload = payload;
   }

   @Override
   public final void assign(StateRecord value) {
      // value must be a SnapshotRecord; any other record type fails the cast.
      SnapshotRecord record = (SnapshotRecord)value;
      synchronized(AsnUtils.lock) {
         this.payload = record.payload;
         this.version = record.version;
      }
   }

   @Override
   public final StateRecord create() {
      // Only the map is passed on, so a newly created record starts at version 0.
      return new SnapshotRecord(Snapshot.Companion.getCurrent().getSnapshotId(), this.payload);
   }

   @Override
   public final StateRecord create(long snapshotId) {
      return new SnapshotRecord(snapshotId, this.payload);
   }
}
