@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

interface BringIntoView {

    companion object {
        /**
         * Delegates to the implementation, passing null as the first argument.
         */
        @JvmStatic
        fun bringIntoView(requester: BringIntoView, continuation: SuspendLambda): Any? =
            (requester as androidx.compose.foundation.relocation.a).b(null, continuation)
    }
}
