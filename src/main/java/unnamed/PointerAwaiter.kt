/*
 * Lets a caller holding a PointerAwaiter and a raw Continuation wait for the next Main pass
 * pointer event, by running a suspend lambda directly on that continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface PointerAwaiter : DensityProvider {
    companion object {
        // Awaits the next pointer event in the main pass.
        @JvmStatic
        fun awaitMainPassEvent(awaiter: PointerAwaiter, continuation: Continuation<Any?>): Any? {
            val pass = PointerEventPass.Main
            val await: suspend AwaitPointerEventScope.() -> Any? = { awaitPointerEvent(pass) }
            // Returns either the event or the coroutine suspension marker, and an awaiter that is
            // not an AwaitPointerEventScope fails the cast.
            return await.startCoroutineUninterceptedOrReturn(awaiter as AwaitPointerEventScope, continuation)
        }
    }
}
