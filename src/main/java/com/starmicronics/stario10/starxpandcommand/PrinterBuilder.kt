package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.StarXpandCommandMapper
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
import com.starmicronics.stario10.starxpandcommand.printer.PageModeParameter
import com.starmicronics.stario10.starxpandcommand.printer.Pdf417Parameter
import com.starmicronics.stario10.starxpandcommand.printer.PrinterParameter
import com.starmicronics.stario10.starxpandcommand.printer.QRCodeParameter
import com.starmicronics.stario10.starxpandcommand.printer.RuledLineParameter
import com.starmicronics.stario10.starxpandcommand.printer.TextParameter

/**
 * Represents a collection of settings related to directly controlling a printer.
 */
class PrinterBuilder() {

    /**
     * Keys keep this insertion order when iterated: category, parameters, contents. The "contents"
     * key is looked up by that name through ParameterListAccessor, so renaming it breaks add and
     * addPageMode.
     */
    internal val parameters: LinkedHashMap<String, Any> = linkedMapOf(
            "category" to "Printer",
            "parameters" to arrayListOf<Any>(),
            "contents" to arrayListOf<Any>()
    )

    /**
     * Stays null with the no-argument constructor. It is read only in add, when this builder is
     * nested inside another PrinterBuilder.
     */
    internal var parameter: PrinterParameter? = null

    /**
     * A builder created this way carries a template parameter that is applied only when it is
     * passed to another builder's add.
     */
    constructor(parameter: PrinterParameter): this() {
        this.parameter = parameter
    }

    /**
     * Cuts earlier printed content
     * @param type Set the type of cutting.
     */
    fun actionCut(type: CutType): PrinterBuilder {
        // Like every action and style method here, this writes into this builder's own map through
        // the mapper and returns this so calls can be chained.
        StarXpandCommandMapper.builder.addCut(this.parameters, type)

        return this
    }

    /**
     * Advances paper by the specified height.
     * @param height Height.
     */
    fun actionFeed(height: Double): PrinterBuilder {
        StarXpandCommandMapper.builder.addFeedUnit(this.parameters, height)

        return this
    }

    /**
     * Advances paper by the specified number of lines.
     * @param lines Number of lines to advance.
     */
    fun actionFeedLine(lines: Int): PrinterBuilder {
        StarXpandCommandMapper.builder.addFeedLine(this.parameters, lines)

        return this
    }

    /**
     * Prints out a barcode image.
     * @param barcodeParameter This defines barcode information to print.
     */
    fun actionPrintBarcode(barcodeParameter: BarcodeParameter): PrinterBuilder {
        StarXpandCommandMapper.builder.addBarcode(this.parameters, barcodeParameter)

        return this
    }

    /**
     * Prints out an image.
     * @param imageParameter This defines image information to print.
     */
    fun actionPrintImage(imageParameter: ImageParameter): PrinterBuilder {
        StarXpandCommandMapper.builder.addImage(this.parameters, imageParameter)

        return this
    }

    /**
     * Prints out a logo from the logo memory.
     * @param logoParameter This defines logo information to print.
     */
    fun actionPrintLogo(logoParameter: LogoParameter): PrinterBuilder {
        StarXpandCommandMapper.builder.addLogo(this.parameters, logoParameter)

        return this
    }

    /**
     * Prints a PDF417 matrix two-dimensional barcode image.
     * @param pdf417Parameter This defines two-dimensional barcode with PDF417 matrix parameter
     * information to print.
     */
    fun actionPrintPdf417(pdf417Parameter: Pdf417Parameter): PrinterBuilder {
        StarXpandCommandMapper.builder.addPdf417(this.parameters, pdf417Parameter)

        return this
    }

    /**
     * Prints out barcode data in QR code format.
     * @param qrcodeParameter This defines two-dimensional barcode with QR matrix parameter information
     * to print.
     */
    fun actionPrintQRCode(qrcodeParameter: QRCodeParameter): PrinterBuilder {
        StarXpandCommandMapper.builder.addQRCode(this.parameters, qrcodeParameter)

        return this
    }

    /**
     * Draws and prints lines across paper width.
     * @param ruledLineParameter This defines the information on drawn line types to print.
     */
    fun actionPrintRuledLine(ruledLineParameter: RuledLineParameter): PrinterBuilder {
        StarXpandCommandMapper.builder.addRuledLine(this.parameters, ruledLineParameter)

        return this
    }

    /**
     * Prints specified text.
     * @param content String to print.
     * @param textParameter This defines text attribute for this text. May be omitted.
     */
    fun actionPrintText(content: String, textParameter: TextParameter? = null): PrinterBuilder {
        // A null textParameter is passed on unchanged, so this text gets no per-call attributes
        // from here.
        StarXpandCommandMapper.builder.addText(this.parameters, content, textParameter)

        return this
    }

    /**
     * Prints a boundary line.
     */
    fun actionSeparatorFeed(): PrinterBuilder {
        StarXpandCommandMapper.builder.addFeedSeparator(this.parameters)

        return this
    }

    /**
     * Adds a template.
     * @param builder StarXpandCommand printer's builder object.
     */
    fun add(builder: PrinterBuilder): PrinterBuilder {
        // The template extension is written into the nested builder's own map, so add changes the
        // builder passed in. Adding the same builder twice runs this step on it again.
        builder.parameter?.let {
            StarXpandCommandMapper.builder.addPrinterTemplateExtension(builder.parameters, it)
        }

        // toMap copies only the top-level entries. The nested "parameters" and "contents" lists
        // stay shared, so later calls on that builder still show up in this output.
        ParameterListAccessor.getList(this.parameters, "contents").add(builder.parameters.toMap())

        return this
    }

