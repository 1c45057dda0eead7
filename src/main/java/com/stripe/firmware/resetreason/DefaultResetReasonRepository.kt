/*
 * Relays reported reset reasons to any number of collectors through a shared flow. Each report is
 * emitted from a new coroutine on the supplied scope, so callers never suspend.
 */
package com.stripe.firmware.resetreason

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DefaultResetReasonRepository(
    private val scope: CoroutineScope
) : ResetReasonRepository {
    /**
     * With no replay or buffer, a reason reported while nothing collects is dropped, and emit
     * waits for every current collector.
     */
    private val _resetReasonFlow = MutableSharedFlow<ResetReason>()
    override val resetReasonFlow: Flow<ResetReason> = _resetReasonFlow
    override fun reportResetReason(resetReason: ResetReason) {
        scope.launch { _resetReasonFlow.emit(resetReason) }
    }
}
