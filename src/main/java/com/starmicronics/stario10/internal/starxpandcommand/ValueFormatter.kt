/*
 * Turns command values into text: strings and bytes get escaped, numbers and booleans use their
 * Kotlin text form, and each enum constant is looked up in a fixed table of name strings. Every
 * function sits in the companion object and keeps no state, so calls can come in any order and
 * need no instance. Integer lists become bracketed, comma-separated text: formatList hands each
 * element to formatInt through joinWith. Each enum formatter builds its map again on every call
 * and force-unwraps the lookup with !!, so a constant missing from its table throws
 * NullPointerException instead of falling back to a default.
 */
package com.starmicronics.stario10.internal.starxpandcommand

import com.starmicronics.stario10.internal.util.StringUtils
import com.starmicronics.stario10.starxpandcommand.bezel.LedType as BezelLedType
import com.starmicronics.stario10.starxpandcommand.buzzer.Channel as BuzzerChannel
import com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType as DisplayCharacterEncodingType
import com.starmicronics.stario10.starxpandcommand.display.Contrast
import com.starmicronics.stario10.starxpandcommand.display.CursorState
import com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType as DisplayInternationalCharacterType
import com.starmicronics.stario10.starxpandcommand.drawer.Channel
import com.starmicronics.stario10.starxpandcommand.melodyspeaker.SoundStorageArea
import com.starmicronics.stario10.starxpandcommand.presenter.LedType
import com.starmicronics.stario10.starxpandcommand.printer.Alignment
import com.starmicronics.stario10.starxpandcommand.printer.AmbiguousCharacterWidthType
import com.starmicronics.stario10.starxpandcommand.printer.BarcodeBarRatioLevel
import com.starmicronics.stario10.starxpandcommand.printer.BarcodeSymbology
import com.starmicronics.stario10.starxpandcommand.printer.BaseMagnification
import com.starmicronics.stario10.starxpandcommand.printer.BlackMarkPosition
import com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType
import com.starmicronics.stario10.starxpandcommand.printer.CjkCharacterType
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.starmicronics.stario10.starxpandcommand.printer.FontType
import com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType
import com.starmicronics.stario10.starxpandcommand.printer.LineStyle
import com.starmicronics.stario10.starxpandcommand.printer.PageModePrintDirection
import com.starmicronics.stario10.starxpandcommand.printer.Pdf417Level
import com.starmicronics.stario10.starxpandcommand.printer.QRCodeLevel
import com.starmicronics.stario10.starxpandcommand.printer.QRCodeModel
import com.starmicronics.stario10.starxpandcommand.printer.TextAlignment
import com.starmicronics.stario10.starxpandcommand.printer.TextEllipsizeType
import com.starmicronics.stario10.starxpandcommand.printer.TextPrintType
import com.starmicronics.stario10.starxpandcommand.printer.TextWidthType

/**
 * The class has no instance members, so callers reach every formatter as ValueFormatter.formatX.
 */
internal class ValueFormatter {

