package unnamed;

/**
 * An entry stamped with the time it was made; MultiReducer's kind 6 orders entries by that timestamp.
 */
public final class TimedEntry {
   public final long timestamp;

   public TimedEntry(long timestamp) {
      this.timestamp = timestamp;
   }
}
