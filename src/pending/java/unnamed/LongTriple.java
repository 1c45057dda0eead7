/*
 * Immutable triple of long values that implements ColorSet.
 */
package unnamed;

public final class LongTriple implements ColorSet {
   public final long first;
   public final long second;
   public final long third;

   public LongTriple(long first, long second, long third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once. Otherwise the other object must have exactly this
      // class, and all three components must match under ColorComparator.equals.
      if (this != other) {
         if (other != null && LongTriple.class == other.getClass()) {
            LongTriple that = (LongTriple)other;
            if (!ColorComparator.equals(this.first, that.first) || !ColorComparator.equals(this.second, that.second) || !ColorComparator.equals(this.third, that.third)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = Long.hashCode(this.first);
      // The first component's hash, times 31, is mixed with the second through
      // ProtoHelpers.mixHashLong, and the third's hash is added, so every component affects the
      // result.
      return Long.hashCode(this.third) + ProtoHelpers.mixHashLong(hash * 31, this.second, 31);
   }
}
