package com.stripe.transaction

import com.stripe.stripeterminal.external.models.NextAction
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Utility functions to parse Luxe's intent path and look up values in the data
 * sent as a NextAction.
 */
internal object LuxeIntentPathParser {

    /**
     * Converts snake_case field keys in Luxe's intent path to lowerCamelCase for deserialization.
     */
    private fun toLowerCamelCase(input: String): String {
        val parts = input.split('_')
        return parts.mapIndexed { index, part ->
            if (index == 0 || part.isEmpty()) {
                part
            } else {
                part.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
            }
        }.joinToString("")
    }

    /**
     * Finds the image URL by parsing the given intent path and looking up the value
     * it points to in the serialized NextAction.
     *
     * @throws IllegalArgumentException if a key on the path is missing or the value is not a string.
     */
    fun getImageUrlFromIntentPath(
        nextAction: NextAction,
        intentPath: String
    ): String {
        val paths = parseIntentPath(intentPath)
        var jsonElement = Json.encodeToJsonElement(NextAction.serializer(), nextAction).jsonObject
        // Every key but the last must name a nested object; .jsonObject throws
        // IllegalArgumentException otherwise.
        for (i in 0 until paths.lastIndex) {
            val path = paths[i]
            jsonElement = requireNotNull(jsonElement[path]?.jsonObject) {
                "jsonElement[$path] must not be null"
            }
        }
        val value = requireNotNull(jsonElement[paths.last()]?.jsonPrimitive)
        // A JSON null is a primitive but not a string, so it fails here.
        require(value.isString) { "Expected a string for $intentPath, but got $value" }
        return value.content
    }

    /**
     * Returns a list of keys that we can use to traverse the JSON object
     * returned in nextAction. Keys inside brackets in intentPath are individual keys,
     * converted to lowerCamelCase.
     * For example:
     * next_action[display_qr_code][image_url_png]
     * will be parsed into a list of strings:
     * [displayQrCode, imageUrlPng]
     */
    fun parseIntentPath(intentPath: String): List<String> {
        val paths = mutableListOf<String>()
        val processedPaths = mutableListOf<String>()
        // skip "next_action" prefix, nextAction object here already points at next_action
        var currentPath = StringBuilder()
        // Starts after the length of "next_action", assuming that prefix; a shorter path gives an
        // empty list, and then paths.last() below throws NoSuchElementException.
        for (i in "next_action".length until intentPath.length) {
            val char = intentPath[i]
            when (char) {
                '[' -> {
                    // '[' resets the buffer, so text between ']' and '[' is dropped, and text
                    // after the final ']' is never added.
                    currentPath = StringBuilder()
                }
                ']' -> {
                    paths.add(currentPath.toString())
                }
                else -> {
                    currentPath.append(char)
                }
            }
        }
        paths.forEach {
            processedPaths.add(toLowerCamelCase(it))
        }
        return processedPaths
    }
}
