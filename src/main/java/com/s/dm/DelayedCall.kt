package com.s.dm

import com.sdk.tasks.Task
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A task that runs its block after a delay on the scope's work dispatcher (DelayedCallRunner); running it again or
 * cancelling it cancels the run in progress.
 */
class DelayedCall<R>(private val delayMillis: Long, private val scopeProvider: ScopeProvider) : Task<R> {
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun execute(block: () -> R, onSuccess: ((R) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        cancel()
        job = scopeProvider.scope().launch {
            DelayedCallRunner(this@DelayedCall, block, onError as ((Any) -> Unit)?, onSuccess as ((Any?) -> Unit)?).run()
        }
    }

    override fun cancel() {
        job?.cancel()
        job = null
    }

    companion object {
        @JvmStatic
        fun scopeOf(call: DelayedCall<*>): ScopeProvider = call.scopeProvider

        @JvmStatic
        fun delayOf(call: DelayedCall<*>): Long = call.delayMillis

        @JvmStatic
        fun clearJob(call: DelayedCall<*>, job: Job?) {
            call.job = job
        }
    }
}
