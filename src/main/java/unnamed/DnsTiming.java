/*
 * Value object holding a duration and a start time as longs, with equality, hashing and a readable
 * form based on both values.
 */
package unnamed;

public final class DnsTiming {
   public final long duration;
   public final long start;

   public DnsTiming(long duration, long start) {
      this.duration = duration;
      this.start = start;
   }

   /**
    * Two timings are equal only when both duration and start match. Any other type, including
    * null, is unequal.
    */
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof DnsTiming)) {
         return false;
      } else {
         DnsTiming timing = (DnsTiming)other;
         if (this.duration != timing.duration) {
            result = false;
         } else if (this.start != timing.start) {
            result = false;
         }

         return result;
      }
   }

   public final int hashCode() {
      // Combines the two hashes as 31·h(duration) + h(start). For example, duration 5 and start 2
      // give 157, so swapping the values gives a different hash.
      return Long.hashCode(this.duration) * 31 + Long.hashCode(this.start);
   }

   public final String toString() {
      return "Dns(duration=" + this.duration + ", start=" + this.start + ")";
   }
}
