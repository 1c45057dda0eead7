package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.StarXpandCommandMapper
import com.starmicronics.stario10.internal.starxpandcommand.ValueFormatter
import com.starmicronics.stario10.starxpandcommand.printer.BlackMarkParameter
import com.starmicronics.stario10.starxpandcommand.printer.HoldPrintParameter
import com.starmicronics.stario10.starxpandcommand.printer.LabelParameter

/**
 * Specify the value to be set to the StarXpandCommand for xpand control during document printing.
 * */
class DocumentBuilder {
    /**
     * Counts the setting entries placed at the head of "contents". Each setting* call inserts at
     * this index and then increments it. Settings therefore stay ahead of every added builder and
     * keep their own call order. Example: addPrinter, settingLabel, settingHoldPrint gives [Label,
     * HoldPrint, Printer].
     */
    private var topContentsIndex = 0

    /**
     * linkedMapOf keeps key insertion order. "contents" gets builder snapshots and raw entries
     * appended, and setting entries inserted at the front.
     */
    internal val parameters = linkedMapOf<String, Any>(
        "category" to "Document",
        "contents" to arrayListOf<Any>()
    )

    /**
     * Add a builder of buzzer output operation commands.
     *
     * @param builder xpand settings buzzer output [BuzzerBuilder]
     */
    fun addBuzzer(builder: BuzzerBuilder): DocumentBuilder {
        // toMap makes a shallow copy. New keys later put on the child builder's map are not seen
        // here. Its "contents" list is the same object, so entries the child adds afterwards still
        // appear.
        ParameterListAccessor.getList(parameters, "contents").add(builder.parameters.toMap())
        return this
    }

    /**
     * Add a Display builder for Display Command.
     *
     * @param builder xpand settings display [DisplayBuilder]
     */
    fun addDisplay(builder: DisplayBuilder): DocumentBuilder {
        ParameterListAccessor.getList(parameters, "contents").add(builder.parameters.toMap())
        return this
    }

    /**
     * Add a Drawer builder that will be executed using Drawer Command.
     *
     * @param builder xpand settings drawer [DrawerBuilder]
     */
    fun addDrawer(builder: DrawerBuilder): DocumentBuilder {
        ParameterListAccessor.getList(parameters, "contents").add(builder.parameters.toMap())
        return this
    }

    /**
     * Add a MelodySpeaker builder that will be executed using MelodySpeaker Command.
     *
     * @param builder xpand settings melody speaker [MelodySpeakerBuilder]
     */
    fun addMelodySpeaker(builder: MelodySpeakerBuilder): DocumentBuilder {
        ParameterListAccessor.getList(parameters, "contents").add(builder.parameters.toMap())
        return this
    }

    /**
     * Add a Printer builder that will be executed using Printer Command.
     *
     * @param builder xpand settings printer [PrinterBuilder]
     */
    fun addPrinter(builder: PrinterBuilder): DocumentBuilder {
        // The template extension is written into the child builder's own map before the copy, so
        // the child itself is changed. A null parameter skips this step.
        builder.parameter?.also {
            StarXpandCommandMapper.builder.addPrinterTemplateExtension(builder.parameters, it)
        }
        ParameterListAccessor.getList(parameters, "contents").add(builder.parameters.toMap())
        return this
    }

    /**
     * Add a Raw builder that will be executed using Raw Command.
     *
     * @param content raw data to send [Byte]
     */
    fun addRaw(content: List<Byte>): DocumentBuilder {
        // NO_WRAP keeps the Base64 text on one line so it fits as a single string value.
        val contentMap = linkedMapOf(
            "method" to "Raw.Send",
            "parameter" to linkedMapOf(
                "content" to android.util.Base64.encodeToString(
                    content.toByteArray(),
                    android.util.Base64.NO_WRAP
                )
            )
        )
        // Raw entries are appended in call order, unlike setting entries.
        ParameterListAccessor.getList(parameters, "contents").add(contentMap)
        return this
    }

    /**
     * Set the position of the black mark which is detected when printing and cutting.
     *
     * @param parameter parameters related to black mark settings. [BlackMarkParameter]
     */
    fun settingBlackMark(parameter: BlackMarkParameter): DocumentBuilder {
        val contentMap = linkedMapOf(
            "method" to "Setting.BlackMark",
            "parameter" to linkedMapOf(
                "enable" to parameter.enable,
                "position" to ValueFormatter.formatBlackMarkPosition(parameter.position)
            )
        )
        // Inserting at topContentsIndex instead of appending puts this setting before any content
        // added earlier.
        ParameterListAccessor.getList(parameters, "contents").add(topContentsIndex, contentMap)
        topContentsIndex++
        return this
    }

    /**
     * Set whether to hold printing.
     *
     * @param parameter parameters related to hold print. [HoldPrintParameter]
     */
    fun settingHoldPrint(parameter: HoldPrintParameter): DocumentBuilder {
        val contentMap = linkedMapOf(
            "method" to "Setting.HoldPrint",
            "parameter" to linkedMapOf(
                "enable" to parameter.enable
            )
        )
        ParameterListAccessor.getList(parameters, "contents").add(topContentsIndex, contentMap)
        topContentsIndex++
        return this
    }

    /**
     * Set whether to use label mode.
     *
     * @param parameter parameters related to label mode. [LabelParameter]
     */
    fun settingLabel(parameter: LabelParameter): DocumentBuilder {
        val contentMap = linkedMapOf(
            "method" to "Setting.Label",
            "parameter" to linkedMapOf(
                "enable" to parameter.enable
            )
        )
        ParameterListAccessor.getList(parameters, "contents").add(topContentsIndex, contentMap)
        topContentsIndex++
        return this
    }

    /**
     * Set the effective width of printing.
     *
     * [Double]
     */
    fun settingPrintableArea(width: Double): DocumentBuilder {
        val contentMap = linkedMapOf(
            "method" to "Setting.PrintableArea",
            "parameter" to linkedMapOf(
                "width" to width
            )
        )
        ParameterListAccessor.getList(parameters, "contents").add(topContentsIndex, contentMap)
        topContentsIndex++
        return this
    }

    /**
     * Set the starting position for printing.
     *
     * [Double]
     */
    fun settingTopMargin(height: Double): DocumentBuilder {
        val contentMap = linkedMapOf(
            "method" to "Setting.TopMargin",
            "parameter" to linkedMapOf(
                "height" to height
            )
        )
        ParameterListAccessor.getList(parameters, "contents").add(topContentsIndex, contentMap)
        topContentsIndex++
        return this
    }
}
