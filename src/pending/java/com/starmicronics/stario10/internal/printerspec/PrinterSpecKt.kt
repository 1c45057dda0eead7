package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.command.BroadcastCommands

/**
 * Each lookup below rebuilds the whole spec map. A model with no entry gets the value after ?:,
 * which is 0 here.
 */
fun getBluetoothLeConnectDelay(model: StarPrinterModel) = EmulationSpec.buildSpecMap()[model]?.bluetoothLeConnectDelay ?: 0

/**
 * Models without an entry report false, so the feature counts as unsupported.
 */
fun isStarConfigSupported(model: StarPrinterModel) = EmulationSpec.buildSpecMap()[model]?.supportStarConfig ?: false

fun isSpoolPrintSupported(model: StarPrinterModel) = EmulationSpec.buildSpecMap()[model]?.supportSpoolPrint ?: false

fun isPortOpenSupported(model: StarPrinterModel) = EmulationSpec.buildSpecMap()[model]?.supportPortOpen ?: false

fun isDisplaySupported(model: StarPrinterModel) = EmulationSpec.buildSpecMap()[model]?.supportDisplay ?: false

fun isInputDeviceSupported(model: StarPrinterModel) = EmulationSpec.buildSpecMap()[model]?.supportInputDevice ?: false

/**
 * There is no default here, so this returns null for a model with no entry.
 */
fun getFirmwareUpdateCapability(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.firmwareUpdateCapability

fun isGetCommandAvailableInformationSupported(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.supportGetCommandAvailableInformation ?: false

/**
 * Models without an entry fall back to the V1_0_0 version string.
 */
fun getMinimumRsVersion(model: StarPrinterModel): String =
    EmulationSpec.buildSpecMap()[model]?.minimumRsVersion ?: BroadcastCommands.Version.V1_0_0.value

fun isAutoSwitchInterfaceSupported(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.supportAutoSwitchInterface ?: false

fun usesBluetoothLeWriteWithoutResponse(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.bluetoothLeWriteWithoutResponse ?: false

fun usesStatusViaTcp9100(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.getStatusViaTcp9100 ?: false

fun isLegacyUsb(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.legacyUsb ?: false

fun detectsByExModelName(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.detectByExModelName ?: false

fun getCommandParserModelName(model: StarPrinterModel): String? =
    EmulationSpec.buildSpecMap()[model]?.commandParserModelName

/**
 * Unmatched models give StarPrinterEmulation.Unknown rather than null.
 */
fun getEmulation(model: StarPrinterModel) =
    EmulationSpec.buildSpecMap()[model]?.emulation ?: StarPrinterEmulation.Unknown

/**
 * Name matching uses the same merged map, so the rules added in buildSpecMap also take part.
 */
fun EmulationSpec.Companion.infoForDeviceModel(deviceModel: String?) =
    PrinterSpecTable.matcher.matchDeviceModel(deviceModel, buildSpecMap())

fun EmulationSpec.Companion.infoForExModel(exModelName: String?) =
    PrinterSpecTable.matcher.matchExModelName(exModelName, buildSpecMap())

internal fun EmulationSpec.Companion.infoForFirmware(firmwareName: String) =
    PrinterSpecTable.matcher.matchFirmwareName(firmwareName, buildSpecMap())

internal fun EmulationSpec.Companion.infoForPeripheral(peripheralName: String) =
    PrinterSpecTable.matcher.matchPeripheralName(peripheralName, buildSpecMap())

fun EmulationSpec.Companion.infoForBluetoothName(bluetoothDeviceName: String) =
    PrinterSpecTable.matcher.matchBluetoothName(bluetoothDeviceName, buildSpecMap())

internal fun EmulationSpec.Companion.infoForProduct(productName: String?, productID: Int? = null) =
    PrinterSpecTable.matcher.matchProductName(productName, productID, buildSpecMap())

/**
 * Builds a new map on every call. Nothing is cached between lookups.
 */
internal fun EmulationSpec.Companion.buildSpecMap(): Map<StarPrinterModel, EmulationSpec> {
    // Patterns are regular expressions anchored with ^. For example, the BSC10 pattern accepts
    // both "BSC10Ver1.0" and "BSC10 LANB4NVer1.0".
    val rules = listOf(
        StarPrinterModel.SM_S230i to EmulationSpec(
            emulation = StarPrinterEmulation.StarPRNT,
            commandParserModelName = "SM_S230i",
            matchDeviceModelName = Pair("^SM-S23[0-9]I.*", null),
            description = Pair("^Star SM-S23[0-9]i.*", null),
            rsFamilies = listOf(67),
        ),
        StarPrinterModel.FVP10 to EmulationSpec(
            emulation = StarPrinterEmulation.StarLine,
            commandParserModelName = "FVP10",
            matchDeviceModelName = Pair("^FVP10.*", null),
            matchFirmwareName = Pair("^FVP10 \\(STR_T-001\\)\$", null),
            description = Pair("^Star FVP10", null),
            rsFamilies = listOf(9),
            legacyUsb = true,
            supportPortOpen = false,
        ),
        StarPrinterModel.BSC10 to EmulationSpec(
            emulation = StarPrinterEmulation.EscPos,
            commandParserModelName = "BSC10",
            matchDeviceModelName = Pair("^BSC10(BR| LAN| LAN BR)?(B1N|B4N)?Ver.*", null),
            matchFirmwareName = Pair("^BSC[0-9]{2}.*\\(ESP-001\\)\$", null),
            description = Pair("^Star BSC[0-9]{2}.*", null),
            rsFamilies = listOf(11),
        ),
        StarPrinterModel.TSP043 to EmulationSpec(
            emulation = StarPrinterEmulation.EscPos,
            commandParserModelName = "TSP043",
            matchDeviceModelName = Pair("^TSP043.*", null),
            matchFirmwareName = Pair("^TSP043 \\(ESP-001\\)\$", null),
            description = Pair("^Star TSP043.*", null),
            rsFamilies = listOf(11),
        ),
        StarPrinterModel.TUP500 to EmulationSpec(
            emulation = StarPrinterEmulation.StarLine,
            commandParserModelName = "TUP500",
            matchDeviceModelName = Pair("^TB5.*", null),
            matchFirmwareName = Pair("^TUP5[0-9]{2} \\(STR_T-001\\)\$", null),
            description = Pair("^TUP5[0-9]{2} \\(STR_T-001\\)\$", null),
            rsFamilies = listOf(1),
            legacyUsb = true,
        )
    )

    // With map plus, entries from rules replace any entry for the same model in matchedEmulations.
    // If a model repeats within rules, toMap keeps the last one.
    return PrinterSpecTable.matchedEmulations + rules.toMap()
}
