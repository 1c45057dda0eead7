/*
 * Contract for turning a connection configuration into a ProxyReaderListener; implementations may
 * throw TerminalException when the configuration is rejected.
 */
package com.stripe.stripeterminal.internal.common.callable

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

internal interface ProxyReaderListenerFactory {
    @Throws(TerminalException::class)
    fun create(configuration: ConnectionConfiguration): ProxyReaderListener
}
