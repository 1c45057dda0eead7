/*
 * Sets up a coroutine scope for camera work. It keeps the given parent scope and executor and
 * wraps the executor in b. It also builds an ExecutorHolder that receives this object, then
 * derives childScope, whose coroutines are dispatched through that holder.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

class CameraScopeExecutor(
    scope: CoroutineScope,
    executor: Executor,
    dispatcher: CoroutineDispatcher,
) {
    val scope: CoroutineScope
    val executor: Executor
    val executorHelper: androidx.camera.core.impl.utils.executor.b
    val dispatchRunner: ExecutorHolder
    val threadLocal: ThreadLocal<Any?>
    val childScope: CoroutineScope

    init {
        this.scope = scope
        this.executor = executor
        Handler(Looper.getMainLooper())
        this.executorHelper = androidx.camera.core.impl.utils.executor.b(executor)
        this.threadLocal = ThreadLocal<Any?>()
        // Must be assigned before childScope, which turns this holder into its dispatcher; it is
        // handed this while construction is still under way.
        this.dispatchRunner = ExecutorHolder(3.toByte(), this)

        // Child scope with its own supervisor job, dispatching through dispatchRunner.
        this.childScope =
            CoroutineScope(
                this.scope.coroutineContext.plus(SupervisorJob()).plus(
                    this.dispatchRunner.asCoroutineDispatcher()
                )
            )
    }
}
