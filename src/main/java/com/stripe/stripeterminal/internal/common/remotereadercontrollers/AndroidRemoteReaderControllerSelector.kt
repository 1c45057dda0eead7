/*
 * Chooses the reader controller for a discovery configuration: apps-on-devices configurations go
 * to the optional handoff controller, and all others fall back to the parent rules, which accept
 * only internet discovery.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal class AndroidRemoteReaderControllerSelector(
    ipReaderController: IpReaderController,
    private val handoffReaderController: RemoteReaderController?,
) : IpReaderOnlySelector(ipReaderController) {

    /**
     * Any configuration that neither this class nor the parent handles is reported as an
     * unexpected SDK error.
     */
    override fun getInvalidConfigurationError(discoveryConfiguration: DiscoveryConfiguration): TerminalException {
        return TerminalException(
            TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            "Encountered unexpected discovery configuration $discoveryConfiguration",
        )
    }

    @Throws(TerminalException::class)
    override fun setControllerForDiscoveryConfiguration(
        discoveryConfiguration: DiscoveryConfiguration,
    ): RemoteReaderController {
        return when (discoveryConfiguration) {
            is DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration -> {
                // handoffReaderController is null when the appsondevices module is absent, so this
                // configuration throws instead of selecting a controller.
                handoffReaderController ?: throw TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "The Terminal `appsondevices` module must be included for this DiscoveryConfiguration",
                )
            }
            else -> super.setControllerForDiscoveryConfiguration(discoveryConfiguration)
        }.also {
            // Records the choice for both branches; for internet discovery the parent has already
            // stored the same controller, so it is written twice on that path.
            currentController = it
        }
    }
}
