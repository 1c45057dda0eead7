package androidx.work.impl.constraints.controllers

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.ConstraintsState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The body of a controller's tracking flow: each state the tracker reports is sent as met, or not met with the
 * controller's reason, until the flow is closed, when the listener is removed.
 */
@Suppress("ClassName")
class `ConstraintController$track$1`(private val controller: a, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<ProducerScope<ConstraintsState>, Continuation<Unit>, Any?> {
    private val block: suspend ProducerScope<ConstraintsState>.() -> Unit = {
        val listener = object : ConstraintListener<Any?> {
            override fun onConstraintChanged(value: Any?) {
                val state = if (controller.c(value)) ConstraintsState.ConstraintsNotMet(controller.a())
                else ConstraintsState.ConstraintsMet
                channel.trySend(state)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val tracker = controller.a as androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>
        tracker.addListener(listener)
        awaitClose { tracker.removeListener(listener) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ProducerScope<ConstraintsState>, continuation: Continuation<Unit>): Any? =
        (block as Function2<ProducerScope<ConstraintsState>, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
