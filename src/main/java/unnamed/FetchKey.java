/*
 * Value object holding three fetch settings: whether to force the fetch, a retry count and a
 * delay. Equality, hashing and text all use all three fields, so equal keys always hash equally.
 */
package unnamed;

public final class FetchKey extends KeyRenderState {
   public final boolean forceFetch;
   public final int retryCount;
   public final long delayBeforeFetch;

   /**
    * Parameter order differs from field order: retryCount, then delay, then forceFetch.
    */
   public FetchKey(int retryCount, long delayBeforeFetch, boolean forceFetch) {
      this.forceFetch = forceFetch;
      this.retryCount = retryCount;
      this.delayBeforeFetch = delayBeforeFetch;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FetchKey)) {
         return false;
      } else {
         FetchKey other = (FetchKey) o;
         if (this.forceFetch != other.forceFetch) return false;
         if (this.retryCount != other.retryCount) return false;
         return this.delayBeforeFetch == other.delayBeforeFetch;
      }
   }

   @Override
   public int hashCode() {
      // The hash starts from forceFetch times 31, combines retryCount through
      // FloatHashHelper.mixHash, then adds the delay's hash.
      int result = Boolean.hashCode(this.forceFetch) * 31;
      result = FloatHashHelper.mixHash(this.retryCount, result, 31);
      return Long.hashCode(this.delayBeforeFetch) + result;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("FetchKey(forceFetch=").append(this.forceFetch).append(", retryCount=").append(this.retryCount).append(", delayBeforeFetch=");
      return FloatHashHelper.finish(sb, this.delayBeforeFetch, ")");
   }
}
