/*
 * Implements LogSizeLimiter by forwarding every getter to a replaceable delegate, initially
 * DefaultSqliteLogStoreConfig.INSTANCE.
 */
package unnamed;

public final class NetworkTuningConfig implements LogSizeLimiter {

    /**
     * Volatile, so a delegate swapped on one thread is seen by readers on others. Each getter
     * reads the field separately, so two getters called in a row may see different delegates.
     */
    public volatile LogSizeLimiter delegate = DefaultSqliteLogStoreConfig.INSTANCE;

    @Override public final int getFlushThreshold() {
        return delegate.getFlushThreshold();
    }

    @Override public final int getTrimThreshold() {
        return delegate.getTrimThreshold();
    }

    @Override public final int getMaxLogCount() {
        return delegate.getMaxLogCount();
    }

    @Override public final int getRetentionLimit() {
        return delegate.getRetentionLimit();
    }

    @Override public final int getPollBatchSize() {
        return delegate.getPollBatchSize();
    }
}
