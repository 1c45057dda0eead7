package unnamed

import kotlinx.coroutines.CompletableJob

/**
 * Runs when a scope made by CommonUtils.createScope is destroyed: its SupervisorJob is cancelled,
 * which cancels every coroutine launched in that scope, and dropped from the holder's jobs.
 */
class ScopeDestroyCallback(
    private val job: CompletableJob,
    private val scope: ScopeContext,
    private val holder: JobRegistry,
) : Runnable {
    override fun run() {
        holder.jobs.remove(scope.getKey())
        job.cancel()
    }
}
