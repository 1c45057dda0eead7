/*
 * Translates typed print-command parameter objects into nested maps, each holding a "method" name
 * and a "parameter" map, and appends them to a mutable list inside a map the caller supplies. Most
 * functions append to the list under "contents". The two template-extension functions and
 * addPageModeArea append to the list under "parameters" instead. No state is kept here, so the
 * order of calls is the order of entries in the list, and enum-like values go through
 * ValueFormatter first. Images are scaled, padded to a width that is a multiple of 8, reduced by
 * DitheredBitmap and base64 encoded before being stored with their final size.
 */
package com.starmicronics.stario10.internal.starxpandcommand

import android.graphics.Bitmap
import android.graphics.Canvas
import com.starmicronics.stario10.internal.util.DitheredBitmap
import com.starmicronics.stario10.starxpandcommand.MagnificationParameter
import com.starmicronics.stario10.starxpandcommand.printer.Alignment
import com.starmicronics.stario10.starxpandcommand.printer.AmbiguousCharacterWidthType
import com.starmicronics.stario10.starxpandcommand.printer.BarcodeParameter
import com.starmicronics.stario10.starxpandcommand.printer.BaseMagnificationParameter
import com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType
import com.starmicronics.stario10.starxpandcommand.printer.CjkCharacterType
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.starmicronics.stario10.starxpandcommand.printer.FontType
import com.starmicronics.stario10.starxpandcommand.printer.ImageParameter
import com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType
import com.starmicronics.stario10.starxpandcommand.printer.LogoParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModeAreaParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModeImageParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModeParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModePrintDirection
import com.starmicronics.stario10.starxpandcommand.printer.PageModeRectangleParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModeRuledLineParameter
import com.starmicronics.stario10.starxpandcommand.printer.Pdf417Parameter
import com.starmicronics.stario10.starxpandcommand.printer.PrinterParameter
import com.starmicronics.stario10.starxpandcommand.printer.QRCodeParameter
import com.starmicronics.stario10.starxpandcommand.printer.RuledLineParameter
import com.starmicronics.stario10.starxpandcommand.printer.TextParameter
import com.starmicronics.stario10.starxpandcommand.printer.TextWidthParameter

/**
 * Holds no instance state; every function lives in the companion and works only on the map it is
 * passed, so one target map can be filled by any mix of calls.
 */
internal class StarXpandCommandMapper {
    /**
     * The companion is named builder, so callers may reach these functions as
     * StarXpandCommandMapper.builder as well as through the class name.
     */
    companion object builder {
        /**
         * Appends a Setting.TemplateExtension entry only when the printer parameter carries a
         * template extension; with none, the list is left unchanged.
         */
        fun addPrinterTemplateExtension(parameters: Map<String, Any>, printerParameter: PrinterParameter) {
            // The entry under "parameters" must already be a mutable list, because the cast fails
            // otherwise; the generic element type is not checked at runtime.
            val currentParameters = parameters["parameters"] as MutableList<Map<String, Any>>
            printerParameter.templateExtension?.let {
                currentParameters += mutableMapOf("method" to "Setting.TemplateExtension", "parameter" to mutableMapOf(
                        "enableArrayFieldData" to it.enableArrayFieldData
                ))
            }
        }

        /**
         * Same output as addPrinterTemplateExtension but read from a page-mode parameter; both
         * write to "parameters", not "contents".
         */
        fun addPageModeTemplateExtension(parameters: Map<String, Any>, pageModeParameter: PageModeParameter) {
            val currentParameters = parameters["parameters"] as MutableList<Map<String, Any>>
            pageModeParameter.templateExtension?.let {
                currentParameters += mutableMapOf("method" to "Setting.TemplateExtension", "parameter" to mutableMapOf(
                        "enableArrayFieldData" to it.enableArrayFieldData
                ))
            }
        }

        /**
         * This and the other style and action functions use += on the cast list, which resolves to
         * an in-place add, so the caller's own list grows and nothing is returned.
         */
        fun addCharacterSpace(parameters: Map<String, Any?>, width: Double){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.CharacterSpace",
                "parameter" to mutableMapOf(
                    "width" to width
                )
            )
        }

