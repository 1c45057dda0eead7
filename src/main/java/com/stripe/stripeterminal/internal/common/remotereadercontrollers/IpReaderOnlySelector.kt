/*
 * Selects the IP reader controller for internet discovery and rejects every other configuration
 * with an error that each subclass builds; the chosen controller is stored in currentController.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * A controller selector that only supports ip readers
 */
internal abstract class IpReaderOnlySelector(
    private val ipReaderController: IpReaderController,
) : RemoteReaderControllerSelector {

    /**
     * Null until the first successful selection; a selection that throws leaves the previous value
     * in place.
     */
    override var currentController: RemoteReaderController? = null
        protected set

    abstract fun getInvalidConfigurationError(discoveryConfiguration: DiscoveryConfiguration): TerminalException

    @Throws(TerminalException::class)
    override fun setControllerForDiscoveryConfiguration(
        discoveryConfiguration: DiscoveryConfiguration,
    ): RemoteReaderController {
        when (discoveryConfiguration) {
            is DiscoveryConfiguration.InternetDiscoveryConfiguration -> ipReaderController
            else -> throw getInvalidConfigurationError(discoveryConfiguration)
        }.also {
            currentController = it
            // Returning from inside also means the controller is stored before it is handed back
            // to the caller.
            return it
        }
    }
}
