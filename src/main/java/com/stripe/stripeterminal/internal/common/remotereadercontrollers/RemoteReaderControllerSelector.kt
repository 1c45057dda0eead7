/*
 * Maps a discovery configuration to the reader controller that will serve it, and exposes the
 * controller chosen most recently.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

internal interface RemoteReaderControllerSelector {
    val currentController: RemoteReaderController?

    @Throws(TerminalException::class)
    fun setControllerForDiscoveryConfiguration(
        discoveryConfiguration: DiscoveryConfiguration,
    ): RemoteReaderController
}
