/*
 * Answers per-model capability questions by building a map from StarPrinterModel to EmulationSpec
 * and reading one field, falling back to a default when the model has no entry. The lookup
 * functions rebuild that map on every call, so nothing is cached or shared between them. The info*
 * extensions pass a name or model string, together with the same merged map, to the matching
 * PrinterSpecTable matcher. The map comes from buildSpecMap, which layers five local rules over
 * PrinterSpecTable.specs.
 */
package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.command.BroadcastCommands

/**
 * An unknown model yields a delay of 0, so callers add no wait before connecting.
 */
internal fun getBluetoothLeConnectDelay(model: StarPrinterModel) = EmulationSpec.buildSpecMap()[model]?.bluetoothLeConnectDelay ?: 0

internal fun isStarConfigSupported(model: StarPrinterModel) = EmulationSpec.buildSpecMap()[model]?.supportStarConfig ?: false

internal fun isSpoolPrintSupported(model: StarPrinterModel) = EmulationSpec.buildSpecMap()[model]?.supportSpoolPrint ?: false

internal fun isPortOpenSupported(model: StarPrinterModel) = EmulationSpec.buildSpecMap()[model]?.supportPortOpen ?: false

internal fun isDisplaySupported(model: StarPrinterModel) = EmulationSpec.buildSpecMap()[model]?.supportDisplay ?: false

internal fun isInputDeviceSupported(model: StarPrinterModel) = EmulationSpec.buildSpecMap()[model]?.supportInputDevice ?: false

/**
 * Unlike the other lookups there is no fallback here, so an unmapped model returns null and
 * callers must handle that.
 */
internal fun getFirmwareUpdateCapability(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.firmwareUpdateCapability

internal fun isGetCommandAvailableInformationSupported(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.supportGetCommandAvailableInformation ?: false

/**
 * An unmapped model is treated as needing only the V1_0_0 version value from BroadcastCommands.
 */
internal fun getMinimumRsVersion(model: StarPrinterModel): String =
    EmulationSpec.buildSpecMap()[model]?.minimumRsVersion ?: BroadcastCommands.Version.V1_0_0.value

internal fun isAutoSwitchInterfaceSupported(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.supportAutoSwitchInterface ?: false

internal fun usesBluetoothLeWriteWithoutResponse(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.bluetoothLeWriteWithoutResponse ?: false

internal fun usesStatusViaTcp9100(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.isGetStatusViaTcp9100 ?: false

internal fun isLegacyUsb(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.legacyUsb ?: false

internal fun detectsByExModelName(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.detectModelByExModelName ?: false

/**
 * Stays nullable, so an unmapped model gives null rather than an empty name.
 */
internal fun getCommandParserModelName(model: StarPrinterModel): String? =
    EmulationSpec.buildSpecMap()[model]?.starXpandCommandParserModelName

/**
 * Unmapped models report StarPrinterEmulation.Unknown instead of null.
 */
internal fun getEmulation(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.emulation ?: StarPrinterEmulation.Unknown

/**
 * The device model may be null; whatever the matcher does with it, it searches the merged map, so
 * the local rules below take part.
 */
internal fun EmulationSpec.Companion.infoForDeviceModel(deviceModel: String?) =
    PrinterSpecTable.matchDeviceModel(deviceModel, buildSpecMap())

internal fun EmulationSpec.Companion.infoForExModel(exModelName: String?) =
    PrinterSpecTable.matchExModelName(exModelName, buildSpecMap())

internal fun EmulationSpec.Companion.infoForFirmware(firmwareName: String) =
    PrinterSpecTable.matchFirmwareName(firmwareName, buildSpecMap())

internal fun EmulationSpec.Companion.infoForPeripheral(peripheralName: String) =
    PrinterSpecTable.matchPeripheralName(peripheralName, buildSpecMap())

internal fun EmulationSpec.Companion.infoForBluetoothName(bluetoothDeviceName: String) =
    PrinterSpecTable.matchBluetoothName(bluetoothDeviceName, buildSpecMap())

/**
 * productID defaults to null, so callers that know only a product name can omit it.
 */
internal fun EmulationSpec.Companion.infoForProduct(productName: String?, productID: Int? = null) =
    PrinterSpecTable.matchProductName(productName, productID, buildSpecMap())

/**
 * Returns a fresh map on each call, built from the shared table plus the model-specific entries
 * below.
 */
internal fun EmulationSpec.Companion.buildSpecMap(): Map<StarPrinterModel, EmulationSpec> {
    // Each pattern is a Pair whose first element is a regular expression string, with the second
    // element left null in every rule here. FVP10 and TUP500 are flagged as legacyUsb, and FVP10
    // also turns off supportPortOpen.
    val rules = listOf(
        StarPrinterModel.SM_S230i to EmulationSpec(
            emulation = StarPrinterEmulation.StarPRNT,
            starXpandCommandParserModelName = "SM_S230i",
            firmwareNamePattern = Pair("", null),
            deviceModelPattern = Pair("^SM-S23[0-9]I.*", null),
            productNamePattern = Pair("^Star SM-S23[0-9]i.*", null),
            rsFamilies = listOf(67),
        ),
        StarPrinterModel.FVP10 to EmulationSpec(
            emulation = StarPrinterEmulation.StarLine,
            starXpandCommandParserModelName = "FVP10",
            deviceModelPattern = Pair("^FVP10.*", null),
            firmwareNamePattern = Pair("^FVP10 \\(STR_T-001\\)\$", null),
            productNamePattern = Pair("^Star FVP10", null),
            rsFamilies = listOf(9),
            legacyUsb = true,
            supportPortOpen = false,
        ),
        StarPrinterModel.BSC10 to EmulationSpec(
            emulation = StarPrinterEmulation.EscPos,
            starXpandCommandParserModelName = "BSC10",
            deviceModelPattern = Pair("^BSC10(BR| LAN| LAN BR)?(B1N|B4N)?Ver.*", null),
            firmwareNamePattern = Pair("^BSC[0-9]{2}.*\\(ESP-001\\)\$", null),
            productNamePattern = Pair("^Star BSC[0-9]{2}.*", null),
            rsFamilies = listOf(11),
        ),
        StarPrinterModel.TSP043 to EmulationSpec(
            emulation = StarPrinterEmulation.EscPos,
            starXpandCommandParserModelName = "TSP043",
            deviceModelPattern = Pair("^TSP043.*", null),
            firmwareNamePattern = Pair("^TSP043 \\(ESP-001\\)\$", null),
            productNamePattern = Pair("^Star TSP043.*", null),
            rsFamilies = listOf(11),
        ),
        StarPrinterModel.TUP500 to EmulationSpec(
            emulation = StarPrinterEmulation.StarLine,
            starXpandCommandParserModelName = "TUP500",
            deviceModelPattern = Pair("^TB5.*", null),
            firmwareNamePattern = Pair("^TUP5[0-9]{2} \\(STR_T-001\\)\$", null),
            productNamePattern = Pair("^Star TUP5[0-9]{2}.*", null),
            rsFamilies = listOf(1),
            legacyUsb = true,
        )
    )

    // Map plus keeps the right-hand entry when a key is repeated, so for these five models the
    // local rule replaces any entry in PrinterSpecTable.specs.
    return PrinterSpecTable.specs + rules.toMap()
}
