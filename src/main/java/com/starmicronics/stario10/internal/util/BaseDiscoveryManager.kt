package com.starmicronics.stario10.internal.util

import com.starmicronics.stario10.StarIO10InvalidOperationException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs one discovery at a time in the background for timeout ms. stopSearch ends it early; a
 * second start while one runs is refused.
 */
internal abstract class BaseDiscoveryManager {
    protected val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    var timeout = 10000
    private var job: Job? = null
    private var flag: TimeoutFlag? = null

    protected abstract suspend fun internalDoOperation(cancellationToken: TimeoutFlag)

    protected fun startSearch() {
        if (job?.isActive == true) {
            throw StarIO10InvalidOperationException(StarIO10ErrorMessage.AlreadyStarted.message)
        }
        val flag = TimeoutFlag(timeout)
        this.flag = flag
        job = scope.launch { internalDoOperation(flag) }
    }

    protected fun stopSearch() {
        flag?.cancel()
    }

    open fun close() {
        stopSearch()
    }
}
