package com.squareup.log

import unnamed.ScopeListener2

/**
 * The step the crash user identifier relay runs on each identifier it emits: hands the identifier to
 * the crash reporter's user store.
 */
class CrashUserIdentifierOnEach(private val crashSink: ScopeListener2) : suspend (String) -> Unit {
    override suspend fun invoke(userId: String) {
        CrashUserIdentifierRelayOnEnterScope(crashSink, userId)
    }
}
