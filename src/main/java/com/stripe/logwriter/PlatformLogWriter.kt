/*
 * Forwards each LogWriter call unchanged to the matching android.util.Log method, so messages go
 * to Logcat. As a singleton object it holds no state and needs no setup or call order.
 */
package com.stripe.logwriter

import android.util.Log

/**
 * A platform-specific implementation of the LogWriter interface backed by Logcat
 */
object PlatformLogWriter : LogWriter {
    /**
     * The nullable message and throwable are handed to Log.e without checks or defaults.
     */
    override fun e(tag: String, message: String?, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    override fun w(tag: String, message: String?, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    override fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun v(tag: String, message: String) {
        Log.v(tag, message)
    }

    override fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun w(tag: String, throwable: Throwable) {
        Log.w(tag, throwable)
    }
}
