/*
 * Pairs a discovery configuration with a connection configuration for the same kind of reader;
 * each of the three nested classes narrows both properties to matching subtypes, so
 * apps-on-devices, Tap to Pay or internet discovery cannot be combined with another kind's
 * connection.
 */
package com.stripe.stripeterminal.external.models

/**
 * Allows discovery and connection of card reader
 */
sealed interface EasyConnectConfiguration {
    /**
     * Subclasses override this with a narrower subtype, which Kotlin allows because a val is
     * covariant.
     */
    val discoveryConfiguration: DiscoveryConfiguration
    /**
     * Narrowed in each subclass to the connection subtype that matches its discovery subtype.
     */
    val connectionConfiguration: ConnectionConfiguration

    class AppsOnDevicesEasyConnectionConfiguration(
        override val discoveryConfiguration: DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration,
        override val connectionConfiguration: ConnectionConfiguration.AppsOnDevicesConnectionConfiguration
    ) : EasyConnectConfiguration

    class TapToPayEasyConnectConfiguration(
        override val discoveryConfiguration: DiscoveryConfiguration.TapToPayDiscoveryConfiguration,
        override val connectionConfiguration: ConnectionConfiguration.TapToPayConnectionConfiguration
    ) : EasyConnectConfiguration

    class InternetEasyConnectConfiguration(
        override val discoveryConfiguration: DiscoveryConfiguration.InternetDiscoveryConfiguration,
        override val connectionConfiguration: ConnectionConfiguration.InternetConnectionConfiguration
    ) : EasyConnectConfiguration
}
