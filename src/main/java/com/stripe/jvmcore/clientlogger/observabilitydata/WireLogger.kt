/*
 * Wraps another LogWriter and forwards every call unchanged, except the two error overloads, which
 * add a space and filename after the message.
 */
package com.stripe.jvmcore.clientlogger.observabilitydata

import com.stripe.logwriter.LogWriter

/**
 * Wrap a [LogWriter] with the specified [filename]. When an error is logged, [filename]
 * is appended to the log message.
 **/
internal class WireLogger(private val writer: LogWriter, private val filename: String) : LogWriter {
    override fun w(
        tag: String,
        message: String?,
        throwable: Throwable?
    ) {
        writer.w(tag, message, throwable)
    }

    override fun e(
        tag: String,
        message: String
    ) {
        // For example, the message "boom" with filename "a.log" is written as "boom a.log".
        writer.e(tag, buildString {
            append(message)
            append(' ')
            append(filename)
        })
    }

    override fun d(
        tag: String,
        message: String
    ) {
        writer.d(tag, message)
    }

    override fun e(
        tag: String,
        message: String?,
        throwable: Throwable?
    ) {
        // The string template turns a null message into the text "null", so the filename is still
        // appended.
        writer.e(tag, "$message $filename", throwable)
    }

    override fun i(
        tag: String,
        message: String
    ) {
        writer.i(tag, message)
    }

    override fun v(
        tag: String,
        message: String
    ) {
        writer.v(tag, message)
    }

    override fun w(
        tag: String,
        message: String
    ) {
        writer.w(tag, message)
    }

    override fun w(
        tag: String,
        throwable: Throwable
    ) {
        writer.w(tag, throwable)
    }
}
