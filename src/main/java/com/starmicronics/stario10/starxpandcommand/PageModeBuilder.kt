package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.StarXpandCommandMapper
import com.starmicronics.stario10.starxpandcommand.printer.AmbiguousCharacterWidthType
import com.starmicronics.stario10.starxpandcommand.printer.BarcodeParameter
import com.starmicronics.stario10.starxpandcommand.printer.BaseMagnificationParameter
import com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType
import com.starmicronics.stario10.starxpandcommand.printer.CjkCharacterType
import com.starmicronics.stario10.starxpandcommand.printer.FontType
import com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType
import com.starmicronics.stario10.starxpandcommand.printer.PageModeAreaParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModeImageParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModeParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModePrintDirection
import com.starmicronics.stario10.starxpandcommand.printer.PageModeRectangleParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModeRuledLineParameter
import com.starmicronics.stario10.starxpandcommand.printer.Pdf417Parameter
import com.starmicronics.stario10.starxpandcommand.printer.QRCodeParameter
import com.starmicronics.stario10.starxpandcommand.printer.TextParameter

/**
 * This class allows you to specify the value to be set to the StarXpandCommand for xpand settings.
 */
class PageModeBuilder() {
    /**
     * Stores a PageModeParameter at construction. add and addPageMode later apply it as a template
     * extension when this builder is nested.
     */
    internal constructor(parameter: PageModeParameter) : this() {
        this.parameter = parameter
    }

    /**
     * Unlike the other builders, this map carries a "parameters" list next to "contents". Action
     * and style methods do not append entries themselves. They hand the whole map to
     * StarXpandCommandMapper, which writes into it.
     */
    internal val parameters = linkedMapOf<String, Any>(
        "category" to "PageMode",
        "parameters" to arrayListOf<Any>(),
        "contents" to arrayListOf<Any>()
    )

    /**
     * Null means add and addPageMode skip the template extension for this builder.
     */
    internal var parameter: PageModeParameter? = null

    /**
     * Write a command to print one-dimensional barcode data
     *
     * @param parameter Parameters for printing one-dimensional barcode data
     * @return Print settings to add
     */
    fun actionPrintBarcode(parameter: BarcodeParameter): PageModeBuilder {
        // All entry building is delegated to the mapper. These methods only pass this builder's
        // map and return this for chaining.
        StarXpandCommandMapper.builder.addBarcode(parameters, parameter)
        return this
    }

    /**
     * Write a command to print image data.
     *
     * @param parameter Parameters for printing image data.
     * @return Print settings to add
     */
    fun actionPrintImage(parameter: PageModeImageParameter): PageModeBuilder {
        StarXpandCommandMapper.builder.addPageModeImage(parameters, parameter)
        return this
    }

    /**
     * Write a command to print two-dimensional barcode data (PDF417)
     *
     * @param parameter Parameters for printing two-dimensional barcode data (PDF417)
     * @return Print settings to add
     */
    fun actionPrintPdf417(parameter: Pdf417Parameter): PageModeBuilder {
        StarXpandCommandMapper.builder.addPdf417(parameters, parameter)
        return this
    }

    /**
     * Write a command to print two-dimensional barcode data (QRcode)
     *
     * @param parameter Parameters for printing two-dimensional barcode data (QR Code)
     * @return Print settings to add
     */
    fun actionPrintQRCode(parameter: QRCodeParameter): PageModeBuilder {
        StarXpandCommandMapper.builder.addQRCode(parameters, parameter)
        return this
    }

    /**
     * Write a command to print a rectangle.
     *
     * @param parameter Parameters for rectangle printing
     * @return Print settings to add
     */
    fun actionPrintRectangle(parameter: PageModeRectangleParameter): PageModeBuilder {
        StarXpandCommandMapper.builder.addPageModeRectangle(parameters, parameter)
        return this
    }

    /**
     * Write a command to print a ruled line.
     *
     * @param parameter Parameters for ruled line printing
     * @return Print settings to add
     */
    fun actionPrintRuledLine(parameter: PageModeRuledLineParameter): PageModeBuilder {
        StarXpandCommandMapper.builder.addPageModeRuledLine(parameters, parameter)
        return this
    }

    /**
     * Write a command to print text data.
     *
     * @param content The string to be printed
     * @param parameter Parameters for printing text data
     * @return Print settings to add
     */
    fun actionPrintText(content: String, parameter: TextParameter? = null): PageModeBuilder {
        // A null parameter is passed through to the mapper unchanged.
        StarXpandCommandMapper.builder.addText(parameters, content, parameter)
        return this
    }

    /**
     * Add the PageModeBuilder and Set the Page of Print configuration values.
     *
     * @param builder for Page
     * @return 	Print settings to add
     */
    fun add(builder: PageModeBuilder): PageModeBuilder {
        // The extension is written into the child's own map before the copy, so the child builder
        // is changed too.
        builder.parameter?.also {
            StarXpandCommandMapper.builder.addPageModeTemplateExtension(builder.parameters, it)
        }
        // toMap is a shallow copy. The child's "parameters" and "contents" lists are shared, so
        // later additions to the child still show up here.
        ParameterListAccessor.getList(parameters, "contents").add(builder.parameters.toMap())
        return this
    }

    /**
     * Write a command to specify page mode of the print area.
     *
     * @param parameter area parameters for the print area.
     * @param builder for page
     * @return 	Print settings to add
     */
    fun addPageMode(parameter: PageModeAreaParameter, builder: PageModeBuilder): PageModeBuilder {
        // The area is written into the child's map, not this one. It goes in first, then the
        // template extension, then the snapshot is taken, so both are in the copy. Reversing these
        // steps would leave them out of the stored entry.
        StarXpandCommandMapper.builder.addPageModeArea(builder.parameters, parameter)
        builder.parameter?.also {
            StarXpandCommandMapper.builder.addPageModeTemplateExtension(builder.parameters, it)
        }

        ParameterListAccessor.getList(parameters, "contents").add(builder.parameters.toMap())
        return this
    }

