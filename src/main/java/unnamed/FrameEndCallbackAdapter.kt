/*
 * Wraps a scheduler's scheduleFrameEndCallback as a FrameEndScheduler by delegating to a bound
 * method reference. It also acts as a FunctionAdapter, so adapters are compared through the
 * reference they wrap.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.CompositionContext as FrameScheduler
import androidx.compose.ui.platform.LifecycleRetainedValuesStoreOwner.FrameEndScheduler as ScheduleCallback
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts [FrameScheduler.scheduleFrameEndCallback] to [ScheduleCallback]; equality and hash code
 * follow the underlying function reference.
 */
class FrameEndCallbackAdapter(
    val scheduler: FrameScheduler
) : ScheduleCallback by ScheduleCallback(scheduler::scheduleFrameEndCallback), FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is ScheduleCallback && other is FunctionAdapter) {
            // Bound function references are equal when their receiver and target method match, so
            // two adapters over the same scheduler compare equal.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * A new reference is built on each call, so equality relies on its value rather than its
     * identity.
     */
    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(
            1, scheduler, FrameScheduler::class.java, "scheduleFrameEndCallback",
            "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
            0
        )

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
