/*
 * Chooses simulator behaviour for each discovery configuration on the Android SDK. Bluetooth
 * discovery is simulated by scanning over the mobile reader types. Tap to pay, embedded and
 * apps-on-devices discovery are reported as unsupported. Every other configuration falls back to
 * the shared provider.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration.BluetoothDiscoveryConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration.EmbeddedDiscoveryConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration.TapToPayDiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

internal class AndroidSdkSimulatorMetadataProvider(
  shopifyReadersEnabled: () -> Boolean
) : CommonSimulatorMetadataProvider(shopifyReadersEnabled) {

  @OptIn(ExperimentalTime::class)
  override fun create(configuration: DiscoveryConfiguration): SimulatorMetadata {
    // The Bluetooth timeout is read as seconds, so a timeout of 15 gives a 15-second discovery
    // window that ends in BLUETOOTH_SCAN_TIMED_OUT. EmbeddedDiscoveryConfiguration is matched by
    // equality, without is.
    return when (configuration) {
      is BluetoothDiscoveryConfiguration -> SimulatorMetadata.Supported(
        discoveryTimeout = configuration.timeout.toDuration(DurationUnit.SECONDS),
        simulatedDeviceTypes = simulatedMobileReaderTypes,
        discoveryByScanning = true,
        timeoutErrorDetails = TerminalErrorCode.BLUETOOTH_SCAN_TIMED_OUT to "Bluetooth discovery timed out."
      )
      is TapToPayDiscoveryConfiguration,
      EmbeddedDiscoveryConfiguration,
      is AppsOnDevicesDiscoveryConfiguration -> SimulatorMetadata.NotSupported
      else -> super.create(configuration)
    }
  }
}
