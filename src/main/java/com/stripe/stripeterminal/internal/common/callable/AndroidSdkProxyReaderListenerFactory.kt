/*
 * Builds a ProxyReaderListener for a connection configuration by taking the listener that the
 * configuration carries and passing it into the matching named constructor slot. Bluetooth, USB
 * and external USB channel configurations all fill the mobile reader slot. Apps-on-devices,
 * tap-to-pay and internet each use their own slot, and embedded passes no listener. The result is
 * then checked with assertRequiredListener against the same configuration, so a failure there
 * surfaces from create as the declared TerminalException.
 */
package com.stripe.stripeterminal.internal.common.callable

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

internal class AndroidSdkProxyReaderListenerFactory(
    private val loggerFactory: LoggerFactory
) : ProxyReaderListenerFactory {
    @Throws(TerminalException::class)
    override fun create(configuration: ConnectionConfiguration): ProxyReaderListener {
        // The when has no else branch, so it must cover every configuration subtype and a new
        // subtype needs its own case; the also block runs the check before the listener is
        // returned.
        val listener = when (configuration) {
            is ConnectionConfiguration.BluetoothConnectionConfiguration -> ProxyReaderListener(loggerFactory, mobileReaderListener = configuration.bluetoothReaderListener)
            is ConnectionConfiguration.UsbConnectionConfiguration -> ProxyReaderListener(loggerFactory, mobileReaderListener = configuration.usbReaderListener)
            is ConnectionConfiguration.AppsOnDevicesConnectionConfiguration -> ProxyReaderListener(loggerFactory, appsOnDevicesListener = configuration.appsOnDevicesListener)
            is ConnectionConfiguration.TapToPayConnectionConfiguration -> ProxyReaderListener(loggerFactory, tapToPayReaderListener = configuration.tapToPayReaderListener)
            is ConnectionConfiguration.InternetConnectionConfiguration -> ProxyReaderListener(loggerFactory, internetReaderListener = configuration.internetReaderListener)
            is ConnectionConfiguration.ExternalUsbChannelConfiguration -> ProxyReaderListener(loggerFactory, mobileReaderListener = configuration.readerListener)
            is ConnectionConfiguration.EmbeddedConnectionConfiguration -> ProxyReaderListener(loggerFactory)
        }.also { it.assertRequiredListener(configuration) }

        return listener
    }
}
