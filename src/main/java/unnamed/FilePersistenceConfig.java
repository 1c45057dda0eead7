/*
 * Immutable holder of seven numeric limits for file-based persistence, with value-based equality,
 * hashing and a readable string form. Two instances built from the same seven arguments are equal,
 * hash alike and print alike, because equals, hashCode and toString all read the same seven
 * fields.
 */
package unnamed;

public final class FilePersistenceConfig {

   public final long cleanupFrequencyThreshold;

   public final long maxBatchSize;

   public final long maxDiskSpace;

   public final long maxItemSize;

   public final int maxItemsPerBatch;

   public final long oldFileThreshold;

   public final long recentDelayMs;


   /**
    * Parameters come in a different order from the field declarations, so callers must pass
    * recentDelayMs first and cleanupFrequencyThreshold last, not follow the field order.
    */
   public FilePersistenceConfig(final long recentDelayMs, final long maxBatchSize, final long maxItemSize, final int maxItemsPerBatch, final long oldFileThreshold, final long maxDiskSpace, final long cleanupFrequencyThreshold) {
      this.recentDelayMs = recentDelayMs;
      this.maxBatchSize = maxBatchSize;
      this.maxItemSize = maxItemSize;
      this.maxItemsPerBatch = maxItemsPerBatch;
      this.oldFileThreshold = oldFileThreshold;
      this.maxDiskSpace = maxDiskSpace;
      this.cleanupFrequencyThreshold = cleanupFrequencyThreshold;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilePersistenceConfig)) {
         return false;
      } else {
         FilePersistenceConfig config = (FilePersistenceConfig) other;
         // Every field is compared with primitive equality, and the first mismatch ends the check.
         if (this.recentDelayMs != config.recentDelayMs) {
            return false;
         } else if (this.maxBatchSize != config.maxBatchSize) {
            return false;
         } else if (this.maxItemSize != config.maxItemSize) {
            return false;
         } else if (this.maxItemsPerBatch != config.maxItemsPerBatch) {
            return false;
         } else if (this.oldFileThreshold != config.oldFileThreshold) {
            return false;
         } else if (this.maxDiskSpace != config.maxDiskSpace) {
            return false;
         } else {
            return this.cleanupFrequencyThreshold == config.cleanupFrequencyThreshold;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Feeds the fields in constructor order through FloatHashHelper.mixHash with multiplier 31,
      // seeded with recentDelayMs's hash times 31, then adds cleanupFrequencyThreshold's hash
      // outside the chain; it reads the same seven fields as equals, so equal configs hash alike.
      return Long.hashCode(this.cleanupFrequencyThreshold) + FloatHashHelper.mixHash(FloatHashHelper.mixHash(FloatHashHelper.mixHash(this.maxItemsPerBatch, FloatHashHelper.mixHash(FloatHashHelper.mixHash(Long.hashCode(this.recentDelayMs) * 31, this.maxBatchSize, 31), this.maxItemSize, 31), 31), this.oldFileThreshold, 31),
            this.maxDiskSpace, 31);
   }

   @Override
   public final String toString() {
      // Fields are printed in constructor order, from recentDelayMs to cleanupFrequencyThreshold,
      // closed by a parenthesis.
      StringBuilder builder = new StringBuilder("FilePersistenceConfig(recentDelayMs=");
      builder.append(this.recentDelayMs);
      builder.append(", maxBatchSize=");
      builder.append(this.maxBatchSize);
      builder.append(", maxItemSize=").append(this.maxItemSize).append(", maxItemsPerBatch=");
      builder.append(this.maxItemsPerBatch);
      builder.append(", oldFileThreshold=");
      builder.append(this.oldFileThreshold);
      builder.append(", maxDiskSpace=").append(this.maxDiskSpace).append(", cleanupFrequencyThreshold=");
      builder.append(this.cleanupFrequencyThreshold);
      builder.append(")");
      return builder.toString();
   }
}
