package com.starmicronics.stario10.internal.util

import android.os.SystemClock

/**
 * Tells a running operation that its time is up: timeout ms after creation, or at once after
 * cancel.
 */
internal class TimeoutFlag(timeout: Int) {
    private val deadline = SystemClock.elapsedRealtime() + timeout
    @Volatile private var cancelled = false

    val isTimedOut: Boolean
        get() = cancelled || SystemClock.elapsedRealtime() >= deadline

    fun cancel() {
        cancelled = true
    }
}
