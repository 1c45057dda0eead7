/*
 * Builds a core hardware Reader that describes the active reader held by TerminalStatusManager, or
 * returns null when there is none. The choice is made in two levels. First it branches on the type
 * of the reader's connection: Bluetooth, ExternalUsbChannel, UsbParent or none. Then it branches
 * on the DeviceType, where a few models get a dedicated wrapper and the rest fall back to a
 * generic reader for that transport. Bluetooth readers wrap the connection's device, while both
 * USB paths wrap the connection itself. Nothing is cached, so each call reflects the status
 * manager's current reader.
 */
package com.stripe.stripeterminal

import com.stripe.core.hardware.Reader
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import com.stripe.stripeterminal.external.models.ReaderConnection
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

internal class DefaultReaderProvider(
    private val statusManager: TerminalStatusManager
) : ReaderProvider {

    /**
     * Each call reads activeReader once. The let block returns from get on every branch, so
     * execution reaches the final return only when there is no active reader.
     */
    override fun get(): Reader? {
        statusManager.activeReader?.let { activeReader ->
            return when (val connection = activeReader.connection) {
                is ReaderConnection.Bluetooth -> {
                    // Each of the three inner when expressions lists every DeviceType with no else
                    // branch, so adding a DeviceType constant fails to compile until it is placed
                    // in all three mappings.
                    when (activeReader.deviceType) {
                        // Only these six models get a BluetoothReader subtype, each built from
                        // connection.device. That property is reachable because connection is
                        // smart-cast to ReaderConnection.Bluetooth here.
                        DeviceType.CHIPPER_1X -> Reader.BluetoothReader.Chipper1xReader(connection.device)
                        DeviceType.CHIPPER_2X -> Reader.BluetoothReader.Chipper2xReader(connection.device)
                        DeviceType.STRIPE_M2 -> Reader.BluetoothReader.StripeM2Reader(connection.device)
                        DeviceType.WISEPAD_3 -> Reader.BluetoothReader.Wisepad3Reader(connection.device)
                        DeviceType.WISECUBE -> Reader.BluetoothReader.WisecubeReader(connection.device)
                        DeviceType.STRIPE_U200 -> Reader.BluetoothReader.StripeU200Reader(connection.device)

                        // Tap to Pay and every remaining model over Bluetooth map to SerialReader,
                        // which takes no connection argument. For example, WISEPAD_3S over
                        // Bluetooth yields SerialReader, even though it has dedicated readers on
                        // both USB paths.
                        DeviceType.TAP_TO_PAY_DEVICE,

                        // All other devices are supported by the general SerialReader
                        DeviceType.VERIFONE_V660P,
                        DeviceType.VERIFONE_V660PA,
                        DeviceType.VERIFONE_M425,
                        DeviceType.VERIFONE_M450,
                        DeviceType.VERIFONE_P630,
                        DeviceType.VERIFONE_UX700,
                        DeviceType.VERIFONE_UX700_DEVKIT,
                        DeviceType.VERIFONE_V660P_DEVKIT,
                        DeviceType.VERIFONE_VM100,
                        DeviceType.VERIFONE_VP100,
                        DeviceType.VERIFONE_VM110,
                        DeviceType.VERIFONE_VP110,
                        DeviceType.VERIFONE_VL110,
                        DeviceType.WISEPAD_3S,
                        DeviceType.WISEPOS_E,
                        DeviceType.WISEPOS_E_DEVKIT,
                        DeviceType.ETNA,
                        DeviceType.STRIPE_T600,
                        DeviceType.STRIPE_T600_DEVKIT,
                        DeviceType.STRIPE_T610,
                        DeviceType.STRIPE_T610_DEVKIT,
                        DeviceType.STRIPE_S700,
                        DeviceType.STRIPE_S700_DEVKIT,
                        DeviceType.STRIPE_S710,
                        DeviceType.STRIPE_S710_DEVKIT,
                        DeviceType.UNKNOWN -> Reader.SerialReader
                    }
                }
                is ExternalUsbChannel -> {
                    // Over an external USB channel, five models get a dedicated
                    // ExternalChannelReader wrapping the channel. STRIPE_M2 and STRIPE_U200, which
                    // have Bluetooth and USB wrappers, fall into the unspecified reader here.
                    when (activeReader.deviceType) {
                        DeviceType.CHIPPER_1X -> Reader.ExternalChannelReader.Chipper1xReader(connection)
                        DeviceType.CHIPPER_2X -> Reader.ExternalChannelReader.Chipper2xReader(connection)
                        DeviceType.WISEPAD_3 -> Reader.ExternalChannelReader.Wisepad3Reader(connection)
                        DeviceType.WISEPAD_3S -> Reader.ExternalChannelReader.Wisepad3SReader(connection)
                        DeviceType.WISECUBE -> Reader.ExternalChannelReader.WisecubeReader(connection)

                        // All other devices are supported by the general UnspecifiedExternalChannelReader
                        DeviceType.STRIPE_M2,
                        DeviceType.STRIPE_U200,
                        DeviceType.VERIFONE_V660P,
                        DeviceType.VERIFONE_V660PA,
                        DeviceType.VERIFONE_M425,
                        DeviceType.VERIFONE_M450,
                        DeviceType.VERIFONE_P630,
                        DeviceType.VERIFONE_UX700,
                        DeviceType.VERIFONE_UX700_DEVKIT,
                        DeviceType.VERIFONE_V660P_DEVKIT,
                        DeviceType.VERIFONE_VM100,
                        DeviceType.VERIFONE_VP100,
                        DeviceType.VERIFONE_VM110,
                        DeviceType.VERIFONE_VP110,
                        DeviceType.VERIFONE_VL110,
                        DeviceType.WISEPOS_E,
                        DeviceType.WISEPOS_E_DEVKIT,
                        DeviceType.ETNA,
                        DeviceType.STRIPE_T600,
                        DeviceType.STRIPE_T600_DEVKIT,
                        DeviceType.STRIPE_T610,
                        DeviceType.STRIPE_T610_DEVKIT,
                        DeviceType.STRIPE_S700,
                        DeviceType.STRIPE_S700_DEVKIT,
                        DeviceType.STRIPE_S710,
                        DeviceType.STRIPE_S710_DEVKIT,
                        DeviceType.UNKNOWN,

                        DeviceType.TAP_TO_PAY_DEVICE -> Reader.ExternalChannelReader.UnspecifiedExternalChannelReader
                    }
                }
                is ReaderConnection.UsbParent -> {
                    // The UsbParent mapping differs from the others: CHIPPER_1X has no dedicated
                    // USB wrapper and falls back to UnspecifiedUsbReader. CHIPPER_2X, STRIPE_M2,
                    // STRIPE_U200, WISEPAD_3, WISEPAD_3S and WISECUBE each wrap the UsbParent
                    // connection.
                    when (activeReader.deviceType) {
                        DeviceType.CHIPPER_2X -> Reader.UsbReader.Chipper2xReader(connection)
                        DeviceType.STRIPE_M2 -> Reader.UsbReader.StripeM2Reader(connection)
                        DeviceType.STRIPE_U200 -> Reader.UsbReader.StripeU200Reader(connection)
                        // For example, a WISEPAD_3 on a UsbParent connection becomes
                        // Reader.UsbReader.Wisepad3Reader(connection), whereas the same model over
                        // Bluetooth becomes BluetoothReader.Wisepad3Reader(connection.device).
                        DeviceType.WISEPAD_3 -> Reader.UsbReader.Wisepad3Reader(connection)
                        DeviceType.WISEPAD_3S -> Reader.UsbReader.Wisepad3SReader(connection)
                        DeviceType.WISECUBE -> Reader.UsbReader.WisecubeReader(connection)

                        // All other devices are supported by the general UnspecifiedUsbReader
                        DeviceType.CHIPPER_1X,

                        DeviceType.VERIFONE_V660P,
                        DeviceType.VERIFONE_V660PA,
                        DeviceType.VERIFONE_M425,
                        DeviceType.VERIFONE_M450,
                        DeviceType.VERIFONE_P630,
                        DeviceType.VERIFONE_UX700,
                        DeviceType.VERIFONE_UX700_DEVKIT,
                        DeviceType.VERIFONE_V660P_DEVKIT,
                        DeviceType.VERIFONE_VM100,
                        DeviceType.VERIFONE_VP100,
                        DeviceType.VERIFONE_VM110,
                        DeviceType.VERIFONE_VP110,
                        DeviceType.VERIFONE_VL110,
                        DeviceType.WISEPOS_E,
                        DeviceType.WISEPOS_E_DEVKIT,
                        DeviceType.ETNA,
                        DeviceType.STRIPE_T600,
                        DeviceType.STRIPE_T600_DEVKIT,
                        DeviceType.STRIPE_T610,
                        DeviceType.STRIPE_T610_DEVKIT,
                        DeviceType.STRIPE_S700,
                        DeviceType.STRIPE_S700_DEVKIT,
                        DeviceType.STRIPE_S710,
                        DeviceType.STRIPE_S710_DEVKIT,
                        DeviceType.UNKNOWN,

                        DeviceType.TAP_TO_PAY_DEVICE -> Reader.UsbReader.UnspecifiedUsbReader
                    }
                }
                // An active reader with no connection object is treated as a serial reader, the
                // same result the Bluetooth path gives for generic models.
                null -> Reader.SerialReader
                else -> {
                    "Unexpected connection $connection to ${activeReader.deviceType}"
                    // Any other connection type yields null, so callers cannot tell it apart from
                    // having no active reader.
                    null
                }
            }
        }

        // Reached only when activeReader is null.
        return null
    }
}
