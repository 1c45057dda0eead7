/*
 * Immutable holder of two long bounds and an inclusive flag; the constructor does not check that
 * start precedes end.
 */
package unnamed;

public final class TimeRange {
   public final long start;
   public final long end;
   public final boolean inclusive;

   public TimeRange(long start, long end, boolean inclusive) {
      this.start = start;
      this.end = end;
      this.inclusive = inclusive;
   }
}
