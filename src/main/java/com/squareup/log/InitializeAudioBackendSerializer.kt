/*
 * Acts as an uncaught-exception handler that reports each crash through
 * AudioBackendMessageCompanion before passing it on to the delegate. ENOSPC (disk full) and EROFS
 * (read-only filesystem) errno failures are sent as handled captures. Other crashes go through
 * submitUncaughtCrash with a mapper that collapses OOMs and one adapter-lookup failure into fixed
 * throwables. If reporting throws, both throwables are captured and the delegate still runs.
 */
package com.squareup.log

import unnamed.ScopeListener2
import unnamed.logWarning

class InitializeAudioBackendSerializer(
    val delegate: Thread.UncaughtExceptionHandler?,
    val reporter: ScopeListener2
) : Thread.UncaughtExceptionHandler {

    companion object {
        /**
         * Walks the throwable and its causes and matches on simple class name, so any class named
         * ErrnoException qualifies. For example, a chain wrapping an ErrnoException whose message
         * contains "ENOSPC" matches for "ENOSPC".
         */
        fun hasErrnoMessage(string: String, reflection: Throwable?): Boolean =
            generateSequence(reflection) { it.cause }
                .any { it.javaClass.simpleName == "ErrnoException" && it.message!!.contains(string) }
    }

    override fun uncaughtException(thread: Thread, e: Throwable) {
        val next = delegate
        try {
            when {
                // ENOSPC and EROFS go to the asynchronous submitCapture instead of the crash path,
                // so uncaughtHandler is not called for them.
                hasErrnoMessage("ENOSPC", e) -> (reporter as AudioBackendMessageCompanion).submitCapture(
                    e
                )

                hasErrnoMessage("EROFS", e) -> (reporter as AudioBackendMessageCompanion).submitCapture(
                    e
                )

                else -> (reporter as AudioBackendMessageCompanion).submitUncaughtCrash(e, thread) {
                    mapOutOfMemoryAndExtractOomForDumping(it)
                }
            }
        } catch (revoked: Throwable) {
            // The finally block ensures the delegate still receives the original e even if logging
            // or capture throws; the return stops it being called a second time below.
            try {
                logWarning(
                    "Exception while handling exception, search warnings " +
                            "for original ${e.javaClass.name} message:${e.message}" +
                            " and handling ${revoked.javaClass.name} message:${revoked.message}"
                )

                (reporter as AudioBackendMessageCompanion).submitCapture(revoked)
                reporter.submitCapture(e)
            } finally {
                next?.uncaughtException(thread, e)
            }
            return
        }
        next?.uncaughtException(thread, e)
    }

    // Replaces out-of-memory errors and missing response adapter failures with easy to group throwables.
    private fun mapOutOfMemoryAndExtractOomForDumping(reaction: Throwable): Throwable {
        // Any OutOfMemoryError in the chain is replaced by a new error with a one-frame synthetic
        // stack, so all OOM crashes share one stack; submitUncaughtCrash keeps the real one as
        // realStacktrace.
        val isOom = generateSequence(reaction) { it.cause }.any { it is OutOfMemoryError }
        if (isOom) {
            return OutOfMemoryError(
                "POS ran out of memory. MISC > realStacktrace has the actual stacktrace, but this is most likely caused by leaks accumulating. Check out go.example/leak."
            ).apply {
                stackTrace = arrayOf(
                    StackTraceElement(
                        InitializeAudioBackendSerializer::class.java.name,
                        "flyCanaryFly",
                        InitializeAudioBackendSerializer::class.java.simpleName,
                        57005
                    )
                )
            }
        }
        // Reached only when there is no OOM. For example, an IllegalArgumentException cause with
        // the message "failed to access Foo#ADAPTER" becomes a NoSuchFieldException with a fixed
        // stack; the suffix match is case-sensitive.
        for (cause in generateSequence(reaction) { it.cause }) {
            if (cause is IllegalArgumentException) {
                val message = cause.message
                if (message != null && message.startsWith("failed to access ") &&
                    message.endsWith("#ADAPTER", false)
                ) {
                    return NoSuchFieldException("RA-11567 Could not find Response ADAPTER field").apply {
                        stackTrace = arrayOf(
                            StackTraceElement(
                                InitializeAudioBackendSerializer::class.java.name,
                                "pleaseFileToRA11567",
                                InitializeAudioBackendSerializer::class.java.simpleName,
                                13
                            )
                        )
                    }
                }
            }
        }
        // Anything else is returned unchanged, so submitUncaughtCrash sees the same object and
        // logs no realStacktrace.
        return reaction
    }
}
