/*
 * Maps each ConnectionConfiguration subtype to connection facts: a logging tag, a connectivity
 * event mode, and flags for activation, location checks, auto-reconnect and test reader updates.
 * Each property is an exhaustive when over the subtypes with no else branch, so adding a subtype
 * forces every mapping here to be decided. Auto-reconnect and test updates read values carried by
 * only some subtypes, and the other subtypes get fixed defaults.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.AppsOnDevicesConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.BluetoothConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.EmbeddedConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.ExternalUsbChannelConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.InternetConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.TapToPayConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.UsbConnectionConfiguration
import com.stripe.stripeterminal.external.models.TapUseCase
import com.stripe.stripeterminal.external.models.TestReaderUpdate

/**
 * Tap to Pay, apps-on-devices and embedded configurations have no connection type tag and yield
 * null, so callers must handle a missing value.
 */
internal val ConnectionConfiguration.connectionTypeTagValue: String?
    get() = when (this) {
        is BluetoothConnectionConfiguration -> "bluetooth"
        is InternetConnectionConfiguration -> "ip"
        is TapToPayConnectionConfiguration -> null
        is UsbConnectionConfiguration -> "usb"
        is AppsOnDevicesConnectionConfiguration -> null
        is ExternalUsbChannelConfiguration -> "external_channel"
        is EmbeddedConnectionConfiguration -> null
    }

/**
 * Return the mode associated with the connection for use with the [PosConnectivityEvent]
 */
internal val ConnectionConfiguration.loggingConnectionMode: PosConnectivityEvent.ConnectionMode
    get() = when (this) {
        is BluetoothConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.BLUETOOTH
        is InternetConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.INTERNET
        is TapToPayConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.TAP_TO_PAY
        is UsbConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.USB
        is AppsOnDevicesConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.HANDOFF
        is EmbeddedConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.EMBEDDED
        is ExternalUsbChannelConfiguration -> PosConnectivityEvent.ConnectionMode.EXTERNAL_CHANNEL
    }

/**
 * Return whether the connection mode requires "activation".
 */
internal val ConnectionConfiguration.requiresActivation: Boolean
    get() = when (this) {
        is BluetoothConnectionConfiguration,
        is ExternalUsbChannelConfiguration,
        is AppsOnDevicesConnectionConfiguration,
        is InternetConnectionConfiguration,
        is TapToPayConnectionConfiguration,
        is UsbConnectionConfiguration -> true
        is EmbeddedConnectionConfiguration -> false
    }

/**
 * Every subtype needs location services validation except Tap to Pay used for Verify. Tap to Pay
 * with the Pay use case still requires it.
 */
internal val ConnectionConfiguration.requiresLocationServicesValidation: Boolean
    get() = when (this) {
        is BluetoothConnectionConfiguration,
        is InternetConnectionConfiguration,
        is UsbConnectionConfiguration,
        is AppsOnDevicesConnectionConfiguration,
        is ExternalUsbChannelConfiguration,
        is EmbeddedConnectionConfiguration -> true
        is TapToPayConnectionConfiguration -> when (useCase) {
            is TapUseCase.Pay -> true
            is TapUseCase.Verify -> false
        }
    }

/**
 * Only Bluetooth, Tap to Pay and USB configurations can auto-reconnect, and each one reports its
 * own autoReconnectOnUnexpectedDisconnect setting. The other four subtypes always return false.
 */
internal val ConnectionConfiguration.supportsAutoReconnect: Boolean
    get() = when (this) {
        is InternetConnectionConfiguration,
        is AppsOnDevicesConnectionConfiguration,
        is ExternalUsbChannelConfiguration,
        is EmbeddedConnectionConfiguration -> false
        is BluetoothConnectionConfiguration -> autoReconnectOnUnexpectedDisconnect
        is TapToPayConnectionConfiguration -> autoReconnectOnUnexpectedDisconnect
        is UsbConnectionConfiguration -> autoReconnectOnUnexpectedDisconnect
    }

/**
 * Passes through the testReaderUpdate of Bluetooth, USB and external USB channel configurations.
 * All other subtypes yield null.
 */
internal val ConnectionConfiguration.testReaderUpdate: TestReaderUpdate?
    get() = when (this) {
        is BluetoothConnectionConfiguration -> testReaderUpdate
        is InternetConnectionConfiguration,
        is TapToPayConnectionConfiguration,
        is AppsOnDevicesConnectionConfiguration,
        is EmbeddedConnectionConfiguration -> null
        is UsbConnectionConfiguration -> testReaderUpdate
        is ExternalUsbChannelConfiguration -> testReaderUpdate
    }

/**
 * Type check that requiresProcessingBeforeConnect delegates to.
 */
internal fun ConnectionConfiguration.isExternalUsbChannelConfiguration(): Boolean {
    return this is ExternalUsbChannelConfiguration
}
