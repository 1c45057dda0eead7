/*
 * On each scope entry, starts a coroutine that warms up the given Play Integrity runner and
 * swallows any Exception it throws.
 */
package com.squareup.playintegrity

import com.squareup.playintegritywrapper.PlayIntegrityRunner
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import unnamed.ScopeContext as ScopeEvent
import unnamed.ScopeListener as ScopeObserver
import unnamed.createScope as createCommonScope

class PlayIntegrityScope(private val runner: PlayIntegrityRunner) : ScopeObserver {
    /**
     * Exit needs no work, since this class keeps no state beyond the runner.
     */
    override fun onExitScope() {
    }

    override fun onEnterScope(scope: ScopeEvent) {
        // Launching lets onEnterScope return without waiting for the warmup request.
        scope.createCommonScope(EmptyCoroutineContext).launch {
            try {
                runner.warmupWithRequest()
            } catch (exception: Exception) {
                // Warmup failures are ignored.
            }
        }
    }

}
