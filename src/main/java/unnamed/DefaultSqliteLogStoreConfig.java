package unnamed;

/** The log store's fixed sizes: what a NetworkTuningConfig delegates to outside a scope that sets its own. */
public final class DefaultSqliteLogStoreConfig implements LogSizeLimiter {

    public static final DefaultSqliteLogStoreConfig INSTANCE = new DefaultSqliteLogStoreConfig();

    @Override public final int getFlushThreshold() {
        return 500;
    }

    @Override public final int getTrimThreshold() {
        // 10 * 1000 is 10,000. Below, 10 * 1024 is 10,240 bytes.
        return 10 * 1000;
    }

    @Override public final int getMaxLogCount() {
        return 1000;
    }

    @Override public final int getRetentionLimit() {
        return 10 * 1024;
    }

    @Override public final int getPollBatchSize() {
        return 100;
    }
}
