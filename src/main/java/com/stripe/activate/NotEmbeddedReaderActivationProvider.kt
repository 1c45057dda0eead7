/*
 * Supplies activation info for readers that are not embedded. Tap-to-pay configurations get a
 * connection type and an expanded-location flag taken from their use case. Every other
 * configuration gets the NotEmbedded defaults.
 */
package com.stripe.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration

internal object NotEmbeddedReaderActivationProvider : ReaderActivationInfoProvider {
    override fun getInfo(connectionConfiguration: ConnectionConfiguration): ReaderActivationInfo {
        lateinit var activationInfo: ReaderActivationInfo
        when (connectionConfiguration) {
            is ConnectionConfiguration.TapToPayConnectionConfiguration -> {
                activationInfo = ReaderActivationInfo.NotEmbedded(
                    connectionType = connectionConfiguration.useCase.toConnectionType(),
                    shouldActivateWithExpandedLocation = connectionConfiguration.useCase.shouldActivateWithExpandedLocation()
                )
            }
            else -> {
                // The defaults give a null connection type and leave expanded-location activation
                // on.
                activationInfo = ReaderActivationInfo.NotEmbedded()
            }
        }

        return activationInfo
    }
}
