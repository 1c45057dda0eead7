@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

interface PointerAwaiter : DensityProvider {
    companion object {
        // Awaits the next pointer event in the main pass.
        @JvmStatic
        fun awaitMainPassEvent(awaiter: PointerAwaiter, continuation: BaseContinuationImpl): Any? {
            // Events are awaited in the Main pass, after the Initial pass and before the Final
            // pass.
            val pass = PointerEventPass.Main
            return (awaiter as androidx.compose.ui.input.pointer.e).a(pass, continuation)
        }
    }
}
