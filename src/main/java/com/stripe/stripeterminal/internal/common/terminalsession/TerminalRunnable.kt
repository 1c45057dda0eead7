package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Terminal operation interface describes all operation requests which can be enqueued
 */
internal interface TerminalRunnable {
    /**
     * Anonymous classes have no simpleName, so they fall back to the generic label.
     */
    val name: String
        get() = this::class.simpleName ?: "TerminalRunnable"

    val isCompleted: Boolean

    @Throws(TerminalException::class)
    fun run()

    fun onFailure(e: TerminalException)
}
