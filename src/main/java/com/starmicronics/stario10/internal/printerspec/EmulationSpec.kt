package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.internal.command.BroadcastCommands

/**
 * Holds per-emulation settings for model detection and capabilities. Only emulation,
 * starXpandCommandParserModelName and firmwareNamePattern are required. Every other field defaults
 * to null, false or zero, except supportPortOpen, which defaults to true, and minimumRsVersion,
 * which defaults to the V1_0_0 value.
 */
internal class EmulationSpec(
    // Printer emulation
    val emulation: StarPrinterEmulation,

    // StarXpand command parser model name
    val starXpandCommandParserModelName: String,

    // Firmware name regex patterns
    val firmwareNamePattern: Pair<String, String?>,

    // Device model regex pattern
    val deviceModelPattern: Pair<String, String?>? = null,

    // Extended model name regex pattern
    val exModelNamePattern: Pair<String, String?>? = null,

    // Whether the model is detected by extended model name
    val detectModelByExModelName: Boolean = false,

    // Minimum required RS Protocol version
    val minimumRsVersion: String = BroadcastCommands.Version.V1_0_0.value,

    // Printer Bluetooth Device Name patterns which the model patterns have
    val bluetoothDeviceNamePattern: Pair<String, String?>? = null,

    // Printer Peripheral Name patterns which the model patterns have
    val peripheralNamePattern: Pair<String, String?>? = null,

    // Printer Product Id
    val productIds: List<Int>? = null,

    // Whether need to check product id
    val isNeedToCheckProductId: Boolean = false,

    // Printer Product Name patterns which the model patterns have
    val productNamePattern: Pair<String, String?>? = null,

    // Whether uses legacy USB
    val legacyUsb: Boolean = false,

    // Whether to get status via TCP 9100
    val isGetStatusViaTcp9100: Boolean = false,

    // Whether to use Write Without Response for Bluetooth LE
    val bluetoothLeWriteWithoutResponse: Boolean = false,

    // Bluetooth LE connection delay
    val bluetoothLeConnectDelay: Int = 0,

    // Whether auto-switch interface is supported
    val supportAutoSwitchInterface: Boolean = false,

    // Whether input device is supported
    val supportInputDevice: Boolean = false,

    // Whether display is supported
    val supportDisplay: Boolean = false,

    // Whether opening the port is supported
    val supportPortOpen: Boolean = true,

    // Spool Print is supported
    val supportSpoolPrint: Boolean = false,

    // StarConfig is supported
    val supportStarConfig: Boolean = false,

    // Get command available information is supported
    val supportGetCommandAvailableInformation: Boolean = false,

    // Firmware update capability
    val firmwareUpdateCapability: FirmwareUpdateCapability? = null,

    // Feature flags and families listed by the spec table; nothing reads them yet
    val rsFamilies: List<Int>? = null,
    val supportSync: Boolean = false,
    val supportQRCode: Boolean = false,
    val supportBarcode: Boolean = false,
    val supportEthernet: Boolean = false,
    val supportHoldPrint: Boolean = false,
    val supportTemplatePrint: Boolean = false,
    val supportUsbSerialNumber: Boolean = false,
    val colonReductionBluetooth: Boolean = false,
    val firstTimeTransmissionDataSize: Int = 0,
    val shouldWaitingForResponsePrinting: Boolean = false,
) {
    /**
     * Left empty so extension members can be declared on it and called as members of EmulationSpec
     * itself.
     */
    companion object
}