        /**
         * Stores the offset as given. The relative form is kept as a separate method name from
         * Style.HorizontalPositionTo, so the two must not be merged.
         */
        fun addHorizontalPositionBy(parameters: Map<String, Any?>, position: Double){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.HorizontalPositionBy",
                "parameter" to mutableMapOf(
                    "position" to position
                )
            )
        }

        /**
         * The Alignment value is converted by ValueFormatter before being stored, so the map never
         * holds the enum itself.
         */
        fun addAlignment(parameters: Map<String, Any?>, position: Alignment){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                    "method" to "Style.Alignment",
                    "parameter" to mutableMapOf(
                            "position" to ValueFormatter.formatAlignment(position)
                    )
            )
        }

        /**
         * Absolute counterpart of addHorizontalPositionBy; the value is passed through unchanged,
         * with no range check here.
         */
        fun addHorizontalPositionTo(parameters: Map<String, Any?>, position: Double){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.HorizontalPositionTo",
                "parameter" to mutableMapOf(
                    "position" to position
                )
            )
        }

        /**
         * Height is stored unchanged; any limits on it are not enforced in this function.
         */
        fun addLineSpace(parameters: Map<String, Any?>, height: Double){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.LineSpace",
                "parameter" to mutableMapOf(
                    "height" to height
                )
            )
        }

        /**
         * Relative vertical move, kept distinct from Style.VerticalPositionTo by its method name.
         */
        fun addVerticalPositionBy(parameters: Map<String, Any?>, position: Double){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.VerticalPositionBy",
                "parameter" to mutableMapOf(
                    "position" to position
                )
            )
        }

        fun addVerticalPositionTo(parameters: Map<String, Any?>, position: Double){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.VerticalPositionTo",
                "parameter" to mutableMapOf(
                    "position" to position
                )
            )
        }

        /**
         * Unlike the other Style entries, the page-mode area goes into "parameters", so it sits
         * beside the template extension rather than among the printed contents.
         */
        fun addPageModeArea(parameters: Map<String, Any?>, areaParameter: PageModeAreaParameter){
            (parameters["parameters"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.PageMode.Area",
                "parameter" to mutableMapOf(
                    "x" to areaParameter.x,
                    "y" to areaParameter.y,
                    "width" to areaParameter.width,
                    "height" to areaParameter.height
                )
            )
        }

        /**
         * The direction enum is formatted through ValueFormatter; the entry is added to "contents"
         * like the other style commands.
         */
        fun addPrintDirection(parameters: Map<String, Any?>, direction: PageModePrintDirection){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.PrintDirection",
                "parameter" to mutableMapOf(
                    "direction" to ValueFormatter.formatPageModePrintDirection(direction)
                )
            )
        }

        /**
         * Font type goes through ValueFormatter; the result is whatever that formatter returns for
         * the given FontType.
         */
        fun addFont(parameters: Map<String, Any?>, type: FontType){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.Font",
                "parameter" to mutableMapOf(
                    "type" to ValueFormatter.formatFontType(type)
                )
            )
        }

        /**
         * Bold, invert and underline each store a single boolean under "enable"; false is written
         * as an explicit entry rather than omitted.
         */
        fun addBold(parameters: Map<String, Any?>, enable: Boolean){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.Bold",
                "parameter" to mutableMapOf(
                    "enable" to enable
                )
            )
        }

        fun addInvert(parameters: Map<String, Any?>, enable: Boolean){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.Invert",
                "parameter" to mutableMapOf(
                    "enable" to enable
                )
            )
        }

        fun addUnderLine(parameters: Map<String, Any?>, enable: Boolean){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.UnderLine",
                "parameter" to mutableMapOf(
                    "enable" to enable
                )
            )
        }

        /**
         * Width and height are copied straight from the magnification parameter, with no scaling
         * or validation here.
         */
        fun addMagnification(parameters: Map<String, Any?>, parameter: MagnificationParameter){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.Magnification",
                "parameter" to mutableMapOf(
                    "width" to parameter.width,
                    "height" to parameter.height
                )
            )
        }

        /**
         * Only the text field of the base magnification parameter is used, and it is formatted
         * before storing.
         */
        fun addBaseMagnification(parameters: Map<String, Any?>, parameter: BaseMagnificationParameter){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.BaseMagnification",
                "parameter" to mutableMapOf(
                    "text" to ValueFormatter.formatBaseMagnification(parameter.text)
                )
            )
        }

        /**
         * This function and the three after it take a non-null-valued map, but write to "contents"
         * exactly as the others do.
         */
        fun addInternationalCharacter(parameters: Map<String, Any>, type: InternationalCharacterType) {
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.InternationalCharacter",
                "parameter" to mutableMapOf(
                    "type" to ValueFormatter.formatInternationalCharacterType(type)
                )
            )
        }

        fun addSecondPriorityCharacterEncoding(parameters: Map<String, Any>, type: CharacterEncodingType) {
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.SecondPriorityCharacterEncoding",
                "parameter" to mutableMapOf(
                    "type" to ValueFormatter.formatCharacterEncodingType(type)
                )
            )
        }

        /**
         * The whole list of CjkCharacterType values is handed to ValueFormatter at once, so the
         * stored value is that formatter's result for the list in its given order.
         */
        fun addCjkCharacterPriority(parameters: Map<String, Any>, types: List<CjkCharacterType>) {
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.CjkCharacterPriority",
                "parameter" to mutableMapOf(
                    "types" to ValueFormatter.formatCjkCharacterTypes(types)
                )
            )
        }

        fun addAmbiguousCharacterWidthType(parameters: Map<String, Any>, type: AmbiguousCharacterWidthType) {
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Style.AmbiguousCharacterWidthType",
                "parameter" to mutableMapOf(
                    "type" to ValueFormatter.formatAmbiguousCharacterWidthType(type)
                )
            )
        }

        /**
         * Cut is an action entry; it is appended wherever it falls in the call order, so cuts must
         * be added after the content they follow.
         */
        fun addCut(parameters: Map<String, Any?>, type: CutType){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Action.Cut",
                "parameter" to mutableMapOf(
                    "type" to ValueFormatter.formatCutType(type)
                )
            )
        }

        /**
         * Feeds by a unit height, unlike addFeedLine, which feeds by a whole number of lines.
         */
        fun addFeedUnit(parameters: Map<String, Any?>, height: Double){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Action.Feed.Unit",
                "parameter" to mutableMapOf(
                    "height" to height
                )
            )
        }

        /**
         * Stores the line count as an Int; zero or negative counts are passed through as given.
         */
        fun addFeedLine(parameters: Map<String, Any?>, lines: Int){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Action.Feed.Line",
                "parameter" to mutableMapOf(
                    "lines" to lines
                )
            )
        }

        /**
         * The separator carries no settings, but an empty parameter map is still written so the
         * entry keeps the same two-key shape as the others.
         */
        fun addFeedSeparator(parameters: Map<String, Any>){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Action.Feed.Separator",
                "parameter" to mutableMapOf<String, Any>()
            )
        }

        /**
         * The caller's list is stored by reference, not copied, so changing that list afterwards
         * changes what this entry holds.
         */
        fun addHorizontalTabPositions(parameters: Map<String, Any?>, positions: List<Int>){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                    "method" to "Style.HorizontalTabPositions",
                    "parameter" to mutableMapOf(
                            "positions" to positions
                    )
            )
        }

        /**
         * The logo key code is passed through formatString; the map key is the snake_case
         * "key_code".
         */
        fun addLogo(parameters: Map<String, Any?>, parameter: LogoParameter){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Action.Print.Logo",
                "parameter" to mutableMapOf(
                    "key_code" to ValueFormatter.formatString(parameter.keyCode)
                )
            )
        }

        /**
         * Keys mix snake_case ("bar_dots", "print_hri") with other names; they are emitted
         * verbatim, so renaming one changes the produced map. barDots, height and printHri are
         * stored raw, while content, symbology and ratio level are formatted.
         */
        fun addBarcode(parameters: Map<String, Any?>, parameter: BarcodeParameter){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Action.Print.Barcode",
                "parameter" to mutableMapOf(
                    "content" to ValueFormatter.formatString(parameter.content),
                    "symbology" to ValueFormatter.formatBarcodeSymbology(parameter.symbology),
                    "bar_dots" to parameter.barDots,
                    "bar_ratio_level" to ValueFormatter.formatBarcodeBarRatioLevel(parameter.barRatioLevel),
                    "height" to parameter.height,
                    "print_hri" to parameter.printHri
                )
            )
        }

        /**
         * Column, line, module and aspect are stored unchanged; only the content and
         * error-correction level go through ValueFormatter.
         */
        fun addPdf417(parameters: Map<String, Any?>, parameter: Pdf417Parameter){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Action.Print.Pdf417",
                "parameter" to mutableMapOf(
                        "content" to ValueFormatter.formatString(parameter.content),
                        "column" to parameter.column,
                        "line" to parameter.line,
                        "module" to parameter.module,
                        "aspect" to parameter.aspect,
                        "level" to ValueFormatter.formatPdf417Level(parameter.level)
                )
            )
        }

        /**
         * Content, model and level are formatted, while cell_size is copied as given.
         */
        fun addQRCode(parameters: Map<String, Any?>, parameter: QRCodeParameter){
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Action.Print.QRCode",
                "parameter" to mutableMapOf(
                    "content" to ValueFormatter.formatString(parameter.content),
                    "model" to ValueFormatter.formatQRCodeModel(parameter.model),
                    "level" to ValueFormatter.formatQRCodeLevel(parameter.level),
                    "cell_size" to parameter.cellSize
                )
            )
        }

        /**
         * Returns the base64 raster, its padded width and its scaled height, or null when the
         * requested width is not positive; callers treat null as "add nothing".
         */
        fun toRasterData(parameter: ImageParameter) : Triple<String, Int, Int>? {
            // A width of zero or less yields no image entry at all; no exception is raised.
            if (parameter.width <= 0) {
                return null
            }

            val originalWidth = parameter.width

            // The scale factor keeps the aspect ratio. For example, a 400x300 source asked to
            // print 200 wide gives a ratio of 0.5.
            val ratio = originalWidth / parameter.image.width.toDouble()
            // The height is truncated toward zero. The 400x300 example gives 150, and a 300x301
            // source at width 100 gives 100.33, which becomes 100.
            val originalHeight = (parameter.image.height * ratio).toInt()

            // The filter argument is false, so scaling picks nearest pixels rather than blending
            // them; edges stay sharp before the black-and-white reduction.
            var processedBitmap = Bitmap.createScaledBitmap(
                parameter.image,
                originalWidth,
                originalHeight,
                false
            )

            // Pad the width up to a multiple of 8 pixels
            val remainder = originalWidth % 8

            // Only widths that are not already multiples of 8 get a new, wider bitmap; otherwise
            // the scaled bitmap is used as is.
            val finalBitmap = if (remainder != 0) {
                // For example, a width of 203 has remainder 3, so 5 columns are added to reach
                // 208, while 200 needs none.
                val newWidth = originalWidth + (8 - remainder)
                val paddedBitmap = Bitmap.createBitmap(newWidth, originalHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(paddedBitmap)
                
                // The scaled image is drawn at the top-left with no paint, so the added columns
                // stay on the right edge and the height is unchanged.
                canvas.drawBitmap(processedBitmap, 0f, 0f, null)
                paddedBitmap
            } else {
                processedBitmap
            }

            // copy with true produces a mutable ARGB_8888 bitmap, and that copy, not the scaled or
            // padded one, is what DitheredBitmap receives.
            val mutableBitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true)
            // This is the same value as newWidth in the padding branch, so the reported width
            // always matches the bitmap that was encoded.
            var finalOriginalWidth = if (remainder != 0) originalWidth + (8 - remainder) else originalWidth
            val finalOriginalHeight = originalHeight

            var ditheredBitmap = DitheredBitmap(mutableBitmap)
            // effectDiffusion selects ditherImage; otherwise the parameter's threshold value is
            // passed to thresholdPixels. Only one of the two is applied.
            if (parameter.effectDiffusion) {
                ditheredBitmap.ditherImage()
            } else {
                ditheredBitmap.thresholdPixels(parameter.threshold)
            }

            // The encoded string is what both image entry types store under "source".
            val rasterData = ditheredBitmap.toBase64()
            return Triple(rasterData, finalOriginalWidth, finalOriginalHeight)
        }

        /**
         * When toRasterData returns null, the function returns early and the contents list gets no
         * image entry.
         */
        fun addImage(parameters: Map<String, Any?>, parameter: ImageParameter) {
            // The Triple is read positionally: first is the data, second the padded width, third
            // the scaled height.
            val rasterData = toRasterData(parameter) ?: return

            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                    "method" to "Action.Print.Image",
                    "parameter" to mutableMapOf(
                            "source" to rasterData.first,
                            "width" to rasterData.second,
                            "height" to rasterData.third
                    )
            )
        }

        /**
         * Builds a plain ImageParameter from the page-mode fields so both image paths share the
         * same scaling, padding and dithering.
         */
        fun addPageModeImage(parameters: Map<String, Any>, pageModeParameter: PageModeImageParameter) {
            // Only image, width, threshold and effectDiffusion are carried over; x and y are
            // written separately into the entry below.
            val imageParameter = ImageParameter(pageModeParameter.image, pageModeParameter.width)
                .setThreshold(pageModeParameter.threshold)
                .setEffectDiffusion(pageModeParameter.effectDiffusion)
            // A non-positive width again produces no entry, matching addImage.
            val rasterData = toRasterData(imageParameter) ?: return
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Action.Print.PageModeImage",
                "parameter" to mutableMapOf(
                    "source" to rasterData.first,
                    "x" to pageModeParameter.x,
                    "y" to pageModeParameter.y,
                    "width" to rasterData.second,
                    "height" to rasterData.third
                )
            )
        }

        /**
         * The ruled line stores x, width and thickness raw; only lineStyle is formatted, and its
         * key is camelCase, unlike the barcode keys.
         */
        fun addRuledLine(parameters: Map<String, Any>, parameter: RuledLineParameter) {
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Action.Print.RuledLine",
                "parameter" to mutableMapOf(
                    "x" to parameter.x,
                    "width" to parameter.width,
                    "thickness" to parameter.thickness,
                    "lineStyle" to ValueFormatter.formatLineStyle(parameter.lineStyle)
                )
            )
        }

        /**
         * A page-mode ruled line is given by start and end coordinates rather than a width, and
         * every number is stored as given.
         */
        fun addPageModeRuledLine(parameters: Map<String, Any>, parameter: PageModeRuledLineParameter) {
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Action.Print.PageModeRuledLine",
                "parameter" to mutableMapOf(
                    "xStart" to parameter.xStart,
                    "yStart" to parameter.yStart,
                    "xEnd" to parameter.xEnd,
                    "yEnd" to parameter.yEnd,
                    "thickness" to parameter.thickness,
                    "lineStyle" to ValueFormatter.formatLineStyle(parameter.lineStyle)
                )
            )
        }

        /**
         * Corner rounding is recorded as both a flag and a radius; both are written regardless of
         * the flag's value.
         */
        fun addPageModeRectangle(parameters: Map<String, Any>, parameter: PageModeRectangleParameter) {
            (parameters["contents"] as MutableList<Map<String, Any>>) += mutableMapOf(
                "method" to "Action.Print.PageModeRectangle",
                "parameter" to mutableMapOf(
                    "x" to parameter.x,
                    "y" to parameter.y,
                    "width" to parameter.width,
                    "height" to parameter.height,
                    "thickness" to parameter.thickness,
                    "lineStyle" to ValueFormatter.formatLineStyle(parameter.lineStyle),
                    "roundCorner" to parameter.roundCorner,
                    "cornerRadius" to parameter.cornerRadius
                )
            )
        }

        /**
         * Text with no parameter, or with a parameter whose width is null, produces an entry
         * holding only the formatted content.
         */
        fun addText(parameters: Map<String, Any?>, content: String, parameter: TextParameter?){
            // The map is typed with nullable values, which is why the list below is cast to
            // Map<String, Any?> rather than Map<String, Any>.
            val map = mutableMapOf<String, Any?>("content" to ValueFormatter.formatString(content))

            val width = parameter?.width
            // width is read into a local first so the null check lets it be used as non-null in
            // the block.
            if (parameter != null && width != null) {
                // The width is converted with toInt before storing.
                map += mutableMapOf("width" to width.toInt())

                (parameter.widthParameter ?: TextWidthParameter()).let {
                    // Without a widthParameter, a default TextWidthParameter supplies all four
                    // values, so a width is always followed by widthType, alignment, ellipsizeType
                    // and printType.
                    map += mutableMapOf(
                            "widthType" to ValueFormatter.formatTextWidthType(it.widthType),
                            "alignment" to ValueFormatter.formatTextAlignment(it.alignment),
                            "ellipsizeType" to ValueFormatter.formatTextEllipsizeType(it.ellipsizeType),
                            "printType" to ValueFormatter.formatTextPrintType(it.printType)
                    )
                }
            }

            (parameters["contents"] as MutableList<Map<String, Any?>>) += mutableMapOf(
                "method" to "Action.Print.Text",
                "parameter" to map
            )
        }
    }
}
