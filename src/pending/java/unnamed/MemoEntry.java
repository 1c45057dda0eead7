package unnamed;

public final class MemoEntry extends ClonableNode {
   public static final Object EmptyMarker = new Object();
   public yi8 table;
   public Object value;
   public int cachedHash;
   public long cachedKey;
   public int cachedSize;

   public MemoEntry(long id) {
      super(id);
      MutableIntTable empty = Defaults7.empty;
      this.table = empty;
      // EmptyMarker means nothing has been computed yet, so updateIfChanged reports the entry as
      // stale.
      this.value = EmptyMarker;
   }

   @Override
   public final void assign(ClonableNode other) {
      MemoEntry entry = (MemoEntry)other;
      this.table = entry.table;
      this.value = entry.value;
      this.cachedHash = entry.cachedHash;
   }

   /**
    * Returns true while the cached value is still valid for this reader. cachedKey and cachedSize
    * move forward only after the hash matches, so a failed check repeats next time.
    */
   public final boolean updateIfChanged(DerivedStateImpl calculation, ReadScope readable) {
      Object lock = RecordAccess.lock;
      boolean upToDate = true;
      boolean changed;
      synchronized (lock) {
         changed = this.cachedKey != readable.id() || this.cachedSize != readable.changeCount();
      }

      // The dependencies are only re-hashed when the reader has moved on since the last check.
      if (this.value == EmptyMarker || changed && this.cachedHash != this.computeHash(calculation, readable)) {
         upToDate = false;
      }

      if (upToDate && changed) {
         synchronized (lock) {
            this.cachedKey = readable.id();
            this.cachedSize = readable.changeCount();
         }
      }

      return upToDate;
   }

   public final int computeHash(DerivedStateImpl calculation, ReadScope readable) {
      yi8 dependencies;
      synchronized (RecordAccess.lock) {
         dependencies = this.table;
      }

      int hash = 7;
      // An empty dependency table hashes to 7, the same start value as a non-empty scan.
      if (dependencies.e != 0) {
         f38 observers = ObserverRegistry.observers();
         Object[] items = observers.a;
         int count = observers.c;
         // Each increment is paired with a decrement in the finally block, even on an early return
         // or an exception.
         for (int k = 0; k < count; k++) {
            ((CountAdjuster)items[k]).increment();
         }

         try {
            Object[] keys = dependencies.b;
            int[] values = dependencies.c;
            long[] control = dependencies.a;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long word = control[group];
                  // Each control word describes 8 slots; a byte below 0x80 marks an occupied slot.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // Groups before the last read 8 slots. The final group reads 7: group 0 with
                     // lastGroup 0 gives 8 - 1.
                     int slots = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slots; slot++) {
                        if ((0xffL & word) < 128L) {
                           int index = (group << 3) + slot;
                           Object key = keys[index];
                           int reads = values[index];
                           TrackedState state = (TrackedState)key;
                           // Only dependencies recorded with the value 1 contribute to the hash.
                           if (reads == 1) {
                              ClonableNode record;
                              if (state instanceof DerivedStateImpl) {
                                 DerivedStateImpl derived = (DerivedStateImpl)state;
                                 record = derived.currentRecord((MemoEntry)RecordAccess.readable(derived.head, readable), readable, false, derived.calculation);
                              } else {
                                 record = RecordAccess.readable(state.firstRecord(), readable);
                              }

                              // Folds in identity, then id: hash*31 + identityHash, then *31 + id
                              // hash. Reordering changes every stored hash.
                              hash = (hash * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.id);
                           }
                        }

                        word >>= 8;
                     }

                     if (slots != 8) {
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
            Object[] finishedItems = observers.a;
            int finishedCount = observers.c;
            for (int k = 0; k < finishedCount; k++) {
               ((CountAdjuster)finishedItems[k]).decrement();
            }
         }

         return hash;
      }

      return 7;
   }
}