    companion object {

        /**
         * Backslashes are doubled first, so the backslashes added later for line breaks, quotes
         * and tabs are not doubled again. For example, a\b"c followed by a tab becomes a\\b\"c\t.
         * StringUtils.replaceLineBreaks receives the two-character text backslash-n as its
         * replacement.
         */
        fun formatString(value: String): String {
            return StringUtils.replaceLineBreaks(value.replace("\\", "\\\\"), "\\n")
                .replace("\"", "\\\"")
                .replace("\t", "\\t")
        }

        /**
         * Each element goes through formatInt and the results are wrapped by joinWith. For
         * example, [1, -2, 3] becomes "[1, -2, 3]" and an empty list becomes "[]".
         */
        fun formatList(values: List<Int>): String {
            return joinWith(values) { formatInt(it) }
        }

        // Bytes outside printable ASCII are written as \uXXXX escapes.
        fun formatBytes(values: ByteArray): String {
            return values
                .joinToString("") {
                    when (it) {
                        in 0x20..0x7e ->
                            it
                                .toInt()
                                .toChar()
                                .toString()
                        else ->
                            String.format("\\u%04X", it)
                    }
                }
                .replace("\"", "\\\"")
        }

        /**
         * Uses Kotlin's Double.toString, so 2.0 gives "2.0", 1e10 gives "1.0E10" and NaN gives
         * "NaN". The form is not controlled beyond that.
         */
        fun formatDouble(value: Double): String {
            return value.toString()
        }

        /**
         * The result matches Boolean.toString: exactly "true" or "false".
         */
        fun formatBoolean(value: Boolean): String {
            return mapOf(true to "true", false to "false")[value]!!
        }

        fun formatBlackMarkPosition(value: BlackMarkPosition): String {
            return mapOf(
                BlackMarkPosition.Front to "Front",
                BlackMarkPosition.Back to "Back"
            )[value]!!
        }

        /**
         * Alignment and TextAlignment are separate types with their own formatters, even though
         * both produce Left, Center and Right.
         */
        fun formatAlignment(value: Alignment): String {
            return mapOf(
                Alignment.Left to "Left",
                Alignment.Center to "Center",
                Alignment.Right to "Right"
            )[value]!!
        }

        fun formatPageModePrintDirection(value: PageModePrintDirection): String {
            return mapOf(
                PageModePrintDirection.LeftToRight to "LeftToRight",
                PageModePrintDirection.BottomToTop to "BottomToTop",
                PageModePrintDirection.RightToLeft to "RightToLeft",
                PageModePrintDirection.TopToBottom to "TopToBottom"
            )[value]!!
        }

        fun formatFontType(value: FontType): String {
            return mapOf(
                FontType.A to "A",
                FontType.B to "B"
            )[value]!!
        }

        /**
         * Plain decimal text with a leading minus for negatives, such as -12 giving "-12".
         * formatList also relies on this.
         */
        fun formatInt(value: Int): String {
            return value.toString()
        }

        /**
         * Overloaded by parameter type with the display version below. Kotlin picks one from the
         * argument's static type: the printer CharacterEncodingType here, the display alias there.
         */
        fun formatCharacterEncodingType(value: CharacterEncodingType): String {
            return mapOf(
                CharacterEncodingType.Japanese to "Japanese",
                CharacterEncodingType.SimplifiedChinese to "SimplifiedChinese",
                CharacterEncodingType.TraditionalChinese to "TraditionalChinese",
                CharacterEncodingType.Korean to "Korean",
                CharacterEncodingType.CodePage to "CodePage"
            )[value]!!
        }

        fun formatAmbiguousCharacterWidthType(value: AmbiguousCharacterWidthType): String {
            return mapOf(
                AmbiguousCharacterWidthType.Half to "Half",
                AmbiguousCharacterWidthType.Full to "Full"
            )[value]!!
        }

        fun formatCutType(value: CutType): String {
            return mapOf(
                CutType.Full to "Full",
                CutType.FullDirect to "FullDirect",
                CutType.Partial to "Partial",
                CutType.PartialDirect to "PartialDirect",
                CutType.TearOff to "TearOff"
            )[value]!!
        }

        /**
         * Jan8/Ean8 and Jan13/Ean13 map to different strings, so the symbology name the caller
         * chose is kept rather than merged.
         */
        fun formatBarcodeSymbology(value: BarcodeSymbology): String {
            return mapOf(
                BarcodeSymbology.UpcE to "UpcE",
                BarcodeSymbology.UpcA to "UpcA",
                BarcodeSymbology.Jan8 to "Jan8",
                BarcodeSymbology.Ean8 to "Ean8",
                BarcodeSymbology.Jan13 to "Jan13",
                BarcodeSymbology.Ean13 to "Ean13",
                BarcodeSymbology.Code39 to "Code39",
                BarcodeSymbology.Itf to "Itf",
                BarcodeSymbology.Code128 to "Code128",
                BarcodeSymbology.Code93 to "Code93",
                BarcodeSymbology.NW7 to "NW7"
            )[value]!!
        }

        /**
         * The output spells the sign out in words, so LevelMinus1 gives "LevelMinus1" and no
         * number is produced.
         */
        fun formatBarcodeBarRatioLevel(value: BarcodeBarRatioLevel): String {
            return mapOf(
                BarcodeBarRatioLevel.LevelPlus1 to "LevelPlus1",
                BarcodeBarRatioLevel.Level0 to "Level0",
                BarcodeBarRatioLevel.LevelMinus1 to "LevelMinus1"
            )[value]!!
        }

        fun formatPdf417Level(value: Pdf417Level): String {
            return mapOf(
                Pdf417Level.Ecc0 to "Ecc0",
                Pdf417Level.Ecc1 to "Ecc1",
                Pdf417Level.Ecc2 to "Ecc2",
                Pdf417Level.Ecc3 to "Ecc3",
                Pdf417Level.Ecc4 to "Ecc4",
                Pdf417Level.Ecc5 to "Ecc5",
                Pdf417Level.Ecc6 to "Ecc6",
                Pdf417Level.Ecc7 to "Ecc7",
                Pdf417Level.Ecc8 to "Ecc8"
            )[value]!!
        }

        fun formatQRCodeModel(value: QRCodeModel): String {
            return mapOf(
                QRCodeModel.Model1 to "Model1",
                QRCodeModel.Model2 to "Model2"
            )[value]!!
        }

        fun formatQRCodeLevel(value: QRCodeLevel): String {
            return mapOf(
                QRCodeLevel.L to "L",
                QRCodeLevel.M to "M",
                QRCodeLevel.Q to "Q",
                QRCodeLevel.H to "H"
            )[value]!!
        }

        fun formatTextWidthType(value: TextWidthType): String {
            return mapOf(
                TextWidthType.Half to "Half",
                TextWidthType.Full to "Full"
            )[value]!!
        }

        fun formatTextAlignment(value: TextAlignment): String {
            return mapOf(
                TextAlignment.Left to "Left",
                TextAlignment.Center to "Center",
                TextAlignment.Right to "Right"
            )[value]!!
        }

        fun formatTextEllipsizeType(value: TextEllipsizeType): String {
            return mapOf(
                TextEllipsizeType.None to "None",
                TextEllipsizeType.Start to "Start",
                TextEllipsizeType.Middle to "Middle",
                TextEllipsizeType.End to "End"
            )[value]!!
        }

        fun formatTextPrintType(value: TextPrintType): String {
            return mapOf(
                TextPrintType.GoneWhenEmpty to "GoneWhenEmpty",
                TextPrintType.Always to "Always"
            )[value]!!
        }

        /**
         * X1_5 keeps its underscore in the output, so the text matches the constant name exactly.
         */
        fun formatBaseMagnification(value: BaseMagnification): String {
            return mapOf(
                BaseMagnification.Standard to "Standard",
                BaseMagnification.X1_5 to "X1_5"
            )[value]!!
        }

        /**
         * The output adds a dot that the constant names lack: No1 becomes "No.1". Output strings
         * therefore cannot come from enum name().
         */
        fun formatDrawerChannel(value: Channel): String {
            return mapOf(
                Channel.No1 to "No.1",
                Channel.No2 to "No.2",
                Channel.No3 to "No.3",
                Channel.No4 to "No.4"
            )[value]!!
        }

        /**
         * Uses the same "No.n" strings as the drawer formatter, but takes the buzzer Channel type
         * through its import alias.
         */
        fun formatBuzzerChannel(value: BuzzerChannel): String {
            return mapOf(
                BuzzerChannel.No1 to "No.1",
                BuzzerChannel.No2 to "No.2",
                BuzzerChannel.No3 to "No.3",
                BuzzerChannel.No4 to "No.4"
            )[value]!!
        }

        fun formatSoundStorageArea(value: SoundStorageArea): String {
            return mapOf(
                SoundStorageArea.Area1 to "Area1",
                SoundStorageArea.Area2 to "Area2"
            )[value]!!
        }

        /**
         * The table covers 14 entries, the first 14 of the printer table in
         * formatInternationalCharacterType below. A constant outside this table fails at the !!.
         */
        fun formatDisplayInternationalCharacterType(
            value: DisplayInternationalCharacterType
        ): String {
            return mapOf(
                DisplayInternationalCharacterType.Usa to "Usa",
                DisplayInternationalCharacterType.France to "France",
                DisplayInternationalCharacterType.Germany to "Germany",
                DisplayInternationalCharacterType.UK to "UK",
                DisplayInternationalCharacterType.Denmark to "Denmark",
                DisplayInternationalCharacterType.Sweden to "Sweden",
                DisplayInternationalCharacterType.Italy to "Italy",
                DisplayInternationalCharacterType.Spain to "Spain",
                DisplayInternationalCharacterType.Japan to "Japan",
                DisplayInternationalCharacterType.Norway to "Norway",
                DisplayInternationalCharacterType.Denmark2 to "Denmark2",
                DisplayInternationalCharacterType.Spain2 to "Spain2",
                DisplayInternationalCharacterType.LatinAmerica to "LatinAmerica",
                DisplayInternationalCharacterType.Korea to "Korea"
            )[value]!!
        }

        /**
         * The display counterpart of the printer overload above, with the same five output
         * strings.
         */
        fun formatCharacterEncodingType(value: DisplayCharacterEncodingType): String {
            return mapOf(
                DisplayCharacterEncodingType.Japanese to "Japanese",
                DisplayCharacterEncodingType.SimplifiedChinese to "SimplifiedChinese",
                DisplayCharacterEncodingType.TraditionalChinese to "TraditionalChinese",
                DisplayCharacterEncodingType.Korean to "Korean",
                DisplayCharacterEncodingType.CodePage to "CodePage"
            )[value]!!
        }

        fun formatCursorState(value: CursorState): String {
            return mapOf(
                CursorState.On to "On",
                CursorState.Blink to "Blink",
                CursorState.Off to "Off"
            )[value]!!
        }

        /**
         * Default sits between the Plus and Minus steps. Every constant maps to its own name with
         * no numeric offset.
         */
        fun formatContrast(value: Contrast): String {
            return mapOf(
                Contrast.Plus3 to "Plus3",
                Contrast.Plus2 to "Plus2",
                Contrast.Plus1 to "Plus1",
                Contrast.Default to "Default",
                Contrast.Minus1 to "Minus1",
                Contrast.Minus2 to "Minus2",
                Contrast.Minus3 to "Minus3"
            )[value]!!
        }

        fun formatLineStyle(value: LineStyle): String {
            return mapOf(
                LineStyle.Single to "Single",
                LineStyle.Double to "Double"
            )[value]!!
        }

        /**
         * LedType here is the presenter type. The bezel formatter below gives the same three
         * strings for its own LedType, which is imported under an alias.
         */
        fun formatPresenterLedType(value: LedType): String {
            return mapOf(
                LedType.Holding to "Holding",
                LedType.Error to "Error",
                LedType.Idle to "Idle"
            )[value]!!
        }

        fun formatBezelLedType(value: BezelLedType): String {
            return mapOf(
                BezelLedType.Holding to "Holding",
                BezelLedType.Error to "Error",
                BezelLedType.Idle to "Idle"
            )[value]!!
        }

        /**
         * The printer table has 22 entries: the 14 display entries plus Ireland through Legal.
         */
        fun formatInternationalCharacterType(value: InternationalCharacterType): String {
            return mapOf(
                InternationalCharacterType.Usa to "Usa",
                InternationalCharacterType.France to "France",
                InternationalCharacterType.Germany to "Germany",
                InternationalCharacterType.UK to "UK",
                InternationalCharacterType.Denmark to "Denmark",
                InternationalCharacterType.Sweden to "Sweden",
                InternationalCharacterType.Italy to "Italy",
                InternationalCharacterType.Spain to "Spain",
                InternationalCharacterType.Japan to "Japan",
                InternationalCharacterType.Norway to "Norway",
                InternationalCharacterType.Denmark2 to "Denmark2",
                InternationalCharacterType.Spain2 to "Spain2",
                InternationalCharacterType.LatinAmerica to "LatinAmerica",
                InternationalCharacterType.Korea to "Korea",
                InternationalCharacterType.Ireland to "Ireland",
                InternationalCharacterType.Slovenia to "Slovenia",
                InternationalCharacterType.Croatia to "Croatia",
                InternationalCharacterType.China to "China",
                InternationalCharacterType.Vietnam to "Vietnam",
                InternationalCharacterType.Arabic to "Arabic",
                InternationalCharacterType.India to "India",
                InternationalCharacterType.Legal to "Legal"
            )[value]!!
        }

        /**
         * Returns one string per element without joining or quoting them. Order and duplicates are
         * kept, and an empty list gives an empty list. The map is rebuilt for each element inside
         * map.
         */
        fun formatCjkCharacterTypes(values: List<CjkCharacterType>): List<String> {
            return values
                .map {
                    mapOf(
                        CjkCharacterType.Japanese to "Japanese",
                        CjkCharacterType.SimplifiedChinese to "SimplifiedChinese",
                        CjkCharacterType.TraditionalChinese to "TraditionalChinese",
                        CjkCharacterType.Korean to "Korean"
                    )[it]!!
                }
        }

        /**
         * convert is applied to each element in order, and the results are joined with comma-space
         * inside square brackets. No quoting is added, so string elements must already be
         * formatted by convert. For example, listOf(4, 5) with formatInt gives "[4, 5]".
         */
        fun <T> joinWith(values: List<T>, convert: (T) -> String): String {
            return "[${values.joinToString(", ") { convert(it) }}]"
        }
    }
}
