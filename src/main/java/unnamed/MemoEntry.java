/*
 * Snapshot state record that caches a derived value, the state objects it read, and a hash of
 * their records, so the value can be reused while its inputs are unchanged. updateIfChanged
 * decides on reuse. It calls computeHash only when the reading snapshot's id or write count
 * differs from the last one seen. computeHash walks the dependency map, recalculates nested
 * derived states, and tells the current observers when it starts and finishes.
 */
package unnamed;

import androidx.collection.ObjectIntMap;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public final class MemoEntry extends StateRecord implements DerivedState.Record {
   /**
    * Means no value has been computed yet; updateIfChanged treats a record holding it as out of
    * date.
    */
   public static final Object EmptyMarker = new Object();
   /**
    * Maps each dependency to its read count. It starts as the shared empty map from Defaults7.
    */
   public ObjectIntMap table;
   public Object value;
   public int cachedHash;
   /**
    * Snapshot id and write count from the last successful check. assign does not copy them, so a
    * record filled by assign re-hashes on its next check unless they already match.
    */
   public long cachedKey;
   public int cachedSize;

   public MemoEntry(long id) {
      super(id);
      ObjectIntMap empty = Defaults7.DEFAULT_EMPTY;
      this.table = empty;
      this.value = EmptyMarker;
   }

   @Override
   public final void assign(StateRecord other) {
      MemoEntry entry = (MemoEntry)other;
      this.table = entry.table;
      this.value = entry.value;
      this.cachedHash = entry.cachedHash;
   }

   // The runtime's record factory, which R8 dropped from this copy: a new record of the current snapshot.
   @Override
   public final StateRecord create() {
      return new MemoEntry(SnapshotKt.currentSnapshot().getSnapshotId());
   }

   @Override
   public final Object getCurrentValue() {
      return this.value;
   }

   @Override
   public final ObjectIntMap getDependencies() {
      return this.table;
   }

   /**
    * Returns true when value may be reused as is. Example: with cachedKey 5 and cachedSize 2, a
    * reader with id 5 and write count 2 returns true at once. With write count 3 the hash is
    * recomputed; only if it still equals cachedHash are 5 and 3 recorded.
    */
   public final boolean updateIfChanged(DerivedStateImpl calculation, Snapshot readable) {
      Object lock = SnapshotKt.getLock();
      boolean upToDate = true;
      boolean changed;
      synchronized (lock) {
         changed = this.cachedKey != readable.getSnapshotId() || this.cachedSize != readable.getWriteCount$runtime();
      }

      // The dependencies are only re-hashed when the reader has moved on since the last check.
      if (this.value == EmptyMarker || changed && this.cachedHash != this.computeHash(calculation, readable)) {
         upToDate = false;
      }

      if (upToDate && changed) {
         synchronized (lock) {
            this.cachedKey = readable.getSnapshotId();
            this.cachedSize = readable.getWriteCount$runtime();
         }
      }

      return upToDate;
   }

   public final int computeHash(DerivedStateImpl calculation, Snapshot readable) {
      ObjectIntMap dependencies;
      synchronized (SnapshotKt.getLock()) {
         dependencies = this.table;
      }

      int hash = 7;
      // An empty dependency map returns 7 without notifying any observer.
      if (dependencies._size != 0) {
         MutableVector observers = ContextHolder.currentContext();
         Object[] items = observers.content;
         int count = observers.getSize();
         for (int k = 0; k < count; k++) {
            ((androidx.compose.runtime.DerivedStateObserver)items[k]).start(calculation);
         }

         try {
            Object[] keys = dependencies.keys;
            int[] values = dependencies.values;
            long[] control = dependencies.metadata;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long word = control[group];
                  // Each control word describes 8 slots; a byte below 0x80 marks an occupied slot.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // 8 for every group before the last, 7 for the last. With lastGroup 2, group
                     // 0 gives 8 - (~(-2) >>> 31) = 8, and group 2 gives 8 - (~0 >>> 31) = 7.
                     int slots = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slots; slot++) {
                        if ((0xffL & word) < 128L) {
                           int index = (group << 3) + slot;
                           Object key = keys[index];
                           int reads = values[index];
                           StateObject state = (StateObject)key;
                           // Only dependencies recorded with a read count of exactly 1 add to the
                           // hash.
                           if (reads == 1) {
                              StateRecord record;
                              if (state instanceof DerivedStateImpl) {
                                 DerivedStateImpl derived = (DerivedStateImpl)state;
                                 // A nested derived state is brought up to date first, so the hash
                                 // reflects its current record.
                                 record = derived.calculate(SnapshotKt.current(derived.record, readable), readable, false, derived.calculation);
                              } else {
                                 record = SnapshotKt.current(state.getFirstStateRecord(), readable);
                              }

                              // Mixes in the record's identity hash and snapshot id, so a replaced
                              // record changes the hash even if it holds an equal value.
                              hash = (hash * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.getSnapshotId$runtime());
                           }
                        }

                        word >>= 8;
                     }

                     if (slots != 8) {
                        // The last group has been scanned. Returning inside try still runs the
                        // finally block, so every observer gets done.
                        return hash;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  group++;
               }
            }
         } finally {
            Object[] finishedItems = observers.content;
            int finishedCount = observers.getSize();
            for (int k = 0; k < finishedCount; k++) {
               ((androidx.compose.runtime.DerivedStateObserver)finishedItems[k]).done(calculation);
            }
         }

         return hash;
      }

      return 7;
   }
}
