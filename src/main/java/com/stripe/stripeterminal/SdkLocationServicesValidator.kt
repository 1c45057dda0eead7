/*
 * Checks that GPS or network location is enabled before Terminal work proceeds, and throws
 * TerminalException with LOCATION_SERVICES_DISABLED otherwise. The two configuration-specific
 * entry points call the general check only when the configuration's
 * requiresLocationServicesValidation flag is set. Certain Verifone models listed in the companion
 * skip the check entirely.
 */
package com.stripe.stripeterminal

import android.location.LocationManager
import com.stripe.core.device.BuildValues
import com.stripe.core.device.HardwareManufacturer
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.requiresLocationServicesValidation
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator

internal class SdkLocationServicesValidator(
    private val locationManager: LocationManager?,
    private val buildValues: BuildValues,
) : LocationServicesValidator {

    @Throws(TerminalException::class)
    override fun validateLocationServices() {
        // The bypass is checked first, so listed devices pass even with a null LocationManager or
        // with every provider disabled.
        if (shouldBypassValidation()) return

        // Comparing with true turns a null locationManager into false, so a missing manager fails
        // validation rather than passing.
        val hasApprovedProvider = locationManager?.hasApprovedProvider() == true
        if (!hasApprovedProvider) {
            throw TerminalException(
                TerminalErrorCode.LOCATION_SERVICES_DISABLED,
                "Location services must be enabled to use Terminal"
            )
        }
    }

    @Throws(TerminalException::class)
    override fun validateLocationServicesForConnectionConfiguration(
        connectionConfiguration: ConnectionConfiguration
    ) {
        if (connectionConfiguration.requiresLocationServicesValidation) {
            validateLocationServices()
        }
    }

    @Throws(TerminalException::class)
    override fun validateLocationServicesForDiscoveryConfiguration(
        discoveryConfiguration: DiscoveryConfiguration
    ) {
        if (discoveryConfiguration.requiresLocationServicesValidation) {
            validateLocationServices()
        }
    }

    private fun LocationManager.hasApprovedProvider(): Boolean {
        // One enabled provider from the set is enough; for example, GPS off and network on passes.
        return APPROVED_PROVIDERS.any { isProviderEnabled(it) }
    }

    /**
     * Returns true iff any (manufacturer, model) pairs match the current build values.
     *
     * Lookups are case-insensitive.
     */
    private fun shouldBypassValidation(): Boolean {
        // Only the model is uppercased, so a model reported as m450 matches. The manufacturer must
        // equal the map key, and an unknown manufacturer yields an empty set and no bypass.
        return BYPASS_DEVICE_MODELS[buildValues.manufacturer]
            .orEmpty()
            .contains(buildValues.model.uppercase())
    }

    private companion object {
        val APPROVED_PROVIDERS = setOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
        )

        val BYPASS_DEVICE_MODELS: Map<HardwareManufacturer.Verifone, Set<String>> =
            mapOf(
                HardwareManufacturer.Verifone to setOf("M425", "M450", "P630"),
            )
    }
}
