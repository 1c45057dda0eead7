/*
 * Decides, for each discovery configuration, whether a remote resource repository may be used.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

/**
 * `true` if this [DiscoveryConfiguration] can use a remote resource repository.
 */
internal val DiscoveryConfiguration.useRemoteResourceRepository: Boolean
    get() {
        // Apps-on-devices discovery always qualifies, internet discovery qualifies only when not
        // simulated, and every other configuration type does not.
        return when (this) {
            is DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration -> {
                true
            }

            is DiscoveryConfiguration.InternetDiscoveryConfiguration -> !isSimulated
            else -> false
        }
    }
