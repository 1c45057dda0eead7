/*
 * Immutable value holding four storage limits, with equals, hashCode and toString defined over all
 * four fields. The constructor's parameter order differs from the field declaration order, so
 * positional arguments must follow the constructor, as DEFAULT does.
 */
package unnamed;

public final class FeatureStorageConfiguration {
    /**
     * Arguments follow constructor order (maxItemSize, maxBatchSize, oldBatchThreshold,
     * maxItemsPerBatch), so here 500 is maxItemsPerBatch and 4194304 is maxBatchSize.
     */
    public static final FeatureStorageConfiguration DEFAULT = new FeatureStorageConfiguration(524288, 4194304, 64800000L, 500);
    public final long maxBatchSize;
    public final int maxItemsPerBatch;
    public final long maxItemSize;
    public final long oldBatchThreshold;

    public FeatureStorageConfiguration(long maxItemSize, long maxBatchSize, long oldBatchThreshold, int maxItemsPerBatch) {
        this.maxItemSize = maxItemSize;
        this.maxItemsPerBatch = maxItemsPerBatch;
        this.maxBatchSize = maxBatchSize;
        this.oldBatchThreshold = oldBatchThreshold;
    }

    /**
     * Compares all four fields; a null or a different type fails the instanceof check and gives
     * false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeatureStorageConfiguration)) {
            return false;
        } else {
            FeatureStorageConfiguration config = (FeatureStorageConfiguration)other;
            if (this.maxItemSize != config.maxItemSize) {
                return false;
            } else if (this.maxItemsPerBatch != config.maxItemsPerBatch) {
                return false;
            } else if (this.maxBatchSize != config.maxBatchSize) {
                return false;
            } else {
                return this.oldBatchThreshold == config.oldBatchThreshold;
            }
        }
    }

    /**
     * Folds the fields in order through FloatHashHelper.mixHash with multiplier 31 and adds the
     * threshold's hash last; each field compared in equals feeds the hash, so equal objects hash
     * equally.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.maxItemSize);
        result = FloatHashHelper.mixHash(this.maxItemsPerBatch, result * 31, 31);
        long value = this.maxBatchSize;
        result = FloatHashHelper.mixHash(result, value, 31);
        value = this.oldBatchThreshold;
        return Long.hashCode(value) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FeatureStorageConfiguration(maxItemSize=");
        builder.append(this.maxItemSize);
        builder.append(", maxItemsPerBatch=");
        builder.append(this.maxItemsPerBatch);
        builder.append(", maxBatchSize=");
        builder.append(this.maxBatchSize);
        builder.append(", oldBatchThreshold=");
        builder.append(this.oldBatchThreshold);
        builder.append(")");
        return builder.toString();
    }
}
