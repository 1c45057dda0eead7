/*
 * Holds a table of capabilities and name patterns for each printer model, and turns a name or
 * identifier reported by a printer into a model. Each match function walks the given map twice, in
 * its iteration order. The first pass tests every entry's strict pattern (the pair's first
 * element). Only if none matched does a second pass test the fallback patterns (the second
 * element), and a hit there is flagged isFallback. Regex.matches is used, so a pattern must cover
 * the whole input, not just its start. Callers normally pass specs, a LinkedHashMap whose
 * insertion order decides which model wins when several patterns match, and input that nothing
 * matches yields StarPrinterModel.Unknown rather than null.
 */
package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation

/**
 * Printer specs per model, and matching of names reported by a printer against them.
 * Each pattern pair holds a strict pattern (first) and an optional fallback pattern (second).
 */
internal class PrinterSpecTable {
    /**
     * A companion named PrinterMatcher, so its members are reached through PrinterSpecTable
     * without an instance; the model table and the exclusion list are built once, when the
     * companion is first initialised.
     */
    companion object PrinterMatcher {
        /**
         * Exposes the model table, which callers typically hand back as specMap to the match
         * functions below.
         */
        internal val specs: LinkedHashMap<StarPrinterModel, EmulationSpec>
            get() {
                // Returns the backing LinkedHashMap itself, so any change a caller makes through
                // this property is seen by every later lookup that uses specs.
                return specsByModel
            }

        /**
         * Resolves a Bluetooth device name to a model, trying strict patterns first and fallback
         * patterns second; entries with no Bluetooth pattern can never match here.
         */
        internal fun matchBluetoothName(
            bluetoothDeviceName: String,
            specMap: Map<StarPrinterModel, EmulationSpec>,
        ): ModelDetectionInformation {
            // The base result sets isModelDetectedByBluetoothName to true, and copy keeps that
            // flag, so it is set on Unknown results as well as on both kinds of match.
            val base = ModelDetectionInformation(
                model = StarPrinterModel.Unknown,
                isModelDetectedByBluetoothName = true
            )
            // Strict pass; the return inside let leaves the function at the first hit. Example
            // with specs: "TSP100-ABCD" fails both TSP100IV entries, whose strict patterns need
            // "IV" after the two digits, then matches TSP100IIIBI's "^TSP100-.*", so TSP100IIIBI
            // is returned without the fallback flag.
            specMap.entries
                .firstOrNull { (_, spec) ->
                    spec.bluetoothDeviceNamePattern?.let { Regex(it.first).matches(bluetoothDeviceName) } ?: false
                }
                ?.let { return base.copy(model = it.key) }
            // Fallback pass, reached only when no entry's strict pattern matched; entries whose
            // pair has a null second element are skipped. TSP100IV's fallback needs at least one
            // non-hyphen character after the two digits, so "TSP143-X" does not match it.
            specMap.entries
                .firstOrNull { (_, spec) ->
                    spec.bluetoothDeviceNamePattern?.second?.let { Regex(it).matches(bluetoothDeviceName) } ?: false
                }
                ?.let { return base.copy(model = it.key, isFallback = true) }
            // Nothing matched, so the result is Unknown, with the Bluetooth flag set and
            // isFallback left at its default.
            return base
        }

        /**
         * Resolves a device model string to a model; a null string yields Unknown.
         */
        internal fun matchDeviceModel(
            deviceModel: String?,
            specMap: Map<StarPrinterModel, EmulationSpec>,
        ): ModelDetectionInformation {
            // The base result is Unknown, and copy replaces only the model and, on the second
            // pass, isFallback.
            val base = ModelDetectionInformation(
                model = StarPrinterModel.Unknown
            )
            // A null string returns Unknown at once, without scanning the map.
            if (deviceModel == null) return base
            // Strict pass. In specs, TSP100IV_SK and TSP100IV have identical device model
            // patterns, both strict and fallback. Any string that matches them therefore resolves
            // to TSP100IV_SK, the earlier entry, and this function never returns TSP100IV.
            // Example: "TSP143IIIW (STR_T-001)" matches only TSP100IIIW's strict pattern.
            specMap.entries
                .firstOrNull { (_, spec) ->
                    spec.deviceModelPattern?.let { Regex(it.first).matches(deviceModel) } ?: false
                }
                ?.let { return base.copy(model = it.key) }
            // Fallback pass, run only after every strict pattern failed. Only entries with a
            // non-null second pattern take part, which in specs means the two TSP100IV entries and
            // BSC10II.
            specMap.entries
                .firstOrNull { (_, spec) ->
                    spec.deviceModelPattern?.second?.let { Regex(it).matches(deviceModel) } ?: false
                }
                ?.let { return base.copy(model = it.key, isFallback = true) }
            // Returns Unknown when neither pass matched.
            return base
        }

        /**
         * Resolves an extended model name to a model; a null name yields Unknown.
         */
        internal fun matchExModelName(
            exModelName: String?,
            specMap: Map<StarPrinterModel, EmulationSpec>,
        ): ModelDetectionInformation {
            // The base result is Unknown, and copy fills in the matched model and, on the fallback
            // pass, isFallback.
            val base = ModelDetectionInformation(
                model = StarPrinterModel.Unknown
            )
            // A null name returns Unknown without scanning.
            if (exModelName == null) return base
            // Strict pass. With specs, "TSP143IV SK" matches the strict patterns of both
            // TSP100IV_SK and TSP100IV. The SK entry is inserted first, so it is returned, and
            // reordering the table would change this result.
            specMap.entries
                .firstOrNull { (_, spec) ->
                    spec.exModelNamePattern?.let { Regex(it.first).matches(exModelName) } ?: false
                }
                ?.let { return base.copy(model = it.key) }
            // Fallback pass. "TSP143 SK" lacks "IV", so it fails both strict patterns, then
            // matches TSP100IV_SK's fallback "^TSP1[0-9]{2}.*SK.*" and is returned with isFallback
            // true.
            specMap.entries
                .firstOrNull { (_, spec) ->
                    spec.exModelNamePattern?.second?.let { Regex(it).matches(exModelName) } ?: false
                }
                ?.let { return base.copy(model = it.key, isFallback = true) }
            // Returns Unknown when neither pass matched.
            return base
        }

        /**
         * Resolves a firmware name to a model; unlike most of the other functions, its input is
         * non-null.
         */
        internal fun matchFirmwareName(
            firmwareName: String,
            specMap: Map<StarPrinterModel, EmulationSpec>,
        ): ModelDetectionInformation {
            // The base result is Unknown; a match replaces only the model and, for a fallback hit,
            // isFallback.
            val base = ModelDetectionInformation(
                model = StarPrinterModel.Unknown
            )
            // firmwareNamePattern is non-null in every spec, so its first pattern is used directly
            // and every entry takes part in this pass. Example: "BSC10IIVer1.0" matches BSC10II's
            // "^BSC[0-9]{2}IIVer.*".
            specMap.entries
                .firstOrNull { (_, spec) ->
                    Regex(spec.firmwareNamePattern.first).matches(firmwareName)
                }
                ?.let { return base.copy(model = it.key) }
            // Fallback pass. "BSC10" fails every strict pattern, matches BSC10II's fallback
            // "^BSC[0-9]{2}.*" and is returned with isFallback true.
            specMap.entries
                .firstOrNull { (_, spec) ->
                    spec.firmwareNamePattern.second?.let { Regex(it).matches(firmwareName) } ?: false
                }
                ?.let { return base.copy(model = it.key, isFallback = true) }
            // Returns Unknown when neither pass matched.
            return base
        }

        /**
         * Resolves a peripheral name to a model. In specs only TSP100IV_SK, TSP100IV, mC_Label2
         * and mC_Connect_Drawer define a peripheral pattern, so no other model can come from this
         * function.
         */
        internal fun matchPeripheralName(
            peripheralName: String,
            specMap: Map<StarPrinterModel, EmulationSpec>,
        ): ModelDetectionInformation {
            // The base result is Unknown; copy keeps its other fields and sets the model.
            val base = ModelDetectionInformation(
                model = StarPrinterModel.Unknown
            )
            // Strict pass. Example: "MCD20" matches mC_Connect_Drawer's "^MCD[0-9]{2}.*" and is
            // returned without the fallback flag.
            specMap.entries
                .firstOrNull { (_, spec) ->
                    spec.peripheralNamePattern?.let { Regex(it.first).matches(peripheralName) } ?: false
                }
                ?.let { return base.copy(model = it.key) }
            // Fallback pass; in specs only the two TSP100IV entries have a second peripheral
            // pattern, so only they can be returned here.
            specMap.entries
                .firstOrNull { (_, spec) ->
                    spec.peripheralNamePattern?.second?.let { Regex(it).matches(peripheralName) } ?: false
                }
                ?.let { return base.copy(model = it.key, isFallback = true) }
            // Returns Unknown when neither pass matched.
            return base
        }

        /**
         * Resolves a product name to a model. For entries that require it, the product id must
         * also pass, and only in the strict pass; a null name or a name on the exclusion list
         * yields Unknown.
         */
        internal fun matchProductName(
            productName: String?,
            productId: Int?,
            specMap: Map<StarPrinterModel, EmulationSpec>,
        ): ModelDetectionInformation {
            // The base result is Unknown, and copy sets the matched model and, for a fallback hit,
            // isFallback.
            val base = ModelDetectionInformation(
                model = StarPrinterModel.Unknown
            )
            // A null name returns Unknown before anything else, whatever the product id.
            if (productName == null) return base
            // The check compares whole strings exactly. Without it, "Star TSP143" would match
            // TSP100IV's fallback "^Star TSP1[0-9]{2}.*" and come back as TSP100IV with
            // isFallback; a name that differs at all, such as one with a trailing space, is not
            // excluded.
            if (excludedNames.contains(productName)) return base
            // A matching name only counts when the product id also passes, for models that require that check.
            specMap.entries
                .firstOrNull { (_, spec) ->
                    val matchesName = spec.productNamePattern?.let { Regex(it.first).matches(productName) } ?: false
                    // In specs only CD5 sets isNeedToCheckProductId, so for every other entry the
                    // id is ignored; mPOP, for example, matches by name whatever id is passed.
                    val passesProductId = if (spec.isNeedToCheckProductId) {
                        // The check passes only when a product id is given and appears in the
                        // spec's productIds; a null id or a null list fails it. Example: "Star
                        // Micronics USB Device" with a null id fails CD5's strict check, and
                        // because CD5 has no fallback pattern the result is Unknown.
                        productId?.let { spec.productIds?.contains(it) ?: false } ?: false
                    } else {
                        // Entries without the flag accept any id, including null.
                        true
                    }
                    // Both conditions must hold. A name match with a failing id moves the search
                    // to the next entry instead of ending the pass.
                    matchesName && passesProductId
                }
                ?.let { return base.copy(model = it.key) }
            // The fallback pass tests names only and never consults the product id. Example:
            // "BSC10" fails BSC10II's strict "^BSC[0-9]{2}II$" and matches its fallback
            // "^BSC[0-9]{2}.*", giving BSC10II with isFallback true.
            specMap.entries
                .firstOrNull { (_, spec) ->
                    spec.productNamePattern?.second?.let { Regex(it).matches(productName) } ?: false
                }
                ?.let { return base.copy(model = it.key, isFallback = true) }
            // Returns Unknown when neither pass matched.
            return base
        }

        /**
         * Insertion order matters, because each match function returns the first entry that
         * matches, in this order; more specific entries such as TSP100IV_SK must stay ahead of
         * broader ones such as TSP100IV. Fields left out of an entry take the defaults that
         * EmulationSpec declares. Patterns must match the whole string, so one with no trailing
         * ".*", such as TSP100IIIU's product name, accepts "Star TSP143IIIU" but not that name
         * with anything appended.
         */
        private val specsByModel: LinkedHashMap<StarPrinterModel, EmulationSpec> = linkedMapOf(
            StarPrinterModel.TSP100IV_SK to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "TSP100IV_SK",
                firmwareNamePattern            = Pair("^TSP1[0-9]{2}IV.*SK.*",                  "^TSP1[0-9]{2}.*SK.*"),
                deviceModelPattern              = Pair("^TSP1[0-9]{2}IV.*\\(STR-001\\)$",        "^TSP1[0-9]{2}.*\\(STR-001\\)$"),
                exModelNamePattern             = Pair("^TSP1[0-9]{2}IV.*SK.*",                  "^TSP1[0-9]{2}.*SK.*"),
                supportSync                = true,
                minimumRsVersion            = "4.0.0",
                bluetoothDeviceNamePattern = Pair("^TSP1[0-9]{2}IV.*SK.*",                  "^TSP1[0-9]{2}.*SK.*"),
                peripheralNamePattern      = Pair("^TSP1[0-9]{2}IV.*SK.*",                  "^TSP1[0-9]{2}.*SK.*"),
                productIds                 = listOf(0x0003),
                productNamePattern         = Pair("^Star TSP1[0-9]{2}IV.*SK.*",             "^Star TSP1[0-9]{2}.*SK.*"),
                supportQRCode              = true,
                supportHoldPrint           = true,
                supportUsbSerialNumber     = true,
                supportTemplatePrint       = true,
                firmwareUpdateCapability   = FirmwareUpdateCapability(isSupported = true, canUpdateRuntime = true, canUpdateBootloader = false),
            ),
            StarPrinterModel.TSP100IV to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "TSP100IV",
                firmwareNamePattern            = Pair("^TSP1[0-9]{2}IV.*",                      "^TSP1[0-9]{2}.*"),
                deviceModelPattern              = Pair("^TSP1[0-9]{2}IV.*\\(STR-001\\)$",        "^TSP1[0-9]{2}.*\\(STR-001\\)$"),
                exModelNamePattern             = Pair("^TSP1[0-9]{2}IV.*",                      "^TSP1[0-9]{2}.*"),
                supportSync                = true,
                minimumRsVersion            = "4.0.0",
                bluetoothDeviceNamePattern = Pair("^TSP1[0-9]{2}IV.*",                      "^TSP1[0-9]{2}[^-]+.*"),
                peripheralNamePattern      = Pair("^TSP1[0-9]{2}IV.*",                      "^TSP1[0-9]{2}.*"),
                productIds                 = listOf(0x0003),
                productNamePattern         = Pair("^Star TSP1[0-9]{2}IV.*",                 "^Star TSP1[0-9]{2}.*"),
                supportQRCode              = true,
                supportHoldPrint           = true,
                supportUsbSerialNumber     = true,
                supportTemplatePrint       = true,
                firmwareUpdateCapability   = FirmwareUpdateCapability(isSupported = true, canUpdateRuntime = true, canUpdateBootloader = false),
            ),
            StarPrinterModel.TSP100IIIW to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarGraphic,
                starXpandCommandParserModelName                      = "TSP100IIIW",
                firmwareNamePattern            = Pair("^TSP100IIIW.*",                          null),
                deviceModelPattern              = Pair("^TSP1[0-9]{2}IIIW \\(STR_T-001\\)$",     null),
                firmwareUpdateCapability   = FirmwareUpdateCapability(isSupported = true, canUpdateRuntime = false, canUpdateBootloader = false),
            ),
            StarPrinterModel.TSP100IIILAN to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarGraphic,
                starXpandCommandParserModelName                      = "TSP100IIILAN",
                firmwareNamePattern            = Pair("^TSP100IIILAN.*",                        null),
                deviceModelPattern              = Pair("^TSP1[0-9]{2}IIILAN \\(STR_T-001\\)$",   null),
                firmwareUpdateCapability   = FirmwareUpdateCapability(isSupported = true, canUpdateRuntime = false, canUpdateBootloader = false),
            ),
            StarPrinterModel.TSP100LAN to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarGraphic,
                starXpandCommandParserModelName                      = "TSP100LAN",
                firmwareNamePattern            = Pair("",                                       null),
                deviceModelPattern              = Pair("^TSP1[0-9]{2} \\(STR_T-001\\)$",         null),
            ),
            StarPrinterModel.TSP100IIIBI to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarGraphic,
                starXpandCommandParserModelName                      = "TSP100IIIBI",
                firmwareNamePattern            = Pair("^TSP100IIIB.*",                          null),
                bluetoothDeviceNamePattern = Pair("^TSP100-.*",                             null),
                firmwareUpdateCapability   = FirmwareUpdateCapability(isSupported = true, canUpdateRuntime = false, canUpdateBootloader = false),
            ),
            StarPrinterModel.TSP100IIIU to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarGraphic,
                starXpandCommandParserModelName                      = "TSP100IIIU",
                firmwareNamePattern            = Pair("^TSP100IIIU.*",                          null),
                productIds                 = listOf(0x0003),
                productNamePattern         = Pair("^Star TSP1[0-9]{2}IIIU",                 null),
                supportUsbSerialNumber     = true,
                firmwareUpdateCapability   = FirmwareUpdateCapability(isSupported = true, canUpdateRuntime = false, canUpdateBootloader = false),
            ),
            StarPrinterModel.TSP100IIU_Plus to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarGraphic,
                starXpandCommandParserModelName                      = "TSP100IIU+",
                firmwareNamePattern            = Pair("^TSP100IIU\\+.*",                        null),
                productIds                 = listOf(0x0003),
                productNamePattern         = Pair("^Star TSP1[0-9]{2}IIU\\+",               null),
                firmwareUpdateCapability   = FirmwareUpdateCapability(isSupported = true, canUpdateRuntime = false, canUpdateBootloader = false),
            ),
            StarPrinterModel.TSP100ECO to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarGraphic,
                starXpandCommandParserModelName                      = "TSP100ECO",
                firmwareNamePattern            = Pair("",                                       null),
                productIds                 = listOf(0x0003),
                productNamePattern         = Pair("^Star TSP1[0-9]{2}ECO",                  null),
                supportBarcode             = true,
            ),
            StarPrinterModel.mPOP to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "mPOP",
                firmwareNamePattern            = Pair("^POP[0-9]{2}.*",                         null),
                bluetoothDeviceNamePattern = Pair(".*mPOP.*-.*",                            null),
                productIds                 = listOf(0x0017),
                productNamePattern         = Pair("^mPOP.*",                                null),
                supportHoldPrint           = true,
                supportUsbSerialNumber     = true,
                firmwareUpdateCapability   = FirmwareUpdateCapability(isSupported = true, canUpdateRuntime = true, canUpdateBootloader = false),
            ),
            StarPrinterModel.mC_Print2 to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "mC_Print2",
                firmwareNamePattern            = Pair("^mC-Print2.*",                           null),
                deviceModelPattern              = Pair("^MCP2[0-9].*\\(STR-001\\)$",             null),
                bluetoothDeviceNamePattern = Pair("^mC-Print2.*-.*",                        null),
                productIds                 = listOf(0x0049),
                productNamePattern         = Pair("^mC-Print2.*",                           null),
                supportQRCode              = true,
                supportHoldPrint           = true,
                supportUsbSerialNumber     = true,
                firmwareUpdateCapability   = FirmwareUpdateCapability(isSupported = true, canUpdateRuntime = true, canUpdateBootloader = false),
            ),
            StarPrinterModel.mC_Print3 to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "mC_Print3",
                firmwareNamePattern            = Pair("^mC-Print3.*",                           null),
                deviceModelPattern              = Pair("^MCP3[0-9].*\\(STR-001\\)$",             null),
                bluetoothDeviceNamePattern = Pair("^mC-Print3.*-.*",                        null),
                productIds                 = listOf(0x0047),
                productNamePattern         = Pair("^mC-Print3.*",                           null),
                supportQRCode              = true,
                supportHoldPrint           = true,
                supportUsbSerialNumber     = true,
                firmwareUpdateCapability   = FirmwareUpdateCapability(isSupported = true, canUpdateRuntime = true, canUpdateBootloader = false),
            ),
            StarPrinterModel.mC_Label2 to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "mC_Label2",
                firmwareNamePattern            = Pair("^mC-Label2.*",                           null),
                deviceModelPattern              = Pair("^MCL2[0-9].*\\(STR-001\\)$",             null),
                bluetoothDeviceNamePattern = Pair("^mC-Label2.*-.*",                        null),
                peripheralNamePattern      = Pair("^mC-Label2.*",                           null),
                productIds                 = listOf(0x001D),
                productNamePattern         = Pair("^mC-Label2.*",                           null),
                colonReductionBluetooth    = true,
                firstTimeTransmissionDataSize = 2000,
                supportQRCode              = true,
                supportHoldPrint           = true,
                supportUsbSerialNumber     = true,
                supportStarConfig   = true,
                supportTemplatePrint       = true,
                firmwareUpdateCapability   = FirmwareUpdateCapability(isSupported = true, canUpdateRuntime = true, canUpdateBootloader = false),
            ),
            StarPrinterModel.mC_Label3 to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "mC_Label3",
                firmwareNamePattern            = Pair("^mC-Label3.*",                           null),
                deviceModelPattern              = Pair("^MCL3[0-9].*\\(STR-001\\)$",             null),
                bluetoothDeviceNamePattern = Pair("^mC-Label3.*-.*",                        null),
                productIds                 = listOf(0x0019),
                productNamePattern         = Pair("^mC-Label3.*",                           null),
                supportEthernet            = true,
                supportQRCode              = true,
                supportHoldPrint           = true,
                supportUsbSerialNumber     = true,
                shouldWaitingForResponsePrinting = true,
                supportStarConfig   = true,
                supportTemplatePrint       = true,
                firmwareUpdateCapability   = FirmwareUpdateCapability(isSupported = true, canUpdateRuntime = true, canUpdateBootloader = true),
            ),
            StarPrinterModel.BSC10II to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "BSC10II",
                firmwareNamePattern            = Pair("^BSC[0-9]{2}IIVer.*",                    "^BSC[0-9]{2}.*"),
                deviceModelPattern              = Pair("^BSC[0-9]{2}II \\(STR-001\\)$",          "^BSC[0-9]{2}.*\\(STR-001\\)$"),
                productIds                 = listOf(0x001B),
                productNamePattern         = Pair("^BSC[0-9]{2}II$",                        "^BSC[0-9]{2}.*"),
                supportQRCode              = true,
                supportTemplatePrint       = true,
                firmwareUpdateCapability   = FirmwareUpdateCapability(isSupported = true, canUpdateRuntime = true, canUpdateBootloader = false),
            ),
            StarPrinterModel.TSP650II to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarLine,
                starXpandCommandParserModelName                      = "TSP650II",
                firmwareNamePattern            = Pair("^TSP650II.*",                            null),
                deviceModelPattern              = Pair("^TSP65[0-9] \\(STR_T-001\\)$",           null),
                productIds                 = listOf(0x0001),
                productNamePattern         = Pair("^TSP65[0-9] \\(STR.*\\).*",              null),
                supportBarcode             = true,
            ),
            StarPrinterModel.TSP700II to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarLine,
                starXpandCommandParserModelName                      = "TSP700II",
                firmwareNamePattern            = Pair("^TSP700II.*",                            null),
                deviceModelPattern              = Pair("^TSP7[0-9]{2}II \\(STR_T-001\\)$",       null),
                productIds                 = listOf(0x0001),
                productNamePattern         = Pair("^TSP7[0-9]{2}II \\(STR.*\\).*",          null),
                supportBarcode             = true,
            ),
            StarPrinterModel.TSP800II to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarLine,
                starXpandCommandParserModelName                      = "TSP800II",
                firmwareNamePattern            = Pair("^TSP800II.*",                            null),
                deviceModelPattern              = Pair("^TSP8[0-9]{2}II \\(STR_T-001\\)$",       null),
                productIds                 = listOf(0x0001),
                productNamePattern         = Pair("^TSP8[0-9]{2}II \\(STR.*\\).*",          null),
                supportBarcode             = true,
            ),
            StarPrinterModel.SP700 to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarDot,
                starXpandCommandParserModelName                      = "SP700",
                firmwareNamePattern            = Pair("^S7.*",                                  null),
                deviceModelPattern              = Pair("^SP7[0-9]{2} \\(STR-001\\)$",            null),
                productIds                 = listOf(0x0001),
                productNamePattern         = Pair("^SP7[0-9]{2}.*",                         null),
                supportBarcode             = true,
            ),
            StarPrinterModel.SM_S210i to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "SM_S210i",
                firmwareNamePattern            = Pair("^SM-S21[0-9]I.*",                        null),
            ),
            StarPrinterModel.SM_T300 to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "SM_T300",
                firmwareNamePattern            = Pair("^SM-T30[0-9]Ver.*",                      null),
            ),
            StarPrinterModel.SM_T300i to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "SM_T300i",
                firmwareNamePattern            = Pair("^SM-T30[0-9]I.*",                        null),
            ),
            StarPrinterModel.SM_T400i to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "SM_T400i",
                firmwareNamePattern            = Pair("^SM-T40[0-9]I.*",                        null),
            ),
            StarPrinterModel.SM_L200 to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "SM_L200",
                firmwareNamePattern            = Pair("^SM-L20[0-9].*",                         null),
                bluetoothDeviceNamePattern = Pair("^STAR L20[0-9]-.*",                      null),
            ),
            StarPrinterModel.SM_L300 to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "SM_L300",
                firmwareNamePattern            = Pair("^SM-L30[0-9].*",                         null),
                bluetoothDeviceNamePattern = Pair("^STAR L30[0-9]-.*",                      null),
            ),
            StarPrinterModel.SK1_2xx to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "SK1_2XX",
                firmwareNamePattern            = Pair("^SK1-2[0-9]{2}.*",                       null),
                productIds                 = listOf(0x004B),
                productNamePattern         = Pair("^SK1-2[0-9]{2}.*",                       null),
            ),
            StarPrinterModel.SK1_3xx to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "SK1_3XX",
                firmwareNamePattern            = Pair("^SK1-3[0-9]{2}.*",                       null),
                productIds                 = listOf(0x004D),
                productNamePattern         = Pair("^SK1-3[0-9]{2}.*",                       null),
            ),
            StarPrinterModel.mC_Connect_Drawer to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarPRNT,
                starXpandCommandParserModelName                      = "mC_Connect_Drawer",
                firmwareNamePattern            = Pair("^mC-ConnectDrawer.*",                    null),
                deviceModelPattern              = Pair("^MCD[0-9]{2}.*\\(STR-001\\)$",           null),
                minimumRsVersion            = "4.0.1",
                peripheralNamePattern      = Pair("^MCD[0-9]{2}.*",                         null),
                productIds                 = listOf(0x1008),
                productNamePattern         = Pair("^mC-Connect Drawer.*",                   null),
                supportEthernet            = true,
                supportQRCode              = true,
                supportStarConfig   = true,
                supportTemplatePrint       = true,
                firmwareUpdateCapability   = FirmwareUpdateCapability(isSupported = true, canUpdateRuntime = true, canUpdateBootloader = false),
            ),
            StarPrinterModel.CD5 to EmulationSpec(
                emulation                  = StarPrinterEmulation.StarCD5,
                starXpandCommandParserModelName                      = "CD5",
                firmwareNamePattern            = Pair("",                                       null),
                productIds                 = listOf(0x1011, 0x1012, 0x1013, 0x1014, 0x1015, 0x1016, 0x1017, 0x1018),
                isNeedToCheckProductId       = true,
                productNamePattern         = Pair("^Star Micronics USB Device.*",           null),
            ),
        )

        /**
         * Product names that are never used to identify a printer.
         */
        private val excludedNames: List<String> = listOf(
            "Star TSP143",
            "Star TSP113",
            "Star TSP143GT",
            "Star TSP113GT",
        )
    }
}
