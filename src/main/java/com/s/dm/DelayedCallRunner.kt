package com.s.dm

import com.sdk.errors.ReportedException
import com.sdk.errors.TaskException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs a delayed call on the scope's worker dispatcher and reports its result or failure.
 */
internal class DelayedCallRunner(
    private val call: DelayedCall<*>,
    private val block: () -> Any?,
    private val onError: ((Any) -> Unit)?,
    private val onSuccess: ((Any?) -> Unit)?,
) {

    /**
     * onSuccess runs after withContext returns, so it runs on the caller's context, not the worker
     * dispatcher.
     */
    suspend fun run() {
        try {
           val result =  withContext(DelayedCall.scopeOf(call).scope().workDispatcher()) {
                attempt()
            }
            onSuccess?.invoke(result)
        } catch (error: Exception) {
            // Failures already reported by attempt() and cancellations are not reported again.
            if (error !is ReportedException && error !is CancellationException) {
                onError?.invoke(TaskException(error))
            }
        } finally {
            // Runs after success, failure or cancellation alike.
            DelayedCall.clearJob(call, null)
        }
    }

    private suspend fun attempt() : Any? {
        delay(DelayedCall.delayOf(call))
        return try {
            val data = block()
            return data
        } catch (error: Exception) {
            // Reported here, then wrapped in ReportedException so run() does not report the same
            // failure twice.
            onError?.invoke(error)
            throw ReportedException()
        }
    }
}