    /**
     * Add page mode
     * @param parameter This defines type of page mode.
     * @param builder StarXpandCommand page mode builder
     */
    fun addPageMode(parameter: PageModeAreaParameter, builder: PageModeBuilder): PrinterBuilder {
        // The page mode area is written before any template extension. Both go into the page mode
        // builder's own map, which this call therefore changes.
        StarXpandCommandMapper.builder.let {
            it.addPageModeArea(builder.parameters, parameter)
            builder.parameter?.let { parameter ->
                it.addPageModeTemplateExtension(builder.parameters, parameter)
            }
        }

        // Same shallow copy as in add, so later changes to the page mode builder's lists still
        // show up here.
        ParameterListAccessor.getList(this.parameters, "contents").add(builder.parameters.toMap())

        return this
    }

    /**
     * Specifies the alignment of printed output.
     * @param position Alignment position.
     */
    fun styleAlignment(position: Alignment): PrinterBuilder {
        StarXpandCommandMapper.builder.addAlignment(this.parameters, position)

        return this
    }

    /**
     * Selects the method of displaying ambiguous-width characters.
     * @param type How ambiguous-width characters will be displayed.
     */
    fun styleAmbiguousCharacterWidthType(type: AmbiguousCharacterWidthType): PrinterBuilder {
        StarXpandCommandMapper.builder.addAmbiguousCharacterWidthType(this.parameters, type)

        return this
    }

    /**
     * Sets vertical and horizontal base magnification rates.
     * @param baseMagnificationParameter Sets vertical and horizontal base magnification rates.
     */
    fun styleBaseMagnification(baseMagnificationParameter: BaseMagnificationParameter): PrinterBuilder {
        StarXpandCommandMapper.builder.addBaseMagnification(this.parameters, baseMagnificationParameter)

        return this
    }

    /**
     * Enables/disables printing in bold characters.
     * @param enable Enables/disables printing in bold characters.
     */
    fun styleBold(enable: Boolean): PrinterBuilder {
        StarXpandCommandMapper.builder.addBold(this.parameters, enable)

        return this
    }

    /**
     * Changes character spacing.
     * @param width Width of the character space.
     */
    fun styleCharacterSpace(width: Double): PrinterBuilder {
        StarXpandCommandMapper.builder.addCharacterSpace(this.parameters, width)

        return this
    }

    /**
     * Sets CJK character priority.
     * @param types Priority order set from the top of the array.
     */
    fun styleCjkCharacterPriority(types: List<CjkCharacterType>): PrinterBuilder {
        StarXpandCommandMapper.builder.addCjkCharacterPriority(this.parameters, types)

        return this
    }

    /**
     * Selects font type.
     * @param type font type to be set.
     */
    fun styleFont(type: FontType): PrinterBuilder {
        StarXpandCommandMapper.builder.addFont(this.parameters, type)

        return this
    }

    /**
     * Sets the relative position for subsequent printing/feeding.
     * @param position Relative horizontal position
     */
    fun styleHorizontalPositionBy(position: Double): PrinterBuilder {
        StarXpandCommandMapper.builder.addHorizontalPositionBy(this.parameters, position)

        return this
    }

    /**
     * Sets the absolute position for subsequent printing/feeding.
     * @param position Absolute horizontal position
     */
    fun styleHorizontalPositionTo(position: Double): PrinterBuilder {
        StarXpandCommandMapper.builder.addHorizontalPositionTo(this.parameters, position)

        return this
    }

    /**
     * Sets tab positions.
     * @param positions Tab positions set from the top of the array.
     */
    fun styleHorizontalTabPositions(positions: List<Int>): PrinterBuilder {
        StarXpandCommandMapper.builder.addHorizontalTabPositions(this.parameters, positions)

        return this
    }

    /**
     * Sets the international character set.
     * @param type Character set for printing.
     */
    fun styleInternationalCharacter(type: InternationalCharacterType): PrinterBuilder {
        StarXpandCommandMapper.builder.addInternationalCharacter(this.parameters, type)

        return this
    }

    /**
     * Enables/disables white character on black background.
     * @param enable Enables/disables white character on black background.
     */
    fun styleInvert(enable: Boolean): PrinterBuilder {
        StarXpandCommandMapper.builder.addInvert(this.parameters, enable)

        return this
    }

    /**
     * Sets line spacing.
     * @param height Line spacing height.
     */
    fun styleLineSpace(height: Double): PrinterBuilder {
        StarXpandCommandMapper.builder.addLineSpace(this.parameters, height)

        return this
    }

    /**
     * Magnifies a printed character.
     * @param magnificationParameter Character magnification rate.
     */
    fun styleMagnification(magnificationParameter: MagnificationParameter): PrinterBuilder {
        StarXpandCommandMapper.builder.addMagnification(this.parameters, magnificationParameter)

        return this
    }

    /**
     * Sets second character group.
     * @param types Character group to use as second priority.
     */
    fun styleSecondPriorityCharacterEncoding(types: CharacterEncodingType): PrinterBuilder {
        StarXpandCommandMapper.builder.addSecondPriorityCharacterEncoding(this.parameters, types)

        return this
    }

    /**
     * Enables/disables an underline on a character.
     * @param enable Enables/disables an underline on a character.
     */
    fun styleUnderLine(enable: Boolean): PrinterBuilder {
        StarXpandCommandMapper.builder.addUnderLine(this.parameters, enable)

        return this
    }
}
