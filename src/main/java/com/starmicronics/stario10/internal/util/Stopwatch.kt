package com.starmicronics.stario10.internal.util

import android.os.SystemClock

/**
 * Measures elapsed milliseconds on the monotonic clock. stop keeps the time so far; restart sets it
 * back to zero and runs again.
 */
internal class Stopwatch {
    private var startedAt = 0L
    private var stoppedAt = 0L

    var isRunning = false
        private set

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
        isRunning = true
    }

    fun stop() {
        stoppedAt = SystemClock.elapsedRealtime()
        isRunning = false
    }

    fun restart() = start()

    fun elapsedMillis(): Long = (if (isRunning) SystemClock.elapsedRealtime() else stoppedAt) - startedAt
}
