/*
 * Decides whether reader discovery must first pass location services validation. Every discovery
 * configuration does except Tap to Pay, and the exhaustive when makes any new subtype choose
 * explicitly.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

internal val DiscoveryConfiguration.requiresLocationServicesValidation: Boolean
    get() = when (this) {
        is DiscoveryConfiguration.BluetoothDiscoveryConfiguration,
        is DiscoveryConfiguration.InternetDiscoveryConfiguration,
        is DiscoveryConfiguration.UsbDiscoveryConfiguration,
        is DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration,
        is DiscoveryConfiguration.EmbeddedDiscoveryConfiguration -> true
        is DiscoveryConfiguration.TapToPayDiscoveryConfiguration -> false
    }
