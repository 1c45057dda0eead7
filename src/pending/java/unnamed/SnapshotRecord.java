package unnamed;

public final class SnapshotRecord extends ClonableNode {

   public int version;
   public RecordValue payload;


   public SnapshotRecord(long snapshotId, RecordValue payload) {
      super(snapshotId);
      this.payload = payload;
   }

   @Override
   public final void assign(ClonableNode value) {
      SnapshotRecord record = (SnapshotRecord)value;
      // Payload and version are copied together under the shared lock, so readers of that lock
      // never see one without the other.
      synchronized(AsnUtils.lock) {
         this.payload = record.payload;
         this.version = record.version;
      }
   }

   @Override
   public final ClonableNode create(long snapshotId) {
      // The new record shares the payload, but its version starts at 0.
      return new SnapshotRecord(snapshotId, this.payload);
   }
}
