package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester

interface BringIntoView {

    companion object {
        /**
         * Delegates to the requester, passing null as the rectangle.
         */
        @JvmStatic
        suspend fun bringIntoView(requester: BringIntoView): Unit =
            (requester as BringIntoViewRequester).bringIntoView(null)
    }
}
