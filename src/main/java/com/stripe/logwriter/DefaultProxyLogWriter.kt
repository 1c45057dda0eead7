package com.stripe.logwriter

/**
 * A default implementation of ProxyLogWriter interface
 *
 * @param writer - a LogWriter implementation that will be used as the first value of the
 *                 ProxyLogWriter.
 */
class DefaultProxyLogWriter(writer: LogWriter) : ProxyLogWriter {
    /**
     * Mutable so the target writer can be swapped at runtime. Every call reads this property, so
     * calls made after a swap go to the new writer.
     */
    override var writer: LogWriter = writer

    override fun e(tag: String, message: String?, throwable: Throwable?): Unit =
        writer.e(tag, message, throwable)

    override fun w(tag: String, message: String?, throwable: Throwable?): Unit =
        writer.w(tag, message, throwable)

    override fun d(tag: String, message: String): Unit = writer.d(tag, message)

    override fun e(tag: String, message: String): Unit = writer.e(tag, message)

    override fun i(tag: String, message: String): Unit = writer.i(tag, message)

    override fun v(tag: String, message: String): Unit = writer.v(tag, message)

    override fun w(tag: String, message: String): Unit = writer.w(tag, message)

    override fun w(tag: String, throwable: Throwable): Unit = writer.w(tag, throwable)
}
