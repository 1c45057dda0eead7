package com.s.dm

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope that can start over, with a dispatcher for work off the main thread.
 */
interface Scope : CoroutineScope {
    fun restart()

    fun workDispatcher(): CoroutineDispatcher
}
