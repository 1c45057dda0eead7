package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.json.JsonWriter2

/**
 * Converts from settings values into XPand command.
 */
class StarXpandCommandBuilder {

    companion object {
        private const val VERSION = "1.0.0"
    }

    /**
     * This map is the top level of the formatted output, with keys in this order. VERSION fills
     * "version".
     */
    private val parameters: LinkedHashMap<String, Any> = linkedMapOf(
            "title" to "StarXpandCommand",
            "version" to VERSION,
            "contents" to ArrayList<Any>()
    )

    /**
     * When set, getCommands places it ahead of every document in "contents" for that one call.
     */
    var preSetting: PreSettingBuilder? = null

    /**
     * Registers a document that has set values.
     * @param document Represents a collection of settings related to tasks within a document.
     */
    fun addDocument(document: DocumentBuilder) : StarXpandCommandBuilder {
        // The document's map is stored without copying, so changes made to the document after this
        // call still appear in getCommands output.
        ParameterListAccessor.getList(this.parameters, "contents").add(document.parameters)

        return this
    }

    /**
     * Outputs the converted command data to a string.
     */
    fun getCommands(): String {
        val list = ParameterListAccessor.getList(this.parameters, "contents")

        this.preSetting?.let {
            // Index 0 puts the pre-setting before every document.
            list.add(0, it.parameters)
        }

        val builder = JsonWriter2()
        val result = builder.formatObject(this.parameters, 0)

        this.preSetting?.let {
            // It is removed after formatting so that repeated calls do not insert it twice and
            // "contents" holds only documents between calls.
            list.removeAt(0)
        }

        return result
    }
}
