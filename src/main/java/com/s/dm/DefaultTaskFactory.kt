/*
 * Creates delayed tasks that all share one ScopeProvider, and releases that provider when the
 * factory itself is released.
 */
package com.s.dm

import com.sdk.tasks.Task
import com.sdk.tasks.TaskFactory

class DefaultTaskFactory(private val scopeProvider: ScopeProvider = ScopeProvider()) : TaskFactory {

    override fun release() {
        scopeProvider.release()
    }

    override fun <R> createTask(delayMillis: Long): Task<R> {
        return DelayedCall(delayMillis, scopeProvider)
    }
}
