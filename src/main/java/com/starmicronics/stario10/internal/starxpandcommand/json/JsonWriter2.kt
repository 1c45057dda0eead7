package com.starmicronics.stario10.internal.starxpandcommand.json

/**
 * Writes maps and lists as JSON text, keys in the map's order. Strings are put between quotes as
 * they are: the builders hand in values that ValueFormatter has already escaped.
 */
internal class JsonWriter2 {
    /**
     * level is the nesting depth of the object; members are indented two spaces a level deeper.
     */
    fun formatObject(value: Map<*, *>, level: Int): String {
        if (value.isEmpty()) return "{}"
        val indent = "  ".repeat(level + 1)
        return value.entries.joinToString(",\n", "{\n", "\n" + "  ".repeat(level) + "}") {
            indent + "\"" + it.key + "\": " + formatValue(it.value, level + 1)
        }
    }

    fun formatArray(values: List<*>, level: Int): String {
        if (values.isEmpty()) return "[]"
        val indent = "  ".repeat(level + 1)
        return values.joinToString(",\n", "[\n", "\n" + "  ".repeat(level) + "]") {
            indent + formatValue(it, level + 1)
        }
    }

    private fun formatValue(value: Any?, level: Int): String = when (value) {
        null -> "null"
        is String -> "\"" + value + "\""
        is Map<*, *> -> formatObject(value, level)
        is List<*> -> formatArray(value, level)
        is Array<*> -> formatArray(value.toList(), level)
        else -> value.toString()
    }
}
