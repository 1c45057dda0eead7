/*
 * Holds one shared event flow that buffers up to 64 extra events and drops the oldest when full.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SharedEventFlows {
    val eventFlow = MutableSharedFlow<Any?>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val publicEventFlow: MutableSharedFlow<Any?> = eventFlow
}