    /**
     * Write a command to set the width of ambiguous characters.
     *
     * [AmbiguousCharacterWidthType]
     * @return Print settings to add
     */
    fun styleAmbiguousCharacterWidthType(type: AmbiguousCharacterWidthType): PageModeBuilder {
        StarXpandCommandMapper.builder.addAmbiguousCharacterWidthType(parameters, type)
        return this
    }

    /**
     * Write a command to set the base magnification of printing.
     *
     * [BaseMagnificationParameter]
     */
    fun styleBaseMagnification(parameter: BaseMagnificationParameter): PageModeBuilder {
        StarXpandCommandMapper.builder.addBaseMagnification(parameters, parameter)
        return this
    }

    /**
     * Write a command specifying whether or not to print in bold type.
     *
     * [Boolean]
     */
    fun styleBold(enable: Boolean): PageModeBuilder {
        StarXpandCommandMapper.builder.addBold(parameters, enable)
        return this
    }

    /**
     * Write a command specifying character spaces.
     *
     * [Double]
     */
    fun styleCharacterSpace(width: Double): PageModeBuilder {
        StarXpandCommandMapper.builder.addCharacterSpace(parameters, width)
        return this
    }

    /**
     * Write a command that specifies the priority of CJK character types.
     *
     * [CjkCharacterType]
     */
    fun styleCjkCharacterPriority(types: List<CjkCharacterType>): PageModeBuilder {
        // The list is passed as given; its order and any duplicates reach the mapper unchanged.
        StarXpandCommandMapper.builder.addCjkCharacterPriority(parameters, types)
        return this
    }

    /**
     * Write a command to select the font type.
     *
     * [FontType]
     */
    fun styleFont(type: FontType): PageModeBuilder {
        StarXpandCommandMapper.builder.addFont(parameters, type)
        return this
    }

    /**
     * Write a command to move the print cursor to the specified position (note: "from the current position").
     *
     * [Double]
     */
    fun styleHorizontalPositionBy(position: Double): PageModeBuilder {
        // Relative move from the current cursor; styleHorizontalPositionTo is the absolute
        // counterpart.
        StarXpandCommandMapper.builder.addHorizontalPositionBy(parameters, position)
        return this
    }

    /**
     * Write a command to move the print cursor to the specified horizontal position.
     *
     * [Double]
     */
    fun styleHorizontalPositionTo(position: Double): PageModeBuilder {
        StarXpandCommandMapper.builder.addHorizontalPositionTo(parameters, position)
        return this
    }

    /**
     * Write a command to set the horizontal tab positions.
     *
     * @param positions { List<[Int]> }
     */
    fun styleHorizontalTabPositions(positions: List<Int>): PageModeBuilder {
        // Positions are Int here while the other position and width setters take Double.
        StarXpandCommandMapper.builder.addHorizontalTabPositions(parameters, positions)
        return this
    }

    /**
     * Write a command to set an international character set.
     */
    fun styleInternationalCharacter(type: InternationalCharacterType): PageModeBuilder {
        StarXpandCommandMapper.builder.addInternationalCharacter(parameters, type)
        return this
    }

    /**
     * Add a invert setting
     */
    fun styleInvert(enable: Boolean): PageModeBuilder {
        StarXpandCommandMapper.builder.addInvert(parameters, enable)
        return this
    }

    /**
     * Set the line spacing
     *
     * @param height [Double]
     */
    fun styleLineSpace(height: Double): PageModeBuilder {
        StarXpandCommandMapper.builder.addLineSpace(parameters, height)
        return this
    }

    /**
     * Write a command to specify the magnification for printing
     *
     * [MagnificationParameter]
     */
    fun styleMagnification(parameter: MagnificationParameter): PageModeBuilder {
        StarXpandCommandMapper.builder.addMagnification(parameters, parameter)
        return this
    }

    /**
     * Write a command to specify the print direction.
     *
     * [PageModePrintDirection]
     */
    fun stylePrintDirection(direction: PageModePrintDirection): PageModeBuilder {
        StarXpandCommandMapper.builder.addPrintDirection(parameters, direction)
        return this
    }

    /**
     * Set the 2nd priority character code system
     *
     * @param type [CharacterEncodingType]
     */
    fun styleSecondPriorityCharacterEncoding(type: CharacterEncodingType): PageModeBuilder {
        StarXpandCommandMapper.builder.addSecondPriorityCharacterEncoding(parameters, type)
        return this
    }

    /**
     * Add an under line setting
     */
    fun styleUnderLine(enable: Boolean): PageModeBuilder {
        StarXpandCommandMapper.builder.addUnderLine(parameters, enable)
        return this
    }

    /**
     * Move the print cursor vertically (note: "from the current position").
     *
     * [Double]
     */
    fun styleVerticalPositionBy(position: Double): PageModeBuilder {
        // Relative move from the current cursor; styleVerticalPositionTo is the absolute
        // counterpart.
        StarXpandCommandMapper.builder.addVerticalPositionBy(parameters, position)
        return this
    }

    /**
     * Move the print cursor to the specified vertical position.
     *
     * [Double]
     */
    fun styleVerticalPositionTo(position: Double): PageModeBuilder {
        StarXpandCommandMapper.builder.addVerticalPositionTo(parameters, position)
        return this
    }

}
