package com.s.dm

/**
 * The one scope a task factory's tasks run in; released, it is cancelled.
 */
class ScopeProvider(private val scope: RestartableScope = RestartableScope()) {
    fun scope(): Scope = scope

    fun release() = scope.cancelContext()
}
