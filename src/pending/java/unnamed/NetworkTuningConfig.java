package unnamed;

public final class NetworkTuningConfig implements LogSizeLimiter {

    public volatile LogSizeLimiter delegate;

    @Override public final int batchLimit() {
        return 500;
    }

    @Override public final int totalLimit() {
        // 10 * 1000 is 10,000. Below, 10 * 1024 is 10,240 bytes.
        return 10 * 1000;
    }

    @Override public final int queueLimit() {
        return 1000;
    }

    @Override public final int sizeLimitBytes() {
        return 10 * 1024;
    }

    @Override public final int countLimit() {
        return 100;
    }
}
