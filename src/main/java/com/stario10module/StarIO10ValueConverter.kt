/*
 * Converts values between the React Native bridge and StarIO10 library types. String names map to
 * library enums through private lookup tables: forward conversion reads a table by key, and
 * reverse conversion scans its entries for a matching value. Builder functions assemble command
 * parameter objects from primitive arguments, resolving enum names as they go. Spool job status,
 * maps, arrays and arbitrary objects are flattened into WritableMap and WritableArray. Image and
 * sound sources are resolved by trying a network fetch, then a bundled resource, then Base64, and
 * the first non-null result is used.
 */
package com.stario10module

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.starmicronics.stario10.DrawerOpenedMethod
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.StarSpoolJobStatus
import com.starmicronics.stario10.SpoolJobState
import com.starmicronics.stario10.SpoolJobReceivedInterface
import com.starmicronics.stario10.StarConfigurationSetResult
import com.starmicronics.stario10.starxpandcommand.MagnificationParameter
import com.starmicronics.stario10.starxpandcommand.PageModeBuilder
import com.starmicronics.stario10.starxpandcommand.display.Contrast
import com.starmicronics.stario10.starxpandcommand.display.CursorState
import com.starmicronics.stario10.starxpandcommand.melodyspeaker.DriveOneTimeSoundParameter
import com.starmicronics.stario10.starxpandcommand.melodyspeaker.DriveRegisteredSoundParameter
import com.starmicronics.stario10.starxpandcommand.melodyspeaker.SoundStorageArea
import com.starmicronics.stario10.starxpandcommand.presenter.ModeParameter
import com.starmicronics.stario10.starxpandcommand.printer.*
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.InputStream
import java.lang.Thread.sleep
import java.util.*
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * Holds no instance state; every converter lives in the companion object and is called through the
 * class name.
 */
