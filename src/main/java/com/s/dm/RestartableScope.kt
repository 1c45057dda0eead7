/*
 * Coroutine scope whose context pairs the main dispatcher with the Job from a JobProvider, and
 * which can be torn down and rebuilt. restart() cancels an active context before rebuilding it, so
 * with DefaultJobProvider the new context gets a fresh Job. start() does the same work as
 * restart(). Background work goes to the IO dispatcher through workDispatcher().
 */
package com.s.dm

import com.s.concurrency.DispatcherProvider
import com.s.concurrency.Startable

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

class RestartableScope(
    private val jobProvider: JobProvider = DefaultJobProvider(),
    private var dispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : Scope, DispatcherProvider, Startable {

    /**
     * Built at construction, so the scope has a context before start() is called.
     */
    private var scopeContext: CoroutineContext = dispatcher + jobProvider.currentJob()
    override val coroutineContext: CoroutineContext
        get() = scopeContext

    override fun restart() {
        // An already cancelled context is not cancelled again; it is still replaced below.
        if (scopeContext.isActive) {
            cancelContext()
        }
        // Runs after the cancel, so the provider sees the old Job as cancelled and can create a
        // new one.
        scopeContext = dispatcher + jobProvider.currentJob()
    }

    override fun workDispatcher(): CoroutineDispatcher {
        return ioDispatcher
    }

    fun cancelContext() {
        // Cancels the Job in the current context, along with its children.
        coroutineContext.cancel(null)
    }

    fun mainDispatcher(): CoroutineDispatcher {
        return dispatcher
    }

    override fun getDispatcher(): CoroutineDispatcher = mainDispatcher()

    /** Starts the scope afresh. */
    override fun start() = restart()
}
