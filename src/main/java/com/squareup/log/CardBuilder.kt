/*
 * Counts engine switches while a scope is active, and adds the count to crash metadata when the
 * optional switch flag is present and true. onEnterScope launches a coroutine that increments a
 * shared counter on each emission, and logCrashMetadata reads that counter.
 */
package com.squareup.log

import com.squareup.crash.CrashMetadata
import java.util.Optional
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.launch
import unnamed.CrashMetadataLogger
import unnamed.CrashMetadataSink
import unnamed.EngineHolder
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.createScope

class CardBuilder(
    val engineHolder: EngineHolder,
    val switchFlag: Optional<Boolean>,
) : CrashMetadataLogger, ScopeListener {
    override fun logCrashMetadata(
        e: Throwable, type: CrashMetadata.ErrorType,
        sink: CrashMetadataSink
    ) {
        // An empty Optional and a false value both skip logging.
        if (switchFlag.getOrNull() == true) {
            sink.logTabEvent(
                CrashMetadata.Tab.APP,
                "engineSwitchCount",
                engineSwitchCount.toString()
            )
        }
    }

    override fun onEnterScope(scopeContext: ScopeContext) {
        val scope = scopeContext.createScope(EmptyCoroutineContext)
        scope.launch {
            engineHolder.engineSwitches.collect {
                engineSwitchCount++
            }
        }
    }

    override fun onExitScope() {}
    companion object {
        /**
         * Kept in the companion, so every instance shares it and onExitScope never resets it.
         */
        @Volatile
        @JvmField
        var engineSwitchCount = 0
    }
}