class StarIO10ValueConverter {
    companion object {

        /**
         * Serves both directions of interface conversion. toInterfaceType reads it by key and
         * toString(InterfaceType) scans it for the value, so one entry added here enables both.
         */
        private val interfaceTypeMap = mapOf(
            "Unknown" to InterfaceType.Unknown,
            "Bluetooth" to InterfaceType.Bluetooth,
            "BluetoothLE" to InterfaceType.BluetoothLE,
            "Lan" to InterfaceType.Lan,
            "Usb" to InterfaceType.Usb
        )

        /**
         * Lookup is case-sensitive: "Lan" returns InterfaceType.Lan, while "lan" throws
         * StarIO10ArgumentException with the input quoted in the message.
         */
        fun toInterfaceType(value: String): InterfaceType {
            return interfaceTypeMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Linear scan where the first key whose value equals the input wins. A value missing from
         * the table throws, unlike the model and emulation overloads, which return "Unknown".
         */
        fun toString(value: InterfaceType): String {
            var result: String? = null

            for (item in interfaceTypeMap) {
                if (item.value == value) {
                    result = item.key
                    break
                }
            }
            return result ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Only read in the reverse direction; no function here turns a string into a
         * StarPrinterModel.
         */
        private val printerModelMap = mapOf(
            "Unknown" to StarPrinterModel.Unknown,
            "TSP650II" to StarPrinterModel.TSP650II,
            "TSP700II" to StarPrinterModel.TSP700II,
            "TSP800II" to StarPrinterModel.TSP800II,
            "TSP100LAN" to StarPrinterModel.TSP100LAN,
            "TSP100IIU_Plus" to StarPrinterModel.TSP100IIU_Plus,
            "TSP100ECO" to StarPrinterModel.TSP100ECO,
            "TSP100IIIW" to StarPrinterModel.TSP100IIIW,
            "TSP100IIILAN" to StarPrinterModel.TSP100IIILAN,
            "TSP100IIIBI" to StarPrinterModel.TSP100IIIBI,
            "TSP100IIIU" to StarPrinterModel.TSP100IIIU,
            "TSP100IV_SK" to StarPrinterModel.TSP100IV_SK,
            "TSP100IV" to StarPrinterModel.TSP100IV,
            "mPOP" to StarPrinterModel.mPOP,
            "mC_Print2" to StarPrinterModel.mC_Print2,
            "mC_Print3" to StarPrinterModel.mC_Print3,
            "mC_Label2" to StarPrinterModel.mC_Label2,
            "mC_Label3" to StarPrinterModel.mC_Label3,
            "SM_S210i" to StarPrinterModel.SM_S210i,
            "SM_S230i" to StarPrinterModel.SM_S230i,
            "SM_T300" to StarPrinterModel.SM_T300,
            "SM_T300i" to StarPrinterModel.SM_T300i,
            "SM_T400i" to StarPrinterModel.SM_T400i,
            "SM_L200" to StarPrinterModel.SM_L200,
            "SM_L300" to StarPrinterModel.SM_L300,
            "BSC10" to StarPrinterModel.BSC10,
            "BSC10II" to StarPrinterModel.BSC10II,
            "TSP043" to StarPrinterModel.TSP043,
            "SP700" to StarPrinterModel.SP700,
            "TUP500" to StarPrinterModel.TUP500,
            "SK1_2xx" to StarPrinterModel.SK1_2xx,
            "SK1_3xx" to StarPrinterModel.SK1_3xx,
            "mC_Connect_Drawer" to StarPrinterModel.mC_Connect_Drawer,
            "CD5" to StarPrinterModel.CD5,
        )

        /**
         * A model missing from the table returns the same "Unknown" string as
         * StarPrinterModel.Unknown, so JavaScript cannot tell the two cases apart.
         */
        fun toString(value: StarPrinterModel): String {
            var result = "Unknown"

            for (item in printerModelMap) {
                if (item.value == value) {
                    result = item.key
                    break
                }
            }

            return result
        }

        /**
         * Reverse-only table, built the same way as the model table.
         */
        private val printerEmulationMap = mapOf(
            "Unknown" to StarPrinterEmulation.Unknown,
            "StarLine" to StarPrinterEmulation.StarLine,
            "StarDot" to StarPrinterEmulation.StarDot,
            "StarGraphic" to StarPrinterEmulation.StarGraphic,
            "StarPRNT" to StarPrinterEmulation.StarPRNT,
            "StarCD5" to StarPrinterEmulation.StarCD5,
            "EscPos" to StarPrinterEmulation.EscPos,
            "EscPosMobile" to StarPrinterEmulation.EscPosMobile,
        )

        /**
         * An unmatched emulation keeps the initial "Unknown" instead of throwing.
         */
        fun toString(value: StarPrinterEmulation): String {
            var result = "Unknown"

            for (item in printerEmulationMap) {
                if (item.value == value) {
                    result = item.key
                    break
                }
            }
            return result
        }

        /**
         * Also reached from toWritableMap(Map) when a map value is a DrawerOpenedMethod.
         */
        private val drawerOpenedMethodMap = mapOf(
            "ByHand" to DrawerOpenedMethod.ByHand,
            "ByCommand" to DrawerOpenedMethod.ByCommand
        )

        /**
         * Accepts null. A null input, or a value not in the table, returns null instead of
         * throwing.
         */
        fun toString(value: DrawerOpenedMethod?): String? {
            var result: String? = null

            for (item in drawerOpenedMethodMap) {
                if (item.value == value) {
                    result = item.key
                    break
                }
            }
            return result
        }

        /**
         * Reverse-only table for the outcome of a configuration set operation.
         */
        private val starConfigurationSetResultMap = mapOf(
            "Applied" to StarConfigurationSetResult.Applied,
            "Accepted" to StarConfigurationSetResult.Accepted
        )

        /**
         * Same null-tolerant scan as the drawer overload: null in gives null out.
         */
        fun toString(value: StarConfigurationSetResult?): String? {
            var result: String? = null

            for (item in starConfigurationSetResultMap) {
                if (item.value == value) {
                    result = item.key
                    break
                }
            }
            return result
        }

        /**
         * Builds the intermediate Kotlin map first, so a single status and a status list share the
         * same field layout.
         */
        fun toWritableMap(status: StarSpoolJobStatus): WritableMap {
            return toWritableMap(toMap(status))
        }

        /**
         * Each element is type-checked. One element that is not a StarSpoolJobStatus aborts the
         * whole conversion, and the exception message contains the entire list. An empty list
         * produces an empty WritableArray. The maps go into an Array so that
         * toWritableArray(Array) handles them through its Map branch.
         */
        fun toWritableArray(statusList: List<Any?>): WritableArray {
            val array: Array<Any?> = arrayOfNulls(statusList.size)

            for (i in statusList.indices) {
                val status = statusList[i]

                if (status is StarSpoolJobStatus) {
                    array[i] = toMap(status)
                } else {
                    throw StarIO10ArgumentException("Undefined parameter '$statusList'")
                }
            }

            return toWritableArray(array)
        }

        /**
         * Flattens the nested jobSettings into prefixed top-level keys, so JavaScript receives a
         * single level. Enum fields go through the private toString overloads, which throw for
         * unlisted values. Each value is written later by toWritableMap(Map) only if its runtime
         * type matches one of that function's branches; any other type is dropped without error.
         */
        private fun toMap(status: StarSpoolJobStatus): Map<String, Any> {
            return mapOf<String, Any>(
                "jobId" to status.jobId,
                "jobState" to toString(status.jobState),
                "elapsedTime" to status.elapsedTime,
                "jobReceivedInterface" to toString(status.jobReceivedInterface),
                "appInfo" to status.appInfo,
                "hostModel" to status.hostModel,
                "hostOS" to status.hostOS,
                "hostIpAddress" to status.hostIpAddress,
                "jobSettingsIsRetryEnabled" to status.jobSettings.isRetryEnabled,
                "jobSettingsTimeout" to status.jobSettings.timeout,
                "jobSettingsNote" to status.jobSettings.note
            )
        }

        /**
         * Private overload, chosen by the argument's static type. It throws for a state that is
         * not in spoolJobStateMap.
         */
        private fun toString(value: SpoolJobState): String {
            var result: String? = null

            for (item in spoolJobStateMap) {
                if (item.value == value) {
                    result = item.key
                    break
                }
            }
            return result ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Declared after the function that reads it. This works because the function only runs
         * after the companion object has finished initialising.
         */
        private val spoolJobStateMap = mapOf(
            "Unknown" to SpoolJobState.Unknown,
            "Accepted" to SpoolJobState.Accepted,
            "PrintFailedByTimeoutBeforePrinting" to SpoolJobState.PrintFailedByTimeoutBeforePrinting,
            "Printing" to SpoolJobState.Printing,
            "WaitingPaperTaken" to SpoolJobState.WaitingPaperTaken,
            "WaitingPrinterReady" to SpoolJobState.WaitingPrinterReady,
            "PrintSucceeded" to SpoolJobState.PrintSucceeded,
            "PrintFailedByPrinterError" to SpoolJobState.PrintFailedByPrinterError,
            "PrintFailedByTimeout" to SpoolJobState.PrintFailedByTimeout,
            "PrintFailedByPowerOff" to SpoolJobState.PrintFailedByPowerOff
        )

        /**
         * Same throwing reverse scan as the job-state overload, over the received-interface table.
         */
        private fun toString(value: SpoolJobReceivedInterface): String {
            var result: String? = null

            for (item in spoolJobReceivedInterfaceMap) {
                if (item.value == value) {
                    result = item.key
                    break
                }
            }
            return result ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Names the interface through which the spooler received a job. It is only used inside
         * toMap.
         */
        private val spoolJobReceivedInterfaceMap = mapOf(
            "Unknown" to SpoolJobReceivedInterface.Unknown,
            "UsbPrinterClass" to SpoolJobReceivedInterface.UsbPrinterClass,
            "UsbAOA" to SpoolJobReceivedInterface.UsbAOA,
            "UsbiAP" to SpoolJobReceivedInterface.UsbiAP,
            "Bluetooth" to SpoolJobReceivedInterface.Bluetooth,
            "Lan" to SpoolJobReceivedInterface.Lan,
            "CloudPRNT" to SpoolJobReceivedInterface.CloudPRNT,
            "WebPRNT" to SpoolJobReceivedInterface.WebPRNT,
            "SMCS" to SpoolJobReceivedInterface.SMCS
        )

        /**
         * Bezel and presenter each have their own LedType enum with the same constant names, so
         * each gets a separate table with fully qualified types.
         */
        private val bezelLedTypeMap = mapOf(
            "Holding" to com.starmicronics.stario10.starxpandcommand.bezel.LedType.Holding,
            "Error" to com.starmicronics.stario10.starxpandcommand.bezel.LedType.Error,
            "Idle" to com.starmicronics.stario10.starxpandcommand.bezel.LedType.Idle
        )

        /**
         * Unknown names throw; "holding" in lowercase is not accepted.
         */
        fun toBezelLedType(value: String): com.starmicronics.stario10.starxpandcommand.bezel.LedType {
            return bezelLedTypeMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Presenter counterpart of bezelLedTypeMap, with identical keys.
         */
        private val presenterLedTypeMap = mapOf(
            "Holding" to com.starmicronics.stario10.starxpandcommand.presenter.LedType.Holding,
            "Error" to com.starmicronics.stario10.starxpandcommand.presenter.LedType.Error,
            "Idle" to com.starmicronics.stario10.starxpandcommand.presenter.LedType.Idle
        )

        /**
         * Returns the presenter enum, so its result cannot be passed where a bezel LedType is
         * expected.
         */
        fun toPresenterLedType(value: String): com.starmicronics.stario10.starxpandcommand.presenter.LedType {
            return presenterLedTypeMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Keys are the four page-mode print direction names, matched exactly.
         */
        private val printerPageModePrintDirectionMap = mapOf(
            "BottomToTop" to PageModePrintDirection.BottomToTop,
            "LeftToRight" to PageModePrintDirection.LeftToRight,
            "RightToLeft" to PageModePrintDirection.RightToLeft,
            "TopToBottom" to PageModePrintDirection.TopToBottom
        )

        fun toPrinterPageModePrintDirection(value: String): PageModePrintDirection {
            return printerPageModePrintDirectionMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Two positions only; any other string throws in toPrinterBlackMarkPosition.
         */
        private val printerBlackMarkPositionMap = mapOf(
            "Front" to BlackMarkPosition.Front,
            "Back" to BlackMarkPosition.Back
        )

        /**
         * Called by toPrinterBlackMarkParameter, so a bad position name surfaces from there.
         */
        fun toPrinterBlackMarkPosition(value: String): BlackMarkPosition {
            return printerBlackMarkPositionMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Five cut names; "FullDirect" and "PartialDirect" are separate keys, not modifiers of
         * "Full" and "Partial".
         */
        private val cutTypeMap = mapOf(
            "Full" to CutType.Full,
            "Partial" to CutType.Partial,
            "FullDirect" to CutType.FullDirect,
            "PartialDirect" to CutType.PartialDirect,
            "TearOff" to CutType.TearOff
        )

        /**
         * Unknown cut names throw StarIO10ArgumentException rather than defaulting to a cut.
         */
        fun toPrinterCutType(value: String): CutType {
            return cutTypeMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        private val alignmentMap = mapOf(
            "Left" to Alignment.Left,
            "Center" to Alignment.Center,
            "Right" to Alignment.Right
        )

        /**
         * Exact-case lookup of "Left", "Center" or "Right".
         */
        fun toPrinterAlignment(value: String): Alignment {
            return alignmentMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * The printer and the display use distinct CharacterEncodingType enums. This table feeds
         * the printer one, and displayCharacterEncodingTypeMap feeds the display one.
         */
        private val printerCharacterEncodingTypeMap = mapOf(
            "Japanese" to com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType.Japanese,
            "SimplifiedChinese" to com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType.SimplifiedChinese,
            "TraditionalChinese" to com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType.TraditionalChinese,
            "Korean" to com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType.Korean,
            "CodePage" to com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType.CodePage
        )

        fun toPrinterCharacterEncodingType(value: String): com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType {
            return printerCharacterEncodingTypeMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Same names as the encoding table except "CodePage", so "CodePage" is valid for encoding
         * but throws here.
         */
        private val cjkCharacterTypeMap = mapOf(
            "Japanese" to CjkCharacterType.Japanese,
            "SimplifiedChinese" to CjkCharacterType.SimplifiedChinese,
            "TraditionalChinese" to CjkCharacterType.TraditionalChinese,
            "Korean" to CjkCharacterType.Korean
        )

        fun toPrinterCjkCharacterType(value: String): CjkCharacterType {
            return cjkCharacterTypeMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Only fonts "A" and "B" are accepted.
         */
        private val fontTypeMap = mapOf(
            "A" to FontType.A,
            "B" to FontType.B
        )

        fun toPrinterFontType(value: String): FontType {
            return fontTypeMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Keys must match exactly, including suffixed names such as "Denmark2" and "Spain2" and
         * the casing of "Usa" next to "UK".
         */
        private val internationalCharacterTypeMap = mapOf(
            "Denmark" to InternationalCharacterType.Denmark,
            "Denmark2" to InternationalCharacterType.Denmark2,
            "France" to InternationalCharacterType.France,
            "Germany" to InternationalCharacterType.Germany,
            "Ireland" to InternationalCharacterType.Ireland,
            "Italy" to InternationalCharacterType.Italy,
            "Japan" to InternationalCharacterType.Japan,
            "Korea" to InternationalCharacterType.Korea,
            "LatinAmerica" to InternationalCharacterType.LatinAmerica,
            "Legal" to InternationalCharacterType.Legal,
            "Norway" to InternationalCharacterType.Norway,
            "Spain" to InternationalCharacterType.Spain,
            "Spain2" to InternationalCharacterType.Spain2,
            "Sweden" to InternationalCharacterType.Sweden,
            "UK" to InternationalCharacterType.UK,
            "Usa" to InternationalCharacterType.Usa,
            "Slovenia" to InternationalCharacterType.Slovenia,
            "Croatia" to InternationalCharacterType.Croatia,
            "China" to InternationalCharacterType.China,
            "Vietnam" to InternationalCharacterType.Vietnam,
            "Arabic" to InternationalCharacterType.Arabic,
            "India" to InternationalCharacterType.India
        )

        /**
         * Returns the printer-package InternationalCharacterType; the display has its own table
         * below.
         */
        fun toPrinterInternationalType(value: String): InternationalCharacterType {
            return internationalCharacterTypeMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Eleven symbology names; "Jan13" and "Ean13" are separate keys.
         */
        private val barcodeSymbologyTypeMap = mapOf(
            "Code128" to BarcodeSymbology.Code128,
            "Code39" to BarcodeSymbology.Code39,
            "Code93" to BarcodeSymbology.Code93,
            "Ean13" to BarcodeSymbology.Ean13,
            "Ean8" to BarcodeSymbology.Ean8,
            "UpcA" to BarcodeSymbology.UpcA,
            "UpcE" to BarcodeSymbology.UpcE,
            "Itf" to BarcodeSymbology.Itf,
            "Jan13" to BarcodeSymbology.Jan13,
            "Jan8" to BarcodeSymbology.Jan8,
            "NW7" to BarcodeSymbology.NW7
        )

        /**
         * Used by toPrinterBarcodeParameter, so an unknown symbology throws before any other
         * barcode option is applied.
         */
        fun toPrinterBarcodeSymbology(value: String): BarcodeSymbology {
            return barcodeSymbologyTypeMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Three ratio levels written as "LevelMinus1", "Level0" and "LevelPlus1"; numeric strings
         * such as "-1" throw.
         */
        private val barcodeBarRatioLevelTypeMap = mapOf(
            "Level0" to BarcodeBarRatioLevel.Level0,
            "LevelMinus1" to BarcodeBarRatioLevel.LevelMinus1,
            "LevelPlus1" to BarcodeBarRatioLevel.LevelPlus1
        )

        fun toPrinterBarcodeBarRatioLevel(value: String): BarcodeBarRatioLevel {
            return barcodeBarRatioLevelTypeMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Nine entries, "Ecc0" through "Ecc8".
         */
        private val printerPdf417LevelMap = mapOf(
            "Ecc0" to Pdf417Level.Ecc0,
            "Ecc1" to Pdf417Level.Ecc1,
            "Ecc2" to Pdf417Level.Ecc2,
            "Ecc3" to Pdf417Level.Ecc3,
            "Ecc4" to Pdf417Level.Ecc4,
            "Ecc5" to Pdf417Level.Ecc5,
            "Ecc6" to Pdf417Level.Ecc6,
            "Ecc7" to Pdf417Level.Ecc7,
            "Ecc8" to Pdf417Level.Ecc8
        )

        fun toPrinterPdf417Level(value: String): Pdf417Level {
            return printerPdf417LevelMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Single-letter keys "L", "M", "Q" and "H", case-sensitive.
         */
        private val printerQRCodeLevelMap = mapOf(
            "L" to QRCodeLevel.L,
            "M" to QRCodeLevel.M,
            "Q" to QRCodeLevel.Q,
            "H" to QRCodeLevel.H
        )

        fun toPrinterQRCodeLevel(value: String): QRCodeLevel {
            return printerQRCodeLevelMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Only "Model1" and "Model2" are accepted.
         */
        private val printerQRCodeModelMap = mapOf(
            "Model1" to QRCodeModel.Model1,
            "Model2" to QRCodeModel.Model2
        )

        fun toPrinterQRCodeModel(value: String): QRCodeModel {
            return printerQRCodeModelMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Read through toPrinterLineStyle; the ruled-line and rectangle builders take the
         * resulting enum, not the name.
         */
        private val printerLineStyleMap = mapOf(
            "Single" to LineStyle.Single,
            "Double" to LineStyle.Double
        )

        fun toPrinterLineStyle(value: String): LineStyle {
            return printerLineStyleMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Buzzer and drawer have separate Channel enums with the same four names, hence two
         * tables.
         */
        private val buzzerChannelMap = mapOf(
            "No1" to com.starmicronics.stario10.starxpandcommand.buzzer.Channel.No1,
            "No2" to com.starmicronics.stario10.starxpandcommand.buzzer.Channel.No2,
            "No3" to com.starmicronics.stario10.starxpandcommand.buzzer.Channel.No3,
            "No4" to com.starmicronics.stario10.starxpandcommand.buzzer.Channel.No4
        )

        fun toBuzzerChannel(value: String): com.starmicronics.stario10.starxpandcommand.buzzer.Channel {
            return buzzerChannelMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Drawer counterpart of buzzerChannelMap, with identical keys.
         */
        private val drawerChannelMap = mapOf(
            "No1" to com.starmicronics.stario10.starxpandcommand.drawer.Channel.No1,
            "No2" to com.starmicronics.stario10.starxpandcommand.drawer.Channel.No2,
            "No3" to com.starmicronics.stario10.starxpandcommand.drawer.Channel.No3,
            "No4" to com.starmicronics.stario10.starxpandcommand.drawer.Channel.No4
        )

        fun toDrawerChannel(value: String): com.starmicronics.stario10.starxpandcommand.drawer.Channel {
            return drawerChannelMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Two storage areas for registered melody speaker sounds.
         */
        private val melodySpeakerSoundStorageAreaMap = mapOf(
            "Area1" to SoundStorageArea.Area1,
            "Area2" to SoundStorageArea.Area2
        )

        fun toMelodySpeakerSoundStorageArea(value: String): SoundStorageArea {
            return melodySpeakerSoundStorageAreaMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Seven contrast steps from "Minus3" to "Plus3", with "Default" in the middle rather than
         * "0".
         */
        private val displayContrastMap = mapOf(
            "Plus3" to Contrast.Plus3,
            "Plus2" to Contrast.Plus2,
            "Plus1" to Contrast.Plus1,
            "Default" to Contrast.Default,
            "Minus1" to Contrast.Minus1,
            "Minus2" to Contrast.Minus2,
            "Minus3" to Contrast.Minus3
        )

        fun toDisplayContrast(value: String): Contrast {
            return displayContrastMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Three cursor states for the display.
         */
        private val displayCursorStateMap = mapOf(
            "On" to CursorState.On,
            "Blink" to CursorState.Blink,
            "Off" to CursorState.Off
        )

        fun toDisplayCursorState(value: String): CursorState {
            return displayCursorStateMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * A narrower set than the printer table: "China", for example, is accepted for the printer
         * but throws here.
         */
        private val displayInternationalCharacterTypeMap = mapOf(
            "Usa" to com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType.Usa,
            "France" to com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType.France,
            "Germany" to com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType.Germany,
            "UK" to com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType.UK,
            "Denmark" to com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType.Denmark,
            "Sweden" to com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType.Sweden,
            "Italy" to com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType.Italy,
            "Spain" to com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType.Spain,
            "Japan" to com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType.Japan,
            "Norway" to com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType.Norway,
            "Denmark2" to com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType.Denmark2,
            "Spain2" to com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType.Spain2,
            "LatinAmerica" to com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType.LatinAmerica,
            "Korea" to com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType.Korea
        )

        fun toDisplayInternationalCharacterType(value: String): com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType {
            return displayInternationalCharacterTypeMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Same five keys as the printer encoding table, but the values are display-package enums.
         */
        private val displayCharacterEncodingTypeMap = mapOf(
            "Japanese" to com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType.Japanese,
            "SimplifiedChinese" to com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType.SimplifiedChinese,
            "TraditionalChinese" to com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType.TraditionalChinese,
            "Korean" to com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType.Korean,
            "CodePage" to com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType.CodePage
        )

        fun toDisplayCharacterEncodingType(value: String): com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType {
            return displayCharacterEncodingTypeMap[value]
                ?: throw StarIO10ArgumentException("Undefined parameter '$value'")
        }

        /**
         * Each option is applied through a setter on a default-constructed parameter. No range
         * check happens here, so holdTime reaches the library as given.
         */
        fun toPresenterModeParameter(
            loop: Boolean,
            hold: Boolean,
            retract: Boolean,
            holdTime: Int
        ): ModeParameter {
            val parameter = ModeParameter()
            parameter.setLoop(loop)
            parameter.setHold(hold)
            parameter.setRetract(retract)
            parameter.setHoldTime(holdTime)

            return parameter
        }

        /**
         * The LED type is the only constructor argument and is resolved first, so an unknown type
         * throws before either timing is set.
         */
        fun toBezelLedAutomaticBlinkParameter(
            type: String,
            onTime: Int,
            offTime: Int
        ): com.starmicronics.stario10.starxpandcommand.bezel.LedAutomaticBlinkParameter {
            val parameter =
                com.starmicronics.stario10.starxpandcommand.bezel.LedAutomaticBlinkParameter(
                    toBezelLedType(type)
                )
            parameter.setOnTime(onTime)
            parameter.setOffTime(offTime)

            return parameter
        }

        /**
         * Same construction as the bezel builder, using the presenter LedType table.
         */
        fun toPresenterLedAutomaticBlinkParameter(
            type: String,
            onTime: Int,
            offTime: Int
        ): com.starmicronics.stario10.starxpandcommand.presenter.LedAutomaticBlinkParameter {
            val parameter =
                com.starmicronics.stario10.starxpandcommand.presenter.LedAutomaticBlinkParameter(
                    toPresenterLedType(type)
                )
            parameter.setOnTime(onTime)
            parameter.setOffTime(offTime)

            return parameter
        }

        /**
         * The position name is resolved after enable is set. If it is unknown, the exception
         * discards the partly built parameter.
         */
        fun toPrinterBlackMarkParameter(enable: Boolean, position: String): BlackMarkParameter {
            val parameter = BlackMarkParameter()
            parameter.setEnable(enable)
            parameter.setPosition(toPrinterBlackMarkPosition(position))

            return parameter
        }

        /**
         * Only the enable flag is carried over.
         */
        fun toPrinterLabelParameter(enable: Boolean): LabelParameter {
            val parameter = LabelParameter()
            parameter.setEnable(enable)

            return parameter
        }

        /**
         * Width and height go to the constructor, while x and y are applied afterwards through
         * setters.
         */
        fun toPrinterPageModeAreaParameter(
            x: Double,
            y: Double,
            width: Double,
            height: Double
        ): PageModeAreaParameter {
            val parameter = PageModeAreaParameter(width, height)
            parameter.setX(x)
            parameter.setY(y)

            return parameter
        }

        /**
         * Enable is passed straight to the constructor.
         */
        fun toPrinterHoldPrintParameter(enable: Boolean): HoldPrintParameter {
            return HoldPrintParameter(enable)
        }

        /**
         * Width and height go to the library unchanged; no bounds are checked here.
         */
        fun toMagnificationParameter(width: Int, height: Int): MagnificationParameter {
            return MagnificationParameter(width, height)
        }

        /**
         * The key code string is forwarded as is.
         */
        fun toPrinterLogoParameter(keyCode: String): LogoParameter {
            return LogoParameter(keyCode)
        }

        /**
         * The symbology and bar ratio names are resolved through their tables, and either unknown
         * name throws StarIO10ArgumentException. Example: ("12345", "Code39", true, 2, "Level0",
         * 10.0) builds a Code39 parameter with HRI on, 2-dot bars and height 10.0.
         */
        fun toPrinterBarcodeParameter(
            content: String,
            symbology: String,
            printHri: Boolean,
            barDots: Int,
            barRatioLevel: String,
            height: Double
        ): BarcodeParameter {
            val parameter = BarcodeParameter(content, toPrinterBarcodeSymbology(symbology))
            parameter.setPrintHri(printHri)
            parameter.setBarDots(barDots)
            parameter.setBarRatioLevel(toPrinterBarcodeBarRatioLevel(barRatioLevel))
            parameter.setHeight(height)

            return parameter
        }

        /**
         * Only the error-correction level is a name lookup; column, line, module and aspect are
         * passed through unchecked.
         */
        fun toPrinterPdf417Parameter(
            content: String,
            column: Int,
            line: Int,
            module: Int,
            aspect: Int,
            level: String
        ): Pdf417Parameter {
            val parameter = Pdf417Parameter(content)
            parameter.setColumn(column)
            parameter.setLine(line)
            parameter.setModule(module)
            parameter.setAspect(aspect)
            parameter.setLevel(toPrinterPdf417Level(level))

            return parameter
        }

        /**
         * Model and level are both looked up by name, and either unknown value throws before
         * cellSize is set.
         */
        fun toPrinterQRCodeParameter(
            content: String,
            model: String,
            level: String,
            cellSize: Int
        ): QRCodeParameter {
            val parameter = QRCodeParameter(content)
            parameter.setModel(toPrinterQRCodeModel(model))
            parameter.setLevel(toPrinterQRCodeLevel(level))
            parameter.setCellSize(cellSize)

            return parameter
        }

        /**
         * Blocks the calling thread until sourceToBitmap yields a bitmap or throws "Invalid
         * source.".
         */
        fun toPrinterImageParameter(
            source: String,
            width: Int,
            effectDiffusion: Boolean,
            threshold: Int,
            context: Context
        ): ImageParameter {
            val bitmap = sourceToBitmap(source, context)

            val parameter = ImageParameter(bitmap, width)
            parameter.setEffectDiffusion(effectDiffusion)
            parameter.setThreshold(threshold)

            return parameter
        }

        /**
         * Resolves its source the same way as toPrinterImageParameter. x and y are Doubles while
         * width is an Int, matching the constructor used here.
         */
        fun toPrinterPageModeImageParameter(
            source: String,
            x: Double,
            y: Double,
            width: Int,
            effectDiffusion: Boolean,
            threshold: Int,
            context: Context
        ): PageModeImageParameter {
            val bitmap = sourceToBitmap(source, context)

            val parameter = PageModeImageParameter(bitmap, x, y, width)
            parameter.setEffectDiffusion(effectDiffusion)
            parameter.setThreshold(threshold)

            return parameter
        }

        /**
         * Takes an already resolved LineStyle rather than its name; callers convert it with
         * toPrinterLineStyle first.
         */
        fun toPrinterPageModeRuledLineParameter(
            xStart: Double,
            yStart: Double,
            xEnd: Double,
            yEnd: Double,
            thickness: Double,
            lineStyle: LineStyle
        ): PageModeRuledLineParameter {
            val parameter = PageModeRuledLineParameter(xStart, yStart, xEnd, yEnd)
            parameter.setThickness(thickness)
            parameter.setLineStyle(lineStyle)

            return parameter
        }

        /**
         * The radius argument is forwarded to setCornerRadius whether roundCorner is true or
         * false.
         */
        fun toPrinterPageModeRectangleParameter(
            x: Double,
            y: Double,
            width: Double,
            height: Double,
            thickness: Double,
            roundCorner: Boolean,
            cornerRaduis: Double,
            lineStyle: LineStyle
        ): PageModeRectangleParameter {
            val parameter = PageModeRectangleParameter(x, y, width, height)
            parameter.setThickness(thickness)
            parameter.setRoundCorner(roundCorner)
            parameter.setCornerRadius(cornerRaduis)
            parameter.setLineStyle(lineStyle)

            return parameter
        }

        /**
         * Width goes to the constructor, and x, thickness and line style follow through setters.
         */
        fun toPrinterRuledLineParameter(
            width: Double,
            x: Double,
            thickness: Double,
            lineStyle: LineStyle
        ): RuledLineParameter {
            val parameter = RuledLineParameter(width)
            parameter.setX(x)
            parameter.setThickness(thickness)
            parameter.setLineStyle(lineStyle)

            return parameter
        }

        /**
         * The channel name is looked up first. repeat, onTime and offTime are then set without
         * range checks.
         */
        fun toBuzzerDriveParameter(
            channel: String,
            repeat: Int,
            onTime: Int,
            offTime: Int
        ): com.starmicronics.stario10.starxpandcommand.buzzer.DriveParameter {
            val parameter = com.starmicronics.stario10.starxpandcommand.buzzer.DriveParameter()
            parameter.setChannel(toBuzzerChannel(channel))
            parameter.setRepeat(repeat)
            parameter.setOnTime(onTime)
            parameter.setOffTime(offTime)

            return parameter
        }

        /**
         * An unknown channel name throws before onTime is applied.
         */
        fun toDrawerOpenParameter(
            channel: String,
            onTime: Int
        ): com.starmicronics.stario10.starxpandcommand.drawer.OpenParameter {
            val parameter = com.starmicronics.stario10.starxpandcommand.drawer.OpenParameter()
            parameter.setChannel(toDrawerChannel(channel))
            parameter.setOnTime(onTime)

            return parameter
        }

        /**
         * The display image has no width argument: the constructor receives only the bitmap, and
         * effectDiffusion and threshold are set afterwards.
         */
        fun toDisplayImageParameter(
            source: String,
            effectDiffusion: Boolean,
            threshold: Int,
            context: Context
        ): com.starmicronics.stario10.starxpandcommand.display.ImageParameter {
            val bitmap = sourceToBitmap(source, context)

            val parameter = com.starmicronics.stario10.starxpandcommand.display.ImageParameter(
                bitmap
            )
            parameter.setEffectDiffusion(effectDiffusion)
            parameter.setThreshold(threshold)

            return parameter
        }

        /**
         * Integer coordinates passed straight to the constructor.
         */
        fun toDisplayPositionParameter(
            x: Int,
            y: Int
        ): com.starmicronics.stario10.starxpandcommand.display.PositionParameter {
            return com.starmicronics.stario10.starxpandcommand.display.PositionParameter(x, y)
        }

        /**
         * The storage area name is resolved for the constructor together with the sound number;
         * volume is set afterwards.
         */
        fun toMelodySpeakerDriveRegisteredSoundParameter(
            area: String,
            number: Int,
            volume: Int
        ): DriveRegisteredSoundParameter {
            val parameter = DriveRegisteredSoundParameter(
                toMelodySpeakerSoundStorageArea(area),
                number
            )
            parameter.setVolume(volume)

            return parameter
        }

        /**
         * The sound bytes come from sourceToBytes, which tries HTTP, then a raw resource, then
         * Base64, and may block on the download.
         */
        fun toMelodySpeakerDriveOneTimeSoundParameter(
            source: String,
            volume: Int,
            context: Context
        ): DriveOneTimeSoundParameter {
            val soundBytes = sourceToBytes(source, context)

            val parameter = DriveOneTimeSoundParameter(soundBytes)
            parameter.setVolume(volume)

            return parameter
        }

        /**
         * The cast to ArrayList<T> is unchecked. The elements keep whatever types toArrayList
         * produced, so a wrong T only fails when an element is used. toList returns a new
         * read-only list.
         */
        fun <T> toList(value: ReadableArray): List<T> {
            val arrayList = value.toArrayList() as ArrayList<T>

            return arrayList.toList()
        }

        /**
         * Dispatches each entry on its runtime type. The null check must come first because the
         * array branch calls javaClass on the value. Nested maps and arrays recurse. A value that
         * matches no branch, such as a Long or a List, is skipped without error.
         */
        fun toWritableMap(map: Map<String, Any?>): WritableMap {
            val writableMap = Arguments.createMap()

            val iterator: Iterator<*> = map.entries.iterator()
            while (iterator.hasNext()) {
                // The entry is read as Map.Entry<*, *>, and the next line assumes every key is a
                // String.
                val pair = iterator.next() as Map.Entry<*, *>
                val key = pair.key as String
                val value = pair.value
                when {
                    value == null -> {
                        writableMap.putNull(key)
                    }

                    value is Boolean -> {
                        writableMap.putBoolean(key, (value as Boolean?)!!)
                    }

                    value is Double -> {
                        writableMap.putDouble(key, (value as Double?)!!)
                    }

                    value is Int -> {
                        writableMap.putInt(key, (value as Int?)!!)
                    }

                    value is String -> {
                        writableMap.putString(key, value as String?)
                    }

                    value is Map<*, *> -> {
                        writableMap.putMap(key, this.toWritableMap(value as Map<String, Any?>))
                    }

                    // Object arrays only: the cast to Array<Any?> fails with ClassCastException
                    // for a primitive array such as IntArray.
                    value.javaClass.isArray -> {
                        writableMap.putArray(key, this.toWritableArray(value as Array<Any?>))
                    }

                    // DrawerOpenedMethod is written as its name; the other library enums arrive
                    // here already converted to strings by toMap.
                    value is DrawerOpenedMethod ->{
                        writableMap.putString(key, this.toString(value))
                    }
                }
            }

            return writableMap
        }

        /**
         * Uses the same type dispatch as toWritableMap(Map) but has no DrawerOpenedMethod branch,
         * so such a value inside an array is dropped.
         */
        fun toWritableArray(array: Array<Any?>): WritableArray {
            val writableArray = Arguments.createArray()

            for (i in array.indices) {
                val value = array[i]

                when {
                    value == null -> {
                        writableArray.pushNull()
                    }

                    value is Boolean -> {
                        writableArray.pushBoolean((value as Boolean?)!!)
                    }

                    value is Double -> {
                        writableArray.pushDouble((value as Double?)!!)
                    }

                    value is Int -> {
                        writableArray.pushInt((value as Int?)!!)
                    }

                    value is String -> {
                        writableArray.pushString(value as String?)
                    }

                    value is Map<*, *> -> {
                        writableArray.pushMap(this.toWritableMap(value as Map<String, Any?>))
                    }

                    value.javaClass.isArray -> {
                        writableArray.pushArray(this.toWritableArray(value as Array<Any?>))
                    }
                }
            }

            return writableArray
        }

        /**
         * Reflection-based conversion for any object. Every member property, private ones
         * included, is read and written under its property name. Nested objects are not recursed;
         * they become their toString text. A null obj gives an empty map. Arguments whose static
         * type is StarSpoolJobStatus or Map<String, Any?> go to the more specific overloads
         * instead.
         */
        fun toWritableMap(obj: Any?): WritableMap {
            val map = Arguments.createMap()

            if (obj == null) return map

            val kClass = obj::class
            for (prop in kClass.memberProperties) {
                // Lets getter.call read private properties; without it the reflective call throws
                // for non-public members.
                prop.isAccessible = true
                val name = prop.name
                // Invokes the getter with obj as receiver. A getter that throws aborts the whole
                // conversion.
                val value = prop.getter.call(obj)

                when (value) {
                    is String -> map.putString(name, value)
                    is Int -> map.putInt(name, value)
                    is Double -> map.putDouble(name, value)
                    is Float -> map.putDouble(name, value.toDouble())
                    is Boolean -> map.putBoolean(name, value)
                    is Long -> map.putDouble(name, value.toDouble()) // WritableMapにLongはない
                    // Without this branch a null would fall to else and be written as the text
                    // "null".
                    null -> map.putNull(name)
                    else -> map.putString(name, value.toString()) // fallback
                }
            }

            return map
        }


        /**
         * Tries sources in a fixed order: a Fresco fetch of the string as a URI, then a drawable
         * resource named after the string without its extension, then Base64 decoding. Each later
         * step runs only if the earlier ones returned null, and "Invalid source." is thrown when
         * all three do.
         */
        private fun sourceToBitmap(source: String, context: Context): Bitmap {
            return uriToBitmap(source, context) ?: resourceFileToBitmap(source, context)
            ?: base64ToBitmap(source) ?: throw StarIO10ArgumentException(
                "Invalid source."
            )
        }

        /**
         * Flag 0 is Base64.DEFAULT. Malformed input throws inside decode and is caught, so the
         * caller sees null. decodeByteArray also returns null for bytes that are not an image.
         */
        private fun base64ToBitmap(value: String): Bitmap? {
            var bitmap: Bitmap? = null

            try {
                val bytes = Base64.decode(value, 0)
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } catch (e: Exception) {
            }

            return bitmap
        }

        /**
         * Turns Fresco's asynchronous pipeline into a blocking call. The subscriber runs on a
         * dedicated single-thread executor and sets finish, while the calling thread polls it
         * every 10 ms. The result is whatever the success callback stored, or null after a
         * failure.
         */
        private fun uriToBitmap(uri: String, context: Context): Bitmap? {
            var result: Bitmap? = null
            val finish = AtomicBoolean(false)

            val imageRequest = ImageRequest.fromUri(uri)
            val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context)
            val executor = Executors.newSingleThreadExecutor()
            dataSource.subscribe(object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    // The pipeline's bitmap is released when the data source closes, so a copy
                    // keeps the result usable after close. A null config becomes ARGB_8888, and
                    // false makes the copy immutable.
                    result = bitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
                    // Set after result, so the polling thread sees the stored bitmap once it reads
                    // true; AtomicBoolean's set and get give that ordering.
                    finish.set(true)
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    // Failure leaves result null, which sends sourceToBitmap on to the resource
                    // lookup.
                    finish.set(true)
                }
            }, executor)

            while (!finish.get()) {
                sleep(10)
            }

            // Closed only after the wait, so the callback's copy has already completed. shutdown
            // lets the executor thread end.
            dataSource.close()
            executor.shutdown()

            return result
        }

        /**
         * Strips the extension and looks up a drawable of that name in the app package.
         * getIdentifier returns 0 when none exists, which yields null. Example: "receipt_logo.png"
         * looks up the drawable "receipt_logo".
         */
        private fun resourceFileToBitmap(fileName: String, context: Context): Bitmap? {
            var bitmap: Bitmap? = null

            val resources = context.resources
            val resourceId =
                resources.getIdentifier(getPrefix(fileName), "drawable", context.packageName)

            if (resourceId != 0) {
                bitmap = BitmapFactory.decodeResource(resources, resourceId)
            }

            return bitmap
        }

        /**
         * Same fallback chain as sourceToBitmap, but with an OkHttp download instead of the Fresco
         * fetch and raw resources instead of drawables.
         */
        private fun sourceToBytes(source: String, context: Context): ByteArray {
            return httpToBytes(source) ?: resourceFileToBytes(source, context) ?: base64ToBytes(
                source
            ) ?: throw StarIO10ArgumentException(
                "Invalid source."
            )
        }

        /**
         * Decodes with flag 0 (DEFAULT); a decoding exception is caught and yields null.
         */
        private fun base64ToBytes(uri: String): ByteArray? {
            var bytes: ByteArray? = null

            try {
                bytes = Base64.decode(uri, 0)
            } catch (e: Exception) {
            }

            return bytes
        }

        /**
         * Runs a synchronous OkHttp call on the calling thread. Any exception, including an
         * unparseable URL rejected by Request.Builder.url, is caught and yields null, so a non-URL
         * string moves on to the resource lookup. A response with an error status still returns
         * its body bytes when a body is present.
         */
        private fun httpToBytes(uri: String): ByteArray? {
            var bytes: ByteArray? = null

            try {
                val client = OkHttpClient()
                val request = Request.Builder().url(uri).build()
                val response = client.newCall(request).execute()
                // bytes() reads the whole body into memory, and the body is closed right after.
                response.body?.bytes()?.let { responseBytes ->
                    bytes = responseBytes
                    response.body?.close()
                }
            } catch (e: Exception) {
            }

            return bytes
        }

        /**
         * Same name handling as resourceFileToBitmap, but searching the raw resource type. The
         * stream is closed once its bytes have been read.
         */
        private fun resourceFileToBytes(fileName: String, context: Context): ByteArray? {
            var bytes: ByteArray? = null

            val resources = context.resources
            val resourceId =
                resources.getIdentifier(getPrefix(fileName), "raw", context.packageName)

            if (resourceId != 0) {
                resources.openRawResource(resourceId).let { stream ->
                    bytes = getBytesFromStream(stream)
                    stream.close()
                }
            }

            return bytes
        }

        /**
         * Reads in 1024-byte chunks until read returns 0 or less; -1 marks the end of the stream.
         * take(read) keeps only the bytes actually filled, so a final chunk of 300 bytes adds
         * exactly 300. Every byte is boxed in the list before toByteArray packs them again.
         */
        private fun getBytesFromStream(inputStream: InputStream): ByteArray {
            val result = mutableListOf<Byte>()

            while (true) {
                val buffer = ByteArray(1024)
                val read = inputStream.read(buffer)

                if (read <= 0) {
                    break
                }

                result.addAll(buffer.take(read))
            }

            return result.toByteArray()
        }

        /**
         * Cuts from the last dot, so "a.b.png" becomes "a.b"; a name without a dot is returned
         * unchanged.
         */
        private fun getPrefix(fileName: String): String {
            val index = fileName.lastIndexOf(".")

            return if (index != -1) {
                fileName.substring(0, index)
            } else fileName
        }
    }

}
