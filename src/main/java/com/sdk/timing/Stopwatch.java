package com.sdk.timing;

import android.os.SystemClock;

/**
 * Measures the time between start and stop, in milliseconds; reset sets it back to zero.
 */
public final class Stopwatch {
    private long startedAt = -1;
    private long elapsed;

    public void start() {
        this.startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (this.startedAt >= 0) {
            this.elapsed += SystemClock.elapsedRealtime() - this.startedAt;
            this.startedAt = -1;
        }
    }

    public void reset() {
        this.startedAt = -1;
        this.elapsed = 0;
    }

    /**
     * The time measured so far, counting a run still going.
     */
    public long getElapsedTime() {
        long running = this.startedAt >= 0 ? SystemClock.elapsedRealtime() - this.startedAt : 0;
        return this.elapsed + running;
    }
}
